/*
 * Counts how many strips and vertices an isosurface extraction would produce over a scalar grid,
 * without building any geometry. The constructor stores the grid sizes, the sample values and the
 * iso level, then walks every cell of the grid once. For each cell it loads the eight corner
 * values into shared fields and pushes corners on the outer faces of the grid below the level. It
 * then hands off to a per-cell step that forms an 8-bit corner code and adds that code's strip and
 * vertex counts to two running totals. The totals are read afterwards through the two getters.
 */
package me.miderel;

import me.datareader.GridDataReader;
import me.datareader.ScalarGrid;

/**
 * All work happens during construction, so a constructed instance holds a finished count.
 */
public class MarchingCubesCounter2 {
	/**
	 * Running total of strips over all cells; reset to zero at the start of countVertNumber and
	 * only increased by sortVertNoInOneCube.
	 */
	private int stripCount; 
    /**
     * Running total of vertices; each cell adds between 0 and 12.
     */
    private int vertexCount;
    
    /**
     * Scratch values for the current cell, written by countVertNumber and read by
     * sortVertNoInOneCube, so all eight must be assigned before each call. Corners 1 to 4 lie on
     * layer k+1 and 5 to 8 on layer k, in the same order around the face, so corner n+4 sits
     * directly below corner n.
     */
    private float
        cornerValue1,cornerValue2,cornerValue3,cornerValue4,                
        cornerValue5,cornerValue6,cornerValue7,cornerValue8;
    
    /**
     * Supplies the totX, totY and totZ point counts. field.Q1 must hold at least
     * totX*totY*totZ entries laid out with x varying fastest, then y, then z.
     */
    private GridDataReader grid = null; 
    /**
     * Source of the sample values in Q1, indexed with the layout described for grid above.
     */
    private ScalarGrid field = null;
    /**
     * Level a corner must reach (>=) for its bit to be set in the case code.
     */
    private float isoLevel;
    
    /**
     * The whole count runs here, so grid and field must be fully populated before construction;
     * later changes to them are not reflected in the totals.
     */
    public MarchingCubesCounter2(GridDataReader g,ScalarGrid f,float iso)
    {
    	
        grid = g; 
        field = f;
        isoLevel = iso;
        
        countVertNumber();
    }
    
