/*
 * Extracts a threshold surface from a scalar field sampled on a structured 3D lattice and returns
 * it as Java 3D triangle fans. Callers first supply per-point coordinates (setLatticeData),
 * per-point values (setPropertyData), and an index box plus threshold (setCriticalValue).
 * getBodyTriangles then walks every cube in the box, classifies its eight corners against the
 * threshold and emits interpolated polygons with gradient-based normals. getSurfaceTriangles walks
 * the squares on the six faces of the box and emits flat caps with axis normals. Both entry points
 * run a counting pass that sizes the output arrays and then a filling pass that writes through
 * shared cursors, so the two passes must agree case by case, and calls on one instance must not
 * overlap because every helper reads shared instance fields.
 */
package me.miderel;

import javax.media.j3d.TriangleFanArray;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

/**
 * 此类计算等值面的面点集，
 *
 */

public class MideRelBuilder {

	// Variables for cube point label:
	private int	vertexIndex1, vertexIndex2, vertexIndex3, vertexIndex4, vertexIndex5, vertexIndex6, vertexIndex7, vertexIndex8;

	// Variables for cube point gradient:
	private float	gradient1X, gradient1Y, gradient1Z, gradient2X, gradient2Y, gradient2Z, gradient3X, gradient3Y, gradient3Z, gradient4X, gradient4Y, gradient4Z,
			gradient5X, gradient5Y, gradient5Z, gradient6X, gradient6Y, gradient6Z, gradient7X, gradient7Y, gradient7Z, gradient8X, gradient8Y, gradient8Z;

	// Number of fans and vertices to create
	private int		totg = 0;
	/**
	 * Totals filled in by the counting pass. totg is the number of fans (one stripCounts entry
	 * each) and totvert is the sum of their vertex counts. Both are reset by each get method
	 * before counting, and they size coords, normal and stripCounts exactly.
	 */
	private int		totvert = 0;

	// Index range of the cubes to process
	private int		minX, maxX, minY, maxY, minZ, maxZ;

	/**
	 * Iso value. A corner with Q >= threshold counts as inside, so a value exactly equal to it is
	 * inside. An edge point between such a corner and an outside corner then lands on that corner,
	 * because the ratio is 0.
	 */
	private float	threshold;

	// Lattice coordinates and property values
	private float	x[] = null;
	/**
	 * Per-point coordinate arrays, indexed i + j*totX + k*totX*totY just like Q. Each point
	 * carries its own position, so cut points are interpolated between actual corner positions
	 * rather than derived from a uniform spacing.
	 */
	private float	y[] = null;
	private float	z[] = null;
	/**
	 * Scalar value per lattice point, in the same layout as x, y and z. It must reach every index
	 * the box touches plus one point beyond the box on each side inside the lattice, since the
	 * gradient step reads those neighbours.
	 */
	private float	Q[] = null;

	/**
	 * Lattice dimensions in points along i, j and k; totyx is the stride of one k-layer. A cube
	 * reaches index ii+1, so the box limits must satisfy maxX <= totX - 1, and likewise for y and
	 * z.
	 */
	private int		totX, totY, totZ, totyx;


	/**
	 * Drops the references to the coordinate and value arrays; dimensions, box and threshold are
	 * kept. Every extraction path indexes x, y, z and Q, so setLatticeData and setPropertyData
	 * must be called again before the next get method.
	 */
	public void clearData() {
		this.x = null;
		this.y = null;
		this.z = null;
		this.Q = null;
	}




	/**
	 * Stores the coordinate arrays by reference and records the lattice dimensions. Later changes
	 * the caller makes to these arrays show up in the next extraction without another call.
	 */
	public void setLatticeData( float x[], float y[], float z[], int totX, int totY, int totZ ) {
		this.x = null;
		this.y = null;
		this.z = null;
		this.x = x;
		this.y = y;
		this.z = z;

		this.totX = totX;
		this.totY = totY;
		this.totZ = totZ;

		// Stride between k-layers. Example: totX = 4 and totY = 3 give totyx = 12, so point (1, 2,
		// 3) sits at 1 + 2*4 + 3*12 = 45. The product and the largest index must fit in an int.
		totyx = totY * totX;
	}

	/**
	 * Stores the value array by reference; it must use the same layout and length as the
	 * coordinate arrays. Replacing only this array and calling a get method again re-extracts on
	 * the same lattice.
	 */
	public void setPropertyData( float Q[] ) {
		this.Q = null;
		this.Q = Q;
	}

	/**
	 * Sets the box of lattice points to process and the iso value. Cubes run for ii in [minX,
	 * maxX), so the box spans corner indices minX..maxX; with minX == maxX no cube is visited and
	 * getBodyTriangles returns null. The surface caps lie on the planes ii = minX and ii = maxX,
	 * and likewise for j and k.
	 */
	public void setCriticalValue( int _minX, int _maxX, int _minY, int _maxY, int _minZ, int _maxZ, float fc ) {
		minX = _minX;
		maxX = _maxX;
		minY = _minY;
		maxY = _maxY;
		minZ = _minZ;
		maxZ = _maxZ;

		threshold = fc;
	}

	/**
	 * getBodyTriangles
	 * 得到等值面 大于定值的面点集
	 * @return TriangleFanArray
	 */
	public TriangleFanArray getBodyTriangles() {
		// Builds the miderel inside the index range in two passes: count fans and vertices,
		// allocate exactly that much, then fill.
		totg = 0;
		totvert = 0;
		// First pass reads only Q at the eight corners of each cube and adds the fan and vertex
		// counts its case will produce. No coordinates or gradients are needed here.
		countVertNumberInBody();

		// Sized exactly from the counts. The filling pass writes up to these lengths, so each
		// case's count must equal what sortOutOneCube emits; otherwise the writes run past the end
		// or leave null slots.
		coords = new Point3f[totvert];
		normal = new Vector3f[totvert];
		stripCounts = new int[totg];

		// Second pass recomputes corner indices and gradients per cube, then writes points,
		// normals and strip lengths through the cu_totv and cu_totg cursors.
		createCountInBody();

		// When no cube crosses the threshold there is nothing to draw, and the caller gets null
		// instead of an empty geometry.
		if ( totg == 0 || totvert == 0 )
			return null;

		// TriangleFanArray needs the strip lengths to sum to the vertex count. That holds because
		// the counting pass added the same 3, 4 or 5 per fan that creatTriangle and
		// creatTriangleFan record. A fan of n vertices draws n - 2 triangles around its first
		// vertex.
		TriangleFanArray tranglefan = new TriangleFanArray( totvert, TriangleFanArray.COORDINATES | TriangleFanArray.NORMALS, stripCounts );
		tranglefan.setCoordinates( 0, coords );
		tranglefan.setNormals( 0, normal );
		// Resetting the working arrays leaves the builder with no reference to the data just
		// handed over; the next call allocates fresh ones.
		coords = null;
		normal = null;
		stripCounts = null;
		return tranglefan;
	}

	/**
	 * getSurfaceTriangles
	 * 获得截面三角形点集
	 * @return TriangleFanArray
	 */
	public TriangleFanArray getSurfaceTriangles() {

		// the surface is on the boundary cubes
		totg = 0;
		totvert = 0;
		// Counts fans and vertices for the cap polygons on all six faces of the box. Each square's
		// four-corner case yields at most two fans.
		countVertNumberInSurface();

		// Sized exactly from the surface counts, which both get methods reset before counting, so
		// an earlier body extraction does not leak into these totals.
		coords = new Point3f[totvert];
		normal = new Vector3f[totvert];
		stripCounts = new int[totg];

		// Fills the cap polygons; every vertex on a face gets that face's outward axis normal.
		createCountInSurface();

		// Null when no corner on any face square is at or above the threshold.
		if ( totg == 0 || totvert == 0 )
			return null;

		// Same vertex format (coordinates plus normals) as the body result, so both can be handled
		// the same way by the caller.
		TriangleFanArray tranglefan = new TriangleFanArray( totvert, TriangleFanArray.COORDINATES | TriangleFanArray.NORMALS, stripCounts );
		tranglefan.setCoordinates( 0, coords );
		tranglefan.setNormals( 0, normal );
		coords = null;
		normal = null;
		stripCounts = null;
		return tranglefan;
	}

	// count the No. of vert in surface
	private void countVertNumberInSurface() {
		// Visits the squares of the six box faces in a fixed order (x faces, then y, then z) and
		// assigns square corners 1 to 4 around each. createCountInSurface repeats the same loops
		// with the same corner assignment, which keeps these counts equal to what gets written.
		int ii, jj, kk;
		// Face on the plane ii = minX, with squares spanning jj..jj+1 and kk..kk+1.
		ii = minX;
		for ( jj = minY; jj < maxY; jj++ ) {
			for ( kk = minZ; kk < maxZ; kk++ ) {
				// Corner 1 is at (jj, kk), 2 is one k-layer up, 3 is one further row in j, and 4
				// is one row in j only. This order runs around the square, so 1-3 and 2-4 are the
				// diagonals.
				vertexIndex1 = ii + jj * totX + kk * totyx;
				vertexIndex2 = vertexIndex1 + totyx;
				vertexIndex3 = vertexIndex2 + totX;
				vertexIndex4 = vertexIndex1 + totX;
				// sort out vert in this square
				sortVertNoInOneSquare();
			}
		}
		// Opposite face ii = maxX, the far side of the last cube column. Here corner 2 steps in j
		// first and 4 steps in k, so the same case table traces each polygon in the opposite
		// rotational order to the minX face.
		ii = maxX;
		for ( jj = minY; jj < maxY; jj++ ) {
			for ( kk = minZ; kk < maxZ; kk++ ) {
				// Same point set as the minX squares but with corners 2 and 4 exchanged.
				vertexIndex1 = ii + jj * totX + kk * totyx;
				vertexIndex2 = vertexIndex1 + totX;
				vertexIndex3 = vertexIndex2 + totyx;
				vertexIndex4 = vertexIndex1 + totyx;

				// sort out vert in this square
				sortVertNoInOneSquare();
			}
		}

		// on Y=minY and maxY
		jj = minY;
		// Face jj = minY, with squares spanning ii..ii+1 and kk..kk+1; corner 2 steps in i and
		// corner 4 steps in k.
		for ( ii = minX; ii < maxX; ii++ ) {
			for ( kk = minZ; kk < maxZ; kk++ ) {
				vertexIndex1 = ii + jj * totX + kk * totyx;
				vertexIndex2 = vertexIndex1 + 1;
				vertexIndex3 = vertexIndex2 + totyx;
				vertexIndex4 = vertexIndex1 + totyx;

				// sort out vert in this square
				sortVertNoInOneSquare();
			}
		}
		jj = maxY;
		// Face jj = maxY, with the step order reversed (2 in k, 4 in i), as for the x faces.
		for ( ii = minX; ii < maxX; ii++ ) {
			for ( kk = minZ; kk < maxZ; kk++ ) {
				vertexIndex1 = ii + jj * totX + kk * totyx;
				vertexIndex2 = vertexIndex1 + totyx;
				vertexIndex3 = vertexIndex2 + 1;
				vertexIndex4 = vertexIndex1 + 1;

				// sort out vert in this square
				sortVertNoInOneSquare();
			}
		}

		// on Z=minZ and maxZ
		kk = minZ;
		// Face kk = minZ, with squares in the i-j plane; corner 2 steps in j and corner 4 steps in
		// i. The kk = maxZ face below reverses that order.
		for ( ii = minX; ii < maxX; ii++ ) {
			for ( jj = minY; jj < maxY; jj++ ) {
				vertexIndex1 = ii + jj * totX + kk * totyx;
				vertexIndex2 = vertexIndex1 + totX;
				vertexIndex3 = vertexIndex2 + 1;
				vertexIndex4 = vertexIndex1 + 1;

				// sort out vert in this square
				sortVertNoInOneSquare();
			}
		}

		kk = maxZ;
		// Face kk = maxZ, one layer above the last cube layer, so it needs maxZ <= totZ - 1.
		for ( ii = minX; ii < maxX; ii++ ) {
			for ( jj = minY; jj < maxY; jj++ ) {
				vertexIndex1 = ii + jj * totX + kk * totyx;
				vertexIndex2 = vertexIndex1 + 1;
				vertexIndex3 = vertexIndex2 + totX;
				vertexIndex4 = vertexIndex1 + totX;

				// sort out vert in this square
				sortVertNoInOneSquare();
			}
		}
	}

	/**
	 * Counting twin of sortOutOneSquare. It builds the same 4-bit case from corners 1 to 4 and
	 * adds exactly the fans and vertices the filling method writes for that case. Case 0, with all
	 * four corners below the threshold, adds nothing.
	 */
	private void sortVertNoInOneSquare() {
		int caseId;
		caseId = 0;
		// Bit weights are 1, 2, 4 and 8 for corners 1 to 4. Example: only corners 1 and 2 at or
		// above the threshold gives 1 + 2 = 3.
		if ( Q[vertexIndex1] >= threshold )
			caseId++;
		if ( Q[vertexIndex2] >= threshold )
			caseId += 2;
		if ( Q[vertexIndex3] >= threshold )
			caseId += 4;
		if ( Q[vertexIndex4] >= threshold )
			caseId += 8;

		switch (caseId) {
			// One corner inside gives a triangle of that corner and the cut points on its two
			// sides: 1 fan, 3 vertices. Cases 2, 4 and 8 are the same shape at other corners.
			case 1:
				totg++;
				totvert += 3;
				break;
			case 2:
				totg++;
				totvert += 3;
				break;
			// Two neighbouring corners inside give a quadrilateral of both corners plus two cut
			// points, one 4-vertex fan. Cases 6, 9 and 12 are rotations.
			case 3:
				totg++;
				totvert += 4;
				break;
			case 4:
				totg++;
				totvert += 3;
				break;
			// Diagonal corners 1 and 3 inside give two separate triangles: 2 fans and 6 vertices.
			// Case 10 is the other diagonal.
			case 5:
				totg += 2;
				totvert += 6;
				break;
			case 6:
				totg++;
				totvert += 4;
				break;
			// Three corners inside give a pentagon of three corners and two cut points, one
			// 5-vertex fan. Cases 11, 13 and 14 are the same shape rotated.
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
			// All four corners inside gives the whole square as one 4-vertex fan.
			case 15:
				totg++;
				totvert += 4;
				break;
		}
	}

	// create the triangles
	private void createCountInSurface() {
		// Filling twin of countVertNumberInSurface. It uses the same six faces, loop order and
		// corner assignment, and each face passes its outward unit axis to sortOutOneSquare as the
		// normal.
		int ii, jj, kk;

		// Write cursors start at the front of coords, normal and stripCounts and advance only
		// inside creatTriangle and creatTriangleFan.
		cu_totg = 0; cu_totv = 0;

		// The ii = minX face gets normal (-1, 0, 0), pointing away from the box.
		ii = minX;
		for ( jj = minY; jj < maxY; jj++ ) {
			for ( kk = minZ; kk < maxZ; kk++ ) {
				vertexIndex1 = ii + jj * totX + kk * totyx;
				vertexIndex2 = vertexIndex1 + totyx;
				vertexIndex3 = vertexIndex2 + totX;
				vertexIndex4 = vertexIndex1 + totX;
				// sort out one square
				sortOutOneSquare( -1, 0, 0 );
			}
		}
		// The ii = maxX face gets normal (1, 0, 0).
		ii = maxX;
		for ( jj = minY; jj < maxY; jj++ ) {
			for ( kk = minZ; kk < maxZ; kk++ ) {
				vertexIndex1 = ii + jj * totX + kk * totyx;
				vertexIndex2 = vertexIndex1 + totX;
				vertexIndex3 = vertexIndex2 + totyx;
				vertexIndex4 = vertexIndex1 + totyx;

				// sort out vert and normal of one square
				sortOutOneSquare( 1, 0, 0 );
			}
		}
		// on Y=minY and maxY
		jj = minY;
		// The jj = minY face gets normal (0, -1, 0); the jj = maxY loop that follows uses (0, 1,
		// 0).
		for ( ii = minX; ii < maxX; ii++ ) {
			for ( kk = minZ; kk < maxZ; kk++ ) {
				vertexIndex1 = ii + jj * totX + kk * totyx;
				vertexIndex2 = vertexIndex1 + 1;
				vertexIndex3 = vertexIndex2 + totyx;
				vertexIndex4 = vertexIndex1 + totyx;

				// sort out vert and normal of one square
				sortOutOneSquare( 0, -1, 0 );
			}
		}
		jj = maxY;
		for ( ii = minX; ii < maxX; ii++ ) {
			for ( kk = minZ; kk < maxZ; kk++ ) {
				vertexIndex1 = ii + jj * totX + kk * totyx;
				vertexIndex2 = vertexIndex1 + totyx;
				vertexIndex3 = vertexIndex2 + 1;
				vertexIndex4 = vertexIndex1 + 1;

				// sort out vert and normal of one square
				sortOutOneSquare( 0, 1, 0 );
			}
		}

		// on Z=minZ and maxZ
		kk = minZ;
		// The kk = minZ face gets normal (0, 0, -1); the kk = maxZ loop that follows uses (0, 0,
		// 1).
		for ( ii = minX; ii < maxX; ii++ ) {
			for ( jj = minY; jj < maxY; jj++ ) {
				vertexIndex1 = ii + jj * totX + kk * totyx;
				vertexIndex2 = vertexIndex1 + totX;
				vertexIndex3 = vertexIndex2 + 1;
				vertexIndex4 = vertexIndex1 + 1;

				// sort out vert and normal of one square
				sortOutOneSquare( 0, 0, -1 );
			}
		}
		kk = maxZ;
		for ( ii = minX; ii < maxX; ii++ ) {
			for ( jj = minY; jj < maxY; jj++ ) {
				vertexIndex1 = ii + jj * totX + kk * totyx;
				vertexIndex2 = vertexIndex1 + 1;
				vertexIndex3 = vertexIndex2 + totX;
				vertexIndex4 = vertexIndex1 + totX;

				// sort out vert and normal of one square
				sortOutOneSquare( 0, 0, 1 );
			}
		}
	}

