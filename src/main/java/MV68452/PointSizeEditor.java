/*
 * Edits sphere size and color for a PointAppearance. gePanel binds it and shows its ptlsize, the
 * color button opens a chooser seeded with its ptlcolor, and setNewAppearance writes the typed
 * size back. The caller owns the confirm button, so it must call setNewAppearance itself. gePanel
 * must run before either action, since both read objapp.
 */
package MV68452;

import MV84632.ColorChooserPanel;
import MV84632.PointAppearance;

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

/** Panel for editing the size and color of the spheres */
public class PointSizeEditor implements ActionListener {

	PointAppearance objapp = null;

	public float ptlsize = 0.015f; // the size
	ColorChooserPanel colorpanel = null; // the panel on choosing the color
	JFrame refFrame = null;
	JTextField lwth = null;
	JButton colorbt = null;

	boolean pointAntia = true;

	public PointSizeEditor(JFrame refFrame) {
		this.refFrame = refFrame;

		colorbt = new JButton();
		colorbt.setText("Change Sphere Color");
		colorbt.addActionListener(this);
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == colorbt) {
			changeSphereColor();
		}
	}

	public JPanel gePanel(PointAppearance objapp, JButton confirmbt,
			JButton cancelBT) {
		this.objapp = objapp;

		// Rows: size, color button, then confirm and cancel.
		JPanel temppanel = new JPanel(new GridLayout(3, 1));

		JPanel valuexpanel = new JPanel(new GridLayout(1, 2));
		JLabel vdxlabel = new JLabel("Size ");
		vdxlabel.setHorizontalAlignment(SwingConstants.RIGHT);

		lwth = new JTextField("" + objapp.ptlsize);
		valuexpanel.add(vdxlabel);
		valuexpanel.add(lwth);

		temppanel.add(valuexpanel);

		JPanel valuexpane2 = new JPanel(new GridLayout(1, 2));
		valuexpane2.add(colorbt);

		temppanel.add(valuexpane2);

		JPanel optionpanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		optionpanel.add(confirmbt);
		optionpanel.add(cancelBT);

		temppanel.add(optionpanel);

		return temppanel;
	}

	public void setNewAppearance() {
		try {
			// There is no range check, so any parsable float, including zero or a negative value,
			// is stored as is; on bad text the dialog shows and ptlsize stays unchanged.
			objapp.ptlsize = (Float.parseFloat(lwth.getText()));
		} catch (NumberFormatException e) {
			JOptionPane.showMessageDialog(null,
					"data format incorrect, value doesn't change");
			return;
		}
	}

	/** Change the color of the spheres */
	void changeSphereColor() {
		colorpanel = null;
		colorpanel = new ColorChooserPanel(objapp.ptlcolor);
		Object[] options = { "Select", "Cancel" };
		int n = JOptionPane.showOptionDialog(null, colorpanel, "Choose Color",
				JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null,
				options, options[1]);
		// Only Select (index 0, equal to YES_OPTION) passes the chosen color to
		// objapp.getAppearance; the returned value isn't kept here.
		if (n == JOptionPane.YES_OPTION) {
			objapp.getAppearance(colorpanel.getColor());
		}
	}

} // end of class
