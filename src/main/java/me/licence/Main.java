package me.licence;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Starts the full edition: the installer until MatHist/Orvanta_Installed holds the installed
 * marker, the main window after that. The values are those of the demo's installer and window.
 */
public class Main
{
	static private String expectedContent = "DFDR62DU73DFG2";
	static private String firstPart = "R63H";
	static private String secondPart = "G2SF";
	static private String thirdPart = "SE4G";
	static private long year = 2023, month = 7, day = 5;
	static private String name = "WelviRex Demo Users", institute = "", status = "Demo Version";
	static private String uid = "MatHist" + File.separator + "WelviRexLicence.txt";

	public static void main(String s[])
	{
		String fileAsText = null;
		try {
			fileAsText = new String(Files.readAllBytes(new File("MatHist" + File.separator + "Orvanta_Installed").toPath()));
		} catch (IOException e) {
		}
		if (expectedContent.equals(fileAsText))
			new WelviRexFrame(year, month, day, name, institute, status, uid);
		else
			new InstallerFrame(expectedContent, firstPart, secondPart, thirdPart, year, month, day, name, institute, status);
	}
}
