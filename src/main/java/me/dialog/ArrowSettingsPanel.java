/*
 * Builds a Swing panel of buttons that edit arrow-drawing values kept in the public fields of one
 * of three editor objects, and shows the current values in labels. Each constructor stores its
 * argument in one of three reference fields and leaves the other two null. It adds this panel as
 * the button listener only when the argument's arrow field is non-null; otherwise a single message
 * label is shown. actionPerformed then takes the branch for whichever reference is set and changes
 * the target's fields in place, so the target sees each change at once, with no confirm step.
 */
package me.dialog;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import me.gridview.DomainShapeBuilder;
import me.gridview.ParticleAppEditor;
import me.gridview.GridVisualizer;

public class ArrowSettingsPanel extends JPanel implements ActionListener {

    /**
     * Each constructor sets one of these three references and leaves the others null;
     * actionPerformed tests them in this order to find its target.
     */
    GridVisualizer arrowSettings = null;
    DomainShapeBuilder vectorSettings = null;
    ParticleAppEditor factorSettings = null;

    /**
     * The buttons and labels are created along with the panel, but they get listeners and a place
     * in the layout only in a constructor's arrow-defined case.
     */
    JButton increaseSkipButton = new JButton("Increase");
    JButton decreaseSkipButton = new JButton("Decrease");
    JButton defaultSkipButton = new JButton("Default");
    JButton increaseFactorButton = new JButton("Increase");
    JButton decreaseFactorButton = new JButton("Decrease");
    JButton defaultFactorButton = new JButton("Default");
    JLabel infoLabel = new JLabel("Length x");
    JLabel factorValueLabel = new JLabel();
    JLabel skipLabel = new JLabel("Skip ");
    JLabel skipValueLabel = new JLabel();

    /**
     * When the visualizer has an arrow, this lays out two rows, skip and length factor, whose
     * value labels start from the visualizer's current skip and arrowfactor.
     */
    public ArrowSettingsPanel(GridVisualizer as) {

        arrowSettings = as;

        if (as.arrow != null) {
            this.setLayout(new GridLayout(2, 1, 5, 5));


            //skip value setting panel
            JPanel pn0 = new JPanel();
            pn0.setLayout(new GridLayout(1, 5, 5, 5));

            increaseSkipButton.addActionListener(this);
            decreaseSkipButton.addActionListener(this);
            defaultSkipButton.addActionListener(this);

            skipValueLabel.setText("" + as.skip);

            pn0.add(skipLabel);
            pn0.add(skipValueLabel);
            pn0.add(increaseSkipButton);
            pn0.add(decreaseSkipButton);
            pn0.add(defaultSkipButton);

            this.add(pn0);


            //arrow length factor setting panel
            JPanel pn1 = new JPanel();
            pn1.setLayout(new GridLayout(1, 5, 5, 5));

            increaseFactorButton.addActionListener(this);
            decreaseFactorButton.addActionListener(this);
            defaultFactorButton.addActionListener(this);

            factorValueLabel.setText("" + as.arrowfactor);

            pn1.add(infoLabel);
            pn1.add(factorValueLabel);
            pn1.add(increaseFactorButton);
            pn1.add(decreaseFactorButton);
            pn1.add(defaultFactorButton);

            this.add(pn1);



        } else {
            // With no arrow, no button gets a listener or is added, and skipLabel is reused to
            // carry the message.
            this.setLayout(new GridLayout(1, 1, 5, 5));

            skipLabel.setText("Arrow has not been defined");

            this.add(skipLabel);

        }

    }

