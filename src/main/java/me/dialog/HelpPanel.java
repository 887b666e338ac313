/*
 * Shows a fixed list of help lines, one label per row, describing the main window's menus and
 * mouse controls.
 */
package me.dialog;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Help topics: the menus of the main window and what each holds.
 */
public class HelpPanel extends JPanel {

	static final String[] topics = {
		"File: New, Open Image File, Save, Save As, Exit",
		"Data: import a data file; numbered files form a series",
		"Plot: show or hide coordinates, legend, mesh and the plotted data",
		"Setting: Angle of View, Direct Light, Ambient Light Color",
		"Appearance: Background, Coordinates, Legend, lines, polygons and particles",
		"Function: Value Report and data selection",
		"Animation: Plot Other Data Files, Build Movie From Images",
		"Mouse: left button rotates, right button moves, middle button zooms",
	};

	public HelpPanel() {
		// The grid has one row per entry, so adding a string to topics adds a row with no other
		// change.
		super(new GridLayout(topics.length, 1));
		for (String topic : topics) add(new JLabel(topic));
	}
}
