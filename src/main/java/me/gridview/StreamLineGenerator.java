/*
 * Traces streamlines through a velocity field sampled on a regular 3D grid and builds Java 3D line
 * strips from them. The arrays x, y, z, u, v, w are flat grids with x varying fastest. Each line
 * starts at a grid node inside the seed box given by the min/max fields. From there the code
 * interpolates the velocity trilinearly inside the current cell, steps the point along it, and
 * moves the cell index when the point crosses a cell face. getStreamLineShape emits a fixed number
 * of points per line. getStreamLines and getColorStreamLines run a counting pass and then an
 * identical storing pass, and getColorStreamLines also colours every vertex by speed.
 */
package me.gridview;

import java.awt.Color;

import javax.media.j3d.Appearance;
import javax.media.j3d.LineStripArray;
import javax.media.j3d.Shape3D;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;

import me.miderel.LineAppearanceFactory;

public class StreamLineGenerator {

	/**
	 * Scratch arrays that one call builds, and that the same call sets back to null before
	 * returning. coords and colors hold one entry per vertex; stripCounts holds one vertex count
	 * per line.
	 */
	Point3f[] coords = null;
	Color3f[] colors = null;
	int[] stripCounts = null;
	/**
	 * totlines and totpoints size the arrays, cu_points is the next free vertex slot, and pos is
	 * the flat index of the current node.
	 */
	int totlines, totpoints, cu_points, pos;


	/**
	 * Colour and width read only by getStreamLineShape when it rebuilds the appearance.
	 */
	public Color streamlncolor = new Color(0.5f,0.5f,0.5f);
	public float sreamlnwidth = 1.0f;
	LineAppearanceFactory streamlnapp = null;
	/**
	 * Replaced by a new appearance on every getStreamLineShape call.
	 */
	public Appearance streamlnap = null;

	/**
	 * Seed box as half-open index ranges, so min_x=0 and max_x=1 seed only i=0. skip_step is the
	 * seed stride used by getStreamLines and getColorStreamLines.
	 */
	public int min_x, max_x, min_y, max_y, min_z, max_z, skip_step, totX, totY, totZ;
	/**
	 * Step length as a fraction of the x cell width. With 0.5 and an x spacing of 0.1, the fastest
	 * velocity component moves the point 0.05 per step.
	 */
	public float latticefactor;

	/**
	 * Lets getColorStreamLines set its default box and legend range only once.
	 */
	boolean firsttime = true;

	int tii, tjj, tkk, totXY;
	/**
	 * Interpolation scratch that every step overwrites. xd, yd and zd are fractions across the
	 * cell, c00 to c1 are partial blends, uc, vc and wc are the interpolated velocity, and tc is
	 * its largest-magnitude component.
	 */
	float xc, yc, zc, xd, yd, zd, xdb, ydb, zdb, c00, c10, c01,
	c11, c0, c1, uc, vc, wc, tc, delta_t, qdspan, qdfac, currentv, colorvalue;


	/**
	 * With the default box, one line is seeded at node (0,0,0).
	 */
	public StreamLineGenerator() {

		streamlnapp = new LineAppearanceFactory();
		streamlnap = streamlnapp.getAppearance();

		this.min_x = 0;
		this.max_x = 1;
		this.min_y = 0;
		this.max_y = 1;
		this.min_z = 0;
		this.max_z = 1;

		this.skip_step = 1;
		this.latticefactor = 0.5f;
	}

	/**
	 * Traces exactly tot_step points from every node in the box, with no stride and a fixed step
	 * factor of 0.5. Returns them in a Shape3D that carries the line appearance.
	 */
	public Shape3D getStreamLineShape(float[] x, float[] y, float[] z,
			float[] u, float[] v, float[] w, int tot_step, int totX, int totY, int totZ) {

		this.totX = totX;
		this.totY = totY;
		this.totZ = totZ;

		Shape3D sf = new Shape3D();
		sf.removeAllGeometries();
		// Java 3D allows appearance or geometry to change on a live shape only with these
		// capabilities set.
		sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);

