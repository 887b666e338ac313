/*
 * Loads a gridded surface through PointDataLoader and builds three Java 3D shapes from it: a
 * filled, colour-mapped triangle-strip surface, a wireframe of row and column line strips, and a
 * cloud of optional reference points. The grid holds totNz rows of totNx points stored row by row,
 * so the point at row i, column j sits at index i * totNx + j in the loader's x, y and z arrays.
 * Call sortPolarSurfaceDataFileName, then readPolarSurfaceData, then any shape getter; reference
 * points also need sortPolarRefDataFileName and then readPolarRefData after the surface is read.
 * Colours follow the shared ColorLegend's range and flags as they stand when getColoredPolarShape
 * runs.
 */
package me.gridview;

import java.awt.Color;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import javax.media.j3d.Appearance;
import javax.media.j3d.LineStripArray;
import javax.media.j3d.PointArray;
import javax.media.j3d.Shape3D;
import javax.media.j3d.TriangleStripArray;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

import me.datareader.PointDataLoader;
import me.miderel.DataFileFilter;
import me.miderel.FileSequenceFinder;
import me.miderel.SurfaceAppearance;

public class PolarSurfaceController {
    public PointDataLoader polarData = null;
    /**
     * One appearance, built once and attached to every filled surface this controller returns, so
     * all of those surfaces share it.
     */
    Appearance polyap = null;
    SurfaceAppearance polyapp = null;
    ColorLegend legend = null;
    private JFrame refFrame = null;

    public PolarSurfaceController(JFrame refFrame, ColorLegend legend) {
        this.refFrame = refFrame;
        this.legend = legend;
        polyapp = new SurfaceAppearance();
        polyap = polyapp.getAppearance_ToCullNone();
        currentpath = new File("./");
    }

    public Shape3D getColoredPolarShape() {
        Shape3D sf = new Shape3D();
        sf.removeAllGeometries();
        sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
        sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);

        // Each triangle strip zigzags between row i and row i + 1, taking two vertices per column,
        // so there are totNz - 1 strips of 2 * totNx vertices; for example, a 3 x 4 grid gives 2
        // strips of 8, or 16 vertices. At least two rows and two columns are expected.
        int linN = 2 * polarData.totNx;
        int totalN = linN * (polarData.totNz - 1);
        Point3f[] coords = new Point3f[totalN];
        Vector3f[] normal = new Vector3f[totalN];
        Color3f[] colors = new Color3f[totalN];

        int[] stripCounts = new int[polarData.totNz - 1];
        // The legend's limits are rescaled by the loader's fmin/fmin_real and fmax/fmax_real
        // ratios; for example, legend.zmin 2, fmin 5 and fmin_real 10 give lgmzmin 1. A zero real
        // limit maps that end to 0.
        if (polarData.fmin_real != 0.0f) {
            lgmzmin = legend.zmin * polarData.fmin / polarData.fmin_real;
        } else {
            lgmzmin = 0.0f;
        }
        if (polarData.fmax_real != 0.0f) {
            lgmzmax = legend.zmax * polarData.fmax / polarData.fmax_real;
        } else {
            lgmzmax = 0.0f;
        }
        qdspan = lgmzmax - lgmzmin;
        // A zero span would make the division below fail, so it is replaced by 1.
        if (qdspan == 0.0f) qdspan = 1.0f;
        // range of hue, (0., 1.0) is full truncated to 0.68f
        qdfac = 0.68f / qdspan;
        float itmax = polarData.fmax;
        float itmin = polarData.fmin;
        float itdif = itmax - itmin;

