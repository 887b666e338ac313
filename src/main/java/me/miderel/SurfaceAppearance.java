/*
 * Builds one Java 3D Appearance for filled surfaces and keeps its polygon, transparency and
 * material parts so they can be changed later. The constructor sets write capabilities and
 * defaults. Each getAppearance_To method edits one shared part, records the value in a public
 * field where there is one, and returns the same Appearance object, so every holder of it sees the
 * change.
 */
package me.miderel;

import java.awt.Color;

import javax.media.j3d.Appearance;
import javax.media.j3d.ColoringAttributes;
import javax.media.j3d.Material;
import javax.media.j3d.PolygonAttributes;
import javax.media.j3d.TransparencyAttributes;
import javax.vecmath.Color3f;

/**
* 
* This class contains the rendering attributes.
* 
*/

public class SurfaceAppearance {
	
	//Appearance for polygon surface
	Appearance polyapp=null;
	
	/**
	 * Parts held so the setters can modify them in place; parenati is only attached to polyapp by
	 * getAppearance_ToTransparency.
	 */
	PolygonAttributes polyatt=null;
	TransparencyAttributes parenati=null;
	ColoringAttributes cati=null;
	Material polymater=null;
	
	/**
	 * Last values passed to the matching setters; the constructor stores the color defaults here
	 * but applies neither them nor shinyvalue to polymater.
	 */
	public float transvalue=0.0f;
	public float shinyvalue=1.0f;
	public Color ambientcolor=null;
	public Color diffusecolor=null;
	public Color specularcolor=null;
	public Color emissivecolor=null;
	
	
	/** Initiating the appearance component */
	public SurfaceAppearance(){	    
		polyapp = new Appearance(); 
		// Java 3D lets these parts be changed after the Appearance is live or compiled only if
		// these capability bits are set before that.
		polyapp.setCapability(Appearance.ALLOW_POLYGON_ATTRIBUTES_WRITE);			
		polyapp.setCapability(Appearance.ALLOW_COLORING_ATTRIBUTES_WRITE);
		polyapp.setCapability(Appearance.ALLOW_TRANSPARENCY_ATTRIBUTES_WRITE);
		polyapp.setCapability(Appearance.ALLOW_MATERIAL_WRITE);		
		
		// Polygon attribute part
		polyatt = new PolygonAttributes(); 
		polyatt.setCapability(PolygonAttributes.ALLOW_CULL_FACE_WRITE);
		polyatt.setCapability(PolygonAttributes.ALLOW_NORMAL_FLIP_WRITE);		
		polyatt.setCapability(PolygonAttributes.ALLOW_MODE_WRITE);
		// No culling plus back-face normal flip lights both sides of each polygon, so surfaces
		// look shaded from either side.
		polyatt.setCullFace(PolygonAttributes.CULL_NONE);
		polyatt.setPolygonMode(PolygonAttributes.POLYGON_FILL);
		polyatt.setBackFaceNormalFlip(true);
		polyapp.setPolygonAttributes(polyatt);
		
		// Transparent attribute part
		parenati = new TransparencyAttributes();
		parenati.setCapability(TransparencyAttributes.ALLOW_BLEND_FUNCTION_WRITE);
		parenati.setCapability(TransparencyAttributes.ALLOW_VALUE_WRITE);
		parenati.setTransparencyMode(TransparencyAttributes.NICEST);
		// 0 means fully opaque.
		parenati.setTransparency(0.0f);
		
		// Material part	    
		polymater = new Material();
		polymater.setCapability(Material.ALLOW_COMPONENT_WRITE);
		polyapp.setMaterial(polymater);    
		
		ambientcolor=new Color(0.2f, 0.2f, 0.2f);
		diffusecolor=new Color(1.0f, 1.0f, 1.0f);
		specularcolor=new Color(1.0f, 1.0f, 1.0f);
		emissivecolor=new Color(0.0f, 0.0f, 0.0f);
	}
	
	public Appearance getAppearance(){
		return polyapp;
	}
	
	public Appearance getAppearance_ToFill(){
		polyatt.setPolygonMode(PolygonAttributes.POLYGON_FILL);
		return polyapp;
	}
	
	public Appearance getAppearance_ToLine(){
		polyatt.setPolygonMode(PolygonAttributes.POLYGON_LINE);
		return polyapp;
	}
	
	public Appearance getAppearance_ToPoint(){
		polyatt.setPolygonMode(PolygonAttributes.POLYGON_POINT);
		return polyapp;
	}
	
	public Appearance getAppearance_ToTransparency(float transvalue){
		this.transvalue=transvalue;
		parenati.setTransparency(transvalue);
		// Attaching the attributes here rather than in the constructor means the Appearance
		// carries no transparency attributes until this is first called.
		polyapp.setTransparencyAttributes(parenati);
		return polyapp;
	}
	
	public Appearance getAppearance_ToShiny(float shinyvalue){
		this.shinyvalue=shinyvalue;
		// Java 3D shininess runs from 1 to 128.
		polymater.setShininess(shinyvalue);
		return polyapp;
	}
	
	public Appearance getAppearance_ToCullBack(){
		// Back-face normal flip keeps whatever value it last had.
		polyatt.setCullFace(PolygonAttributes.CULL_BACK);
		return polyapp;
	}
	
	public Appearance getAppearance_ToCullNoneNormalFlip(){
		polyatt.setCullFace(PolygonAttributes.CULL_NONE);
		polyatt.setBackFaceNormalFlip(true);
		return polyapp;
	}
	
	public Appearance getAppearance_ToCullNone(){
		polyatt.setCullFace(PolygonAttributes.CULL_NONE);
		return polyapp;
	}
	
	public Appearance getAppearance_ToCullFront(){
		polyatt.setCullFace(PolygonAttributes.CULL_FRONT);
		return polyapp;
	}
	
	public Appearance getAppearance_ToDiffColor(Color diffusecolor){
		this.diffusecolor=diffusecolor;
		// The Color's RGB is converted to a new Color3f; its alpha is dropped.
		polymater.setDiffuseColor(new Color3f(diffusecolor));
		return polyapp;
	}

	public Appearance getAppearance_ToAmbColor(Color ambientcolor){
		this.ambientcolor=ambientcolor;
		polymater.setAmbientColor(new Color3f(ambientcolor));
		return polyapp;
	}
	
	public Appearance getAppearance_ToSpecuColor(Color specularcolor){
		this.specularcolor=specularcolor;
		polymater.setSpecularColor(new Color3f(specularcolor));
		return polyapp;
	}
	
	public Appearance getAppearance_ToEmisColor(Color emissivecolor){
		this.emissivecolor=emissivecolor;
		polymater.setEmissiveColor(new Color3f(emissivecolor));
		return polyapp;
	}	
}
