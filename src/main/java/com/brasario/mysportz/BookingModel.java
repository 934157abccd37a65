/*
 * Holds one booking row: an integer id and eight strings, stored once by the constructor and read
 * back through getters.
 */
package com.brasario.mysportz;

public class BookingModel {

    private int bkid;
    private String sc, bkfac, bkdate, bktimestart, bktimestop, bkpax, bkstatus, bkpaid;

    /**
     * Arguments are stored as given, with no parsing or checks. BookingAdapter later parses the
     * times as HH:mm and the date as yyyy-MM-dd.
     */
    public BookingModel(int bkid, String sc, String bkfac, String bkdate, String bktimestart, String bktimestop,
                        String bkpax, String bkstatus, String bkpaid){

        this.bkid = bkid;
        this.sc = sc;
        this.bkfac = bkfac;
        this.bkdate = bkdate;
        this.bktimestart = bktimestart;
        this.bktimestop = bktimestop;
        this.bkpax = bkpax;
        this.bkstatus = bkstatus;
        this.bkpaid = bkpaid;
    }

    public int getbkid() {
        return bkid;
    }

    public String getsc() {
        return sc;
    }

    public String getbkfac() {
        return bkfac;
    }

    public String getbkdate() { return bkdate; }

    public String getbktimestart() {
        return bktimestart;
    }

    public String getbktimestop() {
        return bktimestop;
    }

    public String getbkpax() {
        return bkpax;
    }

    /**
     * BookingAdapter compares this text against REJECTED, PENDING, APPROVED and CANCELLED.
     */
    public String getbkstatus() {
        return bkstatus;
    }

    public String getbkpaid() {
        return bkpaid;
    }
}
