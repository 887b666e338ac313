/*
 * Drives the full edition's 3D panel and its PlotScene end to end, with no one at the screen. One
 * JFrame, panel and scene are shared by all tests: each test loads data through the scene's own
 * file chooser, which the Dialogs timer answers with a file written just before. The test then
 * rebuilds and counts the drawn Shape3D nodes, or reads the scene's flags. Message dialogs are
 * closed by the same timer, and their texts are kept for the asserts.
 */
package me.plot;

import static org.junit.Assert.*;

import java.util.Enumeration;
import java.util.function.BooleanSupplier;

import javax.media.j3d.GeometryArray;
import javax.media.j3d.Group;
import javax.media.j3d.LineStripArray;
import javax.media.j3d.Node;
import javax.media.j3d.Shape3D;
import javax.swing.JFrame;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import me.gridview.StreamLineGenerator;
import welvirex.Dialogs;

/**
 * The full edition's jobs behind its licence checks: the 3D panel and scene that WelviRexFrame
 * joins, loading through their own file chooser and rebuilding as the menus do.
 */
public class FullEditionTest {
	/**
	 * Eight corners of a unit cube, one coordinate row each: x alternates 0 1, y goes in pairs,
	 * and z is 0 for the first four and 1 for the last four.
	 */
	static final String LATTICE = "2 2 2\n0 1 0 1 0 1 0 1\n0 0 1 1 0 0 1 1\n0 0 0 0 1 1 1 1\n";
	/**
	 * The same eight cube corners as LATTICE, with one more leading line and a leading 1 before
	 * the 2 2 2 sizes.
	 */
	static final String DOMAINS = "1\n1 2 2 2\n0 1 0 1 0 1 0 1\n0 0 1 1 0 0 1 1\n0 0 0 0 1 1 1 1\n";
	/**
	 * Two rings of three points each, at z 0 and z 1, giving six rows after the 2 3 header.
	 */
	static final String POLAR = "2 3\n1 0 0\n0 1 0\n-1 0 0\n1 0 1\n0 1 1\n-1 0 1\n";
	/**
	 * Four named fields, then rows of eight values each to match the 2x2x2 cube. The last row
	 * gives the upper four points a value of 0.2.
	 */
	static final String FLOW = "p u v w\n1 2 2 2\n0 0 1 1 1 1 1 1\n1 2 3 4 5 6 7 8\n"
			+ "0.1 0.1 0.1 0.1 0.1 0.1 0.1 0.1\n0 0 0 0 0 0 0 0\n0 0 0 0 0.2 0.2 0.2 0.2\n";
	/**
	 * These are static, so state left by one test carries into the next unless renew() clears it.
	 */
	static JFrame frame;
	static Plot3DPanel panel;
	static PlotScene host;
	/**
	 * Counts the files written, so each load gets its own name: full/f0.dat, full/f1.dat and so
	 * on.
	 */
	static int n = 0;

	@BeforeClass
	public static void start() {
		// Started before the frame is built, so any dialog shown while it is built is answered
		// too. A second call returns at once.
		Dialogs.watch();
		frame = new JFrame("full edition test");
		panel = new Plot3DPanel(frame);
		// The panel's own scene; the tests read and set its flags directly.
		host = panel.hostit;
		frame.getContentPane().add(panel);
		frame.setSize(500, 500);
		frame.setVisible(true);
	}

	@AfterClass
	public static void close() {
		frame.dispose();
	}

	@Before
	public void renew() {
		// Runs before every test, so flags and data from the last test never reach the next one.
		host.renewHostBG();
		panel.addHostBG();
	}

	/** Loads a file through the scene's own chooser, as the Data menu does, then rebuilds. */
	static void load(String text, BooleanSupplier loader) throws Exception {
		// The watcher timer picks this file in the next chooser that opens and then sets nextFile
		// back to null. A chooser that opens later is cancelled.
		Dialogs.nextFile = Dialogs.write("full/f" + (n++) + ".dat", text);
		// The loader must return false; if it does not, the failure shows every dialog text kept
		// so far.
		assertFalse("load refused: " + Dialogs.messages, loader.getAsBoolean());
		panel.addHostBG();
	}

