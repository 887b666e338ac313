/*
 * Builds a new Java 3D Appearance on each call, with a Material that takes the given colour as its
 * diffuse colour. The capability bits let the material and colouring attributes be changed after
 * the appearance is in a live scene.
 */
package me.miderel;

import java.awt.Color;

import javax.media.j3d.Appearance;
import javax.media.j3d.Material;
import javax.vecmath.Color3f;

public class MaterialFactory {
	Color ptlcolor=new Color(0.5f,0.5f,0.5f);
	Color3f ptlcolor3f=null;
	Appearance ptlappear=null;
	Material ptlmater=null;
	
	public MaterialFactory(){}
	public Appearance getAppearance(Color ptlcolor){
		
		ptlappear=new Appearance();
		ptlappear.setCapability(Appearance.ALLOW_MATERIAL_WRITE);
		ptlappear.setCapability(Appearance.ALLOW_COLORING_ATTRIBUTES_WRITE);
		ptlmater=new Material();
		ptlmater.setCapability(Material.ALLOW_COMPONENT_WRITE);
		ptlcolor3f=new Color3f(ptlcolor);
		ptlmater.setDiffuseColor(ptlcolor3f);
		ptlappear.setMaterial(ptlmater);
		return ptlappear;
	}
}
