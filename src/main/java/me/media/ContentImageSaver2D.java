package me.media;

import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * Paints a container, such as the window's content pane showing an image, into a JPEG file.
 */
public class ContentImageSaver2D {

	public ContentImageSaver2D(Container pane, String fileName) {
		BufferedImage image = new BufferedImage(Math.max(1, pane.getWidth()),
				Math.max(1, pane.getHeight()), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		pane.paint(g);
		g.dispose();
		try {
			ImageIO.write(image, "jpg", new File(fileName));
		} catch (Exception e) {
			System.out.println("Error: image not saved to " + fileName + " " + e);
		}
	}
}
