/*
 * Builds and updates a Java 3D scene that plots data sets read from files: points, particles with
 * sizes, bonds or parameters, single-layer surfaces, polar diagrams, phase-field, info,
 * multi-domain, domain-flow, fluid-lattice and flow grids. Each get...Geometry method makes or
 * reuses a loader, lets it pick and read files, and on success sets public *_in flags and may push
 * value ranges into the shared axes and colour legend; grid loaders must succeed before their
 * matching property loaders run. The alt* and check* methods toggle those flags, creatBranchGroup
 * turns the current flags and loaders into a fresh scene branch, and renewHostBG clears everything
 * for a new data set. The change* methods open style panels in one shared options window.
 */
package me.plot;

import com.sun.j3d.utils.behaviors.mouse.MouseRotate;
import com.sun.j3d.utils.behaviors.mouse.MouseTranslate;
import com.sun.j3d.utils.behaviors.mouse.MouseZoom;
import com.sun.j3d.utils.geometry.Sphere;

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

import me.gridview.ParticleAppController;
import me.gridview.GridViewModel;
import me.gridview.DomainShapeBuilder;
import me.gridview.GridViewer;
import me.gridview.GridPlot;
import me.gridview.ColorLegend;
import me.gridview.ParticleAppEditor;
import me.gridview.CoordinateAxes3D;
import me.gridview.GridVisualizer;
import me.gridview.ParticleBondApp;
import me.gridview.GrainViewer;
import me.gridview.GridVisualizer2;
import me.gridview.StreamLineGenerator;
import me.gridview.PolarSurfaceController;
import me.gridview.PointDataController;
import me.dialog.LegendEditor;
import me.dialog.LineEditor;
import me.dialog.PolygonDialog;
import me.dialog.AxisDialog;
import me.dialog.PointDialog;
import me.dialog.StreamlineSettingsPanel;
import me.dialog.LineStylePanel;
import me.dialog.ColorPicker;
import me.miderel.OptionsWindow;
import me.miderel.PointAppearance;
import me.miderel.SurfaceAppearance;
import me.miderel.LineAppearanceFactory;
import MV85213.Scale;

/**
 * Scene controller shared by the loaders, the option panels and the drawing code; it listens for
 * actions only to close the options window when its Close button is pressed.
 */
public class PlotScene implements ActionListener {

	/**
	 * Builds the appearance factories, the axes, the legend and the dialogs once per scene. Java
	 * runs field initializers before this body, so mslinecolor, mslinewidth and frlinewidth
	 * already hold their declared values here.
	 */
	public PlotScene(JFrame parent){
		refFrame = parent;
		
		scalelable = new Scale();
		optionframe = new OptionsWindow(parent);
		
		ptapt = new PointAppearance();
		pointgeoapp = ptapt.getAppearance();
		
		msapt = new LineAppearanceFactory();
		meshapp = msapt.getAppearance(mslinecolor, mslinewidth, true);
		
		polyappst = new SurfaceAppearance();
		polyapp = polyappst.getAppearance_ToCullNone();
		
		cta = new LineAppearanceFactory();
		
		ara = new LineAppearanceFactory();
		arrowapp = ara.getAppearance();
		
		frla = new LineAppearanceFactory();
		frlineapp = frla.getAppearance();
		// Replaces the default frame appearance just made with one of width frlinewidth, 2.5 by
		// default, so grid frames are drawn thicker than mesh lines.
		frlineapp = frla.getAppearance(frlinewidth);
		
		ifla = new LineAppearanceFactory();
		iflineapp = ifla.getAppearance();
		iflineapp = ifla.getAppearance();
		
		coordinate = new CoordinateAxes3D();
		coordpane = new AxisDialog(parent, coordinate);
		
		legend = new ColorLegend();
		legendpane = new LegendEditor(parent, legend);
				
		contourpane = new LineStylePanel(parent);
		
		linepane = new LineEditor(parent);
		dotpane = new PointDialog(parent);
		colorpane = new ColorPicker(parent);
		polypane = new PolygonDialog(parent);
		
		stream = new StreamLineGenerator();
	}
	
	/**
	 * Parent window passed to every loader and dialog made here.
	 */
	private JFrame refFrame = null;
	
	/**
	 * Set true as soon as a parameter loader exists and cleared when loading is abandoned;
	 * renewHostBG and creatBranchGroup use it to decide whether ptlpargeo may be used.
	 */
	public boolean ptlpargeo_in;
	public ParticleAppEditor ptlpargeo = null;
	
	/**
	 * Makes a new parameter loader bound to the shared legend. Returns true when nothing was
	 * loaded, either because sortPtlParaFileName returned true or because checkPtlParaData did,
	 * and the loader is then dropped; returns false when the data passed the check.
	 */
	public boolean getParticleAndParaGeometry(){
		ptlpargeo = new ParticleAppEditor(refFrame, legend);
		ptlpargeo_in = true;
		
		if(ptlpargeo.sortPtlParaFileName()){
			ptlpargeo = null;
			ptlpargeo_in = false;
			
			return true;
		}
		else{
			if(!ptlpargeo.checkPtlParaData()){

				// coordinate_default starts true and renewHostBG sets it false, so only loads made
				// before the first renew reset the axis bounds from the data's x, y and z range.
				if(coordinate_default == true){
					coordinate.setRealBoundaryValue(ptlpargeo.xmin, ptlpargeo.xmax, 
						ptlpargeo.ymin, ptlpargeo.ymax, 
						ptlpargeo.zmin, ptlpargeo.zmax);
				}
				// The legend range comes from the loader's qmin_defined and qmax_defined and is
				// applied only while lagend_default is true; nothing in this class changes that
				// flag.
				if(lagend_default == true){
					legend.setBoundaryValue(ptlpargeo.qmin_defined, ptlpargeo.qmax_defined);
				}
				
				return false;            // check data success
			}
			else{
				ptlpargeo = null;
				ptlpargeo_in = false;
				
				return true;
			}
		}
	}
	
	/**
	 * Flow-grid loader; kept after a successful grid read so getFlow3DParaGeometry and the flow
	 * views in creatBranchGroup can use it.
	 */
	public GridViewer flow3dgeo = null;
	
	/**
	 * Returns true and drops the loader when the file step or readGridData returns true; on
	 * success only turns the grid frame on and leaves the axes and legend as they are.
	 */
	public boolean getFlow3DLatticeGeometry(){
		flow3dgeo = new GridViewer(refFrame);
		
		if(flow3dgeo.sortGridDataFileName()){
			flow3dgeo = null;
			
			return true;
		}
		else{
			if(flow3dgeo.readGridData()){
				flow3dgeo = null;
			
				return true;
			}
			else{
				gridframe_in = true;
				return false;
			}
		}
	}

	/**
	 * Set once flow property data has been read; read by code outside this class.
	 */
	public boolean flow3dqdata_read = false;
	public boolean flow3d_density_in = false;
	public boolean flow3d_contour_in = false;
	public boolean flow3d_speed_in = false;
	public boolean flow3d_iso_in = false;
	public boolean flow3d_volume_in = false;

	/**
	 * Same rules as getMDFluidLatticeParaGeometry, applied to flow3dgeo.
	 */
	public boolean getFlow3DParaGeometry(){
		// Needs a flow3dgeo kept by a successful getFlow3DLatticeGeometry; called with flow3dgeo
		// null it would throw a NullPointerException.
		if(flow3dgeo.sortqDataFileName()){
			return true;
		}
		else{
			if(flow3dgeo.readQData()){
				return true;
			}
			else{
				if(lagend_default == true){
					// The legend spans the first quantity's range, Q1min to Q1max.
					legend.setBoundaryValue(flow3dgeo.qDt.Q1min, flow3dgeo.qDt.Q1max);
					}
				flow3dqdata_read = true;

				return false;
			}
		}
	}

