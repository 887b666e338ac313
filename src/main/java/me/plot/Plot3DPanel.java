/*
 * Shows a Java 3D canvas in a Swing panel and lets dialog-driven settings change the rendered
 * plot. The constructor builds the universe and a compiled root branch holding the background, a
 * directional and an ambient light and a PrefaceBehavior; the plot itself comes from a PlotScene
 * and is attached to that root as a separate branch group. Most settings follow one pattern: a
 * change method creates fresh Confirm and Cancel buttons, registers this panel as their listener
 * and shows a panel in the shared OptionsWindow. actionPerformed then matches the pressed button
 * and calls the matching set method, which copies the entered values into the scene or the
 * PlotScene, closes the window and often rebuilds the plot through addHostBG. The view rotation is
 * kept in basemul, saved from the plot's transform group before each rebuild or removal and
 * applied again afterwards.
 */
package me.plot;

import com.sun.j3d.utils.universe.SimpleUniverse;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.media.j3d.AmbientLight;
import javax.media.j3d.Background;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.DirectionalLight;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.vecmath.Color3f;
import javax.vecmath.Point3d;

import me.media.MovieMaker;
import me.miderel.ControlPanel;
import me.miderel.OptionsWindow;
import me.miderel.ValueInputPanels;
import me.miderel.PrefaceBehavior;
import me.miderel.ColorChooserPanel;

public class Plot3DPanel extends JPanel implements ActionListener {
	
	JFrame refFrame;
	
	/**
	 * Built in rootSceneGraph with the root group, the light-holding transform group and the
	 * directional light.
	 */
	PrefaceBehavior rootbehavior = null;
    /**
     * Live, compiled root of the scene; plot, legend and coordinate groups are added to it and
     * detached from it at run time.
     */
    BranchGroup rootBG = null;
    Background rootBackground;
    /**
     * Parent of both lights; it is handed to PrefaceBehavior and can have its transform written
     * after the scene is live.
     */
    TransformGroup rootTG = null;
    Color lightColor;
    float lightdirec_x;
    float lightdirec_y;
    float lightdirec_z;
    DirectionalLight directLight;
    Color ambColor;
    AmbientLight ambLight;
    
    Color bgcolor; // background color
    
    //scene control
    Transform3D basemul = null;
    
    OptionsWindow optionframe = null;

	public Canvas3D canvas3D;
	
    ColorChooserPanel colorpanel = null;
    ValueInputPanels valuepanel = null;
    JButton cancellbt = null;
    JButton ldconfirmbt = null;
    
	//let hostit just be a sub-scene
	public PlotScene hostit=null;
	/**
	 * Null whenever no plot is attached; several methods test it before touching hostit.hostTG.
	 */
	BranchGroup hostBG = null;
	BranchGroup legentBG = null;
	BranchGroup coordBG = null;
	BranchGroup scaleBG = null;
	
	public BranchGroup particleBG = null;
	JButton ptlokbt =null;
	JButton ptlclbt = null;
	
	public boolean d2latticedata;
	
	public BranchGroup bondBG = null;
	JButton bondlokbt =null;
	JButton bondclbt = null;
	
	
	private  JPanel viewposition = null;
	private JTextField vdxfield = null;
	private JTextField vdyfield = null;
	private JTextField vdzfield = null;
	float vdxv = 0.0f;
	float vdyv = 0.0f;
	float vdzv = 0.0f;
	JButton viewconfirm = null;
    JButton viewcancel = null;
    
    JButton arrowconfirm = null;
    JButton arrowcancel = null;
    
    //for legent control
    JTextField lengendXtext = new JTextField(6);
    JTextField lengendYtext = new JTextField(6);

    public float isoCritical_value;
    
    //flow particle part
    public BranchGroup flowscarlarBG = null;
    public BranchGroup flowcontourBG = null;
    public BranchGroup scarlarframeBG = null;
    public BranchGroup flowvectorBG = null;
    public BranchGroup vectorframeBG = null;
    public BranchGroup isoBG = null;
    
    public boolean axisnotshow;
	public boolean framenotshow;
	public boolean bordernotshow;
	public boolean ptlnotshow;
	public boolean bondnotshow;
	
	public boolean scarlarframenotshow;
	public boolean slicedscarlarnotshow;
	public boolean vectorframenotshow;
	public boolean flowvectornotshow;
	public boolean isonotshow;
	public boolean flowcontournotshow;
	
	public boolean geonotshow;
	public boolean gridnotshow;

    JButton sliceokbt= null;
	JButton sliceclbt = null;
	JButton colbookbt = null;
	JButton colbclbt = null;
	JButton coldefbt = null;
	JButton isookbt = null;
	JButton isoclbt = null;
	
