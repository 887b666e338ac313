/*
 * Builds three Swing dialog panels that let the user pick an iso value, a section point on x, y
 * and z, and a min/max box on each axis. The picked numbers are kept in fields that the getters
 * return. Each get*Panel method copies its arguments into those fields, creates sliders seeded
 * with them and registers this object as their change listener. stateChanged tells the sliders
 * apart by identity, writes the new value into the matching field and refreshes its label. On each
 * slider move it also clamps the box bounds so that a minimum cannot pass its maximum. Until the
 * matching panel has been built, the getters return the field defaults: -1 for the section point,
 * 0 for the box and 0.5 for the iso value.
 */
package me.miderel;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * One instance serves as the ChangeListener for every slider it creates, so all slider events come
 * back to the single stateChanged method.
 */
public class ControlPanel extends JPanel implements ChangeListener
{
    JFrame refFrame = null;
   
    /**
     * The iso-value slider and its label exist only after getIsoValueSelectPanel has run; until
     * then stateChanged cannot match any source against them.
     */
    JSlider isoValueChoose = null;
    JLabel isovalue = null;
    /**
     * The iso value is a fraction from 0 to 1 that the slider shows as a whole number from 0 to
     * 100.
     */
    float isocriticalQ = 0.5f;
    /**
     * The slider position for isocriticalQ is set only when the panel is built; stateChanged reads
     * the slider into a local variable of the same name instead.
     */
    int qintvalue = 50;

    JSlider xPosiChoose = null; //intial value
    JSlider yPosiChoose = null; //intial value
    JSlider zPosiChoose = null; //intial value    
    JLabel xvalue = null;
    JLabel yvalue = null;
    JLabel zvalue = null;

    /**
     * With -1 here, getXposition and its siblings report -1 until getSectionSelectPanel stores
     * real positions.
     */
    int gridsec_x = -1;
    int gridsec_y = -1;
    int gridsec_z = -1; //intial value 

    /**
     * Each axis has its own min and max slider over the same range; stateChanged keeps the two
     * from crossing.
     */
    JSlider xMinChoose = null;
    JSlider yMinChoose = null;
    JSlider zMinChoose = null;
    JSlider xMaxChoose = null;
    JSlider yMaxChoose = null;
    JSlider zMaxChoose = null;
    
    JLabel xminvalue, xmaxvalue, yminvalue, ymaxvalue, zminvalue, zmaxvalue;

    /**
     * These bounds start at 0 and are overwritten by getBoardSelectPanel before its sliders are
     * created, so the clamping in stateChanged compares against the caller's values.
     */
    int min_x = 0;
    int max_x = 0;

    int min_y = 0;
    int max_y = 0;

    int min_z = 0;
    int max_z = 0;

    
    

    /**
     * The constructor builds no widgets; every slider and label stays null until one of the
     * get*Panel methods creates it.
     */
    public ControlPanel(JFrame refFrame) {                
       this.refFrame =  refFrame;
    }
    
