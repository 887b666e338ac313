/*
 * Counts, for one iso level, how many triangle strips and strip vertices a marching-cubes pass
 * over the grid would produce, without building any geometry. The constructor stores the grid, the
 * scalar data and the level, then runs the whole count at once, so the getters only report
 * finished totals. countVertNumber walks every cell and loads its eight corner samples from
 * scalars.Q1 into the shared cornerValue fields. It pushes corners on the grid's outer faces below
 * the level and then calls sortVertNoInOneCube. That method turns the fields into an 8-bit case
 * number and adds that case's fixed strip and vertex counts to totg and totvert.
 */
package me.miderel;

import me.datareader.FourFieldData;
import me.datareader.GridDataReader;

/**
 * Counting number of strip and vertexes for each iso level.
 * <p> The methods here counting the strip and repeated vertexes.
 */

public class MarchingCubesCounter {
    /**
     * Running strip count added to by sortVertNoInOneCube; reset to zero at the start of
     * countVertNumber and read through getTotStrip.
     */
    private int totg;
    /**
     * Running vertex count summed from the per-case table; read through getTotCoord.
     */
    private int totvert;
    /**
     * Scratch samples for the current cell, written by countVertNumber and read by
     * sortVertNoInOneCube. Corners 1 to 4 lie on layer k + 1 and corners 5 to 8 on layer k, each
     * going (i,j), (i+1,j), (i+1,j+1), (i,j+1). Corner n supplies bit n - 1 of the case number.
     */
    private float cornerValue1;
    private float cornerValue2;
    private float cornerValue3;
    private float cornerValue4;
    private float cornerValue5;
    private float cornerValue6;
    private float cornerValue7;
    private float cornerValue8;
    /**
     * Supplies totX, totY and totZ, the sample counts along each axis; the cell loops stop one
     * short of each.
     */
    private GridDataReader grid = null;
    /**
     * Only its Q1 array is read, indexed with x varying fastest, then y, then z. It needs at least
     * totX * totY * totZ entries, because the last cell's far corner lands on index totX * totY *
     * totZ - 1.
     */
    private FourFieldData scalars = null;
    /**
     * Threshold for the case test: a corner at or above it sets its bit, and boundary corners are
     * set 0.1f below it so that they fail that test.
     */
    private float isoLevel;

    /**
     * Builds a counter for one level only: isoLevel is set just here and the count runs just here,
     * so another level needs a new instance.
     */
    public MarchingCubesCounter(GridDataReader grid, FourFieldData scalars, float isoLevel) {
        this.grid = grid;
        this.scalars = scalars;
        this.isoLevel = isoLevel;
        // Runs the full scan now, so the getters return finished totals right after construction;
        // a null grid or scalars makes this call throw NullPointerException.
        countVertNumber();
    }

