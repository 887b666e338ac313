/*
 * Edits the size, color and round or square shape of a PointAppearance, and builds a new
 * Appearance for it on Confirm. gePanel binds the target and its Appearance, seeds the pending
 * color from the target and builds the form. Color picks and shape toggles are held in this object
 * until Confirm. setNewAppearance then clamps the size to 1 through 10, writes size and color into
 * the target and stores the rebuilt Appearance in lineapp. gePanel must run before any button is
 * used, because the target is null until then.
 */
package me.dialog;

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

import me.miderel.ColorChooserPanel;
import me.miderel.PointAppearance;

public class PointDialog implements ActionListener {
	
	/**
	 * Target whose pointsize and pointcolor are read by gePanel and overwritten by
	 * setNewAppearance.
	 */
	PointAppearance thisline = null;
	
	ColorChooserPanel colorpanel = null;
	
	/**
	 * Only this field receives the rebuilt Appearance; the caller's own variable passed to gePanel
	 * keeps its old reference.
	 */
	Appearance lineapp = null;
	
	JFrame refFrame = null;
		
	JButton confirmbt = null;
	JTextField lwth= null;
	JButton colorbt=null;
	JButton roundbt =null;
	/**
	 * Passed to getAppearance as its third argument. Being an instance field, it keeps its value
	 * across gePanel calls.
	 */
	boolean pointAntia = true;
	
	float linewidth;
 
    public PointDialog(JFrame refFrame) {
    	
    	this.refFrame = refFrame;
    	
    	confirmbt =new JButton();
        confirmbt.setText("Confirm");
        confirmbt.addActionListener(this);
        colorbt=new JButton();
        colorbt.setText("Change Dote Color");
        colorbt.addActionListener(this);
        roundbt= new JButton();
        roundbt.setText("To Square Shape");
        roundbt.addActionListener(this);
   	    	
    }

    /** Listens to the buttons. */
    public void actionPerformed(ActionEvent event) {
   
      if (event.getSource() == confirmbt) {
    	  setNewAppearance();
      }
      else if (event.getSource() == colorbt) {
    	  changeLineColor();
      }
      else if (event.getSource() == roundbt) {
    	  // Only the flag and the label change here; the Appearance is rebuilt on Confirm.
    	  pointAntia=!pointAntia;
    	  if(pointAntia) roundbt.setText("To Square");
    	  else roundbt.setText("To Round");
      } 
    }
    
    public JPanel gePanel(PointAppearance thisline, Appearance lineapp, JButton cancelBT){
    	
    	this.thisline = thisline;
    	this.lineapp = lineapp;
    	// Seeding from the target means Confirm without a color change keeps the existing color.
    	this.linecolor = thisline.pointcolor;
    	
        // Four rows: the size hint, the size field, the color and shape buttons, then confirm and
        // cancel.
        JPanel temppanel = new JPanel(new GridLayout(4,1));        
        JLabel introlabel=new JLabel("Point size between 1 and 10");
        temppanel.add(introlabel);
        JPanel valuexpanel = new JPanel(new GridLayout(1,2));
        JLabel vdxlabel=new JLabel("Line width  ");  vdxlabel.setHorizontalAlignment(SwingConstants.RIGHT);
        lwth = new JTextField(""+thisline.pointsize);
        valuexpanel.add(vdxlabel);
        valuexpanel.add(lwth);
        temppanel.add(valuexpanel);
        
        JPanel valuexpane2 = new JPanel(new GridLayout(1,2));
        valuexpane2.add(colorbt);
        // The label is reset from pointAntia, so a reopened panel matches a toggle made earlier.
        if(pointAntia) roundbt.setText("To Square");
        else roundbt.setText("To Round");
        valuexpane2.add(roundbt);
        temppanel.add(valuexpane2);
        
        JPanel optionpanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        optionpanel.add(confirmbt);
        optionpanel.add(cancelBT);
        temppanel.add(optionpanel);
        
        return temppanel; 
    }
 
    /**
     * Confirm writes this color into thisline.pointcolor; gePanel starts it from the current
     * point color, and colorbt can replace it in this dialog.
     */
    java.awt.Color linecolor =new java.awt.Color(0.5f,0.5f,0.5f); 
    
    //make new appearance of the points
    void setNewAppearance() {
    
    	try {
    		float temps = Float.parseFloat(lwth.getText());
    		// Out-of-range values are clamped with a notice. For example, 15 becomes 10, 0.5
    		// becomes 1, and 4.5 is kept.
    		if(temps>10f) {
    			JOptionPane.showMessageDialog (null, "Value out of range, put to 10");
    			linewidth=10f;
    		} else if(temps<1f) {
    			JOptionPane.showMessageDialog (null, "Value out of range, put to 1");
    			linewidth=1f;
    		} else {
    			linewidth = temps;
    		}
    	} catch (NumberFormatException e) {
    		JOptionPane.showMessageDialog (null, "data format incorrect, value doesn't change");
    		// Unparsable text keeps the current size, but the pending color below is still
    		// applied.
    		linewidth = thisline.pointsize;
    	}
    	
    	thisline.pointsize=linewidth;
    	thisline.pointcolor=linecolor;
    	
        lineapp=thisline.getAppearance(linecolor, linewidth, pointAntia);
        
    }

    //change point color.
    void changeLineColor(){
    	
    	colorpanel =null;
    	// The chooser opens at the target's stored color, not at an unconfirmed pick held in
    	// linecolor.
    	colorpanel =new ColorChooserPanel(thisline.pointcolor);
		
    	Object[] options = {"Select", "Cancel"};
		int n = JOptionPane.showOptionDialog(
			    null, colorpanel, "Choose Color",
			    JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE,
			    null,
			    options, options[1]);

		// Select is option index 0, which equals OK_OPTION; Cancel or closing the window leaves
		// linecolor unchanged.
		if (n==JOptionPane.OK_OPTION){
			linecolor = colorpanel.getColor();
		}
    }
    
}
