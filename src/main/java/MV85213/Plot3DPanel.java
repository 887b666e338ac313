/*
 * A Swing panel that hosts a Java 3D canvas. It builds a fixed root scene graph (background, a
 * directional light, an ambient light and a PrefaceBehavior), then attaches, replaces and removes
 * content branches produced by a PlotScene. The orientation of the plotted content is kept in
 * basemul and written to hostit.hostTG, and a rebuild of the host branch reads the live transform
 * back first so the view survives it. Option dialogs go into one shared OptionsFrame with newly
 * created Confirm and Cancel buttons; actionPerformed matches the clicked button and calls the
 * setter that reads the shared ValueInputPanels and closes the frame.
 */
package MV85213;

import MV84632.ColorChooserPanel;
import MV84632.PrefaceBehavior;
import MV84632.OptionsFrame;
import MV84632.ValueInputPanels;

import me.media.CanvasImageSaver3D;

import com.sun.j3d.utils.universe.SimpleUniverse;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GraphicsConfiguration;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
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
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.vecmath.Color3f;
import javax.vecmath.Point3d;

public class Plot3DPanel extends JPanel implements ActionListener
{
 JFrame refFrame;
 PrefaceBehavior rootbehavior=null;
 CanvasImageSaver3D img3d=null;
 String tosaveImageFileName=null;
 BranchGroup rootBG=null;
 Background rootBackground;
 TransformGroup rootTG=null;
 Color lightColor;
 float lightdirec_x,lightdirec_y,lightdirec_z;
 DirectionalLight directLight;
 Color ambColor;
 AmbientLight ambLight;
 Color bgcolor;
 /**
  * Current rotation of the plotted content; copied into hostit.hostTG whenever the host branch is
  * built or the view is changed.
  */
 Transform3D basemul=null;
 OptionsFrame optionframe=null;
 public Canvas3D canvas3D;
 ColorChooserPanel colorpanel=null;
 ValueInputPanels valuepanel=null;
 JButton cancellbt=null;
 JButton ldconfirmbt=null;
 public PlotScene hostit=null;
 BranchGroup hostBG=null;
 public BranchGroup legentBG=null;
 BranchGroup coordBG=null;
 BranchGroup scaleBG=null;
 public BranchGroup particleBG=null;
 JButton ptlokbt=null;
 JButton ptlclbt=null;
 public boolean d2latticedata;
 public BranchGroup bondBG=null;
 JButton bondlokbt=null;
 JButton bondclbt=null;
 private JPanel viewposition=null;
 private JTextField vdxfield=null;
 private JTextField vdyfield=null;
 private JTextField vdzfield=null;
 float vdxv=0.0f,vdyv=0.0f,vdzv=0.0f;
 JButton viewconfirm=null;
 JButton viewcancel=null;
 JButton arrowconfirm=null;
 JButton arrowcancel=null;
 JTextField lengendXtext=new JTextField(6);
 JTextField lengendYtext=new JTextField(6);
 Text2DUtil logo=new Text2DUtil();
 Color3f logocolor=new Color3f(1.0f,1.0f,1.0f);
 public float isoCritical_value;
 public BranchGroup flowscarlarBG=null;
 public BranchGroup flowcontourBG=null;
 public BranchGroup scarlarframeBG=null;
 public BranchGroup flowvectorBG=null;
 public BranchGroup vectorframeBG=null;
 public BranchGroup isoBG=null;
 public boolean axisnotshow,framenotshow,bordernotshow,ptlnotshow,bondnotshow,scarlarframenotshow;
 public boolean slicedscarlarnotshow,vectorframenotshow,flowvectornotshow,isonotshow;
 public boolean flowcontournotshow;
 public boolean geonotshow, gridnotshow;
 JButton sliceokbt=null;
 JButton sliceclbt=null;
 JButton colbookbt=null;
 JButton colbclbt=null;
 JButton coldefbt=null;
 JButton isookbt=null;
 JButton isoclbt=null;
 BoundingSphere infiniteBound;
 public BranchGroup flowlegendbg=null;
 public BranchGroup geoscarlarBG=null;
 JButton contokBT=null;
 JButton contclBT=null;
 JButton gridsecconfirmbt=null;
 public boolean plotfinished=false;

