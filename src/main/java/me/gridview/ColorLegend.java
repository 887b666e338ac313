/*
 * Builds a Java 3D legend for a colored surface: a vertical bar drawn as one triangle strip, with
 * colors stepping through hue 0 to 0.68 (or grey), and one numeric label per step. The public
 * size, color and style fields and the range set by setBoundaryValue are read each time
 * legentShapeBG runs, so they must be set before it. GridPlot reads zmin, zmax, greyscale and
 * redashighest from this same object, so its surface is colored by the same rules.
 */
package me.gridview;

import java.awt.Color;
import java.text.NumberFormat;

import javax.media.j3d.Appearance;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Shape3D;
import javax.media.j3d.TriangleStripArray;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;

import me.miderel.LineAppearanceFactory;
import MV85213.Text2DUtil;

public class ColorLegend {
    Text2DUtil text2d = null;
    LineAppearanceFactory lnapp = null;
    public Appearance lnap = null;
    /**
     * zmin and zmax are the range drawn and labelled; the _true copies are written here only by
     * setBoundaryValue.
     */
    public float zmin=0,zmax=1,zmin_true=0,zmax_true=1;
    /**
     * Number of intervals in the bar; the bar gets one more row of vertices and labels than this.
     */
    public int z_number_unit = 4;
    public float lg_h=0.35f, lg_w=0.04f, lg_x0=0.8f, lg_y0=0.4f; //size
    public int textsize = 9;
    public Color labelcolor = new Color(0.5f,0.5f,0.5f);
    public Color3f labelcolor3f = new Color3f(labelcolor);
    /**
     * Scratch values that legentShapeBG overwrites on each build; nothing is carried between
     * calls.
     */
    float zunit,colorvalue;
    float qdspan,qdfac;
    public boolean greyscale=false;
    public boolean redashighest=true;
    public int decimal=2;

    public ColorLegend() {
        text2d = new Text2DUtil();
        zmin=zmin_true;
        zmax=zmax_true;
    }

    public BranchGroup legentShapeBG() {
        BranchGroup legendGroup = new BranchGroup();
        legendGroup.setCapability(javax.media.j3d.BranchGroup.ALLOW_DETACH);
        // Each interval is sizeunit tall, and each row has two vertices (x=0 and x=lg_w); e.g. 4
        // intervals and lg_h 0.35 give rows 0.0875 apart and 10 vertices.
        float sizeunit = lg_h / z_number_unit;
        int totalN = 2 * z_number_unit + 2;

        Shape3D shape = new javax.media.j3d.Shape3D();
        shape.removeAllGeometries();
        shape.setCapability(javax.media.j3d.Shape3D.ALLOW_APPEARANCE_WRITE);
        shape.setCapability(javax.media.j3d.Shape3D.ALLOW_GEOMETRY_WRITE);

        Point3f[] coords = new Point3f[totalN];
        Color3f[] colors = new Color3f[totalN];
        int[] stripCounts = new int[1];
        stripCounts[0] = totalN;

        qdspan = zmax - zmin;
        // A zero span would divide by zero; 1 changes nothing in the bar because zunit*qdfac
        // reduces to 0.68/z_number_unit either way.
        if (qdspan == 0)qdspan = 1;
        qdfac=0.68f/qdspan; // maps the legend range onto hues 0 (red) to 0.68 (blue)
        zunit = qdspan/z_number_unit;
        for (int step = 0; step < z_number_unit + 1; step++) {
            coords[2 * step] = new Point3f(0, step * sizeunit, 0);
            coords[2 * step + 1] = new Point3f(lg_w, step * sizeunit, 0);
            // The hue rises evenly from 0 at the bottom row to 0.68 at the top, whatever zmin and
            // zmax are; the clamp keeps rounding inside 0..0.68.
            colorvalue=step*zunit*qdfac;
            if(colorvalue < 0)colorvalue=0;
            else if(colorvalue > 0.68) colorvalue=0.68f;
            // Reversing puts hue 0 (red) on the top row and 0.68 on the bottom, as GridPlot does
            // for its highest z.
            if(redashighest)
                colorvalue=0.68f-colorvalue;
            if(greyscale){
                // Scales hue to a 0..1 brightness, so with redashighest the top row is black and
                // the bottom row white.
                colorvalue=colorvalue/0.68f;
                colors[2 * step]=new Color3f(colorvalue, colorvalue, colorvalue);
                colors[2 * step+1]=new Color3f(colorvalue, colorvalue, colorvalue);
            }else{
                // Both vertices of a row share one color, so the color changes only vertically,
                // blended between rows.
                colors[2 * step]=new Color3f(new Color(Color.HSBtoRGB(colorvalue,1f,1f)));
                colors[2 * step + 1] = new Color3f(new Color(Color.HSBtoRGB(colorvalue, 1f, 1f))); 
            }
        }

        TriangleStripArray trianglestrip = new TriangleStripArray(totalN, TriangleStripArray.COORDINATES | TriangleStripArray.COLOR_3, stripCounts);
        trianglestrip.setCoordinates(0, coords);
        trianglestrip.setColors(0,colors);
        shape.addGeometry(trianglestrip);

        legendGroup.addChild(shape);

        NumberFormat numberFormat;
        // Get the default number format for the current locale.
        numberFormat = NumberFormat.getNumberInstance();

        // Fixed digits with no grouping: with decimal 2, the value 0.5 prints as 0.50, using the
        // default locale's decimal separator.
        numberFormat.setGroupingUsed(false);
        numberFormat.setMinimumFractionDigits(decimal);
        numberFormat.setMaximumFractionDigits(decimal);
        float labelX = lg_w + 0.01f;
        for (int step = 0; step < z_number_unit + 1; step++) {
            // Labels use zmin..zmax directly; e.g. 0 to 1 over 4 intervals gives 0.00, 0.25, 0.50,
            // 0.75, 1.00, placed 0.01 right of the bar and 0.02 below each row.
            float zvalue = zmin + step * (zmax-zmin) / (z_number_unit);
            legendGroup.addChild(text2d.addText2D(textsize, labelcolor3f, "" + numberFormat.format(zvalue), labelX, step * sizeunit-0.02f, 0.0f));
        }
        return legendGroup;
    }

    /**
     * Sets the drawn range and its _true copies together; call before legentShapeBG, which reads
     * zmin and zmax when it builds.
     */
    public void setBoundaryValue(float zmin, float zmax){
        zmin_true=zmin;
        zmax_true=zmax;
        this.zmin=zmin;
        this.zmax=zmax;
    }

    /**
     * Updates both forms together, because labels are drawn with labelcolor3f.
     */
    public void setLabelColors(Color lncolor){
        labelcolor = lncolor;
        labelcolor3f = new Color3f(lncolor);
    }
}
