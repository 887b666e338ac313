/*
 * Reads a particle file with a header of particle count, type count, maximum radius and minimum
 * radius, followed by five tokens per particle: a type name, then x, y, z and r. Type names are
 * collected case-insensitively into pid_vk in order of first appearance, and each particle's pid
 * is the index of its name there. The first successful read sets the bounds with findDataBound;
 * each successful read then normalizes coordinates into an origin-centred box and scales radii
 * against the header's rmax. readData returns 0 on success or 1 after a dialog.
 */
package me.datareader;

import java.io.File;
import java.io.FileInputStream;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/*
 * Particle data format:
 * header: particle number, type number, rmax, rmin
 * then per particle: type x y z r
 */

public class ParticleDataReader2 {
  /**
   * Per-particle index into pid_vk.
   */
  public int[] pid;
  /**
   * Distinct type names in order of first appearance, at most totc of them; unused slots stay
   * null.
   */
  public String[] pid_vk=null;
  public float[] x,y,z,r;
  public float xmin, xmax, ymin, ymax, zmin, zmax, rmax,rmin;
  public float dxd, dyd, dzd, ddd;
  public int totn;  public int totc;
  private JFrame refFrame=null;
  /**
   * True until a read succeeds; only then are the bounds recomputed, so later files are placed in
   * the first file's frame.
   */
  private boolean firstTime;

  public ParticleDataReader2(JFrame ffrm) { 
    refFrame=ffrm;  firstTime=true;  
  }

  public void clearData() {
    pid=null; pid_vk=null; x=null; y=null; z=null; r=null;
    firstTime=true;
  }  

  ///// read data
  public int readData(String filename) {
      String strCurr=null;
      int j=0, spaceStart=0, size=0; 
      int marker=0, count=0, nvk=0, nvtyp=1;
      char inputLine;
      String aaa=null;
      try {
          File text=new File(filename);
          FileInputStream fis=new FileInputStream (text);
          size=(int) text.length();
          byte [] bs=new byte[size];
          fis.read(bs);
          aaa=new String(bs);  bs=null;
          // Re-measured from the decoded string, whose length can differ from the byte count.
          size=aaa.length();
          fis.close();
      } catch (Exception e) {
        JOptionPane.showMessageDialog(refFrame, ""+e.toString());
        return 1;
      }
      try {
          // Header tokens may be separated by space, newline or tab. Each value is validated as it
          // is read (count and types at least 1, radii non-negative, rmin not above rmax), and the
          // loop breaks after rmin with spaceStart at the first particle token.
          for (j=0; j<size; j++) {
              inputLine=aaa.charAt(j);
              if ( inputLine == ' ' || inputLine=='\n' || inputLine=='\t'){
                  if ( j>spaceStart && marker==0){ // first get total particle number
                      strCurr=aaa.substring(spaceStart,j); 
                      totn=Integer.parseInt(strCurr);
                      if (totn<1) {
                        JOptionPane.showMessageDialog(refFrame, "empty data");
                        return 1;                      
                      }
                      marker=1; 
                  }
                  else if (j>spaceStart && marker==1){ // second get vertex key number
                      strCurr=aaa.substring(spaceStart,j); 
                      totc=Integer.parseInt(strCurr);
                      if (totc<1) {
                        JOptionPane.showMessageDialog(refFrame, "It cannot be less than 1 type");
                        return 1;
                      }
                      marker=2;
                  }
                  else if (j>spaceStart && marker==2){ //third, get rmax
                      strCurr=aaa.substring(spaceStart,j);
                      rmax=Float.parseFloat(strCurr);
                      if (rmax<0) {
                        JOptionPane.showMessageDialog(refFrame, "radius cannot be negative");
                        return 1;
                      }
                      marker=3;
                  }
                  else if (j>spaceStart && marker==3){ //fourth, get rmin
                      strCurr=aaa.substring(spaceStart,j);
                      rmin=Float.parseFloat(strCurr);
                      if (rmin<0 || rmax<rmin) {
                        JOptionPane.showMessageDialog(refFrame, "radius no right");
                        return 1;
                      }
                      marker=0;
                      spaceStart=j+1;
                      break;
                  }
                  spaceStart=j+1;
              }
          } 
          if (totn>0) {
              pid=null;  pid = new int[totn];
              x=null;  x = new float[totn];
              y=null;  y = new float[totn];
              z=null;  z = new float[totn];
              r=null;  r = new float[totn];
          }
          if (totc>0) pid_vk=new String[totc];
          // Running one step past the end with a virtual '\n' lets the final token count even
          // without a trailing separator. In the body, only space and newline separate tokens.
          for (j=spaceStart; j<=size; j++) { //fifth, get vertex key descriptor
            inputLine=(j<size)?aaa.charAt(j):'\n';
            if ( inputLine == ' ' || inputLine=='\n' ) {
                if (j>spaceStart) {
                    // marker numbers the tokens of the current particle: 1 type, 2 x, 3 y, 4 z, 5
                    // r; after r it resets and count advances.
                    marker++;
                    strCurr=aaa.substring(spaceStart,j); // get vertex key descriptor
                    // Tokens after totn complete particles are ignored.
                    if (count<totn) {
                        if (marker==1) {
                            // The first particle's name seeds slot 0, so the search below always
                            // has at least one entry.
                            if (count==0) {
                                pid_vk[0]=strCurr;
                                pid[0]=0; //number starts from 0
                            }
                            // Linear search over the nvtyp names known so far; a name that matches
                            // none gets the next index. With totc 3, the names A, b, a, C get 0,
                            // 1, 0, 2, and a fourth distinct name fails because nvtyp already
                            // equals totc. nvtyp starts at 1 on each call, so types are not
                            // carried over between files.
                            for (nvk=0; nvk<nvtyp; nvk++){
                                if (pid_vk[nvk].equalsIgnoreCase(strCurr)) {
                                    pid[count]=nvk; break;
                                }
                                else if (nvk==nvtyp-1) {
                                    pid[count]=nvtyp;
                                    if (nvtyp==totc) {
                                        JOptionPane.showMessageDialog(refFrame, "More type founds than defined");
                                        return 1;
                                    }
                                    pid_vk[nvtyp]=strCurr; nvtyp++;
                                    break;
                                }
                            } 
                        }
                        else if (marker==2) x[count]=Float.parseFloat(strCurr);
                        else if (marker==3) y[count]=Float.parseFloat(strCurr);
                        else if (marker==4) z[count]=Float.parseFloat(strCurr);
                        else if (marker==5) {
                            r[count]=Float.parseFloat(strCurr);
                            marker=0; count++;
                        }
                    }
                    spaceStart=j+1;
                }
            }  
          }
          // Reached when the text ends in the middle of, or before, the declared particles.
          if (count<totn) {
            JOptionPane.showMessageDialog(refFrame, "fewer particles than defined");
            return 1;
          }
      } catch (NumberFormatException e) {
          JOptionPane.showMessageDialog(refFrame, "data format incorrect|"+strCurr);
          return 1;
      } catch (ArrayIndexOutOfBoundsException e1) {
          JOptionPane.showMessageDialog(refFrame, "data array out of bound");
          return 1;
      }
      strCurr=null;
      if (firstTime) findDataBound();
      dataNormalize();
      firstTime=false;
   return 0;
  }

