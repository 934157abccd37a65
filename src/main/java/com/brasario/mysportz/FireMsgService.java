/*
 * Handles Firebase Cloud Messaging callbacks: it reports refreshed tokens to the server and turns
 * incoming data messages into system notifications. onNewToken loads the signed-in user from
 * SessionManager, fetches the current token and posts it with the user id through the shared
 * Volley queue. onMessageReceived records the current time, opens SqliteDatabase, and then picks
 * the booking or CMS path from the payload's title. The CMS path also stores the message locally
 * before notifying. The paths pass data through instance fields such as bookTitle, bookMsg,
 * strToday and mDatabase, so these must be set before the methods that read them run.
 */
package com.brasario.mysportz;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FireMsgService extends FirebaseMessagingService {

    private static final String TAG = "Firebase";
    /**
     * Server endpoint, built from Const.serverURL, that receives the user id and token.
     */
    private static final String URL_UPDATE_TOKEN = Const.serverURL+"android_token_usr.php";
    /**
     * Channel id used by every notification built here and by setupChannels. A different value
     * would create a separate channel.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "108690";
    public static final String NOTIFICATION_CHANNEL_NAME = "MySportz Channel";

    SessionManager session;
    String sessUID, sessEmail, sessName, sessTel;
    String strNoti, strNotiHead, strTime;
    String postToken;
    String strToday;
    /**
     * Set once per service instance from the clock and cast to int, which keeps only the low 32
     * bits. It serves as both the notification id and the PendingIntent request code.
     */
    int notificationID = (int) (System.currentTimeMillis());
    private SqliteDatabase mDatabase;
    int _id;
    String bookTitle, bookMsg, msgTime;
    boolean isCMS;

    public FireMsgService(){

    }
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.e("NEW_TOKEN", "new token received");
        // Only sessUID is sent later; the other session values are read but not posted.
        session = new SessionManager(getApplicationContext());
        HashMap<String, String> user = session.getUserDetails();
        sessEmail = user.get("USEREMAIL");
        sessUID = user.get("USRID");
        sessName = user.get("USERNAME");
        sessTel = user.get("USERTEL");
        // Fetches the current token instead of using the token argument. The listener runs
        // asynchronously, after onNewToken has returned.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // A failed fetch has no result to read (getResult would throw), so
                        // updateToken runs only after a successful fetch.
                        if (!task.isSuccessful()) {
                            return;
                        }
                        postToken = task.getResult();
                        updateToken();
                    }
                });

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Sets strToday first, because addNoti stores it as the message's time.
        getToday();
        mDatabase = new SqliteDatabase(this);
        // A message with an empty data map is ignored. A missing top-level title becomes "null"
        // through String.valueOf, and so takes the CMS branch.
        if(remoteMessage.getData().size() > 0){
            Log.e(TAG, "Data Payload: "+remoteMessage.getData().toString());
            // A booking push has its title at the top level, and that title names the app. A CMS
            // push nests its title inside "data", so its text never routes it to the booking path.
            if(String.valueOf(remoteMessage.getData().get("title")).contains("MySportz")){
                isCMS = false;
                Log.e(TAG, "from booking: ");
                bookTitle = remoteMessage.getData().get("title");
                bookMsg = remoteMessage.getData().get("message");
                // Booking messages are only shown, not written to the local database.
                notiFromBook();
            }else{
                isCMS = true;
                Log.e(TAG, "from CMS: " );
                try{
                    // Parses the string form of the data map as JSON. If that text is rejected,
                    // the exception is logged and nothing is stored or shown.
                    JSONObject json = new JSONObject(remoteMessage.getData().toString());
                    handleDataMessage(json);
                }catch (Exception e){
                    Log.e(TAG, "Exception: "+e.getMessage());
                }
            }

        }
    }

    /**
     * Expects an object under "data" with "title" and "message", and a missing key throws
     * JSONException before anything is stored. The message is saved first, so a failure in addNoti
     * skips the notification.
     */
    private void handleDataMessage(JSONObject json){
        try{
            JSONObject data = json.getJSONObject("data");
            bookTitle = data.getString("title");
            bookMsg = data.getString("message");
            // The third argument is not what gets stored: addNoti records strToday, which getToday
            // set in onMessageReceived.
            addNoti(bookTitle, bookMsg, msgTime);
            notiFromCMS();
        }catch (JSONException e){
            Log.e(TAG, "Json Exception: "+e.getMessage());
            System.out.println("in 1st CATCH");
        }catch (Exception e){
            Log.e(TAG, "Exception: "+e.getMessage());
            System.out.println("in 2nd CATCH");
        }
    }

    /**
     * Needs every key it reads: title, message, is_background, image, timestamp and
     * payload.article_data. Any one that is missing or of the wrong type throws before the intent
     * is handed on. The value of is_background is not kept. An empty image URL selects
     * showNotificationMessage; otherwise showNotificationMessageWithBigImage is used.
     */
    private void handleDataMessage2(JSONObject json){
        try{
            JSONObject data = json.getJSONObject("data");
            strNotiHead = data.getString("title");
            strNoti = data.getString("message");
            data.getBoolean("is_background");
            String imageUrl = data.getString("image");
            strTime = data.getString("timestamp");
            JSONObject payload = data.getJSONObject("payload");

            Intent resultIntent = new Intent(getApplicationContext(), MessageShowActivity.class);
            resultIntent.putExtra("title", strNotiHead);
            resultIntent.putExtra("timestamp", strTime);
            resultIntent.putExtra("message", strNoti);
            String s2 = payload.getString("article_data");
            resultIntent.putExtra("article_data", s2);
            resultIntent.putExtra("image", imageUrl);


            if(TextUtils.isEmpty(imageUrl)){
                showNotificationMessage(getApplicationContext(), strNotiHead, strNoti, strTime, resultIntent);
            }else{
                showNotificationMessageWithBigImage(getApplicationContext(), strNotiHead, strNoti, strTime, resultIntent, imageUrl);
            }
        }catch (JSONException e){
            Log.e(TAG, "Json Exception: "+e.getMessage());
            System.out.println("in 1st CATCH");
        }catch (Exception e){
            Log.e(TAG, "Exception: "+e.getMessage());
            System.out.println("in 2nd CATCH");
        }
    }
    private void showNotificationMessage(Context context, String title, String text, String timestamp, Intent intent){
        //NOTHING
    }

    private void notiFromBook(){
        // Tapping opens Booking. CLEAR_TOP closes any activities above an existing Booking
        // instance and brings that instance to the top.
        Intent i = new Intent(this, Booking.class);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8.0 a notification needs an existing channel, so the channel is created
        // before notify.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            setupChannels(manager);
        }
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationID, i, PendingIntent.FLAG_ONE_SHOT);

        Bitmap largeIcon = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_home_white);
        // Points at the raw resource named noti in this package. Before Android 8.0 setSound plays
        // it; on later versions the channel's sound applies instead.
        Uri alarmSound = Uri.parse("android.resource://" + getPackageName() + "/raw/noti");

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_home_white)
                .setLargeIcon(largeIcon)
                .setContentTitle(bookTitle)
                .setContentText(bookMsg)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setSound(alarmSound)
                .setContentIntent(pendingIntent);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            builder.setColor(this.getResources().getColor(R.color.colorPrimaryDark));
        }

        // Reusing notificationID replaces this instance's earlier notification instead of adding
        // another.
        manager.notify(notificationID , builder.build());

    }

    private void notiFromCMS(){
        // Uses the same notificationID as notiFromBook, so CMS and booking notifications from this
        // instance replace each other.
        Intent i = new Intent(this, MessageShowActivity.class);
        i.putExtra("title", bookTitle);
        i.putExtra("message", bookMsg);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            setupChannels(manager);
        }
        // SINGLE_TOP reuses MessageShowActivity if it is already on top. That activity then
        // receives the new intent through onNewIntent instead of being recreated.
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // UPDATE_CURRENT puts this message's extras into a PendingIntent that an earlier message of
        // this instance left under the same request code.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationID, i, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        Bitmap largeIcon = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_home_white);
        Uri alarmSound = Uri.parse("android.resource://" + getPackageName() + "/raw/noti");

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_home_white)
                .setLargeIcon(largeIcon)
                .setContentTitle(bookTitle)
                .setContentText(bookMsg)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setSound(alarmSound)
                .setContentIntent(pendingIntent);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            builder.setColor(this.getResources().getColor(R.color.colorPrimaryDark));
        }

        manager.notify(notificationID , builder.build());

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void setupChannels(NotificationManager notificationManager){
        CharSequence adminChannelName = NOTIFICATION_CHANNEL_NAME;
        String adminChannelDescription = "MySportz";

        int importance = NotificationManager.IMPORTANCE_HIGH;

        //Sound
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build();

        Uri alarmSound = Uri.parse("android.resource://" + getPackageName() + "/raw/noti");

        NotificationChannel adminChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, adminChannelName, importance);
        adminChannel.setDescription(adminChannelDescription);
        adminChannel.enableLights(true);
        adminChannel.setLightColor(Color.RED);
        adminChannel.setSound(alarmSound, audioAttributes);
        adminChannel.enableVibration(true);
        // Durations are in milliseconds and alternate between off and on: first a 100 ms wait,
        // then 200 ms of vibration, and so on.
        adminChannel.setVibrationPattern(new long[]{ 100, 200, 300, 400, 500, 400, 300, 200, 400 });
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(adminChannel);
        }
    }

    private void showNotificationMessageWithBigImage(Context context, String title, String text, String timestamp, Intent intent, String imageUrl){

    }

    private void updateToken(){
        // Both listeners are empty, so the server's reply and any failure are ignored, and nothing
        // here retries the request.
        StringRequest strReq = new StringRequest(Request.Method.POST, URL_UPDATE_TOKEN, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }){
            @Override
            protected Map<String, String> getParams(){
                Map<String, String> params = new HashMap<String, String>();
                params.put("usrid",sessUID);
                params.put("token",postToken);
                return params;
            }
        };
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(strReq);
    }

    private void addNoti(String title, String msg, String strTime){
        // _id is never assigned in this class, so every record gets 0. strToday, not the strTime
        // argument, is the timestamp kept.
        NotiModel notiModel = new NotiModel(_id, title, msg, strToday);
        mDatabase.addNoti(notiModel);
    }

    private void getToday(){
        Calendar cal = Calendar.getInstance();
        // Local time in 24-hour form: year-month-day, then hour:minute:second.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        strToday = sdf.format(cal.getTime());
    }
}
