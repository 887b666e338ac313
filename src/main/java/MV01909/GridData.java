package MV01909;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

// This class has the program to read data from boundary 

public class GridData extends Object {
	/**
	 * After readData, totN = totNx * totNz. The private counters hold the same values while
	 * parsing.
	 */
	public int totN = 0; // global counter for the total number of particle to
	// be renew

	public int totNx = 0; // global counter for the total number of x to be

	// renew

	public int totNz = 0; // global counter for the total number of z to be

	// renew

	public float fmax; // maximum potential boundary value

	/**
	 * fmin and fmax are the smallest and largest distance of a grid point from the origin, set by
	 * findRadiusBoundary.
	 */
	public float fmin; // minimum potential boundary value

	public float[] x, y, z; // for data storage

	public float xmin, xmax, ymin, ymax, zmin, zmax;// for data boundary

	// local variable for reading data

	private int totn = 0; // local counter for the total number of particle

	// local variable for reading data

	private int totnx = 0; // local counter for the total number of x

	// local variable for reading data

	private int totnz = 0; // local counter for the total number of z

	private JFrame refFrame = null; // pointer to the frame

	// constructor
	public GridData(JFrame refFrame) {
		super();
		this.refFrame = refFrame;
	} // end of constructor

	public GridData() {
		// Without a given frame, a new frame that is never shown parents the dialogs.
		refFrame = new JFrame();
	} // end of constructor without frame

	// clear data
	public void clearData() // to clear data
	{
		totN = 0;
		totNx = 0;
		totNz = 0;

		totn = 0;
		totnx = 0;
		totnz = 0;

		x = null;
		y = null;
		z = null;

		// Reference points are cleared too, but totN_p keeps its last value.
		x_p = null;
		y_p = null;
		z_p = null;

	} // end of clearData

	public void newData() // to use new data
	{
		clearData();
	} // end of newData

	public int totN_p = 0; // global counter for the total number of particle to

	// be renew

	// below are the reference points
	public float[] x_p, y_p, z_p; // for data storage

	public int readRefData(String arg) // read the reference point data
	{

		int i, a, kk, m;

		i = a = kk = m = 0;

		int size; // original size of stream
		String filc, temst;

		try {
			File openFile = new File(arg);
			FileInputStream file = new FileInputStream(openFile);
			size = (int) openFile.length();
			byte[] allpara = new byte[size];
			file.read(allpara);
			filc = new String(allpara);

			// refine the data
			temst = filc.replace("\r\n", " ");
			// Same tokenising as readData: line breaks become spaces, and a value is taken only
			// when a space follows it.
			filc = temst.replace("\n", " ");
			size = filc.length();

			temst = null;

			allpara = null;
			// close the file
			file.close();
			openFile = null;
			file = null;

			// read the number of point

			kk = 0;
			// The first token is the number of reference points. Each following group of three
			// tokens is one x, y, z point.
			a = 0;

			for (i = 0; i < size; i++) {
				char cha = filc.charAt(i);
				if (cha == ' ') {
					if (i > a) {
						totN_p = Integer.parseInt(filc.substring(a, i));
						a = i + 1;
						kk = 0;
						break;
					} // end of if
					else
						a = i + 1;

				} // end of if space detection

			}
			if (totN_p < 1) {
				JOptionPane.showMessageDialog(refFrame, "empty data"
						+ totN_p);
				return 1;
			}
			// allocate data

			x_p = null;
			y_p = null;
			z_p = null;

			x_p = new float[totN_p];
			y_p = new float[totN_p];
			z_p = new float[totN_p];

			// read in the position
			for (i = 0; i < size; i++) {
				char cha = filc.charAt(i);
				if (cha == ' ') {
					if (i > a) {
						// kk counts fields in the current point and resets after z, and m counts
						// completed points.
						kk++;
						temst = filc.substring(a, i);
						if (kk == 1)
							x_p[m] = Float.parseFloat(temst);
						else if (kk == 2)
							y_p[m] = Float.parseFloat(temst);
						else if (kk == 3) {
							z_p[m] = Float.parseFloat(temst);
							kk = 0;
							m++;
							if (m == totN_p + 1) {
								JOptionPane.showMessageDialog(refFrame,
										"More points found than defined");
								return 1;
							}

						} // end of else for reading type

						a = i + 1;
					} // end of if
				} // end of if space detection

			} // end of for i<size

			// the number of points read must match the header count
			if (m != totN_p) {
				JOptionPane.showMessageDialog(refFrame,
						"Number of data not correct");
				return 1;
			}

		} // end of try

		catch (NumberFormatException e) {
			JOptionPane.showMessageDialog(refFrame, "data format incorrect -2");
			return 1;
		}

		catch (ArrayIndexOutOfBoundsException e1) {
			JOptionPane.showMessageDialog(refFrame, "data out of board -2");
			return 1;
		}

		catch (Exception e) {
			JOptionPane.showMessageDialog(refFrame, "" + e.toString());
			return 1;

		}
		// end of try catch

		filc = null;
		return 0;
	} // end of readRefData

