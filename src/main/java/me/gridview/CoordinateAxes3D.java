/*
 * Builds Java 3D scene parts for a plot's reference box: grid lines on three planes, the twelve
 * edges of a frame, and numeric tick labels. setRealBoundaryValue maps the real data box into a
 * normalized box centred on the origin, whose longest side spans 1. It also stores the tick
 * counts, step sizes and axis cross point that the builders read. getCoordinateShape,
 * getCoordinateFrameShape and coordLabelBG only read this state, so set bounds and ticks first,
 * and call updateValue after setTick or after changing the public cross fields. Line appearances
 * and the label colour sit in fields that are read when each shape or label group is built.
 */
package me.gridview;

import java.awt.Color;
import java.text.NumberFormat;

import javax.media.j3d.Appearance;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.LineArray;
import javax.media.j3d.Shape3D;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;

import MV85213.Text2DUtil;
import me.miderel.LineAppearanceFactory;

public class CoordinateAxes3D {
    /**
     * Used only by coordLabelBG; it makes each label node, which is then added as a child of the
     * label group.
     */
    Text2DUtil text2d = null;

    /**
     * Source of grid appearances; the line-style methods and setGridlineColors replace gridlnap
     * with one of its results.
     */
    LineAppearanceFactory gridLineFactory = null;

    /**
     * Attached by getCoordinateShape when the shape is built, so assigning a new Appearance here
     * leaves shapes already returned unchanged.
     */
    public Appearance gridlnap = null;

    LineAppearanceFactory frameLineFactory = null;

    /**
     * Attached by getCoordinateFrameShape when the frame is built; setFramelineColors replaces it.
     */
    public Appearance framelnap = null;

    // realBoundary value
    public float xmin, ymin, zmin;

    /**
     * Real bounds; coordLabelBG prints values derived from them, while all geometry uses the
     * normalized r_ fields.
     */
    public float xmax, ymax, zmax;

    // unit on cooridinate axes
    private float xUnit, yUnit, zUnit;

    // range on normalized axes
    private float r_xmin, r_xmax;

    private float r_ymin, r_ymax;

    private float r_zmin, r_zmax;

    // unit on normalized coordinate axes
    private float r_xuni, r_yuni, r_zuni;

    // half ranges scaled by the largest range
    private float scaledDx, scaledDy, scaledDz;

    // the largest range of the box
    private float maxRange;

    // default three axes have 4 units on x-axis
    public int x_number_unit, y_number_unit, z_number_unit;

    // the three coordinate axes' cross point is on (xmin,ymin,zmin)
    public float x_cross, y_cross, z_cross;

    // on normalized grid, the three coordinate axes' cross point is on
    // (r_xmin,r_ymin,r_zmin)
    private float rx_cross, ry_cross, rz_cross;

    // offset of the grid labels from their grid lines
    private float labelOffset;

    // Default grid line color is Gray
    public Color gridlncolor = new Color(0.5f, 0.5f, 0.5f);

    // Default frame line color is Gray
    public Color framelncolor = new Color(0.5f, 0.5f, 0.5f);

    // Default lable color is Gray
    public Color labelcolor = new Color(0.5f, 0.5f, 0.5f);

    // Default lable color is Gray
    public Color3f labelcolor3f = new Color3f(labelcolor);

    // point antiliasing = true
    public boolean pointAntia = true;

    /**
     * Construct coordinates from (-1, -1, -1) to (1, 1, 1), the default grid
     * line number equals 4 in the X direction.
     */
    public CoordinateAxes3D() {
        gridLineFactory = new LineAppearanceFactory();
        gridlnap = gridLineFactory.getAppearance();

        frameLineFactory = new LineAppearanceFactory();
        framelnap = frameLineFactory.getAppearance();

        text2d = new Text2DUtil();

        x_number_unit = 4;
        y_number_unit = 4;
        z_number_unit = 4;

        x_cross = -1.0f;
        y_cross = -1.0f;
        z_cross = -1.0f;

        rx_cross = -1.0f;
        ry_cross = -1.0f;
        rz_cross = -1.0f;

        labelOffset = 0.02f;

        // This call overwrites the tick counts and cross values set above, so a new instance ends
        // with rx_cross, ry_cross and rz_cross at -0.5, not -1.
        this.setRealBoundaryValue(-1f, 1f, -1f, 1f, -1f, 1f);
    }

