/*
 * Builds Java 3D geometry for one selected grain of a labelled 3D lattice. A scalar field Q is set
 * to 1 at points whose grain id matches and 0 elsewhere, then split at the threshold 0.5. From
 * that it yields either a triangle-fan mesh through the cells (marching cubes), filled polygons on
 * the six faces of an index box, or line segments tracing the grain on those faces. Callers supply
 * coordinates and sizes with setLatticeData, grain ids with setAllGrainID, the selected grain with
 * setConsideringGrainId and the box with setCriticalValue, then call one of the three get methods.
 * Each get method makes a counting pass that sums groups and vertices into totg and totvert, then
 * a fill pass that writes into arrays of exactly that size through the cursors cu_totg and
 * cu_totv. Per-cell state (corner indices in t_posi, corner gradients and the interpolation ratio)
 * lives in fields shared by all helpers, so the helpers only give sensible results when called
 * inside those loops after t_posi is set.
 */
package me.miderel;

import java.awt.Color;

import javax.media.j3d.LineArray;
import javax.media.j3d.TriangleFanArray;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

/**
 * Every extraction works through instance fields: buffers, cursors, corner indices and gradients.
 * One instance therefore cannot run two extractions at once. Each get method returns a newly built
 * Java 3D array and drops its working buffers before returning.
 */
public class MarchingCubes {
	/**
	 * Gradient of Q at the eight corners of the current cube, numbered 1 to 8 for corners
	 * t_posi[0] to t_posi[7]. createCountInBody fills them for each cell by finite differences,
	 * and the edgeNormal methods blend the two values at the ends of an edge.
	 */
	private float grad1X, grad1Y, grad1Z, grad2X, grad2Y, grad2Z, grad3X, grad3Y, grad3Z, grad4X, grad4Y, grad4Z,
			grad5X, grad5Y, grad5Z, grad6X, grad6Y, grad6Z, grad7X, grad7Y, grad7Z, grad8X, grad8Y, grad8Z;
	/**
	 * Number of groups found by the counting pass: fans for the two triangle paths and segments
	 * for the line path. It sizes stripCounts, and for lines it also gives the vertex count as
	 * 2*totg.
	 */
	private int totg = 0;
	/**
	 * Vertex total from the counting pass. coords, normal and colors are allocated with exactly
	 * this length, so the fill pass must write the same number of vertices, no more and no fewer.
	 */
	private int totvert = 0;
	/**
	 * Inclusive lattice-index bounds of the box to process. Cells run from min to max-1 on each
	 * axis and the +1 corner reaches max, so each max must be at most the lattice size minus one
	 * on its axis.
	 */
	private int minX;
	private int maxX;
	private int minY;
	private int maxY;
	private int minZ;
	private int maxZ;
	/**
	 * Threshold on Q: a point counts as inside when Q >= isoValue. setLatticeData resets it to
	 * 0.5, midway between the 0 and 1 that setConsideringGrainId writes.
	 */
	private float isoValue;
	/**
	 * Scratch interpolation fraction along the current edge, overwritten by every edgeVertex and
	 * edgeNormal call. Each of those recomputes it before use, so the order in which a case calls
	 * them does not matter.
	 */
	float ratio;
	/**
	 * Write cursors for the fill pass. cu_totg indexes stripCounts (on the line path it only
	 * counts segments), and cu_totv indexes coords and normal. Each fill method resets both to 0
	 * before it starts.
	 */
	int cu_totg, cu_totv;
	/**
	 * Output buffers exist only between their allocation in a get method and the hand-off to the
	 * Java 3D array. They are set back to null afterwards.
	 */
	private Point3f coords[] = null;
	private Vector3f normal[] = null;
	private Color3f colors[] = null;
	/**
	 * Vertex count of each fan, one entry per group, in the same order that the fans' vertices
	 * appear in coords.
	 */
	private int stripCounts[] = null;
	/**
	 * Coordinates of every lattice point, indexed as k*totyx + j*totX + i so that i varies
	 * fastest. Example: with totX=10 and totY=8, point (i=2, j=3, k=1) is at 80+30+2 = 112.
	 */
	private float x[] = null, y[] = null, z[] = null;
	/**
	 * Grain id of each lattice point, indexed like x. setConsideringGrainId reads it to build Q,
	 * and binarySquare reads it to choose which face table applies.
	 */
	private int Gid[] = null;
	/**
	 * Indicator field with one value per lattice point. setLatticeData allocates it all zero and
	 * setConsideringGrainId fills it with 1 or 0. Every case lookup compares it against isoValue.
	 */
	private float Q[] = null;
	/**
	 * Lattice sizes per axis. The gradient code compares cell indices with totX-2, totY-2 and
	 * totZ-2 to detect the last cell before the lattice edge.
	 */
	private int totX;
	private int totY;
	private int totZ;
	/**
	 * Index step between z layers; totX is the step between rows and 1 the step between
	 * neighbouring points along x.
	 */
	private int totyx;
	/**
	 * Length that x, y, z, Gid and Q are expected to have; setConsideringGrainId loops over
	 * exactly this many entries.
	 */
	private int totPoints;

	/**
	 * Drops the references to the coordinate arrays and to Q while keeping Gid and the box.
	 * setLatticeData has to run again before any get method, because every pass reads x, y, z and
	 * Q.
	 */
	public void clearData() {
		x = null;
		y = null;
		z = null;
		Q = null;
	}

	/**
	 * Keeps the caller's arrays by reference, records the sizes and allocates a fresh all-zero Q,
	 * so any earlier grain selection is lost. With Q all zero every square and cell falls into
	 * case 0, and the get methods return null until setConsideringGrainId runs.
	 */
	public void setLatticeData(float in_x[], float in_y[], float in_z[], int in_totX, int in_totY, int in_totZ) {
		x = null;
		y = null;
		z = null;
		x = in_x;
		y = in_y;
		z = in_z;
		totX = in_totX;
		totY = in_totY;
		totZ = in_totZ;
		// Cached products used by every index computation. in_x, in_y and in_z must each hold at
		// least totX*totY*totZ entries.
		totyx = (totY * totX);
		totPoints = (totZ * totY * totX);
		Q = new float[totPoints];
		// Once a grain is selected Q holds only 0 and 1, so 0.5 places every interpolated edge
		// vertex exactly at the edge midpoint: (0.5-1)/(0-1) = 0.5.
		isoValue = 0.5f;
	}

	/**
	 * Keeps the grain-id array by reference. It must be indexed like the lattice and must be set
	 * before setConsideringGrainId or any surface call, since both read it.
	 */
	public void setAllGrainID(int[] gid) {
		Gid = null;
		Gid = gid;
	}

	/**
	 * Rebuilds Q for grain gi over the whole lattice, not just the box, and sets the colour used
	 * for every vertex of later triangle output. The float Color constructor expects components
	 * from 0 to 1. An id that matches no point leaves Q all zero, and the get methods then return
	 * null.
	 */
	public void setConsideringGrainId(int gi, float o_r, float o_g, float o_b) {
		for (int iii = 0; iii < totPoints; iii++) {
			// Only two levels are ever written, which is what lets the threshold 0.5 separate
			// inside from outside.
			if (Gid[iii] == gi) {
				Q[iii] = 1;
			} else {
				Q[iii] = 0;
			}
		}
		// The colour applies to the next getBodyTriangles or getSurfaceTriangles call; line output
		// carries no colour.
		this.thiscolor = new Color(o_r, o_g, o_b);
	}

	/**
	 * Same Q rebuild as the float overload, but it keeps the given Color object as it is.
	 */
	public void setConsideringGrainId(int gi, Color itscolor) {
		for (int iii = 0; iii < totPoints; iii++) {
			if (Gid[iii] == gi) {
				Q[iii] = 1;
			} else {
				Q[iii] = 0;
			}
		}
		this.thiscolor = itscolor;
	}

	/**
	 * Colour applied to every vertex of the next triangle result; mid grey until a grain is
	 * selected.
	 */
	Color thiscolor = new Color(0.5f, 0.5f, 0.5f);

	/**
	 * Stores the box bounds as given. Callers must keep min <= max and max <= size-1 on each axis,
	 * otherwise the index arithmetic in the loops reaches outside the lattice.
	 */
	public void setCriticalValue(int iminX, int imaxX, int iminY, int imaxY, int iminZ, int imaxZ) {
		minX = iminX;
		maxX = imaxX;
		minY = iminY;
		maxY = imaxY;
		minZ = iminZ;
		maxZ = imaxZ;
	}

	/**
	 * Marching-cubes extraction of the selected grain inside the box. countVertNumberInBody sizes
	 * the buffers and createCountInBody fills them from the matching case table. The result is a
	 * TriangleFanArray whose k-th fan uses stripCounts[k] consecutive vertices; a fan of n
	 * vertices draws n-2 triangles around its first vertex. Returns null when no cell crosses the
	 * threshold.
	 */
	public TriangleFanArray getBodyTriangles() {
		// The totals are reset because the counting helpers only add to them.
		// countVertNumberInBody also zeroes them itself.
		totg = 0;
		totvert = 0;
		countVertNumberInBody();
		// Every counted group adds at least three vertices, so the two totals are zero together.
		// Testing them avoids building a zero-length Java 3D array.
		if ((totg != 0) && (totvert != 0)) {
			coords = new Point3f[totvert];
			normal = new Vector3f[totvert];
			colors = new Color3f[totvert];
			// Every vertex gets its own Color3f built from thiscolor, so the whole mesh is one
			// flat colour.
			for (int ii = 0; ii < totvert; ii++) {
				colors[ii] = new Color3f(this.thiscolor);
			}
			stripCounts = new int[totg];
			// Fill pass that writes coords, normal and stripCounts through cu_totv and cu_totg.
			// Its case table must emit exactly the counts summed above, or the writes run past the
			// arrays or leave null slots at the end.
			createCountInBody();
			// Vertex format is position, per-vertex normal and RGB colour. The strip counts fix
			// how the flat vertex list splits into fans.
			TriangleFanArray tranglefan = new TriangleFanArray(totvert, TriangleFanArray.COORDINATES
					| TriangleFanArray.NORMALS | TriangleFanArray.COLOR_3, stripCounts);
			tranglefan.setCoordinates(0, coords);
			tranglefan.setNormals(0, normal);
			tranglefan.setColors(0, colors);
			// The buffers are released once handed over, so the instance keeps no large arrays
			// between calls.
			coords = null;
			normal = null;
			colors = null;
			stripCounts = null;
			return tranglefan;
		} else
			return null;
	}

	/**
	 * Fills the inside part of every boundary square on the six faces of the index box, one
	 * polygon group per square region. It uses the same count-then-fill pattern as
	 * getBodyTriangles, but each face gets a constant axis normal instead of gradient normals.
	 * Returns null when no boundary square has an inside corner.
	 */
	public TriangleFanArray getSurfaceTriangles() {
		totg = 0;
		totvert = 0;
		// Counts over the same squares, in the same order, that createCountInSurface later fills.
		countVertNumberInSurface();
		if ((totg != 0) && (totvert != 0)) {
			coords = new Point3f[totvert];
			normal = new Vector3f[totvert];
			colors = new Color3f[totvert];
			for (int ii = 0; ii < totvert; ii++) {
				colors[ii] = new Color3f(this.thiscolor);
			}
			stripCounts = new int[totg];
			// Reuses the class-level buffers and cursors. The totals from countVertNumberInSurface
			// must equal what sortOutOneSquareBin and sortOutOneSquareTri emit for each case.
			createCountInSurface();
			TriangleFanArray tranglefan = new TriangleFanArray(totvert, TriangleFanArray.COORDINATES
					| TriangleFanArray.NORMALS | TriangleFanArray.COLOR_3, stripCounts);
			tranglefan.setCoordinates(0, coords);
			tranglefan.setNormals(0, normal);
			tranglefan.setColors(0, colors);
			coords = null;
			normal = null;
			colors = null;
			stripCounts = null;
			return tranglefan;
		} else
			return null;
	}

	/**
	 * Traces the grain on the six box faces as independent segments. Only positions are produced,
	 * and each segment takes two consecutive vertices of the LineArray. Returns null when no
	 * boundary square is crossed.
	 */
	public LineArray getSurfaceLines() {
		totg = 0;
		totvert = 0;
		// The count lands in totg; no vertex total is kept because every segment has exactly two
		// points.
		countLineNumberInSurface();
		if (totg == 0)
			return null;
		else {
			// creatLine writes two points per segment; for example, 7 counted segments give a
			// 14-vertex array.
			totvert = 2 * totg;
			coords = new Point3f[totvert];
			createLineInSurface();
			// Only the COORDINATES flag is given, so the line array stores no normals or colours.
			LineArray lines = new LineArray(totvert, LineArray.COORDINATES);
			lines.setCoordinates(0, coords);
			coords = null;
			return lines;
		}
	}

	/**
	 * Lattice indices of the current square (entries 0 to 3) or cube (entries 0 to 7). Every case
	 * test and geometry helper reads from it, so each loop sets it before calling them.
	 */
	private int[] t_posi = new int[8];
	/**
	 * Scratch flags for the distinct-id test: true marks a corner whose grain id has not yet been
	 * matched.
	 */
	private boolean[] t_state = new boolean[8];
	/**
	 * First corner whose id differs from corner 0, or -1 when all corners share one id.
	 */
	private int criticalIndex = -1;

	/**
	 * Returns true when the four square corners carry at most two distinct grain ids. It clears
	 * the flags of corners that match corner 0, takes the first corner still flagged, clears the
	 * corners matching that one, and fails if any flag remains. Example: ids {5,5,7,9} give
	 * criticalIndex 2 and leave corner 3 flagged, so the result is false; ids {5,7,5,7} return
	 * true.
	 */
	private boolean binarySquare() {
		for (int ii = 0; ii < 4; ii++)
			t_state[ii] = true;
		for (int ii = 1; ii < 4; ii++)
			if (Gid[t_posi[ii]] == Gid[t_posi[0]]) {
				t_state[ii] = false;
			}
		// Cleared before the scan so that a value from an earlier square cannot leak into this
		// one.
		criticalIndex = -1;
		for (int ii = 1; ii < 4; ii++)
			if (t_state[ii]) {
				criticalIndex = ii;
				break;
			}
		// Runs only when a second id exists. Corners before criticalIndex already matched corner
		// 0, so the scan can start at criticalIndex.
		if (criticalIndex > 0) {
			for (int ii = criticalIndex; ii < 4; ii++)
				if (Gid[t_posi[ii]] == Gid[t_posi[criticalIndex]]) {
					t_state[ii] = false;
				}
			for (int ii = criticalIndex; ii < 4; ii++)
				if (t_state[ii]) {
					return false;
				}
		}
		// Reached with all corners sharing one id, or with exactly two ids among them.
		return true;
	}

	/**
	 * Same at-most-two-ids test as binarySquare, applied to all eight cube corners. Example: ids
	 * {1,1,1,1,2,2,2,3} leave corner 7 flagged, so the result is false.
	 */
	private boolean binaryCube() {
		for (int ii = 0; ii < 8; ii++)
			t_state[ii] = true;
		for (int ii = 1; ii < 8; ii++)
			if (Gid[t_posi[ii]] == Gid[t_posi[0]]) {
				t_state[ii] = false;
			}
		criticalIndex = -1;
		for (int ii = 1; ii < 8; ii++)
			if (t_state[ii]) {
				criticalIndex = ii;
				break;
			}
		if (criticalIndex > 0) {
			for (int ii = criticalIndex; ii < 8; ii++)
				if (Gid[t_posi[ii]] == Gid[t_posi[criticalIndex]]) {
					t_state[ii] = false;
				}
			for (int ii = criticalIndex; ii < 8; ii++)
				if (t_state[ii]) {
					return false;
				}
		}
		return true;
	}

	/**
	 * Fill pass for getSurfaceLines. It walks the six faces in the same order and with the same
	 * corner orderings as countLineNumberInSurface, choosing the line table with binarySquare. The
	 * written segments therefore match the counted ones square by square.
	 */
	private void createLineInSurface() {
		// The cursors restart at zero; each creatLine call advances cu_totv by two and cu_totg by
		// one.
		cu_totg = 0;
		cu_totv = 0;
		// Face x = minX; the loop over i runs once. Corners go base, +z, +z+y, +y, so edges 0-1
		// and 3-2 run along z and edges 1-2 and 0-3 run along y.
		for (int i = minX, j, k; i < minX + 1; i++) {
			for (j = minY; j < maxY; j++) {
				for (k = minZ; k < maxZ; k++) {
					t_posi[0] = k * totyx + j * totX + i;
					t_posi[1] = t_posi[0] + totyx;
					t_posi[2] = t_posi[1] + totX;
					t_posi[3] = t_posi[0] + totX;
					// Squares where three or more grain ids meet use the Tri table, which routes
					// the contour through the square centre. Other squares join the midpoints of
					// crossed edges directly.
					if (binarySquare())
						sortOutLineOneSquareBin();
					else {
						sortOutLineOneSquareTri();
					}
				}
			}
		}
		// Face x = maxX. Corners go base, +y, +y+z, +z, the reverse rotation of the minX face, so
		// polygons on opposite faces wind in opposite directions.
		for (int i = maxX, j, k; i < maxX + 1; i++) {
			for (j = minY; j < maxY; j++) {
				for (k = minZ; k < maxZ; k++) {
					t_posi[0] = k * totyx + j * totX + i;
					t_posi[1] = t_posi[0] + totX;
					t_posi[2] = t_posi[1] + totyx;
					t_posi[3] = t_posi[0] + totyx;
					if (binarySquare())
						sortOutLineOneSquareBin();
					else {
						sortOutLineOneSquareTri();
					}
				}
			}
		}
		// Face y = minY, with squares indexed by i and k. Corners go base, +x, +x+z, +z.
		for (int i, j = minY, k; j < minY + 1; j++) {
			for (i = minX; i < maxX; i++) {
				for (k = minZ; k < maxZ; k++) {
					t_posi[0] = k * totyx + j * totX + i;
					t_posi[1] = t_posi[0] + 1;
					t_posi[2] = t_posi[1] + totyx;
					t_posi[3] = t_posi[0] + totyx;
					if (binarySquare())
						sortOutLineOneSquareBin();
					else {
						sortOutLineOneSquareTri();
					}
				}
			}
		}
		// Face y = maxY. Corners go base, +z, +z+x, +x, the reverse rotation of the minY face.
		for (int i, j = maxY, k; j < maxY + 1; j++) {
			for (i = minX; i < maxX; i++) {
				for (k = minZ; k < maxZ; k++) {
					t_posi[0] = k * totyx + j * totX + i;
					t_posi[1] = t_posi[0] + totyx;
					t_posi[2] = t_posi[1] + 1;
					t_posi[3] = t_posi[0] + 1;
					if (binarySquare())
						sortOutLineOneSquareBin();
					else {
						sortOutLineOneSquareTri();
					}
				}
			}
		}
		// Face z = minZ, with squares indexed by i and j. Corners go base, +y, +y+x, +x.
		for (int i, j, k = minZ; k < minZ + 1; k++) {
			for (i = minX; i < maxX; i++) {
				for (j = minY; j < maxY; j++) {
					t_posi[0] = k * totyx + j * totX + i;
					t_posi[1] = t_posi[0] + totX;
					t_posi[2] = t_posi[1] + 1;
					t_posi[3] = t_posi[0] + 1;
					if (binarySquare())
						sortOutLineOneSquareBin();
					else {
						sortOutLineOneSquareTri();
					}
				}
			}
		}
		// Face z = maxZ. Corners go base, +x, +x+y, +y, the reverse rotation of the minZ face.
		for (int i, j, k = maxZ; k < maxZ + 1; k++) {
			for (i = minX; i < maxX; i++) {
				for (j = minY; j < maxY; j++) {
					t_posi[0] = k * totyx + j * totX + i;
					t_posi[1] = t_posi[0] + 1;
					t_posi[2] = t_posi[1] + totX;
					t_posi[3] = t_posi[0] + totX;
					if (binarySquare())
						sortOutLineOneSquareBin();
					else {
						sortOutLineOneSquareTri();
					}
				}
			}
		}
	}

	/**
	 * Counting pass for getSurfaceLines. It adds to totg without resetting it and relies on
	 * getSurfaceLines to zero it first. Its six face loops and corner orders mirror
	 * createLineInSurface exactly, and the buffer size depends on that.
	 */
	private void countLineNumberInSurface() {
		for (int i = minX, j, k; i < minX + 1; i++) {
			for (j = minY; j < maxY; j++) {
				for (k = minZ; k < maxZ; k++) {
					t_posi[0] = k * totyx + j * totX + i;
					t_posi[1] = t_posi[0] + totyx;
					t_posi[2] = t_posi[1] + totX;
					t_posi[3] = t_posi[0] + totX;
					// Both tables read Q at the same four corners, so the id pattern alone decides
					// which count applies. For example, case 1 counts one segment under Bin and
					// two under Tri.
					if (binarySquare())
						sortLineNoInOneSquareBin();
					else {
						sortLineNoInOneSquareTri();
					}
				}
			}
		}
		for (int i = maxX, j, k; i < maxX + 1; i++) {
			for (j = minY; j < maxY; j++) {
				for (k = minZ; k < maxZ; k++) {
					t_posi[0] = k * totyx + j * totX + i;
					t_posi[1] = t_posi[0] + totX;
					t_posi[2] = t_posi[1] + totyx;
					t_posi[3] = t_posi[0] + totyx;
					if (binarySquare())
						sortLineNoInOneSquareBin();
					else {
						sortLineNoInOneSquareTri();
					}
				}
			}
		}
		for (int i, j = minY, k; j < minY + 1; j++) {
			for (i = minX; i < maxX; i++) {
				for (k = minZ; k < maxZ; k++) {
					t_posi[0] = k * totyx + j * totX + i;
					t_posi[1] = t_posi[0] + 1;
					t_posi[2] = t_posi[1] + totyx;
					t_posi[3] = t_posi[0] + totyx;
					if (binarySquare())
						sortLineNoInOneSquareBin();
					else {
						sortLineNoInOneSquareTri();
					}
				}
			}
		}
		for (int i, j = maxY, k; j < maxY + 1; j++) {
			for (i = minX; i < maxX; i++) {
				for (k = minZ; k < maxZ; k++) {
					t_posi[0] = k * totyx + j * totX + i;
					t_posi[1] = t_posi[0] + totyx;
					t_posi[2] = t_posi[1] + 1;
					t_posi[3] = t_posi[0] + 1;
					if (binarySquare())
						sortLineNoInOneSquareBin();
					else {
						sortLineNoInOneSquareTri();
					}
				}
			}
		}
		for (int i, j, k = minZ; k < minZ + 1; k++) {
			for (i = minX; i < maxX; i++) {
				for (j = minY; j < maxY; j++) {
					t_posi[0] = k * totyx + j * totX + i;
					t_posi[1] = t_posi[0] + totX;
					t_posi[2] = t_posi[1] + 1;
					t_posi[3] = t_posi[0] + 1;
					if (binarySquare())
						sortLineNoInOneSquareBin();
					else {
						sortLineNoInOneSquareTri();
					}
				}
			}
		}
		for (int i, j, k = maxZ; k < maxZ + 1; k++) {
			for (i = minX; i < maxX; i++) {
				for (j = minY; j < maxY; j++) {
					t_posi[0] = k * totyx + j * totX + i;
					t_posi[1] = t_posi[0] + 1;
					t_posi[2] = t_posi[1] + totX;
					t_posi[3] = t_posi[0] + totX;
					if (binarySquare())
						sortLineNoInOneSquareBin();
					else {
						sortLineNoInOneSquareTri();
					}
				}
			}
		}
	}

	/**
	 * Segment counts for the face-centre line table. The case id sets bits 0 to 3 for inside
	 * corners 0 to 3; for example, only corners 1 and 2 inside gives 2+4 = 6. A lone inside or
	 * lone outside corner (cases 1, 2, 4, 8, 7, 11, 13, 14) bends through the centre and counts
	 * two. Adjacent pairs (3, 6, 9, 12) count one, the diagonals 5 and 10 count two, and 0 and 15
	 * count none.
	 */
	private void sortLineNoInOneSquareTri() {
		int caseId = 0;
		if (Q[t_posi[0]] >= isoValue)
			caseId++;
		if (Q[t_posi[1]] >= isoValue)
			caseId += 2;
		if (Q[t_posi[2]] >= isoValue)
			caseId += 4;
		if (Q[t_posi[3]] >= isoValue)
			caseId += 8;
		switch (caseId) {
		case 1:
			totg += 2;
			break;
		case 2:
			totg += 2;
			break;
		case 3:
			totg++;
			break;
		case 4:
			totg += 2;
			break;
		case 5:
			totg += 2;
			break;
		case 6:
			totg++;
			break;
		case 7:
			totg += 2;
			break;
		case 8:
			totg += 2;
			break;
		case 9:
			totg++;
			break;
		case 10:
			totg += 2;
			break;
		case 11:
			totg += 2;
			break;
		case 12:
			totg++;
			break;
		case 13:
			totg += 2;
			break;
		case 14:
			totg += 2;
			break;
		default:
			break;
		}
	}

