/*
 * Exercises Main's start check and the InstallerFrame it opens by writing chosen text into the
 * marker file, then asserting on the frame's labels, buttons, itsValue and the rewritten marker.
 * veryBeinning is private, so it is reached through reflection. installer writes the marker before
 * constructing the frame because the frame reads it when built. Every frame still open is disposed
 * after each test, so panels from one test cannot be found by another.
 */
package MV8E342;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.io.File;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Test;

import welvirex.Dialogs;
import welvirex.Main;

/** D1, D2: the start's marker check and the installer's states. */
public class InstallerFrameTest {
	/**
	 * Relative to the working directory, the same path Main opens.
	 */
	static final String MARKER = "MatHist" + File.separator + "WelviRex_Installed";

	@After
	public void closeWindows() {
		for (Frame f : Frame.getFrames()) f.dispose();
	}

	static InstallerFrame installer(String marker) throws Exception {
		Dialogs.write(MARKER, marker);
		// The same three code parts Main passes, so entering them here counts as the right code.
		return new InstallerFrame("R63H", "G2SF", "SE4G");
	}

	static int veryBeinning() throws Exception {
		Method m = Main.class.getDeclaredMethod("veryBeinning");
		m.setAccessible(true);
		// invoke boxes the int result, hence the Integer cast.
		return (Integer) m.invoke(null);
	}

	@Test
	public void startChecksTheMarker() throws Exception {
		new File(MARKER).delete();
		// With no file Main's IOException branch returns 1, and no installer is built.
		assertEquals("missing marker: no window", 1, veryBeinning());
		Dialogs.write(MARKER, "DFCR52DR78DLG2");
		// Any other marker makes Main build an InstallerFrame and return its itsValue; 1 keeps the
		// main window from starting.
		assertEquals("installer shown, main window not started", 1, veryBeinning());
		// The newest frame in the list is taken to be the installer that veryBeinning just opened.
		assertTrue(Dialogs.labels(Frame.getFrames()[Frame.getFrames().length - 1]).contains("5 times left"));
		Dialogs.write(MARKER, "ELSOTGEW452FCG");
		assertEquals("expired marker starts the main window too", 0, veryBeinning());
	}

	@Test
	public void eachMarkerPicksItsPanel() throws Exception {
		assertTrue(Dialogs.labels(installer("DFQR5RRR78HLFJ").getContentPane()).contains("4 times left"));
		assertTrue(Dialogs.labels(installer("SFQR5HRR58GLFN").getContentPane()).contains("your last trial"));
		InstallerFrame expired = installer("ELSOTGEW452FCG");
		assertEquals(0, expired.itsValue);
		assertTrue(Dialogs.labels(expired.getContentPane()).contains("Your trial version has expired"));
		assertNotNull(Dialogs.button(installer("DRDR62DA73DFG2").getContentPane(), "I Accept"));
		InstallerFrame locked = installer("something else");
		assertFalse(Dialogs.button(locked.getContentPane(), "Continue").isEnabled());
	}

	@Test
	public void wrongCodesCountDownToLocked() throws Exception {
		InstallerFrame f = installer("DFCR52DR78DLG2");
		// One wrong part uses one try and rewrites the marker; four blank entries then use the
		// rest, after which Continue is disabled.
		Dialogs.enterCode(f.getContentPane(), "R63H", "G2SF", "SE4X");
		assertTrue(Dialogs.labels(f.getContentPane()).contains("4 left"));
		assertEquals("DFQR5RRR78HLFJ", Dialogs.read(MARKER));
		for (int i = 0; i < 4; i++) Dialogs.enterCode(f.getContentPane(), "", "", "");
		assertEquals("TFWR5RVRU87L6J", Dialogs.read(MARKER));
		assertFalse(Dialogs.button(f.getContentPane(), "Continue").isEnabled());
	}

	@Test
	public void rightCodeThenAcceptInstalls() throws Exception {
		InstallerFrame f = installer("DWQRV6RR7RHLF4");
		Dialogs.enterCode(f.getContentPane(), "R63H", "G2SF", "SE4G");
		// The marker takes Main's expected text as soon as the right code is entered; I Accept
		// then leaves it unchanged, disposes the frame, and veryBeinning returns 0.
		assertEquals("DFDR62DU73DFG2", Dialogs.read(MARKER));
		Dialogs.button(f.getContentPane(), "I Accept").doClick();
		assertEquals("DFDR62DU73DFG2", Dialogs.read(MARKER));
		assertFalse(f.isDisplayable());
		assertEquals(0, veryBeinning());
	}
}
