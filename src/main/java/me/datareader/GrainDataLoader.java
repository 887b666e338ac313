/*
 * Parses a whitespace-separated text file that describes lattice domains. One pass keeps the
 * header counts, phase and parameter names, per-grain colour and phase data, per-domain lattice
 * sizes and phase tallies, and the overall minimum and maximum of each extra parameter. checkData
 * must run first, because it stores the file name and, for each domain, the character offsets
 * where its grain id block and each parameter block begin. getgIdData and getQData later reread
 * the whole file and jump to one stored offset to fill gId or q for a single domain. Each loading
 * method returns 0 on success and 1 after showing an error dialog.
 */
package me.datareader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class GrainDataLoader {
	public String phaseName[] = null;
	public String paraName[] = null;
	public int whichDomain = 0;
	/**
	 * Header values, filled in this order from the first six tokens of the file; with_texture and
	 * with_grain_id switch optional blocks on only when equal to 1.
	 */
	public int totDomain, totPhase, totGrain, with_texture, with_grain_id, totOtherQ;
	/**
	 * totN is the lattice point count of the domain read last by checkData or requested last by
	 * getgIdData or getQData.
	 */
	public int totN, totX, totY, totZ;
	public int gId[];
	/**
	 * phaseAmount[d][p] counts the lattice points of domain d whose grain belongs to phase p, and
	 * totPhaseAmount sums these over domains; both are counted only when grain ids and texture
	 * data are both present.
	 */
	public int phaseId[], totPhaseAmount[], phaseAmount[][];
	public int domName[];
	public float o_r[];
	public float o_g[];
	public float o_b[];
	public float q[];
	public float qmin[], qmax[];
	/**
	 * Character offsets into the file text, so a later call can skip straight to one block; they
	 * stay valid only while the file on disk is unchanged.
	 */
	private int gidStart[], qStart[][];
	/**
	 * Per-domain extremes of each parameter, used only inside checkData to build qmin and qmax and
	 * then dropped.
	 */
	private float qtmin[][], qtmax[][];
	private JFrame frame;
	private String filename;
	private int totx[];
	private int toty[];
	private int totz[];
	
	public GrainDataLoader(JFrame framet) {
		frame = framet;
	}

	public void clearQData() {
		// The next getQData call refills q for any domain and parameter.
		q = null;
	}

	public void clearGIdData() {
		gId = null;
	}

	/**
	 * Counts and phase tallies keep their values; because the file name and offsets are gone,
	 * getgIdData and getQData need a new checkData call after this.
	 */
	public void clearAllData() {
		phaseName = null;
		paraName = null;
		gId = null;
		phaseId = null;
		domName = null;
		gidStart = null;
		qStart = null;
		qtmin = null;
		qtmax = null;
		o_r = null;
		o_g = null;
		o_b = null;
		q = null;
		qmin = null;
		qmax = null;
		filename = null;
		totx = null;
		toty = null;
		totz = null;
	}

	/**
	 * The expected token order is six header integers, totPhase phase names, totOtherQ parameter
	 * names, and then, if with_texture is 1, four lists of totGrain values (o_r, o_g, o_b,
	 * phaseId). After that, each domain gives its name, x, y and z sizes, an optional list of totN
	 * grain ids, and totOtherQ lists of totN floats.
	 */
	public int checkData(String fname) {
		char nowchar;
		int whichc = 0;
		int whichValue = 0;
		int iFileLength = 0;
		filename = fname;
		try {
			File inputfile = new File(filename);
			FileInputStream inputstream = new FileInputStream(inputfile);
			iFileLength = (int) inputfile.length();
			byte[] filebuff = new byte[iFileLength];
			inputstream.read(filebuff);
			// Carriage returns become spaces so CRLF files split like LF files; the swap keeps the
			// length, so offsets found here match the same text rebuilt in getgIdData and
			// getQData. Tabs are not separators.
			String alltext = new String(filebuff).replace('\r', ' ') + " ";
			inputstream.close();
			iFileLength = alltext.length();

			inputfile = null;
			inputstream = null;
			filebuff = null;

			/* read the basic parameters */
			whichValue = 0;
			whichc = 0;

			// whichc marks the start of the current token. Only a space or a newline ends a token,
			// and runs of them are skipped by the i > whichc test. A space is added after the text,
			// so a value at the very end of the file with no separator after it is still parsed.
			for (int i = whichc; i < iFileLength; i++) {
				nowchar = alltext.charAt(i);
				if (nowchar == ' ' || nowchar == '\n') {
					// Example: the header "2 3 10 1 1 2" gives two domains, three phases, ten
					// grains, texture and grain ids present, and two extra parameters.
					if (i > whichc && whichValue == 0) {
						totDomain = Integer.parseInt(alltext.substring(whichc,
								i));
						whichValue++;
					} else if (i > whichc && whichValue == 1) {
						totPhase = Integer.parseInt(alltext.substring(whichc,
								i));
						whichValue++;
					} else if (i > whichc && whichValue == 2) {
						totGrain = Integer.parseInt(alltext.substring(whichc,
								i));
						whichValue++;
					} else if (i > whichc && whichValue == 3) {
						with_texture = Integer.parseInt(alltext.substring(
								whichc, i));
						whichValue++;
					} else if (i > whichc && whichValue == 4) {
						with_grain_id = Integer.parseInt(alltext.substring(
								whichc, i));
						whichValue++;
					} else if (i > whichc && whichValue == 5) {
						totOtherQ = Integer.parseInt(alltext
								.substring(whichc, i));
						whichc = i + 1;
						break;
					}
					whichc = i + 1;
				}
			}

			/* create arrays for domains and phases */
			if (totDomain > 0) {
				domName = new int[totDomain];

				totx = new int[totDomain];
				toty = new int[totDomain];
				totz = new int[totDomain];

				gidStart = new int[totDomain];
				totPhaseAmount = new int[totPhase];
				phaseAmount = new int[totDomain][totPhase];
			}

			/* read phase names */
			if (totPhase > 0) {
				phaseName = new String[totPhase];
				int pNum = 0;

				for (int i = whichc; i < iFileLength; i++) {
					nowchar = alltext.charAt(i);
					if (nowchar == ' ' || nowchar == '\n') {
						// Each token is kept as a whole name, so a phase name cannot contain a
						// space.
						if (i > whichc && pNum < totPhase) {
							phaseName[pNum] = new String(alltext.substring(
									whichc, i));
							pNum++;
							if (pNum == totPhase) {
								whichc = i + 1;
								break;
							}
						}
						whichc = i + 1;
					}
				}
			}

			if (totOtherQ > 0) {
				qStart = new int[totDomain][totOtherQ];
				qtmin = new float[totDomain][totOtherQ];
				qtmax = new float[totDomain][totOtherQ];
				qmin = new float[totOtherQ];
				qmax = new float[totOtherQ];
				paraName = new String[totOtherQ];

				int pNum = 0;

				for (int i = whichc; i < iFileLength; i++) {
					nowchar = alltext.charAt(i);
					if (nowchar == ' ' || nowchar == '\n') {
						// The break at pNum == totOtherQ stops the scan before paraName could
						// overflow.
						if (i > whichc) {
							paraName[pNum] = new String(alltext.substring(
									whichc, i));
							pNum++;
							if (pNum == totOtherQ) {
								whichc = i + 1;
								break;
							}
						}
						whichc = i + 1;
					}
				}
			}

			// Each of the four lists resumes at the whichc left by the one before it, so they must
			// follow one another directly in the file.
			if (with_texture == 1) {
				o_r = new float[totGrain];
				o_g = new float[totGrain];
				o_b = new float[totGrain];
				phaseId = new int[totGrain];
				int pNum = 0;

				for (int i = whichc; i < iFileLength; i++) {
					nowchar = alltext.charAt(i);
					if (nowchar == ' ' || nowchar == '\n') {
						if (i > whichc) {
							o_r[pNum] = Float.parseFloat(alltext.substring(
									whichc, i));
							pNum++;
							if (pNum == totGrain) {
								whichc = i + 1;
								break;
							}
						}
						whichc = i + 1;
					}
				}

				pNum = 0;

				for (int i = whichc; i < iFileLength; i++) {
					nowchar = alltext.charAt(i);
					if (nowchar == ' ' || nowchar == '\n') {
						if (i > whichc) {
							o_g[pNum] = Float.parseFloat(alltext.substring(
									whichc, i));
							pNum++;
							if (pNum == totGrain) {
								whichc = i + 1;
								break;
							}
						}
						whichc = i + 1;
					}
				}

				pNum = 0;

				for (int i = whichc; i < iFileLength; i++) {
					nowchar = alltext.charAt(i);
					if (nowchar == ' ' || nowchar == '\n') {
						if (i > whichc) {
							o_b[pNum] = Float.parseFloat(alltext.substring(
									whichc, i));
							pNum++;
							if (pNum == totGrain) {
								whichc = i + 1;
								break;
							}
						}
						whichc = i + 1;
					}
				}

				pNum = 0;
				for (int i = whichc; i < iFileLength; i++) {
					nowchar = alltext.charAt(i);
					if (nowchar == ' ' || nowchar == '\n') {
						if (i > whichc) {
							phaseId[pNum] = Integer.parseInt(alltext.substring(
									whichc, i));
							pNum++;
							if (pNum == totGrain) {
								whichc = i + 1;
								break;
							}
						}
						whichc = i + 1;
					}
				}
			}

			// Totals are cleared here because checkData may run again on the same object.
			for (int iph = 0; iph < totPhase; iph++)
				totPhaseAmount[iph] = 0;
			/* read all the domains */
			whichDomain = 0;
			while (whichDomain < totDomain) {
				for (int iph = 0; iph < totPhase; iph++)
					phaseAmount[whichDomain][iph] = 0;
				/* read the domain name and lattice size */
				whichValue = 0;

				for (int i = whichc; i < iFileLength; i++) {
					nowchar = alltext.charAt(i);
					if (nowchar == ' ' || nowchar == '\n') {
						if (i > whichc && whichValue == 0) {
							domName[whichDomain] = Integer.parseInt(alltext
									.substring(whichc, i));
							whichValue++;
						} else if (i > whichc && whichValue == 1) {
							totx[whichDomain] = Integer.parseInt(alltext
									.substring(whichc, i));
							whichValue++;
						} else if (i > whichc && whichValue == 2) {
							toty[whichDomain] = Integer.parseInt(alltext
									.substring(whichc, i));
							whichValue++;
						} else if (i > whichc && whichValue == 3) {
							totz[whichDomain] = Integer.parseInt(alltext
									.substring(whichc, i));
							whichc = i + 1;
							break;
						}
						whichc = i + 1;
					}
				}

				// Example: sizes 4, 3 and 2 give totN = 24, so each grain id or parameter block of
				// this domain holds 24 values. A zero or negative product stops the load, but the
				// arrays already filled keep their values.
				totN = totx[whichDomain] * toty[whichDomain]
						* totz[whichDomain];
				if (totN < 1) {
					/* deal with zero amount cases */
					JOptionPane.showMessageDialog(frame,
							"Error: Zero lattice number defined");
					return 1;
				}

				// Recorded even without grain ids, in which case it equals the offset of the first
				// parameter block.
				gidStart[whichDomain] = whichc;

				/* read the grain id information */
				if (with_grain_id == 1) {
					// Reallocated for each domain, so only the last domain's ids survive until gId
					// is cleared after the loop.
					gId = new int[totN];
					int pNum = 0;

					for (int i = whichc; i < iFileLength; i++) {
						nowchar = alltext.charAt(i);
						if (nowchar == ' ' || nowchar == '\n') {
							if (i > whichc) {
								gId[pNum] = Integer.parseInt(alltext.substring(
										whichc, i));
								// With texture data, a grain id indexes phaseId, so ids must lie in
								// 0..totGrain-1. An out-of-range id ends in the ArrayIndexOutOfBounds
								// branch and returns 1.
								if (with_texture == 1)
									phaseAmount[whichDomain][phaseId[gId[pNum]]]++;
								pNum++;
								if (pNum == totN) {
									whichc = i + 1;
									break;
								}
							}
							whichc = i + 1;
						}
					}

					for (int iph = 0; iph < totPhase; iph++)
						totPhaseAmount[iph] += phaseAmount[whichDomain][iph];
				}

				/* read the other special parameters */
				for (int qp = 0; qp < totOtherQ; qp++) {
					// q is reused for each parameter and domain; only its extremes are kept, and
					// getQData reloads the values later.
					q = null;
					q = new float[totN];
					qStart[whichDomain][qp] = whichc;
					int pNum = 0;

					for (int i = whichc; i < iFileLength; i++) {
						nowchar = alltext.charAt(i);
						if (nowchar == ' ' || nowchar == '\n') {
							if (i > whichc) {
								q[pNum] = Float.parseFloat(alltext.substring(
										whichc, i));
								pNum++;
								if (pNum == totN) {
									whichc = i + 1;
									break;
								}
							}
							whichc = i + 1;
						}
					}

					// Seeding both extremes with q[0] and scanning all values: for 0.5, -1 and 2
					// this gives a minimum of -1 and a maximum of 2.
					qtmin[whichDomain][qp] = q[0];
					qtmax[whichDomain][qp] = q[0];
					for (int i = 0; i < totN; i++) {
						if (qtmin[whichDomain][qp] > q[i])
							qtmin[whichDomain][qp] = q[i];
						if (qtmax[whichDomain][qp] < q[i])
							qtmax[whichDomain][qp] = q[i];
					}
				}

				/** look for next domain **/
				whichDomain++;
			}

			// Folds the per-domain extremes into a single range per parameter, starting from
			// domain 0 and comparing each later domain.
			for (int qp = 0; qp < totOtherQ; qp++) {
				qmin[qp] = qtmin[0][qp];
				qmax[qp] = qtmax[0][qp];
				whichDomain = 1;
				while (whichDomain < totDomain) {
					if (qmin[qp] > qtmin[whichDomain][qp])
						qmin[qp] = qtmin[whichDomain][qp];
					if (qmax[qp] < qtmax[whichDomain][qp])
						qmax[qp] = qtmax[whichDomain][qp];
					whichDomain++;
				}
			}

			/* free spaces */
			qtmin = null;
			qtmax = null;
			gId = null;
			q = null;
		} catch (NumberFormatException numExp) {
			JOptionPane.showMessageDialog(frame,
					"Error: Data format incorrect");
			return 1;
		} catch (ArrayIndexOutOfBoundsException overExp) {
			JOptionPane.showMessageDialog(frame,
					"Error: Data array out of boundary");
			return 1;
		} catch (IOException ioExp) {
			JOptionPane.showMessageDialog(frame,
					"Error: File I/O got problem");
			return 1;
		}
		String alltext = null;
		return 0;
	}

	/**
	 * Needs a successful checkData and a domain index from 0 to totDomain-1. The index is read
	 * before the try block, so a bad index is not turned into a dialog. The result makes sense
	 * only when with_grain_id was 1.
	 */
	public int getgIdData(int theDomain) {
		char nowchar;
		int whichc = 0;
		int iFileLength = 0;
		totX = totx[theDomain];
		totY = toty[theDomain];
		totZ = totz[theDomain];
		totN = totX * totY * totZ;
		try {
			File inputfile = new File(filename);
			FileInputStream inputstream = new FileInputStream(inputfile);
			iFileLength = (int) inputfile.length();
			byte[] filebuff = new byte[iFileLength];
			inputstream.read(filebuff);
			String alltext = new String(filebuff).replace('\r', ' ') + " ";
			inputstream.close();
			iFileLength = alltext.length();

			inputfile = null;
			inputstream = null;
			filebuff = null;

			/* read the grain id information */
			int pNum = 0;
			gId = null;
			gId = new int[totN];
			// The stored offset points just past a separator, so the first token of the block
			// starts exactly here.
			whichc = gidStart[theDomain];

			for (int i = gidStart[theDomain]; i < iFileLength; i++) {
				nowchar = alltext.charAt(i);
				if (nowchar == ' ' || nowchar == '\n') {
					if (i > whichc) {
						gId[pNum] = Integer.parseInt(alltext.substring(whichc,
								i));
						pNum++;
						if (pNum == totN) {
							whichc = i + 1;
							break;
						}
					}
					whichc = i + 1;
				}
			}
		} catch (NumberFormatException numExp) {
			JOptionPane.showMessageDialog(frame,
					"Error: Data format incorrect");
			return 1;
		} catch (ArrayIndexOutOfBoundsException overExp) {
			JOptionPane.showMessageDialog(frame,
					"Error: Data array out of boundary");
			return 1;
		} catch (IOException ioExp) {
			JOptionPane.showMessageDialog(frame,
					"Error: File I/O got problem");
			return 1;
		}
		String alltext = null;
		return 0;
	}

	/**
	 * Needs a successful checkData, theDomain from 0 to totDomain-1, and whichQ from 0 to
	 * totOtherQ-1. It fills q with that parameter's totN values in file order, which qmin and qmax
	 * can then scale.
	 */
	public int getQData(int theDomain, int whichQ) {
		char nowchar;
		int whichc = 0;
		int iFileLength = 0;
		totX = totx[theDomain];
		totY = toty[theDomain];
		totZ = totz[theDomain];
		totN = totX * totY * totZ;
		try {
			File inputfile = new File(filename);
			FileInputStream inputstream = new FileInputStream(inputfile);
			iFileLength = (int) inputfile.length();
			byte[] filebuff = new byte[iFileLength];
			inputstream.read(filebuff);
			String alltext = new String(filebuff).replace('\r', ' ') + " ";
			inputstream.close();
			iFileLength = alltext.length();

			inputfile = null;
			inputstream = null;
			filebuff = null;

			/* read the values of one special parameter */
			int pNum = 0;
			q = null;
			q = new float[totN];
			// The scan starts at the offset saved when checkData read this very block, so no
			// earlier tokens are parsed again.
			whichc = qStart[theDomain][whichQ];

			for (int i = qStart[theDomain][whichQ]; i < iFileLength; i++) {
				nowchar = alltext.charAt(i);
				if (nowchar == ' ' || nowchar == '\n') {
					if (i > whichc) {
						q[pNum] = Float.parseFloat(alltext.substring(whichc, i));
						pNum++;
						if (pNum == totN) {
							whichc = i + 1;
							break;
						}
					}
					whichc = i + 1;
				}
			}
		} catch (NumberFormatException numExp) {
			JOptionPane.showMessageDialog(frame,
					"Error: Data format incorrect");
			return 1;
		} catch (ArrayIndexOutOfBoundsException overExp) {
			JOptionPane.showMessageDialog(frame,
					"Error: Data array out of boundary");
			return 1;
		} catch (IOException ioExp) {
			JOptionPane.showMessageDialog(frame,
					"Error: File I/O got problem");
			return 1;
		}
		String alltext = null;
		return 0;
	}

}
