package me.datareader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * The ParticleDataReader class is responsible for reading, parsing, and normalizing
 * particle data files. It handles particle positions, types, radii, and an
 * arbitrary number of scalar quantities (Q-data).
 */
public class ParticleDataReader {

    /**
     * gid, pid, x, y and z hold one entry per particle and share the same index. pid holds a
     * position in pidName, not the type name read from the file.
     */
    public int[] gid;
    public int[] pid;
    /**
     * r holds totPtl entries when with_radius is 1 and totType entries otherwise. Index it by
     * particle or by pid to match.
     */
    public float[] x, y, z, r;

    /** Scalar data of the currently loaded quantity */
    public float[] q;
    /**
     * These hold the extrema of every Q field, indexed by field, while q holds only one field at a
     * time.
     */
    public float[] qmin, qmax;
    /**
     * These are character offsets into the decoded file text where each Q field's values begin.
     * getQData seeks to them, so the file must not change between checkData and getQData.
     */
    public int[] qstart;
    public String[] pidName = null;
    public String[] paraName = null;

    // Global boundary limits
    public float xmin, xmax, ymin, ymax, zmin, zmax, rmin, rmax;
    /**
     * After checkData, ddd is the largest raw extent, or 1 when every extent is zero, and dxd,
     * dyd, dzd are each half-extent divided by it. The min and max fields stay in raw file units.
     */
    public float dxd, dyd, dzd, ddd;

    private JFrame frame;
    private String filename;

    // Vector speed data processing fields
    public float Qfactor;
    public float[] u, v, w;
    /**
     * The range of the speed magnitudes from getSpeedModeData, kept apart from qmin/qmax because
     * speed is not a stored field.
     */
    public float qvmin, qvmax;

    // Metadata from the header
    public int totPtl, totType, with_radius;
    public int totOtherQ;

    /**
     * Initializes the ParticleDataReader.
     * @param frame the parent JFrame used for showing error message dialogs
     */
    public ParticleDataReader(JFrame frame) {
        this.frame = frame;
    }

    public void clearQData() { q = null; }
    public void clearGIdData() { gid = null; }

    /**
     * Unlike clearData, this also drops filename and u, v, w, so getQData has no file to reread
     * until checkData runs again.
     */
    public void clearAllData() {
        // Drop all references so the memory can be reclaimed
        gid = null; pid = null; pidName = null; paraName = null;
        x = null; y = null; z = null; r = null; q = null;
        qmin = null; qmax = null; filename = null; qstart = null;
        u = null; v = null; w = null;
    }

    public void clearVData() { u = null; v = null; w = null; }

