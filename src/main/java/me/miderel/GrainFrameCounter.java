/*
 * Counts how many strips and vertex coordinates a grain's surface will need, so the totals are
 * known before the strips are built. Grid nodes are flattened with x fastest, index = (k*totY +
 * j)*totX + i, so one step in y adds totX and one step in z adds totxy. Each counting method
 * resets the totals and walks the six faces of a box one unit square at a time. For each square it
 * loads the four node indices into the shared corner fields and lets sortOneSquare add that
 * square's share; getTotStrip and getTotCoord then read the totals.
 */
package me.miderel;

import me.datareader.GridDataReader;
import me.datareader.ParameterDataReader;

//as we are decomposing the grains into strips, we need to count the total vert and strips
//in advance

public class GrainFrameCounter {
	
	/**
	 * Node count of one z layer, which is the stride between neighbouring z planes.
	 */
	int totxy;
	/**
	 * Set by the face loops just before each sortOneSquare call, which reads them; they hold flat
	 * node indices, not coordinates.
	 */
	int corner1,corner2,corner3,corner4;
	private int totg,totvert;
	ParameterDataReader parameters=null;
	GridDataReader grid=null;
	
	public GrainFrameCounter(GridDataReader grid,ParameterDataReader parameters)
	{
		this.grid=grid;
		this.parameters=parameters;
		totxy=grid.totX*grid.totY;
	}
	
	public int getTotStrip()
	{
		return totg;
	}
	
	public int getTotCoord()
	{
		return totvert;
	}
		
	/**
	 * Walks the faces x=minX, x=maxX, y=minY, y=maxY, z=minZ and z=maxZ. The max bounds are used
	 * as node indices and each loop reaches index+1 at its upper edge, so every max must be a
	 * valid node index. A range whose min equals its max contributes no squares.
	 */
	public void countTotFrameThisGrain(int gid_this, int minX,int maxX,int minY, int maxY, int minZ, int maxZ)
	{
		totg=0;  totvert=0;
		for(int j=minY; j<maxY; j++) for(int k=minZ; k<maxZ; k++)
		{
			// Example with totX=4, totY=3, minX=1, j=2, k=1: corner1=(1*3+2)*4+1=21, corner2=33,
			// corner3=37, corner4=25, going round the square via +z, then +y, then back.
			corner1=(k*grid.totY+j)*grid.totX+minX;
			corner2=corner1+totxy;
			corner3=corner2+grid.totX;
			corner4=corner1+grid.totX;
			
			sortOneSquare(gid_this);
		}
		for(int j=minY; j<maxY; j++) for(int k=minZ; k<maxZ; k++)
		{
			// The maxX face lists its squares in the opposite cycle from the minX face (+y before
			// +z), and each opposite face pair below likewise reverses the order.
			corner1=(k*grid.totY+j)*grid.totX+maxX;
			corner2=corner1+grid.totX;
			corner3=corner2+totxy;
			corner4=corner1+totxy;
			
			sortOneSquare(gid_this);
		}

		for(int i=minX; i<maxX; i++) for(int k=minZ; k<maxZ; k++)
		{
			corner1=k*totxy+minY*grid.totX+i;
			corner2=corner1+1;
			corner3=corner2+totxy;
			corner4=corner1+totxy;
			
			sortOneSquare(gid_this);

		}
		for(int i=minX; i<maxX; i++) for(int k=minZ; k<maxZ; k++)
		{
			corner1=(k*grid.totY+maxY)*grid.totX+i;
			corner2=corner1+totxy;
			corner3=corner2+1;
			corner4=corner1+1;
			
			sortOneSquare(gid_this);
		}

		for(int i=minX; i<maxX; i++) for(int j=minY; j<maxY; j++)
		{
			corner1=minZ*totxy+j*grid.totX+i;
			corner2=corner1+grid.totX;
			corner3=corner2+1;
			corner4=corner1+1;
			
			sortOneSquare(gid_this);
		}
		
		for(int i=minX; i<maxX; i++) for(int j=minY; j<maxY; j++)
		{
			corner1=maxZ*totxy+j*grid.totX+i;
			corner2=corner1+1;
			corner3=corner2+grid.totX;
			corner4=corner1+grid.totX;
			
			sortOneSquare(gid_this);
		}
		
	}
	
