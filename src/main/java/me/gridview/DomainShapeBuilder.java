/*
 * Turns multi-domain lattice data into Java3D shapes for display. File choosers pick a file from a
 * numbered series of grid files and of property files. checkGridData and checkPropertyData open
 * them with a MultiDomainDataReader (mdgDt) and a DomainDataLoader (mdpDt), and set the per-domain
 * bounds, slice positions and visibility flags that the shape methods read. Each get...Shape
 * method loops over the domains, most of them skipping those not flagged in showDomain. For each
 * domain it loads that domain's arrays into the shared readers, hands them to a builder or builds
 * strips and points itself, and clears the reader arrays when done. The check methods must run
 * before any shape method, and the boolean methods return true on failure and false on success.
 */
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

import me.datareader.MultiDomainDataReader;
import me.datareader.DomainDataLoader;
import me.dialog.LineStylePanel;
import me.dialog.ColorPicker;
import me.miderel.ContourLineBuilder;
import me.miderel.MideRelBuilder;
import me.miderel.LineAppearanceFactory;
import me.miderel.MarchingCubes;
import me.miderel.SurfaceAppearance;
import me.miderel.SerialFileFinder;

/**
 * Loads the grid data and the property data of the domains and builds Java3D shapes from them.
 */


public class DomainShapeBuilder {
		/**
		 * Created anew by each sort...FileName call to pick a file from a numbered series, and set
		 * back to null once a pick has been copied into this class.
		 */
		SerialFileFinder fileNameChooser = null;
		ColorPicker colorPicker = null;

		/**
		 * Parent frame for the file choosers, for the readers created here and for the error
		 * messages shown by the update methods.
		 */
		private JFrame refFrame = null;
		File currentpath = null;
		/**
		 * Colour legend: its zmin and zmax bound the colour mapping of every property shape, and
		 * it receives the default range from getDefaultPropertyBoundary.
		 */
		ColorLegend legend = null;
		LineStylePanel ctpane = null;
	/*data loader*/
		public MultiDomainDataReader  mdgDt = null;
		/**
		 * Property loader for the current property file; like mdgDt, it holds one domain's arrays
		 * at a time, filled by the get...Data calls and emptied by the matching clear... calls.
		 */
		public DomainDataLoader mdpDt = null;		
	/*general configs*/
		public boolean[] showDomain = null;
		/**
		 * One flag per phase, all true after iniShowPhase; a grain is drawn only when the flag of
		 * its phase (mdpDt.phaseId of the grain) is set.
		 */
		public boolean[] showPhase = null;
	/*shape builders*/
		private MideRelBuilder mideRelBuilder = null;
		private MarchingCubes marchingCubes = null;
		private ContourLineBuilder contourLineBuilder = null;
	/*for streamline builder*/
		LineAppearanceFactory lineAppearanceFactory = null;
		Appearance streamlineAppearance = null;
	/*set arrows*/
		public ArrowBuilder arrow = null;				
	/*appearence*/
		SurfaceAppearance polygonAppearance = null;
		/**
		 * Keeps the frame, legend and contour panel for the builders created later; no data is
		 * read until the sort and check methods run.
		 */
		public DomainShapeBuilder (JFrame refFrame, ColorLegend legend, LineStylePanel ctpane){
			this.refFrame = refFrame;
			this.legend = legend;
			this.ctpane = ctpane;
			currentpath = new File ("./");
			
			lineAppearanceFactory = new LineAppearanceFactory ();
		}
		/**
		 * Per-domain index bounds of the block drawn by the marching-cube, iso and volume-arrow
		 * methods; checkGridData resets them on every load, to the full x and y range and to z
		 * from 0 up to at most 10.
		 */
		public int[] minX = null;
		public int[] maxX = null;
		public int[] minY = null;
		public int[] maxY = null;
		public int[] minZ = null;
		public int[] maxZ = null;
		/**
		 * Scratch hue shared by all colouring loops; after clamping it lies in 0 to 0.68, or in 0
		 * to 1 after grey-scale stretching.
		 */
		public float colorvalue;
		public int crdm = 0;
		
		String gridDataFileName = null;
		public String[] gridDataFileNames = null;
		public boolean firstsetscale = true;
		/**
		 * Cleared after the first grid check, so later reloads keep the domain flags unless the
		 * domain count grows.
		 */
		public boolean firstCheckGrid = true;
		public boolean firstCheckProp = true;
		/**
		 * Index of the current file in gridDataFileNames; updateGridData steps it through the
		 * series and puts it back on failure.
		 */
		public int gridDataFileVersion = 0;
		
		String propDataFileName = null;
		public String[] propDataFileNames = null;
		public int propDataFileVersion = 0;
		/**
		 * Per-domain slice indices used by the section, contour, surface and arrow methods; an
		 * index outside 0 to tot - 1, such as -1, hides that plane in getPropertySurface and
		 * getGridSectionShape.
		 */
		public int[] slice_x = null;
		public int[] slice_y = null;
		public int[] slice_z = null;
		/**
		 * Selected property: 0 to totOtherQ - 1 picks a scalar, totOtherQ or more picks the vector
		 * magnitude; it stays -1 until a property file with scalars is checked.
		 */
		public int currentProperty = -1;
		public float ctlinewidth = 1.0f;
		
		/**
		 * Domain count from the last successful grid check; every per-domain array here is sized
		 * by it.
		 */
		public int totDomain = 0;
		public int totPhase = 0;		
		/**
		 * Colour last passed to getBodyAppearance; getPropertyISO sets it from where the iso value
		 * lies in the legend range.
		 */
		public Color bodycolor = new Color (0.6f, 0.0f, 0.2f);		
		/**
		 * Colour given to the interface lines of every grain in getDomainInterface, in place of
		 * each grain's own colour.
		 */
		public Color3f lnterfacecolor = new Color3f (0.1f, 0.1f, 0.1f);
/*grid bounds and property value range*/
		public float xmin, xmax, ymin, ymax, zmin, zmax;
		/**
		 * qmin_defined and qmax_defined hold the default range of the current property and qdcrit
		 * the iso value, which defaults to their midpoint; qdspan and qdfac hold the legend span
		 * and the hue-per-unit factor recomputed by each colouring method.
		 */
		public float qmin_defined, qmax_defined, qdspan, qdfac, qdcrit;
		