	/**
	 * Sphere of infinite radius, so the background, both lights and the behavior apply wherever
	 * the viewer is.
	 */
	BoundingSphere infiniteBound;
	
	//to plot additional color map
	public BranchGroup flowlegendbg = null;
	public BranchGroup geoscarlarBG = null;
	
	JButton contokBT = null;
	JButton contclBT = null;
	JButton gridsecconfirmbt = null;
    
    /**
     * Order matters: bgcolor must be set before rootSceneGraph runs, because the Background is
     * coloured from it there.
     */
    public Plot3DPanel(JFrame refFrame) {
    	
    	this.refFrame = refFrame;
    	
    	setLayout(new BorderLayout());
        GraphicsConfiguration config = SimpleUniverse.getPreferredConfiguration();

        canvas3D = new Canvas3D(config);
        
        bgcolor = new Color(0, 0, 0); //default: black
   
        add("Center", canvas3D);

        SimpleUniverse universe = new SimpleUniverse(canvas3D);


        // Moves the viewer back along +z so that objects near the origin are in view.
        universe.getViewingPlatform().setNominalViewingTransform();

        //for addChild into root of view
        rootBG = rootSceneGraph();
        universe.addBranchGraph(rootBG);

        basemul = new Transform3D();
        
        optionframe = new OptionsWindow(refFrame);

        valuepanel = new ValueInputPanels(refFrame);
        
        // The OptionsWindow, value panels, PlotScene and ControlPanel are created once here and
        // reused by every settings dialog.
        hostit = new PlotScene(refFrame);
        
        sectionpanel = new ControlPanel(refFrame);
        
    }
    
    public void renewPlot3D(){
        // Restores the black background and the identity view rotation.
        bgcolor = new Color(0, 0, 0); //default: black
        rootBackground.setColor(new Color3f(bgcolor));
        toNormalPosition();
    }
    
    private BranchGroup rootSceneGraph() {
 
        BranchGroup rootObj = new BranchGroup();

        // Children read, extend and write plus detach must be allowed before compile, because
        // plot, legend and coordinate groups are added and removed after the graph is live.
        rootObj.setCapability(BranchGroup.ALLOW_CHILDREN_READ);
        rootObj.setCapability(BranchGroup.ALLOW_CHILDREN_EXTEND);
        rootObj.setCapability(BranchGroup.ALLOW_CHILDREN_WRITE);
        rootObj.setCapability(BranchGroup.ALLOW_DETACH);

        rootTG = new TransformGroup();

        rootTG.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
        rootTG.setCapability(TransformGroup.ALLOW_TRANSFORM_READ);

        // Bounds centred at the origin with infinite radius.
        infiniteBound = new BoundingSphere(new Point3d(0.0, 0.0, 0.0), Double.POSITIVE_INFINITY);

        rootBackground = new Background();

        // Without ALLOW_COLOR_WRITE the live background could not be recoloured by
        // changeBackground or renewPlot3D.
        rootBackground.setCapability(Background.ALLOW_COLOR_WRITE);
        rootBackground.setApplicationBounds(infiniteBound);
        rootBackground.setColor(new Color3f(bgcolor)); //default: black
        
        rootObj.addChild(rootBackground);

        lightColor = new Color(1.0f, 1.0f, 1.0f);
        lightdirec_x = -3.0f;
        lightdirec_y = 3.0f;
        // The direction points mostly along -z, into the screen, with a slight tilt from x = -3
        // and y = 3.
        lightdirec_z = -1000.0f;

        directLight = new DirectionalLight();

        directLight.setColor(new Color3f(lightColor));
        directLight.setDirection(lightdirec_x, lightdirec_y, lightdirec_z);
        // State, colour and direction writes are allowed so the live light can be switched on,
        // recoloured and re-aimed later.
        directLight.setCapability(DirectionalLight.ALLOW_STATE_WRITE);
        directLight.setCapability(DirectionalLight.ALLOW_COLOR_WRITE);
        directLight.setCapability(DirectionalLight.ALLOW_DIRECTION_WRITE);
        directLight.setInfluencingBounds(infiniteBound);

        // The directional light starts off; it is also passed to PrefaceBehavior, and only ambient
        // light is enabled here.
        directLight.setEnable(false);

        rootTG.addChild(directLight);
        

        // Dim grey at 20 percent in each channel.
        ambColor = new Color(0.2f, 0.2f, 0.2f);

        ambLight = new AmbientLight(new Color3f(ambColor));

        ambLight.setCapability(AmbientLight.ALLOW_COLOR_WRITE);
        ambLight.setInfluencingBounds(infiniteBound);

        rootTG.addChild(ambLight);

        rootbehavior = new PrefaceBehavior(rootObj, rootTG, directLight);

        rootbehavior.setSchedulingBounds(infiniteBound);

        rootObj.addChild(rootbehavior);

        rootObj.addChild(rootTG);


        // Compiling after all capabilities are set fixes which properties may still change once
        // the graph is live.
        rootObj.compile();
        
        return rootObj;
 
    }

