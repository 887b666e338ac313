/*
 * Three sliders, labelled as cross points, write directly into a shared Scale on every change. The
 * first sets number_unit, the second ticklength in hundredths, and the third axislinewidth. Each
 * slider starts at the Scale's current value, and there is no confirm or undo step.
 */
package me.dialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import MV85213.Scale;

public class SlicePanel extends JPanel implements  ChangeListener{
	
	/**
	 * Shared Scale whose fields stateChanged overwrites in place.
	 */
	Scale scale =null;
	
	JLabel xslicelab = null;
	JLabel yslicelab = null;
	JLabel zslicelab = null;
	JSlider xsliceChoose = null;
	JSlider ysliceChoose = null;
	JSlider zsliceChoose = null;
	
	//sliders for the scale's unit number, tick length and axis line width.
	public SlicePanel(Scale scale) {
	    
	    this.scale = scale;
	    
		setLayout(new BorderLayout());		
		JPanel pn2 = new JPanel();
		pn2.setLayout(new GridLayout(3,1,5,5));
		// one sub panel per slider
		JPanel pnl1 = new JPanel();
		pnl1.setLayout(new FlowLayout());
		JPanel pnl2 = new JPanel();
		pnl2.setLayout(new FlowLayout());
		JPanel pnl3 = new JPanel();
		pnl3.setLayout(new FlowLayout());
	    
		xslicelab =  new JLabel(" Cross at X: ");
		yslicelab =  new JLabel(" Cross at Y: ");
		zslicelab =  new JLabel(" Cross at Z: ");
		
		// All three sliders span 1 to 10, and JSlider throws IllegalArgumentException if the
		// starting value is outside that range. For example, a ticklength of 0.25 gives 25 and
		// fails.
		xsliceChoose = new JSlider(JSlider.HORIZONTAL, 1, 10, scale.number_unit);
		// Multiplying by 100 and truncating maps a ticklength of 0.057 to 5.
		ysliceChoose = new JSlider(JSlider.HORIZONTAL, 1, 10, (int)(scale.ticklength*100f));
		zsliceChoose = new JSlider(JSlider.HORIZONTAL, 1, 10, (int)scale.axislinewidth);
		
		xsliceChoose.addChangeListener(this);
		// Spacing 1 puts a tick and a label on every integer from 1 to 10.
		xsliceChoose.setMajorTickSpacing(1);
		xsliceChoose.setMinorTickSpacing(1);
		xsliceChoose.setPaintTicks(true);
		xsliceChoose.setPaintLabels(true);
		
		ysliceChoose.addChangeListener(this);
		ysliceChoose.setMajorTickSpacing(1);
		ysliceChoose.setMinorTickSpacing(1);
		ysliceChoose.setPaintTicks(true);
		ysliceChoose.setPaintLabels(true);
		
		zsliceChoose.addChangeListener(this);
		zsliceChoose.setMajorTickSpacing(1);
		zsliceChoose.setMinorTickSpacing(1);
		zsliceChoose.setPaintTicks(true);
		zsliceChoose.setPaintLabels(true);

		
		pnl1.add(xslicelab);
		pnl1.add(xsliceChoose);            // add the label and slider to the subpanel
		pnl2.add(yslicelab);
		pnl2.add(ysliceChoose);
		pnl3.add(zslicelab);
		pnl3.add(zsliceChoose);
				
		pn2.add(pnl1);
		pn2.add(pnl2);
		pn2.add(pnl3);
		
		add(pn2,BorderLayout.CENTER);
		
		
	}
	
	public void stateChanged(ChangeEvent e) {
		
		// Only the three sliders register this listener, so the source is always a JSlider.
		JSlider source = (JSlider) e.getSource();
		
		if (e.getSource() == xsliceChoose) {
  		  // stateChanged fires repeatedly while a slider is dragged, and each intermediate value
  		  // is written to scale.
  		  scale.number_unit = source.getValue();
  	    } 
		else if (e.getSource() == ysliceChoose) {
			// Reverses the constructor's times-100 mapping: a value of 5 gives a ticklength of
			// 0.05.
			scale.ticklength = (float)source.getValue()/100f;
  	    } 
		else if (e.getSource() == zsliceChoose) {
			// The slider's integer becomes the line width directly, from 1.0 to 10.0.
			scale.axislinewidth = (float)source.getValue();
  	    } 
		
	}
			
}