		/**
		 * Lets the user pick a grid file and records the series it belongs to; when nothing is
		 * chosen it returns true with gridDataFileName set to null and the series and version left
		 * as they were.
		 */
		public boolean sortGridDataFileName () {
			fileNameChooser = new SerialFileFinder (refFrame);		
			fileNameChooser.sortDataFileName();
			
			gridDataFileName = fileNameChooser.getFileName();
			if (gridDataFileName == null) return true;
			
			gridDataFileNames = fileNameChooser.getFileNames();
			// The chooser's position within the series becomes the version index that
			// updateGridData later uses to switch files.
			gridDataFileVersion = fileNameChooser.getCurrentPosition();	
			fileNameChooser = null;
			
			return false;
		}
		/**
		 * Same as sortGridDataFileName for the property series; returns true with propDataFileName
		 * null when nothing is chosen.
		 */
		public boolean sortPropDataFileName () {
			fileNameChooser = new SerialFileFinder (refFrame);
			
			fileNameChooser.sortDataFileName();

			propDataFileName = fileNameChooser.getFileName();
			if (propDataFileName == null) return true;
			
			propDataFileNames = fileNameChooser.getFileNames();
			propDataFileVersion = fileNameChooser.getCurrentPosition();
			fileNameChooser = null;
			
			return false;
		}
		/**
		 * Opens the chosen grid file and sizes every per-domain array from its header. If
		 * checkData reports 1, it returns true before any count, bound or flag changes, though
		 * mdgDt already refers to the new reader.
		 */
		public boolean checkGridData () {
			mdgDt = new MultiDomainDataReader (refFrame);
			if (mdgDt.checkData (gridDataFileName) == 1) return true;
			totDomain = mdgDt.totDomain;
			
			slice_x = new int[totDomain];
			slice_y = new int[totDomain];
			slice_z = new int[totDomain];
			
			minX = new int[totDomain];
			minY = new int[totDomain];
			minZ = new int[totDomain];
			
			maxX = new int[totDomain];
			maxY = new int[totDomain];
			maxZ = new int[totDomain];
			
			for (int idom = 0; idom < totDomain; idom ++){
				slice_x[idom] = 0;
				slice_y[idom] = 0;
				// The default planes are x = 0, y = 0 and the top z layer, so the three meet at
				// the grid corner (0, 0, totz - 1).
				slice_z[idom] = mdgDt.totz[idom] - 1;
				
				minX[idom] = 0;
				minY[idom] = 0;
				minZ[idom] = 0;
		
				maxX[idom] = mdgDt.totx[idom] - 1;
				maxY[idom] = mdgDt.toty[idom] - 1;
				maxZ[idom] = 10;		/*initially show only the lowest layers*/

				// Caps the default depth for shallow grids: totz = 5 gives maxZ = 4, while totz =
				// 40 keeps maxZ = 10.
				if (maxZ[idom] > mdgDt.totz[idom] - 1) maxZ[idom] = mdgDt.totz[idom] - 1;	
			}			
			// Visibility flags are set up on the first load, or when the domain count grows, so
			// other reloads keep the domain choices.
			if (firstCheckGrid || showDomain == null || showDomain.length < totDomain) {
				iniShowDomain ();
				firstCheckGrid = false;
			}
			 // Coordinate bounds of the whole grid, copied from the reader so other code can read
			 // them from this class.
			 xmin = mdgDt.xmin;
			 xmax = mdgDt.xmax;
			 ymin = mdgDt.ymin;
			 ymax = mdgDt.ymax;
			 zmin = mdgDt.zmin;
			 zmax = mdgDt.zmax;
			 return false;
		}
		/**
		 * Loads one domain's coordinates and dimensions into mdgDt, replacing the previous
		 * domain's arrays; returns true when the reader reports 1.
		 */
		public boolean getGridData (int whichDomain) {
			if (mdgDt.getData (whichDomain) == 1) return true;
			return false;
		}
		/**
		 * Opens the chosen property file and reads its phase count. Only the first successful call
		 * sets up the phase flags and, when scalar properties exist, selects property 0 and its
		 * default range, so later reloads keep the current choices.
		 */
		public boolean checkPropertyData () {
			mdpDt = new DomainDataLoader (refFrame);

			if (mdpDt.checkData (propDataFileName) == 1){ 
				return true;
			}	
			totPhase = mdpDt.totPhase; 

			if (firstCheckProp) {
				iniShowPhase ();
				firstCheckProp = false;	
				if (mdpDt.totOtherQ > 0){
					currentProperty = 0;
					getDefaultPropertyBoundary ();
				}			
			}
			return false;
		}		
		/**
		 * Loads one domain's grain-id array gId into mdpDt for the grain-based shapes; returns
		 * true on failure.
		 */
		public boolean getGidData (int whichDomain) {		
			if (mdpDt.getgIdData (whichDomain) == 1) return true;
			return false;
		}		
		/**
		 * Indices below totOtherQ take that scalar's qmin and qmax; any larger index takes the
		 * vector magnitude range qvmodmin to qvmodmax. The range is pushed to the legend before
		 * the iso value is reset.
		 */
		public void getDefaultPropertyBoundary (){		
			if (currentProperty  < mdpDt.totOtherQ) {
				qmin_defined = mdpDt.qmin[currentProperty];
				qmax_defined = mdpDt.qmax[currentProperty];
			} else	{			
				qmin_defined = mdpDt.qvmodmin;
				qmax_defined = mdpDt.qvmodmax;
			}			
			legend.setBoundaryValue (qmin_defined, qmax_defined);
			// Default iso value is the midpoint: qmin 2 and qmax 10 give qdcrit 6.
			qdcrit = 0.5f*(qmax_defined + qmin_defined);	
		}
		/**
		 * Fills mdpDt.q for one domain, with a scalar property for indices below totOtherQ and
		 * with the vector magnitude otherwise, so every property shape reads q the same way.
		 */
		public boolean getPropertyData (int whichDomain, int whichPara) {			
			if (whichPara < mdpDt.totOtherQ) {
				if (mdpDt.getQData (whichDomain, whichPara) == 1) return true;
			} else {				
				if (mdpDt.getSpeedModeData (whichDomain) == 1) return true;
			}
			return false;
		}
		/**
		 * Returns true when there is no domain; otherwise only domain 0 starts visible.
		 */
		public boolean iniShowDomain (){
			if (totDomain < 1) return true;
			showDomain = new  boolean[totDomain];
			showDomain[0] = true;
			for (int ii = 1; ii < totDomain; ii ++) showDomain[ii] = false;
			return false;
		}
		/**
		 * Returns true when there is no phase; otherwise every phase starts visible.
		 */
		public boolean iniShowPhase (){
			//phase
			if (totPhase < 1) return true;
			showPhase = new  boolean[totPhase];
			for (int ii = 0; ii < totPhase; ii ++) showPhase[ii] = true;
			return false;
		}
		/**
		 * Switches to another file of the grid series by index, which must lie within
		 * gridDataFileNames. On failure the old version, file name and reader are restored and a
		 * message is shown; restoring these three is enough because checkGridData fails before
		 * changing any count or bound.
		 */
		public boolean updateGridData (int tem_grid_version){ 
			int tem = gridDataFileVersion;
			MultiDomainDataReader temReader = mdgDt;
			gridDataFileVersion = tem_grid_version;
			
			gridDataFileName = gridDataFileNames[gridDataFileVersion];
			if (checkGridData()){
				gridDataFileVersion = tem;
				gridDataFileName = gridDataFileNames[gridDataFileVersion];
				mdgDt = temReader;
				JOptionPane.showMessageDialog (refFrame, "Error: failed to update grid files");
				return true;
			}
			return false;
		}
		/**
		 * Same as updateGridData for the property series, restoring the old version, file name and
		 * loader when the new file fails its check.
		 */
		public boolean updateInfoParaData (int tem_info_version){
			int tem = propDataFileVersion;
			DomainDataLoader temLoader = mdpDt;
			propDataFileVersion = tem_info_version;
			
			propDataFileName = propDataFileNames[propDataFileVersion];

			if (checkPropertyData()){
				propDataFileVersion = tem;
				propDataFileName = propDataFileNames[propDataFileVersion];
				mdpDt = temLoader;
				JOptionPane.showMessageDialog (refFrame, "Error: failed to update property files");
				return true;
			}			
			return false;
		}
	/*Java3D shapes*/
		
		public Shape3D getDomainISO (){				
			// Builds grain bodies. For each visible domain and each grain of a visible phase,
			// marching cubes over the index block minX..maxZ produce the grain's surface and body
			// triangles in the grain's colour o_r, o_g, o_b. The reader arrays are emptied once,
			// after the last domain.
			marchingCubes = new MarchingCubes ();
			Shape3D sf = new Shape3D ();
			
			sf.removeAllGeometries();
			// Java3D needs these capability bits set before the shape becomes live or compiled, so
			// that callers can later replace its geometry and appearance.
			sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
			sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
			
			for (int idom = 0; idom < totDomain; idom ++) {
				if (showDomain[idom] == false) continue;

				getGridData (idom);
				getGidData (idom);
				
				marchingCubes.setLatticeData (mdgDt.x, mdgDt.y, mdgDt.z, mdgDt.totX, mdgDt.totY, mdgDt.totZ);
				marchingCubes.setAllGrainID (mdpDt.gId);
				// Limits the cubes to this domain's index block.
				marchingCubes.setCriticalValue (minX[idom], maxX[idom], minY[idom], maxY[idom], minZ[idom], maxZ[idom]);
				
				for (int igr = 0; igr < mdpDt.totGrain; igr ++){
					// phaseId maps the grain to its phase, whose flag decides whether the grain is
					// drawn; the grain's colour goes with its id so the triangles carry it.
					if (showPhase [mdpDt.phaseId[igr]] == false) continue;				
					marchingCubes.setConsideringGrainId (igr, mdpDt.o_r[igr], mdpDt.o_g[igr], mdpDt.o_b[igr]);

					// Each grain adds two geometries, surface first and body second.
					sf.addGeometry(marchingCubes.getSurfaceTriangles());
					sf.addGeometry(marchingCubes.getBodyTriangles());
				}
				// Frees the builder's per-domain data before the next domain's lattice is set.
				marchingCubes.clearData();
			}
			mdgDt.clearGridData ();	
			mdpDt.clearGIdData ();
			
			marchingCubes = null;
			return sf;
		}