 /**
  * Setup order matters: bgcolor is set before rootSceneGraph reads it for the Background, and the
  * root branch is compiled and attached before any content branch can be added under it by
  * addHostBG or addLegentBG.
  */
 public Plot3DPanel(JFrame refFrame)
 {
  super();
  this.refFrame=refFrame;
  setLayout(new BorderLayout());
  GraphicsConfiguration config =
                 SimpleUniverse.getPreferredConfiguration();
  canvas3D = new Canvas3D(config);
  bgcolor=new Color(0,0,0);
  add("Center", canvas3D);
  SimpleUniverse universe = new SimpleUniverse(canvas3D);
  // The nominal viewing transform moves the viewer back along +z so geometry around the origin is
  // in view.
  universe.getViewingPlatform().
                      setNominalViewingTransform();
  rootBG= rootSceneGraph();
  universe.addBranchGraph(rootBG);
  basemul=new Transform3D();
  optionframe=new OptionsFrame(refFrame);
  valuepanel=new ValueInputPanels(refFrame);
  hostit=new PlotScene(refFrame);
 }

 /**
  * Puts the background back to black and the content back to the unrotated orientation, without
  * rebuilding any branch.
  */
 public void renewPlot3D()
 {
  bgcolor=new Color(0,0,0);
  rootBackground.setColor(new Color3f(bgcolor));
  toNormalPosition();
 }

 private BranchGroup rootSceneGraph()
 {
  BranchGroup rootObj = new BranchGroup();
  // ALLOW_CHILDREN_EXTEND lets addHostBG and addLegentBG add branches after the root is live and
  // compiled; ALLOW_CHILDREN_WRITE is what lets those live child branches be detached again.
  rootObj.setCapability(BranchGroup.ALLOW_CHILDREN_READ);
  rootObj.setCapability(BranchGroup.ALLOW_CHILDREN_EXTEND);
  rootObj.setCapability(BranchGroup.ALLOW_CHILDREN_WRITE);
  rootObj.setCapability(BranchGroup.ALLOW_DETACH);
  rootTG = new TransformGroup();
  rootTG.setCapability
                (TransformGroup.ALLOW_TRANSFORM_WRITE);
  rootTG.setCapability(TransformGroup.ALLOW_TRANSFORM_READ);
  // An infinite bounding sphere makes the background, both lights and the behaviour apply wherever
  // the geometry or viewer is.
  infiniteBound = new BoundingSphere(new Point3d(0.0,0.0,0.0), Double.POSITIVE_INFINITY);
  rootBackground = new Background();
  // Colour write is needed because renewPlot3D and changeBackground recolour the background after
  // it is live.
  rootBackground.setCapability(Background.ALLOW_COLOR_WRITE);
  rootBackground.setApplicationBounds(infiniteBound);
  rootBackground.setColor(new Color3f(bgcolor));
  rootObj.addChild(rootBackground);
  lightColor=new Color(1.0f,1.0f,1.0f);
  lightdirec_x=-3.0f;
  lightdirec_y=3.0f;
  // The default direction (-3, 3, -1000) points almost straight along -z, into the screen, with a
  // slight tilt.
  lightdirec_z=-1000f;
  directLight=new DirectionalLight();
  directLight.setColor(new Color3f(lightColor));
  directLight.setDirection(lightdirec_x,lightdirec_y,lightdirec_z);
  // These capabilities let the light's on/off state, colour, direction and scope change while live;
  // changeLightArrayColor relies on the colour write, changeLightDirection on the direction write. The light starts disabled, so at first only
  // the 0.2 grey ambient light is shown.
  directLight.setCapability(DirectionalLight.ALLOW_STATE_WRITE);
  directLight.setCapability(DirectionalLight.ALLOW_COLOR_WRITE);
  directLight.setCapability(DirectionalLight.ALLOW_DIRECTION_WRITE);
  directLight.setCapability(DirectionalLight.ALLOW_SCOPE_WRITE);
  directLight.setInfluencingBounds(infiniteBound);
  directLight.setEnable(false);
  rootTG.addChild(directLight);
  ambColor=new Color(0.2f,0.2f,0.2f);
  ambLight=new AmbientLight(new Color3f(ambColor));
  // Colour write lets changeAmbientLightColor recolour the live light.
  ambLight.setCapability(AmbientLight.ALLOW_COLOR_WRITE);
  ambLight.setInfluencingBounds(infiniteBound);
  rootTG.addChild(ambLight);
  // The behaviour is given the root, the light-holding transform group and the directional light;
  // its infinite scheduling bounds keep it active whatever the view position.
  rootbehavior =new PrefaceBehavior(rootObj,rootTG,directLight);
  rootbehavior.setSchedulingBounds(infiniteBound);
  rootObj.addChild(rootbehavior);
  rootObj.addChild(rootTG);
  // Compiling before addBranchGraph fixes the capabilities set above; any later change to these
  // nodes needs one of them.
  rootObj.compile();
  return rootObj;
 }
  
