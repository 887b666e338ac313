package MV68452;

import MV84632.ColorChooserPanel;
import MV84632.LineAppearanceFactory;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.media.j3d.Appearance;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class LineEditor implements ActionListener{
    /**
     * The same pattern as the point editor, for a line target. Here the third getAppearance
     * argument is always true.
     */
    LineAppearanceFactory thisline = null;
    ColorChooserPanel colorpanel = null;
    Appearance lineapp = null;
    JFrame refFrame = null;

    JButton confirmbt = null;
    JTextField lwth = null;
    JButton colorbt = null;
    
    //----------------------------------------------------------------------------------------------------------------------------    
    public LineEditor(JFrame refFrame){
        this.refFrame = refFrame;
            
        confirmbt = new JButton();
        confirmbt.setText("Confirm");
        confirmbt.addActionListener(this);

        colorbt = new JButton();
        colorbt.setText("Change Line Color");
        colorbt.addActionListener(this);
    }
    
    @Override
    public void actionPerformed( ActionEvent event ) {
        // Source identity dispatch. It relies on both buttons being created only once, in the
        // constructor.
        if( event.getSource() == confirmbt ) {
            setNewAppearance();
        }else if( event.getSource() == colorbt ) {
            changeLineColor();
        }
    }
    
    //----------------------------------------------------------------------------------------------------------------------------    
    /**
     * Generate a panel for setting properties of a 3D line.
     * Information in the panel object:
     *         lwth:        text field responsible for line width
     *         colorbt:     JButton for line color.
     *         confirmbt:   JButton used to update the change to the line.
     *         cancelBT:    JButton used to cancel the changes.
     * @param thisline: The LineAppearanceFactory object which is needed of change appearance
     * @param lineapp: The original appearance of the object.
     * @param cancelBT: JButton used to finish the line appearance modification and cancel all the changes.
     * */
    public JPanel gePanel(LineAppearanceFactory thisline, Appearance lineapp,JButton cancelBT){
        // Initialize the variables
        this.thisline = thisline;  this.lineapp =lineapp;
        linecolor = (thisline.linecolor != null) ? thisline.linecolor : new Color( 1.f,1.f,0.f);
        //set panel
        JPanel temppanel = new JPanel(new GridLayout(4,1));
        Border border = BorderFactory.createLineBorder( Color.BLACK);    
        temppanel.setBorder(border);
        // Fixed preferred size shared by the four equal GridLayout rows.
        temppanel.setPreferredSize(new Dimension(350, 180));
        
        //set title
        JLabel introlabel = new JLabel("Line thickness should be between 1 and 10");
        temppanel.add(introlabel); 
        // => temppanel    JLabel

        //set a panel for intro for set value for linesize.
        JPanel valuexpanel = new JPanel(new GridLayout(1,2));
        JLabel vdxlabel = new JLabel("Line thickness: ");
        vdxlabel.setHorizontalAlignment(SwingConstants.CENTER);
        // thisline must be non-null. The field is recreated on each call, and Confirm reads the
        // newest one.
        lwth = new JTextField(""+thisline.linewidth);
        // GridLayout sets the bounds of each cell when it lays out, so this size does not persist.
        lwth.setSize(5, 1);
        valuexpanel.add(vdxlabel);
        valuexpanel.add(lwth);
        temppanel.add(valuexpanel);
        // => temppanel    JLabel, valuexpanel: lwth JTextField
        
        // a panel for setting color
        JPanel valuexpane2 = new JPanel(new GridLayout(1,2));
        // The shared button moves into this panel and leaves any earlier panel.
        valuexpane2.add(colorbt);
        temppanel.add(valuexpane2);
        // => temppanel    JLabel, valuexpanel: JTextField, valuexpanel2: colorbt

        //set panel for option bar
        JPanel optionpanel = new JPanel( new GridLayout( 1,2 ) );
        optionpanel.add(confirmbt);
        optionpanel.add(cancelBT);
        temppanel.add(optionpanel);
        // => temppanel: JLabel, valuexpanel: JTextField, valuexpanel2: colorbt, optionpanel: confirmbt & cancelBT.

        return temppanel;
    }
    
    //----------------------------------------------------------------------------------------------------------------------------    
    //store the parameters for the new appearance.
    float linewidth = 2 ;
    /**
     * Defaults: gePanel loads the line's own color, and this yellow is used when the line has
     * none. If parsing fails, the line keeps its own width.
     */
    Color linecolor = new Color( 1.f,1.f,0.f);

    //----------------------------------------------------------------------------------------------------------------------------    
    /**
     * Set the new value to variables and produce new appearance for the line object.
     * [1]. Read the width; if it is below 1 or larger than 10, clamp it and show a warning window.
     * [2]. Update the width and color of the line.
     * [3]. Generate a new appearance for the line
     * */
    void setNewAppearance(){
        //readin the data
        try{
            // Clamped to [1, 10]. For example, "15" becomes 10 and "0" becomes 1. On a parse error
            // the line's current width is applied below.
            float temps = Float.parseFloat(lwth.getText());
            if (temps>10){
                JOptionPane.showMessageDialog(null,"Value out of range, put to 10");
                linewidth = 10f;
            }else if (temps<1){
                JOptionPane.showMessageDialog(null,"Value out of range, put to 1");
                linewidth = 1f;
            }else{
                linewidth = temps;
            }
        }catch( NumberFormatException e ) {
            JOptionPane.showMessageDialog(null,"data format incorrect, value doesn't change");
            linewidth = thisline.linewidth;
        }

        //set the LineAppearanceFactory variable to the new value
        thisline.linewidth = linewidth;
        // The new appearance lives only in this field. The caller's Appearance passed to gePanel
        // stays the same reference.
        thisline.linecolor = linecolor;
        //creat new line appearance
        lineapp = thisline.getAppearance(linecolor,linewidth,true);
    }
    
    //----------------------------------------------------------------------------------------------------------------------------    
    //Choose a new line color; it is applied when the Confirm button is pressed.
    void changeLineColor(){
        //start from the current color
        colorpanel = null;
        // The chooser opens on the line's stored color.
        colorpanel = new ColorChooserPanel(thisline.linecolor);

        //select the color from the dialog.
        final String[] options = {"Select", "Cancel" };
        int n = JOptionPane.showOptionDialog(null, colorpanel, "Choose Color", JOptionPane.YES_NO_OPTION,
                JOptionPane.PLAIN_MESSAGE, null, options, options[1]);

        // Only "Select", at index 0 (YES_OPTION), changes the pending color. Cancel and closing
        // the dialog keep it.
        if( n == JOptionPane.YES_OPTION ) {
            linecolor = colorpanel.getColor();
        }
    }
}
