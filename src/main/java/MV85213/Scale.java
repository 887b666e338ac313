/*
 * Builds Java 3D scene pieces for a 3D plot: a tri-coloured triangle legend, a vertical colour bar
 * for a property range, the three axes with ticks and numeric labels, and the remaining box edges.
 * The public range fields (co_* data values, r_* render positions, qmin_defined/qmax_defined) are
 * read when a builder is called, so set them before building. The axis builders recompute the
 * per-unit step fields on every call and share number_unit and ticklength, so their shapes and
 * labels line up. Each label-making builder creates its own Text2DUtil, and every numeric label
 * goes through format().
 */
package MV85213;

import MV84632.LineAppearanceFactory;

import java.awt.Color;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.media.j3d.BranchGroup;
import javax.media.j3d.LineStripArray;
import javax.media.j3d.QuadArray;
import javax.media.j3d.Shape3D;
import javax.media.j3d.TriangleArray;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;

public class Scale {

	/**
	 * Replaced with a new instance by each label-making builder, so only the current call uses it.
	 */
	Text2DUtil text2d = null;
	public boolean ctlnAntia = true;

	public LineAppearanceFactory axislnapp = new LineAppearanceFactory();
	/**
	 * Copied once at construction from the factory's flag, so later changes to axislnapp.lineAntia
	 * are not seen here.
	 */
	public boolean axisantia = axislnapp.lineAntia;
	/**
	 * Tick intervals per axis; the axis builders divide the ranges by it, so zero gives infinite
	 * or NaN float steps rather than an exception.
	 */
	public int number_unit = 4;
	public float axislinewidth = 1.5f;
	public float ticklength = 0.02f;

/******************* Legent ******************************/
	public boolean greyscale = false;
	public boolean redashighest = true;;
	public float coord_width=2.6f;
	public Color lncolor = new Color(0.9f, 0.6f, 0.6f );

	/**
	 * Floors rather than rounds to at most two decimals, using the default locale's separators, so
	 * 2.789 prints as 2.78 and 3.0 as 3.
	 */
	public static String format(Number n) {
        NumberFormat format = DecimalFormat.getInstance();
        format.setRoundingMode(RoundingMode.FLOOR);
        format.setMinimumFractionDigits(0);
        format.setMaximumFractionDigits(2);
        return format.format(n);
    }
	/**
	 * The apex height 0.866 times legent_size makes an equilateral triangle with side legent_size,
	 * centred on x = 0.
	 */
	public BranchGroup legentShapeBG(float legent_size,int legent_font_size,Color3f legentfontcolor){

		BranchGroup lgbg =new BranchGroup();
		lgbg.setCapability(BranchGroup.ALLOW_DETACH);

		Shape3D sf = new Shape3D();
    	sf.removeAllGeometries();
    	sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
    	sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);

    	text2d = new Text2DUtil();

		TriangleArray triarray = new TriangleArray(3,TriangleArray.COORDINATES|TriangleArray.COLOR_3);

		Point3f lp100 = new Point3f( 0.5f*legent_size, 0.0f, 0.0f);
		Point3f lp010 = new Point3f( 0.0f, 0.866f*legent_size, 0.0f);
		Point3f lp001 = new Point3f(-0.5f*legent_size, 0.0f, 0.0f);

        triarray.setCoordinate( 0, lp100 );
        triarray.setCoordinate( 1, lp010 );
        triarray.setCoordinate( 2, lp001 );

        // Per-vertex colours are interpolated across the face, so each corner shows the pure
        // colour its label names.
        triarray.setColor(0,new Color3f(1f,0f,0f));
        triarray.setColor(1,new Color3f(0f,1f,0f));
        triarray.setColor(2,new Color3f(0f,0f,1f));

        sf.addGeometry(triarray);
		lgbg.addChild(sf);

		// Label offsets are fixed render units added beside each vertex, so they do not grow with
		// legent_size.
		lgbg.addChild(text2d.addText2D(legent_font_size,legentfontcolor,"100",0.5f*legent_size,-0.01f));
		lgbg.addChild(text2d.addText2D(legent_font_size,legentfontcolor,"010",-0.03f,0.866f*legent_size));
		lgbg.addChild(text2d.addText2D(legent_font_size,legentfontcolor,"001",-0.5f*legent_size-0.07f,-0.01f));

