/*
 * Extracts an iso-surface and returns it as a Java 3D TriangleFanArray: cubes inside a box of
 * cells yield polygons where the values in asd.f cross the level fc, and the box's six faces get
 * caps over the parts that reach fc. getAllTriangles first runs count passes that classify each
 * cube or face square and total the strips and vertex slots. It then allocates arrays of exactly
 * that size and runs create passes that classify again and append strips through creatTriangle and
 * creatTriangleFan. Positions come from linear interpolation along cell edges, and normals from
 * interpolated finite-difference gradients. Corner indices, gradients and write cursors are shared
 * instance fields, so one instance runs one extraction at a time.
 */
package me.miderel;

import javax.media.j3d.TriangleFanArray;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

import me.datareader.GridDataReader;
import me.datareader.ParamGridData;

/**
 * An instance holds one grid and value set at a time. setNewData swaps them, and every
 * getAllTriangles call rebuilds its output arrays from scratch, so nothing carries over from an
 * earlier call except the data references themselves.
 */
public class MarchingCubes2 {
	/**
	 * Supplies totX, totY and totZ plus the arrays x, y and z that pcn and the gradient code index
	 * by grid position. The constructor reads totY and totX at once, so the reader passed in must
	 * not be null.
	 */
	private GridDataReader ald = null;
	/**
	 * Starts null and must refer to the grid data before sortOutOneCube runs; its first comparison
	 * dereferences asd and would throw NullPointerException.
	 *
	 * Starts null and must be assigned before sortVertNoInOneCube runs, since that method reads
	 * asd.f with no check; t1 to t8 must also be valid indices into asd.f.
	 */
	private ParamGridData asd = null;
	/**
	 * Every corner is compared with >= against this value, so a value exactly equal to fc counts
	 * as reaching it. If fc is NaN, every comparison is false, cubeIndex stays 0 and the cell
	 * produces no calls. If fc is never assigned, it keeps Java's default of 0.0f.
	 *
	 * Iso-level that each corner value is compared against. A value exactly equal to fc counts as
	 * set, so changing >= to > would move such cubes into another configuration.
	 */
	private float fc;
	/**
	 * Number of grid points in one z layer, totY * totX, so adding it to an index steps one layer
	 * up in z. Example: totX = 10 and totY = 8 give 80, and point (2, 3, 1) sits at 1 * 80 + 3 *
	 * 10 + 2 = 112. The product is plain int arithmetic, so it must fit in an int.
	 */
	private int totyx;

	// Indici nella griglia degli otto vertici del cubo corrente
	int t1;
	/**
	 * In a body cube t5..t8 are the lower layer at (i, j), (i+1, j), (i+1, j+1), (i, j+1) and
	 * t1..t4 the same four points one layer up. On a boundary square only t1..t4 are set, in an
	 * order that depends on which face is being walked.
	 */
	int t2;
	int t3;
	int t4;
	int t5;
	int t6;
	int t7;
	int t8;

	// Gradient vectors at the eight cube corners
	private float g1x;
	/**
	 * Each triple gNx, gNy, gNz is the finite-difference gradient of the values at corner tN.
	 * createCountInBody rebuilds all eight triples for every cube before sortOutOneCube runs, and
	 * the nK helpers blend two of them, so the triples only hold meaningful data during the body
	 * create pass.
	 */
	private float g1y;
	private float g1z;

	private float g2x;
	private float g2y;
	private float g2z;

	private float g3x;
	private float g3y;
	private float g3z;

	private float g4x;
	private float g4y;
	private float g4z;

	private float g5x;
	private float g5y;
	private float g5z;

	private float g6x;
	private float g6y;
	private float g6z;

	private float g7x;
	private float g7y;
	private float g7z;

	private float g8x;
	private float g8y;
	private float g8z;

	/**
	 * Both counters grow: each call adds the totals for one cube, and countVertNumberInBody resets
	 * them before its pass, so after a pass over the grid they hold the totals for the whole surface.
	 */
	private int totg = 0;
	/**
	 * totvert sizes coords, normal and colors, and totg sizes stripCounts. The count passes must
	 * therefore total exactly the slots the create passes write; any case whose count is lower
	 * than what it emits would make a later write index past the end of an array.
	 */
	private int totvert = 0;
	/**
	 * Box of the current call. Body cubes have lower corners ii in [minX, maxX), while the caps
	 * sit at ii = minX and ii = maxX, so grid points minX..maxX inclusive are read. Every index
	 * formula therefore needs 0 <= minX and maxX <= totX - 1, and the same for Y with totY and Z
	 * with totZ.
	 */
	int minX, maxX, minY, maxY, minZ, maxZ;
	/**
	 * Scratch fraction written by every eK and nK call. Each call recomputes it from the values
	 * before using it, so the left-to-right evaluation of a call's arguments, eK then nK, never
	 * depends on a value left by another helper.
	 */
	float rto;
	/**
	 * Write cursors: cu_totg is the next free slot in stripCounts and cu_totv the next free slot
	 * in coords, normal and colors. createCountInBody zeroes both, and createCountInSurface
	 * continues from where the body pass stopped.
	 */
	int cu_totg;
	int cu_totv;
	/**
	 * Reallocated on each getAllTriangles call with exactly totvert slots. normal and colors run
	 * parallel to it, so slot n of all three arrays describes the same vertex.
	 */
	private Point3f[] coords = null;
	private Vector3f[] normal = null;
	private Color3f[] colors = null;
	/**
	 * One entry per emitted strip, holding 3, 4 or 5. TriangleFanArray uses it to split the flat
	 * vertex list into fans; a fan of n vertices is drawn as n - 2 triangles that all share its
	 * first vertex.
	 */
	private int[] stripCounts = null;

	/**
	 * Stores the data under both field pairs. The passes read ald and asd, while the interpolation
	 * helpers and countVertNumberInBody read grid and grid2, so both pairs must name the same
	 * objects.
	 */
	public MarchingCubes2(GridDataReader ald, ParamGridData asd) {
		this.ald = ald;
		this.asd = asd;
		grid = ald;
		grid2 = asd;
		// The stride is cached here rather than computed per cell, so it has to be recomputed, as
		// setNewData does, whenever the grid's totX or totY changes.
		totyx = ald.totY * ald.totX;
	}

	/**
	 * Rebinds to a new grid and value set between extractions, updating both field pairs and the
	 * stride in step as the constructor does. Arrays from an earlier getAllTriangles call stay in
	 * the fields until the next call replaces them.
	 */
	public void setNewData(GridDataReader ald, ParamGridData asd) {
		this.ald = null;
		this.asd = null;
		this.ald = ald;
		this.asd = asd;
		grid = ald;
		grid2 = asd;
		totyx = ald.totY * ald.totX;
	}

	/**
	 * Returns fan geometry for the cells of the box [minX, maxX] x [minY, maxY] x [minZ, maxZ] at
	 * level fc, or null when nothing reaches fc. Example: minX = 0, maxX = 2 and the same on the
	 * other axes covers 2 * 2 * 2 = 8 cubes plus six caps of 2 * 2 = 4 squares each.
	 */
	public TriangleFanArray getAllTriangles(int minX, int maxX, int minY,
			int maxY, int minZ, int maxZ, float fc) {
		this.minX = minX;
		this.maxX = maxX;
		this.minY = minY;
		this.maxY = maxY;
		this.minZ = minZ;
		this.maxZ = maxZ;
		// Bounds and level go into fields because every pass and helper below takes no arguments
		// and reads them from there; the values stay in the fields after the call returns.
		this.fc = fc;

		// The body count must come first: it zeroes totg and totvert, and the surface count then
		// adds to those totals, so running them in the other order would throw away the surface
		// counts.
		countVertNumberInBody();
		countVertNumberInSurface();

		// Each non-empty case in both count methods adds at least three vertex slots, so totvert
		// is zero exactly when no cube or square produced a strip. Callers must handle the null
		// that results.
		if (totvert < 1)
			return null;

		/* 初始化 */
		coords = new Point3f[totvert];
		normal = new Vector3f[totvert];
		colors = new Color3f[totvert];
		stripCounts = new int[totg];

		// Must run before createCountInSurface, because it zeroes cu_totg and cu_totv and the
		// surface pass appends after the body entries without resetting them.
		createCountInBody();
		createCountInSurface();

		/* 构造三角列表TriangleFanArray */
		TriangleFanArray trangles = new TriangleFanArray(totvert,
				TriangleFanArray.COORDINATES | TriangleFanArray.NORMALS
						| TriangleFanArray.COLOR_3, stripCounts);

		// Vertex data is installed from index 0. coords, normal and colors each hold totvert
		// entries, the vertexCount given to the constructor, and stripCounts must add up to that
		// count for the fans to use every vertex.
		trangles.setCoordinates(0, coords);
		trangles.setNormals(0, normal);
		trangles.setColors(0, colors);

		return trangles;
	}

	/**
	 * Count pass for the six caps: walks every boundary square of the box and adds what its case
	 * will emit. A face on X spans (maxY - minY) * (maxZ - minZ) squares, for example 4 * 3 = 12.
	 * The squares and corner orders match createCountInSurface face by face.
	 */
	private void countVertNumberInSurface() {
		/* 先处理X=minX的面切块 */
		int ii = minX;
		for (int jj = minY; jj < maxY; jj++) {
			for (int kk = minZ; kk < maxZ; kk++) {
				// Grid index of point (ii, jj, kk): x varies fastest, y has stride totX and z has
				// stride totyx.
				t1 = kk * totyx + jj * ald.totX + ii;
				// Corner order only decides which caseId bits are set. The counts in
				// sortVertNoInOneSquare are the same for every rotation of a case, yet the order
				// is kept identical to the create pass so each square is classified alike in both
				// passes.
				t2 = t1 + totyx;
				t3 = t2 + ald.totX;
				t4 = t1 + ald.totX;

				sortVertNoInOneSquare();
			}
		}

		/* 再处理X=maxX的面切块 */
		ii = maxX;
		for (int jj = minY; jj < maxY; jj++) {
			for (int kk = minZ; kk < maxZ; kk++) {
				t1 = kk * totyx + jj * ald.totX + ii;
				t2 = t1 + ald.totX;
				t3 = t2 + totyx;
				t4 = t1 + totyx;

				sortVertNoInOneSquare();
			}
		}

		/* 再处理Y=minY的面切块 */
		int jj = minY;
		for (ii = minX; ii < maxX; ii++) {
			for (int kk = minZ; kk < maxZ; kk++) {
				t1 = kk * totyx + jj * ald.totX + ii;
				t2 = t1 + 1;
				t3 = t2 + totyx;
				t4 = t1 + totyx;

				sortVertNoInOneSquare();
			}
		}

		/* 再处理Y=maxY的面切块 */
		jj = maxY;
		for (ii = minX; ii < maxX; ii++) {
			for (int kk = minZ; kk < maxZ; kk++) {
				t1 = kk * totyx + jj * ald.totX + ii;
				t2 = t1 + totyx;
				t3 = t2 + 1;
				t4 = t1 + 1;

				sortVertNoInOneSquare();
			}
		}

		/* 再处理Z=minZ的面切块 */
		int kk = minZ;
		for (ii = minX; ii < maxX; ii++) {
			for (jj = minY; jj < maxY; jj++) {
				t1 = kk * totyx + jj * ald.totX + ii;
				t2 = t1 + ald.totX;
				t3 = t2 + 1;
				t4 = t1 + 1;

				sortVertNoInOneSquare();
			}
		}

		/* 再处理Z=maxZ的面切块 */
		kk = maxZ;
		for (ii = minX; ii < maxX; ii++) {
			for (jj = minY; jj < maxY; jj++) {
				t1 = kk * totyx + jj * ald.totX + ii;
				t2 = t1 + 1;
				t3 = t2 + ald.totX;
				t4 = t1 + ald.totX;

				sortVertNoInOneSquare();
			}
		}
	}