    /**
     * Resets basemul to identity; a new Transform3D times basemul gives a separate matrix equal to
     * basemul, which is then put on the plot only if one is attached.
     */
    public void toNormalPosition() {
        basemul = new Transform3D();
        
        Transform3D tmpt3d = new Transform3D();
        tmpt3d.mul(basemul);
        
        if( hostBG != null ){
        	hostit.hostTG.setTransform(tmpt3d);
        }
        
    }
    

    /**
     * plotfinished is false while a rebuild runs. With no plot attached it creates one and applies
     * basemul; otherwise it first saves the current plot transform into basemul, detaches the old
     * group and calls itself once, and that call takes the first branch because hostBG is now
     * null.
     */
    public void addHostBG() {
    	
    	plotfinished = false;
    	
    	if (hostBG == null) {
    		
    		hostBG = hostit.creatBranchGroup();
    		rootBG.addChild(hostBG);

    		Transform3D tmpt3d = new Transform3D();
    		tmpt3d.mul(basemul);
    		hostit.hostTG.setTransform(tmpt3d);
    		
    		plotfinished = true;
    	}
    	else {
    		// Saving here keeps any rotation made since the last rebuild, so the new plot appears
    		// in the same orientation.
    		hostit.hostTG.getTransform(basemul);

    		hostBG.detach();
    		hostBG = null;

    		addHostBG();
    		
    		plotfinished = true;
    	}
    }

    /**
     * The transform is read back before detaching, so a later addHostBG shows the plot in the same
     * orientation.
     */
    public void deleteHostBG() {
        if (hostBG != null) {
        	hostit.hostTG.getTransform(basemul);
        	
        	hostBG.detach();
            hostBG = null;
        }
    }
    
    public boolean legentshow = false;
    /**
     * Same rebuild scheme as addHostBG: with a legend present it detaches it and calls itself once
     * to build a new one from hostit; legentshow records that a legend is attached.
     */
    public void addLegentBG() {
        if (legentBG == null) {
        	legentBG = hostit.creatLegentBranchGroup();
            rootBG.addChild(legentBG);
            legentshow=true;
        }
        else {
        	legentBG.detach();
        	legentBG = null;
        	addLegentBG();
        }
    }

    public void deleteLegentBG() {
        if (legentBG != null) {
        	legentBG.detach();
        	legentBG = null;
        	legentshow = false;
        }
    }
    
    /**
     * Acts only when a coordinate group exists: it detaches it, and the recursive call then finds
     * the field null and returns.
     */
    public void addCoordBG() {
        if ( coordBG != null ) {
        	coordBG.detach();
        	coordBG = null;
        	addCoordBG();
        }
    }

    public void deleteCoordBG() {
        if ( coordBG !=null ) {
        	coordBG.detach();
        	coordBG = null;
        }
    }
    
    /**
     * Dispatches on which button was pressed; buttons are created anew whenever a dialog opens, so
     * each comparison is against the most recently shown button.
     */
    public void actionPerformed(ActionEvent event) {
    	
    	if (event.getSource() == ptlokbt) {

    	}
    	else if ( event.getSource() == cancellbt) {

    		cancelShowingPanel();
    	}
    	else if ( event.getSource() == ldconfirmbt) {
    		setLightDirection();
    	}
        else if ( event.getSource() == vpconfirmbt) {
            setViewPosition();
        }
        else if ( event.getSource() == gridsecconfirmbt) {
        	setSectionPosition();
        }
        else if ( event.getSource() == isovalueconfirmbt) {
        	setMideRelValue();
        }
        else if ( event.getSource() == volumeboundconfirmbt) {
        	setVolumeBoundaryValue();
        }
    	else if ( event.getSource() == ptszconfirmbt) {
            setParticleAndSizeApp();
        }
    	else if ( event.getSource() == ptbdconfirmbt) {
            setParticleAndBontApp();
        }
    	else if ( event.getSource() == szptconfirmbt) {
            setSizeOfParticleApp();
        }
    	else if ( event.getSource() == movieparaconfirmbt) {
    		// allcorrect is set to true before each Apply and read in setMovieParameter after the
    		// four getters have run.
    		valuepanel.allcorrect = true; // using a very ugly trick!
    		setMovieParameter();
    	}
    }
    
