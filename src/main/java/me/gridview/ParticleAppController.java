/*
 * Lets the user pick a particle data file from a series, reads it, and turns the particles into
 * translated spheres coloured by particle type for a Java 3D scene. sortParticleAndSizeFileName
 * must run first, then readParticleAndSizeData, which sizes the per-type colour, appearance,
 * visibility and button arrays that the option panel, the event handler and getParticleShape all
 * index. The option panel's buttons call back into actionPerformed, which rescales radii in place
 * or edits per-type colour and visibility. Colour edits reach the spheres only after
 * changeParticleApp rebuilds the appearances and getParticleShape is called again.
 * updatePtlSizeData moves to another file of the series and keeps the old file if the read fails.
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
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.vecmath.Vector3f;

import me.datareader.ParticleDataReader2;
import me.miderel.ColorChooserPanel;
import me.miderel.MaterialFactory;
import me.miderel.SerialFileFinder;

/**
 * ParticleAppController.java 
 *
 *  function including read and map atom types color,
 *  function including read particle size data ,construct spheres
 */
public class ParticleAppController implements ActionListener {

	SerialFileFinder fnm = null;
	public ParticleDataReader2 psDt = null;
	MaterialFactory objapp = null;
	private JFrame refFrame = null;
	File currentpath=null;
	public Color ptlcolor[] = null;
	public Appearance ptlappear[] = null;
	JButton[] appcolor = null;
	JButton[] ptlstatus=null;
	
	/**
	 * Both buttons scale the radii stored in psDt directly, so their effect carries into the next
	 * getParticleShape call.
	 */
	JButton inbt = new JButton("double it"); //for size
	JButton debt = new JButton("half it"); //for size
	
	public String psDataFileName = null; 
	public String[] psDataFileNames = null; 
	public int psDataFileVersion = 0;
	
	/**
	 * Product of all doublings and halvings, shown in the rescale label; two doublings show
	 * "Rescale: *4.0".
	 */
	private float magtime;
	
	public ParticleAppController(JFrame jfm) {
		refFrame = jfm;
		currentpath=new File("./");
		objapp = new MaterialFactory();
		magtime=1.0f;
	}

	public void actionPerformed(ActionEvent a) {
		if (a.getSource() == inbt) { //double particle radii
			magtime*=2.0f;
			bondlabel.setText("Rescale: *"+magtime);
			// Radii change in place, so repeated clicks compound, and a sphere graph that has
			// already been built does not change until getParticleShape runs again.
			for(int ii=0;ii<psDt.totn;ii++){
				psDt.r[ii]=2.0f*psDt.r[ii];
			}
		} else if (a.getSource() == debt) { //halve particle radii
			magtime*=0.5f;
			bondlabel.setText("Rescale: *"+magtime);
			for(int ii=0;ii<psDt.totn;ii++){
				psDt.r[ii]=0.5f*psDt.r[ii];
			}
		}
		//particle
		for (int ii = 0; ii < totc ; ii++) {
			if (a.getSource() == appcolor[ii]) {
				getColor(ii);
			}
			else if (a.getSource() == ptlstatus[ii]) {
				showPtl[ii]=!showPtl[ii];
				if(showPtl[ii]){ptlstatus[ii].setText("To exclude");}
				else{ptlstatus[ii].setText("To include");}
			}
		}	
		
	}

	/*  let the user pick the color of particle type i */
	private void getColor(int i) {		
		// Only ptlcolor changes here; changeParticleApp has to run before the new colour appears
		// on any sphere.
		ColorChooserPanel colorpanel = new ColorChooserPanel(ptlcolor[i]);
		Object[] options = {"Select", "Cancel"};
		int n = JOptionPane.showOptionDialog(null,colorpanel,"Choose Color",JOptionPane.YES_NO_OPTION,-1,null,options,options[1]);
		if (n == JOptionPane.YES_OPTION) {
			ptlcolor[i] = colorpanel.getColor();
		}

	}


	/** give each particle type a hue and an appearance */
	private void iniParticleApp() {
		ptlcolor = new Color[totc];
		ptlappear = new Appearance[totc];
		// Hues are spread evenly over [0, 0.68); with totc = 4 the span is 0.17 and the types get
		// hues 0, 0.17, 0.34 and 0.51 at full saturation and brightness.
		float colorspan = 0.68f / totc, colorvalue = 1.0f;
		//set color spectrum span
		for (int ii = 0; ii < totc; ii++) {		
			colorvalue = ii * colorspan;
			ptlcolor[ii] = new Color(Color.HSBtoRGB(colorvalue, 1.0f, 1.0f));
			ptlappear[ii] = objapp.getAppearance(ptlcolor[ii]);
		}
	}

	/** rebuild appearances from the current colors */
	public void changeParticleApp() {
		for (int i = 0; i < psDt.totc; i++) {
			ptlappear[i] = null;
			ptlappear[i] = objapp.getAppearance(ptlcolor[i]);
		}
	}

