/*
 * Counts, for one grid id, how many strips and vertices a surface over a 3D grid of per-point ids
 * would need, cell by cell. Each countNumber overload resets the two totals and walks grid cells,
 * either a box or the whole grid. For each cell it copies the ids at the eight corners into the
 * corner fields and calls sortVertNoInOneCube. That method turns the corners equal to the id into
 * an 8-bit mask and adds the table amounts for that mask. Call a countNumber overload first, then
 * read the totals through getTotStrip and getTotCoord; because the corners and totals are instance
 * state, one instance should run one count at a time.
 */
package me.miderel;

import me.datareader.GridDataReader;
import me.datareader.ParameterDataReader;

public class CubeVertexCounter {
	
	/**
	 * Running strip total; reset to zero at the start of each countNumber call and only ever
	 * increased by sortVertNoInOneCube.
	 */
	private int stripCount;
	/**
	 * Running vertex total, kept the same way as stripCount; every case in the table adds at least
	 * three to it.
	 */
	private int vertexCount;
	
	/**
	 * Ids at the current cell's eight corners, written by the countNumber loop just before
	 * sortVertNoInOneCube reads them; corner1 to corner4 lie one z-layer above corner5 to corner8
	 * (t + planeSize versus t).
	 */
	private int corner1;
	private int corner2;
	private int corner3;
	private int corner4;
	private int corner5;
	private int corner6;
	private int corner7;
	private int corner8;
	
	// Grid and data set.
	GridDataReader grid = null;  
	/**
	 * Source of G_ID, the flat per-point id array read for every corner; the whole-grid pass
	 * reaches index totX * totY * totZ - 1, so it needs at least that many entries.
	 */
	ParameterDataReader data = null; 
	
	/**
	 * Number of points in one z-layer (totX * totY); adding it to a flat index moves one step
	 * along z with the same x and y.
	 */
	int planeSize;  
	
	/** Constructor */
	public CubeVertexCounter( GridDataReader grid, ParameterDataReader data ) {
		
		this.grid = grid;
		this.data = data;
		
		// Computed once, so the grid's totX and totY must already hold their final values when the
		// counter is built; e.g. totX 4 and totY 3 give 12.
		planeSize = grid.totY * grid.totX;
	}
	
	/**
	 * Strip total from the most recent countNumber call, or zero before any call.
	 */
	public int getTotStrip() {
		return(stripCount);
	}
	
	/**
	 * Vertex total from the most recent countNumber call, or zero before any call.
	 */
	public int getTotCoord() {
		
		return( vertexCount );
	}
	
	/** Count strips and vertices when boundary box is chosen. */
	public void countNumber( int gid_this, int minX, int maxX, int minY, int maxY, int minZ, int maxZ ) {
		
		// Totals restart at zero so results from an earlier call, for another id or box, are not
		// carried over.
		stripCount = 0;
		vertexCount= 0;     
		
		int t;
		
		// Max bounds are exclusive, and each cell also reads the point one step further in x, y
		// and z, so staying inside G_ID needs maxX <= totX-1, maxY <= totY-1, maxZ <= totZ-1 and
		// mins of zero or more; an empty range (min >= max) leaves both totals at zero.
		for(int i=minX; i<maxX; i++) 
			for(int j=minY; j<maxY; j++)
				for(int k=minZ; k<maxZ; k++) {
					
					// Flat index of the cell's lowest corner with x varying fastest, then y, then
					// z; for totX 4, totY 3 and cell (1,1,0) it is 0 + 4 + 1 = 5.
					t = k * grid.totY * grid.totX + j * grid.totX + i;
					
					// With t = 5 and planeSize 12 the upper layer reads indices 17, 18, 22 and 21
					// for corner1 to corner4.
					corner1=data.G_ID[t   + planeSize];     // front left bottom
					corner2=data.G_ID[t   + planeSize + 1]; // front right bottom
					corner3=data.G_ID[t   + planeSize + grid.totX + 1]; // front right top
					corner4=data.G_ID[t   + planeSize + grid.totX    ]; // front left top
					
					// The lower layer of the same example reads 5, 6, 10 and 9 for corner5 to
					// corner8.
					corner5=data.G_ID[t   ];   // back left bottom
					corner6=data.G_ID[t   + 1]; // back right bottom
					corner7=data.G_ID[t   + grid.totX + 1]; // back right top
					corner8=data.G_ID[t   + grid.totX   ];  // back left top
					
					// Adds this cell's strip and vertex amounts for gid_this to the totals.
					sortVertNoInOneCube( gid_this );
					
				} // End of all cubes
		
	}
	
