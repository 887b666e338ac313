/*
 * Holds one scalar array with its minimum and maximum (fmin, fmax) and a separate range, dfmin to
 * dfmax, that callers can widen. The array is filled ready-made with its bounds, as an
 * element-wise product of two arrays, or as the squared or plain length of two- or three-component
 * vectors. Setters that receive data reset dfmin and dfmax to the data range.
 */
package me.miderel;

public class ScalarField {
    public float[] f;
    public float fmin, fmax;
    public float dfmin;
    public float dfmax;
    /**
     * Only widens the range: a lower bound above fmin or an upper bound below fmax is ignored and
     * the old value stays. With fmin 0 and fmax 10, (-5, 8) sets only dfmin, to -5.
     */
    public void setSpectrium(float gdfmin, float gdfmax) {
        if(gdfmin<=fmin){
            dfmin=gdfmin;
        }
        if(gdfmax>=fmax){
            dfmax=gdfmax;
        }
    }
    public void defaultSpectrium() {
        dfmin=fmin;
        dfmax=fmax;
    }
    public void setData(float fex[], float fexmin, float fexmax) {
        // Keeps the caller's array itself, not a copy, and takes the given bounds without checking
        // them against its contents.
        f = null;
        f=fex;
        fmin = fexmin;
        fmax = fexmax;
        dfmin=fmin;
        dfmax=fmax;
    }

    public void setDataA(float fex[], float fey[]) {
        f = null;
        int ii = fex.length;
        // Length comes from fex, so fey must be at least as long. On an empty fex, f stays null
        // and the previous bounds remain.
        if(ii<1) return;
        f = new float[ii];
        //value ini
        f[0]=fex[0]*fey[0];
        // Seeding from element 0 keeps the else-if correct, since after seeding no value can be
        // both below fmin and above fmax.
        fmin = f[0];
        fmax = f[0];
        for (int i = 0; i < ii; i++) {
            f[i] = fex[i]* fey[i];
            if (f[i] < fmin) {
                fmin = f[i];
            } else if (f[i] > fmax) {
                fmax = f[i];
            }
        }
        dfmin=fmin;
        dfmax=fmax;
    }

    public void setDataB(float fex[], float fey[], float fez[], boolean square) {
        f = null;
        int ii = fex.length;
        if(ii<1) return;
        f = new float[ii];
        // A null fez means two-component vectors. square picks x² + y² (+ z²) over its square
        // root, so (3, 4) gives 25 or 5.
        if(fez==null){
            if(square){
                //value ini
                f[0]=fex[0]*fex[0]+fey[0]*fey[0];
                fmin = f[0];
                fmax = f[0];
                for (int i = 0; i < ii; i++) {
                    f[i] = fex[i] * fex[i] + fey[i] * fey[i];
                    if (f[i] < fmin) {
                        fmin = f[i];
                    } else if (f[i] > fmax) {
                        fmax = f[i];
                    }
                }

            }else{
                f[0]=(float)Math.sqrt(fex[0]*fex[0]+fey[0]*fey[0]);
                fmin = f[0];
                fmax = f[0];
                for (int i = 0; i < ii; i++) {
                    f[i] = (float)Math.sqrt(fex[i] * fex[i] + fey[i] * fey[i]);
                    if (f[i] < fmin) {
                        fmin = f[i];
                    } else if (f[i] > fmax) {
                        fmax = f[i];
                    }
                }

            }
            dfmin=fmin;
            dfmax=fmax;
            return;
        }
        if(square) {
            //value ini
            f[0] = fex[0] * fex[0] + fey[0] * fey[0]+fez[0] * fez[0];
            fmin = f[0];
            fmax = f[0];
            for (int i = 0; i < ii; i++) {
                f[i] = fex[i] * fex[i] + fey[i] * fey[i]+fez[i]*fez[i];
                if (f[i] < fmin) {
                    fmin = f[i];
                } else if (f[i] > fmax) {
                    fmax = f[i];
                }
            }
        }else{
            f[0]=(float)Math.sqrt(fex[0]*fex[0]+fey[0]*fey[0]+fez[0]*fez[0]);
            fmin = f[0];
            fmax = f[0];
            for (int i = 0; i < ii; i++) {
                f[i] = (float)Math.sqrt(fex[i] * fex[i] + fey[i] * fey[i]+fez[i]*fez[i]);
                if (f[i] < fmin) {
                    fmin = f[i];
                } else if (f[i] > fmax) {
                    fmax = f[i];
                }
            }
        }
        dfmin=fmin;
        dfmax=fmax;
    }

}
