/*
 * Holds the state of a Java 3D plot: line, point and polygon appearances, on/off flags for each
 * kind of shape, the axis grid and legend, and the option dialogs that edit them.
 * getPolarDiagramGeometry and getParticleAndBondGeometry load data and set flags and, while the
 * defaults are active, the axis and legend ranges; updateGeoBoundary then widens the axis box to
 * fit the loaded data. creatBranchGroup and creatLegentBranchGroup turn the current flags into
 * fresh detachable scene branches, and renewHostBG clears data and flags before new content is
 * loaded. The change* methods show an editing panel in one shared options frame, which
 * actionPerformed closes.
 */
package MV85213;

import MV68452.PointDialog;
import MV68452.LineEditor;
import MV68452.AxisDialog;
import MV68452.LegendEditor;
import MV68452.PointEditor;
import MV68452.PolygonOptions;
import MV68452.PhaseColorPanel;

import MV84632.DotAppearance;
import MV84632.LineAppearanceFactory;
import MV84632.OptionsFrame;
import MV84632.PolygonAppearance;

import MV93562.AxisGrid;
import MV93562.ParticleBondApp;
import MV93562.Legend;
import MV93562.PolarSurfaceModel;

import com.sun.j3d.utils.behaviors.mouse.MouseRotate;
import com.sun.j3d.utils.behaviors.mouse.MouseTranslate;
import com.sun.j3d.utils.behaviors.mouse.MouseZoom;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.media.j3d.Appearance;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Shape3D;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.vecmath.Point3d;
import javax.vecmath.Vector3f;

/**
 * Builds no scene graph until creatBranchGroup is called; the flags below decide which shapes that
 * method adds, so callers change flags and then rebuild.
 */
public class PlotScene implements ActionListener {
	public TransformGroup hostTG = null;
	BranchGroup hostRoot = null;
	public TransformGroup legentTG = null;
	private JFrame refFrame = null; 
	
	OptionsFrame optionframe = null;
	private JButton cancellbt = null;
	public Scale   scalelable = null; 
			
	private DotAppearance ptapt = null;
	private Appearance pointgeoapp = null;
	
	private LineAppearanceFactory msapt = null;
	private Appearance meshapp = null;
	
	public LineAppearanceFactory ara  = null;
	public Appearance arrowapp = null;	
	float arrowlinewidth = 2.0f;
    Color arrowlinecolor = new Color(1.0f, 1.0f, 0.0f);
    
	public LineAppearanceFactory cta = null;
	public Appearance ctlineapp = null;
		    
	public LineAppearanceFactory frla = null;
	public Appearance frlineapp = null;
	
	public LineAppearanceFactory ifla = null;
	public Appearance iflineapp = null;	
	
	private PolygonAppearance polyappst = null;
	private Appearance polyapp = null;
	
	Shape3D mesh_frame_shape     = null;
	Shape3D mesh_section_shape   = null;
	
	
	Shape3D lattice_propty_shape = null;
	Shape3D surface_propty_shape = null;
	Shape3D slice_propty_shape   = null;
	Shape3D iso_propty_shape     = null;
	
	Shape3D contour_shape        = null;
	Shape3D interface_shape      = null;
	
	Shape3D vector_slice_shape      = null;
	Shape3D vector_volume_shape     = null;
	Shape3D streamline_shape        = null;
	
	
	/**
	 * Each flag in this block pairs with a Shape3D field above; creatBranchGroup adds a shape only
	 * while its flag is true, and renewHostBG sets every flag in this block back to false.
	 */
	public boolean  mesh_frame_in    = false;
	public boolean  mesh_section_in  = false;
	public boolean  lattice_config_in = false;
	public boolean  surface_config_in = false; 
	public boolean  iso_config_in     = false;
	public boolean  lattice_propty_in = false;
	public boolean surface_propty_in  = false;
	public boolean  slice_propty_in   = false;
	public boolean  iso_propty_in     = false;
	
	public boolean  contour_in        = false;
	public boolean interface_in       = false;
	
	public boolean  vector_slice_in   = false;
	public boolean  vector_volume_in  = false;
	public boolean  streamline_in     = false;
	
