/*
 * Lets a signed-in user request a time slot at one facility of a sports centre and, once the
 * server accepts it, sends a push notification to that centre. The centre and facility ids and
 * names arrive as intent extras: getFacility stores them and fetches the centre's push token,
 * getSession loads the user, and checkOperatingHour loads the opening and closing times that the
 * start and end pickers check against. The send and check buttons validate the date and times and
 * call checkAvailability, whose reply decides what dlgProceedBooking shows. Confirming that dialog
 * calls submitBooking, and on success prepareNotification and sendNotification post to
 * Const.fcmURL. All requests go through the MySingleton queue, and their callbacks share state
 * with the click listeners only through the activity's fields.
 */
package com.brasario.mysportz;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity whose fields carry form state between click listeners and Volley callbacks: the post*
 * strings are what the requests send, and msgServerAvailability with bAvailable hand the
 * availability result to the dialog.
 */
public class SendBooking extends AppCompatActivity {

    /**
     * Each endpoint is a script name appended to Const.serverURL, and each is posted form
     * parameters through a StringRequest below.
     */
    private static final String URL_SEND_BOOKING = Const.serverURL +"android_send_booking.php";
    private static final String URL_CHECK_AVAILABILITY = Const.serverURL +"android_check_availability.php";
    private static final String URL_CHECK_SC_TOKEN = Const.serverURL +"android_check_sctoken.php";
    private static final String URL_CHECK_OPERATING_TIME = Const.serverURL +"android_check_operation.php";

    BottomAppBar bottomAppBar;

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    DatePickerDialog dpBook;
    FloatingActionButton fabBook;

    /**
     * Day-only dates compared by the date picker listener; both are reparsed from yyyy/MM/dd text
     * so any time of day is dropped before comparing.
     */
    Date dateBook;
    Date dateToday;

    String postSCID;
    String sessUID;
    String sessEmail;
    String sessName;
    String sessTel;
    String postFacExc;
    String postSCname;
    String postFacID;
    String postSCToken;
    String postFacname;
    String postBookDate;
    String postStart;
    String postEnd;
    String postPax;
    String addtimestart;
    String addtimeend;
    /**
     * Trimmed raw body of the operating-time reply.
     */
    String msgServer;
    /**
     * Raw availability reply: empty means no clash, otherwise it is read as a JSON array of
     * existing bookings unless it contains EXCLUSIVE.
     */
    String msgServerAvailability;
    /**
     * One of AVAILABLE, TAKEN or AVAILABLESHARING, set by checkAvailability just before
     * dlgProceedBooking reads it.
     */
    String bAvailable;
    String bookDate;
    /**
     * Facility opening and closing times as sent by the server; both stay null until
     * checkOperatingHour succeeds, and the time fields refuse to open a picker until then.
     */
    String facstart;
    String facstop;

    Button btnSend;
    Button btnCheck;

    EditText etBook;
    EditText etStart;
    EditText etEnd;
    EditText etPax;

    TextView tvSC, tvFac, tvBookBy;

    TextInputLayout tilDate;
    TextInputLayout tilTimeStart;
    TextInputLayout tilTimeEnd;

    private int mYear, mMonth, mDay, mHour, mMinute;

    Calendar calStart;
    Calendar calEnd;
    Calendar calBook;
    Calendar calToday;

    /**
     * Chosen start and end parsed as HH:mm, so they fall on the epoch day and can only be compared
     * with other HH:mm parses.
     */
    Date timeBookStart;
    Date timeBookEnd;

    private RelativeLayout mContainer;

    SessionManager session;

    // FCM --- stuff
    final private String FCM_API = Const.fcmURL;
    /**
     * Sent as the Authorization header of the notification request, with the key= prefix already
     * applied.
     */
    final private String serverKey = "key=" + Const.MSGKEY;
    final private String contentType = "application/json";
    final String TAG = "NOTIFICATION TAG";