	/**
	 * Segment counts for the midpoint line table. Every mixed case counts one, except the
	 * diagonals 5 and 10, which count two. Cases 0 and 15 have no boundary and count none. These
	 * numbers must equal the creatLine calls in sortOutLineOneSquareBin for the same case.
	 */
	private void sortLineNoInOneSquareBin() {
		int caseId = 0;
		if (Q[t_posi[0]] >= isoValue)
			caseId++;
		if (Q[t_posi[1]] >= isoValue)
			caseId += 2;
		if (Q[t_posi[2]] >= isoValue)
			caseId += 4;
		if (Q[t_posi[3]] >= isoValue)
			caseId += 8;
		switch (caseId) {
		case 1:
			totg++;
			break;
		case 2:
			totg++;
			break;
		case 3:
			totg++;
			break;
		case 4:
			totg++;
			break;
		// Corners 0 and 2 inside with 1 and 3 outside: two separate segments, one cutting off each
		// outside corner.
		case 5:
			totg += 2;
			break;
		case 6:
			totg++;
			break;
		case 7:
			totg++;
			break;
		case 8:
			totg++;
			break;
		case 9:
			totg++;
			break;
		case 10:
			totg += 2;
			break;
		case 11:
			totg++;
			break;
		case 12:
			totg++;
			break;
		case 13:
			totg++;
			break;
		case 14:
			totg++;
			break;
		default:
			break;
		}
	}

	/**
	 * Writes the contour for a square where three or more grain ids meet, using edge midpoints and
	 * the square centre. A lone corner case draws two segments meeting at faceCenter1, which cuts
	 * the corner off with a bent line. Adjacent pairs draw one straight segment between opposite
	 * edge midpoints, and the diagonal cases draw both midlines, which cross at the centre.
	 */
	private void sortOutLineOneSquareTri() {
		int caseId = 0;
		if (Q[t_posi[0]] >= isoValue)
			caseId++;
		if (Q[t_posi[1]] >= isoValue)
			caseId += 2;
		if (Q[t_posi[2]] >= isoValue)
			caseId += 4;
		if (Q[t_posi[3]] >= isoValue)
			caseId += 8;
		switch (caseId) {
		case 1:
			// Case 1, corner 0 alone: the path runs from the midpoint of edge 0-1 to the centre
			// and on to the midpoint of edge 0-3.
			creatLine(midpoint12(), faceCenter1());
			creatLine(faceCenter1(), midpoint14());
			break;
		case 2:
			creatLine(midpoint12(), faceCenter1());
			creatLine(faceCenter1(), midpoint23());
			break;
		case 3:
			// Corners 0 and 1 inside: one straight midline from edge 1-2 to edge 0-3 separates
			// them from corners 2 and 3.
			creatLine(midpoint23(), midpoint14());
			break;
		case 4:
			creatLine(midpoint23(), faceCenter1());
			creatLine(faceCenter1(), midpoint34());
			break;
		case 5:
			// Diagonal pattern: both midlines are drawn, crossing at the centre, for two segments
			// as counted.
			creatLine(midpoint23(), midpoint14());
			creatLine(midpoint12(), midpoint34());
			break;
		case 6:
			creatLine(midpoint12(), midpoint34());
			break;
		// Only corner 3 outside: the bent path cuts corner 3 off through edges 0-3 and 3-2 by way
		// of the centre; case 8 draws the same path for the complementary pattern.
		case 7:
			creatLine(midpoint14(), faceCenter1());
			creatLine(faceCenter1(), midpoint34());
			break;
		case 8:
			creatLine(midpoint14(), faceCenter1());
			creatLine(faceCenter1(), midpoint34());
			break;
		case 9:
			creatLine(midpoint12(), midpoint34());
			break;
		case 10:
			creatLine(midpoint23(), midpoint14());
			creatLine(midpoint12(), midpoint34());
			break;
		case 11:
			creatLine(midpoint23(), faceCenter1());
			creatLine(faceCenter1(), midpoint34());
			break;
		case 12:
			creatLine(midpoint23(), midpoint14());
			break;
		case 13:
			creatLine(midpoint12(), faceCenter1());
			creatLine(faceCenter1(), midpoint23());
			break;
		case 14:
			creatLine(midpoint12(), faceCenter1());
			creatLine(faceCenter1(), midpoint14());
			break;
		default:
			break;
		}
	}

	/**
	 * Marching-squares contour for a square with at most two grain ids, with one segment per mixed
	 * case between the midpoints of the two crossed edges. The diagonal cases draw two segments.
	 * Case 5 pairs edge 1-2 with 0-1 and edge 0-3 with 3-2, cutting off the outside corners 1 and
	 * 3. Case 10 cuts off the outside corners 0 and 2 in the same way.
	 */
	private void sortOutLineOneSquareBin() {
		int caseId = 0;
		if (Q[t_posi[0]] >= isoValue)
			caseId++;
		if (Q[t_posi[1]] >= isoValue)
			caseId += 2;
		if (Q[t_posi[2]] >= isoValue)
			caseId += 4;
		if (Q[t_posi[3]] >= isoValue)
			caseId += 8;
		switch (caseId) {
		// Corner 0 alone: the segment joins the midpoints of the two edges that meet at corner 0.
		case 1:
			creatLine(midpoint12(), midpoint14());
			break;
		case 2:
			creatLine(midpoint12(), midpoint23());
			break;
		case 3:
			creatLine(midpoint23(), midpoint14());
			break;
		case 4:
			creatLine(midpoint23(), midpoint34());
			break;
		// The inside corners 0 and 2 stay connected through the middle. This matches the single
		// hexagon that sortOutOneSquareBin fills for the same case.
		case 5:
			creatLine(midpoint23(), midpoint12());
			creatLine(midpoint14(), midpoint34());
			break;
		case 6:
			creatLine(midpoint12(), midpoint34());
			break;
		case 7:
			creatLine(midpoint14(), midpoint34());
			break;
		case 8:
			creatLine(midpoint14(), midpoint34());
			break;
		case 9:
			creatLine(midpoint12(), midpoint34());
			break;
		// Mirror of case 5 for inside corners 1 and 3: the segments wrap the outside corners 2 and
		// 0.
		case 10:
			creatLine(midpoint23(), midpoint34());
			creatLine(midpoint12(), midpoint14());
			break;
		case 11:
			creatLine(midpoint23(), midpoint34());
			break;
		case 12:
			creatLine(midpoint23(), midpoint14());
			break;
		case 13:
			creatLine(midpoint12(), midpoint23());
			break;
		case 14:
			creatLine(midpoint12(), midpoint14());
			break;
		default:
			break;
		}
	}

	/**
	 * Counting pass for getSurfaceTriangles over the same six faces, corner orders and Bin/Tri
	 * split as createCountInSurface. Each square adds its groups to totg and its vertices to
	 * totvert; the caller zeroes both first.
	 */
	private void countVertNumberInSurface() {
		// i = minX (so, Base on Mesh Y-Z)
		for (int i = minX, j, k; i < minX + 1; i++) {
			for (j = minY; j < maxY; j++) {
				for (k = minZ; k < maxZ; k++) {
					t_posi[0] = k * totyx + j * totX + i;
					t_posi[1] = t_posi[0] + totyx;
					t_posi[2] = t_posi[1] + totX;
					t_posi[3] = t_posi[0] + totX;
					// The choice here must match the one createCountInSurface makes for the same
					// square, because the two tables give different counts for the same Q pattern.
					if (binarySquare())
						sortVertNoInOneSquareBin();
					else {
						sortVertNoInOneSquareTri();
					}
				}
			}
		}
		// i = maxX (so, Base on Mesh Y-Z)
		for (int i = maxX, j, k; i < maxX + 1; i++) {
			for (j = minY; j < maxY; j++) {
				for (k = minZ; k < maxZ; k++) {
					t_posi[0] = k * totyx + j * totX + i;
					t_posi[1] = t_posi[0] + totX;
					t_posi[2] = t_posi[1] + totyx;
					t_posi[3] = t_posi[0] + totyx;
					if (binarySquare())
						sortVertNoInOneSquareBin();
					else {
						sortVertNoInOneSquareTri();
					}
				}
			}
		}
		// j = minY (so, Base on Mesh X-Z)
		for (int i, j = minY, k; j < minY + 1; j++) {
			for (i = minX; i < maxX; i++) {
				for (k = minZ; k < maxZ; k++) {
					t_posi[0] = k * totyx + j * totX + i;
					t_posi[1] = t_posi[0] + 1;
					t_posi[2] = t_posi[1] + totyx;
					t_posi[3] = t_posi[0] + totyx;
					if (binarySquare())
						sortVertNoInOneSquareBin();
					else {
						sortVertNoInOneSquareTri();
					}
				}
			}
		}
		// j = maxY (so, Base on Mesh Z-X)
		for (int i, j = maxY, k; j < maxY + 1; j++) {
			for (i = minX; i < maxX; i++) {
				for (k = minZ; k < maxZ; k++) {
					t_posi[0] = k * totyx + j * totX + i;
					t_posi[1] = t_posi[0] + totyx;
					t_posi[2] = t_posi[1] + 1;
					t_posi[3] = t_posi[0] + 1;
					if (binarySquare())
						sortVertNoInOneSquareBin();
					else {
						sortVertNoInOneSquareTri();
					}
				}
			}
		}
		// k = minZ (so, Base on Mesh X-Y)
		for (int i, j, k = minZ; k < minZ + 1; k++) {
			for (i = minX; i < maxX; i++) {
				for (j = minY; j < maxY; j++) {
					t_posi[0] = k * totyx + j * totX + i;
					t_posi[1] = t_posi[0] + totX;
					t_posi[2] = t_posi[1] + 1;
					t_posi[3] = t_posi[0] + 1;
					if (binarySquare())
						sortVertNoInOneSquareBin();
					else {
						sortVertNoInOneSquareTri();
					}
				}
			}
		}
		// k = maxZ (so, Base on Mesh X-Y)
		for (int i, j, k = maxZ; k < maxZ + 1; k++) {
			for (i = minX; i < maxX; i++) {
				for (j = minY; j < maxY; j++) {
					t_posi[0] = k * totyx + j * totX + i;
					t_posi[1] = t_posi[0] + 1;
					t_posi[2] = t_posi[1] + totX;
					t_posi[3] = t_posi[0] + totX;
					if (binarySquare())
						sortVertNoInOneSquareBin();
					else {
						sortVertNoInOneSquareTri();
					}
				}
			}
		}
	}

	/**
	 * Vertex counts for the interpolated face table, one fan per square with any inside corner. A
	 * single inside corner gives a 3-vertex triangle and a single outside corner a 5-vertex fan.
	 * An adjacent pair gives a 4-vertex quad, the diagonals 5 and 10 a 6-vertex fan, and case 15
	 * the whole square as 4 vertices. Example: squares with cases 1, 3 and 15 add 3 groups and
	 * 3+4+4 = 11 vertices.
	 */
	private void sortVertNoInOneSquareBin() {
		int caseid = 0;
		if (Q[t_posi[0]] >= isoValue)
			caseid++;
		if (Q[t_posi[1]] >= isoValue)
			caseid += 2;
		if (Q[t_posi[2]] >= isoValue)
			caseid += 4;
		if (Q[t_posi[3]] >= isoValue)
			caseid += 8;
		switch (caseid) {
		case 1:
			totg++;
			totvert += 3;
			break;
		case 2:
			totg++;
			totvert += 3;
			break;
		case 3:
			totg++;
			totvert += 4;
			break;
		case 4:
			totg++;
			totvert += 3;
			break;
		// One hexagon rather than two triangles, so one group of 6.
		case 5:
			totg++;
			totvert += 6;
			break;
		case 6:
			totg++;
			totvert += 4;
			break;
		case 7:
			totg++;
			totvert += 5;
			break;
		case 8:
			totg++;
			totvert += 3;
			break;
		case 9:
			totg++;
			totvert += 4;
			break;
		case 10:
			totg++;
			totvert += 6;
			break;
		case 11:
			totg++;
			totvert += 5;
			break;
		case 12:
			totg++;
			totvert += 4;
			break;
		case 13:
			totg++;
			totvert += 5;
			break;
		case 14:
			totg++;
			totvert += 5;
			break;
		case 15:
			totg++;
			totvert += 4;
			break;
		default:
			break;
		}
	}

	/**
	 * Vertex counts for the face-centre table. A lone inside corner gives a 4-vertex quad through
	 * the centre, and an adjacent pair also gives 4. A lone outside corner gives a 6-vertex fan
	 * around the centre. Each diagonal case gives two separate quads, so 2 groups and 8 vertices.
	 */
	private void sortVertNoInOneSquareTri() {
		int caseid = 0;
		if (Q[t_posi[0]] >= isoValue)
			caseid++;
		if (Q[t_posi[1]] >= isoValue)
			caseid += 2;
		if (Q[t_posi[2]] >= isoValue)
			caseid += 4;
		if (Q[t_posi[3]] >= isoValue)
			caseid += 8;
		switch (caseid) {
		case 1:
			totg++;
			totvert += 4;
			break;
		case 2:
			totg++;
			totvert += 4;
			break;
		case 3:
			totg++;
			totvert += 4;
			break;
		case 4:
			totg++;
			totvert += 4;
			break;
		// Two quads meeting at the square centre, written by two separate 4-vertex fans.
		case 5:
			totg += 2;
			totvert += 8;
			break;
		case 6:
			totg++;
			totvert += 4;
			break;
		case 7:
			totg++;
			totvert += 6;
			break;
		case 8:
			totg++;
			totvert += 4;
			break;
		case 9:
			totg++;
			totvert += 4;
			break;
		case 10:
			totg += 2;
			totvert += 8;
			break;
		case 11:
			totg++;
			totvert += 6;
			break;
		case 12:
			totg++;
			totvert += 4;
			break;
		case 13:
			totg++;
			totvert += 6;
			break;
		case 14:
			totg++;
			totvert += 6;
			break;
		case 15:
			totg++;
			totvert += 4;
			break;
		default:
			break;
		}
	}

	/**
	 * Fill pass for getSurfaceTriangles. Each face loop passes its axis vector to the square
	 * tables, for example (-1,0,0) for x = minX and (1,0,0) for x = maxX, and every vertex on that
	 * face gets this vector as its normal. The corner orders match countVertNumberInSurface, so
	 * the counts agree.
	 */
	private void createCountInSurface() {
		cu_totg = 0;
		cu_totv = 0;
		// Face x = minX with normal (-1,0,0); corner order base, +z, +z+y, +y.
		for (int i = minX, j, k; i < minX + 1; i++) {
			for (j = minY; j < maxY; j++) {
				for (k = minZ; k < maxZ; k++) {
					t_posi[0] = k * totyx + j * totX + i;
					t_posi[1] = t_posi[0] + totyx;
					t_posi[2] = t_posi[1] + totX;
					t_posi[3] = t_posi[0] + totX;
					if (binarySquare())
						sortOutOneSquareBin(-1, 0, 0);
					else
						sortOutOneSquareTri(-1, 0, 0);
				}
			}
		}
		// Face x = maxX with normal (1,0,0); corner order base, +y, +y+z, +z.
		for (int i = maxX, j, k; i < maxX + 1; i++) {
			for (j = minY; j < maxY; j++) {
				for (k = minZ; k < maxZ; k++) {
					t_posi[0] = k * totyx + j * totX + i;
					t_posi[1] = t_posi[0] + totX;
					t_posi[2] = t_posi[1] + totyx;
					t_posi[3] = t_posi[0] + totyx;
					if (binarySquare())
						sortOutOneSquareBin(1, 0, 0);
					else
						sortOutOneSquareTri(1, 0, 0);
				}
			}
		}
		// Face y = minY with normal (0,-1,0); corner order base, +x, +x+z, +z.
		for (int i, j = minY, k; j < minY + 1; j++) {
			for (i = minX; i < maxX; i++) {
				for (k = minZ; k < maxZ; k++) {
					t_posi[0] = k * totyx + j * totX + i;
					t_posi[1] = t_posi[0] + 1;
					t_posi[2] = t_posi[1] + totyx;
					t_posi[3] = t_posi[0] + totyx;
					if (binarySquare())
						sortOutOneSquareBin(0, -1, 0);
					else
						sortOutOneSquareTri(0, -1, 0);
				}
			}
		}
		// Face y = maxY with normal (0,1,0); corner order base, +z, +z+x, +x.
		for (int i, j = maxY, k; j < maxY + 1; j++) {
			for (i = minX; i < maxX; i++) {
				for (k = minZ; k < maxZ; k++) {
					t_posi[0] = k * totyx + j * totX + i;
					t_posi[1] = t_posi[0] + totyx;
					t_posi[2] = t_posi[1] + 1;
					t_posi[3] = t_posi[0] + 1;
					if (binarySquare())
						sortOutOneSquareBin(0, 1, 0);
					else
						sortOutOneSquareTri(0, 1, 0);
				}
			}
		}
		// Face z = minZ with normal (0,0,-1); corner order base, +y, +y+x, +x.
		for (int i, j, k = minZ; k < minZ + 1; k++) {
			for (i = minX; i < maxX; i++) {
				for (j = minY; j < maxY; j++) {
					t_posi[0] = k * totyx + j * totX + i;
					t_posi[1] = t_posi[0] + totX;
					t_posi[2] = t_posi[1] + 1;
					t_posi[3] = t_posi[0] + 1;
					if (binarySquare())
						sortOutOneSquareBin(0, 0, -1);
					else
						sortOutOneSquareTri(0, 0, -1);
				}
			}
		}
		// Face z = maxZ with normal (0,0,1); corner order base, +x, +x+y, +y.
		for (int i, j, k = maxZ; k < maxZ + 1; k++) {
			for (i = minX; i < maxX; i++) {
				for (j = minY; j < maxY; j++) {
					t_posi[0] = k * totyx + j * totX + i;
					t_posi[1] = t_posi[0] + 1;
					t_posi[2] = t_posi[1] + totX;
					t_posi[3] = t_posi[0] + totX;
					if (binarySquare())
						sortOutOneSquareBin(0, 0, 1);
					else
						sortOutOneSquareTri(0, 0, 1);
				}
			}
		}
	}

	/**
	 * Fills the inside part of a square with at most two grain ids, using interpolated edge points
	 * and the square's own corners. Each case emits one polygon listed in boundary order, so it
	 * can be drawn as a single fan. The diagonal cases 5 and 10 form one hexagon that joins both
	 * inside corners through the middle of the square.
	 */
	private void sortOutOneSquareBin(int px, int py, int pz) {
		int caseid = 0;
		if (Q[t_posi[0]] >= isoValue)
			caseid++;
		if (Q[t_posi[1]] >= isoValue)
			caseid += 2;
		if (Q[t_posi[2]] >= isoValue)
			caseid += 4;
		if (Q[t_posi[3]] >= isoValue)
			caseid += 8;
		switch (caseid) {
		// Corner 0 alone: triangle of corner 0 and the points on edges 0-1 and 0-3, cutting that
		// corner off the square.
		case 1:
			creatTriangle(gridPoint(t_posi[0]), offsetNormal(px, py, pz), edgeVertex1(), offsetNormal(px, py, pz),
					edgeVertex4(), offsetNormal(px, py, pz));
			break;
		case 2:
			creatTriangle(edgeVertex1(), offsetNormal(px, py, pz), gridPoint(t_posi[1]), offsetNormal(px, py, pz),
					edgeVertex2(), offsetNormal(px, py, pz));
			break;
		// Corners 0 and 1: quad of both corners and the crossing points on edges 1-2 and 0-3.
		case 3:
			creatTriangleFan(gridPoint(t_posi[0]), offsetNormal(px, py, pz), gridPoint(t_posi[1]),
					offsetNormal(px, py, pz), edgeVertex2(), offsetNormal(px, py, pz), edgeVertex4(),
					offsetNormal(px, py, pz));
			break;
		case 4:
			creatTriangle(edgeVertex2(), offsetNormal(px, py, pz), gridPoint(t_posi[2]), offsetNormal(px, py, pz),
					edgeVertex3(), offsetNormal(px, py, pz));
			break;
		// Corners 0 and 2 inside: hexagon of corner 0, edge 0-1, edge 1-2, corner 2, edge 3-2 and
		// edge 0-3, counted as 6 vertices.
		case 5:
			creatTriangleFan(gridPoint(t_posi[0]), offsetNormal(px, py, pz), edgeVertex1(), offsetNormal(px, py, pz),
					edgeVertex2(), offsetNormal(px, py, pz), gridPoint(t_posi[2]), offsetNormal(px, py, pz),
					edgeVertex3(), offsetNormal(px, py, pz), edgeVertex4(), offsetNormal(px, py, pz));
			break;
		case 6:
			creatTriangleFan(edgeVertex1(), offsetNormal(px, py, pz), gridPoint(t_posi[1]), offsetNormal(px, py, pz),
					gridPoint(t_posi[2]), offsetNormal(px, py, pz), edgeVertex3(), offsetNormal(px, py, pz));
			break;
		// Only corner 3 outside: pentagon from corner 1 round to corner 0 that skips corner 3 by
		// way of edges 3-2 and 0-3.
		case 7:
			creatTriangleFan(gridPoint(t_posi[1]), offsetNormal(px, py, pz), gridPoint(t_posi[2]),
					offsetNormal(px, py, pz), edgeVertex3(), offsetNormal(px, py, pz), edgeVertex4(),
					offsetNormal(px, py, pz), gridPoint(t_posi[0]), offsetNormal(px, py, pz));
			break;
		case 8:
			creatTriangle(edgeVertex3(), offsetNormal(px, py, pz), gridPoint(t_posi[3]), offsetNormal(px, py, pz),
					edgeVertex4(), offsetNormal(px, py, pz));
			break;
		case 9:
			creatTriangleFan(gridPoint(t_posi[0]), offsetNormal(px, py, pz), edgeVertex1(), offsetNormal(px, py, pz),
					edgeVertex3(), offsetNormal(px, py, pz), gridPoint(t_posi[3]), offsetNormal(px, py, pz));
			break;
		// Corners 1 and 3 inside: hexagon through both corners, joined across the middle like case
		// 5.
		case 10:
			creatTriangleFan(gridPoint(t_posi[1]), offsetNormal(px, py, pz), edgeVertex2(), offsetNormal(px, py, pz),
					edgeVertex3(), offsetNormal(px, py, pz), gridPoint(t_posi[3]), offsetNormal(px, py, pz),
					edgeVertex4(), offsetNormal(px, py, pz), edgeVertex1(), offsetNormal(px, py, pz));
			break;
		case 11:
			creatTriangleFan(gridPoint(t_posi[0]), offsetNormal(px, py, pz), gridPoint(t_posi[1]),
					offsetNormal(px, py, pz), edgeVertex2(), offsetNormal(px, py, pz), edgeVertex3(),
					offsetNormal(px, py, pz), gridPoint(t_posi[3]), offsetNormal(px, py, pz));
			break;
		case 12:
			creatTriangleFan(edgeVertex4(), offsetNormal(px, py, pz), edgeVertex2(), offsetNormal(px, py, pz),
					gridPoint(t_posi[2]), offsetNormal(px, py, pz), gridPoint(t_posi[3]), offsetNormal(px, py, pz));
			break;
		case 13:
			creatTriangleFan(gridPoint(t_posi[3]), offsetNormal(px, py, pz), gridPoint(t_posi[0]),
					offsetNormal(px, py, pz), edgeVertex1(), offsetNormal(px, py, pz), edgeVertex2(),
					offsetNormal(px, py, pz), gridPoint(t_posi[2]), offsetNormal(px, py, pz));
			break;
		case 14:
			creatTriangleFan(gridPoint(t_posi[2]), offsetNormal(px, py, pz), gridPoint(t_posi[3]),
					offsetNormal(px, py, pz), edgeVertex4(), offsetNormal(px, py, pz), edgeVertex1(),
					offsetNormal(px, py, pz), gridPoint(t_posi[1]), offsetNormal(px, py, pz));
			break;
		// All four corners inside: the whole square as one quad.
		case 15:
			creatTriangleFan(gridPoint(t_posi[0]), offsetNormal(px, py, pz), gridPoint(t_posi[1]),
					offsetNormal(px, py, pz), gridPoint(t_posi[2]), offsetNormal(px, py, pz), gridPoint(t_posi[3]),
					offsetNormal(px, py, pz));
			break;
		default:
			break;
		}
	}

