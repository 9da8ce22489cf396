package com.quatalia.farmxtension.ui.logout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.LogUtil;

/**
 * Signs the user out with no screen of its own: the Cognito user, chat users, pending work,
 * session preferences and tokens are cleared (BoilerplateApplication.doLogout), which then opens
 * the sign-in screen as a fresh task. Started when outdated metadata must be downloaded again:
 * signing in again runs the metadata sync.
 */
public class LogoutActivity extends BaseActivity {

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LogoutActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once; a recreated instance (rotation while the sign-out is pending) does not sign
        // out a second time.
        if (savedInstanceState == null) {
            LogUtil.info(AppHelper.getCurrUser() + " # # logout");
            BoilerplateApplication.doLogout(this);
        }
    }
}
