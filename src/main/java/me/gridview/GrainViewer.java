/*
 * Loads grid and grain/property data through two loaders and turns them into Java 3D Shape3D
 * objects for display. The grid and property files are first chosen by the sort methods, which
 * record a file list and a position in it. The check methods then read headers and size the
 * per-domain slice and crop arrays. Each builder loops over the visible domains, loads that
 * domain's node coordinates plus grain ids or property values, and feeds them to a marcher or
 * builds strips directly. It clears the loaded arrays before returning. Property colours come from
 * the legend range mapped onto a hue scale from 0 to 0.68, or onto grey.
 */
package me.gridview;

import java.awt.Color;
import java.io.File;

import javax.media.j3d.Appearance;
import javax.media.j3d.GeometryArray;
import javax.media.j3d.LineArray;
import javax.media.j3d.LineStripArray;
import javax.media.j3d.PointArray;
import javax.media.j3d.Shape3D;
import javax.media.j3d.TriangleStripArray;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;

import me.datareader.GrainDataLoader;
import me.datareader.MultiDomainLoader;
import me.dialog.LineStylePanel;
import me.miderel.SurfaceAppearance;
import me.miderel.ContourLineBuilder;
import me.miderel.MideRelBuilder;
import me.miderel.MarchingCubes;
import me.miderel.SerialFileFinder;

/**
 * Reading data and calculation
 */

public class GrainViewer {

	/**
	 * File finder kept only while a sort method runs; each sort method sets it back to null once
	 * it succeeds.
	 */
	SerialFileFinder fnm = null;
	/**
	 * Grid loader; checkGridData replaces it on every call, and the builders read its x, y, z node
	 * arrays after getGridData has filled them for one domain.
	 */
	public MultiDomainLoader mdgDt = null;
	/**
	 * Property and grain loader; checkPropertyData replaces it, and the builders read gId, q,
	 * phaseId and the o_r/o_g/o_b colour arrays from it.
	 */
	public GrainDataLoader mdpDt = null;
	/**
	 * Each builder that uses a marcher creates a fresh instance at its start.
	 */
	private MideRelBuilder isoMarcher = null;
	private MarchingCubes domainMarcher = null;
	private ContourLineBuilder contourMarcher = null;
	SurfaceAppearance polyapp = null;
	private JFrame refFrame = null;
	File currentpath = null;
	ColorLegend legend = null;
	LineStylePanel ctpane = null;

	/**
	 * Per-domain crop box in node indices, passed to the marchers as their critical range;
	 * checkGridData sets it to the whole x and y range and z 0..min(10, totz-1).
	 */
	public int [] minX = null;
	public int [] maxX = null;
	public int [] minY = null;
	public int [] maxY = null;
	public int [] minZ = null;
	public int [] maxZ = null;

	/**
	 * Scratch value shared by every colouring loop: first a hue in [0, 0.68], then, in greyscale
	 * mode, a grey level in [0, 1].
	 */
	public float colorvalue;
	
	public int crdm = 0;

	String gridDataFileName = null;
	public String[] gridDataFileNames = null;
	public boolean firstsetscale = true;
	/**
	 * These flags make checkGridData and checkPropertyData build the visibility arrays only on
	 * their first successful call, so visibility survives a change of file version.
	 */
	public boolean firstCheckGrid = true;
	public boolean firstCheckProp = true;
	/**
	 * One flag per domain or phase; a builder skips a domain whose flag is false and skips a grain
	 * whose phase flag is false.
	 */
	public boolean[] showDomain = null;
	public boolean[] showPhase = null;
	/**
	 * Index of the current file within gridDataFileNames; updateGridData moves it and restores it
	 * on failure.
	 */
	public int gridDataFileVersion = 0;

	String propDataFileName = null;
	public String[] propDataFileNames = null;
	public int propDataFileVersion = 0;

	/**
	 * Per-domain slice node indices for the x, y and z section planes; a value outside 0..tot-1
	 * switches that plane off in getPropertySurface and getGridSectionShape.
	 */
	public int[] slice_x = null;
	public int[] slice_y = null;
	public int[] slice_z = null;

	/**
	 * Index of the property column in use; it stays -1 until a property file with at least one
	 * extra quantity is checked.
	 */
	public int currentProperty = -1;

	public float ctlinewidth = 1.0f;

	public int totDomain = 0;
	public int totPhase = 0;

	public Color bodycolor = new Color(0.6f, 0.0f, 0.2f);
	/**
	 * Fixed colour given to every grain in getDomainInterface, so interfaces are drawn in one dark
	 * shade and not in grain colours.
	 */
	public Color3f lnterfacecolor = new Color3f(0.1f, 0.1f, 0.1f);

	public float xmin, xmax, ymin, ymax, zmin, zmax;

	/**
	 * Range of the current property taken from the loader by getDefaultPropertyBoundary.
	 */
	public float qmin_defined, qmax_defined;
	/**
	 * qdcrit is the iso level used by getPropertyISO; qdspan and qdfac hold the legend span and
	 * the 0.68/span scale during colouring.
	 */
	public float qdspan, qdfac, qdcrit;

	/**
	 * Stores the frame used as dialog parent and the legend and line-style panel that the contour
	 * and colour code read later.
	 */
	public GrainViewer(JFrame parentFrame, ColorLegend colorbar,
			LineStylePanel pane) {
		refFrame = parentFrame;
		legend = colorbar;
		ctpane = pane;
		// Starting directory is the working directory.
		currentpath = new File("./");
	}

	/**
	 * Lets the file finder pick a grid file and records the whole numbered series plus the chosen
	 * position. It returns true when no file was chosen, following the class-wide rule that true
	 * means failure.
	 */
	public boolean sortGridDataFileName() {		
		fnm = new SerialFileFinder(refFrame);
		fnm.sortDataFileName();
		gridDataFileName = fnm.getFileName();
		// On this early return the previous name list and version stay in place, and fnm keeps the
		// finder.
		if (gridDataFileName == null)
			return true;
		gridDataFileNames = fnm.getFileNames();
		gridDataFileVersion = fnm.getCurrentPosition();
		// The finder is not needed after its results are copied.
		fnm = null;
		return false;
	}

	/**
	 * Same flow as sortGridDataFileName, filling the property file name, list and version instead.
	 */
	public boolean sortPropDataFileName() {
		fnm = new SerialFileFinder(refFrame);
		fnm.sortDataFileName();
		propDataFileName = fnm.getFileName();
		if (propDataFileName == null)
			return true;
		propDataFileNames = fnm.getFileNames();
		propDataFileVersion = fnm.getCurrentPosition();
		fnm = null;
		return false;
	}

	/**
	 * Reads the grid header, sets totDomain and the physical extents, and allocates fresh slice
	 * and crop arrays with default values. It returns true on a read failure.
	 */
	public boolean checkGridData() {
		mdgDt = new MultiDomainLoader(refFrame);

		// A failure returns before any array is touched, so the earlier slice and crop arrays
		// stay, though mdgDt already points to the new loader.
		if (mdgDt.checkData(gridDataFileName) == 1)
			return true;
		totDomain = mdgDt.totDomain;

		// The arrays are reallocated on every successful call, so slices and crop boxes set by the
		// user go back to their defaults whenever a grid file is checked.
		slice_x = new int[totDomain];
		slice_y = new int[totDomain];
		slice_z = new int[totDomain];

		minX = new int[totDomain];
		minY = new int[totDomain];
		minZ = new int[totDomain];

		maxX = new int[totDomain];
		maxY = new int[totDomain];
		maxZ = new int[totDomain];
		
		for (int idom = 0; idom < totDomain; idom++) {
			slice_x[idom] = 0;
			slice_y[idom] = 0;
			// Default sections are the x=0 and y=0 planes and the top z layer.
			slice_z[idom] = mdgDt.totz[idom] - 1;
			
			minX[idom] = 0;
			minY[idom] = 0;
			minZ[idom] = 0;

			maxX[idom] = mdgDt.totx[idom] - 1;
			maxY[idom] = mdgDt.toty[idom] - 1;
			// The crop box shows at most the lowest 11 z layers; for example totz=6 gives maxZ=5,
			// while totz=40 keeps maxZ=10.
			maxZ[idom] = 10;

			if (maxZ[idom] > mdgDt.totz[idom] - 1) maxZ[idom] = mdgDt.totz[idom] - 1;

		}

		// Visibility is initialised only once, so a later reload with a different domain count
		// keeps the old showDomain array.
		if (firstCheckGrid) {
			iniShowDomain();	
			firstCheckGrid = false;
		}

		// Physical bounds of the whole grid, copied from the loader header.
		xmin = mdgDt.xmin;
		xmax = mdgDt.xmax;
		ymin = mdgDt.ymin;
		ymax = mdgDt.ymax;
		zmin = mdgDt.zmin;
		zmax = mdgDt.zmax;

		return false;
	}

