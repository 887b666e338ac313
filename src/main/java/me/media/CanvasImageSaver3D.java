package me.media;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.ImageComponent;
import javax.media.j3d.ImageComponent2D;
import javax.media.j3d.Screen3D;
import javax.media.j3d.View;

import com.sun.j3d.utils.universe.SimpleUniverse;

/**
 * Saves what a 3D canvas shows as a JPEG file. The canvas's View is drawn once more into an
 * off-screen canvas of the same size, so windows over the canvas are not in the picture and the
 * scene is drawn as it stands now; savefinished tells the caller that the file is written.
 */
public class CanvasImageSaver3D {
	public boolean savefinished = false;

	public CanvasImageSaver3D(Canvas3D canvas, String fileName) {
		try {
			Canvas3D offScreen = new Canvas3D(SimpleUniverse.getPreferredConfiguration(), true);
			Screen3D screen = canvas.getScreen3D(), offScreenScreen = offScreen.getScreen3D();
			offScreenScreen.setSize(screen.getSize());
			offScreenScreen.setPhysicalScreenWidth(screen.getPhysicalScreenWidth());
			offScreenScreen.setPhysicalScreenHeight(screen.getPhysicalScreenHeight());
			offScreen.setOffScreenBuffer(new ImageComponent2D(ImageComponent.FORMAT_RGB,
					new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB)));
			View view = canvas.getView();
			view.addCanvas3D(offScreen);
			try {
				offScreen.renderOffScreenBuffer();
				offScreen.waitForOffScreenRendering();
			} finally {
				view.removeCanvas3D(offScreen);
			}
			savefinished = ImageIO.write(offScreen.getOffScreenBuffer().getImage(), "jpg", new File(fileName));
		} catch (Exception e) {
			System.out.println("Error: image not saved to " + fileName + " " + e);
		}
	}
}
