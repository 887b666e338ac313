/*
 * Offers three sliders that set the x, y and z slice positions of one domain and write them
 * straight into the bound viewer's slice arrays. Each constructor binds one of three viewer types,
 * copies its current domain crdm into kdm, and sizes each slider from 0 to that domain's extent
 * along the axis. A slider shows the stored slice index plus one, and stateChanged subtracts one
 * when writing back. Tick spacing per axis comes from calcMajorTickSpacing, and the minor spacing
 * is derived from it. kdm is fixed at construction, so later changes to crdm do not retarget an
 * existing panel.
 */
package me.dialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import me.gridview.DomainShapeBuilder;
import me.gridview.GridVisualizer;
import me.gridview.GrainViewer;

public class SlicePanel2 extends JPanel implements ChangeListener {

    /**
     * Only the reference given to the constructor is non-null, and stateChanged picks its target
     * by testing them in this order.
     */
    GrainViewer mdgeo = null;
    GridVisualizer lfgeo = null;
    DomainShapeBuilder mfgeo = null;
    int totcol, height;
    JLabel xslicelab = null;
    JLabel yslicelab = null;
    JLabel zslicelab = null;
    /**
     * Kept as fields so stateChanged can tell which axis fired by comparing the event source
     * against them by identity.
     */
    JSlider xsliceChoose = null;
    JSlider ysliceChoose = null;
    JSlider zsliceChoose = null;
    /**
     * kdm is the domain index captured from crdm; majt* and mint* are the major and minor tick
     * spacings for each axis.
     */
    int kdm, majtx, majty, majtz, mintx, minty, mintz;

    /**
     * Construct a panel for choosing the x, y and z slice positions of the current domain.
     * Slider values are the slice index plus one.
     */
    public SlicePanel2(GrainViewer mdgeo) {
        this.mdgeo = mdgeo;
        setLayout(new BorderLayout());
        kdm = mdgeo.crdm;
        majtx = calcMajorTickSpacing(mdgeo.mdgDt.totx[kdm]);
        // The minor spacing is a tenth of the major, but never below 1. For totx 200 the major is
        // 40 and the minor 4; for totx 5 both are 1.
        if (majtx < 10) {
            mintx = 1;
        } else {
            mintx = majtx / 10;
        }
        majty = calcMajorTickSpacing(mdgeo.mdgDt.toty[kdm]);
        if (majty < 10) {
            minty = 1;
        } else {
            minty = majty / 10;
        }
        majtz = calcMajorTickSpacing(mdgeo.mdgDt.totz[kdm]);
        if (majtz < 10) {
            mintz = 1;
        } else {
            mintz = majtz / 10;
        }
        JPanel pn2 = new JPanel();
        pn2.setLayout(new GridLayout(3, 1, 5, 5));
        JPanel pnl1 = new JPanel();
        pnl1.setLayout(new FlowLayout());
        JPanel pnl2 = new JPanel();
        pnl2.setLayout(new FlowLayout());
        JPanel pnl3 = new JPanel();
        pnl3.setLayout(new FlowLayout());
        xslicelab = new JLabel(" x-position: ");
        yslicelab = new JLabel(" y-position: ");
        zslicelab = new JLabel(" z-position: ");
        // The slider's initial value must lie in 0..tot[kdm], so slice_x[kdm] must be between -1
        // and totx[kdm]-1, or JSlider throws IllegalArgumentException. The x, y and z sliders
        // follow the same rule.
        xsliceChoose = new JSlider(JSlider.HORIZONTAL, 0, mdgeo.mdgDt.totx[kdm], mdgeo.slice_x[kdm] + 1);
        ysliceChoose = new JSlider(JSlider.HORIZONTAL, 0, mdgeo.mdgDt.toty[kdm], mdgeo.slice_y[kdm] + 1);
        zsliceChoose = new JSlider(JSlider.HORIZONTAL, 0, mdgeo.mdgDt.totz[kdm], mdgeo.slice_z[kdm] + 1);
        xsliceChoose.addChangeListener(this);
        xsliceChoose.setMajorTickSpacing(majtx);
        xsliceChoose.setMinorTickSpacing(mintx);
        xsliceChoose.setPaintTicks(true);
        // Labels are painted at the major tick positions, so the major spacing also sets how many
        // numbers appear.
        xsliceChoose.setPaintLabels(true);
        ysliceChoose.addChangeListener(this);
        ysliceChoose.setMajorTickSpacing(majty);
        ysliceChoose.setMinorTickSpacing(minty);
        ysliceChoose.setPaintTicks(true);
        ysliceChoose.setPaintLabels(true);
        zsliceChoose.addChangeListener(this);
        zsliceChoose.setMajorTickSpacing(majtz);
        zsliceChoose.setMinorTickSpacing(mintz);
        zsliceChoose.setPaintTicks(true);
        zsliceChoose.setPaintLabels(true);
        pnl1.add(xslicelab);
        pnl1.add(xsliceChoose);
        pnl2.add(yslicelab);
        pnl2.add(ysliceChoose);
        pnl3.add(zslicelab);
        pnl3.add(zsliceChoose);
        // Three stacked rows, x then y then z, each holding a label next to its slider.
        pn2.add(pnl1);
        pn2.add(pnl2);
        pn2.add(pnl3);
        add(pn2, BorderLayout.CENTER);
    }

