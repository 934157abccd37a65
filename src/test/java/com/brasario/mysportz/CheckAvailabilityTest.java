/*
 * Reaches CheckAvailability the way a user does: Facility opens for centre 1, the first facility's
 * check button is tapped, and the intent it starts is used to build CheckAvailability, so the
 * tests rely on the extras Facility's list really puts. The tests then check the booking list for
 * a busy date, the snackbar for an empty date, and the field error when no date is entered.
 */
package com.brasario.mysportz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckAvailabilityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.signIn("1", "aina@example.com", "Aina Sofea", "0123456789");
    }

    /** Opens CheckAvailability with the extras FacilityAdapter puts for the first facility of centre 1. */
    private CheckAvailability open() throws Exception {
        Intent in = new Intent().putExtra("SCID", "1").putExtra("SCNAME", "Arena Bukit Jalil");
        // setClass is needed because the intent was built without a target component.
        Facility facility = Robolectric.buildActivity(Facility.class, in.setClass(
                org.robolectric.RuntimeEnvironment.getApplication(), Facility.class)).setup().get();
        RecyclerView rv = facility.findViewById(R.id.rv);
        TestServer.waitFor(() -> rv.getAdapter() != null);
        TestServer.row(rv, 0).findViewById(R.id.ibCheck).performClick();
        Intent check = shadowOf(facility).getNextStartedActivity();
        return Robolectric.buildActivity(CheckAvailability.class, check).setup().get();
    }

    @Test
    public void listsTheBookingsOfTheChosenDate() throws Exception {
        CheckAvailability activity = open();
        assertEquals("Operating Hour: 08:00 - 22:00", activity.tvTime.getText().toString());

        activity.etBook.setText("2030-01-15");
        activity.btnCheck.performClick();
        TestServer.waitFor(() -> activity.rv.getAdapter() != null);

        assertEquals(2, activity.rv.getAdapter().getItemCount());
        TextView first = TestServer.row(activity.rv, 0).findViewById(R.id.bkstart);
        assertEquals("From: 10:00 to 12:00", first.getText().toString());
        TextView booker = TestServer.row(activity.rv, 0).findViewById(R.id.usrname);
        // A long booker name is expected to be cut short with an ellipsis.
        assertEquals("Booking By: Badru...", booker.getText().toString());
    }

    @Test
    public void aDateWithoutBookingsSaysSo() throws Exception {
        CheckAvailability activity = open();
        activity.etBook.setText("2030-06-01");
        activity.btnCheck.performClick();
        // With no bookings the adapter is still set but empty, so the snackbar text is what marks
        // the reply as handled.
        TestServer.waitFor(() -> TestServer.snackbarText(activity) != null);

        assertEquals(0, activity.rv.getAdapter().getItemCount());
        assertEquals("No booking found on this date!", TestServer.snackbarText(activity));
    }

    @Test
    public void anEmptyDateShowsItsErrorAndSendsNothing() throws Exception {
        CheckAvailability activity = open();
        activity.btnCheck.performClick();
        // No request should go out, so there is nothing to wait for; the short sleep and the idle
        // main looper give any stray reply time to arrive before the test asserts that no adapter
        // was set.
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("Select Booking Date!", activity.tilDate.getError().toString());
        assertNull(activity.rv.getAdapter());
    }
}
