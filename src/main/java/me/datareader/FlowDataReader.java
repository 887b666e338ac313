/*
 * Loads numeric grid data from a text file into up to five float columns Q1 to Q5, then records
 * each column's minimum and maximum and a scale value Qfactor. Each of the four read methods
 * splits the whole file on spaces, tabs, commas and newlines and parses a header of grid
 * dimensions, with four more floats in readData and readData2D. It then fills the columns one
 * after another with pointCount values each, so all of column 1 comes before all of column 2.
 * While firstTime is set (after construction, after newDataType, and until a read succeeds), a
 * read adopts the header's dimensions and allocates fresh arrays; otherwise it reuses the arrays
 * and refuses a file whose dimensions differ. Each checked or caught failure shows a dialog on
 * frame and returns 1, while success runs the matching bound method, clears firstTime and returns
 * 0.
 */
package me.datareader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * A read with firstTime clear writes into the same array objects, while a read with firstTime set
 * replaces them, so a reference to Q1 held from earlier sees new values only in the first case.
 */
public class FlowDataReader {
/**
 * Starts with firstTime set so the first read sizes the arrays from its own header; frame is used
 * only as the parent of the dialogs.
 */
public FlowDataReader(JFrame frame ) {

    this.frame = frame;
    firstTime = true;

}      //end of constructor



/**
 * Grid dimensions taken from the header by a read while firstTime is set; every later read must
 * match them, and the 2D readers force totZ to 1.
 */
int totX = 0;
int totY = 0;
int totZ = 0;

/**
 * Number of values per column, totX*totY*totZ (or totX*totY in 2D); each column loop stops after
 * exactly this many tokens and the bound scans walk this many entries, e.g. dimensions 4, 3, 2
 * give 24.
 */
private int pointCount = 0;
/**
 * Dimensions from the header of the file being read; they become totX to totZ only while firstTime
 * is set, otherwise they are just compared with them.
 */
private int fileDimX;
private int fileDimY;
private int fileDimZ;


/**
 * Header floats in file order, set only by readData and readData2D as soon as the header is
 * parsed, even if the read fails later; the other readers leave the earlier values.
 */
float fmach;
float falpha;
float fre;
float ftime;

/**
 * Largest absolute bound among Q2 to Q4 (Q2 and Q3 in the 2D bound scans) times the mean grid
 * dimension, set by the findDataBound methods.
 */
public float Qfactor;

/**
 * Per-column minimum and maximum from the last bound scan; a column that the reader leaves null
 * gets 0 for both.
 */
public float Q1min;
public float Q1max;
public float Q2min;
public float Q2max;
public float Q3min;
public float Q3max;
public float Q4min;
public float Q4max;
public float Q5min;
public float Q5max;
/**
 * One float per grid point per column, in file order within that column's block. On a first read,
 * readData allocates all five, readDataS Q1 to Q4, readData2D Q1, Q2, Q3 and Q5, and readData2DS
 * Q1 to Q3; the rest are set to null.
 */
public float Q1[];
public float Q2[];
public float Q3[];
public float Q4[];
public float Q5[];

JFrame frame;

/**
 * True until a read succeeds; while true, the next read adopts the header dimensions and allocates
 * arrays instead of checking compatibility, and a failed read leaves it unchanged.
 */
private boolean firstTime;

/**
 * Drops the arrays and zeroes the dimensions but leaves firstTime, the bounds and Qfactor as they
 * are, so if firstTime is false the next read compares its header against zeros; call newDataType
 * to load a new grid.
 */
public void clearData() {

    pointCount = 0;
    totX = 0;
    totY = 0;
    totZ = 0;
    Q1  = null;
    Q2  = null;
    Q3  = null;
    Q4  = null;
    Q5  = null;

}

/**
 * Makes the next read size and allocate arrays from its own header. It is needed before switching
 * to a reader that fills different columns, because otherwise a later read writes into whichever
 * arrays the earlier reader allocated.
 */
public void newDataType() {

    firstTime = true;
}




// 3D data: header with dimensions and flow parameters, then five value columns
public int readData(String path) {



    // Returns 0 after a full read and bound scan, or 1 after a dialog. After the header come
    // pointCount values for Q1, then pointCount for Q2, and so on up to Q5.
    String token = null;
    int index = 0;
    int flag = 0;
    int tttc = 1;
    int m = 0;
    int start = 0;
    int pointer        = 0;
    int fileSize = 0;

    try {


        File openFile = new File(path);
        FileInputStream stream = new FileInputStream(openFile);
        fileSize = (int)openFile.length();

        byte[] bytes     = new byte[fileSize];
        try {
            // The stream is closed in finally even if read throws, and the IOException still
            // reaches the catch below.
            stream.read(bytes);
        } finally {
            stream.close();
        }
        // The scan loops bound their index by the byte count and use charAt, so each byte is
        // expected to decode to one char, as plain ASCII numbers do.
        String content = new String(bytes);
        bytes = null;

                index = 0;
                start = 0;


                // header of the file, dimensions

                for (;index < fileSize; ++index) {
                        // Every loop below uses this tokenizer. A token ends at the next space,
                        // newline, comma or tab and is taken only when index > start, so a run of
                        // separators such as ", " yields no empty token. A token with no separator
                        // after it is never taken, so the file's last value needs a trailing
                        // separator such as a final newline.
                        char ch = content.charAt(index);
                        if (ch != ' ' && ch != '\n' && ch != ',' && ch != '\t') {
                                continue;
                        }
                        else {
                                // flag counts the header fields already parsed and selects the one
                                // the next token fills; for example, "8 6 4 0.5 " sets fileDimX 8,
                                // fileDimY 6, fileDimZ 4 and fmach 0.5, with flag ending at 4.
                                if (index > start && flag == 0) {
                                        // A dimension written as 4.0 fails Integer.parseInt and
                                        // ends in the "data format incorrect" dialog.
                                        fileDimX = Integer.parseInt(content.substring(start, index));
                                        flag += 1;
                                }
                                else if (index > start && flag == 1) {
                                        fileDimY = Integer.parseInt(content.substring(start, index));
                                        flag += 1;
                                }
                                else if (index > start && flag == 2) {
                                        fileDimZ = Integer.parseInt(content.substring(start, index));
                                        flag += 1;
                                }
                                else if (index > start && flag == 3) {
                                        fmach = Float.parseFloat(content.substring(start, index));
                                        flag += 1;
                                }
                                else if (index > start && flag == 4) {
                                        falpha = Float.parseFloat(content.substring(start, index));
                                        flag += 1;
                                }
                                else if (index > start && flag == 5) {
                                        fre = Float.parseFloat(content.substring(start, index));
                                        flag += 1;
                                }
                                else if (index > start && flag == 6) {
                                        ftime = Float.parseFloat(content.substring(start, index));
                                        // start is moved past the separator here because the break
                                        // skips the common reset below, so start now marks the
                                        // first character after the header.
                                        start = index + 1;
                                        break;
                                }

                                start = index + 1;

                        }

                }

                // The first read takes the header as the grid, e.g. 4, 3 and 2 give pointCount 24
                // and five arrays of 24 floats. The empty check tests only totZ, and the
                // dimensions are already stored when it returns.
                if (firstTime) {
                        totX = fileDimX;
                        totY = fileDimY;
                        totZ = fileDimZ;
                        pointCount = totX * totY * totZ;
                        if (totZ < 1) {
                                JOptionPane.showMessageDialog(frame, "empty data");
                                           return 1;   // empty data file 
                        }

                      Q1  = null;
                      Q2  = null;
                      Q3  = null;
                      Q4  = null;
                      Q5  = null;

                        Q1 = new float[pointCount];
                        Q2 = new float[pointCount];
                        Q3 = new float[pointCount];
                        Q4 = new float[pointCount];
                        Q5 = new float[pointCount];
                }

                else if (totX != fileDimX     ||
                                totY != fileDimY      ||
                                totZ != fileDimZ)     {

                        // Later reads keep the existing arrays and pointCount, so a file with any
                        // differing dimension is refused before any value is written.
                        JOptionPane.showMessageDialog(frame, "data incompatible");
                        return 1;   // incompatible data file // 
                }

                // Steps back onto the separator that ended the header: the loop's first pass sees
                // it, takes no token and sets start to the next character, so scanning resumes
                // right after the header.
                start = start - 1;

                pointer = 0;
              // Values come in blocks, not rows: this loop puts the first pointCount tokens after
              // the header into Q1, whatever line breaks they sit on, and the next loop continues
              // from the saved start.
              columnLoop1:  for (index = start; index < fileSize; ++index) {
                        char ch = content.charAt(index);
                        if (ch != ' ' && ch != '\n' && ch != ',' && ch != '\t') {
                                   continue;
                        }
                        else {
                                if (index > start) {
                                   token = content.substring(start, index);
                                   // A malformed token throws NumberFormatException here, leaving
                                   // the values already written in place for the catch below to
                                   // report.
                                   Q1[pointer] = Float.parseFloat(token);
                                   ++pointer;
                                   // Stopping at exactly pointCount leaves start just past this
                                   // token's separator, which is where the Q2 block begins.
                                   if (pointer == pointCount) {
                                      start = index + 1;
                                      break columnLoop1;
                                   }
                                }

                           start = index + 1;
                        }
                }


                // pointer is reset so each block fills its own array from index 0.
                pointer = 0;
              // Same tokenizer for the second block, starting where Q1 stopped; the separator test
              // lists the same four characters in another order.
              columnLoop2:  for (index = start; index < fileSize; ++index) {
                        char ch = content.charAt(index);
                        if (ch != ' ' && ch != '\t' && ch != ',' && ch != '\n')
                                   continue;
                        else {
                                if (index > start) {
                                   token = content.substring(start, index);
                                   Q2[pointer] = Float.parseFloat(token);
                                   ++pointer;
                                   if (pointer == pointCount) {
                                      start = index + 1;
                                      break columnLoop2;
                                   }
                                }

                           start = index + 1;
                        }
                }
              
                pointer = 0;
              // Third block of pointCount tokens, into Q3.
              columnLoop3: for (index = start; index < fileSize; ++index) {
                        char ch = content.charAt(index);
                        if (ch != ' ' && ch != '\t' && ch != ',' && ch != '\n')
                                   continue;
                        else {
                                if (index > start) {
                                   token = content.substring(start, index);
                                   Q3[pointer] = Float.parseFloat(token);
                                   ++pointer;
                                   if (pointer == pointCount) {
                                      start = index + 1;
                                      break columnLoop3;
                                   }
                                }

                           start = index + 1;
                        }
                }

                pointer = 0;
              // Fourth block, into Q4.
              columnLoop4: for (index = start; index < fileSize; ++index) {
                        char ch = content.charAt(index);
                        if (ch != ' ' && ch != '\t' && ch != ',' && ch != '\n')
                                   continue;
                        else {
                                if (index > start) {
                                   token = content.substring(start, index);
                                   Q4[pointer] = Float.parseFloat(token);
                                   ++pointer;
                                   if (pointer == pointCount) {
                                      start = index + 1;
                                      break columnLoop4;
                                   }
                                }

                           start = index + 1;
                        }
                }



                pointer = 0;
              // Fifth block, into Q5; any tokens after it are ignored.
              columnLoop5: for (index = start; index < fileSize; ++index) {
                        char ch = content.charAt(index);
                        if (ch != ' ' && ch != '\t' && ch != ',' && ch != '\n')
                                continue;
                        else {
                                if (index > start) {
                                   token = content.substring(start, index);
                                   Q5[pointer] = Float.parseFloat(token);
                                   ++pointer;
                                   if (pointer == pointCount) {
                                      start = index + 1;
                                      break columnLoop5;
                                   }
                                }

                                start = index + 1;
                        }
                }




        // Only the last block's count is checked, because a shortfall in an earlier block uses up
        // the file and the later loops find no tokens. For example, with pointCount 24 and only
        // 100 values, Q5 gets 4 and the read fails; with 40 values, Q5 gets 0.
        if (pointer != pointCount) {
               JOptionPane.showMessageDialog(frame, "data input error");
               return 1;
        }


        }    // try block ends

        catch (NumberFormatException e) {
            // Each catch shows a dialog and returns 1 without touching firstTime, the bounds or
            // Qfactor, and the arrays keep whatever was written before the exception.
            JOptionPane.showMessageDialog(frame, "data format incorrect");
            return  1;
        }

        catch (ArrayIndexOutOfBoundsException e) {
            JOptionPane.showMessageDialog(frame, "data out of array bound");
            return  1;
        }


        catch (IOException e) {
            // Covers a missing file, since FileNotFoundException is an IOException, as well as
            // failures while reading.
            JOptionPane.showMessageDialog(frame, "IO error");
            return 1;
        }

        token = null;

        // Bounds are computed only after all five blocks are full, and clearing firstTime
        // afterwards makes the next read check compatibility against this grid.
        findDataBound();

        firstTime = false;
        return  0;


}





/**
 * One pass over pointCount entries gives Q1 to Q5 each a minimum and maximum seeded from entry 0,
 * so all five arrays must be allocated and non-empty, as readData leaves them. Qfactor is then the
 * largest absolute bound of Q2 to Q4 times the mean of the three dimensions; for example, Q2 in
 * [-3, 2], Q3 in [0, 1], Q4 in [-0.5, 4] and dimensions 10, 20, 30 give 4 * 60 / 3 = 80.
 */
public void findDataBound ( ) {


        Q1min = Q1[0];
        Q1max = Q1[0];

        Q2min = Q2[0];
        Q2max = Q2[0];

        Q3min = Q3[0];
        Q3max = Q3[0];

        Q4min = Q4[0];
        Q4max = Q4[0];

        Q5min = Q5[0];
        Q5max = Q5[0];


        // Starts at 1 because entry 0 has already seeded every bound.
        for (int index = 1; index < pointCount; ++index) {

               if (Q1min > Q1[index])  Q1min = Q1[index];
               if (Q1max < Q1[index])  Q1max = Q1[index];

               if (Q2min > Q2[index])  Q2min = Q2[index];
               if (Q2max < Q2[index])  Q2max = Q2[index];

               if (Q3min > Q3[index])  Q3min = Q3[index];
               if (Q3max < Q3[index])  Q3max = Q3[index];

               if (Q4min > Q4[index])  Q4min = Q4[index];
               if (Q4max < Q4[index])  Q4max = Q4[index];

               if (Q5min > Q5[index])  Q5min = Q5[index];
               if (Q5max < Q5[index])  Q5max = Q5[index];

        }


        // largest absolute value of columns 2 to 4, scaled by the mean dimension
        Qfactor = 0.0f;  

        // Comparing the absolute values of both bounds picks the largest magnitude in the three
        // columns regardless of sign; Q1 and Q5 take no part.
        if (Qfactor < Math.abs(Q2max))  Qfactor = Math.abs(Q2max); 
        if (Qfactor < Math.abs(Q2min))  Qfactor = Math.abs(Q2min);
        if (Qfactor < Math.abs(Q3max))  Qfactor = Math.abs(Q3max);
        if (Qfactor < Math.abs(Q3min))  Qfactor = Math.abs(Q3min); 
        if (Qfactor < Math.abs(Q4max))  Qfactor = Math.abs(Q4max);
        if (Qfactor < Math.abs(Q4min))  Qfactor = Math.abs(Q4min);




        // Dimensions are converted to float before summing, so the mean keeps its fraction: 4, 3,
        // 2 give 3.0, while 4, 4, 2 give about 3.333.
        Qfactor = (Qfactor * ( (float) totX + (float) totY + (float) totZ)/3.0f);

}








// 3D data: header with dimensions only, then one value column
public int readDataS(String path) {



        // Same flow as readData with a three-integer header and one block of pointCount values
        // into Q1; it returns 0 or 1 in the same way and leaves fmach, falpha, fre and ftime
        // unchanged.
        String token = null;
        int index = 0;
        int flag = 0;
        int tttc = 1;
        int m = 0;
        int start = 0;
        int pointer        = 0;
        int fileSize = 0;

        try {


                File openFile = new File(path);
                FileInputStream stream = new FileInputStream(openFile);
                fileSize = (int)openFile.length();

                byte[] bytes     = new byte[fileSize];
                try {
                        stream.read(bytes);
                } finally {
                        stream.close();
                }
                String content = new String(bytes);
                bytes = null;

                index = 0;
                start = 0;


                // header of the file, dimensions

                for (;index < fileSize; ++index) {
                        char ch = content.charAt(index);
                        if (ch != ' ' && ch != '\n' && ch != ',' && ch != '\t') {
                                continue;
                        }
                        else {
                                // Only three header fields here, and the third breaks out of the
                                // loop, so a float in fourth position would be read as the first
                                // Q1 value.
                                if (index > start && flag == 0) {
                                        fileDimX = Integer.parseInt(content.substring(start, index));
                                        flag += 1;
                                }
                                else if (index > start && flag == 1) {
                                        fileDimY = Integer.parseInt(content.substring(start, index));
                                        flag += 1;
                                }
                                else if (index > start && flag == 2) {
                                        fileDimZ = Integer.parseInt(content.substring(start, index));
                                        start = index + 1;
                                        break;
                                }


                                start = index + 1;

                        }

                }

                if (firstTime) {
                        totX = fileDimX;
                        totY = fileDimY;
                        totZ = fileDimZ;
                        pointCount = totX * totY * totZ;
                        // As in readData, only totZ is tested for emptiness.
                        if (totZ < 1) {
                            JOptionPane.showMessageDialog(frame, "empty data");
                                return 1;   // empty data file // 
                        }

                      Q1  = null;
                      Q2  = null;
                      Q3  = null;
                      Q4  = null;
                      Q5  = null;

                        // This method allocates Q2 to Q4 but never fills them, so after a first
                        // read they hold zeros; Q5 stays null, and findDataBoundS does not read
                        // it.
                        Q1 = new float[pointCount];
                        Q2 = new float[pointCount];
                        Q3 = new float[pointCount];
                        Q4 = new float[pointCount];
                }

                else if (totX != fileDimX     ||
                         totY != fileDimY      ||
                         totZ != fileDimZ)  {

                        JOptionPane.showMessageDialog(frame, "data incompatible"); 
                         return 1;  // incompatible data file // 
                }


                //   values

                start = start - 1;

                // One block only, and any tokens after the first pointCount are ignored.
                pointer = 0;
                columnLoop1:  for (index = start; index < fileSize; ++index) {
                        char ch = content.charAt(index);
                        if (ch != ' ' && ch != '\n' && ch != ',' && ch != '\t') {
                                 continue;
                        }
                        else {
                                if (index > start) {
                                   token = content.substring(start, index);
                                   Q1[pointer] = Float.parseFloat(token);
                                   ++pointer;
                                   if (pointer == pointCount) {
                                      start = index + 1;
                                      break columnLoop1;
                                   }
                                }

                                start = index + 1;
                        }
                }


                // With one block, this check compares the number of values found directly with the
                // grid size; the console line prints both counts before the dialog.
                if (pointer != pointCount) {
                    System.out.println("" + pointer + " " + pointCount);
                    JOptionPane.showMessageDialog(frame, "data input error");
                    return 1;
                }


        }
        catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(frame, "data format incorrect");
                return 1;
        }

