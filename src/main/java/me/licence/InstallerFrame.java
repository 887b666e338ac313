/*
 * Runs a two-step installation window: first a disclaimer with three serial-code boxes, then a
 * scrollable licence text with accept and decline buttons. The frame registers itself as the
 * listener for all four buttons, and actionPerformed routes each click by its source. Continue
 * calls checkSerialNumber, which compares the three boxes with the codes given to the constructor.
 * Only when all three match does licenceAgreed swap the content pane to the licence panel and
 * write the marker string to a file. Accept disposes the frame; Cancel, Decline, closing the
 * window, or a failure while switching panels or writing the file ends the process.
 */
package me.licence;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class InstallerFrame extends JFrame implements ActionListener {

    /**
     * The three parts the user must type, compared with String.equals, so matching is exact and
     * case-sensitive; a null expected part can never be matched.
     */
    private String expectedCode1=null;
    private String expectedCode2=null;
    private String expectedCode3=null;
    /**
     * Text written into the marker file once the serial code has been accepted.
     */
    private String installedMarker=null;
    /**
     * Last values read from the three boxes, overwritten on every Continue click.
     */
    private String enteredCode1=null;
    private String enteredCode2=null;
    private String enteredCode3=null;
    private long year;
    private long month;
    private long day;
    private String user_name="   ";
    private String user_institute="   ";
    private String user_status="Version 2.8";
    
    /**
     * The column count only sets the preferred width of each box; it does not limit how many
     * characters can be typed.
     */
    private JTextField field1 = new JTextField(4);
    private JTextField field2 = new JTextField(4);
    private JTextField field3 = new JTextField(4);
    /**
     * Starts empty and shows the red error text after a failed check.
     */
    private JLabel infolabel = new JLabel("");
    JTextArea text = new JTextArea(40, 50);
    JButton okbta = new JButton("Continue");
    JButton clbta = new JButton("Cancel");
    JButton agreebta = new JButton("I Accept");
    JButton declibta = new JButton("I Decline");
    JPanel panela = null;
    JPanel panelb = null;
    /**
     * Taken during field initialisation, which runs after the JFrame constructor has created the
     * content pane; licenceAgreed later clears and refills this same container.
     */
    Container pane = getContentPane();

    /**
     * Wires all four buttons to this frame before the first panel is built, so clicks are routed
     * as soon as the window appears. The window opens at 420 by 300 pixels, and closing it exits
     * the JVM.
     */
    public InstallerFrame(String code, String code1, String code2, String code3, long year1, long month1, long day1, String name, String institute, String status) {
        super("Orvanta Installation");
        setBounds(100, 50, 420, 300);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        BorderLayout bl = new BorderLayout();
        pane.setLayout(bl);
        okbta.addActionListener(this);
        clbta.addActionListener(this);
        agreebta.addActionListener(this);
        declibta.addActionListener(this);
        installedMarker = code;
        expectedCode1 = code1;
        expectedCode2 = code2;
        expectedCode3 = code3;
        year = year1;
        month = month1;
        day = day1;
        user_name = name;
        user_institute = institute;
        user_status = status;
        // add without a constraint places the serial panel in the BorderLayout centre; setVisible
        // comes last so the window appears fully built.
        panela = checkNumberPanel();
        pane.add(panela);
        setContentPane(pane);
        setVisible(true);

    }

    @Override
    public void actionPerformed(ActionEvent event) {
        // Cancel and Decline both end the process with status 0 and write nothing.
        if (event.getSource() == clbta) {
            System.exit(0);
        } else if (event.getSource() == declibta) {
            System.exit(0);
        } else if (event.getSource() == agreebta) {
            // Accepting only releases this window without calling System.exit, unlike the other
            // buttons; the marker file was already written when the code was checked.
            dispose();
        } else if (event.getSource() == okbta) {
            checkSerialNumber();
        }
    }

    /**
     * Builds the licence view: a title row, the read-only agreement text in a scroll pane filling
     * the centre, and the Accept and Decline buttons below. It reuses the shared text area and
     * buttons, so calling it again rebuilds around the same components.
     */
    private JPanel licencePanel() {

        JPanel toReturnPanel = new JPanel();
        toReturnPanel.setLayout(new BorderLayout());
        // Word wrapping keeps the long paragraphs within the visible width, so only vertical
        // scrolling is needed.
        text.setLineWrap(true);
        text.setWrapStyleWord(true);
        text.setFont(new Font("Courier", Font.PLAIN, 12));
        text.setText("THIS LEGAL DOCUMENT IS AN AGREEMENT BETWEEN YOU, THE END-USER, AND Orvanta. "
                + "BEFORE INSTALLING THE PROGRAMS, YOU SHOULD READ THE TERMS PRINTED BELOW. "
                + "BY INSTALLING THESE PROGRAMS YOU ARE BOUND"
                + "BY THE TERMS OF THIS AGREEMENT. IF YOU DO NOT AGREE TO THESE TERMS, YOU "
                + "SHOULD NOT INSTALL ANY SOFTWARE ITEMS THAT ARE PART OF THE APPLICATION. \n\n"
                + "This End-User Licence Agreement comes with an Orvanta software product (Program(s)) and related "
                + "electronic materials (Documentation). The"
                + "term Program(s) also includes any upgrades, modified versions or updates of the "
                + "Program(s) licensed to you by Orvanta.\n\n"
                + "Orvanta non-exclusively licenses this copy of the Program(s) to you as the End-"
                + "User for as long"
                + "as you comply with the terms of this licence. You"
                + "must read this Agreement carefully.\n\n"
                + "1  The Program(s) and all copyright in them and the copyright in the Documentation "
                + "are protected by United Kingdom copyright law and international"
                + "copyright treaty provisions. This Licence is not a sale of the Program(s) "
                + "or any copyright in them\n\n"
                + "2  You must not: distribute, sell, translate, modify, adapt or create derivative works "
                + "from the Program(s); copy for any purpose other than for your personal use; or reverse "
                + "engineer, decompile, disassemble, or attempt to do so except as expressly permitted by "
                + "and subject to all the conditions laid down by law.\n\n"
                + "3  The Program(s), their code, their structure and all ideas and principles underlying "
                + "them are, except where they are in the public domain, the confidential information of "
                + "Orvanta or its licensors, and you must not disclose them or use them without permission.\n\n"
                + "4  DISCLAIMER AND LIMITED WARRANTY: "
                + "EXCEPT AS EXPRESSLY SET OUT IN THIS AGREEMENT, THE PROGRAM(S) AND ELECTRONIC "
                + "DOCUMENTATION ARE SUPPLIED TO YOU WITHOUT WARRANTY OF ANY KIND. "
                + "Orvanta AND ITS SUPPLIERS DO NOT WARRANT, GUARANTEE OR MAKE "
                + "ANY REPRESENTATIONS REGARDING THE USE, OR THE RESULTS"
                + "OF USE, OF THE PROGRAM(S) OR ELECTRONIC DOCUMENTATION. "
                + "Orvanta AND ITS SUPPLIERS MAKE NO WARRANTIES, EXPRESS OR "
                + "IMPLIED, AS TO THE SUITABILITY OR FITNESS FOR ANY PARTICULAR PURPOSE"
                + "OF THE PROGRAM(S). IN NO EVENT WILL Orvanta OR"
                + "ITS SUPPLIERS BE LIABLE TO YOU FOR ANY CONSEQUEN-"
                + "TIAL OR INCIDENTAL DAMAGES INCLUDING ANY LOST PROFITS OR LOST SAVINGS, EVEN IF AN Orvanta "
                + "REPRESENTATIVE HAS BEEN INFORMED OF THE"
                + "POSSIBILITY OF SUCH DAMAGES, OR FOR ANY CLAIM BY ANY THIRD PARTY. \n\n"
                + "5  Orvanta warrants to its original Licensee that the Program(s) are free from defects "
                + "in materials and workmanship under normal use and service for a period of 90 days from the "
                + "date of their installation. Orvanta 's entire liability"
                + "and your only remedy under this warranty is re-"
                + "placement of the Program(s). This limited warranty does not apply to Program(s) "
                + "which fail as a result of accident, misapplication or abuse not the fault of Orvanta. Your statutory rights"
                + "remain unaffected by this clause. \n\n"
                + "6  Orvanta has no obligation to support or maintain the Program(s).\n\n"
                + "7  This licence shall be construed and governed by English law. If any part of this "
                + "Agreement is found void or unenforceable, the balance of the Agreement remains "
                + "valid and enforceable according"
                + "to its terms. \n\n"
                + "8  This Agreement automatically terminates if you"
                + "fail to comply with its terms. On termination you"
                + "must destroy or irrevocably delete all copies of the Program(s) including modified copies. \n\n"
                + "9 This Agreement may only be modified in writing signed by a duly authorised representative "
                + "of Orvanta. \n\n"
                + "10 Orvanta reserves the right to modify the characteristics of the Software without prior notice. "
                + "If the product evolves, your license does"
                + "not give you the right to free upgrades.\n");
        //put the text into a scroll pane
        text.setEditable(false);
        JScrollPane scroll = new JScrollPane(text);

        JPanel topPanel = new JPanel();
        JLabel topLabel = new JLabel("Software Licence Agreement");
        // Container.add(Component, int) takes this int as the child index, so the label is
        // inserted at position 0; the centring comes from the panel's default FlowLayout.
        topPanel.add(topLabel, SwingConstants.CENTER);

        //add to pane
        toReturnPanel.add(topPanel, BorderLayout.NORTH);
        toReturnPanel.add(scroll, BorderLayout.CENTER);
        JPanel lowPanel = new JPanel();
        // Accept takes Decline's preferred and maximum size so both buttons show at the same
        // width.
        agreebta.setPreferredSize(declibta.getPreferredSize());
        agreebta.setMaximumSize(declibta.getMaximumSize());
        lowPanel.add(agreebta);
        lowPanel.add(declibta);
        toReturnPanel.add(lowPanel, BorderLayout.SOUTH);
        return toReturnPanel;
    }

    /**
     * Builds the first screen: a titled Declare box with the four disclaimer lines in a one-column
     * grid at the top, and below it a three-row grid holding the serial label and boxes, the
     * Continue and Cancel buttons, and the message label.
     */
    private JPanel checkNumberPanel() {

        JPanel toReturnPanel2 = new JPanel();
        toReturnPanel2.setLayout(new BorderLayout());
        JPanel jPanel1 = new JPanel();
        JLabel jLabel1 = new JLabel("Orvanta accepts no responsibility for any damage");
        JLabel jLabel2 = new JLabel("and/or loss to your data or computer system that ");
        JLabel jLabel3 = new JLabel("may result from the use of this product, the programs");
        JLabel jLabel4 = new JLabel("or data on it except to the extent required by law.");
        jLabel1.setFont(new Font("Courier", Font.PLAIN, 12));
        jLabel2.setFont(new Font("Courier", Font.PLAIN, 12));
        jLabel3.setFont(new Font("Courier", Font.PLAIN, 12));
        jLabel4.setFont(new Font("Courier", Font.PLAIN, 12));



        jPanel1.setBorder(BorderFactory.createTitledBorder(null, "Declare", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12))); // NOI18N
        jPanel1.setLayout(new GridLayout(4, 1));
        jPanel1.add(jLabel1);
        jPanel1.add(jLabel2);
        jPanel1.add(jLabel3);
        jPanel1.add(jLabel4);
        JPanel lowPanel2 = new JPanel(new FlowLayout());



        JLabel codelabel = new JLabel("Serial Code:");
        lowPanel2.add(codelabel);

        JPanel localpanel = new JPanel(new FlowLayout());
        localpanel.add(field1);
        localpanel.add(field2);
        localpanel.add(field3);
        lowPanel2.add(localpanel);

        JPanel buttonpanel = new JPanel(new FlowLayout());
        buttonpanel.add(okbta);
        buttonpanel.add(clbta);
        // Cancel takes Continue's size so the two buttons match.
        clbta.setPreferredSize(okbta.getPreferredSize());
        clbta.setMaximumSize(okbta.getMaximumSize());
        JPanel centpanel = new JPanel(new GridLayout(3, 1));
        centpanel.add(lowPanel2);
        centpanel.add(buttonpanel);
        centpanel.add(infolabel);



        toReturnPanel2.add(jPanel1, BorderLayout.NORTH);
        toReturnPanel2.add(centpanel, BorderLayout.CENTER);

        // A 10-pixel empty margin on every side keeps the content away from the window edge.
        toReturnPanel2.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

        return toReturnPanel2;

    }


    /**
     * Called only after a successful check. It first replaces the serial panel with the licence
     * panel, then writes the marker file. Any exception while swapping panels exits with status 0
     * before the file is written, and an IOException while writing also exits.
     */
    private void licenceAgreed() {
      
       
        try {
            panelb = licencePanel();
            // Swapping the children of a visible container needs invalidate, validate and repaint
            // so the new panel is laid out and drawn; without them the old panel can stay on
            // screen.
            pane.invalidate();
            pane.removeAll();
            pane.add(panelb, BorderLayout.CENTER);
            pane.validate();
            pane.repaint();
        } catch (Exception e) {
            System.exit(0);
        }



        //create file to indicate this program was installed
        try {
            // Append is false, so an existing marker is overwritten. The path is relative to the
            // working directory, and FileWriter does not create the MatHist directory, so a
            // missing directory raises IOException and ends the program.
            FileWriter ot = new FileWriter("MatHist/Orvanta_Installed", false);
            ot.write(installedMarker);
            ot.close();
        } catch (IOException e) {
            System.exit(0);
        }
    }
      /**
       * Count of failed attempts, raised by checkSerialNumber.
       */
      int ee_triedtime = 0;
    /**
     * Requires every box to equal its expected part. The raw text is compared, so leading or
     * trailing spaces make an otherwise correct code fail. On a mismatch the red error is shown
     * and the attempt is counted, while the boxes keep their text so the user can correct it.
     */
    private void checkSerialNumber() {
        try {
           
            enteredCode1 = field1.getText();
            enteredCode2 = field2.getText();
            enteredCode3 = field3.getText();

            if (enteredCode1.equals(expectedCode1) && enteredCode2.equals(expectedCode2) && enteredCode3.equals(expectedCode3)) {

                //proceed to reading licence.

                licenceAgreed();
            } else {

                infolabel.setText("Licence ID incorrect, try again");
                infolabel.setForeground(new Color(250, 0, 0));
                ee_triedtime++;
               
            }
        } catch (NumberFormatException err) {
            System.out.println("incorrect");
        }

    }
    
}
