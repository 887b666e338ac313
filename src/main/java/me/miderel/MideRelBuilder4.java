/*
 * Builds a Java 3D TriangleFanArray for the surface where field.Q1 crosses isoLevel inside the
 * node box from (minX, minY, minZ) to (maxX, maxY, maxZ). It also adds flat caps on the six faces
 * of that box, covering the parts of each face at or above the level. getAllTriangles runs the
 * same case logic twice. First, countVertNumberInBody and countVertNumberInSurface only tally
 * strips and vertices. The arrays are then sized from those totals, and createCountInBody and
 * createCountInSurface fill them through creatTriangle and creatTriangleFan. Edge crossings are
 * placed by linear interpolation, and cube normals blend finite-difference slopes computed at the
 * eight corners. Corner indices, slopes, edgeRatio and the write cursors all live in shared
 * instance fields, so the count and fill tables must agree case for case.
 */
package me.miderel;

import javax.media.j3d.GeometryArray;
import javax.media.j3d.TriangleFanArray;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

import me.datareader.ScalarGrid;
import me.datareader.GridDataReader;

/*
 * building marching cube triangles using corner values and edge gradients
 */
public class MideRelBuilder4 {
	
	/**
	 * Supplies totX, totY, totZ and the grid.x, grid.y and grid.z arrays read by the position and
	 * slope code. Every one of these arrays is indexed by the same linear node index as field.Q1,
	 * so one index names one node everywhere in this class.
	 */
	private GridDataReader grid = null;
	/**
	 * Only field.Q1 is read from this object. It is compared with isoLevel to classify corners,
	 * and it feeds both the crossing-point interpolation and the finite-difference slopes.
	 */
	private ScalarGrid field = null;
	
	/**
	 * Threshold set by each getAllTriangles call. A corner whose value is greater than or equal to
	 * it sets its bit in a case number, so a value lying exactly on the level counts as inside,
	 * not outside.
	 */
	private float isoLevel;
	/**
	 * Index stride for one step in z, equal to totX*totY and fixed at construction. A step in x
	 * adds 1 and a step in y adds totX. Example: with totX 10 and totY 20, node (2,3,4) has index
	 * 2 + 3*10 + 4*200 = 832.
	 */
	private int planeSize;
	/**
	 * Linear indices of the current cell's corners, rewritten before each cube or face square is
	 * classified. For a cube, corners 5 to 8 lie in plane kk in the order origin, +x, +x+y, +y,
	 * and corners 1 to 4 repeat that square one z plane up. Face squares set only 1 to 4, in a
	 * per-face order.
	 */
	int cornerIdx1, cornerIdx2, cornerIdx3, cornerIdx4, cornerIdx5, cornerIdx6, cornerIdx7, cornerIdx8;
	/**
	 * Slopes of field.Q1 along x, y and z at each of the eight cube corners, numbered like
	 * cornerIdx1 to cornerIdx8. createCountInBody sets all 24 just before sortOutOneCube runs, and
	 * only the edgeNormal methods read them.
	 */
	private float gradient1X, gradient2X, gradient3X, gradient4X, gradient5X, gradient6X, gradient7X, gradient8X;
	private float gradient1Y, gradient2Y, gradient3Y, gradient4Y, gradient5Y, gradient6Y, gradient7Y, gradient8Y;
	private float gradient1Z, gradient2Z, gradient3Z, gradient4Z, gradient5Z, gradient6Z, gradient7Z, gradient8Z;
	
	/**
	 * Totals filled by the counting pass. They size coords, normal and stripCounts, so they must
	 * equal exactly what the fill pass later writes, or the fill pass runs past an array end or
	 * leaves trailing slots unset.
	 */
	private int stripCount = 0;
	private int vertexCount = 0;
	
	/**
	 * Node box copied from the getAllTriangles arguments. Cubes run from min to max-1 on each
	 * axis, and the cap faces lie on the min and max planes. Each max must therefore be at most
	 * the matching tot minus 1, and each min at least 0, for every corner index to stay inside the
	 * arrays.
	 */
	int minX, maxX, minY, maxY, minZ, maxZ;
	
	/**
	 * Scratch fraction along the current edge: 0 at the edge's first corner and 1 at its second.
	 * Every edgePoint and edgeNormal method recomputes it before use, so no value carries over
	 * from one call to the next.
	 */
	float edgeRatio;
	
	/**
	 * Write cursors into stripCounts and into coords/normal. createCountInBody resets them, and
	 * createCountInSurface keeps advancing them, so the cap fans are stored after all cube fans in
	 * the same arrays.
	 */
	int stripIndex, vertexIndex;
	/**
	 * Allocated fresh for each build with vertexCount entries. Slot i here and slot i of normal
	 * describe the same vertex, and both are written together by the creat methods.
	 */
	private Point3f[] coords = null;
	private Vector3f[] normal = null;
	/**
	 * Vertex count of each fan in emission order, always 3, 4 or 5. TriangleFanArray uses these
	 * numbers to split the flat coords and normal arrays into separate fans.
	 */
	private int[] stripCounts = null;
	
	/**
	 * Stores both sources and derives the z stride once. planeSize is not recomputed later, so it
	 * reflects the totX and totY seen at this moment.
	 */
	public MideRelBuilder4(GridDataReader grid, ScalarGrid field){
		this.grid = grid;
		this.field = field;
		planeSize = grid.totY * grid.totX;
	}
	
	// build iso surface triangles according to grid, field and iso value
	public  TriangleFanArray getAllTriangles(int minX, int maxX, int minY, int maxY, int minZ, int maxZ, float isoLevel){
		
		// The bounds and level are kept in fields because every helper below reads them from there
		// instead of taking parameters. Two builds on one instance therefore share and overwrite
		// the same state.
		this.minX = minX;
		this.maxX = maxX;
		this.minY = minY;
		this.maxY = maxY;
		this.minZ = minZ;
		this.maxZ = maxZ;
		this.isoLevel = isoLevel;
		
		// Counting runs first, in this order. countVertNumberInBody zeroes stripCount and
		// vertexCount, and countVertNumberInSurface only adds to them. Reversing the two calls
		// would wipe out the cap totals before allocation.
		countVertNumberInBody();
		countVertNumberInSurface();
		// With no strips there is nothing to draw, and null is returned.
		if (stripCount < 1) return null;
		// The arrays are sized exactly from the counts. Each slot is then written once, provided
		// the counting and filling switch tables give the same fan sizes for every case number.
		coords = new Point3f[vertexCount];
		normal = new Vector3f[vertexCount];
		stripCounts = new int[stripCount];
		// The fill order mirrors the count order. createCountInBody resets stripIndex and
		// vertexIndex, and createCountInSurface continues from where the cube pass stopped, so the
		// face fans follow the cube fans.
		createCountInBody();
		createCountInSurface();
		// Java 3D splits the vertexCount entries into fans using stripCounts, whose entries must
		// add up to vertexCount. A fan of n vertices yields n-2 triangles that share its first
		// vertex. Example: strip counts {3,4,5} give 1+2+3 = 6 triangles over 12 vertices.
		TriangleFanArray trangles = new TriangleFanArray(vertexCount, GeometryArray.COORDINATES | GeometryArray.NORMALS, stripCounts); 
		// Coordinates and normals are both loaded from vertex 0, because both arrays use the same
		// vertex numbering.
		trangles.setCoordinates(0, coords);
		trangles.setNormals(0, normal);
		return trangles;
	}
	
	/**
	 * Adds the strips and vertices that the six cap faces will need. It visits the face squares in
	 * the same order, and with the same corner layout, as createCountInSurface. A change to any
	 * loop here must be copied there, or the arrays are sized for different case numbers than the
	 * ones filled.
	 */
	private void countVertNumberInSurface(){
		int ii;
		int jj;
		int kk;
		
		// calculating strip count and vertex count on x minimum plane
		ii = minX;
		// ll walks y from minY to maxY-1 and mm walks z from minZ to maxZ-1, one square per step.
		// The far corners of the last square reach maxY and maxZ.
		for (int ll = minY; ll < maxY; ll ++){
			for (int mm = minZ; mm < maxZ; mm ++){
				// Corner 1 is node (minX, ll, mm), and the other three are found by adding
				// strides: +z, then +z+y, then +y. This order decides the case number, so it must
				// match the fill pass exactly.
				cornerIdx1 = ii + ll * grid.totX + mm * planeSize;
				cornerIdx2 = cornerIdx1 + planeSize;
				cornerIdx3 = cornerIdx2 + grid.totX;
				cornerIdx4 = cornerIdx1 + grid.totX;
				sortVertNoInOneSquare();
			}
		}
		// calculating strip count and vertex count on x maximum plane
		ii = maxX;
		// These are the same y-z squares, on the x = maxX plane. Here the y step is taken before
		// the z step, which reverses the corner cycle compared with the minimum plane.
		for (int ll = minY; ll < maxY; ll ++){
			for (int mm = minZ; mm < maxZ; mm ++){
				cornerIdx1 = ii + ll * grid.totX + mm * planeSize;
				cornerIdx2 = cornerIdx1 + grid.totX;
				cornerIdx3 = cornerIdx2 + planeSize;
				cornerIdx4 = cornerIdx1 + planeSize;
				sortVertNoInOneSquare();
			}
		}
		
		// calculating strip count and vertex count on y minimum plane
		jj = minY;
		// Squares on the y = minY plane, spanning x and z. The corners go origin, +x, +x+z, +z.
		for (int ll = minX; ll < maxX; ll ++){
			for (int mm = minZ; mm < maxZ; mm ++){
				cornerIdx1 = ll + jj * grid.totX + mm * planeSize;
				cornerIdx2 = cornerIdx1 + 1;
				cornerIdx3 = cornerIdx2 + planeSize;
				cornerIdx4 = cornerIdx1 + planeSize;
				sortVertNoInOneSquare();
			}
		}
		// calculating strip count and vertex count on y maximum plane
		jj = maxY;
		// Squares on the y = maxY plane. The z step comes before the x step, again reversing the
		// cycle of the opposite face.
		for (int ll = minX; ll < maxX; ll ++){
			for (int mm = minZ; mm < maxZ; mm ++){
				cornerIdx1 = ll + jj * grid.totX + mm * planeSize;
				cornerIdx2 = cornerIdx1 + planeSize;
				cornerIdx3 = cornerIdx2 + 1;
				cornerIdx4 = cornerIdx1 + 1;
				sortVertNoInOneSquare();
			}
		}

		// calculating strip count and vertex count on z minimum plane
		kk = minZ;
		// Squares on the z = minZ plane, spanning x and y. The corners go origin, +y, +x+y, +x.
		for (int ll = minX; ll < maxX; ll ++){
			for (int mm = minY; mm < maxY; mm ++){
				cornerIdx1 = ll + mm * grid.totX + kk * planeSize;
				cornerIdx2 = cornerIdx1 + grid.totX;
				cornerIdx3 = cornerIdx2 + 1;
				cornerIdx4 = cornerIdx1 + 1;
				sortVertNoInOneSquare();
			}
		}
		// calculating strip count and vertex count on z maximum plane
		kk = maxZ;
		// Squares on the z = maxZ plane. The x step comes first, the reverse of the z = minZ face.
		for (int ll = minX; ll < maxX; ll ++){
			for (int mm = minY; mm < maxY; mm ++){
				cornerIdx1 = ll + mm * grid.totX + kk * planeSize;
				cornerIdx2 = cornerIdx1 + 1;
				cornerIdx3 = cornerIdx2 + grid.totX;
				cornerIdx4 = cornerIdx1 + grid.totX;
				sortVertNoInOneSquare();
			}
		}
	}
	
