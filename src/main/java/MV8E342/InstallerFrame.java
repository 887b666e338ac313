/*
 * Runs a trial-activation window whose screen depends on a state file under the MatHist directory.
 * The constructor reads that file, compares its whole content against fixed marker strings, and
 * builds the serial entry panel, the licence panel or the expired panel. Button clicks arrive
 * through actionPerformed, which routes the Continue click to checkSerialNumber. Each wrong serial
 * lowers the shared triesLeft counter and rewrites the file with the marker for the new count, so
 * the count survives restarts. A correct serial swaps in the licence panel, and the accept and
 * decline buttons overwrite the same file before the window closes.
 */
package MV8E342;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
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
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

public class InstallerFrame extends JFrame implements ActionListener {
    /**
     * Serial parts the user must type, set once by the constructor and compared by exact,
     * case-sensitive string equality in checkSerialNumber.
     */
    private String expectedSerial1=null;
    private String expectedSerial2=null;
    private String expectedSerial3=null;
    /**
     * Last values read from the three text fields, refreshed on every Continue click.
     */
    private String enteredSerial1=null;
    private String enteredSerial2=null;
    private String enteredSerial3=null;
    /**
     * One 4-column box per serial part; all three are disabled once no tries remain.
     */
    private JTextField field1 = new JTextField(4);
    private JTextField field2 = new JTextField(4);
    private JTextField field3 = new JTextField(4);
    /**
     * Status line under the hint box; checkNumberPanel and checkSerialNumber rewrite its text and
     * colour to show the remaining tries.
     */
    private JLabel infolabel= new JLabel("");
    /**
     * Non-editable hint line, replaced by the error-code message in the locked state.
     */
    private JTextField infolabel0= new JTextField("*Get a free code from https://www.vendor.example/free-trial/");
    /**
     * Shared licence text area, 31 rows by 50 columns, filled by licencePanel.
     */
    JTextArea text = new JTextArea(31,50);
    /**
     * The four buttons are created once and reused by whichever panel gets built; the panel
     * builders may relabel or resize them, and actionPerformed tells them apart by identity.
     */
    JButton okbta  = new JButton("Continue");
    JButton clbta  = new JButton("Cancel");
    JButton agreebta = new JButton("I Accept");
    JButton declibta = new JButton("I Decline");
    /**
     * panela holds the panel chosen at startup, and panelb holds the licence panel swapped in
     * after a correct serial.
     */
    JPanel panela= null;
    JPanel panelb = null;
    /**
     * Taken from the frame when the field initialisers run, after super; the constructor and
     * licenceAgreed add panels to it.
     */
    Container pane = getContentPane();

    /**
     * Builds and shows the window from the three expected serial parts. The file bytes become a
     * string in the platform charset and are compared exactly, so any extra character, such as a
     * trailing newline, matches no marker.
     */
    public InstallerFrame (String code1, String code2, String code3) {
        super("WelviRex Installation");
        // Small 420x300 window for the serial and expired screens; the licence screen enlarges it
        // to 650x700.
        setBounds(100,50,420,300);
        // Closing the window ends the whole JVM, not just this frame.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        BorderLayout bl = new BorderLayout();
        pane.setLayout(bl);
        // This frame is the single listener for all four buttons.
        okbta.addActionListener(this);
        clbta.addActionListener(this);
        agreebta.addActionListener(this);
        declibta.addActionListener(this);
        expectedSerial1=code1;
        expectedSerial2=code2;
        expectedSerial3=code3;
        // read the installation state from the marker file
        FileInputStream input1;
        int size=0;
        byte[] fileBytes1;
        String string1;

        try {
            // Relative path, so it resolves against the process working directory.
            File mvFile = new File("MatHist"+File.separator+"WelviRex_Installed");
            input1 = new FileInputStream(mvFile);
            // The buffer is sized from the file length and filled by one read call.
            size = (int) mvFile.length();
            fileBytes1 = new byte[size];
            input1.read(fileBytes1);
            string1= new String(fileBytes1);
            fileBytes1=null;
            input1.close();
            // The stored marker picks the screen. For a try marker, triesLeft is set to that
            // marker's count before checkNumberPanel reads it; for example, thirdTryMarker
            // restores triesLeft to 3, so the next wrong entry drops it to 2.
            if (string1.equals(fullAccessMarker)) {
                this.setBounds(100,50,650,700);
                panela = licencePanel();
            }
            else if(string1.equals(firstTryMarker)) {
                triesLeft=1;
                panela = checkNumberPanel();
            }
            else if(string1.equals(secondTryMarker)) {
                triesLeft=2;
                panela = checkNumberPanel();
            }
            else if(string1.equals(thirdTryMarker)) {
                triesLeft=3;
                panela = checkNumberPanel();
            }
            else if(string1.equals(fourthTryMarker)) {
                triesLeft=4;
                panela = checkNumberPanel();
            }
            else if(string1.equals(expiredMarker)) {
                panela = renewPanel();
            }
            else if(string1.equals(fifthTryMarker)) {
                triesLeft=5;
                panela = checkNumberPanel();
            }
            else {
                // unknown state: locked
                triesLeft=0;
                // Content matching none of the markers, including lockedMarker written after the
                // last failed try, shows the serial panel with Continue and the fields disabled
                // and Cancel relabelled Exit, so the user can only leave.
                infolabel0.setText("* Please report Service@vendor.example with error code #026");
                okbta.setEnabled(false);
                clbta.setText("Exit");
                field1.setEnabled(false);
                field2.setEnabled(false);
                field3.setEnabled(false);
                // With triesLeft at 0, checkNumberPanel's status line reads "0 times left".
                panela = checkNumberPanel();
            }
            string1=null;
        }
        catch(IOException e) {
            System.out.println("Please email to service@vendor.example with error code #271");
        }

        // Added without a constraint, so BorderLayout puts it in the center.
        pane.add(panela);
        setContentPane(pane);
        setVisible(true);
    }