	/**
	 * Same count over the outer faces of the whole grid, the box from node 0 to the last node
	 * along each axis.
	 */
	public void countTotFrameThisGrain(int gid_this)
	{
		totg=0;  totvert=0;
		for(int j=0; j<grid.totY-1; j++) for(int k=0; k<grid.totZ-1; k++)
		{
			corner1=(k*grid.totY+j)*grid.totX;
			corner2=corner1+totxy;
			corner3=corner2+grid.totX;
			corner4=corner1+grid.totX;
			
			sortOneSquare(gid_this);
		}
		for(int j=0; j<grid.totY-1; j++) for(int k=0; k<grid.totZ-1; k++)
		{
			corner1=(k*grid.totY+j)*grid.totX+grid.totX-1;
			corner2=corner1+grid.totX;
			corner3=corner2+totxy;
			corner4=corner1+totxy;
			
			sortOneSquare(gid_this);
		}

		for(int i=0; i<grid.totX-1; i++) for(int k=0; k<grid.totZ-1; k++)
		{
			corner1=k*totxy+i;
			corner2=corner1+1;
			corner3=corner2+totxy;
			corner4=corner1+totxy;
			
			sortOneSquare(gid_this);

		}
		for(int i=0; i<grid.totX-1; i++) for(int k=0; k<grid.totZ-1; k++)
		{
			corner1=(k*grid.totY+grid.totY-1)*grid.totX+i;
			corner2=corner1+totxy;
			corner3=corner2+1;
			corner4=corner1+1;
			
			sortOneSquare(gid_this);
		}

		for(int i=0; i<grid.totX-1; i++) for(int j=0; j<grid.totY-1; j++)
		{
			corner1=j*grid.totX+i;
			corner2=corner1+grid.totX;
			corner3=corner2+1;
			corner4=corner1+1;
			
			sortOneSquare(gid_this);
		}
		
		for(int i=0; i<grid.totX-1; i++) for(int j=0; j<grid.totY-1; j++)
		{
			corner1=(grid.totZ-1)*totxy+j*grid.totX+i;
			corner2=corner1+1;
			corner3=corner2+grid.totX;
			corner4=corner1+grid.totX;
			
			sortOneSquare(gid_this);
		}
	}

	//label the signs of values on four corners, as ++++, +---, ...
	//then split this square according to the sign
	
	private void sortOneSquare(int gid_this)
	{
		// caseId packs which corners belong to the grain: corner1 adds 1, corner2 adds 2, corner3
		// adds 4 and corner4 adds 8. For example, corners 1 and 3 inside give 5, which adds two
		// strips and six coordinates.
		int caseId=0;
		
		if(parameters.G_ID[corner1]==gid_this)  caseId+=1;
		if(parameters.G_ID[corner2]==gid_this)  caseId+=2;
		if(parameters.G_ID[corner3]==gid_this)  caseId+=4;
		if(parameters.G_ID[corner4]==gid_this)  caseId+=8;
		
		switch (caseId)  {
        //sign flips inside one square, give one strip, three coords
        case  1:    totg+=1;     totvert+=3; break;    //+---  vertIntp14, vertIntp12, corner1  
        case  2:    totg+=1;     totvert+=3; break;    //-+-- corner2, vertIntp12, vertIntp23
        case  3:    totg+=1;     totvert+=4; break;    //++-- corner1, corner2, vertIntp23, vertIntp14
        case  4:    totg+=1;     totvert+=3; break;    //--+- corner3, vertIntp23, vertIntp34
		case  5:    totg+=2;     totvert+=6; break;    //+-+-  vertIntp14,vertIntp12,corner1   corner3,vertIntp23,vertIntp34
        //one strip, with four coords
        case  6:    totg+=1;     totvert+=4; break;    //-++-  corner2, vertIntp12, vertIntp34, corner3
        case  7:    totg+=1;     totvert+=5; break;    //+++- corner1,corner2,vertIntp23,vertIntp34,vertIntp14
        case  8:    totg+=1;     totvert+=3; break;    //---+   corner4, vertIntp14, vertIntp34
        case  9:    totg+=1;     totvert+=4; break;    //+--+  corner4, vertIntp34, vertIntp23, corner1
        case  10:   totg+=2;     totvert+=8;break;    //-+-+   corner2, vertIntp12, corner4, vertIntp34, corner3, vertIntp23, corner1, vertIntp14
        case  11:   totg+=1;     totvert+=5; break;    //++-+  corner1, corner2, vertIntp23, corner4, vertIntp34
        case  12:   totg+=1;     totvert+=4; break;    //--++   corner3,corner4,vertIntp14,vertIntp12
        case  13:   totg+=1;     totvert+=5; break;    //+-++ corner4, vertIntp12, vertIntp23,corner3, vertIntp34
        case  14:   totg+=1;     totvert+=5; break;    //-+++   corner2,corner3,vertIntp34, vertIntp14,corner4
        case  15:   totg+=1;     totvert+=4; break;    //++++
        //empty ----
        default:
            // caseId 0 means no corner is in the grain, so nothing is added.
            break;
    }
	
		
	}
	
}
