/*
 * Loads a grid file made of a header, optional orientation colours with an orientation id per
 * cell, one block of totN values for f, and totSol solution blocks. Only block solid of the
 * solution blocks is kept in c. Arrays are rebuilt on each read, but fmin, fmax, cmin and cmax
 * persist. The first successful read searches the data for them and marks them set, and every
 * later read restores them rather than searching again. An explicit setDataBound call fixes them
 * the same way. Errors show a dialog on frame and return 1.
 */
package me.datareader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class ParamGridData
{
public int totGra, totN, totX, totY, totZ;
public int totOri, totSol, TimSte;
public float[] O_R, O_G, O_B;
public int[] O_ID;
public float[] f, c;
public float fmin, fmax, cmin, cmax;
JFrame frame; 
 
/**
 * Calling clearData here gives the bounds 0..1 and null arrays before any read.
 */
public ParamGridData(JFrame frm)
 {
 frame = frm;
 clearData();
 }
public void clearData()
 {
O_R = O_G = O_B = null;
O_ID = null;
f = c = null;
totX=totY=totZ=totN=0;
totOri=totSol=totGra=TimSte=0;
fmin=cmin=0.0f;
fmax=cmax=1.0f;
 }
 
public int readData(String fn, int solid)
 {
File file;
FileInputStream fis;
byte[] buf;
int nbyte;
int field, start, end; 	// reading position
String content;
int icount;
 
// Drops the previous file's arrays before parsing; bounds reset to 0..1 only while still unset.
float pfmin=fmin, pfmax=fmax, pcmin=cmin, pcmax=cmax;
clearData();
// After an earlier read has set fmin to -2 and fmax to 7, this puts -2 and 7 back in place of the
// 0 and 1 that clearData just wrote.
if ( databoundnotset==false )
 { fmin=pfmin; fmax=pfmax; cmin=pcmin; cmax=pcmax; }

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
 // header: grid size, orientation count, solution count, gradient count, time step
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
    totSol = Integer.parseInt( content.substring(start,end) );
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
 if ( totZ < 1 )
  {
  clearData();
  JOptionPane.showMessageDialog(frame,"Error: Zero Parameter number defined");
  return(1);
  }
 if ( totOri>0 )
  {
  O_R = new float[totOri];
  O_G = new float[totOri];
  O_B = new float[totOri];
  O_ID = new int[totN];
  }
 // f always gets totN slots, while c is allocated only when the header declares solutions.
 f = new float[totN];
 if ( totSol > 0 )
  c = new float[totN];
 
 if ( totOri > 0 )
  {
  // orientation colours as r g b triples
  icount=0; 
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
    
 // Reads exactly totN values into f, starting right after the ids, or right after the header when
 // there are no orientations.
 for(end=start-1;end<nbyte;end++) 
  {
  char ch = content.charAt(end);
  if ( (ch == ' ') || (ch=='\n') )
   {
   if ( (end>start) )
    {
    f[field] = Float.parseFloat( content.substring(start,end) );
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
	
 // only the selected solution is stored in c
 for( icount=0; icount<totSol; icount++)  
 {
 for(end=start-1;end<nbyte;end++) 
  {
  char ch = content.charAt(end);
  if ( (ch == ' ') || (ch=='\n') )
   {
   if ( (end>start) )
    {
	// Blocks other than solid are parsed and counted only to move past them, yet a bad value in
	// any of them still fails the read.
	if ( icount==solid )
	 {
     c[field] = Float.parseFloat( content.substring(start,end) );
	 }
	 field++;
	 if ( field==totN )
	  {
	  start = end+1;
	  field=0;
      break;
      }
    start = end+1;
    }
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
 
// The colours are rescaled on every successful read because they were just parsed fresh into new
// arrays.
adjustColor();
if ( databoundnotset==true )
 findDataBound();
 return(0);
 }

 /**
  * Starts true and is cleared by either setDataBound overload. Nothing here sets it back, so once
  * it is false every later read keeps the bounds.
  */
 private boolean databoundnotset=true;
public void setDataBound(float a, float b, float c, float d)
  { // set bounds explicitly; later reads keep them
  databoundnotset=false;
  fmin=a;
  fmax=b;
  cmin=c;
  cmax=d;
  }
public void setDataBound()
  { // marks the bounds as set
  databoundnotset=false;
  }
/**
 * Maps each colour component from -1..1 to 0..1 as (1+v)/2; for example, -0.5 becomes 0.25.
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
void findDataBound()
 {
 int iii;
 // fmin and fmax are searched only when there are no orientations. With orientations they keep
 // earlier values, e.g. 0 and 1 on a first read.
 if ( totOri == 0 )
  {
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
 if (totSol>0)
  {
  cmin = c[0];
  cmax = c[0];
  for( iii=1; iii<totN; iii++)
   {
   if (cmin > c[iii])
    cmin = c[iii];
   if (cmax < c[iii])
    cmax = c[iii];
   }
  }
 // Marking the bounds as set makes every later readData restore them, so following files share
 // this file's range.
 setDataBound();
 }
}