    /**
     * Visits each of the (totX-1)*(totY-1)*(totZ-1) cells exactly once; a 4x3x2 grid has 3*2*1 = 6
     * cells. If any size is below 2 the loops do not run and both totals stay zero.
     */
    private void countVertNumber()
    {
    	// Resetting here makes the totals depend only on this one pass.
    	stripCount = 0; vertexCount= 0;
    	// Number of samples in one z layer; adding it to an index moves one step up in z.
    	int layerSize= (grid.totY)*(grid.totX);
        int i,j,k;
        int t;                 

        
        // i, j and k are the coordinates of the cell's lowest corner; the nesting order does not
        // change the result because each cell's contribution is simply summed.
        for(i=0;i<grid.totX-1;i++)
            for(j=0;j<grid.totY-1;j++)
               for(k=0;k<grid.totZ-1;k++) 
               {
            	   // Index of the cell's lowest corner (i, j, k) in Q1. With totX=4, totY=3
            	   // (layerSize=12), cell (1,1,0) gives t=5, so corners 5 to 8 read Q1[5], Q1[6],
            	   // Q1[10], Q1[9] and corners 1 to 4 read Q1[17], Q1[18], Q1[22], Q1[21]. For the
            	   // last cell the largest index, t+layerSize+1+totX, equals totX*totY*totZ-1, the
            	   // final entry. t uses int arithmetic, so the point count must fit in an int.
            	   t= k*grid.totY*grid.totX + j*grid.totX +i;
            	   
                   // 4 vertices of the cube on layer k+1
            	   cornerValue1 = field.Q1[t+ layerSize ];        
            	   cornerValue2 = field.Q1[t+ layerSize +1];        
            	   cornerValue3 = field.Q1[t+ layerSize +1+ grid.totX ];        
            	   cornerValue4 = field.Q1[t+ layerSize + grid.totX];        
                   
                   // 4 vertices of the cube on layer k
            	   cornerValue5 = field.Q1[t];          
            	   // +1 steps along x and +totX along y, so these four match corners 1 to 4 one
            	   // layer lower.
            	   cornerValue6 = field.Q1[t+1];          
            	   cornerValue7 = field.Q1[t+1+ grid.totX ];          
            	   cornerValue8 = field.Q1[t + grid.totX ];   
            	   
            	
            	   // The six checks are separate ifs, not else-if, so a cell on an edge or corner
            	   // of the grid gets two or three faces overwritten. When totX is 2, both the
            	   // i==0 and i==totX-2 blocks fire, every corner ends up below the level, and the
            	   // cell gives case 0.
            	   if(i==0)  // the x-direction  left side boundary of the cubic field
            	   {
            		   // isoLevel - 0.1f fails the >= isoLevel test in sortVertNoInOneCube
            		   // wherever a float can still hold a 0.1 step at that magnitude. These grid
            		   // points then count as outside, so surfaces are closed along the x = 0 side
            		   // of the grid.
            		   cornerValue1=  isoLevel - 0.1f;  
            		   cornerValue4=  isoLevel - 0.1f;  
            		   cornerValue5=  isoLevel - 0.1f;  
            		   cornerValue8=  isoLevel - 0.1f;   
            	   }
            	   // Here i+1 is the last x index, so the overwritten corners 2, 3, 6 and 7 are
            	   // the ones at x = totX-1.
            	   if(i== grid.totX-2) // the x-direction  right side boundary of the cubic field
            	   {
            		   cornerValue2=  isoLevel - 0.1f;  
            		   cornerValue3=  isoLevel - 0.1f;  
            		   cornerValue6=  isoLevel - 0.1f;  
            		   cornerValue7=  isoLevel - 0.1f;   
            	   }
            	   // Corners 1, 2, 5 and 6 have y = j, the first row when j is 0; the back-face
            	   // block uses 3, 4, 7 and 8, which sit at y = totY-1.
            	   if(j==0)// the y- direction front side boundary of the cubic field
            	   {
            		   cornerValue1=  isoLevel - 0.1f;  
            		   cornerValue2=  isoLevel - 0.1f;  
            		   cornerValue5=  isoLevel - 0.1f;  
            		   cornerValue6=  isoLevel - 0.1f;  
            	   }
            	   if(j== grid.totY-2)// the y- direction back side boundary of the cubic field
            	   {
            		   cornerValue3=  isoLevel - 0.1f;  
            		   cornerValue4=  isoLevel - 0.1f;  
            		   cornerValue7=  isoLevel - 0.1f;  
            		   cornerValue8=  isoLevel - 0.1f;  
            	   }
            	   // Corners 5 to 8 sit on layer k, so the bottom layer of the grid is pushed
            	   // outside here; the top layer (corners 1 to 4 at z = totZ-1) is handled in the
            	   // next block.
            	   if(k==0) // the z direction lower side boundary of the cubic field
            	   {
            		   cornerValue5=  isoLevel - 0.1f;  
            		   cornerValue6=  isoLevel - 0.1f;  
            		   cornerValue7=  isoLevel - 0.1f;  
            		   cornerValue8=  isoLevel - 0.1f;  
            	   }
            	   if(k== grid.totZ -2) // the z direction upper side boundary of the cubic field
            	   {
            		   cornerValue1=  isoLevel - 0.1f;  
            		   cornerValue2=  isoLevel - 0.1f;  
            		   cornerValue3=  isoLevel - 0.1f;  
            		   cornerValue4=  isoLevel - 0.1f;  
            	   }
            	   
            	   // Must come after all boundary overrides so the case code sees the adjusted
            	   // values.
            	   sortVertNoInOneCube();
       	 
               }   
    }
    
    /**
     * Totals are final once the constructor returns, since countVertNumber is private and called
     * only there; both getters are package-private.
     */
    int getTotStrip(){ return stripCount;}
    int getTotCoord(){ return vertexCount;}
    