	/**
	 * Unlike most loaders here, this one is reused across calls while it is non-null and made anew
	 * only after it has been dropped.
	 */
	public ParticleAppController parsizgeo = null;
	public boolean ptlsizegeo_in = false;
	
	/**
	 * On success turns on both the particle view and the size-geometry flag; on either failure
	 * drops the loader and clears both flags, so the particle view goes off even when it was
	 * showing earlier data.
	 */
	public boolean getParticleAndSizeGeometry(){
		if(parsizgeo==null){
			parsizgeo = new ParticleAppController(refFrame);
		}
		
		if(parsizgeo.sortParticleAndSizeFileName()){
			parsizgeo = null;
			particle_in = false;
			ptlsizegeo_in = false;
			
			return true;
		}
		else{
			if(parsizgeo.readParticleAndSizeData()){
				parsizgeo = null;
				particle_in = false;
				ptlsizegeo_in = false;
				
				return true;
			}
			else{
				particle_in = true;
				ptlsizegeo_in = true;
				
				return false;
			}
		}
	}
	
	public ParticleBondApp parbongeo = null;
	public boolean ptlbondgeo_in = false;
	
	/**
	 * Same pattern as getParticleAndSizeGeometry, with a reused bond loader; it does not touch the
	 * axes or the legend.
	 */
	public boolean getParticleAndBondGeometry(){
		if(parbongeo == null){
			parbongeo = new ParticleBondApp(refFrame);
		}
		
		if(parbongeo.sortParticleBondDataFileName()){
			parbongeo = null;
			particle_in = false;
			bond_in = false;
			ptlbondgeo_in = false;
			
			return true;
		}
		else{
			if(parbongeo.readParticleAndBontData()){			
				parbongeo = null;
				particle_in = false;
				bond_in = false;
				ptlbondgeo_in = false;
				
				return true;
			}
			else{
				particle_in = true;
				// Bonds are shown only when the data has at least one bond: totlk of 0 leaves
				// bond_in false and only the particles are drawn.
				if(parbongeo.pbDt.totlk > 0){
					bond_in = true;
				}
				else {  // just particle geometry without bonds
					bond_in = false;
				}
				ptlbondgeo_in = true;
				
				return false;
			}
		}
	}

	boolean coordinate_default = true;
	boolean lagend_default = true;
	
	/**
	 * Point loader shared by getPointGeometry and getColorPointGeometry; which of the two read
	 * last decides whether point_in or color_point_in is set.
	 */
	PointDataController pointgeo = null;
	
	/**
	 * Reads plain points. Returns true and drops the loader when the file step or readPointData
	 * returns true; otherwise sets the axis bounds when allowed and turns on point_in while
	 * turning off color_point_in.
	 */
	public boolean getPointGeometry(){
		if(pointgeo == null)  pointgeo = new PointDataController(refFrame);
		
		if(pointgeo.sortPointDataFileName()){
			pointgeo = null;
			point_in = false;
			color_point_in = false;
			
			return true;
		}
		else{
			if(pointgeo.readPointData()){
				pointgeo = null;
				point_in = false;
				
				return true;
			}
			else{   // no color data
				if(coordinate_default == true){
					coordinate.setRealBoundaryValue(pointgeo.xmin, pointgeo.xmax, 
							pointgeo.ymin, pointgeo.ymax, 
							pointgeo.zmin, pointgeo.zmax);
					}
				point_in = true;
				color_point_in = false;
				
				ptapt.getAppearance();
				
				return false;
			}
		}
	}
	
	/**
	 * Colour-point form of getPointGeometry: on success color_point_in is set and point_in
	 * cleared, so the two point views are never both set by a successful load.
	 */
	public boolean getColorPointGeometry(){
		if(pointgeo == null)  pointgeo = new PointDataController(refFrame);
		
		if(pointgeo.sortPointDataFileName()){
			pointgeo = null;
			point_in = false;
			color_point_in = false;
			
			return true;
		}
		else{
			if(pointgeo.readColorPointData()){
				pointgeo = null;
				color_point_in = false;
				
				return true;
			}
			else{
				if(coordinate_default == true){
					coordinate.setRealBoundaryValue(pointgeo.xmin, pointgeo.xmax, 
							pointgeo.ymin, pointgeo.ymax, 
							pointgeo.zmin, pointgeo.zmax);
					}
				
				ptapt.getAppearance();
				
				color_point_in = true;
				point_in = false;
				
				return false;
			}
		}
	}
	
	/**
	 * Single-layer surface loader, bound to the shared legend.
	 */
	public GridPlot layergeo = null;
	public boolean layer_shape_in = false;

	/**
	 * On success the legend spans the surface's z range, zmin to zmax, so colours follow height,
	 * and both the coloured surface and its inner mesh are turned on. Returns true and drops the
	 * loader when the file step or readGridData returns true.
	 */
	public boolean getOneLayerSurfaceGeometry(){
		layergeo = new GridPlot(refFrame,legend);
		
		if(layergeo.sortGridDataFileName()){
			layergeo = null;
			layer_shape_in = false;
			
			return true;
		}
		else{
			if(!layergeo.readGridData()){
				if(coordinate_default == true){
					coordinate.setRealBoundaryValue(layergeo.xmin, layergeo.xmax, 
							layergeo.ymin, layergeo.ymax, 
							layergeo.zmin, layergeo.zmax);
					}
				if(lagend_default == true){
					legend.setBoundaryValue(layergeo.zmin, layergeo.zmax);
					}
				
				mesh_section_in = true;
				layer_shape_in = true;
				
				return false;
			}
			else{   
				layergeo = null;
				gridframe_in = true;
				layer_shape_in = false;
				
				return true;
			}
		}
	}
	
	/**
	 * Polar-diagram loader; getPolarDiagramReference and the polar parts of creatBranchGroup
	 * depend on it.
	 */
	public PolarSurfaceController polarsurf = null;
	
	/**
	 * On success the legend spans fmin_real to fmax_real from the polar data, and the surface and
	 * its mesh are turned on. On either failure the loader is dropped and both the surface and the
	 * reference views are cleared.
	 */
	public boolean getPolarDiagramGeometry(){
		polarsurf = new PolarSurfaceController(refFrame,legend);
		
		if(polarsurf.sortPolarSurfaceDataFileName()){
			polarsurf = null;
			polarsurf_in = false;
			polarref_in = false;
			
			return true;
		}
		else{
			if(!polarsurf.readPolarSurfaceData()){
				if(coordinate_default == true){
					coordinate.setRealBoundaryValue(polarsurf.xmin, polarsurf.xmax, 
							polarsurf.ymin, polarsurf.ymax, 
							polarsurf.zmin, polarsurf.zmax);
					}
				if(lagend_default == true){
					legend.setBoundaryValue(polarsurf.polarData.fmin_real, polarsurf.polarData.fmax_real);
					}
				polarsurf_in = true;
				mesh_section_in = true;
				
				return false;
			}
			else{
				polarsurf = null;
				polarsurf_in = false;
				polarref_in = false;
				
				return true;
			}
		}
	}
	
	/**
	 * Needs a polarsurf kept by a successful getPolarDiagramGeometry. Returns false only when
	 * readPolarRefData returns false, which turns on the reference spheres that creatBranchGroup
	 * places.
	 */
	public boolean getPolarDiagramReference(){
		if(polarsurf.sortPolarRefDataFileName()){
			return true;
		}
		else{
			if(!polarsurf.readPolarRefData()){
				polarref_in = true;
				
				return false;
			}
			else{
				polarref_in = false;
				
				return true;
			}
		}	
	}
	
	/**
	 * Phase-field loader; made only by getPhaseFieldGridGeometry and left alone by renewHostBG.
	 */
	public GridViewModel pfgeo = null;
	
