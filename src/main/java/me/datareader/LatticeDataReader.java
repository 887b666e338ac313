/*
 * Parses a text file of lattice domains in two passes. checkData reads the domain count, then each
 * domain's header (name and three dimensions) and its x, y and z point lists. It records where
 * each domain's points begin, the extrema over every domain and the largest dimension. getData
 * must follow a successful checkData: it rereads the file, jumps to one domain's stored offset and
 * maps that domain's points into a box whose longest side spans -0.5 to 0.5. Errors are shown in a
 * dialog on the frame and signalled by a return value of 1.
 */
package me.datareader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * The LatticeDataReader class parses structured grid (lattice) data.
 * It reads local domains and computes global extrema.
 */
public class LatticeDataReader {

    /**
     * Domain count comes from the first token; currentDomain is the loop index of checkData and
     * equals totDomain after a full pass.
     */
    public int totDomain = 0;
    public int currentDomain = 0;

    /**
     * totN is the point count of the domain parsed last, totx*toty*totz; totX, totY and totZ are
     * set only by getData, for the requested domain.
     */
    public int totN, totX, totY, totZ;

    public int[] domName = null;

    /**
     * Coordinates of a single domain: null after checkData, and after getData they hold that
     * domain in normalized units.
     */
    public float[] x = null, y = null, z = null;
    /**
     * Raw-unit extrema over the points of every domain read by checkData.
     */
    public float xmin, xmax, ymin, ymax, zmin, zmax;
    /**
     * Set at the end of checkData: ddd is the greatest of the three raw extents, or 1 when all are
     * zero, and each of dxd, dyd, dzd is its own extent halved and divided by ddd.
     */
    public float dxd, dyd, dzd, ddd;
    /**
     * Largest of totx, toty and totz over all domains.
     */
    public int largestdim;

    private JFrame frame;
    private String filename;

    public int[] totx = null, toty = null, totz = null;
    /**
     * Character offset in the file text of each domain's first x value, just past its header, so
     * getData can start there without reparsing earlier domains.
     */
    private int[] domStart = null;

    /**
     * Initializes the LatticeDataReader.
     * @param frame the parent JFrame used for showing error message dialogs
     */
    public LatticeDataReader(JFrame frame) {
        this.frame = frame;
        this.largestdim = 0;
    }

    /**
     * Drops only the point arrays; the header arrays and domStart stay, so getData can still
     * reload any domain.
     */
    public void clearGridData() { x = null; y = null; z = null; }

    /**
     * Also drops the per-domain dimensions and names, so checkData has to run again before
     * getData.
     */
    public void clearAllData() {
        x = null; y = null; z = null;
        totx = null; toty = null; totz = null;
        domName = null;
    }

