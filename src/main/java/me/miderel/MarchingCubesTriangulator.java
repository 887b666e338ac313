/*
 * Builds an isosurface of a scalar field sampled on a structured 3D grid and returns it as a Java
 * 3D TriangleFanArray with per-vertex normals. getAllTriangles fixes the level, sizes the output
 * arrays from the totals of MarchingCubesCounter2 and then calls createGeometry, which visits each
 * cube of eight neighbouring grid points. For each cube it loads the corner values into fields,
 * lowers the corners on the grid's outer faces and derives a finite-difference gradient at every
 * corner. sortOutOneCube then forms an 8-bit inside/outside index and picks the edges to join. The
 * edge helpers read those same fields to place vertices and normals, and the fan helpers append
 * them at shared write cursors.
 */
package me.miderel;

import javax.media.j3d.TriangleFanArray;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

import me.datareader.ScalarGrid;
import me.datareader.GridDataReader;

/**
   Class for creating Marching Cubes triangulations

 */

public class MarchingCubesTriangulator {

    /**
     * grid supplies the coordinates and the totX, totY and totZ sizes, and values.Q1 holds one
     * value per grid point in the same index order. Both are read on every call to
     * getAllTriangles.
     */
    private GridDataReader grid = null;
    // grid on which to interpolate

    private ScalarGrid values = null;
    // ScalarGrid : values at grid data points

    private float cornerX;   
    /**
     * cornerX, cornerY and cornerZ hold the stored position of corner 5, which is the cube's base
     * grid point. Every edge point is this position plus whole cell sizes on two axes and an
     * interpolated fraction of a cell on the third, so the three fields must belong to the same
     * cube as the corner values.
     */
    private float cornerY;    
    private float cornerZ;    
    /**
     * Side lengths of the current cube, rewritten through setCubeEdgeLengths before each cube is
     * classified. They scale the edge interpolation and serve as the divisor of every one-sided
     * gradient difference.
     */
    private float cellSizeX;   
    private float cellSizeY;  
    private float cellSizeZ; 
    /**
     * Twice each side length. These divide each central difference, because a central difference
     * spans from one cell behind a corner to one cell ahead of it. They are recomputed together
     * with the single sizes, so the two sets always describe the same cube.
     */
    private float doubleCellSizeX; 
    private float doubleCellSizeY; 
    private float doubleCellSizeZ; 
    /**
     * Working values for the current cube, numbered as in the corner note in createGeometry. They
     * may hold the lowered boundary value rather than the stored data.
     */
    private float cornerValue1, cornerValue2, cornerValue3, cornerValue4,
                  cornerValue5, cornerValue6, cornerValue7, cornerValue8;
    /**
     * The level passed to getAllTriangles. sortOutOneCube compares each corner to it with >=,
     * every edge helper interpolates toward it, and the boundary lowering writes isoLevel - 0.001f
     * into corner values, so all of these must read the same value during one build.
     */
    private float isoLevel;  
    /**
     * Scratch t for the last normal computed, overwritten by each edgeNormal call.
     */
    private float interpolationFactor;
    /**
     * Distance in flat-array index between neighbouring z layers (totX * totY).
     */
    private int planeSize; 
    /**
     * Gradient of the scalar field at each of the eight current corners, rebuilt for every cube.
     */
    private float gradient1x, gradient1y, gradient1z,
                  gradient2x, gradient2y,	gradient2z,
                  gradient3x, gradient3y,	gradient3z,
                  gradient4x, gradient4y, gradient4z,
                  gradient5x, gradient5y, gradient5z,
                  gradient6x, gradient6y, gradient6z,
                  gradient7x, gradient7y,   gradient7z,
                  gradient8x, gradient8y, gradient8z;  

    /**
     * Sizes of the current output arrays, taken from the counter in getAllTriangles.
     */
    private int totalStrips = 0; 
    /**
     * Vertex capacity of the current arrays. Like the strip count above it, it is zeroed and then
     * replaced by the counter's total at the start of every build, so it always describes the
     * arrays made for the current level.
     */
    private int totalVertices = 0;  
    /**
     * Write cursor into stripCounts, that is the next free strip slot. Each fan helper writes its
     * count here and then advances it by one. It is package-private, so other classes in
     * me.miderel can read it.
     */
    int currentStrip; 
    /**
     * Write cursor into coordinates and normals. Each fan helper advances it by the size of its
     * fan, which is 3, 4 or 5. After createGeometry it equals the number of vertices written, and
     * that number has to match the counter's total for the arrays to be exactly full.
     */
    int currentVertex; 

    /**
     * Coordinate and normal arrays are filled in parallel, one entry per vertex. stripCounts holds
     * one entry per fan, with each entry 3, 4 or 5.
     */
    private Point3f[] coordinates = null; 
    /**
     * Each entry is a unit vector from one of the edgeNormal helpers, stored at the same index as
     * the coordinate it belongs to.
     */
    private Vector3f[] normals = null;  
    /**
     * Java 3D reads these entries as consecutive fan lengths, so fan s starts after the sum of
     * entries 0 to s - 1. Example: counts 3, 5, 4 place the second fan at vertices 3 to 7 and the
     * third at vertices 8 to 11.
     */
    private int[] stripCounts = null; 


    /**
     * Constructs a MarchingCubesTriangulator object, initialising it with  
       given grid.
     */
      public MarchingCubesTriangulator(GridDataReader grid_, ScalarGrid values_) {
	// Keeps the references and reads them on every build, so later changes to the grid or values
	// show up in the next surface.
	grid = grid_;
	// No checks run here. A null grid or values object fails only when getAllTriangles first reads
	// it, and values.Q1 must hold totX * totY * totZ entries in the grid's x-fastest order for the
	// corner indices to land on the right points.
	values = values_;
    }
    

    /**
       Get a TriangleFanArray representing miderel
     */

    public TriangleFanArray getAllTriangles(float level) {

    	// Stored in a field because the boundary lowering, sortOutOneCube and every edge helper
    	// read it directly rather than receiving it as a parameter.
    	isoLevel = level;
    	// Both sizes are zeroed here and then replaced by the counter's results, so the arrays
    	// allocated below always reflect the current level and grid.
    	totalStrips = 0;
    	totalVertices = 0;
      	// planeSize is the flat-index step between z layers. With totX = 4 and totY = 3 it is 12,
      	// so moving one layer up in z adds 12 to an index.
      	planeSize = grid.totY * grid.totX;
        // The array sizes come from this counter. createGeometry must emit exactly totalStrips
        // strips and totalVertices vertices, which depend on the boundary lowering and the case
        // table in this class. More vertices throws ArrayIndexOutOfBoundsException in the creat
        // methods. Fewer leaves null coordinates and zero strip counts at the end.
        MarchingCubesCounter2 myCounter = new MarchingCubesCounter2(grid, values, level);
        // getTotStrip gives the fan count, which becomes the length of stripCounts. getTotCoord
        // gives the vertex count, which becomes the length of coordinates and normals. Example:
        // one cube in case 23 adds 2 strips and 8 vertices, a 5-point fan plus a triangle.
        totalStrips = myCounter.getTotStrip(); 
        totalVertices = myCounter.getTotCoord(); 
    	// New arrays are made on every call. A later call therefore writes into fresh arrays
    	// rather than into the ones filled here, and the previous level's arrays are dropped from
    	// the fields.
    	coordinates = new Point3f[totalVertices];
    	normals =  new Vector3f[totalVertices];
    	stripCounts = new int[totalStrips];
    	// The write positions must restart at 0 for every call, because the arrays were just
    	// replaced and are filled from index 0.
    	currentStrip = 0; 
    	currentVertex = 0; 
    	// Fills the three arrays in loop order. Fans from the same (i, j) column across all k come
    	// out next to each other, and cubes with index 0 or 255 add nothing.
    	createGeometry();  
     
    	// stripCounts is only complete after createGeometry, so the geometry must be built after
    	// it. The strip counts must add up to totalVertices and each be at least 3, or the
    	// TriangleFanArray constructor rejects them. A level with no crossings gives zero
    	// vertices, fewer than a fan array accepts, so no geometry (null) is returned then.
    	if (totalVertices == 0)
    	    return null;
    	// The vertex format requests coordinates and normals only, matching the two arrays loaded
    	// below. Both are loaded starting at array index 0, and both must be exactly totalVertices
    	// long.
    	TriangleFanArray myTriangles = new TriangleFanArray(totalVertices, TriangleFanArray.COORDINATES|TriangleFanArray.NORMALS, stripCounts);
    	myTriangles.setCoordinates(0, coordinates);
    	myTriangles.setNormals(0, normals); 
    	// Each fan of n vertices in the returned array draws n - 2 triangles sharing its first
    	// vertex, so a 3-point strip gives one triangle, a 4-point strip two and a 5-point strip
    	// three.
    	return myTriangles;
    }


    /** 
      Loop over all cubes, calculating information for and calling sortOutOneCube(). 
     */

