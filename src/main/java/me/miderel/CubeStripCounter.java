/*
 * Counts, for a structured 3D grid of totX by totY by totZ points, two totals that build up cell
 * by cell. The constructor stores the grid and the index data, then at once walks every cell of
 * the grid one time. For each cell, countVertNumber loads the eight corner entries of
 * indexData.gid into shared fields and marks corners on the grid's outer faces as absent (-1). It
 * then calls sortVertNoInOneCube, which packs which corners are present into an 8-bit case number
 * and adds that case's fixed pair of counts to totg and totvert. getTotStrip and getTotCoord only
 * read these totals, so they are fixed once construction returns.
 */
package me.miderel;

import me.datareader.GridDataReader;
import me.datareader.IntGridLoader;

public class CubeStripCounter {

	/**
	 * Running sum of the first per-cell count from the case table; reset to zero in
	 * countVertNumber and returned by getTotStrip.
	 */
	private int totg;
	/**
	 * Running sum of the second per-cell count from the case table, returned by getTotCoord; every
	 * case that adds to it adds at least 3.
	 */
	private int totvert;
	
	//pos corresponding vertex id in the list on the boundary
	private int corner1;
	/**
	 * The eight corner fields are scratch state shared with sortVertNoInOneCube: countVertNumber
	 * overwrites all eight for a cell before each call, so they only mean something during that
	 * call; any negative value counts as an absent corner.
	 */
	private int corner2;
	private int corner3;
	private int corner4;
	private int corner5;
	private int corner6;
	private int corner7;
	private int corner8;
	
	/**
	 * The grid supplies the point counts totX, totY and totZ; indexData.gid is read as a flat
	 * array with one entry per grid point, x varying fastest, then y, then z, so it must hold at
	 * least totX*totY*totZ entries.
	 */
	GridDataReader grid = null;
	IntGridLoader indexData = null;
	
	public CubeStripCounter(GridDataReader grid, IntGridLoader indexData){
		this.grid = grid;
		this.indexData = indexData;
		
		// All counting happens here, so the totals are ready as soon as the object exists; they
		// reflect the grid and index data as they stand at construction, and later changes to
		// those are not seen.
		countVertNumber();
	}
	
