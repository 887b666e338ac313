/*
 * Builds small Java 3D text labels. Each addText2D overload wraps a Text2D in a TransformGroup
 * translated to the given point and returns it as a compiled BranchGroup that can be detached. The
 * static version uses the class defaults for font size and color. The instance versions add, in
 * turn, a size, then a color, then a z offset.
 */
package MV85213;

import com.sun.j3d.utils.geometry.Text2D;

import java.awt.Font;

import javax.media.j3d.BranchGroup;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Color3f;
import javax.vecmath.Vector3f;

public class Text2DUtil {
  /**
   * Defaults for the overloads: every overload uses fontName, only the static one uses fontSize,
   * and the static one and the size-only overload use fontColor.
   */
  private static String fontName = "Arial";
  private static int fontSize = 10;
  private static Color3f fontColor = new Color3f(1f, 1f, 1f);
  
  /**
   * Translates to (x, y, 0), so the label lies in the z = 0 plane of its parent; ALLOW_DETACH lets
   * a caller remove the group after it is live.
   */
  public static BranchGroup addText2D(String text, float x, float y) {
	  BranchGroup text2dObj = new BranchGroup();
	  text2dObj.setCapability(BranchGroup.ALLOW_DETACH);
	  
	  TransformGroup text2dinTG = new TransformGroup();
	  Transform3D text2dintf = new Transform3D();
	  text2dintf.setTranslation(new Vector3f(x, y, 0.0f));
	        
	  text2dinTG.setTransform(text2dintf);	     
      Text2D text2d = new Text2D(text, fontColor, fontName, fontSize, Font.PLAIN);
      
      text2dinTG.addChild(text2d);   
      text2dObj.addChild(text2dinTG);
      
      text2dObj.compile();
    
      return text2dObj;
  }
  
  public BranchGroup addText2D(int fondsize, String text, float x, float y) {
	  BranchGroup text2dObj = new BranchGroup();
	  text2dObj.setCapability(BranchGroup.ALLOW_DETACH);
	  
	  TransformGroup text2dinTG = new TransformGroup();
	  Transform3D text2dintf = new Transform3D();
	  text2dintf.setTranslation(new Vector3f(x, y, 0.0f));
	        
	  text2dinTG.setTransform(text2dintf);	     
      Text2D text2d = new Text2D(text, fontColor, fontName, fondsize, Font.PLAIN);
      
      text2dinTG.addChild(text2d);   
      text2dObj.addChild(text2dinTG);
      
      text2dObj.compile();
    
      return text2dObj;
  }
  
  public BranchGroup addText2D(int fondsize, Color3f fontcolor, String text, float x, float y) {
	  BranchGroup text2dObj = new BranchGroup();
	  text2dObj.setCapability(BranchGroup.ALLOW_DETACH);
	  
	  TransformGroup text2dinTG = new TransformGroup();
	  Transform3D text2dintf = new Transform3D();
	  text2dintf.setTranslation(new Vector3f(x, y, 0.0f));
	        
	  text2dinTG.setTransform(text2dintf);	     
      Text2D text2d = new Text2D(text, fontcolor, fontName, fondsize, Font.PLAIN);
      
      text2dinTG.addChild(text2d);   
      text2dObj.addChild(text2dinTG);
      
      text2dObj.compile();
    
      return text2dObj;
  } 
  
  /**
   * Same as the colored overload, but z goes into the translation too; for example, (1, 2, 0.5)
   * lifts the label half a unit off the z = 0 plane.
   */
  public BranchGroup addText2D(int fondsize, Color3f fontcolor, String text, float x, float y, float z) {
	  BranchGroup text2dObj = new BranchGroup();
	  text2dObj.setCapability(BranchGroup.ALLOW_DETACH);
	  
	  TransformGroup text2dinTG = new TransformGroup();
	  Transform3D text2dintf = new Transform3D();
	  text2dintf.setTranslation(new Vector3f(x, y, z));
	        
	  text2dinTG.setTransform(text2dintf);	     
      Text2D text2d = new Text2D(text, fontcolor, fontName, fondsize, Font.PLAIN);
      
      text2dinTG.addChild(text2d);   
      text2dObj.addChild(text2dinTG);
      
      text2dObj.compile();
    
      return text2dObj;
  }
}