    private void createGeometry() {
     
      // Holds the same value set in getAllTriangles. The z-neighbour indices below, in both the
      // corner loads and the gradient steps, add or subtract it to move between layers.
      planeSize = grid.totY * grid.totX;

      // Each index stops one short of its last grid point, because a cube spans index and index +
      // 1. A dimension below 2 yields no cubes at all.
      for (int i = 0; i < grid.totX - 1; i++)  
         for (int j = 0; j < grid.totY - 1; j++)   
        	 for (int k = 0; k < grid.totZ - 1; k++)  {
        	    // Points are stored x-fastest, then y, then z. With totX = 4 and totY = 3
        	    // (planeSize 12), (i, j, k) = (1, 2, 1) gives n0 = 12 + 8 + 1 = 21.
        	    int n0 = k * grid.totY * grid.totX  + j * grid.totX + i;

        	    // The cube is placed at its base point's stored coordinates rather than at i, j
        	    // and k scaled by a fixed step. On a grid with uneven spacing, each cube therefore
        	    // still sits where its data lies.
        	    cornerX = grid.x [n0];   
        	    cornerY =  grid.y [n0];  
        	    cornerZ = grid.z [n0]; 
        	          
                // Cell sizes come from the coordinate steps away from this cube's base point along
                // each axis. Equal coordinates give zero and turn the interpolations and gradients
                // into float divisions by zero. Decreasing coordinates give negative sizes.
                setCubeEdgeLengths(grid.x [n0 + 1] - grid.x [n0], grid.y [n0 + grid.totX] - grid.y [n0], 
                         grid.z [n0 + planeSize] - grid.z [n0]);

                // Corners 1 to 4 are the k + 1 layer and corners 5 to 8 the k layer. Both run in
                // the same order: (i, j), (i+1, j), (i+1, j+1), (i, j+1). With the example above,
                // corner 1 is index 33 and corner 3 is index 38.
                cornerValue1 = this.values.Q1 [n0 + planeSize];
                cornerValue2 = this.values.Q1 [n0 + planeSize + 1];
                cornerValue3 = this.values.Q1 [n0 + planeSize + grid.totX + 1];
                cornerValue4 = this.values.Q1 [n0 + planeSize + grid.totX]; 
                cornerValue5 = this.values.Q1 [n0]; 
                cornerValue6 = this.values.Q1 [n0 + 1];  
                cornerValue7 = this.values.Q1 [n0 + grid.totX + 1]; 
                cornerValue8 = this.values.Q1 [n0 + grid.totX]; 

                // Cubes on the outer layer of the grid have the corners on the grid's outer face
                // lowered to just under isoLevel. Those corners then always count as outside, so a
                // surface that reaches the edge of the data is closed off there instead of being
                // left open. A grid point on the outer face is a corner only of cubes on that
                // layer, so every cube that uses such a point sees the same lowered value. When
                // totX is 2 the single layer matches both tests, so all its corners are lowered, as
                // in MarchingCubesCounter2. The same holds for the j and k tests below.
                if (i == 0) {
          	        // The 0.001f offset lowers the value only while the float spacing near
          	        // isoLevel is under about 0.002. For |isoLevel| above 32768 the spacing is
          	        // about 0.004, so isoLevel - 0.001f rounds back to isoLevel and the corner
          	        // counts as at or above the level. Near the level the cap lies very close to
          	        // the boundary. With a neighbour at isoLevel + 0.999, t = 0.001 / 1.0 = 0.001,
          	        // so the edge point sits a thousandth of a cell from the lowered corner.
          	        cornerValue1 = isoLevel - 0.001f; 
          	        cornerValue4 = isoLevel - 0.001f; 
          	        cornerValue5 = isoLevel - 0.001f; 
          	        cornerValue8 = isoLevel - 0.001f; 
                }
                // i == totX - 2 is the last x layer of cubes, where corners 2, 3, 6 and 7 sit on
                // the final x plane, index totX - 1. With totX = 4, i runs from 0 to 2 and this
                // branch fires at i = 2.
                if (i == grid.totX - 2) {
          	        cornerValue2 = isoLevel - 0.001f; 
          	        cornerValue3 = isoLevel - 0.001f; 
          	        cornerValue6 = isoLevel - 0.001f; 
          	        cornerValue7 = isoLevel - 0.001f;
                }
                // The y tests follow the x pattern. Corners 1, 2, 5 and 6 lie at y index j, and
                // corners 3, 4, 7 and 8 lie at j + 1.
                if (j == 0) {
                   	   cornerValue1 = isoLevel - 0.001f;  
                   	    cornerValue2 = isoLevel - 0.001f;  
                   	    cornerValue5 = isoLevel - 0.001f;  
                   	    cornerValue6 = isoLevel - 0.001f;   
                }
                // With totY = 3, j runs 0 and 1, so j == 1 is the last layer and its corners at j
                // + 1 = 2 sit on the final y row.
                if (j == grid.totY - 2) {
              	        cornerValue3 = isoLevel - 0.001f; 
              	        cornerValue4 = isoLevel - 0.001f; 
              	        cornerValue7 = isoLevel - 0.001f; 
              	        cornerValue8 = isoLevel - 0.001f;
                }

                // k == 0 lowers the bottom face (corners 5 to 8) and the last layer lowers the top
                // face (corners 1 to 4). This matches corners 1 to 4 lying at index k + 1.
                if (k == 0) {
          	       // After this branch only corners 1 to 4 can reach the level, so a bottom-layer
          	       // cube has cubeIndex at most 15. If i == 0 also applies, only corners 2 and 3
          	       // remain, which leaves the indices 0, 2, 4 and 6.
          	       cornerValue5 = isoLevel - 0.001f; 
          	       cornerValue6 = isoLevel - 0.001f; 
          	       cornerValue7 = isoLevel - 0.001f; 
          	       cornerValue8 = isoLevel - 0.001f; 
                }
                // On the top layer corners 1 to 4 go below the level, so only bits 16 to 128 can
                // be set and cubeIndex is a multiple of 16. Cases such as 48 or 240 are then the
                // only kinds of patch these cubes can produce.
                if (k == grid.totZ - 2) {
           	       cornerValue1 = isoLevel - 0.001f; 
           	       cornerValue2 = isoLevel - 0.001f; 
           	       cornerValue3 = isoLevel - 0.001f; 
           	       cornerValue4 = isoLevel - 0.001f; 
                }

                // Each corner gets a gradient from central differences, (f(+1) - f(-1)) / (2 *
                // cellSize), where the neighbour one step beyond the cube exists. Otherwise it
                // uses the one-sided difference across this cube. The branch tests match the array
                // bounds exactly. A neighbour at i - 1 exists only for i > 0, and one at i + 2
                // exists only while i < totX - 2. These steps must run after the boundary lowering
                // above, because the in-cube samples are the cornerValue fields and may already be
                // lowered, while the outside neighbours are read raw from Q1. Example: a value of
                // 0.2 at i - 1, cornerValue2 = 0.8 and cellSizeX = 0.5 give (0.8 - 0.2) / 1.0 =
                // 0.6. Corner 1 is (i, j, k+1), so its -x neighbour is n0 + planeSize - 1.
                if (i == 0) 
          	       gradient1x = (cornerValue2 - cornerValue1) / cellSizeX;
                else 
          	       gradient1x = (cornerValue2 - this.values.Q1 [n0 + planeSize - 1]) / doubleCellSizeX;

                // At j == 0 there is no row j - 1, so corner 1's y gradient is the forward step to
                // corner 4 over one cell. Corner 1 is already lowered on this layer. With isoLevel
                // 0.5, corner 4 at 0.9 and cellSizeY = 0.5, the value is (0.9 - 0.499) / 0.5 =
                // 0.802.
                if (j == 0) 
          	        gradient1y = (cornerValue4 - cornerValue1) / cellSizeY;
                 else 
          	        gradient1y = (cornerValue4 - this.values.Q1 [n0 + planeSize - grid.totX]) / doubleCellSizeY;

                // The +z neighbour of corner 1 is at k + 2, that is n0 + 2 * planeSize. It exists
                // only while k < totZ - 2, and the -z sample is corner 5 at k.
                if (k == grid.totZ - 2) 
          	        gradient1z = (cornerValue1 - cornerValue5) / cellSizeZ;
                else 
  	                gradient1z = (this.values.Q1 [n0 + 2 * planeSize] - cornerValue5) / doubleCellSizeZ;

                // Corner 2 is (i+1, j, k+1). Its +x neighbour at i + 2 is n0 + planeSize + 2, and
                // its -x sample is corner 1.
                if (i == grid.totX - 2) 
          	        gradient2x = (cornerValue2 - cornerValue1) / cellSizeX;
                else 
          	        gradient2x = (this.values.Q1 [n0 + planeSize + 2] - cornerValue1) / doubleCellSizeX;

                // Corner 2's y gradient is one-sided to corner 3 at j == 0. Otherwise it is
                // central with the raw value one row back at (i+1, j-1, k+1). With n0 = 21, totX =
                // 4 and planeSize = 12, that neighbour is 21 + 12 - 4 + 1 = 30.
                if (j == 0) 
          	        gradient2y = (cornerValue3 - cornerValue2) / cellSizeY;
                else 
          	        gradient2y = (cornerValue3 - this.values.Q1 [n0 + planeSize - grid.totX + 1]) / doubleCellSizeY;

                // Corner 2's z gradient steps down to corner 6 over one cell on the top cube
                // layer, because no k + 2 plane exists there. Otherwise it reads the raw value two
                // planes above the base, at (i+1, j, k+2), and divides by two cells.
                if (k == grid.totZ - 2) 
          	        gradient2z = (cornerValue2 - cornerValue6) / cellSizeZ;
                else 
          	        gradient2z = (this.values.Q1 [n0 + 2 * planeSize + 1] - cornerValue6) / doubleCellSizeZ;

                // Corner 3 is (i+1, j+1, k+1). Its +x neighbour is n0 + planeSize + totX + 2 and
                // its +y neighbour is n0 + planeSize + 2 * totX + 1.
                if (i == grid.totX - 2) 
          	        gradient3x = (cornerValue3 - cornerValue4) / cellSizeX;
                else 
          	        gradient3x =  (this.values.Q1 [n0 + planeSize + grid.totX + 2] - cornerValue4) / doubleCellSizeX;

                // Corner 3's y gradient looks ahead to j + 2, except on the last y layer, where it
                // falls back to corner 2 behind it. With n0 = 21, totX = 4 and planeSize = 12, the
                // forward neighbour is 21 + 12 + 8 + 1 = 42.
                if (j == grid.totY - 2) 
          	        gradient3y = (cornerValue3 - cornerValue2) / cellSizeY;
                else 
          	        gradient3y = (this.values.Q1 [n0 + planeSize + 2 * grid.totX + 1] - cornerValue2) / doubleCellSizeY;

                // Corner 3's z gradient pairs the raw sample at k + 2 with corner 7 below. On the
                // top layer it is corner 3 minus corner 7 over one cell, and corner 3 has then
                // been lowered, so the numerator starts from isoLevel - 0.001.
                if (k == grid.totZ - 2) 
          	        gradient3z = (cornerValue3 - cornerValue7) / cellSizeZ;
                else 
          	        gradient3z = (this.values.Q1 [n0 + 2 * planeSize + grid.totX + 1] - cornerValue7) / doubleCellSizeZ;

                // Corner 4 is (i, j+1, k+1). Its -x neighbour is n0 + planeSize + totX - 1, and
                // its +y neighbour at j + 2 is n0 + planeSize + 2 * totX.
                if (i == 0) 
          	        gradient4x = (cornerValue3 - cornerValue4) / cellSizeX;
                else 
          	        gradient4x = (cornerValue3 - this.values.Q1 [n0 + planeSize + grid.totX - 1]) / doubleCellSizeX;

                // Corner 4's y gradient uses corner 1 as its backward sample in both branches, and
                // only the forward sample changes. When the spacing is uniform and neither cube
                // touches an outer face, a grid point gets the same central difference from each
                // cube holding it, so the normals on shared edges agree.
                if (j == grid.totY - 2) 
          	        gradient4y = (cornerValue4 - cornerValue1) / cellSizeY;
                else 
           	        gradient4y = (this.values.Q1 [n0 + planeSize + 2 * grid.totX] - cornerValue1) / doubleCellSizeY;

                // Corner 4's z gradient is one-sided with corner 8 on the top layer. Otherwise it
                // is central between the raw value at (i, j+1, k+2) and corner 8, over two cells.
                if (k == grid.totZ - 2) 
          	        gradient4z = (cornerValue4 - cornerValue8) / cellSizeZ;
                else 
          	        gradient4z = (this.values.Q1 [n0 + 2 * planeSize + grid.totX] - cornerValue8) / doubleCellSizeZ;

                // Corner 5 is (i, j, k), the base grid point n0. Its minus-side neighbours are n0
                // - 1, n0 - totX and n0 - planeSize, each valid only when the matching index is
                // above 0.
                if (i == 0) 
          	        gradient5x = (cornerValue6 - cornerValue5) / cellSizeX;
                else 
          	        gradient5x = (cornerValue6 - this.values.Q1 [n0 - 1]) / doubleCellSizeX;

                // Corner 5's y gradient steps forward to corner 8 on the first y layer. Otherwise
                // it is central with the raw point one row back, n0 - totX, which is index 17 when
                // n0 = 21 and totX = 4.
                if (j == 0) 
          	        gradient5y = (cornerValue8 - cornerValue5) / cellSizeY;
                else 
          	        gradient5y = (cornerValue8 - this.values.Q1 [n0 - grid.totX]) / doubleCellSizeY;

                // The -z neighbour n0 - planeSize exists only for k > 0. At k == 0 the difference
                // is one-sided across the cube, using corner 1 above.
                if (k == 0) 
          	        gradient5z = (cornerValue1- cornerValue5) / cellSizeZ;
                else 
          	        gradient5z = (cornerValue1 - this.values.Q1 [n0 - planeSize]) / doubleCellSizeZ;

                // Corner 6 is (i+1, j, k). Its +x neighbour is n0 + 2, its -y neighbour is n0 -
                // totX + 1 and its -z neighbour is n0 - planeSize + 1.
                if (i == grid.totX - 2) 
          	        gradient6x = (cornerValue6 - cornerValue5) / cellSizeX;
                else 
          	        gradient6x = (this.values.Q1 [n0 + 2] - cornerValue5) / doubleCellSizeX;

                // Corner 6's y gradient steps forward to corner 7 at j == 0. Otherwise it is
                // central between corner 7 and the raw value at (i+1, j-1, k).
                if (j == 0) 
          	        gradient6y = (cornerValue7 - cornerValue6) / cellSizeY;
                else 
          	        gradient6y = (cornerValue7 - this.values.Q1 [n0 - grid.totX + 1]) / doubleCellSizeY;

                // Corner 6's z gradient reads corner 2 above in both branches. The backward sample
                // is corner 6 itself on the bottom layer and the raw value one plane down
                // otherwise. The one-sided form divides by one cell and the central form by two,
                // so both give a rate per unit length.
                if (k == 0) 
          	        gradient6z = (cornerValue2 - cornerValue6) / cellSizeZ;
                else 
          	        gradient6z = (cornerValue2 - this.values.Q1 [n0 - planeSize + 1]) / doubleCellSizeZ;

                // Corner 7 is (i+1, j+1, k). Its +x neighbour is n0 + totX + 2, its +y neighbour
                // is n0 + 2 * totX + 1 and its -z neighbour is n0 - planeSize + totX + 1.
                if (i == grid.totX - 2) 
          	        gradient7x = (cornerValue7 - cornerValue8) / cellSizeX;
                else 
          	        gradient7x = (this.values.Q1 [n0 + grid.totX + 2] - cornerValue8) / doubleCellSizeX;

                // Corner 7's y gradient steps back to corner 6 on the last y layer. Otherwise it
                // is central from corner 6 to the raw value two rows ahead, at (i+1, j+2, k).
                if (j == grid.totY - 2) 
          	        gradient7y = (cornerValue7 - cornerValue6) / cellSizeY;
                else 
          	        gradient7y = (this.values.Q1 [n0 + 2 * grid.totX + 1] - cornerValue6) / doubleCellSizeY;

                // Corner 7's z gradient is corner 3 minus corner 7 over one cell on the bottom
                // layer. Otherwise it is corner 3 minus the raw value at (i+1, j+1, k-1), over two
                // cells.
                if (k == 0) 
           	        gradient7z = (cornerValue3 - cornerValue7) / cellSizeZ;
                else 
          	        gradient7z = (cornerValue3 - this.values.Q1 [n0 - planeSize + grid.totX + 1]) / doubleCellSizeZ;

                // Corner 8 is (i, j+1, k). Its -x neighbour is n0 + totX - 1, its +y neighbour is
                // n0 + 2 * totX and its -z neighbour is n0 - planeSize + totX.
                if (i == 0) 
          	        gradient8x = (cornerValue7 - cornerValue8) / cellSizeX;
                else 
           	        gradient8x = (cornerValue7 - this.values.Q1 [n0 + grid.totX - 1]) / doubleCellSizeX;

                // Corner 8's y gradient is corner 8 minus corner 5 over one cell on the last y
                // layer. Otherwise it is the raw value at (i, j+2, k) minus corner 5, over two
                // cells.
                if (j == grid.totY - 2) 
           	        gradient8y = (cornerValue8 - cornerValue5) / cellSizeY;
                else 
           	        gradient8y = (this.values.Q1 [n0 + 2 * grid.totX] - cornerValue5) / doubleCellSizeY;

                // Corner 8's z gradient is corner 4 minus corner 8 on the bottom layer, or corner
                // 4 minus the raw point one plane below otherwise. After this step all 24 gradient
                // fields hold values for this cube, which the edgeNormal helpers require.
                if (k == 0) 
          	        gradient8z = (cornerValue4 - cornerValue8) / cellSizeZ;
                else 
          	        gradient8z = (cornerValue4 - this.values.Q1 [n0 - planeSize + grid.totX]) / doubleCellSizeZ;             
        	    // sortOutOneCube and every edge helper read the corner, size, value and gradient
        	    // fields set above, so all of them must be assigned before this call.
        	    sortOutOneCube();
           }   
    }

