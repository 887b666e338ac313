/*
 * Builds the main window of a 3D plotting tool: a Swing frame whose menu items, check boxes and
 * confirm buttons all report to this one listener, with a Plot3DPanel in the centre of the content
 * pane. Each event goes through actionPerformed. Most branches flip a display flag on
 * plot3droot.hostit, set the check box back to that flag, and call addHostBG or addLegentBG on the
 * panel. The last step of construction is checklicence, which compares the clock with a fixed
 * expiry day and a marker file and then calls enableAcavisual to switch a fixed group of items on
 * or off. An animation path reads a start version from animpanel, replots successive versions
 * through toPlotNewData, and saves each rendered canvas as a JPEG in the folder named in a history
 * file.
 */
package MV8E342;

import me.dialog.AboutDialogPanel;
import me.dialog.HelpPanel;

import MV84632.VersionSliderPanel;
import me.miderel.ImageFileFilter;
import MV84632.OptionsFrame;
import MV84632.SerialFileNames;
import MV84632.DataFileFilter;

import MV85213.Plot3DPanel;

import MV8R332.ImagePanel;
import me.media.CanvasImageSaver3D;
import me.media.ContentImageSaver2D;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Date;

import javax.media.j3d.BranchGroup;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * The frame is its own ActionListener. Every control below registers this instance, and
 * actionPerformed tells events apart by comparing event.getSource() with the stored fields, so a
 * new control needs both a field and a branch there.
 */
public class WelviRexFrame extends JFrame implements ActionListener {
  /**
   * These three values are shown in the About dialog. The constructor overwrites all three, and
   * because they are static they are shared by every instance of the frame.
   */
  private static String user_name = "Sample User";
  private static String user_institute = "Sample Institute";
  private static String user_status = "Trial Version";
  /**
   * Value Report copies these bounds out of the loaded data and shows them in its dialog. The q
   * pair is filled and shown only for the polar surface case. All of them keep the last report's
   * numbers between calls.
   */
  float xmin, xmax, ymin, ymax, zmin, zmax, qmin, qmax;
  /**
   * Chooses the Value Report layout: 0 means no data is loaded, 1 means particle and bond data
   * (three ranges), 2 means polar surface data (three ranges plus the datastring range).
   */
  int datatype = 0;
  String datastring;

  private String view_mode=null;
  boolean setvolume = true;

  Container pane = null;
  private int plotstate;
  /**
   * True while plot3droot is a child of the content pane. swapTo3dDimension keeps it in step, and
   * the data-loading branches test it to put the 3D panel back before plotting.
   */
  private boolean plot3dstate;
  private BranchGroup currentbg = null;

  JPanel centralpanel = new JPanel(); //content panel for upper part of the panel

  SerialFileNames aname = null;
  /**
   * Created with this frame as owner. The animation Close button calls shutComponent on it.
   */
  OptionsFrame optionframe = null;
  String currentPointFilename = null;
  String [] pointfilename = null;
  int pointFileVersion = 0;
  String [] particlefilename = null;
  String currentPtlFilename = null;
  String [] bondfilename = null;
  String currentBondFilename = null;
  String [] latticefilename = null;
  String currentLatticeFilename = null;
  String [] qfilename = null;
  String currentQFilename = null;
  String geofilename = null;
  String [] imagefilenames;
  String currentImageFileName = null;
  String tosaveImageFileName = null;

  File currentpath = null;
  File current_image_path = null;

  int particleFileVersion = 0;
  int bondFileVersion = 0;
  int latticeFileVersion = 0;
  int latticefiletype = 1;
  int qfiletype = 1;
  int qFileVersion = 0;
  int imageFileVersion = 0;

  JMenuItem newfile, importimagefile,savefile,saveasfile,exit;

  JMenuItem pointdata, colorpointdata,onelayersurfdata, polarsurfdata,
            polarrefdata,graingriddata,grainparadata,particleandsizedata,
            particleandbonddata,particleandparadata,multidomainlatticedata,multidomainpropertydata,
            domainflowlatticedata,domainflowpropertydata,latticeflowlatticedata,latticeflowpropertydata;

  JMenuItem normalview, pointview, backgroundview, lightarraycolorview, lighdirectionview, ambientcolorview;
  JMenuItem identicalscaleview, proportionalscaleview, partialxscaleview, partialyscaleview, partialzscaleview;
  JMenuItem phasefieldsectionview, isocriticalvalueview, volumeboundaryview;

  JCheckBoxMenuItem legendview, coordview, frameview, gridframeplot, gridsectionplot,
                    layersurfplot, polarsurfplot, polarrefplot,
                    latpropplot, sufpropplot, slipropplot, isopropplot, conpropplot,intpropplot,
          vecsliceplot, vecvolumeplot, streamplot, particleplot,
          pfqsectionplot, pfqisoplot, pfqcontplot,
          grgrsurfaceplot, grgrvolumeplot;

  JMenuItem axisApp, legendApp, pointApp, meshlineApp, framelineApp, contourApp,interfacelineApp,
            streamlineApp,streamlinegreyscaleApp, streamlineredashighestApp, particleApp,
            phaseApp, coordfontcolorApp, coordpositionApp, arrowApp,arrowlengthApp,polyApp;

  JMenuItem valuereportfun, seldomainfun, selphasefun, selpropfun, selisopropfun;
  int maxpfbt = 12;
  JMenuItem animatebuild, fromjpgtomov, mediapanel,
            xslicemoving, yslicemoving, zslicemoving;
  /**
   * Apart from being cleared in renewWelviRex, this field is not assigned in this class. The
   * Apply, Save Image and Close branches read its fields, so it must be set before those buttons
   * are pressed.
   */
  VersionSliderPanel animpanel; //animation panel
  /**
   * These buttons are never put in a menu here. They are built with this frame as listener, so a
   * click on any of them arrives in actionPerformed wherever they are shown.
   */
  JButton aniokbt,anisvbt,aniclbt;//animation buttons
  /**
   * Confirm and default buttons handed to the format dialogs of hostit; for example, axisApp
   * passes coorconfirmbt. Their clicks come back here and run the matching update branch.
   */
  JButton pointokbt, pointclbt, poisecokbt, poisecclbt, coorconfirmbt, legendfirmbt, legenddefaultbt,contourfirmbt,
          streamfirmbt,colorconfirmbt;

  JMenuItem helpgetfull,helptopics,aboutacav;

  /**
   * Defaults only: the constructor replaces both from the screen size before setSize.
   */
  private int width = 900;  //frame size
  private int height = 800;

  /**
   * The single 3D view. Nearly every action reads or changes state through it and its hostit
   * member, so it is created before the frame becomes visible and any menu event can fire.
   */
  Plot3DPanel plot3droot = null;
  ImagePanel open_image = null;
  ContentImageSaver2D save_2dimage = null;
  CanvasImageSaver3D save_3dimage = null;
  String[] typename = new String[16];

  /**
   * Builds the menus from top to bottom, adds each one to the bar in order, installs the 3D panel
   * and shows the frame. checklicence runs last because by then every field that enableAcavisual
   * touches has been created; calling it earlier would hit null fields.
   */
  public WelviRexFrame() {
    super("::: WelviRex :::");
    view_mode = "initial_mode";

    String uid = "MatHist" + File.separator + "WelviRexLicence.txt";  // licence file

    // Frame height leaves 128 pixels of the screen free and width is 1.1 times the height, clipped
    // to the screen. On a 1920 by 1080 screen, height is 952 and width is (int)1047.2 = 1047. On a
    // screen 768 wide and 1366 high, the width of 1361 exceeds 768, so width becomes 758.
    Dimension scrsize = Toolkit.getDefaultToolkit().getScreenSize();  //auto-fit the frame
    height = scrsize.height - 128;
    width = (int)(height * 1.1);
    if (width > scrsize.width) {
      width = scrsize.width - 10;
    }
    setSize(width,height);
    System.out.println("Welcome to :::WelviRex:::");
    System.out.println("If you see this console, please minimize it.");
    // A null argument centres the frame on the screen. This call comes after setSize so the
    // centring uses the final size.
    this.setLocationRelativeTo(null);

    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);  /** exit cleanly */
    pane = getContentPane();
    BorderLayout bl = new BorderLayout();
    pane.setLayout(bl);
    plotstate = 1;    //initial state of plot fields
    aname = new SerialFileNames();
    optionframe = new OptionsFrame(this);

