/*
 * Builds a Swing form that edits an AxisGrid in place: axis labels, ranges and cross points,
 * gridline counts, decimal digits, frame line width, font size, three colors and the gridline
 * style. The constructor creates the shared buttons and the decimal combo box with this object as
 * their single listener. gePanel then lays out twelve rows whose text fields start from coord's
 * current values. Clicks and combo picks go through actionPerformed and change coord at once,
 * while typed values wait for updateValues, which parses, checks and stores them and ends with
 * coord.updateValue. The confirm and cancel buttons belong to the caller and get no listener here.
 */
package MV68452;

import MV84632.ColorChooserPanel;

import MV93562.AxisGrid;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * One listener serves every control this class creates. actionPerformed tells them apart by
 * reference identity, so each control must be the same object that was registered in the
 * constructor.
 */
public class AxisDialog implements ActionListener{
    /**
     * coord is edited in place. Color picks, gridline style and decimal count reach it at once.
     * The text fields reach it only through updateValues.
     */
    AxisGrid coord = null;
    /**
     * Replaced by a fresh chooser on each color pick, and read only right after its dialog closes.
     */
    ColorChooserPanel colorpanel = null;
    /**
     * Parent for the message dialogs. The color chooser dialogs themselves are opened with a null
     * parent.
     */
    JFrame refFrame = null;
    /**
     * Null until gePanel creates them. Each call to gePanel replaces them with new fields, and
     * later reads use the newest ones.
     */
    JTextField xmint,xmaxt,xcrosst,ymint,ymaxt,ycrosst,zmint,zmaxt,zcrosst;
    JTextField xgridt,ygridt,zgridt,textct,frlsz,indxs,indys,indzs;
    JButton default_value;
    /**
     * Each entry equals its own index, so getSelectedIndex gives the number of decimal digits
     * directly.
     */
    String[] decimal = {"0","1","2","3","4","5"};
    /**
     * A raw JComboBox over the decimal array. actionPerformed writes its selection straight to
     * coord.decim, with no coord.updateValue call after it.
     */
    JComboBox decimal_value;
    /**
     * Color buttons. Each opens a modal chooser that starts on coord's current color for that
     * part.
     */
    JButton glco,frco,txco;
    /**
     * Gridline style buttons. Each click calls the matching AxisGrid method at once, with no
     * Confirm step.
     */
    JButton gldot,gldash,glsolid;
    
    //----------------------------------------------------------------------------------------------------------------------------    
    public AxisDialog(JFrame refFrame, AxisGrid coord){
        this.refFrame = refFrame;
        this.coord = coord;
        
        // Created once here. gePanel only places it, so repeated gePanel calls reuse the same
        // button and listener.
        default_value = new JButton();
        default_value.setText("Using default values");
        default_value.addActionListener(this);

        decimal_value = new JComboBox(decimal);
        // The index is set before the listener is registered, so this initial selection does not
        // write coord.decim.
        decimal_value.setSelectedIndex(2);
        decimal_value.addActionListener(this);
        
        glco = new JButton();
        glco.setText("Change Gridline Color");
        glco.addActionListener(this);
        
        frco = new JButton();
        frco.setText("Change Frame Line Color");
        frco.addActionListener(this);
        
        txco = new JButton();
        txco.setText("Change Label Color");
        txco.addActionListener(this);
        
        gldot = new JButton();
        gldot.setText("Dot Gridline");
        gldot.addActionListener(this);
        
        gldash = new JButton();
        gldash.setText("Dash Gridline");
        gldash.addActionListener(this);
        
        glsolid = new JButton();
        glsolid.setText("Solid Gridline");
        glsolid.addActionListener(this);
    }
    
    @Override
    public void actionPerformed( ActionEvent event ) {
        // Compared by reference against the controls created in the constructor. An event from any
        // other source matches no branch and is ignored.
        if( event.getSource() == glco ) {
            changeGridlineColor();
        }else if( event.getSource() == frco ) {
            changeFramelineColor();
        }else if( event.getSource() == txco ) {
            changeLabelColor();
        }else if( event.getSource() == gldot ) {
            // Applied to coord immediately, and nothing in this class undoes it.
            coord.dotGridline();
        }else if( event.getSource() == gldash ) {
            coord.dashGridline();
        }else if( event.getSource() == glsolid ) {
            coord.solidGridline();
        }else if (event.getSource() == default_value ){
            setToDefaultValue();
        }else if (event.getSource() == decimal_value){
            // Index 0 to 5 is used directly as the digit count.
            coord.decim = decimal_value.getSelectedIndex();
        }
    }
    
