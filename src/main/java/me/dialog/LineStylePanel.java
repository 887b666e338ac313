/*
 * Holds line drawing settings (line count, width, single-color mode and color) in public fields
 * and supplies a form to edit them. gePanel builds the form around caller-supplied confirm and
 * cancel buttons and creates the two text fields, so it must run before updateValues, which parses
 * those fields back into the public values. The color mode toggle and the color dialog change
 * their fields as soon as they are used, without waiting for confirm.
 */
package me.dialog;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import me.miderel.ColorChooserPanel;

public class LineStylePanel implements ActionListener {

    //color
    ColorChooserPanel colorpanel = null;
    //owner Frame
    JFrame refFrame = null;
    JTextField lineno, linewd, gridField, textct;
    JButton grco, lineColorButton;
    public boolean singlecolor = false;
    public int numberofcontline = 10;
    public float linewidth = 1;
    /**
     * Starts as white; changeLineColor replaces it only when Select is chosen in the dialog.
     */
    public Color linecolor = new Color(1.0F, 1.0F, 1.0F);

    /**
     * The line color button starts disabled and is enabled only while singlecolor is true.
     */
    public LineStylePanel(JFrame frm) {
        refFrame = frm;

        grco = new JButton();
        grco.setText("To Single Color");
        grco.addActionListener(this);

        lineColorButton = new JButton();
        lineColorButton.setText("Line Color");
        lineColorButton.setEnabled(false);
        lineColorButton.addActionListener(this);
    }

    public void actionPerformed(ActionEvent event) {

        if (event.getSource() == grco) {

            singlecolor = !singlecolor;

            if (singlecolor) {
                grco.setText("To Spectrium Color");
                lineColorButton.setEnabled(true);
            } else {
                grco.setText("To Single Color");
                lineColorButton.setEnabled(false);
            }

        } else if (event.getSource() == lineColorButton) {
            changeLineColor();
        }

    }

    /**
     * Returns a three-row grid: the count and width fields, the two color buttons, and the
     * caller's confirm and cancel buttons, whose listeners stay with the caller. Each call makes
     * new text fields seeded with the current values.
     */
    public JPanel gePanel(JButton confirmBT, JButton cancelBT) {

        //used as the temporary value holder
        JPanel temppanel = new JPanel(new GridLayout(3, 1));



        JPanel pn1 = new JPanel(new GridLayout(1, 4));
        JLabel xmil = new JLabel(" Number of line  ");

        xmil.setHorizontalAlignment(SwingConstants.RIGHT);

        JLabel xmal = new JLabel(" Width of line  ");

        xmal.setHorizontalAlignment(SwingConstants.RIGHT);

        lineno = new JTextField("" + numberofcontline);

        linewd = new JTextField("" + linewidth);


        pn1.add(xmil);
        pn1.add(lineno);
        pn1.add(xmal);
        pn1.add(linewd);

        temppanel.add(pn1);


        JPanel pn6 = new JPanel(new GridLayout(1, 2));
        pn6.add(grco);
        pn6.add(lineColorButton);
        temppanel.add(pn6);


        JPanel optionpanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        optionpanel.add(confirmBT);
        optionpanel.add(cancelBT);

        temppanel.add(optionpanel);


        return temppanel;

    }

    public void changeLineColor() {

        colorpanel = null;
        colorpanel = new ColorChooserPanel(linecolor);

        Object[] options = {"Select", "Cancel"};
        // Select is option 0, so it maps to YES_OPTION; Cancel (the default choice) or closing the
        // dialog keeps linecolor as it was.
        int n = JOptionPane.showOptionDialog(null,
                colorpanel, "Choose Color",
                JOptionPane.YES_NO_OPTION,
                JOptionPane.DEFAULT_OPTION,
                null,
                options,
                options[1]);

        if (n == JOptionPane.YES_OPTION) {
            linecolor = colorpanel.getColor();
        }

    }

    public void updateValues() {

        try {
            // Both values are parsed before any field is set, so bad text in either field leaves
            // both count and width unchanged.
            int xmi = Integer.parseInt(lineno.getText());
            float zg = Float.parseFloat(linewd.getText());

            // Negative counts become 1; zero is accepted.
            if (xmi < 0) {
                JOptionPane.showMessageDialog(refFrame, "Value out of range, put to 1");
                numberofcontline = 1;
            } else {
                numberofcontline = xmi;
            }

            // Width is clamped to 1 through 10, each change shown in a message; for example, 0.5
            // becomes 1 and 12 becomes 10.
            if (zg > 10) {
                JOptionPane.showMessageDialog(refFrame, "Value out of range, put to 10");
                linewidth = 10;
            } else if (zg < 1) {
                JOptionPane.showMessageDialog(refFrame, "Value out of range, put to 1");
                linewidth = 1;
            } else {
                linewidth = zg;
            }

        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(refFrame, "incorrect data format, values are not changed");
        }

    }
}
