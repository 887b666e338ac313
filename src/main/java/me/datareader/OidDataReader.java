/*
 * Reads a list of integer ids from a text file into oid. The first line gives how many ids follow.
 * The lines after it are split at single spaces and each piece is parsed in turn until that many
 * are stored, and any remaining lines are not read. Problems are shown in a dialog on refFrame and
 * return 1, and success returns 0.
 */
package me.datareader;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class OidDataReader {

	int totn;
	public int oidmin, oidmax;
	public int oid[];

	JFrame refFrame;
	
	private boolean firstTime ;	

	public OidDataReader(JFrame frame) {
		refFrame = frame;
		firstTime = true;
	}

	/**
	 * Without a frame, dialogs are parented to a new JFrame created here.
	 */
	public OidDataReader() {
		refFrame = new JFrame();
		firstTime = true;
	}

	public void clearData() {
		totn = 0;
		oid = null;
	}

	public void newDataType(){
		firstTime = true;
	}

	public int readData(String fileName){

		String   line = null;
		String   temst = null;
		int      size;
		int      start=0, counter=0, count=0;
		int      index=0 ;

		try{
			File   inputFile = new File(fileName);
			FileInputStream fileStream = new FileInputStream(inputFile);
			DataInputStream in = new DataInputStream(fileStream);
			BufferedReader br  = new BufferedReader(new InputStreamReader(in));

			try {
				// first line holds the number of entries
				if ((line = br.readLine()) != null) {
					totn = Integer.parseInt(line.trim());
				}
				if(totn < 1){
					//empty data
					JOptionPane.showMessageDialog(refFrame, "Warning: Zero number defined");
					return 1;
				}
				else{
					oid = null;
					oid = new int[totn];
				}
				counter = 1;
				while ((line = br.readLine()) != null) {
					size = line.length();
					start = 0;
					index = 0;
					// split the line at spaces
					while( index < size){
						// Each space ends a piece, so two spaces in a row or a trailing space give
						// an empty piece; parsing it throws and ends the read with an error
						// dialog.
						index = line.indexOf(' ', start);
						if(index < 0){
							index = size;
						}
						temst = line.substring(start, index);
						start = index + 1;
						// counter is set to 0 here and raised back to 1 below, so every piece on
						// every line is stored as an id.
						if(counter == 1){
							oid[count] = Integer.parseInt(temst);
							counter = 0;
							count++;
							if(count == totn){
								br.close();
								in.close();
								fileStream.close();
								return 0;
							}
						}
						counter++;
					}
				}
				if(count >= totn){
					return 0;
				}
				JOptionPane.showMessageDialog(refFrame, "Error: Not Enough Data Found " + count);
				return 1;
			} catch (Exception e) {
				JOptionPane.showMessageDialog(refFrame, "Error: " + e.toString());
				return 1;
			} finally {
				try {
					br.close();
				} catch (Exception ex) {
				}
			}
		} catch (Exception e) {
			JOptionPane.showMessageDialog(refFrame, "Error: " + e.toString());
			return 1;
		}
	}

}
