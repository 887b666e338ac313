/*
 * Reads the BIOS serial number output of wmic and saves it unchanged to licenceSerialNumber.txt in
 * the working directory. It then shows a dialog with that file's full path and the raw output for
 * the user to send on. All work happens in the constructor. IOExceptions from starting the command
 * or writing the file are printed, and the dialog is then skipped.
 */
package me.licence;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import javax.swing.JOptionPane;

public class SerialNumberWriter {

    public SerialNumberWriter() {

    
     // An empty path resolves against the working directory, so getAbsolutePath gives the folder
     // where the file is written.
     File currentpath= new File("");

     int size=0;


        String output = "";
        try {
            Process proc = Runtime.getRuntime().exec("wmic bios get serialnumber");
            InputStream input = proc.getInputStream();
            Scanner s = new Scanner(input).useDelimiter("\\A");
            if (s.hasNext()) {
                output = s.next();
            } else {
                output = "";
            }


            FileOutputStream fop = null;

            try {
                File file = new File("licenceSerialNumber.txt");
                // FileOutputStream creates or truncates the file, so createNewFile below finds it
                // already present and returns false.
                fop = new FileOutputStream(file);

                file.createNewFile();
                // get the content in bytes
                byte[] contentInBytes = output.getBytes();

                // getBytes above encodes with the platform default charset.
                fop.write(contentInBytes);
                fop.flush();
                fop.close();

                
        size=output.length();
        
     


// Prints the output length and the same ten characters at offsets 17 to 26 that the checker
// classes compare; shorter output throws StringIndexOutOfBoundsException after the file has been
// written.
System.out.println(size+" HAHA|"+output.substring(17, 27)+"|");
     JOptionPane.showMessageDialog(null,"Please email the document \n"+currentpath.getAbsolutePath() 
     + File.separator + "licenceSerialNumber.txt" + "\n to service@orvanta.example\n" + "Otherwise, please send back the following "+output); 


            } catch (IOException e) {
                System.err.println(e);
            } finally {
                try {
                    if (fop != null) {
                        // Closing again after the close in the try block has no further effect on
                        // a FileOutputStream.
                        fop.close();
                    }
                } catch (IOException e) {
                    System.err.println(e);
                }
            }


        } catch (IOException e) {

            System.err.println(e);
        }

    }
}