	/**
	 * Fills the inside part of a square where three or more grain ids meet, cutting with edge
	 * midpoints and faceCenter1 instead of interpolated points. A lone inside corner becomes the
	 * quad centre, midpoint, corner, midpoint. The diagonal cases become two such quads touching
	 * at the centre, and a lone outside corner becomes a 6-vertex fan hubbed at the centre.
	 */
	private void sortOutOneSquareTri(int px, int py, int pz) {
		int caseid = 0;
		if (Q[t_posi[0]] >= isoValue)
			caseid++;
		if (Q[t_posi[1]] >= isoValue)
			caseid += 2;
		if (Q[t_posi[2]] >= isoValue)
			caseid += 4;
		if (Q[t_posi[3]] >= isoValue)
			caseid += 8;
		switch (caseid) {
		// Corner 0 alone: quad of the centre, the midpoint of edge 0-3, corner 0 and the midpoint
		// of edge 0-1.
		case 1:
			creatTriangleFan(faceCenter1(), offsetNormal(px, py, pz), midpoint14(), offsetNormal(px, py, pz),
					gridPoint(t_posi[0]), offsetNormal(px, py, pz), midpoint12(), offsetNormal(px, py, pz));
			break;
		case 2:
			creatTriangleFan(faceCenter1(), offsetNormal(px, py, pz), midpoint12(), offsetNormal(px, py, pz),
					gridPoint(t_posi[1]), offsetNormal(px, py, pz), midpoint23(), offsetNormal(px, py, pz));
			break;
		case 3:
			creatTriangleFan(gridPoint(t_posi[0]), offsetNormal(px, py, pz), gridPoint(t_posi[1]),
					offsetNormal(px, py, pz), midpoint23(), offsetNormal(px, py, pz), midpoint14(),
					offsetNormal(px, py, pz));
			break;
		case 4:
			creatTriangleFan(faceCenter1(), offsetNormal(px, py, pz), midpoint23(), offsetNormal(px, py, pz),
					gridPoint(t_posi[2]), offsetNormal(px, py, pz), midpoint34(), offsetNormal(px, py, pz));
			break;
		// Two fans instead of one hexagon, which is why the count table adds 2 groups and 8
		// vertices for this case.
		case 5:
			creatTriangleFan(faceCenter1(), offsetNormal(px, py, pz), midpoint14(), offsetNormal(px, py, pz),
					gridPoint(t_posi[0]), offsetNormal(px, py, pz), midpoint12(), offsetNormal(px, py, pz));
			creatTriangleFan(faceCenter1(), offsetNormal(px, py, pz), midpoint23(), offsetNormal(px, py, pz),
					gridPoint(t_posi[2]), offsetNormal(px, py, pz), midpoint34(), offsetNormal(px, py, pz));
			break;
		// Corners 1 and 2: a straight cut between the midpoints of edges 0-1 and 3-2, with no
		// centre point needed.
		case 6:
			creatTriangleFan(midpoint12(), offsetNormal(px, py, pz), gridPoint(t_posi[1]), offsetNormal(px, py, pz),
					gridPoint(t_posi[2]), offsetNormal(px, py, pz), midpoint34(), offsetNormal(px, py, pz));
			break;
		// Only corner 3 outside: 6-vertex fan around the centre covering corners 0, 1 and 2 and
		// stopping at the midpoints next to corner 3.
		case 7:
			creatTriangleFan(faceCenter1(), offsetNormal(px, py, pz), midpoint14(), offsetNormal(px, py, pz),
					gridPoint(t_posi[0]), offsetNormal(px, py, pz), gridPoint(t_posi[1]), offsetNormal(px, py, pz),
					gridPoint(t_posi[2]), offsetNormal(px, py, pz), midpoint34(), offsetNormal(px, py, pz));
			break;
		case 8:
			creatTriangleFan(faceCenter1(), offsetNormal(px, py, pz), midpoint34(), offsetNormal(px, py, pz),
					gridPoint(t_posi[3]), offsetNormal(px, py, pz), midpoint14(), offsetNormal(px, py, pz));
			break;
		case 9:
			creatTriangleFan(gridPoint(t_posi[0]), offsetNormal(px, py, pz), midpoint12(), offsetNormal(px, py, pz),
					midpoint34(), offsetNormal(px, py, pz), gridPoint(t_posi[3]), offsetNormal(px, py, pz));
			break;
		case 10:
			creatTriangleFan(faceCenter1(), offsetNormal(px, py, pz), midpoint12(), offsetNormal(px, py, pz),
					gridPoint(t_posi[1]), offsetNormal(px, py, pz), midpoint23(), offsetNormal(px, py, pz));
			creatTriangleFan(faceCenter1(), offsetNormal(px, py, pz), midpoint34(), offsetNormal(px, py, pz),
					gridPoint(t_posi[3]), offsetNormal(px, py, pz), midpoint14(), offsetNormal(px, py, pz));
			break;
		case 11:
			creatTriangleFan(faceCenter1(), offsetNormal(px, py, pz), midpoint34(), offsetNormal(px, py, pz),
					gridPoint(t_posi[3]), offsetNormal(px, py, pz), gridPoint(t_posi[0]), offsetNormal(px, py, pz),
					gridPoint(t_posi[1]), offsetNormal(px, py, pz), midpoint23(), offsetNormal(px, py, pz));
			break;
		case 12:
			creatTriangleFan(midpoint14(), offsetNormal(px, py, pz), midpoint23(), offsetNormal(px, py, pz),
					gridPoint(t_posi[2]), offsetNormal(px, py, pz), gridPoint(t_posi[3]), offsetNormal(px, py, pz));
			break;
		case 13:
			creatTriangleFan(faceCenter1(), offsetNormal(px, py, pz), midpoint23(), offsetNormal(px, py, pz),
					gridPoint(t_posi[2]), offsetNormal(px, py, pz), gridPoint(t_posi[3]), offsetNormal(px, py, pz),
					gridPoint(t_posi[0]), offsetNormal(px, py, pz), midpoint12(), offsetNormal(px, py, pz));
			break;
		case 14:
			creatTriangleFan(faceCenter1(), offsetNormal(px, py, pz), midpoint12(), offsetNormal(px, py, pz),
					gridPoint(t_posi[1]), offsetNormal(px, py, pz), gridPoint(t_posi[2]), offsetNormal(px, py, pz),
					gridPoint(t_posi[3]), offsetNormal(px, py, pz), midpoint14(), offsetNormal(px, py, pz));
			break;
		case 15:
			creatTriangleFan(gridPoint(t_posi[0]), offsetNormal(px, py, pz), gridPoint(t_posi[1]),
					offsetNormal(px, py, pz), gridPoint(t_posi[2]), offsetNormal(px, py, pz), gridPoint(t_posi[3]),
					offsetNormal(px, py, pz));
			break;
		default:
			break;
		}
	}

	/**
	 * New point at the coordinates of one lattice index; used for square corners that lie inside
	 * the region.
	 */
	private Point3f gridPoint(int ipoi) {
		Point3f point = new Point3f(x[ipoi], y[ipoi], z[ipoi]);
		return point;
	}

	/**
	 * Builds the constant face normal from integer axis components. Each call makes a new vector,
	 * so no two vertices share one Vector3f instance.
	 */
	private Vector3f offsetNormal(int px, int py, int pz) {
		Vector3f vector = new Vector3f(px, py, pz);
		return vector;
	}

	/**
	 * Fill pass for getBodyTriangles. For each cell it sets the eight corner indices, estimates
	 * the gradient of Q at each corner, and hands the cell to sortOutOneCubeBin, whose edgeNormal
	 * calls blend those gradients. Cells are visited in the same i, j, k order and with the same
	 * corner layout as countVertNumberInBody, which the buffer sizes depend on.
	 */
	private void createCountInBody() {
		cu_totg = 0;
		cu_totv = 0;
		for (int i = minX, j, k; i < maxX; i++) {
			for (j = minY; j < maxY; j++) {
				for (k = minZ; k < maxZ; k++) {
					// Corners 4 to 7 lie in layer k and corners 0 to 3 in layer k+1; each layer
					// runs base, +x, +x+y, +y. Example with totX=10, totyx=80 and base 112:
					// corners 4 to 7 are 112, 113, 123, 122 and corners 0 to 3 are 192, 193, 203,
					// 202.
					t_posi[4] = k * totyx + j * totX + i;
					t_posi[5] = t_posi[4] + 1;
					t_posi[6] = t_posi[5] + totX;
					t_posi[7] = t_posi[4] + totX;
					t_posi[0] = t_posi[4] + totyx;
					t_posi[1] = t_posi[0] + 1;
					t_posi[2] = t_posi[1] + totX;
					t_posi[3] = t_posi[0] + totX;
					// x-gradients at the low-x corners 0, 3, 4 and 7 use a central difference from
					// the -x neighbour to the +x neighbour. At i == 0 there is no -x neighbour, so
					// a forward difference across the cell is used. Example with unit spacing and
					// Q = 0, 0, 1 at i-1, i, i+1: grad1X = (1-0)/2 = 0.5.
					if (i == 0) {
						grad1X = (Q[t_posi[1]] - Q[t_posi[0]]) / (x[t_posi[1]] - x[t_posi[0]]);
						grad4X = (Q[t_posi[2]] - Q[t_posi[3]]) / (x[t_posi[2]] - x[t_posi[3]]);
						grad5X = (Q[t_posi[5]] - Q[t_posi[4]]) / (x[t_posi[5]] - x[t_posi[4]]);
						grad8X = (Q[t_posi[6]] - Q[t_posi[7]]) / (x[t_posi[6]] - x[t_posi[7]]);
					} else {
						grad1X = (Q[t_posi[1]] - Q[t_posi[0] - 1]) / (x[t_posi[1]] - x[t_posi[0] - 1]);
						grad4X = (Q[t_posi[2]] - Q[t_posi[3] - 1]) / (x[t_posi[2]] - x[t_posi[3] - 1]);
						grad5X = (Q[t_posi[5]] - Q[t_posi[4] - 1]) / (x[t_posi[5]] - x[t_posi[4] - 1]);
						grad8X = (Q[t_posi[6]] - Q[t_posi[7] - 1]) / (x[t_posi[6]] - x[t_posi[7] - 1]);
					}
					// High-x corners 1, 2, 5 and 6 use the difference from the cell's low corner
					// to their own +x neighbour. At i == totX-2 the high corner is the last
					// column, so the difference falls back to the cell edge. The test uses the
					// lattice size rather than maxX because neighbours are read from the whole
					// lattice.
					if (i == totX - 2) {
						grad2X = (Q[t_posi[1]] - Q[t_posi[0]]) / (x[t_posi[1]] - x[t_posi[0]]);
						grad3X = (Q[t_posi[2]] - Q[t_posi[3]]) / (x[t_posi[2]] - x[t_posi[3]]);
						grad6X = (Q[t_posi[5]] - Q[t_posi[4]]) / (x[t_posi[5]] - x[t_posi[4]]);
						grad7X = (Q[t_posi[6]] - Q[t_posi[7]]) / (x[t_posi[6]] - x[t_posi[7]]);
					} else {
						grad2X = (Q[t_posi[1] + 1] - Q[t_posi[0]]) / (x[t_posi[1] + 1] - x[t_posi[0]]);
						grad3X = (Q[t_posi[2] + 1] - Q[t_posi[3]]) / (x[t_posi[2] + 1] - x[t_posi[3]]);
						grad6X = (Q[t_posi[5] + 1] - Q[t_posi[4]]) / (x[t_posi[5] + 1] - x[t_posi[4]]);
						grad7X = (Q[t_posi[6] + 1] - Q[t_posi[7]]) / (x[t_posi[6] + 1] - x[t_posi[7]]);
					}
					// Same scheme along y with step totX. The low-y corners 0, 1, 4 and 5 (grad1Y,
					// grad2Y, grad5Y, grad6Y) reach back one row unless j == 0.
					if (j == 0) {
						grad1Y = (Q[t_posi[3]] - Q[t_posi[0]]) / (y[t_posi[3]] - y[t_posi[0]]);
						grad2Y = (Q[t_posi[2]] - Q[t_posi[1]]) / (y[t_posi[2]] - y[t_posi[1]]);
						grad5Y = (Q[t_posi[7]] - Q[t_posi[4]]) / (y[t_posi[7]] - y[t_posi[4]]);
						grad6Y = (Q[t_posi[6]] - Q[t_posi[5]]) / (y[t_posi[6]] - y[t_posi[5]]);
					} else {
						grad1Y = (Q[t_posi[3]] - Q[t_posi[0] - totX]) / (y[t_posi[3]] - y[t_posi[0] - totX]);
						grad2Y = (Q[t_posi[2]] - Q[t_posi[1] - totX]) / (y[t_posi[2]] - y[t_posi[1] - totX]);
						grad5Y = (Q[t_posi[7]] - Q[t_posi[4] - totX]) / (y[t_posi[7]] - y[t_posi[4] - totX]);
						grad6Y = (Q[t_posi[6]] - Q[t_posi[5] - totX]) / (y[t_posi[6]] - y[t_posi[5] - totX]);
					}
					// High-y corners 2, 3, 6 and 7 reach forward one row past the cell unless j ==
					// totY-2, where that row would be outside the lattice.
					if (j == totY - 2) {
						grad3Y = (Q[t_posi[2]] - Q[t_posi[1]]) / (y[t_posi[2]] - y[t_posi[1]]);
						grad4Y = (Q[t_posi[3]] - Q[t_posi[0]]) / (y[t_posi[3]] - y[t_posi[0]]);
						grad7Y = (Q[t_posi[6]] - Q[t_posi[5]]) / (y[t_posi[6]] - y[t_posi[5]]);
						grad8Y = (Q[t_posi[7]] - Q[t_posi[4]]) / (y[t_posi[7]] - y[t_posi[4]]);
					} else {
						grad3Y = (Q[t_posi[2] + totX] - Q[t_posi[1]]) / (y[t_posi[2] + totX] - y[t_posi[1]]);
						grad4Y = (Q[t_posi[3] + totX] - Q[t_posi[0]]) / (y[t_posi[3] + totX] - y[t_posi[0]]);
						grad7Y = (Q[t_posi[6] + totX] - Q[t_posi[5]]) / (y[t_posi[6] + totX] - y[t_posi[5]]);
						grad8Y = (Q[t_posi[7] + totX] - Q[t_posi[4]]) / (y[t_posi[7] + totX] - y[t_posi[4]]);
					}
					// Along z the lower layer holds corners 4 to 7. Their gradients grad5Z to
					// grad8Z reach down one layer with step totyx unless k == 0.
					if (k == 0) {
						grad5Z = (Q[t_posi[0]] - Q[t_posi[4]]) / (z[t_posi[0]] - z[t_posi[4]]);
						grad6Z = (Q[t_posi[1]] - Q[t_posi[5]]) / (z[t_posi[1]] - z[t_posi[5]]);
						grad7Z = (Q[t_posi[2]] - Q[t_posi[6]]) / (z[t_posi[2]] - z[t_posi[6]]);
						grad8Z = (Q[t_posi[3]] - Q[t_posi[7]]) / (z[t_posi[3]] - z[t_posi[7]]);
					} else {
						grad5Z = (Q[t_posi[0]] - Q[t_posi[4] - totyx]) / (z[t_posi[0]] - z[t_posi[4] - totyx]);
						grad6Z = (Q[t_posi[1]] - Q[t_posi[5] - totyx]) / (z[t_posi[1]] - z[t_posi[5] - totyx]);
						grad7Z = (Q[t_posi[2]] - Q[t_posi[6] - totyx]) / (z[t_posi[2]] - z[t_posi[6] - totyx]);
						grad8Z = (Q[t_posi[3]] - Q[t_posi[7] - totyx]) / (z[t_posi[3]] - z[t_posi[7] - totyx]);
					}
					// Upper-layer corners 0 to 3 reach up to layer k+2 unless k == totZ-2, where
					// layer k+1 is the top of the lattice.
					if (k == totZ - 2) {
						grad1Z = (Q[t_posi[0]] - Q[t_posi[4]]) / (z[t_posi[0]] - z[t_posi[4]]);
						grad2Z = (Q[t_posi[1]] - Q[t_posi[5]]) / (z[t_posi[1]] - z[t_posi[5]]);
						grad3Z = (Q[t_posi[2]] - Q[t_posi[6]]) / (z[t_posi[2]] - z[t_posi[6]]);
						grad4Z = (Q[t_posi[3]] - Q[t_posi[7]]) / (z[t_posi[3]] - z[t_posi[7]]);
					} else {
						grad1Z = (Q[t_posi[0] + totyx] - Q[t_posi[4]]) / (z[t_posi[0] + totyx] - z[t_posi[4]]);
						grad2Z = (Q[t_posi[1] + totyx] - Q[t_posi[5]]) / (z[t_posi[1] + totyx] - z[t_posi[5]]);
						grad3Z = (Q[t_posi[2] + totyx] - Q[t_posi[6]]) / (z[t_posi[2] + totyx] - z[t_posi[6]]);
						grad4Z = (Q[t_posi[3] + totyx] - Q[t_posi[7]]) / (z[t_posi[3] + totyx] - z[t_posi[7]]);
					}
					{
						// Only the interpolated cube table is used here. Its counts come from
						// sortVertNoInOneCubeBin in countVertNumberInBody.
						sortOutOneCubeBin();
					}
				}
			}
		}
	}