		public Shape3D getDomainSlice (){
			// Same loop as getDomainISO but adds only surface triangles, so each grain appears as
			// its boundary.
			marchingCubes = new MarchingCubes ();
			Shape3D sf = new Shape3D ();	
		
			sf.removeAllGeometries();
			sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
			sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
			
			for (int idom = 0; idom < totDomain; idom ++) {
				if (showDomain[idom] == false) continue;
				getGridData (idom);				
				getGidData (idom);				
				marchingCubes.setLatticeData (mdgDt.x, mdgDt.y, mdgDt.z, mdgDt.totX, mdgDt.totY, mdgDt.totZ);
				marchingCubes.setAllGrainID (mdpDt.gId);
				marchingCubes.setCriticalValue (minX[idom], maxX[idom], minY[idom], maxY[idom], minZ[idom], maxZ[idom]);		

				for (int igr = 0; igr < mdpDt.totGrain; igr ++){
					if (showPhase [mdpDt.phaseId[igr]] == false) continue;				
					marchingCubes.setConsideringGrainId (igr, mdpDt.o_r[igr], mdpDt.o_g[igr], mdpDt.o_b[igr]);
					sf.addGeometry(marchingCubes.getSurfaceTriangles());
				}
				marchingCubes.clearData();
			}
			mdgDt.clearGridData ();
			mdpDt.clearGIdData ();
			marchingCubes = null;

			return sf;
		}

		public Shape3D getDomainInterface (){
			// Draws the boundary of each visible grain as marching-cube lines, all in
			// lnterfacecolor rather than grain colours.
			marchingCubes = new MarchingCubes ();
			Shape3D sf = new Shape3D ();	
			
			sf.removeAllGeometries();
			sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
			sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
			
			for (int idom = 0; idom < totDomain; idom ++) {
				if (showDomain[idom] == false) continue;
				getGridData (idom);				
				getGidData (idom);
				marchingCubes.setLatticeData (mdgDt.x, mdgDt.y, mdgDt.z, mdgDt.totX, mdgDt.totY, mdgDt.totZ);
				marchingCubes.setAllGrainID (mdpDt.gId);
				marchingCubes.setCriticalValue (minX[idom], maxX[idom], minY[idom], maxY[idom], minZ[idom], maxZ[idom]);	
				
				for (int igr = 0; igr < mdpDt.totGrain; igr ++){
					if (showPhase [mdpDt.phaseId[igr]] == false) continue;				
					marchingCubes.setConsideringGrainId (igr, lnterfacecolor.x, lnterfacecolor.y, lnterfacecolor.z);

					sf.addGeometry(marchingCubes.getSurfaceLines());
				}
				marchingCubes.clearData();
			}
			mdgDt.clearGridData ();	
			mdpDt.clearGIdData ();
			
			marchingCubes = null;
			return sf;
		}
		public Shape3D getPropertyContour (){
			// Draws contour lines of the current property on each visible domain's slice planes,
			// using the default range qmin_defined to qmax_defined; the builder is given the
			// contour panel and the legend.
			contourLineBuilder = new ContourLineBuilder (ctpane, legend);
			Shape3D sf = new Shape3D ();	
			sf.removeAllGeometries();
			sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
			sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
			
			for (int idom = 0; idom < totDomain; idom ++) {				
				if (showDomain[idom] == false) continue;
				getGridData (idom);	
				
				getPropertyData (idom, currentProperty);
				contourLineBuilder.setLatticeData (mdgDt.x, mdgDt.y, mdgDt.z, mdgDt.totX, mdgDt.totY, mdgDt.totZ);
				contourLineBuilder.setPropertyData (mdpDt.q, qmin_defined, qmax_defined);
				contourLineBuilder.setSlicePosition (slice_x[idom], slice_y[idom], slice_z[idom]);
				
				sf.addGeometry(contourLineBuilder.getContourLines());
				contourLineBuilder.clearData();
			}			
			mdgDt.clearGridData ();	
			mdpDt.clearQData ();
			contourLineBuilder = null;
			
			return sf;
		}
		/**
		 * When true, getPropertyISO also adds the surface triangles of the iso geometry.
		 */
		public boolean withisoboundary = false;
		
		float zunit;
		float lgmzmin, lgmzmax;
		
