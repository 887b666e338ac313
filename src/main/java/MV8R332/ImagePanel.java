/*
 * Shows an image loaded from a file path, drawn unscaled at the panel's top-left corner whenever
 * the panel repaints.
 */
package MV8R332;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JPanel;

public class ImagePanel extends JPanel {
        Image img;
        Toolkit kit = Toolkit.getDefaultToolkit();
        public ImagePanel(String filename)
        {
            img = kit.getImage(filename);
        }
        //覆寫圖形介面方法
        @Override
        public void paintComponent(Graphics comp) {
            super.paintComponent(comp); //讓父類別來處理原本該交給父類別處理的部分，所以呼叫父類別的paintComponent方法。
            Graphics2D comp2D = (Graphics2D)comp;
            if (img != null) {
                // The panel is the image observer, so it repaints as the image finishes loading.
                comp2D.drawImage(img, 0, 0, this);
            }
        }

}
