/*
 * Turns values on a structured grid into Java 3D triangle-fan geometry along two paths that share
 * the output fields coords, normal, colors and stripCounts and the totals totalStrips and
 * totalVertices. The scalar path, getAllTriangles, interpolates where a level crosses the cell
 * edges, blends corner gradients into vertex normals and takes one colour per cell from Q2..Q4.
 * The label path, getThisTriangles, treats corners whose G_ID equals gid_this as inside, places
 * vertices at edge midpoints, derives normals from triangle cross products and paints every vertex
 * one colour from O_R, O_G and O_B. Both paths take totals from a counter, allocate arrays of
 * those sizes, reset their own write cursors, walk the cells with i outermost and k innermost,
 * sort each cell into one of 256 corner cases and append that case's fans. Each constructor fills
 * only its own path's inputs, so on a given instance the other path's inputs stay null.
 */
package me.miderel;

import javax.media.j3d.GeometryArray;
import javax.media.j3d.TriangleFanArray;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

import me.datareader.FourFieldData;
import me.datareader.GridDataReader;
import me.datareader.ParameterDataReader;

/**
 * Extracts the iso-surface of Q1 from a structured 3-D grid by marching cubes and returns it as a
 * Java 3D TriangleFanArray. Normals come from interpolated finite-difference gradients, and each
 * cell takes one colour from Q2..Q4. Corners on the grid boundary are pushed under the level so
 * that the surface is closed there.
 */
public class MarchingCubesGeometry {

	
	/**
	 * Node coordinates and the counts totX, totY and totZ, stored x-fastest.
	 */
	private GridDataReader		grid 				= null;

	
	/**
	 * Q1 is the field that is contoured; Q2, Q3 and Q4 supply the colour.
	 */
	private FourFieldData		scalars 			= null;



	/**
	 * Low corner of the current cell, reset for every cell.
	 */
	private float originX           ;

	private float originY           ;

	private float originZ           ;


	/**
	 * Edge lengths of the current cell. The *d fields are twice these, the span of a central
	 * difference.
	 */
	private float delx              ;

	private float dely              ;

	private float delz              ;

	private float delxd             ;

	private float delyd             ;

	private float delzd             ;

	
	/**
	 * Q1 at the eight corners of the current cell, after boundary lowering.
	 */
	private float cornerValue1      ;

	private float cornerValue2      ;

	private float cornerValue3      ;

	private float cornerValue4      ;

	private float cornerValue5      ;

	private float cornerValue6      ;

	private float cornerValue7      ;

	private float cornerValue8      ;

	/**
	 * Level of the current scalar build. Every >= test, the boundary lowering and each edge
	 * fraction read this field rather than a parameter, so it has to be set before createGeometry
	 * runs.
	 */
	private float isoLevel          ;

	/**
	 * Scratch value for the edgeNormal methods; it means nothing between calls.
	 */
	private float edgeFraction      ;

	
	/**
	 * Nodes per z layer, totX * totY; adding it to an index moves one layer up.
	 */
	private int                 sliceSize           ;


	
	/**
	 * Q1 gradient at each corner of the current cell, blended along edges into the vertex normals.
	 */
	private float cornerGradient1X  ;

	private float cornerGradient1Y  ;

	private float cornerGradient1Z  ;

	private float cornerGradient2X  ;

	private float cornerGradient2Y  ;

	private float cornerGradient2Z  ;

	private float cornerGradient3X  ;

	private float cornerGradient3Y  ;

	private float cornerGradient3Z  ;

	private float cornerGradient4X  ;

	private float cornerGradient4Y  ;

	
	private float cornerGradient4Z  ;

	
	private float cornerGradient5X  ;

	private float cornerGradient5Y  ;

	private float cornerGradient5Z  ;

	private float cornerGradient6X  ;

	private float cornerGradient6Y  ;

	private float cornerGradient6Z  ;

	private float cornerGradient7X  ;

	private float cornerGradient7Y  ;

	private float cornerGradient7Z  ;

	private float cornerGradient8X  ;

	private float cornerGradient8Y  ;

	private float cornerGradient8Z  ;

	
	/**
	 * Totals from the counter that size the output arrays.
	 */
	private int   totalStrips           = 0 ;

	/**
	 * The sum of every piece's vertex count and the length of coords, normal and colors. For
	 * example, two triangles and one four-point fan give 3 + 3 + 4 = 10.
	 */
	private int   totalVertices         = 0 ;

	/**
	 * Next free slot in stripCounts during a scalar build. The label path keeps its own cursor,
	 * stripIndex, and never touches this one.
	 */
	int	currentStrip ;

	/**
	 * Next free slot in coords, normal and colors during a scalar build. Each vertex written moves
	 * it up by one.
	 */
	int	currentVertex ;

	/**
	 * Colour shared by every vertex the current cell emits, replaced for each cell.
	 */
	Color3f cellColor = null;
	/**
	 * One Color3f per vertex. On the scalar path the helpers write it as each vertex is added. On
	 * the label path a separate loop writes it after all geometry is placed.
	 */
	private Color3f[] colors = null;

	
	/**
	 * Vertex positions in output order. Both paths allocate a new array for every build rather
	 * than writing into the one from an earlier build.
	 */
	private Point3f[]	coords = null;
	
	
	/**
	 * One normal per vertex. The scalar path stores blended, normalised gradients here, and the
	 * label path stores normalised cross products of triangle edges.
	 */
	private Vector3f[]	normal = null;
	
	/**
	 * Vertex count per emitted piece, in output order.
	 *
	 * Holds one entry per strip, each 3, 4 or 5.
	 */
	private int[]		stripCounts = null;

	/**
	 * Keeps the references only; nothing is read until getAllTriangles.
	 */
	public MarchingCubesGeometry(GridDataReader gridData, FourFieldData gridScalars)
	{
		// Only grid and scalars are stored here. isoLevel, the output arrays, the totals and the
		// cursors are all set later by getAllTriangles.
		grid 		= gridData;
		scalars 	= gridScalars;
	}


	/**
	 * Builds the whole iso-surface at isoValue as one TriangleFanArray carrying a coordinate,
	 * normal and colour per vertex. It runs in two passes: the counter sizes the arrays, then
	 * createGeometry fills them in cell order. All working state lives in fields, so one instance
	 * must not run two builds at once. Repeated calls with different levels are fine because the
	 * cursors and totals are reset here. With no strips, null is returned.
	 */
	public TriangleFanArray getAllTriangles(float isoValue)
	{
		// Stored first, because createGeometry, sortOutOneCube and every edgePointN and
		// edgeNormalN method read the field, not this parameter.
		isoLevel 		= isoValue;
		// Cleared first, so if building the counter throws, the fields hold zero rather than the
		// figures of a previous build.
		totalStrips 	= 0;
		totalVertices 	= 0;
		
		// The index step between z layers. With totX 4 and totY 3 it is 12. createGeometry sets
		// the same value again before it walks the cells.
		sliceSize		= grid.totY * grid.totX;
		
		// The arrays below are sized from this counter's totals and then filled with no bounds
		// checks. Its totals must therefore match exactly what createGeometry emits: the same >=
		// test, the same boundary lowering, and the same choice of a 3-, 4- or 5-point piece for
		// every case. If the totals are too small, an ArrayIndexOutOfBoundsException ends the
		// build. If they are too large, slots are left null at the end of coords, normal and
		// colors.
		MarchingCubesCounter accv = new MarchingCubesCounter(grid, scalars, isoValue);
		// totalStrips becomes the length of stripCounts, and totalVertices the length of coords,
		// normal and colors.
		totalStrips 	= accv.getTotStrip();
		totalVertices 	= accv.getTotCoord();
		if (totalStrips == 0) {
			// Because nothing below runs, the output fields keep whatever arrays a previous build
			// left in them.
			return null;
		}
		
		// One slot per emitted vertex. Index n in coords, normal and colors always describes the
		// same vertex.
		colors 		= new Color3f[totalVertices];
		coords		= new Point3f[totalVertices];
		normal 		= new Vector3f[totalVertices];
		// One entry for each creatTriangle or creatTriangleFan call, in call order.
		stripCounts	= new int[totalStrips];
		
		// Write cursors for the creat* methods, advanced only by them. They must start at 0 for
		// each build.
		currentStrip 	= 0;
		currentVertex 	= 0;
		
		// With matching totals, this ends with currentStrip equal to totalStrips and currentVertex
		// equal to totalVertices, and every slot filled.
		createGeometry();

		// stripCounts holds each piece's vertex count (3, 4 or 5) in emission order, and its sum
		// has to equal totalVertices. Every entry is at least 3.
		TriangleFanArray trangles = 
	      new TriangleFanArray(totalVertices, 
	    		  				GeometryArray.COORDINATES | GeometryArray.NORMALS | GeometryArray.COLOR_3, 
	    						stripCounts);
	    // All three setters start at index 0. Slot n of coords, normal and colors becomes vertex n
	    // of the geometry, and the first stripCounts[0] vertices form the first fan.
	    trangles.setCoordinates(0, coords);
	    trangles.setNormals(0, normal);
	    trangles.setColors(0, colors);

		return trangles;
	}

	
	/**
	 * Visits each cell (i, j, k), spanning nodes i..i+1, j..j+1 and k..k+1, exactly once. For each
	 * cell it loads the corners, edge lengths, colour and corner gradients into fields, then calls
	 * sortOutOneCube. An axis with fewer than two nodes yields no cells. The loop order sets only
	 * the order of pieces in the output.
	 */
	private void createGeometry()
	{
		// Each cell reads the nodes at offset + sliceSize, one layer up, so this product must
		// describe the grid being walked.
		sliceSize = grid.totY * grid.totX;
		
		// Stops at totX - 2 because each cell also reads node i + 1. With totX 5, the cells start
		// at i = 0, 1, 2 and 3.
		for (int i = 0; i < grid.totX - 1; i++) {
			// The same limit applies in y: a cell reads row j + 1, so j stops at totY - 2.
			for (int j = 0; j < grid.totY - 1; j++) {
				// Innermost loop, so consecutive cells sit one layer apart, and the whole column
				// of cells at one (i, j) is emitted before j moves on.
				for (int k = 0; k < grid.totZ - 1; k++) {
					
					// Nodes are stored x-fastest, so adding 1 steps in x, adding totX steps in y,
					// and adding sliceSize steps in z. Example: with totX 4 and totY 3 (sliceSize
					// 12), node (1, 2, 1) is at (1*3 + 2)*4 + 1 = 21.
					int offset = (k * grid.totY + j)* grid.totX + i;
					
					// The low corner of the cell. Edge points are laid out from here with the
					// lengths set next.
					originX = grid.x[offset];
					originY = grid.y[offset];
					originZ = grid.z[offset];
					// Each cell is treated as an axis-aligned box whose edge lengths come from the
					// origin node's three forward neighbours. If two adjacent nodes have equal
					// coordinates, the length is zero, and the gradient divisions below give
					// infinities or NaN.
					setCubeEdgeLengths(grid.x[offset + 1] - grid.x[offset],
									 grid.y[offset + grid.totX] - grid.y[offset],
									 grid.z[offset + sliceSize] - grid.z[offset]);
					
					// Corners 1-4 lie on layer k + 1 and corners 5-8 on layer k directly beneath
					// them. Corners 1 and 5 are at (i, j), 2 and 6 at (i+1, j), 3 and 7 at (i+1,
					// j+1), and 4 and 8 at (i, j+1). The edge numbering in edgePoint1..12 and the
					// bit order in sortOutOneCube both follow this layout.
					cornerValue1 = scalars.Q1[offset + sliceSize];
					cornerValue2 = scalars.Q1[offset + sliceSize + 1];
					cornerValue3 = scalars.Q1[offset + sliceSize + grid.totX + 1];
					cornerValue4 = scalars.Q1[offset + sliceSize + grid.totX];
					// Corner 5 is the node at offset itself, the same node the origin was read
					// from, so the low corner of the box supplies cornerValue5.
					cornerValue5 = scalars.Q1[offset];
					cornerValue6 = scalars.Q1[offset + 1];
					cornerValue7 = scalars.Q1[offset + grid.totX + 1];
					cornerValue8 = scalars.Q1[offset + grid.totX];
					
					// The cell takes the colour of the first corner at or above the iso level
					if (cornerValue1 >= isoLevel)
					{
						// Q2, Q3 and Q4 are mapped from -1..1 to 0..1 as red, green and blue, so
						// -1 gives 0, 0 gives 0.5 and 1 gives 1. Inputs outside -1..1 give
						// components outside 0..1. The colour is picked here, before the boundary
						// lowering below, so it comes from the raw corner values. Moving this
						// block after the lowering would change the colour of boundary cells.
						int array = offset+sliceSize;
						cellColor = new Color3f(
								(scalars.Q2[array]+1.f)/2.f,
								(scalars.Q3[array]+1.f)/2.f,
								(scalars.Q4[array]+1.f)/2.f);
					}
					else 
					if (cornerValue2 >= isoLevel)
					{
						// Reached only when corner 1 is below the level. Corner 2 is node (i+1, j,
						// k+1). If corners 2 and 6 are both above, corner 2 wins because it is
						// tested first.
						int array = offset+sliceSize+ 1;
						cellColor = new Color3f(
								(scalars.Q2[array]+1.f)/2.f,
								(scalars.Q3[array]+1.f)/2.f,
								(scalars.Q4[array]+1.f)/2.f);
					}
					else 
					if (cornerValue3 >= isoLevel)
					{
						// Corner 3 is node (i+1, j+1, k+1). It is taken when corners 1 and 2 are
						// both below.
						int array = offset+sliceSize+grid.totX + 1;
						cellColor = new Color3f(
								(scalars.Q2[array]+1.f)/2.f,
								(scalars.Q3[array]+1.f)/2.f,
								(scalars.Q4[array]+1.f)/2.f);
					}
					else 
					if (cornerValue4 >= isoLevel)
					{
						// Corner 4 is node (i, j+1, k+1), the last corner of the upper layer to be
						// tested.
						int array = offset+sliceSize+grid.totX;
						cellColor = new Color3f(
								(scalars.Q2[array]+1.f)/2.f,
								(scalars.Q3[array]+1.f)/2.f,
								(scalars.Q4[array]+1.f)/2.f);
					}
					else 
					if (cornerValue5 >= isoLevel)
					{
						// The tests now move to the lower layer. Corner 5 is node (i, j, k),
						// reached only when all four upper corners are below.
						int array = offset;
						cellColor = new Color3f(
								(scalars.Q2[array]+1.f)/2.f,
								(scalars.Q3[array]+1.f)/2.f,
								(scalars.Q4[array]+1.f)/2.f);
					}
					else 
					if (cornerValue6 >= isoLevel)
					{
						// Corner 6 is node (i+1, j, k).
						int array = offset+1;
						cellColor = new Color3f(
								(scalars.Q2[array]+1.f)/2.f,
								(scalars.Q3[array]+1.f)/2.f,
								(scalars.Q4[array]+1.f)/2.f);
					}
					else 
					if (cornerValue7 >= isoLevel)
					{
						// Corner 7 is node (i+1, j+1, k).
						int array = offset+grid.totX + 1;
						cellColor = new Color3f(
								(scalars.Q2[array]+1.f)/2.f,
								(scalars.Q3[array]+1.f)/2.f,
								(scalars.Q4[array]+1.f)/2.f);
					}
					else
					{
						// This branch is reached only when no corner is at or above the level. The
						// lowering below never lifts a corner to the level (within the range noted
						// there), so such a cell emits nothing and this colour goes unused.
						int array = offset+grid.totX;
						// Corner 8 is node (i, j+1, k). This branch also serves a cell in which
						// corner 8 alone is at or above the level, and that cell's pieces then
						// take corner 8's colour.
						cellColor = new Color3f(
								(scalars.Q2[array]+1.f)/2.f,
								(scalars.Q3[array]+1.f)/2.f,
								(scalars.Q4[array]+1.f)/2.f);
					}
					
					
					// Corners on the outer faces of the grid are pushed below the iso level
					if (i == 0) {
						// Corners on the outer faces are set 0.001 under isoLevel so that their
						// bit in sortOutOneCube is clear and every outer face of the grid is
						// capped, which closes the surface where it would otherwise run off the
						// data. Because the lowered value sits just under the level, a crossing
						// next to it lands almost on the face. With isoLevel 0.5 and an inner
						// corner at 1.0, the lowered corner holds 0.499, and the edge fraction is
						// (0.5 - 0.499) / (1.0 - 0.499) ≈ 0.002 of the edge. This only holds while
						// isoLevel - 0.001f rounds to a smaller float. From a magnitude of 32768
						// upward the float spacing is about 0.004, so the subtraction gives back
						// isoLevel itself, and the corner then counts as at or above.
						cornerValue1 = isoLevel - 0.001f;
						cornerValue4 = isoLevel - 0.001f;
						cornerValue5 = isoLevel - 0.001f;
						cornerValue8 = isoLevel - 0.001f;
					} else { // for i=1,2,3,...,imax-1
						// Last cell along x: corners 2, 3, 6 and 7 lie on node x index totX - 1.
						if (i == grid.totX - 2) {
							// This block sits in the else of i == 0. So when totX is 2, i is both
							// 0 and totX - 2, and the x tests lower only corners 1, 4, 5 and 8.
							cornerValue2 = isoLevel - 0.001f;
							cornerValue3 = isoLevel - 0.001f;
							cornerValue6 = isoLevel - 0.001f;
							cornerValue7 = isoLevel - 0.001f;
						}
					}
					
					// Low y face: corners 1, 2, 5 and 6.
					if (j == 0) {
						// Tested independently of the x faces, so a cell on an edge of the grid is
						// lowered on both of its outer faces. A corner lowered twice simply gets
						// the same value again.
						cornerValue1 = isoLevel - 0.001f;
						cornerValue2 = isoLevel - 0.001f;
						cornerValue5 = isoLevel - 0.001f;
						cornerValue6 = isoLevel - 0.001f;
					} else { // j=1,...,jmax-1
						// High y face, where node j + 1 is totY - 1: corners 3, 4, 7 and 8.
						if (j == grid.totY - 2) {
							// As with x, this sits in the else of j == 0. With totY 2, the y tests
							// lower only corners 1, 2, 5 and 6.
							cornerValue3 = isoLevel - 0.001f;
							cornerValue4 = isoLevel - 0.001f;
							cornerValue7 = isoLevel - 0.001f;
							cornerValue8 = isoLevel - 0.001f;
						}
					}
					
					// Bottom layer: corners 5 to 8.
					if (k == 0) {
						// Combined with the x and y tests, the corner cell (0, 0, 0) ends with
						// corners 1, 2, 4, 5, 6, 7 and 8 lowered. Only corner 3 can then set a bit
						// in sortOutOneCube.
						cornerValue5 = isoLevel - 0.001f;
						cornerValue6 = isoLevel - 0.001f;
						cornerValue7 = isoLevel - 0.001f;
						cornerValue8 = isoLevel - 0.001f;
					} else { // k=1,...,kmax-1
						// Top layer, where node k + 1 is totZ - 1: corners 1 to 4.
						if (k == grid.totZ - 2) {
							// With totZ 2, k is both 0 and totZ - 2, and only the bottom branch
							// runs, so corners 1 to 4 keep their raw values.
							cornerValue1 = isoLevel - 0.001f;
							cornerValue2 = isoLevel - 0.001f;
							cornerValue3 = isoLevel - 0.001f;
							cornerValue4 = isoLevel - 0.001f;
						}
					}
					
					// Assign the gradients at the corners for later use
					if (i == 0) {
						// Each corner gradient is a central difference over two cells (divided by
						// delxd, delyd or delzd) when the node on the far side of that corner
						// exists. On the outer layer, where that node's index would leave the row,
						// the slice or the array, a one-sided difference over this cell (divided
						// by delx, dely or delz) is used instead. Both forms use this cell's
						// spacing, so neighbouring cells are taken to be the same width. They read
						// the lowered corner values from the step above together with raw Q1
						// values. Example: values 1, 3 and 7 at x = 0, 1, 2 with delx 1 give a
						// central gradient of (7 - 1) / 2 = 3 at the middle node.
						cornerGradient1X = (cornerValue2 - cornerValue1) / delx;
					} else {
						// Node (i-1, j, k+1) to the left and corner 2 to the right, two cells
						// apart.
						cornerGradient1X = (cornerValue2 - scalars.Q1[offset + sliceSize - 1]) / delxd;
					}
					
					// Corner 1 sits on row j, so the row j - 1 needed for its central difference
					// exists only when j is at least 1.
					if (j == 0) {
						cornerGradient1Y = (cornerValue4 - cornerValue1) / dely;
					} else {
						// offset + sliceSize - totX is node (i, j-1, k+1), one row before corner
						// 1. Corner 4 is one row after it.
						cornerGradient1Y = (cornerValue4 - scalars.Q1[offset + sliceSize - grid.totX]) / delyd;
					}
					
					// Corner 1 is on the upper layer, so its node above, at offset + 2*sliceSize,
					// exists only while k + 2 <= totZ - 1. The top layer therefore uses the
					// one-sided form.
					if (k == grid.totZ - 2) {
						cornerGradient1Z = (cornerValue1 - cornerValue5) / delz;
					} else {
						// Central form for node (i, j, k+1): it uses node (i, j, k+2) above and
						// corner 5 below.
						cornerGradient1Z = (scalars.Q1[offset + 2*sliceSize] - cornerValue5) / delzd;
					}

					// For corner 2 (at i+1), offset + sliceSize + 2 would be node i + 2 = totX in
					// the last cell, which is the first node of the next row rather than a
					// neighbour.
					if (i == grid.totX - 2 ) {
						// A forward difference over this cell. When totX is 2 the cell is both
						// first and last, and corners 1 and 2 then get the same x gradient,
						// (cornerValue2 - cornerValue1) / delx.
						cornerGradient2X = (cornerValue2 - cornerValue1) / delx;
					} else {
						// offset + sliceSize + 2 is node (i+2, j, k+1), one column past corner 2.
						// Corner 1 is one column before it.
						cornerGradient2X = (scalars.Q1[offset + sliceSize + 2] - cornerValue1) / delxd;
					}
					
					if (j == 0) {
						// Corner 2 shares row j with corner 1, so on the first row it lacks the
						// same j - 1 neighbour.
						cornerGradient2Y = (cornerValue3 - cornerValue2) / dely;
					} else {
						// offset + sliceSize - totX + 1 is node (i+1, j-1, k+1), the node before
						// corner 2 in y.
						cornerGradient2Y = (cornerValue3 - scalars.Q1[offset + sliceSize - grid.totX+1]) / delyd;
					}
					
					if (k == grid.totZ - 2) {
						// Corner 2 is on layer k + 1, which is the grid's top layer when k is totZ
						// - 2, so there is no node above it.
						cornerGradient2Z = (cornerValue2 - cornerValue6) / delz;
					} else {
						// offset + 2*sliceSize + 1 is node (i+1, j, k+2), above corner 2. Corner 6
						// lies below it.
						cornerGradient2Z = (scalars.Q1[offset + 2*sliceSize+1] - cornerValue6) / delzd;
					}
					
					if (i == grid.totX - 2) {
						// Corner 3 is in column i + 1, the last column when i is totX - 2, so the
						// backward difference over this cell is used.
						cornerGradient3X = (cornerValue3 - cornerValue4) / delx;
					} else {
						// offset + sliceSize + totX + 2 is node (i+2, j+1, k+1), past corner 3.
						// Corner 4 lies one column before it.
						cornerGradient3X = (scalars.Q1[offset + sliceSize + grid.totX+2] - cornerValue4) / delxd;
					}
					
					if (j == grid.totY - 2) {
						// Corner 3 is on row j + 1, which is the last row when j is totY - 2.
						cornerGradient3Y = (cornerValue3 - cornerValue2) / dely;
					} else {
						// offset + sliceSize + 2*totX + 1 is node (i+1, j+2, k+1), past corner 3
						// in y. Corner 2 is the node before it.
						cornerGradient3Y = (scalars.Q1[offset + sliceSize + 2*grid.totX+1] - cornerValue2) / delyd;
					}
					
					if (k == grid.totZ - 2) {
						// Corner 3 shares the upper layer with corner 1, so it uses the same
						// top-layer test.
						cornerGradient3Z = (cornerValue3 - cornerValue7) / delz;
					} else {
						// offset + 2*sliceSize + totX + 1 is node (i+1, j+1, k+2), directly above
						// corner 3.
						cornerGradient3Z = (scalars.Q1[offset + 2*sliceSize + grid.totX+1] - cornerValue7) / delzd;
					}
					
					if (i == 0) {
						// Corner 4 is in column i, so on the first column there is no node before
						// it in x.
						cornerGradient4X = (cornerValue3 - cornerValue4) / delx;
					} else {
						// offset + sliceSize + totX - 1 is node (i-1, j+1, k+1), the node before
						// corner 4 in x.
						cornerGradient4X = (cornerValue3 - scalars.Q1[offset + sliceSize + grid.totX-1]) / delxd;
					}
					
					if (j == grid.totY - 2) {
						cornerGradient4Y = (cornerValue4 - cornerValue1) / dely;
					} else {
						// offset + sliceSize + 2*totX is node (i, j+2, k+1), past corner 4 in y.
						// Corner 1 is the node before it.
						cornerGradient4Y = (scalars.Q1[offset + sliceSize + 2*grid.totX] - cornerValue1) / delyd;
					}
					
					if (k == grid.totZ - 2) {
						cornerGradient4Z = (cornerValue4 - cornerValue8) / delz;
					} else {
						// offset + 2*sliceSize + totX is node (i, j+1, k+2), directly above corner
						// 4.
						cornerGradient4Z = (scalars.Q1[offset + 2*sliceSize + grid.totX] - cornerValue8) / delzd;
					}
					
					// Corners 5-8 are on layer k, so their z differences reach down to layer k -
					// 1, while corners 1-4 reach up to layer k + 2.
					if (i == 0) {
						// Corner 5 is the node at offset, so its x neighbour, offset - 1, lies in
						// the same row only from i = 1.
						cornerGradient5X = (cornerValue6 - cornerValue5) / delx;
					} else {
						// offset - 1 is node (i-1, j, k).
						cornerGradient5X = (cornerValue6 - scalars.Q1[offset - 1]) / delxd;
					}
					
					if (j == 0) {
						cornerGradient5Y = (cornerValue8 - cornerValue5) / dely;
					} else {
						// offset - totX is node (i, j-1, k), one row before corner 5.
						cornerGradient5Y = (cornerValue8 - scalars.Q1[offset - grid.totX]) / delyd;
					}
					
					if (k == 0) {
						// A forward difference up to corner 1, the node directly above corner 5.
						cornerGradient5Z = (cornerValue1 - cornerValue5) / delz;
					} else {
						// offset - sliceSize is layer k - 1, which is valid only for k > 0. The
						// bottom layer therefore takes the one-sided form above.
						cornerGradient5Z = (cornerValue1 - scalars.Q1[offset - sliceSize]) / delzd;
					}
					
					if (i == grid.totX - 2) {
						cornerGradient6X = (cornerValue6 - cornerValue5) / delx;
					} else {
						// offset + 2 is node (i+2, j, k), past corner 6 in x.
						cornerGradient6X = (scalars.Q1[offset + 2] - cornerValue5) / delxd;
					}
					
					if (j == 0) {
						cornerGradient6Y = (cornerValue7 - cornerValue6) / dely;
					} else {
						// offset - totX + 1 is node (i+1, j-1, k), one row before corner 6.
						cornerGradient6Y = (cornerValue7 - scalars.Q1[offset - grid.totX+1]) / delyd;
					}
					
					if (k == 0) {
						cornerGradient6Z = (cornerValue2 - cornerValue6) / delz;
					} else {
						// offset - sliceSize + 1 is node (i+1, j, k-1), below corner 6. Corner 2
						// is above it.
						cornerGradient6Z = (cornerValue2 - scalars.Q1[offset - sliceSize+1]) / delzd;
					}
					
					if (i == grid.totX - 2) {
						cornerGradient7X = (cornerValue7 - cornerValue8) / delx;
					} else {
						// offset + totX + 2 is node (i+2, j+1, k), past corner 7 in x. Corner 8
						// lies before it.
						cornerGradient7X = (scalars.Q1[offset + grid.totX+2] - cornerValue8) / delxd;
					}
					
					if (j == grid.totY - 2) {
						cornerGradient7Y = (cornerValue7 - cornerValue6) / dely;
					} else {
						// offset + 2*totX + 1 is node (i+1, j+2, k), past corner 7 in y.
						cornerGradient7Y = (scalars.Q1[offset + 2*grid.totX+1] - cornerValue6) / delyd;
					}
					
					if (k == 0) {
						cornerGradient7Z = (cornerValue3 - cornerValue7) / delz;
					} else {
						// offset - sliceSize + totX + 1 is node (i+1, j+1, k-1), below corner 7.
						cornerGradient7Z = (cornerValue3 - scalars.Q1[offset - sliceSize + grid.totX+1]) / delzd;
					}
					
					if (i == 0) {
						cornerGradient8X = (cornerValue7 - cornerValue8) / delx;
					} else {
						// offset + totX - 1 is node (i-1, j+1, k), before corner 8 in x.
						cornerGradient8X = (cornerValue7 - scalars.Q1[offset + grid.totX-1]) / delxd;
					}
					
					if (j == grid.totY - 2) {
						cornerGradient8Y = (cornerValue8 - cornerValue5) / dely;
					} else {
						// offset + 2*totX is node (i, j+2, k), past corner 8 in y.
						cornerGradient8Y = (scalars.Q1[offset + 2*grid.totX] - cornerValue5) / delyd;
					}
					
					if (k == 0) {
						cornerGradient8Z = (cornerValue4 - cornerValue8) / delz;
					} else {
						// offset - sliceSize + totX is node (i, j+1, k-1), below corner 8.
						cornerGradient8Z = (cornerValue4 - scalars.Q1[offset - sliceSize + grid.totX]) / delzd;
					}

					// At this point the eight corner values, the twenty-four gradient components,
					// the origin, the lengths and the colour all describe this cell.
					// sortOutOneCube and the methods it calls read them only through these fields.
					sortOutOneCube();
				}
			}
		}
	}


