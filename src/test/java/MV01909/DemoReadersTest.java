/*
 * Feeds the demo edition's polar-surface and molecule readers small malformed files and checks the
 * message each one records through Dialogs. Each helper writes the text to a fixed file name and
 * reads it with a reader built on a null owner. It then returns the newest entry of
 * Dialogs.messages, so watch has to run before any test.
 */
package MV01909;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import welvirex.Dialogs;

/** §3.1, §3.2: the demo readers' format errors, ahead of their sample-data gate. */
public class DemoReadersTest {
	@BeforeClass
	public static void watch() {
		Dialogs.watch();
	}

	/**
	 * Only the polar reader's return code is checked, and 1 is its refusal; the molecule helper
	 * ignores the code and relies on the message alone.
	 */
	static String polar(String text) throws Exception {
		assertEquals(1, new GridData(null).readData(Dialogs.write("polar-err.dat", text)));
		return Dialogs.messages.get(Dialogs.messages.size() - 1);
	}

	static String molecule(String text) throws Exception {
		new ParticleData(null).readData(Dialogs.write("molecule-err.dat", text));
		return Dialogs.messages.get(Dialogs.messages.size() - 1);
	}

	@Test
	public void polarErrors() throws Exception {
		assertEquals("Error: Null data defined", polar("0 3\n"));
		assertEquals("Error: Data format incorrect", polar("1 2\n1 0 0\n0 x 0\n"));
		// Header 1 2 declares two points but only one line follows, so the count check fires
		// rather than the format check.
		assertEquals("Error: Number of data not correct", polar("1 2\n1 0 0\n"));
		// If readData does not return 1 the ternary yields an empty string, so an unrefused
		// missing file fails the comparison instead of matching an older message.
		assertEquals("Error: File I/O got problem", new GridData(null).readData("missing.dat") == 1 ? Dialogs.messages.get(Dialogs.messages.size() - 1) : "");
	}

	@Test
	public void moleculeErrors() throws Exception {
		assertTrue(molecule("0 1 0 0\n").startsWith("error:- total number of particle should be >0"));
		assertTrue(molecule("1 1 0 4\n").startsWith("error:- The value of global_id can only be 0, 1 2 or 3"));
		assertEquals("More type founds than defined", molecule("2 1 0 2\nO 0 0 0\nH 1 0 0\n"));
		assertTrue(molecule("1 1 0 0\nO\n0 0 x 0\n").startsWith("data format incorrect|"));
	}
}
