/*
 * Builds Java 3D scene parts from a grid of 3D points held in GridData: a triangle-strip surface
 * coloured by each point's distance from the origin, a wireframe of row and column line strips,
 * and one sphere per reference point. Every builder maps coordinates through the shared bounds and
 * spans as (v - min)/span - 0.5, so defaultPointBound or setPointBound must run before anything is
 * built. The usual order is sortPolarSurfaceDataFileName to pick a file and possibly a numbered
 * series, then readPolarSurfaceData to load it, then updatePolarSurfaceData to step through the
 * series. The last-used folder is kept across runs in a small history file.
 */
package MV93562;

import MV01909.GridData;

import MV68452.PointSizeEditor;

import MV84632.DataFileFilter;
import MV84632.SerialFileNames;
import MV84632.PointAppearance;
import MV84632.PolygonAppearance;

import com.sun.j3d.utils.geometry.Sphere;

import java.awt.Color;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import javax.media.j3d.Appearance;
import javax.media.j3d.LineStripArray;
import javax.media.j3d.Shape3D;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.media.j3d.TriangleStripArray;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

public class PolarSurfaceModel{
  /**
   * Holds the grid as flat x, y, z arrays indexed row*totNx+column, plus the reference points;
   * readPolarSurfaceData replaces it with a new object.
   */
  public GridData polarData=null;
  Appearance polyap=null;
  PolygonAppearance polyapp=null;
  Legend legend=null;
  private JFrame refFrame=null;
  File currentpath=null;
  /**
   * Plot box: after a bound setter runs, a value at min maps to -0.5 and a value at max maps to
   * +0.5 in scene units.
   */
  public float xmin,xmax,ymin,ymax,zmin,zmax;

