package me.miderel;

import javax.media.j3d.TriangleFanArray;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

import me.datareader.GridDataReader;
import me.datareader.ParameterDataReader;

/**
 * Builds a Java 3D TriangleFanArray around the grid points labelled gid_this in parameters.G_ID.
 * It visits every cube of the structured grid and emits fans through the cube's edge midpoints.
 * The work runs in two passes: CubeVertexCounter first supplies the strip and vertex totals, then
 * this class fills arrays of exactly that size. Results and scratch state live in fields, so one
 * instance must not serve two calls at once.
 */
public class MarchingCubesGeometry {
	public MarchingCubesGeometry(GridDataReader grid,
			ParameterDataReader parameters) {
		this.grid = grid;
		this.parameters = parameters;
		// Number of points in one z layer; adding it to a linear index moves one step in k.
		layerSize = grid.totY * grid.totX;

		// Built for this grid and parameter set. Both overloads ask it for totals before
		// allocating any array.
		counter = new CubeVertexCounter(grid, parameters);
	}

	/**
	 * Works like the whole-grid overload but only on cubes whose lower corner (i, j, k) lies in
	 * [minX, maxX) × [minY, maxY) × [minZ, maxZ). The counter gets the same box so that its totals
	 * match what specifyVertex emits.
	 */
	public TriangleFanArray getThisTriangles(int gid_this, int minX, int maxX,
			int minY, int maxY, int minZ, int maxZ) {

		// The counter must run first, since the array sizes below come from its totals.
		counter.countNumber(gid_this, minX, maxX, minY, maxY, minZ, maxZ);

		totalStrips = counter.getTotStrip();
		totalVertices = counter.getTotCoord();

		// With no strips there is nothing to draw, and callers get null rather than an empty
		// array. They must check for it.
		if (totalStrips == 0) {
			return null;
		}

		// These arrays are new on every call and sized from the counter's totals. The fill below
		// must write exactly totalVertices vertices and totalStrips strips.
		colors = new Color3f[totalVertices];
		coords = new Point3f[totalVertices];
		normal = new Vector3f[totalVertices];
		stripCounts = new int[totalStrips];

		// These are the write cursors for the append helpers. They must start at zero on each call
		// because the arrays are new.
		stripIndex = 0;
		vertexIndex = 0;

		specifyVertex(gid_this, minX, maxX, minY, maxY, minZ, maxZ);

		// Every vertex gets the same colour. parameters.O_ID maps gid_this to a row of O_R, O_G
		// and O_B, so gid_this must be a valid index into O_ID. Each vertex gets its own Color3f.
		for (int i = 0; i < totalVertices; i++) {
			int colorIndex = parameters.O_ID[gid_this];
			colors[i] = new Color3f(parameters.O_R[colorIndex],
					parameters.O_G[colorIndex], parameters.O_B[colorIndex]);
		}

		// stripCounts tells the array how to cut the flat vertex list into fans, so its entries
		// must add up to totalVertices. For example, one triangle and one four-point fan give
		// stripCounts {3, 4} over 7 vertices.
		TriangleFanArray trangles = new TriangleFanArray(totalVertices,
				TriangleFanArray.COORDINATES | TriangleFanArray.NORMALS
						| TriangleFanArray.COLOR_3, stripCounts);

		// The field arrays are handed over here. The next call replaces the fields with new arrays
		// rather than writing into these ones.
		trangles.setCoordinates(0, coords);
		trangles.setNormals(0, normal);
		trangles.setColors(0, colors);

		return trangles;
	}

	/**
	 * Walks the cubes in the box and sets the corner and edge fields for each one before
	 * classifying it. Its corner numbering matches createGeometry's, so a box covering the whole
	 * grid yields the same strips as the whole-grid overload.
	 */
	private void specifyVertex(int gid_this, int minX, int maxX, int minY,
			int maxY, int minZ, int maxZ) {
		// The upper bounds are exclusive, and each cube reads index+1 on every axis. So maxX, maxY
		// and maxZ may be at most totX-1, totY-1 and totZ-1; larger values read past the grid
		// arrays. A range with min >= max visits no cube.
		for (int i = minX; i < maxX; i++)
			for (int j = minY; j < maxY; j++)
				for (int k = minZ; k < maxZ; k++) {
					// The linear index is (k*totY + j)*totX + i, so +1 steps in x, +totX steps in
					// y and +layerSize steps in z. Corners 1-4 form the face on layer k+1 and
					// corners 5-8 the face on layer k, each in the order (i,j), (i+1,j),
					// (i+1,j+1), (i,j+1). Example with totX 4, totY 3 (layerSize 12) at i=1, j=1,
					// k=0: corners 5-8 are 5, 6, 10, 9 and corners 1-4 are 17, 18, 22, 21.
					cornerIndex1 = (k * grid.totY + j) * grid.totX + i + layerSize;
					cornerIndex2 = cornerIndex1 + 1;
					cornerIndex3 = cornerIndex2 + grid.totX;
					cornerIndex4 = cornerIndex1 + grid.totX;

					// These are the same four positions as corners 1-4, one z layer down.
					cornerIndex5 = (k * grid.totY + j) * grid.totX + i;
					cornerIndex6 = cornerIndex5 + 1;
					cornerIndex7 = cornerIndex6 + grid.totX;
					cornerIndex8 = cornerIndex5 + grid.totX;

					// Edges 1-4 run around the upper face (corners 1-2, 2-3, 3-4, 4-1), and edges
					// 5-8 run around the lower face in the same order. The surface point is the
					// plain midpoint, because membership is a label test on G_ID and gives no
					// scalar to interpolate. Coordinates come from grid.x, y and z, so on a
					// non-uniform grid the point still lies halfway between the actual corner
					// positions.
					edgeMidpoint1 = new Point3f((grid.x[cornerIndex1] + grid.x[cornerIndex2]) / 2.0f,
							                    (grid.y[cornerIndex1] + grid.y[cornerIndex2]) / 2.0f,
							                    (grid.z[cornerIndex1] + grid.z[cornerIndex2]) / 2.0f);
					edgeMidpoint2 = new Point3f((grid.x[cornerIndex3] + grid.x[cornerIndex2]) / 2.0f,
							                    (grid.y[cornerIndex3] + grid.y[cornerIndex2]) / 2.0f,
							                    (grid.z[cornerIndex3] + grid.z[cornerIndex2]) / 2.0f);
					edgeMidpoint3 = new Point3f((grid.x[cornerIndex3] + grid.x[cornerIndex4]) / 2.0f,
							                    (grid.y[cornerIndex3] + grid.y[cornerIndex4]) / 2.0f,
							                    (grid.z[cornerIndex3] + grid.z[cornerIndex4]) / 2.0f);
					edgeMidpoint4 = new Point3f((grid.x[cornerIndex1] + grid.x[cornerIndex4]) / 2.0f,
							                    (grid.y[cornerIndex1] + grid.y[cornerIndex4]) / 2.0f,
							                    (grid.z[cornerIndex1] + grid.z[cornerIndex4]) / 2.0f);

					edgeMidpoint5 = new Point3f((grid.x[cornerIndex5] + grid.x[cornerIndex6]) / 2.0f,
							                    (grid.y[cornerIndex5] + grid.y[cornerIndex6]) / 2.0f,
							                    (grid.z[cornerIndex5] + grid.z[cornerIndex6]) / 2.0f);
					edgeMidpoint6 = new Point3f((grid.x[cornerIndex6] + grid.x[cornerIndex7]) / 2.0f,
							                    (grid.y[cornerIndex6] + grid.y[cornerIndex7]) / 2.0f,
							                    (grid.z[cornerIndex6] + grid.z[cornerIndex7]) / 2.0f);
					edgeMidpoint7 = new Point3f((grid.x[cornerIndex7] + grid.x[cornerIndex8]) / 2.0f,
							                    (grid.y[cornerIndex7] + grid.y[cornerIndex8]) / 2.0f,
							                    (grid.z[cornerIndex7] + grid.z[cornerIndex8]) / 2.0f);
					edgeMidpoint8 = new Point3f((grid.x[cornerIndex5] + grid.x[cornerIndex8]) / 2.0f,
							                    (grid.y[cornerIndex5] + grid.y[cornerIndex8]) / 2.0f,
							                    (grid.z[cornerIndex5] + grid.z[cornerIndex8]) / 2.0f);

					// These are the vertical edges: 9 joins corners 1 and 5, 10 joins 2 and 6, 11
					// joins 4 and 8, and 12 joins 3 and 7. Edge 11 goes with corners 4 and 8 and
					// edge 12 with 3 and 7, not the other way round, and the case table depends on
					// this numbering.
					edgeMidpoint9 = new Point3f((grid.x[cornerIndex1] + grid.x[cornerIndex5]) / 2.0f,
							                    (grid.y[cornerIndex1] + grid.y[cornerIndex5]) / 2.0f,
							                    (grid.z[cornerIndex1] + grid.z[cornerIndex5]) / 2.0f);
					edgeMidpoint10 = new Point3f((grid.x[cornerIndex6] + grid.x[cornerIndex2]) / 2.0f,
							                     (grid.y[cornerIndex6] + grid.y[cornerIndex2]) / 2.0f,
							                     (grid.z[cornerIndex6] + grid.z[cornerIndex2]) / 2.0f);
					edgeMidpoint11 = new Point3f((grid.x[cornerIndex4] + grid.x[cornerIndex8]) / 2.0f,
							                     (grid.y[cornerIndex4] + grid.y[cornerIndex8]) / 2.0f,
							                     (grid.z[cornerIndex4] + grid.z[cornerIndex8]) / 2.0f);
					edgeMidpoint12 = new Point3f((grid.x[cornerIndex3] + grid.x[cornerIndex7]) / 2.0f,
							                     (grid.y[cornerIndex3] + grid.y[cornerIndex7]) / 2.0f,
							                     (grid.z[cornerIndex3] + grid.z[cornerIndex7]) / 2.0f);

					// Reads the corner and midpoint fields assigned just above, so they must all
					// be set before this call.
					sortOutOneCube(gid_this);
				}
	}

