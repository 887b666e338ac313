package me.gridview;

import java.awt.Color;
import java.io.File;

import javax.media.j3d.Appearance;
import javax.media.j3d.GeometryArray;
import javax.media.j3d.LineStripArray;
import javax.media.j3d.PointArray;
import javax.media.j3d.Shape3D;
import javax.media.j3d.TriangleStripArray;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;

import me.datareader.LatticeData;
import me.datareader.LatticeDataReader;
import me.dialog.ColorPicker;
import me.dialog.LineStylePanel;
import me.miderel.ContourLineBuilder;
import me.miderel.MideRelBuilder;
import me.miderel.LineAppearanceFactory;
import me.miderel.MarchingCubes;
import me.miderel.SurfaceAppearance;
import me.miderel.SerialFileFinder;

/**
 * Builds Java 3D shapes for a lattice: domain frames, slice planes, grain and property surfaces,
 * iso-surfaces, contour lines, velocity arrows and stream lines. Each builder reads every visible
 * domain in turn and clears the read buffers when it is done.
 */
public class GridVisualizer{

	// basic process
	SerialFileFinder fileNameSorter = null;  //file name sorting module
	ColorLegend legend = null;  //legend pane
	LineStylePanel ctpane = null;  //contour line pane
	ColorPicker clpane = null;  //grain color pane
	public LatticeDataReader mdgDt = null;  //grid data read from file
	public LatticeData mdpDt = null;  //information about the property of cells like grain id
	private MideRelBuilder marchcf = null;  //marching cubes module for generating filled iso-surface
	private MarchingCubes marchci = null;  //marching cubes module for generating sub-volumes of grain id
	private ContourLineBuilder marchln = null;  //marching squares module for generating contour line
	SurfaceAppearance polyapp = null;  //Appearance module for filled surface
	LineAppearanceFactory streamlnapp = null;  //Appearance module for streamline
	Appearance streamlnap = null;  //Appearance for streamline
	public ArrowBuilder arrow = null;  //arrow generator module
	private JFrame refFrame = null;  //parent frame
	File currentpath = null;  //current directory of data files

	/**
	 * These are per-domain node index ranges for volume extraction and volume arrows, set in
	 * checkGridData.
	 */
	public int minX[]=null;
	public int maxX[]=null;
	public int minY[]=null;
	public int maxY[]=null;
	public int minZ[]=null;
	public int maxZ[]=null;

	// coloring options
	public float colorvalue;
	public int crdm = 0;

	// gridData file
	String gridDataFileName = null;  //currently opening grid data file name
	public String gridDataFileNames[] = null;  //available grid data file names
	public boolean firstsetscale = true;
	public boolean showDomain[] = null;  //flags
	public boolean firstCheckGrid = true;  //flags
	public int gridDataFileVersion = 0;  //current version of the grid data files, default value 0
	
	//phase/property data file
	String propDataFileName = null;  //currently opening grain id file name
	public String propDataFileNames[] = null;  //available grain id file names
	public boolean showPhase[] = null;  //flags
	public boolean firstCheckProp = true;  //flags
	public int propDataFileVersion = 0;  //current version of the property data files, default value 0
	/**
	 * These are per-domain slice plane indices, and a value outside 0..size-1 hides that plane in
	 * the slice views.
	 */
	public int slice_x[] = null, slice_y[] = null, slice_z[] = null;
	public int currentProperty = -1;  //index of the displayed property, -1 until a property file is read


	public float ctlinewidth = 1.0f;
	public int totDomain = 0;
	public int totPhase = 0;

	public boolean withisoboundary = false;  // whether to add the surface triangles of the iso-surface

	Color defaultcolor = new Color(0.2f, 0.2f, 0.2f);
	Color3f defaultcolor3f = new Color3f(defaultcolor);
	public boolean defaultisocriticalvalue = true;

	// global extent of the grid
	public float xmin, xmax, ymin, ymax, zmin, zmax;

	// property boundaries and iso value
	public float qmin_defined, qmax_defined;
	public float qdcrit;

	//---------------- Constructor -----------------------//
	/**
	 * Construct the grid visualization module which use marching cubes
	 * 
	 * @param originjf parent frame
	 * @param legend   ColorLegend
	 * @param lnpn     LineStylePanel
	 * @param clpn     ColorPicker
	 */
	public GridVisualizer(JFrame originjf, ColorLegend legend, LineStylePanel lnpn, ColorPicker clpn) {
		this.refFrame = originjf;
		this.legend = legend;
		this.ctpane = lnpn;
		this.clpane = clpn;
		streamlnapp = new LineAppearanceFactory();
		currentpath = new File("./");
	}

	//---------------- file names -----------------------//	
	/**
	 * Sort data file names in the given path, if any 
	 * return true if canceled or false otherwise
	 */
	public boolean sortGridDataFileName() {
		fileNameSorter = new SerialFileFinder(refFrame);
		fileNameSorter.sortDataFileName();
		gridDataFileName = fileNameSorter.getFileName();
		// A null name means the chooser was cancelled, and the earlier file list and version are
		// left as they were.
		if (gridDataFileName == null)
			return true;
		gridDataFileNames = fileNameSorter.getFileNames();
		gridDataFileVersion = fileNameSorter.getCurrentPosition();
		fileNameSorter = null;
		return false;
	}
	public boolean sortPropDataFileName() {
		fileNameSorter = new SerialFileFinder(refFrame);
		fileNameSorter.sortDataFileName();
		propDataFileName = fileNameSorter.getFileName();
		// A null name means the chooser was cancelled, and the earlier file list and version are
		// left as they were.
		if (propDataFileName == null)
			return true;
		propDataFileNames = fileNameSorter.getFileNames();
		propDataFileVersion = fileNameSorter.getCurrentPosition();
		fileNameSorter = null;
		return false;
	}

