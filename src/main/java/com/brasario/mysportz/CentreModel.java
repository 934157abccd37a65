/*
 * Holds one sports centre as an integer id and twelve strings, stored by the constructor and read
 * back through getters with no parsing or checks.
 */
package com.brasario.mysportz;

public class CentreModel {
    private int scid;
    private String scemail, scname, sctel,scadd, scweb, scphoto,scstatus,scfac,sclat,sclon,scdist,scimage;

    /**
     * Arguments are positional and nearly all strings, so a caller that swaps two of them still
     * compiles but fills the wrong fields.
     */
    public CentreModel(int scid, String scemail, String scname, String sctel, String scadd, String scweb, String scphoto, String scstatus, String scfac, String sclat, String sclon, String scdist, String scimage){

        this.scid = scid;
        this.scemail = scemail;
        this.scname = scname;
        this.sctel = sctel;
        this.scadd = scadd;
        this.scweb = scweb;
        this.scphoto = scphoto;
        this.scstatus = scstatus;
        this.scfac = scfac;
        this.sclat = sclat;
        this.sclon = sclon;
        this.scdist = scdist;
        this.scimage = scimage;
    }

    public int getscid() {
        return scid;
    }

    public String getscemail() { return scemail; }

    public String getscname() {
        return scname;
    }

    public String getsctel() {
        return sctel;
    }

    public String getscadd() { return scadd; }

    public String getscweb() { return scweb; }

    public String getscphoto() {
        return scphoto;
    }

    public String getscstatus() { return scstatus; }

    public String getscfac() { return scfac; }

    /**
     * Coordinates stay as text. CentreAdapter parses them only when the map button is tapped,
     * while it parses scdist on every bind.
     */
    public String getsclat() { return sclat; }

    public String getsclon() { return sclon; }

    public String getscdist() { return scdist; }

    public String getscimage() { return scimage; }
}
