/*
 * Builds Java 3D line-strip geometry that traces streamlines through a velocity field sampled on a
 * structured 3D grid. Node coordinates x, y, z and velocity components u, v, w are flat arrays
 * indexed (k*totY+j)*totX+i, so the x index varies fastest. Each method seeds one line at grid
 * nodes inside a [min, max) box. It then repeatedly interpolates the velocity trilinearly inside
 * the current cell, steps along it and updates the cell indices, and finally loads the points into
 * a LineStripArray. The fields are scratch state that each call resets or overwrites before
 * reading, except qdfac when vmax equals vmin.
 */
package me.gridview;

import java.awt.Color;

import javax.media.j3d.LineStripArray;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;

public class StreamLineBuilder {
  
  /**
   * Point buffer for the whole array, filled in strip order and passed once to setCoordinates.
   */
  Point3f[] coords=null;
  /**
   * Per-vertex colors, kept parallel to coords; only getColorStreamLines fills it.
   */
  Color3f[] colors=null;
  /**
   * Vertex count of each strip. The counts must sum to the vertex count given to the
   * LineStripArray constructor.
   */
  int[] stripCounts=null;
  
  /**
   * cu_points is the next free slot in coords, pos is the flat index of a cell's lower corner
   * node, and tii, tjj, tkk are the cell indices of the line being traced.
   */
  int totlines, totpoints, cu_points, pos, tii, tjj, tkk;
  int totXY;
  /**
   * xc, yc, zc are the current point, xd, yd, zd its fractional position in the cell, and xdb,
   * ydb, zdb the seed cell size. The c terms are partial interpolation results, uc, vc, wc the
   * interpolated velocity, and tc its dominant component.
   */
  float xc, yc, zc, xd, yd, zd, xdb, ydb, zdb, c00, c10, c01, c11, c0, c1, uc, vc, wc, tc, delta_t;
  /**
   * qdfac maps speed onto the hue range 0 to 0.66, currentv is a node speed and colorvalue the
   * resulting hue or grey level.
   */
  float qdspan, qdfac, currentv, colorvalue;
  
