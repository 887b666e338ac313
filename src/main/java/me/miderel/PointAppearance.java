/*
 * Holds one Java 3D Appearance for drawing points, whose point size, colour and antialiasing can
 * change after creation. Each getAppearance overload writes the given settings into the shared
 * attribute objects and returns that same Appearance. A change made through any call therefore
 * shows up everywhere the object is used.
 */
package me.miderel;

import java.awt.Color;

import javax.media.j3d.Appearance;
import javax.media.j3d.ColoringAttributes;
import javax.media.j3d.PointAttributes;
import javax.vecmath.Color3f;

public class PointAppearance {
  Appearance pointapp= null; 

  PointAttributes pa  = null;
  ColoringAttributes cati = null;

  public  float pointsize = 1.0f;
  public Color pointcolor = null;
  public boolean pointAntia = true;

 
  
  public PointAppearance() {
     pointapp = new Appearance();
     pa = new PointAttributes();
     cati = new ColoringAttributes();
     // Write capabilities must be set while the object is still unattached; without them, setColor
     // and setPointSize would throw once the appearance is live or compiled.
     cati.setCapability(ColoringAttributes.ALLOW_COLOR_WRITE);
     pointapp.setPointAttributes(pa);
     pointapp.setColoringAttributes(cati);  
     // The default colour is mid grey, with each RGB channel at 0.5.
     pointcolor = new Color(0.5f, 0.5f, 0.5f);
     pointapp.setCapability(Appearance.ALLOW_COLORING_ATTRIBUTES_WRITE);
     pointapp.setCapability(Appearance.ALLOW_POINT_ATTRIBUTES_WRITE);
     pa.setCapability(PointAttributes.ALLOW_SIZE_WRITE);
     pa.setCapability(PointAttributes.ALLOW_ANTIALIASING_WRITE);
     pa.setPointAntialiasingEnable(pointAntia);
     pa.setPointSize(pointsize);
     cati.setColor(new Color3f(pointcolor));
  }
  
  

  public Appearance getAppearance( float pointsize) {
      this.pointsize = pointsize;
      pa.setPointSize(pointsize);
      return(pointapp);
   }


  public Appearance getAppearance( Color pointcolor) {
      this.pointcolor = pointcolor;
      cati.setColor(new Color3f(pointcolor));
    return(pointapp);
  }


   public Appearance getAppearance( boolean pointAntia) {
     this.pointAntia = pointAntia;
     pa.setPointAntialiasingEnable(pointAntia);
     return(pointapp);
  }


   /**
    * All three settings are applied to the shared attributes and also stored in the public fields,
    * so a later no-argument getAppearance call reapplies them.
    */
   public Appearance getAppearance( Color pointcolor, float pointsize, boolean pointAntia) {
     this.pointcolor = pointcolor;
     this.pointsize = pointsize;
     this.pointAntia = pointAntia;
     cati.setColor(new Color3f(pointcolor));
     pa.setPointSize(pointsize);
     pa.setPointAntialiasingEnable(pointAntia);

     return(pointapp);
   }

  /**
   * Reapplies the stored size and colour. This picks up any direct change to the public pointsize
   * or pointcolor fields; the pointAntia field is not reapplied here.
   */
  public Appearance getAppearance() {

     pa.setPointSize(pointsize);
     cati.setColor(new Color3f(pointcolor));

    return(pointapp);
  }
}
