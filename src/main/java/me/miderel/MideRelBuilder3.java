/*
 * Builds Java 3D geometry for the points of one grain id in a 3D lattice, limited to a box of
 * lattice indices. setLatticeData stores the point coordinates and allocates a field,
 * setConsideringGrainId fills that field with 1 at points of the chosen id and 0 elsewhere, and
 * setCriticalValue picks the box. getBodyTriangles triangulates each box cell by its 8-bit corner
 * case, getSurfaceTriangles covers the grain's part of the six box faces with flat fans, and
 * getSurfaceLines draws the grain's outline on those faces. Each getter first runs a counting pass
 * with the same loops and case numbers, sizes its arrays from the totals, then runs a filling pass
 * that writes through shared corner-index fields and running counters.
 */
package me.miderel;

import java.awt.Color;

import javax.media.j3d.LineArray;
import javax.media.j3d.TriangleFanArray;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

/**
 * All working state lives in instance fields: corner indices, counters, gradients, ratio and the
 * output arrays. One instance therefore serves one build call at a time, and calls on the same
 * instance from several threads at once would overwrite each other's values. The required call
 * order is setLatticeData, setAllGrainID, setConsideringGrainId and setCriticalValue, then any of
 * the three getters, which can be repeated for other grains or boxes.
 */
public class MideRelBuilder3
{
    // coordinates of every lattice point; the mesh need not be uniform
    private float x[] = null;
    private float y[] = null;
    private float z[] = null;
    /**
     * One value per lattice point, indexed like x, y and z. setLatticeData allocates it filled
     * with 0, and setConsideringGrainId overwrites every entry with 1 or 0, so after that only the
     * values 0 and 1 occur, and every crossing computed against isoLevel 0.5 falls halfway along
     * its edge.
     */
    private float fieldValues[] = null;
    /**
     * Grain id for each lattice point, kept by reference from setAllGrainID. setConsideringGrainId
     * reads its first totPoints entries, so the array must be at least that long or the loop
     * throws ArrayIndexOutOfBoundsException.
     */
    private int grainIds[] = null;

    // totX*totY*totZ = x.length = y.length = z.length = fieldValues.length
    private int totX;
    private int totY;
    private int totZ;
    /**
     * Number of points in one z layer. Adding it to a lattice index moves one step in z, adding
     * totX moves one step in y, and adding 1 moves one step in x. Example: with Nx = 4 and Ny = 3,
     * the point (i=1, j=2, k=1) sits at 1 + 2*4 + 1*12 = 21.
     */
    private int totyx;
    /**
     * Loop bound for rebuilding the field. Nx*Ny*Nz is computed in int arithmetic, so a lattice
     * with more than Integer.MAX_VALUE points would wrap to a wrong or negative count.
     */
    private int totPoints;   
    
    //========= the result, the coordinates of triangles for 3D shape ==========
    private Point3f           coords[]    = null;
    /**
     * One entry per fan for the two triangle outputs, holding that fan's vertex count of 3 to 6.
     * The line output never writes it.
     */
    private int[]             stripCounts = null;
	/**
	 * Per-vertex normal at the same index as coords. Body fans get an interpolated field gradient,
	 * and face fans get the constant unit axis vector of their face.
	 */
	private Vector3f normal[] = null;
	/**
	 * Per-vertex color, rebuilt for each triangle call from thiscolor. Every entry holds the same
	 * color value, but each entry is its own Color3f object.
	 */
	private Color3f colors[] = null;

    private int totg = 0;   // number of fans (or lines) of the shape
    private int totvert = 0;// number of vertices of the shape

    // running counters while the arrays are filled
    int cu_totg;
    /**
     * cu_totg counts the fans or lines written so far, and cu_totv counts the vertices written so
     * far. The create passes reset both to 0, and each creat helper advances them, so they double
     * as the next free index into stripCounts and coords.
     */
    int cu_totv;

    // interpolation ratio along the current edge
    float ratio;

	/**
	 * Color applied to every vertex of the next triangle output. It stays mid grey until a
	 * setConsideringGrainId call replaces it.
	 */
	Color thiscolor = new Color(0.5f,0.5f,0.5f);
    
    /**
     * Drops only the references to the coordinate and field arrays; grainIds, the sizes, the box
     * and the color are kept. A getter called afterwards with a non-empty box reads fieldValues
     * and throws NullPointerException, so setLatticeData must run again before the next build.
     */
    public void clearData()
    {
        x           = null;
        y           = null;
        z           = null;
        fieldValues = null;
    }
    
    // set the lattice mesh data
    // it can be uniformed and non-uniformed mesh
    public void setLatticeData(float xv[], float yv[], float zv[],int Nx, int Ny, int Nz)
    {
        // Nulling before reassigning has no effect on the result. The fields keep the caller's
        // arrays themselves, so later changes the caller makes to them show up in the next build.
        x = null;
        y = null;
        z = null;
        
        x = xv;
        y = yv;
        z = zv;
        // Nx, Ny and Nz are point counts per axis, not cell counts. x, y and z must each hold at
        // least Nx*Ny*Nz entries in x-fastest order, as used by every index computation in the
        // class.
        totX = Nx;
        totY = Ny;
        totZ = Nz;
        totyx= Ny*Nx;
        totPoints = Nx*Ny*Nz;
        // A fresh zeroed field on every call, so each lattice change discards the previous grain
        // selection. setConsideringGrainId must be called again before building, or every cell is
        // case 0 and all getters return null.
        fieldValues = new float[totPoints];
        
        // the field is a 0/1 grain indicator, so the iso level is fixed at the middle
        isoLevel= 0.5f;
    }
    
    // grain id of every lattice point
    public void setAllGrainID(int[] dat)
    {
        grainIds    = null;
        // Only read when setConsideringGrainId runs, so ids changed in the caller's array take
        // effect at the next such call, not in a build that is already set up.
        grainIds    = dat;
    }

    // marks the points of the given grain with 1 and all others with 0
    public void setConsideringGrainId(int igr,float R, float G, float B)
    {
        // Both overloads rebuild the whole field, so only one grain is represented at a time and
        // the region from the previous call is erased. setLatticeData and setAllGrainID must run
        // first; if grainIds is null while totPoints is positive, the loop throws
        // NullPointerException.
        int iii;
        for(iii=0;iii<totPoints;iii++)
        {
            // An exact id match gives 1 and anything else gives 0. With isoLevel at 0.5, a point
            // counts as inside exactly when its value is 1.
            if(grainIds[iii] == igr)
                fieldValues[iii]=1.f;
            else
                fieldValues[iii]=0.f;   
        }        
        // java.awt.Color(float, float, float) expects each component between 0 and 1 and throws
        // IllegalArgumentException otherwise. The field has already been rewritten by the time
        // that check runs.
        thiscolor = new Color(R,G,B);
    } 
	
    /**
     * Same field rebuild as the float overload. The given Color object is kept as it is, and the
     * triangle getters turn it into one Color3f per vertex.
     */
    public void setConsideringGrainId(int igr, Color itscolor)
    {
        int iii;
        for(iii=0;iii<totPoints;iii++)
        {
            if(grainIds[iii] == igr)
                fieldValues[iii]=1.f;
            else
                fieldValues[iii]=0.f;   
        }        
        thiscolor = itscolor;
    }    
    
    // set critreal points
    private int minX;
    private int maxX;
    private int minY;
    private int maxY;
    private int minZ;
    private int maxZ;
    /**
     * Stores the bounds without checking them; all six are 0 until this runs. The body gradient
     * code also reads points one step beyond each cell (i-1 and i+2), which stays inside the
     * lattice as long as 0 <= min and max <= N-1 on every axis.
     */
    public void setCriticalValue(int x0, int x1, int y0, int y1, int z0, int z1)
    {
        minX = x0;
        maxX = x1;
        minY = y0;
        maxY = y1;
        minZ = z0;
        maxZ = z1;
    }
    
    // Miderel is:  {(x,y,z) | u(x,y,z) = isoLevel} 
    private float isoLevel;

    // returns the iso surface inside the critical box, or null if it is empty
    public TriangleFanArray getBodyTriangles()
    {
        // countVertNumberInBody also zeroes these. Either reset keeps totals left over from an
        // earlier getter call out of this count.
        totg    = 0;
        totvert = 0;

        // First pass: walks the same cells and case numbers as the fill pass below, but only adds
        // up fans (totg) and vertices (totvert), so the arrays can be allocated at exactly the
        // right size.
        countVertNumberInBody();
        // Both totals are zero when the box has no cells or every cell is case 0 or 255, that is,
        // all corners outside or all inside. Null is returned then instead of an empty geometry.
        if(totg!=0 && totvert!=0)
        {
            coords =  new Point3f[totvert];
            normal  = new Vector3f[totvert];
			colors = new Color3f[totvert];
			int ii;
			// Each vertex gets its own Color3f built from the same thiscolor, so one call yields a
			// single flat color, and shading differences come only from the normals.
			for (ii=0;ii<totvert;ii++)
			{
				colors[ii] = new Color3f(thiscolor);
			}
            stripCounts = new int[totg];
            
            // Second pass: fills coords, normal and stripCounts from index 0 through cu_totv and
            // cu_totg. It must write exactly totvert vertices and totg fans, which holds only
            // while sortVertNoInOneCube and sortOutOneCube agree case by case.
            createCountInBody();

            // Java 3D requires the strip counts to add up to the vertex count. A fan with n
            // vertices draws n-2 triangles that share its first vertex. Example: a cell of case 7
            // writes one 5-vertex fan, which gives 3 triangles.
            TriangleFanArray tranglefan = new TriangleFanArray(totvert, TriangleFanArray.COORDINATES | TriangleFanArray.NORMALS | TriangleFanArray.COLOR_3, stripCounts);
            
            // Each setter starts at vertex 0 and takes the whole array, which is exactly totvert
            // entries long because of the counting pass.
            tranglefan.setCoordinates(0,coords);
            tranglefan.setNormals(0,normal);
			tranglefan.setColors(0,colors);
            // release the space
            coords      = null;
            normal        = null;
			colors = null;
            stripCounts = null;
            return tranglefan;
        }
        return null;
    }       
 
    // returns the cut faces of the critical box, or null if there are none
    public TriangleFanArray getSurfaceTriangles()
    {
        // Same count, allocate and fill pattern as getBodyTriangles, but over the squares of the
        // six box faces instead of the box cells. The counts come from sortVertNoInOneSquare and
        // the fill comes from sortOutOneSquare.
        totg    = 0;
        totvert = 0;

        // The totals are zero only when no face square has a corner in the grain, because every
        // case other than 0 adds at least one 4-vertex fan.
        countVertNumberInSurface();
        if(totg!=0 && totvert!=0)
        {
            coords =  new Point3f[totvert];
            normal  = new Vector3f[totvert];
			colors = new Color3f[totvert];
			int ii;
			for (ii=0;ii<totvert;ii++)
			{
				colors[ii] = new Color3f(thiscolor);
			}			
            stripCounts = new int[totg];
            
            createCountInSurface();

            // Every fan on one face shares that face's axis normal, so each face patch shades
            // uniformly, unlike the body whose normals follow the gradient.
            TriangleFanArray tranglefan = new TriangleFanArray(totvert, TriangleFanArray.COORDINATES | TriangleFanArray.NORMALS | TriangleFanArray.COLOR_3, stripCounts);

            tranglefan.setCoordinates(0,coords);
            tranglefan.setNormals(0,normal);
			tranglefan.setColors(0,colors);
            // release the space
            coords      = null;
            normal        = null;
			colors = null;
            stripCounts = null;
            return tranglefan;
        }
        return null;
    }  
    
    /**
     * The grain's outline on the box faces, built as separate segments. The geometry carries only
     * coordinates, with no normals or colors, so its look comes from whatever appearance the
     * caller attaches.
     */
    public LineArray getSurfaceLines()
    {
        totg    = 0;
        totvert = 0;
        // Counts segments only. Each segment has exactly two vertices, so totvert follows as
        // 2*totg and needs no separate count. Example: a face square of case 1 adds two segments
        // and four vertices.
        countLineNumberInSurface();
        // Null when no face square has its corners split by the level, that is, when every square
        // is case 0 or 15.
        if(totg==0) return null;
        totvert = 2*totg;

        // Only coords is allocated here. creatLine never touches normal, colors or stripCounts.
        coords = new Point3f[totvert];        
        createLineInSurface();
        // LineArray draws vertex pairs 0-1, 2-3 and so on as independent segments, which is why
        // creatLine always appends points two at a time.
        LineArray lines = new LineArray(totvert,  (LineArray.COORDINATES));
        lines.setCoordinates(0, coords);
        // release the space
        coords = null;
        
        return lines;
    } 
    
