/*
 * Builds a Swing form for editing a CoordinateAxes3D: each axis's min, max and cross point, the
 * gridline counts, the font size, three colors and the gridline style. The constructor creates the
 * color and style buttons with this object as their listener. gePanel creates the text fields,
 * filled from coord's current fields, and lays everything out with the caller's confirm and cancel
 * buttons. Style and color buttons act on coord as soon as they are pressed, while updateValues
 * parses the text fields and writes them back. gePanel must run before updateValues, because the
 * text fields are null until it creates them.
 */
package me.dialog;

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

import me.gridview.CoordinateAxes3D;
import me.miderel.ColorChooserPanel;

public class AxisDialog implements ActionListener {
	
	/**
	 * The axes object this form reads and writes; updateValues assigns its public fields directly,
	 * so the caller sees the changes through the same reference.
	 */
	CoordinateAxes3D coord =null;
	/**
	 * Replaced by a fresh chooser on each color change, so it only ever holds the chooser from the
	 * latest one.
	 */
	ColorChooserPanel colorpanel = null;
	
	/**
	 * Parent for the message dialogs in changeLabelColor and updateValues; the color chooser
	 * dialogs pass null instead.
	 */
	JFrame refFrame=null;
	
	/**
	 * These text fields stay null until gePanel runs, and each gePanel call replaces them, so
	 * updateValues reads whichever panel was built last.
	 */
	JTextField xmint;
    JTextField xmaxt;
    JTextField xcrosst;
    
    JTextField ymint;
    JTextField ymaxt;
    JTextField ycrosst;
    
    JTextField zmint;
    JTextField zmaxt;
    JTextField zcrosst;
    
    JTextField xgridt;
    JTextField ygridt;
    JTextField zgridt;
    
    JTextField textct;
    
    /**
     * Created once in the constructor, so actionPerformed can match event sources by identity and
     * every gePanel call reuses the same instances.
     */
    JButton glco;
    JButton frco;
    JButton txco;
    
    JButton gldot;
    JButton gldash;
    JButton glsolid;
    
    public AxisDialog (JFrame refFrame, CoordinateAxes3D coord) {
    	
    	this.refFrame=refFrame;
    	this.coord =coord;
    	
    	glco=new JButton();
        glco.setText("Change Gridline Color");
        glco.addActionListener(this);
        
        frco=new JButton();
        frco.setText("Change Frame line Color");
        frco.addActionListener(this);
        
        txco=new JButton();
        txco.setText("Change Label Color");
        txco.addActionListener(this);
        
        gldot=new JButton();
        gldot.setText("Dot Gridline");
        gldot.addActionListener(this);
        
        gldash=new JButton();
        gldash.setText("Dash Gridline");
        gldash.addActionListener(this);
        
        glsolid=new JButton();
        glsolid.setText("Solid Gridline");
        glsolid.addActionListener(this);
        
    	
    }
    
    /** Listens to the buttons. */
    public void actionPerformed(ActionEvent event) {
	   
      // Dispatch compares the source by reference; the three style buttons change coord at once,
      // without going through updateValues.
      if (event.getSource() == glco) {
    	  changeGridlineColor();
      }
      else if (event.getSource() == frco) {
    	  changeFramelineColor();
      }
      else if (event.getSource() == txco) {
    	  changeLabelColor();
      } 
      else if (event.getSource() == gldot) {
    	  coord.dotGridline();
      }
      else if (event.getSource() == gldash) {
    	  coord.dashGridline();
      }
      else if (event.getSource() == glsolid) {
    	  coord.solidGridline();
      }
   } /** End of actionPerformed. */
    
