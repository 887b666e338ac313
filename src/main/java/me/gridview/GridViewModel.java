/*
 * Builds Java 3D shapes for viewing a structured 3D grid and a scalar field sampled on it: an iso
 * surface, contour lines, hue-coloured slice planes, a wireframe of the grid's outer edges,
 * wireframe sections, axes with ticks, and a text table of coordinate bounds. Data goes in through
 * a file chooser: a grid file (sortGridDataFileName, then readGridData) and a field file
 * (sortPhaseFieldDataFileName). The field is read lazily each time an iso or slice shape is built.
 * readGridData has to run before any builder, because the builders index gridDt arrays and use the
 * bounds it sets. The boolean data methods return true on cancel or failure and false on success.
 * The appearance methods keep the public style fields in step with three line-appearance
 * factories.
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
import javax.media.j3d.TriangleStripArray;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;

import me.datareader.GridDataReader;
import me.datareader.NamedFieldData;
import MV85213.Text2DUtil;
import me.miderel.SurfaceAppearance;
import me.miderel.MideRelMesher;
import me.miderel.MideRelMesher2;
import me.miderel.FileSequenceFinder;
import me.miderel.LineAppearanceFactory;
import me.miderel.DataFileFilter;

/**
 * Holds the grid reader, the field reader and all display settings as public mutable fields, so a
 * UI can change a slice index or colour and then ask again for a shape.
 */
public class GridViewModel{
	
	// informations
	Text2DUtil text2d=null;
	public GridDataReader gridDt=null; 			// read  grid file data
	public NamedFieldData phasefieldDt=null;	// read  phasefield data
	MideRelMesher2 isomo=null;		// iso surface when orientation data is present
	MideRelMesher isomm=null;		// iso surface and contour lines otherwise
	LineAppearanceFactory lnapp=null; 	// appearance holder for line Appearance
	LineAppearanceFactory contourapp=null; 	// appearance holder for line Appearance
	LineAppearanceFactory framelnapp=null; 	// appearance holder for line Appearance
	private JFrame refFrame=null;	// parent frame for dialogs
	File currentpath=null;

	public int minX,maxX,minY,maxY,minZ,maxZ;		//display range for x,y,z directions.

	public int slice_x=0, slice_y=0, slice_z=0;		// display slice position
	public float criticalQ =0.5f;	// iso value for the surface
	/**
	 * Hue range for slice colouring: the field minimum maps to down_color and the maximum to
	 * up_color, passed as the hue to Color.HSBtoRGB.
	 */
	public float up_color=0.68f;
	public float down_color=0.0f;
	
	/////////////////////////////////////////////
	// Initialization                          //
	/////////////////////////////////////////////
	public GridViewModel(JFrame refFrame){
		this.refFrame=refFrame;
		lnapp = new LineAppearanceFactory();
		contourapp = new LineAppearanceFactory();
		framelnapp = new LineAppearanceFactory();
		// Start folder for the file chooser until getFileName loads the saved folder from the
		// history file.
		currentpath=new File("./");
		text2d=new Text2DUtil();
		// Both readers are created once and kept for the life of the model; the later readData
		// calls go through these same objects.
		gridDt=new GridDataReader(refFrame);
		phasefieldDt=new NamedFieldData(refFrame);
	}
	 
	/////////////////////////////////////////////
	//  Shapes                                 //
	/////////////////////////////////////////////
	public int update_type=0;
	/**
	 * Reads field component which_c_volume and meshes its iso surface at criticalQ, clipped to the
	 * index box minX..maxX, minY..maxY, minZ..maxZ.
	 */
	public Shape3D getPropIsoShape(){
		Shape3D sf=new Shape3D();

		// If the read fails, an empty Shape3D is returned before any capability is set, so callers
		// get nothing to draw instead of an exception.
		if(readPhaseFieldData(which_c_volume)) return sf;
		
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		
		// MideRelMesher2 is used only when orientation data is present and component 0 is
		// selected.
		if(phasefieldDt.totOri>0&&which_c_volume==0){
			isomo=new MideRelMesher2(gridDt,phasefieldDt);
			sf.addGeometry(isomo.getAllTriangles(minX,maxX,minY,maxY,minZ,maxZ,criticalQ));
		}
		else{
			// Storing the mesher in isomm lets getContourLineShape reuse it later instead of
			// building a new one.
			isomm=new MideRelMesher(gridDt,phasefieldDt);
			sf.addGeometry(isomm.getAllTriangles(minX,maxX,minY,maxY,minZ,maxZ,criticalQ));
		}
		return sf;
	}
	
	public int no_contour=100;
	public boolean geoseries=false;
	/**
	 * Draws no_contour contour lines through the current slice indices, using whatever field
	 * phasefieldDt holds at that moment; unlike the iso and slice builders, it does not read the
	 * field file again.
	 */
	public Shape3D getContourLineShape(){

		Shape3D sf=new Shape3D();
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		float fffc=0;
		// Reuses the mesher left by the last getPropIsoShape call when there is one; otherwise it
		// builds one over the current readers.
		if(isomm==null) isomm=new MideRelMesher(gridDt,phasefieldDt);
		for(int ii=0;ii<no_contour;ii++){
			if(geoseries){//using geometric series
				// Levels start at fmax and halve their distance to fmin each step: with fmin=0 and
				// fmax=1 the levels are 1, 0.5, 0.25, 0.125 and so on. For large ii the ratio
				// rounds to 1, so the later levels collapse onto fmin.
				fffc=phasefieldDt.fmax-(float)((Math.pow(2,(ii*1.))-1.)/Math.pow(2,(ii*1.))*(phasefieldDt.fmax-phasefieldDt.fmin));
				System.out.println(""+ii+" "+fffc);
			}
			else{//linear scale
				// Evenly spaced levels from fmin up to, but not including, fmax: with fmin=0,
				// fmax=1 and no_contour=100 they are 0, 0.01, …, 0.99.
				fffc=ii*(phasefieldDt.fmax-phasefieldDt.fmin)/no_contour+phasefieldDt.fmin;
			}
			//draw all the contour lines
			sf.addGeometry(isomm.getOneContourLine(slice_x,slice_y,slice_z,fffc));
		}
	    return sf;
	}
	 