    //----------------------------------------------------------------------------------------------------------------------------    
    public JPanel gePanel(JButton confirmBT,JButton cancelBT){
        // Twelve rows, matching the twelve add calls below. pnx0 and pnx2 are blank spacer rows.
        JPanel temppanel = new JPanel(new GridLayout(12,1));
    
        JPanel pnx0 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JLabel pnxo1 = new JLabel("");
        pnx0.add(pnxo1);
        temppanel.add(pnx0);
        
        // Seven columns: a caption plus three label/field pairs.
        JPanel pnx1 = new JPanel(new GridLayout(1,7));
        // Row for the three axis label texts, filled from coord's current labels.
        JLabel indx = new JLabel("Axis labels");
        JLabel indxx = new JLabel(" x:  ");
        indxx.setHorizontalAlignment(SwingConstants.RIGHT);
        // gePanel must run before setToDefaultValue, toCorrectValue and updateValues, because
        // those read and write the fields created here.
        indxs = new JTextField(""+coord.x_lable);
            
        JLabel indyy = new JLabel(" y:  ");
        indyy.setHorizontalAlignment(SwingConstants.RIGHT);
        indys = new JTextField(""+coord.y_lable);

        JLabel indzz = new JLabel(" z:  ");
        indzz.setHorizontalAlignment(SwingConstants.RIGHT);
        indzs = new JTextField(""+coord.z_lable);

        pnx1.add(indx);
        pnx1.add(indxx); pnx1.add(indxs);
        pnx1.add(indyy); pnx1.add(indys);
        pnx1.add(indzz); pnx1.add(indzs);
        temppanel.add(pnx1);

        // Row holding the defaults button and the decimal combo box. The blank label dmle only
        // adds horizontal space between them in the FlowLayout.
        JPanel pnxd = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JLabel dml = new JLabel("Decimal number: ");
        JLabel dmle = new JLabel("         ");
        dml.setHorizontalAlignment(SwingConstants.RIGHT);
        // This button only refills the range fields. See setToDefaultValue.
        pnxd.add(default_value);
        pnxd.add(dmle);
        pnxd.add(dml);
        pnxd.add(decimal_value);
        temppanel.add(pnxd);

        // x range row: a caption, then min, max and cross labels, each followed by its field,
        // filling all seven GridLayout cells.
        JPanel pn1 = new JPanel(new GridLayout(1,7));
        //set panel
        JLabel xal = new JLabel("x axis  ");
        
        JLabel xmil = new JLabel(" min:  ");
        xmil.setHorizontalAlignment(SwingConstants.RIGHT); 
        JLabel xmal = new JLabel(" max:  ");
        xmal.setHorizontalAlignment(SwingConstants.RIGHT);
        JLabel xcrl = new JLabel(" cross at:  ");
        xcrl.setHorizontalAlignment(SwingConstants.RIGHT);

        // String concatenation gives Float.toString text, so 2.5f shows as "2.5" and 1e10f as
        // "1.0E10". Float.parseFloat in updateValues reads both forms back.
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

        // Same seven-cell layout for the y axis.
        JPanel pn2 = new JPanel(new GridLayout(1,7));
        JLabel yal = new JLabel("y axis: ");
        
        JLabel ymil = new JLabel(" min:  ");
        ymil.setHorizontalAlignment(SwingConstants.RIGHT); 
        JLabel ymal = new JLabel(" max:  ");
        ymal.setHorizontalAlignment(SwingConstants.RIGHT);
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

        // Same seven-cell layout for the z axis.
        JPanel pn3 = new JPanel(new GridLayout(1,7));
        JLabel zal = new JLabel("z axis:  ");
        
        JLabel zmil = new JLabel(" min:  ");
        zmil.setHorizontalAlignment(SwingConstants.RIGHT); 
        JLabel zmal = new JLabel(" max:  ");
        zmal.setHorizontalAlignment(SwingConstants.RIGHT);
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

        // Gridline counts per axis. They show as plain digits and are parsed back with
        // Integer.parseInt.
        JPanel pn4 = new JPanel(new GridLayout(1,7));
        JLabel gl = new JLabel("Gridline No.");
        JLabel xgln = new JLabel(" x:  ");
        xgln.setHorizontalAlignment(SwingConstants.RIGHT);
        JLabel ygln = new JLabel(" y:  ");
        ygln.setHorizontalAlignment(SwingConstants.RIGHT);
        JLabel zgln = new JLabel(" z:  ");
        zgln.setHorizontalAlignment(SwingConstants.RIGHT);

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
        
        // FlowLayout row for frame width and font size. frlsz is added before txsz and textct, so
        // the width appears first even though the font label is created first.
        JPanel pn6 = new JPanel(new FlowLayout(FlowLayout.CENTER));
        
        JLabel txsz = new JLabel(" Font Size:");
        txsz.setHorizontalAlignment(SwingConstants.CENTER);
        // linesize is a float, so this field may show values such as 2.5, and updateValues parses
        // it as a float.
        frlsz = new JTextField(""+coord.linesize);
        // setColumns sets the preferred width, which FlowLayout keeps, so both fields stay about
        // three characters wide.
        frlsz.setColumns(3);
        
        JLabel frsz = new JLabel("Frame Line Width:");
        pn6.add(frsz);
        pn6.add(frlsz);
        
        pn6.add(txsz);
        // Parsed with Integer.parseInt, so a fractional size such as 9.5 makes the whole update
        // fail.
        textct = new JTextField(""+coord.textsize);
        textct.setColumns(3);
        pn6.add(textct);
        
        temppanel.add(pn6);
        
        JPanel pn7 = new JPanel(new FlowLayout(FlowLayout.CENTER));
        pn7.add(gldot);
        pn7.add(gldash);
        pn7.add(glsolid);
        temppanel.add(pn7);

        JPanel optionpanel = new JPanel( new FlowLayout(FlowLayout.CENTER));
        optionpanel.add(confirmBT);
        optionpanel.add(cancelBT);
        temppanel.add(optionpanel);

        return temppanel;
    }
    
