/*
 * Extracts a level surface from a scalar field sampled on a structured grid, working one cube of
 * eight neighbouring grid points at a time. countVertNumberInBody walks every cube in the min/max
 * range, stores the cube's corner indices in t1..t8 and hands control to sortVertNoInOneCube. The
 * e-methods place a vertex where the field crosses fc on one cube edge, and the matching n-methods
 * blend the two corner gradients for that edge with the same ratio to give the vertex normal. The
 * creat methods append finished pieces to the shared coords, normal and colors arrays and record
 * each piece's vertex count in stripCounts.
 */
package me.miderel;

import javax.vecmath.Color3f;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

import me.datareader.GridDataReader;
import me.datareader.NamedFieldData;

public class MideRelMesher2 
{
	private GridDataReader grid = null;
	private NamedFieldData field = null;
	/**
	 * Level the e- and n-methods interpolate towards: each edge ratio is (fc - f[start]) / (f[end]
	 * - f[start]).
	 */
	private float fc;
	/**
	 * Stride between consecutive z layers in the flat grid index, used as kk * totyx + jj *
	 * grid.totX + ii.
	 */
	private int totyx;
	
	/**
	 * Flat indices of the current cube's corners: t5..t8 lie in layer kk and t1..t4 lie at the
	 * same x and y positions in layer kk + 1. In each layer the corners run (ii,jj), (ii+1,jj),
	 * (ii+1,jj+1), (ii,jj+1).
	 */
	int t1;
	int t2;
	int t3;
	int t4;
	int t5;
	int t6;
	int t7;
	int t8;

	//store the corners' grad
	private float g1x;	
	private float g1y;
	private float g1z;
	
	/**
	 * Gradient gN belongs to the corner with index tN, so the n-method for an edge blends the same
	 * two corners that the e-method for that edge uses.
	 */
	private float g2x;	
	private float g2y;
	private float g2z;
	
	private float g3x;	
	private float g3y;
	private float g3z;

	private float g4x;	
	private float g4y;
	private float g4z;
	
	private float g5x;	
	private float g5y;
	private float g5z;
	
	private float g6x;	
	private float g6y;
	private float g6z;

	private float g7x;	
	private float g7y;
	private float g7z;

	private float g8x;	
	private float g8y;
	private float g8z;
	
	/**
	 * Both counters are set back to zero at the start of each countVertNumberInBody pass.
	 */
	private int totg = 0;	//total geometry created
	private int totvert = 0;//total vertex created

	/**
	 * Cube ranges use an exclusive upper bound. Each cube also reads the points at ii+1, jj+1 and
	 * kk+1, so max values must stay at least one below the grid's point count on each axis.
	 */
	int minX;
	int maxX;
	int minY;
	int maxY;
	int minZ;
	int maxZ;

	/**
	 * Shared scratch value that every e- and n-method overwrites. Each method recomputes it, so e
	 * and n calls may run in any order.
	 */
	float rto;
	
	/**
	 * Write cursors into the output arrays: cu_totg indexes stripCounts and cu_totv indexes
	 * coords, normal and colors.
	 */
	int cu_totg;
	int cu_totv;
	
	/**
	 * Parallel arrays indexed by vertex. They must already be allocated with room for every vertex
	 * the creat methods will write, or an ArrayIndexOutOfBoundsException is thrown.
	 */
	private Point3f[] coords = null;
	private Vector3f[] normal = null;
	private Color3f[] colors = null;
    private int[] stripCounts = null;


	/**
	 * Appends three vertices at cu_totv and one count of 3 at cu_totg, then advances both cursors.
	 * The first vertex stores the caller's Color3f itself and the other two get their own copies,
	 * so the three colour slots never share one object among themselves.
	 */
	private void creatTriangle
	(Point3f point1, Vector3f normal1, Point3f point2, Vector3f normal2,Point3f point3, Vector3f normal3, Color3f colors1 )
	{
		
		stripCounts[cu_totg] = 3;

		coords[cu_totv] = point1;
		normal[cu_totv] = normal1;
		colors[cu_totv] = colors1;
		cu_totv++;
		
		coords[cu_totv] = point2;
		normal[cu_totv] = normal2;
		colors[cu_totv] = new Color3f(colors1);
		cu_totv++;
		
		coords[cu_totv] = point3;
		normal[cu_totv] = normal3;
		colors[cu_totv] = new Color3f(colors1);
		cu_totv++;
		cu_totg++;
	}	

