/*
 * Extracts the part of a field's threshold surface inside a box of grid points as Java 3D triangle
 * fans with per-vertex normals. getAllTriangles stores the box and threshold in fields and runs
 * four passes: two counting passes total fans and vertices for the cubes and six faces, the arrays
 * are sized from those totals, and two writing passes append cube fans, then face caps, through
 * the fanIndex and vertexIndex cursors. Each cube or face square becomes a bitmask of corners at
 * or above the threshold, and a switch on it picks fans of corners and points interpolated along
 * cut edges.
 */
package me.miderel;

import javax.media.j3d.TriangleFanArray;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

import me.datareader.GridDataReader;
import me.datareader.ParamGridData;

/**
 * This class builds an miderel of a ParamGridData field over a block of a structured grid in
 * two passes. A counting pass sizes the output arrays, and a writing pass fills them. Inside the
 * block, each cube is handled by a 256-case table on its eight corners. On the six outer faces of
 * the block, each square is handled by a 16-case table and gets a flat cap. The corner indices,
 * gradients and write positions are kept in fields, so one instance must not build two surfaces at
 * the same time.
 */
public class MideRelBuilder2 {
	
	/**
	 * Supplies the per-point x, y and z coordinate arrays and the point counts totX, totY and
	 * totZ. Every coordinate array is read with the same flat point index that is used for
	 * field.f, so one index names both a position and a value.
	 */
	private GridDataReader grid = null;
	/**
	 * Holds the scalar values in f, indexed by the same flat point index as the grid coordinate
	 * arrays. The corner indices computed in the loops are used on both objects without any
	 * conversion.
	 */
	private ParamGridData field = null;
	
	/**
	 * Threshold for the current call. A corner counts as inside when its value is greater than or
	 * equal to it, so a value exactly equal to isoValue sets that corner's bit and an interpolated
	 * point can land right on that corner.
	 */
	private float isoValue;
	
	/**
	 * Number of points in one z layer, totX*totY. The flat index of point (ii, jj, kk) is
	 * kk*sliceSize + jj*totX + ii, so adding 1 steps in x, adding totX steps in y and adding
	 * sliceSize steps in z. With totX=4 and totY=3, sliceSize is 12 and point (1,2,3) has index
	 * 36+8+1 = 45.
	 */
	private int sliceSize;
	/**
	 * For a cube these are the four corners on the upper layer kk+1, in the order base, +x, +x+y,
	 * +y. For a face square they are the square's four corners, in an order set per face. Every
	 * edgePoint, edgeNormal and vertexPoint call reads them, so they must be set before the case
	 * switch runs.
	 */
	int cornerIndex1,cornerIndex2,cornerIndex3,cornerIndex4;
	/**
	 * The four cube corners on the lower layer kk, in the same base, +x, +x+y, +y order as corners
	 * 1 to 4. Only the cube loops set them. The face passes leave whatever the last cube wrote,
	 * and the square code reads corners 1 to 4 only, so those leftover values are not read there.
	 */
	int cornerIndex5,cornerIndex6,cornerIndex7,cornerIndex8; 
	
	/**
	 * Field gradient at cube corner n, one triple per corner. createCountInBody recomputes all 24
	 * components before each sortOutOneCube call, and each edgeNormal method blends the two
	 * triples at the ends of its edge. The face passes do not set or read them and use fixed axis
	 * normals instead.
	 */
	private float gradient1x, gradient1y, gradient1z;
	private float gradient2x, gradient2y, gradient2z;
	private float gradient3x, gradient3y, gradient3z;
	private float gradient4x, gradient4y, gradient4z;
	/**
	 * Corners 5 to 8 lie on layer kk, so their z components are differenced against layer kk-1, or
	 * against layer kk+1 on the grid's first layer. Their x and y components are taken within
	 * layer kk.
	 */
	private float gradient5x, gradient5y, gradient5z;
	private float gradient6x, gradient6y, gradient6z;
	private float gradient7x, gradient7y, gradient7z;
	private float gradient8x, gradient8y, gradient8z;
	
	/**
	 * Total fans over the cubes and the faces, summed by the two counting passes.
	 * countVertNumberInBody zeroes it and countVertNumberInSurface only adds to it, so the body
	 * pass must run first. The final value becomes the length of stripCounts.
	 */
	private int fanCount = 0;
	/**
	 * Total vertices over all fans. It follows the same reset rule as fanCount. The final value
	 * becomes the length of coords and normal and the vertex count handed to TriangleFanArray.
	 */
	private int vertexTotal = 0;
	
	/**
	 * Inclusive point-index bounds of the block for the current call. Cubes run from min to max-1
	 * on each axis, so a block with min == max on an axis has no cubes.
	 */
	int minX, maxX, minY, maxY, minZ, maxZ;
	/**
	 * Scratch interpolation fraction. Every edgePoint and edgeNormal call recomputes it from its
	 * own edge before reading it, so no value carries over between calls. The order in which Java
	 * evaluates the creat arguments therefore does not change the result.
	 */
	float ratio;
	/**
	 * Write cursors into stripCounts and into coords and normal. createCountInBody zeroes both,
	 * and each creat method advances them. The arrays are filled exactly when the cursors reach
	 * fanCount and vertexTotal at the end of the writing passes.
	 */
	int fanIndex, vertexIndex;

	/**
	 * Vertex positions of all fans, back to back in the order the fans are written: cube fans
	 * first, then face caps. It is allocated afresh in each getAllTriangles call that finds at
	 * least one fan.
	 */
	private Point3f coords[] = null;
	/**
	 * Per-vertex normals, parallel to coords: entry i is the normal of the vertex in coords[i].
	 * The creat methods always write a point and its normal at the same cursor position.
	 */
	private Vector3f normal[] = null;
	/**
	 * Number of vertices per fan, each 3, 4 or 5 as written by the creat methods. Fan n uses the
	 * stripCounts[n] entries of coords that follow the vertices of fans 0 to n-1.
	 */
	private int stripCounts[] = null;
	
	
	/**
	 * Constructor.
	 * A GridDataReader instance and a ParamGridData instance are passed in 
	 * to obtain the coordinates and field values of the grid points.
	 * 
	 * Will read and interpolate data from the GridDataReader and ParamGridData instance.
	 * @param grid an GridDataReader instance.
	 * @param field a ParamGridData instance.
	 */
	public MideRelBuilder2(GridDataReader grid, ParamGridData field) {
		// Only the references are stored. The grid and field arrays are read later, inside
		// getAllTriangles, so their contents at that call are the ones that get used.
		this.grid = grid;
		this.field = field;
		// Computed once here from totX and totY, so those must already hold the grid's point
		// counts. totZ is read later, and only by the z gradient checks.
		sliceSize = grid.totY*grid.totX;
	}

	/**
	 * Points the builder at another grid and field so one instance can be reused for new data. The
	 * coords, normal and stripCounts arrays from an earlier call stay in place until a later
	 * getAllTriangles call that finds fans replaces them.
	 */
	public void setNewData(GridDataReader grid, ParamGridData field) {
		// sliceSize is computed again from the new grid, so its totX and totY may differ from
		// those of the previous grid.
		this.grid = null;
		this.field = null;
		// Both references must describe the same set of points, since every index into field.f is
		// also used on grid.x, grid.y and grid.z.
		this.grid = grid;
		this.field = field;
		sliceSize = grid.totY*grid.totX;
	}
	
	/**
	 * This builds the part of the surface field == isoValue that lies inside the block of grid
	 * points minX..maxX, minY..maxY, minZ..maxZ, as triangle fans with coordinates and normals.
	 * Each of the six outer faces of the block also gets flat caps over the parts at or above
	 * isoValue. The bounds are point indices, inclusive at both ends: the cubes run from min to
	 * max-1, and the faces lie on the planes at min and max. The gradient lookups read up to index
	 * ii+2 unless ii == totX-2, so the bounds need 0 <= min < max <= tot-1 on each axis. If no
	 * cube or square crosses isoValue, all three arrays are empty and null is returned.
	 */
	public TriangleFanArray getAllTriangles(int minX, int maxX, int minY, int maxY, 
				int minZ, int maxZ, float isoValue) {
		
		// The bounds and the threshold go into fields because the four pass methods take no
		// arguments and read them from there.
		this.minX = minX;
		this.maxX = maxX;
		this.minY = minY;
		this.maxY = maxY;
		this.minZ = minZ;
		this.maxZ = maxZ;
		// The case switches compare against this field, so every pass in this call uses the new
		// threshold.
		this.isoValue = isoValue;
		
		// countVertNumberInBody zeroes fanCount and vertexTotal, and countVertNumberInSurface only
		// adds to them. Swapping these two calls would drop the face totals.
		countVertNumberInBody();
		countVertNumberInSurface();
		// With no fan anywhere, no arrays are allocated and the caller gets null instead of an
		// empty geometry, so callers must check the result for null.
		if (fanCount < 1) return null;
		
		// Sized exactly from the counts, so for every case the writing passes must emit the same
		// number of fans and vertices that the counting passes added. One extra vertex throws
		// ArrayIndexOutOfBoundsException, and one fewer leaves a null entry at the end of coords
		// and normal.
		coords = new Point3f[vertexTotal];
		normal = new Vector3f[vertexTotal];
		stripCounts = new int[fanCount];
		
		// createCountInBody zeroes the write cursors, so it has to come first.
		// createCountInSurface then continues from where the cube fans ended, which puts every
		// face cap after all cube fans.
		createCountInBody();
		createCountInSurface();
		
		// stripCounts tells Java 3D how to cut the flat vertex list into fans. For example,
		// stripCounts {3, 5} with 8 vertices makes one triangle from vertices 0 to 2 and a fan of
		// three triangles from vertices 3 to 7, all sharing vertex 3.
		TriangleFanArray trangles = new TriangleFanArray(vertexTotal, 
				TriangleFanArray.COORDINATES|TriangleFanArray.NORMALS, stripCounts);
		// Both arrays are loaded from index 0, and their lengths equal vertexTotal, the vertex
		// count passed to the constructor.
		trangles.setCoordinates(0, coords);
		trangles.setNormals(0, normal);
		
		return trangles;
	}
	
	/**
	 * Counting twin of createCountInSurface. It uses the same six face loops with the same corner
	 * order, so each square gets the same case id in both passes. It adds to the totals left by
	 * countVertNumberInBody without resetting them.
	 */
	private void countVertNumberInSurface() {
		
		// Face at x = minX, whose squares span y and z. Corner 1 is (minX, jj, kk), corner 2 is
		// one z layer up, corner 3 is one y step from corner 2, and corner 4 is one y step from
		// corner 1. With totX=4, sliceSize=12, minX=0, jj=1 and kk=2, corners 1 to 4 are 28, 40,
		// 44 and 32.
		int ii=minX;
		int jj, kk;
		for(jj=minY;jj<maxY; jj++) {
			for(kk=minZ; kk<maxZ; kk++) {
				cornerIndex1=kk*sliceSize+jj*grid.totX+ii;
				cornerIndex2=cornerIndex1+sliceSize;
				cornerIndex3=cornerIndex2+grid.totX;
				cornerIndex4=cornerIndex1+grid.totX;
				sortVertNoInOneSquare();
			}
		}
		
		// Face at x = maxX, covering the same y-z squares. Here corner 2 steps in y first and
		// corner 4 steps in z, the opposite turn from the minX face. The same case table therefore
		// lists each cap's corners in opposite rotation on the two opposite faces.
		ii=maxX;
		for(jj=minY;jj<maxY; jj++) {
			for(kk=minZ; kk<maxZ; kk++) {
				cornerIndex1=kk*sliceSize+jj*grid.totX+ii;
				cornerIndex2=cornerIndex1+grid.totX;
				cornerIndex3=cornerIndex2+sliceSize;
				cornerIndex4=cornerIndex1+sliceSize;
				sortVertNoInOneSquare();
			}
		}
		
		// Face at y = minY, whose squares span x and z. Corner 2 is one x step from corner 1, and
		// corner 4 is one z layer up.
		jj=minY;
		for(ii=minX;ii<maxX; ii++) {
			for(kk=minZ; kk<maxZ; kk++) {
				cornerIndex1=kk*sliceSize+jj*grid.totX+ii;
				cornerIndex2=cornerIndex1+1;
				cornerIndex3=cornerIndex2+sliceSize;
				cornerIndex4=cornerIndex1+sliceSize;
				sortVertNoInOneSquare();
			}
		}
		
		// Face at y = maxY. Corner 2 is one z layer up and corner 4 is one x step over, reversing
		// the minY order.
		jj=maxY;
		for(ii=minX;ii<maxX; ii++) {
			for(kk=minZ; kk<maxZ; kk++) {
				cornerIndex1=kk*sliceSize+jj*grid.totX+ii;
				cornerIndex2=cornerIndex1+sliceSize;
				cornerIndex3=cornerIndex2+1;
				cornerIndex4=cornerIndex1+1;
				sortVertNoInOneSquare();
			}
		}
		
		// Face at z = minZ, whose squares span x and y. Corner 2 is one y step from corner 1, and
		// corner 4 is one x step over.
		kk=minZ;
		for(ii=minX;ii<maxX; ii++) {
			for(jj=minY; jj<maxY; jj++) {
				cornerIndex1=kk*sliceSize+jj*grid.totX+ii;
				cornerIndex2=cornerIndex1+grid.totX;
				cornerIndex3=cornerIndex2+1;
				cornerIndex4=cornerIndex1+1;
				sortVertNoInOneSquare();
			}
		}
		
		// Face at z = maxZ. Corner 2 is one x step over and corner 4 is one y step over, reversing
		// the minZ order.
		kk=maxZ;
		for(ii=minX;ii<maxX; ii++) {
			for(jj=minY; jj<maxY; jj++) {
				cornerIndex1=kk*sliceSize+jj*grid.totX+ii;
				cornerIndex2=cornerIndex1+1;
				cornerIndex3=cornerIndex2+grid.totX;
				cornerIndex4=cornerIndex1+grid.totX;
				sortVertNoInOneSquare();
			}
		}

	}
	
	/**
	 * Adds the fans and vertices that sortOutOneSquare writes for the current square. The 15
	 * non-empty cases here match sortOutOneSquare one for one: single triangles add 1 and 3, the
	 * two-triangle cases add 2 and 6, and four- or five-point fans add 1 and 4 or 1 and 5.
	 */
	private void sortVertNoInOneSquare() {
		int caseId = 0;
		
		// Bit values 1, 2, 4 and 8 stand for corners 1 to 4, built the same way as in
		// sortOutOneSquare. With corners 1 and 3 at or above isoValue, the id is 1 + 4 = 5.
		if(field.f[cornerIndex1] >= isoValue) caseId++;
		if(field.f[cornerIndex2] >= isoValue) caseId+=2; 
		if(field.f[cornerIndex3] >= isoValue) caseId+=4; 
		if(field.f[cornerIndex4] >= isoValue) caseId+=8; 
		
		switch(caseId) {
		// One corner above: a triangle made of that corner and the cut points on its two edges.
		case 1:
			fanCount++;
			vertexTotal+=3;
			break;
		case 2:
			fanCount++;
			vertexTotal+=3;
			break;
		// Two adjacent corners above (1 and 2): a four-point fan over that part of the square.
		case 3:
			fanCount++;
			vertexTotal+=4;
			break;
		case 4:
			fanCount++;
			vertexTotal+=3;
			break;
		// Opposite corners 1 and 3 above: two separate corner triangles rather than one band
		// across the square, hence two fans and six vertices.
		case 5:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 6:
			fanCount++;
			vertexTotal+=4;
			break;
		// Three corners above: the square minus one corner triangle, which is a five-point fan.
		case 7:
			fanCount++;
			vertexTotal+=5;
			break;
		case 8:
			fanCount++;
			vertexTotal+=3;
			break;
		case 9:
			fanCount++;
			vertexTotal+=4;
			break;
		// Opposite corners 2 and 4 above: two separate triangles, as in case 5.
		case 10:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 11:
			fanCount++;
			vertexTotal+=5;
			break;
		case 12:
			fanCount++;
			vertexTotal+=4;
			break;
		case 13:
			fanCount++;
			vertexTotal+=5;
			break;
		case 14:
			fanCount++;
			vertexTotal+=5;
			break;
		// All four corners above: the whole square as one four-point fan.
		case 15:
			fanCount++;
			vertexTotal+=4;
			break;
		// Case 0, with every corner below isoValue, adds nothing. Four bits cannot give an id
		// above 15.
		default:
				break;
		}		
	}

	/*
	 * Calculates vertex coordinates and normal vectors of each intersection points.
	 * Goes through all six faces of the entire grid block.
	 * For each face a 2D grid square is taken.
	 */
	private void createCountInSurface() {
		
		// Face at x = minX, with the corner order used in countVertNumberInSurface. Every cap
		// vertex on this face gets the -x axis as its normal.
		int ii=minX;
		int jj, kk;
		for(jj=minY;jj<maxY; jj++) {
			for(kk=minZ; kk<maxZ; kk++) {
				cornerIndex1=kk*sliceSize+jj*grid.totX+ii;
				cornerIndex2=cornerIndex1+sliceSize;
				cornerIndex3=cornerIndex2+grid.totX;
				cornerIndex4=cornerIndex1+grid.totX;
				//yz plane when minX
				sortOutOneSquare(-1,0,0);
			}
		}
		
		// Face at x = maxX, with the +x axis as normal. The corner order must stay identical to
		// the counting pass so that both passes pick the same case for each square.
		ii=maxX;
		for(jj=minY;jj<maxY; jj++) {
			for(kk=minZ; kk<maxZ; kk++) {
				cornerIndex1=kk*sliceSize+jj*grid.totX+ii;
				cornerIndex2=cornerIndex1+grid.totX;
				cornerIndex3=cornerIndex2+sliceSize;
				cornerIndex4=cornerIndex1+sliceSize;
				sortOutOneSquare(1,0,0);
			}
		}
		
		// Face at y = minY, with the -y axis as normal.
		jj=minY;
		for(ii=minX;ii<maxX; ii++) {
			for(kk=minZ; kk<maxZ; kk++) {
				cornerIndex1=kk*sliceSize+jj*grid.totX+ii;
				cornerIndex2=cornerIndex1+1;
				cornerIndex3=cornerIndex2+sliceSize;
				cornerIndex4=cornerIndex1+sliceSize;
				sortOutOneSquare(0,-1,0);
			}
		}
		
		// Face at y = maxY, with the +y axis as normal.
		jj=maxY;
		for(ii=minX;ii<maxX; ii++) {
			for(kk=minZ; kk<maxZ; kk++) {
				cornerIndex1=kk*sliceSize+jj*grid.totX+ii;
				cornerIndex2=cornerIndex1+sliceSize;
				cornerIndex3=cornerIndex2+1;
				cornerIndex4=cornerIndex1+1;
				sortOutOneSquare(0,1,0);
			}
		}
		
		// Face at z = minZ, with the -z axis as normal.
		kk=minZ;
		for(ii=minX;ii<maxX; ii++) {
			for(jj=minY; jj<maxY; jj++) {
				cornerIndex1=kk*sliceSize+jj*grid.totX+ii;
				cornerIndex2=cornerIndex1+grid.totX;
				cornerIndex3=cornerIndex2+1;
				cornerIndex4=cornerIndex1+1;
				sortOutOneSquare(0,0,-1);
			}
		}
		
		// Face at z = maxZ, with the +z axis as normal. It is the last face written, so its caps
		// end the coords and normal arrays.
		kk=maxZ;
		for(ii=minX;ii<maxX; ii++) {
			for(jj=minY; jj<maxY; jj++) {
				cornerIndex1=kk*sliceSize+jj*grid.totX+ii;
				cornerIndex2=cornerIndex1+1;
				cornerIndex3=cornerIndex2+grid.totX;
				cornerIndex4=cornerIndex1+grid.totX;
				sortOutOneSquare(0,0,1);
			}
		}
	}
	