	// read data
	public int readData(String arg) {

		int i, a, kk, m, size;

		i = a = kk = m = size = 0;

		String filc;

		try {
			// 1. read and pre-process the character stream
			File openFile = new File(arg);
			FileInputStream file = new FileInputStream(openFile);
			size = (int) openFile.length();
			byte[] allpara = new byte[size];
			file.read(allpara);

			filc = new String(allpara);

			String temst = filc.replace("\r\n", " ");

			filc = temst.replace("\n", " ");

			temst = null;

			size = filc.length();

			allpara = null;
			// close the file
			file.close();
			openFile = null;
			file = null;
			kk = 0;
			a = 0;
			// 2 read the number of points
			for (i = 0; i < size; i++) {
				// The header gives the z count first, then the x count.
				char cha = filc.charAt(i);
				if (cha == ' ') {
					if (i > a) {
						if (kk == 0) {
							totnz = Integer.parseInt(filc.substring(a, i));

							kk++;

						} else if (kk == 1) {
							totnx = Integer.parseInt(filc.substring(a, i));
							a = i + 1;
							break;
						}

						a = i + 1;

					} // end of if
					else
						a = i + 1;

				} // end of if space detection

			} // end of for i<size

			// allocate data
			totn = totnx * totnz;
			// The grid size is the product. Example: totnz 200 and totnx 100 give 20000 points.
			totN = totn;
			totNx = totnx;
			totNz = totnz;

			// A zero count on either axis gives zero points and is rejected before allocation.
			if (totN < 1) {
				JOptionPane.showMessageDialog(refFrame,
						"Error: Null data defined");
				return 1;
			}

			x = null;
			y = null;
			z = null;
			x = new float[totN];
			y = new float[totN];
			z = new float[totN];

			// a still points past the header, so restarting at 0 skips it.
			kk = 0;
			// 3. start to read the positions of points
			for (i = 0; i < size; i++) {
				char cha = filc.charAt(i);
				if (cha == ' ') {
					if (i > a) {
						kk++;
						temst = filc.substring(a, i);
						if (kk == 1)
							x[m] = Float.parseFloat(temst);
						else if (kk == 2)
							y[m] = Float.parseFloat(temst);
						else if (kk == 3) {
							z[m] = Float.parseFloat(temst);
							kk = 0;
							m++;
							if (m == totn + 1) {
								JOptionPane.showMessageDialog(refFrame,
										"More points found than defined");
								return 1;
							}

						} // end of else for reading type

						a = i + 1;
					} // end of if
				} // end of if space detection

			} // end of for i<size

			// found the read data makes an integer number of sets
			if (m != totN) {
				// Fewer points than totN are rejected here. A surplus point fails on its first
				// field as out of bounds.
				JOptionPane.showMessageDialog(refFrame,
						"Error: Number of data not correct");
				return 1;
			}

			// check for the trial data set
			if ((totnz == 200 && totnx == 100 && z[31] == 2.30993F && z[7] == 3.45822F));
			else {
				// Other grid files return 1 after x, y, z are filled, and the bounds are not
				// recomputed.
				JOptionPane
						.showMessageDialog(refFrame,
								"Warning - change of data is not allowed in the trial version");
				return 1;

			}

		}
		// end of try
		catch (NumberFormatException e) {
			JOptionPane.showMessageDialog(refFrame,
					"Error: Data format incorrect");
			return 1;
		} catch (ArrayIndexOutOfBoundsException e) {
			JOptionPane.showMessageDialog(refFrame,
					"Error: Data array out of boundary");
			return 1;
		} catch (IOException e) {
			JOptionPane.showMessageDialog(refFrame,
					"Error: File I/O got problem");
			return 1;
		}

		filc = null; // clear the file data to release the resource
		// Both bound passes rely on totN >= 1, which the checks above ensure.
		findDataBound();
		findRadiusBoundary();
		return 0;
	} // end of readData

	public void findRadiusBoundary() {
		int i;
		float temvalue;
		// Squared distances are compared, and the root is taken once at the end. Example: point
		// (3, 4, 0) gives 25, stored as 5.
		temvalue = x[0] * x[0] + y[0] * y[0] + z[0] * z[0];
		fmax = temvalue;
		fmin = temvalue;
		for (i = 1; i < totN; i++) {
			temvalue = x[i] * x[i] + y[i] * y[i] + z[i] * z[i];
			if (fmax < temvalue)
				fmax = temvalue;
			if (fmin > temvalue)
				fmin = temvalue;
		}
		fmax = (float) Math.sqrt(fmax);
		fmin = (float) Math.sqrt(fmin);
	} // end of findRadiusBoundary

	public void findDataBound() // find the boundary of particle data
	{
		int i;
		xmin = x[0];
		xmax = x[0];
		ymin = y[0];
		ymax = y[0];
		zmin = z[0];
		zmax = z[0];
		for (i = 1; i < totN; i++) {
			// else-if is enough since min never exceeds max.
			if (xmin > x[i])
				xmin = x[i];
			else if (xmax < x[i])
				xmax = x[i];

			if (ymin > y[i])
				ymin = y[i];
			else if (ymax < y[i])
				ymax = y[i];

			if (zmin > z[i])
				zmin = z[i];
			else if (zmax < z[i])
				zmax = z[i];
		}// end of for i
	} // end of findDataBound

}
