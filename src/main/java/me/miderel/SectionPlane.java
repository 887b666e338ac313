/*
 * Finds where a segment crosses the plane ax+by+cz+d=0, as a fraction t from the first point
 * toward the second.
 */
package me.miderel;

public class SectionPlane {
	
	float a, b, c, d;
	float r;
	
	public SectionPlane(float normalX, float normalY, float normalZ, float planeD) {
		this.a = normalX;
		this.b = normalY;
		this.c = normalZ;
		this.d = planeD;
	}
	
	public float getSection(float x1, float y1, float z1, float x2, float y2, float z2) {
		
		this.r = this.a*(x1-x2) + this.b*(y1-y2) + this.c*(z1-z2);
			
		// the segment is parallel to the plane
		if (this.r == 0) {
			return (-1);
		} else {
			// For example, plane z=0 (c=1) with z1=2 and z2=-2 gives t = 2/4 = 0.5, the midpoint.
			return ((a*x1 + b*y1 + c*z1 + d)/r);
		}
		
	}
}
