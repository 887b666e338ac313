/*
 * Builds a Java 3D triangle-fan mesh of where a scalar field sampled on a structured grid crosses
 * a threshold, limited to an index box. getAllTriangles runs two passes. A count pass covers the
 * cubes inside the box and the squares on its six faces, and its totals size the output arrays. A
 * fill pass then writes positions, normals and colours into those arrays. Corner indices and
 * gradients go from the loops to the per-cell methods through the fields t1..t8 and g1x..g8z, not
 * as arguments, so each cell must be finished before the next one is set up. A node counts as
 * inside when its field value is at or above fc.
 */
package me.miderel;

import javax.media.j3d.TriangleFanArray;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

import me.datareader.GridDataReader;
import me.datareader.NamedFieldData;

public class MideRelMesher2 
{
	/**
	 * Grid source: node coordinates in the x, y and z arrays and node counts totX, totY and totZ,
	 * indexed as k*totyx + j*totX + i.
	 */
	private GridDataReader ald = null;
	/**
	 * Field source: the value f at each node, plus O_ID at each node, which selects a colour from
	 * O_R, O_G and O_B.
	 */
	private NamedFieldData asd = null;
	private float fc;
	
	/**
	 * Nodes per z layer. Adding it to an index steps k by one, adding totX steps j, and adding 1
	 * steps i. It is set only in the constructor.
	 */
	private int totyx;
	
	/**
	 * Corner indices of the current square or cube, written by the loops and read by the per-cell
	 * methods. In a face square, t1 to t4 run around it in cyclic order.
	 */
	int t1;
	int t2;
	int t3;
	int t4;

	/**
	 * Corners of the current cube in layer k: t6 is +x from t5, t7 is +x+y and t8 is +y. t1 to t4
	 * are the matching corners in layer k+1.
	 */
	int t5;
	int t6;
	int t7;
	int t8;

	/**
	 * Field gradient at each cube corner, g1 at t1 through g8 at t8. createCountInBody fills these
	 * before each cube is processed.
	 */
	private float g1x;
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
	 * Fan and vertex totals from the count pass. They size stripCounts and the vertex arrays, so
	 * they must equal exactly what the fill pass emits.
	 */
	private int totg = 0;
	private int totvert = 0;
	
	/**
	 * Node index box. Cells run from min to max-1 on each axis and the boundary faces sit at min
	 * and max, so corners reach index max and each max must be at most the node count minus one.
	 */
	int minX;
	int maxX;
	int minY;
	int maxY;
	int minZ;
	int maxZ;

	float rto;

	/**
	 * Reset to zero at the start of createCountInBody; createCountInSurface, which runs after it,
	 * does not reset them.
	 */
	int cu_totg;
	int cu_totv;
	
	/**
	 * Per-vertex outputs, sized to totvert in getAllTriangles and handed to the fan array.
	 */
	private Point3f coords[] = null;
	private Vector3f normal[] = null;
	private Color3f colors[] = null;
	
	/**
	 * Vertex count of each fan, one entry per fan, sized to totg.
	 */
	private int stripCounts[] = null;

	public MideRelMesher2(GridDataReader ald, NamedFieldData asd) {
		this.ald = ald;
		this.asd = asd;
		
		totyx = ald.totY * ald.totX;
        
	}

    /**
     * Replaces the grid and field sources; the threshold and box are given with each
     * getAllTriangles call.
     */
    public void setNewData(GridDataReader ald, NamedFieldData asd) {
        // Dereference previous data of this object.
        this.ald = null;
        this.asd = null;

        this.ald = ald;
        this.asd = asd;

    }

