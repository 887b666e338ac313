/*
 * Loads a chosen particle data file through a reader and copies its domain bounds and counts. It
 * then builds Java 3D content from that data: one translated sphere per particle of a shown type,
 * plus a shape of velocity arrows. Particle appearances are coloured either by type, with each
 * type given its own hue, or by a selected quantity mapped through the legend's range to a hue or
 * a grey level. A Swing panel lets the user edit each type's size factor, colour and visibility,
 * and its button clicks come back through actionPerformed. sortPtlParaFileName must run before
 * checkPtlParaData, and the shape and panel builders rely on the arrays that a successful
 * checkPtlParaData sets up.
 */
package me.gridview;

import com.sun.j3d.utils.geometry.Sphere;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.media.j3d.Appearance;
import javax.media.j3d.Shape3D;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.vecmath.Vector3f;

import me.datareader.ParticleDataReader;
import me.miderel.SerialFileFinder;
import me.miderel.MaterialFactory;
import me.miderel.ColorChooserPanel;

/**
 * Listens to the per-type colour and status buttons that it creates itself.
 */
public class ParticleAppEditor implements ActionListener {

	// select file
	SerialFileFinder fileChooser = null;
	
	/**
	 * Assigned only after checkData succeeds; its pid and gid arrays, coordinates and radii are
	 * indexed per particle.
	 */
	public ParticleDataReader ppDt = null;

	MaterialFactory objapp = null;

	private JFrame refFrame = null;

	File currentpath = null;

	// type colors, each type has one color
	public Color ptlcolor[] = null;

	// each particle has it own appearance
	public Appearance ptlappear[] = null;

	JTextField appsizetext[] = null;
	JButton appcolor[] = null;
	JButton ptlstatus[] = null;
	
	public ArrowBuilder arrow = null;

	ColorLegend legend = null;

	public float colorvalue;
	
	// current display mode
	public int crdm = 0;

	// ******************* particle parameter files version control ***********
	String ptlParaFileName = null;
	/**
	 * ptlParaFileVersion is used as an index into this list.
	 */
	public String[] ptlParaFileNames = null;

	// first time set the box scale
	public boolean firstsetscale = true;

	public boolean firstCheckData = true;

	public boolean showType[] = null;
	
	// related to version control
	public int ptlParaFileVersion = 0;

	// -1 plots material color, otherwise the index of the plotted quantity
	public int currentProperty = -1;
	public float ctlinewidth = 1f;

	// total type of particle
	public int totType = 0;

	// total number of particles
	public int totPtl = 0;

	// domain boundary
	public float xmin, xmax, ymin, ymax, zmin, zmax;
	
	/**
	 * Reused: the hue step per type in iniParticleApp, then the hue per unit of quantity in
	 * changeParticleApp.
	 */
	float colorspan;
	
	/**
	 * Per-type multiplier on sphere radius; reset to 1 on each successful load and replaced from
	 * the text fields on confirm.
	 */
	float sizefactor[] = null;
	
	public Color bodycolor = new Color(0.6f, 0.0f, 0.2f);

	// value to color mapping boundary
	public float qmin_defined, qmax_defined, qdspan, qdfac, qdcrit;

	// *********************** construtor **************************
	public ParticleAppEditor(JFrame _refFrame, ColorLegend _legend) {
		refFrame = _refFrame;
		legend = _legend;
		currentpath = new File("./");
		objapp = new MaterialFactory();
	}

	// ************************ for particle data *********************************
	// sort particle parameter file names
	public boolean sortPtlParaFileName() {
		// Returns true when no file name was chosen; otherwise it records the file list and the
		// chosen position.
		fileChooser = new SerialFileFinder(refFrame);
		fileChooser.sortDataFileName();
		ptlParaFileName = fileChooser.getFileName();
		if (ptlParaFileName == null)
			return true;

		ptlParaFileNames = fileChooser.getFileNames();
		ptlParaFileVersion = fileChooser.getCurrentPosition();

		fileChooser = null;
		return false;
	}

