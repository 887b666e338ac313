/*
 * Turns a 3D structured grid of points, each with a grain id, into Java 3D geometry for
 * axis-aligned section planes. It builds boundary line segments wherever neighbouring points
 * differ in grain, and triangle-strip faces coloured through each grain's orientation. Each
 * builder first calls a matching counter that walks the same quads with the same tests, sizes its
 * vertex and strip arrays from that count, and then walks the quads again to fill them, so each
 * counter and its builder must stay in step. All points share one flat index, (k * totY + j) *
 * totX + i, with x varying fastest; it is used for the grid coordinates and the grain id array
 * alike.
 */
package me.miderel;

import javax.media.j3d.LineStripArray;
import javax.media.j3d.TriangleStripArray;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;

import me.datareader.IntGridLoader;
import me.datareader.GridDataReader;
import me.datareader.ColorDataReader;
import me.datareader.OidDataReader;

public class SectionGeometry {

	/**
	 * grid.x, grid.y, grid.z and grainIds.gid are all read with the same flat point index.
	 * orientIds.oid maps a non-negative grain id to an orientation id, which then indexes
	 * orientColors.r, g and b.
	 */
	GridDataReader grid = null;
	IntGridLoader grainIds = null;
	OidDataReader orientIds = null;
	ColorDataReader orientColors = null;

	/**
	 * Number of points in one z layer, so adding it to a flat index moves one step along z; for
	 * example, totX = 4 and totY = 3 give 12.
	 */
	int totxy;

	public SectionGeometry(GridDataReader grid, IntGridLoader grainIds,
			OidDataReader orientIds, ColorDataReader orientColors) {
		super();
		this.grid = grid;
		this.grainIds = grainIds;
		this.orientIds = orientIds;
		this.orientColors = orientColors;

		// Computed once here, so grid must be non-null and its dimensions already set when the
		// object is built.
		this.totxy = grid.totX * grid.totY;
	}

	/**
	 * Count the number of lines for a given (x,y,z) section. A position of -1
	 * skips that section plane.
	 */
	int countLine(int xPosi, int yPosi, int zPosi) {

		// wrap the section positions into the grid
		if (xPosi >= 0)
			xPosi = xPosi % grid.totX;
		// Example: totY = 10 and yPosi = 23 give 3, while -1 is left untouched, so it still marks
		// the plane as skipped.
		if (yPosi >= 0)
			yPosi = yPosi % grid.totY;
		if (zPosi >= 0)
			zPosi = zPosi % grid.totZ;

		int totline = 0;

		// On the x plane each quad spans j and k. t1 is (x, j, k), t2 is one step up in z, t3 one
		// step up in both z and y, and t4 one step up in y. Consecutive pairs, including t4 back
		// to t1, are therefore the quad's four edges, and stopping the loops at totY - 1 and totZ
		// - 1 keeps t3 inside the grid.
		if (xPosi != -1) {
			for (int j = 0; j < grid.totY - 1; ++j) {
				for (int k = 0; k < grid.totZ - 1; ++k) {

					// t1, t2, t3, t4 run around the corners of one quad
					int t1 = (k * grid.totY + j) * grid.totX + xPosi;
					int t2 = t1 + totxy;
					int t3 = t2 + grid.totX;
					int t4 = t1 + grid.totX;

					// Each edge whose ends differ adds one line. An edge shared by two
					// neighbouring quads is tested in both, so an interior boundary edge yields
					// two lines, one into each quad. Example: corner ids A, A, B, B differ on
					// t2-t3 and t4-t1, giving 2.
					if (grainIds.gid[t1] != grainIds.gid[t2]) {
						++totline;
					}
					if (grainIds.gid[t2] != grainIds.gid[t3]) {
						++totline;
					}
					if (grainIds.gid[t3] != grainIds.gid[t4]) {
						++totline;
					}
					if (grainIds.gid[t4] != grainIds.gid[t1]) {
						++totline;
					}
				}
			}
		}

		// On the y plane t1 is (i, y, k), t2 one step in x, t3 one step in both x and z, and t4
		// one step in z.
		if (yPosi != -1) {
			for (int i = 0; i < grid.totX - 1; ++i) {
				for (int k = 0; k < grid.totZ - 1; ++k) {
					int t1 = (k * grid.totY + yPosi) * grid.totX + i;
					int t2 = t1 + 1;
					int t3 = t2 + totxy;
					int t4 = t1 + totxy;

					if (grainIds.gid[t1] != grainIds.gid[t2]) {
						++totline;
					}
					if (grainIds.gid[t2] != grainIds.gid[t3]) {
						++totline;
					}
					if (grainIds.gid[t3] != grainIds.gid[t4]) {
						++totline;
					}
					if (grainIds.gid[t4] != grainIds.gid[t1]) {
						++totline;
					}
				}
			}
		}

		// On the z plane t1 is (i, j, z), t2 one step in x, t3 one step in both x and y, and t4
		// one step in y.
		if (zPosi != -1) {
			for (int i = 0; i < grid.totX - 1; ++i) {
				for (int j = 0; j < grid.totY - 1; ++j) {

					int t1 = (zPosi * grid.totY + j) * grid.totX + i;
					int t2 = t1 + 1;
					int t3 = t2 + grid.totX;
					int t4 = t1 + grid.totX;

					if (grainIds.gid[t1] != grainIds.gid[t2]) {
						++totline;
					}
					if (grainIds.gid[t2] != grainIds.gid[t3]) {
						++totline;
					}
					if (grainIds.gid[t3] != grainIds.gid[t4]) {
						++totline;
					}
					if (grainIds.gid[t4] != grainIds.gid[t1]) {
						++totline;
					}

				}
			}
		}

		// The three plane counts are simply added, so a quad edge lying where two requested planes
		// meet is counted once for each plane.
		return totline;

	}