    /**
     * Same construction as the GrainViewer version, reading extents and slices from a
     * GridVisualizer.
     */
    public SlicePanel2(GridVisualizer lfgeo) {
        this.lfgeo = lfgeo;

        setLayout(new BorderLayout());
        kdm = lfgeo.crdm;
        majtx = calcMajorTickSpacing(lfgeo.mdgDt.totx[kdm]);
        if (majtx < 10) {
            mintx = 1;
        } else {
            mintx = majtx / 10;
        }
        majty = calcMajorTickSpacing(lfgeo.mdgDt.toty[kdm]);
        if (majty < 10) {
            minty = 1;
        } else {
            minty = majty / 10;
        }
        majtz = calcMajorTickSpacing(lfgeo.mdgDt.totz[kdm]);
        if (majtz < 10) {
            mintz = 1;
        } else {
            mintz = majtz / 10;
        }
        JPanel pn2 = new JPanel();
        pn2.setLayout(new GridLayout(3, 1, 5, 5));
        JPanel pnl1 = new JPanel();
        pnl1.setLayout(new FlowLayout());
        JPanel pnl2 = new JPanel();
        pnl2.setLayout(new FlowLayout());
        JPanel pnl3 = new JPanel();
        pnl3.setLayout(new FlowLayout());
        xslicelab = new JLabel(" x-position: ");
        yslicelab = new JLabel(" y-position: ");
        zslicelab = new JLabel(" z-position: ");
        xsliceChoose = new JSlider(JSlider.HORIZONTAL, 0, lfgeo.mdgDt.totx[kdm], lfgeo.slice_x[kdm] + 1);
        ysliceChoose = new JSlider(JSlider.HORIZONTAL, 0, lfgeo.mdgDt.toty[kdm], lfgeo.slice_y[kdm] + 1);
        zsliceChoose = new JSlider(JSlider.HORIZONTAL, 0, lfgeo.mdgDt.totz[kdm], lfgeo.slice_z[kdm] + 1);
        xsliceChoose.addChangeListener(this);
        xsliceChoose.setMajorTickSpacing(majtx);
        xsliceChoose.setMinorTickSpacing(mintx);
        xsliceChoose.setPaintTicks(true);
        xsliceChoose.setPaintLabels(true);
        ysliceChoose.addChangeListener(this);
        ysliceChoose.setMajorTickSpacing(majty);
        ysliceChoose.setMinorTickSpacing(minty);
        ysliceChoose.setPaintTicks(true);
        ysliceChoose.setPaintLabels(true);
        zsliceChoose.addChangeListener(this);
        zsliceChoose.setMajorTickSpacing(majtz);
        zsliceChoose.setMinorTickSpacing(mintz);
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
        add(pn2, BorderLayout.CENTER);
    }