    /**
     * Turns the eight corner fields into a case code and adds that code's counts to the two
     * totals. It reads only the fields, so it depends on countVertNumber having just filled them
     * for the current cell.
     */
    private void sortVertNoInOneCube()
	 {
		// Bit n-1 is set when corner n is at or above isoLevel, giving a code from 0 to 255. With
		// only corners 1 and 3 at or above the level, the code is 1|4 = 0x05.
		int caseId = 0;
		
		if (cornerValue1 >= isoLevel) caseId |= 1;
		if (cornerValue2 >= isoLevel) caseId |= 2;
		if (cornerValue3 >= isoLevel) caseId |= 4;
		if (cornerValue4 >= isoLevel) caseId |= 8;
		if (cornerValue5 >= isoLevel) caseId |= 16;
		if (cornerValue6 >= isoLevel) caseId |= 32;
		if (cornerValue7 >= isoLevel) caseId |= 64;
		if (cornerValue8 >= isoLevel) caseId |= 128;
		
		// strips and vertices produced by each corner configuration
		switch (caseId) 
		{
			// With every corner on the same side of the level, the cell adds nothing.
			case 0x00:
			case 0xFF: break;
			// Only corner 1 at or above the level adds one strip and three vertices; its
			// complement 0xFE, where corner 1 alone is below, adds the same.
			case 0x01: stripCount++;   vertexCount+= 3; break;
			case 0x02: stripCount++;   vertexCount+= 3; break;
			case 0x03: stripCount++;   vertexCount+= 4; break;
			case 0x04: stripCount++;   vertexCount+= 3; break;
			// Corners 1 and 3 lie diagonally across the top face and share no edge, and this code
			// adds two strips and six vertices. By contrast, 0x03 (adjacent corners 1 and 2) adds
			// one strip of four.
			case 0x05: stripCount+=2;  vertexCount+= 6; break;
			case 0x06: stripCount++;   vertexCount+= 4; break;
			case 0x07: stripCount++;   vertexCount+= 5; break;
			case 0x08: stripCount++;   vertexCount+= 3; break;
			case 0x09: stripCount++;   vertexCount+= 4; break;
			case 0x0A: stripCount+=2;  vertexCount+= 6; break;
			case 0x0B: stripCount++;   vertexCount+= 5; break;
			case 0x0C: stripCount++;   vertexCount+= 4; break;
			case 0x0D: stripCount++;   vertexCount+= 5; break;
			case 0x0E: stripCount++;   vertexCount+= 5; break;
			case 0x0F: stripCount++;   vertexCount+= 4; break; 
			case 0x10: stripCount++;   vertexCount+= 3; break;
			case 0x11: stripCount++;   vertexCount+= 4; break;
			case 0x12: stripCount+=2;  vertexCount+= 6; break;
			case 0x13: stripCount++;   vertexCount+= 5; break;
			case 0x14: stripCount+=2;  vertexCount+= 6; break;
			case 0x15: stripCount+=2;  vertexCount+= 7; break;
			case 0x16: stripCount+=2;  vertexCount+= 7; break;
			case 0x17: stripCount+=2;  vertexCount+= 8; break;
			case 0x18: stripCount+=2;  vertexCount+= 6; break;
			case 0x19: stripCount++;   vertexCount+= 5; break;
			// 0x1A sets corners 2, 4 and 5, no two of which share an edge, and adds three strips
			// and nine vertices.
			case 0x1A: stripCount+=3;  vertexCount+= 9; break;
			case 0x1B: stripCount+=2;  vertexCount+= 8; break;
			case 0x1C: stripCount+=2;  vertexCount+= 7; break;
			case 0x1D: stripCount+=2;  vertexCount+= 8; break;
			case 0x1E: stripCount+=2;  vertexCount+= 8; break;
			case 0x1F: stripCount++;   vertexCount+= 5; break;
			case 0x20: stripCount++;   vertexCount+= 3; break;
			case 0x21: stripCount+=2;  vertexCount+= 6; break;
			case 0x22: stripCount++;   vertexCount+= 4; break;
			case 0x23: stripCount++;   vertexCount+= 5; break;
			case 0x24: stripCount+=2;  vertexCount+= 6; break;
			case 0x25: stripCount+=3;  vertexCount+= 9; break;
			case 0x26: stripCount++;   vertexCount+= 5; break;
			case 0x27: stripCount+=2;  vertexCount+= 8; break;
			case 0x28: stripCount+=2;  vertexCount+= 6; break;
			case 0x29: stripCount+=2;  vertexCount+= 7; break;
			case 0x2A: stripCount+=2;  vertexCount+= 7; break;
			case 0x2B: stripCount+=2;  vertexCount+= 8; break;
			case 0x2C: stripCount+=2;  vertexCount+= 7; break;
			case 0x2D: stripCount+=2;  vertexCount+= 8; break;
			case 0x2E: stripCount+=2;  vertexCount+= 8; break;
			case 0x2F: stripCount++;   vertexCount+= 5; break;
			case 0x30: stripCount++;   vertexCount+= 4; break;
			case 0x31: stripCount++;   vertexCount+= 5; break;
			case 0x32: stripCount++;   vertexCount+= 5; break;
			case 0x33: stripCount++;   vertexCount+= 4; break;
			case 0x34: stripCount+=2;  vertexCount+= 7; break;
			case 0x35: stripCount+=2;  vertexCount+= 8; break;
			case 0x36: stripCount+=2;  vertexCount+= 8; break;
			case 0x37: stripCount++;   vertexCount+= 5; break;
			case 0x38: stripCount+=2;  vertexCount+= 7; break;
			case 0x39: stripCount+=2;  vertexCount+= 8; break;
			case 0x3A: stripCount+=2;  vertexCount+= 8; break;
			case 0x3B: stripCount++;   vertexCount+= 5; break;
			case 0x3C: stripCount+=2;  vertexCount+= 8; break;
			case 0x3D: stripCount+=2;  vertexCount+= 7; break;
			case 0x3E: stripCount+=2;  vertexCount+= 7; break;
			case 0x3F: stripCount++;   vertexCount+= 4; break;
			case 0x40: stripCount++;   vertexCount+= 3; break;
			case 0x41: stripCount+=2;  vertexCount+= 6; break;
			case 0x42: stripCount+=2;  vertexCount+= 6; break;
			case 0x43: stripCount+=2;  vertexCount+= 7; break;
			case 0x44: stripCount++;   vertexCount+= 4; break;
			case 0x45: stripCount+=2;  vertexCount+= 7; break;
			case 0x46: stripCount++;   vertexCount+= 5; break;
			case 0x47: stripCount+=2;  vertexCount+= 8; break;
			case 0x48: stripCount+=2;  vertexCount+= 6; break;
			case 0x49: stripCount+=2;  vertexCount+= 7; break;
			case 0x4A: stripCount+=3;  vertexCount+= 9; break;
			case 0x4B: stripCount+=2;  vertexCount+= 8; break;
			case 0x4C: stripCount++;   vertexCount+= 5; break;
			case 0x4D: stripCount+=2;  vertexCount+= 8; break;
			case 0x4E: stripCount+=2;  vertexCount+= 8; break;
			case 0x4F: stripCount++;   vertexCount+= 5; break;
			case 0x50: stripCount+=2;  vertexCount+= 6; break;
			case 0x51: stripCount+=2;  vertexCount+= 7; break;
			case 0x52: stripCount+=3;  vertexCount+= 9; break;
			case 0x53: stripCount+=2;  vertexCount+= 8; break;
			case 0x54: stripCount+=2;  vertexCount+= 7; break;
			case 0x55: stripCount+=2;  vertexCount+= 8; break;
			case 0x56: stripCount+=2;  vertexCount+= 8; break;
			case 0x57: stripCount+=2;  vertexCount+= 7; break;
			case 0x58: stripCount+=3;  vertexCount+= 9; break;
			case 0x59: stripCount+=2;  vertexCount+= 8; break;
			// 0x5A (corners 2, 4, 5, 7) and 0xA5 (corners 1, 3, 6, 8) each set four corners, no
			// two of which share an edge. They are the only codes adding four strips and twelve
			// vertices, the most any single cell contributes.
			case 0x5A: stripCount+=4;  vertexCount+= 12;break;
			case 0x5B: stripCount+=3;  vertexCount+= 9; break;
			case 0x5C: stripCount+=2;  vertexCount+= 8; break;
			case 0x5D: stripCount+=2;  vertexCount+= 7; break;
			case 0x5E: stripCount+=3;  vertexCount+= 9; break;
			case 0x5F: stripCount+=2;  vertexCount+= 6; break;
			case 0x60: stripCount++;   vertexCount+= 4; break;
			case 0x61: stripCount+=2;  vertexCount+= 7; break;
			case 0x62: stripCount++;   vertexCount+= 5; break;
			case 0x63: stripCount+=2;  vertexCount+= 8; break;
			case 0x64: stripCount++;   vertexCount+= 5; break;
			case 0x65: stripCount+=2;  vertexCount+= 8; break;
			case 0x66: stripCount++;   vertexCount+= 4; break;
			case 0x67: stripCount++;   vertexCount+= 5; break;
			case 0x68: stripCount+=2;  vertexCount+= 7; break;
			case 0x69: stripCount+=2;  vertexCount+= 8; break;
			case 0x6A: stripCount+=2;  vertexCount+= 8; break;
			case 0x6B: stripCount+=2;  vertexCount+= 7; break;
			case 0x6C: stripCount+=2;  vertexCount+= 8; break;
			case 0x6D: stripCount+=2;  vertexCount+= 7; break;
			case 0x6E: stripCount++;   vertexCount+= 5; break;
			case 0x6F: stripCount++;   vertexCount+= 4; break;
			case 0x70: stripCount++;   vertexCount+= 5; break;
			case 0x71: stripCount+=2;  vertexCount+= 8; break;
			case 0x72: stripCount+=2;  vertexCount+= 8; break;
			case 0x73: stripCount++;   vertexCount+= 5; break;
			case 0x74: stripCount+=2;  vertexCount+= 8; break;
			case 0x75: stripCount+=2;  vertexCount+= 7; break;
			case 0x76: stripCount++;   vertexCount+= 5; break;
			case 0x77: stripCount++;   vertexCount+= 4; break;
			case 0x78: stripCount+=2;  vertexCount+= 8; break;
			case 0x79: stripCount+=2;  vertexCount+= 7; break;
			case 0x7A: stripCount+=3;  vertexCount+= 9; break;
			case 0x7B: stripCount+=2;  vertexCount+= 6; break;
			case 0x7C: stripCount+=2;  vertexCount+= 7; break;
			case 0x7D: stripCount+=2;  vertexCount+= 6; break;
			case 0x7E: stripCount+=2;  vertexCount+= 6; break;
			case 0x7F: stripCount++;   vertexCount+= 3; break;
			case 0x80: stripCount++;   vertexCount+= 3; break;
			case 0x81: stripCount+=2;  vertexCount+= 6; break;
			case 0x82: stripCount+=2;  vertexCount+= 6; break;
			case 0x83: stripCount+=2;  vertexCount+= 7; break;
			case 0x84: stripCount+=2;  vertexCount+= 6; break;
			case 0x85: stripCount+=3;  vertexCount+= 9; break;
			case 0x86: stripCount+=2;  vertexCount+= 7; break;
			case 0x87: stripCount+=2;  vertexCount+= 8; break;
			case 0x88: stripCount++;   vertexCount+= 4; break;
			case 0x89: stripCount++;   vertexCount+= 5; break;
			case 0x8A: stripCount+=2;  vertexCount+= 7; break;
			case 0x8B: stripCount+=2;  vertexCount+= 8; break;
			case 0x8C: stripCount++;   vertexCount+= 5; break;
			case 0x8D: stripCount+=2;  vertexCount+= 8; break;
			case 0x8E: stripCount+=2;  vertexCount+= 8; break;
			case 0x8F: stripCount++;   vertexCount+= 5; break;
			case 0x90: stripCount++;   vertexCount+= 4; break;
			case 0x91: stripCount++;   vertexCount+= 5; break;
			case 0x92: stripCount+=2;  vertexCount+= 7; break;
			case 0x93: stripCount+=2;  vertexCount+= 8; break;
			case 0x94: stripCount+=2;  vertexCount+= 7; break;
			case 0x95: stripCount+=2;  vertexCount+= 8; break;
			case 0x96: stripCount+=2;  vertexCount+= 8; break;
			case 0x97: stripCount+=2;  vertexCount+= 7; break;
			case 0x98: stripCount++;   vertexCount+= 5; break;
			case 0x99: stripCount++;   vertexCount+= 4; break;
			case 0x9A: stripCount+=2;  vertexCount+= 8; break;
			case 0x9B: stripCount++;   vertexCount+= 5; break;
			case 0x9C: stripCount+=2;  vertexCount+= 8; break;
			case 0x9D: stripCount++;   vertexCount+= 5; break;
			case 0x9E: stripCount+=2;  vertexCount+= 7; break;
			case 0x9F: stripCount++;   vertexCount+= 4; break;
			case 0xA0: stripCount+=2;  vertexCount+= 6; break;
			case 0xA1: stripCount+=3;  vertexCount+= 9; break;
			case 0xA2: stripCount+=2;  vertexCount+= 7; break;
			case 0xA3: stripCount+=2;  vertexCount+= 8; break;
			case 0xA4: stripCount+=3;  vertexCount+= 9; break;
			case 0xA5: stripCount+=4;  vertexCount+= 12;break;
			case 0xA6: stripCount+=2;  vertexCount+= 8; break;
			case 0xA7: stripCount+=3;  vertexCount+= 9; break;
			case 0xA8: stripCount+=2;  vertexCount+= 7; break;
			case 0xA9: stripCount+=2;  vertexCount+= 8; break;
			case 0xAA: stripCount+=2;  vertexCount+= 8; break;
			case 0xAB: stripCount+=2;  vertexCount+= 7; break;
			case 0xAC: stripCount+=2;  vertexCount+= 8; break;
			case 0xAD: stripCount+=3;  vertexCount+= 9; break;
			case 0xAE: stripCount+=2;  vertexCount+= 7; break;
			case 0xAF: stripCount+=2;  vertexCount+= 6; break;
			case 0xB0: stripCount++;   vertexCount+= 5; break;
			case 0xB1: stripCount+=2;  vertexCount+= 8; break;
			case 0xB2: stripCount+=2;  vertexCount+= 8; break;
			case 0xB3: stripCount++;   vertexCount+= 5; break;
			case 0xB4: stripCount+=2;  vertexCount+= 8; break;
			case 0xB5: stripCount+=3;  vertexCount+= 9; break;
			case 0xB6: stripCount+=2;  vertexCount+= 7; break;
			case 0xB7: stripCount+=2;  vertexCount+= 6; break;
			case 0xB8: stripCount+=2;  vertexCount+= 8; break;
			case 0xB9: stripCount++;   vertexCount+= 5; break;
			case 0xBA: stripCount+=2;  vertexCount+= 7; break;
			case 0xBB: stripCount++;   vertexCount+= 4; break;
			case 0xBC: stripCount+=2;  vertexCount+= 7; break;
			case 0xBD: stripCount+=2;  vertexCount+= 6; break;
			case 0xBE: stripCount+=2;  vertexCount+= 6; break;
			case 0xBF: stripCount++;   vertexCount+= 3; break;
			case 0xC0: stripCount++;   vertexCount+= 4; break;
			case 0xC1: stripCount+=2;  vertexCount+= 7; break;
			case 0xC2: stripCount+=2;  vertexCount+= 7; break;
			case 0xC3: stripCount+=2;  vertexCount+= 8; break;
			case 0xC4: stripCount++;   vertexCount+= 5; break;
			case 0xC5: stripCount+=2;  vertexCount+= 8; break;
			case 0xC6: stripCount+=2;  vertexCount+= 8; break;
			case 0xC7: stripCount+=2;  vertexCount+= 7; break;
			case 0xC8: stripCount++;   vertexCount+= 5; break;
			case 0xC9: stripCount+=2;  vertexCount+= 8; break;
			case 0xCA: stripCount+=2;  vertexCount+= 8; break;
			case 0xCB: stripCount+=2;  vertexCount+= 7; break;
			case 0xCC: stripCount++;   vertexCount+= 4; break;
			case 0xCD: stripCount++;   vertexCount+= 5; break;
			case 0xCE: stripCount++;   vertexCount+= 5; break;
			case 0xCF: stripCount++;   vertexCount+= 4; break;
			case 0xD0: stripCount++;   vertexCount+= 5; break;
			case 0xD1: stripCount+=2;  vertexCount+= 8; break;
			case 0xD2: stripCount+=2;  vertexCount+= 8; break;
			case 0xD3: stripCount+=2;  vertexCount+= 7; break;
			case 0xD4: stripCount+=2;  vertexCount+= 8; break;
			case 0xD5: stripCount+=2;  vertexCount+= 7; break;
			case 0xD6: stripCount+=2;  vertexCount+= 7; break;
			case 0xD7: stripCount+=2;  vertexCount+= 6; break;
			case 0xD8: stripCount+=2;  vertexCount+= 8; break;
			case 0xD9: stripCount++;   vertexCount+= 5; break;
			case 0xDA: stripCount+=3;  vertexCount+= 9; break;
			case 0xDB: stripCount+=2;  vertexCount+= 6; break;
			case 0xDC: stripCount++;   vertexCount+= 5; break;
			case 0xDD: stripCount++;   vertexCount+= 4; break;
			case 0xDE: stripCount+=2;  vertexCount+= 6; break;
			case 0xDF: stripCount++;   vertexCount+= 3; break;
			case 0xE0: stripCount++;   vertexCount+= 5; break;
			case 0xE1: stripCount+=2;  vertexCount+= 8; break;
			case 0xE2: stripCount+=2;  vertexCount+= 8; break;
			case 0xE3: stripCount+=2;  vertexCount+= 7; break;
			case 0xE4: stripCount+=2;  vertexCount+= 8; break;
			case 0xE5: stripCount+=3;  vertexCount+= 9; break;
			case 0xE6: stripCount++;   vertexCount+= 5; break;
			case 0xE7: stripCount+=2;  vertexCount+= 6; break;
			case 0xE8: stripCount+=2;  vertexCount+= 8; break;
			case 0xE9: stripCount+=2;  vertexCount+= 7; break;
			case 0xEA: stripCount+=2;  vertexCount+= 7; break;
			case 0xEB: stripCount+=2;  vertexCount+= 6; break;
			case 0xEC: stripCount++;   vertexCount+= 5; break;
			case 0xED: stripCount+=2;  vertexCount+= 6; break;
			case 0xEE: stripCount++;   vertexCount+= 4; break;
			case 0xEF: stripCount++;   vertexCount+= 3; break;
			case 0xF0: stripCount++;   vertexCount+= 4; break;
			case 0xF1: stripCount++;   vertexCount+= 5; break;
			case 0xF2: stripCount++;   vertexCount+= 5; break;
			case 0xF3: stripCount++;   vertexCount+= 4; break;
			case 0xF4: stripCount++;   vertexCount+= 5; break;
			case 0xF5: stripCount+=2;  vertexCount+= 6; break;
			case 0xF6: stripCount++;   vertexCount+= 4; break;
			case 0xF7: stripCount++;   vertexCount+= 3; break;
			case 0xF8: stripCount++;   vertexCount+= 5; break;
			case 0xF9: stripCount++;   vertexCount+= 4; break;
			case 0xFA: stripCount+=2;  vertexCount+= 6; break;
			case 0xFB: stripCount++;   vertexCount+= 3; break;
			case 0xFC: stripCount++;   vertexCount+= 4; break;
			case 0xFD: stripCount++;   vertexCount+= 3; break;
			// The switch has no default, but every code from 0x00 to 0xFF has its own label, so
			// each cell hits exactly one case.
			case 0xFE: stripCount++;   vertexCount+= 3; break;
		}
	}
    
}
