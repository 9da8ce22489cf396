/*
 * First step of the older forgot-password flow: reads an email or user name and asks the Cognito
 * user pool to start a password reset. When the reset-code callback arrives, it records where the
 * code was sent in a new FbsRegister and swaps in CreateForgotPasswordFragment. Tapping send shows
 * the spinner and hides the button. Every failure goes through showRequestFailed, which restores
 * both and shows an error dialog. userName is shared by the request and the callback, so the next
 * step gets the text as it was when sent.
 */
package com.quatalia.farmxtension.ui.forget_password.old_ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.FbsRegister;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.forget_password.new_ui.ForgetIdOrPasswordActivity;
import com.quatalia.farmxtension.ui.newsignin.LoginActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.LogUtil;
import com.quatalia.farmxtension.util.TranslationUtil;
import com.quatalia.farmxtension.util.ViewUtil;

import java.util.HashMap;
import java.util.Map;

public class InputEmailFragment extends Fragment {
    @BindView(R.id.edEmail)
    EditText edEmail;
    @BindView(R.id.btnSendCode)
    AppCompatButton btnSendCode;
    @BindView(R.id.progress_bar_circular)
    ProgressBar mLoader;
    /**
     * Holds the continuation handed to the reset-code callback.
     */
    private ForgotPasswordContinuation forgotPasswordContinuation;
    /**
     * Matched together with RESULT_OK in onActivityResult.
     */
    private static final int REQUEST_FORGOT_PWD = 200;
    /**
     * Set when send is tapped and read later by getForgotPasswordCode to fill the register's
     * email.
     */
    private String userName = "";
    private Unbinder mUnbinder;

    /**
     * Receives the outcome of the Cognito request: a reset code moves the flow to the password
     * step, and a failure restores the button and shows the formatted error.
     */
    ForgotPasswordHandler forgotPasswordHandler = new ForgotPasswordHandler() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void getResetCode(ForgotPasswordContinuation forgotPasswordContinuation) {
            getForgotPasswordCode(forgotPasswordContinuation);
        }

        @Override
        public void onFailure(final Exception e) {
            e.printStackTrace();
            // formatException turns the exception into the text shown in the error dialog.
            showRequestFailed(AppHelper.formatException(e));
        }
    };


    private void forgotpasswordUser() {

        // Empty input stops here with an error dialog, which also undoes the loading state that
        // next has just set.
        userName = edEmail.getText().toString();
        if (TextUtils.isEmpty(userName)) {
            showRequestFailed(getString(R.string.enter_email_or_username));
            return;
        }
        LogUtil.info(AppHelper.getCurrUser() + " # # forgot password ");

        ViewUtil.hideKeyboard(getActivity());
        Map<String, String> options = new HashMap<>();
        options.put("appId", "YOUR_APP_ID");
        // The request runs in the background and returns nothing useful; its result arrives only
        // through forgotPasswordHandler.
        AppHelper.getPool().getUser(userName).forgotPasswordInBackground(forgotPasswordHandler);
    }

    /**
     * Builds the register from userName plus the destination and delivery medium that Cognito
     * reports in the continuation parameters.
     */
    private void getForgotPasswordCode(ForgotPasswordContinuation forgotPasswordContinuation) {
        this.forgotPasswordContinuation = forgotPasswordContinuation;
        FbsRegister fbsRegister = new FbsRegister();
        fbsRegister.setEmail(userName);
        fbsRegister.setDestination(forgotPasswordContinuation.getParameters().getDestination());
        fbsRegister.setDeliveryMed(forgotPasswordContinuation.getParameters().getDeliveryMedium());

        // A detached fragment has no activity to hold the transaction, so the step is dropped at
        // this point.
        if (getActivity() == null) {
            return;
        }
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The register travels to the next fragment through its constructor rather than through
        // arguments.
        fragmentTransaction.replace(R.id.frameLayout, new CreateForgotPasswordFragment(fbsRegister));
        fragmentTransaction.commit();
    }

    @OnClick(R.id.tvLogin)
    public void login() {
        startActivity(LoginActivity.getStartIntent(getActivity()));
    }

    /**
     * The spinner appears and the button disappears before the request starts, so the button
     * cannot be tapped again while the request is waiting.
     */
    @OnClick(R.id.btnSendCode)
    public void next() {
        mLoader.setVisibility(View.VISIBLE);
        btnSendCode.setVisibility(View.GONE);
        forgotpasswordUser();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The host activity finishes only for request code 200 with RESULT_OK and a "status" extra
        // equal to "ok" in any case, for example "OK".
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_FORGOT_PWD) {
            if ("ok".equalsIgnoreCase(data.getStringExtra("status")))
                getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_input_email, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mUnbinder = ButterKnife.bind(this, view);
        final BaseActivity activity = (BaseActivity) getActivity();
        // The cast assumes a BaseActivity host that provides the activity component used for
        // injection.
        activity.activityComponent().inject(this);
        ((ForgetIdOrPasswordActivity) getActivity()).toolbarText.setText(getResources().getString(R.string.toolbar_forgot_password));
        TranslationUtil.setUpTranslation(view);

    }

    /**
     * Puts the button back and hides the spinner so the user can retry; the dialog is shown only
     * when the factory returns one.
     */
    public void showRequestFailed(String error) {
        mLoader.setVisibility(View.GONE);
        btnSendCode.setVisibility(View.VISIBLE);
        Dialog d = DialogFactory.createGenericErrorDialog(getActivity(),
                error);
        if (d != null) {
            d.show();
        }
    }
}