	/**
	 * Loads one domain's node coordinates into mdgDt and returns true when the loader reports 1
	 * (failure).
	 */
	public boolean getGridData(int whichDomain) {
		if (mdgDt.getData(whichDomain) == 1)
			return true;
		return false;
	}

	/**
	 * Reads the property header and sets totPhase. On the first success it also shows all phases
	 * and selects property 0 with its default legend range.
	 */
	public boolean checkPropertyData() {
		mdpDt = new GrainDataLoader(refFrame);

		if (mdpDt.checkData(propDataFileName) == 1)
			return true;
		totPhase = mdpDt.totPhase;

		if (firstCheckProp) {
			iniShowPhase();
			firstCheckProp = false;
			// With no extra quantities, currentProperty stays -1 and the property builders must
			// not be used.
			if (mdpDt.totOtherQ > 0) {
				currentProperty = 0;
				getDefaultPropertyBoundary();
			}
		}	
		return false;
	}

	/**
	 * Loads one domain's per-node grain ids into mdpDt.gId; true means failure.
	 */
	public boolean getGidData(int whichDomain) {
		if (mdpDt.getgIdData(whichDomain) == 1)
			return true;
		return false;
	}

	/**
	 * Resets the legend and the stored range to the loader's min and max for currentProperty,
	 * which must be a valid index.
	 */
	public void getDefaultPropertyBoundary() {
		legend.setBoundaryValue(mdpDt.qmin[currentProperty],
				mdpDt.qmax[currentProperty]);
		
		qmin_defined = mdpDt.qmin[currentProperty];
		qmax_defined = mdpDt.qmax[currentProperty];

		// The iso level starts at the midpoint: qmin 2 and qmax 8 give qdcrit 5.
		qdcrit = 0.5f * (qmax_defined + qmin_defined);
	}

	/**
	 * Loads the values of property whichPara for one domain into mdpDt.q; true means failure.
	 */
	public boolean getPropertyData(int whichDomain, int whichPara) {
		if (mdpDt.getQData(whichDomain, whichPara) == 1)
			return true;
		return false;
	}

	/**
	 * Allocates showDomain with only domain 0 visible. With no domains it returns true and leaves
	 * the array unallocated.
	 */
	public boolean iniShowDomain() {
		if (totDomain < 1)
			return true;
		showDomain = new boolean[totDomain];
		showDomain[0] = true;
		for (int ii = 1; ii < totDomain; ii++)	{
			showDomain[ii] = false;
		}
		return false;
	}

	/**
	 * Allocates showPhase with every phase visible; with no phases it returns true.
	 */
	public boolean iniShowPhase() {
		if (totPhase < 1)
			return true;
		showPhase = new boolean[totPhase];
		for (int ii = 0; ii < totPhase; ii++)
			showPhase[ii] = true;
		return false;
	}


	/**
	 * Switches to another version of the grid series by index and checks it. On failure it puts
	 * back the previous version, name and loader, shows an error dialog and returns true.
	 */
	public boolean updateGridData(int tem_grid_version) {
		int tem = gridDataFileVersion;
		// The old loader is kept because checkGridData replaces mdgDt before it knows whether the
		// read works.
		MultiDomainLoader temDt = mdgDt;
		gridDataFileVersion = tem_grid_version;
		gridDataFileName = gridDataFileNames[gridDataFileVersion];
		if (checkGridData()) {
			gridDataFileVersion = tem;
			mdgDt = temDt;
			gridDataFileName = gridDataFileNames[gridDataFileVersion];
			JOptionPane.showMessageDialog(refFrame,
					"Error: failed to update grid files");
			return true;
		}
		return false;
	}

	/**
	 * Switches to another version of the property series; on failure it puts back the previous
	 * version and name, shows an error dialog and returns true.
	 */
	public boolean updateInfoParaData(int tem_info_version) {
		int tem = propDataFileVersion;
		propDataFileVersion = tem_info_version;
		propDataFileName = propDataFileNames[propDataFileVersion];
		if (checkPropertyData()) {
			propDataFileVersion = tem;
			propDataFileName = propDataFileNames[propDataFileVersion];
			JOptionPane.showMessageDialog(refFrame,
					"Error: failed to update property files");
			return true;
		}
		return false;
	}

	/**
	 * Builds closed grain volumes inside each visible domain's crop box. For every grain whose
	 * phase is shown it adds the marcher's surface triangles and body triangles in the grain's own
	 * colour.
	 */
	public Shape3D getDomainISO() {
		domainMarcher = new MarchingCubes();
		Shape3D sf = new Shape3D();
		// Empties the geometry list so that the shape holds only the pieces added below.
		sf.removeAllGeometries();
		// These capabilities let the caller swap appearance or geometry after the shape is live in
		// a scene.
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);

		for (int idom = 0; idom < totDomain; idom++) {
			if (showDomain[idom]) {
				// Grid coordinates and grain ids must both be loaded for this domain before the
				// marcher reads them.
				getGridData(idom);
				getGidData(idom);

				domainMarcher.setLatticeData(mdgDt.x, mdgDt.y, mdgDt.z,
						mdgDt.totX, mdgDt.totY, mdgDt.totZ);
				domainMarcher.setAllGrainID(mdpDt.gId);
				// Limits marching to the index box kept in minX..maxZ for this domain.
				domainMarcher.setCriticalValue(minX[idom], maxX[idom], minY[idom], maxY[idom],
						minZ[idom], maxZ[idom]);

				 for(int igr=0; igr<mdpDt.totGrain; igr++) {
					 // Each grain is marched separately, so a grain's phase flag alone decides
					 // whether it is added.
					 if(showPhase[mdpDt.phaseId[igr]]) {
						 domainMarcher.setConsideringGrainId(igr,mdpDt.o_r[igr],mdpDt.o_g[igr],mdpDt.o_b[igr]);
						 sf.addGeometry(domainMarcher.getSurfaceTriangles());
						 sf.addGeometry(domainMarcher.getBodyTriangles());
					 }
				 }
				 // Per-domain marcher data is dropped before the next domain's arrays are loaded.
				 domainMarcher.clearData();
			  }
		}
		// Loader arrays are released only after the loop, since each getGridData/getGidData call
		// reloads them.
		mdgDt.clearGridData();
		mdpDt.clearGIdData();
		domainMarcher = null;

