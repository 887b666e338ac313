/*
 * Runs each reader of the full edition on a minimal valid file and on files that each break one
 * rule, then checks return codes, parsed arrays and the last recorded message. A reader returns 0
 * when it accepts a file and 1 when it refuses one, and reports why through Dialogs; refused reads
 * that report from the tail of Dialogs.messages. Each file goes to a new numbered name under
 * readers/, so no two files in a run share a name.
 */
package me.datareader;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import welvirex.Dialogs;

/** The full edition's readers on the tiny examples of their formats, and the errors they check. */
public class ReadersTest {
	/**
	 * Header 2 2 2 gives eight nodes, followed by one line each of x, y and z; x varies fastest,
	 * so node 5 is (1, 0, 1).
	 */
	static final String LATTICE = "2 2 2\n0 1 0 1 0 1 0 1\n0 0 1 1 0 0 1 1\n0 0 0 0 1 1 1 1\n";
	/**
	 * The same eight-node lattice inside a one-domain file; the checkers report it as totDomain 1,
	 * and a zero second value on the domain line is refused as a zero lattice.
	 */
	static final String DOMAINS = "1\n1 2 2 2\n0 1 0 1 0 1 0 1\n0 0 1 1 0 0 1 1\n0 0 0 0 1 1 1 1\n";
	/**
	 * Header 2 3 means 2 × 3 = 6 points: two rings of three, at z 0 and z 1. A header of 0 3 is
	 * refused as null data.
	 */
	static final String POLAR = "2 3\n1 0 0\n0 1 0\n-1 0 0\n1 0 1\n0 1 1\n-1 0 1\n";

	@BeforeClass
	public static void watch() {
		Dialogs.watch();
	}

	static int n = 0;

	/**
	 * n is static and only increases, so names stay distinct across tests within one run.
	 */
	static String file(String text) throws Exception {
		return Dialogs.write("readers/f" + (n++) + ".dat", text);
	}

	/** Asserts a refused read whose last message holds the text. */
	static void refused(int rc, String text) {
		assertEquals(1, rc);
		// The message doubles as the failure text, so a mismatch shows what the reader actually
		// reported.
		assertTrue(Dialogs.messages.get(Dialogs.messages.size() - 1), Dialogs.messages.get(Dialogs.messages.size() - 1).contains(text));
	}

	@Test
	public void points() throws Exception {
		PointDataReader r = new PointDataReader(null);
		assertEquals(0, r.readData(file("3\n0 0 0\n1 0 0\n0 1 1\n")));
		assertEquals(3, r.totN);
		refused(new PointDataReader(null).readData(file("0\n")), "Warning: Zero number defined");
		// Three points declared but only two lines supplied.
		refused(new PointDataReader(null).readData(file("3\n0 0 0\n1 0 0\n")), "Error: Not Enough Data Found");
		// An x inside a coordinate stops the read part way through rather than counting as missing
		// data.
		refused(new PointDataReader(null).readData(file("2\n0 0 0\n1 x 0\n")), "Error: Read Data Interupted");
		refused(new PointDataReader(null).readData("missing.dat"), "Error: Open File Failed");
	}

	@Test
	public void colouredPoints() throws Exception {
		ColoredPointReader r = new ColoredPointReader(null);
		// Each line holds six numbers: x, y, z and then red, green, blue.
		assertEquals(0, r.readData(file("3\n0 0 0 1 0 0\n1 0 0 0 1 0\n0 1 1 0 0 1\n")));
		assertEquals(3, r.totN);
		refused(new ColoredPointReader(null).readData(file("2\n0 0 0 1 0 0\n")), "Error: Not Enough Data Found");
	}

	@Test
	public void coordinateGrid() throws Exception {
		CoordinateGrid r = new CoordinateGrid(null);
		// Header 3 2 gives 3 × 2 = 6 nodes, hence totN 6; a z line with only three values trips
		// the count check.
		assertEquals(0, r.readData(file("3 2\n0 1 2 0 1 2\n0 0 0 1 1 1\n0 1 0 1 2 1\n")));
		assertEquals(6, r.totN);
		CoordinateGrid r2 = new CoordinateGrid(null);
		refused(r2.readData(file("3 2\n0 1 2 0 1 2\n0 0 0 1 1 1\n0 1 0\n")), "Error: Number of data not correct");
		refused(new CoordinateGrid(null).readData(file("3 2\n0 x 2 0 1 2\n")), "Error: Data format incorrect");
	}

