/*
 * Reads a multi-domain grid file in two passes. checkData scans the whole file once. The file
 * holds a domain count, then for each domain a name and three dimensions, then all x, all y and
 * all z coordinates. checkData records where each domain's coordinates start, widens one bounding
 * box over every domain and works out the shared scale and largestdim. getData rereads the file,
 * parses one domain from its stored offset and normalizes it with that shared box. checkData must
 * succeed before getData, and the file must not change in between. Errors show a dialog and return
 * 1; success returns 0.
 */
package me.datareader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class MultiDomainLoader {
	/**
	 * totN and totX, totY, totZ describe the domain handled last; currentDomain is the loop index
	 * of the checkData scan.
	 */
	public int totN,totX,totY,totZ,totDomain,currentDomain;
	public int domName[];
	public float x[],y[],z[];
	public float xmin,xmax,ymin,ymax,zmin,zmax;
	public float dxd,dyd,dzd,ddd;
	/**
	 * Largest single dimension over all domains; it is only ever raised, so repeated checkData
	 * calls keep the biggest seen.
	 */
	public int largestdim;
	private JFrame frame;
	private String filename;
	public int totx[],toty[],totz[];
	/**
	 * Character offsets into the decoded file text where each domain's x values begin.
	 */
	private int domStart[];
	
	public MultiDomainLoader(JFrame theFrame)
	{
		totDomain=currentDomain=0;
		domName=null;
		x=null;y=null;z=null;
		totx=null;toty=null;totz=null;
		domStart=null;
		frame=theFrame;
		largestdim=0;
		
	}
	public void clearGridData() { x=null;y=null;z=null; }
	public void clearAllData()
	{
		x=null;y=null;z=null;
		totx=null;toty=null;totz=null;
		domName=null;
	}
	
	public int checkData(String fname)
	{
		filename=fname;
		try{ 
        	File openFile = new File(filename);
        	FileInputStream file = new FileInputStream(openFile);
        	// The file is decoded with the platform default charset; domStart offsets index this
        	// text, so getData must decode it the same way.
        	int size = (int) openFile.length();
        	byte[] allpara = new byte[size];
        	file.read(allpara);
        	String filc=new String(allpara);
        	file.close(); 
        	openFile=null;
        	file=null;
        	allpara = null;
        	
        	int count=0;
			int start=0;
			int i;
			
			
			// Only the first token, the domain count, is read here; i>start skips leading
			// separators.
			for(i=0;i<size;i++)
        	{
        		char cha=filc.charAt(i);
        		if(cha == ' '||cha=='\n')
        		{
        			if(i>start&&count == 0)        		
        			{
        				totDomain=Integer.parseInt(filc.substring(start,i));
        				start=i+1;
        				break;
        			}
        			start=i+1;
        		
        			
        		}
        		
        	}
			
			// A count of zero or less allocates nothing and the domain loop below does not run.
			if(totDomain>0)
			{
				domName= new int[totDomain];
				domStart= new int[totDomain];
				totx= new int[totDomain];
				toty= new int[totDomain];
				totz= new int[totDomain];
			}
			
			currentDomain=0;
			while(currentDomain<totDomain)
			{
				count=0;
				// domain header: name and the three grid dimensions
				for(i=start;i<size;i++)
				{
					char cha=filc.charAt(i);
					if(cha == ' '||cha=='\n')
					{
						if(i>start&&count == 0)        		
						{
							domName[currentDomain]=Integer.parseInt(filc.substring(start,i));
							count++;
						}
						else
						if(i>start&&count == 1)        		
						{
							totx[currentDomain]=Integer.parseInt(filc.substring(start,i));
							count++;
						}
						else
						if(i>start&&count == 2)        		
						{
							toty[currentDomain]=Integer.parseInt(filc.substring(start,i));
							count++;
						}
						else
						if(i>start&&count == 3)        		
						{
							totz[currentDomain]=Integer.parseInt(filc.substring(start,i));
							start=i+1;
							break;
						}
						
						start=i+1;
					}
					
				}
				
				// Example: a domain headed 7 2 2 1 has name 7 and totN=4, so four x, four y and
				// four z values follow; start now points at the first x value.
				totN=totx[currentDomain]*toty[currentDomain]*totz[currentDomain];
				// remember where this domain's coordinates begin so getData can reread them
				domStart[currentDomain]=start;
				
				if(totN<1)
				{
					JOptionPane.showMessageDialog(frame,"Error: Zero lattice number defined");
					return 1;
				}
				else
				{
				// These arrays only serve to widen the bounds and are dropped at the end of each
				// domain.
				x=null;y=null;z=null;
				x=new float[totN];
				y=new float[totN];
				z=new float[totN];
			}
			
			count=0;
				for(i=start;i<size;i++)
				{
					char cha=filc.charAt(i);
					if(cha == ' '||cha=='\n')
					{
						if(i>start)        		
						{
							x[count]=Float.parseFloat(filc.substring(start,i));
							count++;

							if(count == totN)
								{
									start=i+1; 
									break;
								}
						}
							start=i+1;
			        	}
        	   		}
			count=0;
				for(i=start;i<size;i++)
				{
					char cha=filc.charAt(i);
					if(cha == ' '||cha=='\n')
					{
						if(i>start)        		
						{
							y[count]=Float.parseFloat(filc.substring(start,i));
							count++;

							if(count == totN)
								{
									start=i+1;
									break;
								}
						}
							start=i+1;
			        	}
        	   		}
			count=0;
				for(i=start;i<size;i++)
				{
					char cha=filc.charAt(i);
					if(cha == ' '||cha=='\n')
					{
						if(i>start)        		
						{
							z[count]=Float.parseFloat(filc.substring(start,i));
							count++;

							if(count == totN)
							{
								start=i+1;
								break;
							}
						}
							start=i+1;
			        }
        	   	}
				// Each run starts where the last one stopped, so text that ends early in any of
				// the three runs leaves the z count short.
				if(count!=totN)
				{
					JOptionPane.showMessageDialog(frame,"Error: Number of data not correct");
					return 1;
				}
			// The box is seeded from the first point of domain 0 and then only widened, so it
			// covers every domain.
			if(currentDomain==0)
			{
				xmin=x[0];xmax=x[0];
				ymin=y[0];ymax=y[0];
				zmin=z[0];zmax=z[0];
			}
			
			
			for(int i1=0;i1<totN;i1++)
			{
				if(xmin>x[i1]) xmin=x[i1];
				if(xmax<x[i1]) xmax=x[i1];
				if(ymin>y[i1]) ymin=y[i1];
				if(ymax<y[i1]) ymax=y[i1];
				if(zmin>z[i1]) zmin=z[i1];
				if(zmax<z[i1]) zmax=z[i1];
			}
			
			x=null;y=null;z=null;
			currentDomain++;
			}
			
        }
		catch(java.lang.NumberFormatException ex)
		{
			JOptionPane.showMessageDialog(frame,"Error: Data format incorrect");
			return 1;
		}
		catch(java.lang.ArrayIndexOutOfBoundsException ex)
		{
			JOptionPane.showMessageDialog(frame,"Error: Data array out of boundary");
			return 1;
		}
		catch (IOException e) { 
        	JOptionPane.showMessageDialog(frame,"Error: File I/O got problem");
        	return 1;
		}
        	String filc=null;
        	
        	// The scale is the largest extent over all domains; dxd, dyd and dzd become
        	// half-extents in that unit, for example x 2..6 with ddd 4 gives dxd 0.5.
        	dxd=xmax-xmin;
        	dyd=ymax-ymin;
        	dzd=zmax-zmin;
        	ddd=dxd;
        	if(ddd<dyd) ddd=dyd;
        	if(ddd<dzd) ddd=dzd;
        	dxd=0.5f*dxd/ddd;
        	dyd=0.5f*dyd/ddd;
        	dzd=0.5f*dzd/ddd;
        	
        	for(int i1=0;i1<totDomain;i1++)
        	{
        		if(totx[i1]>largestdim) largestdim=totx[i1];
				if(toty[i1]>largestdim) largestdim=toty[i1];
				if(totz[i1]>largestdim) largestdim=totz[i1];
        	}
        	
        return 0;
    		
	}
	
	/**
	 * theDomain must be below totDomain from the last checkData; it rereads the file and fills x,
	 * y and z for that domain only.
	 */
	public int getData(int theDomain)
	{
		totX=totx[theDomain];
		totY=toty[theDomain];
		totZ=totz[theDomain];
		totN=totX*totY*totZ;
		
		try{ 
        	File openFile = new File(filename);
        	FileInputStream file = new FileInputStream(openFile);
        	int size = (int) openFile.length();
        	byte[] allpara = new byte[size];
        	file.read(allpara);
        	String filc=new String(allpara);
        	file.close(); 
        	openFile=null;
        	file=null;
        	allpara = null;
        	
        	x=null;y=null;z=null;
			x=new float[totN];
			y=new float[totN];
			z=new float[totN];
			
			int count,i;
			// Parsing resumes at the offset checkData stored, skipping earlier domains and this
			// domain's header.
			int start=domStart[theDomain];
			
			count=0;
				for(i=domStart[theDomain];i<size;i++)
				{
					char cha=filc.charAt(i);
					if(cha == ' '||cha=='\n')
					{
						if(i>start)        		
						{
							x[count]=Float.parseFloat(filc.substring(start,i));
							count++;

							if(count == totN)
								{
									start=i+1; 
									break;
								}
						}
							start=i+1;
			        	}
        	   		}
			count=0;
				for(i=start;i<size;i++)
				{
					char cha=filc.charAt(i);
					if(cha == ' '||cha=='\n')
					{
						if(i>start)        		
						{
							y[count]=Float.parseFloat(filc.substring(start,i));
							count++;

							if(count == totN)
								{
									start=i+1;
									break;
								}
						}
							start=i+1;
			        	}
        	   		}
			count=0;
				for(i=start;i<size;i++)
				{
					char cha=filc.charAt(i);
					if(cha == ' '||cha=='\n')
					{
						if(i>start)        		
						{
							z[count]=Float.parseFloat(filc.substring(start,i));
							count++;

							if(count == totN)
							{
								start=i+1;
								break;
							}
						}
							start=i+1;
			        }
        	   	}
				
				if(count!=totN)
				{
					JOptionPane.showMessageDialog(frame,"Error: Number of data not correct");
					return 1;
				}
			}
		catch(java.lang.NumberFormatException ex)
		{
			JOptionPane.showMessageDialog(frame,"Error: Data format incorrect");
			return 1;
		}
		catch(java.lang.ArrayIndexOutOfBoundsException ex)
		{
			JOptionPane.showMessageDialog(frame,"Error: Data array out of boundary");
			return 1;
		}
		catch (IOException e) { 
        	JOptionPane.showMessageDialog(frame,"Error: File I/O got problem");
        	return 1;
		}
        		
        	// Uses the box and scale from checkData, so all domains are placed in one normalized
        	// frame relative to each other.
        	for(int i1=0;i1<totN;i1++)
			{
				x[i1]=(x[i1]-xmin)/ddd-dxd;
				y[i1]=(y[i1]-ymin)/ddd-dyd; 
				z[i1]=(z[i1]-zmin)/ddd-dzd;
			}
			
        	String filc=null;
        	
        	return 0;
			
	}
	

}
