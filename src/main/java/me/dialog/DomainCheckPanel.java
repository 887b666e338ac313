/*
 * Builds a two-column grid of check boxes, one per domain, whose ticks mirror a viewer's
 * showDomain flags, and flips the matching flag when a box is toggled. The panel holds either a
 * GrainViewer or a GridVisualizer, never both. The box index equals the domain index used in
 * domName and showDomain.
 */
package me.dialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import me.gridview.GridVisualizer;
import me.gridview.GrainViewer;

//check boxes for grain ids
public class DomainCheckPanel extends JPanel implements ItemListener{
  JCheckBox[] checkBoxes=null;
  int domainCount;
  int totcol;
  int height;
  //grain geometry objects
  GrainViewer mainGeometry=null;
  GridVisualizer localGeometry=null;
  
  // panel for main geometry
  public DomainCheckPanel( GrainViewer mainGeometry){
	this.mainGeometry=mainGeometry;
    setLayout(new BorderLayout());
    domainCount= mainGeometry.totDomain;
	// With no domains the array stays null and both loops are skipped, which leaves an empty grid.
	if(domainCount>0){
		checkBoxes = new JCheckBox[domainCount];
	}
	//boxes follow the current domain visibility
	for (int i = 0; i < domainCount; i++) {
		checkBoxes[i] = new JCheckBox();
		checkBoxes[i].setText("" + mainGeometry.mdpDt.domName[i]);
		// Selection is set before the listener is attached, so building the box does not flip the
		// stored flag.
		checkBoxes[i].setSelected(mainGeometry.showDomain[i]);
		checkBoxes[i].setEnabled(true);
		checkBoxes[i].addItemListener(this);
	}
	//the only grain cannot be hidden
	if (domainCount == 1) {
		checkBoxes[0].setEnabled(false);
	}
	// The row count is domainCount/2 rounded up: five domains give three rows and a preferred
	// height of 90 pixels, at 30 per row.
	totcol = (domainCount + 1) / 2;//2 column
	JPanel bxpanel = new JPanel();
	bxpanel.setLayout(new GridLayout(totcol, 2, 5, 5));
	for (int i = 0; i < domainCount; i++) {
		bxpanel.add(checkBoxes[i]);
	}
	height = totcol * 30;
	bxpanel.setPreferredSize(new Dimension(260, height));
	add(bxpanel, BorderLayout.CENTER);
  }
  public DomainCheckPanel(GridVisualizer localGeometry){
	this.localGeometry=localGeometry;
	setLayout(new BorderLayout());
	domainCount= localGeometry.totDomain;
	  
	
	if(domainCount>0){
		checkBoxes = new JCheckBox[domainCount];
	}
	//boxes follow the current domain visibility
	for (int i = 0; i < domainCount; i++) {
		checkBoxes[i] = new JCheckBox();
		checkBoxes[i].setText("" + localGeometry.mdpDt.domName[i]);
		checkBoxes[i].setSelected(localGeometry.showDomain[i]);
		checkBoxes[i].addItemListener(this);
	}
	//the only grain cannot be hidden
	if (domainCount == 1) {
		checkBoxes[0].setEnabled(false);
	}
	totcol = (domainCount + 1) / 2;//2 column
	JPanel bxpanel = new JPanel();
	bxpanel.setLayout(new GridLayout(totcol, 2, 5, 5));
	for (int i = 0; i < domainCount; i++) {
		bxpanel.add(checkBoxes[i]);
	}
	height = totcol * 30;
	bxpanel.setPreferredSize(new Dimension(260, height));
	add(bxpanel, BorderLayout.CENTER);
  }
  /**
   * Each event flips the stored flag instead of reading isSelected. The box and its flag stay in
   * step only because every box starts equal to its flag. The loop finds the changed box by
   * identity.
   */
  public void itemStateChanged(ItemEvent e) {
	//when item state changed
	    Object source = e.getItemSelectable();	 
		for (int i = 0; i < domainCount; i++) {
			if (source == checkBoxes[i]) {
				if(mainGeometry!=null){
					mainGeometry.showDomain[i] = !mainGeometry.showDomain[i];
	            }else if(localGeometry!=null){
	            	localGeometry.showDomain[i]=!localGeometry.showDomain[i];
	            }
			}
		}
	 }
}
