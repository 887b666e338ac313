package me.media;

import java.awt.Canvas;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * Saves what a 3D canvas shows as a JPEG file. The picture is taken from the screen at the
 * canvas's bounds; savefinished tells the caller that the file is written.
 */
public class CanvasImageSaver3D {
	public boolean savefinished = false;

	public CanvasImageSaver3D(Canvas canvas, String fileName) {
		try {
			Rectangle bounds = new Rectangle(canvas.getLocationOnScreen(), canvas.getSize());
			BufferedImage image = new Robot().createScreenCapture(bounds);
			savefinished = ImageIO.write(image, "jpg", new File(fileName));
		} catch (Exception e) {
			System.out.println("Error: image not saved to " + fileName + " " + e);
		}
	}
}
