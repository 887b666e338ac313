/*
 * Shows a 0–100 slider for a critical property value and writes the chosen value back to whichever
 * of three geometry viewers built it. Each constructor stores one viewer, reads its current
 * property index and maps that viewer's qdcrit to a slider percent of the property's qmin–qmax
 * range. stateChanged maps the percent back using the same qspan and cpro. Only one viewer
 * reference is non-null per instance, and that reference picks the branch taken in stateChanged.
 */
package me.dialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import me.gridview.DomainShapeBuilder;
import me.gridview.GridVisualizer;
import me.gridview.GrainViewer;

//used for critical property value correspond to an miderel
public class CriticalValueSlider extends JPanel implements ChangeListener
{
  //reference to parent
  GrainViewer mainGeometry=null;
  GridVisualizer localGeometry=null;
  DomainShapeBuilder fullGeometry=null;
  JLabel xslicelab=null;
  JSlider xsliceChoose=null;
  //pointer for current value
  int cpro;
  //slider position
  int crit;
  float majorTickSpacing;
  float mintx;
  //property range per slider percent
  float qspan;  
  /**
   * The start percent is (qdcrit - qmin) / qspan, truncated to an int. With qmin 10, qmax 30 and
   * qdcrit 15, qspan is 0.2 and the slider starts at 25. A qdcrit outside the range puts the
   * slider at the midpoint 50 instead, and a qdcrit equal to qmax gives 100.
   */
  public CriticalValueSlider(GrainViewer mainGeometry){
	this.mainGeometry = mainGeometry;
    setLayout(new BorderLayout());
	//parameters
    cpro=mainGeometry.currentProperty;
	//critical value in praticular range
    qspan=(mainGeometry.mdpDt.qmax[cpro]-mainGeometry.mdpDt.qmin[cpro])/100.0f;
    if(mainGeometry.qdcrit>mainGeometry.mdpDt.qmax[cpro]||mainGeometry.qdcrit<mainGeometry.mdpDt.qmin[cpro])crit=50;
    else crit=(int)((mainGeometry.qdcrit-mainGeometry.mdpDt.qmin[cpro])/qspan);
	
    JPanel pnl1 = new JPanel();
    pnl1.setLayout(new FlowLayout());
    xslicelab = new JLabel(" Critical value (%): ");
    //slider for critical value
    xsliceChoose = new JSlider();
    xsliceChoose = new JSlider(JSlider.HORIZONTAL, 0,100, crit);
    xsliceChoose.addChangeListener(this);
    //for tick
    xsliceChoose.setMajorTickSpacing(20);
    xsliceChoose.setMinorTickSpacing(10);
    // Labels are painted at the major ticks, so the scale reads 0, 20, 40 and so on up to 100,
    // with minor ticks between them.
    xsliceChoose.setPaintTicks(true);
    xsliceChoose.setPaintLabels(true);
    //add label and slider
	
    pnl1.add(xslicelab);
    pnl1.add(xsliceChoose);
    add(pnl1, BorderLayout.CENTER);
    
  }
  
  /**
   * Uses the same percent mapping as the GrainViewer constructor, but reads the range and qdcrit
   * from the GridVisualizer.
   */
  public CriticalValueSlider(GridVisualizer localGeometry){
	this.localGeometry = localGeometry;
    setLayout(new BorderLayout());
	//parameters
    cpro=localGeometry.currentProperty;
	//critical value in praticular range
    qspan=(localGeometry.mdpDt.qmax[cpro]-localGeometry.mdpDt.qmin[cpro])/100.0f;
    if(localGeometry.qdcrit>localGeometry.mdpDt.qmax[cpro]||localGeometry.qdcrit<localGeometry.mdpDt.qmin[cpro])crit=50;
    else crit=(int)((localGeometry.qdcrit-localGeometry.mdpDt.qmin[cpro])/qspan);
	
    JPanel pnl1 = new JPanel();
    pnl1.setLayout(new FlowLayout());
    xslicelab = new JLabel(" Critical value (%): ");
    //slider for critical value
    xsliceChoose = new JSlider();
    xsliceChoose = new JSlider(JSlider.HORIZONTAL, 0,100, crit);
    xsliceChoose.addChangeListener(this);
    //for tick
    xsliceChoose.setMajorTickSpacing(20);
    xsliceChoose.setMinorTickSpacing(10);
    xsliceChoose.setPaintTicks(true);
    xsliceChoose.setPaintLabels(true);
    //add label and slider
	
    pnl1.add(xslicelab);
    pnl1.add(xsliceChoose);
    add(pnl1, BorderLayout.CENTER);
    
  }
  /**
   * Uses the same percent mapping again, reading from the DomainShapeBuilder.
   */
  public CriticalValueSlider(DomainShapeBuilder fullGeometry){
	this.fullGeometry = fullGeometry;
    setLayout(new BorderLayout());
	//parameters
    cpro=fullGeometry.currentProperty;
	//critical value in praticular range
    qspan=(fullGeometry.mdpDt.qmax[cpro]-fullGeometry.mdpDt.qmin[cpro])/100.0f;
    if(fullGeometry.qdcrit>fullGeometry.mdpDt.qmax[cpro]||fullGeometry.qdcrit<fullGeometry.mdpDt.qmin[cpro])crit=50;
    else crit=(int)((fullGeometry.qdcrit-fullGeometry.mdpDt.qmin[cpro])/qspan);
	
    JPanel pnl1 = new JPanel();
    pnl1.setLayout(new FlowLayout());
    xslicelab = new JLabel(" Critical value (%): ");
    //slider for critical value
    xsliceChoose = new JSlider();
    xsliceChoose = new JSlider(JSlider.HORIZONTAL, 0, 100, crit);
    xsliceChoose.addChangeListener(this);
    //for tick
    xsliceChoose.setMajorTickSpacing(20);
    xsliceChoose.setMinorTickSpacing(10);
    xsliceChoose.setPaintTicks(true);
    xsliceChoose.setPaintLabels(true);
    //add label and slider
	
    pnl1.add(xslicelab);
    pnl1.add(xsliceChoose);
    add(pnl1, BorderLayout.CENTER);
    
  }
  
  /**
   * Converts the slider percent back to a property value as value*qspan + qmin. It uses the qspan
   * and cpro captured at construction, so with qmin 10 and qspan 0.2, position 25 writes 15. The
   * viewer field is changed in place and nothing here repaints it.
   */
  public void stateChanged(ChangeEvent e)
  {
    JSlider source = (JSlider)e.getSource();
    if (e.getSource() == xsliceChoose) 
    { if(mainGeometry!=null){
       mainGeometry.qdcrit=source.getValue()*qspan+mainGeometry.mdpDt.qmin[cpro];
    }else if(localGeometry!=null){
    	localGeometry.qdcrit=source.getValue()*qspan+localGeometry.mdpDt.qmin[cpro];
    	// Only the GridVisualizer also has its defaultisocriticalvalue flag cleared when the user
    	// moves the slider.
    	localGeometry.defaultisocriticalvalue=false;
    }
    	else if(fullGeometry!=null){
        	fullGeometry.qdcrit=source.getValue()*qspan+fullGeometry.mdpDt.qmin[cpro];
        }
    }
  }
 
}