		public Shape3D getPropertyISO (){
			// Builds iso geometry of the current property at the value qdcrit inside each visible
			// domain's index block, then colours the whole shape by where qdcrit lies in the
			// legend range.
			mideRelBuilder = new MideRelBuilder ();
			Shape3D sf = new Shape3D ();	
			
			sf.removeAllGeometries();
			sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
			sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
			for (int idom = 0; idom < totDomain; idom ++) {
				if (showDomain[idom] == false) continue;
				getGridData (idom);	
				getPropertyData (idom, currentProperty);
				
				mideRelBuilder.setLatticeData (mdgDt.x, mdgDt.y, mdgDt.z, mdgDt.totX, mdgDt.totY, mdgDt.totZ);
				mideRelBuilder.setPropertyData (mdpDt.q);
				mideRelBuilder.setCriticalValue (minX[idom], maxX[idom], minY[idom], maxY[idom], minZ[idom], maxZ[idom], qdcrit);
				if (withisoboundary) sf.addGeometry(mideRelBuilder.getSurfaceTriangles());
				sf.addGeometry(mideRelBuilder.getBodyTriangles());
				
				mideRelBuilder.clearData();	
				
				// Legend range read per domain; a zero span is replaced by 1 so the factor below
				// never divides by zero.
				lgmzmin = legend.zmin;
				lgmzmax = legend.zmax;
				qdspan = lgmzmax - lgmzmin;
				if (qdspan == 0f) qdspan = 1f;
				qdfac = 0.68f/qdspan;			
				
				/*map the value onto a hue between 0 and 0.68 of the legend range*/
				colorvalue = (qdcrit - lgmzmin)*qdfac;				
				// Example: legend 0 to 10 and qdcrit 5 give qdfac 0.068 and colorvalue 0.34. The
				// value is clamped to 0..0.68, which on the HSB hue circle runs from red at 0 to
				// blue near 0.68.
				if (colorvalue < 0) colorvalue = 0.0f;
				else if (colorvalue > 0.68) colorvalue = 0.68f;
				// With redashighest the scale is flipped, so the top of the legend maps to hue 0,
				// red.
				if (legend.redashighest) colorvalue = 0.68f - colorvalue; 
				
				// Grey scale stretches 0..0.68 to 0..1 brightness, so 0.34 becomes grey 0.5.
				if (legend.greyscale){
					colorvalue/=0.68f;
					bodycolor = new Color (colorvalue, colorvalue, colorvalue);
				}else bodycolor = new Color (java.awt.Color.HSBtoRGB (colorvalue, 1f, 1f));
				
				// Each visible domain sets the appearance again with the same colour; the shape
				// has a single appearance shared by all domains.
				sf.setAppearance (getBodyAppearance (bodycolor));

			}
			mdgDt.clearGridData ();			
			mdpDt.clearQData ();			
			return sf;		
		}		
		/**
		 * Colours the current property on up to three planes per visible domain, at slice_x,
		 * slice_y and slice_z, as triangle strips with one colour per vertex.
		 */
		public Shape3D getPropertySurface (){
			Point3f[] coords = null;
			Color3f[] colors = null;
			int icum, ipos, totalN;
			int[] stripCounts = null;
			TriangleStripArray tristrip = null;
		
			Shape3D sf = new Shape3D ();
			sf.removeAllGeometries();
			sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
			sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
			for (int idom = 0; idom < totDomain; idom ++){
				if (showDomain[idom] == false) continue;
				getGridData (idom);
				
				getPropertyData (idom, currentProperty);
				
				lgmzmin = legend.zmin;
				lgmzmax = legend.zmax;
				qdspan = lgmzmax - lgmzmin;
				if (qdspan == 0f) qdspan = 1f;
				qdfac = 0.68f/qdspan;
				
				// x plane: for each pair of z layers k and k+1, one strip walks along y,
				// alternating nodes (slice_x, j, k) and (slice_x, j, k+1). Nodes are stored x
				// fastest, then y, then z, hence (k*totY + j)*totX + i. Example: totY 3 and totZ 4
				// give 3 strips of 6 vertices, 18 in all, each strip making 4 triangles.
				if (slice_x[idom] > -1 && slice_x[idom] < mdgDt.totX) {
					icum = 0;
					totalN = 2*mdgDt.totY*(mdgDt.totZ - 1);
					coords = new Point3f[totalN];
					colors = new Color3f[totalN];
					stripCounts = new int[mdgDt.totZ - 1];
					for (int kk = 0; kk < mdgDt.totZ - 1; kk ++){
						stripCounts[kk] = 2*mdgDt.totY;
						for (int jj = 0; jj < mdgDt.totY; jj ++) {
							ipos = (kk * mdgDt.totY + jj) * mdgDt.totX + slice_x[idom];
							coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
							// Same mapping as in getPropertyISO: q 7.5 with a legend 0..10 gives
							// 0.51 before clamping and flipping.
							colorvalue = (mdpDt.q[ipos] - lgmzmin)*qdfac;
							
							if (colorvalue < 0) colorvalue = 0.0f;
							else if (colorvalue > 0.68) colorvalue = 0.68f;
							if (legend.redashighest) colorvalue = 0.68f - colorvalue; 
							
							if (legend.greyscale){
								colorvalue/=0.68f;
								colors[icum] = new Color3f (colorvalue, colorvalue, colorvalue);
							}else colors[icum] = new Color3f (new Color (java.awt.Color.HSBtoRGB (colorvalue, 1f, 1f)));								
							
							icum ++;
							ipos = ((kk + 1) * mdgDt.totY + jj) * mdgDt.totX + slice_x[idom];
							coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
							colorvalue = (mdpDt.q[ipos] - lgmzmin)*qdfac;
							
							if (colorvalue < 0) colorvalue = 0.0f;
							else if (colorvalue > 0.68) colorvalue = 0.68f;
							if (legend.redashighest) colorvalue = 0.68f - colorvalue; 
							
							if (legend.greyscale){
								colorvalue/=0.68f;
								colors[icum] = new Color3f (colorvalue, colorvalue, colorvalue);
							}else colors[icum] = new Color3f (new Color (java.awt.Color.HSBtoRGB (colorvalue, 1f, 1f)));								
							
							icum ++;
						}
					}
					tristrip = new TriangleStripArray(totalN, GeometryArray.COORDINATES | GeometryArray.COLOR_3, stripCounts);
					tristrip.setCoordinates(0, coords);
					tristrip.setColors(0, colors);
					sf.addGeometry(tristrip);				
				}

				// y plane: strips along x between z layers k and k+1 on row slice_y, so totalN =
				// 2*totX*(totZ - 1).
				if (slice_y[idom] > -1 && slice_y[idom] < mdgDt.totY) {
					icum = 0;
					totalN = 2*mdgDt.totX*(mdgDt.totZ - 1);
					coords = new Point3f[totalN];
					colors = new Color3f[totalN];
					stripCounts = new int[mdgDt.totZ - 1];
					for (int kk = 0; kk < mdgDt.totZ - 1; kk ++) {
						stripCounts[kk] = 2*mdgDt.totX;
						for (int ii = 0; ii < mdgDt.totX; ii ++) {					
							ipos = (kk * mdgDt.totY + slice_y[idom]) * mdgDt.totX + ii;
							coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
							colorvalue = (mdpDt.q[ipos] - lgmzmin)*qdfac;
							
							if (colorvalue < 0) colorvalue = 0.0f;
							else if (colorvalue > 0.68) colorvalue = 0.68f;
							if (legend.redashighest) colorvalue = 0.68f - colorvalue; 
							
							if (legend.greyscale){
								colorvalue/=0.68f;
								colors[icum] = new Color3f (colorvalue, colorvalue, colorvalue);
							}else colors[icum] = new Color3f (new Color (java.awt.Color.HSBtoRGB (colorvalue, 1f, 1f)));	
							
							icum ++;
							ipos = ((kk + 1) * mdgDt.totY + slice_y[idom]) * mdgDt.totX + ii;
							coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
							
							colorvalue = (mdpDt.q[ipos] - lgmzmin)*qdfac;
							
							if (colorvalue < 0) colorvalue = 0.0f;
							else if (colorvalue > 0.68) colorvalue = 0.68f;
							if (legend.redashighest) colorvalue = 0.68f - colorvalue; 
							
							if (legend.greyscale){
								colorvalue/=0.68f;
								colors[icum] = new Color3f (colorvalue, colorvalue, colorvalue);
							}else colors[icum] = new Color3f (new Color (java.awt.Color.HSBtoRGB (colorvalue, 1f, 1f)));
							
							icum ++;
						}
					}
					tristrip = new TriangleStripArray(totalN, GeometryArray.COORDINATES | GeometryArray.COLOR_3, stripCounts);
					tristrip.setCoordinates(0, coords);
					tristrip.setColors(0, colors);
					sf.addGeometry(tristrip);					
				}

				// z plane: strips along x between rows j and j+1 of layer slice_z, giving totY - 1
				// strips.
				if (slice_z[idom] > -1 && slice_z[idom] < mdgDt.totZ) {
					icum = 0;					
					totalN = 2*mdgDt.totX*(mdgDt.totY - 1);					
					coords = new Point3f[totalN];
					colors = new Color3f[totalN];					
					stripCounts = new int[mdgDt.totY - 1];
					
					for (int jj = 0; jj < mdgDt.totY - 1; jj ++){
						stripCounts[jj] = 2*mdgDt.totX;
						for (int ii = 0; ii < mdgDt.totX; ii ++) {				
							ipos = (slice_z[idom] * mdgDt.totY + jj) * mdgDt.totX + ii;
							coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
							
							colorvalue = (mdpDt.q[ipos] - lgmzmin)*qdfac;
							
							if (colorvalue < 0) colorvalue = 0.0f;
							else if (colorvalue > 0.68) colorvalue = 0.68f;
							if (legend.redashighest) colorvalue = 0.68f - colorvalue; 
							
							if (legend.greyscale){
								colorvalue/=0.68f;
								colors[icum] = new Color3f (colorvalue, colorvalue, colorvalue);
							}else colors[icum] = new Color3f (new Color (java.awt.Color.HSBtoRGB (colorvalue, 1f, 1f)));	
							
							icum ++;
							ipos = (slice_z[idom] * mdgDt.totY + jj + 1) * mdgDt.totX + ii;
							coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
							
							colorvalue = (mdpDt.q[ipos] - lgmzmin)*qdfac;
							
							if (colorvalue < 0) colorvalue = 0.0f;
							else if (colorvalue > 0.68) colorvalue = 0.68f;
							if (legend.redashighest) colorvalue = 0.68f - colorvalue; 
							
							if (legend.greyscale){
								colorvalue/=0.68f;
								colors[icum] = new Color3f (colorvalue, colorvalue, colorvalue);
							}else colors[icum] = new Color3f (new Color (java.awt.Color.HSBtoRGB (colorvalue, 1f, 1f)));	
							
							icum ++;
						}
					}
					tristrip = new TriangleStripArray(totalN, GeometryArray.COORDINATES | GeometryArray.COLOR_3, stripCounts);
					tristrip.setCoordinates(0, coords);
					tristrip.setColors(0, colors);
					sf.addGeometry(tristrip);				
				}
			}			
			mdgDt.clearGridData ();			
			mdpDt.clearQData ();			
			return sf;
		}

