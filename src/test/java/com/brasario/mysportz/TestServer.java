package com.brasario.mysportz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the server's replacement (stubs/server.py) once for the whole run, points Const's
 * settings at it, and waits for the app's answers on the main looper.
 */
final class TestServer {

    private static final String PORT = "mysportz.test.port";

    private TestServer() {
    }

    /** Call before any screen loads: the screens read Const.serverURL when their class loads. */
    static synchronized void start() throws Exception {
        String port = System.getProperty(PORT);
        if (port == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                port = String.valueOf(socket.getLocalPort());
            }
            Process server = new ProcessBuilder("python3", "stubs/server.py", port).redirectErrorStream(true).start();
            new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8)).readLine();
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            System.setProperty(PORT, port);
        }
        String base = "http://127.0.0.1:" + port + "/";
        Const.serverURL = base;
        Const.imageURL = base + "images/";
        Const.policyURL = base + "policy.txt";
        Const.fcmURL = base + "fcm/send";
    }

    /** Posts a form straight to the server, as a check of what it keeps. */
    static String post(String endpoint, String... keysAndValues) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=')
                    .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(Const.serverURL + endpoint).openConnection();
        connection.setRequestMethod(keysAndValues.length == 0 ? "GET" : "POST");
        if (keysAndValues.length > 0) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Runs the main looper's due tasks one at a time until the condition holds, for ten seconds at
     * most, so that a Snackbar is seen while it is up.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 200; i++) {
            for (int task = 0; task < 500 && !looper.isIdle(); task++) {
                looper.runOneTask();
                if (condition.getAsBoolean()) {
                    return;
                }
            }
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    static void signIn(String usrid, String email, String name, String tel) {
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(usrid, email, name, tel);
    }

    /** Lays the list out and returns its row at that position. */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.getChildAt(position);
    }

    /** The text of a view in the latest dialog, or null while no such dialog is up. */
    static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    /** The text of the Snackbar shown in the activity, or null. */
    static String snackbarText(Activity activity) {
        View text = find(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    private static View find(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