	/**
	 * Counts Shape3D nodes holding at least one non-null geometry, going through Groups with
	 * getAllChildren. A group with one filled shape and one empty shape gives 1; any other node
	 * gives 0.
	 */
	static int shapes(Node node) {
		if (node instanceof Shape3D) {
			for (int i = 0; i < ((Shape3D) node).numGeometries(); i++)
				if (((Shape3D) node).getGeometry(i) != null) return 1;
			return 0;
		}
		int count = 0;
		if (node instanceof Group)
			for (Enumeration<?> e = ((Group) node).getAllChildren(); e.hasMoreElements();)
				count += shapes((Node) e.nextElement());
		return count;
	}

	/** Shapes a rebuild draws now. */
	static int drawn() {
		// Builds a fresh branch from the scene's current state, so a flag set just before shows
		// here without addHostBG.
		return shapes(host.creatBranchGroup());
	}

	@Test
	public void dotsAndColourDots() throws Exception {
		load("3\n0 0 0\n1 0 0\n0 1 1\n", host::getPointGeometry);
		assertTrue(drawn() > 0);
		// Each row has three more values than in the plain dots file above.
		load("3\n0 0 0 1 0 0\n1 0 0 0 1 0\n0 1 1 0 0 1\n", host::getColorPointGeometry);
		assertTrue(host.color_point_in);
	}

	@Test
	public void heightField() throws Exception {
		load("3 2\n0 1 2 0 1 2\n0 0 0 1 1 1\n0 1 0 1 2 1\n", host::getOneLayerSurfaceGeometry);
		assertTrue(host.layer_shape_in);
		assertTrue(drawn() > 0);
		// Two toggles must flip the flag, whichever way it started.
		boolean section = host.mesh_section_in;
		host.checkGridSectionIn();
		assertTrue(section != host.mesh_section_in);
		panel.addHostBG();
	}

	@Test
	public void polarSurfaceAndReference() throws Exception {
		// The upper ring has radius 2 and the lower radius 1, so their first two strip colours
		// must differ.
		load("2 3\n1 0 0\n0 1 0\n-1 0 0\n2 0 1\n0 2 1\n-2 0 1\n", host::getPolarDiagramGeometry);
		GeometryArray strip = (GeometryArray) host.polarsurf.getColoredPolarShape().getGeometry();
		Color3f row0 = new Color3f(), row1 = new Color3f();
		strip.getColor(0, row0);
		strip.getColor(1, row1);
		assertNotEquals("each row is coloured by its own radius", row0, row1);
		load(POLAR, host::getPolarDiagramGeometry);
		assertTrue(host.polarsurf_in);
		int surface = drawn();
		load("2\n0 0 0.5\n1 1 1\n", host::getPolarDiagramReference);
		assertTrue(host.polarref_in);
		// The reference adds shapes on top of the surface that is already loaded.
		assertTrue(drawn() > surface);
	}

	@Test
	public void phaseField() throws Exception {
		load(LATTICE, host::getPhaseFieldGridGeometry);
		assertTrue(drawn() > 0);
		// The phase-field loader is called with an index rather than through load(), so the
		// chooser file is set up by hand.
		Dialogs.nextFile = Dialogs.write("full/pf.dat", "2 2 2 0 2 0 0\nphi conc\n0 0.1 0.2 0.3 0.4 0.5 0.6 1\n1 1 1 1 0 0 0 0\n");
		assertFalse(host.getPhaseFieldGeometry(0));
		int frameOnly = drawn();
		// Three views are turned on at once on top of the frame alone.
		host.pfqiso_in = host.pfqsection_in = host.pfqcountour_in = true;
		panel.addHostBG();
		assertTrue(drawn() > frameOnly);
		panel.pfDataChange(1, true);
		host.renewHostBG();
		// pfDataChange and then renewHostBG must leave an empty scene.
		assertEquals("File > New leaves nothing drawn", 0, drawn());
	}

	@Test
	public void grain() throws Exception {
		load(LATTICE, host::getInfoGridGeometry);
		load("2 2 2 2 0 2 0\n1 -1 -1\n-1 1 -1\n0 1\n0 0 1 1 -1 -1 0 1\n", host::getInfoParaGeometry);
		assertTrue(host.gr_info_gr_surface_in);
		int surface = drawn();
		// Swaps the grain surface for the body view; both must draw something.
		host.gr_info_gr_surface_in = false;
		host.gr_info_gr_body_in = true;
		panel.addHostBG();
		assertTrue(surface > 0 && drawn() > 0);
	}

