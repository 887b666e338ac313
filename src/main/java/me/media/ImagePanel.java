/*
 * Displays one image, loaded by file name through the default Toolkit, at its natural size from
 * the panel's top-left corner, and redraws as loading progresses because the panel is the image
 * observer.
 */
package me.media;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JPanel;

public class ImagePanel extends JPanel {
    Image img;
    Toolkit kit = Toolkit.getDefaultToolkit();

    public ImagePanel(String filename) {
        img = kit.getImage(filename);

     
    }


    public void paintComponent(Graphics comp) {
        super.paintComponent(comp);
		Graphics2D comp2D = (Graphics2D)comp;

		if(img!=null) {
		comp2D.drawImage(img, 0, 0, this);

                }


    }
}
