package com.brasario.mysportz;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Looks up the row's views once per inflated row, so binding only sets their content.
 */
public class FacilityViewHolder extends RecyclerView.ViewHolder {

    public TextView scid, scname, scemail, scadd, facid, facname, facrate, facop, facexc;
    ImageView imageView;
    ImageButton ibBook, ibCheck, ibGallery;

    public FacilityViewHolder(View itemView) {
        super(itemView);
        // Each id must exist in activity_facility_item, or the field stays null and binding fails
        // when it is used.
        scid = (TextView) itemView.findViewById(R.id.scid);
        scname = (TextView)itemView.findViewById(R.id.scname);
        scemail = (TextView)itemView.findViewById(R.id.scemail);
        scadd = (TextView)itemView.findViewById(R.id.scadd);
        facid = (TextView)itemView.findViewById(R.id.facid);
        facname = (TextView)itemView.findViewById(R.id.facname);
        facrate = (TextView)itemView.findViewById(R.id.facrate);
        facop = (TextView)itemView.findViewById(R.id.facop);
        facexc = (TextView)itemView.findViewById(R.id.facexc);
        ibBook = (ImageButton)itemView.findViewById(R.id.ibBook);
        ibCheck = (ImageButton) itemView.findViewById(R.id.ibCheck);
        ibGallery = (ImageButton) itemView.findViewById(R.id.ibGallery);
        // The row's own imageView is distinct from the one with the same id inside the gallery
        // dialog.
        imageView = (ImageView)itemView.findViewById(R.id.imageView);

    }
}
