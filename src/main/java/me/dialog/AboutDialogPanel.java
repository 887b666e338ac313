package me.dialog;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * About WelviRex: the program's name and the licence holder's name, institute and status.
 */
public class AboutDialogPanel extends JPanel {

	public AboutDialogPanel(String name, String institute, String status) {
		super(new GridLayout(4, 1));
		add(new JLabel("WelviRex"));
		add(new JLabel("User: " + name));
		add(new JLabel("Institute: " + institute));
		add(new JLabel("Status: " + status));
	}
}