     JButton movieparaconfirmbt = null;
     /**
      * Movie settings are remembered between dialogs; the defaults are 696 by 577 pixels at 1
      * frame per second, written to out.mov.
      */
     int mov_w = 696;
     int mov_h = 577;
     int mov_f = 1;
     String mov_out = "out.mov";
     /**
      * Started anew by each changeMovieParameter call, so a movie holds only the files chosen for it.
      */
     Vector inputFiles = new Vector();
     /**
      * Shows the movie dialog filled with the last used size, frame rate and output name; a fresh
      * Cancel and Apply pair is created and wired to this panel.
      */
     public void changeMovieParameter(String[] inp_args) {
         inputFiles = new Vector();
         for (int ii=0; ii<inp_args.length; ii++) {
         	inputFiles.addElement(inp_args[ii]);	
         }
 		cancellbt =null;
 		cancellbt = new JButton("Cancel");
 		cancellbt.addActionListener(this);
 		
 		movieparaconfirmbt =null;
 		movieparaconfirmbt = new JButton("Apply");
 		movieparaconfirmbt.addActionListener(this);
 		
 		optionframe.showComponent( valuepanel.getMovieValuePanel( movieparaconfirmbt, cancellbt, mov_out, mov_w, mov_h, mov_f) );
     }
     
     /**
      * The values are stored even when the movie is not made, so the next dialog shows what was
      * last entered.
      */
     private void setMovieParameter() {
        mov_w =  valuepanel.getWidth();
        mov_h = valuepanel.getHeight();
        mov_f = valuepanel.getFrameRate();
        mov_out = valuepanel.getOutName();
        if( valuepanel.allcorrect ){
        	cancelShowingPanel();
        	// The MovieMaker constructor is called with the stored size, frame rate, output name
        	// and the file list from changeMovieParameter.
        	new MovieMaker(mov_w, mov_h, mov_f, mov_out, inputFiles);
        	JOptionPane.showMessageDialog(refFrame,"movie saved to "+mov_out);
        }else{
        	JOptionPane.showMessageDialog(refFrame,"making movie cancelled");
        }
     }
    
    /**
     * Modal chooser seeded with the current colour; YES_OPTION is index 0, the "Select" button, so
     * closing the dialog or pressing Cancel leaves the background unchanged.
     */
    public void changeBackground() {
    	colorpanel = null;
		colorpanel = new ColorChooserPanel(bgcolor);

		Object[] options = {"Select", "Cancel"};
		
		int n = JOptionPane.showOptionDialog(refFrame, colorpanel, "Choose Color",
				JOptionPane.YES_NO_OPTION,JOptionPane.PLAIN_MESSAGE,
				null,options,options[1]);
		//default is "Cancel"
		if (n == JOptionPane.YES_OPTION) {
			bgcolor = colorpanel.getColor();
			// Applied to the live Background straight away; this relies on the ALLOW_COLOR_WRITE
			// set in rootSceneGraph.
			rootBackground.setColor(new Color3f(bgcolor));
		}
    }
    
    /**
     * Replaces the arrow appearance stored in hostit with one built for the chosen colour; no
     * rebuild is started here.
     */
    public void changeArrowColor() {
    	colorpanel = null;
		colorpanel = new ColorChooserPanel(hostit.ara.linecolor);

		Object[] options = {"Select", "Cancel"};
		
		int n = JOptionPane.showOptionDialog(refFrame, colorpanel, "Choose Color",
				JOptionPane.YES_NO_OPTION,JOptionPane.PLAIN_MESSAGE,
				null,options,options[1]);
		//default is "Cancel"
		if (n == JOptionPane.YES_OPTION) {
			
			hostit.arrowapp = hostit.ara.getAppearance(colorpanel.getColor() );
			
		}
    }
    
    /**
     * The chosen colour goes straight onto the live directional light, allowed by
     * ALLOW_COLOR_WRITE.
     */
    public void changeLightArrayColor() {
    	colorpanel = null;
		colorpanel = new ColorChooserPanel(lightColor);

		Object[] options = {"Select", "Cancel"};
		
		int n = JOptionPane.showOptionDialog(refFrame, colorpanel, "Choose Color",
				JOptionPane.YES_NO_OPTION,JOptionPane.PLAIN_MESSAGE,
				null,options,options[1]);
		//default is "Cancel"
		if (n == JOptionPane.YES_OPTION) {
			
			lightColor = colorpanel.getColor();
			
			directLight.setColor(new Color3f(lightColor));
			
		}
    }
    