    /**
     * Fill pass for getSurfaceLines. Its six face loops and corner orders must mirror
     * countLineNumberInSurface exactly, because coords was sized from that count.
     */
    private void createLineInSurface()
    {
        cu_totg = 0;
        cu_totv = 0;

        int iii, jjj, kkk;

        // Left face at x = minX. Corners go (j,k), (j,k+1), (j+1,k+1), (j+1,k), with cornerIndex2
        // one z step from cornerIndex1.
        iii=minX;
        for(jjj=minY;jjj<maxY;jjj++)
            for(kkk=minZ;kkk<maxZ;kkk++)
            {
                cornerIndex1 = iii+jjj*totX+kkk*totyx;
                cornerIndex2 = cornerIndex1+totyx;
                cornerIndex3 = cornerIndex2+totX;
                cornerIndex4 = cornerIndex1+totX;

                sortOutLineOneSquare();
            }
        // Right face at x = maxX. The square positions are the same as on the left face, but
        // cornerIndex2 is the y neighbour, so the corners run around the square in the opposite
        // direction.
        iii=maxX;
        for(jjj=minY;jjj<maxY;jjj++)
            for(kkk=minZ;kkk<maxZ;kkk++)
            {
                cornerIndex1 = iii+jjj*totX+kkk*totyx;
                cornerIndex2 = cornerIndex1+totX;
                cornerIndex3 = cornerIndex2+totyx;
                cornerIndex4 = cornerIndex1+totyx;

                sortOutLineOneSquare();
            }

        // Bottom face at y = minY, with corners (i,k), (i+1,k), (i+1,k+1), (i,k+1).
        jjj=minY;
        for(iii=minX;iii<maxX;iii++)
            for(kkk=minZ;kkk<maxZ;kkk++)
            {
                cornerIndex1 = iii+jjj*totX+kkk*totyx;
                cornerIndex2 = cornerIndex1+1;
                cornerIndex3 = cornerIndex2+totyx;
                cornerIndex4 = cornerIndex1+totyx;

                sortOutLineOneSquare();
            }
        // Top face at y = maxY, with its corners cycled the opposite way to the minY face.
        jjj=maxY;
        for(iii=minX;iii<maxX;iii++)
            for(kkk=minZ;kkk<maxZ;kkk++)
            {
                cornerIndex1 = iii+jjj*totX+kkk*totyx;
                cornerIndex2 = cornerIndex1+totyx;
                cornerIndex3 = cornerIndex2+1;
                cornerIndex4 = cornerIndex1+1;

                sortOutLineOneSquare();
            }

        // Front face at z = minZ, with corners (i,j), (i,j+1), (i+1,j+1), (i+1,j).
        kkk=minZ;
        for(iii=minX;iii<maxX;iii++)
            for(jjj=minY;jjj<maxY;jjj++)
            {
                cornerIndex1 = iii+jjj*totX+kkk*totyx;
                cornerIndex2 = cornerIndex1+totX;
                cornerIndex3 = cornerIndex2+1;
                cornerIndex4 = cornerIndex1+1;

                sortOutLineOneSquare();
            }
        // Back face at z = maxZ, cycled opposite to the minZ face. For lines the corner direction
        // changes only the order of a segment's two ends, not the segments themselves.
        kkk=maxZ;
        for(iii=minX;iii<maxX;iii++)
            for(jjj=minY;jjj<maxY;jjj++)
            {
                cornerIndex1 = iii+jjj*totX+kkk*totyx;
                cornerIndex2 = cornerIndex1+1;
                cornerIndex3 = cornerIndex2+totX;
                cornerIndex4 = cornerIndex1+totX;

                sortOutLineOneSquare();
            }
    }

    /**
     * Counting twin of createLineInSurface: the same six loops and corner assignments, but it
     * calls sortLineNoInOneSquare instead of drawing. A change to the face loops has to be made
     * here, in createLineInSurface, and in both triangle face passes.
     */
    private void countLineNumberInSurface()
    {
        int iii, jjj, kkk;

        iii=minX;
        for(jjj=minY;jjj<maxY;jjj++)
            for(kkk=minZ;kkk<maxZ;kkk++)
            {
                cornerIndex1 = iii+jjj*totX+kkk*totyx;
                cornerIndex2 = cornerIndex1+totyx;
                cornerIndex3 = cornerIndex2+totX;
                cornerIndex4 = cornerIndex1+totX;

                sortLineNoInOneSquare();
            }
        iii=maxX;
        for(jjj=minY;jjj<maxY;jjj++)
            for(kkk=minZ;kkk<maxZ;kkk++)
            {
                cornerIndex1 = iii+jjj*totX+kkk*totyx;
                cornerIndex2 = cornerIndex1+totX;
                cornerIndex3 = cornerIndex2+totyx;
                cornerIndex4 = cornerIndex1+totyx;

                sortLineNoInOneSquare();
            }

        jjj=minY;
        for(iii=minX;iii<maxX;iii++)
            for(kkk=minZ;kkk<maxZ;kkk++)
            {
                cornerIndex1 = iii+jjj*totX+kkk*totyx;
                cornerIndex2 = cornerIndex1+1;
                cornerIndex3 = cornerIndex2+totyx;
                cornerIndex4 = cornerIndex1+totyx;

                sortLineNoInOneSquare();
            }
        jjj=maxY;
        for(iii=minX;iii<maxX;iii++)
            for(kkk=minZ;kkk<maxZ;kkk++)
            {
                cornerIndex1 = iii+jjj*totX+kkk*totyx;
                cornerIndex2 = cornerIndex1+totyx;
                cornerIndex3 = cornerIndex2+1;
                cornerIndex4 = cornerIndex1+1;

                sortLineNoInOneSquare();
            }

        kkk=minZ;
        for(iii=minX;iii<maxX;iii++)
            for(jjj=minY;jjj<maxY;jjj++)
            {
                cornerIndex1 = iii+jjj*totX+kkk*totyx;
                cornerIndex2 = cornerIndex1+totX;
                cornerIndex3 = cornerIndex2+1;
                cornerIndex4 = cornerIndex1+1;

                sortLineNoInOneSquare();
            }
        kkk=maxZ;
        for(iii=minX;iii<maxX;iii++)
            for(jjj=minY;jjj<maxY;jjj++)
            {
                cornerIndex1 = iii+jjj*totX+kkk*totyx;
                cornerIndex2 = cornerIndex1+1;
                cornerIndex3 = cornerIndex2+totX;
                cornerIndex4 = cornerIndex1+totX;

                sortLineNoInOneSquare();
            }
    }

    /**
     * Builds the case number from bits 1, 2, 4 and 8 for cornerIndex1 to cornerIndex4, each set
     * when that corner's value reaches isoLevel. Example: with only corners 1 and 3 inside, the
     * case is 1 + 4 = 5.
     */
    private void sortLineNoInOneSquare()
    {
        int index = 0;

        // case index from the corners at or above the iso level
        if(fieldValues[cornerIndex1]>= isoLevel) index += 1;
        if(fieldValues[cornerIndex2]>= isoLevel) index += 2;
        if(fieldValues[cornerIndex3]>= isoLevel) index += 4;
        if(fieldValues[cornerIndex4]>= isoLevel) index += 8;

        // The segment count for each case must equal the number of creatLine calls that
        // sortOutLineOneSquare makes for the same case.
        switch(index){
            case 0:
            case 15: break;   // no line
            // One corner differs from the other three, so the outline bends through the square's
            // centre as two segments.
            case 1:
            case 2:
            case 4:
            case 8:  totg += 2; break;
            // Two neighbouring corners are inside, so one straight segment joins the midpoints of
            // the two crossed sides.
            case 3:
            case 6:
            case 9:
            case 12: totg += 1; break;
            // A diagonal pair is inside, so two segments cross at the centre.
            case 5:
            case 10: totg += 2; break;
            // Three corners are inside. The lone outside corner is cut off by two segments through
            // the centre, the same shape as the single-corner cases.
            case 7:
            case 11:
            case 13:
            case 14: totg += 2; break;
        }
    }  

    /**
     * Draws this square's share of the outline using the corner indices set by the caller. The
     * midpoints and centre are the same points sortOutOneSquare uses for its fans, so the lines
     * follow the boundary of those face patches.
     */
    private void sortOutLineOneSquare()
    {
        int index = 0;

        // case index from the corners at or above the iso level
        if(fieldValues[cornerIndex1]>= isoLevel) index += 1;
        if(fieldValues[cornerIndex2]>= isoLevel) index += 2;
        if(fieldValues[cornerIndex3]>= isoLevel) index += 4;
        if(fieldValues[cornerIndex4]>= isoLevel) index += 8;
        switch(index)
        {
            case 0:
            case 15: break;  // no line
            // Outline pieces are built only from side midpoints and the centre, never from
            // interpolated points. With the 0/1 field and isoLevel 0.5, the interpolated crossing
            // would be the midpoint anyway.
            case 1: {
                creatLine( midPoint12(), centerPoint());
                creatLine( centerPoint(), midPoint14());
            }break;
            case 2: {
                creatLine( midPoint12(), centerPoint());
                creatLine( centerPoint(), midPoint23());
            }break;
            case 4: {
                creatLine( midPoint23(), centerPoint());
                creatLine( centerPoint(), midPoint34());
            }break;
            case 8: {
                creatLine( midPoint14(), centerPoint());
                creatLine( centerPoint(), midPoint34());
            }break;
            // Cases 3 and 12 cut along the same line, and so do cases 6 and 9, because an inside
            // pair and its complementary outside pair share one boundary.
            case 3:
            {
                creatLine( midPoint23(), midPoint14());
            }break;
            case 6:
            {
                creatLine( midPoint12(), midPoint34());
            }break;
            case 9: {
                creatLine( midPoint12(), midPoint34());
            }break;
            case 12: {
                creatLine( midPoint23(), midPoint14());
            }break;
            // Case 11 means corners 1, 2 and 4 are inside, so corner 3 is outside and the segments
            // run from mid23 through the centre to mid34 around it. Cases 7, 13 and 14 do the same
            // around corners 4, 2 and 1.
            case 11: {
                creatLine( midPoint23(), centerPoint());
                creatLine( centerPoint(), midPoint34());
            }break;
            case 7: {
                creatLine( midPoint14(), centerPoint());
                creatLine( centerPoint(), midPoint34());
            }break;
            case 13: {
                creatLine( midPoint12(), centerPoint());
                creatLine( centerPoint(), midPoint23());
            }break;
            // Both diagonal cases draw the same cross through the centre, so the outline alone
            // does not show which diagonal is inside.
            case 5:
            case 10: {
                creatLine( midPoint23(), midPoint14());
                creatLine( midPoint12(), midPoint34());
            }break;
            case 14: {
                creatLine( midPoint12(), centerPoint());
                creatLine( centerPoint(), midPoint14());
            }break;
        }
    }
    
    /**
     * Appends one segment, so coords must have room for two more entries. Here cu_totg counts
     * segments, since there is no strip array for lines.
     */
    private void creatLine(Point3f pt1,Point3f pt2)
    {
        coords[cu_totv] = pt1;
        cu_totv++;
        coords[cu_totv] = pt2;
        cu_totv++;
        cu_totg++;
    }

    /**
     * Counting pass for getSurfaceTriangles. It uses the same loops as createCountInSurface
     * without the normal arguments, so the two must stay in step.
     */
    private void countVertNumberInSurface()
    {
        int iii, jjj, kkk;

        iii=minX;
        for(jjj=minY;jjj<maxY;jjj++)
            for(kkk=minZ;kkk<maxZ;kkk++)
            {
                cornerIndex1 = iii+jjj*totX+kkk*totyx;
                cornerIndex2 = cornerIndex1+totyx;
                cornerIndex3 = cornerIndex2+totX;
                cornerIndex4 = cornerIndex1+totX;

                sortVertNoInOneSquare();
            }
        iii=maxX;
        for(jjj=minY;jjj<maxY;jjj++)
            for(kkk=minZ;kkk<maxZ;kkk++)
            {
                cornerIndex1 = iii+jjj*totX+kkk*totyx;
                cornerIndex2 = cornerIndex1+totX;
                cornerIndex3 = cornerIndex2+totyx;
                cornerIndex4 = cornerIndex1+totyx;

                sortVertNoInOneSquare();
            }

        jjj=minY;
        for(iii=minX;iii<maxX;iii++)
            for(kkk=minZ;kkk<maxZ;kkk++)
            {
                cornerIndex1 = iii+jjj*totX+kkk*totyx;
                cornerIndex2 = cornerIndex1+1;
                cornerIndex3 = cornerIndex2+totyx;
                cornerIndex4 = cornerIndex1+totyx;

                sortVertNoInOneSquare();
            }
        jjj=maxY;
        for(iii=minX;iii<maxX;iii++)
            for(kkk=minZ;kkk<maxZ;kkk++)
            {
                cornerIndex1 = iii+jjj*totX+kkk*totyx;
                cornerIndex2 = cornerIndex1+totyx;
                cornerIndex3 = cornerIndex2+1;
                cornerIndex4 = cornerIndex1+1;

                sortVertNoInOneSquare();
            }

        kkk=minZ;
        for(iii=minX;iii<maxX;iii++)
            for(jjj=minY;jjj<maxY;jjj++)
            {
                cornerIndex1 = iii+jjj*totX+kkk*totyx;
                cornerIndex2 = cornerIndex1+totX;
                cornerIndex3 = cornerIndex2+1;
                cornerIndex4 = cornerIndex1+1;

                sortVertNoInOneSquare();
            }
        kkk=maxZ;
        for(iii=minX;iii<maxX;iii++)
            for(jjj=minY;jjj<maxY;jjj++)
            {
                cornerIndex1 = iii+jjj*totX+kkk*totyx;
                cornerIndex2 = cornerIndex1+1;
                cornerIndex3 = cornerIndex2+totX;
                cornerIndex4 = cornerIndex1+totX;

                sortVertNoInOneSquare();
            }
    }
    
    /**
     * Uses the same 4-bit case numbering as sortOutOneSquare, and the counts are the fan sizes
     * that method writes.
     */
    private void sortVertNoInOneSquare()
    {
        int index = 0;

        // case index from the corners at or above the iso level
        if(fieldValues[cornerIndex1]>= isoLevel) index += 1;
        if(fieldValues[cornerIndex2]>= isoLevel) index += 2;
        if(fieldValues[cornerIndex3]>= isoLevel) index += 4;
        if(fieldValues[cornerIndex4]>= isoLevel) index += 8;

        // Case 15 is counted here, unlike in the line count: a fully inside square is still
        // covered by one quad of its four corners, while a fully outside square adds nothing.
        switch(index){
            case 0: break;   // no fan
            // One corner inside gives a quad made of that corner, the two adjacent side midpoints
            // and the centre.
            case 1:
            case 2:
            case 4:
            case 8:  totg += 1; totvert += 4;break;
            // Two adjacent corners inside give a quad made of those corners and the midpoints of
            // the two crossed sides.
            case 3:
            case 6:
            case 9:
            case 12: totg += 1; totvert += 4;break;
            case 15: totg += 1; totvert += 4;break;
            // A diagonal pair gives two separate quads, one per inside corner, meeting at the
            // centre, for 2 fans and 8 vertices.
            case 5:
            case 10: totg += 2; totvert += 8;break;
            // Three corners inside give one 6-vertex fan: the three corners, two midpoints and the
            // centre, which draws 4 triangles.
            case 7:
            case 11:
            case 13:
            case 14: totg += 1; totvert += 6;break;
        }
    }