	/**
	 * Returns true when checkData reports 1; ppDt and every copied field then keep their previous
	 * values.
	 */
	public boolean checkPtlParaData() {
		ParticleDataReader rd = new ParticleDataReader(refFrame);
		if (rd.checkData(ptlParaFileName) == 1)
			return true;
		ppDt = rd;

		xmin = ppDt.xmin;
		xmax = ppDt.xmax;
		ymin = ppDt.ymin;
		ymax = ppDt.ymax;
		zmin = ppDt.zmin;
		zmax = ppDt.zmax;

		totType = ppDt.totType;
		totPtl = ppDt.totPtl;

		iniShowType();

		// use material color as default
		if (ppDt.totOtherQ > 0)
			currentProperty = -1;

		sizefactor = new float[totType];
		for(int ii = 0; ii < totType; ii++)
			sizefactor[ii] = 1f;
		
		iniParticleApp();

		return false;
	}
	
	// set property boundary
	public void getDefaultPropertyBoundary(){
		// An index below totOtherQ uses that quantity's own range; an index equal to totOtherQ
		// uses the speed-mode range. For example, 2 and 10 give qdcrit 6.
		if ( currentProperty > -1 && currentProperty < ppDt.totOtherQ ){
			legend.setBoundaryValue(ppDt.qmin[currentProperty], ppDt.qmax[currentProperty]);

			qmin_defined = ppDt.qmin[currentProperty];
			qmax_defined = ppDt.qmax[currentProperty];
			qdcrit = 0.5f * (qmax_defined + qmin_defined);
		} else if ( currentProperty == ppDt.totOtherQ ){
			legend.setBoundaryValue(ppDt.qvmin, ppDt.qvmax);

			qmin_defined = ppDt.qvmin;
			qmax_defined = ppDt.qvmax;
			qdcrit = 0.5f * (qmax_defined + qmin_defined);
		}
		// When neither branch matched, this pushes the previously stored bounds to the legend
		// again.
		legend.setBoundaryValue(qmin_defined, qmax_defined);
	}	
	
	// get particle property data
	public boolean getPropertyData(int _selectPtlP) {

		// A negative index drops the quantity data and returns to type colours; a failed load
		// returns true and leaves currentProperty unchanged.
		if ( _selectPtlP < 0 ){
			ppDt.clearQData();
			currentProperty = -1;
		} else if ( _selectPtlP < ppDt.totOtherQ ) {
			if (ppDt.getQData(_selectPtlP) == 1)
				return true;
			currentProperty = _selectPtlP;
		} else {
			if (ppDt.getSpeedModeData() == 1)
				return true;			
			currentProperty = _selectPtlP;
		}
		if ( _selectPtlP > -1 )
			getDefaultPropertyBoundary();
		return false;
	}

	// set whether each particle type is shown
	public boolean iniShowType() {
		// With no types it returns true, and the arrays from the previous load stay in place.
		if (totType < 1)
			return true;

		showType = new boolean[totType];
		ptlstatus = new JButton[totType];
		for (int ii = 0; ii < totType; ii++) {
			showType[ii] = true;
			
			ptlstatus[ii] = new JButton();
			ptlstatus[ii].addActionListener(this);
		}

		return false;
	}
		
	// manually change the particle data version
	public boolean updatePtlParaData(int tem_grid_version) {
		int tem = ptlParaFileVersion;
		ptlParaFileVersion = tem_grid_version;
		ptlParaFileName = this.ptlParaFileNames[ptlParaFileVersion];
		// On failure it restores the old version and its name, so the index and name stay matched
		// to the data still loaded.
		if (checkPtlParaData()) {
			ptlParaFileVersion = tem;
			ptlParaFileName = this.ptlParaFileNames[ptlParaFileVersion];
			JOptionPane.showMessageDialog(refFrame, "Error: failed to update particle files");
			return true;
		}
		return false;
	}
	