	/**
	 * Reads field number which_f into the existing pfgeo, so getPhaseFieldGridGeometry must have
	 * succeeded first. On success only pfqdata_read is set; no view flag changes and the legend is
	 * not touched.
	 */
	public boolean getPhaseFieldGeometry(int which_f){
		if(pfgeo.sortPhaseFieldDataFileName()){
			return true;
		}
		else{
			if(!pfgeo.readPhaseFieldData(which_f)){
				pfqdata_read = true;
				
				return false;
			}
			else{
				return true;
			}
		}
	}
	
	/**
	 * Makes a fresh phase-field loader each call, replacing any earlier one. Returns true and
	 * drops it when the file step or readGridData returns true; on success only the grid frame is
	 * turned on.
	 */
	public boolean getPhaseFieldGridGeometry(){
		pfgeo = new GridViewModel(refFrame);
		
		if(pfgeo.sortGridDataFileName()){
			pfgeo = null;
			
			return true;
		}
		else{
			if(pfgeo.readGridData()){
				pfgeo = null;
			
				return true;
			}
			else{
				gridframe_in = true;
				
				return false;
			}
		}
	}
	
	/**
	 * Info-grid loader; kept so getInfoParaGeometry and the info views can use it.
	 */
	public GridVisualizer2 grgeo = null;
	
	public boolean getInfoGridGeometry(){
		grgeo = new GridVisualizer2(refFrame);
		
		if(grgeo.sortGridDataFileName()){
			grgeo = null;
			
			return true;
		}
		else{
			if(grgeo.readGridData()){
				grgeo = null;
				
				return true;
			}
			else{
				gridframe_in = true;
				
				return false;
			}
		}
	}
	
	/**
	 * Needs a grgeo kept by a successful getInfoGridGeometry. Both grqdata_read and the info
	 * surface flag follow the read result, so a failed read also switches off a surface that was
	 * showing.
	 */
	public boolean getInfoParaGeometry(){
		if(grgeo.sortInfoParaDataFileName()){
			return true;
		}
		else{
			if(grgeo.readInfoParaData()){
				grqdata_read = false;
				gr_info_gr_surface_in = false;
				
				return true;
			}
			else{
				grqdata_read = true;
				gr_info_gr_surface_in = true;
				
				return false;
			}
			
		}
	}
	
	/**
	 * Multi-domain loader; mdgeo_in is set together with a non-null mdgeo and cleared when it is
	 * dropped.
	 */
	public GrainViewer mdgeo = null;
	public boolean mdgeo_in = false;
	
	/**
	 * The loader gets the legend and the contour panel. Returns false only when checkGridData
	 * returns false; it then sets the axes and legend when allowed and turns the grid frame on.
	 */
	public boolean getMultiDomainGridGeometry(){
		mdgeo = new GrainViewer(refFrame,legend,contourpane);
		mdgeo_in = true;
		
		if(mdgeo.sortGridDataFileName()){
			mdgeo = null;
			mdgeo_in = false;
			
			return true;
		}
		else{
			if(!mdgeo.checkGridData()){
				if(coordinate_default == true){
					coordinate.setRealBoundaryValue(mdgeo.xmin, mdgeo.xmax, 
							mdgeo.ymin, mdgeo.ymax, 
							mdgeo.zmin, mdgeo.zmax);
					}
				if(lagend_default == true){
					legend.setBoundaryValue(mdgeo.qmin_defined, mdgeo.qmax_defined);
					}
				
				gridframe_in = true;
				
				return false;
			}
			else{   
				mdgeo = null;
				mdgeo_in = false;
				
				return true;
			}
		}
	}
	
	public boolean md_info_gr_surface_in = false;
	public boolean md_info_gr_body_in = false;
	public boolean mdqdata_read = false;
	
	/**
	 * Needs an mdgeo kept by a successful getMultiDomainGridGeometry. The legend is reset from
	 * qmin_defined and qmax_defined again, since property data may have a different range from the
	 * grid data.
	 */
	public boolean getMultiDomainParaGeometry(){
		if(mdgeo.sortPropDataFileName()){
			return true;
		}
		else{
			if(mdgeo.checkPropertyData()){
				return true;
			}
			else{
				if(lagend_default == true){
					legend.setBoundaryValue(mdgeo.qmin_defined, mdgeo.qmax_defined);
					}
				mdqdata_read = true;
				
				return false;
			}
		}
	}
	
	/**
	 * Domain-flow loader; follows the same rules as the multi-domain loader.
	 */
	public DomainShapeBuilder mfgeo = null;
	public boolean mfgeo_in = false;
	
	/**
	 * Same steps as getMultiDomainGridGeometry, with the domain-flow loader.
	 */
	public boolean getDomainFlowGridGeometry(){
		mfgeo = new DomainShapeBuilder(refFrame,legend,contourpane);
		mfgeo_in = true;
		
		if(mfgeo.sortGridDataFileName()){
			mfgeo = null;
			mfgeo_in = false;
			
			return true;
		}
		else{
			if(!mfgeo.checkGridData()){
				if(coordinate_default == true){
					coordinate.setRealBoundaryValue(mfgeo.xmin, mfgeo.xmax, 
							mfgeo.ymin, mfgeo.ymax, 
							mfgeo.zmin, mfgeo.zmax);
					}
				if(lagend_default == true){
					legend.setBoundaryValue(mfgeo.qmin_defined, mfgeo.qmax_defined);
					}
				
				gridframe_in = true;
				
				return false;
			}
			else{   
				mfgeo = null;
				mfgeo_in = false;
				
				return true;
			}
		}
	}
	
	public boolean mf_info_gr_surface_in = false;
	public boolean mf_info_gr_body_in = false;
	public boolean mfqdata_read = false;
	
	/**
	 * Needs an mfgeo kept by a successful getDomainFlowGridGeometry; on success mfqdata_read is
	 * set and the legend range refreshed.
	 */
	public boolean getDomainFlowParaGeometry(){
		if(mfgeo.sortPropDataFileName()){
			return true;
		}
		else{
			if(mfgeo.checkPropertyData()){
				return true;
			}
			else{
				if(lagend_default == true){
					legend.setBoundaryValue(mfgeo.qmin_defined, mfgeo.qmax_defined);
					}
				mfqdata_read = true;
				
				return false;
			}
		}
	}
	
	/**
	 * Fluid-lattice loader; it also gets the colour picker, unlike the other grid loaders.
	 */
	public GridVisualizer lfgeo = null;
	public boolean lfgeo_in = false;
	
	/**
	 * Same steps as getMultiDomainGridGeometry, with the fluid-lattice loader.
	 */
	public boolean getMDFluidLatticeGridGeometry(){
		lfgeo = new GridVisualizer(refFrame,legend,contourpane,colorpane);
		lfgeo_in = true;
		
		if(lfgeo.sortGridDataFileName()){
			lfgeo = null;
			lfgeo_in = false;
			
			return true;
		}
		else{
			if(!lfgeo.checkGridData()){
				if(coordinate_default == true){
					coordinate.setRealBoundaryValue(lfgeo.xmin, lfgeo.xmax, 
							lfgeo.ymin, lfgeo.ymax, 
							lfgeo.zmin, lfgeo.zmax);
					}
				if(lagend_default == true){
					legend.setBoundaryValue(lfgeo.qmin_defined, lfgeo.qmax_defined);
					}
				
				gridframe_in = true;
				
				return false;
			}
			else{   
				lfgeo = null;
				lfgeo_in = false;
				
				return true;
			}
		}
	}
	
	public boolean lfqdata_read = false;
	public boolean lfgridsection_in = false;
	