		return lgbg;
	}

	/**
	 * Draws a bar from -lg_width to lg_width and -lg_height to lg_height, stacked from
	 * q_number_lable-1 quads with three value labels on its right.
	 */
	public BranchGroup propertyScaleShapeBG(float lg_width,float	lg_height,int legent_font_size,Color3f legentfontcolor ){

		// The minimum of two gives at least one band and avoids dividing by zero below; this
		// permanently changes the public field.
		if (q_number_lable<2){
			q_number_lable=2;
		}

		BranchGroup lgbg =new BranchGroup();
		lgbg.setCapability(BranchGroup.ALLOW_DETACH);

		Shape3D sf = new Shape3D();
    	sf.removeAllGeometries();
    	sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
    	sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);

    	text2d = new Text2DUtil();

		// Four vertices per band, so the default 11 levels give 10 bands and 40 vertices.
		int tn = 4*(q_number_lable-1);

		Point3f[] coords = new Point3f[tn];
		Color3f[] colors = new Color3f[tn];

		QuadArray quadarray = new QuadArray(tn,QuadArray.COORDINATES | QuadArray.COLOR_3);

		// With lg_height 0.5 and 11 levels each band is 0.1 high, so the bands cover -0.5 to 0.5
		// exactly.
		float ystep = (2.0f*lg_height)/(q_number_lable-1);

		for (int ii =0; ii<q_number_lable-1; ii++){
			float yvalue = -lg_height + ii*ystep;
			coords[4*ii]= new Point3f(-lg_width, yvalue, 0.0f);
			coords[4*ii+1]= new Point3f( lg_width, yvalue, 0.0f);
			coords[4*ii+2]= new Point3f( lg_width, yvalue+ystep, 0.0f);
			coords[4*ii+3]= new Point3f(-lg_width, yvalue+ystep, 0.0f);
			// hue runs from 0 (red) to 0.66 (blue), reversed when red marks the highest value
			float colorvalue_a = (ii*0.66f)/(q_number_lable-1);
			// With 11 levels band 0 spans hue 0 to 0.066; when redashighest is set it becomes 0.66
			// to 0.594, so the bottom is blue and the top band ends at red.
			float colorvalue_b = ((ii+1)*0.66f)/(q_number_lable-1);
			if (redashighest){
				colorvalue_a = 0.66f - colorvalue_a;
				colorvalue_b = 0.66f - colorvalue_b;
			}
			// The lower two vertices take colour a and the upper two colour b, so colour blends
			// smoothly inside a band and matches at shared edges.
			if (!greyscale){
				colors[ 4*ii     ] = new Color3f(new Color(Color.HSBtoRGB(colorvalue_a,1f,1f)));
				colors[ 4*ii + 1 ] = new Color3f(new Color(Color.HSBtoRGB(colorvalue_a,1f,1f)));
				colors[ 4*ii + 2 ] = new Color3f(new Color(Color.HSBtoRGB(colorvalue_b,1f,1f)));
				colors[ 4*ii + 3 ] = new Color3f(new Color(Color.HSBtoRGB(colorvalue_b,1f,1f)));
			}else{
				colors[ 4*ii     ] = new Color3f( colorvalue_a , colorvalue_a , colorvalue_a );
				colors[ 4*ii + 1 ] = new Color3f( colorvalue_a , colorvalue_a , colorvalue_a );
				colors[ 4*ii + 2 ] = new Color3f( colorvalue_b , colorvalue_b , colorvalue_b );
				colors[ 4*ii + 3 ] = new Color3f( colorvalue_b , colorvalue_b , colorvalue_b );
			}
		}

		quadarray.setCoordinates(0,coords);
		quadarray.setColors(0,colors);

		sf.addGeometry(quadarray);
		lgbg.addChild(sf);
		//
		// add property tag
		// qstep & qcvalue & qcpos
		//qmin_defined , qmax_defined
		int font_label = 3;
		for (int ii =0 ; ii<font_label ; ii++){
			qstep = (qmax_defined - qmin_defined)/(font_label-1);
			qcvalue = qmin_defined + ii*qstep;
			qcpos = -lg_height + ii*(2.0f*lg_height)/(font_label-1);
			lgbg.addChild(text2d.addText2D(legent_font_size,
					legentfontcolor, ""+format(qcvalue), lg_width + 0.005f, qcpos - 0.005f));
		}

		return lgbg;
	}

	/**
	 * Number of level boundaries in the colour bar; the bar has one band fewer.
	 */
	public int q_number_lable = 11;
	/**
	 * Scratch values overwritten on each label iteration.
	 */
	float qcvalue ;
	float qstep;
	float qcpos;