	public TriangleFanArray getAllTriangles(int minX, int maxX, int minY, int maxY, int minZ, int maxZ, float fc) {
		
	    this.minX = minX;
	    this.maxX = maxX;
	    this.minY = minY;
	    this.maxY = maxY;
	    this.minZ = minZ;
	    this.maxZ = maxZ;
	    
		this.fc = fc;
		
		// Count pass: body cubes first, then the six faces. The fill pass below must visit cells
		// in this same order.
		this.countVertNumberInBody();
		
		this.countVertNumberInSurface();
		
		// No cell crosses the threshold, so no geometry is built and the caller gets null.
		if(this.totvert<1){
			return null;
		}
		coords = new Point3f[totvert];
		normal = new Vector3f[totvert];
		colors = new Color3f[totvert];
		stripCounts = new int[totg];
		
		this.createCountInBody();
		
		this.createCountInSurface();
		
		// stripCounts tells the array how many consecutive vertices form each fan.
		TriangleFanArray trangles = new TriangleFanArray(totvert,
                TriangleFanArray.COORDINATES | TriangleFanArray.NORMALS | TriangleFanArray.COLOR_3, stripCounts); 
		trangles.setCoordinates(0, coords);
		trangles.setNormals(0, normal);
		trangles.setColors(0, colors);
		
		return trangles;
	}
	
