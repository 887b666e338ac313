/*
 * Edits the start region, skip step, resolution and line width of a StreamLineGenerator by writing
 * straight into its public fields. The constructor only stores the owner frame and the generator.
 * gePanel then builds a form seeded from the generator's current values and creates the text
 * fields, so it must run before updateValues. updateValues parses every field, clamps each value
 * to its range and writes the results back; on a parse error it shows a message on the owner frame
 * and changes nothing.
 */
package me.dialog;

import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import me.gridview.StreamLineGenerator;
import me.miderel.ColorChooserPanel;

//This is a panel for obtaining streamline settings from the screen
public class StreamlineSettingsPanel {

    StreamLineGenerator streamline = null;
    //color
    ColorChooserPanel colorpanel = null;
    //owner Frame
    JFrame refFrame = null;
    JTextField xmint, xmaxt, ymint, ymaxt, zmint, maxZField, skipStepField, resolutionField, lineWidthField, textct;

    public StreamlineSettingsPanel(JFrame frm, StreamLineGenerator sc) {
        refFrame = frm;
        streamline = sc;
    }

    /**
     * Eight grid rows: the start area heading; the x, y and z ranges; a second heading; skip step
     * and line width; resolution; and the caller's confirm and cancel buttons. Each call creates
     * new text fields.
     */
    public JPanel gePanel(JButton confirmBT, JButton cancelBT) {

        //used as the temporary value holder
        JPanel temppanel = new JPanel(new GridLayout(8, 1));


        JPanel pnx1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JLabel indx = new JLabel("The streamlines starting area:");

        pnx1.add(indx);
        temppanel.add(pnx1);

        JPanel pn1 = new JPanel(new GridLayout(1, 5));
        // Each axis label shows the valid index range, which is the same bound updateValues clamps
        // to; for example, totX 50 gives x axis (0~49).
        int temi = streamline.totX - 1;
        JLabel xal = new JLabel("x axis (0~" + temi + ")");
        JLabel xmil = new JLabel(" min: ");

        xmil.setHorizontalAlignment(SwingConstants.RIGHT);

        JLabel xmal = new JLabel(" max: ");

        xmal.setHorizontalAlignment(SwingConstants.RIGHT);

        xmint = new JTextField("" + streamline.min_x);

        xmaxt = new JTextField("" + streamline.max_x);


        pn1.add(xal);
        pn1.add(xmil);
        pn1.add(xmint);
        pn1.add(xmal);
        pn1.add(xmaxt);

        temppanel.add(pn1);

        JPanel pn2 = new JPanel(new GridLayout(1, 5));
        temi = streamline.totY - 1;
        JLabel yal = new JLabel("y axis: (0~" + temi + ")");
        JLabel ymil = new JLabel(" min: ");

        ymil.setHorizontalAlignment(SwingConstants.RIGHT);

        JLabel ymal = new JLabel(" max: ");

        ymal.setHorizontalAlignment(SwingConstants.RIGHT);

        ymint = new JTextField("" + streamline.min_y);

        ymaxt = new JTextField("" + streamline.max_y);


        pn2.add(yal);
        pn2.add(ymil);
        pn2.add(ymint);
        pn2.add(ymal);
        pn2.add(ymaxt);

        temppanel.add(pn2);

        JPanel pn3 = new JPanel(new GridLayout(1, 5));
        temi = streamline.totZ - 1;
        JLabel zal = new JLabel("z axis: (0~" + temi + ")");
        JLabel zmil = new JLabel(" min:  ");

        zmil.setHorizontalAlignment(SwingConstants.RIGHT);

        JLabel zmal = new JLabel(" max:  ");

        zmal.setHorizontalAlignment(SwingConstants.RIGHT);

        zmint = new JTextField("" + streamline.min_z);

        maxZField = new JTextField("" + streamline.max_z);


        pn3.add(zal);
        pn3.add(zmil);
        pn3.add(zmint);
        pn3.add(zmal);
        pn3.add(maxZField);

        temppanel.add(pn3);

        JPanel pnx2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JLabel grix = new JLabel("Skip step and resolution");

        pnx2.add(grix);
        temppanel.add(pnx2);

//Skip step and line width
        JPanel pn4 = new JPanel(new GridLayout(1, 4));
        JLabel xgln = new JLabel(" Skip step: (>1) ");

        xgln.setHorizontalAlignment(SwingConstants.RIGHT);

        JLabel ygln = new JLabel(" Resolution: (0.01~1) ");

        ygln.setHorizontalAlignment(SwingConstants.RIGHT);

        skipStepField = new JTextField("" + streamline.skip_step);

        resolutionField = new JTextField("" + streamline.latticefactor);

        JLabel wiln = new JLabel(" Line width: ");

        lineWidthField = new JTextField("" + streamline.sreamlnwidth);

        pn4.add(xgln);
        pn4.add(skipStepField);
        pn4.add(wiln);
        pn4.add(lineWidthField);

        temppanel.add(pn4);

        // Resolution gets a row of its own, below the skip step and line width row.
        JPanel pn5 = new JPanel(new GridLayout(1, 2));


        pn5.add(ygln);
        pn5.add(resolutionField);
        temppanel.add(pn5);




        JPanel optionpanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        optionpanel.add(confirmBT);
        optionpanel.add(cancelBT);

        temppanel.add(optionpanel);


        return temppanel;

    }