    /**
     * Reads the entire file at once and parses its structure, initializing arrays.
     * Initially reads positions, dimensions, types, and radii.
     * @param thefilename the path to the particle data file to analyze
     * @return 0 if the file is read successfully, 1 if an error occurs
     */
    public int checkData(String thefilename) {

        // The path is kept for getQData, which reopens it and relies on the qstart offsets
        // recorded in this pass.
        filename = thefilename;
        char cc;
        int ll = 0, mm = 0, nn = 0;
        int ii, jj;
        int numP = 0;
        int len = 0;

        // File layout: four header integers (totPtl, totType, with_radius, totOtherQ), totType
        // type names, totOtherQ field names, five tokens per particle (gid, type name, x, y, z),
        // the radii, then totOtherQ blocks of totPtl values each.
        try {
            File fff = new File(filename);
            FileInputStream fin = new FileInputStream(fff);
            // The whole file is decoded into one string. Every offset below, qstart included, is a
            // character index into that string.
            len = (int) fff.length();

            byte[] bytes = new byte[len];
            fin.read(bytes);
            String fcontent = new String(bytes);
            fin.close();
            fff = null;
            fin = null;
            bytes = null;

            // Read the first few numbers for particle counts and types
            mm = 0; ll = 0;
            // Tokens are split on ' ' and '\n' only, and the ii > ll test skips the empty tokens
            // left by repeated delimiters. A token is parsed only when a delimiter follows it, so
            // the file must end with one.
            for (ii = 0; ii < len; ii++) {
                cc = fcontent.charAt(ii);
                if (cc == ' ' || cc == '\n') {
                    if (ii > ll && mm == 0) {
                        // First number: total particle number
                        totPtl = Integer.parseInt(fcontent.substring(ll, ii));
                        mm++;
                    }
                    else if (ii > ll && mm == 1) {
                        // Second number: total particle type number
                        totType = Integer.parseInt(fcontent.substring(ll, ii));
                        mm++;
                    }
                    else if (ii > ll && mm == 2) {
                        // Third number: particle radii type (0 for type-based, 1 for particle-based)
                        with_radius = Integer.parseInt(fcontent.substring(ll, ii));
                        mm++;
                    }
                    else if (ii > ll && mm == 3) {
                        // Fourth number: total number of other scalar quantities (q)
                        totOtherQ = Integer.parseInt(fcontent.substring(ll, ii));
                        ll = ii + 1;
                        break;
                    }
                    ll = ii + 1;
                }
            }

            // This is checked before any array is sized. The bounds below are seeded from x[0] and
            // q[0], which needs at least one particle.
            if (totPtl < 1) {
                JOptionPane.showMessageDialog(frame, "Error: Particle number must be larger than 0");
                return 1;
            }

            gid = new int[totPtl];
            pid = new int[totPtl];
            x = new float[totPtl];
            y = new float[totPtl];
            z = new float[totPtl];

            // Read particle types
            if (totType < 1) {
                JOptionPane.showMessageDialog(frame, "Error: Particle type must be larger than 0");
                return 1;
            }

            pidName = new String[totType];
            mm = 0;
            // Type names are read in order, and each name's position becomes the pid value of
            // particles of that type.
            for (ii = ll; ii < len; ii++) {
                cc = fcontent.charAt(ii);
                if (cc == ' ' || cc == '\n') {
                    if (ii > ll && mm < totType) {
                        pidName[mm] = new String(fcontent.substring(ll, ii));
                        mm++;
                        if (mm == totType) {
                            ll = ii + 1;
                            break;
                        }
                    }
                    ll = ii + 1;
                }
            }

            // Map radial array size: type-based (totType) or particle-based (totPtl)
            if (with_radius == 1) {
                r = new float[totPtl];
            }
            else {
                r = new float[totType];
            }

            // Read names of scalar parameters (Q fields)
            if (totOtherQ > 0) {
                // These arrays stay null when totOtherQ is 0, and the Q loop further down then
                // does nothing.
                qmin = new float[totOtherQ];
                qmax = new float[totOtherQ];
                qstart = new int[totOtherQ];
                paraName = new String[totOtherQ];

                mm = 0;
                for (ii = ll; ii < len; ii++) {
                    cc = fcontent.charAt(ii);
                    if (cc == ' ' || cc == '\n') {
                        if (ii > ll) {
                            paraName[mm] = new String(fcontent.substring(ll, ii));
                            mm++;
                            if (mm == totOtherQ) {
                                ll = ii + 1;
                                break;
                            }
                        }
                        ll = ii + 1;
                    }
                }
            }

            // Read particle positions and types iteratively
            nn = 0;
            mm = 0;
            for (ii = ll; ii < len; ii++) {
                cc = fcontent.charAt(ii);
                if (cc == ' ' || cc == '\n') {
                    if (ii > ll) {
                        // mm cycles 0 to 4 over gid, type, x, y and z. nn advances only after z,
                        // so a particle counts only once all five tokens are read.
                        if (nn < totPtl) {
                            if (mm == 0) {
                                // Particle global ID
                                gid[nn] = Integer.parseInt(fcontent.substring(ll, ii));
                                mm++;
                            }
                            else if (mm == 1) {
                                // Particle type string lookup, maps to integer index
                                boolean pid_found_flag = false;
                                for (jj = 0; jj < totType; jj++) {
                                    // Matching ignores case, so "fe" matches a declared "Fe", and
                                    // if two declared names differ only by case the first one
                                    // wins. A name not declared in the header stops the load.
                                    if (pidName[jj].equalsIgnoreCase(fcontent.substring(ll, ii))) {
                                        pid[nn] = jj;
                                        pid_found_flag = true;
                                        break;
                                    }
                                }

                                if (!pid_found_flag) {
                                    JOptionPane.showMessageDialog(frame, "Error: More type founds than defined");
                                    return 1;
                                }

                                mm++;
                            }
                            else if (mm == 2) {
                                // X-coordinate
                                x[nn] = Float.parseFloat(fcontent.substring(ll, ii));
                                mm++;
                            }
                            else if (mm == 3) {
                                // Y-coordinate
                                y[nn] = Float.parseFloat(fcontent.substring(ll, ii));
                                mm++;
                            }
                            else if (mm == 4) {
                                // Z-coordinate
                                z[nn] = Float.parseFloat(fcontent.substring(ll, ii));
                                mm = 0;
                                nn++;
                            }
                            if (nn == totPtl) {
                                ll = ii + 1;
                                break;
                            }
                        }
                        ll = ii + 1;
                    }
                }
            }

            // Capture spatial bounding box limits
            xmin = x[0];
            xmax = x[0];
            ymin = y[0];
            ymax = y[0];
            zmin = z[0];
            zmax = z[0];

            // The bounds come from raw positions before normalization, so xmin to zmax stay in
            // file units.
            for (jj = 0; jj < totPtl; jj++) {
                if (xmin > x[jj]) xmin = x[jj];
                if (xmax < x[jj]) xmax = x[jj];
                if (ymin > y[jj]) ymin = y[jj];
                if (ymax < y[jj]) ymax = y[jj];
                if (zmin > z[jj]) zmin = z[jj];
                if (zmax < z[jj]) zmax = z[jj];
            }

            // Read radii (particle-based)
            if (with_radius == 1) {
                // Exactly totPtl radii are read, one per particle in file order, and each must be
                // non-negative.
                nn = 0;
                for (ii = ll; ii < len; ii++) {
                    cc = fcontent.charAt(ii);
                    if (cc == ' ' || cc == '\n') {
                        if (ii > ll) {
                            r[nn] = Float.parseFloat(fcontent.substring(ll, ii));
                            if (r[nn] < 0) {
                                JOptionPane.showMessageDialog(frame, "Error: negative particle radius found");
                                return 1;
                            }
                            nn++;
                            if (nn == totPtl) {
                                ll = ii + 1;
                                break;
                            }
                        }
                        ll = ii + 1;
                    }
                }
            }

            // Read radii (type-based)
            if (with_radius == 0) {
                // Here totType radii are read, one per type in pidName order. A with_radius other
                // than 0 or 1 reads no radii, so the Q blocks then begin right after the
                // positions.
                nn = 0;
                for (ii = ll; ii < len; ii++) {
                    cc = fcontent.charAt(ii);
                    if (cc == ' ' || cc == '\n') {
                        if (ii > ll) {
                            r[nn] = Float.parseFloat(fcontent.substring(ll, ii));
                            if (r[nn] < 0) {
                                JOptionPane.showMessageDialog(frame, "Error: negative particle radius found");
                                return 1;
                            }
                            nn++;
                            if (nn == totType) {
                                ll = ii + 1;
                                break;
                            }
                        }
                        ll = ii + 1;
                    }
                }
            }

            // For all other Q fields: remember where each starts and compute its extrema
            for (numP = 0; numP < totOtherQ; numP++) {
                // q serves as scratch for each field. Only qstart and the extrema survive, and q
                // is null after the loop.
                q = null;
                q = new float[totPtl];
                // ll points just past the previous block's last token. Any leading whitespace at
                // this offset is skipped by the scan.
                qstart[numP] = ll;

                nn = 0;
                for (ii = ll; ii < len; ii++) {
                    cc = fcontent.charAt(ii);
                    if (cc == ' ' || cc == '\n') {
                        if (ii > ll) {
                            q[nn] = Float.parseFloat(fcontent.substring(ll, ii));

                            nn++;
                            if (nn == totPtl) {
                                ll = ii + 1;
                                break;
                            }
                        }
                        ll = ii + 1;
                    }
                }

                // Calculate extrema for this scalar field
                qmin[numP] = q[0];
                qmax[numP] = q[0];

                for (nn = 0; nn < totPtl; nn++) {
                    if (qmin[numP] > q[nn]) qmin[numP] = q[nn];
                    if (qmax[numP] < q[nn]) qmax[numP] = q[nn];
                }
            }

            // q is null after checkData, so a caller must call getQData before using it.
            q = null;
        }
        catch (NumberFormatException err1) {
            // After a return of 1, the fields keep whatever was parsed before the failure.
            JOptionPane.showMessageDialog(frame, "Error: Data format incorrect");
            return 1;
        }
        catch (ArrayIndexOutOfBoundsException err2) {
            JOptionPane.showMessageDialog(frame, "Error: Data array out of boundary");
            return 1;
        }
        catch (IOException err3) {
            JOptionPane.showMessageDialog(frame, "Error: File I/O got problem");
            return 1;
        }

        String fcontent = null;

        // Compute bounds and factor
        dxd = xmax - xmin;
        dyd = ymax - ymin;
        dzd = zmax - zmin;

        // Example: extents 4, 2 and 1 give ddd = 4 and dxd, dyd, dzd = 0.5, 0.25, 0.125.
        ddd = dxd;
        if (ddd<dyd) ddd = dyd;
        if (ddd<dzd) ddd = dzd;
        if (ddd == 0) ddd = 1;

        dxd = 0.5f * dxd / ddd;
        dyd = 0.5f * dyd / ddd;
        dzd = 0.5f * dzd / ddd;

        // Normalize data locations into a cube of edge 1 centered at the origin
        dataNormalize();

        return 0;
    }

