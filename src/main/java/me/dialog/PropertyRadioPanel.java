/*
 * Builds a two-column grid of radio buttons, one per plottable quantity, that sets the
 * currentProperty index of whichever GrainViewer, GridVisualizer, DomainShapeBuilder or
 * ParticleAppEditor was passed to the constructor. All buttons share one ButtonGroup, so at most
 * one is selected at a time. Every constructor except the GrainViewer one adds one extra button
 * after the named quantities, at index totOtherQ. Constructors preselect the target's current
 * index, and actionPerformed writes the clicked button's index back to the target.
 */
package me.dialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import me.gridview.DomainShapeBuilder;
import me.gridview.ParticleAppEditor;
import me.gridview.GridVisualizer;
import me.gridview.GrainViewer;

/**  Produce panel with radio for all properties that can be plotted
 *
 * @see me.gridview.GrainViewer
 * @see me.gridview.GridVisualizer
 * @see me.gridview.DomainShapeBuilder
 * @see me.gridview.ParticleAppEditor
 */
public class PropertyRadioPanel extends JPanel implements ActionListener {
    /**
     * Button index ii is the value written to currentProperty; the array is null when there are no
     * buttons.
     */
    JRadioButton[] pbx = null;
    int totbx;
    int totcol;
    int height;
    /**
     * Only the field matching the constructor used is non-null, and actionPerformed checks them in
     * this order.
     */
    GrainViewer mdgeo = null;
    GridVisualizer lfgeo = null;
    DomainShapeBuilder mfgeo = null;
    ParticleAppEditor ptlgeo = null;

    /**
     * construction function for GrainViewer
     * @see me.gridview.GrainViewer
     * @param mdgeo viewer whose current property is set
     */
    public PropertyRadioPanel(GrainViewer mdgeo) {
        this.mdgeo = mdgeo;
        //defines the button panel
        setLayout(new BorderLayout());
        // There is no extra entry here: every button takes its label from paraName, which needs
        // totOtherQ names.
        totbx = mdgeo.mdpDt.totOtherQ;
        if (totbx > 0) {
            pbx = new JRadioButton[totbx];
        }
        // The group enforces single selection, so clicking one button deselects the previous one.
        ButtonGroup group = new ButtonGroup();
        for (int ii = 0; ii < totbx; ii++) {
            pbx[ii] = new JRadioButton();
            pbx[ii].setText(mdgeo.mdpDt.paraName[ii]);
            pbx[ii].addActionListener(this);
            group.add(pbx[ii]);
        }
        // This needs currentProperty in 0 to totOtherQ-1 and at least one button, since pbx is
        // null when totbx is 0. setSelected fires no ActionEvent, so currentProperty is not
        // rewritten here.
        pbx[mdgeo.currentProperty].setSelected(true);
        totcol = (totbx + 1) / 2;
        JPanel bxpanel = new JPanel();
        bxpanel.setLayout(new GridLayout(totcol, 2, 5, 5));
        for (int ii = 0; ii < totbx; ii++) {
            bxpanel.add(pbx[ii]);
        }
        height = totcol * 30;
        bxpanel.setPreferredSize(new Dimension(260, height));
        add(bxpanel, BorderLayout.CENTER);
    }

    /**
     * construction function for GridVisualizer
     * @see me.gridview.GridVisualizer
     * @param lfgeo visualizer whose current property is set
     */
    public PropertyRadioPanel(GridVisualizer lfgeo) {
        this.lfgeo = lfgeo;

        //defines the button panel
        setLayout(new BorderLayout());
        // There is one more button than named quantities; with totOtherQ 4 there are 5 buttons,
        // indexes 0 to 3 named from paraName and index 4 the extra entry.
        totbx = lfgeo.mdpDt.totOtherQ + 1;
        if (totbx > 0) {
            pbx = new JRadioButton[totbx];
        }
        ButtonGroup group = new ButtonGroup();
        for (int ii = 0; ii < totbx; ii++) {
            pbx[ii] = new JRadioButton();
            if (ii != totbx - 1) {
                pbx[ii].setText(lfgeo.mdpDt.paraName[ii]);
            }
            pbx[ii].addActionListener(this);
            group.add(pbx[ii]);
        }
        // The extra last button gets a fixed label after the loop, so currentProperty can range
        // from 0 to totOtherQ.
        pbx[totbx - 1].setText("\u221aV\u00b2");
        pbx[lfgeo.currentProperty].setSelected(true);
        totcol = (totbx + 1) / 2;
        JPanel bxpanel = new JPanel();
        bxpanel.setLayout(new GridLayout(totcol, 2, 5, 5));
        for (int ii = 0; ii < totbx; ii++) {
            bxpanel.add(pbx[ii]);
        }
        height = totcol * 30;
        bxpanel.setPreferredSize(new Dimension(260, height));
        add(bxpanel, BorderLayout.CENTER);
    }

