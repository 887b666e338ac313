package me.datareader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Reads a file holding a domain count, then per domain a name, three grid counts (totx, toty,
 * totz) and all x values, all y values, all z values. checkData scans every domain once for the
 * overall range and where each domain's values start; getData then loads one domain, normalized.
 */
public class MultiDomainDataReader {

	public int totDomain=0;  // total number of domains
	public int currentDomain=0;
	public int totN,totX,totY,totZ;     // overall number of nodes
	public int[] domName=null;
	public float[] x=null,y=null,z=null;   // x,y,z coordinates for nodes
	public float xmin,xmax,ymin,ymax,zmin,zmax;  // range of coordinate values
	public float dxd, dyd, dzd, ddd;
	public int largestdim;


	private JFrame frame;
	private String filename;
	public int[] totx=null;
	public int[] toty=null;
	public int[] totz=null;
	/**
	 * Character offset in the file text of each domain's first x value, set by checkData and used
	 * by getData to skip straight to that domain.
	 */
	private int[] domStart=null;


	public MultiDomainDataReader(JFrame frame){
		this.frame=frame;
		largestdim=0;
	}


	public void clearGridData(){   // clear grid data
		x=null;
		y=null;
		z=null;
	}

	public void clearAllData(){   // clear all data
		x=null;
		y=null;
		z=null;
		totx=null;
		toty=null;
		totz=null;
		domName=null;
	}




	/**
	 * Returns 0 on success, or 1 after showing an error dialog. Must succeed before getData, which
	 * relies on the counts, offsets and range set here.
	 */
	public int checkData(String fileName){
		int start,i,count,size,iii;
		char cha;
		String filc=null;

		filename=fileName;
		try{

			File openFile = new File(filename);
			FileInputStream file = new FileInputStream(openFile);


			// Read the whole file
			size=(int)openFile.length();
			byte allpara[]=new byte[size];
			file.read(allpara);
			filc=new String(allpara);
			file.close();
			openFile=null;
			file=null;
			allpara=null;

			count=0;
			start=0;
			// Here the first line should be totDomain
			for(i=0;i<size;i++){
				cha=filc.charAt(i);
				// Only space, '\r' and '\n' end a token; runs of separators are skipped because a token
				// needs i>start.
				if(cha==' '||cha=='\r'||cha=='\n'){   // find the space
					if(i>start && count==0){
						totDomain=Integer.parseInt(filc.substring(start,i));
						start=i+1;
						break;
					}
					start=i+1;
				}
			}

			if(totDomain > 0){
				domName=new int[totDomain];
				domStart=new int[totDomain];
				totx=new int[totDomain];
				toty=new int[totDomain];
				totz=new int[totDomain];
			}

			currentDomain=0;
			while(currentDomain < totDomain){

				count=0;// reset the counter
				for(i=start;i<size;i++){
					cha=filc.charAt(i);
					if(cha==' '||cha=='\r'||cha=='\n'){   // find the space
						if(i>start && count==0){
							domName[currentDomain]=Integer.parseInt(filc.substring(start,i));
							count++;
						}else if(i>start && count==1){
							totx[currentDomain]=Integer.parseInt(filc.substring(start,i));
							count++;
						}else if(i>start && count==2){
							toty[currentDomain]=Integer.parseInt(filc.substring(start,i));
							count++;
						}else if(i>start && count==3){
							totz[currentDomain]=Integer.parseInt(filc.substring(start,i));
							start=i+1;
							break;
						}
						start=i+1;
					}
				}


				// Node count of this domain, e.g. 10 x 20 x 5 gives 1000 values for each of x, y
				// and z.
				totN=totx[currentDomain]*toty[currentDomain]*totz[currentDomain];
				// start now sits just past totz, at the first x value of this domain.
				domStart[currentDomain]=start;

				if(totN<1){
					JOptionPane.showMessageDialog(frame, "Error: Zero lattice number defined");
					return 1;
				}

				// These arrays only serve the range scan and are dropped again once this domain is
				// done.
				x=null;
				y=null;
				z=null;

				x=new float[totN];
				y=new float[totN];
				z=new float[totN];

				// Start read the data
				count=0;
				for(i=start;i<size;i++){
					cha=filc.charAt(i);
					if(cha==' '||cha=='\n'){   // find the space
						if(i>start){
							x[count]=Float.parseFloat(filc.substring(start,i));
							count++;
							if(count==totN){
								start=i+1;
								break;
							}
						}
						start=i+1;
					}
				}

				count=0;
				for(i=start;i<size;i++){
					cha=filc.charAt(i);
					if(cha==' '||cha=='\n'){   // find the space
						if(i>start){
							y[count]=Float.parseFloat(filc.substring(start,i));
							count++;
							if(count==totN){
								start=i+1;
								break;
							}
						}
						start=i+1;
					}
				}

				count=0;
				for(i=start;i<=size;i++){
					cha=(i<size)?filc.charAt(i):'\n';
					if(cha==' '||cha=='\n'){   // find the space
						if(i>start){
							z[count]=Float.parseFloat(filc.substring(start,i));
							count++;
							if(count==totN){
								start=i+1;
								break;
							}
						}
						start=i+1;
					}
				}

				// A shortfall in x or y also leaves this count short, since each loop resumes
				// where the previous one stopped.
				if(count != totN){
					JOptionPane.showMessageDialog(frame, "Error: Number of data not correct"); // To pop up error message
					return 1;
				}

				// To find out the range of x, y and z
				if(currentDomain==0){
					xmin=x[0];
					xmax=x[0];
					ymin=y[0];
					ymax=y[0];
					zmin=z[0];
					zmax=z[0];
				}
				for(int ijk=0; ijk<totN; ijk++){
					if(xmin > x[ijk])
						xmin = x[ijk];
					if(xmax < x[ijk])
						xmax = x[ijk];
					if(ymin > y[ijk])
						ymin = y[ijk];
					if(ymax < y[ijk])
						ymax = y[ijk];
					if(zmin > z[ijk])
						zmin = z[ijk];
					if(zmax < z[ijk])
						zmax = z[ijk];
				}

				x=null;
				y=null;
				z=null;
				// current dataset has finished
				currentDomain++;
			}
		}catch(NumberFormatException e){
			JOptionPane.showMessageDialog(frame, "Error: Data format incorrect"); // To pop up error message
			return 1;
		}catch(ArrayIndexOutOfBoundsException e){
			JOptionPane.showMessageDialog(frame, "Error: Data array out of boundary"); // To pop up error message
			return 1;
		}catch(IOException e){
			JOptionPane.showMessageDialog(frame, "Error: File I/O got problem"); // To pop up error message
			return 1;
		}

		filc=null;

		// Example: extents 4, 2 and 1 give ddd 4 and half-ratios 0.5, 0.25 and 0.125, so after
		// normalization x spans [-0.5,0.5], y [-0.25,0.25] and z [-0.125,0.125].
		dxd = xmax - xmin;
		dyd = ymax - ymin;
		dzd = zmax - zmin;
		ddd = dxd;
		if(ddd < dyd) ddd = dyd;
		if(ddd < dzd) ddd = dzd;
		dxd = (0.5f*dxd/ddd);
		dyd = (0.5f*dyd/ddd);
		dzd = (0.5f*dzd/ddd);

		// largestdim is only ever raised, never reset, so it keeps the largest count seen over all
		// calls.
		for(iii=0; iii<totDomain; iii++){
			if(totx[iii] > largestdim) largestdim=totx[iii];
			if(toty[iii] > largestdim) largestdim=toty[iii];
			if(totz[iii] > largestdim) largestdim=totz[iii];
		}
		return 0;
	}