	/**
	 * Builds the grain boundary lines on the given section planes. Each line
	 * runs from the midpoint of a quad edge between two grains to the centre
	 * of the quad. A position of -1 skips that section plane.
	 */
	public LineStripArray getSectInterfaceGeo(int xPosi, int yPosi, int zPosi,
			Color3f interfaceColor) {

		// wrap the section positions into the grid
		if (xPosi >= 0)
			xPosi = xPosi % grid.totX;
		if (yPosi >= 0)
			yPosi = yPosi % grid.totY;
		if (zPosi >= 0)
			zPosi = zPosi % grid.totZ;

		// The positions are already wrapped, so wrapping them again inside countLine changes
		// nothing. The count must equal the number of edges emitted below, because coords is sized
		// from it.
		int N = countLine(xPosi, yPosi, zPosi); // this is number of lines
		// Each line needs two vertices, so 5 lines need 10.
		int totalN = 2 * N;

		Point3f[] coords = new Point3f[totalN];
		Color3f[] colors = new Color3f[totalN];

		// LineStripArray needs the strip counts to add up to the vertex count, which here is 2 *
		// N.
		int[] stripCounts = new int[N];
		for (int i = 0; i < N; ++i) {
			// every strip is a single segment of 2 vertices
			stripCounts[i] = 2;
		}

		for (int i = 0; i < totalN; ++i) {
			// A separate Color3f is made for each vertex, every one set to the given interface
			// colour.
			colors[i] = new Color3f(interfaceColor);
		}

		// totline is the next free vertex index, advanced twice per line. It keeps running across
		// all three planes, which fill the arrays in x, y, z order.
		int totline = 0;

		if (xPosi != -1) {
			for (int j = 0; j < grid.totY - 1; ++j) {
				for (int k = 0; k < grid.totZ - 1; ++k) {

					// t1, t2, t3, t4 run around the corners of one quad
					int t1 = (k * grid.totY + j) * grid.totX + xPosi;
					int t2 = t1 + totxy;
					int t3 = t2 + grid.totX;
					int t4 = t1 + grid.totX;

					if (grainIds.gid[t1] != grainIds.gid[t2]) {

						// First vertex: the midpoint of edge t1-t2, the point where the boundary
						// between the two grains is drawn to cross.
						coords[totline] = new Point3f((grid.x[t1] + grid.x[t2])
								/ 2.0F, (grid.y[t1] + grid.y[t2]) / 2.0F,
								(grid.z[t1] + grid.z[t2]) / 2.0F);
						++totline;

						// Second vertex: the quad centre, the average of its four corners. For
						// example, corners at y = 0, 0, 1, 1 give a centre at 0.5.
						coords[totline] = new Point3f(
								(grid.x[t1] + grid.x[t2] + grid.x[t3] + grid.x[t4])
										/ 4.0F,
								(grid.y[t1] + grid.y[t2] + grid.y[t3] + grid.y[t4])
										/ 4.0F,
								(grid.z[t1] + grid.z[t2] + grid.z[t3] + grid.z[t4])
										/ 4.0F);
						++totline;

					}
					// The other three edges repeat the pattern with their own midpoint and the
					// same centre, so all segments from one quad meet at its centre.
					if (grainIds.gid[t2] != grainIds.gid[t3]) {

						coords[totline] = new Point3f((grid.x[t3] + grid.x[t2])
								/ 2.0F, (grid.y[t3] + grid.y[t2]) / 2.0F,
								(grid.z[t3] + grid.z[t2]) / 2.0F);
						++totline;
						coords[totline] = new Point3f(
								(grid.x[t1] + grid.x[t2] + grid.x[t3] + grid.x[t4])
										/ 4.0F,
								(grid.y[t1] + grid.y[t2] + grid.y[t3] + grid.y[t4])
										/ 4.0F,
								(grid.z[t1] + grid.z[t2] + grid.z[t3] + grid.z[t4])
										/ 4.0F);
						++totline;

					}
					if (grainIds.gid[t3] != grainIds.gid[t4]) {

						coords[totline] = new Point3f((grid.x[t3] + grid.x[t4])
								/ 2.0F, (grid.y[t3] + grid.y[t4]) / 2.0F,
								(grid.z[t3] + grid.z[t4]) / 2.0F);
						++totline;
						coords[totline] = new Point3f(
								(grid.x[t1] + grid.x[t2] + grid.x[t3] + grid.x[t4])
										/ 4.0F,
								(grid.y[t1] + grid.y[t2] + grid.y[t3] + grid.y[t4])
										/ 4.0F,
								(grid.z[t1] + grid.z[t2] + grid.z[t3] + grid.z[t4])
										/ 4.0F);
						++totline;

					}
					if (grainIds.gid[t4] != grainIds.gid[t1]) {

						coords[totline] = new Point3f((grid.x[t1] + grid.x[t4])
								/ 2.0F, (grid.y[t1] + grid.y[t4]) / 2.0F,
								(grid.z[t1] + grid.z[t4]) / 2.0F);
						++totline;
						coords[totline] = new Point3f(
								(grid.x[t1] + grid.x[t2] + grid.x[t3] + grid.x[t4])
										/ 4.0F,
								(grid.y[t1] + grid.y[t2] + grid.y[t3] + grid.y[t4])
										/ 4.0F,
								(grid.z[t1] + grid.z[t2] + grid.z[t3] + grid.z[t4])
										/ 4.0F);
						++totline;

					}

				}
			}
		}

		// Same four-edge emission as the x plane, using the y-plane corners; the arrays continue
		// from where the x plane stopped.
		if (yPosi != -1) {
			for (int i = 0; i < grid.totX - 1; ++i) {
				for (int k = 0; k < grid.totZ - 1; ++k) {
					int t1 = (k * grid.totY + yPosi) * grid.totX + i;
					int t2 = t1 + 1;
					int t3 = t2 + totxy;
					int t4 = t1 + totxy;

					if (grainIds.gid[t1] != grainIds.gid[t2]) {

						coords[totline] = new Point3f((grid.x[t1] + grid.x[t2])
								/ 2.0F, (grid.y[t1] + grid.y[t2]) / 2.0F,
								(grid.z[t1] + grid.z[t2]) / 2.0F);
						++totline;

						coords[totline] = new Point3f(
								(grid.x[t1] + grid.x[t2] + grid.x[t3] + grid.x[t4])
										/ 4.0F,
								(grid.y[t1] + grid.y[t2] + grid.y[t3] + grid.y[t4])
										/ 4.0F,
								(grid.z[t1] + grid.z[t2] + grid.z[t3] + grid.z[t4])
										/ 4.0F);
						++totline;

					}
					if (grainIds.gid[t2] != grainIds.gid[t3]) {

						coords[totline] = new Point3f((grid.x[t3] + grid.x[t2])
								/ 2.0F, (grid.y[t3] + grid.y[t2]) / 2.0F,
								(grid.z[t3] + grid.z[t2]) / 2.0F);
						++totline;
						coords[totline] = new Point3f(
								(grid.x[t1] + grid.x[t2] + grid.x[t3] + grid.x[t4])
										/ 4.0F,
								(grid.y[t1] + grid.y[t2] + grid.y[t3] + grid.y[t4])
										/ 4.0F,
								(grid.z[t1] + grid.z[t2] + grid.z[t3] + grid.z[t4])
										/ 4.0F);
						++totline;

					}
					if (grainIds.gid[t3] != grainIds.gid[t4]) {

						coords[totline] = new Point3f((grid.x[t3] + grid.x[t4])
								/ 2.0F, (grid.y[t3] + grid.y[t4]) / 2.0F,
								(grid.z[t3] + grid.z[t4]) / 2.0F);
						++totline;
						coords[totline] = new Point3f(
								(grid.x[t1] + grid.x[t2] + grid.x[t3] + grid.x[t4])
										/ 4.0F,
								(grid.y[t1] + grid.y[t2] + grid.y[t3] + grid.y[t4])
										/ 4.0F,
								(grid.z[t1] + grid.z[t2] + grid.z[t3] + grid.z[t4])
										/ 4.0F);
						++totline;

					}
					if (grainIds.gid[t4] != grainIds.gid[t1]) {

						coords[totline] = new Point3f((grid.x[t1] + grid.x[t4])
								/ 2.0F, (grid.y[t1] + grid.y[t4]) / 2.0F,
								(grid.z[t1] + grid.z[t4]) / 2.0F);
						++totline;
						coords[totline] = new Point3f(
								(grid.x[t1] + grid.x[t2] + grid.x[t3] + grid.x[t4])
										/ 4.0F,
								(grid.y[t1] + grid.y[t2] + grid.y[t3] + grid.y[t4])
										/ 4.0F,
								(grid.z[t1] + grid.z[t2] + grid.z[t3] + grid.z[t4])
										/ 4.0F);
						++totline;

					}

				}
			}
		}

		// Same four-edge emission for the z plane; this is the last block, so afterwards totline
		// should equal totalN.
		if (zPosi != -1) {
			for (int i = 0; i < grid.totX - 1; ++i) {
				for (int j = 0; j < grid.totY - 1; ++j) {

					int t1 = (zPosi * grid.totY + j) * grid.totX + i;
					int t2 = t1 + 1;
					int t3 = t2 + grid.totX;
					int t4 = t1 + grid.totX;

					if (grainIds.gid[t1] != grainIds.gid[t2]) {

						coords[totline] = new Point3f((grid.x[t1] + grid.x[t2])
								/ 2.0F, (grid.y[t1] + grid.y[t2]) / 2.0F,
								(grid.z[t1] + grid.z[t2]) / 2.0F);
						++totline;

						coords[totline] = new Point3f(
								(grid.x[t1] + grid.x[t2] + grid.x[t3] + grid.x[t4])
										/ 4.0F,
								(grid.y[t1] + grid.y[t2] + grid.y[t3] + grid.y[t4])
										/ 4.0F,
								(grid.z[t1] + grid.z[t2] + grid.z[t3] + grid.z[t4])
										/ 4.0F);
						++totline;

					}
					if (grainIds.gid[t2] != grainIds.gid[t3]) {

						coords[totline] = new Point3f((grid.x[t3] + grid.x[t2])
								/ 2.0F, (grid.y[t3] + grid.y[t2]) / 2.0F,
								(grid.z[t3] + grid.z[t2]) / 2.0F);
						++totline;
						coords[totline] = new Point3f(
								(grid.x[t1] + grid.x[t2] + grid.x[t3] + grid.x[t4])
										/ 4.0F,
								(grid.y[t1] + grid.y[t2] + grid.y[t3] + grid.y[t4])
										/ 4.0F,
								(grid.z[t1] + grid.z[t2] + grid.z[t3] + grid.z[t4])
										/ 4.0F);
						++totline;

					}
					if (grainIds.gid[t3] != grainIds.gid[t4]) {

						coords[totline] = new Point3f((grid.x[t3] + grid.x[t4])
								/ 2.0F, (grid.y[t3] + grid.y[t4]) / 2.0F,
								(grid.z[t3] + grid.z[t4]) / 2.0F);
						++totline;
						coords[totline] = new Point3f(
								(grid.x[t1] + grid.x[t2] + grid.x[t3] + grid.x[t4])
										/ 4.0F,
								(grid.y[t1] + grid.y[t2] + grid.y[t3] + grid.y[t4])
										/ 4.0F,
								(grid.z[t1] + grid.z[t2] + grid.z[t3] + grid.z[t4])
										/ 4.0F);
						++totline;

					}
					if (grainIds.gid[t4] != grainIds.gid[t1]) {

						coords[totline] = new Point3f((grid.x[t1] + grid.x[t4])
								/ 2.0F, (grid.y[t1] + grid.y[t4]) / 2.0F,
								(grid.z[t1] + grid.z[t4]) / 2.0F);
						++totline;
						coords[totline] = new Point3f(
								(grid.x[t1] + grid.x[t2] + grid.x[t3] + grid.x[t4])
										/ 4.0F,
								(grid.y[t1] + grid.y[t2] + grid.y[t3] + grid.y[t4])
										/ 4.0F,
								(grid.z[t1] + grid.z[t2] + grid.z[t3] + grid.z[t4])
										/ 4.0F);
						++totline;

					}

				}
			}
		}

		// The vertex count, strip counts and COLOR_3 flag must agree with the two arrays set from
		// vertex 0 just below.
		LineStripArray lines = new LineStripArray(totalN,
				LineStripArray.COORDINATES | LineStripArray.COLOR_3,
				stripCounts);
		lines.setCoordinates(0, coords);
		lines.setColors(0, colors);

		return lines;
	}

