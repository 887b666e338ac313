/*
 * Reads a text file of colored 3D points into parallel float arrays, then moves and scales the
 * coordinates into a cube centred on the origin. readData parses a point count, then six values
 * per point, and calls dataNormalize. The first read after construction or newData also sizes the
 * arrays and calls findDataBound. Later reads must have the same count and reuse those first
 * bounds, so successive datasets share one frame. Errors show a dialog on refFrame and return 1;
 * success returns 0.
 */
package me.datareader;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class ColoredPointReader {
	/**
	 * totN is the count fixed by the first read; totn is the count in the file being read now.
	 */
	public int totN,totn;
	public float x[],y[],z[],r[],g[],b[];
	public float xmin,xmax,ymin,ymax,zmin,zmax;
	public float dxd,dyd,dzd,ddd;
	private JFrame refFrame = null;
	/**
	 * Decides whether readData allocates and takes bounds, or checks the new count against totN;
	 * cleared only by a successful read.
	 */
	private boolean firstTime;
	
	public ColoredPointReader(JFrame theFrame)
	{
		refFrame=theFrame;
		firstTime=true;
	}
	public ColoredPointReader()
	{
		refFrame=new JFrame();
		firstTime=true;
	}
	
	public void clearData()
	{
		totN=0;
		totn=0;
		x=null;y=null;z=null;
		r=null;g=null;b=null;
	}
	
	public void newData()
	{
		clearData();
		firstTime=true;
	}
	
	public int readData(String filName)
	{
		
		int start,size,i,count,m;
		String temst=null;

    	    		count=0;
    	    		start=0;
    	    		size=0;
    	    		i=0;
    	    		m=0;
    	    		
			String ct = null;
    	    		DataInputStream in;
    	    		
    	    		try{
    	    			File fi= new File(filName);
    					
             		FileInputStream fs = new FileInputStream(fi);
             		in = new DataInputStream(fs);
             		BufferedReader br = new BufferedReader(new InputStreamReader(in));
				
    	    	
    	    		try
    	    		{
    	    		 if ((ct = br.readLine()) != null)
    	    		 {
    	    			 // The first line must hold only the count; any other text throws and ends
    	    			 // in the read-interrupted dialog.
    	    			 totn=Integer.parseInt(ct.trim());
    	    		 }
    	    	
    	    	
				if(totn<1)
				{
					JOptionPane.showMessageDialog(refFrame,"Warning: Zero number defined");
					return 1;
				}
				
				if(firstTime)
				{

					totN=totn;
					if(totN<1)
					{
						JOptionPane.showMessageDialog(refFrame,"Error: Zero grid number defined");
						return 1;
					}
					else
					{
					x=null;y=null;z=null;
					x=new float[totn];
					y=new float[totn];
					z=new float[totn];
					r=null;g=null;b=null;
					r=new float[totn];
					g=new float[totn];
					b=new float[totn];
					}
        		
        		}
        		else
				if(totN!=totn)
				{
					JOptionPane.showMessageDialog(refFrame,"Error: New data incompatible with the old format");
					return 1;
				}
        		
        		
				// each point is given as x y z r g b; count is the field within the point, m the point index
				count=1;
    	    		// count runs 1 to 6 and is kept across lines, so one point may span several
    	    		// lines; after the b value it is set to 0 and count++ brings it back to 1.
    	    		while ((ct = br.readLine()) != null)
    	    		{
    	    			size=ct.length();
    	    			start=0;
      				i=0;
      				// Once m reaches totn, any further values are ignored.
      				while(i<size && m!=totn)
      				{
						// Fields split on single spaces; two spaces in a row give an empty field,
						// which fails parsing.
						i=ct.indexOf(' ',start);
						if(i<0) i=size;
						temst=ct.substring(start,i);
						start = i+1;
				
					if(count==1) x[m]=Float.parseFloat(temst); else
					if(count==2) y[m]=Float.parseFloat(temst); else
					if(count==3) z[m]=Float.parseFloat(temst); else
					if(count==4) r[m]=Float.parseFloat(temst); else
					if(count==5) g[m]=Float.parseFloat(temst); else
					if(count==6) {b[m]=Float.parseFloat(temst);	count=0; m++; }
					count++;
				}
        	   		}
        	   		
    	    		 if(m<totn)
    	    		 {
 					JOptionPane.showMessageDialog(refFrame,"Error: Not Enough Data Found "+m);
    	    				return 1;
 				}
        		
    	    		br.close();
    	    		in.close();
    	    		fs.close();
   	 		} catch (Exception e) { 
   	    			JOptionPane.showMessageDialog(refFrame,"Error: Read Data Interupted");
   	    			return 1;
   	 		} finally {
   	    			try { br.close(); } catch (Exception e2) { }
   	 		}
			
 		}
 		catch(Exception e){
			JOptionPane.showMessageDialog(refFrame,"Error: Open File Failed");
			return 1;
		}
		
    	// Only the first dataset sets the bounds; later ones are shifted and scaled by the same
    	// values.
    	if(firstTime)
    		findDataBound(); 
    	firstTime=false;
    	dataNormalize();
		return 0;
	}
	
	public void findDataBound()
	{
		xmin=x[0];xmax=x[0];
		ymin=y[0];ymax=y[0];
		zmin=z[0];zmax=z[0];
				
		for(int i=1;i<totN;i++)
		{
			if(xmin>x[i]) xmin=x[i];
			if(xmax<x[i]) xmax=x[i];
			if(ymin>y[i]) ymin=y[i];
			if(ymax<y[i]) ymax=y[i];
			if(zmin>z[i]) zmin=z[i];
			if(zmax<z[i]) zmax=z[i];
		}
		
		dxd=xmax-xmin;
		dyd=ymax-ymin;
		dzd=zmax-zmin;
		ddd=dxd;
		
		if(ddd<dyd) ddd=dyd;
		if(ddd<dzd) ddd=dzd;
		// Keeps the divisions finite when every point coincides.
		if(ddd==0) ddd=1;
		
		// Example: x 2..6, y 0..2, z 0..1 gives ddd=4, dxd=0.5, dyd=0.25, dzd=0.125.
		dxd=0.5f*dxd/ddd;
		dyd=0.5f*dyd/ddd;
		dzd=0.5f*dzd/ddd;
	}
	
	public void dataNormalize()
	{
		for(int i=0;i<totN;i++)
		{
			// Each axis maps onto [-d, d]; with the numbers above x=2 becomes -0.5 and x=6 becomes
			// 0.5.
			x[i]=(x[i]-xmin)/ddd-dxd;
			y[i]=(y[i]-ymin)/ddd-dyd; 
			z[i]=(z[i]-zmin)/ddd-dzd;
		}
		
	}

}
