/*
 * Builds the main window of a 3D data viewer and routes every menu action to the plotting panel.
 * The constructor sizes the frame to the screen and builds the File, Data, Setting, Plot,
 * Appearance, Function, Animation and Help menus, registering this frame as listener on each item
 * and button it creates. It then places a Plot3DPanel in the center, shows the window and runs a
 * date check that enables or disables almost every item. actionPerformed picks a branch by
 * comparing the event source with each field. Most branches load or toggle something on
 * plot3droot.hostit, copy the resulting flag back into the check box, then call addHostBG to
 * rebuild the scene. Image import swaps the content pane from the 3D panel to an image or
 * animation panel, tracked by plot3dstate; animation finds the loaded geometry that holds a file
 * sequence and replays files by index through toPlotNewData.
 */
package me.licence;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Date;

import javax.media.j3d.BranchGroup;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;

import me.media.ContentImageSaver2D;
import me.media.AnimationPanel;
import me.media.CanvasImageSaver3D;
import me.media.ImagePanel;
import me.media.MediaControlPanel;
import me.dialog.AboutDialogPanel;
import me.dialog.DomainCheckPanel;
import me.dialog.CriticalValueSlider;
import me.dialog.ArrowSettingsPanel;
import me.dialog.HelpPanel;
import me.dialog.DomainSelectorPanel;
import me.dialog.SlicePanel2;
import me.dialog.SliceRangePanel;
import me.dialog.SliceButtonPanel;
import me.dialog.ParamSelectPanel;
import me.dialog.PropertyRadioPanel;
import me.dialog.PhaseCheckPanel;
import me.plot.Plot3DPanel;
import me.miderel.OptionsWindow;
import me.miderel.ImageFileFilter;
import me.miderel.FileSequenceFinder;
import me.miderel.VersionSliderPanel;
import me.miderel.DataFileFilter;

public class WelviRexFrame extends JFrame implements ActionListener{

   // license check data
    private long expire_year;
    /**
     * Together with expire_year and expire_day, these are read only by checklicence. Months 1 to
     * 11 select a cumulative day offset there, and any other value, including 0 or 13, falls into
     * the December case.
     */
    private long expire_month;
    private long expire_day;
    /**
     * The user name, institute and status are only handed to AboutDialogPanel when Help > About is
     * chosen; null is passed through as given.
     */
    private String user_name = null;
    private String user_institute = null;
    private String user_status = null;

    private String view_mode = null;     //default :initial_mode
    /**
     * Set to true by the volumetric phase-field item and false by the sliced one. It is sent with
     * the button index to pfDataChange, so the same twelve pfbt buttons serve both dialogs and the
     * last dialog opened decides how a click is read.
     */
    boolean setvolume = true;
    Color bgcolor;

    private int plotstate;
    /**
     * True while plot3droot sits in the content pane. swapTo3dDimension keeps it in step. Save and
     * Save As use it to choose between the canvas saver and the component saver, and each Data
     * loader checks it to put the 3D panel back before loading.
     */
    private boolean plot3dstate; // default : 3D
    private BranchGroup currentbg = null;

    JPanel centralpanel = new JPanel();

    /**
     * Shared by importImage and importSerialImage: getFileNames turns the chosen file into its
     * whole numbered sequence, and getCurrentPosition gives the chosen file's index in it.
     */
    FileSequenceFinder aname = null;
    /**
     * Created with this frame as owner. It hosts the media control panel and the animation slider
     * through showComponent, and the animation Close button hides it through shutComponent.
     */
    OptionsWindow optionframe = null;

    String currentPointFilename = null;
    String[] pointfilename = null;
    int  pointFileVersion = 0;

    String[] particlefilename = null;
    String currentPtlFilename = null;

    String[] bondfilename = null;
    String currentBondFilename = null;

    String[] latticefilename = null;
    String currentLatticeFilename = null;

    String[] qfilename = null;
    String currentQFilename = null;

    String  geofilename = null;
    String[] imagefilenames;
    String currentImageFileName = null;

    /**
     * The remembered save target. Once Save or Save As sets it, Save writes there without asking
     * again. The animation loop and the Save Image button overwrite it with per-frame names, so a
     * later Save writes to the last frame's name.
     */
    String  tosaveImageFileName = null;
    /**
     * Start folder for every file chooser, beginning at the working directory. getFileName moves
     * it to the folder of each approved choice, so the next dialog opens where the user last was.
     */
    File    currentpath = null;

    int particleFileVersion = 0;
    int bondFileVersion = 0;
    int latticeFileVersion = 0;
    int latticefiletype = 1;

    int qfiletype = 1;
    int qFileVersion = 0;
    int imageFileVersion = 0;

    JMenuItem newfile;
    JMenuItem importimagefile;
    JMenuItem savefile;
    JMenuItem saveasfile;
    JMenuItem exit;

    JMenuItem pointdata;
    JMenuItem colorpointdata;

    JMenuItem onelayersurfdata;
    JMenuItem polarsurfdata;
    JMenuItem polarrefdata;

    JMenuItem phasefieldgriddata;
    JMenuItem phasefieldpropdata;

    JMenuItem graingriddata;
    JMenuItem grainparadata;

    JMenuItem particleandsizedata;
    JMenuItem particleandbonddata;
    JMenuItem particleandparadata;

    JMenuItem latticedata;
    JMenuItem qdata;

    JMenuItem multidomainlatticedata;
    JMenuItem multidomainpropertydata;

    JMenuItem domainflowlatticedata;
    JMenuItem domainflowpropertydata;

    JMenuItem latticeflowlatticedata;
    JMenuItem latticeflowpropertydata;

    JMenuItem normalview;
    JMenuItem pointview;
    JMenuItem backgroundview;
    JMenuItem lightarraycolorview;
    JMenuItem lighdirectionview;
    JMenuItem ambientcolorview;
    JMenuItem phasefieldsectionview;
    JMenuItem isocriticalvalueview;
    JMenuItem volumeboundaryview;

    JCheckBoxMenuItem legendview;
    JCheckBoxMenuItem coordview;
    JCheckBoxMenuItem frameview;

    JCheckBoxMenuItem gridframeplot;
    JCheckBoxMenuItem gridsectionplot;

    JCheckBoxMenuItem layersurfplot;
    JCheckBoxMenuItem polarsurfplot;
    JCheckBoxMenuItem polarrefplot;

    JCheckBoxMenuItem latconfigplot;
    JCheckBoxMenuItem sufconfigplot;
    JCheckBoxMenuItem sliconfigplot;
    JCheckBoxMenuItem isoconfigplot;

    JCheckBoxMenuItem latpropplot;
    JCheckBoxMenuItem sufpropplot;
    JCheckBoxMenuItem slipropplot;
    JCheckBoxMenuItem isopropplot;

    JCheckBoxMenuItem conpropplot;
    JCheckBoxMenuItem intpropplot;

    JCheckBoxMenuItem vecsliceplot;
    JCheckBoxMenuItem vecvolumeplot;

    JCheckBoxMenuItem streamplot;
    JCheckBoxMenuItem particleplot;
    JCheckBoxMenuItem bondsplot;

    JCheckBoxMenuItem pfqsectionplot;
    JCheckBoxMenuItem pfqisoplot;
    JCheckBoxMenuItem pfqcontplot;

    JCheckBoxMenuItem grgrsurfaceplot;
    JCheckBoxMenuItem grgrvolumeplot;

    JCheckBoxMenuItem densityplot;
    JCheckBoxMenuItem contourplot;
    JCheckBoxMenuItem speedplot;

    JCheckBoxMenuItem isoplot;
    JCheckBoxMenuItem volumesurface;

    JMenuItem axisApp;
    JMenuItem legendApp;
    JMenuItem pointApp;
    JMenuItem meshlineApp;
    JMenuItem framelineApp;
    JMenuItem contourApp;
    JMenuItem interfacelineApp;

    JMenuItem streamlineApp;
    JMenuItem streamlinegreyscaleApp;
    JMenuItem streamlineredashighestApp;

    JMenuItem particleApp;
    JMenuItem coordfontcolorApp;
    JMenuItem coordpositionApp;

    JMenuItem arrowApp;
    JMenuItem arrowlengthApp;
    JMenuItem polyApp;

    JMenuItem valuereportfun;
    JMenuItem pfvolfun;
    JMenuItem pfsecfun;

    JMenuItem seldomainfun;
    JMenuItem selphasefun;
    JMenuItem selpropfun;

    /**
     * Built once in the constructor and only relabelled by the phase-field dialogs.
     * actionPerformed has one branch for each index 0 to 11, so raising maxpfbt also needs new
     * branches there, or the extra buttons do nothing.
     */
    JButton[] pfbt = null;
    int maxpfbt = 12;

    JMenuItem animatebuild;
    JMenuItem fromjpgtomov;
    JMenuItem mediapanel;
    /**
     * Created by animationControlPanel and read by the Apply and Save Image handlers. It stays
     * null until a data sequence has been found, and those buttons only appear inside it.
     */
    VersionSliderPanel animpanel;
    /**
     * Not placed in any menu. They are passed into VersionSliderPanel, and their clicks come back
     * to this frame's actionPerformed.
     */
    JButton aniokbt;
    JButton anisvbt;
    JButton aniclbt;

    JButton pointokbt;
    JButton pointclbt;
    JButton poisecokbt;
    JButton poisecclbt;
    /**
     * The confirm and default buttons below are handed to hostit's change*Format dialogs. A click
     * returns here, where the matching pane's values are applied and the scene is rebuilt.
     */
    JButton coorconfirmbt;
    JButton legendfirmbt;
    JButton legenddefaultbt;
    JButton contourfirmbt;
    JButton streamfirmbt;
    JButton colorconfirmbt;

    JMenuItem helptopics;
    JMenuItem aboutacav;

  /**
   * Starting size only. The constructor clips the height to the screen and then derives the width
   * from it.
   */
  private int width = 900;
  private int height = 800;
  /**
   * Created once in the constructor and never replaced. swapTo3dDimension removes it and adds it
   * back. Its hostit field holds the loaded geometries and all the display flags that the check
   * boxes mirror.
   */
  Plot3DPanel plot3droot = null;
  ImagePanel  open_image = null;
  ContentImageSaver2D save_2dimage = null;
  CanvasImageSaver3D save_3dimage = null;
  /**
   * The running image-sequence player. It is stopped before being replaced by a new import, and
   * stopped and dropped when the view returns to 3D.
   */
  AnimationPanel moviecontrol = null;
  /**
   * The control panel for moviecontrol, shown by Show Media Control Panel. It is set only when an
   * image sequence, not a single image, is imported.
   */
  MediaControlPanel imagepanel = null;

  SerialNumberVerifier usis = null;
  String[] typename = new String[16];

