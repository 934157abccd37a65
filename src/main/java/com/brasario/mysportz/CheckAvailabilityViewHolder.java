/*
 * Caches the text views of one booking row so CheckAvailabilityAdapter can fill them on each bind
 * without searching the layout again.
 */
package com.brasario.mysportz;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CheckAvailabilityViewHolder extends RecyclerView.ViewHolder {
    public TextView facid;
    public TextView bkstart;
    public TextView bkend;
    public TextView bkstatus;
    public TextView bkpax;
    public TextView usrname;

    public CheckAvailabilityViewHolder(View itemView) {
        super(itemView);
        facid = itemView.findViewById(R.id.facid);
        bkstart = itemView.findViewById(R.id.bkstart);
        // bkend is looked up here, but the adapter writes the start and end times together into
        // bkstart.
        bkend = itemView.findViewById(R.id.bkend);
        bkstatus = itemView.findViewById(R.id.bkstatus);

        bkpax = itemView.findViewById(R.id.bkpax);
        usrname = itemView.findViewById(R.id.usrname);
    }
}
