/*
 * Edits the width and color of one line through a small Swing panel and turns the result into a
 * Java 3D Appearance via LineAppearanceFactory. gePanel must run first, since it stores the
 * factory and creates the width field that the Confirm handler reads. The color button only stages
 * a color; Confirm parses and clamps the width, writes the width and the staged color into the
 * factory, and asks it for a new Appearance, kept in lineapp. The caller supplies and handles the
 * cancel button.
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
import me.miderel.LineAppearanceFactory;

//editor for line width and color
public class LineEditor implements ActionListener{
	LineAppearanceFactory thisline=null;
	ColorChooserPanel colorpanel=null;
	Appearance lineapp=null;
	JFrame refFrame=null;
	JButton confirmbt=null;
	//for change parameters
	JTextField widthField=null;
	JButton colorbt=null;
    //create buttons
	public LineEditor(JFrame refFrame){
	  this.refFrame = refFrame;
	  
	  confirmbt=new JButton();
	  confirmbt.setText("Confirm");
	  confirmbt.addActionListener(this);
	  
	  colorbt=new JButton();
	  colorbt.setText("Change Line Color");
	  colorbt.addActionListener(this);
	}
	//when a button is pushed
	@Override
	public void actionPerformed(ActionEvent e) {
      // Only the two buttons built in the constructor reach here; the cancel button passed to
      // gePanel is handled by the caller.
      if(e.getSource()==confirmbt){
    	  setNewAppearance();
      }else if(e.getSource()==colorbt){
    	  changeLineColor();
      }
	}
    //generate line editor panel
	public JPanel gePanel(LineAppearanceFactory thisline,Appearance lineapp,JButton cancelBT){
		//set values
		this.thisline=thisline;
		this.lineapp=lineapp;
		// The staged values start from the factory's current ones, so Confirm with no edits writes
		// the same width and color back.
		linewidth=thisline.linewidth;
		linecolor=thisline.linecolor;
		// Four rows: intro text, width field, color button, then Confirm and Cancel.
		JPanel temppanel=new JPanel(new GridLayout(4,1));
		JLabel introlabel=new JLabel("Line width between 1 and 10");
		temppanel.add(introlabel);
		//set new values
		JPanel valuexpanel=new JPanel(new GridLayout(1,2));
		JLabel vdxlabel=new JLabel("Line width  ");
		vdxlabel.setHorizontalAlignment(SwingConstants.RIGHT);
		// widthField is null until this runs, and setNewAppearance reads it.
		widthField=new JTextField(""+thisline.linewidth);
		
		valuexpanel.add(vdxlabel);
		valuexpanel.add(widthField);
		temppanel.add(valuexpanel);
		JPanel valuexpane2=new JPanel(new FlowLayout(FlowLayout.CENTER));
		valuexpane2.add(colorbt);
		temppanel.add(valuexpane2);
		
		JPanel optionpanel=new JPanel(new FlowLayout(FlowLayout.CENTER));
	    optionpanel.add(confirmbt);
	    optionpanel.add(cancelBT);
	    temppanel.add(optionpanel);
	    
	    return temppanel;
	}
	//set new parameter
	float linewidth=1;
	Color linecolor=new Color(0.5f,0.5f,0.5f);
	//read parameters into values
	void setNewAppearance(){
		try{
		  float temps=Float.parseFloat(widthField.getText());
		  // Clamps to [1, 10] and tells the user: 12 becomes 10, 0.5 becomes 1.
		  if(temps>10){
			  JOptionPane.showMessageDialog(null, "Value out of range, put to 10");
			  linewidth=10;  
		  }else if(temps<1){
			  JOptionPane.showMessageDialog(null, "Value out of range, put to 1");
			  linewidth=1;
		  }else linewidth=temps;
	      }catch(NumberFormatException exx){
		     // After a parse error linewidth keeps the value loaded by gePanel or last confirmed,
		     // and the lines below still run, so a staged color is applied anyway.
		     JOptionPane.showMessageDialog(null, "data format incorrect, value doesn't change");
	      }
		thisline.linewidth=linewidth;
		thisline.linecolor=linecolor;
		//and change appearance for this line
		lineapp=thisline.getAppearance(linecolor, linewidth, true);
	}
	//change line color 
	void changeLineColor(){
		colorpanel=null;
		// The chooser opens on the factory's committed color, not on a color staged earlier in
		// this session.
		colorpanel=new ColorChooserPanel(thisline.linecolor);
		Object [] options={"Select","Cancel"};
		int n=JOptionPane.showOptionDialog(null,colorpanel,"Choose Color",JOptionPane.YES_NO_OPTION,JOptionPane.PLAIN_MESSAGE,null,options,options[1]);
		if(n==0){
			// Held until Confirm; thisline.linecolor is not changed here.
			linecolor=colorpanel.getColor();
		}
	}
	
   
}
