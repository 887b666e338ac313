/*
 * Builds Java 3D line geometry that draws a vector field as arrows, each made of a shaft and two
 * head wings. Each public method first counts the arrows it will draw and sizes the shared coords
 * and stripCounts arrays for six points and three two-point strips per arrow. It then visits the
 * same points again and calls createOneArrow, which appends into coords at the shared cursor
 * cu_points. Sources are planes of a structured grid, a box of grid nodes, or a particle list
 * filtered by type, with each vector scaled by ffa. All of this runs through instance fields, so
 * one instance builds one geometry at a time.
 */
package me.gridview;

import javax.media.j3d.LineStripArray;
import javax.vecmath.Point3f;

public class ArrowBuilder {

	/**
	 * Head length; createOneArrow resets it to 0.01 for each arrow, raises it to 0.04 for arrows
	 * longer than 0.2, then clamps it to the arrow length.
	 */
	private float headSize;
	/**
	 * Scales each wing's sideways offset from the head base relative to the head's own extent, so
	 * 0.5 spreads each wing half the head length off the shaft.
	 */
	private float headRatio;
	/**
	 * Head length as a fraction of arrow length, used to step back from the tip along the shaft to
	 * the head base.
	 */
	private float headFraction;
	private float headBaseX;
	private float headBaseY;
	private float headBaseZ;
	/**
	 * Wing end point in x and y; the wing's z is always headBaseZ.
	 */
	private float wingX;
	private float wingY;

	private float arrowLength;
	private float dirX;
	private float dirY;
	private float dirZ;

   /**
    * Output buffer sized to exactly two points per strip, so the counting pass and the filling
    * pass must visit the same nodes or createOneArrow writes past the end of the array.
    */
   Point3f[] coords = null;
    int[] stripCounts = null;

    int totpoint;
    int totcounts;
    /**
     * Next free slot in coords; reset to 0 before each filling pass and advanced by six per arrow.
     */
    int cu_points;
    int pos;
    
    /**
     * Grid stride: 3 draws an arrow at every third node along each axis.
     */
    int skip=3;
	
    public ArrowBuilder(int skipArrow){
        headSize = 0.01f;
	headRatio = 0.5f;
        skip=skipArrow;
    }
	public ArrowBuilder() {
                headSize = 0.01f;
	        headRatio = 0.5f;
	}