    //----------------------------------------------------------------------------------------------------------------------------    
    public void changeGridlineColor(){
        colorpanel = null;
        // The chooser opens on the current grid color, so pressing Select with no change keeps
        // that color.
        colorpanel = new ColorChooserPanel(coord.gridlncolor);

        //select the color from the panel.
        Object[] options = {"Select", "Cancel"};
        // With a custom options array, showOptionDialog returns the index of the chosen option: 0
        // for Select, which equals YES_OPTION, 1 for Cancel, and CLOSED_OPTION (-1) when the
        // window is closed. Cancel is the initial choice.
        int n = JOptionPane.showOptionDialog(null, colorpanel, "Choose Color", JOptionPane.YES_NO_OPTION,
                JOptionPane.PLAIN_MESSAGE, null, options, options[1]);
        if( n == JOptionPane.YES_OPTION ) {
            // Grid and frame colors are applied to coord immediately, with no Confirm step.
            coord.setGridlineColors( colorpanel.getColor() );
        }
    }
        
    //----------------------------------------------------------------------------------------------------------------------------    
    public void changeFramelineColor(){
        colorpanel = null;
        // Same flow as changeGridlineColor, starting on the frame color and applied at once on
        // Select.
        colorpanel = new ColorChooserPanel(coord.framelncolor);

        //select the color from the panel.
        final String[] options = {"Select", "Cancel" };
        int n = JOptionPane.showOptionDialog(null, colorpanel, "Choose Color", JOptionPane.YES_NO_OPTION,
                JOptionPane.PLAIN_MESSAGE, null, options, options[1]);
        if( n == JOptionPane.YES_OPTION ) {
            coord.setFramelineColors( colorpanel.getColor() );
        }
    }
    
    //----------------------------------------------------------------------------------------------------------------------------    
    public void changeLabelColor(){
        colorpanel = null;
        // Same flow again for the label color.
        colorpanel = new ColorChooserPanel(coord.labelcolor);

        //select the color from the panel.
        final String[] options = {"Select", "Cancel" };
        int n = JOptionPane.showOptionDialog(null, colorpanel, "Choose Color", JOptionPane.YES_NO_OPTION,
                JOptionPane.PLAIN_MESSAGE, null, options, options[1]);
        if( n == JOptionPane.YES_OPTION ) {
            coord.setLabelColors( colorpanel.getColor() );
            // Only this picker shows a notice afterwards. The color is already stored in coord by
            // setLabelColors above.
            JOptionPane.showMessageDialog(refFrame,"Color will be changed after click the Confirm button");
        }
    }
    