	/**
	 * Needs an lfgeo kept by a successful getMDFluidLatticeGridGeometry; returns false and sets
	 * lfqdata_read only when checkPropertyData returns false.
	 */
	public boolean getMDFluidLatticeParaGeometry(){
		if(lfgeo.sortPropDataFileName()){
			return true;
		}
		else{
			if(lfgeo.checkPropertyData()){
				return true;
			}
			else{
				if(lagend_default == true){
					legend.setBoundaryValue(lfgeo.qmin_defined, lfgeo.qmax_defined);
					}
				lfqdata_read = true;
				
				return false;
			}
		}
	}
	
	/**
	 * Each view below pairs a Shape3D cache with a public flag; creatBranchGroup rebuilds a shape
	 * only while its flag is set.
	 */
	Shape3D mesh_frame_shape = null;
	Shape3D mesh_section_shape = null;
	public boolean mesh_frame_in = false;     // mesh on boundary frame
	public boolean mesh_section_in = false;  // inner mesh

	public boolean particle_in = false;
	public boolean bond_in = false;
	
	Shape3D lattice_config_shape = null;
	Shape3D surface_config_shape = null;
	Shape3D slice_config_shape = null;
	Shape3D iso_config_shape = null;
	public boolean lattice_config_in = false;
	public boolean surface_config_in = false;
	public boolean slice_config_in = false;
	public boolean iso_config_in = false;

	Shape3D lattice_propty_shape = null;
	Shape3D surface_propty_shape = null;
	Shape3D slice_propty_shape = null;
	Shape3D iso_propty_shape = null;
	Shape3D contour_shape = null;
	Shape3D interface_shape = null;
	public boolean lattice_propty_in = false;
	public boolean surface_propty_in = false;
	public boolean slice_propty_in = false;
	public boolean iso_propty_in = false;
	public boolean contour_in = false;
	public boolean interface_in = false;

	Shape3D vector_slice_shape = null;
	Shape3D vector_volume_shape = null;
	Shape3D streamline_shape = null;
	public boolean vector_slice_in = false;
	public boolean vector_volume_in = false;
	public boolean streamline_in = false;
	
	Shape3D point_shape = null;
	public boolean point_in = false;  // no color point
	
	Shape3D color_point_shape = null;
	public boolean color_point_in = false;   // point with color data
	
	Shape3D polar_surf_shape = null;
	Shape3D polar_ref_shape = null;
	public boolean polarsurf_in = false;
	public boolean polarref_in = false;
	
	Shape3D grid_frame_shape = null;
	public boolean gridframe_in = false;     // frames of mesh
	
	Shape3D pf_q_section_shape = null;
	Shape3D pf_q_iso_shape = null;
	Shape3D pf_q_contour_shape = null;
	public boolean pfqcountour_in = false;
	public boolean pfqdata_read = false;
	public boolean pfqsection_in = false;
	public boolean pfqiso_in = false;
	
	/**
	 * Appearances taken from the phase-field loader while the scene is built.
	 */
	Appearance pfsecgeoapp = null;
	Appearance pfisogeoapp = null;
	Appearance pfcontgeoapp = null;
	float colorvalue;

	/**
	 * Number of contour levels, 10 by default; read by code outside this class.
	 */
	public int no_contour = 10;
	
	/**
	 * Frame and mesh line defaults; the constructor reads them to build the first appearances.
	 */
	float frlinewidth = 2.5f;
	Color frlinecolor = new Color(0.9f, 0.9f, 0.6f);
	float mslinewidth = 1.0f;
	Color mslinecolor = new Color(0.8f, 0.8f, 1.0f);
	
	/////////  mesh data  //////////
	Shape3D layer_color_shape = null;
	
	public boolean grqdata_read = false;
	Shape3D gr_info_gr_surface_shape = null;
	Shape3D gr_info_gr_body_shape = null;
	public boolean gr_info_gr_surface_in = false;
	public boolean gr_info_gr_body_in = false;
	
	Appearance grsecgeoapp = null; 
	Appearance grisogeoapp = null;

	
	/**
	 * Base colour passed to grgeo.getInfoParaSurface when the info surface is built.
	 */
	public Color matrixcolor = new Color(0.5f, 0.0f, 0.4f);
	
	public boolean coord_shape_in = false;
	Shape3D coord_shape = null;
	public boolean coord_frame_in = false;
	Shape3D coord_frame_shape = null;

	/**
	 * Shared axes object, made in the constructor and given bounds by the loaders while
	 * coordinate_default holds.
	 */
	public CoordinateAxes3D coordinate = null;
	public BranchGroup coord_label = null;  // coordinate axes labels
	
	/**
	 * Set true each time creatBranchGroup finishes.
	 */
	public boolean plotfinished = false;
	
	/**
	 * Clears all shapes and display flags, and releases the data of each loader that is present,
	 * ready for a new data set. pfgeo, grgeo, flow3dgeo and lagend_default are left as they are.
	 */
	public void renewHostBG(){
		mesh_frame_shape = null;
		mesh_section_shape = null;
		
		lattice_config_shape = null;
		surface_config_shape = null;
		slice_config_shape = null;
		iso_config_shape = null;
		lattice_propty_shape = null;
		surface_propty_shape = null;
		slice_propty_shape = null;
		iso_propty_shape = null;
		contour_shape = null;
		interface_shape = null;
		vector_slice_shape = null;
		vector_volume_shape = null;
		streamline_shape = null;

		// The Flow 3D views are switched off, back on Q1, as the Plot menu's items are cleared.
		flow3d_density_in = flow3d_contour_in = flow3d_speed_in = flow3d_iso_in = false;
		// The volume parameter is reset through flow3dgeo only when the volume view was on, which
		// keeps a null flow3dgeo from being touched when that view is off.
		if(flow3d_volume_in){
			flow3dgeo.setVolumeParameter(0);
			flow3d_volume_in = false;
		}
		
		// From here on, loads leave the axis bounds as they are.
		coordinate_default = false;
	
	// reset initial shape logic value
		mesh_frame_in = false;
		mesh_section_in = false;
		gridframe_in = false;
		pfqsection_in = pfqiso_in = pfqcountour_in = false;
		gr_info_gr_surface_in = gr_info_gr_body_in = false;
		
		lattice_config_in = false;
		surface_config_in = false;
		slice_config_in = false;
		iso_config_in = false;
		lattice_propty_in = false;
		surface_propty_in = false;
		slice_propty_in = false;
		iso_propty_in = false;
		contour_in = false;
		interface_in = false;
		vector_slice_in = false;
		vector_volume_in = false;
		streamline_in = false;
		
		particle_in = false;
		bond_in = false;
		
		// Loaders checked by reference are released through removeData and then dropped; the point
		// loader also clears both point views, since it feeds both.
		if(pointgeo != null){
			pointgeo.removeData();
			pointgeo = null;
			
			point_shape = null;
			point_in = false;
			
			color_point_shape = null;
			color_point_in = false;
		}
		
		if(layergeo != null){
			layergeo.removeData();
			layergeo = null;
			layer_color_shape = null;
			layer_shape_in = false;
		}
		
		if(coord_shape_in){
			coord_shape = null;
			coord_shape_in = false;
		}
		
		if(coord_frame_in){
			coord_frame_shape = null;
			coord_frame_in = false;
		}
		
		if(polarsurf != null){
			polarsurf.removeData();
			polarsurf = null;
			polar_surf_shape = null;
			polarsurf_in = false;
			polarref_in = false;
		}
		
		// The multi-domain, domain-flow and fluid-lattice loaders are released by clearing their
		// grid and property data, then dropping the data objects, the file-name lists and the
		// loader itself.
		if(mdgeo_in){
			mdgeo.mdgDt.clearAllData();
			mdgeo.mdpDt.clearAllData();
			mdgeo.mdgDt = null;
			mdgeo.mdpDt = null;
			mdgeo.gridDataFileNames = null;
			mdgeo.propDataFileNames = null;
			mdgeo = null;
			mdgeo_in = false;
		}
		
		if(mfgeo_in){
			mfgeo.mdgDt.clearAllData();
			mfgeo.mdpDt.clearAllData();
			mfgeo.mdgDt = null;
			mfgeo.mdpDt = null;
			mfgeo.gridDataFileNames = null;
			mfgeo.propDataFileNames = null;
			mfgeo = null;
			mfgeo_in = false;
		}
		
		if(lfgeo_in){
			lfgeo.mdgDt.clearAllData();
			lfgeo.mdpDt.clearAllData();
			lfgeo.mdgDt = null;
			lfgeo.mdpDt = null;
			lfgeo.gridDataFileNames = null;
			lfgeo.propDataFileNames = null;
			lfgeo = null;
			lfgeo_in = false;
		}
		
		// Particle loaders are released only when their flag is set; a particle loader kept after
		// a failed or cancelled load would stay in its field.
		if(ptlbondgeo_in){
			parbongeo.pbDt.clearData();
			parbongeo.pbDt = null;
			parbongeo.pbDataFileName = null;
			parbongeo.pbDataFileNames = null;
			parbongeo = null;
			ptlbondgeo_in = false;
		}
		
		if(ptlsizegeo_in){
			parsizgeo.psDt.clearData();
			parsizgeo.psDt = null;
			parsizgeo.psDataFileName = null;
			parsizgeo.psDataFileNames = null;
			parsizgeo = null;
			ptlsizegeo_in = false;
		}
		
		if(ptlpargeo_in){
			ptlpargeo.ppDt.clearAllData();
			ptlpargeo.ppDt = null;
			
			ptlpargeo.ptlParaFileNames =  null;
			ptlpargeo = null;
			
			ptlpargeo_in = false;
		}
	}
	
