/*
 * Builds Java 3D geometry for the axis box of a 3D plot: grid lines on three planes, the twelve
 * frame edges, and tick-value and axis-name labels. Data bounds are mapped into a normalized box
 * inside [-0.5, 0.5] on each axis, and all three builders read those shared derived fields.
 * setRealBoundaryValue or updateValue must therefore run before getCoordinateShape,
 * getCoordinateFrameShape or coordLabelBG. The appearance and color setters only replace fields,
 * so their effect shows on shapes built after the call.
 */
package MV93562;

import MV84632.LineAppearanceFactory;

import MV85213.Text2DUtil;

import java.awt.Color;
import java.text.NumberFormat;

import javax.media.j3d.Appearance;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.LineArray;
import javax.media.j3d.Shape3D;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;

public class AxisGrid {
	Text2DUtil text2d =  null;
	LineAppearanceFactory gridLineAppearances =  null;
	public Appearance gridlnap = null;
	LineAppearanceFactory frameLineAppearances =  null;
	public Appearance framelnap = null;
	/**
	 * Data-unit bounds used for label values; updateValue may widen them in place when a span is
	 * zero.
	 */
	public float xmin, ymin, zmin, xmax, ymax, zmax ;
	/**
	 * Derived values: the *uni fields are tick steps in data units, the r_* fields are the box in
	 * normalized coordinates, and the r_*uni fields are normalized tick steps.
	 */
	private float xuni, yuni, zuni, r_xmin, r_xmax, r_ymin, r_ymax, r_zmin, r_zmax, r_xuni, r_yuni, r_zuni;
	/**
	 * Data spans per axis; ddd is the largest span and is set only in the non-proportional branch.
	 */
	private float dxd, dyd, dzd, ddd;
	public int x_number_unit, y_number_unit, z_number_unit ;
	public float x_cross, y_cross, z_cross;
	/**
	 * Crossing positions in normalized coordinates, where the grid planes are placed.
	 */
	private float rx_cross, ry_cross, rz_cross;
	// 標籤字體偏移值
    private float labelOffset;
	public Color gridlncolor = new Color(0.99f, 0.99f, 0.99f);
	public Color framelncolor = new Color(0.99f,0.99f,0.99f);
	public Color labelcolor  = new Color(0.99f,0.99f,0.99f);
	/**
	 * Must be kept in step with labelcolor, as setLabelColors does; coordLabelBG reads only this
	 * field.
	 */
	public Color3f labelcolor3f  = new Color3f(labelcolor);
	public boolean pointAntia = true;
	/**
	 * When true each axis fills the whole [-0.5, 0.5] range; when false the axes keep the ratio of
	 * their data spans.
	 */
	public boolean proportional = true;
	public String x_lable = "x" ;
	public String y_lable = "y" ;
	public String z_lable = "z" ;
	public boolean undefined ;
	/**
	 * The caller's bounds exactly as given, never widened; only setRealBoundaryValue writes them.
	 */
	public float dxmin, dxmax, dymin,dymax, dzmin, dzmax ;

