/*
 * Loads particle and bond data from a user-chosen file, keeps per-type and bond appearance
 * settings, and builds Java 3D scene groups of spheres and cylinders from them. The expected order
 * is sortParticleBondDataFileName to pick a file, then readParticleAndBontData, which reads it,
 * sets the default bounds and creates the appearance arrays and buttons that every other method
 * indexes. particleAppPanel, actionPerformed and confirmChangePtlApp form an edit cycle: buttons
 * stage changes in tempcolor and tshowPtl, and confirmation copies them into the live arrays.
 * getParticleShape and getBondShape then read the live arrays and the bounds set by
 * setParticleBound or defaultParticleBound.
 */
package MV93562;

import MV01909.ParticleData;

import MV84632.ColorChooserPanel;
import MV84632.DataFileChooser;
import MV84632.PointAppearance;

import com.sun.j3d.utils.geometry.Cylinder;
import com.sun.j3d.utils.geometry.Sphere;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.media.j3d.Appearance;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.vecmath.Vector3f;

//*************************************************************************************************//
//                                                                                                 //
//    receive partical and bond data, also fix their appearances                                   //
//                                                                                                 //
//*************************************************************************************************//

public class ParticleBondApp implements ActionListener {

    //Reference variables
    DataFileChooser fnm = null;
    /**
     * Loaded data for the current file; replaced on each readParticleAndBontData and refilled in
     * place by updatePtlBondData.
     */
    public ParticleData pbDt = null;
    /**
     * Turns a Color into the Appearance used for spheres and bond cylinders.
     */
    PointAppearance objapp = null;
    private JFrame refFrame = null;

    /**** particle data ****/
    //current path
    File currentpath = null;
    //particle type
    public Color[] ptlcolor = null;
    /**
     * Colors picked in the dialog but not yet confirmed; confirmChangePtlApp copies them into
     * ptlcolor.
     */
    public Color[] tempcolor = null;
    public float[] ptlsize = null;
    /**
     * One Appearance per particle type, indexed by the type index stored in pbDt.pid.
     */
    public Appearance[] ptlappear = null;
    //change appearance panel interface
    JTextField[] appsizetext = null;
    JButton[] appcolor = null;
    /**
     * Include/exclude toggles per type; their state lives in tshowPtl until confirmed.
     */
    JButton[] ptlstatus = null;
    JButton bondstatus = null;
    public Color bondcolor;
    public float bondradius;
    public Appearance bondappear;
    /**
     * Created once and reused by every panel, so the bond row always shows the same field.
     */
    JTextField bondappsizetext = new JTextField();
    public JButton bondappcolor = null;
    private float magtime;
    //scaling,center
    float dxd, dyd, dzd, ddd;
    //show particles of specific types
    public boolean[] showPtl = null;
    /**
     * Staged visibility per type, flipped by the status buttons and copied into showPtl only on
     * confirmation.
     */
    public boolean[] tshowPtl = null;
    /**
     * Unlike particle visibility, the bond flag is flipped at once by its button, with no staging
     * copy.
     */
    public boolean showBond = true;
    //min and max x,y,and, z value of particles at one time
    public float xmin, xmax, ymin, ymax, zmin, zmax;
    //number of particle types
    public int totc = 1;

    //*** keep the parent frame and create the appearance helper ***
    public ParticleBondApp(JFrame refFrame) {
        // currentpath and objapp are ready here, but every array stays null until
        // readParticleAndBontData runs.
        this.refFrame = refFrame;
        currentpath = new File("./");
        objapp = new PointAppearance();
    }