		/**
		 * Colours the current property on the six outer faces of each visible domain, ignoring the
		 * slice positions: x = 0 and totX - 1, y = 0 and totY - 1, z = 0 and totZ - 1. Each face
		 * is built like a plane of getPropertySurface.
		 */
		public Shape3D getPropertySurfaceOut (){
			Point3f[] coords = null;
			Color3f[] colors = null;
			int icum, ipos, totalN;
			int[] stripCounts = null;
			TriangleStripArray tristrip = null;
		
			Shape3D sf = new Shape3D ();
			sf.removeAllGeometries();
			sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
			sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
			for (int idom = 0; idom < totDomain; idom ++){
				if (showDomain[idom] == false) continue;
				getGridData (idom);
				
				getPropertyData (idom, currentProperty);
				
				lgmzmin = legend.zmin;
				lgmzmax = legend.zmax;
				qdspan = lgmzmax - lgmzmin;
				if (qdspan == 0f) qdspan = 1f;
				qdfac = 0.68f/qdspan;

				// Face x = 0; slice holds the fixed index of whichever face is being built.
				int slice = 0;
				icum = 0;
				totalN = 2*mdgDt.totY*(mdgDt.totZ - 1);
				coords = new Point3f[totalN];
				colors = new Color3f[totalN];
				stripCounts = new int[mdgDt.totZ - 1];
				for (int kk = 0; kk < mdgDt.totZ - 1; kk ++){
					stripCounts[kk] = 2*mdgDt.totY;
					for (int jj = 0; jj < mdgDt.totY; jj ++) {
						ipos = (kk * mdgDt.totY + jj) * mdgDt.totX + slice;
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						colorvalue = (mdpDt.q[ipos] - lgmzmin)*qdfac;
						
						if (colorvalue < 0) colorvalue = 0.0f;
						else if (colorvalue > 0.68) colorvalue = 0.68f;
						if (legend.redashighest) colorvalue = 0.68f - colorvalue; 
						
						if (legend.greyscale){
							colorvalue/=0.68f;
							colors[icum] = new Color3f (colorvalue, colorvalue, colorvalue);
						}else colors[icum] = new Color3f (new Color (java.awt.Color.HSBtoRGB (colorvalue, 1f, 1f)));								
						
						icum ++;
						ipos = ((kk + 1) * mdgDt.totY + jj) * mdgDt.totX + slice;
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						colorvalue = (mdpDt.q[ipos] - lgmzmin)*qdfac;
						
						if (colorvalue < 0) colorvalue = 0.0f;
						else if (colorvalue > 0.68) colorvalue = 0.68f;
						if (legend.redashighest) colorvalue = 0.68f - colorvalue; 
						
						if (legend.greyscale){
							colorvalue/=0.68f;
							colors[icum] = new Color3f (colorvalue, colorvalue, colorvalue);
						}else colors[icum] = new Color3f (new Color (java.awt.Color.HSBtoRGB (colorvalue, 1f, 1f)));								
						
						icum ++;
					}
				}
				tristrip = new TriangleStripArray(totalN, GeometryArray.COORDINATES | GeometryArray.COLOR_3, stripCounts);
				tristrip.setCoordinates(0, coords);
				tristrip.setColors(0, colors);
				sf.addGeometry(tristrip);
				
				// Face x = totX - 1, built the same way.
				slice = mdgDt.totX - 1;
				icum = 0;
				totalN = 2*mdgDt.totY*(mdgDt.totZ - 1);
				coords = new Point3f[totalN];
				colors = new Color3f[totalN];
				stripCounts = new int[mdgDt.totZ - 1];
				for (int kk = 0; kk < mdgDt.totZ - 1; kk ++){
					stripCounts[kk] = 2*mdgDt.totY;
					for (int jj = 0; jj < mdgDt.totY; jj ++) {
						ipos = (kk * mdgDt.totY + jj) * mdgDt.totX + slice;
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						colorvalue = (mdpDt.q[ipos] - lgmzmin)*qdfac;
						
						if (colorvalue < 0) colorvalue = 0.0f;
						else if (colorvalue > 0.68) colorvalue = 0.68f;
						if (legend.redashighest) colorvalue = 0.68f - colorvalue; 
						
						if (legend.greyscale){
							colorvalue/=0.68f;
							colors[icum] = new Color3f (colorvalue, colorvalue, colorvalue);
						}else colors[icum] = new Color3f (new Color (java.awt.Color.HSBtoRGB (colorvalue, 1f, 1f)));								
						
						icum ++;
						ipos = ((kk + 1) * mdgDt.totY + jj) * mdgDt.totX + slice;
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						colorvalue = (mdpDt.q[ipos] - lgmzmin)*qdfac;
						
						if (colorvalue < 0) colorvalue = 0.0f;
						else if (colorvalue > 0.68) colorvalue = 0.68f;
						if (legend.redashighest) colorvalue = 0.68f - colorvalue; 
						
						if (legend.greyscale){
							colorvalue/=0.68f;
							colors[icum] = new Color3f (colorvalue, colorvalue, colorvalue);
						}else colors[icum] = new Color3f (new Color (java.awt.Color.HSBtoRGB (colorvalue, 1f, 1f)));								
						
						icum ++;
					}
				}
				tristrip = new TriangleStripArray(totalN, GeometryArray.COORDINATES | GeometryArray.COLOR_3, stripCounts);
				tristrip.setCoordinates(0, coords);
				tristrip.setColors(0, colors);
				sf.addGeometry(tristrip);
				
				// Face y = 0, with strips along x between z layers.
				slice = 0;
				icum = 0;
				totalN = 2*mdgDt.totX*(mdgDt.totZ - 1);
				coords = new Point3f[totalN];
				colors = new Color3f[totalN];
				stripCounts = new int[mdgDt.totZ - 1];
				for (int kk = 0; kk < mdgDt.totZ - 1; kk ++){
					stripCounts[kk] = 2*mdgDt.totX;
					for (int ii = 0; ii < mdgDt.totX; ii ++) {				
						ipos = (kk * mdgDt.totY + slice) * mdgDt.totX + ii;
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						colorvalue = (mdpDt.q[ipos] - lgmzmin)*qdfac;												
						if (colorvalue < 0) colorvalue = 0.0f;
						else if (colorvalue > 0.68) colorvalue = 0.68f;
						if (legend.redashighest) colorvalue = 0.68f - colorvalue; 
						
						if (legend.greyscale){
							colorvalue/=0.68f;
							colors[icum] = new Color3f (colorvalue, colorvalue, colorvalue);
						}else colors[icum] = new Color3f (new Color (java.awt.Color.HSBtoRGB (colorvalue, 1f, 1f)));	
						
						icum ++;
						ipos = ((kk + 1) * mdgDt.totY + slice) * mdgDt.totX + ii;
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						colorvalue = (mdpDt.q[ipos] - lgmzmin)*qdfac;
						
						if (colorvalue < 0) colorvalue = 0.0f;
						else if (colorvalue > 0.68) colorvalue = 0.68f;
						if (legend.redashighest) colorvalue = 0.68f - colorvalue; 
						
						if (legend.greyscale){
							colorvalue/=0.68f;
							colors[icum] = new Color3f (colorvalue, colorvalue, colorvalue);
						}else colors[icum] = new Color3f (new Color (java.awt.Color.HSBtoRGB (colorvalue, 1f, 1f)));

						icum ++;
					}
				}
				tristrip = new TriangleStripArray(totalN, GeometryArray.COORDINATES | GeometryArray.COLOR_3, stripCounts);
				tristrip.setCoordinates(0, coords);
				tristrip.setColors(0, colors);
				sf.addGeometry(tristrip);
				
				// Face y = totY - 1.
				slice = mdgDt.totY - 1;
				icum = 0;
				totalN = 2*mdgDt.totX*(mdgDt.totZ - 1);
				coords = new Point3f[totalN];
				colors = new Color3f[totalN];
				stripCounts = new int[mdgDt.totZ - 1];
				for (int kk = 0; kk < mdgDt.totZ - 1; kk ++){
					stripCounts[kk] = 2*mdgDt.totX;
					for (int ii = 0; ii < mdgDt.totX; ii ++) {				
						ipos = (kk * mdgDt.totY + slice) * mdgDt.totX + ii;
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						colorvalue = (mdpDt.q[ipos] - lgmzmin)*qdfac;
						
						if (colorvalue < 0) colorvalue = 0.0f;
						else if (colorvalue > 0.68) colorvalue = 0.68f;
						if (legend.redashighest) colorvalue = 0.68f - colorvalue; 
						
						if (legend.greyscale){
							colorvalue/=0.68f;
							colors[icum] = new Color3f (colorvalue, colorvalue, colorvalue);
						}else colors[icum] = new Color3f (new Color (java.awt.Color.HSBtoRGB (colorvalue, 1f, 1f)));
						
						icum ++;
						ipos = ((kk + 1) * mdgDt.totY + slice) * mdgDt.totX + ii;
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						colorvalue = (mdpDt.q[ipos] - lgmzmin)*qdfac;
						
						if (colorvalue < 0) colorvalue = 0.0f;
						else if (colorvalue > 0.68) colorvalue = 0.68f;
						if (legend.redashighest) colorvalue = 0.68f - colorvalue; 
						
						if (legend.greyscale){
							colorvalue/=0.68f;
							colors[icum] = new Color3f (colorvalue, colorvalue, colorvalue);
						}else colors[icum] = new Color3f (new Color (java.awt.Color.HSBtoRGB (colorvalue, 1f, 1f)));						
						
						icum ++;
					}
				}
				tristrip = new TriangleStripArray(totalN, GeometryArray.COORDINATES | GeometryArray.COLOR_3, stripCounts);
				tristrip.setCoordinates(0, coords);
				tristrip.setColors(0, colors);
				sf.addGeometry(tristrip);
				
				// Face z = 0, with strips along x between y rows.
				slice = 0;
				icum = 0;
				totalN = 2*mdgDt.totX*(mdgDt.totY - 1);
				coords = new Point3f[totalN];
				colors = new Color3f[totalN];				
				stripCounts = new int[mdgDt.totY - 1];
				
				for (int jj = 0; jj < mdgDt.totY - 1; jj ++){
					stripCounts[jj] = 2*mdgDt.totX;
					for (int ii = 0; ii < mdgDt.totX; ii ++) {				
						ipos = (slice * mdgDt.totY + jj) * mdgDt.totX + ii;
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						
						colorvalue = (mdpDt.q[ipos] - lgmzmin)*qdfac;
						
						if (colorvalue < 0) colorvalue = 0.0f;
						else if (colorvalue > 0.68) colorvalue = 0.68f;
						if (legend.redashighest) colorvalue = 0.68f - colorvalue; 
						
						if (legend.greyscale){
							colorvalue/=0.68f;
							colors[icum] = new Color3f (colorvalue, colorvalue, colorvalue);
						}else colors[icum] = new Color3f (new Color (java.awt.Color.HSBtoRGB (colorvalue, 1f, 1f)));							
						
						icum ++;
						ipos = (slice * mdgDt.totY + jj + 1) * mdgDt.totX + ii;
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						colorvalue = (mdpDt.q[ipos] - lgmzmin)*qdfac;
						
						if (colorvalue < 0) colorvalue = 0.0f;
						else if (colorvalue > 0.68) colorvalue = 0.68f;
						if (legend.redashighest) colorvalue = 0.68f - colorvalue; 
						
						if (legend.greyscale){
							colorvalue/=0.68f;
							colors[icum] = new Color3f (colorvalue, colorvalue, colorvalue);
						}else colors[icum] = new Color3f (new Color (java.awt.Color.HSBtoRGB (colorvalue, 1f, 1f)));	
						
						icum ++;
					}
				}
				tristrip = new TriangleStripArray(totalN, GeometryArray.COORDINATES | GeometryArray.COLOR_3, stripCounts);
				tristrip.setCoordinates(0, coords);
				tristrip.setColors(0, colors);
				sf.addGeometry(tristrip);
				
				// Face z = totZ - 1, the top layer.
				slice = mdgDt.totZ - 1;
				icum = 0;
				totalN = 2*mdgDt.totX*(mdgDt.totY - 1);
				coords = new Point3f[totalN];
				colors = new Color3f[totalN];				
				stripCounts = new int[mdgDt.totY - 1];
				
				for (int jj = 0; jj < mdgDt.totY - 1; jj ++){
					stripCounts[jj] = 2*mdgDt.totX;
					for (int ii = 0; ii < mdgDt.totX; ii ++) {				
						ipos = (slice * mdgDt.totY + jj) * mdgDt.totX + ii;
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						colorvalue = (mdpDt.q[ipos] - lgmzmin)*qdfac;
						
						if (colorvalue < 0) colorvalue = 0.0f;
						else if (colorvalue > 0.68) colorvalue = 0.68f;
						if (legend.redashighest) colorvalue = 0.68f - colorvalue; 
						
						if (legend.greyscale){
							colorvalue/=0.68f;
							colors[icum] = new Color3f (colorvalue, colorvalue, colorvalue);
						}else colors[icum] = new Color3f (new Color (java.awt.Color.HSBtoRGB (colorvalue, 1f, 1f)));							
						
						icum ++;
						ipos = (slice * mdgDt.totY + jj + 1) * mdgDt.totX + ii;
						coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
						colorvalue = (mdpDt.q[ipos] - lgmzmin)*qdfac;
						
						if (colorvalue < 0) colorvalue = 0.0f;
						else if (colorvalue > 0.68) colorvalue = 0.68f;
						if (legend.redashighest) colorvalue = 0.68f - colorvalue; 
						
						if (legend.greyscale){
							colorvalue/=0.68f;
							colors[icum] = new Color3f (colorvalue, colorvalue, colorvalue);
						}else colors[icum] = new Color3f (new Color (java.awt.Color.HSBtoRGB (colorvalue, 1f, 1f)));	
						
						icum ++;
					}
				}
				tristrip = new TriangleStripArray(totalN, GeometryArray.COORDINATES | GeometryArray.COLOR_3, stripCounts);
				tristrip.setCoordinates(0, coords);
				tristrip.setColors(0, colors);
				sf.addGeometry(tristrip);
			}			
			mdgDt.clearGridData ();
			mdpDt.clearQData ();
			
			return sf;
		}
		
