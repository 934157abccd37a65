/*
 * Wraps one private SharedPreferences file holding a login flag and the user's id, email, name and
 * contact number. createLoginSession writes all of these in one edit, updateTel replaces only the
 * number, and isLoggedIn and getUserDetails read them back with defaults for missing keys.
 */
package com.brasario.mysportz;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Keeps the signed-in user in SharedPreferences. getUserDetails uses the keys USRID, USEREMAIL,
 * USERNAME and USERTEL; a user with no contact number has "" as USERTEL.
 */
public class SessionManager {

    private static final String PREF_NAME = "MySportzSession";
    /**
     * The flag is read only by isLoggedIn; getUserDetails returns stored values without checking
     * it.
     */
    private static final String IS_LOGIN = "IsLoggedIn";

    public static final String KEY_ID = "USRID";
    public static final String KEY_EMAIL = "USEREMAIL";
    public static final String KEY_NAME = "USERNAME";
    public static final String KEY_TEL = "USERTEL";

    SharedPreferences pref;

    public SessionManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void createLoginSession(String id, String email, String name, String tel) {
        pref.edit()
                .putBoolean(IS_LOGIN, true)
                .putString(KEY_ID, id)
                .putString(KEY_EMAIL, email)
                .putString(KEY_NAME, name)
                .putString(KEY_TEL, tel == null ? "" : tel)
                .apply();
    }

    public void updateTel(String tel) {
        pref.edit().putString(KEY_TEL, tel).apply();
    }

    public boolean isLoggedIn() {
        return pref.getBoolean(IS_LOGIN, false);
    }

    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<String, String>();
        user.put(KEY_ID, pref.getString(KEY_ID, null));
        user.put(KEY_EMAIL, pref.getString(KEY_EMAIL, null));
        user.put(KEY_NAME, pref.getString(KEY_NAME, null));
        user.put(KEY_TEL, pref.getString(KEY_TEL, ""));
        return user;
    }
}