	/**
	 * Marching-cubes case table: bits 0 to 7 of the case id mark inside corners 0 to 7. Edges are
	 * numbered 1 to 12: upper layer 1 (0-1), 2 (1-2), 3 (3-2), 4 (0-3); lower layer 5 (4-5), 6
	 * (5-6), 7 (7-6), 8 (4-7); vertical 9 (4-0), 10 (5-1), 11 (7-3), 12 (6-2). Each emitted vertex
	 * is paired with the blended gradient normal of the same edge. Cases 0 and 255 emit nothing.
	 */
	private void sortOutOneCubeBin() {
		int caseid = 0;
		if (Q[t_posi[0]] >= isoValue)
			caseid++;
		if (Q[t_posi[1]] >= isoValue)
			caseid += 2;
		if (Q[t_posi[2]] >= isoValue)
			caseid += 4;
		if (Q[t_posi[3]] >= isoValue)
			caseid += 8;
		if (Q[t_posi[4]] >= isoValue)
			caseid += 16;
		if (Q[t_posi[5]] >= isoValue)
			caseid += 32;
		if (Q[t_posi[6]] >= isoValue)
			caseid += 64;
		if (Q[t_posi[7]] >= isoValue)
			caseid += 128;
		switch (caseid) {
		// Corner 0 alone: one triangle on its three edges 1, 4 and 9. The complementary case 254
		// lists the same edges as 1, 9, 4, reversing the winding.
		case 1:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex4(), edgeNormal4(), edgeVertex9(), edgeNormal9());
			break;
		// Each single-corner case (2, 4, 8, 16, 32, 64, 128) draws the triangle on the three edges
		// meeting at that corner. For corner 1 these are edges 10, 2 and 1.
		case 2:
			creatTriangle(edgeVertex10(), edgeNormal10(), edgeVertex2(), edgeNormal2(), edgeVertex1(), edgeNormal1());
			break;
		// Corners 0 and 1: a quad across the four edges 2, 4, 9 and 10 that leave the pair.
		case 3:
			creatTriangleFan(edgeVertex2(), edgeNormal2(), edgeVertex4(), edgeNormal4(), edgeVertex9(), edgeNormal9(),
					edgeVertex10(), edgeNormal10());
			break;
		case 4:
			creatTriangle(edgeVertex12(), edgeNormal12(), edgeVertex3(), edgeNormal3(), edgeVertex2(), edgeNormal2());
			break;
		// Corners 0 and 2 are diagonal on the upper face. They are kept as two separate corner
		// triangles, so no surface joins them across that face.
		case 5:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex4(), edgeNormal4(), edgeVertex9(), edgeNormal9());
			creatTriangle(edgeVertex12(), edgeNormal12(), edgeVertex3(), edgeNormal3(), edgeVertex2(), edgeNormal2());
			break;
		case 6:
			creatTriangleFan(edgeVertex3(), edgeNormal3(), edgeVertex1(), edgeNormal1(), edgeVertex10(), edgeNormal10(),
					edgeVertex12(), edgeNormal12());
			break;
		case 7:
			// Corners 0, 1 and 2: five crossed edges, emitted as one pentagon fan.
			creatTriangleFan(edgeVertex12(), edgeNormal12(), edgeVertex3(), edgeNormal3(), edgeVertex4(), edgeNormal4(),
					edgeVertex9(), edgeNormal9(), edgeVertex10(), edgeNormal10());
			break;
		case 8:
			creatTriangle(edgeVertex4(), edgeNormal4(), edgeVertex3(), edgeNormal3(), edgeVertex11(), edgeNormal11());
			break;
		case 9:
			creatTriangleFan(edgeVertex9(), edgeNormal9(), edgeVertex1(), edgeNormal1(), edgeVertex3(), edgeNormal3(),
					edgeVertex11(), edgeNormal11());
			break;
		case 10:
			creatTriangle(edgeVertex10(), edgeNormal10(), edgeVertex2(), edgeNormal2(), edgeVertex1(), edgeNormal1());
			creatTriangle(edgeVertex3(), edgeNormal3(), edgeVertex11(), edgeNormal11(), edgeVertex4(), edgeNormal4());
			break;
		case 11:
			creatTriangleFan(edgeVertex10(), edgeNormal10(), edgeVertex2(), edgeNormal2(), edgeVertex3(), edgeNormal3(),
					edgeVertex11(), edgeNormal11(), edgeVertex9(), edgeNormal9());
			break;
		case 12:
			creatTriangleFan(edgeVertex2(), edgeNormal2(), edgeVertex12(), edgeNormal12(), edgeVertex11(),
					edgeNormal11(), edgeVertex4(), edgeNormal4());
			break;
		case 13:
			creatTriangleFan(edgeVertex9(), edgeNormal9(), edgeVertex1(), edgeNormal1(), edgeVertex2(), edgeNormal2(),
					edgeVertex12(), edgeNormal12(), edgeVertex11(), edgeNormal11());
			break;
		case 14:
			creatTriangleFan(edgeVertex11(), edgeNormal11(), edgeVertex4(), edgeNormal4(), edgeVertex1(), edgeNormal1(),
					edgeVertex10(), edgeNormal10(), edgeVertex12(), edgeNormal12());
			break;
		// Whole upper layer inside: one quad through the four vertical edges 12, 11, 9 and 10.
		case 15:
			creatTriangleFan(edgeVertex12(), edgeNormal12(), edgeVertex11(), edgeNormal11(), edgeVertex9(),
					edgeNormal9(), edgeVertex10(), edgeNormal10());
			break;
		case 16:
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex9(), edgeNormal9(), edgeVertex8(), edgeNormal8());
			break;
		case 17:
			creatTriangleFan(edgeVertex1(), edgeNormal1(), edgeVertex4(), edgeNormal4(), edgeVertex8(), edgeNormal8(),
					edgeVertex5(), edgeNormal5());
			break;
		case 18:
			creatTriangle(edgeVertex9(), edgeNormal9(), edgeVertex8(), edgeNormal8(), edgeVertex5(), edgeNormal5());
			creatTriangle(edgeVertex10(), edgeNormal10(), edgeVertex2(), edgeNormal2(), edgeVertex1(), edgeNormal1());
			break;
		case 19:
			creatTriangleFan(edgeVertex8(), edgeNormal8(), edgeVertex5(), edgeNormal5(), edgeVertex10(), edgeNormal10(),
					edgeVertex2(), edgeNormal2(), edgeVertex4(), edgeNormal4());
			break;
		case 20:
			creatTriangle(edgeVertex9(), edgeNormal9(), edgeVertex8(), edgeNormal8(), edgeVertex5(), edgeNormal5());
			creatTriangle(edgeVertex2(), edgeNormal2(), edgeVertex12(), edgeNormal12(), edgeVertex3(), edgeNormal3());
			break;
		case 21:
			creatTriangleFan(edgeVertex8(), edgeNormal8(), edgeVertex5(), edgeNormal5(), edgeVertex1(), edgeNormal1(),
					edgeVertex4(), edgeNormal4());
			creatTriangle(edgeVertex2(), edgeNormal2(), edgeVertex12(), edgeNormal12(), edgeVertex3(), edgeNormal3());
			break;
		case 22:
			creatTriangleFan(edgeVertex1(), edgeNormal1(), edgeVertex10(), edgeNormal10(), edgeVertex12(),
					edgeNormal12(), edgeVertex3(), edgeNormal3());
			creatTriangle(edgeVertex9(), edgeNormal9(), edgeVertex8(), edgeNormal8(), edgeVertex5(), edgeNormal5());
			break;
		// Corners 0, 1, 2 and 4: a pentagon fan plus a triangle that reuses edges 10 and 3, giving
		// 8 vertices in two groups. This matches case 23 of sortVertNoInOneCubeBin.
		case 23:
			creatTriangleFan(edgeVertex8(), edgeNormal8(), edgeVertex5(), edgeNormal5(), edgeVertex10(), edgeNormal10(),
					edgeVertex3(), edgeNormal3(), edgeVertex4(), edgeNormal4());
			creatTriangle(edgeVertex10(), edgeNormal10(), edgeVertex12(), edgeNormal12(), edgeVertex3(), edgeNormal3());
			break;
		case 24:
			creatTriangle(edgeVertex9(), edgeNormal9(), edgeVertex8(), edgeNormal8(), edgeVertex5(), edgeNormal5());
			creatTriangle(edgeVertex3(), edgeNormal3(), edgeVertex11(), edgeNormal11(), edgeVertex4(), edgeNormal4());
			break;
		case 25:
			creatTriangleFan(edgeVertex3(), edgeNormal3(), edgeVertex11(), edgeNormal11(), edgeVertex8(), edgeNormal8(),
					edgeVertex5(), edgeNormal5(), edgeVertex1(), edgeNormal1());
			break;
		// Corners 1, 3 and 4, where no two share a cube edge: each gets its own corner triangle, 3
		// groups of 3.
		case 26:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex10(), edgeNormal10(), edgeVertex2(), edgeNormal2());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex9(), edgeNormal9(), edgeVertex8(), edgeNormal8());
			creatTriangle(edgeVertex3(), edgeNormal3(), edgeVertex11(), edgeNormal11(), edgeVertex4(), edgeNormal4());
			break;
		case 27:
			creatTriangleFan(edgeVertex5(), edgeNormal5(), edgeVertex10(), edgeNormal10(), edgeVertex3(), edgeNormal3(),
					edgeVertex11(), edgeNormal11(), edgeVertex8(), edgeNormal8());
			creatTriangle(edgeVertex10(), edgeNormal10(), edgeVertex2(), edgeNormal2(), edgeVertex3(), edgeNormal3());
			break;
		case 28:
			creatTriangleFan(edgeVertex2(), edgeNormal2(), edgeVertex12(), edgeNormal12(), edgeVertex11(),
					edgeNormal11(), edgeVertex4(), edgeNormal4());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex9(), edgeNormal9(), edgeVertex8(), edgeNormal8());
			break;
		case 29:
			creatTriangleFan(edgeVertex11(), edgeNormal11(), edgeVertex8(), edgeNormal8(), edgeVertex5(), edgeNormal5(),
					edgeVertex2(), edgeNormal2(), edgeVertex12(), edgeNormal12());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex1(), edgeNormal1(), edgeVertex2(), edgeNormal2());
			break;
		case 30:
			creatTriangleFan(edgeVertex11(), edgeNormal11(), edgeVertex4(), edgeNormal4(), edgeVertex1(), edgeNormal1(),
					edgeVertex10(), edgeNormal10(), edgeVertex12(), edgeNormal12());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex9(), edgeNormal9(), edgeVertex8(), edgeNormal8());
			break;
		case 31:
			creatTriangleFan(edgeVertex10(), edgeNormal10(), edgeVertex12(), edgeNormal12(), edgeVertex11(),
					edgeNormal11(), edgeVertex8(), edgeNormal8(), edgeVertex5(), edgeNormal5());
			break;
		case 32:
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex6(), edgeNormal6(), edgeVertex10(), edgeNormal10());
			break;
		case 33:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex4(), edgeNormal4(), edgeVertex9(), edgeNormal9());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex6(), edgeNormal6(), edgeVertex10(), edgeNormal10());
			break;
		case 34:
			creatTriangleFan(edgeVertex1(), edgeNormal1(), edgeVertex5(), edgeNormal5(), edgeVertex6(), edgeNormal6(),
					edgeVertex2(), edgeNormal2());
			break;
		case 35:
			creatTriangleFan(edgeVertex4(), edgeNormal4(), edgeVertex9(), edgeNormal9(), edgeVertex5(), edgeNormal5(),
					edgeVertex6(), edgeNormal6(), edgeVertex2(), edgeNormal2());
			break;
		case 36:
			creatTriangle(edgeVertex2(), edgeNormal2(), edgeVertex12(), edgeNormal12(), edgeVertex3(), edgeNormal3());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex6(), edgeNormal6(), edgeVertex10(), edgeNormal10());
			break;
		case 37:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex4(), edgeNormal4(), edgeVertex9(), edgeNormal9());
			creatTriangle(edgeVertex2(), edgeNormal2(), edgeVertex12(), edgeNormal12(), edgeVertex3(), edgeNormal3());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex6(), edgeNormal6(), edgeVertex10(), edgeNormal10());
			break;
		case 38:
			creatTriangleFan(edgeVertex5(), edgeNormal5(), edgeVertex6(), edgeNormal6(), edgeVertex12(), edgeNormal12(),
					edgeVertex3(), edgeNormal3(), edgeVertex1(), edgeNormal1());
			break;
		case 39:
			creatTriangleFan(edgeVertex6(), edgeNormal6(), edgeVertex12(), edgeNormal12(), edgeVertex4(), edgeNormal4(),
					edgeVertex9(), edgeNormal9(), edgeVertex5(), edgeNormal5());
			creatTriangle(edgeVertex12(), edgeNormal12(), edgeVertex3(), edgeNormal3(), edgeVertex4(), edgeNormal4());
			break;
		case 40:
			creatTriangle(edgeVertex3(), edgeNormal3(), edgeVertex11(), edgeNormal11(), edgeVertex4(), edgeNormal4());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex6(), edgeNormal6(), edgeVertex10(), edgeNormal10());
			break;
		case 41:
			creatTriangleFan(edgeVertex9(), edgeNormal9(), edgeVertex1(), edgeNormal1(), edgeVertex3(), edgeNormal3(),
					edgeVertex11(), edgeNormal11());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex6(), edgeNormal6(), edgeVertex10(), edgeNormal10());
			break;
		case 42:
			creatTriangle(edgeVertex3(), edgeNormal3(), edgeVertex11(), edgeNormal11(), edgeVertex4(), edgeNormal4());
			creatTriangleFan(edgeVertex2(), edgeNormal2(), edgeVertex1(), edgeNormal1(), edgeVertex5(), edgeNormal5(),
					edgeVertex6(), edgeNormal6());
			break;
		case 43:
			creatTriangleFan(edgeVertex6(), edgeNormal6(), edgeVertex2(), edgeNormal2(), edgeVertex3(), edgeNormal3(),
					edgeVertex9(), edgeNormal9(), edgeVertex5(), edgeNormal5());
			creatTriangle(edgeVertex11(), edgeNormal11(), edgeVertex9(), edgeNormal9(), edgeVertex3(), edgeNormal3());
			break;
		case 44:
			creatTriangleFan(edgeVertex4(), edgeNormal4(), edgeVertex2(), edgeNormal2(), edgeVertex12(), edgeNormal12(),
					edgeVertex11(), edgeNormal11());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex6(), edgeNormal6(), edgeVertex10(), edgeNormal10());
			break;
		case 45:
			creatTriangleFan(edgeVertex9(), edgeNormal9(), edgeVertex1(), edgeNormal1(), edgeVertex2(), edgeNormal2(),
					edgeVertex12(), edgeNormal12(), edgeVertex11(), edgeNormal11());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex6(), edgeNormal6(), edgeVertex10(), edgeNormal10());
			break;
		case 46:
			creatTriangleFan(edgeVertex5(), edgeNormal5(), edgeVertex6(), edgeNormal6(), edgeVertex12(), edgeNormal12(),
					edgeVertex4(), edgeNormal4(), edgeVertex1(), edgeNormal1());
			creatTriangle(edgeVertex4(), edgeNormal4(), edgeVertex12(), edgeNormal12(), edgeVertex11(), edgeNormal11());
			break;
		case 47:
			creatTriangleFan(edgeVertex12(), edgeNormal12(), edgeVertex11(), edgeNormal11(), edgeVertex9(),
					edgeNormal9(), edgeVertex5(), edgeNormal5(), edgeVertex6(), edgeNormal6());
			break;
		case 48:
			creatTriangleFan(edgeVertex8(), edgeNormal8(), edgeVertex6(), edgeNormal6(), edgeVertex10(), edgeNormal10(),
					edgeVertex9(), edgeNormal9());
			break;
		case 49:
			creatTriangleFan(edgeVertex6(), edgeNormal6(), edgeVertex10(), edgeNormal10(), edgeVertex1(), edgeNormal1(),
					edgeVertex4(), edgeNormal4(), edgeVertex8(), edgeNormal8());
			break;
		case 50:
			creatTriangleFan(edgeVertex2(), edgeNormal2(), edgeVertex1(), edgeNormal1(), edgeVertex9(), edgeNormal9(),
					edgeVertex8(), edgeNormal8(), edgeVertex6(), edgeNormal6());
			break;
		case 51:
			creatTriangleFan(edgeVertex4(), edgeNormal4(), edgeVertex8(), edgeNormal8(), edgeVertex6(), edgeNormal6(),
					edgeVertex2(), edgeNormal2());
			break;
		case 52:
			creatTriangleFan(edgeVertex8(), edgeNormal8(), edgeVertex6(), edgeNormal6(), edgeVertex10(), edgeNormal10(),
					edgeVertex9(), edgeNormal9());
			creatTriangle(edgeVertex2(), edgeNormal2(), edgeVertex12(), edgeNormal12(), edgeVertex3(), edgeNormal3());
			break;
		case 53:
			creatTriangleFan(edgeVertex6(), edgeNormal6(), edgeVertex10(), edgeNormal10(), edgeVertex1(), edgeNormal1(),
					edgeVertex4(), edgeNormal4(), edgeVertex8(), edgeNormal8());
			creatTriangle(edgeVertex2(), edgeNormal2(), edgeVertex12(), edgeNormal12(), edgeVertex3(), edgeNormal3());
			break;
		case 54:
			creatTriangleFan(edgeVertex8(), edgeNormal8(), edgeVertex6(), edgeNormal6(), edgeVertex12(), edgeNormal12(),
					edgeVertex1(), edgeNormal1(), edgeVertex9(), edgeNormal9());
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex12(), edgeNormal12(), edgeVertex3(), edgeNormal3());
			break;
		case 55:
			creatTriangleFan(edgeVertex4(), edgeNormal4(), edgeVertex8(), edgeNormal8(), edgeVertex6(), edgeNormal6(),
					edgeVertex12(), edgeNormal12(), edgeVertex3(), edgeNormal3());
			break;
		case 56:
			creatTriangle(edgeVertex4(), edgeNormal4(), edgeVertex3(), edgeNormal3(), edgeVertex11(), edgeNormal11());
			creatTriangleFan(edgeVertex8(), edgeNormal8(), edgeVertex6(), edgeNormal6(), edgeVertex10(), edgeNormal10(),
					edgeVertex9(), edgeNormal9());
			break;
		case 57:
			creatTriangleFan(edgeVertex3(), edgeNormal3(), edgeVertex11(), edgeNormal11(), edgeVertex8(), edgeNormal8(),
					edgeVertex10(), edgeNormal10(), edgeVertex1(), edgeNormal1());
			creatTriangle(edgeVertex8(), edgeNormal8(), edgeVertex6(), edgeNormal6(), edgeVertex10(), edgeNormal10());
			break;
		case 58:
			creatTriangle(edgeVertex3(), edgeNormal3(), edgeVertex11(), edgeNormal11(), edgeVertex4(), edgeNormal4());
			creatTriangleFan(edgeVertex2(), edgeNormal2(), edgeVertex1(), edgeNormal1(), edgeVertex9(), edgeNormal9(),
					edgeVertex8(), edgeNormal8(), edgeVertex6(), edgeNormal6());
			break;
		case 59:
			creatTriangleFan(edgeVertex8(), edgeNormal8(), edgeVertex6(), edgeNormal6(), edgeVertex2(), edgeNormal2(),
					edgeVertex3(), edgeNormal3(), edgeVertex11(), edgeNormal11());
			break;
		// Corners 2 and 3 share edge 3, and corners 4 and 5 share edge 5. The two pairs are not
		// edge-connected to each other, so each pair gets its own quad.
		case 60:
			creatTriangleFan(edgeVertex12(), edgeNormal12(), edgeVertex11(), edgeNormal11(), edgeVertex4(),
					edgeNormal4(), edgeVertex2(), edgeNormal2());
			creatTriangleFan(edgeVertex10(), edgeNormal10(), edgeVertex9(), edgeNormal9(), edgeVertex8(), edgeNormal8(),
					edgeVertex6(), edgeNormal6());
			break;
		case 61:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex2(), edgeNormal2(), edgeVertex10(), edgeNormal10());
			creatTriangleFan(edgeVertex11(), edgeNormal11(), edgeVertex8(), edgeNormal8(), edgeVertex6(), edgeNormal6(),
					edgeVertex12(), edgeNormal12());
			break;
		case 62:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex9(), edgeNormal9(), edgeVertex4(), edgeNormal4());
			creatTriangleFan(edgeVertex11(), edgeNormal11(), edgeVertex8(), edgeNormal8(), edgeVertex6(), edgeNormal6(),
					edgeVertex12(), edgeNormal12());
			break;
		case 63:
			creatTriangleFan(edgeVertex11(), edgeNormal11(), edgeVertex8(), edgeNormal8(), edgeVertex6(), edgeNormal6(),
					edgeVertex12(), edgeNormal12());
			break;
		case 64:
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex7(), edgeNormal7(), edgeVertex12(), edgeNormal12());
			break;
		case 65:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex4(), edgeNormal4(), edgeVertex9(), edgeNormal9());
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex7(), edgeNormal7(), edgeVertex12(), edgeNormal12());
			break;
		case 66:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex10(), edgeNormal10(), edgeVertex2(), edgeNormal2());
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex7(), edgeNormal7(), edgeVertex12(), edgeNormal12());
			break;
		case 67:
			creatTriangleFan(edgeVertex2(), edgeNormal2(), edgeVertex4(), edgeNormal4(), edgeVertex9(), edgeNormal9(),
					edgeVertex10(), edgeNormal10());
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex7(), edgeNormal7(), edgeVertex12(), edgeNormal12());
			break;
		case 68:
			creatTriangleFan(edgeVertex7(), edgeNormal7(), edgeVertex3(), edgeNormal3(), edgeVertex2(), edgeNormal2(),
					edgeVertex6(), edgeNormal6());
			break;
		case 69:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex4(), edgeNormal4(), edgeVertex9(), edgeNormal9());
			creatTriangleFan(edgeVertex7(), edgeNormal7(), edgeVertex3(), edgeNormal3(), edgeVertex2(), edgeNormal2(),
					edgeVertex6(), edgeNormal6());
			break;
		case 70:
			creatTriangleFan(edgeVertex1(), edgeNormal1(), edgeVertex10(), edgeNormal10(), edgeVertex6(), edgeNormal6(),
					edgeVertex7(), edgeNormal7(), edgeVertex3(), edgeNormal3());
			break;
		case 71:
			creatTriangleFan(edgeVertex10(), edgeNormal10(), edgeVertex6(), edgeNormal6(), edgeVertex7(), edgeNormal7(),
					edgeVertex4(), edgeNormal4(), edgeVertex9(), edgeNormal9());
			creatTriangle(edgeVertex4(), edgeNormal4(), edgeVertex7(), edgeNormal7(), edgeVertex3(), edgeNormal3());
			break;
		case 72:
			creatTriangle(edgeVertex3(), edgeNormal3(), edgeVertex11(), edgeNormal11(), edgeVertex4(), edgeNormal4());
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex7(), edgeNormal7(), edgeVertex12(), edgeNormal12());
			break;
		case 73:
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex7(), edgeNormal7(), edgeVertex12(), edgeNormal12());
			creatTriangleFan(edgeVertex1(), edgeNormal1(), edgeVertex3(), edgeNormal3(), edgeVertex11(), edgeNormal11(),
					edgeVertex9(), edgeNormal9());
			break;
		case 74:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex10(), edgeNormal10(), edgeVertex2(), edgeNormal2());
			creatTriangle(edgeVertex3(), edgeNormal3(), edgeVertex11(), edgeNormal11(), edgeVertex4(), edgeNormal4());
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex7(), edgeNormal7(), edgeVertex12(), edgeNormal12());
			break;
		case 75:
			creatTriangleFan(edgeVertex10(), edgeNormal10(), edgeVertex2(), edgeNormal2(), edgeVertex3(), edgeNormal3(),
					edgeVertex11(), edgeNormal11(), edgeVertex9(), edgeNormal9());
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex7(), edgeNormal7(), edgeVertex12(), edgeNormal12());
			break;
		case 76:
			creatTriangleFan(edgeVertex6(), edgeNormal6(), edgeVertex7(), edgeNormal7(), edgeVertex11(), edgeNormal11(),
					edgeVertex4(), edgeNormal4(), edgeVertex2(), edgeNormal2());
			break;
		case 77:
			creatTriangleFan(edgeVertex9(), edgeNormal9(), edgeVertex1(), edgeNormal1(), edgeVertex2(), edgeNormal2(),
					edgeVertex7(), edgeNormal7(), edgeVertex11(), edgeNormal11());
			creatTriangle(edgeVertex7(), edgeNormal7(), edgeVertex2(), edgeNormal2(), edgeVertex6(), edgeNormal6());
			break;
		case 78:
			creatTriangleFan(edgeVertex7(), edgeNormal7(), edgeVertex11(), edgeNormal11(), edgeVertex1(), edgeNormal1(),
					edgeVertex10(), edgeNormal10(), edgeVertex6(), edgeNormal6());
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex11(), edgeNormal11(), edgeVertex4(), edgeNormal4());
			break;
		case 79:
			creatTriangleFan(edgeVertex11(), edgeNormal11(), edgeVertex9(), edgeNormal9(), edgeVertex10(),
					edgeNormal10(), edgeVertex6(), edgeNormal6(), edgeVertex7(), edgeNormal7());
			break;
		case 80:
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex9(), edgeNormal9(), edgeVertex8(), edgeNormal8());
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex7(), edgeNormal7(), edgeVertex12(), edgeNormal12());
			break;
		case 81:
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex7(), edgeNormal7(), edgeVertex12(), edgeNormal12());
			creatTriangleFan(edgeVertex4(), edgeNormal4(), edgeVertex8(), edgeNormal8(), edgeVertex5(), edgeNormal5(),
					edgeVertex1(), edgeNormal1());
			break;
		case 82:
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex7(), edgeNormal7(), edgeVertex12(), edgeNormal12());
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex10(), edgeNormal10(), edgeVertex2(), edgeNormal2());
			creatTriangle(edgeVertex8(), edgeNormal8(), edgeVertex5(), edgeNormal5(), edgeVertex9(), edgeNormal9());
			break;
		case 83:
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex7(), edgeNormal7(), edgeVertex12(), edgeNormal12());
			creatTriangleFan(edgeVertex8(), edgeNormal8(), edgeVertex5(), edgeNormal5(), edgeVertex10(), edgeNormal10(),
					edgeVertex2(), edgeNormal2(), edgeVertex4(), edgeNormal4());
			break;
		case 84:
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex9(), edgeNormal9(), edgeVertex8(), edgeNormal8());
			creatTriangleFan(edgeVertex7(), edgeNormal7(), edgeVertex3(), edgeNormal3(), edgeVertex2(), edgeNormal2(),
					edgeVertex6(), edgeNormal6());
			break;
		// Corners 0 and 4 share vertical edge 9, and corners 2 and 6 share edge 12. Two quads, one
		// around each vertical pair.
		case 85:
			creatTriangleFan(edgeVertex4(), edgeNormal4(), edgeVertex8(), edgeNormal8(), edgeVertex5(), edgeNormal5(),
					edgeVertex1(), edgeNormal1());
			creatTriangleFan(edgeVertex2(), edgeNormal2(), edgeVertex6(), edgeNormal6(), edgeVertex7(), edgeNormal7(),
					edgeVertex3(), edgeNormal3());
			break;
		case 86:
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex9(), edgeNormal9(), edgeVertex8(), edgeNormal8());
			creatTriangleFan(edgeVertex1(), edgeNormal1(), edgeVertex10(), edgeNormal10(), edgeVertex6(), edgeNormal6(),
					edgeVertex7(), edgeNormal7(), edgeVertex3(), edgeNormal3());
			break;
		case 87:
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex10(), edgeNormal10(), edgeVertex6(), edgeNormal6());
			creatTriangleFan(edgeVertex3(), edgeNormal3(), edgeVertex4(), edgeNormal4(), edgeVertex8(), edgeNormal8(),
					edgeVertex7(), edgeNormal7());
			break;
		case 88:
			creatTriangle(edgeVertex3(), edgeNormal3(), edgeVertex11(), edgeNormal11(), edgeVertex4(), edgeNormal4());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex9(), edgeNormal9(), edgeVertex8(), edgeNormal8());
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex7(), edgeNormal7(), edgeVertex12(), edgeNormal12());
			break;
		case 89:
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex7(), edgeNormal7(), edgeVertex12(), edgeNormal12());
			creatTriangleFan(edgeVertex3(), edgeNormal3(), edgeVertex11(), edgeNormal11(), edgeVertex8(), edgeNormal8(),
					edgeVertex5(), edgeNormal5(), edgeVertex1(), edgeNormal1());
			break;
		// Corners 1, 3, 4 and 6, where no two share an edge: four isolated corner triangles. With
		// case 165 this is the largest output of the table, 4 groups and 12 vertices.
		case 90:
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex7(), edgeNormal7(), edgeVertex12(), edgeNormal12());
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex10(), edgeNormal10(), edgeVertex2(), edgeNormal2());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex9(), edgeNormal9(), edgeVertex8(), edgeNormal8());
			creatTriangle(edgeVertex3(), edgeNormal3(), edgeVertex11(), edgeNormal11(), edgeVertex4(), edgeNormal4());
			break;
		case 91:
			creatTriangle(edgeVertex2(), edgeNormal2(), edgeVertex3(), edgeNormal3(), edgeVertex12(), edgeNormal12());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex10(), edgeNormal10(), edgeVertex6(), edgeNormal6());
			creatTriangle(edgeVertex7(), edgeNormal7(), edgeVertex11(), edgeNormal11(), edgeVertex8(), edgeNormal8());
			break;
		case 92:
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex9(), edgeNormal9(), edgeVertex8(), edgeNormal8());
			creatTriangleFan(edgeVertex6(), edgeNormal6(), edgeVertex7(), edgeNormal7(), edgeVertex11(), edgeNormal11(),
					edgeVertex4(), edgeNormal4(), edgeVertex2(), edgeNormal2());
			break;
		case 93:
			creatTriangleFan(edgeVertex6(), edgeNormal6(), edgeVertex5(), edgeNormal5(), edgeVertex1(), edgeNormal1(),
					edgeVertex2(), edgeNormal2());
			creatTriangle(edgeVertex7(), edgeNormal7(), edgeVertex11(), edgeNormal11(), edgeVertex8(), edgeNormal8());
			break;
		case 94:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex9(), edgeNormal9(), edgeVertex4(), edgeNormal4());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex10(), edgeNormal10(), edgeVertex6(), edgeNormal6());
			creatTriangle(edgeVertex7(), edgeNormal7(), edgeVertex11(), edgeNormal11(), edgeVertex8(), edgeNormal8());
			break;
		case 95:
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex10(), edgeNormal10(), edgeVertex6(), edgeNormal6());
			creatTriangle(edgeVertex8(), edgeNormal8(), edgeVertex7(), edgeNormal7(), edgeVertex11(), edgeNormal11());
			break;
		case 96:
			creatTriangleFan(edgeVertex5(), edgeNormal5(), edgeVertex7(), edgeNormal7(), edgeVertex12(), edgeNormal12(),
					edgeVertex10(), edgeNormal10());
			break;
		case 97:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex4(), edgeNormal4(), edgeVertex9(), edgeNormal9());
			creatTriangleFan(edgeVertex5(), edgeNormal5(), edgeVertex7(), edgeNormal7(), edgeVertex12(), edgeNormal12(),
					edgeVertex10(), edgeNormal10());
			break;
		case 98:
			creatTriangleFan(edgeVertex7(), edgeNormal7(), edgeVertex12(), edgeNormal12(), edgeVertex2(), edgeNormal2(),
					edgeVertex1(), edgeNormal1(), edgeVertex5(), edgeNormal5());
			break;
		case 99:
			creatTriangleFan(edgeVertex7(), edgeNormal7(), edgeVertex12(), edgeNormal12(), edgeVertex2(), edgeNormal2(),
					edgeVertex9(), edgeNormal9(), edgeVertex5(), edgeNormal5());
			creatTriangle(edgeVertex2(), edgeNormal2(), edgeVertex4(), edgeNormal4(), edgeVertex9(), edgeNormal9());
			break;
		case 100:
			creatTriangleFan(edgeVertex3(), edgeNormal3(), edgeVertex2(), edgeNormal2(), edgeVertex10(), edgeNormal10(),
					edgeVertex5(), edgeNormal5(), edgeVertex7(), edgeNormal7());
			break;
		case 101:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex4(), edgeNormal4(), edgeVertex9(), edgeNormal9());
			creatTriangleFan(edgeVertex3(), edgeNormal3(), edgeVertex2(), edgeNormal2(), edgeVertex10(), edgeNormal10(),
					edgeVertex5(), edgeNormal5(), edgeVertex7(), edgeNormal7());
			break;
		case 102:
			creatTriangleFan(edgeVertex3(), edgeNormal3(), edgeVertex1(), edgeNormal1(), edgeVertex5(), edgeNormal5(),
					edgeVertex7(), edgeNormal7());
			break;
		case 103:
			creatTriangleFan(edgeVertex5(), edgeNormal5(), edgeVertex7(), edgeNormal7(), edgeVertex3(), edgeNormal3(),
					edgeVertex4(), edgeNormal4(), edgeVertex9(), edgeNormal9());
			break;
		case 104:
			creatTriangle(edgeVertex3(), edgeNormal3(), edgeVertex11(), edgeNormal11(), edgeVertex4(), edgeNormal4());
			creatTriangleFan(edgeVertex5(), edgeNormal5(), edgeVertex7(), edgeNormal7(), edgeVertex12(), edgeNormal12(),
					edgeVertex10(), edgeNormal10());
			break;
		// Corners 0 and 3 share edge 4, and corners 5 and 6 share edge 6. Two quads.
		case 105:
			creatTriangleFan(edgeVertex1(), edgeNormal1(), edgeVertex3(), edgeNormal3(), edgeVertex11(), edgeNormal11(),
					edgeVertex9(), edgeNormal9());
			creatTriangleFan(edgeVertex5(), edgeNormal5(), edgeVertex7(), edgeNormal7(), edgeVertex12(), edgeNormal12(),
					edgeVertex10(), edgeNormal10());
			break;
		case 106:
			creatTriangle(edgeVertex3(), edgeNormal3(), edgeVertex11(), edgeNormal11(), edgeVertex4(), edgeNormal4());
			creatTriangleFan(edgeVertex7(), edgeNormal7(), edgeVertex12(), edgeNormal12(), edgeVertex2(), edgeNormal2(),
					edgeVertex1(), edgeNormal1(), edgeVertex5(), edgeNormal5());
			break;
		case 107:
			creatTriangle(edgeVertex2(), edgeNormal2(), edgeVertex3(), edgeNormal3(), edgeVertex12(), edgeNormal12());
			creatTriangleFan(edgeVertex9(), edgeNormal9(), edgeVertex5(), edgeNormal5(), edgeVertex7(), edgeNormal7(),
					edgeVertex11(), edgeNormal11());
			break;
		case 108:
			creatTriangleFan(edgeVertex4(), edgeNormal4(), edgeVertex2(), edgeNormal2(), edgeVertex10(), edgeNormal10(),
					edgeVertex7(), edgeNormal7(), edgeVertex11(), edgeNormal11());
			creatTriangle(edgeVertex7(), edgeNormal7(), edgeVertex10(), edgeNormal10(), edgeVertex5(), edgeNormal5());
			break;
		case 109:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex2(), edgeNormal2(), edgeVertex10(), edgeNormal10());
			creatTriangleFan(edgeVertex9(), edgeNormal9(), edgeVertex5(), edgeNormal5(), edgeVertex7(), edgeNormal7(),
					edgeVertex11(), edgeNormal11());
			break;
		case 110:
			creatTriangleFan(edgeVertex1(), edgeNormal1(), edgeVertex5(), edgeNormal5(), edgeVertex7(), edgeNormal7(),
					edgeVertex11(), edgeNormal11(), edgeVertex4(), edgeNormal4());
			break;
		case 111:
			creatTriangleFan(edgeVertex9(), edgeNormal9(), edgeVertex5(), edgeNormal5(), edgeVertex7(), edgeNormal7(),
					edgeVertex11(), edgeNormal11());
			break;
		case 112:
			creatTriangleFan(edgeVertex9(), edgeNormal9(), edgeVertex8(), edgeNormal8(), edgeVertex7(), edgeNormal7(),
					edgeVertex12(), edgeNormal12(), edgeVertex10(), edgeNormal10());
			break;
		case 113:
			creatTriangleFan(edgeVertex4(), edgeNormal4(), edgeVertex8(), edgeNormal8(), edgeVertex7(), edgeNormal7(),
					edgeVertex10(), edgeNormal10(), edgeVertex1(), edgeNormal1());
			creatTriangle(edgeVertex12(), edgeNormal12(), edgeVertex10(), edgeNormal10(), edgeVertex7(), edgeNormal7());
			break;
		case 114:
			creatTriangleFan(edgeVertex1(), edgeNormal1(), edgeVertex9(), edgeNormal9(), edgeVertex7(), edgeNormal7(),
					edgeVertex12(), edgeNormal12(), edgeVertex2(), edgeNormal2());
			creatTriangle(edgeVertex7(), edgeNormal7(), edgeVertex9(), edgeNormal9(), edgeVertex8(), edgeNormal8());
			break;
		case 115:
			creatTriangleFan(edgeVertex2(), edgeNormal2(), edgeVertex4(), edgeNormal4(), edgeVertex8(), edgeNormal8(),
					edgeVertex7(), edgeNormal7(), edgeVertex12(), edgeNormal12());
			break;
		case 116:
			creatTriangleFan(edgeVertex3(), edgeNormal3(), edgeVertex2(), edgeNormal2(), edgeVertex10(), edgeNormal10(),
					edgeVertex8(), edgeNormal8(), edgeVertex7(), edgeNormal7());
			creatTriangle(edgeVertex8(), edgeNormal8(), edgeVertex10(), edgeNormal10(), edgeVertex9(), edgeNormal9());
			break;
		case 117:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex2(), edgeNormal2(), edgeVertex10(), edgeNormal10());
			creatTriangleFan(edgeVertex3(), edgeNormal3(), edgeVertex4(), edgeNormal4(), edgeVertex8(), edgeNormal8(),
					edgeVertex7(), edgeNormal7());
			break;
		case 118:
			creatTriangleFan(edgeVertex7(), edgeNormal7(), edgeVertex3(), edgeNormal3(), edgeVertex1(), edgeNormal1(),
					edgeVertex9(), edgeNormal9(), edgeVertex8(), edgeNormal8());
			break;
		case 119:
			creatTriangleFan(edgeVertex3(), edgeNormal3(), edgeVertex4(), edgeNormal4(), edgeVertex8(), edgeNormal8(),
					edgeVertex7(), edgeNormal7());
			break;
		case 120:
			creatTriangle(edgeVertex3(), edgeNormal3(), edgeVertex11(), edgeNormal11(), edgeVertex4(), edgeNormal4());
			creatTriangleFan(edgeVertex9(), edgeNormal9(), edgeVertex8(), edgeNormal8(), edgeVertex7(), edgeNormal7(),
					edgeVertex12(), edgeNormal12(), edgeVertex10(), edgeNormal10());
			break;
		case 121:
			creatTriangle(edgeVertex7(), edgeNormal7(), edgeVertex11(), edgeNormal11(), edgeVertex8(), edgeNormal8());
			creatTriangleFan(edgeVertex10(), edgeNormal10(), edgeVertex1(), edgeNormal1(), edgeVertex3(),
					edgeNormal3(), edgeVertex12(), edgeNormal12());
			break;
		case 122:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex9(), edgeNormal9(), edgeVertex4(), edgeNormal4());
			creatTriangle(edgeVertex2(), edgeNormal2(), edgeVertex3(), edgeNormal3(), edgeVertex12(), edgeNormal12());
			creatTriangle(edgeVertex7(), edgeNormal7(), edgeVertex11(), edgeNormal11(), edgeVertex8(), edgeNormal8());
			break;
		case 123:
			creatTriangle(edgeVertex2(), edgeNormal2(), edgeVertex3(), edgeNormal3(), edgeVertex12(), edgeNormal12());
			creatTriangle(edgeVertex7(), edgeNormal7(), edgeVertex11(), edgeNormal11(), edgeVertex8(), edgeNormal8());
			break;
		case 124:
			creatTriangleFan(edgeVertex2(), edgeNormal2(), edgeVertex10(), edgeNormal10(), edgeVertex9(), edgeNormal9(),
					edgeVertex4(), edgeNormal4());
			creatTriangle(edgeVertex7(), edgeNormal7(), edgeVertex11(), edgeNormal11(), edgeVertex8(), edgeNormal8());
			break;
		case 125:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex2(), edgeNormal2(), edgeVertex10(), edgeNormal10());
			creatTriangle(edgeVertex7(), edgeNormal7(), edgeVertex11(), edgeNormal11(), edgeVertex8(), edgeNormal8());
			break;
		case 126:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex9(), edgeNormal9(), edgeVertex4(), edgeNormal4());
			creatTriangle(edgeVertex7(), edgeNormal7(), edgeVertex11(), edgeNormal11(), edgeVertex8(), edgeNormal8());
			break;
		case 127:
			creatTriangle(edgeVertex7(), edgeNormal7(), edgeVertex11(), edgeNormal11(), edgeVertex8(), edgeNormal8());
			break;
		case 128:
			creatTriangle(edgeVertex7(), edgeNormal7(), edgeVertex8(), edgeNormal8(), edgeVertex11(), edgeNormal11());
			break;
		case 129:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex4(), edgeNormal4(), edgeVertex9(), edgeNormal9());
			creatTriangle(edgeVertex7(), edgeNormal7(), edgeVertex8(), edgeNormal8(), edgeVertex11(), edgeNormal11());
			break;
		case 130:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex10(), edgeNormal10(), edgeVertex2(), edgeNormal2());
			creatTriangle(edgeVertex7(), edgeNormal7(), edgeVertex8(), edgeNormal8(), edgeVertex11(), edgeNormal11());
			break;
		case 131:
			creatTriangleFan(edgeVertex2(), edgeNormal2(), edgeVertex4(), edgeNormal4(), edgeVertex9(), edgeNormal9(),
					edgeVertex10(), edgeNormal10());
			creatTriangle(edgeVertex7(), edgeNormal7(), edgeVertex8(), edgeNormal8(), edgeVertex11(), edgeNormal11());
			break;
		case 132:
			creatTriangle(edgeVertex2(), edgeNormal2(), edgeVertex12(), edgeNormal12(), edgeVertex3(), edgeNormal3());
			creatTriangle(edgeVertex7(), edgeNormal7(), edgeVertex8(), edgeNormal8(), edgeVertex11(), edgeNormal11());
			break;
		case 133:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex4(), edgeNormal4(), edgeVertex9(), edgeNormal9());
			creatTriangle(edgeVertex2(), edgeNormal2(), edgeVertex12(), edgeNormal12(), edgeVertex3(), edgeNormal3());
			creatTriangle(edgeVertex7(), edgeNormal7(), edgeVertex8(), edgeNormal8(), edgeVertex11(), edgeNormal11());
			break;
		case 134:
			creatTriangle(edgeVertex7(), edgeNormal7(), edgeVertex8(), edgeNormal8(), edgeVertex11(), edgeNormal11());
			creatTriangleFan(edgeVertex10(), edgeNormal10(), edgeVertex12(), edgeNormal12(), edgeVertex3(),
					edgeNormal3(), edgeVertex1(), edgeNormal1());
			break;
		case 135:
			creatTriangle(edgeVertex3(), edgeNormal3(), edgeVertex4(), edgeNormal4(), edgeVertex11(), edgeNormal11());
			creatTriangleFan(edgeVertex9(), edgeNormal9(), edgeVertex10(), edgeNormal10(), edgeVertex12(),
					edgeNormal12(), edgeVertex7(), edgeNormal7(), edgeVertex8(), edgeNormal8());
			break;
		case 136:
			creatTriangleFan(edgeVertex3(), edgeNormal3(), edgeVertex7(), edgeNormal7(), edgeVertex8(), edgeNormal8(),
					edgeVertex4(), edgeNormal4());
			break;
		case 137:
			creatTriangleFan(edgeVertex7(), edgeNormal7(), edgeVertex8(), edgeNormal8(), edgeVertex9(), edgeNormal9(),
					edgeVertex1(), edgeNormal1(), edgeVertex3(), edgeNormal3());
			break;
		case 138:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex10(), edgeNormal10(), edgeVertex2(), edgeNormal2());
			creatTriangleFan(edgeVertex3(), edgeNormal3(), edgeVertex7(), edgeNormal7(), edgeVertex8(), edgeNormal8(),
					edgeVertex4(), edgeNormal4());
			break;
		case 139:
			creatTriangleFan(edgeVertex3(), edgeNormal3(), edgeVertex7(), edgeNormal7(), edgeVertex8(), edgeNormal8(),
					edgeVertex10(), edgeNormal10(), edgeVertex2(), edgeNormal2());
			creatTriangle(edgeVertex8(), edgeNormal8(), edgeVertex9(), edgeNormal9(), edgeVertex10(), edgeNormal10());
			break;
		case 140:
			creatTriangleFan(edgeVertex2(), edgeNormal2(), edgeVertex12(), edgeNormal12(), edgeVertex7(),
					edgeNormal7(), edgeVertex8(), edgeNormal8(), edgeVertex4(), edgeNormal4());
			break;
		case 141:
			creatTriangleFan(edgeVertex1(), edgeNormal1(), edgeVertex2(), edgeNormal2(), edgeVertex12(), edgeNormal12(),
					edgeVertex7(), edgeNormal7(), edgeVertex9(), edgeNormal9());
			creatTriangle(edgeVertex7(), edgeNormal7(), edgeVertex8(), edgeNormal8(), edgeVertex9(), edgeNormal9());
			break;
		case 142:
			creatTriangleFan(edgeVertex4(), edgeNormal4(), edgeVertex1(), edgeNormal1(), edgeVertex10(),
					edgeNormal10(), edgeVertex7(), edgeNormal7(), edgeVertex8(), edgeNormal8());
			creatTriangle(edgeVertex12(), edgeNormal12(), edgeVertex7(), edgeNormal7(), edgeVertex10(), edgeNormal10());
			break;
		case 143:
			creatTriangleFan(edgeVertex9(), edgeNormal9(), edgeVertex10(), edgeNormal10(), edgeVertex12(),
					edgeNormal12(), edgeVertex7(), edgeNormal7(), edgeVertex8(), edgeNormal8());
			break;
		case 144:
			creatTriangleFan(edgeVertex9(), edgeNormal9(), edgeVertex11(), edgeNormal11(), edgeVertex7(), edgeNormal7(),
					edgeVertex5(), edgeNormal5());
			break;
		case 145:
			creatTriangleFan(edgeVertex1(), edgeNormal1(), edgeVertex4(), edgeNormal4(), edgeVertex11(), edgeNormal11(),
					edgeVertex7(), edgeNormal7(), edgeVertex5(), edgeNormal5());
			break;
		case 146:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex10(), edgeNormal10(), edgeVertex2(), edgeNormal2());
			creatTriangleFan(edgeVertex9(), edgeNormal9(), edgeVertex11(), edgeNormal11(), edgeVertex7(), edgeNormal7(),
					edgeVertex5(), edgeNormal5());
			break;
		case 147:
			creatTriangleFan(edgeVertex4(), edgeNormal4(), edgeVertex11(), edgeNormal11(), edgeVertex7(),
					edgeNormal7(), edgeVertex10(), edgeNormal10(), edgeVertex2(), edgeNormal2());
			creatTriangle(edgeVertex7(), edgeNormal7(), edgeVertex5(), edgeNormal5(), edgeVertex10(), edgeNormal10());
			break;
		case 148:
			creatTriangle(edgeVertex2(), edgeNormal2(), edgeVertex12(), edgeNormal12(), edgeVertex3(), edgeNormal3());
			creatTriangleFan(edgeVertex9(), edgeNormal9(), edgeVertex11(), edgeNormal11(), edgeVertex7(), edgeNormal7(),
					edgeVertex5(), edgeNormal5());
			break;
		case 149:
			creatTriangle(edgeVertex3(), edgeNormal3(), edgeVertex4(), edgeNormal4(), edgeVertex11(), edgeNormal11());
			creatTriangleFan(edgeVertex7(), edgeNormal7(), edgeVertex5(), edgeNormal5(), edgeVertex1(), edgeNormal1(),
					edgeVertex2(), edgeNormal2(), edgeVertex12(), edgeNormal12());
			break;
		case 150:
			creatTriangleFan(edgeVertex1(), edgeNormal1(), edgeVertex9(), edgeNormal9(), edgeVertex11(), edgeNormal11(),
					edgeVertex3(), edgeNormal3());
			creatTriangleFan(edgeVertex5(), edgeNormal5(), edgeVertex10(), edgeNormal10(), edgeVertex12(),
					edgeNormal12(), edgeVertex7(), edgeNormal7());
			break;
		case 151:
			creatTriangle(edgeVertex3(), edgeNormal3(), edgeVertex4(), edgeNormal4(), edgeVertex11(), edgeNormal11());
			creatTriangleFan(edgeVertex5(), edgeNormal5(), edgeVertex10(), edgeNormal10(), edgeVertex12(),
					edgeNormal12(), edgeVertex7(), edgeNormal7());
			break;
		case 152:
			creatTriangleFan(edgeVertex5(), edgeNormal5(), edgeVertex9(), edgeNormal9(), edgeVertex4(), edgeNormal4(),
					edgeVertex3(), edgeNormal3(), edgeVertex7(), edgeNormal7());
			break;
		case 153:
			creatTriangleFan(edgeVertex3(), edgeNormal3(), edgeVertex7(), edgeNormal7(), edgeVertex5(), edgeNormal5(),
					edgeVertex1(), edgeNormal1());
			break;
		case 154:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex9(), edgeNormal9(), edgeVertex4(), edgeNormal4());
			creatTriangleFan(edgeVertex3(), edgeNormal3(), edgeVertex7(), edgeNormal7(), edgeVertex5(), edgeNormal5(),
					edgeVertex10(), edgeNormal10(), edgeVertex2(), edgeNormal2());
			break;
		case 155:
			creatTriangleFan(edgeVertex3(), edgeNormal3(), edgeVertex7(), edgeNormal7(), edgeVertex5(), edgeNormal5(),
					edgeVertex10(), edgeNormal10(), edgeVertex2(), edgeNormal2());
			break;
		case 156:
			creatTriangleFan(edgeVertex7(), edgeNormal7(), edgeVertex5(), edgeNormal5(), edgeVertex9(), edgeNormal9(),
					edgeVertex2(), edgeNormal2(), edgeVertex12(), edgeNormal12());
			creatTriangle(edgeVertex2(), edgeNormal2(), edgeVertex9(), edgeNormal9(), edgeVertex4(), edgeNormal4());
			break;
		case 157:
			creatTriangleFan(edgeVertex7(), edgeNormal7(), edgeVertex5(), edgeNormal5(), edgeVertex1(), edgeNormal1(),
					edgeVertex2(), edgeNormal2(), edgeVertex12(), edgeNormal12());
			break;
		case 158:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex9(), edgeNormal9(), edgeVertex4(), edgeNormal4());
			creatTriangleFan(edgeVertex5(), edgeNormal5(), edgeVertex10(), edgeNormal10(), edgeVertex12(),
					edgeNormal12(), edgeVertex7(), edgeNormal7());
			break;
		case 159:
			creatTriangleFan(edgeVertex5(), edgeNormal5(), edgeVertex10(), edgeNormal10(), edgeVertex12(),
					edgeNormal12(), edgeVertex7(), edgeNormal7());
			break;
		case 160:
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex6(), edgeNormal6(), edgeVertex10(), edgeNormal10());
			creatTriangle(edgeVertex8(), edgeNormal8(), edgeVertex11(), edgeNormal11(), edgeVertex7(), edgeNormal7());
			break;
		case 161:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex4(), edgeNormal4(), edgeVertex9(), edgeNormal9());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex6(), edgeNormal6(), edgeVertex10(), edgeNormal10());
			creatTriangle(edgeVertex7(), edgeNormal7(), edgeVertex8(), edgeNormal8(), edgeVertex11(), edgeNormal11());
			break;
		case 162:
			creatTriangleFan(edgeVertex6(), edgeNormal6(), edgeVertex2(), edgeNormal2(), edgeVertex1(), edgeNormal1(),
					edgeVertex5(), edgeNormal5());
			creatTriangle(edgeVertex7(), edgeNormal7(), edgeVertex8(), edgeNormal8(), edgeVertex11(), edgeNormal11());
			break;
		case 163:
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex8(), edgeNormal8(), edgeVertex9(), edgeNormal9());
			creatTriangleFan(edgeVertex6(), edgeNormal6(), edgeVertex2(), edgeNormal2(), edgeVertex4(), edgeNormal4(),
					edgeVertex11(), edgeNormal11(), edgeVertex7(), edgeNormal7());
			break;
		case 164:
			creatTriangle(edgeVertex2(), edgeNormal2(), edgeVertex12(), edgeNormal12(), edgeVertex3(), edgeNormal3());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex6(), edgeNormal6(), edgeVertex10(), edgeNormal10());
			creatTriangle(edgeVertex7(), edgeNormal7(), edgeVertex8(), edgeNormal8(), edgeVertex11(), edgeNormal11());
			break;
		// Complement of case 90: the same four triangles around corners 1, 3, 4 and 6, each listed
		// in reversed order.
		case 165:
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex12(), edgeNormal12(), edgeVertex7(), edgeNormal7());
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex2(), edgeNormal2(), edgeVertex10(), edgeNormal10());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex8(), edgeNormal8(), edgeVertex9(), edgeNormal9());
			creatTriangle(edgeVertex3(), edgeNormal3(), edgeVertex4(), edgeNormal4(), edgeVertex11(), edgeNormal11());
			break;
		case 166:
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex12(), edgeNormal12(), edgeVertex7(), edgeNormal7());
			creatTriangleFan(edgeVertex3(), edgeNormal3(), edgeVertex1(), edgeNormal1(), edgeVertex5(), edgeNormal5(),
					edgeVertex8(), edgeNormal8(), edgeVertex11(), edgeNormal11());
			break;
		case 167:
			creatTriangle(edgeVertex3(), edgeNormal3(), edgeVertex4(), edgeNormal4(), edgeVertex11(), edgeNormal11());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex8(), edgeNormal8(), edgeVertex9(), edgeNormal9());
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex12(), edgeNormal12(), edgeVertex7(), edgeNormal7());
			break;
		case 168:
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex6(), edgeNormal6(), edgeVertex10(), edgeNormal10());
			creatTriangleFan(edgeVertex3(), edgeNormal3(), edgeVertex7(), edgeNormal7(), edgeVertex8(), edgeNormal8(),
					edgeVertex4(), edgeNormal4());
			break;
		case 169:
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex8(), edgeNormal8(), edgeVertex9(), edgeNormal9());
			creatTriangleFan(edgeVertex1(), edgeNormal1(), edgeVertex3(), edgeNormal3(), edgeVertex7(), edgeNormal7(),
					edgeVertex6(), edgeNormal6(), edgeVertex10(), edgeNormal10());
			break;
		// Complement of case 85: the same two quads with their vertex order reversed.
		case 170:
			creatTriangleFan(edgeVertex4(), edgeNormal4(), edgeVertex1(), edgeNormal1(), edgeVertex5(), edgeNormal5(),
					edgeVertex8(), edgeNormal8());
			creatTriangleFan(edgeVertex2(), edgeNormal2(), edgeVertex3(), edgeNormal3(), edgeVertex7(), edgeNormal7(),
					edgeVertex6(), edgeNormal6());
			break;
		case 171:
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex8(), edgeNormal8(), edgeVertex9(), edgeNormal9());
			creatTriangleFan(edgeVertex7(), edgeNormal7(), edgeVertex6(), edgeNormal6(), edgeVertex2(), edgeNormal2(),
					edgeVertex3(), edgeNormal3());
			break;
		case 172:
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex12(), edgeNormal12(), edgeVertex7(), edgeNormal7());
			creatTriangleFan(edgeVertex8(), edgeNormal8(), edgeVertex4(), edgeNormal4(), edgeVertex2(), edgeNormal2(),
					edgeVertex10(), edgeNormal10(), edgeVertex5(), edgeNormal5());
			break;
		case 173:
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex12(), edgeNormal12(), edgeVertex7(), edgeNormal7());
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex2(), edgeNormal2(), edgeVertex10(), edgeNormal10());
			creatTriangle(edgeVertex8(), edgeNormal8(), edgeVertex9(), edgeNormal9(), edgeVertex5(), edgeNormal5());
			break;
		case 174:
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex12(), edgeNormal12(), edgeVertex7(), edgeNormal7());
			creatTriangleFan(edgeVertex4(), edgeNormal4(), edgeVertex1(), edgeNormal1(), edgeVertex5(), edgeNormal5(),
					edgeVertex8(), edgeNormal8());
			break;
		case 175:
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex8(), edgeNormal8(), edgeVertex9(), edgeNormal9());
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex12(), edgeNormal12(), edgeVertex7(), edgeNormal7());
			break;
		case 176:
			creatTriangleFan(edgeVertex11(), edgeNormal11(), edgeVertex7(), edgeNormal7(), edgeVertex6(),
					edgeNormal6(), edgeVertex10(), edgeNormal10(), edgeVertex9(), edgeNormal9());
			break;
		case 177:
			creatTriangleFan(edgeVertex7(), edgeNormal7(), edgeVertex6(), edgeNormal6(), edgeVertex10(), edgeNormal10(),
					edgeVertex1(), edgeNormal1(), edgeVertex11(), edgeNormal11());
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex4(), edgeNormal4(), edgeVertex11(), edgeNormal11());
			break;
		case 178:
			creatTriangleFan(edgeVertex9(), edgeNormal9(), edgeVertex11(), edgeNormal11(), edgeVertex7(), edgeNormal7(),
					edgeVertex2(), edgeNormal2(), edgeVertex1(), edgeNormal1());
			creatTriangle(edgeVertex7(), edgeNormal7(), edgeVertex6(), edgeNormal6(), edgeVertex2(), edgeNormal2());
			break;
		case 179:
			creatTriangleFan(edgeVertex6(), edgeNormal6(), edgeVertex2(), edgeNormal2(), edgeVertex4(), edgeNormal4(),
					edgeVertex11(), edgeNormal11(), edgeVertex7(), edgeNormal7());
			break;
		case 180:
			creatTriangleFan(edgeVertex10(), edgeNormal10(), edgeVertex9(), edgeNormal9(), edgeVertex11(),
					edgeNormal11(), edgeVertex3(), edgeNormal3(), edgeVertex2(), edgeNormal2());
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex12(), edgeNormal12(), edgeVertex7(), edgeNormal7());
			break;
		case 181:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex2(), edgeNormal2(), edgeVertex10(), edgeNormal10());
			creatTriangle(edgeVertex3(), edgeNormal3(), edgeVertex4(), edgeNormal4(), edgeVertex11(), edgeNormal11());
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex12(), edgeNormal12(), edgeVertex7(), edgeNormal7());
			break;
		case 182:
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex12(), edgeNormal12(), edgeVertex7(), edgeNormal7());
			creatTriangleFan(edgeVertex1(), edgeNormal1(), edgeVertex9(), edgeNormal9(), edgeVertex11(),
					edgeNormal11(), edgeVertex3(), edgeNormal3());
			break;
		case 183:
			creatTriangle(edgeVertex3(), edgeNormal3(), edgeVertex4(), edgeNormal4(), edgeVertex11(), edgeNormal11());
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex12(), edgeNormal12(), edgeVertex7(), edgeNormal7());
			break;
		case 184:
			creatTriangleFan(edgeVertex10(), edgeNormal10(), edgeVertex9(), edgeNormal9(), edgeVertex4(),
					edgeNormal4(), edgeVertex7(), edgeNormal7(), edgeVertex6(), edgeNormal6());
			creatTriangle(edgeVertex4(), edgeNormal4(), edgeVertex3(), edgeNormal3(), edgeVertex7(), edgeNormal7());
			break;
		case 185:
			creatTriangleFan(edgeVertex1(), edgeNormal1(), edgeVertex3(), edgeNormal3(), edgeVertex7(), edgeNormal7(),
					edgeVertex6(), edgeNormal6(), edgeVertex10(), edgeNormal10());
			break;
		case 186:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex9(), edgeNormal9(), edgeVertex4(), edgeNormal4());
			creatTriangleFan(edgeVertex7(), edgeNormal7(), edgeVertex6(), edgeNormal6(), edgeVertex2(), edgeNormal2(),
					edgeVertex3(), edgeNormal3());
			break;
		case 187:
			creatTriangleFan(edgeVertex7(), edgeNormal7(), edgeVertex6(), edgeNormal6(), edgeVertex2(), edgeNormal2(),
					edgeVertex3(), edgeNormal3());
			break;
		case 188:
			creatTriangleFan(edgeVertex2(), edgeNormal2(), edgeVertex10(), edgeNormal10(), edgeVertex9(), edgeNormal9(),
					edgeVertex4(), edgeNormal4());
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex12(), edgeNormal12(), edgeVertex7(), edgeNormal7());
			break;
		case 189:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex2(), edgeNormal2(), edgeVertex10(), edgeNormal10());
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex12(), edgeNormal12(), edgeVertex7(), edgeNormal7());
			break;
		case 190:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex9(), edgeNormal9(), edgeVertex4(), edgeNormal4());
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex12(), edgeNormal12(), edgeVertex7(), edgeNormal7());
			break;
		case 191:
			creatTriangle(edgeVertex6(), edgeNormal6(), edgeVertex12(), edgeNormal12(), edgeVertex7(), edgeNormal7());
			break;
		case 192:
			creatTriangleFan(edgeVertex11(), edgeNormal11(), edgeVertex12(), edgeNormal12(), edgeVertex6(),
					edgeNormal6(), edgeVertex8(), edgeNormal8());
			break;
		case 193:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex4(), edgeNormal4(), edgeVertex9(), edgeNormal9());
			creatTriangleFan(edgeVertex11(), edgeNormal11(), edgeVertex12(), edgeNormal12(), edgeVertex6(),
					edgeNormal6(), edgeVertex8(), edgeNormal8());
			break;
		case 194:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex10(), edgeNormal10(), edgeVertex2(), edgeNormal2());
			creatTriangleFan(edgeVertex11(), edgeNormal11(), edgeVertex12(), edgeNormal12(), edgeVertex6(),
					edgeNormal6(), edgeVertex8(), edgeNormal8());
			break;
		// Corners 0 and 1 on top and corners 6 and 7 below: two quads, one per edge-sharing pair.
		case 195:
			creatTriangleFan(edgeVertex12(), edgeNormal12(), edgeVertex2(), edgeNormal2(), edgeVertex4(),
					edgeNormal4(), edgeVertex11(), edgeNormal11());
			creatTriangleFan(edgeVertex10(), edgeNormal10(), edgeVertex6(), edgeNormal6(), edgeVertex8(),
					edgeNormal8(), edgeVertex9(), edgeNormal9());
			break;
		case 196:
			creatTriangleFan(edgeVertex8(), edgeNormal8(), edgeVertex11(), edgeNormal11(), edgeVertex3(),
					edgeNormal3(), edgeVertex2(), edgeNormal2(), edgeVertex6(), edgeNormal6());
			break;
		case 197:
			creatTriangle(edgeVertex3(), edgeNormal3(), edgeVertex4(), edgeNormal4(), edgeVertex11(), edgeNormal11());
			creatTriangleFan(edgeVertex2(), edgeNormal2(), edgeVertex6(), edgeNormal6(), edgeVertex8(), edgeNormal8(),
					edgeVertex9(), edgeNormal9(), edgeVertex1(), edgeNormal1());
			break;
		case 198:
			creatTriangleFan(edgeVertex3(), edgeNormal3(), edgeVertex1(), edgeNormal1(), edgeVertex10(),
					edgeNormal10(), edgeVertex8(), edgeNormal8(), edgeVertex11(), edgeNormal11());
			creatTriangle(edgeVertex8(), edgeNormal8(), edgeVertex10(), edgeNormal10(), edgeVertex6(), edgeNormal6());
			break;
		case 199:
			creatTriangle(edgeVertex4(), edgeNormal4(), edgeVertex11(), edgeNormal11(), edgeVertex3(), edgeNormal3());
			creatTriangleFan(edgeVertex8(), edgeNormal8(), edgeVertex9(), edgeNormal9(), edgeVertex10(),
					edgeNormal10(), edgeVertex6(), edgeNormal6());
			break;
		case 200:
			creatTriangleFan(edgeVertex4(), edgeNormal4(), edgeVertex3(), edgeNormal3(), edgeVertex12(),
					edgeNormal12(), edgeVertex6(), edgeNormal6(), edgeVertex8(), edgeNormal8());
			break;
		case 201:
			creatTriangleFan(edgeVertex8(), edgeNormal8(), edgeVertex9(), edgeNormal9(), edgeVertex1(), edgeNormal1(),
					edgeVertex12(), edgeNormal12(), edgeVertex6(), edgeNormal6());
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex3(), edgeNormal3(), edgeVertex12(), edgeNormal12());
			break;
		case 202:
			creatTriangleFan(edgeVertex6(), edgeNormal6(), edgeVertex8(), edgeNormal8(), edgeVertex4(), edgeNormal4(),
					edgeVertex1(), edgeNormal1(), edgeVertex10(), edgeNormal10());
			creatTriangle(edgeVertex2(), edgeNormal2(), edgeVertex3(), edgeNormal3(), edgeVertex12(), edgeNormal12());
			break;
		case 203:
			creatTriangleFan(edgeVertex8(), edgeNormal8(), edgeVertex9(), edgeNormal9(), edgeVertex10(),
					edgeNormal10(), edgeVertex6(), edgeNormal6());
			creatTriangle(edgeVertex2(), edgeNormal2(), edgeVertex3(), edgeNormal3(), edgeVertex12(), edgeNormal12());
			break;
		case 204:
			creatTriangleFan(edgeVertex4(), edgeNormal4(), edgeVertex2(), edgeNormal2(), edgeVertex6(),
					edgeNormal6(), edgeVertex8(), edgeNormal8());
			break;
		case 205:
			creatTriangleFan(edgeVertex2(), edgeNormal2(), edgeVertex6(), edgeNormal6(), edgeVertex8(), edgeNormal8(),
					edgeVertex9(), edgeNormal9(), edgeVertex1(), edgeNormal1());
			break;
		case 206:
			creatTriangleFan(edgeVertex6(), edgeNormal6(), edgeVertex8(), edgeNormal8(), edgeVertex4(), edgeNormal4(),
					edgeVertex1(), edgeNormal1(), edgeVertex10(), edgeNormal10());
			break;
		case 207:
			creatTriangleFan(edgeVertex8(), edgeNormal8(), edgeVertex9(), edgeNormal9(), edgeVertex10(),
					edgeNormal10(), edgeVertex6(), edgeNormal6());
			break;
		case 208:
			creatTriangleFan(edgeVertex12(), edgeNormal12(), edgeVertex6(), edgeNormal6(), edgeVertex5(),
					edgeNormal5(), edgeVertex9(), edgeNormal9(), edgeVertex11(), edgeNormal11());
			break;
		case 209:
			creatTriangleFan(edgeVertex5(), edgeNormal5(), edgeVertex1(), edgeNormal1(), edgeVertex4(), edgeNormal4(),
					edgeVertex12(), edgeNormal12(), edgeVertex6(), edgeNormal6());
			creatTriangle(edgeVertex4(), edgeNormal4(), edgeVertex11(), edgeNormal11(), edgeVertex12(), edgeNormal12());
			break;
		case 210:
			creatTriangleFan(edgeVertex9(), edgeNormal9(), edgeVertex11(), edgeNormal11(), edgeVertex12(),
					edgeNormal12(), edgeVertex2(), edgeNormal2(), edgeVertex1(), edgeNormal1());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex10(), edgeNormal10(), edgeVertex6(), edgeNormal6());
			break;
		case 211:
			creatTriangleFan(edgeVertex4(), edgeNormal4(), edgeVertex11(), edgeNormal11(), edgeVertex12(),
					edgeNormal12(), edgeVertex2(), edgeNormal2());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex10(), edgeNormal10(), edgeVertex6(), edgeNormal6());
			break;
		case 212:
			creatTriangleFan(edgeVertex6(), edgeNormal6(), edgeVertex5(), edgeNormal5(), edgeVertex9(), edgeNormal9(),
					edgeVertex3(), edgeNormal3(), edgeVertex2(), edgeNormal2());
			creatTriangle(edgeVertex11(), edgeNormal11(), edgeVertex3(), edgeNormal3(), edgeVertex9(), edgeNormal9());
			break;
		case 213:
			creatTriangle(edgeVertex3(), edgeNormal3(), edgeVertex4(), edgeNormal4(), edgeVertex11(), edgeNormal11());
			creatTriangleFan(edgeVertex2(), edgeNormal2(), edgeVertex6(), edgeNormal6(), edgeVertex5(), edgeNormal5(),
					edgeVertex1(), edgeNormal1());
			break;
		case 214:
			creatTriangleFan(edgeVertex9(), edgeNormal9(), edgeVertex11(), edgeNormal11(), edgeVertex3(), edgeNormal3(),
					edgeVertex1(), edgeNormal1());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex10(), edgeNormal10(), edgeVertex6(), edgeNormal6());
			break;
		case 215:
			creatTriangle(edgeVertex3(), edgeNormal3(), edgeVertex4(), edgeNormal4(), edgeVertex11(), edgeNormal11());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex10(), edgeNormal10(), edgeVertex6(), edgeNormal6());
			break;
		case 216:
			creatTriangleFan(edgeVertex6(), edgeNormal6(), edgeVertex5(), edgeNormal5(), edgeVertex9(), edgeNormal9(),
					edgeVertex4(), edgeNormal4(), edgeVertex12(), edgeNormal12());
			creatTriangle(edgeVertex12(), edgeNormal12(), edgeVertex4(), edgeNormal4(), edgeVertex3(), edgeNormal3());
			break;
		case 217:
			creatTriangleFan(edgeVertex5(), edgeNormal5(), edgeVertex1(), edgeNormal1(), edgeVertex3(), edgeNormal3(),
					edgeVertex12(), edgeNormal12(), edgeVertex6(), edgeNormal6());
			break;
		case 218:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex9(), edgeNormal9(), edgeVertex4(), edgeNormal4());
			creatTriangle(edgeVertex2(), edgeNormal2(), edgeVertex3(), edgeNormal3(), edgeVertex12(), edgeNormal12());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex10(), edgeNormal10(), edgeVertex6(), edgeNormal6());
			break;
		case 219:
			creatTriangle(edgeVertex2(), edgeNormal2(), edgeVertex3(), edgeNormal3(), edgeVertex12(), edgeNormal12());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex10(), edgeNormal10(), edgeVertex6(), edgeNormal6());
			break;
		case 220:
			creatTriangleFan(edgeVertex4(), edgeNormal4(), edgeVertex2(), edgeNormal2(), edgeVertex6(), edgeNormal6(),
					edgeVertex5(), edgeNormal5(), edgeVertex9(), edgeNormal9());
			break;
		case 221:
			creatTriangleFan(edgeVertex1(), edgeNormal1(), edgeVertex2(), edgeNormal2(), edgeVertex6(), edgeNormal6(),
					edgeVertex5(), edgeNormal5());
			break;
		case 222:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex9(), edgeNormal9(), edgeVertex4(), edgeNormal4());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex10(), edgeNormal10(), edgeVertex6(), edgeNormal6());
			break;
		case 223:
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex10(), edgeNormal10(), edgeVertex6(), edgeNormal6());
			break;
		case 224:
			creatTriangleFan(edgeVertex10(), edgeNormal10(), edgeVertex5(), edgeNormal5(), edgeVertex8(),
					edgeNormal8(), edgeVertex11(), edgeNormal11(), edgeVertex12(), edgeNormal12());
			break;
		case 225:
			creatTriangleFan(edgeVertex11(), edgeNormal11(), edgeVertex12(), edgeNormal12(), edgeVertex10(),
					edgeNormal10(), edgeVertex1(), edgeNormal1(), edgeVertex4(), edgeNormal4());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex8(), edgeNormal8(), edgeVertex9(), edgeNormal9());
			break;
		case 226:
			creatTriangleFan(edgeVertex11(), edgeNormal11(), edgeVertex12(), edgeNormal12(), edgeVertex2(),
					edgeNormal2(), edgeVertex5(), edgeNormal5(), edgeVertex8(), edgeNormal8());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex2(), edgeNormal2(), edgeVertex1(), edgeNormal1());
			break;
		case 227:
			creatTriangleFan(edgeVertex2(), edgeNormal2(), edgeVertex4(), edgeNormal4(), edgeVertex11(),
					edgeNormal11(), edgeVertex12(), edgeNormal12());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex8(), edgeNormal8(), edgeVertex9(), edgeNormal9());
			break;
		case 228:
			creatTriangleFan(edgeVertex5(), edgeNormal5(), edgeVertex8(), edgeNormal8(), edgeVertex11(),
					edgeNormal11(), edgeVertex3(), edgeNormal3(), edgeVertex10(), edgeNormal10());
			creatTriangle(edgeVertex10(), edgeNormal10(), edgeVertex3(), edgeNormal3(), edgeVertex2(), edgeNormal2());
			break;
		case 229:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex2(), edgeNormal2(), edgeVertex10(), edgeNormal10());
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex8(), edgeNormal8(), edgeVertex9(), edgeNormal9());
			creatTriangle(edgeVertex3(), edgeNormal3(), edgeVertex4(), edgeNormal4(), edgeVertex11(), edgeNormal11());
			break;
		case 230:
			creatTriangleFan(edgeVertex3(), edgeNormal3(), edgeVertex1(), edgeNormal1(), edgeVertex5(), edgeNormal5(),
					edgeVertex8(), edgeNormal8(), edgeVertex11(), edgeNormal11());
			break;
		case 231:
			creatTriangle(edgeVertex9(), edgeNormal9(), edgeVertex5(), edgeNormal5(), edgeVertex8(), edgeNormal8());
			creatTriangle(edgeVertex3(), edgeNormal3(), edgeVertex4(), edgeNormal4(), edgeVertex11(), edgeNormal11());
			break;
		case 232:
			creatTriangleFan(edgeVertex8(), edgeNormal8(), edgeVertex4(), edgeNormal4(), edgeVertex3(), edgeNormal3(),
					edgeVertex10(), edgeNormal10(), edgeVertex5(), edgeNormal5());
			creatTriangle(edgeVertex10(), edgeNormal10(), edgeVertex3(), edgeNormal3(), edgeVertex12(), edgeNormal12());
			break;
		case 233:
			creatTriangleFan(edgeVertex1(), edgeNormal1(), edgeVertex3(), edgeNormal3(), edgeVertex12(), edgeNormal12(),
					edgeVertex10(), edgeNormal10());
			creatTriangle(edgeVertex9(), edgeNormal9(), edgeVertex5(), edgeNormal5(), edgeVertex8(), edgeNormal8());
			break;
		case 234:
			creatTriangleFan(edgeVertex8(), edgeNormal8(), edgeVertex4(), edgeNormal4(), edgeVertex1(), edgeNormal1(),
					edgeVertex5(), edgeNormal5());
			creatTriangle(edgeVertex2(), edgeNormal2(), edgeVertex3(), edgeNormal3(), edgeVertex12(), edgeNormal12());
			break;
		case 235:
			creatTriangle(edgeVertex9(), edgeNormal9(), edgeVertex5(), edgeNormal5(), edgeVertex8(), edgeNormal8());
			creatTriangle(edgeVertex2(), edgeNormal2(), edgeVertex3(), edgeNormal3(), edgeVertex12(), edgeNormal12());
			break;
		case 236:
			creatTriangleFan(edgeVertex8(), edgeNormal8(), edgeVertex4(), edgeNormal4(), edgeVertex2(), edgeNormal2(),
					edgeVertex10(), edgeNormal10(), edgeVertex5(), edgeNormal5());
			break;
		case 237:
			creatTriangle(edgeVertex9(), edgeNormal9(), edgeVertex5(), edgeNormal5(), edgeVertex8(), edgeNormal8());
			creatTriangle(edgeVertex10(), edgeNormal10(), edgeVertex1(), edgeNormal1(), edgeVertex2(), edgeNormal2());
			break;
		case 238:
			creatTriangleFan(edgeVertex1(), edgeNormal1(), edgeVertex5(), edgeNormal5(), edgeVertex8(), edgeNormal8(),
					edgeVertex4(), edgeNormal4());
			break;
		case 239:
			creatTriangle(edgeVertex5(), edgeNormal5(), edgeVertex8(), edgeNormal8(), edgeVertex9(), edgeNormal9());
			break;
		// Whole lower layer inside: the case 15 quad traversed the other way, 12, 10, 9, 11.
		case 240:
			creatTriangleFan(edgeVertex12(), edgeNormal12(), edgeVertex10(), edgeNormal10(), edgeVertex9(),
					edgeNormal9(), edgeVertex11(), edgeNormal11());
			break;
		case 241:
			creatTriangleFan(edgeVertex11(), edgeNormal11(), edgeVertex12(), edgeNormal12(), edgeVertex10(),
					edgeNormal10(), edgeVertex1(), edgeNormal1(), edgeVertex4(), edgeNormal4());
			break;
		case 242:
			creatTriangleFan(edgeVertex9(), edgeNormal9(), edgeVertex11(), edgeNormal11(), edgeVertex12(),
					edgeNormal12(), edgeVertex2(), edgeNormal2(), edgeVertex1(), edgeNormal1());
			break;
		case 243:
			creatTriangleFan(edgeVertex2(), edgeNormal2(), edgeVertex4(), edgeNormal4(), edgeVertex11(), edgeNormal11(),
					edgeVertex12(), edgeNormal12());
			break;
		case 244:
			creatTriangleFan(edgeVertex10(), edgeNormal10(), edgeVertex9(), edgeNormal9(), edgeVertex11(),
					edgeNormal11(), edgeVertex3(), edgeNormal3(), edgeVertex2(), edgeNormal2());
			break;
		case 245:
			creatTriangle(edgeVertex10(), edgeNormal10(), edgeVertex1(), edgeNormal1(), edgeVertex2(), edgeNormal2());
			creatTriangle(edgeVertex3(), edgeNormal3(), edgeVertex4(), edgeNormal4(), edgeVertex11(), edgeNormal11());
			break;
		case 246:
			creatTriangleFan(edgeVertex9(), edgeNormal9(), edgeVertex11(), edgeNormal11(), edgeVertex3(),
					edgeNormal3(), edgeVertex1(), edgeNormal1());
			break;
		case 247:
			creatTriangle(edgeVertex4(), edgeNormal4(), edgeVertex11(), edgeNormal11(), edgeVertex3(), edgeNormal3());
			break;
		case 248:
			creatTriangleFan(edgeVertex12(), edgeNormal12(), edgeVertex10(), edgeNormal10(), edgeVertex9(),
					edgeNormal9(), edgeVertex4(), edgeNormal4(), edgeVertex3(), edgeNormal3());
			break;
		case 249:
			creatTriangleFan(edgeVertex3(), edgeNormal3(), edgeVertex12(), edgeNormal12(), edgeVertex10(),
					edgeNormal10(), edgeVertex1(), edgeNormal1());
			break;
		case 250:
			creatTriangle(edgeVertex4(), edgeNormal4(), edgeVertex1(), edgeNormal1(), edgeVertex9(), edgeNormal9());
			creatTriangle(edgeVertex12(), edgeNormal12(), edgeVertex2(), edgeNormal2(), edgeVertex3(), edgeNormal3());
			break;
		case 251:
			creatTriangle(edgeVertex12(), edgeNormal12(), edgeVertex2(), edgeNormal2(), edgeVertex3(), edgeNormal3());
			break;
		case 252:
			creatTriangleFan(edgeVertex2(), edgeNormal2(), edgeVertex10(), edgeNormal10(), edgeVertex9(),
					edgeNormal9(), edgeVertex4(), edgeNormal4());
			break;
		case 253:
			creatTriangle(edgeVertex2(), edgeNormal2(), edgeVertex10(), edgeNormal10(), edgeVertex1(), edgeNormal1());
			break;
		// Only corner 0 outside: the case 1 triangle with reversed vertex order.
		case 254:
			creatTriangle(edgeVertex1(), edgeNormal1(), edgeVertex9(), edgeNormal9(), edgeVertex4(), edgeNormal4());
			break;
		// Reached for 0 and 255, where the cell is entirely outside or entirely inside and has no
		// crossing edge.
		default:
			break;
		}
	}

	/**
	 * Appends one segment as two consecutive coordinates. On this path cu_totg only counts
	 * segments, because lines use no strip counts.
	 */
	private void creatLine(Point3f pa, Point3f pb) {
		coords[cu_totv] = pa;
		cu_totv++;
		coords[cu_totv] = pb;
		cu_totv++;
		cu_totg++;
	}

	/**
	 * Appends a three-vertex fan, a single triangle. The group size goes into stripCounts at
	 * cu_totg, then each point and its normal take the same slot index in coords and normal.
	 */
	private void creatTriangle(Point3f pa, Vector3f va, Point3f pb, Vector3f vb, Point3f pc, Vector3f vc) {
		stripCounts[cu_totg] = 3;
		coords[cu_totv] = pa;
		normal[cu_totv] = va;
		cu_totv++;
		coords[cu_totv] = pb;
		normal[cu_totv] = vb;
		cu_totv++;
		coords[cu_totv] = pc;
		normal[cu_totv] = vc;
		cu_totv++;
		cu_totg++;
	}

	/**
	 * Four-vertex fan, drawn as two triangles around pa; used for quads whose vertices are given
	 * in boundary order.
	 */
	private void creatTriangleFan(Point3f pa, Vector3f va, Point3f pb, Vector3f vb, Point3f pc, Vector3f vc, Point3f pd,
			Vector3f vd) {
		stripCounts[cu_totg] = 4;
		coords[cu_totv] = pa;
		normal[cu_totv] = va;
		cu_totv++;
		coords[cu_totv] = pb;
		normal[cu_totv] = vb;
		cu_totv++;
		coords[cu_totv] = pc;
		normal[cu_totv] = vc;
		cu_totv++;
		coords[cu_totv] = pd;
		normal[cu_totv] = vd;
		cu_totv++;
		cu_totg++;
	}

	/**
	 * Five-vertex fan, drawn as three triangles around pa; the tables list pentagon vertices in
	 * boundary order so the fan covers the polygon.
	 */
	private void creatTriangleFan(Point3f pa, Vector3f va, Point3f pb, Vector3f vb, Point3f pc, Vector3f vc, Point3f pd,
			Vector3f vd, Point3f pe, Vector3f ve) {
		stripCounts[cu_totg] = 5;
		coords[cu_totv] = pa;
		normal[cu_totv] = va;
		cu_totv++;
		coords[cu_totv] = pb;
		normal[cu_totv] = vb;
		cu_totv++;
		coords[cu_totv] = pc;
		normal[cu_totv] = vc;
		cu_totv++;
		coords[cu_totv] = pd;
		normal[cu_totv] = vd;
		cu_totv++;
		coords[cu_totv] = pe;
		normal[cu_totv] = ve;
		cu_totv++;
		cu_totg++;
	}

	/**
	 * Six-vertex fan, drawn as four triangles around pa; used for the diagonal hexagons and for
	 * the centre-hubbed fans of the face-centre table.
	 */
	private void creatTriangleFan(Point3f pa, Vector3f va, Point3f pb, Vector3f vb, Point3f pc, Vector3f vc, Point3f pd,
			Vector3f vd, Point3f pe, Vector3f ve, Point3f pf, Vector3f vf) {
		stripCounts[cu_totg] = 6;
		coords[cu_totv] = pa;
		normal[cu_totv] = va;
		cu_totv++;
		coords[cu_totv] = pb;
		normal[cu_totv] = vb;
		cu_totv++;
		coords[cu_totv] = pc;
		normal[cu_totv] = vc;
		cu_totv++;
		coords[cu_totv] = pd;
		normal[cu_totv] = vd;
		cu_totv++;
		coords[cu_totv] = pe;
		normal[cu_totv] = ve;
		cu_totv++;
		coords[cu_totv] = pf;
		normal[cu_totv] = vf;
		cu_totv++;
		cu_totg++;
	}

	/**
	 * Average of corners 0 to 3. In the face passes this is the current square's centre; in the
	 * cube passes it is the centre of the upper face (layer k+1).
	 */
	private Point3f faceCenter1() {
		Point3f point = new Point3f((x[t_posi[0]] + x[t_posi[1]] + x[t_posi[2]] + x[t_posi[3]]) / 4.0f,
				(y[t_posi[0]] + y[t_posi[1]] + y[t_posi[2]] + y[t_posi[3]]) / 4.0f,
				(z[t_posi[0]] + z[t_posi[1]] + z[t_posi[2]] + z[t_posi[3]]) / 4.0f);
		return point;
	}

	/**
	 * Centre of the lower cube face, corners 4 to 7 in layer k.
	 */
	private Point3f faceCenter2() {
		Point3f point = new Point3f((x[t_posi[4]] + x[t_posi[5]] + x[t_posi[6]] + x[t_posi[7]]) / 4.0f,
				(y[t_posi[4]] + y[t_posi[5]] + y[t_posi[6]] + y[t_posi[7]]) / 4.0f,
				(z[t_posi[4]] + z[t_posi[5]] + z[t_posi[6]] + z[t_posi[7]]) / 4.0f);
		return point;
	}

	/**
	 * Centre of the high-x cube face, corners 1, 5, 6 and 2.
	 */
	private Point3f faceCenter3() {
		Point3f point = new Point3f((x[t_posi[1]] + x[t_posi[5]] + x[t_posi[6]] + x[t_posi[2]]) / 4.0f,
				(y[t_posi[1]] + y[t_posi[5]] + y[t_posi[6]] + y[t_posi[2]]) / 4.0f,
				(z[t_posi[1]] + z[t_posi[5]] + z[t_posi[6]] + z[t_posi[2]]) / 4.0f);
		return point;
	}

	/**
	 * Centre of the low-x cube face, corners 0, 3, 4 and 7.
	 */
	private Point3f faceCenter4() {
		Point3f point = new Point3f((x[t_posi[0]] + x[t_posi[3]] + x[t_posi[4]] + x[t_posi[7]]) / 4.0f,
				(y[t_posi[0]] + y[t_posi[3]] + y[t_posi[4]] + y[t_posi[7]]) / 4.0f,
				(z[t_posi[0]] + z[t_posi[3]] + z[t_posi[4]] + z[t_posi[7]]) / 4.0f);
		return point;
	}

	/**
	 * Centre of the low-y cube face, corners 0, 1, 4 and 5.
	 */
	private Point3f faceCenter5() {
		Point3f point = new Point3f((x[t_posi[0]] + x[t_posi[1]] + x[t_posi[4]] + x[t_posi[5]]) / 4.0f,
				(y[t_posi[0]] + y[t_posi[1]] + y[t_posi[4]] + y[t_posi[5]]) / 4.0f,
				(z[t_posi[0]] + z[t_posi[1]] + z[t_posi[4]] + z[t_posi[5]]) / 4.0f);
		return point;
	}

	/**
	 * Centre of the high-y cube face, corners 6, 7, 2 and 3.
	 */
	private Point3f faceCenter6() {
		Point3f point = new Point3f((x[t_posi[6]] + x[t_posi[7]] + x[t_posi[2]] + x[t_posi[3]]) / 4.0f,
				(y[t_posi[6]] + y[t_posi[7]] + y[t_posi[2]] + y[t_posi[3]]) / 4.0f,
				(z[t_posi[6]] + z[t_posi[7]] + z[t_posi[2]] + z[t_posi[3]]) / 4.0f);
		return point;
	}

	/**
	 * Midpoint of the edge from t_posi[0] to t_posi[1]. The face-centre tables use these fixed
	 * midpoints rather than interpolated points.
	 */
	private Point3f midpoint12() {
		Point3f point = new Point3f((x[t_posi[0]] + x[t_posi[1]]) / 2.0f, (y[t_posi[0]] + y[t_posi[1]]) / 2.0f,
				(z[t_posi[0]] + z[t_posi[1]]) / 2.0f);
		return point;
	}

	/**
	 * Midpoint of the edge from t_posi[0] to t_posi[3].
	 */
	private Point3f midpoint14() {
		Point3f point = new Point3f((x[t_posi[3]] + x[t_posi[0]]) / 2.0f, (y[t_posi[3]] + y[t_posi[0]]) / 2.0f,
				(z[t_posi[3]] + z[t_posi[0]]) / 2.0f);
		return point;
	}

	/**
	 * Midpoint of the edge from t_posi[1] to t_posi[2].
	 */
	private Point3f midpoint23() {
		Point3f point = new Point3f((x[t_posi[2]] + x[t_posi[1]]) / 2.0f, (y[t_posi[2]] + y[t_posi[1]]) / 2.0f,
				(z[t_posi[2]] + z[t_posi[1]]) / 2.0f);
		return point;
	}

	/**
	 * Midpoint of the edge from t_posi[2] to t_posi[3].
	 */
	private Point3f midpoint34() {
		Point3f point = new Point3f((x[t_posi[2]] + x[t_posi[3]]) / 2.0f, (y[t_posi[2]] + y[t_posi[3]]) / 2.0f,
				(z[t_posi[2]] + z[t_posi[3]]) / 2.0f);
		return point;
	}

	/**
	 * Average of all eight cube corners; the hub shared by the face-centre cube quads.
	 */
	private Point3f cellCenter() {
		Point3f point = new Point3f((x[t_posi[0]] + x[t_posi[1]] + x[t_posi[2]] + x[t_posi[3]] + x[t_posi[4]]
				+ x[t_posi[5]] + x[t_posi[6]] + x[t_posi[7]]) / 8.0f,
				(y[t_posi[0]] + y[t_posi[1]] + y[t_posi[2]] + y[t_posi[3]] + y[t_posi[4]] + y[t_posi[5]] + y[t_posi[6]]
						+ y[t_posi[7]]) / 8.0f,
				(z[t_posi[0]] + z[t_posi[1]] + z[t_posi[2]] + z[t_posi[3]] + z[t_posi[4]] + z[t_posi[5]] + z[t_posi[6]]
						+ z[t_posi[7]]) / 8.0f);
		return point;
	}

	/**
	 * Interpolates along edge 0-1 to where Q equals isoValue: ratio = (iso - Q0)/(Q1 - Q0), point
	 * = P0 + ratio*(P1 - P0). Tables call it only when exactly one end is inside, so Q1 != Q0.
	 * With Q values of 1 and 0 and iso 0.5 the ratio is (0.5-1)/(0-1) = 0.5.
	 */
	private Point3f edgeVertex1() {
		ratio = (isoValue - Q[t_posi[0]]) / (Q[t_posi[1]] - Q[t_posi[0]]);
		Point3f point = new Point3f(x[t_posi[0]] + ratio * (x[t_posi[1]] - x[t_posi[0]]),
				y[t_posi[0]] + ratio * (y[t_posi[1]] - y[t_posi[0]]),
				z[t_posi[0]] + ratio * (z[t_posi[1]] - z[t_posi[0]]));
		return point;
	}

	/**
	 * Edge 1-2, measured from corner 1; in the face passes this is the second side of the square.
	 */
	private Point3f edgeVertex2() {
		ratio = (isoValue - Q[t_posi[1]]) / (Q[t_posi[2]] - Q[t_posi[1]]);
		Point3f point = new Point3f(x[t_posi[1]] + ratio * (x[t_posi[2]] - x[t_posi[1]]),
				y[t_posi[1]] + ratio * (y[t_posi[2]] - y[t_posi[1]]),
				z[t_posi[1]] + ratio * (z[t_posi[2]] - z[t_posi[1]]));
		return point;
	}

	/**
	 * Edge 3-2, measured from corner 3, so the ratio grows toward corner 2.
	 */
	private Point3f edgeVertex3() {
		ratio = (isoValue - Q[t_posi[3]]) / (Q[t_posi[2]] - Q[t_posi[3]]);
		Point3f point = new Point3f(x[t_posi[3]] + ratio * (x[t_posi[2]] - x[t_posi[3]]),
				y[t_posi[3]] + ratio * (y[t_posi[2]] - y[t_posi[3]]),
				z[t_posi[3]] + ratio * (z[t_posi[2]] - z[t_posi[3]]));
		return point;
	}

	/**
	 * Edge 0-3, measured from corner 0; the fourth side of the square in the face passes.
	 */
	private Point3f edgeVertex4() {
		ratio = (isoValue - Q[t_posi[0]]) / (Q[t_posi[3]] - Q[t_posi[0]]);
		Point3f point = new Point3f(x[t_posi[0]] + ratio * (x[t_posi[3]] - x[t_posi[0]]),
				y[t_posi[0]] + ratio * (y[t_posi[3]] - y[t_posi[0]]),
				z[t_posi[0]] + ratio * (z[t_posi[3]] - z[t_posi[0]]));
		return point;
	}

	/**
	 * Lower-layer edge 4-5, measured from corner 4.
	 */
	private Point3f edgeVertex5() {
		ratio = (isoValue - Q[t_posi[4]]) / (Q[t_posi[5]] - Q[t_posi[4]]);
		Point3f point = new Point3f(x[t_posi[4]] + ratio * (x[t_posi[5]] - x[t_posi[4]]),
				y[t_posi[4]] + ratio * (y[t_posi[5]] - y[t_posi[4]]),
				z[t_posi[4]] + ratio * (z[t_posi[5]] - z[t_posi[4]]));
		return point;
	}

	/**
	 * Lower-layer edge 5-6, measured from corner 5.
	 */
	private Point3f edgeVertex6() {
		ratio = (isoValue - Q[t_posi[5]]) / (Q[t_posi[6]] - Q[t_posi[5]]);
		Point3f point = new Point3f(x[t_posi[5]] + ratio * (x[t_posi[6]] - x[t_posi[5]]),
				y[t_posi[5]] + ratio * (y[t_posi[6]] - y[t_posi[5]]),
				z[t_posi[5]] + ratio * (z[t_posi[6]] - z[t_posi[5]]));
		return point;
	}

	/**
	 * Lower-layer edge 7-6, measured from corner 7.
	 */
	private Point3f edgeVertex7() {
		ratio = (isoValue - Q[t_posi[7]]) / (Q[t_posi[6]] - Q[t_posi[7]]);
		Point3f point = new Point3f(x[t_posi[7]] + ratio * (x[t_posi[6]] - x[t_posi[7]]),
				y[t_posi[7]] + ratio * (y[t_posi[6]] - y[t_posi[7]]),
				z[t_posi[7]] + ratio * (z[t_posi[6]] - z[t_posi[7]]));
		return point;
	}

	/**
	 * Lower-layer edge 4-7, measured from corner 4.
	 */
	private Point3f edgeVertex8() {
		ratio = (isoValue - Q[t_posi[4]]) / (Q[t_posi[7]] - Q[t_posi[4]]);
		Point3f point = new Point3f(x[t_posi[4]] + ratio * (x[t_posi[7]] - x[t_posi[4]]),
				y[t_posi[4]] + ratio * (y[t_posi[7]] - y[t_posi[4]]),
				z[t_posi[4]] + ratio * (z[t_posi[7]] - z[t_posi[4]]));
		return point;
	}

	/**
	 * Vertical edge from corner 4 up to corner 0.
	 */
	private Point3f edgeVertex9() {
		ratio = (isoValue - Q[t_posi[4]]) / (Q[t_posi[0]] - Q[t_posi[4]]);
		Point3f point = new Point3f(x[t_posi[4]] + ratio * (x[t_posi[0]] - x[t_posi[4]]),
				y[t_posi[4]] + ratio * (y[t_posi[0]] - y[t_posi[4]]),
				z[t_posi[4]] + ratio * (z[t_posi[0]] - z[t_posi[4]]));
		return point;
	}

	/**
	 * Vertical edge from corner 5 up to corner 1.
	 */
	private Point3f edgeVertex10() {
		ratio = (isoValue - Q[t_posi[5]]) / (Q[t_posi[1]] - Q[t_posi[5]]);
		Point3f point = new Point3f(x[t_posi[5]] + ratio * (x[t_posi[1]] - x[t_posi[5]]),
				y[t_posi[5]] + ratio * (y[t_posi[1]] - y[t_posi[5]]),
				z[t_posi[5]] + ratio * (z[t_posi[1]] - z[t_posi[5]]));
		return point;
	}

	/**
	 * Vertical edge from corner 7 up to corner 3.
	 */
	private Point3f edgeVertex11() {
		ratio = (isoValue - Q[t_posi[7]]) / (Q[t_posi[3]] - Q[t_posi[7]]);
		Point3f point = new Point3f(x[t_posi[7]] + ratio * (x[t_posi[3]] - x[t_posi[7]]),
				y[t_posi[7]] + ratio * (y[t_posi[3]] - y[t_posi[7]]),
				z[t_posi[7]] + ratio * (z[t_posi[3]] - z[t_posi[7]]));
		return point;
	}

	/**
	 * Vertical edge from corner 6 up to corner 2.
	 */
	private Point3f edgeVertex12() {
		ratio = (isoValue - Q[t_posi[6]]) / (Q[t_posi[2]] - Q[t_posi[6]]);
		Point3f point = new Point3f(x[t_posi[6]] + ratio * (x[t_posi[2]] - x[t_posi[6]]),
				y[t_posi[6]] + ratio * (y[t_posi[2]] - y[t_posi[6]]),
				z[t_posi[6]] + ratio * (z[t_posi[2]] - z[t_posi[6]]));
		return point;
	}

	/**
	 * Normal at the edge 0-1 vertex: recomputes the edgeVertex1 ratio, blends grad1 and grad2 by
	 * it, and scales the result to unit length. Example: ratio 0.5, grad1 = (0.5,0,0) and grad2 =
	 * (0.5,0,1) give (0.5,0,0.5), about (0.707,0,0.707) after scaling. Q is higher at grain
	 * points, so the normal points toward the selected grain.
	 */
	private Vector3f edgeNormal1() {
		ratio = (isoValue - Q[t_posi[0]]) / (Q[t_posi[1]] - Q[t_posi[0]]);
		Vector3f vector = new Vector3f(grad1X + (grad2X - grad1X) * ratio, grad1Y + (grad2Y - grad1Y) * ratio, grad1Z
				+ (grad2Z - grad1Z) * ratio);
		vector.normalize();
		return vector;
	}

	/**
	 * Blends grad2 and grad3 along edge 1-2 with the same ratio as edgeVertex2.
	 */
	private Vector3f edgeNormal2() {
		ratio = (isoValue - Q[t_posi[1]]) / (Q[t_posi[2]] - Q[t_posi[1]]);
		Vector3f vector = new Vector3f(grad2X + (grad3X - grad2X) * ratio, grad2Y + (grad3Y - grad2Y) * ratio, grad2Z
				+ (grad3Z - grad2Z) * ratio);
		vector.normalize();
		return vector;
	}

	/**
	 * Blends grad4 toward grad3 along edge 3-2, starting from corner 3 as edgeVertex3 does.
	 */
	private Vector3f edgeNormal3() {
		ratio = (isoValue - Q[t_posi[3]]) / (Q[t_posi[2]] - Q[t_posi[3]]);
		Vector3f vector = new Vector3f(grad4X + (grad3X - grad4X) * ratio, grad4Y + (grad3Y - grad4Y) * ratio, grad4Z
				+ (grad3Z - grad4Z) * ratio);
		vector.normalize();
		return vector;
	}

	/**
	 * Blends grad1 toward grad4 along edge 0-3.
	 */
	private Vector3f edgeNormal4() {
		ratio = (isoValue - Q[t_posi[0]]) / (Q[t_posi[3]] - Q[t_posi[0]]);
		Vector3f vector = new Vector3f(grad1X + (grad4X - grad1X) * ratio, grad1Y + (grad4Y - grad1Y) * ratio, grad1Z
				+ (grad4Z - grad1Z) * ratio);
		vector.normalize();
		return vector;
	}

	/**
	 * Blends grad5 toward grad6 along lower edge 4-5.
	 */
	private Vector3f edgeNormal5() {
		ratio = (isoValue - Q[t_posi[4]]) / (Q[t_posi[5]] - Q[t_posi[4]]);
		Vector3f vector = new Vector3f(grad5X + (grad6X - grad5X) * ratio, grad5Y + (grad6Y - grad5Y) * ratio, grad5Z
				+ (grad6Z - grad5Z) * ratio);
		vector.normalize();
		return vector;
	}

	/**
	 * Blends grad6 toward grad7 along lower edge 5-6.
	 */
	private Vector3f edgeNormal6() {
		ratio = (isoValue - Q[t_posi[5]]) / (Q[t_posi[6]] - Q[t_posi[5]]);
		Vector3f vector = new Vector3f(grad6X + (grad7X - grad6X) * ratio, grad6Y + (grad7Y - grad6Y) * ratio, grad6Z
				+ (grad7Z - grad6Z) * ratio);
		vector.normalize();
		return vector;
	}

	/**
	 * Blends grad8 toward grad7 along lower edge 7-6, starting from corner 7.
	 */
	private Vector3f edgeNormal7() {
		ratio = (isoValue - Q[t_posi[7]]) / (Q[t_posi[6]] - Q[t_posi[7]]);
		Vector3f vector = new Vector3f(grad8X + (grad7X - grad8X) * ratio, grad8Y + (grad7Y - grad8Y) * ratio, grad8Z
				+ (grad7Z - grad8Z) * ratio);
		vector.normalize();
		return vector;
	}

	/**
	 * Blends grad5 toward grad8 along lower edge 4-7.
	 */
	private Vector3f edgeNormal8() {
		ratio = (isoValue - Q[t_posi[4]]) / (Q[t_posi[7]] - Q[t_posi[4]]);
		Vector3f vector = new Vector3f(grad5X + (grad8X - grad5X) * ratio, grad5Y + (grad8Y - grad5Y) * ratio, grad5Z
				+ (grad8Z - grad5Z) * ratio);
		vector.normalize();
		return vector;
	}

	/**
	 * Blends grad5 toward grad1 along vertical edge 4-0.
	 */
	private Vector3f edgeNormal9() {
		ratio = (isoValue - Q[t_posi[4]]) / (Q[t_posi[0]] - Q[t_posi[4]]);
		Vector3f vector = new Vector3f(grad5X + (grad1X - grad5X) * ratio, grad5Y + (grad1Y - grad5Y) * ratio, grad5Z
				+ (grad1Z - grad5Z) * ratio);
		vector.normalize();
		return vector;
	}

	/**
	 * Blends grad6 toward grad2 along vertical edge 5-1.
	 */
	private Vector3f edgeNormal10() {
		ratio = (isoValue - Q[t_posi[5]]) / (Q[t_posi[1]] - Q[t_posi[5]]);
		Vector3f vector = new Vector3f(grad6X + (grad2X - grad6X) * ratio, grad6Y + (grad2Y - grad6Y) * ratio, grad6Z
				+ (grad2Z - grad6Z) * ratio);
		vector.normalize();
		return vector;
	}

	/**
	 * Blends grad8 toward grad4 along vertical edge 7-3.
	 */
	private Vector3f edgeNormal11() {
		ratio = (isoValue - Q[t_posi[7]]) / (Q[t_posi[3]] - Q[t_posi[7]]);
		Vector3f vector = new Vector3f(grad8X + (grad4X - grad8X) * ratio, grad8Y + (grad4Y - grad8Y) * ratio, grad8Z
				+ (grad4Z - grad8Z) * ratio);
		vector.normalize();
		return vector;
	}

	/**
	 * Blends grad7 toward grad3 along vertical edge 6-2.
	 */
	private Vector3f edgeNormal12() {
		ratio = (isoValue - Q[t_posi[6]]) / (Q[t_posi[2]] - Q[t_posi[6]]);
		Vector3f vector = new Vector3f(grad7X + (grad3X - grad7X) * ratio, grad7Y + (grad3Y - grad7Y) * ratio, grad7Z
				+ (grad3Z - grad7Z) * ratio);
		vector.normalize();
		return vector;
	}

	/**
	 * Counting pass for getBodyTriangles, using the same cell range and corner layout as
	 * createCountInBody. Only the case id matters here, so no gradients are computed. It zeroes
	 * totg and totvert itself before summing.
	 */
	private void countVertNumberInBody() {
		totg = 0;
		totvert = 0;
		for (int i = minX, j, k; i < maxX; i++) {
			for (j = minY; j < maxY; j++) {
				for (k = minZ; k < maxZ; k++) {
					// Same corner indices as the fill pass, so both passes derive identical case
					// ids for each cell.
					t_posi[4] = k * totyx + j * totX + i;
					t_posi[5] = t_posi[4] + 1;
					t_posi[6] = t_posi[5] + totX;
					t_posi[7] = t_posi[4] + totX;
					t_posi[0] = t_posi[4] + totyx;
					t_posi[1] = t_posi[0] + 1;
					t_posi[2] = t_posi[1] + totX;
					t_posi[3] = t_posi[0] + totX;
					// Each cell adds the group and vertex totals that sortOutOneCubeBin will write
					// for the same case id.
					sortVertNoInOneCubeBin();
				}
			}
		}
	}

	/**
	 * Counts for the face-centre cube table: every inside corner adds three 4-vertex fans.
	 * Example: a cell with three inside corners adds 9 groups and 36 vertices. It matches
	 * sortOutOneCubeTri, which emits exactly three fans per inside corner.
	 */
	private void sortVertNoInOneCubeTri() {
		if (Q[t_posi[0]] >= isoValue) {
			totg += 3;
			totvert += 12;
		}
		if (Q[t_posi[1]] >= isoValue) {
			totg += 3;
			totvert += 12;
		}
		if (Q[t_posi[2]] >= isoValue) {
			totg += 3;
			totvert += 12;
		}
		if (Q[t_posi[3]] >= isoValue) {
			totg += 3;
			totvert += 12;
		}
		if (Q[t_posi[4]] >= isoValue) {
			totg += 3;
			totvert += 12;
		}
		if (Q[t_posi[5]] >= isoValue) {
			totg += 3;
			totvert += 12;
		}
		if (Q[t_posi[6]] >= isoValue) {
			totg += 3;
			totvert += 12;
		}
		if (Q[t_posi[7]] >= isoValue) {
			totg += 3;
			totvert += 12;
		}
	}

	/**
	 * Count table for sortOutOneCubeBin, keyed by the same case ids. Each entry is the number of
	 * creat calls for that case and the sum of their vertex counts: 3 for a triangle, the argument
	 * count for a fan. Example: case 21 (corners 0, 2, 4) writes a 4-vertex fan and a triangle, so
	 * it adds 2 groups and 7 vertices. A change to either table needs the same change in the
	 * other.
	 */
	private void sortVertNoInOneCubeBin() {
		int caseid = 0;
		if (Q[t_posi[0]] >= isoValue)
			caseid++;
		if (Q[t_posi[1]] >= isoValue)
			caseid += 2;
		if (Q[t_posi[2]] >= isoValue)
			caseid += 4;
		if (Q[t_posi[3]] >= isoValue)
			caseid += 8;
		if (Q[t_posi[4]] >= isoValue)
			caseid += 16;
		if (Q[t_posi[5]] >= isoValue)
			caseid += 32;
		if (Q[t_posi[6]] >= isoValue)
			caseid += 64;
		if (Q[t_posi[7]] >= isoValue)
			caseid += 128;
		switch (caseid) {
		case 1:
			totg++;
			totvert += 3;
			break;
		case 2:
			totg++;
			totvert += 3;
			break;
		case 3:
			totg++;
			totvert += 4;
			break;
		case 4:
			totg++;
			totvert += 3;
			break;
		case 5:
			totg += 2;
			totvert += 6;
			break;
		case 6:
			totg++;
			totvert += 4;
			break;
		case 7:
			totg++;
			totvert += 5;
			break;
		case 8:
			totg++;
			totvert += 3;
			break;
		case 9:
			totg++;
			totvert += 4;
			break;
		case 10:
			totg += 2;
			totvert += 6;
			break;
		case 11:
			totg++;
			totvert += 5;
			break;
		case 12:
			totg++;
			totvert += 4;
			break;
		case 13:
			totg++;
			totvert += 5;
			break;
		case 14:
			totg++;
			totvert += 5;
			break;
		// Whole upper layer inside: one quad on the vertical edges.
		case 15:
			totg++;
			totvert += 4;
			break;
		case 16:
			totg++;
			totvert += 3;
			break;
		case 17:
			totg++;
			totvert += 4;
			break;
		case 18:
			totg += 2;
			totvert += 6;
			break;
		case 19:
			totg++;
			totvert += 5;
			break;
		case 20:
			totg += 2;
			totvert += 6;
			break;
		// A quad for corners 0 and 4 plus a triangle for corner 2: 4 + 3 = 7.
		case 21:
			totg += 2;
			totvert += 7;
			break;
		case 22:
			totg += 2;
			totvert += 7;
			break;
		case 23:
			totg += 2;
			totvert += 8;
			break;
		case 24:
			totg += 2;
			totvert += 6;
			break;
		case 25:
			totg++;
			totvert += 5;
			break;
		case 26:
			totg += 3;
			totvert += 9;
			break;
		case 27:
			totg += 2;
			totvert += 8;
			break;
		case 28:
			totg += 2;
			totvert += 7;
			break;
		case 29:
			totg += 2;
			totvert += 8;
			break;
		case 30:
			totg += 2;
			totvert += 8;
			break;
		case 31:
			totg++;
			totvert += 5;
			break;
		case 32:
			totg++;
			totvert += 3;
			break;
		case 33:
			totg += 2;
			totvert += 6;
			break;
		case 34:
			totg++;
			totvert += 4;
			break;
		case 35:
			totg++;
			totvert += 5;
			break;
		case 36:
			totg += 2;
			totvert += 6;
			break;
		case 37:
			totg += 3;
			totvert += 9;
			break;
		case 38:
			totg++;
			totvert += 5;
			break;
		case 39:
			totg += 2;
			totvert += 8;
			break;
		case 40:
			totg += 2;
			totvert += 6;
			break;
		case 41:
			totg += 2;
			totvert += 7;
			break;
		case 42:
			totg += 2;
			totvert += 7;
			break;
		case 43:
			totg += 2;
			totvert += 8;
			break;
		case 44:
			totg += 2;
			totvert += 7;
			break;
		case 45:
			totg += 2;
			totvert += 8;
			break;
		case 46:
			totg += 2;
			totvert += 8;
			break;
		case 47:
			totg++;
			totvert += 5;
			break;
		case 48:
			totg++;
			totvert += 4;
			break;
		case 49:
			totg++;
			totvert += 5;
			break;
		case 50:
			totg++;
			totvert += 5;
			break;
		case 51:
			totg++;
			totvert += 4;
			break;
		case 52:
			totg += 2;
			totvert += 7;
			break;
		case 53:
			totg += 2;
			totvert += 8;
			break;
		case 54:
			totg += 2;
			totvert += 8;
			break;
		case 55:
			totg++;
			totvert += 5;
			break;
		case 56:
			totg += 2;
			totvert += 7;
			break;
		case 57:
			totg += 2;
			totvert += 8;
			break;
		case 58:
			totg += 2;
			totvert += 8;
			break;
		case 59:
			totg++;
			totvert += 5;
			break;
		case 60:
			totg += 2;
			totvert += 8;
			break;
		case 61:
			totg += 2;
			totvert += 7;
			break;
		case 62:
			totg += 2;
			totvert += 7;
			break;
		case 63:
			totg++;
			totvert += 4;
			break;
		case 64:
			totg++;
			totvert += 3;
			break;
		case 65:
			totg += 2;
			totvert += 6;
			break;
		case 66:
			totg += 2;
			totvert += 6;
			break;
		case 67:
			totg += 2;
			totvert += 7;
			break;
		case 68:
			totg++;
			totvert += 4;
			break;
		case 69:
			totg += 2;
			totvert += 7;
			break;
		case 70:
			totg++;
			totvert += 5;
			break;
		case 71:
			totg += 2;
			totvert += 8;
			break;
		case 72:
			totg += 2;
			totvert += 6;
			break;
		case 73:
			totg += 2;
			totvert += 7;
			break;
		case 74:
			totg += 3;
			totvert += 9;
			break;
		case 75:
			totg += 2;
			totvert += 8;
			break;
		case 76:
			totg++;
			totvert += 5;
			break;
		case 77:
			totg += 2;
			totvert += 8;
			break;
		case 78:
			totg += 2;
			totvert += 8;
			break;
		case 79:
			totg++;
			totvert += 5;
			break;
		case 80:
			totg += 2;
			totvert += 6;
			break;
		case 81:
			totg += 2;
			totvert += 7;
			break;
		case 82:
			totg += 3;
			totvert += 9;
			break;
		case 83:
			totg += 2;
			totvert += 8;
			break;
		case 84:
			totg += 2;
			totvert += 7;
			break;
		case 85:
			totg += 2;
			totvert += 8;
			break;
		case 86:
			totg += 2;
			totvert += 8;
			break;
		case 87:
			totg += 2;
			totvert += 7;
			break;
		case 88:
			totg += 3;
			totvert += 9;
			break;
		case 89:
			totg += 2;
			totvert += 8;
			break;
		// Four isolated corner triangles, 12 vertices, the most any case adds; case 165 adds the
		// same.
		case 90:
			totg += 4;
			totvert += 12;
			break;
		case 91:
			totg += 3;
			totvert += 9;
			break;
		case 92:
			totg += 2;
			totvert += 8;
			break;
		case 93:
			totg += 2;
			totvert += 7;
			break;
		case 94:
			totg += 3;
			totvert += 9;
			break;
		case 95:
			totg += 2;
			totvert += 6;
			break;
		case 96:
			totg++;
			totvert += 4;
			break;
		case 97:
			totg += 2;
			totvert += 7;
			break;
		case 98:
			totg++;
			totvert += 5;
			break;
		case 99:
			totg += 2;
			totvert += 8;
			break;
		case 100:
			totg++;
			totvert += 5;
			break;
		case 101:
			totg += 2;
			totvert += 8;
			break;
		case 102:
			totg++;
			totvert += 4;
			break;
		case 103:
			totg++;
			totvert += 5;
			break;
		case 104:
			totg += 2;
			totvert += 7;
			break;
		case 105:
			totg += 2;
			totvert += 8;
			break;
		case 106:
			totg += 2;
			totvert += 8;
			break;
		case 107:
			totg += 2;
			totvert += 7;
			break;
		case 108:
			totg += 2;
			totvert += 8;
			break;
		case 109:
			totg += 2;
			totvert += 7;
			break;
		case 110:
			totg++;
			totvert += 5;
			break;
		case 111:
			totg++;
			totvert += 4;
			break;
		case 112:
			totg++;
			totvert += 5;
			break;
		case 113:
			totg += 2;
			totvert += 8;
			break;
		case 114:
			totg += 2;
			totvert += 8;
			break;
		case 115:
			totg++;
			totvert += 5;
			break;
		case 116:
			totg += 2;
			totvert += 8;
			break;
		case 117:
			totg += 2;
			totvert += 7;
			break;
		case 118:
			totg++;
			totvert += 5;
			break;
		case 119:
			totg++;
			totvert += 4;
			break;
		case 120:
			totg += 2;
			totvert += 8;
			break;
		case 121:
			totg += 2;
			totvert += 7;
			break;
		case 122:
			totg += 3;
			totvert += 9;
			break;
		case 123:
			totg += 2;
			totvert += 6;
			break;
		case 124:
			totg += 2;
			totvert += 7;
			break;
		case 125:
			totg += 2;
			totvert += 6;
			break;
		case 126:
			totg += 2;
			totvert += 6;
			break;
		case 127:
			totg++;
			totvert += 3;
			break;
		case 128:
			totg++;
			totvert += 3;
			break;
		case 129:
			totg += 2;
			totvert += 6;
			break;
		case 130:
			totg += 2;
			totvert += 6;
			break;
		case 131:
			totg += 2;
			totvert += 7;
			break;
		case 132:
			totg += 2;
			totvert += 6;
			break;
		case 133:
			totg += 3;
			totvert += 9;
			break;
		case 134:
			totg += 2;
			totvert += 7;
			break;
		case 135:
			totg += 2;
			totvert += 8;
			break;
		case 136:
			totg++;
			totvert += 4;
			break;
		case 137:
			totg++;
			totvert += 5;
			break;
		case 138:
			totg += 2;
			totvert += 7;
			break;
		case 139:
			totg += 2;
			totvert += 8;
			break;
		case 140:
			totg++;
			totvert += 5;
			break;
		case 141:
			totg += 2;
			totvert += 8;
			break;
		case 142:
			totg += 2;
			totvert += 8;
			break;
		case 143:
			totg++;
			totvert += 5;
			break;
		case 144:
			totg++;
			totvert += 4;
			break;
		case 145:
			totg++;
			totvert += 5;
			break;
		case 146:
			totg += 2;
			totvert += 7;
			break;
		case 147:
			totg += 2;
			totvert += 8;
			break;
		case 148:
			totg += 2;
			totvert += 7;
			break;
		case 149:
			totg += 2;
			totvert += 8;
			break;
		case 150:
			totg += 2;
			totvert += 8;
			break;
		case 151:
			totg += 2;
			totvert += 7;
			break;
		case 152:
			totg++;
			totvert += 5;
			break;
		case 153:
			totg++;
			totvert += 4;
			break;
		case 154:
			totg += 2;
			totvert += 8;
			break;
		case 155:
			totg++;
			totvert += 5;
			break;
		case 156:
			totg += 2;
			totvert += 8;
			break;
		case 157:
			totg++;
			totvert += 5;
			break;
		case 158:
			totg += 2;
			totvert += 7;
			break;
		case 159:
			totg++;
			totvert += 4;
			break;
		case 160:
			totg += 2;
			totvert += 6;
			break;
		case 161:
			totg += 3;
			totvert += 9;
			break;
		case 162:
			totg += 2;
			totvert += 7;
			break;
		case 163:
			totg += 2;
			totvert += 8;
			break;
		case 164:
			totg += 3;
			totvert += 9;
			break;
		case 165:
			totg += 4;
			totvert += 12;
			break;
		case 166:
			totg += 2;
			totvert += 8;
			break;
		case 167:
			totg += 3;
			totvert += 9;
			break;
		case 168:
			totg += 2;
			totvert += 7;
			break;
		case 169:
			totg += 2;
			totvert += 8;
			break;
		case 170:
			totg += 2;
			totvert += 8;
			break;
		case 171:
			totg += 2;
			totvert += 7;
			break;
		case 172:
			totg += 2;
			totvert += 8;
			break;
		case 173:
			totg += 3;
			totvert += 9;
			break;
		case 174:
			totg += 2;
			totvert += 7;
			break;
		case 175:
			totg += 2;
			totvert += 6;
			break;
		case 176:
			totg++;
			totvert += 5;
			break;
		case 177:
			totg += 2;
			totvert += 8;
			break;
		case 178:
			totg += 2;
			totvert += 8;
			break;
		case 179:
			totg++;
			totvert += 5;
			break;
		case 180:
			totg += 2;
			totvert += 8;
			break;
		case 181:
			totg += 3;
			totvert += 9;
			break;
		case 182:
			totg += 2;
			totvert += 7;
			break;
		case 183:
			totg += 2;
			totvert += 6;
			break;
		case 184:
			totg += 2;
			totvert += 8;
			break;
		case 185:
			totg++;
			totvert += 5;
			break;
		case 186:
			totg += 2;
			totvert += 7;
			break;
		case 187:
			totg++;
			totvert += 4;
			break;
		case 188:
			totg += 2;
			totvert += 7;
			break;
		case 189:
			totg += 2;
			totvert += 6;
			break;
		case 190:
			totg += 2;
			totvert += 6;
			break;
		case 191:
			totg++;
			totvert += 3;
			break;
		case 192:
			totg++;
			totvert += 4;
			break;
		case 193:
			totg += 2;
			totvert += 7;
			break;
		case 194:
			totg += 2;
			totvert += 7;
			break;
		case 195:
			totg += 2;
			totvert += 8;
			break;
		case 196:
			totg++;
			totvert += 5;
			break;
		case 197:
			totg += 2;
			totvert += 8;
			break;
		case 198:
			totg += 2;
			totvert += 8;
			break;
		case 199:
			totg += 2;
			totvert += 7;
			break;
		case 200:
			totg++;
			totvert += 5;
			break;
		case 201:
			totg += 2;
			totvert += 8;
			break;
		case 202:
			totg += 2;
			totvert += 8;
			break;
		case 203:
			totg += 2;
			totvert += 7;
			break;
		case 204:
			totg++;
			totvert += 4;
			break;
		case 205:
			totg++;
			totvert += 5;
			break;
		case 206:
			totg++;
			totvert += 5;
			break;
		case 207:
			totg++;
			totvert += 4;
			break;
		case 208:
			totg++;
			totvert += 5;
			break;
		case 209:
			totg += 2;
			totvert += 8;
			break;
		case 210:
			totg += 2;
			totvert += 8;
			break;
		case 211:
			totg += 2;
			totvert += 7;
			break;
		case 212:
			totg += 2;
			totvert += 8;
			break;
		case 213:
			totg += 2;
			totvert += 7;
			break;
		case 214:
			totg += 2;
			totvert += 7;
			break;
		case 215:
			totg += 2;
			totvert += 6;
			break;
		case 216:
			totg += 2;
			totvert += 8;
			break;
		case 217:
			totg++;
			totvert += 5;
			break;
		case 218:
			totg += 3;
			totvert += 9;
			break;
		case 219:
			totg += 2;
			totvert += 6;
			break;
		case 220:
			totg++;
			totvert += 5;
			break;
		case 221:
			totg++;
			totvert += 4;
			break;
		case 222:
			totg += 2;
			totvert += 6;
			break;
		case 223:
			totg++;
			totvert += 3;
			break;
		case 224:
			totg++;
			totvert += 5;
			break;
		case 225:
			totg += 2;
			totvert += 8;
			break;
		case 226:
			totg += 2;
			totvert += 8;
			break;
		case 227:
			totg += 2;
			totvert += 7;
			break;
		case 228:
			totg += 2;
			totvert += 8;
			break;
		case 229:
			totg += 3;
			totvert += 9;
			break;
		case 230:
			totg++;
			totvert += 5;
			break;
		case 231:
			totg += 2;
			totvert += 6;
			break;
		case 232:
			totg += 2;
			totvert += 8;
			break;
		case 233:
			totg += 2;
			totvert += 7;
			break;
		case 234:
			totg += 2;
			totvert += 7;
			break;
		case 235:
			totg += 2;
			totvert += 6;
			break;
		case 236:
			totg++;
			totvert += 5;
			break;
		case 237:
			totg += 2;
			totvert += 6;
			break;
		case 238:
			totg++;
			totvert += 4;
			break;
		case 239:
			totg++;
			totvert += 3;
			break;
		case 240:
			totg++;
			totvert += 4;
			break;
		case 241:
			totg++;
			totvert += 5;
			break;
		case 242:
			totg++;
			totvert += 5;
			break;
		case 243:
			totg++;
			totvert += 4;
			break;
		case 244:
			totg++;
			totvert += 5;
			break;
		case 245:
			totg += 2;
			totvert += 6;
			break;
		case 246:
			totg++;
			totvert += 4;
			break;
		case 247:
			totg++;
			totvert += 3;
			break;
		case 248:
			totg++;
			totvert += 5;
			break;
		case 249:
			totg++;
			totvert += 4;
			break;
		case 250:
			totg += 2;
			totvert += 6;
			break;
		case 251:
			totg++;
			totvert += 3;
			break;
		case 252:
			totg++;
			totvert += 4;
			break;
		case 253:
			totg++;
			totvert += 3;
			break;
		case 254:
			totg++;
			totvert += 3;
			break;
		// Case ids 0 and 255: the cell has no crossing edge and adds nothing.
		default:
			break;
		}
	}

	/**
	 * Face-centre cube table: each inside corner is wrapped in three quads, each joining an edge
	 * point, two face centres and the cell centre. With Q values of 1 and 0 the edge point is the
	 * edge midpoint, so each quad lies in the cell's mid-plane across one axis and takes that axis
	 * as a constant normal. In index space each normal points away from its corner; for example,
	 * corner 0 (low x, low y, high z) gets +x, +y and -z.
	 */
	private void sortOutOneCubeTri() {
		// Corner 0: quads in the x mid-plane (+x), the y mid-plane (+y) and the z mid-plane (-z).
		if (Q[t_posi[0]] >= isoValue) {
			creatTriangleFan(edgeVertex1(), offsetNormal(1, 0, 0), faceCenter5(), offsetNormal(1, 0, 0), cellCenter(),
					offsetNormal(1, 0, 0), faceCenter1(), offsetNormal(1, 0, 0));
			creatTriangleFan(faceCenter1(), offsetNormal(0, 1, 0), cellCenter(), offsetNormal(0, 1, 0), faceCenter4(),
					offsetNormal(0, 1, 0), edgeVertex4(), offsetNormal(0, 1, 0));
			creatTriangleFan(cellCenter(), offsetNormal(0, 0, -1), faceCenter5(), offsetNormal(0, 0, -1), edgeVertex9(),
					offsetNormal(0, 0, -1), faceCenter4(), offsetNormal(0, 0, -1));
		}
		// Corner 1 sits at high x, so its x quad uses -x; y and z follow corner 0 with +y and -z.
		if (Q[t_posi[1]] >= isoValue) {
			creatTriangleFan(edgeVertex1(), offsetNormal(-1, 0, 0), faceCenter1(), offsetNormal(-1, 0, 0),
					cellCenter(), offsetNormal(-1, 0, 0), faceCenter5(), offsetNormal(-1, 0, 0));
			creatTriangleFan(faceCenter1(), offsetNormal(0, 1, 0), edgeVertex2(), offsetNormal(0, 1, 0), faceCenter3(),
					offsetNormal(0, 1, 0), cellCenter(), offsetNormal(0, 1, 0));
			creatTriangleFan(cellCenter(), offsetNormal(0, 0, -1), faceCenter3(), offsetNormal(0, 0, -1),
					edgeVertex10(), offsetNormal(0, 0, -1), faceCenter5(), offsetNormal(0, 0, -1));
		}
		// Corner 2, at high x and high y in the upper layer, uses -x, -y and -z.
		if (Q[t_posi[2]] >= isoValue) {
			creatTriangleFan(faceCenter1(), offsetNormal(-1, 0, 0), edgeVertex3(), offsetNormal(-1, 0, 0),
					faceCenter6(), offsetNormal(-1, 0, 0), cellCenter(), offsetNormal(-1, 0, 0));
			creatTriangleFan(faceCenter1(), offsetNormal(0, -1, 0), cellCenter(), offsetNormal(0, -1, 0),
					faceCenter3(), offsetNormal(0, -1, 0), edgeVertex2(), offsetNormal(0, -1, 0));
			creatTriangleFan(cellCenter(), offsetNormal(0, 0, -1), faceCenter6(), offsetNormal(0, 0, -1),
					edgeVertex11(), offsetNormal(0, 0, -1), faceCenter3(), offsetNormal(0, 0, -1));
		}
		// Corner 3, at low x and high y in the upper layer, uses +x, -y and -z.
		if (Q[t_posi[3]] >= isoValue) {
			creatTriangleFan(faceCenter1(), offsetNormal(1, 0, 0), cellCenter(), offsetNormal(1, 0, 0), faceCenter6(),
					offsetNormal(1, 0, 0), edgeVertex3(), offsetNormal(1, 0, 0));
			creatTriangleFan(faceCenter1(), offsetNormal(0, -1, 0), edgeVertex4(), offsetNormal(0, -1, 0),
					faceCenter4(), offsetNormal(0, -1, 0), cellCenter(), offsetNormal(0, -1, 0));
			creatTriangleFan(cellCenter(), offsetNormal(0, 0, -1), faceCenter4(), offsetNormal(0, 0, -1),
					edgeVertex12(), offsetNormal(0, 0, -1), faceCenter6(), offsetNormal(0, 0, -1));
		}
		// Corner 4, in the lower layer at low x and low y, uses +x, +y and +z.
		if (Q[t_posi[4]] >= isoValue) {
			creatTriangleFan(edgeVertex5(), offsetNormal(1, 0, 0), faceCenter2(), offsetNormal(1, 0, 0), cellCenter(),
					offsetNormal(1, 0, 0), faceCenter5(), offsetNormal(1, 0, 0));
			creatTriangleFan(faceCenter4(), offsetNormal(0, 1, 0), cellCenter(), offsetNormal(0, 1, 0), faceCenter2(),
					offsetNormal(0, 1, 0), edgeVertex8(), offsetNormal(0, 1, 0));
			creatTriangleFan(cellCenter(), offsetNormal(0, 0, 1), faceCenter4(), offsetNormal(0, 0, 1), edgeVertex9(),
					offsetNormal(0, 0, 1), faceCenter5(), offsetNormal(0, 0, 1));
		}
		// Corner 5, at high x and low y in the lower layer, uses -x, +y and +z.
		if (Q[t_posi[5]] >= isoValue) {
			creatTriangleFan(cellCenter(), offsetNormal(-1, 0, 0), faceCenter2(), offsetNormal(-1, 0, 0), edgeVertex5(),
					offsetNormal(-1, 0, 0), faceCenter5(), offsetNormal(-1, 0, 0));
			creatTriangleFan(faceCenter3(), offsetNormal(0, 1, 0), edgeVertex6(), offsetNormal(0, 1, 0), faceCenter2(),
					offsetNormal(0, 1, 0), cellCenter(), offsetNormal(0, 1, 0));
			creatTriangleFan(cellCenter(), offsetNormal(0, 0, 1), faceCenter5(), offsetNormal(0, 0, 1), edgeVertex10(),
					offsetNormal(0, 0, 1), faceCenter3(), offsetNormal(0, 0, 1));
		}
		// Corner 6, at high x and high y in the lower layer, uses -x, -y and +z.
		if (Q[t_posi[6]] >= isoValue) {
			creatTriangleFan(faceCenter6(), offsetNormal(-1, 0, 0), edgeVertex7(), offsetNormal(-1, 0, 0), faceCenter2(),
					offsetNormal(-1, 0, 0), cellCenter(), offsetNormal(-1, 0, 0));
			creatTriangleFan(faceCenter3(), offsetNormal(0, -1, 0), cellCenter(), offsetNormal(0, -1, 0), faceCenter2(),
					offsetNormal(0, -1, 0), edgeVertex6(), offsetNormal(0, -1, 0));
			creatTriangleFan(cellCenter(), offsetNormal(0, 0, 1), faceCenter3(), offsetNormal(0, 0, 1), edgeVertex11(),
					offsetNormal(0, 0, 1), faceCenter6(), offsetNormal(0, 0, 1));
		}
		// Corner 7, at low x and high y in the lower layer, uses +x, -y and +z.
		if (Q[t_posi[7]] >= isoValue) {
			creatTriangleFan(faceCenter6(), offsetNormal(1, 0, 0), cellCenter(), offsetNormal(1, 0, 0), faceCenter2(),
					offsetNormal(1, 0, 0), edgeVertex7(), offsetNormal(1, 0, 0));
			creatTriangleFan(faceCenter4(), offsetNormal(0, -1, 0), edgeVertex8(), offsetNormal(0, -1, 0),
					faceCenter2(), offsetNormal(0, -1, 0), cellCenter(), offsetNormal(0, -1, 0));
			creatTriangleFan(cellCenter(), offsetNormal(0, 0, 1), faceCenter6(), offsetNormal(0, 0, 1), edgeVertex12(),
					offsetNormal(0, 0, 1), faceCenter4(), offsetNormal(0, 0, 1));
		}
	}
}