	/**
	 * Counts the faces of the box. These loops and corner orders must stay identical to the ones
	 * in createCountInSurface, or the counts will not match what is written.
	 */
	private void countVertNumberInSurface(){
		
		int i,j,k;
		
		//Six surfaces 
		
		i=minX;
		// Face at i=minX: corners go +z, then +y. The i=maxX face goes +y, then +z, so squares on
		// opposite faces are wound in opposite directions; the y and z face pairs follow the same
		// scheme.
		for(j=minY;j<maxY;j++){
			for(k=minZ;k<maxZ;k++){
				t1 = k*totyx + j*ald.totX + i;
				t2 = t1+totyx;
				t3 = t2+ald.totX;
				t4 = t1+ald.totX;
				
				this.sortVertNoInOneSquare();
			}
		}
		
		
		i=maxX;
		for(j=minY;j<maxY;j++){
			for(k=minZ;k<maxZ;k++){
				t1 = k*totyx + j*ald.totX + i;
				t2 = t1+ald.totX;
				t3 = t2+totyx;
				t4 = t1+totyx;
				
				this.sortVertNoInOneSquare();
			}
		}
		
		
		j=minY;
		for(i=minX;i<maxX;i++){
			for(k=minZ;k<maxZ;k++){
				t1 = k*totyx + j*ald.totX + i;
				t2 = t1+1;
				t3 = t2+totyx;
				t4 = t1+totyx;
				
				this.sortVertNoInOneSquare();
			}
		}
		
		
		j=maxY;
		for(i=minX;i<maxX;i++){
			for(k=minZ;k<maxZ;k++){
				t1 = k*totyx + j*ald.totX + i;
				t2 = t1+totyx;
				t3 = t2+1;
				t4 = t1+1;
				
				this.sortVertNoInOneSquare();
			}
		}
		
		k=minZ;
		for(i=minX;i<maxX;i++){
			for(j=minY;j<maxY;j++){
				t1 = k*totyx + j*ald.totX + i;
				t2 = t1+ald.totX;
				t3 = t2+1;
				t4 = t1+1;
				
				this.sortVertNoInOneSquare();
			}
		}
		
		k=maxZ;
		for(i=minX;i<maxX;i++){
			for(j=minY;j<maxY;j++){
				t1 = k*totyx + j*ald.totX + i;
				t2 = t1+1;
				t3 = t2+ald.totX;
				t4 = t1+ald.totX;
				
				this.sortVertNoInOneSquare();
			}
		}
	}
	/**
	 * Adds to totg and totvert what sortOutOneSquare will emit for the current square. Bits are
	 * t1=1, t2=2, t3=4 and t4=8 for corners at or above fc. Example: only t1 and t2 inside gives
	 * 1+2=3, one fan of four vertices. Index 0 adds nothing.
	 */
	private void sortVertNoInOneSquare(){
		int cubeindex = 0;
		
		if (asd.f[t1] >= fc) cubeindex++;
		if (asd.f[t2] >= fc) cubeindex += 2;
		if (asd.f[t3] >= fc) cubeindex += 4;
		if (asd.f[t4] >= fc) cubeindex += 8;
		
		// Each case must agree with the fan and vertex count of the matching case in
		// sortOutOneSquare, or the arrays allocated in getAllTriangles will be the wrong size.
		switch(cubeindex){
		case 1:
			totg++;
			totvert+=3;
			break;
		case 2:
			totg++;
			totvert+=3;
			break;
		case 3:
			totg++;
			totvert+=4;
			break;
		case 4:
			totg++;
			totvert+=3;
			break;
		case 5:
			totg+=2;
			totvert+=6;
			break;
		case 6:
			totg++;
			totvert+=4;
			break;
		case 7:
			totg++;
			totvert+=5;
			break;
		case 8:
			totg++;
			totvert+=3;
			break;
		case 9:
			totg++;
			totvert+=4;
			break;
		case 10:
			totg+=2;
			totvert+=6;
			break;
		case 11:
			totg++;
			totvert+=5;
			break;
		case 12:
			totg++;
			totvert+=4;
			break;
		case 13:
			totg++;
			totvert+=5;
			break;
		case 14:
			totg++;
			totvert+=5;
			break;
		case 15:
			totg++;
			totvert+=4;
			break;
		}
	}
	/**
	 * Fill pass for the faces. It uses the same six loops and corner orders as
	 * countVertNumberInSurface but calls sortOutOneSquare instead of counting.
	 */
	private void createCountInSurface(){
		
		int i,j,k;
		
		//Six surfaces 
		
		i=minX;
		for(j=minY;j<maxY;j++){
			for(k=minZ;k<maxZ;k++){
				t1 = k*totyx + j*ald.totX + i;
				t2 = t1+totyx;
				t3 = t2+ald.totX;
				t4 = t1+ald.totX;
				
				this.sortOutOneSquare();
			}
		}
		
		
		i=maxX;
		for(j=minY;j<maxY;j++){
			for(k=minZ;k<maxZ;k++){
				t1 = k*totyx + j*ald.totX + i;
				t2 = t1+ald.totX;
				t3 = t2+totyx;
				t4 = t1+totyx;
				
				this.sortOutOneSquare();
			}
		}
		
		
		j=minY;
		for(i=minX;i<maxX;i++){
			for(k=minZ;k<maxZ;k++){
				t1 = k*totyx + j*ald.totX + i;
				t2 = t1+1;
				t3 = t2+totyx;
				t4 = t1+totyx;
				
				this.sortOutOneSquare();
			}
		}
		
		
		j=maxY;
		for(i=minX;i<maxX;i++){
			for(k=minZ;k<maxZ;k++){
				t1 = k*totyx + j*ald.totX + i;
				t2 = t1+totyx;
				t3 = t2+1;
				t4 = t1+1;
				
				this.sortOutOneSquare();
			}
		}
		
		k=minZ;
		for(i=minX;i<maxX;i++){
			for(j=minY;j<maxY;j++){
				t1 = k*totyx + j*ald.totX + i;
				t2 = t1+ald.totX;
				t3 = t2+1;
				t4 = t1+1;
				
				this.sortOutOneSquare();
			}
		}
		
		k=maxZ;
		for(i=minX;i<maxX;i++){
			for(j=minY;j<maxY;j++){
				t1 = k*totyx + j*ald.totX + i;
				t2 = t1+1;
				t3 = t2+ald.totX;
				t4 = t1+ald.totX;
				
				this.sortOutOneSquare();
			}
		}
	}
	/**
	 * Emits geometry for the current face square, keyed by the same corner index as the count
	 * pass. Vertices are inside corners from pcn and edge points from e1 to e4, listed in order
	 * around the square, each followed by its normal.
	 */
	private void sortOutOneSquare(){
	       
		int cubeindex = 0;
		if (asd.f[t1] >= fc) cubeindex++;
		if (asd.f[t2] >= fc) cubeindex += 2;
		if (asd.f[t3] >= fc) cubeindex += 4;
		if (asd.f[t4] >= fc) cubeindex += 8;
		
		switch(cubeindex){
		// Each normal comes from ncn over three consecutive corners in one cyclic direction, so on
		// a flat convex face they all point the same way. The colour is looked up through O_ID of
		// an inside corner.
		case 1:
			
			creatTriangle(pcn(t1),
					ncn(t4,t1,t2),
					e1(),
					ncn(t1,t2,t3),
					e4(),
					ncn(t3,t4,t2),
					new Color3f(asd.O_R[asd.O_ID[t1]],
								asd.O_G[asd.O_ID[t1]],
								asd.O_B[asd.O_ID[t1]]));
			break;
		case 2:
			creatTriangle(e1(),
					ncn(t4,t1,t2),
					pcn(t2),
					ncn(t1,t2,t3),
					e2(),
					ncn(t2,t3,t4),
					new Color3f(asd.O_R[asd.O_ID[t2]],
								asd.O_G[asd.O_ID[t2]],
								asd.O_B[asd.O_ID[t2]]));
			break;
		case 3:
			creatTriangleFan(pcn(t1),
					ncn(t4,t1,t2),
					pcn(t2),
					ncn(t1,t2,t3),
					e2(),
					ncn(t2,t3,t4),
					e4(),
					ncn(t3,t4,t1),
					new Color3f(asd.O_R[asd.O_ID[t1]],
								asd.O_G[asd.O_ID[t1]],
								asd.O_B[asd.O_ID[t1]]));
			break;
		case 4:
			creatTriangle(e2(),
					ncn(t1,t2,t3),
					pcn(t3),
					ncn(t2,t3,t4),
					e3(),
					ncn(t3,t4,t1),
					new Color3f(asd.O_R[asd.O_ID[t3]],
								asd.O_G[asd.O_ID[t3]],
								asd.O_B[asd.O_ID[t3]]));
			break;
		// Only the opposite corners t1 and t3 are inside, so two separate triangles are emitted;
		// this is why the count pass adds two fans and six vertices here.
		case 5:
			creatTriangle(pcn(t1),
					ncn(t4,t1,t2),
					e1(),
					ncn(t1,t2,t3),
					e4(),
					ncn(t3,t4,t1),
					new Color3f(asd.O_R[asd.O_ID[t1]],
								asd.O_G[asd.O_ID[t1]],
								asd.O_B[asd.O_ID[t1]]));
			creatTriangle(pcn(t3),
					ncn(t2,t3,t4),
					e3(),
					ncn(t3,t4,t1),
					e2(),
					ncn(t1,t2,t3),
					new Color3f(asd.O_R[asd.O_ID[t1]],
								asd.O_G[asd.O_ID[t1]],
								asd.O_B[asd.O_ID[t1]]));
			break;
		case 6:
			creatTriangleFan(e1(),
					ncn(t4,t1,t2),
					pcn(t2),
					ncn(t1,t2,t3),
					pcn(t3),
					ncn(t2,t3,t4),
					e3(),
					ncn(t3,t4,t1),
					new Color3f(asd.O_R[asd.O_ID[t2]],
								asd.O_G[asd.O_ID[t2]],
								asd.O_B[asd.O_ID[t2]]));
			break;
		// Three corners are inside: one five-vertex fan made of those three corners and two edge
		// points.
		case 7:
			creatTriangleFan(pcn(t2),
					ncn(t1,t2,t3),
					pcn(t3),
					ncn(t2,t3,t4),
					e3(),
					ncn(t3,t4,t1),
					e4(),
					ncn(t3,t4,t1),
					pcn(t1),
					ncn(t4,t1,t2),
					new Color3f(asd.O_R[asd.O_ID[t1]],
								asd.O_G[asd.O_ID[t1]],
								asd.O_B[asd.O_ID[t1]]));
			break;
		case 8:
			creatTriangle(e3(),
					ncn(t2,t3,t4),
					pcn(t4),
					ncn(t3,t4,t1),
					e4(),
					ncn(t4,t1,t2),
					new Color3f(asd.O_R[asd.O_ID[t4]],
								asd.O_G[asd.O_ID[t4]],
								asd.O_B[asd.O_ID[t4]]));
			break;
		case 9:
			creatTriangleFan(pcn(t1),
					ncn(t4,t1,t2),
					e1(),
					ncn(t1,t2,t3),
					e3(),
					ncn(t2,t3,t4),
					pcn(t4),
					ncn(t3,t4,t1),
					new Color3f(asd.O_R[asd.O_ID[t1]],
								asd.O_G[asd.O_ID[t1]],
								asd.O_B[asd.O_ID[t1]]));
			break;
		case 10:
			creatTriangle(pcn(t2),
					ncn(t1,t2,t3),
					e2(),
					ncn(t2,t3,t4),
					e1(),
					ncn(t4,t1,t2),
					new Color3f(asd.O_R[asd.O_ID[t2]],
								asd.O_G[asd.O_ID[t2]],
								asd.O_B[asd.O_ID[t2]]));
			creatTriangle(pcn(t4),
					ncn(t3,t4,t1),
					e4(),
					ncn(t4,t1,t2),
					e3(),
					ncn(t2,t3,t4),
					new Color3f(asd.O_R[asd.O_ID[t2]],
								asd.O_G[asd.O_ID[t2]],
								asd.O_B[asd.O_ID[t2]]));
			break;
		case 11:
			creatTriangleFan(pcn(t1),
					ncn(t4,t1,t2),
					pcn(t2),
					ncn(t1,t2,t3),
					e2(),
					ncn(t2,t3,t4),
					e3(),
					ncn(t3,t4,t1),
					pcn(t4),
					ncn(t3,t4,t1),
					new Color3f(asd.O_R[asd.O_ID[t1]],
								asd.O_G[asd.O_ID[t1]],
								asd.O_B[asd.O_ID[t1]]));
			break;
		case 12:
			creatTriangleFan(e4(),
					ncn(t3,t4,t1),
					e2(),
					ncn(t1,t2,t3),
					pcn(t3),
					ncn(t2,t3,t4),
					pcn(t4),
					ncn(t3,t4,t1),
					new Color3f(asd.O_R[asd.O_ID[t3]],
								asd.O_G[asd.O_ID[t3]],
								asd.O_B[asd.O_ID[t3]]));
			break;
		case 13:
			creatTriangleFan(pcn(t4),
					ncn(t3,t4,t1),
					pcn(t1),
					ncn(t4,t1,t2),
					e1(),
					ncn(t1,t2,t3),
					e2(),
					ncn(t2,t3,t4),
					pcn(t3),
					ncn(t2,t3,t4),
					new Color3f(asd.O_R[asd.O_ID[t1]],
								asd.O_G[asd.O_ID[t1]],
								asd.O_B[asd.O_ID[t1]]));
			break;
		case 14:
			creatTriangleFan(pcn(t3),
					ncn(t2,t3,t4),
					pcn(t4),
					ncn(t3,t4,t1),
					e4(),
					ncn(t4,t1,t2),
					e1(),
					ncn(t4,t1,t2),
					pcn(t2),
					ncn(t1,t2,t3),
					new Color3f(asd.O_R[asd.O_ID[t2]],
								asd.O_G[asd.O_ID[t2]],
								asd.O_B[asd.O_ID[t2]]));
			break;
		// All four corners are inside, so the whole square becomes one four-vertex fan.
		case 15:
			creatTriangleFan(pcn(t1),
					ncn(t4,t1,t2),
					pcn(t2),
					ncn(t1,t2,t3),
					pcn(t3),
					ncn(t2,t3,t4),
					pcn(t4),
					ncn(t3,t4,t1),
					new Color3f(asd.O_R[asd.O_ID[t1]],
								asd.O_G[asd.O_ID[t1]],
								asd.O_B[asd.O_ID[t1]]));
			break;
		}
	}
	private Point3f pcn(int ipoi){
		Point3f point = new Point3f(ald.x[ipoi], ald.y[ipoi], ald.z[ipoi]);
		return point;
	}
	/**
	 * Unit normal at p2 of the plane through p1, p2 and p3, computed as (p3-p2) cross (p1-p2).
	 * Example: p2 at the origin, p1 at (1,0,0) and p3 at (0,1,0) give v1=(0,1,0), v2=(1,0,0) and
	 * the result (0,0,-1). Swapping p1 and p3 flips the sign.
	 */
	private Vector3f ncn(int p1, int p2, int p3){
		Vector3f vector = new Vector3f();
		
		float v2x = ald.x[p1] - ald.x[p2];
		float v2y = ald.y[p1] - ald.y[p2];
		float v2z = ald.z[p1] - ald.z[p2];

		float v1x = ald.x[p3] - ald.x[p2];
		float v1y = ald.y[p3] - ald.y[p2];
		float v1z = ald.z[p3] - ald.z[p2];

		vector.x = v1y * v2z - v1z * v2y;
		vector.y = v1z * v2x - v1x * v2z;
		vector.z = v1x * v2y - v1y * v2x;

		vector.normalize();
		
		return vector;
	}
	