    String NOTIFICATION_TITLE;
    String NOTIFICATION_MESSAGE;
    /**
     * Raw picker values recorded by the time listeners alongside the formatted strings.
     */
    int hourStart, hourEnd, minStart, minEnd;
// ---- end ----

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_booking);

        Toolbar toolbar =findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitle("Booking");
        // Up navigation opens Centre, and finishAffinity closes this activity and those below it
        // in the same task, so pressing back does not return here.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAnimatedActivity(new Intent(SendBooking.this, Centre.class));
                finishAffinity();
            }
        });

        // Must exist before getSession, which runs at the end of onCreate and again in onRestart.
        session = new SessionManager(getApplicationContext());
        mContainer = findViewById(R.id.main_activity_container);

        tvSC = findViewById(R.id.tvSC);
        tvFac = findViewById(R.id.tvFac);

        etStart = findViewById(R.id.etStart);
        etEnd = findViewById(R.id.etEnd);
        etPax = findViewById(R.id.etPax);

        btnSend = findViewById(R.id.btnSend);
        btnCheck = findViewById(R.id.btnCheck);

        tvBookBy = findViewById(R.id.tvBookBy);

        tilDate = findViewById(R.id.tilDate);
        tilTimeStart = findViewById(R.id.tilTimeStart);
        tilTimeEnd = findViewById(R.id.tilTimeEnd);

        etBook = findViewById(R.id.etBook);
        // The field opens a date picker instead of taking typed text, and any earlier error on its
        // layout is cleared first.
        etBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tilDate.setErrorEnabled(false);

                // Process to get Current Date
                calBook = Calendar.getInstance();
                calToday = Calendar.getInstance();
                mYear = calBook.get(Calendar.YEAR);
                mMonth = calBook.get(Calendar.MONTH);
                mDay = calBook.get(Calendar.DAY_OF_MONTH);

                // Launch Date Picker Dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(SendBooking.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        calBook.set(year, month, dayOfMonth);
                        dateBook = calBook.getTime();
                        dateToday = calToday.getTime();

                        // Formatting to yyyy/MM/dd and parsing back drops the time of day, so
                        // picking today gives two equal dates instead of a booking that looks a
                        // few hours earlier than now.
                        SimpleDateFormat sdfCompareDate = new SimpleDateFormat("yyyy/MM/dd");
                        String strDate = sdfCompareDate.format(dateBook);
                        String strToday = sdfCompareDate.format(dateToday);
                        try {
                            dateBook = sdfCompareDate.parse(strDate);
                            dateToday = sdfCompareDate.parse(strToday);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Today or later is accepted and shown as year/month/day with slashes, and
                        // that text is what bkdate later sends; a past day clears the field and
                        // shows a snackbar.
                        if(dateBook.after(dateToday)){
                            bookDate  = sdfCompareDate.format(calBook.getTime());
                            etBook.setText(bookDate );
                        }
                        else if (dateBook.equals(dateToday)){
                            bookDate  = sdfCompareDate.format(calBook.getTime());
                            etBook.setText(bookDate );
                        }
                        else{
                            etBook.setText("");
                            Snackbar.make(mContainer, "Invalid booking date! ", Snackbar.LENGTH_LONG)
                                    .setAction("Action", null).show();
                        }
                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        etStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tilTimeStart.setErrorEnabled(false);
                // Without the facility's hours there is nothing to check against, so no picker is
                // shown.
                if (facstart == null || facstop == null) {
                    tilTimeStart.setError("Operating hours not loaded!");
                    return;
                }
                calStart = Calendar.getInstance();
                int hour = calStart.get(Calendar.HOUR_OF_DAY);
                int minute = calStart.get(Calendar.MINUTE);
                // The picker opens at the current time in 12-hour mode, because the last argument
                // is false.
                TimePickerDialog timePickerDialog = new TimePickerDialog(SendBooking.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hStart, int mStart) {
                        String hStart2 = String.valueOf(hStart);
                        String mStart2 = String.valueOf(mStart);
                        hourStart = hStart;
                        minStart = mStart;
                        // Zero-padding gives HH:mm text; for example, hour 7 and minute 5 become
                        // 07:05.
                        if (hStart < 10) {
                            hStart2 = "0" + hStart2;
                        }
                        if (mStart < 10) {
                            mStart2 = "0" + mStart2;
                        }

                        addtimestart = hStart2 + ":" + mStart2;

                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

                        try {
                            // DateFormat.parse reads from the start of the string and does not
                            // need all of it, so a server value with seconds such as 08:00:00
                            // parses as 08:00; formatting it back gives the HH:mm shown in the
                            // snackbar.
                            Date dateStart = sdf.parse(facstart);
                            timeBookStart  = sdf.parse(addtimestart);
                            Date dateStop = sdf.parse(facstop);

                            String dStartFormated = sdf.format(dateStart);
                            String dStopFormated = sdf.format(dateStop);

                            // The start must lie within opening hours, inclusive: with hours 08:00
                            // to 22:00, 07:30 is rejected, while 08:00 and 22:00 are accepted
                            // because before and after are strict.
                            if (timeBookStart.before(dateStart) || timeBookStart.after(dateStop) ) {

                                final Snackbar snackbar = Snackbar.make(mContainer, "Operation: " + dStartFormated +" until "+ dStopFormated, Snackbar.LENGTH_INDEFINITE);
                                snackbar.setAction("dismiss", new View.OnClickListener() {
                                    public void onClick(View v) {
                                        snackbar.dismiss();
                                    }
                                });
                                snackbar.show();
                                tilTimeStart.setError("Select time start!");
                                // Clearing the text makes the send button's empty check flag the
                                // start field again.
                                etStart.setText("");

                            } else {
                                etStart.setText(addtimestart);
                            }

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, hour, minute, false);
                timePickerDialog.setTitle("Start");
                timePickerDialog.show();
            }
        });

        // Uses the same padding and parsing as the start picker, but the end is checked only
        // against closing time; its order against the start is checked when sending.
        etEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calEnd = Calendar.getInstance();
                int hour = calEnd.get(Calendar.HOUR_OF_DAY);
                int minute = calEnd.get(Calendar.MINUTE);
                tilTimeEnd.setErrorEnabled(false);
                if (facstart == null || facstop == null) {
                    tilTimeEnd.setError("Operating hours not loaded!");
                    return;
                }
                TimePickerDialog timePickerDialog = new TimePickerDialog(SendBooking.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hEnd, int minEnd2) {
                        String hEnd2 = String.valueOf(hEnd);
                        String minEnd3 = String.valueOf(minEnd2);
                        hourEnd = hEnd;
                        minEnd = minEnd2;
                        if (hEnd < 10) {
                            hEnd2 = "0" + hEnd2;
                        }
                        if (minEnd2 < 10) {
                            minEnd3 = "0" + minEnd3;
                        }
                        addtimeend = hEnd2 + ":" + minEnd3;

                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        try {
                            Date dateStart = sdf.parse(facstart);
                            Date dateStop = sdf.parse(facstop);
                            timeBookEnd = sdf.parse(addtimeend);

                            String dStartFormated = sdf.format(dateStart);
                            String dStopFormated = sdf.format(dateStop);

                            // With closing at 22:00, an end of 22:00 is accepted and 22:15 clears
                            // the field.
                            if (timeBookEnd.after(dateStop)) {
                                final Snackbar snackbar = Snackbar.make(mContainer, "Operation: " + dStartFormated +" until "+ dStopFormated, Snackbar.LENGTH_INDEFINITE);
                                snackbar.setAction("dismiss", new View.OnClickListener() {
                                    public void onClick(View v) {
                                        snackbar.dismiss();
                                    }
                                });
                                snackbar.show();
                                tilTimeEnd.setError("Select time end!");
                                etEnd.setText("");
                            } else {
                                etEnd.setText(addtimeend);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, hour, minute, false);
                timePickerDialog.setTitle("End");
                timePickerDialog.show();
            }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A stored contact number is required before booking; the dialog can open Profile,
                // and onRestart reloads the session when the user comes back.
                if(sessTel.equals("")){
                    AlertDialog.Builder builder = new AlertDialog.Builder(SendBooking.this);
                    builder.setTitle("Contact No");
                    builder.setIcon(R.drawable.ic_tel_black);
                    builder.setMessage("Enter your Contact No before placing any booking!");
                    builder.setPositiveButton("Update Profile", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startAnimatedActivity(new Intent(SendBooking.this, Profile.class));
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
                else {
                    // Snapshot the form into the post* fields, which getParams reads later when
                    // the queue builds the request body.
                    postBookDate = etBook.getText().toString();
                    postStart = etStart.getText().toString();
                    postEnd = etEnd.getText().toString();
                    postPax = etPax.getText().toString();

                    // Errors are cleared first so that only the first missing field, checked in
                    // the order date, start, end, is flagged.
                    tilDate.setErrorEnabled(false);
                    tilTimeStart.setErrorEnabled(false);
                    tilTimeEnd.setErrorEnabled(false);

                    if (TextUtils.isEmpty(postBookDate)) {
                        tilDate.setError("Select Booking Date!");
                        etBook.requestFocus();
                    } else {
                        if (TextUtils.isEmpty(postStart)) {
                            tilTimeStart.setError("Select Start!");
                            etStart.requestFocus();
                        } else {
                            if (TextUtils.isEmpty(postEnd)) {
                                tilTimeEnd.setError("Select End!");
                                etEnd.requestFocus();
                            } else {
                                // Times are compared as HH:mm on the same day: start 10:00 with
                                // end 09:30 is rejected, while equal times pass because before is
                                // strict.
                                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                                try {
                                    Date dateStart = sdf.parse(postStart);
                                    Date dateEnd = sdf.parse(postEnd);
                                    if (dateEnd.before(dateStart)) {
                                        final Snackbar snackbar = Snackbar.make(mContainer, "Time End cannot earlier than time Start", Snackbar.LENGTH_INDEFINITE);
                                        snackbar.setAction("dismiss", new View.OnClickListener() {
                                            public void onClick(View v) {
                                                snackbar.dismiss();
                                            }
                                        });
                                        snackbar.show();
                                    } else {
                                        // Availability decides what happens next; the booking
                                        // itself is only sent from the confirmation dialog.
                                        checkAvailability();
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    // A time that fails to parse does not block the availability
                                    // check.
                                    checkAvailability();
                                }
                            }
                        }
                    }
                }
            }
        });

        // Runs the same field checks as sending, without the contact number rule but with a
        // connectivity check first; it leads to the same dialog, whose OK button can still submit.
        btnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postBookDate = etBook.getText().toString();
                postStart = etStart.getText().toString();
                postEnd = etEnd.getText().toString();
                postPax = etPax.getText().toString();

                if (TextUtils.isEmpty(postBookDate)) {
                    tilDate.setError("Select Booking Date!");
                    etBook.requestFocus();
                } else {
                    if (TextUtils.isEmpty(postStart)) {
                        tilTimeStart.setError("Select Start!");
                        etStart.requestFocus();
                    } else {
                        if (TextUtils.isEmpty(postEnd)) {
                            tilTimeEnd.setError("Select End!");
                            etEnd.requestFocus();
                        } else {
                            if(isNetworkConnected()) {
                                checkAvailability();
                            }
                            else
                            {
                                Snackbar.make(mContainer, "Internet not available!", Snackbar.LENGTH_SHORT)
                                        .setAction("Action", null).show();
                            }
                        }
                    }
                }
            }
        });

        bottomAppBar = findViewById(R.id.bottomAppBar);
        bottomAppBar.replaceMenu(R.menu.menu_back);
        // Only the back item is handled; returning false leaves any other item unconsumed.
        bottomAppBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_back:
                        finish();
                        return true;
                }
                return false;
            }
        });

        fabBook = findViewById(R.id.fabBook);
        // Opens Centre without finishing, so this screen stays on the back stack.
        fabBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SendBooking.this, Centre.class));
                }
            });

        // getFacility must run before checkOperatingHour, whose parameters read postFacID; both
        // fire asynchronous requests whose replies fill postSCToken, facstart and facstop later.
        getFacility();
        getSession();
        checkOperatingHour();
    }

    @Override
    protected void onRestart() {
        // Runs when the activity comes back into view, so session values changed on another
        // screen, such as the contact number, are read again.
        super.onRestart();
        getSession();
    }

    private void getSession() {
        // When no one is logged in, the session fields keep their previous values, which are null
        // on first load.
        if(session.isLoggedIn())
        {
            HashMap<String, String> user = session.getUserDetails();
            sessEmail = user.get("USEREMAIL");
            sessUID = user.get("USRID");
            sessName = user.get("USERNAME");
            sessTel = user.get("USERTEL");
            tvBookBy.setText("Booking By: "+ sessName);
        }
    }

    private void getFacility() {
        // Extras come from the screen that opened this one; without them the ids stay null and no
        // token request is made.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
            postSCID = bundle.getString("SCID");
            postSCname = bundle.getString("SCNAME");
            postFacID = bundle.getString("FACID");
            postFacname = bundle.getString("FACNAME");
            postFacExc = bundle.getString("FACEXC");
            tvSC.setText(postSCname);
            tvFac.setText(postFacname);
            // The token is fetched now so it is ready for the notification sent after a successful
            // booking.
            getSCToken();
        }
    }

    // process being carried out when general booking is available
    private void submitBooking() {
        // Posts the snapshot taken by the send or check button; success is signalled only by the
        // exact trimmed reply BERJAYA, and any other reply is shown as the error text.
        StringRequest stringRequestBooking = new StringRequest(Request.Method.POST, URL_SEND_BOOKING,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String msgBooking) {
                        if((msgBooking.trim()).equals("BERJAYA")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(SendBooking.this);
                            builder.setTitle("Booking Submitted");
                            builder.setIcon(R.drawable.ic_logo);
                            builder.setMessage(postSCname+" will process your submission. " +
                                    "You will receive notification of status or check your booking history.");
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    prepareNotification();
                                    Intent intent = new Intent(SendBooking.this, Booking.class);
                                    startActivity(intent);
                                }
                            });
                            // The dialog cannot be cancelled, so the notification to the centre
                            // and the move to Booking happen only through OK.
                            builder.setCancelable(false);
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        }
                        else {
                            Snackbar.make(mContainer, "Error! "+msgBooking.trim(), Snackbar.LENGTH_LONG)
                                    .setAction("Action", null).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failures reported by Volley arrive here instead of onResponse.
                Snackbar.make(mContainer, "Error!"+error.getMessage(), Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        })
        {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the body, so the values are those the
                // fields hold at that moment.
                Map<String, String> params = new HashMap<String, String>();
                params.put("scid", postSCID);
                params.put("facid", postFacID);
                params.put("usrid", sessUID);
                params.put("bkdate", postBookDate);
                params.put("bkstart", postStart);
                params.put("bkend", postEnd);
                params.put("bkpax", postPax);
                return params;
            }
        };

        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequestBooking);
    }

    // Process when user try to book
    private void checkAvailability() {
        // Sends the same fields as submitBooking, plus facexc taken from the intent extras.
        StringRequest stringRequestAvailability = new StringRequest(Request.Method.POST, URL_CHECK_AVAILABILITY,
            new Response.Listener<String>() {
                @Override
                public void onResponse(String msgAvailability) {
                    // An empty reply means no clashing bookings; a reply containing EXCLUSIVE
                    // means the slot is taken; any other reply is treated as a JSON array of
                    // existing bookings on a sharing facility.
                    msgServerAvailability = msgAvailability;
                    bAvailable = "";

                    if(msgServerAvailability.equals("") || msgServerAvailability.equals(null)){
                        bAvailable = "AVAILABLE";
                    }
                    else{
                        if(msgServerAvailability.contains("EXCLUSIVE")){
                            bAvailable = "TAKEN";
                        }
                        else{
                            bAvailable = "AVAILABLESHARING";
                        }
                    }
                    // The dialog is built only after the reply arrives, because it reads
                    // bAvailable and msgServerAvailability.
                    dlgProceedBooking();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Snackbar.make(mContainer, "Error!"+error.getMessage(), Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                }
            })
            {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("scid", postSCID);
                    params.put("facid", postFacID);
                    params.put("usrid", sessUID);
                    params.put("bkdate", postBookDate);
                    params.put("bkstart", postStart);
                    params.put("bkend", postEnd);
                    params.put("bkpax", postPax);
                    params.put("facexc", postFacExc);
                    return params; }
            };
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequestAvailability);
    }

    private void checkOperatingHour() {
        StringRequest stringRequestOpTime = new StringRequest(Request.Method.POST, URL_CHECK_OPERATING_TIME, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // An empty body leaves facstart and facstop null, so both time pickers keep
                // refusing to open.
                msgServer = response.trim();
                if(!msgServer.equals("") && !msgServer.equals(null)) {
                    try {
                        JSONArray arrAvailableSport = new JSONArray(msgServer);
                        // Each element overwrites facstart and facstop, so with several rows the
                        // last one wins; an empty array leaves both null.
                        for (int i = 0; i < arrAvailableSport.length(); i++) {
                            JSONObject postObj = arrAvailableSport.getJSONObject(i);
                            facstart = postObj.getString("facstart");
                            facstop = postObj.getString("facstop");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A malformed body is shown to the user, and values set before the failing
                        // element are kept.
                        Snackbar.make(mContainer, "Error! "+e.getMessage(), Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Snackbar.make(mContainer, "Error!"+error.getMessage(), Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
                    }
                })
                    {
                        @Override
                        protected Map<String, String> getParams() {
                            Map<String, String> params = new HashMap<String, String>();
                            // Only the facility id is sent.
                            params.put("facid", postFacID);
                            return params; }
                     };
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequestOpTime);
    }

    /**
     * Starts the activity with the slide_in and slide_out transition instead of the default one.
     */
    protected void startAnimatedActivity(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private boolean isNetworkConnected() {
        // getActiveNetworkInfo returns null when there is no default network, and that case
        // reports not connected.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Fills the dialog according to bAvailable; it offers an OK button that submits and a close
     * button that only dismisses.
     */
    private void dlgProceedBooking() {
        String aStart, aEnd;

        Dialog dialog = new Dialog(SendBooking.this);
        dialog.setContentView(R.layout.dlg_booking);
        // Not cancelable, so back presses and outside taps do not close it; only the two image
        // buttons do.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;

        final ImageButton ibOKBooking = dialog.findViewById(R.id.ibOKBooking);
        ImageButton ibCloseBooking = dialog.findViewById(R.id.ibCloseBooking);

        TextView tvDetail = dialog.findViewById(R.id.tvDetail);

        TextView tvList = dialog.findViewById(R.id.tvListBook);

        // AVAILABLE hides the list and offers OK.
        if(bAvailable.equals("AVAILABLE"))
        {
            tvList.setVisibility(View.GONE);
            ibOKBooking.setVisibility(View.VISIBLE);
            tvDetail.setText("Slot from " + postStart + " to " + postEnd + " is AVAILABLE!" +
                    "\nProceed with booking?\n\n");
        }
        else if (bAvailable.equals("AVAILABLESHARING"))
        {
            tvList.setVisibility(View.VISIBLE);
            tvDetail.setText(postFacname + " is a sharing facility! List of taken slot:-");
            ibOKBooking.setVisibility(View.VISIBLE);

            // Each booking becomes a numbered line; for example, poststart 10:00:00, postend
            // 11:00:00 and usrname abcdefgh give 1) From: 10:00 to 11:00 (abcde...).
            StringWriter swList = new StringWriter();

            try {
                JSONArray arrPost = new JSONArray(msgServerAvailability);
                for(int i = 0; i<arrPost.length(); i++){
                    swList.append(String.valueOf(i+1) + ") ");
                    JSONObject postObj = arrPost.getJSONObject(i);
                    aStart = postObj.getString("poststart");
                    aEnd = postObj.getString("postend");
                    String cBooker = postObj.getString("usrname");
                    // Show at most the first five characters of the booker's name
                    String dBooker = cBooker.substring(0, Math.min(5, cBooker.length()));

                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    try {
                        // Reparsing as HH:mm drops any seconds; on a parse failure the raw server
                        // text is shown instead.
                        Date dateStart = sdf.parse(aStart);
                        Date dateEnd = sdf.parse(aEnd);
                        aStart = sdf.format(dateStart);
                        aEnd = sdf.format(dateEnd);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    swList.append("From: "+aStart);
                    swList.append(" to ");
                    swList.append(aEnd);
                    swList.append(" ("+dBooker+"...)");
                    swList.append("\n");
                }
                swList.append("\n" + "Proceed with booking?");
                tvList.setText(swList.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (bAvailable.equals("TAKEN"))
        {
            // TAKEN hides OK, so the user can only close the dialog and pick another slot; its
            // lines are indented and not numbered.
            tvList.setVisibility(View.VISIBLE);
            tvDetail.setText("This slot is exclusive and already taken!");
            ibOKBooking.setVisibility(View.GONE);

            StringWriter swList = new StringWriter();
            try {
                JSONArray arrPost = new JSONArray(msgServerAvailability);
                for(int i = 0; i<arrPost.length(); i++){
                    JSONObject postObj = arrPost.getJSONObject(i);
                    aStart = postObj.getString("poststart");
                    aEnd = postObj.getString("postend");
                    String cBooker = postObj.getString("usrname");
                    String dBooker = cBooker.substring(0, Math.min(5, cBooker.length()));

                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    try {
                        Date dateStart = sdf.parse(aStart);
                        Date dateEnd = sdf.parse(aEnd);
                        aStart = sdf.format(dateStart);
                        aEnd = sdf.format(dateEnd);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    swList.append("   From: "+aStart);
                    swList.append(" to ");
                    swList.append(aEnd);
                    swList.append(" ("+dBooker+"...)");
                    swList.append("\n\n");
                }
                // Closes the list with a prompt, in place of the question the sharing case asks.
                swList.append("Select another slot!");
                tvList.setText(swList.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Dismisses first, then sends the booking with the post* values captured when the button
        // was pressed.
        ibOKBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                submitBooking();
            }
        });

        ibCloseBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void getSCToken() {
        // The trimmed reply is stored as is and becomes the to field of the notification.
        StringRequest stringRequestSCToken = new StringRequest(Request.Method.POST, URL_CHECK_SC_TOKEN, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                postSCToken = response.trim();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Snackbar.make(mContainer, "Error!"+error.getMessage(), Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Only the centre id is sent.
                params.put("scid", postSCID);

                return params; }
        };
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequestSCToken);
    }

    /**
     * Builds a body whose to field is postSCToken and whose data object holds a title and a
     * message; if the token reply has not arrived yet, postSCToken is still null.
     */
    private void prepareNotification() {

        NOTIFICATION_TITLE = "MySportz Booking";
        NOTIFICATION_MESSAGE = "You've received a new booking! Please respond." ;

        JSONObject notification = new JSONObject();
        JSONObject notificationBody = new JSONObject();
        try {
            notificationBody.put("title", NOTIFICATION_TITLE);
            notificationBody.put("message", NOTIFICATION_MESSAGE);
            notification.put("to", postSCToken);
            notification.put("data", notificationBody);
        } catch (JSONException e) {
            // A JSON error is only logged, and the notification is still sent with whatever had
            // been put.
            Log.e(TAG, "onCreate: " + e.getMessage() );
        }

        sendNotification(notification);
    }

    private void sendNotification(JSONObject notification) {
        // With a non-null body and no method argument, JsonObjectRequest sends a POST; a
        // successful reply is only logged.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(FCM_API, notification,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.i(TAG, "onResponse: " + response.toString());
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failure shows a toast but does not touch the booking, which the server
                        // has already accepted by this point.
                        Toast.makeText(SendBooking.this, "Request error", Toast.LENGTH_LONG).show();
                        Log.i(TAG, "onErrorResponse: Didn't work");
                    }
                }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The headers carry the key-prefixed Authorization value and a JSON content type.
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", serverKey);
                params.put("Content-Type", contentType);
                return params;
            }
        };

        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }



}