	BranchGroup hostRoot = null;
	public TransformGroup hostTG = null;
	
	/**
	 * Builds a new, compiled scene branch from the current flags and loaders each call.
	 * ALLOW_DETACH lets the caller remove this branch from a live universe and attach the next
	 * one.
	 */
	public BranchGroup creatBranchGroup(){	
		hostRoot = null;
		
		hostRoot = new BranchGroup();
		hostRoot.setCapability(BranchGroup.ALLOW_DETACH);

		/* transform group for rotate, translate, zoom */
		hostTG = null;
		hostTG = new TransformGroup();
		// The mouse behaviours read the current transform and write the changed one, so both
		// capabilities are needed once the branch is live.
		hostTG.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
		hostTG.setCapability(TransformGroup.ALLOW_TRANSFORM_READ);
		
		hostRoot.addChild(hostTG);

		////////////////////////////////////////////////////
		// mouse behaviors acting on the host transform group
		BoundingSphere infiniteBound = new BoundingSphere(new Point3d(0.0,0.0,0.0), 
				Double.POSITIVE_INFINITY);
		 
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
		 //////////////////////////////////////////////////
		
         if(particle_in) {
        	 // When both particle loaders are present, the bond loader supplies the particles and
        	 // the size loader is used only without it.
        	 if(ptlbondgeo_in){
        		 hostTG.addChild(parbongeo.getParticleShape());
        	 }
        	 else if(ptlsizegeo_in){
         		hostTG.addChild(parsizgeo.getParticleShape());
        	 }
         }
         
         if(ptlpargeo_in){
        	 // changeParticleApp is called before getParticleShape, so edits to the particle
        	 // appearance show in the shape added here.
        	 ptlpargeo.changeParticleApp();
         	 hostTG.addChild(ptlpargeo.getParticleShape());
         }
         
        // Bond shapes always come from the bond loader, so bond_in must only be set while
        // parbongeo is present.
        if(bond_in) {
           hostTG.addChild(parbongeo.getBondShape());
           }
        
        if(point_in){
        	point_shape = null;
        	point_shape = getIniShape3D();
        	point_shape = pointgeo.getPointsShape();
        	
        	// The point appearance is fetched again from the shared factory on each build, so
        	// changes made in the point dialog appear after the next rebuild.
        	pointgeoapp = ptapt.getAppearance();
        	point_shape.setAppearance(pointgeoapp);
        	hostTG.addChild(point_shape);
        }
        
        if(color_point_in){
        	color_point_shape = null;
        	color_point_shape = getIniShape3D();
        	color_point_shape = pointgeo.getColorPointsShape();
        	
        	pointgeoapp = ptapt.getAppearance();
        	color_point_shape.setAppearance(pointgeoapp);
        	hostTG.addChild(color_point_shape);
        }

		// The axis labels go in as their own branch next to the axis shape.
		if (coord_shape_in) {
			coord_shape = null;
			coord_shape = getIniShape3D();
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

		// Coloured layer surfaces use the surface appearance from polyappst.
		if (layer_shape_in) {
			layer_color_shape = null;
			layer_color_shape = getIniShape3D();
			layer_color_shape = layergeo.getColoredShape();
			layer_color_shape.setAppearance(polyapp);
			
			hostTG.addChild(layer_color_shape);
		}
		
		if(polarsurf_in){
			polar_surf_shape = null;
			polar_surf_shape = getIniShape3D();
			polar_surf_shape = polarsurf.getColoredPolarShape();
			
			polar_surf_shape.setAppearance(polyapp);
			
			hostTG.addChild(polar_surf_shape);
		}
		
		// One sphere of radius 0.015 is placed at each reference point; for example totN_p = 3
		// adds three transform groups, each translated to (x_p[i], y_p[i], z_p[i]).
		if(polarref_in){
			Transform3D tmptf = null;
    		Vector3f tmpvector = null;
    		TransformGroup refPolarTG = null;
			
    		for(int ii=0; ii<polarsurf.polarData.totN_p; ii++){
    			refPolarTG = new TransformGroup();	
    			refPolarTG.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);

    			tmptf = new Transform3D() ;
    			tmpvector = new Vector3f(polarsurf.polarData.x_p[ii], polarsurf.polarData.y_p[ii],
    					polarsurf.polarData.z_p[ii]);
    			tmptf.setTranslation( tmpvector );
    			refPolarTG.setTransform( tmptf );
    			refPolarTG.addChild( new Sphere(0.015f) );

    			hostTG.addChild(refPolarTG);
    		}
		}

		// The first present loader in this order supplies the frame: pfgeo, grgeo, mdgeo, lfgeo,
		// mfgeo, flow3dgeo. checkGridFrameIn accepts the same set.
		if (gridframe_in) {
			grid_frame_shape = null;
			grid_frame_shape = getIniShape3D();
			if(pfgeo != null){
				grid_frame_shape = pfgeo.getGridFrameShape();
			}
			else if(grgeo != null){
				grid_frame_shape = grgeo.getGridFrameShape();
			}
			else if(mdgeo_in){
					grid_frame_shape = mdgeo.getGridFrameShape();
			}
			else if(lfgeo_in){
				grid_frame_shape = lfgeo.getGridFrameShape();
			}
			else if(mfgeo_in){
				grid_frame_shape = mfgeo.getGridFrameShape();
			}
			else if(flow3dgeo != null){
				grid_frame_shape = flow3dgeo.getGridFrameShape();
			}
			
			grid_frame_shape.setAppearance(frlineapp);
			hostTG.addChild(grid_frame_shape);
		}
		
		// The inner mesh source is chosen in the order pfgeo, grgeo, mdgeo, lfgeo, mfgeo,
		// layergeo, polarsurf; flow3dgeo is not in this list, which matches checkGridSectionIn.
		if (mesh_section_in) {
			mesh_section_shape = null;
			mesh_section_shape = getIniShape3D();
			if(pfgeo != null){
				mesh_section_shape = pfgeo.getGridSectionShape();
			}
			else if(grgeo != null){
				mesh_section_shape = grgeo.getGridSectionShape();
			}
			else if (mdgeo_in) {
				mesh_section_shape = mdgeo.getGridSectionShape();
			}else  if (lfgeo_in) {
				mesh_section_shape = lfgeo.getGridSectionShape();
			}else  if (mfgeo_in) {
				mesh_section_shape = mfgeo.getGridSectionShape();
			}
			else if (layergeo != null) {
				mesh_section_shape = layergeo.getLineShape();
			}
			else if(polarsurf != null){
				mesh_section_shape = polarsurf.getColoredPolarMesh();
			}
			
			mesh_section_shape.setAppearance(meshapp);
			hostTG.addChild(mesh_section_shape);
		}

		if (pfqsection_in) {
			pf_q_section_shape = null;
			pf_q_section_shape = getIniShape3D();
			pf_q_section_shape = pfgeo.getPropSliShape();

			pfsecgeoapp = pfgeo.getBodyAppearance();
			pf_q_section_shape.setAppearance(pfsecgeoapp);

			hostTG.addChild(pf_q_section_shape);
		}
		
		if (pfqcountour_in) {
			pf_q_contour_shape = null;
			pf_q_contour_shape = getIniShape3D();
			pf_q_contour_shape = pfgeo.getContourLineShape();
			
			// getContourLineShape may return null, and the contour is then left out.
			if(pf_q_contour_shape != null){
				pfcontgeoapp = pfgeo.getContourAppearance();
				pf_q_contour_shape.setAppearance(pfcontgeoapp);

				hostTG.addChild(pf_q_contour_shape);
			}
		}
		
		if (pfqiso_in) {
			pf_q_iso_shape = null;
			pf_q_iso_shape = getIniShape3D();
			pf_q_iso_shape = pfgeo.getPropIsoShape();
			
			// Maps criticalQ linearly from the field range [fmin, fmax] to the hue range
			// [down_color, up_color]. Example: fmin 0, fmax 2, criticalQ 1, down_color 0.1,
			// up_color 0.7 gives (1-0)*(0.6)/2+0.1 = 0.4. The range needs fmax different from
			// fmin.
			colorvalue=(pfgeo.criticalQ-pfgeo.phasefieldDt.fmin)*(pfgeo.up_color-pfgeo.down_color)/
			(pfgeo.phasefieldDt.fmax - pfgeo.phasefieldDt.fmin)+pfgeo.down_color;	
			
			// The hue is turned into a colour at full saturation and 0.9 brightness.
			pfisogeoapp = pfgeo.getBodyAppearance(new Color(Color.HSBtoRGB(colorvalue, 
					1.0f,
					0.9f)));
			pf_q_iso_shape.setAppearance(pfisogeoapp);
			
			hostTG.addChild(pf_q_iso_shape);
		}
		
		if (gr_info_gr_body_in) {
			gr_info_gr_body_shape = null;
			gr_info_gr_body_shape = getIniShape3D();
			gr_info_gr_body_shape = grgeo.getInfoParaBody();

			grisogeoapp = grgeo.getBodyAppearance();
			gr_info_gr_body_shape.setAppearance(grisogeoapp);

			hostTG.addChild(gr_info_gr_body_shape);
		}
		
		// The surface is built from matrixcolor and then takes the same body appearance as the
		// info body.
		if (gr_info_gr_surface_in) {
			gr_info_gr_surface_shape = null;
			gr_info_gr_surface_shape = grgeo.getInfoParaSurface(matrixcolor);
			
			grisogeoapp = grgeo.getBodyAppearance();
			gr_info_gr_surface_shape.setAppearance(grisogeoapp);
			
            hostTG.addChild(gr_info_gr_surface_shape);
		}
		
		if (lattice_config_in) {
			lattice_config_shape = null;
			
			// These are separate if tests, so if both loaders were present the domain-flow shape
			// would replace the multi-domain one.
			if(mdgeo_in){
				lattice_config_shape = mdgeo.getColorPointsShape();
			}
			if(mfgeo_in){
				lattice_config_shape = mfgeo.getColorPointsShape();
			}
				
			lattice_config_shape.setAppearance(pointgeoapp);
			
			hostTG.addChild(lattice_config_shape);
		}
		
		if (surface_config_in) {
			surface_config_shape = null;
			
			if(mdgeo_in){
				surface_config_shape = mdgeo.getTextureSurface();
			}
			if(mfgeo_in){
				surface_config_shape = mfgeo.getTextureSurface();
			}
				
			surface_config_shape.setAppearance(polyapp);
			
			hostTG.addChild(surface_config_shape);
		}
		
		if (slice_config_in) {
			slice_config_shape = null;
			
			// Here an else-if chain picks one loader in the order lfgeo, mfgeo, mdgeo; the fluid
			// lattice gives its domain surface, the others their domain slice.
			if(lfgeo_in){
				slice_config_shape = lfgeo.getDomainSurface();
			}
			else if(mfgeo_in){
				slice_config_shape = mfgeo.getDomainSlice();
			}
			else if(mdgeo_in){
				slice_config_shape = mdgeo.getDomainSlice();
			}
				
			slice_config_shape.setAppearance(polyapp);
			
			hostTG.addChild(slice_config_shape);
		}
		
		if (iso_config_in) {
			iso_config_shape = null;
			
			// Independent tests: with several loaders present the last match, lfgeo, wins.
			if(mdgeo_in){
				iso_config_shape = mdgeo.getDomainISO();
			}
			if(mfgeo_in){
				iso_config_shape = mfgeo.getDomainISO();
			}
			if(lfgeo_in){
				iso_config_shape = lfgeo.getDomainISO();
			}
				
			iso_config_shape.setAppearance(polyapp);
			
			hostTG.addChild(iso_config_shape);
		}
		
		// The property views below follow the same pattern: each present loader in turn replaces
		// the shape, so the last match in mdgeo, mfgeo, lfgeo order is used.
		if (lattice_propty_in) {
			lattice_propty_shape = null;
			
			if(mdgeo_in){
				lattice_propty_shape = mdgeo.getPropColorPointsShape();
			}
			if(mfgeo_in){
				lattice_propty_shape = mfgeo.getPropColorPointsShape();
			}
				
			lattice_propty_shape.setAppearance(pointgeoapp);
			
			hostTG.addChild(lattice_propty_shape);
		}
		
		if (surface_propty_in) {
			surface_propty_shape = null;
			
			if(mdgeo_in){
				surface_propty_shape = mdgeo.getPropertySurfaceOut();
			}
			if(mfgeo_in){
				surface_propty_shape = mfgeo.getPropertySurfaceOut();
			}
				
			surface_propty_shape.setAppearance(polyapp);
			
			hostTG.addChild(surface_propty_shape);
		}
		
		if (slice_propty_in) {
			slice_propty_shape = null;
			
			if(mdgeo_in){
				slice_propty_shape = mdgeo.getPropertySurface();
			}
			if(mfgeo_in){
				slice_propty_shape = mfgeo.getPropertySurface();
			}
			if(lfgeo_in){
				slice_propty_shape = lfgeo.getPropertySurface();
			}
				
			slice_propty_shape.setAppearance(polyapp);
			
			hostTG.addChild(slice_propty_shape);
		}
		
		if (iso_propty_in) {
			iso_propty_shape = null;
			
			if(mdgeo_in){
				iso_propty_shape = mdgeo.getPropertyISO();
			}
			if(mfgeo_in){
				iso_propty_shape = mfgeo.getPropertyISO();
			}
			if(lfgeo_in){
				iso_propty_shape = lfgeo.getPropertyISO();
			}
				
			iso_propty_shape.setAppearance(polyapp);
			
			hostTG.addChild(iso_propty_shape);
		}
		
		if (contour_in) {
			contour_shape = null;
			
			if(mdgeo_in){
				contour_shape = mdgeo.getPropertyContour();
			}
			if(mfgeo_in){
				contour_shape = mfgeo.getPropertyContour();
			}
			if(lfgeo_in){
				contour_shape = lfgeo.getPropertyContour();
			}
				
			contour_shape.setAppearance(ctlineapp);
			
			hostTG.addChild(contour_shape);
		}
		
		if (interface_in) {
			interface_shape = null;
			
			if(mdgeo_in){
				interface_shape = mdgeo.getDomainInterface();
			}
			if(mfgeo_in){
				interface_shape = mfgeo.getDomainInterface();
			}

			interface_shape.setAppearance(iflineapp);
			
			hostTG.addChild(interface_shape);
		}
		
		if (vector_slice_in) {
			vector_slice_shape = null;
			
			if(mfgeo_in){
				vector_slice_shape = mfgeo.getVectorSectionShape();
			}
			if(lfgeo_in){
				vector_slice_shape = lfgeo.getVectorSectionShape();
			}
				
			vector_slice_shape.setAppearance(arrowapp);
			
			hostTG.addChild(vector_slice_shape);
		}
		
		if (vector_volume_in) {
			vector_volume_shape = null;
			
			if(mfgeo_in){
				vector_volume_shape = mfgeo.getVectorVolumeShape();
			}
			if(lfgeo_in){
				vector_volume_shape = lfgeo.getVectorVolumeShape();
			}
			// The particle-parameter loader is tested last, so its vector field wins over both
			// grid loaders.
			if(ptlpargeo_in){
				vector_volume_shape = ptlpargeo.getVectorVolumeShape();
			}
				
			vector_volume_shape.setAppearance(arrowapp);
			
			hostTG.addChild(vector_volume_shape);
		}
		
		if (streamline_in) {
			streamline_shape = null;
			
			if(mfgeo_in){
				// Streamlines are traced with the shared StreamLineGenerator that the streamline
				// panel edits.
				streamline_shape = mfgeo.getStreamlineShape(stream);
			}
			if(lfgeo_in){
				streamline_shape = lfgeo.getStreamlineShape(stream);
			}
				
			streamline_shape.setAppearance(arrowapp);
			
			hostTG.addChild(streamline_shape);
		}
		
		// The flow views take shapes straight from flow3dgeo, which must be present while any of
		// these flags is set.
		if (flow3d_density_in) {
			hostTG.addChild(flow3dgeo.getPropSliShape());
		}

		if (flow3d_contour_in) {
			Shape3D flow3d_contour_shape = flow3dgeo.getContourLineShape();
			flow3d_contour_shape.setAppearance(ctlineapp);
			hostTG.addChild(flow3d_contour_shape);
		}

		if (flow3d_speed_in) {
			Shape3D flow3d_speed_shape = flow3dgeo.getVectorSectionShape();
			flow3d_speed_shape.setAppearance(arrowapp);
			hostTG.addChild(flow3d_speed_shape);
		}

		if (flow3d_iso_in) {
			Shape3D flow3d_iso_shape = flow3dgeo.getPropIsoShape();
			flow3d_iso_shape.setAppearance(polyapp);
			hostTG.addChild(flow3d_iso_shape);
		}

		// Compiling lets Java 3D optimize the branch; only the capabilities set above stay
		// changeable afterwards.
		hostRoot.compile();
		plotfinished = true;

		return hostRoot;
	}
	
