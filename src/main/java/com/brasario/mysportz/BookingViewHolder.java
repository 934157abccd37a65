/*
 * Looks up a booking row's text views and its cancel and QR buttons once, when the row is created,
 * so the adapter can refill them on every bind. BookingAdapter writes both times into bktimestart.
 */
package com.brasario.mysportz;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BookingViewHolder extends RecyclerView.ViewHolder{

    public TextView bkid,sc,bkdate,bktimestart,bktimestop,bkfac,bkpax,bkstatus,bkpaid;
    ImageButton ibCancel,ibQR;

    public BookingViewHolder(View v) {
        super(v);
        bkid = v.findViewById(R.id.bkid);
        bktimestart = v.findViewById(R.id.bktimestart);
        bkdate = v.findViewById(R.id.bkdate);
        bktimestop = v.findViewById(R.id.bktimestop);
        bkfac = v.findViewById(R.id.bkfac);
        bkpax = v.findViewById(R.id.bkpax);
        sc = v.findViewById(R.id.sc);
        bkstatus = v.findViewById(R.id.bkstatus);
        bkpaid = v.findViewById(R.id.bkpaid);
        ibCancel = v.findViewById(R.id.ibCancel);
        ibQR = v.findViewById(R.id.ibQR);
    }
}
