/*
 * Filters a Swing file chooser so it lists folders plus files whose text after the last dot is one
 * of seven data extensions. Those extensions are held as constants in the inner ExtensionUtil
 * class, and accept creates one ExtensionUtil per call.
 */
package MV84632;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class DataFileFilter  extends FileFilter  {
	public boolean accept(File f)	{
		// Folders pass so the user can still browse into them.
		if(f.isDirectory()) {
			return true;
		}	
		ExtensionUtil util = new ExtensionUtil();
		String  extension = util.getExtension(f);
		// Matching is exact and case-sensitive, so "DAT" is rejected.
		if (extension != null ) {
			if(extension.equals(ExtensionUtil.q))  {
				return true;
			}
			else if(extension.equals(ExtensionUtil.dat))  {
				return true;
			}
			else if(extension.equals(ExtensionUtil.data))  {
				return true;
			}
			else if(extension.equals(ExtensionUtil.grid))  {
				return true;
			}
			else if(extension.equals(ExtensionUtil.out))  {
				return true;
			}
			else if(extension.equals(ExtensionUtil.xy))  {
				return true;
			}
			else if(extension.equals(ExtensionUtil.xyz))  {
				return true;
			}
			else {
				return false;
			}
		}
		return false;
	}
	public String getDescription() {
		return "AcaVisual data files";
	}
 /* Inner Class */
	class ExtensionUtil {
		public static final String q = "q";
		public static final String data = "data";
		public static final String dat = "dat";
		public static final String grid = "grid";
		public static final String out = "out";
		public static final String xy = "xy";
		public static final String xyz = "xyz";
       /*
		* Get the extension of a file.
 	    */
		public String getExtension(File f) {
			// Takes the text after the last dot: "a.b.xyz" gives "xyz", while ".dat" and "name."
			// give null because the dot is first or last.
			String ext = null;
			String s = f.getName();
			int i = s.lastIndexOf('.');
			if (i > 0 &&  i < s.length() - 1) {
				ext = s.substring(i+1);
			}
			return ext;
		}
		public String getExtension(String s) {
			String ext = null;
			int i = s.lastIndexOf('.');
			if (i > 0 &&  i < s.length() - 1) {
				ext = s.substring(i+1);
			}
			return ext;
		}
	}
}
