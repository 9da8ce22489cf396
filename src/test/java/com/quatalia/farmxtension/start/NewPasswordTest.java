/*
 * Signs in as a user flagged to need a new password, and checks the new-password screen on the way
 * to sync. A mismatched retype must show a message and leave the account's status unchanged. A
 * matching pair must finish the screen and hand the result back to the sign-in form. Sign-in then
 * continues to sync with the account confirmed and the new password stored, and the cleanup sets
 * the old password back for other tests.
 */
package com.quatalia.farmxtension.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import local.backend.CognitoStandIn;

/** The server asks for a new password at the first sign-in (NEW_PASSWORD_REQUIRED). */
@RunWith(RobolectricTestRunner.class)
public class NewPasswordTest {

    @org.junit.Before
    public void showLog() {
        // `Boolean.getBoolean` reads the system property "start.log", so running with it set to
        // true streams the Robolectric log to the console.
        if (Boolean.getBoolean("start.log")) org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    private static final String NEW_PASSWORD = "Sawit#2027";

    @After
    public void restorePassword() {
        // Restores the shared user's usual password, since other tests sign in with
        // `Screens.PASSWORD`.
        LocalServerApp.backend.users().setPassword(Screens.USER, Screens.PASSWORD);
    }

    @Test
    public void newPasswordAtFirstSignInIsSetThenSignInGoesOn() throws Exception {
        // Makes the next sign-in of this user answer with the new-password challenge.
        CognitoStandIn.requireNewPassword(Screens.USER);
        Activity form = Screens.openSignIn();
        Screens.signIn(form, Screens.USER, Screens.PASSWORD);
        // The sign-in call is asynchronous, so the test waits for whichever screen it starts.
        assertTrue(Screens.waitFor(() -> Screens.peekNext() != null, 30));
        Activity choose = Screens.next();
        assertEquals("NewPasswordActivity", choose.getClass().getSimpleName());

        // typed twice, not the same: the screen says so and stays
        ((EditText) choose.findViewById(R.id.new_password)).setText(NEW_PASSWORD);
        ((EditText) choose.findViewById(R.id.retype_password)).setText("Sawit#2028");
        choose.findViewById(R.id.btn_register).performClick();
        // A mismatch is reported in the app's message dialog.
        assertEquals(choose.getString(R.string.password_not_same),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
        // The status remaining FORCE_CHANGE_PASSWORD shows that nothing was sent to the server.
        assertEquals("FORCE_CHANGE_PASSWORD", CognitoStandIn.userStatus(Screens.USER));

        ((EditText) choose.findViewById(R.id.retype_password)).setText(NEW_PASSWORD);
        choose.findViewById(R.id.btn_register).performClick();
        // With both fields equal, the screen finishes at once on the click.
        assertTrue(choose.isFinishing());
        // Delivers the new-password screen's result to the sign-in form, which carries on signing
        // in with it.
        Screens.returnResult(form, choose);

        assertTrue(Screens.waitFor(() -> Screens.peekNext() != null, 30));
        assertEquals("SyncActivity", Screens.next().getClass().getSimpleName());
        // After the password is set, the account leaves the forced-change state.
        assertEquals("CONFIRMED", CognitoStandIn.userStatus(Screens.USER));
        assertTrue(LocalServerApp.backend.users().checkPassword(Screens.USER, NEW_PASSWORD));
    }
}