	/**
	 * Computes the field gradients at the eight corners of every cube in the range
	 * and builds the cube's triangles.
	 */
	private void createCountInBody() {

		cu_totg = 0;
        cu_totv = 0;

        // Visits each cube whose lowest corner is node (i,j,k); the cube spans nodes i..i+1,
        // j..j+1 and k..k+1.
        for (int i=minX; i < maxX; i++) {
			for (int j=minY; j < maxY; j++) {
				for (int k=minZ; k < maxZ; k++) {

					// Next 4 points are for the square at z index k
					t5 = k*totyx + j*ald.totX + i;
					t6 = t5+1;
					t7 = t6+ald.totX;
					t8 = t5+ald.totX;

					// Next 4 points are for the square at z index k+1
					t1 = t5 + totyx;
					t2 = t1+1;
					t3 = t2+ald.totX;
					t4 = t1+ald.totX;

					// x gradients at the four low-x corners use a central difference from node i-1
					// to node i+1. Example: f=2 at i-1 and f=6 at i+1, with x 0 and 2, gives 2. At
					// i==0 there is no i-1 node, so the forward difference along the cube edge is
					// used. All divisors are coordinate differences, so nodes must differ in
					// position along each axis.
					if(i==0){
						g1x = (asd.f[t2]-asd.f[t1])/(ald.x[t2]-ald.x[t1]);
						g4x = (asd.f[t3]-asd.f[t4])/(ald.x[t3]-ald.x[t4]);
						g5x = (asd.f[t6]-asd.f[t5])/(ald.x[t6]-ald.x[t5]);
						g8x = (asd.f[t7]-asd.f[t8])/(ald.x[t7]-ald.x[t8]);
					}else{
						g1x = (asd.f[t2]-asd.f[t1-1])/(ald.x[t2]-ald.x[t1-1]);
						g4x = (asd.f[t3]-asd.f[t4-1])/(ald.x[t3]-ald.x[t4-1]);
						g5x = (asd.f[t6]-asd.f[t5-1])/(ald.x[t6]-ald.x[t5-1]);
						g8x = (asd.f[t7]-asd.f[t8-1])/(ald.x[t7]-ald.x[t8-1]);	
					}

					// The high-x corners mirror this. At i==totX-2 those corners lie on the last
					// grid node, so the cube-edge difference is used again. These tests use the
					// whole grid, not the box.
					if(i==ald.totX-2){
						g2x = (asd.f[t2]-asd.f[t1])/(ald.x[t2]-ald.x[t1]);
						g3x = (asd.f[t3]-asd.f[t4])/(ald.x[t3]-ald.x[t4]);
						g6x = (asd.f[t6]-asd.f[t5])/(ald.x[t6]-ald.x[t5]);
						g7x = (asd.f[t7]-asd.f[t8])/(ald.x[t7]-ald.x[t8]);
					}else{
						g2x = (asd.f[t2+1]-asd.f[t1])/(ald.x[t2+1]-ald.x[t1]);
						g3x = (asd.f[t3+1]-asd.f[t4])/(ald.x[t3+1]-ald.x[t4]);
						g6x = (asd.f[t6+1]-asd.f[t5])/(ald.x[t6+1]-ald.x[t5]);
						g7x = (asd.f[t7+1]-asd.f[t8])/(ald.x[t7+1]-ald.x[t8]);					
					}

					// The same scheme in y, stepping by totX.
					if(j==0){
						g1y = (asd.f[t4]-asd.f[t1])/(ald.y[t4]-ald.y[t1]);
						g2y = (asd.f[t3]-asd.f[t2])/(ald.y[t3]-ald.y[t2]);
						g5y = (asd.f[t8]-asd.f[t5])/(ald.y[t8]-ald.y[t5]);
						g6y = (asd.f[t7]-asd.f[t6])/(ald.y[t7]-ald.y[t6]);
					}else{
						g1y = (asd.f[t4]-asd.f[t1-ald.totX])/(ald.y[t4]-ald.y[t1-ald.totX]);
						g2y = (asd.f[t3]-asd.f[t2-ald.totX])/(ald.y[t3]-ald.y[t2-ald.totX]);
						g5y = (asd.f[t8]-asd.f[t5-ald.totX])/(ald.y[t8]-ald.y[t5-ald.totX]);
						g6y = (asd.f[t7]-asd.f[t6-ald.totX])/(ald.y[t7]-ald.y[t6-ald.totX]);
					}

					if(j==ald.totY-2){
						g3y = (asd.f[t3]-asd.f[t2])/(ald.y[t3]-ald.y[t2]);
						g4y = (asd.f[t4]-asd.f[t1])/(ald.y[t4]-ald.y[t1]);
						g7y = (asd.f[t7]-asd.f[t6])/(ald.y[t7]-ald.y[t6]);
						g8y = (asd.f[t8]-asd.f[t5])/(ald.y[t8]-ald.y[t5]);
					}else{
						g3y = (asd.f[t3+ald.totX]-asd.f[t2])/(ald.y[t3+ald.totX]-ald.y[t2]);
						g4y = (asd.f[t4+ald.totX]-asd.f[t1])/(ald.y[t4+ald.totX]-ald.y[t1]);
						g7y = (asd.f[t7+ald.totX]-asd.f[t6])/(ald.y[t7+ald.totX]-ald.y[t6]);
						g8y = (asd.f[t8+ald.totX]-asd.f[t5])/(ald.y[t8+ald.totX]-ald.y[t5]);					
					}

					// In z the step is totyx. t5 to t8 form the lower layer, so g5z to g8z reach
					// back one layer, and g1z to g4z reach forward from t1 to t4.
					if(k==0){
						g5z = (asd.f[t1]-asd.f[t5])/(ald.z[t1]-ald.z[t5]);
						g6z = (asd.f[t2]-asd.f[t6])/(ald.z[t2]-ald.z[t6]);
						g7z = (asd.f[t3]-asd.f[t7])/(ald.z[t3]-ald.z[t7]);
						g8z = (asd.f[t4]-asd.f[t8])/(ald.z[t4]-ald.z[t8]);
					}else{
						g5z = (asd.f[t1]-asd.f[t5-totyx])/(ald.z[t1]-ald.z[t5-totyx]);
						g6z = (asd.f[t2]-asd.f[t6-totyx])/(ald.z[t2]-ald.z[t6-totyx]);
						g7z = (asd.f[t3]-asd.f[t7-totyx])/(ald.z[t3]-ald.z[t7-totyx]);
						g8z = (asd.f[t4]-asd.f[t8-totyx])/(ald.z[t4]-ald.z[t8-totyx]);
					}

					if(k==ald.totZ-2){
						g1z = (asd.f[t1]-asd.f[t5])/(ald.z[t1]-ald.z[t5]);
						g2z = (asd.f[t2]-asd.f[t6])/(ald.z[t2]-ald.z[t6]);
						g3z = (asd.f[t3]-asd.f[t7])/(ald.z[t3]-ald.z[t7]);
						g4z = (asd.f[t4]-asd.f[t8])/(ald.z[t4]-ald.z[t8]);
					}else{
						g1z = (asd.f[t1+totyx]-asd.f[t5])/(ald.z[t1+totyx]-ald.z[t5]);
						g2z = (asd.f[t2+totyx]-asd.f[t6])/(ald.z[t2+totyx]-ald.z[t6]);
						g3z = (asd.f[t3+totyx]-asd.f[t7])/(ald.z[t3+totyx]-ald.z[t7]);
						g4z = (asd.f[t4+totyx]-asd.f[t8])/(ald.z[t4+totyx]-ald.z[t8]);					
					}

					// sortOutOneCube takes no arguments, so it works from t1..t8, the g fields and
					// fc as set above.
					sortOutOneCube();
				}
			}
		}
	}
}