    /**
     * Same chooser pattern, recolouring the live ambient light.
     */
    public void changeAmbientLightColor() {
    	colorpanel = null;
		colorpanel = new ColorChooserPanel(ambColor);

		Object[] options = {"Select", "Cancel"};
		
		int n = JOptionPane.showOptionDialog(refFrame, colorpanel, "Choose Color",
				JOptionPane.YES_NO_OPTION,JOptionPane.PLAIN_MESSAGE,
				null,options,options[1]);
		//default is "Cancel"
		if (n == JOptionPane.YES_OPTION) {
			ambColor = colorpanel.getColor();
			ambLight.setColor(new Color3f(ambColor) );
		}
    }
    

    
    /**
     * Only the axis font colour in hostit changes; this method neither rebuilds nor touches the
     * scene graph.
     */
    public void changeCoordColor() {
    	colorpanel = null;
		colorpanel = new ColorChooserPanel(hostit.axisfontcolor);

		Object[] options = {"Select", "Cancel"};
		
		int n = JOptionPane.showOptionDialog(refFrame, colorpanel, "Choose Color",
				JOptionPane.YES_NO_OPTION,JOptionPane.PLAIN_MESSAGE,
				null,options,options[1]);
		//default is "Cancel"
		if (n == JOptionPane.YES_OPTION) {
			hostit.axisfontcolor = colorpanel.getColor();
			
		}
	
    }
    
    JButton ptszconfirmbt = null;
    /**
     * Returns without showing anything unless hostit reports this particle geometry as present;
     * otherwise the dialog comes from hostit.parsizgeo.
     */
    public void changeParticleAndSizeApp() {
		
	if( ! hostit.ptlsizegeo_in )
	    return;

		cancellbt =null;
		cancellbt = new JButton("Cancel");
		cancellbt.addActionListener(this);
		
		ptszconfirmbt =null;
		ptszconfirmbt = new JButton("Confirm");
		ptszconfirmbt.addActionListener(this);
		
		optionframe.showComponent( hostit.parsizgeo.particleAppPanel(refFrame,ptszconfirmbt, cancellbt) );

    }
    
    JButton ptbdconfirmbt = null;
    /**
     * Same as changeParticleAndSizeApp but for the particle-and-bond geometry.
     */
    public void changeParticleAndBontApp() {
    	
    	if( ! hostit.ptlbondgeo_in )
    	    return;

		cancellbt =null;
		cancellbt = new JButton("Cancel");
		cancellbt.addActionListener(this);
		
		ptbdconfirmbt =null;
		ptbdconfirmbt = new JButton("Confirm");
		ptbdconfirmbt.addActionListener(this);
		
		optionframe.showComponent( hostit.parbongeo.particleAppPanel(refFrame,ptbdconfirmbt, cancellbt) );	
		
    }
    
    JButton szptconfirmbt = null;
    /**
     * Same as changeParticleAndSizeApp but for hostit.ptlpargeo and its size panel.
     */
    public void changeSizeOfParticleApp() {
    
	if( ! hostit.ptlpargeo_in )
	    return;

		cancellbt =null;
		cancellbt = new JButton("Cancel");
		cancellbt.addActionListener(this);
		
		szptconfirmbt =null;
		szptconfirmbt = new JButton("Confirm");
		szptconfirmbt.addActionListener(this);
		
		optionframe.showComponent( hostit.ptlpargeo.sizeofParticleAppPanel(refFrame,szptconfirmbt, cancellbt) );	
		
    }
    /**
     * Applies the panel's values to the geometry, then rebuilds the plot so the new appearance is
     * shown.
     */
    public void setParticleAndSizeApp(){
    	hostit.parsizgeo.changeParticleApp();
    	addHostBG();
    }
    
    /**
     * The bond geometry needs changeParticleApp and then confirmChangePtlApp before the rebuild.
     */
    public void setParticleAndBontApp(){
    	hostit.parbongeo.changeParticleApp();
    	hostit.parbongeo.confirmChangePtlApp();
    	addHostBG();
    }
    
    /**
     * changeParticleApp then confirmChangeSizeOfPtlApp, followed by a rebuild.
     */
    public void setSizeOfParticleApp(){
    	hostit.ptlpargeo.changeParticleApp();
    	hostit.ptlpargeo.confirmChangeSizeOfPtlApp();
    	addHostBG();
    }


    
    
    
    /**
     * Opens a three-field panel filled with the current light direction.
     */
    public void changeLightDirection() {
    	
		cancellbt =null;
		cancellbt = new JButton("Cancel");
		cancellbt.addActionListener(this);
		
		ldconfirmbt =null;
		ldconfirmbt = new JButton("Confirm");
		ldconfirmbt.addActionListener(this);
		
		optionframe.showComponent( valuepanel.ge3FloatValuePanel(ldconfirmbt, cancellbt,"Current Value",
				"x:",lightdirec_x,"y:",lightdirec_y,"z:",lightdirec_z) );
    	
    }
    