	public boolean  particle_in       = false;
	
	Shape3D point_shape = null;
		
	Shape3D polar_surf_shape = null;
	public PolarSurfaceModel  polarsurf =  null;
	public boolean polarsurf_in = false;
	
	Shape3D grid_frame_shape  = null;
	public boolean gridframe_in = false;
	
	Shape3D pf_q_section_shape = null;
	Shape3D pf_q_iso_shape   = null;
	Shape3D pf_q_contour_shape = null;
	public boolean pfqsection_in = false;
	public boolean pfqiso_in = false;
	
	Appearance pfsecgeoapp = null;
	Appearance pfisogeoapp = null;
	Appearance pfcontgeoapp = null;
	
	float fffc;
	float colorvalue;
	
	public int no_contour = 10;
	
	float frlinewidth = 2.5f;    
	Color frlinecolor = new Color(0.9f, 0.9f, 0.6f);
	
	float mslinewidth = 1.0f;
	Color mslinecolor = new Color(0.8f, 0.8f, 1.0f);	
	
	public boolean grqdata_read = false;	
	
	Shape3D gr_info_gr_surface_shape  = null; 
	Shape3D gr_info_gr_body_shape = null;    
	
	public boolean  gr_info_gr_surface_in = false;
	public boolean gr_info_gr_body_in = false;
	
	Appearance grsecgeoapp = null;
	Appearance grisogeoapp = null;
	
	public Color matrixcolor = new Color(0.5f, 0.0f, 0.4f);
	
	public boolean coord_shape_in = false;
	Shape3D coord_shape  = null; 
	
	public boolean coord_frame_in = false;
	Shape3D coord_frame_shape = null; 	
	
	public boolean  mf_info_gr_surface_in = false; 
	public boolean mf_info_gr_body_in =  false;
	public boolean mfqdata_read  = false;
	
	public ParticleBondApp parbongeo = null;            
	public boolean ptlbondgeo_in = false; 	
	
	public boolean plotfinished = false; 
	
	
	//pane for changing information
	
	public AxisGrid coordinate = null;
	public BranchGroup coord_label = null; 
	public AxisDialog coordpane = null;	
	
	public Legend legend = null;
    public BranchGroup  legend_label = null;		
	public LegendEditor legendpane = null;
	
	LineEditor linepane = null;	
	PointDialog dotpane = null;
	PointEditor dotnocolorpane = null;	
	PhaseColorPanel colorpane = null;	
	PolygonOptions polypane = null;	
	
	/**
	 * Builds every appearance and dialog once. The axis and legend dialogs get the same AxisGrid
	 * and Legend instances that this class later reads when it builds the scene.
	 */
	public PlotScene(JFrame refFrame) {
		this.refFrame = refFrame;	
		
		scalelable = new Scale();
		
		optionframe = new OptionsFrame(refFrame);
		
		ptapt = new DotAppearance();
		pointgeoapp = ptapt.getAppearance();
		
		msapt = new LineAppearanceFactory();
		meshapp = msapt.getAppearance(mslinecolor, mslinewidth, true);
		
		polyappst = new PolygonAppearance();
		polyapp =polyappst.getAppearance_ToCullNone();
			
		cta = new LineAppearanceFactory();
		
		ara = new LineAppearanceFactory();
		// Width and color go onto the factory before its appearance is requested, so they are
		// already in place when the arrow appearance is created.
		ara.linewidth =  arrowlinewidth;
		ara.linecolor =  arrowlinecolor;
		
		arrowapp = ara.getAppearance();
		
		frla = new LineAppearanceFactory();
		frlineapp = frla.getAppearance();
		// Only the result of the width-taking overload is kept in frlineapp.
		frlineapp = frla.getAppearance(frlinewidth);
		
		ifla = new LineAppearanceFactory();
		iflineapp = ifla.getAppearance();
		iflineapp = ifla.getAppearance();
		
		coordinate = new AxisGrid();
	    coordpane = new AxisDialog(refFrame, coordinate);
	    
	    legend = new Legend();
	    legendpane = new LegendEditor(refFrame, legend);
	    
	    linepane = new LineEditor(refFrame);
	    dotpane = new PointDialog(refFrame);
	    dotnocolorpane = new PointEditor(refFrame);
	    colorpane = new PhaseColorPanel(refFrame);
	    polypane = new PolygonOptions(refFrame);
	}
	
