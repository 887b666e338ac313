/*
 * Builds Java 3D branch groups that draw legends: a continuous color scale bar with numeric
 * labels, and marker legends of small colored octagons with text labels stacked in columns of 25.
 * Each build method returns a new detachable BranchGroup that holds one Shape3D plus one text node
 * per label made by Text2DUtil.addText2D. The public fields for range, size, label color, digits
 * and the greyscale and redashighest flags are read only at build time, so they must be set before
 * a call. The three marker methods share the firsttime flag: whichever runs first sets lg_h, lg_w,
 * lg_x0 and lg_y0 from its entry count and clears the flag.
 */
package MV93562;

import MV84632.LineAppearanceFactory;

import MV85213.Text2DUtil;

import java.awt.Color;
import java.text.NumberFormat;

import javax.media.j3d.Appearance;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Shape3D;
import javax.media.j3d.TriangleFanArray;
import javax.media.j3d.TriangleStripArray;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;

/**
 * <p>Title: Legend</p>
 *
 * <p>Description: Builds the Shape3D branch groups used to show a legend</p>
 *
 */

public class Legend {
    /**
     * Creates every label node; it is built in the constructor.
     */
    Text2DUtil text2d = null;
    LineAppearanceFactory lnapp = null;
    public Appearance lnap = null;

    // Value range mapped onto the color scale; zmin_true and zmax_true keep
    // the values last set by setBoundaryValue
    public float zmin = 0;
    public float zmax = 1;
    public float zmin_true = 0;
    public float zmax_true = 1;


    /**
     * Number of color bands of the scale legend; it shows z_number_unit+1 labels
     */
    public int z_number_unit= 4;

    /**
     * Legend height and bar width in scene units; legentShapeBG spreads its bands over lg_h, and
     * labels start at lg_w+0.01 to the right of the bar.
     */
    public float lg_h=0.35f;
    public float lg_w=0.04f;
    public float lg_x0=0.8f;
    public float lg_y0=0.4f;

    /**
     * Passed to addText2D as the size of every label.
     */
    public int textsize=10;
    public Color labelcolor= new Color(1.0f, 1.0f, 1.0f);
    /**
     * Label nodes use only this copy, so changing labelcolor directly has no effect on labels
     * until setLabelColors rebuilds it.
     */
    public Color3f labelcolor3f= new Color3f(labelcolor);

    /**
     * Scratch values for legentShapeBG: span of the range, hue per unit of value, value per band
     * and the current hue.
     */
    float zunit,colorvalue,qdspan,qdfac;

    /**
     * If chose Grayscale
     */
    public boolean greyscale=false;

    /**
     * When true, zmax gets hue 0 (red) and zmin hue 0.68 (blue); otherwise the order is reversed.
     */
    public boolean redashighest=true;

    /**
     * Cleared by the first marker legend build; set it to true again to have the next marker build
     * recompute the layout from its entry count.
     */
    public boolean firsttime=true;

    /**
     * The decimal digit for float value
     */
    public int decimal=2;

    /**
     * Starts the working range from the stored range, 0 to 1 by default.
     */
    public Legend() {
        firsttime=true;
        text2d=new Text2DUtil();
        zmin=zmin_true;
        zmax=zmax_true;
    }

    /**
     * To get colorlegend BGloup for datashape3d
     * @return colorlegend BG
     */
    public BranchGroup legentShapeBG() {
        BranchGroup lgbg = new BranchGroup();
        lgbg.setCapability(BranchGroup.ALLOW_DETACH);

        // Height of one band; with the default 0.35 and 4 bands each band is 0.0875 high.
        float sizeunit=lg_h/z_number_unit;
        //Shape 3d array
        int totalN=2*z_number_unit+2;

        // Vertex format 5 used below is COORDINATES|COLOR_3, so each vertex carries a position and
        // an RGB color.
        Shape3D sf=new Shape3D();
        sf.removeAllGeometries();
        sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
        sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);

        Point3f[] coords = new Point3f[totalN];
        Color3f colors[] = new Color3f[totalN];
        int[] stripCounts = new int[1];
        stripCounts[0] = totalN;

        qdspan=zmax-zmin;
        // An empty range would divide by zero in qdfac; with span 1 the bar still draws and every
        // label shows the same value.
        if (qdspan==0.0f) qdspan=1.0f;

