/*
 * Reads an integer grid from a text file: three dimensions, then one value per cell into gid,
 * after which findDataBound finds the smallest and largest values. The first read after
 * construction or newDataType fixes the dimensions and allocates gid. Later reads must match those
 * dimensions and overwrite gid in place. Errors show a dialog on frame and return 1; success
 * returns 0.
 */
package me.datareader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class IntGridLoader {

	int totX,totY,totZ,totN;
	private int totx,toty,totz;
	public int gidmin,gidmax;
	public int gid[];
	JFrame frame;
	/**
	 * Cleared by a successful read and set again by newDataType.
	 */
	private boolean firstTime;
	
	
	public IntGridLoader(JFrame theFrame)
	{
		frame=theFrame;
		firstTime=true;
	}
	public IntGridLoader()
	{
		frame = new JFrame();
		firstTime=true;
	}
	
	public void clearData()
	{
		totN=0;
		totX=0;
		totY=0;
		totZ=0;
		gid=null;
	}
	
	public void newDataType()
	{
		firstTime=true;
	}
	
	public int readData(String filname)
	{   String temst = null;
		int count = 0;
		int m=0;
	    int tttc = 1;
        int i = 0;
        int start = 0;
        int size = 0;
        
        try{ 
        	File openFile = new File(filname);
        	FileInputStream file = new FileInputStream(openFile);
        	// The whole file is decoded into one string with the platform default charset and
        	// scanned character by character.
        	size = (int) openFile.length();
        	byte[] allpara = new byte[size];
        	file.read(allpara);
        	String filc=new String(allpara);
        	allpara = null;
        	file.close();
        	count=0;
        	start=0;
        	// header: the three grid dimensions
        	for(i=0;i<size;i++)
        	{
        		char cha=filc.charAt(i);
        		// A token ends at a space or newline; the i>start test skips empty runs, so
        		// repeated separators are allowed.
        		if(cha == ' '||cha=='\n')
        		{
        			if(i>start&&count == 0)        		
        			{
        				totx=Integer.parseInt(filc.substring(start,i));
        				count++;
        			}
        			else	
        			if(i>start&&count==1)
        			{
        				toty=Integer.parseInt(filc.substring(start,i));
        				count++;
        			}
        			else
        			if(i>start&&count==2)
        			{
        				totz=Integer.parseInt(filc.substring(start,i));
        				start=i+1;
        				break;
        				
        			}
        			start=i+1;
        		
        			
        		}
        		
        	}
        	
        	
        	if(firstTime)
        	{
        		totX=totx;
        		totY=toty;
        		totZ=totz;
        		// Example: header 4 3 2 gives totN=24, so 24 values must follow.
        		totN=totX*totY*totZ;
        		if(totN<1)
				{
					JOptionPane.showMessageDialog(frame,"Error: Zero grid number");
					return 1;
				}
				else
				{
					gid=null;
					gid=new int[totN];
				}
        		
        	}
        	else
        	if(totX!=totx||totY!=toty||totZ!=totz)
        	{
        		JOptionPane.showMessageDialog(frame,"data number incompatible with previous");
					return 1;
        	}
        	
        	
			count=0;
			for(i=start;i<size;i++)
			{
				char cha=filc.charAt(i);
				if(cha == ' '||cha=='\n')
				{
					if(i>start)        		
					{
						temst=filc.substring(start,i);
        				gid[count]=Integer.parseInt(temst);
        				count++; 
        				// Stops once totN values are read; any text after them is ignored.
        				if(count == totN)
        				{
        					start=i+1;
        					break;
        				}
					}
				
					start=i+1;
        		}
      	   	}
			
        	// Too few values, or a last value with no space or newline after it, leaves count
        	// short of totN.
        	if(count!=totN)
				{
					JOptionPane.showMessageDialog(frame,"Error: Data number incorrect "+count);
					return 1;
				}
		}
		catch(java.lang.NumberFormatException ex)
		{
			JOptionPane.showMessageDialog(frame,"data format incorrect");
			return 1;
		}
		catch(java.lang.ArrayIndexOutOfBoundsException ex)
		{
			JOptionPane.showMessageDialog(frame,"data out of array bound");
			return 1;
		}
		catch (IOException e) { 
        	JOptionPane.showMessageDialog(frame,"IO error");
        	return 1;
		}
		
	
	String filc=null;
	
	// The value range is recomputed on every successful read, while the dimensions stay as first
	// read.
	findDataBound();
	firstTime=false;
	return 0;
	
	
	}
	
	public void findDataBound()
	{
		gidmin=gid[0];
		gidmax=gid[0];
	
		for(int i=1;i<totN;i++)
		{
			if(gidmin>gid[i]) gidmin=gid[i];
			if(gidmax<gid[i]) gidmax=gid[i];
		}
	}

}
