package MV68452;

import MV84632.DotAppearance;
import MV84632.ColorChooserPanel;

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

/**
 * Object: 3D Points Appearance modification
 * Description: Modify the color, size and shape of the 3D point
 */
public class PointDialog implements ActionListener{
    /**
     * One editor serves repeated edits. The buttons are created and registered once, and each
     * gePanel call points the editor at a new target object.
     */
    DotAppearance thisline = null;
    ColorChooserPanel colorpanel = null;
    Appearance lineapp = null;
    JFrame refFrame = null;

    JButton confirmbt = null;
    JTextField lwth = null;
    JButton colorbt = null;
    JButton roundbt = null;
    /**
     * True selects the round shape. The button label always offers the other shape. The flag only
     * reaches the object through getAppearance when Confirm is pressed.
     */
    boolean pointAntia = true;

    //----------------------------------------------------------------------------------------------------------------------------    
    public PointDialog(JFrame refFrame){
        this.refFrame = refFrame;
        confirmbt = new JButton();
        confirmbt.setText("Confirm");
        confirmbt.addActionListener(this);

        colorbt = new JButton();
        colorbt.setText("Change Dot Color");
        colorbt.addActionListener(this);

        roundbt = new JButton();
        roundbt.setText("To Square Shape");
        roundbt.addActionListener(this);
    }
    
    @Override
    public void actionPerformed( ActionEvent event ) {
        // Dispatch compares the event source by identity. This works because each button is built
        // once in the constructor and never replaced.
        if( event.getSource() == confirmbt ) {
            setNewAppearance();
        }else if( event.getSource() == colorbt ) {
            changeLineColor();
        }else if( event.getSource() == roundbt ) {
            // Toggling changes only the flag and the label. The object keeps its shape until the
            // next Confirm.
            pointAntia = !pointAntia;
            if (pointAntia){
                roundbt.setText("To Square");
            }else{
                roundbt.setText("To Round");
            }
        }
    }
    
    //----------------------------------------------------------------------------------------------------------------------------    
    /**
     * Generate a panel for setting properties of a 3D point.
     * Information in the panel object:
     *         lwth:        text field responsible for the point size
     *         colorbt:     JButton for point color.
     *         roundbt:     JButton for round or not-round point.
     *         confirmbt:   JButton used to update the change to the point.
     *         cancelBT:    JButton used to cancel the changes.
     * @param thisline: The DotAppearance object which is needed of change appearance
     * @param lineapp: The original appearance of the object.
     * @param cancelBT: JButton used to finish the point appearance modification and cancel all the changes.
     * */
    public JPanel gePanel(DotAppearance thisline, Appearance lineapp, JButton cancelBT){
        // Initialize the variables
        this.thisline = thisline;  this.lineapp =lineapp;
        linecolor = thisline.pointcolor;

        JPanel temppanel = new JPanel(new GridLayout(4,1));
     
        JLabel introlabel = new JLabel("The size of a dot is between 1 and 10 ");
        temppanel.add(introlabel);
        // => temppanel    JLabel

        //set a panel for set value for point size.
        JPanel valuexpanel = new JPanel(new GridLayout(1,2));
        
        JLabel vdxlabel = new JLabel("Size ");
        vdxlabel.setHorizontalAlignment(SwingConstants.RIGHT);

        // thisline must be non-null. The field is rebuilt on every call, and setNewAppearance
        // reads it, so Confirm before the first gePanel call has no field to read.
        lwth = new JTextField(""+thisline.pointsize);
        valuexpanel.add(vdxlabel);
        valuexpanel.add(lwth);
        temppanel.add(valuexpanel);
        // => temppanel    JLabel, valuexpanel: lwth JTextField

        // set a panel for setting color and shape
        JPanel valuexpane2 = new JPanel(new GridLayout(1,2));
        // These button instances are shared across calls. Adding one to this panel removes it from
        // any panel built by an earlier call.
        valuexpane2.add(colorbt);
        // The flag outlives each panel, so a new panel shows the shape chosen last time.
        if (pointAntia){
            roundbt.setText("To Square Shape ");
        }else{
            roundbt.setText("To Round Shape");
        }
        valuexpane2.add(roundbt);
        temppanel.add(valuexpane2);
        // => temppanel    JLabel, valuexpanel: JTextField, valuexpanel2: colorbt & roundbt

        //set panel for option bar
        JPanel optionpanel = new JPanel( new FlowLayout(FlowLayout.CENTER));
        optionpanel.add(confirmbt);
        optionpanel.add(cancelBT);
        temppanel.add(optionpanel);
        // => temppanel: JLabel, valuexpanel: JTextField, valuexpanel2: colorbt & roundbt, optionpanel: confirmbt & cancelBT.

        return temppanel;
    }
    
    //----------------------------------------------------------------------------------------------------------------------------    
    //store the parameters for the new appearance.
    float linewidth;
    /**
     * Each gePanel call sets this to the target object's current color, and changeLineColor
     * replaces it when a color is picked.
     */
    Color linecolor = new Color( 0.5f,0.5f,0.5f);

    //----------------------------------------------------------------------------------------------------------------------------    
    /**
     * Set the new value to variables and produce new appearance for the point object.
     * [1]. Read the size; if it is below 1 or larger than 10, clamp it and show a warning window.
     * [2]. Update the size and color of the object.
     * [3]. Generate a new appearance for the object.
     * */
    void setNewAppearance(){
        //readin the data
        try{
            // Clamped to [1, 10]. For example, "12" becomes 10 with a warning, "0.5" becomes 1,
            // and "3.5" is kept. If parsing fails, linewidth takes the object's current size, and
            // that value is written back to the object below.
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
            linewidth = thisline.pointsize;
        }

        //set the DotAppearance variable to the new value
        thisline.pointsize = linewidth;
        // The new appearance is stored only in this editor's field. The Appearance reference the
        // caller passed to gePanel is not replaced.
        thisline.pointcolor = linecolor;
        //creat new appearance
        lineapp = thisline.getAppearance(linecolor,linewidth,pointAntia);;
    }
    
    //----------------------------------------------------------------------------------------------------------------------------    
    /*
    *   Choose a new point color; it is applied when the Confirm button is pressed.
    */
    void changeLineColor(){
        //start from the current color
        colorpanel = null;
        // The chooser starts from the color stored on the object, not from a pending linecolor
        // that has not been confirmed.
        colorpanel = new ColorChooserPanel(thisline.pointcolor);

        //select the color from the panel.
        final String[] options = {"Select", "Cancel" };
        int n = JOptionPane.showOptionDialog(null, colorpanel, "Choose Color", JOptionPane.YES_NO_OPTION,
                JOptionPane.PLAIN_MESSAGE, null, options, options[1]);
        // "Select" is option index 0, which is YES_OPTION. Cancel is the default. Cancel and
        // closing the dialog both leave linecolor as it was.
        if( n == JOptionPane.YES_OPTION ) {
            linecolor = colorpanel.getColor();
        }
    }
}
