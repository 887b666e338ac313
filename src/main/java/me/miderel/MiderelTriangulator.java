package me.miderel;

import javax.media.j3d.TriangleFanArray;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

import me.datareader.GridDataReader;
import me.datareader.ParameterDataReader;

/**
 * Builds the surface of one grain as a TriangleFanArray over the six walls of its bounding box,
 * running one marching-squares case per grid face. Instance fields carry per-face state from
 * specifyVertex into sortOutOneCube, so one instance must serve one call at a time.
 */
public class MiderelTriangulator{
	/*class: construct triangle mesh for miderel*/	
	ParameterDataReader parameterData = null;
	GridDataReader gridData = null;
	/**
	 * The counter has to predict exactly the strips and vertices that the case table in
	 * sortOutOneCube emits, because the arrays are sized from its totals.
	 */
	GrainFrameCounter counter = null;
	private int totg =0;
	private int totvert =0;
	
	/**
	 * Write cursors into stripCounts and the vertex arrays. They are reset at the start of every
	 * getThisTriangles call.
	 */
	int cu_totg;
	int cu_totv;
	Color3f thiscolor = null;

	private Color3f[] colors= null;
	private Point3f[] coords= null;
	private Vector3f[] normal= null;
	private int[] stripCounts= null;

	// used when triangulate the triangles
	int totxy;
	/**
	 * Linear grid indices of one face's four corners, listed in order around the face. edgeMidN
	 * lies halfway along the edge from corner N to the next corner, and edgeMid4 closes corner 4
	 * back to corner 1.
	 */
	int cornerIndex1, cornerIndex2, cornerIndex3, cornerIndex4;
	Point3f edgeMid1, edgeMid2, edgeMid3, edgeMid4;
	Point3f cornerPoint1, cornerPoint2, cornerPoint3, cornerPoint4;
	
