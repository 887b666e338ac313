/*
 * Keeps a single Java 3D Appearance for surfaces, set up once in the constructor. Each
 * getAppearance_To* method changes part of it and returns that same object, so every shape sharing
 * it changes together. Calls can come in any order, and each one overrides only the attributes it
 * sets.
 */
package MV84632;

import java.awt.Color;

import javax.media.j3d.Appearance;
import javax.media.j3d.ColoringAttributes;
import javax.media.j3d.Material;
import javax.media.j3d.PolygonAttributes;
import javax.media.j3d.TransparencyAttributes;
import javax.vecmath.Color3f;

public class PolygonAppearance {
	Appearance           polyapp = null;
	PolygonAttributes    polyatt = null;
	TransparencyAttributes parenati = null;
	ColoringAttributes cati = null;
	Material             polymater = null;
	public float transvalue = 0.0f;
	public float shinyvalue = 1.0f;
	public Color ambientcolor = null;
	public Color diffusecolor = null;
	public Color specularcolor = null;
	public Color emissivecolor = null;
	//
	public PolygonAppearance() {
		polyapp = new Appearance();
		// Write capabilities are set while the objects are not yet live so these setters still
		// work after the scene is displayed.
		polyapp.setCapability(Appearance.ALLOW_POLYGON_ATTRIBUTES_WRITE);
		polyapp.setCapability(Appearance.ALLOW_COLORING_ATTRIBUTES_WRITE);
		polyapp.setCapability(Appearance.ALLOW_TRANSPARENCY_ATTRIBUTES_WRITE);	
		polyapp.setCapability(Appearance.ALLOW_MATERIAL_WRITE);
		//
		polyatt = new PolygonAttributes();
		polyatt.setCapability(PolygonAttributes.ALLOW_CULL_FACE_WRITE);
		polyatt.setCapability(PolygonAttributes.ALLOW_NORMAL_FLIP_WRITE);
		polyatt.setCapability(PolygonAttributes.ALLOW_MODE_WRITE);
		// No culling with back-face normal flip draws both sides and lights back faces with
		// reversed normals, so the inside of an open surface is not dark.
		polyatt.setCullFace(PolygonAttributes.CULL_NONE);
		polyatt.setPolygonMode(PolygonAttributes.POLYGON_FILL);
		polyatt.setBackFaceNormalFlip(true);
		polyapp.setPolygonAttributes(polyatt);
		//		
		parenati = new TransparencyAttributes();
		// Attached only by getAppearance_ToTransparency; until then the Appearance has no
		// transparency attributes and renders opaque.
		parenati.setCapability(TransparencyAttributes.ALLOW_BLEND_FUNCTION_WRITE);
		parenati.setCapability(TransparencyAttributes.ALLOW_VALUE_WRITE);
		parenati.setTransparencyMode(TransparencyAttributes.NICEST);
		parenati.setTransparency(0.0f);
		//
		polymater = new Material();
		polymater.setCapability(Material.ALLOW_COMPONENT_WRITE);
		polyapp.setMaterial(polymater);
		//
		ambientcolor = new Color(0.2f, 0.2f, 0.2f);
		// These fields record colors only: the Material is not set from them here and keeps its
		// own values until a color setter runs.
		diffusecolor = new Color(1.0f, 1.0f, 1.0f);
		specularcolor = new Color(1.0f, 1.0f, 1.0f);
		emissivecolor = new Color(0.0f, 0.0f, 0.0f);
	}
	public Appearance getAppearance() {
		return polyapp;
	}
	public Appearance getAppearance_ToFill() {
		polyatt.setPolygonMode(PolygonAttributes.POLYGON_FILL);
		return polyapp;
	}
	public Appearance getAppearance_ToLine() {
		// Line and point modes turn every sharing shape into a wireframe or vertex dots;
		// getAppearance_ToFill restores solid faces.
		polyatt.setPolygonMode(PolygonAttributes.POLYGON_LINE);
		return polyapp;
	}
	public Appearance getAppearance_ToPoint() {
		polyatt.setPolygonMode(PolygonAttributes.POLYGON_POINT);
		return polyapp;
	}
	public Appearance getAppearance_ToTransparency(float transvalue) {
		this.transvalue = transvalue;
		// 0.0 is opaque and 1.0 fully transparent.
		parenati.setTransparency(transvalue);
		polyapp.setTransparencyAttributes(parenati);
		return polyapp;
	}
	public Appearance getAppearance_ToShiny(float shinyvalue) {
		this.shinyvalue = shinyvalue;
		// Java 3D clamps shininess to the range 1 to 128, so the default 1.0 gives the dullest
		// highlight.
		polymater.setShininess(shinyvalue);
		return polyapp;
	}
	public Appearance getAppearance_ToCullBack() {
		polyatt.setCullFace(PolygonAttributes.CULL_BACK);
		return polyapp;
	}
	public Appearance getAppearance_ToCullNoneNormalFlip() {
		polyatt.setCullFace(PolygonAttributes.CULL_NONE);
		polyatt.setBackFaceNormalFlip(true);
		return polyapp;
	}
	/**
	 * Unlike getAppearance_ToCullNoneNormalFlip, this leaves the normal-flip setting as it was.
	 */
	public Appearance getAppearance_ToCullNone() {
		polyatt.setCullFace(PolygonAttributes.CULL_NONE);
		return polyapp;
	}
	public Appearance getAppearance_ToCullFront() {
		polyatt.setCullFace(PolygonAttributes.CULL_FRONT);
		return polyapp;
	}
	public Appearance getAppearance_ToDiffColor(Color diffusecolor) {
		this.diffusecolor = diffusecolor;
		// Color3f scales 0 to 255 components to 0 to 1, so (255,128,0) becomes about (1.0, 0.5,
		// 0.0).
		polymater.setDiffuseColor(new Color3f(diffusecolor));
		return polyapp;
	}
	public Appearance getAppearance_ToAmbColor(Color ambientcolor) {
		this.ambientcolor = ambientcolor;
		polymater.setAmbientColor(new Color3f(ambientcolor));
		return polyapp;
	}
	public Appearance getAppearance_ToSpecuColor(Color specularcolor) {
		this.specularcolor = specularcolor;
		polymater.setSpecularColor(new Color3f(specularcolor));
		return polyapp;
	}
	public Appearance getAppearance_ToEmisColor(Color emissivecolor) {
		this.emissivecolor = emissivecolor;
		polymater.setEmissiveColor(new Color3f(emissivecolor));
		return polyapp;
	}
}
