/*
 * Loads a grid of points from a text file and rescales their coordinates into a box centred on the
 * origin. readData parses two integer counts, then totN = count1 * count2 floats each for x, y and
 * z. On the first load it sizes the arrays and takes the data bounds; later loads must carry the
 * same counts and reuse those bounds. setDataBound replaces the bounds and re-reads the last file,
 * because dataNormalize overwrites x, y and z in place and so needs fresh raw values. Failures
 * show a dialog on frame and return 1; success returns 0.
 */
package me.datareader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class CoordinateGrid {
   
   /**
    * Path of the last file passed to readData, read again by setDataBound.
    */
   String filename = null;
   public int totX, totY, totN;
   /**
    * Counts from the current file's header, kept apart from totX and totY so a new file can be
    * checked against the accepted size before anything is overwritten.
    */
   private int totx, toty;
   /**
    * Chooses in dataNormalize between one scale for all axes, which keeps the shape, and a
    * separate scale per axis.
    */
   public boolean uniform = true;
   public float x[], y[], z[];
   public float xmin, xmax, ymin, ymax, zmin, zmax; 
   /**
    * Set by findDataBound or setDataBound: ddd is the largest axis range, and dxd, dyd, dzd are
    * half of each axis range divided by it, the offsets that centre each axis after scaling.
    */
   public float dxd, dyd, dzd, ddd;
   private JFrame frame;
   /**
    * True until a load succeeds; while true, readData resizes the arrays and computes bounds
    * instead of checking the size.
    */
   private boolean firstTime;
   
   public CoordinateGrid(JFrame frame) {
   // constructor
      this.frame = frame;
      firstTime = true;
   }
   
   public CoordinateGrid() {
   // constructor
      frame = new JFrame();
      firstTime = true;
   }
   
   /**
    * Also sets firstTime, so the next readData accepts any grid size and takes fresh bounds.
    */
   public void clearData() {
      totN = 0;
      totX = 0;
      totY = 0;
      x = null;
      y = null;
      z = null;
      firstTime = true;
   }

   public void newData() {
      clearData();
      firstTime = true;
   }
   
   public int readData(String path) {
      String text, tStr = null;
      File fileName;
      FileInputStream inStream;

      int length, startPoint, location = 0;
      char ch;
      int i;
      
      filename = "" + path;
      
     try {
         fileName = new File(path);
         inStream = new FileInputStream(fileName);
         length = (int)fileName.length();
         byte[] inbuff = new byte[length];
         inStream.read(inbuff);
         text = new String(inbuff);
         inbuff = null;
         inStream.close();

         location = 0;
         startPoint = 0;
         // The header ends at the second number; a token is taken when the separator after it
         // (space, newline or carriage return) is reached, and runs of separators are skipped by
         // the i > startPoint test.
         for(i = 0; i < length; i++) {
            ch = text.charAt(i);
            if(ch == ' ' || ch == '\n' || ch == '\r') {
               if(i > startPoint && location == 0) {
                  totx = Integer.parseInt(text.substring(startPoint, i));
                  location++;
               } else if(i > startPoint && location == 1) {
                  toty = Integer.parseInt(text.substring(startPoint, i));
                  startPoint = i + 1;
                  break;
               }
               startPoint = i + 1;
            }
         }

         if(firstTime){
             totX = totx;
             totY = toty;
             totN = totX * totY;
             x = null;
             y = null;
             z = null;
             x = new float[totN];
             y = new float[totN];
             z = new float[totN];
         } else {
            // The arrays from the first load are reused, so a file of another size is refused
            // here.
            if(totX != totx || totY != toty) {
               JOptionPane.showMessageDialog(frame, "Error: New data incompatible with the old format");
               return 1;
            }
         }
         
         location = 0;
         // Each of the three blocks reads exactly totN tokens separated by spaces or newlines and
         // leaves startPoint just past its last token for the next block; with counts 2 and 3 the
         // file holds 6 x values, then 6 y, then 6 z.
         for (i = startPoint; i < length; i++) {
            ch = text.charAt(i);
            if(ch == ' ' || ch == '\n') {
               if(i > startPoint) {
                  tStr = text.substring(startPoint, i);
                  x[location] = Float.parseFloat(tStr);
                  location++;
                  if(location == totN) {
                     startPoint = i + 1;
                     break;
                  }
               }
               startPoint = i + 1;
            }
         }

         location = 0;
         for (i = startPoint; i < length; i++) {
            ch = text.charAt(i);
            if(ch == ' ' || ch == '\n') {
               if(i > startPoint) {
                  tStr = text.substring(startPoint, i);
                  y[location] = Float.parseFloat(tStr);
                  location++;
                  if(location == totN) {
                     startPoint = i + 1;
                     break;
                  }
               }
               startPoint = i + 1;
            }
         }

         location = 0;
         for (i = startPoint; i < length; i++) {
            ch = text.charAt(i);
            if(ch == ' ' || ch == '\n') {
               if(i > startPoint) {
                  tStr = text.substring(startPoint, i);
                  z[location] = Float.parseFloat(tStr);
                  location++;
                  if(location == totN) {
                     startPoint = i + 1;
                     break;
                  }
               }
               startPoint = i + 1;
            }
         }

         // The last z value may end the file with no separator after it, so any non-blank rest of
         // the text is parsed as one more value.
         if(location < totN && startPoint < length && text.substring(startPoint).trim().length() > 0) {
            z[location] = Float.parseFloat(text.substring(startPoint));
            location++;
         }

         // Fewer values than totN leave location short here; text after the last needed value is
         // ignored.
         if(location != totN) {
            JOptionPane.showMessageDialog(frame, "Error: Number of data not correct");
            return 1;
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
      // Bounds come from the first file only; later loads and the reread in setDataBound keep the
      // bounds already set, so every load is scaled the same way.
      if(firstTime) findDataBound();
      firstTime = false;
      dataNormalize();
      return 0;
   }

   /**
    * Scans all points for each axis's min and max. Example: x from 0 to 4, y from 0 to 2 and z
    * from 0 to 1 give ddd = 4, dxd = 0.5, dyd = 0.25, dzd = 0.125.
    */
   public void findDataBound() {
      xmin = x[0];
      xmax = x[0];
      ymin = y[0];
      ymax = y[0];
      zmin = z[0];
      zmax = z[0];
      for(int i = 1; i < totN; i++) {
         if(xmin > x[i])
            xmin = x[i];
         if(xmax < x[i])
            xmax = x[i];
         if(ymin > y[i])
            ymin = y[i];
         if(ymax < y[i])
            ymax = y[i];
         if(zmin > z[i])
            zmin = z[i];
         if(zmax < z[i])
            zmax = z[i];
      }
      dxd = xmax - xmin;
      dyd = ymax - ymin;
      dzd = zmax - zmin;
      ddd = dxd;
      if(ddd < dyd)
         ddd = dyd;
      if(ddd < dzd)
         ddd = dzd;
      dxd = 0.5f * dxd / ddd;
      dyd = 0.5f * dyd / ddd;
      dzd = 0.5f * dzd / ddd;
   }
   
   public void setDataBound(float xMin, float xMax, float yMin, float yMax, float zMin, float zMax){
      // Cleared first so the reread at the end keeps these bounds and checks the current grid size
      // instead of recomputing.
      firstTime = false;
      xmin = xMin;
      xmax = xMax;
      ymin = yMin;
      ymax = yMax;
      zmin = zMin;
      zmax = zMax;
      dxd = xmax - xmin;
      dyd = ymax - ymin;
      dzd = zmax - zmin;
      ddd = dxd;
      if(ddd < dyd)
         ddd = dyd;
      if(ddd < dzd)
         ddd = dzd;
      dxd = 0.5f * dxd / ddd;
      dyd = 0.5f * dyd / ddd;
      dzd = 0.5f * dzd / ddd;
      readData(filename);
   }
   
   /**
    * Rewrites the coordinates in place. With uniform set and the findDataBound example, y = 2 maps
    * to 2 / 4 - 0.25 = 0.25, so y spans -0.25 to 0.25 while x spans -0.5 to 0.5; otherwise each
    * axis is stretched to -0.5 to 0.5 on its own.
    */
   public void dataNormalize() {
    int i;
    if(uniform){
       for(i = 0; i < totN; i++) {
          x[i] = (x[i] - xmin) / ddd - dxd;
          y[i] = (y[i] - ymin) / ddd - dyd;
          z[i] = (z[i] - zmin) / ddd - dzd;
       }
    } else {
       for(i = 0; i < totN; i++) {
          x[i] = (x[i] - xmin) / (xmax - xmin) - 0.5f;
          y[i] = (y[i] - ymin) / (ymax - ymin) - 0.5f;
          z[i] = (z[i] - zmin) / (zmax - zmin) - 0.5f;
       }
    }
   }
}