   /**
    * Builds a three-row grid: the current value, the slider, then the caller's confirm and cancel
    * buttons. A Swing component has only one parent, so adding the same buttons here moves them
    * out of any panel built earlier. Each call replaces isoValueChoose and isovalue. A slider from
    * an earlier panel still notifies this listener, but it matches no field and is ignored.
    */
   public JPanel getIsoValueSelectPanel(JButton confirmBT, JButton cancelBT, float isocriticalQ) {       
       JPanel temppanel = new JPanel(new GridLayout(3, 1));
       this.isocriticalQ = isocriticalQ;       
       this.isovalue = new JLabel(" " + isocriticalQ);
       JLabel qlable = new JLabel("choose value: ");
       
       // current intro panel.
       JPanel intropanel = new JPanel();
       JLabel introlabel = new JLabel("Current Values: ");
       intropanel.add(introlabel);
       intropanel.add(this.isovalue);       
       temppanel.add(intropanel);
       
       // value slider, 0..100 maps to 0.0..1.0.
       JPanel xpanel = new JPanel();
       xpanel.add(qlable);              
       // The cast truncates toward zero. For example, 0.5f gives 50, and 0.256f gives 25.599998,
       // which becomes 25. A value above 1 or below 0 gives a position outside 0..100, and the
       // JSlider constructor then throws IllegalArgumentException.
       qintvalue = (int)(isocriticalQ*100);
       // The listener is added after the slider is created with its start value, so the initial
       // position does not trigger stateChanged.
       this.isoValueChoose = new JSlider(JSlider.HORIZONTAL, 0, 100, qintvalue);
       this.isoValueChoose.addChangeListener(this);
       //Turn on labels at major tick marks.
       this.isoValueChoose.setMajorTickSpacing(10);
       this.isoValueChoose.setMinorTickSpacing(5);
       this.isoValueChoose.setPaintTicks(true);
       this.isoValueChoose.setPaintLabels(true);
       this.isoValueChoose.setBorder(BorderFactory.createEmptyBorder(0,0,10,0));
       xpanel.add(this.isoValueChoose);
       temppanel.add(xpanel);
      
       // the last panel.
       JPanel optionpanel = new JPanel(new GridLayout(1, 2));
       optionpanel.add(confirmBT);
       optionpanel.add(cancelBT);
       temppanel.add(optionpanel);
       
       // the main panel.
       temppanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));       
       return temppanel;
   }

   /**
    * Builds five rows: the current x, y and z values, one slider per axis, then the buttons. Each
    * gridsec value must lie within its min..max range, or the JSlider constructor throws
    * IllegalArgumentException. The stored positions come from the arguments, so the getters return
    * them even if no slider is moved.
    */
   public JPanel getSectionSelectPanel(JButton confirmBT, JButton cancelBT, int gridsec_x, int xmin, int xmax, 
           int gridsec_y, int ymin, int ymax, int gridsec_z, int zmin, int zmax) {       
       JPanel temppanel = new JPanel(new GridLayout(5, 1));
       this.gridsec_x = gridsec_x;
       this.gridsec_y = gridsec_y;
       this.gridsec_z = gridsec_z;
       this.xvalue = new JLabel(" " + gridsec_x);
       this.yvalue = new JLabel(" " + gridsec_y);
       this.zvalue = new JLabel(" " + gridsec_z);
       
       JLabel xlable = new JLabel("choose x value: ");
       JLabel ylable = new JLabel("choose y value: ");
       JLabel zlable = new JLabel("choose z value: ");
       
       JLabel xlableA = new JLabel(" x: ");
       JLabel ylableA = new JLabel(" y: ");
       JLabel zlableA = new JLabel(" z: ");
       
       // current intro panel.
       JPanel intropanel = new JPanel();
       JLabel introlabel = new JLabel("Current Values ");
       intropanel.add(introlabel);
       intropanel.add(xlableA);
       intropanel.add(this.xvalue);
       intropanel.add(ylableA);
       intropanel.add(this.yvalue);
       intropanel.add(zlableA);
       intropanel.add(this.zvalue);
       temppanel.add(intropanel);
       
       // x axis.
       JPanel xpanel = new JPanel();
       xpanel.add(xlable);              
       // The slider range comes straight from xmin and xmax. For example, xmin 0, xmax 64 and
       // gridsec_x 32 start the knob at the middle.
       this.xPosiChoose = new JSlider(JSlider.HORIZONTAL, xmin, xmax, gridsec_x);
       this.xPosiChoose.addChangeListener(this);
       //Turn on labels at major tick marks.
       this.xPosiChoose.setMajorTickSpacing(10);
       this.xPosiChoose.setMinorTickSpacing(5);
       this.xPosiChoose.setPaintTicks(true);
       this.xPosiChoose.setPaintLabels(true);
       this.xPosiChoose.setBorder(BorderFactory.createEmptyBorder(0,0,10,0));
       xpanel.add(this.xPosiChoose);
       temppanel.add(xpanel);
       
       // y axis.
       JPanel ypanel = new JPanel();
       ypanel.add(ylable);              
       this.yPosiChoose = new JSlider(JSlider.HORIZONTAL, ymin, ymax, gridsec_y);
       this.yPosiChoose.addChangeListener(this);
       //Turn on labels at major tick marks.
       this.yPosiChoose.setMajorTickSpacing(10);
       this.yPosiChoose.setMinorTickSpacing(5);
       this.yPosiChoose.setPaintTicks(true);
       this.yPosiChoose.setPaintLabels(true);
       this.yPosiChoose.setBorder(BorderFactory.createEmptyBorder(0,0,10,0));
       ypanel.add(this.yPosiChoose);
       temppanel.add(ypanel);
       
       // z axis.
       JPanel zpanel = new JPanel();
       zpanel.add(zlable);              
       this.zPosiChoose = new JSlider(JSlider.HORIZONTAL, zmin, zmax, gridsec_z);
       this.zPosiChoose.addChangeListener(this);
       //Turn on labels at major tick marks.
       this.zPosiChoose.setMajorTickSpacing(10);
       this.zPosiChoose.setMinorTickSpacing(5);
       this.zPosiChoose.setPaintTicks(true);
       this.zPosiChoose.setPaintLabels(true);
       this.zPosiChoose.setBorder(BorderFactory.createEmptyBorder(0,0,10,0));
       zpanel.add(this.zPosiChoose);
       temppanel.add(zpanel);
       
       // the last panel.
       JPanel optionpanel = new JPanel(new GridLayout(1, 2));
       optionpanel.add(confirmBT);
       optionpanel.add(cancelBT);
       temppanel.add(optionpanel);
       
       // the main panel.
       temppanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));       
       return temppanel;
   }
   
   /**
    * Builds five rows: the current six bounds, one row per axis, then the buttons. Each axis row
    * holds both its min slider and its max slider, and both span that axis's full range, such as
    * xmin..xmax. No check is made here that min_x ≤ max_x; the clamping in stateChanged only runs
    * once a slider moves.
    */
   public JPanel getBoardSelectPanel(JButton confirmBT, JButton cancelBT, int min_x, int max_x, int xmin, int xmax, 
           int min_y, int max_y, int ymin, int ymax, int min_z, int max_z, int zmin, int zmax) {
       // The bounds must be stored before the sliders exist. Otherwise the first slider event
       // would be clamped against the default 0 bounds instead of the caller's.
       this.min_x = min_x;
       this.min_y = min_y;
       this.min_z = min_z;
       
       this.max_x = max_x;
       this.max_y = max_y;
       this.max_z = max_z;
       
       JPanel temppanel = new JPanel(new GridLayout(5, 1));
       
       JLabel xminlableA = new JLabel(" x-min:");
       JLabel xmaxlableA = new JLabel("  x-max:");
       JLabel yminlableA = new JLabel("  y-min:");
       JLabel ymaxlableA = new JLabel("  y-max:");
       JLabel zminlableA = new JLabel("  z-min:");
       JLabel zmaxlableA = new JLabel("  z-max:");
       this.xminvalue = new JLabel(" " + min_x);
       this.xmaxvalue = new JLabel(" " + max_x);
       this.yminvalue = new JLabel(" " + min_y);
       this.ymaxvalue = new JLabel(" " + max_y);
       this.zminvalue = new JLabel(" " + min_z);
       this.zmaxvalue = new JLabel(" " + max_z);
       
       // current intro panel.
       JPanel intropanel = new JPanel();
       JLabel introlabel = new JLabel("Current Values: ");
       intropanel.add(introlabel);
       intropanel.add(xminlableA);  intropanel.add(xminvalue);
       intropanel.add(xmaxlableA);  intropanel.add(xmaxvalue);
       intropanel.add(yminlableA);  intropanel.add(yminvalue);       
       intropanel.add(ymaxlableA);  intropanel.add(ymaxvalue);
       intropanel.add(zminlableA);  intropanel.add(zminvalue);
       intropanel.add(zmaxlableA);  intropanel.add(zmaxvalue);
       temppanel.add(intropanel);
       
       // x axis.
       JPanel xminpanel  = new JPanel();
       JLabel xminlable = new JLabel("x min: ");
       xminpanel.add(xminlable);
       // The start value min_x must fall within xmin..xmax, or the JSlider constructor throws
       // IllegalArgumentException.
       this.xMinChoose = new JSlider(JSlider.HORIZONTAL, xmin, xmax, min_x);
       this.xMinChoose.addChangeListener(this);
       //Turn on labels at major tick marks.
       this.xMinChoose.setMajorTickSpacing(10);
       this.xMinChoose.setMinorTickSpacing(5);
       this.xMinChoose.setPaintTicks(true);
       this.xMinChoose.setPaintLabels(true);
       this.xMinChoose.setBorder(BorderFactory.createEmptyBorder(0,0,10,0));    
       xminpanel.add(this.xMinChoose);
       
       JPanel xmaxpanel = new JPanel();
       JLabel xmaxlable = new JLabel("  x max: ");              
       // The max label and slider go into the same row as the min slider, giving one line per axis
       // in the five-row grid.
       xminpanel.add(xmaxlable);
       this.xMaxChoose = new JSlider(JSlider.HORIZONTAL, xmin, xmax, max_x);
       this.xMaxChoose.addChangeListener(this);
       //Turn on labels at major tick marks.
       this.xMaxChoose.setMajorTickSpacing(10);
       this.xMaxChoose.setMinorTickSpacing(5);
       this.xMaxChoose.setPaintTicks(true);
       this.xMaxChoose.setPaintLabels(true);
       this.xMaxChoose.setBorder(BorderFactory.createEmptyBorder(0,0,10,0));       
       xminpanel.add(this.xMaxChoose);
       temppanel.add(xminpanel);
       
       // y axis.
       JPanel yminpanel  = new JPanel();
       JLabel yminlable = new JLabel("y min: ");
       yminpanel.add(yminlable);
       this.yMinChoose = new JSlider(JSlider.HORIZONTAL, ymin, ymax, min_y);
       this.yMinChoose.addChangeListener(this);
       //Turn on labels at major tick marks.
       this.yMinChoose.setMajorTickSpacing(10);
       this.yMinChoose.setMinorTickSpacing(5);
       this.yMinChoose.setPaintTicks(true);
       this.yMinChoose.setPaintLabels(true);
       this.yMinChoose.setBorder(BorderFactory.createEmptyBorder(0,0,10,0));    
       yminpanel.add(this.yMinChoose);
       
       JPanel ymaxpanel = new JPanel();
       JLabel ymaxlable = new JLabel("  y max: ");              
       yminpanel.add(ymaxlable);
       this.yMaxChoose = new JSlider(JSlider.HORIZONTAL, ymin, ymax, max_y);
       this.yMaxChoose.addChangeListener(this);
       //Turn on labels at major tick marks.
       this.yMaxChoose.setMajorTickSpacing(10);
       this.yMaxChoose.setMinorTickSpacing(5);
       this.yMaxChoose.setPaintTicks(true);
       this.yMaxChoose.setPaintLabels(true);
       this.yMaxChoose.setBorder(BorderFactory.createEmptyBorder(0,0,10,0));       
       yminpanel.add(this.yMaxChoose);
       temppanel.add(yminpanel);
       
        // z axis.
       JPanel zminpanel  = new JPanel();
       JLabel zminlable = new JLabel("z min: ");
       zminpanel.add(zminlable);
       this.zMinChoose = new JSlider(JSlider.HORIZONTAL, zmin, zmax, min_z);
       this.zMinChoose.addChangeListener(this);
       //Turn on labels at major tick marks.
       this.zMinChoose.setMajorTickSpacing(10);
       this.zMinChoose.setMinorTickSpacing(5);
       this.zMinChoose.setPaintTicks(true);
       this.zMinChoose.setPaintLabels(true);
       this.zMinChoose.setBorder(BorderFactory.createEmptyBorder(0,0,10,0));    
       zminpanel.add(this.zMinChoose);
       
       JPanel zmaxpanel = new JPanel();
       JLabel zmaxlable = new JLabel("  z max: ");              
       zminpanel.add(zmaxlable);
       this.zMaxChoose = new JSlider(JSlider.HORIZONTAL, zmin, zmax, max_z);
       this.zMaxChoose.addChangeListener(this);
       //Turn on labels at major tick marks.
       this.zMaxChoose.setMajorTickSpacing(10);
       this.zMaxChoose.setMinorTickSpacing(5);
       this.zMaxChoose.setPaintTicks(true);
       this.zMaxChoose.setPaintLabels(true);
       this.zMaxChoose.setBorder(BorderFactory.createEmptyBorder(0,0,10,0));       
       zminpanel.add(this.zMaxChoose);
       temppanel.add(zminpanel);
       
       // the last panel.
       JPanel optionpanel = new JPanel(new GridLayout(1, 2));
       optionpanel.add(confirmBT);
       optionpanel.add(cancelBT);
       temppanel.add(optionpanel);
       
       // the main panel.
       temppanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));       
       return temppanel;
   }
   
   
   /**
    * Returns the x position from the last slider event, or from getSectionSelectPanel's argument
    * if the slider has not moved, or -1 if that panel was never built.
    */
   public int getXposition() {
       return this.gridsec_x;
   }
   
   public int getYposition() {
       return this.gridsec_y;
   }
   
   public int getZposition() {
       return this.gridsec_z;
   }
   
   /**
    * After a slider move the value is a multiple of 0.01, such as 0.37. Before that, it is the
    * float passed to getIsoValueSelectPanel, or 0.5 by default.
    */
   public float getIsoValue() {
       return this.isocriticalQ;
   }
   
   /**
    * Allows the panel to update and react to a change event.
    * @param e The change event generated by an action to be
    *          performed within the panel.
   */
    public void stateChanged(ChangeEvent e) {
        // The cast relies on every addChangeListener(this) call in this class being made on a
        // JSlider. Swing calls this method for each step of a drag, because valueIsAdjusting is
        // not checked, so the fields and labels update live.
        JSlider source = (JSlider)e.getSource();
        // Matching is by object identity against the current fields. A rebuilt panel replaces
        // those fields, so only its newest sliders are handled.
        if (e.getSource()==this.xPosiChoose) {            
            this.gridsec_x = source.getValue();
            this.xvalue.setText(" " + this.gridsec_x);
        } else if (e.getSource()==this.yPosiChoose) {            
            this.gridsec_y = source.getValue();
            this.yvalue.setText(" " + this.gridsec_y);
        } else if (e.getSource()==this.zPosiChoose) {            
            this.gridsec_z = source.getValue();
            this.zvalue.setText(" " + this.gridsec_z);
        } else if (e.getSource()==this.isoValueChoose) {            
            // This local shadows the qintvalue field, which therefore keeps the position set when
            // the panel was built.
            int qintvalue = source.getValue();
            // Dividing by 100.0 in double keeps the fraction. For example, position 37 gives 0.37,
            // which is stored as the float 0.37f and shown as " 0.37".
            this.isocriticalQ = (float)(qintvalue*1.0/100.0);
            this.isovalue.setText(" " + this.isocriticalQ);            
        } else if (e.getSource()==this.xMinChoose) {
            // The clamp keeps min_x ≤ max_x. With max_x at 40, dragging the min slider to 55 sets
            // min_x back to 40 and moves the knob there.
            this.min_x = source.getValue();
            if (this.max_x < this.min_x) {
                this.min_x = this.max_x;
                // setValue fires stateChanged again with 40. That nested call passes the check and
                // sets the label; this outer call then sets the same label to the same text.
                this.xMinChoose.setValue(this.min_x);
            }
            this.xminvalue.setText(" " + this.min_x);
        } else if (e.getSource()==this.xMaxChoose) {
            // This mirrors the min case. With min_x at 20, dragging the max slider to 10 sets
            // max_x to 20, and setValue re-enters stateChanged with a value that passes.
            this.max_x = source.getValue();
            if (this.max_x < this.min_x) {
                this.max_x = this.min_x;
                this.xMaxChoose.setValue(this.max_x);
            }
            this.xmaxvalue.setText(" " + this.max_x);
        } else if (e.getSource()==this.yMinChoose) {
            // The y bounds follow the same clamp-and-reset rule as x.
            this.min_y = source.getValue();
            if (this.max_y < this.min_y) {
                this.min_y = this.max_y;
                this.yMinChoose.setValue(this.min_y);
            }
            this.yminvalue.setText(" " + this.min_y);
        } else if (e.getSource()==this.yMaxChoose) {
            // Here y max is held at or above y min.
            this.max_y = source.getValue();
            if (this.max_y < this.min_y) {
                this.max_y = this.min_y;
                this.yMaxChoose.setValue(this.max_y);
            }
            this.ymaxvalue.setText(" " + this.max_y);
        } else if (e.getSource()==this.zMinChoose) {
            // The z bounds follow the same clamp-and-reset rule as x.
            this.min_z = source.getValue();
            if (this.max_z < this.min_z) {
                this.min_z = this.max_z;
                this.zMinChoose.setValue(this.min_z);
            }
            this.zminvalue.setText(" " + this.min_z);
        } else if (e.getSource()==this.zMaxChoose) {
            // Here z max is held at or above z min.
            this.max_z = source.getValue();
            if (this.max_z < this.min_z) {
                this.max_z = this.min_z;
                this.zMaxChoose.setValue(this.max_z);
            }
            this.zmaxvalue.setText(" " + this.max_z);
        }
          
    }
    
    /**
     * Returns the x minimum from the last slider event, or the min_x passed to
     * getBoardSelectPanel, or 0 if that panel was never built; the other bound getters behave the
     * same way.
     */
    public int getMinX() {
        return this.min_x;
    }
    
    public int getMaxX() {
        return this.max_x;
    }
    
    public int getMinY() {
        return this.min_y;
    }
    
    public int getMaxY() {
        return this.max_y;
    }
    
    public int getMinZ() {
        return this.min_z;
    }
    
    public int getMaxZ() {
        return this.max_z;
    }
    
    
    
}
