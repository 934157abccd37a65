/*
 * Tests the Centre list with a signed-in user, granted location permissions and a simulated GPS
 * fix. open is shared with CentreAdapterTest: it sets the last known location and the radius in
 * Const before launching, then waits for the adapter. Const's fields are static and outlive any
 * one activity, so the tests set them explicitly, and one test zeroes the stored coordinates to
 * force the no-fix path.
 */
package com.brasario.mysportz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CentreTest {

    /** Signs in, grants the location permission and puts the device at Arena Bukit Jalil. */
    static Centre open(String dist) throws Exception {
        // The fix is set before the activity is built, so it is already there when Centre starts.
        shadowOf(signIn()).setLastKnownLocation(LocationManager.GPS_PROVIDER, arena());
        // The radius is a string in kilometres; "20" shows as "Radius: 20 KM".
        Const.strDist = dist;
        Centre centre = Robolectric.buildActivity(Centre.class).setup().get();
        TestServer.waitFor(() -> centre.rv.getAdapter() != null);
        return centre;
    }

    private static LocationManager signIn() throws Exception {
        TestServer.start();
        TestServer.signIn("1", "aina@example.com", "Aina Sofea", "0123456789");
        Application app = RuntimeEnvironment.getApplication();
        // Fine and coarse location are both granted up front, so the activity finds them already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
    }

    private static Location arena() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(3.0550);
        here.setLongitude(101.6914);
        return here;
    }

    private static String text(Centre centre, int row, int id) {
        return ((TextView) TestServer.row(centre.rv, row).findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheCentresWithinTheRadiusNearestFirst() throws Exception {
        Centre centre = open("20");

        // Confirms that Centre stored the device fix in Const.
        assertEquals(3.0550, Const.dblMyLat, 1e-9);
        assertEquals("aina@example.com", centre.tvUsrEmail.getText().toString());
        assertEquals("Radius: 20 KM", centre.tvDisplayRad.getText().toString());
        assertEquals(3, centre.rv.getAdapter().getItemCount());
        assertEquals("Arena Bukit Jalil", text(centre, 0, R.id.scname));
        // Distances show one decimal, nearest first; the device stands at the first centre, hence
        // 0.0 KM.
        assertEquals("0.0 KM", text(centre, 0, R.id.scdist));
        assertEquals("Pusat Sukan Cheras", text(centre, 1, R.id.scname));
        assertEquals("6.8 KM", text(centre, 1, R.id.scdist));
        assertEquals("Dewan Sukan Shah Alam", text(centre, 2, R.id.scname));
        assertEquals("19.3 KM", text(centre, 2, R.id.scdist));
    }

    @Test
    public void withNoKnownFixTheListLoadsWhenTheFirstFixComes() throws Exception {
        LocationManager locationManager = signIn();
        // Zeroing the static coordinates clears any fix left by an earlier test, and no last known
        // location is set here, so the list can load only after simulateLocation delivers a fix.
        Const.dblMyLat = 0;
        Const.dblMyLon = 0;
        Const.strDist = "20";
        Centre centre = Robolectric.buildActivity(Centre.class).setup().get();

        shadowOf(locationManager).simulateLocation(arena());
        TestServer.waitFor(() -> centre.rv.getAdapter() != null && centre.rv.getAdapter().getItemCount() == 3);
        assertEquals("Arena Bukit Jalil", text(centre, 0, R.id.scname));
    }

    @Test
    public void aSmallerRadiusReloadsAShorterList() throws Exception {
        Centre centre = open("20");
        centre.tvDisplayRad.performClick();
        assertEquals(View.VISIBLE, centre.supportRadius.getVisibility());
        // The label follows the seek bar at once; the list reloads when the OK button is pressed.
        centre.sbRadius.setProgress(5);
        assertEquals("5 KM", centre.tvRadius.getText().toString());

        centre.ibOKRadius.performClick();
        // At 5 km only the centre at 0.0 km remains, since the next one is 6.8 km away.
        TestServer.waitFor(() -> centre.rv.getAdapter().getItemCount() == 1);

        assertEquals("5", Const.strDist);
        assertEquals("Radius: 5 KM", centre.tvDisplayRad.getText().toString());
        assertEquals(View.GONE, centre.supportRadius.getVisibility());
        assertEquals("Arena Bukit Jalil", text(centre, 0, R.id.scname));
    }

    @Test
    public void theSearchKeepsTheCentresWithThatFacility() throws Exception {
        Centre centre = open("20");
        Toolbar toolbar = centre.findViewById(R.id.toolbar);
        TestServer.waitFor(() -> toolbar.getMenu().size() > 0);

        ((SearchView) toolbar.getMenu().getItem(0).getActionView()).setQuery("Badminton", false);
        // Two of the three centres offer badminton, and they keep their nearest-first order.
        TestServer.waitFor(() -> centre.rv.getAdapter().getItemCount() == 2);

        assertEquals("Arena Bukit Jalil", text(centre, 0, R.id.scname));
        assertEquals("Dewan Sukan Shah Alam", text(centre, 1, R.id.scname));
    }
}
