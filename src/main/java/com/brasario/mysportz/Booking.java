/*
 * Lists the signed-in user's bookings, fetched from the server by the session's user id. onCreate
 * reads the id and email from SessionManager, wires swipe-to-refresh and both refresh buttons to
 * getBookings, then loads once. getBookings posts the id through the shared Volley queue. On
 * success it rebuilds arrayList from the JSON array and swaps in a new BookingAdapter, and
 * ListSearch filters whichever adapter is current. The home menu item replaces this screen with
 * Centre.
 */
package com.brasario.mysportz;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in user's bookings. The search field filters them by centre name.
 */
public class Booking extends AppCompatActivity {

    /**
     * Endpoint built from the shared server base; each request to it posts the single field usrid.
     */
    private static final String URL_BOOKING_LIST = Const.serverURL + "android_booking_list.php";

    SessionManager session;
    String sessUID;
    BottomAppBar bottomAppBar;
    FloatingActionButton fabRefresh;
    ImageButton ibRefresh;
    RelativeLayout mContainer;
    TextView tvUsrEmail;
    ProgressBar pb;
    RecyclerView rv;
    SwipeRefreshLayout swipLayout;
    /**
     * Reused across loads: each successful response clears it before filling, so rows never pile
     * up between refreshes.
     */
    ArrayList<BookingModel> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        session = new SessionManager(getApplicationContext());
        HashMap<String, String> user = session.getUserDetails();
        // Read once here and posted by getParams, so a session change while this screen is open is
        // not seen until it is recreated.
        sessUID = user.get("USRID");

        mContainer = findViewById(R.id.main_activity_container);
        tvUsrEmail = findViewById(R.id.tvUsrEmail);
        pb = findViewById(R.id.pb);
        rv = findViewById(R.id.rv);
        swipLayout = findViewById(R.id.swipe_layout);
        ibRefresh = findViewById(R.id.ibRefresh);
        fabRefresh = findViewById(R.id.fabRefresh);

        tvUsrEmail.setText(user.get("USEREMAIL"));

        // Swipe and both buttons all call getBookings; the swipe spinner is stopped in the Volley
        // callbacks, not here.
        swipLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBookings();
            }
        });

        View.OnClickListener refresh = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBookings();
            }
        };
        ibRefresh.setOnClickListener(refresh);
        fabRefresh.setOnClickListener(refresh);

        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));

        bottomAppBar = findViewById(R.id.bottomAppBar);
        bottomAppBar.replaceMenu(R.menu.menu_home);
        bottomAppBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only action_home is handled; any other item returns false as unhandled. Starting
                // Centre and then finishing drops this screen from the back stack.
                switch (item.getItemId()) {
                    case R.id.action_home:
                        startActivity(new Intent(Booking.this, Centre.class));
                        finish();
                        return true;
                }
                return false;
            }
        });

        // Must exist before getBookings, since its callbacks clear and fill this list.
        arrayList = new ArrayList<>();
        getBookings();
    }

    private void getBookings() {
        // Both callbacks hide it again, so it stays up while a request is in flight.
        pb.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_BOOKING_LIST,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        // Trimmed so a whitespace-only body counts as empty and shows the
                        // no-booking message.
                        String myresponse = s.trim();
                        pb.setVisibility(View.GONE);
                        swipLayout.setRefreshing(false);
                        // Cleared before parsing, so an empty or bad response leaves no stale
                        // rows.
                        arrayList.clear();
                        if (myresponse.equals("")) {
                            Snackbar.make(mContainer, "No booking found!", Snackbar.LENGTH_LONG)
                                    .setAction("Action", null).show();
                        } else {
                            try {
                                JSONArray jsonArray = new JSONArray(myresponse);
                                // Rows are added one at a time; if the third of five objects lacks
                                // a key, getString throws, the first two stay in the list and the
                                // adapter below shows those two.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject o = jsonArray.getJSONObject(i);
                                    arrayList.add(new BookingModel(o.getInt("bkid"), o.getString("sc"),
                                            o.getString("bkfac"), o.getString("bkdate"), o.getString("bktimestart"),
                                            o.getString("bktimestop"), o.getString("bkpax"), o.getString("bkstatus"),
                                            o.getString("bkpaid")));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Snackbar.make(mContainer, "Error! " + e.getMessage(), Snackbar.LENGTH_LONG)
                                        .setAction("Action", null).show();
                            }
                        }
                        // Runs on every success path, whether empty, parsed or partly parsed, so
                        // the list matches this response; the new adapter is also the one
                        // ListSearch filters from now on.
                        rv.setAdapter(new BookingAdapter(Booking.this, arrayList));
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // On a network or server error the list and adapter are left as they were.
                        pb.setVisibility(View.GONE);
                        swipLayout.setRefreshing(false);
                        Snackbar.make(mContainer, "Error! " + volleyError.getMessage(), Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("usrid", sessUID);
                return params;
            }
        };
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The hint only labels the field; what matches is decided by the adapter's filter.
        ListSearch.addTo(menu, this, "Search centre", rv);
        return true;
    }
}