	/**
	 * Classifies the face square in cornerIdx1 to cornerIdx4 with a 4-bit number: bit 1 for corner
	 * 1 up to bit 8 for corner 4, each set when the value is at or above isoLevel. It then adds
	 * what sortOutOneSquare will emit for that number. Case 0 matches no entry and adds nothing.
	 */
	private void sortVertNoInOneSquare(){
		int caseId = 0;
		if (field.Q1[cornerIdx1] >= isoLevel)
			caseId += 0x0001;
		if (field.Q1[cornerIdx2] >= isoLevel)
			caseId += 0x0002;
		if (field.Q1[cornerIdx3] >= isoLevel)
			caseId += 0x0004;
		if (field.Q1[cornerIdx4] >= isoLevel)
			caseId += 0x0008;
		// Each entry must equal the fill table for the same case: 3 vertices for a lone triangle,
		// 4 or 5 for a fan. Example: values 5, 1, 1, 1 with isoLevel 3 give caseId 1, a corner cut
		// off by one triangle, so 1 strip and 3 vertices.
		switch(caseId){
			case 0x0001:
				stripCount++;
				vertexCount += 3;
				break;
			case 0x0002:
				stripCount++;
				vertexCount += 3;
				break;
			case 0x0003:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x0004:
				stripCount++;
				vertexCount += 3;
				break;
			// Case 5 has only the diagonal corners 1 and 3 inside. The fill pass cuts each off
			// with its own triangle, hence 2 strips and 6 vertices rather than a single fan.
			case 0x0005:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x0006:
				stripCount++;
				vertexCount += 4;
				break;
			// Case 7 leaves only corner 4 below the level. The filled part is a pentagon made of
			// corners 1, 2 and 3 plus two crossing points, counted as one 5-vertex fan.
			case 0x0007:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x0008:
				stripCount++;
				vertexCount += 3;
				break;
			case 0x0009:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x000A:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x000B:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x000C:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x000D:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x000E:
				stripCount++;
				vertexCount += 5;
				break;
			// Case 15 has all four corners inside, so the whole square is one 4-vertex fan.
			case 0x000F:
				stripCount++;
				vertexCount += 4;
				break;
		}
	}
	
	/**
	 * Writes the cap fans for the six box faces, in the same face order and corner layout as
	 * countVertNumberInSurface. Each face passes its outward axis direction, which becomes the
	 * constant normal for every vertex on that face.
	 */
	private void createCountInSurface(){
		int ii;
		int jj;
		int kk;
		
		// calculating strip and vertices on x minimum plane
		ii = minX;
		for (int ll = minY; ll < maxY; ll ++){
			for (int mm = minZ; mm < maxZ; mm ++){
				// On the x = minX face the corners go c1, then +z, then +z+y, then +y. The step c1
				// to c2 (+z) crossed with the step c2 to c3 (+y) gives −x, the side facing away
				// from the box. Each face below lists its corners so that this cross product
				// points outward.
				cornerIdx1 = ii + ll * grid.totX + mm * planeSize;
				cornerIdx2 = cornerIdx1 + planeSize;
				cornerIdx3 = cornerIdx2 + grid.totX;
				cornerIdx4 = cornerIdx1 + grid.totX;
				// (-1,0,0) is the outward unit direction of this face, and every cap vertex here
				// gets it as its normal.
				sortOutOneSquare(-1, 0, 0);
			}
		}
		// calculating strip and vertices on x maximum plane
		ii = maxX;
		for (int ll = minY; ll < maxY; ll ++){
			for (int mm = minZ; mm < maxZ; mm ++){
				// On the x = maxX face the steps are +y then +z, and y × z = +x, which points
				// outward on this side.
				cornerIdx1 = ii + ll * grid.totX + mm * planeSize;
				cornerIdx2 = cornerIdx1 + grid.totX;
				cornerIdx3 = cornerIdx2 + planeSize;
				cornerIdx4 = cornerIdx1 + planeSize;
				sortOutOneSquare(1, 0, 0);
			}
		}
		
		// calculating strip and vertices on y minimum plane
		jj = minY;
		for (int ll = minX; ll < maxX; ll ++){
			for (int mm = minZ; mm < maxZ; mm ++){
				// On the y = minY face the steps are +x then +z, and x × z = −y, which is outward
				// here.
				cornerIdx1 = ll + jj * grid.totX + mm * planeSize;
				cornerIdx2 = cornerIdx1 + 1;
				cornerIdx3 = cornerIdx2 + planeSize;
				cornerIdx4 = cornerIdx1 + planeSize;
				sortOutOneSquare(0, -1, 0);
			}
		}
		// calculating strip and vertices on y maximum plane
		jj = maxY;
		for (int ll = minX; ll < maxX; ll ++){
			for (int mm = minZ; mm < maxZ; mm ++){
				// On the y = maxY face the steps are +z then +x, and z × x = +y.
				cornerIdx1 = ll + jj * grid.totX + mm * planeSize;
				cornerIdx2 = cornerIdx1 + planeSize;
				cornerIdx3 = cornerIdx2 + 1;
				cornerIdx4 = cornerIdx1 + 1;
				sortOutOneSquare(0, 1, 0);
			}
		}

		// calculating strip and vertices on z minimum plane
		kk = minZ;
		for (int ll = minX; ll < maxX; ll ++){
			for (int mm = minY; mm < maxY; mm ++){
				// On the z = minZ face the steps are +y then +x, and y × x = −z.
				cornerIdx1 = ll + mm * grid.totX + kk * planeSize;
				cornerIdx2 = cornerIdx1 + grid.totX;
				cornerIdx3 = cornerIdx2 + 1;
				cornerIdx4 = cornerIdx1 + 1;
				sortOutOneSquare(0, 0, -1);
			}
		}
		// calculating strip and vertices on z maximum plane
		kk = maxZ;
		for (int ll = minX; ll < maxX; ll ++){
			for (int mm = minY; mm < maxY; mm ++){
				// On the z = maxZ face the steps are +x then +y, and x × y = +z.
				cornerIdx1 = ll + mm * grid.totX + kk * planeSize;
				cornerIdx2 = cornerIdx1 + 1;
				cornerIdx3 = cornerIdx2 + grid.totX;
				cornerIdx4 = cornerIdx1 + grid.totX;
				sortOutOneSquare(0, 0, 1);
			}
		}
	}

	/**
	 * Rebuilds the same 4-bit number as sortVertNoInOneSquare. It then emits the part of the
	 * square at or above isoLevel, made from corner points and the crossings on the sides. The
	 * sides are edgePoint1 (c1–c2), edgePoint2 (c2–c3), edgePoint3 (c4–c3) and edgePoint4 (c1–c4),
	 * all read from the cornerIdx fields this face set.
	 */
	private void sortOutOneSquare(int px, int py, int pz){
		int caseId = 0;
		if (field.Q1[cornerIdx1] >= isoLevel)
			caseId += 0x0001;
		if (field.Q1[cornerIdx2] >= isoLevel)
			caseId += 0x0002;
		if (field.Q1[cornerIdx3] >= isoLevel)
			caseId += 0x0004;
		if (field.Q1[cornerIdx4] >= isoLevel)
			caseId += 0x0008;
		// Case 1: only c1 reaches the level, so the cap is the triangle c1, crossing on c1–c2,
		// crossing on c1–c4. Example: values 5, 1, 1, 1 at level 3 give edgeRatio (3-5)/(1-5) =
		// 0.5, so both crossings sit halfway along their sides.
		switch(caseId){
			case 0x0001:
				creatTriangle(pointAtCorner(cornerIdx1), offsetNormal(px,py,pz), edgePoint1(), offsetNormal(px,py,pz), edgePoint4(), offsetNormal(px,py,pz));
				break;
			case 0x0002:
				creatTriangle(edgePoint1(), offsetNormal(px,py,pz), pointAtCorner(cornerIdx2), offsetNormal(px,py,pz), edgePoint2(), offsetNormal(px,py,pz));
				break;
			// Case 3: c1 and c2 are inside. The polygon is c1, c2, the crossing on c2–c3, then the
			// crossing on c1–c4. They are listed in cycle order so that fanning from c1 tiles it.
			case 0x0003:
				creatTriangleFan(pointAtCorner(cornerIdx1), offsetNormal(px,py,pz), 
						pointAtCorner(cornerIdx2), offsetNormal(px,py,pz), 
						edgePoint2(), offsetNormal(px,py,pz), 
						edgePoint4(), offsetNormal(px,py,pz));
				break;
			case 0x0004:
				creatTriangle(edgePoint2(), offsetNormal(px,py,pz), pointAtCorner(cornerIdx3), offsetNormal(px,py,pz), edgePoint3(), offsetNormal(px,py,pz));
				break;
			// Case 5 emits two separate corner triangles, one around c1 and one around c3. The
			// middle of the square, between the two inside corners, is left uncovered.
			case 0x0005:
				creatTriangle(pointAtCorner(cornerIdx1), offsetNormal(px,py,pz), edgePoint1(), offsetNormal(px,py,pz), edgePoint4(), offsetNormal(px,py,pz));
				creatTriangle(pointAtCorner(cornerIdx3), offsetNormal(px,py,pz), edgePoint3(), offsetNormal(px,py,pz), edgePoint2(), offsetNormal(px,py,pz));
				break;
			case 0x0006:
				creatTriangleFan(edgePoint1(), offsetNormal(px,py,pz), pointAtCorner(cornerIdx2), offsetNormal(px,py,pz), pointAtCorner(cornerIdx3), offsetNormal(px,py,pz), edgePoint3(), offsetNormal(px,py,pz));
				break;
			// Case 7 is a pentagon with hub c2. The fan triangles (c2,c3,e3), (c2,e3,e4) and
			// (c2,e4,c1) cover it, where e3 and e4 are the crossings on c4–c3 and c1–c4.
			case 0x0007:
				creatTriangleFan(pointAtCorner(cornerIdx2), offsetNormal(px,py,pz), pointAtCorner(cornerIdx3), offsetNormal(px,py,pz), edgePoint3(), offsetNormal(px,py,pz), edgePoint4(), offsetNormal(px,py,pz), pointAtCorner(cornerIdx1), offsetNormal(px,py,pz));
				break;
			case 0x0008:
				creatTriangle(edgePoint3(), offsetNormal(px,py,pz), pointAtCorner(cornerIdx4), offsetNormal(px,py,pz), edgePoint4(), offsetNormal(px,py,pz));
				break;
			case 0x0009:
				creatTriangleFan(pointAtCorner(cornerIdx1), offsetNormal(px,py,pz), edgePoint1(), offsetNormal(px,py,pz), edgePoint3(), offsetNormal(px,py,pz), pointAtCorner(cornerIdx4), offsetNormal(px,py,pz));
				break;
			case 0x000A:
				creatTriangle(pointAtCorner(cornerIdx2), offsetNormal(px,py,pz), edgePoint2(), offsetNormal(px,py,pz), edgePoint1(), offsetNormal(px,py,pz));
				creatTriangle(pointAtCorner(cornerIdx4), offsetNormal(px,py,pz), edgePoint4(), offsetNormal(px,py,pz), edgePoint3(), offsetNormal(px,py,pz));
				break;
			case 0x000B:
				creatTriangleFan(pointAtCorner(cornerIdx1), offsetNormal(px,py,pz), 
						pointAtCorner(cornerIdx2), offsetNormal(px,py,pz), 
						edgePoint2(), offsetNormal(px,py,pz), 
						edgePoint3(), offsetNormal(px,py,pz), 
						pointAtCorner(cornerIdx4), offsetNormal(px,py,pz));
				break;
			case 0x000C:
				creatTriangleFan(edgePoint4(), offsetNormal(px,py,pz), edgePoint2(), offsetNormal(px,py,pz), pointAtCorner(cornerIdx3), offsetNormal(px,py,pz), pointAtCorner(cornerIdx4), offsetNormal(px,py,pz));
				break;
			case 0x000D:
				creatTriangleFan(pointAtCorner(cornerIdx4), offsetNormal(px,py,pz), pointAtCorner(cornerIdx1), offsetNormal(px,py,pz), edgePoint1(), offsetNormal(px,py,pz), edgePoint2(), offsetNormal(px,py,pz), pointAtCorner(cornerIdx3), offsetNormal(px,py,pz));
				break;
			case 0x000E:
				creatTriangleFan(pointAtCorner(cornerIdx3), offsetNormal(px,py,pz), pointAtCorner(cornerIdx4), offsetNormal(px,py,pz), edgePoint4(), offsetNormal(px,py,pz), edgePoint1(), offsetNormal(px,py,pz), pointAtCorner(cornerIdx2), offsetNormal(px,py,pz));
				break;
			// Case 15 covers the whole square, so the fan is the four corners in their outward
			// winding order.
			case 0x000F:
				creatTriangleFan(pointAtCorner(cornerIdx1), offsetNormal(px,py,pz), 
						pointAtCorner(cornerIdx2), offsetNormal(px,py,pz), 
						pointAtCorner(cornerIdx3), offsetNormal(px,py,pz), 
						pointAtCorner(cornerIdx4), offsetNormal(px,py,pz));
				break;
		}
	}
	