    /**
     * Matches the event source against the buttons by identity and updates the target's field,
     * then rewrites the matching label from that field so the label shows the stored value.
     */
    public void actionPerformed(ActionEvent e) {

        if (arrowSettings != null) {
            if (e.getSource() == increaseFactorButton) {


                // For example, 1.0 becomes 2.0 and then 4.0 on repeated presses, and halving
                // brings it back to 1.0; no bound is applied in either direction.
                arrowSettings.arrowfactor = 2 * arrowSettings.arrowfactor;

                factorValueLabel.setText("" + arrowSettings.arrowfactor);

            } else if (e.getSource() == decreaseFactorButton) {


                arrowSettings.arrowfactor = 0.5f * arrowSettings.arrowfactor;

                factorValueLabel.setText("" + arrowSettings.arrowfactor);

            } else if (e.getSource() == defaultFactorButton) {

                // Resets from the target's own defaultarrowfactor rather than from a fixed number.
                arrowSettings.arrowfactor = arrowSettings.defaultarrowfactor;

                factorValueLabel.setText("" + arrowSettings.arrowfactor);

            } else if (e.getSource() == increaseSkipButton) {

                // Skip has no upper limit here.
                arrowSettings.skip++;

                skipValueLabel.setText("" + arrowSettings.skip);


            } else if (e.getSource() == decreaseSkipButton) {


                // This button keeps skip at 1 or more. From 2, one press gives 1; the next press
                // leaves 1 and shows a message in place of the number, until an increase or
                // default press puts a number back.
                if (arrowSettings.skip > 1) {
                    arrowSettings.skip--;
                    skipValueLabel.setText("" + arrowSettings.skip);
                } else {
                    skipValueLabel.setText("cannot reduce anymore");
                }


            } else if (e.getSource() == defaultSkipButton) {

                // The default skip is the fixed value 3, whereas the factor default is read from
                // the target.
                arrowSettings.skip = 3;

                skipValueLabel.setText("" + arrowSettings.skip);
            }
        } else if (vectorSettings != null) {
            // Same handling as the first branch, applied to the DomainShapeBuilder's fields.
            if (e.getSource() == increaseFactorButton) {


                vectorSettings.arrowfactor = 2 * vectorSettings.arrowfactor;

                factorValueLabel.setText("" + vectorSettings.arrowfactor);

            } else if (e.getSource() == decreaseFactorButton) {


                vectorSettings.arrowfactor = 0.5f * vectorSettings.arrowfactor;

                factorValueLabel.setText("" + vectorSettings.arrowfactor);

            } else if (e.getSource() == defaultFactorButton) {

                vectorSettings.arrowfactor = vectorSettings.defaultarrowfactor;

                factorValueLabel.setText("" + vectorSettings.arrowfactor);

            } else if (e.getSource() == increaseSkipButton) {

                vectorSettings.skip++;

                skipValueLabel.setText("" + vectorSettings.skip);


            } else if (e.getSource() == decreaseSkipButton) {


                if (vectorSettings.skip > 1) {
                    vectorSettings.skip--;
                    skipValueLabel.setText("" + vectorSettings.skip);
                } else {
                    skipValueLabel.setText("cannot reduce anymore");
                }


            } else if (e.getSource() == defaultSkipButton) {

                vectorSettings.skip = 3;

                skipValueLabel.setText("" + vectorSettings.skip);
            }


        } else if(factorSettings!=null){

            // Only the three factor buttons are handled here, matching the ParticleAppEditor
            // constructor, which wires and shows no skip row.
            if (e.getSource() == increaseFactorButton) {


                factorSettings.arrowfactor = 2 * factorSettings.arrowfactor;

                factorValueLabel.setText("" + factorSettings.arrowfactor);

            } else if (e.getSource() == decreaseFactorButton) {


                factorSettings.arrowfactor = 0.5f * factorSettings.arrowfactor;

                factorValueLabel.setText("" + factorSettings.arrowfactor);

            } else if (e.getSource() == defaultFactorButton) {

                factorSettings.arrowfactor = factorSettings.defaultarrowfactor;

                factorValueLabel.setText("" + factorSettings.arrowfactor);

            }
            
        } 
    }

    /**
     * Builds the same two rows as the GridVisualizer constructor, seeded from this builder's skip
     * and arrowfactor.
     */
    public ArrowSettingsPanel(DomainShapeBuilder vs) {

        vectorSettings = vs;

        if (vs.arrow != null) {
            this.setLayout(new GridLayout(2, 1, 5, 5));


            //skip value setting panel
            JPanel pn0 = new JPanel();
            pn0.setLayout(new GridLayout(1, 5, 5, 5));

            increaseSkipButton.addActionListener(this);
            decreaseSkipButton.addActionListener(this);
            defaultSkipButton.addActionListener(this);

            skipValueLabel.setText("" + vs.skip);

            pn0.add(skipLabel);
            pn0.add(skipValueLabel);
            pn0.add(increaseSkipButton);
            pn0.add(decreaseSkipButton);
            pn0.add(defaultSkipButton);

            this.add(pn0);


            //arrow length factor setting panel
            JPanel pn1 = new JPanel();
            pn1.setLayout(new GridLayout(1, 5, 5, 5));

            increaseFactorButton.addActionListener(this);
            decreaseFactorButton.addActionListener(this);
            defaultFactorButton.addActionListener(this);

            factorValueLabel.setText("" + vs.arrowfactor);

            pn1.add(infoLabel);
            pn1.add(factorValueLabel);
            pn1.add(increaseFactorButton);
            pn1.add(decreaseFactorButton);
            pn1.add(defaultFactorButton);

            this.add(pn1);



        } else {
            this.setLayout(new GridLayout(1, 1, 5, 5));

            skipLabel.setText("Arrow has not been defined");

            this.add(skipLabel);

        }

    }
    
    /**
     * Builds only the length factor row, in a one-row grid, so no skip button gets a listener.
     */
    public ArrowSettingsPanel(ParticleAppEditor pa) {

        factorSettings = pa;

        if (pa.arrow != null) {
            this.setLayout(new GridLayout(1, 1, 5, 5));

            //arrow length factor setting panel
            JPanel pn1 = new JPanel();
            pn1.setLayout(new GridLayout(1, 5, 5, 5));

            increaseFactorButton.addActionListener(this);
            decreaseFactorButton.addActionListener(this);
            defaultFactorButton.addActionListener(this);

            factorValueLabel.setText("" + pa.arrowfactor);

            pn1.add(infoLabel);
            pn1.add(factorValueLabel);
            pn1.add(increaseFactorButton);
            pn1.add(decreaseFactorButton);
            pn1.add(defaultFactorButton);

            this.add(pn1);



        } else {
            this.setLayout(new GridLayout(1, 1, 5, 5));

            skipLabel.setText("Arrow has not been defined");

            this.add(skipLabel);

        }

    }
}