	// returns false when particle and bond data were loaded
	public boolean getParticleAndBondGeometry() {
		if (parbongeo == null) parbongeo = new ParticleBondApp(refFrame);
		if (!parbongeo.sortParticleBondDataFileName()) {
			if (parbongeo.readParticleAndBontData()) {				
				parbongeo = null;
				particle_in = false;
				ptlbondgeo_in = false;
				return true;
			}			
			
			// Particle plots switch to non-proportional axes. The polar loader reads the same
			// field, and nothing in this class sets it back to true.
			proportional_coord = false;
            particle_in = true;
            
            if (coordinate_default) coordinate.setRealBoundaryValue(parbongeo.xmin, parbongeo.xmax, parbongeo.ymin, parbongeo.ymax, parbongeo.zmin, parbongeo.zmax, proportional_coord);
            
            ptlbondgeo_in = true;
            return false;
		}
		
		
		if (!ptlbondgeo_in) parbongeo = null;
		
		return true;
	}
	
	/**
	 * When true, the next data load overwrites the axis box with that data's bounds; renewHostBG
	 * sets it back to true.
	 */
	boolean coordinate_default = true;
	/**
	 * When true, getPolarDiagramGeometry resets the legend range to the data's fmin..fmax.
	 */
	boolean lagend_default = true;
	
	/**
	 * Only widens: each axis limit moves outward to cover the loaded data and never shrinks.
	 * Example: an axis x range of 0..5 with polar data x range -2..3 becomes -2..5. With both data
	 * sets loaded, the two blocks run in turn, so the box covers both. The widened box is passed
	 * back to each model, then the axis dialog is corrected and refreshed. polarsurf must be
	 * non-null while polarsurf_in is set, and parbongeo while ptlbondgeo_in is set. Always returns
	 * true.
	 */
	public boolean updateGeoBoundary() {
		 if (polarsurf_in) {
        	if (coordinate.xmin > polarsurf.polarData.xmin) coordinate.xmin = polarsurf.polarData.xmin;
    		if (coordinate.xmax < polarsurf.polarData.xmax) coordinate.xmax = polarsurf.polarData.xmax;
    		if (coordinate.ymin > polarsurf.polarData.ymin) coordinate.ymin = polarsurf.polarData.ymin;
            if (coordinate.ymax < polarsurf.polarData.ymax) coordinate.ymax = polarsurf.polarData.ymax;
            if (coordinate.zmin > polarsurf.polarData.zmin) coordinate.zmin = polarsurf.polarData.zmin;
            if (coordinate.zmax < polarsurf.polarData.zmax) coordinate.zmax = polarsurf.polarData.zmax;
            
            polarsurf.setPointBound(coordinate.xmin, coordinate.xmax, 
            		coordinate.ymin, coordinate.ymax, 
            		coordinate.zmin, coordinate.zmax);
        }
        
		if (ptlbondgeo_in) {
			if (coordinate.xmin > parbongeo.pbDt.xmin) coordinate.xmin =parbongeo.pbDt.xmin;
    		if (coordinate.xmax < parbongeo.pbDt.xmax) coordinate.xmax = parbongeo.pbDt.xmax;
    		if (coordinate.ymin > parbongeo.pbDt.ymin) coordinate.ymin = parbongeo.pbDt.ymin;
            if (coordinate.ymax < parbongeo.pbDt.ymax) coordinate.ymax = parbongeo.pbDt.ymax;
            if (coordinate.zmin > parbongeo.pbDt.zmin) coordinate.zmin = parbongeo.pbDt.zmin;
            if (coordinate.zmax < parbongeo.pbDt.zmax) coordinate.zmax = parbongeo.pbDt.zmax;
            
        	parbongeo.setParticleBound(coordinate.xmin, coordinate.xmax, 
            		coordinate.ymin, coordinate.ymax, 
            		coordinate.zmin, coordinate.zmax);
		}
		
		coordpane.toCorrectValue();
		coordpane.updateValues();
		
		return true;
	}
	
	
	/**
	 * Passed to setRealBoundaryValue by both loaders.
	 */
	public boolean proportional_coord = true;
	
