/*
 * Turns scalar samples on a structured 3D grid into Java 3D geometry: a level surface in a box of
 * grid points with caps on its faces, or contour segments on grid planes. Each cube's case is set
 * by which corners are at or above the level, and it writes polygons with points interpolated on
 * crossed edges and normals blended from corner gradients. Both paths count strips and vertices,
 * allocate exact arrays, then fill them, so each fill table must write what its count table
 * reserved. Corner indexes, gradients, ratio and cursors are shared fields, so calls on one
 * instance must not overlap.
 */
package me.miderel;

import javax.media.j3d.LineStripArray;
import javax.media.j3d.TriangleFanArray;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

import me.datareader.GridDataReader;

/**
 * To build iso-surface by three-dimensional spatial data. 
 * Marching Cube Algorithm is used in the method.
 */

public  class MideRelBuilder5 {
        
    /**
     * Grid positions: x, y and z are per-point arrays indexed like scalars, and totX, totY and
     * totZ are the point counts per axis.
     */
    private GridDataReader grid = null;
    
    /**
     * One value per grid point, at index j*totX + k*sliceSize + i.
     */
    float[] scalars;
    
    float scalarMax;
    
    float scalarMin;
    
    /**
     * Surface level. A corner counts as above when its value is greater than or equal to this.
     */
    private float isoValue;   
    
    /**
     * Points in one z plane, totX*totY. Adding it to an index moves one plane up in z.
     */
    private int sliceSize;
    
    /**
     * Linear indexes of the current cube's corners: 5 to 8 on plane k, 1 to 4 on plane k+1, each
     * group at (i,j), (i+1,j), (i+1,j+1), (i,j+1). Cap and contour squares reuse 1 to 4 for a
     * square's corners in perimeter order.
     */
    int cornerIndex1, cornerIndex2, cornerIndex3, cornerIndex4,
        cornerIndex5, cornerIndex6, cornerIndex7, cornerIndex8;
    
    /**
     * Gradient at each of the current cube's eight corners. createCountInBody writes them one cube
     * at a time and edgeNormal1 to 12 read them.
     */
    private float grad1X, grad1Y, grad1Z, grad2X, grad2Y, grad2Z,
                  grad3X, grad3Y, grad3Z, grad4X, grad4Y, grad4Z, 
                  grad5X, grad5Y, grad5Z, grad6X, grad6Y, grad6Z,
                  grad7X, grad7Y, grad7Z, grad8X, grad8Y, grad8Z;
    
    /**
     * Number of polygons, meaning fan strips, that the surface will hold, not the number of
     * triangles.
     */
    private int triangleCount = 0;
    
    /**
     * Total vertices over all polygons. It sizes both coords and normal.
     */
    private int vertexCount = 0;
    
    /**
     * Box of grid points the surface is built in, inclusive at both ends.
     */
    int minX, maxX, minY, maxY, minZ, maxZ;
    
    /**
     * Scratch interpolation fraction shared by every edgePoint, edgeNormal and contourPoint call.
     * Each call sets it before use, so none may rely on a value left by another.
     */
    float ratio;
    
    /**
     * Write cursors into stripCounts and coords. vertexIndex is shared with the contour path.
     */
    int triangleIndex, vertexIndex;
    
    /**
     * Output buffers, reallocated by each getAllTriangles and getOneContourLine call to the exact
     * size their count pass found.
     */
    private Point3f []coords = null;
    
    /**
     * One unit normal per coords slot, written by the same creatTriangle or creatTriangleFan call
     * that writes the point and at the same index. Body vertices get gradients blended along their
     * edge, and cap vertices get the flat face normal from triangleNormal.
     */
    private Vector3f []normal = null;
    
    /**
     * Vertex count of each strip in write order: 3, 4 or 5 for surface polygons and 2 for contour
     * segments. The entries must add up to the vertex count handed to the Java 3D array
     * constructor, which is why each count table sizes strips and vertices together for every
     * case.
     */
    private int []stripCounts = null;
    
    /**
     * Plane indexes for the contour call. A negative value means that plane is skipped.
     */
    int slice_x, slice_y, slice_z;
        
    /**
     * Contour level, kept apart from isoValue so the contour path and the surface path each
     * interpolate against their own level.
     */
    float lineIsoValue;
    
    /**
     * Totals found by countPointInSurface. pointCount is always twice lineCount.
     */
    int pointCount, lineCount;
    
    /**
     * lineIndex is the strip cursor of the contour path, the counterpart of triangleIndex.
     * createPointInSurface sets it to 0 before each fill, and createLine advances it by one per
     * segment.
     */
    int pointIndex, lineIndex;
    
    //******************************************************************
    // Constructor
    //******************************************************************
    /**
     * Class constructor
     * @param grid GridDataReader  
     * @param scalars  float[]
     * @param scalarMax float 
     * @param scalarMin float 
     */    
    public  MideRelBuilder5(GridDataReader grid, float[] scalars, 
        float scalarMax, float scalarMin)
    {
        // Keeps the caller's arrays by reference, with no copy made here. grid's x, y and z arrays
        // and scalars must all use the layout x fastest, then y, then z, with totX*totY*totZ
        // entries.
        this.grid = grid;        
      
        this.scalars = scalars;
        this.scalarMax = scalarMax;
        this.scalarMin = scalarMin;
        
        // Points per z plane. With totX = 10 and totY = 20 this is 200, and point (i=3, j=2, k=1)
        // sits at 2*10 + 1*200 + 3 = 223.
        sliceSize = grid.totY * grid.totX;
    }
    
     /**
      * Later getAllTriangles and getOneContourLine calls read the grid and scalars given here.
      */
     public void setNewData(GridDataReader grid, float[] scalars, 
        float scalarMax, float scalarMin)
    {
        this.grid = null;        
        this.scalars = null;
        this.grid = grid;        
        this.scalars = scalars;
        this.scalarMax = scalarMax;
        this.scalarMin = scalarMin;
        // Recomputed because the new grid may have a different totX or totY. Every corner formula
        // adds sliceSize to step one plane in z, so a stale value would send indexes to the wrong
        // points or past the end of the arrays.
        sliceSize = grid.totY * grid.totX;
    } 
    
    /**
     * Builds the surface at isoValue inside the box of grid points minX..maxX, minY..maxY,
     * minZ..maxZ, both ends inclusive. Caps on the box's six faces are added, and everything goes
     * into one fan array with per-vertex normals. It works in two passes: count every polygon,
     * allocate exact arrays, then write them. Vertices are not shared, so a crossing on an edge
     * common to four cubes is computed once in each of them.
     */
    public TriangleFanArray getAllTriangles(int minX, int maxX,
            int minY, int maxY, int minZ, int maxZ, float isoValue) { 
     
        // The box is kept in fields because the four count and fill helpers take no parameters and
        // read these limits directly. Nothing here checks the limits against the grid size or
        // against each other.
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
        this.minZ = minZ;
        this.maxZ = maxZ;
        // Stored for the classification tests and the edge interpolations, which read the field
        // rather than a parameter. getOneContourLine keeps its own level in lineIsoValue, so a
        // contour call never changes this value.
        this.isoValue = isoValue;
        
        // The body methods must run before the surface methods in both passes.
        // countVertNumberInBody and createCountInBody reset the totals and write cursors, while
        // the surface methods only add to them. In the other order the body would discard the cap
        // counts and overwrite the caps from slot 0.
        countVertNumberInBody();
        // Adds cap polygons on top of the body totals. When every cube and every face square lies
        // wholly below the level, both counts leave triangleCount at 0.
        countVertNumberInSurface();
        
        // Sized exactly from the counting pass. Every slot must be written below, because
        // setCoordinates and setNormals read the whole arrays from index 0.
        coords = new Point3f[vertexCount];
        // coords and normal always get the same length, because each writer stores a point and its
        // normal in the same slot and then advances vertexIndex once for the pair.
        normal = new Vector3f[vertexCount];
        // When the box crosses nothing, all three arrays are allocated with length 0, and both
        // fill passes then write nothing before the null return below.
        stripCounts = new int[triangleCount];
        createCountInBody();
        // Continues from the cursors createCountInBody leaves behind. After it, vertexIndex equals
        // vertexCount and triangleIndex equals triangleCount whenever every fill case writes what
        // its count case reserved.
        createCountInSurface();
        // With no polygon in the box there is nothing to draw, and null is returned, as in
        // getOneContourLine.
        if (triangleCount < 1) return null;
         
        // A fan array is used because the polygons have 3 to 5 vertices. stripCounts gives each
        // polygon's vertex count, and their sum must equal vertexCount. triangleCount is the
        // number of polygons, not triangles: a 5-vertex fan counts once but draws 3 triangles.
        TriangleFanArray trangles = new TriangleFanArray(vertexCount,
                TriangleFanArray.COORDINATES | TriangleFanArray.NORMALS, stripCounts);
        
        // Points and normals go in from vertex 0 in the order the fill passes wrote them, so
        // stripCounts[0] describes the first polygon written and the strips line up with the
        // vertex runs.
        trangles.setCoordinates(0, coords);
        trangles.setNormals(0, normal);
        
        // The builder still holds coords, normal and stripCounts after returning. The next
        // getAllTriangles call allocates fresh arrays rather than reusing these.
        return trangles;
    } 
    
    /**
     * Counts the caps on the six faces of the box, one grid square at a time. Each face is scanned
     * over its full extent at the box limit, for example x = minX with j from minY to maxY-1 and k
     * from minZ to maxZ-1. The square tables give the same count for every rotation of a case, so
     * only the set of squares has to match createCountInSurface. Counts are added to the body
     * totals, never reset here.
     */
    private void countVertNumberInSurface() {
        int i, j, k;
        
        // Face x = minX. The corners go (j,k), (j,k+1), (j+1,k+1), (j+1,k). With coordinates
        // rising along each index, triangleNormal then gives -x, out of the box.
        i = minX;
        // j stops one short of maxY because each square reaches row j+1. A box with minY 0, maxY
        // 4, minZ 0 and maxZ 3 gives 4 * 3 = 12 squares on this face, and the maxX face below has
        // the same number.
        for (j = minY; j < maxY; j++) {            
            for (k = minZ; k < maxZ; k++) {
                // Linear index of grid point (i,j,k). One step in x is +1, in y +totX and in z
                // +sliceSize.
                cornerIndex1 = j * grid.totX + k * sliceSize + i;
                cornerIndex2 = cornerIndex1 + sliceSize;
                cornerIndex3 = cornerIndex2 + grid.totX;
                cornerIndex4 = cornerIndex1 + grid.totX;
                // Only the case is counted here. Points and normals are computed later, in the
                // fill pass.
                sortVertNoInOneSquare();
            }
        }
        // Face x = maxX, the far plane of the last body cube. The same corners are listed in the
        // opposite turn, (j,k), (j+1,k), (j+1,k+1), (j,k+1), so the normals come out along +x.
        i = maxX;
        // When minX equals maxX this face is the same plane as the minX face above, so that plane
        // is scanned twice with opposite corner turns. The body and the y and z faces then get no
        // squares at all, because their loops run over i from minX to maxX-1.
        for (j = minY; j < maxY; j++) {            
            for (k = minZ; k < maxZ; k++) { 
                cornerIndex1 = j * grid.totX + k * sliceSize + i;
                cornerIndex2 = cornerIndex1 + grid.totX;
                cornerIndex3 = cornerIndex2 + sliceSize;
                cornerIndex4 = cornerIndex1 + sliceSize;
                sortVertNoInOneSquare();
            }
        }

        // Face y = minY. The corners go (i,k), (i+1,k), (i+1,k+1), (i,k+1), which gives normals
        // along -y.
        j = minY;
        // i runs over the box in x and k in z. Corner 2 is one step along x, so this face's
        // squares lie in the plane j = minY.
        for (i = minX; i < maxX; i++) {
            for (k = minZ; k < maxZ; k++) {
                cornerIndex1 = j * grid.totX + k * sliceSize + i;
                cornerIndex2 = cornerIndex1 + 1;
                cornerIndex3 = cornerIndex2 + sliceSize;
                cornerIndex4 = cornerIndex1 + sliceSize;
                sortVertNoInOneSquare();
            }
        }
        // Face y = maxY. The corner turn is reversed, so the normals point along +y.
        j = maxY;
        // Here corner 2 steps in z before corner 4 steps in x, the opposite turn to the minY face,
        // which flips the sign of triangleNormal for these squares.
        for (i = minX; i < maxX; i++) {
            for (k = minZ; k < maxZ; k++) {
                cornerIndex1 = j * grid.totX + k * sliceSize + i;
                cornerIndex2 = cornerIndex1 + sliceSize;
                cornerIndex3 = cornerIndex2 + 1;
                cornerIndex4 = cornerIndex1 + 1;
                sortVertNoInOneSquare();
            }
        }
        // Face z = minZ. The corners go (i,j), (i,j+1), (i+1,j+1), (i+1,j), which gives normals
        // along -z.
        k = minZ;
        // On the z faces the squares span x and y, so the corner offsets are 1 and totX. sliceSize
        // appears only in the base index k * sliceSize.
        for (i = minX; i < maxX; i++) {
            for (j = minY; j < maxY; j++) {
                cornerIndex1 = j * grid.totX + k * sliceSize + i;
                cornerIndex2 = cornerIndex1 + grid.totX;
                cornerIndex3 = cornerIndex2 + 1;
                cornerIndex4 = cornerIndex1 + 1;
                sortVertNoInOneSquare();
            }
        }
        // Face z = maxZ. The corner turn is reversed, so the normals point along +z.
        k = maxZ;
        for (i = minX; i < maxX; i++) {
            for (j = minY; j < maxY; j++) {
                cornerIndex1 = j * grid.totX + k * sliceSize + i;
                cornerIndex2 = cornerIndex1 + 1;
                cornerIndex3 = cornerIndex2 + grid.totX;
                cornerIndex4 = cornerIndex1 + grid.totX;
                sortVertNoInOneSquare();
            }
        }
    }
    
    /**
     * Count side of sortOutOneSquare: one strip per polygon it writes, plus its vertex total.
     * Corners at the level count as above, as in the cube pass. Cases 5 and 10 are the diagonal
     * pairs and give two triangles and 6 vertices. Case 15 is the whole square as one 4-vertex
     * fan.
     */
    private void sortVertNoInOneSquare() {
        // Four-bit case: corner 1 adds 1, corner 2 adds 2, corner 3 adds 4 and corner 4 adds 8.
        // Values 10, 30, 20 and 40 against level 25 give 2 + 8 = 10, the diagonal pair that is
        // written as two triangles.
        int flag = 0;
        if (scalars[cornerIndex1] >= isoValue) {
            flag++;
        }        
        if (scalars[cornerIndex2] >= isoValue) {
            flag += 2;
        }
        if (scalars[cornerIndex3] >= isoValue) {
            flag += 4;
        }
        if (scalars[cornerIndex4] >= isoValue) {
            flag += 8;
        }
        
        // Vertex totals follow the shape sortOutOneSquare writes: 3 for a lone corner, 4 for two
        // adjacent corners or the whole square, 5 for three corners, and 6 for a diagonal pair
        // written as two triangles.
        switch (flag) {
            case 0:  
                break;
            case 1:
                triangleCount++;
                vertexCount += 3;
                break;
            case 2:
                triangleCount++;
                vertexCount += 3;             
                break;
            case 3:
                triangleCount++;
                vertexCount += 4;             
                break; 
            case 4:
                triangleCount++;
                vertexCount += 3;    
                break;
            case 5:
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 6:
                triangleCount++;
                vertexCount += 4;          
                break; 
            case 7:
                triangleCount++;
                vertexCount += 5;               
                break;  
            case 8:
                triangleCount++;
                vertexCount += 3;               
                break;
            case 9:
                triangleCount++;
                vertexCount += 4;               
                break;
            case 10:
                triangleCount += 2;
                vertexCount += 6;                
                break;
            case 11:    
                triangleCount++;
                vertexCount += 5;              
                break;
            case 12:
                triangleCount++;
                vertexCount += 4;               
                break;
            case 13:
                triangleCount++;
                vertexCount += 5;               
                break;
            case 14:
                triangleCount++;
                vertexCount += 5;              
                break;
            // Counted although no side is crossed, since the cap fills the whole square. A face
            // lying wholly at or above the level is therefore closed by one quad per square.
            case 15:    
                triangleCount++;
                vertexCount += 4;               
                break;
        }
    }
    
    /**
     * Fill side of countVertNumberInSurface, with the same six faces and corner orders.
     * triangleIndex and vertexIndex are not reset, so the caps are appended after the body
     * polygons. The corner orders here set the normal directions, so they must not be changed
     * independently of the face they serve.
     */
    private void createCountInSurface() {
        // Loop bounds and corner formulas repeat countVertNumberInSurface face by face. A change
        // to one must be made to the other, or the fill writes a different number of polygons than
        // the arrays were sized for.
        int i, j, k;
        // Faces are written in the order minX, maxX, minY, maxY, minZ and maxZ, so their polygons
        // follow the body polygons in coords in that order.
        i = minX;
        for (j = minY; j < maxY; j++) {           
            for (k = minZ; k < maxZ; k++) { 
                cornerIndex1 = j * grid.totX + k * sliceSize + i;
                cornerIndex2 = cornerIndex1 + sliceSize;
                cornerIndex3 = cornerIndex2 + grid.totX;
                cornerIndex4 = cornerIndex1 + grid.totX;                
                // cornerIndex1 to 4 now name this square's corners, so edgePoint1 to 4 inside
                // sortOutOneSquare interpolate along the square's sides rather than along a cube's
                // edges. cornerIndex5 to 8 keep whatever the body pass left and are not read by
                // the square code.
                sortOutOneSquare();
            }
        }
        i = maxX;
        for (j = minY; j < maxY; j++) {            
            for (k = minZ; k < maxZ; k++) { 
                cornerIndex1 = j * grid.totX + k * sliceSize + i;
                cornerIndex2 = cornerIndex1 + grid.totX;
                cornerIndex3 = cornerIndex2 + sliceSize;
                cornerIndex4 = cornerIndex1 + sliceSize;               
                sortOutOneSquare();
            }
        }        
        j = minY;
        for (i = minX; i < maxX; i++) {            
            for (k = minZ; k < maxZ; k++) { 
                cornerIndex1 = j * grid.totX + k * sliceSize + i;
                cornerIndex2 = cornerIndex1 + 1;
                cornerIndex3 = cornerIndex2 + sliceSize;
                cornerIndex4 = cornerIndex1 + sliceSize;                
                sortOutOneSquare();
            }
        }
        j = maxY;
        for (i = minX; i < maxX; i++) {            
            for (k = minZ; k < maxZ; k++) { 
                cornerIndex1 = j * grid.totX + k * sliceSize + i;
                cornerIndex2 = cornerIndex1 + sliceSize;
                cornerIndex3 = cornerIndex2 + 1;
                cornerIndex4 = cornerIndex1 + 1;                
                sortOutOneSquare();
            }
        }
        k = minZ;
        for (i = minX; i < maxX; i++) {           
            for (j = minY; j < maxY; j++) { 
                cornerIndex1 = j * grid.totX + k * sliceSize + i;
                cornerIndex2 = cornerIndex1 + grid.totX;
                cornerIndex3 = cornerIndex2 + 1;
                cornerIndex4 = cornerIndex1 + 1;
                sortOutOneSquare();
            }
        }
        k = maxZ;
        for (i = minX; i < maxX; i++) {
            for (j = minY; j < maxY; j++) { 
                cornerIndex1 = j * grid.totX + k * sliceSize + i;
                cornerIndex2 = cornerIndex1 + 1;
                cornerIndex3 = cornerIndex2 + grid.totX;
                cornerIndex4 = cornerIndex1 + grid.totX;
                sortOutOneSquare();
            }
        }
    }  
    
