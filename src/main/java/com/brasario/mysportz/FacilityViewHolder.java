/*
 * Looks up the row's text views and buttons once, when a row layout is inflated. FacilityAdapter
 * can then set text and click listeners on each bind without searching the view tree again.
 */
package com.brasario.mysportz;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class FacilityViewHolder extends RecyclerView.ViewHolder {

    /**
     * findViewById returns null when the row layout has no view with that id, and the field is
     * left null then.
     */
    public TextView scid, scname, scemail, scadd, facid, facname, facrate, facop, facexc;
    ImageView imageView;
    ImageButton ibBook, ibCheck, ibGallery;

    public FacilityViewHolder(View itemView) {
        super(itemView);
        scid = itemView.findViewById(R.id.scid);
        scname = itemView.findViewById(R.id.scname);
        scemail = itemView.findViewById(R.id.scemail);
        scadd = itemView.findViewById(R.id.scadd);
        facid = itemView.findViewById(R.id.facid);
        facname = itemView.findViewById(R.id.facname);
        facrate = itemView.findViewById(R.id.facrate);
        facop = itemView.findViewById(R.id.facop);
        facexc = itemView.findViewById(R.id.facexc);
        ibBook = itemView.findViewById(R.id.ibBook);
        ibCheck = itemView.findViewById(R.id.ibCheck);
        ibGallery = itemView.findViewById(R.id.ibGallery);
        imageView = itemView.findViewById(R.id.imageView);

    }
}