        /**
         * 0.68 is the hue used for the blue end of the color range,
         * 0.00 is the hue used for the red end
         */
        qdfac=0.68f/qdspan;
        // Because ii*zunit*qdfac reduces to ii*0.68/z_number_unit, the band hues depend only on
        // the band count: with 4 bands they are 0, 0.17, 0.34, 0.51 and 0.68.
        zunit=qdspan/z_number_unit;

        // Each level adds a left and a right vertex, so the strip of 2*(n+1) vertices forms one
        // quad per band, and colors blend between levels.
        for (int ii=0;ii<z_number_unit+1;ii++) {
            //triangular strip with 2 traiangle
            coords[2*ii]=new Point3f(0.0f,ii*sizeunit,0.0f);
            coords[2*ii+1]=new Point3f(lg_w,ii*sizeunit,0.0f);
            colorvalue=ii*zunit*qdfac;
            // Keeps the hue within 0 to 0.68 before it is flipped or scaled.
            if (colorvalue<0)
                colorvalue=0;
            else if (colorvalue>0.68)
                colorvalue=0.68f;

            if (redashighest)  colorvalue =0.68f-colorvalue;

            if (greyscale) {
                // Rescales the hue to a brightness of 0 to 1 with saturation 0; with redashighest
                // set, zmin is drawn white and zmax black.
                colorvalue/=0.68f;
                colors[2*ii]=new Color3f(new Color(Color.HSBtoRGB(0,0,colorvalue)));
                colors[2*ii+1]=new Color3f(new Color(Color.HSBtoRGB(0,0,colorvalue)));
            }
            else {
                colors[2*ii]=new Color3f(new Color(Color.HSBtoRGB(colorvalue,1,1)));
                colors[2*ii+1]=new Color3f(new Color(Color.HSBtoRGB(colorvalue,1,1)));
            }
        }

        TriangleStripArray trianglestrip= new TriangleStripArray(totalN,5,stripCounts);
        trianglestrip.setCoordinates(0,coords);
        trianglestrip.setColors(0, colors);
        sf.addGeometry(trianglestrip);
        lgbg.addChild(sf);

        /**
         * Showing in text form
         */
        float posi=lg_w+0.01f;
        // Plain fixed-point labels: no grouping separators and exactly decimal digits, so with
        // range 0 to 10 and 4 bands the labels read 0.00, 2.50, 5.00, 7.50 and 10.00.
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setGroupingUsed(false);
        nf.setMinimumFractionDigits(decimal);
        nf.setMaximumFractionDigits(decimal);

        for (int ii=0;ii<z_number_unit+1;ii++) {
            float zvalue=zmin+ii*(zmax-zmin)/z_number_unit;
            // The 0.02 drop places each label beside its band boundary.
            lgbg.addChild(text2d.addText2D(textsize,labelcolor3f, ""+nf.format(zvalue),posi, ii*sizeunit-0.02f,0));
        }

