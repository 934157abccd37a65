/*
 * Tests the row buttons of the centre list. Each test opens Centre through CentreTest.open with a
 * 20 km radius, so the first row is the nearest centre. confirm taps a button, accepts its dialog
 * and waits for the started intent, which covers call, map and share. Book and a plain row tap
 * open Facility with no dialog, and some tests swap in adapters over hand-made CentreModel lists
 * to reach the bad-coordinate and missing-image cases.
 */
package com.brasario.mysportz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CentreAdapterTest {

    /** Taps a button of the first centre's row, then the positive button of the dialog it asks with. */
    private static Intent confirm(Centre centre, int button) throws InterruptedException {
        TestServer.row(centre.rv, 0).findViewById(button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // peek waits without consuming the intent, so the getNextStartedActivity call that follows
        // still returns it.
        TestServer.waitFor(() -> shadowOf(centre).peekNextStartedActivity() != null);
        return shadowOf(centre).getNextStartedActivity();
    }

    @Test
    public void bookAndARowTapOpenFacility() throws Exception {
        Centre centre = CentreTest.open("20");
        View row = TestServer.row(centre.rv, 0);
        // Both the book button and the whole row must start Facility with the same extras; each
        // getNextStartedActivity call consumes one intent, so the second pass checks a new one.
        for (View tapped : new View[]{row.findViewById(R.id.ibBook), row}) {
            tapped.performClick();
            Intent in = shadowOf(centre).getNextStartedActivity();
            assertEquals(Facility.class.getName(), in.getComponent().getClassName());
            assertEquals("1", in.getStringExtra("SCID"));
            assertEquals("Arena Bukit Jalil", in.getStringExtra("SCNAME"));
            assertEquals("ACTIVE", in.getStringExtra("SCSTATUS"));
        }
    }

    @Test
    public void callAsksThenDials() throws Exception {
        Centre centre = CentreTest.open("20");
        Intent dial = confirm(centre, R.id.ibCall);

        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
    }

    @Test
    public void mapChecksTheCoordinatesBeforeNavigating() throws Exception {
        Centre centre = CentreTest.open("20");
        Intent navigate = confirm(centre, R.id.ibMap);
        assertEquals("google.navigation:q=3.055,101.6914", navigate.getData().toString());

        ArrayList<CentreModel> bad = new ArrayList<>();
        bad.add(new CentreModel(9, "", "Nowhere", "", "", "", "", "ACTIVE", "", "95.0", "101.0", "1.0", ""));
        // A new adapter over one hand-made model reaches the invalid case without any server data.
        centre.rv.setAdapter(new CentreAdapter(centre, bad));
        TestServer.row(centre.rv, 0).findViewById(R.id.ibMap).performClick();
        assertEquals("Location coordinates not valid!", ShadowToast.getTextOfLatestToast());

        // Resetting makes the second assertion pass only if the empty-coordinate case shows its
        // own toast.
        ShadowToast.reset();
        bad.set(0, new CentreModel(9, "", "Nowhere", "", "", "", "", "ACTIVE", "", "", "", "1.0", ""));
        centre.rv.setAdapter(new CentreAdapter(centre, bad));
        TestServer.row(centre.rv, 0).findViewById(R.id.ibMap).performClick();
        assertEquals("Location coordinates not valid!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRecycledRowOfACentreWithoutAnImageShowsTheBanner() throws Exception {
        Centre centre = CentreTest.open("20");
        View row = TestServer.row(centre.rv, 0);
        ImageView image = row.findViewById(R.id.imageView);
        // Waits until the row shows a loaded image other than the banner, so the later check
        // proves that rebinding replaced a real image.
        TestServer.waitFor(() -> image.getDrawable() != null && shownResource(image) != R.drawable.banner_mysportz);

        ArrayList<CentreModel> noImage = new ArrayList<>();
        noImage.add(new CentreModel(9, "", "Nowhere", "", "", "", "", "ACTIVE", "", "3.0", "101.0", "1.0", ""));
        // Binding into the already-filled view holder acts like a recycled row; a centre without
        // an image must put the banner back and not keep the old image.
        new CentreAdapter(centre, noImage).onBindViewHolder((CentreViewHolder) centre.rv.getChildViewHolder(row), 0);
        assertEquals(R.drawable.banner_mysportz, shownResource(image));
    }

    private static int shownResource(ImageView image) {
        // Robolectric records which resource a drawable was made from, which tells the banner
        // apart from a loaded image.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void shareOpensAChooser() throws Exception {
        Centre centre = CentreTest.open("20");
        Intent chooser = confirm(centre, R.id.ibShare);

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared intent travels inside the chooser as EXTRA_INTENT.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.brasario.mysportz",
                shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theStarPopupRatesAndCloses() throws Exception {
        Centre centre = CentreTest.open("20");
        TestServer.row(centre.rv, 0).findViewById(R.id.ibStar).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();

        ((RatingBar) popup.findViewById(R.id.rate)).setRating(3);
        // The rating listener runs at once and shows the value as a toast; the close button then
        // dismisses the popup.
        assertEquals("Rate! 3.0", ShadowToast.getTextOfLatestToast());
        popup.findViewById(R.id.ibCloseRate).performClick();
        assertFalse(popup.isShowing());
    }
}