	/**
	 * theDomain must lie in 0..totDomain-1 of the file last checked. Sets totX, totY, totZ and
	 * totN for that domain and rereads the whole file.
	 */
	public int getData(int theDomain){
		int start,i,count,size;
		char cha;
		String filc=null;

		totX=totx[theDomain];
		totY=toty[theDomain];
		totZ=totz[theDomain];
		totN=totX*totY*totZ;

		// start to read the data
		try{
			File openFile = new File(filename);
			FileInputStream file = new FileInputStream(openFile);
			// Read the whole file
			size=(int)openFile.length();
			byte allpara[]=new byte[size];
			file.read(allpara);
			filc=new String(allpara);
			file.close();
			openFile=null;
			file=null;
			allpara=null;


			x=null;
			y=null;
			z=null;

			x=new float[totN];
			y=new float[totN];
			z=new float[totN];

			// Start read the data of this domain
			start=domStart[theDomain];
			count=0;
			for(i=domStart[theDomain];i<size;i++){
				cha=filc.charAt(i);
				if(cha==' '||cha=='\n'){   // find the space
					if(i>start){
						x[count]=Float.parseFloat(filc.substring(start,i));
						count++;
						if(count==totN){
							start=i+1;
							break;
						}
					}
					start=i+1;
				}
			}

			count=0;
			for(i=start;i<size;i++){
				cha=filc.charAt(i);
				if(cha==' '||cha=='\n'){   // find the space
					if(i>start){
						y[count]=Float.parseFloat(filc.substring(start,i));
						count++;
						if(count==totN){
							start=i+1;
							break;
						}
					}
					start=i+1;
				}
			}

			count=0;
			for(i=start;i<=size;i++){
				cha=(i<size)?filc.charAt(i):'\n';
				if(cha==' '||cha=='\n'){   // find the space
					if(i>start){
						z[count]=Float.parseFloat(filc.substring(start,i));
						count++;
						if(count==totN){
							start=i+1;
							break;
						}
					}
					start=i+1;
				}
			}

			if(count != totN){
				JOptionPane.showMessageDialog(frame, "Error: Number of data not correct"); // To pop up error message
				return 1;
			}

		}catch(NumberFormatException e){
			JOptionPane.showMessageDialog(frame, "Error: Data format incorrect"); // To pop up error message
			return 1;
		}catch(ArrayIndexOutOfBoundsException e){
			JOptionPane.showMessageDialog(frame, "Error: Data array out of boundary"); // To pop up error message
			return 1;
		}catch(IOException e){
			JOptionPane.showMessageDialog(frame, "Error: File I/O got problem"); // To pop up error message
			return 1;
		}


		// normalize the coordinates
		for(i=0; i<totN; i++){
			x[i] = (x[i] - xmin)/ddd - dxd;
			y[i] = (y[i] - ymin)/ddd - dyd;
			z[i] = (z[i] - zmin)/ddd - dzd;
		}

		filc=null;

		return 0;
	}

}