  public PolarSurfaceModel(JFrame refFrame,Legend legend){
    this.refFrame=refFrame;
    this.legend=legend;
    scpanel=new PointSizeEditor(refFrame);
    polyapp= new PolygonAppearance();
    polyap=polyapp.getAppearance_ToCullNone();
    currentpath=new File("./");
  }

public PointSizeEditor scpanel=null;

/**
 * Scratch values for the surface colouring: qdspan is the legend range and qdfac scales a radius
 * offset into the hue range 0 to 0.68.
 */
float zunit,colorvalue,qdspan,qdfac,lgmzmin,lgmzmax;

public Shape3D getColoredPolarShape(){ 
  Shape3D sf=new Shape3D();
  sf.removeAllGeometries();
  sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
  sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
  // Each strip pairs row i with row i+1, so it holds two vertices per column, and there is one
  // strip fewer than there are rows.
  int i,j,linN=2*polarData.totNx;
  int totalN=linN*(polarData.totNz-1);
  Point3f[] coords = new Point3f[totalN];
  Vector3f[] normal=new Vector3f[totalN];
  Color3f[] colors = new Color3f[totalN];
  int[] stripCounts=new int[polarData.totNz-1];//#strips

  //calculate number of edges for each strip
  qdspan=legend.zmax-legend.zmin;
  // A flat legend range would divide by zero, so 1 is used to keep the scale finite.
  if(qdspan==0) qdspan=1;
  qdfac=0.68f/qdspan;
  int sk=0;
  for(int ii=0;ii<polarData.totNz-1;ii++){
    stripCounts[ii]=linN;
  }

  // Colour comes from the point's radius, not its height: with legend zmin 0 and zmax 2, qdfac is
  // 0.34, so a point at radius 1 gets hue 0.34, near green; radii below or above the legend clamp
  // to hue 0 (red) or 0.68 (blue).
  for(i=0;i<polarData.totNz-1;i++)
    for(j=0;j<polarData.totNx;j++){
      //0<=hue<=1, 0:red, 0.33:green, 0.67:blue, 1:red
      colorvalue=((float)Math.sqrt(polarData.x[i*polarData.totNx+j]*polarData.x[i*polarData.totNx+j]+
         polarData.y[i*polarData.totNx+j]*polarData.y[i*polarData.totNx+j]+
         polarData.z[i*polarData.totNx+j]*polarData.z[i*polarData.totNx+j])-legend.zmin)
      *qdfac;
      if(colorvalue<0) colorvalue=0;
      else if(colorvalue>0.68) colorvalue=0.68f;
      // Reverses the scale so the largest radii get hue 0, red.
      if(legend.redashighest) colorvalue=0.68f-colorvalue;
      if(legend.greyscale){
        // Greyscale stretches 0..0.68 to 0..1, so the radius-1 example becomes a 0.5 grey; with
        // redashighest the largest radii come out black.
        colorvalue/=0.68f; 
        colors[i*linN+2*j ]=new Color3f(colorvalue,colorvalue,colorvalue);
      }else
        colors[i*linN+2*j ]=new Color3f(new java.awt.Color(java.awt.Color.HSBtoRGB(colorvalue,1.0f,1.0f)));
      coords[i*linN+2*j ]=new Point3f(
  (polarData.x[i*polarData.totNx+j]-xmin)/dxd-0.5f,
  (polarData.y[i*polarData.totNx+j]-ymin)/dyd-0.5f,
  (polarData.z[i*polarData.totNx+j]-zmin)/dzd-0.5f);

      // Same colouring for the matching point on the next row, which becomes the odd vertex of the
      // pair.
      colorvalue=((float)Math.sqrt(polarData.x[(i+1)*polarData.totNx+j]*polarData.x[(i+1)*polarData.totNx+j]+
         polarData.y[(i+1)*polarData.totNx+j]*polarData.y[(i+1)*polarData.totNx+j]+
         polarData.z[(i+1)*polarData.totNx+j]*polarData.z[(i+1)*polarData.totNx+j])-legend.zmin)
      *qdfac;
      if(colorvalue<0) colorvalue=0;
      else if(colorvalue>0.68) colorvalue=0.68f;
      if(legend.redashighest) colorvalue=0.68f-colorvalue;
      if(legend.greyscale){
        colorvalue/=0.68f;
        colors[i*linN+2*j+1]=new Color3f(colorvalue,colorvalue,colorvalue);
      }else{
        colors[i*linN+2*j+1]=new Color3f(new java.awt.Color(java.awt.Color.HSBtoRGB(colorvalue,1.0f,1.0f)));
      }

      coords[i*linN+2*j ]=new Point3f(
    (polarData.x[i*polarData.totNx+j]-xmin)/dxd-0.5f,
    (polarData.y[i*polarData.totNx+j]-ymin)/dyd-0.5f,
    (polarData.z[i*polarData.totNx+j]-zmin)/dzd-0.5f);
      // Vertex 2j+1 is column j of row i+1, so consecutive triangles zigzag between the two rows.
      coords[i*linN+2*j+1]=new Point3f(
    (polarData.x[(i+1)*polarData.totNx+j]-xmin)/dxd-0.5f,
    (polarData.y[(i+1)*polarData.totNx+j]-ymin)/dyd-0.5f,
    (polarData.z[(i+1)*polarData.totNx+j]-zmin)/dzd-0.5f);
    }

  // Interior strips take each vertex normal from the cross product with the vertices after it
  // along the strip; the last column has no following vertex, so its two normals use the vertices
  // before it instead.
  for(i=1;i<polarData.totNz-1;i++){
    for(j=0;j<polarData.totNx-1;j++){
      normal[i*linN+2*j]=getNormal(
        coords[i*linN+2*j +2],coords[i*linN+2*j],coords[i*linN+2*j +1]);
      normal[i*linN+2*j+1]=getNormal(
        coords[i*linN+2*j],coords[i*linN+2*j+1],coords[i*linN+2*j +2]);
    }
    normal[i*linN+2*(polarData.totNx-1)]=getNormal(
     coords[i*linN+2*(polarData.totNx-1)+1],
     coords[i*linN+2*(polarData.totNx-1)],
     coords[i*linN+2*(polarData.totNx-1)-2]);
    normal[i*linN+2*(polarData.totNx-1)+1]=getNormal(
     coords[i*linN+2*(polarData.totNx-1)-1],
     coords[i*linN+2*(polarData.totNx-1)+1],
     coords[i*linN+2*(polarData.totNx-1)]);
  }
  // The first strip takes normals from preceding vertices; column 0 has none before it, so it is
  // handled after the loop from vertices 0 to 3, which needs at least two columns.
  i=0;
  for(j=1;j<polarData.totNx;j++){
    normal[i*linN+2*j]=getNormal(
      coords[i*linN+2*j+1],coords[i*linN+2*j],coords[i*linN+2*j -1]);
    normal[i*linN+2*j+1]=getNormal(
      coords[i*linN+2*j -1],coords[i*linN+2*j+1],coords[i*linN+2*j]);
  }
  normal[i*linN+0]=getNormal(coords[i*linN+3],coords[i*linN+0],coords[i*linN+1]);
  normal[i*linN+1]=getNormal(coords[i*linN+2],coords[i*linN+1],coords[i*linN+3]);

  // The strip counts add up to totalN, as TriangleStripArray requires.
  TriangleStripArray trangles= 
  new TriangleStripArray(totalN,
            TriangleStripArray.COORDINATES|TriangleStripArray.NORMALS|
            TriangleStripArray.COLOR_3, 
            stripCounts);
  trangles.setCoordinates(0,coords);
  trangles.setColors(0,colors);   
  trangles.setNormals(0,normal);
  sf.addGeometry(trangles);
  sf.setAppearance(polyap);
  return sf;
}//end of shape3D creator


/**
 * Afterwards there is no frame for dialogs and no series list, so updatePolarSurfaceData needs a
 * new sortPolarSurfaceDataFileName first.
 */
public void removeData(){
  if(polarData!=null)polarData.clearData();
  if(dataFileNames!=null) dataFileNames=null;
  refFrame=null;
}