    /**
     * Counts over all cubes of the grid:
     * totg, number of triangle strip.
     * totvert, number of vertex number
     */
    private void countVertNumber() {
        //initialize..
        totg = 0;
        totvert = 0;
        // Samples per z layer; adding it to an index moves one step up in z, which is how corners
        // 1 to 4 are read from layer k + 1.
        int totyx = grid.totY * grid.totX;
        //scanning...
        for (int i = 0; i < grid.totX - 1; i++) {
            for (int j = 0; j < grid.totY - 1; j++) {
                for (int k = 0; k < grid.totZ - 1; k++) {
                    //linear index of the cube's lower corner
                    int t = (k * grid.totY + j) * grid.totX + i;
                    // Corners 1 to 4 come from layer k + 1, going around the face: +1 steps in x
                    // and + totX steps in y.
                    cornerValue1 = scalars.Q1[t + totyx];
                    cornerValue2 = scalars.Q1[t + totyx + 1];
                    cornerValue3 = scalars.Q1[t + totyx + grid.totX + 1];
                    cornerValue4 = scalars.Q1[t + totyx + grid.totX];
                    // Corners 5 to 8 repeat the same ring on layer k, so corner n + 4 sits
                    // straight below corner n.
                    cornerValue5 = scalars.Q1[t];
                    cornerValue6 = scalars.Q1[t + 1];
                    cornerValue7 = scalars.Q1[t + grid.totX + 1];
                    cornerValue8 = scalars.Q1[t + grid.totX];
                    //boundary: corners on the grid border are forced below the iso level
                    if (i == 0) {
                        cornerValue1 = isoLevel-0.1f;
                        cornerValue4 = isoLevel-0.1f;
                        cornerValue5 = isoLevel-0.1f;
                        cornerValue8 = isoLevel-0.1f;
                    } else if (i == grid.totX - 2) {
                        cornerValue2 = isoLevel-0.1f;
                        cornerValue3 = isoLevel-0.1f;
                        cornerValue6 = isoLevel-0.1f;
                        cornerValue7 = isoLevel-0.1f;
                    }
                    // Cells on a grid edge or corner pass several of these tests, each adding
                    // forced corners. A cell at i = 0, j = 0, k = 0 keeps only corner 3 free, so
                    // its case number can only be 0 or 4.
                    if (j == 0) {
                        cornerValue1 = isoLevel-0.1f;
                        cornerValue2 = isoLevel-0.1f;
                        cornerValue5 = isoLevel-0.1f;
                        cornerValue6 = isoLevel-0.1f;
                    } else if (j == grid.totY - 2) {
                        cornerValue3 = isoLevel-0.1f;
                        cornerValue4 = isoLevel-0.1f;
                        cornerValue7 = isoLevel-0.1f;
                        cornerValue8 = isoLevel-0.1f;
                    }
                    // k == 0 forces the low layer, corners 5 to 8, and k == totZ - 2 forces the
                    // high layer, corners 1 to 4, matching the layer each group was read from.
                    if (k == 0) {
                        cornerValue5 = isoLevel-0.1f;
                        cornerValue6 = isoLevel-0.1f;
                        cornerValue7 = isoLevel-0.1f;
                        cornerValue8 = isoLevel-0.1f;
                    } else if (k == grid.totZ - 2) {
                        cornerValue1 = isoLevel-0.1f;
                        cornerValue2 = isoLevel-0.1f;
                        cornerValue3 = isoLevel-0.1f;
                        cornerValue4 = isoLevel-0.1f;
                    }

                    // Must come after all eight corners and the boundary overrides are set, since
                    // it reads only the fields and adds to the running totals.
                    sortVertNoInOneCube();
                }
            }
        }
    }

    /**
     * Strips summed over all cells; package-private, so only code in me.miderel can call it.
     */
    int getTotStrip() {
        return totg;
    }

    /**
     * Vertices summed over all cells, i.e. the total of the per-case vertex numbers.
     */
    int getTotCoord() {
        return totvert;
    }

