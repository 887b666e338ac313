/*
 * Shows a label and a drop-down of domain indices, and writes the chosen index into the
 * current-domain field crdm of the viewer object the panel was built with. Each constructor binds
 * exactly one of three viewer types and leaves the other two references null. It fills the list
 * with "0" to totDomain-1 and preselects the viewer's crdm. actionPerformed then parses the
 * selected text back to a number and stores it in the one bound viewer.
 */
package me.dialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import me.gridview.DomainShapeBuilder;
import me.gridview.GridVisualizer;
import me.gridview.GrainViewer;

public class DomainSelectorPanel extends JPanel implements ActionListener {

    /**
     * Only the reference passed to the constructor is non-null, and actionPerformed uses that to
     * choose where to write.
     */
    GrainViewer mdgeo = null;
    GridVisualizer lfgeo = null;
    DomainShapeBuilder mfgeo = null;
    /**
     * totbx is the number of domains read from the viewer; height is the fixed preferred height of
     * the inner panel.
     */
    int totbx, height;
    String[] domStrings = null;

    /**
     * Construct a panel for choosing the current domain.
     */
    public DomainSelectorPanel(GrainViewer mdgeo) {
        this.mdgeo = mdgeo;

        setLayout(new BorderLayout());
        totbx = mdgeo.totDomain;
        domStrings = new String[totbx];
        JLabel lb1 = new JLabel("Choose a domain to define its boundaries: ");
        // Each item's text is its own index, so with totDomain 3 the items are "0", "1", "2" and
        // parsing the text gives back the index.
        for (int ii = 0; ii < totbx; ii++) {
            domStrings[ii] = new String("" + ii);
        }
        JComboBox domList = new JComboBox(domStrings);
        // crdm must lie between 0 and totbx-1 or JComboBox throws IllegalArgumentException. The
        // listener is added after this call, so the preselection does not run actionPerformed.
        domList.setSelectedIndex(mdgeo.crdm);
        domList.addActionListener(this);

        JPanel bxpanel = new JPanel();
        // Two rows with 5-pixel gaps: the label above the drop-down.
        bxpanel.setLayout(new GridLayout(2, 1, 5, 5));
        height = 60;
        bxpanel.add(lb1);
        bxpanel.add(domList);

        bxpanel.setPreferredSize(new Dimension(260, height));
        add(bxpanel, BorderLayout.CENTER);
    }

    /**
     * Same layout as the GrainViewer constructor, bound to a GridVisualizer.
     */
    public DomainSelectorPanel(GridVisualizer lfgeo) {
        this.lfgeo = lfgeo;

        setLayout(new BorderLayout());
        totbx = lfgeo.totDomain;
        domStrings = new String[totbx];
        JLabel lb1 = new JLabel("Choose a domain to define its boundaries: ");
        for (int ii = 0; ii < totbx; ii++) {
            domStrings[ii] = new String("" + ii);
        }
        JComboBox domList = new JComboBox(domStrings);
        domList.setSelectedIndex(lfgeo.crdm);
        domList.addActionListener(this);

        JPanel bxpanel = new JPanel();
        bxpanel.setLayout(new GridLayout(2, 1, 5, 5));
        height = 60;
        bxpanel.add(lb1);
        bxpanel.add(domList);

        bxpanel.setPreferredSize(new Dimension(260, height));
        add(bxpanel, BorderLayout.CENTER);
    }

    /**
     * Same layout again, bound to a DomainShapeBuilder.
     */
    public DomainSelectorPanel(DomainShapeBuilder mfgeo) {
        this.mfgeo = mfgeo;

        setLayout(new BorderLayout());
        totbx = mfgeo.totDomain;
        domStrings = new String[totbx];
        JLabel lb1 = new JLabel("Choose a domain to define its boundaries: ");
        for (int ii = 0; ii < totbx; ii++) {
            domStrings[ii] = new String("" + ii);
        }
        JComboBox domList = new JComboBox(domStrings);
        domList.setSelectedIndex(mfgeo.crdm);
        domList.addActionListener(this);

        JPanel bxpanel = new JPanel();
        bxpanel.setLayout(new GridLayout(2, 1, 5, 5));
        height = 60;
        bxpanel.add(lb1);
        bxpanel.add(domList);

        bxpanel.setPreferredSize(new Dimension(260, height));
        add(bxpanel, BorderLayout.CENTER);
    }

    public void actionPerformed(ActionEvent e) {
        JComboBox cb = (JComboBox) e.getSource();
        if (mdgeo != null) {
            // Because every item is a decimal index string, the parsed value equals the selected
            // index.
            mdgeo.crdm = Integer.parseInt((String) cb.getSelectedItem());
        } else if (lfgeo != null) {
            lfgeo.crdm = Integer.parseInt((String) cb.getSelectedItem());
        } else if (mfgeo != null) {
            mfgeo.crdm = Integer.parseInt((String) cb.getSelectedItem());
        }

    }
}
