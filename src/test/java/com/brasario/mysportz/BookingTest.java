/*
 * Runs the Booking activity against TestServer as signed-in user 1 and checks the listed rows,
 * cancelling, the QR button and search. setUp starts the server, signs in, launches the activity
 * and waits for the list adapter, so every test starts with the bookings loaded. row finds a shown
 * row by its booking id text, and status asks the server directly, so tests can check server state
 * apart from the UI.
 */
package com.brasario.mysportz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    private Booking booking;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.signIn("1", "aina@example.com", "Aina Sofea", "0123456789");
        booking = Robolectric.buildActivity(Booking.class).setup().get();
        // The list loads after setup returns, so the test polls instead of asserting at once.
        TestServer.waitFor(() -> booking.rv.getAdapter() != null);
    }

    /** The row of the booking with that id. */
    private View row(int bkid) {
        // Scans only as many rows as the adapter reports; an id that is not shown fails with
        // AssertionError instead of returning null.
        for (int i = 0; i < booking.rv.getAdapter().getItemCount(); i++) {
            View row = TestServer.row(booking.rv, i);
            if (((TextView) row.findViewById(R.id.bkid)).getText().toString().equals(String.valueOf(bkid))) {
                return row;
            }
        }
        throw new AssertionError("no booking " + bkid);
    }

    private static String status(int bkid) throws Exception {
        // Searches user 1's full list as the server returns it and returns null if the id is
        // absent.
        JSONArray bookings = new JSONArray(TestServer.post("android_booking_list.php", "usrid", "1"));
        for (int i = 0; i < bookings.length(); i++) {
            if (bookings.getJSONObject(i).getInt("bkid") == bkid) {
                return bookings.getJSONObject(i).getString("bkstatus");
            }
        }
        return null;
    }

    @Test
    public void listsTheUsersBookings() {
        assertEquals("aina@example.com", booking.tvUsrEmail.getText().toString());
        View pending = row(6);
        assertEquals("Futsal Pitch", ((TextView) pending.findViewById(R.id.bkfac)).getText().toString());
        assertEquals("Arena Bukit Jalil", ((TextView) pending.findViewById(R.id.sc)).getText().toString());
        assertEquals("Time: 19:00 - 21:00", ((TextView) pending.findViewById(R.id.bktimestart)).getText().toString());
        assertEquals(View.VISIBLE, pending.findViewById(R.id.ibCancel).getVisibility());
        assertEquals(View.VISIBLE, row(4).findViewById(R.id.ibQR).getVisibility());
        assertEquals(View.GONE, row(7).findViewById(R.id.ibQR).getVisibility());
    }

    @Test
    public void cancellingAPendingBookingMarksItCancelled() throws Exception {
        // Creates a new booking first, so the test cancels a booking of its own and not one of the
        // fixed bookings the other tests check.
        TestServer.post("android_send_booking.php", "scid", "1", "facid", "2", "usrid", "1", "bkdate", "2030/04/01",
                "bkstart", "08:00", "bkend", "09:00", "bkpax", "2");
        JSONArray bookings = new JSONArray(TestServer.post("android_booking_list.php", "usrid", "1"));
        // Takes the first entry as the new booking, which depends on the server listing the newest
        // booking first.
        int bkid = bookings.getJSONObject(0).getInt("bkid");
        booking.ibRefresh.performClick();
        // The shown list must reach the server's length before the new row can be found.
        TestServer.waitFor(() -> booking.rv.getAdapter().getItemCount() == bookings.length());

        row(bkid).findViewById(R.id.ibCancel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The status is polled on the server because cancelling completes asynchronously; checked
        // exceptions from status are rethrown as AssertionError because the lambda cannot throw
        // them.
        TestServer.waitFor(() -> {
            try {
                return "CANCELLED".equals(status(bkid));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(Booking.class.getName(), shadowOf(booking).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlyAPendingBookingCanBeCancelled() throws Exception {
        // Booking 7 is rejected, so the tap must show the refusal dialog and leave its server
        // status unchanged.
        row(7).findViewById(R.id.ibCancel).performClick();

        assertEquals("Only PENDING booking can be removed!", TestServer.dialogText(android.R.id.message));
        assertEquals("REJECTED", status(7));
    }

    @Test
    public void qrOpensCreateCodeOnlyForAnApprovedBooking() {
        row(7).findViewById(R.id.ibQR).performClick();
        // performClick runs a listener even on a hidden view, so this checks that the handler
        // itself starts nothing for booking 7.
        assertNull(shadowOf(booking).getNextStartedActivity());

        row(4).findViewById(R.id.ibQR).performClick();
        Intent qr = shadowOf(booking).getNextStartedActivity();
        assertEquals(CreateCode.class.getName(), qr.getComponent().getClassName());
        assertEquals("4", qr.getStringExtra("BOOKID"));
        assertEquals("Badminton Court A", qr.getStringExtra("BOOKFAC"));
        assertEquals("2030-02-01", qr.getStringExtra("BOOKDATE"));
        assertEquals("20:00:00", qr.getStringExtra("BOOKSTART"));
        assertEquals("22:00:00", qr.getStringExtra("BOOKSTOP"));
    }

    @Test
    public void theSearchKeepsTheBookingsOfThatCentre() throws Exception {
        Toolbar toolbar = booking.findViewById(R.id.toolbar);
        // The search item exists only after the options menu is built, so the test waits for it.
        TestServer.waitFor(() -> toolbar.getMenu().size() > 0);

        ((SearchView) toolbar.getMenu().getItem(0).getActionView()).setQuery("Pusat", false);
        // Passing false to setQuery means the query is not submitted, but the text change alone
        // must filter the list down to the two bookings at Pusat Sukan Cheras.
        TestServer.waitFor(() -> booking.rv.getAdapter().getItemCount() == 2);

        assertEquals("Pusat Sukan Cheras", ((TextView) TestServer.row(booking.rv, 0).findViewById(R.id.sc)).getText().toString());
        assertEquals("Pusat Sukan Cheras", ((TextView) TestServer.row(booking.rv, 1).findViewById(R.id.sc)).getText().toString());
    }
}
