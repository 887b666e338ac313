package me.miderel;
import me.datareader.ParamGridData;

public class MarchingCubes2 {
	/**
	 * Starts null and must be assigned before sortVertNoInOneCube runs, since that method reads
	 * asd.f with no check; t1 to t8 must also be valid indices into asd.f.
	 */
	private ParamGridData asd = null;
	/**
	 * Iso-level that each corner value is compared against. A value exactly equal to fc counts as
	 * set, so changing >= to > would move such cubes into another configuration.
	 */
	private float fc;
	// Indici nella griglia degli otto vertici del cubo corrente
	int t1;
	int t2;
	int t3;
	int t4;
	int t5;
	int t6;
	int t7;
	int t8;
	/**
	 * Both counters only ever grow: each call adds the totals for one cube and nothing in this
	 * class resets them, so after a pass over the grid they hold the totals for the whole surface.
	 */
	private int totg=0;
	/**
	 * One call adds at most 12 here and 4 to totg (configurations 90 and 165), which bounds the
	 * totals at 12 vertices and 4 groups per cube.
	 */
	private int totvert=0;
	
	// Calcola per ogni configurazione quante triangolazioni e quanti vertici
	// genera assumendo di considerare una sola volta i vertici coincidenti.
	private void sortVertNoInOneCube(){
		int cubeindex=0;// Contatore del cubo, ovvero del diagramma
		
		// Corner tn sets bit n-1, so cubeindex is an 8-bit code from 0 to 255 naming one of the
		// 256 configurations. For example, t1 and t2 set alone give 1 + 2 = 3, and t2, t4, t5 and
		// t7 set give 2 + 8 + 16 + 64 = 90.
		if(asd.f[t1] >= fc ) cubeindex++;
		if(asd.f[t2] >= fc ) cubeindex += 2;
		if(asd.f[t3] >= fc ) cubeindex += 4;
		if(asd.f[t4] >= fc ) cubeindex += 8;
		if(asd.f[t5] >= fc ) cubeindex += 16;
		if(asd.f[t6] >= fc ) cubeindex += 32;
		if(asd.f[t7] >= fc ) cubeindex += 64;
		if(asd.f[t8] >= fc ) cubeindex += 128;
		
		// The switch covers every value from 0 to 255, so each code lands in exactly one case. A
		// code and its complement, 255 minus the code, add the same counts, because swapping which
		// corners are set leaves the same edges crossed. For example, 1 and 254 both add 1 and 3,
		// and 90 and 165 both add 4 and 12.
		switch(cubeindex){
		// All corners are on the same side of fc, so the surface does not cross this cube and
		// nothing is counted. Code 255 is handled the same way.
		case 0:
			break;
		// Only t1 is set, so only the three edges meeting at t1 are cut. That gives one group with
		// three vertices.
		case 1:
			totg++;totvert+=3;
			break;
		case 2:
			totg++;totvert+=3;
			break;
		// Two corners are set, t1 and t2, and together they cut four edges. These form a single
		// group of 4 vertices rather than two separate groups of 3.
		case 3:
			totg++;totvert+=4;
			break;
		case 4:
			totg++;totvert+=3;
			break;
		case 5:
			totg+=2;totvert+=6;
			break;
		case 6:
			totg++;totvert+=4;
			break;
		case 7:
			totg++;totvert+=5;
			break;
		case 8:
			totg++;totvert+=3;
			break;
		case 9:
			totg++;totvert+=4;
			break;
		case 10:
			totg+=2;totvert+=6;
			break;
		case 11:
			totg++;totvert+=5;
			break;
		case 12:
			totg++;totvert+=4;
			break;
		case 13:
			totg++;totvert+=5;
			break;
		case 14:
			totg++;totvert+=5;
			break;
		case 15:
			totg++;totvert+=4;
			break;
		case 16:
			totg++;totvert+=3;
			break;
		case 17:
			totg++;totvert+=4;
			break;
		case 18:
			totg+=2;totvert+=6;
			break;
		case 19:
			totg++;totvert+=5;
			break;
		case 20:
			totg+=2;totvert+=6;
			break;
		case 21:
			totg+=2;totvert+=7;
			break;
		case 22:
			totg+=2;totvert+=7;
			break;
		case 23:
			totg+=2;totvert+=8;
			break;
		case 24:
			totg+=2;totvert+=6;
			break;
		case 25:
			totg++;totvert+=5;
			break;
		case 26:
			totg+=3;totvert+=9;
			break;
		case 27:
			totg+=2;totvert+=8;
			break;
		case 28:
			totg+=2;totvert+=7;
			break;
		case 29:
			totg+=2;totvert+=8;
			break;
		case 30:
			totg+=2;totvert+=8;
			break;
		case 31:
			totg++;totvert+=5;
			break;
		case 32:
			totg++;totvert+=3;
			break;
		case 33:
			totg+=2;totvert+=6;
			break;
		case 34:
			totg++;totvert+=4;
			break;
		case 35:
			totg++;totvert+=5;
			break;
		case 36:
			totg+=2;totvert+=6;
			break;
		case 37:
			totg+=3;totvert+=9;
			break;
		case 38:
			totg++;totvert+=5;
			break;
		case 39:
			totg+=2;totvert+=8;
			break;
		case 40:
			totg+=2;totvert+=6;
			break;
		case 41:
			totg+=2;totvert+=7;
			break;
		case 42:
			totg+=2;totvert+=7;
			break;
		case 43:
			totg+=2;totvert+=8;
			break;
		case 44:
			totg+=2;totvert+=7;
			break;
		case 45:
			totg+=2;totvert+=8;
			break;
		case 46:
			totg+=2;totvert+=8;
			break;
		case 47:
			totg++;totvert+=5;
			break;
		case 48:
			totg++;totvert+=4;
			break;
		case 49:
			totg++; totvert+=5;
			break;
		case 50:
			totg++;totvert+=5;
			break;
		case 51:
			totg++;totvert+=4;
			break;
		case 52:
			totg+=2;totvert+=7;
			break;
		case 53:
			totg+=2;totvert+=8;
			break;
		case 54:
			totg+=2;totvert+=8;
			break;
		case 55:
			totg++;totvert+=5;
			break;
		case 56:
			totg+=2;totvert+=7;
			break;
		case 57:
			totg+=2;totvert+=8;
			break;
		case 58:
			totg+=2;totvert+=8;
			break;
		case 59:
			totg++;totvert+=5;
			break;
		case 60:
			totg+=2;totvert+=8;
			break;
		case 61:
			totg+=2;totvert+=7;
			break;
		case 62:
			totg+=2;totvert+=7;
			break;
		case 63:
			totg++;totvert+=4;
			break;
		case 64:
			totg++;totvert+=3;
			break;
		case 65:
			totg+=2;totvert+=6;
			break;
		case 66:
			totg+=2;totvert+=6;
			break;
		case 67:
			totg+=2;totvert+=7;
			break;
		case 68:
			totg++;totvert+=4;
			break;
		case 69:
			totg+=2;totvert+=7;
			break;
		case 70:
			totg++;totvert+=5;
			break;
		case 71:
			totg+=2;totvert+=8;
			break;
		case 72:
			totg+=2;totvert+=6;
			break;
		case 73:
			totg+=2;totvert+=7;
			break;
		case 74:
			totg+=3;totvert+=9;
			break;
		case 75:
			totg+=2;totvert+=8;
			break;
		case 76:
			totg++;totvert+=5;
			break;
		case 77:
			totg+=2;totvert+=8;
			break;
		case 78:
			totg+=2;totvert+=8;
			break;
		case 79:
			totg++;totvert+=5;
			break;
		case 80:
			totg+=2;totvert+=6;
			break;
		case 81:
			totg+=2;totvert+=7;
			break;
		case 82:
			totg+=3;totvert+=9;
			break;
		case 83:
			totg+=2;totvert+=8;
			break;
		case 84:
			totg+=2;totvert+=7;
			break;
		case 85:
			totg+=2;totvert+=8;
			break;
		case 86:
			totg+=2;totvert+=8;
			break;
		case 87:
			totg+=2;totvert+=7;
			break;
		case 88:
			totg+=3;totvert+=9;
			break;
		case 89:
			totg+=2;totvert+=8;
			break;
		// Corners t2, t4, t5 and t7 are each set with none of their neighbours set. The result is
		// four separate groups of three vertices, which is the largest contribution any
		// configuration makes.
		case 90:
			totg+=4;totvert+=12;
			break;
		case 91:
			totg+=3;totvert+=9;
			break;
		case 92:
			totg+=2;totvert+=8;
			break;
		case 93:
			totg+=2;totvert+=7;
			break;
		case 94:
			totg+=3;totvert+=9;
			break;
		case 95:
			totg+=2;totvert+=6;
			break;
		case 96:
			totg++;totvert+=4;
			break;
		case 97:
			totg+=2;totvert+=7;
			break;
		case 98:
			totg++;totvert+=5;
			break;
		case 99:
			totg+=2;totvert+=8;
			break;
		case 100:
			totg++;totvert+=5;
			break;
		case 101:
			totg+=2;totvert+=8;
			break;
		case 102:
			totg++;totvert+=4;
			break;
		case 103:
			totg++;totvert+=5;
			break;
		case 104:
			totg+=2;totvert+=7;
			break;
		case 105:
			totg+=2;totvert+=8;
			break;
		case 106:
			totg+=2;totvert+=8;
			break;
		case 107:
			totg+=2;totvert+=7;
			break;
		case 108:
			totg+=2;totvert+=8;
			break;
		case 109:
			totg+=2;totvert+=7;
			break;
		case 110:
			totg++;totvert+=5;
			break;
		case 111:
			totg++;totvert+=4;
			break;
		case 112:
			totg++;totvert+=5;
			break;
		case 113:
			totg+=2;totvert+=8;
			break;
		case 114:
			totg+=2;totvert+=8;
			break;
		case 115:
			totg++;totvert+=5;
			break;
		case 116:
			totg+=2;totvert+=8;
			break;
		case 117:
			totg+=2;totvert+=7;
			break;
		case 118:
			totg++;totvert+=5;
			break;
		case 119:
			totg++;totvert+=4;
			break;
		case 120:
			totg+=2;totvert+=8;
			break;
		case 121:
			totg+=2;totvert+=7;
			break;
		case 122:
			totg+=3;totvert+=9;
			break;
		case 123:
			totg+=2;totvert+=6;
			break;
		case 124:
			totg+=2;totvert+=7;
			break;
		case 125:
			totg+=2;totvert+=6;
			break;
		case 126:
			totg+=2;totvert+=6;
			break;
		case 127:
			totg++;totvert+=3;
			break;
		case 128:
			totg++;totvert+=3;
			break;
		case 129:
			totg+=2;totvert+=6;
			break;
		case 130:
			totg+=2;totvert+=6;
			break;
		case 131:
			totg+=2;totvert+=7;
			break;
		case 132:
			totg+=2;totvert+=6;
			break;
		case 133:
			totg+=3;totvert+=9;
			break;
		case 134:
			totg+=2;totvert+=7;
			break;
		case 135:
			totg+=2;totvert+=8;
			break;
		case 136:
			totg++;totvert+=4;
			break;
		case 137:
			totg++;totvert+=5;
			break;
		case 138:
			totg+=2;totvert+=7;
			break;
		case 139:
			totg+=2;totvert+=8;
			break;
		case 140:
			totg++;totvert+=5;
			break;
		case 141:
			totg+=2;totvert+=8;
			break;
		case 142:
			totg+=2;totvert+=8;
			break;
		case 143:
			totg++;totvert+=5;
			break;
		case 144:
			totg++;totvert+=4;
			break;
		case 145:
			totg++;totvert+=5;
			break;
		case 146:
			totg+=2;totvert+=7;
			break;
		case 147:
			totg+=2;totvert+=8;
			break;
		case 148:
			totg+=2;totvert+=7;
			break;
		case 149:
			totg+=2;totvert+=8;
			break;
		case 150:
			totg+=2;totvert+=8;
			break;
		case 151:
			totg+=2;totvert+=7;
			break;
		case 152:
			totg++;totvert+=5;
			break;
		case 153:
			totg++;totvert+=4;
			break;
		case 154:
			totg+=2;totvert+=8;
			break;
		case 155:
			totg++;totvert+=5;
			break;
		case 156:
			totg+=2;totvert+=8;
			break;
		case 157:
			totg++;totvert+=5;
			break;
		case 158:
			totg+=2;totvert+=7;
			break;
		case 159:
			totg++;totvert+=4;
			break;
		case 160:
			totg+=2;totvert+=6;
			break;
		case 161:
			totg+=3;totvert+=9;
			break;
		case 162:
			totg+=2;totvert+=7;
			break;
		case 163:
			totg+=2;totvert+=8;
			break;
		case 164:
			totg+=3;totvert+=9;
			break;
		case 165:
			totg+=4;totvert+=12;
			break;
		case 166:
			totg+=2;totvert+=8;
			break;
		case 167:
			totg+=3;totvert+=9;
			break;
		case 168:
			totg+=2;totvert+=7;
			break;
		case 169:
			totg+=2;totvert+=8;
			break;
		case 170:
			totg+=2;totvert+=8;
			break;
		case 171:
			totg+=2;totvert+=7;
			break;
		case 172:
			totg+=2;totvert+=8;
			break;
		case 173:
			totg+=3;totvert+=9;
			break;
		case 174:
			totg+=2;totvert+=7;
			break;
		case 175:
			totg+=2;totvert+=6;
			break;
		case 176:
			totg++;totvert+=5;
			break;
		case 177:
			totg+=2;totvert+=8;
			break;
		case 178:
			totg+=2;totvert+=8;
			break;
		case 179:
			totg++;totvert+=5;
			break;
		case 180:
			totg+=2;totvert+=8;
			break;
		case 181:
			totg+=3;totvert+=9;
			break;
		case 182:
			totg+=2;totvert+=7;
			break;
		case 183:
			totg+=2;totvert+=6;
			break;
		case 184:
			totg+=2;totvert+=8;
			break;
		case 185:
			totg++;totvert+=5;
			break;
		case 186:
			totg+=2;totvert+=7;
			break;
		case 187:
			totg++;totvert+=4;
			break;
		case 188:
			totg+=2;totvert+=7;
			break;
		case 189:
			totg+=2;totvert+=6;
			break;
		case 190:
			totg+=2;totvert+=6;
			break;
		case 191:
			totg++;totvert+=3;
			break;
		case 192:
			totg++;totvert+=4;
			break;
		case 193:
			totg+=2;totvert+=7;
			break;
		case 194:
			totg+=2;totvert+=7;
			break;
		case 195:
			totg+=2;totvert+=8;
			break;
		case 196:
			totg++;totvert+=5;
			break;
		case 197:
			totg+=2;totvert+=8;
			break;
		case 198:
			totg+=2;totvert+=8;
			break;
		case 199:
			totg+=2;totvert+=7;
			break;
		case 200:
			totg++;totvert+=5;
			break;
		case 201:
			totg+=2;totvert+=8;
			break;
		case 202:
			totg+=2;totvert+=8;
			break;
		case 203:
			totg+=2;totvert+=7;
			break;
		case 204:
			totg++;totvert+=4;
			break;
		case 205:
			totg++;totvert+=5;
			break;
		case 206:
			totg++;totvert+=5;
			break;
		case 207:
			totg++;totvert+=4;
			break;
		case 208:
			totg++;totvert+=5;
			break;
		case 209:
			totg+=2;totvert+=8;
			break;
		case 210:
			totg+=2;totvert+=8;
			break;
		case 211:
			totg+=2;totvert+=7;
			break;
		case 212:
			totg+=2;totvert+=8;
			break;
		case 213:
			totg+=2;totvert+=7;
			break;
		case 214:
			totg+=2;totvert+=7;
			break;
		case 215:
			totg+=2;totvert+=6;
			break;
		case 216:
			totg+=2;totvert+=8;
			break;
		case 217:
			totg++;totvert+=5;
			break;
		case 218:
			totg+=3;totvert+=9;
			break;
		case 219:
			totg+=2;totvert+=6;
			break;
		case 220:
			totg++;totvert+=5;
			break;
		case 221:
			totg++;totvert+=4;
			break;
		case 222:
			totg+=2;totvert+=6;
			break;
		case 223:
			totg++;totvert+=3;
			break;
		case 224:
			totg++;totvert+=5;
			break;
		case 225:
			totg+=2;totvert+=8;
			break;
		case 226:
			totg+=2;totvert+=8;
			break;
		case 227:
			totg+=2;totvert+=7;
			break;
		case 228:
			totg+=2;totvert+=8;
			break;
		case 229:
			totg+=3;totvert+=9;
			break;
		case 230:
			totg++;totvert+=5;
			break;
		case 231:
			totg+=2;totvert+=6;
			break;
		case 232:
			totg+=2;totvert+=8;
			break;
		case 233:
			totg+=2;totvert+=7;
			break;
		case 234:
			totg+=2;totvert+=7;
			break;
		case 235:
			totg+=2;totvert+=6;
			break;
		case 236:
			totg++;totvert+=5;
			break;
		case 237:
			totg+=2;totvert+=6;
			break;
		case 238:
			totg++;totvert+=4;
			break;
		case 239:
			totg++;totvert+=3;
			break;
		case 240:
			totg++;totvert+=4;
			break;
		case 241:
			totg++;totvert+=5;
			break;
		case 242:
			totg++;totvert+=5;
			break;
		case 243:
			totg++;totvert+=4;
			break;
		case 244:
			totg++;totvert+=5;
			break;
		case 245:
			totg+=2;totvert+=6;
			break;
		case 246:
			totg++;totvert+=4;
			break;
		case 247:
			totg++;totvert+=3;
			break;
		case 248:
			totg++;totvert+=5;
			break;
		case 249:
			totg++;totvert+=4;
			break;
		case 250:
			totg+=2;totvert+=6;
			break;
		case 251:
			totg++;totvert+=3;
			break;
		case 252:
			totg++;totvert+=4;
			break;
		case 253:
			totg++;totvert+=3;
			break;
		case 254:
			totg++;totvert+=3;
			break;
		case 255:
			break;
		}
	}
}