	/**
	 * Builds a 4-bit case from the corners that reach fc, 1 for t1 up to 8 for t4, and adds the
	 * strips and vertex slots that sortOutOneSquare will emit for it. Example: t1 and t3 set gives
	 * 1 + 4 = 5, two separate triangles, so totg grows by 2 and totvert by 6.
	 */
	private void sortVertNoInOneSquare() {
		int caseId = 0;
		if (asd.f[t1] >= fc)
			caseId++;
		if (asd.f[t2] >= fc)
			caseId += 2;
		if (asd.f[t3] >= fc)
			caseId += 4;
		if (asd.f[t4] >= fc)
			caseId += 8;

		/* [0,1,2,3] 根据不同的情况,计算出三角面数和顶点数 */

		switch (caseId) {
		// No corner reaches fc, so the square lies wholly outside the solid and gets no cap.
		case 0:
			break;
		// The triangle is the lit corner plus the two crossings on the square edges that leave it.
		case 1:
			/* 1个点在等值面内 ,有1个三角面(片),3个顶点 */
			totg++;
			totvert += 3;
			break;
		case 2:
		case 4:
		case 8:
			/* 1个点在等值面内 ,有1个三角面(片),3个顶点 */
			totg++;
			totvert += 3;
			break;
		// Two neighbouring corners: both corners plus one crossing on each edge leading away from
		// the pair.
		case 3:
		case 6:
		case 12:
			/* 2个相邻点在等值面内 ,有1个三角扇,4个顶点 */
			totg++;
			totvert += 4;
			break;
		// Diagonal corners stay apart as two corner triangles; the value at the square's centre is
		// never tested, so they are never joined across it.
		case 5:
		case 10:
			/* 2个对角点在等值面内 ,有2个三角面(片),3+3个顶点 */
			totg += 2;
			totvert += 6;
			break;
		// Three corners: the three corners plus the crossings on the two edges that lead to the
		// unlit fourth corner.
		case 7:
		case 11:
		case 13:
		case 14:
			/* 3个点在等值面内 ,有1个三角扇,5个顶点 */
			totg++;
			totvert += 5;
			break;
		// Case 9 is t1 with t4, a neighbouring pair like 3, 6 and 12; 15 is the whole square drawn
		// as one quad. Both need four vertices.
		case 9:
		case 15:
			/* 有1个三角扇,4个顶点 */
			totg++;
			totvert += 4;
			break;
		}
	}

	/* 生成一个空间分区边界面上的三角面 */
	private void createCountInSurface() {
		/* 先处理X=minX的面切块 */
		int ii = minX;
		// Create pass for the caps, in the order X min, X max, Y min, Y max, Z min, Z max,
		// appending after the body strips. Each face walks the same squares with the same corner
		// orders as countVertNumberInSurface.
		for (int jj = minY; jj < maxY; jj++) {
			for (int kk = minZ; kk < maxZ; kk++) {
				// On the X = minX face the corners run base, +z, +z+y, +y. The X = maxX face lists
				// +y first, reversing the rotation, so the same case emits its points in the
				// opposite turning order on opposite faces.
				t1 = kk * totyx + jj * ald.totX + ii;
				t2 = t1 + totyx;
				t3 = t2 + ald.totX;
				t4 = t1 + ald.totX;
				// (-1, 0, 0) becomes the normal of every vertex on this cap; the min face looks
				// toward decreasing x.
				sortOutOneSquare(-1, 0, 0);
			}
		}

		ii = maxX;
		for (int jj = minY; jj < maxY; jj++) {
			for (int kk = minZ; kk < maxZ; kk++) {
				t1 = kk * totyx + jj * ald.totX + ii;
				t2 = t1 + ald.totX;
				t3 = t2 + totyx;
				t4 = t1 + totyx;
				// The max face gets +1 on x, pointing the opposite way to the min cap.
				sortOutOneSquare(1, 0, 0);
			}
		}

		int jj = minY;
		for (ii = minX; ii < maxX; ii++) {
			for (int kk = minZ; kk < maxZ; kk++) {
				t1 = kk * totyx + jj * ald.totX + ii;
				t2 = t1 + 1;
				t3 = t2 + totyx;
				t4 = t1 + totyx;
				// Y caps use (0, -1, 0) at minY and (0, 1, 0) at maxY; the corners again turn in
				// opposite directions on the two faces.
				sortOutOneSquare(0, -1, 0);
			}
		}

		jj = maxY;
		for (ii = minX; ii < maxX; ii++) {
			for (int kk = minZ; kk < maxZ; kk++) {
				t1 = kk * totyx + jj * ald.totX + ii;
				t2 = t1 + totyx;
				t3 = t2 + 1;
				t4 = t1 + 1;
				sortOutOneSquare(0, 1, 0);
			}
		}

		int kk = minZ;
		for (ii = minX; ii < maxX; ii++) {
			for (jj = minY; jj < maxY; jj++) {
				t1 = kk * totyx + jj * ald.totX + ii;
				t2 = t1 + ald.totX;
				t3 = t2 + 1;
				t4 = t1 + 1;
				// Z caps pass (0, 0, -1) and (0, 0, 1). Each loop pairs its normal with the face
				// it walks, so moving a loop means moving its normal with it.
				sortOutOneSquare(0, 0, -1);
			}
		}

		kk = maxZ;
		for (ii = minX; ii < maxX; ii++) {
			for (jj = minY; jj < maxY; jj++) {
				t1 = kk * totyx + jj * ald.totX + ii;
				t2 = t1 + 1;
				t3 = t2 + ald.totX;
				t4 = t1 + ald.totX;
				sortOutOneSquare(0, 0, 1);
			}
		}
	}