  /**
   * Stores the expiry date and user details, then builds the frame. checklicence runs last, after
   * setVisible, so for a moment the window shows with every item in its default enabled state.
   */
  public WelviRexFrame(long expire_year, long expire_month, long expire_day,
				  String user_name, String user_institute, String user_status, String uid){
	super("::: WelviRex :::");
    this.expire_year = expire_year;
    this.expire_month = expire_month;
    this.expire_day = expire_day;
    this.user_name = user_name;
    this.user_institute = user_institute;
    this.user_status = user_status;
    view_mode = "initial_mode";

    usis = new SerialNumberVerifier(uid);
    // Keeps the window 128 pixels shorter than the screen and about 10 percent wider than tall. On
    // a 1920x1080 screen, 800 is not above 952, so the height stays 800 and the width becomes 880.
    // On a 1366x768 screen the height drops to 640 and the width becomes 704.
    Dimension sd = Toolkit.getDefaultToolkit().getScreenSize();
    if(height>sd.height-128){
        height = sd.height-128;
    }
    width = (int)(height * 1.1);

    // A screen narrower than the derived width gets a window 10 pixels narrower than the screen;
    // for example, with a 600-pixel-wide screen the width becomes 590.
    if(width > sd.width){
        width = sd.width - 10;
    }

    setSize(width, height);
    System.out.println("Welcome to :::WelviRex:::");
    System.out.println("If you see this console, please minimize it.");
    // Called after setSize, so the window is centered using its final size; a null argument
    // centers it on the screen.
    setLocationRelativeTo(null);
    // Closing the window ends the whole JVM, like the Exit item.
    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    Container pane = getContentPane();
    BorderLayout bl = new BorderLayout();
    pane.setLayout(bl);
    plotstate = 1;

	aname = new FileSequenceFinder();
	optionframe = new OptionsWindow(this);

    // the data submenu labels are cut from this text
    SerialNumberChecker serialInfo = new SerialNumberChecker(uid);
    // res must return at least 72 characters. Six consecutive 12-character slices, from 0-12 to
    // 60-72, label the data submenus below, and a shorter text throws
    // StringIndexOutOfBoundsException while the frame is being built.
    String serialText = serialInfo.res();

    currentpath = new File("./");
	//create the menubar
	UIManager.put("Menu.font", new Font("Serif",Font.PLAIN,16));
	UIManager.put("MenuItem.font", new Font("Serif",Font.PLAIN,16));
	UIManager.put("CheckBoxMenuItem.font", new Font("Serif",Font.PLAIN,16));

    JMenuBar menubar = new JMenuBar();
    JMenu file = new JMenu("File");
    // Each popup is made heavyweight so it can be drawn over the heavyweight 3D canvas in the
    // center; a lightweight popup would be painted underneath it. Every menu and submenu below
    // repeats this call for the same reason.
    file.getPopupMenu().setLightWeightPopupEnabled(false);
    newfile = new JMenuItem("New");
	newfile.addActionListener(this);
    file.add(newfile);
    file.addSeparator();
    importimagefile = new JMenuItem("Open Image File");
	importimagefile.addActionListener(this);
    file.add(importimagefile);
    file.addSeparator();
    savefile = new JMenuItem("Save");
	savefile.addActionListener(this);
    file.add(savefile);
    saveasfile = new JMenuItem("Save As");
	saveasfile.addActionListener(this);
    file.add(saveasfile);
    file.addSeparator();
    exit = new JMenuItem("Exit");
	exit.addActionListener(this);
    file.add(exit);
    menubar.add(file);

	JMenu data = new JMenu("Data");
    data.getPopupMenu().setLightWeightPopupEnabled(false);
    pointdata = new JMenuItem("Dots in 3D");
	pointdata.addActionListener(this);
    data.add(pointdata);
    colorpointdata = new JMenuItem("Color Dots in 3D");
	colorpointdata.addActionListener(this);
    data.add(colorpointdata);
    data.addSeparator();
    particleandsizedata = new JMenuItem("Particles and Sizes");
	particleandsizedata.addActionListener(this);
    data.add(particleandsizedata);
    particleandbonddata = new JMenuItem("Molecules and Bonds");
	particleandbonddata.addActionListener(this);
    data.add(particleandbonddata);
    particleandparadata = new JMenuItem("Particle Flow");
    particleandparadata.addActionListener(this);
    data.add(particleandparadata);

    data.addSeparator();
    onelayersurfdata = new JMenuItem("z = f ( x, y )");
	onelayersurfdata.addActionListener(this);
    data.add(onelayersurfdata);
    // The label uses Unicode escapes for the Greek letters theta and phi.
    polarsurfdata = new JMenuItem("r = f [x(\u03B8, \u03C6), y(\u03B8, \u03C6)]" );
	polarsurfdata.addActionListener(this);
    data.add(polarsurfdata);
    polarrefdata = new JMenuItem("Reference data for r=f(x,y)");
	polarrefdata.addActionListener(this);
    data.add(polarrefdata);


    /////////////////////////// phase field data begin //////////////////////////////////
    data.addSeparator();
    // The first 12-character slice of serialText names the phase-field submenu; the following
    // submenus take the next slices in order.
    JMenu phasefielddataMenu = new JMenu(serialText.substring(0,12));

    phasefielddataMenu.getPopupMenu().setLightWeightPopupEnabled(false);
    data.add(phasefielddataMenu);

    phasefieldgriddata = new JMenuItem("Lattice Data");
	phasefieldgriddata.addActionListener(this);
	phasefielddataMenu.add(phasefieldgriddata);

    phasefieldpropdata = new JMenuItem("Parameters");
	phasefieldpropdata.addActionListener(this);
	phasefielddataMenu.add(phasefieldpropdata);

    /////////////////////////// phase field data end //////////////////////////////////


    /////////////////////////// grain data begin //////////////////////////////////
    JMenu graindataMenu = new JMenu(serialText.substring(12,24));
    graindataMenu.getPopupMenu().setLightWeightPopupEnabled(false);
    data.add(graindataMenu);

    graingriddata = new JMenuItem("Lattice Data");
	graingriddata.addActionListener(this);
	graindataMenu.add(graingriddata);

    grainparadata = new JMenuItem("Property Data");
	grainparadata.addActionListener(this);
	graindataMenu.add(grainparadata);

    /////////////////////// grain data end //////////////////////////////////

    ////////////////////// multidomain data begin //////////////////////////////////
    JMenu domaindataMenu = new JMenu(serialText.substring(24,36));
    domaindataMenu.getPopupMenu().setLightWeightPopupEnabled(false);
    data.add(domaindataMenu);

    multidomainlatticedata = new JMenuItem("Lattice Data");
	multidomainlatticedata.addActionListener(this);
	domaindataMenu.add(multidomainlatticedata);

    multidomainpropertydata = new JMenuItem("Property Data");
	multidomainpropertydata.addActionListener(this);
	domaindataMenu.add(multidomainpropertydata);

    ////////////////////////multidomain data end //////////////////////////////////

    data.addSeparator();
    /////////////////////// flow 3d data begin //////////////////////////////////
    JMenu flow3ddataMenu = new JMenu(serialText.substring(36,48));

    flow3ddataMenu.getPopupMenu().setLightWeightPopupEnabled(false);
    data.add(flow3ddataMenu);

    latticedata = new JMenuItem("Lattice Data");
	latticedata.addActionListener(this);
	flow3ddataMenu.add(latticedata);

    qdata = new JMenuItem("Property Data");
	qdata.addActionListener(this);
	flow3ddataMenu.add(qdata);
    /////////////////////// flow 3d data end //////////////////////////////////

    /////////////////////// lattice flow and domain flow data begin //////////////////////////////////
    JMenu latticeflowdataMenu = new JMenu(serialText.substring(48,60));
    latticeflowdataMenu.getPopupMenu().setLightWeightPopupEnabled(false);
    data.add(latticeflowdataMenu);

    latticeflowlatticedata = new JMenuItem("Lattice Data");
	latticeflowlatticedata.addActionListener(this);
	latticeflowdataMenu.add(latticeflowlatticedata);

    latticeflowpropertydata = new JMenuItem("Property Data");
	latticeflowpropertydata.addActionListener(this);
	latticeflowdataMenu.add(latticeflowpropertydata);

    // The last slice, characters 60 to 72, is the one that sets the 72-character minimum for
    // serialText.
    JMenu domainflowdataMenu = new JMenu(serialText.substring(60,72));
    domainflowdataMenu.getPopupMenu().setLightWeightPopupEnabled(false);
    data.add(domainflowdataMenu);

    domainflowlatticedata = new JMenuItem("Lattice Data");
	domainflowlatticedata.addActionListener(this);
	domainflowdataMenu.add(domainflowlatticedata);

    domainflowpropertydata = new JMenuItem("Property Data");
	domainflowpropertydata.addActionListener(this);
	domainflowdataMenu.add(domainflowpropertydata);
    /////////////////////// lattice flow and domain flow data end //////////////////////////////////

    menubar.add(data);

    //create the menu
    JMenu view = new JMenu("Setting");
    view.getPopupMenu().setLightWeightPopupEnabled(false);
    //create the angle of view menu
    JMenu angleview = new JMenu("Angle of View");
    angleview.getPopupMenu().setLightWeightPopupEnabled(false);
    view.add(angleview);
    normalview = new JMenuItem("Default");
	normalview.addActionListener(this);
    angleview.add(normalview);
    pointview = new JMenuItem("Setting Angles");
	pointview.addActionListener(this);
    angleview.add(pointview);

    JMenu coordShowMenu = new JMenu("Coordinates");
    coordShowMenu.getPopupMenu().setLightWeightPopupEnabled(false);

    coordfontcolorApp = new JMenuItem("Font Color");
	coordfontcolorApp.addActionListener(this);

    coordpositionApp = new JMenuItem("Position");
	coordpositionApp.addActionListener(this);

    view.addSeparator();
    JMenu directlightview = new JMenu("Direct Light");
    directlightview.getPopupMenu().setLightWeightPopupEnabled(false);
    view.add(directlightview);

    lighdirectionview = new JMenuItem("Direction");
	lighdirectionview.addActionListener(this);
    directlightview.add(lighdirectionview);
    lightarraycolorview = new JMenuItem("Color");
	lightarraycolorview.addActionListener(this);
    directlightview.add(lightarraycolorview);

    ambientcolorview = new JMenuItem("Ambient Light Color");
	ambientcolorview.addActionListener(this);
    view.add(ambientcolorview);

    view.addSeparator();
    phasefieldsectionview = new JMenuItem("Slice Position");
	phasefieldsectionview.addActionListener(this);
    view.add(phasefieldsectionview);
    isocriticalvalueview = new JMenuItem("ISO Surface Value");
	isocriticalvalueview.addActionListener(this);
    view.add(isocriticalvalueview);
    volumeboundaryview = new JMenuItem("Plotting Boundary");
	volumeboundaryview.addActionListener(this);
    view.add(volumeboundaryview);
    menubar.add(view);

    //create the plot menu
    JMenu plot = new JMenu("Plot");
    plot.getPopupMenu().setLightWeightPopupEnabled(false);

    // Every plot check box starts unselected. After each click, actionPerformed overwrites its
    // state from hostit's flags, so the box always shows what the scene holds rather than what the
    // user clicked.
    coordview = new JCheckBoxMenuItem("Coordinate");
    coordview.setSelected(false);
	coordview.addActionListener(this);
    plot.add(coordview);
    frameview = new JCheckBoxMenuItem("Coordinate Frame");
    frameview.setSelected(false);
    frameview.addActionListener(this);
    plot.add(frameview);
    legendview = new JCheckBoxMenuItem("Legend");
    legendview.setSelected(false);
	legendview.addActionListener(this);
    plot.add(legendview);

    gridframeplot = new JCheckBoxMenuItem("Mesh Frame");
    gridframeplot.setSelected(false);
	gridframeplot.addActionListener(this);
    plot.add(gridframeplot);
    gridsectionplot = new JCheckBoxMenuItem("Mesh Section");
    gridsectionplot.setSelected(false);
	gridsectionplot.addActionListener(this);
    plot.add(gridsectionplot);

    plot.addSeparator();
    layersurfplot = new JCheckBoxMenuItem("z = f ( x, y ) Surface");
    layersurfplot.setSelected(false);
	layersurfplot.addActionListener(this);
    plot.add(layersurfplot);
    polarsurfplot = new JCheckBoxMenuItem("r = f [x(\u03B8, \u03C6), y(\u03B8, \u03C6)] Surface" );
    polarsurfplot.setSelected(false);
	polarsurfplot.addActionListener(this);
    plot.add(polarsurfplot);
    polarrefplot = new JCheckBoxMenuItem("Reference");
    polarrefplot.setSelected(false);
	polarrefplot.addActionListener(this);
    plot.add(polarrefplot);
    plot.addSeparator();

    latconfigplot = new JCheckBoxMenuItem("Lattice Configuration");
    latconfigplot.setSelected(false);
	latconfigplot.addActionListener(this);
    plot.add(latconfigplot);
    sufconfigplot = new JCheckBoxMenuItem("Surface Configuration");
    sufconfigplot.setSelected(false);
	sufconfigplot.addActionListener(this);
    plot.add(sufconfigplot);
    sliconfigplot = new JCheckBoxMenuItem("Slice Configuration");
    sliconfigplot.setSelected(false);
	sliconfigplot.addActionListener(this);
    plot.add(sliconfigplot);
    isoconfigplot = new JCheckBoxMenuItem("ISO Configuration");
    isoconfigplot.setSelected(false);
	isoconfigplot.addActionListener(this);
    plot.add(isoconfigplot);
    plot.addSeparator();

    latpropplot = new JCheckBoxMenuItem("Lattice Property");
    latpropplot.setSelected(false);
	latpropplot.addActionListener(this);
    plot.add(latpropplot);
    sufpropplot = new JCheckBoxMenuItem("Surface Property");
    sufpropplot.setSelected(false);
	sufpropplot.addActionListener(this);
    plot.add(sufpropplot);
    slipropplot = new JCheckBoxMenuItem("Slice Property");
    slipropplot.setSelected(false);
	slipropplot.addActionListener(this);
    plot.add(slipropplot);
    isopropplot = new JCheckBoxMenuItem("ISO Property");
    isopropplot.setSelected(false);
	isopropplot.addActionListener(this);
    plot.add(isopropplot);

    conpropplot = new JCheckBoxMenuItem("Contour");
    conpropplot.setSelected(false);
	conpropplot.addActionListener(this);
    plot.add(conpropplot);
    intpropplot = new JCheckBoxMenuItem("Interface");
    intpropplot.setSelected(false);
	intpropplot.addActionListener(this);
    plot.add(intpropplot);

    plot.addSeparator();
    vecsliceplot = new JCheckBoxMenuItem("Vector in Slice");
    vecsliceplot.setSelected(false);
	vecsliceplot.addActionListener(this);
    plot.add(vecsliceplot);
    vecvolumeplot = new JCheckBoxMenuItem("Vector in Volume");
    vecvolumeplot.setSelected(false);
	vecvolumeplot.addActionListener(this);
    plot.add(vecvolumeplot);

    streamplot = new JCheckBoxMenuItem("Flow Streamlines");
    streamplot.setSelected(false);
	streamplot.addActionListener(this);
    plot.add(streamplot);

    plot.addSeparator();
    particleplot = new JCheckBoxMenuItem("Particles");
    particleplot.setSelected(false);
	particleplot.addActionListener(this);
    plot.add(particleplot);
    bondsplot = new JCheckBoxMenuItem("Bonds");
    bondsplot.setSelected(false);
	bondsplot.addActionListener(this);
    plot.add(bondsplot);

    plot.addSeparator();
    JMenu phasefieldplotmenu  = new JMenu("Phase Field");
    phasefieldplotmenu.getPopupMenu().setLightWeightPopupEnabled(false);
    plot.add(phasefieldplotmenu);

    pfqisoplot = new JCheckBoxMenuItem("ISO Surface");
    pfqisoplot.setSelected(false);
	pfqisoplot.addActionListener(this);
    phasefieldplotmenu.add(pfqisoplot);
    pfqsectionplot = new JCheckBoxMenuItem("Property Section");
    pfqsectionplot.setSelected(false);
	pfqsectionplot.addActionListener(this);
    phasefieldplotmenu.add(pfqsectionplot);

    pfqcontplot = new JCheckBoxMenuItem("Contour");
    pfqcontplot.setSelected(false);
	pfqcontplot.addActionListener(this);
    phasefieldplotmenu.add(pfqcontplot);

    JMenu grainplotmenu = new JMenu("Grain");
    grainplotmenu.getPopupMenu().setLightWeightPopupEnabled(false);
    plot.add(grainplotmenu);
    grgrsurfaceplot  = new JCheckBoxMenuItem("Surface");
    grgrsurfaceplot.setSelected(false);
	grgrsurfaceplot.addActionListener(this);
    grainplotmenu.add(grgrsurfaceplot);

    grgrvolumeplot = new JCheckBoxMenuItem("Volume");
    grgrvolumeplot.setSelected(false);
	grgrvolumeplot.addActionListener(this);
    grainplotmenu.add(grgrvolumeplot);
    plot.addSeparator();
    JMenu flow3dplotmenu = new JMenu("Flow 3D");
    flow3dplotmenu.getPopupMenu().setLightWeightPopupEnabled(false);
    plot.add(flow3dplotmenu);
    densityplot = new JCheckBoxMenuItem("Sliced Scalar");
    densityplot.setSelected(false);
	densityplot.addActionListener(this);
    flow3dplotmenu.add(densityplot);
    contourplot = new JCheckBoxMenuItem("Contour");
    contourplot.setSelected(false);
	contourplot.addActionListener(this);
    flow3dplotmenu.add(contourplot);
    speedplot = new JCheckBoxMenuItem("Speed Vector");
    speedplot.setSelected(false);
	speedplot.addActionListener(this);
    flow3dplotmenu.add(speedplot);
    isoplot = new JCheckBoxMenuItem("ISO Surface");
    isoplot.setSelected(false);
	isoplot.addActionListener(this);
    flow3dplotmenu.add(isoplot);
    volumesurface = new JCheckBoxMenuItem("Volumetric Surface");
    volumesurface.setSelected(false);
	volumesurface.addActionListener(this);
    flow3dplotmenu.add(volumesurface);

    menubar.add(plot);

//    create appearance menu
    JMenu appearance = new JMenu("Appearance");
    appearance.getPopupMenu().setLightWeightPopupEnabled(false);
	backgroundview = new JMenuItem("Background");
	backgroundview.addActionListener(this);
    appearance.add(backgroundview);
    axisApp = new JMenuItem("Coordinates");
	axisApp.addActionListener(this);
    appearance.add(axisApp);

	// Created here but not added to any menu; it reaches the user through the coordinate format
	// dialog that receives it.
	coorconfirmbt = new JButton("Confirm");
	coorconfirmbt.addActionListener(this);

    legendApp = new JMenuItem("Legend");
	legendApp.addActionListener(this);
    appearance.add(legendApp);

	legendfirmbt = new JButton("Confirm");
	legendfirmbt.addActionListener(this);

	legenddefaultbt = new JButton("Detault");
	legenddefaultbt.addActionListener(this);

    contourApp = new JMenuItem("Contour");
	contourApp.addActionListener(this);
    appearance.add(contourApp);

	contourfirmbt = new JButton("Confirm");
	contourfirmbt.addActionListener(this);

	streamfirmbt = new JButton("Confirm");
	streamfirmbt.addActionListener(this);

	colorconfirmbt = new JButton("Confirm");
	colorconfirmbt.addActionListener(this);

    JMenu spectrumappmenu = new JMenu("Spectrum Color");
    spectrumappmenu.getPopupMenu().setLightWeightPopupEnabled(false);
    appearance.add(spectrumappmenu);

    // streamlineApp briefly refers to the same item as streamlinegreyscaleApp. It is reassigned to
    // the separate Streamline item further down, so by the end each field holds its own item.
    streamlineApp = streamlinegreyscaleApp =new JMenuItem("Grey Spectrium");
	streamlinegreyscaleApp.addActionListener(this);
    spectrumappmenu.add(streamlinegreyscaleApp);
    streamlineredashighestApp = new JMenuItem("Change Spectrium Direction");
	streamlineredashighestApp.addActionListener(this);
    spectrumappmenu.add(streamlineredashighestApp);
    appearance.addSeparator();

    meshlineApp = new JMenuItem("Mesh Line");
	meshlineApp.addActionListener(this);
    appearance.add(meshlineApp);

    framelineApp = new JMenuItem("Frame Line");
	framelineApp.addActionListener(this);
    appearance.add(framelineApp);

    interfacelineApp = new JMenuItem("Interface Line");
	interfacelineApp.addActionListener(this);
    appearance.add(interfacelineApp);

    streamlineApp = new JMenuItem("Streamline");
	streamlineApp.addActionListener(this);
    appearance.add(streamlineApp);

    appearance.addSeparator();
    arrowApp = new JMenuItem("Arrow");
	arrowApp.addActionListener(this);
    appearance.add(arrowApp);

    arrowlengthApp = new JMenuItem("Arrow Length and Skip");
	arrowlengthApp.addActionListener(this);
    appearance.add(arrowlengthApp);

    appearance.addSeparator();
    pointApp = new JMenuItem("Dot");
	pointApp.addActionListener(this);
    appearance.add(pointApp);

    polyApp = new JMenuItem("Polygon");
	polyApp.addActionListener(this);
    appearance.add(polyApp);

    particleApp = new JMenuItem("Particles");
	particleApp.addActionListener(this);
    appearance.add(particleApp);

    menubar.add(appearance);

    JMenu function =new JMenu("Function");
    function.getPopupMenu().setLightWeightPopupEnabled(false);
    valuereportfun	= new JMenuItem("Value Report");
	valuereportfun.addActionListener(this);
    function.add(valuereportfun);
    function.addSeparator();
    JMenu phasefieldfunctionMenu = new JMenu("Phase Field");
    phasefieldfunctionMenu.getPopupMenu().setLightWeightPopupEnabled(false);
    function.add(phasefieldfunctionMenu);

    pfvolfun		= new JMenuItem("For Volumetric Plotting");
	pfvolfun.addActionListener(this);
    phasefieldfunctionMenu.add(pfvolfun);

    pfsecfun     	= new JMenuItem("For Sliced Plotting");
	pfsecfun.addActionListener(this);
    phasefieldfunctionMenu.add(pfsecfun);

    // All maxpfbt buttons are created up front with empty labels. The phase-field dialogs only
    // fill in text and pass a count, so the buttons and their listeners are reused on every
    // opening.
    pfbt = new JButton[maxpfbt];
    for(int ii=0; ii<maxpfbt; ii++){
        pfbt[ii] = new JButton();
        pfbt[ii].addActionListener(this);
    }

    function.addSeparator();
    seldomainfun	= new JMenuItem("Select Domain");
	seldomainfun.addActionListener(this);
    function.add(seldomainfun);
    selphasefun	= new JMenuItem("Select Phases");
	selphasefun.addActionListener(this);
    function.add(selphasefun);
    selpropfun	= new JMenuItem("Select Parameters");
	selpropfun.addActionListener(this);
    function.add(selpropfun);
    menubar.add(function);

    JMenu animation =new JMenu("Animation");
    animation.getPopupMenu().setLightWeightPopupEnabled(false);

    aniokbt = new JButton("Apply");
	aniokbt.addActionListener(this);

    anisvbt = new JButton("Save Image");
	anisvbt.addActionListener(this);

    aniclbt = new JButton("Close");
	aniclbt.addActionListener(this);

    animatebuild = new JMenuItem("Plot Other Data Files");
	animatebuild.addActionListener(this);
    animation.add(animatebuild);

    animation.addSeparator();

    fromjpgtomov = new JMenuItem("Build Movie From Images");
	fromjpgtomov.addActionListener(this);
    animation.add(fromjpgtomov);

    animation.addSeparator();
    mediapanel = new JMenuItem("Show Media Control Panel");
	mediapanel.addActionListener(this);
    animation.add(mediapanel);

    menubar.add(animation);
    JMenu help = new JMenu("Help");
    help.getPopupMenu().setLightWeightPopupEnabled(false);
    helptopics = new JMenuItem("Help topics");
	helptopics.addActionListener(this);
    help.add(helptopics);
    help.addSeparator();
    aboutacav = new JMenuItem("About WelviRex");
	aboutacav.addActionListener(this);
    help.add(aboutacav);
    menubar.add(help);

	setJMenuBar(menubar);

	// The 3D panel receives this frame so it can reach back to it. It is added before
	// checklicence, so the window always opens in 3D mode with plot3dstate true.
	plot3droot = new Plot3DPanel(this);
    getContentPane().add(plot3droot,"Center");
    plot3dstate = true;
    setContentPane(getContentPane());
    setVisible(true);

    // Runs last, so it can disable items that already exist; calling it earlier would hit null
    // fields.
    checklicence();
  }

