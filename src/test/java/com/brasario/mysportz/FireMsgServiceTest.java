/*
 * Feeds Firebase RemoteMessage data straight into FireMsgService.onMessageReceived, with no server
 * and only a signed-in session set. Afterwards it reads the notification posted through the
 * NotificationManager shadow, the intent its content PendingIntent holds, and the rows in the noti
 * table. A booking message carries "title" and "message" keys directly. A CMS message carries a
 * JSON string under "data". The tests check which messages are stored, which are shown, and which
 * screen a tap opens.
 */
package com.brasario.mysportz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FireMsgServiceTest {

    private Application app;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        // Writes user 1's session before each test.
        TestServer.signIn("1", "aina@example.com", "Aina Sofea", "0123456789");
    }

    /**
     * Arguments alternate between key and value, so an odd count throws
     * ArrayIndexOutOfBoundsException. Each call builds a fresh service with setupService, which
     * runs onCreate before the message.
     */
    private void receive(String... keysAndValues) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("mysportz@fcm.googleapis.com");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            message.addData(keysAndValues[i], keysAndValues[i + 1]);
        }
        Robolectric.setupService(FireMsgService.class).onMessageReceived(message.build());
    }

    /**
     * The saved intent is the one that tapping the notification would start.
     */
    private Intent opened(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /**
     * The try-with-resources closes both the cursor and the database helper, so later tests can
     * open them again.
     */
    private int storedMessages() {
        try (SqliteDatabase db = new SqliteDatabase(app);
             Cursor cursor = db.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM noti", null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void aBookingMessageOpensBooking() {
        receive("title", "MySportz Booking", "message", "You've received a new booking! Please respond.");

        // Index 0 is the first notification the shadow recorded, here the only one.
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("MySportz Booking", shadowOf(notification).getContentTitle().toString());
        assertEquals(Booking.class.getName(), opened(notification).getComponent().getClassName());
        // Booking messages are shown but not written to the noti table, so the count stays zero.
        assertEquals(0, storedMessages());
    }

    @Test
    public void aCmsMessageIsStoredAndShown() {
        // The title and message sit in a JSON string under "data", which the service parses.
        receive("data", "{\"title\":\"MySportz: court closed\",\"message\":\"Hall B is closed on Friday.\"}");

        try (SqliteDatabase db = new SqliteDatabase(app);
             Cursor cursor = db.getReadableDatabase().rawQuery("SELECT title, message, time FROM noti", null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("MySportz: court closed", cursor.getString(0));
            assertEquals("Hall B is closed on Friday.", cursor.getString(1));
            // The time column must be a full "yyyy-MM-dd HH:mm:ss"-shaped timestamp, and the
            // failure message shows the actual value.
            assertTrue(cursor.getString(2), cursor.getString(2).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        }
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        // Building MessageShowActivity from the notification's own intent checks that the title
        // and message reach that screen through its extras.
        MessageShowActivity shown = Robolectric.buildActivity(MessageShowActivity.class, opened(notification)).setup().get();
        assertEquals("MySportz: court closed", shown.tvTitle.getText().toString());
        assertEquals("Hall B is closed on Friday.", shown.tvMessage.getText().toString());
    }

    @Test
    public void eachCmsMessageOfOneServiceOpensItsOwnText() {
        // Both messages go through one service instance.
        FireMsgService service = Robolectric.setupService(FireMsgService.class);
        for (String title : new String[]{"Court closed", "Court open again"}) {
            service.onMessageReceived(new RemoteMessage.Builder("mysportz@fcm.googleapis.com")
                    .addData("data", "{\"title\":\"" + title + "\",\"message\":\"Hall B.\"}").build());
        }

        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        // The listed notification must open the later text, "Court open again", so its extras are
        // not left over from the first message.
        assertEquals("Court open again", opened(notification).getStringExtra("title"));
    }

    @Test
    public void aCmsMessageWithoutATitleIsDropped() {
        receive("data", "{\"message\":\"No title here.\"}");

        // A CMS message with no title is neither stored nor shown.
        assertEquals(0, storedMessages());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