	/**
	 * Draws arrows on up to three axis-aligned planes of a totX by totY by totZ grid; a negative
	 * slice index turns that plane off, so several planes can be drawn in one geometry. Example:
	 * slice_x=5 with totY=totZ=10 and skip=3 visits j and k in {0,3,6,9}, giving 16 arrows, 48
	 * strips and 96 points. Returns null when no plane is enabled.
	 */
	public LineStripArray getSectionArrows(float[] x, float[] y, float[] z,
			float[] u, float[] v, float[] w,float ffa, int slice_x, int slice_y, int slice_z, 
                        int totX,int totY, int totZ) {
                        
            coords = null;
            stripCounts = null;     
            totpoint = 0;
            totcounts = 0;
            
            if(slice_x>-1){
                for(int jj = 0; jj < totY; jj+=skip){
		   for(int kk = 0; kk < totZ; kk+=skip){       
                        totcounts+=1;
                   }
                } 
            }
            
            if(slice_y>-1){
                for(int ii = 0; ii < totX; ii+=skip){
		   for(int kk = 0; kk < totZ; kk+=skip){       
                        totcounts+=1;
                   }
                } 
            }
            
            if(slice_z>-1){
                for(int ii = 0; ii < totX; ii+=skip){
		   for(int jj = 0; jj < totY; jj+=skip){       
                        totcounts+=1;
                   }
                } 
            }
            
            // three line segments per arrow: shaft and two head wings
            totcounts *= 3;
            if (totcounts < 1) {
                return null;
            }
            // Each strip is one two-point segment, so the point total is twice the strip count.
            totpoint =  2 * (totcounts);
            coords = new Point3f[totpoint];
            stripCounts = new int[totcounts];
            for (int ii = 0; ii < totcounts; ii++) {
                stripCounts[ii] = 2;
            }

            cu_points = 0;
            
            if(slice_x>-1){
                int ii=slice_x;  
                for(int jj = 0; jj < totY; jj+=skip){
		    for(int kk = 0; kk < totZ; kk+=skip){       
                        // Flattened index with x varying fastest, then y, then z; e.g. totX=4,
                        // totY=3 and node (1,2,2) give (2*3+2)*4+1 = 33.
                        pos = (kk*totY+jj)*totX+ii;       
                        // Tail sits at the node and the tip at the node plus ffa times the vector.
                        createOneArrow(x[pos], y[pos], z[pos], x[pos]+u[pos] * ffa, y[pos]+v[pos] * ffa, z[pos]+w[pos] * ffa);       
                    }
                }
            }	
            if(slice_y>-1){
                int jj=slice_y;  
                for(int ii = 0; ii < totX; ii+=skip){
		    for(int kk = 0; kk < totZ; kk+=skip){       
                        pos = (kk*totY+jj)*totX+ii;       
                        createOneArrow(x[pos], y[pos], z[pos], x[pos]+u[pos] * ffa, y[pos]+v[pos] * ffa, z[pos]+w[pos] * ffa);       
                    }
                }
            }
            if(slice_z>-1){
                int kk=slice_z;  
                for(int ii = 0; ii < totX; ii+=skip){
		    for(int jj = 0; jj < totY; jj+=skip){       
                        pos = (kk*totY+jj)*totX+ii;       
                        createOneArrow(x[pos], y[pos], z[pos], x[pos]+u[pos] * ffa, y[pos]+v[pos] * ffa, z[pos]+w[pos] * ffa);       
                    }
                }
            }
            // Strip counts of 2 make every strip an independent segment instead of one continuous
            // polyline.
            LineStripArray lines = new LineStripArray(totpoint, LineStripArray.COORDINATES, stripCounts);
            lines.setCoordinates(0, coords);

            return lines;
	}
    

	/**
	 * Bounds are inclusive and stepped by skip: min_x=2, max_x=8, skip=3 visits 2, 5 and 8.
	 */
	public LineStripArray getVolumeArrows(
			float[] x, float[] y, float[] z, 
			float[] u, float[] v, float[] w, float ffa, 
			int min_x, int max_x, int min_y, int max_y, int min_z, int max_z, 
			int totX,int totY, int totZ) {
		

		coords = null;
		stripCounts = null;
		totpoint = 0;
		totcounts = 0;
		
                for(int ii = min_x; ii < max_x+1; ii+=skip){
		    for(int jj = min_y; jj < max_y + 1; jj+=skip){ 
		       for(int kk = min_z; kk < max_z + 1; kk+=skip){       
			    totcounts+=1;
                       }
                    }
                } 
                
                totcounts *= 3;
		if (totcounts < 1) {
			return null;
		}
		totpoint =  2 * (totcounts);
		coords = new Point3f[totpoint];
		stripCounts = new int[totcounts];
		for (int ii = 0; ii < totcounts; ii++) {
			stripCounts[ii] = 2;
		}

		cu_points = 0;
                for(int ii = min_x; ii < max_x+1; ii+=skip){
		    for(int jj = min_y; jj < max_y + 1; jj+=skip){ 
		       for(int kk = min_z; kk < max_z + 1; kk+=skip){       
                            pos = (kk*totY+jj)*totX+ii;       
                            createOneArrow(x[pos], y[pos], z[pos], x[pos]+u[pos] * ffa, y[pos]+v[pos] * ffa, z[pos]+w[pos] * ffa);       
                       }
                    }
                }
		LineStripArray lines = new LineStripArray(totpoint,
                LineStripArray.COORDINATES, stripCounts);
		lines.setCoordinates(0, coords);

		return lines;
	}

