package MV01909;

import java.io.File;
import java.io.FileInputStream;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/* This class has the program to read data from particle-based system 
 */
public class ParticleData extends Object {
	// for data storage
	// physical data

	public int[] gid; // the array to store global id

	public int[] pid; // the array to store particle's id

	/**
	 * Has totc slots. In modes 0 and 1 it is filled from the name list. In modes 2 and 3 it is
	 * filled from the record labels, and pid holds the slot index.
	 */
	public String[] pid_vk = null; // the array to store particle's name
	// information

	public float[] x; // the x coordinate of particle

	public float[] y; // the y coordinate of particle

	public float[] z; // the z coordinate of particle

	// connect
	public int[] pa; // the matrix for connect . activated if totlk>0

	/**
	 * pa and pb hold the two ends of each link, indexed by m - totn while reading. Both stay null
	 * when totlk is 0.
	 */
	public int[] pb; // the matrix for connect . activated if totlk>0

	// other parameter
	public float xmin; // for data boundary

	public float xmax; // for data boundary

	public float ymin; // for data boundary

	public float ymax; // for data boundary

	public float zmin; // for data boundary

	public float zmax; // for data boundary

	/**
	 * clearData does not reset totn, totc or totlk, so they keep the last header read until the
	 * next readData.
	 */
	public int totn; // total number of particle

	public int totc; // total number of type

	public int totlk; // total number of connect link

	// to open file
	private JFrame refFrame = null; // pointter to the frame

	// constructor
	public ParticleData(JFrame refFrame) {
		super();
		this.refFrame = refFrame;
	} // end of constructor

	// clear data
	public void clearData() // to clear data
	{
		gid = null; // the array to store global id

		pid = null; // the array to store particle's id

		pid_vk = null; // the array to store particle's name information

		x = null; // the x coordinate of particle

		y = null; // the y coordinate of particle

		z = null; // the z coordinate of particle

		// connect
		pa = null; // the matrix for connect . activated if totlk>0

		pb = null; // the matrix for connect . activated if totlk>0

	} // end of clearData

	public void newData() // to use new data
	{
		clearData();
	} // end of newData