    /******** actionPerformed *********/
    @Override
    public void actionPerformed(ActionEvent event) {
        // Compares the event source against every type's buttons, so appcolor and ptlstatus must
        // already hold totc entries from iniParticleApp.
        for (int ii = 0; ii < totc; ii++) {
            if (event.getSource() == appcolor[ii]) {
                getColor(ii);
            } else if (event.getSource() == ptlstatus[ii]) {
                // Only the staged flag changes here; the label and background show what the next
                // click will do, e.g. green "to exclude" while the type is shown.
                tshowPtl[ii] = !tshowPtl[ii];
                //to exclude mode
                if (tshowPtl[ii] == true) {
                    ptlstatus[ii].setText("to exclude");
                    ptlstatus[ii].setBackground(Color.GREEN);
                } //to include mode
                else {
                    ptlstatus[ii].setText("to include");
                    ptlstatus[ii].setBackground(Color.RED);
                }
            }
        }


        //****** change bond
        if (event.getSource() == bondappcolor) {
            // Bond color and bond visibility take effect immediately, unlike the per-type changes.
            getColor();
        } else if (event.getSource() == bondstatus) {
            showBond = !showBond;
            if (showBond == true) {
                bondstatus.setText("to exclude");
                bondstatus.setBackground(Color.GREEN);
            } else {
                bondstatus.setText("to include");
                bondstatus.setBackground(Color.RED);
            }
        }
    }

    /************ Choose color pannel for ptl particle type**************/
    private void getColor(int i) {
        // Opens a modal dialog seeded with the live color; option index 0 is "Select", while
        // "Cancel" or closing the dialog leaves everything as it was.
        ColorChooserPanel colorpanel = new ColorChooserPanel(ptlcolor[i]);
        Object[] options = {"Select", "Cancel"};
        int n = JOptionPane.showOptionDialog(
                null,
                colorpanel,
                "Choose Color",
                JOptionPane.YES_NO_OPTION,
                JOptionPane.PLAIN_MESSAGE,
                null,
                options,
                options[1]);
        if (n == 0) {
            // The pick goes only into the staged array and the button background; ptlcolor is
            // updated later by confirmChangePtlApp.
            tempcolor[i] = colorpanel.getColor();
            appcolor[i].setBackground(tempcolor[i]);
            //save appearance of i_th particle type
            ptlappear[i] = objapp.getAppearance(ptlcolor[i]);
        }
    }


    /************ Choose color pannel for bond**************/
    private void getColor() {
        // Same dialog as the per-type version, but the chosen color is written straight into
        // bondcolor and its Appearance.
        ColorChooserPanel colorpanel = new ColorChooserPanel(bondcolor);
        Object[] options = {"Select", "Cancel"};
        int n = JOptionPane.showOptionDialog(
                null,
                colorpanel,
                "Choose Color",
                JOptionPane.YES_NO_OPTION,
                JOptionPane.PLAIN_MESSAGE,
                null,
                options,
                options[1]);
        if (n == 0) {
            bondcolor = colorpanel.getColor();
            bondappcolor.setBackground(bondcolor);
            //save bond appearance
            bondappear = objapp.getAppearance(bondcolor);
        }
    }

    /****** confirmChangePtlApp ********/
    public void confirmChangePtlApp() {
        try {
            // Every size is parsed before any field is assigned, so one bad entry throws before
            // anything changes and the old settings survive whole.
            float[] tsize = new float[pbDt.totc];
            for (int i = 0; i < pbDt.totc; i++) {
                tsize[i] = Float.parseFloat(appsizetext[i].getText());
            }

            float tbondradius = bondradius;
            // The bond field is read only when the data has bonds; otherwise the current radius is
            // kept.
            if (pbDt.totlk > 0) {     //if bonds data exist
                tbondradius = Float.parseFloat(bondappsizetext.getText());
            }

            // Commits the staged visibility, colors and sizes together, after all parsing
            // succeeded.
            for (int i = 0; i < pbDt.totc; i++) {
                showPtl[i] = tshowPtl[i];
                ptlcolor[i] = tempcolor[i];
                ptlsize[i] = tsize[i];
            }
            bondradius = tbondradius;

            // Rebuilds the Appearances so the committed colors reach the next scene built.
            changeParticleApp();
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(refFrame, "data format incorrect, particle appearances didn't change");
        }
    }

