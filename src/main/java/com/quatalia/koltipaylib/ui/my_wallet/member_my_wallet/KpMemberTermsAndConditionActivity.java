/*
 * Opens a screen that loads a bundled HTML document into a WebView. getStartIntent builds the
 * launch intent. onCreate runs injection, sets the layout and toolbar, then has readRawText read
 * the whole raw resource into a String and passes it to the WebView. The toolbar's up arrow closes
 * the screen.
 */
package com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the KoltiPay member terms and conditions: the HTML of raw resource
 * kp_terms_and_condition_member in a WebView with JavaScript off.
 */
public class KpMemberTermsAndConditionActivity extends KpBaseActivity {

    /**
     * Puts no extras on the intent, so every launch shows the same document.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, KpMemberTermsAndConditionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_terms_and_condition);

        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            ab.setDisplayShowTitleEnabled(true);
        }
        setupToolbarTitle(getString(R.string.kp_terms_and_condition));

        WebView web = findViewById(R.id.webView);
        web.getSettings().setJavaScriptEnabled(false);
        web.loadDataWithBaseURL("", readRawText(R.raw.kp_terms_and_condition_member), "text/html", "utf-8", "");
    }

    /**
     * Copies the stream in 4096-byte chunks into memory and decodes only once all bytes are in, so
     * a multi-byte UTF-8 character split across two chunks still decodes as one character. A read
     * error is printed and returns an empty string, so the WebView shows a blank page and the
     * activity does not crash.
     */
    private String readRawText(int resourceId) {
        try (InputStream raw = getResources().openRawResource(resourceId);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = raw.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here; returning true marks it as handled, and every other
        // item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
