/*
 * Turns a scalar field sampled on a structured grid into Java 3D geometry: iso-surface polygons
 * for a box of nodes, capped by polygons on the box faces, or contour line segments on
 * axis-aligned slice planes. getAllTriangles runs a count pass and then a fill pass over the same
 * cubes and face squares. Each pass sorts a cell's corners against the threshold into a bit case,
 * then either tallies or writes fans whose vertices sit on interpolated edge crossings.
 * getOneContourLine does the same two passes over slice squares. Corner indices, gradients,
 * interpRatio and counters are fields rewritten per cell, so each count method must run before its
 * fill method, and calls on one object must not overlap.
 */
package me.miderel;

import javax.media.j3d.LineStripArray;
import javax.media.j3d.TriangleFanArray;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

import me.datareader.GridDataReader;
import me.datareader.NamedFieldData;

/** Generate the miderel using the Marching Cubes algorithm
 * 
 *
 */
public class MideRelMesher {
	
	/**
	 * Supplies node positions in the parallel arrays x, y and z and the node counts totX, totY and
	 * totZ. Every index used in this class is a flat node index shared by these arrays and
	 * scalarField.f, with x varying fastest, then y, then z.
	 */
	private GridDataReader grid = null;
	/**
	 * Holds one value per grid node in f, read with the same flat index as the grid coordinate
	 * arrays. Every case test compares an entry of f with isoValue or lineIsoValue, so f must have
	 * at least totX * totY * totZ entries.
	 */
	private NamedFieldData scalarField = null;
	/**
	 * Threshold for the surface pass. A corner whose value is greater than or equal to it sets its
	 * bit in the case number, so a value exactly equal to isoValue counts as inside and a crossing
	 * can land on that corner itself.
	 */
	private float isoValue;
	/**
	 * Number of nodes in one z layer, totY * totX, so adding it to an index steps one node in z
	 * while adding totX steps one row in y. Example: totX 4 and totY 3 give 12, and node (ii 1, jj
	 * 2, kk 3) sits at 3 * 12 + 2 * 4 + 1 = 45.
	 */
	private int totyx;
	
	/**
	 * Flat indices of the cell being processed. For a cube, corners 5 to 8 lie on layer kk and
	 * corners 1 to 4 on layer kk + 1, each set ordered (ii, jj), (ii + 1, jj), (ii + 1, jj + 1),
	 * (ii, jj + 1). For a face or slice square only corners 1 to 4 are set, in an order chosen per
	 * face; corners 5 to 8 then keep the last cube's values.
	 */
	int corner1Index;
    int corner2Index;
    int corner3Index;
    int corner4Index;
    int corner5Index;
    int corner6Index;
    int corner7Index;
    int corner8Index;
    
    /**
     * Finite-difference estimates of the field gradient at the eight cube corners, numbered like
     * the corners. createCountInBody sets all twenty-four for the current cube before
     * sortOutOneCube runs, and the cubeEdgeNormal helpers blend pairs of them along an edge to
     * give the normal at a crossing.
     */
    private float gradient1X;
    private float gradient1Y;
    private float gradient1Z;
    private float gradient2X;
    private float gradient2Y;
    private float gradient2Z;
    private float gradient3X;
    private float gradient3Y;
    private float gradient3Z;
    private float gradient4X;
    private float gradient4Y;
    private float gradient4Z;
    private float gradient5X;
    private float gradient5Y;
    private float gradient5Z;
    private float gradient6X;
    private float gradient6Y;
    private float gradient6Z;
    private float gradient7X;
    private float gradient7Y;
    private float gradient7Z;
    private float gradient8X;
    private float gradient8Y;
    private float gradient8Z;
    
    /**
     * Polygon and vertex totals of the count pass. They size stripCounts, coords and normal in
     * getAllTriangles, so they must equal exactly what the fill pass later writes for the same
     * cubes and squares.
     */
    private int totg = 0;
    private int totvert = 0;
    /**
     * Node bounds of the box being meshed, copied from the getAllTriangles arguments so the
     * argument-free loop helpers can read them. Cubes span min to max - 1 on each axis and reach
     * node max through their +1 corners.
     */
    int minX;
    int maxX;
    int minY;
    int maxY;
    int minZ;
    int maxZ;
    /**
     * Edge parameter of the most recent edge point or normal. It is shared by every interpolation
     * helper and overwritten on each call; each helper computes it afresh from its own edge, so a
     * point and its normal may be evaluated in either order.
     */
    float interpRatio;
    /**
     * Write cursors of the fill pass: cu_totg indexes stripCounts, one slot per polygon, and
     * cu_totv indexes coords and normal, one slot per vertex. The contour path reuses cu_totv as
     * its point cursor.
     */
    int cu_totg;
    int cu_totv;
    /**
     * Output arrays filled by index. The triangle path and the contour path each replace them with
     * fresh arrays on every call, after the previous call has already handed its arrays to the
     * geometry it built.
     */
    private Point3f[] coords = null;
    private Vector3f[] normal = null;
    private int[] stripCounts = null;
    
    /**
     * Node index of the slice plane on each axis for the contour path. A value of -1 or below
     * skips that axis, and several non-negative values draw several perpendicular planes into one
     * returned geometry.
     */
    int slice_x;
    int slice_y;
    int slice_z;
    /**
     * Threshold for contour lines, tested with the same greater-or-equal rule as isoValue, so a
     * corner exactly at the threshold counts as inside.
     */
    float lineIsoValue;
    
    /**
     * Segment and point totals of the contour count pass. Each counted segment adds exactly two
     * points, so totpoint always ends up twice totline.
     */
    int totpoint;
    int totline;
    /**
     * cu_totline is the segment cursor into stripCounts while createPointInSurface runs; the point
     * cursor is cu_totv, shared with the triangle path.
     */
    int cu_totpoint;
    int cu_totline;
    
	/**
	 * Keeps references to the grid and field and precomputes the layer stride. All later index
	 * arithmetic assumes f holds one value per grid node and that the grid sizes do not change
	 * afterwards.
	 */
	public MideRelMesher(GridDataReader g,NamedFieldData s1) {
		
		this.grid = g;
		this.scalarField = s1;
		// Computed once here and then used by every loop and every gradient step in z.
		totyx = grid.totY * grid.totX;

	}
	
	/**
	 * Swaps in a new grid and field for later calls. totyx is left as computed in the constructor,
	 * so for layer steps to land on the intended nodes the new grid needs the same totX and totY
	 * as the first one.
	 */
	public void setNewData(GridDataReader g, NamedFieldData s){
		
		grid = null;
		scalarField = null;
		
		grid = g;
		scalarField = s;
		
	}
	
	/**
	 * Builds the miderel inside the node box [minX..maxX] x [minY..maxY] x [minZ..maxZ] in two
	 * passes. The count pass works out exactly how many polygons and vertices will be written. The
	 * fill pass then writes into arrays of exactly that size. Cube loops run from each min to max
	 * - 1 and reach node max through the +1 corners. Face loops also visit node max itself. So 0
	 * <= min and max <= tot - 1 on every axis keep all indices inside the arrays. Returns null
	 * when no cube and no box-face square reaches isoValue.
	 */
	public TriangleFanArray getAllTriangles(int minX, int maxX, int minY, int maxY, int minZ, int maxZ, float isoValue){
		
		// The parameters are copied into fields because the count, fill and interpolation helpers
		// take no arguments and read the box and threshold from the object.
		this.minX = minX;
		this.maxX = maxX;
		this.minY = minY;
		this.maxY = maxY;
		this.minZ = minZ;
		this.maxZ = maxZ;
		this.isoValue = isoValue;
		
		// countVertNumberInBody zeroes totg and totvert, while countVertNumberInSurface only adds
		// to them, so the body count must run first or the face counts would be lost.
		countVertNumberInBody();
		countVertNumberInSurface();

		// Every case that adds a polygon also adds at least three vertices, so both totals are
		// zero together. An empty result returns null rather than building a zero-length geometry.
		if (totvert == 0 || totg  == 0) return null;
		// Sized to the exact counts. If a fill case wrote more than its count case allowed, a
		// write would run past the end; if it wrote fewer, trailing entries would stay null.
		coords = new Point3f[totvert];
		normal = new Vector3f[totvert];
		stripCounts = new  int[totg];

		// createCountInBody resets cu_totg and cu_totv and createCountInSurface continues from
		// where it stops, so the face caps are stored after the cube polygons in the same arrays;
		// swapping these two calls would overwrite from zero.
		createCountInBody();
		createCountInSurface();
		
		// Each stripCounts entry n makes one fan of n vertices, drawn as n - 2 triangles that
		// share the fan's first vertex. Example: stripCounts {3, 5} uses 8 vertices and draws 1 +
		// 3 = 4 triangles. The vertex count passed must equal the sum of stripCounts, which
		// totvert is by construction.
		TriangleFanArray trangles = new TriangleFanArray(totvert,TriangleFanArray.COORDINATES|TriangleFanArray.NORMALS,stripCounts);
		// Coordinates and normals are loaded from index 0, in the order the fill pass wrote them,
		// so entry i of normal belongs to entry i of coords.
		trangles.setCoordinates(0, coords);
		trangles.setNormals(0, normal);
		
		return trangles;
		
	}

	/**
	 * Counts cap polygons on the six faces of the box, one grid square at a time. It uses the same
	 * face loops, bounds and corner orders as createCountInSurface, so each square lands on the
	 * same case in both passes and the totals match what is written. Each face loop also visits
	 * node max on its own axis.
	 */
	private void countVertNumberInSurface() {
	    int ii, jj, kk;
	    
	    // Face ii = minX: corner2 steps +z and corner4 steps +y from corner1. faceNormal(corner4,
	    // corner1, corner2) is then (+z) x (+y) = -x, which points out of the box when grid
	    // coordinates grow with the index.
	    ii = minX;
	    for (jj = minY; jj < maxY; ++jj)
	        for (kk = minZ; kk < maxZ; ++kk) {
	            corner1Index = kk * totyx + jj * grid.totX + ii;
	            corner2Index = corner1Index + totyx;
	            corner3Index = corner2Index + grid.totX;
	            corner4Index = corner1Index + grid.totX;
	            sortVertNoInOneSquare();
	           }
	    // Face ii = maxX lists +y before +z, the reverse of the minX face, so the same faceNormal
	    // argument order yields (+y) x (+z) = +x, again pointing out of the box.
	    ii = maxX;
	    for (jj = minY; jj < maxY; ++jj)
	        for (kk = minZ; kk < maxZ; ++kk) {
	            corner1Index = kk * totyx + jj * grid.totX + ii;
	            corner2Index = corner1Index + grid.totX;
	            corner3Index = corner2Index + totyx;
	            corner4Index = corner1Index + totyx;
	            sortVertNoInOneSquare();
	           }
	    // Face jj = minY: corner2 steps +x and corner4 steps +z, so the face normal is (+x) x (+z)
	    // = -y, outward on this side.
	    jj = minY;
	    for (ii = minX; ii < maxX; ++ii)
	        for (kk = minZ; kk < maxZ; ++kk) {
	            corner1Index = kk * totyx + jj * grid.totX + ii;
	            corner2Index = corner1Index + 1;
	            corner3Index = corner2Index + totyx;
	            corner4Index = corner1Index + totyx;
	            sortVertNoInOneSquare();
	           }
	    // Face jj = maxY: corner2 steps +z and corner4 steps +x, so the face normal is (+z) x (+x)
	    // = +y.
	    jj = maxY;
	    for (ii = minX; ii < maxX; ++ii)
	        for (kk = minZ; kk < maxZ; ++kk) {
	            corner1Index = kk * totyx + jj * grid.totX + ii;
	            corner2Index = corner1Index + totyx;
	            corner3Index = corner2Index + 1;
	            corner4Index = corner1Index + 1;
	            sortVertNoInOneSquare();
	           }

	    // Face kk = minZ: corner2 steps +y and corner4 steps +x, so the face normal is (+y) x (+x)
	    // = -z.
	    kk = minZ;
	    for (ii = minX; ii < maxX; ++ii)
	        for (jj = minY; jj < maxY; ++jj) {
	            corner1Index = kk * totyx + jj * grid.totX + ii;
	            corner2Index = corner1Index + grid.totX;
	            corner3Index = corner2Index + 1;
	            corner4Index = corner1Index + 1;
	            sortVertNoInOneSquare();
	        }
	    // Face kk = maxZ: corner2 steps +x and corner4 steps +y, so the face normal is (+x) x (+y)
	    // = +z.
	    kk = maxZ;
	    for (ii = minX; ii < maxX; ++ii)
	        for (jj = minY; jj < maxY; ++jj) {
	            corner1Index = kk * totyx + jj * grid.totX + ii;
	            corner2Index = corner1Index + 1;
	            corner3Index = corner2Index + grid.totX;
	            corner4Index = corner1Index + grid.totX;
	            sortVertNoInOneSquare();
	        }
	}
	
	/**
	 * Adds one face square's cost to totg and totvert from its case number. The numbers mirror
	 * sortOutOneSquare: one polygon made of the corners at or above isoValue plus the edge
	 * crossings between, or two triangles when two opposite corners are inside alone.
	 */
	private void sortVertNoInOneSquare() {
        int caseId = 0;

        // Corner bits: corner1 adds 1, corner2 adds 2, corner3 adds 4 and corner4 adds 8. Example:
        // corners 1 and 3 at or above isoValue with the others below give 1 + 4 = 5.
        if (scalarField.f[corner1Index] >= isoValue)
            ++caseId;
        if (scalarField.f[corner2Index] >= isoValue)
            caseId += 2;
        if (scalarField.f[corner3Index] >= isoValue)
            caseId += 4;
        if (scalarField.f[corner4Index] >= isoValue)
            caseId += 8;

        // Case 0, no corner inside, adds nothing. Case 15, every corner inside, still adds the
        // whole square as a quad, so a box lying fully inside the surface is capped on all six
        // faces.
        switch (caseId) {
            case 0 :
                break;
            // One corner inside gives a triangle of that corner and the crossings on its two
            // sides: one polygon, three vertices.
            case 1 :
                ++totg;
                totvert += 3;
                break;
            case 2 :
                ++totg;
                totvert += 3;
                break;
            // Two neighbouring corners inside give a quad of both corners and the two crossings on
            // the sides leading away from them.
            case 3 :
                ++totg;
                totvert += 4;
                break;
            case 4 :
                ++totg;
                totvert += 3;
                break;
            // Opposite corners 1 and 3 inside are counted as two separate corner triangles, two
            // polygons and six vertices, not one joined region.
            case 5 :
                totg += 2;
                totvert += 6;
                break;
            case 6 :
                ++totg;
                totvert += 4;
                break;
            // Three corners inside give those corners plus two crossings, a pentagon stored as one
            // five-vertex fan.
            case 7 :
                ++totg;
                totvert += 5;
                break;
            case 8 :
                ++totg;
                totvert += 3;
                break;
            case 9 :
                ++totg;
                totvert += 4;               
                break;
            // Opposite corners 2 and 4 inside split into two triangles in the same way as case 5.
            case 10 :
                totg += 2;
                totvert += 6;
                break;
            case 11 :
                ++totg;
                totvert += 5;
                break;
            case 12 :
                ++totg;
                totvert += 4;
                break;
            case 13 :
                ++totg;
                totvert += 5;
                break;
            case 14 :
                ++totg;
                totvert += 5;
                break;
            // All four corners inside: the full square, four vertices.
            case 15 :
                ++totg;
                totvert += 4;
                break;
        }
	}
	
	/**
	 * Fill counterpart of countVertNumberInSurface. Same six faces, same loop bounds and same
	 * corner orders, writing each cap polygon after the cube polygons through the cursors left by
	 * createCountInBody.
	 */
	private void createCountInSurface() {
        int ii, jj, kk;        
        ii = minX;
	    for (jj = minY; jj < maxY; ++jj)
	        for (kk = minZ; kk < maxZ; ++kk) {
	            corner1Index = kk * totyx + jj * grid.totX + ii;
	            corner2Index = corner1Index + totyx;
	            corner3Index = corner2Index + grid.totX;
	            corner4Index = corner1Index + grid.totX;
	            sortOutOneSquare();
	           }
	    ii = maxX;
	    for (jj = minY; jj < maxY; ++jj)
	        for (kk = minZ; kk < maxZ; ++kk) {
	            corner1Index = kk * totyx + jj * grid.totX + ii;
	            corner2Index = corner1Index + grid.totX;
	            corner3Index = corner2Index + totyx;
	            corner4Index = corner1Index + totyx;
	            sortOutOneSquare();
	           }
	    jj = minY;
	    for (ii = minX; ii < maxX; ++ii)
	        for (kk = minZ; kk < maxZ; ++kk) {
	            corner1Index = kk * totyx + jj * grid.totX + ii;
	            corner2Index = corner1Index + 1;
	            corner3Index = corner2Index + totyx;
	            corner4Index = corner1Index + totyx;
	            sortOutOneSquare();
	           }
	    jj = maxY;
	    for (ii = minX; ii < maxX; ++ii)
	        for (kk = minZ; kk < maxZ; ++kk) {
	            corner1Index = kk * totyx + jj * grid.totX + ii;
	            corner2Index = corner1Index + totyx;
	            corner3Index = corner2Index + 1;
	            corner4Index = corner1Index + 1;
	            sortOutOneSquare();
	           }

	    kk = minZ;
	    for (ii = minX; ii < maxX; ++ii)
	        for (jj = minY; jj < maxY; ++jj) {
	            corner1Index = kk * totyx + jj * grid.totX + ii;
	            corner2Index = corner1Index + grid.totX;
	            corner3Index = corner2Index + 1;
	            corner4Index = corner1Index + 1;
	            sortOutOneSquare();
	        }
	    kk = maxZ;
	    for (ii = minX; ii < maxX; ++ii)
	        for (jj = minY; jj < maxY; ++jj) {
	            corner1Index = kk * totyx + jj * grid.totX + ii;
	            corner2Index = corner1Index + 1;
	            corner3Index = corner2Index + grid.totX;
	            corner4Index = corner1Index + grid.totX;
	            sortOutOneSquare();
	        }
    }

	/**
	 * Writes the cap polygon for one face square. Vertices are corners from cornerPoint and
	 * crossings from cubeEdgePoint1 to 4, which read only corners 1 to 4 and so serve a square as
	 * well as a cube's upper layer. Every normal comes from faceNormal on three square corners; on
	 * a flat rectangular square all these triples give the same unit vector, so each cap is shaded
	 * flat.
	 */
	private void sortOutOneSquare() 
    {
        int caseId = 0;

        if (scalarField.f[corner1Index] >= isoValue)
            ++caseId;
        if (scalarField.f[corner2Index] >= isoValue)
            caseId += 2;
        if (scalarField.f[corner3Index] >= isoValue)
            caseId += 4;
        if (scalarField.f[corner4Index] >= isoValue)
            caseId += 8;

        // The corner bits are the same as in sortVertNoInOneSquare, so each case writes exactly
        // the polygons and vertices that case was counted for.
        switch (caseId) {
            case 0 :
                break;
            // Case 1: corner1, then the crossing on side 1-2, then the crossing on side 1-4, which
            // go around the cut-off corner in one direction.
            case 1 :  creatTriangle(cornerPoint(corner1Index), faceNormal(corner4Index, corner1Index, corner2Index),
            		             cubeEdgePoint1(),faceNormal(corner1Index, corner2Index, corner3Index),
            		             cubeEdgePoint4(),faceNormal(corner3Index, corner4Index, corner2Index));				 
                break;
            // Case 2: corner2 between the crossings on its sides 1-2 and 2-3.
            case 2 :  creatTriangle(cubeEdgePoint1(),faceNormal(corner4Index, corner1Index, corner2Index),
	            		             cornerPoint(corner2Index),faceNormal(corner1Index, corner2Index, corner3Index),
	            		             cubeEdgePoint2(),faceNormal(corner2Index, corner3Index, corner4Index));		  
                break;
            // Case 3: corners 1 and 2, then the crossings on sides 2-3 and 1-4, stored as a
            // four-vertex fan from corner1 that covers the quad with two triangles.
            case 3 :  creatTriangleFan(cornerPoint(corner1Index),faceNormal(corner4Index, corner1Index, corner2Index),
                                                	cornerPoint(corner2Index),faceNormal(corner1Index, corner2Index, corner3Index),
                                                    cubeEdgePoint2(),faceNormal(corner2Index, corner3Index, corner4Index),
                					             cubeEdgePoint4(),faceNormal(corner3Index, corner4Index, corner1Index));
                break;
            // Case 4: corner3 between the crossings on its sides 2-3 and 4-3.
            case 4 :  creatTriangle(cubeEdgePoint2(),faceNormal(corner1Index, corner2Index, corner3Index),
                		                 cornerPoint(corner3Index),faceNormal(corner2Index, corner3Index, corner4Index),
                		                 cubeEdgePoint3(),faceNormal(corner3Index, corner4Index, corner1Index));
                break;
            // Case 5: corner1's triangle, then corner3's triangle below; two polygons, matching
            // the counted 2 and 6.
            case 5 :  creatTriangle(cornerPoint(corner1Index),faceNormal(corner4Index, corner1Index, corner2Index),
                		                 cubeEdgePoint1(),faceNormal(corner1Index, corner2Index, corner3Index),
                		                 cubeEdgePoint4(),faceNormal(corner3Index, corner4Index, corner1Index));
                      creatTriangle(cornerPoint(corner3Index),faceNormal(corner2Index, corner3Index, corner4Index),
                    		                   cubeEdgePoint3(),faceNormal(corner3Index, corner4Index, corner1Index),
                    		                   cubeEdgePoint2(),faceNormal(corner1Index, corner2Index, corner3Index));
                break;
            // Case 6: corners 2 and 3 with the crossings on sides 1-2 and 4-3, which cut across
            // the square parallel to side 2-3.
            case 6 :  creatTriangleFan(cubeEdgePoint1(),faceNormal(corner4Index, corner1Index, corner2Index),
            		                   cornerPoint(corner2Index),faceNormal(corner1Index, corner2Index, corner3Index),
            		                   cornerPoint(corner3Index),faceNormal(corner2Index, corner3Index, corner4Index),
            		                   cubeEdgePoint3(),faceNormal(corner3Index, corner4Index, corner1Index));
                break;
            // Case 7: only corner4 is below. The fan runs corner2, corner3, crossing 4-3, crossing
            // 1-4, corner1, and its hub at corner2 splits the pentagon into three triangles.
            case 7 :  creatTriangleFan(cornerPoint(corner2Index),faceNormal(corner1Index, corner2Index, corner3Index),
                		                 cornerPoint(corner3Index),faceNormal(corner2Index, corner3Index, corner4Index),
                		                 cubeEdgePoint3(),faceNormal(corner3Index, corner4Index, corner1Index),
                		                 cubeEdgePoint4(),faceNormal(corner3Index, corner4Index, corner1Index),
                		                 cornerPoint(corner1Index),faceNormal(corner4Index, corner1Index, corner2Index));
                break;
            // Case 8: corner4 between the crossings on its sides 4-3 and 1-4.
            case 8 :  creatTriangle(cubeEdgePoint3(),faceNormal(corner2Index, corner3Index, corner4Index),
                		                 cornerPoint(corner4Index),faceNormal(corner3Index, corner4Index, corner1Index),
                		                 cubeEdgePoint4(),faceNormal(corner4Index, corner1Index, corner2Index));
                break;
            // Case 9: corners 1 and 4 with the crossings on sides 1-2 and 4-3.
            case 9 :  creatTriangleFan(cornerPoint(corner1Index),faceNormal(corner4Index, corner1Index, corner2Index),
            		                   cubeEdgePoint1(),faceNormal(corner1Index, corner2Index, corner3Index),
            		                   cubeEdgePoint3(),faceNormal(corner2Index, corner3Index, corner4Index),
            		                   cornerPoint(corner4Index),faceNormal(corner3Index, corner4Index, corner1Index));
                break;
            // Case 10: corner2's triangle, then corner4's triangle below, two polygons as counted.
            case 10 :  creatTriangle(cornerPoint(corner2Index),faceNormal(corner1Index, corner2Index, corner3Index),
            		                 cubeEdgePoint2(),faceNormal(corner2Index, corner3Index, corner4Index),
                		             cubeEdgePoint1(),faceNormal(corner4Index, corner1Index, corner2Index));
                       creatTriangle(cornerPoint(corner4Index),faceNormal(corner3Index, corner4Index, corner1Index),
                    		             cubeEdgePoint4(),faceNormal(corner4Index, corner1Index, corner2Index),
                    		             cubeEdgePoint3(),faceNormal(corner2Index, corner3Index, corner4Index));
                break;
            // Case 11: only corner3 is below; the pentagon runs corner1, corner2, crossing 2-3,
            // crossing 4-3, corner4.
            case 11 :  creatTriangleFan(cornerPoint(corner1Index),faceNormal(corner4Index, corner1Index, corner2Index),
            		                    cornerPoint(corner2Index),faceNormal(corner1Index, corner2Index, corner3Index),
            		                    cubeEdgePoint2(),faceNormal(corner2Index, corner3Index, corner4Index),
            		                    cubeEdgePoint3(),faceNormal(corner3Index, corner4Index, corner1Index),
                		                cornerPoint(corner4Index),faceNormal(corner3Index, corner4Index, corner1Index));
                break;
            // Case 12: corners 3 and 4 with the crossings on sides 1-4 and 2-3.
            case 12 :  creatTriangleFan(cubeEdgePoint4(),faceNormal(corner3Index, corner4Index, corner1Index),
            		                    cubeEdgePoint2(),faceNormal(corner1Index, corner2Index, corner3Index),
            		                    cornerPoint(corner3Index),faceNormal(corner2Index, corner3Index, corner4Index),
            		                    cornerPoint(corner4Index),faceNormal(corner3Index, corner4Index, corner1Index));
                break;
            // Case 13: only corner2 is below; the pentagon starts at corner4 and passes corner1,
            // crossing 1-2, crossing 2-3 and corner3.
            case 13 :  creatTriangleFan(cornerPoint(corner4Index),faceNormal(corner3Index, corner4Index, corner1Index),
		                                cornerPoint(corner1Index),faceNormal(corner4Index, corner1Index, corner2Index),
		                                cubeEdgePoint1(),faceNormal(corner1Index, corner2Index, corner3Index),
		                                cubeEdgePoint2(),faceNormal(corner2Index, corner3Index, corner4Index),
                		                cornerPoint(corner3Index),faceNormal(corner2Index, corner3Index, corner4Index));
                break;
            // Case 14: only corner1 is below; the pentagon starts at corner3 and passes corner4,
            // crossing 1-4, crossing 1-2 and corner2.
            case 14 :  creatTriangleFan(cornerPoint(corner3Index),faceNormal(corner2Index, corner3Index, corner4Index),
		                                cornerPoint(corner4Index),faceNormal(corner3Index, corner4Index, corner1Index),
		                                cubeEdgePoint4(),faceNormal(corner4Index, corner1Index, corner2Index),
		                                cubeEdgePoint1(),faceNormal(corner4Index, corner1Index, corner2Index),
                		                cornerPoint(corner2Index),faceNormal(corner1Index, corner2Index, corner3Index));
                break;
            // Case 15: the whole square as a quad of its four corners in order.
            case 15 :  creatTriangleFan(cornerPoint(corner1Index),faceNormal(corner4Index, corner1Index, corner2Index),
                		                cornerPoint(corner2Index),faceNormal(corner1Index, corner2Index, corner3Index),
                		                cornerPoint(corner3Index),faceNormal(corner2Index, corner3Index, corner4Index),
                		                cornerPoint(corner4Index),faceNormal(corner3Index, corner4Index, corner1Index));
                break;
        }
    }