	/**
	 * Counts the strips of 4 vertices for the grain section: one for a quad
	 * lying inside a single grain, four for a quad crossed by a boundary.
	 */
	private int countQuats(int xPosi, int yPosi, int zPosi) {

		// wrap the section positions into the grid
		if (xPosi >= 0)
			xPosi = xPosi % grid.totX;
		if (yPosi >= 0)
			yPosi = yPosi % grid.totY;
		if (zPosi >= 0)
			zPosi = zPosi % grid.totZ;

		// Each quad adds 1 when all four corners share t1's grain id and 4 otherwise. For example,
		// a plane of 4 quads with one of them mixed gives 3 + 4 = 7 strips.
		int totline = 0;

		if (xPosi != -1) {
			for (int j = 0; j < grid.totY - 1; ++j) {
				for (int k = 0; k < grid.totZ - 1; ++k) {

					// t1, t2, t3, t4 run around the corners of one quad
					int t1 = (k * grid.totY + j) * grid.totX + xPosi;
					int t2 = t1 + totxy;
					int t3 = t2 + grid.totX;
					int t4 = t1 + grid.totX;

					// The quad counts as uniform only if all three other corners equal t1; any
					// single difference sends it to the four-piece case.
					if ((grainIds.gid[t1] == grainIds.gid[t2])
							&& (grainIds.gid[t1] == grainIds.gid[t3])
							&& (grainIds.gid[t1] == grainIds.gid[t4])) {
						++totline;
					} else {
						totline += 4;
					}
				}
			}
		}

		if (yPosi != -1) {
			for (int i = 0; i < grid.totX - 1; ++i) {
				for (int k = 0; k < grid.totZ - 1; ++k) {
					int t1 = (k * grid.totY + yPosi) * grid.totX + i;
					int t2 = t1 + 1;
					int t3 = t2 + totxy;
					int t4 = t1 + totxy;

					if ((grainIds.gid[t1] == grainIds.gid[t2])
							&& (grainIds.gid[t1] == grainIds.gid[t3])
							&& (grainIds.gid[t1] == grainIds.gid[t4])) {
						++totline;
					} else {
						totline += 4;
					}
				}
			}
		}

		if (zPosi != -1) {
			for (int i = 0; i < grid.totX - 1; ++i) {
				for (int j = 0; j < grid.totY - 1; ++j) {

					int t1 = (zPosi * grid.totY + j) * grid.totX + i;
					int t2 = t1 + 1;
					int t3 = t2 + grid.totX;
					int t4 = t1 + grid.totX;

					if ((grainIds.gid[t1] == grainIds.gid[t2])
							&& (grainIds.gid[t1] == grainIds.gid[t3])
							&& (grainIds.gid[t1] == grainIds.gid[t4])) {
						++totline;
					} else {
						totline += 4;
					}

				}
			}
		}

		return totline;
	}

