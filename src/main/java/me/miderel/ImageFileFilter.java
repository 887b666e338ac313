package me.miderel;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Swing file chooser filter that lists directories and the JPEG images the program writes.
 */
public class ImageFileFilter extends FileFilter {

    @Override
    public boolean accept(File f) {
        if (f.isDirectory()) {
            return true;
        }
        String s = f.getName().toLowerCase();
        return s.endsWith(".jpg") || s.endsWith(".jpeg");
    }

	@Override
	public String getDescription() {
		return "JPEG image files";
	}
}
