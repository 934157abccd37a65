/*
 * Shows sports facilities in a RecyclerView, one row per FacilityModel, and lets the user narrow
 * the list by facility name. onBindViewHolder fills a FacilityViewHolder from the model at that
 * position and wires three buttons. Booking and availability each start an activity and pass the
 * facility's details as string extras. Gallery opens a dialog that loads the facility image with
 * Glide. getFilter switches listProject between the full list held in mArrayList and a filtered
 * copy, and both getItemCount and onBindViewHolder read listProject, so they follow the current
 * filter.
 */
package com.brasario.mysportz;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FacilityAdapter extends RecyclerView.Adapter<FacilityViewHolder> implements Filterable {
    private Context context;
    /**
     * Rows currently shown. It starts as the very list passed in, and publishResults later
     * replaces it with either mArrayList or a new filtered list.
     */
    private ArrayList<FacilityModel> listProject;
    /**
     * Full unfiltered list that the filter searches. It is the same object the caller passed, so
     * changes the caller makes to that list appear here too.
     */
    private ArrayList<FacilityModel> mArrayList;
    /**
     * Pattern for the 24-hour hour:minute form used to normalise opening and closing times before
     * display.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

    public FacilityAdapter(Context context, ArrayList<FacilityModel> listProject) {
        this.context = context;
        this.listProject = listProject;
        this.mArrayList = listProject;
    }

    @Override
    public FacilityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_facility_item, parent, false);
        return new FacilityViewHolder(v);
    }

    @Override
    public void onBindViewHolder(FacilityViewHolder holder, int position) {
        // position indexes listProject, the filtered list, not mArrayList.
        final FacilityModel project = listProject.get(position);
        String strFactrate = project.getfacrate();
        String strFacmember = project.getfacratembr();
        String strFacstart = project.getfacstart();
        String strFacstop = project.getfacstop();
        String strFacexc = project.getfacexc();
        // Both times are parsed before either is reassigned, so a parse failure leaves both raw
        // strings as they came. Parsing reads only a leading match: "8:5" shows as "08:05", and
        // "08:00:00" parses as 08:00 and shows as "08:00".
        try {
            Date d1 = sdf.parse(strFacstart);
            Date d2 = sdf.parse(strFacstop);
            strFacstart = sdf.format(d1);
            strFacstop = sdf. format(d2);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.scid.setText(String.valueOf(project.getscid()));
        holder.scname.setText(project.getscname());
        holder.scemail.setText(project.getscemail());
        holder.scadd.setText(project.getscadd());
        holder.facname.setText(project.getfacname());
        holder.facid.setText(String.valueOf(project.getfacid()));
        // The rate strings are shown as stored, on two lines.
        holder.facrate.setText("Normal Rate: "+strFactrate+"\nMember Rate: "+strFacmember);
        holder.facop.setText("Operating Hour: "+strFacstart+" - "+strFacstop);
        holder.facexc.setText(strFacexc);

        holder.ibBook.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Reads from the model captured at this bind, and sends ids as strings rather than
                // ints.
                String strScid = String.valueOf(project.getscid());
                String strFacid = String.valueOf(project.getfacid());
                String strScname = project.getscname();
                String strFacname = project.getfacname();
                String strFacexc = project.getfacexc();

                Intent i = new Intent(context, SendBooking.class);
                i.putExtra("SCID", strScid);
                i.putExtra("FACID", strFacid);
                i.putExtra("SCNAME", strScname);
                i.putExtra("FACNAME", strFacname);
                i.putExtra("FACEXC", strFacexc);
                context.startActivity(i);
            }
        });

        holder.ibCheck.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Passes the raw stored start and stop times, not the reformatted ones shown in
                // the row. String.valueOf turns a null field into the text "null".
                String strFacname = String.valueOf(project.getfacname());
                String strFacid = String.valueOf(project.getfacid());
                String strFacstart = String.valueOf(project.getfacstart());
                String strFacstop = String.valueOf(project.getfacstop());

                Intent i = new Intent(context, CheckAvailability.class);
                i.putExtra("FACNAME", strFacname);
                i.putExtra("FACID", strFacid);
                i.putExtra("FACSTART", strFacstart);
                i.putExtra("FACSTOP", strFacstop);
                context.startActivity(i);
            }
        });

        holder.ibGallery.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap. It is not cancelable, so back or an outside
                // touch won't close it; only ibClose dismisses it.
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.pop_gallery_facility);
                dialog.setCancelable(false);
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
                ImageButton ibClose = dialog.findViewById(R.id.ibCloseGallery);
                ImageView ivImage = dialog.findViewById(R.id.imageView);
                ibClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                String strFacImage = project.getfacimage();
                // The toast appears on every tap, before the null and empty checks.
                Toast.makeText(context,"image: "+strFacImage, Toast.LENGTH_LONG).show();

                // A null name still shows the dialog with no image loaded. An empty name returns
                // before show(), so no dialog appears at all.
                if(strFacImage != null){
                    if(strFacImage.isEmpty()){
                        return;
                    }

                    // The placeholder shows until the load ends. DiskCacheStrategy.ALL caches both
                    // the fetched and the resized image, and fitCenter scales the image to fit
                    // inside the view.
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.ic_account_circle_white)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .priority(Priority.HIGH)
                            .fitCenter();

                    // The image's name is appended to Const.imageURL, as CentreAdapter does.
                    Glide.with(context) //passing context
                            .load(Const.imageURL+strFacImage)
                            .apply(options)
                            .into(ivImage);
                }

                dialog.show();
            }
        });
    }

    private void dlgProceedBooking(){
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.pop_gallery_facility);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        ImageButton ibClose = dialog.findViewById(R.id.ibCloseGallery);
        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new Filter. performFiltering runs off the UI thread, and its result
        // reaches publishResults on the UI thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Lower-cased once so matching ignores case: "TEN" and "ten" both match a facility
                // named "Tennis Court".
                String charString = constraint.toString().toLowerCase();
                ArrayList<FacilityModel> shown;
                if (charString.isEmpty()) {
                    // This runs on the filter's worker thread, so only publishResults, on the UI
                    // thread, assigns listProject before notifying.
                    shown = mArrayList;
                } else {
                    ArrayList<FacilityModel> filteredList = new ArrayList<>();
                    for (FacilityModel facility : mArrayList) {
                        // Matches the text anywhere in the name and keeps the order of mArrayList.
                        if (facility.getfacname().toLowerCase().contains(charString)) {
                            filteredList.add(facility);
                        }
                    }
                    shown = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = shown;
                return filterResults;
            }
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Reassigns the list the adapter reads. notifyDataSetChanged then rebinds every
                // visible row against it.
                listProject = (ArrayList<FacilityModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }


    @Override
    public int getItemCount() {
        // Counts the filtered rows, which is 0 when no facility matches.
        return listProject.size();
    }
}
