/*
 * Counts how many groups and vertices an iso level would produce inside one cube of eight sample
 * values, and adds them to running totals. sortVertNoInOneCube reads the values at the indices t1
 * through t8 from asd.f and compares each with fc. The eight results become an 8-bit
 * configuration, and a fixed table keyed by that configuration gives the group and vertex counts
 * added to totg and totvert. The method relies on asd, fc and the eight indices being set before
 * it runs. Nothing shown resets the two totals, so they keep summing across every call on the same
 * instance.
 */
package me.miderel;

import me.datareader.NamedFieldData;

public class MideRelMesher2 {
  /**
   * Starts as null, so sortVertNoInOneCube throws NullPointerException if it runs before asd is
   * given a value. Only the elements of its f at indices t1 through t8 are read, and the method
   * never writes to them.
   */
  private NamedFieldData asd = null;
  /**
   * Threshold that each corner value is compared with. A value exactly equal to fc counts as at or
   * above and sets its bit. A NaN corner value never sets its bit, because any comparison with NaN
   * is false in Java, so it is treated as below.
   */
  private float fc;
  /**
   * Indices into asd.f for the eight corners of the current cube. t1 sets bit value 1, t2 sets 2,
   * t3 sets 4, and so on up to t8 at 128, so the order in which corners are assigned decides which
   * table entry is used. Each index must lie inside asd.f or the read throws
   * ArrayIndexOutOfBoundsException. They have package access, so other classes in me.miderel
   * can set them directly.
   */
  int t1, t2, t3, t4, t5, t6, t7, t8;
  /**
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