 /**
  * A fresh Transform3D is the identity, so the product is the identity too and the content returns
  * to zero rotation; nothing happens to the scene if no host branch is built.
  */
 public void toNormalPosition()
 {
  basemul=new Transform3D();
  Transform3D tmpt3d=new Transform3D();
  tmpt3d.mul(basemul);
  if(hostBG!=null) hostit.hostTG.setTransform(tmpt3d);
 }

 /**
  * Blocks the calling thread for about 3.9 seconds: 36 steps of 100 ms plus a final 300 ms pause.
  */
 public void toRotateX() throws InterruptedException
 {
  int i;
  boolean tosaveplotting=false;
  String foldername=null;
  Object[] options = {"Yes", "No"};
  Transform3D tmpt3d=new Transform3D();
  // one full turn in 10-degree steps
  for(i=0;i<36;i++)
  {
   // rotX replaces basemul with a single 10-degree rotation, and multiplying it into the running
   // tmpt3d adds one step; tmpt3d starts at the identity, so the turn starts from the unrotated
   // view. Example: after step 9 the content sits at 90 degrees, after step 36 at 360. basemul is
   // left holding one 10-degree step.
   basemul.rotX(10.0*Math.PI/180.0);
   tmpt3d.mul(basemul);
   if(hostBG!=null) hostit.hostTG.setTransform(tmpt3d);
   Thread.sleep(100);
   // When image saving is on, each frame is named <folder>/<counter>.jpg and the counter rises, so
   // successive frames get 0.jpg, 1.jpg, and so on; the one-second wait comes before the canvas is
   // captured.
   if(tosaveplotting)
   {
    tosaveImageFileName=foldername+File.separator+sliceimageversion+".jpg";
    sliceimageversion++;
    Thread.sleep(1000);
    img3d = new CanvasImageSaver3D(canvas3D,tosaveImageFileName);
   }
  }
  Thread.sleep(300);

 }

 /**
  * Same 36-step, 10-degree turn as toRotateX, about the y axis.
  */
 public void toRotateY() throws InterruptedException
 {
  int i;
  boolean tosaveplotting=false;
  String foldername=null;
  Object[] options = {"Yes", "No"};
  
  Transform3D tmpt3d=new Transform3D();
  for(i=0;i<36;i++)
  {
   basemul.rotY(10.0*Math.PI/180.0);
   tmpt3d.mul(basemul);
   if(hostBG!=null) hostit.hostTG.setTransform(tmpt3d);
   Thread.sleep(100);
   if(tosaveplotting)
   {
    tosaveImageFileName=foldername+File.separator+sliceimageversion+".jpg";
    sliceimageversion++;
    Thread.sleep(1000);
    img3d = new CanvasImageSaver3D(canvas3D,tosaveImageFileName);
   }
  }
  Thread.sleep(300);

 }
 
 /**
  * Same 36-step, 10-degree turn as toRotateX, about the z axis.
  */
 public void toRotateZ() throws InterruptedException
 {
  int i;
  boolean tosaveplotting=false;
  String foldername=null;
  
  Transform3D tmpt3d=new Transform3D();
  for(i=0;i<36;i++)
  {
   basemul.rotZ(10.0*Math.PI/180.0);
   tmpt3d.mul(basemul);
   if(hostBG!=null) hostit.hostTG.setTransform(tmpt3d);
   Thread.sleep(100);
   if(tosaveplotting)
   {
    tosaveImageFileName=foldername+File.separator+sliceimageversion+".jpg";
    sliceimageversion++;
    Thread.sleep(1000);
    img3d = new CanvasImageSaver3D(canvas3D,tosaveImageFileName);
   }
  }
  Thread.sleep(300);

 }