	/*
	 * With 4 corner index(cornerIndex1-4) that are set from createCountInSurface(),
	 * creates different types of triangles according to the caseId.
	 * px, py, pz give the outward normal of the face the square lies on.
	 */
	private void sortOutOneSquare(int px, int py, int pz) {
		// Builds the flat cap over the part of the square at or above isoValue, made of the
		// corners above the threshold plus the cut points on edges that have one end on each side.
		// On a square, edgePoint1 cuts corners 1-2, edgePoint2 corners 2-3, edgePoint3 corners 4-3
		// and edgePoint4 corners 1-4, all using cornerIndex1 to 4.
		int caseId = 0;
		
		// Uses the same bit weights as sortVertNoInOneSquare. The two must agree, or the arrays
		// sized in the counting pass will not fit what is written here.
		if(field.f[cornerIndex1] >= isoValue) caseId++;
		if(field.f[cornerIndex2] >= isoValue) caseId+=2; 
		if(field.f[cornerIndex3] >= isoValue) caseId+=4; 
		if(field.f[cornerIndex4] >= isoValue) caseId+=8; 
		
		switch(caseId) {
		// Corner 1 alone: a triangle of corner 1 and the cuts on its edges 1-2 and 1-4. Each
		// vertex gets its own new axis vector from offsetVector.
		case 1:
			creatTriangle(vertexPoint(cornerIndex1), offsetVector(px,py,pz),
					edgePoint1(), offsetVector(px,py,pz), 
					edgePoint4(), offsetVector(px,py,pz));
			break;
		// Corner 2 alone: corner 2 with the cuts on edges 1-2 and 2-3.
		case 2:
			creatTriangle(edgePoint1(), offsetVector(px,py,pz), 
					vertexPoint(cornerIndex2),	offsetVector(px,py,pz), 
					edgePoint2(), offsetVector(px,py,pz));
			break;
		// Corners 1 and 2: a quad running through corner 1, corner 2, the cut on 2-3 and the cut
		// on 1-4, fanned from corner 1.
		case 3:
			creatTriangleFan(vertexPoint(cornerIndex1), offsetVector(px,py,pz), 
					vertexPoint(cornerIndex2), offsetVector(px,py,pz), 
					edgePoint2(), offsetVector(px,py,pz), 
					edgePoint4(), offsetVector(px,py,pz));

			break;
		// Corner 3 alone: corner 3 between the cuts on edges 2-3 and 4-3.
		case 4:
			creatTriangle(edgePoint2(), offsetVector(px,py,pz),
					vertexPoint(cornerIndex3), offsetVector(px,py,pz),
					edgePoint3(), offsetVector(px,py,pz));
			break;
		// Opposite corners 1 and 3: the two corner triangles are written separately, and the
		// middle of the square gets no cap.
		case 5:
			creatTriangle(vertexPoint(cornerIndex1), offsetVector(px,py,pz),
					edgePoint1(), offsetVector(px,py,pz),
					edgePoint4(), offsetVector(px,py,pz));
			creatTriangle(vertexPoint(cornerIndex3), offsetVector(px,py,pz),
					edgePoint3(), offsetVector(px,py,pz),
					edgePoint2(), offsetVector(px,py,pz));
			break;
		// Corners 2 and 3: a quad from the cut on 1-2 through corners 2 and 3 to the cut on 4-3.
		case 6:
			creatTriangleFan(edgePoint1(), offsetVector(px,py,pz),
					vertexPoint(cornerIndex2), offsetVector(px,py,pz),
					vertexPoint(cornerIndex3), offsetVector(px,py,pz),
					edgePoint3(), offsetVector(px,py,pz));
			break;
		// Corners 1, 2 and 3: a pentagon fanned from corner 2. It goes round through corner 3, the
		// cuts on 4-3 and 1-4, and back to corner 1.
		case 7:
			creatTriangleFan(vertexPoint(cornerIndex2), offsetVector(px,py,pz),
					vertexPoint(cornerIndex3), offsetVector(px,py,pz),
					edgePoint3(), offsetVector(px,py,pz),
					edgePoint4(), offsetVector(px,py,pz),
					vertexPoint(cornerIndex1), offsetVector(px,py,pz));
			break;
		// Corner 4 alone: corner 4 between the cuts on edges 4-3 and 1-4.
		case 8:
			creatTriangle(edgePoint3(), offsetVector(px,py,pz),
					vertexPoint(cornerIndex4), offsetVector(px,py,pz),
					edgePoint4(), offsetVector(px,py,pz));
			break;
		// Corners 1 and 4: a quad from corner 1 across the cuts on 1-2 and 4-3 to corner 4.
		case 9:
			creatTriangleFan(vertexPoint(cornerIndex1), offsetVector(px,py,pz),
					edgePoint1(), offsetVector(px,py,pz),
					edgePoint3(), offsetVector(px,py,pz),
					vertexPoint(cornerIndex4), offsetVector(px,py,pz));
			break;
		// Opposite corners 2 and 4: two separate corner triangles, as in case 5.
		case 10:
			creatTriangle(vertexPoint(cornerIndex2), offsetVector(px,py,pz),
					edgePoint2(), offsetVector(px,py,pz),
					edgePoint1(), offsetVector(px,py,pz));
			creatTriangle(vertexPoint(cornerIndex4), offsetVector(px,py,pz),
					edgePoint4(), offsetVector(px,py,pz),
					edgePoint3(), offsetVector(px,py,pz));
			break;
		// Corners 1, 2 and 4: a pentagon with corner 3 cut off, fanned from corner 1.
		case 11:
			creatTriangleFan(vertexPoint(cornerIndex1), offsetVector(px,py,pz),
					vertexPoint(cornerIndex2), offsetVector(px,py,pz),
					edgePoint2(), offsetVector(px,py,pz),
					edgePoint3(), offsetVector(px,py,pz),
					vertexPoint(cornerIndex4), offsetVector(px,py,pz));
			break;
		// Corners 3 and 4: a quad from the cut on 1-4 across the cut on 2-3 to corners 3 and 4.
		case 12:
			creatTriangleFan(edgePoint4(), offsetVector(px,py,pz),
					edgePoint2(), offsetVector(px,py,pz),
					vertexPoint(cornerIndex3), offsetVector(px,py,pz),
					vertexPoint(cornerIndex4), offsetVector(px,py,pz));
			break;
		// Corners 1, 3 and 4: a pentagon with corner 2 cut off, fanned from corner 4.
		case 13:
			creatTriangleFan(vertexPoint(cornerIndex4), offsetVector(px,py,pz),
					vertexPoint(cornerIndex1), offsetVector(px,py,pz),
					edgePoint1(), offsetVector(px,py,pz),
					edgePoint2(), offsetVector(px,py,pz),
					vertexPoint(cornerIndex3), offsetVector(px,py,pz));
			break;
		// Corners 2, 3 and 4: a pentagon with corner 1 cut off, fanned from corner 3.
		case 14:
			creatTriangleFan(vertexPoint(cornerIndex3), offsetVector(px,py,pz),
					vertexPoint(cornerIndex4), offsetVector(px,py,pz),
					edgePoint4(), offsetVector(px,py,pz),
					edgePoint1(), offsetVector(px,py,pz),
					vertexPoint(cornerIndex2), offsetVector(px,py,pz));
			break;
		// All four corners: the full square as a fan of two triangles. It uses grid points only,
		// so no interpolation happens.
		case 15:
			creatTriangleFan(vertexPoint(cornerIndex1), offsetVector(px,py,pz),
					vertexPoint(cornerIndex2), offsetVector(px,py,pz),
					vertexPoint(cornerIndex3), offsetVector(px,py,pz),
					vertexPoint(cornerIndex4), offsetVector(px,py,pz));
			break;
		// Only case 0 lands here: nothing is at or above isoValue, so there is no cap.
		default:
			break;			
		}	
	}
	
	/**
	 * Creates a new Point3f object with the Cartesian coordinate of the given grid point.
	 * @see javax.vecmath.Point3f
	 * @param ipoi index number of one of the corner of the grid.
	 * @return a Point3f object representing the location of giving corner.
	 */
	private Point3f vertexPoint(int ipoi) {
		// Copies the grid coordinates into a new Point3f on every call. A grid point used by
		// several fans therefore appears as separate objects in coords.
		Point3f point = new Point3f(
				grid.x[ipoi],
				grid.y[ipoi],
				grid.z[ipoi]
		);
		return point;
	}
	
	/**
	 * Creates a new Vector3f object with the Cartesian values passed in as arguments.
	 * The arguments indicate the direction a normal is to be generated respectively.
	 * @param px number indicating x direction.
	 * @param py number indicating y direction.
	 * @param pz number indicating z direction.
	 * @return a Vector3f instance that has the x,y,z coordinates as the args.
	 */
	private Vector3f offsetVector(int px, int py, int pz) {
		// Each call returns a new vector. With the axis arguments used here (one component of
		// magnitude 1, the others 0) it is already unit length, so no normalize is needed.
		Vector3f vector = new Vector3f(px,py,pz);
		return vector;
	}
	
	
	
	/*
	 * Calculates vertex coordinates and normal vectors of each intersection points.
	 * Goes through each cube.
	 */
	private void createCountInBody() {
		// Both cursors start at zero here, which makes this the first writer. createCountInSurface
		// relies on finding them where the last cube left them.
		fanIndex = 0;
		vertexIndex = 0;
		
		// Same loop nest and corner setup as countVertNumberInBody. The order affects only where
		// each cube's fans sit in the output, not the totals.
		for(int ii=minX;ii<maxX; ii++) {
			for(int jj=minY; jj<maxY; jj++) {
				for(int kk=minZ; kk<maxZ; kk++) {
					// Corners 5 to 8 form the lower face at layer kk, going base, +x, +x+y, +y,
					// and corners 1 to 4 repeat that pattern one layer up. With totX=4,
					// sliceSize=12 and cube (1,1,1), corners 5 to 8 are 17, 18, 22 and 21, and
					// corners 1 to 4 are 29, 30, 34 and 33.
					cornerIndex5=kk*sliceSize+jj*grid.totX+ii;
					cornerIndex6=cornerIndex5+1;
					cornerIndex7=cornerIndex6+grid.totX;
					cornerIndex8=cornerIndex5+grid.totX;
					cornerIndex1=cornerIndex5+sliceSize;
					cornerIndex2=cornerIndex1+1;
					cornerIndex3=cornerIndex2+grid.totX;
					cornerIndex4=cornerIndex1+grid.totX;
					
					//setting up gradients....
					if(ii==0) {
						gradient1x = (field.f[cornerIndex2] - field.f[cornerIndex1]) 
								/(grid.x[cornerIndex2] - grid.x[cornerIndex1]);
						gradient4x = (field.f[cornerIndex3] - field.f[cornerIndex4]) 
								/(grid.x[cornerIndex3] - grid.x[cornerIndex4]);
						gradient5x = (field.f[cornerIndex6] - field.f[cornerIndex5]) 
								/(grid.x[cornerIndex6] - grid.x[cornerIndex5]);
						gradient8x = (field.f[cornerIndex7] - field.f[cornerIndex8]) 
								/(grid.x[cornerIndex7] - grid.x[cornerIndex8]);
					}
					else {
						gradient1x = (field.f[cornerIndex2] - field.f[cornerIndex1-1]) 
								/(grid.x[cornerIndex2] - grid.x[cornerIndex1-1]);
						gradient4x = (field.f[cornerIndex3] - field.f[cornerIndex4-1]) 
								/(grid.x[cornerIndex3] - grid.x[cornerIndex4-1]);
						gradient5x = (field.f[cornerIndex6] - field.f[cornerIndex5-1]) 
								/(grid.x[cornerIndex6] - grid.x[cornerIndex5-1]);
						gradient8x = (field.f[cornerIndex7] - field.f[cornerIndex8-1]) 
								/(grid.x[cornerIndex7] - grid.x[cornerIndex8-1]);
					}
					// Corners 2, 3, 6 and 7 lie at x index ii+1. When that is the grid's last x
					// layer, totX-1, there is no point at ii+2, so they reuse the one-sided slope
					// over the cube's own x edge. The test is against the grid size, not maxX, so
					// a block ending inside the grid reads the point past maxX.
					if(ii==grid.totX-2) {
						gradient2x = (field.f[cornerIndex2] - field.f[cornerIndex1]) 
								/(grid.x[cornerIndex2] - grid.x[cornerIndex1]);
						gradient3x = (field.f[cornerIndex3] - field.f[cornerIndex4]) 
								/(grid.x[cornerIndex3] - grid.x[cornerIndex4]);
						gradient6x = (field.f[cornerIndex6] - field.f[cornerIndex5]) 
								/(grid.x[cornerIndex6] - grid.x[cornerIndex5]);
						gradient7x = (field.f[cornerIndex7] - field.f[cornerIndex8]) 
								/(grid.x[cornerIndex7] - grid.x[cornerIndex8]);
					}
					else {
						gradient2x = (field.f[cornerIndex2+1] - field.f[cornerIndex1]) 
								/(grid.x[cornerIndex2+1] - grid.x[cornerIndex1]);
						gradient3x = (field.f[cornerIndex3+1] - field.f[cornerIndex4]) 
								/(grid.x[cornerIndex3+1] - grid.x[cornerIndex4]);
						gradient6x = (field.f[cornerIndex6+1] - field.f[cornerIndex5]) 
								/(grid.x[cornerIndex6+1] - grid.x[cornerIndex5]);
						gradient7x = (field.f[cornerIndex7+1] - field.f[cornerIndex8]) 
								/(grid.x[cornerIndex7+1] - grid.x[cornerIndex8]);
					}
					
					// Same scheme in y with a stride of totX. Corners 1, 2, 5 and 6 lie at jj and
					// take a one-sided slope on the grid's first y layer, and otherwise a central
					// one over jj-1 and jj+1.
					if(jj==0) {
						gradient1y = (field.f[cornerIndex4] - field.f[cornerIndex1]) 
								/(grid.y[cornerIndex4] - grid.y[cornerIndex1]);
						gradient2y = (field.f[cornerIndex3] - field.f[cornerIndex2]) 
								/(grid.y[cornerIndex3] - grid.y[cornerIndex2]);
						gradient5y = (field.f[cornerIndex8] - field.f[cornerIndex5]) 
								/(grid.y[cornerIndex8] - grid.y[cornerIndex5]);
						gradient6y = (field.f[cornerIndex7] - field.f[cornerIndex6]) 
								/(grid.y[cornerIndex7] - grid.y[cornerIndex6]);
						
					}
					else {
						gradient1y = (field.f[cornerIndex4] - field.f[cornerIndex1-grid.totX]) 
								/(grid.y[cornerIndex4] - grid.y[cornerIndex1-grid.totX]);
						gradient2y = (field.f[cornerIndex3] - field.f[cornerIndex2-grid.totX]) 
								/(grid.y[cornerIndex3] - grid.y[cornerIndex2-grid.totX]);
						gradient5y = (field.f[cornerIndex8] - field.f[cornerIndex5-grid.totX]) 
								/(grid.y[cornerIndex8] - grid.y[cornerIndex5-grid.totX]);
						gradient6y = (field.f[cornerIndex7] - field.f[cornerIndex6-grid.totX]) 
								/(grid.y[cornerIndex7] - grid.y[cornerIndex6-grid.totX]);
					}
					// Corners 3, 4, 7 and 8 lie at jj+1. On the grid's last y layer they fall back
					// to the cube's own y edge, and otherwise they take a central difference over
					// jj and jj+2.
					if(jj==grid.totY-2) {
						gradient3y = (field.f[cornerIndex3] - field.f[cornerIndex2]) 
								/(grid.y[cornerIndex3] - grid.y[cornerIndex2]);
						gradient4y = (field.f[cornerIndex4] - field.f[cornerIndex1]) 
								/(grid.y[cornerIndex4] - grid.y[cornerIndex1]);
						gradient7y = (field.f[cornerIndex7] - field.f[cornerIndex6]) 
								/(grid.y[cornerIndex7] - grid.y[cornerIndex6]);
						gradient8y = (field.f[cornerIndex8] - field.f[cornerIndex5]) 
								/(grid.y[cornerIndex8] - grid.y[cornerIndex5]);
					}
					else {
						gradient3y = (field.f[cornerIndex3+grid.totX] - field.f[cornerIndex2]) 
								/(grid.y[cornerIndex3+grid.totX] - grid.y[cornerIndex2]);
						gradient4y = (field.f[cornerIndex4+grid.totX] - field.f[cornerIndex1]) 
								/(grid.y[cornerIndex4+grid.totX] - grid.y[cornerIndex1]);
						gradient7y = (field.f[cornerIndex7+grid.totX] - field.f[cornerIndex6]) 
								/(grid.y[cornerIndex7+grid.totX] - grid.y[cornerIndex6]);	
						gradient8y = (field.f[cornerIndex8+grid.totX] - field.f[cornerIndex5]) 
								/(grid.y[cornerIndex8+grid.totX] - grid.y[cornerIndex5]);
					}
					
					
					// z uses a stride of sliceSize. The lower corners 5 to 8 sit at kk, so the
					// first-layer test applies to them, and there each is paired with the upper
					// corner directly above it.
					if(kk==0) {
						gradient5z = (field.f[cornerIndex1] - field.f[cornerIndex5]) 
								/(grid.z[cornerIndex1] - grid.z[cornerIndex5]);
						gradient6z = (field.f[cornerIndex2] - field.f[cornerIndex6]) 
								/(grid.z[cornerIndex2] - grid.z[cornerIndex6]);
						gradient7z = (field.f[cornerIndex3] - field.f[cornerIndex7]) 
								/(grid.z[cornerIndex3] - grid.z[cornerIndex7]);
						gradient8z = (field.f[cornerIndex4] - field.f[cornerIndex8]) 
								/(grid.z[cornerIndex4] - grid.z[cornerIndex8]);
					}
					else {
						gradient5z = (field.f[cornerIndex1] - field.f[cornerIndex5-sliceSize]) 
								/(grid.z[cornerIndex1] - grid.z[cornerIndex5-sliceSize]);
						gradient6z = (field.f[cornerIndex2] - field.f[cornerIndex6-sliceSize]) 
								/(grid.z[cornerIndex2] - grid.z[cornerIndex6-sliceSize]);
						gradient7z = (field.f[cornerIndex3] - field.f[cornerIndex7-sliceSize]) 
								/(grid.z[cornerIndex3] - grid.z[cornerIndex7-sliceSize]);
						gradient8z = (field.f[cornerIndex4] - field.f[cornerIndex8-sliceSize]) 
								/(grid.z[cornerIndex4] - grid.z[cornerIndex8-sliceSize]);
					}
					// The upper corners 1 to 4 sit at kk+1. On the grid's last z layer they pair
					// with the corner below, and otherwise they difference the point at kk+2
					// against the one at kk.
					if(kk==grid.totZ-2) {
						gradient1z = (field.f[cornerIndex1] - field.f[cornerIndex5]) 
								/(grid.z[cornerIndex1] - grid.z[cornerIndex5]);
						gradient2z = (field.f[cornerIndex2] - field.f[cornerIndex6]) 
								/(grid.z[cornerIndex2] - grid.z[cornerIndex6]);
						gradient3z = (field.f[cornerIndex3] - field.f[cornerIndex7]) 
								/(grid.z[cornerIndex3] - grid.z[cornerIndex7]);
						gradient4z = (field.f[cornerIndex4] - field.f[cornerIndex8]) 
								/(grid.z[cornerIndex4] - grid.z[cornerIndex8]);
					}
					else {
						gradient1z = (field.f[cornerIndex1+sliceSize] - field.f[cornerIndex5]) 
								/(grid.z[cornerIndex1+sliceSize] - grid.z[cornerIndex5]);
						gradient2z = (field.f[cornerIndex2+sliceSize] - field.f[cornerIndex6]) 
								/(grid.z[cornerIndex2+sliceSize] - grid.z[cornerIndex6]);
						gradient3z = (field.f[cornerIndex3+sliceSize] - field.f[cornerIndex7]) 
								/(grid.z[cornerIndex3+sliceSize] - grid.z[cornerIndex7]);	
						gradient4z = (field.f[cornerIndex4+sliceSize] - field.f[cornerIndex8]) 
								/(grid.z[cornerIndex4+sliceSize] - grid.z[cornerIndex8]);
					}
					
					
					// Runs with all eight corners and all 24 gradient components set for this
					// cube, so sortOutOneCube reads nothing left over from the previous cube.
					sortOutOneCube();
				}
			}
		}
	}

