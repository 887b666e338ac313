package me.miderel;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

import me.datareader.GridDataReader;
import me.datareader.ParamGridData;

public class MarchingCubes2 {

	
	private GridDataReader grid = null;
	private ParamGridData grid2 = null;
	
	private float fc;
	private int totyx;
	int t1, t2, t3, t4, t5, t6, t7, t8;
	
	// Gradient vectors at the eight cube corners
	private float g1x, g1y, g1z, g2x, g2y, g2z, g3x, g3y, g3z, g4x, g4y, g4z, g5x,
	    g5y, g5z, g6x, g6y, g6z, g7x, g7y, g7z, g8x, g8y, g8z; 
	private int totg = 0;
	private int totvert = 0;
	
	int minX, maxX, minY, maxY, minZ, maxZ;
	
	/**
	 * rto is shared scratch that every e and n call overwrites; only the value from the latest
	 * call is meaningful.
	 */
	float rto;
	
	int cu_totg;
	int cu_totv;
	
	private Point3f[] coords = null;
	private Vector3f[] normal = null;
	private Color3f[] colors = null;
	private int[] stripCounts = null;
	
	//  Create  1 Triangle 
	private void creatTriangle(Point3f pa, Vector3f va, Point3f pb, Vector3f vb, Point3f pc, Vector3f vc, Color3f cl){
		// One stripCounts entry is written per polygon, and its vertices go at cu_totv onward. The
		// arrays must be sized for every polygon and vertex beforehand, or this overruns.
		stripCounts[cu_totg] = 3;
		
		coords[cu_totv] = pa;
		normal[cu_totv] = va;
		// The first vertex keeps cl itself while the others get copies, so the caller must not
		// change cl after this call. Points and normals are stored by reference.
		colors[cu_totv] = cl;
		cu_totv++;
		
		coords[cu_totv] = pb;
		normal[cu_totv] = vb;
		colors[cu_totv] = new Color3f(cl);
		cu_totv++;
		
		coords[cu_totv] = pc;
		normal[cu_totv] = vc;
		colors[cu_totv] = new Color3f(cl);
		cu_totv++;
		
		cu_totg ++;
	 }
	// Create 1 QUADS
	private void creatTriangleFan(Point3f pa,Vector3f va,Point3f pb,Vector3f vb,Point3f pc,Vector3f vc,Point3f pd,Vector3f vd,Color3f cl){
		// This overload writes a four-vertex polygon; the five-point overload below differs only
		// in arity.
		stripCounts[cu_totg] = 4;
		
		coords[cu_totv] = pa;
		normal[cu_totv] = va;
		colors[cu_totv] = cl;
		cu_totv++;
		
		coords[cu_totv] = pb;
		normal[cu_totv] = vb;
		colors[cu_totv] = new Color3f(cl);
		cu_totv++;
		
		coords[cu_totv] = pc;
		normal[cu_totv] = vc;
		colors[cu_totv] = new Color3f(cl);
		cu_totv++;
		
		coords[cu_totv] = pd;
		normal[cu_totv] = vd;
		colors[cu_totv] = new Color3f(cl);
		cu_totv++;
		
		cu_totg ++;
		
	}
	// Create 1 Polygen for 5 points
	private void creatTriangleFan(Point3f pa, Vector3f va, Point3f pb,
			Vector3f vb, Point3f pc, Vector3f vc, Point3f pd, Vector3f vd,
			Point3f pe, Vector3f ve, Color3f cl) {
		stripCounts[cu_totg] = 5;

		coords[cu_totv] = pa;
		normal[cu_totv] = va;
		colors[cu_totv] = cl;
		cu_totv++;

		coords[cu_totv] = pb;
		normal[cu_totv] = vb;
		colors[cu_totv] = new Color3f(cl);
		cu_totv++;

		coords[cu_totv] = pc;
		normal[cu_totv] = vc;
		colors[cu_totv] = new Color3f(cl);
		cu_totv++;

		coords[cu_totv] = pd;
		normal[cu_totv] = vd;
		colors[cu_totv] = new Color3f(cl);
		cu_totv++;

		coords[cu_totv] = pe;
		normal[cu_totv] = ve;
		colors[cu_totv] = new Color3f(cl);
		cu_totv++;

		cu_totg++;

	}
	// Interpolated iso-surface points on the twelve cube edges
	private Point3f e1(){
		// rto is the fraction along the edge where the value reaches fc. With f[t1]=2, f[t2]=6 and
		// fc=3 it is 0.25. Equal end values divide by zero and give Infinity or NaN, so call this
		// only on an edge that crosses fc.
		rto = (fc - grid2.f[t1]) / (grid2.f[t2] - grid2.f[t1]);
		Point3f point = new Point3f(grid.x[t1] + rto * (grid.x[t2] - grid.x[t1]),
			    grid.y[t1] + rto * (grid.y[t2] - grid.y[t1]),
			    grid.z[t1] + rto * (grid.z[t2] - grid.z[t1]));
		return point;
	}
	private Point3f e2(){
		rto = (fc - grid2.f[t2]) / (grid2.f[t3] - grid2.f[t2]);
		Point3f point = new Point3f(grid.x[t2] + rto * (grid.x[t3] - grid.x[t2]),
	            grid.y[t2] + rto * (grid.y[t3] - grid.y[t2]),
	            grid.z[t2] + rto * (grid.z[t3] - grid.z[t2]));	
		return point;
	}
	private Point3f e3(){
		// This edge runs from t4 to t3, not t3 to t4; n3 must use the same direction so the point
		// and its normal share one rto.
		rto = (fc - grid2.f[t4]) / (grid2.f[t3] - grid2.f[t4]);
		Point3f point = new Point3f(grid.x[t4] + rto * (grid.x[t3] - grid.x[t4]),
	            grid.y[t4] + rto * (grid.y[t3] - grid.y[t4]),
	            grid.z[t4] + rto * (grid.z[t3] - grid.z[t4]));
	
		return point; 
	}
	private Point3f e4(){
		rto = (fc - grid2.f[t1]) / (grid2.f[t4] - grid2.f[t1]);
		Point3f point = new Point3f(grid.x[t1] + rto * (grid.x[t4] - grid.x[t1]),
	            grid.y[t1] + rto * (grid.y[t4] - grid.y[t1]),
	            grid.z[t1] + rto * (grid.z[t4] - grid.z[t1]));
		return point;
	}
	/**
	 * e5 to e8 are the bottom face (t5..t8), e1 to e4 the top face (t1..t4), and e9 to e12 the
	 * vertical edges t5-t1, t6-t2, t8-t4 and t7-t3.
	 */
	private Point3f e5(){
		rto = (fc - grid2.f[t5]) / (grid2.f[t6] - grid2.f[t5]);
		Point3f point = new Point3f(grid.x[t5] + rto * (grid.x[t6] - grid.x[t5]),
	            grid.y[t5] + rto * (grid.y[t6] - grid.y[t5]),
	            grid.z[t5] + rto * (grid.z[t6] - grid.z[t5]));
		return point;
	}
	private Point3f e6(){
		rto = (fc - grid2.f[t6]) / (grid2.f[t7] - grid2.f[t6]);
		Point3f point = new Point3f(grid.x[t6] + rto * (grid.x[t7] - grid.x[t6]),
	            grid.y[t6] + rto * (grid.y[t7] - grid.y[t6]),
	            grid.z[t6] + rto * (grid.z[t7] - grid.z[t6]));
		return point;
	}
	private Point3f e7(){
		rto = (fc - grid2.f[t8]) / (grid2.f[t7] - grid2.f[t8]);
		Point3f point = new Point3f(grid.x[t8] + rto * (grid.x[t7] - grid.x[t8]),
	            grid.y[t8] + rto * (grid.y[t7] - grid.y[t8]),
	            grid.z[t8] + rto * (grid.z[t7] - grid.z[t8]));
		return point;
	}
	private Point3f e8(){
		rto = (fc - grid2.f[t5]) / (grid2.f[t8] - grid2.f[t5]);
		Point3f point = new Point3f(grid.x[t5] + rto * (grid.x[t8] - grid.x[t5]),
	            grid.y[t5] + rto * (grid.y[t8] - grid.y[t5]),
	            grid.z[t5] + rto * (grid.z[t8] - grid.z[t5]));
		return point;
	}
	private Point3f e9(){
		rto = (fc - grid2.f[t5]) / (grid2.f[t1] - grid2.f[t5]);
		Point3f point = new Point3f(grid.x[t5] + rto * (grid.x[t1] - grid.x[t5]),
			    grid.y[t5] + rto * (grid.y[t1] - grid.y[t5]),
			    grid.z[t5] + rto * (grid.z[t1] - grid.z[t5]));
		return point;
	}
	private Point3f e10(){
		rto = (fc - grid2.f[t6]) / (grid2.f[t2] - grid2.f[t6]);
		Point3f point = new Point3f(grid.x[t6] + rto * (grid.x[t2] - grid.x[t6]),
		            grid.y[t6] + rto * (grid.y[t2] - grid.y[t6]),
		            grid.z[t6] + rto * (grid.z[t2] - grid.z[t6]));
		return point;
	}
	private Point3f e11(){
		rto = (fc - grid2.f[t8]) / (grid2.f[t4] - grid2.f[t8]);
		Point3f point = new Point3f(grid.x[t8] + rto * (grid.x[t4] - grid.x[t8]),
		            grid.y[t8] + rto * (grid.y[t4] - grid.y[t8]),
		            grid.z[t8] + rto * (grid.z[t4] - grid.z[t8]));
		return point;
	}
	private Point3f e12(){
		rto = (fc - grid2.f[t7]) / (grid2.f[t3] - grid2.f[t7]);
		Point3f point = new Point3f(grid.x[t7] + rto * (grid.x[t3] - grid.x[t7]),
		            grid.y[t7] + rto * (grid.y[t3] - grid.y[t7]),
		            grid.z[t7] + rto * (grid.z[t3] - grid.z[t7]));
		return point;
	}
// Find The Edge Vector
	private Vector3f n1(){
		// The corner gradients g1..g8 must already hold the current cube's values. A zero
		// interpolated gradient gives NaN components after normalize.
		rto = (fc - grid2.f[t1]) / (grid2.f[t2] - grid2.f[t1]);
		Vector3f vector = new Vector3f((g1x + (g2x - g1x) * rto),
				(g1y + (g2y - g1y) * rto), (g1z + (g2z - g1z)
					* rto));
        vector.normalize();
		return vector;
	}
	private Vector3f n2(){
		rto = (fc - grid2.f[t2]) / (grid2.f[t3] - grid2.f[t2]);
		Vector3f vector = new Vector3f((g2x + (g3x - g2x) * rto),
	            (g2y + (g3y - g2y) * rto), (g2z + (g3z - g2z)
	                * rto));
	    vector.normalize();
		return vector;
	}
	private Vector3f n3(){
		rto = (fc - grid2.f[t4]) / (grid2.f[t3] - grid2.f[t4]);
		 Vector3f vector = new Vector3f((g4x + (g3x - g4x) * rto),
	                (g4y + (g3y - g4y) * rto), (g4z + (g3z - g4z)
	                    * rto));
	      vector.normalize();
		  return vector;
	}
	private Vector3f n4(){
		rto = (fc - grid2.f[t1]) / (grid2.f[t4] - grid2.f[t1]);
		 Vector3f vector = new Vector3f((g1x + (g4x - g1x) * rto),
	                (g1y + (g4y - g1y) * rto), (g1z + (g4z - g1z)
	                    * rto));
		 vector.normalize();
		 return vector;
	}
	private Vector3f n5(){
		rto = (fc - grid2.f[t5]) / (grid2.f[t6] - grid2.f[t5]);
		 Vector3f vector = new Vector3f((g5x + (g6x - g5x) * rto),
	                (g5y + (g6y - g5y) * rto), (g5z + (g6z - g5z)
	                    * rto));
	      vector.normalize();
		 return vector;
	}
	private Vector3f n6(){
		rto = (fc - grid2.f[t6]) / (grid2.f[t7] - grid2.f[t6]);
		Vector3f vector = new Vector3f((g6x + (g7x - g6x) * rto),
	                (g6y + (g7y - g6y) * rto), (g6z + (g7z - g6z)
	                    * rto));
		 vector.normalize();
		 return vector;
	}
	private Vector3f n7(){
		rto = (fc - grid2.f[t8]) / (grid2.f[t7] - grid2.f[t8]);
		Vector3f vector = new Vector3f((g8x + (g7x - g8x) * rto),
	                (g8y + (g7y - g8y) * rto), (g8z + (g7z - g8z)
	                    * rto));
		 vector.normalize();
		 return vector;
	}
	private Vector3f n8(){
		rto = (fc - grid2.f[t5]) / (grid2.f[t8] - grid2.f[t5]);
		 Vector3f vector = new Vector3f((g5x + (g8x - g5x) * rto),
			 (g5y + (g8y - g5y) * rto), (g5z + (g8z - g5z)
	                    * rto));
		 vector.normalize();
		 return vector;
	}
	private Vector3f n9(){
		rto = (fc - grid2.f[t5]) / (grid2.f[t1] - grid2.f[t5]);
		Vector3f vector = new Vector3f((g5x + (g1x - g5x) * rto),
	                (g5y + (g1y - g5y) * rto), (g5z + (g1z - g5z)
	                    * rto));
	      vector.normalize();
		  return vector;
	}
	private Vector3f n10(){
		rto = (fc - grid2.f[t6]) / (grid2.f[t2] - grid2.f[t6]);
		Vector3f vector = new Vector3f((g6x + (g2x - g6x) * rto),
		            (g6y + (g2y - g6y) * rto), (g6z + (g2z - g6z)
		                * rto));
		vector.normalize();
	    return vector;
	}
	private Vector3f n11(){
		rto = (fc - grid2.f[t8]) / (grid2.f[t4] - grid2.f[t8]);
		Vector3f vector = new Vector3f((g8x + (g4x - g8x) * rto),
		            (g8y + (g4y - g8y) * rto), (g8z + (g4z - g8z)
		                * rto));
		vector.normalize();
		return vector;
	}
	private Vector3f n12(){
		rto = (fc - grid2.f[t7]) / (grid2.f[t3] - grid2.f[t7]);
		Vector3f vector = new Vector3f((g7x + (g3x - g7x) * rto),
		            (g7y + (g3y - g7y) * rto), (g7z + (g3z - g7z)
		                * rto));
		vector.normalize();
		return vector;
	}
	  private void countVertNumberInBody(){
	  	
	  	// Both totals are reset so that counting again does not add to an earlier pass.
	  	totg = 0;
	  	totvert = 0;
	  	
	  	// The bounds are exclusive because each cube also reads the +1 neighbour in x, y and z, so
	  	// every max must leave room for that neighbour inside the grid.
	  	for (int ii =minX;ii < maxX;ii++){
	  	  for (int jj=minY;jj < maxY;jj++){
	  	    for (int kk=minZ;kk < maxZ;kk++){
	  	     
	  	    	// Corners t5..t8 lie in layer kk and t1..t4 one layer up at +totyx. Within a
	  	    	// layer, +1 steps in x and +grid.totX in y. With totX 10 and totyx 100, cell
	  	    	// (2,3,4) gives t5=432, t6=433, t7=443, t8=442 and t1=532, t2=533, t3=543, t4=542.
	  	    	t5 = kk * totyx + jj * grid.totX + ii;
	         	t6 = t5 + 1;
	       		t7 = t6 + grid.totX;
	       		t8 = t5 + grid.totX;
	       		t1 = t5 + totyx;
	   	  	    t2 = t1 + 1;
	       		t3 = t2 + grid.totX;
	       		t4 = t1 + grid.totX;
	  	    	sortVertNoInOneCube();
	  	    }//for kk
	  	   }//for jj
	  	}//for ii
	  	
	  }
}