    /**
     * Set real boundary values.
     * 
     * @param xmin
     *            the minimum x real boundary value
     * @param xmax
     *            the maximum x real boundary value
     * @param ymin
     *            the minimum y real boundary value
     * @param ymax
     *            the maximum y real boundary value
     * @param zmin
     *            the minimum z real boundary value
     * @param zmax
     *            the maximum z real boundary value
     */
    public void setRealBoundaryValue(float xmin, float xmax, float ymin,
            float ymax, float zmin, float zmax) {
        this.xmin = xmin;
        this.xmax = xmax;
        this.ymin = ymin;
        this.ymax = ymax;
        this.zmin = zmin;
        this.zmax = zmax;

        this.x_cross = xmin;
        this.y_cross = ymin;
        this.z_cross = zmin;

        x_number_unit = 4;
        // The y and z tick counts scale with their range relative to x. For example, x range 2, y
        // range 1 and z range 0.3 give y = 2 and z = (int) 0.6 = 0, which is raised to 1.
        y_number_unit = (int) ((ymax - ymin) * x_number_unit / (xmax - xmin));
        if (y_number_unit < 1)
            y_number_unit = 1;
        z_number_unit = (int) ((zmax - zmin) * x_number_unit / (xmax - xmin));
        if (z_number_unit < 1)
            z_number_unit = 1;

        // These are real-unit steps between ticks, used for label text.
        xUnit = (xmax - xmin) / x_number_unit;
        yUnit = (ymax - ymin) / y_number_unit;
        zUnit = (zmax - zmin) / z_number_unit;

        scaledDx = xmax - xmin;
        scaledDy = ymax - ymin;
        scaledDz = zmax - zmin;

        // maxRange is the largest of the three side lengths. It is kept for updateValue, which
        // does not recompute it.
        maxRange = scaledDx;
        if (maxRange < scaledDy)
            maxRange = scaledDy;
        if (maxRange < scaledDz)
            maxRange = scaledDz;

        // Each side becomes a half-length relative to the longest side. Ranges 2, 1 and 0.5 give
        // 0.5, 0.25 and 0.125.
        scaledDx = scaledDx * 0.5f / maxRange;
        scaledDy = scaledDy * 0.5f / maxRange;
        scaledDz = scaledDz * 0.5f / maxRange;

        r_xmin = -scaledDx;
        // This reduces to +scaledDx, so each normalized axis is symmetric about 0 and the longest
        // one runs from -0.5 to 0.5.
        r_xmax = (xmax - xmin) / maxRange - scaledDx;

        r_ymin = -scaledDy;
        r_ymax = (ymax - ymin) / maxRange - scaledDy;

        r_zmin = -scaledDz;
        r_zmax = (zmax - zmin) / maxRange - scaledDz;

        rx_cross = r_xmin;
        ry_cross = r_ymin;
        rz_cross = r_zmin;

        // These are normalized tick spacings. For x range 2 with 4 ticks, the spacing is 1 / 4 =
        // 0.25.
        r_xuni = (r_xmax - r_xmin) / x_number_unit;
        r_yuni = (r_ymax - r_ymin) / y_number_unit;
        r_zuni = (r_zmax - r_zmin) / z_number_unit;
    }