    /**
     * Reads the three entered components and aims the live light with them; ALLOW_DIRECTION_WRITE
     * makes this possible without a rebuild.
     */
    private void setLightDirection() {
    	lightdirec_x = valuepanel.getFloatValue_1();
    	lightdirec_y = valuepanel.getFloatValue_2();
    	lightdirec_z = valuepanel.getFloatValue_3();
    	
    	directLight.setDirection(lightdirec_x, lightdirec_y, lightdirec_z);
    	cancelShowingPanel();
    }
    
    private void cancelShowingPanel() {
    	optionframe.shutComponent();
    }
    
    //view position
    JButton vpconfirmbt = null;
    /**
     * Last entered rotation angles in degrees, kept so the dialog reopens with them; they start at
     * 0.
     */
    float adx;
    float ady;
    float adz;
    public void changeViewPosition() {
    	
    	cancellbt =null;
		cancellbt = new JButton("Cancel");
		cancellbt.addActionListener(this);
		
		vpconfirmbt =null;
		vpconfirmbt = new JButton("Confirm");
		vpconfirmbt.addActionListener(this);
		
		optionframe.showComponent( valuepanel.ge3FloatValuePanel(vpconfirmbt, cancellbt,"Rotation Values in Degree",
				"around x-axis:",adx,"around y-axis:",ady,"around z-axis:",adz) );
    	
    }
    
    /**
     * Normalises each angle into [0, 360) and builds basemul from them. Java's % keeps the sign of
     * the dividend, so -30 stays -30 and one pass of the loop gives 330, while 400 becomes 40.
     */
    private void setViewPosition() {
    	
    	adx = valuepanel.getFloatValue_1();
    	ady = valuepanel.getFloatValue_2();
    	adz = valuepanel.getFloatValue_3();
            
            // bring the angles into [0, 360)
            adx = adx%360.0f;
            ady = ady%360.0f;
            adz = adz%360.0f;
            
            while( adx<0.0f )
            	adx = adx+360.0f;
            while( ady<0.0f )
            	ady = ady+360.0f;
            while( adz<0.0f )
            	adz = adz+360.0f;
            
            // rotation order: z, then y, then x
            basemul = new Transform3D();
            basemul.rotZ( (Math.PI*adz)/180.0 );
            
            Transform3D tmpt3dy = new Transform3D();
            tmpt3dy.rotY( (Math.PI*ady)/180.0 );
            basemul.mul(tmpt3dy);
            
            Transform3D tmpt3dx = new Transform3D();
            tmpt3dx.rotX( (Math.PI*adx)/180.0 );
            basemul.mul(tmpt3dx);
            
            Transform3D tmpt3d = new Transform3D();
            tmpt3d.mul(basemul);
            
            // With no plot attached the rotation is only stored in basemul, and addHostBG applies
            // it when the plot is next created.
            if( hostBG != null ){
            	hostit.hostTG.setTransform(tmpt3d);
            }
            
            cancelShowingPanel();
    }
        
    ControlPanel sectionpanel = null;
	/**
	 * Slice indices and their limits; before any grid data the upper limits are 0 and both the
	 * current value and the lower limit are -1.
	 */
	int gridsec_x = -1;
	int gridsec_xmin = -1;
	int gridsec_xmax = 0;
	int gridsec_y = -1;
	int gridsec_ymin = -1;
	int gridsec_ymax = 0;
	int gridsec_z = -1;
	int gridsec_zmin = -1;
	int gridsec_zmax = 0;
	
    /**
     * Returns without a dialog unless a mesh section, section or contour is present. With grid
     * data, each upper limit is the grid count minus one, so 50 points along x allow slices -1 to
     * 49.
     */
    public void changeSectionPosition() {
	
	cancellbt =null;
		cancellbt = new JButton("Cancel");
		cancellbt.addActionListener(this);
		
		gridsecconfirmbt =null;
	gridsecconfirmbt = new JButton("Confirm");
		gridsecconfirmbt.addActionListener(this);
		
		if(!hostit.mesh_section_in && !hostit.pfqsection_in && !hostit.pfqcountour_in)
	    return;
	
	if( hostit.pfgeo != null ){
	    gridsec_x = hostit.pfgeo.slice_x;
	    gridsec_xmax = hostit.pfgeo.gridDt.totX -1;
	    gridsec_y = hostit.pfgeo.slice_y;
	    gridsec_ymax = hostit.pfgeo.gridDt.totY -1;
	    gridsec_z = hostit.pfgeo.slice_z;
	    gridsec_zmax = hostit.pfgeo.gridDt.totZ -1;
	}

	optionframe.showComponent(sectionpanel.getSectionSelectPanel(gridsecconfirmbt, cancellbt,
					    gridsec_x, gridsec_xmin, gridsec_xmax,
					    gridsec_y, gridsec_ymin, gridsec_ymax,
					    gridsec_z, gridsec_zmin, gridsec_zmax) );
    }
    