	public MiderelTriangulator(GridDataReader gridData, ParameterDataReader parameterData){
		// constructor
		this.gridData = gridData;
		this.parameterData = parameterData;
		// Number of points in one z-layer. Adding it to an index steps one layer in z, adding totX
		// steps one row in y, and adding 1 steps one point in x.
		totxy = gridData.totX*gridData.totY;
		counter = new GrainFrameCounter(gridData, parameterData);
	};
	/**
	 * Bounds are grid indices. Faces reach one step past each min up to the max, so maxX, maxY and
	 * maxZ must be valid corner positions (below totX, totY and the z count), or the x/y/z/G_ID
	 * lookups go out of range. The vertex arrays are replaced on every call.
	 */
	public TriangleFanArray getThisTriangles(int gid_this, int minX, int maxX, int minY, int maxY, int minZ, int maxZ){
		// given a grain, calculate its triangles list
		// count triangles and its coordinates, allocate memory for them
		counter.countTotFrameThisGrain(gid_this, minX, maxX, minY, maxY, minZ, maxZ);
		// If specifyVertex emits more vertices than these totals, writes run off the arrays. If it
		// emits fewer, the trailing slots stay null.
		totg = counter.getTotStrip();
		totvert = counter.getTotCoord();
		
		// When the counter finds no strips, the caller receives null rather than an empty array.
		if(totg ==0) return null;
		
		// allocate memory
		colors = new Color3f[totvert];
		coords = new Point3f[totvert];
		normal = new Vector3f[totvert];
		stripCounts = new int[totg];
		
		cu_totg = 0;
		cu_totv = 0;
		// using edge midpoints and fill colour 
		// to build the miderel;
		specifyVertex(gid_this, minX, maxX, minY, maxY, minZ, maxZ);

		// Every vertex gets the same colour, looked up through O_ID for this grain, and each slot
		// gets its own Color3f.
		for (int i=0; i<totvert; i++){
			int oit = parameterData.O_ID[gid_this];
			colors[i] = new Color3f(
			parameterData.O_R[oit], parameterData.O_G[oit], parameterData.O_B[oit]);
		}
		// stripCounts holds each fan's vertex count in emission order, and the counts must sum to
		// totvert.
		TriangleFanArray trangles = new 
		TriangleFanArray(totvert, TriangleFanArray.COORDINATES | TriangleFanArray.NORMALS| TriangleFanArray.COLOR_3, stripCounts);	
		trangles.setCoordinates(0, coords);
		trangles.setNormals(0, normal);
		trangles.setColors(0, colors);
		
		return trangles;
	}
	/**
	 * Visits every face on the six walls of the box. Opposite walls list their corners in mirrored
	 * order, which flips the winding and so the direction of the computed normals.
	 */
	private void specifyVertex(int gid_this, int minX, int maxX, int minY, int maxY, int minZ, int maxZ){
		/* function to build out the trianglefan surface of miderel*/
		int i, j, k;
		// cube walls at left and right
		for (j=minY; j<maxY; j++){
			for (k=minZ; k<maxZ; k++){
				// Index = x + totX*(y + totY*z). For example, with totX=10 and totY=5, the point
				// x=2, y=3, z=4 gives (3+4*5)*10+2 = 232. Corners 2 to 4 step +z, +z+y, +y.
				cornerIndex1 = (j+k*gridData.totY)*gridData.totX + minX;
				cornerIndex2 = cornerIndex1+totxy;
				cornerIndex3 = cornerIndex2+gridData.totX;
				cornerIndex4 = cornerIndex1+gridData.totX;
				
				edgeMid1	 = new Point3f((gridData.x[cornerIndex1]+gridData.x[cornerIndex2])/2,
									   (gridData.y[cornerIndex1]+gridData.y[cornerIndex2])/2,
									   (gridData.z[cornerIndex1]+gridData.z[cornerIndex2])/2);
				edgeMid2	 = new Point3f((gridData.x[cornerIndex3]+gridData.x[cornerIndex2])/2,
									   (gridData.y[cornerIndex3]+gridData.y[cornerIndex2])/2,
									   (gridData.z[cornerIndex3]+gridData.z[cornerIndex2])/2);
				edgeMid3	 = new Point3f((gridData.x[cornerIndex3]+gridData.x[cornerIndex4])/2,
									   (gridData.y[cornerIndex3]+gridData.y[cornerIndex4])/2,
									   (gridData.z[cornerIndex3]+gridData.z[cornerIndex4])/2);
				edgeMid4	 = new Point3f((gridData.x[cornerIndex1]+gridData.x[cornerIndex4])/2,
									   (gridData.y[cornerIndex1]+gridData.y[cornerIndex4])/2,
									   (gridData.z[cornerIndex1]+gridData.z[cornerIndex4])/2);
				cornerPoint1 = new Point3f(gridData.x[cornerIndex1],gridData.y[cornerIndex1],gridData.z[cornerIndex1]);
				cornerPoint2 = new Point3f(gridData.x[cornerIndex2],gridData.y[cornerIndex2],gridData.z[cornerIndex2]);
				cornerPoint3 = new Point3f(gridData.x[cornerIndex3],gridData.y[cornerIndex3],gridData.z[cornerIndex3]);
				cornerPoint4 = new Point3f(gridData.x[cornerIndex4],gridData.y[cornerIndex4],gridData.z[cornerIndex4]);
				
				sortOutOneCube(gid_this);
			}
		}
		// Wall at x=maxX: corners step +y, +y+z, +z, the mirror of the minX wall.
		for (j=minY; j<maxY; j++){
			for (k=minZ; k<maxZ; k++){
				cornerIndex1 = (j+k*gridData.totY)*gridData.totX + maxX;
				cornerIndex2 = cornerIndex1+gridData.totX;
				cornerIndex3 = cornerIndex2+totxy;
				cornerIndex4 = cornerIndex1+totxy;
				
				edgeMid1	 = new Point3f((gridData.x[cornerIndex1]+gridData.x[cornerIndex2])/2,
									   (gridData.y[cornerIndex1]+gridData.y[cornerIndex2])/2,
									   (gridData.z[cornerIndex1]+gridData.z[cornerIndex2])/2);
				edgeMid2	 = new Point3f((gridData.x[cornerIndex3]+gridData.x[cornerIndex2])/2,
									   (gridData.y[cornerIndex3]+gridData.y[cornerIndex2])/2,
									   (gridData.z[cornerIndex3]+gridData.z[cornerIndex2])/2);
				edgeMid3	 = new Point3f((gridData.x[cornerIndex3]+gridData.x[cornerIndex4])/2,
									   (gridData.y[cornerIndex3]+gridData.y[cornerIndex4])/2,
									   (gridData.z[cornerIndex3]+gridData.z[cornerIndex4])/2);
				edgeMid4	 = new Point3f((gridData.x[cornerIndex1]+gridData.x[cornerIndex4])/2,
									   (gridData.y[cornerIndex1]+gridData.y[cornerIndex4])/2,
									   (gridData.z[cornerIndex1]+gridData.z[cornerIndex4])/2);
				cornerPoint1 = new Point3f(gridData.x[cornerIndex1],gridData.y[cornerIndex1],gridData.z[cornerIndex1]);
				cornerPoint2 = new Point3f(gridData.x[cornerIndex2],gridData.y[cornerIndex2],gridData.z[cornerIndex2]);
				cornerPoint3 = new Point3f(gridData.x[cornerIndex3],gridData.y[cornerIndex3],gridData.z[cornerIndex3]);
				cornerPoint4 = new Point3f(gridData.x[cornerIndex4],gridData.y[cornerIndex4],gridData.z[cornerIndex4]);
				
				sortOutOneCube(gid_this);
			}
		}

		// Wall at y=minY: corners step +x, +x+z, +z.
		for (i=minX; i<maxX; i++){
			for (k=minZ; k<maxZ; k++){
				cornerIndex1 = minY*gridData.totX+i + k*totxy;
				cornerIndex2 = cornerIndex1+1;
				cornerIndex3 = cornerIndex2+totxy;
				cornerIndex4 = cornerIndex1+totxy;
				
				edgeMid1	 = new Point3f((gridData.x[cornerIndex1]+gridData.x[cornerIndex2])/2,
									   (gridData.y[cornerIndex1]+gridData.y[cornerIndex2])/2,
									   (gridData.z[cornerIndex1]+gridData.z[cornerIndex2])/2);
				edgeMid2	 = new Point3f((gridData.x[cornerIndex3]+gridData.x[cornerIndex2])/2,
									   (gridData.y[cornerIndex3]+gridData.y[cornerIndex2])/2,
									   (gridData.z[cornerIndex3]+gridData.z[cornerIndex2])/2);
				edgeMid3	 = new Point3f((gridData.x[cornerIndex3]+gridData.x[cornerIndex4])/2,
									   (gridData.y[cornerIndex3]+gridData.y[cornerIndex4])/2,
									   (gridData.z[cornerIndex3]+gridData.z[cornerIndex4])/2);
				edgeMid4	 = new Point3f((gridData.x[cornerIndex1]+gridData.x[cornerIndex4])/2,
									   (gridData.y[cornerIndex1]+gridData.y[cornerIndex4])/2,
									   (gridData.z[cornerIndex1]+gridData.z[cornerIndex4])/2);
				cornerPoint1 = new Point3f(gridData.x[cornerIndex1],gridData.y[cornerIndex1],gridData.z[cornerIndex1]);
				cornerPoint2 = new Point3f(gridData.x[cornerIndex2],gridData.y[cornerIndex2],gridData.z[cornerIndex2]);
				cornerPoint3 = new Point3f(gridData.x[cornerIndex3],gridData.y[cornerIndex3],gridData.z[cornerIndex3]);
				cornerPoint4 = new Point3f(gridData.x[cornerIndex4],gridData.y[cornerIndex4],gridData.z[cornerIndex4]);
				
				sortOutOneCube(gid_this);
			}
		}
		// Wall at y=maxY: corners step +z, +z+x, +x, the mirror of the minY wall.
		for (i=minX; i<maxX; i++){
			for (k=minZ; k<maxZ; k++){
				cornerIndex1 = (maxY+k*gridData.totY)*gridData.totX+i;
				cornerIndex2 = cornerIndex1+totxy;
				cornerIndex3 = cornerIndex2+1;
				cornerIndex4 = cornerIndex1+1;
				
				edgeMid1	 = new Point3f((gridData.x[cornerIndex1]+gridData.x[cornerIndex2])/2,
									   (gridData.y[cornerIndex1]+gridData.y[cornerIndex2])/2,
									   (gridData.z[cornerIndex1]+gridData.z[cornerIndex2])/2);
				edgeMid2	 = new Point3f((gridData.x[cornerIndex3]+gridData.x[cornerIndex2])/2,
									   (gridData.y[cornerIndex3]+gridData.y[cornerIndex2])/2,
									   (gridData.z[cornerIndex3]+gridData.z[cornerIndex2])/2);
				edgeMid3	 = new Point3f((gridData.x[cornerIndex3]+gridData.x[cornerIndex4])/2,
									   (gridData.y[cornerIndex3]+gridData.y[cornerIndex4])/2,
									   (gridData.z[cornerIndex3]+gridData.z[cornerIndex4])/2);
				edgeMid4	 = new Point3f((gridData.x[cornerIndex1]+gridData.x[cornerIndex4])/2,
									   (gridData.y[cornerIndex1]+gridData.y[cornerIndex4])/2,
									   (gridData.z[cornerIndex1]+gridData.z[cornerIndex4])/2);
				cornerPoint1 = new Point3f(gridData.x[cornerIndex1],gridData.y[cornerIndex1],gridData.z[cornerIndex1]);
				cornerPoint2 = new Point3f(gridData.x[cornerIndex2],gridData.y[cornerIndex2],gridData.z[cornerIndex2]);
				cornerPoint3 = new Point3f(gridData.x[cornerIndex3],gridData.y[cornerIndex3],gridData.z[cornerIndex3]);
				cornerPoint4 = new Point3f(gridData.x[cornerIndex4],gridData.y[cornerIndex4],gridData.z[cornerIndex4]);
				
				sortOutOneCube(gid_this);
			}
		}
		// Wall at z=minZ: corners step +y, +y+x, +x.
		for (i=minX; i<maxX; i++){
			for (j=minY; j<maxY; j++){
				cornerIndex1 = j*gridData.totX+i+ minZ*totxy;
				cornerIndex2 = cornerIndex1+gridData.totX;
				cornerIndex3 = cornerIndex2+1;
				cornerIndex4 = cornerIndex1+1;
				
				edgeMid1	 = new Point3f((gridData.x[cornerIndex1]+gridData.x[cornerIndex2])/2,
									   (gridData.y[cornerIndex1]+gridData.y[cornerIndex2])/2,
									   (gridData.z[cornerIndex1]+gridData.z[cornerIndex2])/2);
				edgeMid2	 = new Point3f((gridData.x[cornerIndex3]+gridData.x[cornerIndex2])/2,
									   (gridData.y[cornerIndex3]+gridData.y[cornerIndex2])/2,
									   (gridData.z[cornerIndex3]+gridData.z[cornerIndex2])/2);
				edgeMid3	 = new Point3f((gridData.x[cornerIndex3]+gridData.x[cornerIndex4])/2,
									   (gridData.y[cornerIndex3]+gridData.y[cornerIndex4])/2,
									   (gridData.z[cornerIndex3]+gridData.z[cornerIndex4])/2);
				edgeMid4	 = new Point3f((gridData.x[cornerIndex1]+gridData.x[cornerIndex4])/2,
									   (gridData.y[cornerIndex1]+gridData.y[cornerIndex4])/2,
									   (gridData.z[cornerIndex1]+gridData.z[cornerIndex4])/2);
				cornerPoint1 = new Point3f(gridData.x[cornerIndex1],gridData.y[cornerIndex1],gridData.z[cornerIndex1]);
				cornerPoint2 = new Point3f(gridData.x[cornerIndex2],gridData.y[cornerIndex2],gridData.z[cornerIndex2]);
				cornerPoint3 = new Point3f(gridData.x[cornerIndex3],gridData.y[cornerIndex3],gridData.z[cornerIndex3]);
				cornerPoint4 = new Point3f(gridData.x[cornerIndex4],gridData.y[cornerIndex4],gridData.z[cornerIndex4]);
				
				sortOutOneCube(gid_this);
			}
		}
		// Wall at z=maxZ: corners step +x, +x+y, +y, the mirror of the minZ wall.
		for (i=minX; i<maxX; i++){
			for (j=minY; j<maxY; j++){
				cornerIndex1 = j*gridData.totX+i+ maxZ*totxy;
				cornerIndex2 = cornerIndex1+1;
				cornerIndex3 = cornerIndex2+gridData.totX;
				cornerIndex4 = cornerIndex1+gridData.totX;
				
				edgeMid1	 = new Point3f((gridData.x[cornerIndex1]+gridData.x[cornerIndex2])/2,
									   (gridData.y[cornerIndex1]+gridData.y[cornerIndex2])/2,
									   (gridData.z[cornerIndex1]+gridData.z[cornerIndex2])/2);
				edgeMid2	 = new Point3f((gridData.x[cornerIndex3]+gridData.x[cornerIndex2])/2,
									   (gridData.y[cornerIndex3]+gridData.y[cornerIndex2])/2,
									   (gridData.z[cornerIndex3]+gridData.z[cornerIndex2])/2);
				edgeMid3	 = new Point3f((gridData.x[cornerIndex3]+gridData.x[cornerIndex4])/2,
									   (gridData.y[cornerIndex3]+gridData.y[cornerIndex4])/2,
									   (gridData.z[cornerIndex3]+gridData.z[cornerIndex4])/2);
				edgeMid4	 = new Point3f((gridData.x[cornerIndex1]+gridData.x[cornerIndex4])/2,
									   (gridData.y[cornerIndex1]+gridData.y[cornerIndex4])/2,
									   (gridData.z[cornerIndex1]+gridData.z[cornerIndex4])/2);
				cornerPoint1 = new Point3f(gridData.x[cornerIndex1],gridData.y[cornerIndex1],gridData.z[cornerIndex1]);
				cornerPoint2 = new Point3f(gridData.x[cornerIndex2],gridData.y[cornerIndex2],gridData.z[cornerIndex2]);
				cornerPoint3 = new Point3f(gridData.x[cornerIndex3],gridData.y[cornerIndex3],gridData.z[cornerIndex3]);
				cornerPoint4 = new Point3f(gridData.x[cornerIndex4],gridData.y[cornerIndex4],gridData.z[cornerIndex4]);
				
				sortOutOneCube(gid_this);
			}
		}
	};
	/**
	 * Corners 1 to 4 whose G_ID equals gid_this add weights 1, 2, 4 and 8. For example, corners 1
	 * and 3 matching gives caseId 5. G_ID is indexed by the same linear grid index as the
	 * coordinates.
	 */
	private void sortOutOneCube(int gid_this){
		// according to the ID of my voxel, and its neighbours, to sort out the triangle connectivity
		int caseId = 0; 
		if(parameterData.G_ID[cornerIndex1]==gid_this) {caseId++;}
		if(parameterData.G_ID[cornerIndex2]==gid_this) {caseId+=2;}
		if(parameterData.G_ID[cornerIndex3]==gid_this) {caseId+=4;}
		if(parameterData.G_ID[cornerIndex4]==gid_this) {caseId+=8;}
		
		// Output per case, which the counter must reproduce. Cases 1, 2, 4 and 8 add one 3-vertex
		// triangle. Cases 3, 6, 9, 12 and 15 add one 4-vertex fan. Cases 7, 11, 13 and 14 add one
		// 5-vertex fan. Case 5 adds two separate triangles (6 vertices). Case 10 adds two 4-vertex
		// fans (8 vertices) that join corners 2 and 4 across the middle.
		switch(caseId){
			case 0://none ID matches, do nothing
				break;
			case 1://only cornerpoint1 is contributed for this G_ID
				creatTriangle(cornerPoint1, edgeMid1, edgeMid4);
				break;
			case 2://only cornerpoint2 is contributed for this G_ID
				creatTriangle(edgeMid1, cornerPoint2, edgeMid2);
				break;
			case 3://cp1 and cp2 is contributed for this G_ID
				creatTriangleFan(edgeMid2, edgeMid4, cornerPoint1, cornerPoint2);
				break;
			case 4://only cp3 contributed:
				creatTriangle(cornerPoint3, edgeMid3, edgeMid2);			
				break;			
			case 5://1 and 3
				creatTriangle(edgeMid1, edgeMid4, cornerPoint1);
				creatTriangle(cornerPoint3, edgeMid3, edgeMid2);
				break;
			case 6://2 and 3
				creatTriangleFan(edgeMid3, edgeMid1, cornerPoint2, cornerPoint3);
				break;
			case 7://1 and 2 and 3
				creatTriangleFan(edgeMid4, cornerPoint1, cornerPoint2, cornerPoint3, edgeMid3);
				break;
			case 8://4
				creatTriangle(edgeMid4, edgeMid3, cornerPoint4);
				break;	
			case 9://1 and 4
				creatTriangleFan(edgeMid3, cornerPoint4, cornerPoint1, edgeMid1);
				break;
			case 10://2 and 4
				creatTriangleFan(edgeMid4, edgeMid1, cornerPoint2, edgeMid2);
				creatTriangleFan(edgeMid4, edgeMid2, edgeMid3, cornerPoint4);
				break;
			case 11://1 and 2 and 4
				creatTriangleFan(edgeMid2, edgeMid3, cornerPoint4, cornerPoint1, cornerPoint2);
				break;
			case 12://3 and 4
				creatTriangleFan(edgeMid2, cornerPoint3, cornerPoint4, edgeMid4);
				break;
			case 13://1 and 3 and 4
				creatTriangleFan(edgeMid1, edgeMid2, cornerPoint3, cornerPoint4, cornerPoint1);
				break;
			case 14://2 and 3 and 4
				creatTriangleFan(edgeMid1, cornerPoint2, cornerPoint3, cornerPoint4, edgeMid4);
				break;
			case 15://1 and 2 and 3 and 4
				creatTriangleFan(cornerPoint1, cornerPoint2, cornerPoint3, cornerPoint4);
				break;
			default:
				break;
		}
	};
	
