/*
 * Runs the full edition's Main with no marker file and works the InstallerFrame it shows. Six
 * wrong codes keep the retry label up and write no marker. The right code writes the marker at
 * once, and I Accept then disposes the frame.
 */
package me.licence;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.io.File;

import org.junit.Test;

import welvirex.Dialogs;

/** F1, F2: the full edition's start opens its installer until the installed marker is written. */
public class FullInstallerTest {
	static final String MARKER = "MatHist" + File.separator + "Orvanta_Installed";

	@Test
	public void startOpensTheInstallerThatRecordsTheCode() throws Exception {
		// The directory must exist for the marker to be written; deleting the marker makes Main
		// start from the not-installed state.
		new File("MatHist").mkdirs();
		new File(MARKER).delete();
		Main.main(new String[0]);
		InstallerFrame f = null;
		// If several installers are showing, the last one in Frame.getFrames is used.
		for (Frame k : Frame.getFrames()) if (k instanceof InstallerFrame && k.isShowing()) f = (InstallerFrame) k;
		assertNotNull(f);
		for (int i = 0; i < 6; i++) Dialogs.enterCode(f.getContentPane(), "R63H", "G2SF", "SE4X");
		assertTrue(Dialogs.labels(f.getContentPane()).contains("Licence ID incorrect, try again"));
		// Wrong codes leave no marker, so a restart would open the installer again.
		assertFalse(new File(MARKER).exists());
		Dialogs.enterCode(f.getContentPane(), "R63H", "G2SF", "SE4G");
		assertEquals("DFDR62DU73DFG2", Dialogs.read(MARKER));
		Dialogs.button(f.getContentPane(), "I Accept").doClick();
		assertFalse(f.isDisplayable());
	}
}