        catch (ArrayIndexOutOfBoundsException e) {
            JOptionPane.showMessageDialog(frame, "data out of array bound");
                return 1;
        }


        catch (IOException e) {
            JOptionPane.showMessageDialog(frame, "IO error");
                return 1;
        }

        token = null;

        // findDataBoundS matches the arrays this reader allocates, whereas findDataBound would
        // read Q5[0] from a null Q5 and throw.
        findDataBoundS();
        firstTime = false;
        return  0;


}   /**   end of readDataS   **/




/**
 * Scans Q1 to Q4 as findDataBound does and fixes Q5's bounds at 0, because readDataS leaves Q5
 * null. Q2 to Q4 are unfilled by readDataS, so when freshly allocated their bounds, and with them
 * Qfactor, come out 0; Qfactor otherwise follows the same magnitude rule and the mean of three
 * dimensions.
 */
public void findDataBoundS ( ) {


        Q1min = Q1[0];
        Q1max = Q1[0];

        Q2min = Q2[0];
        Q2max = Q2[0];

        Q3min = Q3[0];
        Q3max = Q3[0];

        Q4min = Q4[0];
        Q4max = Q4[0];

        Q5min = 0.0f;
        Q5max = 0.0f;



        for (int index = 1; index < pointCount; ++index) {

               if (Q1min > Q1[index])  Q1min = Q1[index];
               if (Q1max < Q1[index])  Q1max = Q1[index];

               if (Q2min > Q2[index])  Q2min = Q2[index];
               if (Q2max < Q2[index])  Q2max = Q2[index];

               if (Q3min > Q3[index])  Q3min = Q3[index];
               if (Q3max < Q3[index])  Q3max = Q3[index];

               if (Q4min > Q4[index])  Q4min = Q4[index];
               if (Q4max < Q4[index])  Q4max = Q4[index];

        }


        // largest absolute value of columns 2 to 4, scaled by the mean dimension
        Qfactor = 0.0f;

        if (Qfactor < Math.abs(Q2max))  Qfactor = Math.abs(Q2max);
        if (Qfactor < Math.abs(Q2min))  Qfactor = Math.abs(Q2min);
        if (Qfactor < Math.abs(Q3max))  Qfactor = Math.abs(Q3max);
        if (Qfactor < Math.abs(Q3min))  Qfactor = Math.abs(Q3min);
        if (Qfactor < Math.abs(Q4max))  Qfactor = Math.abs(Q4max);
        if (Qfactor < Math.abs(Q4min))  Qfactor = Math.abs(Q4min);



        Qfactor = (Qfactor * ((float) totX + (float) totY + (float) totZ)/3.0f);


}