    /**
     * Dispatches by comparing the event source to each button field; only one branch runs per
     * click.
     */
    public void actionPerformed(ActionEvent e) {
        // aborting installation
        if (e.getSource()== clbta) {
            // Cancel, Exit and the expired screen's Continue all use this button; it hides and
            // disposes the frame without touching the state file.
            setVisible(false);
            dispose();
        }
        // declined licence agreement
        else if (e.getSource()== declibta) {
            try {
                // Opened with append set to false, so each write here replaces the whole file
                // content.
                FileWriter fstream1 = new FileWriter("MatHist"+File.separator+"WelviRex_Installed",false);
                fstream1.write(fullAccessMarker);
                fstream1.close();
            }
            catch(java.io.IOException err) {
                System.out.println("Please email to service@vendor.example with error code #271");
            }
            // Ends the JVM right after the write, whether or not the write succeeded.
            System.exit(0);
        }
        // agreed licence agreement
        else if (e.getSource()== agreebta) {
            try {
                FileWriter fstream1 = new FileWriter("MatHist"+File.separator+"WelviRex_Installed",false);
                fstream1.write(agreedMarker);
                fstream1.close();
            }
            catch(IOException ex) {
                System.out.println("Please email to service@vendor.example with error code #271");
            }
            // Closes only this frame; unlike the decline branch, it does not call System.exit.
            dispose();
        }
        // here the OK button is pressed, execute checking below
        else if (e.getSource()== okbta) {
            checkSerialNumber();
        }
    }

    // contents of the installation state file
    private final String fullAccessMarker = "DRDR62DA73DFG2";
    /**
     * Each try marker pairs with a triesLeft value in the constructor; checkSerialNumber writes
     * the markers for 4 down to 1 after wrong entries.
     */
    private final String fifthTryMarker = "DFCR52DR78DLG2";
    private final String fourthTryMarker = "DFQR5RRR78HLFJ";
    private final String thirdTryMarker = "RFQB5RYRH8HLRJ";
    private final String secondTryMarker = "DWQRV6RR7RHLF4";
    private final String firstTryMarker = "SFQR5HRR58GLFN";
    /**
     * When the constructor reads this marker, it shows renewPanel.
     */
    private final String expiredMarker = "ELSOTGEW452FCG";


    /**
     * Public flag that starts at 1 and is set to 0 when the expired panel is built.
     */
    public int itsValue=1;
    /**
     * Builds the expired-trial screen with only the cancel button, relabelled Continue, so
     * clicking it just closes the frame.
     */
    private JPanel renewPanel() {
        JPanel toReturnPanel= new JPanel();
        toReturnPanel.setLayout(new BorderLayout());

        JPanel messagePanel= new JPanel();
        JLabel expiredLabel = new JLabel("Your trial version has expired");
        messagePanel.add(expiredLabel);
        toReturnPanel.add(messagePanel,"Center");

        JPanel buttonpanel = new JPanel(new FlowLayout());
        clbta.setText("Continue");
        buttonpanel.add(clbta);
        toReturnPanel.add(buttonpanel,"South");
        this.itsValue=0;

        return toReturnPanel;
    }

