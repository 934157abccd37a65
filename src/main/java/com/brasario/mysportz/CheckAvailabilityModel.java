/*
 * Holds one booking row as parsed from the server reply: its id, date, start and end times,
 * status, number of people and the booker's name. Values are set once in the constructor and only
 * read afterwards, and times and pax stay in the server's text form.
 */
package com.brasario.mysportz;

public class CheckAvailabilityModel {
    private int bkid;
    private String bkdate;
    private String bkstart;
    private String bkend;
    private String bkstatus;
    private String bkpax;
    private String usrname;

    public CheckAvailabilityModel(int bkid, String bkdate, String bkstart,
                                  String bkend, String bkstatus, String bkpax, String usrname) {
        this.bkid = bkid;
        this.bkdate = bkdate;
        this.bkstart = bkstart;
        this.bkend = bkend;
        this.bkstatus = bkstatus;
        this.bkpax = bkpax;
        this.usrname = usrname;
    }

    public int getbkid() {
        return bkid;
    }

    public String getbkdate() {
        return bkdate;
    }

    public String getbkstart() {
        return bkstart;
    }

    public String getbkend() {
        return bkend;
    }

    public String getbkstatus() {
        return bkstatus;
    }

    public String getbkpax() {
        return bkpax;
    }

    public String getusrname() {
        return usrname;
    }
}