  /**
   * Enables or disables every menu item except Exit, Help topics and About WelviRex. With false,
   * the user can still read help and quit. The pfbt and confirm buttons are not touched, but they
   * can only be reached through disabled items.
   */
  public void enableAcavisual(boolean licenceState){
    newfile.setEnabled(licenceState);
    importimagefile.setEnabled(licenceState);
    savefile.setEnabled(licenceState);
    saveasfile.setEnabled(licenceState);

    pointdata.setEnabled(licenceState);
    colorpointdata.setEnabled(licenceState);

    onelayersurfdata.setEnabled(licenceState);
    polarsurfdata.setEnabled(licenceState);
    polarrefdata.setEnabled(licenceState);

    phasefieldgriddata.setEnabled(licenceState);
    phasefieldpropdata.setEnabled(licenceState);

    graingriddata.setEnabled(licenceState);
    grainparadata.setEnabled(licenceState);
    multidomainlatticedata.setEnabled(licenceState);
    multidomainpropertydata.setEnabled(licenceState);

    domainflowlatticedata.setEnabled(licenceState);
    domainflowpropertydata.setEnabled(licenceState);

    particleandsizedata.setEnabled(licenceState);
    particleandbonddata.setEnabled(licenceState);
    particleandparadata.setEnabled(licenceState);

    latticedata.setEnabled(licenceState);
    qdata.setEnabled(licenceState);
    latticeflowlatticedata.setEnabled(licenceState);
    latticeflowpropertydata.setEnabled(licenceState);
    normalview.setEnabled(licenceState);
    pointview.setEnabled(licenceState);
    backgroundview.setEnabled(licenceState);
    lightarraycolorview.setEnabled(licenceState);
    lighdirectionview.setEnabled(licenceState);
    ambientcolorview.setEnabled(licenceState);
    phasefieldsectionview.setEnabled(licenceState);
    isocriticalvalueview.setEnabled(licenceState);
    volumeboundaryview.setEnabled(licenceState);
    legendview.setEnabled(licenceState);
    coordview.setEnabled(licenceState);
    frameview.setEnabled(licenceState);
    layersurfplot.setEnabled(licenceState);
    polarsurfplot.setEnabled(licenceState);
    polarrefplot.setEnabled(licenceState);
    gridframeplot.setEnabled(licenceState);
    latconfigplot.setEnabled(licenceState);
    sufconfigplot.setEnabled(licenceState);
    sliconfigplot.setEnabled(licenceState);
    isoconfigplot.setEnabled(licenceState);
    latpropplot.setEnabled(licenceState);
    sufpropplot.setEnabled(licenceState);
    slipropplot.setEnabled(licenceState);
    isopropplot.setEnabled(licenceState);
    conpropplot.setEnabled(licenceState);
    intpropplot.setEnabled(licenceState);
    vecsliceplot.setEnabled(licenceState);
    vecvolumeplot.setEnabled(licenceState);
    streamplot.setEnabled(licenceState);
    particleplot.setEnabled(licenceState);
    bondsplot.setEnabled(licenceState);
    gridsectionplot.setEnabled(licenceState);
    pfqsectionplot.setEnabled(licenceState);
    pfqisoplot.setEnabled(licenceState);
    pfqcontplot.setEnabled(licenceState);
    grgrsurfaceplot.setEnabled(licenceState);
    grgrvolumeplot.setEnabled(licenceState);
    densityplot.setEnabled(licenceState);
    contourplot.setEnabled(licenceState);
    speedplot.setEnabled(licenceState);
    isoplot.setEnabled(licenceState);
    volumesurface.setEnabled(licenceState);
    pointApp.setEnabled(licenceState);
    meshlineApp.setEnabled(licenceState);
    framelineApp.setEnabled(licenceState);
    interfacelineApp.setEnabled(licenceState);
    streamlineApp.setEnabled(licenceState);
    streamlinegreyscaleApp.setEnabled(licenceState);
    streamlineredashighestApp.setEnabled(licenceState);
    particleApp.setEnabled(licenceState);
    coordfontcolorApp.setEnabled(licenceState);
    coordpositionApp.setEnabled(licenceState);
    arrowApp.setEnabled(licenceState);
    arrowlengthApp.setEnabled(licenceState);
    polyApp.setEnabled(licenceState);
    axisApp.setEnabled(licenceState);
    legendApp.setEnabled(licenceState);
    contourApp.setEnabled(licenceState);

    valuereportfun.setEnabled(licenceState);
    pfvolfun.setEnabled(licenceState);
    pfsecfun.setEnabled(licenceState);
    seldomainfun.setEnabled(licenceState);
    selphasefun.setEnabled(licenceState);
    selpropfun.setEnabled(licenceState);
    animatebuild.setEnabled(licenceState);
    fromjpgtomov.setEnabled(licenceState);
    mediapanel.setEnabled(licenceState);
  }

/**
 * Converts the expiry date into whole seconds since 1970-01-01 at midnight UTC and compares it
 * with the current time. When the current time is past expiry, items are disabled and a modal
 * message is shown; otherwise they are enabled.
 */
void checklicence(){

    Date currentdate= new Date(); 
    // Date.getTime gives milliseconds since the epoch in UTC, so dividing by 1000 puts both sides
    // of the comparison in seconds.
    long currenttime = currentdate.getTime()/1000; // seconds
    long dayinmonth;

    // dayinmonth is the number of days before the first of the expiry month in a 365-day year. For
    // June that is 31+28+31+30+31 = 151.
    if(expire_month==1){
        dayinmonth = 0;
    }else if(expire_month==2){
        dayinmonth = 31;
    }else if(expire_month==3){
        dayinmonth = 31 + 28;
    }else if(expire_month==4){
        dayinmonth = 31 + 28 + 31;
    }else if(expire_month==5){
        dayinmonth = 31 + 28 + 31 + 30;
    }else if(expire_month==6){
        dayinmonth = 31 + 28 + 31 + 30 + 31;
    }else if(expire_month==7){
        dayinmonth = 31 + 28 + 31 + 30 + 31 + 30;
    }else if(expire_month==8){
        dayinmonth = 31 + 28 + 31 + 30 + 31 + 30 + 31;
    }else if(expire_month==9){
        dayinmonth = 31 + 28 + 31 + 30 + 31 + 30 + 31 + 31;
    }else if(expire_month==10){
        dayinmonth = 31 + 28 + 31 + 30 + 31 + 30 + 31 + 31 + 30;
    }else if(expire_month==11){
        dayinmonth = 31 + 28 + 31 + 30 + 31 + 30 + 31 + 31 + 30 + 31;
    }else{
        dayinmonth = 31 + 28 + 31 + 30 + 31 + 30 + 31 + 31 + 30 + 31 + 30;
    }

    // (expire_year-1969)/4 counts the years divisible by four from 1972 up to, but not including,
    // the expiry year. For 2030-06-15: 60*365 = 21900, plus 61/4 = 15, plus 151, plus 14, gives
    // 22080 days.
    long expiretime = (expire_year-1970)*365 + (expire_year-1969)/4 + dayinmonth + expire_day-1;   //days

    // The day count becomes seconds, so expiry falls at the start of expire_day in UTC. The
    // 2030-06-15 example gives 22080*86400 = 1907712000.
    expiretime = expiretime*24*3600;

    if(expire_year%4==0 && dayinmonth>59)expiretime++;

    // The test is strict, so at the exact expiry second the items are still enabled.
    if(currenttime>expiretime){
		enableAcavisual(false);
        JOptionPane.showMessageDialog(this, "Please email to service@vendor.example with error code #537");
    }else{
		enableAcavisual(true);
    }
}

