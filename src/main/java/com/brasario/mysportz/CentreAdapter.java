/*
 * Binds sports-centre records to RecyclerView rows and wires each row's buttons for booking,
 * calling, map navigation, sharing and rating. Row text comes straight from the model, except the
 * distance, which is parsed and rounded to one decimal, and the image, which Glide loads from
 * Const.imageURL. Tapping the row or its book button opens Facility with the centre's id, name and
 * status, through startAnimatedActivity, which also applies a slide transition. mArrayList keeps
 * every centre while listProject holds the rows shown, and getFilter replaces listProject.
 */
package com.brasario.mysportz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ShareCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class CentreAdapter extends RecyclerView.Adapter<CentreViewHolder> implements Filterable {

    /**
     * Overwritten on every bind with that row's name; the click handlers read their own local
     * names instead.
     */
    String scname;

    private Context context;
    /**
     * Rows currently displayed; publishResults replaces this list.
     */
    private ArrayList<CentreModel> listProject;
    /**
     * Full unfiltered list that every filter pass starts from.
     */
    private ArrayList<CentreModel> mArrayList;

    /**
     * Both fields start as one reference, and filtering later points listProject at a new list.
     */
    public CentreAdapter(Context context, ArrayList<CentreModel> listProject){
        this.context = context;
        this.listProject = listProject;
        this.mArrayList = listProject;
    }
    @Override
    public CentreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_centre_item,parent,false);
        return new CentreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CentreViewHolder holder, int position) {
        final CentreModel project = listProject.get(position);

        final String scimage = project.getscimage();
        String scfac = project.getscfac();
        String scstatus = project.getscstatus();
        // Distance is parsed on each bind and formatted with one decimal, then shown with " KM".
        // For example, "3.456" becomes "3.5" and "12" becomes "12.0".
        Double distance = Double.parseDouble(project.getscdist());

        DecimalFormat df = new DecimalFormat("0.0");
        String upDist = df.format(distance);

        scname = project.getscname();

        holder.scid.setText(String.valueOf(project.getscid()));
        holder.scname.setText(scname);
        holder.scemail.setText(project.getscemail());
        holder.scadd.setText(project.getscadd());
        holder.scweb.setText(project.getscweb());
        holder.sctel.setText(project.getsctel());
        holder.scstatus.setText("Status: "+scstatus);
        holder.scfac.setText(scfac);
        holder.scdist.setText(upDist+" KM");

        // An image loads only for a non-empty name, which is appended to Const.imageURL. The
        // banner is shown until the image arrives, and in place of it when there is no name.
        if (scimage != null && !scimage.isEmpty()) {

            // AUTOMATIC lets Glide choose the disk cache strategy for each source, and centerCrop
            // fills the view by cropping any overflow.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.banner_mysportz)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .priority(Priority.HIGH)
                    .centerCrop();

            Glide.with(context)
                    .load(Const.imageURL+scimage)
                    .apply(options)
                    .into(holder.imageView);
        } else {
            // A recycled row may still hold, or be loading, an earlier centre's image.
            Glide.with(context).clear(holder.imageView);
            holder.imageView.setImageResource(R.drawable.banner_mysportz);
        }

        // Same navigation as tapping the whole row: Facility receives SCID as text, plus SCNAME
        // and SCSTATUS.
        holder.ibBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String scid = String.valueOf(project.getscid());
                String scname = project.getscname();
                String scstatus = project.getscstatus();

                Intent in = new Intent(context,Facility.class);
                in.putExtra("SCID",scid);
                in.putExtra("SCNAME",scname);
                in.putExtra("SCSTATUS",scstatus);
                startAnimatedActivity(in);

            }
        });

        holder.ibCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // tel is final so the dialog's inner listener can use it.
                final String tel = project.getsctel();
                String scname = project.getscname();

                // A null or empty number leads to the toast.
                if (TextUtils.isEmpty(tel)){

                    Toast toast = Toast.makeText(context, "Phone No not available!", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();

                }else{

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setTitle("Contact");
                    alertDialogBuilder.setIcon(R.drawable.ic_phone_black);
                    alertDialogBuilder
                            .setMessage("Contact " + scname + "?")
                            .setPositiveButton("Open Dial Pad",new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,int id) {
                                    // ACTION_VIEW with a tel: URI opens the dialer with the number
                                    // filled in; it does not place the call.
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("tel:"+ tel));
                                    context.startActivity(intent);
                                }
                            })
                            .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,int id) {
                                    dialog.dismiss();
                                }
                            });

                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();

                }

            }
        });

        holder.ibMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Coordinates are parsed on tap, and empty or non-numeric text is not valid.
                // Latitude must be within -90..90 and longitude within -180..180, with both ends
                // allowed.
                final double sclat;
                final double sclon;
                try {
                    sclat = Double.parseDouble(project.getsclat());
                    sclon = Double.parseDouble(project.getsclon());
                } catch (NumberFormatException | NullPointerException e) {
                    Toast toast = Toast.makeText(context, "Location coordinates not valid!", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                String scname = project.getscname();

                // For example, latitude 95 fails here, while latitude 10 with longitude 200 passes
                // this check and fails the next one.
                if (sclat < -90 || sclat > 90){

                    Toast toast = Toast.makeText(context, "Location coordinates not valid!", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();

                } else if (sclon < -180 || sclon > 180){

                    Toast toast = Toast.makeText(context, "Location coordinates not valid!", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();

                } else{

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setTitle("Map Location");
                    alertDialogBuilder.setIcon(R.drawable.ic_navigation_black);
                    alertDialogBuilder
                            .setMessage("Open navigation to " + scname + "?")
                            .setPositiveButton("Navigate",new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,int id) {
                                    // The doubles are joined in their default text form, so 3.1
                                    // and 101.7 give "google.navigation:q=3.1,101.7". setPackage
                                    // limits the intent to the Google Maps app.
                                    Uri gmmIntentUri = Uri.parse("google.navigation:q="+sclat+","+sclon);
                                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                    mapIntent.setPackage("com.google.android.apps.maps");
                                    context.startActivity(mapIntent);

                                }
                            })
                            .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();

                }
            }
        });

        holder.ibShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle("Share");
                alertDialogBuilder.setIcon(R.drawable.ic_share_black);
                alertDialogBuilder
                        .setMessage("Share this Sports Centre with friends?")
                        .setPositiveButton("Share",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                // This needs context to be an Activity. The shared text is a fixed
                                // store link for the app, not details of this centre.
                                ShareCompat.IntentBuilder.from((Activity)context)
                                        .setType("text/plain")
                                        .setChooserTitle("Share MySportz App")
                                        .setText("https://play.google.com/store/apps/details?id=com.brasario.mysportz")
                                        .startChooser();
                            }
                        })
                        .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                dialog.dismiss();
                            }
                        });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();

            }
        });

        holder.ibStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showStar();

            }
        });

        // Whole-row tap, building the same intent as the book button.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String scid = String.valueOf(project.getscid());
                String scname = project.getscname();
                String scstatus = project.getscstatus();

                Intent in = new Intent(context,Facility.class);
                in.putExtra("SCID",scid);
                in.putExtra("SCNAME",scname);
                in.putExtra("SCSTATUS",scstatus);
                startAnimatedActivity(in);
            }
        });

    }

    @Override
    public Filter getFilter() {
        // Facility text and the constraint are both lower-cased before matching. An empty
        // constraint restores the full list.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Runs on the Filter's worker thread and matches the constraint as a substring of
                // each centre's facility text, so "bad" matches "Badminton, Futsal".
                String charString = constraint.toString().toLowerCase();
                ArrayList<CentreModel> shown;
                if (charString.isEmpty()) {

                    shown = mArrayList;
                } else {
                    ArrayList<CentreModel> filteredList = new ArrayList<>();
                    for (CentreModel centre : mArrayList) {
                        if (centre.getscfac().toLowerCase().contains(charString)) {
                            filteredList.add(centre);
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
                // Only listProject is replaced; mArrayList keeps the full list for the next pass.
                listProject = (ArrayList<CentreModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, which may be a filtered subset.
        return listProject.size();
    }

    protected void startAnimatedActivity(Intent intent) {
        // The cast needs context to be an Activity. The slide animations take effect because they
        // are set right after startActivity.
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private void showStar() {

        // A new dialog is built on each star tap; nothing is kept between dialogs.
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.pop_rating);
        // Not cancelable, so back presses and outside taps are ignored and only the close button
        // dismisses it.
        dialog.setCancelable(false);
        // The animation style is set on the window before show, so it applies to the dialog's
        // entrance.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;

        final ImageButton ibCloseRate = dialog.findViewById(R.id.ibCloseRate);
        RatingBar ratingBar = dialog.findViewById(R.id.rate);

        ibCloseRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rate, boolean fromUser) {

                // The rating is only echoed in a toast, so 3.5 gives "Rate! 3.5", and it is not
                // stored or sent. fromUser is not checked, so every change shows a toast.
                Toast toast = Toast.makeText(context, "Rate! "+rate, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

            }
        });

        dialog.show();

    }
}
