package com.quatalia.farmxtension.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.quatalia.farmxtension.ui.web.WebActivity;

/**
 * A web page with a title in the toolbar (for example a farmer's certificate after a QR scan).
 * The page itself is shown by WebActivity.
 */
public class WebViewActivity extends WebActivity {

    public static final String PARAM_TITLE = "title";

    public static void startActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(PARAM_URL, url);
        intent.putExtra(PARAM_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(PARAM_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setupToolbar2(title);
        }
    }
}