  public Shape3D getColoredPolarMesh(){
  // Draws every row as one line strip and then every column as another, so each grid point is
  // stored twice: 3 rows of 4 points give 3 strips of 4 plus 4 strips of 3, 24 vertices.
  int i,j,ija=0,linN=polarData.totNz+polarData.totNx;
  int totalN=2*polarData.totNz*polarData.totNx;

  Point3f[] coords = new Point3f[totalN];
  int[] stripCounts=new int[linN];
    for(int ii=0;ii<polarData.totNz;ii++){
      stripCounts[ii]=polarData.totNx;
    }
    for(int ii=polarData.totNz;ii<linN;ii++){
      stripCounts[ii]=polarData.totNz;
    }
    Shape3D sf=new Shape3D();
    sf.removeAllGeometries();
    sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
    sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
    for(i=0;i<polarData.totNz;i++)
      for(j=0;j<polarData.totNx;j++){
        coords[ija ]=new Point3f(
        (polarData.x[i*polarData.totNx+j]-xmin)/dxd-0.5f,
       (polarData.y[i*polarData.totNx+j]-ymin)/dyd-0.5f,
       (polarData.z[i*polarData.totNx+j]-zmin)/dzd-0.5f);
        ija++;
      }
    // Column strips read the same flat arrays with row and column swapped, at index j*totNx+i.
    for(i=0;i<polarData.totNx;i++)
      for(j=0;j<polarData.totNz;j++){
        coords[ija ]=new Point3f(
      (polarData.x[j*polarData.totNx+i]-xmin)/dxd-0.5f,
      (polarData.y[j*polarData.totNx+i]-ymin)/dyd-0.5f,
      (polarData.z[j*polarData.totNx+i]-zmin)/dzd-0.5f);
        ija++;
      }
////////////mesh
LineStripArray linestrip=
    new LineStripArray(totalN,LineStripArray.COORDINATES,stripCounts);
    linestrip.setCoordinates(0,coords);
    sf.addGeometry(linestrip);

    return sf;
  }//getColoredPolarMesh

public PointAppearance objapp=new PointAppearance();

// to represent reference position points .................
public TransformGroup getPolarRefPoints(){ 
  // Each reference point becomes a sphere of radius objapp.ptlsize in its own TransformGroup,
  // translated to the point's normalized position; the transform-write capability lets those
  // positions change once the group is live.
  TransformGroup ptlTG=new TransformGroup(); //parent
  ptlTG.removeAllChildren();
  ptlTG.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
  TransformGroup ptlChildTG=null;
  Transform3D tmptf=null;
  Vector3f tmpvector=null;
  for(int ii=0;ii<polarData.totN_p;ii++){
    ptlChildTG=new TransformGroup();
    ptlChildTG.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);

    tmptf=new Transform3D();
    tmpvector=new Vector3f(
      (polarData.x_p[ii]-xmin)/dxd-0.5f,
      (polarData.y_p[ii]-ymin)/dyd-0.5f,
      (polarData.z_p[ii]-zmin)/dzd-0.5f);
    tmptf.setTranslation(tmpvector);
    ptlChildTG.setTransform(tmptf);

    ptlChildTG.addChild(new Sphere(objapp.ptlsize,objapp.getAppearance()));
    ptlTG.addChild(ptlChildTG); 
  }
  return ptlTG;
}//end of TransformGroup creator
// to represent reference points ended ..................

