/*
 * Builds a detachable Java 3D branch that shows the given string as extruded 3D text, turns it one
 * full revolution and lights it. The text sits under a fixed scale-and-offset group and an inner
 * group whose transform a rotation interpolator rewrites, and the lights hang from the branch
 * root. The branch is compiled before it is returned.
 */
package MV85213;

import java.awt.Font;

import javax.media.j3d.Alpha;
import javax.media.j3d.AmbientLight;
import javax.media.j3d.Appearance;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.ColoringAttributes;
import javax.media.j3d.DirectionalLight;
import javax.media.j3d.Font3D;
import javax.media.j3d.FontExtrusion;
import javax.media.j3d.Material;
import javax.media.j3d.RotationInterpolator;
import javax.media.j3d.Shape3D;
import javax.media.j3d.Text3D;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Color3f;
import javax.vecmath.Point3d;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

public class Text3DUtils {

  public static BranchGroup addText3D(String textString)
  {
    BranchGroup text3dObj = new BranchGroup();
    // Set before compile so the caller can later remove the text from a live scene.
    text3dObj.setCapability(BranchGroup.ALLOW_DETACH);
    // Scale the text down and shift it slightly up; the inner group
    // below is writable so the rotation behavior can modify it.
    TransformGroup obj3dscale = new TransformGroup();
    Transform3D ttscale = new Transform3D();
    ttscale.setScale(0.4);
    Transform3D tttscale = new Transform3D();
    tttscale.setTranslation(new Vector3f(0.0f,0.1f,0.0f));
    // mul makes ttscale equal scale times translation, so the translation applies first and is
    // then scaled: the net upward shift is 0.1 × 0.4 = 0.04.
    ttscale.mul(tttscale);
    obj3dscale.setTransform(ttscale);
    text3dObj.addChild(obj3dscale);
    TransformGroup objTrans = new TransformGroup();
    // The interpolator writes this transform every frame, and Java 3D refuses writes to a live
    // node without this capability.
    objTrans.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
    obj3dscale.addChild(objTrans);
    ColoringAttributes ca = new ColoringAttributes();
    ca.setColor(new Color3f(1.0f,1.0f,1.0f));
    Appearance fontapp = new Appearance();
    Material mm=new Material();
    // Lighting is enabled so the three lights below shade the glyphs.
    mm.setLightingEnable(true);
    fontapp.setMaterial(mm);
    fontapp.setColoringAttributes(ca);
    Font3D f3d = new Font3D(new Font("TestFont", Font.PLAIN, 1),
                            new FontExtrusion());
    // The origin (-2.2, -0.35, 0) is in font units before the 0.4 scale, placing the glyphs left
    // of and below the rotation axis.
    Text3D txt = new Text3D( f3d, textString, new Point3f(-2.2f, -0.35f, 0.0f) );
    Shape3D sh = new Shape3D();
    sh.setGeometry(txt);
    sh.setAppearance(fontapp);
    objTrans.addChild(sh);
    // Alpha(1, 3000) runs once, rising from 0 to 1 over 3000 ms; the interpolator maps that to
    // 0–2π about objTrans's Y axis, so the text turns once in 3 s and stops.
    Alpha rotationAlpha = new Alpha(1, 3000);
    RotationInterpolator rotator =
        new RotationInterpolator(rotationAlpha, objTrans);
    // The interpolator runs and the lights apply only within this radius-100 sphere around the
    // origin.
    BoundingSphere bounds =
        new BoundingSphere(new Point3d(0.0,0.0,0.0), 100.0);
    rotator.setSchedulingBounds(bounds);
    objTrans.addChild(rotator);
    Color3f ambientColor = new Color3f(1.0f, 1.0f, 1.0f);
    AmbientLight ambientLightNode = new AmbientLight(ambientColor);
    ambientLightNode.setInfluencingBounds(bounds);
    text3dObj.addChild(ambientLightNode);
    // The red and bluish lights shine from roughly opposite directions, so faces turned toward
    // each get contrasting tints.
    DirectionalLight light1 = new DirectionalLight(new Color3f(0.8f,0.0f,0.0f), new Vector3f(1.0f,1.0f,1.0f));
    light1.setInfluencingBounds(bounds);
    text3dObj.addChild(light1);
    DirectionalLight light2
        = new DirectionalLight(new Color3f(0.5f,0.5f,1.0f),
                               new Vector3f(-1.0f,-2.0f,-1.0f));
    light2.setInfluencingBounds(bounds);
    text3dObj.addChild(light2);
    // Compiled after all capabilities are set, since capabilities must be fixed before a branch is
    // compiled or made live.
    text3dObj.compile();
    return text3dObj;
  }
}