    /**
     * Update normalized coordinate axes, calculate all normalized values.
     */
    public void updateValue() {
        // This repeats the normalization with the current tick counts, cross values and real
        // bounds, but reuses maxRange from the last setRealBoundaryValue call.
        xUnit = (xmax - xmin) / x_number_unit;
        yUnit = (ymax - ymin) / y_number_unit;
        zUnit = (zmax - zmin) / z_number_unit;

        r_xmin = -0.5f * (xmax - xmin) / maxRange;
        r_ymin = -0.5f * (ymax - ymin) / maxRange;
        r_zmin = -0.5f * (zmax - zmin) / maxRange;

        r_xmax = 0.5f * (xmax - xmin) / maxRange;
        r_ymax = 0.5f * (ymax - ymin) / maxRange;
        r_zmax = 0.5f * (zmax - zmin) / maxRange;

        // A real cross value is shifted from xmin, scaled by maxRange, then centred. For x from 0
        // to 2 with maxRange 2 and x_cross 0.5, the result is 0.25 - 0.5 = -0.25.
        rx_cross = (x_cross - xmin) / maxRange - 0.5f * (xmax - xmin)
                / maxRange;
        ry_cross = (y_cross - ymin) / maxRange - 0.5f * (ymax - ymin)
                / maxRange;
        rz_cross = (z_cross - zmin) / maxRange - 0.5f * (zmax - zmin)
                / maxRange;

        r_xuni = (r_xmax - r_xmin) / x_number_unit;
        r_yuni = (r_ymax - r_ymin) / y_number_unit;
        r_zuni = (r_zmax - r_zmin) / z_number_unit;
    }

    /**
     * Set ticks' numbers on three coordinate axes.
     * 
     * @param x_number_unit
     *            the tick number on X axis
     * @param y_number_unit
     *            the tick number on Y axis
     * @param z_number_unit
     *            the tick number on Z axis
     */
    public void setTick(int x_number_unit, int y_number_unit, int z_number_unit) {
        // This only stores the counts; the step sizes keep their old values until updateValue
        // runs. Only the y and z counts are raised to at least 1.
        this.x_number_unit = x_number_unit;
        this.y_number_unit = y_number_unit;
        this.z_number_unit = z_number_unit;
        if (this.y_number_unit < 1)
            this.y_number_unit = 1;
        if (this.z_number_unit < 1)
            this.z_number_unit = 1;
    }

    /**
     * Get coordinates shape
     */
    public Shape3D getCoordinateShape() {
        Shape3D shape = new Shape3D();
        shape.removeAllGeometries();
        shape.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
        shape.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);

        // num is the segment count: each axis contributes its tick count plus one lines on each of
        // two planes. The point array holds two endpoints per segment, and the six blocks below
        // fill it exactly.
        int num = 2 * (x_number_unit + y_number_unit + z_number_unit + 3);
        Point3f[] coordinates = new Point3f[2 * num];

        // On the plane z = rz_cross, one line runs parallel to y at each x tick, filling points 0
        // to 2*x_number_unit+1.
        for (int i = 0; i < x_number_unit + 1; i++) {
            coordinates[2 * i] = new Point3f(r_xmin + i * r_xuni, r_ymin,
                    rz_cross);
            coordinates[2 * i + 1] = new Point3f(r_xmin + i * r_xuni, r_ymax,
                    rz_cross);
        }

        // On the same plane, one line runs parallel to x at each y tick.
        for (int i = 0; i < y_number_unit + 1; i++) {
            coordinates[2 * i + 2 * x_number_unit + 2] = new Point3f(r_xmin,
                    r_ymin + i * r_yuni, rz_cross);
            coordinates[2 * i + 2 * x_number_unit + 3] = new Point3f(r_xmax,
                    r_ymin + i * r_yuni, rz_cross);
        }