	//---------------- read grid data -----------------------//
	/**
	 * Check whether or not the input file is a GridData binary file, 
	 * if it is true, the header of the file will be read
	 * return false if it is correct, or return true if failed
	 */
	public boolean checkGridData() {
		// A new reader is created for every check, so the previous header is dropped even when
		// this check fails.
		mdgDt = new LatticeDataReader(refFrame);
		// checkData reports failure as 1. On failure the slice and range arrays and the extents
		// keep their earlier contents.
		if (mdgDt.checkData(gridDataFileName) == 1){
			return true;
		}
		totDomain = mdgDt.totDomain;

		slice_x = new int [totDomain];
		slice_y = new int [totDomain];
		slice_z = new int [totDomain];

		minX = new int [totDomain];
		minY = new int [totDomain];
		minZ = new int [totDomain];
		maxX = new int [totDomain];
		maxY = new int [totDomain];
		maxZ = new int [totDomain];

		for(int idom=0; idom<totDomain; idom++) {
			// The x and y slices start on the first plane, and the z slice starts on the top
			// layer.
			slice_x[idom] = 0;  slice_y[idom] = 0;  slice_z[idom] = mdgDt.totz[idom]-1;

			minX[idom] = 0; minY[idom] = 0; minZ[idom] = 0;
			maxX[idom] = mdgDt.totx[idom]-1;
			maxY[idom] = mdgDt.toty[idom]-1; 
			// The default volume range stops at layer 10, or at the top layer for thinner domains,
			// so the first extraction covers at most eleven layers.
			maxZ[idom] = 10;
			if(maxZ[idom]>mdgDt.totz[idom]-1)
				maxZ[idom] = mdgDt.totz[idom]-1;
		}

		// Domain visibility is set up only for the first grid file, so switching to another
		// version keeps the user's choice.
		if (firstCheckGrid) {
			iniShowDomain();
			firstCheckGrid = false;
		}

		xmin = mdgDt.xmin; // global one
		xmax = mdgDt.xmax;
		ymin = mdgDt.ymin;
		ymax = mdgDt.ymax;
		zmin = mdgDt.zmin;
		zmax = mdgDt.zmax;

		return false;
	}
	/** 
	 * Read data like 3D coordinates 
	 */
	public boolean getGridData(int whichDomain){
		if ( mdgDt.getData(whichDomain) == 1 ) {
			return true;
		}
		return false;
	}

	//---------------- read grain id -----------------------//
	/**
	 * Check whether or not the input file is a GrainID binary file, 
	 * if it is correct, the header of the file will be read
	 * 
	 * return true if failed
	 */
	public boolean checkPropertyData(){
		mdpDt = new LatticeData(refFrame);
		if ( mdpDt.checkData(propDataFileName) == 1 ){
			return true;
		}
		totPhase = mdpDt.totPhase;
		clpane.setNoColor(mdpDt.phaseName, mdpDt.totPhase);

		// Visibility and the starting property are set only for the first property file, so later
		// versions keep the current property.
		if (firstCheckProp) {
			iniShowPhase();
			firstCheckProp = false;
			// With no other properties, index 0 selects the velocity modulus.
			currentProperty = 0;
			getDefaultPropertyBoundary();
		}
		return false;
	}
	/** 
	 * Read the grain id data of a domain
	 * 
	 * return true if failed
	 */
	public boolean getGidData(int whichDomain){
		if ( mdpDt.getgIdData(whichDomain) == 1 ) {
			return true;
		}
		return false;
	}       

	//---------------- read any other property data -----------------------// 	
	/**
	 * Define a default value for color legend from the boundaries
	 * of the current property, and set the iso value to their middle
	 */
	public void getDefaultPropertyBoundary(){
		// An index at or past totOtherQ selects the velocity modulus instead of a stored property.
		if(currentProperty<mdpDt.totOtherQ) {
			qmin_defined = mdpDt.qmin[currentProperty]; 
			qmax_defined = mdpDt.qmax[currentProperty];
		}
		else{
			// velocity modulus as the default property
			qmin_defined = mdpDt.qvmodmin; 
			qmax_defined = mdpDt.qvmodmax;
		}
		legend.setBoundaryValue(qmin_defined, qmax_defined);
		// The iso value starts halfway between the bounds; for example, bounds 2 and 6 give 4.
		qdcrit = 0.5f * (qmin_defined + qmax_defined);
	}
	/**
	 * Read the data of a property for a domain, 
	 * the velocity modulus if the index is beyond the other properties
	 * 
	 * return true if failed
	 */
	public boolean getPropertyData(int whichDomain, int whichPara){
		// This follows the same rule as getDefaultPropertyBoundary: indices from totOtherQ upward
		// read the velocity modulus.
		if(whichPara<mdpDt.totOtherQ) {
			if ( mdpDt.getQData(whichDomain, whichPara) == 1 )
				return true;
		}else {
			if ( mdpDt.getSpeedModeData(whichDomain) == 1 ){
				return true;
			}
		}
		return false;
	}

	//---------------- show domains -----------------------//
	/**
	 * Initialize domain display sequence, just show the first domain 
	 * This will be execute only once when the first file is found.
	 * Always show the first domain, whether or not it is blank
	 * 
	 * return true if failed
	 */
	public boolean iniShowDomain() {
		if(totDomain<1)
			return true;
		showDomain = new boolean [totDomain];
		showDomain[0] = true;
		for(int ii=1; ii<totDomain; ii++)
			showDomain[ii] = false;
		return false;
	}

	//---------------- show phases -----------------------//
	/**
	 * Initialize phase display sequence, show all phases 
	 * This will be execute only once when the first file is found
	 * 
	 * return true if failed
	 */
	public boolean iniShowPhase() {
		if(totPhase<1)
			return true;
		showPhase = new boolean [totPhase];
		for(int ii=0; ii<totPhase; ii++)
			showPhase[ii] = true;
		return false;
	}

