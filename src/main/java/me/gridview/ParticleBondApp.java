/*
 * Loads particle-and-bond data, keeps per-type display settings, lets the user edit them in a
 * Swing panel, and builds Java 3D groups of spheres for particles and cylinders for bonds. The
 * expected order is sortParticleBondDataFileName to pick a file series, readParticleAndBontData to
 * load it and allocate per-type arrays and buttons, particleAppPanel for editing, then
 * confirmChangePtlApp to apply the edits. Colour choices and include/exclude toggles arrive
 * through actionPerformed and change only the stored colours and showPtl flags; getParticleShape
 * and getBondShape read them when building geometry. The boolean load methods return true on
 * failure.
 */
package me.gridview;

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

import me.datareader.PointNetData;
import me.miderel.SerialFileFinder;
import me.miderel.MaterialFactory;
import me.miderel.ColorChooserPanel;

public class ParticleBondApp implements ActionListener {

    SerialFileFinder fileSelector = null;
    public PointNetData pbDt = null;
    MaterialFactory objapp = null;
    private JFrame refFrame = null;
    File currentpath = null;

    /**
     * Per-type arrays indexed by the type values stored in pbDt.pid, from 0 to totc-1.
     */
    public Color[] ptlcolor = null;
    public float[] ptlsize = null;
    public Appearance[] ptlappear = null;
    /**
     * Status buttons are created once at load so each keeps a single listener; size fields and
     * colour buttons are filled in by particleAppPanel.
     */
    JTextField[] appsizetext = null;
    JButton[] appcolor = null;
    JButton[] ptlstatus = null;

    public Color bondcolor;
    public float bondradius;
    public Appearance bondappear;
    /**
     * Created once and reused; particleAppPanel rewrites its text each time it builds the panel.
     */
    JTextField bondappsizetext = new JTextField();
    public JButton bondappcolor = null;

    public ParticleBondApp(JFrame refFrame) {
        this.refFrame = refFrame;
        this.currentpath = new File("./");
        this.objapp = new MaterialFactory();
    }

    /**
     * Compares the event source with each type's colour and status buttons; a status click flips
     * showPtl and relabels the button with the action the next click will take.
     */
    public void actionPerformed(ActionEvent event) {
        for (int ii = 0; ii < this.totc; ii++) {
            if (event.getSource() == appcolor[ii]) {
                getColor(ii);
            } else if (event.getSource() == this.ptlstatus[ii]) {
                this.showPtl[ii] = !this.showPtl[ii];
                if (this.showPtl[ii]) {
                    ptlstatus[ii].setText("To exclude");
                } else {
                    ptlstatus[ii].setText("To include");
                }
            }
        }
        if (event.getSource() == bondappcolor) {
            getColor();
        }
    }

    /**
     * Opens a modal chooser preloaded with the type's colour; only the first option, Select, maps
     * to YES_OPTION, so Cancel or closing the dialog keeps the old colour. The new colour reaches
     * the scene only after changeParticleApp rebuilds the appearance.
     */
    private void getColor(int i) {
        ColorChooserPanel colorpanel = new ColorChooserPanel(ptlcolor[i]);
        Object[] options = {"Select", "Cancel"};
        int n = JOptionPane.showOptionDialog(null,
                colorpanel,
                "Choose Color",
                JOptionPane.YES_NO_OPTION,
                JOptionPane.PLAIN_MESSAGE,
                null, options, options[1]);

        if (n == JOptionPane.YES_OPTION) {
            ptlcolor[i] = colorpanel.getColor();
        }
    }

    /**
     * Same chooser for the single bond colour, stored in bondcolor.
     */
    private void getColor() {
        ColorChooserPanel colorpanel = new ColorChooserPanel(bondcolor);
        Object[] options = {"Select", "Cancel"};
        int n = JOptionPane.showOptionDialog(null,
                colorpanel,
                "Choose Color",
                JOptionPane.YES_NO_OPTION,
                JOptionPane.PLAIN_MESSAGE,
                null, options, options[1]);

        if (n == JOptionPane.YES_OPTION) {
            bondcolor = colorpanel.getColor();
        }
    }