	public AxisGrid(){
		gridLineAppearances = new LineAppearanceFactory();
		gridlnap = gridLineAppearances.getAppearance();
		linesize = gridLineAppearances.linewidth;
		frameLineAppearances = new LineAppearanceFactory();
		framelnap = frameLineAppearances.getAppearance();
		text2d = new Text2DUtil();
		// 標籤字體偏移值
        labelOffset = 0.02f;
		setRealBoundaryValue( -0.5f, 0.5f, -0.5f, 0.5f, -0.5f, 0.5f, true );
		// Set after the call above, which clears it, so a newly built grid reports undefined until
		// a caller supplies real bounds.
		undefined = true;
	}
	/**
	 * Stores the caller's bounds in both the d-fields and xmin..zmax, widening a zero span in
	 * xmin..zmax by 0.5 on each side. Sets x to 5 ticks and puts
	 * each axis crossing at its minimum.
	 */
	public void  setRealBoundaryValue( float xmin, float xmax, float ymin, float ymax, float zmin, float zmax, boolean proportional ){

		this.dxmin = xmin;
		this.dxmax = xmax;
		this.dymin = ymin;
		this.dymax = ymax;
		this.dzmin = zmin;
		this.dzmax = zmax;
		this.proportional = proportional;
		this.xmin = xmin;
		this.xmax = xmax;
		this.ymin = ymin;
		this.ymax = ymax;
		this.zmin = zmin;
		this.zmax = zmax;
		x_cross = this.xmin;
		y_cross = this.ymin;
		z_cross = this.zmin;
		dxd = xmax - xmin ;
		dyd = ymax - ymin ;
		dzd = zmax - zmin ;
		// A zero span becomes 1 so the tick-step division below cannot divide by zero, and the
		// bounds widen to match.
		if ( dxd == 0. ) {
			dxd = 1.f ;
			this.xmin = this.xmin + (-0.5f) ;
			this.xmax = this.xmax + (0.5f) ;
		}
		if ( dyd == 0. ) {
			dyd = 1.f ;
			this.ymin = this.ymin + (-0.5f) ;
			this.ymax = this.ymax + (0.5f) ;
		}
		if ( dzd == 0. ) {
			dzd = 1.f ;
			this.zmin = this.zmin + (-0.5f) ;
			this.zmax = this.zmax + (0.5f) ;
		}
		if ( proportional == true) {
			x_number_unit = 5 ;
			y_number_unit = 5 ;
			z_number_unit = 5 ;
			xuni = dxd / x_number_unit ;
			yuni = dyd / y_number_unit ;
			zuni = dzd / z_number_unit ;
			r_xmin = -0.5f ;
			r_xmax = 0.5f ;
			r_ymin = -0.5f ;
			r_ymax = 0.5f ;
			r_zmin = -0.5f ;
			r_zmax = 0.5f ;
		} else {
			x_number_unit = 5 ;
			// Y and Z tick counts scale with their span relative to X, with a minimum of 1. For
			// example, x 0..10, y 0..4 and z 0..20 give (int)(4*5/10)=2 and (int)(20*5/10)=10.
			y_number_unit = (int) (dyd * x_number_unit / dxd);
			if ( y_number_unit < 1 )
				y_number_unit = 1 ;
			z_number_unit = (int) (dzd * x_number_unit / dxd);
			if ( z_number_unit < 1 )
				z_number_unit = 1 ;
			xuni = dxd / x_number_unit ;
			yuni = dyd / y_number_unit ;
			zuni = dzd / z_number_unit ;
			ddd = dxd ;
			if ( ddd < dyd ) ddd = dyd ;
			if ( ddd < dzd ) ddd = dzd ;
			// With that example ddd is 20, so x spans ±0.25, y ±0.1 and z ±0.5, and the longest
			// axis fills the unit box.
			r_xmin = -0.5f * dxd / ddd ;
			r_xmax = 0.5f * dxd / ddd ;
			r_ymin = -0.5f * dyd / ddd ;
			r_ymax = 0.5f * dyd / ddd ;
			r_zmin = -0.5f * dzd / ddd ;
			r_zmax = 0.5f * dzd / ddd ;
		}
		// The crossings start at the low end of each normalized axis; updateValue is what derives
		// them from x_cross, y_cross and z_cross.
		rx_cross = r_xmin;
		ry_cross = r_ymin;
		rz_cross = r_zmin;
		r_xuni = (r_xmax - r_xmin)/x_number_unit ;
		r_yuni = (r_ymax - r_ymin)/y_number_unit ;
		r_zuni = (r_zmax - r_zmin)/z_number_unit ;
        undefined = false;

	}
	/**
	 * Recomputes every derived field from the public bounds, tick counts, crossings and
	 * proportional flag, keeping the current tick counts. Call it after editing any of those or
	 * after setTick.
	 */
	public void updateValue( ){
		this.dxd = xmax - xmin ;
		this.dyd = ymax - ymin ;
		this.dzd = zmax - zmin ;
		if ( dxd == 0. ) {
			dxd = 1.f ;
			xmin = xmin + (-0.5f) ;
			xmax = xmax + (0.5f) ;
		}
		if ( dyd == 0. ) {
			dyd = 1.f ;
			ymin = ymin + (-0.5f) ;
			ymax = ymax + (0.5f) ;
		}
		if ( dzd == 0. ) {
			dzd = 1.f ;
			zmin = zmin + (-0.5f) ;
			zmax = zmax + (0.5f) ;
		}
		// If a tick count is 0 (possible through setTick), this float division gives infinity
		// rather than throwing.
		xuni = dxd/x_number_unit ;
		yuni = dyd/y_number_unit ;
		zuni = dzd/z_number_unit ;
		if ( proportional == true) {
			r_xmin = -0.5f ;
			r_xmax = 0.5f ;
			r_ymin = -0.5f ;
			r_ymax = 0.5f ;
			r_zmin = -0.5f ;
			r_zmax = 0.5f ;
			// Maps a data crossing linearly onto [-0.5, 0.5]; for example, xmin 0, xmax 10 and
			// x_cross 5 give 5/10 - 0.5 = 0.
			rx_cross = ( x_cross - xmin ) / dxd - 0.5f ;
			ry_cross = ( y_cross - ymin ) / dyd - 0.5f ;
			rz_cross = ( z_cross - zmin ) / dzd - 0.5f ;
		} else {
			ddd = dxd ;
			if ( ddd < dyd ) ddd = dyd ;
			if ( ddd < dzd ) ddd = dzd ;
			r_xmin = -0.5f * dxd / ddd ;
			r_xmax = 0.5f * dxd / ddd ;
			r_ymin = -0.5f * dyd / ddd ;
			r_ymax = 0.5f * dyd / ddd ;
			r_zmin = -0.5f * dzd / ddd ;
			r_zmax = 0.5f * dzd / ddd ;
			// Measures the offset from the span's centre and scales it by the largest span; with x
			// 0..10, ddd 20 and x_cross 5, this gives (5-0-5)/20 = 0.
			rx_cross = ( x_cross - xmin - 0.5f * dxd ) / ddd ;
			ry_cross = ( y_cross - ymin - 0.5f * dyd ) / ddd ;
			rz_cross = ( z_cross - zmin - 0.5f * dzd ) / ddd ;
		}
		r_xuni = (r_xmax - r_xmin)/x_number_unit ;
		r_yuni = (r_ymax - r_ymin)/y_number_unit ;
		r_zuni = (r_zmax - r_zmin)/z_number_unit ;
	}
	/**
	 * Only stores the counts. The steps stay stale until updateValue runs, while
	 * getCoordinateShape sizes its arrays from these new counts.
	 */
	public void  setTick( int xnu, int ynu, int znu ){
		x_number_unit =  xnu;
		y_number_unit =  ynu;
		z_number_unit =  znu;

	}
	public  Shape3D getCoordinateShape( ){
		Shape3D shape = new Shape3D() ;
		shape.removeAllGeometries();
		// Lets a caller swap the appearance or geometry after the shape is live.
		shape.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		shape.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		int ii ;
		int linN = 0 ;
		int totalN = 0 ;
		// Each of the three planes has one line per tick on each of its two axes: (x+1)+(y+1),
		// (y+1)+(z+1) and (x+1)+(z+1) lines, which is 2(x+y+z+3). With 5 ticks per axis that is 36
		// lines and 72 vertices.
		linN = (2 *(x_number_unit + y_number_unit + z_number_unit + 3)) ;
		totalN = 2*linN ;
		Point3f[] coords = new Point3f[totalN] ;
		// Plane z = rz_cross: lines running along y, one at each x tick. Each later loop starts at
		// twice the number of lines already written, for example 2x+2 for the next loop.
		for ( ii = 0; ii < (x_number_unit+1); ii++ ) {
			coords[2*ii ] =   new Point3f(r_xmin + ii*r_xuni, r_ymin, rz_cross );
			coords[2*ii+1] =   new Point3f(r_xmin + ii*r_xuni, r_ymax, rz_cross );
		}
		for ( ii = 0; ii < (y_number_unit+1); ii++ ) {
			coords[2*ii + 2*x_number_unit+2 ] =   new Point3f(r_xmin, r_ymin + ii*r_yuni, rz_cross );
			coords[2*ii + 2*x_number_unit+3 ] =   new Point3f(r_xmax, r_ymin + ii*r_yuni, rz_cross );
		}
		// Plane x = rx_cross: lines along z at each y tick, then lines along y at each z tick.
		for ( ii = 0; ii < (y_number_unit+1); ii++ ) {
			coords[2*ii + 2*(x_number_unit+y_number_unit) + 4 ] =   new Point3f(rx_cross, r_ymin + ii*r_yuni, r_zmin);
			coords[2*ii + 2*(x_number_unit+y_number_unit) + 5 ] =   new Point3f(rx_cross, r_ymin + ii*r_yuni, r_zmax);
		}
		for ( ii = 0; ii < (z_number_unit+1); ii++ ) {
			coords[2*ii + 2*(x_number_unit+2*y_number_unit) + 6 ] =   new Point3f(rx_cross, r_ymin, r_zmin + ii*r_zuni );
			coords[2*ii + 2*(x_number_unit+2*y_number_unit) + 7 ] =   new Point3f(rx_cross, r_ymax, r_zmin + ii*r_zuni );
		}
		// Plane y = ry_cross: lines along z at each x tick, then lines along x at each z tick.
		for ( ii = 0; ii < (x_number_unit+1); ii++ ) {
			coords[2*ii + 2*(x_number_unit+2*y_number_unit+z_number_unit) + 8 ] =   new Point3f(r_xmin + ii*r_xuni, ry_cross, r_zmin );
			coords[2*ii + 2*(x_number_unit+2*y_number_unit+z_number_unit) + 9 ] =   new Point3f(r_xmin + ii*r_xuni, ry_cross, r_zmax );
		}
		for ( ii = 0; ii < (z_number_unit+1); ii++ ) {
			coords[2*ii + 2*(2*x_number_unit+2*y_number_unit+z_number_unit) + 10 ] =   new Point3f(r_xmin, ry_cross, r_zmin + ii*r_zuni );
			coords[2*ii + 2*(2*x_number_unit+2*y_number_unit+z_number_unit) + 11 ] =   new Point3f(r_xmax, ry_cross, r_zmin + ii*r_zuni);
		}
		LineArray lines = new LineArray( totalN, LineArray.COORDINATES );
		lines.setCoordinates( 0, coords );
		shape.addGeometry(lines);
		shape.setAppearance(gridlnap);
		return shape;
	}
	/**
	 * Outlines the normalized box with its 12 edges as vertex pairs, drawn with the frame
	 * appearance.
	 */
	public Shape3D getCoordinateFrameShape(){
		Shape3D shape = new Shape3D() ;
		shape.removeAllGeometries();
		shape.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
		shape.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
		int linN = 0;
		int totalN = 0;
		linN =  12 ;
		totalN = 2*linN ;
		Point3f[] coords = new Point3f[totalN] ;
		// edges of the top face (y = r_ymax)
		coords[0]  =   new Point3f(r_xmin, r_ymax, r_zmin);
		coords[1]  =   new Point3f(r_xmax, r_ymax, r_zmin);
		coords[2]  =   new Point3f(r_xmin, r_ymax, r_zmax);
		coords[3]  =   new Point3f(r_xmax, r_ymax, r_zmax);
		coords[4]  =   new Point3f(r_xmin, r_ymax, r_zmin);
		coords[5]  =   new Point3f(r_xmin, r_ymax, r_zmax);
		coords[6]  =   new Point3f(r_xmax, r_ymax, r_zmin);
		coords[7]  =   new Point3f(r_xmax, r_ymax, r_zmax);

		// edges of the bottom face (y = r_ymin)
		coords[8]  =   new Point3f(r_xmin, r_ymin, r_zmin);
		coords[9]  =   new Point3f(r_xmax, r_ymin, r_zmin);
		coords[10]  =   new Point3f(r_xmin, r_ymin, r_zmax);
		coords[11]  =   new Point3f(r_xmax, r_ymin, r_zmax);
		coords[12]  =   new Point3f(r_xmin, r_ymin, r_zmin);
		coords[13]  =   new Point3f(r_xmin, r_ymin, r_zmax);
		coords[14]  =   new Point3f(r_xmax, r_ymin, r_zmin);
		coords[15]  =   new Point3f(r_xmax, r_ymin, r_zmax);

		// vertical edges joining the two faces
		coords[16]  =   new Point3f(r_xmin, r_ymin, r_zmax);
		coords[17]  =   new Point3f(r_xmin, r_ymax, r_zmax);
		coords[18]  =   new Point3f(r_xmin, r_ymin, r_zmin);
		coords[19]  =   new Point3f(r_xmin, r_ymax, r_zmin);
		coords[20]  =   new Point3f(r_xmax, r_ymin, r_zmin);
		coords[21]  =   new Point3f(r_xmax, r_ymax, r_zmin);
		coords[22]  =   new Point3f(r_xmax, r_ymin, r_zmax);
		coords[23]  =   new Point3f(r_xmax, r_ymax, r_zmax);

		LineArray lines = new LineArray( totalN, LineArray.COORDINATES );
		lines.setCoordinates( 0, coords );
		shape.addGeometry(lines);

		shape.setAppearance(framelnap);
		return shape;
	}
	// 決定精確度（小數位數）
    public int decim = 2;
	public BranchGroup coordLabelBG( ){
		BranchGroup labelBranch = new BranchGroup( );
		// Lets the caller detach this label group from a live scene to replace it after the bounds
		// change.
		labelBranch.setCapability(BranchGroup.ALLOW_DETACH);
        // Uses the default locale with exactly decim fraction digits, so with decim 2 the value
        // 0.5 prints as 0.50.
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setGroupingUsed(false);  //去掉千分撇
        nf.setMinimumFractionDigits(decim);
        nf.setMaximumFractionDigits(decim);
		int ii ;
		float value ;

	     for ( ii = 0; ii < (x_number_unit+1); ii++ ) {
		     // The text is the data value, while its position uses the normalized tick. For
		     // example, xmin 0 and xuni 2 give the label 6.00 at ii 3.
		     value = xmin + ii*xuni ;
			 labelBranch.addChild( text2d.addText2D(textsize, labelcolor3f, ""+ nf.format(value), r_xmin + ii*r_xuni-1*labelOffset, r_ymax+labelOffset, rz_cross) );
		 }
	     // The axis name sits 0.2 beyond the last x tick, along the top edge.
	     labelBranch.addChild( text2d.addText2D(textsize, labelcolor3f, x_lable, r_xmin + (x_number_unit)*r_xuni+0.2f -labelOffset, r_ymax+labelOffset, rz_cross) );

	     for ( ii = 0; ii < (y_number_unit+1); ii++ ) {
		     value = ymin + ii*yuni ;
			 labelBranch.addChild( text2d.addText2D(textsize, labelcolor3f, ""+ nf.format(value), r_xmax+labelOffset, r_ymin + ii*r_yuni-labelOffset, rz_cross) );
		 }
          labelBranch.addChild( text2d.addText2D(textsize, labelcolor3f, y_lable, r_xmax+labelOffset, r_ymin + (y_number_unit)*r_yuni + 0.12f -labelOffset, rz_cross) );

	     for ( ii = 0; ii < (z_number_unit+1); ii++ ) {
		     value = zmin + ii*zuni ;
			 // Z labels run along the right edge, dropped three offsets below the y crossing.
			 labelBranch.addChild( text2d.addText2D(textsize, labelcolor3f, ""+ nf.format(value), r_xmax+labelOffset, ry_cross-3f*labelOffset, r_zmin + ii*r_zuni-labelOffset) );
		 }
         labelBranch.addChild( text2d.addText2D(textsize, labelcolor3f, z_lable, r_xmax+labelOffset, ry_cross-3f*labelOffset, r_zmin + (z_number_unit)*r_zuni + 0.12f -labelOffset) );
		return labelBranch;
	}
	/**
	 * Size passed to every label text call in coordLabelBG.
	 */
	public int textsize = 10;
	/**
	 * Starts as the grid factory's line width; only setFramelineWidth applies it, and only to the
	 * frame.
	 */
	public float linesize = 2.0f;
	public void  dotGridline( ){
		// Shapes built earlier keep the appearance object they were given; only later
		// getCoordinateShape calls use this one.
		gridlnap = gridLineAppearances.getDotLineAppearance();
	}
	public void  dashGridline( ){
		gridlnap = gridLineAppearances.getDashLineAppearance();
	}
	public void  solidGridline( ){
		gridlnap = gridLineAppearances.getSolidLineAppearance();
	}
	public void  setGridlineColors( Color lncolor ){
		gridlncolor = lncolor;
		gridlnap = gridLineAppearances.getAppearance(lncolor );
	}
	public void  setFramelineColors( Color lncolor ){
		framelncolor = lncolor;
		framelnap = frameLineAppearances.getAppearance(lncolor );
	}
	public void  setLabelColors( Color lncolor ){
		// Affects only label groups built by later coordLabelBG calls.
		labelcolor = lncolor;
		labelcolor3f = new Color3f(lncolor);
	}
	/**
	 * Takes no argument and reads linesize, so assign linesize before calling it.
	 */
	public void  setFramelineWidth( ){
		framelnap = frameLineAppearances.getAppearance( linesize );
	}
}