	/**
	 * Emits the part of one face square where Q >= threshold as a flat polygon. Inside corners are
	 * used as they are (pointAt). Each side with one inside and one outside corner adds the point
	 * where Q crosses the threshold; on a square, edgePoint1 to edgePoint4 are exactly its four
	 * sides. These cut points use the same linear rule as the cube edges lying on the face, so a
	 * cap's boundary falls on the same lattice-edge positions as the body's triangles.
	 */
	private void sortOutOneSquare( int px, int py, int pz ) {
		/* Determine the case index which
		 tells us which vertices are inside of the surface */

		int caseId;

		// Same case numbering as sortVertNoInOneSquare; the fans emitted here per case must match
		// the counts that method adds.
		caseId = 0;
		if ( Q[vertexIndex1] >= threshold )
			caseId++;
		if ( Q[vertexIndex2] >= threshold )
			caseId += 2;
		if ( Q[vertexIndex3] >= threshold )
			caseId += 4;
		if ( Q[vertexIndex4] >= threshold )
			caseId += 8;

		switch (caseId) {
			// Corner 1 inside: a triangle of corner 1, the cut on side 1-2 and the cut on side
			// 1-4. Example: Q1 = 3, Q2 = Q4 = 1 and threshold 2 put both cut points at the
			// midpoints of those sides.
			case 1:
				creatTriangle(
						pointAt( vertexIndex1 ), offsetNormal( px, py, pz ),
						edgePoint1(), offsetNormal( px, py, pz ), edgePoint4(), offsetNormal( px, py, pz ) );
				break;
			// Corner 2 inside: a triangle of the cut on side 1-2, corner 2 and the cut on side
			// 2-3.
			case 2:
				creatTriangle(
						edgePoint1(), offsetNormal( px, py, pz ), pointAt( vertexIndex2 ), offsetNormal( px, py, pz ), edgePoint2(), offsetNormal( px, py, pz ) );
				break;
			// Corners 1 and 2 inside: the quad runs corner 1, corner 2, the cut on side 2-3, then
			// the cut on side 1-4, in order around the square so the fan's two triangles do not
			// overlap.
			case 3:
				creatTriangleFan(
						pointAt( vertexIndex1 ), offsetNormal( px, py, pz ),
						pointAt( vertexIndex2 ), offsetNormal( px, py, pz ),
						edgePoint2(), offsetNormal( px, py, pz ),
						edgePoint4(), offsetNormal( px, py, pz ) );
				break;
			// Corner 3 inside: a triangle bounded by the cuts on sides 2-3 and 4-3.
			case 4:
				creatTriangle(
						edgePoint2(), offsetNormal( px, py, pz ), pointAt( vertexIndex3 ), offsetNormal( px, py, pz ), edgePoint3(), offsetNormal( px, py, pz ) );
				break;
			// Diagonal case. Corners 1 and 3 each get their own triangle, so the two inside
			// regions are not joined across the middle of the square; case 10 does the same for
			// corners 2 and 4.
			case 5:
				creatTriangle( pointAt( vertexIndex1 ), offsetNormal( px, py, pz ), edgePoint1(), offsetNormal( px, py, pz ), edgePoint4(), offsetNormal( px, py, pz ) );
				creatTriangle( pointAt( vertexIndex3 ), offsetNormal( px, py, pz ), edgePoint3(), offsetNormal( px, py, pz ), edgePoint2(), offsetNormal( px, py, pz ) );
				break;
			// Corners 2 and 3 inside: a quad from the cut on side 1-2 through both corners to the
			// cut on side 4-3.
			case 6:
				creatTriangleFan(
						edgePoint1(), offsetNormal( px, py, pz ),
						pointAt( vertexIndex2 ), offsetNormal( px, py, pz ),
						pointAt( vertexIndex3 ), offsetNormal( px, py, pz ),
						edgePoint3(), offsetNormal( px, py, pz ) );
				break;
			// Three corners inside: the pentagon starts at corner 2, then goes to corner 3, the
			// cut on side 4-3, the cut on side 1-4 and corner 1, forming one fan around corner 2.
			case 7:
				creatTriangleFan(
						pointAt( vertexIndex2 ), offsetNormal( px, py, pz ),
						pointAt( vertexIndex3 ), offsetNormal( px, py, pz ),
						edgePoint3(), offsetNormal( px, py, pz ),
						edgePoint4(), offsetNormal( px, py, pz ),
						pointAt( vertexIndex1 ), offsetNormal( px, py, pz ) );
				break;
			// Corner 4 inside: a triangle bounded by the cuts on sides 4-3 and 1-4.
			case 8:
				creatTriangle(
						edgePoint3(), offsetNormal( px, py, pz ), pointAt( vertexIndex4 ), offsetNormal( px, py, pz ), edgePoint4(), offsetNormal( px, py, pz ) );
				break;
			// Corners 1 and 4 inside: a quad from corner 1 across the cuts on sides 1-2 and 4-3 to
			// corner 4.
			case 9:
				creatTriangleFan(
						pointAt( vertexIndex1 ), offsetNormal( px, py, pz ),
						edgePoint1(), offsetNormal( px, py, pz ),
						edgePoint3(), offsetNormal( px, py, pz ),
						pointAt( vertexIndex4 ), offsetNormal( px, py, pz ) );
				break;
			case 10:
				creatTriangle(
						pointAt( vertexIndex2 ), offsetNormal( px, py, pz ), edgePoint2(), offsetNormal( px, py, pz ), edgePoint1(), offsetNormal( px, py, pz ) );
				creatTriangle(
						pointAt( vertexIndex4 ), offsetNormal( px, py, pz ), edgePoint4(), offsetNormal( px, py, pz ), edgePoint3(), offsetNormal( px, py, pz ) );
				break;
			// Corner 3 is the only outside corner, so the pentagon replaces it with the cuts on
			// sides 2-3 and 4-3.
			case 11:
				creatTriangleFan(
						pointAt( vertexIndex1 ), offsetNormal( px, py, pz ),
						pointAt( vertexIndex2 ), offsetNormal( px, py, pz ),
						edgePoint2(), offsetNormal( px, py, pz ),
						edgePoint3(), offsetNormal( px, py, pz ),
						pointAt( vertexIndex4 ), offsetNormal( px, py, pz ) );
				break;
			// Corners 3 and 4 inside: a quad from the cut on side 1-4 through the cut on side 2-3
			// to both corners.
			case 12:
				creatTriangleFan(
						edgePoint4(), offsetNormal( px, py, pz ),
						edgePoint2(), offsetNormal( px, py, pz ),
						pointAt( vertexIndex3 ), offsetNormal( px, py, pz ),
						pointAt( vertexIndex4 ), offsetNormal( px, py, pz ) );
				break;
			// Corner 2 is the only outside corner; the pentagon fans around corner 4 and replaces
			// corner 2 with the cuts on sides 1-2 and 2-3.
			case 13:
				creatTriangleFan(
						pointAt( vertexIndex4 ), offsetNormal( px, py, pz ),
						pointAt( vertexIndex1 ), offsetNormal( px, py, pz ),
						edgePoint1(), offsetNormal( px, py, pz ),
						edgePoint2(), offsetNormal( px, py, pz ),
						pointAt( vertexIndex3 ), offsetNormal( px, py, pz ) );
				break;
			// Corner 1 is the only outside corner; the pentagon fans around corner 3 and replaces
			// corner 1 with the cuts on sides 1-4 and 1-2.
			case 14:
				creatTriangleFan(
						pointAt( vertexIndex3 ), offsetNormal( px, py, pz ),
						pointAt( vertexIndex4 ), offsetNormal( px, py, pz ),
						edgePoint4(), offsetNormal( px, py, pz ),
						edgePoint1(), offsetNormal( px, py, pz ),
						pointAt( vertexIndex2 ), offsetNormal( px, py, pz ) );
				break;
			// All corners inside: the full square, given in corner order 1 to 4.
			case 15:
				creatTriangleFan(
						pointAt( vertexIndex1 ), offsetNormal( px, py, pz ),
						pointAt( vertexIndex2 ), offsetNormal( px, py, pz ),
						pointAt( vertexIndex3 ), offsetNormal( px, py, pz ),
						pointAt( vertexIndex4 ), offsetNormal( px, py, pz ) );
				break;
		}
	}

	/**
	 * Position of one lattice point as a new Point3f. It is used for square corners that lie
	 * inside the cap themselves.
	 */
	private Point3f pointAt( int ipoi ) {
		Point3f point = new Point3f( x[ipoi], y[ipoi], z[ipoi] );
		return point;
	}

	/**
	 * Constant cap normal. Each call makes a new vector along the face's axis, for example (0, 0,
	 * -1) on the kk = minZ face. Every caller passes one component of -1 or 1 and the others 0, so
	 * the vector is already unit length.
	 */
	private Vector3f offsetNormal( int px, int py, int pz ) {
		Vector3f vector = new Vector3f( px, py, pz );
		return vector;
	}

	/**
	 * Second body pass over every cube in the box. For each cube it sets the eight corner indices,
	 * estimates the gradient of Q at each corner by finite differences, then lets sortOutOneCube
	 * emit that cube's polygons. It must visit the same cubes as countVertNumberInBody for the
	 * totals to agree.
	 */
	private void createCountInBody() {
		// build the triangles and normals of every cube
		cu_totg = 0; cu_totv = 0;

		// Loop bounds are exclusive. Cube (ii, jj, kk) reaches corner indices ii+1, jj+1 and kk+1,
		// which is why maxX may be at most totX - 1.
		for( int ii=minX; ii<maxX; ii++)
			for( int jj=minY; jj<maxY; jj++)
				for( int kk=minZ; kk<maxZ; kk++)
				{
					// Corners 5 to 8 form the lower k-layer of the cube: 5 at (ii, jj, kk), 6 one
					// step in i, 7 one step in i and j, and 8 one step in j.
					vertexIndex5 = ii + jj * totX + kk * totyx;
					vertexIndex6 = vertexIndex5 + 1;
					vertexIndex7 = vertexIndex6 + totX;
					vertexIndex8 = vertexIndex5 + totX;

					// Corners 1 to 4 are corners 5 to 8 moved up one k-layer, so 1 sits above 5, 2
					// above 6, 3 above 7 and 4 above 8. The edge numbering in edgePoint1 to
					// edgePoint12 relies on this layout.
					vertexIndex1 = vertexIndex5 + totyx;
					vertexIndex2 = vertexIndex1 + 1;
					vertexIndex3 = vertexIndex2 + totX;
					vertexIndex4 = vertexIndex1 + totX;

					/* Calculate gradients of x at points 1、4、5、8 */
					if( ii == 0 )
					{
						// On the first lattice column there is no point at ii - 1, so corners on
						// the ii side use the one-sided difference across the cube. The test is
						// against lattice index 0, not minX, so inside a smaller box the neighbour
						// just outside the box is still used.
						gradient1X=(Q[vertexIndex2]-Q[vertexIndex1])/(x[vertexIndex2]-x[vertexIndex1]);
						gradient4X=(Q[vertexIndex3]-Q[vertexIndex4])/(x[vertexIndex3]-x[vertexIndex4]);
						gradient5X=(Q[vertexIndex6]-Q[vertexIndex5])/(x[vertexIndex6]-x[vertexIndex5]);
						gradient8X=(Q[vertexIndex7]-Q[vertexIndex8])/(x[vertexIndex7]-x[vertexIndex8]);
					}
					else
					{
						// Central difference across two spacings; for corner 1 it uses the samples
						// at ii - 1 and ii + 1. Example with unit spacing: Q = 1 at ii - 1 and 5
						// at ii + 1 gives (5 - 1) / 2 = 2. Each difference divides by the
						// coordinate change, so neighbours along i must differ in x, along j in y,
						// and along k in z.
						gradient1X=(Q[vertexIndex2]-Q[vertexIndex1-1])/(x[vertexIndex2]-x[vertexIndex1-1]);
						gradient4X=(Q[vertexIndex3]-Q[vertexIndex4-1])/(x[vertexIndex3]-x[vertexIndex4-1]);
						gradient5X=(Q[vertexIndex6]-Q[vertexIndex5-1])/(x[vertexIndex6]-x[vertexIndex5-1]);
						gradient8X=(Q[vertexIndex7]-Q[vertexIndex8-1])/(x[vertexIndex7]-x[vertexIndex8-1]);
					}

					/* Calculate gradients of x at points 2、3、6、7 */
					if( ii == totX -2 )
					{
						// Corners 2, 3, 6 and 7 lie on ii + 1. When that is the last lattice
						// column (ii == totX - 2), there is no ii + 2, so these corners reuse the
						// one-sided difference across the cube.
						gradient2X=(Q[vertexIndex2]-Q[vertexIndex1])/(x[vertexIndex2]-x[vertexIndex1]);
						gradient3X=(Q[vertexIndex3]-Q[vertexIndex4])/(x[vertexIndex3]-x[vertexIndex4]);
						gradient6X=(Q[vertexIndex6]-Q[vertexIndex5])/(x[vertexIndex6]-x[vertexIndex5]);
						gradient7X=(Q[vertexIndex7]-Q[vertexIndex8])/(x[vertexIndex7]-x[vertexIndex8]);
					}
					else
					{
						// Central difference for the far corners, taken between ii + 2 and ii.
						gradient2X=(Q[vertexIndex2+1]-Q[vertexIndex1])/(x[vertexIndex2+1]-x[vertexIndex1]);
						gradient3X=(Q[vertexIndex3+1]-Q[vertexIndex4])/(x[vertexIndex3+1]-x[vertexIndex4]);
						gradient6X=(Q[vertexIndex6+1]-Q[vertexIndex5])/(x[vertexIndex6+1]-x[vertexIndex5]);
						gradient7X=(Q[vertexIndex7+1]-Q[vertexIndex8])/(x[vertexIndex7+1]-x[vertexIndex8]);
					}

					/* Calculate gradients of y at points 1、2、5、6 */
					if( jj == 0 )
					{
						// The y-derivatives follow the same pattern with a stride of totX:
						// one-sided on the first lattice row and central otherwise.
						gradient1Y=(Q[vertexIndex4]-Q[vertexIndex1])/(y[vertexIndex4]-y[vertexIndex1]);
						gradient2Y=(Q[vertexIndex3]-Q[vertexIndex2])/(y[vertexIndex3]-y[vertexIndex2]);
						gradient5Y=(Q[vertexIndex8]-Q[vertexIndex5])/(y[vertexIndex8]-y[vertexIndex5]);
						gradient6Y=(Q[vertexIndex7]-Q[vertexIndex6])/(y[vertexIndex7]-y[vertexIndex6]);
					}
					else
					{
						// Central difference around row jj, between row jj - 1 (index minus totX)
						// and row jj + 1 (corners 4, 3, 8, 7).
						gradient1Y=(Q[vertexIndex4]-Q[vertexIndex1- totX ])/(y[vertexIndex4]-y[vertexIndex1- totX ]);
						gradient2Y=(Q[vertexIndex3]-Q[vertexIndex2- totX ])/(y[vertexIndex3]-y[vertexIndex2- totX ]);
						gradient5Y=(Q[vertexIndex8]-Q[vertexIndex5- totX ])/(y[vertexIndex8]-y[vertexIndex5- totX ]);
						gradient6Y=(Q[vertexIndex7]-Q[vertexIndex6- totX ])/(y[vertexIndex7]-y[vertexIndex6- totX ]);
					}

					/* Calculate gradients of y at points 3、4、7、8 */
					if( jj == totY -2 )
					{
						// Corners 3, 4, 7 and 8 lie on jj + 1; when that is the last row (jj ==
						// totY - 2), they fall back to the one-sided difference across the cube.
						gradient3Y=(Q[vertexIndex3]-Q[vertexIndex2])/(y[vertexIndex3]-y[vertexIndex2]);
						gradient4Y=(Q[vertexIndex4]-Q[vertexIndex1])/(y[vertexIndex4]-y[vertexIndex1]);
						gradient7Y=(Q[vertexIndex7]-Q[vertexIndex6])/(y[vertexIndex7]-y[vertexIndex6]);
						gradient8Y=(Q[vertexIndex8]-Q[vertexIndex5])/(y[vertexIndex8]-y[vertexIndex5]);
					}
					else
					{
						// Central difference for the far row, between jj + 2 and jj.
						gradient3Y=(Q[vertexIndex3+ totX ]-Q[vertexIndex2])/(y[vertexIndex3+ totX ]-y[vertexIndex2]);
						gradient4Y=(Q[vertexIndex4+ totX ]-Q[vertexIndex1])/(y[vertexIndex4+ totX ]-y[vertexIndex1]);
						gradient7Y=(Q[vertexIndex7+ totX ]-Q[vertexIndex6])/(y[vertexIndex7+ totX ]-y[vertexIndex6]);
						gradient8Y=(Q[vertexIndex8+ totX ]-Q[vertexIndex5])/(y[vertexIndex8+ totX ]-y[vertexIndex5]);
					}

					/* Calculate gradients of z at points 5、6、7、8 */
					if( kk == 0 )
					{
						// The k-derivatives step by whole layers of totyx. Corners 5 to 8 lie on
						// layer kk and use the forward difference to the corners above when kk is
						// the bottom layer.
						gradient5Z=(Q[vertexIndex1]-Q[vertexIndex5])/(z[vertexIndex1]-z[vertexIndex5]);
						gradient6Z=(Q[vertexIndex2]-Q[vertexIndex6])/(z[vertexIndex2]-z[vertexIndex6]);
						gradient7Z=(Q[vertexIndex3]-Q[vertexIndex7])/(z[vertexIndex3]-z[vertexIndex7]);
						gradient8Z=(Q[vertexIndex4]-Q[vertexIndex8])/(z[vertexIndex4]-z[vertexIndex8]);
					}
					else
					{
						// Central difference for the lower corners, between layer kk - 1 and the
						// corners above on kk + 1.
						gradient5Z=(Q[vertexIndex1]-Q[vertexIndex5- totyx ])/(z[vertexIndex1]-z[vertexIndex5- totyx ]);
						gradient6Z=(Q[vertexIndex2]-Q[vertexIndex6- totyx ])/(z[vertexIndex2]-z[vertexIndex6- totyx ]);
						gradient7Z=(Q[vertexIndex3]-Q[vertexIndex7- totyx ])/(z[vertexIndex3]-z[vertexIndex7- totyx ]);
						gradient8Z=(Q[vertexIndex4]-Q[vertexIndex8- totyx ])/(z[vertexIndex4]-z[vertexIndex8- totyx ]);
					}

					/* Calculate gradients of z at points 1、2、3、4 */
					if( kk == totZ -2 )
					{
						// Corners 1 to 4 lie on layer kk + 1; when that is the top layer (kk ==
						// totZ - 2), they use the backward difference to the corners below.
						gradient1Z=(Q[vertexIndex1]-Q[vertexIndex5])/(z[vertexIndex1]-z[vertexIndex5]);
						gradient2Z=(Q[vertexIndex2]-Q[vertexIndex6])/(z[vertexIndex2]-z[vertexIndex6]);
						gradient3Z=(Q[vertexIndex3]-Q[vertexIndex7])/(z[vertexIndex3]-z[vertexIndex7]);
						gradient4Z=(Q[vertexIndex4]-Q[vertexIndex8])/(z[vertexIndex4]-z[vertexIndex8]);
					}
					else
					{
						// Central difference for the upper corners, between layer kk + 2 and the
						// lower corners on kk.
						gradient1Z=(Q[vertexIndex1+ totyx ]-Q[vertexIndex5])/(z[vertexIndex1+ totyx ]-z[vertexIndex5]);
						gradient2Z=(Q[vertexIndex2+ totyx ]-Q[vertexIndex6])/(z[vertexIndex2+ totyx ]-z[vertexIndex6]);
						gradient3Z=(Q[vertexIndex3+ totyx ]-Q[vertexIndex7])/(z[vertexIndex3+ totyx ]-z[vertexIndex7]);
						gradient4Z=(Q[vertexIndex4+ totyx ]-Q[vertexIndex8])/(z[vertexIndex4+ totyx ]-z[vertexIndex8]);
					}
					// edgeNormal1 to edgeNormal12 read the gradient fields set above, so
					// sortOutOneCube must run while they still hold this cube's values.
					sortOutOneCube();
				}
	}