	JLabel bondlabel=null;
	private JFrame optionframe=null;
	/**
	 * particle info panel
	 * @return the panel
	 */
	public JPanel particleAppPanel(JFrame jinfr,JButton ptlokbt,JButton ptlclbt) {
		optionframe=jinfr;
		JPanel temppanel = new JPanel();
		// One row for the headers, totc rows for the types, one for the rescale controls and one
		// for the OK and close buttons, hence totc+3.
		temppanel.setLayout(new GridLayout(totc+3, 1));
		//label particle & color 
		JPanel labelpanel = new JPanel(new GridLayout(1, 3));
		JLabel appparticlel = new JLabel(" Type");
		JLabel apppcolorl = new JLabel("Color");
		JLabel ptlselectl = new JLabel(" Status");
		labelpanel.add(appparticlel);
		labelpanel.add(apppcolorl);
		labelpanel.add(ptlselectl);
		temppanel.add(labelpanel);
		//particle color
		JPanel[] eachptlpanel = new JPanel[totc];
		JLabel[] applabel = new JLabel[totc];
		for (int i = 0; i < totc; i++) {
			// Colour buttons are created again on each build, while the status buttons from
			// readParticleAndSizeData are reused and only have their text refreshed.
			appcolor[i] = new JButton("Change its color");
			appcolor[i].addActionListener(this);
			eachptlpanel[i] = new JPanel(new GridLayout(1, 3));
			applabel[i] = new JLabel("Particle " + psDt.pid_vk[i]);
			eachptlpanel[i].add(applabel[i]);
			eachptlpanel[i].add(appcolor[i]);
			if(showPtl[i]){ptlstatus[i].setText("To exclude");}
			else{ptlstatus[i].setText("To include");}
			eachptlpanel[i].add(ptlstatus[i]);			
			temppanel.add(eachptlpanel[i]);
		}
		
		//radius rescale
		inbt.removeActionListener(this);
		debt.removeActionListener(this);
		inbt.addActionListener(this);
		debt.addActionListener(this);
		
		JPanel bondpanel = new JPanel(new GridLayout(1,3));
		bondlabel = new JLabel("Rescale: *"+magtime);
		bondpanel.add(bondlabel);
		bondpanel.add(inbt);
		bondpanel.add(debt);
		temppanel.add(bondpanel);
		
		//ok & close button
		JPanel execipanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		execipanel.add(ptlokbt);
		execipanel.add(ptlclbt);
		temppanel.add(execipanel);
		
		return temppanel;
	}

	/** pick the data file and its series; returns true if none was chosen */
	public boolean sortParticleAndSizeFileName(){	
		// sort data file name
		fnm = new SerialFileFinder(refFrame);
		fnm.sortDataFileName();
		psDataFileName = fnm.getFileName();
		// A null name means no file was chosen, and the series fields then keep their earlier
		// values.
		if(psDataFileName==null){return true;}
		psDataFileNames = fnm.getFileNames();
		psDataFileVersion=fnm.getCurrentPosition();
		fnm = null;
		return false;
	}
	
	int totc = 1;

	/** read particle data; returns true on error */
	public boolean readParticleAndSizeData() {
		psDt = new ParticleDataReader2(refFrame);
		if(psDt.readData(psDataFileName)==1){return true;}	
		xmin=psDt.xmin;
		xmax=psDt.xmax;
		ymin=psDt.ymin;
		ymax=psDt.ymax;
		zmin=psDt.zmin;
		zmax=psDt.zmax;
		// All per-type arrays are sized from the type count of this file, and every later index by
		// type (psDt.pid, showPtl, ptlappear) assumes values in [0, totc).
		totc = psDt.totc;
		showPtl=new boolean[totc];
		ptlcolor=new Color[totc];
		ptlappear=new Appearance[totc];
		appcolor=new JButton[totc];
		ptlstatus=new JButton[totc];

		for(int ii=0;ii<psDt.totc;ii++){
			showPtl[ii]=false;
			ptlstatus[ii]=new JButton();
			ptlstatus[ii].addActionListener(this);
		}		
		// Only type 0 starts visible, and each status button toggles its own type.
		showPtl[0]=true;
		// initialize particle appearance
		iniParticleApp();
		return false;
	}
	public boolean[] showPtl=null;
	public float xmin,xmax,ymin,ymax,zmin,zmax;
	
	public TransformGroup getParticleShape() {
		TransformGroup ptlTG = new TransformGroup();
		ptlTG.removeAllChildren();
		// Write capability on the root lets the caller move or rotate the whole particle set after
		// it goes live.
		ptlTG.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
		TransformGroup ptlChildTG = null;
		Transform3D tmptf = null;
		Vector3f tmpvector = null;
		for (int ii = 0; ii < psDt.totn; ii++) {
			// Hidden types are skipped entirely, so toggling visibility takes effect only when
			// this method builds a new group.
			if(showPtl[psDt.pid[ii]]){
				ptlChildTG = new TransformGroup();
				ptlChildTG.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
				
				tmptf = new Transform3D();
				tmpvector = new Vector3f(psDt.x[ii], psDt.y[ii],
					psDt.z[ii]);
				tmptf.setTranslation(tmpvector);
				ptlChildTG.setTransform(tmptf);
				
				ptlChildTG.addChild(new Sphere(psDt.r[ii],
					ptlappear[psDt.pid[ii]]));
				ptlTG.addChild(ptlChildTG);
			}
		}
		return ptlTG;
	}
	
	public boolean checkPtlSizeData(){
		// The new data replaces psDt only if the read succeeds, so a bad file leaves the current
		// particles in place.
		ParticleDataReader2 newDt=new ParticleDataReader2(refFrame);
		if(newDt.readData(psDataFileName)==1){return true;}
		psDt=newDt;
		// Colours go back to the evenly spread hues, using the type count kept from
		// readParticleAndSizeData.
		iniParticleApp();
		return false;
	}

	/** switch to another file of the series; returns true on error */
	public boolean updatePtlSizeData(int version) {
		int tem=psDataFileVersion;
		psDataFileVersion = version;
		// version must be a valid index into psDataFileNames; on failure the previous index and
		// name are restored so the controller still points at the file that is shown.
		psDataFileName = psDataFileNames[psDataFileVersion];	
		if(checkPtlSizeData()){
			psDataFileVersion = tem;
			psDataFileName = psDataFileNames[psDataFileVersion];
			JOptionPane.showMessageDialog(refFrame, "Error: failed to update particle files");
			return true;
		}
		return false;
	}
	
	
}