    /**
     * construction function for DomainShapeBuilder
     * @see me.gridview.DomainShapeBuilder
     * @param mfgeo builder whose current property is set
     */
    public PropertyRadioPanel(DomainShapeBuilder mfgeo) {
        this.mfgeo = mfgeo;

        //defines the button panel
        setLayout(new BorderLayout());
        // As in the GridVisualizer constructor, the last index is an extra entry, here labelled
        // speed mode, so selecting it sets currentProperty to totOtherQ.
        totbx = mfgeo.mdpDt.totOtherQ + 1;
        if (totbx > 0) {
            pbx = new JRadioButton[totbx];
        }
        ButtonGroup group = new ButtonGroup();
        for (int ii = 0; ii < totbx; ii++) {
            pbx[ii] = new JRadioButton();
            if (ii != totbx - 1) {
                pbx[ii].setText(mfgeo.mdpDt.paraName[ii]);
            } else {
                pbx[ii].setText("speed mode");
            }
            pbx[ii].addActionListener(this);
            group.add(pbx[ii]);
        }
        pbx[mfgeo.currentProperty].setSelected(true);
        totcol = (totbx + 1) / 2;
        JPanel bxpanel = new JPanel();
        bxpanel.setLayout(new GridLayout(totcol, 2, 5, 5));
        for (int ii = 0; ii < totbx; ii++) {
            bxpanel.add(pbx[ii]);
        }
        height = totcol * 30;
        bxpanel.setPreferredSize(new Dimension(260, height));
        add(bxpanel, BorderLayout.CENTER);
    }

    /**
     * Construction function for ParticleAppEditor
     * @see me.gridview.ParticleAppEditor
     * @param ptlgeo editor whose current property is set
     */
    public PropertyRadioPanel(ParticleAppEditor ptlgeo) {
        this.ptlgeo = ptlgeo;
        //defines the button panel
        setLayout(new BorderLayout());
        // Names come from ppDt rather than mdpDt, but the layout of named entries followed by a
        // final speed mode entry matches the DomainShapeBuilder constructor.
        totbx = ptlgeo.ppDt.totOtherQ + 1;
        if (totbx > 0) {
            pbx = new JRadioButton[totbx];
        }

        ButtonGroup group = new ButtonGroup();
        for (int ii = 0; ii < totbx; ii++) {
            pbx[ii] = new JRadioButton();
            if (ii != totbx - 1) {
                pbx[ii].setText(ptlgeo.ppDt.paraName[ii]);
            } else {
                pbx[ii].setText("speed mode");
            }
            pbx[ii].addActionListener(this);
            group.add(pbx[ii]);
        }
        // Index 0 is not preselected here, so when currentProperty is 0 the panel opens with no
        // button selected.
        if (ptlgeo.currentProperty > 0) {
            pbx[ptlgeo.currentProperty].setSelected(true);
        }
        // Rows round up, so 5 buttons give 3 rows and, at 30 pixels per row, a preferred height of
        // 90.
        totcol = (totbx + 1) / 2;
        JPanel bxpanel = new JPanel();
        bxpanel.setLayout(new GridLayout(totcol, 2, 5, 5));
        for (int ii = 0; ii < totbx; ii++) {
            bxpanel.add(pbx[ii]);
        }
        height = totcol * 30;
        bxpanel.setPreferredSize(new Dimension(260, height));
        add(bxpanel, BorderLayout.CENTER);
    }

    /**
     * Set the current Property for parent panel, which ever one
     * @param event the radio button click
     */
    public void actionPerformed(ActionEvent event) {
        // The loop finds the clicked button's index by identity and stores it in the one non-null
        // target.
        Object source = event.getSource();
        for (int ii = 0; ii < totbx; ii++) {
            if (source == pbx[ii]) {
                if (mdgeo != null) {
                    mdgeo.currentProperty = ii;
                } else if (lfgeo != null) {
                    lfgeo.currentProperty = ii;
                } else if (mfgeo != null) {
                    mfgeo.currentProperty = ii;
                } else if (ptlgeo != null) {
                    ptlgeo.currentProperty = ii;
                }
            }
        }
    }
}