	/**
	 * Four-vertex piece with a stripCount of 4. The points must be passed in order around the
	 * polygon for the count to describe a fan.
	 */
	private void creatTriangleFan
	(Point3f point1, Vector3f normal1, Point3f point2, Vector3f normal2, 
	 Point3f point3, Vector3f normal3, Point3f point4, Vector3f normal4, Color3f colors1 )
	{
		stripCounts[cu_totg] = 4;

		coords[cu_totv] = point1;
		normal[cu_totv] = normal1;
		colors[cu_totv] = colors1;
		cu_totv++;
		
		coords[cu_totv] = point2;
		normal[cu_totv] = normal2;
		colors[cu_totv] = new Color3f(colors1);
		cu_totv++;
		
		coords[cu_totv] = point3;
		normal[cu_totv] = normal3;
		colors[cu_totv] = new Color3f(colors1);
		cu_totv++;

		coords[cu_totv] = point4;
		normal[cu_totv] = normal4;
		colors[cu_totv] = new Color3f(colors1);
		cu_totv++;
		cu_totg++;
	}	
	/**
	 * Five-vertex form of the fan, same layout, with a stripCount of 5.
	 */
	private void creatTriangleFan
	(Point3f point1, Vector3f normal1, Point3f point2, Vector3f normal2, Point3f point3, 
	 Vector3f normal3, Point3f point4, Vector3f normal4, Point3f point5, Vector3f normal5, 
	 Color3f colors1)
	{
		stripCounts[cu_totg] = 5;

		coords[cu_totv] = point1;
		normal[cu_totv] = normal1;
		colors[cu_totv] = colors1;
		cu_totv++;
		
		coords[cu_totv] = point2;
		normal[cu_totv] = normal2;
		colors[cu_totv] = new Color3f(colors1);
		cu_totv++;
		
		coords[cu_totv] = point3;
		normal[cu_totv] = normal3;
		colors[cu_totv] = new Color3f(colors1);
		cu_totv++;

		coords[cu_totv] = point4;
		normal[cu_totv] = normal4;
		colors[cu_totv] = new Color3f(colors1);
		cu_totv++;

		coords[cu_totv] = point5;
		normal[cu_totv] = normal5;
		colors[cu_totv] = new Color3f(colors1);
		cu_totv++;
		cu_totg++;		
	}	

	/**
	 * Vertex on the t1–t2 edge. Example: with f[t1]=0, f[t2]=2 and fc=0.5, rto is 0.25, so the
	 * point lies a quarter of the way from t1 to t2. This is meaningful only when the two end
	 * values straddle fc. Equal values make the float denominator zero, which gives an infinite or
	 * NaN rto rather than an exception.
	 */
	private Point3f e1()
	{
		rto = (fc - field.f[t1]) / (field.f[t2] - field.f[t1]);
		Point3f point = new Point3f(//
			grid.x[t1] + rto *(grid.x[t2] -  grid.x[t1]), //
			grid.y[t1] + rto *(grid.y[t2] -  grid.y[t1]), //
			grid.z[t1] + rto *(grid.z[t2] -  grid.z[t1])	
		);
		return point;
	}
	
	private Point3f e2()
	{
		rto = (fc - field.f[t2]) / (field.f[t3] - field.f[t2]);
		Point3f point = new Point3f(//
			grid.x[t2] + rto * (grid.x[t3] - grid.x[t2]), //
			grid.y[t2] + rto * (grid.y[t3] - grid.y[t2]), //
			grid.z[t2] + rto * (grid.z[t3] - grid.z[t2])		   
		);
		return point;
	}
	
	/**
	 * Measured from t4 towards t3. Swapping which end is the start still gives the same point,
	 * because linear interpolation is symmetric.
	 */
	private Point3f e3()
	{
		rto = (fc - field.f[t4]) / (field.f[t3] - field.f[t4]);
		Point3f point = new Point3f(//
			grid.x[t4] + rto * (grid.x[t3] - grid.x[t4]), //
			grid.y[t4] + rto * (grid.y[t3] - grid.y[t4]),//
			grid.z[t4] + rto * (grid.z[t3] - grid.z[t4])		   
		);
		return point;
	}
	
	private Point3f e4()
	{
		rto = (fc - field.f[t1]) / (field.f[t4] - field.f[t1]);
		Point3f point = new Point3f(//
			grid.x[t1] + rto * (grid.x[t4] - grid.x[t1]), //
			grid.y[t1] + rto * (grid.y[t4] - grid.y[t1]), //
			grid.z[t1] + rto * (grid.z[t4] - grid.z[t1])		   
		);
		return point;
	}
	
