/*
 * Reads a text file whose first line holds a count n, followed by n R G B triples separated by
 * single spaces, into three parallel float arrays. After a full read, each value is rescaled from
 * the -1..1 range to 0..1. readData returns 0 on success and 1 on any failure, after showing a
 * dialog parented to the given frame or to a new frame made by the no-argument constructor.
 * clearData drops the arrays, and readData allocates fresh ones once it has read a count of at
 * least 1.
 */
package me.datareader;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/*
 * Determine data format
 * line 1: number of data
 * start from line 2, number format follows [R G B]
 * rgb values range from -1 to 1 and are mapped to 0..1 after reading
 *
 * //////////////////////////////////////////////////////
 * 8
 * 1.000000 1.000000 1.000000
 * 0.000000 0.000000 1.000000
 * 0.000000 1.000000 0.000000
 * 1.000000 0.000000 0.000000
 * 0.000000 1.000000 1.000000
 * 1.000000 0.000000 1.000000
 * 1.000000 1.000000 0.000000
 * 0.500000 0.500000 0.500000
 * //////////////////////////////////////////////////////
 *
 */

public class ColorDataReader {
    /**
     * Number of colors declared on the first line; after a successful read, each array holds
     * exactly this many entries.
     */
    public int totn;
    public float[] r, g, b;
    private JFrame refFrame = null;

    public ColorDataReader(JFrame ffrm) {
        refFrame = ffrm;
    }

    public ColorDataReader() {
        refFrame = new JFrame();
    }

    public void clearData() {
        totn = 0;
        r = null;
        g = null;
        b = null;
    }

    ///// read data
    public int readData(String filename) {
        String strCurr = null;
        // i is the position inside the current triple (1 = R, 2 = G, 3 = B) and persists across
        // lines, so a triple may be split over several lines; ctrdata counts completed triples.
        int j = 0, i = 0, ctrdata = 0, spaceStart = 0;
        try {
            String record = null;
            File text = new File(filename);
            FileInputStream fis = new FileInputStream(text);
            DataInputStream dis = new DataInputStream(fis);
            BufferedReader bis = new BufferedReader(new InputStreamReader(dis));
            try {
                // The first line must hold only the count; surrounding whitespace is trimmed, and
                // any other text makes parseInt throw, which the catch below reports.
                if ((record = bis.readLine()) != null)
                totn = Integer.parseInt(record.trim());
                // A zero or negative count is rejected before any allocation, so arrays from an
                // earlier read are left as they were.
                if (totn < 1) {
                    JOptionPane.showMessageDialog(refFrame, "Warning: Zero number defined");
                    return 1;
                }
                r = null;
                g = null;
                b = null;
                r = new float[totn];
                g = new float[totn];
                b = new float[totn];
                spaceStart = 0; ctrdata = 0; i = 1;
                while (ctrdata < totn && (record = bis.readLine()) != null) {
                    int recordLen = record.length();
                    j = 0;
                    spaceStart = 0;
                    // Fields are split on single spaces: indexOf finds the next space from
                    // spaceStart, and when none is left the field runs to the end of the line, so
                    // "0.5 1 -1" yields "0.5", "1" and "-1". An empty field, as from two adjacent
                    // spaces or a trailing space, makes parseFloat throw and the read fails.
                    while (j < recordLen && ctrdata < totn) {
                        j = record.indexOf(' ', spaceStart);
                        if (j < 0) j = recordLen;
                        strCurr = record.substring(spaceStart, j);
                        spaceStart = j + 1;
                        if (i == 1) { // first, get R
                            r[ctrdata] = Float.parseFloat(strCurr);
                        } else if (i == 2) { // second, get G
                            g[ctrdata] = Float.parseFloat(strCurr);
                        } else if (i == 3) { // third, get B
                            b[ctrdata] = Float.parseFloat(strCurr);
                            i = 0;
                            ctrdata++;
                            // Reaching the declared count also ends both loops, so any text after
                            // the last triple is ignored.
                            if (ctrdata == totn) {
                                bis.close();
                                dis.close();
                                fis.close();
                            }
                        }
                        i++;  // record data position
                    }   // stop when data already found
                }
                // The file ran out before totn triples were complete; the dialog shows how many
                // were read.
                if (ctrdata < totn) {
                    JOptionPane.showMessageDialog(refFrame, "Error: Not Enough Data Found " + ctrdata);
                    return 1;
                }
            } catch (Exception e1) {
                JOptionPane.showMessageDialog(refFrame, "Error: " + e1.toString());
                return 1;
            } finally {
                // Runs on every exit from the inner try, including the early returns.
                bis.close();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(refFrame, "Error: " + e.toString());
            return 1;
        }
        // Mapping is applied only after a complete read: -1 becomes 0, 0 becomes 0.5 and 1 becomes
        // 1; values outside -1..1 are not clamped.
        for (j = 0; j < totn; j++) {
            r[j] = (r[j] + 1.0f) / 2.0f;
            g[j] = (g[j] + 1.0f) / 2.0f;
            b[j] = (b[j] + 1.0f) / 2.0f;
        }
        return 0;
    }
}