////// axis min, max and value
	public float co_xmin, co_xmax, co_ymin, co_ymax , co_zmin, co_zmax ;
	public float r_xmin,  r_xmax,  r_ymin,  r_ymax , r_zmin,  r_zmax ;
///////// property range
	public float qmin_defined , qmax_defined ;
	float xcpos, ycpos, ccpos;

	/**
	 * Per-unit steps recomputed by each axis builder from the current ranges and number_unit.
	 */
	private float co_xuni;
	private float co_yuni;
	private float co_zuni;

	private float r_xuni;
	private float r_yuni;
	private float r_zuni;

	/**
	 * Draws three axis lines with tick marks along the r_min edges of the box; x and y ticks get
	 * data-value labels, z ticks get none.
	 */
	public BranchGroup axisScaleShapeBG(int axis_font_size,Color3f axisfontcolor ){

		BranchGroup lgbg =new BranchGroup();
		lgbg.setCapability(BranchGroup.ALLOW_DETACH);

		Shape3D sf = new Shape3D();
    	sf.removeAllGeometries();
    	sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
    	sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);

    	text2d = new Text2DUtil();

		// Each axis uses number_unit+1 tick segments plus its axis line; with number_unit 4 that
		// is 18 two-point segments and 36 vertices.
		int linN = 3*(number_unit+2);
		int totalN = 2*linN;

		Point3f[] coords = new Point3f[totalN];
		Color3f[] colors = new Color3f[totalN];
		int[] stripCounts = new int[linN];

		for (int ii=0;ii<linN;ii++){
			stripCounts[ii] = 2;
		}

		// With r_xmin -1, r_xmax 1 and number_unit 4 the step is 0.5, giving ticks at -1, -0.5, 0,
		// 0.5, 1.
		co_xuni = (co_xmax-co_xmin)/number_unit;
		co_yuni = (co_ymax-co_ymin)/number_unit;
		co_zuni = (co_zmax-co_zmin)/number_unit;

		r_xuni = (r_xmax-r_xmin)/number_unit;
		r_yuni = (r_ymax-r_ymin)/number_unit;
		r_zuni = (r_zmax-r_zmin)/number_unit;

//xaxis
		for (int ii = 0; ii<number_unit+1 ; ii++){
			xcpos = r_xmin + ii*r_xuni;
			ycpos = r_ymin - ticklength;
			// The label interpolates the data range, so co_xmin 0 and co_xmax 100 give labels 0,
			// 25, 50, 75, 100.
			ccpos = co_xmin + ii*(co_xmax-co_xmin)/number_unit;
			coords[2*ii] = new Point3f(r_xmin + ii*r_xuni, r_ymin, r_zmin);
			coords[2*ii+1] = new Point3f(r_xmin + ii*r_xuni, r_ymin - ticklength, r_zmin);
			lgbg.addChild(text2d.addText2D(axis_font_size,
					axisfontcolor, ""+format(ccpos), xcpos, ycpos));
		}
		// The slot after the x ticks holds the x axis line itself.
		coords[2*(number_unit+1)]= new Point3f(r_xmin, r_ymin, r_zmin);
		coords[2*(number_unit+1)+1]= new Point3f(r_xmax, r_ymin, r_zmin);

		// Vertices 0 to 2(number_unit+2)-1 form the x block and are coloured red.
		for (int ii =0; ii < 2*(number_unit+2); ii++){
			colors[ii] = new Color3f(1f,0f,0f);
		}
//yaxis
		for (int ii = 0; ii<number_unit+1 ; ii++){
			// The extra 0.03 pushes y labels left past the tick ends.
			xcpos = r_xmin - ticklength - 0.03f;
			ycpos = r_ymin + ii*r_yuni;
			ccpos = co_ymin + ii*(co_ymax-co_ymin)/number_unit;
			coords[ 2*(number_unit+2)+2*ii ] = new Point3f(r_xmin, r_ymin + ii*r_yuni, r_zmin);
			coords[ 2*(number_unit+2)+2*ii+1 ] = new Point3f(r_xmin - ticklength, r_ymin + ii*r_yuni, r_zmin);
			lgbg.addChild(text2d.addText2D(axis_font_size,
					axisfontcolor, ""+format(ccpos), xcpos , ycpos));
		}
		// 2(2·number_unit+3) equals 2(number_unit+2)+2(number_unit+1), the slot after the y ticks.
		coords[ 2*( 2*number_unit+3 )  ]= new Point3f(r_xmin, r_ymin, r_zmin);
		coords[ 2*( 2*number_unit+3 ) +1 ]= new Point3f(r_xmin, r_ymax, r_zmin);

		for (int ii =2*(number_unit+2); ii < 4*(number_unit+2); ii++){
			colors[ii] = new Color3f(0f,1f,0f);
		}

