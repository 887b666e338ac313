/*
 * Holds one float per sample, with its actual range fmin..fmax and a display range dfmin..dfmax
 * that starts equal to it. Values are either stored as given or computed from component arrays as
 * products or vector magnitudes.
 */
package MV84632;

public class ScalarField 
{
    public float f[] = null;
    public float fmin;
    public float fmax;
    public float dfmin;
    public float dfmax;

    /**
     * Only widens the display range. With fmin 2 and fmax 8, setSpectrium(0, 5) sets dfmin to 0
     * but leaves dfmax alone, since 5 is below 8.
     */
    public void setSpectrium(float gdfmin, float gdfmax)
    {
	if(gdfmin <= fmin)
	    dfmin = gdfmin;
	if(gdfmax >= fmax)
	    dfmax = gdfmax;
    }
    public void defaultSpectrium()
    {
	dfmin = fmin;
	dfmax = fmax;
    }
    public void setData(float fex[], float fexmin,
			float fexmax)
    {
	// Keeps the caller's array itself and takes the given bounds as they are; nothing checks them
	// against the data.
	f = null;
	f = fex;
	fmin = fexmin;
	fmax = fexmax;
	dfmin = fmin;
	dfmax = fmax;
    }
    public void setDataA(float fex[], float fey[])
    {
	f = null;
	// The length follows fex, so fex must be non-empty and fey at least as long. Min and max are
	// seeded with the first value, so a new minimum can never also be a new maximum, which is why
	// else-if is enough.
	f = new float[fex.length];
	f[0] = fex[0]*fey[0];
	fmin = f[0];
	fmax = f[0];
	for(int i=0; i<fex.length; i++)
	{
	    f[i] = fex[i]*fey[i];
	    if(f[i] < fmin)
		fmin = f[i];
	    else if(f[i] > fmax)
				fmax = f[i];
	}
	dfmin = fmin;
	dfmax = fmax;
    }
    public void setDataB(float fex[], float fey[], float fez[],
			 boolean square)
    {
	f = null;
	int ii;
	
	// An empty input leaves f null and the old ranges unchanged.
	if((ii=fex.length) < 1)
	    return;
	f = new float[ii];
	if(fez==null)
	{
	    if(square)
	    {
		f[0] = fex[0]*fex[0] + fey[0]*fey[0];
		fmin = f[0];
		fmax = f[0];
		for(int i=0; i<ii; i++)
		{
		    f[i] = fex[i]*fex[i] + fey[i]*fey[i];
		    if(f[i] < fmin)
			fmin = f[i];
		    else if(f[i] > fmax)
			fmax = f[i];
		}
		dfmin = fmin;
		dfmax = fmax;
	    }
	    else
		{
		    // A null fez selects the two-component case. For example, components 3 and 4 give 5
		    // here, or 25 when square is true.
		    f[0] = (float)Math.sqrt(fex[0]*fex[0] + fey[0]*fey[0]);
		    fmin = f[0];
		    fmax = f[0];
		    for(int i=0; i<ii; i++)
			{
			    f[i] = (float)Math.sqrt(fex[i]*fex[i] + fey[i]*fey[i]);
			    if(f[i] < fmin)
				fmin = f[i];
			    else if(f[i] > fmax)
				fmax = f[i];
			}
		    dfmin = fmin;
		    dfmax = fmax;
		}
	    return;
	}
	if(square)
	{
	    f[0] = 
		fex[0]*fex[0] + fey[0]*fey[0] + fez[0]*fez[0];
	    fmin = f[0];
	    fmax = f[0];
	    for(int i=0; i<ii; i++)
	    {
		f[i] = 
		    fex[i]*fex[i] + fey[i]*fey[i] + fez[i]*fez[i];
		if(f[i] < fmin)
		    fmin = f[i];
		else if(f[i] > fmax)
		    fmax = f[i];
	    }
	    dfmin = fmin;
	    dfmax = fmax;
	}
	else
	    {
		f[0] = 
		    (float)Math.sqrt(fex[0]*fex[0] + fey[0]*fey[0] + fez[0]*fez[0]);
		fmin = f[0];
		fmax = f[0];
		for(int i=0; i<ii; i++)
		    {
			f[i] = 
			    (float)Math.sqrt(fex[i]*fex[i] + fey[i]*fey[i] + fez[i]*fez[i]);
			if(f[i] < fmin)
			    fmin = f[i];
			else if(f[i] > fmax)
				    fmax = f[i];
		    }
		dfmin = fmin;
		dfmax = fmax;
	    }
    }
}
