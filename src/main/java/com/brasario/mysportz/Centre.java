/*
 * Lists sports centres near the device within a chosen radius. onCreate wires the radius picker,
 * the refresh controls and the booking button, then calls getLocation. getLocation stores a fix in
 * the shared Const.dblMyLat and Const.dblMyLon and starts getCentres once a fix is known.
 * getCentres posts those coordinates and the shared Const.strDist to the server and rebuilds the
 * list from its JSON answer. waitForFix makes the first fix, cached or live, start a single load,
 * and onDestroy stops the location updates.
 */
package com.brasario.mysportz;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The home screen: the sports centres within Const.strDist KM of the device, nearest first. The
 * search field filters them by facility text.
 */
public class Centre extends AppCompatActivity implements LocationListener {

    /**
     * Takes lat, lon and dist and answers a JSON array of centres; an empty body is shown as none
     * within the radius.
     */
    private static final String URL_CENTRE_LIST = Const.serverURL + "android_centre_list.php";
    /**
     * Radius in KM used while Const.strDist is unset; kept as a string because strDist is posted
     * as-is.
     */
    private static final String DEFAULT_DIST = "10";
    /**
     * Matched in onRequestPermissionsResult to recognise this screen's permission request.
     */
    private static final int REQUEST_LOCATION = 1;