// 2D data: header with dimensions and flow parameters, then four value columns
// (stored in columns 1, 2, 3 and 5); the z dimension is set to 1

public int readData2D(String path) {



        // Returns 0 or 1 as readData does; the header has two integers, so the four floats fill
        // flag positions 2 to 5.
        String token = null;
        int index = 0;
        int flag = 0;
        int tttc = 1;
        int m = 0;
        int start = 0;
        int pointer        = 0;
        int fileSize = 0;
        // totZ is forced to 1 on every call before the file is opened, so it changes even when the
        // read later fails.
        totZ = 1;

        try {


                File openFile = new File(path);
                FileInputStream stream = new FileInputStream(openFile);
                fileSize = (int)openFile.length();

                byte[] bytes     = new byte[fileSize];
                try {
                        stream.read(bytes);
                } finally {
                        stream.close();
                }
                String content = new String(bytes);
                bytes = null;

                index = 0;
                start = 0;


                // header of the file, dimensions

                for (;index < fileSize; ++index) {
                        char ch = content.charAt(index);
                        if (ch != ' ' && ch != '\n' && ch != ',' && ch != '\t') {
                                continue;
                        }
                        else {
                                // Six header fields here: two integers, then the four floats, the
                                // last of which breaks out with start moved past its separator.
                                if (index > start && flag == 0) {
                                        fileDimX = Integer.parseInt(content.substring(start, index));
                                        flag += 1;
                                }
                                else if (index > start && flag == 1) {
                                        fileDimY = Integer.parseInt(content.substring(start, index));
                                        flag += 1;
                                }
                                else if (index > start && flag == 2) {
                                        fmach = Float.parseFloat(content.substring(start, index));
                                        flag += 1;
                                }
                                else if (index > start && flag == 3) {
                                        falpha = Float.parseFloat(content.substring(start, index));
                                        flag += 1;
                                }
                                else if (index > start && flag == 4) {
                                        fre = Float.parseFloat(content.substring(start, index));
                                        flag += 1;
                                }
                                else if (index > start && flag == 5) {
                                        ftime = Float.parseFloat(content.substring(start, index));
                                        start = index + 1;
                                        break;
                                }

                                start = index + 1;

                        }

                }





                if (firstTime) {
                        totX = fileDimX;
                        totY = fileDimY;
                        totZ = 1;
                        // pointCount ignores Z, e.g. a 40 by 30 grid gives 1200, and unlike the 3D
                        // readers the empty check tests the product, so a zero in either dimension
                        // is refused.
                        pointCount = totX * totY;
                        if (pointCount < 1) {
                                JOptionPane.showMessageDialog(frame, "empty data");
                                return 1;   // empty data file
                        }
                      Q1  = null;
                      Q2  = null;
                      Q3  = null;
                      Q4  = null;
                      Q5  = null;

                        Q1 = new float[pointCount];
                        Q2 = new float[pointCount];
                        Q3 = new float[pointCount];
                        // Q4 stays null from the reset above, because the fourth block goes to Q5.
                        Q5 = new float[pointCount];
                }

                else if (totX != fileDimX     ||
                                totY != fileDimY ) {

                        // Compatibility is checked on X and Y only, since the file gives no Z.
                        JOptionPane.showMessageDialog(frame, "data incompatible");
                        return  1;   // incompatible data file // 
                }

                // data values

                start = start - 1;

                pointer = 0;
              columnLoop1:  for (index = start; index < fileSize; ++index) {
                        char ch = content.charAt(index);
                        if (ch != ' ' && ch != '\n' && ch != ',' && ch != '\t') {
                                continue;
                        }
                        else {
                                if (index > start) {
                                   token = content.substring(start, index);
                                   Q1[pointer] = Float.parseFloat(token);
                                   ++pointer;
                                   if (pointer == pointCount) {
                                      start = index + 1;
                                      break columnLoop1;
                                   }
                                }

                                start = index + 1;
                        }
                }


                pointer = 0;
              columnLoop2:  for (index = start; index < fileSize; ++index) {
                        char ch = content.charAt(index);
                        if (ch != ' ' && ch != '\t' && ch != ',' && ch != '\n')
                                continue;
                        else {
                                if (index > start) {
                                   token = content.substring(start, index);
                                   Q2[pointer] = Float.parseFloat(token);
                                   ++pointer;
                                   if (pointer == pointCount) {
                                      start = index + 1;
                                      break columnLoop2;
                                   }
                                }

                                start = index + 1;
                        }
                }

                pointer = 0;
              columnLoop3: for (index = start; index < fileSize; ++index) {
                        char ch = content.charAt(index);
                        if (ch != ' ' && ch != '\t' && ch != ',' && ch != '\n')
                                continue;
                        else {
                                if (index > start) {
                                   token = content.substring(start, index);
                                   Q3[pointer] = Float.parseFloat(token);
                                   ++pointer;
                                   if (pointer == pointCount) {
                                      start = index + 1;
                                      break columnLoop3;
                                   }
                                }

                                start = index + 1;
                        }
                }


                pointer = 0;
              // Fourth block of the file, written into Q5.
              columnLoop5: for (index = start; index < fileSize; ++index) {
                        char ch = content.charAt(index);
                        if (ch != ' ' && ch != '\t' && ch != ',' && ch != '\n')
                                continue;
                        else {
                                if (index > start) {
                                   token = content.substring(start, index);
                                   Q5[pointer] = Float.parseFloat(token);
                                   ++pointer;
                                   if (pointer == pointCount) {
                                          start = index + 1;
                                          break columnLoop5;
                                   }
                                }

                                start = index + 1;
                        }
                }

                // As in readData, a short file shows up as a short last block.
                if (pointer != pointCount) {
                    JOptionPane.showMessageDialog(frame, "data input error");
                    return 1;
                }


        }
        catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(frame, "data format incorrect");
                return 1;
        }

        catch (ArrayIndexOutOfBoundsException e) {
            JOptionPane.showMessageDialog(frame, "data out of array bound");
                return 1;
        }


        catch (IOException e) {
            JOptionPane.showMessageDialog(frame, "IO error");
                return 1;
        }

        token = null;

        // findDataBound2D skips Q4, which this reader leaves null.
        findDataBound2D();
        firstTime = false;
        return  0;


}




