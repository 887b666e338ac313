/*
 * Two radio groups pick how a PolygonAppearance is drawn (filled surface, boundary lines or
 * junction points) and which faces are culled. Each click applies at once by calling the matching
 * PolygonAppearance method and storing its result in lineapp, so the panel offers only a cancel
 * button. shint and culint remember the last choices across panels, and gePanel restores the
 * selection from them. gePanel must bind thisline before any click.
 */
package MV68452;

import MV84632.PolygonAppearance;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.media.j3d.Appearance;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/** Panel for choosing how polygons are shown and culled */
public class PolygonOptions implements ActionListener {

	PolygonAppearance thisline = null; // editing
	Appearance lineapp = null; // the appearance for the polygon
	JFrame refFrame = null;
	JRadioButton sufButton, bodButton, junButton, nonButton, bacButton,
			froButton;

	/**
	 * Codes run 1 to 3 in the order of their buttons; both start at 1 to match the buttons
	 * selected in the constructor.
	 */
	int shint = 1; // 1. sur, 2. bod, 3. jun
	int culint = 1; // 1. none, 2. bac, 3. fro

	public PolygonOptions(JFrame refFrame) {

		this.refFrame = refFrame;
		sufButton = new JRadioButton("Surface");
		sufButton.setSelected(true);
		sufButton.addActionListener(this);
		bodButton = new JRadioButton("Boundary");
		bodButton.setSelected(false);
		bodButton.addActionListener(this);
		junButton = new JRadioButton("Junction");
		junButton.setSelected(false);
		junButton.addActionListener(this);

		// Each group keeps one display mode and one cull mode selected at a time.
		ButtonGroup group1 = new ButtonGroup();
		group1.add(sufButton);
		group1.add(bodButton);
		group1.add(junButton);

		nonButton = new JRadioButton("None");
		nonButton.setSelected(true);
		nonButton.addActionListener(this);
		bacButton = new JRadioButton("Bach");
		bacButton.setSelected(false);
		bacButton.addActionListener(this);
		froButton = new JRadioButton("Front");
		froButton.setSelected(false);
		froButton.addActionListener(this);

		ButtonGroup group2 = new ButtonGroup();
		group2.add(nonButton);
		group2.add(bacButton);
		group2.add(froButton);

	}

	@Override
	public void actionPerformed(ActionEvent event) {
		// The source is checked by identity, one branch per button, and each branch sets only its
		// own group's code.
		if (event.getSource() == sufButton) {
			lineapp = thisline.getAppearance_ToFill();
			shint = 1;
		} else if (event.getSource() == bodButton) {
			lineapp = thisline.getAppearance_ToLine();
			shint = 2;
		} else if (event.getSource() == junButton) {
			lineapp = thisline.getAppearance_ToPoint();
			shint = 3;
		} else if (event.getSource() == nonButton) {
			lineapp = thisline.getAppearance_ToCullNone();
			culint = 1;
		} else if (event.getSource() == bacButton) {
			lineapp = thisline.getAppearance_ToCullBack();
			culint = 2;
		} else if (event.getSource() == froButton) {
			lineapp = thisline.getAppearance_ToCullFront();
			culint = 3;
		}

	}

	public JPanel gePanel(PolygonAppearance thisline, Appearance lineapp,
			JButton cancelBT) {
		this.thisline = thisline;
		this.lineapp = lineapp;

		// setSelected fires no ActionEvent, so restoring the buttons does not reapply the
		// appearance.
		if (shint == 1)
			sufButton.setSelected(true);
		else
			sufButton.setSelected(false);

		if (shint == 2)
			bodButton.setSelected(true);
		else
			bodButton.setSelected(false);

		if (shint == 3)
			junButton.setSelected(true);
		else
			junButton.setSelected(false);

		if (culint == 1)
			nonButton.setSelected(true);
		else
			nonButton.setSelected(false);

		if (culint == 2)
			bacButton.setSelected(true);
		else
			bacButton.setSelected(false);

		if (culint == 3)
			froButton.setSelected(true);
		else
			froButton.setSelected(false);

		// Five components go in; with rows fixed at 4, GridLayout adds a second column to fit
		// them.
		JPanel temppanel = new JPanel(new GridLayout(4, 1));

		JLabel introlabel = new JLabel("Show the polygon");
		temppanel.add(introlabel);

		JPanel valuexpanel = new JPanel(new GridLayout(1, 3));

		valuexpanel.add(sufButton);
		valuexpanel.add(bodButton);
		valuexpanel.add(junButton);

		temppanel.add(valuexpanel);

		JLabel introlabe2 = new JLabel("Cull the polygon");
		temppanel.add(introlabe2);

		JPanel valuexpane2 = new JPanel(new GridLayout(1, 3));

		valuexpane2.add(nonButton);
		valuexpane2.add(bacButton);
		valuexpane2.add(froButton);

		temppanel.add(valuexpane2);

		JPanel optionpanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		optionpanel.add(cancelBT);
		temppanel.add(optionpanel);

		return temppanel;
	}

} // end of class