	/**
	 * The whole-grid version covers every cube from (0,0,0) to (totX-2, totY-2, totZ-2). A
	 * 10×10×10 grid has 9×9×9 = 729 cubes. Returns null when gid_this produces no surface.
	 */
	public TriangleFanArray getThisTriangles(int gid_this) {
		counter.countNumber(gid_this);

		totalStrips = counter.getTotStrip();
		totalVertices = counter.getTotCoord();

		if (totalStrips == 0) {
			return null;
		}

		colors = new Color3f[totalVertices];
		coords = new Point3f[totalVertices];
		normal = new Vector3f[totalVertices];
		stripCounts = new int[totalStrips];

		stripIndex = 0;
		vertexIndex = 0;

		// This must follow the cursor reset above, because it appends from slot zero.
		createGeometry(gid_this);

		for (int i = 0; i < totalVertices; i++) {
			int colorIndex = parameters.O_ID[gid_this];
			colors[i] = new Color3f(parameters.O_R[colorIndex],
					parameters.O_G[colorIndex], parameters.O_B[colorIndex]);
		}

		TriangleFanArray trangles = new TriangleFanArray(totalVertices,
				TriangleFanArray.COORDINATES | TriangleFanArray.NORMALS
						| TriangleFanArray.COLOR_3, stripCounts);

		trangles.setCoordinates(0, coords);
		trangles.setNormals(0, normal);
		trangles.setColors(0, colors);

		return trangles;
	}

	/**
	 * Visits every cube of the grid. A grid with fewer than two points on any axis has no cubes
	 * and emits nothing.
	 */
	private void createGeometry(int gid_this) {
		// This is the same value the constructor stored.
		layerSize = grid.totY * grid.totX;

		for (int i = 0; i < grid.totX - 1; i++)
			for (int j = 0; j < grid.totY - 1; j++)
				for (int k = 0; k < grid.totZ - 1; k++) {
					// Written out per corner, these give the same numbering as specifyVertex.
					// Corner 2 is corner 1 + 1, corner 3 is corner 1 + totX + 1 and corner 4 is
					// corner 1 + totX. Corners 5-8 are the same four points one layer lower.
					cornerIndex1 = (k * grid.totY + j) * grid.totX + i
							+ layerSize;
					cornerIndex2 = (k * grid.totY + j) * grid.totX + i
							+ layerSize + 1;
					cornerIndex3 = (k * grid.totY + j) * grid.totX + i
							+ layerSize + grid.totX + 1;
					cornerIndex4 = (k * grid.totY + j) * grid.totX + i
							+ layerSize + grid.totX;

					cornerIndex5 = (k * grid.totY + j) * grid.totX + i;
					cornerIndex6 = (k * grid.totY + j) * grid.totX + i + 1;
					cornerIndex7 = (k * grid.totY + j) * grid.totX + i
							+ grid.totX + 1;
					cornerIndex8 = (k * grid.totY + j) * grid.totX + i
							+ grid.totX;

					edgeMidpoint1 = new Point3f((grid.x[cornerIndex1] + grid.x[cornerIndex2]) / 2.0f,
							                    (grid.y[cornerIndex1] + grid.y[cornerIndex2]) / 2.0f,
							                    (grid.z[cornerIndex1] + grid.z[cornerIndex2]) / 2.0f);
					edgeMidpoint2 = new Point3f((grid.x[cornerIndex3] + grid.x[cornerIndex2]) / 2.0f,
							                    (grid.y[cornerIndex3] + grid.y[cornerIndex2]) / 2.0f,
							                    (grid.z[cornerIndex3] + grid.z[cornerIndex2]) / 2.0f);
					edgeMidpoint3 = new Point3f((grid.x[cornerIndex3] + grid.x[cornerIndex4]) / 2.0f,
							                    (grid.y[cornerIndex3] + grid.y[cornerIndex4]) / 2.0f,
							                    (grid.z[cornerIndex3] + grid.z[cornerIndex4]) / 2.0f);
					edgeMidpoint4 = new Point3f((grid.x[cornerIndex1] + grid.x[cornerIndex4]) / 2.0f,
							                    (grid.y[cornerIndex1] + grid.y[cornerIndex4]) / 2.0f,
							                    (grid.z[cornerIndex1] + grid.z[cornerIndex4]) / 2.0f);

					edgeMidpoint5 = new Point3f((grid.x[cornerIndex5] + grid.x[cornerIndex6]) / 2.0f,
							                    (grid.y[cornerIndex5] + grid.y[cornerIndex6]) / 2.0f,
							                    (grid.z[cornerIndex5] + grid.z[cornerIndex6]) / 2.0f);
					edgeMidpoint6 = new Point3f((grid.x[cornerIndex6] + grid.x[cornerIndex7]) / 2.0f,
							                    (grid.y[cornerIndex6] + grid.y[cornerIndex7]) / 2.0f,
							                    (grid.z[cornerIndex6] + grid.z[cornerIndex7]) / 2.0f);
					edgeMidpoint7 = new Point3f((grid.x[cornerIndex7] + grid.x[cornerIndex8]) / 2.0f,
							                    (grid.y[cornerIndex7] + grid.y[cornerIndex8]) / 2.0f,
							                    (grid.z[cornerIndex7] + grid.z[cornerIndex8]) / 2.0f);
					edgeMidpoint8 = new Point3f((grid.x[cornerIndex5] + grid.x[cornerIndex8]) / 2.0f,
							                    (grid.y[cornerIndex5] + grid.y[cornerIndex8]) / 2.0f,
							                    (grid.z[cornerIndex5] + grid.z[cornerIndex8]) / 2.0f);

					edgeMidpoint9 = new Point3f((grid.x[cornerIndex1] + grid.x[cornerIndex5]) / 2.0f,
							                    (grid.y[cornerIndex1] + grid.y[cornerIndex5]) / 2.0f,
							                    (grid.z[cornerIndex1] + grid.z[cornerIndex5]) / 2.0f);
					edgeMidpoint10 = new Point3f((grid.x[cornerIndex6] + grid.x[cornerIndex2]) / 2.0f,
							                     (grid.y[cornerIndex6] + grid.y[cornerIndex2]) / 2.0f,
							                     (grid.z[cornerIndex6] + grid.z[cornerIndex2]) / 2.0f);
					edgeMidpoint11 = new Point3f((grid.x[cornerIndex4] + grid.x[cornerIndex8]) / 2.0f,
							                     (grid.y[cornerIndex4] + grid.y[cornerIndex8]) / 2.0f,
							                     (grid.z[cornerIndex4] + grid.z[cornerIndex8]) / 2.0f);
					edgeMidpoint12 = new Point3f((grid.x[cornerIndex3] + grid.x[cornerIndex7]) / 2.0f,
							                     (grid.y[cornerIndex3] + grid.y[cornerIndex7]) / 2.0f,
							                     (grid.z[cornerIndex3] + grid.z[cornerIndex7]) / 2.0f);

					sortOutOneCube(gid_this);
				}

	}