    /**
     * Reads the chosen slices, writes them to the grid geometry if there is one, closes the dialog
     * and rebuilds so the new sections are drawn.
     */
    private void setSectionPosition() {
    	gridsec_x = sectionpanel.getXposition();
    	gridsec_y = sectionpanel.getYposition();
    	gridsec_z = sectionpanel.getZposition();
    	
	if( hostit.pfgeo != null ){
	    hostit.pfgeo.slice_x = gridsec_x;
	    hostit.pfgeo.slice_y = gridsec_y;
	    hostit.pfgeo.slice_z = gridsec_z;
	}
    	
    	cancelShowingPanel();
    	addHostBG();
    }
    
    //iso surface setting
    JButton isovalueconfirmbt = null;
    float isovalue = 0.5f;
    
    /**
     * Does nothing unless an iso surface is present; the panel is filled with the geometry's
     * current criticalQ, so the 0.5 default only remains if that is its value.
     */
    public void changeMideRelValue() {
    	
    	if( !hostit.pfqiso_in )
    	    return;
    	
		cancellbt =null;
		cancellbt = new JButton("Cancel");
		cancellbt.addActionListener(this);
		
		isovalueconfirmbt =null;
		isovalueconfirmbt = new JButton("Confirm");
		isovalueconfirmbt.addActionListener(this);

		isovalue = hostit.pfgeo.criticalQ;
	
		optionframe.showComponent( sectionpanel.getIsoValueSelectPanel(isovalueconfirmbt, cancellbt,
									       isovalue) );	
    }
    
    /**
     * The value is written back only while an iso surface is present, but the plot is rebuilt in
     * either case.
     */
    private void setMideRelValue() {
    	isovalue = sectionpanel.getIsoValue();
    	
	if( hostit.pfqiso_in )
	    hostit.pfgeo.criticalQ = isovalue;
    	
    	cancelShowingPanel();
    	addHostBG();
    }
    
    JButton volumeboundconfirmbt = null;
	/**
	 * Current index bounds of the drawn volume, and in max_xb, max_yb and max_zb the largest
	 * allowed index per axis.
	 */
	int min_x = 0;
	int max_x = 0;
	int min_y = 0;
	int max_y = 0;
	int min_z = 0;
	int max_z = 0;
	int max_xb,max_yb,max_zb;
    
    /**
     * Grid body or surface data takes priority over iso or section data as the source of the
     * bounds; each axis is offered 0 up to its grid count minus one, and no panel is shown when
     * none of these flags is set.
     */
    public void changeVolumeBoundaryValue() {
		
	boolean toshowboundpanel = false;
	
	if( hostit.gr_info_gr_body_in || hostit.gr_info_gr_surface_in ){
	    
	    min_x = hostit.grgeo.minX;
	    max_x = hostit.grgeo.maxX;
	    min_y = hostit.grgeo.minY;
	    max_y = hostit.grgeo.maxY;
	    min_z = hostit.grgeo.minZ;
	    max_z = hostit.grgeo.maxZ;
	    
	    max_xb = hostit.grgeo.gDt.totX -1;
	    max_yb = hostit.grgeo.gDt.totY -1;
	    max_zb = hostit.grgeo.gDt.totZ -1;
	    
	    toshowboundpanel = true;
	    
	}else if( hostit.pfqiso_in || hostit.pfqsection_in ){
	    
	    min_x = hostit.pfgeo.minX;
	    max_x = hostit.pfgeo.maxX;
	    min_y = hostit.pfgeo.minY;
	    max_y = hostit.pfgeo.maxY;
	    min_z = hostit.pfgeo.minZ;
	    max_z = hostit.pfgeo.maxZ;
	    
	    max_xb = hostit.pfgeo.gridDt.totX -1;
	    max_yb = hostit.pfgeo.gridDt.totY -1;
	    max_zb = hostit.pfgeo.gridDt.totZ -1;	    	    
	    
	    toshowboundpanel = true;
	}
	
	if( toshowboundpanel ){
		cancellbt =null;
		cancellbt = new JButton("Cancel");
		cancellbt.addActionListener(this);
		
		volumeboundconfirmbt =null;
		volumeboundconfirmbt = new JButton("Confirm");
		volumeboundconfirmbt.addActionListener(this);
		
		optionframe.showComponent( sectionpanel.getBoardSelectPanel(volumeboundconfirmbt, cancellbt,
									    min_x, max_x, 0, max_xb,
									    min_y, max_y, 0, max_yb,
									    min_z, max_z, 0, max_zb) );
	}
    }
    
