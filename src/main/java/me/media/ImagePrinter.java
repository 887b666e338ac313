/*
 * Prints one JPEG file in the constructor. It asks the print service lookup for services that
 * accept a JPEG input stream with US Letter paper and a single copy, sends the file to the first
 * service returned, and closes the file stream afterwards. When no service matches, or reading or
 * printing fails, it only writes a message to standard error.
 */
package me.media;

import java.io.FileInputStream;
import java.io.IOException;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.MediaSizeName;

/**
 *
 * instantiate by new ImagePrinter("test.jpg")
 */
public class ImagePrinter {


     public ImagePrinter(String imageName) {

    //Retrieving a list of print services through a lookup

    DocFlavor flavor = DocFlavor.INPUT_STREAM.JPEG;
     PrintRequestAttributeSet aset =
            new HashPrintRequestAttributeSet();
        aset.add(MediaSizeName.NA_LETTER);
		aset.add(new Copies(1));

    // The same attribute set filters the lookup and is passed with the job, so the chosen service
    // is one listed as supporting these attributes.
    PrintService[] pservices = PrintServiceLookup.lookupPrintServices(flavor,aset);

	if (pservices.length > 0) {
	   DocPrintJob printJob = pservices[0].createPrintJob();

            //Opening a document to print
            try (FileInputStream in = new FileInputStream(imageName)) {
                Doc doc = new SimpleDoc(in, flavor, null);
                printJob.print(doc, aset);
            } catch (PrintException | IOException e) {
                System.err.println(e);
            }
        } else {
            System.err.println("No suitable printers");
        }

}

}
