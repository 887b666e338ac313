/*
 * Builds Java 3D quad meshes from a voxel grid whose cells are labelled grain (G_ID above -1) or
 * matrix (G_ID below 0), limited to an inclusive index box. On the six outer faces of the box it
 * emits one quad per grain cell or one per matrix cell. Inside the box it emits one quad for each
 * face shared by a grain cell and a matrix cell. Each public get method first calls a count method
 * to size the shared coords, normal, colors and stripCounts fields, then calls a specyfy method
 * that fills them in the same order, and finally wraps them in a TriangleFanArray of four-vertex
 * fans. Count and fill must agree exactly, because the fill writes by a running index that is
 * never checked against the array length.
 */
package me.miderel;

import javax.media.j3d.TriangleFanArray;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

import me.datareader.GridDataReader;
import me.datareader.ParameterDataReader;

public class TriangleMeshBuilder {
	
	/**
	 * Supplies the per-cell labels G_ID: a negative value means matrix, and any other value is an
	 * index into O_ID. O_ID maps that value to the index used in the O_R, O_G and O_B colour
	 * tables.
	 */
	ParameterDataReader parameterData=null;
	/**
	 * Supplies the grid sizes totX and totY and the per-point coordinate arrays x, y and z. All
	 * are indexed as (k*totY+j)*totX+i, so i steps by 1, j by totX and k by totxy.
	 */
	GridDataReader gridData=null;
	
	/**
	 * The four vertex arrays are replaced by every successful get call and then filled by the
	 * matching specyfy method. That method writes into whatever arrays are current, so it may only
	 * run after its get method has allocated them at the right size.
	 */
	Color3f colors[]=null;
	Point3f coords[]=null;
	Vector3f normal[]=null;
	/**
	 * Holds one entry per quad, each equal to 4, so the TriangleFanArray splits the vertex list
	 * into fans of four vertices, each fan drawing two triangles.
	 */
	int stripCounts[]=null;
	
	/**
	 * Number of points in one z-layer, which is the index stride between layer k and layer k+1. It
	 * is computed once, so the grid dimensions must not change after construction.
	 */
	int totxy;
	
	
	public TriangleMeshBuilder(GridDataReader gridDataA,ParameterDataReader parameterDataA)
	{
		gridData=gridDataA;
		parameterData=parameterDataA;
		
		// For example, a grid with totX 10 and totY 20 gives totxy 200, so cell i=3, j=2, k=1 sits
		// at 1*200+2*10+3 = 223.
		totxy=gridData.totX*gridData.totY;
	} 
	
	/**
	 * Counts grain cells on the six faces of the box by adding up the faces one by one. A cell on
	 * an edge is therefore counted once for each face it lies on: twice on an edge and three times
	 * at a corner. This matches specyfyGrainAtSurfaceVertex, which emits one quad per cell per
	 * face. A fully grain 2×2×2 box gives 6 faces × 4 = 24. If minX equals maxX, the two x-faces
	 * visit the same cells and count them twice, which again matches the fill.
	 */
	int countGrainAtSurfaceNumber(int minX,int maxX,int minY,int maxY, int minZ,int maxZ)
	{
		int thisint=0;
		
		int j,k,l;
		
		for(j=minY;j<=maxY; j++)
		for(k=minZ;k<=maxZ; k++)
		{
			// k*totY*totX + j*totX + minX is the same index as (k*totY+j)*totX+i with i fixed at
			// the face's x.
			if(parameterData.G_ID[k*gridData.totY*gridData.totX+j*gridData.totX+minX]>-1) thisint++;
		} 
		
		for(j=minY;j<=maxY; j++)
		for(k=minZ;k<=maxZ; k++)
		{
			if(parameterData.G_ID[k*gridData.totY*gridData.totX+j*gridData.totX+maxX]>-1) thisint++;
		} 
		
		for(l=minX;l<=maxX; l++)
		for(k=minZ;k<=maxZ; k++)
		{
			// totxy is the same totY*totX product that the neighbouring loops spell out in full.
			if(parameterData.G_ID[k*totxy+minY*gridData.totX+l]>-1) thisint++;
		} 
		
		for(l=minX;l<=maxX; l++)
		for(k=minZ;k<=maxZ; k++)
		{
			if(parameterData.G_ID[k*gridData.totY*gridData.totX+maxY*gridData.totX+l]>-1) thisint++;
		} 
		
		for(l=minX;l<=maxX; l++)
		for(j=minY;j<=maxY; j++)
		{
			if(parameterData.G_ID[minZ*totxy+j*gridData.totX+l]>-1) thisint++;
		} 
		
		for(l=minX;l<=maxX; l++)
		for(j=minY;j<=maxY; j++)
		{
			if(parameterData.G_ID[maxZ*totxy+j*gridData.totX+l]>-1) thisint++;
		} 
		 
		return thisint;
	} 
	
	/**
	 * Uses the same six-face traversal as countGrainAtSurfaceNumber but counts matrix cells. Every
	 * visited cell raises exactly one of the two counts, so together they add up to the number of
	 * face-cell visits, for example 24 for a 2×2×2 box.
	 */
	int countMatrixAtSurfaceNumber(int minX,int maxX,int minY,int maxY, int minZ,int maxZ)
	{
		int thisint=0;
		
		int j,k,l;
		
		for(j=minY;j<=maxY; j++)
		for(k=minZ;k<=maxZ; k++)
		{
			if(parameterData.G_ID[k*gridData.totY*gridData.totX+j*gridData.totX+minX]<0) thisint++;
		} 
		
		for(j=minY;j<=maxY; j++)
		for(k=minZ;k<=maxZ; k++)
		{
			if(parameterData.G_ID[k*gridData.totY*gridData.totX+j*gridData.totX+maxX]<0) thisint++;
		} 
		
		for(l=minX;l<=maxX; l++)
		for(k=minZ;k<=maxZ; k++)
		{
			if(parameterData.G_ID[k*totxy+minY*gridData.totX+l]<0) thisint++;
		} 
		
		for(l=minX;l<=maxX; l++)
		for(k=minZ;k<=maxZ; k++)
		{
			if(parameterData.G_ID[k*gridData.totY*gridData.totX+maxY*gridData.totX+l]<0) thisint++;
		} 
		
		for(l=minX;l<=maxX; l++)
		for(j=minY;j<=maxY; j++)
		{
			if(parameterData.G_ID[minZ*totxy+j*gridData.totX+l]<0) thisint++;
		} 
		
		for(l=minX;l<=maxX; l++)
		for(j=minY;j<=maxY; j++)
		{
			if(parameterData.G_ID[maxZ*totxy+j*gridData.totX+l]<0) thisint++;
		} 
		
		return thisint;
	} 
	
	/**
	 * Returns null when no face of the box holds a grain cell, so callers must test for null.
	 * Otherwise every vertex, normal and colour slot is filled: four per quad, in the order
	 * written by specyfyGrainAtSurfaceVertex.
	 */
	public TriangleFanArray getGrainTrianglesAtSurface(int minX,int maxX,int minY,int maxY, int minZ,int maxZ) 
	{
		int totg=countGrainAtSurfaceNumber(minX,maxX,minY,maxY,minZ,maxZ);
		int totvert=totg*4;

		// The early return leaves the fields holding the arrays of the previous call.
		if(totg==0) return null; 
		
		colors=new Color3f[totvert];//in order to specify colors of points (grains)
		coords=new Point3f[totvert];//to specify points
		normal=new Vector3f[totvert];		

		stripCounts=new int[totg];		
		for(int i=0; i<totg;i++) stripCounts[i]=4;
		
		// Must run after the allocations above, because it stores into coords, normal and colors
		// by index, starting at 0.
		specyfyGrainAtSurfaceVertex(minX,maxX,minY,maxY,minZ,maxZ);
		// The vertex count 4*totg equals the sum of stripCounts, as the fan constructor requires,
		// and the flags declare the three per-vertex arrays that are set next.
		TriangleFanArray trangles=new TriangleFanArray(totvert,TriangleFanArray.COORDINATES | TriangleFanArray.NORMALS| TriangleFanArray.COLOR_3,stripCounts);
		trangles.setCoordinates(0,coords);
		trangles.setNormals(0,normal);
		trangles.setColors(0,colors);
		return trangles;
	} 
	
