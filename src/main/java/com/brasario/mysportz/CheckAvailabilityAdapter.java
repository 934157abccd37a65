/*
 * Binds booking rows to the availability list and can narrow them by a date substring. It keeps
 * two references: mArrayList is the full list given at construction, and listProject is the list
 * currently shown, which starts as the same object. Binding reformats the stored start and end
 * times to hours and minutes before building the row text. The filter swaps listProject for a
 * subset and refreshes every row.
 */
package com.brasario.mysportz;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CheckAvailabilityAdapter extends RecyclerView.Adapter<CheckAvailabilityViewHolder> implements Filterable {
    private Context context;
    private ArrayList<CheckAvailabilityModel> listProject;
    private ArrayList<CheckAvailabilityModel> mArrayList;
    /**
     * Used both to parse the stored times and to print them back, so "18:30:00" is shown as
     * "18:30".
     */
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

    public CheckAvailabilityAdapter(Context context, ArrayList<CheckAvailabilityModel> listProject) {
        this.context = context;
        this.listProject = listProject;
        // Both fields point at the same list object, so rows the caller adds to it later appear
        // here once the adapter is notified.
        this.mArrayList = listProject;
    }

    @Override
    public CheckAvailabilityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_check_availability_item, parent, false);
        return new CheckAvailabilityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CheckAvailabilityViewHolder holder, int position) {
        final CheckAvailabilityModel checkAvailabilityModel = listProject.get(position);
        String bkstart = checkAvailabilityModel.getbkstart();
        String bkend = checkAvailabilityModel.getbkend();

        // Both results are assigned only after both parses succeed, so if either time fails to
        // parse, both are shown as received.
        try {
            Date d1 = sdf.parse(bkstart);
            Date d2 = sdf.parse(bkend);
            bkstart = sdf.format(d1);
            bkend = sdf.format(d2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.facid.setText(String.valueOf(checkAvailabilityModel.getbkid()));
        holder.bkstart.setText("From: " + bkstart + " to " + bkend);
        holder.bkstatus.setText("Status: " + checkAvailabilityModel.getbkstatus());
        holder.bkpax.setText("No of Pax: " + checkAvailabilityModel.getbkpax());
        // The trailing dots are added to every name, whatever its length.
        holder.usrname.setText("Booking By: " + checkAvailabilityModel.getusrname()+"...");
    }

    @Override
    public int getItemCount() {
        // The count follows listProject, so it shrinks while a filter is applied.
        return listProject.size();
    }

    protected void startAnimatedActivity(Intent intent) {
        context.startActivity(intent);
    }

    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<CheckAvailabilityModel> shown;
                if (charString.isEmpty()) {
                    shown = mArrayList;
                } else {
                    ArrayList<CheckAvailabilityModel> filteredList = new ArrayList<>();
                    for (CheckAvailabilityModel checkAvailabilityModel : mArrayList) {
                        if (checkAvailabilityModel.getbkdate().toLowerCase().contains(charString)) {
                            filteredList.add(checkAvailabilityModel);
                        }
                    }
                    shown = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = shown;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread after filtering, where swapping the shown list and
                // notifying the RecyclerView is allowed.
                listProject = (ArrayList<CheckAvailabilityModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
