/*
 * Runs the booking form end to end against the local test server. open builds a Facility screen
 * for centre 1, clicks a row's Book button, and builds SendBooking from the intent it started, so
 * the extras are the ones Facility really sends. The helpers drive the date and time pickers
 * through the latest dialog, fill four pax and press Send. The tests then read the answer dialog,
 * the Snackbar, the server's booking list and its push log. The controller field keeps
 * SendBooking's lifecycle, so the last test can stop and restart it around Profile.
 */
package com.brasario.mysportz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SendBookingTest {

    /**
     * Assigned only by open, and used by the last test to stop and restart the screen.
     */
    private ActivityController<SendBooking> screen;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.signIn("1", "aina@example.com", "Aina Sofea", "0123456789");
    }

    /** Opens SendBooking from a facility row of Arena Bukit Jalil: 0 is EXCLUSIVE, 1 is SHARING. */
    private SendBooking open(int row) throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), Facility.class).putExtra("SCID", "1")
                .putExtra("SCNAME", "Arena Bukit Jalil");
        Facility facility = Robolectric.buildActivity(Facility.class, in).setup().get();
        RecyclerView rv = facility.findViewById(R.id.rv);
        TestServer.waitFor(() -> rv.getAdapter() != null);
        TestServer.row(rv, row).findViewById(R.id.ibBook).performClick();
        // The intent that Facility started becomes SendBooking's launch intent, carrying that
        // row's SCID, FACID, FACNAME and exclusivity.
        screen = Robolectric.buildActivity(SendBooking.class, shadowOf(facility).getNextStartedActivity()).setup();
        SendBooking booking = screen.get();
        // Waits until both the facility's start hour and the centre's push token have arrived,
        // since a time pick is refused while the operating hours are unknown.
        TestServer.waitFor(() -> booking.facstart != null && booking.postSCToken != null);
        return booking;
    }

    private static void pickDate(SendBooking booking, int year, int month, int day) throws InterruptedException {
        booking.etBook.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here, so 0 means January.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date field is filled after the positive click is handled, so the helper waits for it
        // before returning.
        TestServer.waitFor(() -> booking.etBook.length() > 0);
    }

    private static void pickTime(EditText field, int hour, int minute) {
        field.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        // The callers read the field and its error right after this, without a wait.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Picks 2030/01/<day> from start to end and presses Send. */
    private static void send(SendBooking booking, int day, int start, int end) throws InterruptedException {
        // Each booking uses January 2030 with whole hours at minute 0, for example 10 to 12 on the
        // 22nd.
        pickDate(booking, 2030, 0, day);
        pickTime(booking.etStart, start, 0);
        pickTime(booking.etEnd, end, 0);
        booking.etPax.setText("4");
        booking.btnSend.performClick();
    }

    @Test
    public void aStartOutsideTheOperatingHoursIsRefused() throws Exception {
        SendBooking booking = open(0);
        // 07:00 is before the 08:00 opening of row 0, so the start field stays empty with an error
        // and the Snackbar gives the hours.
        pickTime(booking.etStart, 7, 0);

        assertEquals("Select time start!", booking.tilTimeStart.getError().toString());
        assertEquals("", booking.etStart.getText().toString());
        TestServer.waitFor(() -> TestServer.snackbarText(booking) != null);
        assertEquals("Operation: 08:00 until 22:00", TestServer.snackbarText(booking));
    }

    @Test
    public void noTimeIsPickedBeforeTheOperatingHoursAreKnown() throws Exception {
        // FACID "99" gives no operating hours, so the test waits for msgServer instead of
        // facstart.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), SendBooking.class).putExtra("SCID", "1")
                .putExtra("FACID", "99").putExtra("FACNAME", "No such facility");
        SendBooking booking = Robolectric.buildActivity(SendBooking.class, in).setup().get();
        TestServer.waitFor(() -> booking.msgServer != null);

        booking.etStart.performClick();
        assertEquals("Operating hours not loaded!", booking.tilTimeStart.getError().toString());
        // No TimePickerDialog must be opened when the hours are missing.
        assertFalse(ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
    }

    @Test
    public void anEndBeforeTheStartIsRefused() throws Exception {
        SendBooking booking = open(0);
        // An end at 11:00 before a start at 12:00 on 22 January.
        send(booking, 22, 12, 11);

        TestServer.waitFor(() -> TestServer.snackbarText(booking) != null);
        assertEquals("Time End cannot earlier than time Start", TestServer.snackbarText(booking));
        // The latest dialog is still the end-time picker, so no answer dialog was opened.
        assertTrue(ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
    }

    @Test
    public void aFreeSlotIsBookedAndTheCentreIsTold() throws Exception {
        SendBooking booking = open(0);
        send(booking, 22, 10, 12);
        TestServer.waitFor(() -> TestServer.dialogText(R.id.tvDetail) != null);
        // The exact text, including its trailing blank lines, is asserted.
        assertEquals("Slot from 10:00 to 12:00 is AVAILABLE!\nProceed with booking?\n\n", TestServer.dialogText(R.id.tvDetail));

        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.ibOKBooking).performClick();
        // The ask dialog must close on the first tap, so a second tap cannot book again.
        assertFalse("a second tap would book again", ask.isShowing());
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> shadowOf(booking).peekNextStartedActivity() != null);
        assertEquals(Booking.class.getName(), shadowOf(booking).getNextStartedActivity().getComponent().getClassName());

        JSONArray bookings = new JSONArray(TestServer.post("android_booking_list.php", "usrid", "1"));
        boolean stored = false;
        for (int i = 0; i < bookings.length(); i++) {
            JSONObject b = bookings.getJSONObject(i);
            // The server stores the time with seconds, and a new booking's status is PENDING.
            stored |= b.getString("bkdate").equals("2030-01-22") && b.getString("bktimestart").equals("10:00:00")
                    && b.getString("bkfac").equals("Badminton Court A") && b.getString("bkstatus").equals("PENDING");
        }
        assertTrue(stored);
        // The push is sent after the booking, so the test polls the push log. A checked exception
        // is wrapped because a BooleanSupplier cannot throw one.
        TestServer.waitFor(() -> {
            try {
                return TestServer.post("fcm/send").contains("tok-centre-1");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        JSONArray pushed = new JSONArray(TestServer.post("fcm/send"));
        // Takes the last entry of the log as the push for this booking.
        JSONObject push = pushed.getJSONObject(pushed.length() - 1);
        assertEquals("tok-centre-1", push.getString("to"));
        assertEquals("MySportz Booking", push.getJSONObject("data").getString("title"));
    }

    @Test
    public void aTakenExclusiveSlotCannotBeBooked() throws Exception {
        SendBooking booking = open(0);
        // 11:00 to 13:00 on the 15th overlaps the exclusive slot taken from 10:00 to 12:00, so the
        // OK button is hidden.
        send(booking, 15, 11, 13);
        TestServer.waitFor(() -> TestServer.dialogText(R.id.tvDetail) != null);

        assertEquals("This slot is exclusive and already taken!", TestServer.dialogText(R.id.tvDetail));
        assertTrue(TestServer.dialogText(R.id.tvListBook).contains("From: 10:00 to 12:00 (Badru...)"));
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.ibOKBooking).getVisibility());
    }

    @Test
    public void aSharedSlotListsTheTakenOnesAndMayBeBooked() throws Exception {
        SendBooking booking = open(1);
        // 19:00 to 21:00 on the sharing facility overlaps the numbered slot from 18:00 to 20:00,
        // yet the OK button stays visible.
        send(booking, 15, 19, 21);
        TestServer.waitFor(() -> TestServer.dialogText(R.id.tvDetail) != null);

        assertEquals("Futsal Pitch is a sharing facility! List of taken slot:-", TestServer.dialogText(R.id.tvDetail));
        assertTrue(TestServer.dialogText(R.id.tvListBook).startsWith("1) From: 18:00 to 20:00 (Badru...)"));
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.ibOKBooking).getVisibility());
    }

    @Test
    public void aUserWithoutAContactNumberIsSentToProfileAndBooksOnceItIsSaved() throws Exception {
        // Replaces the session with a user whose contact number is empty.
        TestServer.signIn("3", "chong@example.com", "Chong Wei", "");
        SendBooking booking = open(0);
        // Send is pressed with no number, which raises a dialog whose positive button leads to
        // Profile.
        booking.btnSend.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> shadowOf(booking).peekNextStartedActivity() != null);
        Intent toProfile = shadowOf(booking).getNextStartedActivity();
        assertEquals(Profile.class.getName(), toProfile.getComponent().getClassName());

        // Stopping SendBooking while Profile is in front and then restarting it mirrors leaving
        // the screen and coming back.
        screen.pause().stop();
        Profile profile = Robolectric.buildActivity(Profile.class, toProfile).setup().get();
        profile.etTel.setText("0161234567");
        profile.btnSave.performClick();
        TestServer.waitFor(profile::isFinishing);
        screen.restart().resume();

        send(booking, 23, 14, 16);
        TestServer.waitFor(() -> TestServer.dialogText(R.id.tvDetail) != null);
        // The later booking reaches the availability answer only if the number saved in Profile is
        // seen after the restart.
        assertEquals("Slot from 14:00 to 16:00 is AVAILABLE!\nProceed with booking?\n\n", TestServer.dialogText(R.id.tvDetail));
    }
}
