/*
 * Lets the signed-in user change their contact number. onCreate fills name, email and number from
 * SessionManager, and the save button rejects an empty number before updateProfile posts the user
 * id and number to the server. The new number is written to the session and the screen closes only
 * when the reply is exactly BERJAYA; any other reply or a network error shows a toast and leaves
 * the session unchanged.
 */
package com.brasario.mysportz;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the signed-in user and saves the contact number that SendBooking asks for.
 */
public class Profile extends AppCompatActivity {

    private static final String URL_UPDATE_PROFILE = Const.serverURL + "android_update_profile.php";

    SessionManager session;
    /**
     * postTel is captured when the button is clicked and read later by both getParams and the
     * success handler, so the number saved to the session is the one that was sent.
     */
    String sessUID, postTel;
    TextView tvName, tvEmail;
    TextInputLayout tilTel;
    EditText etTel;
    Button btnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        session = new SessionManager(getApplicationContext());
        HashMap<String, String> user = session.getUserDetails();
        // Read once here; getParams sends this value as usrid.
        sessUID = user.get("USRID");

        tvName = findViewById(R.id.tvName);
        tvEmail = findViewById(R.id.tvEmail);
        tilTel = findViewById(R.id.tilTel);
        etTel = findViewById(R.id.etTel);
        btnSave = findViewById(R.id.btnSave);

        tvName.setText(user.get("USERNAME"));
        tvEmail.setText(user.get("USEREMAIL"));
        etTel.setText(user.get("USERTEL"));

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postTel = etTel.getText().toString().trim();
                // Clearing the error first removes an earlier "Enter your Contact No!" when the
                // user tries again with a number.
                tilTel.setErrorEnabled(false);
                if (TextUtils.isEmpty(postTel)) {
                    tilTel.setError("Enter your Contact No!");
                    etTel.requestFocus();
                } else {
                    updateProfile();
                }
            }
        });
    }

    private void updateProfile() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_UPDATE_PROFILE,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // trim allows whitespace or a newline around the server's reply; the
                        // comparison is case-sensitive.
                        if (response.trim().equals("BERJAYA")) {
                            session.updateTel(postTel);
                            Toast.makeText(Profile.this, "Profile updated!", Toast.LENGTH_LONG).show();
                            finish();
                        } else {
                            Toast.makeText(Profile.this, "Update failed!", Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(Profile.this, "Error! " + error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("usrid", sessUID);
                params.put("usrtel", postTel);
                return params;
            }
        };
        // The request goes through the app-wide queue, and Volley delivers its callbacks on the
        // main thread, which lets them show toasts and call finish.
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }
}
