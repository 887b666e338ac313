/*
 * Loads a grid file that holds a header, totPar parameter names, optional orientation colours with
 * an orientation id per cell, and totPar blocks of totN floats. Only block solid of those floats
 * is kept in f. With time1st true all of this is parsed and the character offset of each block
 * goes into fst. With time1st false only block solid is read again from its stored offset into the
 * existing f, so that mode needs an earlier full read of a file with the same layout. After a
 * successful read the colours may be rescaled and fmin and fmax recomputed, or the bounds kept
 * from before or from setDataBound.
 */
package me.datareader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class NamedFieldData
{
public int totGra, totN, totX, totY, totZ;
public int totOri, totPar, TimSte;
public float[] O_R = null;
public float[] O_G = null;
public float[] O_B = null;
public int[] O_ID = null;
public float[] f = null;
public String[] fname;
public int[] fst =null;
JFrame frame; 
public float fmin, fmax;
 
public NamedFieldData(JFrame frm)
 {
 frame = frm;
}
/**
 * Zeroes only the sizes; the arrays, names and offsets from the last read stay allocated.
 */
public void clearData()
 {
 totX=totY=totZ=totN=0;
 totOri=totPar=totGra=TimSte=0;
 }
 
public int readData(String fn, int solid, boolean resetbound, boolean time1st)
 {
File file;
FileInputStream fis;
byte[] buf;
int nbyte;
int field, start, end; 	// reading position
String content;
int icount;
 
icount=0;
field=start=end=0;
try
 {
 file = new File(fn);
 fis = new FileInputStream(file);
 nbyte = (int) file.length();
 buf = new byte[nbyte];
 fis.read(buf);
 content = new String(buf);
 buf=null;
 fis.close();
 end=0;
 start=0;
 field=0;
 if ( time1st==true )
  {
  // header: grid size, orientation count, parameter count, gradient count, time step
  for(end=0;end<nbyte;end++) 
   {
   char ch = content.charAt(end);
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
  // The colour arrays and O_ID are allocated only when the header declares orientations; otherwise
  // they keep whatever they held before.
  if ( totOri>0 )
   {
   O_R=new float[totOri];
   O_G=new float[totOri];
   O_B=new float[totOri];
   O_ID=new int[totN];
   }
  f = new float[totN];
  fst = new int[totPar];
  fname= new String[totPar];
  // parameter names
  icount=0; 
  // This pass and the later ones stop at end<nbyte, so the last value in the file must be followed
  // by a space or a newline.
  for(end=start-1;end<nbyte;end++) 
   {
   char ch = content.charAt(end);
   if ( (ch == ' ') || (ch=='\n') )
    {
    if ( (end>start) )
     {
     fname[icount] = content.substring(start,end);
     icount++;
     if ( icount == totPar )
      {
      start = end+1;
      break;
      }
     }
    start = end+1;
    }
   }
  if ( totOri > 0 )
   {
   // orientation colours as r g b triples
   icount=0; 
   // field is 0 here because the header pass reset it, so tokens rotate through R, G and B, and
   // every third token completes one orientation.
   for(end=start-1;end<nbyte;end++) 
    {
    char ch = content.charAt(end);
    if ( (ch == ' ') || (ch=='\n') )
     {
     if ( (end>start) && (field==0) )
      {
      O_R[icount] = Float.parseFloat( content.substring(start,end) );
      field++;
      }
     else if ( (end>start) && (field==1) )
      {
      O_G[icount] = Float.parseFloat( content.substring(start,end) );
      field++;
      }
     else if ( (end>start) && (field==2) )
      {
      O_B[icount] = Float.parseFloat( content.substring(start,end) );
      field=0;
      icount++;
      if ( icount== totOri )
       {
       start = end+1;
       break;
       }
      }
     start = end+1;
     }
    }
   // orientation id of each cell
   for(end=start-1;end<nbyte;end++) 
    {
    char ch = content.charAt(end);
    if ( (ch == ' ') || (ch=='\n') )
     {
     if ( (end>start) )
      {
      // field counts cells from 0 to totN-1 and is reset after the last one, so the parameter pass
      // below starts writing at index 0.
      O_ID[field] = Integer.parseInt( content.substring(start,end) );
      field++;
      if ( field == totN )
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
  // remember where each parameter block starts, store the selected one
  for( icount=0; icount<totPar; icount++)  
   {
   // Each offset points just past the separator before the block's first value, and the time1st
   // false branch later resumes from there.
   fst[icount]=start;
   for(end=start-1;end<nbyte;end++) 
    {
    char ch = content.charAt(end);
    if ( (ch == ' ') || (ch=='\n') )
     {
     if ( (end>start) )
      {
      // Blocks other than solid are parsed and counted only to move past them, but a bad value in
      // any block still ends the read with the format message.
      if ( icount==solid ) f[field] = Float.parseFloat( content.substring(start,end) );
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
  }
 else
  {
  field=0;
  // solid must be below the totPar of the last full read; the values overwrite f in place.
  start=fst[solid];
  for(end=start-1;end<nbyte;end++) 
   {
   char ch = content.charAt(end);
   if ( (ch == ' ') || (ch=='\n') )
    {
    if ( (end>start) )
     {
     f[field] = Float.parseFloat( content.substring(start,end) );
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
// Rescaling only after a full read matters because the time1st false branch leaves the colours as
// they were, and a second pass would shift them again, e.g. 0.5 to 0.75.
if ( time1st==true )
 adjustColor();
if ( resetbound==true)
 findDataBound(); // to reset bound
 return(0);
 }
 
public void setDataBound(float a, float b)
 { // set bounds explicitly
 fmin=a;
 fmax=b;
 }
 
/**
 * Maps each component from the range -1..1 to 0..1 as (1+v)/2, so -1 becomes 0, 0 becomes 0.5 and
 * 1 stays 1.
 */
void adjustColor()
 {
 int iii;
  for( iii=0; iii<totOri; iii++)
   {
   O_R[iii] = (1.0f+O_R[iii])/2.0f;
   O_G[iii] = (1.0f+O_G[iii])/2.0f;
   O_B[iii] = (1.0f+O_B[iii])/2.0f;
   }
 }
/**
 * Takes the extremes over the first totN entries of f, starting from f[0].
 */
void findDataBound()
 {
 int iii;
  fmin = f[0];
  fmax = f[0];
  for( iii=1; iii<this.totN; iii++)
   {
   if (fmin > f[iii])
    fmin = f[iii];
   if (fmax < f[iii])
    fmax = f[iii];
   }
 }
}
