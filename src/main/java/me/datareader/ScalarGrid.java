/*
 * Reads one scalar field on a three-dimensional grid from a text file: three integer sizes, then
 * totN floats into Q1, where totN is their product, after which Q1min and Q1max are taken. The
 * first read after construction or newDataType fixes the sizes and allocates Q1; later reads must
 * carry the same sizes and refill Q1 in place. Failures show a dialog on frame and return 1;
 * success returns 0.
 */
package me.datareader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class ScalarGrid {

   int totX = 0, totY = 0, totZ = 0;
   private int totN = 0;
   private int totx, toty, totz;
   float fmach, falpha, fre, ftime;
   public float Q1min, Q1max;
   public float Q1[];
   JFrame frame;
   /**
    * While true, readData takes the file's sizes; cleared after each successful read.
    */
   private boolean firstTime;

   public ScalarGrid(JFrame frame) {
   // constructor
      this.frame = frame;
      firstTime = true;
   }

   /**
    * Leaves firstTime as it is; only newDataType lets the next read take new sizes.
    */
   public void clearData() {
      totN = 0;
      totX = 0;
      totY = 0;
      totZ = 0;
      Q1 = null;
   }
   
   public void newDataType() {
      firstTime = true;
   }
   
   public int readData(String path) {
      String text, tStr = null;
      File fileName;
      FileInputStream inStream;

      int length, startPoint, location = 0, step = 1;
      char ch;
      int i;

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
         // The header accepts only spaces and newlines as separators, unlike the values after it.
         for(i = 0; i < length; i++) {
            ch = text.charAt(i);
            if(ch == ' ' || ch == '\n') {
               if(i > startPoint && location == 0) {
                  totx = Integer.parseInt(text.substring(startPoint, i));
                  location++;
               } else if(i > startPoint && location == 1) {
                  toty = Integer.parseInt(text.substring(startPoint, i));
                  location++;
               } else if(i > startPoint && location == 2) {
                  totz = Integer.parseInt(text.substring(startPoint, i));
                  startPoint = i + 1;
                  break;
               }
               startPoint = i + 1;
            }
         }

         if(firstTime){
             totX = totx;
             totY = toty;
             totZ = totz;
             totN = totX * totY * totZ;
             // A zero or negative product, such as sizes 4, 0 and 2, is refused before Q1 is
             // sized.
             if(totN < 1) {
               JOptionPane.showMessageDialog(frame, "Error: Zero grid number defined");
               return 1;
             }
             Q1 = null;
             Q1 = new float[totN];
         } else {
            if(totX != totx || totY != toty || totZ != totz) {
               JOptionPane.showMessageDialog(frame, "Error: New data incompatible with the old format");
               return 1;
            }
         }
         
         location = 0;
         // Starting one character back revisits the separator after the header, which only sets
         // startPoint to the same value; Math.max keeps the index at least 0 when startPoint is 0.
         for (i = Math.max(startPoint - 1, 0); i < length; i++) {
            ch = text.charAt(i);
            // Values may also be separated by commas or tabs, so "1.0,2.0\t3.0 " yields three
            // values; each value, the last included, needs a separator after it to be counted.
            if(ch == ' ' || ch == '\n' || ch == ',' || ch == '\t') {
               if(i > startPoint) {
                  tStr = text.substring(startPoint, i);
                  Q1[location] = Float.parseFloat(tStr);
                  location++;
                  if(location == totN) {
                     startPoint = i + 1;
                     break;
                  }
               }
               startPoint = i + 1;
            }
         }

         // Fewer values than totN are refused; values after the first totN are ignored.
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
      findDataBound();
      firstTime = false;
      return 0;
   }

   /**
    * Seeds the range with Q1[0], so Q1 must hold at least one value, which readData ensures
    * through its totN check.
    */
   public void findDataBound() {
      Q1min = Q1[0];
      Q1max = Q1[0];
      for(int i = 1; i < totN; i++) {
         if(Q1min > Q1[i])
            Q1min = Q1[i];
         if(Q1max < Q1[i])
            Q1max = Q1[i];
      }
   }
}