	/**
	 * Marching-cube step for one cube. It builds an 8-bit case from the corners at or above the
	 * threshold and emits the polygons that separate inside from outside corners. Each vertex is a
	 * cut point on one of the twelve cube edges (edgePointN) with a normal blended from the corner
	 * gradients (edgeNormalN); corner positions themselves never appear in the body.
	 */
	private void sortOutOneCube() {
		int caseId;

		// Bit weights: corners 1 to 4 (upper layer) give 1, 2, 4 and 8, and corners 5 to 8 (lower
		// layer) give 16, 32, 64 and 128. Example: corners 1 and 5, one above the other, give 1 +
		// 16 = 17.
		caseId = 0;
		if (Q[vertexIndex1] >= threshold )
			caseId += 1;
		if (Q[vertexIndex2] >= threshold )
			caseId += 2;
		if (Q[vertexIndex3] >= threshold )
			caseId += 4;
		if (Q[vertexIndex4] >= threshold )
			caseId += 8;
		if (Q[vertexIndex5] >= threshold )
			caseId += 16;
		if (Q[vertexIndex6] >= threshold )
			caseId += 32;
		if (Q[vertexIndex7] >= threshold )
			caseId += 64;
		if (Q[vertexIndex8] >= threshold )
			caseId += 128;

		// Cases 0 and 255 have no entry. A cube entirely below, or entirely at or above, the
		// threshold has no crossing edge and adds nothing, and sortVertNoInOneCube has no entry
		// for them either.
		switch(caseId)
		{
		// Corner 1 alone inside: one triangle on the three edges leaving it, edge 1 (towards
		// corner 2), edge 4 (towards corner 4) and edge 9 (down to corner 5).
		case 1:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint4(),edgeNormal4(),edgePoint9(),edgeNormal9());
			break;
		// Corner 2 alone: a triangle on edges 10, 2 and 1, the three edges meeting at corner 2.
		case 2:
			creatTriangle(edgePoint10(),edgeNormal10(),edgePoint2(),edgeNormal2(),edgePoint1(),edgeNormal1());
			break;
		// Corners 1 and 2 share edge 1, so edge 1 is not cut, and one quad runs through edges 2,
		// 4, 9 and 10.
		case 3:
			creatTriangleFan(edgePoint2(),edgeNormal2(),edgePoint4(),edgeNormal4(),edgePoint9(),edgeNormal9(),edgePoint10(),edgeNormal10());
			break;

		// Corner 3 alone: a triangle on edges 12, 3 and 2.
		case 4:
			creatTriangle(edgePoint12(),edgeNormal12(),edgePoint3(),edgeNormal3(),edgePoint2(),edgeNormal2());
			break;
		// Corners 1 and 3 are diagonal on the top face. The table treats them as two separate
		// triangles rather than a joined band.
		case 5:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint4(),edgeNormal4(),edgePoint9(),edgeNormal9());
			creatTriangle(edgePoint12(),edgeNormal12(),edgePoint3(),edgeNormal3(),edgePoint2(),edgeNormal2());
			break;
		case 6:
			creatTriangleFan(edgePoint3(),edgeNormal3(),edgePoint1(),edgeNormal1(),edgePoint10(),edgeNormal10(),edgePoint12(),edgeNormal12());
			break;
		// Three upper corners inside leave five cut edges (12, 3, 4, 9, 10), emitted as one
		// 5-vertex fan.
		case 7:
			creatTriangleFan(edgePoint12(),edgeNormal12(),edgePoint3(),edgeNormal3(),edgePoint4(),edgeNormal4(),edgePoint9(),edgeNormal9(),edgePoint10(),edgeNormal10());
			break;
		// Corner 4 alone: a triangle on edges 4, 3 and 11.
		case 8:
			creatTriangle(edgePoint4(),edgeNormal4(),edgePoint3(),edgeNormal3(),edgePoint11(),edgeNormal11());
			break;
		case 9:
			creatTriangleFan(edgePoint9(),edgeNormal9(),edgePoint1(),edgeNormal1(),edgePoint3(),edgeNormal3(),edgePoint11(),edgeNormal11());
			break;

		case 10:
			creatTriangle(edgePoint10(),edgeNormal10(),edgePoint2(),edgeNormal2(),edgePoint1(),edgeNormal1());
			creatTriangle(edgePoint3(),edgeNormal3(),edgePoint11(),edgeNormal11(),edgePoint4(),edgeNormal4());
			break;
		case 11:
			creatTriangleFan(edgePoint10(),edgeNormal10(),edgePoint2(),edgeNormal2(),edgePoint3(),edgeNormal3(),edgePoint11(),edgeNormal11(),edgePoint9(),edgeNormal9());
			break;
		case 12:
			creatTriangleFan(edgePoint2(),edgeNormal2(),edgePoint12(),edgeNormal12(),edgePoint11(),edgeNormal11(),edgePoint4(),edgeNormal4());
			break;