/**
 * One pass gives bounds for Q1, Q2, Q3 and Q5, with Q4 fixed at 0 since it is null here. Qfactor
 * is the largest absolute bound of Q2 and Q3 times the mean of totX and totY; for example, Q2 in
 * [-1.5, 2], Q3 in [0, 0.5] and a 40 by 30 grid give 2 * 70 / 2 = 70.
 */
public void findDataBound2D ( ) {


        Q1min = Q1[0];
        Q1max = Q1[0];

        Q2min = Q2[0];
        Q2max = Q2[0];

        Q3min = Q3[0];
        Q3max = Q3[0];

        Q4min = 0.0f;
        Q4max = 0.0f;

        Q5min = Q5[0];
        Q5max = Q5[0];


        // One index serves all four filled columns, since they share pointCount.
        for (int index = 1; index < pointCount; ++index) {

               if (Q1min > Q1[index])  Q1min = Q1[index];
               if (Q1max < Q1[index])  Q1max = Q1[index];

               if (Q2min > Q2[index])  Q2min = Q2[index];
               if (Q2max < Q2[index])  Q2max = Q2[index];

               if (Q3min > Q3[index])  Q3min = Q3[index];
               if (Q3max < Q3[index])  Q3max = Q3[index];


               if (Q5min > Q5[index])  Q5min = Q5[index];
               if (Q5max < Q5[index])  Q5max = Q5[index];

        }


        // largest absolute value of columns 2 and 3, scaled by the mean dimension
        Qfactor = 0.0f;

        if (Qfactor < Math.abs(Q2max))  Qfactor = Math.abs(Q2max); 
        if (Qfactor < Math.abs(Q2min))  Qfactor = Math.abs(Q2min);
        if (Qfactor < Math.abs(Q3max))  Qfactor = Math.abs(Q3max);
        if (Qfactor < Math.abs(Q3min))  Qfactor = Math.abs(Q3min);


        Qfactor = (Qfactor * ((float) totX + (float) totY)/2.0f);

}





