package me.miderel;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * This class implements a mechanism to display parameter
 * user interfaces.
 * The code supports a single, non-nested, internal panel and
 * provides convenience operations for display and hiding
 * of the internal panel.
 **/

public class OptionsWindow extends JFrame {


    private Border padding = BorderFactory.createEmptyBorder(5, 20, 20, 20);
    private JPanel panel = null;
    JFrame frame = null;

    /**
     * Starts hidden with an empty content pane; nothing is shown until showComponent supplies a
     * panel.
     */
    public OptionsWindow(JFrame frame) {
        super("WelviRex options");
        this.frame = frame;
        this.setLocationRelativeTo(this.frame);
        Container pane = getContentPane();
        pane.setLayout(new BorderLayout());
        this.setContentPane(pane);
        super.pack();
        this.setVisible(false);
    }


    /**
     * This method made an effort to add the designated panel into the
     * center of the JFrame's container and to present it to the user.
     * If another user interface panel is currently being displayed,
     * this function will attempt to close the previous panel before
     * displaying the new one.
     * @param panel The new panel to be displayed.
     **/

    public void showComponent(JPanel panel) {
        // Holds only one panel at a time. A previous panel is removed first, which also hides the
        // window until setVisible below shows it again.
        try {
            if (this.panel != null) {
                shutComponent();
            }
            this.panel = panel;
            // This replaces the panel's own border, so the 10-pixel empty border the ControlPanel
            // builders set gives way to this padding.
            this.panel.setBorder(padding);
            this.getContentPane().invalidate();
            this.getContentPane().add(this.panel, BorderLayout.CENTER);
            this.getContentPane().validate();
            this.getContentPane().repaint();
            this.setLocationRelativeTo(frame);
            // pack resizes the window to each new panel, so the window grows or shrinks with the
            // panel shown.
            super.pack();
            this.setVisible(true);
        } catch (Exception e) {

        }
    }

    /**
     * The method attempts to remove the panel currently being
     * displayed to the user.
     */

    public void shutComponent() {
        // Also works with no panel held; the window is still hidden.
        try {
            this.getContentPane().invalidate();
            if (this.panel != null) {
                this.getContentPane().remove(this.panel);
            }
            this.panel = null;
            this.getContentPane().validate();
            this.getContentPane().repaint();
            this.setVisible(false);
        } catch (Exception e) {

        }
    }
}
