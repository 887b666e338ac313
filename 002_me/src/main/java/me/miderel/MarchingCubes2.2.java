package me.miderel;
import javax.vecmath.Color3f;
import me.datareader.ParamGridData;

/**
 * Classifies one cell at a time: it compares the eight values asd.f[t1] to asd.f[t8] with fc,
 * packs the results into an 8-bit index and turns that index into creatTriangle and
 * creatTriangleFan calls. Each call carries e/n pairs and a Color3f built from the O_R, O_G and
 * O_B tables in asd. The caller sets asd, fc and t1..t8 before each sortOutOneCube call, and the
 * method writes none of these fields.
 */
public class MarchingCubes2 {
    /**
     * Starts null and must refer to the grid data before sortOutOneCube runs; its first comparison
     * dereferences asd and would throw NullPointerException.
     */
    private ParamGridData asd = null;
    /**
     * Every corner is compared with >= against this value, so a value exactly equal to fc counts
     * as reaching it. If fc is NaN, every comparison is false, cubeIndex stays 0 and the cell
     * produces no calls. If fc is never assigned, it keeps Java's default of 0.0f.
     */
    private float fc;

    /**
     * Indices into asd.f for corners 1 to 8, with bit weights 1 (t1) up to 128 (t8). All eight
     * must be valid asd.f indices before each call. Any index a case picks for colour must also be
     * a valid asd.O_ID index whose entry is in range for O_R, O_G and O_B. A bad colour index
     * throws ArrayIndexOutOfBoundsException while that call's arguments are being built. In a
     * multi-call case such as 77, calls already issued in that case stay issued.
     */
    int t1, t2, t3, t4, t5, t6, t7, t8;

