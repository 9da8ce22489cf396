/*
 * Completes password recovery: it shows where the reset code was sent, takes the code and a new
 * password, and submits them to the Cognito user pool. The user name comes from the extras set by
 * ForgetPasswordActivity. While the request runs, a spinner replaces the disabled button, and the
 * handler restores both on success or failure. On success an info dialog is shown, and its button
 * ends the activity with RESULT_OK.
 */
package com.quatalia.farmxtension.ui.forget_password;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.ViewUtil;

public class SetPasswordActivity extends BaseActivity implements View.OnClickListener {

    private static final int REQUEST_FORGOT_PWD = 200;

    @BindView(R.id.ForgotPassword_button)
    Button btnSetPassword;
    @BindView(R.id.editTextForgotPasswordCode)
    EditText editTextForgotPasswordCode;
    @BindView(R.id.editTextForgotPasswordPass)
    EditText editTextForgotPasswordPass;
    @BindView(R.id.pb_loader)
    ProgressBar mLoader;

    /**
     * Filled from the launch extras in init. It stays empty when the extras lack a destination,
     * and confirmPassword then asks the pool for a user with an empty name.
     */
    private String userName = "";

    /**
     * Callbacks for the confirmation request; both outcomes restore the button before showing a
     * dialog.
     */
    ForgotPasswordHandler forgotPasswordHandler = new ForgotPasswordHandler() {
        @Override
        public void onSuccess() {
            mLoader.setVisibility(View.GONE);
            btnSetPassword.setVisibility(View.VISIBLE);
            // Re-enabling is needed here because showRequestFailed and showRequestSuccess restore
            // only visibility, not the enabled state cleared in confirmPassword.
            btnSetPassword.setEnabled(true);
            showRequestSuccess(getString(R.string.password_changed));
        }

        @Override
        public void getResetCode(ForgotPasswordContinuation forgotPasswordContinuation) {
            // Only logs; no further screen is opened from this step.
            Log.e("SetPWD", "getResetCode");
        }

        @Override
        public void onFailure(Exception exception) {
            exception.printStackTrace();
            mLoader.setVisibility(View.GONE);
            btnSetPassword.setVisibility(View.VISIBLE);
            // Same re-enable as in onSuccess, since confirmPassword disabled the button before
            // sending.
            btnSetPassword.setEnabled(true);
            showRequestFailed(AppHelper.formatException(exception));
        }
    };

    private void confirmPassword() {
        String newPassword = editTextForgotPasswordPass.getText().toString();
        String confirmationCode = editTextForgotPasswordCode.getText().toString();
        // Empty fields are rejected before the spinner is shown, so the button stays usable.
        // Because TextUtils.isEmpty tests length only, values made of spaces pass.
        if (TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(confirmationCode)) {
            showRequestFailed(getString(R.string.please_enter_password_code));
            return;
        }
        mLoader.setVisibility(View.VISIBLE);
        btnSetPassword.setVisibility(View.GONE);
        btnSetPassword.setEnabled(false);
        ViewUtil.hideKeyboard(this);
        CognitoUser user = AppHelper.getPool().getUser(userName);

        // Takes the code first and the new password second; the reply arrives through
        // forgotPasswordHandler.
        user.confirmPasswordInBackground(confirmationCode, newPassword, forgotPasswordHandler);
    }

    private void exit(String newPassword, String code) {
        Intent returnIntent = new Intent();
        if (newPassword == null || code == null) {
            newPassword = "";
            code = "";
        }
        returnIntent.putExtra("newPass", newPassword);
        returnIntent.putExtra("code", code);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Returns RESULT_OK with an extra whose key and value are both the given status, so exit("ok")
     * stores "ok" under the key "ok".
     */
    private void exit(String status) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(status, status);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SetPasswordActivity.class);
    }

    /**
     * Uses "destination" as the marker that the screen was opened by the forgot-password flow;
     * only then are the user name and message set.
     */
    private void init() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("destination")) {

            String destination = extras.getString("destination");
            String deliveryMed = extras.getString("deliveryMed");
            userName = extras.getString("userName");

            TextView forgotMessage = findViewById(R.id.textViewForgotPasswordMessage);
            // The message joins the resource text, the destination and the delivery medium with
            // spaces and the word "via".
            forgotMessage.setText(getString(R.string.code_was_sent_to) + " " + destination + " via " + deliveryMed);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == btnSetPassword) {
            confirmPassword();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);

        setContentView(R.layout.activity_set_password);
        ButterKnife.bind(this);
        btnSetPassword.setOnClickListener(this);
        // init runs after setContentView because it looks up the message view in the layout.
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void showRequestFailed(String message) {
        mLoader.setVisibility(View.GONE);
        btnSetPassword.setVisibility(View.VISIBLE);
        // The warning dialog has no click listener and is shown only when the factory returned
        // one.
        Dialog dialog = DialogFactory.createGenericWarningDialog(this, message, null);
        if (dialog != null) {
            dialog.show();
        }
    }

    public void showRequestSuccess(String message) {
        mLoader.setVisibility(View.GONE);
        btnSetPassword.setVisibility(View.VISIBLE);
        // Dismissing the success dialog ends the activity through exit("ok").
        Dialog dialog = DialogFactory.createGenericInfoDialog(this, message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit("ok");
            }
        });
        dialog.show();
    }


}
