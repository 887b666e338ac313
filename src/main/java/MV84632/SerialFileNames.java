/*
 * Given a path whose name ends in a number before its extension, returns the existing siblings
 * numbered from the first one found, in ascending order. It also records how many were found and
 * where the given path sits among them. Each number is tried both unpadded and zero-padded to the
 * original digit width. The scratch array s is reused across calls.
 */
package MV84632;

import java.io.File;

public class SerialFileNames {
	private String[] allname;
	private int possible_file;
	private int current_file;
	private int i0 = 0;
	private int current = 0;
	private int total_file = 0;
	private int width = 1;
	private int a = 10;
	private int letpos = 0;
	private String[] s = null;
	private String sa, sb;
	private String sc = "0000000000"; 
	private File fil1, fil2;
	private boolean notfoundinitial = true;
	//
	public SerialFileNames() {
		possible_file = 1000;
		s = new String[possible_file];
		notfoundinitial = true;
	}
	//
	public void setPossibleFileNumber(int fn) {
		// The buffer only grows; a smaller count keeps the old array and uses just its first fn
		// slots.
		possible_file = fn;
		if(fn > s.length) {
			s = new String[fn];
		}
	}
	//
	public int getCurrentPosition() {
		return current_file;
	}
	public int getNumberOfFile() {
		return total_file;
	}
	//
	public String[] getFileNames(String filename) {
		// Every counter is reset per call except current_file, which keeps its old value if
		// filename is not among the found names.
		notfoundinitial = true;
		i0 = 0; current = 0; total_file = 0; width = 1; a = 10; letpos = 0; allname = null;
		for(int i=0; i < possible_file; i++) {
			s[i] = null;
		}	
		if(filename == null) {
			allname = null;
			return allname;
		}
		i0 = filename.lastIndexOf('.');
		if (i0 == -1) {
			i0 = filename.length();
		}
		// Scanning down to index 0 lets an all-digit name like "123.dat" use the whole stem, with
		// letpos 0.
		for(int i=i0-1; i>=0; i--) {
			if(Character.isDigit(filename.charAt(i)) != true) {
				letpos = i+1;
				break;
			}
		}
		if (letpos == i0) {
			allname = new String[1];
			allname[0] = filename;
			return allname;
		}
		a = 10; width = 1; current = 0;
		for(int i=0; i < possible_file; i++) {
			while(notfoundinitial) {
				sa =  filename.substring(0, letpos) + current + filename.substring(i0);
				try {
					sb =  filename.substring(0, letpos) + sc.substring(0,i0-letpos-width) + current + filename.substring(i0);
				}
				catch(StringIndexOutOfBoundsException ree) {
					sb = null;
				}
				try {
					fil1 = new File(sa); fil2 = new File(sb);
					if(fil1.exists() == true ) {
						notfoundinitial = false;
					}
					else if(fil2.exists() == true) {
						notfoundinitial = false;
					}
					else if(filename.equals(sa) || filename.equals(sb)) {
						// The given name counts as the start even when it is not on disk.
						notfoundinitial = false;
					}
					else {
						current ++;
					}
				}
				catch (NullPointerException ee) {
					current ++;
				}
				if((current/a == 1)&&(current%a == 0)) {  // full
					a  = a * 10;
					width ++;
				}
			}
			sa =  filename.substring(0, letpos) + current + filename.substring(i0);
			try {
				// For "scan_7.xy" (i0 6, letpos 5) the padding is 1 - width zeros, so numbers 0 to
				// 9 give the same name both ways. From 10 on, width is 2, substring throws, and
				// only scan_10.xy is tried.
				sb =  filename.substring(0, letpos) + sc.substring(0,i0-letpos-width) + current + filename.substring(i0);
			}
			catch(StringIndexOutOfBoundsException ree) {
				sb = null;
			}
			try {
				fil1 = new File(sa);
				fil2 = (sb != null) ? new File(sb) : null;
				if(fil1.exists() == true) {
					total_file++;
					s[i] = sa;
				}
				else if(fil2 != null && fil2.exists() == true) {
					total_file++;
					s[i] = sb;
				}
				else {
					s[i] = null;
				}
			}
			catch (NullPointerException e) {
			}
			current ++;
			if((current/a == 1)&&(current%a == 0)) {  // full
				a  = a * 10;
				width ++;
			}
		}
		current = 0;
		// With scan_5, scan_6 and scan_7 present, the result is those three, and current_file is 2
		// when scan_7.xy was given.
		allname = new String[total_file];
		for(int i=0; i < possible_file; i++) {
			if(s[i] != null) {
				allname[current] = s[i];
				if(allname[current].compareTo(filename) == 0) {
					current_file = current;
				}	
				current ++;
			}
		}
		return allname;
	}
}