//zaxis
		for (int ii = 0; ii<number_unit+1 ; ii++){
			// Z ticks point diagonally toward -x and -y so they stay visible from the front.
			coords[ 4*(number_unit+2)+2*ii] = new Point3f(r_xmin , r_ymin , r_zmin + ii*r_zuni );
			coords[ 4*(number_unit+2)+2*ii+1] = new Point3f(r_xmin - ticklength , r_ymin - ticklength , r_zmin + ii*r_zuni);
		}
		coords[4*(number_unit+2)+2*(number_unit+1)]= new Point3f(r_xmin, r_ymin, r_zmin);
		coords[4*(number_unit+2)+2*(number_unit+1)+1]= new Point3f(r_xmin, r_ymin, r_zmax);

		for (int ii =4*(number_unit+2); ii < 6*(number_unit+2); ii++){
			colors[ii] = new Color3f(0f,0f,1f);
		}

		// Each strip holds two vertices, so every pair is drawn as a separate segment.
		LineStripArray linestrip = new LineStripArray(totalN,LineStripArray.COORDINATES | LineStripArray.COLOR_3,stripCounts);

		linestrip.setCoordinates(0,coords);
		linestrip.setColors(0,colors);

		sf.addGeometry(linestrip);
		sf.setAppearance(axislnapp.getAppearance(axislinewidth));
		lgbg.addChild(sf);

		return lgbg;
	}

	/**
	 * Same lines as axisScaleShapeBG without labels, returned as a bare Shape3D; it also
	 * overwrites the shared step fields.
	 */
	public Shape3D getCoordinateShape(){

		Shape3D sf = new Shape3D();
    	sf.removeAllGeometries();
    	sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
    	sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);

		int linN = 3*(number_unit+2);
		int totalN = 2*linN;

		Point3f[] coords = new Point3f[totalN];
		Color3f[] colors = new Color3f[totalN];
		int[] stripCounts = new int[linN];

		for (int ii=0;ii<linN;ii++){
			stripCounts[ii] = 2;
		}

		co_xuni = (co_xmax-co_xmin)/number_unit;
		co_yuni = (co_ymax-co_ymin)/number_unit;
		co_zuni = (co_zmax-co_zmin)/number_unit;

		r_xuni = (r_xmax-r_xmin)/number_unit;
		r_yuni = (r_ymax-r_ymin)/number_unit;
		r_zuni = (r_zmax-r_zmin)/number_unit;

//xaxis
		for (int ii = 0; ii<number_unit+1 ; ii++){
			coords[2*ii] = new Point3f(r_xmin + ii*r_xuni, r_ymin, r_zmin);
			coords[2*ii+1] =  new Point3f(r_xmin + ii*r_xuni, r_ymin - ticklength, r_zmin);
		}
		coords[2*(number_unit+1)]= new Point3f(r_xmin, r_ymin, r_zmin);
		coords[2*(number_unit+1)+1]= new Point3f(r_xmax, r_ymin, r_zmin);

		for (int ii =0; ii < 2*(number_unit+2); ii++){
			colors[ii] = new Color3f(1f,0f,0f);
		}
//yaxis
		for (int ii = 0; ii<number_unit+1 ; ii++){
			coords[ 2*(number_unit+2)+2*ii ] = new Point3f(r_xmin, r_ymin + ii*r_yuni, r_zmin);
			coords[ 2*(number_unit+2)+2*ii+1 ] = new Point3f(r_xmin - ticklength, r_ymin + ii*r_yuni, r_zmin);
		}
		coords[ 2*( 2*number_unit+3 )  ]= new Point3f(r_xmin, r_ymin, r_zmin);
		coords[ 2*( 2*number_unit+3 ) +1 ]= new Point3f(r_xmin, r_ymax, r_zmin);

		for (int ii =2*(number_unit+2); ii < 4*(number_unit+2); ii++){
			colors[ii] = new Color3f(0f,1f,0f);
		}