    public void clearData() {
        // Clear arrays to reduce memory footprint
        gid = null;
        pid = null;
        pidName = null;
        x = null;
        y = null;
        z = null;
        r = null;
        q = null;
        qmin = null;
        qmax = null;
        qstart = null;
        pidName = null;
        paraName = null;
    }

    /**
     * Parses and sets the Q values of the specified scalar field index.
     * @param qid the scalar parameter index
     * @return 0 if successful, 1 otherwise
     */
    public int getQData(int qid) {

        char cc;
        int ll = 0, nn = 0;
        int ii;
        int len = 0;

        try {
            // The whole file is reread on every call, and the parsed field replaces q.
            File fff = new File(filename);
            FileInputStream fin = new FileInputStream(fff);
            len = (int) fff.length();

            byte[] bytes = new byte[len];
            fin.read(bytes);
            String fcontent = new String(bytes);
            fin.close();
            fff = null;
            fin = null;
            bytes = null;

            ll = 0;
            nn = 0;
            q = null;
            q = new float[totPtl];

            // qid must be below totOtherQ. A larger value fails on qstart, shows a dialog and
            // returns 1.
            ll = qstart[qid];
            for (ii = qstart[qid]; ii < len; ii++) {
                cc = fcontent.charAt(ii);
                if (cc == ' ' || cc == '\n') {
                    if (ii > ll) {
                        q[nn] = Float.parseFloat(fcontent.substring(ll, ii));

                        nn++;
                        if (nn == totPtl) {
                            ll = ii + 1;
                            break;
                        }
                    }
                    ll = ii + 1;
                }
            }
        }
        catch (NumberFormatException err1) {
            JOptionPane.showMessageDialog(frame, "Error: Data format incorrect");
            return 1;
        }
        catch (ArrayIndexOutOfBoundsException err2) {
            JOptionPane.showMessageDialog(frame, "Error: Data array out of boundary");
            return 1;
        }
        catch (IOException err3) {
            JOptionPane.showMessageDialog(frame, "Error: File I/O got problem");
            return 1;
        }

        String fcontent = null;

        return 0;
    }

