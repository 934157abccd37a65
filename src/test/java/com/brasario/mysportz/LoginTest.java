/*
 * Launches Login through the package's launcher intent and checks three outcomes. A device Google
 * account signs in once the policy is accepted. An unticked policy or a missing account gives a
 * Snackbar and sends nothing. A session that is already stored goes straight to Centre. Accounts
 * come from the AccountManager shadow, and the stored user is read back through SessionManager.
 */
package com.brasario.mysportz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        // The sign-in request goes to the local server, whose URL start sets in Const.
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    private Login launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms that the manifest makes Login the launcher activity.
        assertEquals(Login.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(Login.class, launcher).setup().get();
    }

    @Test
    public void theDeviceAccountSignsInAndCentreOpens() throws Exception {
        // The account's email is what the sign-in sends, and the server's user 1 fields for it are
        // asserted after the redirect.
        shadowOf(AccountManager.get(app)).addAccount(new Account("aina@example.com", "com.google"));
        Login login = launch();
        assertEquals("Version 1.0.26", login.tvVersi.getText().toString());

        // The policy button shows the WebView and the accept button, and the WebView loads
        // Const.policyURL, which start pointed at the server's policy file.
        login.btnPolicy.performClick();
        assertTrue(login.wvPolicy.isShown());
        assertTrue(login.ibOKAccept.isShown());
        assertEquals(Const.policyURL, shadowOf(login.wvPolicy).getLastLoadedUrl());
        // Accepting ticks the checkbox and hides the whole policy view.
        login.ibOKAccept.performClick();
        assertTrue(login.cbPolicy.isChecked());
        assertEquals(View.GONE, login.viewPolicy.getVisibility());

        login.ibOK.performClick();
        // peekNextStartedActivity does not consume the intent, so it is still there for the
        // assertion that follows.
        TestServer.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(Centre.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Login finishes after the redirect, so Back does not return to it.
        assertTrue(login.isFinishing());
        HashMap<String, String> user = new SessionManager(app).getUserDetails();
        assertEquals("1", user.get("USRID"));
        assertEquals("aina@example.com", user.get("USEREMAIL"));
        assertEquals("Aina Sofea", user.get("USERNAME"));
        assertEquals("0123456789", user.get("USERTEL"));
    }

    @Test
    public void anUntickedPolicyOrNoAccountSendsNothing() throws Exception {
        shadowOf(AccountManager.get(app)).addAccount(new Account("aina@example.com", "com.google"));
        Login login = launch();
        // Pressed with the policy still unticked, so the policy Snackbar appears before any
        // account check.
        login.ibRegister.performClick();
        TestServer.waitFor(() -> TestServer.snackbarText(login) != null);
        assertEquals("Please read and accept the policy first!", TestServer.snackbarText(login));

        // With the accounts removed and the policy ticked, only the no-account check is left to
        // stop the sign-in.
        shadowOf(AccountManager.get(app)).removeAllAccounts();
        login.cbPolicy.setChecked(true);
        login.ibOK.performClick();
        // The wait matches the exact text, because the earlier policy Snackbar may still be found
        // by snackbarText, which returns the first match.
        TestServer.waitFor(() -> "No Google account found on this device!".equals(TestServer.snackbarText(login)));

        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(new SessionManager(app).isLoggedIn());
    }

    @Test
    public void aSignedInUserGoesStraightToCentre() {
        // With a session stored, the redirect happens during setup, so no wait is needed.
        TestServer.signIn("2", "badrul@example.com", "Badrul Hisham", "0198765432");
        Login login = launch();

        assertEquals(Centre.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
