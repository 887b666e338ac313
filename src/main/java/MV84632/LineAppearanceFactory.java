/*
 * Keeps one Java 3D Appearance for lines whose width, pattern, color and antialiasing can change
 * after creation. Every method returns that same instance, so each call restyles all lines sharing
 * it. The overloads that take arguments do not update the public fields. Only the no-argument
 * getAppearance and getAppearance_changAntia read those fields, and only the latter writes one.
 */
package MV84632;

import java.awt.Color;

import javax.media.j3d.Appearance;
import javax.media.j3d.ColoringAttributes;
import javax.media.j3d.LineAttributes;
import javax.vecmath.Color3f;

public class LineAppearanceFactory 
{

    Appearance lineapp = null;
    LineAttributes lineatt = null;
    ColoringAttributes cati = null;
    public float linewidth = 1.0f;
    public java.awt.Color linecolor =  new java.awt.Color(0.7f,0.7f,0.7f);
    public boolean lineAntia = true;
    
    public LineAppearanceFactory() {
        lineapp = new Appearance();
	lineatt = new LineAttributes(linewidth,LineAttributes.PATTERN_SOLID,lineAntia);
        cati = new ColoringAttributes();
        cati.setCapability(ColoringAttributes.ALLOW_COLOR_WRITE);
	lineapp.setLineAttributes(lineatt);
        lineapp.setColoringAttributes(cati);
	// Capabilities are set here because Java 3D takes them only before the Appearance goes live.
	// They permit the width, pattern, antialiasing and color changes made by the methods below.
	lineapp.setCapability(Appearance.ALLOW_COLORING_ATTRIBUTES_WRITE);
	lineapp.setCapability(Appearance.ALLOW_MATERIAL_WRITE);
        lineapp.setCapability(Appearance.ALLOW_LINE_ATTRIBUTES_WRITE);
	lineatt.setCapability(LineAttributes.ALLOW_WIDTH_WRITE);
	lineatt.setCapability
            (LineAttributes.ALLOW_ANTIALIASING_WRITE);
	lineatt.setCapability
            (LineAttributes.ALLOW_PATTERN_WRITE);
        cati.setColor(new Color3f(linecolor));
    }
    public Appearance getAppearance(float linewidth)
    {
        lineatt.setLineWidth(linewidth);
        return lineapp;
    }
    public Appearance getAppearance(boolean lineAntia)
    {
        lineatt.setLineAntialiasingEnable(lineAntia);
        return lineapp;
    }
    /**
     * The pattern stays on the shared attributes until another pattern method is called; the width
     * and color methods leave it alone.
     */
    public Appearance getDotLineAppearance()
    {
        lineatt.setLinePattern
            (LineAttributes.PATTERN_DOT);
        return lineapp;
    }
    public Appearance getDashLineAppearance()
    {
        lineatt.setLinePattern
            (LineAttributes.PATTERN_DASH);
        return lineapp;
    }
    public Appearance getSolidLineAppearance()
    {
        lineatt.setLinePattern
            (LineAttributes.PATTERN_SOLID);
        return lineapp;
    }
    public Appearance getAppearance(java.awt.Color linecolor)
    {
        cati.setColor(new Color3f(linecolor));
        // Besides the color, this reapplies the stored lineAntia field. Antialiasing set earlier
        // through getAppearance(boolean) is therefore replaced by that field's value.
        lineatt.setLineAntialiasingEnable(lineAntia);
        return lineapp;
    }
    public Appearance getAppearance(java.awt.Color linecolor, float linewidth, boolean lineAntia) 
    {
        lineatt.setLineWidth(linewidth);
        cati.setColor(new Color3f(linecolor));
        lineatt.setLineAntialiasingEnable(lineAntia);
        return lineapp;
    }
    public Appearance getAppearance(float linewidth, boolean lineAntia)
    {
        lineatt.setLineWidth(linewidth);
        lineatt.setLineAntialiasingEnable(lineAntia);
        return lineapp;
    }
    /**
     * Resets width, color and antialiasing to the public fields, overriding values given to
     * earlier overloads. By default that is width 1, gray 0.7 and antialiasing on.
     */
    public Appearance getAppearance()
    {
        lineatt.setLineWidth(linewidth);
        cati.setColor(new Color3f(linecolor));
        lineatt.setLineAntialiasingEnable(lineAntia);
        return lineapp;
    }
    
    public Appearance getAppearance_changAntia()
    {
        // Starting from true, the first call turns antialiasing off and the second turns it back
        // on.
        lineAntia = !lineAntia;
        lineatt.setLineAntialiasingEnable(lineAntia);
        return lineapp;
    }
}
