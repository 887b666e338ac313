/*
 * Holds one shared Java 3D Appearance for lines and restyles it in place. Every getter changes the
 * shared LineAttributes or ColoringAttributes and returns the same Appearance object, so all
 * shapes that use it change together, and the last call wins.
 */
package me.miderel;

import java.awt.Color;

import javax.media.j3d.Appearance;
import javax.media.j3d.ColoringAttributes;
import javax.media.j3d.LineAttributes;
import javax.vecmath.Color3f;

public class LineAppearanceFactory{

Appearance
lineapp= null;
LineAttributes
lineatt= null;
ColoringAttributes
cati= null;

/**
 * Defaults that only getAppearance() with no arguments reapplies; the overloads that take
 * arguments do not store them back here.
 */
public
float
linewidth= 1.0f;
public
Color
linecolor= new Color(0.5f,0.5f,0.5f);;
public
boolean
lineAntia= true;

public LineAppearanceFactory(){
    lineapp= new Appearance();
    lineatt= new LineAttributes(linewidth,LineAttributes.PATTERN_SOLID,lineAntia);
    cati= new ColoringAttributes();
    // Write capabilities are set here, before the appearance can become live, so the getters can
    // still change colour, width, antialiasing and pattern later.
    cati.setCapability(ColoringAttributes.ALLOW_COLOR_WRITE);
    
    lineapp.setLineAttributes(lineatt);
    lineapp.setColoringAttributes(cati);
    
    lineapp.setCapability(Appearance.ALLOW_COLORING_ATTRIBUTES_WRITE);
    lineapp.setCapability(Appearance.ALLOW_MATERIAL_WRITE);
    lineapp.setCapability(Appearance.ALLOW_LINE_ATTRIBUTES_WRITE);
    
    lineatt.setCapability(LineAttributes.ALLOW_WIDTH_WRITE);
    lineatt.setCapability(LineAttributes.ALLOW_ANTIALIASING_WRITE);
    lineatt.setCapability(LineAttributes.ALLOW_PATTERN_WRITE);
    
    cati.setColor(new Color3f(linecolor));
}

public
Appearance
getAppearance(float linewidth){
    lineatt.setLineWidth(linewidth);
    return lineapp;
}

public
Appearance
getAppearance(boolean lineAntia){
    lineatt.setLineAntialiasingEnable(lineAntia);
    return lineapp;
}

public
Appearance
getDotLineAppearance(){
    lineatt.setLinePattern(LineAttributes.PATTERN_DOT);
    return lineapp;
}

public
Appearance
getDashLineAppearance(){
    lineatt.setLinePattern(LineAttributes.PATTERN_DASH);
    return lineapp;
}

public
Appearance
getSolidLineAppearance(){
    lineatt.setLinePattern(LineAttributes.PATTERN_SOLID);
    return lineapp;
}

/**
 * Also reapplies the stored lineAntia flag, undoing any antialiasing set through an overload that
 * does not store it.
 */
public
Appearance
getAppearance(Color linecolor){
    cati.setColor(new Color3f(linecolor));
    lineatt.setLineAntialiasingEnable(lineAntia);
    return lineapp;
}

public
Appearance
getAppearance(Color linecolor, float linewidth, boolean lineAntia){
    lineatt.setLineWidth(linewidth);
    cati.setColor(new Color3f(linecolor));
    lineatt.setLineAntialiasingEnable(lineAntia);
    return lineapp;
}

public
Appearance
getAppearance(float linewidth, boolean lineAntia){
    lineatt.setLineWidth(linewidth);
    lineatt.setLineAntialiasingEnable(lineAntia);
    return lineapp;
}
	
public
Appearance
getAppearance(){
    lineatt.setLineWidth(linewidth);
    cati.setColor(new Color3f(linecolor));
    lineatt.setLineAntialiasingEnable(lineAntia);
    return lineapp;
}

public
Appearance
getAppearance_changAntia(){
    // Flips the stored flag rather than a passed value, so two calls restore the original setting.
    lineAntia= !lineAntia;
    lineatt.setLineAntialiasingEnable(lineAntia);
    return lineapp;
}

}