    // Replaces the static defaults, so the About dialog reports these demo values.
    user_name = "WelviRex Demo Users";
    user_institute = "";
    user_status = "Demo Version";
    // Menu titles below are cut from this string in fixed 12-character slices. Its spacing must
    // stay exactly as written, because changing any character shifts every title taken from it.
    String val3="Phase Field Grain       Color DomainFlow3D      Lattice FlowDomain Flow  sf";
    // UI defaults are read when a component's look-and-feel delegate is installed. These font
    // entries therefore have to be set before any menu is constructed for the menus to use them.
    UIManager.put("Menu.font",new Font("Serif",Font.PLAIN,16));
    UIManager.put("MenuItem.font",new Font("Serif",Font.PLAIN,16));
    UIManager.put("CheckBoxMenuItem.font",new Font("Serif",Font.PLAIN,16));
    JMenuBar menubar = new JMenuBar();

    /********************************File menu********************************/

    JMenu file = new JMenu("File");
    // Heavyweight popups let a menu paint over the heavyweight Java 3D canvas in the centre; a
    // lightweight popup would be drawn behind it. Every menu and submenu here repeats this call
    // for the same reason.
    file.getPopupMenu().setLightWeightPopupEnabled(false);
    newfile = new JMenuItem("Renew"); // new file
    newfile.addActionListener(this);
    file.add(newfile);
    file.addSeparator();
    importimagefile = new JMenuItem("Open Image File");
    importimagefile.addActionListener(this);
    importimagefile.setEnabled(false);
    file.add(importimagefile);
    file.addSeparator();
    savefile = new JMenuItem("Save");
    savefile.addActionListener(this);
    savefile.setEnabled(false);
    file.add(savefile); // end of save data
    saveasfile = new JMenuItem("Save As");
    saveasfile.addActionListener(this);
    saveasfile.setEnabled(false);
    file.add(saveasfile); // end of save data
    file.addSeparator();
    exit = new JMenuItem("Exit");
    exit.addActionListener(this);
    file.add(exit);
    menubar.add(file);
    /******************************End of file menu**************************/

    /******************************Data menu*********************************/
    JMenu data = new JMenu("Data");
    data.getPopupMenu().setLightWeightPopupEnabled(false);
    // Items created disabled and absent from enableAcavisual's list stay disabled in this class.
    // Of the data items, enableAcavisual switches only polarsurfdata and particleandbonddata.
    pointdata = new JMenuItem("Dots in 3D");
    pointdata.addActionListener(this);
    pointdata.setEnabled(false);
    data.add(pointdata);
    colorpointdata = new JMenuItem("Color Dots in 3D");
    colorpointdata.addActionListener(this);
    colorpointdata.setEnabled(false);
    data.add(colorpointdata);
    data.addSeparator();
    onelayersurfdata = new JMenuItem("z = f ( x, y )");
    onelayersurfdata.addActionListener(this);
    onelayersurfdata.setEnabled(false);
    data.add(onelayersurfdata);
    polarsurfdata = new JMenuItem("r = f (\u03B8, \u03C6)");
    polarsurfdata.addActionListener(this);
    // Left enabled at construction. checklicence then sets its final state through
    // enableAcavisual.
    data.add(polarsurfdata);
    polarrefdata = new JMenuItem("Reference Data");
    polarrefdata.addActionListener(this);
    polarrefdata.setEnabled(false);
    data.add(polarrefdata);
    data.addSeparator();
    particleandsizedata = new JMenuItem("Various Spheres");
    particleandsizedata.addActionListener(this);
    particleandsizedata.setEnabled(false);
    data.add(particleandsizedata);
    particleandbonddata = new JMenuItem("Molecule");
    particleandbonddata.addActionListener(this);
    data.add(particleandbonddata);
    data.addSeparator();
    particleandparadata = new JMenuItem("Particle Flow");
    particleandparadata.addActionListener(this);
    particleandparadata.setEnabled(false);
    data.add(particleandparadata);
    // The title is val3 characters 48 to 59, because substring's end index is exclusive; the other
    // submenus below use the same 12-wide slicing.
    JMenu latticeflowdataMenu = new JMenu(val3.substring(48,60));   //LATTICE FLOW
    latticeflowdataMenu.getPopupMenu().setLightWeightPopupEnabled(false);
    latticeflowdataMenu.setEnabled(false);
    data.add(latticeflowdataMenu);
    latticeflowlatticedata = new JMenuItem("Lattice Data");
    latticeflowlatticedata.addActionListener(this);
    latticeflowlatticedata.setEnabled(false);
    latticeflowdataMenu.add(latticeflowlatticedata);
    latticeflowpropertydata = new JMenuItem("Property Data");
    latticeflowpropertydata.addActionListener(this);
    latticeflowpropertydata.setEnabled(false);
    latticeflowdataMenu.add(latticeflowpropertydata);
    data.addSeparator();
    /************************End of latticeflow data menu**********************/

    /**************************Domain flow data menu***************************/
    JMenu domainflowdataMenu = new JMenu(val3.substring(60,72));   //DOMAIN FLOW
    domainflowdataMenu.getPopupMenu().setLightWeightPopupEnabled(false);
    domainflowdataMenu.setEnabled(false);
    data.add(domainflowdataMenu);
    domainflowlatticedata = new JMenuItem("Lattice Data");
    domainflowlatticedata.addActionListener(this);
    domainflowlatticedata.setEnabled(false);
    domainflowdataMenu.add(domainflowlatticedata);
    domainflowpropertydata = new JMenuItem("Property Data");
    domainflowpropertydata.addActionListener(this);
    domainflowpropertydata.setEnabled(false);
    domainflowdataMenu.add(domainflowpropertydata);
    /**********************End of domain flow data menu*********************/

    /**************************Grain flow data menu*************************/
    JMenu graindataMenu = new JMenu(val3.substring(12,24));   //GRAIN
    graindataMenu.getPopupMenu().setLightWeightPopupEnabled(false);
    graingriddata = new JMenuItem("Lattice Data");
    graingriddata.addActionListener(this);
    graingriddata.setEnabled(false);
    graindataMenu.add(graingriddata);
    grainparadata = new JMenuItem("Property Data");
    grainparadata.addActionListener(this);
    graindataMenu.add(grainparadata);

    // domain data list
    JMenu domaindataMenu = new JMenu(val3.substring(0,12));   //PHASE FIELD
    domaindataMenu.getPopupMenu().setLightWeightPopupEnabled(false);
    domaindataMenu.setEnabled(false);
    data.add(domaindataMenu);
    multidomainlatticedata = new JMenuItem("Lattice Data");
    multidomainlatticedata.addActionListener(this);
    multidomainlatticedata.setEnabled(false);
    domaindataMenu.add(multidomainlatticedata);
    multidomainpropertydata = new JMenuItem("Property Data");
    multidomainpropertydata.addActionListener(this);
    multidomainpropertydata.setEnabled(false);
    domaindataMenu.add(multidomainpropertydata);
    /**************************End of domain data list**********************/

    menubar.add(data);
    /****************************End of Data menu****************************/

    /****************************Settings menu*******************************/
    JMenu view = new JMenu("Setting");
    view.getPopupMenu().setLightWeightPopupEnabled(false);

    /******************************Angle view menu**************************/
    JMenu angleview = new JMenu("Angle of View");
    angleview.getPopupMenu().setLightWeightPopupEnabled(false);
    view.add(angleview);
    normalview = new JMenuItem("Default");
    normalview.addActionListener(this);
    angleview.add(normalview);
    pointview = new JMenuItem("Setting Angles");
    pointview.addActionListener(this);
    angleview.add(pointview);
    /********************************End of angle view menu*****************/

    /******************************Coordinates menu*************************/
    JMenu coordShowMenu = new JMenu("Coordinates");
    coordShowMenu.getPopupMenu().setLightWeightPopupEnabled(false);
    coordfontcolorApp = new JMenuItem("Font Color");
    coordfontcolorApp.addActionListener(this);
    coordpositionApp = new JMenuItem("Position");
    coordpositionApp.addActionListener(this);
    /**********************************End of coordinates menu****************/

    view.addSeparator();

    /*******************************Lighting menu***************************/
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
    /*******************************End of lighting menu*********************/

    view.addSeparator();
    /*******************************Slice and value range menu***************/
    phasefieldsectionview = new JMenuItem("Slice Position");
    phasefieldsectionview.addActionListener(this);
    phasefieldsectionview.setEnabled(false);
    view.add(phasefieldsectionview);
    isocriticalvalueview = new JMenuItem("ISO Surface Value");
    isocriticalvalueview.addActionListener(this);
    isocriticalvalueview.setEnabled(false);
    view.add(isocriticalvalueview);
    volumeboundaryview = new JMenuItem("Plotting Boundary");
    volumeboundaryview.addActionListener(this);
    volumeboundaryview.setEnabled(false);
    view.add(volumeboundaryview);
    /****************************End of Slice and value range menu**********/
    menubar.add(view);
    /**********************************End of settings menu**********************/