   /**
      Handle one cube, adding triangles to collection of 
      existing triangles. Triangle set up.  
    */

   private void sortOutOneCube() { 
      // Bit n - 1 is set for cornerValue n when it is at or above isoLevel. Corners 1 and 3 alone
      // give 1 + 4 = 5. A value exactly equal to the level counts as inside, so its edge points
      // land on that corner (t = 0 or 1).
      int cubeIndex = 0;

      if (cornerValue1 >= isoLevel) cubeIndex += 1;
      if (cornerValue2 >= isoLevel) cubeIndex += 2;
      if (cornerValue3 >= isoLevel) cubeIndex += 4;
      if (cornerValue4 >= isoLevel) cubeIndex += 8;
      if (cornerValue5 >= isoLevel) cubeIndex += 16;
      if (cornerValue6 >= isoLevel) cubeIndex += 32;
      if (cornerValue7 >= isoLevel) cubeIndex += 64;
      // A NaN corner value fails its >= test and counts as outside. Lowered corners also fail it
      // whenever isoLevel - 0.001f stays below isoLevel, so their bits stay clear.
      if (cornerValue8 >= isoLevel) cubeIndex += 128;
     
      // The edges listed in each case must be exactly the edges whose two corners lie on opposite
      // sides of the level. Only then are the interpolation denominators nonzero. The order within
      // a call goes around the polygon and sets the winding, so reordering flips which side faces
      // front. A complementary index (255 - n) lists the same edges in reverse order, as cases 1
      // and 254 do.
      switch(cubeIndex) {
         
               // Only corner 1 is inside. Its three edges 1, 4 and 9 each run from corner 1 to an
               // outside corner.
               case 1:
            	   creatTriangle (edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
                  break;

                // Only corner 2 is inside. The triangle joins the three edges that end at it: edge
                // 1 toward corner 1, edge 2 toward corner 3 and edge 10 down to corner 6.
                case 2:
                	creatTriangle (edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1());
                  break;

                // Corners 1 and 2 are inside. The four crossed edges form one quad, listed in
                // order around it (2, 4, 9, 10) so the fan's two triangles do not overlap.
                case 3:
                	creatTriangleFan (edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9(), 
                		   edgePoint10(), edgeNormal10());
                  break;

                // Only corner 3 is inside. Its edges are 2 toward corner 2, 3 toward corner 4 and
                // 12 down to corner 7.
                case 4:
                	creatTriangle (edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2());
                  break;

                // Corners 1 and 3 are inside and diagonally opposite on the top face. Each gets
                // its own triangle and no band joins them.
                case 5:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
                	creatTriangle (edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2());
                   break;

                // Corners 2 and 3, the top face's x1 side, are inside. Edges 1, 10, 12 and 3 are
                // crossed, and the listed order 3, 1, 10, 12 follows them around the quad.
                case 6:
                	creatTriangleFan (edgePoint3(), edgeNormal3(), edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(),
                	        edgePoint12(), edgeNormal12());
                  break;

                // Corners 1, 2 and 3 are inside. This gives a five-sided polygon with 12 as its
                // hub vertex, which becomes three triangles.
                case 7:
                	creatTriangleFan (edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), 
                			edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10());
                  break;

                // Only corner 4 is inside, so the triangle uses edges 3, 4 and 11, the three edges
                // meeting at that corner.
                case 8:
                	creatTriangle (edgePoint4(), edgeNormal4(), edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11());
                  break;

                // Corners 1 and 4, the top face's x0 side, are inside. The quad runs 9, 1, 3, 11,
                // down one vertical edge, across the top and back down the other.
                case 9:
                	creatTriangleFan (edgePoint9(), edgeNormal9(), edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), 
                		    edgePoint11(), edgeNormal11());
                  break;

                // Corners 2 and 4 are diagonal on the top face. The result is case 2's triangle
                // plus case 8's triangle, listed in the same cyclic order as case 8.
                case 10:
                	creatTriangle (edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1());
                	creatTriangle (edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
                  break;

                case 11:
                	creatTriangleFan (edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(),
                			edgePoint11(), edgeNormal11(), edgePoint9(), edgeNormal9());
                  break;

                // Corners 3 and 4, the top face's y1 side, are inside. Crossed edges 2, 12, 11 and
                // 4 form a quad walked in that order.
                case 12:
                	creatTriangleFan (edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11(), 
                			edgePoint4(), edgeNormal4());
                  break;

                case 13:
                	creatTriangleFan (edgePoint9(), edgeNormal9(), edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), 
                			edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11());
                  break;

                case 14:
                	creatTriangleFan (edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1(), 
                			edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12());
                  break;

                // All four top corners are inside, so only the four vertical edges are crossed.
                // This gives one horizontal quad, 12, 11, 9, 10, which goes around the cube.
                case 15:
                	creatTriangleFan (edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11(), edgePoint9(), edgeNormal9(),
                			edgePoint10(), edgeNormal10());
                  break;

                // Only corner 5 is inside. Edges 5, 9 and 8 leave it along x, z and y.
                case 16:
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
                  break;


                // Corners 1 and 5 form the x0, y0 vertical column. Edge 9 joins two inside corners
                // and is not crossed, so the quad is 1, 4, 8, 5.
                case 17:
                	creatTriangleFan (edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint8(),
                		       edgeNormal8(), edgePoint5(), edgeNormal5());
                  break;

                // Corners 2 and 5 share no edge, so each is cut off by its own triangle. The first
                // is case 16's triangle in rotated order and the second is case 2's.
                case 18:
                	creatTriangle (edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5());
                	creatTriangle (edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1());
                  break;


                case 19:
                	creatTriangleFan (edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(),
                			edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4());
                  break;


                case 20:
                	creatTriangle (edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5());
                	creatTriangle (edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
                  break;


                // The inside column of corners 1 and 5 gets a quad, and the separate corner 3 gets
                // case 4's edges 2, 12 and 3 as its own triangle.
                case 21:
                	creatTriangleFan (edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1(), 
                			edgePoint4(), edgeNormal4());
                	creatTriangle (edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
                  break;


                case 22:
                	creatTriangleFan (edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), 
                			edgePoint3(), edgeNormal3());
                	creatTriangle (edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5());
                  break;


                // Corners 1, 2, 3 and 5 cross six edges. No six-point fan helper exists, so the
                // hexagon is split into a 5-point fan and a triangle that share edge points 10 and
                // 3. Those points are computed and stored twice.
                case 23:
                	creatTriangleFan (edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(),
                			edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4());
                	creatTriangle (edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
                  break;


                case 24:
                	creatTriangle (edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5());
                	creatTriangle (edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
                  break;


                // Corners 1, 4 and 5 are inside. The five crossed edges 3, 11, 8, 5 and 1 form a
                // pentagon, emitted as one 5-point fan from edge point 3.
                case 25:
                	creatTriangleFan (edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8(),
                			edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1());
                  break;


                // Corners 2, 4 and 5 touch no common edge, so three single-corner triangles are
                // emitted, one each, giving 3 strips and 9 vertices.
                case 26:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
                	creatTriangle (edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
                  break;


                // Corners 1, 2, 4 and 5 cross six edges, which go around as 5, 10, 2, 3, 11, 8.
                // The fan from 5 covers 5-10-3, 5-3-11 and 5-11-8, and the triangle fills the
                // 10-2-3 gap.
                case 27:
                	creatTriangleFan (edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint3(), edgeNormal3(), 
                			edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
                	creatTriangle (edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3());
                  break;


                case 28:
                	creatTriangleFan (edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11(),
                			edgePoint4(), edgeNormal4());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
                  break;


                // Corners 1, 3, 4 and 5 cross edges 11, 8, 5, 1, 2 and 12 in order around. The fan
                // from 11 skips edge point 1, and the triangle 5, 1, 2 covers that corner of the
                // hexagon.
                case 29:
                	creatTriangleFan (edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(),
                			 edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2());
                  break;


                case 30:
                	creatTriangleFan (edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1(),
                			 edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
                  break;


                // Corners 1 to 5 are inside, leaving edges 10, 12, 11, 8 and 5 crossed. Edge 9
                // joins inside corners 1 and 5, so it drops out.
                case 31:
                	creatTriangleFan (edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11(),
                			 edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5());
                  break;


                // Only corner 6 is inside. Its edges are 5 toward corner 5, 6 toward corner 7 and
                // 10 up to corner 2.
                case 32:
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
                  break;


                case 33:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
                  break;


                case 34:
                	creatTriangleFan (edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(),
                			edgePoint2(), edgeNormal2());
                  break;


                case 35:
                	creatTriangleFan (edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5(),
                			edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2());
                  break;


                case 36:
                	creatTriangle (edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
                  break;


                case 37:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
                	creatTriangle (edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
                  break;


                case 38:
                	creatTriangleFan (edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(),
                			edgePoint3(), edgeNormal3(), edgePoint1(), edgeNormal1());
                  break;


                // Corners 1, 2, 3 and 6 cross edges 6, 12, 3, 4, 9 and 5. The fan from 6 omits
                // edge point 3, and the triangle 12, 3, 4 adds it back.
                case 39:
                	creatTriangleFan (edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint4(), edgeNormal4(),
                			edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5());
                	creatTriangle (edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4());
                  break;


                case 40:
                	creatTriangle (edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
                  break;


                case 41:
                	creatTriangleFan (edgePoint9(), edgeNormal9(), edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(),
                			edgePoint11(), edgeNormal11());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
                  break;


                case 42:
                	creatTriangle (edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
                	creatTriangleFan (edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5(),
                			edgePoint6(), edgeNormal6());
                  break;


                // Corners 1, 2, 4 and 6 cross edges 6, 2, 3, 11, 9 and 5 in order. The extra
                // triangle 11, 9, 3 closes the part of the hexagon that the fan from 6 skips.
                case 43:
                	creatTriangleFan (edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), 
                			edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5());
                	creatTriangle (edgePoint11(), edgeNormal11(), edgePoint9(), edgeNormal9(), edgePoint3(), edgeNormal3());
                  break;


                case 44:
                	creatTriangleFan (edgePoint4(), edgeNormal4(), edgePoint2(), edgeNormal2(), edgePoint12(),
                			edgeNormal12(), edgePoint11(), edgeNormal11());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
                  break;


                case 45:
                	creatTriangleFan (edgePoint9(), edgeNormal9(), edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), 
                			edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
                  break;


                case 46:
                	creatTriangleFan (edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), 
                			edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1());
                	creatTriangle (edgePoint4(), edgeNormal4(), edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11());
                  break;


                case 47:
                	creatTriangleFan (edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11(), edgePoint9(), edgeNormal9(),
                			edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6());
                  break;


                // Corners 5 and 6, the bottom face's y0 side, are inside. The quad joins edges 8,
                // 6, 10 and 9.
                case 48:
                	creatTriangleFan (edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10(), 
                			edgePoint9(), edgeNormal9());
                  break;


                case 49:
                	creatTriangleFan (edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1(), 
                			edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8());
                  break;


                case 50:
                	creatTriangleFan (edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), 
                			edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6());
                  break;


                // Corners 1, 2, 5 and 6, all on the y0 side, are inside. Only the four y-direction
                // edges 4, 8, 6 and 2 are crossed, so the surface is one quad across the cube.
                case 51:
                	creatTriangleFan (edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), 
                			edgePoint2(), edgeNormal2());
                  break;


                case 52:
                	creatTriangleFan (edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10(), 
                			edgePoint9(), edgeNormal9());
                	creatTriangle (edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
                  break;


                case 53:
                	creatTriangleFan (edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1(), 
                			edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8());
                	creatTriangle (edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
                  break;


                case 54:
                	creatTriangleFan (edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), 
                			edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9());
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
                  break;


                case 55:
                	creatTriangleFan (edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), 
                			edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
                  break;


                case 56:
                	creatTriangle (edgePoint4(), edgeNormal4(), edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11());
                	creatTriangleFan (edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10(), 
                			edgePoint9(), edgeNormal9());
                  break;


                case 57:
                	creatTriangleFan (edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8(), 
                			edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1());
                	creatTriangle (edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
                  break;


                case 58:
                	creatTriangle (edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
                	creatTriangleFan (edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), 
                			edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6());
                  break;


                case 59:
                	creatTriangleFan (edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2(), 
                			edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11());
                  break;


                // Corners 3 and 4 (top, y1) and corners 5 and 6 (bottom, y0) are inside, and eight
                // edges are crossed. Each inside pair is capped by its own quad, so the two
                // patches do not join inside this cube.
                case 60:
                	creatTriangleFan (edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4(), 
                			edgePoint2(), edgeNormal2());
                	creatTriangleFan (edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8(), 
                			edgePoint6(), edgeNormal6());
                  break;


                case 61:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10());
                	creatTriangleFan (edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), 
                			edgePoint12(), edgeNormal12());
                  break;


                case 62:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
                	creatTriangleFan (edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(),
                			edgePoint12(), edgeNormal12());
                  break;


                // Only corners 7 and 8, the bottom face's y1 side, are outside. The quad 11, 8, 6,
                // 12 uses the same edges as case 192 in reverse order.
                case 63:
                	creatTriangleFan (edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), 
                			edgePoint12(), edgeNormal12());
                  break;


                // Only corner 7 is inside. Its edges are 6 toward corner 6, 7 toward corner 8 and
                // 12 up to corner 3.
                case 64:
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
                  break;


                case 65:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
                  break;


                case 66:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
                  break;


                case 67:
                	creatTriangleFan (edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9(), 
                			edgePoint10(), edgeNormal10());
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
                  break;


                case 68:
                	creatTriangleFan (edgePoint7(), edgeNormal7(), edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2(), 
                			edgePoint6(), edgeNormal6());
                  break;


                case 69:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
                	creatTriangleFan (edgePoint7(), edgeNormal7(), edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2(), 
                			edgePoint6(), edgeNormal6());
                  break;


                case 70:
                	creatTriangleFan (edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6(), 
                			edgePoint7(), edgeNormal7(), edgePoint3(), edgeNormal3());
                  break;


                case 71:
                	creatTriangleFan (edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), 
                			edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
                	creatTriangle (edgePoint4(), edgeNormal4(), edgePoint7(), edgeNormal7(), edgePoint3(), edgeNormal3());
                  break;


                case 72:
                	creatTriangle (edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
                  break;


                case 73:
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
                	creatTriangleFan (edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), 
                			edgePoint9(), edgeNormal9());
                  break;


                case 74:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
                	creatTriangle (edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
                  break;


                case 75:
                	creatTriangleFan (edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), 
                			edgePoint11(), edgeNormal11(), edgePoint9(), edgeNormal9());
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
                  break;


                case 76:
                	creatTriangleFan (edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), 
                			edgePoint4(), edgeNormal4(), edgePoint2(), edgeNormal2());
                  break;


                case 77:
                	creatTriangleFan (edgePoint9(), edgeNormal9(), edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), 
                			edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11());
                	creatTriangle (edgePoint7(), edgeNormal7(), edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6());
                  break;


                case 78:
                	creatTriangleFan (edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint1(), edgeNormal1(), 
                			edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
                  break;


                case 79:
                	creatTriangleFan (edgePoint11(), edgeNormal11(), edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10(), 
                			edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7());
                  break;


                case 80:
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
                  break;


                case 81:
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
                	creatTriangleFan (edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(), 
                			edgePoint1(), edgeNormal1());
                  break;


                case 82:
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
                	creatTriangle (edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9());
                  break;


                case 83:
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
                	creatTriangleFan (edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), 
                			edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4());
                  break;


                case 84:
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
                	creatTriangleFan (edgePoint7(), edgeNormal7(), edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2(), 
                			edgePoint6(), edgeNormal6());
                  break;


                // Two vertical columns are inside: corners 1 and 5, and corners 3 and 7. Each
                // column gets its own quad, 4-8-5-1 and 2-6-7-3, and the vertical edges are not
                // crossed.
                case 85:
                	creatTriangleFan (edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(), 
                			edgePoint1(), edgeNormal1());
                	creatTriangleFan (edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), 
                			edgePoint3(), edgeNormal3());
                  break;


                case 86:
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
                	creatTriangleFan (edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6(), 
                			edgePoint7(), edgeNormal7(), edgePoint3(), edgeNormal3());
                  break;


                case 87:
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
                	creatTriangleFan (edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), 
                			edgePoint7(), edgeNormal7());
                  break;


                case 88:
                	creatTriangle (edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
                  break;


                case 89:
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
                	creatTriangleFan (edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8(), 
                			edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1());
                  break;


                // Corners 2, 4, 5 and 7 are inside and no two of them share an edge, so four
                // separate single-corner triangles are emitted.
                case 90:
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
                	creatTriangle (edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
                  break;


                // Corners 1, 2, 4, 5 and 7 are inside, which leaves outside corners 3, 6 and 8
                // with no shared edge. Nine edges are crossed, and each outside corner is cut off
                // by its own triangle.
                case 91:
                	creatTriangle (edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
                	creatTriangle (edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
                  break;


                case 92:
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
                	creatTriangleFan (edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), 
                			edgePoint4(), edgeNormal4(), edgePoint2(), edgeNormal2());
                  break;


                case 93:
                	creatTriangleFan (edgePoint6(), edgeNormal6(), edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1(), 
                			edgePoint2(), edgeNormal2());
                	creatTriangle (edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
                  break;


                case 94:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
                	creatTriangle (edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
                  break;


                case 95:
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
                	creatTriangle (edgePoint8(), edgeNormal8(), edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11());
                  break;


                case 96:
                	creatTriangleFan (edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12(), 
                			edgePoint10(), edgeNormal10());
                  break;


                case 97:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
                	creatTriangleFan (edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12(), 
                			edgePoint10(), edgeNormal10());
                  break;


                case 98:
                	creatTriangleFan (edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2(), 
                			edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5());
                  break;


                case 99:
                	creatTriangleFan (edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2(), 
                			edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5());
                	creatTriangle (edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
                  break;


                case 100:
                	creatTriangleFan (edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), 
                			edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7());
                  break;


                case 101:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
                	creatTriangleFan (edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), 
                			edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7());
                  break;


                // Corners 2, 3, 6 and 7 form the whole x1 side. Only the x-direction edges 3, 1, 5
                // and 7 are crossed, giving one quad across the cube.
                case 102:
                	creatTriangleFan (edgePoint3(), edgeNormal3(), edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5(), 
                			edgePoint7(), edgeNormal7());
                  break;


                case 103:
                	creatTriangleFan (edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7(), edgePoint3(), edgeNormal3(), 
                			edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
                  break;


                case 104:
                	creatTriangle (edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
                	creatTriangleFan (edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12(), 
                			edgePoint10(), edgeNormal10());
                  break;


                // Corners 1 and 4 (top, x0) and corners 6 and 7 (bottom, x1) are inside. Each pair
                // is enclosed by its own quad, 1-3-11-9 and 5-7-12-10.
                case 105:
                	creatTriangleFan (edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), 
                			edgePoint9(), edgeNormal9());
                	creatTriangleFan (edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12(), 
                			edgePoint10(), edgeNormal10());
                  break;


                case 106:
                	creatTriangle (edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
                	creatTriangleFan (edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2(), 
                			edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5());
                  break;


                case 107:
                	creatTriangle (edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
                	creatTriangleFan (edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7(), 
                			edgePoint11(), edgeNormal11());
                  break;


                case 108:
                	creatTriangleFan (edgePoint4(), edgeNormal4(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), 
                			edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11());
                	creatTriangle (edgePoint7(), edgeNormal7(), edgePoint10(), edgeNormal10(), edgePoint5(), edgeNormal5());
                  break;


                case 109:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10());
                	creatTriangleFan (edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7(), 
                			edgePoint11(), edgeNormal11());
                  break;


                case 110:
                	creatTriangleFan (edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7(), 
                			edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
                  break;


                case 111:
                	creatTriangleFan (edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7(), 
                			edgePoint11(), edgeNormal11());
                  break;


                case 112:
                	creatTriangleFan (edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8(), edgePoint7(), edgeNormal7(), 
                			edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10());
                  break;


                case 113:
                	creatTriangleFan (edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), edgePoint7(), edgeNormal7(), 
                			edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1());
                	creatTriangle (edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10(), edgePoint7(), edgeNormal7());
                  break;


                case 114:
                	creatTriangleFan (edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint7(), edgeNormal7(), 
                			edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2());
                	creatTriangle (edgePoint7(), edgeNormal7(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
                  break;


                case 115:
                	creatTriangleFan (edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), 
                			edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
                  break;


                case 116:
                	creatTriangleFan (edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), 
                			edgePoint8(), edgeNormal8(), edgePoint7(), edgeNormal7());
                	creatTriangle (edgePoint8(), edgeNormal8(), edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9());
                  break;


                case 117:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10());
                	creatTriangleFan (edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), 
                			edgePoint7(), edgeNormal7());
                  break;


                case 118:
                	creatTriangleFan (edgePoint7(), edgeNormal7(), edgePoint3(), edgeNormal3(), edgePoint1(), edgeNormal1(), 
                			edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
                  break;


                case 119:
                	creatTriangleFan (edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), 
                			edgePoint7(), edgeNormal7());
                  break;


                case 120:
                	creatTriangle (edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
                	creatTriangleFan (edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8(), edgePoint7(), edgeNormal7(), 
                			edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10());
                  break;


                case 121:
                	creatTriangle (edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
                	creatTriangleFan (edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), 
                			edgePoint12(), edgeNormal12());
                  break;


                case 122:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
                	creatTriangle (edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
                	creatTriangle (edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
                  break;


                case 123:
                	creatTriangle (edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
                	creatTriangle (edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
                  break;


                case 124:
                	creatTriangleFan (edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9(), 
                			edgePoint4(), edgeNormal4());
                	creatTriangle (edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
                  break;


                case 125:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10());
                	creatTriangle (edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
                  break;


                case 126:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
                	creatTriangle (edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
                  break;


                // All corners but corner 8 are inside. The triangle uses the same edges 7, 11 and
                // 8 as case 128 in reverse cyclic order, so it faces the other way.
                case 127:
                	creatTriangle (edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
                  break;


                // Only corner 8 is inside. Its edges are 7 toward corner 7, 8 toward corner 5 and
                // 11 up to corner 4.
                case 128:
                	creatTriangle (edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
                  break;


                case 129:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
                	creatTriangle (edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
                  break;


                case 130:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
                	creatTriangle (edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
                  break;


                case 131:
                	creatTriangleFan (edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9(), 
                			edgePoint10(), edgeNormal10());
                	creatTriangle (edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
                  break;


                case 132:
                	creatTriangle (edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
                	creatTriangle (edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
                  break;


                case 133:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
                	creatTriangle (edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
                	creatTriangle (edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
                  break;


                case 134:
                	creatTriangle (edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
                	creatTriangleFan (edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3(), 
                			edgePoint1(), edgeNormal1());
                  break;


                case 135:
                	creatTriangle (edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
                	creatTriangleFan (edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), 
                			edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8());
                  break;


                // Corners 4 and 8 form the x0, y1 vertical column. Edge 11 joins them and is not
                // crossed, which leaves the quad 3, 7, 8, 4.
                case 136:
                	creatTriangleFan (edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), 
                			edgePoint4(), edgeNormal4());
                  break;


                case 137:
                	creatTriangleFan (edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9(), 
                			edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3());
                  break;


                case 138:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
                	creatTriangleFan (edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), 
                			edgePoint4(), edgeNormal4());
                  break;


                case 139:
                	creatTriangleFan (edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), 
                			edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
                	creatTriangle (edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10());
                  break;


                case 140:
                	creatTriangleFan (edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7(), 
                			edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4());
                  break;


                case 141:
                	creatTriangleFan (edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), 
                			edgePoint7(), edgeNormal7(), edgePoint9(), edgeNormal9());
                	creatTriangle (edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
                  break;


                case 142:
                	creatTriangleFan (edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(),
                			edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8());
                	creatTriangle (edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7(), edgePoint10(), edgeNormal10());
                  break;


                case 143:
                	creatTriangleFan (edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), 
                			edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8());
                  break;


                case 144:
                	creatTriangleFan (edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7(), 
                			edgePoint5(), edgeNormal5());
                  break;


                case 145:
                	creatTriangleFan (edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), 
                			edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5());
                  break;


                case 146:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
                	creatTriangleFan (edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7(), 
                			edgePoint5(), edgeNormal5());
                  break;


                case 147:
                	creatTriangleFan (edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7(), 
                			edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
                	creatTriangle (edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10());
                  break;


                case 148:
                	creatTriangle (edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
                	creatTriangleFan (edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7(), 
                			edgePoint5(), edgeNormal5());
                  break;


                case 149:
                	creatTriangle (edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
                	creatTriangleFan (edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1(), 
                			edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12());
                  break;


                // Corners 2 and 3 (top, x1) and corners 5 and 8 (bottom, x0) are inside. The two
                // quads cut off the outside pairs 1 and 4, and 6 and 7.
                case 150:
                	creatTriangleFan (edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), 
                			edgePoint3(), edgeNormal3());
                	creatTriangleFan (edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), 
                			edgePoint7(), edgeNormal7());
                  break;


                case 151:
                	creatTriangle (edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
                	creatTriangleFan (edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), 
                			edgePoint7(), edgeNormal7());
                  break;


                case 152:
                	creatTriangleFan (edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4(), 
                			edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7());
                  break;


                // The whole x0 side (corners 1, 4, 5, 8) is inside. This is case 102's quad in
                // reverse order: 3, 7, 5, 1.
                case 153:
                	creatTriangleFan (edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5(), 
                			edgePoint1(), edgeNormal1());
                  break;


                case 154:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
                	creatTriangleFan (edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5(), 
                			edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
                  break;


                case 155:
                	creatTriangleFan (edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5(), 
                			edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
                  break;


                case 156:
                	creatTriangleFan (edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), 
                			edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12());
                	creatTriangle (edgePoint2(), edgeNormal2(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
                  break;


                case 157:
                	creatTriangleFan (edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1(), 
                			edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12());
                  break;


                case 158:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
                	creatTriangleFan (edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), 
                			edgePoint7(), edgeNormal7());
                  break;


                case 159:
                	creatTriangleFan (edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(),
                			edgePoint7(), edgeNormal7());
                  break;


                case 160:
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
                	creatTriangle (edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7());
                  break;


                case 161:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
                	creatTriangle (edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
                  break;


                case 162:
                	creatTriangleFan (edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1(), 
                			edgePoint5(), edgeNormal5());
                	creatTriangle (edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
                  break;


                case 163:
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
                	creatTriangleFan (edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), 
                			edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7());
                  break;


                case 164:
                	creatTriangle (edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
                	creatTriangle (edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
                  break;


                // Four separate inside corners (1, 3, 6 and 8) give four unconnected triangles,
                // the most strips any single cube produces here.
                case 165:
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9()); 
                	creatTriangle (edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
                  break;


                case 166:
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
                	creatTriangleFan (edgePoint3(), edgeNormal3(), edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5(), 
                			edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
                  break;


                case 167:
                	creatTriangle (edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
                  break;


                case 168:
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
                	creatTriangleFan (edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), 
                			edgePoint4(), edgeNormal4());
                  break;


                case 169:
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
                	creatTriangleFan (edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), 
                			edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
                  break;


                // Complement of case 85. The inside columns are now corners 2 and 6, and corners 4
                // and 8. Both quads reverse case 85's order.
                case 170:
                	creatTriangleFan (edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5(), 
                			edgePoint8(), edgeNormal8());
                	creatTriangleFan (edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), 
                			edgePoint6(), edgeNormal6());
                  break;


                case 171:
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
                	creatTriangleFan (edgePoint7(), edgeNormal7(), edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2(),
                			edgePoint3(), edgeNormal3());
                  break;


                case 172:
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
                	creatTriangleFan (edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4(), edgePoint2(), edgeNormal2(), 
                			edgePoint10(), edgeNormal10(), edgePoint5(), edgeNormal5());
                  break;


                case 173:
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10());
                	creatTriangle (edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5());
                  break;


                case 174:
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
                	creatTriangleFan (edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5(), 
                			edgePoint8(), edgeNormal8());
                  break;


                case 175:
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
                  break;


                case 176:
                	creatTriangleFan (edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7(), edgePoint6(), edgeNormal6(),
                			edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9());
                  break;


                case 177:
                	creatTriangleFan (edgePoint7(), edgeNormal7(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10(),
                			edgePoint1(), edgeNormal1(), edgePoint11(), edgeNormal11());
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
                  break;


                case 178:
                	creatTriangleFan (edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7(), 
                			edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1());
                	creatTriangle (edgePoint7(), edgeNormal7(), edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2());
                  break;


                case 179:
                	creatTriangleFan (edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), 
                			edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7());
                  break;


                case 180:
                	creatTriangleFan (edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(),
                			edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2());
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
                  break;


                case 181:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10()); 
                	creatTriangle (edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
                  break;


                case 182:
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
                	creatTriangleFan (edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), 
                			edgePoint3(), edgeNormal3());
                  break;


                case 183:
                	creatTriangle (edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
                  break;


                case 184:
                	creatTriangleFan (edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4(),
                			edgePoint7(), edgeNormal7(), edgePoint6(), edgeNormal6());
                	creatTriangle (edgePoint4(), edgeNormal4(), edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7());
                  break;


                case 185:
                	creatTriangleFan (edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), 
                			edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
                  break;


                case 186:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
                	creatTriangleFan (edgePoint7(), edgeNormal7(), edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2(), 
                			edgePoint3(), edgeNormal3());
                  break;


                case 187:
                	creatTriangleFan (edgePoint7(), edgeNormal7(), edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2(), 
                			edgePoint3(), edgeNormal3());
                  break;


                case 188:
                	creatTriangleFan (edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9(), 
                			edgePoint4(), edgeNormal4());
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
                  break;


                case 189:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10());
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
                  break;


                case 190:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4()); 
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
                  break;


                case 191:
                	creatTriangle (edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
                  break;


                // Corners 7 and 8, the bottom face's y1 side, are inside. The quad 11, 12, 6, 8
                // reverses case 63's order over the same edges.
                case 192:
                	creatTriangleFan (edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12(), edgePoint6(), edgeNormal6(),
                			edgePoint8(), edgeNormal8());
                  break;


                case 193:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
                	creatTriangleFan (edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12(), edgePoint6(), edgeNormal6(),
                			edgePoint8(), edgeNormal8());
                  break;


                case 194:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
                	creatTriangleFan (edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12(), edgePoint6(), edgeNormal6(),
                			edgePoint8(), edgeNormal8());
                  break;


                // Corners 1 and 2 (top, y0) and corners 7 and 8 (bottom, y1) are inside. The two
                // quads cut off outside pairs 3 and 4, and 5 and 6, using case 60's edges
                // reversed.
                case 195:
                	creatTriangleFan (edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(),
                			edgePoint11(), edgeNormal11());
                	creatTriangleFan (edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6(), edgePoint8(), edgeNormal8(),
                			edgePoint9(), edgeNormal9());
                  break;


                case 196:
                	creatTriangleFan (edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3(), 
                			edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6());
                  break;


                case 197:
                	creatTriangle (edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
                	creatTriangleFan (edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6(), edgePoint8(), edgeNormal8(), 
                			edgePoint9(), edgeNormal9(), edgePoint1(), edgeNormal1());
                  break;


                case 198:
                	creatTriangleFan (edgePoint3(), edgeNormal3(), edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), 
                			edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
                	creatTriangle (edgePoint8(), edgeNormal8(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
                  break;


                case 199:
                	creatTriangle (edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3());
                	creatTriangleFan (edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10(), 
                			edgePoint6(), edgeNormal6());
                  break;


                case 200:
                	creatTriangleFan (edgePoint4(), edgeNormal4(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12(), 
                			edgePoint6(), edgeNormal6(), edgePoint8(), edgeNormal8());
                  break;


                case 201: 
                	creatTriangleFan (edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9(), edgePoint1(), edgeNormal1(), 
                			edgePoint12(), edgeNormal12(), edgePoint6(), edgeNormal6());
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
                  break;


                case 202:
                	creatTriangleFan (edgePoint6(), edgeNormal6(), edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4(), 
                			edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10());
                	creatTriangle (edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
                  break;


                case 203:
                	creatTriangleFan (edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10(), 
                			edgePoint6(), edgeNormal6());
                	creatTriangle (edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
                  break;


                // The whole y1 side (corners 3, 4, 7, 8) is inside. This is case 51's quad 4, 8,
                // 6, 2 reversed to 4, 2, 6, 8.
                case 204:
                	creatTriangleFan (edgePoint4(), edgeNormal4(), edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6(), 
                			edgePoint8(), edgeNormal8());
                  break;


                case 205:
                	creatTriangleFan (edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6(), edgePoint8(), edgeNormal8(), 
                			edgePoint9(), edgeNormal9(), edgePoint1(), edgeNormal1());
                  break;


                case 206:
                	creatTriangleFan (edgePoint6(), edgeNormal6(), edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4(), 
                			edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10());
                  break;


                case 207:
                	creatTriangleFan (edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10(), 
                			edgePoint6(), edgeNormal6());
                  break;


                case 208:
                	creatTriangleFan (edgePoint12(), edgeNormal12(), edgePoint6(), edgeNormal6(), edgePoint5(), edgeNormal5(),
                			edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11());
                  break;


                case 209:
                	creatTriangleFan (edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(),
                			edgePoint12(), edgeNormal12(), edgePoint6(), edgeNormal6());
                	creatTriangle (edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12());
                  break;


                case 210:
                	creatTriangleFan (edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12(), 
                			edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
                  break;


                case 211:
                	creatTriangleFan (edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12(), 
                			edgePoint2(), edgeNormal2());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
                  break;


                case 212:
                	creatTriangleFan (edgePoint6(), edgeNormal6(), edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), 
                			edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2());
                	creatTriangle (edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3(), edgePoint9(), edgeNormal9());
                  break;


                case 213:
                	creatTriangle (edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
                	creatTriangleFan (edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6(), edgePoint5(), edgeNormal5(), 
                			edgePoint1(), edgeNormal1());
                  break;


                case 214:
                	creatTriangleFan (edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3(), 
                			edgePoint1(), edgeNormal1());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
                  break;


                case 215:
                	creatTriangle (edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
                  break;


                case 216:
                	creatTriangleFan (edgePoint6(), edgeNormal6(), edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), 
                			edgePoint4(), edgeNormal4(), edgePoint12(), edgeNormal12());
                	creatTriangle (edgePoint12(), edgeNormal12(), edgePoint4(), edgeNormal4(), edgePoint3(), edgeNormal3());
                  break;


                case 217:
                	creatTriangleFan (edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), 
                			edgePoint12(), edgeNormal12(), edgePoint6(), edgeNormal6());
                  break;


                case 218:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
                	creatTriangle (edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
                  break;


                case 219:
                	creatTriangle (edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
                  break;


                case 220:
                	creatTriangleFan (edgePoint4(), edgeNormal4(), edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6(), 
                			edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9());
                  break;


                case 221:
                	creatTriangleFan (edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6(), 
                			edgePoint5(), edgeNormal5());
                  break;


                case 222:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
                  break;


                case 223:
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
                  break;


                case 224:
                	creatTriangleFan (edgePoint10(), edgeNormal10(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), 
                			edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12());
                  break;


                case 225:
                	creatTriangleFan (edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10(), 
                			edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
                  break;


                case 226:
                	creatTriangleFan (edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2(),
                			edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1());
                  break;


                case 227:
                	creatTriangleFan (edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), 
                			edgePoint12(), edgeNormal12());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
                  break;


                case 228:
                	creatTriangleFan (edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11(), 
                			edgePoint3(), edgeNormal3(), edgePoint10(), edgeNormal10());
                	creatTriangle (edgePoint10(), edgeNormal10(), edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2());
                  break;


                case 229:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10());
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
                	creatTriangle (edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
                  break;


                case 230:
                	creatTriangleFan (edgePoint3(), edgeNormal3(), edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5(), 
                			edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
                  break;


                case 231:
                	creatTriangle (edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8());
                	creatTriangle (edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
                  break;


                case 232:
                	creatTriangleFan (edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4(), edgePoint3(), edgeNormal3(), 
                			edgePoint10(), edgeNormal10(), edgePoint5(), edgeNormal5());
                	creatTriangle (edgePoint10(), edgeNormal10(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
                  break;


                case 233:
                	creatTriangleFan (edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12(), 
                			edgePoint10(), edgeNormal10());
                	creatTriangle (edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8());
                  break;


                case 234:
                	creatTriangleFan (edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1(), 
                			edgePoint5(), edgeNormal5());
                	creatTriangle (edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
                  break;


                case 235:
                	creatTriangle (edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8());
                	creatTriangle (edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
                  break;


                case 236:
                	creatTriangleFan (edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4(), edgePoint2(), edgeNormal2(), 
                			edgePoint10(), edgeNormal10(), edgePoint5(), edgeNormal5());
                  break;


                case 237:
                	creatTriangle (edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8());
                	creatTriangle (edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2());
                  break;


                // Only corners 1 and 5 are outside. The quad uses case 17's edges reversed, 1, 5,
                // 8, 4.
                case 238:
                	creatTriangleFan (edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), 
                			edgePoint4(), edgeNormal4());
                  break;


                // All but corner 5 are inside. The triangle 5, 8, 9 reverses case 16's 5, 9, 8.
                case 239:
                	creatTriangle (edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
                  break;


                // The whole bottom face is inside. Case 15's vertical-edge quad 12, 11, 9, 10
                // appears here reversed as 12, 10, 9, 11.
                case 240:
                	creatTriangleFan (edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9(), 
                			edgePoint11(), edgeNormal11());
                  break;


                case 241:
                	creatTriangleFan (edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10(), 
                			edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4());
                  break;


                case 242:
                	creatTriangleFan (edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12(), 
                			edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1());
                  break;


                case 243:
                	creatTriangleFan (edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), 
                			edgePoint12(), edgeNormal12());
                  break;


                case 244:
                	creatTriangleFan (edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), 
                			edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2());
                  break;


                case 245:
                	creatTriangle (edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2());
                	creatTriangle (edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
                  break;


                case 246:
                	creatTriangleFan (edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3(), 
                			edgePoint1(), edgeNormal1());
                  break;


                // All but corner 4 are inside. The triangle 4, 11, 3 reverses case 8's 4, 3, 11.
                case 247:
                	creatTriangle (edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3());
                  break;


                case 248:
                	creatTriangleFan (edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9(),
                			edgePoint4(), edgeNormal4(), edgePoint3(), edgeNormal3());
                  break;


                case 249:
                	creatTriangleFan (edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10(),
                			edgePoint1(), edgeNormal1());
                  break;


                case 250:
                	creatTriangle (edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9());
                	creatTriangle (edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3());
                  break;


                // All but corner 3 are inside. The triangle reverses case 4's order over edges 12,
                // 3 and 2.
                case 251:
                	creatTriangle (edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3());
                  break;


                case 252:
                	creatTriangleFan (edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9(), 
                			edgePoint4(), edgeNormal4());
                  break;


                // All but corner 2 are inside. The triangle 2, 10, 1 runs opposite to case 2's 10,
                // 2, 1.
                case 253:
                	creatTriangle (edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1());
                  break;


                // This is the complement of case 1: the same edges 1, 9 and 4 in reversed winding.
                case 254:
                	creatTriangle (edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
                  break;


               // Index 0 (all corners below) and 255 (all at or above) have no crossing and add
               // nothing, so no strip or vertex is used.
               default:
                   break;         
     }      
   } 

   
   /**
    * Writes one triangle as a 3-vertex fan at currentVertex and records its count at currentStrip.
    * Each call uses exactly one strip slot and three vertex slots.
    */
   private void creatTriangle(Point3f p1, 	Vector3f v1, 
    		Point3f p2, 	Vector3f v2, Point3f p3, Vector3f v3) {
	   
    // A count of 3 makes Java 3D draw this fan as exactly one triangle. The count is stored before
    // any vertex, so an out-of-range strip cursor throws before coordinates or normals change.
    stripCounts[currentStrip]  = 3;	      
    // The Point3f reference itself is stored. Each edgePoint call builds a new object, so no two
    // array slots share one, even when one edge appears in two fans.
    coordinates [currentVertex] = p1;
    normals [currentVertex] = v1;
    currentVertex++;
    coordinates [currentVertex] = p2;
    normals [currentVertex] = v2;
    currentVertex++;
    coordinates [currentVertex] = p3;
    normals [currentVertex] = v3;
    currentVertex++;
    // The strip cursor moves once per fan and the vertex cursor once per vertex. currentVertex
    // therefore always equals the sum of the strip counts written so far.
    currentStrip++;
   
   }
   

   /**
    * A 4-vertex fan gives triangles (p1, p2, p3) and (p1, p3, p4). The points must go around the
    * quad with p1 as the shared hub.
    */
   private void creatTriangleFan(Point3f p1, 	Vector3f v1,
		   					 Point3f p2, 	Vector3f v2, Point3f p3, 	Vector3f v3,
		   					 Point3f p4, 	Vector3f v4) {	   
	       // The count is written to the slot that pairs with this fan's first vertex. A fan of 4
	       // draws two triangles and uses four vertex slots.
	       stripCounts[currentStrip]  = 4;	      
	       coordinates [currentVertex] = p1;
	       normals [currentVertex] = v1;
	       currentVertex++;
	       coordinates [currentVertex] = p2;
	       normals [currentVertex] = v2;
	       currentVertex++;
	       coordinates [currentVertex] = p3;
	       normals [currentVertex] = v3;
	       currentVertex++;
	       coordinates [currentVertex] = p4;
	       normals [currentVertex] = v4;
	       currentVertex++;
	       // After this call both cursors sit just past this fan, ready for the next helper call
	       // from sortOutOneCube.
	       currentStrip++;
	   
   }

   /**
    * A 5-vertex fan gives three triangles sharing p1. Crossing polygons of six points are emitted
    * as this plus a separate triangle.
    */
   private void creatTriangleFan(Point3f p1, 	Vector3f v1,
			   Point3f p2, 	Vector3f v2, 
			   Point3f p3, 	Vector3f v3,
			   Point3f p4, 	Vector3f v4,
			   Point3f p5, 	Vector3f v5) {	   
		       // Five vertices give the triangles (p1, p2, p3), (p1, p3, p4) and (p1, p4, p5). The
		       // callers list p2 to p5 in order along the polygon's outline so that these three
		       // triangles tile it.
		       stripCounts[currentStrip]  = 5;	      
		       coordinates [currentVertex] = p1;
		       normals [currentVertex] = v1;
		       currentVertex++;
		       coordinates [currentVertex] = p2;
		       normals [currentVertex] = v2;
		       currentVertex++;
		       coordinates [currentVertex] = p3;
		       normals [currentVertex] = v3;
		       currentVertex++;
		       coordinates [currentVertex] = p4;
		       normals [currentVertex] = v4;
		       currentVertex++;
		       coordinates [currentVertex] = p5;
		       normals [currentVertex] = v5;
		       currentVertex++;
		       // The vertex cursor has advanced by five, matching the count 5 recorded at the
		       // start of this fan.
		       currentStrip++;
		   
	}

   
   /**
    * Edge 1 runs along x from corner 1 to corner 2 on the top face (y = cornerY, z = cornerZ +
    * cellSizeZ). Example: cornerValue1 = 0.2, cornerValue2 = 0.6, isoLevel = 0.5 and cellSizeX = 2
    * give t = 0.3 / 0.4 = 0.75, so x = cornerX + 1.5. When the corners straddle the level, t stays
    * within 0 to 1. Equal corner values divide by zero and give a non-finite coordinate rather
    * than an exception.
    */
   private Point3f edgePoint1() { 
      // Only x varies along this edge. y stays at corner 1's row and z at the top face.
      Point3f returnPoint3f = new Point3f(cornerX + cellSizeX * (isoLevel - cornerValue1) / 
              (cornerValue2 - cornerValue1), cornerY , cornerZ + cellSizeZ);
      return returnPoint3f;
   }  

   /**
    * Edge 2 runs along y from corner 2 to corner 3 at x = cornerX + cellSizeX on the top face. t
    * is measured from corner 2, so at t = 0 the point lies on corner 2.
    */
   private Point3f edgePoint2() { 
      Point3f returnPoint3f = new Point3f(cornerX + cellSizeX, cornerY + cellSizeY * 
              (isoLevel - cornerValue2)/(cornerValue3 - cornerValue2), cornerZ + cellSizeZ);
      return returnPoint3f;
   }  
   
   /**
    * Edge 3 runs along x from corner 4 to corner 3 on the far-y side of the top face. t starts at
    * corner 4 because corner 4 is the low-x end at cornerX.
    */
   private Point3f edgePoint3() {  
      Point3f returnPoint3f = new Point3f(cornerX + cellSizeX * (isoLevel - cornerValue4) /  
              (cornerValue3 - cornerValue4), cornerY + cellSizeY,cornerZ + cellSizeZ);
      return returnPoint3f;
   }  
   /**
    * Edge 4 runs along y from corner 1 to corner 4 at x = cornerX, top face. With corner 1 at 0.1,
    * corner 4 at 0.9, isoLevel 0.5 and cellSizeY 1, t = 0.4 / 0.8 = 0.5 and y = cornerY + 0.5.
    */
   private Point3f edgePoint4() {  
      Point3f returnPoint3f = new Point3f(cornerX, cornerY + cellSizeY * (isoLevel -
       cornerValue1) / (cornerValue4 - cornerValue1), cornerZ + cellSizeZ);
      return returnPoint3f;
    }   
    /**
     * Edges 5 to 8 repeat edges 1 to 4 on the bottom face (z = cornerZ), between corners 5 to 8.
     */
    private Point3f edgePoint5() { 
      // Edge 5 runs along x from corner 5 at the base point to corner 6. All three of its
      // coordinates use the base position with no z offset.
      Point3f returnPoint3f = new Point3f(cornerX + cellSizeX * (isoLevel - cornerValue5) 
             /  (cornerValue6 - cornerValue5), cornerY, cornerZ);
      return returnPoint3f;
    }  
   /**
    * Edge 6 runs along y from corner 6 to corner 7 at x = cornerX + cellSizeX, bottom face. t is
    * taken from corner 6.
    */
   private Point3f edgePoint6() {  
      Point3f returnPoint3f = new Point3f(cornerX + cellSizeX, cornerY + cellSizeY *
              (isoLevel - cornerValue6) / (cornerValue7 - cornerValue6), cornerZ);
      return returnPoint3f;
    }   
   /**
    * Edge 7 runs along x from corner 8 to corner 7 on the far-y side of the bottom face. As on
    * edge 3, t starts at the low-x corner, which here is corner 8.
    */
   private Point3f edgePoint7() {  
      Point3f returnPoint3f = new Point3f(cornerX + cellSizeX * (isoLevel - cornerValue8) 
              / (cornerValue7 - cornerValue8), cornerY + cellSizeY, cornerZ);
      return returnPoint3f;
    }   

  /**
   * Edge 8 runs along y from corner 5 to corner 8 at x = cornerX on the bottom face.
   */
  private Point3f edgePoint8() { 
      Point3f returnPoint3f = new Point3f(cornerX, cornerY + cellSizeY * (isoLevel - 
          cornerValue5) / (cornerValue8 - cornerValue5), cornerZ);
      return returnPoint3f;
  }   
  
  /**
   * Edges 9 to 12 are the vertical edges, each interpolating z from a bottom corner (5 to 8) up to
   * the corner above it (1 to 4).
   */
  private Point3f edgePoint9() { 
      // Edge 9 rises from corner 5 to corner 1 at the base x and y. With corner 5 at 0.4, corner 1
      // at 0.8, isoLevel 0.5 and cellSizeZ 1, t = 0.1 / 0.4 = 0.25, so z = cornerZ + 0.25.
      Point3f returnPoint3f = new Point3f(cornerX, cornerY, cornerZ + cellSizeZ * 
              (isoLevel - cornerValue5) / (cornerValue1 - cornerValue5));
      return returnPoint3f;
 }   
   
 /**
  * Edge 10 rises from corner 6 to corner 2 at x = cornerX + cellSizeX, y = cornerY.
  */
 private Point3f edgePoint10() {  
      Point3f returnPoint3f = new Point3f(cornerX + cellSizeX, cornerY, cornerZ + 
           cellSizeZ * (isoLevel - cornerValue6) / (cornerValue2 - cornerValue6));
      return returnPoint3f;
 }  
   
 /**
  * Edge 11 rises from corner 8 to corner 4 at x = cornerX, y = cornerY + cellSizeY.
  */
 private Point3f edgePoint11() {  
      Point3f returnPoint3f = new Point3f(cornerX, cornerY + cellSizeY, cornerZ + 
           cellSizeZ * (isoLevel - cornerValue8) / (cornerValue4 - cornerValue8));
      return returnPoint3f;
 }  
   
 /**
  * Edge 12 rises from corner 7 to corner 3 at the cube's far x and y, both offset by a full cell.
  */
 private Point3f edgePoint12() {  
      Point3f returnPoint3f = new Point3f(cornerX + cellSizeX, cornerY + cellSizeY,
              cornerZ + cellSizeZ * (isoLevel - cornerValue7) / (cornerValue3 - cornerValue7));
      return returnPoint3f;
 }   
	  

  /**
   * The normal at an edge point blends the two end-corner gradients with the same t used for the
   * position, so it matches the point from edgePoint1. Gradients point toward higher values, that
   * is toward corners counted as inside.
   */
  private Vector3f edgeNormal1() {
      // t is recomputed here from the same corner values as in edgePoint1 rather than shared with
      // it. Example: gradients (1, 0, 0) at corner 1 and (0, 1, 0) at corner 2 with t = 0.75 blend
      // to (0.25, 0.75, 0), which normalizes to about (0.316, 0.949, 0).
      interpolationFactor = (isoLevel - cornerValue1)/ (cornerValue2 - cornerValue1);
      // Each component is interpolated on its own from gradient 1 toward gradient 2, so at t = 0
      // the normal points along corner 1's gradient.
      Vector3f returnVector3f = new Vector3f(gradient1x + (gradient2x - gradient1x) * 
        interpolationFactor, gradient1y + (gradient2y - gradient1y) * interpolationFactor,
        gradient1z + (gradient2z - gradient1z)* interpolationFactor);
      // Only the direction is kept. Interpolated gradients differ in length between cubes and
      // cells of different size.
      returnVector3f.normalize();
      return returnVector3f;
  }
    
  private Vector3f edgeNormal2() {  
      // Blends corner 2's gradient toward corner 3's, with t taken from corner 2 as in edgePoint2.
      interpolationFactor = (isoLevel - cornerValue2)/(cornerValue3 - cornerValue2);   
      Vector3f returnVector3f = new Vector3f(gradient2x + (gradient3x - gradient2x) * 
         interpolationFactor, gradient2y + (gradient3y - gradient2y) * interpolationFactor,
         gradient2z + (gradient3z - gradient2z)* interpolationFactor);
      returnVector3f.normalize();
      return returnVector3f;
  }
    
  private Vector3f edgeNormal3() {   
      // Blends from corner 4 toward corner 3. This matches edgePoint3, whose t also starts at
      // corner 4.
      interpolationFactor = (isoLevel - cornerValue4)/(cornerValue3 - cornerValue4);    
      Vector3f returnVector3f = new Vector3f(gradient4x + (gradient3x - gradient4x) * 
         interpolationFactor, gradient4y + (gradient3y - gradient4y) * interpolationFactor,
         gradient4z + (gradient3z - gradient4z)* interpolationFactor);
      returnVector3f.normalize();
      return returnVector3f;
  }
    
 private  Vector3f edgeNormal4() {  
      // Blends corner 1's gradient toward corner 4's along edge 4, with the same t that places
      // edgePoint4.
      interpolationFactor = (isoLevel - cornerValue1)/ (cornerValue4 - cornerValue1); 
      Vector3f returnVector3f = new Vector3f(gradient1x + (gradient4x - gradient1x) * 
         interpolationFactor, gradient1y + (gradient4y - gradient1y) * interpolationFactor,
         gradient1z + (gradient4z - gradient1z)* interpolationFactor);
      returnVector3f.normalize();
      return returnVector3f;
  }
    
  private Vector3f edgeNormal5() {  
      // Blends corner 5's gradient toward corner 6's. These bottom-face gradients are the ones
      // that use the raw layer below when k > 0.
      interpolationFactor = (isoLevel - cornerValue5)/ (cornerValue6 - cornerValue5);  
      Vector3f returnVector3f = new Vector3f(gradient5x + (gradient6x - gradient5x) * 
         interpolationFactor, gradient5y + (gradient6y - gradient5y) * interpolationFactor,
         gradient5z + (gradient6z - gradient5z)* interpolationFactor);
      returnVector3f.normalize();
      return returnVector3f;
  }
    
  private Vector3f edgeNormal6() { 
      // Blends corner 6's gradient toward corner 7's along edge 6, with t from corner 6.
      interpolationFactor = (isoLevel - cornerValue6)/(cornerValue7 - cornerValue6);  
      Vector3f returnVector3f = new Vector3f(gradient6x + (gradient7x - gradient6x) *
         interpolationFactor, gradient6y + (gradient7y - gradient6y) * interpolationFactor,
         gradient6z + (gradient7z - gradient6z)* interpolationFactor);
      returnVector3f.normalize();
      return returnVector3f;
    
  }
    
  private Vector3f edgeNormal7() { 
       // Blends from corner 8 toward corner 7, matching edgePoint7's t from the low-x end.
       interpolationFactor = (isoLevel - cornerValue8)/ (cornerValue7 - cornerValue8);      
       Vector3f returnVector3f = new Vector3f(gradient8x + (gradient7x - gradient8x) * 
         interpolationFactor, gradient8y + (gradient7y - gradient8y) * interpolationFactor,
         gradient8z + (gradient7z - gradient8z)* interpolationFactor);
       returnVector3f.normalize();
       return returnVector3f;
  }
    
  private Vector3f edgeNormal8() {  
       // Blends corner 5's gradient toward corner 8's along edge 8.
       interpolationFactor = (isoLevel - cornerValue5)/ (cornerValue8 - cornerValue5);    
       Vector3f returnVector3f = new Vector3f(gradient5x + (gradient8x - gradient5x) * 
         interpolationFactor, gradient5y + (gradient8y - gradient5y) * interpolationFactor,
         gradient5z + (gradient8z - gradient5z)* interpolationFactor);
       returnVector3f.normalize();
       return returnVector3f;
  }
    
  private Vector3f edgeNormal9() { 
       // Blends the bottom corner 5's gradient toward the top corner 1's along vertical edge 9.
       interpolationFactor = (isoLevel - cornerValue5)/ (cornerValue1 - cornerValue5); 
       Vector3f returnVector3f = new Vector3f(gradient5x + (gradient1x - gradient5x) *
         interpolationFactor, gradient5y + (gradient1y - gradient5y) * interpolationFactor,
         gradient5z + (gradient1z - gradient5z)* interpolationFactor);
       returnVector3f.normalize();
       return returnVector3f;
  }
    
  private Vector3f edgeNormal10() {  
       // Blends corner 6's gradient toward corner 2's up vertical edge 10.
       interpolationFactor = (isoLevel - cornerValue6)/(cornerValue2 - cornerValue6); 
       Vector3f returnVector3f = new Vector3f(gradient6x + (gradient2x - gradient6x) * 
         interpolationFactor, gradient6y + (gradient2y - gradient6y) * interpolationFactor,
         gradient6z + (gradient2z - gradient6z)* interpolationFactor);
       returnVector3f.normalize();
       return returnVector3f;
  }
    
  private Vector3f edgeNormal11() {  
      // Blends corner 8's gradient toward corner 4's up vertical edge 11.
      interpolationFactor = (isoLevel - cornerValue8)/(cornerValue4 - cornerValue8); 
      Vector3f returnVector3f = new Vector3f(gradient8x + (gradient4x - gradient8x) * 
         interpolationFactor, gradient8y + (gradient4y - gradient8y) * interpolationFactor,
         gradient8z + (gradient4z - gradient8z)* interpolationFactor);
      returnVector3f.normalize();
      return returnVector3f;
  }
    
  private Vector3f edgeNormal12() { 
       // Blends corner 7's gradient toward corner 3's up vertical edge 12. Like the other eleven
       // helpers, it leaves this t in interpolationFactor.
       interpolationFactor = (isoLevel - cornerValue7)/ (cornerValue3 - cornerValue7);
       Vector3f returnVector3f = new Vector3f(gradient7x + (gradient3x - gradient7x) * 
         interpolationFactor, gradient7y + (gradient3y - gradient7y) * interpolationFactor,
         gradient7z + (gradient3z - gradient7z)* interpolationFactor);
       returnVector3f.normalize();
       return returnVector3f;
  }
    
    
    /**
     * Stores one cube's side lengths and their doubles, which are used as the central-difference
     * spacing. Doubling assumes the neighbour beyond the cube lies at the same spacing as this
     * cube's side. Only the cube base point's forward steps are measured.
     */
    public void setCubeEdgeLengths(float x, float y, float z) {
    
    // createGeometry calls this for every cube, so a call from outside between builds has no
    // effect on the next surface.
    this.cellSizeX = x; //the lengths of the current cubes sides
    this.cellSizeY = y; 
    this.cellSizeZ =  z;
    
    // The doubles are refreshed together with the sizes. Example: a side of 0.5 gives a
    // central-difference divisor of 1.0.
    doubleCellSizeX = 2.0f * cellSizeX;
    doubleCellSizeY = 2.0f * cellSizeY;    
    doubleCellSizeZ = 2.0f * cellSizeZ;
  
  }   
   
}
