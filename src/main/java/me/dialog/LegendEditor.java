/*
 * Edits a ColorLegend's size, position, value range, label count, font size, decimals and colours
 * through a panel of text fields and three buttons. The constructor makes the buttons, and their
 * clicks change the legend at once. gePanel then builds the text fields from the legend's current
 * values and places the caller's confirm, default and cancel buttons. Text field edits reach the
 * legend only when updateValues is called, and defaultValue resets both the legend and the fields.
 * For that reason gePanel must run before either of those two methods.
 */
package me.dialog;

import java.awt.Color;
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
import javax.vecmath.Color3f;

import me.gridview.ColorLegend;
import me.miderel.ColorChooserPanel;

//set values for 3D legend
//which also need button to execute settings here

public class LegendEditor implements ActionListener {
  ColorLegend legend=null;
  ColorChooserPanel colorpanel=null;
  
  //reference to frame
  JFrame refFrame=null;
  JTextField widthField;
  JTextField heightField;
  JTextField xField;
  JTextField yField;
  JTextField zmint;
  JTextField maxField;
  JTextField gridField;
  JTextField textct;
  JTextField decimt;
  
  //buttons for spectrum and label color
  JButton grco;
  JButton reverseButton;
  JButton txco;
  /**
   * The spectrum button's label names the spectrum it switches to, not the one currently shown.
   */
  public LegendEditor(JFrame refFrame,ColorLegend legend){
	  this.refFrame=refFrame;
	  this.legend=legend;
	  
	  grco= new JButton();
      if(legend.greyscale)grco.setText("Color Spectrium");
      else grco.setText("Grey Spectrium");
      grco.addActionListener(this);
      
      reverseButton= new JButton();
      reverseButton.setText("Change Spectrium Order");
      reverseButton.addActionListener(this);
      
  	  txco=new JButton();
  	  txco.setText("Label color");
  	  txco.addActionListener(this);
  	 
  }
  /**
   * Spectrum, order and label colour changes are applied to the legend immediately, without
   * waiting for updateValues.
   */
  public void actionPerformed(ActionEvent evt) {
	if (evt.getSource()==grco){
		legend.greyscale=!legend.greyscale;
		if(legend.greyscale)grco.setText("Color Spectrium");
        else grco.setText("Grey Spectrium");
	}else if(evt.getSource()==reverseButton){
		legend.redashighest=!legend.redashighest;
	}else if (evt.getSource()==txco){
		changeLabelColor();
	}
  }
  /**
   * Returns a nine-row column: a spacer, dimension, position, value range, label count and font
   * size, decimals, the three colour buttons, another spacer, then the caller's buttons. The
   * fields are recreated on each call, so later reads use the fields of the last panel built.
   */
  public JPanel gePanel(JButton confirmBT,JButton defaultBT,JButton cancelBT){
	JPanel temppanel=new JPanel(new GridLayout(9,1));
	
	JPanel pnx1=new JPanel(new FlowLayout(FlowLayout.LEFT));
	JLabel indx=new JLabel(" ");
	indx.setHorizontalAlignment(SwingConstants.LEFT);
	pnx1.add(indx);
	temppanel.add(pnx1);
	
	JPanel pn1=new JPanel(new GridLayout(1,5));
	JLabel xal=new JLabel("Dimension: ");
	JLabel xmil=new JLabel(" width  ");
	xmil.setHorizontalAlignment(SwingConstants.RIGHT);
	JLabel xmal=new JLabel(" height  ");
	xmal.setHorizontalAlignment(SwingConstants.RIGHT);
	widthField=new JTextField(""+legend.lg_w);
	heightField=new JTextField(""+legend.lg_h);
	pn1.add(xal);
	pn1.add(xmil);
	pn1.add(widthField);
	pn1.add(xmal);
	pn1.add(heightField);
	temppanel.add(pn1);
	
	JPanel pn2=new JPanel(new GridLayout(1,5));
	JLabel yal=new JLabel("Position: ");
	JLabel ymil= new JLabel(" x:  ");
	ymil.setHorizontalAlignment(SwingConstants.RIGHT);
	JLabel ymal= new JLabel(" y:  ");
	ymal.setHorizontalAlignment(SwingConstants.RIGHT);
	xField=new JTextField(""+legend.lg_x0);
	yField=new JTextField(""+legend.lg_y0);
	pn2.add(yal);
	pn2.add(ymil);
	pn2.add(xField);
	pn2.add(ymal);
	pn2.add(yField);
	temppanel.add(pn2);
	
	
	
	JPanel pn3=new JPanel(new GridLayout(1,5));
	JLabel zal=new JLabel("Property Value:");
	JLabel zmil=new JLabel(" min:  ");
	zmil.setHorizontalAlignment(SwingConstants.RIGHT);
	JLabel zmal=new JLabel(" max:  ");
	zmal.setHorizontalAlignment(SwingConstants.RIGHT);
	
	zmint=new JTextField(""+legend.zmin);
	maxField=new JTextField(""+legend.zmax);
	pn3.add(zal);
	pn3.add(zmil);
	pn3.add(zmint);
	pn3.add(zmal);
	pn3.add(maxField);
	temppanel.add(pn3);
	
	JPanel pn5=new JPanel(new GridLayout(1,5));
	JLabel lbep=new JLabel("Label:");
	JLabel lbn=new JLabel(" number of label ");
	lbn.setHorizontalAlignment(SwingConstants.RIGHT);
	JLabel fts=new JLabel(" font size  ");
	fts.setHorizontalAlignment(SwingConstants.RIGHT);
	// The field shows the label count, which is one more than z_number_unit; updateValues
	// subtracts the one again. So a unit count of 4 appears as 5.
	int temzgrid=legend.z_number_unit+1;
	
	gridField=new JTextField(""+temzgrid);
	textct=new JTextField(""+legend.textsize);
	pn5.add(lbep);
	pn5.add(lbn);
	pn5.add(gridField);
	pn5.add(fts);
	pn5.add(textct);
	temppanel.add(pn5);
	
	JPanel pnx2=new JPanel(new FlowLayout(FlowLayout.LEFT));
	JLabel grix=new JLabel("... bumber of decimal");
	decimt=new JTextField(""+legend.decimal);
	decimt.setColumns(3);
	pnx2.add(grix);
	pnx2.add(decimt);
	temppanel.add(pnx2);
	
	JPanel pn6=new JPanel(new GridLayout(1,3));
	pn6.add(txco);
	pn6.add(grco);
	pn6.add(reverseButton);
	temppanel.add(pn6);
	
	JPanel pnx3=new JPanel(new FlowLayout(FlowLayout.LEFT));
	temppanel.add(pnx3);
	
    JPanel optionpanel=new JPanel(new FlowLayout(FlowLayout.CENTER));
    optionpanel.add(confirmBT);
    optionpanel.add(defaultBT);
    optionpanel.add(cancelBT);
	temppanel.add(optionpanel);
	return temppanel;
  }
  
