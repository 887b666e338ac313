/*
 * Loads a grid file that holds three integer dimensions followed by all x values, then all y, then
 * all z, each block containing X*Y*Z numbers separated by spaces or newlines. The points are then
 * scaled into a box centred on the origin. The first successful read fixes the dimensions and
 * computes the bounds with findDataBound. Later reads must match those dimensions and are
 * normalized with the first file's bounds, so successive files share one frame. clearData or
 * newData restarts this cycle. readData returns 0 on success and 1 after an error dialog.
 */
package me.datareader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class GridDataReader {
   /**
    * Dimensions accepted from the first successful file; totN is their product and the length of
    * each coordinate array.
    */
   public int totX, totY, totZ, totN; // total Number
   /**
    * Dimensions parsed from the file being read, checked against the accepted ones on later reads.
    */
   private int totx, toty, totz; // declared number
   public float x[], y[], z[];
   public float xmin, xmax, ymin, ymax, zmin, zmax;
   /**
    * Set by findDataBound: ddd is the largest extent of the three axes, and dxd, dyd and dzd are
    * each axis's extent divided by ddd and halved.
    */
   public float dxd, dyd, dzd, ddd;
   JFrame frame;
   /**
    * True until a read succeeds; decides whether dimensions and bounds are taken from the file or
    * checked against earlier ones.
    */
   private boolean firstTime;

   public GridDataReader(JFrame ffrm) {  frame=ffrm;  firstTime=true;   }
    public GridDataReader() { frame=new JFrame();  firstTime=true;   }

   public void clearData() {
     totN=0; totX=0; totY=0; totZ=0; x=null; y=null; z=null;
     firstTime=true;
   }

   public void newData() { clearData();  firstTime=true;   }

   ///// read data
   public int readData(String filename) {
     String strCurr = null;
     int j=0, ctrdata=0, spaceStart=0;
     try {
       File text=new File(filename);
       FileInputStream fis=new FileInputStream (text);
       // Only space and '\n' end a token, and repeated separators are skipped because empty tokens
       // (j == spaceStart) are ignored. A value is taken only when a separator follows it, so the
       // last z value needs a trailing space or newline.
       int len=(int)text.length();
       byte [] bs=new byte[len];
       fis.read(bs);
       String aaa=new String(bs);  bs=null;
       fis.close();
       char inputLine;
       ctrdata=0; spaceStart=0;
       for (j=0; j<len; j++) {
         inputLine=aaa.charAt(j);
         if (inputLine == ' ' || inputLine=='\n') {
           // The first three tokens are the dimensions; the loop breaks after the third with
           // spaceStart at the start of the coordinate data.
           if (j>spaceStart && ctrdata==0) { // first, get X
             strCurr=aaa.substring(spaceStart,j); 
             totx=Integer.parseInt(strCurr);
             ctrdata++;
           }
           else if (j>spaceStart && ctrdata==1) { // second, get Y
             strCurr=aaa.substring(spaceStart,j); 
             toty=Integer.parseInt(strCurr);
             ctrdata++;
           }
           else if (j>spaceStart && ctrdata==2) { // third, get Z
             strCurr=aaa.substring(spaceStart,j); 
             totz=Integer.parseInt(strCurr);
             spaceStart = j+1; ctrdata=0;
             break;
           }
           spaceStart=j+1;  // record next data
         }
       }
       // For example, dimensions 2 3 4 give totN 24, so 72 floats must follow.
       if (firstTime) {
         totX=totx;  totY=toty;  totZ=totz;
         totN=totX*totY*totZ;
         if (totN<1) {
           JOptionPane.showMessageDialog(frame, "Error: Zero grid number defined");
           return 1;
         }
         x=null; y=null; z=null;
         x=new float[totN];  y=new float[totN];  z=new float[totN];
       }
       else {
         // The counts are compared before the arrays are replaced, so a rejected file keeps the
         // previously loaded arrays.
         if (totX!=totx || totY!=toty || totZ!=totz) {
           JOptionPane.showMessageDialog(frame, "Error: New data incompatible with the old format");
           return 1;
         }
         x=null; y=null; z=null;
         x=new float[totN];  y=new float[totN];  z=new float[totN];
       }
       ctrdata=0;
       // The three passes fill x, then y, then z. Each stops at totN values and leaves spaceStart
       // after its last value, so the next pass resumes there. Only the z count is checked at the
       // end, but a shortfall earlier leaves the later passes nothing to read, so it is caught
       // too; values beyond 3*totN are ignored.
       for (j=spaceStart; j<len; j++) {
         inputLine=aaa.charAt(j);
         if ( inputLine == ' ' || inputLine=='\n' ) {
           if (j>spaceStart) {
             strCurr=aaa.substring(spaceStart,j); 
             x[ctrdata]=Float.parseFloat(strCurr);  ctrdata++;     
             if (ctrdata==totN) {
                spaceStart = j+1;
                break;
             }
           }
           spaceStart=j+1;
         }
       }
       ctrdata=0;
       for (j=spaceStart; j<len; j++) {
         inputLine=aaa.charAt(j);
         if ( inputLine == ' ' || inputLine=='\n' ) {
           if (j>spaceStart) {
             strCurr=aaa.substring(spaceStart,j); 
             y[ctrdata]=Float.parseFloat(strCurr);  ctrdata++;
             if (ctrdata==totN) {
                spaceStart = j+1;
                break;
             }
           }
           spaceStart=j+1;
         }
       }   
       ctrdata=0;
       for (j=spaceStart; j<len; j++) {
         inputLine=aaa.charAt(j);
         if ( inputLine == ' ' || inputLine=='\n' ) {
           if (j>spaceStart) {
             strCurr=aaa.substring(spaceStart,j); 
             z[ctrdata]=Float.parseFloat(strCurr);  ctrdata++;
             if (ctrdata==totN) {
                spaceStart = j+1;
                break;
             }
           }
           spaceStart=j+1;
         }
       }
       if (ctrdata != totN) {
          JOptionPane.showMessageDialog(frame, "Error: Number of data not correct");
          return 1;
       } 
     } catch (NumberFormatException e) {
          JOptionPane.showMessageDialog(frame, "Error: Data format incorrect");
          return 1;
     } catch (ArrayIndexOutOfBoundsException e1) {
          JOptionPane.showMessageDialog(frame, "Error: Data array out of boundary");
          return 1;
     } catch (IOException e2) {
          JOptionPane.showMessageDialog(frame, "Error: File I/O got problem");
          return 1;
     }
     strCurr=null;
     // Bounds come only from the first file; later files reuse them, so their points outside the
     // first file's range land outside the box.
     if (firstTime) findDataBound();
     firstTime=false;
     dataNormalize();
     return 0;
   }

   public void findDataBound() { // to get size of cube box
      // Example: x spanning 0..10, y 0..5 and z 0..2 give ddd 10, dxd 0.5, dyd 0.25 and dzd 0.1.
      // If every point is the same, ddd is 0 and the divisions yield NaN.
      xmin=x[0];  xmax=x[0];  ymin=y[0];  ymax=y[0];  zmin=z[0];  zmax=z[0];
      for (int i=1; i<totN; i++) {
        if (xmin>x[i]) xmin=x[i];
        if (xmax<x[i]) xmax=x[i];
        if (ymin>y[i]) ymin=y[i];
        if (ymax<y[i]) ymax=y[i];
        if (zmin>z[i]) zmin=z[i];
        if (zmax<z[i]) zmax=z[i];
      }
      dxd = (xmax-xmin); dyd = (ymax-ymin); dzd = (zmax-zmin);
      ddd=dxd;
      if (ddd<dyd) ddd=dyd;
      if (ddd<dzd) ddd=dzd;
      dxd=0.5f*dxd/ddd;  dyd=0.5f*dyd/ddd;  dzd=0.5f*dzd/ddd;
   }

   ///// normalize data to fit cube_box
   public void dataNormalize() { 
     // Maps the longest axis onto -0.5..0.5 and centres the others; with the example above, x
     // 0..10 becomes -0.5..0.5 and y 0..5 becomes -0.25..0.25. The change is made in place, so
     // each call rescales the current values again, and it relies on findDataBound having set ddd.
     for (int i=0; i<totN; i++) {
       x[i]=(x[i]-xmin)/ddd-dxd; y[i]=(y[i]-ymin)/ddd-dyd; z[i]=(z[i]-zmin)/ddd-dzd;
     }
   }

}