        // On the plane x = rx_cross, one line runs parallel to z at each y tick.
        for (int i = 0; i < y_number_unit + 1; i++) {
            coordinates[2 * i + 2 * (x_number_unit + y_number_unit) + 4] = new Point3f(
                    rx_cross, r_ymin + i * r_yuni, r_zmin);
            coordinates[2 * i + 2 * (x_number_unit + y_number_unit) + 5] = new Point3f(
                    rx_cross, r_ymin + i * r_yuni, r_zmax);
        }
        // On the plane x = rx_cross, one line runs parallel to y at each z tick.
        for (int i = 0; i < z_number_unit + 1; i++) {
            coordinates[2 * i + 2 * (x_number_unit + 2 * y_number_unit) + 6] = new Point3f(
                    rx_cross, r_ymin, r_zmin + i * r_zuni);
            coordinates[2 * i + 2 * (x_number_unit + 2 * y_number_unit) + 7] = new Point3f(
                    rx_cross, r_ymax, r_zmin + i * r_zuni);
        }
        // On the plane y = ry_cross, one line runs parallel to z at each x tick.
        for (int i = 0; i < x_number_unit + 1; i++) {
            coordinates[2 * i + 2 * (x_number_unit + 2 * y_number_unit + z_number_unit) + 8] = new Point3f(
                    r_xmin + i * r_xuni, ry_cross, r_zmin);
            coordinates[2 * i + 2 * (x_number_unit + 2 * y_number_unit + z_number_unit) + 9] = new Point3f(
                    r_xmin + i * r_xuni, ry_cross, r_zmax);
        }
        // On the plane y = ry_cross, one line runs parallel to x at each z tick. With 4, 2 and 1
        // ticks, the last index written is 2*1 + 36 + 1 = 39, the end of a 40-point array.
        for (int i = 0; i < z_number_unit + 1; i++) {
            coordinates[2 * i + 2 * (2 * x_number_unit + 2 * y_number_unit + z_number_unit) + 10] = new Point3f(
                            r_xmin, ry_cross, 
                            r_zmin + i * r_zuni);
            coordinates[2 * i + 2 * (2 * x_number_unit + 2 * y_number_unit + z_number_unit) + 11] = new Point3f(
                            r_xmax, ry_cross, 
                            r_zmin + i * r_zuni);
        }

