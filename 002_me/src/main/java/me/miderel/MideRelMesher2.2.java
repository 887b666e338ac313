/*
 * Sorts one cube of a sampled scalar grid into inside and outside corners against an iso-level,
 * then emits a fixed set of coloured triangles and triangle fans for whichever of the 256 corner
 * patterns it finds. The eight corner indices t1 to t8, the threshold fc and the data holder asd
 * are shared state that sortOutOneCube reads but never changes, so all of them must be set for the
 * same cube before it runs. Corner values come from asd.f, and each piece's colour comes from a
 * two-step lookup through asd.O_ID into asd.O_R, asd.O_G and asd.O_B. Every piece is built from
 * the pairs e1() and n1() through e12() and n12(), always handed on in that pairing to
 * creatTriangle or creatTriangleFan. None of the shown fields keeps a list of pieces; each one
 * goes straight to those two calls.
 */
package me.miderel;
import javax.vecmath.Color3f;
import me.datareader.NamedFieldData;

/**
 * The cube being processed is described by fields, not by method parameters, so t1 to t8, fc and
 * asd must all refer to the same cube at the moment sortOutOneCube is entered. The method only
 * reads them. Reusing an instance for the next cube therefore means overwriting all eight indices,
 * because any index left over from the previous cube would be classified and coloured as part of
 * the new one.
 */
public class MideRelMesher2 {

    /**
     * Supplies the sample array f and the colour tables O_ID, O_R, O_G and O_B. It starts as null
     * and the shown code never assigns it, so it must be set elsewhere before sortOutOneCube runs.
     * Otherwise the first corner test throws a NullPointerException.
     */
    private NamedFieldData asd = null;
    /**
     * The iso-level each corner value is compared against. A corner counts as inside when its
     * value is greater than or equal to fc, so a value exactly equal to fc is inside. As a float
     * field it holds 0.0f until assigned.
     */
    private float fc;


    /**
     * Index of the corner that adds 1 to caseRef. It indexes both asd.f and asd.O_ID, so it must
     * be valid for both arrays, or the lookups throw ArrayIndexOutOfBoundsException. Pieces in
     * cases such as 1, 3, 7 and most complements of single-corner patterns, like 191, 223, 239 and
     * 247, take their colour from this corner.
     */
    int t1;
    /**
     * Index of the corner that adds 2 to caseRef. The same validity rule as t1 applies. Its object
     * colour is used in cases 2, 6 and 10, and in a few high cases such as 190, 194, 214, 226,
     * 230, 234 and 238.
     */
    int t2;
    /**
     * Index of the corner that adds 4 to caseRef. It colours case 4, the second triangle of case
     * 5, and high cases such as 228 and 236, where this corner is among the inside ones.
     */
    int t3;
    /**
     * Index of the corner that adds 8 to caseRef. It colours case 8, the second triangle of case
     * 10, case 12 and case 232.
     */
    int t4;
    /**
     * Index of the corner that adds 16 to caseRef. It colours case 16 and mixed cases such as 18,
     * 20, 22 and 24. It also colours most patterns from 240 upward, where only one or two corners
     * are outside.
     */
    int t5;
    /**
     * Index of the corner that adds 32 to caseRef. It colours nearly every case from 34 to 63,
     * plus case 224.
     */
    int t6;
    /**
     * Index of the corner that adds 64 to caseRef. It colours almost every case from 64 to 127,
     * and the block from 192 to 212.
     */
    int t7;
    /**
     * Index of the corner that adds 128 to caseRef. Because its bit is the highest, every case
     * from 128 upward has this corner inside. Many of those even-numbered cases, such as 128, 130,
     * 136 and 144, take its colour.
     */
    int t8;