    public void updateValues() {

        try {
            // All nine fields are parsed before any assignment, so one bad entry leaves every
            // setting unchanged.
            int xmi = Integer.parseInt(xmint.getText());
            int xma = Integer.parseInt(xmaxt.getText());
            int ymi = Integer.parseInt(ymint.getText());
            int yma = Integer.parseInt(ymaxt.getText());
            int zmi = Integer.parseInt(zmint.getText());
            int zma = Integer.parseInt(maxZField.getText());
            int xg = Integer.parseInt(skipStepField.getText());
            float yg = Float.parseFloat(resolutionField.getText());
            float zg = Float.parseFloat(lineWidthField.getText());

            // The min-not-above-max test runs on the typed values before clamping. A reversed pair
            // such as 30 and 10 leaves that axis unchanged, with no message, while 60 and 70 with
            // totX 50 both clamp to 49.
            if (xmi <= xma) {
                if (xmi < 0) {
                    xmi = 0;
                }
                // Each bound is clamped into 0 to totX - 1; for example, with totX 50, -5 becomes
                // 0 and 80 becomes 49.
                if (xmi > streamline.totX - 1) {
                    xmi = streamline.totX - 1;
                }

                if (xma < 0) {
                    xma = 0;
                }
                if (xma > streamline.totX - 1) {
                    xma = streamline.totX - 1;
                }
                streamline.min_x = xmi;
                streamline.max_x = xma;
            }

            // The y and z axes follow the x rule, using totY and totZ.
            if (ymi <= yma) {

                if (ymi < 0) {
                    ymi = 0;
                }
                if (ymi > streamline.totY - 1) {
                    ymi = streamline.totY - 1;
                }

                if (yma < 0) {
                    yma = 0;
                }
                if (yma > streamline.totY - 1) {
                    yma = streamline.totY - 1;
                }
                streamline.min_y = ymi;
                streamline.max_y = yma;
            }

            if (zmi <= zma) {

                if (zmi < 0) {
                    zmi = 0;
                }
                if (zmi > streamline.totZ - 1) {
                    zmi = streamline.totZ - 1;
                }

                if (zma < 0) {
                    zma = 0;
                }
                if (zma > streamline.totZ - 1) {
                    zma = streamline.totZ - 1;
                }

                streamline.min_z = zmi;
                streamline.max_z = zma;
            }


            // A skip step below 1 becomes 1.
            if (xg < 1) {
                xg = 1;
            }
            streamline.skip_step = xg;

            // Resolution is clamped to 0.01 through 1; for example, 0.001 becomes 0.01 and 5
            // becomes 1.
            if (yg < 0.01) {
                yg = 0.01F;
            }
            if (yg > 1) {
                yg = 1.0F;
            }
            streamline.latticefactor = yg;

            // Line width is clamped to 1 through 10, the same range LineStylePanel uses.
            if (zg < 1) {
                zg = 1.0F;
            }
            if (zg > 10) {
                zg = 10.0F;
            }
            streamline.sreamlnwidth = zg;


        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(refFrame, "incorrect data format, values are not changed");
        }

    }
}