// 2D data: header with dimensions only, then three value columns
public int readData2DS(String path) {


        // Two-integer header, then three blocks of totX*totY values into Q1, Q2 and Q3; Q4 and Q5
        // stay null, the header floats keep their earlier values, and it returns 0 or 1 as the
        // other readers do.
        String token = null;
        int index = 0;
        int flag = 0;
        int tttc = 1;
        int m = 0;
        int start = 0;
        int pointer        = 0;
        int fileSize = 0;
        // As in readData2D, totZ becomes 1 before anything else happens.
        totZ = 1;

        try {


                File openFile = new File(path);
                FileInputStream stream = new FileInputStream(openFile);
                fileSize = (int)openFile.length();

                byte[] bytes     = new byte[fileSize];
                try {
                        stream.read(bytes);
                } finally {
                        stream.close();
                }
                String content = new String(bytes);
                bytes = null;

                index = 0;
                start = 0;


                // header of the file, dimensions

                for (;index < fileSize; ++index) {
                        char ch = content.charAt(index);
                        if (ch != ' ' && ch != '\n' && ch != ',' && ch != '\t') {
                                continue;
                        }
                        else {
                                // Only two header fields, and the second breaks out of the loop.
                                if (index > start && flag == 0) {
                                        fileDimX = Integer.parseInt(content.substring(start, index));
                                        flag += 1;
                                }
                                else if (index > start && flag == 1) {
                                        fileDimY = Integer.parseInt(content.substring(start, index));
                                        start = index + 1;
                                        break;
                                }

                                start = index + 1;

                        }

                }





                if (firstTime) {
                        totX = fileDimX;
                        totY = fileDimY;
                        totZ = 1;
                        pointCount = totX * totY;
                        // Empty if the product is below 1, e.g. a 0 by 7 header.
                        if (pointCount < 1) {
                                JOptionPane.showMessageDialog(frame, "empty data");
                                return 1;   // empty data file
                        }
                      Q1  = null;
                      Q2  = null;
                      Q3  = null;
                      Q4  = null;
                      Q5  = null;

                        Q1 = new float[pointCount];
                        Q2 = new float[pointCount];
                        Q3 = new float[pointCount];
                }

                else if (totX != fileDimX     ||
                                totY != fileDimY ) {

                        JOptionPane.showMessageDialog(frame, "data incompatible");
                        return  1;   // incompatible data file // 
                }


                //   data values

                start = start - 1;

                pointer = 0;
              columnLoop1:  for (index = start; index < fileSize; ++index) {
                        char ch = content.charAt(index);
                        if (ch != ' ' && ch != '\n' && ch != ',' && ch != '\t') {
                                continue;
                        }
                        else {
                                if (index > start) {
                                   token = content.substring(start, index);
                                   Q1[pointer] = Float.parseFloat(token);
                                   ++pointer;
                                   if (pointer == pointCount) {
                                      start = index + 1;
                                      break columnLoop1;
                                   }
                                }

                                start = index + 1;
                        }
                }


                pointer = 0;
              columnLoop2:  for (index = start; index < fileSize; ++index) {
                        char ch = content.charAt(index);
                        if (ch != ' ' && ch != '\t' && ch != ',' && ch != '\n')
                                continue;
                        else {
                                if (index > start) {
                                   token = content.substring(start, index);
                                   Q2[pointer] = Float.parseFloat(token);
                                   ++pointer;
                                   if (pointer == pointCount) {
                                      start = index + 1;
                                      break columnLoop2;
                                   }
                                }

                                start = index + 1;
                        }
                }

                pointer = 0;
              columnLoop3: for (index = start; index < fileSize; ++index) {
                        char ch = content.charAt(index);
                        if (ch != ' ' && ch != '\t' && ch != ',' && ch != '\n')
                                continue;
                        else {
                                if (index > start) {
                                   token = content.substring(start, index);
                                   Q3[pointer] = Float.parseFloat(token);
                                   ++pointer;
                                   if (pointer == pointCount) {
                                      start = index + 1;
                                      break columnLoop3;
                                   }
                                }

                           start = index + 1;
                                }
                }




               // A short earlier block leaves the Q3 loop with too few tokens, so this single
               // check covers all three blocks.
               if (pointer != pointCount) {

                    JOptionPane.showMessageDialog(frame, "data input error");
                    return 1;
               }


        }
        catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(frame, "data format incorrect");
                return 1;
        }

        catch (ArrayIndexOutOfBoundsException e) {
            JOptionPane.showMessageDialog(frame, "data out of array bound");
                return 1;
        }


        catch (IOException e) {
            JOptionPane.showMessageDialog(frame, "IO error");
                return 1;
        }

        token = null;

        // findDataBound2DS reads only Q1 to Q3, matching the arrays allocated above.
        findDataBound2DS();
        firstTime = false;
        return  0;



}   /**   end of readData2DS   **/