	//---------------- update data file -----------------------//
	/**
	 * Update and display 3D modeling with new grid file
	 * return true if failed
	 */
	public boolean updateGridData(int tem_grid_version){
		// The previous version is kept so that a failed read can fall back to the last file that
		// opened.
		int tem = gridDataFileVersion;
		gridDataFileVersion = tem_grid_version;
		gridDataFileName = gridDataFileNames[gridDataFileVersion];
		if (checkGridData()) {
			// Both the index and the name are restored so that they keep naming the same file.
			gridDataFileVersion = tem;
			gridDataFileName = gridDataFileNames[gridDataFileVersion];
			JOptionPane.showMessageDialog(refFrame, "Error: failed to update grid files");
			return true;
		}
		return false;
	}
	/**
	 * Update and display 3D modeling with new grain id file
	 * 
	 * return true if failed
	 */
	public boolean updateInfoParaData(int tem_info_version){
		// The previous version is kept so that a failed read can fall back to the last file that
		// opened.
		int tem = propDataFileVersion;
		propDataFileVersion = tem_info_version;
		propDataFileName = propDataFileNames[propDataFileVersion];
		if (checkPropertyData()) {
			propDataFileVersion = tem;
			propDataFileName = propDataFileNames[propDataFileVersion];
			JOptionPane.showMessageDialog(refFrame, "Error: failed to update property files");
			return true;
		}
		return false;
	}

	//---------------- core function: make sub-volume of grain id -----------------------//
	/**
	 * Make sub-volume extraction for each phases
	 * 
	 * return the image shape
	 */
	public Shape3D getDomainISO() {
		marchci = new MarchingCubes();  // re-marching
		Shape3D sf = new Shape3D();
		// A new Shape3D starts with one empty geometry slot, and removing it leaves only the
		// geometries added below.
		sf.removeAllGeometries();
		// The write capabilities let the geometry and appearance be replaced after the shape is
		// live or compiled.
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		for(int idom=0; idom<totDomain; idom++){
			if(!showDomain[idom])
				continue;
			getGridData(idom);
			getGidData(idom);
			marchci.setLatticeData(mdgDt.x, mdgDt.y, mdgDt.z, 
					mdgDt.totX, mdgDt.totY, mdgDt.totZ);
			marchci.setAllGrainID(mdpDt.gId);
			marchci.setCriticalValue(minX[idom], maxX[idom], minY[idom], maxY[idom], minZ[idom], maxZ[idom]);
			
			// Phase 0 is skipped as void, and every other phase adds its surface and body
			// triangles to the same shape.
			for(int igr=1; igr<mdpDt.totPhase; igr++){  // neglect phase id for void
				marchci.setConsideringGrainId(igr, clpane.color[igr]);
				sf.addGeometry(marchci.getSurfaceTriangles());
				sf.addGeometry(marchci.getBodyTriangles());
			}
			marchci.clearData();
		}
		// The grid and grain id buffers are released only once all domains are done.
		mdgDt.clearGridData();
		mdpDt.clearGIdData();
		return sf;
	}

	//---------------- core function: make contour lines for property -----------------------//
	/**
	 * Show property as contour lines on the slice planes 
	 * 
	 * return the image shape
	 */	
	public Shape3D getPropertyContour(){
		marchln = new ContourLineBuilder(ctpane, legend);
		Shape3D sf = new Shape3D();
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		for(int idom=0; idom<totDomain; idom++){
			if(!showDomain[idom])
				continue;
			getGridData(idom);
			getPropertyData(idom, currentProperty);
			marchln.setLatticeData(mdgDt.x, mdgDt.y, mdgDt.z, 
					mdgDt.totX, mdgDt.totY, mdgDt.totZ);
			marchln.setPropertyData(mdpDt.q, qmin_defined, qmax_defined);
			marchln.setSlicePosition(slice_x[idom], slice_y[idom], slice_z[idom]);
			sf.addGeometry(marchln.getContourLines());
			marchln.clearData();
		}
		mdgDt.clearGridData();
		mdpDt.clearQData();
		marchln = null;
		return sf;
	}
	
	float zunit;
	float lgmzmin, lgmzmax;

	//---------------- core function: make iso-surface for property -----------------------//
	/**
	 * Create iso-surfaces for a quantity on the cell centers
	 * @return the image shape
	 */
	public Shape3D getPropertyISO() {
		marchcf = new MideRelBuilder();
		Shape3D sf = new Shape3D();
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		for(int idom=0; idom<totDomain; idom++){
			if(!showDomain[idom])
				continue;
			getGridData(idom);
			getPropertyData(idom, currentProperty);
			marchcf.setLatticeData(mdgDt.x, mdgDt.y, mdgDt.z, 
					mdgDt.totX, mdgDt.totY, mdgDt.totZ);
			marchcf.setPropertyData(mdpDt.q);
			
			marchcf.setCriticalValue(minX[idom], maxX[idom], minY[idom], maxY[idom], minZ[idom], maxZ[idom], qdcrit);
			
			// The outer surface triangles are added only on request, while the body triangles are
			// always added.
			if(withisoboundary)
				sf.addGeometry(marchcf.getSurfaceTriangles());
		sf.addGeometry(marchcf.getBodyTriangles());

			marchcf.clearData();

			lgmzmin = legend.zmin;
			lgmzmax = legend.zmax;
			qdspan = lgmzmax-lgmzmin;
			if(qdspan==0.0f)
				qdspan = 1.0f;

			qdfac = (0.68f-0.0f)/qdspan;		
			// The iso-surface gets a single colour, taken from where the iso value falls in the
			// legend range. It uses the same clamping, flipping and grey rules as the slice
			// colours.
			colorvalue = (qdcrit-lgmzmin)*qdfac;

			if(colorvalue<0.00f) {
				colorvalue = 0.00f;
			}else if(colorvalue>0.68f) {
				colorvalue = 0.68f;
			}
			if(legend.redashighest)
				colorvalue = 0.68f-colorvalue;

			if(legend.greyscale){
				colorvalue = colorvalue/0.68f;
				bodycolor = new Color(colorvalue, colorvalue, colorvalue);
			}else{
				bodycolor = new Color(Color.HSBtoRGB(colorvalue, 1f, 1f));
			}
            // A Shape3D has one appearance, so with several visible domains the colour set for the
            // last one applies to all of them.
            sf.setAppearance(getBodyAppearance(bodycolor));

		}
		mdgDt.clearGridData();
		mdpDt.clearQData();

		return sf;
	}
	
	public float qdspan;
	public float qdfac; 