    /******* initialize appearances arrays ********/
    private void iniParticleApp() {
        // The arrays are sized by totc, which readParticleAndBontData sets to pbDt.totc just
        // before this call, so both loop limits here match.
        showPtl = new boolean[totc];
        tshowPtl = new boolean[totc];
        showBond = true;
        ptlcolor = new Color[totc];
        tempcolor = new Color[totc];
        ptlsize = new float[totc];
        ptlappear = new Appearance[totc];
        //initialize appearance particle panel gadgets
        appsizetext = new JTextField[totc];
        appcolor = new JButton[totc];
        ptlstatus = new JButton[totc];

        for (int ii = 0; ii < pbDt.totc; ii++) {
            showPtl[ii] = true;
            tshowPtl[ii] = showPtl[ii];
            ptlstatus[ii] = new JButton();
            ptlstatus[ii].setText("to exclude");
            ptlstatus[ii].setBackground(Color.GREEN);
            ptlstatus[ii].addActionListener(this);
            appcolor[ii] = new JButton("change color");
            appcolor[ii].addActionListener(this);
        }

        // Spreads the types over hue 0 to 0.68 at full saturation and brightness; with totc = 4
        // the hues are 0, 0.17, 0.34 and 0.51.
        float colorspan = 0.68f / totc;
        for (int ii = 0; ii < totc; ii++) {
            float colorvalue = ii * colorspan;
            ptlcolor[ii] = new Color(Color.HSBtoRGB(colorvalue, 1.0f, 1.0f));
            tempcolor[ii] = ptlcolor[ii];
            ptlappear[ii] = objapp.getAppearance(ptlcolor[ii]);
        }
        for (int i = 0; i < totc; i++) {
            // The default sphere radius shrinks with the particle count: 30 particles get 0.06,
            // 200 get 0.02 and 5000 get 0.012, in the scaled units set by the bounds.
            if (pbDt.totn < 50)
                ptlsize[i] = 0.06f;
            else if (pbDt.totn < 500)
                ptlsize[i] = 0.02f;
            else
                ptlsize[i] = 0.012f;
        }
        // Bond buttons, color and radius exist only when the file has bonds, so every later bond
        // access checks totlk first.
        if (pbDt.totlk > 0) {      //if bond data exist
            bondcolor = new Color(200, 200, 200);
            bondappear = objapp.getAppearance(bondcolor);
            bondappcolor = new JButton("change color");
            bondappcolor.setBackground(bondcolor);
            bondappcolor.addActionListener(this);
            bondstatus = new JButton();
            bondstatus.setText("to exclude");
            bondstatus.setBackground(Color.GREEN);
            bondstatus.addActionListener(this);
            // The bond radius uses the same count thresholds as the spheres, always staying
            // thinner than the sphere of the same tier.
            if (pbDt.totn < 50)
                bondradius = 0.015f;
            else if (pbDt.totn < 500)
                bondradius = 0.008f;
            else
                bondradius = 0.003f;
        }
    }

    /*******  changeParticleApp ******/
    public void changeParticleApp() {
        // Every type's Appearance is remade from the live color, so it picks up whatever
        // confirmChangePtlApp committed.
        for (int i = 0; i < pbDt.totc; i++) {
            ptlappear[i] = null;
            ptlappear[i] = objapp.getAppearance(ptlcolor[i]);
        }

        if (pbDt.totlk > 0) {    //if bond data exist
            bondappear = objapp.getAppearance(bondcolor);
        }
    }