	/**
	 * e5..e8 are the edges of the kk layer (t5..t8), the counterparts of e1..e4 in layer kk + 1.
	 */
	private Point3f e5()
	{
		rto = (fc - field.f[t5]) / (field.f[t6] - field.f[t5]);
		Point3f point = new Point3f(//
			grid.x[t5] + rto * (grid.x[t6] - grid.x[t5]), //
			grid.y[t5] + rto * (grid.y[t6] - grid.y[t5]), //
			grid.z[t5] + rto * (grid.z[t6] - grid.z[t5])
		);
		return point;
	}
	
	private Point3f e6()
	{
		rto = (fc - field.f[t6]) / (field.f[t7] - field.f[t6]);
		Point3f point = new Point3f(//
			grid.x[t6] + rto * (grid.x[t7] - grid.x[t6]), //
			grid.y[t6] + rto * (grid.y[t7] - grid.y[t6]), //
			grid.z[t6] + rto * (grid.z[t7] - grid.z[t6])		   
		);
		return point;
	}
	
	private Point3f e7()
	{
		rto = (fc - field.f[t8]) / (field.f[t7] - field.f[t8]);
		Point3f point = new Point3f(//
			grid.x[t8] + rto * (grid.x[t7] - grid.x[t8]), //
			grid.y[t8] + rto * (grid.y[t7] - grid.y[t8]), //
			grid.z[t8] + rto * (grid.z[t7] - grid.z[t8])		   
		);
		return point;
	}
	
	private Point3f e8()
	{
		rto = (fc - field.f[t5]) / (field.f[t8] - field.f[t5]);
		Point3f point = new Point3f(//
			grid.x[t5] + rto * (grid.x[t8] - grid.x[t5]), //
			grid.y[t5] + rto * (grid.y[t8] - grid.y[t5]), //
			grid.z[t5] + rto * (grid.z[t8] - grid.z[t5])		   
		);
		return point;
	}
	
	/**
	 * e9..e12 are the vertical edges joining the two layers: t5–t1, t6–t2, t8–t4 and t7–t3.
	 */
	private Point3f e9()
	{
		rto = (fc - field.f[t5]) / (field.f[t1] - field.f[t5]);
		Point3f point = new Point3f(//
			grid.x[t5] + rto * (grid.x[t1] - grid.x[t5]), //
			grid.y[t5] + rto * (grid.y[t1] - grid.y[t5]), //
			grid.z[t5] + rto * (grid.z[t1] - grid.z[t5])
		);
		return point;
	}
	
	private Point3f e10()
	{
		rto = (fc - field.f[t6]) / (field.f[t2] - field.f[t6]);
		Point3f point = new Point3f(//
			grid.x[t6] + rto * (grid.x[t2] - grid.x[t6]), //
			grid.y[t6] + rto * (grid.y[t2] - grid.y[t6]), //
			grid.z[t6] + rto * (grid.z[t2] - grid.z[t6])
		);
		return point;
	}
	
	private Point3f e11()
	{
		rto = (fc - field.f[t8]) / (field.f[t4] - field.f[t8]);
		Point3f point = new Point3f(//
			grid.x[t8] + rto * (grid.x[t4] - grid.x[t8]), //
			grid.y[t8] + rto * (grid.y[t4] - grid.y[t8]), //
			grid.z[t8] + rto * (grid.z[t4] - grid.z[t8])
		);
		return point;
	}
	
	private Point3f e12()
	{
		rto = (fc - field.f[t7]) / (field.f[t3] - field.f[t7]);
		Point3f point = new Point3f(//
			grid.x[t7] + rto * (grid.x[t3] - grid.x[t7]), //
			grid.y[t7] + rto * (grid.y[t3] - grid.y[t7]), //
			grid.z[t7] + rto * (grid.z[t3] - grid.z[t7])		   
		);
		return point;
	}
	
	
	/**
	 * Uses the same ratio as e1, so the normal belongs to e1's vertex. The blended gradient is
	 * normalised to unit length before it is returned.
	 */
	private Vector3f n1()
	{
		rto = (fc - field.f[t1]) / (field.f[t2] - field.f[t1]);
		Vector3f vector = new Vector3f(
			g1x + (g2x - g1x) * rto,
			g1y + (g2y - g1y) * rto,
			g1z + (g2z - g1z) * rto
		);
		vector.normalize();
		return vector;
	}
	
	private Vector3f n2()
	{
		rto = (fc - field.f[t2]) / (field.f[t3] - field.f[t2]);
		Vector3f vector = new Vector3f(
			g2x + (g3x - g2x) * rto,
			g2y + (g3y - g2y) * rto,
			g2z + (g3z - g2z) * rto
		);
		vector.normalize();
		return vector;
	}
	