	/**
	 * Builds an 8-bit case index, where bit n - 1 is set when corner n is at or above isoLevel,
	 * then emits that case's pieces. Every edge a case names has one corner on each side of the
	 * level. That keeps the denominators in edgePointN and edgeNormalN non-zero and their
	 * fractions within 0..1. Example: with corner 1 alone at or above, the index is 0x01 and the
	 * piece is a triangle on edges 1, 4 and 9, the three edges leaving corner 1.
	 */
	private void sortOutOneCube()
	{
		// Starts at 0 and gains bit n - 1 for each qualifying corner n, so the result does not
		// depend on the order in which the tests run.
		int cubeIndex = 0x00;
		
		// Using >= puts a corner exactly at the level on the inside. A crossing next to such a
		// corner lands on the corner itself, with fraction 0.
		if (cornerValue1 >= isoLevel) cubeIndex |= 0x01;
		if (cornerValue2 >= isoLevel) cubeIndex |= 0x02;
		if (cornerValue3 >= isoLevel) cubeIndex |= 0x04;
		if (cornerValue4 >= isoLevel) cubeIndex |= 0x08;
		if (cornerValue5 >= isoLevel) cubeIndex |= 0x10;
		if (cornerValue6 >= isoLevel) cubeIndex |= 0x20;
		if (cornerValue7 >= isoLevel) cubeIndex |= 0x40;
		if (cornerValue8 >= isoLevel) cubeIndex |= 0x80;
		
		// In the hex comments the index is written in binary, with bit 0 standing for corner 1. A
		// case and its complement (index ^ 0xff) list the same edges in reverse order. For
		// example, 0x01 gives 1, 4, 9 and 0xfe gives 1, 9, 4, so the two pieces are wound in
		// opposite directions. Under Java 3D's default back-face culling a wrongly wound piece
		// disappears, so a change to one case needs the mirrored change in its partner. A section
		// with six crossings is split into a five-point fan plus a triangle, because the largest
		// fan method takes five points.
		switch (cubeIndex) {
  	    	// No corner at or above the level means no crossing, so no strip or vertex is used.
  	    	case 0x00: // 0000 0000
  	    		break;

  	    	// Corner 1 alone: the triangle spans the three edges that meet at it.
  	    	case 0x01: // 0000 0001
  	    		// If corner 1 equals the level exactly, all three fractions are 0 and the triangle
  	    		// collapses onto corner 1 with zero area. The denominators stay non-zero because
  	    		// the other corners are below.
  	    		creatTriangle(edgePoint1(), edgeNormal1(),
  	    					  edgePoint4(), edgeNormal4(),
  	    					  edgePoint9(), edgeNormal9());
  	    		break;

  	    	// Corner 2 alone: edges 1, 2 and 10 meet there, and each has corner 2 on its high
  	    	// side.
  	    	case 0x02: // 0000 0010
  	    		creatTriangle(edgePoint10(), edgeNormal10(),
  	    					  edgePoint2(), edgeNormal2(),
  	    					  edgePoint1(), edgeNormal1());
  	    		break;

  	    	// Corners 1 and 2: the four crossings form a quad, drawn as a fan from edge 2.
  	    	case 0x03: // 0000 0011
  	    		creatTriangleFan(edgePoint2(), edgeNormal2(),
  	    					  	 edgePoint4(), edgeNormal4(),
  	    					  	 edgePoint9(), edgeNormal9(),
  						  		 edgePoint10(), edgeNormal10());
  	    		break;

  	    	// Corner 3 alone: the triangle uses edges 2, 3 and 12, the three edges that end at
  	    	// corner 3.
  	    	case 0x04: // 0000 0100
  	    		creatTriangle(edgePoint12(), edgeNormal12(),
  	    					  edgePoint3(), edgeNormal3(),
  	    					  edgePoint2(), edgeNormal2());
  	    		break;

  	    	case 0x05: // 0000 0101
  	    		// Corners 1 and 3 touch only across the diagonal of the top face. Each gets its
  	    		// own triangle and they are not joined.
  	    		creatTriangle(edgePoint1(), edgeNormal1(),
  	    		  edgePoint4(), edgeNormal4(),
  	    		  edgePoint9(), edgeNormal9());
  	    		creatTriangle(edgePoint12(), edgeNormal12(),
  				  edgePoint3(), edgeNormal3(),
  				  edgePoint2(), edgeNormal2());
  	    		break;

  	    	// Corners 2 and 3 share edge 2, which has no crossing. The other edges leaving them, 1
  	    	// and 10 from corner 2 and 3 and 12 from corner 3, form a quad.
  	    	case 0x06: // 0000 0110
  	    		creatTriangleFan(edgePoint3(), edgeNormal3(),
  	    					     edgePoint1(), edgeNormal1(),
  	    					     edgePoint10(), edgeNormal10(),
  	    					     edgePoint12(), edgeNormal12());
  	    		break;

  	    	// Corners 1, 2 and 3 leave five crossings: 4 and 9 from corner 1, 10 from corner 2,
  	    	// and 3 and 12 from corner 3. They are drawn as one five-point fan of 5 vertices.
  	    	case 0x07: // 0000 0111
  	    		creatTriangleFan(edgePoint12(), edgeNormal12(),
  	    					  edgePoint3(), edgeNormal3(),
  	    					  edgePoint4(), edgeNormal4(),
  						  	  edgePoint9(), edgeNormal9(),
  						  	  edgePoint10(), edgeNormal10());
  	    		break;

  	    	// Corner 4 alone: edges 3, 4 and 11.
  	    	case 0x08: // 0000 1000
  	    		creatTriangle(edgePoint4(), edgeNormal4(),
  	    					  edgePoint3(), edgeNormal3(),
  	    					  edgePoint11(), edgeNormal11());
  	    		break;

  	    	// Corners 1 and 4 share edge 4. The crossings 1 and 9 from corner 1 and 3 and 11 from
  	    	// corner 4 make a quad.
  	    	case 0x09: // 0000 1001
  	    		creatTriangleFan(edgePoint9(), edgeNormal9(),
  	    					  edgePoint1(), edgeNormal1(),
  	    					  edgePoint3(), edgeNormal3(),
  	    					  edgePoint11(), edgeNormal11());
  	    		break;

  	    	// Corners 2 and 4 lie across the top face's other diagonal. Their triangles are the
  	    	// pieces of 0x02 and 0x08 on their own, 6 vertices in 2 strips.
  	    	case 0x0a: // 0000 1010
  	    		creatTriangle(edgePoint10(),edgeNormal10(),
  	    					  edgePoint2(),edgeNormal2(),
  	    					  edgePoint1(),edgeNormal1());
  	    		creatTriangle(edgePoint3(), edgeNormal3(),
  	    					  edgePoint11(), edgeNormal11(),
  	    					  edgePoint4(), edgeNormal4());
  	    		break;

  	    	// Corners 1, 2 and 4: edges 1 and 4 lie wholly inside, which leaves 9, 2, 10, 3 and 11
  	    	// as one pentagon.
  	    	case 0x0b: // 0000 1011
  	    		creatTriangleFan(edgePoint10(), edgeNormal10(),
  	    					  edgePoint2(), edgeNormal2(),
  	    					  edgePoint3(), edgeNormal3(),
  	    					  edgePoint11(), edgeNormal11(),
  						  	edgePoint9(), edgeNormal9());
  	    		break;

  	    	// Corners 3 and 4 share edge 3. Edges 2 and 12 from corner 3 and 4 and 11 from corner
  	    	// 4 form the quad.
  	    	case 0x0c: // 0000 1100   	    	
  	    		creatTriangleFan(edgePoint2(), edgeNormal2(),
  	    					  edgePoint12(), edgeNormal12(),
  	    					  edgePoint11(), edgeNormal11(),
  	    					  edgePoint4(), edgeNormal4());
  	    		break;

  	    	// Corners 1, 3 and 4 give five crossings: 1 and 9 from corner 1, 2 and 12 from corner
  	    	// 3, and 11 from corner 4.
  	    	case 0x0d: // 0000 1101
  	    		creatTriangleFan(edgePoint9(), edgeNormal9(),
  	    					  edgePoint1(), edgeNormal1(),
  	    					  edgePoint2(), edgeNormal2(),
  	    					  edgePoint12(), edgeNormal12(),
  						  		edgePoint11(), edgeNormal11());
  	    		break;

  	    	// Corners 2, 3 and 4 give edges 1, 10, 12, 4 and 11, a pentagon fanned from edge 11.
  	    	case 0x0e: // 0000 1110
  	    		creatTriangleFan(edgePoint11(), edgeNormal11(),
  	    					  edgePoint4(), edgeNormal4(),
  	    					  edgePoint1(), edgeNormal1(),
  	    					  edgePoint10(), edgeNormal10(),
  						  		edgePoint12(), edgeNormal12());
  	    		break;

  	    	// Only the upper four corners are at or above the level, so the crossings lie on the
  	    	// four vertical edges. On the grid's bottom layer, corners 5 to 8 hold isoLevel -
  	    	// 0.001, so each fraction is small when the upper values are well above the level, and
  	    	// this quad lies just above the bottom face and caps it.
  	    	case 0x0f: // 0000 1111
  	    		creatTriangleFan(edgePoint12(), edgeNormal12(),
  	    					  edgePoint11(), edgeNormal11(),
  	    					  edgePoint9(), edgeNormal9(),
  						  		edgePoint10(), edgeNormal10());
  	    		
  	    		break;

  	    	// Corner 5 alone: edges 5, 8 and 9, listed in the order 5, 9, 8.
  	    	case 0x10: // 0001 0000
  	    		creatTriangle(edgePoint5(),	edgeNormal5(),
  	    					  edgePoint9(), edgeNormal9(),
  	    					  edgePoint8(),	edgeNormal8());
  	    		break;

  	    	// Corners 1 and 5 share vertical edge 9, and the quad runs through edges 1, 4, 8 and
  	    	// 5.
  	    	case 0x11: // 0001 0001
  	    		creatTriangleFan(edgePoint1(), edgeNormal1(),
  	    					  edgePoint4(), edgeNormal4(),
  	    					  edgePoint8(), edgeNormal8(),
  	    					  edgePoint5(), edgeNormal5());
  	    		break;

  	    	// Corners 2 and 5 are diagonal on the y = originY face, so each is cut off by its own
  	    	// triangle.
  	    	case 0x12: // 0001 0010
  	    		creatTriangle(edgePoint9(), edgeNormal9(),
  	    					  edgePoint8(), edgeNormal8(),
  	    					  edgePoint5(), edgeNormal5());
  	    		creatTriangle(edgePoint10(), edgeNormal10(),
  	    					  edgePoint2(), edgeNormal2(),
  	    					  edgePoint1(), edgeNormal1());
  	   	    	break;

  	    	// Corners 1, 2 and 5: edges 1 and 9 lie inside, and 4, 2, 10, 5 and 8 form a pentagon
  	    	// fanned from edge 8.
  	    	case 0x13: // 0001 0011
  	    		creatTriangleFan(edgePoint8(), edgeNormal8(),
  	    						 edgePoint5(), edgeNormal5(),
  	    						 edgePoint10(), edgeNormal10(),
  	    						 edgePoint2(), edgeNormal2(),
  	    						 edgePoint4(), edgeNormal4());
  	    		break;

  	    	// Corners 3 and 5 sit at opposite ends of the cell's body diagonal and get separate
  	    	// triangles.
  	    	case 0x14: // 0001 0100
  	    		creatTriangle(edgePoint9(), edgeNormal9(),
  	    					  edgePoint8(), edgeNormal8(),
  	    					  edgePoint5(), edgeNormal5());
  	    		creatTriangle(edgePoint2(), edgeNormal2(),
			  				  edgePoint12(), edgeNormal12(),
			  				  edgePoint3(), edgeNormal3());
  	    		break;

  	    	// Corners 1 and 5 form a joined pair and corner 3 stands alone, giving a quad and a
  	    	// triangle: 7 vertices in 2 strips.
  	    	case 0x15: // 0001 0101
  	    		creatTriangleFan(edgePoint8(), edgeNormal8(),
  	    					  edgePoint5(), edgeNormal5(),
  	    					  edgePoint1(), edgeNormal1(),
  	    					  edgePoint4(), edgeNormal4());
  	    		creatTriangle(edgePoint2(), edgeNormal2(),
			  						edgePoint12(), edgeNormal12(),
			  						edgePoint3(), edgeNormal3());
  	   	    	break;

  	    	// The pair 2-3 gives the 0x06 quad, and the lone corner 5 gives the 0x10 triangle.
  	    	case 0x16: // 0001 0110
  	    		creatTriangleFan(edgePoint1(), edgeNormal1(),
  	    					  edgePoint10(), edgeNormal10(),
  	    					  edgePoint12(), edgeNormal12(),
  	    					  edgePoint3(), edgeNormal3());
	    		creatTriangle(edgePoint9(), edgeNormal9(),
	    					  	edgePoint8(), edgeNormal8(),
	    					  	edgePoint5(), edgeNormal5());
  	    		break;

  	    	case 0x17: // 0001 0111
	    		// Corners 1, 2, 3 and 5 give six crossings. A five-point fan covers five of them,
	    		// and the triangle closes the gap using edges 10, 12 and 3.
	    		creatTriangleFan(edgePoint8(), edgeNormal8(),
	    					  	edgePoint5(), edgeNormal5(),
	    					  	edgePoint10(), edgeNormal10(),
	    					  	edgePoint3(), edgeNormal3(),
	    					  	edgePoint4(), edgeNormal4());
  	    		creatTriangle(edgePoint10(), edgeNormal10(),
  	    					  edgePoint12(), edgeNormal12(),
  	    					  edgePoint3(), edgeNormal3());
  	    		break;

  	    	// Corners 4 and 5 lie diagonally on the x = originX face, so two triangles.
  	    	case 0x18: // 0001 1000
	    		creatTriangle(edgePoint9(), edgeNormal9(),
	    					  edgePoint8(), edgeNormal8(),
	    					  edgePoint5(), edgeNormal5());
	    		creatTriangle(edgePoint3(), edgeNormal3(),
	    					  edgePoint11(), edgeNormal11(),
	    					  edgePoint4(), edgeNormal4());
	    		break;

  	    	// Corners 1, 4 and 5: edges 4 and 9 lie inside, which leaves 1, 3, 11, 8 and 5.
  	    	case 0x19: // 0001 1001
	    		creatTriangleFan(edgePoint3(), edgeNormal3(),
	    					  edgePoint11(), edgeNormal11(),
	    					  edgePoint8(), edgeNormal8(),
	    					  edgePoint5(), edgeNormal5(),
	    					  edgePoint1(), edgeNormal1());
  	    		break;

  	    	// Corners 2, 4 and 5 share no edge, so three separate triangles: 9 vertices in 3
  	    	// strips.
  	    	case 0x1a: // 0001 1010
  	    		creatTriangle(edgePoint1(), edgeNormal1(),
			  						edgePoint10(), edgeNormal10(),
			  						edgePoint2(), edgeNormal2());
	    		creatTriangle(edgePoint5(), edgeNormal5(),
	    					  edgePoint9(), edgeNormal9(),
	    					  edgePoint8(), edgeNormal8());
	    		creatTriangle(edgePoint3(), edgeNormal3(),
	    					  edgePoint11(), edgeNormal11(),
	    					  edgePoint4(), edgeNormal4());
  	   	    	break;

  	    	// Corners 1, 2, 4 and 5: all three of corner 1's edges lie inside. The six crossings
  	    	// 2, 10, 3, 11, 5 and 8 become a five-point fan plus a triangle, 8 vertices in 2
  	    	// strips, and the counter must record the same split.
  	    	case 0x1b: // 0001 1011	
	    		creatTriangleFan(edgePoint5(), edgeNormal5(),
	    					  edgePoint10(), edgeNormal10(),
	    					  edgePoint3(), edgeNormal3(),
	    					  edgePoint11(), edgeNormal11(),
	    					  edgePoint8(), edgeNormal8());
  	    		creatTriangle(edgePoint10(), edgeNormal10(),
  	    					  edgePoint2(), edgeNormal2(),
  	    					  edgePoint3(), edgeNormal3());
  	    		break;

  	    	// The pair 3-4 gives the 0x0c quad, and corner 5 gives the 0x10 triangle.
  	    	case 0x1c: // 0001 1100
  	    		creatTriangleFan(edgePoint2(), edgeNormal2(),
  	    					  edgePoint12(), edgeNormal12(),
  	    					  edgePoint11(), edgeNormal11(),
  	    					  edgePoint4(), edgeNormal4());
  	    		creatTriangle(edgePoint5(), edgeNormal5(),
	    					  edgePoint9(), edgeNormal9(),
	    					  edgePoint8(), edgeNormal8());
  	    		break;

  	    	// Corners 1, 3, 4 and 5 give six crossings: 1, 2, 12, 11, 5 and 8. The triangle 5, 1,
  	    	// 2 closes what the fan leaves open.
  	    	case 0x1d: // 0001 1101
  	    		creatTriangleFan(edgePoint11(), edgeNormal11(),
												edgePoint8(), edgeNormal8(),
												edgePoint5(), edgeNormal5(),
												edgePoint2(), edgeNormal2(),
												edgePoint12(), edgeNormal12());
  	    		creatTriangle(edgePoint5(), edgeNormal5(),
  	    					  edgePoint1(), edgeNormal1(),
  	    					  edgePoint2(), edgeNormal2());
  	    		break;

  	    	// The 0x0e pentagon for corners 2, 3 and 4, plus corner 5's own triangle.
  	    	case 0x1e: // 0001 1110
  	    		creatTriangleFan(edgePoint11(), edgeNormal11(),
  	    					  edgePoint4(), edgeNormal4(),
  	    					  edgePoint1(), edgeNormal1(),
  	    					  edgePoint10(), edgeNormal10(),
  	    					  edgePoint12(), edgeNormal12());
  	    		creatTriangle(edgePoint5(), edgeNormal5(),
  	    					  edgePoint9(), edgeNormal9(),
  	    					  edgePoint8(), edgeNormal8());
  	    		break;

  	    	// Corners 1 to 5: corner 1 has no crossing edge, and 10, 12, 11, 8 and 5 form one
  	    	// pentagon.
  	    	case 0x1f: // 0001 1111
  	    		creatTriangleFan(edgePoint10(), edgeNormal10(),
  	    					  edgePoint12(), edgeNormal12(),
  	    					  edgePoint11(), edgeNormal11(),
  	    					  edgePoint8(), edgeNormal8(),
  	    					  edgePoint5(), edgeNormal5());
  	   	    	break;

  	    	// Corner 6 alone: edges 5, 6 and 10.
  	    	case 0x20: // 0010 0000
  	    		creatTriangle(edgePoint5(), edgeNormal5(),
  	    					  edgePoint6(), edgeNormal6(),
  	    					  edgePoint10(), edgeNormal10());
  	    		break;

  	    	// Corners 1 and 6 are diagonal on the y = originY face, so two triangles.
  	    	case 0x21: // 0010 0001
  	    		creatTriangle(edgePoint1(), edgeNormal1(),
  	    					  edgePoint4(), edgeNormal4(),
  	    					  edgePoint9(), edgeNormal9());
	    		creatTriangle(edgePoint5(), edgeNormal5(),
	    					  edgePoint6(), edgeNormal6(),
	    					  edgePoint10(), edgeNormal10());
  	    		break;

  	    	// Corners 2 and 6 share vertical edge 10, and the quad uses edges 1, 5, 6 and 2.
  	    	case 0x22: // 0010 0010
  	    		creatTriangleFan(edgePoint1(), edgeNormal1(),
  	    					  edgePoint5(), edgeNormal5(),
  	    					  edgePoint6(), edgeNormal6(),
  	    					  edgePoint2(), edgeNormal2());
  	    		break;

  	    	// Corners 1, 2 and 6 give five crossings: 4, 9, 5, 6 and 2.
  	    	case 0x23: // 0010 0011
  	    		creatTriangleFan(edgePoint4(), edgeNormal4(),
  	    					  edgePoint9(), edgeNormal9(),
  	    					  edgePoint5(), edgeNormal5(),
  	    					  edgePoint6(), edgeNormal6(),
  	    					  edgePoint2(), edgeNormal2());
  	    		break;

  	    	case 0x24: // 0010 0100
  	    		creatTriangle(edgePoint2(), edgeNormal2(),
							  edgePoint12(), edgeNormal12(),
							  edgePoint3(), edgeNormal3());
	    		creatTriangle(edgePoint5(), edgeNormal5(),
	    					  edgePoint6(), edgeNormal6(),
	    					  edgePoint10(), edgeNormal10());
  	    		break;

  	    	// Corners 1, 3 and 6 are pairwise diagonal across three different faces, so three
  	    	// triangles of 3 vertices each.
  	    	case 0x25: // 0010 0101
  	    		creatTriangle(edgePoint1(), edgeNormal1(),
  	    					  edgePoint4(), edgeNormal4(),
  	    					  edgePoint9(), edgeNormal9());
	    		creatTriangle(edgePoint2(), edgeNormal2(),
			  						edgePoint12(), edgeNormal12(),
			  						edgePoint3(), edgeNormal3());
  	    		creatTriangle(edgePoint5(), edgeNormal5(),
  	    					  edgePoint6(), edgeNormal6(),
  	    					  edgePoint10(), edgeNormal10());
  	    		break;

  	    	// Corners 2, 3 and 6 give five crossings: 1, 3, 12, 5 and 6.
  	    	case 0x26: // 0010 0110
  	    		creatTriangleFan(edgePoint5(), edgeNormal5(),
  	    					  edgePoint6(), edgeNormal6(),
  	    					  edgePoint12(), edgeNormal12(),
  	    					  edgePoint3(), edgeNormal3(),
  	    					  edgePoint1(), edgeNormal1());
  	    		break;

  	    	// Corners 1, 2, 3 and 6 give six crossings: 4, 9, 3, 12, 5 and 6. They become a
  	    	// five-point fan plus the triangle 12, 3, 4.
  	    	case 0x27: // 0010 0111
  	    		creatTriangleFan(edgePoint6(), edgeNormal6(),
  	    					  edgePoint12(), edgeNormal12(),
  	    					  edgePoint4(), edgeNormal4(),
  	    					  edgePoint9(), edgeNormal9(),
  	    					  edgePoint5(), edgeNormal5());
  	    		creatTriangle(edgePoint12(), edgeNormal12(),
  	    					  edgePoint3(), edgeNormal3(),
  	    					  edgePoint4(), edgeNormal4());
  				break;

  	    	// Corners 4 and 6 sit at opposite ends of a body diagonal, so two triangles.
  	    	case 0x28: // 0010 1000
  	    		creatTriangle(edgePoint3(), edgeNormal3(),
  	    					  edgePoint11(), edgeNormal11(),
  	    					  edgePoint4(), edgeNormal4());
	    		creatTriangle(edgePoint5(), edgeNormal5(),
	    					  edgePoint6(), edgeNormal6(),
	    					  edgePoint10(), edgeNormal10());
  	    		break;

  	    	// The pair 1-4 gives the 0x09 quad, and corner 6 gives its own triangle.
  	    	case 0x29: // 0010 1001
  	    		creatTriangleFan(edgePoint9(), edgeNormal9(),
  	    					  edgePoint1(), edgeNormal1(),
  	    					  edgePoint3(), edgeNormal3(),
  	    					  edgePoint11(), edgeNormal11());
	    		creatTriangle(edgePoint5(), edgeNormal5(),
	    					  edgePoint6(), edgeNormal6(),
	    					  edgePoint10(), edgeNormal10());
  	    		break;

  	    	// Corners 2 and 6 give the 0x22 quad, and corner 4 gets its own triangle.
  	    	case 0x2a: // 0010 1010
  	    		creatTriangle(edgePoint3(), edgeNormal3(),
  	    					  edgePoint11(), edgeNormal11(),
  	    					  edgePoint4(), edgeNormal4());
	    		creatTriangleFan(edgePoint2(), edgeNormal2(),
			  						edgePoint1(), edgeNormal1(),
			  						edgePoint5(), edgeNormal5(),
			  						edgePoint6(), edgeNormal6());
  	    		break;

  	    	// Corners 1, 2, 4 and 6 give six crossings: 9, 2, 3, 11, 5 and 6. The triangle 11, 9,
  	    	// 3 fills the rest of the hexagon.
  	    	case 0x2b: // 0010 1011
  	    		creatTriangleFan(edgePoint6(), edgeNormal6(),
  	    					  edgePoint2(), edgeNormal2(),
  	    					  edgePoint3(), edgeNormal3(),
  	    					  edgePoint9(), edgeNormal9(),
  						  edgePoint5(), edgeNormal5());
  	    		creatTriangle(edgePoint11(), edgeNormal11(),
  	    					  edgePoint9(), edgeNormal9(),
  	    					  edgePoint3(), edgeNormal3());
  	    		break;

  	    	// The pair 3-4 gives a quad on edges 4, 2, 12 and 11, and corner 6 gets a triangle.
  	    	case 0x2c: // 0010 1100
  	    		creatTriangleFan(edgePoint4(), edgeNormal4(),
  	    					  edgePoint2(), edgeNormal2(),
  	    					  edgePoint12(), edgeNormal12(),
  	    					  edgePoint11(), edgeNormal11());
  	    		creatTriangle(edgePoint5(), edgeNormal5(),
  	    					  edgePoint6(), edgeNormal6(),
  	    					  edgePoint10(), edgeNormal10());
  	    		break;

  	    	// The 0x0d pentagon for corners 1, 3 and 4, emitted in the same order, plus corner 6's
  	    	// triangle.
  	    	case 0x2d: // 0010 1101
  	    		creatTriangleFan(edgePoint9(), edgeNormal9(),
  	    					  edgePoint1(), edgeNormal1(),
  	    					  edgePoint2(), edgeNormal2(),
  	    					  edgePoint12(), edgeNormal12(),
						  		edgePoint11(), edgeNormal11());
  	    		creatTriangle(edgePoint5(), edgeNormal5(),
  	    					  edgePoint6(), edgeNormal6(),
  	    					  edgePoint10(), edgeNormal10());
  	    		break;

  	    	// Corners 2, 3, 4 and 6 give six crossings: 1, 12, 4, 11, 5 and 6. A fan from edge 5
  	    	// plus the triangle 4, 12, 11 cover them.
  	    	case 0x2e: // 0010 1110
  	    		creatTriangleFan(edgePoint5(), edgeNormal5(),
  	    						 edgePoint6(), edgeNormal6(),
  	    						 edgePoint12(), edgeNormal12(),
  	    						 edgePoint4(), edgeNormal4(),
  						  		 edgePoint1(), edgeNormal1());
  	    		creatTriangle(edgePoint4(), edgeNormal4(),
  	    					  edgePoint12(), edgeNormal12(),
  	    					  edgePoint11(), edgeNormal11());
  	   	    	break;

  	    	// Corners 1 to 4 and 6 give five crossings: 9, 12, 11, 5 and 6.
  	    	case 0x2f: // 0010 1111
  	    		creatTriangleFan(edgePoint12(), edgeNormal12(),
  	    						  edgePoint11(), edgeNormal11(),
  	    						  edgePoint9(), edgeNormal9(),
  	    						  edgePoint5(), edgeNormal5(),
  						  		  edgePoint6(), edgeNormal6());
  	    		break;

  	    	// Corners 5 and 6 share edge 5, and the quad uses edges 8, 6, 10 and 9.
  	    	case 0x30: // 0011 0000
  	    		creatTriangleFan(edgePoint8(), edgeNormal8(),
  	    						edgePoint6(), edgeNormal6(),
  	    						edgePoint10(), edgeNormal10(),
  	    						edgePoint9(), edgeNormal9());
  	    		break;

  	    	// Corners 1, 5 and 6 give five crossings: 1 and 4 from corner 1, 8 from corner 5, and
  	    	// 6 and 10 from corner 6.
  	    	case 0x31: // 0011 0001
  	    		creatTriangleFan(edgePoint6(), edgeNormal6(),
  	    						edgePoint10(), edgeNormal10(),
  	    						edgePoint1(), edgeNormal1(),
  	    						edgePoint4(), edgeNormal4(),
  	    						edgePoint8(), edgeNormal8());
  	    		break;

  	    	// Corners 2, 5 and 6 give five crossings: 2, 1, 9, 8 and 6.
  	    	case 0x32: // 0011 0010
  	    		creatTriangleFan(edgePoint2(), edgeNormal2(),
  	    						edgePoint1(), edgeNormal1(),
  	    						edgePoint9(), edgeNormal9(),
  	    						edgePoint8(), edgeNormal8(),
  	    						edgePoint6(), edgeNormal6());
  	    		break;

  	    	// Corners 1, 2, 5 and 6 make up the whole y = originY side. They give a quad through
  	    	// the four y-direction edges 4, 8, 6 and 2.
  	    	case 0x33: // 0011 0011
  	    		creatTriangleFan(edgePoint4(), edgeNormal4(),
  	    						edgePoint8(), edgeNormal8(),
  	    						edgePoint6(), edgeNormal6(),
  	    						edgePoint2(), edgeNormal2());
  	    		break;

  	    	// The 0x30 quad for pair 5-6, plus corner 3's triangle on edges 2, 12 and 3.
  	    	case 0x34: // 0011 0100
  	    		creatTriangleFan(edgePoint8(), edgeNormal8(),
  	    						edgePoint6(), edgeNormal6(),
  	    						edgePoint10(), edgeNormal10(),
  	    						edgePoint9(), edgeNormal9());
  	    		creatTriangle(edgePoint2(), edgeNormal2(),
								edgePoint12(), edgeNormal12(),
								edgePoint3(), edgeNormal3());
  	    		break;

  	    	case 0x35: // 0011 0101
  	    		creatTriangleFan(edgePoint6(), edgeNormal6(),
  	    						edgePoint10(), edgeNormal10(),
  	    						edgePoint1(), edgeNormal1(),
  	    						edgePoint4(), edgeNormal4(),
  	    						edgePoint8(), edgeNormal8());
  	    		creatTriangle(edgePoint2(), edgeNormal2(),
	  								edgePoint12(), edgeNormal12(),
	  								edgePoint3(), edgeNormal3());
  	    		break;

  	    	case 0x36: // 0011 0110
  	    		creatTriangleFan(edgePoint8(), edgeNormal8(),
  	    						edgePoint6(), edgeNormal6(),
  	    						edgePoint12(), edgeNormal12(),
  	    						edgePoint1(), edgeNormal1(),
  	    						edgePoint9(), edgeNormal9());
  	    		creatTriangle(edgePoint1(), edgeNormal1(),
  	    						edgePoint12(), edgeNormal12(),
								edgePoint3(), edgeNormal3());
  	    		break;

  	    	// Corners 1, 2, 3, 5 and 6: corner 2's edges all lie inside, and 4, 8, 6, 12 and 3
  	    	// form a pentagon.
  	    	case 0x37: // 0011 0111
  	    		creatTriangleFan(edgePoint4(), edgeNormal4(),
  	    						edgePoint8(), edgeNormal8(),
  	    						edgePoint6(), edgeNormal6(),
  	    						edgePoint12(), edgeNormal12(),
								edgePoint3(), edgeNormal3());
  	    		break;

  	    	case 0x38: // 0011 1000
  	    		creatTriangle(edgePoint4(), edgeNormal4(),
  	    					  edgePoint3(), edgeNormal3(),
  	    					  edgePoint11(), edgeNormal11());
  	    		creatTriangleFan(edgePoint8(), edgeNormal8(),
  	    						edgePoint6(), edgeNormal6(),
  	    						edgePoint10(), edgeNormal10(),
  	    						edgePoint9(), edgeNormal9());
  	    		break;

  	    	case 0x39: // 0011 1001
		    	creatTriangleFan(edgePoint3(), edgeNormal3(),
  	    						edgePoint11(), edgeNormal11(),
  	    						edgePoint8(), edgeNormal8(),
  	    						edgePoint10(), edgeNormal10(),
  	    						edgePoint1(), edgeNormal1());
  	    		creatTriangle(edgePoint8(), edgeNormal8(),
								edgePoint6(), edgeNormal6(),
								edgePoint10(), edgeNormal10());
		    	break;

  	    	case 0x3a: // 0011 1010
  	    		creatTriangle(edgePoint3(), edgeNormal3(),
  	    					  edgePoint11(), edgeNormal11(),
  	    					  edgePoint4(), edgeNormal4());
  	    		creatTriangleFan(edgePoint2(), edgeNormal2(),
	    						edgePoint1(), edgeNormal1(),
	    						edgePoint9(), edgeNormal9(),
	    						edgePoint8(), edgeNormal8(),
	    						edgePoint6(), edgeNormal6());
  	    		break;

  	    	// Corners 1, 2, 4, 5 and 6: corner 1 has no crossing, and 8, 6, 2, 3 and 11 form a
  	    	// pentagon.
  	    	case 0x3b: // 0011 1011
		    	creatTriangleFan(edgePoint8(), edgeNormal8(),
  	    						edgePoint6(), edgeNormal6(),
  	    						edgePoint2(), edgeNormal2(),
  	    						edgePoint3(), edgeNormal3(),
  	    						edgePoint11(), edgeNormal11());
		    	break;
  	    	
  	    	// Corners 3, 4, 5 and 6 form two separate pairs, 3-4 on top and 5-6 below. Each pair
  	    	// gets its own quad, 8 vertices in 2 strips.
  	    	case 0x3c: // 0011 1100
  	    		creatTriangleFan(edgePoint12(), edgeNormal12(),
  	    						edgePoint11(), edgeNormal11(),
  	    						edgePoint4(), edgeNormal4(),
  	    						edgePoint2(), edgeNormal2());
  	    		creatTriangleFan(edgePoint10(), edgeNormal10(),
  	    						edgePoint9(), edgeNormal9(),
  	    						edgePoint8(), edgeNormal8(),
  	    						edgePoint6(), edgeNormal6());
		    	break;

  	    	case 0x3d: // 0011 1101
  	    		creatTriangle(edgePoint1(), edgeNormal1(),
	  						edgePoint2(), edgeNormal2(),
	  						edgePoint10(), edgeNormal10());
  	    		creatTriangleFan(edgePoint11(), edgeNormal11(),
  	    						edgePoint8(), edgeNormal8(),
  	    						edgePoint6(), edgeNormal6(),
  	    						edgePoint12(), edgeNormal12());
  	    		break;

  	    	// Corners 2 to 6 leave seven crossings. The triangle sits on the edges of outside
  	    	// corner 1, and the quad wraps the outside pair 7-8.
  	    	case 0x3e: // 0011 1110
  	    		creatTriangle(edgePoint1(), edgeNormal1(),
  	    						edgePoint9(), edgeNormal9(),
  	    						edgePoint4(), edgeNormal4());
  	    		creatTriangleFan(edgePoint11(), edgeNormal11(),
  	    						edgePoint8(), edgeNormal8(),
  	    						edgePoint6(), edgeNormal6(),
  	    						edgePoint12(), edgeNormal12());
  	    		break;

  	    	// Corners 1 to 6: only the outside pair 7-8 remains, so the quad runs through edges
  	    	// 11, 8, 6 and 12.
  	    	case 0x3f: // 0011 1111
  	    		creatTriangleFan(edgePoint11(), edgeNormal11(),
  	    						edgePoint8(), edgeNormal8(),
  	    						edgePoint6(), edgeNormal6(),
								edgePoint12(), edgeNormal12());
  	    		break;

  	    	// Corner 7 alone: edges 6, 7 and 12.
  	    	case 0x40: // 0100 0000
  	    		creatTriangle(edgePoint6(), edgeNormal6(),
  	    					  edgePoint7(), edgeNormal7(),
  	    					  edgePoint12(), edgeNormal12());
  	    		break;

  	    	// Corners 1 and 7 sit at opposite ends of a body diagonal, and each gets a triangle.
  	    	case 0x41: // 0100 0001
  	    		creatTriangle(edgePoint1(), edgeNormal1(),
  	    					  edgePoint4(), edgeNormal4(),
  	    					  edgePoint9(), edgeNormal9());
  	    		creatTriangle(edgePoint6(), edgeNormal6(),
  	    					  edgePoint7(), edgeNormal7(),
  	    					  edgePoint12(), edgeNormal12());
  	    		break;

  	    	case 0x42: // 0100 0010
  	    		creatTriangle(edgePoint1(), edgeNormal1(),
  	    					  edgePoint10(), edgeNormal10(),
  	    					  edgePoint2(), edgeNormal2());
  	    		creatTriangle(edgePoint6(), edgeNormal6(),
  	    					  edgePoint7(), edgeNormal7(),
  	    					  edgePoint12(), edgeNormal12());
  	    		break;

  	    	case 0x43: // 0100 0011
  	    		creatTriangleFan(edgePoint2(), edgeNormal2(),
  	    						edgePoint4(), edgeNormal4(),
  	    						edgePoint9(), edgeNormal9(),
  	    						edgePoint10(), edgeNormal10());
  	    		creatTriangle(edgePoint6(), edgeNormal6(),
  	    						edgePoint7(), edgeNormal7(),
  	    						edgePoint12(), edgeNormal12());
  	    		break;

  	    	// Corners 3 and 7 share vertical edge 12, and the quad uses 7, 3, 2 and 6.
  	    	case 0x44: // 0100 0100
  	    		creatTriangleFan(edgePoint7(), edgeNormal7(),
  	    						edgePoint3(), edgeNormal3(),
  	    						edgePoint2(), edgeNormal2(),
  	    						edgePoint6(), edgeNormal6());
  	    		break;

  	    	case 0x45: // 0100 0101
  	    		creatTriangle(edgePoint1(), edgeNormal1(),
  	    					  edgePoint4(), edgeNormal4(),
  	    					  edgePoint9(), edgeNormal9());
  	    		creatTriangleFan(edgePoint7(), edgeNormal7(),
  	    						edgePoint3(), edgeNormal3(),
  	    						edgePoint2(), edgeNormal2(),
  	    						edgePoint6(), edgeNormal6());
  	   	    	break;

  	    	// Corners 2, 3 and 7 give five crossings: 1, 10, 6, 7 and 3.
  	    	case 0x46: // 0100 0110
  	    		creatTriangleFan(edgePoint1(), edgeNormal1(),
  	    						edgePoint10(), edgeNormal10(),
  	    						edgePoint6(), edgeNormal6(),
  	    						edgePoint7(), edgeNormal7(),
  	    						edgePoint3(), edgeNormal3());
  	    		break;

  	    	case 0x47: // 0100 0111
  	    		creatTriangleFan(edgePoint10(), edgeNormal10(),
  	    						edgePoint6(), edgeNormal6(),
  	    						edgePoint7(), edgeNormal7(),
  	    						edgePoint4(), edgeNormal4(),
  	    						edgePoint9(), edgeNormal9());
  	    		creatTriangle(edgePoint4(), edgeNormal4(),
  	    						edgePoint7(), edgeNormal7(),
  	    						edgePoint3(), edgeNormal3());
  	   	    	break;

  	    	case 0x48: // 0100 1000
  	    		creatTriangle(edgePoint3(), edgeNormal3(),
  	    					  edgePoint11(), edgeNormal11(),
  	    					  edgePoint4(), edgeNormal4());
  	    		creatTriangle(edgePoint6(), edgeNormal6(),
  	    					  edgePoint7(), edgeNormal7(),
  	    					  edgePoint12(), edgeNormal12());
  	   	    	break;

  	    	case 0x49: // 0100 1001
  	    		creatTriangle(edgePoint6(), edgeNormal6(),
  	    					  edgePoint7(), edgeNormal7(),
  	    					  edgePoint12(), edgeNormal12());
  	    		creatTriangleFan(edgePoint1(), edgeNormal1(),
  	    						edgePoint3(), edgeNormal3(),
  	    						edgePoint11(), edgeNormal11(),
  	    						edgePoint9(), edgeNormal9());
  	    		break;

  	    	case 0x4a: // 0100 1010
  	    		creatTriangle(edgePoint1(), edgeNormal1(),
  	    					  edgePoint10(), edgeNormal10(),
  	    					  edgePoint2(), edgeNormal2());
  	    		creatTriangle(edgePoint3(), edgeNormal3(),
  	    					  edgePoint11(), edgeNormal11(),
  	    					  edgePoint4(), edgeNormal4());
  	    		creatTriangle(edgePoint6(), edgeNormal6(),
  	    					  edgePoint7(), edgeNormal7(),
  	    					  edgePoint12(), edgeNormal12());
  	    		break;

  	    	case 0x4b: // 0100 1011
  	    		creatTriangleFan(edgePoint10(), edgeNormal10(),
	    						edgePoint2(), edgeNormal2(),
	    						edgePoint3(), edgeNormal3(),
	    						edgePoint11(), edgeNormal11(),
	    						edgePoint9(), edgeNormal9());
  	    		creatTriangle(edgePoint6(), edgeNormal6(),
	    					  edgePoint7(), edgeNormal7(),
	    					  edgePoint12(), edgeNormal12());
  	    		break;

  	    	// Corners 3, 4 and 7 give five crossings: 6, 7, 11, 4 and 2.
  	    	case 0x4c: // 0100 1100
  	    		creatTriangleFan(edgePoint6(), edgeNormal6(),
  	    						edgePoint7(), edgeNormal7(),
  	    						edgePoint11(), edgeNormal11(),
  	    						edgePoint4(), edgeNormal4(),
  	    						edgePoint2(), edgeNormal2());
  	    		break;

  	    	case 0x4d: // 0100 1101
  	    		creatTriangleFan(edgePoint9(), edgeNormal9(),
  	    						edgePoint1(), edgeNormal1(),
  	    						edgePoint2(), edgeNormal2(),
  	    						edgePoint7(), edgeNormal7(),
  	    						edgePoint11(), edgeNormal11());
  	    		creatTriangle(edgePoint7(), edgeNormal7(),
  	    						edgePoint2(), edgeNormal2(),
  	    						edgePoint6(), edgeNormal6());
  	    		break;

  	    	case 0x4e: // 0100 1110
  	    		creatTriangleFan(edgePoint7(), edgeNormal7(),
  	    						edgePoint11(), edgeNormal11(),
  	    						edgePoint1(), edgeNormal1(),
  	    						edgePoint10(), edgeNormal10(),
  	    						edgePoint6(), edgeNormal6());
  	    		creatTriangle(edgePoint1(), edgeNormal1(),
  	    						edgePoint11(), edgeNormal11(),
  	    						edgePoint4(), edgeNormal4());
  	    		break;

  	    	// Corners 1 to 4 and 7 give five crossings: 11, 9, 10, 6 and 7.
  	    	case 0x4f: //0100 1111
  	    		creatTriangleFan(edgePoint11(), edgeNormal11(),
  	    						edgePoint9(), edgeNormal9(),
  	    						edgePoint10(), edgeNormal10(),
  	    						edgePoint6(), edgeNormal6(),
  	    						edgePoint7(), edgeNormal7());
  	    		break;

  	    	case 0x50: // 0101 0000
  	    		creatTriangle(edgePoint5(), edgeNormal5(),
  	    					  edgePoint9(), edgeNormal9(),
  	    					  edgePoint8(), edgeNormal8());
  	    		creatTriangle(edgePoint6(), edgeNormal6(),
  	    					  edgePoint7(), edgeNormal7(),
  	    					  edgePoint12(), edgeNormal12());
  	   	    	break;

  	    	case 0x51: // 0101 0001
  	    		creatTriangle(edgePoint6(), edgeNormal6(),
  	    					  edgePoint7(), edgeNormal7(),
  	    					  edgePoint12(), edgeNormal12());
  	    		creatTriangleFan(edgePoint4(), edgeNormal4(),
  	    						edgePoint8(), edgeNormal8(),
  	    						edgePoint5(), edgeNormal5(),
  	    						edgePoint1(), edgeNormal1());
  	    		break;

  	    	case 0x52: // 0101 0010
  	    		creatTriangle(edgePoint6(), edgeNormal6(),
  	    					  edgePoint7(), edgeNormal7(),
  	    					  edgePoint12(), edgeNormal12());
  	    		creatTriangle(edgePoint1(), edgeNormal1(),
  	    					  edgePoint10(), edgeNormal10(),
  	    					  edgePoint2(), edgeNormal2());
  	    		creatTriangle(edgePoint8(), edgeNormal8(),
  	    					  edgePoint5(), edgeNormal5(),
  	    					  edgePoint9(), edgeNormal9());
  	    		break;

  	    	case 0x53: // 0101 0011
  	    		creatTriangle(edgePoint6(), edgeNormal6(),
  	    					  edgePoint7(), edgeNormal7(),
  	    					  edgePoint12(), edgeNormal12());
  	    		creatTriangleFan(edgePoint8(), edgeNormal8(),
  	    						edgePoint5(), edgeNormal5(),
  	    						edgePoint10(), edgeNormal10(),
  	    						edgePoint2(), edgeNormal2(),
  	    						edgePoint4(), edgeNormal4());
  	    		break;

  	    	case 0x54: // 0101 0100
  	    		creatTriangle(edgePoint5(), edgeNormal5(),
  	    					  edgePoint9(), edgeNormal9(),
  	    					  edgePoint8(), edgeNormal8());
  	    		creatTriangleFan(edgePoint7(), edgeNormal7(),
  	    						edgePoint3(), edgeNormal3(),
  	    						edgePoint2(), edgeNormal2(),
  	    						edgePoint6(), edgeNormal6());
  	    		break;

  	    	// Corners 1, 3, 5 and 7: the vertical pairs 1-5 and 3-7 each give a quad. The two
  	    	// quads share no point, 8 vertices in 2 strips.
  	    	case 0x55: // 0101 0101
  	    		creatTriangleFan(edgePoint4(), edgeNormal4(), // d
  	    						edgePoint8(), edgeNormal8(), // h
  	    						edgePoint5(), edgeNormal5(), // e
  	    						edgePoint1(), edgeNormal1()); // a
  	    		creatTriangleFan(edgePoint2(), edgeNormal2(), //b
  	    						edgePoint6(), edgeNormal6(), // f
  	    						edgePoint7(), edgeNormal7(), // g
  	    						edgePoint3(), edgeNormal3()); // c
  	   	    	break;

  	    	case 0x56: // 0101 0110
  	    		creatTriangle(edgePoint5(), edgeNormal5(),
  	    					  edgePoint9(), edgeNormal9(),
  	    					  edgePoint8(), edgeNormal8());
  	    		creatTriangleFan(edgePoint1(), edgeNormal1(),
  	    						edgePoint10(), edgeNormal10(),
  	    						edgePoint6(), edgeNormal6(),
  	    						edgePoint7(), edgeNormal7(),
  	    						edgePoint3(), edgeNormal3());
  	    		break;

  	    	// Corners 1, 2, 3, 5 and 7 leave seven crossings. The triangle sits on the edges of
  	    	// outside corner 6, and the quad wraps the outside pair 4-8, so the pieces cut off the
  	    	// outside corners rather than the inside ones.
  	    	case 0x57: // 0101 0111
  	    		creatTriangle(edgePoint5(), edgeNormal5(),
  	    					  edgePoint10(), edgeNormal10(),
  	    					  edgePoint6(), edgeNormal6());
  	    		creatTriangleFan(edgePoint3(), edgeNormal3(),
  	    						edgePoint4(),edgeNormal4(),
  	    						edgePoint8(), edgeNormal8(),
  	    						edgePoint7(), edgeNormal7());
  	    		break;

  	    	case 0x58: // 0101 1000
  	    		creatTriangle(edgePoint3(), edgeNormal3(),
  	    					  edgePoint11(), edgeNormal11(),
  	    					  edgePoint4(), edgeNormal4());
  	    		creatTriangle(edgePoint5(), edgeNormal5(),
  	    					  edgePoint9(), edgeNormal9(),
  	    					  edgePoint8(), edgeNormal8());
  	    		creatTriangle(edgePoint6(), edgeNormal6(),
  	    					  edgePoint7(), edgeNormal7(),
  	    					  edgePoint12(), edgeNormal12());
  	    		break;

  	    	case 0x59: // 0101 1001
  	    		creatTriangle(edgePoint6(), edgeNormal6(),
  	    					  edgePoint7(), edgeNormal7(),
  	    					  edgePoint12(), edgeNormal12());
  	    		creatTriangleFan(edgePoint3(), edgeNormal3(),
  	    						edgePoint11(), edgeNormal11(),
  	    						edgePoint8(), edgeNormal8(),
  	    						edgePoint5(), edgeNormal5(),
  	    						edgePoint1(), edgeNormal1());
  	    		break;

  	    	case 0x5a: // 0101 1010
  	    		// Corners 2, 4, 5 and 7 share no edge, so each gets its own triangle. That makes
  	    		// 12 vertices, as many as any case writes.
  	    		creatTriangle(edgePoint6(), edgeNormal6(),
  	    					  edgePoint7(), edgeNormal7(),
  	    					  edgePoint12(), edgeNormal12());
  	    		creatTriangle(edgePoint1(), edgeNormal1(),
  	    					  edgePoint10(), edgeNormal10(),
  	    					  edgePoint2(), edgeNormal2());
  	    		creatTriangle(edgePoint5(), edgeNormal5(),
  	    					  edgePoint9(), edgeNormal9(),
  	    					  edgePoint8(), edgeNormal8());
  	    		creatTriangle(edgePoint3(), edgeNormal3(),
  	    					  edgePoint11(), edgeNormal11(),
  	    					  edgePoint4(), edgeNormal4());
  	    		break;

  	    	case 0x5b: // 0101 1011
  	    		creatTriangle(edgePoint5(), edgeNormal5(),
  	    					  edgePoint10(), edgeNormal10(),
  	    					  edgePoint6(), edgeNormal6());
  	    		creatTriangle(edgePoint2(), edgeNormal2(),
	    					  	  edgePoint3(), edgeNormal3(),
	    					  	  edgePoint12(), edgeNormal12());
  	    		creatTriangle(edgePoint7(), edgeNormal7(),
  	    					  edgePoint11(), edgeNormal11(),
  	    					  edgePoint8(), edgeNormal8());
  	    		break;

  	    	case 0x5c: // 0101 1100
  	    		creatTriangle(edgePoint5(), edgeNormal5(),
  	    					  edgePoint9(), edgeNormal9(),
  	    					  edgePoint8(), edgeNormal8());
  	    		creatTriangleFan(edgePoint6(), edgeNormal6(),
  	    						edgePoint7(), edgeNormal7(), 
  	    						edgePoint11(), edgeNormal11(),
  	    						edgePoint4(), edgeNormal4(),
  	    						edgePoint2(), edgeNormal2());
  	    		break;

  	    	case 0x5d: // 0101 1101
  	    		creatTriangleFan(edgePoint6(), edgeNormal6(),
  	    						edgePoint5(), edgeNormal5(),
  	    						edgePoint1(), edgeNormal1(),
  	    						edgePoint2(), edgeNormal2());
  	    		creatTriangle(edgePoint7(), edgeNormal7(),
  	    					  edgePoint11(), edgeNormal11(),
  	    					  edgePoint8(), edgeNormal8());
  	    		break;

  	    	case 0x5e: // 0101 1110
  	    		creatTriangle(edgePoint1(), edgeNormal1(),
  	    					  edgePoint9(), edgeNormal9(),
  	    					  edgePoint4(), edgeNormal4());
  	    		creatTriangle(edgePoint5(), edgeNormal5(),
	    					  edgePoint10(), edgeNormal10(),
	    					  edgePoint6(), edgeNormal6());
  	    		creatTriangle(edgePoint7(), edgeNormal7(),
  	    					  edgePoint11(), edgeNormal11(),
  	    					  edgePoint8(), edgeNormal8());
  	    		break;

  	    	// Only corners 6 and 8 are below, and each gets the triangle of its own three edges.
  	    	case 0x5f: // 0101 1111
  	    		creatTriangle(edgePoint5(), edgeNormal5(),
  	    					  edgePoint10(), edgeNormal10(),
  	    					  edgePoint6(), edgeNormal6());
  	    		creatTriangle(edgePoint8(), edgeNormal8(),
  	    					  edgePoint7(), edgeNormal7(), 
  	    					  edgePoint11(), edgeNormal11());
  	   	    	break;

  	    	// Corners 6 and 7 share edge 6, and the quad uses 5, 7, 12 and 10.
  	    	case 0x60: // 0110 0000
  	    		creatTriangleFan(edgePoint5(), edgeNormal5(),
  	    						edgePoint7(), edgeNormal7(),
  	    						edgePoint12(), edgeNormal12(),
  	    						edgePoint10(), edgeNormal10());
  	    		break;

  	    	case 0x61: // 0110 0001
  	    		creatTriangle(edgePoint1(), edgeNormal1(),
  	    					  edgePoint4(), edgeNormal4(),
  	    					  edgePoint9(), edgeNormal9());
	    		creatTriangleFan(edgePoint5(), edgeNormal5(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint12(), edgeNormal12(),
	    						edgePoint10(), edgeNormal10());
  	   	    	break;

  	    	// Corners 2, 6 and 7 give five crossings: 7, 12, 2, 1 and 5.
  	    	case 0x62: // 0110 0010
  	    		creatTriangleFan(edgePoint7(), edgeNormal7(),
  	    						edgePoint12(), edgeNormal12(),
  	    						edgePoint2(), edgeNormal2(),
  	    						edgePoint1(), edgeNormal1(),
  	    						edgePoint5(), edgeNormal5());
  	    		break;

  	    	case 0x63: // 0110 0011
  	    		creatTriangleFan(edgePoint7(), edgeNormal7(),
  	    						edgePoint12(), edgeNormal12(),
  	    						edgePoint2(), edgeNormal2(),
  	    						edgePoint9(), edgeNormal9(),
  	    						edgePoint5(), edgeNormal5());
  	    		creatTriangle(edgePoint2(), edgeNormal2(),
  	    						edgePoint4(), edgeNormal4(),
  	    						edgePoint9(), edgeNormal9());
  	    		break;

  	    	// Corners 3, 6 and 7 give five crossings: 3, 2, 10, 5 and 7.
  	    	case 0x64: // 0110 0100
  	    		creatTriangleFan(edgePoint3(), edgeNormal3(),
  	    						edgePoint2(), edgeNormal2(),
  	    						edgePoint10(), edgeNormal10(),
  	    						edgePoint5(), edgeNormal5(),
  	    						edgePoint7(), edgeNormal7());
  	    		break;

  	    	case 0x65: // 0110 0101
  	    		creatTriangle(edgePoint1(), edgeNormal1(),
  	    					  edgePoint4(), edgeNormal4(),
  	    					  edgePoint9(), edgeNormal9());
  	    		creatTriangleFan(edgePoint3(), edgeNormal3(),
  	    						edgePoint2(), edgeNormal2(),
  	    						edgePoint10(), edgeNormal10(),
  	    						edgePoint5(), edgeNormal5(),
  	    						edgePoint7(), edgeNormal7());
  	   	    	break;

  	    	// Corners 2, 3, 6 and 7 make up the x = originX + delx side. In a cell with i = 0, the
  	    	// x lowering keeps corners 1, 4, 5 and 8 below, so no bits but 0x02, 0x04, 0x20 and
  	    	// 0x40 can be set there. 0x66 is all four together, and its crossings on the x-edges
  	    	// 1, 3, 5 and 7 then lie just past the low-x face.
  	    	case 0x66: // 0110 0110
  	    		creatTriangleFan(edgePoint3(), edgeNormal3(),
  	    						edgePoint1(), edgeNormal1(),
  	    						edgePoint5(), edgeNormal5(),
  	    						edgePoint7(), edgeNormal7());
  	    		break;

  	    	// Corners 1, 2, 3, 6 and 7 give five crossings: 5, 7, 3, 4 and 9.
  	    	case 0x67: // 0110 0111
  	    		creatTriangleFan(edgePoint5(), edgeNormal5(),
  	    						edgePoint7(), edgeNormal7(),
  	    						edgePoint3(), edgeNormal3(),
  	    						edgePoint4(), edgeNormal4(),
  						 		edgePoint9(), edgeNormal9());
  	    		break;

  	    	case 0x68: // 0110 1000
  	    		creatTriangle(edgePoint3(), edgeNormal3(),
  	    					  edgePoint11(), edgeNormal11(),
  	    					  edgePoint4(), edgeNormal4());
  	    		creatTriangleFan(edgePoint5(), edgeNormal5(),
  	    						edgePoint7(), edgeNormal7(),
  	    						edgePoint12(), edgeNormal12(),
  	    						edgePoint10(), edgeNormal10());
  	    		break;

  	    	// Corners 1, 4, 6 and 7: the pair 1-4 on the low-x side and the pair 6-7 on the high-x
  	    	// side give two separate quads.
  	    	case 0x69: // 0110 1001
  	    		creatTriangleFan(edgePoint1(), edgeNormal1(),
  	    						edgePoint3(), edgeNormal3(),
  	    						edgePoint11(), edgeNormal11(),
						  		edgePoint9(), edgeNormal9());
  	    		creatTriangleFan(edgePoint5(), edgeNormal5(),
  	    						edgePoint7(), edgeNormal7(),
  	    						edgePoint12(), edgeNormal12(),
  	    						edgePoint10(), edgeNormal10());
  	   	    	break;

  	    	case 0x6a: // 0110 1010
  	    		creatTriangle(edgePoint3(), edgeNormal3(),
  	    					  edgePoint11(), edgeNormal11(),
  	    					  edgePoint4(), edgeNormal4());
  	    		creatTriangleFan(edgePoint7(), edgeNormal7(),
	    						edgePoint12(), edgeNormal12(),
	    						edgePoint2(), edgeNormal2(),
	    						edgePoint1(), edgeNormal1(),
	    						edgePoint5(), edgeNormal5());
  	    		break;

  	    	case 0x6b: // 0110 1011
  	    		creatTriangle(edgePoint2(), edgeNormal2(),
  	    					  edgePoint3(), edgeNormal3(),
  	    					  edgePoint12(), edgeNormal12());
  	    		creatTriangleFan(edgePoint9(), edgeNormal9(),
	    						edgePoint5(), edgeNormal5(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint11(), edgeNormal11());
  	    		break;

  	    	case 0x6c: // 0110 1100
  	    		creatTriangleFan(edgePoint4(), edgeNormal4(),
  	    						edgePoint2(), edgeNormal2(),
  	    						edgePoint10(), edgeNormal10(),
  	    						edgePoint7(), edgeNormal7(),
  	    						edgePoint11(), edgeNormal11());
  	    		creatTriangle(edgePoint7(), edgeNormal7(),
  	    					  edgePoint10(), edgeNormal10(),
  	    					  edgePoint5(), edgeNormal5());
  	    		break;

  	    	case 0x6d: // 0110 1101
  				creatTriangle(edgePoint1(), edgeNormal1(),
  	    					  edgePoint2(), edgeNormal2(),
  	    					  edgePoint10(), edgeNormal10());
  				creatTriangleFan(edgePoint9(), edgeNormal9(),
	    						edgePoint5(), edgeNormal5(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint11(), edgeNormal11());
  	    		break;

  	    	// Corners 2, 3, 4, 6 and 7 give five crossings: 1, 5, 7, 11 and 4.
  	    	case 0x6e: // 0110 1110
  	    		creatTriangleFan(edgePoint1(), edgeNormal1(),
  	    						edgePoint5(), edgeNormal5(),
  	    						edgePoint7(), edgeNormal7(),
  	    						edgePoint11(), edgeNormal11(),
  	    						edgePoint4(), edgeNormal4());
  	    		break;

  	    	// Only corners 5 and 8 are below, joined by edge 8. The quad runs through 9, 5, 7 and
  	    	// 11.
  	    	case 0x6f: // 0110 1111
  	    		creatTriangleFan(edgePoint9(), edgeNormal9(),
  	    						edgePoint5(), edgeNormal5(),
  	    						edgePoint7(), edgeNormal7(),
  	    						edgePoint11(), edgeNormal11());
  	    		break;

  	    	// Corners 5, 6 and 7 give five crossings: 9, 8, 7, 12 and 10.
  	    	case 0x70: // 0111 0000
  	    		creatTriangleFan(edgePoint9(), edgeNormal9(),
  	    						edgePoint8(), edgeNormal8(),
  	    						edgePoint7(), edgeNormal7(),
  	    						edgePoint12(), edgeNormal12(),
  	    						edgePoint10(), edgeNormal10());
  	    		break;

  	    	case 0x71: // 0111 0001
				creatTriangleFan(edgePoint4(), edgeNormal4(),
						edgePoint8(), edgeNormal8(),
						edgePoint7(), edgeNormal7(),
						edgePoint10(), edgeNormal10(),
						edgePoint1(), edgeNormal1());
				creatTriangle(edgePoint12(), edgeNormal12(),
						edgePoint10(), edgeNormal10(),
						edgePoint7(), edgeNormal7());
  				break;

  	    	case 0x72: // 0111 0010
  				creatTriangleFan(edgePoint1(), edgeNormal1(),
	    						edgePoint9(), edgeNormal9(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint12(), edgeNormal12(),
	    						edgePoint2(), edgeNormal2());
  				creatTriangle(edgePoint7(), edgeNormal7(),
	    					  edgePoint9(), edgeNormal9(),
	    					  edgePoint8(), edgeNormal8());
  				break;

  	    	// Corners 1, 2, 5, 6 and 7 give five crossings: 2, 4, 8, 7 and 12.
  	    	case 0x73: // 0111 0011
  				creatTriangleFan(edgePoint2(), edgeNormal2(),
	    						edgePoint4(), edgeNormal4(),
	    						edgePoint8(), edgeNormal8(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint12(), edgeNormal12());
  				break;

  	    	case 0x74: // 0111 0100
  				creatTriangleFan(edgePoint3(), edgeNormal3(),
	    						edgePoint2(), edgeNormal2(),
	    						edgePoint10(), edgeNormal10(),
	    						edgePoint8(), edgeNormal8(),
	    						edgePoint7(), edgeNormal7());
  				creatTriangle(edgePoint8(), edgeNormal8(),
	    					  edgePoint10(), edgeNormal10(),
	    					  edgePoint9(), edgeNormal9());
  				break;

  	    	case 0x75: // 0111 0101
	    		creatTriangle(edgePoint1(), edgeNormal1(),
	    					  edgePoint2(), edgeNormal2(),
	    					  edgePoint10(), edgeNormal10());
  				creatTriangleFan(edgePoint3(), edgeNormal3(),
	    						edgePoint4(), edgeNormal4(), 
	    						edgePoint8(), edgeNormal8(),
	    						edgePoint7(), edgeNormal7());
  				break;

  	    	// Corners 2, 3, 5, 6 and 7 give five crossings: 7, 3, 1, 9 and 8.
  	    	case 0x76: // 0111 0110
  				creatTriangleFan(edgePoint7(), edgeNormal7(),
	    						edgePoint3(), edgeNormal3(),
	    						edgePoint1(), edgeNormal1(),
	    						edgePoint9(), edgeNormal9(),
	    						edgePoint8(), edgeNormal8());
  				break;

  	    	// Only corners 4 and 8 are below, and the quad uses edges 3, 4, 8 and 7.
  	    	case 0x77: // 0111 0111
  				creatTriangleFan(edgePoint3(), edgeNormal3(),
	    						edgePoint4(), edgeNormal4(),
	    						edgePoint8(), edgeNormal8(),
	    						edgePoint7(), edgeNormal7());
  				break;

  	    	case 0x78: // 0111 1000
  				creatTriangle(edgePoint3(), edgeNormal3(),
	    					  edgePoint11(), edgeNormal11(),
	    					  edgePoint4(), edgeNormal4());
  				creatTriangleFan(edgePoint9(), edgeNormal9(),
	    						edgePoint8(), edgeNormal8(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint12(), edgeNormal12(),
	    						edgePoint10(), edgeNormal10());
  				break;

  	    	case 0x79: // 0111 1001
  				creatTriangle(edgePoint7(), edgeNormal7(),
	    					  edgePoint11(), edgeNormal11(),
	    					  edgePoint8(), edgeNormal8());
  				creatTriangleFan(edgePoint10(), edgeNormal10(),
	    						edgePoint1(), edgeNormal1(),
	    						edgePoint3(), edgeNormal3(),
	    						edgePoint12(), edgeNormal12());
  				break;

  	    	case 0x7a: // 0111 1010
  				creatTriangle(edgePoint1(), edgeNormal1(),
	    					  edgePoint9(), edgeNormal9(),
	    					  edgePoint4(), edgeNormal4());
  				creatTriangle(edgePoint2(), edgeNormal2(),
	    					  edgePoint3(), edgeNormal3(),
	    					  edgePoint12(), edgeNormal12());
  				creatTriangle(edgePoint7(), edgeNormal7(),
	    					  edgePoint11(), edgeNormal11(),
	    					  edgePoint8(), edgeNormal8());
  				break;

  	    	// Only corners 3 and 8 are below, diagonal on the y = originY + dely face. Each gets
  	    	// its own triangle.
  	    	case 0x7b: // 0111 1011
  				creatTriangle(edgePoint2(), edgeNormal2(),
	    					  edgePoint3(), edgeNormal3(),
	    					  edgePoint12(), edgeNormal12());
  				creatTriangle(edgePoint7(), edgeNormal7(),
	    					  edgePoint11(), edgeNormal11(),
	    					  edgePoint8(), edgeNormal8());
  	    		break;

  	    	case 0x7c: // 0111 1100
  				creatTriangleFan(edgePoint2(), edgeNormal2(),
	    						edgePoint10(), edgeNormal10(),
	    						edgePoint9(), edgeNormal9(),
	    						edgePoint4(), edgeNormal4());
  				creatTriangle(edgePoint7(), edgeNormal7(),
	    					  edgePoint11(), edgeNormal11(),
	    					  edgePoint8(), edgeNormal8());
  				break;

  	    	case 0x7d: // 0111 1101
  				creatTriangle(edgePoint1(), edgeNormal1(),
	    					  edgePoint2(), edgeNormal2(),
	    					  edgePoint10(), edgeNormal10());
  				creatTriangle(edgePoint7(), edgeNormal7(),
	    					  edgePoint11(), edgeNormal11(),
	    					  edgePoint8(), edgeNormal8());
  				break;

  	    	// Only corners 1 and 8 are below, diagonal on the x = originX face, so two triangles.
  	    	case 0x7e: // 0111 1110
  				creatTriangle(edgePoint1(), edgeNormal1(),
	    					  edgePoint9(), edgeNormal9(),
	    					  edgePoint4(), edgeNormal4());
  				creatTriangle(edgePoint7(), edgeNormal7(),
	    					  edgePoint11(), edgeNormal11(),
	    					  edgePoint8(), edgeNormal8());
  				break;

  	    	case 0x7f: // 0111 1111
  				creatTriangle(edgePoint7(), edgeNormal7(),
	    					  edgePoint11(), edgeNormal11(),
	    					  edgePoint8(), edgeNormal8());
   				break;

  	    	// Corner 8 alone uses the same three edges as 0x7f in reverse order: 7, 8, 11 against
  	    	// 7, 11, 8.
  	    	case 0x80: // 1000 0000
  				creatTriangle(edgePoint7(), edgeNormal7(),
	    					  edgePoint8(), edgeNormal8(),
	    					  edgePoint11(), edgeNormal11());
  	    		break;

  	    	// Corners 1 and 8 are diagonal on the x = originX face, giving two separate triangles.
  	    	case 0x81: // 1000 0001
  				creatTriangle(edgePoint1(), edgeNormal1(),
	    					  edgePoint4(), edgeNormal4(),
	    					  edgePoint9(), edgeNormal9());
  				creatTriangle(edgePoint7(), edgeNormal7(),
	    					  edgePoint8(), edgeNormal8(),
	    					  edgePoint11(), edgeNormal11());
  	   	    	break;

  	    	case 0x82: // 1000 0010
  				creatTriangle(edgePoint1(), edgeNormal1(),
	    					  edgePoint10(), edgeNormal10(),
	    					  edgePoint2(), edgeNormal2());
  				creatTriangle(edgePoint7(), edgeNormal7(),
	    					  edgePoint8(), edgeNormal8(),
	    					  edgePoint11(), edgeNormal11());
  	    		break;

  	    	case 0x83: // 1000 0011  
  				creatTriangleFan(edgePoint2(), edgeNormal2(),
	    						edgePoint4(), edgeNormal4(),
	    						edgePoint9(), edgeNormal9(),
	    						edgePoint10(), edgeNormal10());
  				creatTriangle(edgePoint7(), edgeNormal7(),
	    						edgePoint8(), edgeNormal8(),
	    						edgePoint11(), edgeNormal11());
  	    		break;

  	    	case 0x84: // 1000 0100
  				creatTriangle(edgePoint2(), edgeNormal2(),
	    					  edgePoint12(), edgeNormal12(),
	    					  edgePoint3(), edgeNormal3());
  				creatTriangle(edgePoint7(), edgeNormal7(),
	    					  edgePoint8(), edgeNormal8(),
	    					  edgePoint11(), edgeNormal11());
  	   	    	break;

  	    	case 0x85: // 1000 0101
  				creatTriangle(edgePoint1(), edgeNormal1(),
	    					  edgePoint4(), edgeNormal4(),
	    					  edgePoint9(), edgeNormal9());
  				creatTriangle(edgePoint2(), edgeNormal2(),
	    					  edgePoint12(), edgeNormal12(),
	    					  edgePoint3(), edgeNormal3());
  				creatTriangle(edgePoint7(), edgeNormal7(),
	    					  edgePoint8(), edgeNormal8(),
	    					  edgePoint11(), edgeNormal11());
  	    		break;

  	    	case 0x86: // 1000 0110
  				creatTriangle(edgePoint7(), edgeNormal7(),
	    					  edgePoint8(), edgeNormal8(),
	    					  edgePoint11(), edgeNormal11());
  				creatTriangleFan(edgePoint10(), edgeNormal10(),
	    						edgePoint12(), edgeNormal12(),
	    						edgePoint3(), edgeNormal3(),
	    						edgePoint1(), edgeNormal1());
  	    		break;

  	    	// Corners 1, 2, 3 and 8 leave eight crossings. The triangle sits on the edges of
  	    	// outside corner 4, and the pentagon takes 9, 10, 12, 7 and 8.
  	    	case 0x87: // 1000 0111
  				creatTriangle(edgePoint3(), edgeNormal3(),
	    					  edgePoint4(), edgeNormal4(),
	    					  edgePoint11(), edgeNormal11());
  				creatTriangleFan(edgePoint9(), edgeNormal9(),
	    						edgePoint10(), edgeNormal10(),
	    						edgePoint12(), edgeNormal12(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint8(), edgeNormal8());
  	    		break;

  	    	// Corners 4 and 8 share vertical edge 11, and the quad runs through 3, 7, 8 and 4.
  	    	case 0x88: // 1000 1000
  				creatTriangleFan(edgePoint3(), edgeNormal3(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint8(), edgeNormal8(),
	    						edgePoint4(), edgeNormal4());
  	    		break;

  	    	case 0x89: // 1000 1001
  				creatTriangleFan(edgePoint7(), edgeNormal7(),
	    						edgePoint8(), edgeNormal8(),
	    						edgePoint9(), edgeNormal9(),
	    						edgePoint1(), edgeNormal1(),
	    						edgePoint3(), edgeNormal3());
  	    		break;

  	    	case 0x8a: // 1000 1010
  				creatTriangle(edgePoint1(), edgeNormal1(),
	    					  edgePoint10(), edgeNormal10(),
	    					  edgePoint2(), edgeNormal2());
  				creatTriangleFan(edgePoint3(), edgeNormal3(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint8(), edgeNormal8(),
	    						edgePoint4(), edgeNormal4());
  	    		break;

  	    	case 0x8b: // 1000 1011
  				creatTriangleFan(edgePoint3(), edgeNormal3(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint8(), edgeNormal8(),
	    						edgePoint10(), edgeNormal10(),
	    						edgePoint2(), edgeNormal2());
  				creatTriangle(edgePoint8(), edgeNormal8(),
	    					  edgePoint9(), edgeNormal9(),
	    					  edgePoint10(), edgeNormal10());
  	    		break;

  	    	case 0x8c: // 1000 1100
  				creatTriangleFan(edgePoint2(), edgeNormal2(),
	    						edgePoint12(), edgeNormal12(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint8(), edgeNormal8(),
	    						edgePoint4(), edgeNormal4());
  	   	    	break;

  	    	case 0x8d: // 1000 1101
  				creatTriangleFan(edgePoint1(), edgeNormal1(),
	    						edgePoint2(), edgeNormal2(),
	    						edgePoint12(), edgeNormal12(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint9(), edgeNormal9());
  				creatTriangle(edgePoint7(), edgeNormal7(),
	    					  edgePoint8(), edgeNormal8(),
	    					  edgePoint9(), edgeNormal9());
  	    		break;

  	    	case 0x8e: // 1000 1110
  				creatTriangleFan(edgePoint4(), edgeNormal4(),
	    						edgePoint1(), edgeNormal1(),
	    						edgePoint10(), edgeNormal10(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint8(), edgeNormal8());
  				creatTriangle(edgePoint12(), edgeNormal12(),
	    					  edgePoint7(), edgeNormal7(),
	    					  edgePoint10(), edgeNormal10());
  	    		break;

  	    	// Corners 1 to 4 and 8 give five crossings: 9, 10, 12, 7 and 8.
  	    	case 0x8f: // 1000 1111
  				creatTriangleFan(edgePoint9(), edgeNormal9(),
	    						edgePoint10(), edgeNormal10(),
	    						edgePoint12(), edgeNormal12(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint8(), edgeNormal8());
  	    		break;

  	    	// Corners 5 and 8 share edge 8, and the quad uses 9, 11, 7 and 5.
  	    	case 0x90: // 1001 0000
  				creatTriangleFan(edgePoint9(), edgeNormal9(),
	    						edgePoint11(), edgeNormal11(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint5(), edgeNormal5());
  	    		break;

  	    	case 0x91: // 1001 0001
  				creatTriangleFan(edgePoint1(), edgeNormal1(),
	    						edgePoint4(), edgeNormal4(),
	    						edgePoint11(), edgeNormal11(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint5(), edgeNormal5());
  	   	    	break;

  	    	case 0x92: // 1001 0010
  				creatTriangle(edgePoint1(), edgeNormal1(),
	    					  edgePoint10(), edgeNormal10(),
	    					  edgePoint2(), edgeNormal2());
  				creatTriangleFan(edgePoint9(), edgeNormal9(),
	    						edgePoint11(), edgeNormal11(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint5(), edgeNormal5());
  	    		break;

  	    	case 0x93: // 1001 0011
  				creatTriangleFan(edgePoint4(), edgeNormal4(),
	    						edgePoint11(), edgeNormal11(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint10(), edgeNormal10(),
	    						edgePoint2(), edgeNormal2());
  				creatTriangle(edgePoint7(), edgeNormal7(),
	    					  edgePoint5(), edgeNormal5(),
	    					  edgePoint10(), edgeNormal10());
  	    		break;

  	    	case 0x94: // 1001 0100
  				creatTriangle(edgePoint2(), edgeNormal2(),
	    					  edgePoint12(), edgeNormal12(),
	    					  edgePoint3(), edgeNormal3());
  				creatTriangleFan(edgePoint9(), edgeNormal9(),
	    						edgePoint11(), edgeNormal11(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint5(), edgeNormal5());
  	    		break;

  	    	case 0x95: // 1001 0101
  				creatTriangle(edgePoint3(), edgeNormal3(),
	    					  edgePoint4(), edgeNormal4(),
	    					  edgePoint11(), edgeNormal11());
  				creatTriangleFan(edgePoint7(), edgeNormal7(),
	    						edgePoint5(), edgeNormal5(),
	    						edgePoint1(), edgeNormal1(),
	    						edgePoint2(), edgeNormal2(),
	    						edgePoint12(), edgeNormal12());
  	   	    	break;

  	    	// Corners 2, 3, 5 and 8: the quads wrap the outside pairs 1-4 and 6-7, using the edge
  	    	// sets of 0x69 in reverse order.
  	    	case 0x96: // 1001 0110
  				creatTriangleFan(edgePoint1(), edgeNormal1(),
	    						edgePoint9(), edgeNormal9(),
	    						edgePoint11(), edgeNormal11(),
	    						edgePoint3(), edgeNormal3());
  				creatTriangleFan(edgePoint5(), edgeNormal5(),
	    						edgePoint10(), edgeNormal10(),
	    						edgePoint12(), edgeNormal12(),
	    						edgePoint7(), edgeNormal7());
  	    		break;

  	    	case 0x97: // 1001 0111
  				creatTriangle(edgePoint3(), edgeNormal3(),
	    					  edgePoint4(), edgeNormal4(),
	    					  edgePoint11(), edgeNormal11());
  				creatTriangleFan(edgePoint5(), edgeNormal5(),
	    						edgePoint10(), edgeNormal10(),
	    						edgePoint12(), edgeNormal12(),
	    						edgePoint7(), edgeNormal7());
  	    		break;

  	    	// Corners 4, 5 and 8 give five crossings: 5, 9, 4, 3 and 7.
  	    	case 0x98: // 1001 1000
  				creatTriangleFan(edgePoint5(), edgeNormal5(),
	    						edgePoint9(), edgeNormal9(),
	    						edgePoint4(), edgeNormal4(),
	    						edgePoint3(), edgeNormal3(),
	    						edgePoint7(), edgeNormal7());
  	    		break;

  	    	// Corners 1, 4, 5 and 8 make up the whole x = originX side. The quad uses the
  	    	// x-direction edges 3, 7, 5 and 1, the reverse of 0x66's order.
  	    	case 0x99: // 1001 1001
  				creatTriangleFan(edgePoint3(), edgeNormal3(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint5(), edgeNormal5(),
	    						edgePoint1(), edgeNormal1());
  	    		break;

  	    	case 0x9a: // 1001 1010
  				creatTriangle(edgePoint1(), edgeNormal1(),
	    					  edgePoint9(), edgeNormal9(),
	    					  edgePoint4(), edgeNormal4());
  				creatTriangleFan(edgePoint3(), edgeNormal3(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint5(), edgeNormal5(),
	    						edgePoint10(), edgeNormal10(),
	    						edgePoint2(), edgeNormal2());
  	    		break;

  	    	// Corners 1, 2, 4, 5 and 8: corner 1 has no crossing, and 3, 7, 5, 10 and 2 form a
  	    	// pentagon.
  	    	case 0x9b: // 1001 1011
  				creatTriangleFan(edgePoint3(), edgeNormal3(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint5(), edgeNormal5(),
	    						edgePoint10(), edgeNormal10(),
	    						edgePoint2(), edgeNormal2());
  	    		break;
  	    	case 0x9c: // 1001 1100
  				creatTriangleFan(edgePoint7(), edgeNormal7(),
	    						edgePoint5(), edgeNormal5(),
	    						edgePoint9(), edgeNormal9(),
	    						edgePoint2(), edgeNormal2(),
	    						edgePoint12(), edgeNormal12());
  				creatTriangle(edgePoint2(), edgeNormal2(),
	    					  edgePoint9(), edgeNormal9(),
	    					  edgePoint4(), edgeNormal4());
  	    		break;

  	    	case 0x9d: // 1001 1101
  				creatTriangleFan(edgePoint7(), edgeNormal7(),
	    						edgePoint5(), edgeNormal5(),
	    						edgePoint1(), edgeNormal1(),
	    						edgePoint2(), edgeNormal2(),
	    						edgePoint12(), edgeNormal12());
  	   	    	break;

  	    	case 0x9e: // 1001 1110
  				creatTriangle(edgePoint1(), edgeNormal1(),
	    					  edgePoint9(), edgeNormal9(),
	    					  edgePoint4(), edgeNormal4());
  				creatTriangleFan(edgePoint5(), edgeNormal5(),
	    						edgePoint10(), edgeNormal10(),
	    						edgePoint12(), edgeNormal12(),
	    						edgePoint7(), edgeNormal7());
  				break;

  	    	// Only corners 6 and 7 are below, sharing edge 6. The quad runs through edges 5, 10,
  	    	// 12 and 7.
  	    	case 0x9f: // 1001 1111
  				creatTriangleFan(edgePoint5(), edgeNormal5(),
	    						edgePoint10(), edgeNormal10(),
	    						edgePoint12(), edgeNormal12(),
	    						edgePoint7(), edgeNormal7());
  				break;

  	    	case 0xa0: // 1010 0000
  				creatTriangle(edgePoint5(), edgeNormal5(),
	    					  edgePoint6(), edgeNormal6(),
	    					  edgePoint10(), edgeNormal10());
  	    		creatTriangle(edgePoint8(), edgeNormal8(),
	    					  edgePoint11(), edgeNormal11(),
	    					  edgePoint7(), edgeNormal7());
  	   	    	break;

  	    	case 0xa1: // 1010 0001
  	    		creatTriangle(edgePoint1(), edgeNormal1(),
	    					  edgePoint4(), edgeNormal4(),
	    					  edgePoint9(), edgeNormal9());
  	    		creatTriangle(edgePoint5(), edgeNormal5(),
	    					  edgePoint6(), edgeNormal6(),
	    					  edgePoint10(), edgeNormal10());
  	    		creatTriangle(edgePoint7(), edgeNormal7(),
	    					  edgePoint8(), edgeNormal8(),
	    					  edgePoint11(), edgeNormal11());
  	    		break;

  	    	case 0xa2: // 1010 0010
  	    		creatTriangleFan(edgePoint6(), edgeNormal6(),
	    						edgePoint2(), edgeNormal2(),
	    						edgePoint1(), edgeNormal1(),
	    						edgePoint5(), edgeNormal5());
  	    		creatTriangle(edgePoint7(), edgeNormal7(),
	    					  edgePoint8(), edgeNormal8(),
	    					  edgePoint11(), edgeNormal11());
  	    		break;

  	    	case 0xa3: // 1010 0011
  	    		creatTriangle(edgePoint5(), edgeNormal5(),
	    					  edgePoint8(), edgeNormal8(),
	    					  edgePoint9(), edgeNormal9());
  	    		creatTriangleFan(edgePoint6(), edgeNormal6(),
	    						edgePoint2(), edgeNormal2(),
	    						edgePoint4(), edgeNormal4(),
	    						edgePoint11(), edgeNormal11(),
	    						edgePoint7(), edgeNormal7());
  	    		break;

  	    	case 0xa4: // 1010 0100
  	    		creatTriangle(edgePoint2(), edgeNormal2(),
	    					  edgePoint12(), edgeNormal12(),
	    					  edgePoint3(), edgeNormal3());
  	    		creatTriangle(edgePoint5(), edgeNormal5(),
	    					  edgePoint6(), edgeNormal6(),
	    					  edgePoint10(), edgeNormal10());
  	    		creatTriangle(edgePoint7(), edgeNormal7(),
	    					  edgePoint8(), edgeNormal8(),
	    					  edgePoint11(), edgeNormal11());
  	    		break;

  	    	// Corners 1, 3, 6 and 8: the four triangles use the edge triples of corners 2, 4, 5
  	    	// and 7 from 0x5a, each reversed, so here they wrap the outside corners.
  	    	case 0xa5: // 1010 0101
  	    		creatTriangle(edgePoint6(), edgeNormal6(),
	    					  edgePoint12(), edgeNormal12(),
	    					  edgePoint7(), edgeNormal7());
  	    		creatTriangle(edgePoint1(), edgeNormal1(),
	    					  edgePoint2(), edgeNormal2(),
	    					  edgePoint10(), edgeNormal10());
  	    		creatTriangle(edgePoint5(), edgeNormal5(),
	    					  edgePoint8(), edgeNormal8(),
	    					  edgePoint9(), edgeNormal9());
  	    		creatTriangle(edgePoint3(), edgeNormal3(),
	    					  edgePoint4(), edgeNormal4(),
	    					  edgePoint11(), edgeNormal11());
  	    		break;

  	    	case 0xa6: // 1010 0110
  	    		creatTriangle(edgePoint6(), edgeNormal6(),
	    					  edgePoint12(), edgeNormal12(),
	    					  edgePoint7(), edgeNormal7());
  	    		creatTriangleFan(edgePoint3(), edgeNormal3(),
	    						edgePoint1(), edgeNormal1(),
	    						edgePoint5(), edgeNormal5(),
	    						edgePoint8(), edgeNormal8(),
	    						edgePoint11(), edgeNormal11());
  	    		break;

  	    	case 0xa7: // 1010 0111
  	    		creatTriangle(edgePoint3(), edgeNormal3(),
	    					  edgePoint4(), edgeNormal4(),
	    					  edgePoint11(), edgeNormal11());
  	    		creatTriangle(edgePoint5(), edgeNormal5(),
	    					  edgePoint8(), edgeNormal8(),
	    					  edgePoint9(), edgeNormal9());
  	    		creatTriangle(edgePoint6(), edgeNormal6(),
	    					  edgePoint12(), edgeNormal12(),
	    					  edgePoint7(), edgeNormal7());
  	    		break;

  	    	case 0xa8: // 1010 1000
  	    		creatTriangle(edgePoint5(), edgeNormal5(),
	    					  edgePoint6(), edgeNormal6(),
	    					  edgePoint10(), edgeNormal10());
  	    		creatTriangleFan(edgePoint3(), edgeNormal3(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint8(), edgeNormal8(),
	    						edgePoint4(), edgeNormal4());
  	    		break;

  	    	case 0xa9: // 1010 1001
  	    		creatTriangle(edgePoint5(), edgeNormal5(),
	    					  edgePoint8(), edgeNormal8(),
	    					  edgePoint9(), edgeNormal9());
  	    		creatTriangleFan(edgePoint1(), edgeNormal1(),
	    						edgePoint3(), edgeNormal3(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint6(), edgeNormal6(),
	    						edgePoint10(), edgeNormal10());
  	    		break;

  	    	// Corners 2, 4, 6 and 8: the quads wrap the outside pairs 1-5 and 3-7, with the same
  	    	// edge cycles as 0x55 in reverse order.
  	    	case 0xaa: // 1010 1010
  	    		creatTriangleFan(edgePoint4(), edgeNormal4(),
	    						edgePoint1(), edgeNormal1(),
	    						edgePoint5(), edgeNormal5(),
	    						edgePoint8(), edgeNormal8());
  	    		creatTriangleFan(edgePoint2(), edgeNormal2(),
	    						edgePoint3(), edgeNormal3(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint6(), edgeNormal6());
  	    		break;

  	    	case 0xab: // 1010 1011
  	    		creatTriangle(edgePoint5(), edgeNormal5(),
	    					  edgePoint8(), edgeNormal8(),
	    					  edgePoint9(), edgeNormal9());
  	    		creatTriangleFan(edgePoint7(), edgeNormal7(),
	    						edgePoint6(), edgeNormal6(),
	    						edgePoint2(), edgeNormal2(),
	    						edgePoint3(), edgeNormal3());
  	    		break;

  	    	case 0xac: // 1010 1100
  				creatTriangle(edgePoint6(), edgeNormal6(),
	    					  edgePoint12(), edgeNormal12(),
	    					  edgePoint7(), edgeNormal7());
  				creatTriangleFan(edgePoint8(), edgeNormal8(),
	    						edgePoint4(), edgeNormal4(),
	    						edgePoint2(), edgeNormal2(),
	    						edgePoint10(), edgeNormal10(),
	    						edgePoint5(), edgeNormal5());
  				break;

  	    	case 0xad: // 1010 1101
  				creatTriangle(edgePoint6(), edgeNormal6(),
					  edgePoint12(), edgeNormal12(),
					  edgePoint7(), edgeNormal7());
  				creatTriangle(edgePoint1(), edgeNormal1(),
					  edgePoint2(), edgeNormal2(),
					  edgePoint10(), edgeNormal10());
  				creatTriangle(edgePoint8(), edgeNormal8(),
      					  edgePoint9(), edgeNormal9(),
						  edgePoint5(), edgeNormal5());
  				break;

  	    	case 0xae: // 1010 1110
  				creatTriangle(edgePoint6(), edgeNormal6(),
					  edgePoint12(), edgeNormal12(),
					  edgePoint7(), edgeNormal7());
  				creatTriangleFan(edgePoint4(), edgeNormal4(),
	    						edgePoint1(), edgeNormal1(),
	    						edgePoint5(), edgeNormal5(),
	    						edgePoint8(), edgeNormal8());
  	    		break;

  	    	case 0xaf: // 1010 1111
  				creatTriangle(edgePoint5(), edgeNormal5(),
						  edgePoint8(), edgeNormal8(),
						  edgePoint9(), edgeNormal9());
  				creatTriangle(edgePoint6(), edgeNormal6(),
						  edgePoint12(), edgeNormal12(),
						  edgePoint7(), edgeNormal7());
  				break;

  	    	// Corners 5, 6 and 8 give five crossings: 11, 7, 6, 10 and 9.
  	    	case 0xb0: // 1011 0000
  				creatTriangleFan(edgePoint11(), edgeNormal11(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint6(), edgeNormal6(),
	    						edgePoint10(), edgeNormal10(),
	    						edgePoint9(), edgeNormal9());
  				break;

  	    	case 0xb1: // 1011 0001
  				creatTriangleFan(edgePoint7(), edgeNormal7(),
						edgePoint6(), edgeNormal6(),
						edgePoint10(), edgeNormal10(),
						edgePoint1(), edgeNormal1(),
						edgePoint11(), edgeNormal11());
  				creatTriangle(edgePoint1(), edgeNormal1(),
						  edgePoint4(), edgeNormal4(),
						  edgePoint11(), edgeNormal11());
  				break;

  	    	case 0xb2: // 1011 0010
  				creatTriangleFan(edgePoint9(), edgeNormal9(),
	    						edgePoint11(), edgeNormal11(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint2(), edgeNormal2(),
	    						edgePoint1(), edgeNormal1());
  				creatTriangle(edgePoint7(), edgeNormal7(),
						  edgePoint6(), edgeNormal6(),
						  edgePoint2(), edgeNormal2());
  				break;

  	    	// Corners 1, 2, 5, 6 and 8: corner 5 has no crossing, and 6, 2, 4, 11 and 7 form a
  	    	// pentagon.
  	    	case 0xb3: // 1011 0011
  				creatTriangleFan(edgePoint6(), edgeNormal6(),
	    						edgePoint2(), edgeNormal2(),
	    						edgePoint4(), edgeNormal4(),
	    						edgePoint11(), edgeNormal11(),
	    						edgePoint7(), edgeNormal7());
  				break;

  	    	case 0xb4: // 1011 0100
  				creatTriangleFan(edgePoint10(), edgeNormal10(),
	    						edgePoint9(), edgeNormal9(),
	    						edgePoint11(), edgeNormal11(),
	    						edgePoint3(), edgeNormal3(),
	    						edgePoint2(), edgeNormal2());
  				creatTriangle(edgePoint6(), edgeNormal6(),
						  edgePoint12(), edgeNormal12(),
						  edgePoint7(), edgeNormal7());
  				break;

  	    	case 0xb5: // 1011 0101
  				creatTriangle(edgePoint1(), edgeNormal1(),
						  edgePoint2(), edgeNormal2(),
						  edgePoint10(), edgeNormal10());
  				creatTriangle(edgePoint3(), edgeNormal3(),
					  	  edgePoint4(), edgeNormal4(),
					  	  edgePoint11(), edgeNormal11());
  				creatTriangle(edgePoint6(), edgeNormal6(),
						  edgePoint12(), edgeNormal12(),
						  edgePoint7(), edgeNormal7());
  				break;

  	    	case 0xb6: // 1011 0110
  				creatTriangle(edgePoint6(), edgeNormal6(),
	    					  edgePoint12(), edgeNormal12(),
	    					  edgePoint7(), edgeNormal7());
  				creatTriangleFan(edgePoint1(), edgeNormal1(),
	    						edgePoint9(), edgeNormal9(),
	    						edgePoint11(), edgeNormal11(),
	    						edgePoint3(), edgeNormal3());
  				break;

  	    	case 0xb7: // 1011 0111
  				creatTriangle(edgePoint3(), edgeNormal3(),
	    					  edgePoint4(), edgeNormal4(),
	    					  edgePoint11(), edgeNormal11());
  				creatTriangle(edgePoint6(), edgeNormal6(),
	    					  edgePoint12(), edgeNormal12(),
	    					  edgePoint7(), edgeNormal7());
  	    		break;
  	    	// Corners 4, 5, 6 and 8 give six crossings: 3, 4, 9, 6, 10 and 7. The triangle 4, 3, 7
  	    	// completes the fan.
  	    	case 0xb8: // 1011 1000
  				creatTriangleFan(edgePoint10(), edgeNormal10(),
	    						edgePoint9(), edgeNormal9(),
	    						edgePoint4(), edgeNormal4(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint6(), edgeNormal6());
  				creatTriangle(edgePoint4(), edgeNormal4(),
	    					  edgePoint3(), edgeNormal3(),
	    					  edgePoint7(), edgeNormal7());
  				break;

  	    	case 0xb9: // 1011 1001
  				creatTriangleFan(edgePoint1(), edgeNormal1(),
	    						edgePoint3(), edgeNormal3(),
	    						edgePoint7(), edgeNormal7(),
	    						edgePoint6(), edgeNormal6(),
	    						edgePoint10(), edgeNormal10());
  				break;

  	    	case 0xba: // 1011 1010
  				creatTriangle(edgePoint1(), edgeNormal1(),
	    					  edgePoint9(), edgeNormal9(),
	    					  edgePoint4(), edgeNormal4());
  				creatTriangleFan(edgePoint7(), edgeNormal7(),
	    						edgePoint6(), edgeNormal6(),
	    						edgePoint2(), edgeNormal2(),
	    						edgePoint3(), edgeNormal3());
  				break;

  	    	// Only corners 3 and 7 are below, joined by edge 12. The quad uses 7, 6, 2 and 3.
  	    	case 0xbb: // 1011 1011
  				creatTriangleFan(edgePoint7(), edgeNormal7(),
	    						edgePoint6(), edgeNormal6(),
	    						edgePoint2(), edgeNormal2(),
	    						edgePoint3(), edgeNormal3());
  				break;

  	    	case 0xbc: // 1011 1100
  				creatTriangleFan(edgePoint2(), edgeNormal2(),
	    						edgePoint10(), edgeNormal10(),
	    						edgePoint9(), edgeNormal9(),
	    						edgePoint4(), edgeNormal4());
  				creatTriangle(edgePoint6(), edgeNormal6(),
	    					  edgePoint12(), edgeNormal12(),
	    					  edgePoint7(), edgeNormal7());
  				break;

  	    	case 0xbd: // 1011 1101
  				creatTriangle(edgePoint1(), edgeNormal1(),
	    					  edgePoint2(), edgeNormal2(),
	    					  edgePoint10(), edgeNormal10());
  				creatTriangle(edgePoint6(), edgeNormal6(),
	    					  edgePoint12(), edgeNormal12(),
	    					  edgePoint7(), edgeNormal7());
  				break;

  	    	case 0xbe: // 1011 1110
  				creatTriangle(edgePoint1(), edgeNormal1(),
	    					  edgePoint9(), edgeNormal9(),
	    					  edgePoint4(), edgeNormal4());
  				creatTriangle(edgePoint6(), edgeNormal6(),
	    					  edgePoint12(), edgeNormal12(),
	    					  edgePoint7(), edgeNormal7());
  				break;

  	    	case 0xbf: // 1011 1111
  				creatTriangle(edgePoint6(), edgeNormal6(),
	    					  edgePoint12(), edgeNormal12(),
	    					  edgePoint7(), edgeNormal7());
  				break;

  	    	// Corners 7 and 8 share edge 7, and the quad uses 11, 12, 6 and 8.
  	    	case 0xc0: // 1100 0000
  				creatTriangleFan(edgePoint11(), edgeNormal11(),
	    						edgePoint12(), edgeNormal12(),
	    						edgePoint6(), edgeNormal6(),
	    						edgePoint8(), edgeNormal8());
  				break;

  	    	case 0xc1: // 1100 0001
  				creatTriangle(edgePoint1(), edgeNormal1(),
	    					  edgePoint4(), edgeNormal4(),
	    					  edgePoint9(), edgeNormal9());
  				creatTriangleFan(edgePoint11(), edgeNormal11(),
	    						edgePoint12(), edgeNormal12(),
	    						edgePoint6(), edgeNormal6(),
	    						edgePoint8(), edgeNormal8());
  				break;

  	    	case 0xc2: // 1100 0010
  				creatTriangle(edgePoint1(), edgeNormal1(),
	    					  edgePoint10(), edgeNormal10(),
	    					  edgePoint2(), edgeNormal2());
  				creatTriangleFan(edgePoint11(), edgeNormal11(),
	    						edgePoint12(), edgeNormal12(),
	    						edgePoint6(), edgeNormal6(),
	    						edgePoint8(), edgeNormal8());
  				break;

  	    	// Corners 1, 2, 7 and 8: the two quads wrap the outside pairs 3-4 and 5-6, with the
  	    	// edge cycles of 0x3c reversed.
  	    	case 0xc3: // 1100 0011
  				creatTriangleFan(edgePoint12(), edgeNormal12(),
	    						edgePoint2(), edgeNormal2(),
	    						edgePoint4(), edgeNormal4(),
	    						edgePoint11(), edgeNormal11());
  				creatTriangleFan(edgePoint10(), edgeNormal10(),
	    						edgePoint6(), edgeNormal6(),
	    						edgePoint8(), edgeNormal8(),
	    						edgePoint9(), edgeNormal9());
  				break;

  	    	// Corners 3, 7 and 8 give five crossings: 8, 11, 3, 2 and 6.
  	    	case 0xc4: // 1100 0100
  				creatTriangleFan(edgePoint8(), edgeNormal8(),
	    						edgePoint11(), edgeNormal11(),
	    						edgePoint3(), edgeNormal3(),
	    						edgePoint2(), edgeNormal2(),
	    						edgePoint6(), edgeNormal6());
  	    		break;

  	    	case 0xc5: // 1100 0101
  				creatTriangle(edgePoint3(), edgeNormal3(),
	    					  edgePoint4(), edgeNormal4(),
	    					  edgePoint11(), edgeNormal11());
  				creatTriangleFan(edgePoint2(), edgeNormal2(),
	    						edgePoint6(), edgeNormal6(),
	    						edgePoint8(), edgeNormal8(),
	    						edgePoint9(), edgeNormal9(),
	    						edgePoint1(), edgeNormal1());
  	    		break;

  	    	case 0xc6: // 1100 0110
  				creatTriangleFan(edgePoint3(), edgeNormal3(),
					  		  edgePoint1(), edgeNormal1(),
					  		  edgePoint10(), edgeNormal10(),
					  		  edgePoint8(), edgeNormal8(),
					  		  edgePoint11(), edgeNormal11());
  				creatTriangle(edgePoint8(), edgeNormal8(),
	    					  edgePoint10(), edgeNormal10(),
	    					  edgePoint6(), edgeNormal6());
  		    	break;

  	    	case 0xc7: // 1100 0111
  				creatTriangle(edgePoint4(), edgeNormal4(),
					  		  edgePoint11(), edgeNormal11(),
					  		  edgePoint3(), edgeNormal3());
  				creatTriangleFan(edgePoint8(), edgeNormal8(),
	    						edgePoint9(), edgeNormal9(),
	    						edgePoint10(), edgeNormal10(),
	    						edgePoint6(), edgeNormal6());
  		    	break;

  	    	case 0xc8: // 1100 1000
  				creatTriangleFan(edgePoint4(), edgeNormal4(),
	    						edgePoint3(), edgeNormal3(),
	    						edgePoint12(), edgeNormal12(),
	    						edgePoint6(), edgeNormal6(),
	    						edgePoint8(), edgeNormal8());
  				break;

  	    	case 0xc9: // 1100 1001
  				creatTriangleFan(edgePoint8(), edgeNormal8(),
	    						edgePoint9(), edgeNormal9(),
	    						edgePoint1(), edgeNormal1(),
	    						edgePoint12(), edgeNormal12(),
	    						edgePoint6(), edgeNormal6());
  				creatTriangle(edgePoint1(), edgeNormal1(),
	    					  edgePoint3(), edgeNormal3(),
	    					  edgePoint12(), edgeNormal12());
  				break;

  	    	case 0xca: // 1100 1010
  				creatTriangleFan(edgePoint6(), edgeNormal6(),
	    						edgePoint8(), edgeNormal8(),
	    						edgePoint4(), edgeNormal4(),
	    						edgePoint1(), edgeNormal1(),
	    						edgePoint10(), edgeNormal10());
  				creatTriangle(edgePoint2(), edgeNormal2(),
	    					  edgePoint3(), edgeNormal3(),
	    					  edgePoint12(), edgeNormal12());
  				break;

  	    	case 0xcb: // 1100 1011
				creatTriangleFan(edgePoint8(), edgeNormal8(),
					  edgePoint9(), edgeNormal9(),
					  edgePoint10(), edgeNormal10(),
					  edgePoint6(), edgeNormal6());
				creatTriangle(edgePoint2(), edgeNormal2(),
							  edgePoint3(), edgeNormal3(),
							  edgePoint12(), edgeNormal12());
	    		break;

  	    	// Corners 3, 4, 7 and 8 make up the y = originY + dely side, and the quad is the
  	    	// reverse of 0x33's.
  	    	case 0xcc: // 1100 1100
  				creatTriangleFan(edgePoint4(), edgeNormal4(),
	    						edgePoint2(), edgeNormal2(),
	    						edgePoint6(), edgeNormal6(),
	    						edgePoint8(), edgeNormal8());
  	    		break;

  	    	case 0xcd: // 1100 1101
  				creatTriangleFan(edgePoint2(), edgeNormal2(),
						  edgePoint6(), edgeNormal6(),
						  edgePoint8(), edgeNormal8(),
						  edgePoint9(), edgeNormal9(),
						  edgePoint1(), edgeNormal1());
  				break;

  	    	case 0xce: // 1100 1110
  				creatTriangleFan(edgePoint6(), edgeNormal6(),
					  edgePoint8(), edgeNormal8(),
					  edgePoint4(), edgeNormal4(),
					  edgePoint1(), edgeNormal1(),
					  edgePoint10(), edgeNormal10());
  	    		break;

  	    	case 0xcf: // 1100 1111
  				creatTriangleFan(edgePoint8(), edgeNormal8(),
	    						edgePoint9(), edgeNormal9(),
	    						edgePoint10(), edgeNormal10(),
	    						edgePoint6(), edgeNormal6());
  	    		break;

  	    	// Corners 5, 7 and 8 give five crossings: 12, 6, 5, 9 and 11.
  	    	case 0xd0: // 1101 0000
  				creatTriangleFan(edgePoint12(), edgeNormal12(),
	    						edgePoint6(), edgeNormal6(),
	    						edgePoint5(), edgeNormal5(),
	    						edgePoint9(), edgeNormal9(),
	    						edgePoint11(), edgeNormal11());
  	    		break;

  	    	case 0xd1: // 1101 0001
				creatTriangleFan(edgePoint5(), edgeNormal5(),
	    						edgePoint1(), edgeNormal1(),
	    						edgePoint4(), edgeNormal4(),
	    						edgePoint12(), edgeNormal12(),
	    						edgePoint6(), edgeNormal6());
				creatTriangle(edgePoint4(), edgeNormal4(),
						  	  edgePoint11(), edgeNormal11(),
						  	  edgePoint12(), edgeNormal12());
				break;

  	    	case 0xd2: // 1101 0010
				creatTriangleFan(edgePoint9(), edgeNormal9(),
						  edgePoint11(), edgeNormal11(),
						  edgePoint12(), edgeNormal12(),
						  edgePoint2(), edgeNormal2(),
						  edgePoint1(), edgeNormal1());
				creatTriangle(edgePoint5(), edgeNormal5(),
	    					  edgePoint10(), edgeNormal10(),
	    					  edgePoint6(), edgeNormal6());
	    		break;

  	    	case 0xd3: // 1101 0011
				creatTriangleFan(edgePoint4(), edgeNormal4(),
						  edgePoint11(), edgeNormal11(),
						  edgePoint12(), edgeNormal12(),
						  edgePoint2(), edgeNormal2());
				creatTriangle(edgePoint5(), edgeNormal5(),
	    					  edgePoint10(), edgeNormal10(),
	    					  edgePoint6(), edgeNormal6());
				break;

  	    	case 0xd4: // 1101 0100
  				creatTriangleFan(edgePoint6(), edgeNormal6(),
	    						edgePoint5(), edgeNormal5(),
	    						edgePoint9(), edgeNormal9(),
	    						edgePoint3(), edgeNormal3(),
	    						edgePoint2(), edgeNormal2());
  				creatTriangle(edgePoint11(), edgeNormal11(),
	    					  edgePoint3(), edgeNormal3(),
	    					  edgePoint9(), edgeNormal9());
  	    		break;

  	    	case 0xd5: // 1101 0101
  				creatTriangle(edgePoint3(), edgeNormal3(),
	    					  edgePoint4(), edgeNormal4(),
	    					  edgePoint11(), edgeNormal11());
  				creatTriangleFan(edgePoint2(), edgeNormal2(),
	    						edgePoint6(), edgeNormal6(),
	    						edgePoint5(), edgeNormal5(),
	    						edgePoint1(), edgeNormal1());
  	    		break;

  	    	case 0xd6: // 1101 0110
				creatTriangleFan(edgePoint9(), edgeNormal9(),
						  edgePoint11(), edgeNormal11(),
						  edgePoint3(), edgeNormal3(),
						  edgePoint1(), edgeNormal1());
				creatTriangle(edgePoint5(), edgeNormal5(),
	    					  edgePoint10(), edgeNormal10(),
	    					  edgePoint6(), edgeNormal6());
				break;

  	    	case 0xd7: // 1101 0111
				creatTriangle(edgePoint3(), edgeNormal3(),
					  edgePoint4(), edgeNormal4(),
					  edgePoint11(), edgeNormal11());
  				creatTriangle(edgePoint5(), edgeNormal5(),
	    					  edgePoint10(), edgeNormal10(),
	    					  edgePoint6(), edgeNormal6());
  		    	break;

  	    	case 0xd8: // 1101 1000
  				creatTriangleFan(edgePoint6(), edgeNormal6(),
	    						edgePoint5(), edgeNormal5(),
	    						edgePoint9(), edgeNormal9(),
	    						edgePoint4(), edgeNormal4(),
	    						edgePoint12(), edgeNormal12());
  				creatTriangle(edgePoint12(), edgeNormal12(),
	    					  edgePoint4(), edgeNormal4(),
	    					  edgePoint3(), edgeNormal3());
  				break;

  	    	case 0xd9: // 1101 1001
  				creatTriangleFan(edgePoint5(), edgeNormal5(),
	    						edgePoint1(), edgeNormal1(),
	    						edgePoint3(), edgeNormal3(),
	    						edgePoint12(), edgeNormal12(),
	    						edgePoint6(), edgeNormal6());
  				break;

  	    	case 0xda: // 1101 1010
  				creatTriangle(edgePoint1(), edgeNormal1(),
	    					  edgePoint9(), edgeNormal9(),
	    					  edgePoint4(), edgeNormal4());
  				creatTriangle(edgePoint2(), edgeNormal2(),
	    					  edgePoint3(), edgeNormal3(),
	    					  edgePoint12(), edgeNormal12());
  				creatTriangle(edgePoint5(), edgeNormal5(),
	    					  edgePoint10(), edgeNormal10(),
	    					  edgePoint6(), edgeNormal6());
  				break;

  	    	// Only corners 3 and 6 are below, and each is cut off by its own triangle.
  	    	case 0xdb: // 1101 1011
				creatTriangle(edgePoint2(), edgeNormal2(),
		    					  edgePoint3(), edgeNormal3(),
		    					  edgePoint12(), edgeNormal12());
	  				creatTriangle(edgePoint5(), edgeNormal5(),
		    					  edgePoint10(), edgeNormal10(),
		    					  edgePoint6(), edgeNormal6());
	  				break;

  	    	case 0xdc: // 1101 1100
  				creatTriangleFan(edgePoint4(), edgeNormal4(),
	    						edgePoint2(), edgeNormal2(),
	    						edgePoint6(), edgeNormal6(),
	    						edgePoint5(), edgeNormal5(),
	    						edgePoint9(), edgeNormal9());
  	    		break;

  	    	// Only corners 2 and 6 are below, joined by edge 10. The quad runs through 1, 2, 6 and
  	    	// 5.
  	    	case 0xdd: // 1101 1101
				creatTriangleFan(edgePoint1(), edgeNormal1(),
		    						edgePoint2(), edgeNormal2(),
		    						edgePoint6(), edgeNormal6(),
		    						edgePoint5(), edgeNormal5());
	    		break;

  	    	case 0xde: // 1101 1110
  				creatTriangle(edgePoint1(), edgeNormal1(),
	    					  edgePoint9(), edgeNormal9(),
	    					  edgePoint4(), edgeNormal4());
  				creatTriangle(edgePoint5(), edgeNormal5(),
	    					  edgePoint10(), edgeNormal10(),
	    					  edgePoint6(), edgeNormal6());
	    		break;

  	    	case 0xdf: // 1101 1111
  				creatTriangle(edgePoint5(), edgeNormal5(),
	    					  edgePoint10(), edgeNormal10(),
	    					  edgePoint6(), edgeNormal6());
	    		break;

  	    	// Corners 6, 7 and 8 give five crossings: 10, 5, 8, 11 and 12.
  	    	case 0xe0: // 1110 0000
  				creatTriangleFan(edgePoint10(), edgeNormal10(),
	    						edgePoint5(), edgeNormal5(),
	    						edgePoint8(), edgeNormal8(),
	    						edgePoint11(), edgeNormal11(),
	    						edgePoint12(), edgeNormal12());
  	    		break;

  	    	case 0xe1: // 1110 0001
				creatTriangleFan(edgePoint11(), edgeNormal11(),
	    						edgePoint12(), edgeNormal12(),
	    						edgePoint10(), edgeNormal10(),
	    						edgePoint1(), edgeNormal1(),
	    						edgePoint4(), edgeNormal4());
				creatTriangle(edgePoint5(), edgeNormal5(),
						  edgePoint8(), edgeNormal8(),
						  edgePoint9(), edgeNormal9());
				break;

  	    	case 0xe2: // 1110 0010
				creatTriangleFan(edgePoint11(), edgeNormal11(),
								edgePoint12(), edgeNormal12(),
								edgePoint2(), edgeNormal2(),
								edgePoint5(), edgeNormal5(),
								edgePoint8(), edgeNormal8());
				creatTriangle(edgePoint5(), edgeNormal5(),
							  edgePoint2(), edgeNormal2(),
							  edgePoint1(), edgeNormal1());
				break;

  	    	case 0xe3: // 1110 0011   
				creatTriangleFan(edgePoint2(), edgeNormal2(),
						  edgePoint4(), edgeNormal4(),
						  edgePoint11(), edgeNormal11(),
						  edgePoint12(), edgeNormal12());
				creatTriangle(edgePoint5(), edgeNormal5(),
	    					  edgePoint8(), edgeNormal8(),
	    					  edgePoint9(), edgeNormal9());
				break;

  	    	case 0xe4: // 1110 0100
  				creatTriangleFan(edgePoint5(), edgeNormal5(),
	    						edgePoint8(), edgeNormal8(),
	    						edgePoint11(), edgeNormal11(),
	    						edgePoint3(), edgeNormal3(),
	    						edgePoint10(), edgeNormal10());
  				creatTriangle(edgePoint10(), edgeNormal10(),
	    					  edgePoint3(), edgeNormal3(),
	    					  edgePoint2(), edgeNormal2());
  				break;

  	    	case 0xe5: // 1110 0101
				creatTriangle(edgePoint1(), edgeNormal1(),
	    					  edgePoint2(), edgeNormal2(),
	    					  edgePoint10(), edgeNormal10());
  				creatTriangle(edgePoint5(), edgeNormal5(),
	    					  edgePoint8(), edgeNormal8(),
	    					  edgePoint9(), edgeNormal9());
  				creatTriangle(edgePoint3(), edgeNormal3(),
	    					  edgePoint4(), edgeNormal4(),
	    					  edgePoint11(), edgeNormal11());
  				break;

  	    	case 0xe6: // 1110 0110
				creatTriangleFan(edgePoint3(), edgeNormal3(),
	    						edgePoint1(), edgeNormal1(),
	    						edgePoint5(), edgeNormal5(),
	    						edgePoint8(), edgeNormal8(),
	    						edgePoint11(), edgeNormal11());
  		    	break;

  	    	// Only corners 4 and 5 are below, diagonal on the x = originX face, so two triangles.
  	    	case 0xe7: // 1110 0111
				creatTriangle(edgePoint9(), edgeNormal9(),
	    					  edgePoint5(), edgeNormal5(),
	    					  edgePoint8(), edgeNormal8());
  				creatTriangle(edgePoint3(), edgeNormal3(),
	    					  edgePoint4(), edgeNormal4(),
	    					  edgePoint11(), edgeNormal11());
  				break;

  	    	case 0xe8: // 1110 1000
  				creatTriangleFan(edgePoint8(), edgeNormal8(),
	    						edgePoint4(), edgeNormal4(),
	    						edgePoint3(), edgeNormal3(),
	    						edgePoint10(), edgeNormal10(),
	    						edgePoint5(), edgeNormal5());
  				creatTriangle(edgePoint10(), edgeNormal10(),
	    					  edgePoint3(), edgeNormal3(),
	    					  edgePoint12(), edgeNormal12());
  		    	break;

  	    	case 0xe9: // 1110 1001
  	    		creatTriangleFan(edgePoint1(), edgeNormal1(),
	    						edgePoint3(), edgeNormal3(),
	    						edgePoint12(), edgeNormal12(),
	    						edgePoint10(), edgeNormal10());
				creatTriangle(edgePoint9(), edgeNormal9(),
	    					  edgePoint5(), edgeNormal5(),
	    					  edgePoint8(), edgeNormal8());
				break;

  	    	case 0xea: // 1110 1010
  				creatTriangleFan(edgePoint8(), edgeNormal8(),
	    						edgePoint4(), edgeNormal4(),
	    						edgePoint1(), edgeNormal1(),
	    						edgePoint5(), edgeNormal5());
  				creatTriangle(edgePoint2(), edgeNormal2(),
	    					  edgePoint3(), edgeNormal3(),
	    					  edgePoint12(), edgeNormal12());
  		    	break;

  	    	case 0xeb: // 1110 1011
				creatTriangle(edgePoint9(), edgeNormal9(),
	    					  edgePoint5(), edgeNormal5(),
	    					  edgePoint8(), edgeNormal8());
				creatTriangle(edgePoint2(), edgeNormal2(),
	    					  edgePoint3(), edgeNormal3(),
	    					  edgePoint12(), edgeNormal12());
				break;

  	    	case 0xec: // 1110 1100
				creatTriangleFan(edgePoint8(), edgeNormal8(),
	    						edgePoint4(), edgeNormal4(),
	    						edgePoint2(), edgeNormal2(),
	    						edgePoint10(), edgeNormal10(),
	    						edgePoint5(), edgeNormal5());
  	    		break;

  	    	case 0xed: // 1110 1101
				creatTriangle(edgePoint9(), edgeNormal9(),
	    					  edgePoint5(), edgeNormal5(),
	    					  edgePoint8(), edgeNormal8());
				creatTriangle(edgePoint10(), edgeNormal10(),
	    					  edgePoint1(), edgeNormal1(),
	    					  edgePoint2(), edgeNormal2());
				break;

  	    	// Only corners 1 and 5 are below, joined by edge 9. The quad runs through 1, 5, 8 and
  	    	// 4.
  	    	case 0xee: // 1110 1110
				creatTriangleFan(edgePoint1(), edgeNormal1(),
	    						edgePoint5(), edgeNormal5(),
	    						edgePoint8(), edgeNormal8(),
	    						edgePoint4(), edgeNormal4());
				break;

  	    	case 0xef: // 1110 1111
				creatTriangle(edgePoint5(), edgeNormal5(),
	    					  edgePoint8(), edgeNormal8(),
	    					  edgePoint9(), edgeNormal9());
	    		break;

  	    	// The lower four corners are at or above the level, so the quad lies on edges 9 to 12
  	    	// in the reverse of 0x0f's order. On the grid's top layer, where corners 1 to 4 are
  	    	// lowered, cells can land here and cap the top face.
  	    	case 0xf0: // 1111 0000
  				creatTriangleFan(edgePoint12(), edgeNormal12(),
	    						edgePoint10(), edgeNormal10(),
	    						edgePoint9(), edgeNormal9(),
	    						edgePoint11(), edgeNormal11());
  	    		break;

  	    	// Corners 1, 5, 6, 7 and 8 give five crossings: 11, 12, 10, 1 and 4.
  	    	case 0xf1: // 1111 0001
				creatTriangleFan(edgePoint11(), edgeNormal11(),
	    						edgePoint12(), edgeNormal12(),
	    						edgePoint10(), edgeNormal10(),
	    						edgePoint1(), edgeNormal1(),
	    						edgePoint4(), edgeNormal4());
				break;

  	    	case 0xf2: // 1111 0010
				creatTriangleFan(edgePoint9(), edgeNormal9(),
	    						edgePoint11(), edgeNormal11(),
	    						edgePoint12(), edgeNormal12(),
	    						edgePoint2(), edgeNormal2(),
	    						edgePoint1(), edgeNormal1());
  	    		break;

  	    	case 0xf3: // 1111 0011
				creatTriangleFan(edgePoint2(), edgeNormal2(),
	    						edgePoint4(), edgeNormal4(),
	    						edgePoint11(), edgeNormal11(),
	    						edgePoint12(), edgeNormal12());
				break;

  	    	case 0xf4: // 1111 0100
				creatTriangleFan(edgePoint10(), edgeNormal10(),
	    						edgePoint9(), edgeNormal9(),
	    						edgePoint11(), edgeNormal11(),
	    						edgePoint3(), edgeNormal3(),
	    						edgePoint2(), edgeNormal2());
	    		break;

  	    	case 0xf5: // 1111 0101
				creatTriangle(edgePoint10(), edgeNormal10(),
	    					  edgePoint1(), edgeNormal1(),
	    					  edgePoint2(), edgeNormal2());
				creatTriangle(edgePoint3(), edgeNormal3(),
	    					  edgePoint4(), edgeNormal4(),
	    					  edgePoint11(), edgeNormal11());
				break;

  	    	case 0xf6: // 1111 0110
				creatTriangleFan(edgePoint9(), edgeNormal9(),
	    						edgePoint11(), edgeNormal11(),
	    						edgePoint3(), edgeNormal3(),
	    						edgePoint1(), edgeNormal1());
	    		break;

  	    	// Only corner 4 is below, giving the 0x08 triangle reversed.
  	    	case 0xf7: // 1111 0111
				creatTriangle(edgePoint4(), edgeNormal4(),
	    					  edgePoint11(), edgeNormal11(),
	    					  edgePoint3(), edgeNormal3());
				break;

  	    	// Corners 4 to 8: corner 8 has no crossing, and 12, 10, 9, 4 and 3 form a pentagon.
  	    	case 0xf8: // 1111 1000
  				creatTriangleFan(edgePoint12(), edgeNormal12(),
	    						edgePoint10(), edgeNormal10(),
	    						edgePoint9(), edgeNormal9(),
	    						edgePoint4(), edgeNormal4(),
	    						edgePoint3(), edgeNormal3());
  	    		break;

  	    	case 0xf9: // 1111 1001
				creatTriangleFan(edgePoint3(), edgeNormal3(),
	    						edgePoint12(), edgeNormal12(),
	    						edgePoint10(), edgeNormal10(),
	    						edgePoint1(), edgeNormal1());
	    		break;

  	    	case 0xfa: // 1111 1010
  				creatTriangle(edgePoint4(), edgeNormal4(),
	    					  edgePoint1(), edgeNormal1(),
	    					  edgePoint9(), edgeNormal9());
  				creatTriangle(edgePoint12(), edgeNormal12(),
	    					  edgePoint2(), edgeNormal2(),
	    					  edgePoint3(), edgeNormal3());
  				break;

  	    	case 0xfb: // 1111 1011
				creatTriangle(edgePoint12(), edgeNormal12(),
	    					  edgePoint2(), edgeNormal2(),
	    					  edgePoint3(), edgeNormal3());
				break;

  	    	case 0xfc: // 1111 1100
				creatTriangleFan(edgePoint2(), edgeNormal2(),
	    						edgePoint10(), edgeNormal10(),
	    						edgePoint9(), edgeNormal9(),
	    						edgePoint4(), edgeNormal4());
	    		break;

  	    	// Only corner 2 is below: the edges of 0x02, 10, 2 and 1, in the reverse cycle.
  	    	case 0xfd: // 1111 1101
				creatTriangle(edgePoint2(), edgeNormal2(),
	    					  edgePoint10(), edgeNormal10(),
	    					  edgePoint1(), edgeNormal1());
				break;

  	    	case 0xfe: // 1111 1110
				creatTriangle(edgePoint1(), edgeNormal1(),
	    					  edgePoint9(), edgeNormal9(),
	    					  edgePoint4(), edgeNormal4());
				break;

  	    	case 0xff: // 1111 1111
  				// Every corner at or above the level also means no crossing.
  				break;
  		}
	}


	/**
	 * Appends one three-vertex strip at the current cursors and advances them. There is no bounds
	 * check, so the counter's totals must cover every call.
	 */
	private void creatTriangle(Point3f p1, Vector3f n1,
							   Point3f p2, Vector3f n2,
							   Point3f p3, Vector3f n3)
	{
		// Each call adds one strip of 3, so a case with two creatTriangle calls uses 2 strips and
		// 6 vertices of the counted totals.
		stripCounts[currentStrip] = 3;
		
		// Stored without copying. Each edgePointN call builds a new Point3f, so even an edge used
		// twice in one case, such as edge 10 in 0x17, fills its two slots with separate objects.
		coords[currentVertex] = p1; 
		normal[currentVertex] = n1;
		// Each vertex gets its own Color3f, so no two array slots hold the same object, and
		// replacing cellColor for the next cell leaves these untouched.
		colors[currentVertex] = new Color3f(cellColor);
		currentVertex++;

		coords[currentVertex] = p2;
		normal[currentVertex] = n2;
		colors[currentVertex] = new Color3f(cellColor);
		currentVertex++;

		coords[currentVertex] = p3;
		normal[currentVertex] = n3;
		colors[currentVertex] = new Color3f(cellColor);
		currentVertex++;
		
		// The strip cursor moves once per piece, after all three vertex slots are written.
		currentStrip++;
	}
	
	/**
	 * Writes four points as one fan. Java 3D draws a fan as triangles (p1, p2, p3) and (p1, p3,
	 * p4), so p1 is the shared hub and the points must run round the polygon's rim in order.
	 * Swapping two of them gives crossed or missing triangles, and reversing them flips the
	 * facing. Example: case 0x03 passes edges 2, 4, 9, 10 and gets triangles 2-4-9 and 2-9-10.
	 */
	private void creatTriangleFan(Point3f p1, Vector3f n1,
								  Point3f p2, Vector3f n2,
								  Point3f p3, Vector3f n3,
								  Point3f p4, Vector3f n4)
	{
		// The strip entry is a vertex count, not a triangle count: 4 vertices make 2 triangles.
		stripCounts[currentStrip] = 4;
		
		coords[currentVertex] = p1; 
		normal[currentVertex] = n1;
		colors[currentVertex] = new Color3f(cellColor);
		currentVertex++;

		coords[currentVertex] = p2;
		normal[currentVertex] = n2;
		colors[currentVertex] = new Color3f(cellColor);
		currentVertex++;

		coords[currentVertex] = p3;
		normal[currentVertex] = n3;
		colors[currentVertex] = new Color3f(cellColor);
		currentVertex++;
		
		coords[currentVertex] = p4;
		normal[currentVertex] = n4;
		colors[currentVertex] = new Color3f(cellColor);
		currentVertex++;
		
		// This fan has used four vertex slots and one strip slot.
		currentStrip++;
	}
	
	
	/**
	 * Five points make three triangles: (p1, p2, p3), (p1, p3, p4) and (p1, p4, p5). As with the
	 * four-point form, the order runs round the rim with p1 as the hub.
	 */
	private void creatTriangleFan(Point3f p1, Vector3f n1,
								  Point3f p2, Vector3f n2,
								  Point3f p3, Vector3f n3,
								  Point3f p4, Vector3f n4,
								  Point3f p5, Vector3f n5)
	{
		// Five vertices make three triangles but take only one strip entry.
		stripCounts[currentStrip] = 5;
		
		coords[currentVertex] = p1; 
		normal[currentVertex] = n1;
		colors[currentVertex] = new Color3f(cellColor);
		currentVertex++;

		coords[currentVertex] = p2;
		normal[currentVertex] = n2;
		colors[currentVertex] = new Color3f(cellColor);
		currentVertex++;

		coords[currentVertex] = p3;
		normal[currentVertex] = n3;
		colors[currentVertex] = new Color3f(cellColor);
		currentVertex++;
		
		coords[currentVertex] = p4;
		normal[currentVertex] = n4;
		colors[currentVertex] = new Color3f(cellColor);
		currentVertex++;

		coords[currentVertex] = p5;
		normal[currentVertex] = n5;
		colors[currentVertex] = new Color3f(cellColor);
		currentVertex++;
		
		
		currentStrip++;
	}
	
	// Iso-surface crossing points on the twelve cube edges
	private Point3f edgePoint1()
	{
		// Linear interpolation along edge 1, from corner 1 to corner 2, lying on y = originY and z
		// = originZ + delz. The fraction is t = (isoLevel - v1) / (v2 - v1); for example, v1 = 2,
		// v2 = 0 and isoLevel 1 give t = 0.5, the midpoint. Every edge is measured from its
		// low-coordinate end. Edges 1-4 are on the top face (1-2, 2-3, 4-3, 1-4), edges 5-8 on the
		// bottom face (5-6, 6-7, 8-7, 5-8), and 9-12 are the vertical edges (5-1, 6-2, 8-4, 7-3).
		// A new Point3f is made on each call, so an edge used by two pieces yields two equal but
		// separate points.
		Point3f point = new Point3f(originX + delx * (isoLevel - cornerValue1) / (cornerValue2 - cornerValue1), originY, originZ + delz);
		return point;
	}

	private Point3f edgePoint2()
	{
		// Edge 2 runs in y from corner 2 to corner 3, along x = originX + delx and z = originZ +
		// delz. t is measured from corner 2.
		Point3f point = new Point3f(originX + delx, originY + dely * (isoLevel - cornerValue2) / (cornerValue3 - cornerValue2), originZ + delz);
		return point;
	}

	private Point3f edgePoint3()
	{
		// Edge 3 runs in x from corner 4 to corner 3, along the top face's far row at y = originY
		// + dely. It is measured from corner 4, the low-x end.
		Point3f point = new Point3f(originX + delx * (isoLevel - cornerValue4) / (cornerValue3 - cornerValue4), originY + dely, originZ + delz);
		return point;
	}

	private Point3f edgePoint4()
	{
		// Edge 4 runs in y from corner 1 to corner 4, along x = originX on the top face.
		Point3f point = new Point3f(originX, originY + dely * (isoLevel - cornerValue1) / (cornerValue4 - cornerValue1), originZ + delz);
		return point;
	}

	private Point3f edgePoint5()
	{
		// Edge 5 is edge 1 one layer down: corner 5 to corner 6 at y = originY, z = originZ. With
		// cornerValue5 0.499, cornerValue6 1.0, level 0.5 and delx 2, the point sits 2 * 0.001 /
		// 0.501 ≈ 0.004 past originX.
		Point3f point = new Point3f(originX + delx * (isoLevel - cornerValue5) / (cornerValue6 - cornerValue5), originY, originZ);
		return point;
	}

	private Point3f edgePoint6()
	{
		// Edge 6 is edge 2 on the bottom face: corner 6 to corner 7 at x = originX + delx.
		Point3f point = new Point3f(originX + delx, originY + dely * (isoLevel - cornerValue6) / (cornerValue7 - cornerValue6), originZ);
		return point;
	}

	private Point3f edgePoint7()
	{
		// Edge 7 runs from corner 8 to corner 7 at y = originY + dely on the bottom face. It is
		// measured from corner 8.
		Point3f point = new Point3f(originX + delx * (isoLevel - cornerValue8) / (cornerValue7 - cornerValue8), originY + dely, originZ);
		return point;
	}

	private Point3f edgePoint8()
	{
		// Edge 8 runs in y from corner 5 to corner 8, along x = originX and z = originZ.
		Point3f point = new Point3f(originX, originY + dely * (isoLevel - cornerValue5) / (cornerValue8 - cornerValue5), originZ);
		return point;
	}

	private Point3f edgePoint9()
	{
		// Vertical edge: t is measured up from bottom corner 5 toward top corner 1.
		Point3f point = new Point3f(originX, originY, originZ + delz * (isoLevel - cornerValue5) / (cornerValue1 - cornerValue5));
		return point;
	}

	private Point3f edgePoint10()
	{
		// Edge 10 rises from corner 6 to corner 2 at x = originX + delx, y = originY.
		Point3f point = new Point3f(originX + delx, originY, originZ + delz * (isoLevel - cornerValue6) / (cornerValue2 - cornerValue6));
		return point;
	}

	private Point3f edgePoint11()
	{
		// Edge 11 rises from corner 8 to corner 4 at x = originX, y = originY + dely.
		Point3f point = new Point3f(originX, originY + dely, originZ + delz * (isoLevel - cornerValue8) / (cornerValue4 - cornerValue8));
		return point;
	}

	private Point3f edgePoint12()
	{
		// Edge 12 rises from corner 7 to corner 3 in the far corner column, x = originX + delx and
		// y = originY + dely.
		Point3f point = new Point3f(originX + delx, originY + dely, originZ + delz * (isoLevel - cornerValue7) / (cornerValue3 - cornerValue7));
		return point;
	}

	// Normals interpolated from the corner gradients along each edge
	private Vector3f edgeNormal1()
	{
		// Blends the gradients at the edge's two corners with the same fraction, taken from the
		// same end, as edgePoint1, then normalises the result. Each edgeNormalN must keep the
		// corner pair and start end of its edgePointN, or the normals drift away from their
		// vertices. The result points toward rising Q1, that is, toward the corners at or above
		// the level. A blended gradient of zero length gives NaN components after normalize().
		// edgeFraction is scratch space that every call overwrites.
		edgeFraction = (isoLevel - cornerValue1) / (cornerValue2 - cornerValue1);
		Vector3f vector = new Vector3f(cornerGradient1X + (cornerGradient2X - cornerGradient1X) * edgeFraction,
									   cornerGradient1Y + (cornerGradient2Y - cornerGradient1Y) * edgeFraction,
									   cornerGradient1Z + (cornerGradient2Z - cornerGradient1Z) * edgeFraction);
		// Example: gradients (2, 0, 0) and (0, 2, 0) with a fraction of 0.5 blend to (1, 1, 0),
		// which normalises to about (0.707, 0.707, 0).
		vector.normalize();
		return vector;
	}

	private Vector3f edgeNormal2()
	{
		// The fraction runs from corner 2 toward corner 3, the same as in edgePoint2.
		edgeFraction = (isoLevel - cornerValue2) / (cornerValue3 - cornerValue2);
		// Blends from gradient 2 to gradient 3. With a fraction of 0.25, the vector before
		// normalising is 0.75 of gradient 2 plus 0.25 of gradient 3.
		Vector3f vector = new Vector3f(cornerGradient2X + (cornerGradient3X - cornerGradient2X) * edgeFraction,
									   cornerGradient2Y + (cornerGradient3Y - cornerGradient2Y) * edgeFraction,
									   cornerGradient2Z + (cornerGradient3Z - cornerGradient2Z) * edgeFraction);
		vector.normalize();
		return vector;
	}

	private Vector3f edgeNormal3()
	{
		edgeFraction = (isoLevel - cornerValue4) / (cornerValue3 - cornerValue4);
		// Runs from corner 4 to corner 3, matching edgePoint3, so it blends from gradient 4.
		Vector3f vector = new Vector3f(cornerGradient4X + (cornerGradient3X - cornerGradient4X) * edgeFraction,
									   cornerGradient4Y + (cornerGradient3Y - cornerGradient4Y) * edgeFraction,
									   cornerGradient4Z + (cornerGradient3Z - cornerGradient4Z) * edgeFraction);
		vector.normalize();
		return vector;
	}

	private Vector3f edgeNormal4()
	{
		// Runs from corner 1 toward corner 4, matching edgePoint4.
		edgeFraction = (isoLevel - cornerValue1) / (cornerValue4 - cornerValue1);
		Vector3f vector = new Vector3f(cornerGradient1X + (cornerGradient4X - cornerGradient1X) * edgeFraction,
									   cornerGradient1Y + (cornerGradient4Y - cornerGradient1Y) * edgeFraction,
									   cornerGradient1Z + (cornerGradient4Z - cornerGradient1Z) * edgeFraction);
		vector.normalize();
		return vector;
	}

	private Vector3f edgeNormal5()
	{
		// Runs from corner 5 toward corner 6, matching edgePoint5.
		edgeFraction = (isoLevel - cornerValue5) / (cornerValue6 - cornerValue5);
		Vector3f vector = new Vector3f(cornerGradient5X + (cornerGradient6X - cornerGradient5X) * edgeFraction,
									   cornerGradient5Y + (cornerGradient6Y - cornerGradient5Y) * edgeFraction,
									   cornerGradient5Z + (cornerGradient6Z - cornerGradient5Z) * edgeFraction);
		vector.normalize();
		return vector;
	}

	private Vector3f edgeNormal6()
	{
		// Runs from corner 6 toward corner 7, matching edgePoint6.
		edgeFraction = (isoLevel - cornerValue6) / (cornerValue7 - cornerValue6);
		Vector3f vector = new Vector3f(cornerGradient6X + (cornerGradient7X - cornerGradient6X) * edgeFraction,
									   cornerGradient6Y + (cornerGradient7Y - cornerGradient6Y) * edgeFraction,
									   cornerGradient6Z + (cornerGradient7Z - cornerGradient6Z) * edgeFraction);
		vector.normalize();
		return vector;
	}

	private Vector3f edgeNormal7()
	{
		// Runs from corner 8 toward corner 7, matching edgePoint7, so gradient 8 is the starting
		// end.
		edgeFraction = (isoLevel - cornerValue8) / (cornerValue7 - cornerValue8);
		Vector3f vector = new Vector3f(cornerGradient8X + (cornerGradient7X - cornerGradient8X) * edgeFraction,
									   cornerGradient8Y + (cornerGradient7Y - cornerGradient8Y) * edgeFraction,
									   cornerGradient8Z + (cornerGradient7Z - cornerGradient8Z) * edgeFraction);
		vector.normalize();
		return vector;
	}

	private Vector3f edgeNormal8()
	{
		// Runs from corner 5 toward corner 8, matching edgePoint8.
		edgeFraction = (isoLevel - cornerValue5) / (cornerValue8 - cornerValue5);
		Vector3f vector = new Vector3f(cornerGradient5X + (cornerGradient8X - cornerGradient5X) * edgeFraction,
									   cornerGradient5Y + (cornerGradient8Y - cornerGradient5Y) * edgeFraction,
									   cornerGradient5Z + (cornerGradient8Z - cornerGradient5Z) * edgeFraction);
		vector.normalize();
		return vector;
	}

	private Vector3f edgeNormal9()
	{
		// Runs up from corner 5 toward corner 1, the same direction as edgePoint9.
		edgeFraction = (isoLevel - cornerValue5) / (cornerValue1 - cornerValue5);
		Vector3f vector = new Vector3f(cornerGradient5X + (cornerGradient1X - cornerGradient5X) * edgeFraction,
									   cornerGradient5Y + (cornerGradient1Y - cornerGradient5Y) * edgeFraction,
									   cornerGradient5Z + (cornerGradient1Z - cornerGradient5Z) * edgeFraction);
		vector.normalize();
		return vector;
	}

	private Vector3f edgeNormal10()
	{
		// Runs up from corner 6 toward corner 2, matching edgePoint10.
		edgeFraction = (isoLevel - cornerValue6) / (cornerValue2 - cornerValue6);
		Vector3f vector = new Vector3f(cornerGradient6X + (cornerGradient2X - cornerGradient6X) * edgeFraction,
									   cornerGradient6Y + (cornerGradient2Y - cornerGradient6Y) * edgeFraction,
									   cornerGradient6Z + (cornerGradient2Z - cornerGradient6Z) * edgeFraction);
		vector.normalize();
		return vector;
	}

	private Vector3f edgeNormal11()
	{
		// Runs up from corner 8 toward corner 4, matching edgePoint11.
		edgeFraction = (isoLevel - cornerValue8) / (cornerValue4 - cornerValue8);
		Vector3f vector = new Vector3f(cornerGradient8X + (cornerGradient4X - cornerGradient8X) * edgeFraction,
									   cornerGradient8Y + (cornerGradient4Y - cornerGradient8Y) * edgeFraction,
									   cornerGradient8Z + (cornerGradient4Z - cornerGradient8Z) * edgeFraction);
		vector.normalize();
		return vector;
	}

	private Vector3f edgeNormal12()
	{
		// Runs up from corner 7 toward corner 3, matching edgePoint12.
		edgeFraction = (isoLevel - cornerValue7) / (cornerValue3 - cornerValue7);
		Vector3f vector = new Vector3f(cornerGradient7X + (cornerGradient3X - cornerGradient7X) * edgeFraction,
									   cornerGradient7Y + (cornerGradient3Y - cornerGradient7Y) * edgeFraction,
									   cornerGradient7Z + (cornerGradient3Z - cornerGradient7Z) * edgeFraction);
		vector.normalize();
		return vector;
	}

	/**
	 * Also sets the two-cell spans used by the central differences; for example, delx 0.5 gives
	 * delxd 1.0. createGeometry calls this for every cell, so a value set from outside lasts only
	 * until the next cell is loaded.
	 */
	public void setCubeEdgeLengths(float delx, float dely, float delz)
	{
		// Lengths are kept with their sign. If the coordinates fall as the index rises, delx is
		// negative, the edge points lie on the low side of the origin, and the gradient quotients
		// divide by the same signed length.
		this.delx = delx;
		this.dely = dely;
		this.delz = delz;
		delxd = 2.0f * delx;
		delyd = 2.0f * dely;
		delzd = 2.0f * delz;
	}
	

/*
 * Builds a Java 3D TriangleFanArray around the grid points labelled gid_this in parameters.G_ID.
 * It visits every cube of the structured grid and emits fans through the cube's edge midpoints.
 * The work runs in two passes: CubeVertexCounter first supplies the strip and vertex totals, then
 * this class fills arrays of exactly that size. Results and scratch state live in fields, so one
 * instance must not serve two calls at once.
 */
	public MarchingCubesGeometry(GridDataReader grid,
			ParameterDataReader parameters) {
		this.grid = grid;
		this.parameters = parameters;
		// Number of points in one z layer; adding it to a linear index moves one step in k.
		layerSize = grid.totY * grid.totX;

		// Built for this grid and parameter set. Both overloads ask it for totals before
		// allocating any array.
		counter = new CubeVertexCounter(grid, parameters);
	}

	/**
	 * Works like the whole-grid overload but only on cubes whose lower corner (i, j, k) lies in
	 * [minX, maxX) × [minY, maxY) × [minZ, maxZ). The counter gets the same box so that its totals
	 * match what specifyVertex emits.
	 */
	public TriangleFanArray getThisTriangles(int gid_this, int minX, int maxX,
			int minY, int maxY, int minZ, int maxZ) {

		// The counter must run first, since the array sizes below come from its totals.
		counter.countNumber(gid_this, minX, maxX, minY, maxY, minZ, maxZ);

		totalStrips = counter.getTotStrip();
		totalVertices = counter.getTotCoord();

		// With no strips there is nothing to draw, and callers get null rather than an empty
		// array. They must check for it.
		if (totalStrips == 0) {
			// The fields coords, normal, colors and stripCounts keep the arrays of the previous
			// call, because the allocation below is skipped.
			return null;
		}

		// These arrays are new on every call and sized from the counter's totals. The fill below
		// must write exactly totalVertices vertices and totalStrips strips.
		colors = new Color3f[totalVertices];
		coords = new Point3f[totalVertices];
		normal = new Vector3f[totalVertices];
		stripCounts = new int[totalStrips];

		// These are the write cursors for the append helpers. They must start at zero on each call
		// because the arrays are new.
		stripIndex = 0;
		vertexIndex = 0;

		// Writes coords, normal and stripCounts only. The label-path helpers set no colour, so
		// colors is filled by the loop after this call.
		specifyVertex(gid_this, minX, maxX, minY, maxY, minZ, maxZ);

		// Every vertex gets the same colour. parameters.O_ID maps gid_this to a row of O_R, O_G
		// and O_B, so gid_this must be a valid index into O_ID. Each vertex gets its own Color3f.
		for (int i = 0; i < totalVertices; i++) {
			// The colour depends only on O_ID[gid_this], so two labels mapped to the same O_ID
			// entry come out the same colour.
			int colorIndex = parameters.O_ID[gid_this];
			colors[i] = new Color3f(parameters.O_R[colorIndex],
					parameters.O_G[colorIndex], parameters.O_B[colorIndex]);
		}

		// stripCounts tells the array how to cut the flat vertex list into fans, so its entries
		// must add up to totalVertices. For example, one triangle and one four-point fan give
		// stripCounts {3, 4} over 7 vertices.
		TriangleFanArray trangles = new TriangleFanArray(totalVertices,
				TriangleFanArray.COORDINATES | TriangleFanArray.NORMALS
						| TriangleFanArray.COLOR_3, stripCounts);

		// The field arrays are handed over here. The next call replaces the fields with new arrays
		// rather than writing into these ones.
		trangles.setCoordinates(0, coords);
		trangles.setNormals(0, normal);
		trangles.setColors(0, colors);

		return trangles;
	}

	/**
	 * Walks the cubes in the box and sets the corner and edge fields for each one before
	 * classifying it. Its corner numbering matches createGeometry's, so a box covering the whole
	 * grid yields the same strips as the whole-grid overload.
	 */
	private void specifyVertex(int gid_this, int minX, int maxX, int minY,
			int maxY, int minZ, int maxZ) {
		// The upper bounds are exclusive, and each cube reads index+1 on every axis. So maxX, maxY
		// and maxZ may be at most totX-1, totY-1 and totZ-1; larger values read past the grid
		// arrays. A range with min >= max visits no cube.
		for (int i = minX; i < maxX; i++)
			for (int j = minY; j < maxY; j++)
				for (int k = minZ; k < maxZ; k++) {
					// The linear index is (k*totY + j)*totX + i, so +1 steps in x, +totX steps in
					// y and +layerSize steps in z. Corners 1-4 form the face on layer k+1 and
					// corners 5-8 the face on layer k, each in the order (i,j), (i+1,j),
					// (i+1,j+1), (i,j+1). Example with totX 4, totY 3 (layerSize 12) at i=1, j=1,
					// k=0: corners 5-8 are 5, 6, 10, 9 and corners 1-4 are 17, 18, 22, 21.
					cornerIndex1 = (k * grid.totY + j) * grid.totX + i + layerSize;
					cornerIndex2 = cornerIndex1 + 1;
					// Built on corner 2, so corner 3 is cornerIndex1 + totX + 1, diagonally across
					// the upper face from corner 1.
					cornerIndex3 = cornerIndex2 + grid.totX;
					cornerIndex4 = cornerIndex1 + grid.totX;

					// These are the same four positions as corners 1-4, one z layer down.
					cornerIndex5 = (k * grid.totY + j) * grid.totX + i;
					cornerIndex6 = cornerIndex5 + 1;
					cornerIndex7 = cornerIndex6 + grid.totX;
					cornerIndex8 = cornerIndex5 + grid.totX;

					// Edges 1-4 run around the upper face (corners 1-2, 2-3, 3-4, 4-1), and edges
					// 5-8 run around the lower face in the same order. The surface point is the
					// plain midpoint, because membership is a label test on G_ID and gives no
					// scalar to interpolate. Coordinates come from grid.x, y and z, so on a
					// non-uniform grid the point still lies halfway between the actual corner
					// positions.
					edgeMidpoint1 = new Point3f((grid.x[cornerIndex1] + grid.x[cornerIndex2]) / 2.0f,
							                    (grid.y[cornerIndex1] + grid.y[cornerIndex2]) / 2.0f,
							                    (grid.z[cornerIndex1] + grid.z[cornerIndex2]) / 2.0f);
					// Edge 2 names corner 3 first, but a midpoint is the same whichever end comes
					// first.
					edgeMidpoint2 = new Point3f((grid.x[cornerIndex3] + grid.x[cornerIndex2]) / 2.0f,
							                    (grid.y[cornerIndex3] + grid.y[cornerIndex2]) / 2.0f,
							                    (grid.z[cornerIndex3] + grid.z[cornerIndex2]) / 2.0f);
					edgeMidpoint3 = new Point3f((grid.x[cornerIndex3] + grid.x[cornerIndex4]) / 2.0f,
							                    (grid.y[cornerIndex3] + grid.y[cornerIndex4]) / 2.0f,
							                    (grid.z[cornerIndex3] + grid.z[cornerIndex4]) / 2.0f);
					edgeMidpoint4 = new Point3f((grid.x[cornerIndex1] + grid.x[cornerIndex4]) / 2.0f,
							                    (grid.y[cornerIndex1] + grid.y[cornerIndex4]) / 2.0f,
							                    (grid.z[cornerIndex1] + grid.z[cornerIndex4]) / 2.0f);

					edgeMidpoint5 = new Point3f((grid.x[cornerIndex5] + grid.x[cornerIndex6]) / 2.0f,
							                    (grid.y[cornerIndex5] + grid.y[cornerIndex6]) / 2.0f,
							                    (grid.z[cornerIndex5] + grid.z[cornerIndex6]) / 2.0f);
					edgeMidpoint6 = new Point3f((grid.x[cornerIndex6] + grid.x[cornerIndex7]) / 2.0f,
							                    (grid.y[cornerIndex6] + grid.y[cornerIndex7]) / 2.0f,
							                    (grid.z[cornerIndex6] + grid.z[cornerIndex7]) / 2.0f);
					edgeMidpoint7 = new Point3f((grid.x[cornerIndex7] + grid.x[cornerIndex8]) / 2.0f,
							                    (grid.y[cornerIndex7] + grid.y[cornerIndex8]) / 2.0f,
							                    (grid.z[cornerIndex7] + grid.z[cornerIndex8]) / 2.0f);
					edgeMidpoint8 = new Point3f((grid.x[cornerIndex5] + grid.x[cornerIndex8]) / 2.0f,
							                    (grid.y[cornerIndex5] + grid.y[cornerIndex8]) / 2.0f,
							                    (grid.z[cornerIndex5] + grid.z[cornerIndex8]) / 2.0f);

					// These are the vertical edges: 9 joins corners 1 and 5, 10 joins 2 and 6, 11
					// joins 4 and 8, and 12 joins 3 and 7. Edge 11 goes with corners 4 and 8 and
					// edge 12 with 3 and 7, not the other way round, and the case table depends on
					// this numbering.
					edgeMidpoint9 = new Point3f((grid.x[cornerIndex1] + grid.x[cornerIndex5]) / 2.0f,
							                    (grid.y[cornerIndex1] + grid.y[cornerIndex5]) / 2.0f,
							                    (grid.z[cornerIndex1] + grid.z[cornerIndex5]) / 2.0f);
					edgeMidpoint10 = new Point3f((grid.x[cornerIndex6] + grid.x[cornerIndex2]) / 2.0f,
							                     (grid.y[cornerIndex6] + grid.y[cornerIndex2]) / 2.0f,
							                     (grid.z[cornerIndex6] + grid.z[cornerIndex2]) / 2.0f);
					edgeMidpoint11 = new Point3f((grid.x[cornerIndex4] + grid.x[cornerIndex8]) / 2.0f,
							                     (grid.y[cornerIndex4] + grid.y[cornerIndex8]) / 2.0f,
							                     (grid.z[cornerIndex4] + grid.z[cornerIndex8]) / 2.0f);
					edgeMidpoint12 = new Point3f((grid.x[cornerIndex3] + grid.x[cornerIndex7]) / 2.0f,
							                     (grid.y[cornerIndex3] + grid.y[cornerIndex7]) / 2.0f,
							                     (grid.z[cornerIndex3] + grid.z[cornerIndex7]) / 2.0f);

					// Reads the corner and midpoint fields assigned just above, so they must all
					// be set before this call.
					sortOutOneCube(gid_this);
				}
	}

	/**
	 * The whole-grid version covers every cube from (0,0,0) to (totX-2, totY-2, totZ-2). A
	 * 10×10×10 grid has 9×9×9 = 729 cubes. Returns null when gid_this produces no surface.
	 */
	public TriangleFanArray getThisTriangles(int gid_this) {
		// The same sequence as the box overload, with no bounds given to the counter or to the
		// walk.
		counter.countNumber(gid_this);

		totalStrips = counter.getTotStrip();
		totalVertices = counter.getTotCoord();

		if (totalStrips == 0) {
			return null;
		}

		colors = new Color3f[totalVertices];
		coords = new Point3f[totalVertices];
		normal = new Vector3f[totalVertices];
		stripCounts = new int[totalStrips];

		stripIndex = 0;
		vertexIndex = 0;

		// This must follow the cursor reset above, because it appends from slot zero.
		createGeometry(gid_this);

		// The same loop as in the box overload. The colour depends only on gid_this, not on the
		// cube.
		for (int i = 0; i < totalVertices; i++) {
			int colorIndex = parameters.O_ID[gid_this];
			colors[i] = new Color3f(parameters.O_R[colorIndex],
					parameters.O_G[colorIndex], parameters.O_B[colorIndex]);
		}

		// The same vertex format as the scalar path's result: coordinates, normals and
		// three-component colours.
		TriangleFanArray trangles = new TriangleFanArray(totalVertices,
				TriangleFanArray.COORDINATES | TriangleFanArray.NORMALS
						| TriangleFanArray.COLOR_3, stripCounts);

		trangles.setCoordinates(0, coords);
		trangles.setNormals(0, normal);
		trangles.setColors(0, colors);

		return trangles;
	}

	/**
	 * Visits every cube of the grid. A grid with fewer than two points on any axis has no cubes
	 * and emits nothing.
	 */
	private void createGeometry(int gid_this) {
		// This is the same value the constructor stored.
		layerSize = grid.totY * grid.totX;

		// i stops at totX - 2 because every cube reads node i + 1. The same holds for j and k.
		for (int i = 0; i < grid.totX - 1; i++)
			for (int j = 0; j < grid.totY - 1; j++)
				for (int k = 0; k < grid.totZ - 1; k++) {
					// Written out per corner, these give the same numbering as specifyVertex.
					// Corner 2 is corner 1 + 1, corner 3 is corner 1 + totX + 1 and corner 4 is
					// corner 1 + totX. Corners 5-8 are the same four points one layer lower.
					cornerIndex1 = (k * grid.totY + j) * grid.totX + i
							+ layerSize;
					cornerIndex2 = (k * grid.totY + j) * grid.totX + i
							+ layerSize + 1;
					cornerIndex3 = (k * grid.totY + j) * grid.totX + i
							+ layerSize + grid.totX + 1;
					cornerIndex4 = (k * grid.totY + j) * grid.totX + i
							+ layerSize + grid.totX;

					cornerIndex5 = (k * grid.totY + j) * grid.totX + i;
					cornerIndex6 = (k * grid.totY + j) * grid.totX + i + 1;
					cornerIndex7 = (k * grid.totY + j) * grid.totX + i
							+ grid.totX + 1;
					cornerIndex8 = (k * grid.totY + j) * grid.totX + i
							+ grid.totX;

					// Recomputed for each cube even where a neighbouring cube shares the edge, so
					// two adjacent cubes hold equal but separate Point3f objects for their common
					// edge.
					edgeMidpoint1 = new Point3f((grid.x[cornerIndex1] + grid.x[cornerIndex2]) / 2.0f,
							                    (grid.y[cornerIndex1] + grid.y[cornerIndex2]) / 2.0f,
							                    (grid.z[cornerIndex1] + grid.z[cornerIndex2]) / 2.0f);
					edgeMidpoint2 = new Point3f((grid.x[cornerIndex3] + grid.x[cornerIndex2]) / 2.0f,
							                    (grid.y[cornerIndex3] + grid.y[cornerIndex2]) / 2.0f,
							                    (grid.z[cornerIndex3] + grid.z[cornerIndex2]) / 2.0f);
					edgeMidpoint3 = new Point3f((grid.x[cornerIndex3] + grid.x[cornerIndex4]) / 2.0f,
							                    (grid.y[cornerIndex3] + grid.y[cornerIndex4]) / 2.0f,
							                    (grid.z[cornerIndex3] + grid.z[cornerIndex4]) / 2.0f);
					edgeMidpoint4 = new Point3f((grid.x[cornerIndex1] + grid.x[cornerIndex4]) / 2.0f,
							                    (grid.y[cornerIndex1] + grid.y[cornerIndex4]) / 2.0f,
							                    (grid.z[cornerIndex1] + grid.z[cornerIndex4]) / 2.0f);

					edgeMidpoint5 = new Point3f((grid.x[cornerIndex5] + grid.x[cornerIndex6]) / 2.0f,
							                    (grid.y[cornerIndex5] + grid.y[cornerIndex6]) / 2.0f,
							                    (grid.z[cornerIndex5] + grid.z[cornerIndex6]) / 2.0f);
					edgeMidpoint6 = new Point3f((grid.x[cornerIndex6] + grid.x[cornerIndex7]) / 2.0f,
							                    (grid.y[cornerIndex6] + grid.y[cornerIndex7]) / 2.0f,
							                    (grid.z[cornerIndex6] + grid.z[cornerIndex7]) / 2.0f);
					edgeMidpoint7 = new Point3f((grid.x[cornerIndex7] + grid.x[cornerIndex8]) / 2.0f,
							                    (grid.y[cornerIndex7] + grid.y[cornerIndex8]) / 2.0f,
							                    (grid.z[cornerIndex7] + grid.z[cornerIndex8]) / 2.0f);
					edgeMidpoint8 = new Point3f((grid.x[cornerIndex5] + grid.x[cornerIndex8]) / 2.0f,
							                    (grid.y[cornerIndex5] + grid.y[cornerIndex8]) / 2.0f,
							                    (grid.z[cornerIndex5] + grid.z[cornerIndex8]) / 2.0f);

					edgeMidpoint9 = new Point3f((grid.x[cornerIndex1] + grid.x[cornerIndex5]) / 2.0f,
							                    (grid.y[cornerIndex1] + grid.y[cornerIndex5]) / 2.0f,
							                    (grid.z[cornerIndex1] + grid.z[cornerIndex5]) / 2.0f);
					edgeMidpoint10 = new Point3f((grid.x[cornerIndex6] + grid.x[cornerIndex2]) / 2.0f,
							                     (grid.y[cornerIndex6] + grid.y[cornerIndex2]) / 2.0f,
							                     (grid.z[cornerIndex6] + grid.z[cornerIndex2]) / 2.0f);
					edgeMidpoint11 = new Point3f((grid.x[cornerIndex4] + grid.x[cornerIndex8]) / 2.0f,
							                     (grid.y[cornerIndex4] + grid.y[cornerIndex8]) / 2.0f,
							                     (grid.z[cornerIndex4] + grid.z[cornerIndex8]) / 2.0f);
					edgeMidpoint12 = new Point3f((grid.x[cornerIndex3] + grid.x[cornerIndex7]) / 2.0f,
							                     (grid.y[cornerIndex3] + grid.y[cornerIndex7]) / 2.0f,
							                     (grid.z[cornerIndex3] + grid.z[cornerIndex7]) / 2.0f);

					sortOutOneCube(gid_this);
				}

	}

	/**
	 * Classifies the current cube and appends its strips. The corner and edge fields must have
	 * been set by the caller just before. Bit n-1 of caseId is set when corner n carries gid_this,
	 * so caseId runs from 0 to 255. For example, corners 1 and 3 inside give 1 + 4 = 5. Each case
	 * spans the edges that join an inside corner to an outside one.
	 */
	private void sortOutOneCube(int gid_this) {
		// G_ID is indexed with the same linear corner numbers as grid.x, so it must have at least
		// totX*totY*totZ entries.
		int caseId = 0;
		// A plain equality test on the label: a corner with any other label, valid or not, counts
		// as outside.
		if (parameters.G_ID[cornerIndex1] == gid_this)
			caseId += 1;
		if (parameters.G_ID[cornerIndex2] == gid_this)
			caseId += 2;
		if (parameters.G_ID[cornerIndex3] == gid_this)
			caseId += 4;
		if (parameters.G_ID[cornerIndex4] == gid_this)
			caseId += 8;
		if (parameters.G_ID[cornerIndex5] == gid_this)
			caseId += 16;
		if (parameters.G_ID[cornerIndex6] == gid_this)
			caseId += 32;
		if (parameters.G_ID[cornerIndex7] == gid_this)
			caseId += 64;
		if (parameters.G_ID[cornerIndex8] == gid_this)
			caseId += 128;

		// Each case emits one to four strips: creatTriangle adds 3 vertices, the four-point fan 4
		// and the five-point fan 5. Vertex order decides which way the normal points. A case and
		// its complement (255 - caseId) can list the same points in reverse winding; case 1 is (1,
		// 4, 9) and case 254 is (1, 9, 4).
		switch (caseId) {
		// No corner is inside, so the surface does not cross this cube.
		case 0:
			break;
		// Only corner 1 is inside, so one triangle spans the three edges that meet at it: 1, 4 and
		// 9.
		case 1:
			// On a unit cube these midpoints are (0.5, 0, 1), (0, 0.5, 1) and (0, 0, 0.5).
			// creatTriangle's cross product is (-0.25, -0.25, 0.25), which normalises to about
			// (-0.577, -0.577, 0.577) and points toward corner 1 at (0, 0, 1), the labelled
			// corner.
			creatTriangle(edgeMidpoint1, edgeMidpoint4, edgeMidpoint9);
			break;

		// Corner 2 alone: the midpoints of edges 10, 2 and 1.
		case 2:
			creatTriangle(edgeMidpoint10, edgeMidpoint2, edgeMidpoint1);
			break;
		// Corners 1 and 2 are inside. The cut is the quadrilateral through edges 2, 4, 9 and 10,
		// drawn as the fan (2, 4, 9) + (2, 9, 10): 4 vertices in one strip.
		case 3:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint4, edgeMidpoint9,
					edgeMidpoint10);
			break;
		case 4:
			creatTriangle(edgeMidpoint12, edgeMidpoint3, edgeMidpoint2);
			break;
		// Corners 1 and 3 are diagonal on the upper face. They are cut off as two separate
		// triangles, not joined across the face.
		case 5:
			creatTriangle(edgeMidpoint1, edgeMidpoint4, edgeMidpoint9);
			creatTriangle(edgeMidpoint12, edgeMidpoint3, edgeMidpoint2);
			break;
		// Corners 2 and 3. On a unit cube the midpoints of edges 3, 1, 10 and 12 all lie in the
		// plane x + z = 1.5, so both triangles of the fan get the same normal.
		case 6:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint1, edgeMidpoint10,
					edgeMidpoint12);
			break;
		// On a unit cube the first two triangles, (12, 3, 4) and (12, 4, 9), both give (1, -1,
		// 1)/√3. The third, (12, 9, 10), lies at z = 0.5 and gives (0, 0, 1), so only the last
		// vertex ends up with a different normal.
		case 7:
			creatTriangleFan(edgeMidpoint12, edgeMidpoint3, edgeMidpoint4,
					edgeMidpoint9, edgeMidpoint10);
			break;
		case 8:
			creatTriangle(edgeMidpoint4, edgeMidpoint3, edgeMidpoint11);
			break;
		// Corners 1 and 4, joined by edge 4: the quad runs through the midpoints of edges 9, 1, 3
		// and 11.
		case 9:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint1, edgeMidpoint3,
					edgeMidpoint11);
			break;
		// Corners 2 and 4, diagonal on the upper face, get two separate triangles.
		case 10:
			creatTriangle(edgeMidpoint10, edgeMidpoint2, edgeMidpoint1);
			creatTriangle(edgeMidpoint3, edgeMidpoint11, edgeMidpoint4);
			break;
		case 11:
			creatTriangleFan(edgeMidpoint10, edgeMidpoint2, edgeMidpoint3,
					edgeMidpoint11, edgeMidpoint9);
			break;
		case 12:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint12, edgeMidpoint11,
					edgeMidpoint4);
			break;
		case 13:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint1, edgeMidpoint2,
					edgeMidpoint12, edgeMidpoint11);
			break;
		case 14:
			creatTriangleFan(edgeMidpoint11, edgeMidpoint4, edgeMidpoint1,
					edgeMidpoint10, edgeMidpoint12);
			break;
		// Corners 1 to 4 are inside. On a unit cube the midpoints of edges 12, 11, 9 and 10 all
		// sit at z = 0.5, and both triangles of the fan give (0, 0, 1), pointing up toward the
		// inside corners.
		case 15:
			creatTriangleFan(edgeMidpoint12, edgeMidpoint11, edgeMidpoint9,
					edgeMidpoint10);
			break;

		case 16:
			creatTriangle(edgeMidpoint5, edgeMidpoint9, edgeMidpoint8);
			break;
		// Corners 1 and 5 share edge 9, giving the quad 1, 4, 8, 5.
		case 17:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint4, edgeMidpoint8,
					edgeMidpoint5);
			break;

		case 18:
			creatTriangle(edgeMidpoint9, edgeMidpoint8, edgeMidpoint5);
			creatTriangle(edgeMidpoint10, edgeMidpoint2, edgeMidpoint1);
			break;
		case 19:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint5, edgeMidpoint10,
					edgeMidpoint2, edgeMidpoint4);
			break;

		case 20:
			creatTriangle(edgeMidpoint9, edgeMidpoint8, edgeMidpoint5);
			creatTriangle(edgeMidpoint2, edgeMidpoint12, edgeMidpoint3);

			break;
		case 21:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint5, edgeMidpoint1,
					edgeMidpoint4);
			creatTriangle(edgeMidpoint2, edgeMidpoint12, edgeMidpoint3);

			break;
		case 22:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint10, edgeMidpoint12,
					edgeMidpoint3);
			creatTriangle(edgeMidpoint9, edgeMidpoint8, edgeMidpoint5);

			break;
		// A fan plus a triangle gives 5 + 3 = 8 vertices in 2 strips. Points 10 and 3 appear in
		// both strips as the same Point3f objects.
		case 23:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint5, edgeMidpoint10,
					edgeMidpoint3, edgeMidpoint4);
			creatTriangle(edgeMidpoint10, edgeMidpoint12, edgeMidpoint3);
			break;

		case 24:
			creatTriangle(edgeMidpoint9, edgeMidpoint8, edgeMidpoint5);
			creatTriangle(edgeMidpoint3, edgeMidpoint11, edgeMidpoint4);
			break;
		case 25:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint11, edgeMidpoint8,
					edgeMidpoint5, edgeMidpoint1);
			break;

		// Corners 2, 4 and 5 share no edge, so three triangles: 9 vertices in 3 strips.
		case 26:
			creatTriangle(edgeMidpoint1, edgeMidpoint10, edgeMidpoint2);
			creatTriangle(edgeMidpoint5, edgeMidpoint9, edgeMidpoint8);
			creatTriangle(edgeMidpoint3, edgeMidpoint11, edgeMidpoint4);
			break;
		// Matches 0x1b of the scalar table point for point. Midpoints 10 and 3 are shared by the
		// fan and the triangle, 8 vertices in 2 strips.
		case 27:
			creatTriangleFan(edgeMidpoint5, edgeMidpoint10, edgeMidpoint3,
					edgeMidpoint11, edgeMidpoint8);
			creatTriangle(edgeMidpoint10, edgeMidpoint2, edgeMidpoint3);
			break;
		case 28:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint12, edgeMidpoint11,
					edgeMidpoint4);
			creatTriangle(edgeMidpoint5, edgeMidpoint9, edgeMidpoint8);
			break;

		// Six crossings for corners 1, 3, 4 and 5. Midpoints 5 and 2 appear in both the fan and
		// the closing triangle.
		case 29:
			creatTriangleFan(edgeMidpoint11, edgeMidpoint8, edgeMidpoint5,
					edgeMidpoint2, edgeMidpoint12);
			creatTriangle(edgeMidpoint5, edgeMidpoint1, edgeMidpoint2);

			break;
		case 30:
			creatTriangleFan(edgeMidpoint11, edgeMidpoint4, edgeMidpoint1,
					edgeMidpoint10, edgeMidpoint12);
			creatTriangle(edgeMidpoint5, edgeMidpoint9, edgeMidpoint8);
			break;
		case 31:
			creatTriangleFan(edgeMidpoint10, edgeMidpoint12, edgeMidpoint11,
					edgeMidpoint8, edgeMidpoint5);
			break;
		case 32:
			creatTriangle(edgeMidpoint5, edgeMidpoint6, edgeMidpoint10);
			break;

		case 33:
			creatTriangle(edgeMidpoint1, edgeMidpoint4, edgeMidpoint9);
			creatTriangle(edgeMidpoint5, edgeMidpoint6, edgeMidpoint10);
			break;

		// Corners 2 and 6 share edge 10, giving the quad 1, 5, 6, 2.
		case 34:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint5, edgeMidpoint6,
					edgeMidpoint2);
			break;
		case 35:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint9, edgeMidpoint5,
					edgeMidpoint6, edgeMidpoint2);
			break;
		case 36:
			creatTriangle(edgeMidpoint2, edgeMidpoint12, edgeMidpoint3);
			creatTriangle(edgeMidpoint5, edgeMidpoint6, edgeMidpoint10);
			break;
		case 37:
			creatTriangle(edgeMidpoint1, edgeMidpoint4, edgeMidpoint9);
			creatTriangle(edgeMidpoint2, edgeMidpoint12, edgeMidpoint3);
			creatTriangle(edgeMidpoint5, edgeMidpoint6, edgeMidpoint10);

			break;
		case 38:
			creatTriangleFan(edgeMidpoint5, edgeMidpoint6, edgeMidpoint12,
					edgeMidpoint3, edgeMidpoint1);
			break;

		case 39:
			creatTriangleFan(edgeMidpoint6, edgeMidpoint12, edgeMidpoint4,
					edgeMidpoint9, edgeMidpoint5);

			creatTriangle(edgeMidpoint12, edgeMidpoint3, edgeMidpoint4);

			break;

		case 40:
			creatTriangle(edgeMidpoint3, edgeMidpoint11, edgeMidpoint4);
			creatTriangle(edgeMidpoint5, edgeMidpoint6, edgeMidpoint10);
			break;
		case 41:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint1, edgeMidpoint3,
					edgeMidpoint11);
			creatTriangle(edgeMidpoint5, edgeMidpoint6, edgeMidpoint10);
			break;
		case 42:
			creatTriangle(edgeMidpoint3, edgeMidpoint11, edgeMidpoint4);
			creatTriangleFan(edgeMidpoint2, edgeMidpoint1, edgeMidpoint5,
					edgeMidpoint6);
			break;

		// Midpoints 9 and 3 are shared between the fan and the triangle.
		case 43:
			creatTriangleFan(edgeMidpoint6, edgeMidpoint2, edgeMidpoint3,
					edgeMidpoint9, edgeMidpoint5);
			creatTriangle(edgeMidpoint11, edgeMidpoint9, edgeMidpoint3);

			break;

		case 44:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint2, edgeMidpoint12,
					edgeMidpoint11);
			creatTriangle(edgeMidpoint5, edgeMidpoint6, edgeMidpoint10);
			break;

		case 45:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint1, edgeMidpoint2,
					edgeMidpoint12, edgeMidpoint11);
			creatTriangle(edgeMidpoint5, edgeMidpoint6, edgeMidpoint10);
			break;

		case 46:
			creatTriangleFan(edgeMidpoint5, edgeMidpoint6, edgeMidpoint12,
					edgeMidpoint4, edgeMidpoint1);
			creatTriangle(edgeMidpoint4, edgeMidpoint12, edgeMidpoint11);

			break;

		case 47:
			creatTriangleFan(edgeMidpoint12, edgeMidpoint11, edgeMidpoint9,
					edgeMidpoint5, edgeMidpoint6);
			break;

		// Corners 5 and 6 share edge 5, giving the quad 8, 6, 10, 9.
		case 48:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint6, edgeMidpoint10,
					edgeMidpoint9);
			break;

		case 49:
			creatTriangleFan(edgeMidpoint6, edgeMidpoint10, edgeMidpoint1,
					edgeMidpoint4, edgeMidpoint8);
			break;
		case 50:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint1, edgeMidpoint9,
					edgeMidpoint8, edgeMidpoint6);
			break;

		// Corners 1, 2, 5 and 6. On a unit cube the midpoints of edges 4, 8, 6 and 2 all lie at y
		// = 0.5, and the normal comes out (0, -1, 0), toward the inside corners at y = 0.
		case 51:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint8, edgeMidpoint6,
					edgeMidpoint2);

			break;

		case 52:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint6, edgeMidpoint10,
					edgeMidpoint9);
			creatTriangle(edgeMidpoint2, edgeMidpoint12, edgeMidpoint3);

			break;

		case 53:
			creatTriangleFan(edgeMidpoint6, edgeMidpoint10, edgeMidpoint1,
					edgeMidpoint4, edgeMidpoint8);
			creatTriangle(edgeMidpoint2, edgeMidpoint12, edgeMidpoint3);

			break;

		case 54:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint6, edgeMidpoint12,
					edgeMidpoint1, edgeMidpoint9);
			creatTriangle(edgeMidpoint1, edgeMidpoint12, edgeMidpoint3);
			break;

		case 55:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint8, edgeMidpoint6,
					edgeMidpoint12, edgeMidpoint3);

			break;

		case 56:
			creatTriangle(edgeMidpoint4, edgeMidpoint3, edgeMidpoint11);
			creatTriangleFan(edgeMidpoint8, edgeMidpoint6, edgeMidpoint10,
					edgeMidpoint9);

			break;

		// Corners 1, 4, 5 and 6 give six crossings: 1, 3, 11, 8, 6 and 10. Midpoints 8 and 10 are
		// shared between the two strips.
		case 57:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint11, edgeMidpoint8,
					edgeMidpoint10, edgeMidpoint1);
			creatTriangle(edgeMidpoint8, edgeMidpoint6, edgeMidpoint10);
			break;

		case 58:
			creatTriangle(edgeMidpoint3, edgeMidpoint11, edgeMidpoint4);
			creatTriangleFan(edgeMidpoint2, edgeMidpoint1, edgeMidpoint9,
					edgeMidpoint8, edgeMidpoint6);

			break;

		case 59:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint6, edgeMidpoint2,
					edgeMidpoint3, edgeMidpoint11);

			break;

		// Two separate pairs, 3-4 and 5-6, each with its own quad: 8 vertices in 2 strips.
		case 60:
			creatTriangleFan(edgeMidpoint12, edgeMidpoint11, edgeMidpoint4,
					edgeMidpoint2);
			creatTriangleFan(edgeMidpoint10, edgeMidpoint9, edgeMidpoint8,
					edgeMidpoint6);

			break;

		case 61:
			creatTriangle(edgeMidpoint1, edgeMidpoint2, edgeMidpoint10);
			creatTriangleFan(edgeMidpoint11, edgeMidpoint8, edgeMidpoint6,
					edgeMidpoint12);

			break;

		case 62:
			creatTriangle(edgeMidpoint1, edgeMidpoint9, edgeMidpoint4);

			creatTriangleFan(edgeMidpoint11, edgeMidpoint8, edgeMidpoint6,
					edgeMidpoint12);

			break;

		// Only corners 7 and 8 are outside, giving the quad 11, 8, 6, 12.
		case 63:
			creatTriangleFan(edgeMidpoint11, edgeMidpoint8, edgeMidpoint6,
					edgeMidpoint12);

			break;

		case 64:
			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);
			break;

		case 65:
			creatTriangle(edgeMidpoint1, edgeMidpoint4, edgeMidpoint9);
			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);
			break;

		case 66:
			creatTriangle(edgeMidpoint1, edgeMidpoint10, edgeMidpoint2);
			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);

			break;

		case 67:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint4, edgeMidpoint9,
					edgeMidpoint10);
			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);
			break;

