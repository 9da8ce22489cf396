/*
 * Lets the signed-in user change their password and sends the change to the AWS Cognito user pool
 * returned by AppHelper.getPool(). The user enters the current password, a new password and the
 * new password again, and these are checked on the device first. While the request runs, a spinner
 * replaces the submit button; changePasswordHandler swaps them back and shows an error dialog on
 * failure, or shows a toast and closes the screen on success. onCreate injects the presenters and
 * binds the views before anything else uses them. onDestroy detaches both presenters.
 */
package com.quatalia.farmxtension.ui.update_password;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.LogUtil;
import com.quatalia.farmxtension.util.TranslationUtil;
import com.quatalia.farmxtension.util.ViewUtil;

import javax.inject.Inject;

/**
 * Screen where the signed-in user changes their password. The retype field must match the new
 * password before a request is sent.
 */
public class UpdatePasswordActivity extends BaseActivity implements UpdatePasswordMvpView, View.OnClickListener {
    /**
     * Builds a plain launch intent with no extras.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, UpdatePasswordActivity.class);
    }
    @BindView(R.id.retype_password)
    EditText mTxtRetypePassword;
    @BindView(R.id.btn_register)
    AppCompatButton mBtnRegister;
    @BindView(R.id.new_password)
    EditText mTxtNewPassword;
    @BindView(R.id.old_password)
    EditText mTxtOldPassword;
    @BindView(R.id.img_logo)
    ImageView mImgLogo;
    @BindView(R.id.progress_bar_circular)
    ProgressBar mLoader;
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.logoQuatalia)
    ImageView logoQuatalia;
    @Inject
    UpdatePasswordPresenter mPresenter;
    @Inject
    TrackingPresenter mTrackPresenter;
    @Override
    public void onClick(View view) {
        // The three checks run in a fixed order: empty current password, empty new password, then
        // a mismatched retype. The first check that fails shows its dialog and returns, so no
        // request is sent.
        if (view == mBtnRegister) {
            String old_pass = mTxtOldPassword.getText().toString();
            String new_pass = mTxtNewPassword.getText().toString();
            if (TextUtils.isEmpty(old_pass)) {
                DialogFactory.createGenericErrorDialog(this, getString(R.string.enter_current_password)).show();
                return;
            } else if(TextUtils.isEmpty(new_pass)){
                DialogFactory.createGenericErrorDialog(this, getString(R.string.new_password_cannot_empty)).show();
                return;
            } else if (!new_pass.equals(mTxtRetypePassword.getText().toString())) {
                DialogFactory.createGenericErrorDialog(this, getString(R.string.password_not_same)).show();
                return;
            } else {
                ViewUtil.hideKeyboard(this);
                // Showing the spinner in place of the button stops a second submit while the
                // request is pending.
                mLoader.setVisibility(View.VISIBLE);
                mBtnRegister.setVisibility(View.GONE);
                LogUtil.info(AppHelper.getCurrUser() + " # # do change password");
                // changePasswordInBackground runs the Cognito call off the main thread and reports
                // the result to changePasswordHandler.
                AppHelper.getPool().getUser(AppHelper.getCurrUser(false))
                        .changePasswordInBackground(mTxtOldPassword.getText().toString(), mTxtNewPassword.getText().toString(), changePasswordHandler);

            }

        } else if (view == mBtnBack) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the attachView calls below, or mPresenter and mTrackPresenter
        // are still null. ButterKnife.bind must come after setContentView, because it looks up the
        // ids in the inflated layout.
        activityComponent().inject(this);
        setContentView(R.layout.activity_update_password);
        ButterKnife.bind(this);
        mPresenter.attachView(this);
        mTrackPresenter.attachView(this);
        mTrackPresenter.sendTracking("Forgot Password", null);
        mBtnRegister.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);

        // Hide the logo while the soft keyboard covers a large part of the screen
        final RelativeLayout rootView = (RelativeLayout) findViewById(R.id.root_view);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                // heightDiff is the part of the root view below the visible frame, which is the
                // part the keyboard covers. With a height of 2000 and a visible bottom of 1200,
                // the difference is 800, which is over 300 (15%), so the logo is hidden. With a
                // visible bottom of 1950, the difference is 50, so the logo is shown.
                int heightDiff = rootView.getRootView().getHeight() - r.bottom;

                if (heightDiff > (rootView.getRootView().getHeight() * 0.15)){
                    mImgLogo.setVisibility(View.GONE);
                } else{
                    mImgLogo.setVisibility(View.VISIBLE);
                }
            }
        });

        TranslationUtil.setUpTranslationActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's detachView also disposes any pending request, so no reply reaches this
        // finished screen.
        mPresenter.detachView();
        mTrackPresenter.detachView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Attaches the view again each time the screen comes back to the foreground.
        mPresenter.attachView(this);
    }

    @Override
    public void showRequestFailed(String msg) {
        // Brings the submit button back so the user can try again.
        mLoader.setVisibility(View.GONE);
        mBtnRegister.setVisibility(View.VISIBLE);
        Dialog dialog = DialogFactory.createGenericErrorDialog(this, msg);
        // The dialog is shown only if the factory returned one.
        if (dialog != null) {
            dialog.show();
        }

    }

    @Override
    public void showRequestSuccess(String msg) {
        mLoader.setVisibility(View.GONE);
        mBtnRegister.setVisibility(View.VISIBLE);
        // The screen closes only when the user taps the info dialog, because its click listener
        // calls finish().
        DialogFactory.createGenericInfoDialog(this, msg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).show();
    }

    /**
     * Receives the result of the Cognito password change started in onClick.
     */
    GenericHandler changePasswordHandler = new GenericHandler() {
        @Override
        public void onSuccess() {
            LogUtil.info(AppHelper.getCurrUser() + " # # password changed");
            // The toast uses the application context because finish() is called right after it,
            // and the toast must outlive the activity.
            Toast.makeText(getApplicationContext(), R.string.your_password_changed, Toast.LENGTH_LONG).show();
            finish();
        }

        @Override
        public void onFailure(Exception exception) {
            mLoader.setVisibility(View.GONE);
            mBtnRegister.setVisibility(View.VISIBLE);
            // The message comes from AppHelper.formatException. showRequestFailed also resets the
            // spinner and the button.
            showRequestFailed(AppHelper.formatException(exception));
        }
    };
}