	private Vector3f n3()
	{
		rto = (fc - field.f[t4]) / (field.f[t3] - field.f[t4]);
		Vector3f vector = new Vector3f(
			g4x + (g3x - g4x) * rto,
			g4y + (g3y - g4y) * rto,
			g4z + (g3z - g4z) * rto
		);
		vector.normalize();
		return vector;
	}
	
	private Vector3f n4()
	{
		rto = (fc - field.f[t1]) / (field.f[t4] - field.f[t1]);
		Vector3f vector = new Vector3f(
			g1x + (g4x - g1x) * rto,
			g1y + (g4y - g1y) * rto,
			g1z + (g4z - g1z) * rto
		);
		vector.normalize();
		return vector;
	}
	
	private Vector3f n5()
	{
		rto = (fc - field.f[t5]) / (field.f[t6] - field.f[t5]);
		Vector3f vector = new Vector3f(
			g5x + (g6x - g5x) * rto,
			g5y + (g6y - g5y) * rto,
			g5z + (g6z - g5z) * rto
		);
		vector.normalize();
		return vector;
	}
	
	private Vector3f n6()
	{
		rto = (fc - field.f[t6]) / (field.f[t7] - field.f[t6]);
		Vector3f vector = new Vector3f(
			g6x + (g7x - g6x) * rto,
			g6y + (g7y - g6y) * rto,
			g6z + (g7z - g6z) * rto
		);
		vector.normalize();
		return vector;
	}
	
	private Vector3f n7()
	{
		rto = (fc - field.f[t8]) / (field.f[t7] - field.f[t8]);
		Vector3f vector = new Vector3f(
			g8x + (g7x - g8x) * rto,
			g8y + (g7y - g8y) * rto,
			g8z + (g7z - g8z) * rto
		);
		vector.normalize();
		return vector;
	}
	
	private Vector3f n8()
	{
		rto = (fc - field.f[t5]) / (field.f[t8] - field.f[t5]);
		Vector3f vector = new Vector3f(
			g5x + (g8x - g5x) * rto,
			g5y + (g8y - g5y) * rto,
			g5z + (g8z - g5z) * rto
		);
		vector.normalize();
		return vector;
	}
	
	private Vector3f n9()
	{
		rto = (fc - field.f[t5]) / (field.f[t1] - field.f[t5]);
		Vector3f vector = new Vector3f(
			g5x + (g1x - g5x) * rto,
			g5y + (g1y - g5y) * rto,
			g5z + (g1z - g5z) * rto
		);
		vector.normalize();
		return vector;
	}
	
	private Vector3f n10()
	{
		rto = (fc - field.f[t6]) / (field.f[t2] - field.f[t6]);
		Vector3f vector = new Vector3f(
			g6x + (g2x - g6x) * rto,
			g6y + (g2y - g6y) * rto,
			g6z + (g2z - g6z) * rto
		);
		vector.normalize();
		return vector;
	}
	
	private Vector3f n11()
	{
		rto = (fc - field.f[t8]) / (field.f[t4] - field.f[t8]);
		Vector3f vector = new Vector3f(
			g8x + (g4x - g8x) * rto,
			g8y + (g4y - g8y) * rto,
			g8z + (g4z - g8z) * rto
		);
		vector.normalize();
		return vector;
	}
	
	private Vector3f n12()
	{
		rto = (fc - field.f[t7]) / (field.f[t3] - field.f[t7]);
		Vector3f vector = new Vector3f(
			g7x + (g3x - g7x) * rto,
			g7y + (g3y - g7y) * rto,
			g7z + (g3z - g7z) * rto
		);
		vector.normalize();
		return vector;
	}
	
	
	// Resets the counters, then sets the eight corner indices of every cube in the range and processes it.
	private void countVertNumberInBody()
	{
		// The counters start over so that each pass counts only the cubes in the current range.
		totg = 0;
		totvert = 0;

		for (int ii = minX; ii < maxX; ii++)
		{
			for (int jj = minY; jj < maxY; jj++)
			{
				for (int kk = minZ; kk < maxZ; kk++)
				{
					// Example: with grid.totX=4, totyx=12 and (ii,jj,kk)=(1,1,0), t5=5, t6=6,
					// t7=10, t8=9 and t1=17, t2=18, t3=22, t4=21. sortVertNoInOneCube reads these
					// fields, so they must be set before the call.
					t5 = kk * totyx + jj * grid.totX + ii;
					t6 = t5 + 1;
					t7 = t6 + grid.totX;
					t8 = t5 + grid.totX;
					t1 = t5 + totyx;
					t2 = t1 + 1;
					t3 = t2 + grid.totX;
					t4 = t1 + grid.totX;
					sortVertNoInOneCube();	
				}
			}
		}

	}

}
