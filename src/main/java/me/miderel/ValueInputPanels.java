/*
 * Builds small Swing input panels of labelled text fields with caller-supplied confirm and cancel
 * buttons, and reads the typed values back. Each builder stores its starting values and keeps
 * references to the fields it creates. The matching getter parses that field's text, and on a bad
 * number shows a message dialog over refFrame and returns the stored starting value instead. Field
 * references are replaced on each build, so a getter reads the most recently built panel and must
 * only be called after a builder has created its field. The movie getters also clear allcorrect
 * when a value is out of range.
 */
package me.miderel;

import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ValueInputPanels{
	
	JTextField xInputField=null;
	JTextField yInputField=null;
	JTextField zInputField=null;
	
	/**
	 * Starting values of the last float panel, returned by the float getters when parsing fails.
	 */
	float x,y,z;
	JFrame refFrame=null;
	
	public ValueInputPanels(JFrame refFrame)
	{
		this.refFrame=refFrame;
	}
	
	public JPanel ge3FloatValuePanel(JButton confirmBT,JButton cancelBT,
			String label_head,String label_x,float x,String label_y,float y, String label_z, float z)
	{
		this.x=x;this.y=y;this.z=z;
		// Five rows: the heading, one label-and-field row per value, then the button row; the two-
		// and one-value builders below drop rows accordingly.
		JPanel temppanel=new JPanel(new GridLayout(5,1));
		JLabel introlabel=new JLabel(label_head);
		temppanel.add(introlabel);
		
		JLabel vdxlabel=new JLabel(""+label_x);
		JLabel vdylabel=new JLabel(""+label_y);
		JLabel vdzlabel=new JLabel(""+label_z);
		xInputField=new JTextField(""+x);
		yInputField=new JTextField(""+y);
		zInputField=new JTextField(""+z);

		JPanel valuexpanel=new JPanel(new GridLayout(1,2));
		valuexpanel.add(vdxlabel);
		valuexpanel.add(xInputField);
		temppanel.add(valuexpanel);

		JPanel valueypanel=new JPanel(new GridLayout(1,2));
		valueypanel.add(vdylabel);
		valueypanel.add(yInputField);
		temppanel.add(valueypanel);

		JPanel valuezpanel=new JPanel(new GridLayout(1,2));
		valuezpanel.add(vdzlabel);
		valuezpanel.add(zInputField);
		temppanel.add(valuezpanel);
		
		JPanel optionpanel=new JPanel(new GridLayout(1,2));
		optionpanel.add(confirmBT);optionpanel.add(cancelBT);
		temppanel.add(optionpanel);

		return temppanel;
	}
	
	public JPanel get2FloatValuePanel(JButton confirmBT,JButton cancelBT,
			String label_head,String label_x,float x,String label_y,float y)
	{
		this.x=x;this.y=y;
		JPanel temppanel=new JPanel(new GridLayout(4,1));
		JLabel introlabel=new JLabel(label_head);
		temppanel.add(introlabel);
		
		JLabel vdxlabel=new JLabel(""+label_x);
		JLabel vdylabel=new JLabel(""+label_y);
		xInputField=new JTextField(""+x);
		yInputField=new JTextField(""+y);

		JPanel valuexpanel=new JPanel(new GridLayout(1,2));
		valuexpanel.add(vdxlabel);
		valuexpanel.add(xInputField);
		temppanel.add(valuexpanel);

		JPanel valueypanel=new JPanel(new GridLayout(1,2));
		valueypanel.add(vdylabel);
		valueypanel.add(yInputField);
		temppanel.add(valueypanel);
		
		JPanel optionpanel=new JPanel(new GridLayout(1,2));
		optionpanel.add(confirmBT);optionpanel.add(cancelBT);
		temppanel.add(optionpanel);

		return temppanel;
	}
	
	public JPanel get1FloatValuePanel(JButton confirmBT,JButton cancelBT,
			String label_head,String label_x,float x)
	{
		this.x=x;
		JPanel temppanel=new JPanel(new GridLayout(3,1));
		JLabel introlabel=new JLabel(label_head);
		temppanel.add(introlabel);
		
		JLabel vdxlabel=new JLabel(""+label_x);
		xInputField=new JTextField(""+x);

		JPanel valuexpanel=new JPanel(new GridLayout(1,2));
		valuexpanel.add(vdxlabel);
		valuexpanel.add(xInputField);
		temppanel.add(valuexpanel);
		
		JPanel optionpanel=new JPanel(new GridLayout(1,2));
		optionpanel.add(confirmBT);optionpanel.add(cancelBT);
		temppanel.add(optionpanel);

		return temppanel;
	}
	/**
	 * Fallback for getIntValue_1; it stays 10 until get1IntValuePanel stores the caller's value.
	 */
	public int ix=10;
	public JPanel get1IntValuePanel(JButton confirmBT,JButton cancelBT,
			String label_head,String label_x,int  ix)
	{
		this.ix=ix;
		JPanel temppanel=new JPanel(new GridLayout(3,1));
		JLabel introlabel=new JLabel(label_head);
		temppanel.add(introlabel);
		
		JLabel vdxlabel=new JLabel(""+label_x);
		// This reuses xInputField, so after this panel is built getFloatValue_1 parses the integer
		// field's text and falls back to whatever float x was stored earlier.
		xInputField=new JTextField(""+ix);

		JPanel valuexpanel=new JPanel(new GridLayout(1,2));
		valuexpanel.add(vdxlabel);
		valuexpanel.add(xInputField);
		temppanel.add(valuexpanel);
		
		JPanel optionpanel=new JPanel(new GridLayout(1,2));
		optionpanel.add(confirmBT);optionpanel.add(cancelBT);
		temppanel.add(optionpanel);

		return temppanel;
	}

	/**
	 * Integer.parseInt accepts no surrounding spaces, so " 7" or an empty field counts as bad
	 * input and returns ix after the dialog.
	 */
	public int getIntValue_1(){
		int result=10;
		try{
		result = Integer.parseInt(xInputField.getText());
		}
		catch(NumberFormatException e)
		{
			JOptionPane.showMessageDialog(refFrame, "data format incorrect, value doesn't change");
			result=ix;
		}
		return result;
	}
	
	public float getFloatValue_1()
	{
		float x=3;
		try{
		// Float.parseFloat ignores leading and trailing whitespace, but text such as "abc" or an
		// empty field throws. With a panel built from 2.5, the method then shows the dialog and
		// returns 2.5.
		x=Float.parseFloat(xInputField.getText());
		}
		catch(NumberFormatException e)
		{
			JOptionPane.showMessageDialog(refFrame, "data format incorrect, value doesn't change");
			x=this.x;
		}
		return x;
	}

	public float getFloatValue_2()
	{
		float y=3;
		try{
			y=Float.parseFloat(yInputField.getText());
		}
		catch(NumberFormatException e)
		{
			JOptionPane.showMessageDialog(refFrame, "data format incorrect, value doesn't change");
			y=this.y;
		}
		return y;
	}

	public float getFloatValue_3()
	{
		float z=3;
		try{
			z=Float.parseFloat(zInputField.getText());
		}
		catch(NumberFormatException e)
		{
			JOptionPane.showMessageDialog(refFrame, "data format incorrect, value doesn't change");
			z=this.z;
		}
		return z;
	}
	
	
	/**
	 * Fields of the movie panel, read by getWidth, getHeight, getFrameRate and getOutName.
	 */
	JTextField widthfield=null;
	JTextField heightfield=null;
	JTextField frameratefield=null;
	JTextField outnamefield=null;
	
	public JPanel getMovieValuePanel(JButton confirmBT,JButton cancelBT,
			String outname, int width,int height,int framerate)
	{
		JPanel temppanel=new JPanel(new GridLayout(4,1));
		
		JPanel fstpn=new JPanel(new FlowLayout());
		JLabel widlab=new JLabel("Width: ");
		fstpn.add(widlab);
		// The second argument sets the field's width in columns; it does not limit the text
		// length.
		widthfield=new JTextField(""+width,4);
		fstpn.add(widthfield);
		JLabel hetlb=new JLabel("Height: ");
		fstpn.add(hetlb);
		heightfield=new JTextField(""+height,4);
		fstpn.add(heightfield);
		temppanel.add(fstpn);
		
		JPanel sndpn=new JPanel(new FlowLayout());
		JLabel durlab=new JLabel("Frame rate: ");//frames/ units of time
		sndpn.add(durlab);
		frameratefield=new JTextField(""+framerate,6);
		sndpn.add(frameratefield);
		temppanel.add(sndpn);

		JPanel trdpn=new JPanel(new FlowLayout());
		JLabel oulab=new JLabel("Movie filename: ");
		trdpn.add(oulab);
		outnamefield=new JTextField(""+outname, 10);
		trdpn.add(outnamefield);
		temppanel.add(trdpn);
		
		JPanel optionpanel=new JPanel(new GridLayout(1,2));
		optionpanel.add(confirmBT);optionpanel.add(cancelBT);
		temppanel.add(optionpanel);
	
		return temppanel;
	}

	/**
	 * Cleared by any movie getter that sees a width, height or frame rate below 1, or a name not
	 * ending in .mov or .MOV. No method here sets it back to true, so it stays false for the rest
	 * of this object's life.
	 */
	public boolean allcorrect=true;
	public int getWidth(){
		// Unparsable text falls back to 696 without clearing allcorrect; only a parsed value below
		// 1, such as 0 or -5, clears it.
		int width = 696;
		try{
		  width = Integer.parseInt(widthfield.getText());
		}
		catch(NumberFormatException e)
		{
			JOptionPane.showMessageDialog(refFrame, "width-data format incorrect");
			width=696;
		}
		if(width<1) allcorrect=false;
		return width;
	}
	
	public int getHeight(){
		// Same scheme, with a fallback of 577.
		int height = 577;
		try{
		  height = Integer.parseInt(heightfield.getText());
		}
		catch(NumberFormatException e)
		{
			JOptionPane.showMessageDialog(refFrame, "height-data format incorrect");
			height=577;
		}
		if(height<1) allcorrect=false;
		return height;
	}
	
	public int getFrameRate(){
		// Same scheme, with a fallback of one frame.
		int framerate = 1;
		try{
		  framerate = Integer.parseInt(frameratefield.getText());
		}
		catch(NumberFormatException e)
		{
			JOptionPane.showMessageDialog(refFrame, "framerate-data format incorrect");
			framerate=1;
		}
		if(framerate<1) allcorrect=false;
		return framerate;
	}
	
	public String getOutName(){
		String outname = "out.mov";
		try{
		  outname = outnamefield.getText();
		}
		catch(NumberFormatException e)
		{
			JOptionPane.showMessageDialog(refFrame, "height-data format incorrect");
			outname="out.mov";
		}
		// Only the two spellings pass, so "clip.Mov" clears allcorrect but is still returned.
		if(!outname.endsWith(".mov")&&!outname.endsWith(".MOV")) allcorrect=false;
		if(outname==null) allcorrect=false;
		return outname;
	}
	
	
}