	/**
	 * Toggles the grid frame; turning it on is undone when no loader that can supply a frame is
	 * present, the same set creatBranchGroup searches.
	 */
	public void checkGridFrameIn(){
		gridframe_in = !gridframe_in;
		if(!gridframe_in){
			return;
		}  //set shut
		
		if(pfgeo == null && grgeo == null && !mdgeo_in && !lfgeo_in && !mfgeo_in && flow3dgeo == null){
			gridframe_in = false;
		}
	}
	
	/**
	 * Toggles the inner mesh; turning it on is undone unless one of the loaders creatBranchGroup
	 * can take a mesh from is present.
	 */
	public void checkGridSectionIn(){
		mesh_section_in = !mesh_section_in;
		if(!mesh_section_in){
			return;
		}  //set shut
		
		if(pfgeo == null && grgeo == null && layergeo == null && polarsurf == null
				&& !mdgeo_in && !lfgeo_in && !mfgeo_in){
			mesh_section_in = false;
		}
	}
	
	public TransformGroup legentTG = null;
	
	/**
	 * Builds a separate branch holding the legend's shapes, shifted to the legend's origin (lg_x0,
	 * lg_y0) in the z = 0 plane.
	 */
	public BranchGroup creatLegentBranchGroup(){
		BranchGroup legentRoot = new BranchGroup();
		legentRoot.setCapability(BranchGroup.ALLOW_DETACH);

		legentTG = null;
		legentTG = new TransformGroup();
		legentTG.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
		
		legentRoot.addChild(legentTG);
        
		legentTG.addChild(legend.legentShapeBG());
        
		Transform3D text2dintf = new Transform3D();
        text2dintf.setTranslation( new Vector3f( legend.lg_x0, legend.lg_y0,0.0f) );
        legentTG.setTransform( text2dintf );
        
		legentRoot.compile();

		return legentRoot;
	}
	
