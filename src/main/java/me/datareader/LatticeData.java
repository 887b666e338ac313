/*
 * Indexes and reads a lattice data file split into domains. checkData reads the whole text once:
 * the domain, phase and quantity counts, the phase and quantity names, then for each domain its
 * number and x, y, z sizes, an optional block of totN integer phase indices and one block of totN
 * floats per quantity. It records the character offset of each domain's phase block and of each
 * quantity block, plus each quantity's min and max over all domains. getgIdData and getQData later
 * reopen the same file and parse a single block from its stored offset into gId or q, so checkData
 * must succeed first; getVData and getSpeedModeData build velocity results from quantities 1, 2
 * and 3. Reading methods return 0 on success, or show a dialog on frame and return 1.
 */
package me.datareader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class LatticeData {
   public int totDomain, totPhase, totOtherQ;
   public String phaseName[] = null;
   public String paraName[] = null;
   /**
    * Also the domain loop counter inside checkData, so checkData leaves it changed.
    */
   public int whichDomain = 0;
   /**
    * Sizes of the domain last loaded by a get method; totN is their product and the length of gId,
    * q, u, v and w.
    */
   public int totN, totX, totY, totZ;
   public int gId[];
   public int domName[];
   /**
    * Qfactor is set by getVData; q holds one quantity block and is replaced by each getQData call.
    */
   public float Qfactor, q[];
   /**
    * Range of each quantity over all domains, filled by checkData.
    */
   public float qmin[], qmax[];
   public float u[], v[], w[];
   /**
    * Character offsets into the file text where each domain's phase block and each quantity block
    * begin, so a later read can parse one block without walking the file.
    */
   private int gidStart[];
   private int qStart[][];
   /**
    * Per-domain ranges used only within checkData to build qmin and qmax.
    */
   private float qtmin[][], qtmax[][];
   private JFrame frame;
   private String filename;
   /**
    * Grid sizes per domain from checkData; every get method copies one domain's sizes into totX,
    * totY and totZ.
    */
   private int totx[], toty[], totz[];
   /**
    * Speed range over all domains, set by checkData only when there are more than three
    * quantities.
    */
   public float qvmodmin, qvmodmax;
   /**
    * Speed range of the last domain passed to getSpeedModeData.
    */
   float qvmin, qvmax;

   // constructor
   public LatticeData(JFrame frame) {
       this.frame = frame;
    }

   
   public void clearQData() {
      q = null;
   }
   
   public void clearGIdData() {
      gId = null;
   }
   
   public void clearVData() {
      u = null;
      v = null;
      w = null;
   }
   
   /**
    * The get methods depend on filename, the size arrays and the offsets, which only checkData
    * fills again.
    */
   public void clearAllData() {
      phaseName = null;
      paraName = null;
      gId = null;
      domName = null;
      gidStart =  null;
      qStart = (int[][]) null;
      qtmin =  (float[][]) null;
      qtmax =   (float[][]) null;
      q = null;
      qmin =  null;
      qmax =   null;
      filename = null;
      totx = null;
      toty = null;
      totz = null;
   }

   public int checkData(String path) {
      String text;
      File fileName;
      FileInputStream inStream;
      byte[] inbuff;
      int length = 0;
      char ch;
      int i, nIndex, location = 0, startPoint = 0;
      
      // Stored so the get methods can reopen the same file later.
      filename = path;
      
      try {
         fileName = new File(filename);
         inStream = new FileInputStream(fileName);
         length = (int)fileName.length();
         inbuff = new byte[length];
         inStream.read(inbuff);
         text = new String(inbuff);
         inStream.close();
         fileName = null;
         inStream = null;
         inbuff = null;

// read the number of domains, phases and other quantities
         location = 0;
         startPoint = 0;
         // Only spaces and newlines separate tokens in this file; a token is taken when the
         // separator after it is reached, and repeated separators are skipped by the i >
         // startPoint test.
         for(i = 0; i < length; i++) {
            ch = text.charAt(i);
            if(ch == ' ' || ch == '\n') {
               if(i > startPoint && location == 0) {
                  totDomain = Integer.parseInt(text.substring(startPoint, i));
                  location++;
               } else if(i > startPoint && location == 1) {
                  totPhase = Integer.parseInt(text.substring(startPoint, i));
                  location++;
               } else if(i > startPoint && location == 2) {
                  totOtherQ = Integer.parseInt(text.substring(startPoint, i));
                  startPoint = i + 1;
                  break;
               }
               startPoint = i + 1;
            }
         }

// initialize arrays
         if(totDomain > 0) {
            domName = new int[totDomain];
            totx = new int[totDomain];
            toty = new int[totDomain];
            totz = new int[totDomain];
            gidStart = new int[totDomain];
         }
         
         // Phase names are single tokens; reading stops after totPhase of them with startPoint
         // just past the last.
         if(totPhase > 0) {
            phaseName = new String[totPhase];
            location = 0;
            for(i = startPoint; i < length; i++) {
               ch = text.charAt(i);
               if(ch == ' ' || ch == '\n') {
                  if(i > startPoint && location < totPhase) {
                     phaseName[location] = new String(text.substring(startPoint, i));
                     location++;
                     if(location == totPhase) {
                        startPoint = i + 1;
                        break;
                     }
                  }
                  startPoint = i + 1;
               }
            }
         }

         if(totOtherQ > 0) {
            // qStart[d][n] will hold where quantity n of domain d starts.
            qStart = new int[totDomain][totOtherQ];
            qtmin = new float[totDomain][totOtherQ];
            qtmax = new float[totDomain][totOtherQ];
            qmin = new float[totOtherQ];
            qmax = new float[totOtherQ];
            paraName = new String[totOtherQ];
            location = 0;
            for(i = startPoint; i < length; i++) {
               ch = text.charAt(i);
               if(ch == ' ' || ch == '\n') {
                  if(i > startPoint) {
                     paraName[location] = new String(text.substring(startPoint, i));
                     location++;
                     if(location == totOtherQ) {
                        startPoint = i + 1;
                        break;
                     }
                  }
                  startPoint = i + 1;
               }
            }
         }

// loop for each domain
         for(whichDomain = 0; whichDomain < totDomain; whichDomain++) {
// read the domain number and size of data
            location = 0;
            // Each domain starts with four integers: its number and its x, y and z sizes.
            for(i = startPoint; i < length; i++) {
               ch = text.charAt(i);
               if(ch == ' ' || ch == '\n') {
                  if(i > startPoint && location == 0) {
                     domName[whichDomain] = Integer.parseInt(text.substring(startPoint, i));
                     location++;
                  } else if(i > startPoint && location == 1) {
                     totx[whichDomain] = Integer.parseInt(text.substring(startPoint, i));
                     location++;
                  } else if(i > startPoint && location == 2) {
                     toty[whichDomain] = Integer.parseInt(text.substring(startPoint, i));
                     location++;
                  } else if(i > startPoint && location == 3) {
                     totz[whichDomain] = Integer.parseInt(text.substring(startPoint, i));
                     startPoint = i + 1;
                     break;
                  }
                  startPoint = i + 1;
               }
          }
          // Example: sizes 4, 3 and 2 give totN = 24, so the phase block holds 24 integers and
          // each quantity block 24 floats.
          totN = totx[whichDomain] * toty[whichDomain] * totz[whichDomain];
          if(totN < 1) {
             JOptionPane.showMessageDialog(frame, "Error: Zero lattice number defined");
             return 1;
          }
          // Recorded before the phase block so getgIdData can start there; with no phases it
          // equals the offset of the first quantity block.
          gidStart[whichDomain] = startPoint;

// read the phase index
            if(totPhase > 0) {
               // Parsed here to move startPoint past the block; gId is dropped at the end of
               // checkData.
               gId = new int[totN];
               location = 0;
               for(i = startPoint; i < length; i++) {
                  ch = text.charAt(i);
                  if(ch == ' ' || ch == '\n') {
                     if(i > startPoint) {
                        gId[location] = Integer.parseInt(text.substring(startPoint, i));
                        location++;
                        if(location == totN) {
                           startPoint = i + 1;
                           break;
                        }
                     }
                     startPoint = i + 1;
                  }
               }
            }
 
// read other flow parameters
            for(nIndex = 0; nIndex < totOtherQ; nIndex++) {
               q = null;
               q = new float[totN];
               // Stored before parsing so getQData can parse this block alone later.
               qStart[whichDomain][nIndex] = startPoint;
               location = 0;
               // Treating the end of the text as a newline lets the file's last value be taken
               // even with no separator after it.
               for(i = startPoint; i <= length; i++) {
                  ch = (i < length) ? text.charAt(i) : '\n';
                  if(ch == ' ' || ch == '\n') {
                     if(i > startPoint) {
                        q[location] = Float.parseFloat(text.substring(startPoint, i));
                        location++;
                        if(location == totN) {
                           startPoint = i + 1;
                           break;
                        }
                     }
                     startPoint = i + 1;
                  }
               }
// find max and min
               qtmin[whichDomain][nIndex] = q[0];
               qtmax[whichDomain][nIndex] = q[0];
               for(i = 0; i < totN; i++) {
                  if(qtmin[whichDomain][nIndex] > q[i])
                     qtmin[whichDomain][nIndex] = q[i];
                  if(qtmax[whichDomain][nIndex] < q[i])
                     qtmax[whichDomain][nIndex] = q[i];
               }
            }
         }
         // Folds the per-domain ranges into one range per quantity: domain 0 spanning 1 to 5 and
         // domain 1 spanning 0 to 3 give qmin 0 and qmax 5.
         for(nIndex = 0; nIndex < totOtherQ; nIndex++) {
            qmin[nIndex] = qtmin[0][nIndex];
            qmax[nIndex] = qtmax[0][nIndex];
            for(i = 1; i < totDomain; i++) {
               if(qmin[nIndex] > qtmin[i][nIndex])
                  qmin[nIndex] = qtmin[i][nIndex];
               if(qmax[nIndex] < qtmax[i][nIndex])
                  qmax[nIndex] = qtmax[i][nIndex];
            }
         }
         // qStart is kept for later reads; the per-domain ranges and parsed blocks are not needed
         // after this.
         qtmin = (float[][]) null;
         qtmax = (float[][]) null;
         gId = null;
         q = null;
      } catch (NumberFormatException e) {
         JOptionPane.showMessageDialog(frame, "Error: Data format incorrect");
         return 1;
      } catch (ArrayIndexOutOfBoundsException e ) {
         JOptionPane.showMessageDialog(frame, "Error: Data array out of boundary");
         return 1;
      } catch (IOException e) {
         JOptionPane.showMessageDialog(frame, "Error: File I/O got problem");
         return 1;
      }
// find max/min global velocity
      if(totOtherQ > 3)
      for(whichDomain = 0; whichDomain < totDomain; whichDomain++) {
         // Each call rereads three blocks of a domain from the file; the first domain seeds the
         // overall range and the others widen it.
         if(getSpeedModeData(whichDomain) != 0)
            return 1;
         if(whichDomain == 0) {
            qvmodmin = qvmin;
            qvmodmax = qvmax;
         } else {
            if(qvmodmin > qvmin)
               qvmodmin = qvmin;
            if(qvmodmax < qvmax)
               qvmodmax = qvmax;
         }
      }
      q = null;
      text = null;
      return 0;
   }
// input: which domain of data to be read
// output: lattice phase index in the array gId[]
   public int getgIdData(int whichDomain) {
      String text;
      File fileName;
      FileInputStream inStream;
      byte[] inbuff;
      int length = 0;
      char ch;
      int i, location = 0, startPoint = 0;
      
      totX = totx[whichDomain];
      totY = toty[whichDomain];
      totZ = totz[whichDomain];
      totN = totX * totY * totZ;

      try {
         fileName = new File(filename);
         inStream = new FileInputStream(fileName);
         length = (int)fileName.length();
         inbuff = new byte[length];
         inStream.read(inbuff);
         text = new String(inbuff);
         inStream.close();
         fileName = null;
         inStream = null;
         inbuff = null;

         location = 0;
         startPoint = 0;
         gId = null;
         gId = new int[totN];
         startPoint = gidStart[whichDomain];
         // No end-of-text check here, so the last integer is counted only when a separator follows
         // it.
         for(i = gidStart[whichDomain]; i < length; i++) {
            ch = text.charAt(i);
            if(ch == ' ' || ch == '\n') {
               if(i > startPoint) {
                  gId[location] = Integer.parseInt(text.substring(startPoint, i));
                  location++;
                  if(location == totN) {
                     startPoint = i + 1;
                     break;
                  }
               }
               startPoint = i + 1;
            }
         }
      } catch (NumberFormatException e) {
         JOptionPane.showMessageDialog(frame, "Error: Data format incorrect");
         return 1;
      } catch (ArrayIndexOutOfBoundsException e ) {
         JOptionPane.showMessageDialog(frame, "Error: Data array out of boundary");
         return 1;
      } catch (IOException e) {
         JOptionPane.showMessageDialog(frame, "Error: File I/O got problem");
         return 1;
      }
      text = null;
      return 0;
   }

// input: which domain of data to be read
// output: total flow velocity vector components in arrays u[], v[], w[]
   public int getVData(int whichDomain) {
      int i;
            
      totX = totx[whichDomain];
      totY = toty[whichDomain];
      totZ = totz[whichDomain];
      totN = totX * totY * totZ;

      u = new float[totN];
      if(getQData(whichDomain, 1) != 0)
         return 1;
      for(i = 0; i < totN; i++)
         u[i] = q[i];
  
      v = new float[totN];
      if(getQData(whichDomain, 2) != 0)
         return 1;
      for(i = 0; i < totN; i++)
         v[i] = q[i];

      w = new float[totN];
      if(getQData(whichDomain, 3) != 0)
         return 1;
      for(i = 0; i < totN; i++)
         w[i] = q[i];
 
      q = null;

// set the scale factor for the flow vectors
      Qfactor = Math.max(Math.abs(qmax[1]), Math.abs(qmin[1]));
      if(Qfactor < Math.max(Math.abs(qmax[2]), Math.abs(qmin[2])))
          Qfactor = Math.max(Math.abs(qmax[2]), Math.abs(qmin[2]));
      if(Qfactor < Math.max(Math.abs(qmax[3]), Math.abs(qmin[3])))
          Qfactor = Math.max(Math.abs(qmax[3]), Math.abs(qmin[3]));

      // The cast makes the sum a float, so sizes 1, 1 and 2 give a mean of 4 / 3 rather than 1.
      Qfactor = Qfactor * ((float) totX + totY + totZ) / 3; 
      
      return 0;
   }
   
   /**
    * Stores the speed, the length of (u, v, w), at every point of the domain in q and its range in
    * qvmin and qvmax; u, v and w are released afterwards.
    */
   public int getSpeedModeData(int whichDomain) {
      int i;
            
      totX = totx[whichDomain];
      totY = toty[whichDomain];
      totZ = totz[whichDomain];
      totN = totX * totY * totZ;

      u = new float[totN];
      if(getQData(whichDomain, 1) != 0)
         return 1;
      for(i = 0; i < totN; i++)
         u[i] = q[i];
  
      v = new float[totN];
      if(getQData(whichDomain, 2) != 0)
         return 1;
      for(i = 0; i < totN; i++)
         v[i] = q[i];

      w = new float[totN];
      if(getQData(whichDomain, 3) != 0)
         return 1;
      for(i = 0; i < totN; i++)
         w[i] = q[i];

      // q still holds the w block, already copied, so it is overwritten with speeds; the 1.0
      // factor moves the sum to double before the square root, and the result is cast back to
      // float.
      for(i = 0; i < totN; i++)
         q[i] = (float) Math.sqrt(1.0*u[i]*u[i] + v[i]*v[i] + w[i]*w[i]);

      u = null;
      v = null;
      w = null;
      qvmin = q[0];
      qvmax = q[0];
      for(i = 0; i < totN; i++) {
         if(qvmin > q[i])
            qvmin = q[i];
         if(qvmax < q[i])
            qvmax = q[i];
      }
      return 0;
   }

// input: which domain and which data to be read
// output: lattice data array q[]
   public int getQData(int whichDomain, int whichQ) {
      String text;
      File fileName;
      FileInputStream inStream;
      byte[] inbuff;
      int length = 0;
      char ch;
      int i, location = 0, startPoint = 0;
      
      totX = totx[whichDomain];
      totY = toty[whichDomain];
      totZ = totz[whichDomain];
      totN = totX * totY * totZ;

      try {
         fileName = new File(filename);
         inStream = new FileInputStream(fileName);
         length = (int)fileName.length();
         inbuff = new byte[length];
         inStream.read(inbuff);
         text = new String(inbuff);
         inStream.close();
         fileName = null;
         inStream = null;
         inbuff = null;

         location = 0;
         startPoint = 0;
         q = null;
         q = new float[totN];
         startPoint = qStart[whichDomain][whichQ];
         // Same end-of-text rule as in checkData, so parsing a block again gives the same values.
         for(i = qStart[whichDomain][whichQ]; i <= length; i++) {
            ch = (i < length) ? text.charAt(i) : '\n';
            if(ch == ' ' || ch == '\n') {
               if(i > startPoint) {
                  q[location] = Float.parseFloat(text.substring(startPoint, i));
                  location++;
                  if(location == totN) {
                     startPoint = i + 1;
                     break;
                  }
               }
               startPoint = i + 1;
            }
         }
      } catch (NumberFormatException e) {
         JOptionPane.showMessageDialog(frame, "Error: Data format incorrect");
         return 1;
      } catch (ArrayIndexOutOfBoundsException e ) {
         JOptionPane.showMessageDialog(frame, "Error: Data array out of boundary");
         return 1;
      } catch (IOException e) {
         JOptionPane.showMessageDialog(frame, "Error: File I/O got problem");
         return 1;
      }
      text = null;
      return 0;
   }
}