	// returns false when polar surface data were loaded
	public boolean getPolarDiagramGeometry() {
		// The previous model is saved so that, if the name-sorting step returns true, it can be
		// restored while polarsurf_in is still set.
		PolarSurfaceModel prevsurf = polarsurf;
		polarsurf = new PolarSurfaceModel(refFrame, legend);
		if (!polarsurf.sortPolarSurfaceDataFileName()) {
			if (polarsurf.readPolarSurfaceData()) {
				
				// A true result from readPolarSurfaceData discards the new model and clears both
				// flags.
				polarsurf = null;
				polarsurf_in = false;
				mesh_section_in = false;
				return true;
			}					
			
			if (coordinate_default) coordinate.setRealBoundaryValue(polarsurf.xmin, polarsurf.xmax, polarsurf.ymin, polarsurf.ymax, polarsurf.zmin, polarsurf.zmax, proportional_coord);
			if (lagend_default) legend.setBoundaryValue(polarsurf.polarData.fmin, polarsurf.polarData.fmax);
				
            // Reached after the read returns false. Setting the mesh section flag as well makes
            // the next creatBranchGroup draw the colored mesh.
            polarsurf_in = true;  
            mesh_section_in = true;         
            return false;
        }
		
        polarsurf = polarsurf_in ? prevsurf : null;
		
		return true;
	}
	
	/**
	 * Resets for new content. Shape references are dropped, every flag in the *_in block goes
	 * false, coordinate_default returns to true, and loaded polar and particle data are released.
	 * gridframe_in, the gr_, mf_ and pfq flags, lagend_default and proportional_coord are left as
	 * they are.
	 */
	public void renewHostBG(){
        //all shapes set null if content changed
		mesh_frame_shape     = null;
    	mesh_section_shape   = null;
    	lattice_propty_shape = null;
    	surface_propty_shape = null;
    	slice_propty_shape   = null;
    	iso_propty_shape     = null;
    	contour_shape        = null;
    	interface_shape      = null;
    	vector_slice_shape   = null;
    	vector_volume_shape  = null;
    	streamline_shape     = null;
    	
    	coordinate_default = true;
    	
    	mesh_frame_in = false;
        mesh_section_in = false;
        lattice_config_in = false;
        surface_config_in = false;
        iso_config_in = false;
        lattice_propty_in = false;
        surface_propty_in  = false;
        slice_propty_in = false;
        iso_propty_in =  false;
        contour_in = false;
        interface_in = false;
        vector_slice_in = false;
        vector_volume_in = false;
        streamline_in = false;
        particle_in = false;
        
        if (coord_shape_in) {
        	coord_shape = null;
        	coord_shape_in =  false;
        }
        
        if (coord_frame_in) {
        	coord_frame_shape = null;
        	coord_frame_in =   false;
        }
           
		//polarsurf     
		if (polarsurf != null) {
			// Keyed on the model reference rather than on polarsurf_in.
			polarsurf.removeData();
			polarsurf = null;
			
			polar_surf_shape = null;
			polarsurf_in = false; 
		}		
        // Dereferences parbongeo.pbDt, so it relies on ptlbondgeo_in being true only while
        // particle data is loaded.
        if (ptlbondgeo_in) {
          	parbongeo.pbDt.clearData();
        	parbongeo.pbDt = null;
        	parbongeo.pbDataFileName = null;
        	parbongeo.pbDataFileNames = null;
        	parbongeo = null;
        	ptlbondgeo_in = false;
        }	
	}
	