    //*********** ptlAppChangePanel: change particle appearances panel ***************//
    public JPanel particleAppPanel(JFrame optionframe, JButton ptlokbt, JButton ptlclbt) {
        JPanel temppanel = new JPanel();

        // Rows are one header, one per type, an optional bond row and one button row; 3 types with
        // bonds give a 6 by 1 grid.
        if (pbDt.totlk > 0) {    //if bond data exist
            temppanel.setLayout(new GridLayout(pbDt.totc + 3, 1));
        } else {
            temppanel.setLayout(new GridLayout(pbDt.totc + 2, 1));
        }

        //particle panel
        JPanel labelpanel = new JPanel(new GridLayout(1, 4));
        JLabel appparticlel = new JLabel(" Type");
        JLabel apppradiusl = new JLabel(" Size");
        JLabel apppcolorl = new JLabel("Color");
        JLabel ptlselectl = new JLabel(" Status");
        labelpanel.add(appparticlel);
        labelpanel.add(apppradiusl);
        labelpanel.add(apppcolorl);
        labelpanel.add(ptlselectl);
        temppanel.add(labelpanel);

        JPanel[] eachptlpanel = new JPanel[totc];
        JLabel[] applabel = new JLabel[totc];

        for (int i = 0; i < totc; i++) {
            eachptlpanel[i] = new JPanel(new GridLayout(1, 4));
            // The row label is the type identifier from the data, not the array index.
            applabel[i] = new JLabel("" + pbDt.pid_vk[i]);
            appsizetext[i] = new JTextField("" + ptlsize[i]);
            eachptlpanel[i].add(applabel[i]);
            eachptlpanel[i].add(appsizetext[i]);
            // The shared color button is reused and recolored from the live color each time the
            // panel is built.
            appcolor[i].setBackground(ptlcolor[i]);
            eachptlpanel[i].add(appcolor[i]);
            if (showPtl[i] == true) {
                ptlstatus[i].setText("to exclude");
                ptlstatus[i].setBackground(Color.GREEN);
            } else {
                ptlstatus[i].setText("to include");
                ptlstatus[i].setBackground(Color.RED);
            }
            //discard unconfirmed status changes
            tshowPtl[i] = showPtl[i];
            eachptlpanel[i].add(ptlstatus[i]);
            temppanel.add(eachptlpanel[i]);
        }

        if (pbDt.totlk > 0) {     //if bond data exist
            JPanel bondpanel = new JPanel(new GridLayout(1, 4));
            JLabel bondlabel = new JLabel("Bond ");
            bondpanel.add(bondlabel);
            // The field is refilled from the committed radius each time, discarding any
            // unconfirmed text.
            bondappsizetext.setText("" + bondradius);
            bondpanel.add(bondappsizetext);
            bondpanel.add(bondappcolor);
            if (showBond == true) {
                bondstatus.setText("to exclude");
                bondstatus.setBackground(Color.GREEN);
            } else {
                bondstatus.setText("to include");
                bondstatus.setBackground(Color.RED);
            }

            bondpanel.add(bondstatus);
            temppanel.add(bondpanel);
        }
        //ok, exit buttons
        JPanel execipanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        // The OK and cancel buttons come from the caller, which handles their events; this class
        // only places them.
        execipanel.add(ptlokbt);
        execipanel.add(ptlclbt);
        temppanel.add(execipanel);

        return temppanel;
    }

    /********** particle data file names ****************************/
    public String pbDataFileName = null;
    public String[] pbDataFileNames = null;
    public int pbDataFileVersion = 0;


    /******* sortParticleBondDataFileName *********/
    public boolean sortParticleBondDataFileName() {
        // Returns true when no file was chosen, so the caller can stop; otherwise it saves the
        // chosen name, the list of names and the chosen position.
        fnm = new DataFileChooser(refFrame);
        fnm.sortDataFileName();
        pbDataFileName = fnm.getFileName();
        if (pbDataFileName == null) {
            return true;
        }
        pbDataFileNames = fnm.getFileNames();
        // The position indexes pbDataFileNames and is later replaced by the index passed to
        // updatePtlBondData.
        pbDataFileVersion = fnm.getCurrentPosition();
        fnm = null;
        return false;
    }


    /********** readParticleAndBontData **********/
    public boolean readParticleAndBontData() {
        pbDt = new ParticleData(refFrame);
        // A result of 1 from readData means failure; the method then returns true and leaves the
        // older appearance state untouched.
        if (pbDt.readData(pbDataFileName) == 1) {
            return true;
        }
        // Bounds must be set from the data before anything is drawn, and totc must be set before
        // iniParticleApp sizes its arrays.
        defaultParticleBound();
        totc = pbDt.totc;
        iniParticleApp();
        return false;
    }


