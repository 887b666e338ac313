/*
 * Loads a point network text file. It starts with a header of node count, type-name limit and link
 * count. Then comes one record per node (type name, x, y, z) and one per link (two integers). Type
 * names become small indices through pid_vk. After parsing, the coordinates are rescaled so the
 * longest side of the bounding box spans -0.5 to 0.5. The box is computed only on the first read
 * after construction or clearData, so later files are scaled with that first box.
 */
package me.datareader;

import java.io.File;
import java.io.FileInputStream;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class PointNetData
{
public int[] pid;
/**
 * Holds the distinct type names in order of first appearance, and pid holds indices into it; at
 * most ten names fit.
 */
public String pid_vk[]=new String[10]; 
public float[] x;
public float[] y;
public float[] z;
public int[] pa;  // link endpoints
public int[] pb;
public float xmin,xmax,ymin,ymax,zmin,zmax;
public float dxd,dyd,dzd,ddd;
public int totn;
public int totc;  //type count
public int totlk;

private JFrame refFrame = null;
private boolean firstTime;
public PointNetData( JFrame root )
{
refFrame = root;
firstTime=true;
}
public void clearData()
{
pid = null;
pid_vk = new String[10];
x = null;
y = null;
z = null;
pa = null;
pb = null;
firstTime=true;
}
/**
 * Returns 0 on success and 1 after showing a message. Only a space, a newline or the end of the
 * file ends a token.
 */
public int readData(String fn)
 {
 int i,nbyte;
 byte[] buf;
 String content;
 File f;
 FileInputStream fis;
 int field=0, start=0, end=0;
 int count=0;
 int mtype=1;
 String str=null;
  
 try
  {
  f = new File(fn);
  fis = new FileInputStream(f);
  nbyte = (int) f.length();
  buf = new byte[nbyte];
  fis.read(buf);
  content = new String(buf);
  // Counting chars rather than bytes keeps the charAt calls below within the decoded string when
  // bytes decode to fewer chars.
  nbyte = content.length();
  buf=null;
  fis.close();
  }
 catch ( Exception e)
  {
  JOptionPane.showMessageDialog(refFrame, ""+e.toString() );
  return(1);
  }

 try {
  // header: node count, type count, link count
  for(end=0;end<nbyte;end++)
   {
   char ch = content.charAt(end);
   if ( (ch == ' ') || (ch=='\n') )
    {
    if ( (end>start) && (field==0) )
     {
     totn = Integer.parseInt( content.substring(start,end) );
     // An empty node list ends the read before any array is replaced.
     if ( totn < 1 )
      {
      JOptionPane.showMessageDialog(refFrame, "empty data");
      return(1);
      }
     field++;
     }
    else if ( (end>start) && (field==1) )
     {
     totc = Integer.parseInt( content.substring(start,end) );
     field++;
     }
    else if ( (end>start) && (field==2) )
     {
     totlk = Integer.parseInt( content.substring(start,end) );
     start = end+1;
     field=0;
     break;
     }
    start = end+1;
    }
   }
  if ( totn>0 )
   {
   pid = null;
   pid = new int[totn];
   x = null;
   x = new float[totn];
   y = null;
   y = new float[totn];
   z = null;
   z = new float[totn];
   }
  if ( totlk>0 )
   {
   pa = null;
   pa = new int[totlk];
   pb = null;
   pb = new int[totlk];
   }
  // nodes (type x y z), then links (a b); tokens before start are skipped
  for(end=0;end<=nbyte;end++) 
   {
   char ch = (end<nbyte) ? content.charAt(end) : '\n';
   if ( (ch == ' ') || (ch=='\n') )
    {
    // count numbers whole records, and field is the token's place inside the current record,
    // returning to 0 when the record completes. For example, with totn 3 and totlk 2, records 3
    // and 4 fill pa[0], pb[0] and pa[1], pb[1].
    if (end>start)
     {
      field++;
      str = content.substring(start,end);
      if ( count < totn )
       {
       if (field==1)
        {
        // The first node seeds name 0, so the lookup below matches it at once.
        if ( count==0 )
         {
         pid[0]=0;
         pid_vk[0]=str;
         }
        // map the type name to its index, adding new names
        for(i=0;i<mtype;i++)
         {
         // Case is ignored, so the names Fe, O and fe give indices 0, 1 and 0. A new name arriving
         // when mtype already equals totc, such as a third name with totc 2, fails the read.
         if ( pid_vk[i].equalsIgnoreCase(str)==true )
          {
          pid[count]=i;
          break;
          }
         else if ( i==(mtype-1) )
          {
          pid[count]=mtype;
          if ( mtype==this.totc )
           {
           JOptionPane.showMessageDialog(refFrame, "More type founds than defined" );
           return(1);
           }
          pid_vk[mtype]=str;
          mtype++;
          break;
          }
         }
        }
       else if (field==2)
        x[count] = Float.parseFloat( str );
       else if (field==3)
        y[count] = Float.parseFloat( str );
       else if (field==4)
        {
        z[count] = Float.parseFloat( str );
        field=0;
        count++;
        }
       }	
      else if ( count < (totn + totlk) )
       { // link info
       if (field==1)
        {
        pa[count-totn] = Integer.parseInt( str );
        }
       else if (field==2)
        {
        pb[count-totn] = Integer.parseInt( str);
        field=0;
        count++;
        }
       }
      start = end+1;
      }
    }
   }
  // Tokens beyond the declared records are ignored, but fewer records than totn + totlk fail.
  if ( count < (totn + totlk) )
   {
   JOptionPane.showMessageDialog(refFrame, "Number of data not correct" );
   return(1);
   }
  }
 catch( NumberFormatException e )
  {
  // str holds the last token taken by the record pass, if any, which helps locate the bad value.
  JOptionPane.showMessageDialog(refFrame, "data format incorrect|"+str );
  return(1);
  }
 catch( ArrayIndexOutOfBoundsException e1 )
  {
  JOptionPane.showMessageDialog(refFrame, "data array out of bound" );
  return(1);
  }
 content =null;
 if ( firstTime==true )
  findDataBound();
 dataNormalize();
 firstTime=false;
 return(0);
 }
 
public void findDataBound()
 {
 int i;
 
 xmin = x[0]; xmax = x[0]; ymin = y[0]; ymax = y[0]; zmin = z[0]; zmax = z[0];
 for ( i=1; i<totn; i++)
  {
  if ( xmin > x[i] )
  xmin = x[i];
  if ( xmax < x[i] )
  xmax = x[i];
  if ( ymin > y[i] )
  ymin = y[i];
  if ( ymax < y[i] )
  ymax = y[i];
  if ( zmin > z[i] )
  zmin = z[i];
  if ( zmax < z[i] )
  zmax = z[i];
  }
  
 dxd = xmax - xmin;
 dyd = ymax - ymin;
 dzd = zmax - zmin;
 ddd = dxd;
 if (ddd < dyd)
  ddd = dyd;
 if (ddd < dzd )
  ddd = dzd;
 // If all points share one place, ddd is 0, and replacing it with 1 keeps the divisions below
 // finite.
 if ( ddd == 0 )
  ddd = 1;
  // Each half-side is taken relative to the longest side. For example, sides 4, 2 and 0 give ddd 4
  // and dxd, dyd, dzd of 0.5, 0.25 and 0.
  dxd = (float)(0.5 * dxd/ddd);
  dyd = (float)(0.5 * dyd/ddd);
  dzd = (float)(0.5 * dzd/ddd);
 }
// to normalized cubic coordinate system of [-0.5,0.5]
public void dataNormalize()
 {
 int i;
 for( i=0; i<totn; i++)
  {
  // Subtracting the half-side centres each axis on 0. For example, x from 0 to 4 maps to
  // -0.5..0.5, and y from 0 to 2 maps to -0.25..0.25.
  x[i] = (x[i]-xmin)/ddd - dxd;
  y[i] = (y[i]-ymin)/ddd - dyd;
  z[i] = (z[i]-zmin)/ddd - dzd;
  }	 
 }
 
}
