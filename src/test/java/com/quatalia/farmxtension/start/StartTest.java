/*
 * Drives the app under Robolectric through its first start: the intro slides before sign-in, a
 * sign-in followed by the metadata and master-data download, and the sign-in form's errors.
 * Screens launches the app and hands each test the screens it starts, one after another; page()
 * finds an intro slide's view through its fragment's "position" argument. The download test checks
 * the local database against the backend's store held by LocalServerApp, so counts follow whatever
 * that store seeds.
 */
package com.quatalia.farmxtension.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.data.local.KtvDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The first start of the app, sign-in and the first metadata download. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @org.junit.Before
    public void showLog() {
        // Boolean.getBoolean reads the system property, so running with -Dstart.log=true sends
        // Robolectric's log to standard output; otherwise ShadowLog.stream is left as it was.
        if (Boolean.getBoolean("start.log")) org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    /** No stored user: splash → the three intro slides → the sign-in screen. */
    @Test
    public void firstOpenShowsIntroSlidesThenSignIn() throws Exception {
        Screens.allowPermissions();
        // From the launched splash, followTo is asked for the screen named GreetingActivity, which
        // the next line confirms.
        Activity greeting = Screens.followTo(Screens.launch(), "GreetingActivity");
        assertEquals("GreetingActivity", greeting.getClass().getSimpleName());
        ViewPager pager = greeting.findViewById(R.id.pager);
        // Pages 0 and 1 each have a next button, and each click must move the pager by exactly
        // one: after page 0 the current item is 1, after page 1 it is 2.
        for (int page = 0; page < 2; page++) {
            page(greeting, page).findViewById(R.id.btn_greeting_next).performClick();
            Screens.idle();
            assertEquals(page + 1, pager.getCurrentItem());
        }
        // Page 2, the last slide, is reached only through those two clicks; it carries the third
        // title and the start button instead of next.
        View last = page(greeting, 2);
        assertEquals(greeting.getString(R.string.greeting_lbl_title_palmoil_3),
                ((TextView) last.findViewById(R.id.txt_greeting_title)).getText().toString());
        last.findViewById(R.id.button_start).performClick();
        Activity signin = Screens.next();
        assertEquals("SigninActivity", signin.getClass().getSimpleName());
        // The start button opens sign-in and finishes the greeting, so the slides are not kept
        // behind the sign-in screen.
        assertTrue(greeting.isFinishing());
    }

    /**
     * Sign in as the seed user, the metadata file and the 12 farm-gate downloads, then the
     * main screen, with the server's settings, programs, farmers and plantations in the local DB.
     */
    @Test
    public void signInDownloadsMetadataAndMasterDataThenMainScreen() throws Exception {
        Activity main = Screens.signInAndSync();
        assertEquals("MainActivity2", main.getClass().getSimpleName());

        KtvDbHelper db = KtvDbHelper.getInstance();
        // The stored metadata URL must be built on the local backend's base URL, the same endpoint
        // the wizard tests fetch from.
        assertEquals(LocalServerApp.backend.baseUrl() + "api/data_adm/off_data/download_metadata",
                KtvDbHelper.getKtvSetting("metadata_fg"));
        assertEquals("1.0.4", KtvDbHelper.getKtvSetting("online_metadata_version"));
        assertEquals("Farmer", db.getValue("select name from ProgramFlow where uId = 'w7yJZihCl4r'"));
        int farmers = LocalServerApp.backend.store().all("farmers").size();
        // The Farmer program's event count must equal the backend's farmer count as a string, e.g.
        // three farmers in the store give "3".
        assertEquals(String.valueOf(farmers), db.getValue("select count(*) from EventFlow where program = 'w7yJZihCl4r'"));
        assertEquals("Sutrisno", db.getValue("select value from TrackedEntityDataValueFlow where event = '7001'"
                + " and dataElement = 'hgRo1qiF4rQ'"));
        assertEquals("2001", db.getValue("select SupplychainID from ktv_ct_setting"));
        // The collected outside hosts serve as the failure message, so a failing run names each
        // host the app reached beyond the local server.
        assertTrue(LocalServerApp.outsideHosts.toString(), LocalServerApp.outsideHosts.isEmpty());
    }

    /** Sign-in mistakes: an empty user name, an empty password, a wrong password. */
    @Test
    public void signInMistakesShowTheirErrors() throws Exception {
        Activity form = Screens.openSignIn();
        EditText user = form.findViewById(R.id.edittext_username);
        EditText password = form.findViewById(R.id.edittext_password);

        // An empty form is checked only for the user-name error; the next call fills the user name
        // so the password error can be checked.
        Screens.signIn(form, "", "");
        assertEquals(form.getString(R.string.enter_your_email_message), String.valueOf(user.getError()));
        Screens.signIn(form, Screens.USER, "");
        assertEquals(form.getString(R.string.enter_password_hint), String.valueOf(password.getError()));

        Screens.signIn(form, Screens.USER, "Wrong#2026");
        // A well-formed but wrong password goes to the backend, so the error dialog can come
        // later; the wait allows up to 30 seconds.
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null, 30));
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals(form.getString(R.string.signin_wrong_user_password),
                ((TextView) error.findViewById(R.id.txt_msg)).getText().toString());
        // After the failure, sign-in can be tried again and no screen has been started.
        assertTrue(form.findViewById(R.id.btn_login_bottom).isEnabled());
        assertEquals(null, Screens.peekNext());
    }

    /** The view of the intro page at a position. */
    private static View page(Activity greeting, int position) {
        for (Fragment f : ((FragmentActivity) greeting).getSupportFragmentManager().getFragments()) {
            // Fragments are matched by their "position" argument, not their order in the manager,
            // and only once their view exists; the -1 default keeps a fragment without that
            // argument from matching any page.
            if (f.getArguments() != null && f.getArguments().getInt("position", -1) == position && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no intro page " + position);
    }
}