    /**
     * Builds a new detachable legend branch on each call and replaces legentTG, so only the latest
     * TransformGroup can be moved later through ALLOW_TRANSFORM_WRITE. With particle data the
     * legend shows the loader's particle colors; otherwise it shows the value legend.
     * legendpane.originaltype records which of the two was built.
     */
    public BranchGroup creatLegentBranchGroup() {
    	BranchGroup legentRoot = new  BranchGroup();
    	legentRoot.setCapability(BranchGroup.ALLOW_DETACH);
    	
    	legentTG = null;
        legentTG = new TransformGroup();
        legentTG.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
        legentRoot.addChild(legentTG);
        
        if (ptlbondgeo_in) {
        	legentTG.addChild(legend.legentShape2BG(parbongeo.showPtl, parbongeo.ptlcolor, parbongeo.pbDt.pid_vk, parbongeo.totc));
        	legendpane.originaltype = false;
        }
        else {
        	legentTG.addChild(legend.legentShapeBG());
        	legendpane.originaltype = true;
        }
        
    	// Places the legend at (lg_x0, lg_y0) in the z = 0 plane.
    	Transform3D text2dintf = new Transform3D();
        text2dintf.setTranslation(new Vector3f(legend.lg_x0, legend.lg_y0, 0.0f));
        
        legentTG.setTransform(text2dintf);
        
    	// ALLOW_TRANSFORM_WRITE keeps legentTG's transform writable after compile().
    	legentRoot.compile();    	
    	
    	return legentRoot;
    }

  //scale
	public boolean defaultscale = true;
	
	public float s_xw = 0.05f;
	public float s_yw = 0.3f;
	
	public float cd_x0 = -0.950f;
	public float cd_y0 = 0.60f;
	
	public int x_number_unit = 3;
    public int y_number_unit = 4;
    public int z_number_unit = 5;
	
	public Color axisfontcolor = new Color(1.0f, 1.0f, 1.0f);
	