	/**
	 * Reads component which_c_section, then adds one colour-interpolated triangle-strip surface
	 * for each valid slice plane (x, y and z). One, two or three geometries may be added.
	 */
	public Shape3D getPropSliShape(){
		
		Shape3D sf=new Shape3D();
		if(readPhaseFieldData(which_c_section)) return sf;

		// A plane counts only when its slice index lies inside the grid and it has at least two
		// points along the strip-pairing axis. If no plane qualifies, an empty shape with no
		// capabilities is returned.
		if( (slice_x>-1&&slice_x<gridDt.totX&&(gridDt.totY-1)*gridDt.totZ>0)
		  ||(slice_y>-1&&slice_y<gridDt.totY&&(gridDt.totX-1)*gridDt.totZ>0)
		  ||(slice_z>-1&&slice_z<gridDt.totZ&&(gridDt.totX-1)*gridDt.totY>0) ){

			sf.removeAllGeometries();
			sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
			sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);

			Point3f[] coords=null;
			Color3f[] colors = null;
			int[] stripCounts = null;
			TriangleStripArray trianglestrip=null;
			int totalN=0;
			int linN=0;
			// Field range used to normalise every vertex value before it is turned into a hue.
			float sc=phasefieldDt.fmax-phasefieldDt.fmin;
			
			if(slice_x>-1&&slice_x<gridDt.totX&&(gridDt.totY-1)*gridDt.totZ>0){
				int icum=0,jj,kk,ipos;
				float colorvalue;
				
				linN=gridDt.totY-1;
				// One strip for each neighbouring pair of y rows, each running along z with two
				// vertices per z step. For example, totY=5 and totZ=4 give 4 strips of 8 vertices,
				// 32 in all.
				totalN=2*linN*gridDt.totZ;
				
				coords=new Point3f[totalN];
				colors=new Color3f[totalN];
				stripCounts = new int[linN];
				
				for(jj=0;jj<linN;jj++){
					stripCounts[jj] = 2*gridDt.totZ;				
					for(kk=0;kk<gridDt.totZ;kk++){
					
						// Flat index with x varying fastest, then y, then z: (k·totY + j)·totX +
						// i. The grid coordinates and the field values share this layout.
						ipos=(kk*gridDt.totY+jj)*gridDt.totX+slice_x;
						// Linear hue map. With fmin=0, fmax=2, f=1 and the default hues 0 and
						// 0.68, the hue is 1·0.68/2+0 = 0.34.
						colorvalue=(phasefieldDt.f[ipos]-phasefieldDt.fmin)*(up_color-down_color)/sc+down_color;
						// Full saturation and brightness, so only the hue carries the field value.
						colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1,1)));
						coords[icum]= new Point3f(gridDt.x[ipos],gridDt.y[ipos],gridDt.z[ipos]);icum++;
						
						// Adding totX moves one step in y, to the point in the next row that the
						// current row's point is paired with, giving a zigzag strip.
						ipos+=gridDt.totX;
						colorvalue=(phasefieldDt.f[ipos]-phasefieldDt.fmin)*(up_color-down_color)/sc+down_color;
						colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1,1)));
						coords[icum]= new Point3f(gridDt.x[ipos],gridDt.y[ipos],gridDt.z[ipos]);icum++;					
					}
				}
				// The strip counts split the flat vertex arrays into separate strips, so no
				// triangle joins one row pair to the next.
				trianglestrip = new TriangleStripArray(totalN, TriangleStripArray.COORDINATES |TriangleStripArray.COLOR_3, stripCounts);
				trianglestrip.setCoordinates(0, coords);
				trianglestrip.setColors(0, colors);
				sf.addGeometry(trianglestrip);
			}
			
			if(slice_y>-1&&slice_y<gridDt.totY&&(gridDt.totX-1)*gridDt.totZ>0){
				int icum=0,ii,kk,ipos;
				float colorvalue;
				
				// For the y plane, strips pair neighbouring x columns and run along z.
				linN=gridDt.totX-1;
				totalN=2*linN*gridDt.totZ;
				
				coords=new Point3f[totalN];
				colors=new Color3f[totalN];
				stripCounts = new int[linN];
				
				for(ii=0;ii<linN;ii++){
					stripCounts[ii] = 2*gridDt.totZ;
				
					for(kk=0;kk<gridDt.totZ;kk++){
					
						ipos=(kk*gridDt.totY+slice_y)*gridDt.totX+ii;
						colorvalue=(phasefieldDt.f[ipos]-phasefieldDt.fmin)*(up_color-down_color)/sc+down_color;
						colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1,1)));
						coords[icum]= new Point3f(gridDt.x[ipos],gridDt.y[ipos],gridDt.z[ipos]);icum++;
						
						// Stepping by one index moves one step in x, to the neighbouring column's
						// point.
						ipos++;
						colorvalue=(phasefieldDt.f[ipos]-phasefieldDt.fmin)*(up_color-down_color)/sc+down_color;
						colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1,1)));
						coords[icum]= new Point3f(gridDt.x[ipos],gridDt.y[ipos],gridDt.z[ipos]);icum++;
					}
				}
				trianglestrip = new TriangleStripArray(totalN, TriangleStripArray.COORDINATES |TriangleStripArray.COLOR_3, stripCounts);
				trianglestrip.setCoordinates(0, coords);
				trianglestrip.setColors(0, colors);
				sf.addGeometry(trianglestrip);
			}
			
			if(slice_z>-1&&slice_z<gridDt.totZ&&(gridDt.totX-1)*gridDt.totY>0){
				int icum=0,ii,jj,ipos;
				float colorvalue;

				// For the z plane, strips pair neighbouring x columns and run along y within layer
				// slice_z.
				linN=gridDt.totX-1;
				totalN=2*linN*gridDt.totY;

				coords=new Point3f[totalN];
				colors=new Color3f[totalN];
				stripCounts = new int[linN];

				for(ii=0;ii<linN;ii++){
					stripCounts[ii] = 2*gridDt.totY;
				
					for(jj=0;jj<gridDt.totY;jj++){
					
						ipos=(slice_z*gridDt.totY+jj)*gridDt.totX+ii;
						colorvalue=(phasefieldDt.f[ipos]-phasefieldDt.fmin)*(up_color-down_color)/sc+down_color;
						colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1,1)));
						coords[icum]= new Point3f(gridDt.x[ipos],gridDt.y[ipos],gridDt.z[ipos]);icum++;
						
						ipos++;
						colorvalue=(phasefieldDt.f[ipos]-phasefieldDt.fmin)*(up_color-down_color)/sc+down_color;
						colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1,1)));
						coords[icum]= new Point3f(gridDt.x[ipos],gridDt.y[ipos],gridDt.z[ipos]);icum++;
					}
				}
				trianglestrip = new TriangleStripArray(totalN, TriangleStripArray.COORDINATES |TriangleStripArray.COLOR_3, stripCounts);
				trianglestrip.setCoordinates(0, coords);
				trianglestrip.setColors(0, colors);
				sf.addGeometry(trianglestrip);
			}
		}
		return sf; 
	}
	
	/**
	 * Draws the 12 outer edges of the grid block as line strips through the actual grid points, so
	 * curved grid boundaries follow the grid instead of straight box lines.
	 */
	public Shape3D getGridFrameShape(){
		
		Shape3D sf=new Shape3D();
		// Each axis has four edges. For example, totX=3, totY=4 and totZ=5 give 4·(3+4+5) = 48
		// vertices.
		int totalN=4*(gridDt.totX+gridDt.totY+gridDt.totZ);
		// Only an empty grid on all three axes stops here; any other size builds the strips.
		if(totalN==0) return sf;
		
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		
		int linN=12;
		
		int[] stripCounts = new int[linN];
		Point3f[] coords=new Point3f[totalN];
		
		int ii,ipos,icum=0;
		// Number of points in one z layer; the corner offsets below assume totN equals
		// totX·totY·totZ.
		int totyx=gridDt.totY*gridDt.totX;
					
		for(ii=0;ii<4;ii++) stripCounts[ii] = gridDt.totX;
		for(ii=4;ii<8;ii++) stripCounts[ii] = gridDt.totY;
		for(ii=8;ii<12;ii++) stripCounts[ii] = gridDt.totZ;
		
		// The x-direction edges in order: (y=0, z=0), (y=0, z=top), (y=top, z=top) and (y=top,
		// z=0). The vertex order must match the four stripCounts entries set to totX.
		for(ii=0;ii<gridDt.totX;ii++){
			ipos=ii;
			coords[icum]=new Point3f(gridDt.x[ipos],gridDt.y[ipos],gridDt.z[ipos]);
			icum++;
		}
		for(ii=0;ii<gridDt.totX;ii++){
			ipos=gridDt.totN-totyx+ii;
			coords[icum]=new Point3f(gridDt.x[ipos],gridDt.y[ipos],gridDt.z[ipos]);
			icum++;
		}
		for(ii=0;ii<gridDt.totX;ii++){
			ipos=gridDt.totN-gridDt.totX+ii;
			coords[icum]=new Point3f(gridDt.x[ipos],gridDt.y[ipos],gridDt.z[ipos]);
			icum++;
		}
		for(ii=0;ii<gridDt.totX;ii++){
			ipos=totyx-gridDt.totX+ii;
			coords[icum]=new Point3f(gridDt.x[ipos],gridDt.y[ipos],gridDt.z[ipos]);
			icum++;
		}
		// The y-direction edges: (x=0, z=0), (x=top, z=0), (x=top, z=top) and (x=0, z=top).
		for(ii=0;ii<gridDt.totY;ii++){
			ipos=ii*gridDt.totX;
			coords[icum]=new Point3f(gridDt.x[ipos],gridDt.y[ipos],gridDt.z[ipos]);
			icum++;
		}
		for(ii=0;ii<gridDt.totY;ii++){
			ipos=ii*gridDt.totX+gridDt.totX-1;
			coords[icum]=new Point3f(gridDt.x[ipos],gridDt.y[ipos],gridDt.z[ipos]);
			icum++;
		}
		for(ii=0;ii<gridDt.totY;ii++){
			ipos=gridDt.totN-totyx+(ii+1)*gridDt.totX-1;
			coords[icum]=new Point3f(gridDt.x[ipos],gridDt.y[ipos],gridDt.z[ipos]);
			icum++;
		}
		for(ii=0;ii<gridDt.totY;ii++){
			ipos=gridDt.totN-totyx+ii*gridDt.totX;
			coords[icum]=new Point3f(gridDt.x[ipos],gridDt.y[ipos],gridDt.z[ipos]);
			icum++;
		}
		// The z-direction edges: (x=top, y=top), (x=0, y=top), (x=0, y=0) and (x=top, y=0); each
		// step of ii moves one whole layer.
		for(ii=0;ii<gridDt.totZ;ii++){
			ipos=(ii+1)*totyx-1;
			coords[icum]=new Point3f(gridDt.x[ipos],gridDt.y[ipos],gridDt.z[ipos]);
			icum++;
		}
		for(ii=0;ii<gridDt.totZ;ii++){
			ipos=(ii+1)*totyx-gridDt.totX;
			coords[icum]=new Point3f(gridDt.x[ipos],gridDt.y[ipos],gridDt.z[ipos]);
			icum++;
		}
		for(ii=0;ii<gridDt.totZ;ii++){
			ipos=ii*totyx;
			coords[icum]=new Point3f(gridDt.x[ipos],gridDt.y[ipos],gridDt.z[ipos]);
			icum++;
		}
		for(ii=0;ii<gridDt.totZ;ii++){
			ipos=ii*totyx+gridDt.totX-1;
			coords[icum]=new Point3f(gridDt.x[ipos],gridDt.y[ipos],gridDt.z[ipos]);
			icum++;
		}
		LineStripArray linestrip = new LineStripArray(totalN, LineStripArray.COORDINATES, stripCounts);
		linestrip.setCoordinates(0, coords);
		
		sf.addGeometry(linestrip);
				
		return sf;	
	}
	
	
	/**
	 * Wireframe of every grid line lying in each valid slice plane, one LineStripArray per plane.
	 */
	public Shape3D getGridSectionShape(){
		
		Shape3D sf=new Shape3D();

		// Unlike the slice surfaces, a single row of points is enough here, because line strips
		// need no neighbouring row.
		if( (slice_x>-1&&slice_x<gridDt.totX&&gridDt.totY*gridDt.totZ>0)
		  ||(slice_y>-1&&slice_y<gridDt.totY&&gridDt.totX*gridDt.totZ>0)
		  ||(slice_z>-1&&slice_z<gridDt.totZ&&gridDt.totX*gridDt.totY>0) ){

			sf.removeAllGeometries();
			sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
			sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);

			Point3f[] coords=null;
			int[] stripCounts = null;
			LineStripArray linestrip=null;
			int totalN=0;
			int linN=0;
			
			if(slice_x>-1&&slice_x<gridDt.totX){
				int icum=0,jj,kk,ipos;
				
				// First, one strip per z layer running along y, then one per y row running along
				// z. Both families cover the same totY·totZ points, so the total vertex count is
				// twice that.
				linN=gridDt.totY+gridDt.totZ;
				totalN=2*gridDt.totY*gridDt.totZ;
				
				coords=new Point3f[totalN];
				stripCounts = new int[linN];
				
				for(kk=0;kk<gridDt.totZ;kk++){
					stripCounts[kk] = gridDt.totY;
					for(jj=0;jj<gridDt.totY;jj++){
						ipos=(kk*gridDt.totY+jj)*gridDt.totX+slice_x;
						coords[icum]= new Point3f(gridDt.x[ipos],gridDt.y[ipos],gridDt.z[ipos]);icum++;	
					}
				}
				for(jj=0;jj<gridDt.totY;jj++){
					// The second family's strip counts start after the totZ entries already filled
					// by the first family.
					stripCounts[gridDt.totZ+jj] = gridDt.totZ;
					for(kk=0;kk<gridDt.totZ;kk++){
						ipos=(kk*gridDt.totY+jj)*gridDt.totX+slice_x;
						coords[icum]= new Point3f(gridDt.x[ipos],gridDt.y[ipos],gridDt.z[ipos]);icum++;
					}
				}
				linestrip = new LineStripArray(totalN, LineStripArray.COORDINATES, stripCounts);
				linestrip.setCoordinates(0, coords);
				sf.addGeometry(linestrip);
			}
			
			if(slice_y>-1&&slice_y<gridDt.totY){
				int icum=0,ii,kk,ipos;
				
				linN=gridDt.totX+gridDt.totZ;
				totalN=2*gridDt.totX*gridDt.totZ;
				
				coords=new Point3f[totalN];
				stripCounts = new int[linN];
				
				for(kk=0;kk<gridDt.totZ;kk++){
					stripCounts[kk] = gridDt.totX;
					for(ii=0;ii<gridDt.totX;ii++){
						ipos=(kk*gridDt.totY+slice_y)*gridDt.totX+ii;
						coords[icum]= new Point3f(gridDt.x[ipos],gridDt.y[ipos],gridDt.z[ipos]);icum++;
					}
				}
				for(ii=0;ii<gridDt.totX;ii++){
					// Same layout for the y plane: totZ strips along x, then totX strips along z.
					stripCounts[gridDt.totZ+ii] = gridDt.totZ;
					for(kk=0;kk<gridDt.totZ;kk++){
						ipos=(kk*gridDt.totY+slice_y)*gridDt.totX+ii;						
						coords[icum]= new Point3f(gridDt.x[ipos],gridDt.y[ipos],gridDt.z[ipos]);icum++;
					}
				}
				linestrip = new LineStripArray(totalN, LineStripArray.COORDINATES, stripCounts);
				linestrip.setCoordinates(0, coords);
				sf.addGeometry(linestrip);
			}
			
			if(slice_z>-1&&slice_z<gridDt.totZ){
				int icum=0,ii,jj,ipos;
				
				linN=gridDt.totX+gridDt.totY;
				totalN=2*gridDt.totX*gridDt.totY;
				
				coords=new Point3f[totalN];
				stripCounts = new int[linN];

				for(jj=0;jj<gridDt.totY;jj++){
					stripCounts[jj] = gridDt.totX;
					for(ii=0;ii<gridDt.totX;ii++){
						ipos=(slice_z*gridDt.totY+jj)*gridDt.totX+ii;
						coords[icum]= new Point3f(gridDt.x[ipos],gridDt.y[ipos],gridDt.z[ipos]);icum++;
					}
				}
				for(ii=0;ii<gridDt.totX;ii++){
					// For the z plane: totY strips along x, then totX strips along y, all in layer
					// slice_z.
					stripCounts[gridDt.totY+ii] = gridDt.totY;
					for(jj=0;jj<gridDt.totY;jj++){
						ipos=(slice_z*gridDt.totY+jj)*gridDt.totX+ii;
						coords[icum]= new Point3f(gridDt.x[ipos],gridDt.y[ipos],gridDt.z[ipos]);icum++;
					}
				}
				linestrip = new LineStripArray(totalN, LineStripArray.COORDINATES, stripCounts);
				linestrip.setCoordinates(0, coords);
				sf.addGeometry(linestrip);
			}
		}
		return sf; 
	}
	/////////////////////////////////////////////
	//  Deal with file name                    //
	/////////////////////////////////////////////
	private String getFileName(){
		// Asks for a data file, starting in the folder recorded in ./AcvHist/datafolder.his, and
		// writes the chosen folder back there. Returns the full path, or null when the dialog is
		// cancelled.
		String filename_asis;
		FileInputStream fst;
		try{
			fst = new FileInputStream("./AcvHist/datafolder.his");
			DataInputStream inp = new DataInputStream(fst);
			// Only the first line of the history file is used, as a directory path.
			String lastf=inp.readLine();
			currentpath=new File(lastf);
			inp.close();
		}
		catch(IOException e){
			// A missing or unreadable history file falls back to the working directory.
			currentpath=new File("./");
		}

		filename_asis=null;
		
		JFileChooser chooser = new JFileChooser(currentpath);
		chooser.addChoosableFileFilter(new DataFileFilter());
		chooser.setDialogTitle("Data File to Import");

		// A null parent means the dialog is not attached to refFrame.
		if(chooser.showOpenDialog(null)==JFileChooser.APPROVE_OPTION){
			filename_asis=chooser.getSelectedFile().getPath();
			currentpath=chooser.getCurrentDirectory();

			FileOutputStream outfile;
			try{
				// A failure to write the history file is ignored; the chosen path is still
				// returned.
				outfile=new FileOutputStream("./AcvHist/datafolder.his");
				PrintStream pout = new PrintStream(outfile); 
				pout.println(""+currentpath.getAbsolutePath());
				pout.close();
			}
			catch (IOException e) {}
		}
		return filename_asis;
	}
		
	/////////////////////////////////////////////
	//  Deal with grid file                    //
	/////////////////////////////////////////////
	public String gridDataFileName=null;
	public String[] gridDataFileNames=null;
	public int gridDataFileVersion=0;
	
	/**
	 * Picks a grid file and looks for numbered files that belong to the same series. Returns true
	 * on cancel. gridDataFileNames stays non-null only when several files are found and the user
	 * does not answer No.
	 */
	public boolean sortGridDataFileName(){
		gridDataFileName=getFileName();
		if(gridDataFileName==null) return true;
		FileSequenceFinder aname=new FileSequenceFinder();
		gridDataFileNames=aname.getFileNames(gridDataFileName);
		// Index of the chosen file within the series; updateGridData later indexes the same array.
		gridDataFileVersion=aname.getCurrentPosition();
		if(gridDataFileNames.length>1){
			Object[] options = {"Yes","No"};
			// "No" is the default button. Only pressing it (index 1) drops the series; closing the
			// dialog returns -1 and keeps it.
			int n = JOptionPane.showOptionDialog(refFrame,"Found "+gridDataFileNames.length+" serial files, import all?","about files",JOptionPane.YES_NO_OPTION,JOptionPane.PLAIN_MESSAGE,null,options,options[1]);
			if(n==1) gridDataFileNames=null;
		}
		else gridDataFileNames=null;
		return false;
	}
	
	/////////////////////////////////////////////
	//  Deal with information file             //
	/////////////////////////////////////////////
	public String phaseFieldDataFileName=null;
	public String[] phaseFieldDataFileNames=null;
	public int phaseFieldDataFileVersion=0;
	/**
	 * Same flow as sortGridDataFileName, but for the field file, filling phaseFieldDataFileName,
	 * the series array and the version index.
	 */
	public boolean sortPhaseFieldDataFileName(){
		
		phaseFieldDataFileName=getFileName();
		if(phaseFieldDataFileName==null) return true;
		FileSequenceFinder aname=new FileSequenceFinder();
		phaseFieldDataFileNames=aname.getFileNames(phaseFieldDataFileName);
		phaseFieldDataFileVersion=aname.getCurrentPosition();
		if(phaseFieldDataFileNames.length>1){
			Object[] options = {"Yes","No"};
			int n = JOptionPane.showOptionDialog(refFrame,"Found "+phaseFieldDataFileNames.length+" serial files, import all?","about files",JOptionPane.YES_NO_OPTION,JOptionPane.PLAIN_MESSAGE,null,options,options[1]);
			if(n==1) phaseFieldDataFileNames=null;
		}
		else phaseFieldDataFileNames=null;
		return false;
	}
	
	/////////////////////////////////////////////
	//  manage data                            //
	/////////////////////////////////////////////
	public int which_c_volume=0;
	/**
	 * Field component indices passed to the reader: which_c_volume for the iso surface and
	 * which_c_section for slices.
	 */
	public int which_c_section=0;
	/**
	 * Passed unchanged to every field read; nothing shown here changes them.
	 */
	public boolean reset_bound=true;
	public boolean first_time=true;
	/**
	 * Physical coordinate bounds copied from the grid, shown as labels by coordShapeBG; the *uni
	 * values are one tick spacing.
	 */
	float co_xmin;
	float co_xmax;
	float co_ymin;
	float co_ymax;
	float co_zmin;
	float co_zmax;
	float co_xuni;
	float co_yuni;
	float co_zuni;
	/**
	 * The same bounds in scene units, set by readGridData and used to place the axes and box
	 * lines.
	 */
	float r_xmin;
	float r_xmax;
	float r_ymin;
	float r_ymax;
	float r_zmin;
	float r_zmax;
	float r_xuni;
	float r_yuni;
	float r_zuni;
	/**
	 * Reads the grid file, then resets the display box, the slice indices and both sets of bounds.
	 * Returns true when the reader reports 1.
	 */
	public boolean readGridData(){
		if(gridDt.readData(gridDataFileName)==1) return true;
		
		minX=0;
		minY=0;
		minZ=0;
		maxX=gridDt.totX-1;
		maxY=gridDt.totY-1;
		// The z display range is capped at layers 0..10: totZ=50 gives maxZ=10, and totZ=4 gives
		// maxZ=3.
		maxZ=10;
		if(maxZ>(gridDt.totZ-1)) maxZ=gridDt.totZ-1;
			
		slice_x=0;
		slice_y=0;
		// The z slice starts on the top layer, while the x and y slices start at index 0.
		slice_z=gridDt.totZ-1;
		
		co_xmin=gridDt.xmin;
		co_xmax=gridDt.xmax;
		co_ymin=gridDt.ymin;
		co_ymax=gridDt.ymax;
		co_zmin=gridDt.zmin;
		co_zmax=gridDt.zmax;
		
		// Scene range: each extent is divided by ddd and shifted by the matching offset. For
		// example, xmin=0, xmax=10, ddd=10 and dxd=0.5 give -0.5..0.5.
		r_xmin=-gridDt.dxd;
		r_xmax=(co_xmax-co_xmin)/gridDt.ddd-gridDt.dxd;
		r_ymin=-gridDt.dyd;
		r_ymax=(co_ymax-co_ymin)/gridDt.ddd-gridDt.dyd;
		r_zmin=-gridDt.dzd;
		r_zmax=(co_zmax-co_zmin)/gridDt.ddd-gridDt.dzd;
		
		return false;
	}
	/**
	 * Loads another file of the grid series by index, keeping the current display box and slices.
	 * It needs the series array kept by sortGridDataFileName.
	 */
	public boolean updateGridData(int tem_grid_version){
		
		gridDataFileVersion=tem_grid_version;
		gridDataFileName=gridDataFileNames[gridDataFileVersion];
		if(gridDt.readData(gridDataFileName)==1) return true;
		
		return false;
	}
	
	/**
	 * Reads component which_c from the current field file; a reader result of 1 becomes true.
	 */
	public boolean readPhaseFieldData(int which_c){
		if(phasefieldDt.readData(phaseFieldDataFileName,which_c,reset_bound,first_time)==1) return true;
		return false;
	}
	
	/**
	 * Only switches the file name and index; no reading happens here. The new file is read on the
	 * next getPropIsoShape or getPropSliShape call, so this always returns false.
	 */
	public boolean updatePhaseFieldData(int tem_info_version){
		
		phaseFieldDataFileVersion=tem_info_version;
		phaseFieldDataFileName=phaseFieldDataFileNames[phaseFieldDataFileVersion];

		return false;
	}
	
	/**
	 * Number of tick intervals per axis, shared by the axis shape and the label table.
	 */
	int number_unit=4;
	/**
	 * Draws the three axes from (r_xmin, r_ymin, r_zmin), with number_unit+1 tick marks each,
	 * coloured red for x, green for y and blue for z.
	 */
	public Shape3D getCoordinateShape(){
		
		float coord_width=2.6f;
		float blth=0.02f;			

		Shape3D sf=new Shape3D();
		int jj;

		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		// Each axis has number_unit+1 ticks plus the axis line itself, each a 2-vertex strip. With
		// 4 units that is 18 segments and 36 vertices, 12 per axis.
		int linN=3*(number_unit+2);
		int totalN=2*linN;

		
		Point3f[] coords=new Point3f[totalN];
		Color3f[] colors = new Color3f[totalN]; 
		int[] stripCounts = new int[linN];
		
		for(jj=0;jj<linN;jj++) stripCounts[jj] = 2;
		
		co_xuni=(co_xmax-co_xmin)/number_unit;
		co_yuni=(co_ymax-co_ymin)/number_unit;
		co_zuni=(co_zmax-co_zmin)/number_unit;
		r_xuni=(r_xmax-r_xmin)/number_unit;
		r_yuni=(r_ymax-r_ymin)/number_unit;
		r_zuni=(r_zmax-r_zmin)/number_unit;
		
		 for(int ii=0;ii<number_unit+1;ii++){
			// x ticks stick out toward -y, by blth scene units.
			coords[2*ii]=new Point3f(r_xmin+ii*r_xuni,r_ymin,r_zmin);
			coords[2*ii+1]=new Point3f(r_xmin+ii*r_xuni,r_ymin-blth,r_zmin);
		}
		// The last segment of each axis block is the full axis line from minimum to maximum.
		coords[2*(number_unit+1)]=new Point3f(r_xmin,r_ymin,r_zmin);
		coords[2*(number_unit+1)+1]=new Point3f(r_xmax,r_ymin,r_zmin);
		
		for(int ii=0;ii<2*(number_unit+2);ii++) colors[ii]=new Color3f(1,0,0);
		
		
		for(int ii=0;ii<number_unit+1;ii++){
			// y ticks stick out toward -x, starting after the 12 vertices used by the x block.
			coords[2*(number_unit+2)+2*ii]=new Point3f(r_xmin,r_ymin+ii*r_yuni,r_zmin);
			coords[2*(number_unit+2)+2*ii+1]=new Point3f(r_xmin-blth,r_ymin+ii*r_yuni,r_zmin);
		}
		coords[2*(2*number_unit+3)]=new Point3f(r_xmin,r_ymin,r_zmin);
		coords[2*(2*number_unit+3)+1]=new Point3f(r_xmin,r_ymax,r_zmin);
		
		for(int ii=2*(number_unit+2);ii<4*(number_unit+2);ii++) colors[ii]=new Color3f(0,1,0);
		
		for(int ii=0;ii<number_unit+1;ii++){
			// z ticks also stick out toward -y.
			coords[4*(number_unit+2)+2*ii]=new Point3f(r_xmin,r_ymin,r_zmin+ii*r_zuni);
			coords[4*(number_unit+2)+2*ii+1]=new Point3f(r_xmin,r_ymin-blth,r_zmin+ii*r_zuni);
		}
		
		coords[4*(number_unit+2)+2*(number_unit+1)]=new Point3f(r_xmin,r_ymin,r_zmin);
		coords[4*(number_unit+2)+2*(number_unit+1)+1]=new Point3f(r_xmin,r_ymin,r_zmax);
		
		for(int ii=4*(number_unit+2);ii<6*(number_unit+2);ii++) colors[ii]=new Color3f(0,0,1);
			
		LineStripArray linestrip = new LineStripArray(totalN, LineStripArray.COORDINATES|LineStripArray.COLOR_3, stripCounts);
		linestrip.setCoordinates(0, coords);
		linestrip.setColors(0, colors);
		sf.addGeometry(linestrip);
			
		// getAppearance(float) overwrites the grid-line width field and factory. The old width is
		// saved here and passed back afterwards, so grid lines keep their width after the axes get
		// 2.6.
		float temsi=linewidth;
		sf.setAppearance(getAppearance(coord_width));
		getAppearance(temsi);
		
		return sf;
	}
	/**
	 * Adds the nine box edges the axes leave out, three parallel to each axis and coloured like
	 * it, so axes and frame together outline the whole scene box.
	 */
	public Shape3D getCoordinateFrameShape(){
		
		float coord_width=2.6f;
		float blth=0.02f;			

		Shape3D sf=new Shape3D();
		int jj;

		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		int linN=9;
		int totalN=2*linN;
		
		Point3f[] coords=new Point3f[totalN];
		Color3f[] colors = new Color3f[totalN]; 
		int[] stripCounts = new int[linN];
		
		for(jj=0;jj<linN;jj++) stripCounts[jj] = 2;
		
		// The x-parallel edges lie at (ymin, zmax), (ymax, zmin) and (ymax, zmax), leaving out the
		// (ymin, zmin) edge that the x axis already draws.
		coords[0]=new Point3f(r_xmin,r_ymin,r_zmax);
		coords[1]=new Point3f(r_xmax,r_ymin,r_zmax);
		coords[2]=new Point3f(r_xmin,r_ymax,r_zmin);
		coords[3]=new Point3f(r_xmax,r_ymax,r_zmin);
		coords[4]=new Point3f(r_xmin,r_ymax,r_zmax);
		coords[5]=new Point3f(r_xmax,r_ymax,r_zmax);
		for(int ii=0;ii<6;ii++) colors[ii]=new Color3f(1,0,0);
		
		coords[6]=new Point3f(r_xmax,r_ymin,r_zmin);
		coords[7]=new Point3f(r_xmax,r_ymax,r_zmin);
		coords[8]=new Point3f(r_xmin,r_ymin,r_zmax);
		coords[9]=new Point3f(r_xmin,r_ymax,r_zmax);
		coords[10]=new Point3f(r_xmax,r_ymin,r_zmax);
		coords[11]=new Point3f(r_xmax,r_ymax,r_zmax);
		for(int ii=6;ii<12;ii++) colors[ii]=new Color3f(0,1,0);
			
		coords[12]=new Point3f(r_xmax,r_ymin,r_zmin);
		coords[13]=new Point3f(r_xmax,r_ymin,r_zmax);
		coords[14]=new Point3f(r_xmin,r_ymax,r_zmin);
		coords[15]=new Point3f(r_xmin,r_ymax,r_zmax);
		coords[16]=new Point3f(r_xmax,r_ymax,r_zmin);
		coords[17]=new Point3f(r_xmax,r_ymax,r_zmax);
		for(int ii=12;ii<18;ii++) colors[ii]=new Color3f(0,0,1);
			
		LineStripArray linestrip = new LineStripArray(totalN, LineStripArray.COORDINATES|LineStripArray.COLOR_3, stripCounts);
		linestrip.setCoordinates(0, coords);
		linestrip.setColors(0, colors);
		sf.addGeometry(linestrip);
			
		float temsi=linewidth;
		sf.setAppearance(getAppearance(coord_width));
		getAppearance(temsi);
		
		return sf;
	}
	
	
	/**
	 * Builds a small text table with rows min, max and unit and columns Red, Green and Blue, which
	 * match the x, y and z axis colours, using the physical bounds.
	 */
	public BranchGroup coordShapeBG(Color3f axisfontcolor){
		BranchGroup cdbg=new  BranchGroup();
		// Detach permission lets the table be removed from a live scene and replaced when bounds
		// change.
		cdbg.setCapability(BranchGroup.ALLOW_DETACH);
					
		// Exactly three decimals and no grouping. With co_xmin=0, co_xmax=10 and 4 units, the row
		// values are 0.000, 10.000 and 2.500; the separator follows the default locale.
		NumberFormat nf = NumberFormat.getNumberInstance();
		nf.setGroupingUsed(false);
		nf.setMinimumFractionDigits(3);
		nf.setMaximumFractionDigits(3);

		// Recomputed here so the labels match the current bounds, even when getCoordinateShape has
		// not run since the last grid read.
		co_xuni=(co_xmax-co_xmin)/number_unit;
		co_yuni=(co_ymax-co_ymin)/number_unit;
		co_zuni=(co_zmax-co_zmin)/number_unit;
			
		cdbg.addChild(text2d.addText2D(9,axisfontcolor,"Red", 0.12f,0.13f));
		cdbg.addChild(text2d.addText2D(9,axisfontcolor,"Green", 0.28f,0.13f));
		cdbg.addChild(text2d.addText2D(9,axisfontcolor,"Blue", 0.44f,0.13f));
		
		cdbg.addChild(text2d.addText2D(9,axisfontcolor,"min", 0.00f,0.08f));
		cdbg.addChild(text2d.addText2D(9,axisfontcolor,""+nf.format(co_xmin), 0.12f,0.08f));
		cdbg.addChild(text2d.addText2D(9,axisfontcolor,""+nf.format(co_ymin), 0.28f,0.08f));
		cdbg.addChild(text2d.addText2D(9,axisfontcolor,""+nf.format(co_zmin), 0.44f,0.08f));
		
		cdbg.addChild(text2d.addText2D(9,axisfontcolor,"max", 0.00f,0.04f));
		cdbg.addChild(text2d.addText2D(9,axisfontcolor,""+nf.format(co_xmax), 0.12f,0.04f));
		cdbg.addChild(text2d.addText2D(9,axisfontcolor,""+nf.format(co_ymax), 0.28f,0.04f));
		cdbg.addChild(text2d.addText2D(9,axisfontcolor,""+nf.format(co_zmax), 0.44f,0.04f));
		
		cdbg.addChild(text2d.addText2D(9,axisfontcolor,"unit", 0.00f,0.00f));
		cdbg.addChild( text2d.addText2D(9,axisfontcolor,""+nf.format(co_xuni),  0.12f,0.00f));		
		cdbg.addChild( text2d.addText2D(9,axisfontcolor,""+nf.format(co_yuni),  0.28f,0.00f));		
		cdbg.addChild( text2d.addText2D(9,axisfontcolor,""+nf.format(co_zuni),  0.44f,0.00f));
		
		return cdbg;
	}
	
	/////////////////////////////////////////////
	//  functions of appearance: contourline   //
	/////////////////////////////////////////////
	
	public float ctlinewidth = 1.5f;
	public Color ctlncolor =new Color(0.5f,0.5f,0.6f);
	public boolean ctlnAntia=true;
	/**
	 * Copies width, colour and antialias setting into the contour factory before asking it for an
	 * appearance.
	 */
	public Appearance getContourAppearance(){
		contourapp.linewidth=ctlinewidth;
		contourapp.linecolor=ctlncolor;
		contourapp.lineAntia=ctlnAntia;
		
		return contourapp.getAppearance();
	}
	
	/**
	 * Each single-setting overload stores the new value in its field, so a later no-argument call
	 * reuses it, and passes only that value to the factory.
	 */
	public Appearance getContourAppearance(float ctlinewidth){
	    this.ctlinewidth = ctlinewidth; 
		return contourapp.getAppearance(ctlinewidth);
	}
	public Appearance getContourAppearance(Color ctlncolor){
	    this.ctlncolor=ctlncolor; 

	    return contourapp.getAppearance(ctlncolor);
	}
		
	/**
	 * Flips the stored antialias flag and gives the new state to the factory.
	 */
	public Appearance getContourAppearance_changAntia(){
		ctlnAntia=!ctlnAntia;
	    return contourapp.getAppearance(ctlnAntia);
	}	
	
	/////////////////////////////////////////////
	//  functions of appearance: framelines   //
	/////////////////////////////////////////////
	
	public float frlinewidth = 2.5f;
	public Color frlncolor =new Color(0.9f,0.9f,0.6f);
	public boolean frlnAntia=true;
	/**
	 * Copies only width and colour into the frame factory; the frlnAntia flag is not copied here.
	 */
	public Appearance getFrameAppearance(){
		
		framelnapp.linewidth=frlinewidth;
		framelnapp.linecolor=frlncolor;
		
		return framelnapp.getAppearance();

	}
	
	public Appearance getFrameAppearance(float frlinewidth){
	    this.frlinewidth = frlinewidth;
    
		return framelnapp.getAppearance(frlinewidth);
	}

	public Appearance getFrameAppearance(Color frlncolor){
	    this.frlncolor=frlncolor;

	    return framelnapp.getAppearance(frlncolor);
	}
	
	/**
	 * Flips frlnAntia and hands the new state to the frame factory.
	 */
	public Appearance getFrameAppearance_changAntia(){
		frlnAntia=!frlnAntia;
	    return framelnapp.getAppearance(frlnAntia);
	}
	
	/////////////////////////////////////////////
	//  functions of appearance: gridlines    //
	/////////////////////////////////////////////
	
	public float linewidth = 1.5f;
	public Color lncolor =new Color(0.1f,0.1f,0.1f);
	public boolean lnAntia=true;
	/**
	 * Grid-line appearance, also used for the axes through the width swap in the coordinate
	 * shapes; it copies width and colour but not lnAntia.
	 */
	public Appearance getAppearance(){
		
		lnapp.linewidth=linewidth;
		lnapp.linecolor=lncolor;
		
		return lnapp.getAppearance();

	}
	
	public Appearance getAppearance(float linewidth){
	    this.linewidth = linewidth;
    
		return lnapp.getAppearance(linewidth);
	}

	public Appearance getAppearance(Color lncolor){
	    this.lncolor=lncolor;

	    return lnapp.getAppearance(lncolor);
	}
	
	public Appearance getAppearance_changAntia(){
		lnAntia=!lnAntia;
	    return lnapp.getAppearance(lnAntia);
	}
	
	/////////////////////////////////////////////
	//  functions of appearance: body          //
	/////////////////////////////////////////////
	public Appearance getBodyAppearance(){
		// Creates a new SurfaceAppearance on every call, applies the fill call first, and returns
		// what the cull-none call gives back.
		SurfaceAppearance bodyapp=new SurfaceAppearance();
		bodyapp.getAppearance_ToFill();
		
		return bodyapp.getAppearance_ToCullNone();
	}
	
	public Color bodycolor =new Color(0.6f,0.0f,0.2f);
	/**
	 * Stores bodycolor, then applies fill, cull-none and diffuse colour in that order on one new
	 * SurfaceAppearance, returning the last result.
	 */
	public Appearance getBodyAppearance(Color bodycolor){
	    this.bodycolor=bodycolor;
		SurfaceAppearance bodyapp=new SurfaceAppearance();
		bodyapp.getAppearance_ToFill();
		bodyapp.getAppearance_ToCullNone();
		
		return bodyapp.getAppearance_ToDiffColor(bodycolor);
	}
	
	/**
	 * Same as the plain body appearance, but with the line call in place of the fill call.
	 */
	public Appearance getBodyAppearanceNoFill(){
		SurfaceAppearance bodyapp=new SurfaceAppearance();
		bodyapp.getAppearance_ToLine();
		
		return bodyapp.getAppearance_ToCullNone();
	}
	
}
