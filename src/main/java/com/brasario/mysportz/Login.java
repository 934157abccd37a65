/*
 * Signs the user in with the first Google account on the device. A saved session goes straight to
 * Centre. Otherwise the policy must be accepted first, by ticking the box or by the accept button
 * in the policy view. loginUser then posts that account's email, stores the returned user in
 * SessionManager and opens Centre, which finishes this screen.
 */
package com.brasario.mysportz;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The launcher. Once the policy is accepted, the device's Google account signs the user in: its
 * email goes to the server, and the user it answers is kept in the session. A signed-in user goes
 * straight to Centre.
 */
public class Login extends AppCompatActivity {

    private static final String URL_LOGIN = Const.serverURL + "android_login_usr.php";
    /**
     * Account type passed to AccountManager; only accounts of this type are considered.
     */
    private static final String ACCOUNT_TYPE = "com.google";

    SessionManager session;
    RelativeLayout mContainer, viewPolicy;
    TextView tvVersi;
    Button btnPolicy;
    CheckBox cbPolicy;
    ImageButton ibOK, ibRegister, ibOKAccept;
    WebView wvPolicy;
    String postEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        session = new SessionManager(getApplicationContext());
        // Checked before setContentView, so a signed-in user never sees the layout and no views
        // are bound on that path.
        if (session.isLoggedIn()) {
            openCentre();
            return;
        }

        setContentView(R.layout.activity_login);

        mContainer = findViewById(R.id.main_activity_container);
        viewPolicy = findViewById(R.id.viewPolicy);
        tvVersi = findViewById(R.id.tvVersi);
        btnPolicy = findViewById(R.id.btnPolicy);
        cbPolicy = findViewById(R.id.cbPolicy);
        ibOK = findViewById(R.id.ibOK);
        ibRegister = findViewById(R.id.ibRegister);
        ibOKAccept = findViewById(R.id.ibOKAccept);
        wvPolicy = findViewById(R.id.wvPolicy);

        tvVersi.setText("Version " + BuildConfig.VERSION_NAME);

        btnPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPolicy.setVisibility(View.VISIBLE);
                // The policy is loaded only on request, into the overlay that ibOKAccept later
                // hides.
                wvPolicy.loadUrl(Const.policyURL);
            }
        });

        ibOKAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accepting in the overlay ticks the box, which is what the sign-in check reads.
                cbPolicy.setChecked(true);
                viewPolicy.setVisibility(View.GONE);
            }
        });

        View.OnClickListener signIn = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox alone gates sign-in; the policy does not have to have been opened.
                if (!cbPolicy.isChecked()) {
                    Snackbar.make(mContainer, "Please read and accept the policy first!", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                } else {
                    Account[] accounts = AccountManager.get(Login.this).getAccountsByType(ACCOUNT_TYPE);
                    if (accounts.length == 0) {
                        Snackbar.make(mContainer, "No Google account found on this device!", Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    } else {
                        // With several accounts the first one returned is used, and the user is
                        // not asked to choose.
                        postEmail = accounts[0].name;
                        loginUser();
                    }
                }
            }
        };
        ibOK.setOnClickListener(signIn);
        // Both buttons run the same sign-in, and the server receives only an email.
        ibRegister.setOnClickListener(signIn);
    }

    private void loginUser() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_LOGIN,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Expects one JSON object; an empty body, or one missing any of the
                            // four keys, throws, leaves the user on this screen and shows the
                            // error.
                            JSONObject user = new JSONObject(response.trim());
                            // usrid arrives as a number and is stored as text, so 7 becomes "7".
                            session.createLoginSession(String.valueOf(user.getInt("usrid")),
                                    user.getString("usremail"), user.getString("usrname"),
                                    user.getString("usrtel"));
                            openCentre();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Snackbar.make(mContainer, "Error! " + e.getMessage(), Snackbar.LENGTH_LONG)
                                    .setAction("Action", null).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error no session is saved, so the next launch shows this screen
                // again.
                Snackbar.make(mContainer, "Error! " + error.getMessage(), Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Read from the field when Volley builds the body, so it holds the email taken in
                // the click that started this request.
                params.put("usremail", postEmail);
                return params;
            }
        };
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    private void openCentre() {
        // finish removes Login from the back stack, so Back from Centre does not return here.
        startActivity(new Intent(Login.this, Centre.class));
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        finish();
    }
}
