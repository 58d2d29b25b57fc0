package solsanex.util;

public class Revision {

    //<editor-fold defaultstate="collapsed" desc="Fields">
    public Integer[] iRev = new Integer[3];
    
    public String sRev;
    
    public boolean isValid;
    //</editor-fold>
    
    /** Constructor, requires the revision to compare to.
     * @param rev The revision, please list all 3 levels, otherwise, 
     * it will be considered incorrect.
     */
    public Revision(String rev) {
        sRev = rev;
        isValid = getRevLevels();
    }
    
    /**
     * Compares the revision to another rev.
     * @param rev The revision to compare with
     * @return True if this is greater than specified rev.
     */
    public boolean isGreater(Revision rev) {
        // Compares major, then minor, then patch; each level only counts when all higher levels
        // are equal. Example: 1.2.10 beats 1.2.9, while 2.0.0 beats 1.9.9.
        return (iRev[0] > rev.iRev[0] |
        iRev[0].equals(rev.iRev[0]) & iRev[1] > rev.iRev[1] |
        iRev[0].equals(rev.iRev[0]) & iRev[1].equals(rev.iRev[1]) & iRev[2] > rev.iRev[2]);
    }
    
    /**
     * Compares the revision to another rev.
     * @param rev The revision to compare with
     * @return True if this is less than or equal to the specified rev.
     */
    public boolean isLessThanOrEqual(Revision rev) {
        // Unboxing throws NullPointerException if either revision failed to parse, so check
        // isValid first.
        return (iRev[0] < rev.iRev[0] |
        iRev[0].equals(rev.iRev[0]) & iRev[1] < rev.iRev[1] |
        iRev[0].equals(rev.iRev[0]) & iRev[1].equals(rev.iRev[1]) & iRev[2] < rev.iRev[2] | 
        iRev[0].equals(rev.iRev[0]) & iRev[1].equals(rev.iRev[1]) & iRev[2].equals(rev.iRev[2]));
    }
    
    /**
     * Compares the revision to another rev.
     * @param rev The revision to compare with
     * @return True if this is less than the specified rev.
     */
    public boolean isLessThan(Revision rev) {
        // Equal revisions give false here, since every branch needs a strict less-than.
        return (iRev[0] < rev.iRev[0] |
        iRev[0].equals(rev.iRev[0]) & iRev[1] < rev.iRev[1] |
        iRev[0].equals(rev.iRev[0]) & iRev[1].equals(rev.iRev[1]) & iRev[2] < rev.iRev[2]);
    }
    
    
    //<editor-fold defaultstate="collapsed" desc="Helper methods">
    private boolean getRevLevels() {
        String [] s = sRev.split("\\.");
        if (s != null) {
            if (s.length == 3) {
                try {
                    iRev[0] = Integer.parseInt(s[0]);
                    iRev[1] = Integer.parseInt(s[1]);
                    iRev[2] = Integer.parseInt(s[2]);
                } catch (NumberFormatException e) {
                    return false;
                }
            } else
                return false;
        } else 
            return false;
        return true;
    }
    
    //</editor-fold>
}
