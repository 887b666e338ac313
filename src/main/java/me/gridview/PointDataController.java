/*
 * Lets the user pick a point data file, loads it through one of two readers, and turns the loaded
 * points into a Java 3D point shape. sortPointDataFileName must run first: it sets dataFileName,
 * starting the chooser in the folder stored in ./AcvHist/datafolder.his, and sets dataFileNames,
 * the serial-file list, which is kept only when the user accepts it. readPointData or
 * readColorPointData then loads that file and copies the reader's bounds into xmin..zmax.
 * getPointsShape needs a successful readPointData, and getColorPointsShape needs a successful
 * readColorPointData.
 */
package me.gridview;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import javax.media.j3d.PointArray;
import javax.media.j3d.Shape3D;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;

import me.datareader.ColoredPointReader;
import me.datareader.PointDataReader;
import me.miderel.DataFileFilter;
import me.miderel.FileSequenceFinder;

/**
 * Deals with reading point data into memory and creating J3D point shape
 */

public class PointDataController {
    /**
     * After a read only one of pDt and cpDt is set; each read method sets the other one to null.
     */
    PointDataReader pDt = null;
    ColoredPointReader cpDt = null;
    private JFrame refFrame = null;

    public PointDataController(JFrame refFrame) {
        this.refFrame = refFrame;
        currentpath = new File("./");
    }

    /**
     * Bounding box of the last successful read; a failed read leaves it unchanged.
     */
    public float xmin, xmax, ymin, ymax, zmin, zmax;

    String dataFileName = null;
    String[] dataFileNames = null;
    /**
     * Position of the chosen file within its sequence, as reported by FileSequenceFinder.
     */
    int dataFileVersion = 0;

    File currentpath = null;

    public void removeData() {
        if (pDt != null) {
            pDt.clearData();
        }
        if (cpDt != null) {
            cpDt.clearData();
        }
        if (dataFileNames != null) {
            dataFileNames = null;
        }
        // With the frame dropped, readers created afterwards receive a null parent frame.
        refFrame = null;
    }

    private String getFileName() {
        try {
            FileInputStream fst = new FileInputStream("./AcvHist/datafolder.his");
            DataInputStream inp = new DataInputStream(fst);
            // Only the first line of the history file is used; an empty file yields a null line
            // and falls back to the working directory, as does a failure to open or read it.
            String line = inp.readLine();
            currentpath = new File(line != null ? line : "./");
            inp.close();
        } catch (IOException e) {
            currentpath = new File("./");
        }
        String filename_asis = null;
        JFileChooser chooser = new JFileChooser(currentpath);
        chooser.addChoosableFileFilter(new DataFileFilter());
        chooser.setDialogTitle("Data File to Import");
        // On cancel filename_asis stays null, which callers take as cancellation; the history file
        // is rewritten only on approval, and a failed write is swallowed, so the chosen path is
        // still returned.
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

    /**
     * Get file name or file names
     * @return boolean false if dataFileName modified, true if cancelled
     */
    public boolean sortPointDataFileName() {
        dataFileName = getFileName();
        if (dataFileName == null) return true;
        FileSequenceFinder aname = new FileSequenceFinder();
        dataFileNames = aname.getFileNames(dataFileName);
        dataFileVersion = aname.getCurrentPosition();
        // dataFileNames stays non-null only when several files were found and the answer was not
        // No; closing the dialog keeps the list, and No is the default button.
        if (dataFileNames.length > 1) {
            // display a dialog with yes/no buttons.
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

    /**
     * Read in the point data to memory from the predetermined path
     *
     * @return boolean true if failed
     */
    public boolean readPointData() {
        cpDt = null;
        pDt = new PointDataReader(refFrame);
        // The reader signals failure by returning 1, so the bounds are copied only after a
        // success.
        if (pDt.readData(dataFileName) == 1) return true;

        xmin = pDt.xmin;
        xmax = pDt.xmax;
        ymin = pDt.ymin;
        ymax = pDt.ymax;
        zmin = pDt.zmin;
        zmax = pDt.zmax;

        return false;
    }

    public boolean readColorPointData() {
        pDt = null;
        cpDt = new ColoredPointReader(refFrame);
        if (cpDt.readData(dataFileName) == 1) return true;

        xmin = cpDt.xmin;
        xmax = cpDt.xmax;
        ymin = cpDt.ymin;
        ymax = cpDt.ymax;
        zmin = cpDt.zmin;
        zmax = cpDt.zmax;

        return false;
    }


    public Shape3D getPointsShape() {
        Shape3D sf = new Shape3D();
        // Clearing the new shape's geometry list leaves the point array added below as its only
        // geometry; the capabilities let the appearance and geometry be replaced after the shape
        // is live.
        sf.removeAllGeometries();
        sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
        sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
        Point3f[] coords = new Point3f[pDt.totN];

        // One vertex per loaded point, with coordinates only and no per-vertex colour.
        PointArray thosepoints = new PointArray(pDt.totN, PointArray.COORDINATES);
        for (int iii = 0; iii < pDt.totN; iii++) {
            coords[iii] = new Point3f(pDt.x[iii], pDt.y[iii], pDt.z[iii]);
        }
        thosepoints.setCoordinates(0, coords);

        sf.addGeometry(thosepoints);

        return sf;
    }

    public Shape3D getColorPointsShape() {
        Shape3D sf = new Shape3D();
        sf.removeAllGeometries();
        sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
        sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
        Point3f[] coords = new Point3f[cpDt.totN];
        Color3f[] colors = new Color3f[cpDt.totN];

        // Same layout as getPointsShape, plus one RGB colour per vertex taken from the reader's r,
        // g and b arrays.
        PointArray thosepoints = new PointArray(cpDt.totN,
                PointArray.COORDINATES | PointArray.COLOR_3);
        for (int iii = 0; iii < cpDt.totN; iii++) {
            coords[iii] = new Point3f(cpDt.x[iii], cpDt.y[iii], cpDt.z[iii]);
            colors[iii] = new Color3f(cpDt.r[iii], cpDt.g[iii], cpDt.b[iii]);
        }
        thosepoints.setCoordinates(0, coords);
        thosepoints.setColors(0, colors);

        sf.addGeometry(thosepoints);

        return sf;
    }

}