    /**
     * Issues the calls for the cell at t1..t8, from none (cases 0 and 255) up to four (cases 90
     * and 165). All eight asd.f reads happen on every call. asd.O_ID and the colour tables are
     * read only in cases 1 to 254, and only at a corner whose value reaches fc. Which reaching
     * corner gives the colour follows no single rule: case 1 uses corner 1, while its partner case
     * 254 uses corner 5.
     */
    private void sortOutOneCube() {
        // one bit per corner whose value reaches the iso level
        int cubeIndex = 0;
        // Corner k adds 2^(k-1), so cubeIndex always lands in 0..255 with no overflow. For
        // example, only t1 and t4 reaching gives 1 + 8 = 9. A NaN in asd.f compares false and
        // counts as below fc.
        if (asd.f[t1] >= fc) cubeIndex += 1;
        if (asd.f[t2] >= fc) cubeIndex += 2;
        if (asd.f[t3] >= fc) cubeIndex += 4;
        if (asd.f[t4] >= fc) cubeIndex += 8;
        if (asd.f[t5] >= fc) cubeIndex += 16;
        if (asd.f[t6] >= fc) cubeIndex += 32;
        if (asd.f[t7] >= fc) cubeIndex += 64;
        if (asd.f[t8] >= fc) cubeIndex += 128;

        // Each value from 0 to 255 has its own case, so no default is needed. Case k sits beside
        // 255 - k, which names the same pairs with each call's order reversed. For example, case 3
        // gives e2, e4, e9, e10 and case 252 gives e2, e10, e9, e4. A change to one case of a pair
        // has to be mirrored, reversed, in its partner.
        switch (cubeIndex) {
            // Neither of these two cases reads asd.O_ID or the colour tables, so a cell lying
            // wholly on one side of fc never touches them.
            case 0: //no corner reaches the iso level
                break;
            case 255: //every corner reaches the iso level
                break;
            case 1: //only corner 1 reaches the iso level
                creatTriangle(e1(), n1(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 254: //every corner except corner 1 reaches the iso level
                creatTriangle(e1(), n1(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 2: //only corner 2 reaches the iso level
                creatTriangle(e10(), n10(), e2(), n2(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                break;
            // Every corner except corner 2 reaches fc (255 - 2). These are case 2's pairs in
            // reverse order, coloured from t5 because corner 2 is below fc.
            case 253:
                creatTriangle(e2(), n2(), e10(), n10(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            // Corners 1 and 2 reach fc (1 + 2). Four pairs go to one fan call coloured from t1.
            case 3:
                creatTriangleFan(e2(), n2(), e4(), n4(), e9(), n9(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            // Every corner except 1 and 2 reaches fc (255 - 3). This is case 3's fan reversed,
            // coloured from t5.
            case 252:
                creatTriangleFan(e2(), n2(), e10(), n10(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            // Only corner 3 reaches fc (weight 4), so its own colour, t3, is used.
            case 4:
                creatTriangle(e12(), n12(), e3(), n3(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t3]], asd.O_G[asd.O_ID[t3]], asd.O_B[asd.O_ID[t3]]));
                break;
            // Every corner except corner 3 reaches fc (255 - 4). These are case 4's pairs
            // reversed, coloured from t5.
            case 251:
                creatTriangle(e12(), n12(), e2(), n2(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            // Corners 1 and 3 reach fc (1 + 4). Each triangle takes the colour of its own corner,
            // t1 and t3.
            case 5:
                creatTriangle(e1(), n1(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e12(), n12(), e3(), n3(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t3]], asd.O_G[asd.O_ID[t3]], asd.O_B[asd.O_ID[t3]]));
                break;
            // Every corner except 1 and 3 reaches fc (255 - 5). Both triangles use t5's colour
            // here rather than one colour per triangle.
            case 250:
                creatTriangle(e4(), n4(), e1(), n1(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                creatTriangle(e12(), n12(), e2(), n2(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            // Corners 2 and 3 reach fc (2 + 4). One four-pair fan takes t2's colour.
            case 6:
                creatTriangleFan(e3(), n3(), e1(), n1(), e10(), n10(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                break;
            case 249:
                creatTriangleFan(e3(), n3(), e12(), n12(), e10(), n10(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            // Corners 1, 2 and 3 reach fc (1 + 2 + 4). Five pairs go to one fan.
            case 7:
                creatTriangleFan(e12(), n12(), e3(), n3(), e4(), n4(), e9(), n9(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            // Corners 4 to 8 reach fc (255 - 7). This is case 7's fan reversed, coloured from t5.
            case 248:
                creatTriangleFan(e12(), n12(), e10(), n10(), e9(), n9(), e4(), n4(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            // Only corner 4 reaches fc (weight 8), so the colour comes from t4.
            case 8:
                creatTriangle(e4(), n4(), e3(), n3(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t4]], asd.O_G[asd.O_ID[t4]], asd.O_B[asd.O_ID[t4]]));
                break;
            // Every corner except corner 4 reaches fc (255 - 8). These are case 8's pairs
            // reversed, coloured from t1.
            case 247:
                // Corners 1, 3, 4 and 7 reach fc (1 + 4 + 8 + 64). This is the one case whose two
                // calls take colour from different corners: t1 for the fan and t7 for the
                // triangle, and both corners reach fc. The triangle repeats e7 and e2 from the
                // fan.
                creatTriangle(e4(), n4(), e11(), n11(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            // Corners 1 and 4 reach fc (1 + 8). One four-pair fan is coloured from t1.
            case 9:
                creatTriangleFan(e9(), n9(), e1(), n1(), e3(), n3(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            // Corners 2, 3 and 5 to 8 reach fc (255 - 9). This is case 9's fan reversed, coloured
            // from t5.
            case 246:
                creatTriangleFan(e9(), n9(), e11(), n11(), e3(), n3(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            // Corners 2 and 4 reach fc (2 + 8). The two triangles are coloured separately from t2
            // and t4.
            case 10:
                creatTriangle(e10(), n10(), e2(), n2(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                creatTriangle(e3(), n3(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t4]], asd.O_G[asd.O_ID[t4]], asd.O_B[asd.O_ID[t4]]));
                break;
            // This is case 10's complement (255 - 10), and both triangles use t5's colour.
            case 245:
                creatTriangle(e10(), n10(), e1(), n1(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                creatTriangle(e3(), n3(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 11:
                creatTriangleFan(e10(), n10(), e2(), n2(), e3(), n3(), e11(), n11(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 244:
                creatTriangleFan(e10(), n10(), e9(), n9(), e11(), n11(), e3(), n3(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            // Corners 3 and 4 reach fc (4 + 8). One fan is coloured from t4.
            case 12:
                creatTriangleFan(e2(), n2(), e12(), n12(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t4]], asd.O_G[asd.O_ID[t4]], asd.O_B[asd.O_ID[t4]]));
                break;
            // Every corner except 3 and 4 reaches fc (255 - 12). This is case 12's fan reversed,
            // coloured from t1.
            case 243:
                creatTriangleFan(e2(), n2(), e4(), n4(), e11(), n11(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 13:
                creatTriangleFan(e9(), n9(), e1(), n1(), e2(), n2(), e12(), n12(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 242:
                creatTriangleFan(e9(), n9(), e11(), n11(), e12(), n12(), e2(), n2(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 14:
                creatTriangleFan(e11(), n11(), e4(), n4(), e1(), n1(), e10(), n10(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t3]], asd.O_G[asd.O_ID[t3]], asd.O_B[asd.O_ID[t3]]));
                break;
            case 241:
                creatTriangleFan(e11(), n11(), e12(), n12(), e10(), n10(), e1(), n1(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            // Corners 1 to 4 reach fc (1 + 2 + 4 + 8). One four-pair fan is coloured from t1.
            case 15:
                creatTriangleFan(e12(), n12(), e11(), n11(), e9(), n9(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            // Corners 5 to 8 reach fc (16 + 32 + 64 + 128). The same four pairs as case 15 are
            // reversed and coloured from t5.
            case 240:
                creatTriangleFan(e12(), n12(), e10(), n10(), e9(), n9(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            // Only corner 5 reaches fc (weight 16).
            case 16:
                creatTriangle(e5(), n5(), e9(), n9(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            // Every corner except corner 5 reaches fc (255 - 16). These are case 16's pairs
            // reversed, coloured from t1.
            case 239:
                creatTriangle(e5(), n5(), e8(), n8(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            // Corners 1 and 5 reach fc (1 + 16). One four-pair fan is coloured from t1.
            case 17:
                creatTriangleFan(e1(), n1(), e4(), n4(), e8(), n8(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            // Every corner except 1 and 5 reaches fc (255 - 17). The fan is reversed and coloured
            // from t2, since corner 1 is below fc.
            case 238:
                creatTriangleFan(e1(), n1(), e5(), n5(), e8(), n8(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                break;
            // Corners 2 and 5 reach fc (2 + 16). The first triangle, coloured t5, holds the
            // e5/e8/e9 pairs; the second, coloured t2, holds the e10/e2/e1 pairs.
            case 18:
                creatTriangle(e9(), n9(), e8(), n8(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                creatTriangle(e10(), n10(), e2(), n2(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                break;
            case 237:
                creatTriangle(e9(), n9(), e5(), n5(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e10(), n10(), e1(), n1(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 19:
                creatTriangleFan(e8(), n8(), e5(), n5(), e10(), n10(), e2(), n2(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 236:
                creatTriangleFan(e8(), n8(), e4(), n4(), e2(), n2(), e10(), n10(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t3]], asd.O_G[asd.O_ID[t3]], asd.O_B[asd.O_ID[t3]]));
                break;
            // Corners 3 and 5 reach fc (4 + 16). Each triangle takes its own corner's colour, t5
            // and t3.
            case 20:
                creatTriangle(e9(), n9(), e8(), n8(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                creatTriangle(e2(), n2(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t3]], asd.O_G[asd.O_ID[t3]], asd.O_B[asd.O_ID[t3]]));
                break;
            case 235:
                creatTriangle(e9(), n9(), e5(), n5(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e2(), n2(), e3(), n3(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            // Corners 1, 3 and 5 reach fc (1 + 4 + 16). The fan uses t1 and the separate triangle
            // uses t3.
            case 21:
                creatTriangleFan(e8(), n8(), e5(), n5(), e1(), n1(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e2(), n2(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t3]], asd.O_G[asd.O_ID[t3]], asd.O_B[asd.O_ID[t3]]));
                break;
            case 234:
                creatTriangleFan(e8(), n8(), e4(), n4(), e1(), n1(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                creatTriangle(e2(), n2(), e3(), n3(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                break;
            // Corners 2, 3 and 5 reach fc (2 + 4 + 16). The fan uses t2 and the triangle uses t5.
            case 22:
                creatTriangleFan(e1(), n1(), e10(), n10(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                creatTriangle(e9(), n9(), e8(), n8(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 233:
                creatTriangleFan(e1(), n1(), e3(), n3(), e12(), n12(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e9(), n9(), e5(), n5(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            // Six pairs are split into a five-pair fan and a triangle that reuses e10 and e3 from
            // the fan, because fan calls in this switch take at most five pairs. Corners 1, 2, 3
            // and 5 reach fc (1 + 2 + 4 + 16).
            case 23:
                creatTriangleFan(e8(), n8(), e5(), n5(), e10(), n10(), e3(), n3(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e10(), n10(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            // Corners 4, 6, 7 and 8 reach fc (8 + 32 + 64 + 128). This is the same split as case
            // 23, reversed and coloured from t4.
            case 232:
                // Corners 2, 5, 6 and 8 reach fc (2 + 16 + 32 + 128). Both calls take t8's colour,
                // unlike case 77, which splits its colour between corners 1 and 7.
                creatTriangleFan(e8(), n8(), e4(), n4(), e3(), n3(), e10(), n10(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t4]], asd.O_G[asd.O_ID[t4]], asd.O_B[asd.O_ID[t4]]));
                creatTriangle(e10(), n10(), e3(), n3(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t4]], asd.O_G[asd.O_ID[t4]], asd.O_B[asd.O_ID[t4]]));
                break;
            // Corners 4 and 5 reach fc (8 + 16). Colours come from t5 and t4, one per triangle.
            case 24:
                creatTriangle(e9(), n9(), e8(), n8(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                creatTriangle(e3(), n3(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t4]], asd.O_G[asd.O_ID[t4]], asd.O_B[asd.O_ID[t4]]));
                break;
            case 231:
                creatTriangle(e9(), n9(), e5(), n5(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e3(), n3(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 25:
                creatTriangleFan(e3(), n3(), e11(), n11(), e8(), n8(), e5(), n5(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 230:
                creatTriangleFan(e3(), n3(), e1(), n1(), e5(), n5(), e8(), n8(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                break;
            // Corners 2, 4 and 5 reach fc (2 + 8 + 16). Three triangles all take t5's colour,
            // although cases 18 and 24 colour each triangle by its own corner.
            case 26:
                creatTriangle(e1(), n1(), e10(), n10(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                creatTriangle(e5(), n5(), e9(), n9(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                creatTriangle(e3(), n3(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            // Corners 1, 3, 6, 7 and 8 reach fc (255 - 26). All three triangles use t1.
            case 229:
                creatTriangle(e1(), n1(), e2(), n2(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e5(), n5(), e8(), n8(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e3(), n3(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 27:
                creatTriangleFan(e5(), n5(), e10(), n10(), e3(), n3(), e11(), n11(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e10(), n10(), e2(), n2(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 228:
                creatTriangleFan(e5(), n5(), e8(), n8(), e11(), n11(), e3(), n3(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t3]], asd.O_G[asd.O_ID[t3]], asd.O_B[asd.O_ID[t3]]));
                creatTriangle(e10(), n10(), e3(), n3(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t3]], asd.O_G[asd.O_ID[t3]], asd.O_B[asd.O_ID[t3]]));
                break;
            case 28:
                creatTriangleFan(e2(), n2(), e12(), n12(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                creatTriangle(e5(), n5(), e9(), n9(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 227:
                creatTriangleFan(e2(), n2(), e4(), n4(), e11(), n11(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e5(), n5(), e8(), n8(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 29:
                creatTriangleFan(e11(), n11(), e8(), n8(), e5(), n5(), e2(), n2(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e5(), n5(), e1(), n1(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 226:
                creatTriangleFan(e11(), n11(), e12(), n12(), e2(), n2(), e5(), n5(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                creatTriangle(e5(), n5(), e2(), n2(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                break;
            case 30:
                creatTriangleFan(e11(), n11(), e4(), n4(), e1(), n1(), e10(), n10(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                creatTriangle(e5(), n5(), e9(), n9(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 225:
                creatTriangleFan(e11(), n11(), e12(), n12(), e10(), n10(), e1(), n1(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e5(), n5(), e8(), n8(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            // Corners 1 to 5 reach fc (255 - 224). This is case 224's fan reversed, coloured from
            // t1.
            case 31:
                creatTriangleFan(e10(), n10(), e12(), n12(), e11(), n11(), e8(), n8(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            // Corners 6, 7 and 8 reach fc (32 + 64 + 128). One five-pair fan is coloured from t6.
            case 224:
                creatTriangleFan(e10(), n10(), e5(), n5(), e8(), n8(), e11(), n11(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            // Only corner 6 reaches fc (weight 32), so the colour comes from t6.
            case 32:
                creatTriangle(e5(), n5(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            // Every corner except corner 6 reaches fc (255 - 32). These are case 32's pairs
            // reversed, coloured from t1.
            case 223:
                creatTriangle(e5(), n5(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 33:
                creatTriangle(e1(), n1(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e5(), n5(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 222:
                creatTriangle(e1(), n1(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                creatTriangle(e5(), n5(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 34:
                creatTriangleFan(e1(), n1(), e5(), n5(), e6(), n6(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 221:
                creatTriangleFan(e1(), n1(), e2(), n2(), e6(), n6(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            // Corners 1, 2 and 6 reach fc (1 + 2 + 32). Five pairs go to one fan coloured from t1.
            case 35:
                creatTriangleFan(e4(), n4(), e9(), n9(), e5(), n5(), e6(), n6(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 220:
                creatTriangleFan(e4(), n4(), e2(), n2(), e6(), n6(), e5(), n5(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 36:
                creatTriangle(e2(), n2(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangle(e5(), n5(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 219:
                creatTriangle(e2(), n2(), e3(), n3(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e5(), n5(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 37:
                creatTriangle(e1(), n1(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e2(), n2(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e5(), n5(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 218:
                creatTriangle(e1(), n1(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                creatTriangle(e2(), n2(), e3(), n3(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                creatTriangle(e5(), n5(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 38:
                creatTriangleFan(e5(), n5(), e6(), n6(), e12(), n12(), e3(), n3(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 217:
                creatTriangleFan(e5(), n5(), e1(), n1(), e3(), n3(), e12(), n12(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 39:
                creatTriangleFan(e6(), n6(), e12(), n12(), e4(), n4(), e9(), n9(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangle(e12(), n12(), e3(), n3(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 216:
                creatTriangleFan(e6(), n6(), e5(), n5(), e9(), n9(), e4(), n4(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                creatTriangle(e12(), n12(), e4(), n4(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t5]], asd.O_G[asd.O_ID[t5]], asd.O_B[asd.O_ID[t5]]));
                break;
            case 40:
                creatTriangle(e3(), n3(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangle(e5(), n5(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 215:
                creatTriangle(e3(), n3(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e5(), n5(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 41:
                creatTriangleFan(e9(), n9(), e1(), n1(), e3(), n3(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangle(e5(), n5(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 214:
                creatTriangleFan(e9(), n9(), e11(), n11(), e3(), n3(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                creatTriangle(e5(), n5(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                break;
            case 42:
                creatTriangle(e3(), n3(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangleFan(e2(), n2(), e1(), n1(), e5(), n5(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 213:
                creatTriangle(e3(), n3(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangleFan(e2(), n2(), e6(), n6(), e5(), n5(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            // Corners 1, 2, 4 and 6 reach fc (1 + 2 + 8 + 32). A five-pair fan plus a triangle
            // reusing e9 and e3 covers six pairs, all coloured from t6.
            case 43:
                creatTriangleFan(e6(), n6(), e2(), n2(), e3(), n3(), e9(), n9(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangle(e11(), n11(), e9(), n9(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            // Corners 3, 5, 7 and 8 reach fc (4 + 16 + 64 + 128). This is case 43's split
            // reversed, coloured from t7.
            case 212:
                creatTriangleFan(e6(), n6(), e5(), n5(), e9(), n9(), e3(), n3(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e11(), n11(), e3(), n3(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 44:
                creatTriangleFan(e4(), n4(), e2(), n2(), e12(), n12(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangle(e5(), n5(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 211:
                creatTriangleFan(e4(), n4(), e11(), n11(), e12(), n12(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e5(), n5(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 45:
                creatTriangleFan(e9(), n9(), e1(), n1(), e2(), n2(), e12(), n12(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangle(e5(), n5(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 210:
                creatTriangleFan(e9(), n9(), e11(), n11(), e12(), n12(), e2(), n2(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e5(), n5(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 46:
                creatTriangleFan(e5(), n5(), e6(), n6(), e12(), n12(), e4(), n4(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangle(e4(), n4(), e12(), n12(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 209:
                creatTriangleFan(e5(), n5(), e1(), n1(), e4(), n4(), e12(), n12(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e4(), n4(), e11(), n11(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 47:
                creatTriangleFan(e12(), n12(), e11(), n11(), e9(), n9(), e5(), n5(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 208:
                creatTriangleFan(e12(), n12(), e6(), n6(), e5(), n5(), e9(), n9(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            // Corners 5 and 6 reach fc (16 + 32). One four-pair fan takes t6's colour.
            case 48:
                creatTriangleFan(e8(), n8(), e6(), n6(), e10(), n10(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            // Every corner except 5 and 6 reaches fc (255 - 48). This is case 48's fan reversed,
            // coloured from t7.
            case 207:
                creatTriangleFan(e8(), n8(), e9(), n9(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 49:
                creatTriangleFan(e6(), n6(), e10(), n10(), e1(), n1(), e4(), n4(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 206:
                creatTriangleFan(e6(), n6(), e8(), n8(), e4(), n4(), e1(), n1(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 50:
                creatTriangleFan(e2(), n2(), e1(), n1(), e9(), n9(), e8(), n8(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 205:
                creatTriangleFan(e2(), n2(), e6(), n6(), e8(), n8(), e9(), n9(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            // Corners 1, 2, 5 and 6 reach fc (1 + 2 + 16 + 32). One four-pair fan takes t6's
            // colour.
            case 51:
                creatTriangleFan(e4(), n4(), e8(), n8(), e6(), n6(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            // Corners 3, 4, 7 and 8 reach fc (4 + 8 + 64 + 128). This is case 51's fan reversed,
            // coloured from t7.
            case 204:
                creatTriangleFan(e4(), n4(), e2(), n2(), e6(), n6(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 52:
                creatTriangleFan(e8(), n8(), e6(), n6(), e10(), n10(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangle(e2(), n2(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 203:
                creatTriangleFan(e8(), n8(), e9(), n9(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e2(), n2(), e3(), n3(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 53:
                creatTriangleFan(e6(), n6(), e10(), n10(), e1(), n1(), e4(), n4(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangle(e2(), n2(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 202:
                creatTriangleFan(e6(), n6(), e8(), n8(), e4(), n4(), e1(), n1(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e2(), n2(), e3(), n3(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 54:
                creatTriangleFan(e8(), n8(), e6(), n6(), e12(), n12(), e1(), n1(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangle(e1(), n1(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 201:
                creatTriangleFan(e8(), n8(), e9(), n9(), e1(), n1(), e12(), n12(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e1(), n1(), e3(), n3(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 55:
                creatTriangleFan(e4(), n4(), e8(), n8(), e6(), n6(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 200:
                creatTriangleFan(e4(), n4(), e3(), n3(), e12(), n12(), e6(), n6(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 56:
                creatTriangle(e4(), n4(), e3(), n3(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangleFan(e8(), n8(), e6(), n6(), e10(), n10(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 199:
                creatTriangle(e4(), n4(), e11(), n11(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e8(), n8(), e9(), n9(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 57:
                creatTriangleFan(e3(), n3(), e11(), n11(), e8(), n8(), e10(), n10(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangle(e8(), n8(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 198:
                creatTriangleFan(e3(), n3(), e1(), n1(), e10(), n10(), e8(), n8(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e8(), n8(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 58:
                creatTriangle(e3(), n3(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangleFan(e2(), n2(), e1(), n1(), e9(), n9(), e8(), n8(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 197:
                creatTriangle(e3(), n3(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e2(), n2(), e6(), n6(), e8(), n8(), e9(), n9(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 59:
                creatTriangleFan(e8(), n8(), e6(), n6(), e2(), n2(), e3(), n3(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            case 196:
                creatTriangleFan(e8(), n8(), e11(), n11(), e3(), n3(), e2(), n2(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            // Corners 3, 4, 5 and 6 reach fc (4 + 8 + 16 + 32). There are two disjoint four-pair
            // fans, both coloured from t6.
            case 60:
                creatTriangleFan(e12(), n12(), e11(), n11(), e4(), n4(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangleFan(e10(), n10(), e9(), n9(), e8(), n8(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            // Corners 1, 2, 7 and 8 reach fc (1 + 2 + 64 + 128). Both fans are coloured from t7.
            case 195:
                creatTriangleFan(e12(), n12(), e2(), n2(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e10(), n10(), e6(), n6(), e8(), n8(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 61:
                creatTriangle(e1(), n1(), e2(), n2(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangleFan(e11(), n11(), e8(), n8(), e6(), n6(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            // Corners 2, 7 and 8 reach fc (2 + 64 + 128). The triangle and the fan both take t2's
            // colour.
            case 194:
                creatTriangle(e1(), n1(), e10(), n10(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                creatTriangleFan(e11(), n11(), e12(), n12(), e6(), n6(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                break;
            case 62:
                creatTriangle(e1(), n1(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                creatTriangleFan(e11(), n11(), e8(), n8(), e6(), n6(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            // Corners 1, 7 and 8 reach fc (1 + 64 + 128). Both calls are coloured from t7.
            case 193:
                creatTriangle(e1(), n1(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e11(), n11(), e12(), n12(), e6(), n6(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            // Corners 1 to 6 reach fc (255 - 192). One four-pair fan is coloured from t6.
            case 63:
                creatTriangleFan(e11(), n11(), e8(), n8(), e6(), n6(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t6]], asd.O_G[asd.O_ID[t6]], asd.O_B[asd.O_ID[t6]]));
                break;
            // Only corners 7 and 8 reach fc (64 + 128). This is case 63's fan reversed, coloured
            // from t7.
            case 192:
                creatTriangleFan(e11(), n11(), e12(), n12(), e6(), n6(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            // Only corner 7 reaches fc (weight 64), so the colour comes from t7.
            case 64:
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            // Every corner except corner 7 reaches fc (255 - 64). These are case 64's pairs
            // reversed, coloured from t1.
            case 191:
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 65:
                creatTriangle(e1(), n1(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 190:
                creatTriangle(e1(), n1(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t2]], asd.O_G[asd.O_ID[t2]], asd.O_B[asd.O_ID[t2]]));
                break;
            case 66:
                creatTriangle(e1(), n1(), e10(), n10(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 189:
                creatTriangle(e1(), n1(), e2(), n2(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 67:
                creatTriangleFan(e2(), n2(), e4(), n4(), e9(), n9(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 188:
                creatTriangleFan(e2(), n2(), e10(), n10(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 68:
                creatTriangleFan(e7(), n7(), e3(), n3(), e2(), n2(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 187:
                creatTriangleFan(e7(), n7(), e6(), n6(), e2(), n2(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 69:
                creatTriangle(e1(), n1(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e7(), n7(), e3(), n3(), e2(), n2(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 186:
                creatTriangle(e1(), n1(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e7(), n7(), e6(), n6(), e2(), n2(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 70:
                creatTriangleFan(e1(), n1(), e10(), n10(), e6(), n6(), e7(), n7(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 185:
                creatTriangleFan(e1(), n1(), e3(), n3(), e7(), n7(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 71:
                creatTriangleFan(e10(), n10(), e6(), n6(), e7(), n7(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e4(), n4(), e7(), n7(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 184:
                creatTriangleFan(e10(), n10(), e9(), n9(), e4(), n4(), e7(), n7(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangle(e4(), n4(), e3(), n3(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            // Corners 4 and 7 reach fc (8 + 64). These are two separate triangles, both coloured
            // from t7.
            case 72:
                creatTriangle(e3(), n3(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 183:
                creatTriangle(e3(), n3(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 73:
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e1(), n1(), e3(), n3(), e11(), n11(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 182:
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e1(), n1(), e9(), n9(), e11(), n11(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 74:
                creatTriangle(e1(), n1(), e10(), n10(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e3(), n3(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 181:
                creatTriangle(e1(), n1(), e2(), n2(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e3(), n3(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 75:
                creatTriangleFan(e10(), n10(), e2(), n2(), e3(), n3(), e11(), n11(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 180:
                creatTriangleFan(e10(), n10(), e9(), n9(), e11(), n11(), e3(), n3(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 76:
                creatTriangleFan(e6(), n6(), e7(), n7(), e11(), n11(), e4(), n4(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 179:
                creatTriangleFan(e6(), n6(), e2(), n2(), e4(), n4(), e11(), n11(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 77:
                creatTriangleFan(e9(), n9(), e1(), n1(), e2(), n2(), e7(), n7(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e7(), n7(), e2(), n2(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 178:
                creatTriangleFan(e9(), n9(), e11(), n11(), e7(), n7(), e2(), n2(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangle(e7(), n7(), e6(), n6(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            // Corners 2, 3, 4 and 7 reach fc (2 + 4 + 8 + 64). A five-pair fan and a triangle
            // reusing e1 and e11 are both coloured from t7.
            case 78:
                creatTriangleFan(e7(), n7(), e11(), n11(), e1(), n1(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e1(), n1(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 177:
                creatTriangleFan(e7(), n7(), e6(), n6(), e10(), n10(), e1(), n1(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e1(), n1(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 79:
                creatTriangleFan(e11(), n11(), e9(), n9(), e10(), n10(), e6(), n6(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 176:
                creatTriangleFan(e11(), n11(), e7(), n7(), e6(), n6(), e10(), n10(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 80:
                creatTriangle(e5(), n5(), e9(), n9(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 175:
                creatTriangle(e5(), n5(), e8(), n8(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 81:
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e4(), n4(), e8(), n8(), e5(), n5(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 174:
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e4(), n4(), e1(), n1(), e5(), n5(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 82:
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e1(), n1(), e10(), n10(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e8(), n8(), e5(), n5(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 173:
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e1(), n1(), e2(), n2(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e8(), n8(), e9(), n9(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 83:
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e8(), n8(), e5(), n5(), e10(), n10(), e2(), n2(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 172:
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e8(), n8(), e4(), n4(), e2(), n2(), e10(), n10(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 84:
                creatTriangle(e5(), n5(), e9(), n9(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e7(), n7(), e3(), n3(), e2(), n2(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 171:
                creatTriangle(e5(), n5(), e8(), n8(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangleFan(e7(), n7(), e6(), n6(), e2(), n2(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            // Corners 1, 3, 5 and 7 reach fc (1 + 4 + 16 + 64). Two four-pair fans share no pair,
            // and both take t7's colour.
            case 85:
                creatTriangleFan(e4(), n4(), e8(), n8(), e5(), n5(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e2(), n2(), e6(), n6(), e7(), n7(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            // Corners 2, 4, 6 and 8 reach fc (2 + 8 + 32 + 128). These are case 85's fans
            // reversed, coloured from t8.
            case 170:
                creatTriangleFan(e4(), n4(), e1(), n1(), e5(), n5(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e2(), n2(), e3(), n3(), e7(), n7(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 86:
                creatTriangle(e5(), n5(), e9(), n9(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e1(), n1(), e10(), n10(), e6(), n6(), e7(), n7(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 169:
                creatTriangle(e5(), n5(), e8(), n8(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangleFan(e1(), n1(), e3(), n3(), e7(), n7(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 87:
                creatTriangle(e5(), n5(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e3(), n3(), e4(), n4(), e8(), n8(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 168:
                creatTriangle(e5(), n5(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e3(), n3(), e7(), n7(), e8(), n8(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 88:
                creatTriangle(e3(), n3(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e5(), n5(), e9(), n9(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 167:
                creatTriangle(e3(), n3(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e5(), n5(), e8(), n8(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 89:
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e3(), n3(), e11(), n11(), e8(), n8(), e5(), n5(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 166:
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e3(), n3(), e1(), n1(), e5(), n5(), e8(), n8(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            // Corners 2, 4, 5 and 7 reach fc (2 + 8 + 16 + 64). Four separate triangles is the
            // most calls any case issues, and all of them use t7's colour.
            case 90:
                creatTriangle(e6(), n6(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e1(), n1(), e10(), n10(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e5(), n5(), e9(), n9(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e3(), n3(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            // Corners 1, 3, 6 and 8 reach fc (1 + 4 + 32 + 128). These are case 90's four
            // triangles reversed, all coloured from t1.
            case 165:
                creatTriangle(e6(), n6(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e1(), n1(), e2(), n2(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e5(), n5(), e8(), n8(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e3(), n3(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 91:
                creatTriangle(e2(), n2(), e3(), n3(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e5(), n5(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e7(), n7(), e11(), n11(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 164:
                creatTriangle(e2(), n2(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangle(e5(), n5(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangle(e7(), n7(), e8(), n8(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 92:
                creatTriangle(e5(), n5(), e9(), n9(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e6(), n6(), e7(), n7(), e11(), n11(), e4(), n4(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 163:
                creatTriangle(e5(), n5(), e8(), n8(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangleFan(e6(), n6(), e2(), n2(), e4(), n4(), e11(), n11(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 93:
                creatTriangleFan(e6(), n6(), e5(), n5(), e1(), n1(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e7(), n7(), e11(), n11(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 162:
                creatTriangleFan(e6(), n6(), e2(), n2(), e1(), n1(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangle(e7(), n7(), e8(), n8(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 94:
                creatTriangle(e1(), n1(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e5(), n5(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e7(), n7(), e11(), n11(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 161:
                creatTriangle(e1(), n1(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e5(), n5(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e7(), n7(), e8(), n8(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            // Every corner except 6 and 8 reaches fc (255 - 160). Two triangles are coloured from
            // t7.
            case 95:
                creatTriangle(e5(), n5(), e10(), n10(), e6(), n6(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e8(), n8(), e7(), n7(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            // Corners 6 and 8 reach fc (32 + 128). These are case 95's triangles reversed,
            // coloured from t8.
            case 160:
                creatTriangle(e5(), n5(), e6(), n6(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangle(e8(), n8(), e11(), n11(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 96:
                creatTriangleFan(e5(), n5(), e7(), n7(), e12(), n12(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 159:
                creatTriangleFan(e5(), n5(), e10(), n10(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 97:
                creatTriangle(e1(), n1(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e5(), n5(), e7(), n7(), e12(), n12(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 158:
                creatTriangle(e1(), n1(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e5(), n5(), e10(), n10(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 98:
                creatTriangleFan(e7(), n7(), e12(), n12(), e2(), n2(), e1(), n1(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 157:
                creatTriangleFan(e7(), n7(), e5(), n5(), e1(), n1(), e2(), n2(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 99:
                creatTriangleFan(e7(), n7(), e12(), n12(), e2(), n2(), e9(), n9(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e2(), n2(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 156:
                creatTriangleFan(e7(), n7(), e5(), n5(), e9(), n9(), e2(), n2(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangle(e2(), n2(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 100:
                creatTriangleFan(e3(), n3(), e2(), n2(), e10(), n10(), e5(), n5(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 155:
                creatTriangleFan(e3(), n3(), e7(), n7(), e5(), n5(), e10(), n10(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 101:
                creatTriangle(e1(), n1(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e3(), n3(), e2(), n2(), e10(), n10(), e5(), n5(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 154:
                creatTriangle(e1(), n1(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e3(), n3(), e7(), n7(), e5(), n5(), e10(), n10(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            // Corners 2, 3, 6 and 7 reach fc (2 + 4 + 32 + 64). One four-pair fan is coloured from
            // t7.
            case 102:
                creatTriangleFan(e3(), n3(), e1(), n1(), e5(), n5(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            // Corners 1, 4, 5 and 8 reach fc (1 + 8 + 16 + 128). This is case 102's fan reversed,
            // coloured from t1.
            case 153:
                creatTriangleFan(e3(), n3(), e7(), n7(), e5(), n5(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 103:
                creatTriangleFan(e5(), n5(), e7(), n7(), e3(), n3(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 152:
                creatTriangleFan(e5(), n5(), e9(), n9(), e4(), n4(), e3(), n3(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 104:
                creatTriangle(e3(), n3(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e5(), n5(), e7(), n7(), e12(), n12(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 151:
                creatTriangle(e3(), n3(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangleFan(e5(), n5(), e10(), n10(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            // Corners 1, 4, 6 and 7 reach fc (1 + 8 + 32 + 64). Two four-pair fans are coloured
            // from t7.
            case 105:
                creatTriangleFan(e1(), n1(), e3(), n3(), e11(), n11(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e5(), n5(), e7(), n7(), e12(), n12(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            // Corners 2, 3, 5 and 8 reach fc (2 + 4 + 16 + 128). These are case 105's fans
            // reversed, coloured from t8.
            case 150:
                creatTriangleFan(e1(), n1(), e9(), n9(), e11(), n11(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e5(), n5(), e10(), n10(), e12(), n12(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 106:
                creatTriangle(e3(), n3(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e7(), n7(), e12(), n12(), e2(), n2(), e1(), n1(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 149:
                creatTriangle(e3(), n3(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangleFan(e7(), n7(), e5(), n5(), e1(), n1(), e2(), n2(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 107:
                creatTriangle(e2(), n2(), e3(), n3(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e9(), n9(), e5(), n5(), e7(), n7(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 148:
                creatTriangle(e2(), n2(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e9(), n9(), e11(), n11(), e7(), n7(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 108:
                creatTriangleFan(e4(), n4(), e2(), n2(), e10(), n10(), e7(), n7(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e7(), n7(), e10(), n10(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 147:
                creatTriangleFan(e4(), n4(), e11(), n11(), e7(), n7(), e10(), n10(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e7(), n7(), e5(), n5(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 109:
                creatTriangle(e1(), n1(), e2(), n2(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e9(), n9(), e5(), n5(), e7(), n7(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 146:
                creatTriangle(e1(), n1(), e10(), n10(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e9(), n9(), e11(), n11(), e7(), n7(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 110:
                creatTriangleFan(e1(), n1(), e5(), n5(), e7(), n7(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 145:
                creatTriangleFan(e1(), n1(), e4(), n4(), e11(), n11(), e7(), n7(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 111:
                creatTriangleFan(e9(), n9(), e5(), n5(), e7(), n7(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 144:
                creatTriangleFan(e9(), n9(), e11(), n11(), e7(), n7(), e5(), n5(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 112:
                creatTriangleFan(e9(), n9(), e8(), n8(), e7(), n7(), e12(), n12(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 143:
                creatTriangleFan(e9(), n9(), e10(), n10(), e12(), n12(), e7(), n7(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            // Corners 1, 5, 6 and 7 reach fc (1 + 16 + 32 + 64). A five-pair fan plus a triangle
            // reusing e10 and e7 takes t7's colour.
            case 113:
                creatTriangleFan(e4(), n4(), e8(), n8(), e7(), n7(), e10(), n10(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e12(), n12(), e10(), n10(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            // Corners 2, 3, 4 and 8 reach fc (255 - 113). This is case 113's split reversed,
            // coloured from t8.
            case 142:
                creatTriangleFan(e4(), n4(), e1(), n1(), e10(), n10(), e7(), n7(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangle(e12(), n12(), e7(), n7(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 114:
                creatTriangleFan(e1(), n1(), e9(), n9(), e7(), n7(), e12(), n12(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e7(), n7(), e9(), n9(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 141:
                creatTriangleFan(e1(), n1(), e2(), n2(), e12(), n12(), e7(), n7(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e7(), n7(), e8(), n8(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 115:
                creatTriangleFan(e2(), n2(), e4(), n4(), e8(), n8(), e7(), n7(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 140:
                creatTriangleFan(e2(), n2(), e12(), n12(), e7(), n7(), e8(), n8(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 116:
                creatTriangleFan(e3(), n3(), e2(), n2(), e10(), n10(), e8(), n8(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e8(), n8(), e10(), n10(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 139:
                creatTriangleFan(e3(), n3(), e7(), n7(), e8(), n8(), e10(), n10(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e8(), n8(), e9(), n9(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 117:
                creatTriangle(e1(), n1(), e2(), n2(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e3(), n3(), e4(), n4(), e8(), n8(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 138:
                creatTriangle(e1(), n1(), e10(), n10(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e3(), n3(), e7(), n7(), e8(), n8(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 118:
                creatTriangleFan(e7(), n7(), e3(), n3(), e1(), n1(), e9(), n9(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 137:
                creatTriangleFan(e7(), n7(), e8(), n8(), e9(), n9(), e1(), n1(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 119:
                creatTriangleFan(e3(), n3(), e4(), n4(), e8(), n8(), e7(), n7(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 136:
                creatTriangleFan(e3(), n3(), e7(), n7(), e8(), n8(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 120:
                creatTriangle(e3(), n3(), e11(), n11(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e9(), n9(), e8(), n8(), e7(), n7(), e12(), n12(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 135:
                creatTriangle(e3(), n3(), e4(), n4(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangleFan(e9(), n9(), e10(), n10(), e12(), n12(), e7(), n7(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 121:
                creatTriangle(e7(), n7(), e11(), n11(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangleFan(e10(), n10(), e1(), n1(), e3(), n3(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 134:
                creatTriangle(e7(), n7(), e8(), n8(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangleFan(e10(), n10(), e12(), n12(), e3(), n3(), e1(), n1(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 122:
                creatTriangle(e1(), n1(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e2(), n2(), e3(), n3(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e7(), n7(), e11(), n11(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 133:
                creatTriangle(e1(), n1(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e2(), n2(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e7(), n7(), e8(), n8(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 123:
                creatTriangle(e2(), n2(), e3(), n3(), e12(), n12(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e7(), n7(), e11(), n11(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 132:
                creatTriangle(e2(), n2(), e12(), n12(), e3(), n3(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangle(e7(), n7(), e8(), n8(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 124:
                creatTriangleFan(e2(), n2(), e10(), n10(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e7(), n7(), e11(), n11(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 131:
                creatTriangleFan(e2(), n2(), e4(), n4(), e9(), n9(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e7(), n7(), e8(), n8(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            case 125:
                creatTriangle(e1(), n1(), e2(), n2(), e10(), n10(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e7(), n7(), e11(), n11(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 130:
                creatTriangle(e1(), n1(), e10(), n10(), e2(), n2(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                creatTriangle(e7(), n7(), e8(), n8(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
            case 126:
                creatTriangle(e1(), n1(), e9(), n9(), e4(), n4(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                creatTriangle(e7(), n7(), e11(), n11(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            case 129:
                creatTriangle(e1(), n1(), e4(), n4(), e9(), n9(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                creatTriangle(e7(), n7(), e8(), n8(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t1]], asd.O_G[asd.O_ID[t1]], asd.O_B[asd.O_ID[t1]]));
                break;
            // Every corner except corner 8 reaches fc (255 - 128), and the colour comes from t7.
            case 127:
                creatTriangle(e7(), n7(), e11(), n11(), e8(), n8(), new Color3f(asd.O_R[asd.O_ID[t7]], asd.O_G[asd.O_ID[t7]], asd.O_B[asd.O_ID[t7]]));
                break;
            // Only corner 8 reaches fc (weight 128). This is case 127's triangle reversed,
            // coloured from t8.
            case 128:
                creatTriangle(e7(), n7(), e8(), n8(), e11(), n11(), new Color3f(asd.O_R[asd.O_ID[t8]], asd.O_G[asd.O_ID[t8]], asd.O_B[asd.O_ID[t8]]));
                break;
        }
    }

}