    /**
     * Writes the part of one boundary square whose corners are at or above the level, so a body
     * cut by the box gets a cap on that face instead of an opening. The vertices are the square's
     * above-level corners plus the crossings on its sides. The crossings come from edgePoint1 to
     * 4, the same interpolation the body cubes use on that edge, so the cap meets the surface at
     * the same points up to rounding. Vertices go round the square's perimeter so that each fan
     * covers only its region.
     */
    private void sortOutOneSquare() {
        // Same >= tests as sortVertNoInOneSquare, so the count pass and this fill pass give each
        // square the same case.
        int flag = 0;
        if (scalars[cornerIndex1] >= isoValue) {
            flag++;
        }        
        if (scalars[cornerIndex2] >= isoValue) {
            flag += 2;
        }
        if (scalars[cornerIndex3] >= isoValue) {
            flag += 4;
        }
        if (scalars[cornerIndex4] >= isoValue) {
            flag += 8;
        }
        
        // Each vertex gets a triangleNormal built from three of the square's own corners. On a
        // flat parallelogram every triple used here gives the same unit vector, so the whole cap
        // shades as one flat face, and the corner turn chosen per face in the scans decides which
        // way it points.
        switch (flag) {
            case 0:  
                break;
            case 1:
                // Only corner 1 above: the cap is the corner triangle cut off by the crossings on
                // sides 1→2 and 1→4.
                creatTriangle(cornerPoint(cornerIndex1),
                        triangleNormal(cornerIndex4, cornerIndex1, cornerIndex2),
                        edgePoint1(),
                        triangleNormal(cornerIndex1, cornerIndex2, cornerIndex3),
                        edgePoint4(),
                        triangleNormal(cornerIndex3, cornerIndex4, cornerIndex2)
                );
                break;
            case 2:
                // Corner 2 alone: the triangle runs from the crossing on side 1→2, through corner
                // 2, to the crossing on side 2→3, in perimeter order.
                creatTriangle(edgePoint1(),
                        triangleNormal(cornerIndex4, cornerIndex1, cornerIndex2),
                        cornerPoint(cornerIndex2),
                        triangleNormal(cornerIndex1, cornerIndex2, cornerIndex3),
                        edgePoint2(),
                        triangleNormal(cornerIndex2, cornerIndex3, cornerIndex4)
                );            
                break;
            case 3:
                // Corners 1 and 2: a quad of both corners, the crossing on side 2→3 and the
                // crossing on side 1→4. It goes round the square, so the cut edge joins the two
                // crossings.
                creatTriangleFan(cornerPoint(cornerIndex1),
                        triangleNormal(cornerIndex4, cornerIndex1, cornerIndex2),
                        cornerPoint(cornerIndex2),
                        triangleNormal(cornerIndex1, cornerIndex2, cornerIndex3),
                        edgePoint2(),
                        triangleNormal(cornerIndex2, cornerIndex3, cornerIndex4),
                        edgePoint4(),
                        triangleNormal(cornerIndex3, cornerIndex4, cornerIndex1)
                ); 
                break;  
            case 4:
                // Corner 3 alone: the crossing on side 2→3, corner 3, then the crossing on side
                // 4→3.
                creatTriangle(edgePoint2(),
                        triangleNormal(cornerIndex1, cornerIndex2, cornerIndex3),
                        cornerPoint(cornerIndex3),
                        triangleNormal(cornerIndex2, cornerIndex3, cornerIndex4),
                        edgePoint3(),
                        triangleNormal(cornerIndex3, cornerIndex4, cornerIndex1)
                ); 
                break;
            // Corners 1 and 3 above, 2 and 4 below. The square is capped as two separate corner
            // triangles, leaving its centre below the level; case 10 does the same for corners 2
            // and 4. No centre value is tested, and the contour tables make the same choice.
            case 5:
                creatTriangle(cornerPoint(cornerIndex1),
                        triangleNormal(cornerIndex4, cornerIndex1, cornerIndex2),
                        edgePoint1(),
                        triangleNormal(cornerIndex1, cornerIndex2, cornerIndex3),
                        edgePoint4(),
                        triangleNormal(cornerIndex3, cornerIndex4, cornerIndex1)
                ); 
                creatTriangle(cornerPoint(cornerIndex3),
                        triangleNormal(cornerIndex2, cornerIndex3, cornerIndex4),
                        edgePoint3(),
                        triangleNormal(cornerIndex3, cornerIndex4, cornerIndex1),
                        edgePoint2(),
                        triangleNormal(cornerIndex1, cornerIndex2, cornerIndex3)
                );          
                break;
            case 6:
                // Corners 2 and 3: the crossing on side 1→2, both corners, then the crossing on
                // side 4→3.
                creatTriangleFan(edgePoint1(),
                        triangleNormal(cornerIndex4, cornerIndex1, cornerIndex2),
                        cornerPoint(cornerIndex2),
                        triangleNormal(cornerIndex1, cornerIndex2, cornerIndex3),
                        cornerPoint(cornerIndex3),
                        triangleNormal(cornerIndex2, cornerIndex3, cornerIndex4),
                        edgePoint3(),
                        triangleNormal(cornerIndex3, cornerIndex4, cornerIndex1)
                ); 
                break; 
            case 7: 
                // Corners 1, 2 and 3 at or above with corner 4 below: the pentagon runs corner 2,
                // corner 3, the crossing on side 4→3, the crossing on side 1→4 and corner 1, with
                // corner 2 as the fan hub.
                creatTriangleFan(cornerPoint(cornerIndex2),
                        triangleNormal(cornerIndex1, cornerIndex2, cornerIndex3),
                        cornerPoint(cornerIndex3),
                        triangleNormal(cornerIndex2, cornerIndex3, cornerIndex4),
                        edgePoint3(),
                        triangleNormal(cornerIndex3, cornerIndex4, cornerIndex1),
                        edgePoint4(),
                        triangleNormal(cornerIndex3, cornerIndex4, cornerIndex1),
                        cornerPoint(cornerIndex1),
                        triangleNormal(cornerIndex4, cornerIndex1, cornerIndex2)  
                ); 
                break;  
            case 8:
                // Corner 4 alone: the crossing on side 4→3, corner 4, then the crossing on side
                // 1→4.
                creatTriangle(edgePoint3(),
                        triangleNormal(cornerIndex2, cornerIndex3, cornerIndex4),
                        cornerPoint(cornerIndex4),
                        triangleNormal(cornerIndex3, cornerIndex4, cornerIndex1),
                        edgePoint4(),
                        triangleNormal(cornerIndex4, cornerIndex1, cornerIndex2) 
                ); 
                break;
            case 9:
                // Corners 1 and 4: corner 1, the crossing on side 1→2, the crossing on side 4→3,
                // then corner 4.
                creatTriangleFan(cornerPoint(cornerIndex1),
                        triangleNormal(cornerIndex4, cornerIndex1, cornerIndex2),
                        edgePoint1(),
                        triangleNormal(cornerIndex1, cornerIndex2, cornerIndex3),
                        edgePoint3(),
                        triangleNormal(cornerIndex2, cornerIndex3, cornerIndex4),
                        cornerPoint(cornerIndex4),
                        triangleNormal(cornerIndex3, cornerIndex4, cornerIndex1)
                ); 
                break;
            case 10:
                // Corners 2 and 4 on a diagonal: two corner triangles as in case 5, one at corner
                // 2 from sides 2→3 and 1→2, and one at corner 4 from sides 1→4 and 4→3.
                creatTriangle(cornerPoint(cornerIndex2),
                        triangleNormal(cornerIndex1, cornerIndex2, cornerIndex3),
                        edgePoint2(),
                        triangleNormal(cornerIndex2, cornerIndex3, cornerIndex4),
                        edgePoint1(),
                        triangleNormal(cornerIndex4, cornerIndex1, cornerIndex2)
                ); 
                creatTriangle(cornerPoint(cornerIndex4),
                        triangleNormal(cornerIndex3, cornerIndex4, cornerIndex1),
                        edgePoint4(),
                        triangleNormal(cornerIndex4, cornerIndex1, cornerIndex2),
                        edgePoint3(),
                        triangleNormal(cornerIndex2, cornerIndex3, cornerIndex4)
                ); 
                break;
            case 11:    
                // Corners 1, 2 and 4 with corner 3 below: pentagon of corner 1, corner 2, the
                // crossings on sides 2→3 and 4→3, then corner 4.
                creatTriangleFan(cornerPoint(cornerIndex1),
                        triangleNormal(cornerIndex4, cornerIndex1, cornerIndex2),
                        cornerPoint(cornerIndex2),
                        triangleNormal(cornerIndex1, cornerIndex2, cornerIndex3),
                        edgePoint2(),
                        triangleNormal(cornerIndex2, cornerIndex3, cornerIndex4),
                        edgePoint3(),
                        triangleNormal(cornerIndex3, cornerIndex4, cornerIndex1),
                        cornerPoint(cornerIndex4),
                        triangleNormal(cornerIndex3, cornerIndex4, cornerIndex1)
                ); 
                break;
            case 12:
                // Corners 3 and 4: the crossing on side 1→4, the crossing on side 2→3, corner 3
                // and corner 4. The fan's first side is the cut across the square.
                creatTriangleFan(edgePoint4(),
                        triangleNormal(cornerIndex3, cornerIndex4, cornerIndex1),
                        edgePoint2(),
                        triangleNormal(cornerIndex1, cornerIndex2, cornerIndex3),
                        cornerPoint(cornerIndex3),
                        triangleNormal(cornerIndex2, cornerIndex3, cornerIndex4),
                        cornerPoint(cornerIndex4),
                        triangleNormal(cornerIndex3, cornerIndex4, cornerIndex1) 
                ); 
                break;
            case 13:
                // Corners 1, 3 and 4 with corner 2 below: pentagon from corner 4 through corner 1,
                // the crossings on sides 1→2 and 2→3, to corner 3.
                creatTriangleFan(cornerPoint(cornerIndex4),
                        triangleNormal(cornerIndex3, cornerIndex4, cornerIndex1),
                        cornerPoint(cornerIndex1),
                        triangleNormal(cornerIndex4, cornerIndex1, cornerIndex2),
                        edgePoint1(),
                        triangleNormal(cornerIndex1, cornerIndex2, cornerIndex3),
                        edgePoint2(),
                        triangleNormal(cornerIndex2, cornerIndex3, cornerIndex4),
                        cornerPoint(cornerIndex3),
                        triangleNormal(cornerIndex2, cornerIndex3, cornerIndex4)
                ); 
                break;
            case 14:
                // Corners 2, 3 and 4 with corner 1 below: pentagon from corner 3 through corner 4,
                // the crossings on sides 1→4 and 1→2, to corner 2.
                creatTriangleFan(cornerPoint(cornerIndex3),
                        triangleNormal(cornerIndex2, cornerIndex3, cornerIndex4),
                        cornerPoint(cornerIndex4),
                        triangleNormal(cornerIndex3, cornerIndex4, cornerIndex1),
                        edgePoint4(),
                        triangleNormal(cornerIndex4, cornerIndex1, cornerIndex2),
                        edgePoint1(),
                        triangleNormal(cornerIndex4, cornerIndex1, cornerIndex2),
                        cornerPoint(cornerIndex2),
                        triangleNormal(cornerIndex1, cornerIndex2, cornerIndex3)
                ); 
                break;
            // All four corners above, so the whole square becomes one quad cap. Interior faces in
            // the same state get nothing, because the cube table draws no geometry for case 255.
            case 15:    
                creatTriangleFan(cornerPoint(cornerIndex1),
                        triangleNormal(cornerIndex4, cornerIndex1, cornerIndex2),
                        cornerPoint(cornerIndex2),
                        triangleNormal(cornerIndex1, cornerIndex2, cornerIndex3),
                        cornerPoint(cornerIndex3),
                        triangleNormal(cornerIndex2, cornerIndex3, cornerIndex4),
                        cornerPoint(cornerIndex4),
                        triangleNormal(cornerIndex3, cornerIndex4, cornerIndex1)
                ); 
                break;
        }
    }
    
    /**
     * Position of one grid point as a new Point3f, read from the three coordinate arrays at the
     * same linear index. Each call allocates, so a corner shared by neighbouring cap squares
     * becomes a separate vertex object in each of them.
     */
    private Point3f cornerPoint(int ipoi) {
        Point3f point = new Point3f(grid.x[ipoi], grid.y[ipoi], grid.z[ipoi]);
        return point;
    }
    
    /**
     * Unit normal of the plane through three grid points, taken as (index3 - index2) × (index1 -
     * index2). Example: on the minX face with unit spacing, index2 is at the origin, index1 one
     * step up y and index3 one step up z. That gives (0,0,1) × (0,1,0) = (-1,0,0), pointing out of
     * the box. Only positions are used, not scalars, so caps get flat-face normals rather than
     * gradient normals. Three collinear points give a zero vector, which normalizes to NaN.
     */
    private Vector3f triangleNormal(int index1, int index2, int index3) { 
        float v1x, v1y, v1z, v2x, v2y, v2z; 
        Vector3f vector = new Vector3f();
        // v2 runs from index2 to index1 and v1 from index2 to index3. The cross product below is
        // v1 × v2 written out component by component.
        v2x = grid.x[index1] - grid.x[index2];
        v2y = grid.y[index1] - grid.y[index2];
        v2z = grid.z[index1] - grid.z[index2];
        v1x = grid.x[index3] - grid.x[index2];
        v1y = grid.y[index3] - grid.y[index2];
        v1z = grid.z[index3] - grid.z[index2];
        vector.x = v1y * v2z - v1z * v2y;
        vector.y = v1z * v2x - v1x * v2z;
        vector.z = v1x * v2y - v1y * v2x;
        // Dividing by the length removes the grid spacing and keeps only the direction. A spacing
        // of 2 instead of 1 gives (-4,0,0) before this step and the same (-1,0,0) after it.
        vector.normalize();
        return vector;
    }
    
    /**
     * Contour segments at isoValue on whole grid planes. slice_x picks the plane i = slice_x,
     * slice_y the plane j and slice_z the plane k, and a negative value skips that plane. Several
     * planes may be given at once, and all their segments go into one array. The box limits of
     * getAllTriangles do not apply, and a non-negative index must be at most its tot count minus
     * 1. Each segment is its own 2-vertex strip. This call shares coords, stripCounts, vertexIndex
     * and the corner fields with getAllTriangles, so the two must not run at the same time on one
     * instance.
     */
    public LineStripArray getOneContourLine(int slice_x, int slice_y,
            int slice_z, float isoValue) {
        
        // The plane indexes are stored for the count and fill passes, which read them instead of
        // taking parameters. A value of -1 or below leaves that plane out of both passes.
        this.slice_x = slice_x;
        this.slice_y = slice_y;
        this.slice_z = slice_z;
        this.lineIsoValue = isoValue; 
        
        // Sizing pass first, so pointCount and lineCount are known before any array is allocated.
        countPointInSurface();
        
        // coords is replaced, dropping the builder's reference to the last surface's points.
        // normal is not touched here and plays no part in the line array.
        coords = new Point3f[pointCount];
        stripCounts = new int[lineCount];
        // Every segment is its own 2-vertex strip, so the counts are filled before the points
        // exist. createLine writes the same 2 again for each segment it adds.
        for(int i = 0; i < lineCount; i++) {
            stripCounts[i] = 2;
        }
        // When no square crosses the level there is nothing to draw, and the method returns null
        // instead of a LineStripArray. Callers must handle the null.
        if(lineCount < 1) return null;
        // Runs only when at least one segment exists. It walks the same planes and squares in the
        // same order as the count pass, so it fills exactly pointCount slots.
        createPointInSurface();
        // The line array gets pointCount vertices split by stripCounts into lineCount separate
        // 2-point strips, so no segment is joined to the next one.
        LineStripArray lines = new LineStripArray(
                pointCount, LineStripArray.COORDINATES, stripCounts);
        // Coordinates only, matching the COORDINATES format given above; the contour carries no
        // normals.
        lines.setCoordinates(0, coords);
        return lines;
    } 
    
    /**
     * Fill pass for contours. It walks each requested plane over the whole grid and hands every
     * square to sortPointInOneSquare, which appends segments through createLine. Its loops must
     * mirror countPointInSurface, because coords and stripCounts were sized from that count.
     */
    private void createPointInSurface() {
        int i = 0;
        int j = 0;
        int k = 0;
        // Both cursors restart at 0 here, so segments fill coords and stripCounts from the front.
        // vertexIndex is shared with the surface fill, which resets it at its own start.
        lineIndex = 0;
        vertexIndex = 0;
        
        // Plane x = slice_x over the full grid, with corners (j,k), (j,k+1), (j+1,k+1), (j+1,k),
        // the same order as the minX cap face.
        if(slice_x > -1) {
            i = slice_x;
        // Each square reaches j+1 and k+1, so j stops at totY-2 and k at totZ-2. A grid with totY
        // 5 and totZ 4 yields 4 * 3 = 12 squares on this plane.
        for (j = 0; j < grid.totY - 1; j++) {            
            for (k = 0; k < grid.totZ - 1; k++) {                
                cornerIndex1 = j * grid.totX + k * sliceSize + i;
                cornerIndex2 = cornerIndex1 + sliceSize;
                cornerIndex3 = cornerIndex2 + grid.totX;
                cornerIndex4 = cornerIndex1 + grid.totX;
                sortPointInOneSquare();
            }
        }
        }
        // Plane y = slice_y over the full grid, with corners in the order of the minY cap face.
        if(slice_y > -1) {
            j = slice_y;
        // Squares on this plane span x and z. With totX 10 and totZ 4 that is 9 * 3 = 27 squares.
        for (i = 0; i < grid.totX - 1; i++) {            
            for (k = 0; k < grid.totZ - 1; k++) {               
                cornerIndex1 = j * grid.totX + k * sliceSize + i;
                cornerIndex2 = cornerIndex1 + 1;
                cornerIndex3 = cornerIndex2 + sliceSize;
                cornerIndex4 = cornerIndex1 + sliceSize;               
                sortPointInOneSquare();
            }
        }
        }
        // Plane z = slice_z over the full grid, with corners in the order of the minZ cap face.
        if(slice_z > -1) {
            k = slice_z;
        // Squares on this plane span x and y. With totX 10 and totY 20 that is 9 * 19 = 171
        // squares.
        for (i = 0; i < grid.totX - 1; i++) {
            for (j = 0; j < grid.totY - 1; j++) {                
                cornerIndex1 = j * grid.totX + k * sliceSize + i;
                cornerIndex2 = cornerIndex1 + grid.totX;
                cornerIndex3 = cornerIndex2 + 1;
                cornerIndex4 = cornerIndex1 + 1;                
                sortPointInOneSquare();
            }
        }
        }
    }
    
    /**
     * Sizing pass for getOneContourLine. It must visit the same planes and squares as
     * createPointInSurface, and it starts the totals at zero each call.
     */
    private void countPointInSurface() {
        // Totals restart at zero on each call, so counts from a previous contour call never carry
        // over into this one.
        lineCount = 0;
        pointCount = 0;
        int i = 0;
        int j = 0;
        int k = 0;
        // Each requested plane is counted on its own. Where two requested planes meet along a grid
        // line, squares from both find a crossing on that line, so such a point appears once per
        // plane.
        if(slice_x > -1) { 
            i = slice_x;
        for (j = 0; j < grid.totY - 1; j++) {           
            for (k = 0; k < grid.totZ - 1; k++) {                
                cornerIndex1 = j * grid.totX + k * sliceSize + i;
                cornerIndex2 = cornerIndex1 + sliceSize;
                cornerIndex3 = cornerIndex2 + grid.totX;
                cornerIndex4 = cornerIndex1 + grid.totX;                
                countPointInOneSquare();
            }
        }
        }
        if(slice_y > -1) {
            j = slice_y;
        for (i = 0; i < grid.totX - 1; i++) {            
            for (k = 0; k < grid.totZ - 1; k++) {           
                cornerIndex1 = j * grid.totX + k * sliceSize + i;
                cornerIndex2 = cornerIndex1 + 1;
                cornerIndex3 = cornerIndex2 + sliceSize;
                cornerIndex4 = cornerIndex1 + sliceSize;              
                countPointInOneSquare();
            }
        }
        }
        if(slice_z > -1) {
        k = slice_z;
        for (i = 0; i < grid.totX - 1; i++) {            
            for (j = 0; j < grid.totY - 1; j++) {           
                cornerIndex1 = j * grid.totX + k * sliceSize + i;
                cornerIndex2 = cornerIndex1 + grid.totX;
                cornerIndex3 = cornerIndex2 + 1;
                cornerIndex4 = cornerIndex1 + 1;               
                countPointInOneSquare();
            }
        }
        }
    }
    
    /**
     * A crossing square holds one segment, or two for the diagonal cases 5 and 10. Cases 0 and 15
     * lie wholly on one side and draw nothing, unlike the cap squares, which fill case 15. So
     * pointCount is always twice lineCount.
     */
    private void countPointInOneSquare() { 
        
        // Same corner bits as the cap squares, but tested against lineIsoValue, so a contour can
        // be drawn at a level other than the surface's.
        int flag = 0;
        if (scalars[cornerIndex1] >= lineIsoValue) {
            flag++;
        }        
        if (scalars[cornerIndex2] >= lineIsoValue) {
            flag += 2;
        }
        if (scalars[cornerIndex3] >= lineIsoValue) {
            flag += 4;
        }
        if (scalars[cornerIndex4] >= lineIsoValue) {
            flag += 8;
        }
        // One segment for every case with a single pair of crossed sides, two for the diagonal
        // pairs 5 and 10, and none for 0 and 15, where no side is crossed.
        switch (flag) {
            case 0:  
                break;
            case 1:
                lineCount++;
                pointCount += 2;
                break;
            case 2:
                lineCount++;
                pointCount += 2;
                break;
            case 3:
                lineCount++;
                pointCount += 2;
                break; 
            case 4:
                lineCount++;
                pointCount += 2;
                break;
            case 5:
                lineCount += 2;
                pointCount += 4;
                break;
            case 6:
                lineCount++;
                pointCount += 2;
                break; 
            case 7:
                lineCount++;
                pointCount += 2;
                break; 
            case 8:
                lineCount++;
                pointCount += 2;
                break;
            case 9:
                lineCount++;
                pointCount += 2;
                break;
            case 10:
                lineCount += 2;
                pointCount += 4;
                break;
            case 11:    
                lineCount++;
                pointCount += 2;
                break;
            case 12:
                lineCount++;
                pointCount += 2;
                break;
            case 13:
                lineCount++;
                pointCount += 2;
                break;
            case 14:
                lineCount++;
                pointCount += 2;
                break;
            case 15:    
                break;
        }
    }
    