		// Index stride between z slices; totX is the stride between rows.
		totXY = totY*totX;
		coords = null;
		stripCounts = null;
		// Product of the box extents. For example, x 0..2, y 0..3 and one z slice give 6 lines of
		// tot_step points each.
		totlines = (max_x-min_x)*(max_y-min_y)*(max_z-min_z);
		totpoints = totlines*tot_step;

		coords = new Point3f[totpoints];
		if(totlines>0) stripCounts = new int[totlines];
		for(int ii=0;ii<totlines;ii++)
			stripCounts[ii] = tot_step;

		// The strip counts must add up to the vertex count. That holds here because every strip
		// has tot_step points.
		LineStripArray lines = new LineStripArray(totpoints, LineStripArray.COORDINATES,stripCounts);

		cu_points = 0;

		for(int ii=min_x;ii<max_x;ii++) {
			for(int jj=min_y;jj<max_y;jj++) {
				for(int kk=min_z;kk<max_z;kk++) {
					// Flat node index with x fastest. For example, totX=4, totY=3, k=1, j=2 and
					// i=1 give (1*3+2)*4+1=21.
					pos = (kk*totY+jj)*totX+ii;
					// Node spacings come once from the seed cell and are reused for every cell
					// this line visits.
					xdb = x[pos+1]-x[pos];
					ydb = y[pos+totX]-y[pos];
					zdb = z[pos+totXY]-z[pos];
					xc = x[pos];
					yc = y[pos];
					zc = z[pos];
					coords[cu_points] = new Point3f(xc,yc,zc);
					cu_points++;

					tii = ii;
					tjj = jj;
					tkk = kk;
					for(int ll=1;ll<tot_step;ll++) {

						// A cell reads its node plus one on each axis, so valid cell indices run
						// from 0 to totX-2, totY-2 and totZ-2.
						if(tii<0 || tii>totX-2 || tjj<0 || tjj>totY-2 || tkk<0 || tkk>totZ-2) {
							// left the grid: repeat the last point to fill the strip
							coords[cu_points] = new Point3f(xc,yc,zc);
							cu_points++;
						} else {
							pos = (tkk*totY+tjj)*totX+tii;
							// Fraction of the way across the current cell: 0 at its lower node and
							// 1 at the next node.
							xd = (xc-x[pos])/xdb;
							yd = (yc-y[pos])/ydb;
							zd = (zc-z[pos])/zdb;

							// trilinear interpolation of the velocity in the current cell
							c00 = u[pos]*(1.0f-xd)+u[pos+1]*xd;
							c10 = u[pos+totX]*(1.0f-xd)+u[pos+totX+1]*xd;
							c01 = u[pos+totXY]*(1.0f-xd)+u[pos+totXY+1]*xd;
							c11 = u[pos+totXY+totX]*(1.0f-xd)+u[pos+totXY+totX+1]*xd;

							c0 = c00*(1.0f-yd)+c10*yd;
							c1 = c01*(1.0f-yd)+c11*yd;

							uc = c0*(1.0f-zd)+c1*zd;

							c00 = v[pos]*(1.0f-xd)+v[pos+1]*xd;
							c10 = v[pos+totX]*(1.0f-xd)+v[pos+totX+1]*xd;
							c01 = v[pos+totXY]*(1.0f-xd)+v[pos+totXY+1]*xd;
							c11 = v[pos+totXY+totX]*(1.0f-xd)+v[pos+totXY+totX+1]*xd;

							c0 = c00*(1.0f-yd)+c10*yd;
							c1 = c01*(1.0f-yd)+c11*yd;

							vc = c0*(1.0f-zd)+c1*zd;

							c00 = w[pos]*(1.0f-xd)+w[pos+1]*xd;
							c10 = w[pos+totX]*(1.0f-xd)+w[pos+totX+1]*xd;
							c01 = w[pos+totXY]*(1.0f-xd)+w[pos+totXY+1]*xd;
							c11 = w[pos+totXY+totX]*(1.0f-xd)+w[pos+totXY+totX+1]*xd;

							c0 = c00*(1.0f-yd)+c10*yd;
							c1 = c01*(1.0f-yd)+c11*yd;

							wc = c0*(1.0f-zd)+c1*zd;

							// The largest-magnitude component sets the time step, so no component
							// moves more than the chosen fraction of the x spacing per step.
							if(Math.abs(uc)>Math.abs(vc)) tc = uc;
							else tc = vc;

							if(Math.abs(wc)>Math.abs(tc)) tc = wc;

							// Zero velocity gives a zero step, so the point stays where it is and
							// is repeated for the rest of the strip.
							delta_t = (tc == 0) ? 0 : 0.5f*xdb/Math.abs(tc);
							xc = xc + uc*delta_t;
							yc = yc + vc*delta_t;
							zc = zc + wc*delta_t;

							coords[cu_points] = new Point3f(xc,yc,zc);
							cu_points++;
							// The index moves at most one cell per axis per step, even if the
							// point went further. A lower face belongs to the cell and an upper x
							// or y face to the next cell. In z, a point exactly on the upper face
							// stays in the current cell.
							if(xc<x[pos])
								tii = tii-1;
							else if(xc>=x[pos+1])
								tii = tii+1;

							if(yc<y[pos])
								tjj = tjj-1;
							else if(yc>=y[pos+totX])
								tjj = tjj+1;

							if(zc<z[pos])
								tkk = tkk-1;
							else if(zc>z[pos+totXY])
								tkk = tkk+1;
						}
					}

				}
			}
		}