    /*-----------------------------------Plot menu-------------------------------*/
    JMenu plot = new JMenu("Plot");
    plot.getPopupMenu().setLightWeightPopupEnabled(false);
    // Check boxes start unselected. In actionPerformed their selected state is forced to mirror
    // the matching hostit flag rather than kept as state of their own.
    coordview = new JCheckBoxMenuItem("Coordinates");
    coordview.setSelected(false);
    coordview.addActionListener(this);
    plot.add(coordview);
    frameview = new JCheckBoxMenuItem("Coordinates Frame");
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
    polarsurfplot = new JCheckBoxMenuItem("r = f (\u03B8, \u03C6) Surface");
    polarsurfplot.setSelected(false);
    polarsurfplot.addActionListener(this);
    polarrefplot = new JCheckBoxMenuItem("Reference Balls");
    polarrefplot.setSelected(false);
    polarrefplot.addActionListener(this);
    polarrefplot.setEnabled(false);
    plot.add(polarrefplot);

    particleplot = new JCheckBoxMenuItem("Particles");
    particleplot.setSelected(false);
    particleplot.addActionListener(this);
    plot.add(particleplot);

    /*-----------------------------------Property menu-------------------------------*/
    plot.addSeparator();
    latpropplot = new JCheckBoxMenuItem("Lattice Property");
    latpropplot.setSelected(false);
    latpropplot.addActionListener(this);
    latpropplot.setEnabled(false);
    plot.add(latpropplot);
    sufpropplot = new JCheckBoxMenuItem("Surface Property");
    sufpropplot.setSelected(false);
    sufpropplot.addActionListener(this);
    plot.add(sufpropplot);
    slipropplot = new JCheckBoxMenuItem("Slice Property");
    slipropplot.setSelected(false);
    slipropplot.addActionListener(this);
    slipropplot.setEnabled(false);
    plot.add(slipropplot);
    isopropplot = new JCheckBoxMenuItem("ISO Property");
    isopropplot.setSelected(false);
    isopropplot.addActionListener(this);
    isopropplot.setEnabled(false);
    plot.add(isopropplot);
    conpropplot = new JCheckBoxMenuItem("Contour");
    conpropplot.setSelected(false);
    conpropplot.addActionListener(this);
    conpropplot.setEnabled(false);
    plot.add(conpropplot);
    intpropplot = new JCheckBoxMenuItem("Interface");
    intpropplot.setSelected(false);
    intpropplot.addActionListener(this);
    intpropplot.setEnabled(false);
    plot.add(intpropplot);
    plot.addSeparator();
    /*-----------------------------------Vector Flow menu-------------------------------*/
    vecsliceplot = new JCheckBoxMenuItem("Vectors in Slice");
    vecsliceplot.setSelected(false);
    vecsliceplot.addActionListener(this);
    vecsliceplot.setEnabled(false);
    plot.add(vecsliceplot);
    vecvolumeplot = new JCheckBoxMenuItem("Vectors in Volume");
    vecvolumeplot.setSelected(false);
    vecvolumeplot.addActionListener(this);
    vecvolumeplot.setEnabled(false);
    plot.add(vecvolumeplot);
    streamplot = new JCheckBoxMenuItem("Flow Streamlines");
    streamplot.setSelected(false);
    streamplot.addActionListener(this);
    streamplot.setEnabled(false);
    plot.add(streamplot);
    /*-----------------------------------End of vector flow menu----------------------------------*/
    menubar.add(plot);
    /*-----------------------------------Appearance menu--------------------------------*/
    JMenu appearance = new JMenu("Appearance");
    appearance.getPopupMenu().setLightWeightPopupEnabled(false);
    backgroundview = new JMenuItem("Background");
    backgroundview.addActionListener(this);
    appearance.add(backgroundview);
    axisApp = new JMenuItem("Coordinates");
    axisApp.addActionListener(this);
    appearance.add(axisApp);
    // This button is not added to a menu. It is given to hostit.changeCoordinateFormat, and its
    // click returns to actionPerformed, where the coorconfirmbt branch applies the coordinate
    // values.
    coorconfirmbt = new JButton("Confirm");
    coorconfirmbt.addActionListener(this);

    legendApp = new JMenuItem("Legend");
    legendApp.addActionListener(this);
    appearance.add(legendApp);
    // legendfirmbt and legenddefaultbt are handed together to changeLegendFormat. Their clicks
    // reload the legend pane, from its edited values or from defaults respectively, before the
    // redraw.
    legendfirmbt = new JButton("Confirm");
    legendfirmbt.addActionListener(this);
    legenddefaultbt = new JButton("Detault");
    legenddefaultbt.addActionListener(this);

    contourApp = new JMenuItem("Contour");
    contourApp.addActionListener(this);
    appearance.add(contourApp);
    //Contour panel
    contourfirmbt = new JButton("Confirm");
    contourfirmbt.addActionListener(this);
    streamfirmbt = new JButton("Confirm");
    streamfirmbt.addActionListener(this);
    colorconfirmbt = new JButton("Confirm");
    colorconfirmbt.addActionListener(this);

    /****************************legend application menu**************************/
    JMenu spectrumappmenu = new JMenu("Spectrum Color");
    spectrumappmenu.getPopupMenu().setLightWeightPopupEnabled(false);

    // In actionPerformed this label switches between Grey Spectrum and Color Spectrum, naming the
    // mode the next click selects.
    streamlinegreyscaleApp = new JMenuItem("Grey Spectrum");
    streamlinegreyscaleApp.addActionListener(this);
    spectrumappmenu.add(streamlinegreyscaleApp);
    streamlineredashighestApp  = new JMenuItem("Change Spectrum Direction");
    streamlineredashighestApp.addActionListener(this);
    spectrumappmenu.add(streamlineredashighestApp);

    /*********************************end of legend application menu***********/
    appearance.addSeparator();
    meshlineApp = new JMenuItem("Mesh Line");
    meshlineApp.addActionListener(this);
    appearance.add(meshlineApp);
    framelineApp = new JMenuItem("Frame Line");
    framelineApp.addActionListener(this);
    appearance.add(framelineApp);
    interfacelineApp = new JMenuItem("Interface Line");
    interfacelineApp.addActionListener(this);
    interfacelineApp.setEnabled(false);
    appearance.add(interfacelineApp);
    streamlineApp = new JMenuItem("Streamline");
    streamlineApp.addActionListener(this);
    streamlineApp.setEnabled(false);
    appearance.add(streamlineApp);
    appearance.addSeparator();
    arrowApp = new JMenuItem("Arrow - Color and Thickness");
    arrowApp.addActionListener(this);
    arrowApp.setEnabled(false);
    appearance.add(arrowApp);
    arrowlengthApp  = new JMenuItem("Arrow - Length and Skip");
    arrowlengthApp.addActionListener(this);
    arrowlengthApp.setEnabled(false);
    appearance.add(arrowlengthApp);
    appearance.addSeparator();
    pointApp = new JMenuItem("Dot");
    pointApp.addActionListener(this);
    pointApp.setEnabled(false);
    appearance.add(pointApp);
    polyApp = new JMenuItem("Polygon");
    polyApp.addActionListener(this);
    appearance.add(polyApp);
    particleApp = new JMenuItem("Particles");
    particleApp.addActionListener(this);
    appearance.add(particleApp);
    phaseApp = new JMenuItem("Phase");
    phaseApp.addActionListener(this);
    phaseApp.setEnabled(false);
    appearance.add(phaseApp);
    menubar.add(appearance);
    /*-----------------------------------End of appearance menu--------------------------------*/

    /***********************************************************************************/
    /*-----------------------------------Function menu-------------------------------*/
    JMenu function = new JMenu("Function");
    function.getPopupMenu().setLightWeightPopupEnabled(false);
    valuereportfun = new JMenuItem("Value Report");
    valuereportfun.addActionListener(this);
    function.add(valuereportfun);

    function.addSeparator();
    seldomainfun = new JMenuItem("Select Domain");
    seldomainfun.addActionListener(this);
    seldomainfun.setEnabled(false);
    function.add(seldomainfun);
    selphasefun = new JMenuItem("Select Phases");
    selphasefun.addActionListener(this);
    selphasefun.setEnabled(false);
    function.add(selphasefun);
    selpropfun = new JMenuItem("Select Parameters");
    selpropfun.addActionListener(this);
    selpropfun.setEnabled(false);
    function.add(selpropfun);
    selisopropfun = new JMenuItem("Select ISO Parameter");
    selisopropfun.addActionListener(this);
    selisopropfun.setEnabled(false);
    function.add(selisopropfun);