        return lgbg;
    }

    /**
     * Show polyon type of (Color) legend, 25 entries per column.
     * The legend position is set only on the first call (firsttime=true)
     * @param showPtl which entries are shown
     * @param ptlcolor color of each entry
     * @param pid_vk label of each entry
     * @param totr number of entries
     * @return legend BG
     */
    public BranchGroup legentShape2BG( boolean[] showPtl,Color[] ptlcolor,String[] pid_vk,int totr) {
        // Column spacing (rdi) and marker radius (ddr); ddrs is ddr scaled by 0.707 so the
        // diagonal vertices also lie about ddr from the center.
        float rdi=0.15f;
        float ddr=0.015f;
        float ddrs=0.707f*ddr;

        BranchGroup lgbg = new BranchGroup();
        lgbg.setCapability(BranchGroup.ALLOW_DETACH);

        Shape3D sf=new Shape3D();
        sf.removeAllGeometries();
        sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
        sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);

        // Counts shown entries to size the arrays; showPtl, ptlcolor and pid_vk must each hold at
        // least totr items.
        int totc=0;
        for (int ii=0;ii<totr;ii++) {
            if (showPtl[ii]) totc++;
        }

        // Runs only on the first marker build; later calls keep this layout even if the count
        // changes. For example 60 shown entries pass the >25 and >49 tests and end with lg_x0 =
        // 0.72.
        if (firsttime) {
          lg_h=1.4f;
          lg_w=0.04f;
          lg_x0=0.8f;
          lg_y0=-0.7f;

          if (totc>25) lg_x0=0.86f;
          if (totc>49) lg_x0=0.72f;
          if (totc>79) lg_x0=0.58f;
          if (totc>99) lg_x0=0.42f;
          if (totc>124) lg_x0=0.23f;
          if (totc>149) lg_x0=0.10f;
          if (totc>174) lg_x0=-0.05f;
          if (totc>199) lg_x0=-0.25f;

          firsttime=false;
        }

        float posi=lg_w+0.01f;
        float sizeunit=lg_h;
        if (totc>0) {
            sizeunit=0.06f;

            // Ten vertices per marker: a center, then nine rim points stepping 45 degrees
            // counterclockwise from angle 0 back to angle 0, giving an eight-triangle fan.
            int totalN=totc*10;

            //Shape 3d array
            int[] stripCounts = new int[totc];

            Point3f[] coords = new Point3f[totalN];
            Color3f[] colors = new Color3f[totalN];

            int km=0;
            for (int ii=0;ii<totc;ii++) {
                stripCounts[ii]=10;

                // Marker ii sits in column km at row ii%25, rows 0.06 apart; the 30th marker
                // (ii=29) is in column 1, row 4, centered at x=0.16, y=0.24.
                coords[ii*10]= new Point3f(km*rdi+0.01f, (ii%25)*sizeunit,0.0f);
                coords[ii*10+1]= new Point3f(km*rdi+0.01f+ddr, (ii%25)*sizeunit,0.0f);
                coords[ii*10+2]= new Point3f(km*rdi+0.01f+ddrs, (ii%25)*sizeunit+ddrs,0.0f);
                coords[ii*10+3]= new Point3f(km*rdi+0.01f, (ii%25)*sizeunit+ddr,0.0f);
                coords[ii*10+4]= new Point3f(km*rdi+0.01f-ddrs, (ii%25)*sizeunit+ddrs,0.0f);
                coords[ii*10+5]= new Point3f(km*rdi+0.01f-ddr, (ii%25)*sizeunit,0.0f);
                coords[ii*10+6]= new Point3f(km*rdi+0.01f-ddrs, (ii%25)*sizeunit-ddrs,0.0f);
                coords[ii*10+7]= new Point3f(km*rdi+0.01f, (ii%25)*sizeunit-ddr,0.0f);
                coords[ii*10+8]= new Point3f(km*rdi+0.01f+ddrs, (ii%25)*sizeunit-ddrs,0.0f);
                coords[ii*10+9]= new Point3f(km*rdi+0.01f+ddr, (ii%25)*sizeunit,0.0f);

                // Starts a new column after every 25th marker.
                if ((ii+1)%25==0) km++;
            }

            // Walks all entries but advances kk only for shown ones, so the kth shown entry colors
            // the kth fan placed above.
            int kk=0;
            for (int ii=0;ii<totr;ii++) {
                if (showPtl[ii]) {
                    for (int jj=0;jj<10;jj++) {
                        colors[kk*10+jj]=new Color3f(ptlcolor[ii]);
                    }
                    kk++;
                }
            }

            TriangleFanArray trianglestrip= new TriangleFanArray(totalN,5,stripCounts);
            trianglestrip.setCoordinates(0,coords);
            trianglestrip.setColors(0, colors);
            sf.addGeometry(trianglestrip);
        }

        lgbg.addChild(sf);

        //Showing in text form:
        int kk=0;
        int km=0;
        for (int ii=0;ii<totr;ii++) {
            if (showPtl[ii]) {
                lgbg.addChild(text2d.addText2D(textsize,labelcolor3f,""+pid_vk[ii],km*rdi+posi,(kk%25)*sizeunit-0.02f,0));
                kk++;
                if (kk%25==0) km++;
            }
        }

        return lgbg;
    }

    /**
     * Same marker legend as legentShape2BG, but an entry (a grain) is shown when the flag of its
     * phase, showPhase[phaseId[ii]], is true. Its color comes from o_r, o_g and o_b, and its label
     * is its own index ii; showPhase must cover every phase id used.
     */
    public BranchGroup legentShape3BG( boolean[] showPhase,float[] o_r,float[] o_g,float[] o_b,int[] phaseId, int totGrain) {
        float rdi=0.15f;
        float ddr=0.015f;
        float ddrs=0.707f*ddr;

        BranchGroup lgbg = new BranchGroup();
        lgbg.setCapability(BranchGroup.ALLOW_DETACH);

        Shape3D sf=new Shape3D();
        sf.removeAllGeometries();
        sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
        sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);

        int totc=0;
        for (int ii=0;ii<totGrain;ii++) {
            if (showPhase[phaseId[ii]]) totc++;
        }

        // Same first-call layout as legentShape2BG, sharing the firsttime flag with it.
        if (firsttime) {
          lg_h=1.4f;
          lg_w=0.04f;
          lg_x0=0.8f;
          lg_y0=-0.7f;

          if (totc>25) lg_x0=0.86f;
          if (totc>49) lg_x0=0.72f;
          if (totc>79) lg_x0=0.58f;
          if (totc>99) lg_x0=0.42f;
          if (totc>124) lg_x0=0.23f;
          if (totc>149) lg_x0=0.10f;
          if (totc>174) lg_x0=-0.05f;
          if (totc>199) lg_x0=-0.25f;

          firsttime=false;
        }

        float posi=lg_w+0.01f;
        float sizeunit=lg_h;
        if (totc>0) {
            sizeunit=0.06f;

            int totalN=totc*10;

            //Shape 3d array
            int[] stripCounts = new int[totc];

            Point3f[] coords = new Point3f[totalN];
            Color3f[] colors = new Color3f[totalN];

            int km=0;
            for (int ii=0;ii<totc;ii++) {
                stripCounts[ii]=10;

                coords[ii*10]= new Point3f(km*rdi+0.01f, (ii%25)*sizeunit,0.0f);
                coords[ii*10+1]= new Point3f(km*rdi+0.01f+ddr, (ii%25)*sizeunit,0.0f);
                coords[ii*10+2]= new Point3f(km*rdi+0.01f+ddrs, (ii%25)*sizeunit+ddrs,0.0f);
                coords[ii*10+3]= new Point3f(km*rdi+0.01f, (ii%25)*sizeunit+ddr,0.0f);
                coords[ii*10+4]= new Point3f(km*rdi+0.01f-ddrs, (ii%25)*sizeunit+ddrs,0.0f);
                coords[ii*10+5]= new Point3f(km*rdi+0.01f-ddr, (ii%25)*sizeunit,0.0f);
                coords[ii*10+6]= new Point3f(km*rdi+0.01f-ddrs, (ii%25)*sizeunit-ddrs,0.0f);
                coords[ii*10+7]= new Point3f(km*rdi+0.01f, (ii%25)*sizeunit-ddr,0.0f);
                coords[ii*10+8]= new Point3f(km*rdi+0.01f+ddrs, (ii%25)*sizeunit-ddrs,0.0f);
                coords[ii*10+9]= new Point3f(km*rdi+0.01f+ddr, (ii%25)*sizeunit,0.0f);

                if ((ii+1)%25==0) km++;
            }

            // Filtering by phase must match the count above, or the color array would be left
            // short or overrun.
            int kk=0;
            for (int ii=0;ii<totGrain;ii++) {
                if (showPhase[phaseId[ii]]) {
                    for (int jj=0;jj<10;jj++) {
                        colors[kk*10+jj]=new Color3f(o_r[ii],o_g[ii],o_b[ii]);
                    }
                    kk++;
                }
            }

            TriangleFanArray trianglestrip= new TriangleFanArray(totalN,5,stripCounts);
            trianglestrip.setCoordinates(0,coords);
            trianglestrip.setColors(0, colors);
            sf.addGeometry(trianglestrip);
        }

        lgbg.addChild(sf);

        //Showing in text form:
        int kk=0;
        int km=0;
        for (int ii=0;ii<totGrain;ii++) {
            if (showPhase[phaseId[ii]]) {
                // The label is the grain's index in the input arrays, not its position in the
                // legend.
                lgbg.addChild(text2d.addText2D(textsize,labelcolor3f,""+ii,km*rdi+posi,(kk%25)*sizeunit-0.02f,0));
                kk++;
                if (kk%25==0) km++;
            }
        }

        return lgbg;

    }

    /**
     * Variant where showPhase is indexed per entry directly and labels come from pid_vk; all
     * arrays must hold at least totGrain items.
     */
    public BranchGroup legentShape3BG( boolean[] showPhase,float[] o_r,float[] o_g,float[] o_b,String[] pid_vk, int totGrain) {
        float rdi=0.15f;
        float ddr=0.015f;
        float ddrs=0.707f*ddr;

        BranchGroup lgbg = new BranchGroup();
        lgbg.setCapability(BranchGroup.ALLOW_DETACH);

        Shape3D sf=new Shape3D();
        sf.removeAllGeometries();
        sf.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
        sf.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);

        int totc=0;
        for (int ii=0;ii<totGrain;ii++) {
            if (showPhase[ii]) totc++;
        }

        if (firsttime) {
          lg_h=1.4f;
          lg_w=0.04f;
          lg_x0=0.8f;
          lg_y0=-0.7f;

          if (totc>25) lg_x0=0.86f;
          if (totc>49) lg_x0=0.72f;
          if (totc>79) lg_x0=0.58f;
          if (totc>99) lg_x0=0.42f;
          if (totc>124) lg_x0=0.23f;
          if (totc>149) lg_x0=0.10f;
          if (totc>174) lg_x0=-0.05f;
          if (totc>199) lg_x0=-0.25f;

          firsttime=false;
        }

        float posi=lg_w+0.01f;
        float sizeunit=lg_h;
        if (totc>0) {
            sizeunit=0.06f;

            int totalN=totc*10;

            //Shape 3d array
            int[] stripCounts = new int[totc];

            Point3f[] coords = new Point3f[totalN];
            Color3f[] colors = new Color3f[totalN];

            int km=0;
            for (int ii=0;ii<totc;ii++) {
                stripCounts[ii]=10;

                coords[ii*10]= new Point3f(km*rdi+0.01f, (ii%25)*sizeunit,0.0f);
                coords[ii*10+1]= new Point3f(km*rdi+0.01f+ddr, (ii%25)*sizeunit,0.0f);
                coords[ii*10+2]= new Point3f(km*rdi+0.01f+ddrs, (ii%25)*sizeunit+ddrs,0.0f);
                coords[ii*10+3]= new Point3f(km*rdi+0.01f, (ii%25)*sizeunit+ddr,0.0f);
                coords[ii*10+4]= new Point3f(km*rdi+0.01f-ddrs, (ii%25)*sizeunit+ddrs,0.0f);
                coords[ii*10+5]= new Point3f(km*rdi+0.01f-ddr, (ii%25)*sizeunit,0.0f);
                coords[ii*10+6]= new Point3f(km*rdi+0.01f-ddrs, (ii%25)*sizeunit-ddrs,0.0f);
                coords[ii*10+7]= new Point3f(km*rdi+0.01f, (ii%25)*sizeunit-ddr,0.0f);
                coords[ii*10+8]= new Point3f(km*rdi+0.01f+ddrs, (ii%25)*sizeunit-ddrs,0.0f);
                coords[ii*10+9]= new Point3f(km*rdi+0.01f+ddr, (ii%25)*sizeunit,0.0f);

                if ((ii+1)%25==0) km++;
            }

            int kk=0;
            for (int ii=0;ii<totGrain;ii++) {
                // Same per-entry filter as the count, keeping colors aligned with the fans placed
                // above.
                if (showPhase[ii]) {
                    for (int jj=0;jj<10;jj++) {
                        colors[kk*10+jj]=new Color3f(o_r[ii],o_g[ii],o_b[ii]);
                    }
                    kk++;
                }
            }

            TriangleFanArray trianglestrip= new TriangleFanArray(totalN,5,stripCounts);
            trianglestrip.setCoordinates(0,coords);
            trianglestrip.setColors(0, colors);
            sf.addGeometry(trianglestrip);
        }

        lgbg.addChild(sf);

        //Showing in text form:
        int kk=0;
        int km=0;
        for (int ii=0;ii<totGrain;ii++) {
            if (showPhase[ii]) {
                lgbg.addChild(text2d.addText2D(textsize,labelcolor3f,""+pid_vk[ii],km*rdi+posi,(kk%25)*sizeunit-0.02f,0));
                kk++;
                if (kk%25==0) km++;
            }
        }

        return lgbg;

    }

    /*
     * to set min max value of the color scale
     */
    public void setBoundaryValue(float zmin, float zmax) {
        // Sets both the stored and the working range; legentShapeBG reads only the working zmin
        // and zmax, so the new range shows on the next build.
        zmin_true=zmin;
        zmax_true=zmax;
        this.zmin=zmin_true;
        this.zmax=zmax_true;
    }

    /**
     * Updates both label color fields together, since labels are drawn with the Color3f copy.
     */
    public void setLabelColors(Color lncolor) {
        labelcolor=lncolor;
        labelcolor3f=new Color3f(lncolor);
    }

}