	/** Count strips and vertices over the whole grid */
	public void countNumber( int fc ) {
		
		// Same reset as the box overload, so this call counts only the whole-grid pass.
		stripCount = 0;
		vertexCount= 0;         
		
		int t;
		
		// Each axis stops one short of its size because a cell spans index to index+1; a grid of 4
		// x 3 x 2 points gives 3 * 2 * 1 = 6 cells, and any axis of size 1 gives no cells.
		for(int i=0; i<grid.totX -1; i++) 
			for(int j=0; j<grid.totY-1; j++)
				for(int k=0; k<grid.totZ-1; k++) {
					
					// Same flat index and corner layout as the box overload; keep both copies in
					// step if the layout changes.
					t = k * grid.totY * grid.totX + j * grid.totX + i;
					
					corner1=data.G_ID[t   + planeSize];     // front left bottom
					corner2=data.G_ID[t   + planeSize + 1]; // front right bottom
					corner3=data.G_ID[t   + planeSize + grid.totX + 1]; // front right top
					corner4=data.G_ID[t   + planeSize + grid.totX    ]; // front left top
					
					corner5=data.G_ID[t   ];   // back left bottom
					corner6=data.G_ID[t   + 1]; // back right bottom
					corner7=data.G_ID[t   + grid.totX + 1]; // back right top
					corner8=data.G_ID[t   + grid.totX   ];  // back left top
					
					// fc is the id compared with every corner.
					sortVertNoInOneCube( fc );
					
				} // End of all cubes
		
	} 
	