    /********** getParticleShape ***************/
    public TransformGroup getParticleShape() {
        TransformGroup ptlTG = new TransformGroup();
        ptlTG.removeAllChildren();
        // Write permission lets the caller change this group's transform after it is attached to a
        // live scene.
        ptlTG.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);

        TransformGroup ptlChildTG = null;
        Transform3D tmptf = null;
        Transform3D tf = null;
        Transform3D tftemp1 = null;
        Transform3D tftemp2 = null;
        Vector3f tmpvector = null;

        for (int ii = 0; ii < pbDt.totn; ii++) {
            // A particle is drawn only when its type is shown and it lies inside the current
            // bounds on all three axes, ends included.
            if ((showPtl[pbDt.pid[ii]] == true) && ((pbDt.x[ii] >= xmin) && (pbDt.x[ii] <= xmax) && (pbDt.y[ii] >= ymin) &&
                    (pbDt.y[ii] <= ymax) && (pbDt.z[ii] >= zmin) && (pbDt.z[ii] <= zmax))) {
                ptlChildTG = new TransformGroup();
                ptlChildTG.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
                tmptf = new Transform3D();
                // Maps data coordinates so the center of the bounds sits at the origin and the
                // longest extent spans 1; with x bounds 0 to 10, x = 10 maps to (10 - 0 - 5) / 10
                // = 0.5.
                tmpvector = new Vector3f((pbDt.x[ii] - xmin - 0.5f * dxd) / ddd,
                        (pbDt.y[ii] - ymin - 0.5f * dyd) / ddd,
                        (pbDt.z[ii] - zmin - 0.5f * dzd) / ddd);
                tmptf.setTranslation(tmpvector);
                ptlChildTG.setTransform(tmptf);
                //add a sphere
                ptlChildTG.addChild(new Sphere(ptlsize[pbDt.pid[ii]], ptlappear[pbDt.pid[ii]]));
                ptlTG.addChild(ptlChildTG);
            }
        }

