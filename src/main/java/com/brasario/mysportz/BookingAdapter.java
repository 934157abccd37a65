/*
 * Binds booking records to RecyclerView rows. Each row gets its booking and payment status
 * coloured, its times and weekday formatted, and a cancel or QR button according to its status.
 * mArrayList holds every booking and listProject holds the rows shown, which getFilter replaces
 * and getItemCount counts. Cancelling a pending booking stores its id in postBKID, queues a POST
 * through deleteBooking and then opens the Booking screen. Tapping QR on an approved booking opens
 * CreateCode with the booking's details as extras.
 */
package com.brasario.mysportz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class BookingAdapter extends RecyclerView.Adapter<BookingViewHolder> implements Filterable {
    /**
     * Parses and re-formats the start and stop times in onBindViewHolder. Parsing reads only the
     * leading hours and minutes, so "14:00:00" comes back as "14:00".
     */
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
    /**
     * Both fields are shared across rows. bkday holds the weekday of the most recently parsed row,
     * and postBKID holds the id of the most recently tapped row, which deleteBooking reads.
     */
    String bkday, postBKID;

    private Context context;
    /**
     * Rows currently displayed; publishResults replaces this list.
     */
    private ArrayList<BookingModel> listProject;
    /**
     * Full unfiltered list that every filter pass starts from.
     */
    private ArrayList<BookingModel> mArrayList;

    private static final String URL_DELETE_BOOKING = Const.serverURL+"android_delete_booking.php";

    /**
     * Both fields start as the same list reference, so until a filter result is published the
     * shown rows and the source are one object.
     */
    public BookingAdapter(Context context, ArrayList<BookingModel> listProject){
        this.context = context;
        this.listProject = listProject;
        this.mArrayList = listProject;
    }
    @Override
    public BookingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, and the parent is still
        // passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_booking_item,parent,false);
        return new BookingViewHolder(view);
    }


    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull BookingViewHolder holder, int position) {
        final BookingModel project = listProject.get(position);

        // Turns a yyyy-MM-dd booking date into the full weekday name in the default locale, for
        // the second line of the date text.
        SimpleDateFormat sdfFrom = new SimpleDateFormat("EEEE");
        SimpleDateFormat sdfTo = new SimpleDateFormat("yyyy-MM-dd");

        String bkstatus = project.getbkstatus();
        String bkpaid = project.getbkpaid();

        // Only these four exact status texts set the colour and buttons. Cancel shows only for
        // PENDING, and the QR button shows only for APPROVED.
        if (bkstatus.equals("REJECTED")){
            holder.bkstatus.setTextColor(context.getResources().getColor(R.color.colorRed));
            holder.ibCancel.setVisibility(View.GONE);
            holder.ibQR.setVisibility(View.GONE);
        } else if (bkstatus.equals("PENDING")){
            holder.bkstatus.setTextColor(context.getResources().getColor(R.color.colorOrange));
            holder.ibCancel.setVisibility(View.VISIBLE);
            holder.ibQR.setVisibility(View.GONE);
        } else if (bkstatus.equals("APPROVED")){
            holder.bkstatus.setTextColor(context.getResources().getColor(R.color.colorGreen));
            holder.ibCancel.setVisibility(View.GONE);
            holder.ibQR.setVisibility(View.VISIBLE);
        } else if (bkstatus.equals("CANCELLED")){
            holder.bkstatus.setTextColor(context.getResources().getColor(R.color.colorRed));
            holder.ibCancel.setVisibility(View.GONE);
            holder.ibQR.setVisibility(View.GONE);
        }

        String bktimestart = project.getbktimestart();
        String bktimestop = project.getbktimestop();
        String bkdate = project.getbkdate();

        // A ParseException skips the rest of this block, so the row keeps the raw model times and
        // the day text uses whatever bkday already holds.
        try {
            Date tmStart = sdf.parse(bktimestart);
            Date tmStop = sdf.parse(bktimestop);

            bktimestart = sdf.format(tmStart);
            bktimestop = sdf.format(tmStop);

            Date dt = sdfTo.parse(bkdate);
            bkday = sdfFrom.format(dt);

        } catch (ParseException ex) {
            ex.printStackTrace();
        }

        holder.bkid.setText(String.valueOf(project.getbkid()));
        // The date text has two lines: the raw model date, then the weekday from the block above.
        holder.bkdate.setText(project.getbkdate()+"\n"+bkday);
        // Both times go into the bktimestart view, for example "Time: 09:00 - 11:00".
        holder.bktimestart.setText("Time: "+bktimestart+" - "+bktimestop);
        holder.sc.setText(project.getsc());
        holder.bkfac.setText(project.getbkfac());
        holder.bkpax.setText("Pax: "+project.getbkpax());
        holder.bkstatus.setText(project.getbkstatus());
        holder.bkpaid.setText("Payment: "+project.getbkpaid());

        // Only the exact text PENDING counts as unpaid; any other value is coloured green.
        if (bkpaid.equals("PENDING")){
            holder.bkpaid.setTextColor(context.getResources().getColor(R.color.colorRed));
        }else{
            holder.bkpaid.setTextColor(context.getResources().getColor(R.color.colorGreen));
        }

        holder.ibCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // postBKID is stored before the dialog opens, so deleteBooking can read it once
                // the user confirms.
                postBKID = String.valueOf(project.getbkid());
                String status = String.valueOf(project.getbkstatus());
                String fac = String.valueOf(project.getbkfac());

                // Status is checked again on tap. A booking that is not pending gets an
                // explanatory dialog instead of a delete.
                if (status.equals("PENDING")){

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setTitle("Cancel Booking");
                    alertDialogBuilder.setIcon(R.drawable.ic_logo);
                    alertDialogBuilder
                            .setMessage("Cancel booking for " + fac + "?")
                            .setPositiveButton("Cancel Booking",new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,int id) {
                                    // The Booking screen starts right after the request is queued,
                                    // without waiting for the server's response.
                                    deleteBooking();
                                    context.startActivity(new Intent(context,Booking.class));
                                }
                            })
                            .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();

                } else{

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setTitle("Cancel");
                    alertDialogBuilder.setIcon(R.drawable.ic_logo);
                    alertDialogBuilder
                            .setMessage("Only PENDING booking can be removed!")
                            .setPositiveButton("OK",new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,int id) {
                                    dialog.dismiss();
                                }
                            });

                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();

                }
            }
        });

        holder.ibQR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                postBKID = String.valueOf(project.getbkid());
                String fac = String.valueOf(project.getbkfac());
                String date = String.valueOf(project.getbkdate());
                String start = String.valueOf(project.getbktimestart());
                String stop = String.valueOf(project.getbktimestop());
                String status = String.valueOf(project.getbkstatus());

                // The extras carry the model's raw date and time strings, not the HH:mm text shown
                // in the row. Any other status does nothing on tap.
                if (status.equals("APPROVED")){

                    Intent in = new Intent(context,CreateCode.class);
                    in.putExtra("BOOKID",postBKID);
                    in.putExtra("BOOKFAC",fac);
                    in.putExtra("BOOKDATE",date);
                    in.putExtra("BOOKSTART",start);
                    in.putExtra("BOOKSTOP",stop);
                    startAnimatedActivity(in);

                }
            }
        });
    }

    @Override
    public Filter getFilter() {
        // Centre names and the constraint are both lower-cased before matching. An empty
        // constraint restores the full list.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Runs on the Filter's worker thread. Only each booking's sc text is matched, as a
                // substring, so "arena" matches "City Arena".
                String charString = constraint.toString().toLowerCase();
                ArrayList<BookingModel> shown;
                if (charString.isEmpty()) {

                    shown = mArrayList;
                } else {
                    ArrayList<BookingModel> filteredList = new ArrayList<>();
                    for (BookingModel booking : mArrayList) {
                        if (booking.getsc().toLowerCase().contains(charString)) {
                            filteredList.add(booking);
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
                // mArrayList is left untouched, so the next pass still searches every booking.
                // This runs on the main thread before the list refresh.
                listProject = (ArrayList<BookingModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so a filter that matches nothing yields zero rows.
        return listProject.size();
    }

    /**
     * Starts the activity from the adapter's context with no transition override; QR taps go
     * through here.
     */
    protected void startAnimatedActivity(Intent intent) {
        context.startActivity(intent);
    }

    /**
     * Posts bkid to the delete endpoint through the app's one request queue. The response body is
     * ignored, and an error shows its message in a long toast.
     */
    private void deleteBooking(){

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_DELETE_BOOKING, new Response.Listener<String>() {
            @Override

            public void onResponse(String response) {
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }){
            // Volley calls this when it builds the POST body. The body sends, as form field bkid,
            // whichever id postBKID holds at that moment.
            protected Map<String, String> getParams() {
                Map<String, String> parms = new HashMap<String, String>();
                parms.put("bkid",postBKID);
                return parms;
            }
        };

        MySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }
}