    /**
     * Writes the segments counted above. contourPoint1 to 4 are the crossings on sides 1→2, 2→3,
     * 4→3 and 1→4. In case 3, corners 1 and 2 are above, and the segment runs from side 2→3 to
     * side 1→4.
     */
    private void sortPointInOneSquare() { 
        
        // Same case bits as countPointInOneSquare, which reserved exactly the segments this switch
        // writes.
        int flag = 0;
        if (scalars[cornerIndex1] >= lineIsoValue) {
            flag++;
        }        
        if (scalars[cornerIndex2] >= lineIsoValue) {
            flag += 2;
        }
        if (scalars[cornerIndex3] >= lineIsoValue) {
            flag += 4;
        }
        if (scalars[cornerIndex4] >= lineIsoValue) {
            flag += 8;
        }
        switch (flag) {
            case 0:  
                break;
            case 1:
                // Corner 1 alone: the segment joins the crossings on the two sides that meet at
                // corner 1, 1→2 and 1→4.
                createLine(contourPoint1(),
                        contourPoint4()
                );
                break;
            case 2:
                // Corner 2 alone: sides 1→2 and 2→3, the two that meet at corner 2.
                createLine(contourPoint1(),
                        contourPoint2()
                );            
                break;
            case 3:
                createLine(contourPoint2(),
                        contourPoint4()
                ); 
                break; 
            case 4:
                // Corner 3 alone: sides 2→3 and 4→3, the two that meet at corner 3.
                createLine(contourPoint2(),
                        contourPoint3()
                );                
                break;
            // Saddle with corners 1 and 3 above. Each above-level corner is cut off separately,
            // the same choice the cap squares make.
            case 5:
                createLine(contourPoint1(),
                        contourPoint4()
                ); 
                createLine(contourPoint3(),
                        contourPoint2()
                );                 
                break;
            case 6:
                // Corners 2 and 3 at or above: the segment crosses the square from side 1→2 to
                // side 4→3.
                createLine(contourPoint1(),
                        contourPoint3()
                );            
                break;
            case 7:
                // Corners 1, 2 and 3 at or above with corner 4 below: the same two sides as corner
                // 4 alone in case 8, listed in the same order.
                createLine(contourPoint3(),
                        contourPoint4()
                ); 
                break; 
            case 8:
                createLine(contourPoint3(),
                        contourPoint4()
                );             
                break;
            case 9:
                // Corners 1 and 4 at or above: the crossed sides are 1→2 and 4→3, the same pair as
                // case 6.
                createLine(contourPoint1(),
                        contourPoint3()
                ); 
                break;
            case 10:
                // Diagonal pair 2 and 4: one segment cuts off corner 2 between sides 2→3 and 1→2,
                // the other cuts off corner 4 between sides 1→4 and 4→3.
                createLine(contourPoint2(),
                        contourPoint1()
                ); 
                createLine(contourPoint4(),
                        contourPoint3()
                ); 
                break;
            case 11:    
                // Only corner 3 is below, so the crossings lie on its own sides 2→3 and 4→3, as in
                // case 4.
                createLine(contourPoint2(),
                        contourPoint3()
                );             
                break;
            case 12:
                // Corners 3 and 4 at or above: the segment runs between sides 1→4 and 2→3, the
                // pair that case 3 also uses.
                createLine(contourPoint4(),
                        contourPoint2()
                );            
                break;
            case 13:
                // Only corner 2 below: its sides 1→2 and 2→3, as in case 2.
                createLine(contourPoint1(),
                        contourPoint2()
                );             
                break;
            case 14:
                // Only corner 1 below: the same sides as case 1, 1→4 and 1→2.
                createLine(contourPoint4(),
                        contourPoint1()
                );             
                break;
            case 15:    
                break;
        }
    }
    
    /**
     * Appends one segment as its own strip. The count pass reserved two slots in coords and one in
     * stripCounts for it.
     */
    private void createLine(Point3f pa, Point3f pb) {        
        stripCounts[lineIndex] = 2;        
        // The two endpoints are stored by reference. Each comes from a fresh contourPoint call, so
        // no Point3f is shared between segments.
        coords[vertexIndex] = pa;
        vertexIndex++;
        coords[vertexIndex] = pb; 
        vertexIndex++;
        lineIndex++;  
        
    }
    
    /**
     * Same interpolation as edgePoint1 but against lineIsoValue, so the contour level and the
     * surface level stay independent. With values 10 and 30 and level 25, ratio = 15/20 = 0.75,
     * three quarters of the way to corner 2.
     */
    private Point3f contourPoint1() {
        // Only sides whose ends fall on opposite sides of lineIsoValue reach here, so the two
        // values differ and ratio lies in 0..1, reaching 0 when corner 1 sits exactly on the
        // level.
        ratio = (lineIsoValue -scalars[cornerIndex1]) / 
            (scalars[cornerIndex2] - scalars[cornerIndex1]);
        // Each coordinate moves from corner 1 toward corner 2 by ratio of the difference. With x
        // of 4 and 6 at the two corners and ratio 0.75, x = 4 + 0.75 * 2 = 5.5.
        Point3f point = new Point3f(grid.x[cornerIndex1] + ratio * 
            (grid.x[cornerIndex2] - grid.x[cornerIndex1]),
            grid.y[cornerIndex1] + ratio *
            (grid.y[cornerIndex2] - grid.y[cornerIndex1]),
            grid.z[cornerIndex1] + ratio *
            (grid.z[cornerIndex2] - grid.z[cornerIndex1])); 
        return point;
    } 
    
    /**
     * Crossing on side 2→3, measured from corner 2.
     */
    private Point3f contourPoint2() {
        // Example: 40 at corner 2, 10 at corner 3 and level 25 give ratio (25 - 40) / (10 - 40) =
        // 0.5, the midpoint. Both terms change sign together when the side falls from above to
        // below, so ratio stays positive.
        ratio = (lineIsoValue -scalars[cornerIndex2]) / 
                (scalars[cornerIndex3] - scalars[cornerIndex2]);
        Point3f point = new Point3f(grid.x[cornerIndex2] + ratio * 
            (grid.x[cornerIndex3] - grid.x[cornerIndex2]),
            grid.y[cornerIndex2] + ratio *
            (grid.y[cornerIndex3] - grid.y[cornerIndex2]),
            grid.z[cornerIndex2] + ratio *
            (grid.z[cornerIndex3] - grid.z[cornerIndex2])); 
        return point;
    }
    
    /**
     * Crossing on side 4→3, measured from corner 4, matching edgePoint3.
     */
    private Point3f contourPoint3() {
        // Measured from corner 4, so on a cap square with the same corners and level it gives the
        // same point as edgePoint3.
        ratio = (lineIsoValue -scalars[cornerIndex4]) / 
            (scalars[cornerIndex3] - scalars[cornerIndex4]);
        Point3f point = new Point3f(grid.x[cornerIndex4] + ratio * 
            (grid.x[cornerIndex3] - grid.x[cornerIndex4]),
            grid.y[cornerIndex4] + ratio *
            (grid.y[cornerIndex3] - grid.y[cornerIndex4]),
            grid.z[cornerIndex4] + ratio *
            (grid.z[cornerIndex3] - grid.z[cornerIndex4])); 
        return point;
    }
    
    /**
     * Crossing on side 1→4, measured from corner 1.
     */
    private Point3f contourPoint4() {
        // The grid axis of side 1→4 depends on the plane. On the z plane corner 4 is cornerIndex1
        // + 1, an x step; on the x plane it is cornerIndex1 + totX, a y step.
        ratio = (lineIsoValue -scalars[cornerIndex1]) / 
            (scalars[cornerIndex4] - scalars[cornerIndex1]);
        Point3f point = new Point3f(grid.x[cornerIndex1] + ratio * 
            (grid.x[cornerIndex4] - grid.x[cornerIndex1]),
            grid.y[cornerIndex1] + ratio *
            (grid.y[cornerIndex4] - grid.y[cornerIndex1]),
            grid.z[cornerIndex1] + ratio *
            (grid.z[cornerIndex4] - grid.z[cornerIndex1])); 
        return point;              
    }
    
     /**
      * Fill pass for the inside of the box. The cube at (i,j,k) reaches to (i+1,j+1,k+1), so i
      * stops at maxX-1 and the far corners land on maxX; y and z work the same way. The corner
      * layout must match countVertNumberInBody, or a cube gets a different case in the two passes.
      * All indexes stay in the arrays only when 0 <= minX <= maxX <= totX-1, and the same for y
      * and z.
      */
     private void createCountInBody() {
        int i, j, k;
        // Starting the cursors at 0 here is what places the body polygons first.
        // createCountInSurface continues from wherever this pass stops.
        triangleIndex = 0;
        vertexIndex = 0;
       // i is outermost and k innermost, so consecutive cubes step up in z. Polygons appear in
       // coords in this loop order, k fastest.
       for (i = minX; i < maxX; i++) {                            
            for (j = minY; j < maxY; j++) {                
                for (k = minZ; k < maxZ; k++) {
                    // Corner 5 is the cube's low corner (i,j,k). With totX 10, sliceSize 200 and
                    // (i,j,k) = (3,2,1), corner 5 = 223, 6 = 224, 7 = 234 and 8 = 233, and corners
                    // 1 to 4 add 200 to give 423, 424, 434 and 433.
                    cornerIndex5 = j * grid.totX + k * sliceSize + i;
                    cornerIndex6 = cornerIndex5 + 1;
                    cornerIndex7 = cornerIndex6 + grid.totX;
                    cornerIndex8 = cornerIndex5 + grid.totX;
                    // Corners 1 to 4 sit one plane above corners 5 to 8 in the same order, so 1
                    // pairs with 5, 2 with 6, 3 with 7 and 4 with 8 across the z edges 9 to 12.
                    cornerIndex1 = cornerIndex5 + sliceSize;
                    cornerIndex2 = cornerIndex1 + 1;
                    cornerIndex3 = cornerIndex2 + grid.totX;
                    cornerIndex4 = cornerIndex1 + grid.totX;
                    // Corner gradients by differences across neighbours, one-sided at the grid border
                    if (i == 0) {
                        // The one-sided test is against the grid's first plane, not minX. Only at
                        // i == 0 is there no i-1 sample, so the corners on plane i use the slope
                        // along the cube's own x edge. Inside the grid the slope spans i-1 to i+1
                        // even when i-1 lies outside the box. Every slope divides by a coordinate
                        // difference, so grid.x must change between neighbours along i, and
                        // likewise y along j and z along k. Equal coordinates produce an infinite
                        // or NaN float, not an exception.
                        grad1X = (scalars[cornerIndex2] - scalars[cornerIndex1]) / 
                            (grid.x[cornerIndex2] - grid.x[cornerIndex1]);
                        grad4X = (scalars[cornerIndex3] - scalars[cornerIndex4]) / 
                            (grid.x[cornerIndex3] - grid.x[cornerIndex4]);
                        // Corners 5 and 8 on plane k take their own x edge slopes too, so in the
                        // first cube column all four plane-i corners use forward differences.
                        grad5X = (scalars[cornerIndex6] - scalars[cornerIndex5]) / 
                             (grid.x[cornerIndex6] - grid.x[cornerIndex5]);
                        grad8X = (scalars[cornerIndex7] - scalars[cornerIndex8]) / 
                            (grid.x[cornerIndex7] - grid.x[cornerIndex8]);
                    } else {
                        // Central difference over two cells for the corners on plane i. With value
                        // 2 at i-1, 8 at i+1 and x of 0 and 2 there, the slope is (8-2)/(2-0) = 3.
                        // The next cube along x computes the same corner with the same two
                        // neighbours, so edge normals agree across the shared face.
                        grad1X = (scalars[cornerIndex2] - scalars[cornerIndex1 - 1]) / 
                            (grid.x[cornerIndex2] - grid.x[cornerIndex1 - 1]);
                        // cornerIndex4 - 1 is the point one step back in x on row j+1 of plane
                        // k+1; the same minus-one step gives the i-1 neighbours of corners 5 and 8
                        // on plane k.
                        grad4X = (scalars[cornerIndex3] - scalars[cornerIndex4 - 1]) / 
                             (grid.x[cornerIndex3] - grid.x[cornerIndex4 - 1]);
                         grad5X = (scalars[cornerIndex6] - scalars[cornerIndex5 - 1]) / 
                              (grid.x[cornerIndex6] - grid.x[cornerIndex5 - 1]);
                         grad8X = (scalars[cornerIndex7] - scalars[cornerIndex8 - 1]) / 
                              (grid.x[cornerIndex7] - grid.x[cornerIndex8 - 1]);
                    }
                    // totX-2 is the last cube along x, whose far corners sit on the grid's last
                    // plane. There is no i+2 sample there, so those corners use the difference
                    // along the cube edge. When totX is 2 both this branch and the i == 0 branch
                    // apply, and all eight x slopes use the cube's own edges.
                    if (i == grid.totX - 2) {                       
                        // On the last cube column the plane-(i+1) corners reuse the cube's own
                        // four x edges, the same differences the i == 0 branch gives the plane-i
                        // corners.
                        grad2X = (scalars[cornerIndex2] - scalars[cornerIndex1]) / 
                            (grid.x[cornerIndex2] - grid.x[cornerIndex1]);
                        grad3X = (scalars[cornerIndex3] - scalars[cornerIndex4]) / 
                             (grid.x[cornerIndex3] - grid.x[cornerIndex4]);
                        grad6X = (scalars[cornerIndex6] - scalars[cornerIndex5]) / 
                             (grid.x[cornerIndex6] - grid.x[cornerIndex5]);
                        grad7X = (scalars[cornerIndex7] - scalars[cornerIndex8]) / 
                            (grid.x[cornerIndex7] - grid.x[cornerIndex8]);
                    } else {
                        // Corners on plane i+1 take the slope from plane i to plane i+2. These are
                        // the same neighbours the next cube uses when it sees them as its plane-i
                        // corners.
                        grad2X = (scalars[cornerIndex2 + 1] - scalars[cornerIndex1]) / 
                             (grid.x[cornerIndex2 + 1] - grid.x[cornerIndex1]);
                         // cornerIndex3 + 1 is the point at i+2 on row j+1 of plane k+1, which
                         // exists because i is below totX-2 in this branch. Example: x of 0 and 2
                         // at i and i+2 with values 1 and 5 give a slope of (5 - 1) / (2 - 0) = 2.
                         grad3X = (scalars[cornerIndex3 + 1] - scalars[cornerIndex4]) / 
                                 (grid.x[cornerIndex3 + 1] - grid.x[cornerIndex4]);
                         grad6X = (scalars[cornerIndex6 + 1] - scalars[cornerIndex5]) / 
                                 (grid.x[cornerIndex6 + 1] - grid.x[cornerIndex5]);
                         grad7X = (scalars[cornerIndex7 + 1] - scalars[cornerIndex8]) / 
                                 (grid.x[cornerIndex7 + 1] - grid.x[cornerIndex8]);
                    }
                    // Same scheme along y, where one row is totX entries. With j == 0 there is no
                    // row j-1, so the corners on row j use the cube's own y edge.
                    if (j == 0) {
                        // With j at 0, corners 1, 2, 5 and 6 on row j take the difference along
                        // their own y edges to corners 4, 3, 8 and 7.
                        grad1Y = (scalars[cornerIndex4] - scalars[cornerIndex1]) / 
                                 (grid.y[cornerIndex4] - grid.y[cornerIndex1]);
                         grad2Y = (scalars[cornerIndex3] - scalars[cornerIndex2]) / 
                                 (grid.y[cornerIndex3] - grid.y[cornerIndex2]);
                         grad5Y = (scalars[cornerIndex8] - scalars[cornerIndex5]) / 
                                 (grid.y[cornerIndex8] - grid.y[cornerIndex5]);
                         grad6Y = (scalars[cornerIndex7] - scalars[cornerIndex6]) / 
                                 (grid.y[cornerIndex7] - grid.y[cornerIndex6]);
                    } else {
                        // Central difference for corners on row j, from row j-1 to row j+1,
                        // reaching outside the box when j > minY but never outside the grid.
                        grad1Y = (scalars[cornerIndex4] - scalars[cornerIndex1 - grid.totX]) / 
                              (grid.y[cornerIndex4] - grid.y[cornerIndex1 - grid.totX]);
                        // cornerIndex2 - totX is row j-1 beside corner 2; subtracting totX steps
                        // back one row within the same z plane.
                        grad2Y = (scalars[cornerIndex3] - scalars[cornerIndex2 - grid.totX]) / 
                              (grid.y[cornerIndex3] - grid.y[cornerIndex2 - grid.totX]);
                        grad5Y = (scalars[cornerIndex8] - scalars[cornerIndex5 - grid.totX]) / 
                              (grid.y[cornerIndex8] - grid.y[cornerIndex5 - grid.totX]);
                        grad6Y = (scalars[cornerIndex7] - scalars[cornerIndex6 - grid.totX]) / 
                              (grid.y[cornerIndex7] - grid.y[cornerIndex6 - grid.totX]);
                    }
                    // Last cube row along y: no row j+2 exists, so the corners on row j+1 fall
                    // back to the edge difference.
                    if (j == grid.totY - 2) {                        
                        grad3Y = (scalars[cornerIndex3] - scalars[cornerIndex2]) / 
                                 (grid.y[cornerIndex3] - grid.y[cornerIndex2]);
                         grad4Y = (scalars[cornerIndex4] - scalars[cornerIndex1]) / 
                                 (grid.y[cornerIndex4] - grid.y[cornerIndex1]);
                         grad7Y = (scalars[cornerIndex7] - scalars[cornerIndex6]) / 
                                 (grid.y[cornerIndex7] - grid.y[cornerIndex6]);
                         grad8Y = (scalars[cornerIndex8] - scalars[cornerIndex5]) / 
                                 (grid.y[cornerIndex8] - grid.y[cornerIndex5]);
                    } else {
                        // cornerIndex3 + totX is row j+2 beyond corner 3, available because j is
                        // below totY-2 in this branch, so corner 3's y slope spans rows j to j+2.
                        grad3Y = (scalars[cornerIndex3 + grid.totX] - scalars[cornerIndex2]) / 
                              (grid.y[cornerIndex3 + grid.totX] - grid.y[cornerIndex2]);
                        grad4Y = (scalars[cornerIndex4 + grid.totX] - scalars[cornerIndex1]) / 
                               (grid.y[cornerIndex4 + grid.totX] - grid.y[cornerIndex1]);
                        grad7Y = (scalars[cornerIndex7 + grid.totX] - scalars[cornerIndex6]) / 
                               (grid.y[cornerIndex7 + grid.totX] - grid.y[cornerIndex6]);
                        grad8Y = (scalars[cornerIndex8 + grid.totX] - scalars[cornerIndex5]) / 
                               (grid.y[cornerIndex8 + grid.totX] - grid.y[cornerIndex5]);
                    }
                    // Along z one step is sliceSize. Corners 5 to 8 sit on plane k, so they are
                    // the ones that need plane k-1. At k == 0 they use the cube's own z edges up
                    // to corners 1 to 4.
                    if (k == 0) {
                        // At k 0 the four plane-k corners pair with the corners straight above
                        // them on plane k+1 for their z slope.
                        grad5Z = (scalars[cornerIndex1] - scalars[cornerIndex5]) / 
                                 (grid.z[cornerIndex1] - grid.z[cornerIndex5]);
                         grad6Z = (scalars[cornerIndex2] - scalars[cornerIndex6]) / 
                                 (grid.z[cornerIndex2] - grid.z[cornerIndex6]);
                         grad7Z = (scalars[cornerIndex3] - scalars[cornerIndex7]) / 
                                 (grid.z[cornerIndex3] - grid.z[cornerIndex7]);
                         grad8Z = (scalars[cornerIndex4] - scalars[cornerIndex8]) / 
                                 (grid.z[cornerIndex4] - grid.z[cornerIndex8]);
                    } else {
                        // cornerIndex5 - sliceSize is the point directly below corner 5 on plane
                        // k-1. Example: z of 0 and 2 at planes k-1 and k+1 with values 3 and 7
                        // give a slope of (7 - 3) / 2 = 2.
                        grad5Z = (scalars[cornerIndex1] - scalars[cornerIndex5 - sliceSize]) / 
                                 (grid.z[cornerIndex1] - grid.z[cornerIndex5 - sliceSize]);
                         grad6Z = (scalars[cornerIndex2] - scalars[cornerIndex6 - sliceSize]) / 
                                 (grid.z[cornerIndex2] - grid.z[cornerIndex6 - sliceSize]);
                         grad7Z = (scalars[cornerIndex3] - scalars[cornerIndex7 - sliceSize]) / 
                                 (grid.z[cornerIndex3] - grid.z[cornerIndex7 - sliceSize]);
                         grad8Z = (scalars[cornerIndex4] - scalars[cornerIndex8 - sliceSize]) / 
                                 (grid.z[cornerIndex4] - grid.z[cornerIndex8 - sliceSize]);
                    }
                    // Corners 1 to 4 sit on plane k+1 and need plane k+2, which the last cube
                    // along z does not have. They reuse the same z edges as the k == 0 branch.
                    if (k == grid.totZ - 2) {                        
                        // When totZ is 2, k is both 0 and totZ-2, so each z edge gives one slope
                        // to both of its ends and the z gradient is the same along it.
                        grad1Z = (scalars[cornerIndex1] - scalars[cornerIndex5]) / 
                                 (grid.z[cornerIndex1] - grid.z[cornerIndex5]);
                         grad2Z = (scalars[cornerIndex2] - scalars[cornerIndex6]) / 
                                 (grid.z[cornerIndex2] - grid.z[cornerIndex6]);
                         grad3Z = (scalars[cornerIndex3] - scalars[cornerIndex7]) / 
                                 (grid.z[cornerIndex3] - grid.z[cornerIndex7]);
                         grad4Z = (scalars[cornerIndex4] - scalars[cornerIndex8]) / 
                                 (grid.z[cornerIndex4] - grid.z[cornerIndex8]);
                    } else {
                        // cornerIndex1 + sliceSize is plane k+2 above corner 1, so corner 1's z
                        // slope spans planes k to k+2.
                        grad1Z = (scalars[cornerIndex1 + sliceSize] - scalars[cornerIndex5]) / 
                              (grid.z[cornerIndex1 + sliceSize] - grid.z[cornerIndex5]);
                        grad2Z = (scalars[cornerIndex2 + sliceSize] - scalars[cornerIndex6]) / 
                               (grid.z[cornerIndex2 + sliceSize] - grid.z[cornerIndex6]);
                        grad3Z = (scalars[cornerIndex3 + sliceSize] - scalars[cornerIndex7]) / 
                               (grid.z[cornerIndex3 + sliceSize] - grid.z[cornerIndex7]);
                        grad4Z = (scalars[cornerIndex4 + sliceSize] - scalars[cornerIndex8]) / 
                               (grid.z[cornerIndex4 + sliceSize] - grid.z[cornerIndex8]);
                    }
                    // All 24 gradient fields must be set before this call, because edgeNormal1 to
                    // edgeNormal12 read them and the fields hold only the current cube's values.
                    sortOutOneCube();
                }
            }
        }
    }
    
