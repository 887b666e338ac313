package me.datareader;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/*
 This class is used to read in the point xyz location data.
 3D point data.
 */


public class PointDataReader{

	/**
	 * totN is fixed by the first read after newData; totn is the count in the latest file.
	 */
	public int totN,totn;

	// vertices list
	public float[] x,y,z;

	public float xmin,xmax;   /** range of x coordinate values */
	public float ymin,ymax;   /** range of y coordinate values */
	public float zmin,zmax;   /** range of z coordinate values */

	private float dxd,dyd,dzd,ddd;

	private JFrame refFrame=null;
	private boolean firstTime;

	/*
	 * Constructor method
	 */
	public PointDataReader(JFrame frame){
		refFrame=frame;
		firstTime=true;
	}

	public PointDataReader(){
		refFrame=new JFrame();
		firstTime=true;
	}

	public void clearData(){   // clear all data
		totn=0;
		x=null;
		y=null;
		z=null;
	}

	public void newData(){   // prepare for the new grid and data
		clearData();
		firstTime=true;
	}



	/**
	 * read in the vertices data
	 */
	public int readData(String grid){

		int start,i;
		int field,index;
		String temst=null;

		field = 0;
		index = 0;

		try {
			String line = null;


			File file = new File(grid);
			FileInputStream stream = new FileInputStream(file);

			DataInputStream dataIn = new DataInputStream(stream);
			BufferedReader reader = new BufferedReader(new InputStreamReader(dataIn));


			try{

				// First line holds the point count; the remaining lines hold x y z triples in
				// order, any number of values per line.
				if((line=reader.readLine()) != null){
					totn = Integer.parseInt(line.trim());
				}

				// An empty file leaves totn at its earlier value.
				if(totn<1){
					JOptionPane.showMessageDialog(refFrame, "Warning: Zero number defined"); // To pop up error message
					return 1;
				}

				if(firstTime){
					totN=totn; // This is the new data to be added
					if(totN<1){
						JOptionPane.showMessageDialog(refFrame, "Error: Zero grid number defined"); // To pop up error message
						return 1;
					}
					x=null;
					y=null;
					z=null;
					x=new float[totn];
					y=new float[totn];
					z=new float[totn];
				} else if(totN!=totn){
					JOptionPane.showMessageDialog(refFrame, "Error: New data incompatible with the old format"); // To pop up error message
					return 1;
				}

				field = 1;
				while( (line=reader.readLine()) != null ){
					int lineSize=line.length();
					start = 0;
					i = 0;
					// Stops once totn points are read; any further values are ignored.
					while(i<lineSize && index != totn){

						// Values are split on single spaces; two adjacent spaces give an empty
						// token, which fails to parse and aborts the read.
						i = line.indexOf(' ',start);
						if(i< 0) i=lineSize;

						temst = line.substring(start, i);

						start = i+1;

						// field cycles 1, 2, 3 for x, y, z and persists across lines, so a triple
						// may span lines.
						if(field == 1)
							x[index] = Float.parseFloat(temst);
						else if(field == 2)
							y[index] = Float.parseFloat(temst);
						else if(field == 3){
							z[index] = Float.parseFloat(temst);
							field = 0;
							index ++;
						}
						field ++;
					}
				}
				if(index < totn){
					JOptionPane.showMessageDialog(refFrame, "Error: Not Enough Data Found "+index); // To pop up error message
					return 1;
				}

				reader.close();
				dataIn.close();
				stream.close();
			}catch(Exception e){
				JOptionPane.showMessageDialog(refFrame, "Error: Read Data Interupted"); // To pop up error message
				return 1;
			}finally{
				try{ reader.close(); }catch(Exception ex){}
			}
		}catch(Exception e){
			JOptionPane.showMessageDialog(refFrame, "Error: Open File Failed"); // To pop up error message
			return 1;
		}

		// Range and scale come from the first file only, so later files are mapped with the same
		// transform and line up with it.
		if(firstTime)
			findDataBound();

		firstTime=false;
		dataNormalize();

		return 0;
	}


	/*
	 * This method will find the range of the vertices.
	 */
	public void findDataBound(){
		xmin=x[0]; xmax=x[0];
		ymin=y[0]; ymax=y[0];
		zmin=z[0]; zmax=z[0];
		for(int i = 1; i < totN; i ++){

			if(xmin > x[i]) xmin = x[i];
			if(xmax < x[i]) xmax = x[i];

			if(ymin > y[i]) ymin = y[i];
			if(ymax < y[i]) ymax = y[i];

			if(zmin > z[i]) zmin = z[i];
			if(zmax < z[i]) zmax = z[i];
		}

		dxd = xmax - xmin;
		dyd = ymax - ymin;
		dzd = zmax - zmin;

		ddd = dxd;
		if(ddd < dyd) ddd = dyd;
		if(ddd < dzd) ddd = dzd;
		if(ddd == 0) ddd = 1;

		// Example: extents 4, 2 and 1 give ddd 4 and half-ratios 0.5, 0.25 and 0.125, centering
		// each axis on zero.
		dxd = (0.5f*dxd/ddd);
		dyd = (0.5f*dyd/ddd);  /** [0,1] --> [-dxd, 1-dxd]  */
		dzd = (0.5f*dzd/ddd);
	}


	/**
	 * Transforms the arrays in place; calling it again on data already normalized shifts them a
	 * second time.
	 */
	public void dataNormalize(){
		for(int i=0; i<totN; i++){
			x[i] = (x[i] - xmin)/ddd - dxd;
			y[i] = (y[i] - ymin)/ddd - dyd;
			z[i] = (z[i] - zmin)/ddd - dzd;
		}
	}


}