  /**
   * Only one branch runs per event, matched by object identity on the source. A source that
   * appears in two branches only ever reaches the first one, so the order of the chain matters.
   */
  public void actionPerformed(ActionEvent event) {
    //respond to user choice
    if (event.getSource() == exit) {
        System.exit(0);
    } else if (event.getSource() == newfile) {
           renewWelviRex();  
    } else if (event.getSource() == importimagefile) {
           importImage();
    } else if (event.getSource() == savefile) {
           saveImage();
    } else if (event.getSource() == saveasfile) {
           saveAsImage();
    }else if (event.getSource() ==  pointdata) {
        // Each Data item follows the same pattern. If an image is showing, the 3D panel is put
        // back first. The loader is then called, and the scene is rebuilt only when it returns
        // false; a true return leaves the scene and check boxes unchanged.
        if(!plot3dstate) swapTo3dDimension(true);
        if(!plot3droot.hostit.getPointGeometry()){
            plot3droot.addHostBG();
        }
    }else if (event.getSource() ==  colorpointdata) {
        if(!plot3dstate) swapTo3dDimension(true);
        if(!plot3droot.hostit.getColorPointGeometry()){
            plot3droot.addHostBG();
        }
    }else if (event.getSource() ==  onelayersurfdata) {
        if(!plot3dstate) swapTo3dDimension(true);
        if(!plot3droot.hostit.getOneLayerSurfaceGeometry()){
			plot3droot.addHostBG();
            // After rebuilding, the surface and mesh-section boxes copy the flags that the loader
            // set, so the menu shows what was switched on.
            layersurfplot.setSelected(plot3droot.hostit.layer_shape_in);
            gridsectionplot.setSelected(plot3droot.hostit.mesh_section_in);
		}
    }else if (event.getSource() ==  polarsurfdata) {
        if(!plot3dstate) swapTo3dDimension(true);
        if(!plot3droot.hostit.getPolarDiagramGeometry()){
		    plot3droot.addHostBG();
            polarsurfplot.setSelected(plot3droot.hostit.polarsurf_in);
            gridsectionplot.setSelected(plot3droot.hostit.mesh_section_in);
        }
    }else if (event.getSource() ==  polarrefdata) {
		// Reference data needs a polar surface loaded first; without one, only a message is shown.
		// This branch does not swap back to the 3D view.
		if(plot3droot.hostit.polarsurf == null){
              JOptionPane.showMessageDialog(this, "Input polar data firstly");
		}
        else if(!plot3droot.hostit.getPolarDiagramReference()){
			plot3droot.addHostBG();
            polarrefplot.setSelected(plot3droot.hostit.polarref_in);
		}
    }else if (event.getSource() ==  phasefieldgriddata) {
        if(!plot3dstate) swapTo3dDimension(true);
        if(!plot3droot.hostit.getPhaseFieldGridGeometry()){
            plot3droot.addHostBG();
            gridframeplot.setSelected(plot3droot.hostit.gridframe_in);
        }
    }else if (event.getSource() ==  phasefieldpropdata) {
        // Each property loader needs its grid geometry loaded first; the null test shows a message
        // instead. Unlike the grid loaders, these branches do not call swapTo3dDimension.
        if(plot3droot.hostit.pfgeo == null) {
              JOptionPane.showMessageDialog(this, "Grid data should be input firstly");
        }
        else if(!plot3droot.hostit.getPhaseFieldGeometry(0)){
            plot3droot.addHostBG();
            pfqsectionplot.setSelected(plot3droot.hostit.pfqsection_in);
        }
    }else if (event.getSource() ==  graingriddata) {
        if(!plot3dstate) swapTo3dDimension(true);
        if(!plot3droot.hostit.getInfoGridGeometry()){
            plot3droot.addHostBG();
            gridframeplot.setSelected(plot3droot.hostit.gridframe_in);
            gridsectionplot.setSelected(plot3droot.hostit.mesh_section_in);
            // Loading grain data can switch the surface and volume flags, so both boxes are
            // refreshed along with the frame and section boxes.
            grgrsurfaceplot.setSelected(plot3droot.hostit.gr_info_gr_surface_in);
            grgrvolumeplot.setSelected(plot3droot.hostit.gr_info_gr_body_in);
        }
    }else if (event.getSource() ==  grainparadata) {
        if(plot3droot.hostit.grgeo == null) {
              JOptionPane.showMessageDialog(this, "Grid data should be input firstly");
        }
        else if(!plot3droot.hostit.getInfoParaGeometry()){
            plot3droot.addHostBG();
            gridframeplot.setSelected(plot3droot.hostit.gridframe_in);
            gridsectionplot.setSelected(plot3droot.hostit.mesh_section_in);
            grgrsurfaceplot.setSelected(plot3droot.hostit.gr_info_gr_surface_in);
            grgrvolumeplot.setSelected(plot3droot.hostit.gr_info_gr_body_in);
        }
    }else if (event.getSource() ==  multidomainlatticedata) {
        if(!plot3dstate) swapTo3dDimension(true);
        if(!plot3droot.hostit.getMultiDomainGridGeometry()){
            plot3droot.addHostBG();
            gridframeplot.setSelected(plot3droot.hostit.gridframe_in);
            gridsectionplot.setSelected(plot3droot.hostit.mesh_section_in);
        }
    }else if (event.getSource() ==  multidomainpropertydata) {
        if(plot3droot.hostit.mdgeo == null) {
              JOptionPane.showMessageDialog(this, "Grid data should be input firstly");
        }
        else if(!plot3droot.hostit.getMultiDomainParaGeometry()){
            plot3droot.addHostBG();
            gridframeplot.setSelected(plot3droot.hostit.gridframe_in);
            gridsectionplot.setSelected(plot3droot.hostit.mesh_section_in);
        }
    }else if (event.getSource() ==  domainflowlatticedata) {
        if(!plot3dstate) swapTo3dDimension(true);
        if(!plot3droot.hostit.getDomainFlowGridGeometry()){
            plot3droot.addHostBG();
            // mfItemStatue copies the grid-frame and mesh-section flags into their boxes, which is
            // all the domain-flow loaders need to mirror.
            mfItemStatue();
        }
    }else if (event.getSource() ==  domainflowpropertydata) {
        if(plot3droot.hostit.mfgeo == null) {
              JOptionPane.showMessageDialog(this, "Grid data should be input firstly");
        }
        else if(!plot3droot.hostit.getDomainFlowParaGeometry()){
            plot3droot.addHostBG();
            mfItemStatue();
        }
    }else if (event.getSource() ==  latticeflowlatticedata) {
        if(!plot3dstate) swapTo3dDimension(true);
        if(!plot3droot.hostit.getMDFluidLatticeGridGeometry()){
            plot3droot.addHostBG();
            lfItemStatue();
        }
    }else if (event.getSource() ==  latticeflowpropertydata) {
        if(plot3droot.hostit.lfgeo == null) {
              JOptionPane.showMessageDialog(this, "Grid data should be input firstly");
        }
        else if(!plot3droot.hostit.getMDFluidLatticeParaGeometry()){
            plot3droot.addHostBG();
            lfItemStatue();
        }
    }else if (event.getSource() ==  particleandsizedata) {
        if(!plot3dstate) swapTo3dDimension(true);
        if(!plot3droot.hostit.getParticleAndSizeGeometry()){
            // The particle flag is copied before the rebuild, while other loaders copy after it;
            // in both orders the value comes from hostit.
            particleplot.setSelected(plot3droot.hostit.particle_in);
            plot3droot.addHostBG();
        }
    }else if (event.getSource() ==  particleandbonddata) {
        if(!plot3dstate) swapTo3dDimension(true);
        if(!plot3droot.hostit.getParticleAndBondGeometry()){
            particleplot.setSelected(plot3droot.hostit.particle_in);
            bondsplot.setSelected(plot3droot.hostit.bond_in);
            plot3droot.addHostBG();
        }
    }else if (event.getSource() ==  particleandparadata) {
        if(!plot3dstate) swapTo3dDimension(true);
        if(!plot3droot.hostit.getParticleAndParaGeometry()){
            // For particle flow, the Particles box mirrors ptlpargeo_in, not particle_in.
            particleplot.setSelected(plot3droot.hostit.ptlpargeo_in);
            plot3droot.addHostBG();
        }
    }else if (event.getSource() ==  latticedata) {
        if(!plot3dstate) swapTo3dDimension(true);
        if(!plot3droot.hostit.getFlow3DLatticeGeometry()){
            plot3droot.addHostBG();
            gridframeplot.setSelected(plot3droot.hostit.gridframe_in);
        }
    }else if (event.getSource() ==  qdata) {
        if(plot3droot.hostit.flow3dgeo == null) {
              // Property data for flow 3D needs flow3dgeo from the lattice item first. No check
              // box is refreshed after this load.
              JOptionPane.showMessageDialog(this, "Grid data should be input firstly");
        }
        else if(!plot3droot.hostit.getFlow3DParaGeometry()){
            plot3droot.addHostBG();
        }
    }else if (event.getSource() == normalview) {
        plot3droot.toNormalPosition();
    } else if (event.getSource() == pointview) {      
        plot3droot.changeViewPosition();
    } else if (event.getSource() == backgroundview) { 
        plot3droot.changeBackground();
    } else if (event.getSource() == lightarraycolorview) {
        plot3droot.changeLightArrayColor();
    } else if (event.getSource() == lighdirectionview) {
        plot3droot.changeLightDirection();
    } else if (event.getSource() == ambientcolorview) {
        plot3droot.changeAmbientLightColor();
    } else if (event.getSource() == phasefieldsectionview) {
       	// Geometries are tried in the order domain flow, multidomain, lattice flow; the first
       	// non-null one gets the dialogs. If none is loaded, the panel's own section dialog is used
       	// instead.
       	JPanel pnl = null;
	   	Object[] options = {"Confirm", "Cancel"};
		int n = 0;

    	if(plot3droot.hostit.mfgeo != null){
            // The domain chooser is shown only when there is more than one domain. Its answer is
            // overwritten by the next dialog, so Cancel there still leads on to the slice dialog.
            if (plot3droot.hostit.mfgeo.totDomain > 1) {
                pnl = new DomainSelectorPanel(plot3droot.hostit.mfgeo);
                n = JOptionPane.showOptionDialog(
                     this, pnl,"Select a domain for changing its boundaries",
                     JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[1]);
            }
            pnl = null;
            pnl = new SlicePanel2(plot3droot.hostit.mfgeo);
            n = JOptionPane.showOptionDialog(
                    this, pnl,"Select positions",
                    JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[1]);
            // Only Confirm, index 0, redraws. Cancel returns 1, and closing the window returns
            // JOptionPane.CLOSED_OPTION (-1), so both leave the scene as it was.
            if(n==0){
                plot3droot.addHostBG();
            }
            pnl = null;
        }
    	else if(plot3droot.hostit.mdgeo != null){
            if (plot3droot.hostit.mdgeo.totDomain > 1) {
                pnl = new DomainSelectorPanel(plot3droot.hostit.mdgeo);
                n = JOptionPane.showOptionDialog(
                     this, pnl,"Select a domain for changing its boundaries",
                     JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[1]);
            }
            pnl = null;
            pnl = new SlicePanel2(plot3droot.hostit.mdgeo);
            n = JOptionPane.showOptionDialog(
                    this, pnl,"Select positions",
                    JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[1]);
            if(n==0){
                plot3droot.addHostBG();
            }
            pnl = null;
        }
		else if(plot3droot.hostit.lfgeo != null){
            if (plot3droot.hostit.lfgeo.totDomain > 1) {
                pnl = new DomainSelectorPanel(plot3droot.hostit.lfgeo);
                n = JOptionPane.showOptionDialog(
                     this, pnl,"Select a domain for changing its boundaries",
                     JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[1]);
            }
            pnl = null;
            pnl = new SlicePanel2(plot3droot.hostit.lfgeo);
            n = JOptionPane.showOptionDialog(
                    this, pnl,"Select positions",
                    JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[1]);
            if(n==0){
                plot3droot.addHostBG();
            }
            pnl = null;
        }else{
			plot3droot.changeSectionPosition();
		}
    } else if (event.getSource() == isocriticalvalueview) {
       	Object[] options = {"Confirm", "Cancel"};
        // Unlike the section item, this item picks the geometry by its *_in flag, not by a null
        // check, and in the order multidomain, lattice flow, domain flow.
        if(plot3droot.hostit.mdgeo_in){
            JPanel pnl = new CriticalValueSlider(plot3droot.hostit.mdgeo);
            int n = JOptionPane.showOptionDialog(
                    this, pnl,"Select critical value",
                    JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[1]);
            if(n==0){
            	plot3droot.addHostBG();
            }
            pnl = null;
		}
        else if(plot3droot.hostit.lfgeo_in){
            JPanel pnl = new CriticalValueSlider(plot3droot.hostit.lfgeo);
            int n = JOptionPane.showOptionDialog(
                    this, pnl,"Select critical value",
                    JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[1]);
            if(n==0){
                plot3droot.addHostBG();
            }
            pnl = null;
		}
        else if(plot3droot.hostit.mfgeo_in){
            JPanel pnl = new CriticalValueSlider(plot3droot.hostit.mfgeo);
            int n = JOptionPane.showOptionDialog(
                    this, pnl,"Select critical value",
                    JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[1]);
            if(n==0){
                plot3droot.addHostBG();
            }
            pnl = null;
		}else{
			// With none of the three flags set, the panel's own dialog handles the value.
			plot3droot.changeMideRelValue();
		}
    }else if (event.getSource() == volumeboundaryview) {
       	Object[] options = {"Confirm", "Cancel"};
		int n = 0;

		// The order here is multidomain, lattice flow, domain flow. The DomainSelectorPanel is
		// built even for a single domain but is shown only when totDomain is above 1.
		if(plot3droot.hostit.mdgeo != null){
            JPanel pnl = new DomainSelectorPanel(plot3droot.hostit.mdgeo);
            if (plot3droot.hostit.mdgeo.totDomain > 1) {
                n = JOptionPane.showOptionDialog(
                   this, pnl,"Select a domain for changing its boundaries",
                   JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[1]);
            }
            pnl = null;
            pnl = new SliceRangePanel(plot3droot.hostit.mdgeo);
            n = JOptionPane.showOptionDialog(
                    this, pnl,"Setting boundaries",
                    JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[1]);
            if(n==0){
                plot3droot.addHostBG();
            }
            pnl = null;
        }
		else if(plot3droot.hostit.lfgeo != null){
            JPanel pnl = new DomainSelectorPanel(plot3droot.hostit.lfgeo);
            if (plot3droot.hostit.lfgeo.totDomain > 1) {
                n = JOptionPane.showOptionDialog(
                     this, pnl,"Select a domain for changing its boundaries",
                     JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[1]);
            }
            pnl = null;
            pnl = new SliceRangePanel(plot3droot.hostit.lfgeo);
            n = JOptionPane.showOptionDialog(
                    this, pnl,"Setting boundaries",
                    JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[1]);
            if(n==0){
                plot3droot.addHostBG();
            }
            pnl = null;
        }
		else if(plot3droot.hostit.mfgeo != null){
            JPanel pnl = new DomainSelectorPanel(plot3droot.hostit.mfgeo);
            if (plot3droot.hostit.mfgeo.totDomain > 1) {
                n = JOptionPane.showOptionDialog(
                     this, pnl,"Select a domain for changing its boundaries",
                     JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[1]);
            }
            pnl = null;
            pnl = new SliceRangePanel(plot3droot.hostit.mfgeo);
            n = JOptionPane.showOptionDialog(
                    this, pnl,"Setting boundaries",
                    JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[1]);
            if(n==0){
                plot3droot.addHostBG();
            }
            pnl = null;
        }else{
			plot3droot.changeVolumeBoundaryValue();
		}
    }else if (event.getSource() == legendview) {
        // Swing has already flipped the box's state before this listener runs. These toggle
        // branches ignore that and negate their own flag, then force the box to match, so box and
        // flag stay equal even after a refused click.
        if(plot3droot.hostit.hostTG!=null){
            // The legend is added or removed as its own branch group instead of through addHostBG.
            plot3droot.legentshow = !plot3droot.legentshow;
            legendview.setSelected(plot3droot.legentshow);
            if(plot3droot.legentshow)
                plot3droot.addLegentBG();
            else
                plot3droot.deleteLegentBG();
        }else{
            legendview.setSelected(false);
        }
    } 
    else if (event.getSource() == coordview) {
        if(plot3droot.hostit.hostTG!=null){
            // The coordinate and frame toggles need a host transform group, meaning some data has
            // been drawn; otherwise the box snaps back off.
            plot3droot.hostit.coord_shape_in = !plot3droot.hostit.coord_shape_in;
		    coordview.setSelected(plot3droot.hostit.coord_shape_in);
            plot3droot.addHostBG();
		}
		else{
			coordview.setSelected(false);
		}
    }
    else if (event.getSource() == frameview) {
        if(plot3droot.hostit.hostTG!=null){
            plot3droot.hostit.coord_frame_in = !plot3droot.hostit.coord_frame_in;
            frameview.setSelected(plot3droot.hostit.coord_frame_in);
            plot3droot.addHostBG();
		}
		else{
			frameview.setSelected(false);
		}
    }else if (event.getSource() == layersurfplot) {
        // Each surface toggle needs its geometry loaded; with nothing loaded, the click only
        // unticks the box.
        if(plot3droot.hostit.layergeo!=null){
            plot3droot.hostit.layer_shape_in = !plot3droot.hostit.layer_shape_in;
            layersurfplot.setSelected(plot3droot.hostit.layer_shape_in);
            plot3droot.addHostBG();
		}
		else{
			layersurfplot.setSelected(false);
		}
    }else if (event.getSource() == polarsurfplot) {
        if(plot3droot.hostit.polarsurf!=null){
            plot3droot.hostit.polarsurf_in = !plot3droot.hostit.polarsurf_in;
            polarsurfplot.setSelected(plot3droot.hostit.polarsurf_in);
            plot3droot.addHostBG();
		}
		else{
			polarsurfplot.setSelected(false);
		}
    }else if (event.getSource() == polarrefplot) {
        // The reference toggle needs both a polar surface and a reference file name, since
        // reference data hangs off the polar surface.
        if(plot3droot.hostit.polarsurf!=null &&
           plot3droot.hostit.polarsurf.refDataFileName!=null){
            plot3droot.hostit.polarref_in = !plot3droot.hostit.polarref_in;
            polarrefplot.setSelected(plot3droot.hostit.polarref_in);
            plot3droot.addHostBG();
		}
		else{
			polarrefplot.setSelected(false);
		}
    }else if (event.getSource() == gridframeplot) {
		// checkGridFrameIn decides the new grid-frame state itself, so the box copies the result
		// instead of flipping.
		plot3droot.hostit.checkGridFrameIn();
		gridframeplot.setSelected(plot3droot.hostit.gridframe_in);
		plot3droot.addHostBG();
    }else if (event.getSource() == densityplot || event.getSource() == contourplot || event.getSource() == speedplot
              || event.getSource() == isoplot || event.getSource() == volumesurface) {
        // The five Flow 3D items are taken from the menu together; Volumetric Surface switches
        // every view from the scalar Q1 to the speed |(Q2, Q3, Q4)|.
        if(plot3droot.hostit.flow3dqdata_read){
            // All five boxes are read together because the clicked one has already been toggled by
            // Swing. For example, ticking Speed Vector arrives with speedplot selected, so
            // flow3d_speed_in becomes true.
            plot3droot.hostit.flow3d_density_in = densityplot.isSelected();
            plot3droot.hostit.flow3d_contour_in = contourplot.isSelected();
            plot3droot.hostit.flow3d_speed_in = speedplot.isSelected();
            plot3droot.hostit.flow3d_iso_in = isoplot.isSelected();
            // flowDataChange is called only when the volumetric choice actually changes, with 1
            // for on and 0 for off, so toggling the other four items does not reload the flow
            // data.
            if(plot3droot.hostit.flow3d_volume_in != volumesurface.isSelected()){
                plot3droot.hostit.flow3d_volume_in = volumesurface.isSelected();
                plot3droot.flowDataChange(plot3droot.hostit.flow3d_volume_in ? 1 : 0);
            }
            plot3droot.addHostBG();
        }
        // The boxes are reset from the stored flags in every case, so without q data read, every
        // click reverts all five to their previous state.
        densityplot.setSelected(plot3droot.hostit.flow3d_density_in);
        contourplot.setSelected(plot3droot.hostit.flow3d_contour_in);
        speedplot.setSelected(plot3droot.hostit.flow3d_speed_in);
        isoplot.setSelected(plot3droot.hostit.flow3d_iso_in);
        volumesurface.setSelected(plot3droot.hostit.flow3d_volume_in);
    }else if (event.getSource() == gridsectionplot) {
		plot3droot.hostit.checkGridSectionIn();
		gridsectionplot.setSelected(plot3droot.hostit.mesh_section_in);
		plot3droot.addHostBG();
    }else if (event.getSource() == pfqsectionplot) {
        if(plot3droot.hostit.pfqdata_read){
			plot3droot.hostit.pfqsection_in = !plot3droot.hostit.pfqsection_in;
			pfqsectionplot.setSelected(plot3droot.hostit.pfqsection_in);
			plot3droot.addHostBG();
		}
		else{
			pfqsectionplot.setSelected(false);
		}
    }else if (event.getSource() == pfqcontplot) {
        if(plot3droot.hostit.pfqdata_read){
			plot3droot.hostit.pfqcountour_in = !plot3droot.hostit.pfqcountour_in;
			pfqcontplot.setSelected(plot3droot.hostit.pfqcountour_in);
			plot3droot.addHostBG();
		}
		else{
			pfqcontplot.setSelected(false);
		}
    }else if (event.getSource() == pfqisoplot) {
        if(plot3droot.hostit.pfqdata_read){
			plot3droot.hostit.pfqiso_in = !plot3droot.hostit.pfqiso_in;
			pfqisoplot.setSelected(plot3droot.hostit.pfqiso_in);
			plot3droot.addHostBG();
		}
		else{
			pfqisoplot.setSelected(false);
		}
    }else if (event.getSource() == grgrsurfaceplot) {
        if(plot3droot.hostit.grqdata_read){
			// Surface and volume are mutually exclusive: switching one on clears the other, while
			// switching one off leaves the other as it was.
			plot3droot.hostit.gr_info_gr_surface_in = !plot3droot.hostit.gr_info_gr_surface_in;
			grgrsurfaceplot.setSelected(plot3droot.hostit.gr_info_gr_surface_in);
            if(plot3droot.hostit.gr_info_gr_surface_in){
                plot3droot.hostit.gr_info_gr_body_in = false;
                grgrvolumeplot.setSelected(false);
            }
			plot3droot.addHostBG();
		}
		else{
			grgrsurfaceplot.setSelected(false);
		}
    }else if (event.getSource() == grgrvolumeplot) {
        if(plot3droot.hostit.grqdata_read){
			plot3droot.hostit.gr_info_gr_body_in = !plot3droot.hostit.gr_info_gr_body_in;
            if(plot3droot.hostit.gr_info_gr_body_in){
                plot3droot.hostit.gr_info_gr_surface_in = false;
                grgrsurfaceplot.setSelected(false);
            }
			grgrvolumeplot.setSelected(plot3droot.hostit.gr_info_gr_body_in);
			plot3droot.addHostBG();
		}
		else{
			grgrvolumeplot.setSelected(false);
		}
    }else if (event.getSource() == latconfigplot) {
		// Each configuration and property pair is toggled through a single hostit method, which
		// may change the partner flag as well; that is why both boxes of the pair are refreshed.
		plot3droot.hostit.altTextureLattice();
		latconfigplot.setSelected(plot3droot.hostit.lattice_config_in);
		latpropplot.setSelected( plot3droot.hostit.lattice_propty_in);
		plot3droot.addHostBG();
    }else if (event.getSource() == sufconfigplot) {
		plot3droot.hostit.altTextureSurface();
		sufconfigplot.setSelected(plot3droot.hostit.surface_config_in);
		sufpropplot.setSelected(plot3droot.hostit.surface_propty_in);
		plot3droot.addHostBG();
    }else if (event.getSource() == sliconfigplot) {
		plot3droot.hostit.altTextureSection();
		sliconfigplot.setSelected(plot3droot.hostit.slice_config_in);
		slipropplot.setSelected(plot3droot.hostit.slice_propty_in);
		plot3droot.addHostBG();
    }else if (event.getSource() == isoconfigplot) {
		plot3droot.hostit.altConfigISO();
		isoconfigplot.setSelected(plot3droot.hostit.iso_config_in);
		isopropplot.setSelected(plot3droot.hostit.iso_propty_in);
		plot3droot.addHostBG();
    }else if (event.getSource() == latpropplot) {
		plot3droot.hostit.altProptyLattice();
		latpropplot.setSelected(plot3droot.hostit.lattice_propty_in);
		latconfigplot.setSelected(plot3droot.hostit.lattice_config_in);
		plot3droot.addHostBG();
    }else if (event.getSource() == sufpropplot) {
		plot3droot.hostit.altProptySurface();
		sufconfigplot.setSelected(plot3droot.hostit.surface_config_in);
		sufpropplot.setSelected(plot3droot.hostit.surface_propty_in);
		plot3droot.addHostBG();
    }else if (event.getSource() == slipropplot) {
		plot3droot.hostit.altProptySection();
		sliconfigplot.setSelected(plot3droot.hostit.slice_config_in);
		slipropplot.setSelected(plot3droot.hostit.slice_propty_in);
		plot3droot.addHostBG();
    }else if (event.getSource() == isopropplot) {
		plot3droot.hostit.altProptyISO();
		isoconfigplot.setSelected(plot3droot.hostit.iso_config_in);
		isopropplot.setSelected(plot3droot.hostit.iso_propty_in);
		plot3droot.addHostBG();
    }else if (event.getSource() == conpropplot) {
		plot3droot.hostit.altProptyContour();
		conpropplot.setSelected(plot3droot.hostit.contour_in);
		plot3droot.addHostBG();
    }else if (event.getSource() == intpropplot) {
		// The contour and interface toggles have no partner, so only their own box is refreshed.
		plot3droot.hostit.altInterface();
		intpropplot.setSelected(plot3droot.hostit.interface_in);
		plot3droot.addHostBG();
    }else if (event.getSource() == vecsliceplot) {
		// Vector-in-slice and vector-in-volume are treated as a pair, with both boxes refreshed
		// after either toggle.
		plot3droot.hostit.altVectorSlice();
		vecsliceplot.setSelected(plot3droot.hostit.vector_slice_in);
		vecvolumeplot.setSelected(plot3droot.hostit.vector_volume_in);
		plot3droot.addHostBG();
    }else if (event.getSource() == vecvolumeplot) {
		plot3droot.hostit.altVectorVolume();
		vecsliceplot.setSelected(plot3droot.hostit.vector_slice_in);
		vecvolumeplot.setSelected(plot3droot.hostit.vector_volume_in);
		plot3droot.addHostBG();
    }else if (event.getSource() == streamplot) {
		plot3droot.hostit.altStreamline();
		streamplot.setSelected(plot3droot.hostit.streamline_in);
		plot3droot.addHostBG();
    }else if (event.getSource() == particleplot) {
		plot3droot.hostit.altParticle();
		particleplot.setSelected(plot3droot.hostit.particle_in);
		plot3droot.addHostBG();
    }else if (event.getSource() == bondsplot) {
		plot3droot.hostit.altBonds();
		bondsplot.setSelected(plot3droot.hostit.bond_in);
		plot3droot.addHostBG();
    }else if (event.getSource() == pointApp) {
        plot3droot.hostit.changeDots();
    }
    else if (event.getSource() == meshlineApp) {
        plot3droot.hostit.changeMeshLine();
    }
    else if (event.getSource() == framelineApp) {
        plot3droot.hostit.changeFrameLine();
    }
    else if (event.getSource() == interfacelineApp) {
        plot3droot.hostit.changeInterfaceLine();
    }
    else if (event.getSource() == streamlineApp) {
        // The streamline format dialog gets streamfirmbt, whose click comes back to the
        // streamfirmbt branch below to apply values.
        plot3droot.hostit.changeStreamlineFormat(streamfirmbt);
    }else if (event.getSource() == streamlinegreyscaleApp) {
		// The item's text names what the next click will switch to: after switching to greyscale
		// it offers Color Spectrium, and the reverse.
		plot3droot.hostit.legend.greyscale = !plot3droot.hostit.legend.greyscale;
		if(plot3droot.hostit.legend.greyscale)
			streamlinegreyscaleApp.setText("Color Spectrium");
		else
			streamlinegreyscaleApp.setText("Grey Spectrium");

		plot3droot.addHostBG();
    	// The legend shares the spectrum settings, so it is rebuilt too, but only while it is
    	// shown, to avoid adding a hidden legend.
    	if(plot3droot.legentshow) plot3droot.addLegentBG();
    }else if (event.getSource() == streamlineredashighestApp) {
		plot3droot.hostit.legend.redashighest = !plot3droot.hostit.legend.redashighest;
		plot3droot.addHostBG();
    	if(plot3droot.legentshow) plot3droot.addLegentBG();
    }
    else if (event.getSource() == arrowApp) {
        plot3droot.hostit.changeArrowLine();
    }
    else if (event.getSource() == arrowlengthApp) {
		JPanel pnl;
		// The arrow settings go to the first of lattice flow, domain flow or particle flow whose
		// flag is set. With none set, an empty panel is shown and Confirm just redraws.
		if(plot3droot.hostit.lfgeo_in){
			pnl = new ArrowSettingsPanel(plot3droot.hostit.lfgeo);
		} else if(plot3droot.hostit.mfgeo_in){
			pnl = new ArrowSettingsPanel(plot3droot.hostit.mfgeo);
		} else if(plot3droot.hostit.ptlpargeo_in){
			pnl = new ArrowSettingsPanel(plot3droot.hostit.ptlpargeo);
		} else
			pnl = new JPanel();

	   	Object[] options = {"Confirm"};
		int n = 0;

        n = JOptionPane.showOptionDialog(
                    this, pnl,"Change length and skip step",
                    JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
        // With only one option, n is 0 unless the dialog is closed from its window, which returns
        // -1 and skips the redraw.
        if(n==0){
            plot3droot.addHostBG();
        }
        pnl = null;
    }
    else if (event.getSource() == particleApp) {
        // Particle appearance follows the first of size, bond or flow particle data whose flag is
        // set. With none set, the click does nothing.
        if(plot3droot.hostit.ptlsizegeo_in){
            plot3droot.changeParticleAndSizeApp();
		}else if(plot3droot.hostit.ptlbondgeo_in){
            plot3droot.changeParticleAndBontApp();
		}else if(plot3droot.hostit.ptlpargeo_in){
            plot3droot.changeSizeOfParticleApp();
		}
    }
    else if (event.getSource() == coordfontcolorApp) {
        plot3droot.changeCoordColor();
    }
    else if (event.getSource() == polyApp) {
        plot3droot.hostit.changePolygon();
    }
    else if (event.getSource() == axisApp) {
        plot3droot.hostit.changeCoordinateFormat(coorconfirmbt);
    }
    else if (event.getSource() == legendApp) {
        plot3droot.hostit.changeLegendFormat(legendfirmbt, legenddefaultbt);
    }
    else if (event.getSource() == contourApp) {
        plot3droot.hostit.changeContourFormat(contourfirmbt);
    }
    else if (event.getSource() == coorconfirmbt) {
        // Each confirm button applies its pane's current fields and then redraws. The legend
        // buttons also rebuild the legend group, since it is drawn separately from the host group.
        plot3droot.hostit.coordpane.updateValues();
        plot3droot.addHostBG();
    }else if (event.getSource() == legendfirmbt) {
        plot3droot.hostit.legendpane.updateValues();
        plot3droot.addLegentBG();
        plot3droot.addHostBG();
    }else if (event.getSource() == legenddefaultbt) {
        plot3droot.hostit.legendpane.defaultValue();
        plot3droot.addLegentBG();
        plot3droot.addHostBG();
    }else if (event.getSource() == contourfirmbt) {
        plot3droot.hostit.contourpane.updateValues();
        plot3droot.addHostBG();
    }else if (event.getSource() == streamfirmbt) {
        plot3droot.hostit.streampane.updateValues();
        plot3droot.addHostBG();
    }else if (event.getSource() == streamlineApp) {
        plot3droot.hostit.changeStreamlineFormat(streamfirmbt);
    }else if (event.getSource() == colorconfirmbt) {
        plot3droot.addHostBG();
    }
	else if (event.getSource() == pfvolfun) {
		// Marks the shared buttons as volume buttons. Phase-field data must already be loaded;
		// without it a message is shown instead.
		if(plot3droot.hostit.pfgeo == null || plot3droot.hostit.pfgeo.phasefieldDt == null){
			JOptionPane.showMessageDialog(this, "Input phase field data firstly");
			return;
		}
		setvolume = true;
		// The button count comes from the number of phase-field parameters and is capped at
		// maxpfbt. With 15 parameters, only fname[0] to fname[11] get buttons; buttons above the
		// count keep old labels but are not passed on to the panel.
		int totpfbt = plot3droot.hostit.pfgeo.phasefieldDt.totPar;

		if(totpfbt > maxpfbt)totpfbt = maxpfbt;
		for(int ii=0; ii<totpfbt; ii++){
			pfbt[ii].setText(plot3droot.hostit.pfgeo.phasefieldDt.fname[ii]);
		}
		JOptionPane.showMessageDialog(this, new ParamSelectPanel(pfbt, totpfbt));
	}
	else if (event.getSource() == pfsecfun) {
		setvolume = false;
		// 20 is above maxpfbt, so the cap always leaves twelve buttons here, and pfgeo is not
		// checked first.
		int totpfbt = 20;

		if(totpfbt > maxpfbt)totpfbt = maxpfbt;
		for(int ii=0; ii<totpfbt; ii++){
			pfbt[ii].setText(ii+"-haha");
		}
		JOptionPane.showMessageDialog(this, new SliceButtonPanel(pfbt, totpfbt));
	}
	else if (event.getSource() == valuereportfun) {
		plot3droot.showValueReport();
	}
	else if (event.getSource() == seldomainfun) {
       	JPanel pnl = null;

		// The domain chooser takes multidomain data first, then lattice flow. When neither is
		// loaded, pnl stays null and that null is passed as the dialog's message.
		if(plot3droot.hostit.mdgeo !=null){
			pnl = new DomainCheckPanel(plot3droot.hostit.mdgeo);
		}else if(plot3droot.hostit.lfgeo !=null){
			pnl = new DomainCheckPanel(plot3droot.hostit.lfgeo);
		}

	   	Object[] options = {"Confirm", "Cancel"};
        int n = JOptionPane.showOptionDialog(
                    this, pnl,"Select Domains",
                     JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[1]);
        if(n==0){
            plot3droot.addHostBG();
        }
        pnl = null;
    }
	else if (event.getSource() == selphasefun) {
       	JPanel pnl = null;

		// Phase selection also accepts domain-flow data, which the domain selector above does not.
		if(plot3droot.hostit.mdgeo !=null){
			pnl = new PhaseCheckPanel(plot3droot.hostit.mdgeo);
		}else if(plot3droot.hostit.lfgeo !=null){
			pnl = new PhaseCheckPanel(plot3droot.hostit.lfgeo);
		}else if(plot3droot.hostit.mfgeo !=null){
			pnl = new PhaseCheckPanel(plot3droot.hostit.mfgeo);
		}

	   	Object[] options = {"Confirm", "Cancel"};
        int n = JOptionPane.showOptionDialog(
                    this, pnl,"Select Phases",
                     JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[1]);
        if(n==0){
            plot3droot.addHostBG();
        }
        pnl = null;
    }
	else if (event.getSource() == selpropfun) {
       	JPanel pnl = null;

		if(plot3droot.hostit.mdgeo !=null){
			pnl = new PropertyRadioPanel(plot3droot.hostit.mdgeo);
		}else if(plot3droot.hostit.lfgeo !=null){
			pnl = new PropertyRadioPanel(plot3droot.hostit.lfgeo);
		}else if(plot3droot.hostit.mfgeo !=null){
			pnl = new PropertyRadioPanel(plot3droot.hostit.mfgeo);
		}else if(plot3droot.hostit.ptlpargeo !=null){
			pnl = new PropertyRadioPanel(plot3droot.hostit.ptlpargeo);
		}

	   	Object[] options = {"Confirm", "Cancel"};
        int n = JOptionPane.showOptionDialog(
                    this, pnl,"Select A Parameter",
                     JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[1]);
        if(n==0){
            // The default property boundary is recomputed on the same geometry that built the
            // panel, in the same order, so the chosen parameter and its range match. Particle flow
            // instead refreshes its particle appearance.
            if(plot3droot.hostit.mdgeo !=null){
				plot3droot.hostit.mdgeo.getDefaultPropertyBoundary();
			}else if(plot3droot.hostit.lfgeo !=null){
				plot3droot.hostit.lfgeo.getDefaultPropertyBoundary();
			}else if(plot3droot.hostit.mfgeo !=null){
				plot3droot.hostit.mfgeo.getDefaultPropertyBoundary();
			}else if(plot3droot.hostit.ptlpargeo !=null){
				plot3droot.hostit.ptlpargeo.changeParticleApp();
			}
       		// The legend is rebuilt after the scene in every case, and the Legend box is set from
       		// legentshow, which this branch does not change.
       		plot3droot.addHostBG();
       		plot3droot.addLegentBG();
            legendview.setSelected(plot3droot.legentshow);
        }
        pnl = null;
    }
  	else if (event.getSource() == animatebuild) {
        animationControlPanel();
    }
	else if (event.getSource() == aniokbt) {
        todoTransitOrAnimation();
    }
  	else if (event.getSource() == anisvbt) {
        // The frame name is the text field plus the slider's file version and ".jpg"; "frame" at
        // version 7 gives "frame7.jpg".
        tosaveImageFileName = animpanel.tosavename.getText()+animpanel.fileVersion+".jpg";
        // Saving reads the 3D canvas directly, so this button assumes the 3D panel is on screen.
        new CanvasImageSaver3D(plot3droot.canvas3D, tosaveImageFileName);
    }
  	else if (event.getSource() == aniclbt) {
        // Hides the option window holding the slider; animpanel itself is kept until the next Plot
        // Other Data Files.
        optionframe.shutComponent();
    }
  	else if (event.getSource() == fromjpgtomov) {
        importSerialImage();
    }
  	else if (event.getSource() == mediapanel) {
        optionframe.showComponent(imagepanel);
    }
  	else if (event.getSource() == helptopics) {
        JOptionPane.showMessageDialog(this, new HelpPanel());
    }
  	else if (event.getSource() == aboutacav) {
        JOptionPane.showMessageDialog(this, new AboutDialogPanel(user_name, user_institute, user_status));
    }
	else if(event.getSource() == pfbt[0]){
		plot3droot.pfDataChange(0, setvolume);
	}
	else if(event.getSource() == pfbt[1]){
		plot3droot.pfDataChange(1, setvolume);
	}
	else if(event.getSource() == pfbt[2]){
		plot3droot.pfDataChange(2, setvolume);
	}
	else if(event.getSource() == pfbt[3]){
		plot3droot.pfDataChange(3, setvolume);
	}
	else if(event.getSource() == pfbt[4]){
		plot3droot.pfDataChange(4, setvolume);
	}
	else if(event.getSource() == pfbt[5]){
		plot3droot.pfDataChange(5, setvolume);
	}
	else if(event.getSource() == pfbt[6]){
		plot3droot.pfDataChange(6, setvolume);
	}
	else if(event.getSource() == pfbt[7]){
		plot3droot.pfDataChange(7, setvolume);
	}
	else if(event.getSource() == pfbt[8]){
		plot3droot.pfDataChange(8, setvolume);
	}
	else if(event.getSource() == pfbt[9]){
		plot3droot.pfDataChange(9, setvolume);
	}
	else if(event.getSource() == pfbt[10]){
		plot3droot.pfDataChange(10, setvolume);
	}
	else if(event.getSource() == pfbt[11]){
		plot3droot.pfDataChange(11, setvolume);
	}
  }

  	/**
  	 * Save As always asks for a name; cancelling the chooser returns null and nothing is written.
  	 * The saver is picked by plot3dstate: the whole content pane in image mode, the 3D canvas
  	 * otherwise.
  	 */
  	void saveAsImage(){
		tosaveImageFileName = getFileName(4);
		if(tosaveImageFileName==null) return;

		if(plot3dstate != true) new ContentImageSaver2D(getContentPane(), tosaveImageFileName);
		else new CanvasImageSaver3D(plot3droot.canvas3D, tosaveImageFileName);
	}
  	/**
  	 * Save asks only when no name is remembered yet; after that it overwrites the same file every
  	 * time.
  	 */
  	void saveImage(){
		if(tosaveImageFileName == null){
			tosaveImageFileName = getFileName(4);
		}
		if(tosaveImageFileName==null) return;

		if(plot3dstate != true) new ContentImageSaver2D(getContentPane(), tosaveImageFileName);
		else new CanvasImageSaver3D(plot3droot.canvas3D, tosaveImageFileName);
	}

  /**
   * Returns true when the file sequence should be dropped in favour of the single chosen file. One
   * file, or none, gives true with no question. With several files, No (index 1) gives true, while
   * Yes or closing the dialog (-1) gives false and keeps the sequence.
   */
  private boolean putToNull(int noLength){

	if(noLength > 1){
		Object[] options = {"Yes", "No"};

		int n = JOptionPane.showOptionDialog(
				this, "Found "+noLength+" serial files, import all?",
				"about files",
				JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE,
				null, options, options[1]);
			if(n==1){
				return true;
			}
			else
				return false;
	}

	return true;
  }

  /**
   * Clears the scene through hostit, removes the legend, redraws the empty host group and unticks
   * every plot box. It does not swap back from image mode and keeps the remembered save name.
   */
  private void renewWelviRex(){

		plot3droot.hostit.renewHostBG();
	   	plot3droot.deleteLegentBG();
	   	legendview.setSelected(false);
	   	plot3droot.legentshow = false;
		plot3droot.addHostBG();

	   	coordview.setSelected(false);
	   	frameview.setSelected(false);
	   	gridframeplot.setSelected(false);
	   	gridsectionplot.setSelected(false);

	   	layersurfplot.setSelected(false);
	   	polarsurfplot.setSelected(false);
	   	polarrefplot.setSelected(false);

	   	latconfigplot.setSelected(false);
	   	sufconfigplot.setSelected(false);
	   	sliconfigplot.setSelected(false);
	   	isoconfigplot.setSelected(false);

	   	latpropplot.setSelected(false);
	   	sufpropplot.setSelected(false);
	   	slipropplot.setSelected(false);
	   	isopropplot.setSelected(false);

	   	conpropplot.setSelected(false);
	   	intpropplot.setSelected(false);

	   	vecsliceplot.setSelected(false);
	   	vecvolumeplot.setSelected(false);

	   	streamplot.setSelected(false);
	   	particleplot.setSelected(false);
	   	bondsplot.setSelected(false);

   	    pfqsectionplot.setSelected(false);
	   	pfqisoplot.setSelected(false);
	   	pfqcontplot.setSelected(false);

	   	grgrsurfaceplot.setSelected(false);
	   	grgrvolumeplot.setSelected(false);

	   	densityplot.setSelected(false);
	   	contourplot.setSelected(false);
	   	speedplot.setSelected(false);

	   	isoplot.setSelected(false);
	   	volumesurface.setSelected(false);
  }
  	private void importImage(){

        currentImageFileName = getFileName(3);
		if(currentImageFileName==null) return;

		// getFileNames is expected to return an array, since its length is read at once. The
		// chosen file's index is kept in imageFileVersion.
		imagefilenames = aname.getFileNames(currentImageFileName);
		imageFileVersion = aname.getCurrentPosition();
		// When putToNull returns true the list is dropped, and the null list selects the
		// single-image path below.
		if(putToNull(imagefilenames.length)) imagefilenames = null;

		// Any running animation is stopped before its panel is removed, so it does not keep
		// playing off screen.
		if(moviecontrol != null) moviecontrol.stop();
		// Switching to 2D empties the pane and disables the view-angle items; the try block then
		// fills the pane again.
		swapTo3dDimension( false );
		try{
			getContentPane().invalidate();
			getContentPane().removeAll();
			if(imagefilenames == null){
				open_image = new ImagePanel(currentImageFileName);
				getContentPane().add(open_image, "Center");
			}else{
				// A sequence gets an AnimationPanel in the center and a MediaControlPanel in the
				// option window, and the latter becomes the panel the Media Control item shows.
				moviecontrol = new AnimationPanel(imagefilenames);
				getContentPane().add(moviecontrol, "Center");
				imagepanel = new MediaControlPanel(moviecontrol);
				optionframe.showComponent(imagepanel);
			}
			// After removeAll and add, validate lays the pane out again and repaint shows the
			// change; without these the old content can stay on screen.
			getContentPane().validate();
			getContentPane().repaint();
			
		}catch(Exception e){
			// On a failed load the pane stays empty after removeAll, and plot3dstate is already
			// false.
			JOptionPane.showMessageDialog(this, "cannot open the image");
	 	}   
	}

	private void importSerialImage(){

		int movwidth = -1;
		int movheight = -1;
		int frameRate = 1;
		String outputURL = "out.mov";

        // Only the file list is gathered; the view is not changed and the files are passed on to
        // the 3D panel for movie settings.
        currentImageFileName = getFileName(3);
		if(currentImageFileName == null) return;

		imagefilenames = aname.getFileNames(currentImageFileName);
		imageFileVersion = aname.getCurrentPosition();

		// At least two frames are needed for a movie; with one file, a message shows the count and
		// the method stops.
		if(imagefilenames.length < 2){
			JOptionPane.showMessageDialog(this, "read " + imagefilenames.length + " image file, not suitable for making movie");
			return;
		}
		JOptionPane.showMessageDialog(this, "read " + imagefilenames.length + " image files");
		plot3droot.changeMovieParameter(imagefilenames);
	}

  	/**
  	 * Moves the content pane between the 3D panel and an empty pane ready for images. Each path
  	 * invalidates, changes children, validates and repaints so Swing lays out the new content.
  	 */
  	private void swapTo3dDimension( boolean dim_3 ){

	    if( dim_3 ){
	    	getContentPane().invalidate();
	    	// Going back to 3D stops and drops the animation and disables the Media Control item,
	    	// since its panel would control a player that is gone.
	    	if(moviecontrol != null){
				moviecontrol.stop();
				moviecontrol = null;
				mediapanel.setEnabled(false);
			}
		    getContentPane().removeAll();
		    getContentPane().add(plot3droot,"Center");
		    getContentPane().validate();
		    getContentPane().repaint();
		    normalview.setEnabled( true );
		    pointview.setEnabled( true );
		    plot3dstate = true;
	    }
	    else if(!dim_3){
	    	getContentPane().invalidate();
	    	getContentPane().removeAll();
	    	getContentPane().validate();
	    	getContentPane().repaint();
	    	// Rotation items are disabled in image mode because they act on the 3D view, which is
	    	// not shown.
	    	normalview.setEnabled( false );
	    	pointview.setEnabled( false );
	    	plot3dstate = false;
	    }
    }

   /**
    * Codes 1 and 2 open or save data files, and 3 and 4 open or save images. Any other value
    * returns null without showing a dialog. Cancelling also returns null, so callers test for
    * null.
    */
   private String getFileName(int which_purpose){

       String filename_asis = null;
   	   JFileChooser chooser = new JFileChooser(currentpath);

       if(which_purpose==1 ){
           // addChoosableFileFilter adds a choice without removing the chooser's default
           // accept-all filter, so the user can still pick any file.
           chooser.addChoosableFileFilter(new DataFileFilter());
           chooser.setDialogTitle("Data File to Import");
           // A null parent centers the dialog on the screen rather than on this frame.
           if(chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
               filename_asis = (chooser.getSelectedFile()).getPath();
			   currentpath = chooser.getCurrentDirectory();
           }
       }else if( which_purpose==2 ){
           chooser.addChoosableFileFilter(new DataFileFilter());
           chooser.setDialogTitle("Data File for Saving");
           if(chooser.showSaveDialog(null) == JFileChooser.APPROVE_OPTION) {
               filename_asis = (chooser.getSelectedFile()).getPath();
			   currentpath = chooser.getCurrentDirectory();
           }
       }else if( which_purpose==3 ){
           chooser.addChoosableFileFilter(new ImageFileFilter());
           chooser.setDialogTitle("Image File to Import");
           if(chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
               filename_asis = (chooser.getSelectedFile()).getPath();
			   currentpath = chooser.getCurrentDirectory();
           }
       }else if( which_purpose==4 ){
           chooser.addChoosableFileFilter(new ImageFileFilter());
           chooser.setDialogTitle("Image File for Saving");
           if(chooser.showSaveDialog(null) == JFileChooser.APPROVE_OPTION) {
               filename_asis = (chooser.getSelectedFile()).getPath();
			   currentpath = chooser.getCurrentDirectory();
           }
       }

       return filename_asis;
   }


/**
 * Filled in by animationControlPanel: critifile is the current file's index and totfile the last
 * index (length - 1). totfile bounds the Apply loop, so Plot Other Data Files must run before
 * Apply.
 */
int critifile = 0;
int totfile = 0;
int animcase = 0;

/**
 * Takes the first non-null geometry in the order grain, phase field, multidomain, domain flow,
 * lattice flow, flow 3D, particle size, particle bond, particle flow. A grid file list wins over a
 * property list within that geometry, and later geometries are not looked at.
 */
void animationControlPanel(){

	animcase = 0;
	if(plot3droot.hostit.grgeo != null){
		if(plot3droot.hostit.grgeo.gridDataFileNames != null){
			animcase = 1;
			critifile = plot3droot.hostit.grgeo.gridDataFileVersion;
			// With 5 grid files and the current version 2, critifile is 2 and totfile 4, so the
			// slider runs from 0 to 4 starting at 2.
			totfile = plot3droot.hostit.grgeo.gridDataFileNames.length -1;
		}else if(plot3droot.hostit.grgeo.infoParaDataFileNames != null){
			animcase = 1;
			critifile = plot3droot.hostit.grgeo.infoParaDataFileVersion;
			totfile = plot3droot.hostit.grgeo.infoParaDataFileNames.length -1;
		}else{
			animcase = 0;
		}
	}
	else if(plot3droot.hostit.pfgeo != null){
		// The phase-field case has no else, but animcase was reset to 0 at the top, so with
		// neither list it still ends at 0.
		if(plot3droot.hostit.pfgeo.gridDataFileNames != null){
			animcase = 1;
			critifile = plot3droot.hostit.pfgeo.gridDataFileVersion;
			totfile = plot3droot.hostit.pfgeo.gridDataFileNames.length -1;
		}else if(plot3droot.hostit.pfgeo.phaseFieldDataFileNames != null){
			animcase = 1;
			critifile = plot3droot.hostit.pfgeo.phaseFieldDataFileVersion;
			totfile = plot3droot.hostit.pfgeo.phaseFieldDataFileNames.length -1;
		}
	}
	else if(plot3droot.hostit.mdgeo != null){
		if(plot3droot.hostit.mdgeo.gridDataFileNames != null){
			animcase = 1;
			critifile = plot3droot.hostit.mdgeo.gridDataFileVersion;
			totfile = plot3droot.hostit.mdgeo.gridDataFileNames.length -1;
		}else if(plot3droot.hostit.mdgeo.propDataFileNames != null){
			animcase = 1;
			critifile = plot3droot.hostit.mdgeo.propDataFileVersion;
			totfile = plot3droot.hostit.mdgeo.propDataFileNames.length -1;
		}else{
			animcase = 0;
		}
	}
	else if(plot3droot.hostit.mfgeo != null){
		if(plot3droot.hostit.mfgeo.gridDataFileNames != null){
			animcase = 1;
			critifile = plot3droot.hostit.mfgeo.gridDataFileVersion;
			totfile = plot3droot.hostit.mfgeo.gridDataFileNames.length -1;
		}else if(plot3droot.hostit.mfgeo.propDataFileNames != null){
			animcase = 1;
			critifile = plot3droot.hostit.mfgeo.propDataFileVersion;
			totfile = plot3droot.hostit.mfgeo.propDataFileNames.length -1;
		}else{
			animcase = 0;
		}
	}
	else if(plot3droot.hostit.lfgeo != null){
		if(plot3droot.hostit.lfgeo.gridDataFileNames != null){
			animcase = 1;
			critifile = plot3droot.hostit.lfgeo.gridDataFileVersion;
			totfile = plot3droot.hostit.lfgeo.gridDataFileNames.length -1;
		}else if(plot3droot.hostit.lfgeo.propDataFileNames != null){
			animcase = 1;
			critifile = plot3droot.hostit.lfgeo.propDataFileVersion;
			totfile = plot3droot.hostit.lfgeo.propDataFileNames.length -1;
		}else{
			animcase = 0;
		}
	}
	else if(plot3droot.hostit.flow3dgeo != null){
		if(plot3droot.hostit.flow3dgeo.gridDataFileNames != null){
			animcase = 1;
			critifile = plot3droot.hostit.flow3dgeo.gridDataFileVersion;
			totfile = plot3droot.hostit.flow3dgeo.gridDataFileNames.length -1;
		}else if(plot3droot.hostit.flow3dgeo.qDataFileNames != null){
			animcase = 1;
			critifile = plot3droot.hostit.flow3dgeo.qdDataFileVersion;
			totfile = plot3droot.hostit.flow3dgeo.qDataFileNames.length -1;
		}else{
			animcase = 0;
		}
	}
	else if(plot3droot.hostit.parsizgeo != null){
		if(plot3droot.hostit.parsizgeo.psDataFileNames != null){
			animcase = 1;
			critifile = plot3droot.hostit.parsizgeo.psDataFileVersion;
			totfile = plot3droot.hostit.parsizgeo.psDataFileNames.length -1;
		}else{
			animcase = 0;
		}
	}
	else if(plot3droot.hostit.parbongeo != null){
		if(plot3droot.hostit.parbongeo.pbDataFileNames != null){
			animcase = 1;
			critifile = plot3droot.hostit.parbongeo.pbDataFileVersion;
			totfile = plot3droot.hostit.parbongeo.pbDataFileNames.length -1;
		}else{
			animcase = 0;
		}
	}
	else if(plot3droot.hostit.ptlpargeo != null){
		if(plot3droot.hostit.ptlpargeo.ptlParaFileNames != null){
			animcase = 1;
			critifile = plot3droot.hostit.ptlpargeo.ptlParaFileVersion;
			totfile = plot3droot.hostit.ptlpargeo.ptlParaFileNames.length -1;
		}else{
			animcase = 0;
		}
	}

	// The slider gets the three animation buttons so their clicks reach this frame; animcase 0
	// means no sequence was found and only a warning is shown.
	if(animcase != 0){
		animpanel = new VersionSliderPanel(0, critifile, totfile, aniokbt, anisvbt, aniclbt);
		optionframe.showComponent(animpanel);
	}else{
		JOptionPane.showMessageDialog(this, "Warning: Only one data file found");
	}
}
		
    /**
     * Copies the grid-frame and mesh-section flags into their boxes after a domain-flow load.
     */
    void mfItemStatue(){
		gridframeplot.setSelected(plot3droot.hostit.gridframe_in);
		gridsectionplot.setSelected(plot3droot.hostit.mesh_section_in);
	}

    /**
     * Lattice flow mirrors the mesh section check from mesh_section_in, the flag its section follows.
     */
    void lfItemStatue(){
		gridframeplot.setSelected(plot3droot.hostit.gridframe_in);
		gridsectionplot.setSelected(plot3droot.hostit.mesh_section_in);
	}

    private void todoTransitOrAnimation() {

		// The slider's current version and the base name are read once, so edits made while the
		// loop runs are not used.
		int temfileversion = animpanel.fileVersion;
		String filelele= animpanel.tosavename.getText();
		
		boolean savefinished = true;

		CanvasImageSaver3D img3d = null;

		// Animate mode plots and saves every file from the start index to totfile; otherwise, only
		// the start file is plotted and nothing is saved.
		if(animpanel.animatestatus){
			// The start index is parsed from text, so a non-number throws NumberFormatException
			// before the button text changes.
			int startfile = Integer.parseInt(animpanel.textField.getText());
			aniokbt.setText("wait...");
			// Both plotfinished flags are cleared before each file, and a frame is saved only once
			// both are set again. For start 3, totfile 5 and name "run", the files are run3.jpg,
			// run4.jpg and run5.jpg.
			for(int i=startfile; i<=totfile; i++){
				plot3droot.plotfinished = false;
				plot3droot.hostit.plotfinished = false;
				animpanel.setValue(i);
				// savefinished is cleared on every pass and set again only from a completed save,
				// so the next file is plotted only after the previous frame was written.
				if(savefinished) toPlotNewData(i);
				savefinished = false;
				tosaveImageFileName = filelele+i+".jpg";
				if(plot3droot.plotfinished && plot3droot.hostit.plotfinished){
					img3d = new CanvasImageSaver3D(plot3droot.canvas3D, tosaveImageFileName);
					savefinished = img3d.savefinished;
				}
			}
			// This runs on the event thread, so the "wait..." text set before the loop is not
			// repainted until the method returns.
			aniokbt.setText("Apply");
		}else{
			int startfile = Integer.parseInt(animpanel.textField.getText());
			aniokbt.setText("wait...");
			toPlotNewData(startfile);
			aniokbt.setText("Apply");
		}
	}

	/**
	 * Every geometry whose file list is non-null moves to the same index and triggers a rebuild.
	 * Unlike animationControlPanel, all matches apply, so a grid list and a property list of one
	 * geometry advance together and addHostBG can run several times per call.
	 */
	private void toPlotNewData(int datafileVersion){
		if(plot3droot.hostit.grgeo != null && plot3droot.hostit.grgeo.gridDataFileNames != null){
			plot3droot.hostit.grgeo.updateGridData(datafileVersion);
            plot3droot.addHostBG();
		}
		if(plot3droot.hostit.grgeo != null && plot3droot.hostit.grgeo.infoParaDataFileNames != null){
			plot3droot.hostit.grgeo.updateInfoParaData(datafileVersion);
            plot3droot.addHostBG();
		}
		if(plot3droot.hostit.pfgeo != null && plot3droot.hostit.pfgeo.gridDataFileNames != null){
			plot3droot.hostit.pfgeo.updateGridData(datafileVersion);
            plot3droot.addHostBG();
		}
		if(plot3droot.hostit.pfgeo != null && plot3droot.hostit.pfgeo.phaseFieldDataFileNames != null){
			plot3droot.hostit.pfgeo.updatePhaseFieldData(datafileVersion);
            plot3droot.addHostBG();
		}
		if(plot3droot.hostit.mdgeo != null && plot3droot.hostit.mdgeo.gridDataFileNames != null){
			plot3droot.hostit.mdgeo.updateGridData(datafileVersion);
            plot3droot.addHostBG();
		}
		if(plot3droot.hostit.mdgeo != null && plot3droot.hostit.mdgeo.propDataFileNames != null){
			plot3droot.hostit.mdgeo.updateInfoParaData(datafileVersion);
            plot3droot.addHostBG();
		}
		if(plot3droot.hostit.mfgeo != null && plot3droot.hostit.mfgeo.gridDataFileNames != null){
			plot3droot.hostit.mfgeo.updateGridData(datafileVersion);
            plot3droot.addHostBG();
		}
		if(plot3droot.hostit.mfgeo != null && plot3droot.hostit.mfgeo.propDataFileNames != null){
			plot3droot.hostit.mfgeo.updateInfoParaData(datafileVersion);
            plot3droot.addHostBG();
		}
		if(plot3droot.hostit.lfgeo != null && plot3droot.hostit.lfgeo.gridDataFileNames != null){
			plot3droot.hostit.lfgeo.updateGridData(datafileVersion);
            plot3droot.addHostBG();
		}
		if(plot3droot.hostit.lfgeo != null && plot3droot.hostit.lfgeo.propDataFileNames != null){
			plot3droot.hostit.lfgeo.updateInfoParaData(datafileVersion);
            plot3droot.addHostBG();
		}
		if(plot3droot.hostit.flow3dgeo != null && plot3droot.hostit.flow3dgeo.gridDataFileNames != null){
			plot3droot.hostit.flow3dgeo.updateGridData(datafileVersion);
            plot3droot.addHostBG();
		}
		if(plot3droot.hostit.flow3dgeo != null && plot3droot.hostit.flow3dgeo.qDataFileNames != null){
			plot3droot.hostit.flow3dgeo.updateQData(datafileVersion);
            plot3droot.addHostBG();
		}
		if(plot3droot.hostit.parsizgeo != null && plot3droot.hostit.parsizgeo.psDataFileNames != null){
			plot3droot.hostit.parsizgeo.updatePtlSizeData(datafileVersion);
            plot3droot.addHostBG();
		}
		if(plot3droot.hostit.parbongeo != null && plot3droot.hostit.parbongeo.pbDataFileNames != null){
			plot3droot.hostit.parbongeo.updatePtlBondData(datafileVersion);
            plot3droot.addHostBG();
		}
		if(plot3droot.hostit.ptlpargeo != null && plot3droot.hostit.ptlpargeo.ptlParaFileNames != null){
			plot3droot.hostit.ptlpargeo.updatePtlParaData(datafileVersion);
            plot3droot.addHostBG();
		}
	}
}
