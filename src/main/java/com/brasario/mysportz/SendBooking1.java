/*
 * Collects a booking (date, start and end time, pax) for the facility named in the launching
 * intent, checks it against the server and submits it. onCreate reads the intent extras and the
 * session user, then queues two background POSTs: one stores a token looked up by the SCID extra,
 * the other stores the facility's operating hours. The time fields show an error until those hours
 * have arrived. Either button validates the form and posts to the availability endpoint; the reply
 * becomes a shared status string that decides what the confirmation dialog shows. Confirming posts
 * the booking, and a success reply leads to a push message to the stored token and a move to the
 * Booking screen.
 */
package com.brasario.mysportz;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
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
 * Activity whose callbacks share state only through the fields below: onCreate wires the views and
 * starts the loads, onRestart refreshes the session, and each network reply writes fields that
 * later clicks read.
 */
public class SendBooking1 extends AppCompatActivity {

    TextView tvSC, tvFac, tvBookBy;
    EditText etBook, etStart, etEnd, etPax;
    TextInputLayout tilDate, tilTimeStart, tilTimeEnd;
    Button btnSend, btnCheck;
    private RelativeLayout mContainer;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Hour and minute of the latest start and end picks, in the 24-hour form the TimePickerDialog
     * reports.
     */
    int hourStart, minStart, hourEnd, minEnd;
    private int mYear, mMonth, mDay, mHour, mMinute;
    /**
     * Rebuilt on every tap of the matching field; calToday is a clone of calBook taken in the same
     * tap, so both hold the same time of day.
     */
    Calendar calBook, calToday, calStart, calEnd;
    DatePickerDialog dpBook;
    /**
     * Results of the latest picks: the two times are parsed from "HH:mm" text, and the two dates
     * come from the calendars above.
     */
    Date timeBookStart, timeBookEnd, dateBook, dateToday;

    /**
     * bAvailable holds one of "AVAILABLE", "AVAILABLESHARING" or "TAKEN", set by checkAvailability
     * and branched on by dlgProceedBooking; msgServerAvailability keeps the trimmed availability
     * reply so the dialog can list its slots, and msgServer keeps the operating-hours reply.
     */
    String bAvailable, msgServerAvailability, msgServer;

    SessionManager session;
    /**
     * Filled by getSession from the session map; sessTel decides whether btnSend shows the
     * contact-number prompt.
     */
    String sessEmail, sessName, sessUID, sessTel;
    /**
     * Values shared by every request: the IDs and names come from the intent extras, the token
     * from getSCToken, and the date, times and pax are read from the form when a button is
     * pressed.
     */
    String postSCID, postFacID, postSCname, postFacname, postSCToken,
            postBookDate, postStart, postEnd, postPax;

    /**
     * Each endpoint is built on Const.serverURL and receives form parameters from the request's
     * getParams override.
     */
    private static final String URL_SEND_BOOKING = Const.serverURL + "android_send_booking.php";
    private static final String URL_CHECK_AVAILABILITY = Const.serverURL + "android_check_availability.php";
    private static final String URL_CHECK_SC_TOKEN = Const.serverURL + "android_check_sctoken.php";
    private static final String URL_CHECK_OPERATING_TIME = Const.serverURL + "android_check_operation.php";

    /**
     * facstart and facstop hold "HH:mm" text from checkOperatingHour and stay null until it
     * succeeds, which blocks both time fields; addtimestart and addtimeend hold zero-padded picks;
     * bookDate holds the chosen day as yyyy/MM/dd.
     */
    String facstart, facstop, addtimestart, addtimeend, bookDate;

    String NOTIFICATION_TITLE, NOTIFICATION_MESSAGE;
    /**
     * sendNotification posts to FCM_API, sending serverKey as the Authorization header and
     * contentType as the Content-Type header.
     */
    private final String FCM_API = Const.fcmURL;
    private final String serverKey = "key=" + Const.MSGKEY;
    private final String contentType = "application/json";
    final String TAG = "NOTIFICATION TAG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_booking);