	@Test
	public void polarSurfaceAndReference() throws Exception {
		PointDataLoader r = new PointDataLoader(null);
		assertEquals(0, r.readData(file(POLAR)));
		// Reference points are read into the same loader after its surface; here the count 2 is
		// followed by two lines.
		assertEquals(0, r.readRefData(file("2\n0 0 0.5\n1 1 1\n")));
		refused(r.readRefData(file("0\n")), "empty data");
		refused(r.readRefData(file("1\n0 0 0.5\n1 1 1\n")), "data out of board -2");
		// Seven reference points against six surface points are still accepted.
		assertEquals("more reference points than surface points", 0, r.readRefData(file("7\n" + "0 0 0.5\n".repeat(7))));
		refused(new PointDataLoader(null).readData(file("0 3\n")), "Error: Null data defined");
	}

	@Test
	public void lattice() throws Exception {
		GridDataReader r = new GridDataReader();
		assertEquals(0, r.readData(file(LATTICE)));
		assertEquals(8, r.totN);
		// Any zero dimension, here the third, is refused before data is read.
		refused(new GridDataReader().readData(file("2 2 0\n")), "Error: Zero grid number defined");
		refused(new GridDataReader().readData(file("2 2 2\n0 1 0 1 0 1 0 1\n")), "Error: Number of data not correct");
	}

	@Test
	public void namedFieldBlocks() throws Exception {
		// The fifth header value, 2, counts the named blocks; phi and conc follow, then one line
		// of eight values per block. The second readData argument picks the block: 0 stores phi,
		// so f[6] is 0.6, and 1 stores conc, so f[0] is 1 and f[7] is 0.
		String f = file("2 2 2 0 2 0 0\nphi conc\n0 0.1 0.2 0.3 0.4 0.5 0.6 1\n1 1 1 1 0 0 0 0\n");
		NamedFieldData r = new NamedFieldData(null);
		assertEquals(0, r.readData(f, 0, true, true));
		assertEquals("conc", r.fname[1].trim());
		assertEquals(0.6f, r.f[6], 0);
		assertEquals(0, r.readData(f, 1, true, true));
		assertEquals("block 1 is stored", 1f, r.f[0], 0);
		assertEquals(0f, r.f[7], 0);
		// Same file with a fifth header value of 0: no blocks, so the read is refused.
		refused(new NamedFieldData(null).readData(file("2 2 2 0 0 0 0\n"), 0, true, true), "Error: Empty data or dimension error");
	}

	@Test
	public void grainParameters() throws Exception {
		ParameterDataReader r = new ParameterDataReader(null);
		// The last line gives one id per node of the 2×2×2 grid, and G_ID[2] is its third entry,
		// 1. Changing only the third header value to 0 gives the zero-parameter error below.
		assertEquals(0, r.readData(file("2 2 2 2 0 2 0\n1 -1 -1\n-1 1 -1\n0 1\n0 0 1 1 -1 -1 0 1\n"), -1));
		assertEquals(1, r.G_ID[2]);
		refused(new ParameterDataReader(null).readData(file("2 2 0 2 0 2 0\n"), -1), "Error: Zero Parameter number defined");
	}

	@Test
	public void multiDomainLattices() throws Exception {
		// All three multi-domain readers accept one file layout.
		assertEquals(0, new MultiDomainLoader(null).checkData(file(DOMAINS)));
		assertEquals(0, new LatticeDataReader(null).checkData(file(DOMAINS)));
		MultiDomainDataReader r = new MultiDomainDataReader(null);
		assertEquals(0, r.checkData(file(DOMAINS)));
		assertEquals(1, r.totDomain);
		refused(new MultiDomainDataReader(null).checkData(file("1\n1 0 2 2\n")), "Error: Zero lattice number defined");
		refused(new LatticeDataReader(null).checkData(file("1\n1 0 2 2\n")), "Error: Zero lattice number defined");
		refused(new MultiDomainLoader(null).checkData(file("1\n1 2 2 2\n0 x\n")), "Error: Data format incorrect");
	}