	/**
	 * Returns a new point at a grid node. Each call allocates, and the arrays hold one vertex per
	 * polygon corner, so a node shared by several polygons is stored once per polygon.
	 */
	private Point3f cornerPoint(int ipoi) 
    {
        Point3f point = new Point3f(grid.x[ipoi],grid.y[ipoi],grid.z[ipoi]);
        return point;
    }
	
	/**
	 * Returns the unit normal of the plane through three nodes as (p3 - p2) x (p1 - p2), with p2
	 * as the apex. Example: p2 at the origin, p1 at (0, 1, 0) and p3 at (1, 0, 0) give (1, 0, 0) x
	 * (0, 1, 0) = (0, 0, 1). The sign follows the argument order, which is why opposite box faces
	 * list their corners in reverse.
	 */
	private Vector3f faceNormal(int index1, int index2, int index3) 
    {
		Vector3f vector = new Vector3f();
        float v2x = grid.x[index1] - grid.x[index2];
        float v2y = grid.y[index1] - grid.y[index2];
        float v2z = grid.z[index1] - grid.z[index2];
        float v1x = grid.x[index3] - grid.x[index2];
        float v1y = grid.y[index3] - grid.y[index2];
        float v1z = grid.z[index3] - grid.z[index2];
        
        // Component-wise cross product v1 x v2, where v1 runs from index2 to index3 and v2 from
        // index2 to index1.
        vector.x = v1y*v2z - v1z*v2y;
        vector.y = v1z*v2x - v1x*v2z;
        vector.z = v1x*v2y - v1y*v2x;
        
        // Scaled to unit length, since otherwise the square's side lengths would set the size of
        // the normal.
        vector.normalize();
        
		return vector;
	}
	
	/**
	 * Builds contour segments on up to three slice planes that each span the whole grid,
	 * independent of the box used by getAllTriangles. Runs a count pass, sizes the arrays, then
	 * fills them; returns null when no slice square is crossed by lineIsoValue.
	 */
	public LineStripArray getOneContourLine(int slice_x, int slice_y, int slice_z, float lineIsoValue) {
		
		// Stored in fields because the slice loops and the square helpers take no arguments.
		this.slice_x = slice_x;
		this.slice_y = slice_y;
		this.slice_z = slice_z;
		this.lineIsoValue = lineIsoValue;
		
		// Resets and then fills totline and totpoint for the chosen slices and threshold.
		countPointInSurface();

		// Allocated before the empty check, so with no crossings these are zero-length arrays that
		// the method then discards.
		coords = new Point3f[totpoint];
		stripCounts = new  int[totline];
		// Every strip holds two points; createLine writes the same value again for each segment it
		// emits.
		for(int ii=0;ii<totline;ii++){
			stripCounts[ii] = 2;
		}
		if(totline<1) return null;
		createPointInSurface();
		
		// A LineStripArray whose strip counts are all 2 draws each pair of points as a separate
		// segment, so segments from neighbouring squares are not joined into polylines. totpoint
		// equals the sum of stripCounts.
		LineStripArray lines = new LineStripArray(totpoint,LineStripArray.COORDINATES,stripCounts);
		lines.setCoordinates(0, coords);	
		
		return lines;
	}
	
	/**
	 * Contour fill pass. Visits the same slice squares in the same order and with the same corner
	 * orders as countPointInSurface, so each square hits the case it was counted for.
	 */
	private void createPointInSurface() 
    {
        int ii, jj, kk;        
        // Both cursors start at zero here and createLine advances them.
        cu_totline = 0;
        cu_totv = 0;

        // x slice at ii = slice_x: squares span jj and kk over the full grid, with corners ordered
        // +z then +y as on the minX face. slice_x must lie in 0 to totX - 1, and the grid needs at
        // least two nodes in y and z for any square to exist.
        if(slice_x > -1)
        {
        	ii = slice_x;
        	for (jj = 0; jj < grid.totY-1; ++jj)
        		for (kk = 0; kk < grid.totZ-1; ++kk) {
        			corner1Index = kk * totyx + jj * grid.totX + ii;
        			corner2Index = corner1Index + totyx;
        			corner3Index = corner2Index + grid.totX;
        			corner4Index = corner1Index + grid.totX;
        			sortPointInOneSquare();
        		}
        }
        // y slice at jj = slice_y, with corners ordered +x then +z as on the minY face; slice_y
        // must lie in 0 to totY - 1.
        if(slice_y > -1)
        {
        	jj = slice_y;
        	for (ii = 0; ii < grid.totX-1; ++ii)
        		for (kk = 0; kk < grid.totZ-1; ++kk) {
        			corner1Index = kk * totyx + jj * grid.totX + ii;
        			corner2Index = corner1Index + 1;
        			corner3Index = corner2Index + totyx;
        			corner4Index = corner1Index + totyx;
        			sortPointInOneSquare();
        		}
        }
        // z slice at kk = slice_z, with corners ordered +y then +x as on the minZ face; slice_z
        // must lie in 0 to totZ - 1.
        if(slice_z > -1)
        {
        	kk = slice_z;
        	for (ii = 0; ii < grid.totX-1; ++ii)
        		for (jj = 0; jj < grid.totY-1; ++jj) {
        			corner1Index = kk * totyx + jj * grid.totX + ii;
        			corner2Index = corner1Index + grid.totX;
        			corner3Index = corner2Index + 1;
        			corner4Index = corner1Index + 1;
        			sortPointInOneSquare();
        		}
        }
    }
	
	/**
	 * Contour count pass: the same loops as createPointInSurface, tallying segments and points per
	 * square through countPointInOneSquare.
	 */
	private void countPointInSurface() {
        int ii, jj, kk;         
        // Zeroed here, so each contour call counts from scratch and earlier calls leave nothing
        // behind.
        totline = 0;
        totpoint = 0;

        if(slice_x > -1)
        {
	        ii = slice_x;
		    for (jj = 0; jj < grid.totY-1; ++jj)
		        for (kk = 0; kk < grid.totZ-1; ++kk) {
		            corner1Index = kk * totyx + jj * grid.totX + ii;
		            corner2Index = corner1Index + totyx;
		            corner3Index = corner2Index + grid.totX;
		            corner4Index = corner1Index + grid.totX;
		            countPointInOneSquare();
		           }
        }
        if(slice_y > -1)
        {
	        jj = slice_y;
		    for (ii = 0; ii < grid.totX-1; ++ii)
		        for (kk = 0; kk < grid.totZ-1; ++kk) {
		            corner1Index = kk * totyx + jj * grid.totX + ii;
		            corner2Index = corner1Index + 1;
		            corner3Index = corner2Index + totyx;
		            corner4Index = corner1Index + totyx;
		            countPointInOneSquare();
		           }
        }
        if(slice_z > -1)
        {
	        kk = slice_z;
		    for (ii = 0; ii < grid.totX-1; ++ii)
		        for (jj = 0; jj < grid.totY-1; ++jj) {
		            corner1Index = kk * totyx + jj * grid.totX + ii;
		            corner2Index = corner1Index + grid.totX;
		            corner3Index = corner2Index + 1;
		            corner4Index = corner1Index + 1;
		            countPointInOneSquare();
		        }
        }
    }

	/**
	 * Classifies one slice square by the same four corner bits as the surface pass, but against
	 * lineIsoValue. Cases 0 and 15 have no crossing; cases 5 and 10, with two opposite corners
	 * inside, give two segments; every other case gives one segment of two points.
	 */
	private void countPointInOneSquare() {
        int caseId = 0;

        if (scalarField.f[corner1Index] >= lineIsoValue)
            ++caseId;
        if (scalarField.f[corner2Index] >= lineIsoValue)
            caseId += 2;
        if (scalarField.f[corner3Index] >= lineIsoValue)
            caseId += 4;
        if (scalarField.f[corner4Index] >= lineIsoValue)
            caseId += 8;

        // The table only depends on how many separate inside regions touch the sides, not on which
        // corners are involved, so rotated cases share the same counts.
        switch (caseId) {
            case 0 :
                break;
            case 1 : 
            	++totline;
                totpoint += 2;            	
                break;
            case 2 : 
            	++totline;
                totpoint += 2;                
                break;
            case 3 :
            	++totline;
                totpoint += 2;            	
                break;
            case 4 : 
            	++totline;
                totpoint += 2;            	
                break;
            // Case 5: corners 1 and 3 inside, two segments and four points.
            case 5 :
            	totline += 2;
                totpoint += 4;            	
                break;
            case 6 :
            	++totline;
                totpoint += 2;            	           	
                break;
            case 7 :
            	++totline;
                totpoint += 2;            	                
                break;
            case 8 :
            	++totline;
                totpoint += 2;                
                break;
            case 9 :
            	++totline;
                totpoint += 2;                
                break;
            // Case 10: corners 2 and 4 inside, two segments and four points.
            case 10 :
            	totline += 2;
                totpoint += 4;            	
                break;
            case 11 :
            	++totline;
                totpoint += 2;            	
                break;
            case 12 :
            	++totline;
                totpoint += 2;            	
                break;
            case 13 :
            	++totline;
                totpoint += 2;            	
                break;
            case 14 :
            	++totline;
                totpoint += 2;
                break;
            // Case 15: every corner inside, so no side is crossed.
            case 15 :              
                break;
        }
    }

	/**
	 * Emits the segment or segments for one slice square. Each segment joins two crossing points
	 * from squareEdgePoint1 to 4 on the sides whose corners fall on opposite sides of
	 * lineIsoValue.
	 */
	private void sortPointInOneSquare() 
    {
        int caseId = 0;

        if (scalarField.f[corner1Index] >= lineIsoValue)
            ++caseId;
        if (scalarField.f[corner2Index] >= lineIsoValue)
            caseId += 2;
        if (scalarField.f[corner3Index] >= lineIsoValue)
            caseId += 4;
        if (scalarField.f[corner4Index] >= lineIsoValue)
            caseId += 8;

        switch (caseId) {
            case 0 :
                break;
            // Case 1: corner1 alone is inside, so the line cuts sides 1-2 and 1-4.
            case 1 : createLine(squareEdgePoint1(),squareEdgePoint4());				 
                break;
            // Case 2: corner2 alone, cutting sides 1-2 and 2-3.
            case 2 : createLine(squareEdgePoint1(),squareEdgePoint2());		  
                break;
            // Case 3: corners 1 and 2 inside, so the line crosses sides 2-3 and 1-4.
            case 3 : createLine(squareEdgePoint2(),squareEdgePoint4());
                break;
            // Case 4: corner3 alone, cutting sides 2-3 and 4-3.
            case 4 : createLine(squareEdgePoint2(),squareEdgePoint3());
                break;
            // Case 5: one segment around corner1 and one around corner3, matching the two counted.
            case 5 : createLine(squareEdgePoint1(),squareEdgePoint4());
            	             createLine(squareEdgePoint3(),squareEdgePoint2());
                break;
            // Case 6: corners 2 and 3 inside, cutting sides 1-2 and 4-3.
            case 6 : createLine(squareEdgePoint1(),squareEdgePoint3());
                break;
            // Case 7: only corner4 is below; the cut sides are 4-3 and 1-4, the same pair as case
            // 8.
            case 7 : createLine(squareEdgePoint3(),squareEdgePoint4());
                break;
            case 8 : createLine(squareEdgePoint3(),squareEdgePoint4());              
                break;
            // Case 9: corners 1 and 4 inside, cutting sides 1-2 and 4-3.
            case 9 : createLine(squareEdgePoint1(),squareEdgePoint3());
                break;
            // Case 10: one segment around corner2 and one around corner4.
            case 10 :createLine(squareEdgePoint2(),squareEdgePoint1());
            	             createLine(squareEdgePoint4(),squareEdgePoint3());
                break;
            // Case 11: only corner3 is below, cutting sides 2-3 and 4-3.
            case 11 :createLine(squareEdgePoint2(),squareEdgePoint3());
                break;
            // Case 12: corners 3 and 4 inside, cutting sides 1-4 and 2-3.
            case 12 :createLine(squareEdgePoint4(),squareEdgePoint2());
                break;
            // Case 13: only corner2 is below, cutting sides 1-2 and 2-3.
            case 13 :createLine(squareEdgePoint1(),squareEdgePoint2());
                break;
            // Case 14: only corner1 is below, cutting sides 1-4 and 1-2.
            case 14 :createLine(squareEdgePoint4(),squareEdgePoint1());
                break;
        }
    }
	
	/**
	 * Appends one two-point strip: writes the strip size at cu_totline and the two points at
	 * cu_totv, then advances both cursors. The arrays were sized by the count pass, so any extra
	 * call would run past their end.
	 */
	private void createLine(Point3f pa, Point3f pb) 
    {
        stripCounts[cu_totline] = 2;
        coords[cu_totv] = pa;
        ++cu_totv;
        coords[cu_totv] = pb;
        ++cu_totv;
        ++cu_totline;
    }

	/**
	 * Crossing on side corner1 to corner2 at t = (lineIsoValue - f1) / (f2 - f1). Example: f1 = 2,
	 * f2 = 6 and lineIsoValue 3 give t = 0.25, a quarter of the way from corner1. When one end is
	 * at or above the threshold and the other below, the values differ and t lies between 0 and 1.
	 */
	private Point3f squareEdgePoint1() 
    {
        interpRatio = (lineIsoValue - scalarField.f[corner1Index]) / (scalarField.f[corner2Index] - scalarField.f[corner1Index]);
        Point3f point = new Point3f(grid.x[corner1Index] + interpRatio * (grid.x[corner2Index] - grid.x[corner1Index]),
        		                    grid.y[corner1Index] + interpRatio * (grid.y[corner2Index] - grid.y[corner1Index]),
        		                    grid.z[corner1Index] + interpRatio * (grid.z[corner2Index] - grid.z[corner1Index]));		
		return point;
	}

	/**
	 * Crossing on side corner2 to corner3, with t measured from corner2.
	 */
	private Point3f squareEdgePoint2() 
    {
        interpRatio = (lineIsoValue - scalarField.f[corner2Index]) / (scalarField.f[corner3Index] - scalarField.f[corner2Index]);
        Point3f point = new Point3f(grid.x[corner2Index] + interpRatio * (grid.x[corner3Index] - grid.x[corner2Index]),
        		                    grid.y[corner2Index] + interpRatio * (grid.y[corner3Index] - grid.y[corner2Index]),
        		                    grid.z[corner2Index] + interpRatio * (grid.z[corner3Index] - grid.z[corner2Index])); 	
		return point;
	}

	/**
	 * Crossing on side corner4 to corner3, measured from corner4 so the interpolation runs the
	 * same direction as side 1-2, which is parallel to it in every slice corner order.
	 */
	private Point3f squareEdgePoint3() 
    {
        interpRatio = (lineIsoValue - scalarField.f[corner4Index]) / (scalarField.f[corner3Index] - scalarField.f[corner4Index]);
        Point3f point = new Point3f(grid.x[corner4Index] + interpRatio * (grid.x[corner3Index] - grid.x[corner4Index]),
                grid.y[corner4Index] + interpRatio * (grid.y[corner3Index] - grid.y[corner4Index]),
                grid.z[corner4Index] + interpRatio * (grid.z[corner3Index] - grid.z[corner4Index])); 
		return point;
	}

	/**
	 * Crossing on side corner1 to corner4, with t measured from corner1.
	 */
	private Point3f squareEdgePoint4() 
	{
        interpRatio = (lineIsoValue - scalarField.f[corner1Index]) / (scalarField.f[corner4Index] - scalarField.f[corner1Index]);
        Point3f point = new Point3f(grid.x[corner1Index] + interpRatio * (grid.x[corner4Index] - grid.x[corner1Index]),
                grid.y[corner1Index] + interpRatio * (grid.y[corner4Index] - grid.y[corner1Index]),
                grid.z[corner1Index] + interpRatio * (grid.z[corner4Index] - grid.z[corner1Index])); 
		return point;
	}