	/**
	 * Returns normalize((pc-pb) x (pa-pb)). For example, pa=(1,0,0), pb=(0,0,0), pc=(0,1,0) gives
	 * (0,0,-1), and swapping pa and pc flips the sign. A zero-area triangle gives a zero vector,
	 * which normalize turns into NaN components.
	 */
	private Vector3f getNormal(Point3f pa, Point3f pb, Point3f pc){
		/*return the normal of a triangle */
		Vector3f vc = new Vector3f();
		vc.x=((pc.y-pb.y)*(pa.z-pb.z))-((pc.z-pb.z)*(pa.y-pb.y));
		vc.y=((pc.z-pb.z)*(pa.x-pb.x))-((pc.x-pb.x)*(pa.z-pb.z));
		vc.z=((pc.x-pb.x)*(pa.y-pb.y))-((pc.y-pb.y)*(pa.x-pb.x));
		vc.normalize();
		return vc;
	}
	/**
	 * Uses the same cross product as getNormal. All three vertices carry the face normal, each in
	 * its own Vector3f instance.
	 */
	private void creatTriangle(Point3f pa, Point3f pb, Point3f pc){
		/*specify the vertice for a triangle
		@PRE: we already have arrays contains coordinate, normal and colors of each vertices
		@POST: add the specified values to the arrays and move their pointers to next position
		@INPUT: pa, pb, pc: the three vertices of this triangle     
		1 specify the total number of this strip
		2 calculate the normal of this strip
		3 specify its vertices
		4 move pointers to next position
		*/
		stripCounts[cu_totg]=3;
		
		// specify normal
		Vector3f vc = new Vector3f();
		vc.x=((pc.y-pb.y)*(pa.z-pb.z))-((pc.z-pb.z)*(pa.y-pb.y));
		vc.y=((pc.z-pb.z)*(pa.x-pb.x))-((pc.x-pb.x)*(pa.z-pb.z));
		vc.z=((pc.x-pb.x)*(pa.y-pb.y))-((pc.y-pb.y)*(pa.x-pb.x));
		vc.normalize();
		
		// specify vertices
		coords[cu_totv]=pa;normal[cu_totv]=vc;cu_totv++;
		coords[cu_totv]=pb;normal[cu_totv]=new Vector3f(vc);cu_totv++;
		coords[cu_totv]=pc;normal[cu_totv]=new Vector3f(vc);cu_totv++;

		// move pointer to next
		cu_totg++;
	}
	/**
	 * The fan's triangles are (a,b,c) and (a,c,d). Normals are stored per vertex: a, b and c carry
	 * the first triangle's normal and d carries the second's, so a non-planar quad is not shaded
	 * as two flat faces.
	 */
	private void creatTriangleFan(Point3f pa, Point3f pb, Point3f pc, Point3f pd){
		/*specify the vertice for a triangle fan, 
		with 4 vertices in specified order
		@PRE: we already have arrays contains coordinate, normal and colors of each vertices
		@POST: add the specified values to the arrays and move their pointers to next position
		@INPUT: pa-pd: the four vertices of this fan
		1 specify the total number of this fan
		2 calculate the normal of this fan
		3 specify its vertices
		4 move pointer to next
		*/

		stripCounts[cu_totg]=4;
		
		// specify normal
		Vector3f vc = new Vector3f();
		vc.x=((pc.y-pb.y)*(pa.z-pb.z))-((pc.z-pb.z)*(pa.y-pb.y));
		vc.y=((pc.z-pb.z)*(pa.x-pb.x))-((pc.x-pb.x)*(pa.z-pb.z));
		vc.z=((pc.x-pb.x)*(pa.y-pb.y))-((pc.y-pb.y)*(pa.x-pb.x));
		vc.normalize();
		
		// specify vertices
		coords[cu_totv]=pa;normal[cu_totv]=vc;cu_totv++;
		coords[cu_totv]=pb;normal[cu_totv]=new Vector3f(vc);cu_totv++;
		coords[cu_totv]=pc;normal[cu_totv]=new Vector3f(vc);cu_totv++;

		// the second triangle of the fan is a, c, d
		vc=new Vector3f();
		vc.x=((pd.y-pc.y)*(pa.z-pc.z))-((pd.z-pc.z)*(pa.y-pc.y));
		vc.y=((pd.z-pc.z)*(pa.x-pc.x))-((pd.x-pc.x)*(pa.z-pc.z));
		vc.z=((pd.x-pc.x)*(pa.y-pc.y))-((pd.y-pc.y)*(pa.x-pc.x));
		vc.normalize();
		coords[cu_totv]=pd;normal[cu_totv]=vc;cu_totv++;
		// move pointer to next
		cu_totg++;
	}
	/**
	 * The fan's triangles are (a,b,c), (a,c,d) and (a,d,e). Vertices a, b and c carry the first
	 * normal, d the (a,c,d) normal, and e the (a,d,e) normal.
	 */
	private void creatTriangleFan(Point3f pa, Point3f pb, Point3f pc, Point3f pd, Point3f pe){
		/*specify the vertice for a triangle fan, 
		with 5 vertices in specified order
		@PRE: we already have arrays contains coordinate, normal and colors of each vertices
		@POST: add the specified values to the arrays and move their pointers to next position
		@INPUT: pa-pe: the five vertices of this fan
		1 specify the total number of this fan
		2 calculate the normal of this fan
		3 specify its vertices
		4 move pointer to next
		*/
		
		stripCounts[cu_totg]=5;
		
		// specify normal
		Vector3f vc = new Vector3f();
		vc.x=((pc.y-pb.y)*(pa.z-pb.z))-((pc.z-pb.z)*(pa.y-pb.y));
		vc.y=((pc.z-pb.z)*(pa.x-pb.x))-((pc.x-pb.x)*(pa.z-pb.z));
		vc.z=((pc.x-pb.x)*(pa.y-pb.y))-((pc.y-pb.y)*(pa.x-pb.x));
		vc.normalize();
		
		// specify vertices
		coords[cu_totv]=pa;normal[cu_totv]=vc;cu_totv++;
		coords[cu_totv]=pb;normal[cu_totv]=new Vector3f(vc);cu_totv++;
		coords[cu_totv]=pc;normal[cu_totv]=new Vector3f(vc);cu_totv++;

		// the second triangle of the fan is a, c, d
		vc=new Vector3f();
		vc.x=((pd.y-pc.y)*(pa.z-pc.z))-((pd.z-pc.z)*(pa.y-pc.y));
		vc.y=((pd.z-pc.z)*(pa.x-pc.x))-((pd.x-pc.x)*(pa.z-pc.z));
		vc.z=((pd.x-pc.x)*(pa.y-pc.y))-((pd.y-pc.y)*(pa.x-pc.x));
		vc.normalize();
		coords[cu_totv]=pd;normal[cu_totv]=vc;cu_totv++;

		// the third triangle of the fan is a, d, e
		vc=new Vector3f();
		vc.x=((pe.y-pd.y)*(pa.z-pd.z))-((pe.z-pd.z)*(pa.y-pd.y));
		vc.y=((pe.z-pd.z)*(pa.x-pd.x))-((pe.x-pd.x)*(pa.z-pd.z));
		vc.z=((pe.x-pd.x)*(pa.y-pd.y))-((pe.y-pd.y)*(pa.x-pd.x));
		vc.normalize();
		coords[cu_totv]=pe;normal[cu_totv]=vc;cu_totv++;
		// move pointer to next
		cu_totg++;
	}
};
