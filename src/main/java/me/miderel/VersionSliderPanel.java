/*
 * A Swing panel that lets the user pick an integer within a min–max range and keeps a slider and a
 * text field showing the same value, recording it in fileVersion. Moving the slider updates the
 * text and fileVersion through stateChanged. Pressing Enter in the text field parses the text,
 * pushes it into the slider, and reads the slider's value back. A checkbox flips animatestatus, a
 * second field holds a save name shown before a ".jpg" label, and the caller's buttons sit in the
 * bottom row; callers read the public fields.
 */
package me.miderel;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class VersionSliderPanel extends JPanel implements ItemListener, ActionListener, ChangeListener {

	public JTextField textField = new JTextField(5);

	public JTextField tosavename = new JTextField(5);
	private int FPS_MIN = 0;
	private int FPS_MAX = 100;
	private int FPS_INIT = 0;
	/**
	 * Chosen value, written by the slider listener and by the text-field handler; starts at ini_f.
	 */
	public int fileVersion = 0;
	/**
	 * Starts false to match the unchecked box, since itemStateChanged only flips it.
	 */
	public boolean animatestatus;// animate or not

	JSlider positionChoose;
	JCheckBox animate = new JCheckBox(" build animation", false);

	/**
	 * ini_f must lie within [min_f, max_f], or the JSlider constructor throws
	 * IllegalArgumentException. Rows are stacked top to bottom by the BoxLayout: checkbox and save
	 * name, then range labels with the current-value field, then the slider, then the buttons.
	 */
	public VersionSliderPanel(int min_f, int ini_f, int max_f, JButton applyBT, JButton cancelBT) {
		FPS_MIN = min_f;
		FPS_INIT = ini_f;
		FPS_MAX = max_f;
		fileVersion = ini_f;
		animatestatus = false;

		animate.addItemListener(this);

		JPanel animatePanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		JLabel tosavelabel = new JLabel(" save result as ");
		JLabel fileextension = new JLabel(".jpg");
		tosavename.setEditable(true);

		animatePanel.add(animate);
		animatePanel.add(tosavelabel);
		animatePanel.add(tosavename);
		animatePanel.add(fileextension);
		add(animatePanel);

		JPanel labelAndTextField = new JPanel(new FlowLayout(FlowLayout.CENTER));
		JLabel minLabel = new JLabel("min: " + FPS_MIN + "  ", JLabel.CENTER);
		JLabel maxLabel = new JLabel("max: " + FPS_MAX, JLabel.CENTER);
		JLabel curLabel = new JLabel("current:", JLabel.CENTER);

		minLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
		curLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
		maxLabel.setAlignmentX(Component.CENTER_ALIGNMENT);

		setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));

		textField.setText("" + FPS_INIT);
		textField.addActionListener(this);

		labelAndTextField.add(minLabel);
		labelAndTextField.add(curLabel);
		labelAndTextField.add(textField);
		labelAndTextField.add(maxLabel);
		add(labelAndTextField);

		// Ticks are counted from the minimum, with major marks every 10 and minor marks every 5.
		positionChoose = new JSlider(JSlider.HORIZONTAL, FPS_MIN, FPS_MAX, FPS_INIT);
		positionChoose.addChangeListener(this);
		positionChoose.setMajorTickSpacing(10);
		positionChoose.setMinorTickSpacing(5);
		positionChoose.setPaintTicks(true);

		positionChoose.setBorder(BorderFactory.createEmptyBorder(0, 0, 10, 0));
		add(positionChoose);

		JPanel applyAndCancel = new JPanel();
		applyAndCancel.add(applyBT);
		applyAndCancel.add(cancelBT);
		add(applyAndCancel);

		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
	}

	/**
	 * Builds the same layout as the other constructor, with saveBT placed between the apply and
	 * cancel buttons.
	 */
	public VersionSliderPanel(int min_f, int ini_f, int max_f, JButton applyBT, JButton saveBT, JButton cancelBT) {
		FPS_MIN = min_f;
		FPS_INIT = ini_f;
		FPS_MAX = max_f;
		fileVersion = ini_f;
		animatestatus = false;

		animate.addItemListener(this);

		JPanel animatePanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		JLabel tosavelabel = new JLabel(" save result as ");
		JLabel fileextension = new JLabel(".jpg");
		tosavename.setEditable(true);

		animatePanel.add(animate);
		animatePanel.add(tosavelabel);
		animatePanel.add(tosavename);
		animatePanel.add(fileextension);
		add(animatePanel);

		JPanel labelAndTextField = new JPanel(new FlowLayout(FlowLayout.CENTER));
		JLabel minLabel = new JLabel("min: " + FPS_MIN + "  ", JLabel.CENTER);
		JLabel maxLabel = new JLabel("max: " + FPS_MAX, JLabel.CENTER);
		JLabel curLabel = new JLabel("current:", JLabel.CENTER);

		minLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
		curLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
		maxLabel.setAlignmentX(Component.CENTER_ALIGNMENT);

		setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));

		textField.setText("" + FPS_INIT);
		textField.addActionListener(this);

		labelAndTextField.add(minLabel);
		labelAndTextField.add(curLabel);
		labelAndTextField.add(textField);
		labelAndTextField.add(maxLabel);
		add(labelAndTextField);

		positionChoose = new JSlider(JSlider.HORIZONTAL, FPS_MIN, FPS_MAX, FPS_INIT);
		positionChoose.addChangeListener(this);
		positionChoose.setMajorTickSpacing(10);
		positionChoose.setMinorTickSpacing(5);
		positionChoose.setPaintTicks(true);

		positionChoose.setBorder(BorderFactory.createEmptyBorder(0, 0, 10, 0));
		add(positionChoose);

		JPanel applyAndCancel = new JPanel();
		applyAndCancel.add(applyBT);
		applyAndCancel.add(saveBT);
		applyAndCancel.add(cancelBT);
		add(applyAndCancel);

		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
	}

	/**
	 * set value to changer
	 * 
	 * @param itsvalue
	 *            : the value
	 */
	public void setValue(int itsvalue) {
		// The slider clamps the value to its range, and a real change fires stateChanged, which
		// also sets fileVersion. On a 0–100 slider, setValue(150) leaves the slider at 100, and
		// the field then shows 100.
		positionChoose.setValue(itsvalue);
		textField.setText("" + positionChoose.getValue());
	}

	/**
	 * Runs for user drags and for programmatic setValue calls that change the value.
	 */
	public void stateChanged(ChangeEvent e) {
		JSlider source = (JSlider) e.getSource();

		textField.setText("" + source.getValue());
		fileVersion = source.getValue();
	}

	public void itemStateChanged(ItemEvent event) {
		Object item = event.getItem();
		if (item == animate) {
			// Toggles rather than reading isSelected; each click delivers one item event, so the
			// flag tracks the box.
			animatestatus = !animatestatus;
		}
	}

	public void actionPerformed(ActionEvent evt) {
		try {
			fileVersion = Integer.parseInt(textField.getText());
			// Out-of-range input is clamped by the slider. On a 0–100 slider, typing 150 sets the
			// slider to 100.
			positionChoose.setValue(fileVersion);
			// Read back because of clamping, and because an unchanged value fires no change event
			// that would otherwise correct fileVersion.
			fileVersion = positionChoose.getValue();
			textField.setText("" + fileVersion);
		} catch (NumberFormatException err) {
			// Text such as "abc" or empty text fails before the assignment, so fileVersion and the
			// slider keep their previous values. The beep and selection prompt the user to retype.
			Toolkit.getDefaultToolkit().beep();
			textField.selectAll();
		}
	}
}