	/**
	 * Builds the coloured grain faces of the x section. A quad inside one
	 * grain is drawn whole; a quad crossed by a boundary is split into four
	 * corner pieces, each coloured after the grain at its corner.
	 */
	private TriangleStripArray getGrainSection(int xPosi, int yPosi, int zPosi,
			Color3f matrixColor) {

		// wrap the section positions into the grid
		if (xPosi >= 0)
			xPosi = xPosi % grid.totX;
		if (yPosi >= 0)
			yPosi = yPosi % grid.totY;
		if (zPosi >= 0)
			zPosi = zPosi % grid.totZ;

		// Only the x plane is counted and filled, so N is the strip count for that plane alone.
		// The y and z positions are wrapped but do not affect the result.
		int N = countQuats(xPosi, -1, -1); // this is number of strips
		// Every strip has 4 vertices. A uniform quad uses 1 strip, or 4 vertices, and a mixed quad
		// uses 4 strips, or 16 vertices; the 7-strip example gives 28 vertices.
		int totalN = 4 * N;

		Point3f[] coords = new Point3f[totalN];
		Color3f[] colors = new Color3f[totalN];

		int[] stripCounts = new int[N];
		for (int ii = 0; ii < N; ++ii) {
			stripCounts[ii] = 4;
		}

		// totline is the next free vertex index, moved on by 4 or by 16 for each quad.
		int totline = 0;

		if (xPosi != -1) {
			for (int j = 0; j < grid.totY - 1; ++j) {
				for (int k = 0; k < grid.totZ - 1; ++k) {

					// t1, t2, t3, t4 run around the corners of one quad
					int t1 = (k * grid.totY + j) * grid.totX + xPosi;
					int t2 = t1 + totxy;
					int t3 = t2 + grid.totX;
					int t4 = t1 + grid.totX;

					if ((grainIds.gid[t1] == grainIds.gid[t2])
							&& (grainIds.gid[t1] == grainIds.gid[t3])
							&& (grainIds.gid[t1] == grainIds.gid[t4])) {

						// The vertices go t1, t2, t4, t3, so the strip's two triangles, (t1, t2,
						// t4) and (t2, t4, t3), cover the quad without crossing each other.
						coords[totline] = new Point3f(grid.x[t1], grid.y[t1],
								grid.z[t1]);
						coords[totline + 1] = new Point3f(grid.x[t2], grid.y[t2],
								grid.z[t2]);
						coords[totline + 2] = new Point3f(grid.x[t4], grid.y[t4],
								grid.z[t4]);
						coords[totline + 3] = new Point3f(grid.x[t3], grid.y[t3],
								grid.z[t3]);

						// negative grain ids belong to the matrix
						if (grainIds.gid[t1] < 0) {
							for (int iii = 0; iii < 4; ++iii) {
								colors[totline + iii] = new Color3f(matrixColor);
							}
						} else {
							// A grain's colour comes in two steps: its orientation id from oid,
							// then that orientation's red, green and blue components.
							int oit = orientIds.oid[grainIds.gid[t1]];
							for (int iii = 0; iii < 4; ++iii) {
								colors[totline + iii] = new Color3f(
										orientColors.r[oit],
										orientColors.g[oit], orientColors.b[oit]);
							}
						}

						totline += 4;

					} else {

						// First piece, at corner t1: the corner, the midpoints of its two edges
						// and the quad centre, in strip order, all coloured after t1's grain.
						coords[totline] = new Point3f(grid.x[t1], grid.y[t1],
								grid.z[t1]);
						coords[totline + 1] = new Point3f((grid.x[t1] + grid.x[t2])
								/ 2.0F, (grid.y[t1] + grid.y[t2]) / 2.0F,
								(grid.z[t1] + grid.z[t2]) / 2.0F);
						coords[totline + 2] = new Point3f((grid.x[t1] + grid.x[t4])
								/ 2.0F, (grid.y[t1] + grid.y[t4]) / 2.0F,
								(grid.z[t1] + grid.z[t4]) / 2.0F);
						coords[totline + 3] = new Point3f(
								(grid.x[t1] + grid.x[t2] + grid.x[t3] + grid.x[t4])
										/ 4.0F,
								(grid.y[t1] + grid.y[t2] + grid.y[t3] + grid.y[t4])
										/ 4.0F,
								(grid.z[t1] + grid.z[t2] + grid.z[t3] + grid.z[t4])
										/ 4.0F);

						if (grainIds.gid[t1] < 0) {
							for (int iii = 0; iii < 4; ++iii) {
								colors[totline + iii] = new Color3f(matrixColor);
							}
						} else {
							int oit = orientIds.oid[grainIds.gid[t1]];
							for (int iii = 0; iii < 4; ++iii) {
								colors[totline + iii] = new Color3f(
										orientColors.r[oit],
										orientColors.g[oit], orientColors.b[oit]);
							}

						}

						// Second piece, at t2: the t1-t2 midpoint, t2, the centre and the t2-t3
						// midpoint. Points shared with the first piece are copied into new Point3f
						// objects rather than reused.
						coords[totline + 4] = new Point3f(coords[totline + 1]);
						coords[totline + 5] = new Point3f(grid.x[t2], grid.y[t2],
								grid.z[t2]);
						coords[totline + 6] = new Point3f(coords[totline + 3]);
						coords[totline + 7] = new Point3f((grid.x[t3] + grid.x[t2])
								/ 2.0F, (grid.y[t3] + grid.y[t2]) / 2.0F,
								(grid.z[t3] + grid.z[t2]) / 2.0F);

						// Each piece is coloured after the grain at its own corner, so a quad
						// split between grains A and B shows both colours meeting at the midpoints
						// and centre.
						if (grainIds.gid[t2] < 0) {
							for (int iii = 4; iii < 8; ++iii) {
								colors[totline + iii] = new Color3f(matrixColor);
							}
						} else {
							int oit = orientIds.oid[grainIds.gid[t2]];
							for (int iii = 4; iii < 8; ++iii) {
								colors[totline + iii] = new Color3f(
										orientColors.r[oit],
										orientColors.g[oit], orientColors.b[oit]);
							}
						}

						// Third piece, at t3: the centre, the t2-t3 midpoint, the t3-t4 midpoint
						// and t3, ordered so both triangles stay inside the sub-quad.
						coords[totline + 8] = new Point3f(coords[totline + 3]);
						coords[totline + 9] = new Point3f(coords[totline + 7]);
						coords[totline + 10] = new Point3f((grid.x[t3] + grid.x[t4])
								/ 2.0F, (grid.y[t3] + grid.y[t4]) / 2.0F,
								(grid.z[t3] + grid.z[t4]) / 2.0F);
						coords[totline + 11] = new Point3f(grid.x[t3], grid.y[t3],
								grid.z[t3]);

						if (grainIds.gid[t3] < 0) {
							for (int iii = 8; iii < 12; ++iii) {
								colors[totline + iii] = new Color3f(matrixColor);
							}
						} else {
							int oit = orientIds.oid[grainIds.gid[t3]];
							for (int iii = 8; iii < 12; ++iii) {
								colors[totline + iii] = new Color3f(
										orientColors.r[oit],
										orientColors.g[oit], orientColors.b[oit]);
							}
						}

						// Fourth piece, at t4: the t1-t4 midpoint, the centre, t4 and the t3-t4
						// midpoint. Together the four pieces tile the quad, split at its edge
						// midpoints and centre.
						coords[totline + 12] = new Point3f(coords[totline + 2]);

						coords[totline + 13] = new Point3f(coords[totline + 3]);
						coords[totline + 14] = new Point3f(grid.x[t4], grid.y[t4],
								grid.z[t4]);
						coords[totline + 15] = new Point3f(coords[totline + 10]);

						if (grainIds.gid[t4] < 0) {
							for (int iii = 12; iii < 16; ++iii) {
								colors[totline + iii] = new Color3f(matrixColor);
							}
						} else {
							int oit = orientIds.oid[grainIds.gid[t4]];
							for (int iii = 12; iii < 16; ++iii) {
								colors[totline + iii] = new Color3f(
										orientColors.r[oit],
										orientColors.g[oit], orientColors.b[oit]);
							}

						}

						// 16 vertices have been written, matching the 4 strips countQuats added
						// for this quad.
						totline += 16;
					}
				}
			}
		}

		// The strip counts, all 4, add up to totalN, as TriangleStripArray requires for its vertex
		// count.
		TriangleStripArray trangles = new TriangleStripArray(totalN,
				TriangleStripArray.COORDINATES | TriangleStripArray.COLOR_3,
				stripCounts);
		trangles.setCoordinates(0, coords);
		trangles.setColors(0, colors);

		return trangles;

	}

}
