/*
 * Opens Profile for a signed-in user whose contact number is empty. Saving a number must update
 * both the stored session and the server's record, while saving nothing must set an error and
 * leave the screen open.
 */
package com.brasario.mysportz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // The empty tel makes Save depend on what is typed.
        TestServer.signIn("3", "chong@example.com", "Chong Wei", "");
    }

    @Test
    public void aSavedNumberReachesTheServerAndTheSession() throws Exception {
        Profile profile = Robolectric.buildActivity(Profile.class).setup().get();
        assertEquals("Chong Wei", profile.tvName.getText().toString());

        profile.etTel.setText("0171234567");
        profile.btnSave.performClick();
        // Profile finishes only after the save completes, so isFinishing marks the end of the
        // round trip.
        TestServer.waitFor(profile::isFinishing);

        assertEquals("0171234567", new SessionManager(RuntimeEnvironment.getApplication()).getUserDetails().get("USERTEL"));
        // Reads the user back from the server by its email, to see what the server kept.
        JSONObject user = new JSONObject(TestServer.post("android_login_usr.php", "usremail", "chong@example.com"));
        assertEquals("0171234567", user.getString("usrtel"));
    }

    @Test
    public void anEmptyNumberIsRefused() throws Exception {
        Profile profile = Robolectric.buildActivity(Profile.class).setup().get();
        // Nothing has been typed, so the empty-number check must refuse the save.
        profile.btnSave.performClick();

        assertEquals("Enter your Contact No!", profile.tilTel.getError().toString());
        assertFalse(profile.isFinishing());
    }
}