    /**
     * Reads the velocity components from the Q data fields (Q1, Q2, and Q3).
     * @return 0 if successful
     */
    public int getVData() {
        int ii;

        // Fields 1, 2 and 3 are taken as u, v and w, so the file needs at least four Q fields.
        // Each one is copied out because the next getQData call replaces q.
        u = new float[totPtl];
        if (getQData(1) != 0) return 1;
        for (ii=0; ii<totPtl; ii++) u[ii] = q[ii];
        v = new float[totPtl];
        if (getQData(2) != 0) return 1;
        for (ii=0; ii<totPtl; ii++) v[ii] = q[ii];
        w = new float[totPtl];
        if (getQData(3) != 0) return 1;
        for (ii=0; ii<totPtl; ii++) w[ii] = q[ii];

        q = null;

        // Factor based on the largest absolute maximum of Q1-Q3 and the mean domain extent
        Qfactor = Math.abs(qmax[1]);
        if (Qfactor<Math.abs(qmax[2])) Qfactor = Math.abs(qmax[2]);
        if (Qfactor<Math.abs(qmax[3])) Qfactor = Math.abs(qmax[3]);

        // This uses raw extents, not normalized ones. Extents 3, 6 and 9 average 6, so a maximum
        // of 5 becomes 30.
        Qfactor = Qfactor*(xmax-xmin+(ymax-ymin)+(zmax-zmin))/3;

        return 0;
    }

