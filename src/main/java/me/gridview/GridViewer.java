/*
 * Turns a structured 3D grid and the flow quantities on it into Java 3D shapes for display: shaded
 * iso-surfaces, coloured slice planes, contour lines, arrow sections, grid lines, a bounding frame
 * and labelled axes. Grid coordinates come from a GridDataReader and quantities Q1 to Q4 from a
 * FlowDataReader. setVolumeParameter or readQData picks the scalar field f, with its range fmin to
 * fmax, that the surface, slice and contour builders read. Callers pick files with
 * sortGridDataFileName and sortqDataFileName, then load them with readGridData and readQData,
 * which reset extents, slices and axis ranges, before asking for shapes. Points are indexed as
 * (k*totY + j)*totX + i, so x varies fastest and z slowest.
 */
package me.gridview;

import java.awt.Color;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.NumberFormat;

import javax.media.j3d.Appearance;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.GeometryArray;
import javax.media.j3d.LineStripArray;
import javax.media.j3d.Shape3D;
import javax.media.j3d.TriangleStripArray;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;

import me.datareader.FlowDataReader;
import me.datareader.GridDataReader;
import me.miderel.SurfaceAppearance;
import me.miderel.DataFileFilter;
import me.miderel.FileSequenceFinder;
import me.miderel.MideRelBuilder5;
import me.miderel.LineAppearanceFactory;
import MV85213.Text2DUtil;

public class GridViewer 
{

	Text2DUtil 									text2d = null;
	/**
	 * Holds the grid sizes totX, totY, totZ, totN and the per-point coordinates x, y, z; the shape
	 * builders read it directly, so a grid must be loaded before any of them runs.
	 */
	public  GridDataReader				  					gridDt = null;
	/**
	 * Holds the Q1 to Q4 arrays, their stored ranges and Qfactor, indexed point by point like the
	 * grid.
	 */
	public  FlowDataReader	 						qDt = null;
	/**
	 * Built by getPropIsoShape from the current f, fmax and fmin; getContourLineShape reuses it
	 * when it exists and builds one only while it is still null.
	 */
	MideRelBuilder5 									isomm = null;
	ArrowBuilder arrow = null;
	LineAppearanceFactory lnapp, contourapp, framelnapp;
	private JFrame 												refFrame = null;
	File 																	currentpath = null;
	
	/**
	 * Index block handed to the iso-surface builder; readGridData resets it to the full x and y
	 * range and the lowest z layers.
	 */
	public int minX, maxX, minY, maxY, minZ, maxZ;
	/**
	 * Plane index per axis; a value outside 0 to that axis count minus one, for example -1, turns
	 * that plane off in the slice, section and contour builders.
	 */
	public int slice_x = 0, slice_y = 0, slice_z = 0;
	public float criticalQ = 0.5f;
	/**
	 * Scalar field shown by surfaces, slices and contours, one value per grid point; for
	 * parameters 0, 3, 4 and 5 it is the same array object as the FlowDataReader field, not a
	 * copy.
	 */
	float [] f = null;
	float fmax, fmin;

    /**
     * Divided by qDt.Qfactor to give the arrow scale; 1.0 with a Qfactor of 4 gives 0.25.
     */
    float arrowfactor = 1.0f;
    /**
     * With the defaults, fmin maps to hue 0 and fmax to hue 0.68; HSBtoRGB wraps hue, so a range
     * reaching 1 would start repeating colours.
     */
    public float up_color = 0.68f, down_color = 0.0f;// hue range for HSBtoRGB
    
	/**
	 * Passes the frame on to both readers and creates three separate line factories, so general,
	 * contour and frame lines keep independent settings; no data is loaded here.
	 */
	public GridViewer(JFrame refFrame)
	{ 
		this.refFrame = refFrame; 
		lnapp = new LineAppearanceFactory();
		contourapp = new LineAppearanceFactory();
		framelnapp = new LineAppearanceFactory();
		currentpath = new File( "./" );
		text2d = new Text2DUtil();
		gridDt = new GridDataReader(refFrame);
		qDt = new FlowDataReader(refFrame);
	}

	/**
	 * Creates a new iso-surface builder on every call from the current f and range, then adds the
	 * triangles it returns for the block minX..maxX, minY..maxY, minZ..maxZ. Replacing isomm here
	 * is also what makes later contour calls use this f and range.
	 */
	public Shape3D getPropIsoShape()
	{
		Shape3D						sf = new Shape3D();
		
		sf.removeAllGeometries();
		// These capabilities let geometry and appearance be replaced after the shape is live or
		// compiled, which Java 3D otherwise forbids.
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);

		isomm = new MideRelBuilder5(gridDt, f, fmax, fmin);
		sf.addGeometry(isomm.getAllTriangles(minX, maxX, minY, maxY, minZ, 
		                                                             maxZ, criticalQ));