 /**
  * Opens the chooser at the folder stored on the first line of ./MatHist/imagefolder.his, or at ./
  * if that file cannot be read or is empty. A chosen entry is written back to that file for next
  * time.
  */
 public String getFolderName()
 {
  File current_image_path=null;
  try 
  { 
   FileInputStream fst=new FileInputStream("./MatHist/imagefolder.his"); 
   DataInputStream inp= new DataInputStream(fst); 
   String lastfolder=inp.readLine();
   current_image_path=new File(lastfolder!=null?lastfolder:"./"); 
   inp.close(); 
   fst.close(); 
  } 
  catch(IOException e)
  { current_image_path=new File("./");} 
  JFileChooser chooser = new JFileChooser();
  chooser.setCurrentDirectory(current_image_path);
  chooser.setDialogTitle("Choose a folder to save plotting");
  // FILES_AND_DIRECTORIES means a plain file can be returned as well as a folder.
  chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
  chooser.setAcceptAllFileFilterUsed(false);
  if(chooser.showOpenDialog(null)==JFileChooser.APPROVE_OPTION)
  {
   current_image_path=chooser.getSelectedFile();
   try 
   { 
    FileOutputStream outfile = 
                  new FileOutputStream("./MatHist/imagefolder.his"); 
    PrintStream pout = new PrintStream(outfile); 
    pout.println(""+current_image_path.getAbsolutePath());
    pout.close();
    outfile.close(); 
   } 
   catch (IOException e) 
   { return null; }
  }
  // When the dialog is cancelled, this is the previous folder (or ./) rather than null.
  return current_image_path.getAbsolutePath();
 }

 public void xSliceMovingPlot() throws InterruptedException
 {
  boolean tosaveplotting=false;
  boolean goaheadplot=true;
  int ik=0;
  String foldername=null;
  if(hostit.slice_propty_in)
  {
  }
 }

 /**
  * Counter used as the image file name by the rotation loops; it is never reset here, so numbering
  * continues across runs within one session.
  */
 int sliceimageversion=0;

 public void ySliceMovingPlot() throws InterruptedException
 {
  boolean tosaveplotting=false;
  boolean goaheadplot=true;
  int ik=0;
  String foldername=null;
 }

 public void zSliceMovingPlot() throws InterruptedException
 {
  boolean tosaveplotting=false;
  boolean goaheadplot=true;
  int ik=0;
  String foldername=null;
 }

 /**
  * plotfinished is false while the branch is being built and true once it is attached, so other
  * code can tell whether a rebuild is in progress.
  */
 public void addHostBG()
 {
  plotfinished=false;
  if(hostBG==null)
  {
   // The new branch gets basemul as its transform, so a rebuild keeps the orientation that was
   // saved into basemul just before.
   hostBG = hostit.creatBranchGroup();
   rootBG.addChild(hostBG);
   Transform3D tmpt3d=new Transform3D();
   tmpt3d.mul(basemul);
   hostit.hostTG.setTransform(tmpt3d);
   plotfinished=true;
  }
  else
  {
   // keep the current orientation, then rebuild the branch
   hostit.hostTG.getTransform(basemul);
   hostBG.detach();
   hostBG=null;
   // The recursive call finds hostBG null and takes the build branch, so the recursion is one
   // level deep.
   addHostBG();
   plotfinished=true;
  }
 }

 public void deleteHostBG()
 {
  if(hostBG!=null)
  {
   // Saving the live transform into basemul lets a later addHostBG restore the same orientation.
   hostit.hostTG.getTransform(basemul);
   hostBG.detach();
   hostBG=null;
  }
 }

 public boolean legentshow=false;
 /**
  * Calling this when a legend exists detaches it and rebuilds it from hostit, so it also serves as
  * a refresh; legentshow follows whether a legend is attached.
  */
 public void addLegentBG()
 {
  if(legentBG==null)
  {
   legentBG = hostit.creatLegentBranchGroup();
   rootBG.addChild(legentBG);
   legentshow=true;
  }
  else
  {
   legentBG.detach();
   legentBG=null;
   addLegentBG();
  }
 }
 
 public void deleteLegentBG()
 {
  if(legentBG!=null)
  {
   legentBG.detach();
   legentBG=null;
   legentshow=false;
  }
 }
    
 public void addCoordBG()
 {
  if(coordBG!=null)
  {
   coordBG.detach();
   coordBG=null;
   addCoordBG();
  }
 }

 public void deleteCoordBG()
 {
  if(coordBG!=null)
  {
   coordBG.detach();
   coordBG=null;
  }
 }