  //set color for labels
  public void changeLabelColor(){
	  colorpanel=null;
	  colorpanel=new ColorChooserPanel(legend.labelcolor);
      Object[] options= { "Select","Cancel" };
	  int n=JOptionPane.showOptionDialog(null,colorpanel,"Choose Color", JOptionPane.YES_NO_OPTION,JOptionPane.PLAIN_MESSAGE,null,options, options[1]);
	  if(n==0){
        legend.setLabelColors(colorpanel.getColor());
	  }

  }
  //set default value
  public void defaultValue(){
  //default size and position
	legend.lg_h=0.35f;
	// Each default is written to the legend and then echoed to its text field, so a following
	// updateValues keeps the defaults.
	legend.lg_w=0.04f;
	widthField.setText(""+legend.lg_w);
	heightField.setText(""+legend.lg_h);
	legend.lg_x0=0.8f;
	legend.lg_y0=0.4f;
	xField.setText(""+legend.lg_x0);
	yField.setText(""+legend.lg_y0);
	//default numbers 
	legend.z_number_unit=4;
	legend.textsize=9;
	int temzgrid = legend.z_number_unit + 1;
	gridField.setText("" +temzgrid);
	textct.setText("" +legend.textsize);
	//default color font
	legend.labelcolor=new Color(0.5f,0.5f,0.5f);
	// The Color3f copy is rebuilt together with labelcolor so both forms hold the same grey.
	legend.labelcolor3f=new Color3f(legend.labelcolor);
	//range to true range
	legend.zmin=legend.zmin_true;
	// The value range returns to the stored true range.
	legend.zmax=legend.zmax_true;
	zmint.setText("" +legend.zmin);
	maxField.setText("" +legend.zmax);
	//back to color spectrum with red as highest
	legend.greyscale=false;
	// The button text goes back to offering the grey spectrum, which matches greyscale being
	// false.
	grco.setText("Grey Spectrium");
	legend.redashighest=true;
  }
  //set the values in textfield into parameter
  public void updateValues(){
	  //update dimension, location and range
	  try{
	  // All nine fields are parsed before any assignment. One malformed entry therefore raises
	  // NumberFormatException and leaves every legend value as it was.
	  float xmi=Float.parseFloat(widthField.getText());
	  float xma=Float.parseFloat(heightField.getText());
	  float ymi=Float.parseFloat(xField.getText());
	  float yma=Float.parseFloat(yField.getText());
	  float zmi=Float.parseFloat(zmint.getText());
	  float zma=Float.parseFloat(maxField.getText());
	  int zg=Integer.parseInt(gridField.getText());
	  int fs=Integer.parseInt(textct.getText());
	  int dcm=Integer.parseInt(decimt.getText());
	  
	  // Each parsed value is then accepted on its own. Size and position are taken only within -1
	  // to 1, and decimals, label count and font size only above zero. Out-of-range entries are
	  // ignored without a message while the valid ones are kept.
	  if(xmi<=1&&xmi>=-1)legend.lg_w= xmi;
	  if(xma<=1&&xma>=-1)legend.lg_h= xma;
	  if(ymi<=1&&ymi>=-1)legend.lg_x0= ymi;
	  if(yma<=1&&yma>=-1)legend.lg_y0= yma;
	  if(dcm>0)legend.decimal=dcm;
	  // The range is taken only as a pair with min strictly below max, so entering 5 and 5 keeps
	  // the old range.
	  if(zmi<zma){
		  legend.zmin=zmi;
		  legend.zmax=zma;
	  }
	  // A label count of 5 becomes 4 units, reversing the +1 shown in the field.
	  if(zg>0)legend.z_number_unit=zg-1;
	  if(fs>0)legend.textsize=fs;
	  
	  }catch(NumberFormatException exx){
		  JOptionPane.showMessageDialog(refFrame, "incorrect data format, values are not changed");
	  }
	  
	  
  }
  
}