	/*
	 * With 8 corner index that are set from createCountInBody(),
	 * creates different types of triangles according to the caseId.
	 */
	private void sortOutOneCube() {
		// Picks the fans for one cube from an 8-bit case id and writes them through the creat
		// methods. Edges 1 to 4 lie on the upper face (1-2, 2-3, 4-3, 1-4), edges 5 to 8 on the
		// lower face (5-6, 6-7, 8-7, 5-8), and edges 9 to 12 are vertical (5-1, 6-2, 8-4, 7-3).
		// Each fan vertex is the cut point on one of those edges, paired with the normal from the
		// same edge.
		int caseId = 0;
		
		// Bit k-1 is set when corner k is at or above isoValue: corners 1 to 4 give 1, 2, 4 and 8,
		// and corners 5 to 8 give 16, 32, 64 and 128. sortVertNoInOneCube uses the same weights,
		// so both passes pick the same case. Corners 1 and 5 above give 1 + 16 = 17.
		if(field.f[cornerIndex1] >= isoValue) caseId++;
		if(field.f[cornerIndex2] >= isoValue) caseId+=2; 
		if(field.f[cornerIndex3] >= isoValue) caseId+=4; 
		if(field.f[cornerIndex4] >= isoValue) caseId+=8; 
		if(field.f[cornerIndex5] >= isoValue) caseId+=16; 
		if(field.f[cornerIndex6] >= isoValue) caseId+=32; 
		if(field.f[cornerIndex7] >= isoValue) caseId+=64; 
		if(field.f[cornerIndex8] >= isoValue) caseId+=128; 
		
		switch(caseId) {
		// Corner 1 alone: its three edges 1, 4 and 9 are cut, giving one triangle.
		case 1:
			creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint4(), edgeNormal4(),
					edgePoint9(), edgeNormal9());
			break;
		// Corner 2 alone: the cuts on its edges 10, 2 and 1.
		case 2:
			creatTriangle(edgePoint10(), edgeNormal10(), 
					edgePoint2(), edgeNormal2(),
					edgePoint1(), edgeNormal1());
			break;
		// Corners 1 and 2, which share the upper x edge: the four cut edges 2, 4, 9 and 10 form
		// one quad fan.
		case 3:
			creatTriangleFan(edgePoint2(), edgeNormal2(),
					edgePoint4(), edgeNormal4(),
					edgePoint9(), edgeNormal9(),
					edgePoint10(), edgeNormal10());
			break;
		case 4:
			creatTriangle(edgePoint12(), edgeNormal12(), 
					edgePoint3(), edgeNormal3(),
					edgePoint2(), edgeNormal2());
			break;
		// Corners 1 and 3 are opposite on the upper face. They are treated as two separate corner
		// triangles, the same ones written in cases 1 and 4.
		case 5:
			creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint4(), edgeNormal4(),
					edgePoint9(), edgeNormal9());
			creatTriangle(edgePoint12(), edgeNormal12(),
					edgePoint3(), edgeNormal3(),
					edgePoint2(), edgeNormal2());
			break;
		case 6:
			creatTriangleFan(edgePoint3(), edgeNormal3(),
					edgePoint1(), edgeNormal1(),
					edgePoint10(), edgeNormal10(),
					edgePoint12(), edgeNormal12());
			break;
		// Corners 1, 2 and 3: the five cut edges 12, 3, 4, 9 and 10 form a pentagon written as one
		// five-point fan.
		case 7:
			creatTriangleFan(edgePoint12(), edgeNormal12(),
					edgePoint3(), edgeNormal3(),
					edgePoint4(), edgeNormal4(),
					edgePoint9(), edgeNormal9(),
					edgePoint10(), edgeNormal10());
			break;
		// Corner 4 alone: edges 4, 3 and 11.
		case 8:
			creatTriangle(edgePoint4(), edgeNormal4(),
					edgePoint3(), edgeNormal3(),
					edgePoint11(), edgeNormal11());
			break;
		case 9:
			creatTriangleFan(edgePoint9(), edgeNormal9(),
					edgePoint1(), edgeNormal1(),
					edgePoint3(), edgeNormal3(),
					edgePoint11(), edgeNormal11());
			break;
		case 10:
			creatTriangle(edgePoint10(), edgeNormal10(),
					edgePoint2(), edgeNormal2(),
					edgePoint1(), edgeNormal1());
			creatTriangle(edgePoint3(), edgeNormal3(),
					edgePoint11(), edgeNormal11(),
					edgePoint4(), edgeNormal4());
			break;
		case 11:
			creatTriangleFan(edgePoint10(), edgeNormal10(),
					edgePoint2(), edgeNormal2(),
					edgePoint3(), edgeNormal3(),
					edgePoint11(), edgeNormal11(),
					edgePoint9(), edgeNormal9());
			break;
		case 12:
			creatTriangleFan(edgePoint2(), edgeNormal2(),
					edgePoint12(), edgeNormal12(),
					edgePoint11(), edgeNormal11(),
					edgePoint4(), edgeNormal4());
			break;
		case 13:
			creatTriangleFan(edgePoint9(), edgeNormal9(),
					edgePoint1(), edgeNormal1(),
					edgePoint2(), edgeNormal2(),
					edgePoint12(), edgeNormal12(),
					edgePoint11(), edgeNormal11());
			break;
		case 14:
		  creatTriangleFan(edgePoint11(), edgeNormal11(),
					edgePoint4(), edgeNormal4(),
					edgePoint1(), edgeNormal1(),
					edgePoint10(), edgeNormal10(),
					edgePoint12(), edgeNormal12());
			break;
		// The whole upper face is above and the lower face below, so only the vertical edges 9 to
		// 12 are cut, giving a quad parallel to the faces. Case 240 is its complement and lists
		// the same four edges in the opposite order.
		case 15:
		  creatTriangleFan(edgePoint12(), edgeNormal12(),
					edgePoint11(), edgeNormal11(),
					edgePoint9(), edgeNormal9(),
					edgePoint10(), edgeNormal10());
			break;
		// Corner 5 alone: edges 5, 9 and 8.
		case 16:
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint9(), edgeNormal9(),
					edgePoint8(), edgeNormal8());
			break;
		// Corners 1 and 5 share vertical edge 9. The cuts on the other edges of both corners, 1,
		// 4, 8 and 5, form a quad around it.
		case 17:
		  creatTriangleFan(edgePoint1(), edgeNormal1(),
					edgePoint4(), edgeNormal4(),
					edgePoint8(), edgeNormal8(),
					edgePoint5(), edgeNormal5());
			break;
		// Corners 2 and 5 share no edge, so each gets its own triangle. The fan count and vertex
		// total in sortVertNoInOneCube rise by 2 and 6 for this case.
		case 18:
		  creatTriangle(edgePoint9(), edgeNormal9(),
					edgePoint8(), edgeNormal8(),
					edgePoint5(), edgeNormal5());
		  creatTriangle(edgePoint10(), edgeNormal10(),
					edgePoint2(), edgeNormal2(),
					edgePoint1(), edgeNormal1());
			break;
		case 19:
		  creatTriangleFan(edgePoint8(), edgeNormal8(),
					edgePoint5(), edgeNormal5(),
					edgePoint10(), edgeNormal10(),
					edgePoint2(), edgeNormal2(),
					edgePoint4(), edgeNormal4());
			break;
		case 20:
		  creatTriangle(edgePoint9(), edgeNormal9(),
					edgePoint8(), edgeNormal8(),
					edgePoint5(), edgeNormal5());
		  creatTriangle(edgePoint2(), edgeNormal2(),
					edgePoint12(), edgeNormal12(),
					edgePoint3(), edgeNormal3());
			break;
		// Corners 1, 3 and 5: corners 1 and 5 share edge 9 and form a quad, while corner 3 stands
		// alone and adds a triangle. That makes 2 fans and 4 + 3 = 7 vertices, the values counted
		// for case 21.
		case 21:
		  creatTriangleFan(edgePoint8(), edgeNormal8(),
					edgePoint5(), edgeNormal5(),
					edgePoint1(), edgeNormal1(),
					edgePoint4(), edgeNormal4());
		  creatTriangle(edgePoint2(), edgeNormal2(),
					edgePoint12(), edgeNormal12(),
					edgePoint3(), edgeNormal3());
			break;
		case 22:
		  creatTriangleFan(edgePoint1(), edgeNormal1(),
					edgePoint10(), edgeNormal10(),
					edgePoint12(), edgeNormal12(),
					edgePoint3(), edgeNormal3());
		  creatTriangle(edgePoint9(), edgeNormal9(),
					edgePoint8(), edgeNormal8(),
					edgePoint5(), edgeNormal5());
			break;
		// Corners 1, 2, 3 and 5 cut six edges (4, 10, 3, 12, 5 and 8). The hexagon is split into a
		// five-point fan and a triangle that share the points on edges 10 and 3, so 8 vertices in
		// 2 fans.
		case 23:
		  creatTriangleFan(edgePoint8(), edgeNormal8(),
					edgePoint5(), edgeNormal5(),
					edgePoint10(), edgeNormal10(),
					edgePoint3(), edgeNormal3(),
					edgePoint4(), edgeNormal4());
		  creatTriangle(edgePoint10(), edgeNormal10(),
					edgePoint12(), edgeNormal12(),
					edgePoint3(), edgeNormal3());
			break;
		case 24:
		  creatTriangle(edgePoint9(), edgeNormal9(),
					edgePoint8(), edgeNormal8(),
					edgePoint5(), edgeNormal5());
		  creatTriangle(edgePoint3(), edgeNormal3(),
					edgePoint11(), edgeNormal11(),
					edgePoint4(), edgeNormal4());
			break;
		case 25:
		  creatTriangleFan(edgePoint3(), edgeNormal3(),
					edgePoint11(), edgeNormal11(),
					edgePoint8(), edgeNormal8(),
					edgePoint5(), edgeNormal5(),
					edgePoint1(), edgeNormal1());
			break;
		// Corners 2, 4 and 5 share no edge with one another: three separate triangles, giving 3
		// fans and 9 vertices.
		case 26:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint10(), edgeNormal10(),
					edgePoint2(), edgeNormal2());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint9(), edgeNormal9(),
					edgePoint8(), edgeNormal8());
		  creatTriangle(edgePoint3(), edgeNormal3(),
					edgePoint11(), edgeNormal11(),
					edgePoint4(), edgeNormal4());
			break;
		case 27:
		  creatTriangleFan(edgePoint5(), edgeNormal5(),
					edgePoint10(), edgeNormal10(),
					edgePoint3(), edgeNormal3(),
					edgePoint11(), edgeNormal11(),
					edgePoint8(), edgeNormal8());
		  creatTriangle(edgePoint10(), edgeNormal10(),
					edgePoint2(), edgeNormal2(),
					edgePoint3(), edgeNormal3());
			break;
		case 28:
		  creatTriangleFan(edgePoint2(), edgeNormal2(),
					edgePoint12(), edgeNormal12(),
					edgePoint11(), edgeNormal11(),
					edgePoint4(), edgeNormal4());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint9(), edgeNormal9(),
					edgePoint8(), edgeNormal8());
			break;
		case 29:
		  creatTriangleFan(edgePoint11(), edgeNormal11(),
					edgePoint8(), edgeNormal8(),
					edgePoint5(), edgeNormal5(),
					edgePoint2(), edgeNormal2(),
					edgePoint12(), edgeNormal12());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint1(), edgeNormal1(),
					edgePoint2(), edgeNormal2());
			break;
		case 30:
		  creatTriangleFan(edgePoint11(), edgeNormal11(),
					edgePoint4(), edgeNormal4(),
					edgePoint1(), edgeNormal1(),
					edgePoint10(), edgeNormal10(),
					edgePoint12(), edgeNormal12());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint9(), edgeNormal9(),
					edgePoint8(), edgeNormal8());
			break;
		case 31:
		  creatTriangleFan(edgePoint10(), edgeNormal10(),
					edgePoint12(), edgeNormal12(),
					edgePoint11(), edgeNormal11(),
					edgePoint8(), edgeNormal8(),
					edgePoint5(), edgeNormal5());
			break;
		// Corner 6 alone: edges 5, 6 and 10.
		case 32:
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint6(), edgeNormal6(),
					edgePoint10(), edgeNormal10());
			break;
		case 33:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint4(), edgeNormal4(),
					edgePoint9(), edgeNormal9());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint6(), edgeNormal6(),
					edgePoint10(), edgeNormal10());
			break;
		case 34:
		  creatTriangleFan(edgePoint1(), edgeNormal1(),
					edgePoint5(), edgeNormal5(),
					edgePoint6(), edgeNormal6(),
					edgePoint2(), edgeNormal2());
			break;
		case 35:
		  creatTriangleFan(edgePoint4(), edgeNormal4(),
					edgePoint9(), edgeNormal9(),
					edgePoint5(), edgeNormal5(),
					edgePoint6(), edgeNormal6(),
					edgePoint2(), edgeNormal2());
			break;
		case 36:
		  creatTriangle(edgePoint2(), edgeNormal2(),
					edgePoint12(), edgeNormal12(),
					edgePoint3(), edgeNormal3());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint6(), edgeNormal6(),
					edgePoint10(), edgeNormal10());
			break;
		case 37:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint4(), edgeNormal4(),
					edgePoint9(), edgeNormal9());
		  creatTriangle(edgePoint2(), edgeNormal2(),
					edgePoint12(), edgeNormal12(),
					edgePoint3(), edgeNormal3());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint6(), edgeNormal6(),
					edgePoint10(), edgeNormal10());
			break;
		case 38:
		  creatTriangleFan(edgePoint5(), edgeNormal5(),
					edgePoint6(), edgeNormal6(),
					edgePoint12(), edgeNormal12(),
					edgePoint3(), edgeNormal3(),
					edgePoint1(), edgeNormal1());
			break;
		case 39:
		  creatTriangleFan(edgePoint6(), edgeNormal6(),
					edgePoint12(), edgeNormal12(),
					edgePoint4(), edgeNormal4(),
					edgePoint9(), edgeNormal9(),
					edgePoint5(), edgeNormal5());
		  creatTriangle(edgePoint12(), edgeNormal12(),
					edgePoint3(), edgeNormal3(),
					edgePoint4(), edgeNormal4());
			break;
		case 40:
		  creatTriangle(edgePoint3(), edgeNormal3(),
					edgePoint11(), edgeNormal11(),
					edgePoint4(), edgeNormal4());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint6(), edgeNormal6(),
					edgePoint10(), edgeNormal10());
			break;
		case 41:
		  creatTriangleFan(edgePoint9(), edgeNormal9(),
					edgePoint1(), edgeNormal1(),
					edgePoint3(), edgeNormal3(),
					edgePoint11(), edgeNormal11());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint6(), edgeNormal6(),
					edgePoint10(), edgeNormal10());
			break;
		case 42:
		  creatTriangle(edgePoint3(), edgeNormal3(),
					edgePoint11(), edgeNormal11(),
					edgePoint4(), edgeNormal4());
		  creatTriangleFan(edgePoint2(), edgeNormal2(),
					edgePoint1(), edgeNormal1(),
					edgePoint5(), edgeNormal5(),
					edgePoint6(), edgeNormal6());
			break;
		case 43:
		  creatTriangleFan(edgePoint6(), edgeNormal6(),
					edgePoint2(), edgeNormal2(),
					edgePoint3(), edgeNormal3(),
					edgePoint9(), edgeNormal9(),
					edgePoint5(), edgeNormal5());
		  creatTriangle(edgePoint11(), edgeNormal11(),
					edgePoint9(), edgeNormal9(),
					edgePoint3(), edgeNormal3());
			break;
		case 44:
		  creatTriangleFan(edgePoint4(), edgeNormal4(),
					edgePoint2(), edgeNormal2(),
					edgePoint12(), edgeNormal12(),
					edgePoint11(), edgeNormal11());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint6(), edgeNormal6(),
					edgePoint10(), edgeNormal10());
			break;
		case 45:
		  creatTriangleFan(edgePoint9(), edgeNormal9(),
					edgePoint1(), edgeNormal1(),
					edgePoint2(), edgeNormal2(),
					edgePoint12(), edgeNormal12(),
					edgePoint11(), edgeNormal11());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint6(), edgeNormal6(),
					edgePoint10(), edgeNormal10());
			break;
		case 46:
		  creatTriangleFan(edgePoint5(), edgeNormal5(),
					edgePoint6(), edgeNormal6(),
					edgePoint12(), edgeNormal12(),
					edgePoint4(), edgeNormal4(),
					edgePoint1(), edgeNormal1());
		  creatTriangle(edgePoint4(), edgeNormal4(),
					edgePoint12(), edgeNormal12(),
					edgePoint11(), edgeNormal11());
			break;
		case 47:
		  creatTriangleFan(edgePoint12(), edgeNormal12(),
					edgePoint11(), edgeNormal11(),
					edgePoint9(), edgeNormal9(),
					edgePoint5(), edgeNormal5(),
					edgePoint6(), edgeNormal6());
			break;
		// Corners 5 and 6, which share the lower x edge: a quad of the cuts on edges 8, 6, 10 and
		// 9.
		case 48:
		  creatTriangleFan(edgePoint8(), edgeNormal8(),
					edgePoint6(), edgeNormal6(),
					edgePoint10(), edgeNormal10(),
					edgePoint9(), edgeNormal9());
			break;
		case 49:
		  creatTriangleFan(edgePoint6(), edgeNormal6(),
					edgePoint10(), edgeNormal10(),
					edgePoint1(), edgeNormal1(),
					edgePoint4(), edgeNormal4(),
					edgePoint8(), edgeNormal8());
			break;
		case 50:
		  creatTriangleFan(edgePoint2(), edgeNormal2(),
					edgePoint1(), edgeNormal1(),
					edgePoint9(), edgeNormal9(),
					edgePoint8(), edgeNormal8(),
					edgePoint6(), edgeNormal6());
			break;
		// Corners 1, 2, 5 and 6 make up the whole face at y index jj. The cut edges 4, 8, 6 and 2
		// all run in y, so the quad lies across the cube parallel to that face.
		case 51:
		  creatTriangleFan(edgePoint4(), edgeNormal4(),
					edgePoint8(), edgeNormal8(),
					edgePoint6(), edgeNormal6(),
					edgePoint2(), edgeNormal2());
			break;
		case 52:
		  creatTriangleFan(edgePoint8(), edgeNormal8(),
					edgePoint6(), edgeNormal6(),
					edgePoint10(), edgeNormal10(),
					edgePoint9(), edgeNormal9());
		  creatTriangle(edgePoint2(), edgeNormal2(),
					edgePoint12(), edgeNormal12(),
					edgePoint3(), edgeNormal3());
			break;
		case 53:
		  creatTriangleFan(edgePoint6(), edgeNormal6(),
					edgePoint10(), edgeNormal10(),
					edgePoint1(), edgeNormal1(),
					edgePoint4(), edgeNormal4(),
					edgePoint8(), edgeNormal8());
		  creatTriangle(edgePoint2(), edgeNormal2(),
					edgePoint12(), edgeNormal12(),
					edgePoint3(), edgeNormal3());
			break;
		case 54:
		  creatTriangleFan(edgePoint8(), edgeNormal8(),
					edgePoint6(), edgeNormal6(),
					edgePoint12(), edgeNormal12(),
					edgePoint1(), edgeNormal1(),
					edgePoint9(), edgeNormal9());
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint12(), edgeNormal12(),
					edgePoint3(), edgeNormal3());
			break;
		case 55:
		  creatTriangleFan(edgePoint4(), edgeNormal4(),
					edgePoint8(), edgeNormal8(),
					edgePoint6(), edgeNormal6(),
					edgePoint12(), edgeNormal12(),
					edgePoint3(), edgeNormal3());
			break;
		case 56:
		  creatTriangle(edgePoint4(), edgeNormal4(),
					edgePoint3(), edgeNormal3(),
					edgePoint11(), edgeNormal11());
		  creatTriangleFan(edgePoint8(), edgeNormal8(),
					edgePoint6(), edgeNormal6(),
					edgePoint10(), edgeNormal10(),
					edgePoint9(), edgeNormal9());
			break;
		case 57:
		  creatTriangleFan(edgePoint3(), edgeNormal3(),
					edgePoint11(), edgeNormal11(),
					edgePoint8(), edgeNormal8(),
					edgePoint10(), edgeNormal10(),
					edgePoint1(), edgeNormal1());
		  creatTriangle(edgePoint8(), edgeNormal8(),
					edgePoint6(), edgeNormal6(),
					edgePoint10(), edgeNormal10());
			break;
		case 58:
		  creatTriangle(edgePoint3(), edgeNormal3(),
					edgePoint11(), edgeNormal11(),
					edgePoint4(), edgeNormal4());
		   creatTriangleFan(edgePoint2(), edgeNormal2(),
					edgePoint1(), edgeNormal1(),
					edgePoint9(), edgeNormal9(),
					edgePoint8(), edgeNormal8(),
					edgePoint6(), edgeNormal6());
			break;
		case 59:
		  creatTriangleFan(edgePoint8(), edgeNormal8(),
					edgePoint6(), edgeNormal6(),
					edgePoint2(), edgeNormal2(),
					edgePoint3(), edgeNormal3(),
					edgePoint11(), edgeNormal11());
			break;
		// Corners 3 and 4, and corners 5 and 6, form two opposite edges of the cube, one on the
		// upper face and one on the lower. Each pair gives its own quad, for 2 fans and 8
		// vertices.
		case 60:
		  creatTriangleFan(edgePoint12(), edgeNormal12(),
					edgePoint11(), edgeNormal11(),
					edgePoint4(), edgeNormal4(),
					edgePoint2(), edgeNormal2());
		  creatTriangleFan(edgePoint10(), edgeNormal10(),
					edgePoint9(), edgeNormal9(),
					edgePoint8(), edgeNormal8(),
					edgePoint6(), edgeNormal6());
			break;
		case 61:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint2(), edgeNormal2(),
					edgePoint10(), edgeNormal10());
		  creatTriangleFan(edgePoint11(), edgeNormal11(),
					edgePoint8(), edgeNormal8(),
					edgePoint6(), edgeNormal6(),
					edgePoint12(), edgeNormal12());
			break;
		case 62:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint9(), edgeNormal9(),
					edgePoint4(), edgeNormal4());
		  creatTriangleFan(edgePoint11(), edgeNormal11(),
					edgePoint8(), edgeNormal8(),
					edgePoint6(), edgeNormal6(),
					edgePoint12(), edgeNormal12());
			break;
		case 63:
		  creatTriangleFan(edgePoint11(), edgeNormal11(),
					edgePoint8(), edgeNormal8(),
					edgePoint6(), edgeNormal6(),
					edgePoint12(), edgeNormal12());
			break;
		// Corner 7 alone: edges 6, 7 and 12.
		case 64:
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint7(), edgeNormal7(),
					edgePoint12(), edgeNormal12());
			break;
		case 65:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint4(), edgeNormal4(),
					edgePoint9(), edgeNormal9());
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint7(), edgeNormal7(),
					edgePoint12(), edgeNormal12());
			break;
		case 66:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint10(), edgeNormal10(),
					edgePoint2(), edgeNormal2());
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint7(), edgeNormal7(),
					edgePoint12(), edgeNormal12());
			break;
		case 67:
		  creatTriangleFan(edgePoint2(), edgeNormal2(),
					edgePoint4(), edgeNormal4(),
					edgePoint9(), edgeNormal9(),
					edgePoint10(), edgeNormal10());
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint7(), edgeNormal7(),
					edgePoint12(), edgeNormal12());
			break;
		case 68:
		  creatTriangleFan(edgePoint7(), edgeNormal7(),
					edgePoint3(), edgeNormal3(),
					edgePoint2(), edgeNormal2(),
					edgePoint6(), edgeNormal6());
			break;
		case 69:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint4(), edgeNormal4(),
					edgePoint9(), edgeNormal9());
		  creatTriangleFan(edgePoint7(), edgeNormal7(),
					edgePoint3(), edgeNormal3(),
					edgePoint2(), edgeNormal2(),
					edgePoint6(), edgeNormal6());
			break;
		case 70:
		  creatTriangleFan(edgePoint1(), edgeNormal1(),
					edgePoint10(), edgeNormal10(),
					edgePoint6(), edgeNormal6(),
					edgePoint7(), edgeNormal7(),
					edgePoint3(), edgeNormal3());
			break;
		case 71:
		  creatTriangleFan(edgePoint10(), edgeNormal10(),
					edgePoint6(), edgeNormal6(),
					edgePoint7(), edgeNormal7(),
					edgePoint4(), edgeNormal4(),
					edgePoint9(), edgeNormal9());
		  creatTriangle(edgePoint4(), edgeNormal4(),
					edgePoint7(), edgeNormal7(),
					edgePoint3(), edgeNormal3());
			break;
		case 72:
		  creatTriangle(edgePoint3(), edgeNormal3(),
					edgePoint11(), edgeNormal11(),
					edgePoint4(), edgeNormal4());
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint7(), edgeNormal7(),
					edgePoint12(), edgeNormal12());
			break;
		case 73:
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint7(), edgeNormal7(),
					edgePoint12(), edgeNormal12());
		  creatTriangleFan(edgePoint1(), edgeNormal1(),
					edgePoint3(), edgeNormal3(),
					edgePoint11(), edgeNormal11(),
					edgePoint9(), edgeNormal9());
			break;
		case 74:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint10(), edgeNormal10(),
					edgePoint2(), edgeNormal2());
		  creatTriangle(edgePoint3(), edgeNormal3(),
					edgePoint11(), edgeNormal11(),
					edgePoint4(), edgeNormal4());
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint7(), edgeNormal7(),
					edgePoint12(), edgeNormal12());
			break;
		case 75:
		  creatTriangleFan(edgePoint10(), edgeNormal10(),
					edgePoint2(), edgeNormal2(),
					edgePoint3(), edgeNormal3(),
					edgePoint11(), edgeNormal11(),
					edgePoint9(), edgeNormal9());
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint7(), edgeNormal7(),
					edgePoint12(), edgeNormal12());
			break;
		case 76:
		  creatTriangleFan(edgePoint6(), edgeNormal6(),
					edgePoint7(), edgeNormal7(),
					edgePoint11(), edgeNormal11(),
					edgePoint4(), edgeNormal4(),
					edgePoint2(), edgeNormal2());
			break;
		case 77:
		  creatTriangleFan(edgePoint9(), edgeNormal9(),
					edgePoint1(), edgeNormal1(),
					edgePoint2(), edgeNormal2(),
					edgePoint7(), edgeNormal7(),
					edgePoint11(), edgeNormal11());
		  creatTriangle(edgePoint7(), edgeNormal7(),
					edgePoint2(), edgeNormal2(),
					edgePoint6(), edgeNormal6());
			break;
		case 78:
		  creatTriangleFan(edgePoint7(), edgeNormal7(),
					edgePoint11(), edgeNormal11(),
					edgePoint1(), edgeNormal1(),
					edgePoint10(), edgeNormal10(),
					edgePoint6(), edgeNormal6());
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint11(), edgeNormal11(),
					edgePoint4(), edgeNormal4());
			break;
		case 79:
		  creatTriangleFan(edgePoint11(), edgeNormal11(),
					edgePoint9(), edgeNormal9(),
					edgePoint10(), edgeNormal10(),
					edgePoint6(), edgeNormal6(),
					edgePoint7(), edgeNormal7());
			break;
		case 80:
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint9(), edgeNormal9(),
					edgePoint8(), edgeNormal8());
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint7(), edgeNormal7(),
					edgePoint12(), edgeNormal12());
			break;
		case 81:
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint7(), edgeNormal7(),
					edgePoint12(), edgeNormal12());
		  creatTriangleFan(edgePoint4(), edgeNormal4(),
					edgePoint8(), edgeNormal8(),
					edgePoint5(), edgeNormal5(),
					edgePoint1(), edgeNormal1());
			break;
		case 82:
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint7(), edgeNormal7(),
					edgePoint12(), edgeNormal12());
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint10(), edgeNormal10(),
					edgePoint2(), edgeNormal2());
		  creatTriangle(edgePoint8(), edgeNormal8(),
					edgePoint5(), edgeNormal5(),
					edgePoint9(), edgeNormal9());
			break;
		case 83:
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint7(), edgeNormal7(),
					edgePoint12(), edgeNormal12());
		  creatTriangleFan(edgePoint8(), edgeNormal8(),
					edgePoint5(), edgeNormal5(),
					edgePoint10(), edgeNormal10(),
					edgePoint2(), edgeNormal2(),
					edgePoint4(), edgeNormal4());
			break;
		case 84:
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint9(), edgeNormal9(),
					edgePoint8(), edgeNormal8());
		  creatTriangleFan(edgePoint7(), edgeNormal7(),
					edgePoint3(), edgeNormal3(),
					edgePoint2(), edgeNormal2(),
					edgePoint6(), edgeNormal6());
			break;
		case 85:
		  creatTriangleFan(edgePoint4(), edgeNormal4(),
					edgePoint8(), edgeNormal8(),
					edgePoint5(), edgeNormal5(),
					edgePoint1(), edgeNormal1());
		  creatTriangleFan(edgePoint2(), edgeNormal2(),
					edgePoint6(), edgeNormal6(),
					edgePoint7(), edgeNormal7(),
					edgePoint3(), edgeNormal3());
			break;
		case 86:
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint9(), edgeNormal9(),
					edgePoint8(), edgeNormal8());
		  creatTriangleFan(edgePoint1(), edgeNormal1(),
					edgePoint10(), edgeNormal10(),
					edgePoint6(), edgeNormal6(),
					edgePoint7(), edgeNormal7(),
					edgePoint3(), edgeNormal3());
			break;
		case 87:
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint10(), edgeNormal10(),
					edgePoint6(), edgeNormal6());
		  creatTriangleFan(edgePoint3(), edgeNormal3(),
					edgePoint4(), edgeNormal4(),
					edgePoint8(), edgeNormal8(),
					edgePoint7(), edgeNormal7());
			break;
		case 88:
		  creatTriangle(edgePoint3(), edgeNormal3(),
					edgePoint11(), edgeNormal11(),
					edgePoint4(), edgeNormal4());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint9(), edgeNormal9(),
					edgePoint8(), edgeNormal8());
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint7(), edgeNormal7(),
					edgePoint12(), edgeNormal12());
			break;
		case 89:
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint7(), edgeNormal7(),
					edgePoint12(), edgeNormal12());
		  creatTriangleFan(edgePoint3(), edgeNormal3(),
					edgePoint11(), edgeNormal11(),
					edgePoint8(), edgeNormal8(),
					edgePoint5(), edgeNormal5(),
					edgePoint1(), edgeNormal1());
			break;
		// Corners 2, 4, 5 and 7 share no edge with one another, so there are four separate
		// triangles, for 4 fans and 12 vertices. Case 165 is the complementary layout with the
		// same count.
		case 90:
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint7(), edgeNormal7(),
					edgePoint12(), edgeNormal12());
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint10(), edgeNormal10(),
					edgePoint2(), edgeNormal2());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint9(), edgeNormal9(),
					edgePoint8(), edgeNormal8());
		  creatTriangle(edgePoint3(), edgeNormal3(),
					edgePoint11(), edgeNormal11(),
					edgePoint4(), edgeNormal4());
			break;
		case 91:
		  creatTriangle(edgePoint2(), edgeNormal2(),
					edgePoint3(), edgeNormal3(),
					edgePoint12(), edgeNormal12());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint10(), edgeNormal10(),
					edgePoint6(), edgeNormal6());
		  creatTriangle(edgePoint7(), edgeNormal7(),
					edgePoint11(), edgeNormal11(),
					edgePoint8(), edgeNormal8());
			break;
		case 92:
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint9(), edgeNormal9(),
					edgePoint8(), edgeNormal8());
		  creatTriangleFan(edgePoint6(), edgeNormal6(),
					edgePoint7(), edgeNormal7(),
					edgePoint11(), edgeNormal11(),
					edgePoint4(), edgeNormal4(),
					edgePoint2(), edgeNormal2());
			break;
		case 93:
		  creatTriangleFan(edgePoint6(), edgeNormal6(),
					edgePoint5(), edgeNormal5(),
					edgePoint1(), edgeNormal1(),
					edgePoint2(), edgeNormal2());
		  creatTriangle(edgePoint7(), edgeNormal7(),
					edgePoint11(), edgeNormal11(),
					edgePoint8(), edgeNormal8());
			break;
		case 94:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint9(), edgeNormal9(),
					edgePoint4(), edgeNormal4());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint10(), edgeNormal10(),
					edgePoint6(), edgeNormal6());
		  creatTriangle(edgePoint7(), edgeNormal7(),
					edgePoint11(), edgeNormal11(),
					edgePoint8(), edgeNormal8());
			break;
		case 95:
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint10(), edgeNormal10(),
					edgePoint6(), edgeNormal6());
		  creatTriangle(edgePoint8(), edgeNormal8(),
					edgePoint7(), edgeNormal7(),
					edgePoint11(), edgeNormal11());
			break;
		case 96:
		  creatTriangleFan(edgePoint5(), edgeNormal5(),
					edgePoint7(), edgeNormal7(),
					edgePoint12(), edgeNormal12(),
					edgePoint10(), edgeNormal10());
			break;
		case 97:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint4(), edgeNormal4(),
					edgePoint9(), edgeNormal9());
		  creatTriangleFan(edgePoint5(), edgeNormal5(),
					edgePoint7(), edgeNormal7(),
					edgePoint12(), edgeNormal12(),
					edgePoint10(), edgeNormal10());
			break;
		case 98:
		  creatTriangleFan(edgePoint7(), edgeNormal7(),
					edgePoint12(), edgeNormal12(),
					edgePoint2(), edgeNormal2(),
					edgePoint1(), edgeNormal1(),
					edgePoint5(), edgeNormal5());
			break;
		case 99:
		  creatTriangleFan(edgePoint7(), edgeNormal7(),
					edgePoint12(), edgeNormal12(),
					edgePoint2(), edgeNormal2(),
					edgePoint9(), edgeNormal9(),
					edgePoint5(), edgeNormal5());
		  creatTriangle(edgePoint2(), edgeNormal2(),
					edgePoint4(), edgeNormal4(),
					edgePoint9(), edgeNormal9());
			break;
		case 100:
		  creatTriangleFan(edgePoint3(), edgeNormal3(),
					edgePoint2(), edgeNormal2(),
					edgePoint10(), edgeNormal10(),
					edgePoint5(), edgeNormal5(),
					edgePoint7(), edgeNormal7());
			break;
		case 101:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint4(), edgeNormal4(),
					edgePoint9(), edgeNormal9());
		  creatTriangleFan(edgePoint3(), edgeNormal3(),
					edgePoint2(), edgeNormal2(),
					edgePoint10(), edgeNormal10(),
					edgePoint5(), edgeNormal5(),
					edgePoint7(), edgeNormal7());
			break;
		// Corners 2, 3, 6 and 7 make up the whole face at x index ii+1. Only the four x edges 1,
		// 3, 5 and 7 are cut, giving a quad parallel to that face.
		case 102:
		  creatTriangleFan(edgePoint3(), edgeNormal3(),
					edgePoint1(), edgeNormal1(),
					edgePoint5(), edgeNormal5(),
					edgePoint7(), edgeNormal7());
			break;
		case 103:
		  creatTriangleFan(edgePoint5(), edgeNormal5(),
					edgePoint7(), edgeNormal7(),
					edgePoint3(), edgeNormal3(),
					edgePoint4(), edgeNormal4(),
					edgePoint9(), edgeNormal9());
			break;
		case 104:
		  creatTriangle(edgePoint3(), edgeNormal3(),
					edgePoint11(), edgeNormal11(),
					edgePoint4(), edgeNormal4());
		  creatTriangleFan(edgePoint5(), edgeNormal5(),
					edgePoint7(), edgeNormal7(),
					edgePoint12(), edgeNormal12(),
					edgePoint10(), edgeNormal10());
			break;
		case 105:
		  creatTriangleFan(edgePoint1(), edgeNormal1(),
					edgePoint3(), edgeNormal3(),
					edgePoint11(), edgeNormal11(),
					edgePoint9(), edgeNormal9());
		  creatTriangleFan(edgePoint5(), edgeNormal5(),
					edgePoint7(), edgeNormal7(),
					edgePoint12(), edgeNormal12(),
					edgePoint10(), edgeNormal10());
			break;
		case 106:
		  creatTriangle(edgePoint3(), edgeNormal3(),
					edgePoint11(), edgeNormal11(),
					edgePoint4(), edgeNormal4());
		  creatTriangleFan(edgePoint7(), edgeNormal7(),
					edgePoint12(), edgeNormal12(),
					edgePoint2(), edgeNormal2(),
					edgePoint1(), edgeNormal1(),
					edgePoint5(), edgeNormal5());
			break;
		case 107:
		  creatTriangle(edgePoint2(), edgeNormal2(),
					edgePoint3(), edgeNormal3(),
					edgePoint12(), edgeNormal12());
		  creatTriangleFan(edgePoint9(), edgeNormal9(),
					edgePoint5(), edgeNormal5(),
					edgePoint7(), edgeNormal7(),
					edgePoint11(), edgeNormal11());
			break;
		case 108:
		  creatTriangleFan(edgePoint4(), edgeNormal4(),
					edgePoint2(), edgeNormal2(),
					edgePoint10(), edgeNormal10(),
					edgePoint7(), edgeNormal7(),
					edgePoint11(), edgeNormal11());
		  creatTriangle(edgePoint7(), edgeNormal7(),
					edgePoint10(), edgeNormal10(),
					edgePoint5(), edgeNormal5());
			break;
		case 109:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint2(), edgeNormal2(),
					edgePoint10(), edgeNormal10());
		  creatTriangleFan(edgePoint9(), edgeNormal9(),
					edgePoint5(), edgeNormal5(),
					edgePoint7(), edgeNormal7(),
					edgePoint11(), edgeNormal11());
			break;
		case 110:
		  creatTriangleFan(edgePoint1(), edgeNormal1(),
					edgePoint5(), edgeNormal5(),
					edgePoint7(), edgeNormal7(),
					edgePoint11(), edgeNormal11(),
					edgePoint4(), edgeNormal4());
			break;
		case 111:
		  creatTriangleFan(edgePoint9(), edgeNormal9(),
					edgePoint5(), edgeNormal5(),
					edgePoint7(), edgeNormal7(),
					edgePoint11(), edgeNormal11());
			break;
		case 112:
		  creatTriangleFan(edgePoint9(), edgeNormal9(),
					edgePoint8(), edgeNormal8(),
					edgePoint7(), edgeNormal7(),
					edgePoint12(), edgeNormal12(),
					edgePoint10(), edgeNormal10());
			break;
		case 113:
		  creatTriangleFan(edgePoint4(), edgeNormal4(),
					edgePoint8(), edgeNormal8(),
					edgePoint7(), edgeNormal7(),
					edgePoint10(), edgeNormal10(),
					edgePoint1(), edgeNormal1());
		  creatTriangle(edgePoint12(), edgeNormal12(),
					edgePoint10(), edgeNormal10(),
					edgePoint7(), edgeNormal7());
			break;
		case 114:
		  creatTriangleFan(edgePoint1(), edgeNormal1(),
					edgePoint9(), edgeNormal9(),
					edgePoint7(), edgeNormal7(),
					edgePoint12(), edgeNormal12(),
					edgePoint2(), edgeNormal2());
		  creatTriangle(edgePoint7(), edgeNormal7(),
					edgePoint9(), edgeNormal9(),
					edgePoint8(), edgeNormal8());
			break;
		case 115:
		  creatTriangleFan(edgePoint2(), edgeNormal2(),
					edgePoint4(), edgeNormal4(),
					edgePoint8(), edgeNormal8(),
					edgePoint7(), edgeNormal7(),
					edgePoint12(), edgeNormal12());
			break;
		case 116:
		  creatTriangleFan(edgePoint3(), edgeNormal3(),
					edgePoint2(), edgeNormal2(),
					edgePoint10(), edgeNormal10(),
					edgePoint8(), edgeNormal8(),
					edgePoint7(), edgeNormal7());
		  creatTriangle(edgePoint8(), edgeNormal8(),
					edgePoint10(), edgeNormal10(),
					edgePoint9(), edgeNormal9());
			break;
		case 117:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint2(), edgeNormal2(),
					edgePoint10(), edgeNormal10());
		  creatTriangleFan(edgePoint3(), edgeNormal3(),
					edgePoint4(), edgeNormal4(),
					edgePoint8(), edgeNormal8(),
					edgePoint7(), edgeNormal7());
			break;
		case 118:
		  creatTriangleFan(edgePoint7(), edgeNormal7(),
					edgePoint3(), edgeNormal3(),
					edgePoint1(), edgeNormal1(),
					edgePoint9(), edgeNormal9(),
					edgePoint8(), edgeNormal8());
			break;
		case 119:
		  creatTriangleFan(edgePoint3(), edgeNormal3(),
					edgePoint4(), edgeNormal4(),
					edgePoint8(), edgeNormal8(),
					edgePoint7(), edgeNormal7());
			break;
		case 120:
		  creatTriangle(edgePoint3(), edgeNormal3(),
					edgePoint11(), edgeNormal11(),
					edgePoint4(), edgeNormal4());
		  creatTriangleFan(edgePoint9(), edgeNormal9(),
					edgePoint8(), edgeNormal8(),
					edgePoint7(), edgeNormal7(),
					edgePoint12(), edgeNormal12(),
					edgePoint10(), edgeNormal10());
			break;
		case 121:
		  creatTriangle(edgePoint7(), edgeNormal7(),
					edgePoint11(), edgeNormal11(),
					edgePoint8(), edgeNormal8());
		  creatTriangleFan(edgePoint10(), edgeNormal10(),
					edgePoint1(), edgeNormal1(),
					edgePoint3(), edgeNormal3(),
					edgePoint12(), edgeNormal12());
			break;
		case 122:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint9(), edgeNormal9(),
					edgePoint4(), edgeNormal4());
		  creatTriangle(edgePoint2(), edgeNormal2(),
					edgePoint3(), edgeNormal3(),
					edgePoint12(), edgeNormal12());
		  creatTriangle(edgePoint7(), edgeNormal7(),
					edgePoint11(), edgeNormal11(),
					edgePoint8(), edgeNormal8());
			break;
		case 123:
		  creatTriangle(edgePoint2(), edgeNormal2(),
					edgePoint3(), edgeNormal3(),
					edgePoint12(), edgeNormal12());
		  creatTriangle(edgePoint7(), edgeNormal7(),
					edgePoint11(), edgeNormal11(),
					edgePoint8(), edgeNormal8());
			break;
		case 124:
		  creatTriangleFan(edgePoint2(), edgeNormal2(),
					edgePoint10(), edgeNormal10(),
					edgePoint9(), edgeNormal9(),
					edgePoint4(), edgeNormal4());
		  creatTriangle(edgePoint7(), edgeNormal7(),
					edgePoint11(), edgeNormal11(),
					edgePoint8(), edgeNormal8());
			break;
		case 125:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint2(), edgeNormal2(),
					edgePoint10(), edgeNormal10());
		  creatTriangle(edgePoint7(), edgeNormal7(),
					edgePoint11(), edgeNormal11(),
					edgePoint8(), edgeNormal8());
			break;
		case 126:
	 	  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint9(), edgeNormal9(),
					edgePoint4(), edgeNormal4());
		  creatTriangle(edgePoint7(), edgeNormal7(),
					edgePoint11(), edgeNormal11(),
					edgePoint8(), edgeNormal8());
			break;
		// Every corner but 8 is above: the triangle around corner 8, in the reverse turn of case
		// 128.
		case 127:
		  creatTriangle(edgePoint7(), edgeNormal7(),
					edgePoint11(), edgeNormal11(),
					edgePoint8(), edgeNormal8());
			break;
		// Corner 8 alone: edges 7, 8 and 11. Case 127, its complement, lists the same edges in the
		// reverse turn.
		case 128:
		  creatTriangle(edgePoint7(), edgeNormal7(),
					edgePoint8(), edgeNormal8(),
					edgePoint11(), edgeNormal11());
			break;
		case 129:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint4(), edgeNormal4(),
					edgePoint9(), edgeNormal9());
		  creatTriangle(edgePoint7(), edgeNormal7(),
					edgePoint8(), edgeNormal8(),
					edgePoint11(), edgeNormal11());
			break;
		case 130:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint10(), edgeNormal10(),
					edgePoint2(), edgeNormal2());
		  creatTriangle(edgePoint7(), edgeNormal7(),
					edgePoint8(), edgeNormal8(),
					edgePoint11(), edgeNormal11());
			break;
		case 131:
		  creatTriangleFan(edgePoint2(), edgeNormal2(),
					edgePoint4(), edgeNormal4(),
					edgePoint9(), edgeNormal9(),
					edgePoint10(), edgeNormal10());
		  creatTriangle(edgePoint7(), edgeNormal7(),
					edgePoint8(), edgeNormal8(),
					edgePoint11(), edgeNormal11());
			break;
		case 132:
		  creatTriangle(edgePoint2(), edgeNormal2(),
					edgePoint12(), edgeNormal12(),
					edgePoint3(), edgeNormal3());
		  creatTriangle(edgePoint7(), edgeNormal7(),
					edgePoint8(), edgeNormal8(),
					edgePoint11(), edgeNormal11());
			break;
		case 133:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint4(), edgeNormal4(),
					edgePoint9(), edgeNormal9());
		  creatTriangle(edgePoint2(), edgeNormal2(),
					edgePoint12(), edgeNormal12(),
					edgePoint3(), edgeNormal3());
		  creatTriangle(edgePoint7(), edgeNormal7(),
					edgePoint8(), edgeNormal8(),
					edgePoint11(), edgeNormal11());
			break;
		case 134:
		  creatTriangle(edgePoint7(), edgeNormal7(),
					edgePoint8(), edgeNormal8(),
					edgePoint11(), edgeNormal11());
		  creatTriangleFan(edgePoint10(), edgeNormal10(),
					edgePoint12(), edgeNormal12(),
					edgePoint3(), edgeNormal3(),
					edgePoint1(), edgeNormal1());
			break;
		case 135:
		  creatTriangle(edgePoint3(), edgeNormal3(),
					edgePoint4(), edgeNormal4(),
					edgePoint11(), edgeNormal11());
		  creatTriangleFan(edgePoint9(), edgeNormal9(),
					edgePoint10(), edgeNormal10(),
					edgePoint12(), edgeNormal12(),
					edgePoint7(), edgeNormal7(),
					edgePoint8(), edgeNormal8());
			break;
		case 136:
		  creatTriangleFan(edgePoint3(), edgeNormal3(),
					edgePoint7(), edgeNormal7(),
					edgePoint8(), edgeNormal8(),
					edgePoint4(), edgeNormal4());
			break;
		case 137:
		  creatTriangleFan(edgePoint7(), edgeNormal7(),
					edgePoint8(), edgeNormal8(),
					edgePoint9(), edgeNormal9(),
					edgePoint1(), edgeNormal1(),
					edgePoint3(), edgeNormal3());
			break;
		case 138:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint10(), edgeNormal10(),
					edgePoint2(), edgeNormal2());
		 creatTriangleFan(edgePoint3(), edgeNormal3(),
					edgePoint7(), edgeNormal7(),
					edgePoint8(), edgeNormal8(),
					edgePoint4(), edgeNormal4());
			break;
		case 139:
		  creatTriangleFan(edgePoint3(), edgeNormal3(),
					edgePoint7(), edgeNormal7(),
					edgePoint8(), edgeNormal8(),
					edgePoint10(), edgeNormal10(),
					edgePoint2(), edgeNormal2());
		  creatTriangle(edgePoint8(), edgeNormal8(),
					edgePoint9(), edgeNormal9(),
					edgePoint10(), edgeNormal10());
			break;
		case 140:
		  creatTriangleFan(edgePoint2(), edgeNormal2(),
					edgePoint12(), edgeNormal12(),
					edgePoint7(), edgeNormal7(),
					edgePoint8(), edgeNormal8(),
					edgePoint4(), edgeNormal4());
			break;
		case 141:
		  creatTriangleFan(edgePoint1(), edgeNormal1(),
					edgePoint2(), edgeNormal2(),
					edgePoint12(), edgeNormal12(),
					edgePoint7(), edgeNormal7(),
					edgePoint9(), edgeNormal9());
		  creatTriangle(edgePoint7(), edgeNormal7(),
					edgePoint8(), edgeNormal8(),
					edgePoint9(), edgeNormal9());
			break;
		case 142:
		  creatTriangleFan(edgePoint4(), edgeNormal4(),
					edgePoint1(), edgeNormal1(),
					edgePoint10(), edgeNormal10(),
					edgePoint7(), edgeNormal7(),
					edgePoint8(), edgeNormal8());
		  creatTriangle(edgePoint12(), edgeNormal12(),
					edgePoint7(), edgeNormal7(),
					edgePoint10(), edgeNormal10());
			break;
		case 143:
		  creatTriangleFan(edgePoint9(), edgeNormal9(),
					edgePoint10(), edgeNormal10(),
					edgePoint12(), edgeNormal12(),
					edgePoint7(), edgeNormal7(),
					edgePoint8(), edgeNormal8());
			break;
		case 144:
		  creatTriangleFan(edgePoint9(), edgeNormal9(),
					edgePoint11(), edgeNormal11(),
					edgePoint7(), edgeNormal7(),
					edgePoint5(), edgeNormal5());
			break;
		case 145:
		  creatTriangleFan(edgePoint1(), edgeNormal1(),
					edgePoint4(), edgeNormal4(),
					edgePoint11(), edgeNormal11(),
					edgePoint7(), edgeNormal7(),
					edgePoint5(), edgeNormal5());
			break;
		case 146:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint10(), edgeNormal10(),
					edgePoint2(), edgeNormal2());
		  creatTriangleFan(edgePoint9(), edgeNormal9(),
					edgePoint11(), edgeNormal11(),
					edgePoint7(), edgeNormal7(),
					edgePoint5(), edgeNormal5());
			break;
		case 147:
		  creatTriangleFan(edgePoint4(), edgeNormal4(),
					edgePoint11(), edgeNormal11(),
					edgePoint7(), edgeNormal7(),
					edgePoint10(), edgeNormal10(),
					edgePoint2(), edgeNormal2());
		  creatTriangle(edgePoint7(), edgeNormal7(),
					edgePoint5(), edgeNormal5(),
					edgePoint10(), edgeNormal10());
			break;
		case 148:
		  creatTriangle(edgePoint2(), edgeNormal2(),
					edgePoint12(), edgeNormal12(),
					edgePoint3(), edgeNormal3());
		  creatTriangleFan(edgePoint9(), edgeNormal9(),
					edgePoint11(), edgeNormal11(),
					edgePoint7(), edgeNormal7(),
					edgePoint5(), edgeNormal5());
			break;
		case 149:
		  creatTriangle(edgePoint3(), edgeNormal3(),
					edgePoint4(), edgeNormal4(),
					edgePoint11(), edgeNormal11());
		  creatTriangleFan(edgePoint7(), edgeNormal7(),
					edgePoint5(), edgeNormal5(),
					edgePoint1(), edgeNormal1(),
					edgePoint2(), edgeNormal2(),
					edgePoint12(), edgeNormal12());
			break;
		case 150:
		  creatTriangleFan(edgePoint1(), edgeNormal1(),
					edgePoint9(), edgeNormal9(),
					edgePoint11(), edgeNormal11(),
					edgePoint3(), edgeNormal3());
		  creatTriangleFan(edgePoint5(), edgeNormal5(),
					edgePoint10(), edgeNormal10(),
					edgePoint12(), edgeNormal12(),
					edgePoint7(), edgeNormal7());
			break;
		case 151:
		  creatTriangle(edgePoint3(), edgeNormal3(),
					edgePoint4(), edgeNormal4(),
					edgePoint11(), edgeNormal11());
		  creatTriangleFan(edgePoint5(), edgeNormal5(),
					edgePoint10(), edgeNormal10(),
					edgePoint12(), edgeNormal12(),
					edgePoint7(), edgeNormal7());
			break;
		case 152:
		  creatTriangleFan(edgePoint5(), edgeNormal5(),
					edgePoint9(), edgeNormal9(),
					edgePoint4(), edgeNormal4(),
					edgePoint3(), edgeNormal3(),
					edgePoint7(), edgeNormal7());
			break;
		// The face at x index ii is above and the face at ii+1 below. The same four x edges are
		// cut as in case 102, listed in the reverse order.
		case 153:
		  creatTriangleFan(edgePoint3(), edgeNormal3(),
					edgePoint7(), edgeNormal7(),
					edgePoint5(), edgeNormal5(),
					edgePoint1(), edgeNormal1());
			break;
		case 154:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint9(), edgeNormal9(),
					edgePoint4(), edgeNormal4());
		  creatTriangleFan(edgePoint3(), edgeNormal3(),
					edgePoint7(), edgeNormal7(),
					edgePoint5(), edgeNormal5(),
					edgePoint10(), edgeNormal10(),
					edgePoint2(), edgeNormal2());
			break;
		case 155:
		  creatTriangleFan(edgePoint3(), edgeNormal3(),
					edgePoint7(), edgeNormal7(),
					edgePoint5(), edgeNormal5(),
					edgePoint10(), edgeNormal10(),
					edgePoint2(), edgeNormal2());
			break;
		case 156:
		  creatTriangleFan(edgePoint7(), edgeNormal7(),
					edgePoint5(), edgeNormal5(),
					edgePoint9(), edgeNormal9(),
					edgePoint2(), edgeNormal2(),
					edgePoint12(), edgeNormal12());
		  creatTriangle(edgePoint2(), edgeNormal2(),
					edgePoint9(), edgeNormal9(),
					edgePoint4(), edgeNormal4());
			break;
		case 157:
		  creatTriangleFan(edgePoint7(), edgeNormal7(),
					edgePoint5(), edgeNormal5(),
					edgePoint1(), edgeNormal1(),
					edgePoint2(), edgeNormal2(),
					edgePoint12(), edgeNormal12());
			break;
		case 158:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint9(), edgeNormal9(),
					edgePoint4(), edgeNormal4());
		  creatTriangleFan(edgePoint5(), edgeNormal5(),
					edgePoint10(), edgeNormal10(),
					edgePoint12(), edgeNormal12(),
					edgePoint7(), edgeNormal7());
			break;
		case 159:
		  creatTriangleFan(edgePoint5(), edgeNormal5(),
					edgePoint10(), edgeNormal10(),
					edgePoint12(), edgeNormal12(),
					edgePoint7(), edgeNormal7());
			break;
		case 160:
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint6(), edgeNormal6(),
					edgePoint10(), edgeNormal10());
		  creatTriangle(edgePoint8(), edgeNormal8(),
					edgePoint11(), edgeNormal11(),
					edgePoint7(), edgeNormal7());
			break;
		case 161:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint4(), edgeNormal4(),
					edgePoint9(), edgeNormal9());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint6(), edgeNormal6(),
					edgePoint10(), edgeNormal10());
		  creatTriangle(edgePoint7(), edgeNormal7(),
					edgePoint8(), edgeNormal8(),
					edgePoint11(), edgeNormal11());
			break;
		case 162:
		  creatTriangleFan(edgePoint6(), edgeNormal6(),
					edgePoint2(), edgeNormal2(),
					edgePoint1(), edgeNormal1(),
					edgePoint5(), edgeNormal5());
		  creatTriangle(edgePoint7(), edgeNormal7(),
					edgePoint8(), edgeNormal8(),
					edgePoint11(), edgeNormal11());
			break;
		case 163:
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint8(), edgeNormal8(),
					edgePoint9(), edgeNormal9());
		  creatTriangleFan(edgePoint6(), edgeNormal6(),
					edgePoint2(), edgeNormal2(),
					edgePoint4(), edgeNormal4(),
					edgePoint11(), edgeNormal11(),
					edgePoint7(), edgeNormal7());
			break;
		case 164:
		  creatTriangle(edgePoint2(), edgeNormal2(),
					edgePoint12(), edgeNormal12(),
					edgePoint3(), edgeNormal3());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint6(), edgeNormal6(),
					edgePoint10(), edgeNormal10());
		  creatTriangle(edgePoint7(), edgeNormal7(),
					edgePoint8(), edgeNormal8(),
					edgePoint11(), edgeNormal11());
			break;
		// Corners 1, 3, 6 and 8, the complement of case 90: again four isolated corners and four
		// triangles.
		case 165:
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint12(), edgeNormal12(),
					edgePoint7(), edgeNormal7());
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint2(), edgeNormal2(),
					edgePoint10(), edgeNormal10());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint8(), edgeNormal8(),
					edgePoint9(), edgeNormal9());
		  creatTriangle(edgePoint3(), edgeNormal3(),
					edgePoint4(), edgeNormal4(),
					edgePoint11(), edgeNormal11());
			break;
		case 166:
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint12(), edgeNormal12(),
					edgePoint7(), edgeNormal7());
		  creatTriangleFan(edgePoint3(), edgeNormal3(),
					edgePoint1(), edgeNormal1(),
					edgePoint5(), edgeNormal5(),
					edgePoint8(), edgeNormal8(),
					edgePoint11(), edgeNormal11());
			break;
		case 167:
		  creatTriangle(edgePoint3(), edgeNormal3(),
					edgePoint4(), edgeNormal4(),
					edgePoint11(), edgeNormal11());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint8(), edgeNormal8(),
					edgePoint9(), edgeNormal9());
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint12(), edgeNormal12(),
					edgePoint7(), edgeNormal7());
			break;
		case 168:
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint6(), edgeNormal6(),
					edgePoint10(), edgeNormal10());
		  creatTriangleFan(edgePoint3(), edgeNormal3(),
					edgePoint7(), edgeNormal7(),
					edgePoint8(), edgeNormal8(),
					edgePoint4(), edgeNormal4());
			break;
		case 169:
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint8(), edgeNormal8(),
					edgePoint9(), edgeNormal9());
		  creatTriangleFan(edgePoint1(), edgeNormal1(),
					edgePoint3(), edgeNormal3(),
					edgePoint7(), edgeNormal7(),
					edgePoint6(), edgeNormal6(),
					edgePoint10(), edgeNormal10());
			break;
		case 170:
		  creatTriangleFan(edgePoint4(), edgeNormal4(),
					edgePoint1(), edgeNormal1(),
					edgePoint5(), edgeNormal5(),
					edgePoint8(), edgeNormal8());
		  creatTriangleFan(edgePoint2(), edgeNormal2(),
					edgePoint3(), edgeNormal3(),
					edgePoint7(), edgeNormal7(),
					edgePoint6(), edgeNormal6());
			break;
		case 171:
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint8(), edgeNormal8(),
					edgePoint9(), edgeNormal9());
		  creatTriangleFan(edgePoint7(), edgeNormal7(),
					edgePoint6(), edgeNormal6(),
					edgePoint2(), edgeNormal2(),
					edgePoint3(), edgeNormal3());
			break;
		case 172:
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint12(), edgeNormal12(),
					edgePoint7(), edgeNormal7());
		  creatTriangleFan(edgePoint8(), edgeNormal8(),
					edgePoint4(), edgeNormal4(),
					edgePoint2(), edgeNormal2(),
					edgePoint10(), edgeNormal10(),
					edgePoint5(), edgeNormal5());
			break;
		case 173:
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint12(), edgeNormal12(),
					edgePoint7(), edgeNormal7());
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint2(), edgeNormal2(),
					edgePoint10(), edgeNormal10());
		  creatTriangle(edgePoint8(), edgeNormal8(),
					edgePoint9(), edgeNormal9(),
					edgePoint5(), edgeNormal5());
			break;
		case 174:
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint12(), edgeNormal12(),
					edgePoint7(), edgeNormal7());
		  creatTriangleFan(edgePoint4(), edgeNormal4(),
					edgePoint1(), edgeNormal1(),
					edgePoint5(), edgeNormal5(),
					edgePoint8(), edgeNormal8());
			break;
		case 175:
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint8(), edgeNormal8(),
					edgePoint9(), edgeNormal9());
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint12(), edgeNormal12(),
					edgePoint7(), edgeNormal7());
			break;
		case 176:
		  creatTriangleFan(edgePoint11(), edgeNormal11(),
					edgePoint7(), edgeNormal7(),
					edgePoint6(), edgeNormal6(),
					edgePoint10(), edgeNormal10(),
					edgePoint9(), edgeNormal9());
			break;
		case 177:
		  creatTriangleFan(edgePoint7(), edgeNormal7(),
					edgePoint6(), edgeNormal6(),
					edgePoint10(), edgeNormal10(),
					edgePoint1(), edgeNormal1(),
					edgePoint11(), edgeNormal11());
		   creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint4(), edgeNormal4(),
					edgePoint11(), edgeNormal11());
			break;
		case 178:
		  creatTriangleFan(edgePoint9(), edgeNormal9(),
					edgePoint11(), edgeNormal11(),
					edgePoint7(), edgeNormal7(),
					edgePoint2(), edgeNormal2(),
					edgePoint1(), edgeNormal1());
		  creatTriangle(edgePoint7(), edgeNormal7(),
					edgePoint6(), edgeNormal6(),
					edgePoint2(), edgeNormal2());
			break;
		case 179:
		  creatTriangleFan(edgePoint6(), edgeNormal6(),
					edgePoint2(), edgeNormal2(),
					edgePoint4(), edgeNormal4(),
					edgePoint11(), edgeNormal11(),
					edgePoint7(), edgeNormal7());
			break;
		case 180:
		  creatTriangleFan(edgePoint10(), edgeNormal10(),
					edgePoint9(), edgeNormal9(),
					edgePoint11(), edgeNormal11(),
					edgePoint3(), edgeNormal3(),
					edgePoint2(), edgeNormal2());
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint12(), edgeNormal12(),
					edgePoint7(), edgeNormal7());
			break;
		case 181:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint2(), edgeNormal2(),
					edgePoint10(), edgeNormal10());
		  creatTriangle(edgePoint3(), edgeNormal3(),
					edgePoint4(), edgeNormal4(),
					edgePoint11(), edgeNormal11());
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint12(), edgeNormal12(),
					edgePoint7(), edgeNormal7());
			break;
		case 182:
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint12(), edgeNormal12(),
					edgePoint7(), edgeNormal7());
		  creatTriangleFan(edgePoint1(), edgeNormal1(),
					edgePoint9(), edgeNormal9(),
					edgePoint11(), edgeNormal11(),
					edgePoint3(), edgeNormal3());
			break;
		case 183:
		  creatTriangle(edgePoint3(), edgeNormal3(),
					edgePoint4(), edgeNormal4(),
					edgePoint11(), edgeNormal11());
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint12(), edgeNormal12(),
					edgePoint7(), edgeNormal7());
			break;
		case 184:
		  creatTriangleFan(edgePoint10(), edgeNormal10(),
					edgePoint9(), edgeNormal9(),
					edgePoint4(), edgeNormal4(),
					edgePoint7(), edgeNormal7(),
					edgePoint6(), edgeNormal6());
		  creatTriangle(edgePoint4(), edgeNormal4(),
					edgePoint3(), edgeNormal3(),
					edgePoint7(), edgeNormal7());
			break;
		case 185:
		  creatTriangleFan(edgePoint1(), edgeNormal1(),
					edgePoint3(), edgeNormal3(),
					edgePoint7(), edgeNormal7(),
					edgePoint6(), edgeNormal6(),
					edgePoint10(), edgeNormal10());
			break;
		case 186:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint9(), edgeNormal9(),
					edgePoint4(), edgeNormal4());
		  creatTriangleFan(edgePoint7(), edgeNormal7(),
					edgePoint6(), edgeNormal6(),
					edgePoint2(), edgeNormal2(),
					edgePoint3(), edgeNormal3());
			break;
		case 187:
		  creatTriangleFan(edgePoint7(), edgeNormal7(),
					edgePoint6(), edgeNormal6(),
					edgePoint2(), edgeNormal2(),
					edgePoint3(), edgeNormal3());
			break;
		case 188:
		  creatTriangleFan(edgePoint2(), edgeNormal2(),
					edgePoint10(), edgeNormal10(),
					edgePoint9(), edgeNormal9(),
					edgePoint4(), edgeNormal4());
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint12(), edgeNormal12(),
					edgePoint7(), edgeNormal7());
			break;
		case 189:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint2(), edgeNormal2(),
					edgePoint10(), edgeNormal10());
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint12(), edgeNormal12(),
					edgePoint7(), edgeNormal7());
			break;
		case 190:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint9(), edgeNormal9(),
					edgePoint4(), edgeNormal4());
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint12(), edgeNormal12(),
					edgePoint7(), edgeNormal7());
			break;
		case 191:
		  creatTriangle(edgePoint6(), edgeNormal6(),
					edgePoint12(), edgeNormal12(),
					edgePoint7(), edgeNormal7());
			break;
		case 192:
		  creatTriangleFan(edgePoint11(), edgeNormal11(),
					edgePoint12(), edgeNormal12(),
					edgePoint6(), edgeNormal6(),
					edgePoint8(), edgeNormal8());
			break;
		case 193:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint4(), edgeNormal4(),
					edgePoint9(), edgeNormal9());
		  creatTriangleFan(edgePoint11(), edgeNormal11(),
					edgePoint12(), edgeNormal12(),
					edgePoint6(), edgeNormal6(),
					edgePoint8(), edgeNormal8());
			break;
		case 194:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint10(), edgeNormal10(),
					edgePoint2(), edgeNormal2());
		  creatTriangleFan(edgePoint11(), edgeNormal11(),
					edgePoint12(), edgeNormal12(),
					edgePoint6(), edgeNormal6(),
					edgePoint8(), edgeNormal8());
			break;
		case 195:
		  creatTriangleFan(edgePoint12(), edgeNormal12(),
					edgePoint2(), edgeNormal2(),
					edgePoint4(), edgeNormal4(),
					edgePoint11(), edgeNormal11());
		  creatTriangleFan(edgePoint10(), edgeNormal10(),
					edgePoint6(), edgeNormal6(),
					edgePoint8(), edgeNormal8(),
					edgePoint9(), edgeNormal9());
			break;
		case 196:
		  creatTriangleFan(edgePoint8(), edgeNormal8(),
					edgePoint11(), edgeNormal11(),
					edgePoint3(), edgeNormal3(),
					edgePoint2(), edgeNormal2(),
					edgePoint6(), edgeNormal6());
			break;
		case 197:
		  creatTriangle(edgePoint3(), edgeNormal3(),
					edgePoint4(), edgeNormal4(),
					edgePoint11(), edgeNormal11());
		  creatTriangleFan(edgePoint2(), edgeNormal2(),
					edgePoint6(), edgeNormal6(),
					edgePoint8(), edgeNormal8(),
					edgePoint9(), edgeNormal9(),
					edgePoint1(), edgeNormal1());
			break;
		case 198:
		  creatTriangleFan(edgePoint3(), edgeNormal3(),
					edgePoint1(), edgeNormal1(),
					edgePoint10(), edgeNormal10(),
					edgePoint8(), edgeNormal8(),
					edgePoint11(), edgeNormal11());
		  creatTriangle(edgePoint8(), edgeNormal8(),
					edgePoint10(), edgeNormal10(),
					edgePoint6(), edgeNormal6());
			break;
		case 199:
		  creatTriangle(edgePoint4(), edgeNormal4(),
					edgePoint11(), edgeNormal11(),
					edgePoint3(), edgeNormal3());
		  creatTriangleFan(edgePoint8(), edgeNormal8(),
					edgePoint9(), edgeNormal9(),
					edgePoint10(), edgeNormal10(),
					edgePoint6(), edgeNormal6());
			break;
		case 200:
		  creatTriangleFan(edgePoint4(), edgeNormal4(),
					edgePoint3(), edgeNormal3(),
					edgePoint12(), edgeNormal12(),
					edgePoint6(), edgeNormal6(),
					edgePoint8(), edgeNormal8());
			break;
		case 201:
		  creatTriangleFan(edgePoint8(), edgeNormal8(),
					edgePoint9(), edgeNormal9(),
					edgePoint1(), edgeNormal1(),
					edgePoint12(), edgeNormal12(),
					edgePoint6(), edgeNormal6());
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint3(), edgeNormal3(),
					edgePoint12(), edgeNormal12());
			break;
		case 202:
		  creatTriangleFan(edgePoint6(), edgeNormal6(),
					edgePoint8(), edgeNormal8(),
					edgePoint4(), edgeNormal4(),
					edgePoint1(), edgeNormal1(),
					edgePoint10(), edgeNormal10());
		  creatTriangle(edgePoint2(), edgeNormal2(),
					edgePoint3(), edgeNormal3(),
					edgePoint12(), edgeNormal12());
			break;
		case 203:
		  creatTriangleFan(edgePoint8(), edgeNormal8(),
					edgePoint9(), edgeNormal9(),
					edgePoint10(), edgeNormal10(),
					edgePoint6(), edgeNormal6());
		  creatTriangle(edgePoint2(), edgeNormal2(),
					edgePoint3(), edgeNormal3(),
					edgePoint12(), edgeNormal12());
			break;
		// Corners 3, 4, 7 and 8 make up the face at y index jj+1. The y edges 4, 2, 6 and 8 are
		// cut, giving a quad parallel to it.
		case 204:
		  creatTriangleFan(edgePoint4(), edgeNormal4(),
					edgePoint2(), edgeNormal2(),
					edgePoint6(), edgeNormal6(),
					edgePoint8(), edgeNormal8());
			break;
		case 205:
		  creatTriangleFan(edgePoint2(), edgeNormal2(),
					edgePoint6(), edgeNormal6(),
					edgePoint8(), edgeNormal8(),
					edgePoint9(), edgeNormal9(),
					edgePoint1(), edgeNormal1());
			break;
		case 206:
		  creatTriangleFan(edgePoint6(), edgeNormal6(),
					edgePoint8(), edgeNormal8(),
					edgePoint4(), edgeNormal4(),
					edgePoint1(), edgeNormal1(),
					edgePoint10(), edgeNormal10());
			break;
		case 207:
		  creatTriangleFan(edgePoint8(), edgeNormal8(),
					edgePoint9(), edgeNormal9(),
					edgePoint10(), edgeNormal10(),
					edgePoint6(), edgeNormal6());
			break;
		case 208:
		  creatTriangleFan(edgePoint12(), edgeNormal12(),
					edgePoint6(), edgeNormal6(),
					edgePoint5(), edgeNormal5(),
					edgePoint9(), edgeNormal9(),
					edgePoint11(), edgeNormal11());
			break;
		case 209:
		  creatTriangleFan(edgePoint5(), edgeNormal5(),
					edgePoint1(), edgeNormal1(),
					edgePoint4(), edgeNormal4(),
					edgePoint12(), edgeNormal12(),
					edgePoint6(), edgeNormal6());
		  creatTriangle(edgePoint4(), edgeNormal4(),
					edgePoint11(), edgeNormal11(),
					edgePoint12(), edgeNormal12());
			break;
		case 210:
		  creatTriangleFan(edgePoint9(), edgeNormal9(),
					edgePoint11(), edgeNormal11(),
					edgePoint12(), edgeNormal12(),
					edgePoint2(), edgeNormal2(),
					edgePoint1(), edgeNormal1());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint10(), edgeNormal10(),
					edgePoint6(), edgeNormal6());
			break;
		case 211:
		  creatTriangleFan(edgePoint4(), edgeNormal4(),
					edgePoint11(), edgeNormal11(),
					edgePoint12(), edgeNormal12(),
					edgePoint2(), edgeNormal2());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint10(), edgeNormal10(),
					edgePoint6(), edgeNormal6());
			break;
		case 212:
		  creatTriangleFan(edgePoint6(), edgeNormal6(),
					edgePoint5(), edgeNormal5(),
					edgePoint9(), edgeNormal9(),
					edgePoint3(), edgeNormal3(),
					edgePoint2(), edgeNormal2());
		  creatTriangle(edgePoint11(), edgeNormal11(),
					edgePoint3(), edgeNormal3(),
					edgePoint9(), edgeNormal9());
			break;
		case 213:
		  creatTriangle(edgePoint3(), edgeNormal3(),
					edgePoint4(), edgeNormal4(),
					edgePoint11(), edgeNormal11());
		  creatTriangleFan(edgePoint2(), edgeNormal2(),
					edgePoint6(), edgeNormal6(),
					edgePoint5(), edgeNormal5(),
					edgePoint1(), edgeNormal1());
			break;
		case 214:
		  creatTriangleFan(edgePoint9(), edgeNormal9(),
					edgePoint11(), edgeNormal11(),
					edgePoint3(), edgeNormal3(),
					edgePoint1(), edgeNormal1());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint10(), edgeNormal10(),
					edgePoint6(), edgeNormal6());
			break;
		case 215:
		  creatTriangle(edgePoint3(), edgeNormal3(),
					edgePoint4(), edgeNormal4(),
					edgePoint11(), edgeNormal11());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint10(), edgeNormal10(),
					edgePoint6(), edgeNormal6());
			break;
		case 216:
		  creatTriangleFan(edgePoint6(), edgeNormal6(),
					edgePoint5(), edgeNormal5(),
					edgePoint9(), edgeNormal9(),
					edgePoint4(), edgeNormal4(),
					edgePoint12(), edgeNormal12());
		  creatTriangle(edgePoint12(), edgeNormal12(),
					edgePoint4(), edgeNormal4(),
					edgePoint3(), edgeNormal3());
			break;
		case 217:
		  creatTriangleFan(edgePoint5(), edgeNormal5(),
					edgePoint1(), edgeNormal1(),
					edgePoint3(), edgeNormal3(),
					edgePoint12(), edgeNormal12(),
					edgePoint6(), edgeNormal6());
			break;
		case 218:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint9(), edgeNormal9(),
					edgePoint4(), edgeNormal4());
		  creatTriangle(edgePoint2(), edgeNormal2(),
					edgePoint3(), edgeNormal3(),
					edgePoint12(), edgeNormal12());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint10(), edgeNormal10(),
					edgePoint6(), edgeNormal6());
			break;
		case 219:
		  creatTriangle(edgePoint2(), edgeNormal2(),
					edgePoint3(), edgeNormal3(),
					edgePoint12(), edgeNormal12());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint10(), edgeNormal10(),
					edgePoint6(), edgeNormal6());
			break;
		case 220:
		  creatTriangleFan(edgePoint4(), edgeNormal4(),
					edgePoint2(), edgeNormal2(),
					edgePoint6(), edgeNormal6(),
					edgePoint5(), edgeNormal5(),
					edgePoint9(), edgeNormal9());
			break;
		case 221:
		  creatTriangleFan(edgePoint1(), edgeNormal1(),
					edgePoint2(), edgeNormal2(),
					edgePoint6(), edgeNormal6(),
					edgePoint5(), edgeNormal5());
			break;
		case 222:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint9(), edgeNormal9(),
					edgePoint4(), edgeNormal4());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint10(), edgeNormal10(),
					edgePoint6(), edgeNormal6());
			break;
		case 223:
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint10(), edgeNormal10(),
					edgePoint6(), edgeNormal6());
			break;
		case 224:
		  creatTriangleFan(edgePoint10(), edgeNormal10(),
					edgePoint5(), edgeNormal5(),
					edgePoint8(), edgeNormal8(),
					edgePoint11(), edgeNormal11(),
					edgePoint12(), edgeNormal12());
			break;
		case 225:
		  creatTriangleFan(edgePoint11(), edgeNormal11(),
					edgePoint12(), edgeNormal12(),
					edgePoint10(), edgeNormal10(),
					edgePoint1(), edgeNormal1(),
					edgePoint4(), edgeNormal4());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint8(), edgeNormal8(),
					edgePoint9(), edgeNormal9());
			break;
		case 226:
		  creatTriangleFan(edgePoint11(), edgeNormal11(),
					edgePoint12(), edgeNormal12(),
					edgePoint2(), edgeNormal2(),
					edgePoint5(), edgeNormal5(),
					edgePoint8(), edgeNormal8());
	  	creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint2(), edgeNormal2(),
					edgePoint1(), edgeNormal1());
			break;
		case 227:
		  creatTriangleFan(edgePoint2(), edgeNormal2(),
					edgePoint4(), edgeNormal4(),
					edgePoint11(), edgeNormal11(),
					edgePoint12(), edgeNormal12());
			 creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint8(), edgeNormal8(),
					edgePoint9(), edgeNormal9());
			break;
		case 228:
		  creatTriangleFan(edgePoint5(), edgeNormal5(),
					edgePoint8(), edgeNormal8(),
					edgePoint11(), edgeNormal11(),
					edgePoint3(), edgeNormal3(),
					edgePoint10(), edgeNormal10());
		  creatTriangle(edgePoint10(), edgeNormal10(),
					edgePoint3(), edgeNormal3(),
					edgePoint2(), edgeNormal2());
			break;
		case 229:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint2(), edgeNormal2(),
					edgePoint10(), edgeNormal10());
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint8(), edgeNormal8(),
					edgePoint9(), edgeNormal9());
		  creatTriangle(edgePoint3(), edgeNormal3(),
					edgePoint4(), edgeNormal4(),
					edgePoint11(), edgeNormal11());
			break;
		case 230:
		  creatTriangleFan(edgePoint3(), edgeNormal3(),
					edgePoint1(), edgeNormal1(),
					edgePoint5(), edgeNormal5(),
					edgePoint8(), edgeNormal8(),
					edgePoint11(), edgeNormal11());
			break;
		case 231:
		  creatTriangle(edgePoint9(), edgeNormal9(),
					edgePoint5(), edgeNormal5(),
					edgePoint8(), edgeNormal8());
		  creatTriangle(edgePoint3(), edgeNormal3(),
					edgePoint4(), edgeNormal4(),
					edgePoint11(), edgeNormal11());
			break;
		case 232:
		  creatTriangleFan(edgePoint8(), edgeNormal8(),
					edgePoint4(), edgeNormal4(),
					edgePoint3(), edgeNormal3(),
					edgePoint10(), edgeNormal10(),
					edgePoint5(), edgeNormal5());
		  creatTriangle(edgePoint10(), edgeNormal10(),
					edgePoint3(), edgeNormal3(),
					edgePoint12(), edgeNormal12());
			break;
		case 233:
		  creatTriangleFan(edgePoint1(), edgeNormal1(),
					edgePoint3(), edgeNormal3(),
					edgePoint12(), edgeNormal12(),
					edgePoint10(), edgeNormal10());
		  creatTriangle(edgePoint9(), edgeNormal9(),
					edgePoint5(), edgeNormal5(),
					edgePoint8(), edgeNormal8());
			break;
		case 234:
		  creatTriangleFan(edgePoint8(), edgeNormal8(),
					edgePoint4(), edgeNormal4(),
					edgePoint1(), edgeNormal1(),
					edgePoint5(), edgeNormal5());
		  creatTriangle(edgePoint2(), edgeNormal2(),
					edgePoint3(), edgeNormal3(),
					edgePoint12(), edgeNormal12());
			break;
		case 235:
		  creatTriangle(edgePoint9(), edgeNormal9(),
					edgePoint5(), edgeNormal5(),
					edgePoint8(), edgeNormal8());
		  creatTriangle(edgePoint2(), edgeNormal2(),
					edgePoint3(), edgeNormal3(),
					edgePoint12(), edgeNormal12());
			break;
		case 236:
		  creatTriangleFan(edgePoint8(), edgeNormal8(),
					edgePoint4(), edgeNormal4(),
					edgePoint2(), edgeNormal2(),
					edgePoint10(), edgeNormal10(),
					edgePoint5(), edgeNormal5());
			break;
		case 237:
		  creatTriangle(edgePoint9(), edgeNormal9(),
					edgePoint5(), edgeNormal5(),
					edgePoint8(), edgeNormal8());
		  creatTriangle(edgePoint10(), edgeNormal10(),
					edgePoint1(), edgeNormal1(),
					edgePoint2(), edgeNormal2());
			break;
		case 238:
		  creatTriangleFan(edgePoint1(), edgeNormal1(),
					edgePoint5(), edgeNormal5(),
					edgePoint8(), edgeNormal8(),
					edgePoint4(), edgeNormal4());
			break;
		case 239:
		  creatTriangle(edgePoint5(), edgeNormal5(),
					edgePoint8(), edgeNormal8(),
					edgePoint9(), edgeNormal9());
			break;
		case 240:
		  creatTriangleFan(edgePoint12(), edgeNormal12(),
					edgePoint10(), edgeNormal10(),
					edgePoint9(), edgeNormal9(),
					edgePoint11(), edgeNormal11());
			break;
		case 241:
		  creatTriangleFan(edgePoint11(), edgeNormal11(),
					edgePoint12(), edgeNormal12(),
					edgePoint10(), edgeNormal10(),
					edgePoint1(), edgeNormal1(),
					edgePoint4(), edgeNormal4());
			break;
		case 242:
		  creatTriangleFan(edgePoint9(), edgeNormal9(),
					edgePoint11(), edgeNormal11(),
					edgePoint12(), edgeNormal12(),
					edgePoint2(), edgeNormal2(),
					edgePoint1(), edgeNormal1());
			break;
		case 243:
		  creatTriangleFan(edgePoint2(), edgeNormal2(),
					edgePoint4(), edgeNormal4(),
					edgePoint11(), edgeNormal11(),
					edgePoint12(), edgeNormal12());
			break;
		case 244:
		  creatTriangleFan(edgePoint10(), edgeNormal10(),
					edgePoint9(), edgeNormal9(),
					edgePoint11(), edgeNormal11(),
					edgePoint3(), edgeNormal3(),
					edgePoint2(), edgeNormal2());
			break;
		case 245:
		  creatTriangle(edgePoint10(), edgeNormal10(),
					edgePoint1(), edgeNormal1(),
					edgePoint2(), edgeNormal2());
		  creatTriangle(edgePoint3(), edgeNormal3(),
					edgePoint4(), edgeNormal4(),
					edgePoint11(), edgeNormal11());
			break;
		case 246:
		  creatTriangleFan(edgePoint9(), edgeNormal9(),
					edgePoint11(), edgeNormal11(),
					edgePoint3(), edgeNormal3(),
					edgePoint1(), edgeNormal1());
			break;
		case 247:
		  creatTriangle(edgePoint4(), edgeNormal4(),
					edgePoint11(), edgeNormal11(),
					edgePoint3(), edgeNormal3());
			break;
		case 248:
		  creatTriangleFan(edgePoint12(), edgeNormal12(),
					edgePoint10(), edgeNormal10(),
					edgePoint9(), edgeNormal9(),
					edgePoint4(), edgeNormal4(),
					edgePoint3(), edgeNormal3());
			break;
		case 249:
		  creatTriangleFan(edgePoint3(), edgeNormal3(),
					edgePoint12(), edgeNormal12(),
					edgePoint10(), edgeNormal10(),
					edgePoint1(), edgeNormal1());
			break;
		case 250:
		  creatTriangle(edgePoint4(), edgeNormal4(),
					edgePoint1(), edgeNormal1(),
					edgePoint9(), edgeNormal9());
		  creatTriangle(edgePoint12(), edgeNormal12(),
					edgePoint2(), edgeNormal2(),
					edgePoint3(), edgeNormal3());
			break;
		case 251:
		  creatTriangle(edgePoint12(), edgeNormal12(),
					edgePoint2(), edgeNormal2(),
					edgePoint3(), edgeNormal3());
			break;
		case 252:
		  creatTriangleFan(edgePoint2(), edgeNormal2(),
					edgePoint10(), edgeNormal10(),
					edgePoint9(), edgeNormal9(),
					edgePoint4(), edgeNormal4());
			break;
		case 253:
		  creatTriangle(edgePoint2(), edgeNormal2(),
					edgePoint10(), edgeNormal10(),
					edgePoint1(), edgeNormal1());
			break;
		// Every corner but 1 is above: the triangle around corner 1 again, listed 1, 9, 4 instead
		// of case 1's 1, 4, 9, so the rotation is reversed.
		case 254:
		  creatTriangle(edgePoint1(), edgeNormal1(),
					edgePoint9(), edgeNormal9(),
					edgePoint4(), edgeNormal4());
			break;
		// Cases 0 and 255, with all corners on one side, emit nothing. The counting switch also
		// adds nothing for them.
		default:
			break;
		}
		
	}

	/**
	 * Appends one three-vertex fan. It sets this fan's count, stores the three point and normal
	 * pairs at the vertex cursor, and advances both cursors. The array slots hold the very objects
	 * passed in.
	 */
	private void creatTriangle(Point3f pa, Vector3f va, Point3f pb, Vector3f vb, Point3f pc, Vector3f vc) {
		stripCounts[fanIndex] = 3;
		coords[vertexIndex] = pa;
		normal[vertexIndex] = va;
		vertexIndex++;
		coords[vertexIndex] = pb;
		normal[vertexIndex] = vb;
		vertexIndex++;
		coords[vertexIndex] = pc;
		normal[vertexIndex] = vc;
		vertexIndex++;
		// fanIndex moves only after all the vertices are stored, so stripCounts[n] describes the
		// vertices written since the previous fan.
		fanIndex++;
	}
	
	/**
	 * Four-vertex fan, which Java 3D draws as two triangles sharing the first vertex, (a,b,c) and
	 * (a,c,d). The overloads differ only in vertex count, and each table case picks the one that
	 * matches the number of points it passes.
	 */
	private void creatTriangleFan(Point3f pa, Vector3f va, 
			Point3f pb, Vector3f vb, Point3f pc, Vector3f vc, Point3f pd, Vector3f vd) {

		stripCounts[fanIndex] = 4;
	
		coords[vertexIndex] = pa;
		normal[vertexIndex] = va;
		vertexIndex++;   
		coords[vertexIndex] = pb;
		normal[vertexIndex] = vb;
		vertexIndex++;
		coords[vertexIndex] = pc;
		normal[vertexIndex] = vc;
		vertexIndex++;
		coords[vertexIndex] = pd;
		normal[vertexIndex] = vd;
		vertexIndex++;
		fanIndex++;
	}
	
	/**
	 * Five-vertex fan, drawn as three triangles (a,b,c), (a,c,d) and (a,d,e) around the first
	 * point. It is used for pentagons, such as a square with one corner cut off or a cube section
	 * through five edges.
	 */
	private void creatTriangleFan(Point3f pa, Vector3f va, 
			Point3f pb, Vector3f vb, Point3f pc, Vector3f vc, Point3f pd, Vector3f vd, Point3f pe, Vector3f ve) {
		stripCounts[fanIndex] = 5;
	
		coords[vertexIndex] = pa;
		normal[vertexIndex] = va;
		vertexIndex++;
		coords[vertexIndex] = pb;
		normal[vertexIndex] = vb;
		vertexIndex++;
		coords[vertexIndex] = pc;
		normal[vertexIndex] = vc;
		vertexIndex++;
		coords[vertexIndex] = pd;
		normal[vertexIndex] = vd;
		vertexIndex++;
		coords[vertexIndex] = pe;
		normal[vertexIndex] = ve;
		vertexIndex++;
		fanIndex++;
	}

	
	/*******************helper method for finding edge and */
	/************************** normal points*********************************/
	
	private Point3f edgePoint1() {
		// Linear interpolation from corner 1 to corner 2, where ratio is the fraction of the value
		// change needed to reach isoValue. With f = 2 at corner 1, f = 6 at corner 2 and isoValue
		// 3, ratio = (3-2)/(6-2) = 0.25, so the point is a quarter of the way from corner 1. When
		// the ends lie on opposite sides, ratio stays within 0 to 1, and it is 0 when corner 1
		// equals isoValue.
		ratio = (isoValue - field.f[cornerIndex1])/(field.f[cornerIndex2] - field.f[cornerIndex1]) ;
		
		//we assume there is one edge point between corner 1 and 2
		Point3f point = new Point3f(
			grid.x[cornerIndex1] + ratio*(grid.x[cornerIndex2]	- grid.x[cornerIndex1]),
			grid.y[cornerIndex1] + ratio*(grid.y[cornerIndex2]	- grid.y[cornerIndex1]),
			grid.z[cornerIndex1] + ratio*(grid.z[cornerIndex2]	- grid.z[cornerIndex1])
		);
		
		return point;
	}
	
	private Point3f edgePoint2() {
		// Same interpolation on the edge from corner 2 to corner 3, measured from corner 2. On a
		// face square this is the second side of the walk round the square, whichever axis it lies
		// on for the current face.
		ratio = (isoValue - field.f[cornerIndex2])/(field.f[cornerIndex3] - field.f[cornerIndex2]) ;
		
		//we assume there is one edge point between corner 2 and 3
		Point3f point = new Point3f(
				grid.x[cornerIndex2] + ratio*(grid.x[cornerIndex3]	- grid.x[cornerIndex2]),
				grid.y[cornerIndex2] + ratio*(grid.y[cornerIndex3]	- grid.y[cornerIndex2]),
				grid.z[cornerIndex2] + ratio*(grid.z[cornerIndex3]	- grid.z[cornerIndex2])
		);
		return point;
	}
	
	private Point3f edgePoint3() {
		// Measured from corner 4 toward corner 3, so ratio 0 is at corner 4. It runs in the same
		// direction as edgePoint1, one step over in y on a cube.
		ratio = (isoValue - field.f[cornerIndex4])/(field.f[cornerIndex3] - field.f[cornerIndex4]) ;
		//we assume there is one edge point between corner 4 and 3
		Point3f point = new Point3f(
				grid.x[cornerIndex4] + ratio*(grid.x[cornerIndex3]	- grid.x[cornerIndex4]),
				grid.y[cornerIndex4] + ratio*(grid.y[cornerIndex3]	- grid.y[cornerIndex4]),
				grid.z[cornerIndex4] + ratio*(grid.z[cornerIndex3]	- grid.z[cornerIndex4])
		);
		return point;
	}
	
	private Point3f edgePoint4() {
		// Edge from corner 1 to corner 4. Like edgePoint1 to 3, it is also used on face squares,
		// where corners 1 to 4 are the square's own corners.
		ratio = (isoValue - field.f[cornerIndex1])/(field.f[cornerIndex4] - field.f[cornerIndex1]) ;
		//we assume there is one edge point between corner 1 and 4
		Point3f point = new Point3f(
				grid.x[cornerIndex1] + ratio*(grid.x[cornerIndex4]	- grid.x[cornerIndex1]),
				grid.y[cornerIndex1] + ratio*(grid.y[cornerIndex4]	- grid.y[cornerIndex1]),
				grid.z[cornerIndex1] + ratio*(grid.z[cornerIndex4]	- grid.z[cornerIndex1])
		);
		return point;
	}
	
	private Point3f edgePoint5() {
		// Lower-face edge from corner 5 to corner 6. Only cubes use it, since the face passes
		// never set corners 5 to 8.
		ratio = (isoValue - field.f[cornerIndex5])/(field.f[cornerIndex6] - field.f[cornerIndex5]) ;
		//we assume there is one edge point between corner 5 and 6
		Point3f point = new Point3f(
				grid.x[cornerIndex5] + ratio*(grid.x[cornerIndex6]	- grid.x[cornerIndex5]),
				grid.y[cornerIndex5] + ratio*(grid.y[cornerIndex6]	- grid.y[cornerIndex5]),
				grid.z[cornerIndex5] + ratio*(grid.z[cornerIndex6]	- grid.z[cornerIndex5])
		);
		return point;
	}
		
	private Point3f edgePoint6() {
		// Lower-face edge from corner 6 to corner 7, measured from corner 6.
		ratio = (isoValue - field.f[cornerIndex6])/(field.f[cornerIndex7] - field.f[cornerIndex6]) ;
		//we assume there is one edge point between corner 6 and 7
		Point3f point = new Point3f(
				grid.x[cornerIndex6] + ratio*(grid.x[cornerIndex7]	- grid.x[cornerIndex6]),
				grid.y[cornerIndex6] + ratio*(grid.y[cornerIndex7]	- grid.y[cornerIndex6]),
				grid.z[cornerIndex6] + ratio*(grid.z[cornerIndex7]	- grid.z[cornerIndex6])
		);
		return point;
	}
	
	private Point3f edgePoint7() {
		// Lower-face edge measured from corner 8 toward corner 7, the lower copy of edgePoint3.
		ratio = (isoValue - field.f[cornerIndex8])/(field.f[cornerIndex7] - field.f[cornerIndex8]) ;
		//we assume there is one edge point between corner 8 and 7
		Point3f point = new Point3f(
				grid.x[cornerIndex8] + ratio*(grid.x[cornerIndex7]	- grid.x[cornerIndex8]),
				grid.y[cornerIndex8] + ratio*(grid.y[cornerIndex7]	- grid.y[cornerIndex8]),
				grid.z[cornerIndex8] + ratio*(grid.z[cornerIndex7]	- grid.z[cornerIndex8])
		);
		return point;
	}
	
	private Point3f edgePoint8() {
		// Lower-face edge from corner 5 to corner 8, the lower copy of edgePoint4.
		ratio = (isoValue - field.f[cornerIndex5])/(field.f[cornerIndex8] - field.f[cornerIndex5]) ;
		//we assume there is one edge point between corner 5 and 8
		Point3f point = new Point3f(
				grid.x[cornerIndex5] + ratio*(grid.x[cornerIndex8]	- grid.x[cornerIndex5]),
				grid.y[cornerIndex5] + ratio*(grid.y[cornerIndex8]	- grid.y[cornerIndex5]),
				grid.z[cornerIndex5] + ratio*(grid.z[cornerIndex8]	- grid.z[cornerIndex5])
		);
		return point;
	}
	
	private Point3f edgePoint9() {
		// Vertical edge from the lower corner 5 up to corner 1. Ratio 0 lies on layer kk and ratio
		// 1 on layer kk+1.
		ratio = (isoValue - field.f[cornerIndex5])/(field.f[cornerIndex1] - field.f[cornerIndex5]) ;
		//we assume there is one edge point between corner 5 and 1
		Point3f point = new Point3f(
				grid.x[cornerIndex5] + ratio*(grid.x[cornerIndex1]	- grid.x[cornerIndex5]),
				grid.y[cornerIndex5] + ratio*(grid.y[cornerIndex1]	- grid.y[cornerIndex5]),
				grid.z[cornerIndex5] + ratio*(grid.z[cornerIndex1]	- grid.z[cornerIndex5])
		);
		return point;
	}
	
	private Point3f edgePoint10() {
		// Vertical edge from corner 6 up to corner 2.
		ratio = (isoValue - field.f[cornerIndex6])/(field.f[cornerIndex2] - field.f[cornerIndex6]) ;
		//we assume there is one edge point between corner 6 and 2
		Point3f point = new Point3f(
				grid.x[cornerIndex6] + ratio*(grid.x[cornerIndex2]	- grid.x[cornerIndex6]),
				grid.y[cornerIndex6] + ratio*(grid.y[cornerIndex2]	- grid.y[cornerIndex6]),
				grid.z[cornerIndex6] + ratio*(grid.z[cornerIndex2]	- grid.z[cornerIndex6])
		);
		return point;
	}
	
	private Point3f edgePoint11() {
		// Vertical edge from corner 8 up to corner 4.
		ratio = (isoValue - field.f[cornerIndex8])/(field.f[cornerIndex4] - field.f[cornerIndex8]) ;
		//we assume there is one edge point between corner 8 and 4
		Point3f point = new Point3f(
				grid.x[cornerIndex8] + ratio*(grid.x[cornerIndex4]	- grid.x[cornerIndex8]),
				grid.y[cornerIndex8] + ratio*(grid.y[cornerIndex4]	- grid.y[cornerIndex8]),
				grid.z[cornerIndex8] + ratio*(grid.z[cornerIndex4]	- grid.z[cornerIndex8])
		);
		return point;
	}
	
	private Point3f edgePoint12() {
		// Vertical edge from corner 7 up to corner 3.
		ratio = (isoValue - field.f[cornerIndex7])/(field.f[cornerIndex3] - field.f[cornerIndex7]) ;
		//we assume there is one edge point between corner 7 and 3
		Point3f point = new Point3f(
				grid.x[cornerIndex7] + ratio*(grid.x[cornerIndex3]	- grid.x[cornerIndex7]),
				grid.y[cornerIndex7] + ratio*(grid.y[cornerIndex3]	- grid.y[cornerIndex7]),
				grid.z[cornerIndex7] + ratio*(grid.z[cornerIndex3]	- grid.z[cornerIndex7])
		);
		return point;
	}
	
	private Vector3f edgeNormal1() {
		// Recomputes the same ratio as edgePoint1, blends the corner 1 and corner 2 gradients by
		// it, and scales the result to unit length. With gradients (2,0,0) and (4,0,0) and ratio
		// 0.25, the blend is (2.5,0,0) and the normal is (1,0,0). The gradient grows toward larger
		// values, so the normal points toward the side at or above isoValue.
		ratio = (isoValue - field.f[cornerIndex1])/(field.f[cornerIndex2] - field.f[cornerIndex1]) ;
		//we assume there is one edge normal between corner 1 and 2
		Vector3f vector = new Vector3f(
				gradient1x + (gradient2x - gradient1x)*ratio,
				gradient1y + (gradient2y - gradient1y)*ratio,
				gradient1z + (gradient2z - gradient1z)*ratio
		);
		vector.normalize();

		return vector;
	}
	
	private Vector3f edgeNormal2() {
		// Blend of the corner 2 and corner 3 gradients at edgePoint2's ratio, so the position and
		// the normal are taken at the same fraction along the edge.
		ratio = (isoValue - field.f[cornerIndex2])/(field.f[cornerIndex3] - field.f[cornerIndex2]) ;
		//we assume there is one edge normal between corner 2 and 3
		Vector3f vector = new Vector3f(
				gradient2x + (gradient3x - gradient2x)*ratio,
				gradient2y + (gradient3y - gradient2y)*ratio,
				gradient2z + (gradient3z - gradient2z)*ratio
		);
		vector.normalize();
		
		return vector;
	}
	
	private Vector3f edgeNormal3() {
		// Blend from corner 4 toward corner 3, the same direction edgePoint3 uses. Reversing one
		// without the other would put the normal at the mirrored spot on the edge.
		ratio = (isoValue - field.f[cornerIndex4])/(field.f[cornerIndex3] - field.f[cornerIndex4]) ;
		//we assume there is one edge normal between corner 4 and 3
		Vector3f vector = new Vector3f(
				gradient4x + (gradient3x - gradient4x)*ratio,
				gradient4y + (gradient3y - gradient4y)*ratio,
				gradient4z + (gradient3z - gradient4z)*ratio
		);
		vector.normalize();
		
		return vector;
	}
	
	private Vector3f edgeNormal4() {
		// Blend of the corner 1 and corner 4 gradients along the upper y edge, at edgePoint4's
		// ratio.
		ratio = (isoValue - field.f[cornerIndex1])/(field.f[cornerIndex4] - field.f[cornerIndex1]) ;
		//we assume there is one edge normal between corner 1 and 4
		Vector3f vector = new Vector3f(
				gradient1x + (gradient4x - gradient1x)*ratio,
				gradient1y + (gradient4y - gradient1y)*ratio,
				gradient1z + (gradient4z - gradient1z)*ratio
		);
		vector.normalize();
		
		return vector;
	}
	
	private Vector3f edgeNormal5() {
		// Lower-face blend from corner 5 to corner 6. It needs the gradients written in
		// createCountInBody for the current cube.
		ratio = (isoValue - field.f[cornerIndex5])/(field.f[cornerIndex6] - field.f[cornerIndex5]) ;
		//we assume there is one edge normal between corner 5 and 6
		Vector3f vector = new Vector3f(
				gradient5x + (gradient6x - gradient5x)*ratio,
				gradient5y + (gradient6y - gradient5y)*ratio,
				gradient5z + (gradient6z - gradient5z)*ratio
		);
		vector.normalize();
		
		return vector;
	}
		
	private Vector3f edgeNormal6() {
		// Blend of the corner 6 and corner 7 gradients at edgePoint6's ratio.
		ratio = (isoValue - field.f[cornerIndex6])/(field.f[cornerIndex7] - field.f[cornerIndex6]) ;
		//we assume there is one edge normal between corner 6 and 7
		Vector3f vector = new Vector3f(
				gradient6x + (gradient7x - gradient6x)*ratio,
				gradient6y + (gradient7y - gradient6y)*ratio,
				gradient6z + (gradient7z - gradient6z)*ratio
		);
		vector.normalize();
		
		return vector;
	}
	
	private Vector3f edgeNormal7() {
		// Blend from corner 8 toward corner 7, matching the direction of edgePoint7.
		ratio = (isoValue - field.f[cornerIndex8])/(field.f[cornerIndex7] - field.f[cornerIndex8]) ;
		//we assume there is one edge normal between corner 8 and 7
		Vector3f vector = new Vector3f(
				gradient8x + (gradient7x - gradient8x)*ratio,
				gradient8y + (gradient7y - gradient8y)*ratio,
				gradient8z + (gradient7z - gradient8z)*ratio
		);
		vector.normalize();
		
		return vector;
	}
	
	private Vector3f edgeNormal8() {
		// Blend of the corner 5 and corner 8 gradients at edgePoint8's ratio.
		ratio = (isoValue - field.f[cornerIndex5])/(field.f[cornerIndex8] - field.f[cornerIndex5]) ;
		//we assume there is one edge normal between corner 5 and 8
		Vector3f vector = new Vector3f(
				gradient5x + (gradient8x - gradient5x)*ratio,
				gradient5y + (gradient8y - gradient5y)*ratio,
				gradient5z + (gradient8z - gradient5z)*ratio
		);
		vector.normalize();
		
		return vector;
	}
	
	private Vector3f edgeNormal9() {
		// Vertical blend from corner 5 up to corner 1, mixing a lower-layer gradient with an
		// upper-layer one.
		ratio = (isoValue - field.f[cornerIndex5])/(field.f[cornerIndex1] - field.f[cornerIndex5]) ;
		//we assume there is one edge normal between corner 5 and 1
		Vector3f vector = new Vector3f(
				gradient5x + (gradient1x - gradient5x)*ratio,
				gradient5y + (gradient1y - gradient5y)*ratio,
				gradient5z + (gradient1z - gradient5z)*ratio
		);
		vector.normalize();
		
		return vector;
	}
	
	private Vector3f edgeNormal10() {
		// Vertical blend from corner 6 up to corner 2.
		ratio = (isoValue - field.f[cornerIndex6])/(field.f[cornerIndex2] - field.f[cornerIndex6]) ;
		//we assume there is one edge normal between corner 6 and 2
		Vector3f vector = new Vector3f(
				gradient6x + (gradient2x - gradient6x)*ratio,
				gradient6y + (gradient2y - gradient6y)*ratio,
				gradient6z + (gradient2z - gradient6z)*ratio
		);
		vector.normalize();
		
		return vector;
	}
	
	private Vector3f edgeNormal11() {
		// Vertical blend from corner 8 up to corner 4.
		ratio = (isoValue - field.f[cornerIndex8])/(field.f[cornerIndex4] - field.f[cornerIndex8]) ;
		//we assume there is one edge normal between corner 8 and 4
		Vector3f vector = new Vector3f(
				gradient8x + (gradient4x - gradient8x)*ratio,
				gradient8y + (gradient4y - gradient8y)*ratio,
				gradient8z + (gradient4z - gradient8z)*ratio
		);
		vector.normalize();
		
		return vector;
	}
	
	private Vector3f edgeNormal12() {
		// Vertical blend from corner 7 up to corner 3.
		ratio = (isoValue - field.f[cornerIndex7])/(field.f[cornerIndex3] - field.f[cornerIndex7]) ;
		//we assume there is one edge normal between corner 7 and 3
		Vector3f vector = new Vector3f(
				gradient7x + (gradient3x - gradient7x)*ratio,
				gradient7y + (gradient3y - gradient7y)*ratio,
				gradient7z + (gradient3z - gradient7z)*ratio
		);
		vector.normalize();
		
		return vector;
	}
	
