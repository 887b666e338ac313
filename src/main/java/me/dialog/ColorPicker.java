/*
 * Holds an editable list of colours, one per phase or component, each paired with a button that
 * opens a colour chooser. setNoColor rebuilds the colour array and the buttons together and seeds
 * them with a blue-to-red gradient. gePanel lays out those buttons along with confirm and cancel
 * buttons that the caller supplies. A button click reaches actionPerformed, which finds the
 * button's index and calls changeColor to replace that entry in the public color array.
 */
package me.dialog;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import me.miderel.ColorChooserPanel;

/**  This class provide dialog to set color for different phase/component
 *
 */
public class ColorPicker implements ActionListener {

    ColorChooserPanel colorpanel = null;
    /**
     * Parallel to colorbt, so entry ii is the colour edited by button ii.
     */
    public Color[] color = null;
    JFrame refFrame = null;
    JButton[] colorbt = null;
    int noColor = 3;
    /**
     * Scratch colour components that both setNoColor overloads reuse; after a call they hold only
     * the values from the last loop pass.
     */
    float r, g, b;

    /**
     * attach the panel to certain JFrame
     * @param refFrame frame this picker belongs to
     */
    public ColorPicker(JFrame refFrame) {
        this.refFrame = refFrame;
        setNoColor(noColor);
    }

    //set up color panel and choice panel with number of color
    public void setNoColor(int noColor) {
        // Both arrays are cleared first, so when noColor is below 1 they are left null.
        color = null;
        colorbt = null;

        if (noColor < 1) {
            return;
        }
        this.noColor = noColor;
        color = new Color[noColor];
        colorbt = new JButton[noColor];

        for (int ii = 0; ii < noColor; ii++) {
            // Red rises and blue falls with the index, so the first entry is pure blue and no
            // entry reaches pure red; with noColor 3 the entries are (0,0,1), (0.33,0,0.67) and
            // (0.67,0,0.33).
            r = (float) ii / noColor;
            b = 1.0f - r;
            g = 0.0f;
            color[ii] = new Color(r, g, b);
            colorbt[ii] = new JButton();
            colorbt[ii].setText("Change color " + ii);
            colorbt[ii].addActionListener(this);
        }
    }

    /**
     * Uses the same gradient as the other overload, but labels each button with phaseName[ii], so
     * phaseName needs at least noColor entries.
     */
    public void setNoColor(String[] phaseName, int noColor) {
        color = null;
        colorbt = null;

        if (noColor < 1) {
            return;
        }
        this.noColor = noColor;
        color = new Color[noColor];
        colorbt = new JButton[noColor];

        for (int ii = 0; ii < noColor; ii++) {
            r = (float) ii / noColor;
            b = 1.0f - r;
            g = 0.0f;
            color[ii] = new Color(r, g, b);
            colorbt[ii] = new JButton();
            colorbt[ii].setText("Color of " + phaseName[ii]);
            colorbt[ii].addActionListener(this);
        }
    }

    //event listener button wait for user click
    public void actionPerformed(ActionEvent event) {
        for (int ii = 0; ii < noColor; ii++) {
            // Buttons are matched by identity against this instance's array, and a source that is
            // not in it is ignored.
            if (event.getSource() == colorbt[ii]) {
                changeColor(ii);
            }
        }
    }

    //return a panel with all components
    public JPanel gePanel(JButton confirmBT, JButton cancelBT) {
        int totline;
        // Two buttons fill each grid row and one more row holds the option panel; an odd count
        // needs an extra row and a blank filler cell. For 3 colours this gives 3/2+2 = 3 rows,
        // with cells 1 to 3 holding buttons, cell 4 the filler and cell 5 the options.
        if (noColor % 2 == 0) {
            totline = noColor / 2 + 1;
        } else {
            totline = noColor / 2 + 2;
        }
        JPanel temppanel = new JPanel(new GridLayout(totline, 2));
        for (int ii = 0; ii < noColor; ii++) {
            temppanel.add(colorbt[ii]);
        }
        if (noColor % 2 == 1) {
            temppanel.add(new JPanel());
        }
        JPanel optionpanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        optionpanel.add(confirmBT);
        optionpanel.add(cancelBT);
        temppanel.add(optionpanel);
        return temppanel;
    }

    //show a dialog to choose a new color for entry ii
    void changeColor(int ii) {
        colorpanel = null;
        // The chooser starts from the current colour of entry ii.
        colorpanel = new ColorChooserPanel(color[ii]);

        Object[] options = {"Select", "Cancel"};
        int n = JOptionPane.showOptionDialog(null, colorpanel, "Choose Color",
                JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[1]);
        // Select is option 0, which equals YES_OPTION; choosing Cancel (the default) or closing
        // the dialog leaves the colour unchanged.
        if (n == JOptionPane.YES_OPTION) {
            color[ii] = colorpanel.getColor();
        }
    }
}
