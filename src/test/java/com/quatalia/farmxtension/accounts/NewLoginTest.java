/*
 * Signs the seeded account in on the newer login screen in three ways and checks what each success
 * leaves behind. A too-short phone number and a wrong password are tried first, and the failed
 * sign-in must store no token in the app's shared preferences. After each success, leadsOn reads
 * the user and metadata from those preferences and checks the next activity the application
 * started. The username and e-mail rounds reopen the login screen from the landing page, which is
 * still alive.
 */
package com.quatalia.farmxtension.accounts;

import static com.quatalia.farmxtension.accounts.Ui.dialogText;
import static com.quatalia.farmxtension.accounts.Ui.tap;
import static com.quatalia.farmxtension.accounts.Ui.toast;
import static com.quatalia.farmxtension.accounts.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.landingpage.LandingPageActivity;
import com.quatalia.farmxtension.ui.newsignin.LoginActivity;
import com.quatalia.farmxtension.ui.synchronize.SyncActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sign in on the newer login screen by phone, by username and by e-mail; each leads
 * on to the metadata download.
 */
@RunWith(RobolectricTestRunner.class)
public class NewLoginTest {


    @Test
    public void signsInByPhoneUsernameAndEmail() throws Exception {
        Screens.allowPermissions();
        Activity landing = Screens.start(LandingPageActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        tap(landing, R.id.btnLogin);
        Activity login = Screens.next();
        assertTrue(login instanceof LoginActivity);
        // The app writes the token, user and metadata into this preferences file, and leadsOn
        // reads them from it.
        SharedPreferences prefs = login.getSharedPreferences("com.quatalia.palmoiltraceabilityx", Context.MODE_PRIVATE);

        ((CountryCodePicker) login.findViewById(R.id.ccp)).setCountryForPhoneCode(62);
        // Three digits are refused with a toast.
        type(login, R.id.input_phone, "812");
        tap(login, R.id.btnLogin);
        assertEquals(login.getString(R.string.new_register_page_error2), toast());

        // a wrong password: the server's reason in a dialog, nothing stored
        type(login, R.id.input_phone, "81234560001");
        // This password differs from the account's right one, which is used at the next attempt.
        type(login, R.id.input_password1, "Farmer#2025");
        tap(login, R.id.btnLogin);
        // The reason comes from the server's answer.
        assertTrue(Screens.waitFor(() -> dialogText().contains("Wrong user name or password"), 20));
        ShadowDialog.getLatestDialog().dismiss();
        assertFalse(prefs.contains("IdToken"));

        type(login, R.id.input_password1, "Farmer#2026");
        tap(login, R.id.btnLogin);
        // An activity started by the login screen is the sign of a successful sign-in.
        assertTrue(Screens.waitFor(() -> Screens.peekNext() != null, 20));
        // The token in the preferences and the token saved as a local database setting must be the
        // same value.
        assertEquals(prefs.getString("IdToken", "-"), KtvDbHelper.getKtvSetting("jwtToken"));
        leadsOn(login, prefs);

        // by username, then by e-mail, on the second tab of the login opened again
        for (String id : new String[]{"farmer1", "farmer1@farmgate.example"}) {
            // Removing what the last sign-in stored means leadsOn can only pass on what this
            // sign-in writes.
            prefs.edit().remove("metadata").remove("user_login").commit();
            // The landing page is still alive, so tapping its login button again opens a fresh
            // login screen.
            tap(landing, R.id.btnLogin);
            login = Screens.next();
            // The second tab holds the username field, which takes a username or an e-mail.
            tap(login, R.id.tv2);
            type(login, R.id.edUsername, id);
            type(login, R.id.input_password2, "Farmer#2026");
            tap(login, R.id.btnLogin);
            assertTrue(Screens.waitFor(() -> Screens.peekNext() != null, 20));
            leadsOn(login, prefs);
        }
    }

    /** Signed in: user and metadata stored, the metadata download opens and the form closes. */
    private static void leadsOn(Activity login, SharedPreferences prefs) {
        // The account is stored under its username for every route, including phone and e-mail.
        assertEquals("farmer1", prefs.getString("user_login", ""));
        assertTrue(prefs.contains("metadata"));
        // getNextStartedActivity removes the intent it returns from the application's record of
        // started activities.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SyncActivity.class.getName(), next.getComponent().getClassName());
        // The login form finishes itself after starting the metadata download.
        assertTrue(login.isFinishing());
    }
}