 /**
  * Dialog buttons are recreated each time a dialog opens, so only the button from the latest
  * dialog can match here; a field that is still null never equals a real event source. Each
  * confirm branch runs its setter and relabels the shared Cancel button "Close".
  */
 public void actionPerformed(ActionEvent event)
 {
  if (event.getSource() == ptlokbt) return;
  else if (event.getSource() == cancellbt) cancelShowingPanel();
  else if (event.getSource() == ldconfirmbt) { setLightDirection();
                                                            cancellbt.setText("Close");}
  else if (event.getSource() == vpconfirmbt) { setViewPosition();
                                                            cancellbt.setText("Close");}
  else if (event.getSource() == gridsecconfirmbt) {cancellbt.setText("Close");}
  else if (event.getSource() == isovalueconfirmbt) { setMideRelValue();
                                                                cancellbt.setText("Close");}
  else if (event.getSource() == volumeboundconfirmbt) { setVolumeBoundaryValue();
                                                                   cancellbt.setText("Close");}
  else if (event.getSource() == ptbdconfirmbt) { setParticleAndBontApp();
                                                                cancellbt.setText("Close");}
  else if (event.getSource() == sphconfirmbt) {cancellbt.setText("Close");}
  else if (event.getSource() == movieparaconfirmbt) 
  {
   // The flag is set to true before setMovieParameter reads the frame rate and output name, and
   // that method then decides from the flag whether to close the panel or show the cancel message.
   valuepanel.allcorrect=true;
   cancellbt.setText("Close");
   setMovieParameter();
  }
 }

 void prUsage() 
 {
  JOptionPane.showMessageDialog(this,"no suficient number of image to make movie");
 }

 JButton movieparaconfirmbt=null;
 /**
  * -1 width and height are the values shown in the movie dialog until the user sets others.
  */
 public int mov_w=-1;
 public int mov_h=-1;
 public int mov_f=1;
 public String mov_out="out";
 public Vector inputFiles = new Vector();
 public String[] imgfiles=null;

 /**
  * imgfiles is replaced on each call, but the names are appended to inputFiles, so inputFiles
  * grows across calls.
  */
 public void changeMovieParameter(String[] inp_args) 
 {
  imgfiles=new String[inp_args.length];
  for(int ii=0;ii<inp_args.length;ii++)
  {
   inputFiles.addElement(inp_args[ii]);
   imgfiles[ii]=inp_args[ii];
  }
  cancellbt=null;
  cancellbt=new JButton("Cancel");
  cancellbt.addActionListener(this);
  
  movieparaconfirmbt=null;
  movieparaconfirmbt=new JButton("Apply");
  movieparaconfirmbt.addActionListener(this);
  
  optionframe.showComponent(valuepanel.getMovieValuePanel
                        (movieparaconfirmbt,
                         cancellbt,
                         mov_out,mov_w,mov_h,mov_f));
 }

 private void setMovieParameter()
 {
   mov_f=valuepanel.getFrameRate();   
   mov_out=valuepanel.getOutName();
   File cur_fol_t=new File("");
   if(valuepanel.allcorrect)
   {
    cancelShowingPanel();
   }
   else
   {
    JOptionPane.showMessageDialog(refFrame, "making movie cancelled");
   }
 }

 /**
  * JOptionPane returns the index of the chosen option: "Select" is index 0, which equals
  * YES_OPTION, "Cancel" is 1 and closing the window gives -1. Only "Select" changes the colour,
  * and Cancel is the default button.
  */
 public void changeBackground()
 {
  colorpanel=null;
  colorpanel=new ColorChooserPanel(bgcolor);
  Object[] options = {"Select","Cancel"};
  int n=JOptionPane.showOptionDialog(refFrame,
                       colorpanel,
                       "Choose Color",JOptionPane.YES_NO_OPTION,
                       JOptionPane.PLAIN_MESSAGE,null,options,options[1]);
  if(n==JOptionPane.YES_OPTION)
  {
   bgcolor=colorpanel.getColor();
   rootBackground.setColor(new Color3f(bgcolor));
  }
 }

