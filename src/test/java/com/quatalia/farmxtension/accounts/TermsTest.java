/*
 * Opens the terms of use and the privacy policy from the sign-in screen and checks each screen's
 * action-bar title and the HTML it gave its web view. Both screens are the same kind of activity
 * and differ only in what they show. page reads the last content passed to the web view through
 * its Robolectric shadow.
 */
package com.quatalia.farmxtension.accounts;

import static com.quatalia.farmxtension.accounts.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.ui.terms.TermsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The terms of use and the privacy policy, opened from the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class TermsTest {


    @Test
    public void readsTermsAndPrivacy() throws Exception {
        Screens.allowPermissions();
        Activity greeting = Screens.followTo(Screens.launch(), "GreetingActivity");
        tap(greeting, R.id.btn_greeting_skip);
        Activity signin = Screens.next();

        // Each link starts the page screen on top of sign-in, and Screens.next takes it.
        tap(signin, R.id.txt_terms);
        Activity terms = Screens.next();
        assertTrue(terms instanceof TermsActivity);
        assertEquals(terms.getString(R.string.account_btn_term_of_use),
                String.valueOf(((AppCompatActivity) terms).getSupportActionBar().getTitle()));
        assertTrue(page(terms).contains("<h2>Terms of Use</h2>"));

        // The sign-in screen is tapped again while the terms screen is still open; the next
        // started activity is the privacy page.
        tap(signin, R.id.txt_privacy);
        Activity privacy = Screens.next();
        assertEquals(privacy.getString(R.string.account_btn_privacy),
                String.valueOf(((AppCompatActivity) privacy).getSupportActionBar().getTitle()));
        assertTrue(page(privacy).contains("<h2>Privacy Policy</h2>"));
    }

    private static String page(Activity a) {
        // This reads the data of the last loadDataWithBaseURL call, so it finds content loaded
        // from a string, not a URL.
        return shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }
}
