/*
 * Two radio groups choose how a SurfaceAppearance draws a polygon (surface, boundary or junction)
 * and which faces it culls (none, back or front). Each click immediately asks the target for a new
 * Appearance and records the choice as a code. gePanel binds the target, restores the selections
 * from those codes and builds the form. There is no confirm step, and the buttons must not be
 * clicked before gePanel, because the target is null until it runs.
 */
package me.dialog;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.media.j3d.Appearance;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import me.miderel.SurfaceAppearance;

public class PolygonDialog implements ActionListener {
	
	/**
	 * Target whose getAppearance_To… methods produce each new Appearance.
	 */
	SurfaceAppearance thisline = null;
	
	/**
	 * Holds only the Appearance returned by the latest click; the caller's variable passed to
	 * gePanel is not updated.
	 */
	Appearance lineapp = null;
	
	JFrame refFrame = null;
	
	JRadioButton sufButton;
	JRadioButton bodButton;
	JRadioButton junButton;
	
	JRadioButton nonButton;
	JRadioButton bacButton;
	JRadioButton froButton;
	
	/**
	 * shint codes: 1 surface, 2 boundary, 3 junction. culint codes: 1 none, 2 back, 3 front. Both
	 * start at 1 to match the constructor's initial selections.
	 */
	int shint =1;
	int culint =1;
	
    public PolygonDialog(JFrame refFrame) {
    	
    	this.refFrame = refFrame;
    	
    	sufButton = new JRadioButton("Surface");
        sufButton.setSelected(true);
        sufButton.addActionListener(this);
        bodButton = new JRadioButton("Boundary");
        bodButton.setSelected(false);
        bodButton.addActionListener(this);
        junButton = new JRadioButton("Junction");
        junButton.setSelected(false);
        junButton.addActionListener(this);
    
        // Each ButtonGroup keeps one button selected within its own group; display mode and
        // culling are chosen independently.
        ButtonGroup group1 = new ButtonGroup();
        group1.add(sufButton);
        group1.add(bodButton);
        group1.add(junButton);
        
        nonButton = new JRadioButton("None");
        nonButton.setSelected(true);
        nonButton.addActionListener(this);
        bacButton = new JRadioButton("Bach");
        bacButton.setSelected(false);
        bacButton.addActionListener(this);
        froButton = new JRadioButton("Front");
        froButton.setSelected(false);
        froButton.addActionListener(this);

        ButtonGroup group2 = new ButtonGroup();
        group2.add(nonButton);
        group2.add(bacButton);
        group2.add(froButton);
    	
    }

    /** Listens to the radio buttons. */
    public void actionPerformed(ActionEvent event) {
    	 // Each branch replaces lineapp and updates one code, so the Appearance reflects only the
    	 // latest call made on the target.
    	 if (event.getSource() == sufButton) {
    		 lineapp=thisline.getAppearance_ToFill();
    		 shint=1;
         } 
    	 else if (event.getSource() == bodButton) {
    		 lineapp=thisline.getAppearance_ToLine();
    		 shint=2;
         } 
    	 else if (event.getSource() == junButton) {
    		 lineapp=thisline.getAppearance_ToPoint();
    		 shint=3;
         } 
    	 else if (event.getSource() == nonButton) {
    		 lineapp=thisline.getAppearance_ToCullNone();
    		 culint=1;
         } 
    	 else if (event.getSource() == bacButton) {
    		 lineapp=thisline.getAppearance_ToCullBack();
    		 culint=2;
         } 
    	 else if (event.getSource() == froButton) {
    		 lineapp=thisline.getAppearance_ToCullFront();
    		 culint=3;
         } 
    }
    
    public JPanel gePanel(SurfaceAppearance thisline, Appearance lineapp, JButton cancelBT){
    	
    	this.thisline = thisline;
    	this.lineapp = lineapp;
    	
    	// For codes 1 to 3, exactly one button per group ends up selected. setSelected fires no
    	// ActionEvent, so restoring the selections does not call the target.
    	if(shint==1) sufButton.setSelected(true);
    	else sufButton.setSelected(false);
    	if(shint==2) bodButton.setSelected(true);
    	else bodButton.setSelected(false);
    	if(shint==3) junButton.setSelected(true);
    	else junButton.setSelected(false);
    	
    	if(culint==1) nonButton.setSelected(true);
    	else nonButton.setSelected(false);
    	if(culint==2) bacButton.setSelected(true);
    	else bacButton.setSelected(false);
    	if(culint==3) froButton.setSelected(true);
    	else froButton.setSelected(false);
        
        // Four rows: a display caption, the display buttons, a cull caption, the cull buttons; the
        // cancel row is added as a fifth component.
        JPanel temppanel = new JPanel(new GridLayout(4,1));        
        JLabel introlabel=new JLabel("Show the polygon");
        temppanel.add(introlabel);
        
        JPanel valuexpanel = new JPanel(new GridLayout(1,3));
        valuexpanel.add(sufButton);
        valuexpanel.add(bodButton);
        valuexpanel.add(junButton);
        temppanel.add(valuexpanel);
        
        JLabel introlabe2=new JLabel("Cull the polygon");
        temppanel.add(introlabe2);
        
        JPanel valuexpane2 = new JPanel(new GridLayout(1,3));
        valuexpane2.add(nonButton);
        valuexpane2.add(bacButton);
        valuexpane2.add(froButton);
        temppanel.add(valuexpane2);
        
        // Changes already take effect on click, so the only bottom button is the caller's cancel.
        JPanel optionpanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        optionpanel.add(cancelBT);
        temppanel.add(optionpanel);
        
        return temppanel; 
    }
    
}