    /**
     * Parses every type's size field and the bond radius, then rebuilds appearances; any
     * unparsable number raises NumberFormatException, skips the appearance rebuild and shows a
     * message instead.
     */
    public void confirmChangePtlApp() {
        try {
            for (int i = 0; i < pbDt.totc; i++) {
                ptlsize[i] = Float.parseFloat(appsizetext[i].getText());
            }
            bondradius = Float.parseFloat(bondappsizetext.getText());
            changeParticleApp();
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(refFrame, "data format incorrect, particle appearances didn't change");
        }
    }

    /**
     * Sets default colours spread evenly over hue 0 to 0.68 at full saturation and brightness,
     * e.g. totc=4 gives hues 0, 0.17, 0.34 and 0.51. ptlsize is not allocated here, so
     * readParticleAndBontData must create it first.
     */
    private void iniParticleApp() {
        ptlcolor = new Color[totc];
        ptlappear = new Appearance[totc];
        float colorspan = 0.68f / totc;
        float colorvalue = 1.0f;
        for (int ii = 0; ii < totc; ii++) {
            colorvalue = ii * colorspan;
            ptlcolor[ii] = new Color(Color.HSBtoRGB(colorvalue, 1.0f, 1.0f));
            ptlappear[ii] = objapp.getAppearance(ptlcolor[ii]);
        }

        for (int i = 0; i < totc; i++) {
            // Radius shrinks with particle count: 30 particles get 0.06, 200 get 0.02, 1000 get
            // 0.005.
            if (pbDt.totn < 50) {
                ptlsize[i] = 0.06f;
            } else if (pbDt.totn < 500) {
                ptlsize[i] = 0.02f;
            } else {
                ptlsize[i] = 0.005f;
            }
        }

        bondcolor = new Color(200, 200, 200);
        // Bond radius follows the same 50 and 500 particle thresholds as the particle sizes.
        if (pbDt.totn < 50) {
            bondradius = 0.015f;
        } else if (pbDt.totn < 500) {
            bondradius = 0.008f;
        } else {
            bondradius = 0.006f;
        }

        bondappear = objapp.getAppearance(bondcolor);
    }

    /**
     * Rebuilds each type's appearance and the bond appearance from the stored colours; sizes and
     * bond radius take effect when the shapes are next built.
     */
    public void changeParticleApp() {
        for (int i = 0; i < pbDt.totc; i++) {
            ptlappear[i] = null;
            ptlappear[i] = objapp.getAppearance(ptlcolor[i]);
        }
        bondappear = objapp.getAppearance(bondcolor);
    }
    private JFrame optionframe = null;

    /**
     * Builds a grid with totc+3 rows: a header, one row per type with size field, colour button
     * and status button, a bond row, and a row holding the caller's OK and Cancel buttons. It
     * fills arrays allocated by readParticleAndBontData, so that must run first; each call makes
     * new colour buttons registered with this listener.
     */
    public JPanel particleAppPanel(JFrame optionframe, JButton ptlokbt, JButton ptlclbt) {
        this.optionframe = optionframe;
        JPanel temppanel = new JPanel();
        temppanel.setLayout(new GridLayout(pbDt.totc + 3, 1));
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
            appcolor[i] = new JButton("Change its color");
            appcolor[i].addActionListener(this);

            eachptlpanel[i] = new JPanel(new GridLayout(1, 4));
            // Row label shows the type's pid_vk value.
            applabel[i] = new JLabel("Particle " + pbDt.pid_vk[i]);
            appsizetext[i] = new JTextField("" + ptlsize[i]);
            eachptlpanel[i].add(applabel[i]);
            eachptlpanel[i].add(appsizetext[i]);
            eachptlpanel[i].add(appcolor[i]);

            if (showPtl[i]) {
                this.ptlstatus[i].setText("To exclude");
            } else {
                this.ptlstatus[i].setText("To include");
            }
            eachptlpanel[i].add(this.ptlstatus[i]);

            temppanel.add(eachptlpanel[i]);
        }

        JPanel bondpanel = new JPanel(new GridLayout(1, 3));
        JLabel bondlabel = new JLabel("Bond ");
        bondpanel.add(bondlabel);
        bondappsizetext.setText("" + bondradius);
        bondpanel.add(bondappsizetext);
        bondappcolor = new JButton("Change its color");
        bondappcolor.addActionListener(this);
        bondpanel.add(bondappcolor);

        temppanel.add(bondpanel);

        JPanel execipanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        execipanel.add(ptlokbt);
        execipanel.add(ptlclbt);
        temppanel.add(execipanel);