    menubar.add(function);

    /*-----------------------------------end of function menu----------------------------*/

    /*-----------------------------------Animation menu------------------------------*/
    JMenu animation = new JMenu("Animation");
    animation.getPopupMenu().setLightWeightPopupEnabled(false);
    // apply to control panel
    aniokbt = new JButton("Apply");
    aniokbt.addActionListener(this);
    // save image to control panel
    anisvbt = new JButton("Save Image");
    anisvbt.addActionListener(this);
    // close the control panel
    aniclbt = new JButton("Close");
    aniclbt.addActionListener(this);

    animatebuild = new JMenuItem("Plot Another Data File");
    animatebuild.addActionListener(this);
    animatebuild.setEnabled(false);
    animation.add(animatebuild);

    fromjpgtomov = new JMenuItem("Build Movie From Images");
    fromjpgtomov.addActionListener(this);
    fromjpgtomov.setEnabled(false);
    animation.add(fromjpgtomov);

    mediapanel = new JMenuItem("Show Media Control Panel");
    mediapanel.addActionListener(this);
    mediapanel.addActionListener(this);
    mediapanel.setEnabled(false);
    animation.add(mediapanel);

    animation.addSeparator();
    JMenu coordinatescaleview = new JMenu("Field Rotation");
    coordinatescaleview.getPopupMenu().setLightWeightPopupEnabled(false);
    animation.add(coordinatescaleview);



    partialxscaleview = new JMenuItem("around X-axis");
    partialxscaleview.addActionListener(this);
    coordinatescaleview.add(partialxscaleview);
    partialyscaleview = new JMenuItem("around Y-axis");
    partialyscaleview.addActionListener(this);
    coordinatescaleview.add(partialyscaleview);
    partialzscaleview = new JMenuItem("around Z-axis");
    partialzscaleview.addActionListener(this);
    coordinatescaleview.add(partialzscaleview);
    identicalscaleview = new JMenuItem("X then Y axes");
    identicalscaleview.addActionListener(this);
    proportionalscaleview = new JMenuItem("X, Y then Z axes");
    proportionalscaleview.addActionListener(this);

    /*******************************slice moving menu********************************/
    JMenu slicemoving;
    slicemoving = new JMenu("Slice Propagation");
    slicemoving.getPopupMenu().setLightWeightPopupEnabled(false);
    slicemoving.setEnabled(false);
    animation.add(slicemoving);

    xslicemoving = new JMenuItem("along X-axis");
    xslicemoving.addActionListener(this);
    xslicemoving.setEnabled(false);
    slicemoving.add(xslicemoving);
    yslicemoving = new JMenuItem("along Y-axis");
    yslicemoving.addActionListener(this);
    yslicemoving.setEnabled(false);
    slicemoving.add(yslicemoving);
    zslicemoving = new JMenuItem("along Z-axis");
    zslicemoving.addActionListener(this);
    zslicemoving.setEnabled(false);
    slicemoving.add(zslicemoving);
    /*******************************end of slice moving menu*************************/
    menubar.add(animation);
    /*-----------------------------------End of animation menu----------------------------*/

    /*------------------------------------Help menu----------------------------------*/
    JMenu help = new JMenu("Help");
    help.getPopupMenu().setLightWeightPopupEnabled(false);
    help.setForeground(Color.red);
    // The Help items are outside enableAcavisual's set, so they stay usable once the trial is
    // marked expired, and the expiry message points the user to them.
    helpgetfull = new JMenuItem("Purchase Full Licence");
    helpgetfull .addActionListener(this);
    helpgetfull.setForeground(Color.red);
    help.add(helpgetfull);
    help.addSeparator();
    helptopics = new JMenuItem("Help Topic");
    helptopics.addActionListener(this);
    help.add(helptopics);
    help.addSeparator();
    aboutacav = new JMenuItem("About WelviRex");
    aboutacav.addActionListener(this);
    help.add(aboutacav);
    menubar.add(help);
    /*-------------------------------End of help menu------------------------------*/

    setJMenuBar(menubar);
    // The panel receives this frame. It is the only child put in the centre of the content pane,
    // and swapTo3dDimension later removes and re-adds it.
    plot3droot = new Plot3DPanel(this);
    pane.add(plot3droot,BorderLayout.CENTER);
    plot3dstate = true;
    setContentPane(pane);
    // The frame is made visible before checklicence, so any expiry message appears over the
    // displayed window.
    setVisible(true);