	/**
	 * For each grain cell on each box face, in the order -x, +x, -y, +y, -z, +z, writes one quad
	 * around that cell's grid point in the plane of the face. Each corner is the mean of the point
	 * and three in-face neighbours. The quad's normal is the face's outward axis, and its colour
	 * comes from the cell's grain.
	 */
	void specyfyGrainAtSurfaceVertex(int minX,int maxX,int minY,int maxY, int minZ,int maxZ)
	{
		int i,j,k;
		int oit,covindex;
		int t1,t2,t3,t4,t5,t6,t7,t8,t9;
		// Index of the next free vertex slot. It grows by 4 per quad and ends at 4 times the count
		// from countGrainAtSurfaceNumber.
		covindex=0;		
		
		for(k=minZ;k<=maxZ; k++)
		for(j=minY;j<=maxY; j++)
			{
				// t1 is the cell on the minX face. The neighbours t2 to t9 circle it in the y-z
				// plane: t2 +z, t3 +y+z, t4 +y, t5 +y-z, t6 -z, t7 -y-z, t8 -y, t9 -y+z.
				t1=(k*gridData.totY+j)*gridData.totX+minX;
				if(parameterData.G_ID[t1]>-1)
				{
				// On the box boundary a neighbour falls back to t1, or to an already clamped
				// neighbour, instead of stepping outside the box. As a result the quad stops at
				// the box edge.
				if(k==maxZ) {t2=t1;} else {t2=t1+totxy;}
				if(j==maxY) {t3=t2;t4=t1;} else {t3=t2+gridData.totX;t4=t1+gridData.totX;}
				if(k==minZ) {t6=t1;t5=t4;} else {t6=t1-totxy;t5=t4-totxy;}
				if(j==minY) {t8=t1;t7=t6;t9=t2;} else {t8=t1-gridData.totX;t7=t6-gridData.totX;t9=t2-gridData.totX;}
					// The first corner is the mean of t1 and its +y, +z and +y+z neighbours. With
					// unit spacing and t1 at (0,5,5), the corner is (0,5.5,5.5). If j==maxY, then
					// t3=t2 and t4=t1, and the mean of t1,t2,t2,t1 is (0,5,5.5), the midpoint of
					// the edge.
					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t2]+gridData.x[t3]+gridData.x[t4])/4.0f,
												(gridData.y[t1]+gridData.y[t2]+gridData.y[t3]+gridData.y[t4])/4.0f,
												(gridData.z[t1]+gridData.z[t2]+gridData.z[t3]+gridData.z[t4])/4.0f);
					 // The outward normal of the minX face is shared by all four vertices, so the
					 // quad is shaded flat.
					 normal[covindex]=new Vector3f(-1.0f,0,0);
					 // The cell's G_ID selects an O_ID entry, which in turn selects the RGB
					 // triple. All four corners get the same colour.
					 oit=parameterData.O_ID[parameterData.G_ID[t1]];					
					 colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
					 covindex++;
					