        return temppanel;
    }

    public String pbDataFileName = null;
    public String[] pbDataFileNames = null;
    public int pbDataFileVersion = 0;

    /**
     * Asks SerialFileFinder for a data file and returns true when none was chosen. On success it
     * keeps the whole file series and the chosen file's position, which updatePtlBondData later
     * indexes.
     */
    public boolean sortParticleBondDataFileName() {
        fileSelector = new SerialFileFinder(refFrame);
        fileSelector.sortDataFileName();
        pbDataFileName = fileSelector.getFileName();
        if (pbDataFileName == null) {
            return true;
        }
        pbDataFileNames = fileSelector.getFileNames();
        pbDataFileVersion = fileSelector.getCurrentPosition();
        fileSelector = null;
        return false;
    }

    /**
     * Type count, 1 until a file has been read.
     */
    int totc = 1;

    /**
     * pbDt is replaced before reading, so after a failed read (readData returning 1) it already
     * refers to the new reader while the per-type arrays stay as they were.
     */
    public boolean readParticleAndBontData() {
        pbDt = new PointNetData(refFrame);
        if (pbDt.readData(pbDataFileName) == 1) {
            return true;
        }
        // Data bounds copied out for callers that frame the view.
        xmin = pbDt.xmin;
        xmax = pbDt.xmax;
        ymin = pbDt.ymin;
        ymax = pbDt.ymax;
        zmin = pbDt.zmin;
        zmax = pbDt.zmax;

        totc = pbDt.totc;
        // Every per-type array is reallocated to the new type count, and every type starts
        // visible.
        this.showPtl = new boolean[totc];
        ptlcolor = new Color[totc];
        ptlsize = new float[totc];
        ptlappear = new Appearance[totc];
        appsizetext = new JTextField[totc];
        appcolor = new JButton[totc];
        ptlstatus = new JButton[totc];
        for(int ii=0;ii<pbDt.totc;ii++){
            this.showPtl[ii] = true;
            ptlstatus[ii] = new JButton();
            ptlstatus[ii].addActionListener(this);
        }

        iniParticleApp();
        return false;
    }
    public boolean[] showPtl = null;
    public float xmin, xmax, ymin, ymax, zmin, zmax;

    /**
     * Each visible particle gets its own child group translated to its position, holding a sphere
     * sized and coloured by its type; particles of hidden types are skipped. ALLOW_TRANSFORM_WRITE
     * lets the transforms change after the groups are live.
     */
    public TransformGroup getParticleShape() {
        TransformGroup ptlTG = new TransformGroup();
        ptlTG.removeAllChildren();
        ptlTG.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
        TransformGroup ptlChildTG = null;
        Transform3D tmptf = null;
        Vector3f tmpvector = null;

        for (int ii = 0; ii < pbDt.totn; ii++) {
            if(this.showPtl[pbDt.pid[ii]]){
                ptlChildTG = new TransformGroup();
                ptlChildTG.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
                tmptf = new Transform3D();
                tmpvector = new Vector3f(pbDt.x[ii], pbDt.y[ii], pbDt.z[ii]);
                tmptf.setTranslation(tmpvector);
                ptlChildTG.setTransform(tmptf);
                ptlChildTG.addChild(new Sphere(ptlsize[pbDt.pid[ii]], ptlappear[pbDt.pid[ii]]));
                ptlTG.addChild(ptlChildTG);
            }
        }

        return ptlTG;
    }

    /**
     * Each bond from pa[ii] to pb[ii] becomes a cylinder whose transform translates to the bond
     * midpoint, then rotates about y, then about x. Java 3D's Cylinder is centred on the origin
     * along y, so this turns it onto the bond.
     */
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


        for (int ii = 0; ii < pbDt.totlk; ii++) {
            bondChildTG = new TransformGroup();
            tf = new Transform3D();
            tftemp1 = new Transform3D();
            tftemp2 = new Transform3D();
            tmpvector = new Vector3f((pbDt.x[pbDt.pb[ii]] + pbDt.x[pbDt.pa[ii]]) / 2.0f,
                    (pbDt.y[pbDt.pb[ii]] + pbDt.y[pbDt.pa[ii]]) / 2.0f,
                    (pbDt.z[pbDt.pb[ii]] + pbDt.z[pbDt.pa[ii]]) / 2.0f);
            tf.setTranslation(tmpvector);

            // Half of the vector from pa to pb, so its length is half the bond length.
            float x0 = (pbDt.x[pbDt.pb[ii]] - pbDt.x[pbDt.pa[ii]]) / 2.0f;
            float y0 = (pbDt.y[pbDt.pb[ii]] - pbDt.y[pbDt.pa[ii]]) / 2.0f;
            float z0 = (pbDt.z[pbDt.pb[ii]] - pbDt.z[pbDt.pa[ii]]) / 2.0f;

            // Vector3f.angle returns an unsigned angle in 0 to pi, so each quadrant branch below
            // chooses the signs: thetax tilts away from y and thetay turns within the x-z plane.
            float thetax = 0.0f;
            float thetay = 0.0f;
            Vector3f vct = new Vector3f(x0, y0, z0);

            // orient the cylinder (along y) from the bond's quadrant in the x-z plane
            if (x0 >= 0.0f && z0 >= 0.0f && (x0 != 0.0f || z0 != 0.0f)) {
                // Example: half vector (0,0,1) gives thetax pi/2 and thetay 0, and rotX(pi/2)
                // turns the cylinder's y axis onto +z.
                thetax = (new Vector3f(0.0f, 1.0f, 0.0f)).angle(vct);
                thetay = (new Vector3f(0.0f, 0.0f, 1.0f)).angle(new Vector3f(x0, 0, z0));
                tftemp1.rotY(thetay);
                tf.mul(tftemp1);
                tftemp2.rotX(thetax);
                tf.mul(tftemp2);
            } else if (x0 >= 0.0f && z0 < 0.0f) {
                thetax = -(new Vector3f(0.0f, 1.0f, 0.0f)).angle(vct);
                thetay = -(new Vector3f(0.0f, 0.0f, -1.0f)).angle(new Vector3f(x0, 0, z0));
                tftemp1.rotY(thetay);
                tf.mul(tftemp1);
                tftemp2.rotX(thetax);
                tf.mul(tftemp2);
            } else if (x0 < 0.0f && z0 < 0.0f) {
                thetax = -(new Vector3f(0.0f, 1.0f, 0.0f)).angle(vct);
                thetay = (new Vector3f(0.0f, 0.0f, -1.0f)).angle(new Vector3f(x0, 0, z0));
                tftemp1.rotY(thetay);
                tf.mul(tftemp1);
                tftemp2.rotX(thetax);
                tf.mul(tftemp2);
            } else if (x0 < 0.0f && z0 >= 0.0f) {
                thetax = (new Vector3f(0.0f, 1.0f, 0.0f)).angle(vct);
                thetay = -(new Vector3f(0.0f, 0.0f, 1.0f)).angle(new Vector3f(x0, 0, z0));
                tftemp1.rotY(thetay);
                tf.mul(tftemp1);
                tftemp2.rotX(thetax);
                tf.mul(tftemp2);
            }


            // A bond with x0 and z0 both zero matches no branch and keeps the cylinder along y,
            // which is already the bond's direction.
            bondChildTG.setTransform(tf);
            // Height of twice the half-vector length spans the bond from end to end.
            bondChildTG.addChild(new Cylinder(bondradius, 2.0f * vct.length(), bondappear));
            bondTG.addChild(bondChildTG);
        }

        return bondTG;
    }

    /**
     * Switches to file tem_grid_version of the series and reloads it; on failure the previous
     * index and name are restored, an error is shown and true is returned.
     */
    public boolean updatePtlBondData(int tem_grid_version) {
        int tem = pbDataFileVersion;
        pbDataFileVersion = tem_grid_version;
        pbDataFileName = pbDataFileNames[pbDataFileVersion];

        if (checkPtlSizeData() == true) {
            pbDataFileVersion = tem;
            pbDataFileName = pbDataFileNames[pbDataFileVersion];
            JOptionPane.showMessageDialog(refFrame, "Error: failed to update particle files");
            return true;
        }
        return false;
    }

    /**
     * Reads into a temporary reader so pbDt is replaced only on success, then resets colours,
     * appearances, sizes and bond radius to their defaults.
     */
    public boolean checkPtlSizeData() {
        PointNetData tmpDt = new PointNetData(refFrame);
        if (tmpDt.readData(pbDataFileName) == 1) {
            return true;
        }
        pbDt = tmpDt;
        iniParticleApp();
        return false;
    }

}