	@Test
	public void grainProperties() throws Exception {
		GrainDataLoader r = new GrainDataLoader(null);
		// The two names alpha and beta give totGrain 2.
		assertEquals(0, r.checkData(file("1 2 2 1 1 1\nalpha beta\nconc\n1 0\n0 0\n0 1\n0 1\n1 2 2 2\n0 0 1 1 0 0 1 1\n0 0.1 0.2 0.3 0.4 0.5 0.6 0.7\n")));
		assertEquals(2, r.totGrain);
		refused(new GrainDataLoader(null).checkData(file("1 1 1 0 0 0\nalpha\n1 0 2 2\n")), "Error: Zero lattice number defined");
	}

	@Test
	public void domainFlowProperties() throws Exception {
		// Four named quantities, p u v w, each with one line of eight values after the lattice.
		DomainDataLoader r = new DomainDataLoader(null);
		assertEquals(0, r.checkData(file("1 1 1 1 1 4\nfluid\np u v w\n0.5\n0.5\n0.5\n0\n1 2 2 2\n0 0 0 0 0 0 0 0\n"
				+ "1 2 3 4 5 6 7 8\n0.1 0.1 0.1 0.1 0.1 0.1 0.1 0.1\n0 0 0 0 0 0 0 0\n0 0 0 0 0.2 0.2 0.2 0.2\n")));
		refused(new DomainDataLoader(null).checkData(file("1 1 1 0 0 0\nfluid\n1 0 2 2\n")), "Error: Zero lattice number defined");
		// the last value may end the file with no newline after it
		assertEquals(0, r.checkData(file("1 1 1 1 1 4\nfluid\np u v w\n0.5\n0.5\n0.5\n0\n1 2 2 2\n0 0 0 0 0 0 0 0\n"
				+ "1 2 3 4 5 6 7 8\n0.1 0.1 0.1 0.1 0.1 0.1 0.1 0.1\n0 0 0 0 0 0 0 0\n0 0 0 0 0.2 0.2 0.2 0.9")));
		assertEquals(0.9f, r.qmax[3], 0);
		assertEquals(0, r.getVData(0));
		assertEquals(0.9f, r.w[7], 0);
	}

	@Test
	public void latticeFlowProperties() throws Exception {
		LatticeData r = new LatticeData(null);
		assertEquals(0, r.checkData(file("1 2 4\nsolid liquid\np u v w\n1 2 2 2\n0 0 1 1 1 1 1 1\n1 2 3 4 5 6 7 8\n"
				+ "0.1 0.1 0.1 0.1 0.1 0.1 0.1 0.1\n0 0 0 0 0 0 0 0\n0 0 0 0 0.2 0.2 0.2 0.2\n")));
		// totOtherQ matches the third header value and the four names p u v w.
		assertEquals(4, r.totOtherQ);
		refused(new LatticeData(null).checkData(file("1 2 4\nsolid liquid\np u v w\n1 2 2 2\n0 0 x\n")), "Error: Data format incorrect");
		// the last value may end the file with no newline after it
		assertEquals(0, r.checkData(file("1 2 4\nsolid liquid\np u v w\n1 2 2 2\n0 0 1 1 1 1 1 1\n1 2 3 4 5 6 7 8\n"
				+ "0.1 0.1 0.1 0.1 0.1 0.1 0.1 0.1\n0 0 0 0 0 0 0 0\n0 0 0 0 0.2 0.2 0.2 0.9")));
		// As with the domain loader, a final unterminated 0.9 must reach both qmax[3] and w[7].
		assertEquals(0.9f, r.qmax[3], 0);
		assertEquals(0, r.getVData(0));
		assertEquals(0.9f, r.w[7], 0);
	}