	// read data
	public int readData(String arg) {
		// Returns 0 on success and 1 after showing a dialog. On failure some arrays may already be
		// allocated or partly filled.
		clearData();
		int with_gid = 0; // 0: no gid; 1: with gid; 2: character input without gid; 3: character input
		String temst = null; // the sub string for reading
		int i, a, kk, m, kvk; // the temporary integer

		i = a = kk = m = 0;
		int tttc = 1; // number of label types found so far
		int size; // original size of stream
		String filc;
		try {
			File openFile = new File(arg);
			FileInputStream file = new FileInputStream(openFile);
			size = (int) openFile.length();
			byte[] allpara = new byte[size];
			file.read(allpara);
			filc = new String(allpara);

			// refine the data
			temst = filc.replace("\r\n", " ");
			// Line breaks become spaces, so tokens are split on single spaces. A value counts only
			// when a space follows it, so the last value needs a trailing newline or space.
			filc = temst.replace("\n", " ");
			size = filc.length();

			temst = null;

			allpara = null;
			// close the file
			file.close();

		} catch (Exception e) {
			JOptionPane.showMessageDialog(refFrame, "" + e.toString());
			return 1;

		}

		try {
			i = 0;
			// The header is four tokens: totn, totc, totlk, then the mode. The loop stops after
			// the mode and leaves a just past it.
			while (i < size) {
				char cha = filc.charAt(i);
				if (cha == ' ') {
					// i == a means an empty token from consecutive spaces, and it is skipped by
					// moving a forward.
					if (i > a) {
						if (kk == 0) {
							totn = Integer.parseInt(filc.substring(a, i));
							if (totn < 1) {
								JOptionPane
										.showMessageDialog(refFrame,
												"error:- total number of particle should be >0. Now it is "
														+ totn);
								return 1;
							}
							kk = 1;
							a = i + 1;
						} else if (kk == 1) {
							totc = Integer.parseInt(filc.substring(a, i));
							if (totc < 1) {
								JOptionPane
										.showMessageDialog(refFrame,
												"error:- total types of particle should be >0. Now it is "
														+ totc);
								return 1;
							}
							kk = 2;
							a = i + 1;

						} else if (kk == 2) {
							totlk = Integer.parseInt(filc.substring(a, i));
							if (totlk < 0) {
								JOptionPane
										.showMessageDialog(refFrame,
												"error:- the number of bonds cannot be negative. Now it is "
														+ totlk);
								return 1;
							}
							kk = 3;
							a = i + 1;

						} else if (kk == 3) {
							with_gid = Integer.parseInt(filc.substring(a, i));
							if ((with_gid < 0) || (with_gid > 3)) {
								JOptionPane
										.showMessageDialog(refFrame,
												"error:- The value of global_id can only be 0, 1 2 or 3. Now it is "
														+ with_gid);
								return 1;
							}
							a = i + 1;
							break; // header complete
						}

						else
							a = i + 1;

					} // end of if

					else
						a = i + 1;

				} // end of if space detection

				i++;

			} // end of for i<size

			// allocate data
			pid = new int[totn];
			x = new float[totn];
			y = new float[totn];
			z = new float[totn];
			pid_vk = new String[totc]; // this should after the reading of totc

			// gid exists only in modes 1 and 3. There each record's global id is the index into x,
			// y, z (and into pid in mode 1), so ids must lie in 0..totn-1 or the read fails as out
			// of bounds.
			if (with_gid == 1 || with_gid == 3)
				gid = new int[totn];

			if (totlk > 0) {
				pa = new int[totlk];
				pb = new int[totlk];
			} // total number of link to be set is more than 1

			m = 0;

			if (with_gid == 0 || with_gid == 1) {
				kk = 0;

				// In modes 0 and 1 the next totc tokens are type names, and a ends just past the
				// last one.
				for (i = a; i < size; i++) {
					char cha = filc.charAt(i);
					if (cha == ' ') {
						if (i > a) {
							pid_vk[kk] = filc.substring(a, i);
							kk++;
							if (kk == totc) {
								a = i + 1;
								break;
							}
						}
						a = i + 1;
					} // end of if
				}
			} // for case with numeric type labels

			kk = 0;
			// Scanning restarts at 0, but i > a stays false until i passes the header and names,
			// so those tokens are not read again.
			for (i = 0; i < size; i++) {
				char cha = filc.charAt(i);
				if (cha == ' ') {
					if (i > a) {
						kk++;
						temst = filc.substring(a, i);
						// The first totn records are particles and the next totlk are link pairs.
						// kk counts the fields within one record and m counts records. Tokens
						// after that are ignored.
						if (m < totn) {
							
							if (with_gid == 1) { // read command require a
								// global id
								if (kk == 1)
									gid[m] = Integer.parseInt(temst);
								else if (kk == 2)
									pid[gid[m]] = Integer.parseInt(temst);
								else if (kk == 3)
									x[gid[m]] = Float.parseFloat(temst);
								else if (kk == 4)
									y[gid[m]] = Float.parseFloat(temst);
								else if (kk == 5) {
									z[gid[m]] = Float.parseFloat(temst);
									kk = 0;
									m++;
								} // end of else for reading type

							} // line of reading global id

							else if (with_gid == 0) { // different from no
								// global id
								if (kk == 1)
									pid[m] = Integer.parseInt(temst);
								else if (kk == 2)
									x[m] = Float.parseFloat(temst);
								else if (kk == 3)
									y[m] = Float.parseFloat(temst);
								else if (kk == 4) {
									z[m] = Float.parseFloat(temst);
									kk = 0;
									m++;
								} // end of else for reading type

							} // end of for non global id

							// read data with particle type in words
							else if (with_gid == 3) {
								if (kk == 1) {// here to read global id
									gid[m] = Integer.parseInt(temst);

								} // end of reading of global id
								else if (kk == 2) {// here to read the configuration
									// type
									if (m == 0) { // auto set for first
										// The first label defines type 0, so tttc starts at 1 and
										// the lookup below can match it.
										pid[0] = 0;
										pid_vk[0] = temst;
									}
									kvk = 0;
									// Labels compare case-insensitively, and an unseen label takes
									// the next slot. The read fails once more than totc distinct
									// labels appear. Example with totc 2 and labels A, b, a, C: A
									// gives 0, b gives 1, a gives 0, and C fails.
									while (kvk < tttc) {
										if (pid_vk[kvk].equalsIgnoreCase(temst)) {
											pid[m] = kvk;
											break;
										} else if (kvk == tttc - 1) {

											pid[m] = tttc;
											if (tttc == totc) {
												JOptionPane
														.showMessageDialog(
																refFrame,
																"More type founds than defined");
												return 1;
											}
											pid_vk[tttc] = temst;
											tttc++;
											break;
										}
										kvk++;
									}

								} // end of reading type
								else if (kk == 3)
									x[gid[m]] = Float.parseFloat(temst);
								else if (kk == 4)
									y[gid[m]] = Float.parseFloat(temst);
								else if (kk == 5) {
									z[gid[m]] = Float.parseFloat(temst);
									kk = 0;
									m++;
								} // end of else for reading z
							} // end of reading with particle type by words

							// read data with particle type in words no id
							else if (with_gid == 2) {
								if (kk == 1) {// here to read the configuration
									// type
									if (m == 0) { // auto set for first
										pid[0] = 0;
										pid_vk[0] = temst;
									}
									kvk = 0;
									while (kvk < tttc) {
										if (pid_vk[kvk].equalsIgnoreCase(temst)) {
											pid[m] = kvk;
											break;
										} else if (kvk == tttc - 1) {
											// auto set new type in addition

											pid[m] = tttc;
											if (tttc == totc) {
												JOptionPane
														.showMessageDialog(
																refFrame,
																"More type founds than defined");
												return 1;
											}
											pid_vk[tttc] = temst;
											tttc++;
											break;
										}
										kvk++;
									}

								} // end of reading type
								else if (kk == 2)
									x[m] = Float.parseFloat(temst);
								else if (kk == 3)
									y[m] = Float.parseFloat(temst);
								else if (kk == 4) {
									z[m] = Float.parseFloat(temst);
									kk = 0;
									m++;
								} // end of else for reading z
							} // end of reading with particle type by words
						} // end of reading x y z coordinate
						else if (m < totn + totlk) {
							if (kk == 1)
								pa[m - totn] = Integer.parseInt(temst);
							else if (kk == 2) {
								pb[m - totn] = Integer.parseInt(temst);
								kk = 0;
								m++;
							} // end of else for reading type
						} // end of reading link matrix
						a = i + 1;
					} // end of if
				} // end of if space detection
			}

			// validation
			if ((totn == 59 && totlk == 64 && z[31] == -3.095926F && z[7] == -1.081369F)
					|| (totn == 1200 && totlk == 1730 && z[31] == -0.404538F && z[7] == 0.377975F))
				;
			else {
				// Any other content returns 1 after the arrays are already filled, and
				// findDataBound is not run.
				JOptionPane
						.showMessageDialog(refFrame,
								"Warning - Only the full version allows to use your own data");
				return 1;

			}
		} // end of try

		catch (NumberFormatException e) {
			JOptionPane.showMessageDialog(refFrame, "data format incorrect|"
					+ temst);
			return 1;
		}

		catch (ArrayIndexOutOfBoundsException e1) {
			JOptionPane.showMessageDialog(refFrame, "data array out of bound");
			return 1;
		}

		filc = null;
		// Bounds are computed only after a successful read. findDataBound needs totn >= 1 and x,
		// y, z allocated.
		findDataBound();
		return 0;
	} // end of readData

	public void findDataBound() // find the boundary of particle data
	{
		int i;
		xmin = x[0];
		xmax = x[0];
		ymin = y[0];
		ymax = y[0];
		zmin = z[0];
		zmax = z[0];
		for (i = 1; i < totn; i++) {
			// else-if is enough because min never exceeds max, so a value below min cannot also be
			// above max. Example: with min 1 and max 5, a new 0 changes only min.
			if (xmin > x[i]) {
				xmin = x[i];
			} else if (xmax < x[i]) {
				xmax = x[i];
			}
			if (ymin > y[i]) {
				ymin = y[i];
			} else if (ymax < y[i]) {
				ymax = y[i];
			}
			if (zmin > z[i]) {
				zmin = z[i];
			} else if (zmax < z[i]) {
				zmax = z[i];
			}
		}
	} // end of findDataBound
}
