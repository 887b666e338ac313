/*
 * Builds a 4×4×4 lattice through GridDataReader and a field that is 1 on the central 2×2×2 nodes
 * and 0 elsewhere. Each mesher is then asked for triangles at level 0.5, which the field crosses,
 * and at a level it never reaches. assertSurface requires the strip counts to add up to the vertex
 * count and give at least one triangle; a level that is never crossed must give null. Only the
 * arrays each mesher uses are filled on its data object.
 */
package me.miderel;

import static org.junit.Assert.*;

import javax.media.j3d.TriangleFanArray;

import org.junit.Test;

import me.datareader.FourFieldData;
import me.datareader.GridDataReader;
import me.datareader.NamedFieldData;
import me.datareader.ParamGridData;
import me.datareader.ParameterDataReader;
import me.datareader.ScalarGrid;
import welvirex.Dialogs;

/**
 * The merged meshers: their counting pass sizes the arrays the filling pass writes (Java 3D
 * refuses strip counts that disagree with the vertex count), and only a field that crosses the
 * level gives a surface.
 */
public class MeshersTest {
	static final int N = 4, TOT = N * N * N;

	static GridDataReader grid() throws Exception {
		// A header of 4 4 4, then three lines of 64 coordinates with t = i + 4j + 16k; for
		// example, t = 21 is node (1, 1, 1).
		StringBuilder b = new StringBuilder(N + " " + N + " " + N + "\n");
		for (int axis = 0; axis < 3; axis++) {
			for (int t = 0; t < TOT; t++) {
				int i = t % N, j = t / N % N, k = t / (N * N);
				b.append(axis == 0 ? i : axis == 1 ? j : k).append(' ');
			}
			b.append('\n');
		}
		GridDataReader g = new GridDataReader();
		assertEquals(0, g.readData(Dialogs.write("mesh-grid.dat", b.toString())));
		return g;
	}

	/** 1 at the four centre nodes of the cube, 0 elsewhere; all 0 when not crossing. */
	static float[] field(boolean crossing) {
		float[] f = new float[TOT];
		for (int t = 0; t < TOT; t++) {
			int i = t % N, j = t / N % N, k = t / (N * N);
			// 1 ≤ i, j, k ≤ 2 selects the eight inner nodes, whose value 1 sits above level 0.5
			// while their neighbours' 0 sits below.
			if (crossing && i >= 1 && i <= 2 && j >= 1 && j <= 2 && k >= 1 && k <= 2) f[t] = 1;
		}
		return f;
	}

	static void assertSurface(TriangleFanArray fans) {
		assertNotNull(fans);
		int[] strips = new int[fans.getNumStrips()];
		fans.getStripVertexCounts(strips);
		int sum = 0;
		for (int s : strips) sum += s;
		assertEquals(fans.getVertexCount(), sum);
		assertTrue(sum >= 3);
	}

	@Test
	public void marchingCubes2() throws Exception {
		ParamGridData p = new ParamGridData(null);
		p.O_ID = new int[TOT];
		// A single colour entry is enough, since every O_ID is 0; one array is shared by R, G and
		// B.
		p.O_R = p.O_G = p.O_B = new float[] { 1 };
		p.f = field(true);
		MarchingCubes2 mc = new MarchingCubes2(grid(), p);
		assertSurface(mc.getAllTriangles(0, N - 1, 0, N - 1, 0, N - 1, 0.5f));
		p.f = field(false);
		assertNull(mc.getAllTriangles(0, N - 1, 0, N - 1, 0, N - 1, 0.5f));
	}

	@Test
	public void mideRelMesher2() throws Exception {
		NamedFieldData p = new NamedFieldData(null);
		p.O_ID = new int[TOT];
		p.O_R = p.O_G = p.O_B = new float[] { 1 };
		p.f = field(true);
		MideRelMesher2 mesher = new MideRelMesher2(grid(), p);
		assertSurface(mesher.getAllTriangles(0, N - 1, 0, N - 1, 0, N - 1, 0.5f));
		p.f = field(false);
		// setNewData gives the mesher the flat field before the second request.
		mesher.setNewData(grid(), p);
		assertNull(mesher.getAllTriangles(0, N - 1, 0, N - 1, 0, N - 1, 0.5f));
	}

	@Test
	public void mideRelBuilders() throws Exception {
		ParamGridData p = new ParamGridData(null);
		p.f = field(true);
		MideRelBuilder2 builder = new MideRelBuilder2(grid(), p);
		assertSurface(builder.getAllTriangles(0, N - 1, 0, N - 1, 0, N - 1, 0.5f));
		// Level 2 is above the field's maximum of 1, so no cell crosses it.
		assertNull("a level above the whole field gives nothing", builder.getAllTriangles(0, N - 1, 0, N - 1, 0, N - 1, 2f));
		ScalarGrid q = new ScalarGrid(null);
		q.Q1 = field(true);
		MideRelBuilder4 builder4 = new MideRelBuilder4(grid(), q);
		assertSurface(builder4.getAllTriangles(0, N - 1, 0, N - 1, 0, N - 1, 0.5f));
		assertNull(builder4.getAllTriangles(0, N - 1, 0, N - 1, 0, N - 1, 2f));
	}

	@Test
	public void marchingCubesGeometryOverScalars() throws Exception {
		FourFieldData q = new FourFieldData(null);
		q.Q1 = field(true);
		// Only Q1 carries the field; Q2 to Q4 share one array of zeros.
		q.Q2 = q.Q3 = q.Q4 = new float[TOT];
		assertSurface(new MarchingCubesGeometry(grid(), q).getAllTriangles(0.5f));
		assertNull(new MarchingCubesGeometry(grid(), q).getAllTriangles(2f));
	}

	@Test
	public void marchingCubesGeometryAroundAGrain() throws Exception {
		ParameterDataReader p = new ParameterDataReader(null);
		p.G_ID = new int[TOT];
		p.O_ID = new int[] { 0, 0 };
		p.O_R = p.O_G = p.O_B = new float[] { 1 };
		float[] f = field(true);
		// The inner nodes become grain 1 and the rest grain 0; grain 7 appears nowhere, so its
		// request gives null.
		for (int t = 0; t < TOT; t++) p.G_ID[t] = f[t] > 0 ? 1 : 0;
		MarchingCubesGeometry geometry = new MarchingCubesGeometry(grid(), p);
		assertSurface(geometry.getThisTriangles(1));
		assertNull(geometry.getThisTriangles(7));
	}
}
