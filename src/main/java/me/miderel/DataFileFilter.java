/*
 * Swing file-chooser filter that shows directories and files with one of seven extensions: accept
 * takes the text after the last dot through the inner ExtensionUtil and compares it,
 * case-sensitively, to a fixed list.
 */
package me.miderel;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class DataFileFilter extends FileFilter {

    //Accept all directories and all data files.
    @Override
    public boolean accept(File f) {
        // Directories always pass, so folders stay visible for navigation in the chooser.
        if (f.isDirectory()) {
            return true;
        }

        ExtensionUtil util = new ExtensionUtil();
        String extension = util.getExtension(f);
        // A name with no dot, one whose only dot comes first such as ".dat", or one ending in a
        // dot gives null and falls through to the final false.
        if (extension != null) {
        	//condition to select. 
            if (extension.equals("q") ||
                    extension.equals("dat") ||
                    extension.equals("data") ||
                    extension.equals("grid") ||
                    extension.equals("out") ||
                    extension.equals("xy") ||
                    extension.equals("xyz")) {
                    // equals is case-sensitive, so "run.xyz" passes but "RUN.XYZ" does not.
                    return true;
            } else {
                return false;
            }
        }

        return false;
    }	
	/**
	 * get explanation of data file
	 */
	@Override
	public String getDescription() {
		// Label shown for this filter in the chooser's file-type list.
		return "AcaVisual data files";
	}

	/**
	 * sub class to deal with file extensions
	 */
	class ExtensionUtil {
		public static final String q = "q";
		public static final String data = "data";
		public static final String dat = "dat";
		public static final String grid = "grid";
		public static final String out = "out";
		public static final String xy = "xy";
		public static final String xyz = "xyz";
		
		public ExtensionUtil() {			
		}

		/*
		 * Get the extension of a file.
		 */
		public String getExtension(File f) {
			String ext = null;
			String s = f.getName();
			// Only the text after the last dot counts, so "a.b.xyz" yields "xyz"; i > 0 rejects a
			// name whose only dot comes first and i < length - 1 rejects a trailing dot, both
			// giving null.
			int i = s.lastIndexOf('.');

			if (i > 0 && i < s.length() - 1) {
				ext = s.substring(i + 1);
			}
			return ext;
		}

		public String getExtension(String fileName) {
			String ext = null;
			// Same rule as the File overload, applied to a bare name string.
			int i = fileName.lastIndexOf('.');

			if (i > 0 && i < fileName.length() - 1) {
				ext = fileName.substring(i + 1);
			}
			return ext;
		}
	}
}