	/**
	 * Fill pass for the cubes of the box. For each cube it sets the eight corner indices,
	 * estimates the field gradient at every corner by finite differences, then lets sortOutOneCube
	 * write the polygons. Each difference divides by a coordinate gap, so neighbouring nodes along
	 * an axis need distinct coordinates. The grid-edge tests use 0 and tot - 2, not the box
	 * bounds, so the estimate at a node is the same from whichever cube or box reaches it.
	 */
	private void createCountInBody() 
    {
        int ii, jj, kk;
        // Cursors start at zero; createCountInSurface later continues from wherever this pass
        // stops.
        cu_totg = 0;
        cu_totv = 0;

        // Same cube order and ranges as countVertNumberInBody. Corners are read at +1 on every
        // axis and the central differences may read one node further, so max on each axis must not
        // exceed tot - 1.
        for (ii = minX; ii < maxX; ++ii)
            for (jj = minY; jj < maxY; ++jj)
                for (kk = minZ; kk < maxZ; ++kk) {
                	// corner5 is node (ii, jj, kk); corner6 steps +x, corner7 steps +x and +y, and
                	// corner8 steps +y on that layer. Corners 1 to 4 repeat the same pattern one
                	// layer up at kk + 1.
                	corner5Index = kk * totyx + jj * grid.totX + ii;
                	corner6Index = corner5Index + 1;
                	corner7Index = corner6Index + grid.totX;
                	corner8Index = corner5Index + grid.totX;
                	corner1Index = corner5Index + totyx;
                	corner2Index = corner1Index + 1;
                	corner3Index = corner2Index + grid.totX;
                	corner4Index = corner1Index + grid.totX;
                	// x-derivative at corners 1, 4, 5 and 8, which all sit at column ii. At ii = 0
                	// there is no node ii - 1, so a forward difference over ii to ii + 1 is used
                	// instead.
                	if(ii==0) {
                		gradient1X = (scalarField.f[corner2Index]-scalarField.f[corner1Index])/(grid.x[corner2Index]-grid.x[corner1Index]);
                		gradient4X = (scalarField.f[corner3Index]-scalarField.f[corner4Index])/(grid.x[corner3Index]-grid.x[corner4Index]);
                		gradient5X = (scalarField.f[corner6Index]-scalarField.f[corner5Index])/(grid.x[corner6Index]-grid.x[corner5Index]);
                		gradient8X = (scalarField.f[corner7Index]-scalarField.f[corner8Index])/(grid.x[corner7Index]-grid.x[corner8Index]);
                	}
                	else {
                		// Central difference over nodes ii - 1 and ii + 1, since corner2 is
                		// corner1 + 1. Example: x = 0, 1, 2 with f = 1, 3, 7 gives (7 - 1) / (2 -
                		// 0) = 3 at the middle node.
                		gradient1X = (scalarField.f[corner2Index]-scalarField.f[corner1Index-1])/(grid.x[corner2Index]-grid.x[corner1Index-1]);
                		gradient4X = (scalarField.f[corner3Index]-scalarField.f[corner4Index-1])/(grid.x[corner3Index]-grid.x[corner4Index-1]);
                		gradient5X = (scalarField.f[corner6Index]-scalarField.f[corner5Index-1])/(grid.x[corner6Index]-grid.x[corner5Index-1]);
                		gradient8X = (scalarField.f[corner7Index]-scalarField.f[corner8Index-1])/(grid.x[corner7Index]-grid.x[corner8Index-1]);
                	}
                	// Corners 2, 3, 6 and 7 sit at column ii + 1. When that is the last column,
                	// totX - 1, only a backward difference over ii to ii + 1 is possible. With
                	// totX = 2 both branches apply and give the same one-sided value.
                	if(ii==grid.totX-2) {
                		gradient2X = (scalarField.f[corner2Index]-scalarField.f[corner1Index])/(grid.x[corner2Index]-grid.x[corner1Index]);
                		gradient3X = (scalarField.f[corner3Index]-scalarField.f[corner4Index])/(grid.x[corner3Index]-grid.x[corner4Index]);
                		gradient6X = (scalarField.f[corner6Index]-scalarField.f[corner5Index])/(grid.x[corner6Index]-grid.x[corner5Index]);
                		gradient7X = (scalarField.f[corner7Index]-scalarField.f[corner8Index])/(grid.x[corner7Index]-grid.x[corner8Index]);
                	}
                	else {
                		// Central difference over nodes ii and ii + 2, reaching one node beyond
                		// the cube.
                		gradient2X = (scalarField.f[corner2Index+1]-scalarField.f[corner1Index])/(grid.x[corner2Index+1]-grid.x[corner1Index]);
                		gradient3X = (scalarField.f[corner3Index+1]-scalarField.f[corner4Index])/(grid.x[corner3Index+1]-grid.x[corner4Index]);
                		gradient6X = (scalarField.f[corner6Index+1]-scalarField.f[corner5Index])/(grid.x[corner6Index+1]-grid.x[corner5Index]);
                		gradient7X = (scalarField.f[corner7Index+1]-scalarField.f[corner8Index])/(grid.x[corner7Index+1]-grid.x[corner8Index]);
                	}
                	// y-derivative at corners 1, 2, 5 and 6, which sit on row jj; on the first row
                	// there is no jj - 1, so a forward difference to jj + 1 is used.
                	if(jj==0) {
                		gradient1Y = (scalarField.f[corner4Index]-scalarField.f[corner1Index])/(grid.y[corner4Index]-grid.y[corner1Index]);
                		gradient2Y = (scalarField.f[corner3Index]-scalarField.f[corner2Index])/(grid.y[corner3Index]-grid.y[corner2Index]);
                		gradient5Y = (scalarField.f[corner8Index]-scalarField.f[corner5Index])/(grid.y[corner8Index]-grid.y[corner5Index]);
                		gradient6Y = (scalarField.f[corner7Index]-scalarField.f[corner6Index])/(grid.y[corner7Index]-grid.y[corner6Index]);	
                	}
                	else {
                		// Central difference over rows jj - 1 and jj + 1; subtracting totX steps
                		// back one row.
                		gradient1Y = (scalarField.f[corner4Index]-scalarField.f[corner1Index-grid.totX])/(grid.y[corner4Index]-grid.y[corner1Index-grid.totX]);
                		gradient2Y = (scalarField.f[corner3Index]-scalarField.f[corner2Index-grid.totX])/(grid.y[corner3Index]-grid.y[corner2Index-grid.totX]);
                		gradient5Y = (scalarField.f[corner8Index]-scalarField.f[corner5Index-grid.totX])/(grid.y[corner8Index]-grid.y[corner5Index-grid.totX]);
                		gradient6Y = (scalarField.f[corner7Index]-scalarField.f[corner6Index-grid.totX])/(grid.y[corner7Index]-grid.y[corner6Index-grid.totX]);	                		
                	}
                	// Corners 3, 4, 7 and 8 sit on row jj + 1; when that is the last row, totY -
                	// 1, a backward difference is used.
                	if(jj==grid.totY-2) {
                		gradient3Y = (scalarField.f[corner3Index]-scalarField.f[corner2Index])/(grid.y[corner3Index]-grid.y[corner2Index]);
                		gradient4Y = (scalarField.f[corner4Index]-scalarField.f[corner1Index])/(grid.y[corner4Index]-grid.y[corner1Index]);
                		gradient7Y = (scalarField.f[corner7Index]-scalarField.f[corner6Index])/(grid.y[corner7Index]-grid.y[corner6Index]);
                		gradient8Y = (scalarField.f[corner8Index]-scalarField.f[corner5Index])/(grid.y[corner8Index]-grid.y[corner5Index]);	
                	}
                	else {
                		// Central difference over rows jj and jj + 2, adding totX to step one row
                		// beyond the cube.
                		gradient3Y = (scalarField.f[corner3Index+grid.totX]-scalarField.f[corner2Index])/(grid.y[corner3Index+grid.totX]-grid.y[corner2Index]);
                		gradient4Y = (scalarField.f[corner4Index+grid.totX]-scalarField.f[corner1Index])/(grid.y[corner4Index+grid.totX]-grid.y[corner1Index]);
                		gradient7Y = (scalarField.f[corner7Index+grid.totX]-scalarField.f[corner6Index])/(grid.y[corner7Index+grid.totX]-grid.y[corner6Index]);
                		gradient8Y = (scalarField.f[corner8Index+grid.totX]-scalarField.f[corner5Index])/(grid.y[corner8Index+grid.totX]-grid.y[corner5Index]);	                		
                	}
                	// z-derivative at corners 5 to 8, which sit on layer kk; on the first layer a
                	// forward difference to kk + 1 is used.
                	if(kk==0) {
                		gradient5Z = (scalarField.f[corner1Index]-scalarField.f[corner5Index])/(grid.z[corner1Index]-grid.z[corner5Index]);
                		gradient6Z = (scalarField.f[corner2Index]-scalarField.f[corner6Index])/(grid.z[corner2Index]-grid.z[corner6Index]);
                		gradient7Z = (scalarField.f[corner3Index]-scalarField.f[corner7Index])/(grid.z[corner3Index]-grid.z[corner7Index]);
                		gradient8Z = (scalarField.f[corner4Index]-scalarField.f[corner8Index])/(grid.z[corner4Index]-grid.z[corner8Index]);	
                	}
                	else {
                		// Central difference over layers kk - 1 and kk + 1; subtracting totyx
                		// steps back one layer.
                		gradient5Z = (scalarField.f[corner1Index]-scalarField.f[corner5Index-totyx])/(grid.z[corner1Index]-grid.z[corner5Index-totyx]);
                		gradient6Z = (scalarField.f[corner2Index]-scalarField.f[corner6Index-totyx])/(grid.z[corner2Index]-grid.z[corner6Index-totyx]);
                		gradient7Z = (scalarField.f[corner3Index]-scalarField.f[corner7Index-totyx])/(grid.z[corner3Index]-grid.z[corner7Index-totyx]);
                		gradient8Z = (scalarField.f[corner4Index]-scalarField.f[corner8Index-totyx])/(grid.z[corner4Index]-grid.z[corner8Index-totyx]);	                		
                	}
                	// Corners 1 to 4 sit on layer kk + 1; when that is the last layer, totZ - 1, a
                	// backward difference is used.
                	if(kk==grid.totZ-2) {
                		gradient1Z = (scalarField.f[corner1Index]-scalarField.f[corner5Index])/(grid.z[corner1Index]-grid.z[corner5Index]);
                		gradient2Z = (scalarField.f[corner2Index]-scalarField.f[corner6Index])/(grid.z[corner2Index]-grid.z[corner6Index]);
                		gradient3Z = (scalarField.f[corner3Index]-scalarField.f[corner7Index])/(grid.z[corner3Index]-grid.z[corner7Index]);
                		gradient4Z = (scalarField.f[corner4Index]-scalarField.f[corner8Index])/(grid.z[corner4Index]-grid.z[corner8Index]);	
                	}
                	else {
                		// Central difference over layers kk and kk + 2, adding totyx to step one
                		// layer beyond the cube.
                		gradient1Z = (scalarField.f[corner1Index+totyx]-scalarField.f[corner5Index])/(grid.z[corner1Index+totyx]-grid.z[corner5Index]);
                		gradient2Z = (scalarField.f[corner2Index+totyx]-scalarField.f[corner6Index])/(grid.z[corner2Index+totyx]-grid.z[corner6Index]);
                		gradient3Z = (scalarField.f[corner3Index+totyx]-scalarField.f[corner7Index])/(grid.z[corner3Index+totyx]-grid.z[corner7Index]);
                		gradient4Z = (scalarField.f[corner4Index+totyx]-scalarField.f[corner8Index])/(grid.z[corner4Index+totyx]-grid.z[corner8Index]);	                		
                	}
                	// Runs only after all twenty-four gradients are set, because every edge normal
                	// written for this cube blends two of them.
                	sortOutOneCube();
                }
    }