    //sort out each case of the square
    private void createCountInSurface()
    {
        // Reset the write positions. This pass assumes coords, normal and stripCounts were just
        // sized by countVertNumberInSurface.
        cu_totg = 0;
        cu_totv = 0;

        int iii, jjj, kkk;

        // left side
        // the normal vector points out of the body
        iii=minX;
        // Corner order here is (j,k), (j,k+1), (j+1,k+1), (j+1,k). The opposite face walks its
        // corners the other way round, so the same case number yields reversed fan order there.
        for(jjj=minY;jjj<maxY;jjj++)
            for(kkk=minZ;kkk<maxZ;kkk++)
            {
                cornerIndex1 = iii+jjj*totX+kkk*totyx;
                cornerIndex2 = cornerIndex1+totyx;
                cornerIndex3 = cornerIndex2+totX;
                cornerIndex4 = cornerIndex1+totX;

                sortOutOneSquare(-1,0,0);
            }
        // right side
        iii=maxX;
        for(jjj=minY;jjj<maxY;jjj++)
            for(kkk=minZ;kkk<maxZ;kkk++)
            {
                cornerIndex1 = iii+jjj*totX+kkk*totyx;
                cornerIndex2 = cornerIndex1+totX;
                cornerIndex3 = cornerIndex2+totyx;
                cornerIndex4 = cornerIndex1+totyx;

                // Normal (1, 0, 0). Because the corner cycle is reversed, fans on this face wind
                // opposite to those on the minX face.
                sortOutOneSquare(1,0,0);
            }

        // down side
        jjj=minY;
        for(iii=minX;iii<maxX;iii++)
            for(kkk=minZ;kkk<maxZ;kkk++)
            {
                cornerIndex1 = iii+jjj*totX+kkk*totyx;
                cornerIndex2 = cornerIndex1+1;
                cornerIndex3 = cornerIndex2+totyx;
                cornerIndex4 = cornerIndex1+totyx;

                // Normal (0, -1, 0) for the minY face. The fan vertex order follows the corner
                // cycle set just above.
                sortOutOneSquare(0,-1,0);
            }

        // up side
        jjj=maxY;
        for(iii=minX;iii<maxX;iii++)
            for(kkk=minZ;kkk<maxZ;kkk++)
            {
                cornerIndex1 = iii+jjj*totX+kkk*totyx;
                cornerIndex2 = cornerIndex1+totyx;
                cornerIndex3 = cornerIndex2+1;
                cornerIndex4 = cornerIndex1+1;

                // Normal (0, 1, 0), with the corner cycle reversed relative to the minY face.
                sortOutOneSquare(0,1,0);
            }
        // front side
        kkk=minZ;
        for(iii=minX;iii<maxX;iii++)
            for(jjj=minY;jjj<maxY;jjj++)
            {
                cornerIndex1 = iii+jjj*totX+kkk*totyx;
                cornerIndex2 = cornerIndex1+totX;
                cornerIndex3 = cornerIndex2+1;
                cornerIndex4 = cornerIndex1+1;

                // Normal (0, 0, -1) for the minZ face.
                sortOutOneSquare(0,0,-1);
            }

        // behind side
        kkk=maxZ;
        for(iii=minX;iii<maxX;iii++)
            for(jjj=minY;jjj<maxY;jjj++)
            {
                cornerIndex1 = iii+jjj*totX+kkk*totyx;
                cornerIndex2 = cornerIndex1+1;
                cornerIndex3 = cornerIndex2+totX;
                cornerIndex4 = cornerIndex1+totX;

                // Normal (0, 0, 1), with the corner cycle reversed relative to the minZ face.
                sortOutOneSquare(0,0,1);
            }
    }    
	
    /**
     * Covers the part of one face square that is at or above isoLevel with flat fans. The three
     * offsets are the face's outward axis vector, copied into a new Vector3f for every vertex.
     * Each case lists its polygon's points in order around its boundary, as the fan helpers
     * require.
     */
    private void sortOutOneSquare(int offsetX,int offsetY, int offsetZ)
    {
        int index = 0;

        // case index from the corners at or above the iso level
        if(fieldValues[cornerIndex1]>= isoLevel) index += 1;
        if(fieldValues[cornerIndex2]>= isoLevel) index += 2;
        if(fieldValues[cornerIndex3]>= isoLevel) index += 4;
        if(fieldValues[cornerIndex4]>= isoLevel) index += 8;
        // Example: corners 2, 3 and 4 inside gives 2 + 4 + 8 = 14, which writes the 6-vertex fan
        // c3, c4, mid14, centre, mid12, c2 and leaves out the quarter around corner 1.
        switch(index)
        {
            case 0: break;
            case 1: {
                creatTriangleFan( cornerPoint(cornerIndex1),offsetNormal(offsetX,offsetY,offsetZ),
                                midPoint12(),offsetNormal(offsetX,offsetY,offsetZ),
                                centerPoint(),offsetNormal(offsetX,offsetY,offsetZ),
                                midPoint14(),offsetNormal(offsetX,offsetY,offsetZ));
            }break;
            case 2: {
                creatTriangleFan( centerPoint(),offsetNormal(offsetX,offsetY,offsetZ),
                                midPoint12(),offsetNormal(offsetX,offsetY,offsetZ),
                                cornerPoint(cornerIndex2) ,offsetNormal(offsetX,offsetY,offsetZ), 
                                midPoint23() ,offsetNormal(offsetX,offsetY,offsetZ));
            }break;
            case 4: {
                creatTriangleFan( midPoint23(),offsetNormal(offsetX,offsetY,offsetZ),
                                cornerPoint(cornerIndex3) ,offsetNormal(offsetX,offsetY,offsetZ), 
                                midPoint34() ,offsetNormal(offsetX,offsetY,offsetZ), 
                                centerPoint(),offsetNormal(offsetX,offsetY,offsetZ));
            }break;
            case 8: {
                creatTriangleFan( midPoint34(),offsetNormal(offsetX,offsetY,offsetZ),
                                cornerPoint(cornerIndex4) ,offsetNormal(offsetX,offsetY,offsetZ), 
                                midPoint14(),offsetNormal(offsetX,offsetY,offsetZ),
                                centerPoint(),offsetNormal(offsetX,offsetY,offsetZ));
            }break;
            // The adjacent-pair cases 9, 3, 6 and 12 each keep the half of the square on their
            // side of the two crossed midpoints.
            case 9: {
                creatTriangleFan( cornerPoint(cornerIndex1),offsetNormal(offsetX,offsetY,offsetZ),
                                midPoint12(),offsetNormal(offsetX,offsetY,offsetZ),
                                midPoint34() ,offsetNormal(offsetX,offsetY,offsetZ),
                                cornerPoint(cornerIndex4),offsetNormal(offsetX,offsetY,offsetZ));
            }break;
            case 3: {
                creatTriangleFan( cornerPoint(cornerIndex1),offsetNormal(offsetX,offsetY,offsetZ),
                                cornerPoint(cornerIndex2) ,offsetNormal(offsetX,offsetY,offsetZ),
                                midPoint23() ,offsetNormal(offsetX,offsetY,offsetZ),
                                midPoint14(),offsetNormal(offsetX,offsetY,offsetZ));
            }break;
            case 6: {
                creatTriangleFan( midPoint12(),offsetNormal(offsetX,offsetY,offsetZ),
                                cornerPoint(cornerIndex2) ,offsetNormal(offsetX,offsetY,offsetZ),
                                cornerPoint(cornerIndex3) ,offsetNormal(offsetX,offsetY,offsetZ),
                                midPoint34() ,offsetNormal(offsetX,offsetY,offsetZ));
            }break;
            case 12: {
                   creatTriangleFan( midPoint14(),offsetNormal(offsetX,offsetY,offsetZ),
                                midPoint23(),offsetNormal(offsetX,offsetY,offsetZ),
                                cornerPoint(cornerIndex3) ,offsetNormal(offsetX,offsetY,offsetZ),
                                cornerPoint(cornerIndex4) ,offsetNormal(offsetX,offsetY,offsetZ));
            }break;
            // The three-corner cases list the L-shaped region from one inside corner, around the
            // notch at the centre, to another inside corner: six points and four triangles.
            case 11: {
                creatTriangleFan( cornerPoint(cornerIndex1) ,offsetNormal(offsetX,offsetY,offsetZ),
                                cornerPoint(cornerIndex2) ,offsetNormal(offsetX,offsetY,offsetZ),
                                midPoint23() ,offsetNormal(offsetX,offsetY,offsetZ),
                                centerPoint(),offsetNormal(offsetX,offsetY,offsetZ), 
                                midPoint34(), offsetNormal(offsetX,offsetY,offsetZ),
                                cornerPoint(cornerIndex4),offsetNormal(offsetX,offsetY,offsetZ));
            }break;
            case 7: {
                creatTriangleFan( cornerPoint(cornerIndex2),offsetNormal(offsetX,offsetY,offsetZ),
                                cornerPoint(cornerIndex3) ,offsetNormal(offsetX,offsetY,offsetZ),
                                midPoint34(),offsetNormal(offsetX,offsetY,offsetZ),
                                centerPoint(),offsetNormal(offsetX,offsetY,offsetZ),
                                midPoint14(),offsetNormal(offsetX,offsetY,offsetZ),  
                                cornerPoint(cornerIndex1) ,offsetNormal(offsetX,offsetY,offsetZ));
            }break;
            case 13: {
                creatTriangleFan( cornerPoint(cornerIndex4),offsetNormal(offsetX,offsetY,offsetZ),
                                cornerPoint(cornerIndex1) ,offsetNormal(offsetX,offsetY,offsetZ),
                                midPoint12(),offsetNormal(offsetX,offsetY,offsetZ),
                                centerPoint(),offsetNormal(offsetX,offsetY,offsetZ),
                                midPoint23(),offsetNormal(offsetX,offsetY,offsetZ),  
                                cornerPoint(cornerIndex3) ,offsetNormal(offsetX,offsetY,offsetZ));
            }break;
            // The diagonal cases write two quads in one call of this method, which is why
            // sortVertNoInOneSquare adds 2 fans and 8 vertices for them.
            case 5: {
                creatTriangleFan( cornerPoint(cornerIndex1),offsetNormal(offsetX,offsetY,offsetZ),
                                midPoint12(),offsetNormal(offsetX,offsetY,offsetZ),
                                centerPoint(),offsetNormal(offsetX,offsetY,offsetZ),
                                midPoint14(), offsetNormal(offsetX,offsetY,offsetZ));
                creatTriangleFan( cornerPoint(cornerIndex3) ,offsetNormal(offsetX,offsetY,offsetZ),
                                midPoint34() ,offsetNormal(offsetX,offsetY,offsetZ),
                                centerPoint(),offsetNormal(offsetX,offsetY,offsetZ),
                                midPoint23(),offsetNormal(offsetX,offsetY,offsetZ));
            }break;
            case 10: {     
                creatTriangleFan(cornerPoint(cornerIndex2),offsetNormal(offsetX,offsetY,offsetZ),
                                midPoint23(),offsetNormal(offsetX,offsetY,offsetZ),
                                centerPoint(),offsetNormal(offsetX,offsetY,offsetZ),
                                midPoint12(),offsetNormal(offsetX,offsetY,offsetZ));
                creatTriangleFan( cornerPoint(cornerIndex4) ,offsetNormal(offsetX,offsetY,offsetZ),
                             midPoint14(), offsetNormal(offsetX,offsetY,offsetZ),
                             centerPoint(),offsetNormal(offsetX,offsetY,offsetZ),
                             midPoint34(),offsetNormal(offsetX,offsetY,offsetZ));
            }break;
            case 14: {     
                creatTriangleFan(cornerPoint(cornerIndex3),offsetNormal(offsetX,offsetY,offsetZ),
                                cornerPoint(cornerIndex4),offsetNormal(offsetX,offsetY,offsetZ),
                                midPoint14(),offsetNormal(offsetX,offsetY,offsetZ),
                                centerPoint(),offsetNormal(offsetX,offsetY,offsetZ),
                                midPoint12(),offsetNormal(offsetX,offsetY,offsetZ),
                                cornerPoint(cornerIndex2),offsetNormal(offsetX,offsetY,offsetZ));
            }break;
            // With the whole square inside, one quad of the four corners covers it.
            case 15: {
                creatTriangleFan(cornerPoint(cornerIndex1),offsetNormal(offsetX,offsetY,offsetZ),
                                cornerPoint(cornerIndex2),offsetNormal(offsetX,offsetY,offsetZ),
                                cornerPoint(cornerIndex3),offsetNormal(offsetX,offsetY,offsetZ),
                                cornerPoint(cornerIndex4),offsetNormal(offsetX,offsetY,offsetZ));
            }break;
        }
    }    

    /**
     * Returns a new Point3f on every call, so no two entries in coords share an object even when
     * they sit at the same position.
     */
    private Point3f cornerPoint(int ipoi)
    {
        Point3f tempPt3 = new Point3f(x[ipoi],y[ipoi],z[ipoi]);
        return tempPt3;
    }    

    /**
     * Integer axis offsets widened to float. Each face passes a single ±1 component, which is
     * already unit length, so no normalize is needed.
     */
    private Vector3f offsetNormal(int offsetX,int offsetY, int offsetZ)
    {
        Vector3f tempPt3 = new Vector3f(offsetX,offsetY,offsetZ);
        return tempPt3;
    }    
    