	@Test
	public void colourDomains() throws Exception {
		load(DOMAINS, host::getMultiDomainGridGeometry);
		load("1 2 2 1 1 1\nalpha beta\nconc\n1 0\n0 0\n0 1\n0 1\n1 2 2 2\n0 0 1 1 0 0 1 1\n0 0.1 0.2 0.3 0.4 0.5 0.6 0.7\n",
				host::getMultiDomainParaGeometry);
		int before = drawn();
		host.altTextureSurface();
		host.altProptySection();
		host.altInterface();
		panel.addHostBG();
		assertTrue(drawn() > before);
	}

	@Test
	public void domainFlow() throws Exception {
		load(DOMAINS, host::getDomainFlowGridGeometry);
		// Removes FLOW's first data row, adds four one-value lines under the header, and adds a
		// zero row after 1 2 2 2.
		load("1 1 1 1 1 4\nfluid\n" + FLOW.replace("0 0 1 1 1 1 1 1\n", "") .replace("p u v w\n", "p u v w\n0.5\n0.5\n0.5\n0\n").replace("1 2 2 2\n", "1 2 2 2\n0 0 0 0 0 0 0 0\n"),
				host::getDomainFlowParaGeometry);
		int before = drawn();
		host.altVectorVolume();
		host.altProptySurface();
		panel.addHostBG();
		assertTrue(drawn() > before);
	}

	@Test
	public void latticeFlow() throws Exception {
		load(DOMAINS, host::getMDFluidLatticeGridGeometry);
		load("1 2 4\nsolid liquid\n" + FLOW, host::getMDFluidLatticeParaGeometry);
		int before = drawn();
		host.altVectorSlice();
		host.altProptySection();
		panel.addHostBG();
		assertTrue(drawn() > before);
	}

	@Test(timeout = 30000)
	public void latticeFlowStreamlines() throws Exception {
		// A 2x2x5 lattice whose flow runs down z: streamlines go down, in steps under one cell.
		StringBuilder grid = new StringBuilder("1\n1 2 2 5\n"), flow = new StringBuilder("1 1 4\nfluid\np u v w\n1 2 2 5\n");
		for (int axis = 0; axis < 3; axis++)
			for (int p = 0; p < 20; p++) grid.append(axis == 0 ? p % 2 : axis == 1 ? p / 2 % 2 : p / 4).append(p == 19 ? "\n" : " ");
		// Five rows of 20 values: four rows of zeros, then a last row of -1.
		for (int block = 0; block < 5; block++) flow.append((block == 4 ? "-1 " : "0 ").repeat(20)).append("\n");
		load(grid.toString(), host::getMDFluidLatticeGridGeometry);
		load(flow.toString(), host::getMDFluidLatticeParaGeometry);
		LineStripArray lines = (LineStripArray) host.lfgeo.getStreamlineShape(new StreamLineGenerator()).getGeometry();
		int[] counts = new int[lines.getNumStrips()];
		lines.getStripVertexCounts(counts);
		Point3f a = new Point3f(), b = new Point3f();
		// v is the index of the first vertex of strip s, and it moves on by that strip's count.
		for (int s = 0, v = 0; s < counts.length; v += counts[s++]) {
			assertTrue(counts[s] > 2);
			for (int i = v + 1; i < v + counts[s]; i++) {
				lines.getCoordinate(i - 1, a);
				lines.getCoordinate(i, b);
				// Each step must lower z by less than 0.25 while x stays the same.
				assertTrue("downstream " + a + " -> " + b, b.z < a.z && a.z - b.z < 0.25f && b.x == a.x);
			}
		}
	}

	@Test
	public void spheresMoleculesAndParticleFlow() throws Exception {
		load("3 2 1.0 0.5\nA 0 0 0 1.0\nB 1 0 0 0.5\nA 0 1 0 0.8\n", host::getParticleAndSizeGeometry);
		assertTrue(drawn() > 0);
		// Cleared between datasets, so each count holds only the new data.
		renew();
		load("3 2 2\nO 0 0 0\nH 1 0 0\nH 0 1 1\n0 1\n0 2\n", host::getParticleAndBondGeometry);
		assertTrue(host.particle_in && host.bond_in && drawn() >= 5);
		renew();
		load("3 2 0 4\nA B\nT u v w\n0 A 0 0 0\n1 B 1 0 0\n2 A 0 1 0\n0.1 0.05\n1 2 3\n0.1 0 0\n0 0.1 0\n0 0 0.1\n",
				host::getParticleAndParaGeometry);
		assertTrue(drawn() >= 3);
	}