    SessionManager session;
    RelativeLayout mContainer, supportRadius;
    TextView tvUsrEmail, tvDisplayRad, tvRadius;
    SeekBar sbRadius;
    ImageButton ibRefresh, ibOKRadius;
    FloatingActionButton fabBook;
    ProgressBar pb;
    RecyclerView rv;
    SwipeRefreshLayout swipLayout;
    ArrayList<CentreModel> arrayList;
    LocationManager locationManager;
    /**
     * True from the moment getLocation finds no cached fix until the first live update arrives;
     * while true, that update must start the load.
     */
    boolean waitForFix;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_centre);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        session = new SessionManager(getApplicationContext());
        mContainer = findViewById(R.id.main_activity_container);
        supportRadius = findViewById(R.id.support_radius);
        tvUsrEmail = findViewById(R.id.tvUsrEmail);
        tvDisplayRad = findViewById(R.id.tvDisplayRad);
        tvRadius = findViewById(R.id.tvRadius);
        sbRadius = findViewById(R.id.sbRadius);
        ibRefresh = findViewById(R.id.ibRefresh);
        ibOKRadius = findViewById(R.id.ibOKRadius);
        fabBook = findViewById(R.id.fabBook);
        pb = findViewById(R.id.pb);
        rv = findViewById(R.id.rv);
        swipLayout = findViewById(R.id.swipe_layout);

        tvUsrEmail.setText(session.getUserDetails().get("USEREMAIL"));

        // Const.strDist is static, so a radius picked earlier survives leaving and reopening this
        // screen; it is defaulted only while it is still null.
        if (Const.strDist == null) {
            Const.strDist = DEFAULT_DIST;
        }
        tvDisplayRad.setText("Radius: " + Const.strDist + " KM");

        tvDisplayRad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Within this class strDist is only set to DEFAULT_DIST or a seek bar progress,
                // both plain integers, so parseInt succeeds; for example "10" puts the thumb at
                // 10.
                sbRadius.setProgress(Integer.parseInt(Const.strDist));
                tvRadius.setText(Const.strDist + " KM");
                supportRadius.setVisibility(View.VISIBLE);
            }
        });

        sbRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Updates the preview label live while dragging; the radius itself changes only
                // when OK is pressed.
                tvRadius.setText(progress + " KM");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        ibOKRadius.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Commits the picked value, so progress 25 becomes "25", then reloads so the list
                // matches the new radius.
                Const.strDist = String.valueOf(sbRadius.getProgress());
                tvDisplayRad.setText("Radius: " + Const.strDist + " KM");
                supportRadius.setVisibility(View.GONE);
                getCentres();
            }
        });

        swipLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads with the last stored coordinates; unlike the refresh button, it does not
                // look for a new fix.
                getCentres();
            }
        });

        ibRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through getLocation, so it rechecks permission and reloads with the latest
                // last-known fix.
                getLocation();
            }
        });

        fabBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Centre.this, Booking.class));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));

        arrayList = new ArrayList<>();
        getLocation();
    }

    /**
     * Takes the last known fix into Const.dblMyLat and Const.dblMyLon, keeps listening for newer
     * ones, and loads the centres, or, with no fix known yet, loads them when the first one comes.
     * Without the permission it asks for it first.
     */
    private void getLocation() {
        // Only fine location is checked, though both permissions are requested; without it this
        // returns, and onRequestPermissionsResult calls back here once it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
            return;
        }
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // GPS first, then network; either can be null when the provider has no fix yet.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        // Set first so the call below only stores the cached fix instead of also loading; the load
        // then happens once, further down.
        waitForFix = location == null;
        if (location != null) {
            onLocationChanged(location);
        }
        // Listens on GPS only, with no minimum distance, so later fixes keep the Const coordinates
        // current for the next reload without reloading on their own.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, Const.LOCATION_INTERVAL, 0, this);
        if (!waitForFix) {
            getCentres();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            // grantResults[0] is the answer for fine location, the first permission requested; a
            // denied or cancelled dialog, where the array may be empty, shows the message instead.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocation();
            } else {
                Snackbar.make(mContainer, "Location permission is needed to find centres near you!", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Stored in Const so getParams reads the latest position when a request body is built.
        Const.dblMyLat = location.getLatitude();
        Const.dblMyLon = location.getLongitude();
        // Only the first live fix after a cache miss loads; later fixes just update the
        // coordinates.
        if (waitForFix) {
            waitForFix = false;
            getCentres();
        }
    }

    @Override
    protected void onDestroy() {
        // Null when permission was never granted, since getLocation returns before assigning it.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    private void getCentres() {
        pb.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_CENTRE_LIST,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        // A whitespace-only body counts as empty and gives the no-centre message
                        // with the current radius.
                        String myresponse = s.trim();
                        pb.setVisibility(View.GONE);
                        swipLayout.setRefreshing(false);
                        // Cleared first so an empty or failed parse drops the previous results.
                        arrayList.clear();
                        if (myresponse.equals("")) {
                            Snackbar.make(mContainer, "No sports centre within " + Const.strDist + " KM!", Snackbar.LENGTH_LONG)
                                    .setAction("Action", null).show();
                        } else {
                            try {
                                JSONArray jsonArray = new JSONArray(myresponse);
                                // Parsing stops at the first object with a missing key or a
                                // non-integer scid; centres parsed before it stay and are shown.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject o = jsonArray.getJSONObject(i);
                                    arrayList.add(new CentreModel(o.getInt("scid"), o.getString("scemail"),
                                            o.getString("scname"), o.getString("sctel"), o.getString("scadd"),
                                            o.getString("scweb"), o.getString("scphoto"), o.getString("scstatus"),
                                            o.getString("scfac"), o.getString("sclat"), o.getString("sclon"),
                                            o.getString("scdist"), o.getString("scimage")));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Snackbar.make(mContainer, "Error! " + e.getMessage(), Snackbar.LENGTH_LONG)
                                        .setAction("Action", null).show();
                            }
                        }
                        // Each success installs a fresh adapter, which replaces the one ListSearch
                        // filters, holding whatever this response produced.
                        rv.setAdapter(new CentreAdapter(Centre.this, arrayList));
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        pb.setVisibility(View.GONE);
                        swipLayout.setRefreshing(false);
                        // Network or server errors leave the previous list on screen.
                        Snackbar.make(mContainer, "Error! " + volleyError.getMessage(), Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("lat", String.valueOf(Const.dblMyLat));
                params.put("lon", String.valueOf(Const.dblMyLon));
                params.put("dist", Const.strDist);
                return params;
            }
        };
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ListSearch.addTo(menu, this, "Search facility", rv);
        return true;
    }
}