	/** Finding the vertex no for this cube */
	private void sortVertNoInOneCube( final int fc ) {
		// Builds an 8-bit mask with one bit per corner equal to fc, from corner1 as value 1 up to
		// corner8 as 128, so each matching pattern maps to one number from 0 to 255.
		int no = 0;
		
		// Example: if only corner1 and corner3 equal fc, no is 1 + 4 = 5.
		if(corner1 == fc) no+=1;
		if(corner2 == fc) no+=2;
		if(corner3 == fc) no+=4;
		if(corner4 == fc) no+=8;
		if(corner5 == fc) no+=16;
		if(corner6 == fc) no+=32;
		if(corner7 == fc) no+=64;
		if(corner8 == fc) no+=128;
		
		// Looks up the mask in a fixed table of strip and vertex amounts; case order in the source
		// has no effect (73 sits after 82, 111 before 110). Masks 0 (no corner matches) and 255
		// (all match) have no case, so such cells add nothing, and the totals depend only on how
		// many cells show each mask.
		switch(no) {
		// One matching corner, here corner1 alone, adds one strip of three vertices.
		case 1:
			stripCount ++;
			vertexCount+= 3;
			break;
		case 2:
			stripCount ++;
			vertexCount+= 3;
			break;
		// corner1 and corner2 both match: one strip, four vertices.
		case 3:
			stripCount ++;
			vertexCount+= 4;
			break;
			
		case 4:
			stripCount ++;
			vertexCount+= 3;
			break;
		// Mask 5 from the example above: corner1 and corner3 differ in both x and y, so they share
		// no edge, giving two strips and six vertices.
		case 5:
			stripCount += 2;
			vertexCount+= 6;
			break;
		case 6:
			stripCount ++;
			vertexCount+= 4;
			break;
			
		// Three corners of one face (1, 2 and 3) match: one strip of five vertices.
		case 7:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 8:
			stripCount ++;
			vertexCount+= 3;
			break;
		case 9:
			stripCount ++;
			vertexCount+= 4;
			break;
			
		case 10:
			stripCount += 2;
			vertexCount+= 6;
			break;
		case 11:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 12:
			stripCount ++;
			vertexCount+= 4;
			break;
			
		case 13:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 14:
			stripCount ++;
			vertexCount+= 5;
			break;
		// All four upper-layer corners match and none of the lower: one strip of four vertices,
		// the same as mask 240 for the opposite layer.
		case 15:
			stripCount ++;
			vertexCount+= 4;
			break;
			
			// new case 16-31
		case 16:
			stripCount ++;
			vertexCount+= 3;
			break;
		case 17:
			stripCount ++;
			vertexCount+= 4;
			break;
		case 18:
			stripCount += 2;
			vertexCount+= 6;
			break;
			
		case 19:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 20:
			stripCount += 2;
			vertexCount+= 6;
			break;
		case 21:
			stripCount += 2;
			vertexCount+= 7;
			break;
			
		case 22:
			stripCount += 2;
			vertexCount+= 7;
			break;
		case 23:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 24:
			stripCount += 2;
			vertexCount+= 6;
			break;
			
		case 25:
			stripCount ++;
			vertexCount+= 5;
			break;
		// Corners 2, 4 and 5 match and no two of them share an edge, so each gets its own strip:
		// three strips, nine vertices.
		case 26:
			stripCount += 3;
			vertexCount+= 9;
			break;
		case 27:
			stripCount += 2;
			vertexCount+= 8;
			break;
			
		case 28:
			stripCount += 2;
			vertexCount+= 7;
			break;
		case 29:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 30:
			stripCount += 2;
			vertexCount+= 8;
			break;
			
		case 31:
			stripCount ++;
			vertexCount+= 5;
			break;
			
			// new case 32-47  
		case 32:
			stripCount ++;
			vertexCount+= 3;
			break;
		case 33:
			stripCount += 2;
			vertexCount+= 6;
			break;
		case 34:
			stripCount ++;
			vertexCount+= 4;
			break;
			
		case 35:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 36:
			stripCount += 2;
			vertexCount+= 6;
			break;
		case 37:
			stripCount += 3;
			vertexCount+= 9;
			break;
			
		case 38:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 39:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 40:
			stripCount += 2;
			vertexCount+= 6;
			break;
			
		case 41:
			stripCount += 2;
			vertexCount+= 7;
			break;
		case 42:
			stripCount += 2;
			vertexCount+= 7;
			break;
		case 43:
			stripCount += 2;
			vertexCount+= 8;
			break;
			
		case 44:
			stripCount += 2;
			vertexCount+= 7;
			break;
		case 45:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 46:
			stripCount += 2;
			vertexCount+= 8;
			break;
			
		case 47:
			stripCount ++;
			vertexCount+= 5;
			break;
			
			// case 48 - 63
		case 48:
			stripCount ++;
			vertexCount+= 4;
			break;
		case 49:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 50:
			stripCount ++;
			vertexCount+= 5;
			break;
			
		case 51:
			stripCount ++;
			vertexCount+= 4;
			break;
			
		case 52:
			stripCount += 2;
			vertexCount+= 7;
			break;
		case 53:
			stripCount += 2;
			vertexCount+= 8;
			break;
			
		case 54:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 55:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 56:
			stripCount += 2;
			vertexCount+= 7;
			break;
			
		case 57:
			stripCount += 2;
			vertexCount+= 8;
			break;
			
		case 58:
			stripCount += 2;
			vertexCount+= 8;
			break;
			
		case 59:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 60:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 61:
			stripCount += 2;
			vertexCount+= 7;
			break;
			
		case 62:
			stripCount += 2;
			vertexCount+= 7;
			break;
		case 63:
			stripCount ++;
			vertexCount+= 4;
			break;
			
			// case 64 - 83 
		case 64:
			// corner7 alone: one strip of three vertices, like every other single-corner mask (1,
			// 2, 4, 8, 16, 32, 64, 128).
			stripCount ++;
			vertexCount+= 3;
			break;
		case 65:
			stripCount += 2;
			vertexCount+= 6;
			break;
		case 66:
			stripCount += 2;
			vertexCount+= 6;
			break;
		case 67:
			stripCount += 2;
			vertexCount+= 7;
			break;
			
		case 68:
			stripCount ++;
			vertexCount+= 4;
			break;
		case 69:
			stripCount += 2;
			vertexCount+= 7;
			break;
		case 70:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 71:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 72:
			stripCount += 2;
			vertexCount+= 6;
			break;
			
		case 74:
			stripCount += 3;
			vertexCount+= 9;
			break;
		case 75:
			stripCount += 2;
			vertexCount+= 8;
			break;
			
		case 76:
			stripCount ++;
			vertexCount+= 5;
			break;
			
		case 77:
			stripCount += 2;
			vertexCount+= 8;
			break;
			
		case 78:
			stripCount += 2;
			vertexCount+= 8;
			break;
			
		case 79:
			stripCount ++;
			vertexCount+= 5;
			break;
			
		case 80:
			stripCount += 2;
			vertexCount+= 6;
			break;
			
		case 81:
			stripCount += 2;
			vertexCount+= 7;
			break;
			
		case 82:
			stripCount += 3;
			vertexCount+= 9;
			break;
			
		case 73:
			stripCount += 2;
			vertexCount+= 7;
			break;
			
		case 83:
			stripCount += 2;
			vertexCount+= 8;
			break;
			
			// case 84 - 95
		case 84:
			stripCount += 2;
			vertexCount+= 7;
			break;
		case 85:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 86:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 87:
			stripCount += 2;
			vertexCount+= 7;
			break;
			
		case 88:
			stripCount += 3;
			vertexCount+= 9;
			break;
		case 89:
			stripCount += 2;
			vertexCount+= 8;
			break;
		// Mask 90 (corners 2, 4, 5 and 7) and its complement 165 add four strips and twelve
		// vertices, the largest amounts in this table.
		case 90:
			stripCount += 4;
			vertexCount+= 12;
			break;
			
		case 91:
			stripCount += 3;
			vertexCount+= 9;
			break;
		case 92:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 93:
			stripCount += 2;
			vertexCount+= 7;
			break;
			
		case 94:
			stripCount += 3;
			vertexCount+= 9;
			break;
		case 95:
			stripCount += 2;
			vertexCount+= 6;
			break;
			
		case 96:
			stripCount ++;
			vertexCount+= 4;
			break;
		case 97:
			stripCount += 2;
			vertexCount+= 7;
			break;
			
		case 98:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 99:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 100:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 101:
			stripCount += 2;
			vertexCount+= 8;
			break;
			
		case 102:
			stripCount ++;
			vertexCount+= 4;
			break;
		case 103:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 104:
			stripCount += 2;
			vertexCount+= 7;
			break;
		case 105:
			stripCount += 2;
			vertexCount+= 8;
			break;
			
		case 106:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 107:
			stripCount += 2;
			vertexCount+= 7;
			break;
			
		case 108:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 109:
			stripCount += 2;
			vertexCount+= 7;
			break;
			
		case 111:
			stripCount ++;
			vertexCount+= 4;
			break;
		case 110:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 112:
			stripCount ++;
			vertexCount+= 5;
			break;
			
		case 113:
			stripCount += 2;
			vertexCount+= 8;
			break;
			
		case 114:
			stripCount += 2;
			vertexCount+= 8;
			break;
			
		case 115:
			stripCount ++;
			vertexCount+= 5;
			break;
			
		case 116:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 117:
			stripCount += 2;
			vertexCount+= 7;
			break;
		case 118:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 119:
			stripCount ++;
			vertexCount+= 4;
			break;
			
		case 120:
			stripCount += 2;
			vertexCount+= 8;
			break;
			
		case 121:
			stripCount += 2;
			vertexCount+= 7;
			break;
			
		case 122:
			stripCount += 3;
			vertexCount+= 9;
			break;
			
		case 123:
			stripCount += 2;
			vertexCount+= 6;
			break;
			
		case 124:
			stripCount += 2;
			vertexCount+= 7;
			break;
			
		case 125:
			stripCount += 2;
			vertexCount+= 6;
			break;
		case 126:
			stripCount += 2;
			vertexCount+= 6;
			break;
			
		// case 127 - 138
		case 127:
			stripCount ++;
			vertexCount+= 3;
			break;
		// corner8 alone matches: one strip of three vertices, as for its complement 127 just
		// above.
		case 128:
			stripCount ++;
			vertexCount+= 3;
			break;
		case 129:
			stripCount += 2;
			vertexCount+= 6;
			break;
		case 130:
			stripCount += 2;
			vertexCount+= 6;
			break;
		case 131:
			stripCount += 2;
			vertexCount+= 7;
			break;
			
		case 132:
			stripCount += 2;
			vertexCount+= 6;
			break;
		case 133:
			stripCount += 3;
			vertexCount+= 9;
			break;
		case 134:
			stripCount += 2;
			vertexCount+= 7;
			break;
		case 135:
			stripCount += 2;
			vertexCount+= 8;
			break;
			
		case 136:
			stripCount ++;
			vertexCount+= 4;
			break;
		case 137:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 138:
			stripCount += 2;
			vertexCount+= 7;
			break;
			
		// case 139 - 149 
		case 139:
			stripCount += 2;
			vertexCount+= 8;
			break;
			
		case 140:
			stripCount ++;
			vertexCount+= 5;
			break;
			
		case 141:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 142:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 143:
			stripCount ++;
			vertexCount+= 5;
			break;
			
		case 144:
			stripCount ++;
			vertexCount+= 4;
			break;
		case 145:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 146:
			stripCount += 2;
			vertexCount+= 7;
			break;
			
		case 147:
			stripCount += 2;
			vertexCount+= 8;
			break;
			
		case 148:
			stripCount += 2;
			vertexCount+= 7;
			break;
		case 149:
			stripCount += 2;
			vertexCount+= 8;
			break;
			
		// case 150 - 159
		case 150:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 151:
			stripCount += 2;
			vertexCount+= 7;
			break;
			
		case 152:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 153:
			stripCount ++;
			vertexCount+= 4;
			break;
		case 154:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 155:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 156:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 157:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 158:
			stripCount += 2;
			vertexCount+= 7;
			break;
		case 159:
			stripCount ++;
			vertexCount+= 4;
			break;
			
		// case 160 - 170
		case 160:
			stripCount += 2;
			vertexCount+= 6;
			break;
		case 161:
			stripCount += 3;
			vertexCount+= 9;
			break;
		case 162:
			stripCount += 2;
			vertexCount+= 7;
			break;
		case 163:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 164:
			stripCount += 3;
			vertexCount+= 9;
			break;
			
		// Complement of mask 90, with the same amounts.
		case 165:
			stripCount += 4;
			vertexCount+= 12;
			break;
		case 166:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 167:
			stripCount += 3;
			vertexCount+= 9;
			break;
		case 168:
			stripCount += 2;
			vertexCount+= 7;
			break;
			
		case 169:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 170:
			stripCount += 2;
			vertexCount+= 8;
			break;
			
		case 171:
			stripCount += 2;
			vertexCount+= 7;
			break;
		case 172:
			stripCount += 2;
			vertexCount+= 8;
			break;
			
		// case 173 - 185
		case 173:
			stripCount += 3;
			vertexCount+= 9;
			break;
		case 174:
			stripCount += 2;
			vertexCount+= 7;
			break;
		case 175:
			stripCount += 2;
			vertexCount+= 6;
			break;
		case 176:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 177:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 178:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 179:
			stripCount ++;
			vertexCount+= 5;
			break;
			
		case 180:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 181:
			stripCount += 3;
			vertexCount+= 9;
			break;
		case 182:
			stripCount += 2;
			vertexCount+= 7;
			break;
		case 183:
			stripCount += 2;
			vertexCount+= 6;
			break;
		case 184:
			stripCount += 2;
			vertexCount+= 8;
			break;
			
		case 185:
			stripCount ++;
			vertexCount+= 5;
			break;
			
		// case 186 - 196
		case 186:
			stripCount += 2;
			vertexCount+= 7;
			break;
		case 187:
			stripCount ++;
			vertexCount+= 4;
			break;
		case 188:
			stripCount += 2;
			vertexCount+= 7;
			break;
		case 189:
			stripCount += 2;
			vertexCount+= 6;
			break;
			
		case 190:
			stripCount += 2;
			vertexCount+= 6;
			break;
		case 191:
			stripCount ++;
			vertexCount+= 3;
			break;
		case 192:
			stripCount ++;
			vertexCount+= 4;
			break;
		case 193:
			stripCount += 2;
			vertexCount+= 7;
			break;
		case 194:
			stripCount += 2;
			vertexCount+= 7;
			break;
			
		case 195:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 196:
			stripCount ++;
			vertexCount+= 5;
			break;
			
		// case 197 - 207
		case 197:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 198:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 199:
			stripCount += 2;
			vertexCount+= 7;
			break;
		case 200:
			stripCount ++;
			vertexCount+= 5;
			break;
			
		case 201:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 202:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 203:
			stripCount += 2;
			vertexCount+= 7;
			break;
		case 204:
			stripCount ++;
			vertexCount+= 4;
			break;
		case 205:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 206:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 207:
			stripCount ++;
			vertexCount+= 4;
			break;
			
		// case 208 - 219
		case 208:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 209:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 210:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 211:
			stripCount += 2;
			vertexCount+= 7;
			break;
			
		case 212:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 213:
			stripCount += 2;
			vertexCount+= 7;
			break;
			
		case 214:
			stripCount += 2;
			vertexCount+= 7;
			break;
		case 215:
			stripCount += 2;
			vertexCount+= 6;
			break;
		case 216:
			stripCount += 2;
			vertexCount+= 8;
			break;
			
		case 217:
			stripCount ++;
			vertexCount+= 5;
			break;
			
		case 218:
			stripCount += 3;
			vertexCount+= 9;
			break;
			
		case 219:
			stripCount += 2;
			vertexCount+= 6;
			break;
			
		// case 220 - 227
		case 220:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 221:
			stripCount ++;
			vertexCount+= 4;
			break;
		case 222:
			stripCount += 2;
			vertexCount+= 6;
			break;
		case 223:
			stripCount ++;
			vertexCount+= 3;
			break;
			
		case 224:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 225:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 226:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 227:
			stripCount += 2;
			vertexCount+= 7;
			break;
			
		// case 228 - 235
		case 228:
			stripCount += 2;
			vertexCount+= 8;
			break;
		case 229:
			stripCount += 3;
			vertexCount+= 9;
			break;
		case 230:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 231:
			stripCount += 2;
			vertexCount+= 6;
			break;
			
		case 232:
			stripCount += 2;
			vertexCount+= 8;
			break;
			
		case 233:
			stripCount += 2;
			vertexCount+= 7;
			break;
		case 234:
			stripCount += 2;
			vertexCount+= 7;
			break;
		case 235:
			stripCount += 2;
			vertexCount+= 6;
			break;
			
		// case 236 - 239
		case 236:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 237:
			stripCount += 2;
			vertexCount+= 6;
			break;
		case 238:
			stripCount ++;
			vertexCount+= 4;
			break;
			
		case 239:
			stripCount ++;
			vertexCount+= 3;
			break;
			
		// case 240 - 247
		case 240:
			stripCount ++;
			vertexCount+= 4;
			break;
		case 241:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 242:
			stripCount ++;
			vertexCount+= 5;
			break;
		case 243:
			stripCount ++;
			vertexCount+= 4;
			break;
		case 244:
			stripCount ++;
			vertexCount+= 5;
			break;
			
		case 245:
			stripCount += 2;
			vertexCount+= 6;
			break;
		case 246:
			stripCount ++;
			vertexCount+= 4;
			break;
		case 247:
			stripCount ++;
			vertexCount+= 3;
			break;
			
		case 248:
			stripCount ++;
			vertexCount+= 5;
			break;
			
		// case 249 - 254
		case 249:
			stripCount ++;
			vertexCount+= 4;
			break;
		case 250:
			stripCount += 2;
			vertexCount+= 6;
			break;
		case 251:
			stripCount ++;
			vertexCount+= 3;
			break;
		case 252:
			stripCount ++;
			vertexCount+= 4;
			break;
		case 253:
			stripCount ++;
			vertexCount+= 3;
			break;
			
		// Mask 254 is every corner but corner1, the complement of mask 1, and adds the same one
		// strip of three vertices.
		case 254:
			stripCount ++;
			vertexCount+= 3;
			break;
		} // End of switch
		
	} 
	
}
