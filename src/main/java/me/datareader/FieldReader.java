/*
 * Reads one block of float values from a text grid file into an array the caller supplies, and
 * records that block's range in fmax and fmin. A call with time1st true parses the seven-integer
 * header and walks every parameter block. It records each block's character offset in fst and
 * keeps only block solid. A later call with time1st false jumps straight to fst[solid], so it
 * depends on an earlier full pass over a file with the same layout. Failures show a dialog on
 * frame and return 1; success returns 0.
 */
package me.datareader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class FieldReader
{
public int totX, totY, totZ, totN;
public int totOri, totPar, TimSte, totGra;
public int[] fst;
public float fmax, fmin;  // range of the block last read
JFrame frame; 
 
public FieldReader(JFrame frm)
 {
 frame = frm;
 }
 
/**
 * Drops the offsets as well as the sizes, so the next read must pass time1st true before fst can
 * be used again.
 */
public void clearData()
 {
 totX=totY=totZ=totN=0;
 totOri=totPar=totGra=TimSte=0;
 fst=null;
 }
 
 
/**
 * a must hold at least totN values, and solid picks the zero-based block. For example, the header
 * 2 3 1 0 2 0 5 gives totN 6 and two blocks of six, and solid 1 stores the second six.
 */
public int readData(String fn, int solid, boolean time1st, float a[], float b, float c)
 {
File f;
FileInputStream fis;
byte[] buf;
int i, nbyte;
int field, start, end; 	// reading position
String content;
int icount;
 
icount=0;
field=start=end=0;
try
 {
 f = new File(fn);
 fis = new FileInputStream(f);
 nbyte = (int) f.length();
 buf = new byte[nbyte];
 fis.read(buf);
 content = new String(buf);
 buf=null;
 fis.close();
 end=0;
 start=0;
 field=0;
 if ( time1st  )
  {
  // header: grid size, orientation count, parameter count, gradient count, time step
  for(end=0;end<nbyte;end++) 
   {
   char ch = content.charAt(end);
   // Only a space or a newline ends a token, and the end>start tests skip runs of separators.
   if ( (ch == ' ') || (ch=='\n') )
    {
    if ( (end>start) && (field==0) )
     {
     totX = Integer.parseInt( content.substring(start,end) );
     field++;
     }
    else if ( (end>start) && (field==1) )
     {
     totY = Integer.parseInt( content.substring(start,end) );
     field++;
     }
    else if ( (end>start) && (field==2) )
     {
     totZ = Integer.parseInt( content.substring(start,end) );
     field++;
     }
    else if ( (end>start) && (field==3) )
     {
     totOri = Integer.parseInt( content.substring(start,end) );
     field++;
     }
    else if ( (end>start) && (field==4) )
     {
     totPar = Integer.parseInt( content.substring(start,end) );
     field++;
     }
    else if ( (end>start) && (field==5) )
     {
     totGra = Integer.parseInt( content.substring(start,end) );
     field++;
     }
    else if ( (end>start) && (field==6) )
     {
     TimSte = Integer.parseInt( content.substring(start,end) );
     field=0;
     start = end+1;
     break;
     }
    start=end+1;
    }
   }
  totN = totX * totY * totZ;
  if ( totN < 1 || totPar < 1 )
   {
   clearData();
   JOptionPane.showMessageDialog(frame,"Error: Empty data or dimension error");
   return(1);
   }

  // remember where each parameter block starts, store the selected one
  fst = new int[totPar];
  for( icount=0; icount<totPar; icount++)  
   {
   fst[icount]=start;
   // Starting one before start lands on the separator that ended the previous token, which only
   // sets start to the same value again. Scanning up to nbyte treats the end of the file as a
   // newline, so the last value needs no trailing separator.
   for(end=start-1;end<=nbyte;end++) 
    {
    char ch = (end<nbyte) ? content.charAt(end) : '\n';
    if ( (ch == ' ') || (ch=='\n') )
     {
     if ( end>start )
      {
      if ( icount==solid )
       a[field]=Float.parseFloat( content.substring(start,end) );
      field++;
      if ( field==totN)
       {
       start = end+1;
       field=0;
       break;
       }
      }
     start = end+1;
     }
    }
   }
  }
 else
  {
  start=fst[solid];
  for(end=start-1;end<=nbyte;end++) 
   {
   char ch = (end<nbyte) ? content.charAt(end) : '\n';
   if ( (ch == ' ') || (ch=='\n') )
    {
    if ( (end>start) )
     {
     a[field] = Float.parseFloat( content.substring(start,end));
     field++;
     if ( field==totN )
      {
      start = end+1;
      field=0;
      break;
      }
     }
    start = end+1;
    }
   }
  }
 // b finds the maximum, c the minimum; the caller gets them in fmax and fmin
 b = c = a[0];
 // The search starts from a[0] and covers the first totN entries; for example, {3, -1, 4} ends
 // with 4 as the maximum and -1 as the minimum.
 for( i=1; i<this.totN; i++)
  {
  if (c > a[i])
   c = a[i];
  if (b < a[i])
   b = a[i];
  }
 fmax = b;
 fmin = c;
 }
catch( NumberFormatException e )
 {
 JOptionPane.showMessageDialog(frame,"Error: Data format incorrect");
 return(1);
 }
catch(ArrayIndexOutOfBoundsException e1)
 {
 JOptionPane.showMessageDialog(frame,"Error: Data array out of boundary");
 return(1);
 }
catch(IOException e)
 {
 JOptionPane.showMessageDialog(frame,"Error: File I/O got problem");
 return(1);
 }
content = null;
 return(0);
 }

}