		case 13:
			creatTriangleFan(edgePoint9(),edgeNormal9(),edgePoint1(),edgeNormal1(),edgePoint2(),edgeNormal2(),edgePoint12(),edgeNormal12(),edgePoint11(),edgeNormal11());
			break;
		case 14:
			creatTriangleFan(edgePoint11(),edgeNormal11(),edgePoint4(),edgeNormal4(),edgePoint1(),edgeNormal1(),edgePoint10(),edgeNormal10(),edgePoint12(),edgeNormal12());
			break;
		// The whole upper layer is inside, so the cut runs through the four vertical edges 9 to 12
		// as a quad parallel to the layers.
		case 15:
			creatTriangleFan(edgePoint12(),edgeNormal12(),edgePoint11(),edgeNormal11(),edgePoint9(),edgeNormal9(),edgePoint10(),edgeNormal10());
			break;
		// Corner 5 alone: a triangle on edges 5, 9 and 8. Case 239, its complement, lists the same
		// edges in the opposite order.
		case 16:
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint9(),edgeNormal9(),edgePoint8(),edgeNormal8());
			break;

		// Corners 1 and 5 share vertical edge 9, so edge 9 is not cut and the quad runs through
		// edges 1, 4, 8 and 5.
		case 17:
			creatTriangleFan(edgePoint1(),edgeNormal1(),edgePoint4(),edgeNormal4(),edgePoint8(),edgeNormal8(),edgePoint5(),edgeNormal5());
			break;
		case 18:
			creatTriangle(edgePoint9(),edgeNormal9(),edgePoint8(),edgeNormal8(),edgePoint5(),edgeNormal5());
			creatTriangle(edgePoint10(),edgeNormal10(),edgePoint2(),edgeNormal2(),edgePoint1(),edgeNormal1());
			break;
		case 19:
			creatTriangleFan(edgePoint8(),edgeNormal8(),edgePoint5(),edgeNormal5(),edgePoint10(),edgeNormal10(),edgePoint2(),edgeNormal2(),edgePoint4(),edgeNormal4());
			break;
		case 20:
			creatTriangle(edgePoint9(),edgeNormal9(),edgePoint8(),edgeNormal8(),edgePoint5(),edgeNormal5());
			creatTriangle(edgePoint2(),edgeNormal2(),edgePoint12(),edgeNormal12(),edgePoint3(),edgeNormal3());
			break;

		// Corners 1 and 5 are joined and corner 3 stands apart: a quad around the 1-5 column plus
		// a triangle at corner 3. This gives 2 fans and 7 vertices in the count.
		case 21:
			creatTriangleFan(edgePoint8(),edgeNormal8(),edgePoint5(),edgeNormal5(),edgePoint1(),edgeNormal1(),edgePoint4(),edgeNormal4());
			creatTriangle(edgePoint2(),edgeNormal2(),edgePoint12(),edgeNormal12(),edgePoint3(),edgeNormal3());
			break;
		case 22:
			creatTriangleFan(edgePoint1(),edgeNormal1(),edgePoint10(),edgeNormal10(),edgePoint12(),edgeNormal12(),edgePoint3(),edgeNormal3());
			creatTriangle(edgePoint9(),edgeNormal9(),edgePoint8(),edgeNormal8(),edgePoint5(),edgeNormal5());
			break;
		// Six cut edges (8, 5, 10, 3, 4, 12) form a hexagon. The fan helpers take at most five
		// vertices, so it is split into a 5-vertex fan and a triangle that share edges 10 and 3.
		case 23:
			creatTriangleFan(edgePoint8(),edgeNormal8(),edgePoint5(),edgeNormal5(),edgePoint10(),edgeNormal10(),edgePoint3(),edgeNormal3(),edgePoint4(),edgeNormal4());
			creatTriangle(edgePoint10(),edgeNormal10(),edgePoint12(),edgeNormal12(),edgePoint3(),edgeNormal3());
			break;
		case 24:
			creatTriangle(edgePoint9(),edgeNormal9(),edgePoint8(),edgeNormal8(),edgePoint5(),edgeNormal5());
			creatTriangle(edgePoint3(),edgeNormal3(),edgePoint11(),edgeNormal11(),edgePoint4(),edgeNormal4());
			break;

		case 25:
			creatTriangleFan(edgePoint3(),edgeNormal3(),edgePoint11(),edgeNormal11(),edgePoint8(),edgeNormal8(),edgePoint5(),edgeNormal5(),edgePoint1(),edgeNormal1());
			break;
		// Corners 2, 4 and 5 share no edge, so each gets its own triangle: three fans and nine
		// vertices.
		case 26:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint10(),edgeNormal10(),edgePoint2(),edgeNormal2());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint9(),edgeNormal9(),edgePoint8(),edgeNormal8());
			creatTriangle(edgePoint3(),edgeNormal3(),edgePoint11(),edgeNormal11(),edgePoint4(),edgeNormal4());
			break;
		case 27:
			creatTriangleFan(edgePoint5(),edgeNormal5(),edgePoint10(),edgeNormal10(),edgePoint3(),edgeNormal3(),edgePoint11(),edgeNormal11(),edgePoint8(),edgeNormal8());
			creatTriangle(edgePoint10(),edgeNormal10(),edgePoint2(),edgeNormal2(),edgePoint3(),edgeNormal3());
			break;

		case 28:
			creatTriangleFan(edgePoint2(),edgeNormal2(),edgePoint12(),edgeNormal12(),edgePoint11(),edgeNormal11(),edgePoint4(),edgeNormal4());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint9(),edgeNormal9(),edgePoint8(),edgeNormal8());
			break;
		case 29:
			creatTriangleFan(edgePoint11(),edgeNormal11(),edgePoint8(),edgeNormal8(),edgePoint5(),edgeNormal5(),edgePoint2(),edgeNormal2(),edgePoint12(),edgeNormal12());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint1(),edgeNormal1(),edgePoint2(),edgeNormal2());
			break;
		case 30:
			creatTriangleFan(edgePoint11(),edgeNormal11(),edgePoint4(),edgeNormal4(),edgePoint1(),edgeNormal1(),edgePoint10(),edgeNormal10(),edgePoint12(),edgeNormal12());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint9(),edgeNormal9(),edgePoint8(),edgeNormal8());
			break;
		case 31:
			creatTriangleFan(edgePoint10(),edgeNormal10(),edgePoint12(),edgeNormal12(),edgePoint11(),edgeNormal11(),edgePoint8(),edgeNormal8(),edgePoint5(),edgeNormal5());
			break;

		// Corner 6 alone: a triangle on edges 5, 6 and 10.
		case 32:
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint6(),edgeNormal6(),edgePoint10(),edgeNormal10());
			break;

		case 33:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint4(),edgeNormal4(),edgePoint9(),edgeNormal9());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint6(),edgeNormal6(),edgePoint10(),edgeNormal10());
			break;
		case 34:
			creatTriangleFan(edgePoint1(),edgeNormal1(),edgePoint5(),edgeNormal5(),edgePoint6(),edgeNormal6(),edgePoint2(),edgeNormal2());
			break;
		case 35:
			creatTriangleFan(edgePoint4(),edgeNormal4(),edgePoint9(),edgeNormal9(),edgePoint5(),edgeNormal5(),edgePoint6(),edgeNormal6(),edgePoint2(),edgeNormal2());
			break;

		case 36:
			creatTriangle(edgePoint2(),edgeNormal2(),edgePoint12(),edgeNormal12(),edgePoint3(),edgeNormal3());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint6(),edgeNormal6(),edgePoint10(),edgeNormal10());
			break;
		case 37:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint4(),edgeNormal4(),edgePoint9(),edgeNormal9());
			creatTriangle(edgePoint2(),edgeNormal2(),edgePoint12(),edgeNormal12(),edgePoint3(),edgeNormal3());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint6(),edgeNormal6(),edgePoint10(),edgeNormal10());
			break;
		case 38:
			creatTriangleFan(edgePoint5(),edgeNormal5(),edgePoint6(),edgeNormal6(),edgePoint12(),edgeNormal12(),edgePoint3(),edgeNormal3(),edgePoint1(),edgeNormal1());
			break;
		case 39:
			creatTriangleFan(edgePoint6(),edgeNormal6(),edgePoint12(),edgeNormal12(),edgePoint4(),edgeNormal4(),edgePoint9(),edgeNormal9(),edgePoint5(),edgeNormal5());
			creatTriangle(edgePoint12(),edgeNormal12(),edgePoint3(),edgeNormal3(),edgePoint4(),edgeNormal4());
			break;

		case 40:
			creatTriangle(edgePoint3(),edgeNormal3(),edgePoint11(),edgeNormal11(),edgePoint4(),edgeNormal4());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint6(),edgeNormal6(),edgePoint10(),edgeNormal10());
			break;
		case 41:
			creatTriangleFan(edgePoint9(),edgeNormal9(),edgePoint1(),edgeNormal1(),edgePoint3(),edgeNormal3(),edgePoint11(),edgeNormal11());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint6(),edgeNormal6(),edgePoint10(),edgeNormal10());
			break;
		case 42:
			creatTriangle(edgePoint3(),edgeNormal3(),edgePoint11(),edgeNormal11(),edgePoint4(),edgeNormal4());
			creatTriangleFan(edgePoint2(),edgeNormal2(),edgePoint1(),edgeNormal1(),edgePoint5(),edgeNormal5(),edgePoint6(),edgeNormal6());
			break;

		case 43:
			creatTriangleFan(edgePoint6(),edgeNormal6(),edgePoint2(),edgeNormal2(),edgePoint3(),edgeNormal3(),edgePoint9(),edgeNormal9(),edgePoint5(),edgeNormal5());
			creatTriangle(edgePoint11(),edgeNormal11(),edgePoint9(),edgeNormal9(),edgePoint3(),edgeNormal3());
			break;

		case 44:
			creatTriangleFan(edgePoint4(),edgeNormal4(),edgePoint2(),edgeNormal2(),edgePoint12(),edgeNormal12(),edgePoint11(),edgeNormal11());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint6(),edgeNormal6(),edgePoint10(),edgeNormal10());
			break;
		case 45:
			creatTriangleFan(edgePoint9(),edgeNormal9(),edgePoint1(),edgeNormal1(),edgePoint2(),edgeNormal2(),edgePoint12(),edgeNormal12(),edgePoint11(),edgeNormal11());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint6(),edgeNormal6(),edgePoint10(),edgeNormal10());
			break;
		case 46:
			creatTriangleFan(edgePoint5(),edgeNormal5(),edgePoint6(),edgeNormal6(),edgePoint12(),edgeNormal12(),edgePoint4(),edgeNormal4(),edgePoint1(),edgeNormal1());
			creatTriangle(edgePoint4(),edgeNormal4(),edgePoint12(),edgeNormal12(),edgePoint11(),edgeNormal11());
			break;
		case 47:
			creatTriangleFan(edgePoint12(),edgeNormal12(),edgePoint11(),edgeNormal11(),edgePoint9(),edgeNormal9(),edgePoint5(),edgeNormal5(),edgePoint6(),edgeNormal6());
			break;

		// Corners 5 and 6 share edge 5, giving one quad through edges 8, 6, 10 and 9.
		case 48:
			creatTriangleFan(edgePoint8(),edgeNormal8(),edgePoint6(),edgeNormal6(),edgePoint10(),edgeNormal10(),edgePoint9(),edgeNormal9());
			break;

		case 49:
			creatTriangleFan(edgePoint6(),edgeNormal6(),edgePoint10(),edgeNormal10(),edgePoint1(),edgeNormal1(),edgePoint4(),edgeNormal4(),edgePoint8(),edgeNormal8());
			break;
		case 50:
			creatTriangleFan(edgePoint2(),edgeNormal2(),edgePoint1(),edgeNormal1(),edgePoint9(),edgeNormal9(),edgePoint8(),edgeNormal8(),edgePoint6(),edgeNormal6());
			break;
		// The four corners on the jj face (1, 2, 5, 6) are inside, so one quad crosses the
		// j-direction edges 4, 8, 6 and 2.
		case 51:
			creatTriangleFan(edgePoint4(),edgeNormal4(),edgePoint8(),edgeNormal8(),edgePoint6(),edgeNormal6(),edgePoint2(),edgeNormal2());
			break;

		case 52:
			creatTriangleFan(edgePoint8(),edgeNormal8(),edgePoint6(),edgeNormal6(),edgePoint10(),edgeNormal10(),edgePoint9(),edgeNormal9());
			creatTriangle(edgePoint2(),edgeNormal2(),edgePoint12(),edgeNormal12(),edgePoint3(),edgeNormal3());
			break;
		case 53:
			creatTriangleFan(edgePoint6(),edgeNormal6(),edgePoint10(),edgeNormal10(),edgePoint1(),edgeNormal1(),edgePoint4(),edgeNormal4(),edgePoint8(),edgeNormal8());
			creatTriangle(edgePoint2(),edgeNormal2(),edgePoint12(),edgeNormal12(),edgePoint3(),edgeNormal3());
			break;
		case 54:
			creatTriangleFan(edgePoint8(),edgeNormal8(),edgePoint6(),edgeNormal6(),edgePoint12(),edgeNormal12(),edgePoint1(),edgeNormal1(),edgePoint9(),edgeNormal9());
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint12(),edgeNormal12(),edgePoint3(),edgeNormal3());
			break;
		case 55:
			creatTriangleFan(edgePoint4(),edgeNormal4(),edgePoint8(),edgeNormal8(),edgePoint6(),edgeNormal6(),edgePoint12(),edgeNormal12(),edgePoint3(),edgeNormal3());
			break;

		case 56:
			creatTriangle(edgePoint4(),edgeNormal4(),edgePoint3(),edgeNormal3(),edgePoint11(),edgeNormal11());
			creatTriangleFan(edgePoint8(),edgeNormal8(),edgePoint6(),edgeNormal6(),edgePoint10(),edgeNormal10(),edgePoint9(),edgeNormal9());
			break;
		case 57:
			creatTriangleFan(edgePoint3(),edgeNormal3(),edgePoint11(),edgeNormal11(),edgePoint8(),edgeNormal8(),edgePoint10(),edgeNormal10(),edgePoint1(),edgeNormal1());
			creatTriangle(edgePoint8(),edgeNormal8(),edgePoint6(),edgeNormal6(),edgePoint10(),edgeNormal10());
			break;
		case 58:
			creatTriangle(edgePoint3(),edgeNormal3(),edgePoint11(),edgeNormal11(),edgePoint4(),edgeNormal4());
			creatTriangleFan(edgePoint2(),edgeNormal2(),edgePoint1(),edgeNormal1(),edgePoint9(),edgeNormal9(),edgePoint8(),edgeNormal8(),edgePoint6(),edgeNormal6());
			break;

		case 59:
			creatTriangleFan(edgePoint8(),edgeNormal8(),edgePoint6(),edgeNormal6(),edgePoint2(),edgeNormal2(),edgePoint3(),edgeNormal3(),edgePoint11(),edgeNormal11());
			break;

		// Two separate pairs, 3-4 on top and 5-6 below, each get their own quad.
		case 60:
			creatTriangleFan(edgePoint12(),edgeNormal12(),edgePoint11(),edgeNormal11(),edgePoint4(),edgeNormal4(),edgePoint2(),edgeNormal2());
			creatTriangleFan(edgePoint10(),edgeNormal10(),edgePoint9(),edgeNormal9(),edgePoint8(),edgeNormal8(),edgePoint6(),edgeNormal6());
			break;
		case 61:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint2(),edgeNormal2(),edgePoint10(),edgeNormal10());
			creatTriangleFan(edgePoint11(),edgeNormal11(),edgePoint8(),edgeNormal8(),edgePoint6(),edgeNormal6(),edgePoint12(),edgeNormal12());
			break;
		case 62:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint9(),edgeNormal9(),edgePoint4(),edgeNormal4());
			creatTriangleFan(edgePoint11(),edgeNormal11(),edgePoint8(),edgeNormal8(),edgePoint6(),edgeNormal6(),edgePoint12(),edgeNormal12());
			break;
		case 63:
			creatTriangleFan(edgePoint11(),edgeNormal11(),edgePoint8(),edgeNormal8(),edgePoint6(),edgeNormal6(),edgePoint12(),edgeNormal12());
			break;

		// Corner 7 alone: a triangle on edges 6, 7 and 12.
		case 64:
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint7(),edgeNormal7(),edgePoint12(),edgeNormal12());
			break;

		case 65:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint4(),edgeNormal4(),edgePoint9(),edgeNormal9());
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint7(),edgeNormal7(),edgePoint12(),edgeNormal12());
			break;
		case 66:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint10(),edgeNormal10(),edgePoint2(),edgeNormal2());
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint7(),edgeNormal7(),edgePoint12(),edgeNormal12());
			break;
		case 67:
			creatTriangleFan(edgePoint2(),edgeNormal2(),edgePoint4(),edgeNormal4(),edgePoint9(),edgeNormal9(),edgePoint10(),edgeNormal10());
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint7(),edgeNormal7(),edgePoint12(),edgeNormal12());
			break;

		case 68:
			creatTriangleFan(edgePoint7(),edgeNormal7(),edgePoint3(),edgeNormal3(),edgePoint2(),edgeNormal2(),edgePoint6(),edgeNormal6());
			break;
		case 69:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint4(),edgeNormal4(),edgePoint9(),edgeNormal9());
			creatTriangleFan(edgePoint7(),edgeNormal7(),edgePoint3(),edgeNormal3(),edgePoint2(),edgeNormal2(),edgePoint6(),edgeNormal6());
			break;
		case 70:
			creatTriangleFan(edgePoint1(),edgeNormal1(),edgePoint10(),edgeNormal10(),edgePoint6(),edgeNormal6(),edgePoint7(),edgeNormal7(),edgePoint3(),edgeNormal3());
			break;
		case 71:
			creatTriangleFan(edgePoint10(),edgeNormal10(),edgePoint6(),edgeNormal6(),edgePoint7(),edgeNormal7(),edgePoint4(),edgeNormal4(),edgePoint9(),edgeNormal9());
			creatTriangle(edgePoint4(),edgeNormal4(),edgePoint7(),edgeNormal7(),edgePoint3(),edgeNormal3());
			break;

		case 72:
			creatTriangle(edgePoint3(),edgeNormal3(),edgePoint11(),edgeNormal11(),edgePoint4(),edgeNormal4());
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint7(),edgeNormal7(),edgePoint12(),edgeNormal12());
			break;
		case 73:
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint7(),edgeNormal7(),edgePoint12(),edgeNormal12());
			creatTriangleFan(edgePoint1(),edgeNormal1(),edgePoint3(),edgeNormal3(),edgePoint11(),edgeNormal11(),edgePoint9(),edgeNormal9());
			break;
		case 74:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint10(),edgeNormal10(),edgePoint2(),edgeNormal2());
			creatTriangle(edgePoint3(),edgeNormal3(),edgePoint11(),edgeNormal11(),edgePoint4(),edgeNormal4());
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint7(),edgeNormal7(),edgePoint12(),edgeNormal12());
			break;
		case 75:
			creatTriangleFan(edgePoint10(),edgeNormal10(),edgePoint2(),edgeNormal2(),edgePoint3(),edgeNormal3(),edgePoint11(),edgeNormal11(),edgePoint9(),edgeNormal9());
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint7(),edgeNormal7(),edgePoint12(),edgeNormal12());
			break;

		case 76:
			creatTriangleFan(edgePoint6(),edgeNormal6(),edgePoint7(),edgeNormal7(),edgePoint11(),edgeNormal11(),edgePoint4(),edgeNormal4(),edgePoint2(),edgeNormal2());
			break;
		case 77:
			creatTriangleFan(edgePoint9(),edgeNormal9(),edgePoint1(),edgeNormal1(),edgePoint2(),edgeNormal2(),edgePoint7(),edgeNormal7(),edgePoint11(),edgeNormal11());
			creatTriangle(edgePoint7(),edgeNormal7(),edgePoint2(),edgeNormal2(),edgePoint6(),edgeNormal6());
			break;
		case 78:
			creatTriangleFan(edgePoint7(),edgeNormal7(),edgePoint11(),edgeNormal11(),edgePoint1(),edgeNormal1(),edgePoint10(),edgeNormal10(),edgePoint6(),edgeNormal6());
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint11(),edgeNormal11(),edgePoint4(),edgeNormal4());
			break;
		case 79:
			creatTriangleFan(edgePoint11(),edgeNormal11(),edgePoint9(),edgeNormal9(),edgePoint10(),edgeNormal10(),edgePoint6(),edgeNormal6(),edgePoint7(),edgeNormal7());
			break;

		case 80:
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint9(),edgeNormal9(),edgePoint8(),edgeNormal8());
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint7(),edgeNormal7(),edgePoint12(),edgeNormal12());
			break;
		case 81:
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint7(),edgeNormal7(),edgePoint12(),edgeNormal12());
			creatTriangleFan(edgePoint4(),edgeNormal4(),edgePoint8(),edgeNormal8(),edgePoint5(),edgeNormal5(),edgePoint1(),edgeNormal1());
			break;
		case 82:
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint7(),edgeNormal7(),edgePoint12(),edgeNormal12());
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint10(),edgeNormal10(),edgePoint2(),edgeNormal2());
			creatTriangle(edgePoint8(),edgeNormal8(),edgePoint5(),edgeNormal5(),edgePoint9(),edgeNormal9());
			break;
		case 83:
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint7(),edgeNormal7(),edgePoint12(),edgeNormal12());
			creatTriangleFan(edgePoint8(),edgeNormal8(),edgePoint5(),edgeNormal5(),edgePoint10(),edgeNormal10(),edgePoint2(),edgeNormal2(),edgePoint4(),edgeNormal4());
			break;

		case 84:
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint9(),edgeNormal9(),edgePoint8(),edgeNormal8());
			creatTriangleFan(edgePoint7(),edgeNormal7(),edgePoint3(),edgeNormal3(),edgePoint2(),edgeNormal2(),edgePoint6(),edgeNormal6());
			break;
		// The columns 1-5 and 3-7 are inside, giving two quads, one wrapped around each column.
		case 85:
			creatTriangleFan(edgePoint4(),edgeNormal4(),edgePoint8(),edgeNormal8(),edgePoint5(),edgeNormal5(),edgePoint1(),edgeNormal1());
			creatTriangleFan(edgePoint2(),edgeNormal2(),edgePoint6(),edgeNormal6(),edgePoint7(),edgeNormal7(),edgePoint3(),edgeNormal3());
			break;
		case 86:
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint9(),edgeNormal9(),edgePoint8(),edgeNormal8());
			creatTriangleFan(edgePoint1(),edgeNormal1(),edgePoint10(),edgeNormal10(),edgePoint6(),edgeNormal6(),edgePoint7(),edgeNormal7(),edgePoint3(),edgeNormal3());
			break;
		case 87:
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint10(),edgeNormal10(),edgePoint6(),edgeNormal6());
			creatTriangleFan(edgePoint3(),edgeNormal3(),edgePoint4(),edgeNormal4(),edgePoint8(),edgeNormal8(),edgePoint7(),edgeNormal7());
			break;

		case 88:
			creatTriangle(edgePoint3(),edgeNormal3(),edgePoint11(),edgeNormal11(),edgePoint4(),edgeNormal4());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint9(),edgeNormal9(),edgePoint8(),edgeNormal8());
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint7(),edgeNormal7(),edgePoint12(),edgeNormal12());
			break;
		case 89:
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint7(),edgeNormal7(),edgePoint12(),edgeNormal12());
			creatTriangleFan(edgePoint3(),edgeNormal3(),edgePoint11(),edgeNormal11(),edgePoint8(),edgeNormal8(),edgePoint5(),edgeNormal5(),edgePoint1(),edgeNormal1());
			break;
		// Corners 2, 4, 5 and 7 are pairwise non-adjacent, so the cube yields four separate
		// triangles. Together with case 165, this is the largest output in the table (4 fans, 12
		// vertices).
		case 90:
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint7(),edgeNormal7(),edgePoint12(),edgeNormal12());
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint10(),edgeNormal10(),edgePoint2(),edgeNormal2());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint9(),edgeNormal9(),edgePoint8(),edgeNormal8());
			creatTriangle(edgePoint3(),edgeNormal3(),edgePoint11(),edgeNormal11(),edgePoint4(),edgeNormal4());
			break;
		case 91:
			creatTriangle(edgePoint2(),edgeNormal2(),edgePoint3(),edgeNormal3(),edgePoint12(),edgeNormal12());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint10(),edgeNormal10(),edgePoint6(),edgeNormal6());
			creatTriangle(edgePoint7(),edgeNormal7(),edgePoint11(),edgeNormal11(),edgePoint8(),edgeNormal8());
			break;

		case 92:
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint9(),edgeNormal9(),edgePoint8(),edgeNormal8());
			creatTriangleFan(edgePoint6(),edgeNormal6(),edgePoint7(),edgeNormal7(),edgePoint11(),edgeNormal11(),edgePoint4(),edgeNormal4(),edgePoint2(),edgeNormal2());
			break;
		case 93:
			creatTriangleFan(edgePoint6(),edgeNormal6(),edgePoint5(),edgeNormal5(),edgePoint1(),edgeNormal1(),edgePoint2(),edgeNormal2());
			creatTriangle(edgePoint7(),edgeNormal7(),edgePoint11(),edgeNormal11(),edgePoint8(),edgeNormal8());
			break;
		case 94:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint9(),edgeNormal9(),edgePoint4(),edgeNormal4());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint10(),edgeNormal10(),edgePoint6(),edgeNormal6());
			creatTriangle(edgePoint7(),edgeNormal7(),edgePoint11(),edgeNormal11(),edgePoint8(),edgeNormal8());
			break;
		case 95:
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint10(),edgeNormal10(),edgePoint6(),edgeNormal6());
			creatTriangle(edgePoint8(),edgeNormal8(),edgePoint7(),edgeNormal7(),edgePoint11(),edgeNormal11());
			break;

		case 96:
			creatTriangleFan(edgePoint5(),edgeNormal5(),edgePoint7(),edgeNormal7(),edgePoint12(),edgeNormal12(),edgePoint10(),edgeNormal10());
			break;
		case 97:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint4(),edgeNormal4(),edgePoint9(),edgeNormal9());
			creatTriangleFan(edgePoint5(),edgeNormal5(),edgePoint7(),edgeNormal7(),edgePoint12(),edgeNormal12(),edgePoint10(),edgeNormal10());
			break;
		case 98:
			creatTriangleFan(edgePoint7(),edgeNormal7(),edgePoint12(),edgeNormal12(),edgePoint2(),edgeNormal2(),edgePoint1(),edgeNormal1(),edgePoint5(),edgeNormal5());
			break;
		case 99:
			creatTriangleFan(edgePoint7(),edgeNormal7(),edgePoint12(),edgeNormal12(),edgePoint2(),edgeNormal2(),edgePoint9(),edgeNormal9(),edgePoint5(),edgeNormal5());
			creatTriangle(edgePoint2(),edgeNormal2(),edgePoint4(),edgeNormal4(),edgePoint9(),edgeNormal9());
			break;

		case 100:
			creatTriangleFan(edgePoint3(),edgeNormal3(),edgePoint2(),edgeNormal2(),edgePoint10(),edgeNormal10(),edgePoint5(),edgeNormal5(),edgePoint7(),edgeNormal7());
			break;
		case 101:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint4(),edgeNormal4(),edgePoint9(),edgeNormal9());
			creatTriangleFan(edgePoint3(),edgeNormal3(),edgePoint2(),edgeNormal2(),edgePoint10(),edgeNormal10(),edgePoint5(),edgeNormal5(),edgePoint7(),edgeNormal7());
			break;
		// The ii + 1 face corners 2, 3, 6 and 7 are inside, giving one quad through edges 3, 1, 5
		// and 7.
		case 102:
			creatTriangleFan(edgePoint3(),edgeNormal3(),edgePoint1(),edgeNormal1(),edgePoint5(),edgeNormal5(),edgePoint7(),edgeNormal7());
			break;
		case 103:
			creatTriangleFan(edgePoint5(),edgeNormal5(),edgePoint7(),edgeNormal7(),edgePoint3(),edgeNormal3(),edgePoint4(),edgeNormal4(),edgePoint9(),edgeNormal9());
			break;

		case 104:
			creatTriangle(edgePoint3(),edgeNormal3(),edgePoint11(),edgeNormal11(),edgePoint4(),edgeNormal4());
			creatTriangleFan(edgePoint5(),edgeNormal5(),edgePoint7(),edgeNormal7(),edgePoint12(),edgeNormal12(),edgePoint10(),edgeNormal10());
			break;
		// Pairs 1-4 (edge 4) and 6-7 (edge 6) are inside, giving two quads.
		case 105:
			creatTriangleFan(edgePoint1(),edgeNormal1(),edgePoint3(),edgeNormal3(),edgePoint11(),edgeNormal11(),edgePoint9(),edgeNormal9());
			creatTriangleFan(edgePoint5(),edgeNormal5(),edgePoint7(),edgeNormal7(),edgePoint12(),edgeNormal12(),edgePoint10(),edgeNormal10());
			break;
		case 106:
			creatTriangle(edgePoint3(),edgeNormal3(),edgePoint11(),edgeNormal11(),edgePoint4(),edgeNormal4());
			creatTriangleFan(edgePoint7(),edgeNormal7(),edgePoint12(),edgeNormal12(),edgePoint2(),edgeNormal2(),edgePoint1(),edgeNormal1(),edgePoint5(),edgeNormal5());
			break;

		case 107:
			creatTriangle(edgePoint2(),edgeNormal2(),edgePoint3(),edgeNormal3(),edgePoint12(),edgeNormal12());
			creatTriangleFan(edgePoint9(),edgeNormal9(),edgePoint5(),edgeNormal5(),edgePoint7(),edgeNormal7(),edgePoint11(),edgeNormal11());
			break;

		case 108:
			creatTriangleFan(edgePoint4(),edgeNormal4(),edgePoint2(),edgeNormal2(),edgePoint10(),edgeNormal10(),edgePoint7(),edgeNormal7(),edgePoint11(),edgeNormal11());
			creatTriangle(edgePoint7(),edgeNormal7(),edgePoint10(),edgeNormal10(),edgePoint5(),edgeNormal5());
			break;
		case 109:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint2(),edgeNormal2(),edgePoint10(),edgeNormal10());
			creatTriangleFan(edgePoint9(),edgeNormal9(),edgePoint5(),edgeNormal5(),edgePoint7(),edgeNormal7(),edgePoint11(),edgeNormal11());
			break;
		case 110:
			creatTriangleFan(edgePoint1(),edgeNormal1(),edgePoint5(),edgeNormal5(),edgePoint7(),edgeNormal7(),edgePoint11(),edgeNormal11(),edgePoint4(),edgeNormal4());
			break;
		case 111:
			creatTriangleFan(edgePoint9(),edgeNormal9(),edgePoint5(),edgeNormal5(),edgePoint7(),edgeNormal7(),edgePoint11(),edgeNormal11());
			break;

		case 112:
			creatTriangleFan(edgePoint9(),edgeNormal9(),edgePoint8(),edgeNormal8(),edgePoint7(),edgeNormal7(),edgePoint12(),edgeNormal12(),edgePoint10(),edgeNormal10());
			break;

		case 113:
			creatTriangleFan(edgePoint4(),edgeNormal4(),edgePoint8(),edgeNormal8(),edgePoint7(),edgeNormal7(),edgePoint10(),edgeNormal10(),edgePoint1(),edgeNormal1());
			creatTriangle(edgePoint12(),edgeNormal12(),edgePoint10(),edgeNormal10(),edgePoint7(),edgeNormal7());
			break;
		case 114:
			creatTriangleFan(edgePoint1(),edgeNormal1(),edgePoint9(),edgeNormal9(),edgePoint7(),edgeNormal7(),edgePoint12(),edgeNormal12(),edgePoint2(),edgeNormal2());
			creatTriangle(edgePoint7(),edgeNormal7(),edgePoint9(),edgeNormal9(),edgePoint8(),edgeNormal8());
			break;
		case 115:
			creatTriangleFan(edgePoint2(),edgeNormal2(),edgePoint4(),edgeNormal4(),edgePoint8(),edgeNormal8(),edgePoint7(),edgeNormal7(),edgePoint12(),edgeNormal12());
			break;

		case 116:
			creatTriangleFan(edgePoint3(),edgeNormal3(),edgePoint2(),edgeNormal2(),edgePoint10(),edgeNormal10(),edgePoint8(),edgeNormal8(),edgePoint7(),edgeNormal7());
			creatTriangle(edgePoint8(),edgeNormal8(),edgePoint10(),edgeNormal10(),edgePoint9(),edgeNormal9());
			break;
		case 117:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint2(),edgeNormal2(),edgePoint10(),edgeNormal10());
			creatTriangleFan(edgePoint3(),edgeNormal3(),edgePoint4(),edgeNormal4(),edgePoint8(),edgeNormal8(),edgePoint7(),edgeNormal7());
			break;
		case 118:
			creatTriangleFan(edgePoint7(),edgeNormal7(),edgePoint3(),edgeNormal3(),edgePoint1(),edgeNormal1(),edgePoint9(),edgeNormal9(),edgePoint8(),edgeNormal8());
			break;
		case 119:
			creatTriangleFan(edgePoint3(),edgeNormal3(),edgePoint4(),edgeNormal4(),edgePoint8(),edgeNormal8(),edgePoint7(),edgeNormal7());
			break;

		case 120:
			creatTriangle(edgePoint3(),edgeNormal3(),edgePoint11(),edgeNormal11(),edgePoint4(),edgeNormal4());
			creatTriangleFan(edgePoint9(),edgeNormal9(),edgePoint8(),edgeNormal8(),edgePoint7(),edgeNormal7(),edgePoint12(),edgeNormal12(),edgePoint10(),edgeNormal10());
			break;
		case 121:
			creatTriangle(edgePoint7(),edgeNormal7(),edgePoint11(),edgeNormal11(),edgePoint8(),edgeNormal8());
			creatTriangleFan(edgePoint10(),edgeNormal10(),edgePoint1(),edgeNormal1(),edgePoint3(),edgeNormal3(),edgePoint12(),edgeNormal12());
			break;
		case 122:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint9(),edgeNormal9(),edgePoint4(),edgeNormal4());
			creatTriangle(edgePoint2(),edgeNormal2(),edgePoint3(),edgeNormal3(),edgePoint12(),edgeNormal12());
			creatTriangle(edgePoint7(),edgeNormal7(),edgePoint11(),edgeNormal11(),edgePoint8(),edgeNormal8());
			break;
		case 123:
			creatTriangle(edgePoint2(),edgeNormal2(),edgePoint3(),edgeNormal3(),edgePoint12(),edgeNormal12());
			creatTriangle(edgePoint7(),edgeNormal7(),edgePoint11(),edgeNormal11(),edgePoint8(),edgeNormal8());
			break;

		case 124:
			creatTriangleFan(edgePoint2(),edgeNormal2(),edgePoint10(),edgeNormal10(),edgePoint9(),edgeNormal9(),edgePoint4(),edgeNormal4());
			creatTriangle(edgePoint7(),edgeNormal7(),edgePoint11(),edgeNormal11(),edgePoint8(),edgeNormal8());
			break;
		case 125:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint2(),edgeNormal2(),edgePoint10(),edgeNormal10());
			creatTriangle(edgePoint7(),edgeNormal7(),edgePoint11(),edgeNormal11(),edgePoint8(),edgeNormal8());
			break;
		case 126:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint9(),edgeNormal9(),edgePoint4(),edgeNormal4());
			creatTriangle(edgePoint7(),edgeNormal7(),edgePoint11(),edgeNormal11(),edgePoint8(),edgeNormal8());
			break;
		// Only corner 8 is outside: this is the triangle of case 128 on edges 7, 8 and 11 with its
		// vertex order reversed.
		case 127:
			creatTriangle(edgePoint7(),edgeNormal7(),edgePoint11(),edgeNormal11(),edgePoint8(),edgeNormal8());
			break;

		// Corner 8 alone: a triangle on edges 7, 8 and 11.
		case 128:
			creatTriangle(edgePoint7(),edgeNormal7(),edgePoint8(),edgeNormal8(),edgePoint11(),edgeNormal11());
			break;

		case 129:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint4(),edgeNormal4(),edgePoint9(),edgeNormal9());
			creatTriangle(edgePoint7(),edgeNormal7(),edgePoint8(),edgeNormal8(),edgePoint11(),edgeNormal11());
			break;
		case 130:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint10(),edgeNormal10(),edgePoint2(),edgeNormal2());
			creatTriangle(edgePoint7(),edgeNormal7(),edgePoint8(),edgeNormal8(),edgePoint11(),edgeNormal11());
			break;
		case 131:
			creatTriangleFan(edgePoint2(),edgeNormal2(),edgePoint4(),edgeNormal4(),edgePoint9(),edgeNormal9(),edgePoint10(),edgeNormal10());
			creatTriangle(edgePoint7(),edgeNormal7(),edgePoint8(),edgeNormal8(),edgePoint11(),edgeNormal11());
			break;

		case 132:
			creatTriangle(edgePoint2(),edgeNormal2(),edgePoint12(),edgeNormal12(),edgePoint3(),edgeNormal3());
			creatTriangle(edgePoint7(),edgeNormal7(),edgePoint8(),edgeNormal8(),edgePoint11(),edgeNormal11());
			break;
		case 133:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint4(),edgeNormal4(),edgePoint9(),edgeNormal9());
			creatTriangle(edgePoint2(),edgeNormal2(),edgePoint12(),edgeNormal12(),edgePoint3(),edgeNormal3());
			creatTriangle(edgePoint7(),edgeNormal7(),edgePoint8(),edgeNormal8(),edgePoint11(),edgeNormal11());
			break;
		case 134:
			creatTriangle(edgePoint7(),edgeNormal7(),edgePoint8(),edgeNormal8(),edgePoint11(),edgeNormal11());
			creatTriangleFan(edgePoint10(),edgeNormal10(),edgePoint12(),edgeNormal12(),edgePoint3(),edgeNormal3(),edgePoint1(),edgeNormal1());
			break;
		case 135:
			creatTriangle(edgePoint3(),edgeNormal3(),edgePoint4(),edgeNormal4(),edgePoint11(),edgeNormal11());
			creatTriangleFan(edgePoint9(),edgeNormal9(),edgePoint10(),edgeNormal10(),edgePoint12(),edgeNormal12(),edgePoint7(),edgeNormal7(),edgePoint8(),edgeNormal8());
			break;

		case 136:
			creatTriangleFan(edgePoint3(),edgeNormal3(),edgePoint7(),edgeNormal7(),edgePoint8(),edgeNormal8(),edgePoint4(),edgeNormal4());
			break;
		case 137:
			creatTriangleFan(edgePoint7(),edgeNormal7(),edgePoint8(),edgeNormal8(),edgePoint9(),edgeNormal9(),edgePoint1(),edgeNormal1(),edgePoint3(),edgeNormal3());
			break;
		case 138:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint10(),edgeNormal10(),edgePoint2(),edgeNormal2());
			creatTriangleFan(edgePoint3(),edgeNormal3(),edgePoint7(),edgeNormal7(),edgePoint8(),edgeNormal8(),edgePoint4(),edgeNormal4());
			break;
		case 139:
			creatTriangleFan(edgePoint3(),edgeNormal3(),edgePoint7(),edgeNormal7(),edgePoint8(),edgeNormal8(),edgePoint10(),edgeNormal10(),edgePoint2(),edgeNormal2());
			creatTriangle(edgePoint8(),edgeNormal8(),edgePoint9(),edgeNormal9(),edgePoint10(),edgeNormal10());
			break;

		case 140:
			creatTriangleFan(edgePoint2(),edgeNormal2(),edgePoint12(),edgeNormal12(),edgePoint7(),edgeNormal7(),edgePoint8(),edgeNormal8(),edgePoint4(),edgeNormal4());
			break;
		case 141:
			creatTriangleFan(edgePoint1(),edgeNormal1(),edgePoint2(),edgeNormal2(),edgePoint12(),edgeNormal12(),edgePoint7(),edgeNormal7(),edgePoint9(),edgeNormal9());
			creatTriangle(edgePoint7(),edgeNormal7(),edgePoint8(),edgeNormal8(),edgePoint9(),edgeNormal9());
			break;
		case 142:
			creatTriangleFan(edgePoint4(),edgeNormal4(),edgePoint1(),edgeNormal1(),edgePoint10(),edgeNormal10(),edgePoint7(),edgeNormal7(),edgePoint8(),edgeNormal8());
			creatTriangle(edgePoint12(),edgeNormal12(),edgePoint7(),edgeNormal7(),edgePoint10(),edgeNormal10());
			break;
		case 143:
			creatTriangleFan(edgePoint9(),edgeNormal9(),edgePoint10(),edgeNormal10(),edgePoint12(),edgeNormal12(),edgePoint7(),edgeNormal7(),edgePoint8(),edgeNormal8());
			break;

		case 144:
			creatTriangleFan(edgePoint9(),edgeNormal9(),edgePoint11(),edgeNormal11(),edgePoint7(),edgeNormal7(),edgePoint5(),edgeNormal5());
			break;

		case 145:
			creatTriangleFan(edgePoint1(),edgeNormal1(),edgePoint4(),edgeNormal4(),edgePoint11(),edgeNormal11(),edgePoint7(),edgeNormal7(),edgePoint5(),edgeNormal5());
			break;
		case 146:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint10(),edgeNormal10(),edgePoint2(),edgeNormal2());
			creatTriangleFan(edgePoint9(),edgeNormal9(),edgePoint11(),edgeNormal11(),edgePoint7(),edgeNormal7(),edgePoint5(),edgeNormal5());
			break;
		case 147:
			creatTriangleFan(edgePoint4(),edgeNormal4(),edgePoint11(),edgeNormal11(),edgePoint7(),edgeNormal7(),edgePoint10(),edgeNormal10(),edgePoint2(),edgeNormal2());
			creatTriangle(edgePoint7(),edgeNormal7(),edgePoint5(),edgeNormal5(),edgePoint10(),edgeNormal10());
			break;

		case 148:
			creatTriangle(edgePoint2(),edgeNormal2(),edgePoint12(),edgeNormal12(),edgePoint3(),edgeNormal3());
			creatTriangleFan(edgePoint9(),edgeNormal9(),edgePoint11(),edgeNormal11(),edgePoint7(),edgeNormal7(),edgePoint5(),edgeNormal5());
			break;
		case 149:
			creatTriangle(edgePoint3(),edgeNormal3(),edgePoint4(),edgeNormal4(),edgePoint11(),edgeNormal11());
			creatTriangleFan(edgePoint7(),edgeNormal7(),edgePoint5(),edgeNormal5(),edgePoint1(),edgeNormal1(),edgePoint2(),edgeNormal2(),edgePoint12(),edgeNormal12());
			break;
		// Pairs 2-3 (edge 2) and 5-8 (edge 8) are inside, giving two quads.
		case 150:
			creatTriangleFan(edgePoint1(),edgeNormal1(),edgePoint9(),edgeNormal9(),edgePoint11(),edgeNormal11(),edgePoint3(),edgeNormal3());
			creatTriangleFan(edgePoint5(),edgeNormal5(),edgePoint10(),edgeNormal10(),edgePoint12(),edgeNormal12(),edgePoint7(),edgeNormal7());
			break;
		case 151:
			creatTriangle(edgePoint3(),edgeNormal3(),edgePoint4(),edgeNormal4(),edgePoint11(),edgeNormal11());
			creatTriangleFan(edgePoint5(),edgeNormal5(),edgePoint10(),edgeNormal10(),edgePoint12(),edgeNormal12(),edgePoint7(),edgeNormal7());
			break;

		case 152:
			creatTriangleFan(edgePoint5(),edgeNormal5(),edgePoint9(),edgeNormal9(),edgePoint4(),edgeNormal4(),edgePoint3(),edgeNormal3(),edgePoint7(),edgeNormal7());
			break;
		case 153:
			creatTriangleFan(edgePoint3(),edgeNormal3(),edgePoint7(),edgeNormal7(),edgePoint5(),edgeNormal5(),edgePoint1(),edgeNormal1());
			break;
		case 154:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint9(),edgeNormal9(),edgePoint4(),edgeNormal4());
			creatTriangleFan(edgePoint3(),edgeNormal3(),edgePoint7(),edgeNormal7(),edgePoint5(),edgeNormal5(),edgePoint10(),edgeNormal10(),edgePoint2(),edgeNormal2());
			break;
		case 155:
			creatTriangleFan(edgePoint3(),edgeNormal3(),edgePoint7(),edgeNormal7(),edgePoint5(),edgeNormal5(),edgePoint10(),edgeNormal10(),edgePoint2(),edgeNormal2());
			break;

		case 156:
			creatTriangleFan(edgePoint7(),edgeNormal7(),edgePoint5(),edgeNormal5(),edgePoint9(),edgeNormal9(),edgePoint2(),edgeNormal2(),edgePoint12(),edgeNormal12());
			creatTriangle(edgePoint2(),edgeNormal2(),edgePoint9(),edgeNormal9(),edgePoint4(),edgeNormal4());
			break;
		case 157:
			creatTriangleFan(edgePoint7(),edgeNormal7(),edgePoint5(),edgeNormal5(),edgePoint1(),edgeNormal1(),edgePoint2(),edgeNormal2(),edgePoint12(),edgeNormal12());
			break;
		case 158:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint9(),edgeNormal9(),edgePoint4(),edgeNormal4());
			creatTriangleFan(edgePoint5(),edgeNormal5(),edgePoint10(),edgeNormal10(),edgePoint12(),edgeNormal12(),edgePoint7(),edgeNormal7());
			break;
		case 159:
			creatTriangleFan(edgePoint5(),edgeNormal5(),edgePoint10(),edgeNormal10(),edgePoint12(),edgeNormal12(),edgePoint7(),edgeNormal7());
			break;

		case 160:
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint6(),edgeNormal6(),edgePoint10(),edgeNormal10());
			creatTriangle(edgePoint8(),edgeNormal8(),edgePoint11(),edgeNormal11(),edgePoint7(),edgeNormal7());
			break;

		case 161:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint4(),edgeNormal4(),edgePoint9(),edgeNormal9());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint6(),edgeNormal6(),edgePoint10(),edgeNormal10());
			creatTriangle(edgePoint7(),edgeNormal7(),edgePoint8(),edgeNormal8(),edgePoint11(),edgeNormal11());
			break;
		case 162:
			creatTriangleFan(edgePoint6(),edgeNormal6(),edgePoint2(),edgeNormal2(),edgePoint1(),edgeNormal1(),edgePoint5(),edgeNormal5());
			creatTriangle(edgePoint7(),edgeNormal7(),edgePoint8(),edgeNormal8(),edgePoint11(),edgeNormal11());
			break;
		case 163:
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint8(),edgeNormal8(),edgePoint9(),edgeNormal9());
			creatTriangleFan(edgePoint6(),edgeNormal6(),edgePoint2(),edgeNormal2(),edgePoint4(),edgeNormal4(),edgePoint11(),edgeNormal11(),edgePoint7(),edgeNormal7());
			break;

		case 164:
			creatTriangle(edgePoint2(),edgeNormal2(),edgePoint12(),edgeNormal12(),edgePoint3(),edgeNormal3());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint6(),edgeNormal6(),edgePoint10(),edgeNormal10());
			creatTriangle(edgePoint7(),edgeNormal7(),edgePoint8(),edgeNormal8(),edgePoint11(),edgeNormal11());
			break;
		// Corners 1, 3, 6 and 8 are pairwise non-adjacent, giving four triangles, one at each
		// corner.
		case 165:
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint12(),edgeNormal12(),edgePoint7(),edgeNormal7());
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint2(),edgeNormal2(),edgePoint10(),edgeNormal10());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint8(),edgeNormal8(),edgePoint9(),edgeNormal9());
			creatTriangle(edgePoint3(),edgeNormal3(),edgePoint4(),edgeNormal4(),edgePoint11(),edgeNormal11());
			break;
		case 166:
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint12(),edgeNormal12(),edgePoint7(),edgeNormal7());
			creatTriangleFan(edgePoint3(),edgeNormal3(),edgePoint1(),edgeNormal1(),edgePoint5(),edgeNormal5(),edgePoint8(),edgeNormal8(),edgePoint11(),edgeNormal11());
			break;
		case 167:
			creatTriangle(edgePoint3(),edgeNormal3(),edgePoint4(),edgeNormal4(),edgePoint11(),edgeNormal11());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint8(),edgeNormal8(),edgePoint9(),edgeNormal9());
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint12(),edgeNormal12(),edgePoint7(),edgeNormal7());
			break;

		case 168:
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint6(),edgeNormal6(),edgePoint10(),edgeNormal10());
			creatTriangleFan(edgePoint3(),edgeNormal3(),edgePoint7(),edgeNormal7(),edgePoint8(),edgeNormal8(),edgePoint4(),edgeNormal4());
			break;
		case 169:
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint8(),edgeNormal8(),edgePoint9(),edgeNormal9());
			creatTriangleFan(edgePoint1(),edgeNormal1(),edgePoint3(),edgeNormal3(),edgePoint7(),edgeNormal7(),edgePoint6(),edgeNormal6(),edgePoint10(),edgeNormal10());
			break;
		// The vertical pairs 2-6 (edge 10) and 4-8 (edge 11) are inside, giving two quads.
		case 170:
			creatTriangleFan(edgePoint4(),edgeNormal4(),edgePoint1(),edgeNormal1(),edgePoint5(),edgeNormal5(),edgePoint8(),edgeNormal8());
			creatTriangleFan(edgePoint2(),edgeNormal2(),edgePoint3(),edgeNormal3(),edgePoint7(),edgeNormal7(),edgePoint6(),edgeNormal6());
			break;
		case 171:
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint8(),edgeNormal8(),edgePoint9(),edgeNormal9());
			creatTriangleFan(edgePoint7(),edgeNormal7(),edgePoint6(),edgeNormal6(),edgePoint2(),edgeNormal2(),edgePoint3(),edgeNormal3());
			break;

		case 172:
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint12(),edgeNormal12(),edgePoint7(),edgeNormal7());
			creatTriangleFan(edgePoint8(),edgeNormal8(),edgePoint4(),edgeNormal4(),edgePoint2(),edgeNormal2(),edgePoint10(),edgeNormal10(),edgePoint5(),edgeNormal5());
			break;
		case 173:
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint12(),edgeNormal12(),edgePoint7(),edgeNormal7());
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint2(),edgeNormal2(),edgePoint10(),edgeNormal10());
			creatTriangle(edgePoint8(),edgeNormal8(),edgePoint9(),edgeNormal9(),edgePoint5(),edgeNormal5());
			break;
		case 174:
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint12(),edgeNormal12(),edgePoint7(),edgeNormal7());
			creatTriangleFan(edgePoint4(),edgeNormal4(),edgePoint1(),edgeNormal1(),edgePoint5(),edgeNormal5(),edgePoint8(),edgeNormal8());
			break;
		case 175:
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint8(),edgeNormal8(),edgePoint9(),edgeNormal9());
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint12(),edgeNormal12(),edgePoint7(),edgeNormal7());
			break;

		case 176:
			creatTriangleFan(edgePoint11(),edgeNormal11(),edgePoint7(),edgeNormal7(),edgePoint6(),edgeNormal6(),edgePoint10(),edgeNormal10(),edgePoint9(),edgeNormal9());
			break;
		case 177:
			creatTriangleFan(edgePoint7(),edgeNormal7(),edgePoint6(),edgeNormal6(),edgePoint10(),edgeNormal10(),edgePoint1(),edgeNormal1(),edgePoint11(),edgeNormal11());
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint4(),edgeNormal4(),edgePoint11(),edgeNormal11());
			break;
		case 178:
			creatTriangleFan(edgePoint9(),edgeNormal9(),edgePoint11(),edgeNormal11(),edgePoint7(),edgeNormal7(),edgePoint2(),edgeNormal2(),edgePoint1(),edgeNormal1());
			creatTriangle(edgePoint7(),edgeNormal7(),edgePoint6(),edgeNormal6(),edgePoint2(),edgeNormal2());
			break;
		case 179:
			creatTriangleFan(edgePoint6(),edgeNormal6(),edgePoint2(),edgeNormal2(),edgePoint4(),edgeNormal4(),edgePoint11(),edgeNormal11(),edgePoint7(),edgeNormal7());
			break;

		case 180:
			creatTriangleFan(edgePoint10(),edgeNormal10(),edgePoint9(),edgeNormal9(),edgePoint11(),edgeNormal11(),edgePoint3(),edgeNormal3(),edgePoint2(),edgeNormal2());
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint12(),edgeNormal12(),edgePoint7(),edgeNormal7());
			break;
		case 181:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint2(),edgeNormal2(),edgePoint10(),edgeNormal10());
			creatTriangle(edgePoint3(),edgeNormal3(),edgePoint4(),edgeNormal4(),edgePoint11(),edgeNormal11());
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint12(),edgeNormal12(),edgePoint7(),edgeNormal7());
			break;
		case 182:
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint12(),edgeNormal12(),edgePoint7(),edgeNormal7());
			creatTriangleFan(edgePoint1(),edgeNormal1(),edgePoint9(),edgeNormal9(),edgePoint11(),edgeNormal11(),edgePoint3(),edgeNormal3());
			break;
		case 183:
			creatTriangle(edgePoint3(),edgeNormal3(),edgePoint4(),edgeNormal4(),edgePoint11(),edgeNormal11());
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint12(),edgeNormal12(),edgePoint7(),edgeNormal7());
			break;

		case 184:
			creatTriangleFan(edgePoint10(),edgeNormal10(),edgePoint9(),edgeNormal9(),edgePoint4(),edgeNormal4(),edgePoint7(),edgeNormal7(),edgePoint6(),edgeNormal6());
			creatTriangle(edgePoint4(),edgeNormal4(),edgePoint3(),edgeNormal3(),edgePoint7(),edgeNormal7());
			break;
		case 185:
			creatTriangleFan(edgePoint1(),edgeNormal1(),edgePoint3(),edgeNormal3(),edgePoint7(),edgeNormal7(),edgePoint6(),edgeNormal6(),edgePoint10(),edgeNormal10());
			break;
		case 186:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint9(),edgeNormal9(),edgePoint4(),edgeNormal4());
			creatTriangleFan(edgePoint7(),edgeNormal7(),edgePoint6(),edgeNormal6(),edgePoint2(),edgeNormal2(),edgePoint3(),edgeNormal3());
			break;
		case 187:
			creatTriangleFan(edgePoint7(),edgeNormal7(),edgePoint6(),edgeNormal6(),edgePoint2(),edgeNormal2(),edgePoint3(),edgeNormal3());
			break;

		case 188:
			creatTriangleFan(edgePoint2(),edgeNormal2(),edgePoint10(),edgeNormal10(),edgePoint9(),edgeNormal9(),edgePoint4(),edgeNormal4());
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint12(),edgeNormal12(),edgePoint7(),edgeNormal7());
			break;
		case 189:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint2(),edgeNormal2(),edgePoint10(),edgeNormal10());
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint12(),edgeNormal12(),edgePoint7(),edgeNormal7());
			break;
		case 190:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint9(),edgeNormal9(),edgePoint4(),edgeNormal4());
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint12(),edgeNormal12(),edgePoint7(),edgeNormal7());
			break;
		case 191:
			creatTriangle(edgePoint6(),edgeNormal6(),edgePoint12(),edgeNormal12(),edgePoint7(),edgeNormal7());
			break;

		case 192:
			creatTriangleFan(edgePoint11(),edgeNormal11(),edgePoint12(),edgeNormal12(),edgePoint6(),edgeNormal6(),edgePoint8(),edgeNormal8());
			break;

		case 193:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint4(),edgeNormal4(),edgePoint9(),edgeNormal9());
			creatTriangleFan(edgePoint11(),edgeNormal11(),edgePoint12(),edgeNormal12(),edgePoint6(),edgeNormal6(),edgePoint8(),edgeNormal8());
			break;
		case 194:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint10(),edgeNormal10(),edgePoint2(),edgeNormal2());
			creatTriangleFan(edgePoint11(),edgeNormal11(),edgePoint12(),edgeNormal12(),edgePoint6(),edgeNormal6(),edgePoint8(),edgeNormal8());
			break;
		// Pairs 1-2 (edge 1) and 7-8 (edge 7) are inside, giving two quads.
		case 195:
			creatTriangleFan(edgePoint12(),edgeNormal12(),edgePoint2(),edgeNormal2(),edgePoint4(),edgeNormal4(),edgePoint11(),edgeNormal11());
			creatTriangleFan(edgePoint10(),edgeNormal10(),edgePoint6(),edgeNormal6(),edgePoint8(),edgeNormal8(),edgePoint9(),edgeNormal9());
			break;

		case 196:
			creatTriangleFan(edgePoint8(),edgeNormal8(),edgePoint11(),edgeNormal11(),edgePoint3(),edgeNormal3(),edgePoint2(),edgeNormal2(),edgePoint6(),edgeNormal6());
			break;
		case 197:
			creatTriangle(edgePoint3(),edgeNormal3(),edgePoint4(),edgeNormal4(),edgePoint11(),edgeNormal11());
			creatTriangleFan(edgePoint2(),edgeNormal2(),edgePoint6(),edgeNormal6(),edgePoint8(),edgeNormal8(),edgePoint9(),edgeNormal9(),edgePoint1(),edgeNormal1());
			break;
		case 198:
			creatTriangleFan(edgePoint3(),edgeNormal3(),edgePoint1(),edgeNormal1(),edgePoint10(),edgeNormal10(),edgePoint8(),edgeNormal8(),edgePoint11(),edgeNormal11());
			creatTriangle(edgePoint8(),edgeNormal8(),edgePoint10(),edgeNormal10(),edgePoint6(),edgeNormal6());
			break;
		case 199:
			creatTriangle(edgePoint4(),edgeNormal4(),edgePoint11(),edgeNormal11(),edgePoint3(),edgeNormal3());
			creatTriangleFan(edgePoint8(),edgeNormal8(),edgePoint9(),edgeNormal9(),edgePoint10(),edgeNormal10(),edgePoint6(),edgeNormal6());
			break;

		case 200:
			creatTriangleFan(edgePoint4(),edgeNormal4(),edgePoint3(),edgeNormal3(),edgePoint12(),edgeNormal12(),edgePoint6(),edgeNormal6(),edgePoint8(),edgeNormal8());
			break;
		case 201:
			creatTriangleFan(edgePoint8(),edgeNormal8(),edgePoint9(),edgeNormal9(),edgePoint1(),edgeNormal1(),edgePoint12(),edgeNormal12(),edgePoint6(),edgeNormal6());
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint3(),edgeNormal3(),edgePoint12(),edgeNormal12());
			break;
		case 202:
			creatTriangleFan(edgePoint6(),edgeNormal6(),edgePoint8(),edgeNormal8(),edgePoint4(),edgeNormal4(),edgePoint1(),edgeNormal1(),edgePoint10(),edgeNormal10());
			creatTriangle(edgePoint2(),edgeNormal2(),edgePoint3(),edgeNormal3(),edgePoint12(),edgeNormal12());
			break;
		case 203:
			creatTriangleFan(edgePoint8(),edgeNormal8(),edgePoint9(),edgeNormal9(),edgePoint10(),edgeNormal10(),edgePoint6(),edgeNormal6());
			creatTriangle(edgePoint2(),edgeNormal2(),edgePoint3(),edgeNormal3(),edgePoint12(),edgeNormal12());
			break;

		// The jj + 1 face corners 3, 4, 7 and 8 are inside, giving one quad through edges 4, 2, 6
		// and 8.
		case 204:
			creatTriangleFan(edgePoint4(),edgeNormal4(),edgePoint2(),edgeNormal2(),edgePoint6(),edgeNormal6(),edgePoint8(),edgeNormal8());
			break;
		case 205:
			creatTriangleFan(edgePoint2(),edgeNormal2(),edgePoint6(),edgeNormal6(),edgePoint8(),edgeNormal8(),edgePoint9(),edgeNormal9(),edgePoint1(),edgeNormal1());
			break;
		case 206:
			creatTriangleFan(edgePoint6(),edgeNormal6(),edgePoint8(),edgeNormal8(),edgePoint4(),edgeNormal4(),edgePoint1(),edgeNormal1(),edgePoint10(),edgeNormal10());
			break;
		case 207:
			creatTriangleFan(edgePoint8(),edgeNormal8(),edgePoint9(),edgeNormal9(),edgePoint10(),edgeNormal10(),edgePoint6(),edgeNormal6());
			break;

		case 208:
			creatTriangleFan(edgePoint12(),edgeNormal12(),edgePoint6(),edgeNormal6(),edgePoint5(),edgeNormal5(),edgePoint9(),edgeNormal9(),edgePoint11(),edgeNormal11());
			break;
		case 209:
			creatTriangleFan(edgePoint5(),edgeNormal5(),edgePoint1(),edgeNormal1(),edgePoint4(),edgeNormal4(),edgePoint12(),edgeNormal12(),edgePoint6(),edgeNormal6());
			creatTriangle(edgePoint4(),edgeNormal4(),edgePoint11(),edgeNormal11(),edgePoint12(),edgeNormal12());
			break;
		case 210:
			creatTriangleFan(edgePoint9(),edgeNormal9(),edgePoint11(),edgeNormal11(),edgePoint12(),edgeNormal12(),edgePoint2(),edgeNormal2(),edgePoint1(),edgeNormal1());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint10(),edgeNormal10(),edgePoint6(),edgeNormal6());
			break;
		case 211:
			creatTriangleFan(edgePoint4(),edgeNormal4(),edgePoint11(),edgeNormal11(),edgePoint12(),edgeNormal12(),edgePoint2(),edgeNormal2());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint10(),edgeNormal10(),edgePoint6(),edgeNormal6());
			break;

		case 212:
			creatTriangleFan(edgePoint6(),edgeNormal6(),edgePoint5(),edgeNormal5(),edgePoint9(),edgeNormal9(),edgePoint3(),edgeNormal3(),edgePoint2(),edgeNormal2());
			creatTriangle(edgePoint11(),edgeNormal11(),edgePoint3(),edgeNormal3(),edgePoint9(),edgeNormal9());
			break;
		case 213:
			creatTriangle(edgePoint3(),edgeNormal3(),edgePoint4(),edgeNormal4(),edgePoint11(),edgeNormal11());
			creatTriangleFan(edgePoint2(),edgeNormal2(),edgePoint6(),edgeNormal6(),edgePoint5(),edgeNormal5(),edgePoint1(),edgeNormal1());
			break;
		case 214:
			creatTriangleFan(edgePoint9(),edgeNormal9(),edgePoint11(),edgeNormal11(),edgePoint3(),edgeNormal3(),edgePoint1(),edgeNormal1());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint10(),edgeNormal10(),edgePoint6(),edgeNormal6());
			break;
		case 215:
			creatTriangle(edgePoint3(),edgeNormal3(),edgePoint4(),edgeNormal4(),edgePoint11(),edgeNormal11());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint10(),edgeNormal10(),edgePoint6(),edgeNormal6());
			break;

		case 216:
			creatTriangleFan(edgePoint6(),edgeNormal6(),edgePoint5(),edgeNormal5(),edgePoint9(),edgeNormal9(),edgePoint4(),edgeNormal4(),edgePoint12(),edgeNormal12());
			creatTriangle(edgePoint12(),edgeNormal12(),edgePoint4(),edgeNormal4(),edgePoint3(),edgeNormal3());
			break;
		case 217:
			creatTriangleFan(edgePoint5(),edgeNormal5(),edgePoint1(),edgeNormal1(),edgePoint3(),edgeNormal3(),edgePoint12(),edgeNormal12(),edgePoint6(),edgeNormal6());
			break;
		case 218:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint9(),edgeNormal9(),edgePoint4(),edgeNormal4());
			creatTriangle(edgePoint2(),edgeNormal2(),edgePoint3(),edgeNormal3(),edgePoint12(),edgeNormal12());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint10(),edgeNormal10(),edgePoint6(),edgeNormal6());
			break;
		case 219:
			creatTriangle(edgePoint2(),edgeNormal2(),edgePoint3(),edgeNormal3(),edgePoint12(),edgeNormal12());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint10(),edgeNormal10(),edgePoint6(),edgeNormal6());
			break;

		case 220:
			creatTriangleFan(edgePoint4(),edgeNormal4(),edgePoint2(),edgeNormal2(),edgePoint6(),edgeNormal6(),edgePoint5(),edgeNormal5(),edgePoint9(),edgeNormal9());
			break;
		case 221:
			creatTriangleFan(edgePoint1(),edgeNormal1(),edgePoint2(),edgeNormal2(),edgePoint6(),edgeNormal6(),edgePoint5(),edgeNormal5());
			break;
		case 222:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint9(),edgeNormal9(),edgePoint4(),edgeNormal4());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint10(),edgeNormal10(),edgePoint6(),edgeNormal6());
			break;
		case 223:
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint10(),edgeNormal10(),edgePoint6(),edgeNormal6());
			break;

		case 224:
			creatTriangleFan(edgePoint10(),edgeNormal10(),edgePoint5(),edgeNormal5(),edgePoint8(),edgeNormal8(),edgePoint11(),edgeNormal11(),edgePoint12(),edgeNormal12());
			break;
		case 225:
			creatTriangleFan(edgePoint11(),edgeNormal11(),edgePoint12(),edgeNormal12(),edgePoint10(),edgeNormal10(),edgePoint1(),edgeNormal1(),edgePoint4(),edgeNormal4());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint8(),edgeNormal8(),edgePoint9(),edgeNormal9());
			break;
		case 226:
			creatTriangleFan(edgePoint11(),edgeNormal11(),edgePoint12(),edgeNormal12(),edgePoint2(),edgeNormal2(),edgePoint5(),edgeNormal5(),edgePoint8(),edgeNormal8());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint2(),edgeNormal2(),edgePoint1(),edgeNormal1());
			break;
		case 227:
			creatTriangleFan(edgePoint2(),edgeNormal2(),edgePoint4(),edgeNormal4(),edgePoint11(),edgeNormal11(),edgePoint12(),edgeNormal12());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint8(),edgeNormal8(),edgePoint9(),edgeNormal9());
			break;

		case 228:
			creatTriangleFan(edgePoint5(),edgeNormal5(),edgePoint8(),edgeNormal8(),edgePoint11(),edgeNormal11(),edgePoint3(),edgeNormal3(),edgePoint10(),edgeNormal10());
			creatTriangle(edgePoint10(),edgeNormal10(),edgePoint3(),edgeNormal3(),edgePoint2(),edgeNormal2());
			break;
		case 229:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint2(),edgeNormal2(),edgePoint10(),edgeNormal10());
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint8(),edgeNormal8(),edgePoint9(),edgeNormal9());
			creatTriangle(edgePoint3(),edgeNormal3(),edgePoint4(),edgeNormal4(),edgePoint11(),edgeNormal11());
			break;
		case 230:
			creatTriangleFan(edgePoint3(),edgeNormal3(),edgePoint1(),edgeNormal1(),edgePoint5(),edgeNormal5(),edgePoint8(),edgeNormal8(),edgePoint11(),edgeNormal11());
			break;
		case 231:
			creatTriangle(edgePoint9(),edgeNormal9(),edgePoint5(),edgeNormal5(),edgePoint8(),edgeNormal8());
			creatTriangle(edgePoint3(),edgeNormal3(),edgePoint4(),edgeNormal4(),edgePoint11(),edgeNormal11());
			break;

		case 232:
			creatTriangleFan(edgePoint8(),edgeNormal8(),edgePoint4(),edgeNormal4(),edgePoint3(),edgeNormal3(),edgePoint10(),edgeNormal10(),edgePoint5(),edgeNormal5());
			creatTriangle(edgePoint10(),edgeNormal10(),edgePoint3(),edgeNormal3(),edgePoint12(),edgeNormal12());
			break;
		case 233:
			creatTriangleFan(edgePoint1(),edgeNormal1(),edgePoint3(),edgeNormal3(),edgePoint12(),edgeNormal12(),edgePoint10(),edgeNormal10());
			creatTriangle(edgePoint9(),edgeNormal9(),edgePoint5(),edgeNormal5(),edgePoint8(),edgeNormal8());
			break;
		case 234:
			creatTriangleFan(edgePoint8(),edgeNormal8(),edgePoint4(),edgeNormal4(),edgePoint1(),edgeNormal1(),edgePoint5(),edgeNormal5());
			creatTriangle(edgePoint2(),edgeNormal2(),edgePoint3(),edgeNormal3(),edgePoint12(),edgeNormal12());
			break;
		case 235:
			creatTriangle(edgePoint9(),edgeNormal9(),edgePoint5(),edgeNormal5(),edgePoint8(),edgeNormal8());
			creatTriangle(edgePoint2(),edgeNormal2(),edgePoint3(),edgeNormal3(),edgePoint12(),edgeNormal12());
			break;

		case 236:
			creatTriangleFan(edgePoint8(),edgeNormal8(),edgePoint4(),edgeNormal4(),edgePoint2(),edgeNormal2(),edgePoint10(),edgeNormal10(),edgePoint5(),edgeNormal5());
			break;
		case 237:
			creatTriangle(edgePoint9(),edgeNormal9(),edgePoint5(),edgeNormal5(),edgePoint8(),edgeNormal8());
			creatTriangle(edgePoint10(),edgeNormal10(),edgePoint1(),edgeNormal1(),edgePoint2(),edgeNormal2());
			break;
		case 238:
			creatTriangleFan(edgePoint1(),edgeNormal1(),edgePoint5(),edgeNormal5(),edgePoint8(),edgeNormal8(),edgePoint4(),edgeNormal4());
			break;
		case 239:
			creatTriangle(edgePoint5(),edgeNormal5(),edgePoint8(),edgeNormal8(),edgePoint9(),edgeNormal9());
			break;

		// The whole lower layer is inside. This is the complement of case 15, cut through the same
		// vertical edges.
		case 240:
			creatTriangleFan(edgePoint12(),edgeNormal12(),edgePoint10(),edgeNormal10(),edgePoint9(),edgeNormal9(),edgePoint11(),edgeNormal11());
			break;

		case 241:
			creatTriangleFan(edgePoint11(),edgeNormal11(),edgePoint12(),edgeNormal12(),edgePoint10(),edgeNormal10(),edgePoint1(),edgeNormal1(),edgePoint4(),edgeNormal4());
			break;
		case 242:
			creatTriangleFan(edgePoint9(),edgeNormal9(),edgePoint11(),edgeNormal11(),edgePoint12(),edgeNormal12(),edgePoint2(),edgeNormal2(),edgePoint1(),edgeNormal1());
			break;
		case 243:
			creatTriangleFan(edgePoint2(),edgeNormal2(),edgePoint4(),edgeNormal4(),edgePoint11(),edgeNormal11(),edgePoint12(),edgeNormal12());
			break;

		case 244:
			creatTriangleFan(edgePoint10(),edgeNormal10(),edgePoint9(),edgeNormal9(),edgePoint11(),edgeNormal11(),edgePoint3(),edgeNormal3(),edgePoint2(),edgeNormal2());
			break;
		case 245:
			creatTriangle(edgePoint10(),edgeNormal10(),edgePoint1(),edgeNormal1(),edgePoint2(),edgeNormal2());
			creatTriangle(edgePoint3(),edgeNormal3(),edgePoint4(),edgeNormal4(),edgePoint11(),edgeNormal11());
			break;
		case 246:
			creatTriangleFan(edgePoint9(),edgeNormal9(),edgePoint11(),edgeNormal11(),edgePoint3(),edgeNormal3(),edgePoint1(),edgeNormal1());
			break;
		case 247:
			creatTriangle(edgePoint4(),edgeNormal4(),edgePoint11(),edgeNormal11(),edgePoint3(),edgeNormal3());
			break;

		case 248:
			creatTriangleFan(edgePoint12(),edgeNormal12(),edgePoint10(),edgeNormal10(),edgePoint9(),edgeNormal9(),edgePoint4(),edgeNormal4(),edgePoint3(),edgeNormal3());
			break;
		case 249:
			creatTriangleFan(edgePoint3(),edgeNormal3(),edgePoint12(),edgeNormal12(),edgePoint10(),edgeNormal10(),edgePoint1(),edgeNormal1());
			break;
		case 250:
			creatTriangle(edgePoint4(),edgeNormal4(),edgePoint1(),edgeNormal1(),edgePoint9(),edgeNormal9());
			creatTriangle(edgePoint12(),edgeNormal12(),edgePoint2(),edgeNormal2(),edgePoint3(),edgeNormal3());
			break;
		case 251:
			creatTriangle(edgePoint12(),edgeNormal12(),edgePoint2(),edgeNormal2(),edgePoint3(),edgeNormal3());
			break;

		case 252:
			creatTriangleFan(edgePoint2(),edgeNormal2(),edgePoint10(),edgeNormal10(),edgePoint9(),edgeNormal9(),edgePoint4(),edgeNormal4());
			break;
		case 253:
			creatTriangle(edgePoint2(),edgeNormal2(),edgePoint10(),edgeNormal10(),edgePoint1(),edgeNormal1());
			break;
		// Only corner 1 is outside: case 1's triangle on edges 1, 4 and 9 with two vertices
		// swapped, so it winds the other way.
		case 254:
			creatTriangle(edgePoint1(),edgeNormal1(),edgePoint9(),edgeNormal9(),edgePoint4(),edgeNormal4());
			break;
		}
	}

	/**
	 * Appends one 3-vertex fan. It records the length at stripCounts[cu_totg], stores the three
	 * points and normals from cu_totv onward, then advances both cursors. Each Point3f and
	 * Vector3f passed in is freshly built by the point and normal helpers.
	 */
	private void creatTriangle(Point3f pa, Vector3f va, Point3f pb, Vector3f vb, Point3f pc, Vector3f vc) {
		stripCounts[cu_totg] = 3;
		coords[cu_totv] = pa; normal[cu_totv++] = va;
		coords[cu_totv] = pb; normal[cu_totv++] = vb;
		coords[cu_totv] = pc; normal[cu_totv++] = vc;
		// cu_totg advances after the entry is written. At the end of a pass it equals totg when
		// the counting table agrees with the emitted cases.
		cu_totg++;
	}

	/**
	 * Four-vertex fan, which Java 3D draws as triangles (a, b, c) and (a, c, d). A quadrilateral
	 * must therefore be given in order around its rim for the two triangles to cover it without
	 * overlap.
	 */
	private void creatTriangleFan(Point3f pa, Vector3f va, Point3f pb, Vector3f vb, Point3f pc, Vector3f vc, Point3f pd, Vector3f vd) {
		stripCounts[cu_totg] = 4;

		coords[cu_totv] = pa; normal[cu_totv++] = va;
		coords[cu_totv] = pb; normal[cu_totv++] = vb;
		coords[cu_totv] = pc; normal[cu_totv++] = vc;
		coords[cu_totv] = pd; normal[cu_totv++] = vd;
		cu_totg++;

	}

	/**
	 * Five-vertex fan, drawn as (a, b, c), (a, c, d) and (a, d, e). It is the largest polygon the
	 * case tables emit; hexagons are split into one of these plus a triangle.
	 */
	private void creatTriangleFan(Point3f pa, Vector3f va, Point3f pb, Vector3f vb, Point3f pc, Vector3f vc, Point3f pd, Vector3f vd, Point3f pe, Vector3f ve) {
		stripCounts[cu_totg] = 5;
		coords[cu_totv] = pa;	normal[cu_totv++] = va;
		coords[cu_totv] = pb;	normal[cu_totv++] = vb;
		coords[cu_totv] = pc;	normal[cu_totv++] = vc;
		coords[cu_totv] = pd;	normal[cu_totv++] = vd;
		coords[cu_totv] = pe;	normal[cu_totv++] = ve;
		cu_totg++;
	}

	/**
	 * Cut point on edge 1, from corner 1 to corner 2 (the i-edge at jj on the upper layer). ratio
	 * is the fraction of the way from corner 1 at which the linear interpolation of Q reaches the
	 * threshold. Example: Q1 = 1, Q2 = 5 and threshold 2 give ratio 0.25, a quarter of the way to
	 * corner 2.
	 */
	private Point3f edgePoint1() {
		// For an edge whose ends lie on opposite sides of the threshold, the two Q values differ
		// and ratio falls between 0 and 1. Each point and normal helper recomputes ratio itself,
		// so argument evaluation order does not matter.
		ratio = (threshold - Q[vertexIndex1])/( Q[vertexIndex2]- Q[vertexIndex1]);
		Point3f point = new Point3f(x[vertexIndex1]+ratio*(x[vertexIndex2]-x[vertexIndex1]),y[vertexIndex1]+ratio*(y[vertexIndex2]-y[vertexIndex1]),z[vertexIndex1]+ratio*(z[vertexIndex2]-z[vertexIndex1]));
		return point;
	}

	/**
	 * Edge 2 runs from corner 2 to corner 3, the j-edge on the ii + 1 side of the upper layer.
	 */
	private Point3f edgePoint2() {
	    ratio = (threshold -  Q[vertexIndex2])/( Q[vertexIndex3]- Q[vertexIndex2]);
	    Point3f point = new Point3f(x[vertexIndex2]+ratio*(x[vertexIndex3]-x[vertexIndex2]),y[vertexIndex2]+ratio*(y[vertexIndex3]-y[vertexIndex2]),z[vertexIndex2]+ratio*(z[vertexIndex3]-z[vertexIndex2]));
		return point;
	}

	/**
	 * Edge 3 runs from corner 4 to corner 3, so both upper i-edges are measured in the +i
	 * direction.
	 */
	private Point3f edgePoint3() {
		ratio = (threshold -  Q[vertexIndex4])/( Q[vertexIndex3]- Q[vertexIndex4]);
		Point3f point = new Point3f(x[vertexIndex4]+ratio*(x[vertexIndex3]-x[vertexIndex4]),y[vertexIndex4]+ratio*(y[vertexIndex3]-y[vertexIndex4]),z[vertexIndex4]+ratio*(z[vertexIndex3]-z[vertexIndex4]));
		return point;
	}

	/**
	 * Edge 4 runs from corner 1 to corner 4, the j-edge at ii on the upper layer. Edges 1 to 4 are
	 * the four sides of the upper face, which is why the face squares reuse them with their
	 * corners 1 to 4 placed on the face.
	 */
	private Point3f edgePoint4() {
	    ratio = (threshold -  Q[vertexIndex1])/( Q[vertexIndex4]- Q[vertexIndex1]);
	    Point3f point = new Point3f(x[vertexIndex1]+ratio*(x[vertexIndex4]-x[vertexIndex1]),y[vertexIndex1]+ratio*(y[vertexIndex4]-y[vertexIndex1]),z[vertexIndex1]+ratio*(z[vertexIndex4]-z[vertexIndex1]));
		return point;
	}

	/**
	 * Edges 5 to 8 repeat edges 1 to 4 on the lower layer; edge 5 runs from corner 5 to corner 6.
	 */
	private Point3f edgePoint5() {
		ratio = (threshold -  Q[vertexIndex5])/( Q[vertexIndex6]- Q[vertexIndex5]);
	    Point3f point = new Point3f(x[vertexIndex5]+ratio*(x[vertexIndex6]-x[vertexIndex5]),y[vertexIndex5]+ratio*(y[vertexIndex6]-y[vertexIndex5]),z[vertexIndex5]+ratio*(z[vertexIndex6]-z[vertexIndex5]));
		return point;
	}

	/**
	 * Edge 6 runs from corner 6 to corner 7.
	 */
	private Point3f edgePoint6() {
	    ratio = (threshold -  Q[vertexIndex6])/( Q[vertexIndex7]- Q[vertexIndex6]);
	    Point3f point = new Point3f(x[vertexIndex6]+ratio*(x[vertexIndex7]-x[vertexIndex6]),y[vertexIndex6]+ratio*(y[vertexIndex7]-y[vertexIndex6]),z[vertexIndex6]+ratio*(z[vertexIndex7]-z[vertexIndex6]));
		return point;
	}

	/**
	 * Edge 7 runs from corner 8 to corner 7.
	 */
	private Point3f edgePoint7() {
	    ratio = (threshold -  Q[vertexIndex8])/( Q[vertexIndex7]- Q[vertexIndex8]);
	    Point3f point = new Point3f(x[vertexIndex8]+ratio*(x[vertexIndex7]-x[vertexIndex8]),y[vertexIndex8]+ratio*(y[vertexIndex7]-y[vertexIndex8]),z[vertexIndex8]+ratio*(z[vertexIndex7]-z[vertexIndex8]));
		return point;
	}

	/**
	 * Edge 8 runs from corner 5 to corner 8.
	 */
	private Point3f edgePoint8() {
	    ratio = (threshold -  Q[vertexIndex5])/( Q[vertexIndex8]- Q[vertexIndex5]);
	    Point3f point = new Point3f(x[vertexIndex5]+ratio*(x[vertexIndex8]-x[vertexIndex5]),y[vertexIndex5]+ratio*(y[vertexIndex8]-y[vertexIndex5]),z[vertexIndex5]+ratio*(z[vertexIndex8]-z[vertexIndex5]));
		return point;
	}

	/**
	 * Edges 9 to 12 are the vertical ones, each from a lower corner to the corner above it; edge 9
	 * runs from corner 5 to corner 1.
	 */
	private Point3f edgePoint9() {
	    ratio = (threshold -  Q[vertexIndex5])/( Q[vertexIndex1]- Q[vertexIndex5]);
	    Point3f point = new Point3f(x[vertexIndex5]+ratio*(x[vertexIndex1]-x[vertexIndex5]),y[vertexIndex5]+ratio*(y[vertexIndex1]-y[vertexIndex5]),z[vertexIndex5]+ratio*(z[vertexIndex1]-z[vertexIndex5]));
		return point;
	}

	/**
	 * Edge 10 runs from corner 6 to corner 2.
	 */
	private Point3f edgePoint10() {
	    ratio = (threshold -  Q[vertexIndex6])/( Q[vertexIndex2]- Q[vertexIndex6]);
	    Point3f point = new Point3f(x[vertexIndex6]+ratio*(x[vertexIndex2]-x[vertexIndex6]),y[vertexIndex6]+ratio*(y[vertexIndex2]-y[vertexIndex6]),z[vertexIndex6]+ratio*(z[vertexIndex2]-z[vertexIndex6]));
		return point;
	}

	/**
	 * Edge 11 runs from corner 8 to corner 4.
	 */
	private Point3f edgePoint11() {
		ratio = (threshold -  Q[vertexIndex8])/( Q[vertexIndex4]- Q[vertexIndex8]);
	    Point3f point = new Point3f(x[vertexIndex8]+ratio*(x[vertexIndex4]-x[vertexIndex8]),y[vertexIndex8]+ratio*(y[vertexIndex4]-y[vertexIndex8]),z[vertexIndex8]+ratio*(z[vertexIndex4]-z[vertexIndex8]));
		return point;
	}

	/**
	 * Edge 12 runs from corner 7 to corner 3.
	 */
	private Point3f edgePoint12() {
	    ratio = (threshold -  Q[vertexIndex7])/( Q[vertexIndex3]- Q[vertexIndex7]);
	    Point3f point = new Point3f(x[vertexIndex7]+ratio*(x[vertexIndex3]-x[vertexIndex7]),y[vertexIndex7]+ratio*(y[vertexIndex3]-y[vertexIndex7]),z[vertexIndex7]+ratio*(z[vertexIndex3]-z[vertexIndex7]));
		return point;
	}

	/**
	 * Normal at the edge 1 cut point. The gradients at corners 1 and 2 are blended with the same
	 * ratio as edgePoint1, then scaled to unit length, so the normal points the way Q increases.
	 */
	private Vector3f edgeNormal1() {
		ratio = (threshold - Q[vertexIndex1])/( Q[vertexIndex2]- Q[vertexIndex1]);
	    // Example: corner gradients (2, 0, 0) and (0, 2, 0) with ratio 0.5 blend to (1, 1, 0),
	    // which normalizes to about (0.707, 0.707, 0).
	    Vector3f vector = new Vector3f(gradient1X+(gradient2X-gradient1X)*ratio,gradient1Y+(gradient2Y-gradient1Y)*ratio,gradient1Z+(gradient2Z-gradient1Z)*ratio);
	    vector.normalize();
		return vector;
	}

	/**
	 * Edges 2 to 12 pair the gradient fields of the same two corners as the matching edgePoint
	 * method, blended in the same direction.
	 */
	private Vector3f edgeNormal2() {
	    ratio = (threshold -  Q[vertexIndex2])/( Q[vertexIndex3]- Q[vertexIndex2]);
	    Vector3f vector = new Vector3f(gradient2X+(gradient3X-gradient2X)*ratio,gradient2Y+(gradient3Y-gradient2Y)*ratio,gradient2Z+(gradient3Z-gradient2Z)*ratio);
	    vector.normalize();
		return vector;
	}

	private Vector3f edgeNormal3() {
	    ratio = (threshold -  Q[vertexIndex4])/( Q[vertexIndex3]- Q[vertexIndex4]);
	    Vector3f vector = new Vector3f(gradient4X+(gradient3X-gradient4X)*ratio,gradient4Y+(gradient3Y-gradient4Y)*ratio,gradient4Z+(gradient3Z-gradient4Z)*ratio);
	    vector.normalize();
		return vector;
	}

	private Vector3f edgeNormal4() {
	    ratio = (threshold -  Q[vertexIndex1])/( Q[vertexIndex4]- Q[vertexIndex1]);
	    Vector3f vector = new Vector3f(gradient1X+(gradient4X-gradient1X)*ratio,gradient1Y+(gradient4Y-gradient1Y)*ratio,gradient1Z+(gradient4Z-gradient1Z)*ratio);
	    vector.normalize();
		return vector;
	}

	private Vector3f edgeNormal5() {
	    ratio = (threshold -  Q[vertexIndex5])/( Q[vertexIndex6]- Q[vertexIndex5]);
	    Vector3f vector = new Vector3f(gradient5X+(gradient6X-gradient5X)*ratio,gradient5Y+(gradient6Y-gradient5Y)*ratio,gradient5Z+(gradient6Z-gradient5Z)*ratio);
	    vector.normalize();
		return vector;
	}

	private Vector3f edgeNormal6() {
	    ratio = (threshold -  Q[vertexIndex6])/( Q[vertexIndex7]- Q[vertexIndex6]);
	    Vector3f vector = new Vector3f(gradient6X+(gradient7X-gradient6X)*ratio,gradient6Y+(gradient7Y-gradient6Y)*ratio,gradient6Z+(gradient7Z-gradient6Z)*ratio);
	    vector.normalize();
		return vector;
	}

	private Vector3f edgeNormal7() {
	    ratio = (threshold -  Q[vertexIndex8])/( Q[vertexIndex7]- Q[vertexIndex8]);
	    Vector3f vector = new Vector3f(gradient8X+(gradient7X-gradient8X)*ratio,gradient8Y+(gradient7Y-gradient8Y)*ratio,gradient8Z+(gradient7Z-gradient8Z)*ratio);
	    vector.normalize();
		return vector;
	}

	private Vector3f edgeNormal8() {
	    ratio = (threshold -  Q[vertexIndex5])/( Q[vertexIndex8]- Q[vertexIndex5]);
	    Vector3f vector = new Vector3f(gradient5X+(gradient8X-gradient5X)*ratio,gradient5Y+(gradient8Y-gradient5Y)*ratio,gradient5Z+(gradient8Z-gradient5Z)*ratio);
	    vector.normalize();
		return vector;
	}

	/**
	 * Vertical edge 9 blends the lower corner 5 towards the upper corner 1, matching edgePoint9.
	 */
	private Vector3f edgeNormal9() {
	    ratio = (threshold -  Q[vertexIndex5])/( Q[vertexIndex1]- Q[vertexIndex5]);
	    Vector3f vector = new Vector3f(gradient5X+(gradient1X-gradient5X)*ratio,gradient5Y+(gradient1Y-gradient5Y)*ratio,gradient5Z+(gradient1Z-gradient5Z)*ratio);
	    vector.normalize();
		return vector;
	}

	private Vector3f edgeNormal10() {
	    ratio = (threshold -  Q[vertexIndex6])/( Q[vertexIndex2]- Q[vertexIndex6]);
	    Vector3f vector = new Vector3f(gradient6X+(gradient2X-gradient6X)*ratio,gradient6Y+(gradient2Y-gradient6Y)*ratio,gradient6Z+(gradient2Z-gradient6Z)*ratio);
	    vector.normalize();
		return vector;
	}

	private Vector3f edgeNormal11() {
	    ratio = (threshold -  Q[vertexIndex8])/( Q[vertexIndex4]- Q[vertexIndex8]);
	    Vector3f vector = new Vector3f(gradient8X+(gradient4X-gradient8X)*ratio,gradient8Y+(gradient4Y-gradient8Y)*ratio,gradient8Z+(gradient4Z-gradient8Z)*ratio);
	    vector.normalize();
		return vector;
	}

	private Vector3f edgeNormal12() {
	    ratio = (threshold -  Q[vertexIndex7])/( Q[vertexIndex3]- Q[vertexIndex7]);
	    Vector3f vector = new Vector3f(gradient7X+(gradient3X-gradient7X)*ratio,gradient7Y+(gradient3Y-gradient7Y)*ratio,gradient7Z+(gradient3Z-gradient7Z)*ratio);
	    vector.normalize();
		return vector;
	}

	/**
	 * Counting pass for the body. It visits the same cubes with the same corner layout as
	 * createCountInBody but needs only corner values, so gradients are skipped.
	 */
	private void countVertNumberInBody() {
		totg = 0;
		totvert = 0;

		for (int ii = minX; ii < maxX; ii++)
			for (int jj = minY; jj < maxY; jj++)
				for (int kk = minZ; kk < maxZ; kk++) {
					// Corner indices must be set exactly as in createCountInBody; a different
					// layout would change the case numbers and therefore the counts.
					vertexIndex5 = ii + jj * totX + kk * totyx;
					vertexIndex6 = vertexIndex5 + 1;
					vertexIndex7 = vertexIndex6 + totX;
					vertexIndex8 = vertexIndex5 + totX;

					vertexIndex1 = vertexIndex5 + totyx;
					vertexIndex2 = vertexIndex1 + 1;
					vertexIndex3 = vertexIndex2 + totX;
					vertexIndex4 = vertexIndex1 + totX;
					sortVertNoInOneCube();
				}
	}

	/**
	 * Per-cube counting table. It builds the same 8-bit case as sortOutOneCube and adds the number
	 * of fans that case emits and their total vertices: 3 per triangle, and 4 or 5 per fan.
	 */
	private void sortVertNoInOneCube() {
		int caseId;

		caseId = 0;
		if ( Q[vertexIndex1] >= threshold )
			caseId += 1;
		if ( Q[vertexIndex2] >= threshold )
			caseId += 2;
		if ( Q[vertexIndex3] >= threshold )
			caseId += 4;
		if ( Q[vertexIndex4] >= threshold )
			caseId += 8;
		if ( Q[vertexIndex5] >= threshold )
			caseId += 16;
		if ( Q[vertexIndex6] >= threshold )
			caseId += 32;
		if ( Q[vertexIndex7] >= threshold )
			caseId += 64;
		if ( Q[vertexIndex8] >= threshold )
			caseId += 128;

		// There are no entries for 0 or 255, matching the cubes that emit nothing.
		switch (caseId) {
			// One triangle on the three edges at corner 1.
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
			// Two triangles in sortOutOneCube: 2 fans and 6 vertices.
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
			// A 4-vertex fan and a triangle: 2 fans and 4 + 3 = 7 vertices.
			case 21:
				totg += 2;
				totvert += 7;
				break;
			case 22:
				totg += 2;
				totvert += 7;
				break;
			// A hexagon split into a 5-vertex fan and a triangle: 5 + 3 = 8 vertices.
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
			// Three separate triangles: 3 fans and 9 vertices.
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
			// Four triangles and 12 vertices; case 165 is the other cube with four.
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
			// The complement of case 1, emitting the same single triangle.
			case 254:
				totg++;
				totvert += 3;
				break;
		}
	}

	/**
	 * Interpolation fraction shared by the edge helpers. Each helper overwrites it before use, so
	 * it carries nothing between calls.
	 */
	float ratio;

	/**
	 * Write cursors for the filling pass: cu_totv is the next free slot in coords and normal, and
	 * cu_totg is the next in stripCounts. Both are zeroed at the start of createCountInBody and
	 * createCountInSurface.
	 */
	int cu_totv;
	int cu_totg;

    /**
     * Working output arrays, allocated per get call at the counted sizes and set back to null once
     * the TriangleFanArray has been filled.
     */
    private Point3f coords[] = null;
    private Vector3f normal[] = null;
    private int stripCounts[] = null;



}
