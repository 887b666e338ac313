/*
 * Lets the user pick a data file, then gathers the files that share its prefix and extension with
 * consecutive numbers, such as run001.dat and run002.dat. sortDataFileName runs the chooser, which
 * remembers the folder in a history file, then the number scan, then asks whether to import all;
 * the getters report its results.
 */
package me.miderel;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class SerialFileFinder {
	private JFrame frm=null;
	private String filename=null;
	private String[] filenames=null;
	private int possible_file;
	private int total_file;
	private int current_file;
	
	public SerialFileFinder(JFrame frm){
		this.frm=frm;
		possible_file=1000;
		total_file=0;
		current_file=0;
	}
	public void setTotalFileNumber(int fn){
		possible_file=fn;
	}
	public int getCurrentPosition(){
		return current_file;
	}
	public int getNumberOfFile(){
		return total_file;
	}
	public String getFileName(){
		return this.filename;
	}
	public String[] getFileNames(){
		return this.filenames;
	}
	public boolean sortDataFileName(){
		iniFileName();
		// Returns true when no file has been chosen; a cancelled dialog keeps any name from an
		// earlier pick.
		if(filename==null) return true;
		iniFileNames();
		if(total_file>1){
			Object[] options={ "Yes", "No" };
			int n=JOptionPane.showOptionDialog(frm, "Found "+total_file+" serial files, import all?", 
					"about files",
					JOptionPane.YES_NO_OPTION,
					JOptionPane.PLAIN_MESSAGE,
					null,options,options[1]);
			// Index 1 is No, which leaves only the single chosen name; closing the dialog returns
			// -1 and keeps the list.
			if(n==1) filenames=null;
		}else{
			filenames=null;
		}
		return false;
	}
	private boolean iniFileNames(){
		String[] s=new String[possible_file];
		String sa,sb,sc="0000000000";
		boolean notfoundinitial=true;
		int extPos=0;
		int current=0;
		int width=1;
		int divisor=10;
		int letpos=0;
		
		if(filename==null){
			filenames=null;
			return true;
		}
		total_file=0;
		for(int i=0;i<possible_file;i++){
			s[i]=null;
		}
		
		extPos=filename.lastIndexOf('.');
		if(extPos==-1) extPos=filename.length();
		//find the last part before the number of the file name
		for(int i=extPos-1;i>0;i--){
			if(Character.isDigit(filename.charAt(i))){
				
			}else{
				letpos=i+1;
				break;
			}
		}
		if(letpos==extPos){
			filenames=new String[1];
			filenames[0]=filename;
			return false;
		}
		divisor=10;
		width=1;
		current=0;
		// Each slot i tests one consecutive number from the first one found and leaves null where
		// no file exists, so the range is capped at possible_file numbers.
		for(int i=0;i<possible_file;i++){
			// Counts up from 0 to the first number that exists either unpadded or zero-padded to
			// the original digit count; the scan below starts from there.
			while(notfoundinitial){
				sa=filename.substring(0,letpos)+current+filename.substring(extPos);
				try{
					sb=filename.substring(0,letpos)+sc.substring(0, extPos-letpos-width)+current+filename.substring(extPos);
				}catch(StringIndexOutOfBoundsException ree){
					sb=null;
				}
				try{
					File fil1=new File(sa);
					// When padding fails, sb is null and this constructor throws before either
					// existence check, so that number counts as absent.
					File fil2=new File(sb);
					if(fil1.exists()){
						notfoundinitial=false;
					}else if(fil2.exists()){
						notfoundinitial=false;
					}else{
						current++;
					}
				}catch(NullPointerException ee){
					current++;
				}
				// True only when current reaches the divisor, so at 10 the divisor becomes 100 and
				// width 2, matching the digit count of current.
				if((current/divisor)==1&&(current%divisor)==0){
					divisor*=10;
					width++;
				}
			}
			
			sa=filename.substring(0,letpos)+current+filename.substring(extPos);
			try{
				// Pads with zeros to the original digit width. For "run012.dat", 8 gives
				// "run008.dat" and 10 gives "run010.dat".
				sb=filename.substring(0,letpos)+sc.substring(0, extPos-letpos-width)+current+filename.substring(extPos);
			}catch(StringIndexOutOfBoundsException ree){
				sb=null;
			}
			
			try{
				File fil1=new File(sa);
				File fil2=new File(sb);
				if(fil1.exists()){
					total_file++;
					s[i]=sa;
				}else if(fil2.exists()){
					total_file++;
					s[i]=sb;
				}else{
					s[i]=null;
				}
			}catch(NullPointerException e){
			}
			current++;
			if((current/divisor)==1&&(current%divisor)==0){
				divisor*=10;
				width++;
			}
		}
		
		current=0;
		filenames=new String[total_file];
		// Compacts the found names in ascending number order and records the index whose path
		// exactly matches the chosen one.
		for(int i=0;i<possible_file;i++){
			if(s[i]!=null){
				filenames[current]=s[i];
				if(filenames[current].compareTo(filename)==0){
					current_file=current;
				}
				current++;
			}
		}
		s=null;
		return false;
	}

	private boolean iniFileName(){
		File currentpath=null;
		try{
			FileInputStream fst=new FileInputStream("./AcvHist/datafolder.his");
			DataInputStream inp=new DataInputStream(fst);
			currentpath=new File(inp.readLine());
			inp.close();
			fst.close();
		}catch(IOException | NullPointerException e){
			// A missing or empty history file falls back to the working directory.
			currentpath=new File("./");
		}
		JFileChooser chooser=new JFileChooser(currentpath);
		chooser.addChoosableFileFilter(new DataFileFilter());
		chooser.setDialogTitle("Data File to Import");
		int result=chooser.showOpenDialog(null);
		if(result==JFileChooser.APPROVE_OPTION){
			filename=chooser.getSelectedFile().getPath();
			currentpath=chooser.getCurrentDirectory();
	
			try{
				FileOutputStream outfile=new FileOutputStream("./AcvHist/datafolder.his");
				PrintStream pout=new PrintStream(outfile);
				pout.println(""+currentpath.getAbsolutePath());
				pout.close();
				outfile.close();
			}catch(IOException e){}
		}
		currentpath=null;
		return false;
	}
}
