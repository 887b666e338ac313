/*
 * Builds a two-column grid of check boxes, one per phase, bound to the showPhase flags of
 * whichever viewer, visualizer or builder was passed to the constructor. Each constructor reads
 * the phase count and names from its target, seeds each box from the target's current flag, and
 * registers this panel as the listener. itemStateChanged then flips the matching showPhase entry,
 * so the flags and boxes stay in step only while every change goes through this panel.
 */
package me.dialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import me.gridview.DomainShapeBuilder;
import me.gridview.GridVisualizer;
import me.gridview.GrainViewer;

/**
 * produce panel for check box with all names store in array.
 */
public class PhaseCheckPanel extends JPanel implements ItemListener {
    /**
     * Entry ii maps to showPhase[ii] and phaseName[ii] of the target; the array is null when the
     * target has no phases.
     */
    JCheckBox[] pbx = null;
    int totbx;
    int totcol;
    int height;
    /**
     * Only the field matching the constructor used is set, and itemStateChanged dispatches on
     * whichever one is non-null.
     */
    GrainViewer mdgeo = null;
    GridVisualizer lfgeo = null;
    DomainShapeBuilder mfgeo = null;

    /**
     * Construction function for GrainViewer
     * @param mdgeo viewer whose shown phases are toggled
     */
    public PhaseCheckPanel(GrainViewer mdgeo) {
        this.mdgeo = mdgeo;
        //defines the button panel
        setLayout(new BorderLayout());
        // With totPhase 0 the array stays null and both loops are skipped, which leaves an empty
        // grid with a preferred height of 0.
        totbx = mdgeo.totPhase;
        if (totbx > 0) {
            pbx = new JCheckBox[totbx];
        }
        for (int ii = 0; ii < totbx; ii++) {
            pbx[ii] = new JCheckBox();
            pbx[ii].setText(mdgeo.mdpDt.phaseName[ii]);
            // The box is selected before the listener is added, so seeding its initial state does
            // not toggle the flag.
            pbx[ii].setSelected(mdgeo.showPhase[ii]);
            pbx[ii].addItemListener(this);
        }
        // Rows round up, so 5 phases give 3 rows of two, and at 30 pixels per row the preferred
        // height is 90.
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
     * Construction function for GridVisualizer
     * @param lfgeo visualizer whose shown phases are toggled
     */
    public PhaseCheckPanel(GridVisualizer lfgeo) {
        this.lfgeo = lfgeo;
        //defines the button panel
        setLayout(new BorderLayout());
        // Follows the same steps as the GrainViewer constructor, reading from the visualizer's
        // fields.
        totbx = lfgeo.totPhase;
        if (totbx > 0) {
            pbx = new JCheckBox[totbx];
        }
        for (int ii = 0; ii < totbx; ii++) {
            pbx[ii] = new JCheckBox();
            pbx[ii].setText(lfgeo.mdpDt.phaseName[ii]);
            pbx[ii].setSelected(lfgeo.showPhase[ii]);
            pbx[ii].addItemListener(this);
        }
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
     * Construction function for DomainShapeBuilder
     * @param mfgeo builder whose shown phases are toggled
     */
    public PhaseCheckPanel(DomainShapeBuilder mfgeo) {
        this.mfgeo = mfgeo;
        //defines the button panel
        setLayout(new BorderLayout());
        // Follows the same steps as the GrainViewer constructor, reading from the builder's
        // fields.
        totbx = mfgeo.totPhase;
        if (totbx > 0) {
            pbx = new JCheckBox[totbx];
        }
        for (int ii = 0; ii < totbx; ii++) {
            pbx[ii] = new JCheckBox();
            pbx[ii].setText(mfgeo.mdpDt.phaseName[ii]);
            pbx[ii].setSelected(mfgeo.showPhase[ii]);
            pbx[ii].addItemListener(this);
        }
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
     * change status of checkbox to set representation on the panel
     * @param event the check box change
     */
    public void itemStateChanged(ItemEvent event) {
        // The flag is flipped rather than copied from the box's selected state, which relies on it
        // having matched the box since construction.
        Object source = event.getItemSelectable();
        for (int ii = 0; ii < totbx; ii++) {
            if (source == pbx[ii]) {
                if (mdgeo != null) {
                    mdgeo.showPhase[ii] = !mdgeo.showPhase[ii];
                } else if (lfgeo != null) {
                    lfgeo.showPhase[ii] = !lfgeo.showPhase[ii];
                } else if (mfgeo != null) {
                    mfgeo.showPhase[ii] = !mfgeo.showPhase[ii];
                }
            }
        }
    }
}