	/**
	 * Builds a new Point3f from grid.x, grid.y and grid.z at index ipoi. Since every call creates
	 * a fresh object, no two stored vertices share a point instance.
	 */
	private Point3f pointAtCorner(int ipoi){
		Point3f point = new Point3f (grid.x[ipoi], grid.y[ipoi], grid.z[ipoi]);
		return point;
	}
	
	/**
	 * Wraps the face direction in a new Vector3f. The inputs are already unit axis values, so no
	 * normalizing is needed.
	 */
	private Vector3f offsetNormal(int px, int py, int pz){
		Vector3f vector = new Vector3f (px, py, pz);
		return vector;
	}
	
	/**
	 * Fill pass over every cube of the box. For each cube it sets the eight corner indices,
	 * computes the x, y and z slope at each corner, then lets sortOutOneCube emit that cube's
	 * fans. The cube order and corner layout must match countVertNumberInBody.
	 */
	private void createCountInBody(){
		stripIndex = 0;
		vertexIndex = 0;
		int ii, jj, kk;
		for (ii=minX; ii<maxX; ii++){
			for (jj=minY; jj<maxY; jj++){
				for (kk=minZ; kk<maxZ; kk++){
					// Corner 5 is node (ii, jj, kk); 6 is +x, 7 is +x+y, 8 is +y, and corners 1 to
					// 4 repeat that square one z plane up. Example: totX 10, planeSize 200, cube
					// (2,3,4) gives corners 5 to 8 = 832, 833, 843, 842 and corners 1 to 4 = 1032,
					// 1033, 1043, 1042.
					cornerIdx5 = ii + jj * grid.totX + kk * planeSize;
					cornerIdx6 = cornerIdx5 + 1;
					cornerIdx7 = cornerIdx6 + grid.totX;
					cornerIdx8 = cornerIdx5 + grid.totX;
					cornerIdx1 = cornerIdx5 + planeSize;
					cornerIdx2 = cornerIdx1 + 1;
					cornerIdx3 = cornerIdx2 + grid.totX;
					cornerIdx4 = cornerIdx1 + grid.totX;
					// Corners 1, 4, 5 and 8 sit at x index ii. Inside the grid their slope is a
					// central difference over ii-1 and ii+1. At ii == 0 there is no ii-1, so a
					// forward difference over ii and ii+1 is used instead. The test compares with
					// grid index 0, not minX, so a box with minX > 0 reads the node just outside
					// it.
					if (ii == 0){
						gradient1X = 	(field.Q1[cornerIdx2]-field.Q1[cornerIdx1]) 
							/(grid.x[cornerIdx2]-grid.x[cornerIdx1]);
						gradient4X = 	(field.Q1[cornerIdx3]-field.Q1[cornerIdx4]) 
							/(grid.x[cornerIdx3]-grid.x[cornerIdx4]);
						gradient5X = 	(field.Q1[cornerIdx6]-field.Q1[cornerIdx5]) 
							/(grid.x[cornerIdx6]-grid.x[cornerIdx5]);
						gradient8X = 	(field.Q1[cornerIdx7]-field.Q1[cornerIdx8]) 
							/(grid.x[cornerIdx7]-grid.x[cornerIdx8]);
					} else{
						// Central difference: the change in value over the change in grid.x
						// between the left and right neighbours. Example: values 1, 3, 7 at grid.x
						// 0, 1, 2 give a slope of (7-1)/(2-0) = 3 at the middle node.
						gradient1X = 	(field.Q1[cornerIdx2]-field.Q1[cornerIdx1-1]) 
							/(grid.x[cornerIdx2]-grid.x[cornerIdx1-1]);
						gradient4X = 	(field.Q1[cornerIdx3]-field.Q1[cornerIdx4-1]) 
							/(grid.x[cornerIdx3]-grid.x[cornerIdx4-1]);
						gradient5X = 	(field.Q1[cornerIdx6]-field.Q1[cornerIdx5-1]) 
							/(grid.x[cornerIdx6]-grid.x[cornerIdx5-1]);
						gradient8X = 	(field.Q1[cornerIdx7]-field.Q1[cornerIdx8-1]) 
							/(grid.x[cornerIdx7]-grid.x[cornerIdx8-1]);
					}
					// Corners 2, 3, 6 and 7 sit at ii+1. When that is the last x index, totX-1,
					// there is no ii+2, so a backward difference over ii and ii+1 is used. This
					// equals the forward difference taken for the left corners.
					if (ii == grid.totX-2){
						gradient2X = 	(field.Q1[cornerIdx2]-field.Q1[cornerIdx1]) 
							/(grid.x[cornerIdx2]-grid.x[cornerIdx1]);
						gradient3X = 	(field.Q1[cornerIdx3]-field.Q1[cornerIdx4]) 
							/(grid.x[cornerIdx3]-grid.x[cornerIdx4]);
						gradient6X = 	(field.Q1[cornerIdx6]-field.Q1[cornerIdx5]) 
							/(grid.x[cornerIdx6]-grid.x[cornerIdx5]);
						gradient7X = 	(field.Q1[cornerIdx7]-field.Q1[cornerIdx8]) 
							/(grid.x[cornerIdx7]-grid.x[cornerIdx8]);
					} else{
						// Otherwise the slope at ii+1 spans ii to ii+2, which is why cornerIdx2+1
						// and the similar indices are read.
						gradient2X = 	(field.Q1[cornerIdx2+1]-field.Q1[cornerIdx1]) 
							/(grid.x[cornerIdx2+1]-grid.x[cornerIdx1]);
						gradient3X = 	(field.Q1[cornerIdx3+1]-field.Q1[cornerIdx4]) 
							/(grid.x[cornerIdx3+1]-grid.x[cornerIdx4]);
						gradient6X = 	(field.Q1[cornerIdx6+1]-field.Q1[cornerIdx5]) 
							/(grid.x[cornerIdx6+1]-grid.x[cornerIdx5]);
						gradient7X = 	(field.Q1[cornerIdx7+1]-field.Q1[cornerIdx8]) 
							/(grid.x[cornerIdx7+1]-grid.x[cornerIdx8]);
					}
					// Corners 1, 2, 5 and 6 sit at y index jj. Neighbours in y are totX apart, so
					// the lower neighbour is the index minus totX. At jj == 0 that node does not
					// exist and a forward difference toward jj+1 replaces it.
					if (jj == 0){
						gradient1Y = 	(field.Q1[cornerIdx4]-field.Q1[cornerIdx1]) 
							/(grid.y[cornerIdx4]-grid.y[cornerIdx1]);
						gradient2Y = 	(field.Q1[cornerIdx3]-field.Q1[cornerIdx2]) 
							/(grid.y[cornerIdx3]-grid.y[cornerIdx2]);
						gradient5Y = 	(field.Q1[cornerIdx8]-field.Q1[cornerIdx5]) 
							/(grid.y[cornerIdx8]-grid.y[cornerIdx5]);
						gradient6Y = 	(field.Q1[cornerIdx7]-field.Q1[cornerIdx6]) 
							/(grid.y[cornerIdx7]-grid.y[cornerIdx6]);
					} else {
						gradient1Y = 	(field.Q1[cornerIdx4]-field.Q1[cornerIdx1-grid.totX]) 
							/(grid.y[cornerIdx4]-grid.y[cornerIdx1-grid.totX]);
						gradient2Y = 	(field.Q1[cornerIdx3]-field.Q1[cornerIdx2-grid.totX]) 
							/(grid.y[cornerIdx3]-grid.y[cornerIdx2-grid.totX]);
						gradient5Y = 	(field.Q1[cornerIdx8]-field.Q1[cornerIdx5-grid.totX]) 
							/(grid.y[cornerIdx8]-grid.y[cornerIdx5-grid.totX]);
						gradient6Y = 	(field.Q1[cornerIdx7]-field.Q1[cornerIdx6-grid.totX]) 
							/(grid.y[cornerIdx7]-grid.y[cornerIdx6-grid.totX]);
					}
					// Corners 3, 4, 7 and 8 sit at jj+1. When jj+1 is the last y row, totY-1, a
					// backward difference is used; otherwise the neighbour is one row further on,
					// at +totX.
					if (jj == grid.totY-2){
						gradient3Y = 	(field.Q1[cornerIdx3]-field.Q1[cornerIdx2]) 
							/(grid.y[cornerIdx3]-grid.y[cornerIdx2]);
						gradient4Y = 	(field.Q1[cornerIdx4]-field.Q1[cornerIdx1]) 
							/(grid.y[cornerIdx4]-grid.y[cornerIdx1]);
						gradient7Y = 	(field.Q1[cornerIdx7]-field.Q1[cornerIdx6]) 
							/(grid.y[cornerIdx7]-grid.y[cornerIdx6]);
						gradient8Y = 	(field.Q1[cornerIdx8]-field.Q1[cornerIdx5]) 
							/(grid.y[cornerIdx8]-grid.y[cornerIdx5]);
					} else{
						gradient3Y = 	(field.Q1[cornerIdx3+grid.totX]-field.Q1[cornerIdx2]) 
							/(grid.y[cornerIdx3+grid.totX]-grid.y[cornerIdx2]);
						gradient4Y = 	(field.Q1[cornerIdx4+grid.totX]-field.Q1[cornerIdx1]) 
							/(grid.y[cornerIdx4+grid.totX]-grid.y[cornerIdx1]);
						gradient7Y = 	(field.Q1[cornerIdx7+grid.totX]-field.Q1[cornerIdx6]) 
							/(grid.y[cornerIdx7+grid.totX]-grid.y[cornerIdx6]);
						gradient8Y = 	(field.Q1[cornerIdx8+grid.totX]-field.Q1[cornerIdx5]) 
							/(grid.y[cornerIdx8+grid.totX]-grid.y[cornerIdx5]);
					}
					// Corners 5 to 8 sit at kk and corners 1 to 4 at kk+1, so each z slope pairs a
					// lower corner with the corner directly above it. At kk == 0 the lower corners
					// use that forward pair; otherwise they reach one plane below, at minus
					// planeSize.
					if(kk == 0){
						gradient5Z = 	(field.Q1[cornerIdx1]-field.Q1[cornerIdx5]) 
							/(grid.z[cornerIdx1]-grid.z[cornerIdx5]);
						gradient6Z = 	(field.Q1[cornerIdx2]-field.Q1[cornerIdx6]) 
							/(grid.z[cornerIdx2]-grid.z[cornerIdx6]);
						gradient7Z = 	(field.Q1[cornerIdx3]-field.Q1[cornerIdx7]) 
							/(grid.z[cornerIdx3]-grid.z[cornerIdx7]);
						gradient8Z = 	(field.Q1[cornerIdx4]-field.Q1[cornerIdx8]) 
							/(grid.z[cornerIdx4]-grid.z[cornerIdx8]);
					} else {
						gradient5Z = 	(field.Q1[cornerIdx1]-field.Q1[cornerIdx5-planeSize]) 
							/(grid.z[cornerIdx1]-grid.z[cornerIdx5-planeSize]);
						gradient6Z = 	(field.Q1[cornerIdx2]-field.Q1[cornerIdx6-planeSize]) 
							/(grid.z[cornerIdx2]-grid.z[cornerIdx6-planeSize]);
						gradient7Z = 	(field.Q1[cornerIdx3]-field.Q1[cornerIdx7-planeSize]) 
							/(grid.z[cornerIdx3]-grid.z[cornerIdx7-planeSize]);
						gradient8Z = 	(field.Q1[cornerIdx4]-field.Q1[cornerIdx8-planeSize]) 
							/(grid.z[cornerIdx4]-grid.z[cornerIdx8-planeSize]);
					}
					// The upper corners 1 to 4, at kk+1, use plane kk+2 (plus planeSize). When
					// kk+1 is the last z plane, totZ-1, they use the backward pair with the corner
					// below instead.
					if (kk == grid.totZ-2){
						gradient1Z = 	(field.Q1[cornerIdx1]-field.Q1[cornerIdx5]) 
							/(grid.z[cornerIdx1]-grid.z[cornerIdx5]);
						gradient2Z = 	(field.Q1[cornerIdx2]-field.Q1[cornerIdx6]) 
							/(grid.z[cornerIdx2]-grid.z[cornerIdx6]);
						gradient3Z = 	(field.Q1[cornerIdx3]-field.Q1[cornerIdx7]) 
							/(grid.z[cornerIdx3]-grid.z[cornerIdx7]);
						gradient4Z = 	(field.Q1[cornerIdx4]-field.Q1[cornerIdx8]) 
							/(grid.z[cornerIdx4]-grid.z[cornerIdx8]);
					} else {
						gradient1Z = 	(field.Q1[cornerIdx1+planeSize]-field.Q1[cornerIdx5]) 
							/(grid.z[cornerIdx1+planeSize]-grid.z[cornerIdx5]);
						gradient2Z = 	(field.Q1[cornerIdx2+planeSize]-field.Q1[cornerIdx6]) 
							/(grid.z[cornerIdx2+planeSize]-grid.z[cornerIdx6]);
						gradient3Z = 	(field.Q1[cornerIdx3+planeSize]-field.Q1[cornerIdx7]) 
							/(grid.z[cornerIdx3+planeSize]-grid.z[cornerIdx7]);
						gradient4Z = 	(field.Q1[cornerIdx4+planeSize]-field.Q1[cornerIdx8]) 
							/(grid.z[cornerIdx4+planeSize]-grid.z[cornerIdx8]);
					}
					// All eight indices and all 24 slopes must be set before this call, because
					// sortOutOneCube and the edgeNormal methods read them only from the fields.
					sortOutOneCube();
				}
			}
		}
	}
	
