/*
 * Parses a file of values over a 3D grid. It keeps either orientation colours with two integer
 * index arrays, or one value per cell, plus at most one chosen solution field. readData reads the
 * whole file and takes seven header integers. It then sizes the arrays from them and reads the
 * sections in order: either RGB triples, totGra O_ID values and totN G_ID values, or totN values
 * of f, followed by each solution field of totN values. Colours are then shifted into 0 to 1.
 * Bounds are found once unless setDataBound was called first, and then persist across later reads.
 */
package me.datareader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class ParameterDataReader {

	/**
	 * totN is totX*totY*totZ, the length of f, c and G_ID.
	 */
	public int totX, totY, totZ, totN, totOri, totSol, totGra, TimSte;

	public float O_R[], O_G[], O_B[];
	public int O_ID[];
	public int G_ID[];
	public float f[];
	public float c[];

	public float   fmin, fmax, cmin, cmax;

	JFrame frame;
	public ParameterDataReader(JFrame frame) {
		this.frame = frame;
		clearData();
	}

	public void clearData(){
		totX = 0;		totY = 0;		totZ = 0;		totN = 0;
		totOri=0;		totSol=0;		totGra=0;		TimSte=0;
		O_R=null;		O_G=null;		O_B=null;
		O_ID=null;		G_ID=null;
		f=null;		c=null;
		// The initializer of databoundnotset runs before the constructor body, so the
		// constructor's call sees true and sets the 0 to 1 defaults; once bounds are set, later
		// clears keep them.
		if(databoundnotset){
			fmin=0.0f;		fmax=1.f;		cmin=0.0f;		cmax=1.f;
		}
	}

	/**
	 * which_c picks, counting from 0, the solution section stored in c; a value outside 0 to
	 * totSol-1 leaves c all zero.
	 */
	public int readData(String fileName, int which_c){

		clearData();

		String   temst = null;
		int      counter=0, count=0, tttc=1;
		int      index=0, start=0, size = 0;
		String   filc = null;


		try {
			File        openFile = new File(fileName);
			FileInputStream   file = new FileInputStream(openFile);

			try {
				size = (int)openFile.length();
				byte   allpara[] = new byte[size];
				file.read(allpara);
				filc = new String(allpara);
				allpara = null;
			} finally {
				file.close();
			}

			// header: grid size, orientation, solution and grain counts, time step
			counter = 0;		start = 0;
			for(index = 0; index < size; index++){
				char cha = filc.charAt(index);
				// Only spaces and newlines separate tokens in this format, so a tab or comma stays
				// inside a token and makes the parse fail.
				if(cha == ' ' || cha == '\n'){
					if(index > start && counter == 0){
						totX =
							Integer.parseInt(filc.substring(start, index));
						counter++;
					}
					else if(index > start && counter == 1){
						totY =
							Integer.parseInt(filc.substring(start, index));
						counter++;
					}
					else if(index > start && counter == 2){
						totZ =
							Integer.parseInt(filc.substring(start, index));
						counter++;
					}
					else if(index > start && counter == 3){
						totOri =
							Integer.parseInt(filc.substring(start, index));
						counter++;
					}
					else if(index > start && counter == 4){
						totSol =
							Integer.parseInt(filc.substring(start, index));
						counter++;
					}
					else if(index > start && counter == 5){
						totGra =
							Integer.parseInt(filc.substring(start, index));
						counter++;
					}
					else if(index > start && counter == 6){
						TimSte =
							Integer.parseInt(filc.substring(start, index));
						counter = 0;
						start = index + 1;
						break;
					}
					start = index + 1;
				}
			}

			totN = totX * totY * totZ;
			// clearData resets the header values just parsed, so no partial sizes remain after
			// this error.
			if(totZ < 1 || totN < 1){
				clearData();
				JOptionPane.showMessageDialog(frame, "Error: Zero Parameter number defined");
				return 1;
			}else if(totOri > 0){
				O_R = new float[totOri];
				O_G = new float[totOri];
				O_B = new float[totOri];
				O_ID = new int[totGra];
				G_ID = new int[totN];
			}
			else{
				f = new float[totN];
			}

			if(totSol > 0){
				c = new float[totN];
			}

			count = 0;
			if(totOri > 0){

				// orientation colours
				for(index = start - 1; index < size; index++){
					char cha = filc.charAt(index);
					if(cha == ' ' || cha == '\n'){
						if( index > start && counter == 0){
							O_R[count] =
								Float.parseFloat(filc.substring(start, index));
							counter++;
						}
						else if(index > start && counter == 1){
							O_G[count] =
								Float.parseFloat(filc.substring(start, index));
							counter++;
						}
						else if(index > start && counter == 2){
							O_B[count] =
								Float.parseFloat(filc.substring(start, index));
							counter = 0;
							count++;
							if(count == totOri){
								start = index + 1;
								break;
							}
						}
						start = index + 1;
					}
				}

				for(index = start - 1; index < size; index++){
					char cha = filc.charAt(index);
					if(cha == ' ' || cha == '\n'){
						if( index > start){
							O_ID[counter] =
								Integer.parseInt(filc.substring(start, index));
							counter++;
							if( counter == totGra){
								start = index + 1;
								counter = 0;
								break;
							}
						}
						start = index + 1;
					}
				}

				for(index = start - 1; index < size; index++){
					char cha = filc.charAt(index);
					if(cha == ' ' || cha == '\n'){
						if( index > start){
							G_ID[counter] =
								Integer.parseInt(filc.substring(start, index));
							counter++;
							if( counter == totN){
								start = index + 1;
								counter = 0;
								break;
							}
						}
						start = index + 1;
					}
				}

			}
			else{
				for(index = start - 1; index < size; index++){
					char cha = filc.charAt(index);
					if(cha == ' ' || cha == '\n'){
						if( index > start){
							f[counter] =
								Float.parseFloat(filc.substring(start, index));
							counter++;
							if(counter == totN){
								start = index + 1;
								counter = 0;
								break;
							}
						}
						start = index + 1;
					}
				}
			}

			// only the solution selected by which_c is stored, the others are skipped
			for(int isolu = 0; isolu < totSol; isolu++){

				// Here start moves only after a value, so a run of separators becomes leading
				// whitespace of the next value, which Float.parseFloat trims; sections not chosen
				// still advance counter, so each consumes exactly totN values.
				for(index = start - 1; index < size; index++){
					char cha = filc.charAt(index);
					if((cha == ' ' || cha == '\n') && index > start){
						if(isolu == which_c){
							c[counter] =
								Float.parseFloat(filc.substring(start, index));
						}
						counter++;
						if(counter == totN){
							start = index + 1;
							counter = 0;
							break;
						}
						start = index + 1;
					}
				}
			}


		} catch (NumberFormatException e) {
			JOptionPane.showMessageDialog(frame, "Error: Data format incorrect");
			return 1;
		} catch (ArrayIndexOutOfBoundsException e) {
			JOptionPane.showMessageDialog(frame, "Error: Data array out of boundary");
			return 1;
		} catch (IOException e) {
			JOptionPane.showMessageDialog(frame, "Error: File I/O got problem");
			return 1;
		}//end try - catch
		filc = null;

		// adjustColor loops over totOri entries, so with no orientations it changes nothing.
		adjustColor();


		// bounds are computed only if none have been set yet
		if(databoundnotset)
			findDataBound();

		return 0;
	}


	private boolean  databoundnotset = true;

	/**
	 * Setting bounds here stops readData and clearData from replacing them.
	 */
	public void setDataBound(float fmin, float fmax, float cmin, float cmax){
		databoundnotset = false;
		this.fmin = fmin;
		this.fmax = fmax;
		this.cmin = cmin;
		this.cmax = cmax;
	}

	public void setDataBound(){
		databoundnotset = false;
	}

	// maps colour components from [-1, 1] to [0, 1]
	void adjustColor(){
		int      iii;

		for(iii=0; iii < totOri; iii++){
			// For example, -1 becomes 0, 0 becomes 0.5 and 1 stays 1.
			O_R[iii] = (1.f + O_R[iii])/2.f ;
			O_G[iii] = (1.f + O_G[iii])/2.f ;
			O_B[iii] = (1.f + O_B[iii])/2.f ;
		}
	}

	/**
	 * Takes f's range only when there are no orientations, since f exists only then, and c's range
	 * only when solutions were read; it then marks the bounds as set so later reads reuse them.
	 */
	void findDataBound(){

		int      i;

		if(totOri == 0){
			fmin = f[0];		fmax = f[0];
			for(i=1; i < totN; i++){
				if(fmin > f[i] )fmin = f[i];
				if(fmax < f[i] )fmax = f[i];
			}
		}
		if(totSol > 0){
			cmin = c[0];		cmax = c[0];
			for(i=1; i < totN; i++){
				if(cmin > c[i] )cmin = c[i];
				if(cmax < c[i] )cmax = c[i];
			}
		}

		setDataBound();
	}



}
