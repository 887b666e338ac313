/*
 * Builds a new Java 3D Appearance whose Material carries a diffuse point color on each call. The
 * color passed to the one-argument form is stored, so later no-argument calls reuse it. Only the
 * last Appearance and Material built are kept in fields.
 */
package MV84632;

import java.awt.Color;

import javax.media.j3d.Appearance;
import javax.media.j3d.Material;
import javax.vecmath.Color3f;

public class PointAppearance {
	public Color ptlcolor = new Color(0.5f,0.5f,0.5f);
	Color3f      ptlcolor3f = null;
	Appearance   ptlappear = null;
	Material     ptlmater = null;
	public float ptlsize = 0.015f;
	//
	public PointAppearance() {
	}
	public Appearance getAppearance(Color ptlcolor) {
		this.ptlcolor = ptlcolor;
		// Capabilities must be set before the Appearance is live or compiled so that its material
		// and coloring can still be changed later.
		ptlappear = new Appearance();	
		//
		ptlappear.setCapability(Appearance.ALLOW_MATERIAL_WRITE);
		ptlappear.setCapability(Appearance.ALLOW_COLORING_ATTRIBUTES_WRITE);
		//
		ptlmater = new Material();
		ptlmater.setCapability(Material.ALLOW_COMPONENT_WRITE);
		ptlcolor3f  = new Color3f(ptlcolor);
		ptlmater.setDiffuseColor(ptlcolor3f);
		ptlappear.setMaterial(ptlmater);
		return ptlappear;
	}
	public Appearance getAppearance() {
		ptlappear = new Appearance();		
		//
		ptlappear.setCapability(Appearance.ALLOW_MATERIAL_WRITE);
		ptlappear.setCapability(Appearance.ALLOW_COLORING_ATTRIBUTES_WRITE);
		//
		ptlmater = new Material();
		ptlmater.setCapability(Material.ALLOW_COMPONENT_WRITE);
		ptlcolor3f  = new Color3f(ptlcolor);
		ptlmater.setDiffuseColor(ptlcolor3f);
		ptlappear.setMaterial(ptlmater);
		return ptlappear;
	}
	public float getSphereSize() {
		return ptlsize;
	}	
}