    /**
     * Text fields show coord's values through string concatenation, so a float field of 2.5f
     * appears as "2.5".
     */
    public JPanel gePanel(JButton confirmBT, JButton cancelBT){
    	
    	// Ten rows, from top to bottom: a spacer, the x, y and z rows, a spacer, gridline counts,
    	// color buttons, font size, style buttons, confirm and cancel.
    	JPanel temppanel = new JPanel(new GridLayout(10,1)); 
    	
    	JPanel pnx1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
    	// A one-space label keeps this row as a blank spacer.
    	JLabel indx = new JLabel(" ");
    	pnx1.add(indx);
    	temppanel.add(pnx1);
    	
    	// Seven cells in order: axis name, min label, min field, max label, max field, cross
    	// label, cross field.
    	JPanel pn1 = new JPanel(new GridLayout(1,7));
    	JLabel xal = new JLabel("x axis  ");
    	JLabel xmil = new JLabel(" min:  "); xmil.setHorizontalAlignment(SwingConstants.RIGHT);
    	JLabel xmal = new JLabel(" max:  "); xmal.setHorizontalAlignment(SwingConstants.RIGHT);
    	JLabel xcrl = new JLabel(" cross at:  ");
    	xcrl.setHorizontalAlignment(SwingConstants.RIGHT);
    	xmint = new JTextField(""+coord.xmin);
        xmaxt = new JTextField(""+coord.xmax);
        xcrosst = new JTextField(""+coord.x_cross);
    	pn1.add(xal);
    	pn1.add(xmil);
    	pn1.add(xmint);
    	pn1.add(xmal);
    	pn1.add(xmaxt);
    	pn1.add(xcrl);
    	pn1.add(xcrosst);
    	temppanel.add(pn1);
    	   
    	JPanel pn2 = new JPanel(new GridLayout(1,7));
    	JLabel yal = new JLabel("y axis: ");
    	JLabel ymil = new JLabel(" min:  "); ymil.setHorizontalAlignment(SwingConstants.RIGHT);
    	JLabel ymal = new JLabel(" max:  "); ymal.setHorizontalAlignment(SwingConstants.RIGHT);
    	JLabel ycrl = new JLabel(" cross at:  ");
    	ycrl.setHorizontalAlignment(SwingConstants.RIGHT);
    	ymint = new JTextField(""+coord.ymin);
        ymaxt = new JTextField(""+coord.ymax);
        ycrosst = new JTextField(""+coord.y_cross);
    	pn2.add(yal);
    	pn2.add(ymil);
    	pn2.add(ymint);
    	pn2.add(ymal);
    	pn2.add(ymaxt);
    	pn2.add(ycrl);
    	pn2.add(ycrosst);
    	temppanel.add(pn2);
    	
    	JPanel pn3 = new JPanel(new GridLayout(1,7));
    	JLabel zal = new JLabel("z axis:  ");
    	JLabel zmil = new JLabel(" min:  "); zmil.setHorizontalAlignment(SwingConstants.RIGHT);
    	JLabel zmal = new JLabel(" max:  "); zmal.setHorizontalAlignment(SwingConstants.RIGHT);
    	JLabel zcrl = new JLabel(" cross at:  ");
    	zcrl.setHorizontalAlignment(SwingConstants.RIGHT);
    	zmint = new JTextField(""+coord.zmin);
        zmaxt = new JTextField(""+coord.zmax);
        zcrosst = new JTextField(""+coord.z_cross);
    	pn3.add(zal);
    	pn3.add(zmil);
    	pn3.add(zmint);
    	pn3.add(zmal);
    	pn3.add(zmaxt);
    	pn3.add(zcrl);
    	pn3.add(zcrosst);
    	temppanel.add(pn3);
    	
    	JPanel pnx2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
    	JLabel grix = new JLabel(" ");
    	pnx2.add(grix);
    	temppanel.add(pnx2);
    	
    	// Gridline counts use the same seven-cell pattern: a title, then a label and field for
    	// each axis.
    	JPanel pn4 = new JPanel(new GridLayout(1,7));
    	JLabel gl = new JLabel("Gridline No.");
    	JLabel xgln = new JLabel(" x:  ");  xgln.setHorizontalAlignment(SwingConstants.RIGHT);
    	JLabel ygln = new JLabel(" y:  ");  ygln.setHorizontalAlignment(SwingConstants.RIGHT);
    	JLabel zgln = new JLabel(" z:  ");  zgln.setHorizontalAlignment(SwingConstants.RIGHT);
    	xgridt = new JTextField(""+coord.x_number_unit);
        ygridt = new JTextField(""+coord.y_number_unit);
        zgridt = new JTextField(""+coord.z_number_unit);
    	pn4.add(gl);
    	pn4.add(xgln);
    	pn4.add(xgridt);
    	pn4.add(ygln);
    	pn4.add(ygridt);
    	pn4.add(zgln);
    	pn4.add(zgridt);
    	temppanel.add(pn4);
    	
    	JPanel pn5 = new JPanel(new FlowLayout(FlowLayout.CENTER));
    	pn5.add(glco);
    	pn5.add(frco);
    	pn5.add(txco);
    	temppanel.add(pn5);
    	
    	JPanel pn6 = new JPanel(new FlowLayout(FlowLayout.CENTER));
    	JLabel txsz = new JLabel(" Font Size:");
    	txsz.setHorizontalAlignment(SwingConstants.CENTER);
    	pn6.add(txsz);
    	textct = new JTextField(""+coord.textsize);
        // Under FlowLayout the field takes its preferred width, so three columns keep it narrow.
        textct.setColumns(3);
    	pn6.add(textct);
    	temppanel.add(pn6);
    	
    	JPanel pn7 = new JPanel(new FlowLayout(FlowLayout.CENTER));
    	pn7.add(gldot);
    	pn7.add(gldash);
    	pn7.add(glsolid);
    	temppanel.add(pn7);
    	
    	// The caller supplies both buttons and this class adds no listener to them, so the caller
    	// decides what they do.
    	JPanel optionpanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        optionpanel.add(confirmBT);
        optionpanel.add(cancelBT);
        temppanel.add(optionpanel);
        
        return temppanel; 
    }
    
    
  //change gridline color.
    public void changeGridlineColor(){
    	
    	colorpanel =null;
    	// The chooser opens at the current gridline color.
    	colorpanel =new ColorChooserPanel(coord.gridlncolor);
		
    	Object[] options = {"Select", "Cancel"};
		// showOptionDialog returns the index of the chosen option (0 for Select, 1 for Cancel) or
		// CLOSED_OPTION if the window is closed; options[1] makes Cancel the initial choice.
		int n = JOptionPane.showOptionDialog(
			    null, colorpanel, "Choose Color",
			    JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE,
			    null,
			    options, options[1]);

		// OK_OPTION equals 0, which is the index of Select, so only Select applies the color.
		if (n==JOptionPane.OK_OPTION){
			coord.setGridlineColors(colorpanel.getColor());
		}
    }
    