    /**
     * Writes the iso-surface polygons for one cube in the manner of Marching Cubes. The eight
     * corner bits give a case from 0 to 255, and each case lists fans whose vertices are crossings
     * on cube edges, each paired with its blended normal. Edges 1 to 4 join corners 1-2, 2-3, 4-3
     * and 1-4 on the upper layer; 5 to 8 join 5-6, 6-7, 8-7 and 5-8 on the lower layer; 9 to 12
     * join 5-1, 6-2, 8-4 and 7-3 between layers.
     */
    private void sortOutOneCube() {
        int caseId = 0;

        // Corner1 adds 1, doubling up to corner8 which adds 128. Example: corners 2 and 5 inside
        // give 2 + 16 = 18.
        if (scalarField.f[corner1Index] >= isoValue) caseId += 1;
        if (scalarField.f[corner2Index] >= isoValue) caseId += 2;
        if (scalarField.f[corner3Index] >= isoValue) caseId += 4;
        if (scalarField.f[corner4Index] >= isoValue) caseId += 8;
        if (scalarField.f[corner5Index] >= isoValue) caseId += 16;
        if (scalarField.f[corner6Index] >= isoValue) caseId += 32;
        if (scalarField.f[corner7Index] >= isoValue) caseId += 64;
        if (scalarField.f[corner8Index] >= isoValue) caseId += 128;

        // Each case must write exactly the polygons and vertices sortVertNoInOneCube counts for
        // it; a mismatch overruns or underfills the arrays sized in getAllTriangles. Crossings are
        // recomputed per cube, so an edge shared by neighbouring cubes yields a separate vertex in
        // each.
        switch (caseId) {
            case 0 :
                break;
            // Case 1: corner1 alone is inside; its three edges 1, 4 and 9 are crossed, giving one
            // triangle.
            case 1 : creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
            		                   cubeEdgePoint4(),cubeEdgeNormal4(),
            		                   cubeEdgePoint9(),cubeEdgeNormal9());
                break;
            // Case 2: corner2 alone; its edges 1, 2 and 10 give one triangle.
            case 2 : creatTriangle(cubeEdgePoint10(),cubeEdgeNormal10(),
            		                   cubeEdgePoint2(),cubeEdgeNormal2(),
            		                   cubeEdgePoint1(),cubeEdgeNormal1());
                break;
            // Case 3: corners 1 and 2 share edge 1, which is not crossed; edges 2, 4, 9 and 10
            // are, and form one quad listed in order around it.
            case 3 : creatTriangleFan(cubeEdgePoint2(),cubeEdgeNormal2(),
            		                      cubeEdgePoint4(),cubeEdgeNormal4(),
            		                      cubeEdgePoint9(),cubeEdgeNormal9(),
            		                      cubeEdgePoint10(),cubeEdgeNormal10());
                break;
            // Case 4: corner3 alone; its edges 2, 3 and 12 give one triangle.
            case 4 : creatTriangle(cubeEdgePoint12(),cubeEdgeNormal12(),
            		                   cubeEdgePoint3(),cubeEdgeNormal3(),
            		                   cubeEdgePoint2(),cubeEdgeNormal2());
                break;
            // Case 5: corners 1 and 3 are diagonal on the upper face and are treated as two
            // separate corners, each cut off by its own triangle.
            case 5 : creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
            		                   cubeEdgePoint4(),cubeEdgeNormal4(),
            		                   cubeEdgePoint9(),cubeEdgeNormal9());
                       creatTriangle(cubeEdgePoint12(),cubeEdgeNormal12(),
                    		             cubeEdgePoint3(),cubeEdgeNormal3(),
                    		             cubeEdgePoint2(),cubeEdgeNormal2());
                break;
            // Case 6: corners 2 and 3, joined by edge 2; edges 1, 10, 12 and 3 form a quad.
            case 6 : creatTriangleFan(cubeEdgePoint3(),cubeEdgeNormal3(),
            		                      cubeEdgePoint1(),cubeEdgeNormal1(),
            		                      cubeEdgePoint10(),cubeEdgeNormal10(),
            		                      cubeEdgePoint12(),cubeEdgeNormal12());
                break;
            // Case 7: corners 1, 2 and 3; the crossed edges are 3, 4, 9, 10 and 12, a pentagon
            // stored as a five-vertex fan.
            case 7 : creatTriangleFan(cubeEdgePoint12(),cubeEdgeNormal12(),
            		                      cubeEdgePoint3(),cubeEdgeNormal3(),
            		                      cubeEdgePoint4(),cubeEdgeNormal4(),
            		                      cubeEdgePoint9(),cubeEdgeNormal9(),
            		                      cubeEdgePoint10(),cubeEdgeNormal10());
                break;
            // Case 8: corner4 alone; its edges 3, 4 and 11 give one triangle.
            case 8 : creatTriangle(cubeEdgePoint4(),cubeEdgeNormal4(),
            		                   cubeEdgePoint3(),cubeEdgeNormal3(),
            		                   cubeEdgePoint11(),cubeEdgeNormal11());
                break;
            // Case 9: corners 1 and 4, joined by edge 4; edges 9, 1, 3 and 11 form a quad.
            case 9 : creatTriangleFan(cubeEdgePoint9(),cubeEdgeNormal9(),
            		                      cubeEdgePoint1(),cubeEdgeNormal1(),
            		                      cubeEdgePoint3(),cubeEdgeNormal3(),
            		                      cubeEdgePoint11(),cubeEdgeNormal11());
                break;
            // Case 10: corners 2 and 4 are diagonal on the upper face, so each gets its own
            // triangle.
            case 10 :creatTriangle(cubeEdgePoint10(),cubeEdgeNormal10(),
            		                   cubeEdgePoint2(),cubeEdgeNormal2(),
            		                   cubeEdgePoint1(),cubeEdgeNormal1());
            	      creatTriangle(cubeEdgePoint3(),cubeEdgeNormal3(),
            	    		             cubeEdgePoint11(),cubeEdgeNormal11(),
            	    		             cubeEdgePoint4(),cubeEdgeNormal4());
                break;
            case 11 :creatTriangleFan(cubeEdgePoint10(),cubeEdgeNormal10(),
            		                      cubeEdgePoint2(),cubeEdgeNormal2(),
            		                      cubeEdgePoint3(),cubeEdgeNormal3(),
            		                      cubeEdgePoint11(),cubeEdgeNormal11(),
            		                      cubeEdgePoint9(),cubeEdgeNormal9());
                break;
            // Case 12: corners 3 and 4, joined by edge 3; edges 2, 12, 11 and 4 form a quad.
            case 12 :creatTriangleFan(cubeEdgePoint2(),cubeEdgeNormal2(),
            		                      cubeEdgePoint12(),cubeEdgeNormal12(),
            		                      cubeEdgePoint11(),cubeEdgeNormal11(),
            		                      cubeEdgePoint4(),cubeEdgeNormal4());
                break;
            case 13 :creatTriangleFan(cubeEdgePoint9(),cubeEdgeNormal9(),
            		                      cubeEdgePoint1(),cubeEdgeNormal1(),
            		                      cubeEdgePoint2(),cubeEdgeNormal2(),
            		                      cubeEdgePoint12(),cubeEdgeNormal12(),
            		                      cubeEdgePoint11(),cubeEdgeNormal11());
                break;
            case 14 :creatTriangleFan(cubeEdgePoint11(),cubeEdgeNormal11(),
            		                      cubeEdgePoint4(),cubeEdgeNormal4(),
            		                      cubeEdgePoint1(),cubeEdgeNormal1(),
            		                      cubeEdgePoint10(),cubeEdgeNormal10(),
            		                      cubeEdgePoint12(),cubeEdgeNormal12());
                break;
            // Case 15: the whole upper layer is inside, so only the four vertical edges 9 to 12
            // are crossed, giving one quad parallel to the layers.
            case 15 :creatTriangleFan(cubeEdgePoint12(),cubeEdgeNormal12(),
            		                      cubeEdgePoint11(),cubeEdgeNormal11(),
            		                      cubeEdgePoint9(),cubeEdgeNormal9(),
            		                      cubeEdgePoint10(),cubeEdgeNormal10());
                break;
            // Case 16: corner5 alone; its edges 5, 8 and 9 give one triangle.
            case 16 :creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
            		                   cubeEdgePoint9(),cubeEdgeNormal9(),
            		                   cubeEdgePoint8(),cubeEdgeNormal8());
                break;
            // Case 17: corners 1 and 5, joined by vertical edge 9; edges 1, 4, 8 and 5 form a
            // quad.
            case 17 :creatTriangleFan(cubeEdgePoint1(),cubeEdgeNormal1(),
            		                      cubeEdgePoint4(),cubeEdgeNormal4(),
            		                      cubeEdgePoint8(),cubeEdgeNormal8(),
            		                      cubeEdgePoint5(),cubeEdgeNormal5());
                break;
            // Case 18: corners 2 and 5 share no edge, so each is cut off by its own triangle.
            case 18 :creatTriangle(cubeEdgePoint9(),cubeEdgeNormal9(),
            		                   cubeEdgePoint8(),cubeEdgeNormal8(),
            		                   cubeEdgePoint5(),cubeEdgeNormal5());
            	      creatTriangle(cubeEdgePoint10(),cubeEdgeNormal10(),
            	    		             cubeEdgePoint2(),cubeEdgeNormal2(),
            	    		             cubeEdgePoint1(),cubeEdgeNormal1());
                break;
            case 19 :creatTriangleFan(cubeEdgePoint8(),cubeEdgeNormal8(),
            		                      cubeEdgePoint5(),cubeEdgeNormal5(),
            		                      cubeEdgePoint10(),cubeEdgeNormal10(),
            		                      cubeEdgePoint2(),cubeEdgeNormal2(),
            		                      cubeEdgePoint4(),cubeEdgeNormal4());
                break;
            case 20 :creatTriangle(cubeEdgePoint9(),cubeEdgeNormal9(),
            		                   cubeEdgePoint8(),cubeEdgeNormal8(),
            		                   cubeEdgePoint5(),cubeEdgeNormal5());
            	      creatTriangle(cubeEdgePoint2(),cubeEdgeNormal2(),
            	    		             cubeEdgePoint12(),cubeEdgeNormal12(),
            	    		             cubeEdgePoint3(),cubeEdgeNormal3());
                break;
            // Case 21: corners 1 and 5 form a pair cut off by a quad, and corner3 stands alone
            // with a triangle; four plus three vertices.
            case 21 :creatTriangleFan(cubeEdgePoint8(),cubeEdgeNormal8(),
            		                      cubeEdgePoint5(),cubeEdgeNormal5(),
            		                      cubeEdgePoint1(),cubeEdgeNormal1(),
            		                      cubeEdgePoint4(),cubeEdgeNormal4());
            	      creatTriangle(cubeEdgePoint2(),cubeEdgeNormal2(),
            	    		             cubeEdgePoint12(),cubeEdgeNormal12(),
            	    		             cubeEdgePoint3(),cubeEdgeNormal3());
                break;
            case 22 :creatTriangleFan(cubeEdgePoint1(),cubeEdgeNormal1(),
            		                      cubeEdgePoint10(),cubeEdgeNormal10(),
            		                      cubeEdgePoint12(),cubeEdgeNormal12(),
            		                      cubeEdgePoint3(),cubeEdgeNormal3());
            	      creatTriangle(cubeEdgePoint9(),cubeEdgeNormal9(),
            	    		             cubeEdgePoint8(),cubeEdgeNormal8(),
            	    		             cubeEdgePoint5(),cubeEdgeNormal5());
                break;
            // Case 23: corners 1, 2, 3 and 5; a pentagon plus a triangle on edges 10, 12 and 3,
            // eight vertices in all.
            case 23 :creatTriangleFan(cubeEdgePoint8(),cubeEdgeNormal8(),
            		                      cubeEdgePoint5(),cubeEdgeNormal5(),
            		                      cubeEdgePoint10(),cubeEdgeNormal10(),
            		                      cubeEdgePoint3(),cubeEdgeNormal3(),
            		                      cubeEdgePoint4(),cubeEdgeNormal4());
            	      creatTriangle(cubeEdgePoint10(),cubeEdgeNormal10(),
            	    		             cubeEdgePoint12(),cubeEdgeNormal12(),
            	    		             cubeEdgePoint3(),cubeEdgeNormal3());
                break;
            // Case 24: corners 4 and 5 share no edge, so two separate triangles.
            case 24 :creatTriangle(cubeEdgePoint9(),cubeEdgeNormal9(),
            		                   cubeEdgePoint8(),cubeEdgeNormal8(),
            		                   cubeEdgePoint5(),cubeEdgeNormal5());
            	      creatTriangle(cubeEdgePoint3(),cubeEdgeNormal3(),
            	    		             cubeEdgePoint11(),cubeEdgeNormal11(),
            	    		             cubeEdgePoint4(),cubeEdgeNormal4());
                break;
            case 25 :creatTriangleFan(cubeEdgePoint3(),cubeEdgeNormal3(),
            		                      cubeEdgePoint11(),cubeEdgeNormal11(),
            		                      cubeEdgePoint8(),cubeEdgeNormal8(),
            		                      cubeEdgePoint5(),cubeEdgeNormal5(),
            		                      cubeEdgePoint1(),cubeEdgeNormal1());
                break;
            // Case 26: corners 2, 4 and 5 have no inside neighbour, so each gets its own triangle:
            // three polygons and nine vertices.
            case 26 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
            		                   cubeEdgePoint10(),cubeEdgeNormal10(),
            		                   cubeEdgePoint2(),cubeEdgeNormal2());
            	      creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
            	    		             cubeEdgePoint9(),cubeEdgeNormal9(),
            	    		             cubeEdgePoint8(),cubeEdgeNormal8());
            	      creatTriangle(cubeEdgePoint3(),cubeEdgeNormal3(),
            	    		             cubeEdgePoint11(),cubeEdgeNormal11(),
            	    		             cubeEdgePoint4(),cubeEdgeNormal4());
                break;
            case 27 :creatTriangleFan(cubeEdgePoint5(),cubeEdgeNormal5(),
            		                      cubeEdgePoint10(),cubeEdgeNormal10(),
            		                      cubeEdgePoint3(),cubeEdgeNormal3(),
            		                      cubeEdgePoint11(),cubeEdgeNormal11(),
            		                      cubeEdgePoint8(),cubeEdgeNormal8());
            	      creatTriangle(cubeEdgePoint10(),cubeEdgeNormal10(),
            	    		             cubeEdgePoint2(),cubeEdgeNormal2(),
            	    		             cubeEdgePoint3(),cubeEdgeNormal3());
                break;
            case 28 :creatTriangleFan(cubeEdgePoint2(),cubeEdgeNormal2(),
            		                      cubeEdgePoint12(),cubeEdgeNormal12(),
            		                      cubeEdgePoint11(),cubeEdgeNormal11(),
            		                      cubeEdgePoint4(),cubeEdgeNormal4());
            	      creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
            	    		             cubeEdgePoint9(),cubeEdgeNormal9(),
            	    		             cubeEdgePoint8(),cubeEdgeNormal8());
                break;
            case 29 :creatTriangleFan(cubeEdgePoint11(),cubeEdgeNormal11(),
            		                      cubeEdgePoint8(),cubeEdgeNormal8(),
            		                      cubeEdgePoint5(),cubeEdgeNormal5(),
            		                      cubeEdgePoint2(),cubeEdgeNormal2(),
            		                      cubeEdgePoint12(),cubeEdgeNormal12());
            	     creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
          	    		             cubeEdgePoint1(),cubeEdgeNormal1(),
          	    		             cubeEdgePoint2(),cubeEdgeNormal2());
                break;
            case 30 :creatTriangleFan(cubeEdgePoint11(),cubeEdgeNormal11(),
            		                      cubeEdgePoint4(),cubeEdgeNormal4(),
            		                      cubeEdgePoint1(),cubeEdgeNormal1(),
            		                      cubeEdgePoint10(),cubeEdgeNormal10(),
            		                      cubeEdgePoint12(),cubeEdgeNormal12());
            	     creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
          	    		             cubeEdgePoint9(),cubeEdgeNormal9(),
          	    		             cubeEdgePoint8(),cubeEdgeNormal8());
                break;
            // Case 31: corners 1 to 5; corner1 is surrounded by inside corners, and the crossed
            // edges 5, 8, 10, 11 and 12 form one pentagon.
            case 31 :creatTriangleFan(cubeEdgePoint10(),cubeEdgeNormal10(),
		                                  cubeEdgePoint12(),cubeEdgeNormal12(),
		                                  cubeEdgePoint11(),cubeEdgeNormal11(),
		                                  cubeEdgePoint8(),cubeEdgeNormal8(),
		                                  cubeEdgePoint5(),cubeEdgeNormal5());
                break;
            // Case 32: corner6 alone; its edges 5, 6 and 10 give one triangle.
            case 32 :creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
            		                   cubeEdgePoint6(),cubeEdgeNormal6(),
            		                   cubeEdgePoint10(),cubeEdgeNormal10());
                break;
            case 33 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
		                               cubeEdgePoint4(),cubeEdgeNormal4(),
		                               cubeEdgePoint9(),cubeEdgeNormal9());
            	      creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
          	    		             cubeEdgePoint6(),cubeEdgeNormal6(),
          	    		             cubeEdgePoint10(),cubeEdgeNormal10());
                break;
            // Case 34: corners 2 and 6, joined by vertical edge 10; edges 1, 5, 6 and 2 form a
            // quad.
            case 34 :creatTriangleFan(cubeEdgePoint1(),cubeEdgeNormal1(),
		                                  cubeEdgePoint5(),cubeEdgeNormal5(),
		                                  cubeEdgePoint6(),cubeEdgeNormal6(),
		                                  cubeEdgePoint2(),cubeEdgeNormal2());
                break;
            case 35 :creatTriangleFan(cubeEdgePoint4(),cubeEdgeNormal4(),
		                                  cubeEdgePoint9(),cubeEdgeNormal9(),
		                                  cubeEdgePoint5(),cubeEdgeNormal5(),
		                                  cubeEdgePoint6(),cubeEdgeNormal6(),
		                                  cubeEdgePoint2(),cubeEdgeNormal2());
                break;
            case 36 :creatTriangle(cubeEdgePoint2(),cubeEdgeNormal2(),
 		                               cubeEdgePoint12(),cubeEdgeNormal12(),
 		                               cubeEdgePoint3(),cubeEdgeNormal3());
            	      creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
          	    		             cubeEdgePoint6(),cubeEdgeNormal6(),
          	    		             cubeEdgePoint10(),cubeEdgeNormal10());
                break;
            case 37 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                               cubeEdgePoint4(),cubeEdgeNormal4(),
 		                               cubeEdgePoint9(),cubeEdgeNormal9());
            	      creatTriangle(cubeEdgePoint2(),cubeEdgeNormal2(),
          	    		             cubeEdgePoint12(),cubeEdgeNormal12(),
          	    		             cubeEdgePoint3(),cubeEdgeNormal3());
            	      creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
          	    		             cubeEdgePoint6(),cubeEdgeNormal6(),
          	    		             cubeEdgePoint10(),cubeEdgeNormal10());
                break;
            case 38 :creatTriangleFan(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                  cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                  cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                  cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                  cubeEdgePoint1(),cubeEdgeNormal1());
                break;
            case 39 :creatTriangleFan(cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                  cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                  cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                  cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                  cubeEdgePoint5(),cubeEdgeNormal5());
 		                 creatTriangle(cubeEdgePoint12(),cubeEdgeNormal12(),
  	    		             cubeEdgePoint3(),cubeEdgeNormal3(),
  	    		             cubeEdgePoint4(),cubeEdgeNormal4());
                break;
            case 40 :creatTriangle(cubeEdgePoint3(),cubeEdgeNormal3(),
 		                               cubeEdgePoint11(),cubeEdgeNormal11(),
 		                               cubeEdgePoint4(),cubeEdgeNormal4());
              	     creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
  		                               cubeEdgePoint6(),cubeEdgeNormal6(),
  		                               cubeEdgePoint10(),cubeEdgeNormal10());
                break;
            case 41 :creatTriangleFan(cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                  cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                  cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                  cubeEdgePoint11(),cubeEdgeNormal11());
              	     creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                               cubeEdgePoint6(),cubeEdgeNormal6(),
 		                               cubeEdgePoint10(),cubeEdgeNormal10());
                break;
            case 42 :creatTriangle(cubeEdgePoint3(),cubeEdgeNormal3(),
 		                               cubeEdgePoint11(),cubeEdgeNormal11(),
 		                               cubeEdgePoint4(),cubeEdgeNormal4());
            	     creatTriangleFan(cubeEdgePoint2(),cubeEdgeNormal2(),
		                                  cubeEdgePoint1(),cubeEdgeNormal1(),
		                                  cubeEdgePoint5(),cubeEdgeNormal5(),
		                                  cubeEdgePoint6(),cubeEdgeNormal6());
                break;
            case 43 :creatTriangleFan(cubeEdgePoint6(),cubeEdgeNormal6(),
	                                      cubeEdgePoint2(),cubeEdgeNormal2(),
	                                      cubeEdgePoint3(),cubeEdgeNormal3(),
	                                      cubeEdgePoint9(),cubeEdgeNormal9(),
	                                      cubeEdgePoint5(),cubeEdgeNormal5());
            	     creatTriangle(cubeEdgePoint11(),cubeEdgeNormal11(),
	 		                               cubeEdgePoint9(),cubeEdgeNormal9(),
	 		                               cubeEdgePoint3(),cubeEdgeNormal3());
                break;
            case 44 :creatTriangleFan(cubeEdgePoint4(),cubeEdgeNormal4(),
		                                  cubeEdgePoint2(),cubeEdgeNormal2(),
		                                  cubeEdgePoint12(),cubeEdgeNormal12(),
		                                  cubeEdgePoint11(),cubeEdgeNormal11());
            	     creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
	 		                               cubeEdgePoint6(),cubeEdgeNormal6(),
	 		                               cubeEdgePoint10(),cubeEdgeNormal10());
                break;
            case 45 :creatTriangleFan(cubeEdgePoint9(),cubeEdgeNormal9(),
		                                  cubeEdgePoint1(),cubeEdgeNormal1(),
		                                  cubeEdgePoint2(),cubeEdgeNormal2(),
		                                  cubeEdgePoint12(),cubeEdgeNormal12(),
		                                  cubeEdgePoint11(),cubeEdgeNormal11());
           	     creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
	 		                               cubeEdgePoint6(),cubeEdgeNormal6(),
	 		                               cubeEdgePoint10(),cubeEdgeNormal10());
            	break;
            case 46 :creatTriangleFan(cubeEdgePoint5(),cubeEdgeNormal5(),
	                                      cubeEdgePoint6(),cubeEdgeNormal6(),
	                                      cubeEdgePoint12(),cubeEdgeNormal12(),
	                                      cubeEdgePoint4(),cubeEdgeNormal4(),
	                                      cubeEdgePoint1(),cubeEdgeNormal1());
           	     creatTriangle(cubeEdgePoint4(),cubeEdgeNormal4(),
	 		                               cubeEdgePoint12(),cubeEdgeNormal12(),
	 		                               cubeEdgePoint11(),cubeEdgeNormal11());
                break;
            case 47 :creatTriangleFan(cubeEdgePoint12(),cubeEdgeNormal12(),
	                                      cubeEdgePoint11(),cubeEdgeNormal11(),
	                                      cubeEdgePoint9(),cubeEdgeNormal9(),
	                                      cubeEdgePoint5(),cubeEdgeNormal5(),
	                                      cubeEdgePoint6(),cubeEdgeNormal6());
                break;
            // Case 48: corners 5 and 6, joined by edge 5; edges 8, 6, 10 and 9 form a quad.
            case 48 :creatTriangleFan(cubeEdgePoint8(),cubeEdgeNormal8(),
	                                      cubeEdgePoint6(),cubeEdgeNormal6(),
	                                      cubeEdgePoint10(),cubeEdgeNormal10(),
	                                      cubeEdgePoint9(),cubeEdgeNormal9());
                break;
            case 49 :creatTriangleFan(cubeEdgePoint6(),cubeEdgeNormal6(),
	                                      cubeEdgePoint10(),cubeEdgeNormal10(),
	                                      cubeEdgePoint1(),cubeEdgeNormal1(),
	                                      cubeEdgePoint4(),cubeEdgeNormal4(),
	                                      cubeEdgePoint8(),cubeEdgeNormal8());
                break;
            case 50 :creatTriangleFan(cubeEdgePoint2(),cubeEdgeNormal2(),
	                                      cubeEdgePoint1(),cubeEdgeNormal1(),
	                                      cubeEdgePoint9(),cubeEdgeNormal9(),
	                                      cubeEdgePoint8(),cubeEdgeNormal8(),
	                                      cubeEdgePoint6(),cubeEdgeNormal6());
                break;
            // Case 51: corners 1, 2, 5 and 6 fill the jj side of the cube; the crossed edges 4, 8,
            // 6 and 2 form a single quad across the cube.
            case 51 :creatTriangleFan(cubeEdgePoint4(),cubeEdgeNormal4(),
	                                      cubeEdgePoint8(),cubeEdgeNormal8(),
	                                      cubeEdgePoint6(),cubeEdgeNormal6(),
	                                      cubeEdgePoint2(),cubeEdgeNormal2());
                break;
            case 52 :creatTriangleFan(cubeEdgePoint8(),cubeEdgeNormal8(),
	                                      cubeEdgePoint6(),cubeEdgeNormal6(),
	                                      cubeEdgePoint10(),cubeEdgeNormal10(),
	                                      cubeEdgePoint9(),cubeEdgeNormal9());
           	     creatTriangle(cubeEdgePoint2(),cubeEdgeNormal2(),
	 		                               cubeEdgePoint12(),cubeEdgeNormal12(),
	 		                               cubeEdgePoint3(),cubeEdgeNormal3());
                break;
            case 53 :creatTriangleFan(cubeEdgePoint6(),cubeEdgeNormal6(),
	                                      cubeEdgePoint10(),cubeEdgeNormal10(),
	                                      cubeEdgePoint1(),cubeEdgeNormal1(),
	                                      cubeEdgePoint4(),cubeEdgeNormal4(),
	                                      cubeEdgePoint8(),cubeEdgeNormal8());
           	     creatTriangle(cubeEdgePoint2(),cubeEdgeNormal2(),
	 		                               cubeEdgePoint12(),cubeEdgeNormal12(),
	 		                               cubeEdgePoint3(),cubeEdgeNormal3());
                break;
            case 54 :creatTriangleFan(cubeEdgePoint8(),cubeEdgeNormal8(),
	                                      cubeEdgePoint6(),cubeEdgeNormal6(),
	                                      cubeEdgePoint12(),cubeEdgeNormal12(),
	                                      cubeEdgePoint1(),cubeEdgeNormal1(),
	                                      cubeEdgePoint9(),cubeEdgeNormal9());
           	     creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
	 		                               cubeEdgePoint12(),cubeEdgeNormal12(),
	 		                               cubeEdgePoint3(),cubeEdgeNormal3());
                break;
            case 55 :creatTriangleFan(cubeEdgePoint4(),cubeEdgeNormal4(),
	                                      cubeEdgePoint8(),cubeEdgeNormal8(),
	                                      cubeEdgePoint6(),cubeEdgeNormal6(),
	                                      cubeEdgePoint12(),cubeEdgeNormal12(),
	                                      cubeEdgePoint3(),cubeEdgeNormal3());
                break;
            case 56 :creatTriangle(cubeEdgePoint4(),cubeEdgeNormal4(),
	                                   cubeEdgePoint3(),cubeEdgeNormal3(),
	                                   cubeEdgePoint11(),cubeEdgeNormal11());
           	     creatTriangleFan(cubeEdgePoint8(),cubeEdgeNormal8(),
	                                  cubeEdgePoint6(),cubeEdgeNormal6(),
	                                  cubeEdgePoint10(),cubeEdgeNormal10(),
	                                  cubeEdgePoint9(),cubeEdgeNormal9());
                break;
            case 57 :creatTriangleFan(cubeEdgePoint3(),cubeEdgeNormal3(),
	                                      cubeEdgePoint11(),cubeEdgeNormal11(),
	                                      cubeEdgePoint8(),cubeEdgeNormal8(),
	                                      cubeEdgePoint10(),cubeEdgeNormal10(),
	                                      cubeEdgePoint1(),cubeEdgeNormal1());
           	     creatTriangle(cubeEdgePoint8(),cubeEdgeNormal8(),
	                                  cubeEdgePoint6(),cubeEdgeNormal6(),
	                                  cubeEdgePoint10(),cubeEdgeNormal10());
                break;
            case 58 :creatTriangle(cubeEdgePoint3(),cubeEdgeNormal3(),
	                                   cubeEdgePoint11(),cubeEdgeNormal11(),
	                                   cubeEdgePoint4(),cubeEdgeNormal4());
           	     creatTriangleFan(cubeEdgePoint2(),cubeEdgeNormal2(),
	                                  cubeEdgePoint1(),cubeEdgeNormal1(),
	                                  cubeEdgePoint9(),cubeEdgeNormal9(),
	                                  cubeEdgePoint8(),cubeEdgeNormal8(),
	                                  cubeEdgePoint6(),cubeEdgeNormal6());
                break;
            case 59 :creatTriangleFan(cubeEdgePoint8(),cubeEdgeNormal8(),
	                                      cubeEdgePoint6(),cubeEdgeNormal6(),
	                                      cubeEdgePoint2(),cubeEdgeNormal2(),
	                                      cubeEdgePoint3(),cubeEdgeNormal3(),
	                                      cubeEdgePoint11(),cubeEdgeNormal11());
                break;
            // Case 60: corners 3 and 4 on the upper layer and 5 and 6 on the lower layer form two
            // separate pairs, each cut off by its own quad.
            case 60 :creatTriangleFan(cubeEdgePoint12(),cubeEdgeNormal12(),
	                                      cubeEdgePoint11(),cubeEdgeNormal11(),
	                                      cubeEdgePoint4(),cubeEdgeNormal4(),
	                                      cubeEdgePoint2(),cubeEdgeNormal2());
           	     creatTriangleFan(cubeEdgePoint10(),cubeEdgeNormal10(),
	                                  cubeEdgePoint9(),cubeEdgeNormal9(),
	                                  cubeEdgePoint8(),cubeEdgeNormal8(),
	                                  cubeEdgePoint6(),cubeEdgeNormal6());
                break;
            case 61 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
	                                   cubeEdgePoint2(),cubeEdgeNormal2(),
	                                   cubeEdgePoint10(),cubeEdgeNormal10());
           	     creatTriangleFan(cubeEdgePoint11(),cubeEdgeNormal11(),
	                                  cubeEdgePoint8(),cubeEdgeNormal8(),
	                                  cubeEdgePoint6(),cubeEdgeNormal6(),
	                                  cubeEdgePoint12(),cubeEdgeNormal12());
                break;
            case 62 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
	                                   cubeEdgePoint9(),cubeEdgeNormal9(),
	                                   cubeEdgePoint4(),cubeEdgeNormal4());
           	     creatTriangleFan(cubeEdgePoint11(),cubeEdgeNormal11(),
	                                  cubeEdgePoint8(),cubeEdgeNormal8(),
	                                  cubeEdgePoint6(),cubeEdgeNormal6(),
	                                  cubeEdgePoint12(),cubeEdgeNormal12());
                break;
            case 63 :creatTriangleFan(cubeEdgePoint11(),cubeEdgeNormal11(),
	                                      cubeEdgePoint8(),cubeEdgeNormal8(),
	                                      cubeEdgePoint6(),cubeEdgeNormal6(),
	                                      cubeEdgePoint12(),cubeEdgeNormal12());
                break;
            // Case 64: corner7 alone; its edges 6, 7 and 12 give one triangle.
            case 64 :creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
	                                   cubeEdgePoint7(),cubeEdgeNormal7(),
	                                   cubeEdgePoint12(),cubeEdgeNormal12());
                break;
            case 65 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
	                                   cubeEdgePoint4(),cubeEdgeNormal4(),
	                                   cubeEdgePoint9(),cubeEdgeNormal9());
           	     creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
	                                   cubeEdgePoint7(),cubeEdgeNormal7(),
	                                   cubeEdgePoint12(),cubeEdgeNormal12());
                break;
            case 66 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
	                                   cubeEdgePoint10(),cubeEdgeNormal10(),
	                                   cubeEdgePoint2(),cubeEdgeNormal2());
           	     creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
	                                   cubeEdgePoint7(),cubeEdgeNormal7(),
	                                   cubeEdgePoint12(),cubeEdgeNormal12());
                break;
            case 67 :creatTriangleFan(cubeEdgePoint2(),cubeEdgeNormal2(),
	                                      cubeEdgePoint4(),cubeEdgeNormal4(),
	                                      cubeEdgePoint9(),cubeEdgeNormal9(),
	                                      cubeEdgePoint10(),cubeEdgeNormal10());
           	     creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
	                                   cubeEdgePoint7(),cubeEdgeNormal7(),
	                                   cubeEdgePoint12(),cubeEdgeNormal12());
                break;
            // Case 68: corners 3 and 7, joined by vertical edge 12; edges 7, 3, 2 and 6 form a
            // quad.
            case 68 :creatTriangleFan(cubeEdgePoint7(),cubeEdgeNormal7(),
	                                      cubeEdgePoint3(),cubeEdgeNormal3(),
	                                      cubeEdgePoint2(),cubeEdgeNormal2(),
	                                      cubeEdgePoint6(),cubeEdgeNormal6());
                break;
            case 69 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
	                                   cubeEdgePoint4(),cubeEdgeNormal4(),
	                                   cubeEdgePoint9(),cubeEdgeNormal9());
           	     creatTriangleFan(cubeEdgePoint7(),cubeEdgeNormal7(),
	                                  cubeEdgePoint3(),cubeEdgeNormal3(),
	                                  cubeEdgePoint2(),cubeEdgeNormal2(),
	                                  cubeEdgePoint6(),cubeEdgeNormal6());
                break;
            case 70 :creatTriangleFan(cubeEdgePoint1(),cubeEdgeNormal1(),
	                                      cubeEdgePoint10(),cubeEdgeNormal10(),
	                                      cubeEdgePoint6(),cubeEdgeNormal6(),
	                                      cubeEdgePoint7(),cubeEdgeNormal7(),
	                                      cubeEdgePoint3(),cubeEdgeNormal3());
                break;
            case 71 :creatTriangleFan(cubeEdgePoint10(),cubeEdgeNormal10(),
	                                      cubeEdgePoint6(),cubeEdgeNormal6(),
	                                      cubeEdgePoint7(),cubeEdgeNormal7(),
	                                      cubeEdgePoint4(),cubeEdgeNormal4(),
	                                      cubeEdgePoint9(),cubeEdgeNormal9());
          	     creatTriangle(cubeEdgePoint4(),cubeEdgeNormal4(),
	                                   cubeEdgePoint7(),cubeEdgeNormal7(),
	                                   cubeEdgePoint3(),cubeEdgeNormal3());
                break;
            case 72 :creatTriangle(cubeEdgePoint3(),cubeEdgeNormal3(),
	                                   cubeEdgePoint11(),cubeEdgeNormal11(),
	                                   cubeEdgePoint4(),cubeEdgeNormal4());
           	     creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
	                                   cubeEdgePoint7(),cubeEdgeNormal7(),
	                                   cubeEdgePoint12(),cubeEdgeNormal12());
                break;
            case 73 :creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
	                                   cubeEdgePoint7(),cubeEdgeNormal7(),
	                                   cubeEdgePoint12(),cubeEdgeNormal12());
           	     creatTriangleFan(cubeEdgePoint1(),cubeEdgeNormal1(),
	                                  cubeEdgePoint3(),cubeEdgeNormal3(),
	                                  cubeEdgePoint11(),cubeEdgeNormal11(),
	                                  cubeEdgePoint9(),cubeEdgeNormal9());
                break;
            case 74 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
	                                   cubeEdgePoint10(),cubeEdgeNormal10(),
	                                   cubeEdgePoint2(),cubeEdgeNormal2());
           	     creatTriangle(cubeEdgePoint3(),cubeEdgeNormal3(),
	                                   cubeEdgePoint11(),cubeEdgeNormal11(),
	                                   cubeEdgePoint4(),cubeEdgeNormal4());
           	     creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
	                                   cubeEdgePoint7(),cubeEdgeNormal7(),
	                                   cubeEdgePoint12(),cubeEdgeNormal12());
                break;
            case 75 :creatTriangleFan(cubeEdgePoint10(),cubeEdgeNormal10(),
	                                      cubeEdgePoint2(),cubeEdgeNormal2(),
	                                      cubeEdgePoint3(),cubeEdgeNormal3(),
	                                      cubeEdgePoint11(),cubeEdgeNormal11(),
	                                      cubeEdgePoint9(),cubeEdgeNormal9());
           	     creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
	                                   cubeEdgePoint7(),cubeEdgeNormal7(),
	                                   cubeEdgePoint12(),cubeEdgeNormal12());
                break;
            case 76 :creatTriangleFan(cubeEdgePoint6(),cubeEdgeNormal6(),
	                                      cubeEdgePoint7(),cubeEdgeNormal7(),
	                                      cubeEdgePoint11(),cubeEdgeNormal11(),
	                                      cubeEdgePoint4(),cubeEdgeNormal4(),
	                                      cubeEdgePoint2(),cubeEdgeNormal2());
                break;
            case 77 :creatTriangleFan(cubeEdgePoint9(),cubeEdgeNormal9(),
	                                      cubeEdgePoint1(),cubeEdgeNormal1(),
	                                      cubeEdgePoint2(),cubeEdgeNormal2(),
	                                      cubeEdgePoint7(),cubeEdgeNormal7(),
	                                      cubeEdgePoint11(),cubeEdgeNormal11());
          	     creatTriangle(cubeEdgePoint7(),cubeEdgeNormal7(),
	                                   cubeEdgePoint2(),cubeEdgeNormal2(),
	                                   cubeEdgePoint6(),cubeEdgeNormal6());
               break;
            case 78 :creatTriangleFan(cubeEdgePoint7(),cubeEdgeNormal7(),
	                                      cubeEdgePoint11(),cubeEdgeNormal11(),
	                                      cubeEdgePoint1(),cubeEdgeNormal1(),
	                                      cubeEdgePoint10(),cubeEdgeNormal10(),
	                                      cubeEdgePoint6(),cubeEdgeNormal6());
          	     creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
	                                   cubeEdgePoint11(),cubeEdgeNormal11(),
	                                   cubeEdgePoint4(),cubeEdgeNormal4());
               break;
            case 79 :creatTriangleFan(cubeEdgePoint11(),cubeEdgeNormal11(),
	                                      cubeEdgePoint9(),cubeEdgeNormal9(),
	                                      cubeEdgePoint10(),cubeEdgeNormal10(),
	                                      cubeEdgePoint6(),cubeEdgeNormal6(),
	                                      cubeEdgePoint7(),cubeEdgeNormal7());
               break;
            case 80 :creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
	                                   cubeEdgePoint9(),cubeEdgeNormal9(),
	                                   cubeEdgePoint8(),cubeEdgeNormal8());
          	     creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
	                                   cubeEdgePoint7(),cubeEdgeNormal7(),
	                                   cubeEdgePoint12(),cubeEdgeNormal12());
               break;
            case 81 :creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
	                                   cubeEdgePoint7(),cubeEdgeNormal7(),
	                                   cubeEdgePoint12(),cubeEdgeNormal12());
          	     creatTriangleFan(cubeEdgePoint4(),cubeEdgeNormal4(),
	                                  cubeEdgePoint8(),cubeEdgeNormal8(),
	                                  cubeEdgePoint5(),cubeEdgeNormal5(),
	                                  cubeEdgePoint1(),cubeEdgeNormal1());
               break;
            case 82 :creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
	                                   cubeEdgePoint7(),cubeEdgeNormal7(),
	                                   cubeEdgePoint12(),cubeEdgeNormal12());
          	     creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
	                                   cubeEdgePoint10(),cubeEdgeNormal10(),
	                                   cubeEdgePoint2(),cubeEdgeNormal2());
          	     creatTriangle(cubeEdgePoint8(),cubeEdgeNormal8(),
	                                   cubeEdgePoint5(),cubeEdgeNormal5(),
	                                   cubeEdgePoint9(),cubeEdgeNormal9());
               break;
            case 83 :creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
	                                   cubeEdgePoint7(),cubeEdgeNormal7(),
	                                   cubeEdgePoint12(),cubeEdgeNormal12());
          	     creatTriangleFan(cubeEdgePoint8(),cubeEdgeNormal8(),
	                                  cubeEdgePoint5(),cubeEdgeNormal5(),
	                                  cubeEdgePoint10(),cubeEdgeNormal10(),
	                                  cubeEdgePoint2(),cubeEdgeNormal2(),
	                                  cubeEdgePoint4(),cubeEdgeNormal4());
               break;
            case 84 :creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
	                                   cubeEdgePoint9(),cubeEdgeNormal9(),
	                                   cubeEdgePoint8(),cubeEdgeNormal8());
          	     creatTriangleFan(cubeEdgePoint7(),cubeEdgeNormal7(),
	                                  cubeEdgePoint3(),cubeEdgeNormal3(),
	                                  cubeEdgePoint2(),cubeEdgeNormal2(),
	                                  cubeEdgePoint6(),cubeEdgeNormal6());
               break;
            // Case 85: corners 1 with 5 and 3 with 7 form two vertical pairs on opposite corners,
            // each cut off by its own quad.
            case 85 :creatTriangleFan(cubeEdgePoint4(),cubeEdgeNormal4(),
	                                      cubeEdgePoint8(),cubeEdgeNormal8(),
	                                      cubeEdgePoint5(),cubeEdgeNormal5(),
	                                      cubeEdgePoint1(),cubeEdgeNormal1());
           	     creatTriangleFan(cubeEdgePoint2(),cubeEdgeNormal2(),
	                                  cubeEdgePoint6(),cubeEdgeNormal6(),
	                                  cubeEdgePoint7(),cubeEdgeNormal7(),
	                                  cubeEdgePoint3(),cubeEdgeNormal3());
               break;
            case 86 :creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
	                                   cubeEdgePoint9(),cubeEdgeNormal9(),
	                                   cubeEdgePoint8(),cubeEdgeNormal8());
           	     creatTriangleFan(cubeEdgePoint1(),cubeEdgeNormal1(),
	                                  cubeEdgePoint10(),cubeEdgeNormal10(),
	                                  cubeEdgePoint6(),cubeEdgeNormal6(),
	                                  cubeEdgePoint7(),cubeEdgeNormal7(),
	                                  cubeEdgePoint3(),cubeEdgeNormal3());
               break;
            case 87 :creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
	                                   cubeEdgePoint10(),cubeEdgeNormal10(),
	                                   cubeEdgePoint6(),cubeEdgeNormal6());
           	     creatTriangleFan(cubeEdgePoint3(),cubeEdgeNormal3(),
	                                  cubeEdgePoint4(),cubeEdgeNormal4(),
	                                  cubeEdgePoint8(),cubeEdgeNormal8(),
	                                  cubeEdgePoint7(),cubeEdgeNormal7());
               break;
            case 88 :creatTriangle(cubeEdgePoint3(),cubeEdgeNormal3(),
	                                   cubeEdgePoint11(),cubeEdgeNormal11(),
	                                   cubeEdgePoint4(),cubeEdgeNormal4());
          	     creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
	                                   cubeEdgePoint9(),cubeEdgeNormal9(),
	                                   cubeEdgePoint8(),cubeEdgeNormal8());
          	     creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
	                                   cubeEdgePoint7(),cubeEdgeNormal7(),
	                                   cubeEdgePoint12(),cubeEdgeNormal12());
               break;
            case 89 :creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
	                                   cubeEdgePoint7(),cubeEdgeNormal7(),
	                                   cubeEdgePoint12(),cubeEdgeNormal12());
              	    creatTriangleFan(cubeEdgePoint3(),cubeEdgeNormal3(),
	                                     cubeEdgePoint11(),cubeEdgeNormal11(),
	                                     cubeEdgePoint8(),cubeEdgeNormal8(),
	                                     cubeEdgePoint5(),cubeEdgeNormal5(),
	                                     cubeEdgePoint1(),cubeEdgeNormal1());
               break;
            // Case 90: corners 2, 4, 5 and 7 have no inside neighbour, so four separate triangles;
            // this and case 165 write the most, twelve vertices.
            case 90 :creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
	                                   cubeEdgePoint7(),cubeEdgeNormal7(),
	                                   cubeEdgePoint12(),cubeEdgeNormal12());
              	    creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
	                                  cubeEdgePoint10(),cubeEdgeNormal10(),
	                                  cubeEdgePoint2(),cubeEdgeNormal2());
              	    creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
	                                  cubeEdgePoint9(),cubeEdgeNormal9(),
	                                  cubeEdgePoint8(),cubeEdgeNormal8());
             	     creatTriangle(cubeEdgePoint3(),cubeEdgeNormal3(),
	                                   cubeEdgePoint11(),cubeEdgeNormal11(),
	                                   cubeEdgePoint4(),cubeEdgeNormal4());
               break;
            case 91 :creatTriangle(cubeEdgePoint2(),cubeEdgeNormal2(),
	                                   cubeEdgePoint3(),cubeEdgeNormal3(),
	                                   cubeEdgePoint12(),cubeEdgeNormal12());
              	    creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
	                                  cubeEdgePoint10(),cubeEdgeNormal10(),
	                                  cubeEdgePoint6(),cubeEdgeNormal6());
              	    creatTriangle(cubeEdgePoint7(),cubeEdgeNormal7(),
	                                  cubeEdgePoint11(),cubeEdgeNormal11(),
	                                  cubeEdgePoint8(),cubeEdgeNormal8());
               break;
            case 92 :creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
	                                   cubeEdgePoint9(),cubeEdgeNormal9(),
	                                   cubeEdgePoint8(),cubeEdgeNormal8());
              	    creatTriangleFan(cubeEdgePoint6(),cubeEdgeNormal6(),
	                                     cubeEdgePoint7(),cubeEdgeNormal7(),
	                                     cubeEdgePoint11(),cubeEdgeNormal11(),
	                                     cubeEdgePoint4(),cubeEdgeNormal4(),
	                                     cubeEdgePoint2(),cubeEdgeNormal2());
               break;
            case 93 :creatTriangleFan(cubeEdgePoint6(),cubeEdgeNormal6(),
	                                      cubeEdgePoint5(),cubeEdgeNormal5(),
	                                      cubeEdgePoint1(),cubeEdgeNormal1(),
	                                      cubeEdgePoint2(),cubeEdgeNormal2());
              	    creatTriangle(cubeEdgePoint7(),cubeEdgeNormal7(),
	                                  cubeEdgePoint11(),cubeEdgeNormal11(),
	                                  cubeEdgePoint8(),cubeEdgeNormal8());
               break;
            case 94 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
	                                   cubeEdgePoint9(),cubeEdgeNormal9(),
	                                   cubeEdgePoint4(),cubeEdgeNormal4());
              	    creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
	                                  cubeEdgePoint10(),cubeEdgeNormal10(),
	                                  cubeEdgePoint6(),cubeEdgeNormal6());
              	    creatTriangle(cubeEdgePoint7(),cubeEdgeNormal7(),
	                                  cubeEdgePoint11(),cubeEdgeNormal11(),
	                                  cubeEdgePoint8(),cubeEdgeNormal8());
               break;
           case 95 :creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
	                                  cubeEdgePoint10(),cubeEdgeNormal10(),
	                                  cubeEdgePoint6(),cubeEdgeNormal6());
              	   creatTriangle(cubeEdgePoint8(),cubeEdgeNormal8(),
	                                 cubeEdgePoint7(),cubeEdgeNormal7(),
	                                 cubeEdgePoint11(),cubeEdgeNormal11());
               break;
            // Case 96: corners 6 and 7, joined by edge 6; edges 5, 7, 12 and 10 form a quad.
            case 96 :creatTriangleFan(cubeEdgePoint5(),cubeEdgeNormal5(),
	                                      cubeEdgePoint7(),cubeEdgeNormal7(),
	                                      cubeEdgePoint12(),cubeEdgeNormal12(),
	                                      cubeEdgePoint10(),cubeEdgeNormal10());
               break;
            case 97 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
	                                   cubeEdgePoint4(),cubeEdgeNormal4(),
	                                   cubeEdgePoint9(),cubeEdgeNormal9());
              	    creatTriangleFan(cubeEdgePoint5(),cubeEdgeNormal5(),
	                                     cubeEdgePoint7(),cubeEdgeNormal7(),
	                                     cubeEdgePoint12(),cubeEdgeNormal12(),
	                                     cubeEdgePoint10(),cubeEdgeNormal10());
               break;
            case 98 :creatTriangleFan(cubeEdgePoint7(),cubeEdgeNormal7(),
	                                      cubeEdgePoint12(),cubeEdgeNormal12(),
	                                      cubeEdgePoint2(),cubeEdgeNormal2(),
	                                      cubeEdgePoint1(),cubeEdgeNormal1(),
	                                      cubeEdgePoint5(),cubeEdgeNormal5());
               break;
            case 99 :creatTriangleFan(cubeEdgePoint7(),cubeEdgeNormal7(),
	                                      cubeEdgePoint12(),cubeEdgeNormal12(),
	                                      cubeEdgePoint2(),cubeEdgeNormal2(),
	                                      cubeEdgePoint9(),cubeEdgeNormal9(),
	                                      cubeEdgePoint5(),cubeEdgeNormal5());
           	     creatTriangle(cubeEdgePoint2(),cubeEdgeNormal2(),
	                                   cubeEdgePoint4(),cubeEdgeNormal4(),
	                                   cubeEdgePoint9(),cubeEdgeNormal9());
               break;
            case 100 :creatTriangleFan(cubeEdgePoint3(),cubeEdgeNormal3(),
	                                       cubeEdgePoint2(),cubeEdgeNormal2(),
	                                       cubeEdgePoint10(),cubeEdgeNormal10(),
	                                       cubeEdgePoint5(),cubeEdgeNormal5(),
	                                       cubeEdgePoint7(),cubeEdgeNormal7());
               break;
            case 101 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
	                                    cubeEdgePoint4(),cubeEdgeNormal4(),
	                                    cubeEdgePoint9(),cubeEdgeNormal9());
           	      creatTriangleFan(cubeEdgePoint3(),cubeEdgeNormal3(),
	                                       cubeEdgePoint2(),cubeEdgeNormal2(),
	                                       cubeEdgePoint10(),cubeEdgeNormal10(),
	                                       cubeEdgePoint5(),cubeEdgeNormal5(),
	                                       cubeEdgePoint7(),cubeEdgeNormal7());
               break;
            // Case 102: corners 2, 3, 6 and 7 fill the ii + 1 side; edges 3, 1, 5 and 7 form a
            // quad.
            case 102 :creatTriangleFan(cubeEdgePoint3(),cubeEdgeNormal3(),
	                                       cubeEdgePoint1(),cubeEdgeNormal1(),
	                                       cubeEdgePoint5(),cubeEdgeNormal5(),
	                                       cubeEdgePoint7(),cubeEdgeNormal7());
               break;
             case 103 :creatTriangleFan(cubeEdgePoint5(),cubeEdgeNormal5(),
	                                        cubeEdgePoint7(),cubeEdgeNormal7(),
	                                        cubeEdgePoint3(),cubeEdgeNormal3(),
	                                        cubeEdgePoint4(),cubeEdgeNormal4(),
	                                        cubeEdgePoint9(),cubeEdgeNormal9());
               break;
            case 104 :creatTriangle(cubeEdgePoint3(),cubeEdgeNormal3(),
	                                    cubeEdgePoint11(),cubeEdgeNormal11(),
	                                    cubeEdgePoint4(),cubeEdgeNormal4());
           	       creatTriangleFan(cubeEdgePoint5(),cubeEdgeNormal5(),
	                                        cubeEdgePoint7(),cubeEdgeNormal7(),
	                                        cubeEdgePoint12(),cubeEdgeNormal12(),
	                                        cubeEdgePoint10(),cubeEdgeNormal10());
               break;
            // Case 105: corners 1 with 4 and 6 with 7 form two pairs, each cut off by its own
            // quad.
            case 105 :creatTriangleFan(cubeEdgePoint1(),cubeEdgeNormal1(),
	                                       cubeEdgePoint3(),cubeEdgeNormal3(),
	                                       cubeEdgePoint11(),cubeEdgeNormal11(),
	                                       cubeEdgePoint9(),cubeEdgeNormal9());
           	       creatTriangleFan(cubeEdgePoint5(),cubeEdgeNormal5(),
	                                        cubeEdgePoint7(),cubeEdgeNormal7(),
	                                        cubeEdgePoint12(),cubeEdgeNormal12(),
	                                        cubeEdgePoint10(),cubeEdgeNormal10());
               break;
            case 106 :creatTriangle(cubeEdgePoint3(),cubeEdgeNormal3(),
	                                    cubeEdgePoint11(),cubeEdgeNormal11(),
	                                    cubeEdgePoint4(),cubeEdgeNormal4());
           	       creatTriangleFan(cubeEdgePoint7(),cubeEdgeNormal7(),
	                                        cubeEdgePoint12(),cubeEdgeNormal12(),
	                                        cubeEdgePoint2(),cubeEdgeNormal2(),
	                                        cubeEdgePoint1(),cubeEdgeNormal1(),
	                                        cubeEdgePoint5(),cubeEdgeNormal5());
               break;
            case 107 :creatTriangle(cubeEdgePoint2(),cubeEdgeNormal2(),
	                                    cubeEdgePoint3(),cubeEdgeNormal3(),
	                                    cubeEdgePoint12(),cubeEdgeNormal12());
           	       creatTriangleFan(cubeEdgePoint9(),cubeEdgeNormal9(),
	                                        cubeEdgePoint5(),cubeEdgeNormal5(),
	                                        cubeEdgePoint7(),cubeEdgeNormal7(),
	                                        cubeEdgePoint11(),cubeEdgeNormal11());
               break;
            case 108 :creatTriangleFan(cubeEdgePoint4(),cubeEdgeNormal4(),
	                                       cubeEdgePoint2(),cubeEdgeNormal2(),
	                                       cubeEdgePoint10(),cubeEdgeNormal10(),
	                                       cubeEdgePoint7(),cubeEdgeNormal7(),
	                                       cubeEdgePoint11(),cubeEdgeNormal11());
           	       creatTriangle(cubeEdgePoint7(),cubeEdgeNormal7(),
	                                     cubeEdgePoint10(),cubeEdgeNormal10(),
	                                     cubeEdgePoint5(),cubeEdgeNormal5());
               break;
            case 109 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
	                                    cubeEdgePoint2(),cubeEdgeNormal2(),
	                                    cubeEdgePoint10(),cubeEdgeNormal10());
           	       creatTriangleFan(cubeEdgePoint9(),cubeEdgeNormal9(),
	                                        cubeEdgePoint5(),cubeEdgeNormal5(),
	                                        cubeEdgePoint7(),cubeEdgeNormal7(),
	                                        cubeEdgePoint11(),cubeEdgeNormal11());
               break;
            case 110 :creatTriangleFan(cubeEdgePoint1(),cubeEdgeNormal1(),
	                                       cubeEdgePoint5(),cubeEdgeNormal5(),
	                                       cubeEdgePoint7(),cubeEdgeNormal7(),
	                                       cubeEdgePoint11(),cubeEdgeNormal11(),
	                                       cubeEdgePoint4(),cubeEdgeNormal4());
               break;
            case 111 :creatTriangleFan(cubeEdgePoint9(),cubeEdgeNormal9(),
	                                       cubeEdgePoint5(),cubeEdgeNormal5(),
	                                       cubeEdgePoint7(),cubeEdgeNormal7(),
	                                       cubeEdgePoint11(),cubeEdgeNormal11());
               break;
            case 112 :creatTriangleFan(cubeEdgePoint9(),cubeEdgeNormal9(),
	                                       cubeEdgePoint8(),cubeEdgeNormal8(),
	                                       cubeEdgePoint7(),cubeEdgeNormal7(),
	                                       cubeEdgePoint12(),cubeEdgeNormal12(),
	                                       cubeEdgePoint10(),cubeEdgeNormal10());
               break;
              case 113 :creatTriangleFan(cubeEdgePoint4(),cubeEdgeNormal4(),
	                                         cubeEdgePoint8(),cubeEdgeNormal8(),
	                                         cubeEdgePoint7(),cubeEdgeNormal7(),
	                                         cubeEdgePoint10(),cubeEdgeNormal10(),
	                                         cubeEdgePoint1(),cubeEdgeNormal1());
              	   creatTriangle(cubeEdgePoint12(),cubeEdgeNormal12(),
	                                 cubeEdgePoint10(),cubeEdgeNormal10(),
	                                 cubeEdgePoint7(),cubeEdgeNormal7());
                  break;
               case 114 :creatTriangleFan(cubeEdgePoint1(),cubeEdgeNormal1(),
	                                          cubeEdgePoint9(),cubeEdgeNormal9(),
	                                          cubeEdgePoint7(),cubeEdgeNormal7(),
	                                          cubeEdgePoint12(),cubeEdgeNormal12(),
	                                          cubeEdgePoint2(),cubeEdgeNormal2());
                 	      creatTriangle(cubeEdgePoint7(),cubeEdgeNormal7(),
	                                         cubeEdgePoint9(),cubeEdgeNormal9(),
	                                         cubeEdgePoint8(),cubeEdgeNormal8());
                     break;
                  case 115 :creatTriangleFan(cubeEdgePoint2(),cubeEdgeNormal2(),
	                                             cubeEdgePoint4(),cubeEdgeNormal4(),
	                                             cubeEdgePoint8(),cubeEdgeNormal8(),
	                                             cubeEdgePoint7(),cubeEdgeNormal7(),
	                                             cubeEdgePoint12(),cubeEdgeNormal12());
                      break;
                  case 116 :creatTriangleFan(cubeEdgePoint3(),cubeEdgeNormal3(),
	                                             cubeEdgePoint2(),cubeEdgeNormal2(),
	                                             cubeEdgePoint10(),cubeEdgeNormal10(),
	                                             cubeEdgePoint8(),cubeEdgeNormal8(),
	                                             cubeEdgePoint7(),cubeEdgeNormal7());
              	   creatTriangle(cubeEdgePoint8(),cubeEdgeNormal8(),
	                                 cubeEdgePoint10(),cubeEdgeNormal10(),
	                                 cubeEdgePoint9(),cubeEdgeNormal9());
                  break;
               case 117 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
	                                       cubeEdgePoint2(),cubeEdgeNormal2(),
	                                       cubeEdgePoint10(),cubeEdgeNormal10());
              	    creatTriangleFan(cubeEdgePoint3(),cubeEdgeNormal3(),
	                                         cubeEdgePoint4(),cubeEdgeNormal4(),
	                                         cubeEdgePoint8(),cubeEdgeNormal8(),
	                                         cubeEdgePoint7(),cubeEdgeNormal7());
                  break;
               case 118 :creatTriangleFan(cubeEdgePoint7(),cubeEdgeNormal7(),
	                                          cubeEdgePoint3(),cubeEdgeNormal3(),
	                                          cubeEdgePoint1(),cubeEdgeNormal1(),
	                                          cubeEdgePoint9(),cubeEdgeNormal9(),
	                                          cubeEdgePoint8(),cubeEdgeNormal8());
                      break;
                  // Case 119: only corners 4 and 8 are below; they share edge 11, so edges 3, 4, 8
                  // and 7 around them form one quad.
                  case 119 :creatTriangleFan(cubeEdgePoint3(),cubeEdgeNormal3(),
	                                             cubeEdgePoint4(),cubeEdgeNormal4(),
	                                             cubeEdgePoint8(),cubeEdgeNormal8(),
	                                             cubeEdgePoint7(),cubeEdgeNormal7());
                      break;
                  case 120 :creatTriangle(cubeEdgePoint3(),cubeEdgeNormal3(),
	                                          cubeEdgePoint11(),cubeEdgeNormal11(),
	                                          cubeEdgePoint4(),cubeEdgeNormal4());
              	   creatTriangleFan(cubeEdgePoint9(),cubeEdgeNormal9(),
	                                        cubeEdgePoint8(),cubeEdgeNormal8(),
	                                        cubeEdgePoint7(),cubeEdgeNormal7(),
	                                        cubeEdgePoint12(),cubeEdgeNormal12(),
	                                        cubeEdgePoint10(),cubeEdgeNormal10());
                  break;
               case 121 :creatTriangle(cubeEdgePoint7(),cubeEdgeNormal7(),
	                                       cubeEdgePoint11(),cubeEdgeNormal11(),
	                                       cubeEdgePoint8(),cubeEdgeNormal8());
              	   creatTriangleFan(cubeEdgePoint10(),cubeEdgeNormal10(),
	                                    cubeEdgePoint1(),cubeEdgeNormal1(),
	                                    cubeEdgePoint3(),cubeEdgeNormal3(),
	                                    cubeEdgePoint12(),cubeEdgeNormal12());
                   break;
                case 122 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
	                                        cubeEdgePoint9(),cubeEdgeNormal9(),
	                                        cubeEdgePoint4(),cubeEdgeNormal4());
               	   creatTriangle(cubeEdgePoint2(),cubeEdgeNormal2(),
	                                     cubeEdgePoint3(),cubeEdgeNormal3(),
	                                     cubeEdgePoint12(),cubeEdgeNormal12());
               	   creatTriangle(cubeEdgePoint7(),cubeEdgeNormal7(),
	                                     cubeEdgePoint11(),cubeEdgeNormal11(),
	                                     cubeEdgePoint8(),cubeEdgeNormal8());
                   break;
                case 123 :creatTriangle(cubeEdgePoint2(),cubeEdgeNormal2(),
	                                        cubeEdgePoint3(),cubeEdgeNormal3(),
	                                        cubeEdgePoint12(),cubeEdgeNormal12());
               	   creatTriangle(cubeEdgePoint7(),cubeEdgeNormal7(),
	                                     cubeEdgePoint11(),cubeEdgeNormal11(),
	                                     cubeEdgePoint8(),cubeEdgeNormal8());
                   break;
                case 124 :creatTriangleFan(cubeEdgePoint2(),cubeEdgeNormal2(),
	                                           cubeEdgePoint10(),cubeEdgeNormal10(),
	                                           cubeEdgePoint9(),cubeEdgeNormal9(),
	                                           cubeEdgePoint4(),cubeEdgeNormal4());
              	  creatTriangle(cubeEdgePoint7(),cubeEdgeNormal7(),
	                                cubeEdgePoint11(),cubeEdgeNormal11(),
	                                cubeEdgePoint8(),cubeEdgeNormal8());
                  break;
               case 125 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
	                                       cubeEdgePoint2(),cubeEdgeNormal2(),
	                                       cubeEdgePoint10(),cubeEdgeNormal10());
              	   creatTriangle(cubeEdgePoint7(),cubeEdgeNormal7(),
	                                 cubeEdgePoint11(),cubeEdgeNormal11(),
	                                 cubeEdgePoint8(),cubeEdgeNormal8());
                  break;
               case 126 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
	                                       cubeEdgePoint9(),cubeEdgeNormal9(),
	                                       cubeEdgePoint4(),cubeEdgeNormal4());
           	      creatTriangle(cubeEdgePoint7(),cubeEdgeNormal7(),
	                                    cubeEdgePoint11(),cubeEdgeNormal11(),
	                                    cubeEdgePoint8(),cubeEdgeNormal8());
                  break;
               // Case 127: only corner8 is below; the same edges as case 128 listed in the reverse
               // order, so the triangle winds the other way.
               case 127 :creatTriangle(cubeEdgePoint7(),cubeEdgeNormal7(),
	                                       cubeEdgePoint11(),cubeEdgeNormal11(),
	                                       cubeEdgePoint8(),cubeEdgeNormal8());
                  break;
               // Case 128: corner8 alone; its edges 7, 8 and 11 give one triangle.
               case 128 :creatTriangle(cubeEdgePoint7(),cubeEdgeNormal7(),
 	                                      cubeEdgePoint8(),cubeEdgeNormal8(),
 	                                      cubeEdgePoint11(),cubeEdgeNormal11());
                   break;
                case 129 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
 	                                        cubeEdgePoint4(),cubeEdgeNormal4(),
 	                                        cubeEdgePoint9(),cubeEdgeNormal9());
                	      creatTriangle(cubeEdgePoint7(),cubeEdgeNormal7(),
 	                                        cubeEdgePoint8(),cubeEdgeNormal8(),
 	                                        cubeEdgePoint11(),cubeEdgeNormal11());
                    break;
                case 130 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
 	                                        cubeEdgePoint10(),cubeEdgeNormal10(),
 	                                        cubeEdgePoint2(),cubeEdgeNormal2());
                	      creatTriangle(cubeEdgePoint7(),cubeEdgeNormal7(),
 	                                        cubeEdgePoint8(),cubeEdgeNormal8(),
 	                                        cubeEdgePoint11(),cubeEdgeNormal11());
                    break;
                case 131 :creatTriangleFan(cubeEdgePoint2(),cubeEdgeNormal2(),
 	                                           cubeEdgePoint4(),cubeEdgeNormal4(),
 	                                           cubeEdgePoint9(),cubeEdgeNormal9(),
 	                                           cubeEdgePoint10(),cubeEdgeNormal10());
                	      creatTriangle(cubeEdgePoint7(),cubeEdgeNormal7(),
 	                                        cubeEdgePoint8(),cubeEdgeNormal8(),
 	                                        cubeEdgePoint11(),cubeEdgeNormal11());
                    break;
                case 132 :creatTriangle(cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                    cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                    cubeEdgePoint3(),cubeEdgeNormal3());
              	       creatTriangle(cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                      cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                      cubeEdgePoint11(),cubeEdgeNormal11());
                	break;
                case 133 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                    cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                    cubeEdgePoint9(),cubeEdgeNormal9());
              	       creatTriangle(cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                      cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                      cubeEdgePoint3(),cubeEdgeNormal3());
              	       creatTriangle(cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                      cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                      cubeEdgePoint11(),cubeEdgeNormal11());
                	break;
                case 134 :creatTriangle(cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                    cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                    cubeEdgePoint11(),cubeEdgeNormal11());
              	       creatTriangleFan(cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                         cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                         cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                         cubeEdgePoint1(),cubeEdgeNormal1());
                	break;
                case 135 :creatTriangle(cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                    cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                    cubeEdgePoint11(),cubeEdgeNormal11());
              	       creatTriangleFan(cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                        cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                        cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                        cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                        cubeEdgePoint8(),cubeEdgeNormal8());
                	break;
                // Case 136: corners 4 and 8, joined by vertical edge 11; edges 3, 7, 8 and 4 form
                // a quad.
                case 136 :creatTriangleFan(cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                       cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                       cubeEdgePoint4(),cubeEdgeNormal4());
                	break;
                case 137 :creatTriangleFan(cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                       cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                       cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                       cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                       cubeEdgePoint3(),cubeEdgeNormal3());
                	break;
                case 138 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                    cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                    cubeEdgePoint2(),cubeEdgeNormal2());
              	       creatTriangleFan(cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                        cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                        cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                        cubeEdgePoint4(),cubeEdgeNormal4());
                	break;
                case 139 :creatTriangleFan(cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                       cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint2(),cubeEdgeNormal2());
               	       creatTriangle(cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                     cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                     cubeEdgePoint10(),cubeEdgeNormal10());
                	break;
                case 140 :creatTriangleFan(cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                       cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                       cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                       cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                       cubeEdgePoint4(),cubeEdgeNormal4());
                	break;
                case 141 :creatTriangleFan(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                       cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                       cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                       cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                       cubeEdgePoint9(),cubeEdgeNormal9());
               	       creatTriangle(cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                     cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                     cubeEdgePoint9(),cubeEdgeNormal9());
                	break;
                case 142 :creatTriangleFan(cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                       cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                       cubeEdgePoint8(),cubeEdgeNormal8());
               	       creatTriangle(cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                     cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                     cubeEdgePoint10(),cubeEdgeNormal10());
                	break;
                case 143 :creatTriangleFan(cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                       cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                       cubeEdgePoint8(),cubeEdgeNormal8());
                	break;
                // Case 144: corners 5 and 8, joined by edge 8; edges 9, 11, 7 and 5 form a quad.
                case 144 :creatTriangleFan(cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                       cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                       cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                       cubeEdgePoint5(),cubeEdgeNormal5());
                	break;
                case 145 :creatTriangleFan(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                       cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                       cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                       cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                       cubeEdgePoint5(),cubeEdgeNormal5());
                	break;
                case 146 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                    cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                    cubeEdgePoint2(),cubeEdgeNormal2());
               	       creatTriangleFan(cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                        cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                        cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                        cubeEdgePoint5(),cubeEdgeNormal5());
                	break;
                case 147 :creatTriangleFan(cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                       cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                       cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint2(),cubeEdgeNormal2());
              	       creatTriangle(cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                     cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                     cubeEdgePoint10(),cubeEdgeNormal10());
 		            break;
                case 148 :creatTriangle(cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                    cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                    cubeEdgePoint3(),cubeEdgeNormal3());
              	       creatTriangleFan(cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                        cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                        cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                        cubeEdgePoint5(),cubeEdgeNormal5());
                	break;
                case 149 :creatTriangle(cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                    cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                    cubeEdgePoint11(),cubeEdgeNormal11());
              	       creatTriangleFan(cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                        cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                        cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                        cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                        cubeEdgePoint12(),cubeEdgeNormal12());
                	break;
                case 150 :creatTriangleFan(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                       cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                       cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                       cubeEdgePoint3(),cubeEdgeNormal3());
              	       creatTriangleFan(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                        cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                        cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                        cubeEdgePoint7(),cubeEdgeNormal7());
                	break;
                case 151 :creatTriangle(cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                    cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                    cubeEdgePoint11(),cubeEdgeNormal11());
              	       creatTriangleFan(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                        cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                        cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                        cubeEdgePoint7(),cubeEdgeNormal7());
                	break;
                case 152 :creatTriangleFan(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                       cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                       cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                       cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint7(),cubeEdgeNormal7());
                	break;
                // Case 153: corners 1, 4, 5 and 8 fill the ii side; edges 3, 7, 5 and 1 form a
                // quad.
                case 153 :creatTriangleFan(cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                       cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                       cubeEdgePoint1(),cubeEdgeNormal1());
                	break;
                case 154 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                    cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                    cubeEdgePoint4(),cubeEdgeNormal4());
               	       creatTriangleFan(cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                        cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                        cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                        cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                        cubeEdgePoint2(),cubeEdgeNormal2());
                	break;
                case 155 :creatTriangleFan(cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                       cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint2(),cubeEdgeNormal2());
               	   break;
                case 156 :creatTriangleFan(cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                       cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                       cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                       cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                       cubeEdgePoint12(),cubeEdgeNormal12());
               	    creatTriangle(cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                  cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                  cubeEdgePoint4(),cubeEdgeNormal4());
               	   break;
                case 157 :creatTriangleFan(cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                       cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                       cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                       cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                       cubeEdgePoint12(),cubeEdgeNormal12());
               	   break;
                case 158 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                    cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                    cubeEdgePoint4(),cubeEdgeNormal4());
               	   creatTriangleFan(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                    cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                    cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                    cubeEdgePoint7(),cubeEdgeNormal7());
               	   break;
                case 159 :creatTriangleFan(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                       cubeEdgePoint7(),cubeEdgeNormal7());
               	  break;
                case 160 :creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                    cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                    cubeEdgePoint10(),cubeEdgeNormal10());
               	     creatTriangle(cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                   cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                   cubeEdgePoint7(),cubeEdgeNormal7());
               	  break;
                case 161 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                    cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                    cubeEdgePoint9(),cubeEdgeNormal9());
               	     creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                   cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                   cubeEdgePoint10(),cubeEdgeNormal10());
               	     creatTriangle(cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                   cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                   cubeEdgePoint11(),cubeEdgeNormal11());
               	  break;
                case 162 :creatTriangleFan(cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                       cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                       cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                       cubeEdgePoint5(),cubeEdgeNormal5());
               	     creatTriangle(cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                   cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                   cubeEdgePoint11(),cubeEdgeNormal11());
               	  break;
                case 163 :creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                    cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                    cubeEdgePoint9(),cubeEdgeNormal9());
               	     creatTriangleFan(cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                      cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                      cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                      cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                      cubeEdgePoint7(),cubeEdgeNormal7());
               	  break;
                case 164 :creatTriangle(cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                    cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                    cubeEdgePoint3(),cubeEdgeNormal3());
               	     creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                   cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                   cubeEdgePoint10(),cubeEdgeNormal10());
               	     creatTriangle(cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                   cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                   cubeEdgePoint11(),cubeEdgeNormal11());
               	  break;
                // Case 165 is the complement of case 90: its four triangles surround corners 2, 4,
                // 5 and 7, the ones below isoValue.
                case 165 :creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                    cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                    cubeEdgePoint7(),cubeEdgeNormal7());
               	    creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                  cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                  cubeEdgePoint10(),cubeEdgeNormal10());
               	    creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                  cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                  cubeEdgePoint9(),cubeEdgeNormal9());
               	    creatTriangle(cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                  cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                  cubeEdgePoint11(),cubeEdgeNormal11());
               	  break;
                case 166 :creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                    cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                    cubeEdgePoint7(),cubeEdgeNormal7());
               	    creatTriangleFan(cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                     cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                     cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                     cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                     cubeEdgePoint11(),cubeEdgeNormal11());
               	  break;
                case 167 :creatTriangle(cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                    cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                    cubeEdgePoint11(),cubeEdgeNormal11());
               	    creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                  cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                  cubeEdgePoint9(),cubeEdgeNormal9());
               	    creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                  cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                  cubeEdgePoint7(),cubeEdgeNormal7());
               	  break;
                case 168 :creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                    cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                    cubeEdgePoint10(),cubeEdgeNormal10());
               	    creatTriangleFan(cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                     cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                     cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                     cubeEdgePoint4(),cubeEdgeNormal4());
               	  break;
                case 169 :creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                    cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                    cubeEdgePoint9(),cubeEdgeNormal9());
               	    creatTriangleFan(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                     cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                     cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                     cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                     cubeEdgePoint10(),cubeEdgeNormal10());
               	  break;
                case 170 :creatTriangleFan(cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                       cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                       cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                       cubeEdgePoint8(),cubeEdgeNormal8());
               	    creatTriangleFan(cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                     cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                     cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                     cubeEdgePoint6(),cubeEdgeNormal6());
               	  break;
                case 171 :creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                    cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                    cubeEdgePoint9(),cubeEdgeNormal9());
               	    creatTriangleFan(cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                     cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                     cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                     cubeEdgePoint3(),cubeEdgeNormal3());
               	  break;
                case 172 :creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                    cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                    cubeEdgePoint7(),cubeEdgeNormal7());
               	    creatTriangleFan(cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                     cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                     cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                     cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                     cubeEdgePoint5(),cubeEdgeNormal5());
               	  break;
                case 173 :creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                    cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                    cubeEdgePoint7(),cubeEdgeNormal7());
               	    creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                  cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                  cubeEdgePoint10(),cubeEdgeNormal10());
               	    creatTriangle(cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                  cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                  cubeEdgePoint5(),cubeEdgeNormal5());
               	  break;
                case 174 :creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                    cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                    cubeEdgePoint7(),cubeEdgeNormal7());
               	    creatTriangleFan(cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                     cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                     cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                     cubeEdgePoint8(),cubeEdgeNormal8());
               	  break;
                case 175 :creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                    cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                    cubeEdgePoint9(),cubeEdgeNormal9());
               	    creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                  cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                  cubeEdgePoint7(),cubeEdgeNormal7());
               	  break;
                case 176 :creatTriangleFan(cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                       cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                       cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint9(),cubeEdgeNormal9());
               	  break;
                case 177 :creatTriangleFan(cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                       cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                       cubeEdgePoint11(),cubeEdgeNormal11());
               	    creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                  cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                  cubeEdgePoint11(),cubeEdgeNormal11());
               	  break;
                case 178 :creatTriangleFan(cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                       cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                       cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                       cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                       cubeEdgePoint1(),cubeEdgeNormal1());
               	    creatTriangle(cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                  cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                  cubeEdgePoint2(),cubeEdgeNormal2());
               	  break;
                case 179 :creatTriangleFan(cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                       cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                       cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                       cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                       cubeEdgePoint7(),cubeEdgeNormal7());
               	  break;
                case 180 :creatTriangleFan(cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                       cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                       cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint2(),cubeEdgeNormal2());
               	    creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                  cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                  cubeEdgePoint7(),cubeEdgeNormal7());
               	  break;
                case 181 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                    cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                    cubeEdgePoint10(),cubeEdgeNormal10());
               	    creatTriangle(cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                  cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                  cubeEdgePoint11(),cubeEdgeNormal11());
               	    creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                  cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                  cubeEdgePoint7(),cubeEdgeNormal7());
               	  break;
                case 182 :creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                    cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                    cubeEdgePoint7(),cubeEdgeNormal7());
               	    creatTriangleFan(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                     cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                     cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                     cubeEdgePoint3(),cubeEdgeNormal3());
               	  break;
                case 183 :creatTriangle(cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                    cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                    cubeEdgePoint11(),cubeEdgeNormal11());
               	    creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                  cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                  cubeEdgePoint7(),cubeEdgeNormal7());
               	  break;
                case 184 :creatTriangleFan(cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                       cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                       cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                       cubeEdgePoint6(),cubeEdgeNormal6());
               	    creatTriangle(cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                  cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                  cubeEdgePoint7(),cubeEdgeNormal7());
               	  break;
                case 185 :creatTriangleFan(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                       cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                       cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10());
               	  break;
                case 186 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                    cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                    cubeEdgePoint4(),cubeEdgeNormal4());
               	    creatTriangleFan(cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                     cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                     cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                     cubeEdgePoint3(),cubeEdgeNormal3());
               	  break;
                // Case 187: only corners 3 and 7 are below, sharing edge 12; edges 7, 6, 2 and 3
                // around them form one quad.
                case 187 :creatTriangleFan(cubeEdgePoint7(),cubeEdgeNormal7(),
 		                                       cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                       cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                       cubeEdgePoint3(),cubeEdgeNormal3());
               	  break;
                case 188 :creatTriangleFan(cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                       cubeEdgePoint4(),cubeEdgeNormal4());
               	    creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                  cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                  cubeEdgePoint7(),cubeEdgeNormal7());
               	  break;
                case 189 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                    cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                    cubeEdgePoint10(),cubeEdgeNormal10());
               	    creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                  cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                  cubeEdgePoint7(),cubeEdgeNormal7());
               	  break;
                case 190 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                    cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                    cubeEdgePoint4(),cubeEdgeNormal4());
               	    creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                  cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                  cubeEdgePoint7(),cubeEdgeNormal7());
               	  break;
                case 191 :creatTriangle(cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                    cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                    cubeEdgePoint7(),cubeEdgeNormal7());
               	  break;
                // Case 192: corners 7 and 8, joined by edge 7; edges 11, 12, 6 and 8 form a quad.
                case 192 :creatTriangleFan(cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                       cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                       cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                       cubeEdgePoint8(),cubeEdgeNormal8());
               	  break;
                case 193 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                    cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                    cubeEdgePoint9(),cubeEdgeNormal9());
               	    creatTriangleFan(cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                     cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                     cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                     cubeEdgePoint8(),cubeEdgeNormal8());
               	  break;
                case 194 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                    cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                    cubeEdgePoint2(),cubeEdgeNormal2());
               	    creatTriangleFan(cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                     cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                     cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                     cubeEdgePoint8(),cubeEdgeNormal8());
               	  break;
                // Case 195: corners 1 with 2 and 7 with 8 form two pairs on opposite edges of the
                // cube, one quad each.
                case 195 :creatTriangleFan(cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                       cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                       cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                       cubeEdgePoint11(),cubeEdgeNormal11());
               	    creatTriangleFan(cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                     cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                     cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                     cubeEdgePoint9(),cubeEdgeNormal9());
               	  break;
                case 196 :creatTriangleFan(cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                       cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                       cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                       cubeEdgePoint6(),cubeEdgeNormal6());
               	  break;
                case 197 :creatTriangle(cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                    cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                    cubeEdgePoint11(),cubeEdgeNormal11());
               	    creatTriangleFan(cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                     cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                     cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                     cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                     cubeEdgePoint1(),cubeEdgeNormal1());
               	  break;
                case 198 :creatTriangleFan(cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                       cubeEdgePoint11(),cubeEdgeNormal11());
               	    creatTriangle(cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                  cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                  cubeEdgePoint6(),cubeEdgeNormal6());
               	  break;
                case 199 :creatTriangle(cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                    cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                    cubeEdgePoint3(),cubeEdgeNormal3());
               	    creatTriangleFan(cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                     cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                     cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                     cubeEdgePoint6(),cubeEdgeNormal6());
               	  break;
                case 200 :creatTriangleFan(cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                       cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                       cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                       cubeEdgePoint8(),cubeEdgeNormal8());
               	  break;
                case 201 :creatTriangleFan(cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                       cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                       cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                       cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                       cubeEdgePoint6(),cubeEdgeNormal6());
               	    creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                  cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                  cubeEdgePoint12(),cubeEdgeNormal12());
               	  break;
                case 202 :creatTriangleFan(cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                       cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                       cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                       cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10());
               	    creatTriangle(cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                  cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                  cubeEdgePoint12(),cubeEdgeNormal12());
               	  break;
                case 203 :creatTriangleFan(cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                       cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint6(),cubeEdgeNormal6());
               	    creatTriangle(cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                  cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                  cubeEdgePoint12(),cubeEdgeNormal12());
                	break;
               // Case 204: corners 3, 4, 7 and 8 fill the jj + 1 side, the complement of case 51;
               // edges 4, 2, 6 and 8 form a quad.
               case 204 :creatTriangleFan(cubeEdgePoint4(),cubeEdgeNormal4(),
 	                                          cubeEdgePoint2(),cubeEdgeNormal2(),
 	                                          cubeEdgePoint6(),cubeEdgeNormal6(),
 	                                          cubeEdgePoint8(),cubeEdgeNormal8());
                     break;
                  case 205 :creatTriangleFan(cubeEdgePoint2(),cubeEdgeNormal2(),
 	                                             cubeEdgePoint6(),cubeEdgeNormal6(),
 	                                             cubeEdgePoint8(),cubeEdgeNormal8(),
 	                                             cubeEdgePoint9(),cubeEdgeNormal9(),
 	                                             cubeEdgePoint1(),cubeEdgeNormal1());
                      break;
                  case 206 :creatTriangleFan(cubeEdgePoint6(),cubeEdgeNormal6(),
 	                                             cubeEdgePoint8(),cubeEdgeNormal8(),
 	                                             cubeEdgePoint4(),cubeEdgeNormal4(),
 	                                             cubeEdgePoint1(),cubeEdgeNormal1(),
 	                                             cubeEdgePoint10(),cubeEdgeNormal10());
                      break;
                  case 207 :creatTriangleFan(cubeEdgePoint8(),cubeEdgeNormal8(),
 	                                             cubeEdgePoint9(),cubeEdgeNormal9(),
 	                                             cubeEdgePoint10(),cubeEdgeNormal10(),
 	                                             cubeEdgePoint6(),cubeEdgeNormal6());
                      break;
                  case 208 :creatTriangleFan(cubeEdgePoint12(),cubeEdgeNormal12(),
 	                                             cubeEdgePoint6(),cubeEdgeNormal6(),
 	                                             cubeEdgePoint5(),cubeEdgeNormal5(),
 	                                             cubeEdgePoint9(),cubeEdgeNormal9(),
 	                                             cubeEdgePoint11(),cubeEdgeNormal11());
                	break;
               case 209 :creatTriangleFan(cubeEdgePoint5(),cubeEdgeNormal5(),
 	                                          cubeEdgePoint1(),cubeEdgeNormal1(),
 	                                          cubeEdgePoint4(),cubeEdgeNormal4(),
 	                                          cubeEdgePoint12(),cubeEdgeNormal12(),
 	                                          cubeEdgePoint6(),cubeEdgeNormal6());
              		 creatTriangle(cubeEdgePoint4(),cubeEdgeNormal4(),
 	                                        cubeEdgePoint11(),cubeEdgeNormal11(),
 	                                        cubeEdgePoint12(),cubeEdgeNormal12());
                	break;
               case 210 :creatTriangleFan(cubeEdgePoint9(),cubeEdgeNormal9(),
 	                                          cubeEdgePoint11(),cubeEdgeNormal11(),
 	                                          cubeEdgePoint12(),cubeEdgeNormal12(),
 	                                          cubeEdgePoint2(),cubeEdgeNormal2(),
 	                                          cubeEdgePoint1(),cubeEdgeNormal1());
              		 creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
 	                                        cubeEdgePoint10(),cubeEdgeNormal10(),
 	                                        cubeEdgePoint6(),cubeEdgeNormal6());
                	break;
               case 211 :creatTriangleFan(cubeEdgePoint4(),cubeEdgeNormal4(),
 	                                          cubeEdgePoint11(),cubeEdgeNormal11(),
 	                                          cubeEdgePoint12(),cubeEdgeNormal12(),
 	                                          cubeEdgePoint2(),cubeEdgeNormal2());
              		 creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
 	                                        cubeEdgePoint10(),cubeEdgeNormal10(),
 	                                        cubeEdgePoint6(),cubeEdgeNormal6());
                	break;
                case 212 :creatTriangleFan(cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                       cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                       cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                       cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint2(),cubeEdgeNormal2());
              		 creatTriangle(cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                       cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint9(),cubeEdgeNormal9());
                	break;
                case 213 :creatTriangle(cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                    cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                    cubeEdgePoint11(),cubeEdgeNormal11());
              		 creatTriangleFan(cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                        cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                        cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                        cubeEdgePoint1(),cubeEdgeNormal1());
                	break;
                case 214 :creatTriangleFan(cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                       cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                       cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint1(),cubeEdgeNormal1());
              		 creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint6(),cubeEdgeNormal6());
                	break;
                case 215 :creatTriangle(cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                    cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                    cubeEdgePoint11(),cubeEdgeNormal11());
              		 creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint6(),cubeEdgeNormal6());
                	break;
                case 216 :creatTriangleFan(cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                       cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                       cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                       cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                       cubeEdgePoint12(),cubeEdgeNormal12());
              		 creatTriangle(cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                       cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                       cubeEdgePoint3(),cubeEdgeNormal3());
                	break;
                case 217 :creatTriangleFan(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                       cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                       cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                       cubeEdgePoint6(),cubeEdgeNormal6());
                	break;
                case 218 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                    cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                    cubeEdgePoint4(),cubeEdgeNormal4());
              		 creatTriangle(cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                       cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint12(),cubeEdgeNormal12());
              		 creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint6(),cubeEdgeNormal6());
                	break;
                case 219 :creatTriangle(cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                    cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                    cubeEdgePoint12(),cubeEdgeNormal12());
              		 creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint6(),cubeEdgeNormal6());
                	break;
                case 220 :creatTriangleFan(cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                       cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                       cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                       cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                       cubeEdgePoint9(),cubeEdgeNormal9());
                	break;
                // Case 221: only corners 2 and 6 are below, sharing edge 10; edges 1, 2, 6 and 5
                // form one quad.
                case 221 :creatTriangleFan(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                       cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                       cubeEdgePoint6(),cubeEdgeNormal6(),
 		                                       cubeEdgePoint5(),cubeEdgeNormal5());
                	break;
                case 222 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                    cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                    cubeEdgePoint4(),cubeEdgeNormal4());
              		 creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint6(),cubeEdgeNormal6());
                	break;
                case 223 :creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                    cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                    cubeEdgePoint6(),cubeEdgeNormal6());
                	break;
                case 224 :creatTriangleFan(cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                       cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                       cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                       cubeEdgePoint12(),cubeEdgeNormal12());
                	break;
                case 225 :creatTriangleFan(cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                       cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                       cubeEdgePoint4(),cubeEdgeNormal4());
              		 creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                       cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                       cubeEdgePoint9(),cubeEdgeNormal9());
                	break;
                case 226 :creatTriangleFan(cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                       cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                       cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                       cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                       cubeEdgePoint8(),cubeEdgeNormal8());
              		 creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                       cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                       cubeEdgePoint1(),cubeEdgeNormal1());
                	break;
                case 227 :creatTriangleFan(cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                       cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                       cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                       cubeEdgePoint12(),cubeEdgeNormal12());
              		 creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                       cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                       cubeEdgePoint9(),cubeEdgeNormal9());
                	break;
                case 228 :creatTriangleFan(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                       cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                       cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                       cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10());
              		 creatTriangle(cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint2(),cubeEdgeNormal2());
                	break;
                case 229 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                    cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                    cubeEdgePoint10(),cubeEdgeNormal10());
              		 creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                       cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                       cubeEdgePoint9(),cubeEdgeNormal9());
               	     creatTriangle(cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                       cubeEdgePoint11(),cubeEdgeNormal11());
                	break;
                case 230 :creatTriangleFan(cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                       cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                       cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                       cubeEdgePoint11(),cubeEdgeNormal11());
                	break;
                 case 231 :creatTriangle(cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                    cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                    cubeEdgePoint8(),cubeEdgeNormal8());
              		  creatTriangle(cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                        cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                        cubeEdgePoint11(),cubeEdgeNormal11());
                	 break;
                case 232 :creatTriangleFan(cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                       cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                       cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint5(),cubeEdgeNormal5());
              		 creatTriangle(cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint12(),cubeEdgeNormal12());
                	break;
                case 233 :creatTriangleFan(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                       cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10());
              		 creatTriangle(cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                       cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                       cubeEdgePoint8(),cubeEdgeNormal8());
                	break;
                case 234 :creatTriangleFan(cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                       cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                       cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                       cubeEdgePoint5(),cubeEdgeNormal5());
              		 creatTriangle(cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                       cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint12(),cubeEdgeNormal12());
                	break;
                case 235 :creatTriangle(cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                    cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                    cubeEdgePoint8(),cubeEdgeNormal8());
              		 creatTriangle(cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                       cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint12(),cubeEdgeNormal12());
                	break;
                case 236 :creatTriangleFan(cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                       cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                       cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint5(),cubeEdgeNormal5());
                	break;
                case 237 :creatTriangle(cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                    cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                    cubeEdgePoint8(),cubeEdgeNormal8());
              		 creatTriangle(cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                       cubeEdgePoint2(),cubeEdgeNormal2());
                	break;
                // Case 238: only corners 1 and 5 are below, sharing edge 9; edges 1, 5, 8 and 4
                // form one quad.
                case 238 :creatTriangleFan(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                       cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                       cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                       cubeEdgePoint4(),cubeEdgeNormal4());
                	break;
                case 239 :creatTriangle(cubeEdgePoint5(),cubeEdgeNormal5(),
 		                                    cubeEdgePoint8(),cubeEdgeNormal8(),
 		                                    cubeEdgePoint9(),cubeEdgeNormal9());
                	break;
                // Case 240: the whole lower layer is inside; the same vertical edges as case 15
                // listed in the reverse order.
                case 240 :creatTriangleFan(cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                       cubeEdgePoint11(),cubeEdgeNormal11());
                	break;
                case 241 :creatTriangleFan(cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                       cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                       cubeEdgePoint4(),cubeEdgeNormal4());
                	break;
                case 242 :creatTriangleFan(cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                       cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                       cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                       cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                       cubeEdgePoint1(),cubeEdgeNormal1());
                	break;
                case 243 :creatTriangleFan(cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                       cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                       cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                       cubeEdgePoint12(),cubeEdgeNormal12());
                	break;
                case 244 :creatTriangleFan(cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                       cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                       cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint2(),cubeEdgeNormal2());
                	break;
                case 245 :creatTriangle(cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                    cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                    cubeEdgePoint2(),cubeEdgeNormal2());
              		 creatTriangle(cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                       cubeEdgePoint11(),cubeEdgeNormal11());
                	break;
                case 246 :creatTriangleFan(cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                       cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                       cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint1(),cubeEdgeNormal1());
                	break;
                case 247 :creatTriangle(cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                    cubeEdgePoint11(),cubeEdgeNormal11(),
 		                                    cubeEdgePoint3(),cubeEdgeNormal3());
                	break;
                case 248 :creatTriangleFan(cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                       cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                       cubeEdgePoint3(),cubeEdgeNormal3());
                	break;
                case 249 :creatTriangleFan(cubeEdgePoint3(),cubeEdgeNormal3(),
 		                                       cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint1(),cubeEdgeNormal1());
                	break;
                case 250 :creatTriangle(cubeEdgePoint4(),cubeEdgeNormal4(),
 		                                    cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                    cubeEdgePoint9(),cubeEdgeNormal9());
                	    creatTriangle(cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                      cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                      cubeEdgePoint3(),cubeEdgeNormal3());
                	break;
                case 251 :creatTriangle(cubeEdgePoint12(),cubeEdgeNormal12(),
 		                                    cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                    cubeEdgePoint3(),cubeEdgeNormal3());
                	break;
                case 252 :creatTriangleFan(cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                       cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                       cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                       cubeEdgePoint4(),cubeEdgeNormal4());
                	break;
                // Case 253 is the complement of case 2: the same edges 1, 2 and 10 in the reverse
                // order around the triangle.
                case 253 :creatTriangle(cubeEdgePoint2(),cubeEdgeNormal2(),
 		                                    cubeEdgePoint10(),cubeEdgeNormal10(),
 		                                    cubeEdgePoint1(),cubeEdgeNormal1());
                	break;
                // Case 254: only corner1 is below; edges 1, 9 and 4, the reverse of the order used
                // for case 1, so the triangle winds the other way.
                case 254 :creatTriangle(cubeEdgePoint1(),cubeEdgeNormal1(),
 		                                    cubeEdgePoint9(),cubeEdgeNormal9(),
 		                                    cubeEdgePoint4(),cubeEdgeNormal4());
                	break;
                // Case 255: every corner is inside, so no edge is crossed and nothing is written,
                // like case 0.
                case 255 :
                   break;
            }
        }

	/**
	 * Appends one triangle as a three-vertex fan: writes the strip size at cu_totg and the three
	 * point and normal pairs from cu_totv onward, then advances both cursors. The nth point and
	 * nth normal always share a slot.
	 */
	private void creatTriangle(Point3f pa, Vector3f va, Point3f pb, Vector3f vb, Point3f pc, Vector3f vc) {
	    stripCounts[cu_totg] = 3;
	    coords[cu_totv] = pa;
	    normal[cu_totv] = va;
	    ++cu_totv;
	    coords[cu_totv] = pb;
	    normal[cu_totv] = vb;
	    ++cu_totv;
	    coords[cu_totv] = pc;
	    normal[cu_totv] = vc;
	    ++cu_totv;
	    ++cu_totg;
	}

	/**
	 * Appends a four-vertex fan, drawn as triangles (a, b, c) and (a, c, d), so the quad is
	 * covered only when the points are passed in order around it.
	 */
	private void creatTriangleFan(Point3f pa, Vector3f va, Point3f pb, Vector3f vb, Point3f pc, Vector3f vc, Point3f pd, Vector3f vd) {
	    stripCounts[cu_totg] = 4;
	    coords[cu_totv] = pa;
	    normal[cu_totv] = va;
	    ++cu_totv;
	    coords[cu_totv] = pb;
	    normal[cu_totv] = vb;
	    ++cu_totv;
	    coords[cu_totv] = pc;
	    normal[cu_totv] = vc;
	    ++cu_totv;
	    coords[cu_totv] = pd;
	    normal[cu_totv] = vd;
	    ++cu_totv;
	    ++cu_totg;
	}
	
	/**
	 * Appends a five-vertex fan, drawn as triangles (a, b, c), (a, c, d) and (a, d, e) around the
	 * first point.
	 */
	private void creatTriangleFan(Point3f pa, Vector3f va, Point3f pb, Vector3f vb, Point3f pc, Vector3f vc, Point3f pd, Vector3f vd, Point3f pe, Vector3f ve) {
	    stripCounts[cu_totg] = 5;
	    coords[cu_totv] = pa;
	    normal[cu_totv] = va;
	    ++cu_totv;
	    coords[cu_totv] = pb;
	    normal[cu_totv] = vb;
	    ++cu_totv;
	    coords[cu_totv] = pc;
	    normal[cu_totv] = vc;
	    ++cu_totv;
	    coords[cu_totv] = pd;
	    normal[cu_totv] = vd;
	    ++cu_totv;
	    coords[cu_totv] = pe;
	    normal[cu_totv] = ve;
	    ++cu_totv;
	    ++cu_totg;
	}

	/**
	 * Crossing on edge 1, corner1 to corner2, at t = (isoValue - f1) / (f2 - f1). In the cube pass
	 * this edge runs along +x on the upper layer; in the face pass it is side 1-2 of the square.
	 * Example: f1 = 5, f2 = 1 and isoValue 4 give t = 0.25, a quarter of the way toward corner2.
	 */
	private Point3f cubeEdgePoint1() {
		interpRatio = (isoValue - scalarField.f[corner1Index])
                   / (scalarField.f[corner2Index] - scalarField.f[corner1Index]);
            Point3f point = new Point3f(grid.x[corner1Index]
                                     + interpRatio
                                     * (grid.x[corner2Index] - grid.x[corner1Index]),
                               grid.y[corner1Index]
                                     + interpRatio
                                     * (grid.y[corner2Index] - grid.y[corner1Index]),
                               grid.z[corner1Index]
                                     + interpRatio
                                     * (grid.z[corner2Index] - grid.z[corner1Index]));
            return point;
	}

	/**
	 * Edge 2, corner2 to corner3: along +y at column ii + 1 on a cube's upper layer, or side 2-3
	 * of a face square.
	 */
	private Point3f cubeEdgePoint2() {
		interpRatio = (isoValue - scalarField.f[corner2Index])
        / (scalarField.f[corner3Index] - scalarField.f[corner2Index]);
        Point3f point = new Point3f(grid.x[corner2Index]
                                  + interpRatio
                                  * (grid.x[corner3Index] - grid.x[corner2Index]),
                            grid.y[corner2Index]
                                  + interpRatio
                                  * (grid.y[corner3Index] - grid.y[corner2Index]),
                            grid.z[corner2Index]
                                  + interpRatio
                                  * (grid.z[corner3Index] - grid.z[corner2Index]));
         return point;
	}

	/**
	 * Edge 3, measured from corner4 toward corner3: along +x on row jj + 1 of the upper layer, or
	 * side 4-3 of a face square.
	 */
	private Point3f cubeEdgePoint3() {
		interpRatio = (isoValue - scalarField.f[corner4Index])
        / (scalarField.f[corner3Index] - scalarField.f[corner4Index]);
        Point3f point = new Point3f(grid.x[corner4Index]
                                  + interpRatio
                                  * (grid.x[corner3Index] - grid.x[corner4Index]),
                            grid.y[corner4Index]
                                  + interpRatio
                                  * (grid.y[corner3Index] - grid.y[corner4Index]),
                            grid.z[corner4Index]
                                  + interpRatio
                                  * (grid.z[corner3Index] - grid.z[corner4Index]));
         return point;
		
	}

	/**
	 * Edge 4, corner1 to corner4: along +y at column ii on the upper layer, or side 1-4 of a face
	 * square.
	 */
	private Point3f cubeEdgePoint4() {
		interpRatio = (isoValue - scalarField.f[corner1Index])
        / (scalarField.f[corner4Index] - scalarField.f[corner1Index]);
        Point3f point = new Point3f(grid.x[corner1Index]
                                  + interpRatio
                                  * (grid.x[corner4Index] - grid.x[corner1Index]),
                            grid.y[corner1Index]
                                  + interpRatio
                                  * (grid.y[corner4Index] - grid.y[corner1Index]),
                            grid.z[corner1Index]
                                  + interpRatio
                                  * (grid.z[corner4Index] - grid.z[corner1Index]));
         return point;			
	}

	/**
	 * Edge 5, corner5 to corner6: along +x on row jj of the lower layer. Edges 5 to 12 read
	 * corners 5 to 8, which only the cube pass sets, and the face pass calls only edges 1 to 4.
	 */
	private Point3f cubeEdgePoint5() {
		interpRatio = (isoValue - scalarField.f[corner5Index])
        / (scalarField.f[corner6Index] - scalarField.f[corner5Index]);
        Point3f point = new Point3f(grid.x[corner5Index]
                                  + interpRatio
                                  * (grid.x[corner6Index] - grid.x[corner5Index]),
                            grid.y[corner5Index]
                                  + interpRatio
                                  * (grid.y[corner6Index] - grid.y[corner5Index]),
                            grid.z[corner5Index]
                                  + interpRatio
                                  * (grid.z[corner6Index] - grid.z[corner5Index]));
         return point;			
	}

	/**
	 * Edge 6, corner6 to corner7: along +y at column ii + 1 on the lower layer.
	 */
	private Point3f cubeEdgePoint6() {
		interpRatio = (isoValue - scalarField.f[corner6Index])
        / (scalarField.f[corner7Index] - scalarField.f[corner6Index]);
        Point3f point = new Point3f(grid.x[corner6Index]
                                  + interpRatio
                                  * (grid.x[corner7Index] - grid.x[corner6Index]),
                            grid.y[corner6Index]
                                  + interpRatio
                                  * (grid.y[corner7Index] - grid.y[corner6Index]),
                            grid.z[corner6Index]
                                  + interpRatio
                                  * (grid.z[corner7Index] - grid.z[corner6Index]));
         return point;			
	}

	/**
	 * Edge 7, measured from corner8 toward corner7: along +x on row jj + 1 of the lower layer.
	 */
	private Point3f cubeEdgePoint7() {
		interpRatio = (isoValue - scalarField.f[corner8Index])
        / (scalarField.f[corner7Index] - scalarField.f[corner8Index]);
        Point3f point = new Point3f(grid.x[corner8Index]
                                  + interpRatio
                                  * (grid.x[corner7Index] - grid.x[corner8Index]),
                            grid.y[corner8Index]
                                  + interpRatio
                                  * (grid.y[corner7Index] - grid.y[corner8Index]),
                            grid.z[corner8Index]
                                  + interpRatio
                                  * (grid.z[corner7Index] - grid.z[corner8Index]));
         return point;			
	}

	/**
	 * Edge 8, corner5 to corner8: along +y at column ii on the lower layer.
	 */
	private Point3f cubeEdgePoint8() {
		interpRatio = (isoValue - scalarField.f[corner5Index])
        / (scalarField.f[corner8Index] - scalarField.f[corner5Index]);
        Point3f point = new Point3f(grid.x[corner5Index]
                                  + interpRatio
                                  * (grid.x[corner8Index] - grid.x[corner5Index]),
                            grid.y[corner5Index]
                                  + interpRatio
                                  * (grid.y[corner8Index] - grid.y[corner5Index]),
                            grid.z[corner5Index]
                                  + interpRatio
                                  * (grid.z[corner8Index] - grid.z[corner5Index]));
         return point;			
	}

	/**
	 * Edge 9, measured from corner5 up to corner1: along +z at column ii, row jj.
	 */
	private Point3f cubeEdgePoint9() {
		interpRatio = (isoValue - scalarField.f[corner5Index])
        / (scalarField.f[corner1Index] - scalarField.f[corner5Index]);
        Point3f point = new Point3f(grid.x[corner5Index]
                                  + interpRatio
                                  * (grid.x[corner1Index] - grid.x[corner5Index]),
                            grid.y[corner5Index]
                                  + interpRatio
                                  * (grid.y[corner1Index] - grid.y[corner5Index]),
                            grid.z[corner5Index]
                                  + interpRatio
                                  * (grid.z[corner1Index] - grid.z[corner5Index]));
         return point;			
	}

	/**
	 * Edge 10, corner6 up to corner2: along +z at column ii + 1, row jj.
	 */
	private Point3f cubeEdgePoint10() {
		interpRatio = (isoValue - scalarField.f[corner6Index])
        / (scalarField.f[corner2Index] - scalarField.f[corner6Index]);
        Point3f point = new Point3f(grid.x[corner6Index]
                                  + interpRatio
                                  * (grid.x[corner2Index] - grid.x[corner6Index]),
                            grid.y[corner6Index]
                                  + interpRatio
                                  * (grid.y[corner2Index] - grid.y[corner6Index]),
                            grid.z[corner6Index]
                                  + interpRatio
                                  * (grid.z[corner2Index] - grid.z[corner6Index]));
         return point;			
	}

	/**
	 * Edge 11, corner8 up to corner4: along +z at column ii, row jj + 1.
	 */
	private Point3f cubeEdgePoint11() {
		interpRatio = (isoValue - scalarField.f[corner8Index])
        / (scalarField.f[corner4Index] - scalarField.f[corner8Index]);
        Point3f point = new Point3f(grid.x[corner8Index]
                                  + interpRatio
                                  * (grid.x[corner4Index] - grid.x[corner8Index]),
                            grid.y[corner8Index]
                                  + interpRatio
                                  * (grid.y[corner4Index] - grid.y[corner8Index]),
                            grid.z[corner8Index]
                                  + interpRatio
                                  * (grid.z[corner4Index] - grid.z[corner8Index]));
         return point;			
	}

	/**
	 * Edge 12, corner7 up to corner3: along +z at column ii + 1, row jj + 1.
	 */
	private Point3f cubeEdgePoint12() {
		interpRatio = (isoValue - scalarField.f[corner7Index])
        / (scalarField.f[corner3Index] - scalarField.f[corner7Index]);
        Point3f point = new Point3f(grid.x[corner7Index]
                                  + interpRatio
                                  * (grid.x[corner3Index] - grid.x[corner7Index]),
                            grid.y[corner7Index]
                                  + interpRatio
                                  * (grid.y[corner3Index] - grid.y[corner7Index]),
                            grid.z[corner7Index]
                                  + interpRatio
                                  * (grid.z[corner3Index] - grid.z[corner7Index]));
         return point;			
	}
	
	/**
	 * Normal at the edge 1 crossing: recomputes the same t as cubeEdgePoint1, blends the gradients
	 * of corners 1 and 2 with it, and scales the result to unit length, so it points toward higher
	 * field values. Example: gradients (2, 0, 0) and (0, 2, 0) with t = 0.5 blend to (1, 1, 0),
	 * about (0.707, 0.707, 0) after normalizing.
	 */
	private Vector3f cubeEdgeNormal1() {
		interpRatio = (isoValue - scalarField.f[corner1Index])
        / (scalarField.f[corner2Index] - scalarField.f[corner1Index]);
        Vector3f vector = new Vector3f(gradient1X+(gradient2X-gradient1X)*interpRatio,
                                       gradient1Y+(gradient2Y-gradient1Y)*interpRatio,
                                       gradient1Z+(gradient2Z-gradient1Z)*interpRatio);
        vector.normalize();
		return vector;
	}

	/**
	 * Edge 2 normal: blends corner2's gradient toward corner3's with t measured from corner2, as
	 * in cubeEdgePoint2.
	 */
	private Vector3f cubeEdgeNormal2() {
		interpRatio = (isoValue - scalarField.f[corner2Index])
        / (scalarField.f[corner3Index] - scalarField.f[corner2Index]);
        Vector3f vector = new Vector3f(gradient2X+(gradient3X-gradient2X)*interpRatio,
                                       gradient2Y+(gradient3Y-gradient2Y)*interpRatio,
                                       gradient2Z+(gradient3Z-gradient2Z)*interpRatio);
        vector.normalize();
		return vector;
	}

	/**
	 * Edge 3 normal: starts from corner4's gradient, because cubeEdgePoint3 measures t from
	 * corner4.
	 */
	private Vector3f cubeEdgeNormal3() {
		interpRatio = (isoValue - scalarField.f[corner4Index])
        / (scalarField.f[corner3Index] - scalarField.f[corner4Index]);
        Vector3f vector = new Vector3f(gradient4X+(gradient3X-gradient4X)*interpRatio,
                                       gradient4Y+(gradient3Y-gradient4Y)*interpRatio,
                                       gradient4Z+(gradient3Z-gradient4Z)*interpRatio);
        vector.normalize();
		return vector;
	}

	/**
	 * Edge 4 normal: blends corner1's gradient toward corner4's.
	 */
	private Vector3f cubeEdgeNormal4() {
		interpRatio = (isoValue - scalarField.f[corner1Index])
        / (scalarField.f[corner4Index] - scalarField.f[corner1Index]);
        Vector3f vector = new Vector3f(gradient1X+(gradient4X-gradient1X)*interpRatio,
                                       gradient1Y+(gradient4Y-gradient1Y)*interpRatio,
                                       gradient1Z+(gradient4Z-gradient1Z)*interpRatio);
        vector.normalize();
		return vector;
	}

	/**
	 * Edge 5 normal: blends corner5's gradient toward corner6's on the lower layer.
	 */
	private Vector3f cubeEdgeNormal5() {
		interpRatio = (isoValue - scalarField.f[corner5Index])
        / (scalarField.f[corner6Index] - scalarField.f[corner5Index]);
        Vector3f vector = new Vector3f(gradient5X+(gradient6X-gradient5X)*interpRatio,
                                       gradient5Y+(gradient6Y-gradient5Y)*interpRatio,
                                       gradient5Z+(gradient6Z-gradient5Z)*interpRatio);
        vector.normalize();
		return vector;
	}

	/**
	 * Edge 6 normal: blends corner6's gradient toward corner7's.
	 */
	private Vector3f cubeEdgeNormal6() {
		interpRatio = (isoValue - scalarField.f[corner6Index])
        / (scalarField.f[corner7Index] - scalarField.f[corner6Index]);
        Vector3f vector = new Vector3f(gradient6X+(gradient7X-gradient6X)*interpRatio,
                                       gradient6Y+(gradient7Y-gradient6Y)*interpRatio,
                                       gradient6Z+(gradient7Z-gradient6Z)*interpRatio);
        vector.normalize();
		return vector;
	}

	/**
	 * Edge 7 normal: starts from corner8's gradient, matching the direction of cubeEdgePoint7.
	 */
	private Vector3f cubeEdgeNormal7() {
		interpRatio = (isoValue - scalarField.f[corner8Index])
        / (scalarField.f[corner7Index] - scalarField.f[corner8Index]);
        Vector3f vector = new Vector3f(gradient8X+(gradient7X-gradient8X)*interpRatio,
                                       gradient8Y+(gradient7Y-gradient8Y)*interpRatio,
                                       gradient8Z+(gradient7Z-gradient8Z)*interpRatio);
        vector.normalize();
		return vector;
	}


	/**
	 * Edge 8 normal: blends corner5's gradient toward corner8's.
	 */
	private Vector3f cubeEdgeNormal8() {
		interpRatio = (isoValue - scalarField.f[corner5Index])
        / (scalarField.f[corner8Index] - scalarField.f[corner5Index]);
        Vector3f vector = new Vector3f(gradient5X+(gradient8X-gradient5X)*interpRatio,
                                       gradient5Y+(gradient8Y-gradient5Y)*interpRatio,
                                       gradient5Z+(gradient8Z-gradient5Z)*interpRatio);
        vector.normalize();
		return vector;
	}


	/**
	 * Edge 9 normal: blends corner5's gradient toward corner1's across the two layers.
	 */
	private Vector3f cubeEdgeNormal9() {
		interpRatio = (isoValue - scalarField.f[corner5Index])
        / (scalarField.f[corner1Index] - scalarField.f[corner5Index]);
        Vector3f vector = new Vector3f(gradient5X+(gradient1X-gradient5X)*interpRatio,
                                       gradient5Y+(gradient1Y-gradient5Y)*interpRatio,
                                       gradient5Z+(gradient1Z-gradient5Z)*interpRatio);
        vector.normalize();
		return vector;
	}


	/**
	 * Edge 10 normal: blends corner6's gradient toward corner2's.
	 */
	private Vector3f cubeEdgeNormal10() {
		interpRatio = (isoValue - scalarField.f[corner6Index])
        / (scalarField.f[corner2Index] - scalarField.f[corner6Index]);
        Vector3f vector = new Vector3f(gradient6X+(gradient2X-gradient6X)*interpRatio,
                                       gradient6Y+(gradient2Y-gradient6Y)*interpRatio,
                                       gradient6Z+(gradient2Z-gradient6Z)*interpRatio);
        vector.normalize();
		return vector;
	}


	/**
	 * Edge 11 normal: blends corner8's gradient toward corner4's.
	 */
	private Vector3f cubeEdgeNormal11() {
		interpRatio = (isoValue - scalarField.f[corner8Index])
        / (scalarField.f[corner4Index] - scalarField.f[corner8Index]);
        Vector3f vector = new Vector3f(gradient8X+(gradient4X-gradient8X)*interpRatio,
                                       gradient8Y+(gradient4Y-gradient8Y)*interpRatio,
                                       gradient8Z+(gradient4Z-gradient8Z)*interpRatio);
        vector.normalize();
		return vector;
	}

	/**
	 * Edge 12 normal: blends corner7's gradient toward corner3's.
	 */
	private Vector3f cubeEdgeNormal12() {
		interpRatio = (isoValue - scalarField.f[corner7Index])
        / (scalarField.f[corner3Index] - scalarField.f[corner7Index]);
        Vector3f vector = new Vector3f(gradient7X+(gradient3X-gradient7X)*interpRatio,
                                       gradient7Y+(gradient3Y-gradient7Y)*interpRatio,
                                       gradient7Z+(gradient3Z-gradient7Z)*interpRatio);
        vector.normalize();
		return vector;
	}
	
	/**
	 * Count pass over the cubes of the box. It visits the same cubes with the same corner layout
	 * as createCountInBody, so every cube lands on the same case in both passes; it needs no
	 * gradients because counts depend only on the case.
	 */
	private void countVertNumberInBody() 
    {
        int ii, jj, kk;
        // Both totals are zeroed here and nowhere else before getAllTriangles sizes its arrays,
        // which is why this method runs before the face count.
        totg = 0;
        totvert = 0;

        for (ii = minX; ii < maxX; ++ii)
            for (jj = minY; jj < maxY; ++jj)
                for (kk = minZ; kk < maxZ; ++kk) {
                    // Same corner layout as the fill pass: corner5 at (ii, jj, kk), corners 1 to 4
                    // one layer up.
                    corner5Index = kk * totyx + jj * grid.totX + ii;
                    corner6Index = corner5Index + 1;
                    corner7Index = corner6Index + grid.totX;
                    corner8Index = corner5Index + grid.totX;
                    corner1Index = corner5Index + totyx;
                    corner2Index = corner1Index + 1;
                    corner3Index = corner2Index + grid.totX;
                    corner4Index = corner1Index + grid.totX;
                    sortVertNoInOneCube();
                }
    }

    /**
     * Adds one cube's cost to totg and totvert from its case number. The table mirrors
     * sortOutOneCube case by case: a triangle adds three vertices, a quad fan four and a pentagon
     * fan five, summed over the polygons written for that case.
     */
    private void sortVertNoInOneCube()
    {
        int caseId = 0;

        // Same bit weights as sortOutOneCube, corner1 worth 1 through corner8 worth 128, so both
        // switches see the same case for a cube.
        if (scalarField.f[corner1Index] >= isoValue) ++caseId;
        if (scalarField.f[corner2Index] >= isoValue) caseId += 2;
        if (scalarField.f[corner3Index] >= isoValue) caseId += 4;
        if (scalarField.f[corner4Index] >= isoValue) caseId += 8;
        if (scalarField.f[corner5Index] >= isoValue) caseId += 16;
        if (scalarField.f[corner6Index] >= isoValue) caseId += 32;
        if (scalarField.f[corner7Index] >= isoValue) caseId += 64;
        if (scalarField.f[corner8Index] >= isoValue) caseId += 128;

        // Per case the table adds from zero to four polygons and from zero to twelve vertices.
        switch (caseId) {
            case 0 :
                break;
            // Case 1: one triangle around corner1.
            case 1 :
                ++totg;
                totvert += 3;
                break;
            case 2 :
                ++totg;
                totvert += 3;
                break;
            // Case 3: one quad, matching the four-vertex fan written for corners 1 and 2.
            case 3 :
                ++totg;
                totvert += 4;
                break;
            case 4 :
                ++totg;
                totvert += 3;
                break;
            // Case 5: two triangles, one per diagonal corner, six vertices.
            case 5 :
                totg += 2;
                totvert += 6;
                break;
            case 6 :
                ++totg;
                totvert += 4;
                break;
            // Case 7: one pentagon of five vertices.
            case 7 :
                ++totg;
                totvert += 5;
                break;
            case 8 :
                ++totg;
                totvert += 3;
                break;
            case 9 :
                ++totg;
                totvert += 4;
                break;
            case 10 :
                totg += 2;
                totvert += 6;
                break;
            case 11 :
                ++totg;
                totvert += 5;
                break;
            case 12 :
                ++totg;
                totvert += 4;
                break;
            case 13 :
                ++totg;
                totvert += 5;
                break;
            case 14 :
                ++totg;
                totvert += 5;
                break;
            // Case 15: one quad across the four vertical edges.
            case 15 :
                ++totg;
                totvert += 4;
                break;
            case 16 :
                ++totg;
                totvert += 3;
                break;
            case 17 :
                ++totg;
                totvert += 4;
                break;
            case 18 :
                totg += 2;
                totvert += 6;
                break;
            case 19 :
                ++totg;
                totvert += 5;
                break;
            case 20 :
                totg += 2;
                totvert += 6;
                break;
            // Case 21: a quad plus a triangle, two polygons and 4 + 3 = 7 vertices.
            case 21 :
                totg += 2;
                totvert += 7;
                break;
            case 22 :
                totg += 2;
                totvert += 7;
                break;
            // Case 23: a pentagon plus a triangle, 5 + 3 = 8 vertices.
            case 23 :
                totg += 2;
                totvert += 8;
                break;
            case 24 :
                totg += 2;
                totvert += 6;
                break;
            case 25 :
                ++totg;
                totvert += 5;
                break;
            // Case 26: three isolated corners, three triangles and nine vertices.
            case 26 :
                totg += 3;
                totvert += 9;
                break;
            case 27 :
                totg += 2;
                totvert += 8;
                break;
            case 28 :
                totg += 2;
                totvert += 7;
                break;
            case 29 :
                totg += 2;
                totvert += 8;
                break;
            case 30 :
                totg += 2;
                totvert += 8;
                break;
            case 31 :
                ++totg;
                totvert += 5;
                break;
            case 32 :
                ++totg;
                totvert += 3;
                break;
            case 33 :
                totg += 2;
                totvert += 6;
                break;
            case 34 :
                ++totg;
                totvert += 4;
                break;
            case 35 :
                ++totg;
                totvert += 5;
                break;
            case 36 :
                totg += 2;
                totvert += 6;
                break;
            case 37 :
                totg += 3;
                totvert += 9;
                break;
            case 38 :
                ++totg;
                totvert += 5;
                break;
            case 39 :
                totg += 2;
                totvert += 8;
                break;
            case 40 :
                totg += 2;
                totvert += 6;
                break;
            case 41 :
                totg += 2;
                totvert += 7;
                break;
            case 42 :
                totg += 2;
                totvert += 7;
                break;
            case 43 :
                totg += 2;
                totvert += 8;
                break;
            case 44 :
                totg += 2;
                totvert += 7;
                break;
            case 45 :
                totg += 2;
                totvert += 8;
                break;
            case 46 :
                totg += 2;
                totvert += 8;
                break;
            case 47 :
                ++totg;
                totvert += 5;
                break;
            case 48 :
                ++totg;
                totvert += 4;
                break;
            case 49 :
                ++totg;
                totvert += 5;
                break;
            case 50 :
                ++totg;
                totvert += 5;
                break;
            // Case 51: one quad across the cube.
            case 51 :
                ++totg;
                totvert += 4;
                break;
            case 52 :
                totg += 2;
                totvert += 7;
                break;
            case 53 :
                totg += 2;
                totvert += 8;
                break;
            case 54 :
                totg += 2;
                totvert += 8;
                break;
            case 55 :
                ++totg;
                totvert += 5;
                break;
            case 56 :
                totg += 2;
                totvert += 7;
                break;
            case 57 :
                totg += 2;
                totvert += 8;
                break;
            case 58 :
                totg += 2;
                totvert += 8;
                break;
            case 59 :
                ++totg;
                totvert += 5;
                break;
            // Case 60: two quads, eight vertices.
            case 60 :
                totg += 2;
                totvert += 8;
                break;
            case 61 :
                totg += 2;
                totvert += 7;
                break;
            case 62 :
                totg += 2;
                totvert += 7;
                break;
            case 63 :
                ++totg;
                totvert += 4;
                break;
            case 64 :
                ++totg;
                totvert += 3;
                break;
            case 65 :
                totg += 2;
                totvert += 6;
                break;
            case 66 :
                totg += 2;
                totvert += 6;
                break;
            case 67 :
                totg += 2;
                totvert += 7;
                break;
            case 68 :
                ++totg;
                totvert += 4;
                break;
            case 69 :
                totg += 2;
                totvert += 7;
                break;
            case 70 :
                ++totg;
                totvert += 5;
                break;
            case 71 :
                totg += 2;
                totvert += 8;
                break;
            case 72 :
                totg += 2;
                totvert += 6;
                break;
            case 73 :
                totg += 2;
                totvert += 7;
                break;
            case 74 :
                totg += 3;
                totvert += 9;
                break;
            case 75 :
                totg += 2;
                totvert += 8;
                break;
            case 76 :
                ++totg;
                totvert += 5;
                break;
            case 77 :
                totg += 2;
                totvert += 8;
                break;
            case 78 :
                totg += 2;
                totvert += 8;
                break;
            case 79 :
                ++totg;
                totvert += 5;
                break;
            case 80 :
                totg += 2;
                totvert += 6;
                break;
            case 81 :
                totg += 2;
                totvert += 7;
                break;
            case 82 :
                totg += 3;
                totvert += 9;
                break;
            case 83 :
                totg += 2;
                totvert += 8;
                break;
            case 84 :
                totg += 2;
                totvert += 7;
                break;
            // Case 85: two quads, one per vertical pair.
            case 85 :
                totg += 2;
                totvert += 8;
                break;
            case 86 :
                totg += 2;
                totvert += 8;
                break;
            case 87 :
                totg += 2;
                totvert += 7;
                break;
            case 88 :
                totg += 3;
                totvert += 9;
                break;
            case 89 :
                totg += 2;
                totvert += 8;
                break;
            // Case 90: four triangles and twelve vertices, one of the two largest entries.
            case 90 :
                totg += 4;
                totvert += 12;
                break;
            case 91 :
                totg += 3;
                totvert += 9;
                break;
            case 92 :
                totg += 2;
                totvert += 8;
                break;
            case 93 :
                totg += 2;
                totvert += 7;
                break;
            case 94 :
                totg += 3;
                totvert += 9;
                break;
            case 95 :
                totg += 2;
                totvert += 6;
                break;
            case 96 :
                ++totg;
                totvert += 4;
                break;
            case 97 :
                totg += 2;
                totvert += 7;
                break;
            case 98 :
                ++totg;
                totvert += 5;
                break;
            case 99 :
                totg += 2;
                totvert += 8;
                break;
            case 100 :
                ++totg;
                totvert += 5;
                break;
            case 101 :
                totg += 2;
                totvert += 8;
                break;
            // Case 102: one quad.
            case 102 :
                ++totg;
                totvert += 4;
                break;
            case 103 :
                ++totg;
                totvert += 5;
                break;
            case 104 :
                totg += 2;
                totvert += 7;
                break;
            case 105 :
                totg += 2;
                totvert += 8;
                break;
            case 106 :
                totg += 2;
                totvert += 8;
                break;
            case 107 :
                totg += 2;
                totvert += 7;
                break;
            case 108 :
                totg += 2;
                totvert += 8;
                break;
            case 109 :
                totg += 2;
                totvert += 7;
                break;
            case 110 :
                ++totg;
                totvert += 5;
                break;
            case 111 :
                ++totg;
                totvert += 4;
                break;
            case 112 :
                ++totg;
                totvert += 5;
                break;
            case 113 :
                totg += 2;
                totvert += 8;
                break;
            case 114 :
                totg += 2;
                totvert += 8;
                break;
            case 115 :
                ++totg;
                totvert += 5;
                break;
            case 116 :
                totg += 2;
                totvert += 8;
                break;
            case 117 :
                totg += 2;
                totvert += 7;
                break;
            case 118 :
                ++totg;
                totvert += 5;
                break;
            // Case 119: one quad around the two outside corners.
            case 119 :
                ++totg;
                totvert += 4;
                break;
            case 120 :
                totg += 2;
                totvert += 8;
                break;
            case 121 :
                totg += 2;
                totvert += 7;
                break;
            case 122 :
                totg += 3;
                totvert += 9;
                break;
            case 123 :
                totg += 2;
                totvert += 6;
                break;
            case 124 :
                totg += 2;
                totvert += 7;
                break;
            case 125 :
                totg += 2;
                totvert += 6;
                break;
            case 126 :
                totg += 2;
                totvert += 6;
                break;
            case 127 :
                ++totg;
                totvert += 3;
                break;
            // Case 128: one triangle around corner8.
            case 128 :
                ++totg;
                totvert += 3;
                break;
            case 129 :
                totg += 2;
                totvert += 6;
                break;
            case 130 :
                totg += 2;
                totvert += 6;
                break;
            case 131 :
                totg += 2;
                totvert += 7;
                break;
            case 132 :
                totg += 2;
                totvert += 6;
                break;
            case 133 :
                totg += 3;
                totvert += 9;
                break;
            case 134 :
                totg += 2;
                totvert += 7;
                break;
            case 135 :
                totg += 2;
                totvert += 8;
                break;
            case 136 :
                ++totg;
                totvert += 4;
                break;
            case 137 :
                ++totg;
                totvert += 5;
                break;
            case 138 :
                totg += 2;
                totvert += 7;
                break;
            case 139 :
                totg += 2;
                totvert += 8;
                break;
            case 140 :
                ++totg;
                totvert += 5;
                break;
            case 141 :
                totg += 2;
                totvert += 8;
                break;
            case 142 :
                totg += 2;
                totvert += 8;
                break;
            case 143 :
                ++totg;
                totvert += 5;
                break;
            case 144 :
                ++totg;
                totvert += 4;
                break;
            case 145 :
                ++totg;
                totvert += 5;
                break;
            case 146 :
                totg += 2;
                totvert += 7;
                break;
            case 147 :
                totg += 2;
                totvert += 8;
                break;
            case 148 :
                totg += 2;
                totvert += 7;
                break;
            case 149 :
                totg += 2;
                totvert += 8;
                break;
            case 150 :
                totg += 2;
                totvert += 8;
                break;
            case 151 :
                totg += 2;
                totvert += 7;
                break;
            case 152 :
                ++totg;
                totvert += 5;
                break;
            // Case 153: one quad.
            case 153 :
                ++totg;
                totvert += 4;
                break;
            case 154 :
                totg += 2;
                totvert += 8;
                break;
            case 155 :
                ++totg;
                totvert += 5;
                break;
            case 156 :
                totg += 2;
                totvert += 8;
                break;
            case 157 :
                ++totg;
                totvert += 5;
                break;
            case 158 :
                totg += 2;
                totvert += 7;
                break;
            case 159 :
                ++totg;
                totvert += 4;
                break;
            case 160 :
                totg += 2;
                totvert += 6;
                break;
            case 161 :
                totg += 3;
                totvert += 9;
                break;
            case 162 :
                totg += 2;
                totvert += 7;
                break;
            case 163 :
                totg += 2;
                totvert += 8;
                break;
            case 164 :
                totg += 3;
                totvert += 9;
                break;
            // Case 165: four triangles around the four corners below isoValue.
            case 165 :
                totg += 4;
                totvert += 12;
                break;
            case 166 :
                totg += 2;
                totvert += 8;
                break;
            case 167 :
                totg += 3;
                totvert += 9;
                break;
            case 168 :
                totg += 2;
                totvert += 7;
                break;
            case 169 :
                totg += 2;
                totvert += 8;
                break;
            case 170 :
                totg += 2;
                totvert += 8;
                break;
            case 171 :
                totg += 2;
                totvert += 7;
                break;
            case 172 :
                totg += 2;
                totvert += 8;
                break;
            case 173 :
                totg += 3;
                totvert += 9;
                break;
            case 174 :
                totg += 2;
                totvert += 7;
                break;
            case 175 :
                totg += 2;
                totvert += 6;
                break;
            case 176 :
                ++totg;
                totvert += 5;
                break;
            case 177 :
                totg += 2;
                totvert += 8;
                break;
            case 178 :
                totg += 2;
                totvert += 8;
                break;
            case 179 :
                ++totg;
                totvert += 5;
                break;
            case 180 :
                totg += 2;
                totvert += 8;
                break;
            case 181 :
                totg += 3;
                totvert += 9;
                break;
            case 182 :
                totg += 2;
                totvert += 7;
                break;
            case 183 :
                totg += 2;
                totvert += 6;
                break;
            case 184 :
                totg += 2;
                totvert += 8;
                break;
            case 185 :
                ++totg;
                totvert += 5;
                break;
            case 186 :
                totg += 2;
                totvert += 7;
                break;
            case 187 :
                ++totg;
                totvert += 4;
                break;
            case 188 :
                totg += 2;
                totvert += 7;
                break;
            case 189 :
                totg += 2;
                totvert += 6;
                break;
            case 190 :
                totg += 2;
                totvert += 6;
                break;
            case 191 :
                ++totg;
                totvert += 3;
                break;
            case 192 :
                ++totg;
                totvert += 4;
                break;
            case 193 :
                totg += 2;
                totvert += 7;
                break;
            case 194 :
                totg += 2;
                totvert += 7;
                break;
            case 195 :
                totg += 2;
                totvert += 8;
                break;
            case 196 :
                ++totg;
                totvert += 5;
                break;
            case 197 :
                totg += 2;
                totvert += 8;
                break;
            case 198 :
                totg += 2;
                totvert += 8;
                break;
            case 199 :
                totg += 2;
                totvert += 7;
                break;
            case 200 :
                ++totg;
                totvert += 5;
                break;
            case 201 :
                totg += 2;
                totvert += 8;
                break;
            case 202 :
                totg += 2;
                totvert += 8;
                break;
            case 203 :
                totg += 2;
                totvert += 7;
                break;
            // Case 204: one quad, like its complement case 51.
            case 204 :
                ++totg;
                totvert += 4;
                break;
            case 205 :
                ++totg;
                totvert += 5;
                break;
            case 206 :
                ++totg;
                totvert += 5;
                break;
            case 207 :
                ++totg;
                totvert += 4;
                break;
            case 208 :
                ++totg;
                totvert += 5;
                break;
            case 209 :
                totg += 2;
                totvert += 8;
                break;
            case 210 :
                totg += 2;
                totvert += 8;
                break;
            case 211 :
                totg += 2;
                totvert += 7;
                break;
            case 212 :
                totg += 2;
                totvert += 8;
                break;
            case 213 :
                totg += 2;
                totvert += 7;
                break;
            case 214 :
                totg += 2;
                totvert += 7;
                break;
            case 215 :
                totg += 2;
                totvert += 6;
                break;
            case 216 :
                totg += 2;
                totvert += 8;
                break;
            case 217 :
                ++totg;
                totvert += 5;
                break;
            case 218 :
                totg += 3;
                totvert += 9;
                break;
            case 219 :
                totg += 2;
                totvert += 6;
                break;
            case 220 :
                ++totg;
                totvert += 5;
                break;
            case 221 :
                ++totg;
                totvert += 4;
                break;
            case 222 :
                totg += 2;
                totvert += 6;
                break;
            case 223 :
                ++totg;
                totvert += 3;
                break;
            case 224 :
                ++totg;
                totvert += 5;
                break;
            case 225 :
                totg += 2;
                totvert += 8;
                break;
            case 226 :
                totg += 2;
                totvert += 8;
                break;
            case 227 :
                totg += 2;
                totvert += 7;
                break;
            case 228 :
                totg += 2;
                totvert += 8;
                break;
            case 229 :
                totg += 3;
                totvert += 9;
                break;
            case 230 :
                ++totg;
                totvert += 5;
                break;
            case 231 :
                totg += 2;
                totvert += 6;
                break;
            case 232 :
                totg += 2;
                totvert += 8;
                break;
            case 233 :
                totg += 2;
                totvert += 7;
                break;
            case 234 :
                totg += 2;
                totvert += 7;
                break;
            case 235 :
                totg += 2;
                totvert += 6;
                break;
            case 236 :
                ++totg;
                totvert += 5;
                break;
            case 237 :
                totg += 2;
                totvert += 6;
                break;
            case 238 :
                ++totg;
                totvert += 4;
                break;
            case 239 :
                ++totg;
                totvert += 3;
                break;
            // Case 240: one quad, like case 15.
            case 240 :
                ++totg;
                totvert += 4;
                break;
            case 241 :
                ++totg;
                totvert += 5;
                break;
            case 242 :
                ++totg;
                totvert += 5;
                break;
            case 243 :
                ++totg;
                totvert += 4;
                break;
            case 244 :
                ++totg;
                totvert += 5;
                break;
            case 245 :
                totg += 2;
                totvert += 6;
                break;
            case 246 :
                ++totg;
                totvert += 4;
                break;
            case 247 :
                ++totg;
                totvert += 3;
                break;
            case 248 :
                ++totg;
                totvert += 5;
                break;
            case 249 :
                ++totg;
                totvert += 4;
                break;
            case 250 :
                totg += 2;
                totvert += 6;
                break;
            case 251 :
                ++totg;
                totvert += 3;
                break;
            case 252 :
                ++totg;
                totvert += 4;
                break;
            case 253 :
                ++totg;
                totvert += 3;
                break;
            // Case 254: one triangle, like its complement case 1.
            case 254 :
                ++totg;
                totvert += 3;
                break;
            // Case 255: nothing, like case 0.
            case 255 :
                break;
            }

        }
	
}
