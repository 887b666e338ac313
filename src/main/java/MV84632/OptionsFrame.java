/*
 * Holds a hidden window that shows one caller-supplied panel at a time. showComponent removes any
 * previous panel, pads the new one, places it in the center, packs the window and shows it over
 * the owner frame. shutComponent removes the panel and hides the window, and exceptions raised in
 * either method are caught and ignored.
 */
package MV84632;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class OptionsFrame extends JFrame {
	private Border padding = BorderFactory.createEmptyBorder(5,20,20,20);
	private JPanel  panel = null;
	JFrame frame = null;
	public OptionsFrame(JFrame frame){
		super("WelviRex Options");
		this.frame = frame;
		setLocationRelativeTo(frame);
		Container pane = getContentPane();
		pane.setLayout(new BorderLayout());
		setContentPane(pane);
		pack();
		setVisible(false);
	}
	public void showComponent(JPanel panel) {
		try {
			if(this.panel != null) {
				shutComponent();
			}
			this.panel = panel;
			this.panel.setBorder(padding);
			// Layout is redone and the window repacked so its size follows the new panel's
			// preferred size plus the empty border.
			getContentPane().invalidate();
			getContentPane().add(this.panel, BorderLayout.CENTER);
			getContentPane().validate();
			getContentPane().repaint();
			setLocationRelativeTo(frame);
			pack();
			setVisible(true);
		}
		catch(Exception e) {	
		}
	}
	public void shutComponent() {
		try {
			getContentPane().invalidate();
			if(panel != null) {
				getContentPane().remove(panel);
			}
			panel = null;
			getContentPane().validate();
			getContentPane().repaint();
			setVisible(false);
		}
		catch(Exception e) {
		}
	}
}