		// Corners 3 and 7 share edge 12, giving the quad 7, 3, 2, 6.
		case 68:
			creatTriangleFan(edgeMidpoint7, edgeMidpoint3, edgeMidpoint2,
					edgeMidpoint6);
			break;

		case 69:
			creatTriangle(edgeMidpoint1, edgeMidpoint4, edgeMidpoint9);
			creatTriangleFan(edgeMidpoint7, edgeMidpoint3, edgeMidpoint2,
					edgeMidpoint6);

			break;

		case 70:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint10, edgeMidpoint6,
					edgeMidpoint7, edgeMidpoint3);
			break;
		case 71:

			creatTriangleFan(edgeMidpoint10, edgeMidpoint6, edgeMidpoint7,
					edgeMidpoint4, edgeMidpoint9);

			creatTriangle(edgeMidpoint4, edgeMidpoint7, edgeMidpoint3);
			break;

		case 72:
			creatTriangle(edgeMidpoint3, edgeMidpoint11, edgeMidpoint4);

			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);
			break;
		case 73:
			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);
			creatTriangleFan(edgeMidpoint1, edgeMidpoint3, edgeMidpoint11,
					edgeMidpoint9);

			break;
		case 74:
			creatTriangle(edgeMidpoint1, edgeMidpoint10, edgeMidpoint2);
			creatTriangle(edgeMidpoint3, edgeMidpoint11, edgeMidpoint4);
			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);

			break;

		case 75:
			creatTriangleFan(edgeMidpoint10, edgeMidpoint2, edgeMidpoint3,
					edgeMidpoint11, edgeMidpoint9);
			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);

			break;

		case 76:
			creatTriangleFan(edgeMidpoint6, edgeMidpoint7, edgeMidpoint11,
					edgeMidpoint4, edgeMidpoint2);
			break;
		case 77:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint1, edgeMidpoint2,
					edgeMidpoint7, edgeMidpoint11);
			creatTriangle(edgeMidpoint7, edgeMidpoint2, edgeMidpoint6);

			break;

		case 78:
			creatTriangleFan(edgeMidpoint7, edgeMidpoint11, edgeMidpoint1,
					edgeMidpoint10, edgeMidpoint6);
			creatTriangle(edgeMidpoint1, edgeMidpoint11, edgeMidpoint4);

			break;

		case 79:
			creatTriangleFan(edgeMidpoint11, edgeMidpoint9, edgeMidpoint10,
					edgeMidpoint6, edgeMidpoint7);
			break;

		case 80:
			creatTriangle(edgeMidpoint5, edgeMidpoint9, edgeMidpoint8);

			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);

			break;

		case 81:

			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);
			creatTriangleFan(edgeMidpoint4, edgeMidpoint8, edgeMidpoint5,
					edgeMidpoint1);
			break;

		case 82:
			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);
			creatTriangle(edgeMidpoint1, edgeMidpoint10, edgeMidpoint2);
			creatTriangle(edgeMidpoint8, edgeMidpoint5, edgeMidpoint9);

			break;

		case 83:
			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);
			creatTriangleFan(edgeMidpoint8, edgeMidpoint5, edgeMidpoint10,
					edgeMidpoint2, edgeMidpoint4);
			break;
		case 84:
			creatTriangle(edgeMidpoint5, edgeMidpoint9, edgeMidpoint8);
			creatTriangleFan(edgeMidpoint7, edgeMidpoint3, edgeMidpoint2,
					edgeMidpoint6);

			break;

		// Corners 1, 3, 5 and 7: two quads through the vertical pairs, as in 0x55.
		case 85:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint8, edgeMidpoint5,
					edgeMidpoint1);
			creatTriangleFan(edgeMidpoint2, edgeMidpoint6, edgeMidpoint7,
					edgeMidpoint3);

			break;

		case 86:
			creatTriangle(edgeMidpoint5, edgeMidpoint9, edgeMidpoint8);
			creatTriangleFan(edgeMidpoint1, edgeMidpoint10, edgeMidpoint6,
					edgeMidpoint7, edgeMidpoint3);

			break;

		case 87:
			creatTriangle(edgeMidpoint5, edgeMidpoint10, edgeMidpoint6);
			creatTriangleFan(edgeMidpoint3, edgeMidpoint4, edgeMidpoint8,
					edgeMidpoint7);
			break;

		case 88:
			creatTriangle(edgeMidpoint3, edgeMidpoint11, edgeMidpoint4);
			creatTriangle(edgeMidpoint5, edgeMidpoint9, edgeMidpoint8);
			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);

			break;

		case 89:
			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);
			creatTriangleFan(edgeMidpoint3, edgeMidpoint11, edgeMidpoint8,
					edgeMidpoint5, edgeMidpoint1);
			break;

		// Corners 2, 4, 5 and 7 share no edge: four triangles, 12 vertices in 4 strips, one around
		// each inside corner.
		case 90:
			creatTriangle(edgeMidpoint6, edgeMidpoint7, edgeMidpoint12);
			creatTriangle(edgeMidpoint1, edgeMidpoint10, edgeMidpoint2);

			creatTriangle(edgeMidpoint5, edgeMidpoint9, edgeMidpoint8);
			creatTriangle(edgeMidpoint3, edgeMidpoint11, edgeMidpoint4);

			break;

		case 91:
			creatTriangle(edgeMidpoint2, edgeMidpoint3, edgeMidpoint12);
			creatTriangle(edgeMidpoint5, edgeMidpoint10, edgeMidpoint6);
			creatTriangle(edgeMidpoint7, edgeMidpoint11, edgeMidpoint8);

			break;

		case 92:
			creatTriangle(edgeMidpoint5, edgeMidpoint9, edgeMidpoint8);

			creatTriangleFan(edgeMidpoint6, edgeMidpoint7, edgeMidpoint11,
					edgeMidpoint4, edgeMidpoint2);
			break;

		case 93:
			creatTriangleFan(edgeMidpoint6, edgeMidpoint5, edgeMidpoint1,
					edgeMidpoint2);
			creatTriangle(edgeMidpoint7, edgeMidpoint11, edgeMidpoint8);

			break;

		case 94:
			creatTriangle(edgeMidpoint1, edgeMidpoint9, edgeMidpoint4);
			creatTriangle(edgeMidpoint5, edgeMidpoint10, edgeMidpoint6);
			creatTriangle(edgeMidpoint7, edgeMidpoint11, edgeMidpoint8);

			break;

		case 95:
			creatTriangle(edgeMidpoint5, edgeMidpoint10, edgeMidpoint6);
			creatTriangle(edgeMidpoint8, edgeMidpoint7, edgeMidpoint11);
			break;

		// Corners 6 and 7 share edge 6, giving the quad 5, 7, 12, 10.
		case 96:
			creatTriangleFan(edgeMidpoint5, edgeMidpoint7, edgeMidpoint12,
					edgeMidpoint10);
			break;

		case 97:
			creatTriangle(edgeMidpoint1, edgeMidpoint4, edgeMidpoint9);

			creatTriangleFan(edgeMidpoint5, edgeMidpoint7, edgeMidpoint12,
					edgeMidpoint10);

			break;

		case 98:
			creatTriangleFan(edgeMidpoint7, edgeMidpoint12, edgeMidpoint2,
					edgeMidpoint1, edgeMidpoint5);
			break;

		case 99:
			creatTriangleFan(edgeMidpoint7, edgeMidpoint12, edgeMidpoint2,
					edgeMidpoint9, edgeMidpoint5);
			creatTriangle(edgeMidpoint2, edgeMidpoint4, edgeMidpoint9);
			break;

		case 100:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint2, edgeMidpoint10,
					edgeMidpoint5, edgeMidpoint7);
			break;

		case 101:
			creatTriangle(edgeMidpoint1, edgeMidpoint4, edgeMidpoint9);
			creatTriangleFan(edgeMidpoint3, edgeMidpoint2, edgeMidpoint10,
					edgeMidpoint5, edgeMidpoint7);

			break;

		// Corners 2, 3, 6 and 7, the x = 1 side of a unit cube. The quad lies at x = 0.5 and its
		// normal is (1, 0, 0), toward those corners.
		case 102:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint1, edgeMidpoint5,
					edgeMidpoint7);

			break;

		case 103:
			creatTriangleFan(edgeMidpoint5, edgeMidpoint7, edgeMidpoint3,
					edgeMidpoint4, edgeMidpoint9);
			break;

		case 104:
			creatTriangle(edgeMidpoint3, edgeMidpoint11, edgeMidpoint4);
			creatTriangleFan(edgeMidpoint5, edgeMidpoint7, edgeMidpoint12,
					edgeMidpoint10);

			break;

		// Corners 1, 4, 6 and 7: quads around the pairs 1-4 and 6-7.
		case 105:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint3, edgeMidpoint11,
					edgeMidpoint9);
			creatTriangleFan(edgeMidpoint5, edgeMidpoint7, edgeMidpoint12,
					edgeMidpoint10);
			break;

		case 106:
			creatTriangle(edgeMidpoint3, edgeMidpoint11, edgeMidpoint4);
			creatTriangleFan(edgeMidpoint7, edgeMidpoint12, edgeMidpoint2,
					edgeMidpoint1, edgeMidpoint5);

			break;

		case 107:
			creatTriangle(edgeMidpoint2, edgeMidpoint3, edgeMidpoint12);
			creatTriangleFan(edgeMidpoint9, edgeMidpoint5, edgeMidpoint7,
					edgeMidpoint11);
			break;

		case 108:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint2, edgeMidpoint10,
					edgeMidpoint7, edgeMidpoint11);
			creatTriangle(edgeMidpoint7, edgeMidpoint10, edgeMidpoint5);
			break;

		case 109:
			creatTriangle(edgeMidpoint1, edgeMidpoint2, edgeMidpoint10);
			creatTriangleFan(edgeMidpoint9, edgeMidpoint5, edgeMidpoint7,
					edgeMidpoint11);
			break;

		case 110:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint5, edgeMidpoint7,
					edgeMidpoint11, edgeMidpoint4);

			break;

		case 111:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint5, edgeMidpoint7,
					edgeMidpoint11);
			break;

		case 112:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint8, edgeMidpoint7,
					edgeMidpoint12, edgeMidpoint10);
			break;

		// Corners 1, 5, 6 and 7 give six crossings: 4, 8, 7, 10, 1 and 12. The triangle 12, 10, 7
		// reuses midpoints 10 and 7 from the fan.
		case 113:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint8, edgeMidpoint7,
					edgeMidpoint10, edgeMidpoint1);

			creatTriangle(edgeMidpoint12, edgeMidpoint10, edgeMidpoint7);

			break;

		case 114:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint9, edgeMidpoint7,
					edgeMidpoint12, edgeMidpoint2);

			creatTriangle(edgeMidpoint7, edgeMidpoint9, edgeMidpoint8);

			break;

		case 115:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint4, edgeMidpoint8,
					edgeMidpoint7, edgeMidpoint12);

			break;

		case 116:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint2, edgeMidpoint10,
					edgeMidpoint8, edgeMidpoint7);
			creatTriangle(edgeMidpoint8, edgeMidpoint10, edgeMidpoint9);
			break;

		case 117:
			creatTriangle(edgeMidpoint1, edgeMidpoint2, edgeMidpoint10);
			creatTriangleFan(edgeMidpoint3, edgeMidpoint4, edgeMidpoint8,
					edgeMidpoint7);
			break;

		case 118:
			creatTriangleFan(edgeMidpoint7, edgeMidpoint3, edgeMidpoint1,
					edgeMidpoint9, edgeMidpoint8);
			break;

		// Only corners 4 and 8 are outside, giving the quad 3, 4, 8, 7.
		case 119:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint4, edgeMidpoint8,
					edgeMidpoint7);
			break;

		case 120:
			creatTriangle(edgeMidpoint3, edgeMidpoint11, edgeMidpoint4);

			creatTriangleFan(edgeMidpoint9, edgeMidpoint8, edgeMidpoint7,
					edgeMidpoint12, edgeMidpoint10);
			break;

		case 121:
			creatTriangle(edgeMidpoint7, edgeMidpoint11, edgeMidpoint8);
			creatTriangleFan(edgeMidpoint10, edgeMidpoint1, edgeMidpoint3,
					edgeMidpoint12);
			break;

		case 122:
			creatTriangle(edgeMidpoint1, edgeMidpoint9, edgeMidpoint4);
			creatTriangle(edgeMidpoint2, edgeMidpoint3, edgeMidpoint12);
			creatTriangle(edgeMidpoint7, edgeMidpoint11, edgeMidpoint8);

			break;

		case 123:
			creatTriangle(edgeMidpoint2, edgeMidpoint3, edgeMidpoint12);
			creatTriangle(edgeMidpoint7, edgeMidpoint11, edgeMidpoint8);

			break;

		case 124:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint10, edgeMidpoint9,
					edgeMidpoint4);
			creatTriangle(edgeMidpoint7, edgeMidpoint11, edgeMidpoint8);

			break;

		case 125:
			creatTriangle(edgeMidpoint1, edgeMidpoint2, edgeMidpoint10);
			creatTriangle(edgeMidpoint7, edgeMidpoint11, edgeMidpoint8);

			break;

		case 126:
			creatTriangle(edgeMidpoint1, edgeMidpoint9, edgeMidpoint4);
			creatTriangle(edgeMidpoint7, edgeMidpoint11, edgeMidpoint8);

			break;

		// Only corner 8 is outside. On a unit cube these midpoints are (0.5, 1, 0), (0, 1, 0.5)
		// and (0, 0.5, 0), and the normal comes out (1, -1, 1)/√3, away from corner 8 and into the
		// labelled region.
		case 127:
			creatTriangle(edgeMidpoint7, edgeMidpoint11, edgeMidpoint8);

			break;

		// Corner 8 alone: the same three midpoints as case 127 in the other order, so on a unit
		// cube the normal flips to (-1, 1, -1)/√3, toward corner 8.
		case 128:
			creatTriangle(edgeMidpoint7, edgeMidpoint8, edgeMidpoint11);
			break;

		case 129:
			creatTriangle(edgeMidpoint1, edgeMidpoint4, edgeMidpoint9);
			creatTriangle(edgeMidpoint7, edgeMidpoint8, edgeMidpoint11);
			break;

		case 130:
			creatTriangle(edgeMidpoint1, edgeMidpoint10, edgeMidpoint2);
			creatTriangle(edgeMidpoint7, edgeMidpoint8, edgeMidpoint11);

			break;

		case 131:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint4, edgeMidpoint9,
					edgeMidpoint10);

			creatTriangle(edgeMidpoint7, edgeMidpoint8, edgeMidpoint11);

			break;

		case 132:
			creatTriangle(edgeMidpoint2, edgeMidpoint12, edgeMidpoint3);
			creatTriangle(edgeMidpoint7, edgeMidpoint8, edgeMidpoint11);

			break;

		case 133:
			creatTriangle(edgeMidpoint1, edgeMidpoint4, edgeMidpoint9);
			creatTriangle(edgeMidpoint2, edgeMidpoint12, edgeMidpoint3);
			creatTriangle(edgeMidpoint7, edgeMidpoint8, edgeMidpoint11);
			break;

		case 134:
			creatTriangle(edgeMidpoint7, edgeMidpoint8, edgeMidpoint11);

			creatTriangleFan(edgeMidpoint10, edgeMidpoint12, edgeMidpoint3,
					edgeMidpoint1);

			break;

		case 135:
			creatTriangle(edgeMidpoint3, edgeMidpoint4, edgeMidpoint11);
			creatTriangleFan(edgeMidpoint9, edgeMidpoint10, edgeMidpoint12,
					edgeMidpoint7, edgeMidpoint8);

			break;

		// Corners 4 and 8 share edge 11, giving the quad 3, 7, 8, 4.
		case 136:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint7, edgeMidpoint8,
					edgeMidpoint4);
			break;

		case 137:
			creatTriangleFan(edgeMidpoint7, edgeMidpoint8, edgeMidpoint9,
					edgeMidpoint1, edgeMidpoint3);

			break;

		case 138:
			creatTriangle(edgeMidpoint1, edgeMidpoint10, edgeMidpoint2);

			creatTriangleFan(edgeMidpoint3, edgeMidpoint7, edgeMidpoint8,
					edgeMidpoint4);

			break;

		// Matches 0x8b of the scalar table: the fan 3, 7, 8, 10, 2 and the triangle 8, 9, 10,
		// sharing midpoints 8 and 10.
		case 139:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint7, edgeMidpoint8,
					edgeMidpoint10, edgeMidpoint2);
			creatTriangle(edgeMidpoint8, edgeMidpoint9, edgeMidpoint10);
			break;

		case 140:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint12, edgeMidpoint7,
					edgeMidpoint8, edgeMidpoint4);

			break;

		case 141:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint2, edgeMidpoint12,
					edgeMidpoint7, edgeMidpoint9);
			creatTriangle(edgeMidpoint7, edgeMidpoint8, edgeMidpoint9);

			break;

		case 142:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint1, edgeMidpoint10,
					edgeMidpoint7, edgeMidpoint8);
			creatTriangle(edgeMidpoint12, edgeMidpoint7, edgeMidpoint10);
			break;

		case 143:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint10, edgeMidpoint12,
					edgeMidpoint7, edgeMidpoint8);
			break;

		// Corners 5 and 8 share edge 8, giving the quad 9, 11, 7, 5.
		case 144:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint11, edgeMidpoint7,
					edgeMidpoint5);
			break;

		case 145:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint4, edgeMidpoint11,
					edgeMidpoint7, edgeMidpoint5);

			break;

		case 146:
			creatTriangle(edgeMidpoint1, edgeMidpoint10, edgeMidpoint2);
			creatTriangleFan(edgeMidpoint9, edgeMidpoint11, edgeMidpoint7,
					edgeMidpoint5);

			break;

		case 147:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint11, edgeMidpoint7,
					edgeMidpoint10, edgeMidpoint2);
			creatTriangle(edgeMidpoint7, edgeMidpoint5, edgeMidpoint10);
			break;

		case 148:
			creatTriangle(edgeMidpoint2, edgeMidpoint12, edgeMidpoint3);
			creatTriangleFan(edgeMidpoint9, edgeMidpoint11, edgeMidpoint7,
					edgeMidpoint5);

			break;

		case 149:
			creatTriangle(edgeMidpoint3, edgeMidpoint4, edgeMidpoint11);
			creatTriangleFan(edgeMidpoint7, edgeMidpoint5, edgeMidpoint1,
					edgeMidpoint2, edgeMidpoint12);

			break;

		case 150:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint9, edgeMidpoint11,
					edgeMidpoint3);
			creatTriangleFan(edgeMidpoint5, edgeMidpoint10, edgeMidpoint12,
					edgeMidpoint7);
			break;

		case 151:
			creatTriangle(edgeMidpoint3, edgeMidpoint4, edgeMidpoint11);
			creatTriangleFan(edgeMidpoint5, edgeMidpoint10, edgeMidpoint12,
					edgeMidpoint7);
			break;

		case 152:
			creatTriangleFan(edgeMidpoint5, edgeMidpoint9, edgeMidpoint4,
					edgeMidpoint3, edgeMidpoint7);
			break;

		// Corners 1, 4, 5 and 8, the x = 0 side of a unit cube. The midpoints of edges 3, 7, 5 and
		// 1 lie at x = 0.5, and the normal is (-1, 0, 0), toward those corners.
		case 153:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint7, edgeMidpoint5,
					edgeMidpoint1);

			break;

		case 154:
			creatTriangle(edgeMidpoint1, edgeMidpoint9, edgeMidpoint4);
			creatTriangleFan(edgeMidpoint3, edgeMidpoint7, edgeMidpoint5,
					edgeMidpoint10, edgeMidpoint2);

			break;

		case 155:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint7, edgeMidpoint5,
					edgeMidpoint10, edgeMidpoint2);

			break;

		case 156:
			creatTriangleFan(edgeMidpoint7, edgeMidpoint5, edgeMidpoint9,
					edgeMidpoint2, edgeMidpoint12);

			creatTriangle(edgeMidpoint2, edgeMidpoint9, edgeMidpoint4);

			break;

		case 157:
			creatTriangleFan(edgeMidpoint7, edgeMidpoint5, edgeMidpoint1,
					edgeMidpoint2, edgeMidpoint12);
			break;

		case 158:
			creatTriangle(edgeMidpoint1, edgeMidpoint9, edgeMidpoint4);
			creatTriangleFan(edgeMidpoint5, edgeMidpoint10, edgeMidpoint12,
					edgeMidpoint7);

			break;

		// Only corners 6 and 7 are outside, giving the quad 5, 10, 12, 7.
		case 159:
			creatTriangleFan(edgeMidpoint5, edgeMidpoint10, edgeMidpoint12,
					edgeMidpoint7);
			break;

		case 160:
			creatTriangle(edgeMidpoint5, edgeMidpoint6, edgeMidpoint10);
			creatTriangle(edgeMidpoint8, edgeMidpoint11, edgeMidpoint7);
			break;

		case 161:
			creatTriangle(edgeMidpoint1, edgeMidpoint4, edgeMidpoint9);
			creatTriangle(edgeMidpoint5, edgeMidpoint6, edgeMidpoint10);
			creatTriangle(edgeMidpoint7, edgeMidpoint8, edgeMidpoint11);

			break;

		case 162:
			creatTriangleFan(edgeMidpoint6, edgeMidpoint2, edgeMidpoint1,
					edgeMidpoint5);

			creatTriangle(edgeMidpoint7, edgeMidpoint8, edgeMidpoint11);

			break;

		case 163:
			creatTriangle(edgeMidpoint5, edgeMidpoint8, edgeMidpoint9);
			creatTriangleFan(edgeMidpoint6, edgeMidpoint2, edgeMidpoint4,
					edgeMidpoint11, edgeMidpoint7);
			break;

		case 164:
			creatTriangle(edgeMidpoint2, edgeMidpoint12, edgeMidpoint3);
			creatTriangle(edgeMidpoint5, edgeMidpoint6, edgeMidpoint10);
			creatTriangle(edgeMidpoint7, edgeMidpoint8, edgeMidpoint11);
			break;

		// Corners 1, 3, 6 and 8: each triangle sits on the three edges of one outside corner (7,
		// 2, 5 and 4), 12 vertices in 4 strips.
		case 165:
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);
			creatTriangle(edgeMidpoint1, edgeMidpoint2, edgeMidpoint10);
			creatTriangle(edgeMidpoint5, edgeMidpoint8, edgeMidpoint9);
			creatTriangle(edgeMidpoint3, edgeMidpoint4, edgeMidpoint11);

			break;

		case 166:
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);
			creatTriangleFan(edgeMidpoint3, edgeMidpoint1, edgeMidpoint5,
					edgeMidpoint8, edgeMidpoint11);
			break;

		case 167:
			creatTriangle(edgeMidpoint3, edgeMidpoint4, edgeMidpoint11);
			creatTriangle(edgeMidpoint5, edgeMidpoint8, edgeMidpoint9);
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);
			break;

		case 168:
			creatTriangle(edgeMidpoint5, edgeMidpoint6, edgeMidpoint10);

			creatTriangleFan(edgeMidpoint3, edgeMidpoint7, edgeMidpoint8,
					edgeMidpoint4);

			break;

		case 169:
			creatTriangle(edgeMidpoint5, edgeMidpoint8, edgeMidpoint9);

			creatTriangleFan(edgeMidpoint1, edgeMidpoint3, edgeMidpoint7,
					edgeMidpoint6, edgeMidpoint10);

			break;

		// Corners 2, 4, 6 and 8: quads around the outside pairs 1-5 and 3-7, as in 0xaa.
		case 170:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint1, edgeMidpoint5,
					edgeMidpoint8);
			creatTriangleFan(edgeMidpoint2, edgeMidpoint3, edgeMidpoint7,
					edgeMidpoint6);
			break;

		case 171:
			creatTriangle(edgeMidpoint5, edgeMidpoint8, edgeMidpoint9);
			creatTriangleFan(edgeMidpoint7, edgeMidpoint6, edgeMidpoint2,
					edgeMidpoint3);

			break;

		case 172:
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);

			creatTriangleFan(edgeMidpoint8, edgeMidpoint4, edgeMidpoint2,
					edgeMidpoint10, edgeMidpoint5);
			break;

		case 173:
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);
			creatTriangle(edgeMidpoint1, edgeMidpoint2, edgeMidpoint10);
			creatTriangle(edgeMidpoint8, edgeMidpoint9, edgeMidpoint5);
			break;

		case 174:
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);
			creatTriangleFan(edgeMidpoint4, edgeMidpoint1, edgeMidpoint5,
					edgeMidpoint8);
			break;

		case 175:
			creatTriangle(edgeMidpoint5, edgeMidpoint8, edgeMidpoint9);
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);
			break;

		case 176:
			creatTriangleFan(edgeMidpoint11, edgeMidpoint7, edgeMidpoint6,
					edgeMidpoint10, edgeMidpoint9);

			break;

		// Matches 0xb1: the fan 7, 6, 10, 1, 11 and the triangle 1, 4, 11, sharing midpoints 1 and
		// 11.
		case 177:
			creatTriangleFan(edgeMidpoint7, edgeMidpoint6, edgeMidpoint10,
					edgeMidpoint1, edgeMidpoint11);

			creatTriangle(edgeMidpoint1, edgeMidpoint4, edgeMidpoint11);

			break;

		case 178:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint11, edgeMidpoint7,
					edgeMidpoint2, edgeMidpoint1);

			creatTriangle(edgeMidpoint7, edgeMidpoint6, edgeMidpoint2);

			break;

		case 179:
			creatTriangleFan(edgeMidpoint6, edgeMidpoint2, edgeMidpoint4,
					edgeMidpoint11, edgeMidpoint7);
			break;

		case 180:
			creatTriangleFan(edgeMidpoint10, edgeMidpoint9, edgeMidpoint11,
					edgeMidpoint3, edgeMidpoint2);

			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);
			break;

		case 181:
			creatTriangle(edgeMidpoint1, edgeMidpoint2, edgeMidpoint10);
			creatTriangle(edgeMidpoint3, edgeMidpoint4, edgeMidpoint11);
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);

			break;

		case 182:
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);

			creatTriangleFan(edgeMidpoint1, edgeMidpoint9, edgeMidpoint11,
					edgeMidpoint3);

			break;

		case 183:
			creatTriangle(edgeMidpoint3, edgeMidpoint4, edgeMidpoint11);
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);
			break;

		case 184:
			creatTriangleFan(edgeMidpoint10, edgeMidpoint9, edgeMidpoint4,
					edgeMidpoint7, edgeMidpoint6);

			creatTriangle(edgeMidpoint4, edgeMidpoint3, edgeMidpoint7);
			break;

		case 185:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint3, edgeMidpoint7,
					edgeMidpoint6, edgeMidpoint10);
			break;

		case 186:
			creatTriangle(edgeMidpoint1, edgeMidpoint9, edgeMidpoint4);
			creatTriangleFan(edgeMidpoint7, edgeMidpoint6, edgeMidpoint2,
					edgeMidpoint3);

			break;

		// Only corners 3 and 7 are outside, giving the quad 7, 6, 2, 3.
		case 187:
			creatTriangleFan(edgeMidpoint7, edgeMidpoint6, edgeMidpoint2,
					edgeMidpoint3);

			break;

		case 188:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint10, edgeMidpoint9,
					edgeMidpoint4);
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);
			break;

		case 189:
			creatTriangle(edgeMidpoint1, edgeMidpoint2, edgeMidpoint10);
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);

			break;

		case 190:
			creatTriangle(edgeMidpoint1, edgeMidpoint9, edgeMidpoint4);
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);
			break;

		case 191:
			creatTriangle(edgeMidpoint6, edgeMidpoint12, edgeMidpoint7);

			break;

		// Corners 7 and 8 share edge 7, giving the quad 11, 12, 6, 8.
		case 192:
			creatTriangleFan(edgeMidpoint11, edgeMidpoint12, edgeMidpoint6,
					edgeMidpoint8);
			break;

		case 193:
			creatTriangle(edgeMidpoint1, edgeMidpoint4, edgeMidpoint9);

			creatTriangleFan(edgeMidpoint11, edgeMidpoint12, edgeMidpoint6,
					edgeMidpoint8);

			break;

		case 194:
			creatTriangle(edgeMidpoint1, edgeMidpoint10, edgeMidpoint2);

			creatTriangleFan(edgeMidpoint11, edgeMidpoint12, edgeMidpoint6,
					edgeMidpoint8);

			break;

		// Corners 1, 2, 7 and 8: the two quads wrap the outside pairs 3-4 and 5-6, with the edge
		// cycles of case 60 reversed.
		case 195:
			creatTriangleFan(edgeMidpoint12, edgeMidpoint2, edgeMidpoint4,
					edgeMidpoint11);

			creatTriangleFan(edgeMidpoint10, edgeMidpoint6, edgeMidpoint8,
					edgeMidpoint9);

			break;

		case 196:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint11, edgeMidpoint3,
					edgeMidpoint2, edgeMidpoint6);
			break;

		case 197:
			creatTriangle(edgeMidpoint3, edgeMidpoint4, edgeMidpoint11);
			creatTriangleFan(edgeMidpoint2, edgeMidpoint6, edgeMidpoint8,
					edgeMidpoint9, edgeMidpoint1);
			break;

		case 198:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint1, edgeMidpoint10,
					edgeMidpoint8, edgeMidpoint11);
			creatTriangle(edgeMidpoint8, edgeMidpoint10, edgeMidpoint6);

			break;

		case 199:
			creatTriangle(edgeMidpoint4, edgeMidpoint11, edgeMidpoint3);
			creatTriangleFan(edgeMidpoint8, edgeMidpoint9, edgeMidpoint10,
					edgeMidpoint6);
			break;

		case 200:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint3, edgeMidpoint12,
					edgeMidpoint6, edgeMidpoint8);
			break;

		case 201:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint9, edgeMidpoint1,
					edgeMidpoint12, edgeMidpoint6);

			creatTriangle(edgeMidpoint1, edgeMidpoint3, edgeMidpoint12);

			break;

		case 202:
			creatTriangleFan(edgeMidpoint6, edgeMidpoint8, edgeMidpoint4,
					edgeMidpoint1, edgeMidpoint10);

			creatTriangle(edgeMidpoint2, edgeMidpoint3, edgeMidpoint12);

			break;

		case 203:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint9, edgeMidpoint10,
					edgeMidpoint6);
			creatTriangle(edgeMidpoint2, edgeMidpoint3, edgeMidpoint12);
			break;

		// Corners 3, 4, 7 and 8, the y = 1 side of a unit cube. The midpoints lie at y = 0.5 and
		// the normal is (0, 1, 0), the flip of case 51.
		case 204:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint2, edgeMidpoint6,
					edgeMidpoint8);
			break;

		case 205:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint6, edgeMidpoint8,
					edgeMidpoint9, edgeMidpoint1);
			break;

		case 206:
			creatTriangleFan(edgeMidpoint6, edgeMidpoint8, edgeMidpoint4,
					edgeMidpoint1, edgeMidpoint10);
			break;

		// Only corners 5 and 6 are outside, sharing edge 5, giving the quad 8, 9, 10, 6.
		case 207:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint9, edgeMidpoint10,
					edgeMidpoint6);

			break;

		case 208:
			creatTriangleFan(edgeMidpoint12, edgeMidpoint6, edgeMidpoint5,
					edgeMidpoint9, edgeMidpoint11);
			break;

		case 209:
			creatTriangleFan(edgeMidpoint5, edgeMidpoint1, edgeMidpoint4,
					edgeMidpoint12, edgeMidpoint6);
			creatTriangle(edgeMidpoint4, edgeMidpoint11, edgeMidpoint12);
			break;

		case 210:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint11, edgeMidpoint12,
					edgeMidpoint2, edgeMidpoint1);

			creatTriangle(edgeMidpoint5, edgeMidpoint10, edgeMidpoint6);

			break;

		case 211:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint11, edgeMidpoint12,
					edgeMidpoint2);
			creatTriangle(edgeMidpoint5, edgeMidpoint10, edgeMidpoint6);
			break;

		case 212:
			creatTriangleFan(edgeMidpoint6, edgeMidpoint5, edgeMidpoint9,
					edgeMidpoint3, edgeMidpoint2);

			creatTriangle(edgeMidpoint11, edgeMidpoint3, edgeMidpoint9);

			break;

		case 213:
			creatTriangle(edgeMidpoint3, edgeMidpoint4, edgeMidpoint11);
			creatTriangleFan(edgeMidpoint2, edgeMidpoint6, edgeMidpoint5,
					edgeMidpoint1);
			break;

		case 214:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint11, edgeMidpoint3,
					edgeMidpoint1);
			creatTriangle(edgeMidpoint5, edgeMidpoint10, edgeMidpoint6);
			break;

		case 215:
			creatTriangle(edgeMidpoint3, edgeMidpoint4, edgeMidpoint11);
			creatTriangle(edgeMidpoint5, edgeMidpoint10, edgeMidpoint6);
			break;

		case 216:
			creatTriangleFan(edgeMidpoint6, edgeMidpoint5, edgeMidpoint9,
					edgeMidpoint4, edgeMidpoint12);

			creatTriangle(edgeMidpoint12, edgeMidpoint4, edgeMidpoint3);
			break;

		case 217:
			creatTriangleFan(edgeMidpoint5, edgeMidpoint1, edgeMidpoint3,
					edgeMidpoint12, edgeMidpoint6);
			break;

		case 218:
			creatTriangle(edgeMidpoint1, edgeMidpoint9, edgeMidpoint4);
			creatTriangle(edgeMidpoint2, edgeMidpoint3, edgeMidpoint12);
			creatTriangle(edgeMidpoint5, edgeMidpoint10, edgeMidpoint6);
			break;

		case 219:
			creatTriangle(edgeMidpoint2, edgeMidpoint3, edgeMidpoint12);
			creatTriangle(edgeMidpoint5, edgeMidpoint10, edgeMidpoint6);
			break;

		case 220:
			creatTriangleFan(edgeMidpoint4, edgeMidpoint2, edgeMidpoint6,
					edgeMidpoint5, edgeMidpoint9);

			break;

		// Only corners 2 and 6 are outside, giving the quad 1, 2, 6, 5.
		case 221:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint2, edgeMidpoint6,
					edgeMidpoint5);
			break;

		case 222:
			creatTriangle(edgeMidpoint1, edgeMidpoint9, edgeMidpoint4);
			creatTriangle(edgeMidpoint5, edgeMidpoint10, edgeMidpoint6);
			break;

		case 223:
			creatTriangle(edgeMidpoint5, edgeMidpoint10, edgeMidpoint6);
			break;

		case 224:
			creatTriangleFan(edgeMidpoint10, edgeMidpoint5, edgeMidpoint8,
					edgeMidpoint11, edgeMidpoint12);
			break;

		case 225:
			creatTriangleFan(edgeMidpoint11, edgeMidpoint12, edgeMidpoint10,
					edgeMidpoint1, edgeMidpoint4);

			creatTriangle(edgeMidpoint5, edgeMidpoint8, edgeMidpoint9);

			break;

		case 226:
			creatTriangleFan(edgeMidpoint11, edgeMidpoint12, edgeMidpoint2,
					edgeMidpoint5, edgeMidpoint8);

			creatTriangle(edgeMidpoint5, edgeMidpoint2, edgeMidpoint1);

			break;

		case 227:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint4, edgeMidpoint11,
					edgeMidpoint12);
			creatTriangle(edgeMidpoint5, edgeMidpoint8, edgeMidpoint9);
			break;

		case 228:
			creatTriangleFan(edgeMidpoint5, edgeMidpoint8, edgeMidpoint11,
					edgeMidpoint3, edgeMidpoint10);

			creatTriangle(edgeMidpoint10, edgeMidpoint3, edgeMidpoint2);

			break;

		case 229:
			creatTriangle(edgeMidpoint1, edgeMidpoint2, edgeMidpoint10);
			creatTriangle(edgeMidpoint5, edgeMidpoint8, edgeMidpoint9);
			creatTriangle(edgeMidpoint3, edgeMidpoint4, edgeMidpoint11);

			break;

		case 230:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint1, edgeMidpoint5,
					edgeMidpoint8, edgeMidpoint11);
			break;

		case 231:
			creatTriangle(edgeMidpoint9, edgeMidpoint5, edgeMidpoint8);
			creatTriangle(edgeMidpoint3, edgeMidpoint4, edgeMidpoint11);
			break;

		case 232:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint4, edgeMidpoint3,
					edgeMidpoint10, edgeMidpoint5);

			creatTriangle(edgeMidpoint10, edgeMidpoint3, edgeMidpoint12);

			break;

		case 233:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint3, edgeMidpoint12,
					edgeMidpoint10);

			creatTriangle(edgeMidpoint9, edgeMidpoint5, edgeMidpoint8);

			break;

		case 234:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint4, edgeMidpoint1,
					edgeMidpoint5);
			creatTriangle(edgeMidpoint2, edgeMidpoint3, edgeMidpoint12);
			break;

		case 235:
			creatTriangle(edgeMidpoint9, edgeMidpoint5, edgeMidpoint8);
			creatTriangle(edgeMidpoint2, edgeMidpoint3, edgeMidpoint12);
			break;

		case 236:
			creatTriangleFan(edgeMidpoint8, edgeMidpoint4, edgeMidpoint2,
					edgeMidpoint10, edgeMidpoint5);

			break;

		case 237:
			creatTriangle(edgeMidpoint9, edgeMidpoint5, edgeMidpoint8);
			creatTriangle(edgeMidpoint10, edgeMidpoint1, edgeMidpoint2);

			break;

		// Only corners 1 and 5 are outside, giving the quad 1, 5, 8, 4.
		case 238:
			creatTriangleFan(edgeMidpoint1, edgeMidpoint5, edgeMidpoint8,
					edgeMidpoint4);

			break;

		case 239:
			creatTriangle(edgeMidpoint5, edgeMidpoint8, edgeMidpoint9);
			break;

		// Corners 5 to 8 are inside. This is the reverse of case 15, so on a unit cube the normal
		// is (0, 0, -1), toward the lower corners.
		case 240:
			creatTriangleFan(edgeMidpoint12, edgeMidpoint10, edgeMidpoint9,
					edgeMidpoint11);
			break;

		case 241:
			creatTriangleFan(edgeMidpoint11, edgeMidpoint12, edgeMidpoint10,
					edgeMidpoint1, edgeMidpoint4);

			break;

		case 242:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint11, edgeMidpoint12,
					edgeMidpoint2, edgeMidpoint1);
			break;

		// Only corners 3 and 4 are outside, sharing edge 3, giving the quad 2, 4, 11, 12.
		case 243:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint4, edgeMidpoint11,
					edgeMidpoint12);

			break;

		case 244:
			creatTriangleFan(edgeMidpoint10, edgeMidpoint9, edgeMidpoint11,
					edgeMidpoint3, edgeMidpoint2);

			break;

		case 245:
			creatTriangle(edgeMidpoint10, edgeMidpoint1, edgeMidpoint2);

			creatTriangle(edgeMidpoint3, edgeMidpoint4, edgeMidpoint11);
			break;

		case 246:
			creatTriangleFan(edgeMidpoint9, edgeMidpoint11, edgeMidpoint3,
					edgeMidpoint1);

			break;

		// Only corner 4 is outside: its three midpoints in the reverse of case 8's order.
		case 247:
			creatTriangle(edgeMidpoint4, edgeMidpoint11, edgeMidpoint3);

			break;

		case 248:
			creatTriangleFan(edgeMidpoint12, edgeMidpoint10, edgeMidpoint9,
					edgeMidpoint4, edgeMidpoint3);

			break;

		case 249:
			creatTriangleFan(edgeMidpoint3, edgeMidpoint12, edgeMidpoint10,
					edgeMidpoint1);

			break;

		case 250:
			creatTriangle(edgeMidpoint4, edgeMidpoint1, edgeMidpoint9);
			creatTriangle(edgeMidpoint12, edgeMidpoint2, edgeMidpoint3);

			break;

		case 251:
			creatTriangle(edgeMidpoint12, edgeMidpoint2, edgeMidpoint3);
			break;

		case 252:
			creatTriangleFan(edgeMidpoint2, edgeMidpoint10, edgeMidpoint9,
					edgeMidpoint4);
			break;

		// Only corner 2 is outside: case 2's midpoints in the reverse cycle.
		case 253:
			creatTriangle(edgeMidpoint2, edgeMidpoint10, edgeMidpoint1);

			break;

		// This is the complement of case 1: the same three points in reverse order, so the normal
		// faces the other way.
		case 254:
			creatTriangle(edgeMidpoint1, edgeMidpoint9, edgeMidpoint4);
			break;

		// All eight corners are inside, so the cube lies wholly within the region and adds
		// nothing.
		case 255:
			break;

		// caseId is a sum of distinct powers of two up to 128, so it always lies in 0..255 and
		// this branch is never taken.
		default:
		}

	}

	/**
	 * Returns the unit normal (pc - pb) × (pa - pb), the same formula the append helpers compute
	 * inline.
	 */
	private Vector3f getNormal(Point3f pa, Point3f pb, Point3f pc) {
		Vector3f faceNormal = new Vector3f();
		faceNormal.x = (pc.y - pb.y) * (pa.z - pb.z)
				- (pc.z - pb.z) * (pa.y - pb.y);
		faceNormal.y = (pc.z - pb.z) * (pa.x - pb.x)
				- (pc.x - pb.x) * (pa.z - pb.z);
		faceNormal.z = (pc.x - pb.x) * (pa.y - pb.y)
				- (pc.y - pb.y) * (pa.x - pb.x);
		faceNormal.normalize();

		return faceNormal;
	}

	/**
	 * Appends one triangle as a 3-vertex strip. The face normal is (pc - pb) × (pa - pb),
	 * normalized, and all three vertices share it. Swapping any two points therefore flips the
	 * side the normal faces. If the three points are collinear, the cross product is zero and
	 * normalize divides by zero.
	 */
	private void creatTriangle(Point3f pa, Point3f pb, Point3f pc) {
		// Every strip written here must have been counted by CubeVertexCounter, because
		// stripCounts, coords and normal were sized from its totals. A case that emits more than
		// was counted throws ArrayIndexOutOfBoundsException. A case that emits less leaves null
		// slots in coords and normal. If a case's triangles change, the counter's totals must
		// change to match.
		stripCounts[stripIndex] = 3;
		// The right-hand rule over pa, pb, pc: seen from the side the normal points to, the three
		// points run anticlockwise.
		Vector3f faceNormal = new Vector3f();
		faceNormal.x = (pc.y - pb.y) * (pa.z - pb.z)
				- (pc.z - pb.z) * (pa.y - pb.y);
		faceNormal.y = (pc.z - pb.z) * (pa.x - pb.x)
				- (pc.x - pb.x) * (pa.z - pb.z);
		faceNormal.z = (pc.x - pb.x) * (pa.y - pb.y)
				- (pc.y - pb.y) * (pa.x - pb.x);
		faceNormal.normalize();

		// Stores the midpoint object itself, not a copy, and one object can fill several slots
		// within a cube. Case 23 uses edgeMidpoint10 and edgeMidpoint3 in both of its strips. This
		// is sound only because the edgeMidpoint fields get new Point3f objects for every cube. If
		// those loops instead overwrote existing points in place, vertices already emitted would
		// move.
		coords[vertexIndex] = pa;

		normal[vertexIndex] = faceNormal;
		vertexIndex++;

		coords[vertexIndex] = pb;

		// Each vertex gets its own Vector3f, so no two normal slots share an object.
		normal[vertexIndex] = new Vector3f(faceNormal);

		vertexIndex++;

		coords[vertexIndex] = pc;

		normal[vertexIndex] = new Vector3f(faceNormal);

		vertexIndex++;

		// A triangle moves vertexIndex by 3 and stripIndex by 1.
		stripIndex++;
	}

	/**
	 * Appends a quadrilateral as a 4-vertex fan made of triangles (pa, pb, pc) and (pa, pc, pd),
	 * with pa as the shared hub. The points must go round the outline in order. Listing them out
	 * of order makes the two triangles overlap or leave a gap.
	 */
	private void creatTriangleFan(Point3f pa, Point3f pb, Point3f pc, Point3f pd) {

		stripCounts[stripIndex] = 4;
		// The first triangle (pa, pb, pc) uses the same formula as creatTriangle.
		Vector3f faceNormal = new Vector3f();
		faceNormal.x = (pc.y - pb.y) * (pa.z - pb.z)
				- (pc.z - pb.z) * (pa.y - pb.y);
		faceNormal.y = (pc.z - pb.z) * (pa.x - pb.x)
				- (pc.x - pb.x) * (pa.z - pb.z);
		faceNormal.z = (pc.x - pb.x) * (pa.y - pb.y)
				- (pc.y - pb.y) * (pa.x - pb.x);
		faceNormal.normalize();

		coords[vertexIndex] = pa;

		normal[vertexIndex] = faceNormal;
		vertexIndex++;

		coords[vertexIndex] = pb;

		normal[vertexIndex] = new Vector3f(faceNormal);

		vertexIndex++;

		coords[vertexIndex] = pc;

		normal[vertexIndex] = new Vector3f(faceNormal);

		vertexIndex++;

		// The fan's second triangle is (pa, pc, pd). Only pd gets this triangle's normal; pa and
		// pc keep the first triangle's normal. A bent quadrilateral is therefore shaded with mixed
		// normals across its second triangle.
		faceNormal = new Vector3f();
		faceNormal.x = (pd.y - pc.y) * (pa.z - pc.z)
				- (pd.z - pc.z) * (pa.y - pc.y);
		faceNormal.y = (pd.z - pc.z) * (pa.x - pc.x)
				- (pd.x - pc.x) * (pa.z - pc.z);
		faceNormal.z = (pd.x - pc.x) * (pa.y - pc.y)
				- (pd.y - pc.y) * (pa.x - pc.x);
		faceNormal.normalize();
		coords[vertexIndex] = pd;

		normal[vertexIndex] = faceNormal;
		vertexIndex++;

		// The fan has used four vertex slots and one strip slot.
		stripIndex++;

	}

	/**
	 * Appends a five-vertex fan made of triangles (pa, pb, pc), (pa, pc, pd) and (pa, pd, pe). It
	 * draws pentagons such as the one in case 7, where corners 1, 2 and 3 are inside. Each vertex
	 * after the third takes the normal of the triangle it closes.
	 */
	private void creatTriangleFan(Point3f pa, Point3f pb, Point3f pc,
			Point3f pd, Point3f pe) {

		stripCounts[stripIndex] = 5;
		Vector3f faceNormal = new Vector3f();
		faceNormal.x = (pc.y - pb.y) * (pa.z - pb.z)
				- (pc.z - pb.z) * (pa.y - pb.y);
		faceNormal.y = (pc.z - pb.z) * (pa.x - pb.x)
				- (pc.x - pb.x) * (pa.z - pb.z);
		faceNormal.z = (pc.x - pb.x) * (pa.y - pb.y)
				- (pc.y - pb.y) * (pa.x - pb.x);
		faceNormal.normalize();

		coords[vertexIndex] = pa;

		normal[vertexIndex] = faceNormal;
		vertexIndex++;

		coords[vertexIndex] = pb;

		normal[vertexIndex] = new Vector3f(faceNormal);

		vertexIndex++;

		coords[vertexIndex] = pc;

		normal[vertexIndex] = new Vector3f(faceNormal);

		vertexIndex++;

		// The second triangle is (pa, pc, pd). Only pd receives its normal, as in the four-point
		// fan.
		faceNormal = new Vector3f();
		faceNormal.x = (pd.y - pc.y) * (pa.z - pc.z)
				- (pd.z - pc.z) * (pa.y - pc.y);
		faceNormal.y = (pd.z - pc.z) * (pa.x - pc.x)
				- (pd.x - pc.x) * (pa.z - pc.z);
		faceNormal.z = (pd.x - pc.x) * (pa.y - pc.y)
				- (pd.y - pc.y) * (pa.x - pc.x);
		faceNormal.normalize();
		coords[vertexIndex] = pd;

		normal[vertexIndex] = faceNormal;
		vertexIndex++;

		// This is the normal of the third triangle (pa, pd, pe), and only pe gets it.
		faceNormal = new Vector3f();
		faceNormal.x = (pe.y - pd.y) * (pa.z - pd.z)
				- (pe.z - pd.z) * (pa.y - pd.y);
		faceNormal.y = (pe.z - pd.z) * (pa.x - pd.x)
				- (pe.x - pd.x) * (pa.z - pd.z);
		faceNormal.z = (pe.x - pd.x) * (pa.y - pd.y)
				- (pe.y - pd.y) * (pa.x - pd.x);
		faceNormal.normalize();
		coords[vertexIndex] = pe;

		normal[vertexIndex] = faceNormal;
		vertexIndex++;

		// Five vertex slots and one strip slot used in all.
		stripIndex++;

	}

	/**
	 * Set only by the label-path constructor. G_ID drives the classification, and O_ID, O_R, O_G
	 * and O_B drive the colour.
	 */
	ParameterDataReader parameters = null;

	/**
	 * Built once by the label-path constructor and asked for totals at the start of every
	 * getThisTriangles call.
	 */
	CubeVertexCounter counter = null;

	/**
	 * Nodes per z layer for the label path, the counterpart of sliceSize.
	 */
	private int layerSize;

	/**
	 * These point to the next free slot in stripCounts and in coords and normal. The helpers
	 * advance them after each write.
	 */
	int stripIndex;
	int vertexIndex;

	Color3f thiscolor = null;

	/**
	 * Scratch state for the cube being processed, shared between the loop methods and
	 * sortOutOneCube.
	 */
	int cornerIndex1, cornerIndex2, cornerIndex3, cornerIndex4, cornerIndex5,
			cornerIndex6, cornerIndex7, cornerIndex8;

	/**
	 * These are reassigned with new Point3f objects for every cube. Vertices already emitted keep
	 * references to the objects of earlier cubes.
	 */
	Point3f edgeMidpoint1, edgeMidpoint2, edgeMidpoint3, edgeMidpoint4,
			edgeMidpoint5, edgeMidpoint6, edgeMidpoint7, edgeMidpoint8,
			edgeMidpoint9, edgeMidpoint10, edgeMidpoint11, edgeMidpoint12;

}