		/**
		 * arrowfactor is divided by the loader's Qfactor to scale arrow length; skip is handed to
		 * each new ArrowBuilder.
		 */
		public float arrowfactor = 1.0f;
		public float defaultarrowfactor = 1.0f;
		public int skip = 3;
		
		public int min_x, max_x, min_y, max_y, min_z, max_z;
		
		/**
		 * Draws vector arrows on each visible domain's slice planes; the builder stays in the
		 * public field arrow after the call.
		 */
		public Shape3D getVectorSectionShape (){
			Shape3D sf = new Shape3D ();
			sf.removeAllGeometries();
			sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
			sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
			

			arrow = new ArrowBuilder (skip);

			for (int idom = 0; idom < totDomain; idom ++){
				if (showDomain[idom] == false) continue;
				getGridData (idom);				
				// Grain ids are freed before the vector components u, v, w are loaded, and the
				// vector and grid arrays are cleared again per domain.
				mdpDt.clearGIdData ();				
				mdpDt.getVData (idom);
				
				sf.addGeometry(arrow.getSectionArrows
						(mdgDt.x, mdgDt.y, mdgDt.z, mdpDt.u, mdpDt.v, mdpDt.w, arrowfactor/mdpDt.Qfactor,
								slice_x[idom], slice_y[idom], slice_z[idom], mdgDt.totX, mdgDt.totY, mdgDt.totZ));

				mdpDt.clearVData();				
				mdgDt.clearGridData ();				

			}
						
			return sf;
		}
		/**
		 * Same as getVectorSectionShape but places arrows throughout each visible domain's index
		 * block minX..maxZ instead of on the slice planes.
		 */
		public Shape3D getVectorVolumeShape (){
			Shape3D sf = new Shape3D ();
			sf.removeAllGeometries();
			sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
			sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);

			arrow = new ArrowBuilder (skip);
			
