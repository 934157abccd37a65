/*
 * Lists one centre's facilities, fetched by the centre id passed in the intent extras. onCreate
 * reads the id and name, wires swipe-to-refresh, the home menu item and the floating button, then
 * loads once. getFacilities posts the id through the shared Volley queue. It rebuilds arrayList
 * from the JSON array into a new FacilityAdapter, which ListSearch filters.
 */
package com.brasario.mysportz;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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
 * The facilities of one centre, from the extras SCID and SCNAME that CentreAdapter puts. The
 * search field filters them by name.
 */
public class Facility extends AppCompatActivity {

    /**
     * Takes scid and answers a JSON array of facility rows, each row also carrying its centre's
     * fields.
     */
    private static final String URL_FACILITY_LIST = Const.serverURL + "android_facility_list.php";

    BottomAppBar bottomAppBar;
    FloatingActionButton fabHome;
    RelativeLayout mContainer;
    TextView tvSC;
    ProgressBar pb;
    RecyclerView rv;
    SwipeRefreshLayout swipLayout;
    ArrayList<FacilityModel> arrayList;
    /**
     * Both stay null when the screen starts without extras, and the title is then left unset.
     */
    String postSCID, postSCname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facility);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mContainer = findViewById(R.id.main_activity_container);
        tvSC = findViewById(R.id.tvSC);
        pb = findViewById(R.id.pb);
        rv = findViewById(R.id.rv);
        swipLayout = findViewById(R.id.swipe_layout);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            postSCID = extras.getString("SCID");
            postSCname = extras.getString("SCNAME");
            tvSC.setText(postSCname);
        }

        // Swipe reloads the same centre; this screen has no separate refresh button.
        swipLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getFacilities();
            }
        });

        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));

        bottomAppBar = findViewById(R.id.bottomAppBar);
        bottomAppBar.replaceMenu(R.menu.menu_home);
        bottomAppBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    // The home item starts a new Centre and finishes this screen, while the
                    // floating button below only finishes, returning to whatever screen lies
                    // beneath.
                    case R.id.action_home:
                        startActivity(new Intent(Facility.this, Centre.class));
                        finish();
                        return true;
                }
                return false;
            }
        });

        fabHome = findViewById(R.id.fabHome);
        fabHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Created before the first load because both callbacks use it.
        arrayList = new ArrayList<>();
        getFacilities();
    }

    private void getFacilities() {
        // Shown while the request runs; both callbacks hide it.
        pb.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_FACILITY_LIST,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        // A body that trims to nothing is treated as no facilities.
                        String myresponse = s.trim();
                        pb.setVisibility(View.GONE);
                        swipLayout.setRefreshing(false);
                        // Cleared before parsing so old rows never mix with new ones.
                        arrayList.clear();
                        if (myresponse.equals("")) {
                            Snackbar.make(mContainer, "No facility found!", Snackbar.LENGTH_LONG)
                                    .setAction("Action", null).show();
                        } else {
                            try {
                                JSONArray jsonArray = new JSONArray(myresponse);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // scid and facid are read as integers and the rest as strings;
                                    // a missing key or a non-integer id throws, and only the rows
                                    // parsed before it remain.
                                    JSONObject o = jsonArray.getJSONObject(i);
                                    arrayList.add(new FacilityModel(o.getInt("scid"), o.getString("scemail"),
                                            o.getString("scname"), o.getString("sctel"), o.getString("scadd"),
                                            o.getString("scphoto"), o.getInt("facid"), o.getString("facname"),
                                            o.getString("faccap"), o.getString("facstatus"), o.getString("facratembr"),
                                            o.getString("facrate"), o.getString("facstart"), o.getString("facstop"),
                                            o.getString("facexc"), o.getString("facimage")));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Snackbar.make(mContainer, "Error! " + e.getMessage(), Snackbar.LENGTH_LONG)
                                        .setAction("Action", null).show();
                            }
                        }
                        // Set on each success, even an empty one, so the list and the search
                        // filter follow this response.
                        rv.setAdapter(new FacilityAdapter(Facility.this, arrayList));
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // On failure the previous rows stay shown.
                        pb.setVisibility(View.GONE);
                        swipLayout.setRefreshing(false);
                        Snackbar.make(mContainer, "Error! " + volleyError.getMessage(), Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("scid", postSCID);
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
