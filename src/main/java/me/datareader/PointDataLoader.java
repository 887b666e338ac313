/*
 * Reads a whitespace-separated point file (two header counts, then x y z triples) and rescales the
 * points into a box centred on the origin whose longest side is 1, for later display. readData is
 * the entry point: it parses the file, measures the raw distance range, fixes the bounds on the
 * first load only, normalizes, and then measures the normalized distance range. Later readData
 * calls must match the first file's counts and reuse its bounds until clearData resets the loader.
 * readRefData normalizes a second point set with those same bounds, so it needs a prior successful
 * readData. Every reader reports errors in a dialog and returns 1, and returns 0 on success.
 */
package me.datareader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class PointDataLoader {

	//data loaded from file
	public int totN = 0, totNx = 0, totNz = 0; //point count, count in x, count in z
	/**
	 * fmax/fmin hold the smallest and largest distance from the origin after normalization, and
	 * the _real pair holds the same before normalization.
	 */
	public float fmax, fmin, fmax_real, fmin_real;
	public float[] x; //coor 
	public float[] y;
	public float[] z;  //coor

	/**
	 * The bounds come from the first file read since the last reset and are reused for every later
	 * file and for the reference points.
	 */
	public float xmin, xmax, ymin, ymax, zmin, zmax;
	/**
	 * ddd is the largest axis extent, and dxd, dyd and dzd are half of each extent divided by ddd,
	 * so they are the offsets that centre each axis on zero.
	 */
	public float dxd, dyd, dzd, ddd;//normalize ratio
	/**
	 * Header counts of the file being read, which are compared with totN, totNx and totNz before
	 * any later file is accepted.
	 */
	private int totn, totnx, totnz; //counts of the file just read
	
	/**
	 * Parent window for every error dialog; the no-argument constructor gives the dialogs a fresh
	 * frame of their own.
	 */
	private JFrame refFrame=null;
	private boolean firstTime;
	
	public PointDataLoader(JFrame jfm){
		refFrame=jfm;
		firstTime=true;
	}
	
	public PointDataLoader(){
		refFrame=new JFrame();
		firstTime=true;
	}
	
	public void clearData(){
		//data loaded from file
		totN = 0; totNx = 0; totNz = 0;
		totn=0; totnx=0; totnz=0;
		x = null;  //coor
		y = null; 
		z = null;  //coor
		// With firstTime set again, the next readData reallocates the arrays and recomputes the
		// bounds; the bound fields themselves are left as they were.
		firstTime=true;
		
		x_p = null;
		y_p = null;
		z_p = null;
	}
	
	/**
	 * Reference points are stored apart from the main data and are normalized with the main data's
	 * bounds rather than their own.
	 */
	public int totN_p = 0;
	public float[] x_p ; //reference points read from file
	public float[] y_p ; 
	public float[] z_p ; 
	
	//read reference points and normalize them with the bounds of the main data
	public int readRefData(String filename_p){
		// The whole file is read into one string with the platform charset; any failure while
		// opening or reading shows the exception text and returns 1.
		FileInputStream fileInputStream=null;
		int sizei=0;
		String skey=null;
		
		int ii=0;
		int st1=0, mm1=0;
		int now=1;
		try{
			File srcfile=new File(filename_p);	
			fileInputStream=new FileInputStream(srcfile);
			sizei=(int)(srcfile.length());
			byte[] bufferi=new byte[sizei];
			fileInputStream.read(bufferi);
			skey=new String(bufferi);
			bufferi=null;
			fileInputStream.close();
		} catch (Exception exi) {
			JOptionPane.showMessageDialog(refFrame, ""+exi.toString());
			return 1;			
		}
			
		try {
			// The header is one point count, ended by the first space or newline that closes a
			// token; separators before it only move the token start mm1 forward.
			for (ii = 0; ii < sizei; ii++) {
              char gchi = skey.charAt(ii);
              if (gchi == ' ' || gchi == '\n') {
                  if (ii > mm1) {
                  	totN_p = Integer.parseInt(skey.substring(mm1, ii));
                      mm1 = ii + 1;
                      st1 = 0;
                      break;
                  } else {
                      mm1 = ii + 1;
                  }
              }
          }			
			if(totN_p < 1){
				JOptionPane.showMessageDialog(refFrame, "empty data"+totN_p);
				return 1;
			}	
			
			// A count below 1 was rejected above, so each array holds at least one element.
			x_p = null; y_p = null; z_p= null; //for release
			x_p = new float[totN_p];
			y_p = new float[totN_p];
			z_p = new float[totN_p];

          int ni = 0;
          // Scanning restarts at 0, but separators before mm1 fail the ii > mm1 test, so parsing
          // resumes after the header; every third token closes one point and advances ni.
          for(ii=0;ii < sizei;ii++){
			    char gchi = skey.charAt(ii);
              if (gchi == ' ' || gchi == '\n') {
                  if (ii > mm1) {
                      st1++;
                      String spi = skey.substring(mm1, ii);
                      if (st1 == 1) {
                      	x_p[ni] = Float.parseFloat(spi);
                      } else if (st1 == 2) {
                      	y_p[ni] = Float.parseFloat(spi);
                      } else if (st1 == 3) {
                      	z_p[ni] = Float.parseFloat(spi);
                          st1 = 0;
                          ni++;
                          if (ni == totN_p + 1) {
                          	JOptionPane.showMessageDialog(refFrame, "More points found than defined");
                              return 1;
                          }
                      }
                      mm1 = ii + 1;
                  }
              }
          }
          // the number of points read must match the header count
          if (ni != totN_p) {
          	JOptionPane.showMessageDialog(refFrame, "Number of data not correct");
              return 1;
          }
		} catch(NumberFormatException nfe){
			JOptionPane.showMessageDialog(refFrame, "data format incorrect -2");
			return 1;
		} catch(ArrayIndexOutOfBoundsException aiofe){
			JOptionPane.showMessageDialog(refFrame, "data out of board -2");
			return 1;
		}
		skey=null;
		
		// Must come after a successful readData, because it divides by ddd and subtracts xmin, dxd
		// and so on from the main data.
		dataNormalize_p();
		
		return 0;
 	}
	
	//normalize data
	public void dataNormalize_p(){
		for(int ii=0;ii<totN_p;ii++){
			x_p[ii] = (x_p[ii] - xmin) / ddd - dxd;
			y_p[ii] = (y_p[ii] - ymin) / ddd - dyd;
			z_p[ii] = (z_p[ii] - zmin) / ddd - dzd;
		} 
	} 
	
	
	public int readData(String filename) {
		FileInputStream fs=null;
		int sizei=0;
		byte[] ptlsizebufferi=null;
		String skey=null;
		int ii=0;
		int st1=0, mm1=0;
		int now=1;
		try {
			File srcfile=new File(filename);	
			fs=new FileInputStream(srcfile);
			sizei=(int)(srcfile.length());
			ptlsizebufferi=new byte[sizei];
			fs.read(ptlsizebufferi);
			skey=new String(ptlsizebufferi);
			ptlsizebufferi=null;
			fs.close();
			st1 = 0;
			mm1 = 0;
			// First token is totnz and the second is totnx; for a header "3 4" the file must then
			// hold 12 points.
			for (ii = 0; ii < sizei; ii++) {
				char gchi = skey.charAt(ii);
				if (gchi == ' ' || gchi == '\n') {
					if ((ii > mm1) && (st1 == 0)) {
						String spi = skey.substring(mm1, ii);
						totnz = Integer.parseInt(spi);
						st1++;
					} else if ((ii > mm1) && (st1 == 1)) {	
						String spi = skey.substring(mm1, ii);	
						totnx  = Integer.parseInt(spi);						
						mm1 = ii + 1;
						break;
					}
					mm1 = ii + 1;
				}

			}			
			totn = totnx * totnz;

			// Only the first file sizes the arrays; later files must carry the same header, so the
			// arrays and the bounds stay valid.
			if(firstTime){
				totN=totn;totNx=totnx;totNz=totnz;
				if(totN<1){
					JOptionPane.showMessageDialog(refFrame, "Error: Null data defined");
					return 1;
				}
				x = null; y = null; z = null; 
				x = new float[totN];
				y = new float[totN];
				z = new float[totN];				
			} else {
				if((totN!=totn)||(totNx!=totnx)||(totNz!=totnz)){
					JOptionPane.showMessageDialog(refFrame, "Error: New data incompatible with the old format");
					return 1;
				}
			}
			
			
			st1 = 0;
			int ni = 0;
			// Tokens count 1, 2, 3 into x, y, z of point ni; a point beyond the declared count
			// makes the x write overrun the array, which the ArrayIndexOutOfBoundsException
			// handler reports.
			for (ii = 0; ii < sizei; ii++) {
				char gchi = skey.charAt(ii);
				if (gchi == ' ' || gchi == '\n') {
					if (ii > mm1) {
						st1++;
						String spi = skey.substring(mm1, ii);
						if (st1 == 1) {						
							x[ni] = Float.parseFloat(spi);
						} else if (st1 == 2) {						
							y[ni] = Float.parseFloat(spi);
						} else if (st1 == 3) {							
							z[ni] = Float.parseFloat(spi);							
							st1 = 0;
							ni++;
							if (ni == totn + 1) {
								JOptionPane.showMessageDialog(refFrame, "More points found than defined");
								return 1;
							}
						}
						mm1 = ii + 1;
					}
				}

			}
			
			if(ni!=totN){
				JOptionPane.showMessageDialog(refFrame, "Error: Number of data not correct");
				return 1;
			}
			
		} catch (NumberFormatException nfe) {
			JOptionPane.showMessageDialog(refFrame, "Error: Data format incorrect");
			return 1;			
		} catch (ArrayIndexOutOfBoundsException arre){
			JOptionPane.showMessageDialog(refFrame, "Error: Data array out of boundary");
			return 1;			
		} catch (IOException ioe){
			JOptionPane.showMessageDialog(refFrame, "Error: File I/O got problem");
			return 1;		
		}
		skey = null;
		
		// Runs before normalization, so fmax_real and fmin_real describe the raw coordinates.
		findRealRadiusBoundary();
		
		// Later files are scaled by the first file's bounds, so a series keeps one common scale
		// and position.
		if(firstTime)
			findDataBound();
		firstTime=false;
		
		dataNormalize();
		// Runs after normalization, so fmax and fmin are measured in the unit box.
		findRadiusBoundary();
		
		return 0;
	}
	
	//find   radius min to origin(0,0,0) and max
	public void findRadiusBoundary() {
		float temvalue = 0;
		temvalue+=x[0]*x[0];
		temvalue+=y[0]*y[0];
		temvalue+=z[0]*z[0];
		fmax = temvalue;
		fmin = temvalue;
		// Squared distances are compared and the square root is taken once at the end; x[0] seeds
		// both extremes, so totN must be at least 1.
		for(int i=1;i<totN;i++){
			temvalue = x[i]*x[i]+y[i]*y[i]+z[i]*z[i];
			if (fmax < temvalue) {
				fmax = temvalue;
			}
			if (fmin > temvalue) {
				fmin = temvalue;
			}
		}
		fmax = (float) Math.sqrt(fmax);
		fmin = (float) Math.sqrt(fmin);
	}
	//find   radius min to origin(0,0,0) and max ,origin data
	public void findRealRadiusBoundary() { //real
		float temvalue = 0;
		temvalue+=x[0]*x[0];
		temvalue+=y[0]*y[0];
		temvalue+=z[0]*z[0];
		fmax_real = temvalue;
		fmin_real = temvalue;
		for(int i=1;i<totN;i++){
			temvalue = x[i]*x[i]+y[i]*y[i]+z[i]*z[i];
			if (fmax_real < temvalue) {
				fmax_real = temvalue;
			}
			if (fmin_real > temvalue) {
				fmin_real = temvalue;
			}
		}
		fmax_real = (float) Math.sqrt(fmax_real);
		fmin_real = (float) Math.sqrt(fmin_real);
	}
	
	//find data boundary in x y z 
	public void findDataBound() {
		xmin = x[0]; xmax = x[0];
		ymin = y[0]; ymax = y[0];
		zmin = z[0]; zmax = z[0];
		for(int i=1;i<totN;i++){
			if(xmin>x[i]) xmin = x[i];
			if(xmax<x[i]) xmax = x[i];
			if(ymin>y[i]) ymin = y[i];
			if(ymax<y[i]) ymax = y[i];
			if(zmin>z[i]) zmin = z[i];
			if(zmax<z[i]) zmax = z[i];
		}
		dxd = xmax - xmin;
		dyd = ymax - ymin;
		dzd = zmax - zmin;
		// ddd becomes the largest of the three extents, so every axis shares one scale factor and
		// the shape keeps its proportions.
		ddd = dxd;
		if (ddd < dyd) {
			ddd = dyd;
		}
		if (ddd < dzd) {
			ddd = dzd;
		}
		// Example: x in [2,6], y in [0,2], z fixed: extents 4, 2 and 0 give ddd 4 and offsets 0.5,
		// 0.25 and 0.
		dxd = (float) (0.5 * dxd / ddd);
		dyd = (float) (0.5 * dyd / ddd);
		dzd = (float) (0.5 * dzd / ddd);
	} 
	
	//normalize data
	public void dataNormalize(){
		for(int ii=0;ii<totN;ii++){
			// Each axis lands in [-offset, +offset]; in the example x = 6 maps to (6-2)/4-0.5 =
			// 0.5 and y = 0 maps to -0.25. With all points equal, ddd is zero and the results are
			// NaN.
			x[ii] = (x[ii] - xmin) / ddd - dxd;
			y[ii] = (y[ii] - ymin) / ddd - dyd;
			z[ii] = (z[ii] - zmin) / ddd - dzd;
		} 
	}
	
}