			for (int idom = 0; idom < totDomain; idom ++){
				if (showDomain[idom] == false) continue;			
				getGridData (idom);				
				mdpDt.clearGIdData ();
				
				mdpDt.getVData (idom);				
				sf.addGeometry(arrow.getVolumeArrows
						(mdgDt.x, mdgDt.y, mdgDt.z, mdpDt.u, mdpDt.v, mdpDt.w, arrowfactor/mdpDt.Qfactor,
						minX[idom], maxX[idom], minY[idom], maxY[idom], minZ[idom], maxZ[idom], mdgDt.totX, mdgDt.totY, mdgDt.totZ));
				
				mdpDt.clearVData ();
				mdgDt.clearGridData ();
			}
			return sf;
		}
		public int skip_step = 1;
		public float latticefactor = .5f;
		
		/**
		 * Asks the given generator for coloured streamlines in each visible domain, passing the
		 * magnitude range qvmodmin..qvmodmax, the legend, and the sizes from the per-domain totx,
		 * toty and totz arrays.
		 */
		public Shape3D getStreamlineShape (StreamLineGenerator stream){
			Shape3D sf = new Shape3D ();
			sf.removeAllGeometries();
			sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
			sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
			
			for (int idom = 0; idom < totDomain; idom ++){
				if (!showDomain[idom] ) continue;
				
				getGridData (idom);				
				mdpDt.clearGIdData ();				
				mdpDt.getVData (idom);				
				sf.addGeometry(stream.getColorStreamLines(mdgDt.x, mdgDt.y, mdgDt.z, 
						mdpDt.u, mdpDt.v, mdpDt.w, mdpDt.qvmodmin, mdpDt.qvmodmax, 
						mdgDt.totx[idom], mdgDt.toty[idom], mdgDt.totz[idom], legend));

				// The line appearance is rebuilt from the generator's colour and width for each
				// visible domain, and the last one set stays on the shape.
				streamlineAppearance = lineAppearanceFactory.getAppearance (stream.streamlncolor, stream.sreamlnwidth, true);
				sf.setAppearance (streamlineAppearance);
				
				mdpDt.clearVData ();				
				mdgDt.clearGridData ();
			}
					
			return sf;
		}
		public Shape3D getTextureSurface () {
			// Like getDomainSlice, but over each visible domain's full index range, ignoring
			// minX..maxZ.
			marchingCubes = new MarchingCubes ();
			Shape3D sf = new Shape3D ();	
			int idom, igr;
			
			sf.removeAllGeometries();
			sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
			sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
			
			for (idom = 0; idom < totDomain; idom ++) {
				if (showDomain[idom] == false) continue;				
				getGridData (idom);				
				getGidData (idom);
				
				marchingCubes.setLatticeData (mdgDt.x, mdgDt.y, mdgDt.z, mdgDt.totX, mdgDt.totY, mdgDt.totZ);
				marchingCubes.setAllGrainID (mdpDt.gId);
				marchingCubes.setCriticalValue (0, mdgDt.totx[idom] - 1, 0, mdgDt.toty[idom] - 1, 0, mdgDt.totz[idom] - 1);

				for (igr = 0; igr < mdpDt.totGrain; igr ++) {
					if (showPhase [mdpDt.phaseId[igr]] == false) continue;				
					marchingCubes.setConsideringGrainId (igr, mdpDt.o_r[igr], mdpDt.o_g[igr], mdpDt.o_b[igr]);
					sf.addGeometry(marchingCubes.getSurfaceTriangles());
				}
				marchingCubes.clearData();
			}
			mdgDt.clearGridData ();
			mdpDt.clearGIdData ();			
			marchingCubes = null;			
			return sf;
		}
		/**
		 * Draws one point per grid node in its grain's colour, keeping nodes whose grain belongs
		 * to a visible phase; an empty shape comes back when with_texture is not 1 or no node
		 * passes.
		 */
		public Shape3D getColorPointsShape (){
			Point3f[] coords = null;
			Color3f[] colors = null;
			PointArray thosepoints = null;
			int totP = 0, ikkk;
			
			Shape3D sf = new Shape3D ();
			if (mdpDt.with_texture != 1) return sf;

			sf.removeAllGeometries();
			sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
			sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
			
			// Sizes the arrays from phaseAmount, which must equal the number of nodes of each
			// domain and phase that the fill loop keeps; otherwise the fill overruns the arrays or
			// leaves null entries.
			for (int idom = 0; idom < totDomain; idom ++) {
				if (showDomain[idom] == false) continue;
				for (int iph = 0; iph < totPhase; iph ++) {
					if (showPhase[iph] == false) continue;
					totP += mdpDt.phaseAmount[idom][iph];
				}
			}
			
			if (totP < 1) return sf;
			
			coords = new Point3f[totP];
			colors = new Color3f[totP];
			thosepoints = new PointArray (totP, GeometryArray.COORDINATES | GeometryArray.COLOR_3);
		
			ikkk = 0;
			for (int idom = 0; idom < totDomain; idom ++) {
				if (showDomain[idom] == false) continue;			
				getGridData (idom);
				getGidData (idom);
				
				// Node iii maps to its grain through gId and to a phase through phaseId; ikkk runs
				// on across domains so all points share one PointArray.
				for (int iii = 0; iii < mdgDt.totN; iii ++){
					if (showPhase [mdpDt.phaseId[mdpDt.gId[iii]]] == false) continue;
					coords[ikkk] = new Point3f (mdgDt.x[iii], mdgDt.y[iii], mdgDt.z[iii]);
					colors[ikkk] = new Color3f (mdpDt.o_r[mdpDt.gId[iii]], 
							mdpDt.o_g[mdpDt.gId[iii]], mdpDt.o_b[mdpDt.gId[iii]]);
					ikkk ++;
				}			
				mdgDt.clearGridData ();
				mdpDt.clearGIdData ();
			}
			thosepoints.setCoordinates(0, coords);
			thosepoints.setColors(0, colors);
			sf.addGeometry(thosepoints);
			return sf;
		}

		/**
		 * Draws every node of each visible domain as a point coloured by the current property,
		 * with the same hue mapping as the property surfaces.
		 */
		public Shape3D getPropColorPointsShape (){
			Point3f[] coords = null;
			Color3f[] colors = null;
			PointArray thosepoints = null;
			int totP = 0, ioff = 0;
			
			Shape3D sf = new Shape3D ();
			sf.removeAllGeometries();
			sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
			sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
			
			// Point count is the product of each visible domain's dimensions: domains of 2x2x2 and
			// 3x3x3 give 8 + 27 = 35 points, and the second domain starts at offset 8.
			for (int idom = 0; idom < totDomain; idom ++) {
				if (showDomain[idom] == false) continue;
				totP += mdgDt.totx[idom]*mdgDt.toty[idom]*mdgDt.totz[idom];
			}
			
			// No visible node: returns the empty shape instead of building a zero-sized array.
			if (totP < 1) return sf;
			
			coords = new Point3f[totP];
			colors = new Color3f[totP];
			thosepoints = new PointArray (totP, GeometryArray.COORDINATES | GeometryArray.COLOR_3);
		
			for (int idom = 0; idom < totDomain; idom ++) {
				if (showDomain[idom] == false) continue;			
				getGridData (idom);
				
				for (int iii = 0; iii < mdgDt.totN; iii ++)
					coords[ioff + iii] = new Point3f (mdgDt.x[iii], mdgDt.y[iii], mdgDt.z[iii]);					
				
				// Grid arrays are cleared before the property array is loaded; only the
				// coordinates were needed from them.
				mdgDt.clearGridData ();
				
				// On a failed property load the shape is returned with no geometry.
				if (getPropertyData (idom, currentProperty)) return sf;

				lgmzmin = legend.zmin;
				lgmzmax = legend.zmax;
				qdspan = lgmzmax - lgmzmin;
				if (qdspan == 0f) qdspan = 1f;
				qdfac = 0.68f/qdspan;
				
				// Property value iii belongs to node iii, so each colour lands at ioff + iii
				// beside its coordinate.
				for (int iii = 0; iii < mdgDt.totN; iii ++){
					colorvalue = (mdpDt.q[iii] - lgmzmin)*qdfac;
					
					if (colorvalue < 0) colorvalue = 0.0f;
					else if (colorvalue > 0.68) colorvalue = 0.68f;
					if (legend.redashighest) colorvalue = 0.68f - colorvalue; 
					
					if (legend.greyscale){
						colorvalue/=0.68f;
						colors[ioff + iii] = new Color3f (colorvalue, colorvalue, colorvalue);
					}else colors[ioff + iii] = new Color3f (new Color (java.awt.Color.HSBtoRGB (colorvalue, 1f, 1f)));					
				}								
				mdpDt.clearQData ();
				// Moves the offset past this domain's nodes.
				ioff += mdgDt.totN;
			}
			thosepoints.setCoordinates(0, coords);
			thosepoints.setColors(0, colors);
			sf.addGeometry(thosepoints);
			return sf;
		}

		/**
		 * Outlines the box of every domain, shown or not, with its 12 edges as line strips through
		 * the boundary nodes, so the edges follow the grid's own coordinates.
		 */
		public Shape3D getGridFrameShape (){
			int icum = 0, ipos = 0, totyx = 0;
			int linN = 0,  totalN = 0;
			LineStripArray linestrip = null;
			Point3f[] coords = null;
			int[] stripCounts = null;
		
			Shape3D sf = new Shape3D ();
			sf.removeAllGeometries();
			sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
			sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		
			// Per domain, strips 0 to 3 run along x with totx nodes, 4 to 7 along y, and 8 to 11
			// along z, so totalN = 4*(totx + toty + totz). These counts come from the per-domain
			// arrays and must match the totX, totY, totZ loaded below.
			linN = 12*totDomain;				
			stripCounts = new int[linN];
			for (int idom = 0; idom < totDomain; idom ++){
				totalN +=4*(mdgDt.totx[idom] + mdgDt.toty[idom] + mdgDt.totz[idom]);	
				for (int ii = 0; ii < 4; ii ++) stripCounts[ii + idom*12] = mdgDt.totx[idom];
				for (int ii = 4; ii < 8; ii ++) stripCounts[ii + idom*12] = mdgDt.toty[idom];
				for (int ii = 8; ii < 12; ii ++) stripCounts[ii + idom*12] = mdgDt.totz[idom];	
			}	
			coords = new Point3f[totalN];

			for (int idom = 0; idom < totDomain; idom ++){
				getGridData (idom);			
				// totyx is the node count of one z layer, and with totN = totX*totY*totZ, totN -
				// totyx is the first node of the top layer. Example: 3x2x2 gives totyx 6 and totN
				// 12, so the top layer starts at node 6.
				totyx = mdgDt.totY*mdgDt.totX;	

				// x edge at y = 0 on layer 0.
				for (int ii = 0; ii < mdgDt.totX; ii ++) {
					ipos = ii;
					coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);			
					icum ++;
				}		
				// x edge at y = 0 on the top layer.
				for (int ii = 0; ii < mdgDt.totX; ii ++) {
					ipos = mdgDt.totN - totyx + ii;
					coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);		
					icum ++;
				}
				// x edge on the last y row of the top layer.
				for (int ii = 0; ii < mdgDt.totX; ii ++) {
					ipos = mdgDt.totN - mdgDt.totX + ii;
					coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);		
					icum ++;
				}
				// x edge on the last y row of layer 0.
				for (int ii = 0; ii < mdgDt.totX; ii ++) {
					ipos = totyx - mdgDt.totX + ii;
					coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);			
					icum ++;
				}
				// y edges: x = 0 on layer 0 first, then x = totX - 1 on layer 0, x = totX - 1 on
				// the top layer and x = 0 on the top layer.
				for (int ii = 0; ii < mdgDt.totY; ii ++){
					ipos = ii*mdgDt.totX;
					coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);		
					icum ++;
				}
				for (int ii = 0; ii < mdgDt.totY; ii ++){
					ipos = ii*mdgDt.totX + mdgDt.totX - 1;
					coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);			
					icum ++;
				}
				for (int ii = 0; ii < mdgDt.totY; ii ++){
					ipos = mdgDt.totN - totyx + (ii+1)*mdgDt.totX -1;
					coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);			
					icum ++;
				}
				for (int ii = 0; ii < mdgDt.totY; ii ++){
					ipos = mdgDt.totN - totyx + ii*mdgDt.totX;
					coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);			
					icum ++;
				}
				// z edges through the column corners: the last node of each layer (x and y at
				// their maximum), then the first node of the last row, the first node of the
				// layer, and the last node of row 0.
				for (int ii = 0; ii < mdgDt.totZ; ii ++){
					ipos = (ii + 1)*totyx - 1;
					coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);			
					icum ++;	
				}
				for (int ii = 0; ii < mdgDt.totZ; ii ++){
					ipos = (ii + 1)*totyx - mdgDt.totX;
					coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);			
					icum ++;
				}
				for (int ii = 0; ii < mdgDt.totZ; ii ++){
					ipos = ii*totyx;
					coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
					icum ++;
				}	
				for (int ii = 0; ii < mdgDt.totZ; ii ++){
					ipos = ii*totyx + mdgDt.totX - 1;
					coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
					icum ++;
				}				
			}
			
			// All domains write into one coords array, and icum runs on across domains so the
			// vertices line up with the strip counts.
			mdgDt.clearGridData ();  

			linestrip = new LineStripArray(totalN, GeometryArray.COORDINATES, stripCounts);
			linestrip.setCoordinates(0, coords);
			sf.addGeometry(linestrip);

			return sf;
		}
		/**
		 * Draws the mesh lines of every domain, shown or not, on its slice planes: one set of
		 * strips along each layer or row, then a crossing set along the other axis.
		 */
		public Shape3D getGridSectionShape(){
			Point3f[] coords = null;
			int icum, ipos, linN, totalN;
			int[] stripCounts = null;
			LineStripArray linestrip = null;			

			Shape3D sf = new Shape3D ();
			sf.removeAllGeometries();
			sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
			sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);

			for (int idom = 0; idom < totDomain; idom ++){
				getGridData (idom);			

				// x plane: totZ strips of totY nodes along y, then totY strips of totZ nodes along
				// z. Example: totY 3 and totZ 2 give 2 strips of 3 and 3 strips of 2, 12 vertices
				// = 2*3*2.
				if (slice_x[idom] > -1 && slice_x[idom] < mdgDt.totX) {
					icum = 0;
					linN = mdgDt.totY + mdgDt.totZ;
					totalN = 2 * mdgDt.totY * mdgDt.totZ;
					coords = new Point3f[totalN];			
					stripCounts = new int[linN];

					for (int kk = 0; kk < mdgDt.totZ; kk ++){
						stripCounts[kk] = mdgDt.totY;
						for (int jj = 0; jj < mdgDt.totY; jj ++) {
							ipos = (kk * mdgDt.totY + jj) * mdgDt.totX + slice_x[idom];
							coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
							icum ++;
						}
					}

					for (int jj = 0; jj < mdgDt.totY; jj ++){
						stripCounts[mdgDt.totZ + jj] = mdgDt.totZ;
						for (int kk = 0; kk < mdgDt.totZ; kk ++) {
							ipos = (kk * mdgDt.totY + jj) * mdgDt.totX + slice_x[idom];
							coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
							icum ++;
						}
					}			
					linestrip = new LineStripArray(totalN, GeometryArray.COORDINATES, stripCounts);
					linestrip.setCoordinates(0, coords);
					sf.addGeometry(linestrip);					
				}

				// y plane: strips along x for each z layer, then strips along z for each x index.
				if (slice_y[idom] > -1 && slice_y[idom] < mdgDt.totY) {
					icum = 0;
					linN = mdgDt.totX + mdgDt.totZ;
					totalN = 2 * mdgDt.totX * mdgDt.totZ;
					coords = new Point3f[totalN];			
					stripCounts = new int[linN];

					for (int kk = 0; kk < mdgDt.totZ; kk ++){
						stripCounts[kk] = mdgDt.totX;
						for (int ii = 0; ii < mdgDt.totX; ii ++) {					
							ipos = (kk * mdgDt.totY + slice_y[idom]) * mdgDt.totX + ii;
							coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);			
							icum ++;
						}
					}			

					for (int ii = 0; ii < mdgDt.totX; ii ++){
						stripCounts[mdgDt.totZ + ii] = mdgDt.totZ;
						for (int kk = 0; kk < mdgDt.totZ; kk ++) {
							ipos = (kk * mdgDt.totY + slice_y[idom]) * mdgDt.totX + ii;
							coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);			
							icum ++;
						}
					}
					linestrip = new LineStripArray(totalN, GeometryArray.COORDINATES, stripCounts);
					linestrip.setCoordinates(0, coords);
					sf.addGeometry(linestrip);					
				}

				// z plane: strips along x for each y row, then strips along y for each x index,
				// whose counts start at index totY.
				if (slice_z[idom] > -1 && slice_z[idom] < mdgDt.totZ) {
					icum = 0;
					linN = mdgDt.totX + mdgDt.totY;
					totalN = 2 * mdgDt.totX * mdgDt.totY;
					coords = new Point3f[totalN];			
					stripCounts = new int[linN];

					for (int jj = 0; jj < mdgDt.totY; jj ++){
						stripCounts[jj] = mdgDt.totX;
						for (int ii = 0; ii < mdgDt.totX; ii ++) {
							ipos = (slice_z[idom] * mdgDt.totY + jj) * mdgDt.totX + ii;
							coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
							icum ++;						
						}
					}

					for (int ii = 0; ii < mdgDt.totX; ii ++){
						stripCounts[mdgDt.totY + ii] = mdgDt.totY;
						for (int jj = 0; jj < mdgDt.totY; jj ++) {
							ipos = (slice_z[idom] * mdgDt.totY + jj) * mdgDt.totX + ii;
							coords[icum] = new Point3f(mdgDt.x[ipos], mdgDt.y[ipos], mdgDt.z[ipos]);
							icum ++;						
						}
					}

					linestrip = new LineStripArray(totalN, GeometryArray.COORDINATES, stripCounts);
					linestrip.setCoordinates(0, coords);
					sf.addGeometry(linestrip);				
				}				
			}	
			mdgDt.clearGridData ();  
			return sf;
		}
		/**
		 * Stores the colour as bodycolor and returns a filled appearance with no face culling, so
		 * both sides show, using that colour as the diffuse colour.
		 */
		public Appearance getBodyAppearance (Color bodycolor){
			this.bodycolor= bodycolor;
			SurfaceAppearance bodyapp = new SurfaceAppearance ();
			bodyapp.getAppearance_ToFill();
			bodyapp.getAppearance_ToCullNone(); 
			return bodyapp.getAppearance_ToDiffColor (bodycolor);
		}
		/**
		 * Appearance that draws polygons as lines with no face culling.
		 */
		public Appearance getBodyAppearanceNoFill (){
			SurfaceAppearance bodyapp = new SurfaceAppearance ();
			bodyapp.getAppearance_ToLine();
			return bodyapp.getAppearance_ToCullNone();
		}
}