	/**
	 * Emits the surface pieces of one cube. The case number has bit 1 for corner 1 up to bit 128
	 * for corner 8, each set at or above isoLevel; 0 and 255 have no entry, so such cubes emit
	 * nothing. Vertices lie only on crossed edges: 1–4 join 1-2, 2-3, 4-3, 1-4; 5–8 join 5-6, 6-7,
	 * 8-7, 5-8; 9–12 join 5-1, 6-2, 8-4, 7-3.
	 */
	private void sortOutOneCube(){
		int caseId = 0;
		if (field.Q1[cornerIdx1] >= isoLevel)
			caseId += 0x0001;
		if (field.Q1[cornerIdx2] >= isoLevel)
			caseId += 0x0002;
		if (field.Q1[cornerIdx3] >= isoLevel)
			caseId += 0x0004;
		if (field.Q1[cornerIdx4] >= isoLevel)
			caseId += 0x0008;
		if (field.Q1[cornerIdx5] >= isoLevel)
			caseId += 0x0010;
		if (field.Q1[cornerIdx6] >= isoLevel)
			caseId += 0x0020;
		if (field.Q1[cornerIdx7] >= isoLevel)
			caseId += 0x0040;
		if (field.Q1[cornerIdx8] >= isoLevel)
			caseId += 0x0080;
		// Every case here must use exactly the fan sizes counted for the same case in
		// sortVertNoInOneCube. An edit to one table has to be repeated in the other, or the
		// cursors run past the allocated arrays or leave slots unset.
		switch(caseId){
			// Case 0x01: corner 1 alone is inside. Its three edges are 1 (to corner 2), 4 (to
			// corner 4) and 9 (to corner 5), and the three crossings form one triangle.
			case 0x0001:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
				break;
			case 0x0002:
				creatTriangle(edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1());
				break;
			// Case 0x03: corners 1 and 2 are inside. The crossed edges are 4 and 9 from corner 1,
			// and 2 and 10 from corner 2, giving a quadrilateral fanned from edge 2.
			case 0x0003:
				creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10());
				break;
			case 0x0004:
				creatTriangle(edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2());
				break;
			// Case 0x05: corners 1 and 3 are diagonal on the top face. Each is cut off by its own
			// triangle, exactly the triangles that cases 0x01 and 0x04 emit on their own.
			case 0x0005:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
				creatTriangle(edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2());
				break;
			case 0x0006:
				creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12());
				break;
			case 0x0007:
				creatTriangleFan(edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10());
				break;
			case 0x0008:
				creatTriangle(edgePoint4(), edgeNormal4(), edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11());
				break;
			case 0x0009:
				creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11());
				break;
			case 0x000A:
				creatTriangle(edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1());
				creatTriangle(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
				break;
			case 0x000B:
				creatTriangleFan(edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint9(), edgeNormal9());
				break;
			case 0x000C:
				creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
				break;
			case 0x000D:
				creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11());
				break;
			case 0x000E:
				creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12());
				break;
			// Case 0x0F: the whole top face, corners 1 to 4, is inside. The only crossings are
			// therefore the four vertical edges 9 to 12, forming one quadrilateral.
			case 0x000F:
				creatTriangleFan(edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11(), edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10());
				break;
			case 0x0010:
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
				break;
			// Case 0x11: corners 1 and 5 are joined by edge 9, so that edge is not crossed. The
			// crossings on edges 1, 4, 8 and 5 form a single quadrilateral.
			case 0x0011:
				creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5());
				break;
			case 0x0012:
				creatTriangle(edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5());
				creatTriangle(edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1());
				break;
			case 0x0013:
				creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4());
				break;
			case 0x0014:
				creatTriangle(edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5());
				creatTriangle(edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
				break;
			// Case 0x15 (corners 1, 3, 5): corners 1 and 5 share edge 9 and form one quadrilateral
			// over edges 8, 5, 1 and 4. Corner 3 touches neither, so it gets its own triangle. The
			// count table gives 2 strips and 7 vertices.
			case 0x0015:
				creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4());
				creatTriangle(edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
				break;
			case 0x0016:
				creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
				creatTriangle(edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5());
				break;
			// Case 0x17 (corners 1, 2, 3, 5) crosses six edges: 4, 10, 3, 12, 5 and 8. A hexagon
			// needs four triangles, one more than a 5-vertex fan holds, so triangle (10,12,3) is
			// added separately, for 2 strips and 8 vertices.
			case 0x0017:
				creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4());
				creatTriangle(edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
				break;
			case 0x0018:
				creatTriangle(edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5());
				creatTriangle(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
				break;
			case 0x0019:
				creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1());
				break;
			// Case 0x1A (corners 2, 4, 5): no two of these corners share an edge, so each is cut
			// off by its own triangle, giving three strips.
			case 0x001A:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
				creatTriangle(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
				break;
			case 0x001B:
				creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
				creatTriangle(edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3());
				break;
			case 0x001C:
				creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
				break;
			case 0x001D:
				creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(), edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2());
				break;
			case 0x001E:
				creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
				break;
			case 0x001F:
				creatTriangleFan(edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5());
				break;
			case 0x0020:
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
				break;
			case 0x0021:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
				break;
			case 0x0022:
				creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2());
				break;
			case 0x0023:
				creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2());
				break;
			case 0x0024:
				creatTriangle(edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
				break;
			case 0x0025:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
				creatTriangle(edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
				break;
			case 0x0026:
				creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3(), edgePoint1(), edgeNormal1());
				break;
			case 0x0027:
				creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5());
				creatTriangle(edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4());
				break;
			case 0x0028:
				creatTriangle(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
				break;
			case 0x0029:
				creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
				break;
			case 0x002A:
				creatTriangle(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
				creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6());
				break;
			case 0x002B:
				creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5());
				creatTriangle(edgePoint11(), edgeNormal11(), edgePoint9(), edgeNormal9(), edgePoint3(), edgeNormal3());
				break;
			case 0x002C:
				creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
				break;
			case 0x002D:
				creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
				break;
			case 0x002E:
				creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1());
				creatTriangle(edgePoint4(), edgeNormal4(), edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11());
				break;
			case 0x002F:
				creatTriangleFan(edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11(), edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6());
				break;
			case 0x0030:
				creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9());
				break;
			case 0x0031:
				creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8());
				break;
			case 0x0032:
				creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6());
				break;
			case 0x0033:
				creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2());
				break;
			case 0x0034:
				creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9());
				creatTriangle(edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
				break;
			case 0x0035:
				creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8());
				creatTriangle(edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
				break;
			case 0x0036:
				creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9());
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
				break;
			case 0x0037:
				creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
				break;
			case 0x0038:
				creatTriangle(edgePoint4(), edgeNormal4(), edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11());
				creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9());
				break;
			case 0x0039:
				creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8(), edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1());
				creatTriangle(edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
				break;
			case 0x003A:
				creatTriangle(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
				creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6());
				break;
			case 0x003B:
				creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11());
				break;
			// Case 0x3C: corners 3 and 4 share edge 3, and corners 5 and 6 share edge 5, but
			// neither pair touches the other. That gives two separate quadrilaterals, each one
			// 4-vertex fan.
			case 0x003C:
				creatTriangleFan(edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4(), edgePoint2(), edgeNormal2());
				creatTriangleFan(edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6());
				break;
			case 0x003D:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10());
				creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12());
				break;
			case 0x003E:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
				creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12());
				break;
			case 0x003F:
				creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12());
				break;
			case 0x0040:
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
				break;
			case 0x0041:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
				break;
			case 0x0042:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
				break;
			case 0x0043:
				creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10());
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
				break;
			case 0x0044:
				creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6());
				break;
			case 0x0045:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
				creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6());
				break;
			case 0x0046:
				creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint3(), edgeNormal3());
				break;
			case 0x0047:
				creatTriangleFan(edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
				creatTriangle(edgePoint4(), edgeNormal4(), edgePoint7(), edgeNormal7(), edgePoint3(), edgeNormal3());
				break;
			case 0x0048:
				creatTriangle(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
				break;
			case 0x0049:
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
				creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint9(), edgeNormal9());
				break;
			case 0x004A:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
				creatTriangle(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
				break;
			case 0x004B:
				creatTriangleFan(edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint9(), edgeNormal9());
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
				break;
			case 0x004C:
				creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4(), edgePoint2(), edgeNormal2());
				break;
			case 0x004D:
				creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11());
				creatTriangle(edgePoint7(), edgeNormal7(), edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6());
				break;
			case 0x004E:
				creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
				break;
			case 0x004F:
				creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7());
				break;
			case 0x0050:
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
				break;
			case 0x0051:
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
				creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1());
				break;
			case 0x0052:
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
				creatTriangle(edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9());
				break;
			case 0x0053:
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
				creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4());
				break;
			case 0x0054:
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
				creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6());
				break;
			case 0x0055:
				creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1());
				creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint3(), edgeNormal3());
				break;
			case 0x0056:
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
				creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint3(), edgeNormal3());
				break;
			case 0x0057:
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
				creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), edgePoint7(), edgeNormal7());
				break;
			case 0x0058:
				creatTriangle(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
				break;
			case 0x0059:
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
				creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1());
				break;
			// Case 0x5A (corners 2, 4, 5, 7): no two of these corners are adjacent, so the cube
			// yields four lone triangles. That is 4 strips and 12 vertices, the largest count in
			// the table.
			case 0x005A:
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
				creatTriangle(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
				break;
			case 0x005B:
				creatTriangle(edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
				creatTriangle(edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
				break;
			case 0x005C:
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
				creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4(), edgePoint2(), edgeNormal2());
				break;
			case 0x005D:
				creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2());
				creatTriangle(edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
				break;
			case 0x005E:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
				creatTriangle(edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
				break;
			case 0x005F:
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
				creatTriangle(edgePoint8(), edgeNormal8(), edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11());
				break;
			case 0x0060:
				creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10());
				break;
			case 0x0061:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
				creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10());
				break;
			case 0x0062:
				creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5());
				break;
			case 0x0063:
				creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2(), edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5());
				creatTriangle(edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
				break;
			case 0x0064:
				creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7());
				break;
			case 0x0065:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
				creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7());
				break;
			case 0x0066:
				creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7());
				break;
			case 0x0067:
				creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7(), edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
				break;
			case 0x0068:
				creatTriangle(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
				creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10());
				break;
			// Case 0x69 (corners 1, 4, 6, 7): corners 1 and 4 share edge 4, and corners 6 and 7
			// share edge 6. Each pair becomes its own quadrilateral fan.
			case 0x0069:
				creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint9(), edgeNormal9());
				creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10());
				break;
			case 0x006A:
				creatTriangle(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
				creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5());
				break;
			case 0x006B:
				creatTriangle(edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
				creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11());
				break;
			case 0x006C:
				creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11());
				creatTriangle(edgePoint7(), edgeNormal7(), edgePoint10(), edgeNormal10(), edgePoint5(), edgeNormal5());
				break;
			case 0x006D:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10());
				creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11());
				break;
			case 0x006E:
				creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
				break;
			case 0x006F:
				creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11());
				break;
			case 0x0070:
				creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10());
				break;
			case 0x0071:
				creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), edgePoint7(), edgeNormal7(), edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1());
				creatTriangle(edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10(), edgePoint7(), edgeNormal7());
				break;
			case 0x0072:
				creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2());
				creatTriangle(edgePoint7(), edgeNormal7(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
				break;
			case 0x0073:
				creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
				break;
			case 0x0074:
				creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), edgePoint8(), edgeNormal8(), edgePoint7(), edgeNormal7());
				creatTriangle(edgePoint8(), edgeNormal8(), edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9());
				break;
			case 0x0075:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10());
				creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), edgePoint7(), edgeNormal7());
				break;
			case 0x0076:
				creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint3(), edgeNormal3(), edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
				break;
			case 0x0077:
				creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), edgePoint7(), edgeNormal7());
				break;
			case 0x0078:
				creatTriangle(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
				creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10());
				break;
			case 0x0079:
				creatTriangle(edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
				creatTriangleFan(edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
				break;
			case 0x007A:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
				creatTriangle(edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
				creatTriangle(edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
				break;
			case 0x007B:
				creatTriangle(edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
				creatTriangle(edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
				break;
			case 0x007C:
				creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
				creatTriangle(edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
				break;
			case 0x007D:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10());
				creatTriangle(edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
				break;
			case 0x007E:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
				creatTriangle(edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
				break;
			// Case 0x7F is the complement of 0x80. It uses the same three edges in the order 7,
			// 11, 8, the reverse of 0x80's 7, 8, 11, so the triangle faces the opposite way.
			case 0x007F:
				creatTriangle(edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
				break;
			// Case 0x80: corner 8 alone is inside. Its edges are 7 (to corner 7), 8 (to corner 5)
			// and 11 (to corner 4).
			case 0x0080:
				creatTriangle(edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
				break;
			case 0x0081:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
				creatTriangle(edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
				break;
			case 0x0082:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
				creatTriangle(edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
				break;
			case 0x0083:
				creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10());
				creatTriangle(edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
				break;
			case 0x0084:
				creatTriangle(edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
				creatTriangle(edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
				break;
			case 0x0085:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
				creatTriangle(edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
				creatTriangle(edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
				break;
			case 0x0086:
				creatTriangle(edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
				creatTriangleFan(edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3(), edgePoint1(), edgeNormal1());
				break;
			case 0x0087:
				creatTriangle(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
				creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8());
				break;
			case 0x0088:
				creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4());
				break;
			case 0x0089:
				creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9(), edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3());
				break;
			case 0x008A:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
				creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4());
				break;
			case 0x008B:
				creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
				creatTriangle(edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10());
				break;
			case 0x008C:
				creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4());
				break;
			case 0x008D:
				creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7(), edgePoint9(), edgeNormal9());
				creatTriangle(edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
				break;
			case 0x008E:
				creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8());
				creatTriangle(edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7(), edgePoint10(), edgeNormal10());
				break;
			case 0x008F:
				creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8());
				break;
			case 0x0090:
				creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5());
				break;
			case 0x0091:
				creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5());
				break;
			case 0x0092:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
				creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5());
				break;
			case 0x0093:
				creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
				creatTriangle(edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10());
				break;
			case 0x0094:
				creatTriangle(edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
				creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5());
				break;
			case 0x0095:
				creatTriangle(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
				creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12());
				break;
			// Case 0x96 (corners 2, 3, 5, 8): corners 2 and 3 share edge 2, and corners 5 and 8
			// share edge 8. That gives two separate 4-vertex fans.
			case 0x0096:
				creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3());
				creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
				break;
			case 0x0097:
				creatTriangle(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
				creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
				break;
			case 0x0098:
				creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4(), edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7());
				break;
			case 0x0099:
				creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1());
				break;
			case 0x009A:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
				creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
				break;
			case 0x009B:
				creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
				break;
			case 0x009C:
				creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12());
				creatTriangle(edgePoint2(), edgeNormal2(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
				break;
			case 0x009D:
				creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12());
				break;
			case 0x009E:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
				creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
				break;
			case 0x009F:
				creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
				break;
			case 0x00A0:
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
				creatTriangle(edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7());
				break;
			case 0x00A1:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
				creatTriangle(edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
				break;
			case 0x00A2:
				creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5());
				creatTriangle(edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
				break;
			case 0x00A3:
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
				creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7());
				break;
			case 0x00A4:
				creatTriangle(edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
				creatTriangle(edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
				break;
			// Case 0xA5 (corners 1, 3, 6, 8): no two of these corners share an edge, so four
			// separate triangles are emitted, matching the 4 strips and 12 vertices counted.
			case 0x00A5:
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
				creatTriangle(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
				break;
			case 0x00A6:
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
				creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
				break;
			case 0x00A7:
				creatTriangle(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
				break;
			case 0x00A8:
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
				creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4());
				break;
			case 0x00A9:
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
				creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
				break;
			case 0x00AA:
				creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8());
				creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), edgePoint6(), edgeNormal6());
				break;
			case 0x00AB:
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
				creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3());
				break;
			case 0x00AC:
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
				creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), edgePoint5(), edgeNormal5());
				break;
			case 0x00AD:
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10());
				creatTriangle(edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5());
				break;
			case 0x00AE:
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
				creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8());
				break;
			case 0x00AF:
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
				break;
			case 0x00B0:
				creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9());
				break;
			case 0x00B1:
				creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1(), edgePoint11(), edgeNormal11());
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
				break;
			case 0x00B2:
				creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7(), edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1());
				creatTriangle(edgePoint7(), edgeNormal7(), edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2());
				break;
			case 0x00B3:
				creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7());
				break;
			case 0x00B4:
				creatTriangleFan(edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2());
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
				break;
			case 0x00B5:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10());
				creatTriangle(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
				break;
			case 0x00B6:
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
				creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3());
				break;
			case 0x00B7:
				creatTriangle(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
				break;
			case 0x00B8:
				creatTriangleFan(edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4(), edgePoint7(), edgeNormal7(), edgePoint6(), edgeNormal6());
				creatTriangle(edgePoint4(), edgeNormal4(), edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7());
				break;
			case 0x00B9:
				creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
				break;
			case 0x00BA:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
				creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3());
				break;
			case 0x00BB:
				creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3());
				break;
			case 0x00BC:
				creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
				break;
			case 0x00BD:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10());
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
				break;
			case 0x00BE:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
				break;
			case 0x00BF:
				creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
				break;
			case 0x00C0:
				creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12(), edgePoint6(), edgeNormal6(), edgePoint8(), edgeNormal8());
				break;
			case 0x00C1:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
				creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12(), edgePoint6(), edgeNormal6(), edgePoint8(), edgeNormal8());
				break;
			case 0x00C2:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
				creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12(), edgePoint6(), edgeNormal6(), edgePoint8(), edgeNormal8());
				break;
			case 0x00C3:
				creatTriangleFan(edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
				creatTriangleFan(edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
				break;
			case 0x00C4:
				creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6());
				break;
			case 0x00C5:
				creatTriangle(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
				creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9(), edgePoint1(), edgeNormal1());
				break;
			case 0x00C6:
				creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
				creatTriangle(edgePoint8(), edgeNormal8(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
				break;
			case 0x00C7:
				creatTriangle(edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3());
				creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
				break;
			case 0x00C8:
				creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12(), edgePoint6(), edgeNormal6(), edgePoint8(), edgeNormal8());
				break;
			case 0x00C9:
				creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9(), edgePoint1(), edgeNormal1(), edgePoint12(), edgeNormal12(), edgePoint6(), edgeNormal6());
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
				break;
			case 0x00CA:
				creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10());
				creatTriangle(edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
				break;
			case 0x00CB:
				creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
				creatTriangle(edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
				break;
			case 0x00CC:
				creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6(), edgePoint8(), edgeNormal8());
				break;
			case 0x00CD:
				creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9(), edgePoint1(), edgeNormal1());
				break;
			case 0x00CE:
				creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10());
				break;
			case 0x00CF:
				creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
				break;
			case 0x00D0:
				creatTriangleFan(edgePoint12(), edgeNormal12(), edgePoint6(), edgeNormal6(), edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11());
				break;
			case 0x00D1:
				creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint12(), edgeNormal12(), edgePoint6(), edgeNormal6());
				creatTriangle(edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12());
				break;
			case 0x00D2:
				creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
				break;
			case 0x00D3:
				creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
				break;
			case 0x00D4:
				creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2());
				creatTriangle(edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3(), edgePoint9(), edgeNormal9());
				break;
			case 0x00D5:
				creatTriangle(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
				creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6(), edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1());
				break;
			case 0x00D6:
				creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3(), edgePoint1(), edgeNormal1());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
				break;
			case 0x00D7:
				creatTriangle(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
				break;
			case 0x00D8:
				creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4(), edgePoint12(), edgeNormal12());
				creatTriangle(edgePoint12(), edgeNormal12(), edgePoint4(), edgeNormal4(), edgePoint3(), edgeNormal3());
				break;
			case 0x00D9:
				creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12(), edgePoint6(), edgeNormal6());
				break;
			case 0x00DA:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
				creatTriangle(edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
				break;
			case 0x00DB:
				creatTriangle(edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
				break;
			case 0x00DC:
				creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6(), edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9());
				break;
			case 0x00DD:
				creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6(), edgePoint5(), edgeNormal5());
				break;
			case 0x00DE:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
				break;
			case 0x00DF:
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
				break;
			case 0x00E0:
				creatTriangleFan(edgePoint10(), edgeNormal10(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12());
				break;
			case 0x00E1:
				creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
				break;
			case 0x00E2:
				creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1());
				break;
			case 0x00E3:
				creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
				break;
			case 0x00E4:
				creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3(), edgePoint10(), edgeNormal10());
				creatTriangle(edgePoint10(), edgeNormal10(), edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2());
				break;
			case 0x00E5:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10());
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
				creatTriangle(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
				break;
			case 0x00E6:
				creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
				break;
			case 0x00E7:
				creatTriangle(edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8());
				creatTriangle(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
				break;
			case 0x00E8:
				creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4(), edgePoint3(), edgeNormal3(), edgePoint10(), edgeNormal10(), edgePoint5(), edgeNormal5());
				creatTriangle(edgePoint10(), edgeNormal10(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
				break;
			case 0x00E9:
				creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10());
				creatTriangle(edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8());
				break;
			case 0x00EA:
				creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5());
				creatTriangle(edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
				break;
			case 0x00EB:
				creatTriangle(edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8());
				creatTriangle(edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
				break;
			case 0x00EC:
				creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), edgePoint5(), edgeNormal5());
				break;
			case 0x00ED:
				creatTriangle(edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8());
				creatTriangle(edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2());
				break;
			case 0x00EE:
				creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4());
				break;
			case 0x00EF:
				creatTriangle(edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
				break;
			// Case 0xF0 is the complement of 0x0F. It uses edges 12, 10, 9, 11, the reverse of
			// 0x0F's 12, 11, 9, 10, so the quadrilateral faces the other way.
			case 0x00F0:
				creatTriangleFan(edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11());
				break;
			case 0x00F1:
				creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4());
				break;
			case 0x00F2:
				creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1());
				break;
			case 0x00F3:
				creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12());
				break;
			case 0x00F4:
				creatTriangleFan(edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2());
				break;
			case 0x00F5:
				creatTriangle(edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2());
				creatTriangle(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
				break;
			case 0x00F6:
				creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3(), edgePoint1(), edgeNormal1());
				break;
			case 0x00F7:
				creatTriangle(edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3());
				break;
			case 0x00F8:
				creatTriangleFan(edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4(), edgePoint3(), edgeNormal3());
				break;
			case 0x00F9:
				creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1());
				break;
			case 0x00FA:
				creatTriangle(edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9());
				creatTriangle(edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3());
				break;
			case 0x00FB:
				creatTriangle(edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3());
				break;
			case 0x00FC:
				creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
				break;
			case 0x00FD:
				creatTriangle(edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1());
				break;
			// Case 0xFE is the complement of 0x01 and uses the same edges in the order 1, 9, 4
			// instead of 1, 4, 9. The reversed winding flips the side the triangle faces.
			case 0x00FE:
				creatTriangle(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
				break;
		}
	}

	/**
	 * Appends one 3-vertex strip. It records the size at stripIndex, stores the three points and
	 * normals in consecutive vertex slots, then advances both cursors. The vertex order is kept as
	 * given, so swapping two arguments flips which side the triangle faces.
	 */
	private void creatTriangle(Point3f pa, Vector3f va, Point3f pb, Vector3f vb, Point3f pc, Vector3f vc){
		stripCounts[stripIndex] = 3;
		coords[vertexIndex] = pa;
		normal[vertexIndex] = va;
		vertexIndex ++;
		coords[vertexIndex] = pb;
		normal[vertexIndex] = vb;
		vertexIndex ++;
		coords[vertexIndex] = pc;
		normal[vertexIndex] = vc;
		vertexIndex ++;
		stripIndex ++;
	}

	/**
	 * Appends a 4-vertex fan, which Java 3D draws as triangles (a,b,c) and (a,c,d). The vertices
	 * b, c and d must go around the polygon in order as seen from a for the two triangles to tile
	 * it without overlap.
	 */
	private void creatTriangleFan(Point3f pa, Vector3f va, Point3f pb, Vector3f vb, Point3f pc, Vector3f vc, Point3f pd, Vector3f vd){
		stripCounts[stripIndex] = 4;
		coords[vertexIndex] = pa;
		normal[vertexIndex] = va;
		vertexIndex ++;
		coords[vertexIndex] = pb;
		normal[vertexIndex] = vb;
		vertexIndex ++;
		coords[vertexIndex] = pc;
		normal[vertexIndex] = vc;
		vertexIndex ++;
		coords[vertexIndex] = pd;
		normal[vertexIndex] = vd;
		vertexIndex ++;
		stripIndex ++;
	}
	
	/**
	 * Appends a 5-vertex fan, drawn as (a,b,c), (a,c,d) and (a,d,e): three triangles sharing the
	 * hub a.
	 */
	private void creatTriangleFan(Point3f pa, Vector3f va, Point3f pb, Vector3f vb, Point3f pc, Vector3f vc, Point3f pd, Vector3f vd, Point3f pe, Vector3f ve){
		stripCounts[stripIndex] = 5;
		coords[vertexIndex] = pa;
		normal[vertexIndex] = va;
		vertexIndex ++;
		coords[vertexIndex] = pb;
		normal[vertexIndex] = vb;
		vertexIndex ++;
		coords[vertexIndex] = pc;
		normal[vertexIndex] = vc;
		vertexIndex ++;
		coords[vertexIndex] = pd;
		normal[vertexIndex] = vd;
		vertexIndex ++;
		coords[vertexIndex] = pe;
		normal[vertexIndex] = ve;
		vertexIndex ++;
		stripIndex ++;
	}

	/**
	 * Crossing on the edge from corner 1 to corner 2. The ratio is (isoLevel − v1)/(v2 − v1), and
	 * each component moves that fraction from corner 1 toward corner 2. Example: v1 = 2, v2 = 6,
	 * isoLevel 3 gives 0.25. When one end is at or above the level and the other below, the two
	 * values differ, so the denominator is non-zero.
	 */
	private Point3f  edgePoint1(){
		edgeRatio = (isoLevel-field.Q1[cornerIdx1])/(field.Q1[cornerIdx2]-field.Q1[cornerIdx1]);
		Point3f point = new Point3f (	grid.x[cornerIdx1]+edgeRatio*(grid.x[cornerIdx2]-grid.x[cornerIdx1]),
											grid.y[cornerIdx1]+edgeRatio*(grid.y[cornerIdx2]-grid.y[cornerIdx1]),
											grid.z[cornerIdx1]+edgeRatio*(grid.z[cornerIdx2]-grid.z[cornerIdx1]));
		return point;
	}
	
	/**
	 * Edge from corner 2 to corner 3. If corner 3's value lies exactly on the level, the ratio is
	 * 1 and the point lands on corner 3 itself.
	 */
	private Point3f  edgePoint2(){
		edgeRatio = (isoLevel-field.Q1[cornerIdx2])/(field.Q1[cornerIdx3]-field.Q1[cornerIdx2]);
		Point3f point = new Point3f (	grid.x[cornerIdx2]+edgeRatio*(grid.x[cornerIdx3]-grid.x[cornerIdx2]),
											grid.y[cornerIdx2]+edgeRatio*(grid.y[cornerIdx3]-grid.y[cornerIdx2]),
											grid.z[cornerIdx2]+edgeRatio*(grid.z[cornerIdx3]-grid.z[cornerIdx2]));
		return point;
	}
	
	/**
	 * This edge runs from corner 4 to corner 3, so the ratio is measured from corner 4.
	 * edgeNormal3 uses the same direction, so the position and the normal agree on where along the
	 * edge they are.
	 */
	private Point3f  edgePoint3(){
		edgeRatio = (isoLevel-field.Q1[cornerIdx4])/(field.Q1[cornerIdx3]-field.Q1[cornerIdx4]);
		Point3f point = new Point3f (	grid.x[cornerIdx4]+edgeRatio*(grid.x[cornerIdx3]-grid.x[cornerIdx4]),
											grid.y[cornerIdx4]+edgeRatio*(grid.y[cornerIdx3]-grid.y[cornerIdx4]),
											grid.z[cornerIdx4]+edgeRatio*(grid.z[cornerIdx3]-grid.z[cornerIdx4]));
		return point;
	}
	
	/**
	 * Edge from corner 1 to corner 4. edgePoint1 and this method share corner 1 as their start,
	 * which is why the two crossings around corner 1 in case 0x01 both measure from it.
	 */
	private Point3f  edgePoint4(){
		edgeRatio = (isoLevel-field.Q1[cornerIdx1])/(field.Q1[cornerIdx4]-field.Q1[cornerIdx1]);
		Point3f point = new Point3f (	grid.x[cornerIdx1]+edgeRatio*(grid.x[cornerIdx4]-grid.x[cornerIdx1]),
											grid.y[cornerIdx1]+edgeRatio*(grid.y[cornerIdx4]-grid.y[cornerIdx1]),
											grid.z[cornerIdx1]+edgeRatio*(grid.z[cornerIdx4]-grid.z[cornerIdx1]));
		return point;
	}
	
	/**
	 * Edge 5 is the bottom-face counterpart of edge 1, running from corner 5 to corner 6 in plane
	 * kk.
	 */
	private Point3f  edgePoint5(){
		edgeRatio = (isoLevel-field.Q1[cornerIdx5])/(field.Q1[cornerIdx6]-field.Q1[cornerIdx5]);
		Point3f point = new Point3f (	grid.x[cornerIdx5]+edgeRatio*(grid.x[cornerIdx6]-grid.x[cornerIdx5]),
											grid.y[cornerIdx5]+edgeRatio*(grid.y[cornerIdx6]-grid.y[cornerIdx5]),
											grid.z[cornerIdx5]+edgeRatio*(grid.z[cornerIdx6]-grid.z[cornerIdx5]));
		return point;
	}
	
	private Point3f  edgePoint6(){
		edgeRatio = (isoLevel-field.Q1[cornerIdx6])/(field.Q1[cornerIdx7]-field.Q1[cornerIdx6]);
		Point3f point = new Point3f (	grid.x[cornerIdx6]+edgeRatio*(grid.x[cornerIdx7]-grid.x[cornerIdx6]),
											grid.y[cornerIdx6]+edgeRatio*(grid.y[cornerIdx7]-grid.y[cornerIdx6]),
											grid.z[cornerIdx6]+edgeRatio*(grid.z[cornerIdx7]-grid.z[cornerIdx6]));
		return point;
	}
	
	/**
	 * Runs from corner 8 to corner 7, mirroring edgePoint3 on the bottom face.
	 */
	private Point3f  edgePoint7(){
		edgeRatio = (isoLevel-field.Q1[cornerIdx8])/(field.Q1[cornerIdx7]-field.Q1[cornerIdx8]);
		Point3f point = new Point3f (	grid.x[cornerIdx8]+edgeRatio*(grid.x[cornerIdx7]-grid.x[cornerIdx8]),
											grid.y[cornerIdx8]+edgeRatio*(grid.y[cornerIdx7]-grid.y[cornerIdx8]),
											grid.z[cornerIdx8]+edgeRatio*(grid.z[cornerIdx7]-grid.z[cornerIdx8]));
		return point;
	}
	
	private Point3f  edgePoint8(){
		edgeRatio = (isoLevel-field.Q1[cornerIdx5])/(field.Q1[cornerIdx8]-field.Q1[cornerIdx5]);
		Point3f point = new Point3f (	grid.x[cornerIdx5]+edgeRatio*(grid.x[cornerIdx8]-grid.x[cornerIdx5]),
											grid.y[cornerIdx5]+edgeRatio*(grid.y[cornerIdx8]-grid.y[cornerIdx5]),
											grid.z[cornerIdx5]+edgeRatio*(grid.z[cornerIdx8]-grid.z[cornerIdx5]));
		return point;
	}
	
	/**
	 * Vertical edge from corner 5 up to corner 1. Edges 9 to 12 all start at a lower corner (5, 6,
	 * 8, 7) and end at the upper corner above it (1, 2, 4, 3).
	 */
	private Point3f  edgePoint9(){
		edgeRatio = (isoLevel-field.Q1[cornerIdx5])/(field.Q1[cornerIdx1]-field.Q1[cornerIdx5]);
		Point3f point = new Point3f (	grid.x[cornerIdx5]+edgeRatio*(grid.x[cornerIdx1]-grid.x[cornerIdx5]),
											grid.y[cornerIdx5]+edgeRatio*(grid.y[cornerIdx1]-grid.y[cornerIdx5]),
											grid.z[cornerIdx5]+edgeRatio*(grid.z[cornerIdx1]-grid.z[cornerIdx5]));
		return point;
	}
	
	private Point3f  edgePoint10(){
		edgeRatio = (isoLevel-field.Q1[cornerIdx6])/(field.Q1[cornerIdx2]-field.Q1[cornerIdx6]);
		Point3f point = new Point3f (	grid.x[cornerIdx6]+edgeRatio*(grid.x[cornerIdx2]-grid.x[cornerIdx6]),
											grid.y[cornerIdx6]+edgeRatio*(grid.y[cornerIdx2]-grid.y[cornerIdx6]),
											grid.z[cornerIdx6]+edgeRatio*(grid.z[cornerIdx2]-grid.z[cornerIdx6]));
		return point;
	}
	
	/**
	 * Vertical edge from corner 8 up to corner 4. The ratio is measured from the lower end, like
	 * the other vertical edges.
	 */
	private Point3f  edgePoint11(){
		edgeRatio = (isoLevel-field.Q1[cornerIdx8])/(field.Q1[cornerIdx4]-field.Q1[cornerIdx8]);
		Point3f point = new Point3f (	grid.x[cornerIdx8]+edgeRatio*(grid.x[cornerIdx4]-grid.x[cornerIdx8]),
											grid.y[cornerIdx8]+edgeRatio*(grid.y[cornerIdx4]-grid.y[cornerIdx8]),
											grid.z[cornerIdx8]+edgeRatio*(grid.z[cornerIdx4]-grid.z[cornerIdx8]));
		return point;
	}
	
	private Point3f  edgePoint12(){
		edgeRatio = (isoLevel-field.Q1[cornerIdx7])/(field.Q1[cornerIdx3]-field.Q1[cornerIdx7]);
		Point3f point = new Point3f (	grid.x[cornerIdx7]+edgeRatio*(grid.x[cornerIdx3]-grid.x[cornerIdx7]),
											grid.y[cornerIdx7]+edgeRatio*(grid.y[cornerIdx3]-grid.y[cornerIdx7]),
											grid.z[cornerIdx7]+edgeRatio*(grid.z[cornerIdx3]-grid.z[cornerIdx7]));
		return point;
	}
	
	/**
	 * Normal at the crossing on edge 1. It blends the slopes of corners 1 and 2 at the same ratio
	 * as edgePoint1, then scales to unit length. Example: slopes (2,0,0) and (0,2,0) at ratio 0.5
	 * give (1,1,0), about (0.707, 0.707, 0) after normalizing. The result points toward rising
	 * values.
	 */
	private Vector3f  edgeNormal1(){
		edgeRatio = (isoLevel-field.Q1[cornerIdx1])/(field.Q1[cornerIdx2]-field.Q1[cornerIdx1]);
		Vector3f vector = new Vector3f ((gradient1X+(gradient2X-gradient1X)*edgeRatio),
											(gradient1Y+(gradient2Y-gradient1Y)*edgeRatio),
											(gradient1Z+(gradient2Z-gradient1Z)*edgeRatio));
		vector.normalize();
		return vector;
	}

	/**
	 * Blends from corner 2's slope toward corner 3's, in the same direction that edgePoint2
	 * interpolates.
	 */
	private Vector3f  edgeNormal2(){
		edgeRatio = (isoLevel-field.Q1[cornerIdx2])/(field.Q1[cornerIdx3]-field.Q1[cornerIdx2]);
		Vector3f vector = new Vector3f ((gradient2X+(gradient3X-gradient2X)*edgeRatio),
											(gradient2Y+(gradient3Y-gradient2Y)*edgeRatio),
											(gradient2Z+(gradient3Z-gradient2Z)*edgeRatio)); 
		vector.normalize();
		return vector;
	}
	
	/**
	 * Blends from corner 4's slope toward corner 3's, matching edgePoint3's direction.
	 */
	private Vector3f  edgeNormal3(){
		edgeRatio = (isoLevel-field.Q1[cornerIdx4])/(field.Q1[cornerIdx3]-field.Q1[cornerIdx4]);
		Vector3f vector = new Vector3f ((gradient4X+(gradient3X-gradient4X)*edgeRatio),
											(gradient4Y+(gradient3Y-gradient4Y)*edgeRatio),
											(gradient4Z+(gradient3Z-gradient4Z)*edgeRatio));
		vector.normalize();
		return vector;
	}
	
	private Vector3f  edgeNormal4(){
		edgeRatio = (isoLevel-field.Q1[cornerIdx1])/(field.Q1[cornerIdx4]-field.Q1[cornerIdx1]);
		Vector3f vector = new Vector3f ((gradient1X+(gradient4X-gradient1X)*edgeRatio),
											(gradient1Y+(gradient4Y-gradient1Y)*edgeRatio),
											(gradient1Z+(gradient4Z-gradient1Z)*edgeRatio));
		vector.normalize();
		return vector;
	}
	
	/**
	 * Bottom-face counterpart of edgeNormal1, blending corner 5's slope toward corner 6's.
	 */
	private Vector3f  edgeNormal5(){
		edgeRatio = (isoLevel-field.Q1[cornerIdx5])/(field.Q1[cornerIdx6]-field.Q1[cornerIdx5]);
		Vector3f vector = new Vector3f ((gradient5X+(gradient6X-gradient5X)*edgeRatio),
											(gradient5Y+(gradient6Y-gradient5Y)*edgeRatio),
											(gradient5Z+(gradient6Z-gradient5Z)*edgeRatio));
		vector.normalize();
		return vector;
	}
	
	private Vector3f  edgeNormal6(){
		edgeRatio = (isoLevel-field.Q1[cornerIdx6])/(field.Q1[cornerIdx7]-field.Q1[cornerIdx6]);
		Vector3f vector = new Vector3f ((gradient6X+(gradient7X-gradient6X)*edgeRatio),
										(gradient6Y+(gradient7Y-gradient6Y)*edgeRatio),
										(gradient6Z+(gradient7Z-gradient6Z)*edgeRatio));
		vector.normalize();
		return vector;
	}
	
	/**
	 * Blends from corner 8's slope toward corner 7's, the same direction as edgePoint7.
	 */
	private Vector3f  edgeNormal7(){
		edgeRatio = (isoLevel-field.Q1[cornerIdx8])/(field.Q1[cornerIdx7]-field.Q1[cornerIdx8]);
		Vector3f vector = new Vector3f ((gradient8X+(gradient7X-gradient8X)*edgeRatio),
										(gradient8Y+(gradient7Y-gradient8Y)*edgeRatio),
										(gradient8Z+(gradient7Z-gradient8Z)*edgeRatio));
		vector.normalize();
		return vector;
	}
	
	private Vector3f  edgeNormal8(){
		edgeRatio = (isoLevel-field.Q1[cornerIdx5])/(field.Q1[cornerIdx8]-field.Q1[cornerIdx5]);
		Vector3f vector = new Vector3f ((gradient5X+(gradient8X-gradient5X)*edgeRatio),
										(gradient5Y+(gradient8Y-gradient5Y)*edgeRatio),
										(gradient5Z+(gradient8Z-gradient5Z)*edgeRatio));
		vector.normalize();
		return vector;
	}
	
	/**
	 * Vertical edge 9: the blend starts from the lower corner 5 and moves toward the upper corner
	 * 1, using the same ratio as edgePoint9.
	 */
	private Vector3f  edgeNormal9(){
		edgeRatio = (isoLevel-field.Q1[cornerIdx5])/(field.Q1[cornerIdx1]-field.Q1[cornerIdx5]);
		Vector3f vector = new Vector3f ((gradient5X+(gradient1X-gradient5X)*edgeRatio),
										(gradient5Y+(gradient1Y-gradient5Y)*edgeRatio),
										(gradient5Z+(gradient1Z-gradient5Z)*edgeRatio));
		vector.normalize();
		return vector;
	}
	
	private Vector3f  edgeNormal10(){
		edgeRatio = (isoLevel-field.Q1[cornerIdx6])/(field.Q1[cornerIdx2]-field.Q1[cornerIdx6]);
		Vector3f vector = new Vector3f ((gradient6X+(gradient2X-gradient6X)*edgeRatio),
										(gradient6Y+(gradient2Y-gradient6Y)*edgeRatio),
										(gradient6Z+(gradient2Z-gradient6Z)*edgeRatio));
		vector.normalize();
		return vector;
	}
	
	/**
	 * Vertical edge from corner 8 to corner 4. The slopes of both corners come from the z
	 * differences set in createCountInBody.
	 */
	private Vector3f  edgeNormal11(){
		edgeRatio = (isoLevel-field.Q1[cornerIdx8])/(field.Q1[cornerIdx4]-field.Q1[cornerIdx8]);
		Vector3f vector = new Vector3f ((gradient8X+(gradient4X-gradient8X)*edgeRatio),
										(gradient8Y+(gradient4Y-gradient8Y)*edgeRatio),
										(gradient8Z+(gradient4Z-gradient8Z)*edgeRatio));
		vector.normalize();
		return vector;
	}
	
	/**
	 * Vertical edge from corner 7 to corner 3, the last of the twelve. Its direction matches
	 * edgePoint12.
	 */
	private Vector3f  edgeNormal12(){
		edgeRatio = (isoLevel-field.Q1[cornerIdx7])/(field.Q1[cornerIdx3]-field.Q1[cornerIdx7]);
		Vector3f vector = new Vector3f ((gradient7X+(gradient3X-gradient7X)*edgeRatio),
										(gradient7Y+(gradient3Y-gradient7Y)*edgeRatio),
										(gradient7Z+(gradient3Z-gradient7Z)*edgeRatio));
		vector.normalize();
		return vector;
	}
	
	/**
	 * Counting twin of createCountInBody, with the same loops and corner layout but no slopes,
	 * because a count depends only on the case number. It also zeroes both totals, which is why it
	 * has to run before countVertNumberInSurface.
	 */
	private void countVertNumberInBody(){
		stripCount = 0;
		vertexCount = 0;
		int ii, jj, kk;
		for (ii=minX; ii<maxX; ii++){
			for (jj=minY; jj<maxY; jj++){
				for (kk=minZ; kk<maxZ; kk++){
					// This layout must stay identical to the one in createCountInBody. A different
					// corner order changes the case number of a cube, and with it that cube's
					// count.
					cornerIdx5 = ii + jj * grid.totX + kk * planeSize;
					cornerIdx6 = cornerIdx5 + 1;
					cornerIdx7 = cornerIdx6 + grid.totX;
					cornerIdx8 = cornerIdx5 + grid.totX;
					cornerIdx1 = cornerIdx5 + planeSize;
					cornerIdx2 = cornerIdx1 + 1;
					cornerIdx3 = cornerIdx2 + grid.totX;
					cornerIdx4 = cornerIdx1 + grid.totX;
					sortVertNoInOneCube();
				}
			}
		}
	}
	
	/**
	 * Builds the same 8-bit case number as sortOutOneCube and adds the strips and vertices that
	 * case emits. Cases 0x00 and 0xFF match no entry and add nothing.
	 */
	private void sortVertNoInOneCube(){
		int caseId = 0;
		if (field.Q1[cornerIdx1] >= isoLevel)
			caseId += 0x0001;
		if (field.Q1[cornerIdx2] >= isoLevel)
			caseId += 0x0002;
		if (field.Q1[cornerIdx3] >= isoLevel)
			caseId += 0x0004;
		if (field.Q1[cornerIdx4] >= isoLevel)
			caseId += 0x0008;
		if (field.Q1[cornerIdx5] >= isoLevel)
			caseId += 0x0010;
		if (field.Q1[cornerIdx6] >= isoLevel)
			caseId += 0x0020;
		if (field.Q1[cornerIdx7] >= isoLevel)
			caseId += 0x0040;
		if (field.Q1[cornerIdx8] >= isoLevel)
			caseId += 0x0080;
		// Each entry sums the fill case: 3 per lone triangle, 4 or 5 per fan. Example: only corner
		// 1 at or above the level gives case 0x01, one triangle, so 1 strip and 3 vertices.
		switch(caseId){
			case 0x0001:
				stripCount++;
				vertexCount += 3;
				break;
			case 0x0002:
				stripCount++;
				vertexCount += 3;
				break;
			case 0x0003:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x0004:
				stripCount++;
				vertexCount += 3;
				break;
			case 0x0005:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x0006:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x0007:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x0008:
				stripCount++;
				vertexCount += 3;
				break;
			case 0x0009:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x000A:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x000B:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x000C:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x000D:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x000E:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x000F:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x0010:
				stripCount++;
				vertexCount += 3;
				break;
			case 0x0011:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x0012:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x0013:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x0014:
				stripCount += 2;
				vertexCount += 6;
				break;
			// Case 0x15 is filled as one 4-vertex fan plus one triangle, so the totals are 2
			// strips and 4 + 3 = 7 vertices.
			case 0x0015:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x0016:
				stripCount += 2;
				vertexCount += 7;
				break;
			// Case 0x17 is filled as a 5-vertex fan plus a triangle, giving 2 strips and 8
			// vertices.
			case 0x0017:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x0018:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x0019:
				stripCount++;
				vertexCount += 5;
				break;
			// Case 0x1A is three lone corners, so 3 strips of 3 vertices each, 9 in total.
			case 0x001A:
				stripCount += 3;
				vertexCount += 9;
				break;
			case 0x001B:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x001C:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x001D:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x001E:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x001F:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x0020:
				stripCount++;
				vertexCount += 3;
				break;
			case 0x0021:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x0022:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x0023:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x0024:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x0025:
				stripCount += 3;
				vertexCount += 9;
				break;
			case 0x0026:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x0027:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x0028:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x0029:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x002A:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x002B:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x002C:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x002D:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x002E:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x002F:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x0030:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x0031:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x0032:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x0033:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x0034:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x0035:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x0036:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x0037:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x0038:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x0039:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x003A:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x003B:
				stripCount++;
				vertexCount += 5;
				break;
			// Case 0x3C is two 4-vertex fans, giving 2 strips and 8 vertices.
			case 0x003C:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x003D:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x003E:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x003F:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x0040:
				stripCount++;
				vertexCount += 3;
				break;
			case 0x0041:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x0042:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x0043:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x0044:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x0045:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x0046:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x0047:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x0048:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x0049:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x004A:
				stripCount += 3;
				vertexCount += 9;
				break;
			case 0x004B:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x004C:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x004D:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x004E:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x004F:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x0050:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x0051:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x0052:
				stripCount += 3;
				vertexCount += 9;
				break;
			case 0x0053:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x0054:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x0055:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x0056:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x0057:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x0058:
				stripCount += 3;
				vertexCount += 9;
				break;
			case 0x0059:
				stripCount += 2;
				vertexCount += 8;
				break;
			// Case 0x5A is four lone triangles, so 4 strips and 12 vertices, the most any single
			// cube adds.
			case 0x005A:
				stripCount += 4;
				vertexCount += 12;
				break;
			case 0x005B:
				stripCount += 3;
				vertexCount += 9;
				break;
			case 0x005C:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x005D:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x005E:
				stripCount += 3;
				vertexCount += 9;
				break;
			case 0x005F:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x0060:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x0061:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x0062:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x0063:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x0064:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x0065:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x0066:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x0067:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x0068:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x0069:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x006A:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x006B:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x006C:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x006D:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x006E:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x006F:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x0070:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x0071:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x0072:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x0073:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x0074:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x0075:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x0076:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x0077:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x0078:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x0079:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x007A:
				stripCount += 3;
				vertexCount += 9;
				break;
			case 0x007B:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x007C:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x007D:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x007E:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x007F:
				stripCount++;
				vertexCount += 3;
				break;
			case 0x0080:
				stripCount++;
				vertexCount += 3;
				break;
			case 0x0081:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x0082:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x0083:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x0084:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x0085:
				stripCount += 3;
				vertexCount += 9;
				break;
			case 0x0086:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x0087:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x0088:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x0089:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x008A:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x008B:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x008C:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x008D:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x008E:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x008F:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x0090:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x0091:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x0092:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x0093:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x0094:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x0095:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x0096:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x0097:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x0098:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x0099:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x009A:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x009B:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x009C:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x009D:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x009E:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x009F:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x00A0:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x00A1:
				stripCount += 3;
				vertexCount += 9;
				break;
			case 0x00A2:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x00A3:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x00A4:
				stripCount += 3;
				vertexCount += 9;
				break;
			case 0x00A5:
				stripCount += 4;
				vertexCount += 12;
				break;
			case 0x00A6:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x00A7:
				stripCount += 3;
				vertexCount += 9;
				break;
			case 0x00A8:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x00A9:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x00AA:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x00AB:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x00AC:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x00AD:
				stripCount += 3;
				vertexCount += 9;
				break;
			case 0x00AE:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x00AF:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x00B0:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x00B1:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x00B2:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x00B3:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x00B4:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x00B5:
				stripCount += 3;
				vertexCount += 9;
				break;
			case 0x00B6:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x00B7:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x00B8:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x00B9:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x00BA:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x00BB:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x00BC:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x00BD:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x00BE:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x00BF:
				stripCount++;
				vertexCount += 3;
				break;
			case 0x00C0:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x00C1:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x00C2:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x00C3:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x00C4:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x00C5:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x00C6:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x00C7:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x00C8:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x00C9:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x00CA:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x00CB:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x00CC:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x00CD:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x00CE:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x00CF:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x00D0:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x00D1:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x00D2:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x00D3:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x00D4:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x00D5:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x00D6:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x00D7:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x00D8:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x00D9:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x00DA:
				stripCount += 3;
				vertexCount += 9;
				break;
			case 0x00DB:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x00DC:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x00DD:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x00DE:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x00DF:
				stripCount++;
				vertexCount += 3;
				break;
			case 0x00E0:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x00E1:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x00E2:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x00E3:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x00E4:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x00E5:
				stripCount += 3;
				vertexCount += 9;
				break;
			case 0x00E6:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x00E7:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x00E8:
				stripCount += 2;
				vertexCount += 8;
				break;
			case 0x00E9:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x00EA:
				stripCount += 2;
				vertexCount += 7;
				break;
			case 0x00EB:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x00EC:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x00ED:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x00EE:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x00EF:
				stripCount++;
				vertexCount += 3;
				break;
			case 0x00F0:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x00F1:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x00F2:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x00F3:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x00F4:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x00F5:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x00F6:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x00F7:
				stripCount++;
				vertexCount += 3;
				break;
			case 0x00F8:
				stripCount++;
				vertexCount += 5;
				break;
			case 0x00F9:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x00FA:
				stripCount += 2;
				vertexCount += 6;
				break;
			case 0x00FB:
				stripCount++;
				vertexCount += 3;
				break;
			case 0x00FC:
				stripCount++;
				vertexCount += 4;
				break;
			case 0x00FD:
				stripCount++;
				vertexCount += 3;
				break;
			// Case 0xFE leaves only corner 1 below the level, so it is one triangle, just as for
			// its complement 0x01.
			case 0x00FE:
				stripCount++;
				vertexCount += 3;
				break;
		}
	}

}
