package me.dialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 *  class produce selecting panel with buttons represent each parameter or dimension
 */
public class ParamSelectPanel extends JPanel {
    JLabel jLabel1 = new JLabel();    //phrase describe the panel
    int totbt;              //total number of button
    int totcol;
    int height;             //total height of the button panel

    /**
     * produce the panel
     * @param pfbt buttons to show
     * @param totbt number of button
     */
    public ParamSelectPanel(JButton[] pfbt, int totbt) {
        setLayout(new BorderLayout());
        // Only the label is added, so the second row stays empty as space below it.
        JPanel headpanel = new JPanel(new GridLayout(2, 1, 10, 10));
        jLabel1.setFont(new Font("Times New Roman", Font.PLAIN, 14));
        jLabel1.setText("Select parameter for volumetric plotting");
        headpanel.add(jLabel1);
        add(headpanel, BorderLayout.NORTH);

        //defines the button panel
        totcol = (totbt + 1) / 2;
        JPanel btpanel = new JPanel();
        // Two columns with the rows rounded up. For example, 5 buttons give 3 rows, with the last
        // cell empty.
        btpanel.setLayout(new GridLayout(totcol, 2, 5, 5));
        // pfbt must hold at least totbt buttons; their fonts are changed on the caller's objects.
        for (int ii = 0; ii < totbt; ii++) {
            pfbt[ii].setFont(new Font("Times New Roman", Font.PLAIN, 12));
            btpanel.add(pfbt[ii]);
        }
        // 30 px per row at a fixed 260 px width. For example, 3 rows give a 90 px height.
        height = totcol * 30;
        btpanel.setPreferredSize(new Dimension(260, height));
        add(btpanel, BorderLayout.CENTER);

    }
}
