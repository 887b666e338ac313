/*
 * Loads a structured grid file and a parameter file, each picked in a file dialog and optionally
 * treated as a numbered series, and turns them into Java 3D line, triangle and text nodes. The
 * last folder used is kept in ./AcvHist/datafolder.his between runs. The fields gDt, infoDt and
 * infofuc, the visible index range minX..maxZ, the slice indices and the co_/r_ bounds are shared
 * by every shape builder. Calls must run in order: sortGridDataFileName, then readGridData, then
 * sortInfoParaDataFileName and readInfoParaData, since the mesh builder needs the grid. The update
 * methods then swap in another member of a series.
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
import javax.media.j3d.LineStripArray;
import javax.media.j3d.Shape3D;
import javax.media.j3d.TriangleArray;
import javax.media.j3d.TriangleFanArray;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;

import me.datareader.GridDataReader;
import me.datareader.ParameterDataReader;
import MV85213.Text2DUtil;
import me.miderel.TriangleMeshBuilder;
import me.miderel.SurfaceAppearance;
import me.miderel.FileSequenceFinder;
import me.miderel.LineAppearanceFactory;
import me.miderel.DataFileFilter;

public class GridVisualizer2
{
	Text2DUtil text2d=null;
	
	/**
	 * Set by readGridData and reused by updateGridData; every grid shape method reads its node
	 * arrays and counts.
	 */
	public GridDataReader gDt=null;
	public ParameterDataReader infoDt=null;
	/**
	 * Rebuilt from the current gDt and infoDt whenever a parameter file is read or updated.
	 */
	public TriangleMeshBuilder infofuc=null;
	
	/**
	 * Two separate factories, so the ordinary line settings and the frame line settings can
	 * differ.
	 */
	LineAppearanceFactory lnapp=null;
	LineAppearanceFactory framelnapp=null;
	private JFrame refFrame=null;
	
	//last used data folder
	File currentpath=null;
	
	//display options
	public int minX; 
	/**
	 * Inclusive node-index range passed to the mesh builder; readGridData resets it for each newly
	 * chosen grid.
	 */
	public int maxX; 
	public int minY; 
	public int maxY;
	public int minZ; 
	public int maxZ;
	
	/**
	 * get file name to import
	 */
	private String getFileName()
	{
		// A missing history file throws IOException and falls back to "./"; an empty file gives a
		// null line and also falls back to "./".
		try {
			FileInputStream fst = new FileInputStream("./AcvHist/datafolder.his");
			DataInputStream inp = new DataInputStream(fst);
			String line=inp.readLine();
			inp.close();
			currentpath =new File(line==null ? "./" : line);
     }
     catch (IOException e) 
     {
     	currentpath=new File("./");
     }
     
     String filename_asis=null;
		// Returns null when the dialog is cancelled; callers treat null as "nothing chosen".
		JFileChooser chooser = new JFileChooser(currentpath);
		chooser.addChoosableFileFilter(new DataFileFilter());
		chooser.setDialogTitle("Data File to Import");
    if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION)
    {
    	filename_asis = chooser.getSelectedFile().getPath();
    	currentpath=chooser.getCurrentDirectory();
    	try {
	    	// Only an approved choice updates the history file; a failed write is ignored and the
	    	// chosen path is still returned.
	    	FileOutputStream outfile = new FileOutputStream("./AcvHist/datafolder.his");
    		PrintStream pout = new PrintStream(outfile);
    		pout.println(""+currentpath.getAbsolutePath());
    		pout.close();
      }
      catch (IOException e) { }
    }
    return filename_asis;
	}
	
	//read grid data####################################
	String gridDataFileName=null;
	public String[] gridDataFileNames=null;
	public int gridDataFileVersion=0;
	/**
	 * Returns true only when no file was chosen. gridDataFileNames stays non-null only for a
	 * series of more than one file the user agreed to import. Option index 1 is "No", so closing
	 * the dialog (-1) keeps the series. gridDataFileVersion is the chosen file's position in that
	 * series.
	 */
	public boolean sortGridDataFileName()
	{
		gridDataFileName=getFileName();
		if(gridDataFileName==null) return true;
		
		FileSequenceFinder aname= new FileSequenceFinder();
		gridDataFileNames=aname.getFileNames(gridDataFileName);
		gridDataFileVersion=aname.getCurrentPosition();
		
		if(gridDataFileNames.length>1)
		{
			Object[] options={"Yes","No"};
			int n=JOptionPane.showOptionDialog(refFrame, "Found "+gridDataFileNames.length+" serial files, import all?", "about files",
					JOptionPane.YES_NO_OPTION,JOptionPane.PLAIN_MESSAGE,
					null,options,options[1]);
			if(n==1) gridDataFileNames=null;
		}
		else
		{
			gridDataFileNames=null;
		}
		
		return false;
	}
	
	/**
	 * Returns true when the reader reports 1 (failure), and then leaves the display fields
	 * untouched. On success it resets the view to the whole grid in X and Y, with Z clipped to at
	 * most 11 layers.
	 */
	public boolean readGridData()
	{
		gDt= new GridDataReader(refFrame);
		if(gDt.readData(gridDataFileName)==1) return true;
		
		minX=0; minY=0; minZ=0;
		// maxZ is min(10, totZ-1): with totZ=6 it becomes 5, and with totZ=40 it stays 10.
		maxX=gDt.totX-1; maxY=gDt.totY-1; maxZ=10;
		if(maxZ>(gDt.totZ-1)) maxZ=gDt.totZ-1;
		
		slice_x=0;
		slice_y=0;
		// The default Z section is the top layer; the X and Y sections start at index 0.
		slice_z=gDt.totZ-1;
		
		co_xmin=gDt.xmin;
    co_xmax=gDt.xmax;
    co_ymin=gDt.ymin;
    co_ymax=gDt.ymax;
    co_zmin=gDt.zmin;
    co_zmax=gDt.zmax;
    
    // Scene-space bounds: the range is divided by ddd and shifted by -dxd. For example, xmin=2,
    // xmax=6, ddd=4 and dxd=0.5 give r_xmin=-0.5 and r_xmax=0.5.
    r_xmin=-gDt.dxd; r_xmax=(co_xmax-co_xmin)/gDt.ddd-gDt.dxd;
    r_ymin=-gDt.dyd; r_ymax=(co_ymax-co_ymin)/gDt.ddd-gDt.dyd;
    r_zmin=-gDt.dzd; r_zmax=(co_zmax-co_zmin)/gDt.ddd-gDt.dzd;    
	
		return false;
	}
	
	/**
	 * Needs a non-null gridDataFileNames and an earlier readGridData, since it reuses gDt. The
	 * display range and slice indices are kept from before; only the bounds are refreshed.
	 */
	public boolean updateGridData(int tem_grid_version)
	{
		gridDataFileVersion=tem_grid_version;
		gridDataFileName=gridDataFileNames[gridDataFileVersion];
		//read data file
		if(gDt.readData(gridDataFileName)==1) return true;
		
		co_xmin=gDt.xmin;
    co_xmax=gDt.xmax;
    co_ymin=gDt.ymin;
    co_ymax=gDt.ymax;
    co_zmin=gDt.zmin;
    co_zmax=gDt.zmax;
    
    r_xmin=-gDt.dxd; r_xmax=(co_xmax-co_xmin)/gDt.ddd-gDt.dxd;
    r_ymin=-gDt.dyd; r_ymax=(co_ymax-co_ymin)/gDt.ddd-gDt.dyd;
    r_zmin=-gDt.dzd; r_zmax=(co_zmax-co_zmin)/gDt.ddd-gDt.dzd;
		
		return false;
	}

	/**
	 * Needs a non-null infoParaDataFileNames and a loaded infoDt. The mesh builder is rebuilt
	 * against whichever grid gDt holds now.
	 */
	public boolean updateInfoParaData(int tem_info_version)
	{
		infoParaDataFileVersion=tem_info_version;
		infoParaDataFileName=infoParaDataFileNames[infoParaDataFileVersion];
		//read data file
		if(infoDt.readData(infoParaDataFileName,-1)==1) return true;
		
		infofuc= new TriangleMeshBuilder(gDt,infoDt);
		return false;
	}
	
	//read info data ###############################
	String infoParaDataFileName=null;
	public String[] infoParaDataFileNames=null;
	public int infoParaDataFileVersion=0;
	/**
	 * Same selection logic as sortGridDataFileName, but for the parameter file series.
	 */
	public boolean sortInfoParaDataFileName()
	{
		infoParaDataFileName=getFileName();
		if(infoParaDataFileName==null) return true;
				
		FileSequenceFinder aname= new FileSequenceFinder();
		infoParaDataFileNames=aname.getFileNames(infoParaDataFileName);
		infoParaDataFileVersion=aname.getCurrentPosition();
		
		if(infoParaDataFileNames.length>1)
		{
			Object[] options={"Yes","No"};
			int n=JOptionPane.showOptionDialog(refFrame, "Found "+infoParaDataFileNames.length+" serial files, import all?", "about files",
					JOptionPane.YES_NO_OPTION,JOptionPane.PLAIN_MESSAGE,
					null,options,options[1]);
			if(n==1) infoParaDataFileNames=null;
		}
		else
		{
			infoParaDataFileNames=null;
		}	
		return false;
	}
	
	/**
	 * gDt must already be loaded, because the mesh builder is constructed from both readers.
	 */
	public boolean readInfoParaData()
	{
		infoDt= new ParameterDataReader(refFrame);		
		if(infoDt.readData(infoParaDataFileName,-1)==1) return true;
		
		infofuc= new TriangleMeshBuilder(gDt,infoDt);
		return false;
	}
	
	/**
	 * refFrame is the parent for the series dialog and is handed to both readers.
	 */
	public GridVisualizer2(JFrame refFrame)
	{
		this.refFrame=refFrame;
		
		lnapp= new LineAppearanceFactory();
		framelnapp= new LineAppearanceFactory();
		
		//init datafolder
		currentpath=new File("./");
		
		text2d= new Text2DUtil();
	}
	
	//#####################################################
	//infodata visualization part
	//#####################################################
	public Color matrixcolor=new Color(0.5f,0.0f,0.4f);
	/**
	 * Combines the surface triangles and the interior triangles inside the current minX..maxZ
	 * range. A null result from the builder is skipped, so the shape may hold either part or
	 * neither.
	 */
	public Shape3D getInfoParaBody()
	{
		Shape3D sf= new Shape3D();
		sf.removeAllGeometries();
		// These capabilities let the appearance and geometry be replaced after the shape is live
		// in a scene graph.
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		tfan=null;
		tfan=infofuc.getGrainTrianglesAtSurface(minX,maxX,minY,maxY,minZ,maxZ);
		if (tfan != null) sf.addGeometry(tfan);
		tfan=null;
		tfan=infofuc.getGrainTrianglesInBody(minX,maxX,minY,maxY,minZ,maxZ);
		if (tfan != null) sf.addGeometry(tfan);
		return sf;
	}
	
	TriangleFanArray tfan=null;
	/**
	 * Stores the given color in matrixcolor, then adds the grain surface triangles and the matrix
	 * surface triangles drawn in that color.
	 */
	public Shape3D getInfoParaSurface(Color matrixcolor)
	{
		Shape3D sf= new Shape3D();
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		this.matrixcolor=matrixcolor;
		tfan=null;
		tfan=infofuc.getGrainTrianglesAtSurface(minX,maxX,minY,maxY,minZ,maxZ);
		if (tfan != null) sf.addGeometry(tfan);
		tfan=null;
		tfan=infofuc.getMatrixTrianglesAtSurface(minX,maxX,minY,maxY,minZ,maxZ,new Color3f(matrixcolor));
		if (tfan != null) sf.addGeometry(tfan);
		return sf;
	}
	
	//#####################################################
	//gridvisualization part
	//#####################################################
	public Shape3D getGridFrameShape()
	{
		Shape3D sf= new Shape3D();
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		
		int linN=4*3;
		int totalN=4*(gDt.totX+gDt.totY+gDt.totZ);
		Point3f[] coords=new Point3f[totalN];
		int[] stripCounts=new int[linN];
		
		// The strip lengths must match the order in which the loops below fill coords; their sum
		// equals totalN.
		for(int ii=0; ii<4; ii++) stripCounts[ii]=gDt.totX;
		for(int ii=4; ii<8; ii++) stripCounts[ii]=gDt.totY;
		for(int ii=8; ii<12; ii++) stripCounts[ii]=gDt.totZ;
		
		int icum=0,ipos=0; 
		// Number of nodes in one Z layer; totN-totyx is the first node of the top layer.
		int totyx=gDt.totY*gDt.totX;
		//X
		for(int ii=0; ii<gDt.totX; ii++)
		{
			ipos=ii;
			coords[icum]=new Point3f(gDt.x[ipos],gDt.y[ipos],gDt.z[ipos]);
			icum++;
		}
		for(int ii=0; ii<gDt.totX; ii++)
		{
			// X edge at j=0 on the top layer. With totX=3, totY=2 and totZ=2, totyx=6 and totN=12,
			// so ipos runs 6, 7, 8.
			ipos=gDt.totN-totyx+ii;
			coords[icum]=new Point3f(gDt.x[ipos],gDt.y[ipos],gDt.z[ipos]);
			icum++;
		}
		for(int ii=0; ii<gDt.totX; ii++)
		{
			// X edge at j=totY-1 on the top layer, followed by the same edge on the bottom layer.
			ipos=gDt.totN-gDt.totX+ii;
			coords[icum]=new Point3f(gDt.x[ipos],gDt.y[ipos],gDt.z[ipos]);
			icum++;
		}
		for(int ii=0; ii<gDt.totX; ii++)
		{
			ipos=totyx-gDt.totX+ii;
			coords[icum]=new Point3f(gDt.x[ipos],gDt.y[ipos],gDt.z[ipos]);
			icum++;
		}
		//Y
		for(int ii=0; ii<gDt.totY; ii++)
		{
			// The Y edges sit at (i=0, k=0), (i=last, k=0), (i=last, k=top) and (i=0, k=top), in
			// that order.
			ipos=ii*gDt.totX;
			coords[icum]=new Point3f(gDt.x[ipos],gDt.y[ipos],gDt.z[ipos]);
			icum++;
		}
		for(int ii=0; ii<gDt.totY; ii++)
		{
			ipos=ii*gDt.totX+gDt.totX-1;
			coords[icum]=new Point3f(gDt.x[ipos],gDt.y[ipos],gDt.z[ipos]);
			icum++;
		}
		for(int ii=0; ii<gDt.totY; ii++)
		{
			ipos=gDt.totN-totyx+(ii+1)*gDt.totX-1;
			coords[icum]=new Point3f(gDt.x[ipos],gDt.y[ipos],gDt.z[ipos]);
			icum++;
		}
		for(int ii=0; ii<gDt.totY; ii++)
		{
			ipos=gDt.totN-totyx+ii*gDt.totX;
			coords[icum]=new Point3f(gDt.x[ipos],gDt.y[ipos],gDt.z[ipos]);
			icum++;
		}
		//Z
		for(int ii=0; ii<gDt.totZ; ii++)
		{
			// The Z edges sit at (i=last, j=last), (i=0, j=last), (i=0, j=0) and (i=last, j=0),
			// stepping one layer (totyx) per point.
			ipos=(ii+1)*totyx-1;
			coords[icum]=new Point3f(gDt.x[ipos],gDt.y[ipos],gDt.z[ipos]);
			icum++;
		}
		for(int ii=0; ii<gDt.totZ; ii++)
		{
			ipos=(ii+1)*totyx-gDt.totX;
			coords[icum]=new Point3f(gDt.x[ipos],gDt.y[ipos],gDt.z[ipos]);
			icum++;
		}
		for(int ii=0; ii<gDt.totZ; ii++)
		{
			ipos=ii*totyx;
			coords[icum]=new Point3f(gDt.x[ipos],gDt.y[ipos],gDt.z[ipos]);
			icum++;
		}
		for(int ii=0; ii<gDt.totZ; ii++)
		{
			ipos=ii*totyx+gDt.totX-1;
			coords[icum]=new Point3f(gDt.x[ipos],gDt.y[ipos],gDt.z[ipos]);
			icum++;
		}
		
		// totalN vertices are split into consecutive strips by stripCounts, so each strip draws
		// one edge without joining the next.
		LineStripArray linestrip= new LineStripArray(totalN,LineStripArray.COORDINATES,stripCounts);
		linestrip.setCoordinates(0,coords);
		
		sf.addGeometry(linestrip);
		return sf;
	}
	
	//section slice
	public int slice_x=0;
	public int slice_y=0;
	public int slice_z=0;	
	/**
	 * co_ values are bounds and tick units in data units, used for the labels. r_ values are the
	 * same bounds in scene units, used to place the axes and the frame.
	 */
	float co_xmin, co_xmax, co_ymin, co_ymax, co_zmin, co_zmax, 
			  co_xuni, co_yuni, co_zuni,
			  r_xmin, r_xmax, r_ymin, r_ymax, r_zmin, r_zmax, 
			  r_xuni, r_yuni, r_zuni;
	
	/**
	 * Builds up to three mesh planes, one per valid slice index, each as its own LineStripArray in
	 * the same shape. Each plane is built from strips in one direction, then strips in the other,
	 * through the same nodes.
	 */
	public Shape3D getGridSectionShape()
	{
		Shape3D sf= new Shape3D();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		
		Point3f[] coords=null;
		int[] stripCounts=null;
		LineStripArray linestrip=null;
		
		int totalN=0;
		int linN=0;
		
		//slice x
		if(slice_x>-1 && slice_x<gDt.totX)
		{
			int icum=0;
			linN=(gDt.totY+gDt.totZ);
			// For the X section there are totZ strips of totY points and totY strips of totZ
			// points. For example, totY=3 and totZ=2 give stripCounts [3,3,2,2,2] and 12 points.
			totalN=2*gDt.totY*gDt.totZ;
			coords=new Point3f[totalN];
			stripCounts=new int[linN];
			for(int kk=0; kk<gDt.totZ; kk++)
			{
				stripCounts[kk]=gDt.totY;
				for(int jj=0; jj<gDt.totY; jj++)
				{
					int ipos=(kk*gDt.totY+jj)*gDt.totX+slice_x;
					coords[icum]=new Point3f(gDt.x[ipos],gDt.y[ipos],gDt.z[ipos]);
					icum++;
				}
			}
			for(int jj=0; jj<gDt.totY; jj++)
			{
				stripCounts[gDt.totZ+jj]=gDt.totZ;
				for(int kk=0; kk<gDt.totZ; kk++)
				{
					int ipos=(kk*gDt.totY+jj)*gDt.totX+slice_x;
					coords[icum]=new Point3f(gDt.x[ipos],gDt.y[ipos],gDt.z[ipos]);
					icum++;
				}
			}
			//draw section at x
			linestrip= new LineStripArray(totalN,LineStripArray.COORDINATES,stripCounts);
			linestrip.setCoordinates(0,coords);
			sf.addGeometry(linestrip);
		}
		//slice y
		if(slice_y>-1 && slice_y<gDt.totY)
		{
			int icum=0;
			linN=(gDt.totX+gDt.totZ);
			// For the Y section, nodes are fixed at j=slice_y; there are totZ rows of totX points,
			// then totX columns of totZ points.
			totalN=2*gDt.totX*gDt.totZ;
			coords=new Point3f[totalN];
			stripCounts=new int[linN];
			for(int kk=0; kk<gDt.totZ; kk++)
			{
				stripCounts[kk]=gDt.totX;
				for(int ii=0; ii<gDt.totX; ii++)
				{
					int ipos=(kk*gDt.totY+slice_y)*gDt.totX+ii;
					coords[icum]=new Point3f(gDt.x[ipos],gDt.y[ipos],gDt.z[ipos]);
					icum++;
				}
			}
			for(int ii=0; ii<gDt.totX; ii++)
			{
				stripCounts[gDt.totZ+ii]=gDt.totZ;
				for(int kk=0; kk<gDt.totZ; kk++)
				{
					int ipos=(kk*gDt.totY+slice_y)*gDt.totX+ii;
					coords[icum]=new Point3f(gDt.x[ipos],gDt.y[ipos],gDt.z[ipos]);
					icum++;
				}
			}
			//draw section at y
			linestrip= new LineStripArray(totalN,LineStripArray.COORDINATES,stripCounts);
			linestrip.setCoordinates(0,coords);
			sf.addGeometry(linestrip);
		}
		//slice z
		if(slice_z>-1 && slice_z<gDt.totZ)
		{
			int icum=0;
			linN=(gDt.totX+gDt.totY);
			// For the Z section, nodes come from layer slice_z; there are totY rows of totX
			// points, then totX columns of totY points.
			totalN=2*gDt.totX*gDt.totY;
			coords=new Point3f[totalN];
			stripCounts=new int[linN];
			for(int jj=0; jj<gDt.totY; jj++)
			{
				stripCounts[jj]=gDt.totX;
				for(int ii=0; ii<gDt.totX; ii++)
				{
					int ipos=(slice_z*gDt.totY+jj)*gDt.totX+ii;
					coords[icum]=new Point3f(gDt.x[ipos],gDt.y[ipos],gDt.z[ipos]);
					icum++;
				}	
			}
			for(int ii=0; ii<gDt.totX; ii++)
			{
				stripCounts[gDt.totY+ii]=gDt.totY;
				for(int jj=0; jj<gDt.totY; jj++)
				{
					int ipos=(slice_z*gDt.totY+jj)*gDt.totX+ii;
					coords[icum]=new Point3f(gDt.x[ipos],gDt.y[ipos],gDt.z[ipos]);
					icum++;
				}
			}
			//draw section at z
			linestrip= new LineStripArray(totalN,LineStripArray.COORDINATES,stripCounts);
			linestrip.setCoordinates(0,coords);
			sf.addGeometry(linestrip);
		}
		return sf;
	}
	
	//legent
	public BranchGroup legentShapeBG(float legent_size, int legent_font_size, Color3f legentfontcolor)
	{
		
		BranchGroup lgbg=new BranchGroup();
		lgbg.setCapability(BranchGroup.ALLOW_DETACH);

		Shape3D sf= new Shape3D();
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		
		// COLOR_3 and COORDINATES are vertex-format flags inherited from GeometryArray, so they
		// apply to a TriangleArray too.
		TriangleArray triarray=new TriangleArray(3,LineStripArray.COLOR_3|LineStripArray.COORDINATES);
		
		Point3f lp100= new Point3f(0.5f*legent_size,0f,0f);
		Point3f lp010= new Point3f(0f,0.866f*legent_size,0f);
		Point3f lp001= new Point3f(-0.5f*legent_size,0f,0f);
		triarray.setCoordinate(0,lp100);
		triarray.setCoordinate(1,lp010);
		triarray.setCoordinate(2,lp001);
		triarray.setColor(0, new Color3f(1,0,0));
		triarray.setColor(1, new Color3f(0,1,0));
		triarray.setColor(2, new Color3f(0,0,1));
		
		sf.addGeometry(triarray);
		
		lgbg.addChild(sf);
		lgbg.addChild(text2d.addText2D(legent_font_size, legentfontcolor,"100", 0.5f*legent_size, -0.01f));
		lgbg.addChild(text2d.addText2D(legent_font_size, legentfontcolor,"010", -0.03f, 0.866f*legent_size));
		lgbg.addChild(text2d.addText2D(legent_font_size, legentfontcolor,"001", -0.5f*legent_size-0.07f, -0.01f));
		
		return lgbg;
	}
	
	//coord axis
	int number_unit=4;
	/**
	 * Each axis holds number_unit+1 tick segments plus one full-length axis segment, each 2
	 * points. With 4 units, linN=18 and totalN=36. It also recomputes co_*uni and r_*uni, which
	 * coordShapeBG uses for its labels.
	 */
	public Shape3D getCoordinateShape()
	{
		float coord_width=2.6f;
		float blth=0.020f;
		
		Shape3D sf= new Shape3D();
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		
		int linN=3*(number_unit+2);
		int totalN=2*linN;
		Point3f[] coords=new Point3f[totalN];
		Color3f[] colors=new Color3f[totalN];
		int[] stripCounts=new int[linN];
		
		for(int ii=0; ii<linN; ii++) stripCounts[ii]=2;
		
		co_xuni=(co_xmax-co_xmin)/number_unit;
		co_yuni=(co_ymax-co_ymin)/number_unit;
		co_zuni=(co_zmax-co_zmin)/number_unit;
		
		r_xuni=(r_xmax-r_xmin)/number_unit;
		r_yuni=(r_ymax-r_ymin)/number_unit;
		r_zuni=(r_zmax-r_zmin)/number_unit;
			
		//X axis				
		for(int ii=0; ii<number_unit+1; ii++)
		{
			// X ticks hang from the axis by blth in -Y. Y ticks point in -X, and Z ticks also hang
			// in -Y.
			coords[2*ii]=new Point3f(r_xmin+ii*r_xuni,r_ymin,
														r_zmin);	
			coords[2*ii+1]=new Point3f(r_xmin+ii*r_xuni,
																 r_ymin-blth,r_zmin);
		}
		// The axis line goes into the last pair of each block: index 10 for X when number_unit=4.
		coords[2*(number_unit+1)]=new Point3f(r_xmin,
												r_ymin,r_zmin);	
		coords[2*(number_unit+1)+1]=new Point3f(r_xmax,
												r_ymin,r_zmin);
												
		for(int ii=0; ii<2*(number_unit+2); ii++) colors[ii]=new Color3f(1f,0f,0f);
			
		//Y axis
		for(int ii=0; ii<number_unit+1; ii++)
		{
			coords[2*(number_unit+2)+2*ii]=new Point3f(r_xmin,
																							r_ymin+ii*r_yuni,r_zmin);
			coords[2*(number_unit+2)+2*ii+1]=new Point3f(r_xmin
																									-blth,r_ymin+ii*r_yuni,r_zmin);
		}
		// 2*(2*number_unit+3) equals 2*(number_unit+2)+2*(number_unit+1), the last pair of the Y
		// block.
		coords[2*(2*number_unit+3)]=new Point3f(r_xmin,r_ymin
																				,r_zmin);
		coords[2*(2*number_unit+3)+1]=new Point3f(r_xmin,r_ymax
																				,r_zmin);
		for(int ii=2*(number_unit+2); ii<4*(number_unit+2); ii++) colors[ii]=new Color3f(0f,1f,0f);
			
		//Z axis
		for(int ii=0; ii<number_unit+1; ii++)
		{
			coords[4*(number_unit+2)+2*ii]=new Point3f(r_xmin,r_ymin
																				,r_zmin+ii*r_zuni);
			coords[4*(number_unit+2)+2*ii+1]=new Point3f(r_xmin,r_ymin
																						-blth,r_zmin+ii*r_zuni);
		}
		coords[4*(number_unit+2)+2*(number_unit+1)]=new Point3f(r_xmin,r_ymin
																				,r_zmin);
		coords[4*(number_unit+2)+2*(number_unit+1)+1]=new Point3f(r_xmin,r_ymin
																				,r_zmax);
		for(int ii=4*(number_unit+2); ii<6*(number_unit+2); ii++) colors[ii]=new Color3f(0f,0f,1f);

		LineStripArray linestrip= new LineStripArray(totalN,LineStripArray.COORDINATES|LineStripArray.COLOR_3,stripCounts);
		linestrip.setCoordinates(0,coords);
		linestrip.setColors(0,colors);
		
		sf.addGeometry(linestrip);
		// getAppearance(float) overwrites the linewidth field, so the earlier value is saved. The
		// second call puts it back after the 2.6-wide appearance has been set on this shape.
		float temsi=linewidth;
		sf.setAppearance(getAppearance(coord_width));
		getAppearance(temsi);
		return sf;
	}
	
	/**
	 * Draws the 9 box edges in r_ space that getCoordinateShape does not cover; the axes supply
	 * the 3 edges from the minimum corner. Edges parallel to X are red, to Y green and to Z blue,
	 * matching the axis colors.
	 */
	public Shape3D getCoordinateFrameShape()
	{
		float coord_width=2.6f;
		float blth=0.020f;
		
		Shape3D sf= new Shape3D();
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		
		int linN=9;
		int totalN=2*linN;
		Point3f[] coords=new Point3f[totalN];
		Color3f[] colors=new Color3f[totalN];
		int[] stripCounts=new int[linN];
		
		for(int ii=0; ii<linN; ii++) stripCounts[ii]=2;
		
		coords[0]=new Point3f(r_xmin,r_ymin,
												r_zmax);	
		coords[1]=new Point3f(r_xmax,r_ymin,
												r_zmax);
		
		coords[2]=new Point3f(r_xmin,r_ymax,
												r_zmin);	
		coords[3]=new Point3f(r_xmax,r_ymax,
												r_zmin);
												
		coords[4]=new Point3f(r_xmin,r_ymax,
												r_zmax);	
		coords[5]=new Point3f(r_xmax,r_ymax,
												r_zmax);
			
		for(int ii=0; ii<6; ii++) 
			colors[ii]=new Color3f(1f,0f,0f);
	
		coords[6]=new Point3f(r_xmax,r_ymin,
												r_zmin);	
		coords[7]=new Point3f(r_xmax,r_ymax,
												r_zmin);
		
		coords[8]=new Point3f(r_xmin,r_ymin,
												r_zmax);	
		coords[9]=new Point3f(r_xmin,r_ymax,
												r_zmax);
		
		coords[10]=new Point3f(r_xmax,r_ymin,r_zmax);	
		coords[11]=new Point3f(r_xmax,r_ymax,r_zmax);
			
		for(int ii=6; ii<12; ii++) 
			colors[ii]=new Color3f(0f,1f,0f);
		
		coords[12]=new Point3f(r_xmax,r_ymin,r_zmin);	
		coords[13]=new Point3f(r_xmax,r_ymin,r_zmax);
		
		coords[14]=new Point3f(r_xmin,r_ymax,r_zmin);	
		coords[15]=new Point3f(r_xmin,r_ymax,r_zmax);
		
		coords[16]=new Point3f(r_xmax,r_ymax,r_zmin);	
		coords[17]=new Point3f(r_xmax,r_ymax,r_zmax);
			
		for(int ii=12; ii<18; ii++) 
			colors[ii]=new Color3f(0f,0f,1f);

		LineStripArray linestrip= new LineStripArray(totalN,LineStripArray.COORDINATES|LineStripArray.COLOR_3,stripCounts);
		linestrip.setCoordinates(0,coords);
		linestrip.setColors(0,colors);
		
		sf.addGeometry(linestrip);
		float temsi=linewidth;
		sf.setAppearance(getAppearance(coord_width));
		getAppearance(temsi);
		
		return sf;
	}
	
	/**
	 * Builds a text table whose columns Red, Green and Blue match the axis colors, with rows min,
	 * max and unit, each given in data units with exactly three decimals and no grouping. For
	 * example, xmin=0, xmax=10 and number_unit=4 give a unit of 2.500. The decimal separator
	 * follows the default locale.
	 */
	public BranchGroup coordShapeBG(Color3f axisfontcolor)
	{
		BranchGroup cdbg=new BranchGroup();
		cdbg.setCapability(BranchGroup.ALLOW_DETACH);
		
		NumberFormat nf = NumberFormat.getNumberInstance();
		nf.setGroupingUsed(false);
		nf.setMinimumFractionDigits(3);
		nf.setMaximumFractionDigits(3);
		
		co_xuni=(co_xmax-co_xmin)/number_unit;
		co_yuni=(co_ymax-co_ymin)/number_unit;
		co_zuni=(co_zmax-co_zmin)/number_unit;
		
		cdbg.addChild(text2d.addText2D(9, axisfontcolor,"Red", 0.12f, 0.13f));
		cdbg.addChild(text2d.addText2D(9, axisfontcolor,"Green", 0.28f, 0.13f));
		cdbg.addChild(text2d.addText2D(9, axisfontcolor,"Blue", 0.44f, 0.13f));
		cdbg.addChild(text2d.addText2D(9, axisfontcolor,"min", 0.0f, 0.08f));
		cdbg.addChild(text2d.addText2D(9, axisfontcolor,""+nf.format(co_xmin), 0.12f, 0.08f));
		cdbg.addChild(text2d.addText2D(9, axisfontcolor,""+nf.format(co_ymin), 0.28f, 0.08f));
		cdbg.addChild(text2d.addText2D(9, axisfontcolor,""+nf.format(co_zmin), 0.44f, 0.08f));
		cdbg.addChild(text2d.addText2D(9, axisfontcolor,"max", 0.0f, 0.04f));
		cdbg.addChild(text2d.addText2D(9, axisfontcolor,""+nf.format(co_xmax), 0.12f, 0.04f));
		cdbg.addChild(text2d.addText2D(9, axisfontcolor,""+nf.format(co_ymax), 0.28f, 0.04f));
		cdbg.addChild(text2d.addText2D(9, axisfontcolor,""+nf.format(co_zmax), 0.44f, 0.04f));
		cdbg.addChild(text2d.addText2D(9, axisfontcolor,"unit", 0.0f, 0.0f));
		cdbg.addChild(text2d.addText2D(9, axisfontcolor,""+nf.format(co_xuni), 0.12f, 0.0f));
		cdbg.addChild(text2d.addText2D(9, axisfontcolor,""+nf.format(co_yuni), 0.28f, 0.0f));
		cdbg.addChild(text2d.addText2D(9, axisfontcolor,""+nf.format(co_zuni), 0.44f, 0.0f));
			
		return cdbg;
	}
	
	//frame line app
	public float frlinewidth=2.5f;
	public Color frlncolor=new Color(0.9f,0.9f,0.6f);
	public boolean frlnAntia=true;
	/**
	 * Pushes the stored width and color into the frame factory before asking it for an appearance.
	 */
	public Appearance getFrameAppearance()
	{
		framelnapp.linewidth=frlinewidth;
		framelnapp.linecolor=frlncolor;
		return framelnapp.getAppearance();
	}
	
	/**
	 * Each overload records its new value in the matching field, then asks the factory for an
	 * appearance with it.
	 */
	public Appearance getFrameAppearance(float frlinewidth)
	{
		this.frlinewidth=frlinewidth;
		return framelnapp.getAppearance(frlinewidth);
	}
	
	public Appearance getFrameAppearance(Color frlncolor)
	{
		this.frlncolor=frlncolor;
		return framelnapp.getAppearance(frlncolor);
	}
	
	/**
	 * Flips the flag on each call, so two calls return to the first setting.
	 */
	public Appearance getFrameAppearance_changAntia()
	{
		frlnAntia=!frlnAntia;
		return framelnapp.getAppearance(frlnAntia);
	}
	
	//line app
	public float linewidth=1.5f;
	public Color lncolor=new Color(0.1f,0.1f,0.1f);
	public boolean lnAntia=true;
	/**
	 * Same scheme as the frame appearance methods, but using the separate line factory and fields.
	 */
	public Appearance getAppearance()
	{
		lnapp.linewidth=linewidth;
		lnapp.linecolor=lncolor;
		return lnapp.getAppearance();
	}
	
	public Appearance getAppearance(float linewidth)
	{
		this.linewidth=linewidth;
		return lnapp.getAppearance(linewidth);
	}
	
	public Appearance getAppearance(Color lncolor)
	{
		this.lncolor=lncolor;
		return lnapp.getAppearance(lncolor);
	}
	
	public Appearance getAppearance_changAntia()
	{
		lnAntia=!lnAntia;
		return lnapp.getAppearance(lnAntia);
	}
	
	//body appr
	public Appearance getBodyAppearance()
	{
		SurfaceAppearance bodyapp=new SurfaceAppearance();
		bodyapp.getAppearance_ToFill();
		return bodyapp.getAppearance_ToCullNone();
	}
	
	public Color bodycolor=new Color(0.6f,0.0f,0.2f);
	/**
	 * Records the color in bodycolor, then returns the result of the diffuse color call made after
	 * the fill and cull calls.
	 */
	public Appearance getBodyAppearance(Color bodycolor)
	{
		this.bodycolor=bodycolor;
		SurfaceAppearance bodyapp=new SurfaceAppearance();
		bodyapp.getAppearance_ToFill();
		bodyapp.getAppearance_ToCullNone();
		return bodyapp.getAppearance_ToDiffColor(bodycolor);
	}
	
	/**
	 * Calls getAppearance_ToLine instead of getAppearance_ToFill, then returns the cull call's
	 * result.
	 */
	public Appearance getBodyAppearanceNoFill()
	{
		SurfaceAppearance bodyapp=new SurfaceAppearance();
		bodyapp.getAppearance_ToLine();
		return bodyapp.getAppearance_ToCullNone();
	}
	
}