    //----------------------------------------------------------------------------------------------------------------------------    
    public void setToDefaultValue(){
        // Only the text fields change. coord's ranges stay as they are until updateValues parses
        // these fields. Each cross point is reset to its default minimum.
        xmint.setText(""+coord.dxmin);
        xmaxt.setText(""+coord.dxmax);
        xcrosst.setText(""+coord.dxmin);
        
        ymint.setText(""+coord.dymin);
        ymaxt.setText(""+coord.dymax);
        ycrosst.setText(""+coord.dymin);
        
        zmint.setText(""+coord.dzmin);
        zmaxt.setText(""+coord.dzmax);
        zcrosst.setText(""+coord.dzmin);
    }
    
    //----------------------------------------------------------------------------------------------------------------------------    
    public void toCorrectValue(){
        // Refreshes the fields from coord and pulls each cross point into [min, max]. For example,
        // min 0, max 5 and cross 7 gives 5. The max check runs last, so if min > max the cross
        // ends at max.
        xmint.setText(""+coord.xmin);
        xmaxt.setText(""+coord.xmax);
        if (coord.x_cross < coord.xmin){
            coord.x_cross =coord.xmin;
        }
        if (coord.x_cross > coord.xmax){
            coord.x_cross =coord.xmax;
        }
        // The field text is written after clamping, so it shows the value coord now holds. This
        // method does not call coord.updateValue.
        xcrosst.setText(""+coord.x_cross);
        
        ymint.setText(""+coord.ymin);
        ymaxt.setText(""+coord.ymax);
        if (coord.y_cross < coord.ymin){
            coord.y_cross =coord.ymin;
        }
        if (coord.y_cross > coord.ymax){
            coord.y_cross =coord.ymax;
        }
        ycrosst.setText(""+coord.y_cross);
        
        zmint.setText(""+coord.zmin);
        zmaxt.setText(""+coord.zmax);
        if (coord.z_cross < coord.zmin){
            coord.z_cross =coord.zmin;
        }
        if (coord.z_cross > coord.zmax){
            coord.z_cross =coord.zmax;
        }
        zcrosst.setText(""+coord.z_cross);
    }
    