    /**
     * Fill pass of getBodyTriangles. For each cell (i, j, k) of the box it sets the eight corner
     * indices, estimates the field gradient at every corner from finite differences, and hands the
     * cell to sortOutOneCube, whose edgeNormal calls read those gradients. The loop order and
     * corner layout must match countVertNumberInBody.
     */
    private void createCountInBody()
    {
        cu_totg = 0;
        cu_totv = 0;

        int iii, jjj, kkk;

        for(iii=minX;iii<maxX;iii++)
            for(jjj=minY;jjj<maxY;jjj++)
                for(kkk=minZ;kkk<maxZ;kkk++)
            {
                // Lower z layer: corner 5 is at (i,j,k), corner 6 is one step in +x, corner 7 is
                // +x+y, and corner 8 is +y.
                cornerIndex5 = iii+jjj*totX+kkk*totyx;
                cornerIndex6 = cornerIndex5+1;
                cornerIndex7 = cornerIndex6+totX;
                cornerIndex8 = cornerIndex5+totX;
                // Upper z layer, one totyx step higher: 1 is above 5, 2 above 6, 3 above 7 and 4
                // above 8.
                cornerIndex1 = cornerIndex5+totyx;
                cornerIndex2 = cornerIndex1+1;
                cornerIndex3 = cornerIndex2+totX;
                cornerIndex4 = cornerIndex1+totX;

                // x component at the low-x corners 1, 4, 5 and 8, which sit at index i. In the
                // lattice's first column there is no point i-1, so a one-sided difference across
                // the cell is used instead.
                if(iii==0)
                {
                    gradient1X = (fieldValues[cornerIndex2] - fieldValues[cornerIndex1])/(x[cornerIndex2] - x[cornerIndex1]);
                    gradient4X = (fieldValues[cornerIndex3] - fieldValues[cornerIndex4])/(x[cornerIndex3] - x[cornerIndex4]);
                    gradient5X = (fieldValues[cornerIndex6] - fieldValues[cornerIndex5])/(x[cornerIndex6] - x[cornerIndex5]);
                    gradient8X = (fieldValues[cornerIndex7] - fieldValues[cornerIndex8])/(x[cornerIndex7] - x[cornerIndex8]);
                }
                else
                {
                    // Central difference over i-1 and i+1, divided by the actual x distance, so
                    // uneven spacing is handled. Example: field values 0, 1, 1 at x = 0, 1, 3 give
                    // (1 - 0)/(3 - 0) ≈ 0.33.
                    gradient1X = (fieldValues[cornerIndex2] - fieldValues[cornerIndex1-1])/(x[cornerIndex2] - x[cornerIndex1-1]);
                    gradient4X = (fieldValues[cornerIndex3] - fieldValues[cornerIndex4-1])/(x[cornerIndex3] - x[cornerIndex4-1]);
                    gradient5X = (fieldValues[cornerIndex6] - fieldValues[cornerIndex5-1])/(x[cornerIndex6] - x[cornerIndex5-1]);
                    gradient8X = (fieldValues[cornerIndex7] - fieldValues[cornerIndex8-1])/(x[cornerIndex7] - x[cornerIndex8-1]);
                }

                // High-x corners 2, 3, 6 and 7 sit at index i+1. When i+1 is the last lattice
                // column (i == totX-2) there is no point i+2, so the same one-sided cell
                // difference is used.
                if(iii==(totX-2))
                {
                    gradient2X = (fieldValues[cornerIndex2] - fieldValues[cornerIndex1])/(x[cornerIndex2] - x[cornerIndex1]);
                    gradient3X = (fieldValues[cornerIndex3] - fieldValues[cornerIndex4])/(x[cornerIndex3] - x[cornerIndex4]);
                    gradient6X = (fieldValues[cornerIndex6] - fieldValues[cornerIndex5])/(x[cornerIndex6] - x[cornerIndex5]);
                    gradient7X = (fieldValues[cornerIndex7] - fieldValues[cornerIndex8])/(x[cornerIndex7] - x[cornerIndex8]);
                }
                else
                {
                    // Central difference over i and i+2. Example on unit spacing with field 0, 0,
                    // 1, 1 at i-1 to i+2: corner 1 gets (1 - 0)/2 = 0.5, and corner 2 also gets (1
                    // - 0)/2 = 0.5.
                    gradient2X = (fieldValues[cornerIndex2+1] - fieldValues[cornerIndex1])/(x[cornerIndex2+1] - x[cornerIndex1]);
                    gradient3X = (fieldValues[cornerIndex3+1] - fieldValues[cornerIndex4])/(x[cornerIndex3+1] - x[cornerIndex4]);
                    gradient6X = (fieldValues[cornerIndex6+1] - fieldValues[cornerIndex5])/(x[cornerIndex6+1] - x[cornerIndex5]);
                    gradient7X = (fieldValues[cornerIndex7+1] - fieldValues[cornerIndex8])/(x[cornerIndex7+1] - x[cornerIndex8]); 
                }

                // y components follow the same scheme. The low-y corners 1, 2, 5 and 6 at row j
                // use row j-1 unless j is 0.
                if(jjj==0)
                {
                    gradient1Y = (fieldValues[cornerIndex4] - fieldValues[cornerIndex1])/(y[cornerIndex4] - y[cornerIndex1]);
                    gradient2Y = (fieldValues[cornerIndex3] - fieldValues[cornerIndex2])/(y[cornerIndex3] - y[cornerIndex2]);
                    gradient5Y = (fieldValues[cornerIndex8] - fieldValues[cornerIndex5])/(y[cornerIndex8] - y[cornerIndex5]);
                    gradient6Y = (fieldValues[cornerIndex7] - fieldValues[cornerIndex6])/(y[cornerIndex7] - y[cornerIndex6]);
                }
                else
                {
                    gradient1Y = (fieldValues[cornerIndex4] - fieldValues[cornerIndex1-totX])/(y[cornerIndex4] - y[cornerIndex1-totX]);
                    gradient2Y = (fieldValues[cornerIndex3] - fieldValues[cornerIndex2-totX])/(y[cornerIndex3] - y[cornerIndex2-totX]);
                    gradient5Y = (fieldValues[cornerIndex8] - fieldValues[cornerIndex5-totX])/(y[cornerIndex8] - y[cornerIndex5-totX]);
                    gradient6Y = (fieldValues[cornerIndex7] - fieldValues[cornerIndex6-totX])/(y[cornerIndex7] - y[cornerIndex6-totX]);
                }

                // The high-y corners 3, 4, 7 and 8 at row j+1 use row j+2 unless j+1 is the last
                // row.
                if(jjj == (totY-2))
                {
                    gradient3Y = (fieldValues[cornerIndex3] - fieldValues[cornerIndex2])/(y[cornerIndex3] - y[cornerIndex2]);
                    gradient4Y = (fieldValues[cornerIndex4] - fieldValues[cornerIndex1])/(y[cornerIndex4] - y[cornerIndex1]);
                    gradient7Y = (fieldValues[cornerIndex7] - fieldValues[cornerIndex6])/(y[cornerIndex7] - y[cornerIndex6]);
                    gradient8Y = (fieldValues[cornerIndex8] - fieldValues[cornerIndex5])/(y[cornerIndex8] - y[cornerIndex5]);
                }
                else
                {
                    gradient3Y = (fieldValues[cornerIndex3+totX] - fieldValues[cornerIndex2])/(y[cornerIndex3+totX] - y[cornerIndex2]);
                    gradient4Y = (fieldValues[cornerIndex4+totX] - fieldValues[cornerIndex1])/(y[cornerIndex4+totX] - y[cornerIndex1]);
                    gradient7Y = ( fieldValues[cornerIndex7+totX] - fieldValues[cornerIndex6])/(y[cornerIndex7+totX] - y[cornerIndex6]);
                    gradient8Y = (fieldValues[cornerIndex8+totX] - fieldValues[cornerIndex5])/(y[cornerIndex8+totX] - y[cornerIndex5]);
                }

                // z components: the low-z corners 5 to 8 in layer k use layer k-1 unless k is 0.
                if(kkk==0)
                {                
                    gradient5Z = (fieldValues[cornerIndex1] - fieldValues[cornerIndex5])/(z[cornerIndex1] - z[cornerIndex5]);
                    gradient6Z = (fieldValues[cornerIndex2] - fieldValues[cornerIndex6])/(z[cornerIndex2] - z[cornerIndex6]);
                    gradient7Z = (fieldValues[cornerIndex3] - fieldValues[cornerIndex7])/(z[cornerIndex3] - z[cornerIndex7]);
                    gradient8Z = (fieldValues[cornerIndex4] - fieldValues[cornerIndex8])/(z[cornerIndex4] - z[cornerIndex8]);
                }
                else
                {
                    gradient5Z = (fieldValues[cornerIndex1] - fieldValues[cornerIndex5-totyx])/(z[cornerIndex1] - z[cornerIndex5-totyx]);
                    gradient6Z = (fieldValues[cornerIndex2] - fieldValues[cornerIndex6-totyx])/(z[cornerIndex2] - z[cornerIndex6-totyx]);
                    gradient7Z = (fieldValues[cornerIndex3] - fieldValues[cornerIndex7-totyx])/(z[cornerIndex3] - z[cornerIndex7-totyx]);
                    gradient8Z = (fieldValues[cornerIndex4] - fieldValues[cornerIndex8-totyx])/(z[cornerIndex4] - z[cornerIndex8-totyx]);
                }

                // The high-z corners 1 to 4 in layer k+1 use layer k+2 unless k+1 is the last
                // layer.
                if(kkk == (totZ-2))
                {
                    gradient1Z = (fieldValues[cornerIndex1] - fieldValues[cornerIndex5])/(z[cornerIndex1] - z[cornerIndex5]);
                    gradient2Z = (fieldValues[cornerIndex2] - fieldValues[cornerIndex6])/(z[cornerIndex2] - z[cornerIndex6]);
                    gradient3Z = (fieldValues[cornerIndex3] - fieldValues[cornerIndex7])/(z[cornerIndex3] - z[cornerIndex7]);
                    gradient4Z = (fieldValues[cornerIndex4] - fieldValues[cornerIndex8])/(z[cornerIndex4] - z[cornerIndex8]);                    
                }
                else
                {
                    gradient1Z = (fieldValues[cornerIndex1+totyx] - fieldValues[cornerIndex5])/(z[cornerIndex1+totyx] - z[cornerIndex5]);
                    gradient2Z = (fieldValues[cornerIndex2+totyx] - fieldValues[cornerIndex6])/(z[cornerIndex2+totyx] - z[cornerIndex6]);
                    gradient3Z = (fieldValues[cornerIndex3+totyx] - fieldValues[cornerIndex7])/(z[cornerIndex3+totyx] - z[cornerIndex7]);
                    gradient4Z = (fieldValues[cornerIndex4+totyx] - fieldValues[cornerIndex8])/(z[cornerIndex4+totyx] - z[cornerIndex8]);                   
                }
                // Gradients are computed for every cell, including cells that sortOutOneCube then
                // skips as case 0 or 255.
                sortOutOneCube();
            }
    }    
    