	/**
	 * Emits the cap polygon for the current boundary square. px, py and pz give the same normal to
	 * every vertex. Corners that reach fc enter as grid points from pcn; edges whose ends straddle
	 * fc enter as points from e1..e4. Colour comes from asd.O_R, O_G and O_B at the index that
	 * asd.O_ID gives for one corner.
	 */
	private void sortOutOneSquare(int px, int py, int pz) {
		int caseId = 0;
		if (asd.f[t1] >= fc)
			caseId++;
		if (asd.f[t2] >= fc)
			caseId += 2;
		if (asd.f[t3] >= fc)
			caseId += 4;
		if (asd.f[t4] >= fc)
			caseId += 8;

		/* [0,1,2,3] 根据不同的情况,计算出三角面和三角面顶点 */

		switch (caseId) {
		case 0:
			break;
		// 一个点
		case 1:
			// Corner t1 plus the crossings on its two square edges: e1 toward t2 and e4 toward t4.
			// ncn builds a new Vector3f per vertex, so no two vertices share a normal object.
			creatTriangle(pcn(t1), ncn(px, py, pz),
					e1(), ncn(px, py, pz), e4(),
					ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t1]],
							asd.O_G[asd.O_ID[t1]],
							asd.O_B[asd.O_ID[t1]]));
			break;
		// e1 lies on t1-t2 and e2 on t2-t3, the two square edges that meet at t2.
		case 2:
			creatTriangle(e1(), ncn(px, py, pz),
					pcn(t2), ncn(px, py, pz),
					e2(), ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t2]],
							asd.O_G[asd.O_ID[t2]],
							asd.O_B[asd.O_ID[t2]]));
			break;
		// t3 sits between e2 on edge t2-t3 and e3 on edge t4-t3.
		case 4:
			creatTriangle(e2(), ncn(px, py, pz),
					pcn(t3), ncn(px, py, pz),
					e3(), ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t3]],
							asd.O_G[asd.O_ID[t3]],
							asd.O_B[asd.O_ID[t3]]));
			break;
		// t4 sits between e3 on edge t4-t3 and e4 on edge t1-t4.
		case 8:
			creatTriangle(e3(), ncn(px, py, pz),
					pcn(t4), ncn(px, py, pz),
					e4(), ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t4]],
							asd.O_G[asd.O_ID[t4]],
							asd.O_B[asd.O_ID[t4]]));

			break;
		// 两个相邻的点
		case 3:
			// Quad t1, t2, then the crossing on t2-t3 and the crossing on t1-t4, in turning order
			// round the square, so the fan's two triangles do not overlap.
			creatTriangleFan(pcn(t1),
					ncn(px, py, pz), pcn(t2),
					ncn(px, py, pz), e2(),
					ncn(px, py, pz), e4(),
					ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t1]],
							asd.O_G[asd.O_ID[t1]],
							asd.O_B[asd.O_ID[t1]]));
			break;
		case 6:
			// t2 and t3 lit: the quad runs from the crossing on t1-t2 through both corners to the
			// crossing on t4-t3.
			creatTriangleFan(e1(), ncn(px, py, pz),
					pcn(t2), ncn(px, py, pz),
					pcn(t3), ncn(px, py, pz),
					e3(), ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t2]],
							asd.O_G[asd.O_ID[t2]],
							asd.O_B[asd.O_ID[t2]]));
			break;
		case 12:
			// t3 and t4 lit: the quad starts at the crossing on t1-t4 and closes through t3 and
			// t4.
			creatTriangleFan(e4(), ncn(px, py, pz),
					e2(), ncn(px, py, pz),
					pcn(t3), ncn(px, py, pz),
					pcn(t4), ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t3]],
							asd.O_G[asd.O_ID[t3]],
							asd.O_B[asd.O_ID[t3]]));
			break;
		case 9:
			// t1 and t4 lit: the cut edges are t1-t2 (e1) and t4-t3 (e3), so the quad is t1, e1,
			// e3, t4.
			creatTriangleFan(pcn(t1),
					ncn(px, py, pz), e1(),
					ncn(px, py, pz), e3(),
					ncn(px, py, pz), pcn(t4),
					ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t1]],
							asd.O_G[asd.O_ID[t1]],
							asd.O_B[asd.O_ID[t1]]));
			break;
		// 两个点相对
		case 5:
			// Two triangles, t1 with e1 and e4, then t3 with e3 and e2. Both use the colour at
			// t1's O_ID entry.
			creatTriangle(pcn(t1), ncn(px, py, pz),
					e1(), ncn(px, py, pz), e4(),
					ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t1]],
							asd.O_G[asd.O_ID[t1]],
							asd.O_B[asd.O_ID[t1]]));
			creatTriangle(pcn(t3), ncn(px, py, pz),
					e3(), ncn(px, py, pz), e2(),
					ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t1]],
							asd.O_G[asd.O_ID[t1]],
							asd.O_B[asd.O_ID[t1]]));
			break;
		case 10:
			// t2 and t4 lit: t2 with e2 and e1, then t4 with e4 and e3, both coloured from t2.
			creatTriangle(pcn(t2), ncn(px, py, pz),
					e2(), ncn(px, py, pz), e1(),
					ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t2]],
							asd.O_G[asd.O_ID[t2]],
							asd.O_B[asd.O_ID[t2]]));
			creatTriangle(pcn(t4), ncn(px, py, pz),
					e4(), ncn(px, py, pz), e3(),
					ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t2]],
							asd.O_G[asd.O_ID[t2]],
							asd.O_B[asd.O_ID[t2]]));
			break;
		// 三个点
		case 7:
			// Pentagon with t2 as hub: t2, t3, the crossing on t4-t3, the crossing on t1-t4, t1.
			// The fan draws (t2, t3, e3), (t2, e3, e4) and (t2, e4, t1).
			creatTriangleFan(pcn(t2),
					ncn(px, py, pz), pcn(t3),
					ncn(px, py, pz), e3(),
					ncn(px, py, pz), e4(),
					ncn(px, py, pz), pcn(t1),
					ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t1]],
							asd.O_G[asd.O_ID[t1]],
							asd.O_B[asd.O_ID[t1]]));
			break;
		case 11:
			// t1, t2 and t4 lit, t3 not: the two cut edges are t2-t3 and t4-t3, giving t1, t2, e2,
			// e3, t4.
			creatTriangleFan(pcn(t1),
					ncn(px, py, pz), pcn(t2),
					ncn(px, py, pz), e2(),
					ncn(px, py, pz), e3(),
					ncn(px, py, pz), pcn(t4),
					ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t1]],
							asd.O_G[asd.O_ID[t1]],
							asd.O_B[asd.O_ID[t1]]));
			break;
		case 13:
			// t1, t3 and t4 lit, t2 not: the cut edges are t1-t2 and t2-t3, giving t4, t1, e1, e2,
			// t3.
			creatTriangleFan(pcn(t4),
					ncn(px, py, pz), pcn(t1),
					ncn(px, py, pz), e1(),
					ncn(px, py, pz), e2(),
					ncn(px, py, pz), pcn(t3),
					ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t1]],
							asd.O_G[asd.O_ID[t1]],
							asd.O_B[asd.O_ID[t1]]));
			break;
		case 14:
			// t2, t3 and t4 lit, t1 not: the cut edges are t1-t4 and t1-t2, giving t3, t4, e4, e1,
			// t2, coloured from t2.
			creatTriangleFan(pcn(t3),
					ncn(px, py, pz), pcn(t4),
					ncn(px, py, pz), e4(),
					ncn(px, py, pz), e1(),
					ncn(px, py, pz), pcn(t2),
					ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t2]],
							asd.O_G[asd.O_ID[t2]],
							asd.O_B[asd.O_ID[t2]]));
			break;
		// 四个点
		case 15:
			// Every corner reaches fc, so the cap is the full square drawn as one quad of grid
			// points.
			creatTriangleFan(pcn(t1),
					ncn(px, py, pz), pcn(t2),
					ncn(px, py, pz), pcn(t3),
					ncn(px, py, pz), pcn(t4),
					ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t1]],
							asd.O_G[asd.O_ID[t1]],
							asd.O_B[asd.O_ID[t1]]));
			break;

		}
	}

	/**
	 * Returns the position of grid index ipoi built from ald's coordinate arrays, as a new Point3f
	 * on each call, so every emitted vertex owns its point.
	 */
	private Point3f pcn(int ipoi) {
		Point3f point = new Point3f(ald.x[ipoi], ald.y[ipoi], ald.z[ipoi]);
		return point;
	}

	/**
	 * Wraps the face direction as a Vector3f. With one component at plus or minus 1 and the others
	 * at 0 it already has unit length, so it is not normalized.
	 */
	private Vector3f ncn(int px, int py, int pz) {
		Vector3f vector = new Vector3f(px, py, pz);
		return vector;
	}
	/**
	 * Create pass for the interior: for each cube it sets the eight corner indices, computes the
	 * gradient at each corner, then lets sortOutOneCube append that cube's strips. It visits cubes
	 * in the same ii, jj, kk order as countVertNumberInBody and zeroes both write cursors before
	 * starting.
	 */
	private void createCountInBody() {
		cu_totg = 0;
		cu_totv = 0;
		for (int ii = minX; ii < maxX; ii++) {
			for (int jj = minY; jj < maxY; jj++) {
				for (int kk = minZ; kk < maxZ; kk++) {

					// t5..t8 form the lower square (base, +x, +x+y, +y) and t1..t4 the same square
					// one layer up. Example with totX = 10 and totyx = 80: base 112 gives t6 =
					// 113, t7 = 123, t8 = 122, t1 = 192, t2 = 193, t3 = 203, t4 = 202.
					t5 = kk * totyx + jj * ald.totX + ii;
					t6 = t5 + 1;
					t7 = t6 + ald.totX;
					t8 = t5 + ald.totX;

					t1 = t5 + totyx;
					t2 = t1 + 1;
					t3 = t2 + ald.totX;
					t4 = t1 + ald.totX;

					//计算梯度
					// X轴梯度
					if(ii==0){
						// X gradients at t1, t4, t5 and t8, the ii side of the cube. At ii = 0
						// there is no point at ii - 1, so a forward difference to ii + 1 is used.
						// The test is against the grid edge 0, not minX, so a box inside the grid
						// still reads its neighbour outside the box. The two x coordinates must
						// differ, or the float division yields infinity or NaN.
						g1x=(asd.f[t2]-asd.f[t1])/(ald.x[t2]-ald.x[t1]);
						g4x=(asd.f[t3]-asd.f[t4])/(ald.x[t3]-ald.x[t4]);
						g5x=(asd.f[t6]-asd.f[t5])/(ald.x[t6]-ald.x[t5]);
						g8x=(asd.f[t7]-asd.f[t8])/(ald.x[t7]-ald.x[t8]);
					}else{
						// Central difference: the value at ii + 1 minus the value at ii - 1, over
						// the x distance between them. Example: values 1 and 5 at x = 0 and x = 2
						// give 4 / 2 = 2.
						g1x=(asd.f[t2]-asd.f[t1-1])/(ald.x[t2]-ald.x[t1-1]);
						g4x=(asd.f[t3]-asd.f[t4-1])/(ald.x[t3]-ald.x[t4-1]);
						g5x=(asd.f[t6]-asd.f[t5-1])/(ald.x[t6]-ald.x[t5-1]);
						g8x=(asd.f[t7]-asd.f[t8-1])/(ald.x[t7]-ald.x[t8-1]);
					}
					// Corners t2, t3, t6 and t7 lie at ii + 1. When that is the last column, totX
					// - 1, there is no ii + 2, so a backward difference to ii replaces the central
					// form.
					if(ii==ald.totX-2){
						g2x=(asd.f[t2]-asd.f[t1])/(ald.x[t2]-ald.x[t1]);
						g3x=(asd.f[t3]-asd.f[t4])/(ald.x[t3]-ald.x[t4]);
						g6x=(asd.f[t6]-asd.f[t5])/(ald.x[t6]-ald.x[t5]);
						g7x=(asd.f[t7]-asd.f[t8])/(ald.x[t7]-ald.x[t8]);
					}else{
						// t2 + 1 is the point at ii + 2 on the same row, giving the central
						// difference around t2 that spans ii to ii + 2.
						g2x=(asd.f[t2+1]-asd.f[t1])/(ald.x[t2+1]-ald.x[t1]);
						g3x=(asd.f[t3+1]-asd.f[t4])/(ald.x[t3+1]-ald.x[t4]);
						g6x=(asd.f[t6+1]-asd.f[t5])/(ald.x[t6+1]-ald.x[t5]);
						g7x=(asd.f[t7+1]-asd.f[t8])/(ald.x[t7+1]-ald.x[t8]);
					}
					//Y轴梯度
					if(jj==0){
						// Y gradients on the jj side use a forward difference at jj = 0, because
						// index - totX would then not be the point at jj - 1.
						g1y=(asd.f[t4]-asd.f[t1])/(ald.y[t4]-ald.y[t1]);
						g2y=(asd.f[t3]-asd.f[t2])/(ald.y[t3]-ald.y[t2]);
						g5y=(asd.f[t8]-asd.f[t5])/(ald.y[t8]-ald.y[t5]);
						g6y=(asd.f[t7]-asd.f[t6])/(ald.y[t7]-ald.y[t6]);
					}else{
						// Subtracting totX steps back one row in y, to jj - 1 on the same layer.
						g1y=(asd.f[t4]-asd.f[t1-ald.totX])/(ald.y[t4]-ald.y[t1-ald.totX]);
						g2y=(asd.f[t3]-asd.f[t2-ald.totX])/(ald.y[t3]-ald.y[t2-ald.totX]);
						g5y=(asd.f[t8]-asd.f[t5-ald.totX])/(ald.y[t8]-ald.y[t5-ald.totX]);
						g6y=(asd.f[t7]-asd.f[t6-ald.totX])/(ald.y[t7]-ald.y[t6-ald.totX]);
					}
					// Corners at jj + 1 fall back to a backward difference when jj + 1 is the last
					// row, totY - 1.
					if(jj==ald.totY-2){
						g3y=(asd.f[t3]-asd.f[t2])/(ald.y[t3]-ald.y[t2]);
						g4y=(asd.f[t4]-asd.f[t1])/(ald.y[t4]-ald.y[t1]);
						g7y=(asd.f[t7]-asd.f[t6])/(ald.y[t7]-ald.y[t6]);
						g8y=(asd.f[t8]-asd.f[t5])/(ald.y[t8]-ald.y[t5]);
					}else{
						// Adding totX to a corner already at jj + 1 reaches jj + 2.
						g3y=(asd.f[t3+ald.totX]-asd.f[t2])/(ald.y[t3+ald.totX]-ald.y[t2]);
						g4y=(asd.f[t4+ald.totX]-asd.f[t1])/(ald.y[t4+ald.totX]-ald.y[t1]);
						g7y=(asd.f[t7+ald.totX]-asd.f[t6])/(ald.y[t7+ald.totX]-ald.y[t6]);
						g8y=(asd.f[t8+ald.totX]-asd.f[t5])/(ald.y[t8+ald.totX]-ald.y[t5]);
					}
					//Z轴梯度
					if(kk==0){
						// Z gradients for the lower corners t5..t8: at kk = 0 the forward
						// difference runs to the layer above, t1..t4.
						g5z=(asd.f[t1]-asd.f[t5])/(ald.z[t1]-ald.z[t5]);
						g6z=(asd.f[t2]-asd.f[t6])/(ald.z[t2]-ald.z[t6]);
						g7z=(asd.f[t3]-asd.f[t7])/(ald.z[t3]-ald.z[t7]);
						g8z=(asd.f[t4]-asd.f[t8])/(ald.z[t4]-ald.z[t8]);
					}else{
						// Subtracting totyx steps down one layer, to kk - 1.
						g5z=(asd.f[t1]-asd.f[t5-totyx])/(ald.z[t1]-ald.z[t5-totyx]);
						g6z=(asd.f[t2]-asd.f[t6-totyx])/(ald.z[t2]-ald.z[t6-totyx]);
						g7z=(asd.f[t3]-asd.f[t7-totyx])/(ald.z[t3]-ald.z[t7-totyx]);
						g8z=(asd.f[t4]-asd.f[t8-totyx])/(ald.z[t4]-ald.z[t8-totyx]);
					}
					// Upper corners t1..t4 at kk + 1 use a backward difference on the last layer,
					// totZ - 1. Otherwise the central form reads kk + 2, which stays in range only
					// while maxZ <= totZ - 1.
					if(kk==ald.totZ-2){
						g1z=(asd.f[t1]-asd.f[t5])/(ald.z[t1]-ald.z[t5]);
						g2z=(asd.f[t2]-asd.f[t6])/(ald.z[t2]-ald.z[t6]);
						g3z=(asd.f[t3]-asd.f[t7])/(ald.z[t3]-ald.z[t7]);
						g4z=(asd.f[t4]-asd.f[t8])/(ald.z[t4]-ald.z[t8]);
					}else{
						// t1 + totyx is the point at kk + 2 above the lower corner t5.
						g1z=(asd.f[t1+totyx]-asd.f[t5])/(ald.z[t1+totyx]-ald.z[t5]);
						g2z=(asd.f[t2+totyx]-asd.f[t6])/(ald.z[t2+totyx]-ald.z[t6]);
						g3z=(asd.f[t3+totyx]-asd.f[t7])/(ald.z[t3+totyx]-ald.z[t7]);
						g4z=(asd.f[t4+totyx]-asd.f[t8])/(ald.z[t4+totyx]-ald.z[t8]);
					}
				// All 24 gradient fields must be set before this call, because the nK helpers
				// inside sortOutOneCube blend them for every normal they build.
				sortOutOneCube();

				}
			}
		}
	}



    /**
     * Appends the strips for the current cube. The 8-bit index has value 1 for t1 up to 128 for
     * t8, and each case passes the crossings on the edges that separate lit from unlit corners as
     * eK position and nK normal pairs. Paired cases such as 1 and 254 use the same points in
     * reverse order, which flips which side of the polygon faces front.
     */
    private void sortOutOneCube() {
        // one bit per corner whose value reaches the iso level
        int cubeIndex = 0;
        if (asd.f[t1] >= fc) cubeIndex += 1;
        if (asd.f[t2] >= fc) cubeIndex += 2;
        if (asd.f[t3] >= fc) cubeIndex += 4;
        if (asd.f[t4] >= fc) cubeIndex += 8;
        if (asd.f[t5] >= fc) cubeIndex += 16;
        if (asd.f[t6] >= fc) cubeIndex += 32;
        if (asd.f[t7] >= fc) cubeIndex += 64;
        if (asd.f[t8] >= fc) cubeIndex += 128;

        // Edge numbering used by the cases: e1 t1-t2, e2 t2-t3, e3 t4-t3 and e4 t1-t4 on the upper
        // square; e5 t5-t6, e6 t6-t7, e7 t8-t7 and e8 t5-t8 on the lower square; e9 t5-t1, e10
        // t6-t2, e11 t8-t4 and e12 t7-t3 vertical. Each case's colour comes from O_ID at one named
        // corner.
        switch (cubeIndex) {
            case 0: //no corner reaches the iso level
                break;
            case 255: //every corner reaches the iso level
                break;
            case 1: //only corner 1 reaches the iso level
                // Triangle through the three crossings around t1: e1 toward t2, e4 toward t4 and
                // e9 toward t5, coloured from t1.
                creatTriangle(e1(), n1(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 254: //every corner except corner 1 reaches the iso level
                // The same three points as case 1 in reverse order, so the triangle faces the
                // other way; its colour comes from t5's entry.
                creatTriangle(e1(), n1(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 2: //only corner 2 reaches the iso level
                creatTriangle(e10(), n10(), e2(), n2(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                break;
            case 253:
                creatTriangle(e2(), n2(), e10(), n10(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 3:
                // t1 and t2 lit: the four crossings e2, e4, e9 and e10 lie on the edges leaving
                // that pair and form one quad, matching one strip and four slots in
                // sortVertNoInOneCube.
                creatTriangleFan(e2(), n2(), e4(), n4(), e9(), n9(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 252:
                creatTriangleFan(e2(), n2(), e10(), n10(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 4:
                creatTriangle(e12(), n12(), e3(), n3(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t3]], asd.O_G[asd.O_ID[t3]], asd.O_B[asd.O_ID[t3]]));
                break;
            case 251:
                creatTriangle(e12(), n12(), e2(), n2(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 5:
                // t1 and t3 are diagonal on the upper square and share no edge, so each gets its
                // own corner triangle: 2 strips and 6 vertices.
                creatTriangle(e1(), n1(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e12(), n12(), e3(), n3(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t3]], asd.O_G[asd.O_ID[t3]], asd.O_B[asd.O_ID[t3]]));
                break;
            case 250:
                creatTriangle(e4(), n4(), e1(), n1(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                creatTriangle(e12(), n12(), e2(), n2(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 6:
                creatTriangleFan(e3(), n3(), e1(), n1(), e10(), n10(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                break;
            case 249:
                creatTriangleFan(e3(), n3(), e12(), n12(), e10(), n10(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 7:
                // t1, t2 and t3 lit: five crossings e3, e4, e9, e10 and e12 form one 5-vertex fan,
                // three triangles round e12.
                creatTriangleFan(e12(), n12(), e3(), n3(), e4(), n4(), e9(), n9(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 248:
                creatTriangleFan(e12(), n12(), e10(), n10(), e9(), n9(), e4(), n4(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 8:
                creatTriangle(e4(), n4(), e3(), n3(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t4]], asd.O_G[asd.O_ID[t4]], asd.O_B[asd.O_ID[t4]]));
                break;
            case 247:
                creatTriangle(e4(), n4(), e11(), n11(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 9:
                creatTriangleFan(e9(), n9(), e1(), n1(), e3(), n3(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 246:
                creatTriangleFan(e9(), n9(), e11(), n11(), e3(), n3(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 10:
                creatTriangle(e10(), n10(), e2(), n2(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                creatTriangle(e3(), n3(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t4]], asd.O_G[asd.O_ID[t4]], asd.O_B[asd.O_ID[t4]]));
                break;
            case 245:
                creatTriangle(e10(), n10(), e1(), n1(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                creatTriangle(e3(), n3(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 11:
                creatTriangleFan(e10(), n10(), e2(), n2(), e3(), n3(), e11(), n11(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 244:
                creatTriangleFan(e10(), n10(), e9(), n9(), e11(), n11(), e3(), n3(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 12:
                creatTriangleFan(e2(), n2(), e12(), n12(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t4]], asd.O_G[asd.O_ID[t4]], asd.O_B[asd.O_ID[t4]]));
                break;
            case 243:
                creatTriangleFan(e2(), n2(), e4(), n4(), e11(), n11(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 13:
                creatTriangleFan(e9(), n9(), e1(), n1(), e2(), n2(), e12(), n12(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 242:
                creatTriangleFan(e9(), n9(), e11(), n11(), e12(), n12(), e2(), n2(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 14:
                creatTriangleFan(e11(), n11(), e4(), n4(), e1(), n1(), e10(), n10(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t3]], asd.O_G[asd.O_ID[t3]], asd.O_B[asd.O_ID[t3]]));
                break;
            case 241:
                creatTriangleFan(e11(), n11(), e12(), n12(), e10(), n10(), e1(), n1(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 15:
                // All four upper corners lit: the surface crosses only the vertical edges e9..e12,
                // giving one quad across the cube.
                creatTriangleFan(e12(), n12(), e11(), n11(), e9(), n9(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 240:
                // Complement of case 15: the same four vertical crossings in reverse order,
                // coloured from t5.
                creatTriangleFan(e12(), n12(), e10(), n10(), e9(), n9(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 16:
                creatTriangle(e5(), n5(), e9(), n9(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 239:
                creatTriangle(e5(), n5(), e8(), n8(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 17:
                // t1 and t5 form a vertical pair; the quad e1, e4, e8, e5 cuts the four edges that
                // leave it.
                creatTriangleFan(e1(), n1(), e4(), n4(), e8(), n8(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 238:
                creatTriangleFan(e1(), n1(), e5(), n5(), e8(), n8(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                break;
            case 18:
                creatTriangle(e9(), n9(), e8(), n8(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                creatTriangle(e10(), n10(), e2(), n2(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                break;
            case 237:
                creatTriangle(e9(), n9(), e5(), n5(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e10(), n10(), e1(), n1(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 19:
                creatTriangleFan(e8(), n8(), e5(), n5(), e10(), n10(), e2(), n2(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 236:
                creatTriangleFan(e8(), n8(), e4(), n4(), e2(), n2(), e10(), n10(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t3]], asd.O_G[asd.O_ID[t3]], asd.O_B[asd.O_ID[t3]]));
                break;
            case 20:
                creatTriangle(e9(), n9(), e8(), n8(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                creatTriangle(e2(), n2(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t3]], asd.O_G[asd.O_ID[t3]], asd.O_B[asd.O_ID[t3]]));
                break;
            case 235:
                creatTriangle(e9(), n9(), e5(), n5(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e2(), n2(), e3(), n3(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 21:
                creatTriangleFan(e8(), n8(), e5(), n5(), e1(), n1(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e2(), n2(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t3]], asd.O_G[asd.O_ID[t3]], asd.O_B[asd.O_ID[t3]]));
                break;
            case 234:
                creatTriangleFan(e8(), n8(), e4(), n4(), e1(), n1(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                creatTriangle(e2(), n2(), e3(), n3(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                break;
            case 22:
                creatTriangleFan(e1(), n1(), e10(), n10(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                creatTriangle(e9(), n9(), e8(), n8(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 233:
                creatTriangleFan(e1(), n1(), e3(), n3(), e12(), n12(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e9(), n9(), e5(), n5(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 23:
                // t1, t2, t3 and t5 lit: six crossings e3, e4, e5, e8, e10 and e12 are drawn as a
                // 5-vertex fan plus a triangle that reuses e10 and e3, so 8 slots hold 6 distinct
                // points, matching the count of 8.
                creatTriangleFan(e8(), n8(), e5(), n5(), e10(), n10(), e3(), n3(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e10(), n10(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 232:
                creatTriangleFan(e8(), n8(), e4(), n4(), e3(), n3(), e10(), n10(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t4]], asd.O_G[asd.O_ID[t4]], asd.O_B[asd.O_ID[t4]]));
                creatTriangle(e10(), n10(), e3(), n3(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t4]], asd.O_G[asd.O_ID[t4]], asd.O_B[asd.O_ID[t4]]));
                break;
            case 24:
                creatTriangle(e9(), n9(), e8(), n8(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                creatTriangle(e3(), n3(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t4]], asd.O_G[asd.O_ID[t4]], asd.O_B[asd.O_ID[t4]]));
                break;
            case 231:
                creatTriangle(e9(), n9(), e5(), n5(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e3(), n3(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 25:
                creatTriangleFan(e3(), n3(), e11(), n11(), e8(), n8(), e5(), n5(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 230:
                creatTriangleFan(e3(), n3(), e1(), n1(), e5(), n5(), e8(), n8(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                break;
            case 26:
                // t2, t4 and t5 share no edge, so each gets its own corner triangle: 3 strips and
                // 9 slots, all coloured from t5.
                creatTriangle(e1(), n1(), e10(), n10(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                creatTriangle(e5(), n5(), e9(), n9(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                creatTriangle(e3(), n3(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 229:
                creatTriangle(e1(), n1(), e2(), n2(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e5(), n5(), e8(), n8(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e3(), n3(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 27:
                creatTriangleFan(e5(), n5(), e10(), n10(), e3(), n3(), e11(), n11(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e10(), n10(), e2(), n2(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 228:
                creatTriangleFan(e5(), n5(), e8(), n8(), e11(), n11(), e3(), n3(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t3]], asd.O_G[asd.O_ID[t3]], asd.O_B[asd.O_ID[t3]]));
                creatTriangle(e10(), n10(), e3(), n3(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t3]], asd.O_G[asd.O_ID[t3]], asd.O_B[asd.O_ID[t3]]));
                break;
            case 28:
                creatTriangleFan(e2(), n2(), e12(), n12(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                creatTriangle(e5(), n5(), e9(), n9(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 227:
                creatTriangleFan(e2(), n2(), e4(), n4(), e11(), n11(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e5(), n5(), e8(), n8(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 29:
                creatTriangleFan(e11(), n11(), e8(), n8(), e5(), n5(), e2(), n2(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e5(), n5(), e1(), n1(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 226:
                creatTriangleFan(e11(), n11(), e12(), n12(), e2(), n2(), e5(), n5(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                creatTriangle(e5(), n5(), e2(), n2(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                break;
            case 30:
                creatTriangleFan(e11(), n11(), e4(), n4(), e1(), n1(), e10(), n10(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                creatTriangle(e5(), n5(), e9(), n9(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 225:
                creatTriangleFan(e11(), n11(), e12(), n12(), e10(), n10(), e1(), n1(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e5(), n5(), e8(), n8(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 31:
                creatTriangleFan(e10(), n10(), e12(), n12(), e11(), n11(), e8(), n8(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 224:
                creatTriangleFan(e10(), n10(), e5(), n5(), e8(), n8(), e11(), n11(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 32:
                creatTriangle(e5(), n5(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 223:
                creatTriangle(e5(), n5(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 33:
                creatTriangle(e1(), n1(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e5(), n5(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 222:
                creatTriangle(e1(), n1(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                creatTriangle(e5(), n5(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 34:
                creatTriangleFan(e1(), n1(), e5(), n5(), e6(), n6(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 221:
                creatTriangleFan(e1(), n1(), e2(), n2(), e6(), n6(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 35:
                creatTriangleFan(e4(), n4(), e9(), n9(), e5(), n5(), e6(), n6(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 220:
                creatTriangleFan(e4(), n4(), e2(), n2(), e6(), n6(), e5(), n5(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 36:
                creatTriangle(e2(), n2(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangle(e5(), n5(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 219:
                creatTriangle(e2(), n2(), e3(), n3(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e5(), n5(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 37:
                creatTriangle(e1(), n1(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e2(), n2(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e5(), n5(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 218:
                creatTriangle(e1(), n1(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                creatTriangle(e2(), n2(), e3(), n3(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                creatTriangle(e5(), n5(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 38:
                creatTriangleFan(e5(), n5(), e6(), n6(), e12(), n12(), e3(), n3(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 217:
                creatTriangleFan(e5(), n5(), e1(), n1(), e3(), n3(), e12(), n12(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 39:
                creatTriangleFan(e6(), n6(), e12(), n12(), e4(), n4(), e9(), n9(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangle(e12(), n12(), e3(), n3(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 216:
                creatTriangleFan(e6(), n6(), e5(), n5(), e9(), n9(), e4(), n4(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                creatTriangle(e12(), n12(), e4(), n4(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 40:
                creatTriangle(e3(), n3(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangle(e5(), n5(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 215:
                creatTriangle(e3(), n3(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e5(), n5(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 41:
                creatTriangleFan(e9(), n9(), e1(), n1(), e3(), n3(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangle(e5(), n5(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 214:
                creatTriangleFan(e9(), n9(), e11(), n11(), e3(), n3(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                creatTriangle(e5(), n5(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                break;
            case 42:
                creatTriangle(e3(), n3(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangleFan(e2(), n2(), e1(), n1(), e5(), n5(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 213:
                creatTriangle(e3(), n3(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangleFan(e2(), n2(), e6(), n6(), e5(), n5(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 43:
                creatTriangleFan(e6(), n6(), e2(), n2(), e3(), n3(), e9(), n9(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangle(e11(), n11(), e9(), n9(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 212:
                creatTriangleFan(e6(), n6(), e5(), n5(), e9(), n9(), e3(), n3(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e11(), n11(), e3(), n3(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 44:
                creatTriangleFan(e4(), n4(), e2(), n2(), e12(), n12(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangle(e5(), n5(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 211:
                creatTriangleFan(e4(), n4(), e11(), n11(), e12(), n12(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e5(), n5(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 45:
                creatTriangleFan(e9(), n9(), e1(), n1(), e2(), n2(), e12(), n12(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangle(e5(), n5(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 210:
                creatTriangleFan(e9(), n9(), e11(), n11(), e12(), n12(), e2(), n2(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e5(), n5(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 46:
                creatTriangleFan(e5(), n5(), e6(), n6(), e12(), n12(), e4(), n4(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangle(e4(), n4(), e12(), n12(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 209:
                creatTriangleFan(e5(), n5(), e1(), n1(), e4(), n4(), e12(), n12(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e4(), n4(), e11(), n11(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 47:
                creatTriangleFan(e12(), n12(), e11(), n11(), e9(), n9(), e5(), n5(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 208:
                creatTriangleFan(e12(), n12(), e6(), n6(), e5(), n5(), e9(), n9(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 48:
                creatTriangleFan(e8(), n8(), e6(), n6(), e10(), n10(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 207:
                creatTriangleFan(e8(), n8(), e9(), n9(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 49:
                creatTriangleFan(e6(), n6(), e10(), n10(), e1(), n1(), e4(), n4(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 206:
                creatTriangleFan(e6(), n6(), e8(), n8(), e4(), n4(), e1(), n1(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 50:
                creatTriangleFan(e2(), n2(), e1(), n1(), e9(), n9(), e8(), n8(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 205:
                creatTriangleFan(e2(), n2(), e6(), n6(), e8(), n8(), e9(), n9(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 51:
                // t1, t2, t5 and t6 all lie at row jj, so the surface crosses only the four y
                // edges e4, e8, e6 and e2 as one quad.
                creatTriangleFan(e4(), n4(), e8(), n8(), e6(), n6(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 204:
                // Complement of case 51: the same four y-edge crossings in reverse order, coloured
                // from t7.
                creatTriangleFan(e4(), n4(), e2(), n2(), e6(), n6(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 52:
                creatTriangleFan(e8(), n8(), e6(), n6(), e10(), n10(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangle(e2(), n2(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 203:
                creatTriangleFan(e8(), n8(), e9(), n9(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e2(), n2(), e3(), n3(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 53:
                creatTriangleFan(e6(), n6(), e10(), n10(), e1(), n1(), e4(), n4(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangle(e2(), n2(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 202:
                creatTriangleFan(e6(), n6(), e8(), n8(), e4(), n4(), e1(), n1(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e2(), n2(), e3(), n3(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 54:
                creatTriangleFan(e8(), n8(), e6(), n6(), e12(), n12(), e1(), n1(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangle(e1(), n1(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 201:
                creatTriangleFan(e8(), n8(), e9(), n9(), e1(), n1(), e12(), n12(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e1(), n1(), e3(), n3(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 55:
                creatTriangleFan(e4(), n4(), e8(), n8(), e6(), n6(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 200:
                creatTriangleFan(e4(), n4(), e3(), n3(), e12(), n12(), e6(), n6(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 56:
                creatTriangle(e4(), n4(), e3(), n3(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangleFan(e8(), n8(), e6(), n6(), e10(), n10(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 199:
                creatTriangle(e4(), n4(), e11(), n11(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e8(), n8(), e9(), n9(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 57:
                creatTriangleFan(e3(), n3(), e11(), n11(), e8(), n8(), e10(), n10(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangle(e8(), n8(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 198:
                creatTriangleFan(e3(), n3(), e1(), n1(), e10(), n10(), e8(), n8(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e8(), n8(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 58:
                creatTriangle(e3(), n3(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangleFan(e2(), n2(), e1(), n1(), e9(), n9(), e8(), n8(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 197:
                creatTriangle(e3(), n3(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e2(), n2(), e6(), n6(), e8(), n8(), e9(), n9(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 59:
                creatTriangleFan(e8(), n8(), e6(), n6(), e2(), n2(), e3(), n3(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 196:
                creatTriangleFan(e8(), n8(), e11(), n11(), e3(), n3(), e2(), n2(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 60:
                // t3, t4, t5 and t6 form two pairs that share no edge, so two quads are emitted:
                // e12, e11, e4, e2 around t3 and t4, and e10, e9, e8, e6 around t5 and t6.
                creatTriangleFan(e12(), n12(), e11(), n11(), e4(), n4(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangleFan(e10(), n10(), e9(), n9(), e8(), n8(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 195:
                creatTriangleFan(e12(), n12(), e2(), n2(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e10(), n10(), e6(), n6(), e8(), n8(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 61:
                creatTriangle(e1(), n1(), e2(), n2(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangleFan(e11(), n11(), e8(), n8(), e6(), n6(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 194:
                creatTriangle(e1(), n1(), e10(), n10(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                creatTriangleFan(e11(), n11(), e12(), n12(), e6(), n6(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                break;
            case 62:
                creatTriangle(e1(), n1(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangleFan(e11(), n11(), e8(), n8(), e6(), n6(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 193:
                creatTriangle(e1(), n1(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e11(), n11(), e12(), n12(), e6(), n6(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 63:
                creatTriangleFan(e11(), n11(), e8(), n8(), e6(), n6(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 192:
                creatTriangleFan(e11(), n11(), e12(), n12(), e6(), n6(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 64:
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 191:
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 65:
                creatTriangle(e1(), n1(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 190:
                creatTriangle(e1(), n1(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                break;
            case 66:
                creatTriangle(e1(), n1(), e10(), n10(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 189:
                creatTriangle(e1(), n1(), e2(), n2(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 67:
                creatTriangleFan(e2(), n2(), e4(), n4(), e9(), n9(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 188:
                creatTriangleFan(e2(), n2(), e10(), n10(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 68:
                creatTriangleFan(e7(), n7(), e3(), n3(), e2(), n2(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 187:
                creatTriangleFan(e7(), n7(), e6(), n6(), e2(), n2(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 69:
                creatTriangle(e1(), n1(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e7(), n7(), e3(), n3(), e2(), n2(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 186:
                creatTriangle(e1(), n1(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e7(), n7(), e6(), n6(), e2(), n2(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 70:
                creatTriangleFan(e1(), n1(), e10(), n10(), e6(), n6(), e7(), n7(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 185:
                creatTriangleFan(e1(), n1(), e3(), n3(), e7(), n7(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 71:
                creatTriangleFan(e10(), n10(), e6(), n6(), e7(), n7(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e4(), n4(), e7(), n7(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 184:
                creatTriangleFan(e10(), n10(), e9(), n9(), e4(), n4(), e7(), n7(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangle(e4(), n4(), e3(), n3(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 72:
                creatTriangle(e3(), n3(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 183:
                creatTriangle(e3(), n3(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 73:
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e1(), n1(), e3(), n3(), e11(), n11(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 182:
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e1(), n1(), e9(), n9(), e11(), n11(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 74:
                creatTriangle(e1(), n1(), e10(), n10(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e3(), n3(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 181:
                creatTriangle(e1(), n1(), e2(), n2(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e3(), n3(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 75:
                creatTriangleFan(e10(), n10(), e2(), n2(), e3(), n3(), e11(), n11(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 180:
                creatTriangleFan(e10(), n10(), e9(), n9(), e11(), n11(), e3(), n3(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 76:
                creatTriangleFan(e6(), n6(), e7(), n7(), e11(), n11(), e4(), n4(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 179:
                creatTriangleFan(e6(), n6(), e2(), n2(), e4(), n4(), e11(), n11(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 77:
                // Colours differ within one cube here: the pentagon takes t1's entry and the extra
                // triangle takes t7's.
                creatTriangleFan(e9(), n9(), e1(), n1(), e2(), n2(), e7(), n7(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e7(), n7(), e2(), n2(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 178:
                creatTriangleFan(e9(), n9(), e11(), n11(), e7(), n7(), e2(), n2(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangle(e7(), n7(), e6(), n6(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 78:
                creatTriangleFan(e7(), n7(), e11(), n11(), e1(), n1(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e1(), n1(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 177:
                creatTriangleFan(e7(), n7(), e6(), n6(), e10(), n10(), e1(), n1(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e1(), n1(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 79:
                creatTriangleFan(e11(), n11(), e9(), n9(), e10(), n10(), e6(), n6(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 176:
                creatTriangleFan(e11(), n11(), e7(), n7(), e6(), n6(), e10(), n10(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 80:
                creatTriangle(e5(), n5(), e9(), n9(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 175:
                creatTriangle(e5(), n5(), e8(), n8(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 81:
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e4(), n4(), e8(), n8(), e5(), n5(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 174:
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e4(), n4(), e1(), n1(), e5(), n5(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 82:
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e1(), n1(), e10(), n10(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e8(), n8(), e5(), n5(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 173:
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e1(), n1(), e2(), n2(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e8(), n8(), e9(), n9(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 83:
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e8(), n8(), e5(), n5(), e10(), n10(), e2(), n2(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 172:
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e8(), n8(), e4(), n4(), e2(), n2(), e10(), n10(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 84:
                creatTriangle(e5(), n5(), e9(), n9(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e7(), n7(), e3(), n3(), e2(), n2(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 171:
                creatTriangle(e5(), n5(), e8(), n8(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangleFan(e7(), n7(), e6(), n6(), e2(), n2(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 85:
                // t1-t5 and t3-t7 are two separate vertical pairs, each cut off by its own quad; 2
                // strips and 8 slots.
                creatTriangleFan(e4(), n4(), e8(), n8(), e5(), n5(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e2(), n2(), e6(), n6(), e7(), n7(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 170:
                creatTriangleFan(e4(), n4(), e1(), n1(), e5(), n5(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e2(), n2(), e3(), n3(), e7(), n7(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 86:
                creatTriangle(e5(), n5(), e9(), n9(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e1(), n1(), e10(), n10(), e6(), n6(), e7(), n7(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 169:
                creatTriangle(e5(), n5(), e8(), n8(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangleFan(e1(), n1(), e3(), n3(), e7(), n7(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 87:
                creatTriangle(e5(), n5(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e3(), n3(), e4(), n4(), e8(), n8(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 168:
                creatTriangle(e5(), n5(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e3(), n3(), e7(), n7(), e8(), n8(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 88:
                creatTriangle(e3(), n3(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e5(), n5(), e9(), n9(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 167:
                creatTriangle(e3(), n3(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e5(), n5(), e8(), n8(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 89:
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e3(), n3(), e11(), n11(), e8(), n8(), e5(), n5(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 166:
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e3(), n3(), e1(), n1(), e5(), n5(), e8(), n8(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 90:
                // t2, t4, t5 and t7 share no edge with one another, so four corner triangles are
                // emitted: 4 strips and 12 slots, all coloured from t7.
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e1(), n1(), e10(), n10(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e5(), n5(), e9(), n9(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e3(), n3(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 165:
                // Complement of case 90: t1, t3, t6 and t8 are the lit corners and again share no
                // edge, so four reversed corner triangles are emitted, coloured from t1.
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e1(), n1(), e2(), n2(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e5(), n5(), e8(), n8(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e3(), n3(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 91:
                creatTriangle(e2(), n2(), e3(), n3(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e5(), n5(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e7(), n7(), e11(), n11(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 164:
                creatTriangle(e2(), n2(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangle(e5(), n5(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangle(e7(), n7(), e8(), n8(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 92:
                creatTriangle(e5(), n5(), e9(), n9(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e6(), n6(), e7(), n7(), e11(), n11(), e4(), n4(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 163:
                creatTriangle(e5(), n5(), e8(), n8(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangleFan(e6(), n6(), e2(), n2(), e4(), n4(), e11(), n11(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 93:
                creatTriangleFan(e6(), n6(), e5(), n5(), e1(), n1(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e7(), n7(), e11(), n11(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 162:
                creatTriangleFan(e6(), n6(), e2(), n2(), e1(), n1(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangle(e7(), n7(), e8(), n8(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 94:
                creatTriangle(e1(), n1(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e5(), n5(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e7(), n7(), e11(), n11(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 161:
                creatTriangle(e1(), n1(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e5(), n5(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e7(), n7(), e8(), n8(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 95:
                creatTriangle(e5(), n5(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e8(), n8(), e7(), n7(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 160:
                creatTriangle(e5(), n5(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangle(e8(), n8(), e11(), n11(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 96:
                creatTriangleFan(e5(), n5(), e7(), n7(), e12(), n12(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 159:
                creatTriangleFan(e5(), n5(), e10(), n10(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 97:
                creatTriangle(e1(), n1(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e5(), n5(), e7(), n7(), e12(), n12(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 158:
                creatTriangle(e1(), n1(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e5(), n5(), e10(), n10(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 98:
                creatTriangleFan(e7(), n7(), e12(), n12(), e2(), n2(), e1(), n1(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 157:
                creatTriangleFan(e7(), n7(), e5(), n5(), e1(), n1(), e2(), n2(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 99:
                creatTriangleFan(e7(), n7(), e12(), n12(), e2(), n2(), e9(), n9(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e2(), n2(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 156:
                creatTriangleFan(e7(), n7(), e5(), n5(), e9(), n9(), e2(), n2(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangle(e2(), n2(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 100:
                creatTriangleFan(e3(), n3(), e2(), n2(), e10(), n10(), e5(), n5(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 155:
                creatTriangleFan(e3(), n3(), e7(), n7(), e5(), n5(), e10(), n10(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 101:
                creatTriangle(e1(), n1(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e3(), n3(), e2(), n2(), e10(), n10(), e5(), n5(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 154:
                creatTriangle(e1(), n1(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e3(), n3(), e7(), n7(), e5(), n5(), e10(), n10(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 102:
                // t2, t3, t6 and t7 all lie at column ii + 1, so the surface crosses only the four
                // x edges e3, e1, e5 and e7 as one quad.
                creatTriangleFan(e3(), n3(), e1(), n1(), e5(), n5(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 153:
                // Complement of case 102 with the same four x-edge crossings in reverse turning
                // order.
                creatTriangleFan(e3(), n3(), e7(), n7(), e5(), n5(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 103:
                creatTriangleFan(e5(), n5(), e7(), n7(), e3(), n3(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 152:
                creatTriangleFan(e5(), n5(), e9(), n9(), e4(), n4(), e3(), n3(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 104:
                creatTriangle(e3(), n3(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e5(), n5(), e7(), n7(), e12(), n12(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 151:
                creatTriangle(e3(), n3(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangleFan(e5(), n5(), e10(), n10(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 105:
                // t1-t4 on the upper square and t6-t7 on the lower are separate edge pairs, each
                // cut off by a quad: e1, e3, e11, e9 and e5, e7, e12, e10.
                creatTriangleFan(e1(), n1(), e3(), n3(), e11(), n11(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e5(), n5(), e7(), n7(), e12(), n12(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 150:
                creatTriangleFan(e1(), n1(), e9(), n9(), e11(), n11(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e5(), n5(), e10(), n10(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 106:
                creatTriangle(e3(), n3(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e7(), n7(), e12(), n12(), e2(), n2(), e1(), n1(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 149:
                creatTriangle(e3(), n3(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangleFan(e7(), n7(), e5(), n5(), e1(), n1(), e2(), n2(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 107:
                creatTriangle(e2(), n2(), e3(), n3(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e9(), n9(), e5(), n5(), e7(), n7(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 148:
                creatTriangle(e2(), n2(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e9(), n9(), e11(), n11(), e7(), n7(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 108:
                creatTriangleFan(e4(), n4(), e2(), n2(), e10(), n10(), e7(), n7(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e7(), n7(), e10(), n10(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 147:
                creatTriangleFan(e4(), n4(), e11(), n11(), e7(), n7(), e10(), n10(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e7(), n7(), e5(), n5(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 109:
                creatTriangle(e1(), n1(), e2(), n2(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e9(), n9(), e5(), n5(), e7(), n7(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 146:
                creatTriangle(e1(), n1(), e10(), n10(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e9(), n9(), e11(), n11(), e7(), n7(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 110:
                creatTriangleFan(e1(), n1(), e5(), n5(), e7(), n7(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 145:
                creatTriangleFan(e1(), n1(), e4(), n4(), e11(), n11(), e7(), n7(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 111:
                creatTriangleFan(e9(), n9(), e5(), n5(), e7(), n7(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 144:
                creatTriangleFan(e9(), n9(), e11(), n11(), e7(), n7(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 112:
                creatTriangleFan(e9(), n9(), e8(), n8(), e7(), n7(), e12(), n12(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 143:
                creatTriangleFan(e9(), n9(), e10(), n10(), e12(), n12(), e7(), n7(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 113:
                creatTriangleFan(e4(), n4(), e8(), n8(), e7(), n7(), e10(), n10(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e12(), n12(), e10(), n10(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 142:
                creatTriangleFan(e4(), n4(), e1(), n1(), e10(), n10(), e7(), n7(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangle(e12(), n12(), e7(), n7(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 114:
                creatTriangleFan(e1(), n1(), e9(), n9(), e7(), n7(), e12(), n12(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e7(), n7(), e9(), n9(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 141:
                creatTriangleFan(e1(), n1(), e2(), n2(), e12(), n12(), e7(), n7(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e7(), n7(), e8(), n8(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 115:
                creatTriangleFan(e2(), n2(), e4(), n4(), e8(), n8(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 140:
                creatTriangleFan(e2(), n2(), e12(), n12(), e7(), n7(), e8(), n8(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 116:
                creatTriangleFan(e3(), n3(), e2(), n2(), e10(), n10(), e8(), n8(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e8(), n8(), e10(), n10(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 139:
                creatTriangleFan(e3(), n3(), e7(), n7(), e8(), n8(), e10(), n10(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e8(), n8(), e9(), n9(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 117:
                creatTriangle(e1(), n1(), e2(), n2(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e3(), n3(), e4(), n4(), e8(), n8(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 138:
                creatTriangle(e1(), n1(), e10(), n10(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e3(), n3(), e7(), n7(), e8(), n8(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 118:
                creatTriangleFan(e7(), n7(), e3(), n3(), e1(), n1(), e9(), n9(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 137:
                creatTriangleFan(e7(), n7(), e8(), n8(), e9(), n9(), e1(), n1(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 119:
                creatTriangleFan(e3(), n3(), e4(), n4(), e8(), n8(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 136:
                creatTriangleFan(e3(), n3(), e7(), n7(), e8(), n8(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 120:
                creatTriangle(e3(), n3(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e9(), n9(), e8(), n8(), e7(), n7(), e12(), n12(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 135:
                creatTriangle(e3(), n3(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangleFan(e9(), n9(), e10(), n10(), e12(), n12(), e7(), n7(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 121:
                creatTriangle(e7(), n7(), e11(), n11(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e10(), n10(), e1(), n1(), e3(), n3(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 134:
                creatTriangle(e7(), n7(), e8(), n8(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e10(), n10(), e12(), n12(), e3(), n3(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 122:
                creatTriangle(e1(), n1(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e2(), n2(), e3(), n3(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e7(), n7(), e11(), n11(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 133:
                creatTriangle(e1(), n1(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e2(), n2(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e7(), n7(), e8(), n8(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 123:
                creatTriangle(e2(), n2(), e3(), n3(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e7(), n7(), e11(), n11(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 132:
                creatTriangle(e2(), n2(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangle(e7(), n7(), e8(), n8(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 124:
                creatTriangleFan(e2(), n2(), e10(), n10(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e7(), n7(), e11(), n11(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 131:
                creatTriangleFan(e2(), n2(), e4(), n4(), e9(), n9(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e7(), n7(), e8(), n8(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 125:
                creatTriangle(e1(), n1(), e2(), n2(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e7(), n7(), e11(), n11(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 130:
                creatTriangle(e1(), n1(), e10(), n10(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangle(e7(), n7(), e8(), n8(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 126:
                creatTriangle(e1(), n1(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e7(), n7(), e11(), n11(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 129:
                creatTriangle(e1(), n1(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e7(), n7(), e8(), n8(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 127:
                // Only t8 misses fc: the triangle around t8, with its points in the reverse order
                // of case 128.
                creatTriangle(e7(), n7(), e11(), n11(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 128:
                // Only t8 reaches fc: crossings e7, e8 and e11 on the three edges that meet at t8,
                // coloured from t8.
                creatTriangle(e7(), n7(), e8(), n8(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
        }
    }


	
	/**
	 * Second names for the reader and value set, read by the eK and nK helpers and by
	 * countVertNumberInBody. The constructor and setNewData assign them together with ald and asd.
	 */
	private GridDataReader grid = null;
	private ParamGridData grid2 = null;
	
	//  Create  1 Triangle 
	private void creatTriangle(Point3f pa, Vector3f va, Point3f pb, Vector3f vb, Point3f pc, Vector3f vc, Color3f cl){
		// Appends one 3-vertex strip at the write cursors. The strip size goes to
		// stripCounts[cu_totg], the vertices fill consecutive slots from cu_totv, and both cursors
		// advance. These slots must have been counted beforehand, or the writes run past the array
		// ends.
		stripCounts[cu_totg] = 3;
		
		coords[cu_totv] = pa;
		normal[cu_totv] = va;
		colors[cu_totv] = cl;
		cu_totv++;
		
		coords[cu_totv] = pb;
		normal[cu_totv] = vb;
		// Later vertices get copies of the colour while the first keeps the passed object, so no
		// two slots share one Color3f.
		colors[cu_totv] = new Color3f(cl);
		cu_totv++;
		
		coords[cu_totv] = pc;
		normal[cu_totv] = vc;
		colors[cu_totv] = new Color3f(cl);
		cu_totv++;
		
		cu_totg ++;
	 }
	// Create 1 QUADS
	private void creatTriangleFan(Point3f pa,Vector3f va,Point3f pb,Vector3f vb,Point3f pc,Vector3f vc,Point3f pd,Vector3f vd,Color3f cl){
		// Four vertices in fan order: TriangleFanArray draws (pa, pb, pc) and (pa, pc, pd), so the
		// points must go round the quad in turn for the two triangles to cover it without
		// overlapping.
		stripCounts[cu_totg] = 4;
		
		coords[cu_totv] = pa;
		normal[cu_totv] = va;
		colors[cu_totv] = cl;
		cu_totv++;
		
		coords[cu_totv] = pb;
		normal[cu_totv] = vb;
		colors[cu_totv] = new Color3f(cl);
		cu_totv++;
		
		coords[cu_totv] = pc;
		normal[cu_totv] = vc;
		colors[cu_totv] = new Color3f(cl);
		cu_totv++;
		
		coords[cu_totv] = pd;
		normal[cu_totv] = vd;
		colors[cu_totv] = new Color3f(cl);
		cu_totv++;
		
		cu_totg ++;
		
	}
	// Create 1 Polygen for 5 points
	private void creatTriangleFan(Point3f pa, Vector3f va, Point3f pb,
			Vector3f vb, Point3f pc, Vector3f vc, Point3f pd, Vector3f vd,
			Point3f pe, Vector3f ve, Color3f cl) {
		// Five-vertex fan drawn as three triangles sharing pa: (pa, pb, pc), (pa, pc, pd) and (pa,
		// pd, pe).
		stripCounts[cu_totg] = 5;

		coords[cu_totv] = pa;
		normal[cu_totv] = va;
		colors[cu_totv] = cl;
		cu_totv++;

		coords[cu_totv] = pb;
		normal[cu_totv] = vb;
		colors[cu_totv] = new Color3f(cl);
		cu_totv++;

		coords[cu_totv] = pc;
		normal[cu_totv] = vc;
		colors[cu_totv] = new Color3f(cl);
		cu_totv++;

		coords[cu_totv] = pd;
		normal[cu_totv] = vd;
		colors[cu_totv] = new Color3f(cl);
		cu_totv++;

		coords[cu_totv] = pe;
		normal[cu_totv] = ve;
		colors[cu_totv] = new Color3f(cl);
		cu_totv++;

		cu_totg++;

	}
	// Interpolated iso-surface points on the twelve cube edges
	private Point3f e1(){
		// Linear interpolation along edge t1 to t2: rto is how far fc lies between the two values,
		// and the point moves that fraction from t1 toward t2. Example: value 1 at t1, 3 at t2 and
		// fc = 2 give rto 0.5 and the midpoint. Ends on opposite sides of fc always hold different
		// values, so the divisor is non-zero for such an edge.
		rto = (fc - grid2.f[t1]) / (grid2.f[t2] - grid2.f[t1]);
		Point3f point = new Point3f(grid.x[t1] + rto * (grid.x[t2] - grid.x[t1]),
			    grid.y[t1] + rto * (grid.y[t2] - grid.y[t1]),
			    grid.z[t1] + rto * (grid.z[t2] - grid.z[t1]));
		return point;
	}
	private Point3f e2(){
		// Edge t2 to t3. It reads grid and grid2, which the constructor and setNewData set to the
		// same objects as ald and asd.
		rto = (fc - grid2.f[t2]) / (grid2.f[t3] - grid2.f[t2]);
		Point3f point = new Point3f(grid.x[t2] + rto * (grid.x[t3] - grid.x[t2]),
	            grid.y[t2] + rto * (grid.y[t3] - grid.y[t2]),
	            grid.z[t2] + rto * (grid.z[t3] - grid.z[t2]));	
		return point;
	}
	private Point3f e3(){
		// Measured from t4 toward t3, so rto is the fraction from t4; n3 must blend g4 to g3 with
		// the same fraction.
		rto = (fc - grid2.f[t4]) / (grid2.f[t3] - grid2.f[t4]);
		Point3f point = new Point3f(grid.x[t4] + rto * (grid.x[t3] - grid.x[t4]),
	            grid.y[t4] + rto * (grid.y[t3] - grid.y[t4]),
	            grid.z[t4] + rto * (grid.z[t3] - grid.z[t4]));
	
		return point; 
	}
	private Point3f e4(){
		// Edge t1 to t4, measured from t1.
		rto = (fc - grid2.f[t1]) / (grid2.f[t4] - grid2.f[t1]);
		Point3f point = new Point3f(grid.x[t1] + rto * (grid.x[t4] - grid.x[t1]),
	            grid.y[t1] + rto * (grid.y[t4] - grid.y[t1]),
	            grid.z[t1] + rto * (grid.z[t4] - grid.z[t1]));
		return point;
	}
	private Point3f e5(){
		// Lower counterpart of e1, running t5 to t6; e6, e7 and e8 mirror e2, e3 and e4 on the
		// lower square in the same way.
		rto = (fc - grid2.f[t5]) / (grid2.f[t6] - grid2.f[t5]);
		Point3f point = new Point3f(grid.x[t5] + rto * (grid.x[t6] - grid.x[t5]),
	            grid.y[t5] + rto * (grid.y[t6] - grid.y[t5]),
	            grid.z[t5] + rto * (grid.z[t6] - grid.z[t5]));
		return point;
	}
	private Point3f e6(){
		rto = (fc - grid2.f[t6]) / (grid2.f[t7] - grid2.f[t6]);
		Point3f point = new Point3f(grid.x[t6] + rto * (grid.x[t7] - grid.x[t6]),
	            grid.y[t6] + rto * (grid.y[t7] - grid.y[t6]),
	            grid.z[t6] + rto * (grid.z[t7] - grid.z[t6]));
		return point;
	}
	private Point3f e7(){
		rto = (fc - grid2.f[t8]) / (grid2.f[t7] - grid2.f[t8]);
		Point3f point = new Point3f(grid.x[t8] + rto * (grid.x[t7] - grid.x[t8]),
	            grid.y[t8] + rto * (grid.y[t7] - grid.y[t8]),
	            grid.z[t8] + rto * (grid.z[t7] - grid.z[t8]));
		return point;
	}
	private Point3f e8(){
		rto = (fc - grid2.f[t5]) / (grid2.f[t8] - grid2.f[t5]);
		Point3f point = new Point3f(grid.x[t5] + rto * (grid.x[t8] - grid.x[t5]),
	            grid.y[t5] + rto * (grid.y[t8] - grid.y[t5]),
	            grid.z[t5] + rto * (grid.z[t8] - grid.z[t5]));
		return point;
	}
	private Point3f e9(){
		// Vertical edge measured from the lower corner t5 up to t1; e10, e11 and e12 do the same
		// for t6-t2, t8-t4 and t7-t3.
		rto = (fc - grid2.f[t5]) / (grid2.f[t1] - grid2.f[t5]);
		Point3f point = new Point3f(grid.x[t5] + rto * (grid.x[t1] - grid.x[t5]),
			    grid.y[t5] + rto * (grid.y[t1] - grid.y[t5]),
			    grid.z[t5] + rto * (grid.z[t1] - grid.z[t5]));
		return point;
	}
	private Point3f e10(){
		rto = (fc - grid2.f[t6]) / (grid2.f[t2] - grid2.f[t6]);
		Point3f point = new Point3f(grid.x[t6] + rto * (grid.x[t2] - grid.x[t6]),
		            grid.y[t6] + rto * (grid.y[t2] - grid.y[t6]),
		            grid.z[t6] + rto * (grid.z[t2] - grid.z[t6]));
		return point;
	}
	private Point3f e11(){
		rto = (fc - grid2.f[t8]) / (grid2.f[t4] - grid2.f[t8]);
		Point3f point = new Point3f(grid.x[t8] + rto * (grid.x[t4] - grid.x[t8]),
		            grid.y[t8] + rto * (grid.y[t4] - grid.y[t8]),
		            grid.z[t8] + rto * (grid.z[t4] - grid.z[t8]));
		return point;
	}
	private Point3f e12(){
		// Edge from t7 up to t3, the vertical edge at ii + 1, jj + 1.
		rto = (fc - grid2.f[t7]) / (grid2.f[t3] - grid2.f[t7]);
		Point3f point = new Point3f(grid.x[t7] + rto * (grid.x[t3] - grid.x[t7]),
		            grid.y[t7] + rto * (grid.y[t3] - grid.y[t7]),
		            grid.z[t7] + rto * (grid.z[t3] - grid.z[t7]));
		return point;
	}
// Find The Edge Vector
	private Vector3f n1(){
		// Normal at the e1 crossing: blends the gradients at t1 and t2 with the same rto e1 uses,
		// then scales the result to unit length. Example: g1 = (2, 0, 0), g2 = (4, 0, 0) and rto
		// 0.5 give (3, 0, 0), which becomes (1, 0, 0). The gradient points toward larger values,
		// so the normal faces the lit corners.
		rto = (fc - grid2.f[t1]) / (grid2.f[t2] - grid2.f[t1]);
		Vector3f vector = new Vector3f((g1x + (g2x - g1x) * rto),
				(g1y + (g2y - g1y) * rto), (g1z + (g2z - g1z)
					* rto));
        vector.normalize();
		return vector;
	}
	private Vector3f n2(){
		rto = (fc - grid2.f[t2]) / (grid2.f[t3] - grid2.f[t2]);
		Vector3f vector = new Vector3f((g2x + (g3x - g2x) * rto),
	            (g2y + (g3y - g2y) * rto), (g2z + (g3z - g2z)
	                * rto));
	    vector.normalize();
		return vector;
	}
	private Vector3f n3(){
		// Pairs g4 with g3 because e3 runs from t4 to t3. Each nK must use the same two corners in
		// the same order as its eK, or the normal would be taken at a different spot on the edge.
		rto = (fc - grid2.f[t4]) / (grid2.f[t3] - grid2.f[t4]);
		 Vector3f vector = new Vector3f((g4x + (g3x - g4x) * rto),
	                (g4y + (g3y - g4y) * rto), (g4z + (g3z - g4z)
	                    * rto));
	      vector.normalize();
		  return vector;
	}
	private Vector3f n4(){
		rto = (fc - grid2.f[t1]) / (grid2.f[t4] - grid2.f[t1]);
		 Vector3f vector = new Vector3f((g1x + (g4x - g1x) * rto),
	                (g1y + (g4y - g1y) * rto), (g1z + (g4z - g1z)
	                    * rto));
		 vector.normalize();
		 return vector;
	}
	private Vector3f n5(){
		rto = (fc - grid2.f[t5]) / (grid2.f[t6] - grid2.f[t5]);
		 Vector3f vector = new Vector3f((g5x + (g6x - g5x) * rto),
	                (g5y + (g6y - g5y) * rto), (g5z + (g6z - g5z)
	                    * rto));
	      vector.normalize();
		 return vector;
	}
	private Vector3f n6(){
		rto = (fc - grid2.f[t6]) / (grid2.f[t7] - grid2.f[t6]);
		Vector3f vector = new Vector3f((g6x + (g7x - g6x) * rto),
	                (g6y + (g7y - g6y) * rto), (g6z + (g7z - g6z)
	                    * rto));
		 vector.normalize();
		 return vector;
	}
	private Vector3f n7(){
		rto = (fc - grid2.f[t8]) / (grid2.f[t7] - grid2.f[t8]);
		Vector3f vector = new Vector3f((g8x + (g7x - g8x) * rto),
	                (g8y + (g7y - g8y) * rto), (g8z + (g7z - g8z)
	                    * rto));
		 vector.normalize();
		 return vector;
	}
	private Vector3f n8(){
		rto = (fc - grid2.f[t5]) / (grid2.f[t8] - grid2.f[t5]);
		 Vector3f vector = new Vector3f((g5x + (g8x - g5x) * rto),
			 (g5y + (g8y - g5y) * rto), (g5z + (g8z - g5z)
	                    * rto));
		 vector.normalize();
		 return vector;
	}
	private Vector3f n9(){
		// Vertical blend from g5 at the lower corner to g1 at the upper one, matching e9's
		// direction from t5 to t1.
		rto = (fc - grid2.f[t5]) / (grid2.f[t1] - grid2.f[t5]);
		Vector3f vector = new Vector3f((g5x + (g1x - g5x) * rto),
	                (g5y + (g1y - g5y) * rto), (g5z + (g1z - g5z)
	                    * rto));
	      vector.normalize();
		  return vector;
	}
	private Vector3f n10(){
		rto = (fc - grid2.f[t6]) / (grid2.f[t2] - grid2.f[t6]);
		Vector3f vector = new Vector3f((g6x + (g2x - g6x) * rto),
		            (g6y + (g2y - g6y) * rto), (g6z + (g2z - g6z)
		                * rto));
		vector.normalize();
	    return vector;
	}
	private Vector3f n11(){
		rto = (fc - grid2.f[t8]) / (grid2.f[t4] - grid2.f[t8]);
		Vector3f vector = new Vector3f((g8x + (g4x - g8x) * rto),
		            (g8y + (g4y - g8y) * rto), (g8z + (g4z - g8z)
		                * rto));
		vector.normalize();
		return vector;
	}
	private Vector3f n12(){
		rto = (fc - grid2.f[t7]) / (grid2.f[t3] - grid2.f[t7]);
		Vector3f vector = new Vector3f((g7x + (g3x - g7x) * rto),
		            (g7y + (g3y - g7y) * rto), (g7z + (g3z - g7z)
		                * rto));
		vector.normalize();
		return vector;
	}
	  /**
	   * Count pass for the interior: zeroes totg and totvert, then walks the same cubes with the
	   * same corner layout as createCountInBody but skips the gradients, since only totals are
	   * needed. Example: a 2 x 2 x 2 box visits 8 cubes.
	   */
	  private void countVertNumberInBody(){
	  	
	  	totg = 0;
	  	totvert = 0;
	  	
	  	for (int ii =minX;ii < maxX;ii++){
	  	  for (int jj=minY;jj < maxY;jj++){
	  	    for (int kk=minZ;kk < maxZ;kk++){
	  	     
	  	    	// Same index layout as createCountInBody; each corner bit must stand for the same
	  	    	// corner in both passes, or the totals would describe different cases.
	  	    	t5 = kk * totyx + jj * grid.totX + ii;
	         	t6 = t5 + 1;
	       		t7 = t6 + grid.totX;
	       		t8 = t5 + grid.totX;
	       		t1 = t5 + totyx;
	   	  	    t2 = t1 + 1;
	       		t3 = t2 + grid.totX;
	       		t4 = t1 + grid.totX;
	  	    	sortVertNoInOneCube();
	  	    }//for kk
	  	   }//for jj
	  	}//for ii
	  	
	  }
	
	// Calcola per ogni configurazione quante triangolazioni e quanti vertici
	// genera assumendo di considerare una sola volta i vertici coincidenti.
	private void sortVertNoInOneCube(){
		// Each case adds the strips and slots that the same case in sortOutOneCube appends: one
		// strip and 3 slots per creatTriangle call, one strip and 4 or 5 slots per
		// creatTriangleFan call.
		int cubeindex=0;// Contatore del cubo, ovvero del diagramma
		
		if(asd.f[t1] >= fc ) cubeindex++;
		if(asd.f[t2] >= fc ) cubeindex += 2;
		if(asd.f[t3] >= fc ) cubeindex += 4;
		if(asd.f[t4] >= fc ) cubeindex += 8;
		if(asd.f[t5] >= fc ) cubeindex += 16;
		if(asd.f[t6] >= fc ) cubeindex += 32;
		if(asd.f[t7] >= fc ) cubeindex += 64;
		if(asd.f[t8] >= fc ) cubeindex += 128;
		
		switch(cubeindex){
		// No corner reaches fc, so the cube contributes nothing.
		case 0:
			break;
		case 1:
			// One corner lit: a single corner triangle, as with cases 2, 4, 8, 16, 32, 64 and 128.
			totg++;totvert+=3;
			break;
		case 2:
			totg++;totvert+=3;
			break;
		case 3:
			totg++;totvert+=4;
			break;
		case 4:
			totg++;totvert+=3;
			break;
		case 5:
			// Diagonal corners t1 and t3 are emitted as two separate triangles, hence 2 strips and
			// 6 slots.
			totg+=2;totvert+=6;
			break;
		case 6:
			totg++;totvert+=4;
			break;
		case 7:
			totg++;totvert+=5;
			break;
		case 8:
			totg++;totvert+=3;
			break;
		case 9:
			totg++;totvert+=4;
			break;
		case 10:
			totg+=2;totvert+=6;
			break;
		case 11:
			totg++;totvert+=5;
			break;
		case 12:
			totg++;totvert+=4;
			break;
		case 13:
			totg++;totvert+=5;
			break;
		case 14:
			totg++;totvert+=5;
			break;
		case 15:
			totg++;totvert+=4;
			break;
		case 16:
			totg++;totvert+=3;
			break;
		case 17:
			totg++;totvert+=4;
			break;
		case 18:
			totg+=2;totvert+=6;
			break;
		case 19:
			totg++;totvert+=5;
			break;
		case 20:
			totg+=2;totvert+=6;
			break;
		case 21:
			// t1, t3 and t5: a 4-vertex fan around the t1-t5 pair plus a triangle around t3, 4 + 3
			// = 7 slots.
			totg+=2;totvert+=7;
			break;
		case 22:
			totg+=2;totvert+=7;
			break;
		case 23:
			// A 5-vertex fan plus a triangle, 5 + 3 = 8 slots.
			totg+=2;totvert+=8;
			break;
		case 24:
			totg+=2;totvert+=6;
			break;
		case 25:
			totg++;totvert+=5;
			break;
		case 26:
			// t2, t4 and t5 share no edge: three triangles, 9 slots.
			totg+=3;totvert+=9;
			break;
		case 27:
			totg+=2;totvert+=8;
			break;
		case 28:
			totg+=2;totvert+=7;
			break;
		case 29:
			totg+=2;totvert+=8;
			break;
		case 30:
			totg+=2;totvert+=8;
			break;
		case 31:
			totg++;totvert+=5;
			break;
		case 32:
			totg++;totvert+=3;
			break;
		case 33:
			totg+=2;totvert+=6;
			break;
		case 34:
			totg++;totvert+=4;
			break;
		case 35:
			totg++;totvert+=5;
			break;
		case 36:
			totg+=2;totvert+=6;
			break;
		case 37:
			totg+=3;totvert+=9;
			break;
		case 38:
			totg++;totvert+=5;
			break;
		case 39:
			totg+=2;totvert+=8;
			break;
		case 40:
			totg+=2;totvert+=6;
			break;
		case 41:
			totg+=2;totvert+=7;
			break;
		case 42:
			totg+=2;totvert+=7;
			break;
		case 43:
			totg+=2;totvert+=8;
			break;
		case 44:
			totg+=2;totvert+=7;
			break;
		case 45:
			totg+=2;totvert+=8;
			break;
		case 46:
			totg+=2;totvert+=8;
			break;
		case 47:
			totg++;totvert+=5;
			break;
		case 48:
			totg++;totvert+=4;
			break;
		case 49:
			totg++; totvert+=5;
			break;
		case 50:
			totg++;totvert+=5;
			break;
		case 51:
			totg++;totvert+=4;
			break;
		case 52:
			totg+=2;totvert+=7;
			break;
		case 53:
			totg+=2;totvert+=8;
			break;
		case 54:
			totg+=2;totvert+=8;
			break;
		case 55:
			totg++;totvert+=5;
			break;
		case 56:
			totg+=2;totvert+=7;
			break;
		case 57:
			totg+=2;totvert+=8;
			break;
		case 58:
			totg+=2;totvert+=8;
			break;
		case 59:
			totg++;totvert+=5;
			break;
		case 60:
			// Two separate 4-vertex fans, 2 strips and 8 slots.
			totg+=2;totvert+=8;
			break;
		case 61:
			totg+=2;totvert+=7;
			break;
		case 62:
			totg+=2;totvert+=7;
			break;
		case 63:
			totg++;totvert+=4;
			break;
		case 64:
			totg++;totvert+=3;
			break;
		case 65:
			totg+=2;totvert+=6;
			break;
		case 66:
			totg+=2;totvert+=6;
			break;
		case 67:
			totg+=2;totvert+=7;
			break;
		case 68:
			totg++;totvert+=4;
			break;
		case 69:
			totg+=2;totvert+=7;
			break;
		case 70:
			totg++;totvert+=5;
			break;
		case 71:
			totg+=2;totvert+=8;
			break;
		case 72:
			totg+=2;totvert+=6;
			break;
		case 73:
			totg+=2;totvert+=7;
			break;
		case 74:
			totg+=3;totvert+=9;
			break;
		case 75:
			totg+=2;totvert+=8;
			break;
		case 76:
			totg++;totvert+=5;
			break;
		case 77:
			totg+=2;totvert+=8;
			break;
		case 78:
			totg+=2;totvert+=8;
			break;
		case 79:
			totg++;totvert+=5;
			break;
		case 80:
			totg+=2;totvert+=6;
			break;
		case 81:
			totg+=2;totvert+=7;
			break;
		case 82:
			totg+=3;totvert+=9;
			break;
		case 83:
			totg+=2;totvert+=8;
			break;
		case 84:
			totg+=2;totvert+=7;
			break;
		case 85:
			totg+=2;totvert+=8;
			break;
		case 86:
			totg+=2;totvert+=8;
			break;
		case 87:
			totg+=2;totvert+=7;
			break;
		case 88:
			totg+=3;totvert+=9;
			break;
		case 89:
			totg+=2;totvert+=8;
			break;
		case 90:
			// Four corners that share no edge: four triangles, 12 slots.
			totg+=4;totvert+=12;
			break;
		case 91:
			totg+=3;totvert+=9;
			break;
		case 92:
			totg+=2;totvert+=8;
			break;
		case 93:
			totg+=2;totvert+=7;
			break;
		case 94:
			totg+=3;totvert+=9;
			break;
		case 95:
			totg+=2;totvert+=6;
			break;
		case 96:
			totg++;totvert+=4;
			break;
		case 97:
			totg+=2;totvert+=7;
			break;
		case 98:
			totg++;totvert+=5;
			break;
		case 99:
			totg+=2;totvert+=8;
			break;
		case 100:
			totg++;totvert+=5;
			break;
		case 101:
			totg+=2;totvert+=8;
			break;
		case 102:
			totg++;totvert+=4;
			break;
		case 103:
			totg++;totvert+=5;
			break;
		case 104:
			totg+=2;totvert+=7;
			break;
		case 105:
			totg+=2;totvert+=8;
			break;
		case 106:
			totg+=2;totvert+=8;
			break;
		case 107:
			totg+=2;totvert+=7;
			break;
		case 108:
			totg+=2;totvert+=8;
			break;
		case 109:
			totg+=2;totvert+=7;
			break;
		case 110:
			totg++;totvert+=5;
			break;
		case 111:
			totg++;totvert+=4;
			break;
		case 112:
			totg++;totvert+=5;
			break;
		case 113:
			totg+=2;totvert+=8;
			break;
		case 114:
			totg+=2;totvert+=8;
			break;
		case 115:
			totg++;totvert+=5;
			break;
		case 116:
			totg+=2;totvert+=8;
			break;
		case 117:
			totg+=2;totvert+=7;
			break;
		case 118:
			totg++;totvert+=5;
			break;
		case 119:
			totg++;totvert+=4;
			break;
		case 120:
			totg+=2;totvert+=8;
			break;
		case 121:
			totg+=2;totvert+=7;
			break;
		case 122:
			totg+=3;totvert+=9;
			break;
		case 123:
			totg+=2;totvert+=6;
			break;
		case 124:
			totg+=2;totvert+=7;
			break;
		case 125:
			totg+=2;totvert+=6;
			break;
		case 126:
			totg+=2;totvert+=6;
			break;
		case 127:
			totg++;totvert+=3;
			break;
		case 128:
			totg++;totvert+=3;
			break;
		case 129:
			totg+=2;totvert+=6;
			break;
		case 130:
			totg+=2;totvert+=6;
			break;
		case 131:
			totg+=2;totvert+=7;
			break;
		case 132:
			totg+=2;totvert+=6;
			break;
		case 133:
			totg+=3;totvert+=9;
			break;
		case 134:
			totg+=2;totvert+=7;
			break;
		case 135:
			totg+=2;totvert+=8;
			break;
		case 136:
			totg++;totvert+=4;
			break;
		case 137:
			totg++;totvert+=5;
			break;
		case 138:
			totg+=2;totvert+=7;
			break;
		case 139:
			totg+=2;totvert+=8;
			break;
		case 140:
			totg++;totvert+=5;
			break;
		case 141:
			totg+=2;totvert+=8;
			break;
		case 142:
			totg+=2;totvert+=8;
			break;
		case 143:
			totg++;totvert+=5;
			break;
		case 144:
			totg++;totvert+=4;
			break;
		case 145:
			totg++;totvert+=5;
			break;
		case 146:
			totg+=2;totvert+=7;
			break;
		case 147:
			totg+=2;totvert+=8;
			break;
		case 148:
			totg+=2;totvert+=7;
			break;
		case 149:
			totg+=2;totvert+=8;
			break;
		case 150:
			totg+=2;totvert+=8;
			break;
		case 151:
			totg+=2;totvert+=7;
			break;
		case 152:
			totg++;totvert+=5;
			break;
		case 153:
			totg++;totvert+=4;
			break;
		case 154:
			totg+=2;totvert+=8;
			break;
		case 155:
			totg++;totvert+=5;
			break;
		case 156:
			totg+=2;totvert+=8;
			break;
		case 157:
			totg++;totvert+=5;
			break;
		case 158:
			totg+=2;totvert+=7;
			break;
		case 159:
			totg++;totvert+=4;
			break;
		case 160:
			totg+=2;totvert+=6;
			break;
		case 161:
			totg+=3;totvert+=9;
			break;
		case 162:
			totg+=2;totvert+=7;
			break;
		case 163:
			totg+=2;totvert+=8;
			break;
		case 164:
			totg+=3;totvert+=9;
			break;
		case 165:
			// Complement of case 90, again four separate triangles and 12 slots.
			totg+=4;totvert+=12;
			break;
		case 166:
			totg+=2;totvert+=8;
			break;
		case 167:
			totg+=3;totvert+=9;
			break;
		case 168:
			totg+=2;totvert+=7;
			break;
		case 169:
			totg+=2;totvert+=8;
			break;
		case 170:
			totg+=2;totvert+=8;
			break;
		case 171:
			totg+=2;totvert+=7;
			break;
		case 172:
			totg+=2;totvert+=8;
			break;
		case 173:
			totg+=3;totvert+=9;
			break;
		case 174:
			totg+=2;totvert+=7;
			break;
		case 175:
			totg+=2;totvert+=6;
			break;
		case 176:
			totg++;totvert+=5;
			break;
		case 177:
			totg+=2;totvert+=8;
			break;
		case 178:
			totg+=2;totvert+=8;
			break;
		case 179:
			totg++;totvert+=5;
			break;
		case 180:
			totg+=2;totvert+=8;
			break;
		case 181:
			totg+=3;totvert+=9;
			break;
		case 182:
			totg+=2;totvert+=7;
			break;
		case 183:
			totg+=2;totvert+=6;
			break;
		case 184:
			totg+=2;totvert+=8;
			break;
		case 185:
			totg++;totvert+=5;
			break;
		case 186:
			totg+=2;totvert+=7;
			break;
		case 187:
			totg++;totvert+=4;
			break;
		case 188:
			totg+=2;totvert+=7;
			break;
		case 189:
			totg+=2;totvert+=6;
			break;
		// Complement pairs such as 65 and 190 add the same totals, because the create pass reuses
		// the same points in reverse order.
		case 190:
			totg+=2;totvert+=6;
			break;
		case 191:
			totg++;totvert+=3;
			break;
		case 192:
			totg++;totvert+=4;
			break;
		case 193:
			totg+=2;totvert+=7;
			break;
		case 194:
			totg+=2;totvert+=7;
			break;
		case 195:
			totg+=2;totvert+=8;
			break;
		case 196:
			totg++;totvert+=5;
			break;
		case 197:
			totg+=2;totvert+=8;
			break;
		case 198:
			totg+=2;totvert+=8;
			break;
		case 199:
			totg+=2;totvert+=7;
			break;
		case 200:
			totg++;totvert+=5;
			break;
		case 201:
			totg+=2;totvert+=8;
			break;
		case 202:
			totg+=2;totvert+=8;
			break;
		case 203:
			totg+=2;totvert+=7;
			break;
		case 204:
			totg++;totvert+=4;
			break;
		case 205:
			totg++;totvert+=5;
			break;
		case 206:
			totg++;totvert+=5;
			break;
		case 207:
			totg++;totvert+=4;
			break;
		case 208:
			totg++;totvert+=5;
			break;
		case 209:
			totg+=2;totvert+=8;
			break;
		case 210:
			totg+=2;totvert+=8;
			break;
		case 211:
			totg+=2;totvert+=7;
			break;
		case 212:
			totg+=2;totvert+=8;
			break;
		case 213:
			totg+=2;totvert+=7;
			break;
		case 214:
			totg+=2;totvert+=7;
			break;
		case 215:
			totg+=2;totvert+=6;
			break;
		case 216:
			totg+=2;totvert+=8;
			break;
		case 217:
			totg++;totvert+=5;
			break;
		case 218:
			totg+=3;totvert+=9;
			break;
		case 219:
			totg+=2;totvert+=6;
			break;
		case 220:
			totg++;totvert+=5;
			break;
		case 221:
			totg++;totvert+=4;
			break;
		case 222:
			totg+=2;totvert+=6;
			break;
		case 223:
			totg++;totvert+=3;
			break;
		case 224:
			totg++;totvert+=5;
			break;
		case 225:
			totg+=2;totvert+=8;
			break;
		case 226:
			totg+=2;totvert+=8;
			break;
		case 227:
			totg+=2;totvert+=7;
			break;
		case 228:
			totg+=2;totvert+=8;
			break;
		case 229:
			totg+=3;totvert+=9;
			break;
		case 230:
			totg++;totvert+=5;
			break;
		case 231:
			totg+=2;totvert+=6;
			break;
		case 232:
			totg+=2;totvert+=8;
			break;
		case 233:
			totg+=2;totvert+=7;
			break;
		case 234:
			totg+=2;totvert+=7;
			break;
		case 235:
			totg+=2;totvert+=6;
			break;
		case 236:
			totg++;totvert+=5;
			break;
		case 237:
			totg+=2;totvert+=6;
			break;
		case 238:
			totg++;totvert+=4;
			break;
		case 239:
			totg++;totvert+=3;
			break;
		case 240:
			totg++;totvert+=4;
			break;
		case 241:
			totg++;totvert+=5;
			break;
		case 242:
			totg++;totvert+=5;
			break;
		case 243:
			totg++;totvert+=4;
			break;
		case 244:
			totg++;totvert+=5;
			break;
		case 245:
			totg+=2;totvert+=6;
			break;
		case 246:
			totg++;totvert+=4;
			break;
		case 247:
			totg++;totvert+=3;
			break;
		case 248:
			totg++;totvert+=5;
			break;
		case 249:
			totg++;totvert+=4;
			break;
		case 250:
			totg+=2;totvert+=6;
			break;
		case 251:
			totg++;totvert+=3;
			break;
		case 252:
			totg++;totvert+=4;
			break;
		case 253:
			totg++;totvert+=3;
			break;
		case 254:
			totg++;totvert+=3;
			break;
		// Every corner reaches fc, so the cube lies wholly inside and adds nothing; the body
		// surface appears only where corners differ.
		case 255:
			break;
		}
	}
}
