/*
 * Builds one Plot3DPanel in a visible frame, loads a polar surface through Dialogs, and uses the
 * rendered view throughout. The tests save the 3D canvas and a 2D image panel as JPEG files, step
 * a numbered image series, build movies and plot a series of lattice files. Pictures are judged by
 * their pixels: readBack rejects an image of one flat colour, and apart measures the share of
 * pixels that differ. The panel and frame are shared by all tests and disposed once after them.
 */
package me.media;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;
import javax.media.Manager;
import javax.media.MediaLocator;
import javax.media.Player;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JWindow;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import me.miderel.FileSequenceFinder;
import me.plot.Plot3DPanel;
import welvirex.Dialogs;

/** F26-F29: saving views, numbered images in the media panel, data series and the movie. */
public class MediaTest {
	static JFrame frame;
	static Plot3DPanel panel;

	@BeforeClass
	public static void start() throws Exception {
		Dialogs.watch();
		frame = new JFrame("media test");
		panel = new Plot3DPanel(frame);
		frame.getContentPane().add(panel);
		frame.setSize(400, 400);
		frame.setVisible(true);
		Dialogs.nextFile = Dialogs.write("media/polar.dat", "2 3\n1 0 0\n0 1 0\n-1 0 0\n1 0 1\n0 1 1\n-1 0 1\n");
		// The load reads the file queued in nextFile, and the test expects false from it.
		assertFalse(panel.hostit.getPolarDiagramGeometry());
		panel.addHostBG();
		Thread.sleep(4000); // the title text leaves the view after 3.5 s
	}

	@AfterClass
	public static void close() {
		frame.dispose();
	}

	static BufferedImage readBack(String name) throws Exception {
		BufferedImage image = ImageIO.read(new File(name));
		// Only the lowest byte, blue, is compared with the first pixel; one pixel more than 40
		// away ends both loops and shows the image is not flat.
		int first = image.getRGB(0, 0);
		boolean varied = false;
		for (int x = 0; x < image.getWidth() && !varied; x++)
			for (int y = 0; y < image.getHeight() && !varied; y++)
				varied = Math.abs((image.getRGB(x, y) & 0xff) - (first & 0xff)) > 40;
		assertTrue(name + " is all one colour", varied);
		return image;
	}

	/** The share of pixels that differ clearly between two saved pictures of one size. */
	static double apart(String one, String other) throws Exception {
		BufferedImage a = ImageIO.read(new File(one)), b = ImageIO.read(new File(other));
		int differ = 0;
		// a's size drives the loops, so b must be at least as large. Red, green and blue are each
		// tested, and the break counts a pixel once however many channels differ; 1600 differing
		// pixels out of 160000 gives 0.01.
		for (int x = 0; x < a.getWidth(); x++)
			for (int y = 0; y < a.getHeight(); y++)
				for (int shift = 0; shift < 24; shift += 8)
					if (Math.abs((a.getRGB(x, y) >> shift & 0xff) - (b.getRGB(x, y) >> shift & 0xff)) > 40) {
						differ++;
						break;
					}
		return differ / (double) (a.getWidth() * a.getHeight());
	}

	/** Three numbered JPEGs saved from the 3D view, turning it between saves. */
	static String[] frames() throws Exception {
		String[] names = new String[3];
		for (int i = 0; i < 3; i++) {
			// Absolute names with the index just before the extension, so the three saves form a
			// numbered series.
			names[i] = new File("media/view" + i + ".jpg").getAbsolutePath();
			assertTrue(new CanvasImageSaver3D(panel.canvas3D, names[i]).savefinished);
		}
		return names;
	}

	@Test
	public void savesTheThreeDViewAndTheImageView() throws Exception {
		String[] names = frames();
		assertEquals(panel.canvas3D.getWidth(), readBack(names[0]).getWidth());
		new ImageIcon(names[0]);
		JFrame image = new JFrame("image");
		image.getContentPane().add(new ImagePanel(names[0]));
		image.setSize(300, 300);
		image.setVisible(true);
		new ContentImageSaver2D(image.getContentPane(), "media/image.jpg");
		assertEquals(image.getContentPane().getWidth(), readBack("media/image.jpg").getWidth());
		image.dispose();
		JWindow cover = new JWindow(frame);
		cover.getContentPane().setBackground(Color.WHITE);
		// The white window covers the canvas exactly on screen, and the half-second sleep lets it
		// appear. The saved picture must still match the uncovered one on all but 1% of pixels, so
		// the saver has to take the canvas's own rendering rather than the screen.
		cover.setBounds(new Rectangle(panel.canvas3D.getLocationOnScreen(), panel.canvas3D.getSize()));
		cover.setVisible(true);
		Thread.sleep(500);
		assertTrue(new CanvasImageSaver3D(panel.canvas3D, "media/covered.jpg").savefinished);
		cover.dispose();
		assertTrue("a window over the canvas is in the picture", apart(names[0], "media/covered.jpg") < 0.01);
	}

