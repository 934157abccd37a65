/*
 * Drives the Facility screen for one centre against the local test server. setUp starts the
 * server, stores a signed-in session, launches Facility with the centre's extras, and runs
 * main-looper tasks until the list has an adapter. The two helpers lay the list out and read or
 * click a view inside one row. The tests check the listed rows, the extras of the intents that the
 * Book and Check buttons start, the toolbar search filter, and the image that the gallery dialog
 * loads.
 */
package com.brasario.mysportz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FacilityTest {

    private Facility facility;

    /** Opens Facility for Arena Bukit Jalil as CentreAdapter does. */
    @Before
    public void setUp() throws Exception {
        // This must run before the activity is built, because it points Const's URLs at the local
        // server and the screens read them when their class loads.
        TestServer.start();
        // Stores user 1's session through SessionManager, so Facility opens for a signed-in user.
        TestServer.signIn("1", "aina@example.com", "Aina Sofea", "0123456789");
        Application app = RuntimeEnvironment.getApplication();
        // With SCID "1" the server lists exactly the two facilities asserted below.
        Intent in = new Intent(app, Facility.class).putExtra("SCID", "1")
                .putExtra("SCNAME", "Arena Bukit Jalil").putExtra("SCSTATUS", "ACTIVE");
        facility = Robolectric.buildActivity(Facility.class, in).setup().get();
        // The adapter is only set once the server's answer is handled on the main looper, so
        // waitFor runs looper tasks until then; reading rv sooner would give a null adapter.
        TestServer.waitFor(() -> facility.rv.getAdapter() != null);
    }

    /**
     * TestServer.row measures the list 1080 px wide and lays it out first, so the row's child
     * views exist before findViewById.
     */
    private String text(int row, int id) {
        return ((TextView) TestServer.row(facility.rv, row).findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity consumes the intent, so each tap sees only the activity its own click
     * started, or null if the click started none.
     */
    private Intent tap(int row, int id) {
        TestServer.row(facility.rv, row).findViewById(id).performClick();
        return shadowOf(facility).getNextStartedActivity();
    }

    @Test
    public void listsTheCentresFacilitiesAndOpensBookingAndCheck() {
        assertEquals("Arena Bukit Jalil", facility.tvSC.getText().toString());
        assertEquals(2, facility.rv.getAdapter().getItemCount());
        assertEquals("Badminton Court A", text(0, R.id.facname));
        // The row shows the hours without seconds, while the Check intent for the same row carries
        // "08:00:00" and "22:00:00".
        assertEquals("Operating Hour: 08:00 - 22:00", text(0, R.id.facop));
        assertEquals("Futsal Pitch", text(1, R.id.facname));

        // Tapping row 1 rather than row 0 shows that FACID "2" and FACEXC "SHARING" come from the
        // tapped row.
        Intent book = tap(1, R.id.ibBook);
        assertEquals(SendBooking.class.getName(), book.getComponent().getClassName());
        assertEquals("1", book.getStringExtra("SCID"));
        assertEquals("2", book.getStringExtra("FACID"));
        assertEquals("Arena Bukit Jalil", book.getStringExtra("SCNAME"));
        assertEquals("Futsal Pitch", book.getStringExtra("FACNAME"));
        assertEquals("SHARING", book.getStringExtra("FACEXC"));

        Intent check = tap(0, R.id.ibCheck);
        assertEquals(CheckAvailability.class.getName(), check.getComponent().getClassName());
        assertEquals("1", check.getStringExtra("FACID"));
        assertEquals("Badminton Court A", check.getStringExtra("FACNAME"));
        assertEquals("08:00:00", check.getStringExtra("FACSTART"));
        assertEquals("22:00:00", check.getStringExtra("FACSTOP"));
    }

    @Test
    public void theSearchKeepsTheMatchingFacilities() throws Exception {
        // The toolbar menu is only inflated after setup's looper work, so the test waits until it
        // has items before taking item 0's SearchView.
        Toolbar toolbar = facility.findViewById(R.id.toolbar);
        TestServer.waitFor(() -> toolbar.getMenu().size() > 0);

        ((SearchView) toolbar.getMenu().getItem(0).getActionView()).setQuery("Futsal", false);
        // The filtered list is applied through the looper, hence the wait for a count of one.
        TestServer.waitFor(() -> facility.rv.getAdapter().getItemCount() == 1);

        assertEquals("Futsal Pitch", text(0, R.id.facname));
    }

    @Test
    public void theGalleryShowsTheFacilitysImage() throws Exception {
        TestServer.row(facility.rv, 0).findViewById(R.id.ibGallery).performClick();
        ImageView image = ShadowDialog.getLatestDialog().findViewById(R.id.imageView);
        // The drawable is kept so the wait can tell when the loaded image has replaced it.
        Drawable placeholder = image.getDrawable();

        TestServer.waitFor(() -> image.getDrawable() != placeholder && image.getDrawable() instanceof BitmapDrawable);
        Bitmap loaded = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // A 64 by 40 image gives 40 / 64 = 0.625, and the 0.01 tolerance allows for rounding, so
        // the check confirms the centre's own file by its shape.
        assertEquals("centre1.png is 64 x 40", 0.625, (double) loaded.getHeight() / loaded.getWidth(), 0.01);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