		return sf;
	}

	/**
	 * Same loop as getDomainISO, but it adds only the marcher's surface lines, all in
	 * lnterfacecolor, to outline grain interfaces in the crop box.
	 */
	public Shape3D getDomainInterface() {
		domainMarcher = new MarchingCubes();
		Shape3D sf = new Shape3D();
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);

		for (int idom = 0; idom < totDomain; idom++) {
			if (showDomain[idom]) {
				getGridData(idom);
				getGidData(idom);

				domainMarcher.setLatticeData(mdgDt.x, mdgDt.y, mdgDt.z,
						mdgDt.totX, mdgDt.totY, mdgDt.totZ);
				domainMarcher.setAllGrainID(mdpDt.gId);
				domainMarcher.setCriticalValue(minX[idom], maxX[idom], minY[idom], maxY[idom],
						minZ[idom], maxZ[idom]);
						
					for(int igr=0; igr<mdpDt.totGrain; igr++) {
					 if(showPhase[mdpDt.phaseId[igr]]) {
						 domainMarcher.setConsideringGrainId(igr,lnterfacecolor.x,lnterfacecolor.y,lnterfacecolor.z);
						 sf.addGeometry(domainMarcher.getSurfaceLines());
					 }
				 }

				domainMarcher.clearData();
			 }
		 }
		mdgDt.clearGridData();
		mdpDt.clearGIdData();
		domainMarcher = null;

		return sf;
	}
	
	/**
	 * Builds contour lines of the current property on each visible domain's three slice planes,
	 * with levels spread over the legend's current range and drawn as set in the line-style panel.
	 */
	public Shape3D getPropertyContour() {
		contourMarcher = new ContourLineBuilder(ctpane, legend);
		Shape3D sf = new Shape3D();
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);

		for (int idom = 0; idom < totDomain; idom++) {
			if (showDomain[idom]) {
				getGridData(idom);
				getPropertyData(idom, currentProperty);

				contourMarcher.setLatticeData(mdgDt.x, mdgDt.y, mdgDt.z, mdgDt.totX,
						mdgDt.totY, mdgDt.totZ);
				// The legend range, not the data range, bounds the contour levels, so a range
				// changed on the legend changes the contours.
				contourMarcher.setPropertyData(mdpDt.q, legend.zmin, legend.zmax);
				contourMarcher.setSlicePosition(slice_x[idom], slice_y[idom],
						slice_z[idom]);
				sf.addGeometry(contourMarcher.getContourLines());

				contourMarcher.clearData();
			}
		}

		mdgDt.clearGridData();
		mdpDt.clearQData();
		contourMarcher = null;
		return sf;
	}

    /**
     * When true, getPropertyISO also adds the marcher's surface triangles, not only the body
     * triangles.
     */
    public boolean withisoboundary = false;
    float zunit;
    /**
     * Legend range cached during each colouring pass.
     */
    float lgmzmin;
    float lgmzmax;
    
    
    
	/**
	 * Builds the iso-surface of the current property at level qdcrit in each visible domain's crop
	 * box, and gives it a single body colour taken from where qdcrit falls on the legend scale.
	 */
	public Shape3D getPropertyISO() {
		isoMarcher = new MideRelBuilder();
		Shape3D sf = new Shape3D();
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);

		for (int idom = 0; idom < totDomain; idom++) {
			if (showDomain[idom]) {
				getGridData(idom);
				getPropertyData(idom, currentProperty);

				isoMarcher.setLatticeData(mdgDt.x, mdgDt.y, mdgDt.z,
						mdgDt.totX, mdgDt.totY, mdgDt.totZ);
				isoMarcher.setPropertyData(mdpDt.q);
				// qdcrit is the iso level; it starts at the property midpoint set by
				// getDefaultPropertyBoundary.
				isoMarcher.setCriticalValue(minX[idom], maxX[idom], minY[idom], maxY[idom],
						minZ[idom], maxZ[idom], qdcrit);
						
			    if(withisoboundary) {
				   sf.addGeometry(isoMarcher.getSurfaceTriangles());
				 }
				 sf.addGeometry(isoMarcher.getBodyTriangles());


				isoMarcher.clearData();
                 
				// The body colour is worked out the same way as the per-vertex colours elsewhere,
				// so the surface matches its place on the legend.
				lgmzmin=legend.zmin;
				lgmzmax=legend.zmax;
				qdspan=lgmzmax-lgmzmin;
				
				// A zero span would divide by zero below; span 1 turns every value into an offset
				// from zmin.
				if(qdspan == 0) {
					qdspan = 1.0f;
				}
				
				// With legend 0..10, qdfac = 0.068 and qdcrit 5 gives colorvalue 0.34.
				qdfac=0.68f/qdspan;

				colorvalue=(qdcrit-lgmzmin)*qdfac;
				
				if(colorvalue < 0) colorvalue=0.0f;
				else if(colorvalue > 0.68) colorvalue=0.68f;
				
				// Flipping makes the highest value hue 0 (red) instead of the lowest.
				if(legend.redashighest) colorvalue=0.68f-colorvalue;
				
				if(legend.greyscale) {
					// Greyscale rescales 0..0.68 to 0..1, so 0.34 becomes grey level 0.5.
					colorvalue=colorvalue/0.68f;
					bodycolor=new Color(colorvalue, colorvalue, colorvalue);
					
				} else {
					bodycolor=new Color(Color.HSBtoRGB(colorvalue,1.0f,1.0f));
				}
				
                // Every visible domain sets this same appearance again, so the colour from the
                // last pass is the one kept.
                sf.setAppearance(getBodyAppearance(bodycolor));

			}
		}

		mdgDt.clearGridData();
		mdpDt.clearQData();
		return sf;
	}

	/**
	 * Draws the current property as per-vertex coloured triangle strips on each visible domain's
	 * x, y and z slice planes. A plane whose slice index is outside the grid is skipped.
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

		for (int idom = 0; idom < totDomain; idom++) {
			if (showDomain[idom]) {
				getGridData(idom);
				getPropertyData(idom, currentProperty);
				
				lgmzmin=legend.zmin;
				lgmzmax=legend.zmax;
				qdspan=lgmzmax-lgmzmin;
				
				if(qdspan == 0) {
					qdspan = 1.0f;
				}
				
				// Scale from a property value to a hue; the clamp below keeps values outside the
				// legend range at the end colours.
				qdfac=0.68f/qdspan;

				// slice_x set to -1, or past the last x node, hides this plane.
				if (slice_x[idom] > -1 && slice_x[idom] < mdgDt.totX) {
					int icum = 0;

					// Each strip joins z layer kk to kk+1 across all y nodes, two vertices per
					// node: totY=3 and totZ=4 give 3 strips of 6, 18 vertices in all.
					int totalN = 2 * mdgDt.totY * (mdgDt.totZ - 1);
					coords = new Point3f[totalN];
					colors = new Color3f[totalN];
					stripCounts = new int[mdgDt.totZ - 1];

					for (int kk = 0; kk < mdgDt.totZ - 1; kk++) {
						stripCounts[kk] = 2 * mdgDt.totY;

						for (int jj = 0; jj < mdgDt.totY; jj++) {
							// Nodes are stored with x fastest, then y, then z: with totX=4 and
							// totY=3, node (i=1, j=2, k=1) is at (1*3+2)*4+1 = 21.
							int ipos = (kk * mdgDt.totY + jj) * mdgDt.totX + slice_x[idom];

							coords[icum] = new Point3f(mdgDt.x[ipos],
									mdgDt.y[ipos], mdgDt.z[ipos]);
									
							// Hue is (q - zmin)*qdfac clamped to [0, 0.68]; with legend 0..10, q=5
							// maps to 0.34, and q=12 is held at 0.68.
							colorvalue=(mdpDt.q[ipos]-lgmzmin)*qdfac;
							if(colorvalue < 0) colorvalue=0.0f;
						    else if(colorvalue > 0.68) colorvalue=0.68f;
						
						    if(legend.redashighest) colorvalue=0.68f-colorvalue;
						   
						   
						    if(legend.greyscale) {
							   colorvalue=colorvalue/0.68f;
							   colors[icum] = new Color3f(colorvalue, colorvalue, colorvalue);
							} else {
								colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1.0f,1.0f)));
							}

							icum++;

							// The second vertex of the pair is the same (x, y) node one layer up,
							// which zig-zags the strip between the two layers.
							ipos = ((kk + 1) * mdgDt.totY + jj) * mdgDt.totX + slice_x[idom];

							coords[icum] = new Point3f(mdgDt.x[ipos],
									mdgDt.y[ipos], mdgDt.z[ipos]);
														
							colorvalue=(mdpDt.q[ipos]-lgmzmin)*qdfac;
							if(colorvalue < 0) colorvalue=0.0f;
						    else if(colorvalue > 0.68) colorvalue=0.68f;
						
						    if(legend.redashighest) colorvalue=0.68f-colorvalue;
						   
						   
						    if(legend.greyscale) {
							   colorvalue=colorvalue/0.68f;
							   colors[icum] = new Color3f(colorvalue, colorvalue, colorvalue);
							} else {
								colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1.0f,1.0f)));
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

				// The y plane uses the same scheme, with x nodes along each strip and one strip
				// per pair of z layers.
				if (slice_y[idom] > -1 && slice_y[idom] < mdgDt.totY) {
					int icum = 0;

					int totalN = 2 * mdgDt.totX * (mdgDt.totZ - 1);
					coords = new Point3f[totalN];
					colors = new Color3f[totalN];
					stripCounts = new int[mdgDt.totZ - 1];

					for (int kk = 0; kk < mdgDt.totZ - 1; kk++) {
						stripCounts[kk] = 2 * mdgDt.totX;

						for (int ii = 0; ii < mdgDt.totX; ii++) {
							// Row slice_y of layer kk; the partner vertex below uses layer kk+1.
							int ipos = (kk * mdgDt.totY + slice_y[idom]) * mdgDt.totX + ii;

							coords[icum] = new Point3f(mdgDt.x[ipos],
									mdgDt.y[ipos], mdgDt.z[ipos]);
														
							colorvalue=(mdpDt.q[ipos]-lgmzmin)*qdfac;
							if(colorvalue < 0) colorvalue=0.0f;
						    else if(colorvalue > 0.68) colorvalue=0.68f;
						
						    if(legend.redashighest) colorvalue=0.68f-colorvalue;
						   
						   
						    if(legend.greyscale) {
							   colorvalue=colorvalue/0.68f;
							   colors[icum] = new Color3f(colorvalue, colorvalue, colorvalue);
							} else {
								colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1.0f,1.0f)));
							}

							icum++;

							ipos = ((kk + 1) * mdgDt.totY + slice_y[idom]) * mdgDt.totX + ii;

							coords[icum] = new Point3f(mdgDt.x[ipos],
									mdgDt.y[ipos], mdgDt.z[ipos]);
														
							colorvalue=(mdpDt.q[ipos]-lgmzmin)*qdfac;
							if(colorvalue < 0) colorvalue=0.0f;
						    else if(colorvalue > 0.68) colorvalue=0.68f;
						
						    if(legend.redashighest) colorvalue=0.68f-colorvalue;
						   
						   
						    if(legend.greyscale) {
							   colorvalue=colorvalue/0.68f;
							   colors[icum] = new Color3f(colorvalue, colorvalue, colorvalue);
							} else {
								colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1.0f,1.0f)));
							}

							icum++;
						}
					}

					tristrip = new TriangleStripArray(totalN,
							GeometryArray.COORDINATES
									| GeometryArray.COLOR_3, stripCounts);
					tristrip.setCoordinates(0, coords);
					tristrip.setColors(0, colors);
					sf.addGeometry(tristrip);
				}

				// The z plane pairs row jj with row jj+1 inside layer slice_z, giving totY-1
				// strips of 2*totX vertices.
				if (slice_z[idom] > -1 && slice_z[idom] < mdgDt.totZ) {
					int icum = 0;

					// A domain with one y row gives zero strips here, as one z layer does for the
					// x and y planes.
					int totalN = 2 * mdgDt.totX * (mdgDt.totY - 1);
					coords = new Point3f[totalN];
					colors = new Color3f[totalN];
					stripCounts = new int[mdgDt.totY - 1];

					for (int jj = 0; jj < mdgDt.totY - 1; jj++) {
						stripCounts[jj] = 2 * mdgDt.totX;

						for (int ii = 0; ii < mdgDt.totX; ii++) {
							int ipos = (slice_z[idom] * mdgDt.totY + jj) * mdgDt.totX + ii;

							coords[icum] = new Point3f(mdgDt.x[ipos],
									mdgDt.y[ipos], mdgDt.z[ipos]);
														
							colorvalue=(mdpDt.q[ipos]-lgmzmin)*qdfac;
							if(colorvalue < 0) colorvalue=0.0f;
						    else if(colorvalue > 0.68) colorvalue=0.68f;
						
						    if(legend.redashighest) colorvalue=0.68f-colorvalue;
						   
						   
						    if(legend.greyscale) {
							   colorvalue=colorvalue/0.68f;
							   colors[icum] = new Color3f(colorvalue, colorvalue, colorvalue);
							} else {
								colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1.0f,1.0f)));
							}

							icum++;

							// Same layer, next y row: the index grows by exactly totX.
							ipos = (slice_z[idom] * mdgDt.totY + jj + 1)
									* mdgDt.totX + ii;

							coords[icum] = new Point3f(mdgDt.x[ipos],
									mdgDt.y[ipos], mdgDt.z[ipos]);
														
							colorvalue=(mdpDt.q[ipos]-lgmzmin)*qdfac;
							if(colorvalue < 0) colorvalue=0.0f;
						    else if(colorvalue > 0.68) colorvalue=0.68f;
						
						    if(legend.redashighest) colorvalue=0.68f-colorvalue;
						   
						   
						    if(legend.greyscale) {
							   colorvalue=colorvalue/0.68f;
							   colors[icum] = new Color3f(colorvalue, colorvalue, colorvalue);
							} else {
								colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1.0f,1.0f)));
							}

							icum++;
						}
					}

					tristrip = new TriangleStripArray(totalN,
							GeometryArray.COORDINATES
									| GeometryArray.COLOR_3, stripCounts);
					tristrip.setCoordinates(0, coords);
					tristrip.setColors(0, colors);
					sf.addGeometry(tristrip);
				}
			}
		}

		mdgDt.clearGridData();
		mdpDt.clearQData();

		return sf;
	}
	
	
/**
 * Colours all six outer faces of each visible domain with the current property, using the same
 * strip layout and colour rule as getPropertySurface. The faces are built in the order x=0,
 * x=last, y=0, y=last, z=0, z=last, and the slice fields are ignored.
 */