        // The toolbar acts as the action bar with an up arrow; its navigation listener replaces
        // the default up behaviour.
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        myToolbar.setTitle("Booking");
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens Centre with the slide transition, then finishAffinity closes this activity
                // and the ones below it in the task, so Back from Centre does not return here.
                startAnimatedActivity(new Intent(SendBooking1.this, Centre.class));
                finishAffinity();
            }
        });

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

        // Opens a date picker preset to today and clears any earlier date error before a new
        // choice is made.
        etBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tilDate.setErrorEnabled(false);

                // Get Current Date
                calBook = Calendar.getInstance();
                // Cloned rather than fetched again so today and the picked day share the same
                // hour, minute and millisecond; that makes picking today produce an equal instant
                // instead of one a few milliseconds apart.
                calToday = (Calendar) calBook.clone();
                mYear = calBook.get(Calendar.YEAR);
                mMonth = calBook.get(Calendar.MONTH);
                mDay = calBook.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(SendBooking1.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Set selected date into Edittext
                                calBook.set(year, monthOfYear, dayOfMonth);
                                // calBook.set changed only year, month and day, so the time of day
                                // still equals calToday's and the comparison below depends only on
                                // the day.
                                dateBook = calBook.getTime();
                                dateToday = calToday.getTime();

                                SimpleDateFormat fmtBook = new SimpleDateFormat("yyyy/MM/dd");

                                // Future and same-day picks fill the field as yyyy/MM/dd, with
                                // today caught by the equals branch; a past day makes dateBook
                                // earlier, so the field is cleared and a snackbar reports the
                                // invalid date.
                                if (dateBook.after(dateToday)) {
                                    bookDate = fmtBook.format(calBook.getTime());

                                    etBook.setText(bookDate);
                                } else if (dateBook.equals(dateToday)) {
                                    bookDate = fmtBook.format(calBook.getTime());

                                    etBook.setText(bookDate);
                                } else {

                                    etBook.setText("");

                                    Snackbar snackbar = Snackbar.make(mContainer, "Invalid booking date! ", Snackbar.LENGTH_LONG).setAction("Action", null);
                                    snackbar.show();
                                }
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }

        });

        // Start-time picker; it needs the operating hours from checkOperatingHour, so it stops
        // with an error on the field while facstart or facstop is still null.
        etStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tilTimeStart.setErrorEnabled(false);
                if (facstart == null || facstop == null) {
                    tilTimeStart.setError("Operating hours not loaded!");
                    return;
                }

                calStart = Calendar.getInstance();
                // The dialog opens at the current time; its last argument false asks for the
                // 12-hour display, but onTimeSet still reports a 0–23 hour.
                final int hour = calStart.get(Calendar.HOUR_OF_DAY);
                int minute = calStart.get(Calendar.MINUTE);

                //create time picker dialog
                TimePickerDialog tpd = new TimePickerDialog(SendBooking1.this,

                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker tp, int hour, int minute) {
                                // Pads each part to two digits so the text matches "HH:mm", e.g.
                                // hour 9 and minute 5 become "09:05", and hour 14 and minute 30
                                // become "14:30".
                                String strHour = hour + "";
                                String strMinute = minute + "";
                                hourStart = hour;
                                minStart = minute;
                                if (hour < 10) {
                                    strHour = "0" + strHour;
                                }
                                if (minute < 10) {
                                    strMinute = "0" + strMinute;
                                }

                                addtimestart = strHour + ":" + strMinute;

                                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");

                                try {
                                    // All three values are parsed with the same "HH:mm" format
                                    // onto the same base day, so before and after compare only the
                                    // time of day.
                                    Date timeFacStart = dateFormat.parse(facstart);

                                    timeBookStart = dateFormat.parse(addtimestart);

                                    Date timeFacStop = dateFormat.parse(facstop);

                                    // Formats the opening hours back to text, so values such as
                                    // "8:0" from the server show as "08:00" in the snackbar.
                                    String textFacStart = dateFormat.format(timeFacStart);
                                    String textFacStop = dateFormat.format(timeFacStop);

                                    // Bounds are inclusive: with hours 08:00 to 22:00, a start of
                                    // 07:30 is before opening and is rejected, 22:00 is accepted
                                    // and 22:01 is rejected.
                                    if (timeBookStart.before(timeFacStart) || timeBookStart.after(timeFacStop)) {
                                        // An indefinite snackbar stays until its dismiss action is
                                        // tapped, so the operating hours remain on screen while
                                        // the user picks again.
                                        final Snackbar snackbar = Snackbar.make(mContainer, "Operation: " + textFacStart + " until " + textFacStop, Snackbar.LENGTH_INDEFINITE);

                                        snackbar.setAction("dismiss", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                snackbar.dismiss();
                                            }
                                        });

                                        snackbar.show();

                                        // Sets the error and clears the field, so the empty-field
                                        // checks in both buttons stop the request until a valid
                                        // start is chosen.
                                        tilTimeStart.setError("Select time start!");
                                        etStart.setText("");
                                    } else {
                                        etStart.setText(addtimestart);
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }

                        }, hour, minute, false);
                tpd.setTitle("Start");
                tpd.show();
            }
        });

        // End-time picker; it uses the same operating-hours guard and the same zero-padding as the
        // start picker.
        etEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                calEnd = Calendar.getInstance();
                final int hour = calEnd.get(Calendar.HOUR_OF_DAY);
                int minute = calEnd.get(Calendar.MINUTE);

                tilTimeEnd.setErrorEnabled(false);
                if (facstart == null || facstop == null) {
                    tilTimeEnd.setError("Operating hours not loaded!");
                    return;
                }

                //create time picker dialog
                TimePickerDialog tpd = new TimePickerDialog(SendBooking1.this,

                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker tp, int hour, int minute) {
                                String strHour = hour + "";
                                String strMinute = minute + "";
                                hourEnd = hour;
                                minEnd = minute;
                                if (hour < 10) {
                                    strHour = "0" + strHour;
                                }

                                if (minute < 10) {
                                    strMinute = "0" + strMinute;
                                }

                                addtimeend = strHour + ":" + strMinute;

                                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");

                                try {
                                    Date timeFacStart = dateFormat.parse(facstart);

                                    Date timeFacStop = dateFormat.parse(facstop);
                                    timeBookEnd = dateFormat.parse(addtimeend);

                                    String textFacStart = dateFormat.format(timeFacStart);
                                    String textFacStop = dateFormat.format(timeFacStop);

                                    // Here only the closing time is compared, e.g. with 22:00 as
                                    // closing time, 22:15 clears the field; the end-versus-start
                                    // order is compared later in btnSend's handler.
                                    if (timeBookEnd.after(timeFacStop)) {
                                        final Snackbar snackbar = Snackbar.make(mContainer, "Operation: " + textFacStart + " until " + textFacStop, Snackbar.LENGTH_INDEFINITE);

                                        snackbar.setAction("dismiss", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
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

                tpd.setTitle("End");
                tpd.show();

            }
        });


        // Booking flow: require a contact number, then a date, start and end in that order, then
        // an end not earlier than the start, and only then ask the server for availability.
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sessTel comes from getSession; an empty number opens a dialog instead of
                // validating the form.
                if (sessTel.equals("")) {
                    AlertDialog.Builder dlgAlert = new AlertDialog.Builder(SendBooking1.this);
                    dlgAlert.setTitle("Contact No");
                    dlgAlert.setIcon(R.drawable.ic_logo);
                    dlgAlert.setMessage("Enter your Contact No before placing any booking!");
                    dlgAlert.setPositiveButton("Update Profile", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens Profile so the number can be added; on return onRestart calls
                            // getSession again, so the next tap sees the updated sessTel.
                            startAnimatedActivity(new Intent(SendBooking1.this, Profile.class));
                            dialog.dismiss();
                        }
                    });

                    dlgAlert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                        }
                    });

                    AlertDialog alert = dlgAlert.create();
                    alert.show();
                } else {
                    // Snapshots the form into the shared post fields that checkAvailability and
                    // submitBooking later send as parameters.
                    postBookDate = etBook.getText().toString();
                    postStart = etStart.getText().toString();
                    postEnd = etEnd.getText().toString();
                    postPax = etPax.getText().toString();

                    // Clears earlier errors first, so only the first missing field found below is
                    // flagged.
                    tilDate.setErrorEnabled(false);
                    tilTimeStart.setErrorEnabled(false);
                    tilTimeEnd.setErrorEnabled(false);

                    if (TextUtils.isEmpty(postBookDate)) {
                        tilDate.setError("Select Booking Date!");
                        etBook.requestFocus();
                    } else if (TextUtils.isEmpty(postStart)) {
                        tilTimeStart.setError("Select Start!");
                        etStart.requestFocus();
                    } else if (TextUtils.isEmpty(postEnd)) {
                        tilTimeEnd.setError("Select End!");
                        etEnd.requestFocus();
                    } else {
                        // before is strict, so equal times pass: a start of 10:00 with an end of
                        // 10:00 goes on to the server, while an end of 09:45 stops here.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");

                        Date dateStart = null;
                        try {
                            dateStart = dateFormat.parse(postStart);
                            Date dateEnd = dateFormat.parse(postEnd);
                            if (dateEnd.before(dateStart)) {
                                final Snackbar snackbar = Snackbar.make(mContainer, "Time End cannot earlier than time Start", Snackbar.LENGTH_INDEFINITE);

                                snackbar.setAction("dismiss", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        snackbar.dismiss();
                                    }
                                });

                                snackbar.show();
                                // Returns before the availability request, so no server call is
                                // made for a reversed range.
                                return;
                            }
                        } catch (ParseException e) {
                            // A parse failure is only printed, and control still falls through to
                            // the availability check below.
                            e.printStackTrace();
                        }
                        checkAvailability();
                    }
                }
            }
        });


        // Runs the same empty-field checks as btnSend but skips the contact-number and
        // end-before-start checks, and queries only when a network is reported as connected; its
        // result dialog can still lead to submitBooking.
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
                } else if (TextUtils.isEmpty(postStart)) {
                    tilTimeStart.setError("Select Start!");
                    etStart.requestFocus();
                } else if (TextUtils.isEmpty(postEnd)) {
                    tilTimeEnd.setError("Select End!");
                    etEnd.requestFocus();
                } else {
                    if (isNetworkConnected()) {
                        checkAvailability();
                    } else {
                        Snackbar snackbar = Snackbar
                                .make(mContainer, "Internet not available!", Snackbar.LENGTH_SHORT).setAction("Action", null);
                        snackbar.show();
                    }
                }

            }
        });

        // getFacility runs first because it sets postSCID, which getSCToken reads, and postFacID,
        // which checkOperatingHour reads.
        getFacility();

        getSession();

        // The hours arrive asynchronously, and until the reply lands the time pickers show
        // "Operating hours not loaded!".
        checkOperatingHour();
    }

    /**
     * Called when the activity comes back into view after being stopped, e.g. after returning from
     * Profile, so the name and contact number are read again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getSession();
    }

    /**
     * Copies the user's email, ID, name and phone from the session map into the sess fields and
     * shows the name; when no one is logged in the fields keep their earlier values.
     */
    private void getSession() {
        if (session.isLoggedIn()) {
            HashMap<String, String> user = session.getUserDetails();

            sessEmail = user.get("USEREMAIL");
            sessUID = user.get("USRID");
            sessName = user.get("USERNAME");
            sessTel = user.get("USERTEL");

            tvBookBy.setText("Book By: " + sessName);
        }
    }

    /**
     * Reads the centre and facility IDs and names from the intent extras and shows the names;
     * without extras nothing is set and the token lookup is not started.
     */
    private void getFacility() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            postSCID = b.getString("SCID");
            postSCname = b.getString("SCNAME");
            postFacID = b.getString("FACID");
            postFacname = b.getString("FACNAME");

            tvSC.setText(postSCname);
            tvFac.setText(postFacname);

            // Started only after postSCID is set, so the token request sends the right centre ID.
            getSCToken();
        }
    }

    /**
     * POSTs the booking form, and the server's reply text decides between a success dialog and an
     * error snackbar.
     */
    private void submitBooking() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_SEND_BOOKING,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // Only the exact text BERJAYA after trimming counts as success; any other
                        // body is shown after "Error! " in a snackbar.
                        if (response.trim().equals("BERJAYA")) {
                            AlertDialog.Builder dlgAlert = new AlertDialog.Builder(SendBooking1.this);
                            dlgAlert.setTitle("Booking Submitted");
                            dlgAlert.setIcon(R.drawable.ic_logo);
                            dlgAlert.setMessage(postSCname + " will process your submission. You will receive notification of status or check your booking history.");
                            dlgAlert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The push message is sent only after the user acknowledges
                                    // the dialog, and it uses the postSCToken stored earlier by
                                    // getSCToken.
                                    prepareNotification();
                                    Intent loadIntent = new Intent(SendBooking1.this, Booking.class);
                                    startActivity(loadIntent);


                                }
                            });
                            // Not cancelable, so the OK button is the only way out of the dialog,
                            // and it always runs the notification and navigation steps.
                            dlgAlert.setCancelable(false);
                            AlertDialog alert = dlgAlert.create();
                            alert.show();
                        } else {
                            Snackbar snackbar = Snackbar
                                    .make(mContainer, "Error! " + response.trim(), Snackbar.LENGTH_LONG).setAction("Action", null);
                            snackbar.show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Snackbar snackbar = Snackbar
                                .make(mContainer, "Error!" + error.getMessage(), Snackbar.LENGTH_LONG).setAction("Action", null);
                        snackbar.show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {

                // Same parameter set as checkAvailability, so the server checks and stores exactly
                // the slot the user confirmed.
                Map<String, String> params = new HashMap<>();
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
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Asks the server about the chosen slot and turns the reply into bAvailable before opening
     * dlgProceedBooking.
     */
    private void checkAvailability() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_CHECK_AVAILABILITY,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        String res = response.trim();
                        msgServerAvailability = res;

                        // An empty reply means no bookings clash, so the slot counts as AVAILABLE.
                        if (res.equals("") || res.equals(null)) {
                            bAvailable = "AVAILABLE";
                        } else {
                            // Any non-empty reply is treated as a list of taken slots; the text
                            // EXCLUSIVE anywhere in it marks the slot as TAKEN, otherwise the
                            // facility is treated as shared.
                            if (msgServerAvailability.contains("EXCLUSIVE")) {
                                // Not available
                                // JSON format
                                // [{"poststart":"12:00","postend":"14:00"}]
                                bAvailable = "TAKEN";
                            } else {
                                // are sharing
                                bAvailable = "AVAILABLESHARING";
                            }
                        }

                        // The dialog opens only on a successful reply; a network error only shows
                        // a snackbar.
                        dlgProceedBooking();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Snackbar snackbar = Snackbar
                                .make(mContainer, "Error!" + error.getMessage(), Snackbar.LENGTH_LONG).setAction("Action", null);
                        snackbar.show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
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
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Builds the confirmation dialog from bAvailable and msgServerAvailability; the OK button is
     * shown for AVAILABLE and AVAILABLESHARING and hidden for TAKEN.
     */
    private void dlgProceedBooking() {
        final Dialog dialog = new Dialog(this);

        dialog.setContentView(R.layout.dlg_booking);
        // Not cancelable, so the dialog closes only through its OK or close button.
        dialog.setCancelable(false);

        int width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;

        // The width and height are applied to the window after setContentView, giving a full-width
        // dialog whose height fits its content.
        dialog.getWindow().setLayout(width, height);

        ImageButton ibOKBooking, ibCloseBooking;

        ibOKBooking = dialog.findViewById(R.id.ibOKBooking);
        ibCloseBooking = dialog.findViewById(R.id.ibCloseBooking);
        TextView tvDetail = dialog.findViewById(R.id.tvDetail);
        TextView tvListBook = dialog.findViewById(R.id.tvListBook);

        // AVAILABLE hides the slot list, since an empty reply has no slots to show.
        if (bAvailable.equals("AVAILABLE")) {
            tvListBook.setVisibility(View.GONE);

            ibOKBooking.setVisibility(View.VISIBLE);
            tvDetail.setText("Slot AVAILABLE!\nProceed with booking?\n\n");
        } else if (bAvailable.equals("AVAILABLESHARING")) {
            tvListBook.setVisibility(View.VISIBLE);
            tvDetail.setText(postFacname + " is a sharing slot! List of taken slot:-");
            ibOKBooking.setVisibility(View.VISIBLE);

            // Gathers one "start - end" line per taken slot from the JSON array in the reply.
            StringWriter sw = new StringWriter();

            try {
                // Expects an array of objects with poststart and postend; if the text isn't a JSON
                // array, the exception is printed and tvListBook keeps its layout text.
                JSONArray result = new JSONArray(msgServerAvailability);

                for (int i = 0; i < result.length(); i++) {
                    JSONObject hasil = result.getJSONObject(i);

                    String start = hasil.getString("poststart");
                    String end = hasil.getString("postend");

                    SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");

                    try {

                        // Reformatting normalizes the times, e.g. "9:5" becomes "09:05", and
                        // "12:00:00" becomes "12:00" because parse stops after the minutes;
                        // unparseable text is listed unchanged.
                        Date dtStart = dateFormat.parse(start);
                        Date dtEnd = dateFormat.parse(end);
                        start = dateFormat.format(dtStart);
                        end = dateFormat.format(dtEnd);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                    sw.append(start);
                    sw.append(" - ");
                    sw.append(end);
                    sw.append("\n");
                }
                // In the sharing case the list ends with the confirmation question, since OK is
                // offered.
                sw.append("\nProceed with booking?");
                tvListBook.setText(sw.toString());

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (bAvailable.equals("TAKEN")) {
            tvListBook.setVisibility(View.VISIBLE);
            tvDetail.setText("This slot is exclusive and already taken!");
            // OK is hidden because an exclusive, taken slot cannot be booked; only the close
            // button remains.
            ibOKBooking.setVisibility(View.GONE);

            StringWriter sw = new StringWriter();

            try {
                JSONArray result = new JSONArray(msgServerAvailability);

                for (int i = 0; i < result.length(); i++) {
                    JSONObject hasil = result.getJSONObject(i);

                    String start = hasil.getString("poststart");
                    String end = hasil.getString("postend");

                    SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");

                    try {

                        //24 hr format start
                        Date dtStart = dateFormat.parse(start);
                        Date dtEnd = dateFormat.parse(end);
                        start = dateFormat.format(dtStart);
                        end = dateFormat.format(dtEnd);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    sw.append(start);
                    sw.append(" - ");
                    sw.append(end);
                    sw.append("\n");
                }
                tvListBook.setText(sw.toString());

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Closes the dialog before starting the booking POST, so the booking is sent once per OK
        // tap.
        ibOKBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                submitBooking();
            }
        });

        ibCloseBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Fetches a token for the centre in postSCID; prepareNotification later sends the push message
     * to it.
     */
    private void getSCToken() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_CHECK_SC_TOKEN,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The whole trimmed body is stored as the token; an error reply leaves
                        // postSCToken unset and shows a snackbar.
                        postSCToken = response.trim();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Snackbar snackbar = Snackbar
                                .make(mContainer, "Error!" + error.getMessage(), Snackbar.LENGTH_LONG).setAction("Action", null);
                        snackbar.show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                params.put("scid", postSCID);

                return params;
            }

        };
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }


    /**
     * Loads the facility's opening and closing times into facstart and facstop; the time pickers
     * need both values.
     */
    private void checkOperatingHour() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_CHECK_OPERATING_TIME,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        String res = response.trim();

                        msgServer = res;

                        // An empty reply leaves facstart and facstop null, so both time fields
                        // keep showing the not-loaded error.
                        if (res.equals("") || res.equals(null)) {

                        } else {
                            try {
                                JSONArray result = new JSONArray(res);

                                // Each element overwrites the pair, so with several rows the last
                                // one's hours are used.
                                for (int i = 0; i < result.length(); i++) {
                                    JSONObject hasil = result.getJSONObject(i);

                                    facstart = hasil.getString("facstart");
                                    facstop = hasil.getString("facstop");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A malformed reply is printed and its parser message is shown in
                                // a snackbar; any fields set before the failure keep their values.
                                Snackbar snackbar = Snackbar.make(mContainer, "Error! " + e.getMessage(), Snackbar.LENGTH_LONG).setAction("Action", null);
                                snackbar.show();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Snackbar snackbar = Snackbar
                                .make(mContainer, "Error!" + error.getMessage(), Snackbar.LENGTH_LONG).setAction("Action", null);
                        snackbar.show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                params.put("facid", postFacID);

                return params;
            }

        };
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * overridePendingTransition has to follow startActivity directly to apply the slide animations
     * to that transition.
     */
    protected void startAnimatedActivity(Intent intent) {
        startActivity(intent);

        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * True only when ConnectivityManager reports an active network that is connected;
     * getActiveNetworkInfo returns null when there is no network.
     */
    private boolean isNetworkConnected() {
        //check connectivity with server
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo is called twice, so the null check and the connected check can see
        // different network states.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Builds the push payload {"to": token, "data": {"title", "message"}} with fixed texts and
     * hands it to sendNotification; a JSON error is only logged, and sending still goes ahead.
     */
    private void prepareNotification() {
        NOTIFICATION_TITLE = "MySportz Booking";
        NOTIFICATION_MESSAGE = "You've received a new booking! Please respond.";

        JSONObject notification = new JSONObject();
        JSONObject notificationBody = new JSONObject();
        try {
            notificationBody.put("title", NOTIFICATION_TITLE);
            notificationBody.put("message", NOTIFICATION_MESSAGE);
            notification.put("to", postSCToken);
            notification.put("data", notificationBody);
        } catch (JSONException e) {
            Log.e(TAG, "onCreate: " + e.getMessage());
        }
        sendNotification(notification);
    }

    private void sendNotification(JSONObject notification) {
        // With no method argument and a non-null body, Volley's JsonObjectRequest sends a POST, so
        // the payload goes to FCM_API as the request body.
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
                        // A failed push shows only a toast and a log line; the booking is already
                        // stored by then and is not affected.
                        Toast.makeText(SendBooking1.this, "Request error", Toast.LENGTH_LONG).show();
                        Log.i(TAG, "onErrorResponse: Didn't work");
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", serverKey);
                params.put("Content-Type", contentType);
                return params;
            }
        };
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

}
