/*
 * Shows a Swing color chooser in a panel and copies each new selection, via selection-model change
 * events, into a field that getColor returns.
 */
package me.miderel;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JColorChooser;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ColorChooserPanel extends JPanel implements ChangeListener{

	protected JColorChooser colorChooser;
	/**
	 * Starts as the constructor's color, so getColor returns that color if the user never picks
	 * another.
	 */
	private Color itscolor;

	public ColorChooserPanel(Color oldcolor){
		itscolor = oldcolor;
		colorChooser = new JColorChooser(itscolor);
	    colorChooser.getSelectionModel().addChangeListener(this);
		add(colorChooser, BorderLayout.CENTER);	
	}

	public void stateChanged(ChangeEvent e) {
        itscolor = colorChooser.getColor();
    }
	public Color getColor(){
		return itscolor;
	}
}