 public void changeArrowColor()
 {
  colorpanel=null;
  // The dialog starts on the arrow appearance's current line colour; on "Select" the arrow
  // appearance in hostit is replaced, and the scene is not rebuilt here.
  colorpanel=new ColorChooserPanel(hostit.ara.linecolor);
  Object[] options = {"Select","Cancel"};
  int n=JOptionPane.showOptionDialog(refFrame,
                      colorpanel,
                      "Choose Color",JOptionPane.YES_NO_OPTION,
                      JOptionPane.PLAIN_MESSAGE,null,options,options[1]);
  if(n==JOptionPane.YES_OPTION)
  { hostit.arrowapp=hostit.ara.getAppearance(colorpanel.getColor());}
 }

 public void changeLightArrayColor()
 {  
  colorpanel=null;
  colorpanel=new ColorChooserPanel(lightColor);
  Object[] options = {"Select","Cancel"};
  int n=JOptionPane.showOptionDialog(refFrame,
                    colorpanel,
                    "Choose Color",JOptionPane.YES_NO_OPTION,
                    JOptionPane.PLAIN_MESSAGE,null,options,options[1]);
  if(n==JOptionPane.YES_OPTION)
  {
   lightColor=colorpanel.getColor();
   // The light is live, so the colour change shows at once through the colour-write capability set
   // in rootSceneGraph.
   directLight.setColor(new Color3f(lightColor));
  }
 }

 public void changeAmbientLightColor()
 {  
  colorpanel=null;
  colorpanel=new ColorChooserPanel(ambColor);
  Object[] options = {"Select","Cancel"};
  int n=JOptionPane.showOptionDialog(refFrame,
                    colorpanel,
                    "Choose Color",JOptionPane.YES_NO_OPTION,
                    JOptionPane.PLAIN_MESSAGE,null,options,options[1]);
  if(n==JOptionPane.YES_OPTION)
  {
   ambColor=colorpanel.getColor();
   ambLight.setColor(new Color3f(ambColor));
  }
 }

 public void changeCoordColor()
 {
  colorpanel=null;
  colorpanel=new ColorChooserPanel(hostit.axisfontcolor);
  Object[] options = {"Select","Cancel"};
  int n=JOptionPane.showOptionDialog(refFrame,
                       colorpanel,
                       "Choose Color",JOptionPane.YES_NO_OPTION,
                       JOptionPane.PLAIN_MESSAGE,null,options,options[1]);
  if(n==JOptionPane.YES_OPTION)
  {hostit.axisfontcolor=colorpanel.getColor();}
 }

 JButton ptbdconfirmbt=null;

 public void changeParticleAndBontApp()
 {
  // The appearance panel opens only when both the particle/bond geometry and particle data are
  // present.
  if(hostit.ptlbondgeo_in==false) return;
  if(hostit.particle_in==true)
  {
   cancellbt=null;
   cancellbt=new JButton("Cancel");
   cancellbt.addActionListener(this);
   ptbdconfirmbt=null;
   ptbdconfirmbt=new JButton("Confirm");
   ptbdconfirmbt.addActionListener(this);
   optionframe.showComponent
      (hostit.parbongeo.particleAppPanel(refFrame,ptbdconfirmbt,cancellbt));
  }
 }

 JButton szptconfirmbt=null;
 JButton sphconfirmbt=null;

 public void changePhaseApp()
 {
  JPanel pnl=null;
 }

 /**
  * Runs the two appearance steps in this order, then rebuilds the legend (only if one is attached)
  * and the host branch, which keeps the current orientation.
  */
 public void setParticleAndBontApp()
 {
  hostit.parbongeo.changeParticleApp();
  hostit.parbongeo.confirmChangePtlApp();
  if(legentBG!=null) addLegentBG();
  addHostBG();
 }

 public void changeLightDirection()
 {  
  cancellbt=null;
  cancellbt=new JButton("Cancel");
  cancellbt.addActionListener(this);
  ldconfirmbt=null;
  ldconfirmbt=new JButton("Confirm");
  ldconfirmbt.addActionListener(this);
  // The panel is filled with the current light direction, so confirming without edits re-applies
  // the same vector.
  optionframe.showComponent
           (valuepanel.ge3FloatValuePanel(ldconfirmbt,cancellbt,
            "Current Value","x:",lightdirec_x,
            "y:",lightdirec_y,"z:",lightdirec_z));
 }

 private void setLightDirection()
 {
  lightdirec_x=valuepanel.getFloatValue_1();
  lightdirec_y=valuepanel.getFloatValue_2();
  lightdirec_z=valuepanel.getFloatValue_3();
  // The direction is set on the live light through its direction-write capability.
  directLight.setDirection(lightdirec_x,lightdirec_y,lightdirec_z);
  cancelShowingPanel();
 }
 