public Shape3D getPropertySurfaceOut() {
		Point3f[] coords = null;
		Color3f[] colors = null;
		int[] stripCounts = null;
		TriangleStripArray tristrip = null;

		Shape3D sf = new Shape3D();
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);

		for (int idom = 0; idom < totDomain; idom++) {
			if (showDomain[idom]) {
				getGridData(idom);
				getPropertyData(idom, currentProperty);
				
				lgmzmin=legend.zmin;
				lgmzmax=legend.zmax;
				qdspan=lgmzmax-lgmzmin;
				
				if(qdspan == 0) {
					qdspan = 1.0f;
				}
				
				qdfac=0.68f/qdspan;

			    int icum = 0;
				// Local face index reused for all six faces; it is reset before each one.
				int slice=0;
				int totalN = 2 * mdgDt.totY * (mdgDt.totZ - 1);
				coords = new Point3f[totalN];
				colors = new Color3f[totalN];
				stripCounts = new int[mdgDt.totZ - 1];

				for (int kk = 0; kk < mdgDt.totZ - 1; kk++) {
					stripCounts[kk] = 2 * mdgDt.totY;

					for (int jj = 0; jj < mdgDt.totY; jj++) {
						int ipos = (kk * mdgDt.totY + jj) * mdgDt.totX + slice;

						coords[icum] = new Point3f(mdgDt.x[ipos],
								mdgDt.y[ipos], mdgDt.z[ipos]);
								
						colorvalue=(mdpDt.q[ipos]-lgmzmin)*qdfac;
						if(colorvalue < 0) colorvalue=0.0f;
					    else if(colorvalue > 0.68) colorvalue=0.68f;
					
					    if(legend.redashighest) colorvalue=0.68f-colorvalue;
					   
					   
					    if(legend.greyscale) {
						   colorvalue=colorvalue/0.68f;
						   colors[icum] = new Color3f(colorvalue, colorvalue, colorvalue);
						} else {
							colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1.0f,1.0f)));
						}

						icum++;

						ipos = ((kk + 1) * mdgDt.totY + jj) * mdgDt.totX + slice;

						coords[icum] = new Point3f(mdgDt.x[ipos],
								mdgDt.y[ipos], mdgDt.z[ipos]);
													
						colorvalue=(mdpDt.q[ipos]-lgmzmin)*qdfac;
						if(colorvalue < 0) colorvalue=0.0f;
					    else if(colorvalue > 0.68) colorvalue=0.68f;
					
					    if(legend.redashighest) colorvalue=0.68f-colorvalue;
					   
					   
					    if(legend.greyscale) {
						   colorvalue=colorvalue/0.68f;
						   colors[icum] = new Color3f(colorvalue, colorvalue, colorvalue);
						} else {
							colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1.0f,1.0f)));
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
				
				
				// Opposite x face, last node column.
				slice=mdgDt.totX-1;
				
				icum = 0;
			    totalN = 2 * mdgDt.totY * (mdgDt.totZ - 1);
				coords = new Point3f[totalN];
				colors = new Color3f[totalN];
				stripCounts = new int[mdgDt.totZ - 1];

				for (int kk = 0; kk < mdgDt.totZ - 1; kk++) {
					stripCounts[kk] = 2 * mdgDt.totY;

					for (int jj = 0; jj < mdgDt.totY; jj++) {
						int ipos = (kk * mdgDt.totY + jj) * mdgDt.totX + slice;

						coords[icum] = new Point3f(mdgDt.x[ipos],
								mdgDt.y[ipos], mdgDt.z[ipos]);
								
						colorvalue=(mdpDt.q[ipos]-lgmzmin)*qdfac;
						if(colorvalue < 0) colorvalue=0.0f;
					    else if(colorvalue > 0.68) colorvalue=0.68f;
					
					    if(legend.redashighest) colorvalue=0.68f-colorvalue;
					   
					   
					    if(legend.greyscale) {
						   colorvalue=colorvalue/0.68f;
						   colors[icum] = new Color3f(colorvalue, colorvalue, colorvalue);
						} else {
							colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1.0f,1.0f)));
						}

						icum++;

						ipos = ((kk + 1) * mdgDt.totY + jj) * mdgDt.totX + slice;

						coords[icum] = new Point3f(mdgDt.x[ipos],
								mdgDt.y[ipos], mdgDt.z[ipos]);
													
						colorvalue=(mdpDt.q[ipos]-lgmzmin)*qdfac;
						if(colorvalue < 0) colorvalue=0.0f;
					    else if(colorvalue > 0.68) colorvalue=0.68f;
					
					    if(legend.redashighest) colorvalue=0.68f-colorvalue;
					   
					   
					    if(legend.greyscale) {
						   colorvalue=colorvalue/0.68f;
						   colors[icum] = new Color3f(colorvalue, colorvalue, colorvalue);
						} else {
							colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1.0f,1.0f)));
						}

						icum++;
					}
				}

				tristrip = new TriangleStripArray(totalN,
						GeometryArray.COORDINATES
								| GeometryArray.COLOR_3, stripCounts);
				tristrip.setCoordinates(0, coords);
				tristrip.setColors(0, colors);
				sf.addGeometry(tristrip); 
				
				// y=0 face: strips run along x between neighbouring z layers.
				slice=0;
				
				icum = 0;
				totalN = 2 * mdgDt.totX * (mdgDt.totZ - 1);
				coords = new Point3f[totalN];
				colors = new Color3f[totalN];
				stripCounts = new int[mdgDt.totZ - 1];

				for (int kk = 0; kk < mdgDt.totZ - 1; kk++) {
					stripCounts[kk] = 2 * mdgDt.totX;

					for (int ii = 0; ii < mdgDt.totX; ii++) {
						int ipos = (kk * mdgDt.totY + slice) * mdgDt.totX + ii;

						coords[icum] = new Point3f(mdgDt.x[ipos],
								mdgDt.y[ipos], mdgDt.z[ipos]);
													
						colorvalue=(mdpDt.q[ipos]-lgmzmin)*qdfac;
						if(colorvalue < 0) colorvalue=0.0f;
					    else if(colorvalue > 0.68) colorvalue=0.68f;
					
					    if(legend.redashighest) colorvalue=0.68f-colorvalue;
					   
					   
					    if(legend.greyscale) {
						   colorvalue=colorvalue/0.68f;
						   colors[icum] = new Color3f(colorvalue, colorvalue, colorvalue);
						} else {
							colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1.0f,1.0f)));
						}

						icum++;

						ipos = ((kk + 1) * mdgDt.totY + slice) * mdgDt.totX + ii;

						coords[icum] = new Point3f(mdgDt.x[ipos],
								mdgDt.y[ipos], mdgDt.z[ipos]);
													
						colorvalue=(mdpDt.q[ipos]-lgmzmin)*qdfac;
						if(colorvalue < 0) colorvalue=0.0f;
					    else if(colorvalue > 0.68) colorvalue=0.68f;
					
					    if(legend.redashighest) colorvalue=0.68f-colorvalue;
					   
					   
					    if(legend.greyscale) {
						   colorvalue=colorvalue/0.68f;
						   colors[icum] = new Color3f(colorvalue, colorvalue, colorvalue);
						} else {
							colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1.0f,1.0f)));
						}

						icum++;
					}
				}

				tristrip = new TriangleStripArray(totalN,
						GeometryArray.COORDINATES
								| GeometryArray.COLOR_3, stripCounts);
				tristrip.setCoordinates(0, coords);
				tristrip.setColors(0, colors);
				sf.addGeometry(tristrip); 
				
				// Opposite y face, last node row.
				slice=mdgDt.totY-1;			    

				icum = 0;
				totalN = 2 * mdgDt.totX * (mdgDt.totZ - 1);
				coords = new Point3f[totalN];
				colors = new Color3f[totalN];
				stripCounts = new int[mdgDt.totZ - 1];

				for (int kk = 0; kk < mdgDt.totZ - 1; kk++) {
					stripCounts[kk] = 2 * mdgDt.totX;

					for (int ii = 0; ii < mdgDt.totX; ii++) {
						int ipos = (kk * mdgDt.totY + slice) * mdgDt.totX + ii;

						coords[icum] = new Point3f(mdgDt.x[ipos],
								mdgDt.y[ipos], mdgDt.z[ipos]);
													
						colorvalue=(mdpDt.q[ipos]-lgmzmin)*qdfac;
						if(colorvalue < 0) colorvalue=0.0f;
					    else if(colorvalue > 0.68) colorvalue=0.68f;
					
					    if(legend.redashighest) colorvalue=0.68f-colorvalue;
					   
					   
					    if(legend.greyscale) {
						   colorvalue=colorvalue/0.68f;
						   colors[icum] = new Color3f(colorvalue, colorvalue, colorvalue);
						} else {
							colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1.0f,1.0f)));
						}

						icum++;

						ipos = ((kk + 1) * mdgDt.totY + slice) * mdgDt.totX + ii;

						coords[icum] = new Point3f(mdgDt.x[ipos],
								mdgDt.y[ipos], mdgDt.z[ipos]);
													
						colorvalue=(mdpDt.q[ipos]-lgmzmin)*qdfac;
						if(colorvalue < 0) colorvalue=0.0f;
					    else if(colorvalue > 0.68) colorvalue=0.68f;
					
					    if(legend.redashighest) colorvalue=0.68f-colorvalue;
					   
					   
					    if(legend.greyscale) {
						   colorvalue=colorvalue/0.68f;
						   colors[icum] = new Color3f(colorvalue, colorvalue, colorvalue);
						} else {
							colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1.0f,1.0f)));
						}

						icum++;
					}
				}

				tristrip = new TriangleStripArray(totalN,
						GeometryArray.COORDINATES
								| GeometryArray.COLOR_3, stripCounts);
				tristrip.setCoordinates(0, coords);
				tristrip.setColors(0, colors);
				sf.addGeometry(tristrip); 
				
				// Bottom z face: strips pair neighbouring y rows within layer 0.
				slice=0;
				
				icum = 0;
				totalN = 2 * mdgDt.totX * (mdgDt.totY - 1);
				coords = new Point3f[totalN];
				colors = new Color3f[totalN];
				stripCounts = new int[mdgDt.totY - 1];

				for (int jj = 0; jj < mdgDt.totY - 1; jj++) {
					stripCounts[jj] = 2 * mdgDt.totX;

					for (int ii = 0; ii < mdgDt.totX; ii++) {
						int ipos = (slice * mdgDt.totY + jj) * mdgDt.totX + ii;

						coords[icum] = new Point3f(mdgDt.x[ipos],
								mdgDt.y[ipos], mdgDt.z[ipos]);
											
						colorvalue=(mdpDt.q[ipos]-lgmzmin)*qdfac;
						if(colorvalue < 0) colorvalue=0.0f;
					    else if(colorvalue > 0.68) colorvalue=0.68f;
					
					    if(legend.redashighest) colorvalue=0.68f-colorvalue;
					   
					   
					    if(legend.greyscale) {
						   colorvalue=colorvalue/0.68f;
						   colors[icum] = new Color3f(colorvalue, colorvalue, colorvalue);
						} else {
							colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1.0f,1.0f)));
						}

						icum++;

						ipos = (slice * mdgDt.totY + jj + 1) * mdgDt.totX + ii;

						coords[icum] = new Point3f(mdgDt.x[ipos],
								mdgDt.y[ipos], mdgDt.z[ipos]);
													
						colorvalue=(mdpDt.q[ipos]-lgmzmin)*qdfac;
						if(colorvalue < 0) colorvalue=0.0f;
					    else if(colorvalue > 0.68) colorvalue=0.68f;
					
					    if(legend.redashighest) colorvalue=0.68f-colorvalue;
					   
					   
					    if(legend.greyscale) {
						   colorvalue=colorvalue/0.68f;
						   colors[icum] = new Color3f(colorvalue, colorvalue, colorvalue);
						} else {
							colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1.0f,1.0f)));
						}

						icum++;
					}
				}

				tristrip = new TriangleStripArray(totalN,
						GeometryArray.COORDINATES
								| GeometryArray.COLOR_3, stripCounts);
				tristrip.setCoordinates(0, coords);
				tristrip.setColors(0, colors);
				sf.addGeometry(tristrip); 
				
				// Top z face, last layer.
				slice=mdgDt.totZ-1;			    

				icum = 0;
				totalN = 2 * mdgDt.totX * (mdgDt.totY - 1);
				coords = new Point3f[totalN];
				colors = new Color3f[totalN];
				stripCounts = new int[mdgDt.totY - 1];

				for (int jj = 0; jj < mdgDt.totY - 1; jj++) {
					stripCounts[jj] = 2 * mdgDt.totX;

					for (int ii = 0; ii < mdgDt.totX; ii++) {
						int ipos = (slice * mdgDt.totY + jj) * mdgDt.totX + ii;

						coords[icum] = new Point3f(mdgDt.x[ipos],
								mdgDt.y[ipos], mdgDt.z[ipos]);
											
						colorvalue=(mdpDt.q[ipos]-lgmzmin)*qdfac;
						if(colorvalue < 0) colorvalue=0.0f;
					    else if(colorvalue > 0.68) colorvalue=0.68f;
					
					    if(legend.redashighest) colorvalue=0.68f-colorvalue;
					   
					   
					    if(legend.greyscale) {
						   colorvalue=colorvalue/0.68f;
						   colors[icum] = new Color3f(colorvalue, colorvalue, colorvalue);
						} else {
							colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1.0f,1.0f)));
						}

						icum++;

						ipos = (slice * mdgDt.totY + jj + 1) * mdgDt.totX + ii;

						coords[icum] = new Point3f(mdgDt.x[ipos],
								mdgDt.y[ipos], mdgDt.z[ipos]);
											
						colorvalue=(mdpDt.q[ipos]-lgmzmin)*qdfac;
						if(colorvalue < 0) colorvalue=0.0f;
					    else if(colorvalue > 0.68) colorvalue=0.68f;
					
					    if(legend.redashighest) colorvalue=0.68f-colorvalue;
					   
					   
					    if(legend.greyscale) {
						   colorvalue=colorvalue/0.68f;
						   colors[icum] = new Color3f(colorvalue, colorvalue, colorvalue);
						} else {
							colors[icum] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1.0f,1.0f)));
						}

						icum++;
					}
				}

				tristrip = new TriangleStripArray(totalN,
						GeometryArray.COORDINATES
								| GeometryArray.COLOR_3, stripCounts);
				tristrip.setCoordinates(0, coords);
				tristrip.setColors(0, colors);
				sf.addGeometry(tristrip); 
				
				
			}
		}

		// Grid and property arrays are released once after all domains have been built.
		mdgDt.clearGridData();
		mdpDt.clearQData();

		return sf;
	}


	/**
	 * Like getDomainISO but marches each domain's full node range, ignoring the crop box, and adds
	 * only grain surface triangles in grain colours.
	 */
	public Shape3D getTextureSurface() {
		domainMarcher = new MarchingCubes();
		Shape3D sf = new Shape3D();
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);

		for (int idom = 0; idom < totDomain; idom++) {
			if (showDomain[idom]) {
				getGridData(idom);
				getGidData(idom);

				domainMarcher.setLatticeData(mdgDt.x, mdgDt.y, mdgDt.z,
						mdgDt.totX, mdgDt.totY, mdgDt.totZ);
				domainMarcher.setAllGrainID(mdpDt.gId);
				// Full index box from the header sizes, so the whole outer surface of every shown
				// grain is drawn.
				domainMarcher.setCriticalValue(0, mdgDt.totx[idom]-1, 0, mdgDt.toty[idom]-1,
						0, mdgDt.totz[idom]-1);
						
						
					 for(int igr=0; igr<mdpDt.totGrain; igr++) {
				   if(showPhase[mdpDt.phaseId[igr]]) { 
					domainMarcher.setConsideringGrainId(igr,mdpDt.o_r[igr],mdpDt.o_g[igr],mdpDt.o_b[igr]);
				    sf.addGeometry(domainMarcher.getSurfaceTriangles());
				    }
				}
				 domainMarcher.clearData();
			 }
		  }
		mdgDt.clearGridData();
		mdpDt.clearGIdData();
		domainMarcher = null;

		return sf;
	}

	/**
	 * Adds only the grain surface triangles within each visible domain's crop box, in grain
	 * colours, with no body triangles.
	 */
	public Shape3D getDomainSlice() {
		domainMarcher = new MarchingCubes();
		Shape3D sf = new Shape3D();
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);

		for (int idom = 0; idom < totDomain; idom++) {
			if (showDomain[idom]) {
				getGridData(idom);
				getGidData(idom);

				domainMarcher.setLatticeData(mdgDt.x, mdgDt.y, mdgDt.z,
						mdgDt.totX, mdgDt.totY, mdgDt.totZ);
				domainMarcher.setAllGrainID(mdpDt.gId);
				domainMarcher.setCriticalValue(minX[idom], maxX[idom], minY[idom], maxY[idom],
						minZ[idom], maxZ[idom]);
						
						
					 for(int igr=0; igr<mdpDt.totGrain; igr++) {
				   if(showPhase[mdpDt.phaseId[igr]]) { 
					domainMarcher.setConsideringGrainId(igr,mdpDt.o_r[igr],mdpDt.o_g[igr],mdpDt.o_b[igr]);
				    sf.addGeometry(domainMarcher.getSurfaceTriangles());
				    }
				}
				 domainMarcher.clearData();
			 }
		  }
		mdgDt.clearGridData();
		mdpDt.clearGIdData();
		domainMarcher = null;

		return sf;
	}
	
	
	/**
	 * Draws every node whose grain belongs to a shown phase as a point in that grain's colour. It
	 * needs texture data in the property file and returns an empty shape without it.
	 */
	public Shape3D getColorPointsShape() {
		Point3f[] coords = null;
		Color3f[] colors = null;
		PointArray thosepoints = null;
		int totP = 0;

		Shape3D sf = new Shape3D();

		// This early return comes before the capabilities are set, so the returned shape cannot
		// have its geometry replaced later.
		if (mdpDt.with_texture != 1)
			return sf;

		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);

		// The point count is summed from the loader's per-domain, per-phase amounts, so it must
		// equal the number of nodes the fill loop below accepts or the arrays overrun or leave
		// nulls.
		for (int idom = 0; idom < totDomain; idom++) {
			if (showDomain[idom])
				for (int iph = 0; iph < totPhase; iph++)
					if (showPhase[iph])
						totP = totP + mdpDt.phaseAmount[idom][iph];
		}

		// Nothing to draw, for example when every phase is hidden.
		if (totP < 1)
			return sf;

		coords = new Point3f[totP];
		colors = new Color3f[totP];
		thosepoints = new PointArray(totP,
				GeometryArray.COORDINATES | GeometryArray.COLOR_3);

		int ikkk = 0;
		for (int idom = 0; idom < totDomain; idom++) {
			if (showDomain[idom]) {
				getGridData(idom);
				getGidData(idom);

				// Each node's grain id picks its phase for the filter and its colour from
				// o_r/o_g/o_b.
				for (int iii = 0; iii < mdgDt.totN; iii++)
					if (showPhase[mdpDt.phaseId[mdpDt.gId[iii]]]) {
						coords[ikkk] = new Point3f(mdgDt.x[iii],
								mdgDt.y[iii], mdgDt.z[iii]);

						colors[ikkk] = new Color3f(
								mdpDt.o_r[mdpDt.gId[iii]],
								mdpDt.o_g[mdpDt.gId[iii]],
								mdpDt.o_b[mdpDt.gId[iii]]);
						ikkk++;
					}

				// Arrays are released per domain, since each domain is loaded in turn.
				mdgDt.clearGridData();
				mdpDt.clearGIdData();
			}
		}

		thosepoints.setCoordinates(0, coords);
		thosepoints.setColors(0, colors);
		sf.addGeometry(thosepoints);

		return sf;
	}

	// only get coordinate and property value
	public Shape3D getPropColorPointsShape() {
		// Start position of the current domain's nodes in the combined arrays.
		int ioff = 0;
		Point3f[] coords = null;
		Color3f[] colors = null;
		PointArray thosepoints = null;
		int totP = 0;

		Shape3D sf = new Shape3D();
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);

		// One point per node of every visible domain: two domains of 4x3x2 give 48 points.
		for (int idom = 0; idom < totDomain; idom++) {
			if (showDomain[idom])
				totP = totP + mdgDt.totx[idom] * mdgDt.toty[idom]
						* mdgDt.totz[idom];
		}

		if (totP < 1)
			return sf;

		coords = new Point3f[totP];
		colors = new Color3f[totP];
		thosepoints = new PointArray(totP,
				GeometryArray.COORDINATES | GeometryArray.COLOR_3);

		for (int idom = 0; idom < totDomain; idom++) {
			if (showDomain[idom]) {
				getGridData(idom);

				// Coordinates are stored before the property is read, so the grid arrays can be
				// released first.
				for (int iii = 0; iii < mdgDt.totN; iii++)
					coords[ioff + iii] = new Point3f(mdgDt.x[iii], mdgDt.y[iii],
							mdgDt.z[iii]);

				mdgDt.clearGridData();

				// If the property read fails the method returns the shape with no geometry added.
				if (getPropertyData(idom, currentProperty))
					return sf;

				lgmzmin=legend.zmin;
				lgmzmax=legend.zmax;
				qdspan=lgmzmax-lgmzmin;
				
				if(qdspan == 0) {
					qdspan = 1.0f;
				}
				
				qdfac=0.68f/qdspan;

				for (int iii = 0; iii < mdgDt.totN; iii++) {

					colorvalue=(mdpDt.q[iii]-lgmzmin)*qdfac;
					if(colorvalue < 0) colorvalue=0.0f;
					else if(colorvalue > 0.68) colorvalue=0.68f;
					
					if(legend.redashighest) colorvalue=0.68f-colorvalue;
				   
					if(legend.greyscale) {
					   colorvalue=colorvalue/0.68f;
					   colors[ioff + iii] = new Color3f(colorvalue, colorvalue, colorvalue);
					} else {
						colors[ioff + iii] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1.0f,1.0f)));
					}
				}
				mdpDt.clearQData();
				// Advances by this domain's node count: after a 4x3x2 domain the next one starts
				// at 24.
				ioff += mdgDt.totx[idom] * mdgDt.toty[idom] * mdgDt.totz[idom];
			}
		}

		thosepoints.setCoordinates(0, coords);
		thosepoints.setColors(0, colors);
		sf.addGeometry(thosepoints);

		return sf;
	}

	/**
	 * Draws the 12 edges of each domain's node box as line strips through the edge nodes: 4 along
	 * x, then 4 along y, then 4 along z. Every domain is framed, whatever showDomain says.
	 */
	public Shape3D getGridFrameShape() {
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

		// Strip counts are grouped 12 per domain, in the same order as the coordinate loops below.
		linN = 12 * totDomain;
		stripCounts = new int[linN];

		for (int idom = 0; idom < totDomain; idom++) {

			// Per domain, 4 edges each of totx, toty and totz nodes: a 4x3x2 grid gives 4*(4+3+2)
			// = 36 vertices.
			totalN += 4 * (mdgDt.totx[idom] + mdgDt.toty[idom] + mdgDt.totz[idom]);

			for (int ii = 0; ii < 4; ii++)
				stripCounts[ii + idom * 12] = mdgDt.totx[idom];
			for (int ii = 4; ii < 8; ii++)
				stripCounts[ii + idom * 12] = mdgDt.toty[idom];
			for (int ii = 8; ii < 12; ii++)
				stripCounts[ii + idom * 12] = mdgDt.totz[idom];
		}

		coords = new Point3f[totalN];

		for (int idom = 0; idom < totDomain; idom++) {
			getGridData(idom);

			// Nodes per z layer, used to jump between layers.
			totyx = mdgDt.totY * mdgDt.totX;

			// x edge at y=0, z=0; the next three are at z=last y=0, z=last y=last, and z=0 y=last,
			// so the four corners are visited in turn.
			for (int ii = 0; ii < mdgDt.totX; ii++) {
				ipos = ii;
				coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos],
						mdgDt.z[ipos]);
				icum++;
			}

			for (int ii = 0; ii < mdgDt.totX; ii++) {
				ipos = mdgDt.totN - totyx + ii;
				coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos],
						mdgDt.z[ipos]);
				icum++;
			}

			for (int ii = 0; ii < mdgDt.totX; ii++) {
				ipos = mdgDt.totN - mdgDt.totX + ii;
				coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos],
						mdgDt.z[ipos]);
				icum++;
			}

			for (int ii = 0; ii < mdgDt.totX; ii++) {
				ipos = totyx - mdgDt.totX + ii;
				coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos],
						mdgDt.z[ipos]);
				icum++;
			}

			// y edges at z=0 (x=0, then x=last), then at the top layer (x=last, then x=0).
			for (int ii = 0; ii < mdgDt.totY; ii++) {
				ipos = ii * mdgDt.totX;
				coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos],
						mdgDt.z[ipos]);
				icum++;
			}

			for (int ii = 0; ii < mdgDt.totY; ii++) {
				ipos = (ii) * mdgDt.totX + mdgDt.totX - 1;
				coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos],
						mdgDt.z[ipos]);
				icum++;
			}

			for (int ii = 0; ii < mdgDt.totY; ii++) {
				ipos = mdgDt.totN - totyx + (ii + 1) * mdgDt.totX - 1;
				coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos],
						mdgDt.z[ipos]);
				icum++;
			}

			for (int ii = 0; ii < mdgDt.totY; ii++) {
				ipos = mdgDt.totN - totyx + ii * mdgDt.totX;
				coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos],
						mdgDt.z[ipos]);
				icum++;
			}

			// z edges: (ii+1)*totyx-1 is the last node of layer ii (x and y last), and
			// (ii+1)*totyx-totX is the start of that layer's last row.
			for (int ii = 0; ii < mdgDt.totZ; ii++) {
				ipos = (ii + 1) * totyx - 1;
				coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos],
						mdgDt.z[ipos]);
				icum++;
			}

			for (int ii = 0; ii < mdgDt.totZ; ii++) {
				ipos = (ii + 1) * totyx - mdgDt.totX;
				coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos],
						mdgDt.z[ipos]);
				icum++;
			}

			for (int ii = 0; ii < mdgDt.totZ; ii++) {
				ipos = ii * totyx;
				coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos],
						mdgDt.z[ipos]);
				icum++;
			}

			for (int ii = 0; ii < mdgDt.totZ; ii++) {
				ipos = ii * totyx + mdgDt.totX - 1;
				coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos],
						mdgDt.z[ipos]);
				icum++;
			}
		}
		// Released once, after all domains are loaded in turn.
		mdgDt.clearGridData();

		// One strip array covers all domains, cut into separate polylines by stripCounts.
		linestrip = new LineStripArray(totalN, LineArray.COORDINATES,
				stripCounts);
		linestrip.setCoordinates(0, coords);
		sf.addGeometry(linestrip);

		return sf;
	}

	/**
	 * Draws the grid lines on each domain's x, y and z slice planes as line strips, one polyline
	 * per node row and per node column. It covers all domains, and a plane with an out-of-range
	 * slice index is skipped.
	 */
	public Shape3D getGridSectionShape() {
		Point3f[] coords = null;
		int[] stripCounts = null;
		LineStripArray linestrip = null;

		Shape3D sf = new Shape3D();
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);

		// Unlike the property builders, this loop does not check showDomain.
		for (int idom = 0; idom < totDomain; idom++) {
			getGridData(idom);

			if (slice_x[idom] > -1 && slice_x[idom] < mdgDt.totX) {
				int icum = 0;

				// On an x plane, totZ lines run along y and totY lines run along z, each node used
				// twice: totY=3 and totZ=4 give 7 strips and 24 vertices.
				int linN = mdgDt.totY + mdgDt.totZ;
				int totalN = 2 * mdgDt.totY * mdgDt.totZ;
				coords = new Point3f[totalN];
				stripCounts = new int[linN];

				// First pass: one strip per z layer through the y nodes.
				for (int kk = 0; kk < mdgDt.totZ; kk++) {
					stripCounts[kk] = mdgDt.totY;

					for (int jj = 0; jj < mdgDt.totY; jj++) {
						int ipos = (kk * mdgDt.totY + jj) * mdgDt.totX
								+ slice_x[idom];

						coords[icum] = new Point3f(mdgDt.x[ipos],
								mdgDt.y[ipos], mdgDt.z[ipos]);
						icum++;
					}
				}
				// Second pass: one strip per y node through the z layers, with counts stored after
				// the first totZ entries.
				for (int jj = 0; jj < mdgDt.totY; jj++) {
					stripCounts[mdgDt.totZ + jj] = mdgDt.totZ;

					for (int kk = 0; kk < mdgDt.totZ; kk++) {
						int ipos = (kk * mdgDt.totY + jj) * mdgDt.totX
								+ slice_x[idom];

						coords[icum] = new Point3f(mdgDt.x[ipos],
								mdgDt.y[ipos], mdgDt.z[ipos]);
						icum++;
					}
				}

				linestrip = new LineStripArray(totalN,
						LineArray.COORDINATES, stripCounts);
				linestrip.setCoordinates(0, coords);
				sf.addGeometry(linestrip);
			}

			// The y plane uses the same two passes with x in place of y.
			if (slice_y[idom] > -1 && slice_y[idom] < mdgDt.totY) {
				int icum = 0;

				int linN = mdgDt.totX + mdgDt.totZ;
				int totalN = 2 * mdgDt.totX * mdgDt.totZ;
				coords = new Point3f[totalN];
				stripCounts = new int[linN];

				for (int kk = 0; kk < mdgDt.totZ; kk++) {
					stripCounts[kk] = mdgDt.totX;

					for (int ii = 0; ii < mdgDt.totX; ii++) {
						int ipos = (kk * mdgDt.totY + slice_y[idom])
								* mdgDt.totX + ii;

						coords[icum] = new Point3f(mdgDt.x[ipos],
								mdgDt.y[ipos], mdgDt.z[ipos]);
						icum++;
					}
				}
				for (int ii = 0; ii < mdgDt.totX; ii++) {
					stripCounts[mdgDt.totZ + ii] = mdgDt.totZ;

					for (int kk = 0; kk < mdgDt.totZ; kk++) {
						int ipos = (kk * mdgDt.totY + slice_y[idom])
								* mdgDt.totX + ii;

						coords[icum] = new Point3f(mdgDt.x[ipos],
								mdgDt.y[ipos], mdgDt.z[ipos]);
						icum++;
					}
				}

				linestrip = new LineStripArray(totalN,
						LineArray.COORDINATES, stripCounts);
				linestrip.setCoordinates(0, coords);
				sf.addGeometry(linestrip);
			}

			// The z plane draws rows along x, then columns along y, all within layer slice_z.
			if (slice_z[idom] > -1 && slice_z[idom] < mdgDt.totZ) {
				int icum = 0;

				int linN = mdgDt.totX + mdgDt.totY;
				int totalN = 2 * mdgDt.totX * mdgDt.totY;
				coords = new Point3f[totalN];
				stripCounts = new int[linN];

				for (int jj = 0; jj < mdgDt.totY; jj++) {
					stripCounts[jj] = mdgDt.totX;

					for (int ii = 0; ii < mdgDt.totX; ii++) {
						int ipos = (slice_z[idom] * mdgDt.totY + jj)
								* mdgDt.totX + ii;

						coords[icum] = new Point3f(mdgDt.x[ipos],
								mdgDt.y[ipos], mdgDt.z[ipos]);
						icum++;
					}
				}
				for (int ii = 0; ii < mdgDt.totX; ii++) {
					stripCounts[mdgDt.totY + ii] = mdgDt.totY;

					for (int jj = 0; jj < mdgDt.totY; jj++) {
						int ipos = (slice_z[idom] * mdgDt.totY + jj)
								* mdgDt.totX + ii;

						coords[icum] = new Point3f(mdgDt.x[ipos],
								mdgDt.y[ipos], mdgDt.z[ipos]);
						icum++;
					}
				}

				linestrip = new LineStripArray(totalN,
						LineArray.COORDINATES, stripCounts);
				linestrip.setCoordinates(0, coords);
				sf.addGeometry(linestrip);
			}
		}

		mdgDt.clearGridData();
		return sf;
	}

	/**
	 * Records the colour in bodycolor and builds a filled surface appearance with no face culling,
	 * so both sides show, and the given diffuse colour. The object returned by the last call is
	 * the result.
	 */
	public Appearance getBodyAppearance(Color bodycolor) {
		this.bodycolor = bodycolor;
		SurfaceAppearance bodyapp = new SurfaceAppearance();
		bodyapp.getAppearance_ToFill();
		bodyapp.getAppearance_ToCullNone();
		return bodyapp.getAppearance_ToDiffColor(bodycolor);
	}

	/**
	 * Line-mode appearance with no culling and no colour set here; the object returned by the cull
	 * call is the result.
	 */
	public Appearance getBodyAppearanceNoFill() {
		SurfaceAppearance bodyapp = new SurfaceAppearance();
		bodyapp.getAppearance_ToLine();
		return bodyapp.getAppearance_ToCullNone();
	}

}
