package welvirex;

import MV8E342.InstallerFrame;
import MV8E342.WelviRexFrame;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class Main
{
	static private String expectedContent = "DFDR62DU73DFG2";
	static private String firstPart = "R63H";
	static private String secondPart = "G2SF";
	static private String thirdPart = "SE4G";
	
	/**
	 * Returns 0 when the marker file's text equals expectedContent exactly, the check's itsValue
	 * when it differs, and 1 when the file cannot be opened or read.
	 */
	static private int veryBeinning()
	{
		int fileSize = 0;
		
		try {
			FileInputStream in;
			File inputFile = new File("MatHist" + File.separator + "WelviRex_Installed");
			in = new FileInputStream(inputFile);
			fileSize = (int) inputFile.length();

			byte[] container = new byte[fileSize];
			in.read(container);

			String fileAsText = new String(container);
			container = null;	
			
			in.close();
			
			// An unexpected marker file hands over to the check, whose result decides whether to start
			if (!fileAsText.equals(expectedContent))
			{
			   fileAsText = null;
		
			   InstallerFrame process = new InstallerFrame(firstPart, secondPart, thirdPart);
			   return process.itsValue;			   
			}
		} catch (IOException e) {
			System.out.println("Please email to help@product.example with error code #271");
			return 1;
		}
		
		return 0;	
	}	
	
	public static void main(String s[])
	{
		// Only a 0 result constructs WelviRexFrame; any other value ends the program.
		if (veryBeinning() == 0)
			new WelviRexFrame();
	}
}