    /**
     * Classifies one cube and appends its polygons to coords, normal and stripCounts. Corners 5 to
     * 8 lie on plane k and corners 1 to 4 on plane k+1. Each group runs (i,j), (i+1,j), (i+1,j+1),
     * (i,j+1). Edges 1 to 4 are 1→2, 2→3, 4→3 and 1→4 on plane k+1. Edges 5 to 8 are 5→6, 6→7, 8→7
     * and 5→8 on plane k. Edges 9 to 12 run along z: 5→1, 6→2, 8→4 and 7→3. Corner 1 sets bit 1
     * and corner 8 sets bit 128. So corners 1, 2 and 5 at or above the level give case 1+2+16 =
     * 19, a five-vertex fan through edges 8, 5, 10, 2 and 4.
     */
    private void sortOutOneCube() {
        // Each corner at or above the iso value sets one bit of the case index
        int flag = 0;
        // Example with level 5 and corner values 1 to 8 in corner order: only corners 5 to 8 pass,
        // flag = 16 + 32 + 64 + 128 = 240, and that case writes the quad across the four z edges.
        if (scalars[cornerIndex1] >= isoValue) {
            flag += 1;
        }        
        if (scalars[cornerIndex2] >= isoValue) {
            flag += 2;
        }
        if (scalars[cornerIndex3] >= isoValue) {
            flag += 4;
        }
        if (scalars[cornerIndex4] >= isoValue) {
            flag += 8;
        }
        if (scalars[cornerIndex5] >= isoValue) {
            flag += 16;
        }        
        if (scalars[cornerIndex6] >= isoValue) {
            flag += 32;
        }
        if (scalars[cornerIndex7] >= isoValue) {
            flag += 64;
        }
        if (scalars[cornerIndex8] >= isoValue) {
            flag += 128;
        }
        // Every case here must be mirrored in sortVertNoInOneCube: one strip per creatTriangle or
        // creatTriangleFan call, and 3, 4 or 5 vertices per call. A case that writes more than was
        // counted runs past the end of coords or stripCounts. One that writes less leaves null
        // entries at the tail, which setCoordinates and setNormals then read. Case 255, like case
        // 0, writes nothing because every corner lies on one side of the level.
        switch (flag) {
            case 0:  
                break;
            // Only corner 1 above: it is cut off by one triangle on its three edges, 1, 4 and 9.
            case 1:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint9(), edgeNormal9());
                break;
            // Corner 2 alone: its three edges are 1, 2 and 10, so one triangle through their
            // crossings cuts it off.
            case 2:
                creatTriangle(edgePoint10(), edgeNormal10(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint1(), edgeNormal1());                
                break;
            // Corners 1 and 2 share edge 1, which is not crossed. The quad runs through edges 2,
            // 4, 9 and 10, each consecutive pair lying on one cube face, so the fan covers the
            // crossing without overlap.
            case 3:
                creatTriangleFan(edgePoint2(), edgeNormal2(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint10(), edgeNormal10());
                break; 
            // Corner 3 alone: one triangle on its edges 12, 3 and 2.
            case 4:
                creatTriangle(edgePoint12(), edgeNormal12(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint2(), edgeNormal2());               
                break;
            // Corners 1 and 3 sit diagonally on plane k+1 with no shared edge, so each keeps the
            // triangle it gets alone, the same edge triples as cases 1 and 4.
            case 5:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint9(), edgeNormal9());
                creatTriangle(edgePoint12(), edgeNormal12(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint2(), edgeNormal2());
                break;
            // Corners 2 and 3 share edge 2, which is not crossed; the quad uses the other crossed
            // edges 3, 1, 10 and 12.
            case 6:
                creatTriangleFan(edgePoint3(), edgeNormal3(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint12(), edgeNormal12());
                break; 
            // Corners 1, 2 and 3 above. The crossing is a pentagon through edges 12, 3, 4, 9 and
            // 10, written as one 5-vertex fan.
            case 7: 
                creatTriangleFan(edgePoint12(), edgeNormal12(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint10(), edgeNormal10()
                );
                break;  
            // Corner 4 alone: one triangle on its edges 4, 3 and 11.
            case 8:
                creatTriangle(edgePoint4(), edgeNormal4(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint11(), edgeNormal11());              
                break;
            // Corners 1 and 4 share edge 4; the quad runs through edges 9, 1, 3 and 11.
            case 9:
                creatTriangleFan(edgePoint9(), edgeNormal9(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint11(), edgeNormal11()
                );             
                break;
            // Corners 2 and 4, diagonal on plane k+1: the case 2 triangle, plus the case 8
            // triangle with its vertices rotated to start at edge 3.
            case 10:
                creatTriangle(edgePoint10(), edgeNormal10(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint1(), edgeNormal1()
                ); 
                creatTriangle(edgePoint3(), edgeNormal3(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint4(), edgeNormal4()
                ); 
                break;
            // Corners 1, 2 and 4 at or above, flag 1 + 2 + 8 = 11, with corner 3 below: five
            // crossed edges 10, 2, 3, 11 and 9 form one pentagon.
            case 11:    
                creatTriangleFan(edgePoint10(), edgeNormal10(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint9(), edgeNormal9());              
                break;
            // Corners 3 and 4 share edge 3; the quad runs through edges 2, 12, 11 and 4.
            case 12:
                creatTriangleFan(edgePoint2(), edgeNormal2(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint4(), edgeNormal4());                
                break;
            // Corners 1, 3 and 4 with corner 2 below: pentagon through edges 9, 1, 2, 12 and 11.
            case 13:
                creatTriangleFan(edgePoint9(), edgeNormal9(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint11(), edgeNormal11());            
                break;
            // Corners 2, 3 and 4 with corner 1 below: pentagon through edges 11, 4, 1, 10 and 12.
            case 14:
                creatTriangleFan(edgePoint11(), edgeNormal11(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint12(), edgeNormal12());              
                break;
            // Plane k+1 entirely above and plane k entirely below. Only the four z edges are
            // crossed, giving one quad.
            case 15:    
                creatTriangleFan(edgePoint12(), edgeNormal12(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint10(), edgeNormal10()
                ); 
                break;
            // Corner 5 alone, the cube's low corner: one triangle on edges 5, 9 and 8.
            case 16:
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint8(), edgeNormal8());                
                break;
            // Corners 1 and 5 share the z edge 9; the quad runs through edges 1, 4, 8 and 5.
            case 17:
                creatTriangleFan(edgePoint1(), edgeNormal1(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint5(), edgeNormal5()); 
                break;
            // Corners 2 and 5 lie diagonally on the face y = j, so the corner 5 triangle and the
            // corner 2 triangle stay separate.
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
                        edgePoint4(), edgeNormal4()
                );                
                break;
            // Corners 3 and 5 are opposite ends of the cube's body diagonal, so two separate
            // triangles.
            case 20:
                creatTriangle(edgePoint9(), edgeNormal9(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint5(), edgeNormal5());
                creatTriangle(edgePoint2(), edgeNormal2(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint3(), edgeNormal3());
                break;
            // Corners 1, 3 and 5, flag 1 + 4 + 16 = 21: the case 17 quad around edge 9 plus the
            // lone corner 3 triangle, 2 strips and 7 vertices.
            case 21:
                creatTriangleFan(edgePoint8(), edgeNormal8(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint4(), edgeNormal4());
                creatTriangle(edgePoint2(), edgeNormal2(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint3(), edgeNormal3());
                break;
            // Corners 2, 3 and 5: the case 6 quad rotated to start at edge 1, and the corner 5
            // triangle.
            case 22:
                creatTriangleFan(edgePoint1(), edgeNormal1(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint3(), edgeNormal3());
                creatTriangle(edgePoint9(), edgeNormal9(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint5(), edgeNormal5());
                break;
            // Corners 1, 2, 3 and 5. The crossing has six sides and is split into a five-vertex
            // fan and the triangle 10, 12, 3.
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
            // Corners 4 and 5 lie diagonally on the face x = i, so two triangles.
            case 24:
                creatTriangle(edgePoint9(), edgeNormal9(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint5(), edgeNormal5());
                creatTriangle(edgePoint3(), edgeNormal3(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint4(), edgeNormal4());
                break;
            // Corners 1, 4 and 5: crossed edges 3, 11, 8, 5 and 1. Consecutive vertices share a
            // cube face, so they form one pentagon.
            case 25:
                creatTriangleFan(edgePoint3(), edgeNormal3(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint1(), edgeNormal1());               
                break;
            // Corners 2, 4 and 5 share no cube edge, so each gets its own triangle: 3 polygons, 9
            // vertices.
            case 26:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint2(), edgeNormal2()
                ); 
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint8(), edgeNormal8()
                ); 
                creatTriangle(edgePoint3(), edgeNormal3(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint4(), edgeNormal4()
                ); 
                break;
            // Corners 1, 2, 4 and 5, flag 27: six crossed edges 2, 10, 5, 8, 11 and 3. The fan
            // takes five of them with 10–3 as a diagonal, and the triangle 10, 2, 3 fills the rest
            // of the hexagon.
            case 27:
                creatTriangleFan(edgePoint5(), edgeNormal5(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint11(), edgeNormal11(),                      
                        edgePoint8(), edgeNormal8());              
                creatTriangle(edgePoint10(), edgeNormal10(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint3(), edgeNormal3()        
                );      
                break;
            // Corners 3 and 4 give the case 12 quad, and corner 5 adds its own triangle.
            case 28:
                creatTriangleFan(edgePoint2(), edgeNormal2(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint4(), edgeNormal4());
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint8(), edgeNormal8()
                ); 
                break;
            // Corners 1, 3, 4 and 5: six crossed edges 1, 2, 12, 11, 8 and 5. The fan uses the
            // diagonal 5–2, and the triangle 5, 1, 2 closes the hexagon.
            case 29:
                creatTriangleFan(edgePoint11(), edgeNormal11(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint12(), edgeNormal12());
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint2(), edgeNormal2()
                ); 
                break;
            // Corners 2, 3 and 4 give the case 14 pentagon; corner 5 touches none of them and gets
            // its own triangle.
            case 30:
                creatTriangleFan(edgePoint11(), edgeNormal11(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint12(), edgeNormal12()                   
                );
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint8(), edgeNormal8()
                ); 
                break;
            // Corners 1 to 5 at or above, 6, 7 and 8 below: five crossed edges 10, 12, 11, 8 and
            // 5.
            case 31:
                creatTriangleFan(edgePoint10(), edgeNormal10(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint5(), edgeNormal5()
                );
                break;
            // Corner 6 alone: one triangle on edges 5, 6 and 10.
            case 32:
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint10(), edgeNormal10());               
                break;
            // Corners 1 and 6 lie diagonally on the face y = j, so one triangle each.
            case 33:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint9(), edgeNormal9()
                ); 
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint10(), edgeNormal10()
                ); 
                break;
            // Corners 2 and 6 share the z edge 10; the quad runs through edges 1, 5, 6 and 2.
            case 34:
                creatTriangleFan(edgePoint1(), edgeNormal1(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint2(), edgeNormal2());
                break;
            // Corners 1, 2 and 6, flag 1 + 2 + 32 = 35: pentagon through edges 4, 9, 5, 6 and 2.
            case 35:
                creatTriangleFan(edgePoint4(), edgeNormal4(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint2(), edgeNormal2()
                );               
                break;
            // Corners 3 and 6 lie diagonally on the face x = i+1, so two triangles.
            case 36:
                creatTriangle(edgePoint2(), edgeNormal2(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint3(), edgeNormal3()
                ); 
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint10(), edgeNormal10()
                ); 
                break;
            // Corners 1, 3 and 6 are pairwise not joined by an edge, so three triangles, 3 strips
            // and 9 vertices.
            case 37:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint9(), edgeNormal9()
                ); 
                creatTriangle(edgePoint2(), edgeNormal2(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint3(), edgeNormal3()
                ); 
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint10(), edgeNormal10()
                ); 
                break;
            // Corners 2, 3 and 6, joined through corner 2: pentagon through edges 5, 6, 12, 3 and
            // 1.
            case 38:
                creatTriangleFan(edgePoint5(), edgeNormal5(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint1(), edgeNormal1());                
                break;
            // Corners 1, 2, 3 and 6: hexagon through edges 4, 9, 5, 6, 12 and 3, written as a fan
            // with diagonal 12–4 and the triangle 12, 3, 4.
            case 39:
                creatTriangleFan(edgePoint6(), edgeNormal6(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint5(), edgeNormal5()); 
                creatTriangle(edgePoint12(), edgeNormal12(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint4(), edgeNormal4()
                );              
                break;
            // Corners 4 and 6 are opposite ends of a body diagonal, so two triangles.
            case 40:
                creatTriangle(edgePoint3(), edgeNormal3(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint4(), edgeNormal4()
                ); 
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint10(), edgeNormal10()
                ); 
                break;
            // Case 9 quad for corners 1 and 4, plus corner 6 alone.
            case 41:
                creatTriangleFan(edgePoint9(), edgeNormal9(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint11(), edgeNormal11());
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint10(), edgeNormal10()
                ); 
                break;
            // Corners 2 and 6 give the case 34 quad, written from edge 2; corner 4 adds its own
            // triangle.
            case 42:
                creatTriangle(edgePoint3(), edgeNormal3(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint4(), edgeNormal4()
                ); 
                creatTriangleFan(edgePoint2(), edgeNormal2(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint6(), edgeNormal6()
                );
                break;
            // Corners 1, 2, 4 and 6: hexagon through edges 2, 3, 11, 9, 5 and 6, written as a fan
            // with diagonal 3–9 and the triangle 11, 9, 3.
            case 43:
                creatTriangleFan(edgePoint6(), edgeNormal6(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint5(), edgeNormal5());
                creatTriangle(edgePoint11(), edgeNormal11(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint3(), edgeNormal3()
                ); 
                break;
            // Case 12 quad for corners 3 and 4, written from edge 4, plus corner 6 alone.
            case 44:
                creatTriangleFan(edgePoint4(), edgeNormal4(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint11(), edgeNormal11()
                 );
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint10(), edgeNormal10()
                ); 
                break;
            // Case 13 pentagon for corners 1, 3 and 4, plus corner 6 alone, since corner 6's
            // neighbours 2, 5 and 7 are all below.
            case 45:
                creatTriangleFan(edgePoint9(), edgeNormal9(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint11(), edgeNormal11());
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint10(), edgeNormal10()
                ); 
                break;
            // Corners 2, 3, 4 and 6: hexagon through edges 1, 4, 11, 12, 6 and 5, written as a fan
            // with diagonal 12–4 and the triangle 4, 12, 11.
            case 46:
                creatTriangleFan(edgePoint5(), edgeNormal5(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint1(), edgeNormal1()
                );                
                creatTriangle(edgePoint4(), edgeNormal4(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint11(), edgeNormal11()
                 ); 
                break;
            // Corners 1 to 4 and 6 at or above, 5, 7 and 8 below: five crossed edges 12, 11, 9, 5
            // and 6.
            case 47:
                creatTriangleFan(edgePoint12(), edgeNormal12(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint6(), edgeNormal6());
                break;
            // Corners 5 and 6 share edge 5 on plane k; the quad runs through edges 8, 6, 10 and 9.
            case 48:
                creatTriangleFan(edgePoint8(), edgeNormal8(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint9(), edgeNormal9());
                break;
            // Corners 1, 5 and 6: pentagon through edges 6, 10, 1, 4 and 8.
            case 49:
                creatTriangleFan(edgePoint6(), edgeNormal6(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint8(), edgeNormal8()
                );  
                break;
            // Corners 2, 5 and 6: pentagon through edges 2, 1, 9, 8 and 6.
            case 50:
                creatTriangleFan(edgePoint2(), edgeNormal2(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint6(), edgeNormal6());
                break;
            // Corners 1, 2, 5 and 6 fill the face y = j, so the cut crosses the four y edges 4, 8,
            // 6 and 2 as one quad.
            case 51:
                creatTriangleFan(edgePoint4(), edgeNormal4(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint2(), edgeNormal2());
                break;
            // Case 48 quad plus corner 3 alone.
            case 52:
                creatTriangleFan(edgePoint8(), edgeNormal8(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint9(), edgeNormal9());
                creatTriangle(edgePoint2(), edgeNormal2(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint3(), edgeNormal3()
                ); 
                break;
            // Case 49 pentagon for corners 1, 5 and 6, plus corner 3 alone.
            case 53:
                creatTriangleFan(edgePoint6(), edgeNormal6(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint8(), edgeNormal8());
                creatTriangle(edgePoint2(), edgeNormal2(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint3(), edgeNormal3()
                ); 
                break;
            // Corners 2, 3, 5 and 6: hexagon through edges 1, 3, 12, 6, 8 and 9, written as a fan
            // with diagonal 12–1 and the triangle 1, 12, 3.
            case 54:
                creatTriangleFan(edgePoint8(), edgeNormal8(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint9(), edgeNormal9());
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint3(), edgeNormal3()
                ); 
                break;
            // Corners 1, 2, 3, 5 and 6 at or above, 4, 7 and 8 below: pentagon through edges 4, 8,
            // 6, 12 and 3.
            case 55:
                creatTriangleFan(edgePoint4(), edgeNormal4(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint3(), edgeNormal3());
                break;
            // Corner 4 alone plus the case 48 quad.
            case 56:
                creatTriangle(edgePoint4(), edgeNormal4(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint11(), edgeNormal11()
                ); 
                creatTriangleFan(edgePoint8(), edgeNormal8(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint9(), edgeNormal9());
                break;
            // Corners 1, 4, 5 and 6: hexagon through edges 1, 3, 11, 8, 6 and 10, written as a fan
            // with diagonal 8–10 and the triangle 8, 6, 10.
            case 57:
                creatTriangleFan(edgePoint3(), edgeNormal3(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint1(), edgeNormal1());
                creatTriangle(edgePoint8(), edgeNormal8(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint10(), edgeNormal10()
                ); 
                break;
            // Corner 4 alone plus the case 50 pentagon for corners 2, 5 and 6.
            case 58:
                creatTriangle(edgePoint3(), edgeNormal3(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint4(), edgeNormal4()
                ); 
                creatTriangleFan(edgePoint2(), edgeNormal2(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint6(), edgeNormal6());
                break;
            // Corners 1, 2, 4, 5 and 6 at or above, 3, 7 and 8 below: pentagon through edges 8, 6,
            // 2, 3 and 11.
            case 59:
                creatTriangleFan(edgePoint8(), edgeNormal8(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint11(), edgeNormal11());
                break;
            // Corners 3, 4, 5 and 6 give two separate quads, one around the 3–4 edge on plane k+1
            // and one around the 5–6 edge on plane k.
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
            // Corner 2 is below with all its neighbours above, so it is cut off by the triangle 1,
            // 2, 10; the below pair 7 and 8 gives the quad 11, 8, 6, 12.
            case 61:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint10(), edgeNormal10()
                ); 
                creatTriangleFan(edgePoint11(), edgeNormal11(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint12(), edgeNormal12());
                break;
            // Corner 1 is below with neighbours 2, 4 and 5 above, giving the triangle 1, 9, 4; the
            // below pair 7 and 8 gives the same quad as case 61.
            case 62:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint4(), edgeNormal4()
                ); 
                creatTriangleFan(edgePoint11(), edgeNormal11(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint12(), edgeNormal12());
                break;
            // Only corners 7 and 8 below, joined by edge 7: the quad runs through edges 11, 8, 6
            // and 12.
            case 63:
                creatTriangleFan(edgePoint11(), edgeNormal11(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint12(), edgeNormal12()
                );
                break;
            // Corner 7 alone: one triangle on edges 6, 7 and 12.
            case 64:
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint12(), edgeNormal12());               
                break;
            // Corners 1 and 7 are opposite ends of a body diagonal, so two triangles.
            case 65:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint9(), edgeNormal9()
                ); 
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint12(), edgeNormal12()
                ); 
                break;
            // Corners 2 and 7 lie diagonally on the face x = i+1, so two triangles.
            case 66:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint2(), edgeNormal2()
                ); 
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint12(), edgeNormal12()
                ); 
                break;
            // Case 3 quad plus corner 7 alone.
            case 67:
                creatTriangleFan(edgePoint2(), edgeNormal2(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint10(), edgeNormal10());                
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint12(), edgeNormal12()
                ); 
                break;
            // Corners 3 and 7 share the z edge 12; the quad runs through edges 7, 3, 2 and 6.
            case 68:
                creatTriangleFan(edgePoint7(), edgeNormal7(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint6(), edgeNormal6());                
                break;
            // Corner 1 alone plus the case 68 quad.
            case 69:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint9(), edgeNormal9()
                ); 
                creatTriangleFan(edgePoint7(), edgeNormal7(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint6(), edgeNormal6());          
                break;
            // Corners 2, 3 and 7: pentagon through edges 1, 10, 6, 7 and 3.
            case 70:
                creatTriangleFan(edgePoint1(), edgeNormal1(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint3(), edgeNormal3()
                ); 
                break;
            // Corners 1, 2, 3 and 7: hexagon through edges 4, 9, 10, 6, 7 and 3, written as a fan
            // with diagonal 7–4 and the triangle 4, 7, 3.
            case 71:
                creatTriangleFan(edgePoint10(), edgeNormal10(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint9(), edgeNormal9()
                ); 
                creatTriangle(edgePoint4(), edgeNormal4(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint3(), edgeNormal3()
                ); 
                break;
            // Corners 4 and 7 lie diagonally on the face y = j+1, so two triangles.
            case 72:
                creatTriangle(edgePoint3(), edgeNormal3(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint4(), edgeNormal4()
                ); 
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint12(), edgeNormal12()
                ); 
                break;
            // Corner 7 alone plus the case 9 quad, rotated to start at edge 1.
            case 73:
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint12(), edgeNormal12()
                ); 
                creatTriangleFan(edgePoint1(), edgeNormal1(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint9(), edgeNormal9());  
                break;
            // Corners 2, 4 and 7 share no edge pairwise, so three triangles.
            case 74:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint2(), edgeNormal2()
                ); 
                creatTriangle(edgePoint3(), edgeNormal3(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint4(), edgeNormal4()
                ); 
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint12(), edgeNormal12()
                ); 
                break;
            // Case 11 pentagon plus corner 7 alone.
            case 75:
                creatTriangleFan(edgePoint10(), edgeNormal10(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint9(), edgeNormal9());                
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint12(), edgeNormal12()
                ); 
                break;
            // Corners 3, 4 and 7: pentagon through edges 6, 7, 11, 4 and 2.
            case 76:
                creatTriangleFan(edgePoint6(), edgeNormal6(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint2(), edgeNormal2());               
                break;
            // Corners 1, 3, 4 and 7: hexagon through edges 1, 2, 6, 7, 11 and 9, written as a fan
            // with diagonal 2–7 and the triangle 7, 2, 6.
            case 77:
                creatTriangleFan(edgePoint9(), edgeNormal9(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint11(), edgeNormal11()
                ); 
                creatTriangle(edgePoint7(), edgeNormal7(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint6(), edgeNormal6()
                ); 
                break;
            // Corners 2, 3, 4 and 7: hexagon through edges 1, 10, 6, 7, 11 and 4, written as a fan
            // with diagonal 11–1 and the triangle 1, 11, 4.
            case 78:
                creatTriangleFan(edgePoint7(), edgeNormal7(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint6(), edgeNormal6()
                ); 
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint4(), edgeNormal4()
                ); 
                break;
            // Corners 1 to 4 and 7 at or above, 5, 6 and 8 below: pentagon through edges 11, 9,
            // 10, 6 and 7.
            case 79:
                creatTriangleFan(edgePoint11(), edgeNormal11(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint7(), edgeNormal7()
                ); 
                break;
            // Corners 5 and 7 are diagonal on plane k, so two triangles.
            case 80:
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint8(), edgeNormal8()
                ); 
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint12(), edgeNormal12()
                ); 
                break;
            // Corner 7 alone plus the case 17 quad, here starting at edge 4.
            case 81:
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint12(), edgeNormal12()
                ); 
                creatTriangleFan(edgePoint4(), edgeNormal4(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint1(), edgeNormal1());               
                break;
            // Corners 2, 5 and 7 share no edge pairwise, so three triangles.
            case 82:
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint12(), edgeNormal12()
                ); 
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint2(), edgeNormal2()
                ); 
                creatTriangle(edgePoint8(), edgeNormal8(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint9(), edgeNormal9()
                ); 
                break;
            // Corner 7 alone plus the case 19 pentagon for corners 1, 2 and 5.
            case 83:
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint12(), edgeNormal12()
                ); 
                creatTriangleFan(edgePoint8(), edgeNormal8(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint4(), edgeNormal4());
                break;
            // Corner 5 alone plus the case 68 quad.
            case 84:
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint8(), edgeNormal8()
                ); 
                creatTriangleFan(edgePoint7(), edgeNormal7(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint6(), edgeNormal6());  
                break;
            // Corners 1, 3, 5 and 7 form the pairs 1–5 and 3–7 on the z edges 9 and 12; each pair
            // gets its own quad, 2 strips and 8 vertices.
            case 85:
                creatTriangleFan(edgePoint4(), edgeNormal4(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint1(), edgeNormal1()
                );               
                creatTriangleFan(edgePoint2(), edgeNormal2(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint3(), edgeNormal3()
                );
                break;
            // Corner 5 alone plus the case 70 pentagon for corners 2, 3 and 7.
            case 86:
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint8(), edgeNormal8()
                ); 
                creatTriangleFan(edgePoint1(), edgeNormal1(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint3(), edgeNormal3()
                ); 
               break;              
            // Corner 6 is below with all neighbours above, giving the triangle 5, 10, 6; corners 4
            // and 8 are a below pair on edge 11, giving the quad 3, 4, 8, 7.
            case 87:
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint6(), edgeNormal6()
                ); 
                creatTriangleFan(edgePoint3(), edgeNormal3(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint7(), edgeNormal7()
                );                
                break;
            // Corners 4, 5 and 7 share no edge pairwise, so three triangles.
            case 88:
                creatTriangle(edgePoint3(), edgeNormal3(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint4(), edgeNormal4()
                ); 
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint8(), edgeNormal8()
                ); 
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint12(), edgeNormal12()
                ); 
                break;
            // Corner 7 alone plus the case 25 pentagon for corners 1, 4 and 5.
            case 89:
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint12(), edgeNormal12()
                ); 
                creatTriangleFan(edgePoint3(), edgeNormal3(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint1(), edgeNormal1());
                break;
            // Corners 2, 4, 5 and 7 share no edge with one another, so each is cut off by its own
            // triangle: 4 polygons, 12 vertices.
            case 90:
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint12(), edgeNormal12()
                ); 
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint2(), edgeNormal2()
                ); 
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint8(), edgeNormal8()
                ); 
                creatTriangle(edgePoint3(), edgeNormal3(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint4(), edgeNormal4()
                ); 
                break;
            // Corners 3, 6 and 8 are below, each with all three neighbours above, so each is cut
            // off by its own triangle: 3 strips, 9 vertices.
            case 91:
                creatTriangle(edgePoint2(), edgeNormal2(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint12(), edgeNormal12()
                ); 
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint6(), edgeNormal6()
                ); 
                creatTriangle(edgePoint7(), edgeNormal7(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint8(), edgeNormal8()
                ); 
                break;
            // Corner 5 alone plus the case 76 pentagon for corners 3, 4 and 7.
            case 92:
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint8(), edgeNormal8()
                ); 
                creatTriangleFan(edgePoint6(), edgeNormal6(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint2(), edgeNormal2()
                );               
                break;
            // Below are corners 2 and 6, joined by edge 10, and corner 8 on its own: a quad
            // through edges 6, 5, 1 and 2, and the triangle 7, 11, 8.
            case 93:
                creatTriangleFan(edgePoint6(), edgeNormal6(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint2(), edgeNormal2()
                ); 
                creatTriangle(edgePoint7(), edgeNormal7(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint8(), edgeNormal8()
                ); 
                break;
            // Corners 1, 6 and 8 are below, each surrounded by corners at or above, so three
            // separate triangles.
            case 94:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint4(), edgeNormal4()
                ); 
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint6(), edgeNormal6()
                );                
                creatTriangle(edgePoint7(), edgeNormal7(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint8(), edgeNormal8()
                ); 
                break;
            // Only corners 6 and 8 below, diagonal on plane k, so one triangle each.
            case 95:
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint6(), edgeNormal6()
                ); 
                creatTriangle(edgePoint8(), edgeNormal8(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint11(), edgeNormal11()
                ); 
                break;
            // Corners 6 and 7 share edge 6; the quad runs through edges 5, 7, 12 and 10.
            case 96:
                creatTriangleFan(edgePoint5(), edgeNormal5(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint10(), edgeNormal10());               
                break;
            // Corner 1 alone plus the case 96 quad.
            case 97:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint9(), edgeNormal9()
                ); 
                creatTriangleFan(edgePoint5(), edgeNormal5(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint10(), edgeNormal10());  
                break;
            // Corners 2, 6 and 7: pentagon through edges 7, 12, 2, 1 and 5.
            case 98:
                creatTriangleFan(edgePoint7(), edgeNormal7(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint5(), edgeNormal5()                 
                );              
                break;
            // Corners 1, 2, 6 and 7: hexagon through edges 4, 9, 5, 7, 12 and 2, written as a fan
            // with diagonal 2–9 and the triangle 2, 4, 9.
            case 99:
                creatTriangleFan(edgePoint7(), edgeNormal7(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint5(), edgeNormal5()
                ); 
                creatTriangle(edgePoint2(), edgeNormal2(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint9(), edgeNormal9()
                ); 
                break;
            // Corners 3, 6 and 7: pentagon through edges 3, 2, 10, 5 and 7.
            case 100:
                creatTriangleFan(edgePoint3(), edgeNormal3(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint7(), edgeNormal7());               
                break;
            // Corner 1 alone plus the case 100 pentagon.
            case 101:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint9(), edgeNormal9()
                ); 
                creatTriangleFan(edgePoint3(), edgeNormal3(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint7(), edgeNormal7());                
                break;
            // Corners 2, 3, 6 and 7 fill the face x = i+1, so the cut crosses the x edges 3, 1, 5
            // and 7 as one quad.
            case 102:
                creatTriangleFan(edgePoint3(), edgeNormal3(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint7(), edgeNormal7()); 
                break;
            // Corners 1, 2, 3, 6 and 7 at or above, 4, 5 and 8 below: pentagon through edges 5, 7,
            // 3, 4 and 9.
            case 103:
                creatTriangleFan(edgePoint5(), edgeNormal5(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint9(), edgeNormal9());
                break;
            // Corner 4 alone plus the case 96 quad.
            case 104:
                creatTriangle(edgePoint3(), edgeNormal3(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint4(), edgeNormal4()
                ); 
                creatTriangleFan(edgePoint5(), edgeNormal5(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint10(), edgeNormal10());                
                break;
            // Corners 1 and 4 (case 9's quad, rotated) and corners 6 and 7 (case 96's quad) are
            // two separate pairs, 2 strips and 8 vertices.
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
            // Corner 4 alone plus the case 98 pentagon.
            case 106:
                creatTriangle(edgePoint3(), edgeNormal3(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint4(), edgeNormal4()
                ); 
                creatTriangleFan(edgePoint7(), edgeNormal7(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint5(), edgeNormal5());
                                break;
            // Corner 3 is below with its neighbours at or above, giving the triangle 2, 3, 12; the
            // below pair 5 and 8 on edge 8 gives the quad 9, 5, 7, 11.
            case 107:
                creatTriangle(edgePoint2(), edgeNormal2(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint12(), edgeNormal12()
                ); 
                creatTriangleFan(edgePoint9(), edgeNormal9(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint11(), edgeNormal11()
                 ); 
                break;
            // Corners 3, 4, 6 and 7: hexagon through edges 2, 4, 11, 7, 5 and 10, written as a fan
            // with diagonal 10–7 and the triangle 7, 10, 5.
            case 108:
                creatTriangleFan(edgePoint4(), edgeNormal4(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint11(), edgeNormal11());
                creatTriangle(edgePoint7(), edgeNormal7(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint5(), edgeNormal5()
                ); 
                break;
            // Corner 2, below on its own, gives the triangle 1, 2, 10; the below pair 5 and 8
            // gives the same quad as case 107.
            case 109:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint10(), edgeNormal10()
                ); 
                creatTriangleFan(edgePoint9(), edgeNormal9(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint11(), edgeNormal11());
                break;
            // Corners 2, 3, 4, 6 and 7 at or above, 1, 5 and 8 below: pentagon through edges 1, 5,
            // 7, 11 and 4.
            case 110:
                creatTriangleFan(edgePoint1(), edgeNormal1(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint4(), edgeNormal4()
                );                             
                break;
            // Only corners 5 and 8 below, joined by edge 8: the quad runs through edges 9, 5, 7
            // and 11.
            case 111:
                creatTriangleFan(edgePoint9(), edgeNormal9(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint11(), edgeNormal11()
                 );               
                break;
            // Corners 5, 6 and 7: pentagon through edges 9, 8, 7, 12 and 10.
            case 112:
                creatTriangleFan(edgePoint9(), edgeNormal9(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint10(), edgeNormal10()
                ); 
                break;
            // Corners 1, 5, 6 and 7: hexagon through edges 4, 8, 7, 12, 10 and 1, written as a fan
            // with diagonal 7–10 and the triangle 12, 10, 7.
            case 113:
                creatTriangleFan(edgePoint4(), edgeNormal4(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint1(), edgeNormal1()
               );                 
                creatTriangle(edgePoint12(), edgeNormal12(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint7(), edgeNormal7()
                );  
                break;
            case 114:
                creatTriangleFan(edgePoint1(), edgeNormal1(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint2(), edgeNormal2()
                );  
                creatTriangle(edgePoint7(), edgeNormal7(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint8(), edgeNormal8()
                );                
                break;
            case 115:
                creatTriangleFan(edgePoint2(), edgeNormal2(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint12(), edgeNormal12()
                ); 
                break;
            case 116:
                creatTriangleFan(edgePoint3(), edgeNormal3(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint7(), edgeNormal7()
               );                 
                creatTriangle(edgePoint8(), edgeNormal8(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint9(), edgeNormal9()
                ); 
                break;
            case 117:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint10(), edgeNormal10()
                ); 
                creatTriangleFan(edgePoint3(), edgeNormal3(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint7(), edgeNormal7()
                );               
                break;
            case 118:
                creatTriangleFan(edgePoint7(), edgeNormal7(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint8(), edgeNormal8()
                );  
                break;
            case 119:
                creatTriangleFan(edgePoint3(), edgeNormal3(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint7(), edgeNormal7());              
               break;
            // Corner 4 alone plus the case 112 pentagon.
            case 120:
                creatTriangle(edgePoint3(), edgeNormal3(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint4(), edgeNormal4()
                ); 
                creatTriangleFan(edgePoint9(), edgeNormal9(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint10(), edgeNormal10()
                );                 
                break;
            case 121:
                creatTriangle(edgePoint7(), edgeNormal7(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint8(), edgeNormal8()
                ); 
                creatTriangleFan(edgePoint10(), edgeNormal10(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint12(), edgeNormal12());                
                break;
            case 122:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint4(), edgeNormal4()
                ); 
                creatTriangle(edgePoint2(), edgeNormal2(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint12(), edgeNormal12()
                ); 
                creatTriangle(edgePoint7(), edgeNormal7(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint8(), edgeNormal8()
                ); 
                break;
            case 123:
                creatTriangle(edgePoint2(), edgeNormal2(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint12(), edgeNormal12()
                ); 
                creatTriangle(edgePoint7(), edgeNormal7(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint8(), edgeNormal8());    
                break;
            case 124:
                creatTriangleFan(edgePoint2(), edgeNormal2(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint4(), edgeNormal4()
                );                 
                creatTriangle(edgePoint7(), edgeNormal7(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint8(), edgeNormal8());
                break;
            case 125:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint10(), edgeNormal10()
                ); 
                creatTriangle(edgePoint7(), edgeNormal7(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint8(), edgeNormal8()
                ); 
                break;
            case 126:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint4(), edgeNormal4()
                ); 
                creatTriangle(edgePoint7(), edgeNormal7(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint8(), edgeNormal8()
                ); 
                break;
            case 127:
                creatTriangle(edgePoint7(), edgeNormal7(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint8(), edgeNormal8()
                );
                break;
            // Corner 8 alone: the same edges 7, 11 and 8 as case 127, where only corner 8 is
            // below, but listed 7, 8, 11, so the two triangles wind in opposite directions.
            case 128:
                creatTriangle(edgePoint7(), edgeNormal7(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint11(), edgeNormal11()
                );            
                break;
            // Corners 1 and 8 lie diagonally on the face x = i, so two triangles.
            case 129:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint9(), edgeNormal9()
                ); 
                creatTriangle(edgePoint7(), edgeNormal7(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint11(), edgeNormal11()
                ); 
                break;
            case 130:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint2(), edgeNormal2()
                ); 
                creatTriangle(edgePoint7(), edgeNormal7(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint11(), edgeNormal11()
                ); 
                break;
            case 131:
                creatTriangleFan(edgePoint2(), edgeNormal2(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint10(), edgeNormal10()
                );                 
                creatTriangle(edgePoint7(), edgeNormal7(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint11(), edgeNormal11()
                ); 
                break;
            case 132:
                creatTriangle(edgePoint2(), edgeNormal2(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint3(), edgeNormal3()
                ); 
                creatTriangle(edgePoint7(), edgeNormal7(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint11(), edgeNormal11()
                ); 
                break;
            case 133:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint9(), edgeNormal9()
                ); 
                creatTriangle(edgePoint2(), edgeNormal2(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint3(), edgeNormal3()
                ); 
                creatTriangle(edgePoint7(), edgeNormal7(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint11(), edgeNormal11()
                ); 
                break;
            case 134:
                creatTriangle(edgePoint7(), edgeNormal7(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint11(), edgeNormal11()
                ); 
                creatTriangleFan(edgePoint10(), edgeNormal10(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint1(), edgeNormal1()
                );                 
                break;
            case 135:
                creatTriangle(edgePoint3(), edgeNormal3(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint11(), edgeNormal11()
                ); 
                creatTriangleFan(edgePoint9(), edgeNormal9(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint8(), edgeNormal8()
                );                 
                break;
            case 136:
                creatTriangleFan(edgePoint3(), edgeNormal3(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint4(), edgeNormal4()
                ); 
                break;
            case 137:
                creatTriangleFan(edgePoint7(), edgeNormal7(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint3(), edgeNormal3()
               );                 
                break;
            case 138:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint2(), edgeNormal2()
                ); 
                creatTriangleFan(edgePoint3(), edgeNormal3(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint4(), edgeNormal4()
                );                 
                break;
            case 139:
                creatTriangleFan(edgePoint3(), edgeNormal3(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint2(), edgeNormal2()
                );                 
                creatTriangle(edgePoint8(), edgeNormal8(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint10(), edgeNormal10()
                ); 
                break;
            // Corners 3, 4 and 8: pentagon through edges 2, 12, 7, 8 and 4.
            case 140:
                creatTriangleFan(edgePoint2(), edgeNormal2(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint4(), edgeNormal4()
               );                 
                break;
            case 141:
                creatTriangleFan(edgePoint1(), edgeNormal1(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint9(), edgeNormal9()
                );                 
                creatTriangle(edgePoint7(), edgeNormal7(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint9(), edgeNormal9()
                ); 
                break;
            case 142:
                creatTriangleFan(edgePoint4(), edgeNormal4(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint8(), edgeNormal8()
                );                 
                creatTriangle(edgePoint12(), edgeNormal12(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint10(), edgeNormal10()
                ); 
                break;
            case 143:
                creatTriangleFan(edgePoint9(), edgeNormal9(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint8(), edgeNormal8()
                );                 
                break;
            // Corners 5 and 8 share edge 8; the quad runs through edges 9, 11, 7 and 5.
            case 144:
                creatTriangleFan(edgePoint9(), edgeNormal9(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint5(), edgeNormal5()
                );                 
                break;
            // Corners 1, 5 and 8: pentagon through edges 1, 4, 11, 7 and 5.
            case 145:
                creatTriangleFan(edgePoint1(), edgeNormal1(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint5(), edgeNormal5()
               );                 
                break;
            case 146:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint2(), edgeNormal2()
                ); 
                creatTriangleFan(edgePoint9(), edgeNormal9(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint5(), edgeNormal5()
                );                 
                break;
            case 147:
                creatTriangleFan(edgePoint4(), edgeNormal4(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint2(), edgeNormal2()
               );                 
                creatTriangle(edgePoint7(), edgeNormal7(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint10(), edgeNormal10()
                ); 
                break;
            case 148:
                creatTriangle(edgePoint2(), edgeNormal2(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint3(), edgeNormal3()
                ); 
                creatTriangleFan(edgePoint9(), edgeNormal9(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint5(), edgeNormal5()
                );                 
                break;
            case 149:
                creatTriangle(edgePoint3(), edgeNormal3(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint11(), edgeNormal11()
                ); 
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
                        edgePoint7(), edgeNormal7()
                ); 
                break;
            case 151:
                creatTriangle(edgePoint3(), edgeNormal3(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint11(), edgeNormal11());
                creatTriangleFan(edgePoint5(), edgeNormal5(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint7(), edgeNormal7()
                ); 
                break;
            // Corners 4, 5 and 8: pentagon through edges 5, 9, 4, 3 and 7.
            case 152:
                creatTriangleFan(edgePoint5(), edgeNormal5(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint7(), edgeNormal7()                    
                );                 
                break;
            // Corners 1, 4, 5 and 8 fill the face x = i: the x edges 3, 7, 5 and 1, in the reverse
            // order of case 102, its complement.
            case 153:
                creatTriangleFan(edgePoint3(), edgeNormal3(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint1(), edgeNormal1()
                ); 
                break;
            case 154:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint4(), edgeNormal4()
                ); 
                creatTriangleFan(edgePoint3(), edgeNormal3(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint2(), edgeNormal2()
                ); 
               break; 
            case 155:
                creatTriangleFan(edgePoint3(), edgeNormal3(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint2(), edgeNormal2()
                );               
                break;
            case 156:
                creatTriangleFan(edgePoint7(), edgeNormal7(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint12(), edgeNormal12()
                );                 
                creatTriangle(edgePoint2(), edgeNormal2(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint4(), edgeNormal4()
                ); 
                break;
            case 157:
                creatTriangleFan(edgePoint7(), edgeNormal7(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint12(), edgeNormal12()
                );               
                break;
            case 158:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint4(), edgeNormal4()
                ); 
                creatTriangleFan(edgePoint5(), edgeNormal5(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint7(), edgeNormal7()
                ); 
                break;
            // Only corners 6 and 7 below: case 96's edges, written as 5, 10, 12, 7, the reverse
            // order.
            case 159:
                creatTriangleFan(edgePoint5(), edgeNormal5(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint7(), edgeNormal7()
                ); 
                break;
            case 160:
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint10(), edgeNormal10()
                ); 
                creatTriangle(edgePoint8(), edgeNormal8(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint7(), edgeNormal7());                
                break;
            case 161:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint9(), edgeNormal9()
                ); 
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint10(), edgeNormal10()
                ); 
                creatTriangle(edgePoint7(), edgeNormal7(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint11(), edgeNormal11()
                ); 
                break;
            case 162:
                creatTriangleFan(edgePoint6(), edgeNormal6(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint5(), edgeNormal5()
                 );                 
                creatTriangle(edgePoint7(), edgeNormal7(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint11(), edgeNormal11()
                ); 
                break;
            case 163:
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint9(), edgeNormal9()
                ); 
                creatTriangleFan(edgePoint6(), edgeNormal6(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint7(), edgeNormal7());                
                break;
            case 164:
                creatTriangle(edgePoint2(), edgeNormal2(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint3(), edgeNormal3()
                ); 
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint10(), edgeNormal10()
                ); 
                creatTriangle(edgePoint7(), edgeNormal7(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint11(), edgeNormal11()
                ); 
                break;
            // Corners 1, 3, 6 and 8 are the other set of four mutually non-adjacent corners, so
            // again four separate triangles.
            case 165:
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint7(), edgeNormal7()
                ); 
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint10(), edgeNormal10()
                ); 
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint9(), edgeNormal9()
                ); 
                creatTriangle(edgePoint3(), edgeNormal3(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint11(), edgeNormal11()
                ); 
                break;
            case 166:
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint7(), edgeNormal7()
                ); 
                creatTriangleFan(edgePoint3(), edgeNormal3(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint11(), edgeNormal11()
                );                              
                break;
            case 167:
                creatTriangle(edgePoint3(), edgeNormal3(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint11(), edgeNormal11()
                ); 
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint9(), edgeNormal9()
                ); 
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint7(), edgeNormal7()
                ); 
                break;
            case 168:
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint10(), edgeNormal10()
                ); 
                creatTriangleFan(edgePoint3(), edgeNormal3(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint4(), edgeNormal4()
                );                 
                break;
            case 169:
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint9(), edgeNormal9()
                ); 
                creatTriangleFan(edgePoint1(), edgeNormal1(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint10(), edgeNormal10()
                );                 
                break;
            case 170:
                creatTriangleFan(edgePoint4(), edgeNormal4(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint8(), edgeNormal8()
                );                 
                creatTriangleFan(edgePoint2(), edgeNormal2(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint6(), edgeNormal6()
                );                 
                break;
            case 171:
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint9(), edgeNormal9()
                ); 
                creatTriangleFan(edgePoint7(), edgeNormal7(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint3(), edgeNormal3()
                );                 
                break;
            case 172:
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint7(), edgeNormal7()
                ); 
                creatTriangleFan(edgePoint8(), edgeNormal8(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint5(), edgeNormal5()
                );                 
               break;  
            case 173:
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint7(), edgeNormal7()
                ); 
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint10(), edgeNormal10()
                ); 
                creatTriangle(edgePoint8(), edgeNormal8(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint5(), edgeNormal5()
                ); 
                break;
            case 174:
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint7(), edgeNormal7()
                ); 
                creatTriangleFan(edgePoint4(), edgeNormal4(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint5(), edgeNormal5(),
                        edgePoint8(), edgeNormal8()
                );                
                break;
            case 175:
                creatTriangle(edgePoint5(), edgeNormal5(),
                        edgePoint8(), edgeNormal8(),
                        edgePoint9(), edgeNormal9()
                ); 
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint7(), edgeNormal7()
                ); 
                break;
            // Corners 5, 6 and 8: pentagon through edges 11, 7, 6, 10 and 9.
            case 176:
                creatTriangleFan(edgePoint11(), edgeNormal11(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint9(), edgeNormal9()
                );                 
                break;
            case 177:
                creatTriangleFan(edgePoint7(), edgeNormal7(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint11(), edgeNormal11()
                );   
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint11(), edgeNormal11()
                ); 
                break;
            case 178:
                creatTriangleFan(edgePoint9(), edgeNormal9(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint1(), edgeNormal1()
                ); 
                creatTriangle(edgePoint7(), edgeNormal7(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint2(), edgeNormal2()
                ); 
                break;
            // Corners 1, 2, 5, 6 and 8 at or above, 3, 4 and 7 below: pentagon through edges 6, 2,
            // 4, 11 and 7.
            case 179:
                creatTriangleFan(edgePoint6(), edgeNormal6(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint7(), edgeNormal7()
                );                 
                break;
            case 180:
                creatTriangleFan(edgePoint10(), edgeNormal10(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint2(), edgeNormal2()
                ); 
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint7(), edgeNormal7()
                ); 
                break;
            case 181:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint10(), edgeNormal10()
                ); 
                creatTriangle(edgePoint3(), edgeNormal3(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint11(), edgeNormal11()
                ); 
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint7(), edgeNormal7()
                ); 
                break;
            case 182:
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint7(), edgeNormal7()
                ); 
                creatTriangleFan(edgePoint1(), edgeNormal1(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint11(), edgeNormal11(),
                        edgePoint3(), edgeNormal3()
                );                
                break;
            case 183:
                creatTriangle(edgePoint3(), edgeNormal3(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint11(), edgeNormal11()
                ); 
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint7(), edgeNormal7()
                ); 
                break;
            case 184:
                creatTriangleFan(edgePoint10(), edgeNormal10(),
                       edgePoint9(), edgeNormal9(),
                       edgePoint4(), edgeNormal4(),
                       edgePoint7(), edgeNormal7(),
                       edgePoint6(), edgeNormal6()
                );                 
                creatTriangle(edgePoint4(), edgeNormal4(),
                       edgePoint3(), edgeNormal3(),
                       edgePoint7(), edgeNormal7()
                ); 
                break;
            // Corners 1, 4, 5, 6 and 8 at or above, 2, 3 and 7 below: pentagon through edges 1, 3,
            // 7, 6 and 10.
            case 185:
                creatTriangleFan(edgePoint1(), edgeNormal1(),
                        edgePoint3(), edgeNormal3(),
                        edgePoint7(), edgeNormal7(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint10(), edgeNormal10()
                );                                 
                break;
            case 186:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint4(), edgeNormal4()
                ); 
                creatTriangleFan(edgePoint7(), edgeNormal7(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint3(), edgeNormal3()
                ); 
                break;
            // Only corners 3 and 7 below: the case 68 quad in reverse order.
            case 187:
                creatTriangleFan(edgePoint7(), edgeNormal7(),
                        edgePoint6(), edgeNormal6(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint3(), edgeNormal3()
                ); 
                break;
            case 188:
                creatTriangleFan(edgePoint2(), edgeNormal2(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint4(), edgeNormal4()
                );                 
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint7(), edgeNormal7()
                ); 
                break;
            case 189:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint10(), edgeNormal10()
                ); 
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint7(), edgeNormal7()
                ); 
                break;
            case 190:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint4(), edgeNormal4()
                ); 
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint7(), edgeNormal7()
                ); 
                break;
            // Only corner 7 below: case 64's triangle in reverse order.
            case 191:
                creatTriangle(edgePoint6(), edgeNormal6(),
                        edgePoint12(), edgeNormal12(),
                edgePoint7(), edgeNormal7()
        );
                break;
            // Corners 7 and 8 share edge 7; the quad runs through edges 11, 12, 6 and 8, the
            // reverse of case 63.
            case 192:
                creatTriangleFan(edgePoint11(), edgeNormal11(),
                    edgePoint12(), edgeNormal12(),
                    edgePoint6(), edgeNormal6(),
                    edgePoint8(), edgeNormal8()
            );
                break;
            case 193:
                creatTriangle(edgePoint1(), edgeNormal1(),
                    edgePoint4(), edgeNormal4(),
                    edgePoint9(), edgeNormal9()
            );
                creatTriangleFan(edgePoint11(), edgeNormal11(),
                    edgePoint12(), edgeNormal12(),
                    edgePoint6(), edgeNormal6(),
                    edgePoint8(), edgeNormal8()
            ); 
                break;
            case 194:
                creatTriangle(edgePoint1(), edgeNormal1(),
                    edgePoint10(), edgeNormal10(),
                    edgePoint2(), edgeNormal2()
            );
                creatTriangleFan(edgePoint11(), edgeNormal11(),
                    edgePoint12(), edgeNormal12(),
                    edgePoint6(), edgeNormal6(),
                    edgePoint8(), edgeNormal8()
            ); 
                break;
            case 195:
                creatTriangleFan(edgePoint12(), edgeNormal12(),
                    edgePoint2(), edgeNormal2(),
                    edgePoint4(), edgeNormal4(),
                    edgePoint11(), edgeNormal11()
                );
                creatTriangleFan(edgePoint10(), edgeNormal10(),
                    edgePoint6(), edgeNormal6(),
                    edgePoint8(), edgeNormal8(),
                    edgePoint9(), edgeNormal9()
                );                 
                break;
            case 196:
                creatTriangleFan(edgePoint8(), edgeNormal8(),
                    edgePoint11(), edgeNormal11(),
                    edgePoint3(), edgeNormal3(),
                    edgePoint2(), edgeNormal2(),
                    edgePoint6(), edgeNormal6()
                );                 
                break;
            case 197:
                creatTriangle(edgePoint3(), edgeNormal3(),
                    edgePoint4(), edgeNormal4(),
                    edgePoint11(), edgeNormal11()
                ); 
                creatTriangleFan(edgePoint2(), edgeNormal2(),
                    edgePoint6(), edgeNormal6(),
                    edgePoint8(), edgeNormal8(),
                    edgePoint9(), edgeNormal9(),
                    edgePoint1(), edgeNormal1()
                );                 
                break;
            case 198:
                creatTriangleFan(edgePoint3(), edgeNormal3(),
                    edgePoint1(), edgeNormal1(),
                    edgePoint10(), edgeNormal10(),
                    edgePoint8(), edgeNormal8(),
                    edgePoint11(), edgeNormal11()
                );
                creatTriangle(edgePoint8(), edgeNormal8(),
                    edgePoint10(), edgeNormal10(),
                    edgePoint6(), edgeNormal6()
                ); 
                break;
            case 199:
                creatTriangle(edgePoint4(), edgeNormal4(),
                    edgePoint11(), edgeNormal11(),
                    edgePoint3(), edgeNormal3()
                ); 
                creatTriangleFan(edgePoint8(), edgeNormal8(),
                    edgePoint9(), edgeNormal9(),
                    edgePoint10(), edgeNormal10(),
                    edgePoint6(), edgeNormal6());
                                break;
            // Corners 4, 7 and 8: pentagon through edges 4, 3, 12, 6 and 8.
            case 200:
                creatTriangleFan(edgePoint4(), edgeNormal4(),
                    edgePoint3(), edgeNormal3(),
                    edgePoint12(), edgeNormal12(),
                    edgePoint6(), edgeNormal6(),
                    edgePoint8(), edgeNormal8()
                ); 
                break;
            case 201:
                creatTriangleFan(edgePoint8(), edgeNormal8(),
                    edgePoint9(), edgeNormal9(),
                    edgePoint1(), edgeNormal1(),
                    edgePoint12(), edgeNormal12(),
                    edgePoint6(), edgeNormal6()
                );                 
                creatTriangle(edgePoint1(), edgeNormal1(),
                    edgePoint3(), edgeNormal3(),
                    edgePoint12(), edgeNormal12()
                ); 
                break;
            case 202:
                creatTriangleFan(edgePoint6(), edgeNormal6(),
                    edgePoint8(), edgeNormal8(),
                    edgePoint4(), edgeNormal4(),
                    edgePoint1(), edgeNormal1(),
                    edgePoint10(), edgeNormal10()
                );
                creatTriangle(edgePoint2(), edgeNormal2(),
                    edgePoint3(), edgeNormal3(),
                    edgePoint12(), edgeNormal12()
                ); 
                break;
            case 203:
                creatTriangleFan(edgePoint8(), edgeNormal8(),
                    edgePoint9(), edgeNormal9(),
                    edgePoint10(), edgeNormal10(),
                    edgePoint6(), edgeNormal6()
                ); 
                creatTriangle(edgePoint2(), edgeNormal2(),
                    edgePoint3(), edgeNormal3(),
                    edgePoint12(), edgeNormal12()
                ); 
                break;
            // Corners 3, 4, 7 and 8 fill the face y = j+1: the y edges 4, 2, 6 and 8, the reverse
            // of case 51.
            case 204:
                creatTriangleFan(edgePoint4(), edgeNormal4(),
                    edgePoint2(), edgeNormal2(),
                    edgePoint6(), edgeNormal6(),
                    edgePoint8(), edgeNormal8()
                );                 
                break;
            case 205:
                creatTriangleFan(edgePoint2(), edgeNormal2(),
                    edgePoint6(), edgeNormal6(),
                    edgePoint8(), edgeNormal8(),
                    edgePoint9(), edgeNormal9(),
                    edgePoint1(), edgeNormal1()
                ); 
                break;
            case 206:
                creatTriangleFan(edgePoint6(), edgeNormal6(),
                    edgePoint8(), edgeNormal8(),
                    edgePoint4(), edgeNormal4(),
                    edgePoint1(), edgeNormal1(),
                    edgePoint10(), edgeNormal10()
                );  
                break;
            // Only corners 5 and 6 below: case 48's quad in reverse order.
            case 207:
                creatTriangleFan(edgePoint8(), edgeNormal8(),
                    edgePoint9(), edgeNormal9(),
                    edgePoint10(), edgeNormal10(),
                    edgePoint6(), edgeNormal6()
                );                
                break;
            // Corners 5, 7 and 8: pentagon through edges 12, 6, 5, 9 and 11.
            case 208:
                creatTriangleFan(edgePoint12(), edgeNormal12(),
                    edgePoint6(), edgeNormal6(),
                    edgePoint5(), edgeNormal5(),
                    edgePoint9(), edgeNormal9(),
                    edgePoint11(), edgeNormal11()
                );                 
                break;
            case 209:
                creatTriangleFan(edgePoint5(), edgeNormal5(),
                    edgePoint1(), edgeNormal1(),
                    edgePoint4(), edgeNormal4(),
                    edgePoint12(), edgeNormal12(),
                    edgePoint6(), edgeNormal6()
                );                 
                creatTriangle(edgePoint4(), edgeNormal4(),
                    edgePoint11(), edgeNormal11(),
                    edgePoint12(), edgeNormal12()
                ); 
                break;
            case 210:
                creatTriangleFan(edgePoint9(), edgeNormal9(),
                    edgePoint11(), edgeNormal11(),
                    edgePoint12(), edgeNormal12(),
                    edgePoint2(), edgeNormal2(),
                    edgePoint1(), edgeNormal1()
                );                 
                creatTriangle(edgePoint5(), edgeNormal5(),
                    edgePoint10(), edgeNormal10(),
                    edgePoint6(), edgeNormal6()
                ); 
                break;
            case 211:
                creatTriangleFan(edgePoint4(), edgeNormal4(),
                    edgePoint11(), edgeNormal11(),
                    edgePoint12(), edgeNormal12(),
                    edgePoint2(), edgeNormal2()
                );                 
                creatTriangle(edgePoint5(), edgeNormal5(),
                    edgePoint10(), edgeNormal10(),
                    edgePoint6(), edgeNormal6()
                ); 
                break;
            case 212:
                creatTriangleFan(edgePoint6(), edgeNormal6(),
                    edgePoint5(), edgeNormal5(),
                    edgePoint9(), edgeNormal9(),
                    edgePoint3(), edgeNormal3(),
                    edgePoint2(), edgeNormal2()
                );                 
                creatTriangle(edgePoint11(), edgeNormal11(),
                    edgePoint3(), edgeNormal3(),
                    edgePoint9(), edgeNormal9()
                ); 
                break;
            case 213:
                creatTriangle(edgePoint3(), edgeNormal3(),
                    edgePoint4(), edgeNormal4(),
                    edgePoint11(), edgeNormal11()
                ); 
                creatTriangleFan(edgePoint2(), edgeNormal2(),
                    edgePoint6(), edgeNormal6(),
                    edgePoint5(), edgeNormal5(),
                    edgePoint1(), edgeNormal1()
                );                 
                break;
            case 214:
                creatTriangleFan(edgePoint9(), edgeNormal9(),
                    edgePoint11(), edgeNormal11(),
                    edgePoint3(), edgeNormal3(),
                    edgePoint1(), edgeNormal1()
                ); 
                creatTriangle(edgePoint5(), edgeNormal5(),
                    edgePoint10(), edgeNormal10(),
                    edgePoint6(), edgeNormal6()
                ); 
                break;
            case 215:
                creatTriangle(edgePoint3(), edgeNormal3(),
                    edgePoint4(), edgeNormal4(),
                    edgePoint11(), edgeNormal11()
                ); 
                creatTriangle(edgePoint5(), edgeNormal5(),
                    edgePoint10(), edgeNormal10(),
                    edgePoint6(), edgeNormal6()
                );
                break;
            case 216:
                creatTriangleFan(edgePoint6(), edgeNormal6(),
                    edgePoint5(), edgeNormal5(),
                    edgePoint9(), edgeNormal9(),
                    edgePoint4(), edgeNormal4(),
                    edgePoint12(), edgeNormal12()
                );
                creatTriangle(edgePoint12(), edgeNormal12(),
                    edgePoint4(), edgeNormal4(),
                    edgePoint3(), edgeNormal3()
                ); 
                break;
            // Corners 1, 4, 5, 7 and 8 at or above, 2, 3 and 6 below: pentagon through edges 5, 1,
            // 3, 12 and 6.
            case 217:
                creatTriangleFan(edgePoint5(), edgeNormal5(),
                    edgePoint1(), edgeNormal1(),
                    edgePoint3(), edgeNormal3(),
                    edgePoint12(), edgeNormal12(),
                    edgePoint6(), edgeNormal6()
                );                 
                break;
            case 218:
                creatTriangle(edgePoint1(), edgeNormal1(),
                    edgePoint9(), edgeNormal9(),
                    edgePoint4(), edgeNormal4()
                ); 
                creatTriangle(edgePoint2(), edgeNormal2(),
                    edgePoint3(), edgeNormal3(),
                    edgePoint12(), edgeNormal12()
                ); 
                creatTriangle(edgePoint5(), edgeNormal5(),
                    edgePoint10(), edgeNormal10(),
                    edgePoint6(), edgeNormal6()
                ); 
                break;
            case 219:
                creatTriangle(edgePoint2(), edgeNormal2(),
                    edgePoint3(), edgeNormal3(),
                    edgePoint12(), edgeNormal12()
                ); 
                creatTriangle(edgePoint5(), edgeNormal5(),
                    edgePoint10(), edgeNormal10(),
                    edgePoint6(), edgeNormal6()
                ); 
                break;
            // Corners 3, 4, 5, 7 and 8 at or above, 1, 2 and 6 below: pentagon through edges 4, 2,
            // 6, 5 and 9.
            case 220:
                creatTriangleFan(edgePoint4(), edgeNormal4(),
                    edgePoint2(), edgeNormal2(),
                    edgePoint6(), edgeNormal6(),
                    edgePoint5(), edgeNormal5(),
                    edgePoint9(), edgeNormal9()
                );                 
                break;
            // Only corners 2 and 6 below: case 34's quad in reverse order.
            case 221:
                creatTriangleFan(edgePoint1(), edgeNormal1(),
                    edgePoint2(), edgeNormal2(),
                    edgePoint6(), edgeNormal6(),
                    edgePoint5(), edgeNormal5()
                );
                break;
            case 222:
                creatTriangle(edgePoint1(), edgeNormal1(),
                    edgePoint9(), edgeNormal9(),
                    edgePoint4(), edgeNormal4()
                ); 
                creatTriangle(edgePoint5(), edgeNormal5(),
                    edgePoint10(), edgeNormal10(),
                    edgePoint6(), edgeNormal6()
                );                  
                break;
            // Only corner 6 below: case 32's triangle in reverse order.
            case 223:
                creatTriangle(edgePoint5(), edgeNormal5(),
                    edgePoint10(), edgeNormal10(),
                    edgePoint6(), edgeNormal6()
                ); 
                break;
            // Corners 6, 7 and 8: pentagon through edges 10, 5, 8, 11 and 12.
            case 224:
                creatTriangleFan(edgePoint10(), edgeNormal10(),
                    edgePoint5(), edgeNormal5(),
                    edgePoint8(), edgeNormal8(),
                    edgePoint11(), edgeNormal11(),
                    edgePoint12(), edgeNormal12()
                );
                break;
            case 225:
                creatTriangleFan(edgePoint11(), edgeNormal11(),
                    edgePoint12(), edgeNormal12(),
                    edgePoint10(), edgeNormal10(),
                    edgePoint1(), edgeNormal1(),
                    edgePoint4(), edgeNormal4()
                );                 
                creatTriangle(edgePoint5(), edgeNormal5(),
                    edgePoint8(), edgeNormal8(),
                    edgePoint9(), edgeNormal9()
                ); 
                break;
            case 226:
                creatTriangleFan(edgePoint11(), edgeNormal11(),
                    edgePoint12(), edgeNormal12(),
                    edgePoint2(), edgeNormal2(),
                    edgePoint5(), edgeNormal5(),
                    edgePoint8(), edgeNormal8()
                );                 
                creatTriangle(edgePoint5(), edgeNormal5(),
                    edgePoint2(), edgeNormal2(),
                    edgePoint1(), edgeNormal1()
                ); 
                break;
            case 227:
                creatTriangleFan(edgePoint2(), edgeNormal2(),
                    edgePoint4(), edgeNormal4(),
                    edgePoint11(), edgeNormal11(),
                    edgePoint12(), edgeNormal12()
                );                 
                creatTriangle(edgePoint5(), edgeNormal5(),
                    edgePoint8(), edgeNormal8(),
                    edgePoint9(), edgeNormal9()
                ); 
                break;
            case 228:
                creatTriangleFan(edgePoint5(), edgeNormal5(),
                    edgePoint8(), edgeNormal8(),
                    edgePoint11(), edgeNormal11(),
                    edgePoint3(), edgeNormal3(),
                    edgePoint10(), edgeNormal10()
                );                                 
                creatTriangle(edgePoint10(), edgeNormal10(),
                    edgePoint3(), edgeNormal3(),
                    edgePoint2(), edgeNormal2()
                ); 
                break;
            case 229:
                creatTriangle(edgePoint1(), edgeNormal1(),
                    edgePoint2(), edgeNormal2(),
                    edgePoint10(), edgeNormal10()
                ); 
                creatTriangle(edgePoint5(), edgeNormal5(),
                    edgePoint8(), edgeNormal8(),
                    edgePoint9(), edgeNormal9()
                ); 
                creatTriangle(edgePoint3(), edgeNormal3(),
                    edgePoint4(), edgeNormal4(),
                    edgePoint11(), edgeNormal11()
                ); 
                                break;
            // Corners 2, 3, 6, 7 and 8 at or above, 1, 4 and 5 below: pentagon through edges 3, 1,
            // 5, 8 and 11.
            case 230:
                creatTriangleFan(edgePoint3(), edgeNormal3(),
                    edgePoint1(), edgeNormal1(),
                    edgePoint5(), edgeNormal5(),
                    edgePoint8(), edgeNormal8(),
                    edgePoint11(), edgeNormal11()
                );                 
                break;
            // Only corners 4 and 5 below, diagonal on the face x = i, so one triangle each.
            case 231:
                creatTriangle(edgePoint9(), edgeNormal9(),
                    edgePoint5(), edgeNormal5(),
                    edgePoint8(), edgeNormal8()
                ); 
                creatTriangle(edgePoint3(), edgeNormal3(),
                    edgePoint4(), edgeNormal4(),
                    edgePoint11(), edgeNormal11()
                ); 
                break;
            case 232:
                creatTriangleFan(edgePoint8(), edgeNormal8(),
                    edgePoint4(), edgeNormal4(),
                    edgePoint3(), edgeNormal3(),
                    edgePoint10(), edgeNormal10(),
                    edgePoint5(), edgeNormal5()
                );                 
                creatTriangle(edgePoint10(), edgeNormal10(),
                    edgePoint3(), edgeNormal3(),
                    edgePoint12(), edgeNormal12()
                ); 
                break;
            case 233:
                creatTriangleFan(edgePoint1(), edgeNormal1(),
                    edgePoint3(), edgeNormal3(),
                    edgePoint12(), edgeNormal12(),
                    edgePoint10(), edgeNormal10()
                ); 
                creatTriangle(edgePoint9(), edgeNormal9(),
                    edgePoint5(), edgeNormal5(),
                    edgePoint8(), edgeNormal8()
                ); 
                break;
            case 234:
                creatTriangleFan(edgePoint8(), edgeNormal8(),
                    edgePoint4(), edgeNormal4(),
                    edgePoint1(), edgeNormal1(),
                    edgePoint5(), edgeNormal5()
                );                 
                creatTriangle(edgePoint2(), edgeNormal2(),
                    edgePoint3(), edgeNormal3(),
                    edgePoint12(), edgeNormal12()
                ); 
                break;
            case 235:
                creatTriangle(edgePoint9(), edgeNormal9(),
                    edgePoint5(), edgeNormal5(),
                    edgePoint8(), edgeNormal8()
                ); 
                creatTriangle(edgePoint2(), edgeNormal2(),
                    edgePoint3(), edgeNormal3(),
                    edgePoint12(), edgeNormal12()
                ); 
                                break;
            // Corners 3, 4, 6, 7 and 8 at or above, 1, 2 and 5 below: pentagon through edges 8, 4,
            // 2, 10 and 5.
            case 236:
                creatTriangleFan(edgePoint8(), edgeNormal8(),
                    edgePoint4(), edgeNormal4(),
                    edgePoint2(), edgeNormal2(),
                    edgePoint10(), edgeNormal10(),
                    edgePoint5(), edgeNormal5()
                );                 
                break;
            case 237:
                creatTriangle(edgePoint9(), edgeNormal9(),
                    edgePoint5(), edgeNormal5(),
                    edgePoint8(), edgeNormal8()
                ); 
                creatTriangle(edgePoint10(), edgeNormal10(),
                    edgePoint1(), edgeNormal1(),
                    edgePoint2(), edgeNormal2()
                ); 
                break;
            // Only corners 1 and 5 below: case 17's quad in reverse order.
            case 238:
                creatTriangleFan(edgePoint1(), edgeNormal1(),
                    edgePoint5(), edgeNormal5(),
                    edgePoint8(), edgeNormal8(),
                    edgePoint4(), edgeNormal4()
                );                 
                break;
            // Only corner 5 below: case 16's triangle in reverse order.
            case 239:
                creatTriangle(edgePoint5(), edgeNormal5(),
                    edgePoint8(), edgeNormal8(),
                    edgePoint9(), edgeNormal9()
                );
                                break;
            // Cases 240 to 254 are the complements of cases 15 down to 1. Each lists the same
            // edges as case 255 minus its number, in reverse order, so the surface has the same
            // shape with opposite winding. Here plane k is at or above the level and plane k+1
            // below.
            case 240:
                creatTriangleFan(edgePoint12(), edgeNormal12(),
                    edgePoint10(), edgeNormal10(),
                    edgePoint9(), edgeNormal9(),
                    edgePoint11(), edgeNormal11()
                );                 
                break;
            case 241:
                creatTriangleFan(edgePoint11(), edgeNormal11(),
                    edgePoint12(), edgeNormal12(),
                    edgePoint10(), edgeNormal10(),
                    edgePoint1(), edgeNormal1(),
                    edgePoint4(), edgeNormal4()
                );
                                break;
            case 242:
                creatTriangleFan(edgePoint9(), edgeNormal9(),
                    edgePoint11(), edgeNormal11(),
                    edgePoint12(), edgeNormal12(),
                    edgePoint2(), edgeNormal2(),
                    edgePoint1(), edgeNormal1()
                );                 
                break;
            case 243:
                creatTriangleFan(edgePoint2(), edgeNormal2(),
                    edgePoint4(), edgeNormal4(),
                    edgePoint11(), edgeNormal11(),
                    edgePoint12(), edgeNormal12()
                );                 
                break;
            case 244:
                creatTriangleFan(edgePoint10(), edgeNormal10(),
                    edgePoint9(), edgeNormal9(),
                    edgePoint11(), edgeNormal11(),
                    edgePoint3(), edgeNormal3(),
                    edgePoint2(), edgeNormal2()
                );                 
                break;
            case 245:
                creatTriangle(edgePoint10(), edgeNormal10(),
                    edgePoint1(), edgeNormal1(),
                    edgePoint2(), edgeNormal2()
                ); 
                creatTriangle(edgePoint3(), edgeNormal3(),
                    edgePoint4(), edgeNormal4(),
                    edgePoint11(), edgeNormal11()
                ); 
                break;
            case 246:
                creatTriangleFan(edgePoint9(), edgeNormal9(),
                    edgePoint11(), edgeNormal11(),
                    edgePoint3(), edgeNormal3(),
                    edgePoint1(), edgeNormal1()
                );                                  
                break;
            case 247:
                creatTriangle(edgePoint4(), edgeNormal4(),
                    edgePoint11(), edgeNormal11(),
                    edgePoint3(), edgeNormal3()
                ); 
               break;
            case 248:
                creatTriangleFan(edgePoint12(), edgeNormal12(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint4(), edgeNormal4(),
                        edgePoint3(), edgeNormal3()
                );                 
                break;
            case 249:
                creatTriangleFan(edgePoint3(), edgeNormal3(),
                        edgePoint12(), edgeNormal12(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint1(), edgeNormal1()
                );                
                break;
            case 250:
                creatTriangle(edgePoint4(), edgeNormal4(),
                        edgePoint1(), edgeNormal1(),
                        edgePoint9(), edgeNormal9()
                ); 
                creatTriangle(edgePoint12(), edgeNormal12(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint3(), edgeNormal3()
                ); 
                break;
            case 251:
                creatTriangle(edgePoint12(), edgeNormal12(),
                        edgePoint2(), edgeNormal2(),
                        edgePoint3(), edgeNormal3()
                ); 
                break;
            case 252:
                creatTriangleFan(edgePoint2(), edgeNormal2(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint4(), edgeNormal4()
                );                 
                break;
            case 253:
                creatTriangle(edgePoint2(), edgeNormal2(),
                        edgePoint10(), edgeNormal10(),
                        edgePoint1(), edgeNormal1()
                );
                                break;
            // Case 254 is the complement of case 1. It uses the same edges, listed as 1, 9, 4
            // against case 1's 1, 4, 9, so the triangle winds the other way.
            case 254:
                creatTriangle(edgePoint1(), edgeNormal1(),
                        edgePoint9(), edgeNormal9(),
                        edgePoint4(), edgeNormal4()
                );                 
                break;
        }
    }
    
    /**
     * Appends one 3-vertex strip at the cursors. It has no bounds check of its own and relies on
     * the count pass having reserved the slots. An under-count shows up here as
     * ArrayIndexOutOfBoundsException.
     */
    private void creatTriangle(Point3f pa, Vector3f va, 
                Point3f pb, Vector3f vb,
                Point3f pc, Vector3f vc) {       
        // The strip count of 3 marks this polygon as a single triangle in the fan array.
        stripCounts[triangleIndex] = 3;        
        // Points and normals are stored by reference in the same slot. Every one comes from a
        // fresh edgePoint, edgeNormal, cornerPoint or triangleNormal call, so no two slots share
        // an object.
        coords[vertexIndex] = pa;
        normal[vertexIndex] = va;
        vertexIndex++;
        coords[vertexIndex] = pb;
        normal[vertexIndex] = vb;
        vertexIndex++;
        coords[vertexIndex] = pc;
        normal[vertexIndex] = vc;
        vertexIndex++;
        triangleIndex++;
    }
    
    /**
     * Appends one four-vertex fan, which the fan array draws as triangles (a,b,c) and (a,c,d). The
     * vertices must therefore run round the quad in order, with a as the hub. The count pass must
     * have reserved 4 vertices and one strip for it.
     */
    private void creatTriangleFan(Point3f pa, Vector3f va, 
                Point3f pb, Vector3f vb,
                Point3f pc, Vector3f vc,
                Point3f pd, Vector3f vd) {       
        // 4 tells the fan array that the next four vertices form one fan.
        stripCounts[triangleIndex] = 4;
        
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
        triangleIndex++;
    }
    
    /**
     * Five-vertex fan drawn as (a,b,c), (a,c,d) and (a,d,e). A six-sided crossing is written as
     * one of these plus a creatTriangle on one of the fan's sides. In case 23 of sortOutOneCube,
     * the triangle 10, 12, 3 sits on the fan's side 10–3.
     */
    private void creatTriangleFan(Point3f pa, Vector3f va, 
                Point3f pb, Vector3f vb,
                Point3f pc, Vector3f vc,
                Point3f pd, Vector3f vd,
                Point3f pe, Vector3f ve) {       
        // A five-vertex fan draws three triangles but advances triangleIndex by one, which is why
        // triangleCount counts polygons rather than triangles.
        stripCounts[triangleIndex] = 5;
        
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
        triangleIndex++;
    }
    
    /**
     * Crossing on edge 1, corner 1 to corner 2 (x direction, row j, plane k+1). With values 2 and
     * 6 and level 3, ratio = (3-2)/(6-2) = 0.25, a quarter of the way from corner 1. The tables
     * ask only for edges whose ends lie on opposite sides of the level. For those edges the
     * denominator is non-zero and ratio lies in 0..1. A corner exactly at the level counts as
     * above, giving ratio 0 or 1 and putting the point on that corner. The cap squares also call
     * edgePoint1 to 4, with cornerIndex1 to 4 set to the square's corners.
     */
    private Point3f edgePoint1() {
        ratio = (isoValue -scalars[cornerIndex1]) / (scalars[cornerIndex2] - scalars[cornerIndex1]);
        // All three coordinates are interpolated, so the edge need not be axis-aligned in space.
        // With x of 0 and 2 at the two corners and ratio 0.25, x becomes 0.5.
        Point3f point = new Point3f(grid.x[cornerIndex1] + ratio * 
            (grid.x[cornerIndex2] - grid.x[cornerIndex1]),
            grid.y[cornerIndex1] + ratio *
            (grid.y[cornerIndex2] - grid.y[cornerIndex1]),
            grid.z[cornerIndex1] + ratio *
            (grid.z[cornerIndex2] - grid.z[cornerIndex1])); 
        return point;
    } 
    
    /**
     * Edge 2, corner 2 to corner 3: the y direction at i+1 on plane k+1.
     */
    private Point3f edgePoint2() {
        ratio = (isoValue -scalars[cornerIndex2]) / (scalars[cornerIndex3] - scalars[cornerIndex2]);
        Point3f point = new Point3f(grid.x[cornerIndex2] + ratio * (grid.x[cornerIndex3] - grid.x[cornerIndex2]),
            grid.y[cornerIndex2] + ratio * (grid.y[cornerIndex3] - grid.y[cornerIndex2]),
            grid.z[cornerIndex2] + ratio * (grid.z[cornerIndex3] - grid.z[cornerIndex2])); 
        return point;
    }
    
    /**
     * Edge 3 runs from corner 4 to corner 3, the x direction on row j+1 of plane k+1. ratio is
     * measured from corner 4, not corner 3.
     */
    private Point3f edgePoint3() {
        ratio = (isoValue -scalars[cornerIndex4]) / (scalars[cornerIndex3] - scalars[cornerIndex4]);
        Point3f point = new Point3f(grid.x[cornerIndex4] + ratio * (grid.x[cornerIndex3] - grid.x[cornerIndex4]),
            grid.y[cornerIndex4] + ratio * (grid.y[cornerIndex3] - grid.y[cornerIndex4]),
            grid.z[cornerIndex4] + ratio * (grid.z[cornerIndex3] - grid.z[cornerIndex4])); 
        return point;
    }
    
    /**
     * Edge 4, corner 1 to corner 4: the y direction at i on plane k+1.
     */
    private Point3f edgePoint4() {
        ratio = (isoValue -scalars[cornerIndex1]) / (scalars[cornerIndex4] - scalars[cornerIndex1]);
        Point3f point = new Point3f(grid.x[cornerIndex1] + ratio * (grid.x[cornerIndex4] - grid.x[cornerIndex1]),
            grid.y[cornerIndex1] + ratio * (grid.y[cornerIndex4] - grid.y[cornerIndex1]),
            grid.z[cornerIndex1] + ratio * (grid.z[cornerIndex4] - grid.z[cornerIndex1])); 
        return point;              
    } 
    
    /**
     * Edge 5, corner 5 to corner 6: the x direction on row j of plane k.
     */
    private Point3f edgePoint5() {
        // The plane-k edges 5 to 12 are used only by the cube cases. Cap squares set cornerIndex1
        // to 4 alone and call just edgePoint1 to 4.
        ratio = (isoValue -scalars[cornerIndex5]) / (scalars[cornerIndex6] - scalars[cornerIndex5]);
        Point3f point = new Point3f(grid.x[cornerIndex5] + ratio * (grid.x[cornerIndex6] - grid.x[cornerIndex5]),
            grid.y[cornerIndex5] + ratio * (grid.y[cornerIndex6] - grid.y[cornerIndex5]),
            grid.z[cornerIndex5] + ratio * (grid.z[cornerIndex6] - grid.z[cornerIndex5])); 
        return point;              
    } 
    
    /**
     * Edge 6, corner 6 to corner 7: the y direction at i+1 on plane k.
     */
    private Point3f edgePoint6() {
        ratio = (isoValue -scalars[cornerIndex6]) / (scalars[cornerIndex7] - scalars[cornerIndex6]);
        Point3f point = new Point3f(grid.x[cornerIndex6] + ratio * (grid.x[cornerIndex7] - grid.x[cornerIndex6]),
            grid.y[cornerIndex6] + ratio * (grid.y[cornerIndex7] - grid.y[cornerIndex6]),
            grid.z[cornerIndex6] + ratio * (grid.z[cornerIndex7] - grid.z[cornerIndex6])); 
        return point;             
    } 
    
    /**
     * Edge 7 runs from corner 8 to corner 7, the x direction on row j+1 of plane k.
     */
    private Point3f edgePoint7() {
        ratio = (isoValue -scalars[cornerIndex8]) / (scalars[cornerIndex7] - scalars[cornerIndex8]);
        Point3f point = new Point3f(grid.x[cornerIndex8] + ratio * (grid.x[cornerIndex7] - grid.x[cornerIndex8]),
            grid.y[cornerIndex8] + ratio * (grid.y[cornerIndex7] - grid.y[cornerIndex8]),
            grid.z[cornerIndex8] + ratio * (grid.z[cornerIndex7] - grid.z[cornerIndex8])); 
        return point;              
    } 
    
    /**
     * Edge 8, corner 5 to corner 8: the y direction at i on plane k.
     */
    private Point3f edgePoint8() {
        ratio = (isoValue -scalars[cornerIndex5]) / (scalars[cornerIndex8] - scalars[cornerIndex5]);
        Point3f point = new Point3f(grid.x[cornerIndex5] + ratio * (grid.x[cornerIndex8] - grid.x[cornerIndex5]),
            grid.y[cornerIndex5] + ratio * (grid.y[cornerIndex8] - grid.y[cornerIndex5]),
            grid.z[cornerIndex5] + ratio * (grid.z[cornerIndex8] - grid.z[cornerIndex5])); 
        return point;              
    } 
    
    /**
     * Edge 9 runs along z from corner 5 on plane k to corner 1 on plane k+1, at (i,j).
     */
    private Point3f edgePoint9() {
        // Example: value 1 at corner 5, 9 at corner 1 and level 3 give ratio (3 - 1) / (9 - 1) =
        // 0.25, so the point sits a quarter of the way up the z edge from plane k.
        ratio = (isoValue -scalars[cornerIndex5]) / (scalars[cornerIndex1] - scalars[cornerIndex5]);
        Point3f point = new Point3f(grid.x[cornerIndex5] + ratio * (grid.x[cornerIndex1] - grid.x[cornerIndex5]),
            grid.y[cornerIndex5] + ratio * (grid.y[cornerIndex1] - grid.y[cornerIndex5]),
            grid.z[cornerIndex5] + ratio * (grid.z[cornerIndex1] - grid.z[cornerIndex5])); 
        return point;              
    } 
    
    /**
     * Edge 10 runs along z from corner 6 to corner 2, at (i+1,j).
     */
    private Point3f edgePoint10() {
        ratio = (isoValue -scalars[cornerIndex6]) / (scalars[cornerIndex2] - scalars[cornerIndex6]);
        Point3f point = new Point3f(grid.x[cornerIndex6] + ratio * (grid.x[cornerIndex2] - grid.x[cornerIndex6]),
            grid.y[cornerIndex6] + ratio * (grid.y[cornerIndex2] - grid.y[cornerIndex6]),
            grid.z[cornerIndex6] + ratio * (grid.z[cornerIndex2] - grid.z[cornerIndex6])); 
        return point;              
    } 
    
    /**
     * Edge 11 runs along z from corner 8 to corner 4, at (i,j+1).
     */
    private Point3f edgePoint11() {
        ratio = (isoValue -scalars[cornerIndex8]) / (scalars[cornerIndex4] - scalars[cornerIndex8]);
        Point3f point = new Point3f(grid.x[cornerIndex8] + ratio * (grid.x[cornerIndex4] - grid.x[cornerIndex8]),
            grid.y[cornerIndex8] + ratio * (grid.y[cornerIndex4] - grid.y[cornerIndex8]),
            grid.z[cornerIndex8] + ratio * (grid.z[cornerIndex4] - grid.z[cornerIndex8])); 
        return point;              
    }
    
    /**
     * Edge 12 runs along z from corner 7 to corner 3, at (i+1,j+1).
     */
    private Point3f edgePoint12() {
        ratio = (isoValue -scalars[cornerIndex7]) / (scalars[cornerIndex3] - scalars[cornerIndex7]);
        Point3f point = new Point3f(grid.x[cornerIndex7] + ratio * (grid.x[cornerIndex3] - grid.x[cornerIndex7]),
            grid.y[cornerIndex7] + ratio * (grid.y[cornerIndex3] - grid.y[cornerIndex7]),
            grid.z[cornerIndex7] + ratio * (grid.z[cornerIndex3] - grid.z[cornerIndex7])); 
        return point;              
    }
    
    /**
     * Normal at the edge-1 crossing. It blends the gradients of corners 1 and 2 with the same
     * ratio edgePoint1 uses, so it belongs to that exact point. ratio is recomputed because the
     * field is shared and the previous call may have left another edge's value. The vector follows
     * the gradient, toward higher scalar values. A zero blended gradient normalizes to NaN
     * components.
     */
    private Vector3f edgeNormal1() { 
        ratio = (isoValue -scalars[cornerIndex1]) / (scalars[cornerIndex2] - scalars[cornerIndex1]);        
        Vector3f vector = new Vector3f(grad1X + (grad2X - grad1X) * ratio,
                            grad1Y + (grad2Y - grad1Y) * ratio,
                            grad1Z + (grad2Z - grad1Z) * ratio);
        // normalize keeps only the direction of the blended gradient. A blend of (3,1,0) becomes
        // about (0.949, 0.316, 0).
        vector.normalize();
        return vector;
    }
    
    /**
     * Blends corner 2's gradient toward corner 3's with edgePoint2's ratio. With ratio 0.25, grad2
     * = (4,0,0) and grad3 = (0,4,0), the blend is (4,0,0) + 0.25 * (-4,4,0) = (3,1,0) before
     * normalizing.
     */
    private Vector3f edgeNormal2() {
        ratio = (isoValue -scalars[cornerIndex2]) / (scalars[cornerIndex3] - scalars[cornerIndex2]);        
        Vector3f vector = new Vector3f(grad2X + (grad3X - grad2X) * ratio,
                            grad2Y + (grad3Y - grad2Y) * ratio,
                            grad2Z + (grad3Z - grad2Z) * ratio);
        vector.normalize();
        return vector;
    }
    
    /**
     * Edge 3 runs from corner 4, so the blend starts at corner 4's gradient and uses edgePoint3's
     * ratio.
     */
    private Vector3f edgeNormal3() {
        ratio = (isoValue -scalars[cornerIndex4]) / (scalars[cornerIndex3] - scalars[cornerIndex4]);        
        Vector3f vector = new Vector3f(grad4X + (grad3X - grad4X) * ratio,
                            grad4Y + (grad3Y - grad4Y) * ratio,
                            grad4Z + (grad3Z - grad4Z) * ratio);
        vector.normalize();
        return vector;        
    }
    
    /**
     * Corner 1 toward corner 4, the y edge at i on plane k+1, using the same ratio as edgePoint4.
     */
    private Vector3f edgeNormal4() {
        ratio = (isoValue -scalars[cornerIndex1]) / (scalars[cornerIndex4] - scalars[cornerIndex1]);        
        Vector3f vector = new Vector3f(grad1X + (grad4X - grad1X) * ratio,
                            grad1Y + (grad4Y - grad1Y) * ratio,
                            grad1Z + (grad4Z - grad1Z) * ratio);
        vector.normalize();
        return vector;                
    }
    
    private Vector3f edgeNormal5() {
        ratio = (isoValue -scalars[cornerIndex5]) / (scalars[cornerIndex6] - scalars[cornerIndex5]);        
        Vector3f vector = new Vector3f(grad5X + (grad6X - grad5X) * ratio,
                            grad5Y + (grad6Y - grad5Y) * ratio,
                            grad5Z + (grad6Z - grad5Z) * ratio);
        vector.normalize();
        return vector;                
    }
    
    private Vector3f edgeNormal6() {
        ratio = (isoValue -scalars[cornerIndex6]) / (scalars[cornerIndex7] - scalars[cornerIndex6]);        
        Vector3f vector = new Vector3f(grad6X + (grad7X - grad6X) * ratio,
                            grad6Y + (grad7Y - grad6Y) * ratio,
                            grad6Z + (grad7Z - grad6Z) * ratio);
        vector.normalize();
        return vector;                
    }
    
    private Vector3f edgeNormal7() {
        ratio = (isoValue -scalars[cornerIndex8]) / (scalars[cornerIndex7] - scalars[cornerIndex8]);        
        Vector3f vector = new Vector3f(grad8X + (grad7X - grad8X) * ratio,
                            grad8Y + (grad7Y - grad8Y) * ratio,
                            grad8Z + (grad7Z - grad8Z) * ratio);
        vector.normalize();
        return vector;                
    }
    
    private Vector3f edgeNormal8() {
        ratio = (isoValue -scalars[cornerIndex5]) / (scalars[cornerIndex8] - scalars[cornerIndex5]);        
        Vector3f vector = new Vector3f(grad5X + (grad8X - grad5X) * ratio,
                            grad5Y + (grad8Y - grad5Y) * ratio,
                            grad5Z + (grad8Z - grad5Z) * ratio);
        vector.normalize();
        return vector;                
    }
    
    /**
     * Blends the gradient of corner 5 toward corner 1 with edgePoint9's ratio. Both sets of z
     * slopes must already hold this cube's values.
     */
    private Vector3f edgeNormal9() {
        ratio = (isoValue -scalars[cornerIndex5]) / (scalars[cornerIndex1] - scalars[cornerIndex5]);        
        Vector3f vector = new Vector3f(grad5X + (grad1X - grad5X) * ratio,
                            grad5Y + (grad1Y - grad5Y) * ratio,
                            grad5Z + (grad1Z - grad5Z) * ratio);
        vector.normalize();
        return vector;                
    }
    
    private Vector3f edgeNormal10() {
        ratio = (isoValue -scalars[cornerIndex6]) / (scalars[cornerIndex2] - scalars[cornerIndex6]);        
        Vector3f vector = new Vector3f(grad6X + (grad2X - grad6X) * ratio,
                            grad6Y + (grad2Y - grad6Y) * ratio,
                            grad6Z + (grad2Z - grad6Z) * ratio);
        vector.normalize();
        return vector;                
    }
    
    private Vector3f edgeNormal11() {
        ratio = (isoValue -scalars[cornerIndex8]) / (scalars[cornerIndex4] - scalars[cornerIndex8]);        
        Vector3f vector = new Vector3f(grad8X + (grad4X - grad8X) * ratio,
                            grad8Y + (grad4Y - grad8Y) * ratio,
                            grad8Z + (grad4Z - grad8Z) * ratio);
        vector.normalize();
        return vector;                
    }
    
    private Vector3f edgeNormal12() {
        ratio = (isoValue -scalars[cornerIndex7]) / (scalars[cornerIndex3] - scalars[cornerIndex7]);        
        Vector3f vector = new Vector3f(grad7X + (grad3X - grad7X) * ratio,
                            grad7Y + (grad3Y - grad7Y) * ratio,
                            grad7Z + (grad3Z - grad7Z) * ratio);
        vector.normalize();
        return vector;                
    }  
    
    /**
     * Sizing pass for the body. It uses the same cubes and corner layout as createCountInBody, but
     * skips gradients because only the case number matters. It resets the totals, so it must run
     * before countVertNumberInSurface.
     */
    private void countVertNumberInBody() {
        int i, j, k;
        triangleCount = 0;
        vertexCount = 0;
       for (i = minX; i < maxX; i++) {                            
            for (j = minY; j < maxY; j++) {                
                for (k = minZ; k < maxZ; k++) {
                    cornerIndex5 = j * grid.totX + k * sliceSize + i;
                    cornerIndex6 = cornerIndex5 + 1;
                    cornerIndex7 = cornerIndex6 + grid.totX;
                    cornerIndex8 = cornerIndex5 + grid.totX;
                    cornerIndex1 = cornerIndex5 + sliceSize;
                    cornerIndex2 = cornerIndex1 + 1;
                    cornerIndex3 = cornerIndex2 + grid.totX;
                    cornerIndex4 = cornerIndex1 + grid.totX;
                    sortVertNoInOneCube();
                }
            }
        }
    } 
    
    /**
     * Gives each cube the same case number as sortOutOneCube, including the >= test, so the count
     * table and the writing table agree on every cube.
     */
    private void sortVertNoInOneCube() {
        int flag = 0;
        if (scalars[cornerIndex1] >= isoValue) {
            flag += 1;
        }        
        if (scalars[cornerIndex2] >= isoValue) {
            flag += 2;
        }
        if (scalars[cornerIndex3] >= isoValue) {
            flag += 4;
        }
        if (scalars[cornerIndex4] >= isoValue) {
            flag += 8;
        }
        if (scalars[cornerIndex5] >= isoValue) {
            flag += 16;
        }        
        if (scalars[cornerIndex6] >= isoValue) {
            flag += 32;
        }
        if (scalars[cornerIndex7] >= isoValue) {
            flag += 64;
        }
        if (scalars[cornerIndex8] >= isoValue) {
            flag += 128;
        }
        // Sizing table for sortOutOneCube, case for case. triangleCount grows by the number of
        // polygons written and vertexCount by their total vertices. Case 23 writes a five-vertex
        // fan and a triangle, so 2 and 8. Case 90 writes four triangles, so 4 and 12. Only the
        // totals reach the arrays, so the two passes need not visit cubes in the same order. Any
        // change to a case in one table must still be made in the other.
        switch (flag) {
            case 0: 
                break;
            // The binary form beside each case reads corner 8 on the left down to corner 1 on the
            // right.
            case 1://00000001
                triangleCount++;
                vertexCount += 3;
                break;
            case 2://00000010
                triangleCount++;
                vertexCount += 3;
                break;
            case 3://00000011
                triangleCount++;
                vertexCount += 4;
                break;
            case 4://00000100
                triangleCount++;
                vertexCount += 3;
                break;
            case 5://00000101
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 6://00000110
                triangleCount++;
                vertexCount += 4;
                break;
            case 7://00000111
                triangleCount++;
                vertexCount += 5;
                break;
            case 8://00001000
                triangleCount++;
                vertexCount += 3;
                break;
            case 9://00001001
                triangleCount++;
                vertexCount += 4;
                break;
            case 10://00001010
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 11://00001011
                triangleCount++;
                vertexCount += 5;
                break;
            case 12://00001100
                triangleCount++;
                vertexCount += 4;
                break;
            case 13://00001101
                triangleCount++;
                vertexCount += 5;
                break;
            case 14://00001110
                triangleCount++;
                vertexCount += 5;
                break;
            case 15://00001111
                triangleCount++;
                vertexCount += 4;
                break;
            case 16://00010000
                triangleCount++;
                vertexCount += 3;
                break;
            case 17://00010001
                triangleCount++;
                vertexCount += 4;
                break;
            case 18://00010010
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 19://00010011
                triangleCount++;
                vertexCount += 5;
                break;
            case 20://00010100
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 21://00010101
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 22://00010110
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 23://00010111
                // Case 23 is a six-sided crossing written as a 5-vertex fan plus a triangle: 2
                // strips, 8 vertices.
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 24://00011000
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 25://00011001
                triangleCount++;
                vertexCount += 5;
                break;
            case 26://00011010
                // Case 26 has three corners with no shared edge, each cut off by its own triangle.
                triangleCount += 3;
                vertexCount += 9; 
                break;
            case 27://00011011
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 28://00011100
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 29://00011101
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 30://00011110
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 31://00011111
                triangleCount++;
                vertexCount += 5;
                break;
            case 32://00100000
                triangleCount++;
                vertexCount += 3;
                break;
            case 33://00100001
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 34://00100010
                triangleCount++;
                vertexCount += 4;
                break;
            case 35://00100011
                triangleCount++;
                vertexCount += 5;
                break;
            case 36://00100100
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 37://00100101
                triangleCount += 3;
                vertexCount += 9;
                break;
            case 38://00100110
                triangleCount++;
                vertexCount += 5;
                break;
            case 39://00100111
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 40://00101000
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 41://00101001
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 42://00101010
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 43://00101011
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 44://00101100
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 45://00101101
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 46://00101110
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 47://00101111
                triangleCount++;
                vertexCount += 5;
                break;
            case 48://00110000
                triangleCount++;
                vertexCount += 4;
                break;
            case 49://00110001
                triangleCount++;
                vertexCount += 5;
                break;
            case 50://00110010
                triangleCount++;
                vertexCount += 5;
                break;
            case 51://00110011
                triangleCount++;
                vertexCount += 4;
                break;
            case 52://00110100
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 53://00110101
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 54://00110110
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 55://00110111
                triangleCount++;
                vertexCount += 5;
                break;
            case 56://00111000
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 57://00111001
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 58://00111010
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 59://00111011
                triangleCount++;
                vertexCount += 5;
                break;
            case 60://00111100
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 61://00111101
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 62://00111110
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 63://00111111
                triangleCount++;
                vertexCount += 4;
                break;
            case 64://01000000
                triangleCount++;
                vertexCount += 3;
                break;
            case 65://01000001
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 66://01000010
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 67://01000011
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 68://01000100
                triangleCount++;
                vertexCount += 4;
                break;
            case 69://01000101
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 70://01000110
                triangleCount++;
                vertexCount += 5;
                break;
            case 71://01000111
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 72://01001000
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 73://01001001
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 74://01001010
                triangleCount += 3;
                vertexCount += 9;
                break;
            case 75://01001011
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 76://01001100
                triangleCount++;
                vertexCount += 5;
                break;
            case 77://01001101
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 78://01001110
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 79://01001111
                triangleCount++;
                vertexCount += 5;
                break;
            case 80://01010000
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 81://01010001
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 82://01010010
                triangleCount += 3;
                vertexCount += 9;
                break;
            case 83://01010011
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 84://01010100
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 85://01010101
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 86://01010110
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 87://01010111
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 88://01011000
                triangleCount += 3;
                vertexCount += 9;
                break;
            case 89://01011001
                triangleCount += 2;
                vertexCount += 8;
                break;
            // Case 90 has four corners with no shared edge, matching the four triangles written
            // for case 90.
            case 90://01011010
                triangleCount += 4;
                vertexCount += 12;
                break;
            case 91://01011011
                triangleCount += 3;
                vertexCount += 9;
                break;
            case 92://01011100
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 93://01011101
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 94://01011110
                triangleCount += 3;
                vertexCount += 9;
                break;
            case 95://01011111
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 96://01100000
                triangleCount++;
                vertexCount += 4;
                break;
            case 97://01100001
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 98://01100010
                triangleCount++;
                vertexCount += 5;
                break;
            case 99://01100011
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 100://01100100
                triangleCount++;
                vertexCount += 5;
                break;
            case 101://01100101
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 102://01100110
                triangleCount++;
                vertexCount += 4;
                break;
            case 103://01100111
                triangleCount++;
                vertexCount += 5;
                break;
            case 104://01101000
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 105://01101001
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 106://01101010
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 107://01101011
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 108://01101100
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 109://01101101
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 110://01101110
                triangleCount++;
                vertexCount += 5;
                break;
            case 111://01101111
                triangleCount++;
                vertexCount += 4;
                break;
            case 112://01110000
                triangleCount++;
                vertexCount += 5;
                break;
            case 113://01110001
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 114://01110010
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 115://01110011
                triangleCount++;
                vertexCount += 5;
                break;
            case 116://01110100
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 117://01110101
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 118://01110110
                triangleCount++;
                vertexCount += 5;
                break;
            case 119://01110111
                triangleCount++;
                vertexCount += 4;
                break;
            case 120://01111000
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 121://01111001
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 122://01111010
                triangleCount += 3;
                vertexCount += 9;
                break;
            case 123://01111011
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 124://01111100
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 125://01111101
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 126://01111110
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 127://01111111
                triangleCount++;
                vertexCount += 3;
                break;
            case 128://10000000
                triangleCount++;
                vertexCount += 3;
                break;
            case 129://10000001
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 130://10000010
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 131://10000011
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 132://10000100
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 133://10000101
                triangleCount += 3;
                vertexCount += 9;
                break;
            case 134://10000110
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 135://10000111
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 136://10001000
                triangleCount++;
                vertexCount += 4;
                break;
            case 137://10001001
                triangleCount++;
                vertexCount += 5;
                break;
            case 138://10001010
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 139://10001011
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 140://10001100
                triangleCount++;
                vertexCount += 5;
                break;
            case 141://10001101
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 142://10001110
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 143://10001111
                triangleCount++;
                vertexCount += 5;
                break;
            case 144://10010000
                triangleCount++;
                vertexCount += 4;
                break;
            case 145://10010001
                triangleCount++;
                vertexCount += 5;
                break;
            case 146://10010010
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 147://10010011
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 148://10010100
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 149://10010101
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 150://10010110
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 151://10010111
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 152://10011000
                triangleCount++;
                vertexCount += 5;
                break;
            case 153://10011001
                triangleCount++;
                vertexCount += 4;
                break;
            case 154://10011010
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 155://10011011
                triangleCount++;
                vertexCount += 5;
                break;
            case 156://10011100
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 157://10011101
                triangleCount++;
                vertexCount += 5;
                break;
            case 158://10011110
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 159://10011111
                triangleCount++;
                vertexCount += 4;
                break;
            case 160://10100000
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 161://10100001
                triangleCount += 3;
                vertexCount += 9;
                break;
            case 162://10100010
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 163://10100011
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 164://10100100
                triangleCount += 3;
                vertexCount += 9;
                break;
            case 165://10100101
                triangleCount += 4;
                vertexCount += 12;
                break;
            case 166://10100110
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 167://10100111
                triangleCount += 3;
                vertexCount += 9;
                break;
            case 168://10101000
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 169://10101001
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 170://10101010
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 171://10101011
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 172://10101100
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 173://10101101
                triangleCount += 3;
                vertexCount += 9;
                break;
            case 174://10101110
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 175://10101111
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 176://10110000
                triangleCount++;
                vertexCount += 5;
                break;
            case 177://10110001
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 178://10110010
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 179://10110011
                triangleCount++;
                vertexCount += 5;
                break;
            case 180://10110100
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 181://10110101
                triangleCount += 3;
                vertexCount += 9;
                break;
            case 182://10110110
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 183://10110111
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 184://10111000
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 185://10111001
                triangleCount++;
                vertexCount += 5;
                break;
            case 186://10111010
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 187://10111011
                triangleCount++;
                vertexCount += 4;
                break;
            case 188://10111100
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 189://10111101
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 190://10111110
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 191://10111111
                triangleCount++;
                vertexCount += 3;
                break;
            case 192://11000000
                triangleCount++;
                vertexCount += 4;
                break;
            case 193://11000001
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 194://11000010
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 195://11000011
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 196://11000100
                triangleCount++;
                vertexCount += 5;
                break;
            case 197://11000101
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 198://11000110
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 199://11000111
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 200://11001000
                triangleCount++;
                vertexCount += 5;
                break;
            case 201://11001001
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 202://11001010
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 203://11001011
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 204://11001100
                triangleCount++;
                vertexCount += 4;
                break;
            case 205://11001101
                triangleCount++;
                vertexCount += 5;
                break;
            case 206://11001110
                triangleCount++;
                vertexCount += 5;
                break;
            case 207://11001111
                triangleCount++;
                vertexCount += 4;
                break;
            case 208://11010000
                triangleCount++;
                vertexCount += 5;
                break;
            case 209://11010001
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 210://11010010
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 211://11010011
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 212://11010100
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 213://11010101
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 214://11010110
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 215://11010111
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 216://11011000
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 217://11011001
                triangleCount++;
                vertexCount += 5;
                break;
            case 218://11011010
                triangleCount += 3;
                vertexCount += 9;
                break;
            case 219://11011011
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 220://11011100
                triangleCount++;
                vertexCount += 5;
                break;
            case 221://11011101
                triangleCount++;
                vertexCount += 4;
                break;
            case 222://11011110
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 223://11011111
                triangleCount++;
                vertexCount += 3;
                break;
            case 224://11100000
                triangleCount++;
                vertexCount += 5;
                break;
            case 225://11100001
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 226://11100010
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 227://11100011
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 228://11100100
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 229://11100101
                triangleCount += 3;
                vertexCount += 9;
                break;
            case 230://11100110
                triangleCount++;
                vertexCount += 5;
                break;
            case 231://11100111
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 232://11101000
                triangleCount += 2;
                vertexCount += 8;
                break;
            case 233://11101001
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 234://11101010
                triangleCount += 2;
                vertexCount += 7;
                break;
            case 235://11101011
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 236://11101100
                triangleCount++;
                vertexCount += 5;
                break;
            case 237://11101101
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 238://11101110
                triangleCount++;
                vertexCount += 4;
                break;
            case 239://11101111
                triangleCount++;
                vertexCount += 3;
                break;
            case 240://11110000
                triangleCount++;
                vertexCount += 4;
                break;
            case 241://11110001
                triangleCount++;
                vertexCount += 5;
                break;
            case 242://11110010
                triangleCount++;
                vertexCount += 5;
                break;
            case 243://11110011
                triangleCount++;
                vertexCount += 4;
                break;
            case 244://11110100
                triangleCount++;
                vertexCount += 5;
                break;
            case 245://11110101
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 246://11110110
                triangleCount++;
                vertexCount += 4;
                break;
            case 247://11110111
                triangleCount++;
                vertexCount += 3;
                break;
            case 248://11111000
                triangleCount++;
                vertexCount += 5;
                break;
            case 249://11111001
                triangleCount++;
                vertexCount += 4;
                break;
            case 250://11111010
                triangleCount += 2;
                vertexCount += 6;
                break;
            case 251://11111011
                triangleCount++;
                vertexCount += 3;
                break;
            case 252://11111100
                triangleCount++;
                vertexCount += 4;
                break;
            case 253://11111101
                triangleCount++;
                vertexCount += 3;
                break;
            case 254://11111110
                triangleCount++;
                vertexCount += 3;
                break;
            case 255://11111111
                break;
        }
    }    
}