	/**
	 * Axis and scale layout defaults; read by code outside this class.
	 */
	public Scale scalelable = null;
	
	public boolean defaultscale = true;
	public float s_xw = 0.05f;
	public float s_yw = 0.3f;
	public float cd_x0 = -0.95f;
	public float cd_y0 = 0.6f;
	
	public int x_number_unit = 3;
	public int y_number_unit = 4;
	public int z_number_unit = 5;
    
    public Color axisfontcolor = new Color(1.0f, 1.0f, 1.0f);
    
    /**
     * Single options window in which every change* panel is shown.
     */
    OptionsWindow optionframe = null;
    private PointAppearance ptapt = null;
    private Appearance pointgeoapp = null;
	private LineAppearanceFactory msapt = null;
	private Appearance meshapp = null;
	public LineAppearanceFactory ara = null;
	public Appearance arrowapp = null;
	/**
	 * Contour line factory; ctlineapp is the appearance given to contour lines in
	 * creatBranchGroup.
	 */
	public LineAppearanceFactory cta = null; 
	public Appearance ctlineapp = null;
	public LineAppearanceFactory frla = null;
	public Appearance frlineapp = null;
	public LineAppearanceFactory ifla = null;
	public Appearance iflineapp = null;
	private SurfaceAppearance polyappst = null;
	private Appearance polyapp = null;
	
	public ColorLegend legend = null;
	public BranchGroup legend_label = null;
	public LegendEditor legendpane = null;
    public AxisDialog coordpane = null;
    public LineStylePanel contourpane = null;
    public StreamlineSettingsPanel streampane = null;
    
    LineEditor linepane = null;
    PointDialog dotpane = null;

    ColorPicker colorpane = null;
    PolygonDialog polypane = null;
    
	float colorScaleFactor;
    
    public StreamLineGenerator stream = null;
    
    /**
     * Reference comparison: only the Close button made by the latest change* call closes the
     * window, since each call replaces cancellbt.
     */
    public void actionPerformed(ActionEvent event){
    	if(event.getSource() == cancellbt) cancelShowingPanel();

    }
    
	/**
	 * Toggles the lattice configuration view when a multi-domain or domain-flow loader is present;
	 * switching it on turns off the matching property view, so the two never show together.
	 */
	public void altTextureLattice(){
    	if(mdgeo_in || mfgeo_in){
    		lattice_config_in = !lattice_config_in;
    		if(lattice_config_in){
    			lattice_propty_in = false;
    			lattice_propty_shape = null;
    		}
    		else{
    			lattice_config_shape = null;
    		}
    	}
    }
    
    public void altTextureSurface(){
    	if(mdgeo_in || mfgeo_in){
    		surface_config_in = !surface_config_in;
    		if(surface_config_in){
    			surface_propty_in = false;
    			surface_propty_shape = null;
    		}
    		else{
    			surface_config_shape = null;
    		}
    	}
    }
    
