/*
 * Opens the demo edition's main window once for the whole class, after writing the marker text
 * that Main accepts. Each test then clicks a menu item while Dialogs supplies files, presses
 * buttons in the dialogs that open and records their messages. The start-up menu state is captured
 * in static fields before enableAcavisual(true) turns the menus on, because later tests click
 * items that would otherwise be disabled. All tests share this one frame, so state left by one
 * test can be seen by the next.
 */
package MV8E342;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import me.media.CanvasImageSaver3D;
import welvirex.Dialogs;

/** D3-D17: the demo main window, behind its expired trial. */
public class DemoWindowTest {
	static WelviRexFrame frame;
	static boolean dataEnabledAtStart, helpEnabledAtStart;

	@BeforeClass
	public static void start() throws Exception {
		Dialogs.watch();
		// The frame reacts to this marker on construction: trialHasExpired expects the expiry
		// notice and a different marker text afterwards.
		Dialogs.write(InstallerFrameTest.MARKER, "DFDR62DU73DFG2");
		frame = new WelviRexFrame();
		// Read before enableAcavisual(true) so trialHasExpired sees the menus as the constructor
		// left them.
		dataEnabledAtStart = frame.polarsurfdata.isEnabled();
		helpEnabledAtStart = frame.helptopics.isEnabled() && frame.exit.isEnabled();
		frame.enableAcavisual(true);
	}

	@AfterClass
	public static void close() {
		frame.dispose();
	}

	@Test
	public void trialHasExpired() throws Exception {
		assertNotNull(Dialogs.last("Trial Version expired"));
		assertEquals("ELSOTGEW452FCG", Dialogs.read(InstallerFrameTest.MARKER));
		assertFalse(dataEnabledAtStart);
		assertTrue(helpEnabledAtStart);
	}

	@Test
	public void polarSurfaceKeepsTheSampleGate() throws Exception {
		// The name handed to the next file request; the polar file is well formed (two rings of
		// three points), so refusal can only come from the trial gate, and polarsurf_in stays
		// false.
		Dialogs.nextFile = Dialogs.write("polar.dat", "2 3\n1 0 0\n0 1 0\n-1 0 0\n1 0 1\n0 1 1\n-1 0 1\n");
		frame.polarsurfdata.doClick();
		assertNotNull(Dialogs.last("change of data is not allowed in the trial version"));
		assertFalse(frame.plot3droot.hostit.polarsurf_in);
	}

	@Test
	public void moleculeKeepsTheSampleGate() throws Exception {
		// A valid three-atom, two-bond molecule: again only the full-version gate can refuse it,
		// leaving ptlbondgeo_in false.
		Dialogs.nextFile = Dialogs.write("water.dat", "3 2 2 0\nO H\n0 0.0 0.0 0.0\n1 0.96 0.0 0.0\n1 -0.24 0.93 0.0\n0 1\n0 2\n");
		frame.particleandbonddata.doClick();
		assertNotNull(Dialogs.last("Only the full version allows to use your own data"));
		assertFalse(frame.plot3droot.hostit.ptlbondgeo_in);
	}

	@Test
	public void valueReportWithoutData() {
		frame.valuereportfun.doClick();
		assertNotNull(Dialogs.last("No data available"));
	}

	@Test
	public void viewAngleAndLightDirection() {
		// Returning to the standard view first gives both angle dialogs the same starting point
		// whatever earlier tests did.
		frame.plot3droot.toNormalPosition();
		frame.pointview.doClick();
		Dialogs.click("Confirm");
		frame.lighdirectionview.doClick();
		Dialogs.click("Confirm");
		frame.backgroundview.doClick();
	}

	@Test
	public void plotLayersAndSpin() {
		// The coordinate layer can only be switched on once a scene group (hostTG) exists, so the
		// expected state after one toggle is worked out from both values rather than fixed.
		boolean shown = frame.plot3droot.hostit.coord_shape_in;
		frame.coordview.doClick();
		frame.frameview.doClick();
		frame.legendview.doClick();
		frame.gridsectionplot.doClick();
		assertEquals(frame.plot3droot.hostit.hostTG != null && !shown, frame.plot3droot.hostit.coord_shape_in);
		// The menu check box must track the layer's real state, whichever way the toggle went.
		assertEquals(frame.plot3droot.hostit.coord_shape_in, frame.coordview.isSelected());
		frame.partialzscaleview.doClick();
	}

	@Test
	public void appearanceDialogs() {
		frame.axisApp.doClick();
		Dialogs.click("Confirm");
		frame.meshlineApp.doClick();
		Dialogs.click("Confirm");
		// Read before the frame-line dialog opens, so confirming without picking a colour can be
		// compared with the original.
		java.awt.Color colour = frame.plot3droot.hostit.frla.linecolor;
		frame.framelineApp.doClick();
		Dialogs.click("Confirm");
		assertEquals("Confirm without a colour choice keeps the line's colour", colour, frame.plot3droot.hostit.frla.linecolor);
		frame.polyApp.doClick();
		Dialogs.click("Close");
	}

	@Test
	public void helpAndAbout() {
		frame.helptopics.doClick();
		assertNotNull(Dialogs.last("Value Report"));
		frame.aboutacav.doClick();
		assertNotNull(Dialogs.last("WelviRex Demo Users"));
	}

	@Test
	public void licenceRequestWritesThisMachinesSerial() throws Exception {
		// Deleting first ensures the serial file found afterwards was written by helpgetfull in
		// this run.
		new File("licenceSerialNumber.txt").delete();
		frame.helpgetfull.doClick();
		assertTrue(Dialogs.read("licenceSerialNumber.txt").startsWith("SerialNumber"));
		assertNotNull(Dialogs.last("Please email the document"));
	}

	@Test
	public void savesTheCanvasAsJpeg() throws Exception {
		// savefinished is checked straight after construction, so the saver must have written the
		// file before the constructor returns.
		CanvasImageSaver3D saver = new CanvasImageSaver3D(frame.plot3droot.canvas3D, "view.jpg");
		assertTrue(saver.savefinished);
		BufferedImage image = ImageIO.read(new File("view.jpg"));
		assertEquals(frame.plot3droot.canvas3D.getWidth(), image.getWidth());
	}

	@Test
	public void renewKeepsTheMenusOn() {
		// newfile clears the data but has to leave the data menus enabled.
		frame.newfile.doClick();
		assertTrue(frame.polarsurfdata.isEnabled());
	}
}
