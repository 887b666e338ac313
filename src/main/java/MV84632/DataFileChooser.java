/*
 * Lets the user pick a data file in a Swing chooser that opens in the folder stored in
 * ./MatHist/datafolder.his, then gathers the numbered siblings of that file that share its prefix
 * and extension. sortDataFileName drives the flow. iniFileName sets filename and rewrites the
 * history file. iniFileNames probes the disk to fill filenames, total_file and current_file. A
 * Yes/No dialog then decides whether that list is kept, and callers read the outcome through the
 * getters afterwards.
 */
package MV84632;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class DataFileChooser {
	private JFrame frm = null;
	private String filename = null;
	private String[] filenames = null;
	private int possible_file = 0;
	private int total_file = 0;
	/**
	 * Index of the chosen file within filenames; written only when a matching entry is found.
	 */
	private int current_file = 0;
	//
	public DataFileChooser(JFrame frm)  {   
		this.frm = frm;
		possible_file = 10000;
	}
	//
	public void setTotalFileNumber(int fn) {
		possible_file = fn;
	}
	//
	public int getCurrentPosition() {
		return current_file;
	}
	public int getNumberOfFile() {
		return total_file;
	}
	public String getFileName() {
		return filename;
	}
	public String[] getFileNames() {
		return filenames;
	}
	//
	public boolean sortDataFileName() {
		// Returns true only when the chooser is cancelled, which leaves filename null. Otherwise
		// it returns false, and filenames holds the list only if more than one numbered file was
		// found and the user did not pick No.
		iniFileName();
		if(filename == null)
			return true;
		iniFileNames();
		if(total_file > 1 ) {
			Object[] options = {"Yes", "No"};
			// Option index 1 is "No", which is also the default button. Closing the dialog gives
			// JOptionPane.CLOSED_OPTION (-1), so in that case the list is kept.
			int n = JOptionPane.showOptionDialog(frm,"Found " + total_file + " serial files, import all?",
					      "WelviRex Options",
					      JOptionPane.YES_NO_OPTION,
					      JOptionPane.DEFAULT_OPTION,
					      null,
					      options,
					      options[1]);
			if(n == 1) {
				filenames = null;
			}
               }
               else {
		        filenames = null;
               }       
		return false; 
	}
         //
	private boolean iniFileNames() {
		String[] names = new String[possible_file];
		String zeros = "0000000000"; 
		boolean notfoundinitial = true;
		int dotIndex = 0;
		int current = 0;
		int width = 1;
		int rollover = 10;
		int digitStart = 0;
		File fileA =  null;
		File fileB =  null;
		String nameA = null;
		String nameB = null;
		//		
		if(filename == null) {
			filenames = null;
			return true;
		}
		//
		total_file = 0;
		for(int i=0; i < possible_file; i++) {
			names[i] = null;
		}
		dotIndex = filename.lastIndexOf('.');
		// no extension ?
		//
		if (dotIndex == -1) {
			dotIndex = filename.length();
		}
		// Walks back from the character before the dot to find where the trailing digit run
		// starts. For "run012.dat" the dot is at 6 and the first non-digit met is 'n' at 2, so
		// digitStart is 3. With no digit before the dot, digitStart ends up equal to dotIndex.
		for(int i=dotIndex-1; i>0; i--) {
			if(Character.isDigit(filename.charAt(i)) != true) {
				digitStart = i+1;
				break;
			}
		}
		//
		if (digitStart == dotIndex) {
			// Without a numeric part the chosen file is the only entry, but total_file stays 0, so
			// sortDataFileName then clears this array.
			filenames = new String[1];
			filenames[0] = filename;
			return false;
		}
		//
		rollover = 10;
		width = 1;
		current = 0;
		for(int i=0; i < possible_file; i++) {
			// Counts up from 0 until the first number whose plain or zero-padded name exists.
			// current is not advanced on success, so the first outer pass records that same file.
			// The flag stays false afterwards, so this search runs once per call.
			while(notfoundinitial) {
				nameA =  filename.substring(0, digitStart) + current + filename.substring(dotIndex);
				try {
					nameB =  filename.substring(0, digitStart) + zeros.substring(0,dotIndex-digitStart-width) + current
					+ filename.substring(dotIndex);
				}
				catch(StringIndexOutOfBoundsException ree) {
					// Once width exceeds the original digit count, the zero prefix length is
					// negative and substring throws, so no padded candidate is formed.
					nameB = null;
				}
				try {
					fileA = new File(nameA);
					fileB = new File(nameB);
					if(fileA.exists() == true ) {
						notfoundinitial = false;
					}
					else if(fileB.exists() == true) {
						notfoundinitial = false;
					}
					else {
						current ++;
					}
				}
				catch (NullPointerException ee) {
					current ++;
				}
				// width tracks the digit count of current: at 10 rollover becomes 100 and width 2,
				// and at 100 width becomes 3. For "run012.dat" this gives run010.dat and then
				// run100.dat.
				if((current/rollover == 1)&&(current%rollover == 0)) {  // full
					rollover = rollover * 10;
					width++;
				}
			}
			nameA =  filename.substring(0, digitStart) + current + filename.substring(dotIndex);
			try {
				// Pads with zeros to the original digit width. For "run012.dat", current 7 gives
				// "run007.dat".
				nameB =  filename.substring(0, digitStart) + zeros.substring(0,dotIndex-digitStart-width) + current
				+ filename.substring(dotIndex);
			}
			catch(StringIndexOutOfBoundsException ree) {
				nameB = null;
			}
			try {
				fileA = new File(nameA);
				fileB = new File(nameB);
				if(fileA.exists() == true) {
					total_file++;
					names[i] = nameA;
				}
				else if(fileB.exists() == true) {
					total_file++;
					names[i] = nameB;
				}
				else {
					names[i] = null;
				}
			}
			catch (NullPointerException e) {
			}
			current ++;
			if((current/rollover == 1)&&(current%rollover == 0)) {  // full
				rollover = rollover * 10;
				width++;
			}
		}
		current = 0;
		// Packs the non-null slots densely in ascending numeric order. With run005 to run012 found
		// and run012 chosen, current_file becomes 7.
		filenames = new String[total_file];
		for(int i=0; i < possible_file; i++) {
			if(names[i] != null) {
				filenames[current] = names[i];
				if(filenames[current].compareTo(filename) == 0) {
					current_file = current;
				}
				current ++;
			}
		}
		names = null;
		return false;
	}
	//
	private boolean iniFileName() {
		 File currentpath = null;
		 try {
			// The first line names the last folder used. A missing file raises IOException, and an
			// empty one makes readLine return null so new File throws NullPointerException; both
			// fall back to the working directory.
			FileInputStream fst = new FileInputStream("./MatHist/datafolder.his");
			DataInputStream inp = new DataInputStream(fst);
			currentpath = new File(inp.readLine());
			inp.close();
			fst.close();
		}
		catch(IOException | NullPointerException e) {
			currentpath = new File("./");
		}
		JFileChooser chooser = new JFileChooser(currentpath);
		chooser.addChoosableFileFilter(new DataFileFilter());
		chooser.setDialogTitle("Data File to Import");
		filename = null;
		if(chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
			filename = chooser.getSelectedFile().getPath();
			currentpath = chooser.getCurrentDirectory();
			try {
				// Stores the folder for the next session; write errors, such as a missing
				// ./MatHist folder, are ignored.
				FileOutputStream  outfile = new FileOutputStream("./MatHist/datafolder.his");
				PrintStream pout = new PrintStream(outfile);
				pout.println(currentpath.getAbsolutePath() + "");
				pout.close();
				outfile.close();
			}
			catch(IOException e) {
			}
		}
		currentpath = null;	
		return false;
	}
}