//////////// helper functions
private Vector3f getNormal(Point3f pa,Point3f pb,Point3f pc){
  // The result is (pc-pb)×(pa-pb), so swapping pa and pc flips it; the argument order decides
  // which side the normal points to.
  Vector3f vc;
  // cross product of (pc-pb) and (pa-pb)
  vc=new Vector3f();
  vc.x=(pc.y-pb.y)*(pa.z-pb.z)-(pc.z-pb.z)*(pa.y-pb.y);
  vc.y=(pc.z-pb.z)*(pa.x-pb.x)-(pc.x-pb.x)*(pa.z-pb.z);
  vc.z=(pc.x-pb.x)*(pa.y-pb.y)-(pc.y-pb.y)*(pa.x-pb.x);
  vc.normalize();//unit vector
  return vc;
}//getNormal
/////////////////end of helper functions

///// data operations:

public boolean readPolarSurfaceData(){
  // A fresh GridData replaces any earlier grid; when readData returns 1 the method returns true
  // without touching the bounds, otherwise it resets the bounds from the data and returns false.
  polarData=new GridData(refFrame);
  if(polarData.readData(dataFileName)==1)
    return true;
  defaultPointBound(); 
  return false;
  }//read initial data
public boolean updatePolarSurfaceData(int tem_grid_version){
  // Loads another file of the series into the existing grid and leaves the bounds alone, so every
  // frame keeps the same scale; dataFileNames must be non-null, which holds only when the user
  // kept the series.
  dataFileVersion=tem_grid_version;
  dataFileName=dataFileNames[dataFileVersion];
  if(polarData.readData(dataFileName)==1)
    return true;
  return false;
  }//read(or update) from data file 


private String getFileName(){
  try{
  // The first line of the history file names the last folder used; if the file cannot be read, the
  // chooser starts in the working folder.
  FileInputStream fst = new FileInputStream("./MatHist/datafolder.his");
  DataInputStream inp = new DataInputStream(fst);
  currentpath=new File(inp.readLine());
  inp.close();
  }catch(IOException x){
  currentpath=new File("./");
  }

  String filename_asis=null; 
  JFileChooser chooser=new JFileChooser(currentpath);
  chooser.addChoosableFileFilter(new DataFileFilter());
  (chooser).setDialogTitle("Data File to Import");
  // Returns null when the dialog is cancelled; on approval the chosen folder is written back to
  // the history file, and a failed write is ignored.
  if((chooser).showOpenDialog(null)==JFileChooser.APPROVE_OPTION){
    filename_asis=chooser.getSelectedFile().getPath();
    currentpath=chooser.getCurrentDirectory();
  try{
    FileOutputStream outfile =
    new FileOutputStream("./MatHist/datafolder.his");
    PrintStream pout = new PrintStream(outfile);
    pout.println(""+currentpath.getAbsolutePath());
    pout.close();
  }catch(IOException x){
  }
  }// if proper choosed
    return filename_asis;
}//end of get_file_name_only_by_dialog

