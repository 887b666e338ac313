/*
 * Builds a Swing form that edits a Legend's size, position, value range, label count, font size,
 * decimals, label color and color spectrum. The constructor creates three shared buttons with this
 * object as their listener. gePanel lays out nine rows from the legend's current values, and
 * originaltype, read when gePanel runs, decides whether the range, label count, decimal and
 * spectrum controls are filled and usable. The spectrum toggles and label color change the legend
 * at once, typed values reach it only through updateValues, and defaultValue resets both the
 * legend and the fields.
 */
package MV68452;

import MV84632.ColorChooserPanel;

import MV93562.Legend;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.vecmath.Color3f;

/** Panel for editing the legend */
public class LegendEditor implements ActionListener {

	Legend legend = null; // the legend editing

	ColorChooserPanel colorpanel = null;
	JFrame refFrame = null;
	JTextField lgw, lgh, lgx, lgy, zmint, zmaxt, zgridt, textct, decimt;
	JButton grco, bhco, txco;

	/**
	 * Must be set before gePanel, which reads it once. defaultValue and updateValues read it again
	 * at each call.
	 */
	public boolean originaltype = true;

	public LegendEditor(JFrame refFrame, Legend legend) {
		this.refFrame = refFrame;
		this.legend = legend;

		// The button names the mode a click switches to: greyscale true shows "Color Spectrium".
		grco = new JButton();
		if (legend.greyscale)
			grco.setText("Color Spectrium");
		else
			grco.setText("Grey Spectrium");
		grco.addActionListener(this);

		bhco = new JButton();
		bhco.setText("Change Spectrium Order");
		bhco.addActionListener(this);

		txco = new JButton();
		txco.setText("Label color");
		txco.addActionListener(this);
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == grco) {
			// Toggled at once, with the button text updated to match. bhco below toggles
			// redashighest the same way.
			legend.greyscale = !legend.greyscale;
			if (legend.greyscale)
				grco.setText("Color Spectrium");
			else
				grco.setText("Grey Spectrium");
		} else if (event.getSource() == bhco)
			legend.redashighest = !legend.redashighest;
		else if (event.getSource() == txco) {
			changeLabelColor();
		}
	}

	/**
	 * Nine GridLayout rows. The caller's confirm, default and cancel buttons are only placed in
	 * the last row and get no listener here.
	 */
	public JPanel gePanel(JButton confirmBT, JButton defaultBT, JButton cancelBT) {

		JPanel temppanel = new JPanel(new GridLayout(9, 1));

		JPanel pnx1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JLabel indx = new JLabel(" ");
		indx.setHorizontalAlignment(SwingConstants.LEFT);
		pnx1.add(indx);
		temppanel.add(pnx1);

		JPanel pn1 = new JPanel(new GridLayout(1, 5));
		JLabel xal = new JLabel("Dimension: ");
		JLabel xmil = new JLabel(" width  ");
		xmil.setHorizontalAlignment(SwingConstants.RIGHT);
		JLabel xmal = new JLabel(" height  ");
		xmal.setHorizontalAlignment(SwingConstants.RIGHT);

		lgw = new JTextField("" + legend.lg_w);
		lgh = new JTextField("" + legend.lg_h);

		pn1.add(xal);
		pn1.add(xmil);
		pn1.add(lgw);
		pn1.add(xmal);
		pn1.add(lgh);

		temppanel.add(pn1);

		JPanel pn2 = new JPanel(new GridLayout(1, 5));
		JLabel yal = new JLabel("Position: ");
		JLabel ymil = new JLabel(" x:  ");
		ymil.setHorizontalAlignment(SwingConstants.RIGHT);
		JLabel ymal = new JLabel(" y:  ");
		ymal.setHorizontalAlignment(SwingConstants.RIGHT);

		lgx = new JTextField("" + legend.lg_x0);
		lgy = new JTextField("" + legend.lg_y0);

		pn2.add(yal);
		pn2.add(ymil);
		pn2.add(lgx);
		pn2.add(ymal);
		pn2.add(lgy);

		temppanel.add(pn2);

		JPanel pn3 = new JPanel(new GridLayout(1, 5));
		JLabel zal = new JLabel("Property Value:");
		JLabel zmil = new JLabel(" min:  ");
		zmil.setHorizontalAlignment(SwingConstants.RIGHT);
		JLabel zmal = new JLabel(" max:  ");
		zmal.setHorizontalAlignment(SwingConstants.RIGHT);

		// When originaltype is false, the range fields start empty and are made read-only.
		if (originaltype) {
			zmint = new JTextField("" + legend.zmin);
			zmaxt = new JTextField("" + legend.zmax);
		} else {
			zmint = new JTextField("");
			zmaxt = new JTextField("");
		}

		zmint.setEditable(originaltype);
		zmaxt.setEditable(originaltype);

		pn3.add(zal);
		pn3.add(zmil);
		pn3.add(zmint);
		pn3.add(zmal);
		pn3.add(zmaxt);

		temppanel.add(pn3);

		JPanel pn5 = new JPanel(new GridLayout(1, 5));
		JLabel lbep = new JLabel("Label:");
		JLabel lbn = new JLabel(" number of label ");
		lbn.setHorizontalAlignment(SwingConstants.RIGHT);
		JLabel fts = new JLabel(" font size  ");
		fts.setHorizontalAlignment(SwingConstants.RIGHT);

		// The field shows label count, which is one more than z_number_unit: 4 gives 5.
		// updateValues subtracts the 1 again.
		int temzgrid = legend.z_number_unit + 1;

		if (originaltype) {
			zgridt = new JTextField("" + temzgrid);
		} else {
			zgridt = new JTextField("");
		}

		textct = new JTextField("" + legend.textsize);
		zgridt.setEditable(originaltype);

		pn5.add(lbep);
		pn5.add(lbn);
		pn5.add(zgridt);
		pn5.add(fts);
		pn5.add(textct);

		temppanel.add(pn5);

		JPanel pnx2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JLabel grix = new JLabel("Number of decimals");

		if (originaltype) {
			decimt = new JTextField("" + legend.decimal);
		} else {
			decimt = new JTextField("");
		}

		decimt.setEditable(originaltype);
		decimt.setColumns(3);

		pnx2.add(grix);
		pnx2.add(decimt);

		temppanel.add(pnx2);

		JPanel pn6 = new JPanel(new GridLayout(1, 3));
		pn6.add(txco);
		pn6.add(grco);
		pn6.add(bhco);
		// The spectrum buttons work only in originaltype mode, while txco stays enabled.
		grco.setEnabled(originaltype);
		bhco.setEnabled(originaltype);
		temppanel.add(pn6);

		JPanel pnx3 = new JPanel(new FlowLayout(FlowLayout.LEFT));

		temppanel.add(pnx3);

		JPanel optionpanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		optionpanel.add(confirmBT);
		optionpanel.add(defaultBT);
		optionpanel.add(cancelBT);
		temppanel.add(optionpanel);

		return temppanel;
	}

	/** Change the color of label */
	public void changeLabelColor() {
		colorpanel = null;
		colorpanel = new ColorChooserPanel(legend.labelcolor);

		Object[] options = { "Select", "Cancel" };
		int n = JOptionPane.showOptionDialog(null, colorpanel, "Choose Color",
				JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null,
				options, options[1]);
		if (n == JOptionPane.YES_OPTION) {
			// Stored in the legend on Select, without waiting for Confirm.
			legend.setLabelColors(colorpanel.getColor());
		}

	}

	/** Reset the legend to its default values */
	public void defaultValue() {

		// Non-original mode uses a taller legend (1.4 against 0.35) placed lower (y0 -0.7 against
		// 0.4). Width and x0 are the same in both modes.
		if (originaltype) {
			legend.lg_h = 0.35f;
			legend.lg_w = 0.04f;
			legend.lg_x0 = 0.8f;
			legend.lg_y0 = 0.4f;

		} else {
			legend.lg_h = 1.4f;
			legend.lg_w = 0.04f;
			legend.lg_x0 = 0.8f;
			legend.lg_y0 = (float) -0.7;
		}

		lgw.setText("" + legend.lg_w);
		lgh.setText("" + legend.lg_h);

		lgx.setText("" + legend.lg_x0);
		lgy.setText("" + legend.lg_y0);

		legend.textsize = 9;
		textct.setText("" + legend.textsize);

		// Range and label count are restored only in originaltype mode, where their fields hold
		// values. zmin and zmax go back to zmin_true and zmax_true.
		if (originaltype) {
			legend.z_number_unit = 4;
			int temzgrid = legend.z_number_unit + 1;
			zgridt.setText("" + temzgrid);

			legend.zmin = legend.zmin_true;
			legend.zmax = legend.zmax_true;

			zmint.setText("" + legend.zmin);
			zmaxt.setText("" + legend.zmax);
		}

		// labelcolor3f is rebuilt from the new grey, so both color forms agree.
		legend.labelcolor = new Color(0.5f, 0.5f, 0.5f);
		legend.labelcolor3f = new Color3f(legend.labelcolor);
		// The spectrum is reset to color with red as highest, and the button text names the
		// opposite mode, as in the constructor.
		legend.greyscale = false;
		grco.setText("Grey Spectrium");
		legend.redashighest = true;
	}

	/** Update all values */
	public void updateValues() {
		try {

			// xmi and xma hold the width and height, and ymi and yma hold the position.
			float xmi = (Float.parseFloat(lgw.getText()));

			float xma = (Float.parseFloat(lgh.getText()));

			float ymi = (Float.parseFloat(lgx.getText()));

			float yma = (Float.parseFloat(lgy.getText()));

			int fs = (Integer.parseInt(textct.getText()));

			// Outside originaltype mode the blank read-only fields are never parsed, so they
			// cannot raise a NumberFormatException.
			if (originaltype) {

				float zmi = (Float.parseFloat(zmint.getText()));

				float zma = (Float.parseFloat(zmaxt.getText()));

				int zg = (Integer.parseInt(zgridt.getText()));

				int dcm = (Integer.parseInt(decimt.getText()));

				// Every parse comes before every write, so a parse error leaves the legend
				// unchanged. Out-of-range values are skipped without a message: decimals must be
				// above 0, min strictly below max, and the label count above 0 (2 labels store 1).
				if (dcm > 0) {
					legend.decimal = dcm;
				}

				if (zmi < zma) {
					legend.zmin = zmi;
					legend.zmax = zma;
				}

				if (zg > 0) {
					legend.z_number_unit = zg - 1;
				}

			} // end of if
			// Width, height, x and y are each kept only if within [-1, 1]. For example, 1.5 is
			// ignored silently.
			if (xmi <= 1.0 && xmi >= -1.0)
				legend.lg_w = xmi;
			if (xma <= 1.0 && xma >= -1.0)
				legend.lg_h = xma;
			if (ymi <= 1.0 && ymi >= -1.0)
				legend.lg_x0 = ymi;
			if (yma <= 1.0 && yma >= -1.0)
				legend.lg_y0 = yma;
			if (fs > 0) {
				legend.textsize = fs;
			}

		} // end of try

		catch (NumberFormatException e) {
			// The message is the only feedback, and the fields keep their text for correction.
			JOptionPane.showMessageDialog(refFrame,
					"incorrect data format, values are not changed");
			return;
		}
	} // end of method
} // end of class