/*
 * Resets vertexTotal and fanCount and counts the fans and vertices needed
 * for the cubes inside the block, before the tables are created.
 */
	private void countVertNumberInBody() {
		// Zeroing here makes this the first counting pass of each getAllTriangles call. Without
		// it, the totals from an earlier call would carry into the new array sizes.
		fanCount = 0;
		vertexTotal = 0;

		// Loop nest and corner layout are identical to createCountInBody, so each cube gets the
		// same case id in both passes.
		for(int ii=minX;ii<maxX; ii++) {
			for(int jj=minY; jj<maxY; jj++) {
				for(int kk=minZ; kk<maxZ; kk++) {
					cornerIndex5=kk*sliceSize+jj*grid.totX+ii;
					cornerIndex6=cornerIndex5+1;
					cornerIndex7=cornerIndex6+grid.totX;
					cornerIndex8=cornerIndex5+grid.totX;
					cornerIndex1=cornerIndex5+sliceSize;
					cornerIndex2=cornerIndex1+1;
					cornerIndex3=cornerIndex2+grid.totX;
					cornerIndex4=cornerIndex1+grid.totX;
					sortVertNoInOneCube();
				}
			}
		}
	}
	/**
	 * Adds, for one cube, the fan and vertex counts that sortOutOneCube writes for the same case.
	 * Each creatTriangle counts as 1 fan and 3 vertices, and each four- or five-point fan as 1 fan
	 * and 4 or 5 vertices. Case 23, for instance, writes a five-point fan and a triangle, so it
	 * adds 2 and 8.
	 */
	private void sortVertNoInOneCube() {
		int caseId = 0;
		
		// Uses the same bit weights as sortOutOneCube, so a change to one must be made to the
		// other.
		if(field.f[cornerIndex1] >= isoValue) caseId++;
		if(field.f[cornerIndex2] >= isoValue) caseId+=2; 
		if(field.f[cornerIndex3] >= isoValue) caseId+=4; 
		if(field.f[cornerIndex4] >= isoValue) caseId+=8; 
		if(field.f[cornerIndex5] >= isoValue) caseId+=16; 
		if(field.f[cornerIndex6] >= isoValue) caseId+=32; 
		if(field.f[cornerIndex7] >= isoValue) caseId+=64; 
		if(field.f[cornerIndex8] >= isoValue) caseId+=128; 
		
		switch(caseId) {
		// Single-corner cases such as 1, 2, 4 and 8 add one triangle each.
		case 1:
			fanCount++;
			vertexTotal+=3;
			break;
		case 2:
			fanCount++;
			vertexTotal+=3;
			break;
		case 3:
			fanCount++;
			vertexTotal+=4;
			break;
		case 4:
			fanCount++;
			vertexTotal+=3;
			break;
		// Two triangles from the diagonal corners 1 and 3, matching the two creatTriangle calls
		// written for case 5.
		case 5:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 6:
			fanCount++;
			vertexTotal+=4;
			break;
		case 7:
			fanCount++;
			vertexTotal+=5;
			break;
		case 8:
			fanCount++;
			vertexTotal+=3;
			break;
		case 9:
			fanCount++;
			vertexTotal+=4;
			break;
		case 10:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 11:
			fanCount++;
			vertexTotal+=5;
			break;
		case 12:
			fanCount++;
			vertexTotal+=4;
			break;
		case 13:
			fanCount++;
			vertexTotal+=5;
			break;
		case 14:
			fanCount++;
			vertexTotal+=5;
			break;
		case 15:
			fanCount++;
			vertexTotal+=4;
			break;
		case 16:
			fanCount++;
			vertexTotal+=3;
			break;
		case 17:
			fanCount++;
			vertexTotal+=4;
			break;
		case 18:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 19:
			fanCount++;
			vertexTotal+=5;
			break;
		case 20:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 21:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 22:
			fanCount+=2;
			vertexTotal+=7;
			break;
		// A five-point fan plus a triangle, matching the split hexagon written for case 23.
		case 23:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 24:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 25:
			fanCount++;
			vertexTotal+=5;
			break;
		case 26:
			fanCount+=3;
			vertexTotal+=9;
			break;
		case 27:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 28:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 29:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 30:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 31:
			fanCount++;
			vertexTotal+=5;
			break;
		case 32:
			fanCount++;
			vertexTotal+=3;
			break;
		case 33:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 34:
			fanCount++;
			vertexTotal+=4;
			break;
		case 35:
			fanCount++;
			vertexTotal+=5;
			break;
		case 36:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 37:
			fanCount+=3;
			vertexTotal+=9;
			break;
		case 38:
			fanCount++;
			vertexTotal+=5;
			break;
		case 39:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 40:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 41:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 42:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 43:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 44:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 45:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 46:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 47:
			fanCount++;
			vertexTotal+=5;
			break;
		case 48:
			fanCount++;
			vertexTotal+=4;
			break;
		case 49:
			fanCount++;
			vertexTotal+=5;
			break;
		case 50:
			fanCount++;
			vertexTotal+=5;
			break;
		case 51:
			fanCount++;
			vertexTotal+=4;
			break;
		case 52:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 53:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 54:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 55:
			fanCount++;
			vertexTotal+=5;
			break;
		case 56:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 57:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 58:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 59:
			fanCount++;
			vertexTotal+=5;
			break;
		case 60:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 61:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 62:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 63:
			fanCount++;
			vertexTotal+=4;
			break;
		case 64:
			fanCount++;
			vertexTotal+=3;
			break;
		case 65:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 66:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 67:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 68:
			fanCount++;
			vertexTotal+=4;
			break;
		case 69:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 70:
			fanCount++;
			vertexTotal+=5;
			break;
		case 71:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 72:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 73:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 74:
			fanCount+=3;
			vertexTotal+=9;
			break;
		case 75:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 76:
			fanCount++;
			vertexTotal+=5;
			break;
		case 77:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 78:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 79:
			fanCount++;
			vertexTotal+=5;
			break;
		case 80:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 81:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 82:
			fanCount+=3;
			vertexTotal+=9;
			break;
		case 83:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 84:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 85:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 86:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 87:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 88:
			fanCount+=3;
			vertexTotal+=9;
			break;
		case 89:
			fanCount+=2;
			vertexTotal+=8;
			break;
		// Four isolated corners give four triangles: 4 fans and 12 vertices.
		case 90:
			fanCount+=4;
			vertexTotal+=12;
			break;
		case 91:
			fanCount+=3;
			vertexTotal+=9;
			break;
		case 92:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 93:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 94:
			fanCount+=3;
			vertexTotal+=9;
			break;
		case 95:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 96:
			fanCount++;
			vertexTotal+=4;
			break;
		case 97:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 98:
			fanCount++;
			vertexTotal+=5;
			break;
		case 99:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 100:
			fanCount++;
			vertexTotal+=5;
			break;
		case 101:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 102:
			fanCount++;
			vertexTotal+=4;
			break;
		case 103:
			fanCount++;
			vertexTotal+=5;
			break;
		case 104:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 105:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 106:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 107:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 108:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 109:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 110:
			fanCount++;
			vertexTotal+=5;
			break;
		case 111:
			fanCount++;
			vertexTotal+=4;
			break;
		case 112:
			fanCount++;
			vertexTotal+=5;
			break;
		case 113:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 114:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 115:
			fanCount++;
			vertexTotal+=5;
			break;
		case 116:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 117:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 118:
			fanCount++;
			vertexTotal+=5;
			break;
		case 119:
			fanCount++;
			vertexTotal+=4;
			break;
		case 120:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 121:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 122:
			fanCount+=3;
			vertexTotal+=9;
			break;
		case 123:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 124:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 125:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 126:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 127:
			fanCount++;
			vertexTotal+=3;
			break;
		case 128:
			fanCount++;
			vertexTotal+=3;
			break;
		case 129:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 130:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 131:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 132:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 133:
			fanCount+=3;
			vertexTotal+=9;
			break;
		case 134:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 135:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 136:
			fanCount++;
			vertexTotal+=4;
			break;
		case 137:
			fanCount++;
			vertexTotal+=5;
			break;
		case 138:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 139:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 140:
			fanCount++;
			vertexTotal+=5;
			break;
		case 141:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 142:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 143:
			fanCount++;
			vertexTotal+=5;
			break;
		case 144:
			fanCount++;
			vertexTotal+=4;
			break;
		case 145:
			fanCount++;
			vertexTotal+=5;
			break;
		case 146:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 147:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 148:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 149:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 150:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 151:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 152:
			fanCount++;
			vertexTotal+=5;
			break;
		case 153:
			fanCount++;
			vertexTotal+=4;
			break;
		case 154:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 155:
			fanCount++;
			vertexTotal+=5;
			break;
		case 156:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 157:
			fanCount++;
			vertexTotal+=5;
			break;
		case 158:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 159:
			fanCount++;
			vertexTotal+=4;
			break;
		case 160:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 161:
			fanCount+=3;
			vertexTotal+=9;
			break;
		case 162:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 163:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 164:
			fanCount+=3;
			vertexTotal+=9;
			break;
		// The complement of case 90, again with four triangles.
		case 165:
			fanCount+=4;
			vertexTotal+=12;
			break;
		case 166:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 167:
			fanCount+=3;
			vertexTotal+=9;
			break;
		case 168:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 169:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 170:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 171:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 172:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 173:
			fanCount+=3;
			vertexTotal+=9;
			break;
		case 174:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 175:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 176:
			fanCount++;
			vertexTotal+=5;
			break;
		case 177:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 178:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 179:
			fanCount++;
			vertexTotal+=5;
			break;
		case 180:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 181:
			fanCount+=3;
			vertexTotal+=9;
			break;
		case 182:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 183:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 184:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 185:
			fanCount++;
			vertexTotal+=5;
			break;
		case 186:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 187:
			fanCount++;
			vertexTotal+=4;
			break;
		case 188:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 189:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 190:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 191:
			fanCount++;
			vertexTotal+=3;
			break;
		case 192:
			fanCount++;
			vertexTotal+=4;
			break;
		case 193:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 194:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 195:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 196:
			fanCount++;
			vertexTotal+=5;
			break;
		case 197:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 198:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 199:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 200:
			fanCount++;
			vertexTotal+=5;
			break;
		case 201:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 202:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 203:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 204:
			fanCount++;
			vertexTotal+=4;
			break;
		case 205:
			fanCount++;
			vertexTotal+=5;
			break;
		case 206:
			fanCount++;
			vertexTotal+=5;
			break;
		case 207:
			fanCount++;
			vertexTotal+=4;
			break;
		case 208:
			fanCount++;
			vertexTotal+=5;
			break;
		case 209:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 210:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 211:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 212:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 213:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 214:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 215:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 216:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 217:
			fanCount++;
			vertexTotal+=5;
			break;
		case 218:
			fanCount+=3;
			vertexTotal+=9;
			break;
		case 219:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 220:
			fanCount++;
			vertexTotal+=5;
			break;
		case 221:
			fanCount++;
			vertexTotal+=4;
			break;
		case 222:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 223:
			fanCount++;
			vertexTotal+=3;
			break;
		case 224:
			fanCount++;
			vertexTotal+=5;
			break;
		case 225:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 226:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 227:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 228:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 229:
			fanCount+=3;
			vertexTotal+=9;
			break;
		case 230:
			fanCount++;
			vertexTotal+=5;
			break;
		case 231:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 232:
			fanCount+=2;
			vertexTotal+=8;
			break;
		case 233:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 234:
			fanCount+=2;
			vertexTotal+=7;
			break;
		case 235:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 236:
			fanCount++;
			vertexTotal+=5;
			break;
		case 237:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 238:
			fanCount++;
			vertexTotal+=4;
			break;
		case 239:
			fanCount++;
			vertexTotal+=3;
			break;
		case 240:
			fanCount++;
			vertexTotal+=4;
			break;
		case 241:
			fanCount++;
			vertexTotal+=5;
			break;
		case 242:
			fanCount++;
			vertexTotal+=5;
			break;
		case 243:
			fanCount++;
			vertexTotal+=4;
			break;
		case 244:
			fanCount++;
			vertexTotal+=5;
			break;
		case 245:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 246:
			fanCount++;
			vertexTotal+=4;
			break;
		case 247:
			fanCount++;
			vertexTotal+=3;
			break;
		case 248:
			fanCount++;
			vertexTotal+=5;
			break;
		case 249:
			fanCount++;
			vertexTotal+=4;
			break;
		case 250:
			fanCount+=2;
			vertexTotal+=6;
			break;
		case 251:
			fanCount++;
			vertexTotal+=3;
			break;
		case 252:
			fanCount++;
			vertexTotal+=4;
			break;
		case 253:
			fanCount++;
			vertexTotal+=3;
			break;
		case 254:
			fanCount++;
			vertexTotal+=3;
			break;
		// Cases 0 and 255 add nothing, matching the empty default in sortOutOneCube.
		default:
				break;
		}
	}

	
	
	
	
}
