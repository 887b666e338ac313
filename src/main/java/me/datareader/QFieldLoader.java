/*
 * Reads a text file holding three grid sizes, four header floats and four whole-grid float fields
 * into Q1 to Q4. The first file after construction or after newDataType fixes the grid size,
 * allocates the arrays and computes value ranges and Qfactor through findDataBound. Later files
 * must have the same sizes, are written into the same arrays and leave the ranges from the first
 * file in place. Errors show a dialog on frame and return 1; success returns 0.
 */
package me.datareader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class QFieldLoader {

   //variables
   int totX=0;
   int totY=0;
   int totZ=0;
   
   private int totN=0;
   /**
    * Sizes from the header of the file being read, compared against totX, totY and totZ, which
    * hold the sizes fixed by the first file.
    */
   private int totx;
   private int toty;
   private int totz;
   /**
    * Header floats of the last file read; nothing else in this class uses them.
    */
   float fmach;
   float falpha;
   float fre;
   float ftime;
   public float Qfactor;
   /**
    * Ranges of each field, set only by findDataBound.
    */
   public float Q1min, Q1max, Q2min, Q2max, Q3min, Q3max, Q4min,Q4max;
   public float [] Q1, Q2, Q3, Q4;
   JFrame frame;
   /**
    * True until a read succeeds; newDataType sets it again so the next file redefines the grid and
    * the ranges.
    */
   private boolean firstTime;

   //constructors
   public QFieldLoader( JFrame theframe) {
       frame=theframe;
       firstTime = true;
  }


    /**
     * Zeroes the established sizes and drops the arrays; firstTime is left as it is.
     */
    public void clearData(){
        totN=0;
        totX=0;
        totY=0;
        totZ=0;
        Q1=null;
        Q2=null;
        Q3=null;
        Q4=null;
    }

    public void newDataType(){
        firstTime = true;
    }

   /**
    * Header: x, y, z as integers and four floats, then four blocks of x*y*z floats for Q1 to Q4.
    * Tokens split on single spaces and newlines, and the final value must be followed by one,
    * since no end separator is supplied.
    */
   public int readData(String fileName){
       	byte[] allpara;
        String temst=null;
        int count =0; // check number of data
        int spare = 0;
        int tokenCount = 1;
        int i=0;
        int start=0;
   	int size=0;
   	File openFile;
   	FileInputStream file;

	try{
            openFile=new File(fileName);
            file=new FileInputStream(openFile);
            size=(int)openFile.length();
            allpara=new byte[size];
            file.read(allpara);
            String filc=new String(allpara);
            allpara=null;
            file.close();

            //reading data parameters
            count=0;
            start=0;
            for (i=0; i<size; i++) {
                char ch=filc.charAt(i);
                if( ch == ' ' || ch == '\n') {
                    if(i>start && count == 0) {
                        totx=Integer.parseInt(filc.substring(start,i));
                        count++;
                    } else if(i>start && count == 1) {
                        toty=Integer.parseInt(filc.substring(start,i));
                        count++;
                    } else if(i>start && count == 2) {
                        totz=Integer.parseInt(filc.substring(start,i));
                        count++;
                    } else if(i>start && count == 3) {
                        fmach=Float.parseFloat(filc.substring(start,i));
                        count++;
                    } else if(i>start && count == 4) {
                        falpha=Float.parseFloat(filc.substring(start,i));
                        count++;
                    } else if(i>start && count == 5) {
                        fre=Float.parseFloat(filc.substring(start,i));
                        count++;
                    } else if(i>start && count == 6) {
                        ftime=Float.parseFloat(filc.substring(start,i));
                        start=i+1;
                        break;
                    }
                    start=i+1;
                }
            }
            
            if( firstTime ) {
                totX=totx;
                totY=toty;
                totZ=totz;
                totN=totX*totY*totZ;
                // Checked after totN is set but before anything is allocated, so a zero or
                // negative size allocates nothing.
                if( totX<1 || totY<1 || totZ<1 ) {
                    JOptionPane.showMessageDialog(frame,"empty data");
                    return 1;
                }

                Q1=null;
                Q2=null;
                Q3=null;
                Q4=null;
                Q1=new float [totN];
                Q2=new float [totN];
                Q3=new float [totN];
                Q4=new float [totN];
            } else {
                // A later file whose sizes differ, e.g. 64x64x1 after 64x64x2, is rejected and the
                // arrays dropped.
                if( totX !=totx || totY !=toty ||	totZ != totz){
                    clearData();
                    JOptionPane.showMessageDialog(frame,"data incompatible");
                    return 1;
                }
            }
            
            //reading Q1
            count=0;
            // Starting at start-1 revisits the separator that ended the previous token; i is not
            // past start there, so that step only sets start to itself.
            for (i=start-1; i<size; i++) {
                char ch=filc.charAt(i);
                if( ch == ' ' || ch == '\n') {
                    if(i>start){
                        temst = filc.substring(start,i);
                        Q1[count]=Float.parseFloat(temst);
                        count++;
                        if( count == totN ) {
                            start=i+1;
                            break;
                        }
                    }
                    start=i+1;
                }
            }
            count=0;
            for (i=start-1; i<size; i++) {
                char ch=filc.charAt(i);
                if( ch == ' ' || ch == '\n') {
                    if(i>start){
                        temst=filc.substring(start,i);
                        Q2[count]=Float.parseFloat(temst);
                        count++;
                        if( count == totN ) {
                            start=i+1;
                            break;
                        }
                    }
                    start=i+1;
                }
            }
            count=0;
            for ( i=start-1; i<size; i++) {
                char ch=filc.charAt(i);
                if( ch == ' ' || ch == '\n') {
                    if(i>start){
                        temst=filc.substring(start,i);
                        Q3[count]=Float.parseFloat(temst);
                        count++;
                        if( count == totN ) {
                            start=i+1;
                            break;
                        }
                    }
                    start=i+1;
                }
            }
            count=0;
            for ( i=start-1; i<size; i++) {
                char ch=filc.charAt(i);
                if( ch == ' ' || ch == '\n') {
                    if(i>start){
                        temst=filc.substring(start,i);
                        Q4[count]=Float.parseFloat(temst);
                        count++;
                        if( count == totN ) {
                            start=i+1;
                            break;
                        }
                    }
                    start=i+1;
                }
            }
            // Only Q4's count is checked: a shortfall in an earlier block uses up the text, so
            // every later block reads no values and Q4 falls short too.
            if( count != totN ) {
                JOptionPane.showMessageDialog(frame,"data input error");
                return 1;
            }

        }
        catch(NumberFormatException e){
            JOptionPane.showMessageDialog(frame,"data format incorrect");
            return 1;
        }
        catch(IndexOutOfBoundsException e){
            JOptionPane.showMessageDialog(frame,"data out of array bound");
            return 1;
        }
        catch(IOException e){
            JOptionPane.showMessageDialog(frame,"IO error");
            return 1;
        }

        String filc=null;

        // Bounds come only from the first file of a data type; later files reuse them.
        if( firstTime ) findDataBound();
        firstTime = false;

        return 0;
   }

   /**
    * Needs Q1 to Q4 filled and totN at least 1, which the first-time path of readData ensures.
    */
   public void findDataBound() {
        Q1min=Q1[0];
        Q1max=Q1[0];
        Q2min=Q2[0];
        Q2max=Q2[0];
        Q3min=Q3[0];
        Q3max=Q3[0];
        Q4min=Q4[0];
        Q4max=Q4[0];

        int i=1;
        while( i<totN ) {
            if( Q1min > Q1[i] ) Q1min=Q1[i];
            if( Q1max < Q1[i] ) Q1max=Q1[i];
            if( Q2min > Q2[i] ) Q2min=Q2[i];
            if( Q2max < Q2[i] ) Q2max=Q2[i];
            if( Q3min > Q3[i] ) Q3min=Q3[i];
            if( Q3max < Q3[i] ) Q3max=Q3[i];
            if( Q4min > Q4[i] ) Q4min=Q4[i];
            if( Q4max < Q4[i] ) Q4max=Q4[i];
            i++;
        }

        // Largest magnitude among the Q2, Q3 and Q4 bounds, Q1 excluded, times the mean grid size:
        // bounds -3..2, 0..4 and -1..1 on a 20x20x5 grid give 4*45/3 = 60. Starting from 0 keeps
        // it non-negative.
        Qfactor=0;
        if( Qfactor < Math.abs(Q2max) ) Qfactor=Math.abs(Q2max);
        if( Qfactor < Math.abs(Q2min) ) Qfactor=Math.abs(Q2min);
        if( Qfactor < Math.abs(Q3max) ) Qfactor=Math.abs(Q3max);
        if( Qfactor < Math.abs(Q3min) ) Qfactor=Math.abs(Q3min);
        if( Qfactor < Math.abs(Q4max) ) Qfactor=Math.abs(Q4max);
        if( Qfactor < Math.abs(Q4min) ) Qfactor=Math.abs(Q4min);
        Qfactor=Qfactor*((float)totX+totY+totZ)/3;

    }

}