 /**
  * Closes the shared options frame; used by the Cancel button and by every setter after it applies
  * its values.
  */
 private void cancelShowingPanel()
 {
  optionframe.shutComponent();
 }
    
 JButton vpconfirmbt=null;
 /**
  * Last view angles in degrees, kept so the next view dialog shows them.
  */
 float adx,ady,adz;

 public void changeViewPosition()
 {  
  cancellbt=null;
  cancellbt=new JButton("Cancel");
  cancellbt.addActionListener(this);
  vpconfirmbt=null;
  vpconfirmbt=new JButton("Confirm");
  vpconfirmbt.addActionListener(this);
  optionframe.showComponent
         (valuepanel.ge3FloatValuePanel(vpconfirmbt,cancellbt,
         "Rotation Values in Degree","around x-axis:",adx,
         "around y-axis:",ady,"around z-axis:",adz));
 }
 
 /**
  * Sets an absolute orientation, not one relative to the current view.
  */
 private void setViewPosition()
 {
  adx=valuepanel.getFloatValue_1();
  ady=valuepanel.getFloatValue_2();
  adz=valuepanel.getFloatValue_3();
  // normalise the angles into [0,360)
  adx=adx%360.0f;
  ady=ady%360.0f;
  adz=adz%360.0f;
  while(adx<0.0f){adx=adx+360.0f;}
  while(ady<0.0f){ady=ady+360.0f;}
  while(adz<0.0f){adz=adz+360.0f;}
  // basemul becomes Rz * Ry * Rx, so on a point the x rotation is applied first, then y, then z.
  // Example: x=90, y=0, z=90 turns the point (0,1,0) into (0,0,1) by the x step, and the z step
  // leaves it at (0,0,1).
  basemul=new Transform3D();
  basemul.rotZ(Math.PI*(double)adz/180.0);
  Transform3D tmpt3dy=new Transform3D();
  tmpt3dy.rotY(Math.PI*(double)ady/180.0);
  basemul.mul(tmpt3dy);
  Transform3D tmpt3dx=new Transform3D();
  tmpt3dx.rotX(Math.PI*(double)adx/180.0);
  basemul.mul(tmpt3dx);
  Transform3D tmpt3d=new Transform3D();
  tmpt3d.mul(basemul);
  if(hostBG!=null) hostit.hostTG.setTransform(tmpt3d);
  cancelShowingPanel();
 }

 int gridsec_x=-1;
 int gridsec_xmin=-1;
 int gridsec_xmax=0;
 int gridsec_y=-1;
 int gridsec_ymin=-1;
 int gridsec_ymax=0;
 int gridsec_z=-1;
 int gridsec_zmin=-1;
 int gridsec_zmax=0;

 JButton isovalueconfirmbt=null;
 float isovalue=0.5f;

 public void changeMideRelValue()
 {
  // The confirm button is prepared only when hostit reports iso data, and it becomes the button
  // actionPerformed compares against.
  if(hostit.pfqiso_in)
  {
   cancellbt=null;
   cancellbt=new JButton("Cancel");
   cancellbt.addActionListener(this);
   isovalueconfirmbt=null;
   isovalueconfirmbt=new JButton("Confirm");
   isovalueconfirmbt.addActionListener(this);
  }
 }

 /**
  * Closes the panel, then rebuilds the host branch so the scene is regenerated with the
  * orientation kept.
  */
 private void setMideRelValue()
 {
  cancelShowingPanel();
  addHostBG();
 }

 JButton volumeboundconfirmbt=null;
 int min_x=0,max_x=0,min_y=0,max_y=0,min_z=0,max_z=0;
 int max_xb,max_yb,max_zb;

 public void changeVolumeBoundaryValue()
 {
  boolean toshowboundpanel=false;
  if(toshowboundpanel)
  {
   cancellbt=null;
   cancellbt=new JButton("Cancel");
   cancellbt.addActionListener(this);
   volumeboundconfirmbt=null;
   volumeboundconfirmbt=new JButton("Confirm");
   volumeboundconfirmbt.addActionListener(this);
  }
 }

 /**
  * Closes the panel and rebuilds the host branch, keeping the current orientation.
  */
 private void setVolumeBoundaryValue()
 {
  cancelShowingPanel();
  addHostBG();
 }

}