    /**
     * Builds the cube's case index from the corners at or above the iso level
     * and adds that case's strip and vertex counts.
     */
    private void sortVertNoInOneCube() {
        // Bits are set with >=, so a corner exactly on the level counts as at or above; a NaN
        // sample fails every comparison and counts as below.
        int caseId = 0;
        if (cornerValue1 >= isoLevel) {
            caseId += 1;
        }
        if (cornerValue2 >= isoLevel) {
            caseId += 2;
        }
        if (cornerValue3 >= isoLevel) {
            caseId += 4;
        }
        if (cornerValue4 >= isoLevel) {
            caseId += 8;
        }
        // Corners 5 to 8 give the high four bits, so the low nibble describes layer k + 1 and the
        // high nibble layer k.
        if (cornerValue5 >= isoLevel) {
            caseId += 16;
        }
        if (cornerValue6 >= isoLevel) {
            caseId += 32;
        }
        if (cornerValue7 >= isoLevel) {
            caseId += 64;
        }
        if (cornerValue8 >= isoLevel) {
            caseId += 128;
        }

        // Strip and vertex counts per case number. caseId is a sum of distinct powers of two up to
        // 128, so it always falls in 0 to 255, and each of those values has a case.
        switch (caseId) {
            // No corner is at or above the level, so no cell edge is crossed and nothing is added.
            case 0:
                break;
            // Only corner 1 is at or above the level, which is counted as one strip of three
            // vertices.
            case 1:
                totg += 1;
                totvert += 3;
                break;
            case 2:
                totg += 1;
                totvert += 3;
                break;
            // 3 = 1 + 2: corners 1 and 2, joined by an x edge of layer k + 1, give one strip of
            // four vertices.
            case 3:
                totg += 1;
                totvert += 4;
                break;
            case 4:
                totg += 1;
                totvert += 3;
                break;
            // 5 = 1 + 4: corners 1 and 3 sit diagonally opposite on the layer k + 1 face and are
            // counted as two strips of three vertices each.
            case 5:
                totg += 2;
                totvert += 6;
                break;
            case 6:
                totg += 1;
                totvert += 4;
                break;
            // 7 = 1 + 2 + 4: three corners of the k + 1 face give one strip of five vertices.
            case 7:
                totg += 1;
                totvert += 5;
                break;
            case 8:
                totg += 1;
                totvert += 3;
                break;
            case 9:
                totg += 1;
                totvert += 4;
                break;
            case 10:
                totg += 2;
                totvert += 6;
                break;
            case 11:
                totg += 1;
                totvert += 5;
                break;
            case 12:
                totg += 1;
                totvert += 4;
                break;
            case 13:
                totg += 1;
                totvert += 5;
                break;
            case 14:
                totg += 1;
                totvert += 5;
                break;
            // 15: the whole k + 1 layer is at or above the level, giving one strip of four, the
            // same as its complement 240.
            case 15:
                totg += 1;
                totvert += 4;
                break;
            case 16:
                totg += 1;
                totvert += 3;
                break;
            // 17 = 1 + 16: corner 1 and corner 5 straight below it give one strip of four.
            case 17:
                totg += 1;
                totvert += 4;
                break;
            case 18:
                totg += 2;
                totvert += 6;
                break;
            case 19:
                totg += 1;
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
                totg += 1;
                totvert += 5;
                break;
            // 26 = 2 + 8 + 16: corners 2, 4 and 5, no two on a common edge, each counted as its
            // own strip of three.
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
                totg += 1;
                totvert += 5;
                break;
            case 32:
                totg += 1;
                totvert += 3;
                break;
            case 33:
                totg += 2;
                totvert += 6;
                break;
            case 34:
                totg += 1;
                totvert += 4;
                break;
            case 35:
                totg += 1;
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
                totg += 1;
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
                totg += 1;
                totvert += 5;
                break;
            case 48:
                totg += 1;
                totvert += 4;
                break;
            case 49:
                totg += 1;
                totvert += 5;
                break;
            case 50:
                totg += 1;
                totvert += 5;
                break;
            // 51 = 1 + 2 + 16 + 32 is the whole low-y face (corners 1, 2, 5, 6), giving one strip
            // of four.
            case 51:
                totg += 1;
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
                totg += 1;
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
                totg += 1;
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
                totg += 1;
                totvert += 4;
                break;
            case 64:
                totg += 1;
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
                totg += 1;
                totvert += 4;
                break;
            case 69:
                totg += 2;
                totvert += 7;
                break;
            case 70:
                totg += 1;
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
                totg += 1;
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
                totg += 1;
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
            // 90 = 2 + 8 + 16 + 64 picks corners 2, 4, 5 and 7, no two sharing an edge. Together
            // with its complement 165, it holds the largest entry in this table: four strips and
            // twelve vertices.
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
                totg += 1;
                totvert += 4;
                break;
            case 97:
                totg += 2;
                totvert += 7;
                break;
            case 98:
                totg += 1;
                totvert += 5;
                break;
            case 99:
                totg += 2;
                totvert += 8;
                break;
            case 100:
                totg += 1;
                totvert += 5;
                break;
            case 101:
                totg += 2;
                totvert += 8;
                break;
            // 102 = 2 + 4 + 32 + 64 is corners 2, 3, 6 and 7, the high-x face. A cell with i == 0
            // whose four unforced corners are all at or above the level lands here and adds one
            // strip of four.
            case 102:
                totg += 1;
                totvert += 4;
                break;
            case 103:
                totg += 1;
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
                totg += 1;
                totvert += 5;
                break;
            case 111:
                totg += 1;
                totvert += 4;
                break;
            case 112:
                totg += 1;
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
                totg += 1;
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
                totg += 1;
                totvert += 5;
                break;
            case 119:
                totg += 1;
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
            // 127: every corner except 8, counted like case 128, where only corner 8 is set: one
            // strip of three.
            case 127:
                totg += 1;
                totvert += 3;
                break;
            case 128:
                totg += 1;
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
                totg += 1;
                totvert += 4;
                break;
            case 137:
                totg += 1;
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
                totg += 1;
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
                totg += 1;
                totvert += 5;
                break;
            case 144:
                totg += 1;
                totvert += 4;
                break;
            case 145:
                totg += 1;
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
                totg += 1;
                totvert += 5;
                break;
            // 153 = 1 + 8 + 16 + 128 is the low-x face. A cell with i == totX - 2 whose unforced
            // corners are all at or above the level lands here, mirroring case 102.
            case 153:
                totg += 1;
                totvert += 4;
                break;
            case 154:
                totg += 2;
                totvert += 8;
                break;
            case 155:
                totg += 1;
                totvert += 5;
                break;
            case 156:
                totg += 2;
                totvert += 8;
                break;
            case 157:
                totg += 1;
                totvert += 5;
                break;
            case 158:
                totg += 2;
                totvert += 7;
                break;
            case 159:
                totg += 1;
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
            // Corners 1, 3, 6 and 8, the other alternating set, counted the same as case 90.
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
                totg += 1;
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
                totg += 1;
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
                totg += 1;
                totvert += 5;
                break;
            case 186:
                totg += 2;
                totvert += 7;
                break;
            case 187:
                totg += 1;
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
                totg += 1;
                totvert += 3;
                break;
            case 192:
                totg += 1;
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
                totg += 1;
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
                totg += 1;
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
                totg += 1;
                totvert += 4;
                break;
            case 205:
                totg += 1;
                totvert += 5;
                break;
            case 206:
                totg += 1;
                totvert += 5;
                break;
            case 207:
                totg += 1;
                totvert += 4;
                break;
            case 208:
                totg += 1;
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
                totg += 1;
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
                totg += 1;
                totvert += 5;
                break;
            case 221:
                totg += 1;
                totvert += 4;
                break;
            case 222:
                totg += 2;
                totvert += 6;
                break;
            case 223:
                totg += 1;
                totvert += 3;
                break;
            case 224:
                totg += 1;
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
                totg += 1;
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
                totg += 1;
                totvert += 5;
                break;
            case 237:
                totg += 2;
                totvert += 6;
                break;
            case 238:
                totg += 1;
                totvert += 4;
                break;
            case 239:
                totg += 1;
                totvert += 3;
                break;
            case 240:
                totg += 1;
                totvert += 4;
                break;
            case 241:
                totg += 1;
                totvert += 5;
                break;
            case 242:
                totg += 1;
                totvert += 5;
                break;
            case 243:
                totg += 1;
                totvert += 4;
                break;
            case 244:
                totg += 1;
                totvert += 5;
                break;
            case 245:
                totg += 2;
                totvert += 6;
                break;
            case 246:
                totg += 1;
                totvert += 4;
                break;
            case 247:
                totg += 1;
                totvert += 3;
                break;
            case 248:
                totg += 1;
                totvert += 5;
                break;
            case 249:
                totg += 1;
                totvert += 4;
                break;
            case 250:
                totg += 2;
                totvert += 6;
                break;
            case 251:
                totg += 1;
                totvert += 3;
                break;
            case 252:
                totg += 1;
                totvert += 4;
                break;
            case 253:
                totg += 1;
                totvert += 3;
                break;
            // Every corner except 1, counted like case 1.
            case 254:
                totg += 1;
                totvert += 3;
                break;
            // All eight corners at or above the level: no edge is crossed and nothing is added.
            case 255:
                break;
        }
    }
}