    /**
     * Triangulates one cell by its 8-bit case number. Each listed point lies on one of twelve cell
     * edges: 1 = 1-2, 2 = 2-3, 3 = 4-3 and 4 = 1-4 on the upper layer; 5 = 5-6, 6 = 6-7, 7 = 8-7
     * and 8 = 5-8 on the lower layer; and 9 = 5-1, 10 = 6-2, 11 = 8-4 and 12 = 7-3 between the
     * layers. Every case other than 0 and 255 writes one to four groups, each a triangle or a fan
     * of 4 or 5 points.
     */
    private void sortOutOneCube()
    {
        int index = 0;

        // case index from the corners at or above the iso level
        if(fieldValues[cornerIndex1]>= isoLevel) index += 1;
        if(fieldValues[cornerIndex2]>= isoLevel) index += 2;
        if(fieldValues[cornerIndex3]>= isoLevel) index += 4;
        if(fieldValues[cornerIndex4]>= isoLevel) index += 8;
        if(fieldValues[cornerIndex5]>= isoLevel) index += 16;
        if(fieldValues[cornerIndex6]>= isoLevel) index += 32;
        if(fieldValues[cornerIndex7]>= isoLevel) index += 64;
        if(fieldValues[cornerIndex8]>= isoLevel) index += 128;
        // Example: corners 1, 2 and 3 inside give 1 + 2 + 4 = 7, which writes one 5-point fan on
        // edges 12, 3, 4, 9 and 10. Each of those edges runs from an inside corner to an outside
        // one.
        switch(index)
        {
            // Each edge point's ratio divides by the difference of its two corner values, so it is
            // finite only on edges whose corners differ, that is, edges that cross the level. With
            // all corners on one side no edge crosses it, and nothing is written.
            case 0:
            case 255: break;
            // Corner 1 alone gives a triangle on the three edges that leave it: 1, 4 and 9.
            case 1: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
            }break;
            // Corner 2 alone gives a triangle on edges 10, 2 and 1, the three edges that meet at
            // corner 2.
            case 2: {
                creatTriangle(edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1());
            }break;
            // Corners 1 and 2 give one quad through the four crossed edges 2, 4, 9 and 10.
            case 3: {
                creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10());
            }break;
            case 4: {
                creatTriangle(edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2());
            }break;
            // Corners 1 and 3 share no edge, so each gets its own corner triangle: the case-1 and
            // case-4 triangles written together.
            case 5: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
                creatTriangle(edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2());
            }break;
            case 6: {
                creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12());
            }break;
            case 7: {
                creatTriangleFan(edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10());
            }break;
            case 8: {
                // Corner 4 alone gives a triangle on edges 4, 3 and 11.
                creatTriangle(edgePoint4(), edgeNormal4(), edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11());
            }break;
            case 9: {
                creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11());
            }break;
            case 10: {
                creatTriangle(edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1());
                creatTriangle(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
            }break;
            case 11: {
                creatTriangleFan(edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint9(), edgeNormal9());
            }break;
            case 12: {
                creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
            }break;
            case 13: {
                creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11());
            }break;
            case 14: {
                creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12());
            }break;
            // With the whole upper layer inside, the level crosses only the four vertical edges 9
            // to 12, giving a single quad parallel to the layers.
            case 15: {
                creatTriangleFan(edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11(), edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10());
            }break;
            case 16: {
                // Corner 5 alone gives a triangle on edges 5, 9 and 8.
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
            }break;
            case 17: {
                creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5());
            }break;
            case 18: {
                creatTriangle(edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5());
                creatTriangle(edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1());
            }break;
            case 19: {
                creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4());
            }break;
            case 20: {
                creatTriangle(edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5());
                creatTriangle(edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
            }break;
            case 21: {
                creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4());
                creatTriangle(edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
            }break;
            case 22: {
                creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
                creatTriangle(edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5());
            }break;
            case 23: {
                creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4());
                creatTriangle(edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
            }break;
            case 24: {
                creatTriangle(edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5());
                creatTriangle(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
            }break;
            case 25: {
                creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1());
            }break;
            case 26: {
                // Corners 2, 4 and 5 (2 + 8 + 16 = 26) are pairwise unconnected, so three separate
                // corner triangles are written.
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
                creatTriangle(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
            }break;
            case 27: {
                creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
                creatTriangle(edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3());
            }break;
            case 28: {
                creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
            }break;
            case 29: {
                creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(), edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2());
            }break;
            case 30: {
                creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
            }break;
            case 31: {
                creatTriangleFan(edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5());
            }break;
            case 32: {
                // Corner 6 alone gives a triangle on edges 5, 6 and 10.
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
            }break;
            case 33: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
            }break;
            case 34: {
                creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2());
            }break;
            case 35: {
                creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2());
            }break;
            case 36: {
                creatTriangle(edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
            }break;
            case 37: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
                creatTriangle(edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
            }break;
            case 38: {
                creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3(), edgePoint1(), edgeNormal1());
            }break;
            case 39: {
                creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5());
                creatTriangle(edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4());
            }break;
            case 40: {
                creatTriangle(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
            }break;
            case 41: {
                creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
            }break;
            case 42: {
                creatTriangle(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
                creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6());
            }break;
            case 43: {
                creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5());
                creatTriangle(edgePoint11(), edgeNormal11(), edgePoint9(), edgeNormal9(), edgePoint3(), edgeNormal3());
            }break;
            case 44: {
                creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
            }break;
            case 45: {
                creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
            }break;
            case 46: {
                creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1());
                creatTriangle(edgePoint4(), edgeNormal4(), edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11());
            }break;
            case 47: {
                creatTriangleFan(edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11(), edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6());
            }break;
            case 48: {
                creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9());
            }break;
            case 49: {
                creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8());
            }break;
            case 50: {
                creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6());
            }break;
            case 51: {
                // Corners 1, 2, 5 and 6 (1 + 2 + 16 + 32 = 51) form the low-y half of the cell, so
                // the quad lies on the four y-direction edges 4, 8, 6 and 2.
                creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2());
            }break;
            case 52: {
                creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9());
                creatTriangle(edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
            }break;
            case 53: {
                creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8());
                creatTriangle(edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
            }break;
            case 54: {
                creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9());
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
            }break;
            case 55: {
                creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
            }break;
            case 56: {
                creatTriangle(edgePoint4(), edgeNormal4(), edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11());
                creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9());
            }break;
            case 57: {
                creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8(), edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1());
                creatTriangle(edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
            }break;
            case 58: {
                creatTriangle(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
                creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6());
            }break;
            case 59: {
                creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11());
            }break;
            case 60: {
                // Corners 3, 4, 5 and 6 give two quads: one cuts off the upper pair 3-4 across
                // edges 12, 11, 4 and 2, and the other cuts off the lower pair 5-6 across edges
                // 10, 9, 8 and 6.
                creatTriangleFan(edgePoint12(), edgeNormal12(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4(), edgePoint2(), edgeNormal2());
                creatTriangleFan(edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6());
            }break;
            case 61: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10());
                creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12());
            }break;
            case 62: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
                creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12());
            }break;
            case 63: {
                creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8(), edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12());
            }break;
            case 64: {
                // Corner 7 alone gives a triangle on edges 6, 7 and 12.
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
            }break;
            case 65: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
            }break;
            case 66: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
            }break;
            case 67: {
                creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10());
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
            }break;
            case 68: {
                creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6());
            }break;
            case 69: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
                creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6());
            }break;
            case 70: {
                creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint3(), edgeNormal3());
            }break;
            case 71: {
                creatTriangleFan(edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
                creatTriangle(edgePoint4(), edgeNormal4(), edgePoint7(), edgeNormal7(), edgePoint3(), edgeNormal3());
            }break;
            case 72: {
                creatTriangle(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
            }break;
            case 73: {
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
                creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint9(), edgeNormal9());
            }break;
            case 74: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
                creatTriangle(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
            }break;
            case 75: {
                creatTriangleFan(edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint9(), edgeNormal9());
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
            }break;
            case 76: {
                creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4(), edgePoint2(), edgeNormal2());
            }break;
            case 77: {
                creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11());
                creatTriangle(edgePoint7(), edgeNormal7(), edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6());
            }break;
            case 78: {
                creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
            }break;
            case 79: {
                creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7());
            }break;
            case 80: {
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
            }break;
            case 81: {
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
                creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1());
            }break;
            case 82: {
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
                creatTriangle(edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9());
            }break;
            case 83: {
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
                creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4());
            }break;
            case 84: {
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
                creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6());
            }break;
            case 85: {
                // Corners 1, 3, 5 and 7 (85) form two vertical pairs joined by edges 9 and 12, so
                // each pair gets its own quad.
                creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1());
                creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint3(), edgeNormal3());
            }break;
            case 86: {
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
                creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint3(), edgeNormal3());
            }break;
            case 87: {
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
                creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), edgePoint7(), edgeNormal7());
            }break;
            case 88: {
                creatTriangle(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
            }break;
            case 89: {
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
                creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8(), edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1());
            }break;
            case 90: {
                // Corners 2, 4, 5 and 7 (2 + 8 + 16 + 64 = 90) share no edge, so each gets its own
                // triangle, four in all. sortVertNoInOneCube counts 4 groups and 12 vertices for
                // this case.
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
                creatTriangle(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
            }break;
            case 91: {
                creatTriangle(edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
                creatTriangle(edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
            }break;
            case 92: {
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
                creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4(), edgePoint2(), edgeNormal2());
            }break;
            case 93: {
                creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2());
                creatTriangle(edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
            }break;
            case 94: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
                creatTriangle(edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
            }break;
            case 95: {
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
                creatTriangle(edgePoint8(), edgeNormal8(), edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11());
            }break;
            case 96: {
                // Corners 6 and 7 (32 + 64) are joined by edge 6, so one quad crosses edges 5, 7,
                // 12 and 10.
                creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10());
            }break;
            case 97: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
                creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10());
            }break;
            case 98: {
                creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5());
            }break;
            case 99: {
                creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2(), edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5());
                creatTriangle(edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
            }break;
            case 100: {
                creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7());
            }break;
            case 101: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
                creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7());
            }break;
            case 102: {
                creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7());
            }break;
            case 103: {
                creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7(), edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
            }break;
            case 104: {
                creatTriangle(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
                creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10());
            }break;
            case 105: {
                creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint9(), edgeNormal9());
                creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10());
            }break;
            case 106: {
                creatTriangle(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
                creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5());
            }break;
            case 107: {
                creatTriangle(edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
                creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11());
            }break;
            case 108: {
                creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11());
                creatTriangle(edgePoint7(), edgeNormal7(), edgePoint10(), edgeNormal10(), edgePoint5(), edgeNormal5());
            }break;
            case 109: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10());
                creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11());
            }break;
            case 110: {
                creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
            }break;
            case 111: {
                creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5(), edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11());
            }break;
            case 112: {
                creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10());
            }break;
            case 113: {
                creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), edgePoint7(), edgeNormal7(), edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1());
                creatTriangle(edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10(), edgePoint7(), edgeNormal7());
            }break;
            case 114: {
                creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2());
                creatTriangle(edgePoint7(), edgeNormal7(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
            }break;
            case 115: {
                creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12());
            }break;
            case 116: {
                creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), edgePoint8(), edgeNormal8(), edgePoint7(), edgeNormal7());
                creatTriangle(edgePoint8(), edgeNormal8(), edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9());
            }break;
            case 117: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10());
                creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), edgePoint7(), edgeNormal7());
            }break;
            case 118: {
                creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint3(), edgeNormal3(), edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8());
            }break;
            case 119: {
                creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint8(), edgeNormal8(), edgePoint7(), edgeNormal7());
            }break;
            case 120: {
                creatTriangle(edgePoint3(), edgeNormal3(), edgePoint11(), edgeNormal11(), edgePoint4(), edgeNormal4());
                creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint8(), edgeNormal8(), edgePoint7(), edgeNormal7(), edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10());
            }break;
            case 121: {
                creatTriangle(edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
                creatTriangleFan(edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
            }break;
            case 122: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
                creatTriangle(edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
                creatTriangle(edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
            }break;
            case 123: {
                creatTriangle(edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
                creatTriangle(edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
            }break;
            case 124: {
                creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
                creatTriangle(edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
            }break;
            case 125: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10());
                creatTriangle(edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
            }break;
            case 126: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
                creatTriangle(edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
            }break;
            case 127: {
                creatTriangle(edgePoint7(), edgeNormal7(), edgePoint11(), edgeNormal11(), edgePoint8(), edgeNormal8());
            }break;
            case 128: {
                // Corner 8 alone gives a triangle on edges 7, 8 and 11.
                creatTriangle(edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
            }break;
            case 129: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
                creatTriangle(edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
            }break;
            case 130: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
                creatTriangle(edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
            }break;
            case 131: {
                creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10());
                creatTriangle(edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
            }break;
            case 132: {
                creatTriangle(edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
                creatTriangle(edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
            }break;
            case 133: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
                creatTriangle(edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
                creatTriangle(edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
            }break;
            case 134: {
                creatTriangle(edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
                creatTriangleFan(edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3(), edgePoint1(), edgeNormal1());
            }break;
            case 135: {
                creatTriangle(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
                creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8());
            }break;
            case 136: {
                // Corners 4 and 8 (8 + 128) are joined by edge 11, so one quad crosses edges 3, 7,
                // 8 and 4.
                creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4());
            }break;
            case 137: {
                creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9(), edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3());
            }break;
            case 138: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
                creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4());
            }break;
            case 139: {
                creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
                creatTriangle(edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10());
            }break;
            case 140: {
                creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4());
            }break;
            case 141: {
                creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7(), edgePoint9(), edgeNormal9());
                creatTriangle(edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
            }break;
            case 142: {
                creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8());
                creatTriangle(edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7(), edgePoint10(), edgeNormal10());
            }break;
            case 143: {
                creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8());
            }break;
            case 144: {
                // Corners 5 and 8 (16 + 128) are joined by edge 8, so one quad crosses edges 9,
                // 11, 7 and 5.
                creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5());
            }break;
            case 145: {
                creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5());
            }break;
            case 146: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
                creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5());
            }break;
            case 147: {
                creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
                creatTriangle(edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10());
            }break;
            case 148: {
                creatTriangle(edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
                creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5());
            }break;
            case 149: {
                creatTriangle(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
                creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12());
            }break;
            case 150: {
                creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3());
                creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
            }break;
            case 151: {
                creatTriangle(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
                creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
            }break;
            case 152: {
                creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4(), edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7());
            }break;
            case 153: {
                creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1());
            }break;
            case 154: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
                creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
            }break;
            case 155: {
                creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
            }break;
            case 156: {
                creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12());
                creatTriangle(edgePoint2(), edgeNormal2(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
            }break;
            case 157: {
                creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12());
            }break;
            case 158: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
                creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
            }break;
            case 159: {
                creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
            }break;
            case 160: {
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
                creatTriangle(edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7());
            }break;
            case 161: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
                creatTriangle(edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
            }break;
            case 162: {
                creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5());
                creatTriangle(edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
            }break;
            case 163: {
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
                creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7());
            }break;
            case 164: {
                creatTriangle(edgePoint2(), edgeNormal2(), edgePoint12(), edgeNormal12(), edgePoint3(), edgeNormal3());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
                creatTriangle(edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
            }break;
            case 165: {
                // Corners 1, 3, 6 and 8 (1 + 4 + 32 + 128 = 165) are the other set of four corners
                // with no shared edge, so again four separate triangles are written.
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
                creatTriangle(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
            }break;
            case 166: {
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
                creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
            }break;
            case 167: {
                creatTriangle(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
            }break;
            case 168: {
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
                creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4());
            }break;
            case 169: {
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
                creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
            }break;
            case 170: {
                creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8());
                creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), edgePoint6(), edgeNormal6());
            }break;
            case 171: {
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
                creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3());
            }break;
            case 172: {
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
                creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), edgePoint5(), edgeNormal5());
            }break;
            case 173: {
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10());
                creatTriangle(edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5());
            }break;
            case 174: {
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
                creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8());
            }break;
            case 175: {
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
            }break;
            case 176: {
                creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9());
            }break;
            case 177: {
                creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1(), edgePoint11(), edgeNormal11());
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
            }break;
            case 178: {
                creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7(), edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1());
                creatTriangle(edgePoint7(), edgeNormal7(), edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2());
            }break;
            case 179: {
                creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), edgePoint7(), edgeNormal7());
            }break;
            case 180: {
                creatTriangleFan(edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2());
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
            }break;
            case 181: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10());
                creatTriangle(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
            }break;
            case 182: {
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
                creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3());
            }break;
            case 183: {
                creatTriangle(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
            }break;
            case 184: {
                creatTriangleFan(edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4(), edgePoint7(), edgeNormal7(), edgePoint6(), edgeNormal6());
                creatTriangle(edgePoint4(), edgeNormal4(), edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7());
            }break;
            case 185: {
                creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), edgePoint7(), edgeNormal7(), edgePoint6(), edgeNormal6(), edgePoint10(), edgeNormal10());
            }break;
            case 186: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
                creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3());
            }break;
            case 187: {
                creatTriangleFan(edgePoint7(), edgeNormal7(), edgePoint6(), edgeNormal6(), edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3());
            }break;
            case 188: {
                creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
            }break;
            case 189: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10());
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
            }break;
            case 190: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
            }break;
            case 191: {
                creatTriangle(edgePoint6(), edgeNormal6(), edgePoint12(), edgeNormal12(), edgePoint7(), edgeNormal7());
            }break;
            case 192: {
                // Corners 7 and 8 (64 + 128) are joined by edge 7, so one quad crosses edges 11,
                // 12, 6 and 8.
                creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12(), edgePoint6(), edgeNormal6(), edgePoint8(), edgeNormal8());
            }break;
            case 193: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint9(), edgeNormal9());
                creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12(), edgePoint6(), edgeNormal6(), edgePoint8(), edgeNormal8());
            }break;
            case 194: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint2(), edgeNormal2());
                creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12(), edgePoint6(), edgeNormal6(), edgePoint8(), edgeNormal8());
            }break;
            case 195: {
                creatTriangleFan(edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
                creatTriangleFan(edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
            }break;
            case 196: {
                creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6());
            }break;
            case 197: {
                creatTriangle(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
                creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9(), edgePoint1(), edgeNormal1());
            }break;
            case 198: {
                creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
                creatTriangle(edgePoint8(), edgeNormal8(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
            }break;
            case 199: {
                creatTriangle(edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3());
                creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
            }break;
            case 200: {
                creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12(), edgePoint6(), edgeNormal6(), edgePoint8(), edgeNormal8());
            }break;
            case 201: {
                creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9(), edgePoint1(), edgeNormal1(), edgePoint12(), edgeNormal12(), edgePoint6(), edgeNormal6());
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
            }break;
            case 202: {
                creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10());
                creatTriangle(edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
            }break;
            case 203: {
                creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
                creatTriangle(edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
            }break;
            case 204: {
                // Corners 3, 4, 7 and 8 are the complement of case 51 (204 = 255 - 51). The same
                // four edges appear, listed in reverse cyclic order, so the quad faces the other
                // way.
                creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6(), edgePoint8(), edgeNormal8());
            }break;
            case 205: {
                creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9(), edgePoint1(), edgeNormal1());
            }break;
            case 206: {
                creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1(), edgePoint10(), edgeNormal10());
            }break;
            case 207: {
                creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
            }break;
            case 208: {
                creatTriangleFan(edgePoint12(), edgeNormal12(), edgePoint6(), edgeNormal6(), edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11());
            }break;
            case 209: {
                creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4(), edgePoint12(), edgeNormal12(), edgePoint6(), edgeNormal6());
                creatTriangle(edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12());
            }break;
            case 210: {
                creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
            }break;
            case 211: {
                creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
            }break;
            case 212: {
                creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2());
                creatTriangle(edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3(), edgePoint9(), edgeNormal9());
            }break;
            case 213: {
                creatTriangle(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
                creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6(), edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1());
            }break;
            case 214: {
                creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3(), edgePoint1(), edgeNormal1());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
            }break;
            case 215: {
                creatTriangle(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
            }break;
            case 216: {
                creatTriangleFan(edgePoint6(), edgeNormal6(), edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4(), edgePoint12(), edgeNormal12());
                creatTriangle(edgePoint12(), edgeNormal12(), edgePoint4(), edgeNormal4(), edgePoint3(), edgeNormal3());
            }break;
            case 217: {
                creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12(), edgePoint6(), edgeNormal6());
            }break;
            case 218: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
                creatTriangle(edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
            }break;
            case 219: {
                creatTriangle(edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
            }break;
            case 220: {
                creatTriangleFan(edgePoint4(), edgeNormal4(), edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6(), edgePoint5(), edgeNormal5(), edgePoint9(), edgeNormal9());
            }break;
            case 221: {
                creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint6(), edgeNormal6(), edgePoint5(), edgeNormal5());
            }break;
            case 222: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
            }break;
            case 223: {
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint10(), edgeNormal10(), edgePoint6(), edgeNormal6());
            }break;
            case 224: {
                creatTriangleFan(edgePoint10(), edgeNormal10(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12());
            }break;
            case 225: {
                creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
            }break;
            case 226: {
                creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1());
            }break;
            case 227: {
                creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
            }break;
            case 228: {
                creatTriangleFan(edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3(), edgePoint10(), edgeNormal10());
                creatTriangle(edgePoint10(), edgeNormal10(), edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2());
            }break;
            case 229: {
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10());
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
                creatTriangle(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
            }break;
            case 230: {
                creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint11(), edgeNormal11());
            }break;
            case 231: {
                creatTriangle(edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8());
                creatTriangle(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
            }break;
            case 232: {
                creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4(), edgePoint3(), edgeNormal3(), edgePoint10(), edgeNormal10(), edgePoint5(), edgeNormal5());
                creatTriangle(edgePoint10(), edgeNormal10(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
            }break;
            case 233: {
                creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10());
                creatTriangle(edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8());
            }break;
            case 234: {
                creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5());
                creatTriangle(edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
            }break;
            case 235: {
                creatTriangle(edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8());
                creatTriangle(edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12());
            }break;
            case 236: {
                creatTriangleFan(edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4(), edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), edgePoint5(), edgeNormal5());
            }break;
            case 237: {
                creatTriangle(edgePoint9(), edgeNormal9(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8());
                creatTriangle(edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2());
            }break;
            case 238: {
                creatTriangleFan(edgePoint1(), edgeNormal1(), edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint4(), edgeNormal4());
            }break;
            case 239: {
                creatTriangle(edgePoint5(), edgeNormal5(), edgePoint8(), edgeNormal8(), edgePoint9(), edgeNormal9());
            }break;
            case 240: {
                // With the lower layer 5 to 8 inside, this is the complement of case 15: the same
                // vertical edges in reversed cyclic order.
                creatTriangleFan(edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11());
            }break;
            case 241: {
                creatTriangleFan(edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1(), edgePoint4(), edgeNormal4());
            }break;
            case 242: {
                creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2(), edgePoint1(), edgeNormal1());
            }break;
            case 243: {
                creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), edgePoint12(), edgeNormal12());
            }break;
            case 244: {
                creatTriangleFan(edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3(), edgePoint2(), edgeNormal2());
            }break;
            case 245: {
                creatTriangle(edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1(), edgePoint2(), edgeNormal2());
                creatTriangle(edgePoint3(), edgeNormal3(), edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11());
            }break;
            case 246: {
                creatTriangleFan(edgePoint9(), edgeNormal9(), edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3(), edgePoint1(), edgeNormal1());
            }break;
            case 247: {
                creatTriangle(edgePoint4(), edgeNormal4(), edgePoint11(), edgeNormal11(), edgePoint3(), edgeNormal3());
            }break;
            case 248: {
                creatTriangleFan(edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4(), edgePoint3(), edgeNormal3());
            }break;
            case 249: {
                creatTriangleFan(edgePoint3(), edgeNormal3(), edgePoint12(), edgeNormal12(), edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1());
            }break;
            case 250: {
                creatTriangle(edgePoint4(), edgeNormal4(), edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9());
                creatTriangle(edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3());
            }break;
            case 251: {
                creatTriangle(edgePoint12(), edgeNormal12(), edgePoint2(), edgeNormal2(), edgePoint3(), edgeNormal3());
            }break;
            case 252: {
                creatTriangleFan(edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
            }break;
            case 253: {
                creatTriangle(edgePoint2(), edgeNormal2(), edgePoint10(), edgeNormal10(), edgePoint1(), edgeNormal1());
            }break;
            case 254: {
                // Complement of case 1: the same edges 1, 4 and 9 as case 1, but in the order 1,
                // 9, 4, which reverses the triangle's facing.
                creatTriangle(edgePoint1(), edgeNormal1(), edgePoint9(), edgeNormal9(), edgePoint4(), edgeNormal4());
            }break;
        }
    }    
    
    /**
     * Appends a 3-vertex strip. Its count goes to stripCounts[cu_totg], then each point and its
     * normal go in at cu_totv. Writing past the sizes from the counting pass throws
     * ArrayIndexOutOfBoundsException, so a case's calls here must match its count.
     */
    private void creatTriangle(Point3f pa,Vector3f va,Point3f pb,Vector3f vb,Point3f pc,Vector3f vc)
    {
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
     * 4-point fan. The points must run in order around the polygon, because the fan forms
     * triangles (pa, pb, pc) and (pa, pc, pd), both sharing pa.
     */
    private void creatTriangleFan(Point3f pa,Vector3f va,Point3f pb,Vector3f vb,Point3f pc,Vector3f vc,Point3f pd,Vector3f vd)
    {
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
     * 5-point fan, giving triangles (pa, pb, pc), (pa, pc, pd) and (pa, pd, pe).
     */
    private void creatTriangleFan(Point3f pa,Vector3f va,Point3f pb,Vector3f vb,Point3f pc,Vector3f vc,Point3f pd,Vector3f vd,Point3f pe,Vector3f ve)
    {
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
     * 6-point fan, used only by the face squares' three-corner cases. It gives four triangles that
     * all share pa.
     */
    private void creatTriangleFan(Point3f pa,Vector3f va,Point3f pb,Vector3f vb,Point3f pc,Vector3f vc,Point3f pd,Vector3f vd, Point3f pe,Vector3f ve,Point3f pf,Vector3f vf)
    {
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
     * Plain average of the four square corners, where the one-corner and three-corner outlines
     * bend. On a non-uniform mesh it is the corner average, not an interpolated crossing.
     */
    private Point3f centerPoint()
    {
        Point3f tempPt3 = new Point3f(
          (x[cornerIndex1] + x[cornerIndex2] + x[cornerIndex3] + x[cornerIndex4])/4f,
          (y[cornerIndex1] + y[cornerIndex2] + y[cornerIndex3] + y[cornerIndex4])/4f,
          (z[cornerIndex1] + z[cornerIndex2] + z[cornerIndex3] + z[cornerIndex4])/4f
        );
        return tempPt3;
    }
    /**
     * Midpoint of side 1-2 of the current square; the next three methods do the same for sides
     * 1-4, 2-3 and 3-4. With the 0/1 field and isoLevel 0.5 these equal the crossings edgePoint
     * would compute on the same lattice edges, so face patches and body triangles share their
     * points on the box boundary.
     */
    private Point3f midPoint12()
    {
        Point3f tempPt3 = new Point3f(
          (x[cornerIndex1] + x[cornerIndex2])/2f,
          (y[cornerIndex1] + y[cornerIndex2])/2f,
          (z[cornerIndex1] + z[cornerIndex2])/2f
        );
        return tempPt3;
    }    
    private Point3f midPoint14()
    {
        Point3f tempPt3 = new Point3f(
          (x[cornerIndex1] + x[cornerIndex4])/2f,
          (y[cornerIndex1] + y[cornerIndex4])/2f,
          (z[cornerIndex1] + z[cornerIndex4])/2f
        );
        return tempPt3;
    } 

    private Point3f midPoint23()
    {
        Point3f tempPt3 = new Point3f(
          (x[cornerIndex2] + x[cornerIndex3])/2f,
          (y[cornerIndex2] + y[cornerIndex3])/2f,
          (z[cornerIndex2] + z[cornerIndex3])/2f
        );
        return tempPt3;
    }

    private Point3f midPoint34()
    {
        Point3f tempPt3 = new Point3f(
          (x[cornerIndex3] + x[cornerIndex4])/2f,
          (y[cornerIndex3] + y[cornerIndex4])/2f,
          (z[cornerIndex3] + z[cornerIndex4])/2f
        );
        return tempPt3;
    }

     /**
      * Crossing on edge 1, from corner 1 toward corner 2. ratio is the fraction of the way along
      * the edge where the linearly interpolated field reaches isoLevel. Example: value 1 at corner
      * 1 and 0 at corner 2 give (0.5 - 1)/(0 - 1) = 0.5, the midpoint. Equal corner values make
      * the denominator 0, giving Infinity or NaN coordinates.
      */
     private Point3f edgePoint1()
     {
        ratio   =(isoLevel- fieldValues[cornerIndex1] )/(fieldValues[cornerIndex2] - fieldValues[cornerIndex1]);
        Point3f tempPt3 = new Point3f(
        x[cornerIndex1] + ratio*(x[cornerIndex2] - x[cornerIndex1]),
        y[cornerIndex1] + ratio*(y[cornerIndex2] - y[cornerIndex1]),
        z[cornerIndex1] + ratio*(z[cornerIndex2] - z[cornerIndex1])
         );
        return tempPt3;
     }

     /**
      * Edge 2, from corner 2 toward corner 3.
      */
     private Point3f edgePoint2()
     {
        ratio   =(isoLevel- fieldValues[cornerIndex2] )/(fieldValues[cornerIndex3] - fieldValues[cornerIndex2]);
        Point3f tempPt3 = new Point3f(
        x[cornerIndex2] + ratio*(x[cornerIndex3] - x[cornerIndex2]),
        y[cornerIndex2] + ratio*(y[cornerIndex3] - y[cornerIndex2]),
        z[cornerIndex2] + ratio*(z[cornerIndex3] - z[cornerIndex2])
         );
        return tempPt3;
     }

     /**
      * Edge 3 is measured from corner 4 toward corner 3, so ratio 0 means corner 4. edgeNormal3
      * uses the same direction, so point and normal stay paired.
      */
     private Point3f edgePoint3()
     {
        ratio   =(isoLevel- fieldValues[cornerIndex4] )/(fieldValues[cornerIndex3] - fieldValues[cornerIndex4]);
        Point3f tempPt3 = new Point3f(
        x[cornerIndex4] + ratio*(x[cornerIndex3] - x[cornerIndex4]),
        y[cornerIndex4] + ratio*(y[cornerIndex3] - y[cornerIndex4]),
        z[cornerIndex4] + ratio*(z[cornerIndex3] - z[cornerIndex4])
         );
        return tempPt3;
     }

     /**
      * Edge 4, from corner 1 toward corner 4.
      */
     private Point3f edgePoint4()
     {
        ratio   =(isoLevel- fieldValues[cornerIndex1] )/(fieldValues[cornerIndex4] - fieldValues[cornerIndex1]);
        Point3f tempPt3 = new Point3f(
        x[cornerIndex1] + ratio*(x[cornerIndex4] - x[cornerIndex1]),
        y[cornerIndex1] + ratio*(y[cornerIndex4] - y[cornerIndex1]),
        z[cornerIndex1] + ratio*(z[cornerIndex4] - z[cornerIndex1])
         );
        return tempPt3;
     }

     /**
      * Edge 5 on the lower layer, from corner 5 toward corner 6.
      */
     private Point3f edgePoint5()
     {
        ratio   =(isoLevel- fieldValues[cornerIndex5] )/(fieldValues[cornerIndex6] - fieldValues[cornerIndex5]);
        Point3f tempPt3 = new Point3f(
        x[cornerIndex5] + ratio*(x[cornerIndex6] - x[cornerIndex5]),
        y[cornerIndex5] + ratio*(y[cornerIndex6] - y[cornerIndex5]),
        z[cornerIndex5] + ratio*(z[cornerIndex6] - z[cornerIndex5])
         );
        return tempPt3;
     }

     /**
      * Edge 6, from corner 6 toward corner 7.
      */
     private Point3f edgePoint6()
     {
        ratio   =(isoLevel- fieldValues[cornerIndex6] )/(fieldValues[cornerIndex7] - fieldValues[cornerIndex6]);
        Point3f tempPt3 = new Point3f(
        x[cornerIndex6] + ratio*(x[cornerIndex7] - x[cornerIndex6]),
        y[cornerIndex6] + ratio*(y[cornerIndex7] - y[cornerIndex6]),
        z[cornerIndex6] + ratio*(z[cornerIndex7] - z[cornerIndex6])
         );
        return tempPt3;
     }

     /**
      * Edge 7, from corner 8 toward corner 7.
      */
     private Point3f edgePoint7()
     {
        ratio   =(isoLevel- fieldValues[cornerIndex8] )/(fieldValues[cornerIndex7] - fieldValues[cornerIndex8]);
        Point3f tempPt3 = new Point3f(
        x[cornerIndex8] + ratio*(x[cornerIndex7] - x[cornerIndex8]),
        y[cornerIndex8] + ratio*(y[cornerIndex7] - y[cornerIndex8]),
        z[cornerIndex8] + ratio*(z[cornerIndex7] - z[cornerIndex8])
         );
        return tempPt3;
     }

     /**
      * Edge 8, from corner 5 toward corner 8.
      */
     private Point3f edgePoint8()
     {
        ratio   =(isoLevel- fieldValues[cornerIndex5] )/(fieldValues[cornerIndex8] - fieldValues[cornerIndex5]);
        Point3f tempPt3 = new Point3f(
        x[cornerIndex5] + ratio*(x[cornerIndex8] - x[cornerIndex5]),
        y[cornerIndex5] + ratio*(y[cornerIndex8] - y[cornerIndex5]),
        z[cornerIndex5] + ratio*(z[cornerIndex8] - z[cornerIndex5])
         );
        return tempPt3;
     }

     /**
      * Edge 9, vertical, from the lower corner 5 up to corner 1.
      */
     private Point3f edgePoint9()
     {
        ratio   =(isoLevel- fieldValues[cornerIndex5] )/(fieldValues[cornerIndex1] - fieldValues[cornerIndex5]);
        Point3f tempPt3 = new Point3f(
        x[cornerIndex5] + ratio*(x[cornerIndex1] - x[cornerIndex5]),
        y[cornerIndex5] + ratio*(y[cornerIndex1] - y[cornerIndex5]),
        z[cornerIndex5] + ratio*(z[cornerIndex1] - z[cornerIndex5])
         );
        return tempPt3;
     }

     /**
      * Edge 10, from corner 6 up to corner 2.
      */
     private Point3f edgePoint10()
     {
        ratio   =(isoLevel- fieldValues[cornerIndex6] )/(fieldValues[cornerIndex2] - fieldValues[cornerIndex6]);
        Point3f tempPt3 = new Point3f(
        x[cornerIndex6] + ratio*(x[cornerIndex2] - x[cornerIndex6]),
        y[cornerIndex6] + ratio*(y[cornerIndex2] - y[cornerIndex6]),
        z[cornerIndex6] + ratio*(z[cornerIndex2] - z[cornerIndex6])
         );
        return tempPt3;
     }

     /**
      * Edge 11, from corner 8 up to corner 4.
      */
     private Point3f edgePoint11()
     {
        ratio   =(isoLevel- fieldValues[cornerIndex8] )/(fieldValues[cornerIndex4] - fieldValues[cornerIndex8]);
        Point3f tempPt3 = new Point3f(
        x[cornerIndex8] + ratio*(x[cornerIndex4] - x[cornerIndex8]),
        y[cornerIndex8] + ratio*(y[cornerIndex4] - y[cornerIndex8]),
        z[cornerIndex8] + ratio*(z[cornerIndex4] - z[cornerIndex8])
         );
        return tempPt3;
     }

     /**
      * Edge 12, from corner 7 up to corner 3.
      */
     private Point3f edgePoint12()
     {
        ratio   =(isoLevel- fieldValues[cornerIndex7] )/(fieldValues[cornerIndex3] - fieldValues[cornerIndex7]);
        Point3f tempPt3 = new Point3f(
        x[cornerIndex7] + ratio*(x[cornerIndex3] - x[cornerIndex7]),
        y[cornerIndex7] + ratio*(y[cornerIndex3] - y[cornerIndex7]),
        z[cornerIndex7] + ratio*(z[cornerIndex3] - z[cornerIndex7])
         );
        return tempPt3;
     }

    // gradient vector information
	private float gradient1X;
	/**
	 * Field gradient at each of the current cell's eight corners, with gradientN belonging to
	 * cornerIndexN. createCountInBody writes all 24 values before each sortOutOneCube call, and
	 * the edgeNormal methods read them.
	 */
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
     * Normal at edge 1's crossing: the gradients of corners 1 and 2 blended with the same ratio
     * edgePoint1 uses, then scaled to unit length. It points toward rising field values, which
     * means toward the grain's points. Example: gradients (0.5, 0, 0) and (0.5, 0.5, 0) at ratio
     * 0.5 give (0.5, 0.25, 0), which normalizes to about (0.894, 0.447, 0).
     */
    private Vector3f edgeNormal1()
    {
        // Recomputed rather than taken from what edgePoint1 left in the field, so the result does
        // not depend on which edge was evaluated last.
        ratio = (isoLevel - fieldValues[cornerIndex1])
					/ (fieldValues[cornerIndex2] - fieldValues[cornerIndex1]);

		Vector3f tempPt3 = new Vector3f(
			gradient1X + (gradient2X - gradient1X) * ratio,
			gradient1Y + (gradient2Y - gradient1Y) * ratio,
			gradient1Z + (gradient2Z - gradient1Z) * ratio);
		// A blended gradient of length zero cannot be scaled to unit length, and the normal then
		// gets non-finite components.
		tempPt3.normalize();
		return tempPt3;
    }

	/**
	 * Edge 2 blends the gradients of corners 2 and 3.
	 */
	private Vector3f edgeNormal2()
    {
        ratio = (isoLevel - fieldValues[cornerIndex2])
					/ (fieldValues[cornerIndex3] - fieldValues[cornerIndex2]);
		Vector3f tempPt3 = new Vector3f(
			gradient2X + (gradient3X - gradient2X) * ratio,
			gradient2Y + (gradient3Y - gradient2Y) * ratio,
			gradient2Z + (gradient3Z - gradient2Z) * ratio);
		tempPt3.normalize();
		return tempPt3;
    }

 	/**
 	 * Edge 3 blends from corner 4's gradient toward corner 3's, matching edgePoint3's direction.
 	 */
 	private Vector3f edgeNormal3()
    {
        ratio = (isoLevel - fieldValues[cornerIndex4])
					/ (fieldValues[cornerIndex3] - fieldValues[cornerIndex4]);
		Vector3f tempPt3 = new Vector3f(
			gradient4X + (gradient3X - gradient4X) * ratio,
			gradient4Y + (gradient3Y - gradient4Y) * ratio,
			gradient4Z + (gradient3Z - gradient4Z) * ratio);
		tempPt3.normalize();
		return tempPt3;
    }

    /**
     * Edge 4 blends the gradients of corners 1 and 4.
     */
    private Vector3f edgeNormal4()
    {
        ratio = (isoLevel - fieldValues[cornerIndex1])
					/ (fieldValues[cornerIndex4] - fieldValues[cornerIndex1]);
		Vector3f tempPt3 = new Vector3f(
			gradient1X + (gradient4X - gradient1X) * ratio,
			gradient1Y + (gradient4Y - gradient1Y) * ratio,
			gradient1Z + (gradient4Z - gradient1Z) * ratio);
		tempPt3.normalize();
		return tempPt3;
    }

 	/**
 	 * Edge 5 blends the gradients of corners 5 and 6.
 	 */
 	private Vector3f edgeNormal5()
    {
        ratio = (isoLevel - fieldValues[cornerIndex5])
					/ (fieldValues[cornerIndex6] - fieldValues[cornerIndex5]);
		Vector3f tempPt3 = new Vector3f(
			gradient5X + (gradient6X - gradient5X) * ratio,
			gradient5Y + (gradient6Y - gradient5Y) * ratio,
			gradient5Z + (gradient6Z - gradient5Z) * ratio);
		tempPt3.normalize();
		return tempPt3;
    }

 	/**
 	 * Edge 6 blends the gradients of corners 6 and 7.
 	 */
 	private Vector3f edgeNormal6()
    {
        ratio = (isoLevel - fieldValues[cornerIndex6])
					/ (fieldValues[cornerIndex7] - fieldValues[cornerIndex6]);
		Vector3f tempPt3 = new Vector3f(
			gradient6X + (gradient7X - gradient6X) * ratio,
			gradient6Y + (gradient7Y - gradient6Y) * ratio,
			gradient6Z + (gradient7Z - gradient6Z) * ratio);
		tempPt3.normalize();
		return tempPt3;
    }

 	/**
 	 * Edge 7 blends from corner 8 toward corner 7, the same direction as edgePoint7.
 	 */
 	private Vector3f edgeNormal7()
    {
        ratio = (isoLevel - fieldValues[cornerIndex8])
					/ (fieldValues[cornerIndex7] - fieldValues[cornerIndex8]);
		Vector3f tempPt3 = new Vector3f(
			gradient8X + (gradient7X - gradient8X) * ratio,
			gradient8Y + (gradient7Y - gradient8Y) * ratio,
			gradient8Z + (gradient7Z - gradient8Z) * ratio);
		tempPt3.normalize();
		return tempPt3;
    }

 	/**
 	 * Edge 8 blends the gradients of corners 5 and 8.
 	 */
 	private Vector3f edgeNormal8()
    {
        ratio = (isoLevel - fieldValues[cornerIndex5])
					/ (fieldValues[cornerIndex8] - fieldValues[cornerIndex5]);
		Vector3f tempPt3 = new Vector3f(
			gradient5X + (gradient8X - gradient5X) * ratio,
			gradient5Y + (gradient8Y - gradient5Y) * ratio,
			gradient5Z + (gradient8Z - gradient5Z) * ratio);
		tempPt3.normalize();
		return tempPt3;
    }

 	/**
 	 * Edge 9 blends from the lower corner 5 toward corner 1.
 	 */
 	private Vector3f edgeNormal9()
    {
        ratio = (isoLevel - fieldValues[cornerIndex5])
					/ (fieldValues[cornerIndex1] - fieldValues[cornerIndex5]);
		Vector3f tempPt3 = new Vector3f(
			gradient5X + (gradient1X - gradient5X) * ratio,
			gradient5Y + (gradient1Y - gradient5Y) * ratio,
			gradient5Z + (gradient1Z - gradient5Z) * ratio);
		tempPt3.normalize();
		return tempPt3;
    }

	/**
	 * Edge 10 blends from corner 6 toward corner 2.
	 */
	private Vector3f edgeNormal10()
    {
        ratio = (isoLevel - fieldValues[cornerIndex6])
					/ (fieldValues[cornerIndex2] - fieldValues[cornerIndex6]);
		Vector3f tempPt3 = new Vector3f(
			gradient6X + (gradient2X - gradient6X) * ratio,
			gradient6Y + (gradient2Y - gradient6Y) * ratio,
			gradient6Z + (gradient2Z - gradient6Z) * ratio);
		tempPt3.normalize();
		return tempPt3;
    }

 	/**
 	 * Edge 11 blends from corner 8 toward corner 4.
 	 */
 	private Vector3f edgeNormal11()
    {
        ratio = (isoLevel - fieldValues[cornerIndex8])
					/ (fieldValues[cornerIndex4] - fieldValues[cornerIndex8]);
		Vector3f tempPt3 = new Vector3f(
			gradient8X + (gradient4X - gradient8X) * ratio,
			gradient8Y + (gradient4Y - gradient8Y) * ratio,
			gradient8Z + (gradient4Z - gradient8Z) * ratio);
		tempPt3.normalize();
		return tempPt3;
    }

 	/**
 	 * Edge 12 blends from corner 7 toward corner 3.
 	 */
 	private Vector3f edgeNormal12()
    {
        ratio = (isoLevel - fieldValues[cornerIndex7])
					/ (fieldValues[cornerIndex3] - fieldValues[cornerIndex7]);
		Vector3f tempPt3 = new Vector3f(
			gradient7X + (gradient3X - gradient7X) * ratio,
			gradient7Y + (gradient3Y - gradient7Y) * ratio,
			gradient7Z + (gradient3Z - gradient7Z) * ratio);
		tempPt3.normalize();
		return tempPt3;
    }

    // lattice indices of the corners of the current square or cube
    private int cornerIndex1;
    /**
     * The loops set these before each square or cube is handled, and every point, normal and case
     * method reads them. Face squares use only corners 1 to 4.
     */
    private int cornerIndex2;
    private int cornerIndex3;
    private int cornerIndex4;
    /**
     * Corners 5 to 8 are set only by the body loops. Each sits one totyx step below corner 1 to 4
     * respectively.
     */
    private int cornerIndex5;
    private int cornerIndex6;
    private int cornerIndex7;
    private int cornerIndex8;

    /**
     * Counting pass of getBodyTriangles. It uses the same loops and corner layout as
     * createCountInBody but skips the gradient work, which counting does not need.
     */
    private void countVertNumberInBody()
    {
        totg = 0;
        totvert = 0;

        int iii, jjj, kkk;

        for(iii=minX;iii<maxX;iii++)
            for(jjj=minY;jjj<maxY;jjj++)
                for(kkk=minZ;kkk<maxZ;kkk++)
            {
                // This layout must equal createCountInBody's, or the counts would describe
                // different case numbers than the ones the fill pass writes.
                cornerIndex5 = iii+jjj*totX+kkk*totyx;
                cornerIndex6 = cornerIndex5+1;
                cornerIndex7 = cornerIndex6+totX;
                cornerIndex8 = cornerIndex5+totX;
                cornerIndex1 = cornerIndex5+totyx;
                cornerIndex2 = cornerIndex1+1;
                cornerIndex3 = cornerIndex2+totX;
                cornerIndex4 = cornerIndex1+totX;
                
                sortVertNoInOneCube();
            }
    }  

    /**
     * Per-case totals: totg groups and totvert points, where a triangle counts 3 and a fan counts
     * its 4 or 5 points. Example: case 23 writes a 5-point fan and a triangle, so it adds 2 groups
     * and 8 vertices.
     */
    private void sortVertNoInOneCube()
    {
        int index = 0;

        // case index from the corners at or above the iso level
        if(fieldValues[cornerIndex1]>= isoLevel) index += 1;
        if(fieldValues[cornerIndex2]>= isoLevel) index += 2;
        if(fieldValues[cornerIndex3]>= isoLevel) index += 4;
        if(fieldValues[cornerIndex4]>= isoLevel) index += 8;
        if(fieldValues[cornerIndex5]>= isoLevel) index += 16;
        if(fieldValues[cornerIndex6]>= isoLevel) index += 32;
        if(fieldValues[cornerIndex7]>= isoLevel) index += 64;
        if(fieldValues[cornerIndex8]>= isoLevel) index += 128;

        // must match the fans created by sortOutOneCube
        switch(index){
            case 255: 
            case 0: break;   // no triangle
            // Single-corner cases are one triangle: 1 group and 3 vertices.
            case 1: totg += 1; totvert += 3; break;
            case 2: totg += 1; totvert += 3; break;
            case 3: totg += 1; totvert += 4; break;
            case 4: totg += 1; totvert += 3; break;
            case 5: totg += 2; totvert += 6; break;
            case 6: totg += 1; totvert += 4; break;
            case 7: totg += 1; totvert += 5; break;
            case 8: totg += 1; totvert += 3; break;
            case 9: totg += 1; totvert += 4; break;
            case 10: totg += 2; totvert += 6; break;
            case 11: totg += 1; totvert += 5; break;
            case 12: totg += 1; totvert += 4; break;
            case 13: totg += 1; totvert += 5; break;
            case 14: totg += 1; totvert += 5; break;
            case 15: totg += 1; totvert += 4; break;
            case 16: totg += 1; totvert += 3; break;
            case 17: totg += 1; totvert += 4; break;
            case 18: totg += 2; totvert += 6; break;
            case 19: totg += 1; totvert += 5; break;
            case 20: totg += 2; totvert += 6; break;
            // Case 21 means corners 1, 3 and 5: a quad for the joined pair 1-5 plus a corner-3
            // triangle, for 2 groups and 4 + 3 = 7 vertices.
            case 21: totg += 2; totvert += 7; break;
            case 22: totg += 2; totvert += 7; break;
            case 23: totg += 2; totvert += 8; break;
            case 24: totg += 2; totvert += 6; break;
            case 25: totg += 1; totvert += 5; break;
            case 26: totg += 3; totvert += 9; break;
            case 27: totg += 2; totvert += 8; break;
            case 28: totg += 2; totvert += 7; break;
            case 29: totg += 2; totvert += 8; break;
            case 30: totg += 2; totvert += 8; break;
            case 31: totg += 1; totvert += 5; break;
            case 32: totg += 1; totvert += 3; break;
            case 33: totg += 2; totvert += 6; break;
            case 34: totg += 1; totvert += 4; break;
            case 35: totg += 1; totvert += 5; break;
            case 36: totg += 2; totvert += 6; break;
            case 37: totg += 3; totvert += 9; break;
            case 38: totg += 1; totvert += 5; break;
            case 39: totg += 2; totvert += 8; break;
            case 40: totg += 2; totvert += 6; break;
            case 41: totg += 2; totvert += 7; break;
            case 42: totg += 2; totvert += 7; break;
            case 43: totg += 2; totvert += 8; break;
            case 44: totg += 2; totvert += 7; break;
            case 45: totg += 2; totvert += 8; break;
            case 46: totg += 2; totvert += 8; break;
            case 47: totg += 1; totvert += 5; break;
            case 48: totg += 1; totvert += 4; break;
            case 49: totg += 1; totvert += 5; break;
            case 50: totg += 1; totvert += 5; break;
            case 51: totg += 1; totvert += 4; break;
            case 52: totg += 2; totvert += 7; break;
            case 53: totg += 2; totvert += 8; break;
            case 54: totg += 2; totvert += 8; break;
            case 55: totg += 1; totvert += 5; break;
            case 56: totg += 2; totvert += 7; break;
            case 57: totg += 2; totvert += 8; break;
            case 58: totg += 2; totvert += 8; break;
            case 59: totg += 1; totvert += 5; break;
            case 60: totg += 2; totvert += 8; break;
            case 61: totg += 2; totvert += 7; break;
            case 62: totg += 2; totvert += 7; break;
            case 63: totg += 1; totvert += 4; break;
            case 64: totg += 1; totvert += 3; break;
            case 65: totg += 2; totvert += 6; break;
            case 66: totg += 2; totvert += 6; break;
            case 67: totg += 2; totvert += 7; break;
            case 68: totg += 1; totvert += 4; break;
            case 69: totg += 2; totvert += 7; break;
            case 70: totg += 1; totvert += 5; break;
            case 71: totg += 2; totvert += 8; break;
            case 72: totg += 2; totvert += 6; break;
            case 73: totg += 2; totvert += 7; break;
            case 74: totg += 3; totvert += 9; break;
            case 75: totg += 2; totvert += 8; break;
            case 76: totg += 1; totvert += 5; break;
            case 77: totg += 2; totvert += 8; break;
            case 78: totg += 2; totvert += 8; break;
            case 79: totg += 1; totvert += 5; break;
            case 80: totg += 2; totvert += 6; break;
            case 81: totg += 2; totvert += 7; break;
            case 82: totg += 3; totvert += 9; break;
            case 83: totg += 2; totvert += 8; break;
            case 84: totg += 2; totvert += 7; break;
            case 85: totg += 2; totvert += 8; break;
            case 86: totg += 2; totvert += 8; break;
            case 87: totg += 2; totvert += 7; break;
            case 88: totg += 3; totvert += 9; break;
            case 89: totg += 2; totvert += 8; break;
            // Case 90 writes four separate triangles, so it adds 4 groups and 12 vertices.
            case 90: totg += 4; totvert += 12; break;
            case 91: totg += 3; totvert += 9; break;
            case 92: totg += 2; totvert += 8; break;
            case 93: totg += 2; totvert += 7; break;
            case 94: totg += 3; totvert += 9; break;
            case 95: totg += 2; totvert += 6; break;
            case 96: totg += 1; totvert += 4; break;
            case 97: totg += 2; totvert += 7; break;
            case 98: totg += 1; totvert += 5; break;
            case 99: totg += 2; totvert += 8; break;
            case 100: totg += 1; totvert += 5; break;
            case 101: totg += 2; totvert += 8; break;
            case 102: totg += 1; totvert += 4; break;
            case 103: totg += 1; totvert += 5; break;
            case 104: totg += 2; totvert += 7; break;
            case 105: totg += 2; totvert += 8; break;
            case 106: totg += 2; totvert += 8; break;
            case 107: totg += 2; totvert += 7; break;
            case 108: totg += 2; totvert += 8; break;
            case 109: totg += 2; totvert += 7; break;
            case 110: totg += 1; totvert += 5; break;
            case 111: totg += 1; totvert += 4; break;
            case 112: totg += 1; totvert += 5; break;
            case 113: totg += 2; totvert += 8; break;
            case 114: totg += 2; totvert += 8; break;
            case 115: totg += 1; totvert += 5; break;
            case 116: totg += 2; totvert += 8; break;
            case 117: totg += 2; totvert += 7; break;
            case 118: totg += 1; totvert += 5; break;
            case 119: totg += 1; totvert += 4; break;
            case 120: totg += 2; totvert += 8; break;
            case 121: totg += 2; totvert += 7; break;
            case 122: totg += 3; totvert += 9; break;
            case 123: totg += 2; totvert += 6; break;
            case 124: totg += 2; totvert += 7; break;
            case 125: totg += 2; totvert += 6; break;
            case 126: totg += 2; totvert += 6; break;
            case 127: totg += 1; totvert += 3; break;
            case 128: totg += 1; totvert += 3; break;
            case 129: totg += 2; totvert += 6; break;
            case 130: totg += 2; totvert += 6; break;
            case 131: totg += 2; totvert += 7; break;
            case 132: totg += 2; totvert += 6; break;
            case 133: totg += 3; totvert += 9; break;
            case 134: totg += 2; totvert += 7; break;
            case 135: totg += 2; totvert += 8; break;
            case 136: totg += 1; totvert += 4; break;
            case 137: totg += 1; totvert += 5; break;
            case 138: totg += 2; totvert += 7; break;
            case 139: totg += 2; totvert += 8; break;
            case 140: totg += 1; totvert += 5; break;
            case 141: totg += 2; totvert += 8; break;
            case 142: totg += 2; totvert += 8; break;
            case 143: totg += 1; totvert += 5; break;
            case 144: totg += 1; totvert += 4; break;
            case 145: totg += 1; totvert += 5; break;
            case 146: totg += 2; totvert += 7; break;
            case 147: totg += 2; totvert += 8; break;
            case 148: totg += 2; totvert += 7; break;
            case 149: totg += 2; totvert += 8; break;
            case 150: totg += 2; totvert += 8; break;
            case 151: totg += 2; totvert += 7; break;
            case 152: totg += 1; totvert += 5; break;
            case 153: totg += 1; totvert += 4; break;
            case 154: totg += 2; totvert += 8; break;
            case 155: totg += 1; totvert += 5; break;
            case 156: totg += 2; totvert += 8; break;
            case 157: totg += 1; totvert += 5; break;
            case 158: totg += 2; totvert += 7; break;
            case 159: totg += 1; totvert += 4; break;
            case 160: totg += 2; totvert += 6; break;
            case 161: totg += 3; totvert += 9; break;
            case 162: totg += 2; totvert += 7; break;
            case 163: totg += 2; totvert += 8; break;
            case 164: totg += 3; totvert += 9; break;
            // Case 165 also writes four separate triangles, for 4 groups and 12 vertices.
            case 165: totg += 4; totvert += 12; break;
            case 166: totg += 2; totvert += 8; break;
            case 167: totg += 3; totvert += 9; break;
            case 168: totg += 2; totvert += 7; break;
            case 169: totg += 2; totvert += 8; break;
            case 170: totg += 2; totvert += 8; break;
            case 171: totg += 2; totvert += 7; break;
            case 172: totg += 2; totvert += 8; break;
            case 173: totg += 3; totvert += 9; break;
            case 174: totg += 2; totvert += 7; break;
            case 175: totg += 2; totvert += 6; break;
            case 176: totg += 1; totvert += 5; break;
            case 177: totg += 2; totvert += 8; break;
            case 178: totg += 2; totvert += 8; break;
            case 179: totg += 1; totvert += 5; break;
            case 180: totg += 2; totvert += 8; break;
            case 181: totg += 3; totvert += 9; break;
            case 182: totg += 2; totvert += 7; break;
            case 183: totg += 2; totvert += 6; break;
            case 184: totg += 2; totvert += 8; break;
            case 185: totg += 1; totvert += 5; break;
            case 186: totg += 2; totvert += 7; break;
            case 187: totg += 1; totvert += 4; break;
            case 188: totg += 2; totvert += 7; break;
            case 189: totg += 2; totvert += 6; break;
            case 190: totg += 2; totvert += 6; break;
            case 191: totg += 1; totvert += 3; break;
            case 192: totg += 1; totvert += 4; break;
            case 193: totg += 2; totvert += 7; break;
            case 194: totg += 2; totvert += 7; break;
            case 195: totg += 2; totvert += 8; break;
            case 196: totg += 1; totvert += 5; break;
            case 197: totg += 2; totvert += 8; break;
            case 198: totg += 2; totvert += 8; break;
            case 199: totg += 2; totvert += 7; break;
            case 200: totg += 1; totvert += 5; break;
            case 201: totg += 2; totvert += 8; break;
            case 202: totg += 2; totvert += 8; break;
            case 203: totg += 2; totvert += 7; break;
            case 204: totg += 1; totvert += 4; break;
            case 205: totg += 1; totvert += 5; break;
            case 206: totg += 1; totvert += 5; break;
            case 207: totg += 1; totvert += 4; break;
            case 208: totg += 1; totvert += 5; break;
            case 209: totg += 2; totvert += 8; break;
            case 210: totg += 2; totvert += 8; break;
            case 211: totg += 2; totvert += 7; break;
            case 212: totg += 2; totvert += 8; break;
            case 213: totg += 2; totvert += 7; break;
            case 214: totg += 2; totvert += 7; break;
            case 215: totg += 2; totvert += 6; break;
            case 216: totg += 2; totvert += 8; break;
            case 217: totg += 1; totvert += 5; break;
            case 218: totg += 3; totvert += 9; break;
            case 219: totg += 2; totvert += 6; break;
            case 220: totg += 1; totvert += 5; break;
            case 221: totg += 1; totvert += 4; break;
            case 222: totg += 2; totvert += 6; break;
            case 223: totg += 1; totvert += 3; break;
            case 224: totg += 1; totvert += 5; break;
            case 225: totg += 2; totvert += 8; break;
            case 226: totg += 2; totvert += 8; break;
            case 227: totg += 2; totvert += 7; break;
            case 228: totg += 2; totvert += 8; break;
            case 229: totg += 3; totvert += 9; break;
            case 230: totg += 1; totvert += 5; break;
            case 231: totg += 2; totvert += 6; break;
            case 232: totg += 2; totvert += 8; break;
            case 233: totg += 2; totvert += 7; break;
            case 234: totg += 2; totvert += 7; break;
            case 235: totg += 2; totvert += 6; break;
            case 236: totg += 1; totvert += 5; break;
            case 237: totg += 2; totvert += 6; break;
            case 238: totg += 1; totvert += 4; break;
            case 239: totg += 1; totvert += 3; break;
            case 240: totg += 1; totvert += 4; break;
            case 241: totg += 1; totvert += 5; break;
            case 242: totg += 1; totvert += 5; break;
            case 243: totg += 1; totvert += 4; break;
            case 244: totg += 1; totvert += 5; break;
            case 245: totg += 2; totvert += 6; break;
            case 246: totg += 1; totvert += 4; break;
            case 247: totg += 1; totvert += 3; break;
            case 248: totg += 1; totvert += 5; break;
            case 249: totg += 1; totvert += 4; break;
            case 250: totg += 2; totvert += 6; break;
            case 251: totg += 1; totvert += 3; break;
            case 252: totg += 1; totvert += 4; break;
            case 253: totg += 1; totvert += 3; break;
            // Case 254, the complement of case 1, is again one triangle.
            case 254: totg += 1; totvert += 3; break;
        }
    }

}
