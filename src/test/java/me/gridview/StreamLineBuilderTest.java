/*
 * Gives the streamline builders an eight-node unit cube with zero velocity everywhere, then checks
 * that the returned geometry is finite and, for the multi-line builders, holds two vertices. X, Y
 * and Z list the cube corners with x varying fastest. STILL serves as u, v and w, so no seed can
 * move. The timeout turns a builder that never leaves its seed into a failure rather than a hang.
 */
package me.gridview;

import static org.junit.Assert.*;

import javax.media.j3d.GeometryArray;
import javax.vecmath.Point3f;

import org.junit.Test;

/** Streamlines through still fluid: each line stops at its seed, with no point at NaN. */
public class StreamLineBuilderTest {
	static final float[] X = { 0, 1, 0, 1, 0, 1, 0, 1 }, Y = { 0, 0, 1, 1, 0, 0, 1, 1 }, Z = { 0, 0, 0, 0, 1, 1, 1, 1 },
			STILL = new float[8];

	static void assertFinite(GeometryArray lines) {
		Point3f p = new Point3f();
		for (int i = 0; i < lines.getVertexCount(); i++) {
			lines.getCoordinate(i, p);
			// The sum is NaN if any coordinate is NaN, so one check covers all three.
			assertFalse("point " + i + " " + p, Float.isNaN(p.x + p.y + p.z));
		}
	}

	@Test(timeout = 30000)
	public void stillFluid() {
		StreamLineBuilder b = new StreamLineBuilder();
		assertFinite(b.getStreamLine(X, Y, Z, STILL, STILL, STILL, 0, 1, 0, 1, 0, 1, 3, 2, 2, 2));
		// Two vertices means the line stayed at its seed.
		assertEquals(2, b.getStreamLines(X, Y, Z, STILL, STILL, STILL, 0, 1, 0, 1, 0, 1, 0, 0.25f, 2, 2, 2).getVertexCount());
		assertEquals(2, b.getColorStreamLines(X, Y, Z, STILL, STILL, STILL, 0, 1, 0, 1, 0, 1, 0, 0.25f, 0, 1, 2, 2, 2, false, false)
				.getVertexCount());
		assertFinite((GeometryArray) new StreamLineGenerator().getStreamLineShape(X, Y, Z, STILL, STILL, STILL, 3, 2, 2, 2).getGeometry());
	}
}