    /**
     * Classifies the eight corners of one cube against the iso-level and emits the surface
     * triangles and triangle fans for the resulting corner pattern. Each of the cases is hard-coded below.
     **/
    private void sortOutOneCube() {
        // Each corner adds a different power of two, so every combination of inside and outside
        // corners gives its own value and picks exactly one case below. For example, if only t1,
        // t3 and t6 reach fc, the sum is 1 + 4 + 32 = 37, which selects the three separate
        // triangles of case 37. A NaN sample compares false under >= and so always counts as
        // outside.
        int caseRef = 0; // case ref is a number from 0-255 corresponding to the case
        // According to which corners are inside vs outside add a certain number to the caseRef
        if (asd.f[t1] >= fc)
            caseRef = caseRef + 1;
        // Each test is its own if rather than an else-if, so every corner that reaches fc adds its
        // bit independently. With t1 and t2 both inside, the total is 1 + 2 = 3, the single
        // four-point fan of case 3.
        if (asd.f[t2] >= fc)
            caseRef = caseRef + 2;
        if (asd.f[t3] >= fc)
            caseRef = caseRef + 4;
        // Once the first four tests are done, caseRef lies between 0 and 15 and describes only t1
        // to t4. Case 15 is therefore the one where exactly those four are inside and the other
        // four are outside.
        if (asd.f[t4] >= fc)
            caseRef = caseRef + 8;

        // The remaining corners contribute 16, 32, 64 and 128, so the finished caseRef always lies
        // between 0 and 255. For example, t5 alone gives 16, and all eight corners together give
        // 255.
        if (asd.f[t5] >= fc)
            caseRef = caseRef + 16;
        if (asd.f[t6] >= fc)
            caseRef = caseRef + 32;
        if (asd.f[t7] >= fc)
            caseRef = caseRef + 64;
        // t8 takes the top bit, so every case of 128 or more has t8 inside and every case below
        // 128 has it outside. Case 127 is thus the pattern with t1 to t7 inside and only t8
        // outside.
        if (asd.f[t8] >= fc)
            caseRef = caseRef + 128;

        // Each piece is coloured with the object colour of one of the cube's corners
        switch (caseRef) {
            // caseRef 1 means t1 alone is inside. One triangle is emitted, built from the pairs
            // numbered 1, 4 and 9. Case 254, the exact opposite pattern with only t1 outside, uses
            // the same three pairs in reversed order: 1, 9, 4.
            case 1:
                // The colour is looked up in two steps. asd.O_ID maps the corner index to an
                // object id, and that id indexes the red, green and blue tables. A new Color3f is
                // created for every piece, so no two calls share a colour object, even when they
                // use the same corner.
                creatTriangle( e1(),n1(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 2 means t2 alone is inside. The triangle uses pairs 10, 2 and 1 and takes
            // t2's colour. Case 253 uses the same pairs in the opposite order (2, 10, 1) and takes
            // t5's colour.
            case 2:
                creatTriangle( e10(),n10(),e2(),n2(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                break;
            // caseRef 3 = 1 + 2, so t1 and t2 are inside. Instead of two triangles, a single fan
            // of four points (2, 4, 9, 10) is emitted. It takes t1's colour even though t2 is also
            // inside. Case 252 lists the same four pairs in reverse.
            case 3:
                creatTriangleFan( e2(),n2(),e4(),n4(),e9(),n9(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 4 means only t3 is inside. The triangle uses pairs 12, 3 and 2. Case 251
            // reverses them to 12, 2, 3.
            case 4:
                creatTriangle( e12(),n12(),e3(),n3(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t3]],asd.O_G[asd.O_ID[t3]],asd.O_B[asd.O_ID[t3]]) );
                break;
            // caseRef 5 = 1 + 4, with t1 and t3 inside and nothing between them. The code emits
            // case 1's triangle and case 4's triangle unchanged instead of one joined piece, so
            // the pattern is handled as two separate pieces.
            case 5:
                creatTriangle( e1(),n1(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                // The second triangle here is exactly case 4's triangle, coloured from t3 rather
                // than t1. So in case 5 each piece keeps the colour of the corner it was emitted
                // for alone.
                creatTriangle( e12(),n12(),e3(),n3(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t3]],asd.O_G[asd.O_ID[t3]],asd.O_B[asd.O_ID[t3]]) );
                break;
            // caseRef 6 = 2 + 4, with t2 and t3 inside. One fan of four points (3, 1, 10, 12) is
            // emitted, coloured from t2. Case 249 lists the same pairs in reverse.
            case 6:
                creatTriangleFan( e3(),n3(),e1(),n1(),e10(),n10(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                break;
            // caseRef 7 = 1 + 2 + 4, with three corners inside. One five-point fan (12, 3, 4, 9,
            // 10) covers them. Case 248, where those three are the only corners outside, gives 12,
            // 10, 9, 4, 3, which is the same cycle reversed.
            case 7:
                creatTriangleFan( e12(),n12(),e3(),n3(),e4(),n4(),e9(),n9(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 8 means only t4 is inside. The triangle uses pairs 4, 3 and 11. Case 247
            // reverses them to 4, 11, 3 and takes t1's colour.
            case 8:
                creatTriangle( e4(),n4(),e3(),n3(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t4]],asd.O_G[asd.O_ID[t4]],asd.O_B[asd.O_ID[t4]]) );
                break;
            // caseRef 9 = 1 + 8, with t1 and t4 inside. One four-point fan (9, 1, 3, 11) is
            // emitted. Case 246 lists 9, 11, 3, 1, the reverse.
            case 9:
                creatTriangleFan( e9(),n9(),e1(),n1(),e3(),n3(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 10 = 2 + 8, with t2 and t4 inside. Like case 5, it reuses the single-corner
            // triangles of cases 2 and 8, each coloured by its own corner. Case 245 emits the same
            // two triangles with reversed pair order, both coloured from t5.
            case 10:
                creatTriangle( e10(),n10(),e2(),n2(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                creatTriangle( e3(),n3(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t4]],asd.O_G[asd.O_ID[t4]],asd.O_B[asd.O_ID[t4]]) );
                break;
            // caseRef 11 = 1 + 2 + 8. A five-point fan (10, 2, 3, 11, 9) is emitted, and case 244
            // reverses it.
            case 11:
                creatTriangleFan( e10(),n10(),e2(),n2(),e3(),n3(),e11(),n11(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 12:
                creatTriangleFan( e2(),n2(),e12(),n12(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t4]],asd.O_G[asd.O_ID[t4]],asd.O_B[asd.O_ID[t4]]) );
                break;
            // caseRef 13 = 1 + 4 + 8. A five-point fan (9, 1, 2, 12, 11) is emitted, and case 242
            // reverses it.
            case 13:
                creatTriangleFan( e9(),n9(),e1(),n1(),e2(),n2(),e12(),n12(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 14 = 2 + 4 + 8. A five-point fan (11, 4, 1, 10, 12) takes t3's colour. Case
            // 241 reverses it and takes t1's colour.
            case 14:
                creatTriangleFan( e11(),n11(),e4(),n4(),e1(),n1(),e10(),n10(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t3]],asd.O_G[asd.O_ID[t3]],asd.O_B[asd.O_ID[t3]]) );
                break;
            // caseRef 15 = 1 + 2 + 4 + 8, so t1 to t4 are all inside and t5 to t8 are all outside.
            // A single four-point fan (12, 11, 9, 10) separates them. Case 240, the mirror
            // pattern, lists 12, 10, 9, 11.
            case 15:
                creatTriangleFan( e12(),n12(),e11(),n11(),e9(),n9(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 16 means only t5 is inside. The triangle uses pairs 5, 9 and 8, and case 239
            // reverses them to 5, 8, 9.
            case 16:
                creatTriangle( e5(),n5(),e9(),n9(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            // caseRef 17 = 1 + 16, with t1 and t5 inside. A four-point fan (1, 4, 8, 5) is
            // emitted. Case 238 gives 1, 5, 8, 4, the same cycle reversed, coloured from t2.
            case 17:
                creatTriangleFan( e1(),n1(),e4(),n4(),e8(),n8(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 18 = 2 + 16. Case 16's triangle is emitted starting at pair 9 (9, 8, 5 is
            // the same cycle as 5, 9, 8), followed by case 2's triangle. Each piece takes its own
            // corner's colour.
            case 18:
                creatTriangle( e9(),n9(),e8(),n8(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                creatTriangle( e10(),n10(),e2(),n2(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                break;
            // caseRef 19 = 1 + 2 + 16. A five-point fan (8, 5, 10, 2, 4) is emitted, and case 236
            // lists the same pairs in reverse.
            case 19:
                creatTriangleFan( e8(),n8(),e5(),n5(),e10(),n10(),e2(),n2(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 20:
                creatTriangle( e9(),n9(),e8(),n8(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                creatTriangle( e2(),n2(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t3]],asd.O_G[asd.O_ID[t3]],asd.O_B[asd.O_ID[t3]]) );
                break;
            case 21:
                creatTriangleFan( e8(),n8(),e5(),n5(),e1(),n1(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e2(),n2(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t3]],asd.O_G[asd.O_ID[t3]],asd.O_B[asd.O_ID[t3]]) );
                break;
            case 22:
                creatTriangleFan( e1(),n1(),e10(),n10(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                creatTriangle( e9(),n9(),e8(),n8(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            // caseRef 23 = 1 + 2 + 4 + 16. The five-point fan and the triangle that follows share
            // pairs 10 and 3, so together they span the six points 8, 5, 10, 12, 3, 4. Case 232
            // emits the mirror of both pieces in reversed order.
            case 23:
                creatTriangleFan( e8(),n8(),e5(),n5(),e10(),n10(),e3(),n3(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                // This triangle fills the gap between pairs 10 and 3 of the preceding fan. It has
                // the same t1 colour, so the combined six-point piece is coloured uniformly.
                creatTriangle( e10(),n10(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 24:
                creatTriangle( e9(),n9(),e8(),n8(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                creatTriangle( e3(),n3(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t4]],asd.O_G[asd.O_ID[t4]],asd.O_B[asd.O_ID[t4]]) );
                break;
            case 25:
                creatTriangleFan( e3(),n3(),e11(),n11(),e8(),n8(),e5(),n5(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 26 = 2 + 8 + 16, with three inside corners and no piece shared between them.
            // It emits the single-corner triangles of cases 2, 16 and 8, each rotated to a
            // different starting pair but in the same cyclic order. All three take t5's colour
            // rather than their own corner's. Case 229 reverses all three.
            case 26:
                creatTriangle( e1(),n1(),e10(),n10(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                creatTriangle( e5(),n5(),e9(),n9(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                creatTriangle( e3(),n3(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            // caseRef 27 = 1 + 2 + 8 + 16. A five-point fan plus a triangle sharing pairs 10 and 3
            // together span 5, 10, 2, 3, 11, 8. Case 228 gives the reversed fan and triangle,
            // coloured from t3.
            case 27:
                creatTriangleFan( e5(),n5(),e10(),n10(),e3(),n3(),e11(),n11(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e10(),n10(),e2(),n2(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 28:
                creatTriangleFan( e2(),n2(),e12(),n12(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                creatTriangle( e5(),n5(),e9(),n9(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            case 29:
                creatTriangleFan( e11(),n11(),e8(),n8(),e5(),n5(),e2(),n2(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e5(),n5(),e1(),n1(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 30:
                creatTriangleFan( e11(),n11(),e4(),n4(),e1(),n1(),e10(),n10(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                creatTriangle( e5(),n5(),e9(),n9(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            // caseRef 31 = 1 + 2 + 4 + 8 + 16, with only t6, t7 and t8 outside. A single
            // five-point fan (10, 12, 11, 8, 5) is emitted. Case 224 lists 10, 5, 8, 11, 12, which
            // is that cycle reversed.
            case 31:
                creatTriangleFan( e10(),n10(),e12(),n12(),e11(),n11(),e8(),n8(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 32 means only t6 is inside. The triangle uses pairs 5, 6 and 10. Case 223
            // reverses them to 5, 10, 6, coloured from t1.
            case 32:
                creatTriangle( e5(),n5(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            // caseRef 33 = 1 + 32. The two single-corner triangles of cases 1 and 32 are emitted.
            // Unlike cases 5 and 10, both take t1's colour. Case 222 reverses both and colours
            // them from t5.
            case 33:
                creatTriangle( e1(),n1(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e5(),n5(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 34:
                creatTriangleFan( e1(),n1(),e5(),n5(),e6(),n6(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 35:
                creatTriangleFan( e4(),n4(),e9(),n9(),e5(),n5(),e6(),n6(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 36:
                creatTriangle( e2(),n2(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangle( e5(),n5(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            // caseRef 37 = 1 + 4 + 32, three corners with no shared piece. Three triangles are
            // emitted (those of cases 1, 4 and 32, all coloured from t1). Case 218 lists each with
            // reversed pair order and colours them from t5.
            case 37:
                creatTriangle( e1(),n1(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e2(),n2(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e5(),n5(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 38:
                creatTriangleFan( e5(),n5(),e6(),n6(),e12(),n12(),e3(),n3(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            // caseRef 39 = 1 + 2 + 4 + 32. The five-point fan and the next triangle share pairs 12
            // and 4, spanning 6, 12, 3, 4, 9, 5. Case 216 mirrors both pieces with reversed order,
            // coloured from t5.
            case 39:
                creatTriangleFan( e6(),n6(),e12(),n12(),e4(),n4(),e9(),n9(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangle( e12(),n12(),e3(),n3(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 40:
                creatTriangle( e3(),n3(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangle( e5(),n5(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 41:
                creatTriangleFan( e9(),n9(),e1(),n1(),e3(),n3(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangle( e5(),n5(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 42:
                creatTriangle( e3(),n3(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangleFan( e2(),n2(),e1(),n1(),e5(),n5(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 43:
                creatTriangleFan( e6(),n6(),e2(),n2(),e3(),n3(),e9(),n9(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangle( e11(),n11(),e9(),n9(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 44:
                creatTriangleFan( e4(),n4(),e2(),n2(),e12(),n12(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangle( e5(),n5(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 45:
                creatTriangleFan( e9(),n9(),e1(),n1(),e2(),n2(),e12(),n12(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangle( e5(),n5(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 46:
                creatTriangleFan( e5(),n5(),e6(),n6(),e12(),n12(),e4(),n4(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangle( e4(),n4(),e12(),n12(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 47:
                creatTriangleFan( e12(),n12(),e11(),n11(),e9(),n9(),e5(),n5(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            // caseRef 48 = 16 + 32, with t5 and t6 inside. A four-point fan (8, 6, 10, 9) is
            // emitted. Case 207 lists 8, 9, 10, 6, the reverse, coloured from t7.
            case 48:
                creatTriangleFan( e8(),n8(),e6(),n6(),e10(),n10(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 49:
                creatTriangleFan( e6(),n6(),e10(),n10(),e1(),n1(),e4(),n4(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 50:
                creatTriangleFan( e2(),n2(),e1(),n1(),e9(),n9(),e8(),n8(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            // caseRef 51 = 1 + 2 + 16 + 32, four inside corners split evenly from the other four.
            // One four-point fan (4, 8, 6, 2) is emitted. Case 204 lists 4, 2, 6, 8, coloured from
            // t7.
            case 51:
                creatTriangleFan( e4(),n4(),e8(),n8(),e6(),n6(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 52:
                creatTriangleFan( e8(),n8(),e6(),n6(),e10(),n10(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangle( e2(),n2(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 53:
                creatTriangleFan( e6(),n6(),e10(),n10(),e1(),n1(),e4(),n4(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangle( e2(),n2(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 54:
                creatTriangleFan( e8(),n8(),e6(),n6(),e12(),n12(),e1(),n1(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangle( e1(),n1(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 55:
                creatTriangleFan( e4(),n4(),e8(),n8(),e6(),n6(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 56:
                creatTriangle( e4(),n4(),e3(),n3(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangleFan( e8(),n8(),e6(),n6(),e10(),n10(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 57:
                creatTriangleFan( e3(),n3(),e11(),n11(),e8(),n8(),e10(),n10(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangle( e8(),n8(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 58:
                creatTriangle( e3(),n3(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangleFan( e2(),n2(),e1(),n1(),e9(),n9(),e8(),n8(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 59:
                creatTriangleFan( e8(),n8(),e6(),n6(),e2(),n2(),e3(),n3(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            // caseRef 60 = 4 + 8 + 16 + 32. Two separate four-point fans are emitted, one from
            // pairs 12, 11, 4, 2 and one from 10, 9, 8, 6. Case 195 reverses each fan and keeps
            // them apart the same way.
            case 60:
                creatTriangleFan( e12(),n12(),e11(),n11(),e4(),n4(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangleFan( e10(),n10(),e9(),n9(),e8(),n8(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 61:
                creatTriangle( e1(),n1(),e2(),n2(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangleFan( e11(),n11(),e8(),n8(),e6(),n6(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 62:
                creatTriangle( e1(),n1(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                creatTriangleFan( e11(),n11(),e8(),n8(),e6(),n6(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            // caseRef 63 means t1 to t6 are inside and only t7 and t8 are outside. A single
            // four-point fan (11, 8, 6, 12) is emitted. Case 192, with only t7 and t8 inside,
            // lists 11, 12, 6, 8.
            case 63:
                creatTriangleFan( e11(),n11(),e8(),n8(),e6(),n6(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            // caseRef 64 means only t7 is inside. The triangle uses pairs 6, 7 and 12. Case 191
            // reverses them to 6, 12, 7, coloured from t1.
            case 64:
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 65:
                creatTriangle( e1(),n1(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 66:
                creatTriangle( e1(),n1(),e10(),n10(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            // caseRef 67 = 1 + 2 + 64. Case 3's four-point fan and case 64's triangle are emitted.
            // Here both take t7's colour, while case 3 alone uses t1's.
            case 67:
                creatTriangleFan( e2(),n2(),e4(),n4(),e9(),n9(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 68:
                creatTriangleFan( e7(),n7(),e3(),n3(),e2(),n2(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 69:
                creatTriangle( e1(),n1(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e7(),n7(),e3(),n3(),e2(),n2(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 70:
                creatTriangleFan( e1(),n1(),e10(),n10(),e6(),n6(),e7(),n7(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 71:
                creatTriangleFan( e10(),n10(),e6(),n6(),e7(),n7(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e4(),n4(),e7(),n7(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 72:
                creatTriangle( e3(),n3(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 73:
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e1(),n1(),e3(),n3(),e11(),n11(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 74:
                creatTriangle( e1(),n1(),e10(),n10(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e3(),n3(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 75:
                creatTriangleFan( e10(),n10(),e2(),n2(),e3(),n3(),e11(),n11(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 76:
                creatTriangleFan( e6(),n6(),e7(),n7(),e11(),n11(),e4(),n4(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            // caseRef 77 = 1 + 4 + 8 + 64. A five-point fan coloured from t1 and a triangle
            // coloured from t7 share pairs 2 and 7. Unlike most combined pieces, the two halves
            // can therefore differ in colour. Case 178 reverses both and colours them from t8.
            case 77:
                creatTriangleFan( e9(),n9(),e1(),n1(),e2(),n2(),e7(),n7(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e7(),n7(),e2(),n2(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 78:
                creatTriangleFan( e7(),n7(),e11(),n11(),e1(),n1(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e1(),n1(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 79:
                creatTriangleFan( e11(),n11(),e9(),n9(),e10(),n10(),e6(),n6(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 80:
                creatTriangle( e5(),n5(),e9(),n9(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 81:
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e4(),n4(),e8(),n8(),e5(),n5(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 82:
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e1(),n1(),e10(),n10(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e8(),n8(),e5(),n5(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 83:
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e8(),n8(),e5(),n5(),e10(),n10(),e2(),n2(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 84:
                creatTriangle( e5(),n5(),e9(),n9(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e7(),n7(),e3(),n3(),e2(),n2(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 85:
                creatTriangleFan( e4(),n4(),e8(),n8(),e5(),n5(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e2(),n2(),e6(),n6(),e7(),n7(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 86:
                creatTriangle( e5(),n5(),e9(),n9(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e1(),n1(),e10(),n10(),e6(),n6(),e7(),n7(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 87:
                creatTriangle( e5(),n5(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e3(),n3(),e4(),n4(),e8(),n8(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 88:
                creatTriangle( e3(),n3(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e5(),n5(),e9(),n9(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 89:
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e3(),n3(),e11(),n11(),e8(),n8(),e5(),n5(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            // caseRef 90 = 2 + 8 + 16 + 64, with four inside corners and no piece shared between
            // any two. Four separate single-corner triangles are emitted (those of cases 64, 2, 16
            // and 8), all coloured from t7. Case 165 emits the same four triangles reversed,
            // coloured from t1.
            case 90:
                creatTriangle( e6(),n6(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e1(),n1(),e10(),n10(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e5(),n5(),e9(),n9(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e3(),n3(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            // caseRef 91 = 1 + 2 + 8 + 16 + 64, the opposite of case 164. Its three triangles use
            // the same pairs as case 164's, each in reversed order.
            case 91:
                creatTriangle( e2(),n2(),e3(),n3(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e5(),n5(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e7(),n7(),e11(),n11(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 92:
                creatTriangle( e5(),n5(),e9(),n9(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e6(),n6(),e7(),n7(),e11(),n11(),e4(),n4(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 93:
                creatTriangleFan( e6(),n6(),e5(),n5(),e1(),n1(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e7(),n7(),e11(),n11(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 94:
                creatTriangle( e1(),n1(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e5(),n5(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e7(),n7(),e11(),n11(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 95:
                creatTriangle( e5(),n5(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e8(),n8(),e7(),n7(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 96:
                creatTriangleFan( e5(),n5(),e7(),n7(),e12(),n12(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 97:
                creatTriangle( e1(),n1(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e5(),n5(),e7(),n7(),e12(),n12(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 98:
                creatTriangleFan( e7(),n7(),e12(),n12(),e2(),n2(),e1(),n1(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 99:
                creatTriangleFan( e7(),n7(),e12(),n12(),e2(),n2(),e9(),n9(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e2(),n2(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 100:
                creatTriangleFan( e3(),n3(),e2(),n2(),e10(),n10(),e5(),n5(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 101:
                creatTriangle( e1(),n1(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e3(),n3(),e2(),n2(),e10(),n10(),e5(),n5(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            // caseRef 102 = 2 + 4 + 32 + 64. A single four-point fan (3, 1, 5, 7) is emitted. Case
            // 153 lists 3, 7, 5, 1, the same cycle reversed, coloured from t1.
            case 102:
                creatTriangleFan( e3(),n3(),e1(),n1(),e5(),n5(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 103:
                creatTriangleFan( e5(),n5(),e7(),n7(),e3(),n3(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 104:
                creatTriangle( e3(),n3(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e5(),n5(),e7(),n7(),e12(),n12(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            // caseRef 105 = 1 + 8 + 32 + 64. Two separate four-point fans are emitted, the same
            // pairs as case 9's fan and case 96's fan. Case 150 reverses both.
            case 105:
                creatTriangleFan( e1(),n1(),e3(),n3(),e11(),n11(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e5(),n5(),e7(),n7(),e12(),n12(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 106:
                creatTriangle( e3(),n3(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e7(),n7(),e12(),n12(),e2(),n2(),e1(),n1(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 107:
                creatTriangle( e2(),n2(),e3(),n3(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e9(),n9(),e5(),n5(),e7(),n7(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 108:
                creatTriangleFan( e4(),n4(),e2(),n2(),e10(),n10(),e7(),n7(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e7(),n7(),e10(),n10(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 109:
                creatTriangle( e1(),n1(),e2(),n2(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e9(),n9(),e5(),n5(),e7(),n7(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            // caseRef 110 = 2 + 4 + 8 + 32 + 64. A single five-point fan (1, 5, 7, 11, 4) is
            // emitted. Case 145 lists 1, 4, 11, 7, 5, the reverse, coloured from t1.
            case 110:
                creatTriangleFan( e1(),n1(),e5(),n5(),e7(),n7(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 111:
                creatTriangleFan( e9(),n9(),e5(),n5(),e7(),n7(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 112:
                creatTriangleFan( e9(),n9(),e8(),n8(),e7(),n7(),e12(),n12(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 113:
                creatTriangleFan( e4(),n4(),e8(),n8(),e7(),n7(),e10(),n10(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e12(),n12(),e10(),n10(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 114:
                creatTriangleFan( e1(),n1(),e9(),n9(),e7(),n7(),e12(),n12(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e7(),n7(),e9(),n9(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 115:
                creatTriangleFan( e2(),n2(),e4(),n4(),e8(),n8(),e7(),n7(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 116:
                creatTriangleFan( e3(),n3(),e2(),n2(),e10(),n10(),e8(),n8(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e8(),n8(),e10(),n10(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 117:
                creatTriangle( e1(),n1(),e2(),n2(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e3(),n3(),e4(),n4(),e8(),n8(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 118:
                // caseRef 118 = 2 + 4 + 16 + 32 + 64. A five-point fan (7, 3, 1, 9, 8) is emitted.
                // Case 137 reverses it to 7, 8, 9, 1, 3.
                creatTriangleFan( e7(),n7(),e3(),n3(),e1(),n1(),e9(),n9(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 119:
                creatTriangleFan( e3(),n3(),e4(),n4(),e8(),n8(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 120:
                creatTriangle( e3(),n3(),e11(),n11(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e9(),n9(),e8(),n8(),e7(),n7(),e12(),n12(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 121:
                creatTriangle( e7(),n7(),e11(),n11(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e10(),n10(),e1(),n1(),e3(),n3(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 122:
                creatTriangle( e1(),n1(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e2(),n2(),e3(),n3(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e7(),n7(),e11(),n11(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 123:
                creatTriangle( e2(),n2(),e3(),n3(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e7(),n7(),e11(),n11(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 124:
                creatTriangleFan( e2(),n2(),e10(),n10(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e7(),n7(),e11(),n11(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 125:
                creatTriangle( e1(),n1(),e2(),n2(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e7(),n7(),e11(),n11(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 126:
                creatTriangle( e1(),n1(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e7(),n7(),e11(),n11(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            // caseRef 127 means every corner except t8 is inside. One triangle (7, 11, 8) is
            // emitted, coloured from t7. That is case 128's triangle with the pair order reversed.
            case 127:
                creatTriangle( e7(),n7(),e11(),n11(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            // caseRef 128 means only t8 is inside. The triangle uses pairs 7, 8 and 11, coloured
            // from t8. This is the first case in which t8's bit is set.
            case 128:
                creatTriangle( e7(),n7(),e8(),n8(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            // caseRef 129 = 1 + 128. The single-corner triangles of cases 1 and 128 are emitted,
            // both coloured from t1. Case 126 reverses both and colours them from t7.
            case 129:
                creatTriangle( e1(),n1(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e7(),n7(),e8(),n8(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 130:
                creatTriangle( e1(),n1(),e10(),n10(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangle( e7(),n7(),e8(),n8(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 131:
                creatTriangleFan( e2(),n2(),e4(),n4(),e9(),n9(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e7(),n7(),e8(),n8(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 132:
                creatTriangle( e2(),n2(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangle( e7(),n7(),e8(),n8(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 133:
                creatTriangle( e1(),n1(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e2(),n2(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e7(),n7(),e8(),n8(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 134:
                creatTriangle( e7(),n7(),e8(),n8(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e10(),n10(),e12(),n12(),e3(),n3(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 135:
                creatTriangle( e3(),n3(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangleFan( e9(),n9(),e10(),n10(),e12(),n12(),e7(),n7(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 136 = 8 + 128, with t4 and t8 inside. One four-point fan (3, 7, 8, 4) is
            // emitted. Case 119 lists 3, 4, 8, 7, the reverse.
            case 136:
                creatTriangleFan( e3(),n3(),e7(),n7(),e8(),n8(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 137:
                creatTriangleFan( e7(),n7(),e8(),n8(),e9(),n9(),e1(),n1(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 138:
                creatTriangle( e1(),n1(),e10(),n10(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e3(),n3(),e7(),n7(),e8(),n8(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 139:
                creatTriangleFan( e3(),n3(),e7(),n7(),e8(),n8(),e10(),n10(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e8(),n8(),e9(),n9(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 140:
                creatTriangleFan( e2(),n2(),e12(),n12(),e7(),n7(),e8(),n8(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 141:
                creatTriangleFan( e1(),n1(),e2(),n2(),e12(),n12(),e7(),n7(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e7(),n7(),e8(),n8(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 142:
                creatTriangleFan( e4(),n4(),e1(),n1(),e10(),n10(),e7(),n7(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangle( e12(),n12(),e7(),n7(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 143:
                creatTriangleFan( e9(),n9(),e10(),n10(),e12(),n12(),e7(),n7(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 144 = 16 + 128. A four-point fan (9, 11, 7, 5) is emitted. Case 111 lists 9,
            // 5, 7, 11, the reverse.
            case 144:
                creatTriangleFan( e9(),n9(),e11(),n11(),e7(),n7(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 145:
                creatTriangleFan( e1(),n1(),e4(),n4(),e11(),n11(),e7(),n7(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 146:
                creatTriangle( e1(),n1(),e10(),n10(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e9(),n9(),e11(),n11(),e7(),n7(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 147:
                creatTriangleFan( e4(),n4(),e11(),n11(),e7(),n7(),e10(),n10(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e7(),n7(),e5(),n5(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 148:
                creatTriangle( e2(),n2(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e9(),n9(),e11(),n11(),e7(),n7(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 149:
                creatTriangle( e3(),n3(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangleFan( e7(),n7(),e5(),n5(),e1(),n1(),e2(),n2(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 150 = 2 + 4 + 16 + 128, the opposite of case 105. It emits two separate
            // four-point fans whose pair orders are those of case 105 reversed.
            case 150:
                creatTriangleFan( e1(),n1(),e9(),n9(),e11(),n11(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e5(),n5(),e10(),n10(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 151:
                creatTriangle( e3(),n3(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangleFan( e5(),n5(),e10(),n10(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 152:
                creatTriangleFan( e5(),n5(),e9(),n9(),e4(),n4(),e3(),n3(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            // caseRef 153 = 1 + 8 + 16 + 128, four corners split evenly from the rest. One
            // four-point fan is emitted, coloured from t1.
            case 153:
                creatTriangleFan( e3(),n3(),e7(),n7(),e5(),n5(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 154:
                creatTriangle( e1(),n1(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e3(),n3(),e7(),n7(),e5(),n5(),e10(),n10(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 155:
                creatTriangleFan( e3(),n3(),e7(),n7(),e5(),n5(),e10(),n10(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 156:
                creatTriangleFan( e7(),n7(),e5(),n5(),e9(),n9(),e2(),n2(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangle( e2(),n2(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 157:
                creatTriangleFan( e7(),n7(),e5(),n5(),e1(),n1(),e2(),n2(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 158:
                creatTriangle( e1(),n1(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e5(),n5(),e10(),n10(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 159:
                creatTriangleFan( e5(),n5(),e10(),n10(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 160:
                creatTriangle( e5(),n5(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangle( e8(),n8(),e11(),n11(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 161:
                creatTriangle( e1(),n1(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e5(),n5(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e7(),n7(),e8(),n8(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 162:
                creatTriangleFan( e6(),n6(),e2(),n2(),e1(),n1(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangle( e7(),n7(),e8(),n8(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 163:
                creatTriangle( e5(),n5(),e8(),n8(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangleFan( e6(),n6(),e2(),n2(),e4(),n4(),e11(),n11(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 164:
                creatTriangle( e2(),n2(),e12(),n12(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangle( e5(),n5(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangle( e7(),n7(),e8(),n8(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            // caseRef 165 = 1 + 4 + 32 + 128, the opposite of case 90. It emits four separate
            // triangles, each listing its pairs in the reverse order of the matching triangle in
            // case 90.
            case 165:
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e1(),n1(),e2(),n2(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e5(),n5(),e8(),n8(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e3(),n3(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 166:
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e3(),n3(),e1(),n1(),e5(),n5(),e8(),n8(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 167:
                creatTriangle( e3(),n3(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e5(),n5(),e8(),n8(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 168:
                creatTriangle( e5(),n5(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e3(),n3(),e7(),n7(),e8(),n8(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 169:
                creatTriangle( e5(),n5(),e8(),n8(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangleFan( e1(),n1(),e3(),n3(), e7(),n7(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 170 = 2 + 8 + 32 + 128, the opposite of case 85. Two separate four-point
            // fans are emitted (4, 1, 5, 8 and 2, 3, 7, 6), each the reverse of a fan in case 85.
            case 170:
                creatTriangleFan( e4(),n4(),e1(),n1(),e5(),n5(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e2(),n2(),e3(),n3(),e7(),n7(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 171:
                creatTriangle( e5(),n5(),e8(),n8(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangleFan( e7(),n7(),e6(),n6(),e2(),n2(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 172:
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e8(),n8(),e4(),n4(),e2(),n2(),e10(),n10(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 173:
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e1(),n1(),e2(),n2(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e8(),n8(),e9(),n9(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 174:
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e4(),n4(),e1(),n1(),e5(),n5(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 175:
                creatTriangle( e5(),n5(),e8(),n8(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 176:
                creatTriangleFan( e11(),n11(),e7(),n7(),e6(),n6(),e10(),n10(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 177:
                creatTriangleFan( e7(),n7(),e6(),n6(),e10(),n10(),e1(),n1(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e1(),n1(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 178:
                creatTriangleFan( e9(),n9(),e11(),n11(),e7(),n7(),e2(),n2(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangle( e7(),n7(),e6(),n6(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 179:
                creatTriangleFan( e6(),n6(),e2(),n2(),e4(),n4(),e11(),n11(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 180:
                creatTriangleFan( e10(),n10(),e9(),n9(),e11(),n11(),e3(),n3(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 181:
                creatTriangle( e1(),n1(),e2(),n2(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e3(),n3(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 182:
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e1(),n1(),e9(),n9(),e11(),n11(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            // caseRef 183 = 1 + 2 + 4 + 16 + 32 + 128, the opposite of case 72. Its two triangles
            // are case 72's reversed, coloured from t8.
            case 183:
                creatTriangle( e3(),n3(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 184:
                creatTriangleFan( e10(),n10(),e9(),n9(),e4(),n4(),e7(),n7(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangle( e4(),n4(),e3(),n3(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 185:
                creatTriangleFan( e1(),n1(),e3(),n3(),e7(),n7(),e6(),n6(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 186:
                creatTriangle( e1(),n1(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangleFan( e7(),n7(),e6(),n6(),e2(),n2(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 187:
                creatTriangleFan( e7(),n7(),e6(),n6(),e2(),n2(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 188:
                creatTriangleFan( e2(),n2(),e10(),n10(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t8]],asd.O_G[asd.O_ID[t8]],asd.O_B[asd.O_ID[t8]]) );
                break;
            case 189:
                creatTriangle( e1(),n1(),e2(),n2(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 190 = 2 + 4 + 8 + 16 + 32 + 128, the opposite of case 65. Two triangles are
            // emitted with pair orders reversed from case 65's, both coloured from t2.
            case 190:
                creatTriangle( e1(),n1(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                break;
            // caseRef 191 means every corner except t7 is inside. The lone triangle reverses case
            // 64's and takes t1's colour.
            case 191:
                creatTriangle( e6(),n6(),e12(),n12(),e7(),n7(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 192 = 64 + 128, with t7 and t8 inside. One four-point fan (11, 12, 6, 8) is
            // emitted, coloured from t7.
            case 192:
                creatTriangleFan( e11(),n11(),e12(),n12(),e6(),n6(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 193:
                creatTriangle( e1(),n1(),e4(),n4(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e11(),n11(),e12(),n12(),e6(),n6(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 194:
                creatTriangle( e1(),n1(),e10(),n10(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                creatTriangleFan( e11(),n11(),e12(),n12(),e6(),n6(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                break;
            // caseRef 195 = 1 + 2 + 64 + 128, the opposite of case 60. It emits two separate
            // four-point fans, each the reverse of one of case 60's.
            case 195:
                creatTriangleFan( e12(),n12(),e2(),n2(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e10(),n10(),e6(),n6(),e8(),n8(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 196:
                creatTriangleFan( e8(),n8(),e11(),n11(),e3(),n3(),e2(),n2(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 197:
                creatTriangle( e3(),n3(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e2(),n2(),e6(),n6(),e8(),n8(),e9(),n9(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 198:
                creatTriangleFan( e3(),n3(),e1(),n1(),e10(),n10(),e8(),n8(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e8(),n8(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 199:
                creatTriangle( e4(),n4(),e11(),n11(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangleFan( e8(),n8(),e9(),n9(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 200:
                creatTriangleFan( e4(),n4(),e3(),n3(),e12(),n12(),e6(),n6(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 201:
                creatTriangleFan( e8(),n8(),e9(),n9(),e1(),n1(),e12(),n12(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e1(),n1(),e3(),n3(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 202:
                creatTriangleFan( e6(),n6(),e8(),n8(),e4(),n4(),e1(),n1(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e2(),n2(),e3(),n3(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 203:
                creatTriangleFan( e8(),n8(),e9(),n9(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e2(),n2(),e3(),n3(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            // caseRef 204 = 4 + 8 + 64 + 128. A single four-point fan is emitted, the reverse of
            // case 51's.
            case 204:
                creatTriangleFan( e4(),n4(),e2(),n2(),e6(),n6(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 205:
                creatTriangleFan( e2(),n2(),e6(),n6(),e8(),n8(),e9(),n9(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 206:
                // caseRef 206 = 2 + 4 + 8 + 64 + 128. One five-point fan (6, 8, 4, 1, 10) is
                // emitted. The same pairs in the same order also appear as the fan in case 202,
                // which adds a separate triangle.
                creatTriangleFan( e6(),n6(),e8(),n8(),e4(),n4(),e1(),n1(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 207:
                creatTriangleFan( e8(),n8(),e9(),n9(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 208:
                creatTriangleFan( e12(),n12(),e6(),n6(),e5(),n5(),e9(),n9(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 209:
                creatTriangleFan( e5(),n5(),e1(),n1(),e4(),n4(),e12(),n12(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e4(),n4(),e11(),n11(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 210:
                creatTriangleFan( e9(),n9(),e11(),n11(),e12(),n12(),e2(),n2(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e5(),n5(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 211:
                creatTriangleFan( e4(),n4(),e11(),n11(),e12(),n12(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e5(),n5(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 212:
                creatTriangleFan( e6(),n6(),e5(),n5(),e9(),n9(),e3(),n3(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                creatTriangle( e11(),n11(),e3(),n3(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t7]],asd.O_G[asd.O_ID[t7]],asd.O_B[asd.O_ID[t7]]) );
                break;
            case 213:
                creatTriangle( e3(),n3(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangleFan( e2(),n2(),e6(),n6(),e5(),n5(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 214:
                creatTriangleFan( e9(),n9(),e11(),n11(),e3(),n3(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                creatTriangle( e5(),n5(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                break;
            case 215:
                creatTriangle( e3(),n3(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e5(),n5(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 216:
                creatTriangleFan( e6(),n6(),e5(),n5(),e9(),n9(),e4(),n4(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                creatTriangle( e12(),n12(),e4(),n4(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            case 217:
                creatTriangleFan( e5(),n5(),e1(),n1(),e3(),n3(),e12(),n12(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 218:
                creatTriangle( e1(),n1(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                creatTriangle( e2(),n2(),e3(),n3(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                creatTriangle( e5(),n5(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            case 219:
                creatTriangle( e2(),n2(),e3(),n3(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e5(),n5(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 220:
                creatTriangleFan( e4(),n4(),e2(),n2(),e6(),n6(),e5(),n5(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            case 221:
                creatTriangleFan( e1(),n1(),e2(),n2(),e6(),n6(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 222:
                creatTriangle( e1(),n1(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                creatTriangle( e5(),n5(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            // caseRef 223 means every corner except t6 is inside. One triangle is emitted, the
            // reverse of case 32's, coloured from t1.
            case 223:
                creatTriangle( e5(),n5(),e10(),n10(),e6(),n6(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 224:
                creatTriangleFan( e10(),n10(),e5(),n5(),e8(),n8(),e11(),n11(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t6]],asd.O_G[asd.O_ID[t6]],asd.O_B[asd.O_ID[t6]]) );
                break;
            case 225:
                creatTriangleFan( e11(),n11(),e12(),n12(),e10(),n10(),e1(),n1(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e5(),n5(),e8(),n8(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 226:
                creatTriangleFan( e11(),n11(),e12(),n12(),e2(),n2(),e5(),n5(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                creatTriangle( e5(),n5(),e2(),n2(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                break;
            case 227:
                creatTriangleFan( e2(),n2(),e4(),n4(),e11(),n11(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e5(),n5(),e8(),n8(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 228:
                creatTriangleFan( e5(),n5(),e8(),n8(),e11(),n11(),e3(),n3(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t3]],asd.O_G[asd.O_ID[t3]],asd.O_B[asd.O_ID[t3]]) );
                creatTriangle( e10(),n10(),e3(),n3(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t3]],asd.O_G[asd.O_ID[t3]],asd.O_B[asd.O_ID[t3]]) );
                break;
            case 229:
                creatTriangle( e1(),n1(),e2(),n2(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e5(),n5(),e8(),n8(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e3(),n3(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 230:
                // caseRef 230 = 2 + 4 + 32 + 64 + 128. One five-point fan (3, 1, 5, 8, 11) is
                // emitted, coloured from t2. Case 25 lists the same pairs in reverse.
                creatTriangleFan( e3(),n3(),e1(),n1(),e5(),n5(),e8(),n8(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                break;
            case 231:
                creatTriangle( e9(),n9(),e5(),n5(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e3(),n3(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 232:
                creatTriangleFan( e8(),n8(),e4(),n4(),e3(),n3(),e10(),n10(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t4]],asd.O_G[asd.O_ID[t4]],asd.O_B[asd.O_ID[t4]]) );
                creatTriangle( e10(),n10(),e3(),n3(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t4]],asd.O_G[asd.O_ID[t4]],asd.O_B[asd.O_ID[t4]]) );
                break;
            case 233:
                creatTriangleFan( e1(),n1(),e3(),n3(),e12(),n12(),e10(),n10(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e9(),n9(),e5(),n5(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 234:
                creatTriangleFan( e8(),n8(),e4(),n4(),e1(),n1(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                creatTriangle( e2(),n2(),e3(),n3(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                break;
            case 235:
                creatTriangle( e9(),n9(),e5(),n5(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e2(),n2(),e3(),n3(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 236:
                creatTriangleFan( e8(),n8(),e4(),n4(),e2(),n2(),e10(),n10(),e5(),n5(), new Color3f(asd.O_R[asd.O_ID[t3]],asd.O_G[asd.O_ID[t3]],asd.O_B[asd.O_ID[t3]]) );
                break;
            case 237:
                creatTriangle( e9(),n9(),e5(),n5(),e8(),n8(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                creatTriangle( e10(),n10(),e1(),n1(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 238 = 2 + 4 + 8 + 32 + 64 + 128, the opposite of case 17. One four-point fan
            // is emitted with case 17's pairs in reversed order.
            case 238:
                creatTriangleFan( e1(),n1(),e5(),n5(),e8(),n8(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t2]],asd.O_G[asd.O_ID[t2]],asd.O_B[asd.O_ID[t2]]) );
                break;
            // caseRef 239 means every corner except t5 is inside. The triangle reverses case 16's,
            // coloured from t1.
            case 239:
                creatTriangle( e5(),n5(),e8(),n8(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            // caseRef 240 = 16 + 32 + 64 + 128, so t5 to t8 are inside and t1 to t4 are outside.
            // The single four-point fan is case 15's reversed.
            case 240:
                creatTriangleFan( e12(),n12(),e10(),n10(),e9(),n9(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            case 241:
                creatTriangleFan( e11(),n11(),e12(),n12(),e10(),n10(),e1(),n1(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 242:
                creatTriangleFan( e9(),n9(),e11(),n11(),e12(),n12(),e2(),n2(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            case 243:
                creatTriangleFan( e2(),n2(),e4(),n4(),e11(),n11(),e12(),n12(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 244:
                creatTriangleFan( e10(),n10(),e9(),n9(),e11(),n11(),e3(),n3(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            case 245:
                creatTriangle( e10(),n10(),e1(),n1(),e2(),n2(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                creatTriangle( e3(),n3(),e4(),n4(),e11(),n11(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            case 246:
                creatTriangleFan( e9(),n9(),e11(),n11(),e3(),n3(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            // caseRef 247 means every corner except t4 is inside. The triangle reverses case 8's.
            case 247:
                creatTriangle( e4(),n4(),e11(),n11(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t1]],asd.O_G[asd.O_ID[t1]],asd.O_B[asd.O_ID[t1]]) );
                break;
            case 248:
                creatTriangleFan( e12(),n12(),e10(),n10(),e9(),n9(),e4(),n4(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            case 249:
                creatTriangleFan( e3(),n3(),e12(),n12(),e10(),n10(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            case 250:
                creatTriangle( e4(),n4(),e1(),n1(),e9(),n9(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                creatTriangle( e12(),n12(),e2(),n2(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            // caseRef 251 means every corner except t3 is inside. The triangle reverses case 4's,
            // coloured from t5.
            case 251:
                creatTriangle( e12(),n12(),e2(),n2(),e3(),n3(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            // caseRef 252 = 4 + 8 + 16 + 32 + 64 + 128, with only t1 and t2 outside. The
            // four-point fan reverses case 3's.
            case 252:
                creatTriangleFan( e2(),n2(),e10(),n10(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            // caseRef 253 means every corner except t2 is inside. The triangle reverses case 2's.
            case 253:
                creatTriangle( e2(),n2(),e10(),n10(),e1(),n1(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            // caseRef 254 means every corner except t1 is inside. The triangle reverses case 1's,
            // coloured from t5.
            case 254:
                creatTriangle( e1(),n1(),e9(),n9(),e4(),n4(), new Color3f(asd.O_R[asd.O_ID[t5]],asd.O_G[asd.O_ID[t5]],asd.O_B[asd.O_ID[t5]]) );
                break;
            // Cases 1 to 254 are all listed above, so only caseRef 0 (every corner below fc) and
            // caseRef 255 (every corner at or above fc) reach this branch. In both, the whole cube
            // lies on one side of the level and nothing is emitted.
            default:
                break;
        }
    }


}