  public void findDataBound() {
    xmin=x[0];  xmax=x[0];  ymin=y[0];  ymax=y[0];  zmin=z[0];  zmax=z[0];
    for (int i=1; i<totn; i++) {
      if (xmin>x[i]) xmin=x[i];
      if (xmax<x[i]) xmax=x[i];
      if (ymin>y[i]) ymin=y[i];
      if (ymax<y[i]) ymax=y[i];
      if (zmin>z[i]) zmin=z[i];
      if (zmax<z[i]) zmax=z[i];
    }
    dxd = (xmax-xmin); dyd = (ymax-ymin); dzd = (zmax-zmin);
    // As in the grid reader, ddd is the largest axis extent and dxd, dyd and dzd are half of each
    // extent over ddd, computed in double and then cast; coincident points make ddd 0.
    ddd=dxd;
    if (ddd<dyd) ddd=dyd;
    if (ddd<dzd) ddd=dzd;
    dxd=(float)(0.5*dxd/ddd);  
    dyd=(float)(0.5*dyd/ddd); 
    dzd=(float)(0.5*dzd/ddd);
  }

  ///// normalize data to fit cube_box
  public void dataNormalize() {
    for (int i=0; i<totn; i++) {
      // A radius equal to rmax becomes 0.06, so a radius of 5 with rmax 10 becomes 0.03; when rmax
      // is 0, radii keep their file values.
      x[i]=(x[i]-xmin)/ddd-dxd; y[i]=(y[i]-ymin)/ddd-dyd; z[i]=(z[i]-zmin)/ddd-dzd; 
      if (rmax>0) r[i]=0.06f*r[i]/rmax;
    }
  }

}