    //change frameline color.
    public void changeFramelineColor(){
    	
    	colorpanel =null;
    	colorpanel =new ColorChooserPanel(coord.framelncolor);
		
    	Object[] options = {"Select", "Cancel"};
		int n = JOptionPane.showOptionDialog(
			    null, colorpanel, "Choose Color",
			    JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE,
			    null,
			    options, options[1]);

		if (n==JOptionPane.OK_OPTION){
			coord.setFramelineColors(colorpanel.getColor());
		}
    }
    
    //change label color.
    public void changeLabelColor(){
    	
    	colorpanel =null;
    	colorpanel =new ColorChooserPanel(coord.labelcolor);
		
    	Object[] options = {"Select", "Cancel"};
		int n = JOptionPane.showOptionDialog(
			    null, colorpanel, "Choose Color",
			    JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE,
			    null,
			    options, options[1]);

		if (n==JOptionPane.OK_OPTION){
			coord.setLabelColors(colorpanel.getColor());
			// This notice appears only after Select, once the label color has been passed to
			// coord.
			JOptionPane.showMessageDialog (refFrame, "Color will be changed after click the Confirm button");
		}
    }
    
    //refresh the values
    public void updateValues(){
    
    	// All thirteen fields are parsed before anything is assigned, so one bad entry raises
    	// NumberFormatException and leaves coord completely unchanged.
    	try{
    		float xmi = Float.parseFloat(xmint.getText());
    		float xma = Float.parseFloat(xmaxt.getText());
    		float xcr = Float.parseFloat(xcrosst.getText());
    		float ymi = Float.parseFloat(ymint.getText());
    		float yma = Float.parseFloat(ymaxt.getText());
    		float ycr = Float.parseFloat(ycrosst.getText());
    		float zmi = Float.parseFloat(zmint.getText());
    		float zma = Float.parseFloat(zmaxt.getText());
    		float zcr = Float.parseFloat(zcrosst.getText());
    		int xg = Integer.parseInt(xgridt.getText());
    		int yg = Integer.parseInt(ygridt.getText());
    		int zg = Integer.parseInt(zgridt.getText());
    		int fs = Integer.parseInt(textct.getText());
    		
    		// An axis is applied only when min <= cross <= max. For example, min 0, max 10 and
    		// cross 12 leave the x axis as it was, while the other axes can still change. A min
    		// above max can never satisfy both tests, so it is rejected as well.
    		if(xmi<=xcr && xma>=xcr) {
    			coord.xmin=xmi;  coord.xmax=xma; coord.x_cross=xcr;
    		}
    		if(ymi<=ycr && yma>=ycr) {
    			coord.ymin=ymi;  coord.ymax=yma; coord.y_cross=ycr;
    		}
    		if(zmi<=zcr && zma>=zcr) {
    			coord.zmin=zmi;  coord.zmax=zma; coord.z_cross=zcr;
    		}
    		// Counts and font size must be positive; zero or negative entries are ignored without
    		// a message.
    		if(xg>0) coord.x_number_unit=xg;
    		if(yg>0) coord.y_number_unit=yg;
    		if(zg>0) coord.z_number_unit=zg;
    		if(fs>0) coord.textsize=fs;
    		
    		// Runs even when some axes were rejected above, so coord recomputes from whatever mix
    		// of old and new values it now holds.
    		coord.updateValue();

    	} catch (NumberFormatException e) {
    		// The fields keep the bad text; nothing is reset to coord's values.
    		JOptionPane.showMessageDialog (refFrame, "incorrect data format, values are not changed");
    	} 
    }
    
}