        //**** bonds
        if (showBond == true) {
            for (int ii = 0; ii < pbDt.totlk; ii++) {
                // A bond is kept when either end is a shown particle inside the bounds, so a bond
                // may reach out to an end that is not drawn.
                if (((showPtl[pbDt.pid[pbDt.pa[ii]]] == true) && (pbDt.x[pbDt.pa[ii]] >= xmin) && (pbDt.x[pbDt.pa[ii]] <= xmax) &&
                        (pbDt.y[pbDt.pa[ii]] >= ymin) && (pbDt.y[pbDt.pa[ii]] <= ymax) && (pbDt.z[pbDt.pa[ii]] >= zmin) && (pbDt.z[pbDt.pa[ii]] <= zmax))
                        || ((showPtl[pbDt.pid[pbDt.pb[ii]]] == true) && ((pbDt.x[pbDt.pb[ii]] >= xmin) && (pbDt.x[pbDt.pb[ii]] <= xmax) && (pbDt.y[pbDt.pb[ii]] >= ymin) &&
                        (pbDt.y[pbDt.pb[ii]] <= ymax) && (pbDt.z[pbDt.pb[ii]] >= zmin) && (pbDt.z[pbDt.pb[ii]] <= zmax)))) {
                    ptlChildTG = new TransformGroup();
                    tf = new Transform3D();
                    tftemp1 = new Transform3D();
                    tftemp2 = new Transform3D();

                    // The midpoint of the two ends, mapped the same way as the spheres, so
                    // cylinders meet the sphere centers.
                    tmpvector = new  //bond center
                            Vector3f((pbDt.x[pbDt.pb[ii]] + pbDt.x[pbDt.pa[ii]] - 2.0f * xmin - dxd) / (2.0f * ddd),
                            (pbDt.y[pbDt.pb[ii]] + pbDt.y[pbDt.pa[ii]] - 2.0f * ymin - dyd) / (2.0f * ddd),
                            (pbDt.z[pbDt.pb[ii]] + pbDt.z[pbDt.pa[ii]] - 2.0f * zmin - dzd) / (2.0f * ddd));
                    tf.setTranslation(tmpvector);

                    // Half of the end-to-end vector in scaled units; the cylinder height below is
                    // twice its length, the full bond length.
                    float x0 = (pbDt.x[pbDt.pb[ii]] - pbDt.x[pbDt.pa[ii]]) / (2.0f * ddd);
                    float y0 = (pbDt.y[pbDt.pb[ii]] - pbDt.y[pbDt.pa[ii]]) / (2.0f * ddd);
                    float z0 = (pbDt.z[pbDt.pb[ii]] - pbDt.z[pbDt.pa[ii]]) / (2.0f * ddd);
                    Vector3f vct = new Vector3f(x0, y0, z0);

                    // A Java 3D Cylinder lies along the Y axis; rotX by the angle from Y tilts it
                    // toward Z, and rotY by the angle of the bond's XZ projection from Z turns it
                    // to the right heading. The four branches set signs by the quadrant of that
                    // projection.
                    if ((x0 >= 0) && (z0 >= 0) && (x0 != 0 || z0 != 0)) {
                        float thetax = (new Vector3f(0.0f, 1.0f, 0.0f)).angle(vct);
                        float thetay = (new Vector3f(0.0f, 0.0f, 1.0f)).
                                angle(new Vector3f(x0, 0, z0));
                        tftemp1.rotY(thetay);
                        tf.mul(tftemp1);
                        tftemp2.rotX(thetax);
                        tf.mul(tftemp2);
                    } else if ((x0 >= 0) && (z0 < 0)) {
                        float thetax = -(new Vector3f(0.0f, 1.0f, 0.0f)).angle(vct);
                        float thetay = -(new Vector3f(0.0f, 0.0f, -1.0f)).
                                angle(new Vector3f(x0, 0, z0));
                        tftemp1.rotY(thetay);
                        tf.mul(tftemp1);
                        tftemp2.rotX(thetax);
                        tf.mul(tftemp2);
                    } else if ((x0 < 0) && (z0 < 0)) {
                        float thetax = -(new Vector3f(0.0f, 1.0f, 0.0f)).angle(vct);
                        float thetay = (new Vector3f(0.0f, 0.0f, -1.0f)).
                                angle(new Vector3f(x0, 0, z0));
                        tftemp1.rotY(thetay);
                        tf.mul(tftemp1);
                        tftemp2.rotX(thetax);
                        tf.mul(tftemp2);
                    } else if ((x0 < 0) && (z0 >= 0)) {
                        float thetax = (new Vector3f(0.0f, 1.0f, 0.0f)).angle(vct);
                        float thetay = -(new Vector3f(0.0f, 0.0f, 1.0f)).
                                angle(new Vector3f(x0, 0, z0));
                        tftemp1.rotY(thetay);
                        tf.mul(tftemp1);
                        tftemp2.rotX(thetax);
                        tf.mul(tftemp2);
                    }

                    // The product is translation × rotY × rotX, so the rotations act on the
                    // cylinder before it is moved to the bond center.
                    ptlChildTG.setTransform(tf);
                    ptlChildTG.addChild(new Cylinder(bondradius, 2.0f * vct.length(), bondappear));
                    ptlTG.addChild(ptlChildTG);
                }
            }
        }
        return ptlTG;
    }

    /********** getBondShape ***************/
    public TransformGroup getBondShape() {
        TransformGroup bondTG = new TransformGroup();
        bondTG.removeAllChildren();
        bondTG.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);

        TransformGroup bondChildTG = null;
        Transform3D tmptf = null;
        Transform3D tf = null;
        Transform3D tftemp1 = null;
        Transform3D tftemp2 = null;
        Vector3f tmpvector = null;

        // Builds only the bond cylinders, with the same filter, placement and rotation as the bond
        // part of getParticleShape.
        if (showBond == true) {
            for (int ii = 0; ii < pbDt.totlk; ii++) {
                // Either end being shown and inside the bounds is enough to draw the bond.
                if (((showPtl[pbDt.pid[pbDt.pa[ii]]] == true) && ((pbDt.x[pbDt.pa[ii]] >= xmin) && (pbDt.x[pbDt.pa[ii]] <= xmax) &&
                        (pbDt.y[pbDt.pa[ii]] >= ymin) && (pbDt.y[pbDt.pa[ii]] <= ymax) && (pbDt.z[pbDt.pa[ii]] >= zmin) && (pbDt.z[pbDt.pa[ii]] <= zmax)))
                        || ((showPtl[pbDt.pid[pbDt.pb[ii]]] == true) &&
                        ((pbDt.x[pbDt.pb[ii]] >= xmin) && (pbDt.x[pbDt.pb[ii]] <= xmax) &&
                                (pbDt.y[pbDt.pb[ii]] >= ymin) && (pbDt.y[pbDt.pb[ii]] <= ymax) &&
                                (pbDt.z[pbDt.pb[ii]] >= zmin) && (pbDt.z[pbDt.pb[ii]] <= zmax)))) {
                    bondChildTG = new TransformGroup();
                    tf = new Transform3D();
                    tftemp1 = new Transform3D();
                    tftemp2 = new Transform3D();

                    tmpvector = new //bond center
                            Vector3f((pbDt.x[pbDt.pb[ii]] + pbDt.x[pbDt.pa[ii]]
                            - 2.0f * xmin - dxd) / (2.0f * ddd),
                            (pbDt.y[pbDt.pb[ii]] + pbDt.y[pbDt.pa[ii]]
                            - 2.0f * ymin - dyd) / (2.0f * ddd),
                            (pbDt.z[pbDt.pb[ii]] + pbDt.z[pbDt.pa[ii]]
                                    - 2.0f * zmin - dzd) / (2.0f * ddd));

                    tf.setTranslation(tmpvector);

                    // Half the bond vector in scaled units, the same as in getParticleShape; the
                    // cylinder height is twice its length.
                    float x0 = (pbDt.x[pbDt.pb[ii]] - pbDt.x[pbDt.pa[ii]]) / (2.0f * ddd);
                    float y0 = (pbDt.y[pbDt.pb[ii]] - pbDt.y[pbDt.pa[ii]]) / (2.0f * ddd);
                    float z0 = (pbDt.z[pbDt.pb[ii]] - pbDt.z[pbDt.pa[ii]]) / (2.0f * ddd);
                    Vector3f vct = new Vector3f(x0, y0, z0);

                    // Same quadrant rule: tilt away from Y by rotX, then turn about Y by rotY,
                    // with signs chosen by the signs of x0 and z0.
                    if ((x0 >= 0) && (z0 >= 0) && (x0 != 0 || z0 != 0)) {
                        float thetax = (new Vector3f(0.0f, 1.0f, 0.0f)).angle(vct);
                        float thetay = (new Vector3f(0.0f, 0.0f, 1.0f)).
                                angle(new Vector3f(x0, 0, z0));
                        tftemp1.rotY(thetay);
                        tf.mul(tftemp1);
                        tftemp2.rotX(thetax);
                        tf.mul(tftemp2);
                    } else if ((x0 >= 0) && (z0 < 0)) {
                        float thetax = -(new Vector3f(0.0f, 1.0f, 0.0f)).angle(vct);
                        float thetay = -(new Vector3f(0.0f, 0.0f, -1.0f)).
                                angle(new Vector3f(x0, 0, z0));
                        tftemp1.rotY(thetay);
                        tf.mul(tftemp1);
                        tftemp2.rotX(thetax);
                        tf.mul(tftemp2);
                    } else if ((x0 < 0) && (z0 < 0)) {
                        float thetax = -(new Vector3f(0.0f, 1.0f, 0.0f)).angle(vct);
                        float thetay = (new Vector3f(0.0f, 0.0f, -1.0f)).
                                angle(new Vector3f(x0, 0, z0));
                        tftemp1.rotY(thetay);
                        tf.mul(tftemp1);
                        tftemp2.rotX(thetax);
                        tf.mul(tftemp2);
                    } else if ((x0 < 0) && (z0 >= 0)) {
                        float thetax = (new Vector3f(0.0f, 1.0f, 0.0f)).angle(vct);
                        float thetay = -(new Vector3f(0.0f, 0.0f, 1.0f)).
                                angle(new Vector3f(x0, 0, z0));
                        tftemp1.rotY(thetay);
                        tf.mul(tftemp1);
                        tftemp2.rotX(thetax);
                        tf.mul(tftemp2);
                    }

                    // Translation is applied last to the rotated cylinder, placing its center at
                    // the bond midpoint.
                    bondChildTG.setTransform(tf);
                    bondChildTG.addChild(new
                            Cylinder(bondradius, 2.0f * vct.length(), bondappear));
                    bondTG.addChild(bondChildTG);
                }
            }
        }

        return bondTG;
    }


    /***** update particle and bond files: readData ***********/
    public boolean updatePtlBondData(int tem_grid_version) {
        //set version
        pbDataFileVersion = tem_grid_version;
        // The index must be valid for the name list from the last sortParticleBondDataFileName
        // call.
        pbDataFileName = pbDataFileNames[pbDataFileVersion];

        // Reads into the existing data object and keeps the current bounds and appearance arrays;
        // a result of 1 reports an error and returns true.
        if (pbDt.readData(pbDataFileName) == 1) {
            JOptionPane.showMessageDialog(refFrame, "Error: failed to update particle files");
            return true;
        }
        return false;
    }


    /************ set particle bound ****************/
    public boolean setParticleBound(float xmi, float xma, float ymi, float yma, float zmi, float zma) {
        // Stores user bounds and derives the scale used by both shape builders; it always returns
        // false.
        xmin = xmi;
        xmax = xma;
        ymin = ymi;
        ymax = yma;
        zmin = zmi;
        zmax = zma;

        dxd = xmax - xmin;
        dyd = ymax - ymin;
        dzd = zmax - zmin;

        // A zero extent would make a zero divisor when it is the largest; it becomes 1 with the
        // bounds widened by 0.5 each way, so xmin = xmax = 3 becomes 2.5 to 3.5.
        if (dxd == 0) {
            dxd = 1;
            xmin = xmin + (-0.5f);
            xmax = xmax + 0.5f;
        }
        if (dyd == 0) {
            dyd = 1;
            ymin = ymin + (-0.5f);
            ymax = ymax + 0.5f;
        }
        if (dzd == 0) {
            dzd = 1;
            zmin = zmin + (-0.5f);
            zmax = zmax + 0.5f;
        }

        // ddd is the largest of the three extents, so every axis shares one scale and shapes keep
        // their proportions; extents 10, 4 and 2 give ddd = 10.
        ddd = dxd;
        if (ddd < dyd) {
            ddd = dyd;
        }
        if (ddd < dzd) {
            ddd = dzd;
        }

        return false;
    }


    /************ set default particle bound from data ****************/
    public boolean defaultParticleBound() {
        // Takes the bounds from the loaded data and applies the same zero-extent widening and
        // shared scale as setParticleBound.
        xmin = pbDt.xmin;
        xmax = pbDt.xmax;
        ymin = pbDt.ymin;
        ymax = pbDt.ymax;
        zmin = pbDt.zmin;
        zmax = pbDt.zmax;

        dxd = xmax - xmin;
        dyd = ymax - ymin;
        dzd = zmax - zmin;

        if (dxd == 0) {
            dxd = 1;
            xmin = xmin + (-0.5f);
            xmax = xmax + 0.5f;
        }
        if (dyd == 0) {
            dyd = 1;
            ymin = ymin + (-0.5f);
            ymax = ymax + 0.5f;
        }
        if (dzd == 0) {
            dzd = 1;
            zmin = zmin + (-0.5f);
            zmax = zmax + 0.5f;
        }

        // Scaling by the longest extent puts every particle within plus or minus 0.5 of the origin
        // on that axis and less on the others.
        ddd = dxd;
        if (ddd < dyd) {
            ddd = dyd;
        }
        if (ddd < dzd) {
            ddd = dzd;
        }

        return false;
    }
}