	/**
	 * Visits each cell (i, j, k) once, with each index running up to two less than the point count
	 * on its axis; if any axis has fewer than two points, no cell is visited and both totals stay
	 * zero.
	 */
	private void countVertNumber(){
		totg = 0;
		totvert = 0;
		
		// Number of points in one z layer, which is the stride between neighbouring k values in
		// the flat array.
		int totyx = grid.totY * grid.totX;
		for (int i = 0; i < grid.totX - 1; i++) {
			for (int j = 0; j < grid.totY - 1; j++) {
				for (int k = 0; k < grid.totZ - 1; k++) {
					// Flat index of the cell's lowest corner (i, j, k); for example with totX = 4
					// and totY = 3, cell (1, 2, 1) gives t = 1 + 2*4 + 1*12 = 21.
					int t = i + j * grid.totX + k * totyx;
					
					// Corners 1 to 4 lie in layer k+1 (offset totyx) at (i,j), (i+1,j), (i+1,j+1),
					// (i,j+1); for the last cell the largest index read is exactly the last grid
					// point, totX*totY*totZ - 1.
					corner1 = indexData.gid[t + totyx];
					corner2 = indexData.gid[t + totyx + 1];
					corner3 = indexData.gid[t + totyx + grid.totX + 1];
					corner4 = indexData.gid[t + totyx + grid.totX];
					// Corners 5 to 8 are the same four positions in layer k, so corner n+4 sits
					// directly below corner n.
					corner5 = indexData.gid[t];
					corner6 = indexData.gid[t + 1];
					corner7 = indexData.gid[t + grid.totX + 1];
					corner8 = indexData.gid[t + grid.totX];
					
					//eliminate corner for boundary cube
					if (i == 0) {
						// Several of these six tests can hit the same cell, but they only ever set
						// corners to -1, so their order does not change the result. At i == 0 the
						// corners with x = i (1, 4, 5, 8) lie on the low-x face.
						corner1 = -1;
						corner4 = -1;
						corner5 = -1;
						corner8 = -1;
						
					}
					// At the last cell along x, the corners with x = i+1 (2, 3, 6, 7) lie on the
					// high-x face. When totX is 2 both this test and the i == 0 test hold and all
					// eight corners are cleared, so every cell falls to case 0 and nothing is
					// counted.
					if (i == grid.totX -2) {
						corner2 = -1;
						corner3 = -1;
						corner6 = -1;
						corner7 = -1;					
					}
					
					// Low-y face: the corners with y = j (1, 2, 5, 6).
					if (j == 0) {
						corner1 = -1;
						corner2 = -1;
						corner5 = -1;
						corner6 = -1;
						
					}
					// High-y face: the corners with y = j+1 (3, 4, 7, 8).
					if (j == grid.totY -2) {
						corner3 = -1;
						corner4 = -1;
						corner7 = -1;
						corner8 = -1;					
					}
					
					// Low-z face: the bottom layer k, corners 5 to 8.
					if (k == 0) {
						corner5 = -1;
						corner6 = -1;
						corner7 = -1;
						corner8 = -1;
						
					}
					// High-z face: the top layer k+1, corners 1 to 4. After all six tests a point
					// on the grid's outer surface never counts as present, whatever its gid value.
					if (k == grid.totZ -2) {
						corner1 = -1;
						corner2 = -1;
						corner3 = -1;
						corner4 = -1;					
					}
					
										
					// Has to come after the boundary clearing, because it reads the corner fields
					// exactly as they stand at this point.
					sortVertNoInOneCube();
				}
			}
		}		
	}
	/**
	 * Returns the value set during construction; repeated calls give the same result.
	 */
	public int getTotStrip(){
		return totg;
	}
	/**
	 * Like getTotStrip, returns the value fixed by the constructor.
	 */
	public int getTotCoord(){
		return totvert;
	}
	
	
	/**
	 * Turns the current corner fields into a case number and adds that case's pair of counts to
	 * the totals; it relies on countVertNumber having just set all eight corners for one cell.
	 */
	private void sortVertNoInOneCube() {
		// Bit n-1 of caseId is set when corner n is above -1, so caseId is in 0..255; for example
		// corners 1, 3 and 5 present give 1 + 4 + 16 = 21, which adds 2 and 7.
		int caseId = 0;

		//build the case id from the corners that are present
		if (corner1 > -1) {
			// The weights are distinct powers of two, so each set of present corners gets its own
			// caseId and no two sets collide.
			caseId += 1;
		}
		if (corner2 > -1) {
			caseId += 2;
		}
		if (corner3 > -1) {
			caseId += 4;
		}
		if (corner4 > -1) {
			caseId += 8;
		}
		if (corner5 > -1) {
			caseId += 16;
		}
		if (corner6 > -1) {
			caseId += 32;
		}
		if (corner7 > -1) {
			caseId += 64;
		}
		if (corner8 > -1) {
			caseId += 128;
		}

		// Lookup table keyed by caseId: each case adds a fixed number to totg (1 to 4) and another
		// to totvert (3 to 12). The values are written out case by case, so changing the corner
		// numbering or the bit weights above would make them no longer match.
		switch (caseId) {
		// No corner present, so the cell adds nothing.
		case 0:			
			break;
		// Only corner 1 present: the smallest non-empty case, adding 1 and 3.
		case 1:
			totg +=1;
			totvert +=3;			
			break;
		case 2:			
			totg +=1;
			totvert +=3;			
			break;
		case 3:	
			totg +=1;
			totvert +=4;
			break;
		case 4:			
			totg +=1;
			totvert +=3;				
			break;
		case 5:			
			// Corners 1 and 3, diagonally opposite on the top face, give 1 + 4 = 5 and add 2 and
			// 6, twice the single-corner case.
			totg +=2;
			totvert +=6;			
			break;
		case 6:			
			totg +=1;
			totvert +=4;		
			break;
		case 7:				
			totg +=1;
			totvert +=5;
			break;
		case 8:			
			totg +=1;
			totvert +=3;				
			break;
		case 9:			
			totg +=1;
			totvert +=4;		
			break;
		case 10:
			totg +=2;
			totvert +=6;			
			break;
		case 11:
			totg +=1;
			totvert +=5;
			break;
		case 12:
			totg +=1;
			totvert +=4;						
			break;
		case 13:			
			totg +=1;
			totvert +=5;
			break;
		case 14:		
			totg +=1;
			totvert +=5;
			break;
		case 15:		
			totg +=1;
			totvert +=4;
			break;
		case 16:			
			totg +=1;
			totvert +=3;			
			break;
		case 17:			
			totg +=1;
			totvert +=4;			
			break;
		case 18:			
			totg +=2;
			totvert +=6;		
			break;
		case 19:			
			totg +=1;
			totvert +=5;		
			break;
		case 20:
			totg +=2;
			totvert +=6;
			break;
		case 21:			
			totg +=2;
			totvert +=7;			
			break;
		case 22:			
			totg +=2;
			totvert +=7;			
			break;
		case 23:			
			totg +=2;
			totvert +=8;	
			break;
		case 24:
			totg +=2;
			totvert +=6;	
			break;
		case 25:			
			totg +=1;
			totvert +=5;
			break;
		case 26:			
			totg +=3;
			totvert +=9;		
			break;
		case 27:			
			totg +=2;
			totvert +=8;
			break;
		case 28:			
			totg +=2;
			totvert +=7;			
			break;
		case 29:			
			totg +=2;
			totvert +=8;			
			break;
		case 30:			
			totg +=2;
			totvert +=8;			
			break;
		case 31:			
			totg +=1;
			totvert +=5;
			break;
		case 32:			
			totg +=1;
			totvert +=3;			
			break;
		case 33:			
			totg +=2;
			totvert +=6;			
			break;
		case 34:			
			totg +=1;
			totvert +=4;		
			break;
		case 35:
			totg +=1;
			totvert +=5;
			break;
		case 36:			
			totg +=2;
			totvert +=6;
			break;
		case 37:			
			totg +=3;
			totvert +=9;			
			break;
		case 38:			
			totg +=1;
			totvert +=5;
			break;
		case 39:			
			totg +=2;
			totvert +=8;			
			break;
		case 40:			
			totg +=2;
			totvert +=6;			
			break;
		case 41:			
			totg +=2;
			totvert +=7;			
			break;

		case 42:			
			totg +=2;
			totvert +=7;			
			break;
		case 43:			
			totg +=2;
			totvert +=8;	
			break;

		case 44:			
			totg +=2;
			totvert +=7;			
			break;
		case 45:			
			totg +=2;
			totvert +=8;
			break;
		case 46:			
			totg +=2;
			totvert +=8;
			break;
		case 47:			
			totg +=1;
			totvert +=5;
			break;
		case 48:			
			totg +=1;
			totvert +=4;	
			break;
		case 49:			
			totg +=1;
			totvert +=5;	
			break;
		case 50:			
			totg +=1;
			totvert +=5;	
			break;
		case 51:			
			totg +=1;
			totvert +=4;	
			break;
		case 52:			
			totg +=2;
			totvert +=7;			
			break;
		case 53:			
			totg +=2;
			totvert +=8;	
			break;
		case 54:  		
			totg +=2;
			totvert +=8;
			break;
		case 55:  		
			totg +=1;
			totvert +=5;
			break;
		case 56:
			totg +=2;
			totvert +=7;
			break;
		case 57:			
			totg +=2;
			totvert +=8;	
			break;
		case 58:			
			totg +=2;
			totvert +=8; 	
			break;
		case 59:			
			totg +=1;
			totvert +=5;	
			break;
		case 60:
			totg +=2;
			totvert +=8;	
			break;
		case 61:			
			totg +=2;
			totvert +=7;	
			break;
		case 62:			
			totg +=2;
			totvert +=7;	
			break;
		case 63:			
			totg +=1;
			totvert +=4;
			break;
		case 64:			
			totg +=1;
			totvert +=3;		
			break;
		case 65:  		
			totg +=2;
			totvert +=6;
			break;
		case 66:			
			totg +=2;
			totvert +=6;		
			break;
		case 67:			
			totg +=2;
			totvert +=7;	
			break;
		case 68:			
			totg +=1;
			totvert +=4;		
			break;
		case 69:			
			totg +=2;
			totvert +=7;	
			break;
		case 70:			
			totg +=1;
			totvert +=5;	
			break;
		case 71:			
			totg +=2;
			totvert +=8;	
			break;
		case 72:			
			totg +=2;
			totvert +=6;	
			break;
		case 73:  		
			totg +=2;
			totvert +=7;
			break;
		case 74:  		
			totg +=3;
			totvert +=9;
			break;
		case 75:			
			totg +=2;
			totvert +=8;	
			break;
		case 76:			
			totg +=1;
			totvert +=5;	
			break;
		case 77:			
			totg +=2;
			totvert +=8;	
			break;
		case 78:			
			totg +=2;
			totvert +=8;	
			break;
		case 79:			
			totg +=1;
			totvert +=5;	
			break;
		case 80:			
			totg +=2;
			totvert +=6;
			break;
		case 81:  		
			totg +=2;
			totvert +=7;
			break;
		case 82:  		
			totg +=3;
			totvert +=9;
			break;
		case 83:			
			totg +=2;
			totvert +=8;	
			break;
		case 84:
			totg +=2;
			totvert +=7;
			break;
		case 85:			
			totg +=2;
			totvert +=8;	
			break;
		case 86:			
			totg +=2;
			totvert +=8; 	
			break;
		case 87:			
			totg +=2;
			totvert +=7;	
			break;
		case 88:  		
			totg +=3;
			totvert +=9;
			break;
		case 89:			
			totg +=2;
			totvert +=8;	
			break;
		case 90:			
			// Case 90 = 2 + 8 + 16 + 64, corners 2, 4, 5 and 7; together with case 165 it adds the
			// most of any case, 4 and 12.
			totg +=4;
			totvert +=12;	
			break;
		case 91:			
			totg +=3;
			totvert +=9;	
			break;
		case 92:			
			totg +=2;
			totvert +=8;	
			break;
		case 93:			
			totg +=2;
			totvert +=7;	
			break;
		case 94:			
			totg +=3;
			totvert +=9;	
			break;
		case 95:			
			totg +=2;
			totvert +=6;
			break;
		case 96:			
			totg +=1;
			totvert +=4;		
			break;
		case 97:  		
			totg +=2;
			totvert +=7;
			break;
		case 98:  		
			totg +=1;
			totvert +=5;
			break;
		case 99:  		
			totg +=2;
			totvert +=8;
			break;
		case 100:  		
			totg +=1;
			totvert +=5;
			break;
		case 101:  		
			totg +=2;
			totvert +=8;
			break;
		case 102:  		
			totg +=1;
			totvert +=4;
			break;
		case 103:  		
			totg +=1;
			totvert +=5;
			break;
		case 104:  		
			totg +=2;
			totvert +=7;
			break;
		case 105:			
			totg +=2;
			totvert +=8;	
			break;
		case 106:			
			totg +=2;
			totvert +=8; 	
			break;
		case 107:			
			totg +=2;
			totvert +=7;	
			break;
		case 108:			
			totg +=2;
			totvert +=8; 	
			break;
		case 109:			
			totg +=2;
			totvert +=7; 	
			break;
		case 110:  		
			totg +=1;
			totvert +=5;
			break;
		case 111:  		
			totg +=1;
			totvert +=4;
			break;
		case 112:  		
			totg +=1;
			totvert +=5;
			break;
		case 113:  		
			totg +=2;
			totvert +=8;
			break;
		case 114:			
			totg +=2;
			totvert +=8; 	
			break;
		case 115:			
			totg +=1;
			totvert +=5;
			break;
		case 116:			
			totg +=2;
			totvert +=8;
			break;
		case 117:			
			totg +=2;
			totvert +=7;	
			break;
		case 118:			
			totg +=1;
			totvert +=5;
			break;			
		case 119:			
			totg +=1;
			totvert +=4;
			break;
		case 120:			
			totg +=2;
			totvert +=8;	
			break;
		case 121:			
			totg +=2;
			totvert +=7;	
			break;
		case 122:			
			totg +=3;
			totvert +=9;	
			break;
		case 123:			
			totg +=2;
			totvert +=6;	
			break;
		case 124:  		
			totg +=2;
			totvert +=7;
			break;			
		case 125:  		
			totg +=2;
			totvert +=6;
			break;			
		case 126:  		
			totg +=2;
			totvert +=6;
			break;
		case 127:			
			totg +=1;
			totvert +=3;		
			break;
		case 128:			
			totg +=1;
			totvert +=3;		
			break;
		case 129:			
			totg +=2;
			totvert +=6;
			break;
		case 130:			
			totg +=2;
			totvert +=6;
			break;
		case 131:  		
			totg +=2;
			totvert +=7;
			break;
		case 132:			
			totg +=2;
			totvert +=6;
			break;
		case 133:  		
			totg +=3;
			totvert +=9;
			break;
		case 134:			
			totg +=2;
			totvert +=7;
			break;
		case 135:			
			totg +=2;
			totvert +=8;	
			break;
		case 136:			
			totg +=1;
			totvert +=4;		
			break;
		case 137:			
			totg +=1;
			totvert +=5;		
			break;
		case 138:  		
			totg +=2;
			totvert +=7;
			break;
		case 139:  		
			totg +=2;
			totvert +=8;
			break;
		case 140:  		
			totg +=1;
			totvert +=5;
			break;
		case 141:                                                        	
			totg +=2;
			totvert +=8;
			break;
		case 142:                                                        	
			totg +=2;
			totvert +=8;
			break;
		case 143:                                                        	
			totg +=1;
			totvert +=5;
			break;
		case 144:                                                        	
			totg +=1;
			totvert +=4;
			break;
		case 145:                                                        	
			totg +=1;
			totvert +=5;
			break;
		case 146:                                                        	
			totg +=2;
			totvert +=7;
			break;
		case 147:                                                        	
			totg +=2;
			totvert +=8;	
			break;
		case 148:                                                        	
			totg +=2;
			totvert +=7;
			break;
		case 149:                                                        	
			totg +=2;
			totvert +=8;
			break;
		case 150:                                                        	
			totg +=2;
			totvert +=8;
			break;
		case 151:                                                        	
			totg +=2;
			totvert +=7;
			break;
		case 152:  		
			totg +=1;
			totvert +=5;
			break;
		case 153:  		
			totg +=1;
			totvert +=4;
			break;
		case 154:  		
			totg +=2;
			totvert +=8;
			break;
		case 155:  		
			totg +=1;
			totvert +=5;
			break;
		case 156:  		
			totg +=2;
			totvert +=8;
			break;
		case 157:  		
			totg +=1;
			totvert +=5;
			break;
		case 158:  		
			totg +=2;
			totvert +=7;
			break;
		case 159:  		
			totg +=1;
			totvert +=4;
			break;
		case 160:  		
			totg +=2;
			totvert +=6;
			break;
		case 161:  		
			totg +=3;
			totvert +=9;
			break;
		case 162:  		
			totg +=2;
			totvert +=7;
			break;
		case 163:  		
			totg +=2;
			totvert +=8;
			break;
		case 164:  		
			totg +=3;
			totvert +=9;
			break;
		case 165:  		
			// Case 165 = 1 + 4 + 32 + 128, corners 1, 3, 6 and 8, is the complement of case 90 and
			// adds the same 4 and 12.
			totg +=4;
			totvert +=12;
			break;
		case 166:  		
			totg +=2;
			totvert +=8;
			break;
		case 167:  		
			totg +=3;
			totvert +=9;
			break;
		case 168:  		
			totg +=2;
			totvert +=7;
			break;
		case 169:  		
			totg +=2;
			totvert +=8;
			break;
		case 170:  		
			totg +=2;
			totvert +=8;
			break;
		case 171:  		
			totg +=2;
			totvert +=7;
			break;
		case 172:  		
			totg +=2;
			totvert +=8;
			break;
		case 173:  		
			totg +=3;
			totvert +=9;
			break;
		case 174:  		
			totg +=2;
			totvert +=7;
			break;
		case 175:  		
			totg +=2;
			totvert +=6;
			break;
		case 176:  		
			totg +=1;
			totvert +=5;
			break;
		case 177:  		
			totg +=2;
			totvert +=8;
			break;
		case 178:  		
			totg +=2;
			totvert +=8;
			break;
		case 179:  		
			totg +=1;
			totvert +=5;
			break;
		case 180:  		
			totg +=2;
			totvert +=8;
			break;
		case 181:  		
			totg +=3;
			totvert +=9;
			break;
		case 182:  		
			totg +=2;
			totvert +=7;
			break;
		case 183:  		
			totg +=2;
			totvert +=6;
			break;
		case 184:  		
			totg +=2;
			totvert +=8;
			break;
		case 185:  		
			totg +=1;
			totvert +=5;
			break;
		case 186:  		
			totg +=2;
			totvert +=7;
			break;
		case 187:  		
			totg +=1;
			totvert +=4;
			break;
		case 188:  		
			totg +=2;
			totvert +=7;
			break;
		case 189:  		
			totg +=2;
			totvert +=6;
			break;
		case 190:  		
			totg +=2;
			totvert +=6;
			break;
		case 191:  		
			totg +=1;
			totvert +=3;
			break;
		case 192:  		
			totg +=1;
			totvert +=4;
			break;
		case 193:  		
			totg +=2;
			totvert +=7;
			break;
		case 194:  		
			totg +=2;
			totvert +=7;
			break;
		case 195:  		
			totg +=2;
			totvert +=8;
			break;
		case 196:  		
			totg +=1;
			totvert +=5;
			break;
		case 197:  		
			totg +=2;
			totvert +=8;
			break;
		case 198:  		
			totg +=2;
			totvert +=8;
			break;
		case 199:  		
			totg +=2;
			totvert +=7;
			break;
		case 200:  		
			totg +=1;
			totvert +=5;
			break;
		case 201:  		
			totg +=2;
			totvert +=8;
			break;
		case 202:  		
			totg +=2;
			totvert +=8;
			break;
		case 203:  		
			totg +=2;
			totvert +=7;
			break;
		case 204:  		
			totg +=1;
			totvert +=4;
			break;
		case 205:  		
			totg +=1;
			totvert +=5;
			break;
		case 206:  		
			totg +=1;
			totvert +=5;
			break;
		case 207:  		
			totg +=1;
			totvert +=4;
			break;
		case 208:  		
			totg +=1;
			totvert +=5;
			break;
		case 209:  		
			totg +=2;
			totvert +=8;
			break;
		case 210:  		
			totg +=2;
			totvert +=8;
			break;
		case 211:  		
			totg +=2;
			totvert +=7;
			break;
		case 212:  		
			totg +=2;
			totvert +=8;
			break;
		case 213:  		
			totg +=2;
			totvert +=7;
			break;
		case 214:  		
			totg +=2;
			totvert +=7;
			break;
		case 215:  		
			totg +=2;
			totvert +=6;
			break;
		case 216:  		
			totg +=2;
			totvert +=8;
			break;
		case 217:  		
			totg +=1;
			totvert +=5;
			break;
		case 218:  		
			totg +=3;
			totvert +=9;
			break;
		case 219:  		
			totg +=2;
			totvert +=6;
			break;
		case 220:  		
			totg +=1;
			totvert +=5;
			break;
		case 221:  		
			totg +=1;
			totvert +=4;
			break;
		case 222:  		
			totg +=2;
			totvert +=6;
			break;
		case 223:  		
			totg +=1;
			totvert +=3;
			break;
		case 224:  		
			totg +=1;
			totvert +=5;
			break;
		case 225:  		
			totg +=2;
			totvert +=8;
			break;
		case 226:  		
			totg +=2;
			totvert +=8;
			break;
		case 227:  		
			totg +=2;
			totvert +=7;
			break;
		case 228:  		
			totg +=2;
			totvert +=8;
			break;
		case 229:  		
			totg +=3;
			totvert +=9;
			break;
		case 230:  		
			totg +=1;
			totvert +=5;
			break;
		case 231:  		
			totg +=2;
			totvert +=6;
			break;
		case 232:  		
			totg +=2;
			totvert +=8;
			break;
		case 233:  		
			totg +=2;
			totvert +=7;
			break;
		case 234:  		
			totg +=2;
			totvert +=7;
			break;
		case 235:  		
			totg +=2;
			totvert +=6;
			break;
		case 236:  		
			totg +=1;
			totvert +=5;
			break;
		case 237:  		
			totg +=2;
			totvert +=6;
			break;
		case 238:  		
			totg +=1;
			totvert +=4;
			break;
		case 239:  		
			totg +=1;
			totvert +=3;
			break;
		case 240:  		
			totg +=1;
			totvert +=4;
			break;
		case 241:  		
			totg +=1;
			totvert +=5;
			break;
		case 242:  		
			totg +=1;
			totvert +=5;
			break;
		case 243:  		
			totg +=1;
			totvert +=4;
			break;
		case 244:  		
			totg +=1;
			totvert +=5;
			break;
		case 245:  		
			totg +=2;
			totvert +=6;
			break;
		case 246:  		
			totg +=1;
			totvert +=4;
			break;
		case 247:  		
			totg +=1;
			totvert +=3;
			break;
		case 248:  		
			totg +=1;
			totvert +=5;
			break;
		case 249:  		
			totg +=1;
			totvert +=4;
			break;
		case 250:  		
			totg +=2;
			totvert +=6;
			break;
		case 251:  		
			totg +=1;
			totvert +=3;
			break;
		case 252:  		
			totg +=1;
			totvert +=4;
			break;
		case 253:  		
			totg +=1;
			totvert +=3;
			break;
		case 254:  		
			// Case 254, every corner except corner 1, adds the same 1 and 3 as case 1.
			totg +=1;
			totvert +=3;
			break;
		// All eight corners present: like case 0, the cell adds nothing.
		case 255:
			break;
		}		
	}
}
