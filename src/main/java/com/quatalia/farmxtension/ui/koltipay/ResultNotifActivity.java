package com.quatalia.farmxtension.ui.koltipay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.quatalia.farmxtension.ui.splash.SplashActivity;

/**
 * Opened by a tap on a push notification (AppFirebaseMessagingService). The notification's click
 * action comes as the "page" extra: when an activity of this app answers that action it is
 * opened, otherwise the app is opened through the splash screen, which routes a signed-in user to
 * the main screen and anyone else to sign-in. This screen has no view and closes at once.
 */
public class ResultNotifActivity extends AppCompatActivity {

    public static final String EXTRA_PAGE = "page";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String page = getIntent().getStringExtra(EXTRA_PAGE);
        Intent target = null;
        if (!TextUtils.isEmpty(page)) {
            Intent byAction = new Intent(page).setPackage(getPackageName());
            if (byAction.resolveActivity(getPackageManager()) != null) {
                target = byAction;
            }
        }
        if (target == null) {
            target = SplashActivity.getStartIntent(this);
        }
        target.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(target);
        finish();
    }
}