    /**
     * Scans for and loads domain boundaries and lattice grids.
     * @param thefilename path to the file data
     * @return 0 if successful, 1 on failure
     */
    public int checkData(String thefilename) {
        filename = thefilename;

        char cc;
        int ll = 0, mm = 0;
        int ii;
        int len = 0;

        try {
            File fff = new File(filename);
            FileInputStream fin = new FileInputStream(fff);
            len = (int) fff.length();

            byte[] bytes = new byte[len];
            fin.read(bytes);
            // The whole file becomes one string. Tokens are runs between space or newline
            // characters, and a token is taken only once a separator follows it, so the last value
            // needs a trailing space or newline.
            String fcontent = new String(bytes);
            fin.close();

            // Read total number of domains
            mm = 0; ll = 0;
            for (ii = 0; ii < len; ii++) {
                cc = fcontent.charAt(ii);
                if (cc == ' ' || cc == '\n') {
                    // ii > ll skips the empty runs left by consecutive separators; ll always moves
                    // to the character after the separator.
                    if (ii > ll && mm == 0) {
                        totDomain = Integer.parseInt(fcontent.substring(ll, ii));
                        ll = ii + 1;
                        break;
                    }
                    ll = ii + 1;
                }
            }

            // A count of 0 or less allocates nothing, and the domain loop below then does not run.
            if (totDomain > 0) {
                domName = new int[totDomain];
                domStart = new int[totDomain];
                totx = new int[totDomain];
                toty = new int[totDomain];
                totz = new int[totDomain];
            }

            // Read each domain: header (name and dims) followed by its grid points
            for (currentDomain = 0; currentDomain < totDomain; currentDomain++) {
                mm = 0;
                // The header has four integer tokens: name, then the x, y and z dimensions; after
                // the fourth, ll points just past it.
                for (ii = ll; ii < len; ii++) {
                    cc = fcontent.charAt(ii);
                    if (cc == ' ' || cc == '\n') {
                        if (ii > ll && mm == 0) {
                            domName[currentDomain] = Integer.parseInt(fcontent.substring(ll, ii));
                            mm++;
                        } else if (ii > ll && mm == 1) {
                            totx[currentDomain] = Integer.parseInt(fcontent.substring(ll, ii));
                            mm++;
                        } else if (ii > ll && mm == 2) {
                            toty[currentDomain] = Integer.parseInt(fcontent.substring(ll, ii));
                            mm++;
                        } else if (ii > ll && mm == 3) {
                            totz[currentDomain] = Integer.parseInt(fcontent.substring(ll, ii));
                            ll = ii + 1;
                            break;
                        }
                        ll = ii + 1;
                    }
                }

                // For example, a header 7 2 3 4 gives totN = 24, so 24 x values follow, then 24 y,
                // then 24 z.
                totN = totx[currentDomain] * toty[currentDomain] * totz[currentDomain];
                domStart[currentDomain] = ll;

                // A zero or negative dimension makes the product less than 1 and stops parsing.
                if (totN < 1) {
                    JOptionPane.showMessageDialog(frame, "Error: Zero lattice number defined");
                    return 1;
                }

                // Buffers are rebuilt for each domain because totN may differ between domains.
                x = null; y = null; z = null;
                x = new float[totN];
                y = new float[totN];
                z = new float[totN];

                // Read X grid points
                mm = 0;
                // Each of these loops stops as soon as totN values are read, leaving ll at the
                // start of the next list.
                for (ii = ll; ii < len; ii++) {
                    cc = fcontent.charAt(ii);
                    if (cc == ' ' || cc == '\n') {
                        if (ii > ll) {
                            x[mm] = Float.parseFloat(fcontent.substring(ll, ii));
                            mm++;
                            if (mm == totN) {
                                ll = ii + 1;
                                break;
                            }
                        }
                        ll = ii + 1;
                    }
                }

                // Read Y grid points
                mm = 0;
                for (ii = ll; ii < len; ii++) {
                    cc = fcontent.charAt(ii);
                    if (cc == ' ' || cc == '\n') {
                        if (ii > ll) {
                            y[mm] = Float.parseFloat(fcontent.substring(ll, ii));
                            mm++;
                            if (mm == totN) {
                                ll = ii + 1;
                                break;
                            }
                        }
                        ll = ii + 1;
                    }
                }

                // Read Z grid points
                mm = 0;
                for (ii = ll; ii < len; ii++) {
                    cc = fcontent.charAt(ii);
                    if (cc == ' ' || cc == '\n') {
                        if (ii > ll) {
                            z[mm] = Float.parseFloat(fcontent.substring(ll, ii));
                            mm++;
                            if (mm == totN) {
                                ll = ii + 1;
                                break;
                            }
                        }
                        ll = ii + 1;
                    }
                }

                // Only the z count is checked: if x or y ran out of input, ll is already at the
                // end, the later loops read nothing and mm stays below totN.
                if (mm != totN) {
                    JOptionPane.showMessageDialog(frame, "Error: Number of data not correct");
                    return 1;
                }

                // Extrema are seeded once from the first point of domain 0 and only widened by
                // later domains, so they cover every domain.
                if (currentDomain == 0) {
                    xmin = x[0]; xmax = x[0];
                    ymin = y[0]; ymax = y[0];
                    zmin = z[0]; zmax = z[0];
                }

                for (int jj = 0; jj < totN; jj++) {
                    if (xmin > x[jj]) xmin = x[jj];
                    if (xmax < x[jj]) xmax = x[jj];
                    if (ymin > y[jj]) ymin = y[jj];
                    if (ymax < y[jj]) ymax = y[jj];
                    if (zmin > z[jj]) zmin = z[jj];
                    if (zmax < z[jj]) zmax = z[jj];
                }

                // Only one domain's points are held at a time; getData reads them again later.
                x = null; y = null; z = null;
            }
        } catch (NumberFormatException err1) {
            // Each caught failure shows its own message and returns 1; arrays already filled for
            // earlier domains are left as they are.
            JOptionPane.showMessageDialog(frame, "Error: Data format incorrect");
            return 1;
        } catch (ArrayIndexOutOfBoundsException err2) {
            JOptionPane.showMessageDialog(frame, "Error: Data array out of boundary");
            return 1;
        } catch (IOException err3) {
            JOptionPane.showMessageDialog(frame, "Error: File I/O got problem");
            return 1;
        }

        // Example: x over 2..6, y over 0..2 and z over 0..1 give extents 4, 2 and 1 and ddd = 4,
        // so dxd = 0.5, dyd = 0.25 and dzd = 0.125.
        dxd = xmax - xmin;
        dyd = ymax - ymin;
        dzd = zmax - zmin;

        ddd = dxd;
        if (ddd < dyd) ddd = dyd;
        if (ddd < dzd) ddd = dzd;
        // Keeps the divisions below and in getData finite when every point coincides.
        if (ddd == 0) ddd = 1;

        dxd = 0.5f * dxd / ddd;
        dyd = 0.5f * dyd / ddd;
        dzd = 0.5f * dzd / ddd;

        for (int dom = 0; dom < totDomain; dom++) {
            if (totx[dom] > largestdim) largestdim = totx[dom];
            if (toty[dom] > largestdim) largestdim = toty[dom];
            if (totz[dom] > largestdim) largestdim = totz[dom];
        }

        return 0;
    }

