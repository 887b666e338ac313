/*
 * Builds contour lines of a scalar field Q for up to three axis-aligned slice planes of a
 * structured 3D lattice, as one Java 3D LineArray of coloured segments. getContourLines spaces the
 * contour levels evenly inside [minQ, maxQ] and walks every cell of each active plane twice. The
 * first pass only counts vertices, so the coordinate and colour arrays can be sized exactly. The
 * second pass fills them from the same case table, placing each segment end by linear
 * interpolation along a cell edge. setLatticeData, setPropertyData and setSlicePosition must all
 * be called first, because both passes read the arrays and positions they store.
 */
package me.miderel;

import java.awt.Color;

import javax.media.j3d.LineArray;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;

import me.gridview.ColorLegend;
import me.dialog.LineStylePanel;

public class ContourLineBuilder{

// variables for getting values for cells
private
int
cornerIndex1;
/**
 * cornerIndex1 to cornerIndex4 hold the flat indices of the current cell's four corners in ring
 * order, so corners 1 and 3 are diagonal; the count and geometry passes share them with the
 * edgePoint methods.
 */
private
int
cornerIndex2;
private
int
cornerIndex3;
private
int
cornerIndex4;
/**
 * Vertex total from the counting pass; it sizes the LineArray and both vertex arrays, so it must
 * equal what the geometry pass writes.
 */
private
int
totvert=0;
private
float
contourValue;
float
interpolationRatio;
int
cu_totg;
/**
 * Write cursor into coords and colors during the geometry pass; it advances by two per segment.
 */
int
cu_totv;
private
Point3f
coords[]=null;
private
Color3f
colors[]=null;
float
colorvalue;
boolean
greyscale= false;
private
float
x[]=null;
private
float
y[]=null;
private
float
z[]=null;
private
float
Q[]=null;
private
int
totX;
private
int
totY;
private
int
totZ;
/**
 * Points per z layer: adding it to a flat index moves one step in z, adding totX moves one step in
 * y, and adding 1 moves one step in x.
 */
private
int
totyx;
Color3f
contourcolor= new Color3f(1.0f,1.0f,1.0f);
private
int
numberoflines= 10;
private
boolean
isSingleColor= false;
public
boolean
redashighest= true;
private
float
minQ;
private
float
maxQ;

/**
 * A slice position of -1 or less leaves that plane out; any combination of the three planes can be
 * active at once.
 */
private
int
xpos;
private
int
ypos;
private
int
zpos;

LineStylePanel
ctpane=null;
ColorLegend
legend= null;

public ContourLineBuilder(LineStylePanel ctpane, ColorLegend legend){
    this.ctpane= ctpane;
    this.legend= legend;
}

public
void
changeNumberOfLine(int numberoflines){
    this.numberoflines= numberoflines;
}

public
void
changecontourcolor(Color3f contourcolor){
    this.contourcolor= contourcolor;
}

public
void
toSingleColor(boolean isSingleColor){
    this.isSingleColor= isSingleColor;
}

public
void
clearData(){
    x= null;
    y= null;
    z= null;
    Q= null;
}

public
void
setLatticeData(float[] x, float[] y, float[] z, int totX, int totY, int totZ){
	
    this.x= null;
    this.y= null;
    this.z= null;
    
    this.x= x;
    this.y= y;
    this.z= z;
    this.totX= totX;
    this.totY= totY;
    this.totZ= totZ;
    // x, y, z and Q all share the flat index k*totyx + j*totX + i, so each needs at least
    // totX*totY*totZ entries.
    totyx= totY*totX;
}

public
void
setPropertyData(float[] Q, float minQ, float maxQ){
    this.Q= null;
    this.Q= Q;
    this.minQ= minQ;
    this.maxQ= maxQ;
}

public
void
setSlicePosition(int slice_x, int slice_y, int slice_z){
    xpos= slice_x;
    ypos= slice_y;
    zpos= slice_z;
}

public
void
setGreyScale(boolean greyscale){
    this.greyscale= greyscale;
}

public
LineArray
getContourLines(){

    if(ctpane.numberofcontline<1)
        numberoflines= 1;
	
    float
    qspan= maxQ-minQ;
    if(qspan==0)
        return null;
	
    // Levels sit strictly inside the range and never on minQ or maxQ: with minQ=0, maxQ=10 and 4
    // lines, fc_step is 2, giving levels 2, 4, 6 and 8.
    float
    fc_step= qspan/(ctpane.numberofcontline+1);
    // Maps the Q range onto hues 0 to 0.68.
    float
    qfac= (1.0f-0.32f)/qspan;
	
    totvert= 0;
	
    int
    npq;
	
    // first pass only counts the vertices needed for all contour levels
    for(npq= 0; npq<ctpane.numberofcontline; npq++){
        contourValue= minQ+(npq+1)*fc_step;
        countVertNumberInSurface();
    }
	
    // With no cell crossed by any level there is nothing to draw, and a zero-length LineArray is
    // avoided.
    if(totvert==0)
        return null;
	
    LineArray
    lines= new LineArray(totvert,LineArray.COORDINATES | LineArray.COLOR_3);
	
    coords= new Point3f[totvert];
    colors= new Color3f[totvert];
	
    // Both passes must iterate the same levels and cells in the same order, so cu_totv ends
    // exactly at totvert.
    cu_totv= 0;
	
    // second pass fills in the line vertices and their colours
    for(npq= 0; npq<ctpane.numberofcontline; npq++){
        contourValue= minQ+(npq+1)*fc_step;
        if(!ctpane.singlecolor){
            // Example: level 4 in range 0..10 gives 4*0.068 = 0.272; the clamp only guards against
            // rounding.
            colorvalue= (float)((contourValue-minQ)*qfac);
            if(colorvalue<0)
                colorvalue= 0;
            else if(colorvalue>0.68)
                colorvalue= 0.68f;
            // Flips the scale so the highest level gets hue 0, which is red in HSB: 0.272 becomes
            // 0.408.
            if(legend.redashighest)
                colorvalue= 0.68f-colorvalue;
            if(legend.greyscale){
                // Rescales 0..0.68 to 0..1, so grey runs from black to white.
                colorvalue/= 0.68f;
                contourcolor= new Color3f(colorvalue,colorvalue,colorvalue);
            }else
                contourcolor= new Color3f(new Color(Color.HSBtoRGB(colorvalue,1f,1f)));
        }else
            contourcolor= new Color3f(ctpane.linecolor);
        createCountInSurface();
    }
	
    // Every vertex slot is filled at this point, because the arrays were sized from the counting
    // pass.
    lines.setCoordinates(0,coords);
    lines.setColors(0,colors);	

    coords=null;
    colors=null;
	
    return lines;
}

private
void
countVertNumberInSurface(){
    int
    ii,jj,kk;
	
    if(xpos>-1){
        ii= xpos;
        for(jj= 0; jj<totY-1; jj++){
            for(kk= 0; kk<totZ-1; kk++){
                // On the x plane the cell is walked around y and z: corner 2 is one step in z,
                // corner 3 is one step in z and y, and corner 4 is one step in y.
                cornerIndex1= kk*totyx+jj*totX+ii;
                cornerIndex2= cornerIndex1+totyx;
                cornerIndex3= cornerIndex2+totX;
                cornerIndex4= cornerIndex1+totX;
                sortOutOneCubeNo();
            }
        }
    }
	
    if(ypos>-1){
        jj= ypos;
        for(ii= 0; ii<totX-1; ii++){
            for(kk= 0; kk<totZ-1; kk++){
                // On the y plane the ring runs x, then x and z, then z.
                cornerIndex1= kk*totyx+jj*totX+ii;		
                cornerIndex2= cornerIndex1+1;
                cornerIndex3= cornerIndex2+totyx;
                cornerIndex4= cornerIndex1+totyx;
                sortOutOneCubeNo();
            }
        }
    }
	
    if(zpos>-1){
        kk= zpos;
        for(ii= 0; ii<totX-1; ii++){
            for(jj= 0; jj<totY-1; jj++){
                // On the z plane the ring runs y, then y and x, then x.
                cornerIndex1= kk*totyx+jj*totX+ii;		
                cornerIndex2= cornerIndex1+totX;
                cornerIndex3= cornerIndex2+1;
                cornerIndex4= cornerIndex1+1;
                sortOutOneCubeNo();
            }
        }
    }
}

private
void
sortOutOneCubeNo(){
    int
    caseId= 0;
	
    // Each corner at or above the level sets one bit (corner 1 = 1, 2 = 2, 3 = 4, 4 = 8);
    // complementary cases such as 1 and 14 cross the same two edges.
    if(Q[cornerIndex1]>=contourValue)
        caseId++;
    if(Q[cornerIndex2]>=contourValue)
        caseId+= 2;
    if(Q[cornerIndex3]>=contourValue)
        caseId+= 4;
    if(Q[cornerIndex4]>=contourValue)
        caseId+= 8;
	
    // Cases 5 and 10 have diagonal corners on the same side, giving two segments (4 vertices); 0
    // and 15 have no crossing; every other case gives one segment.
    switch(caseId){
      case 6:
      case 9:
      case 1:
      case 14:
          totvert+= 2;
          break;
      case 2:
      case 13:
          totvert+= 2;
          break;
      case 4:
      case 11:
          totvert+= 2;
          break;
      case 8:
      case 7:
          totvert+= 2;
          break;
      case 3:
      case 12:
          totvert+= 2;
          break;
      case 5:
          totvert+= 4;
          break;
      case 10:
          totvert+= 4;
          break;
      case 0:
      case 15:
          break;
    }

}

private
void
createCountInSurface(){
    int
    ii,jj,kk;
	
    if(xpos>-1){
        ii= xpos;
        for(jj= 0; jj<totY-1; jj++){
            for(kk= 0; kk<totZ-1; kk++){
                // The corner indexing here must stay identical to countVertNumberInSurface, or
                // coords overflows or leaves empty slots.
                cornerIndex1= kk*totyx+jj*totX+ii;
                cornerIndex2= cornerIndex1+totyx;
                cornerIndex3= cornerIndex2+totX;
                cornerIndex4= cornerIndex1+totX;
                sortOutOneCubeGeo();
            }
        }
    }
	
    if(ypos>-1){
        jj= ypos;
        for(ii= 0; ii<totX-1; ii++){
            for(kk= 0; kk<totZ-1; kk++){
                cornerIndex1= kk*totyx+jj*totX+ii;		
                cornerIndex2= cornerIndex1+1;
                cornerIndex3= cornerIndex2+totyx;
                cornerIndex4= cornerIndex1+totyx;
                sortOutOneCubeGeo();
            }
        }
    }
	
    if(zpos>-1){
        kk= zpos;
        for(ii= 0; ii<totX-1; ii++){
            for(jj= 0; jj<totY-1; jj++){
                cornerIndex1= kk*totyx+jj*totX+ii;		
                cornerIndex2= cornerIndex1+totX;
                cornerIndex3= cornerIndex2+1;
                cornerIndex4= cornerIndex1+1;
                sortOutOneCubeGeo();
            }
        }
    }
}

// classifies the cell corners against the contour value and adds the crossing segments
private
void
sortOutOneCubeGeo(){	
    int
    caseId= 0;
	
    if(Q[cornerIndex1]>=contourValue)
        caseId++;
    if(Q[cornerIndex2]>=contourValue)
        caseId+= 2;
    if(Q[cornerIndex3]>=contourValue)
        caseId+= 4;
    if(Q[cornerIndex4]>=contourValue)
        caseId+= 8;
	
    // Example: case 1 has only corner 1 at or above the level, so the line crosses edge 1-2 and
    // edge 1-4; case 5 is resolved by cutting off corners 1 and 3 separately.
    switch(caseId){
      case 1:
          addLineCoordinates(edgePoint1(),edgePoint4());
          break;
      case 2:
          addLineCoordinates(edgePoint1(),edgePoint2());
          break;
      case 3:
          addLineCoordinates(edgePoint2(),edgePoint4());
          break;
      case 4:
          addLineCoordinates(edgePoint2(),edgePoint3());
          break;
      case 5:
          addLineCoordinates(edgePoint1(),edgePoint4());
          addLineCoordinates(edgePoint2(),edgePoint3());
          break;
      case 6:
          addLineCoordinates(edgePoint1(),edgePoint3());
          break;
      case 7:
          addLineCoordinates(edgePoint3(),edgePoint4());
          break;
      case 8:
          addLineCoordinates(edgePoint3(),edgePoint4());
          break;
      case 9:
          addLineCoordinates(edgePoint1(),edgePoint3());
          break;
      case 10:
          addLineCoordinates(edgePoint1(),edgePoint2());
          addLineCoordinates(edgePoint3(),edgePoint4());
          break;
      case 11:
          addLineCoordinates(edgePoint2(),edgePoint3());
          break;
      case 12:
          addLineCoordinates(edgePoint2(),edgePoint4());
          break;
      case 13:
          addLineCoordinates(edgePoint1(),edgePoint2());
          break;
      case 14:
          addLineCoordinates(edgePoint1(),edgePoint4());
          break;
      case 0:
      case 15:
          break;
    }
}

private
void
addLineCoordinates(Point3f pa, Point3f pb){
	
    // Both ends of a segment get the colour of the current level, so each segment is drawn in a
    // single flat colour.
    coords[cu_totv]= pa;
    colors[cu_totv]= contourcolor;
    cu_totv++;
    
    coords[cu_totv]= pb;
    colors[cu_totv]= contourcolor;
    cu_totv++;
}

private
Point3f
edgePoint1() {
    // Interpolation ratio along edge 1-2: with Q1=1, Q2=3 and level 2 the ratio is 0.5, putting
    // the point at the edge midpoint; it is called only when the edge's two corners lie on
    // opposite sides of the level.
    interpolationRatio= (contourValue-Q[cornerIndex1])/(Q[cornerIndex2]-Q[cornerIndex1]);
    Point3f
    point= new Point3f(x[cornerIndex1]+interpolationRatio*(x[cornerIndex2]-x[cornerIndex1]),
    y[cornerIndex1]+interpolationRatio*(y[cornerIndex2]-y[cornerIndex1]),
    z[cornerIndex1]+interpolationRatio*(z[cornerIndex2]-z[cornerIndex1]));
    return point;
}

private Point3f
edgePoint2() {
    // Same interpolation along the edge from corner 2 to corner 3.
    interpolationRatio= (contourValue-Q[cornerIndex2])/(Q[cornerIndex3]-Q[cornerIndex2]);
    Point3f
    point= new Point3f(x[cornerIndex2]+interpolationRatio*(x[cornerIndex3]-x[cornerIndex2]),
    y[cornerIndex2]+interpolationRatio*(y[cornerIndex3]-y[cornerIndex2]),
    z[cornerIndex2]+interpolationRatio*(z[cornerIndex3]-z[cornerIndex2]));
    return point;
}

private Point3f
edgePoint3() {
    // Interpolates from corner 4 towards corner 3.
    interpolationRatio= (contourValue-Q[cornerIndex4])/(Q[cornerIndex3]-Q[cornerIndex4]);
    Point3f
    point= new Point3f(x[cornerIndex4]+interpolationRatio*(x[cornerIndex3]-x[cornerIndex4]),
    y[cornerIndex4]+interpolationRatio*(y[cornerIndex3]-y[cornerIndex4]),
    z[cornerIndex4]+interpolationRatio*(z[cornerIndex3]-z[cornerIndex4]));
    return point;
}

private Point3f
edgePoint4() {
    // Interpolates from corner 1 towards corner 4.
    interpolationRatio= (contourValue-Q[cornerIndex1])/(Q[cornerIndex4]-Q[cornerIndex1]);
    Point3f
    point= new Point3f(x[cornerIndex1]+interpolationRatio*(x[cornerIndex4]-x[cornerIndex1]),
    y[cornerIndex1]+interpolationRatio*(y[cornerIndex4]-y[cornerIndex1]),
    z[cornerIndex1]+interpolationRatio*(z[cornerIndex4]-z[cornerIndex1]));
    return point;
}

}