    /**
     * The target is chosen by which geometry object is non-null, grgeo first, not by the flags
     * used to open the dialog; a rebuild follows.
     */
    private void setVolumeBoundaryValue() {
    	
    	min_x = sectionpanel.getMinX();
    	max_x = sectionpanel.getMaxX();
    	min_y = sectionpanel.getMinY();
    	max_y = sectionpanel.getMaxY();
    	min_z = sectionpanel.getMinZ();
    	max_z = sectionpanel.getMaxZ();
    	
	if( hostit.grgeo != null ){
	    hostit.grgeo.minX = min_x;
	    hostit.grgeo.maxX = max_x;
	    hostit.grgeo.minY = min_y;
	    hostit.grgeo.maxY = max_y;
	    hostit.grgeo.minZ = min_z;
	    hostit.grgeo.maxZ = max_z;
	}else if( hostit.pfgeo != null ){
	    hostit.pfgeo.minX = min_x;
	    hostit.pfgeo.maxX = max_x;
	    hostit.pfgeo.minY = min_y;
	    hostit.pfgeo.maxY = max_y;
	    hostit.pfgeo.minZ = min_z;
	    hostit.pfgeo.maxZ = max_z;
	}
    	
    	cancelShowingPanel();
    	addHostBG();
    }

	/**
	 * False from the start of addHostBG until its rebuild completes.
	 */
	public boolean plotfinished = false;
    
    /**
     * Picks which data set the volume or the section view uses, then rebuilds so the choice is
     * drawn.
     */
    public void pfDataChange(int which_data, boolean isVolume){
	if( isVolume )
	    hostit.pfgeo.which_c_volume=which_data;
	else
	    hostit.pfgeo.which_c_section = which_data;
	addHostBG();
    }
    
    /**
     * Function > Value Report: the x, y and z ranges of the polar surface or of the particle and
     * bond data, with the radius range for the polar surface; "No data available" otherwise.
     */
    public void showValueReport(){
      // The polar surface is checked before the particle and bond data, so it wins when both are
      // present.
      if(hostit.polarsurf_in) {
        JOptionPane.showMessageDialog(refFrame, valuePanel(hostit.polarsurf.polarData.xmin, hostit.polarsurf.polarData.xmax,
            hostit.polarsurf.polarData.ymin, hostit.polarsurf.polarData.ymax, hostit.polarsurf.polarData.zmin,
            hostit.polarsurf.polarData.zmax, "strength min: " + hostit.polarsurf.polarData.fmin + " max: " + hostit.polarsurf.polarData.fmax));
      } else if(hostit.ptlbondgeo_in) {
        JOptionPane.showMessageDialog(refFrame, valuePanel(hostit.parbongeo.pbDt.xmin, hostit.parbongeo.pbDt.xmax,
            hostit.parbongeo.pbDt.ymin, hostit.parbongeo.pbDt.ymax, hostit.parbongeo.pbDt.zmin, hostit.parbongeo.pbDt.zmax, ""));
      } else {
        JOptionPane.showMessageDialog(refFrame, "No data available");
      }
    }

    /**
     * Four labelled rows in a 260 by 120 grid with 5-pixel gaps; the particle and bond report
     * passes an empty fourth row.
     */
    private JPanel valuePanel(float xmin, float xmax, float ymin, float ymax, float zmin, float zmax, String fourth){
      JPanel bxpanel = new JPanel(new GridLayout(4,1,5,5));
      bxpanel.setPreferredSize(new Dimension(260,120));
      bxpanel.add(new JLabel("x-value  min: " + xmin + "  max: " + xmax));
      bxpanel.add(new JLabel("y-value  min: " + ymin + "  max: " + ymax));
      bxpanel.add(new JLabel("z-value  min: " + zmin + "  max: " + zmax));
      bxpanel.add(new JLabel(fourth));
      return bxpanel;
    }

    /**
     * Passes the selection to the flow geometry; unlike pfDataChange, this method does not call
     * addHostBG.
     */
    public void flowDataChange(int which_data){
    	hostit.flow3dgeo.setVolumeParameter(which_data);
    }
}