	// ******************* create shape ******************************
	// sphere shape based on the imported sphere shape
	public TransformGroup getParticleShape() {
		TransformGroup ptlTG = new TransformGroup();
		ptlTG.removeAllChildren();
		// Lets transforms change after the group becomes live.
		ptlTG.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
		
		TransformGroup ptlChildTG = null;
		Transform3D tmptf = null;
		Vector3f tmpvector = null;

		// pid selects the type's visibility and size factor, while gid selects the appearance.
		for (int ii = 0; ii < totPtl; ii++) 
			if ( showType[ppDt.pid[ii]] ){
				
				ptlChildTG = new TransformGroup();
				ptlChildTG.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
				
				tmptf = new Transform3D();
				tmpvector = new Vector3f(ppDt.x[ii], ppDt.y[ii], ppDt.z[ii]);
				tmptf.setTranslation(tmpvector);
				ptlChildTG.setTransform(tmptf);
				
				// With per-particle radii r is indexed by particle, otherwise by type; type 2 with
				// factor 1.5 and r[2]=0.1 gives radius 0.15.
				if ( ppDt.with_radius == 1 ) 
					ptlChildTG.addChild(new Sphere(sizefactor[ppDt.pid[ii]] * ppDt.r[ii], ptlappear[ppDt.gid[ii]]));
				else // set i'th particle radius according to type
					ptlChildTG.addChild(new Sphere(sizefactor[ppDt.pid[ii]] * ppDt.r[ppDt.pid[ii]], ptlappear[ppDt.gid[ii]]));
				
				ptlTG.addChild(ptlChildTG);
			}
			
		return ptlTG;
	}
	
	// ******************* particle configuration **********************************
	// initialize particle appearance
	private void iniParticleApp() {
		ptlcolor = new Color[totType];
		appcolor = new JButton[totType];
		appsizetext = new JTextField[totType];
		ptlappear = new Appearance[totPtl];
		// Types share hues 0 to 0.68, running from red toward blue; with 4 types the step is 0.17,
		// so type 3 gets hue 0.51.
		colorspan = 0.68f / totType;
		colorvalue = 1f;

		for (int ii = 0; ii < totPtl; ii++) {
			
			int pidt = ppDt.pid[ii];
			colorvalue = pidt * colorspan;
			
			// The same colour is rebuilt for every particle of a type, and only types that
			// actually occur receive one.
			ptlcolor[pidt] = new Color(Color.HSBtoRGB(colorvalue, 1f, 1f));
			ptlappear[ii] = objapp.getAppearance(ptlcolor[pidt]);
		}		
	}

	// change particle color and appearance based on the particle color
	public void changeParticleApp() {
		// Reloads the selected quantity, or clears it for -1, so the colours below use current
		// data and legend bounds.
		getPropertyData(currentProperty);

		if (currentProperty == -1) {
			for (int i = 0; i < totPtl; i++) {
				ptlappear[i] = null;
				ptlappear[i] = objapp.getAppearance(ptlcolor[ppDt.pid[i]]);
			}
		} else {
			
			// Equal bounds give a huge span, so any value above zmin clamps to 0.68.
			if ( legend.zmax == legend.zmin)
				colorspan = 10000;
			else
				colorspan = 0.68f / (legend.zmax - legend.zmin);
			
			for (int ii = 0; ii < totPtl; ii++) {
				
				// With zmin 0 and zmax 2 the span is 0.34; q=1 gives 0.34, and q=3 gives 1.02,
				// which is clamped to 0.68.
				colorvalue = (ppDt.q[ii] - legend.zmin) * colorspan;
				if (colorvalue < 0.0f)
					colorvalue = 0.0f;
				else if (colorvalue > 0.68)
					colorvalue = 0.68f;

				// Reverses the scale so the highest value maps to hue 0, red.
				if (legend.redashighest)
					colorvalue = 0.68f - colorvalue;

				// for black and white
				if (legend.greyscale) {
					// Rescales 0..0.68 to 0..1 so it can serve as a grey level.
					colorvalue = colorvalue / 0.68f;
					bodycolor = new Color(colorvalue, colorvalue, colorvalue);
				} else
					bodycolor = new Color(Color.HSBtoRGB(colorvalue, 1.0f, 1.0f));
				
				ptlappear[ii] = objapp.getAppearance(bodycolor);
			}

		}
	}
	
	/**
	 * Divided by the reader's Qfactor before being passed to the arrow builder.
	 */
	public float arrowfactor = 1f;
	public float defaultarrowfactor = 1f;
	
