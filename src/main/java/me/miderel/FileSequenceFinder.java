package me.miderel;

import java.io.File;

public class FileSequenceFinder{
	/* The purpose of this class is to find file sequence number in a path directory
	   Normally, the files are labled with a string prefix + numbers (or continues in letters)*/
	private String[] allname;
	private int possible_file;
	private int current_file;
	private int extensionIndex = 0;
	private int current = 0;
	private int total_file =0;
	private int width =1;//how many digits the current number has
	private int threshold = 10;
	private int letpos =0;
	private String[] foundNames = null;
	private String candidateName;
	private String altCandidateName;
	private String zeroPadding = "0000000000";
	private File candidateFile;
	private File altCandidateFile;
	private boolean notfoundinitial = true;
	
	public FileSequenceFinder(){
		/* constructor */
		possible_file = 1000;
		foundNames = new String[possible_file];
		notfoundinitial=true;	
	};
	
	/**
	 * This only ever grows foundNames. A smaller count keeps the larger array and just limits the
	 * scans.
	 */
	public void setPossibleFileNumber(int fn){
		possible_file = fn;
		if(fn > foundNames.length) foundNames = new String[fn];
	}
	public int getCurrentPosition(){
		return current_file;
	}
	public int getNumberOfFile(){
		/*return the number of files found*/
		return total_file;
	}
	/**
	 * Scans possible_file consecutive numbers starting from the first one that exists, so gaps are
	 * skipped rather than ending the sequence. Names are returned in ascending number order.
	 */
	public String[] getFileNames(String filename){
		/*The main function of this class,
		give it initial filename, it will return all the file names of the same numbered sequence*/

		notfoundinitial = true;
		extensionIndex = 0;
	    current = 0;
		total_file =0;
		width =1;
		threshold = 10;
		letpos =0;
		allname = null;
		
		for (int i=0; i< possible_file; i++){
			foundNames[i]=null;
		}
		
		if(filename==null){
			allname = null;
			return allname;
		}
		
		extensionIndex = filename.lastIndexOf('.');
		if(extensionIndex ==-1) extensionIndex = filename.length();
		// assuming there is only one sequence number, right before the extension

		// letpos is the index just after the last non-digit character before the extension
		for (int i=extensionIndex-1; i>=0; i--){
			if(Character.isDigit(filename.charAt(i))==false){
				letpos = i+1;
				break;
			}
		}
		// With no digits before the extension, the given name is the only member of the sequence.
		if(letpos==extensionIndex){
			allname = new String[1];
			allname[0] = filename;
			return allname;
		}
	
		threshold = 10;
		width = 1;
		current = 0;
		for (int i=0; i< possible_file; i++){//cover with digits
			while(notfoundinitial){
				// Tries both the bare number and the number zero-padded to the given name's digit
				// count. For example, run007.dat with current=7 and width 1 tries run7.dat and
				// run007.dat.
				candidateName = filename.substring(0,letpos)+current+filename.substring(extensionIndex);
				try{
					altCandidateName = filename.substring(0,letpos)
							+zeroPadding.substring(0,extensionIndex-letpos-width)+current+filename.substring(extensionIndex);
				}catch(StringIndexOutOfBoundsException ree){
					altCandidateName = null;
				}
				
				// When the padding length would be negative, the substring throws and the padded
				// name is null. new File(null) then throws NullPointerException, which is counted
				// as a miss.
				try{
					candidateFile = new File(candidateName);
					altCandidateFile = new File(altCandidateName);
					if(candidateFile.exists()){
						notfoundinitial=false;// becomes false immediately, start to record everything with this name pattern
					}else if (altCandidateFile.exists()){
						notfoundinitial=false;
					}else current++;
				} catch(NullPointerException ee){
					current++;
				}
				
				// the number has gained a digit
				
				if (current/threshold ==1 && current % threshold == 0){
					// width tracks the digits of current and becomes 2 at 10 and 3 at 100, because
					// the test holds only when current equals threshold.
					threshold = 10* threshold;
					width++;
				}
				if (width > extensionIndex-letpos){
					allname = new String[0];
					return allname;
				}
			}
			// this round, record anything that comes with same pattern
			candidateName = filename.substring(0,letpos)+current+filename.substring(extensionIndex);
			try{
					// Pads with zeros to the given name's digit count, as in the search above. For
					// example, run007.dat with current=12 and width 2 gives run + 0 + 12 + .dat =
					// run012.dat.
					altCandidateName = filename.substring(0,letpos)
							+zeroPadding.substring(0,extensionIndex-letpos-width)+current+filename.substring(extensionIndex);
			}catch(StringIndexOutOfBoundsException ree){
				altCandidateName = null;
			}

			try{
				candidateFile = new File(candidateName);
				altCandidateFile = altCandidateName==null ? null : new File(altCandidateName);
				if(candidateFile.exists()){
					total_file++;// this file exists, add it
					foundNames[i] = candidateName;//then write to its name
				}
				else if(altCandidateFile!=null && altCandidateFile.exists()){
					total_file++;// this file exists, add it
					foundNames[i] = altCandidateName;//then write to its name
				}else foundNames[i] = null;
			}catch (NullPointerException e){}
			current++;
			
			if (current/threshold ==1 && current % threshold == 0){
				threshold = 10* threshold;
				width++;
			}
		}
		
		current = 0;
		allname = new String[total_file];
		for (int i=0; i< possible_file; i++){
			if(foundNames[i]!=null){
				allname[current]=foundNames[i];
				// Only an exact string match sets current_file. Without a match it keeps its
				// previous value.
				if(allname[current].compareTo(filename)==0)
					current_file = current;
				current++;
			}
		}
		return allname;
	}
};
