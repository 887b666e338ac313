/*
 * Asks for a data file with an open dialog that starts in the folder remembered in
 * ./MatHist/datafolder.his, relative to the working directory. It returns the chosen path, or null
 * if the dialog is not approved. On approval the dialog's current folder is written back to that
 * file, so the next call starts there.
 */
package MV84632;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import javax.swing.JFileChooser;

/**
 * Pay attention to "chooser.setDialogTitle("Data File to Import");"
 */

public class DataFileDialog 
{

    public String getFileName()
    {
        File currentpath = null;
        try{
            FileInputStream fst = new FileInputStream("./MatHist/datafolder.his");
            DataInputStream inp = new DataInputStream(fst);
            String line = inp.readLine();
            // An empty history file gives a null line here and falls back to the working
            // directory, as a missing file does in the catch below.
            currentpath = new File(line == null ? "./" : line);
            inp.close();
            fst.close();
        } catch(IOException e)
        {
            currentpath = new File("./");
        }

        String filename_asis = null;
	JFileChooser chooser = new JFileChooser(currentpath);
        chooser.addChoosableFileFilter(new DataFileFilter());
	chooser.setDialogTitle("Data File to Import");
	if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) 
        {
            filename_asis = chooser.getSelectedFile().getPath();
            currentpath = chooser.getCurrentDirectory();

            // A failed save of the folder is ignored; the chosen path is still returned.
            try{
                FileOutputStream outfile = new FileOutputStream("./MatHist/datafolder.his");
                PrintStream pout = new PrintStream(outfile);
                pout.println(""+currentpath.getAbsolutePath());
                pout.close();
                outfile.close();
            } catch(IOException e)
            {}
        }
        currentpath = null;
        return filename_asis;
    }
}