	// ************************** for vector arrow ********************************	
	public Shape3D getVectorVolumeShape(){

		Shape3D sf = new Shape3D();
		sf.removeAllGeometries();
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		
		arrow = new ArrowBuilder();
		
		// Vector components are loaded only to build the geometry and are released right after.
		ppDt.getVData();
		sf.addGeometry(arrow.getVolumeArrows(ppDt.x, ppDt.y, ppDt.z,
				ppDt.u, ppDt.v, ppDt.w, arrowfactor/ppDt.Qfactor, totPtl, showType, ppDt.pid));
		
		ppDt.clearVData();

		return sf;
	}
	
	
	// **************************** option panel ***********************************
	public void actionPerformed(ActionEvent event) {
		
		// Each source is matched against every type's buttons. A status click flips that type's
		// visibility, and the label names what the next click will do. The scene changes only when
		// shapes are rebuilt.
		for (int ii = 0; ii < totType; ii++)
			if (event.getSource() == appcolor[ii]) {
				getColor(ii);
			} else if ( event.getSource() == ptlstatus[ii] ){
				showType[ii] = !showType[ii];
				if ( showType[ii] )
					ptlstatus[ii].setText("To exclude");
				else
					ptlstatus[ii].setText("To include");
			}
	}
	
	// set types color
	private void getColor(int i) {
		
		ColorChooserPanel colorpanel = new ColorChooserPanel(ptlcolor[i]);

		Object[] options = { "Select", "Cancel" };
		// Returns the index of the chosen option, so "Select" gives 0, which equals OK_OPTION;
		// closing the dialog returns -1. The default is "Cancel".
		int n = JOptionPane.showOptionDialog(null, colorpanel, "Choose Color",
				JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[1]);

		if (n == JOptionPane.OK_OPTION) {
			ptlcolor[i] = colorpanel.getColor();
			// Forces the next changeParticleApp to use type colours, which picks up the new
			// colour.
			currentProperty = -1;
		}
	}

	private JFrame optionframe = null;

	public JPanel sizeofParticleAppPanel(JFrame _optionframe, JButton szptlokbt, JButton szptlclbt) {
		
		optionframe = _optionframe;
		JPanel temppanel = new JPanel();

		// One header row, one row per type and one row of buttons.
		temppanel.setLayout(new GridLayout(totType + 2, 1));

		JPanel labelpanel = new JPanel(new GridLayout(1, 4));
		JLabel appparticlel = new JLabel(" Type");
		JLabel apppradiusl = new JLabel(" Size factor");
		JLabel apppcolorl = new JLabel("Color");
		JLabel ptlselectl = new JLabel(" Status");
		labelpanel.add(appparticlel);
		labelpanel.add(apppradiusl);
		labelpanel.add(apppcolorl);
		labelpanel.add(ptlselectl);
		temppanel.add(labelpanel);

		JPanel eachptlpanel[] = new JPanel[totType];
		JLabel applabel[] = new JLabel[totType];

		for (int i = 0; i < totType; i++) {
			// New colour buttons are created, each with a listener, every time the panel is built.
			appcolor[i] = new JButton("Change its color");
			appcolor[i].addActionListener(this);

			// for particle appearance
			eachptlpanel[i] = new JPanel(new GridLayout(1, 4));
			applabel[i] = new JLabel("Particle " + ppDt.pidName[i]);
			appsizetext[i] = new JTextField("" + sizefactor[i]);
			
			eachptlpanel[i].add(applabel[i]);
			eachptlpanel[i].add(appsizetext[i]);
			eachptlpanel[i].add(appcolor[i]);
			
			// The status buttons from iniShowType are reused, and their text reflects the current
			// visibility.
			if ( showType[i] )
				ptlstatus[i].setText("To exclude");
			else
				ptlstatus[i].setText("To include");
			eachptlpanel[i].add(ptlstatus[i]);

			temppanel.add(eachptlpanel[i]);
		}
		
		JPanel execipanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		execipanel.add(szptlokbt);
		execipanel.add(szptlclbt);
		
		temppanel.add(execipanel);

		return temppanel;
	}
	
	/**
	 * Parsing stops at the first bad entry, which skips the appearance update; entries parsed
	 * before it keep their new values.
	 */
	public void confirmChangeSizeOfPtlApp() {
		try {
			for (int i = 0; i < totType; i++) 
				sizefactor[i] = Float.parseFloat(appsizetext[i].getText());

			changeParticleApp();

		} catch (NumberFormatException e) {
			JOptionPane.showMessageDialog(refFrame, "data format incorrect, particle appearances didn't change");
		}
	}

}