	/**
	 * The section toggles also accept the fluid-lattice loader, which supplies slices.
	 */
	public void altTextureSection(){
    	if(lfgeo_in || mfgeo_in || mdgeo_in){
    		slice_config_in = !slice_config_in;
    		if(slice_config_in){
    			slice_propty_in = false;
    			slice_propty_shape = null;
    		}
    		else{
    			slice_config_shape = null;
    		}
    	}
    }
    
	public void altConfigISO(){
    	if(mdgeo_in || mfgeo_in || lfgeo_in){
    		iso_config_in = !iso_config_in;
    		if(iso_config_in){
    			iso_propty_in = false;
    			iso_propty_shape = null;
    		}
    		else{
    			iso_config_shape = null;
    		}
    	}
    }
    
    public void altProptyLattice(){
    	if(mdgeo_in || mfgeo_in){
    		lattice_propty_in = !lattice_propty_in;
    		if(lattice_propty_in){
    			lattice_config_in = false;
    			lattice_config_shape = null;
    		}
    		else{
    			lattice_propty_shape = null;
    		}
    	}
    }
    
    public void altProptySurface(){
    	if(mdgeo_in || mfgeo_in){
    		surface_propty_in = !surface_propty_in;
    		if(surface_propty_in){
    			surface_config_in = false;
    			surface_config_shape = null;
    		}
    		else{
    			surface_propty_shape = null;
    		}
    	}
    }
    
	public void altProptySection(){
    	if(mdgeo_in || mfgeo_in || lfgeo_in){
    		slice_propty_in = !slice_propty_in;
    		if(slice_propty_in){
    			slice_config_in = false;
    			slice_config_shape = null;
    		}
    		else{
    			slice_propty_shape = null;
    		}
    	}
    }
    
	public void altProptyISO(){
    	if(mdgeo_in || mfgeo_in || lfgeo_in){
    		iso_propty_in = !iso_propty_in;
    		if(iso_propty_in){
    			iso_config_in = false;
    			iso_config_shape = null;
    		}
    		else{
    			iso_propty_shape = null;
    		}
    	}
    }
    
    /**
     * Contours have no configuration pair, so turning them on clears no other view.
     */
    public void altProptyContour(){
    	if(mdgeo_in || mfgeo_in || lfgeo_in){
    		contour_in = !contour_in;
    		if(!contour_in){
    			contour_shape = null;
    		}
    	}
    }
    
    public void altInterface(){
    	if(mdgeo_in || mfgeo_in){
    		interface_in = !interface_in;
    		if(!interface_in){
    			interface_shape = null;
    		}
    	}
    }
    
    public void altVectorSlice(){
    	if(lfgeo_in || mfgeo_in){
    		vector_slice_in = !vector_slice_in;
    		if(vector_slice_in){
    			vector_volume_in = false;
    			vector_volume_shape = null;
    		}
    		else{
    			vector_slice_shape = null;
    		}
    	}
    }
    
    /**
     * The vector volume also accepts the particle-parameter loader; slice and volume vectors
     * exclude each other.
     */
    public void altVectorVolume(){
    	if(lfgeo_in || mfgeo_in || ptlpargeo_in){
    		vector_volume_in = !vector_volume_in;
    		if(vector_volume_in){
    			vector_slice_in = false;
    			vector_slice_shape = null;
    		}
    		else{
    			vector_volume_shape = null;
    		}
    	}
    }
    
    public void altStreamline(){
    	if(mfgeo_in || lfgeo_in){
    		streamline_in = !streamline_in;
    		if(!streamline_in){
    			streamline_shape = null;
    		}
    	}
    }
    
    /**
     * Particles can be toggled only while a bond or size loader is present; with neither, the call
     * does nothing.
     */
    public void altParticle(){
    	if(ptlbondgeo_in){
    		particle_in = !particle_in;
    	}
    	else if(ptlsizegeo_in){
    		particle_in = !particle_in;
    	}
    }
    
    public void altBonds(){
    	if(ptlbondgeo_in){
    		bond_in = !bond_in;
    	}
    }

    /**
     * Each change* method makes a new Close button wired to this listener and shows the matching
     * panel in the options window.
     */
    public void changeCoordinateFormat(JButton coorconfirmbt){
    	cancellbt = null;
    	cancellbt = new JButton("Close");
    	cancellbt.addActionListener(this);
    	
    	optionframe.showComponent(coordpane.gePanel(coorconfirmbt, cancellbt));
    }
	
	public void changeLegendFormat(JButton legendfirmbt, JButton legenddefaultbt){
		cancellbt = null;
    	cancellbt = new JButton("Close");
    	cancellbt.addActionListener(this);
    	
    	optionframe.showComponent(legendpane.gePanel(legendfirmbt, 
    			legenddefaultbt, cancellbt));
	}
	
	public void changeDots(){
		cancellbt = null;
    	cancellbt = new JButton("Close");
    	cancellbt.addActionListener(this);
    	
		// The point dialog gets the factory and the current appearance so its edits reach the
		// appearance used for points.
		optionframe.showComponent(dotpane.gePanel(ptapt, pointgeoapp, cancellbt));
	}
	
	public void changeFrameLine(){
		cancellbt = null;
    	cancellbt = new JButton("Close");
    	cancellbt.addActionListener(this);
    	
		optionframe.showComponent(linepane.gePanel(frla, frlineapp, cancellbt));
	}
	
	public void changeMeshLine(){
		cancellbt = null;
    	cancellbt = new JButton("Close");
    	cancellbt.addActionListener(this);
    	
		optionframe.showComponent(linepane.gePanel(msapt, meshapp, cancellbt));
	}
	
	public void changeInterfaceLine(){
		cancellbt = null;
    	cancellbt = new JButton("Close");
    	cancellbt.addActionListener(this);
    	
		optionframe.showComponent(linepane.gePanel(ifla, iflineapp, cancellbt));
	}
	
	public void changeArrowLine(){
		cancellbt = null;
    	cancellbt = new JButton("Close");
    	cancellbt.addActionListener(this);
    	
		optionframe.showComponent(linepane.gePanel(ara, arrowapp, cancellbt));
	}
	
	public void changePolygon(){
		cancellbt = null;
    	cancellbt = new JButton("Close");
    	cancellbt.addActionListener(this);
    	
		optionframe.showComponent(polypane.gePanel(polyappst, polyapp, cancellbt));
	}
	
	public void changeContourFormat(JButton contourfirmbt){
		cancellbt = null;
    	cancellbt = new JButton("Close");
    	cancellbt.addActionListener(this);
    	
    	optionframe.showComponent(contourpane.gePanel(contourfirmbt, cancellbt));
	}
	
	/**
	 * A new streamline panel is made on each call, bound to the shared generator, so its settings
	 * act on the next streamline build.
	 */
	public void changeStreamlineFormat(JButton streamfirmbt){
		streampane = null;
		streampane = new StreamlineSettingsPanel(refFrame,stream);
		
		cancellbt = null;
    	cancellbt = new JButton("Close");
    	cancellbt.addActionListener(this);
    	
    	optionframe.showComponent(streampane.gePanel(streamfirmbt, 
    			cancellbt));
	}
	
    private JButton cancellbt = null;
	
	/**
	 * Closes whichever panel the options window is showing.
	 */
	private void cancelShowingPanel(){
		optionframe.shutComponent();   // cancel
	}
	
	float arlinewidth = 1.0f;
	
	/**
	 * Returns an empty shape with ALLOW_APPEARANCE_WRITE set, so its appearance can still be
	 * changed after the branch is live or compiled.
	 */
	public Shape3D getIniShape3D(){
		Shape3D sp3d = new Shape3D();
		sp3d.removeAllGeometries();
		sp3d.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);

		return sp3d;
	}
}