		return sf;
	}
	
	/**
	 * Sampling step handed to ArrowBuilder each time a vector section is built.
	 */
	public int skip = 3;
	/**
	 * Draws arrows on the current slice planes from the Q2, Q3, Q4 components. A fresh
	 * ArrowBuilder per call makes a changed skip take effect, and arrow length scale is
	 * arrowfactor/qDt.Qfactor.
	 */
	public Shape3D getVectorSectionShape()
	{
		Shape3D sf = new Shape3D();
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);

		arrow = new ArrowBuilder(skip);
		sf.addGeometry(arrow.getSectionArrows(gridDt.x, gridDt.y, gridDt.z,
		                                qDt.Q2, qDt.Q3, qDt.Q4, 
		                                arrowfactor/qDt.Qfactor, 
		                                slice_x, slice_y, slice_z, gridDt.totX, gridDt.totY, gridDt.totZ));
		return sf;
	}

	/**
	 * Number of contour levels; 0 gives a shape with no contour geometry added.
	 */
	public int no_contour = 10;
	/**
	 * Adds one contour geometry per level on the current slice planes. Levels step evenly up from
	 * fmin, so no_contour 10, fmin 0 and fmax 10 give 0, 1, ..., 9, and fmax itself is never a
	 * level.
	 */
	public Shape3D getContourLineShape()
	{
		Shape3D sf = new Shape3D();
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		float fffc = 0.0f;
		// An existing builder is reused with whatever it was given at construction, while the
		// levels below come from the current fmax and fmin.
		if (isomm==null)
			isomm = new MideRelBuilder5(gridDt, f, fmax, fmin);

		for (int ii=0; ii<no_contour; ii++)
		{
			fffc = ii * (fmax - fmin)/no_contour + fmin;
			sf.addGeometry(isomm.getOneContourLine(slice_x, slice_y, slice_z, fffc));
		}
		
		return sf;
	}
	
	
	/**
	 * Colours each active slice plane by f and adds one TriangleStripArray per active plane, in x,
	 * y, z order. Each strip joins two neighbouring grid lines, alternating one point from each,
	 * so N points per line give 2N vertices and 2N-2 triangles.
	 */
	public Shape3D getPropSliShape()
	{
		Shape3D						sf = new Shape3D();

		// Returns an empty shape, without write capabilities, unless at least one plane is in
		// range and has two or more lines to pair; the per-plane checks below test only the index
		// range.
		if (!(slice_x>-1 && slice_x<gridDt.totX && (gridDt.totY-1)*gridDt.totZ>0)
			    && !(slice_y>-1 && slice_y<gridDt.totY && (gridDt.totX-1)*gridDt.totZ>0)
			    && !(slice_z>-1 && slice_z<gridDt.totZ && (gridDt.totX-1)*gridDt.totY>0))
		    return sf;
		
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);

		Point3f[]				coords = null;
		Color3f[]				colors = null;
		int[]							stripCounts = null;
		TriangleStripArray 	trianglestrip = null;
		int 								ipos = 0;
		int 								totalN = 0;
		int								linN = 0;
		
		// Span used to normalise f into the hue interval.
		float sc = fmax - fmin;
		if (slice_x>-1 && slice_x<gridDt.totX)
		{
			int icum = 0;
			float colorvalue;
			// In the x plane, strip jj pairs line jj with line jj+1 along y, each line running
			// over all z, so totY lines give totY-1 strips of 2*totZ vertices.
			linN = gridDt.totY - 1;
			totalN = 2* linN * gridDt.totZ;
			coords = new Point3f[totalN];
			colors = new Color3f[totalN];
			stripCounts = new int[linN];
			for (int jj = 0; jj<linN; jj++) 
			{
				stripCounts[jj] = 2 * gridDt.totZ;
					for (int kk = 0; kk<gridDt.totZ; kk++) 
					{
						// Point (slice_x, jj, kk); adding totX below steps to (slice_x, jj+1, kk).
						ipos = (kk * gridDt.totY + jj)* gridDt.totX + slice_x;
						// Hue = down_color + (f - fmin)/(fmax - fmin) * (up_color - down_color);
						// with fmin 0, fmax 10 and default hues, f = 5 gives 0.34.
						colorvalue = (f[ipos] - fmin) * (up_color - down_color)/sc + down_color;
						colors[icum] = new Color3f(new Color(
						Color.HSBtoRGB(colorvalue, 1.0f, 1.0f)));
						coords[icum++] = new Point3f( gridDt.x[ipos], 
							gridDt.y[ipos], gridDt.z[ipos]);
					
						ipos += gridDt.totX;
						colorvalue = (f[ipos] - fmin)* (up_color - down_color)/sc + down_color;
						colors[icum] = new Color3f(new Color(
						Color.HSBtoRGB(colorvalue, 1.0f, 1.0f)));
						coords[icum++] = new Point3f( gridDt.x[ipos], 
							gridDt.y[ipos], gridDt.z[ipos]);
					}
			}
			// The vertex count must equal the sum of stripCounts, here 2*totZ for each of the
			// totY-1 strips.
			trianglestrip = new TriangleStripArray(totalN, GeometryArray.COORDINATES
				| GeometryArray.COLOR_3, stripCounts);
			trianglestrip.setCoordinates(0, coords);
			trianglestrip.setColors(0, colors);
			sf.addGeometry(trianglestrip);
		}
		// The y plane pairs columns ii and ii+1 along x over all z; ipos++ steps one point in x.
		if (slice_y>-1 && slice_y<gridDt.totY)
		{
			int icum = 0;
			float colorvalue;
			linN = gridDt.totX - 1;
			totalN = 2* linN * gridDt.totZ;
			coords = new Point3f[totalN];
			colors = new Color3f[totalN];
			stripCounts = new int[linN];
			for (int ii = 0; ii<linN; ii++) 
			{
				stripCounts[ii] = 2 * gridDt.totZ;
					for (int kk = 0; kk<gridDt.totZ; kk++) 
					{
						ipos = (kk * gridDt.totY + slice_y) * gridDt.totX + ii;
						colorvalue = (f[ipos] - fmin) * (up_color - down_color)/sc + down_color;
						colors[icum] = new Color3f(new Color(
							Color.HSBtoRGB(colorvalue, 1.0f, 1.0f)));
						coords[icum++] = new Point3f( gridDt.x[ipos], 
									gridDt.y[ipos], gridDt.z[ipos]);
					
						ipos++;
						colorvalue = (f[ipos] - fmin)* (up_color - down_color)/sc + down_color;
						colors[icum] = new Color3f(new Color(
							Color.HSBtoRGB(colorvalue, 1.0f, 1.0f)));
						coords[icum++] = new Point3f( gridDt.x[ipos], 
									gridDt.y[ipos], gridDt.z[ipos]);
					}
			}
			trianglestrip = new TriangleStripArray(totalN, GeometryArray.COORDINATES
				| GeometryArray.COLOR_3, stripCounts);
			trianglestrip.setCoordinates(0, coords);
			trianglestrip.setColors(0, colors);
			sf.addGeometry(trianglestrip);
		}
		// The z plane pairs columns ii and ii+1 along x over all y, taken from layer slice_z.
		if (slice_z>-1 && slice_z<gridDt.totZ)
		{
			int icum = 0;
			float colorvalue;
			linN = gridDt.totX - 1;
			totalN = 2* linN * gridDt.totY;
			coords = new Point3f[totalN];
			colors = new Color3f[totalN];
			stripCounts = new int[linN];
			for (int ii = 0; ii<linN; ii++) 
			{
				stripCounts[ii] = 2 * gridDt.totY;
					for (int jj = 0; jj<gridDt.totY; jj++) 
					{
						ipos = (slice_z * gridDt.totY + jj)* gridDt.totX + ii;
						colorvalue = (f[ipos] - fmin) * (up_color - down_color)/sc + down_color;
						colors[icum] = new Color3f(new Color(
							Color.HSBtoRGB(colorvalue, 1.0f, 1.0f)));
						coords[icum++] = new Point3f( gridDt.x[ipos], 
							gridDt.y[ipos], gridDt.z[ipos]);
					
						ipos++;
						colorvalue = (f[ipos] - fmin)* (up_color - down_color)/sc + down_color;
						colors[icum] = new Color3f(new Color(
							Color.HSBtoRGB(colorvalue, 1.0f, 1.0f)));
						coords[icum++] = new Point3f( gridDt.x[ipos], 
							gridDt.y[ipos], gridDt.z[ipos]);
					}
			}
			trianglestrip = new TriangleStripArray(totalN, GeometryArray.COORDINATES
				| GeometryArray.COLOR_3, stripCounts);
			trianglestrip.setCoordinates(0, coords);
			trianglestrip.setColors(0, colors);
			sf.addGeometry(trianglestrip);
		}
		return sf;
	}



	/**
	 * Outlines the grid block by following its 12 edge lines through the actual point coordinates,
	 * so a curved grid gives curved edges. Strips 0-3 run along x, 4-7 along y and 8-11 along z,
	 * each holding every point on that edge.
	 */
	public Shape3D getGridFrameShape()
	{
		Shape3D                   sf = new Shape3D();;

		// Four edges per axis give 4*(totX+totY+totZ) vertices; 2, 3 and 4 points per axis give
		// 8+12+16 = 36.
		int totalN = gridDt.totX + gridDt.totY + gridDt.totZ;
		totalN += totalN;
		totalN *= 2;
		// Only a grid with no points on any axis yields the empty shape.
		if (totalN==0) return sf;

		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);

		int 										ipos = 0;
		int 									icum = 0;
		int										linN = 12;

		
		Point3f[]                     coords = new Point3f[totalN];
	
		int[] stripCounts = new int[linN];
		for (int ii = 0; ii<4; ii++)
			stripCounts[ii] = gridDt.totX;
		for (int ii = 4; ii<8; ii++)
			stripCounts[ii] = gridDt.totY;
		for (int ii = 8; ii<12; ii++)
			stripCounts[ii] = gridDt.totZ;
	
		// totyx is the size of one z layer, and totN - totyx is taken as the first point of the
		// top layer, which relies on totN being totX*totY*totZ.
		int totyx = gridDt.totY * gridDt.totX;
		// x edges in order: j=0,k=0; j=0,k=top; j=last,k=top; j=last,k=0.
		for (int ii = 0; ii<gridDt.totX; ii++)
	  {
		  ipos = ii;
		  coords[icum++] = new Point3f(gridDt.x[ipos], gridDt.y[ipos], gridDt.z[ipos]);
	  }
		for (int ii = 0; ii<gridDt.totX; ii++)
	  {
		  ipos = gridDt.totN - totyx + ii;
		  coords[icum++] = new Point3f(gridDt.x[ipos], gridDt.y[ipos], gridDt.z[ipos]);
	  }
		for (int ii = 0; ii<gridDt.totX; ii++)
	  {
		  ipos = gridDt.totN - gridDt.totX + ii;
		  coords[icum++] = new Point3f(gridDt.x[ipos], gridDt.y[ipos], gridDt.z[ipos]);
	  }
		for (int ii = 0; ii<gridDt.totX; ii++)
	  {
		  ipos = totyx - gridDt.totX + ii;
		  coords[icum++] = new Point3f(gridDt.x[ipos], gridDt.y[ipos], gridDt.z[ipos]);
	  }
		// y edges in order: i=0,k=0; i=last,k=0; i=last,k=top; i=0,k=top.
		for (int ii = 0; ii<gridDt.totY; ii++)
	  {
		  ipos = ii * gridDt.totX;
		  coords[icum++] = new Point3f(gridDt.x[ipos], gridDt.y[ipos], gridDt.z[ipos]);
	  }
		for (int ii = 0; ii<gridDt.totY; ii++)
	  {
		  ipos = (ii +1)* gridDt.totX - 1;
		  coords[icum++] = new Point3f(gridDt.x[ipos], gridDt.y[ipos], gridDt.z[ipos]);
	  }
		for (int ii = 0; ii<gridDt.totY; ii++)
	  {
		  ipos = gridDt.totN - totyx + (ii +1)* gridDt.totX - 1;
		  coords[icum++] = new Point3f(gridDt.x[ipos], gridDt.y[ipos], gridDt.z[ipos]);
	  }
		for (int ii = 0; ii<gridDt.totY; ii++)
	  {
		  ipos = gridDt.totN - totyx + ii * gridDt.totX;
		  coords[icum++] = new Point3f(gridDt.x[ipos], gridDt.y[ipos], gridDt.z[ipos]);
	  }
		// z edges in order: i=last,j=last; i=0,j=last; i=0,j=0; i=last,j=0; each step of ii jumps
		// one whole layer.
		for (int ii = 0; ii<gridDt.totZ; ii++)
	  {
		  ipos = (ii + 1) * totyx - 1;
		  coords[icum++] = new Point3f(gridDt.x[ipos], gridDt.y[ipos], gridDt.z[ipos]);
	  }
		for (int ii = 0; ii<gridDt.totZ; ii++)
	  {
		  ipos = (ii + 1) * totyx - gridDt.totX;
		  coords[icum++] = new Point3f(gridDt.x[ipos], gridDt.y[ipos], gridDt.z[ipos]);
	  }
		for (int ii = 0; ii<gridDt.totZ; ii++)
	  {
		  ipos = ii * totyx;
		  coords[icum++] = new Point3f(gridDt.x[ipos], gridDt.y[ipos], gridDt.z[ipos]);
	  }
		for (int ii = 0; ii<gridDt.totZ; ii++)
	  {
		  ipos = ii * totyx + gridDt.totX - 1;
		  coords[icum++] = new Point3f(gridDt.x[ipos], gridDt.y[ipos], gridDt.z[ipos]);
	  }
		LineStripArray linestrip = new LineStripArray(totalN, LineStripArray.COORDINATES, stripCounts);
		linestrip.setCoordinates(0, coords);

		sf.addGeometry(linestrip);
		return sf;
	}


	
	/**
	 * Draws the grid lines of each active slice plane as line strips: first the lines along one
	 * in-plane axis, one per index of the other, then the crossing lines, so every point of the
	 * plane is stored twice.
	 */
	public Shape3D getGridSectionShape()
	{
		Shape3D					sf = new Shape3D();

		// Returns an empty shape, without write capabilities, when no plane is both in range and
		// non-empty.
		if (!(slice_x>-1 && slice_x<gridDt.totX && gridDt.totY*gridDt.totZ>0)
			    && !(slice_y>-1 && slice_y<gridDt.totY && gridDt.totX*gridDt.totZ>0)
			    && !(slice_z>-1 && slice_z<gridDt.totZ && gridDt.totX*gridDt.totY>0))
		    return sf;
		    
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);

		Point3f[]				coords = null;
		int[]							stripCounts = null;
		LineStripArray	 	linestrip = null;
		int 								ipos = 0;
		int 								totalN = 0;
		int								linN = 0;
		
		if (slice_x>-1 && slice_x<gridDt.totX)
		{
			int icum = 0;
			// With totY 3 and totZ 2 this gives 2 strips of 3 points along y, then 3 strips of 2
			// along z: 5 strips and 12 vertices, which is 2*3*2.
			linN = gridDt.totY + gridDt.totZ;
			totalN = 2*gridDt.totY * gridDt.totZ;
			coords = new Point3f[totalN];
			stripCounts = new int[linN];
			for (int kk = 0; kk<gridDt.totZ; kk++) 
			{
				stripCounts[kk] = gridDt.totY;
					for (int jj = 0; jj<gridDt.totY; jj++) 
					{
						ipos = (kk * gridDt.totY + jj)* gridDt.totX + slice_x;
						coords[icum++] = new Point3f( gridDt.x[ipos], 
									gridDt.y[ipos], gridDt.z[ipos]);
					}
			}
			for (int jj = 0; jj<gridDt.totY; jj++) 
			{
				// Crossing strips are stored after the totZ strips written above, which is why the
				// index is offset by totZ.
				stripCounts[gridDt.totZ + jj] = gridDt.totZ;
					for (int kk = 0; kk<gridDt.totZ; kk++) 
					{
						ipos = (kk * gridDt.totY + jj)* gridDt.totX + slice_x;
						coords[icum++] = new Point3f( gridDt.x[ipos], 
									gridDt.y[ipos], gridDt.z[ipos]);
					}
			}
			linestrip = new LineStripArray(totalN, LineStripArray.COORDINATES, stripCounts);
			linestrip.setCoordinates(0, coords);
			sf.addGeometry(linestrip);
	        }
		// Same layout in the y plane: strips along x for each k, then strips along z for each i.
		if (slice_y>-1 && slice_y<gridDt.totY)
		{
			int icum = 0;
			linN = gridDt.totX + gridDt.totZ;
			totalN = 2*gridDt.totX * gridDt.totZ;
			coords = new Point3f[totalN];
			stripCounts = new int[linN];
			for (int kk = 0; kk<gridDt.totZ; kk++) 
			{
				stripCounts[kk] = gridDt.totX;
					for (int ii = 0; ii<gridDt.totX; ii++) 
					{
						ipos = (kk * gridDt.totY + slice_y)* gridDt.totX + ii;
						coords[icum++] = new Point3f( gridDt.x[ipos], 
									gridDt.y[ipos], gridDt.z[ipos]);
					}
			}
			for (int ii = 0; ii<gridDt.totX; ii++) 
			{
				stripCounts[gridDt.totZ + ii] = gridDt.totZ;
					for (int kk = 0; kk<gridDt.totZ; kk++) 
					{
						ipos = (kk * gridDt.totY + slice_y)* gridDt.totX + ii;
						coords[icum++] = new Point3f( gridDt.x[ipos], 
									gridDt.y[ipos], gridDt.z[ipos]);
					}
			}
			linestrip = new LineStripArray(totalN, LineStripArray.COORDINATES, stripCounts);
			linestrip.setCoordinates(0, coords);
			sf.addGeometry(linestrip);
		}
		// z plane: strips along x for each j, then strips along y for each i, all in layer
		// slice_z.
		if (slice_z>-1 && slice_z<gridDt.totZ)
		{
			int icum = 0;
			linN = gridDt.totX + gridDt.totY;
			totalN = 2*gridDt.totX * gridDt.totY;
			coords = new Point3f[totalN];
			stripCounts = new int[linN];
			for (int jj = 0; jj<gridDt.totY; jj++) 
			{
				stripCounts[jj] = gridDt.totX;
					for (int ii = 0; ii<gridDt.totX; ii++) 
					{
						ipos = (slice_z * gridDt.totY + jj)* gridDt.totX + ii;
						coords[icum++] = new Point3f( gridDt.x[ipos], 
									gridDt.y[ipos], gridDt.z[ipos]);
					}
			}
			for (int ii = 0; ii<gridDt.totX; ii++) 
			{
				stripCounts[gridDt.totY + ii] = gridDt.totY;
					for (int jj = 0; jj<gridDt.totY; jj++) 
					{
						ipos = (slice_z * gridDt.totY + jj)* gridDt.totX + ii;
						coords[icum++] = new Point3f( gridDt.x[ipos], 
									gridDt.y[ipos], gridDt.z[ipos]);
					}
			}
			linestrip = new LineStripArray(totalN, LineStripArray.COORDINATES, stripCounts);
			linestrip.setCoordinates(0, coords);
			sf.addGeometry(linestrip);
		}
		return sf;
	}

	
	//#######################__Read_Data__#######################################
	
	
	private String getFileName()
	{
		// Start in the folder remembered from the last import
		try
		{
			// Reads the first line of the history file as the starting folder; a missing file or
			// read error falls back to the working directory, as does an empty file, where
			// readLine gives null.
			FileInputStream fst = new FileInputStream("./AcvHist/datafolder.his");
			DataInputStream inp = new DataInputStream(fst);
			String line = inp.readLine();
			currentpath = new File(line == null ? "./" : line);
			inp.close();
		}
		catch (IOException e)
		{
			currentpath = new File( "./" );
		}
		
		String 				filename_asis = null;
		JFileChooser chooser = new JFileChooser(currentpath);
		chooser.addChoosableFileFilter(new DataFileFilter());
		chooser.setDialogTitle("Data File to Import");

		// Show it
		int returnVal = chooser.showOpenDialog(null);
		// process response
		if (returnVal == JFileChooser.APPROVE_OPTION)
		{
			// Only an approved choice sets the name; cancelling returns null, which the sort
			// methods report as nothing chosen.
			filename_asis = chooser.getSelectedFile().getPath();
			currentpath = chooser.getCurrentDirectory();
			try
			{
				// Stores the folder for the next dialog; any failure to write, such as a missing
				// AcvHist folder, is ignored and only loses the remembered folder.
				FileOutputStream outfile = new FileOutputStream(
				"./AcvHist/datafolder.his");
				PrintStream pout = new PrintStream(outfile);
				pout.println(""+currentpath.getAbsolutePath());
				pout.close();       
			}
			catch (IOException e) { }
		}
		
		return filename_asis;
	}
	
	/**
	 * Chosen grid file, its numbered series if the user keeps it, and the chosen file's position
	 * in that series.
	 */
	public String gridDataFileName = null;
	public String[] gridDataFileNames = null;
	public int gridDataFileVersion = 0;
	/**
	 * Returns true when the dialog is cancelled and false once a name is chosen. gridDataFileNames
	 * stays non-null only when a series of more than one file is found and the user does not pick
	 * No, and updateGridData depends on that.
	 */
	public boolean sortGridDataFileName()
	{
		gridDataFileName = getFileName();
		if (gridDataFileName == null)
								return true;

		FileSequenceFinder aname = new FileSequenceFinder();
		gridDataFileNames = aname.getFileNames(gridDataFileName);
		gridDataFileVersion = aname.getCurrentPosition();

		int n = -1;
		if (gridDataFileNames.length > 1) {
			Object[] options = { "Yes", "No" };
			n = JOptionPane
					.showOptionDialog(refFrame, "Found "
							+ gridDataFileNames.length
							+ " serial files, import all?", "about files",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.PLAIN_MESSAGE, null, options,
							options[1]);
			// showOptionDialog returns the chosen index, so 1 means No; closing the dialog returns
			// -1 and keeps the series, even though No is the default button.
			if (n == 1)
				gridDataFileNames = null;
		}
		else
			gridDataFileNames = null;

		return false;
	}

	/**
	 * Same roles as the grid file fields, for the flow quantity file.
	 */
	public String qDataFileName = null;
	public String[] qDataFileNames = null;
	public int qdDataFileVersion = 0;
	/**
	 * Mirror of sortGridDataFileName for flow files; qDataFileNames is non-null only when a
	 * multi-file series is kept, which updateQData needs.
	 */
	public boolean sortqDataFileName()
	{
		qDataFileName = getFileName();
		if (qDataFileName == null)
								return true;

		FileSequenceFinder aname = new FileSequenceFinder();
		qDataFileNames = aname.getFileNames(qDataFileName);
		qdDataFileVersion = aname.getCurrentPosition();

		int n = -1;
		if (qDataFileNames.length > 1) {
			Object[] options = { "Yes", "No" };
			n = JOptionPane
					.showOptionDialog(refFrame, "Found "
							+ qDataFileNames.length
							+ " serial files, import all?", "about files",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.PLAIN_MESSAGE, null, options,
							options[1]);
			if (n == 1)
				qDataFileNames = null;
		}
		else
			qDataFileNames = null;

		return false;
	}

	public int which_c_para = 0;
	/**
	 * Loads the chosen grid file; a result of 1 from readData is returned as true and leaves
	 * extents, slices and axis ranges as they were.
	 */
	public boolean readGridData()
	{
		if (gridDt.readData(gridDataFileName)==1)
									return true;

		minX = 0; minY = 0; minZ = 0;
		maxX = gridDt.totX - 1;
		maxY = gridDt.totY - 1;
		// The z extent is capped at layer 10: 30 layers give maxZ 10, 5 layers give 4.
		maxZ = 10;
		if (maxZ > gridDt.totZ-1) maxZ = gridDt.totZ-1;
		// Slices start at the first x and y planes and the top z layer.
		slice_x = 0; slice_y = 0; slice_z = gridDt.totZ-1;
    co_xmin=gridDt.xmin; co_xmax=gridDt.xmax; co_ymin=gridDt.ymin;
    co_ymax=gridDt.ymax; co_zmin=gridDt.zmin; co_zmax=gridDt.zmax;
    // Axis ranges rescale the physical spans by ddd and shift them by dxd, dyd, dzd; xmin 0, xmax
    // 20, ddd 10 and dxd 1 give r_x from -1 to 1.
    r_xmin=-gridDt.dxd; r_xmax=(co_xmax - co_xmin)/gridDt.ddd -gridDt.dxd; 
    r_ymin=-gridDt.dyd; r_ymax=(co_ymax - co_ymin)/gridDt.ddd -gridDt.dyd; 
    r_zmin=-gridDt.dzd; r_zmax=(co_zmax - co_zmin)/gridDt.ddd -gridDt.dzd; 
    
		return false;
	}

	/**
	 * Reads another file of the kept series by index, needing gridDataFileNames to be non-null.
	 * Extents, slices and axis ranges are not reset, so they assume the new file has the same
	 * dimensions.
	 */
	public boolean updateGridData(int tem_grid_version)
	{
		gridDataFileVersion = tem_grid_version;
		gridDataFileName = gridDataFileNames[gridDataFileVersion];
		if (gridDt.readData(gridDataFileName)==1)
								return true;
		return false;
	}


	/**
	 * Chooses f and its range: 0, 3, 4, 5 use Q1, Q2, Q3, Q4 with their stored ranges; 1 and 2 the
	 * length and squared length of (Q2, Q3, Q4); 6, 7, 8 the products of Q1 with Q2, Q3, Q4. Any
	 * other value leaves f, fmax and fmin unchanged.
	 */
	public void setVolumeParameter(int which_parameter)
	{
		if (which_parameter==0)
		{
			f = null;
			f = qDt.Q1;
			fmax = qDt.Q1max; fmin = qDt.Q1min;
		}
		else if (which_parameter==1)// magnitude of (Q2, Q3, Q4)
		{	
			f = null;
			// For Q2 3, Q3 4 and Q4 0 this gives 5, and parameter 2 gives 25.
			f = new float[gridDt.totN];
		  for (int ii=0; ii<gridDt.totN; ii++)
	    f[ii] = (float)Math.sqrt(
	    qDt.Q4[ii]*qDt.Q4[ii] + qDt.Q2[ii]*qDt.Q2[ii]+
	    qDt.Q3[ii]*qDt.Q3[ii]);
	    
      // Derived fields get their range by scanning all points starting from f[0], so totN must be
      // at least 1.
      fmax = f[0];
	    fmin = f[0];
      for (int ii=0; ii<gridDt.totN; ii++)
      {
         if (fmax < f[ii]) fmax = f[ii];
         if (fmin > f[ii]) fmin = f[ii];
      }
		}
		else if (which_parameter==2)// squared magnitude of (Q2, Q3, Q4)
		{
			f = null;
			f = new float[gridDt.totN];
		  for (int ii=0; ii<gridDt.totN; ii++)
	     f[ii] = qDt.Q4[ii]*qDt.Q4[ii] 
	                              + qDt.Q2[ii]*qDt.Q2[ii]
	                              + qDt.Q3[ii]*qDt.Q3[ii];
	    
      fmax = f[0];
	    fmin = f[0];
      for (int ii=0; ii<gridDt.totN; ii++)
      {
         if (fmax < f[ii]) fmax = f[ii];
         if (fmin > f[ii]) fmin = f[ii];
      }
		}
		else if (which_parameter==3)
		{
			f = null;
			f = qDt.Q2;
			fmax = qDt.Q2max; fmin = qDt.Q2min;
		}
		else if (which_parameter==4)
		{
			f = null;
			f = qDt.Q3;
			fmax = qDt.Q3max; fmin = qDt.Q3min; 
		}
		else if (which_parameter==5)
		{
			f = null;
			f = qDt.Q4;
			fmax = qDt.Q4max; fmin = qDt.Q4min; 
		}
		else if (which_parameter==6)
		{	
			f = null;
			// Products go point by point into a new array, leaving Q1 and Q2 unchanged.
			f = new float[gridDt.totN];
		  for (int ii=0; ii<gridDt.totN; ii++)
	    f[ii] = qDt.Q1[ii]*qDt.Q2[ii];
	    
      fmax = f[0];
	    fmin = f[0];
      for (int ii=0; ii<gridDt.totN; ii++)
      {
         if (fmax < f[ii]) fmax = f[ii];
         if (fmin > f[ii]) fmin = f[ii];
      }
		}
		else if (which_parameter==7)
		{	
			f = null;
			f = new float[gridDt.totN];
		  for (int ii=0; ii<gridDt.totN; ii++)
	    f[ii] = qDt.Q1[ii]*qDt.Q3[ii];
	    
      fmax = f[0];
	    fmin = f[0];
      for (int ii=0; ii<gridDt.totN; ii++)
      {
         if (fmax < f[ii]) fmax = f[ii];
         if (fmin > f[ii]) fmin = f[ii];
      }
		}
		else if (which_parameter==8)
		{
			f = null;
			f = new float[gridDt.totN];
		  for (int ii=0; ii<gridDt.totN; ii++)
	     f[ii] = qDt.Q1[ii] * qDt.Q4[ii];
	    
      fmax = f[0];
	    fmin = f[0];
      for (int ii=0; ii<gridDt.totN; ii++)
      {
         if (fmax < f[ii]) fmax = f[ii];
         if (fmin > f[ii]) fmin = f[ii];
      }
		}


	}
	
	/**
	 * Loads the chosen flow file; on success f is reset to Q1 and its stored range whatever
	 * parameter was chosen before, so setVolumeParameter has to be called again to show another
	 * field.
	 */
	public boolean readQData()
	{
		if (qDt.readDataS(qDataFileName)==1)
										return true;
		f = qDt.Q1;
		fmax = qDt.Q1max; fmin = qDt.Q1min;
		return false;
	}

	
	/**
	 * Loads file number tem_info_version of the kept series, needing qDataFileNames to be
	 * non-null, and like readQData resets f to Q1.
	 */
	public boolean updateQData(int tem_info_version)
	{
		qdDataFileVersion = tem_info_version; 
 	  qDataFileName = qDataFileNames[qdDataFileVersion];
    return readQData();
	}
 
 	/**
 	 * Physical axis bounds set by readGridData and printed in the legend; each uni field is its
 	 * span divided by number_unit.
 	 */
 	float co_xmin, co_xmax, co_ymin, co_ymax, co_zmin, co_zmax, 
 	co_xuni, co_yuni, co_zuni;
 
 	/**
 	 * Rescaled axis bounds used as coordinates for the axis and frame geometry.
 	 */
 	float r_xmin, r_xmax, r_ymin, r_ymax, r_zmin, r_zmax, 
 	r_xuni, r_yuni, r_zuni;

	
	/**
	 * Tick intervals per axis; each axis gets number_unit+1 ticks.
	 */
	int number_unit = 4;
	/**
	 * Draws three coloured axes from (r_xmin, r_ymin, r_zmin), each made of number_unit+1 ticks of
	 * length blth plus the axis line, all as two-point strips. Vertices 0 to 2*(number_unit+2)-1
	 * belong to x, the next as many to y, then z; number_unit 4 gives 12 each, 36 in all.
	 */
	public Shape3D getCoordinateShape()
	{
	    float coord_width = 2.6f;
	    float blth = 0.02f;
		Shape3D						sf = new Shape3D();

     sf.removeAllGeometries();
	   sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
	   sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);

		Point3f[]				coords = null;
		Color3f[]				colors = null;
		int[]						stripCounts = null;
		LineStripArray	 linestrip = null;
		int 								totalN = 0;
		int								linN = 0;


		linN = 3*(number_unit + 2);
		totalN = 2 * linN;
	  coords = new Point3f[totalN];
	  colors = new Color3f[totalN];
	  
	  stripCounts = new int[linN];
	  for (int ii = 0; ii<linN; ii++)
		{
			stripCounts[ii] = 2;
		}
		
		co_xuni=(co_xmax-co_xmin)/number_unit;
		co_yuni=(co_ymax-co_ymin)/number_unit;
		co_zuni = (co_zmax-co_zmin)/number_unit;

		r_xuni=(r_xmax-r_xmin)/number_unit;
		r_yuni=(r_ymax-r_ymin)/number_unit;
		r_zuni = (r_zmax-r_zmin)/number_unit;
		
		//for x
		for (int ii=0; ii<number_unit+1; ii++)
		{
		    // Tick ii sits at r_xmin + ii*r_xuni and points toward -y; r_xmin -1 and r_xmax 1 give
		    // ticks at -1, -0.5, 0, 0.5 and 1.
		    coords[2*ii] = new Point3f(r_xmin+ii*r_xuni, r_ymin, r_zmin);
		    coords[2*ii+1] = new Point3f(r_xmin+ii*r_xuni, r_ymin-blth, r_zmin);
		}
		// After the number_unit+1 tick pairs, the last x pair is the axis line itself.
		coords[2*(number_unit+1)] = new Point3f(r_xmin, r_ymin, r_zmin);
		coords[2*(number_unit+1)+1] = new Point3f(r_xmax, r_ymin, r_zmin);
		for (int ii=0; ii<2*(number_unit+2); ii++)
		{
		     colors[ii] = new Color3f(1.0f, 0.0f, 0.0f);
		}
			
		//for y
		for (int ii=0; ii<number_unit+1; ii++)
		{
			// y ticks point toward -x, and 2*(2*number_unit+3) below is the slot right after them.
			coords[2*(number_unit+2)+2*ii] = new Point3f(r_xmin, r_ymin+ii*r_yuni, r_zmin);
		   coords[2*(number_unit+2)+2*ii+1] = new Point3f(r_xmin-blth, 
		   r_ymin+ii*r_yuni, r_zmin);
		}
		coords[2*(2*number_unit+3)] = new Point3f(r_xmin, r_ymin, r_zmin);
		coords[2*(2*number_unit+3)+1] = new Point3f(r_xmin, r_ymax, r_zmin);
	  for (int ii=2*(number_unit+2); ii<4*(number_unit+2); ii++)
	  {
	       colors[ii] = new Color3f(0.0f, 1.0f, 0.0f);
	  }
				
		//for z
		for (int ii=0; ii<number_unit+1; ii++)
		{
			// z ticks point toward -y, like the x ticks.
			coords[4*(number_unit+2)+2*ii] = new Point3f(r_xmin, r_ymin, r_zmin+ii*r_zuni);
		   coords[4*(number_unit+2)+2*ii+1] = new Point3f(r_xmin, r_ymin-blth, 
		   r_zmin+ii*r_zuni);
		}
		coords[4*(number_unit+2)+2*(number_unit+1)] = new Point3f(r_xmin, r_ymin, r_zmin);
		coords[4*(number_unit+2)+2*(number_unit+1)+1] = new Point3f(r_xmin, r_ymin, r_zmax);
		for (int ii=4*(number_unit+2); ii<6*(number_unit+2); ii++)
		{
		     colors[ii] = new Color3f(0.0f, 0.0f, 1.0f);
		}

	 	linestrip = new LineStripArray(totalN, LineStripArray.COORDINATES |
      LineStripArray.COLOR_3, stripCounts);
		linestrip.setCoordinates(0, coords);
		linestrip.setColors(0, colors);
		sf.addGeometry(linestrip);

		// use the axis width for this shape, then restore the previous line width
    float temsi = linewidth;
		// temsi is read first because getAppearance(float) overwrites linewidth; the second call's
		// returned appearance is not used.
		sf.setAppearance(getAppearance(coord_width));
	    getAppearance(temsi);

		return sf;
	}
	
	/**
	 * Adds the nine edges of the box from r_xmin, r_ymin, r_zmin to r_xmax, r_ymax, r_zmax that
	 * the axes do not cover, coloured by direction: red along x, green along y, blue along z.
	 */
	public Shape3D getCoordinateFrameShape()
	{
	    float coord_width = 2.6f;
	    float blth = 0.02f;
		Shape3D						sf = new Shape3D();

     sf.removeAllGeometries();
	   sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
	   sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);

		Point3f[]				coords = null;
		Color3f[]				colors = null;
		int[]						stripCounts = null;
		LineStripArray	 linestrip = null;
		int 								totalN = 0;
		int								linN = 0;


		linN = 9;
		totalN = 2 * linN;
	  coords = new Point3f[totalN];
	  colors = new Color3f[totalN];
	  
	  stripCounts = new int[linN];
	  for (int ii = 0; ii<linN; ii++)
		{
			stripCounts[ii] = 2;
		}
		
	
		// x-parallel edges at (ymin, zmax), (ymax, zmin) and (ymax, zmax).
		coords[0] = new Point3f(r_xmin, r_ymin, r_zmax);
		coords[1] = new Point3f(r_xmax, r_ymin, r_zmax);
		coords[2] = new Point3f(r_xmin, r_ymax, r_zmin);
		coords[3] = new Point3f(r_xmax, r_ymax, r_zmin);
		coords[4] = new Point3f(r_xmin, r_ymax, r_zmax);
		coords[5] = new Point3f(r_xmax, r_ymax, r_zmax);
		for (int ii=0; ii<6; ii++)
		{
		     colors[ii] = new Color3f(1.0f, 0.0f, 0.0f);
		}
			
		// y-parallel edges at (xmax, zmin), (xmin, zmax) and (xmax, zmax).
		coords[6] = new Point3f(r_xmax, r_ymin, r_zmin);
		coords[7] = new Point3f(r_xmax, r_ymax, r_zmin);
		coords[8] = new Point3f(r_xmin, r_ymin, r_zmax);
		coords[9] = new Point3f(r_xmin, r_ymax, r_zmax);
		coords[10] = new Point3f(r_xmax, r_ymin, r_zmax);
		coords[11] = new Point3f(r_xmax, r_ymax, r_zmax);
		for (int ii=6; ii<12; ii++)
		{
		     colors[ii] = new Color3f(0.0f, 1.0f, 0.0f);
		}

		// z-parallel edges at (xmax, ymin), (xmin, ymax) and (xmax, ymax).
		coords[12] = new Point3f(r_xmax, r_ymin, r_zmin);
		coords[13] = new Point3f(r_xmax, r_ymin, r_zmax);
		coords[14] = new Point3f(r_xmin, r_ymax, r_zmin);
		coords[15] = new Point3f(r_xmin, r_ymax, r_zmax);
		coords[16] = new Point3f(r_xmax, r_ymax, r_zmin);
		coords[17] = new Point3f(r_xmax, r_ymax, r_zmax);
		for (int ii=12; ii<18; ii++)
		{
		     colors[ii] = new Color3f(0.0f, 0.0f, 1.0f);
		}

	 	linestrip = new LineStripArray(totalN, LineStripArray.COORDINATES |
      LineStripArray.COLOR_3, stripCounts);
		linestrip.setCoordinates(0, coords);
		linestrip.setColors(0, colors);
		sf.addGeometry(linestrip);

		// use the axis width for this shape, then restore the previous line width
    float temsi = linewidth;
		sf.setAppearance(getAppearance(coord_width));
	    getAppearance(temsi);

		return sf;
	}
	
	/**
	 * Builds a text legend: a header row naming the axis colours, then rows for min, max and unit
	 * of the physical bounds, at fixed positions. Values show three decimals with no grouping, so
	 * co_xmin 0 and co_xmax 20 give 0.000, 20.000 and unit 5.000.
	 */
	public BranchGroup coordShapeBG(Color3f axisfontcolor)
	{
		BranchGroup cdbg = new BranchGroup();
		// ALLOW_DETACH lets this group be removed from a live scene graph later.
		cdbg.setCapability(BranchGroup.ALLOW_DETACH);
		NumberFormat  nf = NumberFormat.getNumberInstance();		
		nf.setGroupingUsed(false);
		nf.setMinimumFractionDigits(3);
		nf.setMaximumFractionDigits(3);
		// Units are recomputed here so the legend is right even if getCoordinateShape has not run.
		co_xuni=(co_xmax-co_xmin)/number_unit;
		co_yuni=(co_ymax-co_ymin)/number_unit;
		co_zuni = (co_zmax-co_zmin)/number_unit;


		cdbg.addChild(text2d.addText2D(9, axisfontcolor, "Red", 0.12f, 0.13f));
		cdbg.addChild(text2d.addText2D(9, axisfontcolor, "Green", 0.28f, 0.13f));
		cdbg.addChild(text2d.addText2D(9, axisfontcolor, "Blue", 0.44f, 0.13f));
		
		cdbg.addChild(text2d.addText2D(9, axisfontcolor, "min", 0.0f, 0.08f));
		cdbg.addChild(text2d.addText2D(9, axisfontcolor, ""+nf.format(co_xmin), 0.12f, 0.08f));
		cdbg.addChild(text2d.addText2D(9, axisfontcolor, ""+nf.format(co_ymin), 0.28f, 0.08f));
		cdbg.addChild(text2d.addText2D(9, axisfontcolor, ""+nf.format(co_zmin), 0.44f, 0.08f));
	
	 	cdbg.addChild(text2d.addText2D(9, axisfontcolor, "max", 0.0f, 0.04f));
		cdbg.addChild(text2d.addText2D(9, axisfontcolor, ""+nf.format(co_xmax), 0.12f, 0.04f));
		cdbg.addChild(text2d.addText2D(9, axisfontcolor, ""+nf.format(co_ymax), 0.28f, 0.04f));
		cdbg.addChild(text2d.addText2D(9, axisfontcolor, ""+nf.format(co_zmax), 0.44f, 0.04f));
		
	 	cdbg.addChild(text2d.addText2D(9, axisfontcolor, "unit", 0.0f, 0.0f));
		cdbg.addChild(text2d.addText2D(9, axisfontcolor, ""+nf.format(co_xuni), 0.12f, 0.0f));
		cdbg.addChild(text2d.addText2D(9, axisfontcolor, ""+nf.format(co_yuni), 0.28f, 0.0f));
		cdbg.addChild(text2d.addText2D(9, axisfontcolor, ""+nf.format(co_zuni), 0.44f, 0.0f));


		return cdbg;
	}

	/**
	 * Flips the general antialias flag and returns the factory's appearance for the new state;
	 * starting from true, the first call gives false.
	 */
	public Appearance getAppearance_changAntia()
	{
		lnAntia = !lnAntia;
		return lnapp.getAppearance(lnAntia);
	}

	/**
	 * Pushes the stored frame width and colour into the factory before building, so the result
	 * reflects earlier overload calls.
	 */
	public Appearance getFrameAppearance()
	{
		framelnapp.linewidth = frlinewidth;
		framelnapp.linecolor = frlncolor;
		return framelnapp.getAppearance();
	}
	

	/**
	 * Stores the width so a later no-argument call reuses it.
	 */
	public Appearance getFrameAppearance(float frlinewidth)
	{
		this.frlinewidth = frlinewidth;
		return framelnapp.getAppearance(frlinewidth);
	}

	public Appearance getFrameAppearance(Color frlncolor)
	{
		this.frlncolor = frlncolor;
		return framelnapp.getAppearance(frlncolor);
	}
	
	public float frlinewidth = 2.5f;
	public Color frlncolor = new Color(0.9f, 0.9f, 0.6f);
	public boolean frlnAntia = true;
	/**
	 * Toggles the frame antialias flag; the no-argument frame getter does not copy this flag into
	 * the factory.
	 */
	public Appearance getFrameAppearance_changAntia()
	{
		frlnAntia = !frlnAntia;
		return framelnapp.getAppearance(frlnAntia);
	}

	/**
	 * Unlike the general and frame getters, this one also copies the antialias flag into the
	 * factory.
	 */
	public Appearance getContourAppearance()
	{
		contourapp.linewidth = ctlinewidth;
		contourapp.linecolor = ctlncolor;
		contourapp.lineAntia = ctlnAntia;
		return contourapp.getAppearance();
	}

	public Appearance getContourAppearance(float ctlinewidth)
	{
		this.ctlinewidth = ctlinewidth;
		return contourapp.getAppearance(ctlinewidth);
	}

	public Appearance getContourAppearance(Color ctlncolor)
	{
		this.ctlncolor = ctlncolor;
		return contourapp.getAppearance(ctlncolor);
	}
	
	public float ctlinewidth = 1.5f;
	public Color ctlncolor = new Color(0.5f, 0.5f, 0.6f);
	public boolean ctlnAntia = true;
	public Appearance getContourAppearance_changAntia()
	{
		ctlnAntia = !ctlnAntia;
		return contourapp.getAppearance(ctlnAntia);
	}


	/**
	 * Same pattern for the general line factory, which the axis and coordinate frame shapes also
	 * use through getAppearance(float).
	 */
	public Appearance getAppearance()
	{
		lnapp.linewidth = linewidth;
		lnapp.linecolor = lncolor;
		return lnapp.getAppearance();
	}

	public Appearance getAppearance(float linewidth)
	{
		this.linewidth = linewidth;
		return lnapp.getAppearance(linewidth);
	}

	public Appearance getAppearance(Color lncolor)
	{
		this.lncolor = lncolor;
		return lnapp.getAppearance(lncolor);
	}
	
	public float linewidth = 1.5f;
	public Color lncolor = new Color(0.1f, 0.1f, 0.1f);
	public boolean lnAntia = true;

	/**
	 * Each call uses a fresh SurfaceAppearance and calls its methods in turn; only the last result
	 * is returned, so earlier calls count only through their effect on that object.
	 */
	public Appearance getBodyAppearance()
	{
		SurfaceAppearance bodyapp = new SurfaceAppearance();
		bodyapp.getAppearance_ToFill();
		return bodyapp.getAppearance_ToCullNone();
	}
	
	/**
	 * Same pattern, with the line setting in place of the fill setting.
	 */
	public Appearance getBodyAppearanceNoFill()
	{
		SurfaceAppearance bodyapp = new SurfaceAppearance();
		bodyapp.getAppearance_ToLine();
		return bodyapp.getAppearance_ToCullNone();
	}
	
	public Color bodycolor = new Color(0.6f, 0.0f, 0.2f);
	/**
	 * Stores the colour in bodycolor, applies fill and no culling, and returns the result of
	 * passing the colour to getAppearance_ToDiffColor.
	 */
	public Appearance getBodyAppearance(Color bodycolor)
	{
		this.bodycolor = bodycolor;
		SurfaceAppearance bodyapp = new SurfaceAppearance();
		bodyapp.getAppearance_ToFill();
		bodyapp.getAppearance_ToCullNone();
		return bodyapp.getAppearance_ToDiffColor(bodycolor);
	}
	
}