  /**
   * Traces one strip from every node in the box, each with exactly tot_step points. A box of 2x1x1
   * nodes with tot_step 10 gives 2 strips and 20 points. Once a line leaves the grid its last
   * point is repeated, so all strips keep the same length.
   */
  public LineStripArray getStreamLine(float[] x, float[] y, float[] z, float[] u, float[] v, float[] w, int min_x,
      int max_x, int min_y, int max_y, int min_z, int max_z, int tot_step, int totX, int totY, int totZ) {
    
    totXY = totY * totX;
    
    coords=null;
    stripCounts=null;
    
    totlines=(max_x-min_x)*(max_y-min_y)*(max_z-min_z);
    totpoints=totlines*tot_step;
    coords = new Point3f[totpoints];
    if (totlines>0) stripCounts = new int[totlines];
    for (int ii=0 ; ii<totlines ; ii++) {
      stripCounts[ii]=tot_step;
    }
    
    LineStripArray lines = new LineStripArray(totpoints, LineStripArray.COORDINATES, stripCounts);
    
    cu_points=0;
    for (int ii=min_x ; ii<max_x ; ii++) {
      for (int jj=min_y ; jj<max_y ; jj++) {
        for (int kk=min_z ; kk<max_z ; kk++) {
          // Flat index of the seed node. Adding 1, totX or totXY reaches the next node along x, y
          // or z.
          pos=(kk*totY+jj)*totX+ii;
          // Cell sizes are taken from the seed cell only. Every later cell the line visits
          // measures xd, yd and zd against these same sizes.
          xdb=x[pos+1]-x[pos];
          ydb=y[pos+totX]-y[pos];
          zdb=z[pos+totXY]-z[pos];
          xc=x[pos];
          yc=y[pos];
          zc=z[pos];
          coords[cu_points] = new Point3f(xc,yc,zc);
          cu_points++;
          // The trace starts in the cell whose lower corner is the seed node.
          tii=ii;tjj=jj;tkk=kk;
          for (int ll=1 ; ll<tot_step ; ll++) {
            // A cell needs a next node on every axis for the +1, +totX and +totXY reads, so tot-2
            // is the last valid lower-corner index.
            if ((tii>=0) && (tii<=(totX-2)) && (tjj>=0) && (tjj<=(totY-2)) && (tkk>=0) && (tkk<=(totZ-2))) {
              pos=(tkk*totY+tjj)*totX+tii;
              // Fraction of the way across the cell, 0 at the lower node and 1 at the upper one.
              xd=(xc-x[pos])/xdb;
              yd=(yc-y[pos])/ydb;
              zd=(zc-z[pos])/zdb;
              
              //Interpolate u
              c00 = u[pos]*(1 - xd) + u[pos+1]*xd;
              // Trilinear blend. First along x on the four cell edges: c00 at (j,k), c10 at
              // (j+1,k), c01 at (j,k+1), c11 at (j+1,k+1). With xd=0.25, u[pos]=2 and u[pos+1]=6,
              // c00 = 2*0.75 + 6*0.25 = 3.
              c10 = u[pos+totX]*(1 - xd) + u[pos+totX+1]*xd;
              c01 = u[pos+totXY]*(1 - xd) + u[pos+1+totXY]*xd;
              c11 = u[pos+totX+totXY]*(1 - xd) + u[pos+1+totX+totXY]*xd;
              
              // The x-blended values are then blended along y, giving one value on each of the two
              // z faces.
              c0 = c00*(1 - yd) + c10*yd;
              c1 = c01*(1 - yd) + c11*yd;
              
              // The final blend along z gives the u component at the current point.
              uc = c0*(1 - zd) + c1*zd;
              
              //Interpolate v
              c00 = v[pos]*(1 - xd) + v[pos+1]*xd;
              c10 = v[pos+totX]*(1 - xd) + v[pos+totX+1]*xd;
              c01 = v[pos+totXY]*(1 - xd) + v[pos+1+totXY]*xd;
              c11 = v[pos+totX+totXY]*(1 - xd) + v[pos+1+totX+totXY]*xd;
              
              c0 = c00*(1 - yd) + c10*yd;
              c1 = c01*(1 - yd) + c11*yd;
              
              vc = c0*(1 - zd) + c1*zd;

              //Interpolate w
              c00 = w[pos]*(1 - xd) + w[pos+1]*xd;
              c10 = w[pos+totX]*(1 - xd) + w[pos+totX+1]*xd;
              c01 = w[pos+totXY]*(1 - xd) + w[pos+1+totXY]*xd;
              c11 = w[pos+totX+totXY]*(1 - xd) + w[pos+1+totX+totXY]*xd;
              
              c0 = c00*(1 - yd) + c10*yd;
              c1 = c01*(1 - yd) + c11*yd;
              
              wc = c0*(1 - zd) + c1*zd;
              
              //Select max velocity for delta_t
              if (Math.abs(uc)>Math.abs(vc)) tc=uc;
              else tc=vc;
              // tc becomes the component with the largest magnitude. On a tie between u and v it
              // takes v, and w wins only when strictly larger.
              if (Math.abs(wc)>Math.abs(tc)) tc=wc;
              
              // The dominant velocity component moves the point by half of xdb per step; with
              // xdb=2 and tc=4, delta_t=0.5 and that coordinate moves by 1. If all three
              // components are zero, delta_t is 0 and the point stays where it is.
              delta_t=(tc==0) ? 0 : 0.5f*xdb/Math.abs(tc);
              // All three components are scaled by the same delta_t, so the step follows the local
              // flow direction.
              xc+=uc*delta_t;
              yc+=vc*delta_t;
              zc+=wc*delta_t;
              coords[cu_points] = new Point3f(xc,yc,zc);
              cu_points++;
              
              // Each axis index moves by at most one cell per step. This tracks the point only
              // while a step is no longer than one cell on that axis.
              if (xc<x[pos]) tii--;
              else if (xc>=x[pos+1]) tii++;
              
              if (yc<y[pos]) tjj--;
              else if (yc>=y[pos+totX]) tjj++;
              
              if (zc<z[pos]) tkk--;
              else if (zc>z[pos+totXY]) tkk++;
              
            }
            else {
              // Outside the grid the point is repeated, so the strip still gets its full tot_step
              // vertices.
              coords[cu_points] = new Point3f(xc,yc,zc);
              cu_points++;
            }
            
            
          }
        }
      }
    }
    
    // Copies all points into the geometry in one call, then drops the buffers.
    lines.setCoordinates(0, coords);
    coords=null;
    stripCounts=null;
    return lines;
  }
  /**
   * Traces lines from every skip_step+1-th node until each leaves the grid or meets zero velocity,
   * so strip lengths vary.
   * Seeds need max at most tot-1 on each axis.
   */
  public LineStripArray getStreamLines(float[] x, float[] y, float[] z, float[] u, float[] v, float[] w, int min_x,
      int max_x, int min_y, int max_y, int min_z, int max_z, int skip_step, float latticefactor, int totX, int totY, int totZ) {

    // Turns skip_step into a stride: 0 seeds every node and 1 every second node. With min_x=0,
    // max_x=5 and stride 2, seeds lie at 0, 2 and 4.
    skip_step++;
    totlines=0;   
    
    boolean newloop=true;
    
    coords=null;
    stripCounts=null;
    int currentline=0;
    totpoints=0;   
    
    totXY = totY * totX;
    
    /* Calculate totlines */
    for (int ii=min_x ; ii<max_x ; ii+=skip_step) {
      for (int jj=min_y ; jj<max_y ; jj+=skip_step) {
        for (int kk=min_z ; kk<max_z ; kk+=skip_step) {
          totlines++;
        }
      }
    }
    if (totlines>0) stripCounts = new int[totlines];

    /* Calculate totpoints + line length */
    for (int ii=min_x ; ii<max_x ; ii+=skip_step) {
      for (int jj=min_y ; jj<max_y ; jj+=skip_step) {
        for (int kk=min_z ; kk<max_z ; kk+=skip_step) {
          cu_points=0;
          newloop=true;
          pos=(kk*totY+jj)*totX+ii;
          xdb=x[pos+1]-x[pos];
          ydb=y[pos+totX]-y[pos];
          zdb=z[pos+totXY]-z[pos];
          xc=x[pos];
          yc=y[pos];
          zc=z[pos];
          tii=ii;tjj=jj;tkk=kk;
          // Counts the seed point itself.
          cu_points++;
          totpoints++;
          while (newloop) {
            // No bounds check is made here. The seed box and the exit test at the end of the
            // previous step keep the indices inside the grid.
            pos=(tkk*totY+tjj)*totX+tii;
            xd=(xc-x[pos])/xdb;
            yd=(yc-y[pos])/ydb;
            zd=(zc-z[pos])/zdb;
            
            //Interpolate u
            c00 = u[pos]*(1 - xd) + u[pos+1]*xd;
            c10 = u[pos+totX]*(1 - xd) + u[pos+totX+1]*xd;
            c01 = u[pos+totXY]*(1 - xd) + u[pos+1+totXY]*xd;
            c11 = u[pos+totX+totXY]*(1 - xd) + u[pos+1+totX+totXY]*xd;
            
            c0 = c00*(1 - yd) + c10*yd;
            c1 = c01*(1 - yd) + c11*yd;
            
            uc = c0*(1 - zd) + c1*zd;
            
            //Interpolate v
            c00 = v[pos]*(1 - xd) + v[pos+1]*xd;
            c10 = v[pos+totX]*(1 - xd) + v[pos+totX+1]*xd;
            c01 = v[pos+totXY]*(1 - xd) + v[pos+1+totXY]*xd;
            c11 = v[pos+totX+totXY]*(1 - xd) + v[pos+1+totX+totXY]*xd;
            
            c0 = c00*(1 - yd) + c10*yd;
            c1 = c01*(1 - yd) + c11*yd;
            
            vc = c0*(1 - zd) + c1*zd;

            //Interpolate w
            c00 = w[pos]*(1 - xd) + w[pos+1]*xd;
            c10 = w[pos+totX]*(1 - xd) + w[pos+totX+1]*xd;
            c01 = w[pos+totXY]*(1 - xd) + w[pos+1+totXY]*xd;
            c11 = w[pos+totX+totXY]*(1 - xd) + w[pos+1+totX+totXY]*xd;
            
            c0 = c00*(1 - yd) + c10*yd;
            c1 = c01*(1 - yd) + c11*yd;
            
            wc = c0*(1 - zd) + c1*zd;
            
            //Select max velocity for delta_t
            if (Math.abs(uc)>Math.abs(vc)) tc=uc;
            else tc=vc;
            if (Math.abs(wc)>Math.abs(tc)) tc=wc;
            
            // The dominant component moves by latticefactor times the seed cell x size.
            // latticefactor 0.5 reproduces the step of getStreamLine.
            delta_t=(tc==0) ? 0 : latticefactor*xdb/Math.abs(tc);
            xc+=uc*delta_t;
            yc+=vc*delta_t;
            zc+=wc*delta_t;
            cu_points++;
            totpoints++;
            
            if (xc<x[pos]) tii--;
            else if (xc>=x[pos+1]) tii++;
            
            if (yc<y[pos]) tjj--;
            else if (yc>=y[pos+totX]) tjj++;
            
            if (zc<z[pos]) tkk--;
            else if (zc>z[pos+totXY]) tkk++;
            
            // The line also ends where the velocity is zero. The last point is already counted, so
            // every strip has at least two points.
            if ((tc==0) || (tii<0) || (tii>(totX-2)) || (tjj<0) || (tjj>(totY-2)) || (tkk<0) || (tkk>(totZ-2))) {
              stripCounts[currentline]=cu_points;
              currentline++;
              newloop=false;
            }
          }
        }
      }
    }

    // Allocates exactly the number of vertices counted by the first trace.
    coords = new Point3f[totpoints];
    LineStripArray lines = new LineStripArray(totpoints, LineStripArray.COORDINATES, stripCounts);
    cu_points=0;
    currentline=0;
    
    // The second trace must repeat the first one step for step. Any change to stepping or to the
    // exit test has to be made in both loops, otherwise coords overflows or strips get null
    // entries.
    for (int ii=min_x ; ii<max_x ; ii+=skip_step) {
      for (int jj=min_y ; jj<max_y ; jj+=skip_step) {
        for (int kk=min_z ; kk<max_z ; kk+=skip_step) {
          pos=(kk*totY+jj)*totX+ii;
          xdb=x[pos+1]-x[pos];
          ydb=y[pos+totX]-y[pos];
          zdb=z[pos+totXY]-z[pos];
          xc=x[pos];
          yc=y[pos];
          zc=z[pos];
          coords[cu_points] = new Point3f(xc,yc,zc);
          cu_points++;
          tii=ii;tjj=jj;tkk=kk;
          newloop=true;
          while (newloop) {            
            pos=(tkk*totY+tjj)*totX+tii;
            xd=(xc-x[pos])/xdb;
            yd=(yc-y[pos])/ydb;
            zd=(zc-z[pos])/zdb;
            
            //Interpolate u
            c00 = u[pos]*(1 - xd) + u[pos+1]*xd;
            c10 = u[pos+totX]*(1 - xd) + u[pos+totX+1]*xd;
            c01 = u[pos+totXY]*(1 - xd) + u[pos+1+totXY]*xd;
            c11 = u[pos+totX+totXY]*(1 - xd) + u[pos+1+totX+totXY]*xd;
            
            c0 = c00*(1 - yd) + c10*yd;
            c1 = c01*(1 - yd) + c11*yd;
            
            uc = c0*(1 - zd) + c1*zd;
            
            //Interpolate v
            c00 = v[pos]*(1 - xd) + v[pos+1]*xd;
            c10 = v[pos+totX]*(1 - xd) + v[pos+totX+1]*xd;
            c01 = v[pos+totXY]*(1 - xd) + v[pos+1+totXY]*xd;
            c11 = v[pos+totX+totXY]*(1 - xd) + v[pos+1+totX+totXY]*xd;
            
            c0 = c00*(1 - yd) + c10*yd;
            c1 = c01*(1 - yd) + c11*yd;
            
            vc = c0*(1 - zd) + c1*zd;

            //Interpolate w
            c00 = w[pos]*(1 - xd) + w[pos+1]*xd;
            c10 = w[pos+totX]*(1 - xd) + w[pos+totX+1]*xd;
            c01 = w[pos+totXY]*(1 - xd) + w[pos+1+totXY]*xd;
            c11 = w[pos+totX+totXY]*(1 - xd) + w[pos+1+totX+totXY]*xd;
            
            c0 = c00*(1 - yd) + c10*yd;
            c1 = c01*(1 - yd) + c11*yd;
            
            wc = c0*(1 - zd) + c1*zd;
            
            //Select max velocity for delta_t
            if (Math.abs(uc)>Math.abs(vc)) tc=uc;
            else tc=vc;
            if (Math.abs(wc)>Math.abs(tc)) tc=wc;
            
            delta_t=(tc==0) ? 0 : latticefactor*xdb/Math.abs(tc);
            xc+=uc*delta_t;
            yc+=vc*delta_t;
            zc+=wc*delta_t;
            
            // The stepped point is stored before the exit test, matching the count made in the
            // first trace.
            coords[cu_points]=new Point3f(xc,yc,zc);
            cu_points++;
            
            if (xc<x[pos]) tii--;
            else if (xc>=x[pos+1]) tii++;
            
            if (yc<y[pos]) tjj--;
            else if (yc>=y[pos+totX]) tjj++;
            
            if (zc<z[pos]) tkk--;
            else if (zc>z[pos+totXY]) tkk++;
            
            // Same exit test as the counting trace, without recording a strip length.
            if ((tc==0) || (tii<0) || (tii>(totX-2)) || (tjj<0) || (tjj>(totY-2)) || (tkk<0) || (tkk>(totZ-2))) {
              newloop=false;
            }
          }
        }
      }
    }

    // Loads the filled points; stripCounts was already given to the constructor.
    lines.setCoordinates(0, coords);
    coords=null;
    stripCounts=null;
    return lines;
  }
  /**
   * Same tracing as getStreamLines, plus one color per vertex taken from node speed. Speeds from
   * vmin to vmax map to hue 0 to 0.66. redashigh reverses that scale, and greyscale uses the value
   * as a grey level instead.
   */
  public LineStripArray getColorStreamLines(float[] x, float[] y, float[] z, float[] u, float[] v, float[] w, int min_x,
      int max_x, int min_y, int max_y, int min_z, int max_z, int skip_step, float latticefactor,
      float vmin, float vmax, int totX, int totY, int totZ, boolean redashigh, boolean greyscale) {

    skip_step++;
    // With vmin=0 and vmax=2, qdfac = 0.66/2 = 0.33. When vmax equals vmin, qdfac keeps its
    // earlier value, which is 0 on a new instance.
    qdspan=vmax-vmin;
    if (qdspan!=0) qdfac=(0.66f)/qdspan;

    totlines=0;   
    
    boolean newloop=true;
    
    coords=null;
    stripCounts=null;
    int currentline=0;
    totpoints=0;
    
    
    totXY = totY * totX;
    
    /* Calculate totlines */
    for (int ii=min_x ; ii<max_x ; ii+=skip_step) {
      for (int jj=min_y ; jj<max_y ; jj+=skip_step) {
        for (int kk=min_z ; kk<max_z ; kk+=skip_step) {
          totlines++;
        }
      }
    }
    if (totlines>0) stripCounts = new int[totlines];

    /* Calculate totpoints + line length */
    for (int ii=min_x ; ii<max_x ; ii+=skip_step) {
      for (int jj=min_y ; jj<max_y ; jj+=skip_step) {
        for (int kk=min_z ; kk<max_z ; kk+=skip_step) {
          cu_points=0;
          newloop=true;
          pos=(kk*totY+jj)*totX+ii;
          xdb=x[pos+1]-x[pos];
          ydb=y[pos+totX]-y[pos];
          zdb=z[pos+totXY]-z[pos];
          xc=x[pos];
          yc=y[pos];
          zc=z[pos];
          tii=ii;tjj=jj;tkk=kk;
          cu_points++;
          totpoints++;
          while (newloop) {
            pos=(tkk*totY+tjj)*totX+tii;
            xd=(xc-x[pos])/xdb;
            yd=(yc-y[pos])/ydb;
            zd=(zc-z[pos])/zdb;
            
            //Interpolate u
            c00 = u[pos]*(1 - xd) + u[pos+1]*xd;
            c10 = u[pos+totX]*(1 - xd) + u[pos+totX+1]*xd;
            c01 = u[pos+totXY]*(1 - xd) + u[pos+1+totXY]*xd;
            c11 = u[pos+totX+totXY]*(1 - xd) + u[pos+1+totX+totXY]*xd;
            
            c0 = c00*(1 - yd) + c10*yd;
            c1 = c01*(1 - yd) + c11*yd;
            
            uc = c0*(1 - zd) + c1*zd;
            
            //Interpolate v
            c00 = v[pos]*(1 - xd) + v[pos+1]*xd;
            c10 = v[pos+totX]*(1 - xd) + v[pos+totX+1]*xd;
            c01 = v[pos+totXY]*(1 - xd) + v[pos+1+totXY]*xd;
            c11 = v[pos+totX+totXY]*(1 - xd) + v[pos+1+totX+totXY]*xd;
            
            c0 = c00*(1 - yd) + c10*yd;
            c1 = c01*(1 - yd) + c11*yd;
            
            vc = c0*(1 - zd) + c1*zd;

            //Interpolate w
            c00 = w[pos]*(1 - xd) + w[pos+1]*xd;
            c10 = w[pos+totX]*(1 - xd) + w[pos+totX+1]*xd;
            c01 = w[pos+totXY]*(1 - xd) + w[pos+1+totXY]*xd;
            c11 = w[pos+totX+totXY]*(1 - xd) + w[pos+1+totX+totXY]*xd;
            
            c0 = c00*(1 - yd) + c10*yd;
            c1 = c01*(1 - yd) + c11*yd;
            
            wc = c0*(1 - zd) + c1*zd;
            
            //Select max velocity for delta_t
            if (Math.abs(uc)>Math.abs(vc)) tc=uc;
            else tc=vc;
            if (Math.abs(wc)>Math.abs(tc)) tc=wc;
            
            delta_t=(tc==0) ? 0 : latticefactor*xdb/Math.abs(tc);
            xc+=uc*delta_t;
            yc+=vc*delta_t;
            zc+=wc*delta_t;
            cu_points++;
            totpoints++;
            
            if (xc<x[pos]) tii--;
            else if (xc>=x[pos+1]) tii++;
            
            if (yc<y[pos]) tjj--;
            else if (yc>=y[pos+totX]) tjj++;
            
            if (zc<z[pos]) tkk--;
            else if (zc>z[pos+totXY]) tkk++;
            
            if ((tc==0) || (tii<0) || (tii>(totX-2)) || (tjj<0) || (tjj>(totY-2)) || (tkk<0) || (tkk>(totZ-2))) {
              stripCounts[currentline]=cu_points;
              currentline++;
              newloop=false;
            }
          }
        }
      }
    }

    // colors has one entry per vertex, parallel to coords.
    coords = new Point3f[totpoints];
    colors = new Color3f[totpoints];
    // The COLOR_3 flag is required so the array accepts setColors.
    LineStripArray lines = new LineStripArray(totpoints, 
        LineStripArray.COORDINATES | LineStripArray.COLOR_3, stripCounts);
    cu_points=0;
    currentline=0;
    
    for (int ii=min_x ; ii<max_x ; ii+=skip_step) {
      for (int jj=min_y ; jj<max_y ; jj+=skip_step) {
        for (int kk=min_z ; kk<max_z ; kk+=skip_step) {
          pos=(kk*totY+jj)*totX+ii;
          xdb=x[pos+1]-x[pos];
          ydb=y[pos+totX]-y[pos];
          zdb=z[pos+totXY]-z[pos];
          xc=x[pos];
          yc=y[pos];
          zc=z[pos];
          coords[cu_points] = new Point3f(xc,yc,zc);
          //Get color
          currentv=(float) Math.sqrt((1.0*u[pos]*u[pos])+(v[pos]*v[pos])+(w[pos]*w[pos]));
          // With vmin=0 and qdfac=0.33, a speed of 1.5 gives 0.495. Speeds outside vmin to vmax
          // are clamped to 0 or 0.66.
          colorvalue=(currentv-vmin)*qdfac;
          if (colorvalue<0) colorvalue=0;
          else if (colorvalue>0.66f) colorvalue=0.66f;
          if (redashigh) { //reverse the scale so high values map to red
            // Reversing maps 0.495 to 0.165, so high speeds land near hue 0.
            colorvalue=0.66f-colorvalue;
          }
          // A grey level ranges only from 0 to 0.66. The hue path uses full saturation and
          // brightness through HSBtoRGB.
          if (greyscale) colors[cu_points] = new Color3f(colorvalue,colorvalue,colorvalue);
          else colors[cu_points] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1,1)));
          cu_points++;
          tii=ii;tjj=jj;tkk=kk;
          newloop=true;
          while (newloop) {            
            pos=(tkk*totY+tjj)*totX+tii;
            xd=(xc-x[pos])/xdb;
            yd=(yc-y[pos])/ydb;
            zd=(zc-z[pos])/zdb;
            
            //Interpolate u
            c00 = u[pos]*(1 - xd) + u[pos+1]*xd;
            c10 = u[pos+totX]*(1 - xd) + u[pos+totX+1]*xd;
            c01 = u[pos+totXY]*(1 - xd) + u[pos+1+totXY]*xd;
            c11 = u[pos+totX+totXY]*(1 - xd) + u[pos+1+totX+totXY]*xd;
            
            c0 = c00*(1 - yd) + c10*yd;
            c1 = c01*(1 - yd) + c11*yd;
            
            uc = c0*(1 - zd) + c1*zd;
            
            //Interpolate v
            c00 = v[pos]*(1 - xd) + v[pos+1]*xd;
            c10 = v[pos+totX]*(1 - xd) + v[pos+totX+1]*xd;
            c01 = v[pos+totXY]*(1 - xd) + v[pos+1+totXY]*xd;
            c11 = v[pos+totX+totXY]*(1 - xd) + v[pos+1+totX+totXY]*xd;
            
            c0 = c00*(1 - yd) + c10*yd;
            c1 = c01*(1 - yd) + c11*yd;
            
            vc = c0*(1 - zd) + c1*zd;

            //Interpolate w
            c00 = w[pos]*(1 - xd) + w[pos+1]*xd;
            c10 = w[pos+totX]*(1 - xd) + w[pos+totX+1]*xd;
            c01 = w[pos+totXY]*(1 - xd) + w[pos+1+totXY]*xd;
            c11 = w[pos+totX+totXY]*(1 - xd) + w[pos+1+totX+totXY]*xd;
            
            c0 = c00*(1 - yd) + c10*yd;
            c1 = c01*(1 - yd) + c11*yd;
            
            wc = c0*(1 - zd) + c1*zd;
            
            //Select max velocity for delta_t
            if (Math.abs(uc)>Math.abs(vc)) tc=uc;
            else tc=vc;
            if (Math.abs(wc)>Math.abs(tc)) tc=wc;
            delta_t=(tc==0) ? 0 : latticefactor*xdb/Math.abs(tc);
            xc+=uc*delta_t;
            yc+=vc*delta_t;
            zc+=wc*delta_t;
            coords[cu_points]=new Point3f(xc,yc,zc);
            //Get color
            currentv=(float) Math.sqrt((1.0*u[pos]*u[pos])+(v[pos]*v[pos])+(w[pos]*w[pos]));
            colorvalue=(currentv-vmin)*qdfac;
            if (colorvalue<0) colorvalue=0;
            else if (colorvalue>0.66f) colorvalue=0.66f;
            if (redashigh) { //reverse the scale so high values map to red
              colorvalue=0.66f-colorvalue;
            }
            if (greyscale) colors[cu_points] = new Color3f(colorvalue,colorvalue,colorvalue);
            else colors[cu_points] = new Color3f(new Color(Color.HSBtoRGB(colorvalue,1,1)));
            cu_points++;
            
            if (xc<x[pos]) tii--;
            else if (xc>=x[pos+1]) tii++;
            
            if (yc<y[pos]) tjj--;
            else if (yc>=y[pos+totX]) tjj++;
            
            if (zc<z[pos]) tkk--;
            else if (zc>z[pos+totXY]) tkk++;
            
            // Same exit test as the counting trace, so coords and colors end exactly at totpoints.
            if ((tc==0) || (tii<0) || (tii>(totX-2)) || (tjj<0) || (tjj>(totY-2)) || (tkk<0) || (tkk>(totZ-2))) {
              newloop=false;
            }
          }
        }
      }
    }
    
    // Coordinates and colors are both written from index 0, so vertex i pairs with color i.
    lines.setCoordinates(0, coords);
    lines.setColors(0, colors);
    
    coords=null;
    stripCounts=null;
    
    return lines;
  }
}
