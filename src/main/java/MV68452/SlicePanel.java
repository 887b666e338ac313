/*
 * Builds a panel of three stacked sliders, each bound to one numeric field of the Scale passed in.
 * Moving a slider writes its value straight back into that field. The fields are read only once,
 * at construction, to place the sliders. Because the panel holds the caller's own Scale, every
 * change lands in that object at once.
 */
package MV68452;

import MV85213.Scale;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SlicePanel
    extends JPanel
    implements ChangeListener 
{
    
    /**
     * Shared with the caller; stateChanged writes into it, so anyone holding the same Scale sees
     * each slider move immediately.
     */
    Scale sclb = null;
    JLabel xslicelab = null;
    JLabel yslicelab = null;
    JLabel zslicelab = null;

    JSlider xsliceChoose = null;
    JSlider ysliceChoose = null;
    JSlider zsliceChoose = null;

    public SlicePanel(Scale sclb) 
    {
        this.sclb = sclb;
        
        setLayout(new BorderLayout());
	JPanel pn2 = new JPanel();
	pn2.setLayout(new GridLayout(3,1,5,5));
	
	JPanel pnl1 = new JPanel();
	pnl1.setLayout(new FlowLayout());
	JPanel pnl2 = new JPanel();
	pnl2.setLayout(new FlowLayout());
	JPanel pnl3 = new JPanel();
	pnl3.setLayout(new FlowLayout());
	
        xslicelab = new JLabel(" Cross at X: ");
        yslicelab = new JLabel(" Cross at Y: ");
        zslicelab = new JLabel(" Cross at Z: ");

        // The four-int JSlider constructor takes orientation, min, max and value. So 0 means
        // horizontal and each slider spans 1 to 10, and a starting value outside 1..10 makes the
        // constructor throw. The tick length is multiplied by 100, so a length of 0.05 starts the
        // slider at 5.
        xsliceChoose = new JSlider(0,1,10,sclb.number_unit);
        ysliceChoose = new JSlider(0,1,10,(int)(sclb.ticklength*100));
        zsliceChoose = new JSlider(0,1,10,(int)sclb.axislinewidth);
	
        xsliceChoose.addChangeListener(this);
	xsliceChoose.setMajorTickSpacing(1);
	xsliceChoose.setMinorTickSpacing(1);
	xsliceChoose.setPaintTicks(true);
	xsliceChoose.setPaintLabels(true);
        
        ysliceChoose.addChangeListener(this);
	ysliceChoose.setMajorTickSpacing(1);
	ysliceChoose.setMinorTickSpacing(1);
	ysliceChoose.setPaintTicks(true);
	ysliceChoose.setPaintLabels(true);
        
        zsliceChoose.addChangeListener(this);
	zsliceChoose.setMajorTickSpacing(1);
	zsliceChoose.setMinorTickSpacing(1);
	zsliceChoose.setPaintTicks(true);
	zsliceChoose.setPaintLabels(true);
	
        pnl1.add(xslicelab);
	pnl1.add(xsliceChoose);
        pnl2.add(yslicelab);
	pnl2.add(ysliceChoose);
        pnl3.add(zslicelab);
	pnl3.add(zsliceChoose);
        
        pn2.add(pnl1);
	pn2.add(pnl2);
	pn2.add(pnl3);
        add(pn2,BorderLayout.CENTER);
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        JSlider source = (JSlider)e.getSource();
    
        if (e.getSource() == xsliceChoose) 
        {
            sclb.number_unit = source.getValue();
        } else if (e.getSource() == ysliceChoose)
        {
            // Undoes the scaling used at construction: slider value 5 gives 5 / 100 = 0.05.
            sclb.ticklength = ((float)source.getValue())/100.0f;
        } else if (e.getSource() == zsliceChoose)
        {
          sclb.axislinewidth = source.getValue();  
        }
        
    }   
}