	@Test
	public void flow3dViews() throws Exception {
		load(LATTICE, host::getFlow3DLatticeGeometry);
		int frameOnly = drawn();
		assertTrue(frameOnly > 0);
		load("2 2 2\n0 1 2 3 4 5 6 7\n", host::getFlow3DParaGeometry);
		host.flow3d_density_in = true;
		// Each view flag is set alone and checked without a rebuild, since drawn() builds from the
		// flags.
		assertTrue(drawn() > frameOnly);
		host.flow3d_density_in = false;
		host.flow3d_contour_in = true;
		assertTrue(drawn() > frameOnly);
		host.flow3d_contour_in = false;
		host.flow3d_speed_in = true;
		assertTrue(drawn() > frameOnly);
		host.flow3d_speed_in = false;
		host.flow3d_iso_in = true;
		assertTrue(drawn() > frameOnly);
		host.flow3d_iso_in = false;
		host.flow3d_volume_in = host.flow3d_density_in = true;
		panel.flowDataChange(1);
		panel.addHostBG();
		host.renewHostBG();
		// After flowDataChange and renewHostBG, both flags must be cleared.
		assertFalse(host.flow3d_density_in || host.flow3d_volume_in);
	}

	@Test
	public void valueReport() throws Exception {
		panel.showValueReport();
		// With no data loaded, the report is a dialog whose text holds "No data available".
		assertNotNull(Dialogs.last("No data available"));
		load(POLAR, host::getPolarDiagramGeometry);
		panel.showValueReport();
		assertTrue(Dialogs.messages.get(Dialogs.messages.size() - 1).contains("strength min: "));
		renew();
		load("3 2 2\nO 0 0 0\nH 1 0 0\nH 0 1 1\n0 1\n0 2\n", host::getParticleAndBondGeometry);
		panel.showValueReport();
		String report = Dialogs.messages.get(Dialogs.messages.size() - 1);
		// A particle report starts with the x range and has no polar strength line.
		assertTrue(report, report.startsWith("x-value  min: ") && !report.contains("strength"));
	}

	@Test
	public void overlaysAndClear() throws Exception {
		load(POLAR, host::getPolarDiagramGeometry);
		int plain = drawn();
		host.coord_shape_in = true;
		host.coord_frame_in = true;
		host.checkGridFrameIn();
		panel.addHostBG();
		panel.addLegentBG();
		int overlaid = drawn();
		assertTrue(overlaid > plain);
		host.renewHostBG();
		panel.addHostBG();
		assertFalse(host.polarsurf_in);
		// The clear removes the polar surface as well, so fewer shapes remain than before the
		// overlays.
		assertTrue(drawn() < plain);
	}

	@Test
	public void viewLightsAndBackground() {
		panel.toNormalPosition();
		panel.changeViewPosition();
		// Each options window is closed through its Confirm button; click throws if no showing
		// window has one.
		Dialogs.click("Confirm");
		panel.changeLightDirection();
		Dialogs.click("Confirm");
		panel.changeBackground();
		panel.changeLightArrayColor();
		panel.changeAmbientLightColor();
	}

	@Test
	public void sliceIsoValueAndBoundary() throws Exception {
		load(LATTICE, host::getPhaseFieldGridGeometry);
		Dialogs.nextFile = Dialogs.write("full/pf2.dat", "2 2 2 0 2 0 0\nphi conc\n0 0.1 0.2 0.3 0.4 0.5 0.6 1\n1 1 1 1 0 0 0 0\n");
		assertFalse(host.getPhaseFieldGeometry(0));
		host.pfqiso_in = true;
		// Iso view is on, so the value and boundary changes below act on a live iso view.
		panel.changeMideRelValue();
		Dialogs.click("Confirm");
		panel.changeVolumeBoundaryValue();
		Dialogs.click("Confirm");
		panel.changeSectionPosition();
		assertTrue(drawn() > 0);
	}
}
