/*
 * Lets the user pick a file version number with a slider and a text field kept in step, and
 * exposes the choice in fileVersion; the constructor arguments give the range and starting value.
 * A checkbox toggles animatestatus, and a text field beside a .jpg label holds a save name; the
 * caller reads both through public fields. The six-argument constructor also shows a remembered
 * image folder and adds a button to choose and save a new one. The apply, save and cancel buttons
 * come from the caller and are only laid out here.
 */
package MV84632;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class VersionSliderPanel 
    extends JPanel
    implements ItemListener, ActionListener, ChangeListener 
{
    /**
     * Starts false like the checkbox and is flipped on every item event from it, so it tracks the
     * box's selected state.
     */
    public boolean animatestatus = false;
    
    public JTextField textField = new JTextField(5);
    public JTextField tosavename = new JTextField(5);
    private int FPS_MIN = 0;
    private int FPS_MAX = 100;
    private int FPS_INIT = 0;
    public int fileVersion = 0;
    
    JSlider positionChoose;
    public JCheckBox animate = new JCheckBox(" To plot all files", false);
    

    /**
     * Layout for callers needing only apply and cancel: a save-name row, the min/current/max row,
     * the slider, then the buttons.
     */
    public VersionSliderPanel(int min_f, int ini_f, int max_f, JButton applyBT, JButton cancelBT)
    {

        FPS_MIN = min_f;
        FPS_INIT = ini_f;
        FPS_MAX = max_f;
        fileVersion = ini_f;
        
        animate.addItemListener(this);
        
        
        JPanel animatePanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        
        JLabel tosavelabel = new JLabel(" save result as ");
        JLabel fileextension = new JLabel(".jpg");
        tosavename.setEditable(true);
        animatePanel.add(animate);
        animatePanel.add(tosavelabel);
        animatePanel.add(tosavename);
        animatePanel.add(fileextension);
        add(animatePanel);
        
        JPanel labelAndTextField = new JPanel(new FlowLayout(FlowLayout.CENTER));
        JLabel minLabel = new JLabel("min: " + FPS_MIN + "  ", SwingConstants.CENTER);
    
        JLabel maxLabel = new JLabel("max: " + FPS_MAX,SwingConstants.CENTER);
        JLabel curLabel = new JLabel("current:",SwingConstants.CENTER);
        
        minLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
        curLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
        maxLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
         
        setLayout(new BoxLayout(this,BoxLayout.PAGE_AXIS));
        textField.setText("" + FPS_INIT);
        textField.addActionListener(this);
        labelAndTextField.add(minLabel);
        labelAndTextField.add(curLabel);
        labelAndTextField.add(textField);
        
        
        labelAndTextField.add(maxLabel);
        add(labelAndTextField);
        // JSlider rejects a starting value outside min..max with an IllegalArgumentException, so
        // callers must keep min ≤ ini ≤ max.
        positionChoose = new JSlider(JSlider.HORIZONTAL, FPS_MIN, FPS_MAX, FPS_INIT);
        positionChoose.addChangeListener(this);

        positionChoose.setMajorTickSpacing(10);
        positionChoose.setMinorTickSpacing(5);
        positionChoose.setPaintTicks(true);
        positionChoose.setBorder(
                BorderFactory.createEmptyBorder(0,0,10,0));
        add(positionChoose);
        
        
        JPanel applyAndCancel = new JPanel();
        applyAndCancel.add(applyBT);
        applyAndCancel.add(cancelBT);
        add(applyAndCancel);
        setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
    }
    
    /**
     * Set only by the six-argument constructor. With the five-argument one, changeFolderBT stays
     * null, so the folder branch in actionPerformed never matches.
     */
    public JButton applyBT = null;
    public JButton changeFolderBT = null;
    
    public File current_image_path = null;
    public JLabel folderlabeltext = null;
    public VersionSliderPanel(int min_f, int ini_f, int max_f, JButton applyBT, JButton saveBT, JButton cancelBT)
    {
        
        this.applyBT = applyBT;
        FPS_MIN = min_f;
        FPS_INIT = ini_f;
        FPS_MAX = max_f;
        fileVersion = ini_f;
        
        animate.addItemListener(this);
        // The box already starts unselected, so this fires no item event and animatestatus stays
        // false.
        animate.setSelected(false);
        
        changeFolderBT = new JButton("To change folder");
        changeFolderBT.addActionListener(this);
        
        try{
            // Only the first line is used. An empty or missing history file falls back to the
            // working directory.
            FileInputStream fst = new FileInputStream("./MatHist/imagefolder.his");
            DataInputStream inp = new DataInputStream(fst);
            String line = inp.readLine();
            current_image_path = new File(line != null ? line : "./");
            inp.close();
            fst.close();
        } catch(IOException e)
        {
            current_image_path = new File("./");
        }
        
        JPanel animatePanel0 = new JPanel(new FlowLayout(FlowLayout.CENTER));
        JLabel folderlabel = new JLabel("Current folder:");
        folderlabeltext = new JLabel(""+current_image_path);
        animatePanel0.add(folderlabel);
        animatePanel0.add(folderlabeltext);
        add(animatePanel0);
        
        JPanel animatePanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        
        JLabel tosavelabel = new JLabel("To save image as:");
        JLabel fileextension = new JLabel(".jpg");
        tosavename.setEditable(true);
        animatePanel.add(animate);
        animatePanel.add(tosavelabel);
        animatePanel.add(tosavename);
        animatePanel.add(fileextension);
        add(animatePanel);
        
        JPanel labelAndTextField = new JPanel(new FlowLayout(FlowLayout.CENTER));
        JLabel minLabel = new JLabel("min: " + FPS_MIN + "  ", SwingConstants.CENTER);
    
        JLabel maxLabel = new JLabel("max: " + FPS_MAX,SwingConstants.CENTER);
        JLabel curLabel = new JLabel("current:",SwingConstants.CENTER);
        
        minLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
        curLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
        maxLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
         
        setLayout(new BoxLayout(this,BoxLayout.PAGE_AXIS));
        textField.setText("" + FPS_INIT);
        textField.addActionListener(this);
        labelAndTextField.add(minLabel);
        labelAndTextField.add(curLabel);
        labelAndTextField.add(textField);
        
        
        labelAndTextField.add(maxLabel);
        add(labelAndTextField);
        positionChoose = new JSlider(JSlider.HORIZONTAL, FPS_MIN, FPS_MAX, FPS_INIT);
        positionChoose.addChangeListener(this);

        positionChoose.setMajorTickSpacing(10);
        positionChoose.setMinorTickSpacing(5);
        positionChoose.setPaintTicks(true);
        positionChoose.setBorder(
                BorderFactory.createEmptyBorder(0,0,10,0));
        add(positionChoose);
        
        
        JPanel applyAndCancel = new JPanel();
        applyAndCancel.add(applyBT);
        applyAndCancel.add(saveBT);
        applyAndCancel.add(changeFolderBT);
        applyAndCancel.add(cancelBT);
        add(applyAndCancel);
        setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
    }
    /**
     * Moving the slider fires stateChanged when the value changes, which also updates fileVersion.
     */
    public void setValue(int itsvalue)
    {
        positionChoose.setValue(itsvalue);
        textField.setText("" + itsvalue);
    }
    
    /**
     * Keeps the text field and fileVersion in step whenever the slider is dragged or moved by
     * setValue or actionPerformed.
     */
    public void stateChanged(ChangeEvent e) 
    {
        JSlider source = (JSlider)e.getSource();
        textField.setText(""+source.getValue());
        fileVersion = source.getValue();
    }
    
    public void itemStateChanged(ItemEvent event) 
    {
        Object item = event.getItem();
        if (item == animate) {
            animatestatus=!animatestatus;
        }
    }
    
    /**
     * Handles both the folder button and Enter in the text field. After a folder change it still
     * runs the parse below, which normally just re-syncs the text with the slider.
     */
    public void actionPerformed(ActionEvent evt){
        if(evt.getSource() == changeFolderBT)
        {
            JFileChooser chooser = new JFileChooser();
            chooser.setCurrentDirectory(current_image_path);
            chooser.setDialogTitle("Choose Folder");
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            chooser.setAcceptAllFileFilterUsed(false);
            // Only an approved choice changes the folder. Its absolute path is saved for the next
            // panel and shown in the label, and a failed save is ignored.
            if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) 
            {
                current_image_path = chooser.getSelectedFile();
                try{
                    FileOutputStream outfile = new FileOutputStream("./MatHist/imagefolder.his");
                    PrintStream pout = new PrintStream(outfile);
                    pout.println(""+current_image_path.getAbsolutePath());
                    pout.close();
                    outfile.close();
                } catch(IOException e)
                {}
                folderlabeltext.setText(""+current_image_path);
            }
        }
          
        try {
            // The slider model clamps out-of-range numbers. With max 50, typing 80 sets the slider
            // to 50, and reading it back puts 50 in both fileVersion and the text field.
            fileVersion = Integer.parseInt(textField.getText());
            positionChoose.setValue(fileVersion);
            fileVersion = positionChoose.getValue();
            textField.setText("" + fileVersion);
        } catch (NumberFormatException err) 
        {
            // Text that is not an integer leaves fileVersion and the slider unchanged; the beep
            // and the selected text prompt a new entry.
            Toolkit.getDefaultToolkit().beep();
            textField.selectAll();
        }
        
    }
}