		// Loads all vertices from index 0, then the scratch arrays are dropped.
		lines.setCoordinates(0, coords);
		coords = null;
		stripCounts = null;


		sf.addGeometry(lines);

		// Rebuilt on each call, so changes to streamlncolor or sreamlnwidth take effect on the
		// next shape.
		streamlnap = streamlnapp.getAppearance(streamlncolor, sreamlnwidth, true);
		sf.setAppearance(streamlnap);
		return sf;
	}

	/**
	 * Strip lengths are unknown until a trace leaves the grid. Pass one counts them and pass two
	 * repeats the same trace to fill the arrays. Both passes must stay step-for-step identical, or
	 * coords gets overfilled or underfilled. A line has no step cap and ends only when its index
	 * leaves the interior cells or the velocity at its point is zero.
	 */
	public LineStripArray getStreamLines(float[] x, float[] y, float[] z,
			float[] u, float[] v, float[] w, int totX, int totY, int totZ) {


		totlines = 0;

		boolean newloop = true;

		coords = null;
		stripCounts = null;
		int currentline = 0;
		totpoints = 0;

		totXY = totY*totX;

		// Counts seeds using the stride. For example, a range of 0 to 5 with skip_step 2 seeds 0,
		// 2 and 4.
		for(int ii=min_x;ii<max_x;ii=ii+skip_step) {
			for(int jj=min_y;jj<max_y;jj=jj+skip_step) {
				for(int kk=min_z;kk<max_z;kk=kk+skip_step) {
					totlines++;
				}
			}
		}

		// If the box is empty, stripCounts stays null and no line is traced.
		if(totlines>0) stripCounts = new int[totlines];

		// first pass: count the points of each streamline
		for(int ii=min_x;ii<max_x;ii=ii+skip_step) {
			for(int jj=min_y;jj<max_y;jj=jj+skip_step) {
				for(int kk=min_z;kk<max_z;kk=kk+skip_step) {
					// Per-line counter; totpoints keeps the running total over all lines.
					cu_points = 0;
					newloop = true;
					pos = (kk*totY+jj)*totX+ii;
					xdb = x[pos+1]-x[pos];
					ydb = y[pos+totX]-y[pos];
					zdb = z[pos+totXY]-z[pos];
					xc = x[pos];
					yc = y[pos];
					zc = z[pos];

					tii = ii;
					tjj = jj;
					tkk = kk;
					// The seed node itself is the first vertex of its strip.
					cu_points++;
					totpoints++;
					while(newloop){
						pos = (tkk*totY+tjj)*totX+tii;
						xd = (xc-x[pos])/xdb;
						yd = (yc-y[pos])/ydb;
						zd = (zc-z[pos])/zdb;

						c00 = u[pos]*(1.0f-xd)+u[pos+1]*xd;
						c10 = u[pos+totX]*(1.0f-xd)+u[pos+totX+1]*xd;
						c01 = u[pos+totXY]*(1.0f-xd)+u[pos+totXY+1]*xd;
						c11 = u[pos+totXY+totX]*(1.0f-xd)+u[pos+totXY+totX+1]*xd;

						c0 = c00*(1.0f-yd)+c10*yd;
						c1 = c01*(1.0f-yd)+c11*yd;

						uc = c0*(1.0f-zd)+c1*zd;

						c00 = v[pos]*(1.0f-xd)+v[pos+1]*xd;
						c10 = v[pos+totX]*(1.0f-xd)+v[pos+totX+1]*xd;
						c01 = v[pos+totXY]*(1.0f-xd)+v[pos+totXY+1]*xd;
						c11 = v[pos+totXY+totX]*(1.0f-xd)+v[pos+totXY+totX+1]*xd;

						c0 = c00*(1.0f-yd)+c10*yd;
						c1 = c01*(1.0f-yd)+c11*yd;

						vc = c0*(1.0f-zd)+c1*zd;

						c00 = w[pos]*(1.0f-xd)+w[pos+1]*xd;
						c10 = w[pos+totX]*(1.0f-xd)+w[pos+totX+1]*xd;
						c01 = w[pos+totXY]*(1.0f-xd)+w[pos+totXY+1]*xd;
						c11 = w[pos+totXY+totX]*(1.0f-xd)+w[pos+totXY+totX+1]*xd;

						c0 = c00*(1.0f-yd)+c10*yd;
						c1 = c01*(1.0f-yd)+c11*yd;

						wc = c0*(1.0f-zd)+c1*zd;

						if(Math.abs(uc)>Math.abs(vc)) tc = uc;
						else tc = vc;

						if(Math.abs(wc)>Math.abs(tc)) tc = wc;

						// Same step rule as getStreamLineShape, but scaled by latticefactor
						// instead of 0.5.
						delta_t = (tc == 0) ? 0 : latticefactor*xdb/Math.abs(tc);
						xc = xc + uc*delta_t;
						yc = yc + vc*delta_t;
						zc = zc + wc*delta_t;

						cu_points++;
						totpoints++;	
						if(xc<x[pos])
							tii = tii-1;
						else if(xc>=x[pos+1])
							tii = tii+1;

						if(yc<y[pos])
							tjj = tjj-1;
						else if(yc>=y[pos+totX])
							tjj = tjj+1;

						if(zc<z[pos])
							tkk = tkk-1;
						else if(zc>z[pos+totXY])
							tkk = tkk+1;

						// The exit test comes after the move, so the last point of a line lies
						// outside the interior cells unless the line stops at zero velocity.
						if(tc == 0 || tii<0 || tii>totX-2 || tjj<0 || tjj>totY-2 || tkk<0 || tkk>totZ-2) {
							// Counts are stored in seed order, the same order in which pass two
							// writes the vertices.
							stripCounts[currentline] = cu_points;
							currentline++;
							newloop = false;
						}
					}

				}
			}
		}

		// Sized from pass one, so every line traced in pass two must yield exactly the number of
		// points counted for it.
		coords = new Point3f[totpoints];
		LineStripArray lines = new LineStripArray(totpoints, LineStripArray.COORDINATES,stripCounts);
		cu_points = 0;
		currentline = 0;

		// second pass: trace again and store the points
		for(int ii=min_x;ii<max_x;ii=ii+skip_step) {
			for(int jj=min_y;jj<max_y;jj=jj+skip_step) {
				for(int kk=min_z;kk<max_z;kk=kk+skip_step) {
					pos = (kk*totY+jj)*totX+ii;
					xdb = x[pos+1]-x[pos];
					ydb = y[pos+totX]-y[pos];
					zdb = z[pos+totXY]-z[pos];
					xc = x[pos];
					yc = y[pos];
					zc = z[pos];
					// The seed is stored as the first vertex, matching the count of one that pass
					// one starts each line with.
					coords[cu_points] = new Point3f(xc,yc,zc);
					cu_points++;

					tii = ii;
					tjj = jj;
					tkk = kk;
					newloop = true;
					while(newloop){
						pos = (tkk*totY+tjj)*totX+tii;
						xd = (xc-x[pos])/xdb;
						yd = (yc-y[pos])/ydb;
						zd = (zc-z[pos])/zdb;

						c00 = u[pos]*(1.0f-xd)+u[pos+1]*xd;
						c10 = u[pos+totX]*(1.0f-xd)+u[pos+totX+1]*xd;
						c01 = u[pos+totXY]*(1.0f-xd)+u[pos+totXY+1]*xd;
						c11 = u[pos+totXY+totX]*(1.0f-xd)+u[pos+totXY+totX+1]*xd;

						c0 = c00*(1.0f-yd)+c10*yd;
						c1 = c01*(1.0f-yd)+c11*yd;

						uc = c0*(1.0f-zd)+c1*zd;

						c00 = v[pos]*(1.0f-xd)+v[pos+1]*xd;
						c10 = v[pos+totX]*(1.0f-xd)+v[pos+totX+1]*xd;
						c01 = v[pos+totXY]*(1.0f-xd)+v[pos+totXY+1]*xd;
						c11 = v[pos+totXY+totX]*(1.0f-xd)+v[pos+totXY+totX+1]*xd;

						c0 = c00*(1.0f-yd)+c10*yd;
						c1 = c01*(1.0f-yd)+c11*yd;

						vc = c0*(1.0f-zd)+c1*zd;

						c00 = w[pos]*(1.0f-xd)+w[pos+1]*xd;
						c10 = w[pos+totX]*(1.0f-xd)+w[pos+totX+1]*xd;
						c01 = w[pos+totXY]*(1.0f-xd)+w[pos+totXY+1]*xd;
						c11 = w[pos+totXY+totX]*(1.0f-xd)+w[pos+totXY+totX+1]*xd;

						c0 = c00*(1.0f-yd)+c10*yd;
						c1 = c01*(1.0f-yd)+c11*yd;

						wc = c0*(1.0f-zd)+c1*zd;

						if(Math.abs(uc)>Math.abs(vc)) tc = uc;
						else tc = vc;

						if(Math.abs(wc)>Math.abs(tc)) tc = wc;

						delta_t = (tc == 0) ? 0 : latticefactor*xdb/Math.abs(tc);
						xc = xc + uc*delta_t;
						yc = yc + vc*delta_t;
						zc = zc + wc*delta_t;

						coords[cu_points] = new Point3f(xc,yc,zc);
						cu_points++;
						if(xc<x[pos])
							tii = tii-1;
						else if(xc>=x[pos+1])
							tii = tii+1;

						if(yc<y[pos])
							tjj = tjj-1;
						else if(yc>=y[pos+totX])
							tjj = tjj+1;

						if(zc<z[pos])
							tkk = tkk-1;
						else if(zc>z[pos+totXY])
							tkk = tkk+1;

						// Same stop test as pass one. A line halted by zero velocity ends with one
						// repeated point.
						if(tc == 0 || tii<0 || tii>totX-2 || tjj<0 || tjj>totY-2 || tkk<0 || tkk>totZ-2) {
							newloop = false;
						}
					}
					
				}
			}
		}


		lines.setCoordinates(0, coords);
		coords = null;
		stripCounts = null;

		return lines;
	}

	/**
	 * Works like getStreamLines but adds a colour per vertex, mapped from speed through the
	 * legend. On its first call it also sets the seed box and the legend range.
	 */
	public LineStripArray getColorStreamLines(float[] x, float[] y, float[] z,
			float[] u, float[] v, float[] w, float vmin, float vmax, int totX, int totY, int totZ, ColorLegend legend) {


		this.totX = totX;
		this.totY = totY;
		this.totZ = totZ;

		// Only on the first call: seeds a single column at i=0 across j=0..totY-2 on the middle z slice,
		// and fixes the legend range. Later calls keep any box set by the caller. Example: totY=20
		// and totZ=9 give min_z=4 and 19 seeds.
		if(firsttime) {
			this.min_x = 0;
			this.max_x = 1;
			this.min_y = 0;
			this.max_y = totY-1;
			this.min_z = totZ/2;
			this.max_z = min_z+1;
			firsttime = false;
			legend.setBoundaryValue(vmin, vmax);
		}

		// A zero legend span falls back to 1 so the scale factor stays finite.
		qdspan = legend.zmax - legend.zmin;
		if(qdspan == 0) qdspan = 1;
		// Maps the legend range onto hue values 0 to 0.68. For example, zmin=0 and zmax=2 give
		// qdfac=0.34, so a speed of 1 maps to 0.34.
		qdfac = 0.68f/qdspan;


		totlines = 0;

		boolean newloop = true;

		coords = null;
		stripCounts = null;
		int currentline = 0;
		totpoints = 0;

		totXY = totY*totX;

		for(int ii=min_x;ii<max_x;ii=ii+skip_step) {
			for(int jj=min_y;jj<max_y;jj=jj+skip_step) {
				for(int kk=min_z;kk<max_z;kk=kk+skip_step) {
					totlines++;
				}
			}
		}

		if(totlines>0) stripCounts = new int[totlines];

		// first pass: count the points of each streamline
		for(int ii=min_x;ii<max_x;ii=ii+skip_step) {
			for(int jj=min_y;jj<max_y;jj=jj+skip_step) {
				for(int kk=min_z;kk<max_z;kk=kk+skip_step) {
					cu_points = 0;
					newloop = true;
					pos = (kk*totY+jj)*totX+ii;
					xdb = x[pos+1]-x[pos];
					ydb = y[pos+totX]-y[pos];
					zdb = z[pos+totXY]-z[pos];
					xc = x[pos];
					yc = y[pos];
					zc = z[pos];

					tii = ii;
					tjj = jj;
					tkk = kk;
					cu_points++;
					totpoints++;
					while(newloop){
						pos = (tkk*totY+tjj)*totX+tii;
						xd = (xc-x[pos])/xdb;
						yd = (yc-y[pos])/ydb;
						zd = (zc-z[pos])/zdb;

						c00 = u[pos]*(1.0f-xd)+u[pos+1]*xd;
						c10 = u[pos+totX]*(1.0f-xd)+u[pos+totX+1]*xd;
						c01 = u[pos+totXY]*(1.0f-xd)+u[pos+totXY+1]*xd;
						c11 = u[pos+totXY+totX]*(1.0f-xd)+u[pos+totXY+totX+1]*xd;

						c0 = c00*(1.0f-yd)+c10*yd;
						c1 = c01*(1.0f-yd)+c11*yd;

						uc = c0*(1.0f-zd)+c1*zd;

						c00 = v[pos]*(1.0f-xd)+v[pos+1]*xd;
						c10 = v[pos+totX]*(1.0f-xd)+v[pos+totX+1]*xd;
						c01 = v[pos+totXY]*(1.0f-xd)+v[pos+totXY+1]*xd;
						c11 = v[pos+totXY+totX]*(1.0f-xd)+v[pos+totXY+totX+1]*xd;

						c0 = c00*(1.0f-yd)+c10*yd;
						c1 = c01*(1.0f-yd)+c11*yd;

						vc = c0*(1.0f-zd)+c1*zd;

						c00 = w[pos]*(1.0f-xd)+w[pos+1]*xd;
						c10 = w[pos+totX]*(1.0f-xd)+w[pos+totX+1]*xd;
						c01 = w[pos+totXY]*(1.0f-xd)+w[pos+totXY+1]*xd;
						c11 = w[pos+totXY+totX]*(1.0f-xd)+w[pos+totXY+totX+1]*xd;

						c0 = c00*(1.0f-yd)+c10*yd;
						c1 = c01*(1.0f-yd)+c11*yd;

						wc = c0*(1.0f-zd)+c1*zd;

						// Here tc is the largest-magnitude component, as in getStreamLines.
						if(Math.abs(uc)>Math.abs(vc)) tc = uc;
						else tc = vc;

						if(Math.abs(wc)>Math.abs(tc)) tc = wc;

						delta_t = (tc == 0) ? 0 : latticefactor*xdb/Math.abs(tc);
						xc = xc + uc*delta_t;
						yc = yc + vc*delta_t;
						zc = zc + wc*delta_t;

						cu_points++;
						totpoints++;	
						if(xc<x[pos])
							tii = tii-1;
						else if(xc>=x[pos+1])
							tii = tii+1;

						if(yc<y[pos])
							tjj = tjj-1;
						else if(yc>=y[pos+totX])
							tjj = tjj+1;

						if(zc<z[pos])
							tkk = tkk-1;
						else if(zc>z[pos+totXY])
							tkk = tkk+1;

						if(tc == 0 || tii<0 || tii>totX-2 || tjj<0 || tjj>totY-2 || tkk<0 || tkk>totZ-2) {
							stripCounts[currentline] = cu_points;
							currentline++;
							newloop = false;
						}
					}

				}
			}
		}

		coords = new Point3f[totpoints];
		colors = new Color3f[totpoints];
		// COLOR_3 adds one RGB colour per vertex, filled from colors in step with coords.
		LineStripArray lines = new LineStripArray(totpoints, LineStripArray.COORDINATES | LineStripArray.COLOR_3,stripCounts);
		cu_points = 0;
		currentline = 0;

		// second pass: trace again and store points with colours from the speed
		for(int ii=min_x;ii<max_x;ii=ii+skip_step) {
			for(int jj=min_y;jj<max_y;jj=jj+skip_step) {
				for(int kk=min_z;kk<max_z;kk=kk+skip_step) {
					pos = (kk*totY+jj)*totX+ii;
					xdb = x[pos+1]-x[pos];
					ydb = y[pos+totX]-y[pos];
					zdb = z[pos+totXY]-z[pos];
					xc = x[pos];
					yc = y[pos];
					zc = z[pos];

					coords[cu_points] = new Point3f(xc,yc,zc);

					// Speed is taken at node pos, the cell's lower node, not at the interpolated
					// point. The first product is widened to double before the sum and square
					// root.
					currentv =(float) Math.sqrt(1.0*u[pos]*u[pos]+v[pos]*v[pos]+w[pos]*w[pos]);
					colorvalue = (currentv - legend.zmin)*qdfac;
					// Clamps the value, so speeds outside the legend range take the end colours.
					if(colorvalue<0.0f)
						colorvalue = 0.0f;
					else if(colorvalue>0.68)
						colorvalue = 0.68f;
					// Reverses the scale: 0 becomes 0.68, while 0.34 stays 0.34.
					if(legend.redashighest)
						colorvalue = 0.68f-colorvalue;

					// Greyscale rescales the value to a 0..1 grey level, so 0.34 becomes 0.5.
					// Otherwise the value is used as an HSB hue at full saturation and brightness.
					if(legend.greyscale) {
						colorvalue = (colorvalue)/0.68f;
						colors[cu_points] = new Color3f(colorvalue,colorvalue, colorvalue);
					}
					else
						colors[cu_points] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1.0f,1.0f)));

					cu_points++;

					tii = ii;
					tjj = jj;
					tkk = kk;
					newloop = true;
					while(newloop){
						pos = (tkk*totY+tjj)*totX+tii;
						xd = (xc-x[pos])/xdb;
						yd = (yc-y[pos])/ydb;
						zd = (zc-z[pos])/zdb;

						c00 = u[pos]*(1.0f-xd)+u[pos+1]*xd;
						c10 = u[pos+totX]*(1.0f-xd)+u[pos+totX+1]*xd;
						c01 = u[pos+totXY]*(1.0f-xd)+u[pos+totXY+1]*xd;
						c11 = u[pos+totXY+totX]*(1.0f-xd)+u[pos+totXY+totX+1]*xd;

						c0 = c00*(1.0f-yd)+c10*yd;
						c1 = c01*(1.0f-yd)+c11*yd;

						uc = c0*(1.0f-zd)+c1*zd;

						c00 = v[pos]*(1.0f-xd)+v[pos+1]*xd;
						c10 = v[pos+totX]*(1.0f-xd)+v[pos+totX+1]*xd;
						c01 = v[pos+totXY]*(1.0f-xd)+v[pos+totXY+1]*xd;
						c11 = v[pos+totXY+totX]*(1.0f-xd)+v[pos+totXY+totX+1]*xd;

						c0 = c00*(1.0f-yd)+c10*yd;
						c1 = c01*(1.0f-yd)+c11*yd;

						vc = c0*(1.0f-zd)+c1*zd;

						c00 = w[pos]*(1.0f-xd)+w[pos+1]*xd;
						c10 = w[pos+totX]*(1.0f-xd)+w[pos+totX+1]*xd;
						c01 = w[pos+totXY]*(1.0f-xd)+w[pos+totXY+1]*xd;
						c11 = w[pos+totXY+totX]*(1.0f-xd)+w[pos+totXY+totX+1]*xd;

						c0 = c00*(1.0f-yd)+c10*yd;
						c1 = c01*(1.0f-yd)+c11*yd;

						wc = c0*(1.0f-zd)+c1*zd;

						if(Math.abs(uc)>Math.abs(vc)) tc = uc;
						else tc = vc;

						if(Math.abs(wc)>Math.abs(tc)) tc = wc;

						delta_t = (tc == 0) ? 0 : latticefactor*xdb/Math.abs(tc);
						xc = xc + uc*delta_t;
						yc = yc + vc*delta_t;
						zc = zc + wc*delta_t;

						// The stepped point is coloured by the speed at node pos, the lower node
						// of the cell it stepped from.
						coords[cu_points] = new Point3f(xc,yc,zc);

						currentv =(float) Math.sqrt(1.0*u[pos]*u[pos]+v[pos]*v[pos]+w[pos]*w[pos]);
						colorvalue = (currentv - legend.zmin)*qdfac;
						if(colorvalue<0.0f)
							colorvalue = 0.0f;
						else if(colorvalue>0.68)
							colorvalue = 0.68f;
						if(legend.redashighest)
							colorvalue = 0.68f-colorvalue;


						if(legend.greyscale) {
							colorvalue = (colorvalue)/0.68f;
							colors[cu_points] = new Color3f(colorvalue,colorvalue, colorvalue);
						}
						else
							colors[cu_points] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1.0f,1.0f)));

						cu_points++;

						if(xc<x[pos])
							tii = tii-1;
						else if(xc>=x[pos+1])
							tii = tii+1;

						if(yc<y[pos])
							tjj = tjj-1;
						else if(yc>=y[pos+totX])
							tjj = tjj+1;

						if(zc<z[pos])
							tkk = tkk-1;
						else if(zc>z[pos+totXY])
							tkk = tkk+1;

						if(tc == 0 || tii<0 || tii>totX-2 || tjj<0 || tjj>totY-2 || tkk<0 || tkk>totZ-2) {
							newloop = false;
						}
					}
				}
			}
		}

		lines.setCoordinates(0, coords);
		// Colours are loaded from index 0, aligned one to one with the coordinates.
		lines.setColors(0, colors);

		coords = null;
		stripCounts = null;
		return lines;
	}
}