    /**
     * Reads and computes the Euclidean magnitude (speed) of velocity components.
     * @return 0 if successful
     */
    public int getSpeedModeData() {
        int ii;

        u = new float[totPtl];
        getQData(1);
        for (ii=0; ii<totPtl; ii++) u[ii] = q[ii];
        v = new float[totPtl];
        getQData(2);
        for (ii=0; ii<totPtl; ii++) v[ii] = q[ii];
        w = new float[totPtl];
        getQData(3);
        for (ii=0; ii<totPtl; ii++) w[ii] = q[ii];

        // This is the speed per particle, so (3, 4, 0) gives 5. q ends up holding speeds instead
        // of field 3, and u, v, w are released.
        for (ii=0; ii<totPtl; ii++) q[ii] = (float)Math.sqrt(1.0*u[ii]*u[ii] + v[ii]*v[ii] + w[ii]*w[ii]);

        u = null;
        v = null;
        w = null;

        qvmin = q[0];
        qvmax = q[0];

        for (ii=0; ii<totPtl; ii++) {
            if (qvmin > q[ii]) qvmin = q[ii];
            if (qvmax < q[ii]) qvmax = q[ii];
        }

        return 0;
    }

    /**
     * Normalizes particle spatial locations to fit within a cube volume centered at origin.
     * Also scales the particle radii by the same factor.
     */
    public void dataNormalize()
    {
        // This must run exactly once, after ddd and dxd, dyd, dzd are set. A second call would
        // shift and scale positions that are already normalized.
        int ii;

        for (ii=0; ii<totPtl; ii++)
        {
            // Each axis maps from [min, max] to [-d, d], with d its half-extent over ddd. With
            // extents 4, 2, 1 and xmin = 10, x = 14 becomes (14-10)/4 - 0.5 = 0.5, and the longest
            // axis spans exactly -0.5 to 0.5.
            x[ii] = (x[ii]-xmin)/ddd - dxd;
            y[ii] = (y[ii]-ymin)/ddd - dyd;
            z[ii] = (z[ii]-zmin)/ddd - dzd;

            // Radii are divided by the same ddd so sizes stay in proportion to positions. They are
            // scaled but not shifted.
            if (with_radius == 1)
                r[ii] = r[ii]/ddd;
        }

        if (with_radius == 0)
            for (ii=0; ii<totType; ii++)
                r[ii] = r[ii]/ddd;
    }
}
