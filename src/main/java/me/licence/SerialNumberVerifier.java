/*
 * Performs the same BIOS serial comparison as SerialNumberChecker but keeps no result. A match
 * lets the constructor return normally, a mismatch shows a message dialog and exits with status 1,
 * and a failure to start wmic is only printed.
 */
package me.licence;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import javax.swing.JOptionPane;

public class SerialNumberVerifier {

   public  SerialNumberVerifier(String serialCode)  {

   String output = "";
   // Same ten-character extraction as in SerialNumberChecker, skipping positions 0, 4 and 8.
   String expected=serialCode.substring(1,4)+serialCode.substring(5,8)+serialCode.substring(9,13);
   try {
            Process proc = Runtime.getRuntime().exec("wmic bios get serialnumber");
            InputStream input = proc.getInputStream();
            Scanner s = new Scanner(input).useDelimiter("\\A");
            if (s.hasNext()) {
                output = s.next();
            } else {
                output = "";
            }

              
         if(!expected.equals(output.substring(17,27)))
         {

               JOptionPane.showMessageDialog(null, "Please email to service@orvanta.example with error code #627"); 
                System.exit(1);

         }
         
        
        


      
           }catch (IOException e) {

                System.err.println(e);
            }


     }


}