    /**
     * Builds the licence screen: disclaimer at the top, the shared text area in a scroll pane in
     * the middle, and accept and decline buttons at the bottom. The constructor and licenceAgreed
     * both call it.
     */
    private JPanel licencePanel() {
        JPanel toReturnPanel = new JPanel();
        toReturnPanel.setLayout(new BorderLayout());

        JPanel declarePanel = new JPanel() ;
        JLabel declareLine1 = new JLabel("WelviRex accepts no responsibility for any damage and/or loss to your data or computer system that ");
        JLabel declareLine2 = new JLabel("");
        JLabel declareLine3 = new JLabel("may result from the use of this product, the programs or data on it except to the extent required by law.");
        JLabel declareLine4 = new JLabel("");
        declareLine1.setFont(new Font("Courier",Font.PLAIN, 12));
        declareLine2.setFont(new Font("Courier",Font.PLAIN, 12));
        declareLine3.setFont(new Font("Courier",Font.PLAIN, 12));
        declareLine4.setFont(new Font("Courier",Font.PLAIN, 12));
        declarePanel.setBorder(BorderFactory.createTitledBorder(null,"Declare",TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",Font.BOLD, 12)));
        // Three grid rows, matching the three labels added below.
        declarePanel.setLayout(new GridLayout(3,1));
        declarePanel.add(declareLine1);
        declarePanel.add(declareLine3);
        declarePanel.add(declareLine4);
        toReturnPanel.add(declarePanel,"North");

        JPanel licencePanel = new JPanel();
        licencePanel.setBorder(BorderFactory.createTitledBorder(null,"Licence Agreement",TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",Font.BOLD, 12)));
        text.setLineWrap(true);
        text.setWrapStyleWord(true);
        text.setFont(new Font("Courier",Font.PLAIN, 12));
        text.setText(
                "THIS LEGAL DOCUMENT IS AN AGREEMENT BETWEEN YOU, THE END-USER, AND WelviRex. BEFORE INSTALLING THE PROGRAMS, "
                        + "YOU SHOULD READ THE TERMS PRINTED BELOW. BY INSTALLING THESE PROGRAMS YOU ARE BOUND BY THE TERMS OF THIS AGREEMENT. "
                        + "IF YOU DO NOT AGREE TO THESE TERMS, YOU SHOULD NOT INSTALL ANY SOFTWARE ITEMS THAT ARE PART OF THE APPLICATION. "
                        + "\n\n"
                        +"This End-User Licence Agreement comes with a WelviRex software product (Program(s)) and related electronic materials "
                        + "(Documentation). The term also includes any upgrades, modified versions or updates of the Program(s) licensed to you by WelviRex."
                        +"\n\n"
                        +"WelviRex non-exclusively licenses this copy of the Program(s) to you as the End-User for as long as you comply with the "
                        +"terms of this licence. You must read this Agreement carefully."
                        +"\n\n1 "
                        +" The Program(s) and all copyright in them and the copyright in the Documentation are protected by United Kingdom "
                        +"copyright law and international copyright treaty provisions. This Licence is not a sale of the Program(s) or any copyright in them"
                        +"\n\n2 "
                        +" You must not: distribute, sell, translate, modify, adapt or create derivative works from the Program(s); copy for "
                        +"any purpose other than for your personal use; or reverse engineer, decompile, disassemble, or attempt to do so except "
                        +"as expressly permitted by and subject to all the conditions laid down by law."
                        +"\n\n3 "
                        +" The Program(s), their code, their structure and all ideas and principles underlying them are, except where they are "
                        +"in the public domain, the confidential information of WelviRex or its licensors, and you must not disclose "
                        +"them or use them without permission."
                        +"\n\n4 "
                        +" DISCLAIMER AND LIMITED WARRANTY: EXCEPT AS EXPRESSLY SET OUT IN THIS AGREEMENT, THE PROGRAM(S) AND ELECTRONIC DOCUMENTATION ARE "
                        +"SUPPLIED TO YOU WITHOUT WARRANTY OF ANY KIND. WelviRex AND ITS SUPPLIERS DO NOT WARRANT, GUARANTEE OR MAKE ANY REPRESENTATIONS "
                        +"REGARDING THE USE, OR THE RESULTS OF USE, OF THE PROGRAM(S) OR ELECTRONIC DOCUMENTATION. WelviRex AND ITS SUPPLIERS MAKE NO WARRANTIES, "
                        +"EXPRESS OR IMPLIED, AS TO THE SUITABILITY OR FITNESS FOR ANY PARTICULAR PURPOSE OF THE PROGRAM(S). IN NO EVENT WILL "
                        +"WelviRex ORITS SUPPLIERS BE LIABLE TO YOU FOR ANY CONSEQUENTIAL OR INCIDENTAL DAMAGES INCLUDING ANY LOST PROFITS OR "
                        +"LOST SAVINGS, EVEN IF AN WelviRex REPRESENTATIVE HAS BEEN INFORMED OF THE POSSIBILITY OF SUCH DAMAGES, OR FOR ANY CLAIM BY ANY THIRD PARTY."
                        +" "
                        +"\n\n5 "
                        +" WelviRex warrants to its original Licensee that the Program(s) are free from defects in materials and workmanship "
                        +"under normal use and service for a period of 90 days from the date of their installation. WelviRex 's entire liability "
                        +"and your only remedy under this warranty is re-placement of the Program(s). This limited warranty does not apply to "
                        +"Program(s) which fail as a result of accident, misapplication or abuse not the fault of WelviRex. Your statutory rights "
                        +"remain unaffected by this clause. "
                        +"\n\n6 "
                        +" WelviRex has no obligation to support or maintain the Program(s)."
                        +"\n\n7 "
                        +" This licence shall be construed and governed by English law. If any part of this Agreement is found void or unenforceable, "
                        +"the balance of the Agreement remains valid and enforceable according to its terms. "
                        +"\n\n8 "
                        +" This Agreement automatically terminates if you fail to comply with its terms. On termination you must destroy or "
                        +"irrevocably delete all copies of the Program(s) including modified copies. "
                        +"\n\n9"
                        +" This Agreement may only be modified in writing signed by a duly authorised representative of WelviRex. "
                        +"\n\n10"
                        +" WelviRex reserves the right to modify the characteristics of the Software without prior notice. "
                        +"If the product evolves, your license does not give you the right to free upgrades.\n");
        // Read-only so the agreement text cannot be changed on screen.
        text.setEditable(false);
        JScrollPane scroll = new JScrollPane(text);
        licencePanel.add(scroll);
        toReturnPanel.add(licencePanel,"Center");

        JPanel lowPanel = new JPanel();
        // Gives Accept the preferred and maximum size of Decline so the two buttons match.
        agreebta.setPreferredSize(declibta.getPreferredSize());
        agreebta.setMaximumSize(declibta.getMaximumSize());
        lowPanel.add(agreebta);
        lowPanel.add(declibta);
        toReturnPanel.add(lowPanel,"South");

        return toReturnPanel;
    }

    /**
     * Builds the serial entry screen: disclaimer on top, then a four-row grid with the hint, the
     * status line, the serial fields and the buttons. It reads triesLeft while building, so
     * triesLeft must be set before the call.
     */
    private JPanel checkNumberPanel() {
        JPanel toReturnPanel2 = new JPanel();
        toReturnPanel2.setLayout(new BorderLayout());

        JPanel declarePanel = new JPanel() ;
        JLabel declareLine1 = new JLabel("WelviRex accepts no responsibility for any damage");
        JLabel declareLine2 = new JLabel("and/or loss to your data or computer system that ");
        JLabel declareLine3 = new JLabel("may result from the use of this product, the programs");
        JLabel declareLine4 = new JLabel("or data on it except to the extent required by law.");
        declareLine1.setFont(new Font("Courier",Font.PLAIN, 12));
        declareLine2.setFont(new Font("Courier",Font.PLAIN, 12));
        declareLine3.setFont(new Font("Courier",Font.PLAIN, 12));
        declareLine4.setFont(new Font("Courier",Font.PLAIN, 12));
        declarePanel.setBorder(BorderFactory.createTitledBorder(null,"Declare",TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",Font.BOLD, 12)));
        declarePanel.setLayout(new GridLayout(4,1));
        declarePanel.add(declareLine1);
        declarePanel.add(declareLine2);
        declarePanel.add(declareLine3);
        declarePanel.add(declareLine4);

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
        // Cancel copies Continue's size so the two buttons line up evenly.
        clbta.setPreferredSize(okbta.getPreferredSize());
        clbta.setMaximumSize(okbta.getMaximumSize());
        JPanel centpanel = new JPanel(new GridLayout(4,1));
        infolabel0.setEditable(false);
        centpanel.add(infolabel0);

        // Grey status by default; with triesLeft 3 it reads "... 3 times left". When exactly one
        // try remains, the text becomes a red final warning.
        infolabel.setText("* maximum 5 tries allowed! - "+triesLeft+" times left");
        infolabel.setForeground(new Color(100,100,100));
        if (triesLeft==1) {
            infolabel.setText("Wrong code, your last trial - will be locked if fail again");
            infolabel.setForeground(new Color(250,0,0));
        }
        centpanel.add(infolabel);
        centpanel.add(lowPanel2);
        centpanel.add(buttonpanel);

        toReturnPanel2.add(declarePanel,"North");
        toReturnPanel2.add(centpanel,"Center");

        // 10-pixel margin on every side.
        toReturnPanel2.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
        return toReturnPanel2;
    }

    /**
     * Replaces the window content with a freshly built licence panel, then records the agreed
     * marker; a failure in either step ends the JVM.
     */
    private void licenceAgreed() {
        // show the licence agreement panel and record the agreement
        try {
            panelb = licencePanel();
            // Swapping the children of a visible container needs validate to lay out the new panel
            // and repaint to draw it; without them the old screen can stay on view.
            pane.invalidate();
            pane.removeAll();
            pane.add(panelb,"Center");
            pane.validate();
            pane.repaint();
        }
        catch(Exception er) {
            System.exit(0);
        }
        try {
            // Overwrites the full-access marker just written by checkSerialNumber, so after a
            // correct serial the file holds agreedMarker.
            FileWriter fstream1 = new FileWriter("MatHist"+File.separator+"WelviRex_Installed",false);
            fstream1.write(agreedMarker);
            fstream1.close();
        }
        catch(java.io.IOException er) {
            System.exit(0);
        }
    }

    /**
     * Remaining wrong entries: 5 by default, otherwise set from the state file in the constructor
     * before the panel is built.
     */
    int triesLeft=5; // five tries to check serial number
    private final String agreedMarker = "DFDR62DU73DFG2";
    /**
     * Written after the last wrong entry; the constructor has no branch for it, so it lands in the
     * locked branch.
     */
    private final String lockedMarker = "TFWR5RVRU87L6J";
    /**
     * Compares the three fields to the expected parts. On a match it writes fullAccessMarker,
     * enlarges the window and hands over to licenceAgreed. On a miss it lowers triesLeft and
     * rewrites the file: from 2, a miss gives 1, writes firstTryMarker and shows the last-try
     * warning; one more miss gives 0, writes lockedMarker and disables input.
     */
    private void checkSerialNumber() {
        try{
            enteredSerial1 = field1.getText();
            enteredSerial2 = field2.getText();
            enteredSerial3 = field3.getText();
            // if it correct with pre-defined serial number
            if (enteredSerial1.equals(expectedSerial1) && enteredSerial2.equals(expectedSerial2) && enteredSerial3.equals(expectedSerial3)) {

                // correct code: record it and move on to the licence agreement panel
                try {
                    FileWriter fstream1 = new FileWriter("MatHist"+File.separator+"WelviRex_Installed",false);
                    fstream1.write(fullAccessMarker);
                    fstream1.close();
                    // set the window as bigger
                    this.setBounds(100,50,650,700);
                }
                catch(java.io.IOException er) {
                    System.out.println("Please email to service@vendor.example with error code #271");
                    // Exits if the success marker cannot be written, so licenceAgreed runs only
                    // after a successful write.
                    System.exit(0);
                }
                licenceAgreed();
            }
            // else, failed code checking
            else {
                // The count is lowered before the file write, so the stored marker reflects the
                // tries left after this miss.
                triesLeft--;
                infolabel.setText("Wrong code, maximum 5 tries allowed! - "+triesLeft+" left");
                infolabel.setForeground(new Color(250,0,0));
                try {
                    FileWriter fstream1 = new FileWriter("MatHist"+File.separator+"WelviRex_Installed",false);
                    if (triesLeft==4) {
                        fstream1.write(fourthTryMarker);
                    }
                    else if (triesLeft==3) {
                        fstream1.write(thirdTryMarker);
                    }
                    else if (triesLeft ==2) {
                        fstream1.write(secondTryMarker);
                    }
                    else if (triesLeft ==1) {
                        infolabel.setText("Wrong code, your last trial - will be locked if fail again");
                        fstream1.write(firstTryMarker);
                    }
                    else {
                        fstream1.write(lockedMarker);
                        infolabel0.setText("* Please report Service@vendor.example with error code #026");
                        okbta.setEnabled(false);
                        clbta.setText("Exit");
                        field1.setEnabled(false);
                        field2.setEnabled(false);
                        field3.setEnabled(false);
                    }
                    fstream1.close();
                }
                catch(java.io.IOException er) {
                    // A failed write of the new count ends the JVM.
                    System.exit(0);
                }
            }
        }
        catch(NumberFormatException err) {
            System.out.println("incorrect");
        }
    }
}
