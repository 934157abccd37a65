/*
 * Lets the user pick a date and lists the existing bookings for one facility on that date.
 * onCreate wires up the toolbar, date picker, check button, pull-to-refresh and bottom bar, then
 * getFacility reads the facility id, name and operating hours from the launching Intent.
 * checkBooking posts the facility id and the chosen date to the server through the shared request
 * queue and rebuilds the list adapter from the JSON array it returns. postFACID and postDate carry
 * state between these steps and are read only when the request parameters are built.
 */
package com.brasario.mysportz;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckAvailability extends AppCompatActivity {
    BottomAppBar bottomAppBar;
    FloatingActionButton fabHome;
    RelativeLayout mContainer;
    TextView tvFac, tvFacID,tvTime;
    TextInputLayout tilDate;
    Button btnCheck;
    EditText etBook;
    java.util.Calendar calBook;
    Date dateBook, dateToday;
    RecyclerView rv;
    ArrayList<CheckAvailabilityModel> arrayList;
    private CheckAvailabilityAdapter mAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Scratch fields overwritten for each JSON row in checkBooking; bookDate keeps the last date
     * chosen in the dialog.
     */
    String bookDate,bkstart,bkend,bkstatus,bkpax,facname;
    SwipeRefreshLayout swipLayout;
    /**
     * mYear, mMonth and mDay seed the date picker with today's date, with the month zero-based as
     * Calendar returns it.
     */
    int facid, bkid,mYear, mMonth, mDay;
    String postFACID, postFac, postFacStart,postFacStop, postDate, bkdate, usrname;

    /**
     * Formats a picked date as year-month-day, which is the text placed in etBook and later posted
     * as bkdate.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private static final String URL_CHECK_AVAILABILITY = Const.serverURL+"android_check_facbook.php";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_availability);

        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CheckAvailability.this, Centre.class);
                startAnimatedActivity(intent);
                // Finishes this activity along with those under it that share its affinity, so
                // Back after going up does not return here.
                finishAffinity();
            }
        });

        mContainer = findViewById(R.id.main_activity_container);

        tvFac = findViewById(R.id.tvFac);
        tvFacID = findViewById(R.id.tvFacID);
        tvTime = findViewById(R.id.tvTime);
        tilDate = findViewById(R.id.tilDate);
        btnCheck = findViewById(R.id.btnCheck);

        rv = findViewById(R.id.rv);
        swipLayout = findViewById(R.id.swipe_layout);

        swipLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipLayout.setRefreshing(true);
                /*Handler to create delay of 3000ms before fetching data*/
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reuses postDate from the last Check press; the spinner is switched off
                        // here at once and again when the response arrives.
                        checkBooking();
                        swipLayout.setRefreshing(false);
                    }
                },3000);
            }
        });

        rv.setHasFixedSize(true);

        linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        rv.setHasFixedSize(true);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        etBook = findViewById(R.id.etBook);
        etBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Get Current Date
                calBook = java.util.Calendar.getInstance();
                mYear = calBook .get(java.util.Calendar.YEAR);
                mMonth = calBook .get(java.util.Calendar.MONTH);
                mDay = calBook .get(java.util.Calendar.DAY_OF_MONTH);

                DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // The dialog hands back a zero-based month, the same convention
                        // Calendar.set expects, so no adjustment is needed before formatting.
                        calBook.set(year, month, day);
                        dateBook = calBook.getTime();
                        dateToday = new Date();

                        bookDate = sdf.format(calBook.getTime());
                        etBook.setText(bookDate);
                    }
                };

                DatePickerDialog datePickerDialog = new DatePickerDialog(CheckAvailability.this,
                        dateSetListener, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        btnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The date is read from the field rather than from bookDate, so the request uses
                // exactly what the field shows.
                postDate = etBook.getText().toString();
                // Clears any earlier error first, so a valid second attempt removes the old
                // message.
                tilDate.setErrorEnabled(false);
                if (TextUtils.isEmpty(postDate)) {
                    tilDate.setError("Select Booking Date!");
                    etBook.requestFocus();
                } else {
                    checkBooking();
                }
            }
        });

        bottomAppBar=findViewById(R.id.bottomAppBar);
        // Only action_home is handled; other items return false so they are passed on unhandled.
        bottomAppBar.replaceMenu(R.menu.menu_home);
        bottomAppBar.setOnMenuItemClickListener(new androidx.appcompat.widget.Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_home:
                        startActivity(new Intent(CheckAvailability.this, Centre.class));
                        finish();
                        return true;
                }
                return false;
            }
        });

        fabHome =  findViewById(R.id.fabHome);
        fabHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The list must exist before any response arrives, because checkBooking clears it on every
        // successful reply.
        arrayList = new ArrayList<>();
        getFacility();
    }

    /**
     * With no extras the header keeps its layout text and postFACID stays null. Start and stop
     * times are parsed and reformatted as HH:mm; parse reads from the start and ignores trailing
     * text, so "08:00:00" shows as "08:00". If parsing fails, the strings are shown as received.
     */
    private void getFacility(){
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            postFACID = extras.getString("FACID");
            postFac = extras.getString("FACNAME");
            postFacStart = extras.getString("FACSTART");
            postFacStop = extras.getString("FACSTOP");

            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
            java.util.Date d1 = null;
            java.util.Date d2 = null;
            try {
                d1 = formatter.parse(postFacStart);
                d2 = formatter.parse(postFacStop);

                postFacStart = formatter.format(d1);
                postFacStop = formatter.format(d2);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            tvFac.setText(postFac);
            tvFacID.setText(postFACID);
            tvTime.setText("Operating Hour: "+postFacStart+" - "+postFacStop);
        }
    }

    /**
     * overridePendingTransition must follow startActivity so the slide animations replace the
     * default transition for this launch.
     */
    protected void startAnimatedActivity(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Sends a POST with facid and bkdate and replaces the list contents with the rows in the
     * reply.
     */
    private void checkBooking(){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_CHECK_AVAILABILITY,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        // Trimmed so that a reply of only whitespace counts as no bookings.
                        String myresponse = s.trim();
                        swipLayout.setRefreshing(false);
                        // Cleared before parsing so rows from an earlier date never mix with the
                        // new ones; on an empty reply a fresh adapter shows zero rows.
                        arrayList.clear();
                        if (myresponse.equals("") || myresponse.equals(null)) {
                            Snackbar.make(mContainer, "No booking found on this date!", Snackbar.LENGTH_SHORT)
                                    .setAction("Action", null).show();
                            mAdapter = new CheckAvailabilityAdapter(CheckAvailability.this, arrayList);
                            mAdapter.notifyDataSetChanged();
                            rv.setAdapter(mAdapter);
                        } else {
                            try {
                                // Each element must carry bkid as an integer plus the six string
                                // keys. A missing key or a reply that is not an array throws
                                // JSONException, which ends parsing and shows a snackbar without
                                // replacing the adapter.
                                JSONArray jsonArray = new JSONArray(myresponse);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                                    bkid = jsonObject.getInt("bkid");
                                    bkdate = jsonObject.getString("bkdate");
                                    bkstart = jsonObject.getString("bkstart");
                                    bkend = jsonObject.getString("bkend");
                                    bkstatus = jsonObject.getString("bkstatus");
                                    bkpax = jsonObject.getString("bkpax");
                                    usrname = jsonObject.getString("usrname");

                                    // Only the first five characters of the booker's name are shown
                                    String shortName = usrname.substring(0, Math.min(5, usrname.length()));

                                    arrayList.add(new CheckAvailabilityModel(bkid, bkdate,
                                            bkstart,bkend,bkstatus,bkpax,shortName));
                                }
                                // A new adapter is built on every reply rather than notifying the
                                // existing one.
                                mAdapter = new CheckAvailabilityAdapter(CheckAvailability.this, arrayList);
                                mAdapter.notifyDataSetChanged();
                                rv.setAdapter(mAdapter);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Snackbar.make(mContainer, "Error! " + e.getMessage(), Snackbar.LENGTH_LONG)
                                        .setAction("Action", null).show();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Network or server failures only show a snackbar, and the list keeps
                        // whatever it showed before.
                        Snackbar.make(mContainer, "Error! " + volleyError.getMessage(), Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("facid", postFACID);
                params.put("bkdate", postDate);

                return params;
            }
        };

        // The response and error callbacks run later on the main thread, after this method has
        // returned.
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }
}