	@Test
	public void stepsANumberedImageSeries() throws Exception {
		// Given the middle name, the finder returns all three numbered files.
		String[] names = new FileSequenceFinder().getFileNames(frames()[1]);
		assertEquals(3, names.length);
		AnimationPanel movie = new AnimationPanel(names);
		MediaControlPanel controls = new MediaControlPanel(movie);
		// The sleeps give the panel's timer time to act between clicks; only a change in current
		// is required, not a particular frame.
		controls.pause.doClick();
		Thread.sleep(400);
		int at = movie.current;
		controls.stepfw.doClick();
		Thread.sleep(300);
		controls.pause.doClick();
		Thread.sleep(400);
		assertNotEquals(at, movie.current);
		for (String icon : new String[] { "Play", "Stop", "Pause", "StepForward", "StepBack", "FastForward", "Rewind" })
			assertEquals(24, new ImageIcon("../../AcvMediaIcon/" + icon + "24.gif").getIconWidth());
	}

	@Test
	public void buildsAMovieFromTheImages() throws Exception {
		// Three frames and then two, each movie lasting as many seconds as it has frames at one
		// frame a second.
		for (int count = 3; count >= 2; count--) {
			// Deleting first means a movie left by the earlier round cannot satisfy the check.
			new File("out.mov").delete();
			panel.changeMovieParameter(Arrays.copyOf(frames(), count));
			Dialogs.click("Apply");
			assertNotNull(Dialogs.last("movie saved to out.mov"));
			Player player = Manager.createRealizedPlayer(new MediaLocator("file:" + new File("out.mov").getAbsolutePath()));
			assertEquals("its own frames at one a second", count, player.getDuration().getSeconds(), 0.01);
			player.close();
		}
	}

	@Test
	public void plotsEachFileOfADataSeries() throws Exception {
		String lattice = "2 2 2\n0 1 0 1 0 1 0 1\n0 0 1 1 0 0 1 1\n0 0 0 0 1 1 1 1\n";
		// Each file replaces the z line's four 1s with (3 − i)/3: 1.0 for run0, 0.666… for run1
		// and 0.333… for run2, so the three top faces sit at different heights.
		for (int i = 0; i < 3; i++) Dialogs.write("media/run" + i + ".dat", lattice.replace("1 1 1 1\n", ((3 - i) / 3.0 + " ").repeat(4) + "\n"));
		Dialogs.nextFile = "media/run0.dat";
		assertFalse(panel.hostit.getPhaseFieldGridGeometry());
		// Loading run0 also finds its numbered siblings, three files in all.
		assertEquals(3, panel.hostit.pfgeo.gridDataFileNames.length);
		for (int i = 0; i <= 2; i++) {
			assertFalse(panel.hostit.pfgeo.updateGridData(i));
			panel.addHostBG();
			assertTrue(new CanvasImageSaver3D(panel.canvas3D, "media/frame" + i + ".jpg").savefinished);
		}
		// After the loop the last file updated is the current one.
		assertTrue(panel.hostit.pfgeo.gridDataFileName.endsWith("run2.dat"));
		// Each file once more alone, saved after it has had time to show.
		for (int i = 0; i <= 2; i++) {
			assertFalse(panel.hostit.pfgeo.updateGridData(i));
			panel.addHostBG();
			Thread.sleep(1000);
			new CanvasImageSaver3D(panel.canvas3D, "media/alone" + i + ".jpg");
		}
		// Every series frame must be closer to its own file's lone picture than to any other
		// file's, which tells whether the series showed the right data.
		for (int i = 0; i <= 2; i++)
			for (int j = 0; j <= 2; j++)
				if (j != i) assertTrue("frame " + i + " is not its own file's picture",
						apart("media/frame" + i + ".jpg", "media/alone" + i + ".jpg") < apart("media/frame" + i + ".jpg", "media/alone" + j + ".jpg"));
	}
}