        for (int ii = 0; ii < polarData.totNz - 1; ii++) {
            stripCounts[ii] = linN;
        }
        for (int i = 0; i < polarData.totNz - 1; i++) {
            for (int j = 0; j < polarData.totNx; j++) {
                // The colour key is the point's distance from the origin, offset by lgmzmin and
                // scaled into hue units; for example, lgmzmin 0 and lgmzmax 10 give qdfac 0.068,
                // so radius 5 maps to 0.34 and radius 12 maps to 0.816, which is clamped to 0.68.
                colorvalue = ((float) Math.sqrt(polarData.x[i * polarData.totNx + j] * polarData.x[i * polarData.totNx + j] +
                        polarData.y[i * polarData.totNx + j] * polarData.y[i * polarData.totNx + j] +
                        polarData.z[i * polarData.totNx + j] * polarData.z[i * polarData.totNx + j])
                        - lgmzmin) * qdfac;
                if (colorvalue < 0.0f) colorvalue = 0.0f;
                else if (colorvalue > 0.68f) colorvalue = 0.68f;
                // Flipping the value puts the largest distances at hue 0 (red) instead of near
                // 0.68 (blue).
                if (legend.redashighest) colorvalue = 0.68f - colorvalue;

                // Greyscale rescales the clamped 0..0.68 value to 0..1, so 0 becomes black and
                // 0.68 becomes white.
                if (legend.greyscale) {
                    colorvalue /= 0.68f;
                    colors[i * linN + 2 * j] = new Color3f(colorvalue, colorvalue, colorvalue);
                } else {
                    // Saturation and brightness are fixed at full; only the hue varies.
                    colors[i * linN + 2 * j] = new Color3f(new Color(Color.HSBtoRGB(colorvalue, 1.0f, 1.0f)));
                }
                coords[i * linN + 2 * j] = new Point3f(polarData.x[i * polarData.totNx + j],
                        polarData.y[i * polarData.totNx + j], polarData.z[i * polarData.totNx + j]);

                // Same mapping for the partner vertex in row i + 1, which is stored in the odd
                // slot right after row i's vertex.
                colorvalue = ((float) Math.sqrt(polarData.x[(i + 1) * polarData.totNx + j] * polarData.x[(i + 1) * polarData.totNx + j] +
                        polarData.y[(i + 1) * polarData.totNx + j] * polarData.y[(i + 1) * polarData.totNx + j] +
                        polarData.z[(i + 1) * polarData.totNx + j] * polarData.z[(i + 1) * polarData.totNx + j])
                        - lgmzmin) * qdfac;
                if (colorvalue < 0.0f) colorvalue = 0.0f;
                else if (colorvalue > 0.68f) colorvalue = 0.68f;
                if (legend.redashighest) colorvalue = 0.68f - colorvalue;

                if (legend.greyscale) {
                    colorvalue /= 0.68f;
                    colors[i * linN + 2 * j + 1] = new Color3f(colorvalue, colorvalue, colorvalue);
                } else {
                    colors[i * linN + 2 * j + 1] = new Color3f(new Color(Color.HSBtoRGB(colorvalue, 1.0f, 1.0f)));
                }
                coords[i * linN + 2 * j] = new Point3f(polarData.x[i * polarData.totNx + j],
                        polarData.y[i * polarData.totNx + j], polarData.z[i * polarData.totNx + j]);
                coords[i * linN + 2 * j + 1] = new Point3f(polarData.x[(i + 1) * polarData.totNx + j],
                        polarData.y[(i + 1) * polarData.totNx + j], polarData.z[(i + 1) * polarData.totNx + j]);
            }
        }
        // Normals for strips 1 and up: each vertex's normal is built from that vertex and two
        // neighbours in the same strip on the next column's side.
        for (int i = 1; i < polarData.totNz - 1; i++) {
            for (int j = 0; j < polarData.totNx - 1; j++) {
                normal[i * linN + 2 * j] = getNormal(coords[i * linN + 2 * j + 2],
                        coords[i * linN + 2 * j], coords[i * linN + 2 * j + 1]);
                normal[i * linN + 2 * j + 1] = getNormal(coords[i * linN + 2 * j],
                        coords[i * linN + 2 * j + 1], coords[i * linN + 2 * j + 2]);
            }
            // The last column has no next column, so its two normals use the previous column's
            // vertices, at offsets -2 and -1, instead.
            normal[i * linN + 2 * (polarData.totNx - 1)] = getNormal(coords[i * linN + 2 * (polarData.totNx - 1) + 1],
                    coords[i * linN + 2 * (polarData.totNx - 1)], coords[i * linN + 2 * (polarData.totNx - 1) - 2]);
            normal[i * linN + 2 * (polarData.totNx - 1) + 1] = getNormal(coords[i * linN + 2 * (polarData.totNx - 1) - 1],
                    coords[i * linN + 2 * (polarData.totNx - 1) + 1], coords[i * linN + 2 * (polarData.totNx - 1)]);
        }
        // Strip 0 is handled separately: columns 1 onward use the previous column's odd vertex
        // (offset -1), and column 0, which has no previous column, uses offsets +1, +2 and +3
        // below.
        int i = 0;
        for (int j = 1; j < polarData.totNx; j++) {
            normal[i * linN + 2 * j] = getNormal(coords[i * linN + 2 * j + 1],
                    coords[i * linN + 2 * j], coords[i * linN + 2 * j - 1]);
            normal[i * linN + 2 * j + 1] = getNormal(coords[i * linN + 2 * j - 1],
                    coords[i * linN + 2 * j + 1], coords[i * linN + 2 * j]);
        }
        normal[i * linN] = getNormal(coords[i * linN + 3], coords[i * linN], coords[i * linN + 1]);
        normal[i * linN + 1] = getNormal(coords[i * linN + 2], coords[i * linN + 1], coords[i * linN + 3]);

