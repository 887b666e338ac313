/*
 * Holds one color and one button per phase, starting from a blue-to-red ramp. setNoColor builds
 * both arrays, and gePanel lays the buttons out beside caller-supplied confirm and cancel buttons.
 * A click opens a color chooser that may replace that phase's entry in the public color array. The
 * constructor runs setNoColor with the default count of 3, so the arrays exist before gePanel or a
 * click.
 */
package MV68452;

import MV84632.ColorChooserPanel;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/** Panel for choosing one color per phase */
public class PhaseColorPanel implements ActionListener {

	ColorChooserPanel colorpanel = null;
	public Color[] color = null; // the color
	JFrame refFrame = null;
	JButton[] colorbt = null;

	int noColor = 3;
	float r, g, b;

	public PhaseColorPanel(JFrame refFrame) {
		this.refFrame = refFrame;
		setNoColor(noColor);
	}

	public void setNoColor(int noColor) {
		color = null;
		colorbt = null;
		// A count below 1 leaves both arrays null and keeps the earlier count.
		if (noColor < 1)
			return;
		this.noColor = noColor;
		color = new Color[noColor];
		colorbt = new JButton[noColor];

		// Ramp: red is ii/noColor and blue is its complement, so for noColor 3 the colors are
		// (0,0,1), (1/3,0,2/3) and (2/3,0,1/3); red never reaches 1.
		for (int ii = 0; ii < noColor; ii++) {
			r = (float) ii / noColor;
			b = 1 - r;
			g = 0;
			color[ii] = new Color(r, g, b);
			colorbt[ii] = new JButton();
			colorbt[ii].setText("Change color " + ii);
			colorbt[ii].addActionListener(this);
		}
	}

	public void setNoColor(String[] phaseName, int noColor) {
		color = null;
		colorbt = null;
		if (noColor < 1)
			return;
		this.noColor = noColor;
		color = new Color[noColor];
		colorbt = new JButton[noColor];

		for (int ii = 0; ii < noColor; ii++) {
			r = (float) ii / noColor;
			b = 1 - r;
			g = 0;
			color[ii] = new Color(r, g, b);
			colorbt[ii] = new JButton();
			// phaseName must have at least noColor entries.
			colorbt[ii].setText("Color of " + phaseName[ii]);
			colorbt[ii].addActionListener(this);
		}
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		// Matches the clicked button by identity to find its phase index.
		for (int ii = 0; ii < noColor; ii++) {
			if (event.getSource() == colorbt[ii])
				changeColor(ii);
		}
	}

	public JPanel gePanel(JButton confirmBT, JButton cancelBT) {
		int totline;
		// Two buttons per row plus a last row for the options: 3 phases give 3/2+2 = 3 rows, and 4
		// phases give 4/2+1 = 3 rows.
		if (noColor % 2 == 0)
			totline = noColor / 2 + 1;
		else
			totline = noColor / 2 + 2;

		JPanel temppanel = new JPanel(new GridLayout(totline, 2));

		for (int ii = 0; ii < noColor; ii++) {
			temppanel.add(colorbt[ii]);
		}
		// An odd count gets a filler cell so the options panel starts on a fresh row.
		if (noColor % 2 == 1)
			temppanel.add(new JPanel());

		JPanel optionpanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		optionpanel.add(confirmBT);
		optionpanel.add(cancelBT);

		temppanel.add(optionpanel);

		return temppanel;
	}

	/** Change color */
	void changeColor(int ii) {
		colorpanel = null;
		colorpanel = new ColorChooserPanel(color[ii]);
		Object[] options = { "Select", "Cancel" };
		int n = JOptionPane.showOptionDialog(null, colorpanel, "Choose Color",
				JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null,
				options, options[1]);
		// showOptionDialog returns the chosen option's index, so "Select" at index 0 equals
		// YES_OPTION; Cancel or closing the dialog keeps the old color.
		if (n == JOptionPane.YES_OPTION) {
			color[ii] = colorpanel.getColor();
		}

	} // end of method

} // end of class