//zaxis
		for (int ii = 0; ii<number_unit+1 ; ii++){
			coords[ 4*(number_unit+2)+2*ii] = new Point3f(r_xmin , r_ymin , r_zmin + ii*r_zuni );
			coords[ 4*(number_unit+2)+2*ii+1] = new Point3f(r_xmin - ticklength , r_ymin - ticklength , r_zmin + ii*r_zuni);
		}
		coords[4*(number_unit+2)+2*(number_unit+1)]= new Point3f(r_xmin, r_ymin, r_zmin);
		coords[4*(number_unit+2)+2*(number_unit+1)+1]= new Point3f(r_xmin, r_ymin, r_zmax);

		for (int ii =4*(number_unit+2); ii < 6*(number_unit+2); ii++){
			colors[ii] = new Color3f(0f,0f,1f);
		}
		LineStripArray linestrip = new LineStripArray(totalN,LineStripArray.COORDINATES | LineStripArray.COLOR_3,stripCounts);
		linestrip.setCoordinates(0,coords);
		linestrip.setColors(0,colors);
		sf.addGeometry(linestrip);
		sf.setAppearance(axislnapp.getAppearance(axislinewidth));

		return sf;
	}

	/**
	 * Uses only the r_* ranges and is coloured by direction: red edges run along x, green along y,
	 * blue along z.
	 */
	public Shape3D getCoordinateFrameShape(){

		Shape3D sf = new Shape3D();
    	sf.removeAllGeometries();
    	sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
    	sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);

		// the nine box edges not covered by the axes
		int linN = 9;
		int totalN = 2*linN;

		Point3f[] coords = new Point3f[totalN];
		Color3f[] colors = new Color3f[totalN];
		int[] stripCounts = new int[linN];

		for (int ii=0;ii<linN;ii++){
			stripCounts[ii] = 2;
		}

		// Three x-parallel edges at the other y/z corners besides the axis edge.
		coords[0] = new Point3f(r_xmin, r_ymin, r_zmax);
		coords[1] = new Point3f(r_xmax, r_ymin, r_zmax);
		coords[2] = new Point3f(r_xmin, r_ymax, r_zmin);
		coords[3] = new Point3f(r_xmax, r_ymax, r_zmin);
		coords[4] = new Point3f(r_xmin, r_ymax, r_zmax);
		coords[5] = new Point3f(r_xmax, r_ymax, r_zmax);

		for (int ii =0; ii < 6; ii++){
			colors[ii] = new Color3f(1f,0f,0f);
		}
		// Three y-parallel edges at the other x/z corners.
		coords[6] = new Point3f(r_xmax, r_ymin, r_zmin);
		coords[7] = new Point3f(r_xmax, r_ymax, r_zmin);
		coords[8] = new Point3f(r_xmin, r_ymin, r_zmax);
		coords[9] = new Point3f(r_xmin, r_ymax, r_zmax);
		coords[10] = new Point3f(r_xmax, r_ymin, r_zmax);
		coords[11] = new Point3f(r_xmax, r_ymax, r_zmax);

		for (int ii =6; ii < 12; ii++){
			colors[ii] = new Color3f(0f,1f,0f);
		}
		// Three z-parallel edges at the other x/y corners.
		coords[12] = new Point3f(r_xmax, r_ymin, r_zmin);
		coords[13] = new Point3f(r_xmax, r_ymin, r_zmax);
		coords[14] = new Point3f(r_xmin, r_ymax, r_zmin);
		coords[15] = new Point3f(r_xmin, r_ymax, r_zmax);
		coords[16] = new Point3f(r_xmax, r_ymax, r_zmin);
		coords[17] = new Point3f(r_xmax, r_ymax, r_zmax);

		for (int ii =12; ii < 18; ii++){
			colors[ii] = new Color3f(0f,0f,1f);
		}

		LineStripArray linestrip = new LineStripArray(totalN,LineStripArray.COORDINATES | LineStripArray.COLOR_3,stripCounts);
		linestrip.setCoordinates(0,coords);
		linestrip.setColors(0,colors);

		sf.addGeometry(linestrip);
		sf.setAppearance(axislnapp.getAppearance(axislinewidth));

		return sf;
	}

}
