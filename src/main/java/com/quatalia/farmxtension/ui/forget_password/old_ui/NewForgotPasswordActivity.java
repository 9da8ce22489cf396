package com.quatalia.farmxtension.ui.forget_password.old_ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quatalia.farmxtension.ui.forget_password.new_ui.ForgetIdOrPasswordActivity;

/**
 * The forgot-password screen of the old (Cognito e-mail/username) flow: the same host as
 * ForgetIdOrPasswordActivity, opened on its e-mail/username tab, where InputEmailFragment,
 * CreateForgotPasswordFragment, InputVerificationFragment and StatusFragment follow each other.
 */
public class NewForgotPasswordActivity extends ForgetIdOrPasswordActivity {

    public static Intent getStartIntent(Context context) {
        return new Intent(context, NewForgotPasswordActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host has just put the phone tab in place; switch to the e-mail/username tab.
        btnEmailUsername();
    }
}
