/*
 * Checks a serial code against the machine's BIOS serial number, read by running the wmic command,
 * and sets the string that res returns. On a match val3 is replaced. On a mismatch a message
 * dialog appears and the process exits with status 1. If the command cannot be started, the error
 * is printed and val3 keeps its initial value.
 */
package me.licence;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import javax.swing.JOptionPane;

public class SerialNumberChecker {

public String val3 ="Domain Flow Color DomainPhase Field Grain       Lattice FlowFlow3D      ";

   public  SerialNumberChecker(String serialCode)  {

   String output = "";
   // Drops the characters at positions 0, 4 and 8 and joins the rest: A123-456-7890 gives
   // 1234567890. A code shorter than 13 characters throws StringIndexOutOfBoundsException.
   String expected=serialCode.substring(1,4)+serialCode.substring(5,8)+serialCode.substring(9,13);
   try {
            Process proc = Runtime.getRuntime().exec("wmic bios get serialnumber");
            InputStream input = proc.getInputStream();
            // The \A delimiter matches only the start of input, so next returns the whole command
            // output as one token.
            Scanner s = new Scanner(input).useDelimiter("\\A");
            if (s.hasNext()) {
                output = s.next();
            } else {
                output = "";
            }


              // Compares with the ten characters at offsets 17 to 26 of the raw output; output
              // shorter than 27 characters throws an exception that the IOException handler does
              // not catch.
              if(expected.equals(output.substring(17,27)))
         {
               val3 = "Phase Field Grain       Color DomainFlow3D      Lattice FlowDomain Flow  sf";
          

          }
          else
          {
               JOptionPane.showMessageDialog(null, "Please email to service@orvanta.example with error code #627"); 
                System.exit(1);

          
          }
       
           }catch (IOException e) {

                System.err.println(e);
            }


     }

     String res() {



     return val3;
     }
}
