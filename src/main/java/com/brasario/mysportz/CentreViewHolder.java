/*
 * Holds the views of one sports-centre row in a RecyclerView list so an adapter can fill them
 * without searching the layout on every bind. The constructor looks up the row's text views, image
 * buttons and image once from the inflated item layout. The text fields are public for the binding
 * code, while the buttons and the image are package-private for click handlers in the same
 * package.
 */
package com.brasario.mysportz;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CentreViewHolder extends RecyclerView.ViewHolder {
    public TextView scid;
    public TextView scname;
    public TextView scemail;
    public TextView scadd;
    public TextView scweb;
    public TextView sctel;
    public TextView scstatus;
    public TextView scfac;
    public TextView scdist;
    public TextView scimage;

    ImageButton ibBook;
    ImageButton ibCall;
    ImageButton ibMap;
    ImageButton ibShare;
    ImageButton ibStar;

    public CentreViewHolder(View itemView) {
        super(itemView);
        scid = itemView.findViewById(R.id.scid);
        scname = itemView.findViewById(R.id.scname);
        scemail = itemView.findViewById(R.id.scemail);
        scadd = itemView.findViewById(R.id.scadd);
        scweb = itemView.findViewById(R.id.scweb);
        sctel = itemView.findViewById(R.id.sctel);
        scstatus = itemView.findViewById(R.id.scstatus);
        scfac = itemView.findViewById(R.id.scfac);
        scdist =itemView.findViewById(R.id.scdist);
        ibBook =itemView.findViewById(R.id.ibBook);
        ibCall =itemView.findViewById(R.id.ibCall);
        ibMap =itemView.findViewById(R.id.ibMap);
        ibShare =itemView.findViewById(R.id.ibShare);
        ibStar =itemView.findViewById(R.id.ibStar);
        // Java lets a field be declared after the constructor, so imageView can be assigned here
        // even though its declaration comes below.
        imageView = itemView.findViewById(R.id.imageView);

    }

    ImageView imageView;
}