    /**
     * Rebuilds the whole main branch from the current flags: a detachable root, a TransformGroup
     * driven by mouse rotate, translate and zoom, and one new Shape3D for each enabled feature.
     * Shape fields are replaced on every call, so a shape is present only if its flag is on at
     * rebuild time. plotfinished is set once the branch has been compiled.
     */
    public BranchGroup creatBranchGroup() {
    	hostRoot = null;
    	hostRoot = new  BranchGroup();
    	hostRoot.setCapability(BranchGroup.ALLOW_DETACH);
    	
    	hostTG = null;
        hostTG = new TransformGroup();
        // The mouse behaviors read and write this transform, so both capabilities are needed.
        hostTG.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
        hostTG.setCapability(TransformGroup.ALLOW_TRANSFORM_READ);
    	hostRoot.addChild(hostTG);
    	
    	//mouse controller
       	BoundingSphere infiniteBound = new BoundingSphere(new Point3d(0, 0, 0), Double.POSITIVE_INFINITY);
       	
       	MouseRotate myMouseRotate = new MouseRotate();
       	myMouseRotate.setTransformGroup(hostTG);
       	myMouseRotate.setSchedulingBounds(infiniteBound);
       	hostRoot.addChild(myMouseRotate);
       	
       	MouseTranslate myMouseTranslate = new MouseTranslate();
       	myMouseTranslate.setTransformGroup(hostTG);
       	myMouseTranslate.setSchedulingBounds(infiniteBound);
       	hostRoot.addChild(myMouseTranslate);
       	
      	MouseZoom myMouseZoom = new MouseZoom();
      	myMouseZoom.setTransformGroup(hostTG);
      	myMouseZoom.setSchedulingBounds(infiniteBound);
      	hostRoot.addChild(myMouseZoom);
    	
    	//particle and bond    	
    	if (particle_in && ptlbondgeo_in) {
    		hostTG.addChild(parbongeo.getParticleShape());
    	}  
    	
        //Coordinate 	
    	if (coord_shape_in) {
    		coord_shape = null;
    		coord_shape = getIniShape3D();
    		// The axis shape and its labels are regenerated from coordinate on every rebuild, so
    		// changes to the axis values show up in the next branch.
    		coord_shape = coordinate.getCoordinateShape();
    		
    		coord_label = null;
    		coord_label = coordinate.coordLabelBG();
    		
    		hostTG.addChild(coord_label);   
    		hostTG.addChild(coord_shape);
    	}
    	
    	if (coord_frame_in) {
    		coord_frame_shape = null;
    		coord_frame_shape = getIniShape3D();
    		coord_frame_shape = coordinate.getCoordinateFrameShape();
    		hostTG.addChild(coord_frame_shape);
    	}
    		    
        // frame_grid in	 	
    	if (gridframe_in) {
    		grid_frame_shape = null;
    		grid_frame_shape = getIniShape3D();
    		// Uses the frame line appearance that changeFrameLine hands to its dialog.
    		grid_frame_shape.setAppearance(frlineapp);
    		
    		hostTG.addChild(grid_frame_shape);
    	}  
    	
    	//mesh section
        if (mesh_section_in) {
    		mesh_section_shape = null;
    		mesh_section_shape = getIniShape3D();
                		
    		// Without a polar model, the empty shape from getIniShape3D is kept. Either way,
    		// meshapp is applied to the shape afterwards.
    		if (polarsurf != null) mesh_section_shape= polarsurf.getColoredPolarMesh();    		    			
    		
    		mesh_section_shape.setAppearance(meshapp);
    		hostTG.addChild(mesh_section_shape);
    	}
        
    	if (gr_info_gr_body_in) {
    				
    	    gr_info_gr_body_shape = null;
    	    gr_info_gr_body_shape = getIniShape3D();    	    	
    	    gr_info_gr_body_shape.setAppearance(grisogeoapp);
    	    
    	    hostTG.addChild(gr_info_gr_body_shape);
    	    
    	} 
    	if (gr_info_gr_surface_in) {     	    
    		gr_info_gr_surface_shape = null;
    		gr_info_gr_surface_shape = getIniShape3D();
    		
    		gr_info_gr_surface_shape.setAppearance(grisogeoapp);
    		 	    	    
    		hostTG.addChild(gr_info_gr_surface_shape);
        }
            
        //lattice properties
    	if (lattice_propty_in);
    	
    	//surface_propty_shape
    	if (surface_propty_in) {
    		surface_propty_shape = null;
    		surface_propty_shape = getIniShape3D();
    		
    		// The colored polar shape is used only while polar data is loaded; polyapp, which
    		// changePolygon hands to its dialog, is applied afterwards.
    		if (polarsurf_in) surface_propty_shape = polarsurf.getColoredPolarShape();    		    			    			
    		
    		surface_propty_shape.setAppearance(polyapp);
    		
    		hostTG.addChild(surface_propty_shape);
    	}    	
    	
    	//vector_slice_shape 
    	if (vector_slice_in) { 
    		vector_slice_shape = null;
    		vector_slice_shape = getIniShape3D();
    		// Vector slices, vector volumes and streamlines all share arrowapp, the appearance
    		// that changeArrowLine hands to its dialog.
    		vector_slice_shape.setAppearance(arrowapp);
    		
    		hostTG.addChild(vector_slice_shape);
    	}
    	
    	//vector_volume_shape 
    	if (vector_volume_in) {      	
    		vector_volume_shape = null;
    		vector_volume_shape = getIniShape3D();
    		vector_volume_shape.setAppearance(arrowapp);
    		
    		hostTG.addChild(vector_volume_shape);
    	}
    	
    	//streamline_shape
    	if (streamline_in) {    		
    		streamline_shape = null;
    		streamline_shape = getIniShape3D();
    		streamline_shape.setAppearance(arrowapp);
    		
    		hostTG.addChild(streamline_shape);
    	}
 	
	  	// Compiled only after every child has been added.
	  	hostRoot.compile();
	  	
	  	plotfinished = true; 
	  	
    	return hostRoot;
    }
    
	/**
	 * Flips the grid frame flag; the change takes effect on the next creatBranchGroup.
	 */
	public void checkGridFrameIn() {
		gridframe_in = !gridframe_in;
		if (!gridframe_in)   return;
		
	}
	
	/**
	 * Turning the mesh section on is refused without a polar model: from false with polarsurf
	 * null, the flag goes to true and is then set back to false.
	 */
	public void checkGridSectionIn() {
		mesh_section_in = !mesh_section_in;
		if (!mesh_section_in)  return;
		
		if (polarsurf == null) {
			mesh_section_in = false;
			return;
		}		
	}	
	