        // stripCounts tells Java 3D where each strip ends in the flat vertex arrays, so its
        // entries must sum to totalN.
        TriangleStripArray trangles = new TriangleStripArray(totalN,
                TriangleStripArray.COORDINATES | TriangleStripArray.COLOR_3
                        | TriangleStripArray.NORMALS, stripCounts);

        trangles.setCoordinates(0, coords);
        trangles.setColors(0, colors);
        trangles.setNormals(0, normal);
        sf.addGeometry(trangles);
        sf.setAppearance(polyap);
        return sf;
    }

    public void removeData() {
        if (polarData != null) {
            polarData.clearData();
        }
        if (dataFileNames != null) {
            dataFileNames = null;
        }
        refFrame = null;
    }

    public Shape3D getColoredPolarMesh() {

        // Wireframe with totNz row strips of totNx points, followed by totNx column strips of
        // totNz points, so every grid point appears twice; for example, a 3 x 4 grid gives 7
        // strips and 24 vertices.
        int linN = polarData.totNz + polarData.totNx;
        int totalN = 2 * polarData.totNz * polarData.totNx;
        Point3f[] coords = new Point3f[totalN];
        int[] stripCounts = new int[linN];
        for (int ii = 0; ii < polarData.totNz; ii++) {
            stripCounts[ii] = polarData.totNx;
        }
        for (int ii = polarData.totNz; ii < linN; ii++) {
            stripCounts[ii] = polarData.totNz;
        }
        Shape3D sf = new Shape3D();
        sf.removeAllGeometries();
        sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
        sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
        int ija = 0;
        for (int i = 0; i < polarData.totNz; i++) {
            for (int j = 0; j < polarData.totNx; j++) {
                coords[ija] = new Point3f(polarData.x[i * polarData.totNx + j], polarData.y[i * polarData.totNx + j], polarData.z[i * polarData.totNx + j]);
                ija++;
            }
        }
        // Columns are walked by reading index j * totNx + i, and ija carries on filling coords
        // after the rows.
        for (int i = 0; i < polarData.totNx; i++) {
            for (int j = 0; j < polarData.totNz; j++) {
                coords[ija] = new Point3f(polarData.x[j * polarData.totNx + i], polarData.y[j * polarData.totNx + i], polarData.z[j * polarData.totNx + i]);
                ija++;
            }
        }
        LineStripArray linestrip = new LineStripArray(totalN,
                LineStripArray.COORDINATES, stripCounts);
        linestrip.setCoordinates(0, coords);
        sf.addGeometry(linestrip);
        return sf;
    }

    public Shape3D getPolarRefPoints() {
        Shape3D sf = new Shape3D();
        // With no reference points, an empty shape without the write capabilities is returned.
        if (polarData.totN_p > 0) {
            sf.removeAllGeometries();
            sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
            sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
            PointArray thosepoints = new PointArray(polarData.totN_p, PointArray.COORDINATES);
            for (int ii = 0; ii < polarData.totN_p; ii++)
                thosepoints.setCoordinate(ii, new Point3f(polarData.x_p[ii], polarData.y_p[ii], polarData.z_p[ii]));
            sf.addGeometry(thosepoints);
        }
        return sf;

    }

    /**
     * Returns the unit vector (pc - pb) x (pa - pb), the normal at pb of the triangle through the
     * three points; swapping pa and pc reverses its direction.
     */
    private Vector3f getNormal(Point3f pa, Point3f pb, Point3f pc)
    {
        Vector3f vc = new Vector3f();
        vc.x = ((pc.y - pb.y) * (pa.z - pb.z) - (pc.z - pb.z) * (pa.y - pb.y));
        vc.y = ((pc.z - pb.z) * (pa.x - pb.x) - (pc.x - pb.x) * (pa.z - pb.z));
        vc.z = ((pc.x - pb.x) * (pa.y - pb.y) - (pc.y - pb.y) * (pa.x - pb.x));
        vc.normalize();
        return vc;
    }

    public boolean readPolarSurfaceData() {
        // Each read replaces the loader, which drops any reference points read into the previous
        // one; the bounds are copied only when readData does not return 1.
        polarData = new PointDataLoader(refFrame);
        if (polarData.readData(dataFileName) == 1) return true;

        xmin = polarData.xmin;
        xmax = polarData.xmax;
        ymin = polarData.ymin;
        ymax = polarData.ymax;
        zmin = polarData.zmin;
        zmax = polarData.zmax;
        return false;
    }

    private String getFileName() {
        try {
            FileInputStream fst = new FileInputStream("./AcvHist/datafolder.his");
            DataInputStream inp = new DataInputStream(fst);
            // The first line of the history file names the folder the chooser opens in; an open or
            // read failure falls back to the working directory.
            currentpath = new File(inp.readLine());
            inp.close();
        } catch (IOException e) {
            currentpath = new File("./");
        }
        String filename_asis = null;
        JFileChooser chooser = new JFileChooser(currentpath);
        chooser.addChoosableFileFilter(new DataFileFilter());
        chooser.setDialogTitle("Data File to Import");
        // Returns null on cancel; the chosen folder is written back to the history file only on
        // approval, and a failed write still returns the path.
        if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
            filename_asis = chooser.getSelectedFile().getPath();
            currentpath = chooser.getCurrentDirectory();
            try {
                FileOutputStream outfile = new FileOutputStream("./AcvHist/datafolder.his");
                PrintStream pout = new PrintStream(outfile);
                pout.println("" + currentpath.getAbsolutePath());
                pout.close();
            } catch (IOException e) {
            }
        }
        return filename_asis;
    }

    public float xmin, xmax, ymin, ymax, zmin, zmax;
    /**
     * Working values for getColoredPolarShape: the current vertex's colour value, the legend span,
     * its hue scale and the rescaled legend limits.
     */
    float zunit, colorvalue, qdspan, qdfac, lgmzmin, lgmzmax;
    String dataFileName = null;
    String[] dataFileNames = null;
    int dataFileVersion = 0;
    File currentpath = null;

    public boolean sortPolarSurfaceDataFileName() {
        dataFileName = getFileName();
        if (dataFileName == null) return true;
        FileSequenceFinder aname = new FileSequenceFinder();
        dataFileNames = aname.getFileNames(dataFileName);
        dataFileVersion = aname.getCurrentPosition();
        // The list survives only when several serial files exist and the answer is not No; No is
        // the default button.
        if (dataFileNames.length > 1) {
            Object[] options = {"Yes", "No"};
            int n = JOptionPane.showOptionDialog(refFrame,
                    "Found " + dataFileNames.length + " serial files, import all?",
                    "about files", JOptionPane.YES_NO_OPTION,
                    JOptionPane.PLAIN_MESSAGE, null,
                    options, options[1]);
            if (n == JOptionPane.NO_OPTION) dataFileNames = null;
        } else dataFileNames = null;
        return false;
    }


    public String refDataFileName = null;

    public boolean sortPolarRefDataFileName() {
        // Uses the same chooser and folder history as the surface file pick, but stores its result
        // separately.
        refDataFileName = getFileName();
        if (refDataFileName == null) return true;
        return false;
    }

    public boolean readPolarRefData() {
        // Needs polarData from a successful readPolarSurfaceData; the reference points are loaded
        // into that loader, where getPolarRefPoints reads them.
        if (polarData.readRefData(refDataFileName) == 1) return true;
        return false;
    }
}