public String dataFileName=null;
public String[] dataFileNames=null;
/**
 * Index into dataFileNames of the file currently loaded, starting at the chosen file's position in
 * the series.
 */
public int dataFileVersion=0;
/**
 * Spans of the bounds; neither bound setter leaves them at zero.
 */
float dxd,dyd,dzd;
//analyse dataFileName, store all serial file names.
public boolean sortPolarSurfaceDataFileName(){
  dataFileName=getFileName();
  // Returns true only when no file was picked; dataFileNames keeps its earlier value in that case.
  if(dataFileName==null) return true;

  SerialFileNames aname=new SerialFileNames();
  dataFileNames=aname.getFileNames(dataFileName);
  dataFileVersion=aname.getCurrentPosition();
  if(dataFileNames.length>1){
    Object[] options = {"Yes", "No"};
    int n = JOptionPane.showOptionDialog(refFrame,
      "Found "+dataFileNames.length+" serial files, import all?",
      "about files",
      JOptionPane.YES_NO_OPTION,
      JOptionPane.PLAIN_MESSAGE,null,
      options,options[1]);
    // Only option index 1, No, drops the series; closing the dialog returns
    // JOptionPane.CLOSED_OPTION (-1), which keeps all the serial files.
    if(n==1)
      dataFileNames=null;
  }else{
    dataFileNames=null;
  }//if of serial or not
  return false;
  }//sortPolarSurfaceDataFileName();

//set bound, default, and so on. 
public boolean defaultPointBound(){
  xmin=polarData.xmin;
  xmax=polarData.xmax;
  ymin=polarData.ymin;
  ymax=polarData.ymax;
  zmin=polarData.zmin;
  zmax=polarData.zmax;

  dxd=xmax-xmin;
  dyd=ymax-ymin;
  dzd=zmax-zmin;
        // A zero span would divide by zero in the mapping, so the span becomes 1 and the bounds
        // widen by half a unit each side to centre the lone value: xmin = xmax = 5 becomes
        // 4.5..5.5, and 5 maps to 0.
        if(dxd==0){ dxd=1;xmin+=-0.5f;xmax+=0.5f;}
        if(dyd==0){ dyd=1;ymin+=-0.5f;ymax+=0.5f;}
        if(dzd==0){ dzd=1;zmin+=-0.5f;zmax+=0.5f;}
  return false;
}
/**
 * Same steps as defaultPointBound but with caller-supplied bounds; points outside them map beyond
 * the -0.5..0.5 box and are not clipped.
 */
public boolean setPointBound(float xmi,float xma,float ymi,float yma,float zmi,float zma){
  xmin=xmi;
  xmax=xma;
  ymin=ymi;
  ymax=yma;
  zmin=zmi;
  zmax=zma;

  dxd=xmax-xmin;
  dyd=ymax-ymin;
  dzd=zmax-zmin;
        if(dxd==0){ dxd=1;xmin+=-0.5f;xmax+=0.5f;}
        if(dyd==0){ dyd=1;ymin+=-0.5f;ymax+=0.5f;}
        if(dzd==0){ dzd=1;zmin+=-0.5f;zmax+=0.5f;}
  return false;
}



public String refDataFileName=null;
public boolean sortPolarRefDataFileName(){
  refDataFileName=getFileName();
  // Returns true only when the chooser was cancelled.
  if(refDataFileName==null) return true;
  return false;
}

public boolean readPolarRefData(){
  // Reads reference points into the grid already loaded, so readPolarSurfaceData must have run
  // first.
  if(polarData.readRefData(refDataFileName)==1)
    return true;
  return false;
}

}//class end