	/**
	 * Only the Close button from the latest change* call is matched, by reference; other sources
	 * are ignored.
	 */
	public void actionPerformed(ActionEvent event) {		
		if (event.getSource() == cancellbt) cancelShowingPanel();		
	}

	public void altProptyLattice() {
		
	}

	/**
	 * Toggles only while polar data is loaded; switching it off also drops the stored shape.
	 */
	public void altProptySurface() {
		if (polarsurf_in) {
			surface_propty_in = !surface_propty_in; 
			if (!surface_propty_in) surface_propty_shape = null;
		}
			
	}

	public void altProptySection() {
		
	}

	public void altProptyISO() {
		
	}
		
	public void altProptyContour() {
		
	}
		
	public void altInterface() {
		
	}
		
	/**
	 * Has no effect unless particle data is loaded.
	 */
	public void altParticle() {
		if (ptlbondgeo_in) particle_in = !particle_in;
	}
	
	/**
	 * Each change* method makes a fresh Close button wired to this listener and shows the dialog's
	 * panel in the shared options frame. Each dialog receives the same factory and appearance
	 * instances that the scene uses.
	 */
	public void changeCoordinateFormat(JButton coorconfirmbt) {
		cancellbt = null;
		cancellbt=  new JButton("Close");
		cancellbt.addActionListener(this);			
		optionframe.showComponent(coordpane.gePanel(coorconfirmbt, cancellbt));		
	}
	
	public void changeLegendFormat(JButton legendfirmbt, JButton legenddefaultbt) {
		cancellbt = null;
		cancellbt=  new JButton("Close");
		cancellbt.addActionListener(this);			
		optionframe.showComponent(legendpane.gePanel(legendfirmbt,legenddefaultbt, cancellbt));		
	}	
	
	public void changeDots() { 
		cancellbt = null;
		cancellbt=  new JButton("Close");
		cancellbt.addActionListener(this);			
		optionframe.showComponent(dotpane.gePanel(ptapt, pointgeoapp, cancellbt));	
	}	
	public void changeFrameLine() {
		cancellbt = null;
		cancellbt=  new JButton("Close");
		cancellbt.addActionListener(this);			
		optionframe.showComponent(linepane.gePanel(frla, frlineapp, cancellbt));
	}	
	
	public void changeMeshLine() {
		cancellbt = null;
		cancellbt=  new JButton("Close");
		cancellbt.addActionListener(this);			
		// meshapp is the appearance that creatBranchGroup sets on the mesh section shape.
		optionframe.showComponent(linepane.gePanel(msapt, meshapp, cancellbt));	
	}	
	
	public void changeInterfaceLine() {
		cancellbt = null;
		cancellbt=  new JButton("Close");
		cancellbt.addActionListener(this);			
		optionframe.showComponent(linepane.gePanel(ifla, iflineapp ,cancellbt));	
	}	
	
	public void changeArrowLine() {
		cancellbt = null;
		cancellbt=  new JButton("Close");
		cancellbt.addActionListener(this);			
		optionframe.showComponent(linepane.gePanel(ara, arrowapp, cancellbt));	
	}	
	
	public void changePolygon() {
		cancellbt = null;
		cancellbt=  new JButton("Close");
		cancellbt.addActionListener(this);			
		optionframe.showComponent(polypane.gePanel(polyappst, polyapp, cancellbt));
	}	
	
	public void changeContourFormat(JButton contourfirmbt) {
			
	}
	
	public void changeStreamlineFormat(JButton streamfirmbt) {
		
	}
	
	
	/**
	 * Closes whatever panel the options frame is showing.
	 */
	private void cancelShowingPanel() {
		optionframe.shutComponent();	
	}
	
	    float arlinewidth = 1.0f; 

	/**
	 * Returns a Shape3D with no geometry that allows appearance writes, so callers can set its
	 * appearance even after it is compiled or live.
	 */
	public Shape3D getIniShape3D() {
	        Shape3D sp3d = new Shape3D();
	        sp3d.removeAllGeometries();
	        sp3d.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
	        return sp3d;
	    }
	
}