        // In a LineArray, each consecutive pair of points is one separate segment, which matches
        // the pairing above.
        LineArray lineArray = new LineArray(2 * num, LineArray.COORDINATES);
        lineArray.setCoordinates(0, coordinates);
        shape.addGeometry(lineArray);
        shape.setAppearance(this.gridlnap);
        return shape;
    }
    
    public Shape3D getCoordinateFrameShape() {
        Shape3D shape = new Shape3D();
        shape.removeAllGeometries();
        shape.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
        shape.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
        int num = 12;
        Point3f[] coordinates = new Point3f[2 * num];

        // Points 0 to 7 are the four edges of the face y = r_ymax.
        coordinates[0] = new Point3f(r_xmin, r_ymax, r_zmin);
        coordinates[1] = new Point3f(r_xmax, r_ymax, r_zmin);
        coordinates[2] = new Point3f(r_xmin, r_ymax, r_zmax);
        coordinates[3] = new Point3f(r_xmax, r_ymax, r_zmax);
        coordinates[4] = new Point3f(r_xmin, r_ymax, r_zmin);
        coordinates[5] = new Point3f(r_xmin, r_ymax, r_zmax);
        coordinates[6] = new Point3f(r_xmax, r_ymax, r_zmin);
        coordinates[7] = new Point3f(r_xmax, r_ymax, r_zmax);

        // Points 8 to 15 are the same four edges on the face y = r_ymin.
        coordinates[8] = new Point3f(r_xmin, r_ymin, r_zmin);
        coordinates[9] = new Point3f(r_xmax, r_ymin, r_zmin);
        coordinates[10] = new Point3f(r_xmin, r_ymin, r_zmax);
        coordinates[11] = new Point3f(r_xmax, r_ymin, r_zmax);
        coordinates[12] = new Point3f(r_xmin, r_ymin, r_zmin);
        coordinates[13] = new Point3f(r_xmin, r_ymin, r_zmax);
        coordinates[14] = new Point3f(r_xmax, r_ymin, r_zmin);
        coordinates[15] = new Point3f(r_xmax, r_ymin, r_zmax);

        // Points 16 to 23 are the four edges parallel to y that join the two faces.
        coordinates[16] = new Point3f(r_xmin, r_ymin, r_zmax);
        coordinates[17] = new Point3f(r_xmin, r_ymax, r_zmax);
        coordinates[18] = new Point3f(r_xmin, r_ymin, r_zmin);
        coordinates[19] = new Point3f(r_xmin, r_ymax, r_zmin);
        coordinates[20] = new Point3f(r_xmax, r_ymin, r_zmin);
        coordinates[21] = new Point3f(r_xmax, r_ymax, r_zmin);
        coordinates[22] = new Point3f(r_xmax, r_ymin, r_zmax);
        coordinates[23] = new Point3f(r_xmax, r_ymax, r_zmax);

        LineArray lineArray = new LineArray(2 * num, LineArray.COORDINATES);
        lineArray.setCoordinates(0, coordinates);
        shape.addGeometry(lineArray);
        shape.setAppearance(this.framelnap);
        return shape;        
    }

    /**
     * Get coordinates label's BranchGroup
     */
    public BranchGroup coordLabelBG() {
        BranchGroup bg = new BranchGroup();
        // ALLOW_DETACH lets a caller remove this label group from a live scene graph and replace
        // it after the bounds or ticks change.
        bg.setCapability(BranchGroup.ALLOW_DETACH);

        // Labels always show exactly two decimals and no grouping separators in the default
        // locale; for example, 1234.5 prints as 1234.50.
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setGroupingUsed(false);
        nf.setMinimumFractionDigits(2);
        nf.setMaximumFractionDigits(2);

        // Text is a real value, while the position is normalized. With the default -1 to 1 range
        // and 4 ticks, the labels are -1.00, -0.50, 0.00, 0.50 and 1.00, placed just beyond the
        // top edge.
        for (int i = 0; i < x_number_unit + 1; i++) {
            float val = xmin + i * xUnit;
            String value = nf.format(val);
            bg.addChild(text2d.addText2D(textsize, labelcolor3f, "" + value,
                    r_xmin + i * r_xuni - labelOffset,
                    r_ymax + labelOffset, rz_cross));
        }
        // Y labels sit just past r_xmax on the plane z = rz_cross.
        for (int i = 0; i < y_number_unit + 1; i++) {
            float val = ymin + i * yUnit;
            String value = nf.format(val);
            bg.addChild(text2d.addText2D(textsize, labelcolor3f, "" + value,
                            r_xmax + labelOffset,
                            r_ymin + i * r_yuni - labelOffset,
                            rz_cross));
        }
        // Z labels sit past r_xmax and below ry_cross by three offsets.
        for (int i = 0; i < z_number_unit + 1; i++) {
            float val = zmin + i * zUnit;
            String value = nf.format(val);
            bg.addChild(text2d.addText2D(textsize, labelcolor3f, "" + value,
                    r_xmax + labelOffset,
                    ry_cross - 3* labelOffset,
                    r_zmin + i * r_zuni - labelOffset));
        }

        return bg;
    }

    /**
     * Passed as the first argument of every addText2D call in coordLabelBG; the default is 9.
     */
    public int textsize = 9;

    // ---------- line setting ----------
    /**
     * Grid line style is dot line.
     */
    public void dotGridline() {
        // Like the other style setters, this affects only shapes built after the call.
        gridlnap = gridLineFactory.getDotLineAppearance();
    }

    /**
     * Grid line style is dash line.
     */
    public void dashGridline() {
        gridlnap = gridLineFactory.getDashLineAppearance();
    }

    /**
     * Grid line style is solid line.
     */
    public void solidGridline() {
        gridlnap = gridLineFactory.getSolidLineAppearance();
    }

    /**
     * Set gridline color.
     * 
     * @param lncolor
     *            the new grid line color
     */
    public void setGridlineColors(Color lncolor) {
        // The AWT colour is kept alongside the appearance built from it.
        this.gridlncolor = lncolor;
        this.gridlnap = gridLineFactory.getAppearance(lncolor);
    }

    /**
     * Set frameline color.
     * 
     * @param lncolor
     *            the new frame line color
     */
    public void setFramelineColors(Color lncolor) {
        this.framelncolor = lncolor;
        this.framelnap = frameLineFactory.getAppearance(lncolor);
    }

    /**
     * Set label color.
     * 
     * @param lncolor
     *            the new label color
     */
    public void setLabelColors(Color lncolor) {
        // Both forms are kept in step, because coordLabelBG reads only labelcolor3f.
        this.labelcolor = lncolor;
        this.labelcolor3f = new Color3f(lncolor);
    }

}