	/**
	 * Classifies the current cube and appends its strips. The corner and edge fields must have
	 * been set by the caller just before. Bit n-1 of caseId is set when corner n carries gid_this,
	 * so caseId runs from 0 to 255. For example, corners 1 and 3 inside give 1 + 4 = 5. Each case
	 * spans the edges that join an inside corner to an outside one.
	 */
	private void sortOutOneCube(int gid_this) {
		// G_ID is indexed with the same linear corner numbers as grid.x, so it must have at least
		// totX*totY*totZ entries.
		int caseId = 0;
		if (parameters.G_ID[cornerIndex1] == gid_this)
			caseId += 1;
		if (parameters.G_ID[cornerIndex2] == gid_this)
			caseId += 2;
		if (parameters.G_ID[cornerIndex3] == gid_this)
			caseId += 4;
		if (parameters.G_ID[cornerIndex4] == gid_this)
			caseId += 8;
		if (parameters.G_ID[cornerIndex5] == gid_this)
			caseId += 16;
		if (parameters.G_ID[cornerIndex6] == gid_this)
			caseId += 32;
		if (parameters.G_ID[cornerIndex7] == gid_this)
			caseId += 64;
		if (parameters.G_ID[cornerIndex8] == gid_this)
			caseId += 128;

		// Each case emits one to four strips: creatTriangle adds 3 vertices, the four-point fan 4
		// and the five-point fan 5. Vertex order decides which way the normal points. A case and
		// its complement (255 - caseId) can list the same points in reverse winding; case 1 is (1,
		// 4, 9) and case 254 is (1, 9, 4).
		switch (caseId) {
		// No corner is inside, so the surface does not cross this cube.
		case 0:
			break;
		// Only corner 1 is inside, so one triangle spans the three edges that meet at it: 1, 4 and
		// 9.
		case 1:
			creatTriangle(edgeMidpoint1, edgeMidpoint4, edgeMidpoint9);
			break;

		case 2:
			creatTriangle(edgeMidpoint10, edgeMidpoint2, edgeMidpoint1);
			break;
		// Corners 1 and 2 are inside. The cut is the quadrilateral through edges 2, 4, 9 and 10,
		// drawn as the fan (2, 4, 9) + (2, 9, 10): 4 vertices in one strip.
		case 3:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint4, edgeMidpoint9,
					edgeMidpoint10);
			break;
		case 4:
			creatTriangle(edgeMidpoint12, edgeMidpoint3, edgeMidpoint2);
			break;
		// Corners 1 and 3 are diagonal on the upper face. They are cut off as two separate
		// triangles, not joined across the face.
		case 5:
			creatTriangle(edgeMidpoint1, edgeMidpoint4, edgeMidpoint9);
			creatTriangle(edgeMidpoint12, edgeMidpoint3, edgeMidpoint2);
			break;
		case 6:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint1, edgeMidpoint10,
					edgeMidpoint12);
			break;
		case 7:
			creatTriangleFan(edgeMidpoint12, edgeMidpoint3, edgeMidpoint4,
					edgeMidpoint9, edgeMidpoint10);
			break;
		case 8:
			creatTriangle(edgeMidpoint4, edgeMidpoint3, edgeMidpoint11);
			break;
		case 9:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint1, edgeMidpoint3,
					edgeMidpoint11);
			break;
		case 10:
			creatTriangle(edgeMidpoint10, edgeMidpoint2, edgeMidpoint1);
			creatTriangle(edgeMidpoint3, edgeMidpoint11, edgeMidpoint4);
			break;
		case 11:
			creatTriangleFan(edgeMidpoint10, edgeMidpoint2, edgeMidpoint3,
					edgeMidpoint11, edgeMidpoint9);
			break;
		case 12:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint12, edgeMidpoint11,
					edgeMidpoint4);
			break;
		case 13:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint1, edgeMidpoint2,
					edgeMidpoint12, edgeMidpoint11);
			break;
		case 14:
			creatTriangleFan(edgeMidpoint11, edgeMidpoint4, edgeMidpoint1,
					edgeMidpoint10, edgeMidpoint12);
			break;
		case 15:
			creatTriangleFan(edgeMidpoint12, edgeMidpoint11, edgeMidpoint9,
					edgeMidpoint10);
			break;

		case 16:
			creatTriangle(edgeMidpoint5, edgeMidpoint9, edgeMidpoint8);
			break;
		case 17:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint4, edgeMidpoint8,
					edgeMidpoint5);
			break;

		case 18:
			creatTriangle(edgeMidpoint9, edgeMidpoint8, edgeMidpoint5);
			creatTriangle(edgeMidpoint10, edgeMidpoint2, edgeMidpoint1);
			break;
		case 19:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint5, edgeMidpoint10,
					edgeMidpoint2, edgeMidpoint4);
			break;

		case 20:
			creatTriangle(edgeMidpoint9, edgeMidpoint8, edgeMidpoint5);
			creatTriangle(edgeMidpoint2, edgeMidpoint12, edgeMidpoint3);

			break;
		case 21:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint5, edgeMidpoint1,
					edgeMidpoint4);
			creatTriangle(edgeMidpoint2, edgeMidpoint12, edgeMidpoint3);

			break;
		case 22:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint10, edgeMidpoint12,
					edgeMidpoint3);
			creatTriangle(edgeMidpoint9, edgeMidpoint8, edgeMidpoint5);

			break;
		// A fan plus a triangle gives 5 + 3 = 8 vertices in 2 strips. Points 10 and 3 appear in
		// both strips as the same Point3f objects.
		case 23:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint5, edgeMidpoint10,
					edgeMidpoint3, edgeMidpoint4);
			creatTriangle(edgeMidpoint10, edgeMidpoint12, edgeMidpoint3);
			break;

		case 24:
			creatTriangle(edgeMidpoint9, edgeMidpoint8, edgeMidpoint5);
			creatTriangle(edgeMidpoint3, edgeMidpoint11, edgeMidpoint4);
			break;
		case 25:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint11, edgeMidpoint8,
					edgeMidpoint5, edgeMidpoint1);
			break;

		case 26:
			creatTriangle(edgeMidpoint1, edgeMidpoint10, edgeMidpoint2);
			creatTriangle(edgeMidpoint5, edgeMidpoint9, edgeMidpoint8);
			creatTriangle(edgeMidpoint3, edgeMidpoint11, edgeMidpoint4);
			break;
		case 27:
			creatTriangleFan(edgeMidpoint5, edgeMidpoint10, edgeMidpoint3,
					edgeMidpoint11, edgeMidpoint8);
			creatTriangle(edgeMidpoint10, edgeMidpoint2, edgeMidpoint3);
			break;
		case 28:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint12, edgeMidpoint11,
					edgeMidpoint4);
			creatTriangle(edgeMidpoint5, edgeMidpoint9, edgeMidpoint8);
			break;

		case 29:
			creatTriangleFan(edgeMidpoint11, edgeMidpoint8, edgeMidpoint5,
					edgeMidpoint2, edgeMidpoint12);
			creatTriangle(edgeMidpoint5, edgeMidpoint1, edgeMidpoint2);

			break;
		case 30:
			creatTriangleFan(edgeMidpoint11, edgeMidpoint4, edgeMidpoint1,
					edgeMidpoint10, edgeMidpoint12);
			creatTriangle(edgeMidpoint5, edgeMidpoint9, edgeMidpoint8);
			break;
		case 31:
			creatTriangleFan(edgeMidpoint10, edgeMidpoint12, edgeMidpoint11,
					edgeMidpoint8, edgeMidpoint5);
			break;
		case 32:
			creatTriangle(edgeMidpoint5, edgeMidpoint6, edgeMidpoint10);
			break;

		case 33:
			creatTriangle(edgeMidpoint1, edgeMidpoint4, edgeMidpoint9);
			creatTriangle(edgeMidpoint5, edgeMidpoint6, edgeMidpoint10);
			break;

		case 34:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint5, edgeMidpoint6,
					edgeMidpoint2);
			break;
		case 35:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint9, edgeMidpoint5,
					edgeMidpoint6, edgeMidpoint2);
			break;
		case 36:
			creatTriangle(edgeMidpoint2, edgeMidpoint12, edgeMidpoint3);
			creatTriangle(edgeMidpoint5, edgeMidpoint6, edgeMidpoint10);
			break;
		case 37:
			creatTriangle(edgeMidpoint1, edgeMidpoint4, edgeMidpoint9);
			creatTriangle(edgeMidpoint2, edgeMidpoint12, edgeMidpoint3);
			creatTriangle(edgeMidpoint5, edgeMidpoint6, edgeMidpoint10);

			break;
		case 38:
			creatTriangleFan(edgeMidpoint5, edgeMidpoint6, edgeMidpoint12,
					edgeMidpoint3, edgeMidpoint1);
			break;

		case 39:
			creatTriangleFan(edgeMidpoint6, edgeMidpoint12, edgeMidpoint4,
					edgeMidpoint9, edgeMidpoint5);

			creatTriangle(edgeMidpoint12, edgeMidpoint3, edgeMidpoint4);

			break;

		case 40:
			creatTriangle(edgeMidpoint3, edgeMidpoint11, edgeMidpoint4);
			creatTriangle(edgeMidpoint5, edgeMidpoint6, edgeMidpoint10);
			break;
		case 41:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint1, edgeMidpoint3,
					edgeMidpoint11);
			creatTriangle(edgeMidpoint5, edgeMidpoint6, edgeMidpoint10);
			break;
		case 42:
			creatTriangle(edgeMidpoint3, edgeMidpoint11, edgeMidpoint4);
			creatTriangleFan(edgeMidpoint2, edgeMidpoint1, edgeMidpoint5,
					edgeMidpoint6);
			break;

		case 43:
			creatTriangleFan(edgeMidpoint6, edgeMidpoint2, edgeMidpoint3,
					edgeMidpoint9, edgeMidpoint5);
			creatTriangle(edgeMidpoint11, edgeMidpoint9, edgeMidpoint3);

			break;

		case 44:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint2, edgeMidpoint12,
					edgeMidpoint11);
			creatTriangle(edgeMidpoint5, edgeMidpoint6, edgeMidpoint10);
			break;

		case 45:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint1, edgeMidpoint2,
					edgeMidpoint12, edgeMidpoint11);
			creatTriangle(edgeMidpoint5, edgeMidpoint6, edgeMidpoint10);
			break;

		case 46:
			creatTriangleFan(edgeMidpoint5, edgeMidpoint6, edgeMidpoint12,
					edgeMidpoint4, edgeMidpoint1);
			creatTriangle(edgeMidpoint4, edgeMidpoint12, edgeMidpoint11);

			break;

		case 47:
			creatTriangleFan(edgeMidpoint12, edgeMidpoint11, edgeMidpoint9,
					edgeMidpoint5, edgeMidpoint6);
			break;

		case 48:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint6, edgeMidpoint10,
					edgeMidpoint9);
			break;

		case 49:
			creatTriangleFan(edgeMidpoint6, edgeMidpoint10, edgeMidpoint1,
					edgeMidpoint4, edgeMidpoint8);
			break;
		case 50:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint1, edgeMidpoint9,
					edgeMidpoint8, edgeMidpoint6);
			break;

		case 51:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint8, edgeMidpoint6,
					edgeMidpoint2);

			break;

		case 52:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint6, edgeMidpoint10,
					edgeMidpoint9);
			creatTriangle(edgeMidpoint2, edgeMidpoint12, edgeMidpoint3);

			break;

		case 53:
			creatTriangleFan(edgeMidpoint6, edgeMidpoint10, edgeMidpoint1,
					edgeMidpoint4, edgeMidpoint8);
			creatTriangle(edgeMidpoint2, edgeMidpoint12, edgeMidpoint3);

			break;

		case 54:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint6, edgeMidpoint12,
					edgeMidpoint1, edgeMidpoint9);
			creatTriangle(edgeMidpoint1, edgeMidpoint12, edgeMidpoint3);
			break;

		case 55:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint8, edgeMidpoint6,
					edgeMidpoint12, edgeMidpoint3);

			break;

		case 56:
			creatTriangle(edgeMidpoint4, edgeMidpoint3, edgeMidpoint11);
			creatTriangleFan(edgeMidpoint8, edgeMidpoint6, edgeMidpoint10,
					edgeMidpoint9);

			break;

		case 57:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint11, edgeMidpoint8,
					edgeMidpoint10, edgeMidpoint1);
			creatTriangle(edgeMidpoint8, edgeMidpoint6, edgeMidpoint10);
			break;

		case 58:
			creatTriangle(edgeMidpoint3, edgeMidpoint11, edgeMidpoint4);
			creatTriangleFan(edgeMidpoint2, edgeMidpoint1, edgeMidpoint9,
					edgeMidpoint8, edgeMidpoint6);

			break;

		case 59:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint6, edgeMidpoint2,
					edgeMidpoint3, edgeMidpoint11);

			break;

		case 60:
			creatTriangleFan(edgeMidpoint12, edgeMidpoint11, edgeMidpoint4,
					edgeMidpoint2);
			creatTriangleFan(edgeMidpoint10, edgeMidpoint9, edgeMidpoint8,
					edgeMidpoint6);

			break;

		case 61:
			creatTriangle(edgeMidpoint1, edgeMidpoint2, edgeMidpoint10);
			creatTriangleFan(edgeMidpoint11, edgeMidpoint8, edgeMidpoint6,
					edgeMidpoint12);

			break;

		case 62:
			creatTriangle(edgeMidpoint1, edgeMidpoint9, edgeMidpoint4);

			creatTriangleFan(edgeMidpoint11, edgeMidpoint8, edgeMidpoint6,
					edgeMidpoint12);

			break;

		case 63:
			creatTriangleFan(edgeMidpoint11, edgeMidpoint8, edgeMidpoint6,
					edgeMidpoint12);

			break;

		case 64:
			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);
			break;

		case 65:
			creatTriangle(edgeMidpoint1, edgeMidpoint4, edgeMidpoint9);
			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);
			break;

		case 66:
			creatTriangle(edgeMidpoint1, edgeMidpoint10, edgeMidpoint2);
			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);

			break;

		case 67:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint4, edgeMidpoint9,
					edgeMidpoint10);
			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);
			break;

		case 68:
			creatTriangleFan(edgeMidpoint7, edgeMidpoint3, edgeMidpoint2,
					edgeMidpoint6);
			break;

		case 69:
			creatTriangle(edgeMidpoint1, edgeMidpoint4, edgeMidpoint9);
			creatTriangleFan(edgeMidpoint7, edgeMidpoint3, edgeMidpoint2,
					edgeMidpoint6);

			break;

		case 70:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint10, edgeMidpoint6,
					edgeMidpoint7, edgeMidpoint3);
			break;
		case 71:

			creatTriangleFan(edgeMidpoint10, edgeMidpoint6, edgeMidpoint7,
					edgeMidpoint4, edgeMidpoint9);

			creatTriangle(edgeMidpoint4, edgeMidpoint7, edgeMidpoint3);
			break;

		case 72:
			creatTriangle(edgeMidpoint3, edgeMidpoint11, edgeMidpoint4);

			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);
			break;
		case 73:
			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);
			creatTriangleFan(edgeMidpoint1, edgeMidpoint3, edgeMidpoint11,
					edgeMidpoint9);

			break;
		case 74:
			creatTriangle(edgeMidpoint1, edgeMidpoint10, edgeMidpoint2);
			creatTriangle(edgeMidpoint3, edgeMidpoint11, edgeMidpoint4);
			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);

			break;

		case 75:
			creatTriangleFan(edgeMidpoint10, edgeMidpoint2, edgeMidpoint3,
					edgeMidpoint11, edgeMidpoint9);
			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);

			break;

		case 76:
			creatTriangleFan(edgeMidpoint6, edgeMidpoint7, edgeMidpoint11,
					edgeMidpoint4, edgeMidpoint2);
			break;
		case 77:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint1, edgeMidpoint2,
					edgeMidpoint7, edgeMidpoint11);
			creatTriangle(edgeMidpoint7, edgeMidpoint2, edgeMidpoint6);

			break;

		case 78:
			creatTriangleFan(edgeMidpoint7, edgeMidpoint11, edgeMidpoint1,
					edgeMidpoint10, edgeMidpoint6);
			creatTriangle(edgeMidpoint1, edgeMidpoint11, edgeMidpoint4);

			break;

		case 79:
			creatTriangleFan(edgeMidpoint11, edgeMidpoint9, edgeMidpoint10,
					edgeMidpoint6, edgeMidpoint7);
			break;

		case 80:
			creatTriangle(edgeMidpoint5, edgeMidpoint9, edgeMidpoint8);

			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);

			break;

		case 81:

			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);
			creatTriangleFan(edgeMidpoint4, edgeMidpoint8, edgeMidpoint5,
					edgeMidpoint1);
			break;

		case 82:
			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);
			creatTriangle(edgeMidpoint1, edgeMidpoint10, edgeMidpoint2);
			creatTriangle(edgeMidpoint8, edgeMidpoint5, edgeMidpoint9);

			break;

		case 83:
			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);
			creatTriangleFan(edgeMidpoint8, edgeMidpoint5, edgeMidpoint10,
					edgeMidpoint2, edgeMidpoint4);
			break;
		case 84:
			creatTriangle(edgeMidpoint5, edgeMidpoint9, edgeMidpoint8);
			creatTriangleFan(edgeMidpoint7, edgeMidpoint3, edgeMidpoint2,
					edgeMidpoint6);

			break;

		case 85:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint8, edgeMidpoint5,
					edgeMidpoint1);
			creatTriangleFan(edgeMidpoint2, edgeMidpoint6, edgeMidpoint7,
					edgeMidpoint3);

			break;

		case 86:
			creatTriangle(edgeMidpoint5, edgeMidpoint9, edgeMidpoint8);
			creatTriangleFan(edgeMidpoint1, edgeMidpoint10, edgeMidpoint6,
					edgeMidpoint7, edgeMidpoint3);

			break;

		case 87:
			creatTriangle(edgeMidpoint5, edgeMidpoint10, edgeMidpoint6);
			creatTriangleFan(edgeMidpoint3, edgeMidpoint4, edgeMidpoint8,
					edgeMidpoint7);
			break;

		case 88:
			creatTriangle(edgeMidpoint3, edgeMidpoint11, edgeMidpoint4);
			creatTriangle(edgeMidpoint5, edgeMidpoint9, edgeMidpoint8);
			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);

			break;

		case 89:
			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);
			creatTriangleFan(edgeMidpoint3, edgeMidpoint11, edgeMidpoint8,
					edgeMidpoint5, edgeMidpoint1);
			break;

		case 90:
			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);
			creatTriangle(edgeMidpoint1, edgeMidpoint10, edgeMidpoint2);

			creatTriangle(edgeMidpoint5, edgeMidpoint9, edgeMidpoint8);
			creatTriangle(edgeMidpoint3, edgeMidpoint11, edgeMidpoint4);

			break;

		case 91:
			creatTriangle(edgeMidpoint2, edgeMidpoint3, edgeMidpoint12);
			creatTriangle(edgeMidpoint5, edgeMidpoint10, edgeMidpoint6);
			creatTriangle(edgeMidpoint7, edgeMidpoint11, edgeMidpoint8);

			break;

		case 92:
			creatTriangle(edgeMidpoint5, edgeMidpoint9, edgeMidpoint8);

			creatTriangleFan(edgeMidpoint6, edgeMidpoint7, edgeMidpoint11,
					edgeMidpoint4, edgeMidpoint2);
			break;

		case 93:
			creatTriangleFan(edgeMidpoint6, edgeMidpoint5, edgeMidpoint1,
					edgeMidpoint2);
			creatTriangle(edgeMidpoint7, edgeMidpoint11, edgeMidpoint8);

			break;

		case 94:
			creatTriangle(edgeMidpoint1, edgeMidpoint9, edgeMidpoint4);
			creatTriangle(edgeMidpoint5, edgeMidpoint10, edgeMidpoint6);
			creatTriangle(edgeMidpoint7, edgeMidpoint11, edgeMidpoint8);

			break;

		case 95:
			creatTriangle(edgeMidpoint5, edgeMidpoint10, edgeMidpoint6);
			creatTriangle(edgeMidpoint8, edgeMidpoint7, edgeMidpoint11);
			break;

		case 96:
			creatTriangleFan(edgeMidpoint5, edgeMidpoint7, edgeMidpoint12,
					edgeMidpoint10);
			break;

		case 97:
			creatTriangle(edgeMidpoint1, edgeMidpoint4, edgeMidpoint9);

			creatTriangleFan(edgeMidpoint5, edgeMidpoint7, edgeMidpoint12,
					edgeMidpoint10);

			break;

		case 98:
			creatTriangleFan(edgeMidpoint7, edgeMidpoint12, edgeMidpoint2,
					edgeMidpoint1, edgeMidpoint5);
			break;

		case 99:
			creatTriangleFan(edgeMidpoint7, edgeMidpoint12, edgeMidpoint2,
					edgeMidpoint9, edgeMidpoint5);
			creatTriangle(edgeMidpoint2, edgeMidpoint4, edgeMidpoint9);
			break;

		case 100:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint2, edgeMidpoint10,
					edgeMidpoint5, edgeMidpoint7);
			break;

		case 101:
			creatTriangle(edgeMidpoint1, edgeMidpoint4, edgeMidpoint9);
			creatTriangleFan(edgeMidpoint3, edgeMidpoint2, edgeMidpoint10,
					edgeMidpoint5, edgeMidpoint7);

			break;

		case 102:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint1, edgeMidpoint5,
					edgeMidpoint7);

			break;

		case 103:
			creatTriangleFan(edgeMidpoint5, edgeMidpoint7, edgeMidpoint3,
					edgeMidpoint4, edgeMidpoint9);
			break;

		case 104:
			creatTriangle(edgeMidpoint3, edgeMidpoint11, edgeMidpoint4);
			creatTriangleFan(edgeMidpoint5, edgeMidpoint7, edgeMidpoint12,
					edgeMidpoint10);

			break;

		case 105:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint3, edgeMidpoint11,
					edgeMidpoint9);
			creatTriangleFan(edgeMidpoint5, edgeMidpoint7, edgeMidpoint12,
					edgeMidpoint10);
			break;

		case 106:
			creatTriangle(edgeMidpoint3, edgeMidpoint11, edgeMidpoint4);
			creatTriangleFan(edgeMidpoint7, edgeMidpoint12, edgeMidpoint2,
					edgeMidpoint1, edgeMidpoint5);

			break;

		case 107:
			creatTriangle(edgeMidpoint2, edgeMidpoint3, edgeMidpoint12);
			creatTriangleFan(edgeMidpoint9, edgeMidpoint5, edgeMidpoint7,
					edgeMidpoint11);
			break;

		case 108:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint2, edgeMidpoint10,
					edgeMidpoint7, edgeMidpoint11);
			creatTriangle(edgeMidpoint7, edgeMidpoint10, edgeMidpoint5);
			break;

		case 109:
			creatTriangle(edgeMidpoint1, edgeMidpoint2, edgeMidpoint10);
			creatTriangleFan(edgeMidpoint9, edgeMidpoint5, edgeMidpoint7,
					edgeMidpoint11);
			break;

		case 110:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint5, edgeMidpoint7,
					edgeMidpoint11, edgeMidpoint4);

			break;

		case 111:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint5, edgeMidpoint7,
					edgeMidpoint11);
			break;

		case 112:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint8, edgeMidpoint7,
					edgeMidpoint12, edgeMidpoint10);
			break;

		case 113:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint8, edgeMidpoint7,
					edgeMidpoint10, edgeMidpoint1);

			creatTriangle(edgeMidpoint12, edgeMidpoint10, edgeMidpoint7);

			break;

		case 114:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint9, edgeMidpoint7,
					edgeMidpoint12, edgeMidpoint2);

			creatTriangle(edgeMidpoint7, edgeMidpoint9, edgeMidpoint8);

			break;

		case 115:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint4, edgeMidpoint8,
					edgeMidpoint7, edgeMidpoint12);

			break;

		case 116:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint2, edgeMidpoint10,
					edgeMidpoint8, edgeMidpoint7);
			creatTriangle(edgeMidpoint8, edgeMidpoint10, edgeMidpoint9);
			break;

		case 117:
			creatTriangle(edgeMidpoint1, edgeMidpoint2, edgeMidpoint10);
			creatTriangleFan(edgeMidpoint3, edgeMidpoint4, edgeMidpoint8,
					edgeMidpoint7);
			break;

		case 118:
			creatTriangleFan(edgeMidpoint7, edgeMidpoint3, edgeMidpoint1,
					edgeMidpoint9, edgeMidpoint8);
			break;

		case 119:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint4, edgeMidpoint8,
					edgeMidpoint7);
			break;

		case 120:
			creatTriangle(edgeMidpoint3, edgeMidpoint11, edgeMidpoint4);

			creatTriangleFan(edgeMidpoint9, edgeMidpoint8, edgeMidpoint7,
					edgeMidpoint12, edgeMidpoint10);
			break;

		case 121:
			creatTriangle(edgeMidpoint7, edgeMidpoint11, edgeMidpoint8);
			creatTriangleFan(edgeMidpoint10, edgeMidpoint1, edgeMidpoint3,
					edgeMidpoint12);
			break;

		case 122:
			creatTriangle(edgeMidpoint1, edgeMidpoint9, edgeMidpoint4);
			creatTriangle(edgeMidpoint2, edgeMidpoint3, edgeMidpoint12);
			creatTriangle(edgeMidpoint7, edgeMidpoint11, edgeMidpoint8);

			break;

		case 123:
			creatTriangle(edgeMidpoint2, edgeMidpoint3, edgeMidpoint12);
			creatTriangle(edgeMidpoint7, edgeMidpoint11, edgeMidpoint8);

			break;

		case 124:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint10, edgeMidpoint9,
					edgeMidpoint4);
			creatTriangle(edgeMidpoint7, edgeMidpoint11, edgeMidpoint8);

			break;

		case 125:
			creatTriangle(edgeMidpoint1, edgeMidpoint2, edgeMidpoint10);
			creatTriangle(edgeMidpoint7, edgeMidpoint11, edgeMidpoint8);

			break;

		case 126:
			creatTriangle(edgeMidpoint1, edgeMidpoint9, edgeMidpoint4);
			creatTriangle(edgeMidpoint7, edgeMidpoint11, edgeMidpoint8);

			break;

		case 127:
			creatTriangle(edgeMidpoint7, edgeMidpoint11, edgeMidpoint8);

			break;

		case 128:
			creatTriangle(edgeMidpoint7, edgeMidpoint8, edgeMidpoint11);
			break;

		case 129:
			creatTriangle(edgeMidpoint1, edgeMidpoint4, edgeMidpoint9);
			creatTriangle(edgeMidpoint7, edgeMidpoint8, edgeMidpoint11);
			break;

		case 130:
			creatTriangle(edgeMidpoint1, edgeMidpoint10, edgeMidpoint2);
			creatTriangle(edgeMidpoint7, edgeMidpoint8, edgeMidpoint11);

			break;

		case 131:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint4, edgeMidpoint9,
					edgeMidpoint10);

			creatTriangle(edgeMidpoint7, edgeMidpoint8, edgeMidpoint11);

			break;

		case 132:
			creatTriangle(edgeMidpoint2, edgeMidpoint12, edgeMidpoint3);
			creatTriangle(edgeMidpoint7, edgeMidpoint8, edgeMidpoint11);

			break;

		case 133:
			creatTriangle(edgeMidpoint1, edgeMidpoint4, edgeMidpoint9);
			creatTriangle(edgeMidpoint2, edgeMidpoint12, edgeMidpoint3);
			creatTriangle(edgeMidpoint7, edgeMidpoint8, edgeMidpoint11);
			break;

		case 134:
			creatTriangle(edgeMidpoint7, edgeMidpoint8, edgeMidpoint11);

			creatTriangleFan(edgeMidpoint10, edgeMidpoint12, edgeMidpoint3,
					edgeMidpoint1);

			break;

		case 135:
			creatTriangle(edgeMidpoint3, edgeMidpoint4, edgeMidpoint11);
			creatTriangleFan(edgeMidpoint9, edgeMidpoint10, edgeMidpoint12,
					edgeMidpoint7, edgeMidpoint8);

			break;

		case 136:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint7, edgeMidpoint8,
					edgeMidpoint4);
			break;

		case 137:
			creatTriangleFan(edgeMidpoint7, edgeMidpoint8, edgeMidpoint9,
					edgeMidpoint1, edgeMidpoint3);

			break;

		case 138:
			creatTriangle(edgeMidpoint1, edgeMidpoint10, edgeMidpoint2);

			creatTriangleFan(edgeMidpoint3, edgeMidpoint7, edgeMidpoint8,
					edgeMidpoint4);

			break;

		case 139:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint7, edgeMidpoint8,
					edgeMidpoint10, edgeMidpoint2);
			creatTriangle(edgeMidpoint8, edgeMidpoint9, edgeMidpoint10);
			break;

		case 140:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint12, edgeMidpoint7,
					edgeMidpoint8, edgeMidpoint4);

			break;

		case 141:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint2, edgeMidpoint12,
					edgeMidpoint7, edgeMidpoint9);
			creatTriangle(edgeMidpoint7, edgeMidpoint8, edgeMidpoint9);

			break;

		case 142:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint1, edgeMidpoint10,
					edgeMidpoint7, edgeMidpoint8);
			creatTriangle(edgeMidpoint12, edgeMidpoint7, edgeMidpoint10);
			break;

		case 143:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint10, edgeMidpoint12,
					edgeMidpoint7, edgeMidpoint8);
			break;

		case 144:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint11, edgeMidpoint7,
					edgeMidpoint5);
			break;

		case 145:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint4, edgeMidpoint11,
					edgeMidpoint7, edgeMidpoint5);

			break;

		case 146:
			creatTriangle(edgeMidpoint1, edgeMidpoint10, edgeMidpoint2);
			creatTriangleFan(edgeMidpoint9, edgeMidpoint11, edgeMidpoint7,
					edgeMidpoint5);

			break;

		case 147:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint11, edgeMidpoint7,
					edgeMidpoint10, edgeMidpoint2);
			creatTriangle(edgeMidpoint7, edgeMidpoint5, edgeMidpoint10);
			break;

		case 148:
			creatTriangle(edgeMidpoint2, edgeMidpoint12, edgeMidpoint3);
			creatTriangleFan(edgeMidpoint9, edgeMidpoint11, edgeMidpoint7,
					edgeMidpoint5);

			break;

		case 149:
			creatTriangle(edgeMidpoint3, edgeMidpoint4, edgeMidpoint11);
			creatTriangleFan(edgeMidpoint7, edgeMidpoint5, edgeMidpoint1,
					edgeMidpoint2, edgeMidpoint12);

			break;

		case 150:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint9, edgeMidpoint11,
					edgeMidpoint3);
			creatTriangleFan(edgeMidpoint5, edgeMidpoint10, edgeMidpoint12,
					edgeMidpoint7);
			break;

		case 151:
			creatTriangle(edgeMidpoint3, edgeMidpoint4, edgeMidpoint11);
			creatTriangleFan(edgeMidpoint5, edgeMidpoint10, edgeMidpoint12,
					edgeMidpoint7);
			break;

		case 152:
			creatTriangleFan(edgeMidpoint5, edgeMidpoint9, edgeMidpoint4,
					edgeMidpoint3, edgeMidpoint7);
			break;

		case 153:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint7, edgeMidpoint5,
					edgeMidpoint1);

			break;

		case 154:
			creatTriangle(edgeMidpoint1, edgeMidpoint9, edgeMidpoint4);
			creatTriangleFan(edgeMidpoint3, edgeMidpoint7, edgeMidpoint5,
					edgeMidpoint10, edgeMidpoint2);

			break;

		case 155:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint7, edgeMidpoint5,
					edgeMidpoint10, edgeMidpoint2);

			break;

		case 156:
			creatTriangleFan(edgeMidpoint7, edgeMidpoint5, edgeMidpoint9,
					edgeMidpoint2, edgeMidpoint12);

			creatTriangle(edgeMidpoint2, edgeMidpoint9, edgeMidpoint4);

			break;

		case 157:
			creatTriangleFan(edgeMidpoint7, edgeMidpoint5, edgeMidpoint1,
					edgeMidpoint2, edgeMidpoint12);
			break;

		case 158:
			creatTriangle(edgeMidpoint1, edgeMidpoint9, edgeMidpoint4);
			creatTriangleFan(edgeMidpoint5, edgeMidpoint10, edgeMidpoint12,
					edgeMidpoint7);

			break;

		case 159:
			creatTriangleFan(edgeMidpoint5, edgeMidpoint10, edgeMidpoint12,
					edgeMidpoint7);
			break;

		case 160:
			creatTriangle(edgeMidpoint5, edgeMidpoint6, edgeMidpoint10);
			creatTriangle(edgeMidpoint8, edgeMidpoint11, edgeMidpoint7);
			break;

		case 161:
			creatTriangle(edgeMidpoint1, edgeMidpoint4, edgeMidpoint9);
			creatTriangle(edgeMidpoint5, edgeMidpoint6, edgeMidpoint10);
			creatTriangle(edgeMidpoint7, edgeMidpoint8, edgeMidpoint11);

			break;

		case 162:
			creatTriangleFan(edgeMidpoint6, edgeMidpoint2, edgeMidpoint1,
					edgeMidpoint5);

			creatTriangle(edgeMidpoint7, edgeMidpoint8, edgeMidpoint11);

			break;

		case 163:
			creatTriangle(edgeMidpoint5, edgeMidpoint8, edgeMidpoint9);
			creatTriangleFan(edgeMidpoint6, edgeMidpoint2, edgeMidpoint4,
					edgeMidpoint11, edgeMidpoint7);
			break;

		case 164:
			creatTriangle(edgeMidpoint2, edgeMidpoint12, edgeMidpoint3);
			creatTriangle(edgeMidpoint5, edgeMidpoint6, edgeMidpoint10);
			creatTriangle(edgeMidpoint7, edgeMidpoint8, edgeMidpoint11);
			break;

		case 165:
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);
			creatTriangle(edgeMidpoint1, edgeMidpoint2, edgeMidpoint10);
			creatTriangle(edgeMidpoint5, edgeMidpoint8, edgeMidpoint9);
			creatTriangle(edgeMidpoint3, edgeMidpoint4, edgeMidpoint11);

			break;

		case 166:
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);
			creatTriangleFan(edgeMidpoint3, edgeMidpoint1, edgeMidpoint5,
					edgeMidpoint8, edgeMidpoint11);
			break;

		case 167:
			creatTriangle(edgeMidpoint3, edgeMidpoint4, edgeMidpoint11);
			creatTriangle(edgeMidpoint5, edgeMidpoint8, edgeMidpoint9);
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);
			break;

		case 168:
			creatTriangle(edgeMidpoint5, edgeMidpoint6, edgeMidpoint10);

			creatTriangleFan(edgeMidpoint3, edgeMidpoint7, edgeMidpoint8,
					edgeMidpoint4);

			break;

		case 169:
			creatTriangle(edgeMidpoint5, edgeMidpoint8, edgeMidpoint9);

			creatTriangleFan(edgeMidpoint1, edgeMidpoint3, edgeMidpoint7,
					edgeMidpoint6, edgeMidpoint10);

			break;

		case 170:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint1, edgeMidpoint5,
					edgeMidpoint8);
			creatTriangleFan(edgeMidpoint2, edgeMidpoint3, edgeMidpoint7,
					edgeMidpoint6);
			break;

		case 171:
			creatTriangle(edgeMidpoint5, edgeMidpoint8, edgeMidpoint9);
			creatTriangleFan(edgeMidpoint7, edgeMidpoint6, edgeMidpoint2,
					edgeMidpoint3);

			break;

		case 172:
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);

			creatTriangleFan(edgeMidpoint8, edgeMidpoint4, edgeMidpoint2,
					edgeMidpoint10, edgeMidpoint5);
			break;

		case 173:
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);
			creatTriangle(edgeMidpoint1, edgeMidpoint2, edgeMidpoint10);
			creatTriangle(edgeMidpoint8, edgeMidpoint9, edgeMidpoint5);
			break;

		case 174:
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);
			creatTriangleFan(edgeMidpoint4, edgeMidpoint1, edgeMidpoint5,
					edgeMidpoint8);
			break;

		case 175:
			creatTriangle(edgeMidpoint5, edgeMidpoint8, edgeMidpoint9);
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);
			break;

		case 176:
			creatTriangleFan(edgeMidpoint11, edgeMidpoint7, edgeMidpoint6,
					edgeMidpoint10, edgeMidpoint9);

			break;

		case 177:
			creatTriangleFan(edgeMidpoint7, edgeMidpoint6, edgeMidpoint10,
					edgeMidpoint1, edgeMidpoint11);

			creatTriangle(edgeMidpoint1, edgeMidpoint4, edgeMidpoint11);

			break;

		case 178:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint11, edgeMidpoint7,
					edgeMidpoint2, edgeMidpoint1);

			creatTriangle(edgeMidpoint7, edgeMidpoint6, edgeMidpoint2);

			break;

		case 179:
			creatTriangleFan(edgeMidpoint6, edgeMidpoint2, edgeMidpoint4,
					edgeMidpoint11, edgeMidpoint7);
			break;

		case 180:
			creatTriangleFan(edgeMidpoint10, edgeMidpoint9, edgeMidpoint11,
					edgeMidpoint3, edgeMidpoint2);

			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);
			break;

		case 181:
			creatTriangle(edgeMidpoint1, edgeMidpoint2, edgeMidpoint10);
			creatTriangle(edgeMidpoint3, edgeMidpoint4, edgeMidpoint11);
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);

			break;

		case 182:
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);

			creatTriangleFan(edgeMidpoint1, edgeMidpoint9, edgeMidpoint11,
					edgeMidpoint3);

			break;

		case 183:
			creatTriangle(edgeMidpoint3, edgeMidpoint4, edgeMidpoint11);
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);
			break;

		case 184:
			creatTriangleFan(edgeMidpoint10, edgeMidpoint9, edgeMidpoint4,
					edgeMidpoint7, edgeMidpoint6);

			creatTriangle(edgeMidpoint4, edgeMidpoint3, edgeMidpoint7);
			break;

		case 185:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint3, edgeMidpoint7,
					edgeMidpoint6, edgeMidpoint10);
			break;

		case 186:
			creatTriangle(edgeMidpoint1, edgeMidpoint9, edgeMidpoint4);
			creatTriangleFan(edgeMidpoint7, edgeMidpoint6, edgeMidpoint2,
					edgeMidpoint3);

			break;

		case 187:
			creatTriangleFan(edgeMidpoint7, edgeMidpoint6, edgeMidpoint2,
					edgeMidpoint3);

			break;

		case 188:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint10, edgeMidpoint9,
					edgeMidpoint4);
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);
			break;

		case 189:
			creatTriangle(edgeMidpoint1, edgeMidpoint2, edgeMidpoint10);
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);

			break;

		case 190:
			creatTriangle(edgeMidpoint1, edgeMidpoint9, edgeMidpoint4);
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);
			break;

		case 191:
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);

			break;

		case 192:
			creatTriangleFan(edgeMidpoint11, edgeMidpoint12, edgeMidpoint6,
					edgeMidpoint8);
			break;

		case 193:
			creatTriangle(edgeMidpoint1, edgeMidpoint4, edgeMidpoint9);

			creatTriangleFan(edgeMidpoint11, edgeMidpoint12, edgeMidpoint6,
					edgeMidpoint8);

			break;

		case 194:
			creatTriangle(edgeMidpoint1, edgeMidpoint10, edgeMidpoint2);

			creatTriangleFan(edgeMidpoint11, edgeMidpoint12, edgeMidpoint6,
					edgeMidpoint8);

			break;

		case 195:
			creatTriangleFan(edgeMidpoint12, edgeMidpoint2, edgeMidpoint4,
					edgeMidpoint11);

			creatTriangleFan(edgeMidpoint10, edgeMidpoint6, edgeMidpoint8,
					edgeMidpoint9);

			break;

		case 196:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint11, edgeMidpoint3,
					edgeMidpoint2, edgeMidpoint6);
			break;

		case 197:
			creatTriangle(edgeMidpoint3, edgeMidpoint4, edgeMidpoint11);
			creatTriangleFan(edgeMidpoint2, edgeMidpoint6, edgeMidpoint8,
					edgeMidpoint9, edgeMidpoint1);
			break;

		case 198:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint1, edgeMidpoint10,
					edgeMidpoint8, edgeMidpoint11);
			creatTriangle(edgeMidpoint8, edgeMidpoint10, edgeMidpoint6);

			break;

		case 199:
			creatTriangle(edgeMidpoint4, edgeMidpoint11, edgeMidpoint3);
			creatTriangleFan(edgeMidpoint8, edgeMidpoint9, edgeMidpoint10,
					edgeMidpoint6);
			break;

		case 200:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint3, edgeMidpoint12,
					edgeMidpoint6, edgeMidpoint8);
			break;

		case 201:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint9, edgeMidpoint1,
					edgeMidpoint12, edgeMidpoint6);

			creatTriangle(edgeMidpoint1, edgeMidpoint3, edgeMidpoint12);

			break;

		case 202:
			creatTriangleFan(edgeMidpoint6, edgeMidpoint8, edgeMidpoint4,
					edgeMidpoint1, edgeMidpoint10);

			creatTriangle(edgeMidpoint2, edgeMidpoint3, edgeMidpoint12);

			break;

		case 203:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint9, edgeMidpoint10,
					edgeMidpoint6);
			creatTriangle(edgeMidpoint2, edgeMidpoint3, edgeMidpoint12);
			break;

		case 204:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint2, edgeMidpoint6,
					edgeMidpoint8);
			break;

		case 205:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint6, edgeMidpoint8,
					edgeMidpoint9, edgeMidpoint1);
			break;

		case 206:
			creatTriangleFan(edgeMidpoint6, edgeMidpoint8, edgeMidpoint4,
					edgeMidpoint1, edgeMidpoint10);
			break;

		case 207:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint9, edgeMidpoint10,
					edgeMidpoint6);

			break;

		case 208:
			creatTriangleFan(edgeMidpoint12, edgeMidpoint6, edgeMidpoint5,
					edgeMidpoint9, edgeMidpoint11);
			break;

		case 209:
			creatTriangleFan(edgeMidpoint5, edgeMidpoint1, edgeMidpoint4,
					edgeMidpoint12, edgeMidpoint6);
			creatTriangle(edgeMidpoint4, edgeMidpoint11, edgeMidpoint12);
			break;

		case 210:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint11, edgeMidpoint12,
					edgeMidpoint2, edgeMidpoint1);

			creatTriangle(edgeMidpoint5, edgeMidpoint10, edgeMidpoint6);

			break;

		case 211:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint11, edgeMidpoint12,
					edgeMidpoint2);
			creatTriangle(edgeMidpoint5, edgeMidpoint10, edgeMidpoint6);
			break;

		case 212:
			creatTriangleFan(edgeMidpoint6, edgeMidpoint5, edgeMidpoint9,
					edgeMidpoint3, edgeMidpoint2);

			creatTriangle(edgeMidpoint11, edgeMidpoint3, edgeMidpoint9);

			break;

		case 213:
			creatTriangle(edgeMidpoint3, edgeMidpoint4, edgeMidpoint11);
			creatTriangleFan(edgeMidpoint2, edgeMidpoint6, edgeMidpoint5,
					edgeMidpoint1);
			break;

		case 214:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint11, edgeMidpoint3,
					edgeMidpoint1);
			creatTriangle(edgeMidpoint5, edgeMidpoint10, edgeMidpoint6);
			break;

		case 215:
			creatTriangle(edgeMidpoint3, edgeMidpoint4, edgeMidpoint11);
			creatTriangle(edgeMidpoint5, edgeMidpoint10, edgeMidpoint6);
			break;

		case 216:
			creatTriangleFan(edgeMidpoint6, edgeMidpoint5, edgeMidpoint9,
					edgeMidpoint4, edgeMidpoint12);

			creatTriangle(edgeMidpoint12, edgeMidpoint4, edgeMidpoint3);
			break;

		case 217:
			creatTriangleFan(edgeMidpoint5, edgeMidpoint1, edgeMidpoint3,
					edgeMidpoint12, edgeMidpoint6);
			break;

		case 218:
			creatTriangle(edgeMidpoint1, edgeMidpoint9, edgeMidpoint4);
			creatTriangle(edgeMidpoint2, edgeMidpoint3, edgeMidpoint12);
			creatTriangle(edgeMidpoint5, edgeMidpoint10, edgeMidpoint6);
			break;

		case 219:
			creatTriangle(edgeMidpoint2, edgeMidpoint3, edgeMidpoint12);
			creatTriangle(edgeMidpoint5, edgeMidpoint10, edgeMidpoint6);
			break;

		case 220:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint2, edgeMidpoint6,
					edgeMidpoint5, edgeMidpoint9);

			break;

		case 221:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint2, edgeMidpoint6,
					edgeMidpoint5);
			break;

		case 222:
			creatTriangle(edgeMidpoint1, edgeMidpoint9, edgeMidpoint4);
			creatTriangle(edgeMidpoint5, edgeMidpoint10, edgeMidpoint6);
			break;

		case 223:
			creatTriangle(edgeMidpoint5, edgeMidpoint10, edgeMidpoint6);
			break;

		case 224:
			creatTriangleFan(edgeMidpoint10, edgeMidpoint5, edgeMidpoint8,
					edgeMidpoint11, edgeMidpoint12);
			break;

		case 225:
			creatTriangleFan(edgeMidpoint11, edgeMidpoint12, edgeMidpoint10,
					edgeMidpoint1, edgeMidpoint4);

			creatTriangle(edgeMidpoint5, edgeMidpoint8, edgeMidpoint9);

			break;

		case 226:
			creatTriangleFan(edgeMidpoint11, edgeMidpoint12, edgeMidpoint2,
					edgeMidpoint5, edgeMidpoint8);

			creatTriangle(edgeMidpoint5, edgeMidpoint2, edgeMidpoint1);

			break;

		case 227:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint4, edgeMidpoint11,
					edgeMidpoint12);
			creatTriangle(edgeMidpoint5, edgeMidpoint8, edgeMidpoint9);
			break;

		case 228:
			creatTriangleFan(edgeMidpoint5, edgeMidpoint8, edgeMidpoint11,
					edgeMidpoint3, edgeMidpoint10);

			creatTriangle(edgeMidpoint10, edgeMidpoint3, edgeMidpoint2);

			break;

		case 229:
			creatTriangle(edgeMidpoint1, edgeMidpoint2, edgeMidpoint10);
			creatTriangle(edgeMidpoint5, edgeMidpoint8, edgeMidpoint9);
			creatTriangle(edgeMidpoint3, edgeMidpoint4, edgeMidpoint11);

			break;

		case 230:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint1, edgeMidpoint5,
					edgeMidpoint8, edgeMidpoint11);
			break;

		case 231:
			creatTriangle(edgeMidpoint9, edgeMidpoint5, edgeMidpoint8);
			creatTriangle(edgeMidpoint3, edgeMidpoint4, edgeMidpoint11);
			break;

		case 232:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint4, edgeMidpoint3,
					edgeMidpoint10, edgeMidpoint5);

			creatTriangle(edgeMidpoint10, edgeMidpoint3, edgeMidpoint12);

			break;

		case 233:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint3, edgeMidpoint12,
					edgeMidpoint10);

			creatTriangle(edgeMidpoint9, edgeMidpoint5, edgeMidpoint8);

			break;

		case 234:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint4, edgeMidpoint1,
					edgeMidpoint5);
			creatTriangle(edgeMidpoint2, edgeMidpoint3, edgeMidpoint12);
			break;

		case 235:
			creatTriangle(edgeMidpoint9, edgeMidpoint5, edgeMidpoint8);
			creatTriangle(edgeMidpoint2, edgeMidpoint3, edgeMidpoint12);
			break;

		case 236:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint4, edgeMidpoint2,
					edgeMidpoint10, edgeMidpoint5);

			break;

		case 237:
			creatTriangle(edgeMidpoint9, edgeMidpoint5, edgeMidpoint8);
			creatTriangle(edgeMidpoint10, edgeMidpoint1, edgeMidpoint2);

			break;

		case 238:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint5, edgeMidpoint8,
					edgeMidpoint4);

			break;

		case 239:
			creatTriangle(edgeMidpoint5, edgeMidpoint8, edgeMidpoint9);
			break;

		case 240:
			creatTriangleFan(edgeMidpoint12, edgeMidpoint10, edgeMidpoint9,
					edgeMidpoint11);
			break;

		case 241:
			creatTriangleFan(edgeMidpoint11, edgeMidpoint12, edgeMidpoint10,
					edgeMidpoint1, edgeMidpoint4);

			break;

		case 242:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint11, edgeMidpoint12,
					edgeMidpoint2, edgeMidpoint1);
			break;

		case 243:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint4, edgeMidpoint11,
					edgeMidpoint12);

			break;

		case 244:
			creatTriangleFan(edgeMidpoint10, edgeMidpoint9, edgeMidpoint11,
					edgeMidpoint3, edgeMidpoint2);

			break;

		case 245:
			creatTriangle(edgeMidpoint10, edgeMidpoint1, edgeMidpoint2);

			creatTriangle(edgeMidpoint3, edgeMidpoint4, edgeMidpoint11);
			break;

		case 246:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint11, edgeMidpoint3,
					edgeMidpoint1);

			break;

		case 247:
			creatTriangle(edgeMidpoint4, edgeMidpoint11, edgeMidpoint3);

			break;

		case 248:
			creatTriangleFan(edgeMidpoint12, edgeMidpoint10, edgeMidpoint9,
					edgeMidpoint4, edgeMidpoint3);

			break;

		case 249:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint12, edgeMidpoint10,
					edgeMidpoint1);

			break;

		case 250:
			creatTriangle(edgeMidpoint4, edgeMidpoint1, edgeMidpoint9);
			creatTriangle(edgeMidpoint12, edgeMidpoint2, edgeMidpoint3);

			break;

		case 251:
			creatTriangle(edgeMidpoint12, edgeMidpoint2, edgeMidpoint3);
			break;

		case 252:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint10, edgeMidpoint9,
					edgeMidpoint4);
			break;

		case 253:
			creatTriangle(edgeMidpoint2, edgeMidpoint10, edgeMidpoint1);

			break;

		// This is the complement of case 1: the same three points in reverse order, so the normal
		// faces the other way.
		case 254:
			creatTriangle(edgeMidpoint1, edgeMidpoint9, edgeMidpoint4);
			break;

		// All eight corners are inside, so the cube lies wholly within the region and adds
		// nothing.
		case 255:
			break;

		// caseId is a sum of distinct powers of two up to 128, so it always lies in 0..255 and
		// this branch is never taken.
		default:
		}

	}

	/**
	 * Returns the unit normal (pc - pb) × (pa - pb), the same formula the append helpers compute
	 * inline.
	 */
	private Vector3f getNormal(Point3f pa, Point3f pb, Point3f pc) {
		Vector3f faceNormal = new Vector3f();
		faceNormal.x = (pc.y - pb.y) * (pa.z - pb.z)
				- (pc.z - pb.z) * (pa.y - pb.y);
		faceNormal.y = (pc.z - pb.z) * (pa.x - pb.x)
				- (pc.x - pb.x) * (pa.z - pb.z);
		faceNormal.z = (pc.x - pb.x) * (pa.y - pb.y)
				- (pc.y - pb.y) * (pa.x - pb.x);
		faceNormal.normalize();

		return faceNormal;
	}

	/**
	 * Appends one triangle as a 3-vertex strip. The face normal is (pc - pb) × (pa - pb),
	 * normalized, and all three vertices share it. Swapping any two points therefore flips the
	 * side the normal faces. If the three points are collinear, the cross product is zero and
	 * normalize divides by zero.
	 */
	private void creatTriangle(Point3f pa, Point3f pb, Point3f pc) {
		// Every strip written here must have been counted by CubeVertexCounter, because
		// stripCounts, coords and normal were sized from its totals. A case that emits more than
		// was counted throws ArrayIndexOutOfBoundsException. A case that emits less leaves null
		// slots in coords and normal. If a case's triangles change, the counter's totals must
		// change to match.
		stripCounts[stripIndex] = 3;
		Vector3f faceNormal = new Vector3f();
		faceNormal.x = (pc.y - pb.y) * (pa.z - pb.z)
				- (pc.z - pb.z) * (pa.y - pb.y);
		faceNormal.y = (pc.z - pb.z) * (pa.x - pb.x)
				- (pc.x - pb.x) * (pa.z - pb.z);
		faceNormal.z = (pc.x - pb.x) * (pa.y - pb.y)
				- (pc.y - pb.y) * (pa.x - pb.x);
		faceNormal.normalize();

		// Stores the midpoint object itself, not a copy, and one object can fill several slots
		// within a cube. Case 23 uses edgeMidpoint10 and edgeMidpoint3 in both of its strips. This
		// is sound only because the edgeMidpoint fields get new Point3f objects for every cube. If
		// those loops instead overwrote existing points in place, vertices already emitted would
		// move.
		coords[vertexIndex] = pa;

		normal[vertexIndex] = faceNormal;
		vertexIndex++;

		coords[vertexIndex] = pb;

		// Each vertex gets its own Vector3f, so no two normal slots share an object.
		normal[vertexIndex] = new Vector3f(faceNormal);

		vertexIndex++;

		coords[vertexIndex] = pc;

		normal[vertexIndex] = new Vector3f(faceNormal);

		vertexIndex++;

		stripIndex++;
	}

	/**
	 * Appends a quadrilateral as a 4-vertex fan made of triangles (pa, pb, pc) and (pa, pc, pd),
	 * with pa as the shared hub. The points must go round the outline in order. Listing them out
	 * of order makes the two triangles overlap or leave a gap.
	 */
	private void creatTriangleFan(Point3f pa, Point3f pb, Point3f pc, Point3f pd) {

		stripCounts[stripIndex] = 4;
		Vector3f faceNormal = new Vector3f();
		faceNormal.x = (pc.y - pb.y) * (pa.z - pb.z)
				- (pc.z - pb.z) * (pa.y - pb.y);
		faceNormal.y = (pc.z - pb.z) * (pa.x - pb.x)
				- (pc.x - pb.x) * (pa.z - pb.z);
		faceNormal.z = (pc.x - pb.x) * (pa.y - pb.y)
				- (pc.y - pb.y) * (pa.x - pb.x);
		faceNormal.normalize();

		coords[vertexIndex] = pa;

		normal[vertexIndex] = faceNormal;
		vertexIndex++;

		coords[vertexIndex] = pb;

		normal[vertexIndex] = new Vector3f(faceNormal);

		vertexIndex++;

		coords[vertexIndex] = pc;

		normal[vertexIndex] = new Vector3f(faceNormal);

		vertexIndex++;

		// The fan's second triangle is (pa, pc, pd). Only pd gets this triangle's normal; pa and
		// pc keep the first triangle's normal. A bent quadrilateral is therefore shaded with mixed
		// normals across its second triangle.
		faceNormal = new Vector3f();
		faceNormal.x = (pd.y - pc.y) * (pa.z - pc.z)
				- (pd.z - pc.z) * (pa.y - pc.y);
		faceNormal.y = (pd.z - pc.z) * (pa.x - pc.x)
				- (pd.x - pc.x) * (pa.z - pc.z);
		faceNormal.z = (pd.x - pc.x) * (pa.y - pc.y)
				- (pd.y - pc.y) * (pa.x - pc.x);
		faceNormal.normalize();
		coords[vertexIndex] = pd;

		normal[vertexIndex] = faceNormal;
		vertexIndex++;

		stripIndex++;

	}

	/**
	 * Appends a five-vertex fan made of triangles (pa, pb, pc), (pa, pc, pd) and (pa, pd, pe). It
	 * draws pentagons such as the one in case 7, where corners 1, 2 and 3 are inside. Each vertex
	 * after the third takes the normal of the triangle it closes.
	 */
	private void creatTriangleFan(Point3f pa, Point3f pb, Point3f pc,
			Point3f pd, Point3f pe) {

		stripCounts[stripIndex] = 5;
		Vector3f faceNormal = new Vector3f();
		faceNormal.x = (pc.y - pb.y) * (pa.z - pb.z)
				- (pc.z - pb.z) * (pa.y - pb.y);
		faceNormal.y = (pc.z - pb.z) * (pa.x - pb.x)
				- (pc.x - pb.x) * (pa.z - pb.z);
		faceNormal.z = (pc.x - pb.x) * (pa.y - pb.y)
				- (pc.y - pb.y) * (pa.x - pb.x);
		faceNormal.normalize();

		coords[vertexIndex] = pa;

		normal[vertexIndex] = faceNormal;
		vertexIndex++;

		coords[vertexIndex] = pb;

		normal[vertexIndex] = new Vector3f(faceNormal);

		vertexIndex++;

		coords[vertexIndex] = pc;

		normal[vertexIndex] = new Vector3f(faceNormal);

		vertexIndex++;

		faceNormal = new Vector3f();
		faceNormal.x = (pd.y - pc.y) * (pa.z - pc.z)
				- (pd.z - pc.z) * (pa.y - pc.y);
		faceNormal.y = (pd.z - pc.z) * (pa.x - pc.x)
				- (pd.x - pc.x) * (pa.z - pc.z);
		faceNormal.z = (pd.x - pc.x) * (pa.y - pc.y)
				- (pd.y - pc.y) * (pa.x - pc.x);
		faceNormal.normalize();
		coords[vertexIndex] = pd;

		normal[vertexIndex] = faceNormal;
		vertexIndex++;

		// This is the normal of the third triangle (pa, pd, pe), and only pe gets it.
		faceNormal = new Vector3f();
		faceNormal.x = (pe.y - pd.y) * (pa.z - pd.z)
				- (pe.z - pd.z) * (pa.y - pd.y);
		faceNormal.y = (pe.z - pd.z) * (pa.x - pd.x)
				- (pe.x - pd.x) * (pa.z - pd.z);
		faceNormal.z = (pe.x - pd.x) * (pa.y - pd.y)
				- (pe.y - pd.y) * (pa.x - pd.x);
		faceNormal.normalize();
		coords[vertexIndex] = pe;

		normal[vertexIndex] = faceNormal;
		vertexIndex++;

		stripIndex++;

	}

	GridDataReader grid = null;

	ParameterDataReader parameters = null;

	CubeVertexCounter counter = null;

	private int layerSize;

	private int totalStrips = 0;

	private int totalVertices = 0;

	/**
	 * These point to the next free slot in stripCounts and in coords and normal. The helpers
	 * advance them after each write.
	 */
	int stripIndex;
	int vertexIndex;

	Color3f thiscolor = null;

	private Color3f[] colors = null;

	private Point3f[] coords = null;

	private Vector3f[] normal = null;

	/**
	 * Holds one entry per strip, each 3, 4 or 5.
	 */
	private int[] stripCounts = null;

	/**
	 * Scratch state for the cube being processed, shared between the loop methods and
	 * sortOutOneCube.
	 */
	int cornerIndex1, cornerIndex2, cornerIndex3, cornerIndex4, cornerIndex5,
			cornerIndex6, cornerIndex7, cornerIndex8;

	/**
	 * These are reassigned with new Point3f objects for every cube. Vertices already emitted keep
	 * references to the objects of earlier cubes.
	 */
	Point3f edgeMidpoint1, edgeMidpoint2, edgeMidpoint3, edgeMidpoint4,
			edgeMidpoint5, edgeMidpoint6, edgeMidpoint7, edgeMidpoint8,
			edgeMidpoint9, edgeMidpoint10, edgeMidpoint11, edgeMidpoint12;

}