					// The next corners lie in the +y-z, -y-z and -y+z quadrants. The four vertices
					// therefore circle t1 in order, and the fan covers the quad with triangles
					// 0-1-2 and 0-2-3.
					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t4]+gridData.x[t5]+gridData.x[t6])/4.0f,
												(gridData.y[t1]+gridData.y[t4]+gridData.y[t5]+gridData.y[t6])/4.0f,
												(gridData.z[t1]+gridData.z[t4]+gridData.z[t5]+gridData.z[t6])/4.0f);
					 normal[covindex]=new Vector3f(-1.0f,0,0);
					 oit=parameterData.O_ID[parameterData.G_ID[t1]];					
					 colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
					 covindex++;

					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t6]+gridData.x[t7]+gridData.x[t8])/4.0f,
												(gridData.y[t1]+gridData.y[t6]+gridData.y[t7]+gridData.y[t8])/4.0f,
												(gridData.z[t1]+gridData.z[t6]+gridData.z[t7]+gridData.z[t8])/4.0f);
					 normal[covindex]=new Vector3f(-1.0f,0,0);
					 oit=parameterData.O_ID[parameterData.G_ID[t1]];					
					 colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
					 covindex++;					

					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t8]+gridData.x[t9]+gridData.x[t2])/4.0f,
												(gridData.y[t1]+gridData.y[t8]+gridData.y[t9]+gridData.y[t2])/4.0f,
												(gridData.z[t1]+gridData.z[t8]+gridData.z[t9]+gridData.z[t2])/4.0f);
					 normal[covindex]=new Vector3f(-1.0f,0,0);
					 oit=parameterData.O_ID[parameterData.G_ID[t1]];					
					 colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
					 covindex++;							
				}
			}

		// The maxX face loops j outside and k inside. Only the total number of quads has to match
		// the count, not the visiting order.
		for(j=minY;j<=maxY; j++)
			for(k=minZ;k<=maxZ; k++)
				{
					// On the maxX face the neighbour names are rotated: t2 is +y and t4 is +z. The
					// corners therefore circle t1 in the opposite direction from the minX face.
					t1=(k*gridData.totY+j)*gridData.totX+maxX;
					if(parameterData.G_ID[t1]>-1)
					{
					if(j==maxY) {t2=t1;} else {t2=t1+gridData.totX;}
					if(k==maxZ) {t3=t2;t4=t1;} else {t3=t2+totxy;t4=t1+totxy;}
					if(j==minY) {t6=t1;t5=t4;} else {t6=t1-gridData.totX;t5=t4-gridData.totX;}
					if(k==minZ) {t8=t1;t7=t6;t9=t2;} else {t8=t1-totxy;t7=t6-totxy;t9=t2-totxy;}
					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t2]+gridData.x[t3]+gridData.x[t4])/4.0f,
							(gridData.y[t1]+gridData.y[t2]+gridData.y[t3]+gridData.y[t4])/4.0f,
							(gridData.z[t1]+gridData.z[t2]+gridData.z[t3]+gridData.z[t4])/4.0f);
					// Outward normal of the maxX face.
					normal[covindex]=new Vector3f(1.0f,0,0);
					oit=parameterData.O_ID[parameterData.G_ID[t1]];
					colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
					covindex++;
					
					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t4]+gridData.x[t5]+gridData.x[t6])/4.0f,
							(gridData.y[t1]+gridData.y[t4]+gridData.y[t5]+gridData.y[t6])/4.0f,
							(gridData.z[t1]+gridData.z[t4]+gridData.z[t5]+gridData.z[t6])/4.0f);
					normal[covindex]=new Vector3f(1.0f,0,0);
					oit=parameterData.O_ID[parameterData.G_ID[t1]];
					colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
					covindex++;						

					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t6]+gridData.x[t7]+gridData.x[t8])/4.0f,
							(gridData.y[t1]+gridData.y[t6]+gridData.y[t7]+gridData.y[t8])/4.0f,
							(gridData.z[t1]+gridData.z[t6]+gridData.z[t7]+gridData.z[t8])/4.0f);
					normal[covindex]=new Vector3f(1.0f,0,0);
					oit=parameterData.O_ID[parameterData.G_ID[t1]];
					colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
					covindex++;					

					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t8]+gridData.x[t9]+gridData.x[t2])/4.0f,
							(gridData.y[t1]+gridData.y[t8]+gridData.y[t9]+gridData.y[t2])/4.0f,
							(gridData.z[t1]+gridData.z[t8]+gridData.z[t9]+gridData.z[t2])/4.0f);
					normal[covindex]=new Vector3f(1.0f,0,0);
					oit=parameterData.O_ID[parameterData.G_ID[t1]];
					colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
					covindex++;							
					}
				}
		
		// The minY face walks x and z. Steps in x are ±1, because i is the fastest-varying index.
		for(i=minX;i<=maxX; i++)
			for(k=minZ;k<=maxZ; k++)
				{
					// t2 is +x and t4 is +z, so the corner quadrants go (+x,+z), (-x,+z), (-x,-z),
					// (+x,-z).
					t1=k*totxy+minY*gridData.totX+i;
					if(parameterData.G_ID[t1]>-1)
					{
					if(i==maxX) {t2=t1;} else {t2=t1+1;}
					if(k==maxZ) {t3=t2;t4=t1;} else {t3=t2+totxy;t4=t1+totxy;}
					if(i==minX) {t6=t1;t5=t4;} else {t6=t1-1;t5=t4-1;}
					if(k==minZ) {t8=t1;t7=t6;t9=t2;} else {t8=t1-totxy;t7=t6-totxy;t9=t2-totxy;}
					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t2]+gridData.x[t3]+gridData.x[t4])/4.0f,
							(gridData.y[t1]+gridData.y[t2]+gridData.y[t3]+gridData.y[t4])/4.0f,
							(gridData.z[t1]+gridData.z[t2]+gridData.z[t3]+gridData.z[t4])/4.0f);
					// Outward normal of the minY face.
					normal[covindex]=new Vector3f(0,-1.0f,0);
					oit=parameterData.O_ID[parameterData.G_ID[t1]];
					colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
					covindex++;
					
					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t4]+gridData.x[t5]+gridData.x[t6])/4.0f,
							(gridData.y[t1]+gridData.y[t4]+gridData.y[t5]+gridData.y[t6])/4.0f,
							(gridData.z[t1]+gridData.z[t4]+gridData.z[t5]+gridData.z[t6])/4.0f);
					normal[covindex]=new Vector3f(0,-1.0f,0);
					oit=parameterData.O_ID[parameterData.G_ID[t1]];
					colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
					covindex++;						

					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t6]+gridData.x[t7]+gridData.x[t8])/4.0f,
							(gridData.y[t1]+gridData.y[t6]+gridData.y[t7]+gridData.y[t8])/4.0f,
							(gridData.z[t1]+gridData.z[t6]+gridData.z[t7]+gridData.z[t8])/4.0f);
					normal[covindex]=new Vector3f(0,-1.0f,0);
					oit=parameterData.O_ID[parameterData.G_ID[t1]];
					colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
					covindex++;					

					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t8]+gridData.x[t9]+gridData.x[t2])/4.0f,
							(gridData.y[t1]+gridData.y[t8]+gridData.y[t9]+gridData.y[t2])/4.0f,
							(gridData.z[t1]+gridData.z[t8]+gridData.z[t9]+gridData.z[t2])/4.0f);
					normal[covindex]=new Vector3f(0,-1.0f,0);
					oit=parameterData.O_ID[parameterData.G_ID[t1]];
					colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
					covindex++;							
					}
				}
		
		for(i=minX;i<=maxX; i++)
			for(k=minZ;k<=maxZ; k++)
				{
					// On the maxY face t2 is +z and t4 is +x, the reverse of the minY face, so the
					// corners circle the other way.
					t1=(k*gridData.totY+maxY)*gridData.totX+i;
					if(parameterData.G_ID[t1]>-1)
					{
					if(k==maxZ) {t2=t1;} else {t2=t1+totxy;}
					if(i==maxX) {t3=t2;t4=t1;} else {t3=t2+1;t4=t1+1;}
					if(k==minZ) {t6=t1;t5=t4;} else {t6=t1-totxy;t5=t4-totxy;}
					if(i==minX) {t8=t1;t7=t6;t9=t2;} else {t8=t1-1; t7=t6-1; t9=t2-1;}
					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t2]+gridData.x[t3]+gridData.x[t4])/4.0f,
							(gridData.y[t1]+gridData.y[t2]+gridData.y[t3]+gridData.y[t4])/4.0f,
							(gridData.z[t1]+gridData.z[t2]+gridData.z[t3]+gridData.z[t4])/4.0f);
					// Outward normal of the maxY face.
					normal[covindex]=new Vector3f(0,1.0f,0);
					oit=parameterData.O_ID[parameterData.G_ID[t1]];
					colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
					covindex++;
					
					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t4]+gridData.x[t5]+gridData.x[t6])/4.0f,
							(gridData.y[t1]+gridData.y[t4]+gridData.y[t5]+gridData.y[t6])/4.0f,
							(gridData.z[t1]+gridData.z[t4]+gridData.z[t5]+gridData.z[t6])/4.0f);
					normal[covindex]=new Vector3f(0,1.0f,0);
					oit=parameterData.O_ID[parameterData.G_ID[t1]];
					colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
					covindex++;						

					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t6]+gridData.x[t7]+gridData.x[t8])/4.0f,
							(gridData.y[t1]+gridData.y[t6]+gridData.y[t7]+gridData.y[t8])/4.0f,
							(gridData.z[t1]+gridData.z[t6]+gridData.z[t7]+gridData.z[t8])/4.0f);
					normal[covindex]=new Vector3f(0,1.0f,0);
					oit=parameterData.O_ID[parameterData.G_ID[t1]];
					colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
					covindex++;					

					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t8]+gridData.x[t9]+gridData.x[t2])/4.0f,
							(gridData.y[t1]+gridData.y[t8]+gridData.y[t9]+gridData.y[t2])/4.0f,
							(gridData.z[t1]+gridData.z[t8]+gridData.z[t9]+gridData.z[t2])/4.0f);
					normal[covindex]=new Vector3f(0,1.0f,0);
					oit=parameterData.O_ID[parameterData.G_ID[t1]];
					colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
					covindex++;							
					}
				}

		for(i=minX;i<=maxX; i++)
			for(j=minY;j<=maxY; j++)
				{
					// On the minZ face the neighbours lie in the x-y plane, with t2 +y and t4 +x.
					t1=minZ*totxy+j*gridData.totX+i;
					if(parameterData.G_ID[t1]>-1)
					{
					if(j==maxY) {t2=t1;} else {t2=t1+gridData.totX;}
					if(i==maxX) {t3=t2;t4=t1;} else {t3=t2+1;t4=t1+1;}
					if(j==minY) {t6=t1;t5=t4;} else {t6=t1-gridData.totX;t5=t4-gridData.totX;}
					if(i==minX) {t8=t1;t7=t6;t9=t2;} else {t8=t1-1; t7=t6-1; t9=t2-1;}
					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t2]+gridData.x[t3]+gridData.x[t4])/4.0f,
							(gridData.y[t1]+gridData.y[t2]+gridData.y[t3]+gridData.y[t4])/4.0f,
							(gridData.z[t1]+gridData.z[t2]+gridData.z[t3]+gridData.z[t4])/4.0f);
					// Outward normal of the minZ face.
					normal[covindex]=new Vector3f(0,0,-1.0f);
					oit=parameterData.O_ID[parameterData.G_ID[t1]];
					colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
					covindex++;
					
					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t4]+gridData.x[t5]+gridData.x[t6])/4.0f,
							(gridData.y[t1]+gridData.y[t4]+gridData.y[t5]+gridData.y[t6])/4.0f,
							(gridData.z[t1]+gridData.z[t4]+gridData.z[t5]+gridData.z[t6])/4.0f);
					normal[covindex]=new Vector3f(0,0,-1.0f);
					oit=parameterData.O_ID[parameterData.G_ID[t1]];
					colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
					covindex++;						

					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t6]+gridData.x[t7]+gridData.x[t8])/4.0f,
							(gridData.y[t1]+gridData.y[t6]+gridData.y[t7]+gridData.y[t8])/4.0f,
							(gridData.z[t1]+gridData.z[t6]+gridData.z[t7]+gridData.z[t8])/4.0f);
					normal[covindex]=new Vector3f(0,0,-1.0f);
					oit=parameterData.O_ID[parameterData.G_ID[t1]];
					colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
					covindex++;					

					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t8]+gridData.x[t9]+gridData.x[t2])/4.0f,
							(gridData.y[t1]+gridData.y[t8]+gridData.y[t9]+gridData.y[t2])/4.0f,
							(gridData.z[t1]+gridData.z[t8]+gridData.z[t9]+gridData.z[t2])/4.0f);
					normal[covindex]=new Vector3f(0,0,-1.0f);
					oit=parameterData.O_ID[parameterData.G_ID[t1]];
					colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
					covindex++;							
					}
				}
		
		for(i=minX;i<=maxX; i++)
			for(j=minY;j<=maxY; j++)
				{
					// On the maxZ face t2 is +x and t4 is +y, the reverse of the minZ face.
					t1=maxZ*totxy+j*gridData.totX+i;
					if(parameterData.G_ID[t1]>-1)
					{
					if(i==maxX) {t2=t1;} else {t2=t1+1;}
					if(j==maxY) {t3=t2;t4=t1;} else {t3=t2+gridData.totX;t4=t1+gridData.totX;}
					if(i==minX) {t6=t1;t5=t4;} else {t6=t1-1;t5=t4-1;}
					if(j==minY) {t8=t1;t7=t6;t9=t2;} else {t8=t1-gridData.totX; t7=t6-gridData.totX; t9=t2-gridData.totX;}
					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t2]+gridData.x[t3]+gridData.x[t4])/4.0f,
							(gridData.y[t1]+gridData.y[t2]+gridData.y[t3]+gridData.y[t4])/4.0f,
							(gridData.z[t1]+gridData.z[t2]+gridData.z[t3]+gridData.z[t4])/4.0f);
					// Outward normal of the maxZ face, the last face block. covindex has now
					// reached 4*totg.
					normal[covindex]=new Vector3f(0,0,1.0f);
					oit=parameterData.O_ID[parameterData.G_ID[t1]];
					colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
					covindex++;
					
					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t4]+gridData.x[t5]+gridData.x[t6])/4.0f,
							(gridData.y[t1]+gridData.y[t4]+gridData.y[t5]+gridData.y[t6])/4.0f,
							(gridData.z[t1]+gridData.z[t4]+gridData.z[t5]+gridData.z[t6])/4.0f);
					normal[covindex]=new Vector3f(0,0,1.0f);
					oit=parameterData.O_ID[parameterData.G_ID[t1]];
					colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
					covindex++;						

					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t6]+gridData.x[t7]+gridData.x[t8])/4.0f,
							(gridData.y[t1]+gridData.y[t6]+gridData.y[t7]+gridData.y[t8])/4.0f,
							(gridData.z[t1]+gridData.z[t6]+gridData.z[t7]+gridData.z[t8])/4.0f);
					normal[covindex]=new Vector3f(0,0,1.0f);
					oit=parameterData.O_ID[parameterData.G_ID[t1]];
					colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
					covindex++;					

					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t8]+gridData.x[t9]+gridData.x[t2])/4.0f,
							(gridData.y[t1]+gridData.y[t8]+gridData.y[t9]+gridData.y[t2])/4.0f,
							(gridData.z[t1]+gridData.z[t8]+gridData.z[t9]+gridData.z[t2])/4.0f);
					normal[covindex]=new Vector3f(0,0,1.0f);
					oit=parameterData.O_ID[parameterData.G_ID[t1]];
					colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
					covindex++;							
					}
				}
	} 
	
	
	/**
	 * Mirrors getGrainTrianglesAtSurface for matrix cells on the box faces, giving every vertex
	 * the single colour matrixcolor. Returns null when no face of the box holds a matrix cell.
	 */
	public TriangleFanArray getMatrixTrianglesAtSurface(int minX,int maxX,int minY,int maxY, int minZ,int maxZ,Color3f matrixcolor) 
	{
		int totg=countMatrixAtSurfaceNumber(minX,maxX,minY,maxY,minZ,maxZ);
		int totvert=totg*4;
		
		if(totg==0) return null; 
		
		colors=new Color3f[totvert];//in order to specify colors of points
		coords=new Point3f[totvert];//to specify points
		normal=new Vector3f[totvert];		
		
		stripCounts=new int[totg];		
		for(int i=0; i<totg;i++) stripCounts[i]=4;
		
		// Fills the arrays just sized from countMatrixAtSurfaceNumber, in the same six-face order.
		specyfyMatrixAtSurfaceVertex(minX,maxX,minY,maxY,minZ,maxZ,matrixcolor);
		TriangleFanArray trangles=new TriangleFanArray(totvert,TriangleFanArray.COORDINATES | TriangleFanArray.NORMALS| TriangleFanArray.COLOR_3,stripCounts);
		trangles.setCoordinates(0,coords);
		trangles.setNormals(0,normal);
		trangles.setColors(0,colors);
		return trangles;
	} 
	
	/**
	 * Follows specyfyGrainAtSurfaceVertex step for step with the cell test inverted. The geometry,
	 * clamping and normals are identical; only the colour differs. For integers, G_ID<=-1 is the
	 * same set of cells as G_ID<0, which countMatrixAtSurfaceNumber uses, so the counts stay
	 * equal.
	 */
	void specyfyMatrixAtSurfaceVertex(int minX,int maxX,int minY,int maxY, int minZ,int maxZ,Color3f matrixcolor)
	{
		int i,j,k;
		int covindex;
		int t1,t2,t3,t4,t5,t6,t7,t8,t9;
		covindex=0;		
		
		for(j=minY;j<=maxY; j++)
			for(k=minZ;k<=maxZ; k++)
				{
					// Cell on the minX face, with the same neighbour layout as in the grain
					// version.
					t1=(k*gridData.totY+j)*gridData.totX+minX;
					if(parameterData.G_ID[t1]<=-1)
					{
					if(k==maxZ) {t2=t1;} else {t2=t1+totxy;}
					if(j==maxY) {t3=t2;t4=t1;} else {t3=t2+gridData.totX;t4=t1+gridData.totX;}
					if(k==minZ) {t6=t1;t5=t4;} else {t6=t1-totxy;t5=t4-totxy;}
					if(j==minY) {t8=t1;t7=t6;t9=t2;} else {t8=t1-gridData.totX;t7=t6-gridData.totX;t9=t2-gridData.totX;}
					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t2]+gridData.x[t3]+gridData.x[t4])/4.0f,
												(gridData.y[t1]+gridData.y[t2]+gridData.y[t3]+gridData.y[t4])/4.0f,
												(gridData.z[t1]+gridData.z[t2]+gridData.z[t3]+gridData.z[t4])/4.0f);
					 normal[covindex]=new Vector3f(-1.0f,0,0);
					 // Each vertex gets its own Color3f built from matrixcolor's components. No
					 // per-grain lookup is done, so matrix cells need no O_ID entry.
					 colors[covindex]=new Color3f(matrixcolor);					
					 covindex++;
					
					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t4]+gridData.x[t5]+gridData.x[t6])/4.0f,
												(gridData.y[t1]+gridData.y[t4]+gridData.y[t5]+gridData.y[t6])/4.0f,
												(gridData.z[t1]+gridData.z[t4]+gridData.z[t5]+gridData.z[t6])/4.0f);
					 normal[covindex]=new Vector3f(-1.0f,0,0);
					 colors[covindex]=new Color3f(matrixcolor);					
					 covindex++;

					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t6]+gridData.x[t7]+gridData.x[t8])/4.0f,
												(gridData.y[t1]+gridData.y[t6]+gridData.y[t7]+gridData.y[t8])/4.0f,
												(gridData.z[t1]+gridData.z[t6]+gridData.z[t7]+gridData.z[t8])/4.0f);
					 normal[covindex]=new Vector3f(-1.0f,0,0);
					 colors[covindex]=new Color3f(matrixcolor);					
					 covindex++;					

					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t8]+gridData.x[t9]+gridData.x[t2])/4.0f,
												(gridData.y[t1]+gridData.y[t8]+gridData.y[t9]+gridData.y[t2])/4.0f,
												(gridData.z[t1]+gridData.z[t8]+gridData.z[t9]+gridData.z[t2])/4.0f);
					 normal[covindex]=new Vector3f(-1.0f,0,0);
					 colors[covindex]=new Color3f(matrixcolor);					
					 covindex++;							
					}
				}

		for(j=minY;j<=maxY; j++)
			for(k=minZ;k<=maxZ; k++)
				{
					// Cell on the maxX face. Its neighbours are rotated as in the grain version,
					// so the corners circle the other way.
					t1=(k*gridData.totY+j)*gridData.totX+maxX;
					if(parameterData.G_ID[t1]<=-1)
					{
					if(j==maxY) {t2=t1;} else {t2=t1+gridData.totX;}
					if(k==maxZ) {t3=t2;t4=t1;} else {t3=t2+totxy;t4=t1+totxy;}
					if(j==minY) {t6=t1;t5=t4;} else {t6=t1-gridData.totX;t5=t4-gridData.totX;}
					if(k==minZ) {t8=t1;t7=t6;t9=t2;} else {t8=t1-totxy;t7=t6-totxy;t9=t2-totxy;}
					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t2]+gridData.x[t3]+gridData.x[t4])/4.0f,
							(gridData.y[t1]+gridData.y[t2]+gridData.y[t3]+gridData.y[t4])/4.0f,
							(gridData.z[t1]+gridData.z[t2]+gridData.z[t3]+gridData.z[t4])/4.0f);
					normal[covindex]=new Vector3f(1.0f,0,0);
					// Same colour on every vertex of every matrix quad.
					colors[covindex]=new Color3f(matrixcolor);				
					covindex++;
					
					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t4]+gridData.x[t5]+gridData.x[t6])/4.0f,
							(gridData.y[t1]+gridData.y[t4]+gridData.y[t5]+gridData.y[t6])/4.0f,
							(gridData.z[t1]+gridData.z[t4]+gridData.z[t5]+gridData.z[t6])/4.0f);
					normal[covindex]=new Vector3f(1.0f,0,0);
					colors[covindex]=new Color3f(matrixcolor);				
					covindex++;						

					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t6]+gridData.x[t7]+gridData.x[t8])/4.0f,
							(gridData.y[t1]+gridData.y[t6]+gridData.y[t7]+gridData.y[t8])/4.0f,
							(gridData.z[t1]+gridData.z[t6]+gridData.z[t7]+gridData.z[t8])/4.0f);
					normal[covindex]=new Vector3f(1.0f,0,0);
					colors[covindex]=new Color3f(matrixcolor);				
					covindex++;					

					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t8]+gridData.x[t9]+gridData.x[t2])/4.0f,
							(gridData.y[t1]+gridData.y[t8]+gridData.y[t9]+gridData.y[t2])/4.0f,
							(gridData.z[t1]+gridData.z[t8]+gridData.z[t9]+gridData.z[t2])/4.0f);
					normal[covindex]=new Vector3f(1.0f,0,0);
					colors[covindex]=new Color3f(matrixcolor);			
					covindex++;							
					}
				}
		
		for(i=minX;i<=maxX; i++)
			for(k=minZ;k<=maxZ; k++)
				{
					// Cell on the minY face. Steps in x are ±1.
					t1=k*totxy+minY*gridData.totX+i;
					if(parameterData.G_ID[t1]<=-1)
					{
					if(i==maxX) {t2=t1;} else {t2=t1+1;}
					if(k==maxZ) {t3=t2;t4=t1;} else {t3=t2+totxy;t4=t1+totxy;}
					if(i==minX) {t6=t1;t5=t4;} else {t6=t1-1;t5=t4-1;}
					if(k==minZ) {t8=t1;t7=t6;t9=t2;} else {t8=t1-totxy;t7=t6-totxy;t9=t2-totxy;}
					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t2]+gridData.x[t3]+gridData.x[t4])/4.0f,
							(gridData.y[t1]+gridData.y[t2]+gridData.y[t3]+gridData.y[t4])/4.0f,
							(gridData.z[t1]+gridData.z[t2]+gridData.z[t3]+gridData.z[t4])/4.0f);
					normal[covindex]=new Vector3f(0,-1.0f,0);
					colors[covindex]=new Color3f(matrixcolor);				
					covindex++;
					
					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t4]+gridData.x[t5]+gridData.x[t6])/4.0f,
							(gridData.y[t1]+gridData.y[t4]+gridData.y[t5]+gridData.y[t6])/4.0f,
							(gridData.z[t1]+gridData.z[t4]+gridData.z[t5]+gridData.z[t6])/4.0f);
					normal[covindex]=new Vector3f(0,-1.0f,0);
					colors[covindex]=new Color3f(matrixcolor);				
					covindex++;						

					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t6]+gridData.x[t7]+gridData.x[t8])/4.0f,
							(gridData.y[t1]+gridData.y[t6]+gridData.y[t7]+gridData.y[t8])/4.0f,
							(gridData.z[t1]+gridData.z[t6]+gridData.z[t7]+gridData.z[t8])/4.0f);
					normal[covindex]=new Vector3f(0,-1.0f,0);
					colors[covindex]=new Color3f(matrixcolor);				
					covindex++;					

					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t8]+gridData.x[t9]+gridData.x[t2])/4.0f,
							(gridData.y[t1]+gridData.y[t8]+gridData.y[t9]+gridData.y[t2])/4.0f,
							(gridData.z[t1]+gridData.z[t8]+gridData.z[t9]+gridData.z[t2])/4.0f);
					normal[covindex]=new Vector3f(0,-1.0f,0);
					colors[covindex]=new Color3f(matrixcolor);				
					covindex++;							
					}
				}
		
		for(i=minX;i<=maxX; i++)
			for(k=minZ;k<=maxZ; k++)
				{
					// Cell on the maxY face.
					t1=(k*gridData.totY+maxY)*gridData.totX+i;
					if(parameterData.G_ID[t1]<=-1)
					{
					if(k==maxZ) {t2=t1;} else {t2=t1+totxy;}
					if(i==maxX) {t3=t2;t4=t1;} else {t3=t2+1;t4=t1+1;}
					if(k==minZ) {t6=t1;t5=t4;} else {t6=t1-totxy;t5=t4-totxy;}
					if(i==minX) {t8=t1;t7=t6;t9=t2;} else {t8=t1-1; t7=t6-1; t9=t2-1;}
					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t2]+gridData.x[t3]+gridData.x[t4])/4.0f,
							(gridData.y[t1]+gridData.y[t2]+gridData.y[t3]+gridData.y[t4])/4.0f,
							(gridData.z[t1]+gridData.z[t2]+gridData.z[t3]+gridData.z[t4])/4.0f);
					normal[covindex]=new Vector3f(0,1.0f,0);
					colors[covindex]=new Color3f(matrixcolor);				
					covindex++;
					
					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t4]+gridData.x[t5]+gridData.x[t6])/4.0f,
							(gridData.y[t1]+gridData.y[t4]+gridData.y[t5]+gridData.y[t6])/4.0f,
							(gridData.z[t1]+gridData.z[t4]+gridData.z[t5]+gridData.z[t6])/4.0f);
					normal[covindex]=new Vector3f(0,1.0f,0);
					colors[covindex]=new Color3f(matrixcolor);				
					covindex++;						

					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t6]+gridData.x[t7]+gridData.x[t8])/4.0f,
							(gridData.y[t1]+gridData.y[t6]+gridData.y[t7]+gridData.y[t8])/4.0f,
							(gridData.z[t1]+gridData.z[t6]+gridData.z[t7]+gridData.z[t8])/4.0f);
					normal[covindex]=new Vector3f(0,1.0f,0);
					colors[covindex]=new Color3f(matrixcolor);				
					covindex++;					

					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t8]+gridData.x[t9]+gridData.x[t2])/4.0f,
							(gridData.y[t1]+gridData.y[t8]+gridData.y[t9]+gridData.y[t2])/4.0f,
							(gridData.z[t1]+gridData.z[t8]+gridData.z[t9]+gridData.z[t2])/4.0f);
					normal[covindex]=new Vector3f(0,1.0f,0);
					colors[covindex]=new Color3f(matrixcolor);				
					covindex++;							
					}
				}

		for(i=minX;i<=maxX; i++)
			for(j=minY;j<=maxY; j++)
				{
					// Cell on the minZ face. Neighbours step by ±1 in x and ±totX in y.
					t1=minZ*totxy+j*gridData.totX+i;
					if(parameterData.G_ID[t1]<=-1)
					{
					if(j==maxY) {t2=t1;} else {t2=t1+gridData.totX;}
					if(i==maxX) {t3=t2;t4=t1;} else {t3=t2+1;t4=t1+1;}
					if(j==minY) {t6=t1;t5=t4;} else {t6=t1-gridData.totX;t5=t4-gridData.totX;}
					if(i==minX) {t8=t1;t7=t6;t9=t2;} else {t8=t1-1; t7=t6-1; t9=t2-1;}
					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t2]+gridData.x[t3]+gridData.x[t4])/4.0f,
							(gridData.y[t1]+gridData.y[t2]+gridData.y[t3]+gridData.y[t4])/4.0f,
							(gridData.z[t1]+gridData.z[t2]+gridData.z[t3]+gridData.z[t4])/4.0f);
					normal[covindex]=new Vector3f(0,0,-1.0f);
					colors[covindex]=new Color3f(matrixcolor);			
					covindex++;
					
					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t4]+gridData.x[t5]+gridData.x[t6])/4.0f,
							(gridData.y[t1]+gridData.y[t4]+gridData.y[t5]+gridData.y[t6])/4.0f,
							(gridData.z[t1]+gridData.z[t4]+gridData.z[t5]+gridData.z[t6])/4.0f);
					normal[covindex]=new Vector3f(0,0,-1.0f);
					colors[covindex]=new Color3f(matrixcolor);			
					covindex++;						

					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t6]+gridData.x[t7]+gridData.x[t8])/4.0f,
							(gridData.y[t1]+gridData.y[t6]+gridData.y[t7]+gridData.y[t8])/4.0f,
							(gridData.z[t1]+gridData.z[t6]+gridData.z[t7]+gridData.z[t8])/4.0f);
					normal[covindex]=new Vector3f(0,0,-1.0f);
					colors[covindex]=new Color3f(matrixcolor);			
					covindex++;					

					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t8]+gridData.x[t9]+gridData.x[t2])/4.0f,
							(gridData.y[t1]+gridData.y[t8]+gridData.y[t9]+gridData.y[t2])/4.0f,
							(gridData.z[t1]+gridData.z[t8]+gridData.z[t9]+gridData.z[t2])/4.0f);
					normal[covindex]=new Vector3f(0,0,-1.0f);
					colors[covindex]=new Color3f(matrixcolor);			
					covindex++;							
					}
				}
		
		for(i=minX;i<=maxX; i++)
			for(j=minY;j<=maxY; j++)
				{
					// Cell on the maxZ face, the last block. It leaves covindex at 4 times the
					// matrix count.
					t1=maxZ*totxy+j*gridData.totX+i;
					if(parameterData.G_ID[t1]<=-1)
					{
					if(i==maxX) {t2=t1;} else {t2=t1+1;}
					if(j==maxY) {t3=t2;t4=t1;} else {t3=t2+gridData.totX;t4=t1+gridData.totX;}
					if(i==minX) {t6=t1;t5=t4;} else {t6=t1-1;t5=t4-1;}
					if(j==minY) {t8=t1;t7=t6;t9=t2;} else {t8=t1-gridData.totX; t7=t6-gridData.totX; t9=t2-gridData.totX;}
					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t2]+gridData.x[t3]+gridData.x[t4])/4.0f,
							(gridData.y[t1]+gridData.y[t2]+gridData.y[t3]+gridData.y[t4])/4.0f,
							(gridData.z[t1]+gridData.z[t2]+gridData.z[t3]+gridData.z[t4])/4.0f);
					normal[covindex]=new Vector3f(0,0,1.0f);
					colors[covindex]=new Color3f(matrixcolor);			
					covindex++;
					
					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t4]+gridData.x[t5]+gridData.x[t6])/4.0f,
							(gridData.y[t1]+gridData.y[t4]+gridData.y[t5]+gridData.y[t6])/4.0f,
							(gridData.z[t1]+gridData.z[t4]+gridData.z[t5]+gridData.z[t6])/4.0f);
					normal[covindex]=new Vector3f(0,0,1.0f);
					colors[covindex]=new Color3f(matrixcolor);			
					covindex++;						

					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t6]+gridData.x[t7]+gridData.x[t8])/4.0f,
							(gridData.y[t1]+gridData.y[t6]+gridData.y[t7]+gridData.y[t8])/4.0f,
							(gridData.z[t1]+gridData.z[t6]+gridData.z[t7]+gridData.z[t8])/4.0f);
					normal[covindex]=new Vector3f(0,0,1.0f);
					colors[covindex]=new Color3f(matrixcolor);					
					covindex++;					

					coords[covindex]=new Point3f((gridData.x[t1]+gridData.x[t8]+gridData.x[t9]+gridData.x[t2])/4.0f,
							(gridData.y[t1]+gridData.y[t8]+gridData.y[t9]+gridData.y[t2])/4.0f,
							(gridData.z[t1]+gridData.z[t8]+gridData.z[t9]+gridData.z[t2])/4.0f);
					normal[covindex]=new Vector3f(0,0,1.0f);
					colors[covindex]=new Color3f(matrixcolor);				
					covindex++;							
					}
				}
	} 

	
	/**
	 * Counts grain-matrix faces between each cell and its +x, +y and +z neighbours inside the box.
	 * Each shared face is looked at only from its lower cell, so it is counted once. At the upper
	 * edge of an axis the neighbour falls back to the cell itself, whose label always matches, so
	 * faces toward cells outside the box are never counted. Faces between two grain cells are not
	 * counted, even when the grains differ. Example: a 2×1×1 box with grain at i=0 and matrix at
	 * i=1 gives 1.
	 */
	int countGrainInBodyNumber(int minX,int maxX,int minY,int maxY, int minZ,int maxZ)
	{
		int thisint=0;
		
		int i,j,k;
		int t0,t1,t3,t5;
		for(i=minX;i<=maxX; i++)
			for(j=minY;j<=maxY; j++)
				for(k=minZ;k<=maxZ; k++)
				{
					// Neighbours are taken only in the positive direction, each clamped to t0 at
					// the box's upper bound.
					t0=(k*gridData.totY+j)*gridData.totX+i;
					if(i==maxX) {t1=t0;} else {t1=t0+1;}
					if(j==maxY) {t3=t0;} else {t3=t0+gridData.totX;}
					if(k==maxZ) {t5=t0;} else {t5=t0+totxy;}
					// For each direction the two tests (grain-then-matrix and matrix-then-grain)
					// cannot both hold, so each direction adds at most 1. A cell can add at most
					// 3.
					if(parameterData.G_ID[t0]>-1 && parameterData.G_ID[t1]<0) thisint++;
					if(parameterData.G_ID[t0]>-1 && parameterData.G_ID[t3]<0) thisint++;
					if(parameterData.G_ID[t0]>-1 && parameterData.G_ID[t5]<0) thisint++;
					if(parameterData.G_ID[t0]<0 && parameterData.G_ID[t1]>-1) thisint++;
					if(parameterData.G_ID[t0]<0 && parameterData.G_ID[t3]>-1) thisint++;
					if(parameterData.G_ID[t0]<0 && parameterData.G_ID[t5]>-1) thisint++;
				}
				
				return thisint;
	} 
	
	/**
	 * Returns null when the box contains no grain-matrix face, so callers must test for null.
	 * Otherwise the vertex, normal and colour slots are filled four per interface face.
	 */
	public TriangleFanArray getGrainTrianglesInBody(int minX,int maxX,int minY,int maxY, int minZ,int maxZ) 
	{
		int totg=countGrainInBodyNumber(minX,maxX,minY,maxY,minZ,maxZ);
		int totvert=totg*4;
		
		if(totg==0) return null; 
		
		colors=new Color3f[totvert];//in order to specify colors of points (grains)
		coords=new Point3f[totvert];//to specify points
		normal=new Vector3f[totvert];		
		
		stripCounts=new int[totg];		
		for(int i=0; i<totg;i++) stripCounts[i]=4;
		
		// Fills the arrays just sized from countGrainInBodyNumber. It must test the cells in the
		// same way so that exactly 4*totg vertices are written.
		specyfyGrainInBodyVertex(minX,maxX,minY,maxY,minZ,maxZ);
		TriangleFanArray trangles=new TriangleFanArray(totvert,TriangleFanArray.COORDINATES | TriangleFanArray.NORMALS| TriangleFanArray.COLOR_3,stripCounts);
		trangles.setCoordinates(0,coords);
		trangles.setNormals(0,normal);
		trangles.setColors(0,colors);
		return trangles;
	} 
	
	/**
	 * For each grain-matrix face found by countGrainInBodyNumber, writes a quad on the plane
	 * halfway between the two cells, taking each cell's +x, +y and +z faces in turn. Each corner
	 * is the mean of a 2×2×2 block of grid points, which is the point halfway along all three axes
	 * between those points. The normal points from the grain cell toward the matrix cell, and the
	 * colour comes from the grain cell.
	 */
	void specyfyGrainInBodyVertex(int minX,int maxX,int minY,int maxY, int minZ,int maxZ)
	{
		int i,j,k;
		int oit,covindex;
		int t0,t1,t2,t3,t4,t5,t6,t7,t8,t9,t10,t11,t12,t13,t14,t15,t16,t17,t18,t19,t20,t21,t22,t23,t24,t25,t26;
		covindex=0;		
		
		// one quad per face between a grain cell and a matrix cell
		for(i=minX;i<=maxX; i++)
			for(j=minY;j<=maxY; j++)
				for(k=minZ;k<=maxZ; k++)
				{
					// t0 is the current cell. t1 and t2 are its ±x neighbours, t3 and t4 its ±y
					// neighbours, t5 and t6 its ±z neighbours. Each falls back to t0 on the box
					// boundary, so the blocks never reach outside the box.
					t0=(k*gridData.totY+j)*gridData.totX+i;
					if(i==maxX) {t1=t0;} else {t1=t0+1;}
					if(i==minX) {t2=t0;} else {t2=t0-1;}
					if(j==maxY) {t3=t0;} else {t3=t0+gridData.totX;}
					if(j==minY) {t4=t0;} else {t4=t0-gridData.totX;}
					if(k==maxZ) {t5=t0;} else {t5=t0+totxy;}
					if(k==minZ) {t6=t0;} else {t6=t0-totxy;}
					// These diagonal neighbours are built from the already clamped axis
					// neighbours: t7 +x+z, t8 +x-z, t15 +x+y, t18 +x-y. When i==maxX each drops
					// its x step.
					if(i==maxX) {t7=t5; t8=t6; t15=t3; t18=t4;} else {t7=t5+1; t8=t6+1; t15=t3+1; t18=t4+1;}
					// The -x diagonals: t9 -x-z, t10 -x+z, t16 -x+y, t17 -x-y. When i==minX each
					// drops its x step.
					if(i==minX) {t9=t6; t10=t5; t16=t3; t17=t4;} else {t9=t6-1; t10=t5-1; t16=t3-1; t17=t4-1;}
					// The +y layer of the diagonals: t11 +y+z, t14 +y-z, t19 +x+y+z, t20 +x+y-z,
					// t21 -x+y-z, t22 -x+y+z. Each stays in row j when j==maxY.
					if(j==maxY) {t11=t5; t14=t6; t19=t7; t20=t8; t21=t9; t22=t10;} else {t11=t5+gridData.totX; t14=t6+gridData.totX; t19=t7+gridData.totX; t20=t8+gridData.totX; t21=t9+gridData.totX; t22=t10+gridData.totX;}
					// The -y layer: t12 -y+z, t13 -y-z, t23 +x-y+z, t24 +x-y-z, t25 -x-y-z, t26
					// -x-y+z. Each stays in row j when j==minY.
					if(j==minY) {t12=t5; t13=t6; t23=t7; t24=t8; t25=t9; t26=t10;} else {t12=t5-gridData.totX; t13=t6-gridData.totX; t23=t7-gridData.totX; t24=t8-gridData.totX; t25=t9-gridData.totX; t26=t10-gridData.totX;}
					
					// && binds tighter than ||, so the test reads "t0 grain and t1 matrix, or t0
					// matrix and t1 grain". When i==maxX, t1 equals t0 and the test is false, just
					// as in the count.
					if(parameterData.G_ID[t0]>-1 && parameterData.G_ID[t1]<0 || parameterData.G_ID[t0]<0 && parameterData.G_ID[t1]>-1) 
					{
						// This corner comes from the block x∈{i,i+1}, y∈{j,j+1}, z∈{k-1,k}. With
						// unit spacing and t0 at the origin it lies at (0.5,0.5,-0.5). The next
						// three corners, (+y,+z), (-y,+z) and (-y,-z), go around the face at
						// x=0.5.
						coords[covindex]=new Point3f((gridData.x[t0]+gridData.x[t1]+gridData.x[t15]+gridData.x[t3]+gridData.x[t6]+gridData.x[t8]+gridData.x[t20]+gridData.x[t14])/8.0f,
						(gridData.y[t0]+gridData.y[t1]+gridData.y[t15]+gridData.y[t3]+gridData.y[t6]+gridData.y[t8]+gridData.y[t20]+gridData.y[t14])/8.0f,
						(gridData.z[t0]+gridData.z[t1]+gridData.z[t15]+gridData.z[t3]+gridData.z[t6]+gridData.z[t8]+gridData.z[t20]+gridData.z[t14])/8.0f);
						// The normal is +x when t0 is the grain cell and -x when t1 is, so it
						// always points from grain into matrix. The colour index is read from
						// whichever side is grain, since a matrix label is negative and cannot
						// index O_ID.
						if(parameterData.G_ID[t0]>-1) {normal[covindex]=new Vector3f(1.0f,0,0); oit=parameterData.O_ID[parameterData.G_ID[t0]];} else { normal[covindex]=new Vector3f(-1.0f,0,0); oit=parameterData.O_ID[parameterData.G_ID[t1]];}
					 	colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
						covindex++;
						
						coords[covindex]=new Point3f((gridData.x[t0]+gridData.x[t1]+gridData.x[t15]+gridData.x[t3]+gridData.x[t5]+gridData.x[t7]+gridData.x[t19]+gridData.x[t11])/8.0f,
						(gridData.y[t0]+gridData.y[t1]+gridData.y[t15]+gridData.y[t3]+gridData.y[t5]+gridData.y[t7]+gridData.y[t19]+gridData.y[t11])/8.0f,
						(gridData.z[t0]+gridData.z[t1]+gridData.z[t15]+gridData.z[t3]+gridData.z[t5]+gridData.z[t7]+gridData.z[t19]+gridData.z[t11])/8.0f);
						if(parameterData.G_ID[t0]>-1) {normal[covindex]=new Vector3f(1.0f,0,0); oit=parameterData.O_ID[parameterData.G_ID[t0]];} else { normal[covindex]=new Vector3f(-1.0f,0,0); oit=parameterData.O_ID[parameterData.G_ID[t1]];}
					 	colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
						covindex++;
						
						coords[covindex]=new Point3f((gridData.x[t0]+gridData.x[t1]+gridData.x[t4]+gridData.x[t18]+gridData.x[t5]+gridData.x[t7]+gridData.x[t12]+gridData.x[t23])/8.0f,
						(gridData.y[t0]+gridData.y[t1]+gridData.y[t4]+gridData.y[t18]+gridData.y[t5]+gridData.y[t7]+gridData.y[t12]+gridData.y[t23])/8.0f,
						(gridData.z[t0]+gridData.z[t1]+gridData.z[t4]+gridData.z[t18]+gridData.z[t5]+gridData.z[t7]+gridData.z[t12]+gridData.z[t23])/8.0f);
						if(parameterData.G_ID[t0]>-1) {normal[covindex]=new Vector3f(1.0f,0,0); oit=parameterData.O_ID[parameterData.G_ID[t0]];} else { normal[covindex]=new Vector3f(-1.0f,0,0); oit=parameterData.O_ID[parameterData.G_ID[t1]];}
					 	colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
						covindex++;

						// The last corner of the x-face uses the -y, -z block and closes the loop
						// back toward the first corner.
						coords[covindex]=new Point3f((gridData.x[t0]+gridData.x[t1]+gridData.x[t4]+gridData.x[t18]+gridData.x[t6]+gridData.x[t8]+gridData.x[t13]+gridData.x[t24])/8.0f,
						(gridData.y[t0]+gridData.y[t1]+gridData.y[t4]+gridData.y[t18]+gridData.y[t6]+gridData.y[t8]+gridData.y[t13]+gridData.y[t24])/8.0f,
						(gridData.z[t0]+gridData.z[t1]+gridData.z[t4]+gridData.z[t18]+gridData.z[t6]+gridData.z[t8]+gridData.z[t13]+gridData.z[t24])/8.0f);
						if(parameterData.G_ID[t0]>-1) {normal[covindex]=new Vector3f(1.0f,0,0); oit=parameterData.O_ID[parameterData.G_ID[t0]];} else { normal[covindex]=new Vector3f(-1.0f,0,0); oit=parameterData.O_ID[parameterData.G_ID[t1]];}
					 	colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
						covindex++;						
					}
					
					// The +y face lies halfway between t0 and t3. Its corners go (+x,+z), (+x,-z),
					// (-x,-z), (-x,+z).
					if(parameterData.G_ID[t0]>-1 && parameterData.G_ID[t3]<0 || parameterData.G_ID[t0]<0 && parameterData.G_ID[t3]>-1) 
					{
						coords[covindex]=new Point3f((gridData.x[t0]+gridData.x[t1]+gridData.x[t15]+gridData.x[t3]+gridData.x[t5]+gridData.x[t7]+gridData.x[t19]+gridData.x[t11])/8.0f,
						(gridData.y[t0]+gridData.y[t1]+gridData.y[t15]+gridData.y[t3]+gridData.y[t5]+gridData.y[t7]+gridData.y[t19]+gridData.y[t11])/8.0f,
						(gridData.z[t0]+gridData.z[t1]+gridData.z[t15]+gridData.z[t3]+gridData.z[t5]+gridData.z[t7]+gridData.z[t19]+gridData.z[t11])/8.0f);
						// The normal is +y when t0 is grain and -y when t3 is. The colour again
						// comes from the grain side.
						if(parameterData.G_ID[t0]>-1) {normal[covindex]=new Vector3f(0,1.0f,0); oit=parameterData.O_ID[parameterData.G_ID[t0]];} else { normal[covindex]=new Vector3f(0,-1.0f,0); oit=parameterData.O_ID[parameterData.G_ID[t3]];}
					 	colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
						covindex++;
						
						coords[covindex]=new Point3f((gridData.x[t0]+gridData.x[t1]+gridData.x[t15]+gridData.x[t3]+gridData.x[t6]+gridData.x[t8]+gridData.x[t20]+gridData.x[t14])/8.0f,
						(gridData.y[t0]+gridData.y[t1]+gridData.y[t15]+gridData.y[t3]+gridData.y[t6]+gridData.y[t8]+gridData.y[t20]+gridData.y[t14])/8.0f,
						(gridData.z[t0]+gridData.z[t1]+gridData.z[t15]+gridData.z[t3]+gridData.z[t6]+gridData.z[t8]+gridData.z[t20]+gridData.z[t14])/8.0f);
						if(parameterData.G_ID[t0]>-1) {normal[covindex]=new Vector3f(0,1.0f,0); oit=parameterData.O_ID[parameterData.G_ID[t0]];} else { normal[covindex]=new Vector3f(0,-1.0f,0); oit=parameterData.O_ID[parameterData.G_ID[t3]];}
					 	colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
						covindex++;

						// The block x∈{i-1,i}, y∈{j,j+1}, z∈{k-1,k} gives (-0.5,0.5,-0.5) with
						// unit spacing.
						coords[covindex]=new Point3f((gridData.x[t0]+gridData.x[t2]+gridData.x[t16]+gridData.x[t3]+gridData.x[t6]+gridData.x[t9]+gridData.x[t21]+gridData.x[t14])/8.0f,
						(gridData.y[t0]+gridData.y[t2]+gridData.y[t16]+gridData.y[t3]+gridData.y[t6]+gridData.y[t9]+gridData.y[t21]+gridData.y[t14])/8.0f,
						(gridData.z[t0]+gridData.z[t2]+gridData.z[t16]+gridData.z[t3]+gridData.z[t6]+gridData.z[t9]+gridData.z[t21]+gridData.z[t14])/8.0f);
						if(parameterData.G_ID[t0]>-1) {normal[covindex]=new Vector3f(0,1.0f,0); oit=parameterData.O_ID[parameterData.G_ID[t0]];} else { normal[covindex]=new Vector3f(0,-1.0f,0); oit=parameterData.O_ID[parameterData.G_ID[t3]];}
					 	colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
						covindex++;

						coords[covindex]=new Point3f((gridData.x[t0]+gridData.x[t2]+gridData.x[t16]+gridData.x[t3]+gridData.x[t5]+gridData.x[t10]+gridData.x[t11]+gridData.x[t22])/8.0f,
						(gridData.y[t0]+gridData.y[t2]+gridData.y[t16]+gridData.y[t3]+gridData.y[t5]+gridData.y[t10]+gridData.y[t11]+gridData.y[t22])/8.0f,
						(gridData.z[t0]+gridData.z[t2]+gridData.z[t16]+gridData.z[t3]+gridData.z[t5]+gridData.z[t10]+gridData.z[t11]+gridData.z[t22])/8.0f);
						if(parameterData.G_ID[t0]>-1) {normal[covindex]=new Vector3f(0,1.0f,0); oit=parameterData.O_ID[parameterData.G_ID[t0]];} else { normal[covindex]=new Vector3f(0,-1.0f,0); oit=parameterData.O_ID[parameterData.G_ID[t3]];}
					 	colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
						covindex++;
						
					}
					
					// The +z face lies halfway between t0 and t5. Its corners go (+x,+y), (-x,+y),
					// (-x,-y), (+x,-y).
					if(parameterData.G_ID[t0]>-1 && parameterData.G_ID[t5]<0 || parameterData.G_ID[t0]<0 && parameterData.G_ID[t5]>-1) 
					{
						coords[covindex]=new Point3f((gridData.x[t0]+gridData.x[t1]+gridData.x[t15]+gridData.x[t3]+gridData.x[t5]+gridData.x[t7]+gridData.x[t19]+gridData.x[t11])/8.0f,
						(gridData.y[t0]+gridData.y[t1]+gridData.y[t15]+gridData.y[t3]+gridData.y[t5]+gridData.y[t7]+gridData.y[t19]+gridData.y[t11])/8.0f,
						(gridData.z[t0]+gridData.z[t1]+gridData.z[t15]+gridData.z[t3]+gridData.z[t5]+gridData.z[t7]+gridData.z[t19]+gridData.z[t11])/8.0f);
						// The normal is +z when t0 is grain and -z when t5 is. This is the last
						// direction for the cell, so covindex has moved on by 4 for each face
						// found here.
						if(parameterData.G_ID[t0]>-1) {normal[covindex]=new Vector3f(0,0,1.0f); oit=parameterData.O_ID[parameterData.G_ID[t0]];} else { normal[covindex]=new Vector3f(0,0,-1.0f); oit=parameterData.O_ID[parameterData.G_ID[t5]];}
					 	colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
						covindex++;
						
						coords[covindex]=new Point3f((gridData.x[t0]+gridData.x[t2]+gridData.x[t16]+gridData.x[t3]+gridData.x[t5]+gridData.x[t10]+gridData.x[t11]+gridData.x[t22])/8.0f,
						(gridData.y[t0]+gridData.y[t2]+gridData.y[t16]+gridData.y[t3]+gridData.y[t5]+gridData.y[t10]+gridData.y[t11]+gridData.y[t22])/8.0f,
						(gridData.z[t0]+gridData.z[t2]+gridData.z[t16]+gridData.z[t3]+gridData.z[t5]+gridData.z[t10]+gridData.z[t11]+gridData.z[t22])/8.0f);
						if(parameterData.G_ID[t0]>-1) {normal[covindex]=new Vector3f(0,0,1.0f); oit=parameterData.O_ID[parameterData.G_ID[t0]];} else { normal[covindex]=new Vector3f(0,0,-1.0f); oit=parameterData.O_ID[parameterData.G_ID[t5]];}
					 	colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
						covindex++;
						
						// The -x, -y corner of the z-face uses t17 and t26, the only places those
						// two clamped diagonals are read.
						coords[covindex]=new Point3f((gridData.x[t0]+gridData.x[t2]+gridData.x[t4]+gridData.x[t17]+gridData.x[t5]+gridData.x[t10]+gridData.x[t12]+gridData.x[t26])/8.0f,
						(gridData.y[t0]+gridData.y[t2]+gridData.y[t4]+gridData.y[t17]+gridData.y[t5]+gridData.y[t10]+gridData.y[t12]+gridData.y[t26])/8.0f,
						(gridData.z[t0]+gridData.z[t2]+gridData.z[t4]+gridData.z[t17]+gridData.z[t5]+gridData.z[t10]+gridData.z[t12]+gridData.z[t26])/8.0f);
						if(parameterData.G_ID[t0]>-1) {normal[covindex]=new Vector3f(0,0,1.0f); oit=parameterData.O_ID[parameterData.G_ID[t0]];} else { normal[covindex]=new Vector3f(0,0,-1.0f); oit=parameterData.O_ID[parameterData.G_ID[t5]];}
					 	colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
						covindex++;

						coords[covindex]=new Point3f((gridData.x[t0]+gridData.x[t1]+gridData.x[t4]+gridData.x[t18]+gridData.x[t5]+gridData.x[t7]+gridData.x[t12]+gridData.x[t23])/8.0f,
						(gridData.y[t0]+gridData.y[t1]+gridData.y[t4]+gridData.y[t18]+gridData.y[t5]+gridData.y[t7]+gridData.y[t12]+gridData.y[t23])/8.0f,
						(gridData.z[t0]+gridData.z[t1]+gridData.z[t4]+gridData.z[t18]+gridData.z[t5]+gridData.z[t7]+gridData.z[t12]+gridData.z[t23])/8.0f);
						if(parameterData.G_ID[t0]>-1) {normal[covindex]=new Vector3f(0,0,1.0f); oit=parameterData.O_ID[parameterData.G_ID[t0]];} else { normal[covindex]=new Vector3f(0,0,-1.0f); oit=parameterData.O_ID[parameterData.G_ID[t5]];}
					 	colors[covindex]=new Color3f(parameterData.O_R[oit],parameterData.O_G[oit],parameterData.O_B[oit]);					
						covindex++;
						
					}
				}
	}
}