    /**
     * Draws one arrow per particle whose type pid[ii] is enabled in showType; positions and
     * vectors are indexed by particle, showType by type, and only the first totPtl particles are
     * read.
     */
    public LineStripArray getVolumeArrows(float[] x, float[] y, float[] z, 
			float[] u, float[] v, float[] w, float ffa, int totPtl, boolean[] showType, int[] pid) {
                
            coords = null;
            stripCounts = null;     
            totpoint = 0;
            totcounts = 0;
      
            for(int ii=0;ii<totPtl;ii++){
                if(showType[pid[ii]]){
                    totcounts +=1;
                }
            }              
           
            totcounts *= 3;
            if (totcounts < 1) {
                return null;
            }
            totpoint =  2 * (totcounts);
            coords = new Point3f[totpoint];
            stripCounts = new int[totcounts];
            for (int ii = 0; ii < totcounts; ii++) {
                stripCounts[ii] = 2;
            }

		cu_points = 0;
                for(int ii=0;ii<totPtl;ii++){
                    if(showType[pid[ii]]){
                        createOneArrow(x[ii], y[ii], z[ii], x[ii]+u[ii] * ffa, y[ii]+v[ii] * ffa, z[ii]+w[ii] * ffa);       
                    }
                }
            
		LineStripArray lines = new LineStripArray(
        totpoint, LineStripArray.COORDINATES, stripCounts);
		lines.setCoordinates(0, coords);
		return lines;		
	}
    

	

	/**
	 * Appends three segments for the arrow from tail pt to tip pb: shaft, then each wing, all
	 * starting at the tip.
	 */
	void createOneArrow(float ptx, float pty, float ptz, float pbx,
			float pby, float pbz) {
           // Reset per arrow so a 0.04 head chosen for a long arrow does not carry over to the
           // next one.
           headSize = 0.01f;
	   headRatio = 0.5f;
		dirX = pbx - ptx;
		dirY = pby - pty;
		dirZ = pbz - ptz;
		
		arrowLength = (float) Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);

		coords[cu_points] = new Point3f(pbx, pby, pbz);
			cu_points++;
		coords[cu_points] = new Point3f(ptx, pty, ptz);
			cu_points++;

		if (arrowLength>0.2f){
			headSize = 0.04f;
		}
		// Clamping keeps the head base from passing the tail on arrows shorter than the head.
		if (headSize > arrowLength) {
			headSize = arrowLength;
		}

		// Zero-length arrows get fraction 0, so the head base equals the tip and both wings
		// collapse onto it instead of dividing by zero. Example: tail (0,0,0), tip (1,0,0) gives
		// length 1, head 0.04, head base (0.96,0,0) and wings (0.96,0.02,0) and (0.96,-0.02,0).
		headFraction = arrowLength > 0 ? headSize / arrowLength : 0f;
		headBaseX = pbx - headFraction * dirX;
		headBaseY = pby - headFraction * dirY;
		headBaseZ = pbz - headFraction * dirZ;
		
		// An arrow along z has no x-y component to turn sideways, so its wing is offset along x by
		// headRatio times the head's z extent.
		if ((dirX == 0) && (dirY == 0)) {
			wingX = headBaseX - headRatio * (pbz - headBaseZ);
			wingY = pby;
		} else {
			// Otherwise the wing is the head base shifted by the head's x-y direction turned 90
			// degrees and scaled by headRatio.
			wingX = headBaseX - headRatio * (pby - headBaseY);
			wingY = headBaseY + headRatio * (pbx - headBaseX);
		}
		coords[cu_points] = new Point3f(pbx, pby, pbz);
			cu_points++;
		coords[cu_points] = new Point3f(wingX, wingY, headBaseZ);
			cu_points++;

		// Second wing mirrors the first across the shaft by flipping the sign of the offset.
		if ((dirX == 0) && (dirY == 0)) {
			wingX = headBaseX + headRatio * (pbz - headBaseZ);
			wingY = pby;
		} else {
			wingX = headBaseX + headRatio * (pby - headBaseY);
			wingY = headBaseY - headRatio * (pbx - headBaseX);
		}
		coords[cu_points] = new Point3f(pbx, pby, pbz);
			cu_points++;
		coords[cu_points] = new Point3f(wingX, wingY, headBaseZ);
			cu_points++;
	}
}