	@Test
	public void molecules() throws Exception {
		PointNetData r = new PointNetData(null);
		// Three atoms, two types, two bonds: the third atom, H, gets type index 1.
		assertEquals(0, r.readData(file("3 2 2\nO 0 0 0\nH 1 0 0\nH 0 1 1\n0 1\n0 2\n")));
		assertEquals(1, r.pid[2]);
		refused(new PointNetData(null).readData(file("0 2 2\n")), "empty data");
		// Header declares one type, but O and H both appear.
		refused(new PointNetData(null).readData(file("3 1 0\nO 0 0 0\nH 1 0 0\nH 0 1 1\n")), "More type founds than defined");
		refused(new PointNetData(null).readData(file("1 1 0\nO 0 x 0\n")), "data format incorrect|");
		refused(new PointNetData(null).readData(file("3 2 2\nO 0 0 0\nH 1 0 0\nH 0 1 1\n0 1\n")), "Number of data not correct");
		// The last bond line ends the file without a newline and is still read.
		assertEquals(0, r.readData(file("3 2 2\nO 0 0 0\nH 1 0 0\nH 0 1 1\n0 1\n0 2")));
		assertEquals(2, r.pb[1]);
	}

	@Test
	public void particlesWithSizes() throws Exception {
		ParticleDataReader2 r = new ParticleDataReader2(null);
		assertEquals(0, r.readData(file("3 2 1.0 0.5\nA 0 0 0 1.0\nB 1 0 0 0.5\nA 0 1 0 0.8\n")));
		// Working back from 0.06 × 0.5 / RMAX = 0.03 gives RMAX 1.0 for B's radius of 0.5.
		assertEquals("drawn as 0.06 r / RMAX", 0.03f, r.r[1], 1e-6);
		refused(new ParticleDataReader2(null).readData(file("0 2 1.0 0.5\n")), "empty data");
		refused(new ParticleDataReader2(null).readData(file("3 0 1.0 0.5\n")), "It cannot be less than 1 type");
		refused(new ParticleDataReader2(null).readData(file("3 2 0.4 0.5\n")), "radius no right");
		// Only one type is declared, but A and B both appear.
		refused(new ParticleDataReader2(null).readData(file("2 1 1.0 0.5\nA 0 0 0 1.0\nB 1 0 0 0.5\n")), "More type founds than defined");
	}

	@Test
	public void particleFlow() throws Exception {
		ParticleDataReader r = new ParticleDataReader(null);
		// Particle 1 is type B, the second name, so pid[1] is 1.
		assertEquals(0, r.checkData(file("3 2 0 4\nA B\nT u v w\n0 A 0 0 0\n1 B 1 0 0\n2 A 0 1 0\n0.1 0.05\n1 2 3\n0.1 0 0\n0 0.1 0\n0 0 0.1\n")));
		assertEquals(1, r.pid[1]);
		refused(new ParticleDataReader(null).checkData(file("0 2 0 4\n")), "Error: Particle number must be larger than 0");
		refused(new ParticleDataReader(null).checkData(file("3 0 0 4\n")), "Error: Particle type must be larger than 0");
		// The single radius line is checked for sign before anything is drawn.
		refused(new ParticleDataReader(null).checkData(file("1 1 0 0\nA\n0 A 0 0 0\n-0.1\n")), "Error: negative particle radius found");
	}

	@Test
	public void fourFields() throws Exception {
		FourFieldData r = new FourFieldData(null);
		// Two nodes per field, and each field's values may sit on one line or on several; Q2 comes
		// from 3 and 4, and Q4 from 7 and the unterminated 8.
		assertEquals(0, r.readData(file("2 1 1\n1 2\n3\n4\n5 6\n7\n8")));
		assertEquals(4, r.Q2[1], 0);
		assertEquals(8, r.Q4[1], 0);
	}

	@Test
	public void fieldBlockRange() throws Exception {
		FieldReader r = new FieldReader(null);
		// A two-node block of 3 and -1 sets fmax 3 and fmin -1.
		assertEquals(0, r.readData(file("2 1 1 0 1 0 0\n3 -1\n"), 0, true, new float[2], 0, 0));
		assertEquals(3, r.fmax, 0);
		assertEquals(-1, r.fmin, 0);
	}

	@Test
	public void flow3dProperty() throws Exception {
		assertEquals(0, new FlowDataReader(null).readDataS(file("2 2 2\n0 1 2 3 4 5 6 7\n")));
	}
}
