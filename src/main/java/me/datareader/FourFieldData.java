package me.datareader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/*
 * Reads a grid size header followed by four fields of values (Q1..Q4)
 * and keeps the range of each field.
 */

public class FourFieldData {

	/**
	 * Grid size fixed by the first read after newDataType; totx, toty and totz hold the size from
	 * the latest file header.
	 */
	int totX=0,totY=0,totZ=0;  // overall number of nodes
	private int totN=0;
	private int totx,toty,totz;
	float fmach,falpha,fre,ftime;
	public float Q1min,Q1max,Q2min,Q2max,Q3min,Q3max,Q4min,Q4max;
	public float[] Q1,Q2,Q3,Q4;
	JFrame frame;
	/**
	 * True until a read succeeds; while false, each new file must match the stored grid size.
	 */
	private boolean firstTime;


	public FourFieldData(JFrame frame){
		this.frame=frame;
		firstTime=true;
	}


	public void clearData(){   // clear all data
		totN=0;
		totX=0;
		totY=0;
		totZ=0;
		Q1=null;
		Q2=null;
		Q3=null;
		Q4=null;
		firstTime=true;
	}

	public void newDataType(){ // the next read takes the grid size from the file again
		firstTime=true;
	}


	/*------------------------------------------------------------*
	 | Read in the data                                           |
	 *------------------------------------------------------------*/
	public int readData(String fileName){

		int start,i,count;
		String temst=null;

		try{
			File openFile = new File(fileName);
			FileInputStream file = new FileInputStream(openFile);

			int size=(int)openFile.length();
			byte allpara[]=new byte[size];
			file.read(allpara);
			String filc=new String(allpara);
			allpara=null;
			file.close();

			// To find out the total grid numbers
			count=0;
			start=0;
			for(i=0;i<size;i++){
				char cha=filc.charAt(i);
				if(cha==' '||cha=='\n'||cha=='\r'){   // find the space
					if(i>start && count==0){
						totx=Integer.parseInt(filc.substring(start,i));
						count++;
					}else if(i>start && count==1){
						toty=Integer.parseInt(filc.substring(start,i));
						count++;
					}else if(i>start && count==2){
						totz=Integer.parseInt(filc.substring(start,i));
						start=i+1;
						break;
					}
					start=i+1;
				}
			}

			// Only the first read sets the grid size; each read fills new arrays that replace
			// the old ones once the whole file has been read.
			if(firstTime){
				totX=totx;
				totY=toty;
				totZ=totz;
				totN=totX*totY*totZ;
				if(totZ < 1){
					JOptionPane.showMessageDialog(frame, "Error: Zero grid number defined"); // To pop up error message
					return 1;
				}

				// renew lists for the new data file
				Q1=null;
				Q2=null;
				Q3=null;
				Q4=null;

				Q1=new float[totN];
				Q2=new float[totN];
				Q3=new float[totN];
				Q4=new float[totN];
			} else {
				if(totX!=totx || totY!=toty || totZ!=totz){
					JOptionPane.showMessageDialog(frame, "Error: New data incompatible with the old format"); // To pop up error message
					return 1;
				}
			}


			float[] q1=new float[totN],q2=new float[totN],q3=new float[totN],q4=new float[totN];

			// Start read the data
			count=0;
			// Starting one before start lands on the separator just consumed, which only sets
			// start to the same value.
			for(i=start-1;i<size;i++){
				char cha=filc.charAt(i);
				if(cha==' '||cha=='\n'){   // find the space
					if(i>start){
						temst=filc.substring(start,i);
						q1[count]=Float.parseFloat(temst);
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
			for(i=start-1;i<size;i++){
				char cha=filc.charAt(i);
				// Q2 to Q4 split on space, tab and newline.
				if(cha==' '||cha=='\t'||cha=='\n'){   // find the space
					if(i>start){
						temst=filc.substring(start,i);
						q2[count]=Float.parseFloat(temst);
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
			for(i=start-1;i<size;i++){
				char cha=filc.charAt(i);
				if(cha==' '||cha=='\t'||cha=='\n'){   // find the space
					if(i>start){
						temst=filc.substring(start,i);
						q3[count]=Float.parseFloat(temst);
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
			for(i=start-1;i<=size;i++){
				char cha=(i<size)?filc.charAt(i):'\n';
				if(cha==' '||cha=='\t'||cha=='\n'){   // find the space
					if(i>start){
						temst=filc.substring(start,i);
						q4[count]=Float.parseFloat(temst);
						count++;
						if(count==totN){
							start=i+1;
							break;
						}
					}
					start=i+1;
				}
			}

			// A shortfall in an earlier field also leaves this count short, since each loop
			// resumes where the previous one stopped.
			if(count != totN){
				JOptionPane.showMessageDialog(frame, "Error: Number of data not correct"); // To pop up error message
				return 1;
			}

			Q1=q1;
			Q2=q2;
			Q3=q3;
			Q4=q4;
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


		// Bounds are recomputed for every file. firstTime is cleared only after a successful read,
		// so a failed first read leaves the grid size open.
		findDataBound();
		firstTime=false;

		return 0;
	}


	/**
	 * Needs totN of at least 1 and all four arrays filled.
	 */
	public void findDataBound(){
		int i;
		Q1min=Q1[0];Q1max=Q1[0];
		Q2min=Q2[0];Q2max=Q2[0];
		Q3min=Q3[0];Q3max=Q3[0];
		Q4min=Q4[0];Q4max=Q4[0];
		for(i=1; i<totN; i++){
			// To find out range of Q1
			if(Q1min > Q1[i])
				Q1min = Q1[i];
			if(Q1max < Q1[i])
				Q1max = Q1[i];

			// To find out range of Q2
			if(Q2min > Q2[i])
				Q2min = Q2[i];
			if(Q2max < Q2[i])
				Q2max = Q2[i];

			// To find out range of Q3
			if(Q3min > Q3[i])
				Q3min = Q3[i];
			if(Q3max < Q3[i])
				Q3max = Q3[i];

			// To find out range of Q4
			if(Q4min > Q4[i])
				Q4min = Q4[i];
			if(Q4max < Q4[i])
				Q4max = Q4[i];
		}
	}



}
