/*
 * Lets the user pick a grid data file, loads it into a CoordinateGrid and turns it into Java 3D
 * shapes: a wireframe of every grid column and row, and a triangle-strip surface colored by height
 * with the same hue rules as ColorLegend. Calls go sortGridDataFileName (choose a file, optionally
 * a series), then readGridData, then getLineShape or getColoredShape. Both shape builders read
 * gridDt as row-major arrays with totX points per row. The shared legend supplies the color range
 * and style, and toFillAppearance or noFillAppearance choose the Appearance that later surfaces
 * receive.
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
import javax.media.j3d.Shape3D;
import javax.media.j3d.TriangleStripArray;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;

import me.datareader.CoordinateGrid;
import me.miderel.DataFileFilter;
import me.miderel.FileSequenceFinder;
import me.miderel.SurfaceAppearance;

public class GridPlot {
    public CoordinateGrid gridDt = null;
    SurfaceAppearance polyapp = null;
    ColorLegend legend = null;
    Appearance polyap = null;
    private JFrame refFrame = null;
    File currentpath = null;
    /**
     * Bounds are copied from the grid after a successful read; a failed read leaves the earlier
     * values.
     */
    public float xmin, xmax, ymin, ymax, zmin, zmax;
    float zunit,colorvalue;
    /**
     * lgmzmin and lgmzmax hold the legend range converted into the grid's z values for the last
     * colored build; the others are scratch values.
     */
    float qdspan,qdfac,lgmzmin,lgmzmax;

    public GridPlot(JFrame refFrame, ColorLegend legend) {
        this.refFrame = refFrame;
        this.legend = legend;
        polyapp = new SurfaceAppearance();
        polyap = polyapp.getAppearance_ToCullNone();
        currentpath = new File("./");
    }

    public Shape3D getLineShape() {
        Shape3D shape = new Shape3D();
        shape.setCapability(javax.media.j3d.Shape3D.ALLOW_APPEARANCE_WRITE);
        shape.setCapability(javax.media.j3d.Shape3D.ALLOW_GEOMETRY_WRITE);
        Point3f[] coords = null;
        int[] StripCounts = null;
        int totalN = 0;
        int lineCount = 0;
        int coordIndex = 0;

        // Makes one line strip per column and one per row, so every vertex is stored twice; e.g.
        // totX 3 and totY 2 give 5 strips and 12 vertices.
        lineCount = gridDt.totX + gridDt.totY;
        totalN = 2 * gridDt.totX * gridDt.totY;
        coords = new Point3f[totalN];
        StripCounts = new int[lineCount];

        // Column strips come first, so StripCounts[0..totX-1] belong to columns and the rest to
        // rows, in the same order coordIndex fills coords.
        for (int col = 0; col < gridDt.totX; col++) {
            StripCounts[col] = gridDt.totY;
            for (int row = 0; row < gridDt.totY; row++) {
                // Row-major index: the point at (col,row) sits at row*totX+col.
                int pos = row * gridDt.totX + col;
                coords[coordIndex] = new Point3f(gridDt.x[pos], gridDt.y[pos], gridDt.z[pos]);
                coordIndex++;
            }
        }
        for (int row = 0; row < gridDt.totY; row++) {
            StripCounts[gridDt.totX + row] = gridDt.totX;
            for (int col = 0; col < gridDt.totX; col++) {
                int pos = row * gridDt.totX + col;
                coords[coordIndex] = new Point3f(gridDt.x[pos], gridDt.y[pos], gridDt.z[pos]);
                coordIndex++;
            }
        }

        LineStripArray linestrip = new LineStripArray(totalN, LineStripArray.COORDINATES, StripCounts);
        linestrip.setCoordinates(0, coords);
        shape.addGeometry(linestrip);
        return shape;
    }

    public Shape3D getColoredShape() {
        Shape3D shape = new Shape3D();
        shape.setCapability(javax.media.j3d.Shape3D.ALLOW_APPEARANCE_WRITE);
        shape.setCapability(javax.media.j3d.Shape3D.ALLOW_GEOMETRY_WRITE);
        Point3f[] coords = null;
        Color3f[] colors = null;
        int[] StripCounts = null;
        int totalN = 0;
        int lineCount = 0;
        // The legend bounds are shifted by the grid zmin, divided by gridDt.ddd and offset by
        // gridDt.dzd. The results are then compared directly with gridDt.z values below, so the
        // surface and the legend share one scale.
        lgmzmin = (legend.zmin-gridDt.zmin)/gridDt.ddd-gridDt.dzd;
        lgmzmax = (legend.zmax-gridDt.zmin)/gridDt.ddd-gridDt.dzd;

        int coordIndex = 0;
        // One strip per pair of neighbouring columns, zigzagging down totY rows with two vertices
        // per row; totX 3 and totY 2 give 2 strips of 4 vertices, totalN 8.
        lineCount = gridDt.totX - 1;
        totalN = 2 * lineCount * gridDt.totY;
        coords = new Point3f[totalN];
        colors = new Color3f[totalN];
        StripCounts = new int[lineCount];

        // A flat legend range would divide by zero, so a span of 1 is used instead.
        qdspan = lgmzmax - lgmzmin;
        if (qdspan == 0) qdspan = 1;
        qdfac=0.68f/qdspan; // maps the legend range onto hues 0 (red) to 0.68 (blue)
        for (int col = 0; col < lineCount; col++) {
            StripCounts[col] = 2 * gridDt.totY;
            for (int row = 0; row < gridDt.totY; row++) {
                int pos = row * gridDt.totX + col;
                if(legend.greyscale){
                    // Heights below the legend range clamp to 0 and heights above it to 0.68, so
                    // out-of-range points take the end colors; e.g. lgmzmin 0, lgmzmax 2 and z 1
                    // give 0.34, which stays 0.34 when reversed and becomes grey 0.5.
                    colorvalue=(gridDt.z[pos]-lgmzmin)*qdfac;
                    if(colorvalue < 0)colorvalue=0;
                    else if(colorvalue > 0.68) colorvalue=0.68f;
                    if(legend.redashighest)
                        colorvalue=0.68f-colorvalue;
                    colorvalue=colorvalue/0.68f;
                    colors[coordIndex]=new Color3f(colorvalue, colorvalue, colorvalue);
                    coords[coordIndex] = new Point3f(gridDt.x[pos], gridDt.y[pos], gridDt.z[pos]);
                    coordIndex++;
                    // Moves to the same row in column col+1 for the second vertex of the zigzag
                    // pair; col stops at totX-2, so this stays inside the row.
                    pos++;
                    colorvalue=(gridDt.z[pos]-lgmzmin)*qdfac;
                    if(colorvalue < 0)colorvalue=0;
                    else if(colorvalue > 0.68) colorvalue=0.68f;
                    if(legend.redashighest)
                        colorvalue=0.68f-colorvalue;
                    colorvalue=colorvalue/0.68f;
                    colors[coordIndex]=new Color3f(colorvalue, colorvalue, colorvalue);
                    coords[coordIndex] = new Point3f(gridDt.x[pos], gridDt.y[pos], gridDt.z[pos]);
                    coordIndex++;
                }else{
                    // Same mapping as the grey branch, but the value is kept as a hue at full
                    // saturation and brightness, as in the legend bar.
                    colorvalue=(gridDt.z[pos]-lgmzmin)*qdfac;
                    if(colorvalue < 0)colorvalue=0;
                    else if(colorvalue > 0.68) colorvalue=0.68f;
                    if(legend.redashighest)
                        colorvalue=0.68f-colorvalue;
                    colors[coordIndex]=new Color3f(new Color(Color.HSBtoRGB(colorvalue,1f,1f)));
                    coords[coordIndex] = new Point3f(gridDt.x[pos], gridDt.y[pos], gridDt.z[pos]);
                    coordIndex++;
                    pos++;
                    colorvalue=(gridDt.z[pos]-lgmzmin)*qdfac;
                    if(colorvalue < 0)colorvalue=0;
                    else if(colorvalue > 0.68) colorvalue=0.68f;
                    if(legend.redashighest)
                        colorvalue=0.68f-colorvalue;
                    colors[coordIndex]=new Color3f(new Color(Color.HSBtoRGB(colorvalue,1f,1f)));
                    coords[coordIndex] = new Point3f(gridDt.x[pos], gridDt.y[pos], gridDt.z[pos]);
                    coordIndex++;
                }
            }
        }
        TriangleStripArray trianglestrip = new TriangleStripArray(totalN, TriangleStripArray.COORDINATES | TriangleStripArray.COLOR_3, StripCounts);
        trianglestrip.setCoordinates(0, coords);
        trianglestrip.setColors(0, colors);

        shape.addGeometry(trianglestrip);
        // polyap is read at build time, so toFillAppearance and noFillAppearance affect only
        // surfaces built after they are called.
        shape.setAppearance(polyap);
        return shape;
    }

    private String getFileName() {
        try {
            // The first line of the history file is the last folder used; if the file is missing,
            // cannot be read or is empty, the working directory is used.
            FileInputStream input = new FileInputStream("./AcvHist/datafolder.his");

            DataInputStream in = new DataInputStream(input);
            String savedPath = in.readLine();
            currentpath = new File(savedPath != null ? savedPath : "./");
            in.close();
        } catch (IOException e) {
            currentpath = new File("./");
        }

        String selectedName = null;
        JFileChooser fc = new JFileChooser(currentpath);
        fc.addChoosableFileFilter(new DataFileFilter());
        fc.setDialogTitle("Data File to Import");
        // If the user cancels or closes the dialog, selectedName stays null, which callers treat
        // as no file chosen.
        int rt = fc.showOpenDialog(null);
        if (rt == JFileChooser.APPROVE_OPTION) {
            selectedName = fc.getSelectedFile().getPath();
            currentpath = fc.getCurrentDirectory();
            try {
                // Remembers the chosen folder for the next dialog; a failed write, e.g. when
                // ./AcvHist does not exist, is ignored.
                FileOutputStream fn = new FileOutputStream("./AcvHist/datafolder.his");
                PrintStream p = new PrintStream(fn);
                p.println("" + currentpath.getAbsolutePath());
                p.close();
            } catch (IOException e) {
            }
        }
        return selectedName;
    }

    String gridDataFileName = null;
    String[] gridDataFileNames = null;
    int gridDataFileVersion = 0;
    /**
     * Returns true when nothing was picked, false otherwise. On success gridDataFileName is set
     * for readGridData; gridDataFileNames keeps a series only when the finder returns more than
     * one name and the answer is not No.
     */
    public boolean sortGridDataFileName(){
        gridDataFileName = getFileName();
        if (gridDataFileName == null)
            return true;
        FileSequenceFinder finder = new FileSequenceFinder();
        gridDataFileNames = finder.getFileNames(gridDataFileName);
        gridDataFileVersion = finder.getCurrentPosition();
        if(gridDataFileNames.length > 1){
            Object[] options = {"Yes", "No"};
            // Answer index 1 is No; closing the dialog returns -1 and keeps the series.
            int choice = JOptionPane.showOptionDialog(refFrame, "Found " + gridDataFileNames.length + " serial files, import all?", "about files",
                JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null,
                options, options[1]);
            if (choice == 1)
                gridDataFileNames = null;
        }else
            gridDataFileNames = null;
        return false;
    }

    /**
     * Returns true when readData reports 1, leaving the bounds unchanged; gridDt is replaced with
     * the new grid either way.
     */
    public boolean readGridData() {
        gridDt = new CoordinateGrid(refFrame);
        if (gridDt.readData(gridDataFileName)==1)
            return true;
        xmin = gridDt.xmin;
        xmax = gridDt.xmax;
        ymin = gridDt.ymin;
        ymax = gridDt.ymax;
        zmin = gridDt.zmin;
        zmax = gridDt.zmax;
        return false;
    }
    /**
     * Releases the grid contents through clearData, drops the series list and drops the frame
     * reference.
     */
    public void removeData(){
        if(gridDt != null)
            gridDt.clearData();
        if(gridDataFileNames != null)gridDataFileNames = null;
        refFrame = null;
    }

    public void toFillAppearance(){
        polyap=polyapp.getAppearance_ToFill();
    }
    public void noFillAppearance(){
        polyap=polyapp.getAppearance_ToLine();
    }
}
