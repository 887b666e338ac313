/*
 * Owns one Java 3D Appearance for points whose size, color and antialiasing can change after
 * creation. Every getAppearance overload mutates the same attribute objects and returns that one
 * instance, so each change reaches every shape sharing it. The public fields record the last
 * values passed in. The no-argument getAppearance pushes the stored size and color back onto the
 * attributes.
 */
package MV84632;

import java.awt.Color;

import javax.media.j3d.Appearance;
import javax.media.j3d.ColoringAttributes;
import javax.media.j3d.PointAttributes;
import javax.vecmath.Color3f;

public class DotAppearance 
{

    Appearance pointapp = null;
    PointAttributes pa = null;
    ColoringAttributes cati = null;
    public float pointsize = 1.0f;
    public java.awt.Color pointcolor = null;
    public boolean pointAntia = true;
    
    public DotAppearance() {
        pointapp = new Appearance();
	pa = new PointAttributes();
        cati = new ColoringAttributes();
        // Java 3D accepts capability bits only before an object goes live or is compiled. Without
        // these, the setColor, setPointSize and antialiasing calls in the overloads would be
        // refused with a capability exception once the Appearance is in a live scene.
        cati.setCapability(ColoringAttributes.ALLOW_COLOR_WRITE);
	pointapp.setPointAttributes(pa);
        pointapp.setColoringAttributes(cati);
        pointcolor = new java.awt.Color(0.5f,0.5f,0.5f);
	pointapp.setCapability(Appearance.ALLOW_COLORING_ATTRIBUTES_WRITE);
        pointapp.setCapability(Appearance.ALLOW_POINT_ATTRIBUTES_WRITE);
	pa.setCapability
            	(PointAttributes.ALLOW_SIZE_WRITE);
	pa.setCapability
            	(PointAttributes.ALLOW_ANTIALIASING_WRITE);
	pa.setPointAntialiasingEnable(pointAntia);
	pa.setPointSize(pointsize);
        cati.setColor(new Color3f(pointcolor));
    }
    public Appearance getAppearance(float pointsize)
    {
        this.pointsize = pointsize;
        pa.setPointSize(pointsize);
        return pointapp;
    }
    public Appearance getAppearance(java.awt.Color pointcolor)
    {
        this.pointcolor = pointcolor;
        cati.setColor(new Color3f(pointcolor));
        return pointapp;
    }
    public Appearance getAppearance(boolean pointAntia)
    {
        this.pointAntia = pointAntia;
        pa.setPointAntialiasingEnable(pointAntia);
        return pointapp;
    }
    public Appearance getAppearance(java.awt.Color pointcolor, float pointsize, boolean pointAntia) 
    {
        this.pointcolor = pointcolor;
        this.pointsize = pointsize;
        this.pointAntia = pointAntia;
        cati.setColor(new Color3f(pointcolor));
        pa.setPointSize(pointsize);
        pa.setPointAntialiasingEnable(pointAntia);
        return pointapp;
    }
    public Appearance getAppearance()
    {
        pa.setPointSize(pointsize);
        cati.setColor(new Color3f(pointcolor));
        return pointapp;
    }
}
