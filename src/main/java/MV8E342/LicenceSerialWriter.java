/*
 * Reads the machine's BIOS serial number with the Windows wmic command, writes the command's full
 * output to licenceSerialNumber.txt in the working directory, and shows a dialog asking the user
 * to email that file. All the work happens in the constructor.
 */
package MV8E342;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import javax.swing.JOptionPane;

public class LicenceSerialWriter {
 public LicenceSerialWriter() {
  // Empty path whose absolute form is the working directory; it is used only for the dialog text.
  File currentpath = new File("");
  int size=0;
  String output1="";
try{
	Process p = null;
	p=Runtime.getRuntime().exec("wmic bios get serialnumber");
	InputStream stream = p.getInputStream();
	// The \A delimiter makes the whole stream a single token, so next returns all the output; an
	// empty stream leaves an empty string.
	Scanner scanner = new Scanner(stream).useDelimiter("\\A");
	if(scanner.hasNext()) {
			output1 = scanner.next();
			} else {
			output1 ="";
			}
	FileOutputStream out=null;
	try {
	 File file = new File("licenceSerialNumber.txt");
     // Opening the stream creates or truncates the file, so createNewFile on the next line finds
     // it already present.
     out = new FileOutputStream(file);
	 file.createNewFile();
	 // Encoded with the platform default charset.
	 byte[] contentInBytes = output1.getBytes();
	 out.write(contentInBytes);
	 out.flush();
     out.close();
	 size=output1.length();
	 JOptionPane.showMessageDialog(null,"Please email the document \n" + currentpath .getAbsolutePath() + File.separator + "licenceSerialNumber.txt\n to customer-service@vendor.example\n");
     }
	 catch(IOException e) {
			System.err.println(e);
			}
			finally {
			try {
			if(out!=null)out.close();
			}
			catch(IOException e) {
			System.err.println(e);
			}
			}

}catch(IOException e){
System.err.println(e);
}

}

}
