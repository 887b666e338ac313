/*
 * Loads a grid of 3D points from a text file into the public arrays x, y and z, then rescales them
 * into a box centred on the origin. readData reads the whole file and takes three integer
 * dimensions from its header. It then fills x, y and z, in that order, with totN values each;
 * tokens are split at spaces, tabs, commas and newlines. The first successful file fixes the
 * dimensions, the array size and the raw bounds, and later files must match those dimensions and
 * are scaled with the same bounds until clearData or newData starts over. Every failure shows a
 * dialog on the frame and returns 1, and success returns 0.
 */
package me.datareader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class GridDataReader2 {

	/**
	 * Dimensions of the first file read; totN is their product and the length of each coordinate
	 * array, and they stay fixed until clearData.
	 */
	public int	totX=0, totY=0, totZ=0, totN;
	/**
	 * Dimensions parsed from the current file, compared with totX, totY and totZ before any value
	 * is stored.
	 */
	private int	totx, toty, totz;
	public float x[], y[], z[];

	public float   xmin, xmax, ymin, ymax, zmin, zmax;
	/**
	 * After findDataBound, ddd is the largest raw extent of the three axes, and dxd, dyd and dzd
	 * are each axis's half extent divided by it.
	 */
	public float	 dxd, dyd, dzd, ddd;

	JFrame frame;

	public GridDataReader2(JFrame frame) {
		this.frame = frame;
		firstTime = true;
	}

	/**
	 * Stays true until a read succeeds, so a failed first read leaves the next call free to resize
	 * the arrays.
	 */
	private boolean firstTime ;

	public void clearData(){
		totN = 0;
		totX = 0;
		totY = 0;
		totZ = 0;
		x = null;		y = null;		z = null;
		firstTime = true;
	}

	public void newData(){
		firstTime = true;
		clearData();
	}

	/**
	 * Returns 0 on success and 1 on any failure, after a dialog explaining it.
	 */
	public int readData(String fileName){

		String   temst = null;
		int      start=0, counter=0, count=0;
		int      index=0 ;


		String filc = null;
		int tttc = 1;

		int size = 0;


		try {
			File        openFile = new File(fileName);
			FileInputStream   file = new FileInputStream(openFile);
			size = (int)openFile.length();

			byte   allpara[] = new byte[size];
			file.read(allpara);
			filc = new String(allpara);
			allpara = null;
			file.close();

			// header: grid dimensions
			counter = 0;
			start = 0;
			for(index = 0; index < size; index++){
				char cha = filc.charAt(index);
				// A number counts only once a separator follows it, so the third header value must
				// be followed by one.
				if(cha == ' ' || cha == '\t' || cha == ',' || cha == '\n'){
					if( index > start && counter == 0){
						totx =
							Integer.parseInt(filc.substring(start, index));
						counter++;
					}
					else if(index > start && counter == 1){
						toty =
							Integer.parseInt(filc.substring(start, index));
						counter++;
					}
					else if(index > start && counter == 2){
						totz =
							Integer.parseInt(filc.substring(start, index));
						start = index + 1;
						break;
					}
					start = index + 1;
				}
			}

			if(firstTime){
				totX = totx;
				totY = toty;
				totZ = totz;
				totN = totX * totY * totZ;

				if(totN < 1){
					JOptionPane.showMessageDialog(frame, "empty data");
					return 1;
				}
				else{
					x = null;					y = null;					z = null;
					x = new float[totN];		y = new float[totN];		z = new float[totN];
				}
			}
			else{
				// later files must have the same grid size as the first one
				if(totX != totx || totY != toty || totZ != totz){
					// Clearing sets firstTime again, so the next file read is treated as a first
					// file.
					newData();
					JOptionPane.showMessageDialog(frame, "data incompatible");
					return 1;
				}
			}


			counter = 0;
			for(index = start; index < size; index++){
				char cha = filc.charAt(index);
				if(cha == ' ' || cha == '\t' || cha == ',' || cha == '\n'){
					// Consecutive separators give no value because index equals start there.
					if( index > start ){
						temst = filc.substring(start, index);
						x[counter] = Float.parseFloat(temst);
						counter++;
						if(counter == totN){
							start = index + 1;
							break;
						}
					}
					start = index + 1;
				}
			}

			counter = 0;
			for(index = start; index < size; index++){
				char cha = filc.charAt(index);
				if(cha == ' ' || cha == '\t' || cha == ',' || cha == '\n'){
					if( index > start ){
						temst = filc.substring(start, index);
						y[counter] = Float.parseFloat(temst);
						counter++;
						if(counter == totN){
							start = index + 1;
							break;
						}
					}
					start = index + 1;
				}
			}

			counter = 0;
			for(index = start; index < size; index++){
				char cha = filc.charAt(index);
				if(cha == ' ' || cha == '\t' || cha == ',' || cha == '\n'){
					if( index > start ){
						temst = filc.substring(start, index);
						z[counter] = Float.parseFloat(temst);
						counter++;
						if(counter == totN){
							start = index + 1;
							break;
						}
					}
					start = index + 1;
				}
			}

			// Only the z count is checked, but a short x or y section leaves no values for the
			// later loops, so z comes up short as well.
			if(counter != totN){
				JOptionPane.showMessageDialog(frame, "data input error");
				return 1;
			}
		} catch (NumberFormatException e) {
			JOptionPane.showMessageDialog(frame, "data format incorrect");
			return 1;
		} catch (ArrayIndexOutOfBoundsException e) {
			JOptionPane.showMessageDialog(frame, "data out of array bound");
			return 1;
		} catch (IOException e) {
			JOptionPane.showMessageDialog(frame, "IO error");
			return 1;
		}//end try - catch
		filc = null;

		// bounds are taken from the first file only
		if(firstTime){
			// Bounds are taken from the raw values, before any scaling.
			findDataBound();
		}
		firstTime = false;

		dataNormalize();

		return 0;
	}


	public void findDataBound(){

		int      i;

		xmin = x[0];		xmax = x[0];
		ymin = y[0];		ymax = y[0];
		zmin = z[0];		zmax = z[0];

		for(i=1; i < totN; i++){
			if(xmin > x[i] )xmin = x[i];
			if(xmax < x[i] )xmax = x[i];
			if(ymin > y[i] )ymin = y[i];
			if(ymax < y[i] )ymax = y[i];
			if(zmin > z[i] )zmin = z[i];
			if(zmax < z[i] )zmax = z[i];
		}

		dxd = xmax - xmin;
		dyd = ymax - ymin;
		dzd = zmax - zmin;
		// For example, extents of 10, 4 and 2 give ddd 10 and half extents 0.5, 0.2 and 0.1.
		ddd = dxd;
		if(ddd < dyd) ddd = dyd;
		if(ddd < dzd) ddd = dzd;

		// half extents relative to the largest extent
		dxd = (float)(0.5 * dxd/ddd);
		dyd = (float)(0.5 * dyd/ddd);
		dzd = (float)(0.5 * dzd/ddd);
	}

	// scales the coordinates by the largest extent and centres them around the origin
	public void dataNormalize()	{
		for(int i=0; i < totN; i++){
			// With that example, x from 0 to 10 maps to -0.5 to 0.5 and y from 0 to 4 maps to -0.2
			// to 0.2.
			x[i] = (float)((x[i] - xmin)/ddd - dxd);
			y[i] = (float)((y[i] - ymin)/ddd - dyd);
			z[i] = (float)((z[i] - zmin)/ddd - dzd );
		}
	}

}