    //----------------------------------------------------------------------------------------------------------------------------    
    public void updateValues(){
        // All range, gridline and font fields are parsed before anything is written. A bad number
        // among them leaves coord untouched. The frame width is parsed before the labels are
        // stored.
        try{
            // Float.parseFloat ignores leading and trailing whitespace, and it also accepts forms
            // such as "NaN", "Infinity" and "1e3".
            float xmi = Float.parseFloat(xmint.getText());
            float xma = Float.parseFloat(xmaxt.getText());
            float xcr = Float.parseFloat(xcrosst.getText());
            
            float ymi = Float.parseFloat(ymint.getText());
            float yma = Float.parseFloat(ymaxt.getText());
            float ycr = Float.parseFloat(ycrosst.getText());
            
            float zmi = Float.parseFloat(zmint.getText());
            float zma = Float.parseFloat(zmaxt.getText());
            float zcr = Float.parseFloat(zcrosst.getText());
            
            // Integer.parseInt neither strips whitespace nor accepts decimals, so " 5" or "5.0"
            // throws and the whole update is abandoned.
            int xg = Integer.parseInt(xgridt.getText());
            int yg = Integer.parseInt(ygridt.getText());
            int zg = Integer.parseInt(zgridt.getText());
            
            int fs = Integer.parseInt(textct.getText());
            float lw = Float.parseFloat(frlsz.getText());
            
            // Labels need no parsing. They are stored unconditionally, empty text included, once
            // every number has parsed.
            coord.x_lable = indxs.getText();
            coord.y_lable = indys.getText();
            coord.z_lable = indzs.getText();
            
            // Clamped to [1, 10], and the field text is rewritten to match. setFramelineWidth runs
            // after clamping, so it sees the final value.
            coord.linesize = lw;
            // Example: 0.5 becomes 1 and 12 becomes 10, each with a message, while 2.5 is kept as
            // typed.
            if (coord.linesize <1){
                JOptionPane.showMessageDialog(refFrame,"The minimum line width is 1, set to 1");
                frlsz.setText("1");
                coord.linesize = 1;
            }else if(coord.linesize >10){
                JOptionPane.showMessageDialog(refFrame,"The maximum line width is 10, set to 10");
                frlsz.setText("10");
                coord.linesize = 10;
            }
            coord.setFramelineWidth();
            
            // An axis is accepted only if min <= cross <= max, which also forces min <= max. NaN
            // fails every comparison and is rejected. A rejected axis keeps its old values, while
            // the other axes still apply.
            if (xmi <=xcr && xma >=xcr){
                coord.xmin = xmi;
                coord.xmax = xma;
                coord.x_cross = xcr;
                // Equal bounds are widened by 0.5 on each side. For example, 3 and 3 become 2.5
                // and 3.5, with the cross point left at 3.
                if (xmi== xma){
                    coord.xmin = xmi - 0.5f;
                    coord.xmax = xma + 0.5f;
                    JOptionPane.showMessageDialog(refFrame,"x value(s) not suitable, automatically reset");
                    
                    // Only the min and max fields are rewritten, because the cross field already
                    // shows the unchanged cross point.
                    xmint.setText(""+coord.xmin);
                    xmaxt.setText(""+coord.xmax);
                }
            }else{
                // The fields keep the rejected text, so the next Confirm tries the same values
                // again.
                JOptionPane.showMessageDialog(refFrame,"x value: cross point out of the range, unable to changed");
            }
            
            // Same acceptance and widening rules as the x axis, with y's own messages.
            if (ymi <=ycr && yma >=ycr){
                coord.ymin = ymi;
                coord.ymax = yma;
                coord.y_cross = ycr;
                if (ymi== yma){
                    coord.ymin = ymi - 0.5f;
                    coord.ymax = yma + 0.5f;
                    JOptionPane.showMessageDialog(refFrame,"y value(s) not suitable, automatically reset");
                    ymint.setText(""+coord.ymin);
                    ymaxt.setText(""+coord.ymax);
                }
            }else{
                JOptionPane.showMessageDialog(refFrame,"y value: cross point out of the range, unable to changed");
            }
            
            // Same rules again for the z axis.
            if (zmi <=zcr && zma >=zcr){
                coord.zmin = zmi;
                coord.zmax = zma;
                coord.z_cross = zcr;
                if (zmi== zma){
                    coord.zmin = zmi - 0.5f;
                    coord.zmax = zma + 0.5f;
                    JOptionPane.showMessageDialog(refFrame,"z value(s) not suitable, automatically reset");
                    zmint.setText(""+coord.zmin);
                    zmaxt.setText(""+coord.zmax);
                }
            }else{
                JOptionPane.showMessageDialog(refFrame,"z value: cross point out of the range, unable to changed");
            }
            
            // Gridline counts must be at least 1. A zero or negative count keeps the previous
            // value.
            if (xg >0){
                // Example: 0 or -3 keeps the previous count and shows a message, while 4 is
                // stored.
                coord.x_number_unit = xg ;
            }else{
                JOptionPane.showMessageDialog(refFrame,"Gridline number in x not suitable, unable to changed");
            }
            
            if (yg >0){
                coord.y_number_unit = yg ;
            }else{
                JOptionPane.showMessageDialog(refFrame,"Gridline number in y not suitable, unable to changed");
            }
            
            if (zg >0){
                coord.z_number_unit = zg ;
            }else{
                JOptionPane.showMessageDialog(refFrame,"Gridline number in z not suitable, unable to changed");
            }
            
            // The font size must be 6 or more, otherwise the old size stays.
            if (fs >5){
                coord.textsize = fs;
            }else{
                JOptionPane.showMessageDialog(refFrame,"Font size not suitable, unable to changed");
            }
            
            // Called once, after every accepted value is stored. It is reached only if no parse
            // error occurred.
            coord.updateValue(); 
        }catch( NumberFormatException e ) {
            // The text fields are not reset here, so the user can correct the bad entry and
            // confirm again.
            JOptionPane.showMessageDialog(refFrame,"incorrect data format, values are not changed");
        }
    }
}
