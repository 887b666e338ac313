/*
 * Edits a dot's size and its round or square shape. gePanel binds a DotAppearance, shows its size
 * in a text field and reuses the long-lived confirm and shape buttons. The shape button flips
 * pointAntia. Confirm clamps the size to 1..10, writes size and color back, then asks the
 * DotAppearance for a new Appearance. gePanel must run before confirm, since setNewAppearance
 * reads lwth and thisline.
 */
package MV68452;

import MV84632.DotAppearance;
import MV84632.ColorChooserPanel;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.media.j3d.Appearance;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/** Panel for editing the size and shape of points */
public class PointEditor implements ActionListener {

	DotAppearance thisline = null; // the line editing
	ColorChooserPanel colorpanel = null; // the panel on choosing the color
	Appearance lineapp = null; // the appearance for the line
	JFrame refFrame = null;
	JButton confirmbt = null;

	JTextField lwth = null;
	JButton roundbt = null;

	/**
	 * True means round; the shape button toggles it, and it is passed to getAppearance.
	 */
	boolean pointAntia = true;

	float linewidth;

	public PointEditor(JFrame refFrame) {
		this.refFrame = refFrame;

		confirmbt = new JButton();
		confirmbt.setText("Confirm");
		confirmbt.addActionListener(this);

		roundbt = new JButton();
		roundbt.setText("To Square Shape");
		roundbt.addActionListener(this);

	}

	@Override
	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == confirmbt) {
			setNewAppearance();
		} else if (event.getSource() == roundbt) {
			pointAntia = !pointAntia;
			if (pointAntia)
				roundbt.setText("To Square");
			else
				roundbt.setText("To Round");

		}
	}

	public JPanel gePanel(DotAppearance thisline, Appearance lineapp,
			JButton cancelBT) {
		this.thisline = thisline;
		this.lineapp = lineapp;
		// The color is carried through unchanged; this panel edits only size and shape.
		linecolor = thisline.pointcolor;

		// Rows: hint label, size row, an empty row, then the option buttons.
		JPanel temppanel = new JPanel(new GridLayout(4, 1));

		JLabel introlabel = new JLabel("The size of a dot is between 1 and 10 ");
		temppanel.add(introlabel);

		JPanel valuexpanel = new JPanel(new GridLayout(1, 3));
		JLabel vdxlabel = new JLabel("Size ");
		vdxlabel.setHorizontalAlignment(SwingConstants.RIGHT);

		lwth = new JTextField("" + thisline.pointsize);
		valuexpanel.add(vdxlabel);
		valuexpanel.add(lwth);
		if (pointAntia)
			roundbt.setText("To Square Shape ");
		else
			roundbt.setText("To Round Shape");
		valuexpanel.add(roundbt);

		temppanel.add(valuexpanel);

		JPanel valuexpane2 = new JPanel(new GridLayout(1, 1));
		temppanel.add(valuexpane2);

		JPanel optionpanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		optionpanel.add(confirmbt);
		optionpanel.add(cancelBT);

		temppanel.add(optionpanel);

		return temppanel;
	}

	/**
	 * This default is replaced by the bound dot's color in gePanel.
	 */
	Color linecolor = new Color(0.5f, 0.5f, 0.5f);

	void setNewAppearance() {
		try {
			// Clamped to 1..10: "12" becomes 10 and "0.5" becomes 1, each with a notice;
			// unparsable text keeps the current pointsize.
			float temps = (Float.parseFloat(lwth.getText()));
			if (temps > 10) {
				JOptionPane.showMessageDialog(null,
						"Value out of range, put to 10");
				linewidth = 10;
			} else if (temps < 1) {
				JOptionPane.showMessageDialog(null,
						"Value out of range, put to 1");
				linewidth = 1;
			} else
				linewidth = temps;
		} catch (NumberFormatException e) {
			JOptionPane.showMessageDialog(null,
					"data format incorrect, value doesn't change");
			linewidth = thisline.pointsize;
		}

		thisline.pointsize = linewidth;
		thisline.pointcolor = linecolor;
		// The result is kept in lineapp, replacing the reference gePanel stored.
		lineapp = thisline.getAppearance(linecolor, linewidth, pointAntia);
	}

} // end of class
