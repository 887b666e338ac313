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
	 *
	 * Supplies the sample array f and the colour tables O_ID, O_R, O_G and O_B. It starts as null
	 * until the constructor or setNewData assigns it; sortOutOneCube needs it set.
	 *
	 * Starts as null, so sortVertNoInOneCube throws NullPointerException if it runs before asd is
	 * given a value. Only the elements of its f at indices t1 through t8 are read, and the method
	 * never writes to them.
	 */
	private NamedFieldData asd = null;
	/**
	 * The iso-level each corner value is compared against. A corner counts as inside when its
	 * value is greater than or equal to fc, so a value exactly equal to fc is inside. As a float
	 * field it holds 0.0f until assigned.
	 *
	 * Level the e- and n-methods interpolate towards: each edge ratio is (fc - f[start]) / (f[end]
	 * - f[start]).
	 *
	 * Threshold that each corner value is compared with. A value exactly equal to fc counts as at or
	 * above and sets its bit. A NaN corner value never sets its bit, because any comparison with NaN
	 * is false in Java, so it is treated as below.
	 */
	private float fc;
	
	/**
	 * Nodes per z layer. Adding it to an index steps k by one, adding totX steps j, and adding 1
	 * steps i. It is set in the constructor and in setNewData.
	 *
	 * Stride between consecutive z layers in the flat grid index, used as kk * totyx + jj *
	 * grid.totX + ii.
	 */
	private int totyx;
	
	/**
	 * Corner indices of the current square or cube, written by the loops and read by the per-cell
	 * methods. In a face square, t1 to t4 run around it in cyclic order.
	 *
	 * Index of the corner that adds 1 to caseRef. It indexes both asd.f and asd.O_ID, so it must
	 * be valid for both arrays, or the lookups throw ArrayIndexOutOfBoundsException. Pieces in
	 * cases such as 1, 3, 7 and most complements of single-corner patterns, like 191, 223, 239 and
	 * 247, take their colour from this corner.
	 *
	 * Flat indices of the current cube's corners: t5..t8 lie in layer kk and t1..t4 lie at the
	 * same x and y positions in layer kk + 1. In each layer the corners run (ii,jj), (ii+1,jj),
	 * (ii+1,jj+1), (ii,jj+1).
	 *
	 * Indices into asd.f for the eight corners of the current cube. t1 sets bit value 1, t2 sets 2,
	 * t3 sets 4, and so on up to t8 at 128, so the order in which corners are assigned decides which
	 * table entry is used. Each index must lie inside asd.f or the read throws
	 * ArrayIndexOutOfBoundsException. They have package access, so other classes in me.miderel
	 * can set them directly.
	 */
	int t1;
	/**
	 * Index of the corner that adds 2 to caseRef. The same validity rule as t1 applies. Its object
	 * colour is used in cases 2, 6 and 10, and in a few high cases such as 190, 194, 214, 226,
	 * 230, 234 and 238.
	 */
	int t2;
	/**
	 * Index of the corner that adds 4 to caseRef. It colours case 4, the second triangle of case
	 * 5, and high cases such as 228 and 236, where this corner is among the inside ones.
	 */
	int t3;
	/**
	 * Index of the corner that adds 8 to caseRef. It colours case 8, the second triangle of case
	 * 10, case 12 and case 232.
	 */
	int t4;

	/**
	 * Corners of the current cube in layer k: t6 is +x from t5, t7 is +x+y and t8 is +y. t1 to t4
	 * are the matching corners in layer k+1.
	 *
	 * Index of the corner that adds 16 to caseRef. It colours case 16 and mixed cases such as 18,
	 * 20, 22 and 24. It also colours most patterns from 240 upward, where only one or two corners
	 * are outside.
	 */
	int t5;
	/**
	 * Index of the corner that adds 32 to caseRef. It colours nearly every case from 34 to 63,
	 * plus case 224.
	 */
	int t6;
	/**
	 * Index of the corner that adds 64 to caseRef. It colours almost every case from 64 to 127,
	 * and the block from 192 to 212.
	 */
	int t7;
	/**
	 * Index of the corner that adds 128 to caseRef. Because its bit is the highest, every case
	 * from 128 upward has this corner inside. Many of those even-numbered cases, such as 128, 130,
	 * 136 and 144, take its colour.
	 */
	int t8;

	//store the corners' grad
	/**
	 * Field gradient at each cube corner, g1 at t1 through g8 at t8. createCountInBody fills these
	 * before each cube is processed.
	 */
	private float g1x;
	private float g1y;
	private float g1z;
					
	/**
	 * Gradient gN belongs to the corner with index tN, so the n-method for an edge blends the same
	 * two corners that the e-method for that edge uses.
	 */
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
	 *
	 * Both counters are set back to zero at the start of each countVertNumberInBody pass.
	 *
	 * Total groups over every call made so far. Each table entry adds between 0 and 4, so the total
	 * never goes down.
	 */
	private int totg = 0;
	/**
	 * Total vertices, kept in step with totg. Each call adds between 0 and 12. Every entry that adds
	 * groups adds at least three vertices per group: case 1 adds 1 group with 3 vertices, and case
	 * 26 adds 3 groups with 9 vertices.
	 */
	private int totvert = 0;
	
	/**
	 * Node index box. Cells run from min to max-1 on each axis and the boundary faces sit at min
	 * and max, so corners reach index max and each max must be at most the node count minus one.
	 *
	 * Cube ranges use an exclusive upper bound. Each cube also reads the points at ii+1, jj+1 and
	 * kk+1, so max values must stay at least one below the grid's point count on each axis.
	 */
	int minX;
	int maxX;
	int minY;
	int maxY;
	int minZ;
	int maxZ;

	/**
	 * Shared scratch value that every e- and n-method overwrites. Each method recomputes it, so e
	 * and n calls may run in any order.
	 */
	float rto;

	/**
	 * Reset to zero at the start of createCountInBody; createCountInSurface, which runs after it,
	 * does not reset them.
	 *
	 * Write cursors into the output arrays: cu_totg indexes stripCounts and cu_totv indexes
	 * coords, normal and colors.
	 */
	int cu_totg;
	int cu_totv;
	
	/**
	 * Per-vertex outputs, sized to totvert in getAllTriangles and handed to the fan array.
	 *
	 * Parallel arrays indexed by vertex. They must already be allocated with room for every vertex
	 * the creat methods will write, or an ArrayIndexOutOfBoundsException is thrown.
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
		grid = ald;
		field = asd;
		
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
        grid = ald;
        field = asd;

        totyx = ald.totY * ald.totX;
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

/*
 * The cube being processed is described by fields, not by method parameters, so t1 to t8, fc and
 * asd must all refer to the same cube at the moment sortOutOneCube is entered. The method only
 * reads them. Reusing an instance for the next cube therefore means overwriting all eight indices,
 * because any index left over from the previous cube would be classified and coloured as part of
 * the new one.
 */





    /**
     * Classifies the eight corners of one cube against the iso-level and emits the surface
     * triangles and triangle fans for the resulting corner pattern. Each of the cases is hard-coded below.
     **/
    private void sortOutOneCube() {
        // Each corner adds a different power of two, so every combination of inside and outside
        // corners gives its own value and picks exactly one case below. For example, if only t1,
        // t3 and t6 reach fc, the sum is 1 + 4 + 32 = 37, which selects the three separate
        // triangles of case 37. A NaN sample compares false under >= and so always counts as
        // outside.
        int caseRef = 0; // case ref is a number from 0-255 corresponding to the case
        // According to which corners are inside vs outside add a certain number to the caseRef
        if (asd.f[t1] >= fc)
            caseRef = caseRef + 1;
        // Each test is its own if rather than an else-if, so every corner that reaches fc adds its
        // bit independently. With t1 and t2 both inside, the total is 1 + 2 = 3, the single
        // four-point fan of case 3.
        if (asd.f[t2] >= fc)
            caseRef = caseRef + 2;
        if (asd.f[t3] >= fc)
            caseRef = caseRef + 4;
        // Once the first four tests are done, caseRef lies between 0 and 15 and describes only t1
        // to t4. Case 15 is therefore the one where exactly those four are inside and the other
        // four are outside.
        if (asd.f[t4] >= fc)
            caseRef = caseRef + 8;

        // The remaining corners contribute 16, 32, 64 and 128, so the finished caseRef always lies
        // between 0 and 255. For example, t5 alone gives 16, and all eight corners together give
        // 255.
        if (asd.f[t5] >= fc)
            caseRef = caseRef + 16;
        if (asd.f[t6] >= fc)
            caseRef = caseRef + 32;
        if (asd.f[t7] >= fc)
            caseRef = caseRef + 64;
        // t8 takes the top bit, so every case of 128 or more has t8 inside and every case below
        // 128 has it outside. Case 127 is thus the pattern with t1 to t7 inside and only t8
        // outside.
        if (asd.f[t8] >= fc)
            caseRef = caseRef + 128;

        // Each piece is coloured with the object colour of one of the cube's corners
        switch (caseRef) {
            // caseRef 1 means t1 alone is inside. One triangle is emitted, built from the pairs
            // numbered 1, 4 and 9. Case 254, the exact opposite pattern with only t1 outside, uses
            // the same three pairs in reversed order: 1, 9, 4.
            case 1:
                // The colour is looked up in two steps. asd.O_ID maps the corner index to an
                // object id, and that id indexes the red, green and blue tables. A new Color3f is
                // created for every piece, so no two calls share a colour object, even when they
                // use the same corner.
                creatTriangle( e1(),n1(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 2 means t2 alone is inside. The triangle uses pairs 10, 2 and 1 and takes
            // t2's colour. Case 253 uses the same pairs in the opposite order (2, 10, 1) and takes
            // t5's colour.
            case 2:
                creatTriangle( e10(),n10(),e2(),n2(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                break;
            // caseRef 3 = 1 + 2, so t1 and t2 are inside. Instead of two triangles, a single fan
            // of four points (2, 4, 9, 10) is emitted. It takes t1's colour even though t2 is also
            // inside. Case 252 lists the same four pairs in reverse.
            case 3:
                creatTriangleFan( e2(),n2(),e4(),n4(),e9(),n9(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 4 means only t3 is inside. The triangle uses pairs 12, 3 and 2. Case 251
            // reverses them to 12, 2, 3.
            case 4:
                creatTriangle( e12(),n12(),e3(),n3(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t3]],asd.O_G[asd.O_ID[t3]],asd.O_B[asd.O_ID[t3]]) );
                break;
            // caseRef 5 = 1 + 4, with t1 and t3 inside and nothing between them. The code emits
            // case 1's triangle and case 4's triangle unchanged instead of one joined piece, so
            // the pattern is handled as two separate pieces.
            case 5:
                creatTriangle( e1(),n1(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                // The second triangle here is exactly case 4's triangle, coloured from t3 rather
                // than t1. So in case 5 each piece keeps the colour of the corner it was emitted
                // for alone.
                creatTriangle( e12(),n12(),e3(),n3(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t3]],asd.O_G[asd.O_ID[t3]],asd.O_B[asd.O_ID[t3]]) );
                break;
            // caseRef 6 = 2 + 4, with t2 and t3 inside. One fan of four points (3, 1, 10, 12) is
            // emitted, coloured from t2. Case 249 lists the same pairs in reverse.
            case 6:
                creatTriangleFan( e3(),n3(),e1(),n1(),e10(),n10(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                break;
            // caseRef 7 = 1 + 2 + 4, with three corners inside. One five-point fan (12, 3, 4, 9,
            // 10) covers them. Case 248, where those three are the only corners outside, gives 12,
            // 10, 9, 4, 3, which is the same cycle reversed.
            case 7:
                creatTriangleFan( e12(),n12(),e3(),n3(),e4(),n4(),e9(),n9(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 8 means only t4 is inside. The triangle uses pairs 4, 3 and 11. Case 247
            // reverses them to 4, 11, 3 and takes t1's colour.
            case 8:
                creatTriangle( e4(),n4(),e3(),n3(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t4]],asd.O_G[asd.O_ID[t4]],asd.O_B[asd.O_ID[t4]]) );
                break;
            // caseRef 9 = 1 + 8, with t1 and t4 inside. One four-point fan (9, 1, 3, 11) is
            // emitted. Case 246 lists 9, 11, 3, 1, the reverse.
            case 9:
                creatTriangleFan( e9(),n9(),e1(),n1(),e3(),n3(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 10 = 2 + 8, with t2 and t4 inside. Like case 5, it reuses the single-corner
            // triangles of cases 2 and 8, each coloured by its own corner. Case 245 emits the same
            // two triangles with reversed pair order, both coloured from t5.
            case 10:
                creatTriangle( e10(),n10(),e2(),n2(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                creatTriangle( e3(),n3(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t4]],asd.O_G[asd.O_ID[t4]],asd.O_B[asd.O_ID[t4]]) );
                break;
            // caseRef 11 = 1 + 2 + 8. A five-point fan (10, 2, 3, 11, 9) is emitted, and case 244
            // reverses it.
            case 11:
                creatTriangleFan( e10(),n10(),e2(),n2(),e3(),n3(),e11(),n11(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 12:
                creatTriangleFan( e2(),n2(),e12(),n12(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t4]],asd.O_G[asd.O_ID[t4]],asd.O_B[asd.O_ID[t4]]) );
                break;
            // caseRef 13 = 1 + 4 + 8. A five-point fan (9, 1, 2, 12, 11) is emitted, and case 242
            // reverses it.
            case 13:
                creatTriangleFan( e9(),n9(),e1(),n1(),e2(),n2(),e12(),n12(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 14 = 2 + 4 + 8. A five-point fan (11, 4, 1, 10, 12) takes t3's colour. Case
            // 241 reverses it and takes t1's colour.
            case 14:
                creatTriangleFan( e11(),n11(),e4(),n4(),e1(),n1(),e10(),n10(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t3]],asd.O_G[asd.O_ID[t3]],asd.O_B[asd.O_ID[t3]]) );
                break;
            // caseRef 15 = 1 + 2 + 4 + 8, so t1 to t4 are all inside and t5 to t8 are all outside.
            // A single four-point fan (12, 11, 9, 10) separates them. Case 240, the mirror
            // pattern, lists 12, 10, 9, 11.
            case 15:
                creatTriangleFan( e12(),n12(),e11(),n11(),e9(),n9(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 16 means only t5 is inside. The triangle uses pairs 5, 9 and 8, and case 239
            // reverses them to 5, 8, 9.
            case 16:
                creatTriangle( e5(),n5(),e9(),n9(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            // caseRef 17 = 1 + 16, with t1 and t5 inside. A four-point fan (1, 4, 8, 5) is
            // emitted. Case 238 gives 1, 5, 8, 4, the same cycle reversed, coloured from t2.
            case 17:
                creatTriangleFan( e1(),n1(),e4(),n4(),e8(),n8(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 18 = 2 + 16. Case 16's triangle is emitted starting at pair 9 (9, 8, 5 is
            // the same cycle as 5, 9, 8), followed by case 2's triangle. Each piece takes its own
            // corner's colour.
            case 18:
                creatTriangle( e9(),n9(),e8(),n8(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                creatTriangle( e10(),n10(),e2(),n2(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                break;
            // caseRef 19 = 1 + 2 + 16. A five-point fan (8, 5, 10, 2, 4) is emitted, and case 236
            // lists the same pairs in reverse.
            case 19:
                creatTriangleFan( e8(),n8(),e5(),n5(),e10(),n10(),e2(),n2(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 20:
                creatTriangle( e9(),n9(),e8(),n8(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                creatTriangle( e2(),n2(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t3]],asd.O_G[asd.O_ID[t3]],asd.O_B[asd.O_ID[t3]]) );
                break;
            case 21:
                creatTriangleFan( e8(),n8(),e5(),n5(),e1(),n1(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e2(),n2(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t3]],asd.O_G[asd.O_ID[t3]],asd.O_B[asd.O_ID[t3]]) );
                break;
            case 22:
                creatTriangleFan( e1(),n1(),e10(),n10(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                creatTriangle( e9(),n9(),e8(),n8(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            // caseRef 23 = 1 + 2 + 4 + 16. The five-point fan and the triangle that follows share
            // pairs 10 and 3, so together they span the six points 8, 5, 10, 12, 3, 4. Case 232
            // emits the mirror of both pieces in reversed order.
            case 23:
                creatTriangleFan( e8(),n8(),e5(),n5(),e10(),n10(),e3(),n3(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                // This triangle fills the gap between pairs 10 and 3 of the preceding fan. It has
                // the same t1 colour, so the combined six-point piece is coloured uniformly.
                creatTriangle( e10(),n10(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 24:
                creatTriangle( e9(),n9(),e8(),n8(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                creatTriangle( e3(),n3(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t4]],asd.O_G[asd.O_ID[t4]],asd.O_B[asd.O_ID[t4]]) );
                break;
            case 25:
                creatTriangleFan( e3(),n3(),e11(),n11(),e8(),n8(),e5(),n5(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 26 = 2 + 8 + 16, with three inside corners and no piece shared between them.
            // It emits the single-corner triangles of cases 2, 16 and 8, each rotated to a
            // different starting pair but in the same cyclic order. All three take t5's colour
            // rather than their own corner's. Case 229 reverses all three.
            case 26:
                creatTriangle( e1(),n1(),e10(),n10(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                creatTriangle( e5(),n5(),e9(),n9(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                creatTriangle( e3(),n3(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            // caseRef 27 = 1 + 2 + 8 + 16. A five-point fan plus a triangle sharing pairs 10 and 3
            // together span 5, 10, 2, 3, 11, 8. Case 228 gives the reversed fan and triangle,
            // coloured from t3.
            case 27:
                creatTriangleFan( e5(),n5(),e10(),n10(),e3(),n3(),e11(),n11(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e10(),n10(),e2(),n2(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 28:
                creatTriangleFan( e2(),n2(),e12(),n12(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                creatTriangle( e5(),n5(),e9(),n9(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            case 29:
                creatTriangleFan( e11(),n11(),e8(),n8(),e5(),n5(),e2(),n2(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e5(),n5(),e1(),n1(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 30:
                creatTriangleFan( e11(),n11(),e4(),n4(),e1(),n1(),e10(),n10(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                creatTriangle( e5(),n5(),e9(),n9(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            // caseRef 31 = 1 + 2 + 4 + 8 + 16, with only t6, t7 and t8 outside. A single
            // five-point fan (10, 12, 11, 8, 5) is emitted. Case 224 lists 10, 5, 8, 11, 12, which
            // is that cycle reversed.
            case 31:
                creatTriangleFan( e10(),n10(),e12(),n12(),e11(),n11(),e8(),n8(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 32 means only t6 is inside. The triangle uses pairs 5, 6 and 10. Case 223
            // reverses them to 5, 10, 6, coloured from t1.
            case 32:
                creatTriangle( e5(),n5(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            // caseRef 33 = 1 + 32. The two single-corner triangles of cases 1 and 32 are emitted.
            // Unlike cases 5 and 10, both take t1's colour. Case 222 reverses both and colours
            // them from t5.
            case 33:
                creatTriangle( e1(),n1(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e5(),n5(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 34:
                creatTriangleFan( e1(),n1(),e5(),n5(),e6(),n6(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 35:
                creatTriangleFan( e4(),n4(),e9(),n9(),e5(),n5(),e6(),n6(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 36:
                creatTriangle( e2(),n2(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangle( e5(),n5(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            // caseRef 37 = 1 + 4 + 32, three corners with no shared piece. Three triangles are
            // emitted (those of cases 1, 4 and 32, all coloured from t1). Case 218 lists each with
            // reversed pair order and colours them from t5.
            case 37:
                creatTriangle( e1(),n1(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e2(),n2(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e5(),n5(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 38:
                creatTriangleFan( e5(),n5(),e6(),n6(),e12(),n12(),e3(),n3(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            // caseRef 39 = 1 + 2 + 4 + 32. The five-point fan and the next triangle share pairs 12
            // and 4, spanning 6, 12, 3, 4, 9, 5. Case 216 mirrors both pieces with reversed order,
            // coloured from t5.
            case 39:
                creatTriangleFan( e6(),n6(),e12(),n12(),e4(),n4(),e9(),n9(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangle( e12(),n12(),e3(),n3(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 40:
                creatTriangle( e3(),n3(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangle( e5(),n5(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 41:
                creatTriangleFan( e9(),n9(),e1(),n1(),e3(),n3(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangle( e5(),n5(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 42:
                creatTriangle( e3(),n3(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangleFan( e2(),n2(),e1(),n1(),e5(),n5(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 43:
                creatTriangleFan( e6(),n6(),e2(),n2(),e3(),n3(),e9(),n9(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangle( e11(),n11(),e9(),n9(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 44:
                creatTriangleFan( e4(),n4(),e2(),n2(),e12(),n12(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangle( e5(),n5(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 45:
                creatTriangleFan( e9(),n9(),e1(),n1(),e2(),n2(),e12(),n12(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangle( e5(),n5(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 46:
                creatTriangleFan( e5(),n5(),e6(),n6(),e12(),n12(),e4(),n4(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangle( e4(),n4(),e12(),n12(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 47:
                creatTriangleFan( e12(),n12(),e11(),n11(),e9(),n9(),e5(),n5(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            // caseRef 48 = 16 + 32, with t5 and t6 inside. A four-point fan (8, 6, 10, 9) is
            // emitted. Case 207 lists 8, 9, 10, 6, the reverse, coloured from t7.
            case 48:
                creatTriangleFan( e8(),n8(),e6(),n6(),e10(),n10(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 49:
                creatTriangleFan( e6(),n6(),e10(),n10(),e1(),n1(),e4(),n4(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 50:
                creatTriangleFan( e2(),n2(),e1(),n1(),e9(),n9(),e8(),n8(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            // caseRef 51 = 1 + 2 + 16 + 32, four inside corners split evenly from the other four.
            // One four-point fan (4, 8, 6, 2) is emitted. Case 204 lists 4, 2, 6, 8, coloured from
            // t7.
            case 51:
                creatTriangleFan( e4(),n4(),e8(),n8(),e6(),n6(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 52:
                creatTriangleFan( e8(),n8(),e6(),n6(),e10(),n10(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangle( e2(),n2(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 53:
                creatTriangleFan( e6(),n6(),e10(),n10(),e1(),n1(),e4(),n4(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangle( e2(),n2(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 54:
                creatTriangleFan( e8(),n8(),e6(),n6(),e12(),n12(),e1(),n1(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangle( e1(),n1(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 55:
                creatTriangleFan( e4(),n4(),e8(),n8(),e6(),n6(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 56:
                creatTriangle( e4(),n4(),e3(),n3(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangleFan( e8(),n8(),e6(),n6(),e10(),n10(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 57:
                creatTriangleFan( e3(),n3(),e11(),n11(),e8(),n8(),e10(),n10(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangle( e8(),n8(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 58:
                creatTriangle( e3(),n3(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangleFan( e2(),n2(),e1(),n1(),e9(),n9(),e8(),n8(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 59:
                creatTriangleFan( e8(),n8(),e6(),n6(),e2(),n2(),e3(),n3(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            // caseRef 60 = 4 + 8 + 16 + 32. Two separate four-point fans are emitted, one from
            // pairs 12, 11, 4, 2 and one from 10, 9, 8, 6. Case 195 reverses each fan and keeps
            // them apart the same way.
            case 60:
                creatTriangleFan( e12(),n12(),e11(),n11(),e4(),n4(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangleFan( e10(),n10(),e9(),n9(),e8(),n8(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 61:
                creatTriangle( e1(),n1(),e2(),n2(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangleFan( e11(),n11(),e8(),n8(),e6(),n6(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 62:
                creatTriangle( e1(),n1(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangleFan( e11(),n11(),e8(),n8(),e6(),n6(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            // caseRef 63 means t1 to t6 are inside and only t7 and t8 are outside. A single
            // four-point fan (11, 8, 6, 12) is emitted. Case 192, with only t7 and t8 inside,
            // lists 11, 12, 6, 8.
            case 63:
                creatTriangleFan( e11(),n11(),e8(),n8(),e6(),n6(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            // caseRef 64 means only t7 is inside. The triangle uses pairs 6, 7 and 12. Case 191
            // reverses them to 6, 12, 7, coloured from t1.
            case 64:
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 65:
                creatTriangle( e1(),n1(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 66:
                creatTriangle( e1(),n1(),e10(),n10(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            // caseRef 67 = 1 + 2 + 64. Case 3's four-point fan and case 64's triangle are emitted.
            // Here both take t7's colour, while case 3 alone uses t1's.
            case 67:
                creatTriangleFan( e2(),n2(),e4(),n4(),e9(),n9(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 68:
                creatTriangleFan( e7(),n7(),e3(),n3(),e2(),n2(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 69:
                creatTriangle( e1(),n1(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e7(),n7(),e3(),n3(),e2(),n2(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 70:
                creatTriangleFan( e1(),n1(),e10(),n10(),e6(),n6(),e7(),n7(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 71:
                creatTriangleFan( e10(),n10(),e6(),n6(),e7(),n7(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e4(),n4(),e7(),n7(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 72:
                creatTriangle( e3(),n3(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 73:
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e1(),n1(),e3(),n3(),e11(),n11(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 74:
                creatTriangle( e1(),n1(),e10(),n10(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e3(),n3(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 75:
                creatTriangleFan( e10(),n10(),e2(),n2(),e3(),n3(),e11(),n11(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 76:
                creatTriangleFan( e6(),n6(),e7(),n7(),e11(),n11(),e4(),n4(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            // caseRef 77 = 1 + 4 + 8 + 64. A five-point fan coloured from t1 and a triangle
            // coloured from t7 share pairs 2 and 7. Unlike most combined pieces, the two halves
            // can therefore differ in colour. Case 178 reverses both and colours them from t8.
            case 77:
                creatTriangleFan( e9(),n9(),e1(),n1(),e2(),n2(),e7(),n7(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e7(),n7(),e2(),n2(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 78:
                creatTriangleFan( e7(),n7(),e11(),n11(),e1(),n1(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e1(),n1(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 79:
                creatTriangleFan( e11(),n11(),e9(),n9(),e10(),n10(),e6(),n6(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 80:
                creatTriangle( e5(),n5(),e9(),n9(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 81:
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e4(),n4(),e8(),n8(),e5(),n5(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 82:
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e1(),n1(),e10(),n10(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e8(),n8(),e5(),n5(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 83:
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e8(),n8(),e5(),n5(),e10(),n10(),e2(),n2(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 84:
                creatTriangle( e5(),n5(),e9(),n9(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e7(),n7(),e3(),n3(),e2(),n2(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 85:
                creatTriangleFan( e4(),n4(),e8(),n8(),e5(),n5(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e2(),n2(),e6(),n6(),e7(),n7(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 86:
                creatTriangle( e5(),n5(),e9(),n9(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e1(),n1(),e10(),n10(),e6(),n6(),e7(),n7(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 87:
                creatTriangle( e5(),n5(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e3(),n3(),e4(),n4(),e8(),n8(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 88:
                creatTriangle( e3(),n3(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e5(),n5(),e9(),n9(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 89:
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e3(),n3(),e11(),n11(),e8(),n8(),e5(),n5(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            // caseRef 90 = 2 + 8 + 16 + 64, with four inside corners and no piece shared between
            // any two. Four separate single-corner triangles are emitted (those of cases 64, 2, 16
            // and 8), all coloured from t7. Case 165 emits the same four triangles reversed,
            // coloured from t1.
            case 90:
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e1(),n1(),e10(),n10(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e5(),n5(),e9(),n9(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e3(),n3(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            // caseRef 91 = 1 + 2 + 8 + 16 + 64, the opposite of case 164. Its three triangles use
            // the same pairs as case 164's, each in reversed order.
            case 91:
                creatTriangle( e2(),n2(),e3(),n3(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e5(),n5(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e7(),n7(),e11(),n11(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 92:
                creatTriangle( e5(),n5(),e9(),n9(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e6(),n6(),e7(),n7(),e11(),n11(),e4(),n4(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 93:
                creatTriangleFan( e6(),n6(),e5(),n5(),e1(),n1(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e7(),n7(),e11(),n11(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 94:
                creatTriangle( e1(),n1(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e5(),n5(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e7(),n7(),e11(),n11(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 95:
                creatTriangle( e5(),n5(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e8(),n8(),e7(),n7(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 96:
                creatTriangleFan( e5(),n5(),e7(),n7(),e12(),n12(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 97:
                creatTriangle( e1(),n1(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e5(),n5(),e7(),n7(),e12(),n12(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 98:
                creatTriangleFan( e7(),n7(),e12(),n12(),e2(),n2(),e1(),n1(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 99:
                creatTriangleFan( e7(),n7(),e12(),n12(),e2(),n2(),e9(),n9(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e2(),n2(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 100:
                creatTriangleFan( e3(),n3(),e2(),n2(),e10(),n10(),e5(),n5(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 101:
                creatTriangle( e1(),n1(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e3(),n3(),e2(),n2(),e10(),n10(),e5(),n5(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            // caseRef 102 = 2 + 4 + 32 + 64. A single four-point fan (3, 1, 5, 7) is emitted. Case
            // 153 lists 3, 7, 5, 1, the same cycle reversed, coloured from t1.
            case 102:
                creatTriangleFan( e3(),n3(),e1(),n1(),e5(),n5(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 103:
                creatTriangleFan( e5(),n5(),e7(),n7(),e3(),n3(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 104:
                creatTriangle( e3(),n3(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e5(),n5(),e7(),n7(),e12(),n12(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            // caseRef 105 = 1 + 8 + 32 + 64. Two separate four-point fans are emitted, the same
            // pairs as case 9's fan and case 96's fan. Case 150 reverses both.
            case 105:
                creatTriangleFan( e1(),n1(),e3(),n3(),e11(),n11(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e5(),n5(),e7(),n7(),e12(),n12(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 106:
                creatTriangle( e3(),n3(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e7(),n7(),e12(),n12(),e2(),n2(),e1(),n1(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 107:
                creatTriangle( e2(),n2(),e3(),n3(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e9(),n9(),e5(),n5(),e7(),n7(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 108:
                creatTriangleFan( e4(),n4(),e2(),n2(),e10(),n10(),e7(),n7(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e7(),n7(),e10(),n10(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 109:
                creatTriangle( e1(),n1(),e2(),n2(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e9(),n9(),e5(),n5(),e7(),n7(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            // caseRef 110 = 2 + 4 + 8 + 32 + 64. A single five-point fan (1, 5, 7, 11, 4) is
            // emitted. Case 145 lists 1, 4, 11, 7, 5, the reverse, coloured from t1.
            case 110:
                creatTriangleFan( e1(),n1(),e5(),n5(),e7(),n7(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 111:
                creatTriangleFan( e9(),n9(),e5(),n5(),e7(),n7(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 112:
                creatTriangleFan( e9(),n9(),e8(),n8(),e7(),n7(),e12(),n12(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 113:
                creatTriangleFan( e4(),n4(),e8(),n8(),e7(),n7(),e10(),n10(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e12(),n12(),e10(),n10(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 114:
                creatTriangleFan( e1(),n1(),e9(),n9(),e7(),n7(),e12(),n12(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e7(),n7(),e9(),n9(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 115:
                creatTriangleFan( e2(),n2(),e4(),n4(),e8(),n8(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 116:
                creatTriangleFan( e3(),n3(),e2(),n2(),e10(),n10(),e8(),n8(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e8(),n8(),e10(),n10(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 117:
                creatTriangle( e1(),n1(),e2(),n2(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e3(),n3(),e4(),n4(),e8(),n8(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 118:
                // caseRef 118 = 2 + 4 + 16 + 32 + 64. A five-point fan (7, 3, 1, 9, 8) is emitted.
                // Case 137 reverses it to 7, 8, 9, 1, 3.
                creatTriangleFan( e7(),n7(),e3(),n3(),e1(),n1(),e9(),n9(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 119:
                creatTriangleFan( e3(),n3(),e4(),n4(),e8(),n8(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 120:
                creatTriangle( e3(),n3(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e9(),n9(),e8(),n8(),e7(),n7(),e12(),n12(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 121:
                creatTriangle( e7(),n7(),e11(),n11(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e10(),n10(),e1(),n1(),e3(),n3(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 122:
                creatTriangle( e1(),n1(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e2(),n2(),e3(),n3(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e7(),n7(),e11(),n11(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 123:
                creatTriangle( e2(),n2(),e3(),n3(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e7(),n7(),e11(),n11(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 124:
                creatTriangleFan( e2(),n2(),e10(),n10(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e7(),n7(),e11(),n11(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 125:
                creatTriangle( e1(),n1(),e2(),n2(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e7(),n7(),e11(),n11(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 126:
                creatTriangle( e1(),n1(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e7(),n7(),e11(),n11(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            // caseRef 127 means every corner except t8 is inside. One triangle (7, 11, 8) is
            // emitted, coloured from t7. That is case 128's triangle with the pair order reversed.
            case 127:
                creatTriangle( e7(),n7(),e11(),n11(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            // caseRef 128 means only t8 is inside. The triangle uses pairs 7, 8 and 11, coloured
            // from t8. This is the first case in which t8's bit is set.
            case 128:
                creatTriangle( e7(),n7(),e8(),n8(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            // caseRef 129 = 1 + 128. The single-corner triangles of cases 1 and 128 are emitted,
            // both coloured from t1. Case 126 reverses both and colours them from t7.
            case 129:
                creatTriangle( e1(),n1(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e7(),n7(),e8(),n8(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 130:
                creatTriangle( e1(),n1(),e10(),n10(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangle( e7(),n7(),e8(),n8(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 131:
                creatTriangleFan( e2(),n2(),e4(),n4(),e9(),n9(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e7(),n7(),e8(),n8(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 132:
                creatTriangle( e2(),n2(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangle( e7(),n7(),e8(),n8(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 133:
                creatTriangle( e1(),n1(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e2(),n2(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e7(),n7(),e8(),n8(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 134:
                creatTriangle( e7(),n7(),e8(),n8(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e10(),n10(),e12(),n12(),e3(),n3(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 135:
                creatTriangle( e3(),n3(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangleFan( e9(),n9(),e10(),n10(),e12(),n12(),e7(),n7(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 136 = 8 + 128, with t4 and t8 inside. One four-point fan (3, 7, 8, 4) is
            // emitted. Case 119 lists 3, 4, 8, 7, the reverse.
            case 136:
                creatTriangleFan( e3(),n3(),e7(),n7(),e8(),n8(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 137:
                creatTriangleFan( e7(),n7(),e8(),n8(),e9(),n9(),e1(),n1(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 138:
                creatTriangle( e1(),n1(),e10(),n10(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e3(),n3(),e7(),n7(),e8(),n8(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 139:
                creatTriangleFan( e3(),n3(),e7(),n7(),e8(),n8(),e10(),n10(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e8(),n8(),e9(),n9(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 140:
                creatTriangleFan( e2(),n2(),e12(),n12(),e7(),n7(),e8(),n8(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 141:
                creatTriangleFan( e1(),n1(),e2(),n2(),e12(),n12(),e7(),n7(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e7(),n7(),e8(),n8(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 142:
                creatTriangleFan( e4(),n4(),e1(),n1(),e10(),n10(),e7(),n7(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangle( e12(),n12(),e7(),n7(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 143:
                creatTriangleFan( e9(),n9(),e10(),n10(),e12(),n12(),e7(),n7(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 144 = 16 + 128. A four-point fan (9, 11, 7, 5) is emitted. Case 111 lists 9,
            // 5, 7, 11, the reverse.
            case 144:
                creatTriangleFan( e9(),n9(),e11(),n11(),e7(),n7(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 145:
                creatTriangleFan( e1(),n1(),e4(),n4(),e11(),n11(),e7(),n7(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 146:
                creatTriangle( e1(),n1(),e10(),n10(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e9(),n9(),e11(),n11(),e7(),n7(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 147:
                creatTriangleFan( e4(),n4(),e11(),n11(),e7(),n7(),e10(),n10(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e7(),n7(),e5(),n5(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 148:
                creatTriangle( e2(),n2(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e9(),n9(),e11(),n11(),e7(),n7(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 149:
                creatTriangle( e3(),n3(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangleFan( e7(),n7(),e5(),n5(),e1(),n1(),e2(),n2(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 150 = 2 + 4 + 16 + 128, the opposite of case 105. It emits two separate
            // four-point fans whose pair orders are those of case 105 reversed.
            case 150:
                creatTriangleFan( e1(),n1(),e9(),n9(),e11(),n11(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e5(),n5(),e10(),n10(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 151:
                creatTriangle( e3(),n3(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangleFan( e5(),n5(),e10(),n10(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 152:
                creatTriangleFan( e5(),n5(),e9(),n9(),e4(),n4(),e3(),n3(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            // caseRef 153 = 1 + 8 + 16 + 128, four corners split evenly from the rest. One
            // four-point fan is emitted, coloured from t1.
            case 153:
                creatTriangleFan( e3(),n3(),e7(),n7(),e5(),n5(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 154:
                creatTriangle( e1(),n1(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e3(),n3(),e7(),n7(),e5(),n5(),e10(),n10(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 155:
                creatTriangleFan( e3(),n3(),e7(),n7(),e5(),n5(),e10(),n10(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 156:
                creatTriangleFan( e7(),n7(),e5(),n5(),e9(),n9(),e2(),n2(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangle( e2(),n2(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 157:
                creatTriangleFan( e7(),n7(),e5(),n5(),e1(),n1(),e2(),n2(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 158:
                creatTriangle( e1(),n1(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e5(),n5(),e10(),n10(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 159:
                creatTriangleFan( e5(),n5(),e10(),n10(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 160:
                creatTriangle( e5(),n5(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangle( e8(),n8(),e11(),n11(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 161:
                creatTriangle( e1(),n1(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e5(),n5(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e7(),n7(),e8(),n8(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 162:
                creatTriangleFan( e6(),n6(),e2(),n2(),e1(),n1(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangle( e7(),n7(),e8(),n8(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 163:
                creatTriangle( e5(),n5(),e8(),n8(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangleFan( e6(),n6(),e2(),n2(),e4(),n4(),e11(),n11(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 164:
                creatTriangle( e2(),n2(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangle( e5(),n5(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangle( e7(),n7(),e8(),n8(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            // caseRef 165 = 1 + 4 + 32 + 128, the opposite of case 90. It emits four separate
            // triangles, each listing its pairs in the reverse order of the matching triangle in
            // case 90.
            case 165:
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e1(),n1(),e2(),n2(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e5(),n5(),e8(),n8(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e3(),n3(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 166:
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e3(),n3(),e1(),n1(),e5(),n5(),e8(),n8(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 167:
                creatTriangle( e3(),n3(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e5(),n5(),e8(),n8(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 168:
                creatTriangle( e5(),n5(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e3(),n3(),e7(),n7(),e8(),n8(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 169:
                creatTriangle( e5(),n5(),e8(),n8(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangleFan( e1(),n1(),e3(),n3(), e7(),n7(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 170 = 2 + 8 + 32 + 128, the opposite of case 85. Two separate four-point
            // fans are emitted (4, 1, 5, 8 and 2, 3, 7, 6), each the reverse of a fan in case 85.
            case 170:
                creatTriangleFan( e4(),n4(),e1(),n1(),e5(),n5(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e2(),n2(),e3(),n3(),e7(),n7(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 171:
                creatTriangle( e5(),n5(),e8(),n8(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangleFan( e7(),n7(),e6(),n6(),e2(),n2(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 172:
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e8(),n8(),e4(),n4(),e2(),n2(),e10(),n10(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 173:
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e1(),n1(),e2(),n2(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e8(),n8(),e9(),n9(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 174:
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e4(),n4(),e1(),n1(),e5(),n5(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 175:
                creatTriangle( e5(),n5(),e8(),n8(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 176:
                creatTriangleFan( e11(),n11(),e7(),n7(),e6(),n6(),e10(),n10(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 177:
                creatTriangleFan( e7(),n7(),e6(),n6(),e10(),n10(),e1(),n1(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e1(),n1(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 178:
                creatTriangleFan( e9(),n9(),e11(),n11(),e7(),n7(),e2(),n2(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangle( e7(),n7(),e6(),n6(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 179:
                creatTriangleFan( e6(),n6(),e2(),n2(),e4(),n4(),e11(),n11(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 180:
                creatTriangleFan( e10(),n10(),e9(),n9(),e11(),n11(),e3(),n3(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 181:
                creatTriangle( e1(),n1(),e2(),n2(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e3(),n3(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 182:
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e1(),n1(),e9(),n9(),e11(),n11(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            // caseRef 183 = 1 + 2 + 4 + 16 + 32 + 128, the opposite of case 72. Its two triangles
            // are case 72's reversed, coloured from t8.
            case 183:
                creatTriangle( e3(),n3(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 184:
                creatTriangleFan( e10(),n10(),e9(),n9(),e4(),n4(),e7(),n7(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangle( e4(),n4(),e3(),n3(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 185:
                creatTriangleFan( e1(),n1(),e3(),n3(),e7(),n7(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 186:
                creatTriangle( e1(),n1(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e7(),n7(),e6(),n6(),e2(),n2(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 187:
                creatTriangleFan( e7(),n7(),e6(),n6(),e2(),n2(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 188:
                creatTriangleFan( e2(),n2(),e10(),n10(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 189:
                creatTriangle( e1(),n1(),e2(),n2(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 190 = 2 + 4 + 8 + 16 + 32 + 128, the opposite of case 65. Two triangles are
            // emitted with pair orders reversed from case 65's, both coloured from t2.
            case 190:
                creatTriangle( e1(),n1(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                break;
            // caseRef 191 means every corner except t7 is inside. The lone triangle reverses case
            // 64's and takes t1's colour.
            case 191:
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 192 = 64 + 128, with t7 and t8 inside. One four-point fan (11, 12, 6, 8) is
            // emitted, coloured from t7.
            case 192:
                creatTriangleFan( e11(),n11(),e12(),n12(),e6(),n6(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 193:
                creatTriangle( e1(),n1(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e11(),n11(),e12(),n12(),e6(),n6(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 194:
                creatTriangle( e1(),n1(),e10(),n10(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                creatTriangleFan( e11(),n11(),e12(),n12(),e6(),n6(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                break;
            // caseRef 195 = 1 + 2 + 64 + 128, the opposite of case 60. It emits two separate
            // four-point fans, each the reverse of one of case 60's.
            case 195:
                creatTriangleFan( e12(),n12(),e2(),n2(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e10(),n10(),e6(),n6(),e8(),n8(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 196:
                creatTriangleFan( e8(),n8(),e11(),n11(),e3(),n3(),e2(),n2(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 197:
                creatTriangle( e3(),n3(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e2(),n2(),e6(),n6(),e8(),n8(),e9(),n9(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 198:
                creatTriangleFan( e3(),n3(),e1(),n1(),e10(),n10(),e8(),n8(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e8(),n8(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 199:
                creatTriangle( e4(),n4(),e11(),n11(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e8(),n8(),e9(),n9(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 200:
                creatTriangleFan( e4(),n4(),e3(),n3(),e12(),n12(),e6(),n6(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 201:
                creatTriangleFan( e8(),n8(),e9(),n9(),e1(),n1(),e12(),n12(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e1(),n1(),e3(),n3(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 202:
                creatTriangleFan( e6(),n6(),e8(),n8(),e4(),n4(),e1(),n1(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e2(),n2(),e3(),n3(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 203:
                creatTriangleFan( e8(),n8(),e9(),n9(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e2(),n2(),e3(),n3(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            // caseRef 204 = 4 + 8 + 64 + 128. A single four-point fan is emitted, the reverse of
            // case 51's.
            case 204:
                creatTriangleFan( e4(),n4(),e2(),n2(),e6(),n6(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 205:
                creatTriangleFan( e2(),n2(),e6(),n6(),e8(),n8(),e9(),n9(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 206:
                // caseRef 206 = 2 + 4 + 8 + 64 + 128. One five-point fan (6, 8, 4, 1, 10) is
                // emitted. The same pairs in the same order also appear as the fan in case 202,
                // which adds a separate triangle.
                creatTriangleFan( e6(),n6(),e8(),n8(),e4(),n4(),e1(),n1(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 207:
                creatTriangleFan( e8(),n8(),e9(),n9(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 208:
                creatTriangleFan( e12(),n12(),e6(),n6(),e5(),n5(),e9(),n9(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 209:
                creatTriangleFan( e5(),n5(),e1(),n1(),e4(),n4(),e12(),n12(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e4(),n4(),e11(),n11(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 210:
                creatTriangleFan( e9(),n9(),e11(),n11(),e12(),n12(),e2(),n2(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e5(),n5(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 211:
                creatTriangleFan( e4(),n4(),e11(),n11(),e12(),n12(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e5(),n5(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 212:
                creatTriangleFan( e6(),n6(),e5(),n5(),e9(),n9(),e3(),n3(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e11(),n11(),e3(),n3(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 213:
                creatTriangle( e3(),n3(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangleFan( e2(),n2(),e6(),n6(),e5(),n5(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 214:
                creatTriangleFan( e9(),n9(),e11(),n11(),e3(),n3(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                creatTriangle( e5(),n5(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                break;
            case 215:
                creatTriangle( e3(),n3(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e5(),n5(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 216:
                creatTriangleFan( e6(),n6(),e5(),n5(),e9(),n9(),e4(),n4(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                creatTriangle( e12(),n12(),e4(),n4(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            case 217:
                creatTriangleFan( e5(),n5(),e1(),n1(),e3(),n3(),e12(),n12(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 218:
                creatTriangle( e1(),n1(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                creatTriangle( e2(),n2(),e3(),n3(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                creatTriangle( e5(),n5(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            case 219:
                creatTriangle( e2(),n2(),e3(),n3(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e5(),n5(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 220:
                creatTriangleFan( e4(),n4(),e2(),n2(),e6(),n6(),e5(),n5(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            case 221:
                creatTriangleFan( e1(),n1(),e2(),n2(),e6(),n6(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 222:
                creatTriangle( e1(),n1(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                creatTriangle( e5(),n5(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            // caseRef 223 means every corner except t6 is inside. One triangle is emitted, the
            // reverse of case 32's, coloured from t1.
            case 223:
                creatTriangle( e5(),n5(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 224:
                creatTriangleFan( e10(),n10(),e5(),n5(),e8(),n8(),e11(),n11(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 225:
                creatTriangleFan( e11(),n11(),e12(),n12(),e10(),n10(),e1(),n1(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e5(),n5(),e8(),n8(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 226:
                creatTriangleFan( e11(),n11(),e12(),n12(),e2(),n2(),e5(),n5(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                creatTriangle( e5(),n5(),e2(),n2(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                break;
            case 227:
                creatTriangleFan( e2(),n2(),e4(),n4(),e11(),n11(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e5(),n5(),e8(),n8(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 228:
                creatTriangleFan( e5(),n5(),e8(),n8(),e11(),n11(),e3(),n3(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t3]],asd.O_G[asd.O_ID[t3]],asd.O_B[asd.O_ID[t3]]) );
                creatTriangle( e10(),n10(),e3(),n3(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t3]],asd.O_G[asd.O_ID[t3]],asd.O_B[asd.O_ID[t3]]) );
                break;
            case 229:
                creatTriangle( e1(),n1(),e2(),n2(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e5(),n5(),e8(),n8(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e3(),n3(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 230:
                // caseRef 230 = 2 + 4 + 32 + 64 + 128. One five-point fan (3, 1, 5, 8, 11) is
                // emitted, coloured from t2. Case 25 lists the same pairs in reverse.
                creatTriangleFan( e3(),n3(),e1(),n1(),e5(),n5(),e8(),n8(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                break;
            case 231:
                creatTriangle( e9(),n9(),e5(),n5(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e3(),n3(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 232:
                creatTriangleFan( e8(),n8(),e4(),n4(),e3(),n3(),e10(),n10(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t4]],asd.O_G[asd.O_ID[t4]],asd.O_B[asd.O_ID[t4]]) );
                creatTriangle( e10(),n10(),e3(),n3(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t4]],asd.O_G[asd.O_ID[t4]],asd.O_B[asd.O_ID[t4]]) );
                break;
            case 233:
                creatTriangleFan( e1(),n1(),e3(),n3(),e12(),n12(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e9(),n9(),e5(),n5(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 234:
                creatTriangleFan( e8(),n8(),e4(),n4(),e1(),n1(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                creatTriangle( e2(),n2(),e3(),n3(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                break;
            case 235:
                creatTriangle( e9(),n9(),e5(),n5(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e2(),n2(),e3(),n3(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 236:
                creatTriangleFan( e8(),n8(),e4(),n4(),e2(),n2(),e10(),n10(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t3]],asd.O_G[asd.O_ID[t3]],asd.O_B[asd.O_ID[t3]]) );
                break;
            case 237:
                creatTriangle( e9(),n9(),e5(),n5(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e10(),n10(),e1(),n1(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 238 = 2 + 4 + 8 + 32 + 64 + 128, the opposite of case 17. One four-point fan
            // is emitted with case 17's pairs in reversed order.
            case 238:
                creatTriangleFan( e1(),n1(),e5(),n5(),e8(),n8(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                break;
            // caseRef 239 means every corner except t5 is inside. The triangle reverses case 16's,
            // coloured from t1.
            case 239:
                creatTriangle( e5(),n5(),e8(),n8(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 240 = 16 + 32 + 64 + 128, so t5 to t8 are inside and t1 to t4 are outside.
            // The single four-point fan is case 15's reversed.
            case 240:
                creatTriangleFan( e12(),n12(),e10(),n10(),e9(),n9(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            case 241:
                creatTriangleFan( e11(),n11(),e12(),n12(),e10(),n10(),e1(),n1(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 242:
                creatTriangleFan( e9(),n9(),e11(),n11(),e12(),n12(),e2(),n2(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            case 243:
                creatTriangleFan( e2(),n2(),e4(),n4(),e11(),n11(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 244:
                creatTriangleFan( e10(),n10(),e9(),n9(),e11(),n11(),e3(),n3(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            case 245:
                creatTriangle( e10(),n10(),e1(),n1(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                creatTriangle( e3(),n3(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            case 246:
                creatTriangleFan( e9(),n9(),e11(),n11(),e3(),n3(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            // caseRef 247 means every corner except t4 is inside. The triangle reverses case 8's.
            case 247:
                creatTriangle( e4(),n4(),e11(),n11(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 248:
                creatTriangleFan( e12(),n12(),e10(),n10(),e9(),n9(),e4(),n4(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            case 249:
                creatTriangleFan( e3(),n3(),e12(),n12(),e10(),n10(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            case 250:
                creatTriangle( e4(),n4(),e1(),n1(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                creatTriangle( e12(),n12(),e2(),n2(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            // caseRef 251 means every corner except t3 is inside. The triangle reverses case 4's,
            // coloured from t5.
            case 251:
                creatTriangle( e12(),n12(),e2(),n2(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            // caseRef 252 = 4 + 8 + 16 + 32 + 64 + 128, with only t1 and t2 outside. The
            // four-point fan reverses case 3's.
            case 252:
                creatTriangleFan( e2(),n2(),e10(),n10(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            // caseRef 253 means every corner except t2 is inside. The triangle reverses case 2's.
            case 253:
                creatTriangle( e2(),n2(),e10(),n10(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            // caseRef 254 means every corner except t1 is inside. The triangle reverses case 1's,
            // coloured from t5.
            case 254:
                creatTriangle( e1(),n1(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            // Cases 1 to 254 are all listed above, so only caseRef 0 (every corner below fc) and
            // caseRef 255 (every corner at or above fc) reach this branch. In both, the whole cube
            // lies on one side of the level and nothing is emitted.
            default:
                break;
        }
    }


	private GridDataReader grid = null;
	private NamedFieldData field = null;


	/**
	 * Appends three vertices at cu_totv and one count of 3 at cu_totg, then advances both cursors.
	 * The first vertex stores the caller's Color3f itself and the other two get their own copies,
	 * so the three colour slots never share one object among themselves.
	 */
	private void creatTriangle
	(Point3f point1, Vector3f normal1, Point3f point2, Vector3f normal2,Point3f point3, Vector3f normal3, Color3f colors1 )
	{
		
		stripCounts[cu_totg] = 3;

		coords[cu_totv] = point1;
		normal[cu_totv] = normal1;
		colors[cu_totv] = colors1;
		cu_totv++;
		
		coords[cu_totv] = point2;
		normal[cu_totv] = normal2;
		colors[cu_totv] = new Color3f(colors1);
		cu_totv++;
		
		coords[cu_totv] = point3;
		normal[cu_totv] = normal3;
		colors[cu_totv] = new Color3f(colors1);
		cu_totv++;
		cu_totg++;
	}	

	/**
	 * Four-vertex piece with a stripCount of 4. The points must be passed in order around the
	 * polygon for the count to describe a fan.
	 */
	private void creatTriangleFan
	(Point3f point1, Vector3f normal1, Point3f point2, Vector3f normal2, 
	 Point3f point3, Vector3f normal3, Point3f point4, Vector3f normal4, Color3f colors1 )
	{
		stripCounts[cu_totg] = 4;

		coords[cu_totv] = point1;
		normal[cu_totv] = normal1;
		colors[cu_totv] = colors1;
		cu_totv++;
		
		coords[cu_totv] = point2;
		normal[cu_totv] = normal2;
		colors[cu_totv] = new Color3f(colors1);
		cu_totv++;
		
		coords[cu_totv] = point3;
		normal[cu_totv] = normal3;
		colors[cu_totv] = new Color3f(colors1);
		cu_totv++;

		coords[cu_totv] = point4;
		normal[cu_totv] = normal4;
		colors[cu_totv] = new Color3f(colors1);
		cu_totv++;
		cu_totg++;
	}	
	/**
	 * Five-vertex form of the fan, same layout, with a stripCount of 5.
	 */
	private void creatTriangleFan
	(Point3f point1, Vector3f normal1, Point3f point2, Vector3f normal2, Point3f point3, 
	 Vector3f normal3, Point3f point4, Vector3f normal4, Point3f point5, Vector3f normal5, 
	 Color3f colors1)
	{
		stripCounts[cu_totg] = 5;

		coords[cu_totv] = point1;
		normal[cu_totv] = normal1;
		colors[cu_totv] = colors1;
		cu_totv++;
		
		coords[cu_totv] = point2;
		normal[cu_totv] = normal2;
		colors[cu_totv] = new Color3f(colors1);
		cu_totv++;
		
		coords[cu_totv] = point3;
		normal[cu_totv] = normal3;
		colors[cu_totv] = new Color3f(colors1);
		cu_totv++;

		coords[cu_totv] = point4;
		normal[cu_totv] = normal4;
		colors[cu_totv] = new Color3f(colors1);
		cu_totv++;

		coords[cu_totv] = point5;
		normal[cu_totv] = normal5;
		colors[cu_totv] = new Color3f(colors1);
		cu_totv++;
		cu_totg++;		
	}	

	/**
	 * Vertex on the t1–t2 edge. Example: with f[t1]=0, f[t2]=2 and fc=0.5, rto is 0.25, so the
	 * point lies a quarter of the way from t1 to t2. This is meaningful only when the two end
	 * values straddle fc. Equal values make the float denominator zero, which gives an infinite or
	 * NaN rto rather than an exception.
	 */
	private Point3f e1()
	{
		rto = (fc - field.f[t1]) / (field.f[t2] - field.f[t1]);
		Point3f point = new Point3f(//
			grid.x[t1] + rto *(grid.x[t2] -  grid.x[t1]), //
			grid.y[t1] + rto *(grid.y[t2] -  grid.y[t1]), //
			grid.z[t1] + rto *(grid.z[t2] -  grid.z[t1])	
		);
		return point;
	}
	
	private Point3f e2()
	{
		rto = (fc - field.f[t2]) / (field.f[t3] - field.f[t2]);
		Point3f point = new Point3f(//
			grid.x[t2] + rto * (grid.x[t3] - grid.x[t2]), //
			grid.y[t2] + rto * (grid.y[t3] - grid.y[t2]), //
			grid.z[t2] + rto * (grid.z[t3] - grid.z[t2])		   
		);
		return point;
	}
	
	/**
	 * Measured from t4 towards t3. Swapping which end is the start still gives the same point,
	 * because linear interpolation is symmetric.
	 */
	private Point3f e3()
	{
		rto = (fc - field.f[t4]) / (field.f[t3] - field.f[t4]);
		Point3f point = new Point3f(//
			grid.x[t4] + rto * (grid.x[t3] - grid.x[t4]), //
			grid.y[t4] + rto * (grid.y[t3] - grid.y[t4]),//
			grid.z[t4] + rto * (grid.z[t3] - grid.z[t4])		   
		);
		return point;
	}
	
	private Point3f e4()
	{
		rto = (fc - field.f[t1]) / (field.f[t4] - field.f[t1]);
		Point3f point = new Point3f(//
			grid.x[t1] + rto * (grid.x[t4] - grid.x[t1]), //
			grid.y[t1] + rto * (grid.y[t4] - grid.y[t1]), //
			grid.z[t1] + rto * (grid.z[t4] - grid.z[t1])		   
		);
		return point;
	}
	
	/**
	 * e5..e8 are the edges of the kk layer (t5..t8), the counterparts of e1..e4 in layer kk + 1.
	 */
	private Point3f e5()
	{
		rto = (fc - field.f[t5]) / (field.f[t6] - field.f[t5]);
		Point3f point = new Point3f(//
			grid.x[t5] + rto * (grid.x[t6] - grid.x[t5]), //
			grid.y[t5] + rto * (grid.y[t6] - grid.y[t5]), //
			grid.z[t5] + rto * (grid.z[t6] - grid.z[t5])
		);
		return point;
	}
	
	private Point3f e6()
	{
		rto = (fc - field.f[t6]) / (field.f[t7] - field.f[t6]);
		Point3f point = new Point3f(//
			grid.x[t6] + rto * (grid.x[t7] - grid.x[t6]), //
			grid.y[t6] + rto * (grid.y[t7] - grid.y[t6]), //
			grid.z[t6] + rto * (grid.z[t7] - grid.z[t6])		   
		);
		return point;
	}
	
	private Point3f e7()
	{
		rto = (fc - field.f[t8]) / (field.f[t7] - field.f[t8]);
		Point3f point = new Point3f(//
			grid.x[t8] + rto * (grid.x[t7] - grid.x[t8]), //
			grid.y[t8] + rto * (grid.y[t7] - grid.y[t8]), //
			grid.z[t8] + rto * (grid.z[t7] - grid.z[t8])		   
		);
		return point;
	}
	
	private Point3f e8()
	{
		rto = (fc - field.f[t5]) / (field.f[t8] - field.f[t5]);
		Point3f point = new Point3f(//
			grid.x[t5] + rto * (grid.x[t8] - grid.x[t5]), //
			grid.y[t5] + rto * (grid.y[t8] - grid.y[t5]), //
			grid.z[t5] + rto * (grid.z[t8] - grid.z[t5])		   
		);
		return point;
	}
	
	/**
	 * e9..e12 are the vertical edges joining the two layers: t5–t1, t6–t2, t8–t4 and t7–t3.
	 */
	private Point3f e9()
	{
		rto = (fc - field.f[t5]) / (field.f[t1] - field.f[t5]);
		Point3f point = new Point3f(//
			grid.x[t5] + rto * (grid.x[t1] - grid.x[t5]), //
			grid.y[t5] + rto * (grid.y[t1] - grid.y[t5]), //
			grid.z[t5] + rto * (grid.z[t1] - grid.z[t5])
		);
		return point;
	}
	
	private Point3f e10()
	{
		rto = (fc - field.f[t6]) / (field.f[t2] - field.f[t6]);
		Point3f point = new Point3f(//
			grid.x[t6] + rto * (grid.x[t2] - grid.x[t6]), //
			grid.y[t6] + rto * (grid.y[t2] - grid.y[t6]), //
			grid.z[t6] + rto * (grid.z[t2] - grid.z[t6])
		);
		return point;
	}
	
	private Point3f e11()
	{
		rto = (fc - field.f[t8]) / (field.f[t4] - field.f[t8]);
		Point3f point = new Point3f(//
			grid.x[t8] + rto * (grid.x[t4] - grid.x[t8]), //
			grid.y[t8] + rto * (grid.y[t4] - grid.y[t8]), //
			grid.z[t8] + rto * (grid.z[t4] - grid.z[t8])
		);
		return point;
	}
	
	private Point3f e12()
	{
		rto = (fc - field.f[t7]) / (field.f[t3] - field.f[t7]);
		Point3f point = new Point3f(//
			grid.x[t7] + rto * (grid.x[t3] - grid.x[t7]), //
			grid.y[t7] + rto * (grid.y[t3] - grid.y[t7]), //
			grid.z[t7] + rto * (grid.z[t3] - grid.z[t7])		   
		);
		return point;
	}
	
	
	/**
	 * Uses the same ratio as e1, so the normal belongs to e1's vertex. The blended gradient is
	 * normalised to unit length before it is returned.
	 */
	private Vector3f n1()
	{
		rto = (fc - field.f[t1]) / (field.f[t2] - field.f[t1]);
		Vector3f vector = new Vector3f(
			g1x + (g2x - g1x) * rto,
			g1y + (g2y - g1y) * rto,
			g1z + (g2z - g1z) * rto
		);
		vector.normalize();
		return vector;
	}
	
	private Vector3f n2()
	{
		rto = (fc - field.f[t2]) / (field.f[t3] - field.f[t2]);
		Vector3f vector = new Vector3f(
			g2x + (g3x - g2x) * rto,
			g2y + (g3y - g2y) * rto,
			g2z + (g3z - g2z) * rto
		);
		vector.normalize();
		return vector;
	}
	
	private Vector3f n3()
	{
		rto = (fc - field.f[t4]) / (field.f[t3] - field.f[t4]);
		Vector3f vector = new Vector3f(
			g4x + (g3x - g4x) * rto,
			g4y + (g3y - g4y) * rto,
			g4z + (g3z - g4z) * rto
		);
		vector.normalize();
		return vector;
	}
	
	private Vector3f n4()
	{
		rto = (fc - field.f[t1]) / (field.f[t4] - field.f[t1]);
		Vector3f vector = new Vector3f(
			g1x + (g4x - g1x) * rto,
			g1y + (g4y - g1y) * rto,
			g1z + (g4z - g1z) * rto
		);
		vector.normalize();
		return vector;
	}
	
	private Vector3f n5()
	{
		rto = (fc - field.f[t5]) / (field.f[t6] - field.f[t5]);
		Vector3f vector = new Vector3f(
			g5x + (g6x - g5x) * rto,
			g5y + (g6y - g5y) * rto,
			g5z + (g6z - g5z) * rto
		);
		vector.normalize();
		return vector;
	}
	
	private Vector3f n6()
	{
		rto = (fc - field.f[t6]) / (field.f[t7] - field.f[t6]);
		Vector3f vector = new Vector3f(
			g6x + (g7x - g6x) * rto,
			g6y + (g7y - g6y) * rto,
			g6z + (g7z - g6z) * rto
		);
		vector.normalize();
		return vector;
	}
	
	private Vector3f n7()
	{
		rto = (fc - field.f[t8]) / (field.f[t7] - field.f[t8]);
		Vector3f vector = new Vector3f(
			g8x + (g7x - g8x) * rto,
			g8y + (g7y - g8y) * rto,
			g8z + (g7z - g8z) * rto
		);
		vector.normalize();
		return vector;
	}
	
	private Vector3f n8()
	{
		rto = (fc - field.f[t5]) / (field.f[t8] - field.f[t5]);
		Vector3f vector = new Vector3f(
			g5x + (g8x - g5x) * rto,
			g5y + (g8y - g5y) * rto,
			g5z + (g8z - g5z) * rto
		);
		vector.normalize();
		return vector;
	}
	
	private Vector3f n9()
	{
		rto = (fc - field.f[t5]) / (field.f[t1] - field.f[t5]);
		Vector3f vector = new Vector3f(
			g5x + (g1x - g5x) * rto,
			g5y + (g1y - g5y) * rto,
			g5z + (g1z - g5z) * rto
		);
		vector.normalize();
		return vector;
	}
	
	private Vector3f n10()
	{
		rto = (fc - field.f[t6]) / (field.f[t2] - field.f[t6]);
		Vector3f vector = new Vector3f(
			g6x + (g2x - g6x) * rto,
			g6y + (g2y - g6y) * rto,
			g6z + (g2z - g6z) * rto
		);
		vector.normalize();
		return vector;
	}
	
	private Vector3f n11()
	{
		rto = (fc - field.f[t8]) / (field.f[t4] - field.f[t8]);
		Vector3f vector = new Vector3f(
			g8x + (g4x - g8x) * rto,
			g8y + (g4y - g8y) * rto,
			g8z + (g4z - g8z) * rto
		);
		vector.normalize();
		return vector;
	}
	
	private Vector3f n12()
	{
		rto = (fc - field.f[t7]) / (field.f[t3] - field.f[t7]);
		Vector3f vector = new Vector3f(
			g7x + (g3x - g7x) * rto,
			g7y + (g3y - g7y) * rto,
			g7z + (g3z - g7z) * rto
		);
		vector.normalize();
		return vector;
	}
	
	
	// Resets the counters, then sets the eight corner indices of every cube in the range and processes it.
	private void countVertNumberInBody()
	{
		// The counters start over so that each pass counts only the cubes in the current range.
		totg = 0;
		totvert = 0;

		for (int ii = minX; ii < maxX; ii++)
		{
			for (int jj = minY; jj < maxY; jj++)
			{
				for (int kk = minZ; kk < maxZ; kk++)
				{
					// Example: with grid.totX=4, totyx=12 and (ii,jj,kk)=(1,1,0), t5=5, t6=6,
					// t7=10, t8=9 and t1=17, t2=18, t3=22, t4=21. sortVertNoInOneCube reads these
					// fields, so they must be set before the call.
					t5 = kk * totyx + jj * grid.totX + ii;
					t6 = t5 + 1;
					t7 = t6 + grid.totX;
					t8 = t5 + grid.totX;
					t1 = t5 + totyx;
					t2 = t1 + 1;
					t3 = t2 + grid.totX;
					t4 = t1 + grid.totX;
					sortVertNoInOneCube();	
				}
			}
		}

	}


  // Adds the group and vertex counts that the current cube contributes to the totals.
  private void sortVertNoInOneCube() {
    // Holds a value from 0 to 255, one for each combination of the eight corner tests. Every value
    // has its own case below, so no default branch is needed and every call reaches exactly one
    // table entry.
    int cubeindex;
    // Build the cube configuration: one bit per corner whose value
    // is at or above the iso level
    cubeindex = 0;
    // The bits are combined with += rather than |=, but each power of two is added at most once,
    // so the sum equals the bitwise combination. For example, if only t1 and t3 are at or above
    // fc, cubeindex is 1 + 4 = 5.
    if (asd.f[t1] >= fc)
      cubeindex += 1;
    if (asd.f[t2] >= fc)
      cubeindex += 2;
    if (asd.f[t3] >= fc)
      cubeindex += 4;
    if (asd.f[t4] >= fc)
      cubeindex += 8;
    if (asd.f[t5] >= fc)
      cubeindex += 16;
    if (asd.f[t6] >= fc)
      cubeindex += 32;
    if (asd.f[t7] >= fc)
      cubeindex += 64;
    // t8 supplies the highest bit. If all eight values are at or above fc, cubeindex reaches 1 + 2
    // + ... + 128 = 255.
    if (asd.f[t8] >= fc)
      cubeindex += 128;

    // A lookup table written as a switch. It depends only on which corners pass the test, not on
    // how far their values are from fc. Tracing the t1 and t3 example: cubeindex 5 lands on the
    // case that adds 2 groups and 6 vertices.
    switch (cubeindex) {
      // No corner reaches fc, so the table adds nothing. Case 255, where every corner reaches it,
      // likewise adds nothing.
      case 0:
        break;
      // Every configuration with exactly one bit set (1, 2, 4, 8, 16, 32, 64, 128) adds one group
      // of three vertices.
      case 1:
        ++totg;
        totvert += 3; 
        break;
      case 2:
        ++totg;
        totvert += 3; 
        break;
      // t1 and t2 set gives 1 + 2 = 3, which adds one group of four vertices. Case 5, with t1 and
      // t3 set, adds two groups totalling six vertices. Two corners can therefore give different
      // counts depending on which pair they are.
      case 3:
        ++totg;
        totvert += 4; 
        break;
      case 4:
        ++totg;
        totvert += 3; 
        break;
      case 5:
        totg += 2;
        totvert += 6; 
        break;
      case 6:
        ++totg;
        totvert += 4; 
        break;
      // t1, t2 and t3 set gives 7, which adds a single group of five vertices. A single group can
      // hold more than four vertices.
      case 7:
        ++totg;
        totvert += 5; 
        break;
      case 8:
        ++totg;
        totvert += 3; 
        break;
      case 9:
        ++totg;
        totvert += 4; 
        break;
      case 10:
        totg += 2;
        totvert += 6; 
        break;
      case 11:
        ++totg;
        totvert += 5; 
        break;
      case 12:
        ++totg;
        totvert += 4; 
        break;
      case 13:
        ++totg;
        totvert += 5; 
        break;
      case 14:
        ++totg;
        totvert += 5; 
        break;
      // All of t1 through t4 set and t5 through t8 clear gives 15, which adds one group of four
      // vertices. This is the same as its complement 240, where only t5 through t8 are set.
      case 15:
        ++totg;
        totvert += 4; 
        break;
      case 16:
        ++totg;
        totvert += 3; 
        break;
      case 17:
        ++totg;
        totvert += 4; 
        break;
      case 18:
        totg += 2;
        totvert += 6; 
        break;
      case 19:
        ++totg;
        totvert += 5; 
        break;
      case 20:
        totg += 2;
        totvert += 6; 
        break;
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
        ++totg;
        totvert += 5; 
        break;
      // Configuration 26 (t2, t4 and t5) is one of the entries that add three groups and nine
      // vertices in one cube.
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
        ++totg;
        totvert += 5; 
        break;
      case 32:
        ++totg;
        totvert += 3; 
        break;
      case 33:
        totg += 2;
        totvert += 6; 
        break;
      case 34:
        ++totg;
        totvert += 4; 
        break;
      case 35:
        ++totg;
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
        ++totg;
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
        ++totg;
        totvert += 5; 
        break;
      case 48:
        ++totg;
        totvert += 4; 
        break;
      case 49:
        ++totg;
        totvert += 5; 
        break;
      case 50:
        ++totg;
        totvert += 5; 
        break;
      case 51:
        ++totg;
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
        ++totg;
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
        ++totg;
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
        ++totg;
        totvert += 4; 
        break;
      case 64:
        ++totg;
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
        ++totg;
        totvert += 4; 
        break;
      case 69:
        totg += 2;
        totvert += 7; 
        break;
      case 70:
        ++totg;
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
        ++totg;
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
        ++totg;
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
      // Configuration 90 (t2, t4, t5 and t7) adds 4 groups and 12 vertices. This is the largest
      // amount the table ever adds for one cube. The only other entry that reaches it is 165,
      // which is 255 - 90.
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
        ++totg;
        totvert += 4; 
        break;
      case 97:
        totg += 2;
        totvert += 7; 
        break;
      case 98:
        ++totg;
        totvert += 5; 
        break;
      case 99:
        totg += 2;
        totvert += 8; 
        break;
      case 100:
        ++totg;
        totvert += 5; 
        break;
      case 101:
        totg += 2;
        totvert += 8; 
        break;
      case 102:
        ++totg;
        totvert += 4; 
        break;
      case 103:
        ++totg;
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
        ++totg;
        totvert += 5; 
        break;
      case 111:
        ++totg;
        totvert += 4; 
        break;
      case 112:
        ++totg;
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
        ++totg;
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
        ++totg;
        totvert += 5; 
        break;
      case 119:
        ++totg;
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
      // Each configuration k gets the same counts as its complement 255 - k. Here 127 (all corners
      // except t8) matches 128 (only t8), at one group of three vertices. Changing one entry
      // without changing its partner breaks this pairing.
      case 127:
        ++totg;
        totvert += 3; 
        break;
      // Only t8 set. Like every one-bit configuration, this adds one group of three vertices.
      case 128:
        ++totg;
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
        ++totg;
        totvert += 4; 
        break;
      case 137:
        ++totg;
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
        ++totg;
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
        ++totg;
        totvert += 5; 
        break;
      case 144:
        ++totg;
        totvert += 4; 
        break;
      case 145:
        ++totg;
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
        ++totg;
        totvert += 5; 
        break;
      case 153:
        ++totg;
        totvert += 4; 
        break;
      case 154:
        totg += 2;
        totvert += 8; 
        break;
      case 155:
        ++totg;
        totvert += 5; 
        break;
      case 156:
        totg += 2;
        totvert += 8; 
        break;
      case 157:
        ++totg;
        totvert += 5; 
        break;
      case 158:
        totg += 2;
        totvert += 7; 
        break;
      case 159:
        ++totg;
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
      // The complement of 90, with t1, t3, t6 and t8 set. It adds the same 4 groups and 12
      // vertices.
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
        ++totg;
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
        ++totg;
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
        ++totg;
        totvert += 5; 
        break;
      case 186:
        totg += 2;
        totvert += 7; 
        break;
      case 187:
        ++totg;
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
        ++totg;
        totvert += 3; 
        break;
      case 192:
        ++totg;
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
        ++totg;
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
        ++totg;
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
        ++totg;
        totvert += 4; 
        break;
      case 205:
        ++totg;
        totvert += 5; 
        break;
      case 206:
        ++totg;
        totvert += 5; 
        break;
      case 207:
        ++totg;
        totvert += 4; 
        break;
      case 208:
        ++totg;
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
        ++totg;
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
        ++totg;
        totvert += 5; 
        break;
      case 221:
        ++totg;
        totvert += 4; 
        break;
      case 222:
        totg += 2;
        totvert += 6; 
        break;
      case 223:
        ++totg;
        totvert += 3; 
        break;
      case 224:
        ++totg;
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
        ++totg;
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
        ++totg;
        totvert += 5; 
        break;
      case 237:
        totg += 2;
        totvert += 6; 
        break;
      case 238:
        ++totg;
        totvert += 4; 
        break;
      case 239:
        ++totg;
        totvert += 3; 
        break;
      case 240:
        ++totg;
        totvert += 4; 
        break;
      case 241:
        ++totg;
        totvert += 5; 
        break;
      case 242:
        ++totg;
        totvert += 5; 
        break;
      case 243:
        ++totg;
        totvert += 4; 
        break;
      case 244:
        ++totg;
        totvert += 5; 
        break;
      case 245:
        totg += 2;
        totvert += 6; 
        break;
      case 246:
        ++totg;
        totvert += 4; 
        break;
      case 247:
        ++totg;
        totvert += 3; 
        break;
      case 248:
        ++totg;
        totvert += 5; 
        break;
      case 249:
        ++totg;
        totvert += 4; 
        break;
      case 250:
        totg += 2;
        totvert += 6; 
        break;
      case 251:
        ++totg;
        totvert += 3; 
        break;
      case 252:
        ++totg;
        totvert += 4; 
        break;
      case 253:
        ++totg;
        totvert += 3; 
        break;
      // Only t1 is below fc, so 255 - 1 = 254. It adds the same one group of three vertices as
      // case 1.
      case 254:
        ++totg;
        totvert += 3; 
        break;
      // Every corner is at or above fc, for example when all eight values equal fc. Nothing is
      // added, mirroring case 0.
      case 255:
        break;
    }
  }

}