/**
 * One pass gives bounds for Q1 to Q3; Q4 and Q5 are null here, so their bounds are fixed at 0.
 */
public void findDataBound2DS ( ) {


        Q1min = Q1[0];
        Q1max = Q1[0];

        Q2min = Q2[0];
        Q2max = Q2[0];

        Q3min = Q3[0];
        Q3max = Q3[0];

        Q4min = 0.0f;
        Q4max = 0.0f;

        Q5min = 0.0f;
        Q5max = 0.0f;


        for (int index = 1; index < pointCount; ++index) {

               if (Q1min > Q1[index])  Q1min = Q1[index];
               if (Q1max < Q1[index])  Q1max = Q1[index];

               if (Q2min > Q2[index])  Q2min = Q2[index];
               if (Q2max < Q2[index])  Q2max = Q2[index];

               if (Q3min > Q3[index])  Q3min = Q3[index];
               if (Q3max < Q3[index])  Q3max = Q3[index];

        }


        // Starting from 0 keeps Qfactor non-negative, so a grid whose Q2 and Q3 are all zero gives
        // 0.
        Qfactor = 0.0f;

        if (Qfactor < Math.abs(Q2max))  Qfactor = Math.abs(Q2max);
        if (Qfactor < Math.abs(Q2min))  Qfactor = Math.abs(Q2min);
        if (Qfactor < Math.abs(Q3max))  Qfactor = Math.abs(Q3max);
        if (Qfactor < Math.abs(Q3min))  Qfactor = Math.abs(Q3min);
        // Q4's bounds are both 0 here, so these two lines never raise Qfactor, and the result is
        // the largest magnitude in Q2 and Q3.
        if (Qfactor < Math.abs(Q4max))  Qfactor = Math.abs(Q4max);
        if (Qfactor < Math.abs(Q4min))  Qfactor = Math.abs(Q4min);


        // Scaled by the mean of the two dimensions, e.g. magnitude 3 on a 10 by 20 grid gives 3 *
        // 30 / 2 = 45.
        Qfactor = (Qfactor * ((float) totX + (float) totY)/2.0f);



}





}    // end of FlowDataReader
