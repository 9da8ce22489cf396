/*
 * Shows the entry screen, whose buttons open login or registration and whose footer, tapped
 * repeatedly, opens a server selection prompt. onCreate sets the layout, injects the activity and
 * then binds the annotated views and click handlers.
 */
package com.quatalia.farmxtension.ui.landingpage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.newregister.RegistrationActivity;
import com.quatalia.farmxtension.ui.newsignin.LoginActivity;
import com.quatalia.farmxtension.util.DialogFactory;

public class LandingPageActivity extends BaseActivity {

    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    /**
     * Instance field, so it starts at zero for each new activity object.
     */
    int tapCount = 0;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LandingPageActivity.class);
    }

    // Five taps on the footer open the server selection prompt
    @OnClick(R.id.ivFooterLandingPage)
    void changeServer() {
        tapCount++;
        // The fifth tap resets the count to 0 before showing the prompt, so taps 6 to 10 open it
        // again.
        if (tapCount == 5) {
            tapCount = 0;

            DialogFactory.createServerPrompt(this, "").show();
        }
    }

    @OnClick(R.id.btnLogin)
    void goToLogin() {
        Intent intent = LoginActivity.getStartIntent(this);
        startActivity(intent);
    }

    @OnClick(R.id.tvRegister)
    void goToRegister() {
        Intent intent = RegistrationActivity.getStartIntent(this);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound ids up in this
        // window's views.
        setContentView(R.layout.activity_landing_page);
        activityComponent().inject(this);
        ButterKnife.bind(this);

        // OR adds the underline flag while keeping the paint flags already set.
        tvRegister.setPaintFlags(tvRegister.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        tvVersion.setText(getString(R.string.version_version_name, "1.13.53"));
    }
}
