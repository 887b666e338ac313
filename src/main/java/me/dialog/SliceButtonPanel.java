/*
 * Lays out a caption above a two-column grid of the caller's buttons and applies a 12-point font
 * to each button. The buttons are added as given, so any actions on them stay with the caller.
 */
package me.dialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SliceButtonPanel extends JPanel {
	JLabel jLabel1 = new JLabel();
	int totbt;
	int totcol, height;

	public SliceButtonPanel(JButton[] buttons, int totbt) {
		setLayout(new BorderLayout());

		JPanel headpanel = new JPanel(new GridLayout(2,1,10,10));
		jLabel1.setFont(new Font("Times New Roman", Font.PLAIN, 14));
		jLabel1.setText("Select parameter for slicing plotting");
		headpanel.add(jLabel1);
		add(headpanel, BorderLayout.NORTH);

		// The count comes from the array length, so the grid always fits every button passed in.
		totbt = buttons.length;
		// Rows for two columns, rounded up: 5 buttons give 3 rows, with the last cell empty.
		totcol = (totbt+1)/2;

		JPanel btpanel = new JPanel();
		btpanel.setLayout(new GridLayout(totcol,2,5,5));
		for (int ii=0; ii<totbt; ii++) {
			buttons[ii].setFont(new Font("Times New Roman", Font.PLAIN, 12));
			btpanel.add(buttons[ii]);
		}
		// Allows 30 pixels per row, so 3 rows ask for a 260 by 90 area.
		height = totcol*30;
		btpanel.setPreferredSize(new Dimension(260, height));
		add(btpanel, BorderLayout.CENTER);
	}
}