    /**
     * Reads and normalizes the grid points of a specific domain.
     * @param theDomain the index of the domain
     * @return 0 if successful, 1 on failure
     */
    public int getData(int theDomain) {
        char cc;
        int ll = 0, mm = 0;
        int ii;
        int len = 0;

        // theDomain must be in 0..totDomain-1 and checkData must have succeeded first; these
        // lookups sit outside the try, so a bad index or missing arrays raise an uncaught
        // exception.
        totX = totx[theDomain];
        totY = toty[theDomain];
        totZ = totz[theDomain];
        totN = totX * totY * totZ;

        try {
            File fff = new File(filename);
            FileInputStream fin = new FileInputStream(fff);
            len = (int) fff.length();

            byte[] bytes = new byte[len];
            fin.read(bytes);
            String fcontent = new String(bytes);
            fin.close();

            x = null; y = null; z = null;
            x = new float[totN];
            y = new float[totN];
            z = new float[totN];

            // Resumes at the offset checkData recorded, skipping the domain count, the earlier
            // domains and this domain's header.
            ll = domStart[theDomain];

            mm = 0;
            for (ii = domStart[theDomain]; ii < len; ii++) {
                cc = fcontent.charAt(ii);
                if (cc == ' ' || cc == '\n') {
                    if (ii > ll) {
                        x[mm] = Float.parseFloat(fcontent.substring(ll, ii));
                        mm++;
                        if (mm == totN) {
                            ll = ii + 1;
                            break;
                        }
                    }
                    ll = ii + 1;
                }
            }

            mm = 0;
            for (ii = ll; ii < len; ii++) {
                cc = fcontent.charAt(ii);
                if (cc == ' ' || cc == '\n') {
                    if (ii > ll) {
                        y[mm] = Float.parseFloat(fcontent.substring(ll, ii));
                        mm++;
                        if (mm == totN) {
                            ll = ii + 1;
                            break;
                        }
                    }
                    ll = ii + 1;
                }
            }

            mm = 0;
            for (ii = ll; ii < len; ii++) {
                cc = fcontent.charAt(ii);
                if (cc == ' ' || cc == '\n') {
                    if (ii > ll) {
                        z[mm] = Float.parseFloat(fcontent.substring(ll, ii));
                        mm++;
                        if (mm == totN) {
                            ll = ii + 1;
                            break;
                        }
                    }
                    ll = ii + 1;
                }
            }

            // Short data leaves mm below totN for the same reason as in checkData.
            if (mm != totN) {
                JOptionPane.showMessageDialog(frame, "Error: Number of data not correct");
                return 1;
            }
        } catch (NumberFormatException err1) {
            JOptionPane.showMessageDialog(frame, "Error: Data format incorrect");
            return 1;
        } catch (ArrayIndexOutOfBoundsException err2) {
            JOptionPane.showMessageDialog(frame, "Error: Data array out of boundary");
            return 1;
        } catch (IOException err3) {
            JOptionPane.showMessageDialog(frame, "Error: File I/O got problem");
            return 1;
        }

        // Shifts by the global minimum, divides by ddd and centres: with the example above, x = 2
        // becomes -0.5 and x = 6 becomes 0.5, while y = 0 and y = 2 become -0.25 and 0.25, so the
        // longest side spans one unit and every axis is centred on 0.
        for (int jj = 0; jj < totN; jj++) {
            x[jj] = (x[jj] - xmin) / ddd - dxd;
            y[jj] = (y[jj] - ymin) / ddd - dyd;
            z[jj] = (z[jj] - zmin) / ddd - dzd;
        }

        return 0;
    }
}
