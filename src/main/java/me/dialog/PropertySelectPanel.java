/*
 * Arranges eleven caller-supplied buttons under a heading label: two on a top row, and nine in a
 * three-by-three grid under a solute label. The panel only sets the buttons' fonts and positions;
 * their text and listeners remain the caller's. All layout is done once, in the constructor, with
 * GroupLayout, and the panel keeps no reference to the buttons afterwards.
 */
package me.dialog;

import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

//This is a panel of buttons for selecting the property to view volumetrically
public class PropertySelectPanel extends JPanel {

    /** Creates new form PropertySelectPanel */
    public PropertySelectPanel(JButton pfbt, JButton pftbt,
            JButton pfc1bt, JButton pfc2bt, JButton pfc3bt, JButton pfc4bt, JButton pfc5bt, JButton pfc6bt, JButton pfc7bt, JButton pfc8bt, JButton pfc9bt) {

        // Configure layout properties and place components on the panel
        jLabel1.setFont(new java.awt.Font("Times New Roman", 0, 14));
        // jLabel1 and jLabel2 are declared after the constructor, but their field initializers run
        // before this body, so they are non-null here.
        jLabel1.setText("Select property to view volumetrically");

        // Font style 0 is Font.PLAIN; the buttons and the solute label use size 12, and the
        // heading uses size 14.
        pfbt.setFont(new java.awt.Font("Times New Roman", 0, 12));

        pftbt.setFont(new java.awt.Font("Times New Roman", 0, 12));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 12));
        jLabel2.setText("solute:");

        pfc1bt.setFont(new java.awt.Font("Times New Roman", 0, 12));


        pfc2bt.setFont(new java.awt.Font("Times New Roman", 0, 12));


        pfc3bt.setFont(new java.awt.Font("Times New Roman", 0, 12));


        pfc4bt.setFont(new java.awt.Font("Times New Roman", 0, 12));


        pfc5bt.setFont(new java.awt.Font("Times New Roman", 0, 12));


        pfc6bt.setFont(new java.awt.Font("Times New Roman", 0, 12));


        pfc7bt.setFont(new java.awt.Font("Times New Roman", 0, 12));


        pfc8bt.setFont(new java.awt.Font("Times New Roman", 0, 12));


        pfc9bt.setFont(new java.awt.Font("Times New Roman", 0, 12));

        // GroupLayout needs each component placed in both the horizontal and the vertical group; a
        // component added to only one of them makes layout fail.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, jLabel1 is fixed at 223 pixels and jLabel2 sits at the left edge. The pfbt
        // row is indented 29 pixels (10 plus 19), with pfbt fixed at 96 and pftbt free to widen.
        // That row and the three solute rows share a non-resizable parallel group, so pftbt
        // stretches to the width of the widest solute row. The trailing gap is at least 42 pixels
        // and may grow.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 223,
                        GroupLayout.PREFERRED_SIZE).addGroup(layout.createSequentialGroup().addGap(10, 10, 10).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addGroup(layout.createSequentialGroup().addGap(19, 19, 19).addComponent(pfbt, GroupLayout.PREFERRED_SIZE,
                        96, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(pftbt, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addGroup(GroupLayout.Alignment.TRAILING,
                        layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(pfc4bt).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(pfc5bt).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(pfc6bt)).addGroup(layout.createSequentialGroup().addComponent(pfc1bt).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(pfc2bt).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(pfc3bt)).addGroup(layout.createSequentialGroup().addComponent(pfc7bt).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(pfc8bt).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(pfc9bt))))).addComponent(jLabel2)).addContainerGap(42, Short.MAX_VALUE)));
        // Vertically the order is heading, then the pfbt and pftbt pair, the solute label, and
        // rows 1-3, 4-6 and 7-9, each row baseline-aligned, with 19 pixels at the bottom.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addComponent(jLabel1).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(pftbt).addComponent(pfbt)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jLabel2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(pfc1bt).addComponent(pfc2bt).addComponent(pfc3bt)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(pfc4bt).addComponent(pfc5bt).addComponent(pfc6bt)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(pfc7bt).addComponent(pfc8bt).addComponent(pfc9bt)).addGap(19, 19, 19)));

    }                       
    private JLabel jLabel1 = new JLabel();
    private JLabel jLabel2 = new JLabel();

    
}