    /**
     * Same construction again, bound to a DomainShapeBuilder.
     */
    public SlicePanel2(DomainShapeBuilder mfgeo) {
        this.mfgeo = mfgeo;

        setLayout(new BorderLayout());
        kdm = mfgeo.crdm;
        majtx = calcMajorTickSpacing(mfgeo.mdgDt.totx[kdm]);
        if (majtx < 10) {
            mintx = 1;
        } else {
            mintx = majtx / 10;
        }
        majty = calcMajorTickSpacing(mfgeo.mdgDt.toty[kdm]);
        if (majty < 10) {
            minty = 1;
        } else {
            minty = majty / 10;
        }
        majtz = calcMajorTickSpacing(mfgeo.mdgDt.totz[kdm]);
        if (majtz < 10) {
            mintz = 1;
        } else {
            mintz = majtz / 10;
        }
        JPanel pn2 = new JPanel();
        pn2.setLayout(new GridLayout(3, 1, 5, 5));
        JPanel pnl1 = new JPanel();
        pnl1.setLayout(new FlowLayout());
        JPanel pnl2 = new JPanel();
        pnl2.setLayout(new FlowLayout());
        JPanel pnl3 = new JPanel();
        pnl3.setLayout(new FlowLayout());
        xslicelab = new JLabel(" x-position: ");
        yslicelab = new JLabel(" y-position: ");
        zslicelab = new JLabel(" z-position: ");
        xsliceChoose = new JSlider(JSlider.HORIZONTAL, 0, mfgeo.mdgDt.totx[kdm], mfgeo.slice_x[kdm] + 1);
        ysliceChoose = new JSlider(JSlider.HORIZONTAL, 0, mfgeo.mdgDt.toty[kdm], mfgeo.slice_y[kdm] + 1);
        zsliceChoose = new JSlider(JSlider.HORIZONTAL, 0, mfgeo.mdgDt.totz[kdm], mfgeo.slice_z[kdm] + 1);
        xsliceChoose.addChangeListener(this);
        xsliceChoose.setMajorTickSpacing(majtx);
        xsliceChoose.setMinorTickSpacing(mintx);
        xsliceChoose.setPaintTicks(true);
        xsliceChoose.setPaintLabels(true);
        ysliceChoose.addChangeListener(this);
        ysliceChoose.setMajorTickSpacing(majty);
        ysliceChoose.setMinorTickSpacing(minty);
        ysliceChoose.setPaintTicks(true);
        ysliceChoose.setPaintLabels(true);
        zsliceChoose.addChangeListener(this);
        zsliceChoose.setMajorTickSpacing(majtz);
        zsliceChoose.setMinorTickSpacing(mintz);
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
        add(pn2, BorderLayout.CENTER);
    }
    /*
     * Guess something sensible for the major tick spacing based on the range
     * asked for
     */

    private int calcMajorTickSpacing(int dimsize) {
        // Extents under 10 get a tick at every step.
        if (dimsize < 10) {
            return 1;
        } else if (dimsize < 60) {
            return 10;
        } else if (dimsize < 1000) {
            // From 60 to 999 the spacing is about a fifth of the extent, rounded down by integer
            // division: 250 gives 50, and 999 gives 199.
            return (dimsize / 5);
        } else {
            // From 1000 up it is a tenth, so 2000 gives 200, which keeps roughly ten labels.
            return (dimsize / 10);
        }
    }

    /**
     * JSlider fires change events repeatedly while the knob is dragged, so the slice field follows
     * every intermediate position, not only the final one.
     */
    public void stateChanged(ChangeEvent e) {
        JSlider source = (JSlider) e.getSource();
        if (mdgeo != null) {
            if (e.getSource() == xsliceChoose) {
                // Undoes the plus-one offset used at construction: a slider value of 1 stores
                // slice 0, and a value of 0 stores -1.
                mdgeo.slice_x[kdm] = source.getValue() - 1;
            } else if (e.getSource() == ysliceChoose) {
                mdgeo.slice_y[kdm] = source.getValue() - 1;
            } else if (e.getSource() == zsliceChoose) {
                mdgeo.slice_z[kdm] = source.getValue() - 1;
            }
        } else if (lfgeo != null) {
            // Same axis dispatch, writing into the GridVisualizer's arrays for domain kdm.
            if (e.getSource() == xsliceChoose) {
                lfgeo.slice_x[kdm] = source.getValue() - 1;
            } else if (e.getSource() == ysliceChoose) {
                lfgeo.slice_y[kdm] = source.getValue() - 1;
            } else if (e.getSource() == zsliceChoose) {
                lfgeo.slice_z[kdm] = source.getValue() - 1;
            }
        } else if (mfgeo != null) {
            // Same axis dispatch, writing into the DomainShapeBuilder's arrays for domain kdm.
            if (e.getSource() == xsliceChoose) {
                mfgeo.slice_x[kdm] = source.getValue() - 1;
            } else if (e.getSource() == ysliceChoose) {
                mfgeo.slice_y[kdm] = source.getValue() - 1;
            } else if (e.getSource() == zsliceChoose) {
                mfgeo.slice_z[kdm] = source.getValue() - 1;
            }
        }

    }
}