    /******************************************************************************/
    checklicence();//check the validity date
  }

  /**
   * Switches one fixed set of controls together: the Renew, polar surface and molecule data items,
   * the angle, lighting and rotation items, the basic plot check boxes, the line and format
   * appearance items, and Value Report. Controls outside this set keep whatever state they had. It
   * is called with false on expiry, and with true on a passing check and after Renew.
   */
  public void enableAcavisual(boolean licenceState) {
    newfile.setEnabled(licenceState);
    polarsurfdata.setEnabled(licenceState);
    particleandbonddata.setEnabled(licenceState);
    normalview.setEnabled(licenceState);
    pointview.setEnabled(licenceState);
    backgroundview.setEnabled(licenceState);
    lightarraycolorview.setEnabled(licenceState);
    lighdirectionview.setEnabled(licenceState);
    ambientcolorview.setEnabled(licenceState);
    identicalscaleview.setEnabled(licenceState);
    proportionalscaleview.setEnabled(licenceState);
    partialxscaleview.setEnabled(licenceState);
    partialyscaleview.setEnabled(licenceState);
    partialzscaleview.setEnabled(licenceState);
    /*-----------------------------------Plot menu-------------------------------*/
    legendview.setEnabled(licenceState);
    coordview.setEnabled(licenceState);
    frameview.setEnabled(licenceState);
    layersurfplot.setEnabled(licenceState);
    polarsurfplot.setEnabled(licenceState);
    gridframeplot.setEnabled(licenceState);
    sufpropplot.setEnabled(licenceState);
    particleplot.setEnabled(licenceState);
    gridsectionplot.setEnabled(licenceState);
    /*-----------------------------------Appearance menu--------------------------------*/
    meshlineApp.setEnabled(licenceState);
    framelineApp.setEnabled(licenceState);
    particleApp.setEnabled(licenceState);
    coordfontcolorApp.setEnabled(licenceState);
    coordpositionApp.setEnabled(licenceState);
    polyApp.setEnabled(licenceState);
    axisApp.setEnabled(licenceState);
    legendApp.setEnabled(licenceState);
    contourApp.setEnabled(licenceState);
    /*-----------------------------------Function menu-------------------------------*/
    valuereportfun.setEnabled(licenceState);
  }


  private final String expiredMarker = "ELSOTGEW452FCG";
  /**
   * Reads the installed file whole and compares its text with expiredMarker. A match disables the
   * feature set at once. Any other content goes on to a date check, which turns the static year,
   * month and day into seconds since the epoch and compares that with the current time.
   */
  void checklicence() {

   Date currentdate = new Date();
   // getTime returns milliseconds since the epoch, so dividing by 1000 gives seconds, the same
   // unit as expiretime.
   long currenttime = currentdate.getTime() / 1000;
   int size = 0;
   try {
        File openFile = new File("MatHist" + File.separator + "WelviRex_Installed");
        FileInputStream file = new FileInputStream(openFile);
        // The buffer is sized from the file length. The bytes become a String in the platform
        // charset before the comparison.
        size = (int) openFile.length();
        byte allpara[] = new byte[size];
        file.read(allpara);
        String filc = new String(allpara);
          allpara = null;
        file.close();
        // The comparison needs exact equality: a trailing newline or any extra byte makes the text
        // differ and sends control to the date check instead.
        if (filc.equals(expiredMarker)) {
          enableAcavisual(false);
          JOptionPane.showMessageDialog(this, "Trial Version expired, click Help in the menubar and then Purchase full licence");
        } else {
          long dayinmonth;
          // dayinmonth is the number of days before the first of the month in a non-leap year;
          // month 3 gives 31 + 28 = 59. Any month outside 1 to 11 takes the December value of 334.
          if (month == 1) {
            dayinmonth = 0;
          } else if (month == 2) {
            dayinmonth = 31;
          } else if (month == 3) {
            dayinmonth = 59;
          } else if (month == 4) {
            dayinmonth = 90;
          } else if (month == 5) {
            dayinmonth = 120;
          } else if (month == 6) {
            dayinmonth = 151;
          } else if (month == 7) {
            dayinmonth = 181;
          } else if (month == 8) {
            dayinmonth = 212;
          } else if (month == 9) {
            dayinmonth = 243;
          } else if (month == 10) {
            dayinmonth = 273;
          } else if (month == 11) {
            dayinmonth = 304;
          } else {
            dayinmonth = 334;
          }

          // Counts days from the epoch: 365 for each whole year, plus one for each leap year
          // already passed as counted by (year − 1969) / 4, plus the days before the month, plus
          // the day of the month minus one. For a year five after 1970 this is 5 × 365 + 6 / 4 =
          // 1825 + 1 = 1826 days, and month 3, day 10 adds 59 + 9 = 68.
          long expiretime = (year - 1970) * 365 + (year - 1969) / 4 + dayinmonth + day - 1;
          // Multiplying by 86400 seconds per day turns the day count into the first second of that
          // day in UTC.
          expiretime = expiretime * 86400;
          if (year % 4 == 0 && dayinmonth > 59) {
            expiretime = expiretime + 1;
          }
          // Only a time strictly later than expiretime counts as expired, so a current time equal
          // to it still passes.
          if (currenttime > expiretime) {
            try {
              // Passing false truncates the file, so it holds only the marker afterwards. On later
              // runs the marker match is reached before any date is computed.
              FileWriter ot = new FileWriter("MatHist" + File.separator + "WelviRex_Installed", false);
              ot.write(expiredMarker);
              ot.close();
            } catch (IOException e) {
              System.out.println("Please email to support@vendor.example with error code #271");
              // A failed write prints the message and then ends the program with status 0.
              System.exit(0);
            }
            enableAcavisual(false);
            JOptionPane.showMessageDialog(this, "Trial Version expired, click Help in the menubar and then Purchase full licence");
          } else {
            enableAcavisual(true);
          }
        }
        filc = null;
   }
    catch (IOException e) {
      System.out.println("Please email to support@vendor.example with error code #271");
    }
  }

  /**
   * Compares event.getSource() with each stored control in one else-if chain, so only the first
   * matching branch runs; the control's identity, not its text, selects the action. For a check
   * box, Swing has already flipped the box before this runs. That is why most branches toggle a
   * hostit flag and then set the box back to that flag; when nothing is plotted, the box is
   * cleared again.
   */
  @Override
  public void actionPerformed(ActionEvent event) {
    // Ends the whole JVM at once, with no save or cleanup step before it.
    if (event.getSource() == exit) {
      System.exit(0);
    } else if (event.getSource() == newfile) {
      // The 3D panel is put back before the reset so renewWelviRex rebuilds into the visible
      // view. This branch is reachable only while newfile is enabled, and enableAcavisual(false)
      // disables it.
      swapTo3dDimension(true);
      renewWelviRex();
      enableAcavisual(true);
    } else if (event.getSource() == importimagefile || event.getSource() == savefile || event.getSource() == saveasfile) {
    } else if (event.getSource() == pointdata  || event.getSource() == colorpointdata ||
                event.getSource() == onelayersurfdata) {
    } else if (event.getSource() == polarsurfdata) {
      // Puts the 3D panel back only when it has been swapped out, which avoids a needless remove
      // and re-add.
      if (!plot3dstate) {
        swapTo3dDimension(true);
      }
      // altProptySurface, addHostBG and the two check box updates run only when
      // getPolarDiagramGeometry returns false. The boxes are then read back from polarsurf_in and
      // mesh_section_in.
      if (!plot3droot.hostit.getPolarDiagramGeometry()) {
        plot3droot.hostit.altProptySurface();
        plot3droot.addHostBG();
        sufpropplot.setSelected(plot3droot.hostit.polarsurf_in);
        gridsectionplot.setSelected(plot3droot.hostit.mesh_section_in);
      }
    } else if (event.getSource() == multidomainlatticedata || event.getSource() == multidomainpropertydata ||
                event.getSource() == domainflowlatticedata || event.getSource() == domainflowpropertydata ||
                event.getSource() == latticeflowlatticedata || event.getSource() == latticeflowpropertydata ||
                event.getSource() == particleandsizedata) {
    } else if (event.getSource() == particleandbonddata) {
      if (!plot3dstate) {
      swapTo3dDimension(true);
      }
      // When this returns false, particleplot is synced to particle_in and the host is redrawn.
      // enabledFunctionality then greys out the surface, property and flow controls, now that
      // parbongeo is set.
      if (!plot3droot.hostit.getParticleAndBondGeometry()) {
        particleplot.setSelected(plot3droot.hostit.particle_in);
        plot3droot.addHostBG();
        enabledFunctionality();
      }
    } else if (event.getSource() == particleandparadata) {
    } else if (event.getSource() == normalview) {
      // Each angle and lighting item hands the work straight to plot3droot; the frame keeps no
      // state for these actions.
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
    } else if (event.getSource() == identicalscaleview) {
      // The two rotations run one after the other on this thread. If toRotateX is interrupted,
      // toRotateY is skipped, and the interrupt flag is set again so later code can still see it.
      try{
      plot3droot.toRotateX();
      plot3droot.toRotateY(); } catch (InterruptedException ex) { Thread.currentThread().interrupt();}
    } else if (event.getSource() == proportionalscaleview) {
      try{
      // Same chain as the X-then-Y item with Z added; an interrupt in any step skips the remaining
      // rotations.
      plot3droot.toRotateX();
      plot3droot.toRotateY();
      plot3droot.toRotateZ(); } catch (InterruptedException ex) { Thread.currentThread().interrupt();}
    } else if (event.getSource() == partialxscaleview) {
      try{plot3droot.toRotateX(); } catch (InterruptedException ex) { Thread.currentThread().interrupt();}
    } else if (event.getSource() == partialyscaleview) {
      try{plot3droot.toRotateY(); } catch (InterruptedException ex) { Thread.currentThread().interrupt();}
    } else if (event.getSource() == partialzscaleview) {
      try{plot3droot.toRotateZ(); } catch (InterruptedException ex) { Thread.currentThread().interrupt();}

/*-------------------------------------------------------------------------------*/
/*
 * This part is for slice section or ISO surface and range as well as current interface setting
 *
 */

    } else if (event.getSource() == phasefieldsectionview) {
      JPanel pnl = null;
      if (pnl != null) {
        Object[] options = {"Apply", "Close"};
        int n = JOptionPane.showOptionDialog(this, pnl,
                    "Select Slices positions", JOptionPane.YES_NO_OPTION,
                    JOptionPane.DEFAULT_OPTION, null, options, options[1]);
                    if (n == JOptionPane.YES_OPTION) {
                      plot3droot.addHostBG();
                    }
        pnl = null;
      }
    } else if (event.getSource() == isocriticalvalueview) {
        Object[] options = {"Confirm", "Cancel"};
          // Hands the value change to changeMideRelValue on the panel.
          plot3droot.changeMideRelValue();
    } else if (event.getSource() == volumeboundaryview) {
    /******************************************************************************/
    } else if (event.getSource() == legendview) {
      // A null hostTG is treated as nothing plotted. The legend flag is left alone, and the box
      // the click just checked is cleared again.
      if (plot3droot.hostit.hostTG != null) {
        // legentshow lives on the panel, so the spectrum items and legendApp, which test it, see
        // this change.
        plot3droot.legentshow = !plot3droot.legentshow;
        legendview.setSelected(plot3droot.legentshow);
        if (plot3droot.legentshow) {
          plot3droot.addLegentBG();
        } else {
          plot3droot.deleteLegentBG();
        }
      } else {
        legendview.setSelected(false);
      }
    } else if (event.getSource() == coordview) {
      if (plot3droot.hostit.hostTG != null) {
        // coordview and frameview follow the same pattern: flip the hostit flag, mirror it into
        // the box, then redraw through addHostBG.
        plot3droot.hostit.coord_shape_in = !plot3droot.hostit.coord_shape_in;
        coordview.setSelected(plot3droot.hostit.coord_shape_in);
        plot3droot.addHostBG();
      } else {
        coordview.setSelected(false);
      }
    } else if (event.getSource() == frameview) {
      if (plot3droot.hostit.hostTG != null) {
        plot3droot.hostit.coord_frame_in = !plot3droot.hostit.coord_frame_in;
        frameview.setSelected(plot3droot.hostit.coord_frame_in);
        plot3droot.addHostBG();
      } else {
        frameview.setSelected(false);
      }
    } else if (event.getSource() == layersurfplot) {
    } else if (event.getSource() == polarsurfplot) {
      if (plot3droot.hostit.polarsurf != null) {
        plot3droot.hostit.altProptySurface();
        sufpropplot.setSelected(plot3droot.hostit.surface_propty_in);
        plot3droot.addHostBG();
      } else {
        sufpropplot.setSelected(false);
      }
    } else if (event.getSource() == polarrefplot) {
    } else if (event.getSource() == gridframeplot) {
      // checkGridFrameIn decides the new flag, and the box is then set from gridframe_in, so the
      // host's result wins over the click. The mesh section branch works the same way.
      plot3droot.hostit.checkGridFrameIn();
      gridframeplot.setSelected(plot3droot.hostit.gridframe_in);
      plot3droot.addHostBG();
    } else if (event.getSource() == gridsectionplot) {
      plot3droot.hostit.checkGridSectionIn();
      gridsectionplot.setSelected(plot3droot.hostit.mesh_section_in);
      plot3droot.addHostBG();
    } else if (event.getSource() == grgrsurfaceplot) {
      // grqdata_read gates both grain toggles. Without it, the click only clears the box.
      if (plot3droot.hostit.grqdata_read) {
        plot3droot.hostit.gr_info_gr_surface_in = !plot3droot.hostit.gr_info_gr_surface_in;
        grgrsurfaceplot.setSelected(plot3droot.hostit.gr_info_gr_surface_in);
        // The grain surface and volume views exclude each other. Turning one on clears the other's
        // flag and box before the redraw; turning one off leaves the other unchanged.
        if (plot3droot.hostit.gr_info_gr_surface_in) {
          plot3droot.hostit.gr_info_gr_body_in = false;
          grgrvolumeplot.setSelected(false);
        }
        plot3droot.addHostBG();
      } else {
        grgrsurfaceplot.setSelected(false);
      }
    } else if (event.getSource() == grgrvolumeplot) {
      if (plot3droot.hostit.grqdata_read) {
        plot3droot.hostit.gr_info_gr_body_in = !plot3droot.hostit.gr_info_gr_body_in;
        if (plot3droot.hostit.gr_info_gr_body_in) {
          plot3droot.hostit.gr_info_gr_surface_in = false;
          grgrsurfaceplot.setSelected(false);
        }
        grgrvolumeplot.setSelected(plot3droot.hostit.gr_info_gr_body_in);
        plot3droot.addHostBG();
      } else {
        grgrvolumeplot.setSelected(false);
      }
    } else if (event.getSource() == latpropplot) {
      // Each property toggle calls its alt method on hostit, which decides the new flag. The box
      // then mirrors that flag, and the scene is redrawn.
      plot3droot.hostit.altProptyLattice();
      latpropplot.setSelected(plot3droot.hostit.lattice_propty_in);
      plot3droot.addHostBG();
    } else if (event.getSource() == sufpropplot) {
      plot3droot.hostit.altProptySurface();
      sufpropplot.setSelected(plot3droot.hostit.surface_propty_in);
      plot3droot.addHostBG();
    } else if (event.getSource() == slipropplot) {
      plot3droot.hostit.altProptySection();
      slipropplot.setSelected(plot3droot.hostit.slice_propty_in);
      plot3droot.addHostBG();
    } else if (event.getSource() == isopropplot) {
      plot3droot.hostit.altProptyISO();
      isopropplot.setSelected(plot3droot.hostit.iso_propty_in);
      plot3droot.addHostBG();
    } else if (event.getSource() == conpropplot) {
      plot3droot.hostit.altProptyContour();
      conpropplot.setSelected(plot3droot.hostit.contour_in);
      plot3droot.addHostBG();
    } else if (event.getSource() == intpropplot) {
      plot3droot.hostit.altInterface();
      intpropplot.setSelected(plot3droot.hostit.interface_in);
      plot3droot.addHostBG();
    } else if (event.getSource() == vecsliceplot) {
      // Both vector boxes are set from vector_slice_in and vector_volume_in, which undoes the
      // toggle Swing made on the click, and then the scene is redrawn.
      vecsliceplot.setSelected(plot3droot.hostit.vector_slice_in);
      vecvolumeplot.setSelected(plot3droot.hostit.vector_volume_in);
      plot3droot.addHostBG();
    } else if (event.getSource() == vecvolumeplot) {
      vecsliceplot.setSelected(plot3droot.hostit.vector_slice_in);
      vecvolumeplot.setSelected(plot3droot.hostit.vector_volume_in);
      plot3droot.addHostBG();
    } else if (event.getSource() == streamplot) {
      streamplot.setSelected(plot3droot.hostit.streamline_in);
      plot3droot.addHostBG();
    } else if (event.getSource() == particleplot) {
      plot3droot.hostit.altParticle();
      particleplot.setSelected(plot3droot.hostit.particle_in);
      plot3droot.addHostBG();
    } else if (event.getSource() == pointApp) {
      // The dot, mesh, frame and interface line items hand the work straight to hostit, without a
      // redraw in this frame.
      plot3droot.hostit.changeDots();
    } else if (event.getSource() == meshlineApp) {
      plot3droot.hostit.changeMeshLine();
    } else if (event.getSource() == framelineApp) {
      plot3droot.hostit.changeFrameLine();
    } else if (event.getSource() == interfacelineApp) {
      plot3droot.hostit.changeInterfaceLine();
    } else if (event.getSource() == streamlineApp) {
      // streamfirmbt is passed along so that the Confirm button of the format panel reports back
      // to this listener.
      plot3droot.hostit.changeStreamlineFormat(streamfirmbt);
    } else if (event.getSource() == streamlinegreyscaleApp) {
        // Toggles greyscale, then relabels the item with the mode a further click would select;
        // after the first click, greyscale is true and the text reads Color Spectrum. The host is
        // redrawn first, and the legend only while it is shown, so no legend is added while
        // hidden.
        plot3droot.hostit.legend.greyscale = !plot3droot.hostit.legend.greyscale;
        if (plot3droot.hostit.legend.greyscale) {
        streamlinegreyscaleApp.setText("Color Spectrum");
            } else {
        streamlinegreyscaleApp.setText("Grey Spectrum");
            }
        plot3droot.addHostBG();
        if (plot3droot.legentshow) {
          plot3droot.addLegentBG();
            }
    } else if (event.getSource() == streamlineredashighestApp) {
        // Uses the same redraw order as the grey toggle, without changing the label.
        plot3droot.hostit.legend.redashighest = !plot3droot.hostit.legend.redashighest;
        plot3droot.addHostBG();
        if (plot3droot.legentshow) {
          plot3droot.addLegentBG();
            }
    } else if (event.getSource() == arrowApp) {
      plot3droot.hostit.changeArrowLine();
    } else if (event.getSource() == arrowlengthApp) {
      JPanel pnl = new JPanel();
      Object[] options = {"Confirm"};
      int n = 0;
      n = JOptionPane.showOptionDialog(this, pnl,
              "Change length and skip step", JOptionPane.YES_NO_OPTION,
              JOptionPane.DEFAULT_OPTION, null, options, options[0]);
      pnl = null;
    } else if (event.getSource() == particleApp) {
      // Particle appearance changes only while ptlbondgeo_in is set; otherwise the click does
      // nothing.
      if (plot3droot.hostit.ptlbondgeo_in) {
        plot3droot.changeParticleAndBontApp();
      }
    } else if (event.getSource() == phaseApp) {
      plot3droot.changePhaseApp();
    } else if (event.getSource() == coordfontcolorApp) {
      plot3droot.changeCoordColor();
    } else if (event.getSource() == polyApp) {
      plot3droot.hostit.changePolygon();
    } else if (event.getSource() == axisApp) {
      plot3droot.hostit.changeCoordinateFormat(coorconfirmbt);
    } else if (event.getSource() == legendApp) {
      // The legend format dialog opens only while the legend is displayed.
      if (plot3droot.legentshow) {
        plot3droot.hostit.changeLegendFormat(legendfirmbt,legenddefaultbt);
      }
    } else if (event.getSource() == contourApp) {
      plot3droot.hostit.changeContourFormat(contourfirmbt);
    } else if (event.getSource() == coorconfirmbt) {
      // Coordinate pane values are applied first, and updateGeoBoundary runs before addHostBG, so
      // the redraw uses the new boundary.
      plot3droot.hostit.coordpane.updateValues();
      plot3droot.hostit.updateGeoBoundary();
      plot3droot.addHostBG();
    } else if (event.getSource() == legendfirmbt) {
      // In both the confirm and the default path, the legend is rebuilt before the host scene.
      plot3droot.hostit.legendpane.updateValues();
      plot3droot.addLegentBG();
      plot3droot.addHostBG();
    } else if (event.getSource() == legenddefaultbt) {
      plot3droot.hostit.legendpane.defaultValue();
      plot3droot.addLegentBG();
      plot3droot.addHostBG();
    } else if (event.getSource() == contourfirmbt) {
      plot3droot.addHostBG();
    } else if (event.getSource() == streamfirmbt) {
    } else if (event.getSource() == streamlineApp) {
      plot3droot.hostit.changeStreamlineFormat(streamfirmbt);
    } else if (event.getSource() == colorconfirmbt) {
      plot3droot.addHostBG();
/*******************************************Function panel*********************************************/
    } else if (event.getSource() == valuereportfun) {
      // Polar surface data takes precedence. If polarsurf_in is set, particle and bond data is not
      // reported even when loaded. For example, with both loaded the result is datatype 2 and four
      // rows, the last naming strength with fmin and fmax.
      if(plot3droot.hostit.polarsurf_in) {
        xmin = plot3droot.hostit.polarsurf.polarData.xmin;
        xmax = plot3droot.hostit.polarsurf.polarData.xmax;
        ymin = plot3droot.hostit.polarsurf.polarData.ymin;
        ymax = plot3droot.hostit.polarsurf.polarData.ymax;
        zmin = plot3droot.hostit.polarsurf.polarData.zmin;
        zmax = plot3droot.hostit.polarsurf.polarData.zmax;
        qmin = plot3droot.hostit.polarsurf.polarData.fmin;
        qmax = plot3droot.hostit.polarsurf.polarData.fmax;
        datastring = "strength";
        datatype = 2;
      } else  if(plot3droot.hostit.ptlbondgeo_in) {
        xmin = plot3droot.hostit.parbongeo.pbDt.xmin;
        xmax = plot3droot.hostit.parbongeo.pbDt.xmax;
        ymin = plot3droot.hostit.parbongeo.pbDt.ymin;
        ymax = plot3droot.hostit.parbongeo.pbDt.ymax;
        zmin = plot3droot.hostit.parbongeo.pbDt.zmin;
        zmax = plot3droot.hostit.parbongeo.pbDt.zmax;
        // Particle and bond data has no value range here. qmin, qmax and datastring keep whatever
        // an earlier report left, and the fourth label stays empty.
        datatype = 1;
      } else {
        datatype = 0;
      }
      if (datatype == 0) {
        JOptionPane.showMessageDialog(this,"No data available");
      } else {
        // Four rows with one label each; the fourth is filled only for datatype 2.
        JPanel bxpanel = new JPanel(new GridLayout(4,1,5,5));
        bxpanel.setPreferredSize(new Dimension(260,120));
        JLabel lb1 = new JLabel("x-value  min: " + xmin + "  max: " + xmax);
        JLabel lb2 = new JLabel("y-value  min: " + ymin + "  max: " + ymax);
        JLabel lb3 = new JLabel("z-value  min: " + zmin + "  max: " + zmax);
        JLabel lb4 = new JLabel();
        bxpanel.add(lb1);
        bxpanel.add(lb2);
        bxpanel.add(lb3);
        bxpanel.add(lb4);
        if (datatype == 2) {
          lb4.setText("" + datastring + " min: " + qmin + " max: " + qmax);
        }
        JOptionPane.showMessageDialog(this, bxpanel);
      }
    } else if (event.getSource() == seldomainfun) {
    } else if (event.getSource() == selphasefun) {
      JPanel pnl = null;
    } else if (event.getSource() == selpropfun || event.getSource() == selisopropfun || event.getSource() == animatebuild) {
            } else if (event.getSource() == aniokbt) {
      // Apply runs the whole animation, or the single plot, inside this handler. An interrupt
      // during its sleep ends it early and sets the thread's interrupt flag again.
      try {
        todoTransitOrAnimation();
      } catch (InterruptedException ex) { Thread.currentThread().interrupt();}
            } else if (event.getSource() == anisvbt) {
              try {
                // The save folder is the first line of the image history file. A missing or
                // unreadable file falls back to the current directory.
                FileInputStream fst = new FileInputStream("." + File.separator + "MatHist" + File.separator + "imagefolder.his");
                DataInputStream inp = new DataInputStream(fst);
                current_image_path = new File (inp.readLine());
              inp.close();
              fst.close();
              } catch (IOException e) {
                current_image_path = new File("." + File.separator);
              }
        // The name is the folder, a separator, the panel's base name, then fileVersion and .jpg.
        // For folder out, base frame and version 3, the result is out + separator + frame3.jpg.
        tosaveImageFileName = current_image_path + File.separator + animpanel.tosavename.getText() + animpanel.fileVersion + ".jpg";
        new CanvasImageSaver3D(plot3droot.canvas3D,tosaveImageFileName);
        JOptionPane.showMessageDialog(this,"Image saved to " + tosaveImageFileName);
            } else if (event.getSource() == aniclbt) {
                  // Resets the panel's Apply label, which the animation loop sets to wait..., then
                  // closes the component through optionframe.
                  animpanel.applyBT.setText("Apply");
                  optionframe.shutComponent();
            } else if (event.getSource() == fromjpgtomov) {
      } else if (event.getSource() == mediapanel  ) {
      } else if (event.getSource() == xslicemoving) {
      } else if (event.getSource() == yslicemoving) {
      } else if (event.getSource() == zslicemoving) {
      } else if (event.getSource() == helpgetfull) {
        new LicenceSerialWriter();
      } else   if (event.getSource() == helptopics) {
        // Help and About panels are shown as the message of a modal dialog owned by this frame.
        JOptionPane.showMessageDialog(this,new HelpPanel());
      } else if (event.getSource() == aboutacav) {
        // The About panel receives the static user fields set in the constructor.
        JOptionPane.showMessageDialog(this,new AboutDialogPanel(user_name,user_institute,user_status));
  }
 }

  /**
   * Only disables, and does nothing while parbongeo is null; none of these controls is re-enabled
   * here. After a molecule load, it greys out the surface, lattice, slice, ISO, contour,
   * interface, vector-slice and stream controls and their line formats.
   */
  void enabledFunctionality() {
    if (plot3droot.hostit.parbongeo != null ) {
      layersurfplot.setEnabled(false);
      polarsurfplot.setEnabled(false);
      polarrefplot.setEnabled(false);
      latpropplot.setEnabled(false);
      sufpropplot.setEnabled(false);
      slipropplot.setEnabled(false);
      isopropplot.setEnabled(false);
      conpropplot.setEnabled(false);
      intpropplot.setEnabled(false);
      vecsliceplot.setEnabled(false);
      streamplot.setEnabled(false);
      contourApp.setEnabled(false);
      streamlineApp.setEnabled(false);
      interfacelineApp.setEnabled(false);
    }
  }

  private boolean putToNull(int noLength) {
    if (noLength > 1) {
      Object[] options = {"Yes","No"};
      int n = JOptionPane.showOptionDialog(this, "Found " + noLength + " serial files, import all?",
              "WelviRex Options",
              JOptionPane.YES_NO_OPTION,
              JOptionPane.DEFAULT_OPTION,null,
              options,options[1]);

      if (n == 1) {
        return true;
      }
    } else {
      return true;
    }

    return false;
  }

    // trial expiry date
    private static long year = 2023;
    /**
     * The month counts from 1. checklicence maps months 1 to 11 to day offsets and any other value
     * to the December offset.
     */
    private static long month = 7;
    private static long day = 5;
  /**
   * Resets both the host scene and every plot check box. renewHostBG runs before addHostBG so the
   * redraw starts from the renewed host. The legend is deleted and legentshow cleared together, so
   * the flag matches what is shown.
   */
  private void renewWelviRex() {
     // The animation button branches read animpanel, so after this it must be set again before
     // they are used.
     if (animpanel != null) {
       animpanel = null;
     }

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
  }

  /**
   * With true, empties the content pane and puts plot3droot back in the centre; with false, leaves
   * the pane empty. Calling invalidate before and validate after the change makes the layout
   * recompute for the new children, and repaint clears what was drawn. The angle-of-view items and
   * plot3dstate follow the choice, so view actions are offered only while the 3D panel is shown.
   */
  private void swapTo3dDimension(boolean dim_3) {
    if (dim_3) {
      getContentPane().invalidate();
      getContentPane().removeAll();
      getContentPane().add(plot3droot,BorderLayout.CENTER);
      getContentPane().validate();
      getContentPane().repaint();
      normalview.setEnabled(true);
      pointview.setEnabled(true);
      plot3dstate = true;
    } else {
      getContentPane().invalidate();
      getContentPane().removeAll();
      getContentPane().validate();
      getContentPane().repaint();
      normalview.setEnabled(false);
      pointview.setEnabled(false);
      plot3dstate = false;
    }
  }

  private String getFileName(int which_purpose) {
    String filename_asis = null;
    JFileChooser chooser = null;
    if (which_purpose == 1) {//open data file
      try {
      FileInputStream fst = new FileInputStream("." + File.separator + "MatHist" + File.separator + "datafolder.his");
      DataInputStream inp = new DataInputStream(fst);
      currentpath = new File (inp.readLine());
        inp.close();
        fst.close();
      } catch (IOException e) {
        currentpath = new File("." + File.separator);
      }
      chooser = new JFileChooser(currentpath);
      chooser.addChoosableFileFilter(new DataFileFilter());
      chooser.setDialogTitle("Data File to Import");
      if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
        filename_asis = chooser.getSelectedFile().getPath();
        currentpath = chooser.getCurrentDirectory();
        try{
          FileOutputStream outfile = new FileOutputStream("." + File.separator + "MatHist" + File.separator + "datafolder.his");
          PrintStream pout = new PrintStream(outfile);
          pout.println("" + currentpath.getAbsolutePath());
          pout.close();
          outfile.close();
        } catch (IOException e) {}
      }
    } else if (which_purpose == 2) {//save data
    try {
        FileInputStream fst = new FileInputStream("." + File.separator + "MatHist" + File.separator + "datafolder.his");
        DataInputStream inp = new DataInputStream(fst);
        currentpath = new File (inp.readLine());
        inp.close();
        fst.close();
      } catch (IOException e) {
        currentpath = new File("." + File.separator);
      }
      chooser = new JFileChooser(currentpath);
      chooser.addChoosableFileFilter(new DataFileFilter());
      chooser.setDialogTitle("Data File for Saving");
      if (chooser.showSaveDialog(null) == JFileChooser.APPROVE_OPTION) {
        filename_asis = chooser.getSelectedFile().getPath();
        currentpath = chooser.getCurrentDirectory();
        try{
          FileOutputStream outfile = new FileOutputStream("." + File.separator + "MatHist" + File.separator + "datafolder.his");
          PrintStream pout = new PrintStream(outfile);
          pout.println("" + currentpath.getAbsolutePath());
          pout.close();
          outfile.close();
        } catch (IOException e) {}
      }
    } else if(which_purpose == 3) {//open image
      try {
      FileInputStream fst = new FileInputStream("." + File.separator + "MatHist" + File.separator + "imagefolder.his");
      DataInputStream inp = new DataInputStream(fst);
      current_image_path = new File (inp.readLine());
        inp.close();
        fst.close();
      } catch (IOException e) {
        current_image_path = new File("." + File.separator);
      }
      chooser = new JFileChooser(current_image_path);
      chooser.addChoosableFileFilter(new ImageFileFilter());
      chooser.setDialogTitle("Image File to Import");

      if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
        filename_asis = chooser.getSelectedFile().getPath();
        current_image_path = chooser.getCurrentDirectory();
        try{
          FileOutputStream outfile = new FileOutputStream("." + File.separator + "MatHist" + File.separator + "imagefolder.his");
          PrintStream pout = new PrintStream(outfile);
          pout.println("" + current_image_path.getAbsolutePath());
          pout.close();
          outfile.close();
        } catch (IOException e) {}
      }
    } else if(which_purpose == 4) {//save image
      try {
      FileInputStream fst = new FileInputStream("." + File.separator + "MatHist" + File.separator + "imagefolder.his");
      DataInputStream inp = new DataInputStream(fst);
      current_image_path = new File (inp.readLine());
        inp.close();
        fst.close();
      } catch (IOException e) {
        current_image_path = new File("." + File.separator);
      }

      chooser = new JFileChooser(current_image_path);
      chooser.addChoosableFileFilter(new ImageFileFilter());
      chooser.setDialogTitle("Image File for Saving");
      if (chooser.showSaveDialog(null) == JFileChooser.APPROVE_OPTION) {
        filename_asis = chooser.getSelectedFile().getPath();
        current_image_path = chooser.getCurrentDirectory();
        try{
          FileOutputStream outfile = new FileOutputStream("." + File.separator + "MatHist" + File.separator + "imagefolder.his");
          PrintStream pout = new PrintStream(outfile);
          pout.println("" + current_image_path.getAbsolutePath());
          pout.close();
          outfile.close();
        } catch (IOException e) {}
      }
    }
    return filename_asis;
  }

  int critifile = 0;
  /**
   * Inclusive upper bound of the animation loop. If it is below the start version, the loop runs
   * zero times and zero saved images are reported.
   */
  int totfile = 0;
  int animcase = 0;
  /**
   * Only copies hostit's grid frame and mesh section flags into their two check boxes; nothing is
   * redrawn.
   */
  void mfItemStatue() {
    gridframeplot.setSelected(plot3droot.hostit.gridframe_in);
    gridsectionplot.setSelected(plot3droot.hostit.mesh_section_in);
  }

  /**
   * Works in two modes chosen by animpanel.animatestatus. Animation walks from the typed start
   * version up to totfile, plotting and saving each version as a JPEG; the other mode plots only
   * the start version. Both parse the start from the panel's text field, so non-numeric text
   * throws NumberFormatException, and both finish by unchecking the panel's animate box.
   */
  private void todoTransitOrAnimation() throws InterruptedException {
    int temfileversion = animpanel.fileVersion;
      try {
      FileInputStream fst = new FileInputStream("." + File.separator + "MatHist" + File.separator + "imagefolder.his");
      DataInputStream inp = new DataInputStream(fst);
      current_image_path = new File (inp.readLine());
        inp.close();
        fst.close();
      } catch (IOException e) {
        current_image_path = new File("." + File.separator);
      }
      // Base path for every image of the run; each pass appends its version number and .jpg.
      String filelele = current_image_path + File.separator + animpanel.tosavename.getText();
    boolean savefinished = true;
    int savedcount = 0;
    CanvasImageSaver3D img3d = null;
    if (animpanel.animatestatus) {
      int startfile = Integer.parseInt(animpanel.textField.getText());
      // Both Apply buttons show wait... while the loop runs and are restored after it.
      aniokbt.setText("wait...");
      animpanel.applyBT.setText("wait...");
      // A start of 3 with totfile 5 gives three passes, naming the images base3.jpg, base4.jpg and
      // base5.jpg.
      for (int i = startfile; i <= totfile; i++) {
        // Both done flags are cleared before plotting, so the check after the pause passes only if
        // the plot code sets them again during this pass.
        plot3droot.plotfinished = false;
        plot3droot.hostit.plotfinished = false;
      // plot the next file only once the previous image was saved
      if (savefinished) {
      toPlotNewData(i);
        }
      savefinished = false;
        tosaveImageFileName = filelele + i + ".jpg";
      animpanel.setValue(i);
      // Sleeps one second on the calling thread before the flags are checked. An
      // InterruptedException leaves this method and is handled in actionPerformed.
      Thread.sleep(1000);
        // An image is written only when both the panel and hostit report the plot finished;
        // otherwise savefinished stays false into the next pass.
        if (plot3droot.plotfinished && plot3droot.hostit.plotfinished) {
              img3d = new CanvasImageSaver3D(plot3droot.canvas3D,tosaveImageFileName);
          savefinished = img3d.savefinished;
          if (savefinished) {
            savedcount++;
          }
        }
      }
      aniokbt.setText("Apply");
      animpanel.applyBT.setText("Apply");
      // Reports the number of images actually saved by the loop.
      int icc = savedcount;
      JOptionPane.showMessageDialog(this,"" + icc + " images saved to the folder at " +current_image_path);
    } else {
      // The single-plot path saves no image and changes only aniokbt's label, not the panel's
      // applyBT.
      int startfile = Integer.parseInt(animpanel.textField.getText());
      aniokbt.setText("wait...");
    toPlotNewData(startfile);
      aniokbt.setText("Apply");
    }
    animpanel.animate.setSelected(false);
  }

  /**
   * Loads the given file version into each data set that has a file name list. Polar surface data
   * is updated only while polarsurf_in is set, but the scene is redrawn whenever its list exists.
   * Particle and bond data is updated without checking a display flag. When both are loaded, both
   * update and addHostBG runs twice.
   */
  private void toPlotNewData(int datafileVersion) {
    if (plot3droot.hostit.polarsurf != null) {
      if (plot3droot.hostit.polarsurf.dataFileNames != null) {
        if (plot3droot.hostit.polarsurf_in) {
          plot3droot.hostit.polarsurf.updatePolarSurfaceData(datafileVersion);
        }
        plot3droot.addHostBG();
      }
    }
    if (plot3droot.hostit.parbongeo != null) {
      if (plot3droot.hostit.parbongeo.pbDataFileNames != null) {
        plot3droot.hostit.parbongeo.updatePtlBondData(datafileVersion);
        plot3droot.addHostBG();
      }
    }
  }
}
