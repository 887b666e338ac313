package me.miderel;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import javax.swing.JFileChooser;

public class DataFileChooser {




    public DataFileChooser( ) {
    }


    /**
     * This method attempts to bring up a file dialog to assist
     * in selecting the file to import into the application.
     *
     * If the user presses the Cancel button the value null will be
     * returned, otherwise the name of the file will be returned.
     *
     * The last folder accessed for importing files is remembered
     * in a history file and used as the dialog's start folder.
     *
     */

    public String getFileName( ) {

	// The last import folder is kept in ./AcvHist/datafolder.his, relative to the working
	// directory. If reading it throws IOException, the dialog starts in the working directory.
	File currentpath = null;

	try{
	    FileInputStream fst = new FileInputStream("./AcvHist/datafolder.his");
	    DataInputStream  inp = new DataInputStream(fst);
	    try {
	        String line = inp.readLine();
	        currentpath = new File(line != null ? line : "./");
	    } finally {
	        inp.close();
	        fst.close();
	    }
	}
	catch (IOException e) {
	  currentpath = new File("./");
	} 

        String filename_asis = null;
        JFileChooser chooser = new JFileChooser(currentpath);
        chooser.addChoosableFileFilter(new DataFileFilter());
        chooser.setDialogTitle("Data File to Import");
        // With a null parent the dialog is tied to no frame. Cancelling or closing it leaves the
        // result null.
        if (chooser.showOpenDialog(null) ==  JFileChooser.APPROVE_OPTION) {
	     filename_asis = chooser.getSelectedFile().getPath();
	     currentpath = chooser.getCurrentDirectory();


	        try{
		    // FileOutputStream does not create the AcvHist folder. If the folder is missing the
		    // write fails and the history is not saved.
		    FileOutputStream outfile = new FileOutputStream("./AcvHist/datafolder.his");
		    PrintStream pout = new PrintStream(outfile);
		    pout.println(""+currentpath.getAbsolutePath());
		    pout.close();
		    outfile.close();
		}
		catch (IOException e) {
 
		}
        }


    currentpath = null;
    return(filename_asis);

  }



}
