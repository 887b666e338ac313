/*
 * Reads a text file describing one or more lattice domains, with per-grain tables and any number
 * of per-site float fields. checkData must run first: it parses the header, names and per-grain
 * tables, then walks every domain once. During that walk it records the character offsets where
 * each domain's grain-id block and field blocks begin, and keeps only per-field value ranges and
 * phase counts. getgIdData and getQData later re-read the file and parse one block from those
 * offsets, and getVData and getSpeedModeData combine fields 1 to 3 through getQData. Each
 * per-domain call overwrites totX, totY, totZ and totN, and q holds the block parsed most
 * recently; every loader returns 0 on success and 1 after showing an error dialog.
 */
package me.datareader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class DomainDataLoader {

    //variables
    public int totDomain;
    /**
     * Together with totDomain above, these header counts are read in the order declared here;
     * with_texture and with_grain_id switch their file sections on only when exactly 1.
     */
    public int totPhase;
    public int totGrain;
    public int with_texture;
    public int with_grain_id;
    public int totOtherQ;
    public String phaseName[]=null;
    public String paraName[]=null;
    /**
     * Reused by checkData as its domain loop index, so after a call it holds whatever the last
     * loop left in it.
     */
    public int whichDomain=0;
    /**
     * Lattice size of the domain last loaded, totX*totY*totZ, recomputed by every per-domain
     * method from totx, toty and totz.
     */
    public int totN;
    public int totX;
    public int totY;
    public int totZ;
    /**
     * Grain id per site of one domain; filled by getgIdData and set back to null at the end of
     * checkData.
     */
    public int gId[];
    public int phaseId[];
    /**
     * Site count per phase summed over all domains; phaseAmount[d][p] counts the sites of domain d
     * whose grain has phase index p, and both stay zero unless the file has grain ids.
     */
    public int totPhaseAmount[];
    public int phaseAmount[][];
    public int domName[];
    public float o_r[];
    public float o_g[];
    public float o_b[];
    /**
     * Holds the block last parsed by getQData, or the speeds after getSpeedModeData.
     */
    public float q[];
    /**
     * Range of each field over all domains, indexed by field number from zero.
     */
    public float qmin[];
    public float qmax[];
    /**
     * Character offsets into the decoded file text where each domain's grain-id block begins, or
     * its first field block when the file has no grain ids.
     */
    private int gidStart[];
    /**
     * qStart[d][kp] is the offset of field kp of domain d; offsets stay valid only while the file
     * is unchanged.
     */
    private int qStart[][];
    /**
     * Per-domain, per-field ranges used only inside checkData to build qmin and qmax.
     */
    private float qtmin[][];
    private float qtmax[][];
    private JFrame frame;
    private String filename;
    /**
     * Grid sizes of each domain as read from its domain line.
     */
    private int totx[];
    private int toty[];
    private int totz[];
    public float Qfactor;
    public float u[],v[],w[];
    /**
     * Speed range over all domains, set by checkData only when the file has at least four fields.
     */
    public float qvmodmin, qvmodmax;
    /**
     * Speed range of the domain last passed to getSpeedModeData.
     */
    float qvmin, qvmax;


    //constructors
    public DomainDataLoader(JFrame theframe) {
        // The frame is only used as the parent of error dialogs.
        frame=theframe;
    }

    public void clearQData(){
        q=null;
    }

    public void clearGIdData(){
        gId=null;
    }

    /**
     * Leaves the header counts, phase counts, u, v, w and the combined ranges as they are; the
     * per-domain loaders need checkData again afterwards.
     */
    public void clearAllData(){
        phaseName=null;
        paraName=null;
        gId=null;
        phaseId=null;
        domName=null;
        gidStart=null;
        qStart=null;
        qtmin=null;
        qtmax=null;
        o_r=null;
        o_g=null;
        o_b=null;
        q=null;
        qmin=null;
        qmax=null;
        filename=null;
        totx=null;
        toty=null;
        totz=null;
    }

    public void clearVData(){
        u=null;
        v=null;
        w=null;
    }

    /**
     * Expected token order: six header integers, totPhase phase names, totOtherQ field names,
     * then, if with_texture is 1, three blocks of totGrain floats and totGrain phase indices. Each
     * domain follows with a name and x, y, z sizes, totN grain ids if with_grain_id is 1, and
     * totOtherQ blocks of totN floats. Tokens are split on single spaces and newlines only; runs
     * of separators give empty tokens that the i>start checks skip.
     */
    public int checkData(String fileName){
        filename=fileName;
        byte[] allpara;
        int count =0; // check number of data
        int i=0;
        int start=0;
   	int size=0;
   	File openFile;
   	FileInputStream file;

	try{

            openFile=new File(filename);
            file=new FileInputStream(openFile);
            size=(int)openFile.length();
            allpara=new byte[size];
            file.read(allpara);
            // Decoded with the platform default charset; the later re-reads decode the same way,
            // which keeps the stored offsets aligned with this text.
            String filc=new String(allpara);
            file.close();

            openFile=null;
            file=null;
            allpara=null;

            //reading data parameters
            count=0;
            start=0;
            // Each separator ends the token that began at start; count chooses which header value
            // it fills, and the sixth one stops the loop with start just past it.
            for (i=0; i<size; i++) {
                char ch=filc.charAt(i);
                if( ch == ' ' || ch == '\n') {
                    if(i>start && count == 0) {
                        totDomain=Integer.parseInt(filc.substring(start,i));
                        count++;
                    } else if(i>start && count == 1){
                        totPhase=Integer.parseInt(filc.substring(start,i));
                        count++;
                    } else if(i>start && count == 2){
                        totGrain=Integer.parseInt(filc.substring(start,i));
                        count++;
                    } else if(i>start && count == 3){
                        with_texture=Integer.parseInt(filc.substring(start,i));
                        count++;
                    } else if(i>start && count == 4){
                        with_grain_id=Integer.parseInt(filc.substring(start,i));
                        count++;
                    } else if(i>start && count == 5){
                        totOtherQ=Integer.parseInt(filc.substring(start,i));
                        start=i+1;
                        break;
                    }
                    start=i+1;
                }
            }

            // Per-domain arrays and the phase-count tables are created only when at least one
            // domain is declared.
            if(totDomain>0) {
                domName=new int[totDomain];
                totx=new int[totDomain];
                toty=new int[totDomain];
                totz=new int[totDomain];
                gidStart=new int[totDomain];

                totPhaseAmount=new int[totPhase];
                phaseAmount=new int[totDomain][totPhase];
            }

            if(totPhase>0){
                phaseName=new String[totPhase];
                count = 0;
                // Names are taken verbatim between separators, so a phase name cannot contain a
                // space.
                for(i=start; i<size; i++){
                    char ch=filc.charAt(i);
                    if(ch == ' ' || ch=='\n'){
                        if(i>start && count < totPhase){
                            phaseName [count] =new String(filc.substring(start,i));
                            count++;
                            if(count==totPhase) {
                                start=i+1;
                                break;
                            }
                        }
                        start=i+1;
                    }
                }
            }

            if(totOtherQ>0){
                qStart=new int [totDomain][totOtherQ];
                qtmin=new float[totDomain][totOtherQ];
                qtmax=new float[totDomain][totOtherQ];
                qmin=new float[totOtherQ];
                qmax=new float[totOtherQ];

                paraName=new String[totOtherQ];
                count = 0;
                for(i=start; i<size; i++){
                    char ch=filc.charAt(i);
                    if(ch == ' ' || ch=='\n'){
                        if(i>start){
                            paraName [count] =new String(filc.substring(start,i));
                            count++;
                            if(count==totOtherQ) {
                                start=i+1;
                                break;
                            }
                        }
                        start=i+1;
                    }
                }
            }

            // Three float blocks and one phase-index block, each totGrain long, read one after
            // another from where the names ended.
            if(with_texture==1){
                o_r=new float[totGrain];
                o_g=new float[totGrain];
                o_b=new float[totGrain];
                phaseId=new int[totGrain];
                //ori_r reading
                count=0;
                for ( i=start; i<size; i++) {
                    char ch=filc.charAt(i);
                    if( ch == ' ' || ch == '\n') {
                        if(i>start) {
                            o_r[count]=Float.parseFloat(filc.substring(start,i));
                            count++;
                            if( count == totGrain) {
                                start=i+1;
                                break;
                            }
                        }
                        start=i+1;
                    }
                }
                 //ori_g reading
                count=0;
                for ( i=start; i<size; i++) {
                    char ch=filc.charAt(i);
                    if( ch == ' ' || ch == '\n') {
                        if(i>start){
                            o_g[count]=Float.parseFloat(filc.substring(start,i));
                            count++;
                            if( count == totGrain ) {
                                start=i+1;
                                break;
                            }
                        }
                        start=i+1;
                    }
                }
                 //ori_b reading
                count=0;
                for ( i=start; i<size; i++) {
                    char ch=filc.charAt(i);
                    if( ch == ' ' || ch == '\n') {
                        if(i>start){
                            o_b[count]=Float.parseFloat(filc.substring(start,i));
                            count++;
                            if( count == totGrain ) {
                                start=i+1;
                                break;
                            }
                        }
                        start=i+1;
                    }
                }
                //phase index reading
                count=0;
                for ( i=start; i<size; i++) {
                    char ch=filc.charAt(i);
                    if( ch == ' ' || ch == '\n') {
                        if(i>start){
                            phaseId[count]=Integer.parseInt(filc.substring(start,i));
                            count++;
                            if( count == totGrain ) {
                                start=i+1;
                                break;
                            }
                        }
                        start=i+1;
                    }
                }

            }

            for(int iph=0; iph<totPhase; iph++) totPhaseAmount[iph]=0;

            // for each domain
            whichDomain=0;
            while( whichDomain<totDomain ) {

                for(int iph=0; iph<totPhase; iph++) phaseAmount[whichDomain][iph]=0;

                //read domname domx domy domz
                count=0;
                for(i=start; i<size; i++){
                    char ch=filc.charAt(i);
                    if( ch == ' ' || ch == '\n') {
                        if(i>start && count ==0){
                            domName[whichDomain]=Integer.parseInt(filc.substring(start,i));
                            count++;
                        } else if(i>start && count==1){
                            totx[whichDomain]=Integer.parseInt(filc.substring(start,i));
                            count++;
                        } else if(i>start && count==2){
                            toty[whichDomain]=Integer.parseInt(filc.substring(start,i));
                            count++;
                        } else if(i>start && count==3){
                            totz[whichDomain]=Integer.parseInt(filc.substring(start,i));
                            start=i+1;
                            break;
                        }
                        start=i+1;
                    }
                }
                // For example, 40x40x10 gives 16000 sites; a zero in any size gives 0 and stops
                // the load.
                totN=totx[whichDomain]*toty[whichDomain]*totz[whichDomain];
                if(totN<1) {
                    JOptionPane.showMessageDialog(frame,"Error: Zero lattice number defined");
                    return 1;
                }

                // remember where this domain's grain ids begin for later re-reading
                gidStart[whichDomain]=start;
                
                // The grain ids are parsed here only to count phases; the array is dropped after
                // the scan.
                if( with_grain_id==1 ) {
                    gId=new int[totN];
                    //grain id reading
                    count=0;
                    for ( i=start; i<size; i++) {
                        char ch=filc.charAt(i);
                        if( ch == ' ' || ch == '\n') {
                            if(i>start){
                                gId[count]=Integer.parseInt(filc.substring(start,i));
                                // Each grain id indexes phaseId from the texture section, so ids
                                // must lie in 0..totGrain-1; an id outside that range throws
                                // ArrayIndexOutOfBoundsException and is reported as the boundary
                                // error.
                                phaseAmount[whichDomain][phaseId[gId[count]]]++;
                                count++;
                                if( count == totN) {
                                    start=i+1;
                                    break;
                                }
                            }
                            start=i+1;
                        }
                    }

                    // Adds this domain's phase counts into the totals over all domains.
                    for(int iph=0; iph<totPhase; iph++) totPhaseAmount[iph]+=phaseAmount[whichDomain][iph];

                }

                for(int kp=0; kp<totOtherQ; kp++) {
                    // A fresh q per field; only its range and start offset outlive the loop.
                    q=null;
                    q=new float[totN];
                    // Recorded before parsing so getQData can later start at the same character.
                    qStart[whichDomain][kp]=start;
                     //read other q
                    count=0;
                    for(i=start; i<=size; i++){
                        // The loop runs one past the end with a made-up newline, so a last value
                        // at the very end of the file is parsed without a trailing separator; the
                        // other blocks need one.
                        char ch=(i<size)?filc.charAt(i):'\n';
                        if( ch == ' ' || ch == '\n') {
                            if(i>start ){
                                q[count]=Float.parseFloat(filc.substring(start,i));
                                count++;
                                if( count == totN ) {
                                    start=i+1;
                                    break;
                                }
                            }
                            start=i+1;
                        }
                    }
                    // totN is at least 1 here, so q[0] exists and seeds the range.
                    qtmin[whichDomain][kp]=q[0];
                    qtmax[whichDomain][kp]=q[0];
                    for(count=0; count<totN; count++){
                        if( qtmin[whichDomain][kp]> q[count]) qtmin[whichDomain][kp]=q[count];
                        if( qtmax[whichDomain][kp]< q[count]) qtmax[whichDomain][kp]=q[count];
                    }
                }
                whichDomain++;
            }

            // Merges the per-domain ranges starting from domain 0, e.g. domain ranges [1,4] and
            // [-2,3] give qmin -2 and qmax 4.
            for(int kp=0; kp<totOtherQ; kp++) {
                qmin[kp]=qtmin[0][kp];
                qmax[kp]=qtmax[0][kp];

                whichDomain=1;
                while( whichDomain<totDomain ){
                    if( qmin[kp] > qtmin[whichDomain][kp] ) qmin[kp]=qtmin[whichDomain][kp];
                    if( qmax[kp] < qtmax[whichDomain][kp] ) qmax[kp]=qtmax[whichDomain][kp];
                    whichDomain++;
                }
            }

            // Only offsets, counts and ranges are kept; per-site data is re-read on demand by
            // getgIdData and getQData.
            qtmin=null;
            qtmax=null;
            gId=null;
            q=null;

        }
        catch(NumberFormatException e){
            JOptionPane.showMessageDialog(frame,"Error: Data format incorrect");
            return 1;
        }
        catch(ArrayIndexOutOfBoundsException e){
            JOptionPane.showMessageDialog(frame,"Error: Data array out of boundary");
            return 1;
        }
        catch(IOException e){
            JOptionPane.showMessageDialog(frame,"Error: File I/O got problem");
            return 1;
        }

        // Builds the speed range over all domains, using parameters 1, 2 and 3 (zero-based) as
        // velocity components, so only a file with at least four parameters has one. Each call
        // reads the file three more times.
        whichDomain=0;
        while( totOtherQ>3 && whichDomain<totDomain ){
            if( getSpeedModeData( whichDomain )!=0 ) return 1;
            // The first domain seeds the combined range and later domains widen it.
            if( whichDomain==0 ) {
                qvmodmin = qvmin;
                qvmodmax = qvmax;
            } else {
                if( qvmodmin > qvmin ) qvmodmin = qvmin;
                if( qvmodmax < qvmax ) qvmodmax = qvmax;
            }
            whichDomain++;
        }
        
        q = null;
        String filc=null;
        return 0;
   }

   /**
    * Re-reads the file and parses the totN grain ids of one domain from gidStart; needs a
    * successful checkData, sets totX to totN to that domain's sizes, and leaves the phase counts
    * untouched.
    */
   public int getgIdData(int theDomain){
        byte[] allpara;
        int count =0; // check number of data
        int i=0;
        int start=0;
   	int size=0;
   	File openFile;
   	FileInputStream file;
        totX=totx[theDomain];
        totY=toty[theDomain];
        totZ=totz[theDomain];
        totN=totX*totY*totZ;
	try{
            openFile=new File(filename);
            file=new FileInputStream(openFile);
            size=(int)openFile.length();
            allpara=new byte[size];
            file.read(allpara);
            String filc=new String(allpara);
            file.close();

            openFile=null;
            file=null;
            allpara=null;

            count=0;
            start=0;
            gId=null;
            // A new array on every call, so a caller holding the previous gId reference keeps its
            // old contents.
            gId=new int[totN];
            start=gidStart[theDomain];
            //grain id reading
            for ( i=gidStart[theDomain]; i<size; i++) {
                char ch=filc.charAt(i);
                if( ch == ' ' || ch == '\n') {
                    if(i>start){
                        gId[count]=Integer.parseInt(filc.substring(start,i));
                        count++;
                        if( count == totN) {
                            start=i+1;
                            break;
                        }
                    }
                    start=i+1;
                }
            }
        }
        catch(NumberFormatException e){
            JOptionPane.showMessageDialog(frame,"Error: Data format incorrect");
            return 1;
        }
        catch(ArrayIndexOutOfBoundsException e){
            JOptionPane.showMessageDialog(frame,"Error: Data array out of boundary");
            return 1;
        }
        catch(IOException e){
            JOptionPane.showMessageDialog(frame,"Error: File I/O got problem");
            return 1;
        }

        String filc=null;
        return 0;
   }

   /**
    * Loads fields 1, 2 and 3 of one domain into u, v and w with three getQData calls, copying each
    * result out of q before the next call replaces it. The field indices are zero-based, so the
    * file needs at least four fields.
    */
   public int getVData(int theDomain){
       totX=totx[theDomain];
       totY=toty[theDomain];
       totZ=totz[theDomain];
       totN=totX*totY*totZ;
       u=new float[totN];
       if( getQData(theDomain, 1)!=0 ) return 1;
       for(int ii=0; ii<totN; ii++) u[ii]=q[ii];
       v=new float[totN];
       if( getQData(theDomain, 2)!=0 ) return 1;
       for(int ii=0; ii<totN; ii++) v[ii]=q[ii];
       w=new float[totN];
       if( getQData(theDomain, 3)!=0 ) return 1;
       for(int ii=0; ii<totN; ii++) w[ii]=q[ii];
       q=null;
       // Qfactor is the largest absolute qmax or qmin of the three components over all domains,
       // scaled by this domain's mean grid size. Bounds of 2, -5 and 3 on a 40x40x10 grid give
       // 5*90/3 = 150.
       Qfactor=Math.max(Math.abs(qmax[1]), Math.abs(qmin[1]));
       if( Qfactor<Math.max(Math.abs(qmax[2]), Math.abs(qmin[2]))) Qfactor=Math.max(Math.abs(qmax[2]), Math.abs(qmin[2]));
       if( Qfactor<Math.max(Math.abs(qmax[3]), Math.abs(qmin[3]))) Qfactor=Math.max(Math.abs(qmax[3]), Math.abs(qmin[3]));
       // The cast makes the mean a float division, e.g. 10x10x11 gives 31/3 = 10.33 rather than
       // 10.
       Qfactor=Qfactor*((float)totX+totY+totZ)/3;
       return 0;
   }

   /**
    * Computes the speed magnitude of one domain from fields 1, 2 and 3 and stores its range in
    * qvmin and qvmax; q ends up holding the speeds and u, v, w are released.
    */
   public int getSpeedModeData( int theDomain) {
       totX=totx[theDomain];
       totY=toty[theDomain];
       totZ=totz[theDomain];
       totN=totX*totY*totZ;
       u=new float[totN];
       if( getQData(theDomain, 1)!=0 ) return 1;
       for(int ii=0; ii<totN; ii++) u[ii]=q[ii];
       v=new float[totN];
       if( getQData(theDomain, 2)!=0 ) return 1;
       for(int ii=0; ii<totN; ii++) v[ii]=q[ii];
       w=new float[totN];
       if( getQData(theDomain, 3)!=0 ) return 1;
       for(int ii=0; ii<totN; ii++) w[ii]=q[ii];
       // The array returned by the last getQData call is overwritten in place, so it no longer
       // holds field 3.
       for(int ii=0; ii<totN; ii++){
           // The leading 1.0 makes the first product and the sum double before the square root,
           // e.g. u=3, v=4, w=0 gives 5.
           q[ii]=(float)Math.sqrt(1.0*u[ii]*u[ii]+v[ii]*v[ii]+w[ii]*w[ii]);
       }
       u=null;
       v=null;
       w=null;
       qvmin=q[0];
       qvmax=q[0];
       for (int ii=0; ii<totN; ii++) {
           if( qvmin>q[ii] ) qvmin = q[ii];
           if( qvmax<q[ii] ) qvmax = q[ii];
       }

       return 0;
   }

   /**
    * Re-reads the file and parses the totN floats of field whichQ (zero-based, below totOtherQ) of
    * one domain from qStart. If the text runs out first, the loop just ends and the unread entries
    * keep Java's default 0.
    */
   public int getQData(int theDomain, int whichQ){
        byte[] allpara;
        int count =0; // check number of data
        int i=0;
        int start=0;
   	int size=0;
   	File openFile;
   	FileInputStream file;

        totX=totx[theDomain];
        totY=toty[theDomain];
        totZ=totz[theDomain];
        totN=totX*totY*totZ;

	try{
            openFile=new File(filename);
            file=new FileInputStream(openFile);
            size=(int)openFile.length();
            allpara=new byte[size];
            file.read(allpara);
            String filc=new String(allpara);
            file.close();

            openFile=null;
            file=null;
            allpara=null;

            count=0;
            start=0;
            q=null;
            q=new float[totN];
            start=qStart[theDomain][whichQ];
            for(i=qStart[theDomain][whichQ]; i<=size; i++){
                // Same end-of-text handling as the field loop in checkData.
                char ch=(i<size)?filc.charAt(i):'\n';
                if( ch == ' ' || ch == '\n') {
                    if(i>start){
                        q[count]=Float.parseFloat(filc.substring(start,i));
                        count++;
                        if( count == totN ) {
                            start=i+1;
                            break;
                        }
                    }
                    start=i+1;
                }
            }
        }
        catch(NumberFormatException e){
            JOptionPane.showMessageDialog(frame,"Error: Data format incorrect");
            return 1;
        }
        catch(ArrayIndexOutOfBoundsException e){
            JOptionPane.showMessageDialog(frame,"Error: Data array out of boundary");
            return 1;
        }
        catch(IOException e){
            JOptionPane.showMessageDialog(frame,"Error: File I/O got problem");
            return 1;
        }

        String filc=null;
        return 0;
   }

}
