/*
 * Holds one facility together with details of the centre that offers it. All values are set once
 * through the constructor and read through getters, and no setter changes them afterwards.
 * FacilityAdapter reads these getters to fill each list row and the extras it sends to the booking
 * and availability screens.
 */
package com.brasario.mysportz;

public class FacilityModel {
    private int scid;
    private String scemail;
    private String scname;
    private String sctel;
    private String scadd;
    private String scphoto;
    private int facid;
    private String facname;
    private String faccap;
    private String facstatus;
    private String facratembr;
    private String facrate;
    /**
     * Kept as text. FacilityAdapter parses it with the pattern HH:mm when displaying it.
     */
    private String facstart;
    private String facstop;
    private String facexc;
    private String facimage;

    /**
     * Sixteen arguments are assigned in order. All but scid and facid are strings, so the compiler
     * won't catch two swapped values, such as facratembr and facrate, which sit next to each other
     * in that order.
     */
    public FacilityModel(int scid, String scemail, String scname, String sctel, String scadd, String scphoto, int facid, String facname, String faccap, String facstatus, String facratembr, String facrate, String facstart, String facstop, String facexc, String facimage) {
        this.scid = scid;
        this.scemail = scemail;
        this.scname = scname;
        this.sctel = sctel;
        this.scadd = scadd;
        this.scphoto = scphoto;
        this.facid = facid;
        this.facname = facname;
        this.faccap = faccap;
        this.facstatus = facstatus;
        this.facratembr = facratembr;
        this.facrate = facrate;
        this.facstart = facstart;
        this.facstop = facstop;
        this.facexc = facexc;
        this.facimage = facimage;
    }

    public int getscid() {
        return scid;
    }

    public String getscemail() {
        return scemail;
    }

    public String getscname() {
        return scname;
    }

    public String getsctel() {
        return sctel;
    }

    public String getscadd() {
        return scadd;
    }

    public String getscphoto() {
        return scphoto;
    }

    public int getfacid() {
        return facid;
    }

    public String getfacname() {
        return facname;
    }

    public String getfaccap() {
        return faccap;
    }

    public String getfacstatus() {
        return facstatus;
    }

    public String getfacratembr() {
        return facratembr;
    }

    public String getfacrate() {
        return facrate;
    }

    public String getfacstart() {
        return facstart;
    }

    public String getfacstop() {
        return facstop;
    }

    public String getfacexc() {
        return facexc;
    }

    public String getfacimage() {
        return facimage;
    }
}