	//---------------- core function: show color surface on specific slice of property -----------------------//
	/**
	 * Display interpolated color on the slice planes
	 * 	 *     |----------|----------|
     *     | quad(i,j) quad(i+1,j)
     *     |----------|----------|
     *     |   |          |   |
     *     | quad(i,j-1) quad(i+1,j-1)
     *     |----------|----------|
	 * @return the image shape
	 */
	public Shape3D getPropertySurface() {
		Point3f[] coords = null;
		Color3f[] colors = null;
		int[] stripCounts = null;
		TriangleStripArray tristrip = null;
		Shape3D sf = new Shape3D();
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		for(int idom=0; idom<totDomain; idom++) {
			if(!showDomain[idom])
				continue;
			getGridData(idom);
			getPropertyData(idom, currentProperty);
			//----------- for color bar -----------//
			lgmzmin = legend.zmin;
			lgmzmax = legend.zmax;
			qdspan = lgmzmax-lgmzmin;
			// A legend with equal bounds would divide by zero below, so a span of 1 keeps the
			// factor finite.
			if(qdspan==0.0f)
				qdspan = 1.0f;

			// Hue runs from 0 to 0.68 of the HSB wheel across the legend range. For example, a
			// legend of 0..10 gives qdfac 0.068, and a value of 5 maps to hue 0.34.
			qdfac = (0.68f-0.0f)/qdspan;
			if(slice_x[idom]>-1 && slice_x[idom] < mdgDt.totX) {
				int icum = 0;
				// Each strip zigzags between two neighbouring z layers and takes two vertices per
				// y node, so there are totZ-1 strips of 2*totY vertices. With totY=4 and totZ=3
				// that is 2 strips of 8, or 16 vertices. A domain with fewer than two z layers
				// gives no strips.
				int totalN = 2 * mdgDt.totY * (mdgDt.totZ-1);
				coords = new Point3f[totalN];
				colors = new Color3f[totalN];
				stripCounts = new int[mdgDt.totZ-1];
				for(int kk=0; kk<mdgDt.totZ-1; kk++) {
					stripCounts[kk] = 2 * mdgDt.totY;
					for(int jj=0; jj<mdgDt.totY; jj++) {
						// for node z[kk]---z[kk+1]
						int ipos = (kk* mdgDt.totY+jj)* mdgDt.totX+ slice_x[idom]; 
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						// color
						colorvalue = (mdpDt.q[ipos] - lgmzmin)*qdfac;
						if(colorvalue<0.00f) {
							colorvalue = 0.00f;
						}else if(colorvalue>0.68f) {
							colorvalue = 0.68f;
						}
						// Flipping puts the highest values at hue 0, which is red in HSB.
						if(legend.redashighest)
							colorvalue = 0.68f-colorvalue;
						// Dividing by 0.68 stretches the hue range to a full 0..1 grey ramp, so
						// hue 0.34 becomes grey 0.5.
						if(legend.greyscale){
							colorvalue = colorvalue/0.68f;
							colors[icum] = new Color3f(colorvalue,colorvalue,colorvalue);
						}else{
							colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue, 1f, 1f)));
						}
						icum++;
						//next
						ipos = ((kk+1)* mdgDt.totY+jj)* mdgDt.totX+ slice_x[idom]; 
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						// color
						colorvalue = (mdpDt.q[ipos] - lgmzmin)*qdfac;
						if(colorvalue<0.00f) {
							colorvalue = 0.00f;
						}else if(colorvalue>0.68f) {
							colorvalue = 0.68f;
						}
						if(legend.redashighest)
							colorvalue = 0.68f-colorvalue;
						if(legend.greyscale){
							colorvalue = colorvalue/0.68f;
							colors[icum] = new Color3f(colorvalue,colorvalue,colorvalue);
						}else{
							colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue, 1f, 1f)));
						}
						icum++;
					}
				}
				tristrip = new TriangleStripArray(totalN, 
						GeometryArray.COORDINATES | GeometryArray.COLOR_3, 
						stripCounts);
				tristrip.setCoordinates(0, coords);
				tristrip.setColors(0, colors);
				sf.addGeometry(tristrip);
			}

			if(slice_y[idom]>-1 && slice_y[idom] < mdgDt.totY) {
				int icum = 0;
				int totalN = 2 * mdgDt.totX * (mdgDt.totZ-1);
				coords = new Point3f[totalN];
				colors = new Color3f[totalN];
				stripCounts = new int[mdgDt.totZ-1];
				for(int kk=0; kk<mdgDt.totZ-1; kk++) {
					stripCounts[kk] = 2 * mdgDt.totX;
					for(int ii=0; ii<mdgDt.totX; ii++) {
						// for node z[kk]---z[kk+1]
						int ipos = (kk* mdgDt.totY+ slice_y[idom])* mdgDt.totX+ii; 
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						// color
						colorvalue = (mdpDt.q[ipos] - lgmzmin)*qdfac;
						if(colorvalue<0.00f) {
							colorvalue = 0.00f;
						}else if(colorvalue>0.68f) {
							colorvalue = 0.68f;
						}
						if(legend.redashighest)
							colorvalue = 0.68f-colorvalue;
						if(legend.greyscale){
							colorvalue = colorvalue/0.68f;
							colors[icum] = new Color3f(colorvalue,colorvalue,colorvalue);
						}else{
							colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue, 1f, 1f)));
						}
						icum++;
						//next
						ipos = ((kk+1)* mdgDt.totY+slice_y[idom])* mdgDt.totX+ii; 
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						// color
						colorvalue = (mdpDt.q[ipos] - lgmzmin)*qdfac;
						if(colorvalue<0.00f) {
							colorvalue = 0.00f;
						}else if(colorvalue>0.68f) {
							colorvalue = 0.68f;
						}
						if(legend.redashighest)
							colorvalue = 0.68f-colorvalue;
						if(legend.greyscale){
							colorvalue = colorvalue/0.68f;
							colors[icum] = new Color3f(colorvalue,colorvalue,colorvalue);
						}else{
							colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue, 1f, 1f)));
						}
						icum++;
					}
				}
				tristrip = new TriangleStripArray(totalN, 
						GeometryArray.COORDINATES | GeometryArray.COLOR_3, 
						stripCounts);
				tristrip.setCoordinates(0, coords);
				tristrip.setColors(0, colors);
				sf.addGeometry(tristrip);
			}

			if(slice_z[idom]>-1 && slice_z[idom] < mdgDt.totZ) {
				int icum = 0;
				int totalN = 2 * mdgDt.totX * (mdgDt.totY-1);
				coords = new Point3f[totalN];
				colors = new Color3f[totalN];
				stripCounts = new int[mdgDt.totY-1];
				for(int jj=0; jj<mdgDt.totY-1; jj++) {
					stripCounts[jj] = 2 * mdgDt.totX;
					for(int ii=0; ii<mdgDt.totX; ii++) {
						// for node y[jj]---y[jj+1]
						int ipos = (slice_z[idom] * mdgDt.totY+jj) *mdgDt.totX + ii; 
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						// color
						colorvalue = (mdpDt.q[ipos] - lgmzmin)*qdfac;
						if(colorvalue<0.00f) {
							colorvalue = 0.00f;
						}else if(colorvalue>0.68f) {
							colorvalue = 0.68f;
						}
						if(legend.redashighest)
							colorvalue = 0.68f-colorvalue;
						if(legend.greyscale){
							colorvalue = colorvalue/0.68f;
							colors[icum] = new Color3f(colorvalue,colorvalue,colorvalue);
						}else{
							colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue, 1f, 1f)));
						}
						icum++;
						//next
						ipos = (slice_z[idom]*mdgDt.totY+jj+1)*mdgDt.totX +ii; 
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						// color
						colorvalue = (mdpDt.q[ipos] - lgmzmin)*qdfac;
						if(colorvalue<0.00f) {
							colorvalue = 0.00f;
						}else if(colorvalue>0.68f) {
							colorvalue = 0.68f;
						}
						if(legend.redashighest)
							colorvalue = 0.68f-colorvalue;
						if(legend.greyscale){
							colorvalue = colorvalue/0.68f;
							colors[icum] = new Color3f(colorvalue,colorvalue,colorvalue);
						}else{
							colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue, 1f, 1f)));
						}
						icum++;
					}
				}
				tristrip = new TriangleStripArray(totalN, 
						GeometryArray.COORDINATES | GeometryArray.COLOR_3, 
						stripCounts);
				tristrip.setCoordinates(0, coords);
				tristrip.setColors(0, colors);
				sf.addGeometry(tristrip);
			}
		}
		mdgDt.clearGridData();
		mdpDt.clearQData();
		return sf;
	}

	//---------------- core function: create a 3D arrow for velocity on the slice plane-----------------------//
	public float arrowfactor = 1.0f;
	public float defaultarrowfactor = 1.0f;
	public int skip = 3;
	public int min_x, min_y, min_z ;
	public int max_x, max_y, max_z ; 
	/**
	 * Show velocity as arrows in section planes on the selected directions
	 * @return the image shape
	 */
	public Shape3D getVectorSectionShape() {
		Shape3D sf = new Shape3D();
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		// A new arrow builder is created on each call so that it picks up the current skip value.
		arrow = new ArrowBuilder(skip);
		for(int idom=0; idom<totDomain; idom++) {
			if(!showDomain[idom])
				continue;
			getGridData(idom);
			// The grain ids are cleared before the velocity components are read for this domain.
			mdpDt.clearGIdData();
			mdpDt.getVData(idom);
			// Arrow length is scaled by arrowfactor/Qfactor, and the arrows lie on this domain's
			// three slice planes.
			sf.addGeometry(
					arrow.getSectionArrows(
							mdgDt.x, 
							mdgDt.y, 
							mdgDt.z, 
							mdpDt.u, 
							mdpDt.v, 
							mdpDt.w, 
							arrowfactor/mdpDt.Qfactor,
							slice_x[idom], 
							slice_y[idom], 
							slice_z[idom], 
							mdgDt.totX, 
							mdgDt.totY, 
							mdgDt.totZ
							));
			mdpDt.clearVData();
			mdgDt.clearGridData();
		}
		return sf;
	}
	//---------------- core function: create a 3D arrow for velocity in the volume -----------------------//
	/**
	 * Show velocity as arrows in the volume
	 * @return the image shape
	 */
	public Shape3D getVectorVolumeShape() {
		Shape3D sf = new Shape3D();
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		arrow = new ArrowBuilder(skip);
		for(int idom=0; idom<totDomain; idom++) {
			if(!showDomain[idom])
				continue;
			getGridData(idom);
			mdpDt.clearGIdData();
			mdpDt.getVData(idom);
			sf.addGeometry(
					arrow.getVolumeArrows(
							mdgDt.x, 
							mdgDt.y, 
							mdgDt.z, 
							mdpDt.u, 
							mdpDt.v, 
							mdpDt.w, 
							arrowfactor/mdpDt.Qfactor,
							minX[idom], maxX[idom], minY[idom], maxY[idom], minZ[idom], maxZ[idom],
							mdgDt.totX, 
							mdgDt.totY, 
							mdgDt.totZ
							));
			mdpDt.clearVData();
			mdgDt.clearGridData();
		}
		return sf;
	}

	//---------------- core function: create stream lines for velocity -----------------------//
	public int skip_step = 1;
	public float latticefactor = 0.5f; 
	/**
	 * Show velocity as stream lines
	 * @return the image shape
	 */
	public Shape3D getStreamlineShape(StreamLineGenerator nm3DStreamLine) {
		Shape3D sf = new Shape3D();
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		for(int idom=0; idom<totDomain; idom++) {
			if(!showDomain[idom])
				continue;
			getGridData(idom);
			mdpDt.clearGIdData();
			mdpDt.getVData(idom);
			sf.addGeometry(nm3DStreamLine.getColorStreamLines(
							mdgDt.x, 
							mdgDt.y, 
							mdgDt.z, 
							mdpDt.u, 
							mdpDt.v, 
							mdpDt.w, 
							mdpDt.qvmodmin,
							mdpDt.qvmodmax,
							mdgDt.totx[idom], 
							mdgDt.toty[idom], 
							mdgDt.totz[idom],
							legend));
			// The appearance is rebuilt for each domain from the generator's current colour and
			// width, and the shape keeps the last one.
			streamlnap = streamlnapp.getAppearance(
					nm3DStreamLine.streamlncolor, 
					nm3DStreamLine.sreamlnwidth, true);
			sf.setAppearance(streamlnap);
			mdpDt.clearVData();
			mdgDt.clearGridData();
		}
		return sf;
	}

	//---------------- core function: show color surface on specific slice of domain -----------------------//
	/**
	 * Show the grain colors on the slice planes.
	 * Instead of isolines, try to use faces, 
	 *     |----------|----------|
     *     | quad(i,j) quad(i+1,j)
     *     |----------|----------|
     *     |   |          |   |
     *     | quad(i,j-1) quad(i+1,j-1)
     *     |----------|----------|
	 * @return the image shape
	 */
	public Shape3D getDomainSurface() {
		Point3f[] coords = null;
		Color3f[] colors = null;
		int[] stripCounts = null;
		TriangleStripArray tristrip = null;
		Shape3D sf = new Shape3D();
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		for(int idom=0; idom<totDomain; idom++) {
			if(!showDomain[idom])
				continue;
			getGridData(idom);
			getGidData(idom);

			if(slice_x[idom]>-1 && slice_x[idom] < mdgDt.totX) {
				int icum = 0;
				int totalN = 2 * mdgDt.totY * (mdgDt.totZ-1);
				coords = new Point3f[totalN];
				colors = new Color3f[totalN];
				stripCounts = new int[mdgDt.totZ-1];
				for(int kk=0; kk<mdgDt.totZ-1; kk++) {
					stripCounts[kk] = 2 * mdgDt.totY;
					for(int jj=0; jj<mdgDt.totY; jj++) {
						// for node z[kk]---z[kk+1]
						int ipos = (kk* mdgDt.totY+jj)* mdgDt.totX+ slice_x[idom]; 
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						// Each vertex takes the colour of its grain id from the colour picker, so
						// every id in the data needs an entry in clpane.color.
						colors[icum] = new Color3f(clpane.color[mdpDt.gId[ipos]]);
						icum++;
						//next
						ipos = ((kk+1)* mdgDt.totY+jj)* mdgDt.totX+ slice_x[idom]; 
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						colors[icum] = new Color3f(clpane.color[mdpDt.gId[ipos]]);
						icum++;
					}
				}
				tristrip = new TriangleStripArray(totalN,
						GeometryArray.COORDINATES | GeometryArray.COLOR_3, 
						stripCounts);
				tristrip.setCoordinates(0, coords);
				tristrip.setColors(0, colors);
				sf.addGeometry(tristrip);
			}

			if(slice_y[idom]>-1 && slice_y[idom] < mdgDt.totY) {
				int icum = 0;
				int totalN = 2 * mdgDt.totX * (mdgDt.totZ-1);
				coords = new Point3f[totalN];
				colors = new Color3f[totalN];
				stripCounts = new int[mdgDt.totZ-1];
				for(int kk=0; kk<mdgDt.totZ-1; kk++) {
					stripCounts[kk] = 2 * mdgDt.totX;
					for(int ii=0; ii<mdgDt.totX; ii++) {
						// for node z[kk]---z[kk+1]
						int ipos = (kk* mdgDt.totY+ slice_y[idom])* mdgDt.totX+ii; 
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						colors[icum] = new Color3f(clpane.color[mdpDt.gId[ipos]]);
						icum++;
						//next
						ipos = ((kk+1)* mdgDt.totY+slice_y[idom])* mdgDt.totX+ii; 
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						colors[icum] = new Color3f(clpane.color[mdpDt.gId[ipos]]);
						icum++;
					}
				}
				tristrip = new TriangleStripArray(totalN,
						GeometryArray.COORDINATES | GeometryArray.COLOR_3, 
						stripCounts);
				tristrip.setCoordinates(0, coords);
				tristrip.setColors(0, colors);
				sf.addGeometry(tristrip);
			}

			if(slice_z[idom]>-1 && slice_z[idom] < mdgDt.totZ) {
				int icum = 0;
				int totalN = 2 * mdgDt.totX * (mdgDt.totY-1);
				coords = new Point3f[totalN];
				colors = new Color3f[totalN];
				stripCounts = new int[mdgDt.totY-1];
				for(int jj=0; jj<mdgDt.totY-1; jj++) {
					stripCounts[jj] = 2 * mdgDt.totX;
					for(int ii=0; ii<mdgDt.totX; ii++) {
						// for node y[jj]---y[jj+1]
						int ipos = (slice_z[idom] * mdgDt.totY+jj) *mdgDt.totX + ii; 
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						colors[icum] = new Color3f(clpane.color[mdpDt.gId[ipos]]);
						icum++;
						//next
						ipos = (slice_z[idom]*mdgDt.totY+jj+1)*mdgDt.totX +ii; 
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						colors[icum] = new Color3f(clpane.color[mdpDt.gId[ipos]]);
						icum++;
					}
				}
				tristrip = new TriangleStripArray(totalN,
						GeometryArray.COORDINATES | GeometryArray.COLOR_3, 
						stripCounts);
				tristrip.setCoordinates(0, coords);
				tristrip.setColors(0, colors);
				sf.addGeometry(tristrip);
			}
		}
		mdgDt.clearGridData();
		mdpDt.clearGIdData();
		return sf;
	}

	//---------------- core function: show color cloud of property -----------------------//
	/**
	 * Show property as color cloud
	 * @return the image shape
	 */
	public Shape3D getPropColorPointsShape(){
		Point3f coords[] = null;
		Color3f colors[] = null;
		PointArray thosepoints = null;
		int totP = 0;
		int ioff = 0;
		Shape3D sf = new Shape3D();
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);

		for(int idom=0; idom<totDomain; idom++){
			if(!showDomain[idom])
				continue;
			// The point count is taken from the header sizes of the visible domains before any
			// domain body is read.
			totP += mdgDt.totx[idom]*mdgDt.toty[idom]*mdgDt.totz[idom];
		}
		if(totP<1)
			return sf;

		coords = new Point3f[totP];
		colors = new Color3f[totP];
		thosepoints = new PointArray(totP, GeometryArray.COORDINATES | GeometryArray.COLOR_3);
		// get absolute position
		for(int idom=0; idom<totDomain; idom++){
			if(!showDomain[idom])
				continue;
			getGridData(idom);
			// for axis position
			for (int iii = 0; iii < mdgDt.totN; iii++)
				coords[ioff+iii] = new Point3f(mdgDt.x[iii],
						mdgDt.y[iii],
						mdgDt.z[iii]);
			mdgDt.clearGridData();

			// get color
			if(getPropertyData(idom, currentProperty))
				return sf;
			//----------- for color bar -----------//
			lgmzmin = legend.zmin;
			lgmzmax = legend.zmax;
			qdspan = lgmzmax-lgmzmin;
			if(qdspan==0.0f)
				qdspan = 1.0f;

			qdfac = (0.68f-0.0f)/qdspan;

			for (int iii = 0; iii < mdgDt.totN; iii++){
				colorvalue = (mdpDt.q[iii] - lgmzmin)*qdfac;
				if(colorvalue<0.00f) {
					colorvalue = 0.00f;
				}else if(colorvalue>0.68f) {
					colorvalue = 0.68f;
				}
				if(legend.redashighest)
					colorvalue = 0.68f-colorvalue;
				if(legend.greyscale){
					colorvalue = colorvalue/0.68f;
					colors[ioff+iii] = new Color3f(colorvalue,colorvalue,colorvalue);
				}else{
					colors[ioff+iii] = new Color3f(
							new Color(Color.HSBtoRGB(colorvalue, 1f, 1f)));
				}
			}

			mdpDt.clearQData();
			ioff += mdgDt.totx[idom]*mdgDt.toty[idom]*mdgDt.totz[idom];
		}

		thosepoints.setCoordinates(0, coords);
		thosepoints.setColors(0, colors);
		sf.addGeometry(thosepoints);
		return sf;
	}

	//---------------- core function: show domain frames -----------------------//
	/**
	 * Show the frame of the domains 
	 * @return the image shape
	 */
	public Shape3D getGridFrameShape(){
		int icum = 0;
		int ipos = 0;
		int totyx = 0;
		int linN = 0;
		int totalN = 0;
		LineStripArray linestrip = null;
		Point3f[] coords = null;
		int[] stripCounts = null;
		
		Shape3D sf = new Shape3D();
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);

		//-------- evaluate how much to draw -----//
		linN = 12*totDomain; // four for x direction, 4 for y, 4 for z
		stripCounts = new int[linN];
		for(int idom=0; idom<totDomain; idom++) {
			// These sizes come from the header, because no domain body has been read yet. Each
			// direction has four edges of totx, toty or totz nodes.
			totalN += 4*(mdgDt.totx[idom] + mdgDt.toty[idom] + mdgDt.totz[idom]); // there are four sets for each
			for(int ii=0; ii<4; ii++) //edges along x
				stripCounts[ii+idom*12] = mdgDt.totx[idom];
			for(int ii=4; ii<8; ii++) //edges along y
				stripCounts[ii+idom*12] = mdgDt.toty[idom];
			for(int ii=8; ii<12; ii++) //edges along z
				stripCounts[ii+idom*12] = mdgDt.totz[idom];
		}

		coords = new Point3f[totalN];

		// Every domain is drawn here whether or not showDomain marks it, which matches the counts
		// taken above.
		for(int idom=0; idom<totDomain; idom++) {
			getGridData(idom);

			totyx = mdgDt.totY * mdgDt.totX;
			// sequence of plotting: edges along x, along y, along z

			// along x: y first, z first
			for(int ii=0; ii<mdgDt.totX; ii++){
				ipos = ii;
				coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
				icum++;
			}
			// along x: y first, z last
			for(int ii=0; ii<mdgDt.totX; ii++){
				// totN - totyx is the first node of the last z layer. With totX=3, totY=2, totZ=2
				// (totN 12, totyx 6), this edge takes nodes 6 to 8. These offsets hold only while
				// totN equals totX*totY*totZ.
				ipos = mdgDt.totN - totyx + ii;
				coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
				icum++;
			}
			// along x: y last, z last
			for(int ii=0; ii<mdgDt.totX; ii++){
				// totN - totX is the first node of the last row of the last layer, which is nodes
				// 9 to 11 in the 3x2x2 example.
				ipos = mdgDt.totN - mdgDt.totX + ii;
				coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
				icum++;
			}
			// along x: y last, z first
			for(int ii=0; ii<mdgDt.totX; ii++){
				// This is the last row of the first layer, which is nodes 3 to 5 in the 3x2x2
				// example.
				ipos = totyx - mdgDt.totX + ii;
				coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
				icum++;
			}


			// along y: x first, z first
			for(int ii=0; ii<mdgDt.totY; ii++){
				ipos = ii * mdgDt.totX;
				coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
				icum++;
			}
			// along y: x last, z first
			for(int ii=0; ii<mdgDt.totY; ii++){
				ipos = ii * mdgDt.totX + mdgDt.totX - 1;
				coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
				icum++;
			}
			// along y: x last, z last
			for(int ii=0; ii<mdgDt.totY; ii++){
				// This takes the last node of each row in the last layer, which is nodes 8 and 11
				// in the 3x2x2 example.
				ipos = mdgDt.totN - totyx  + (ii+1) * mdgDt.totX - 1;
				coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
				icum++;
			}
			// along y: x first, z last
			for(int ii=0; ii<mdgDt.totY; ii++){
				ipos = mdgDt.totN - totyx  + ii * mdgDt.totX;
				coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
				icum++;
			}


			// along z: x last, y last
			for(int ii=0; ii<mdgDt.totZ; ii++){
				// This takes the last node of each layer, the corner where x and y are at their
				// maximum: nodes 5 and 11 in the 3x2x2 example.
				ipos = (ii + 1) * totyx - 1;
				coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
				icum++;
			}
			// along z: x first, y last
			for(int ii=0; ii<mdgDt.totZ; ii++){
				ipos = (ii + 1) * totyx  - mdgDt.totX;
				coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
				icum++;
			}
			// along z: x first, y first
			for(int ii=0; ii<mdgDt.totZ; ii++){
				ipos = ii * totyx;
				coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
				icum++;
			}
			// along z: x last, y first
			for(int ii=0; ii<mdgDt.totZ; ii++){
				ipos = ii * totyx + mdgDt.totX - 1;
				coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
				icum++;
			}

		}
		mdgDt.clearGridData();
		linestrip = new LineStripArray(totalN, 
				GeometryArray.COORDINATES,
				stripCounts);
		linestrip.setCoordinates(0, coords);
		sf.addGeometry(linestrip);

		return sf;
	}

	//---------------- core function: show section planes -----------------------//
	/**
	 * Show section planes on the selected directions 
	 * @return the Shape3D
	 */
	public Shape3D getGridSectionShape(){
		Point3f[] coords = null;
		int[] stripCounts = null;
		LineStripArray linestrip = null;
		Shape3D sf = new Shape3D();
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);

		for(int idom=0; idom<totDomain; idom++) {
			getGridData(idom);

			// sequence of plotting: axis_x, axis_y, axis_z
			if(slice_x[idom]>-1 && slice_x[idom] < mdgDt.totX) {
				int icum = 0;
				int linN = mdgDt.totY + mdgDt.totZ;
				// One set of totZ lines runs along y and one set of totY lines runs along z, and
				// each set covers all totY*totZ nodes once, so the total is twice that count. With
				// totY=4 and totZ=3 this gives 3 strips of 4 and 4 strips of 3, or 24 vertices.
				int totalN = 2 * mdgDt.totY * mdgDt.totZ;
				coords = new Point3f[totalN];
				stripCounts = new int[linN];
				for(int kk=0; kk<mdgDt.totZ; kk++) {
					stripCounts[kk] = mdgDt.totY;
					for(int jj=0; jj<mdgDt.totY; jj++) {
						int ipos = (kk* mdgDt.totY+jj)* mdgDt.totX+ slice_x[idom]; 
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						icum++;
					}
				}
				for(int jj=0; jj<mdgDt.totY; jj++) {
					// The strips along z follow the totZ strips along y in the same array.
					stripCounts[mdgDt.totZ+jj] = mdgDt.totZ;
					for(int kk=0; kk<mdgDt.totZ; kk++) {
						int ipos = (kk* mdgDt.totY+jj)* mdgDt.totX+ slice_x[idom]; 
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						icum++;
					}
				}
				linestrip = new LineStripArray(totalN, 
						GeometryArray.COORDINATES,
						stripCounts);
				linestrip.setCoordinates(0, coords);
				sf.addGeometry(linestrip);
			}

			if(slice_y[idom]>-1 && slice_y[idom] < mdgDt.totY) {
				int icum = 0;
				int linN = mdgDt.totX + mdgDt.totZ;
				int totalN = 2 * mdgDt.totX * mdgDt.totZ;
				coords = new Point3f[totalN];
				stripCounts = new int[linN];
				for(int kk=0; kk<mdgDt.totZ; kk++) {
					stripCounts[kk] = mdgDt.totX;
					for(int ii=0; ii<mdgDt.totX; ii++) {
						int ipos = (kk* mdgDt.totY+ slice_y[idom])* mdgDt.totX+ii; 
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						icum++;
					}
				}
				for(int ii=0; ii<mdgDt.totX; ii++) {
					stripCounts[mdgDt.totZ+ii] = mdgDt.totZ;
					for(int kk=0; kk<mdgDt.totZ; kk++) {
						int ipos = (kk* mdgDt.totY+ slice_y[idom])* mdgDt.totX+ ii; 
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						icum++;
					}
				}
				linestrip = new LineStripArray(totalN, 
						GeometryArray.COORDINATES,
						stripCounts);
				linestrip.setCoordinates(0, coords);
				sf.addGeometry(linestrip);
			}

			if(slice_z[idom]>-1 && slice_z[idom] < mdgDt.totZ) {
				int icum = 0;
				int linN = mdgDt.totX + mdgDt.totY;
				int totalN = 2 * mdgDt.totX * mdgDt.totY;
				coords = new Point3f[totalN];
				stripCounts = new int[linN];
				for(int jj=0; jj<mdgDt.totY; jj++) {
					stripCounts[jj] = mdgDt.totX;
					for(int ii=0; ii<mdgDt.totX; ii++) {
						int ipos = (slice_z[idom] * mdgDt.totY+jj) *mdgDt.totX + ii; 
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						icum++;
					}
				}
				for(int ii=0; ii<mdgDt.totX; ii++) {
					// The strips along y start after the totY strips along x.
					stripCounts[mdgDt.totY+ii] = mdgDt.totY;
					for(int jj=0; jj<mdgDt.totY; jj++) {
						int ipos = (slice_z[idom] * mdgDt.totY+jj) *mdgDt.totX + ii; 
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						icum++;
					}

				}
				linestrip = new LineStripArray(totalN, 
						GeometryArray.COORDINATES,
						stripCounts);
				linestrip.setCoordinates(0, coords);

				sf.addGeometry(linestrip);
			}
		}
		mdgDt.clearGridData();

		return sf;
	}

	//---------------- appearance: for positive volume -----------------------//
	public Color bodycolor = new Color(0.6f, 0.0f, 0.2f);

	public Appearance getBodyAppearance(Color bodycolor){
		// The chosen colour is also kept in bodycolor for later use.
		this.bodycolor = bodycolor;

		SurfaceAppearance bodyapp = new SurfaceAppearance();
		bodyapp.getAppearance_ToFill();
		bodyapp.getAppearance_ToCullNone();

		return bodyapp.getAppearance_ToDiffColor(bodycolor);
	}

	public Appearance getBodyAppearanceNoFill(){
		SurfaceAppearance bodyapp = new SurfaceAppearance();
		bodyapp.getAppearance_ToLine();
		return bodyapp.getAppearance_ToCullNone();
	}
}
