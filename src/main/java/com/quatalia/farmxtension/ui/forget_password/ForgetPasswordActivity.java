/*
 * Runs the first step of password recovery. The user enters an email or user name, and the
 * activity asks the Cognito user pool to send a reset code. When the pool asks for that code, the
 * activity hands the user over to SetPasswordActivity and closes itself. A click on the register
 * button swaps it for a spinner before the request, and the failure and success callbacks swap
 * them back. A layout listener also hides the logo while the soft keyboard takes up the screen.
 */
package com.quatalia.farmxtension.ui.forget_password;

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

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.LogUtil;
import com.quatalia.farmxtension.util.ViewUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ForgetPasswordActivity extends BaseActivity implements ForgetPasswordMvpView, View.OnClickListener {

    /**
     * Request code checked in onActivityResult; a result that carries any other code is ignored.
     */
    private static final int REQUEST_FORGOT_PWD = 200;
    @BindView(R.id.btn_register)
    AppCompatButton mBtnRegister;
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.progress_bar_circular)
    ProgressBar mLoader;
    @BindView(R.id.input_farmerid)
    EditText mInputFarmerId;
    @BindView(R.id.input_email)
    EditText mInputEmail;
    @BindView(R.id.img_logo)
    ImageView mImgLogo;

    @Inject
    ForgetPasswordPresenter presenter;

    /**
     * Holds the continuation received from the pool in getResetCode; only its destination and
     * delivery medium are passed on to the next screen.
     */
    private ForgotPasswordContinuation forgotPasswordContinuation;
    /**
     * Set from the email field on each request and forwarded to SetPasswordActivity, which needs
     * it to look up the same pool user.
     */
    private String userName = "";

    /**
     * Callbacks for the forgot-password request. onSuccess shows a dialog whose button closes the
     * screen, getResetCode moves to the code entry screen, and onFailure shows the formatted error
     * and restores the button.
     */
    ForgotPasswordHandler forgotPasswordHandler = new ForgotPasswordHandler() {
        @Override
        public void onSuccess() {
            showRequestSuccess("Password successfully changed!");
        }

        @Override
        public void getResetCode(ForgotPasswordContinuation forgotPasswordContinuation) {
            // Opens the screen where the user enters the code and the new password
            getForgotPasswordCode(forgotPasswordContinuation);
        }

        @Override
        public void onFailure(Exception exception) {
            exception.printStackTrace();
            showRequestFailed(AppHelper.formatException(exception));
        }
    };

    /**
     * Rejects empty input with an error dialog, which also undoes the spinner set in onClick.
     * TextUtils.isEmpty tests length only, so a value of spaces passes. Otherwise it starts the
     * asynchronous request, whose result arrives later through forgotPasswordHandler.
     */
    private void forgotpasswordUser() {

        userName = mInputEmail.getText().toString();
        if (TextUtils.isEmpty(userName)) {
            showRequestFailed(getString(R.string.enter_email_or_username));
            return;
        }
        LogUtil.info(AppHelper.getCurrUser() + " # # forgot password ");
        ViewUtil.hideKeyboard(this);

        Map<String, String> validationData = new HashMap<>();
        validationData.put("appId", "com.example.traceabilityapp");
        CognitoUser user = AppHelper.getPool().getUser(userName);

        user.forgotPasswordInBackground(forgotPasswordHandler);
    }


    /**
     * Passes user name, destination and delivery medium as extras, then finishes, so Back from the
     * next screen does not return here.
     */
    private void getForgotPasswordCode(ForgotPasswordContinuation forgotPasswordContinuation) {
        this.forgotPasswordContinuation = forgotPasswordContinuation;
        Intent intent = new Intent(this, SetPasswordActivity.class);
        intent.putExtra("userName", userName);
        intent.putExtra("destination", forgotPasswordContinuation.getParameters().getDestination());
        intent.putExtra("deliveryMed", forgotPasswordContinuation.getParameters().getDeliveryMedium());
        startActivity(intent);
        finish();
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ForgetPasswordActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes only when all three checks hold: RESULT_OK, request code 200, and a status
        // extra equal to "ok" in any case. For example, "OK" closes the screen, while "failed" or
        // a missing extra leaves it open.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_FORGOT_PWD) {
                boolean resultSuccessful = "ok".equalsIgnoreCase(data.getStringExtra("status"));
                if (!resultSuccessful) {
                    return;
                }
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The loader is shown and the button hidden before the request, so it cannot be pressed
        // twice. The empty-input check and both handler results undo this, while the reset-code
        // path finishes the activity instead.
        if (v == mBtnRegister) {
            mLoader.setVisibility(View.VISIBLE);
            mBtnRegister.setVisibility(View.GONE);
            forgotpasswordUser();
        } else if (v == mBtnBack) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView below, which uses the injected presenter.
        activityComponent().inject(this);

        setContentView(R.layout.activity_forget_password);
        // Binding must follow setContentView so the bound views exist before their listeners are
        // set.
        ButterKnife.bind(this);
        mBtnRegister.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);
        presenter.attachView(this);

        final RelativeLayout rootView = findViewById(R.id.root_view);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        rootView.getWindowVisibleDisplayFrame(r);

                        int screenHeight = rootView.getRootView().getHeight();
                        // A gap of more than 15% of the root height below the visible frame is
                        // treated as the soft keyboard. For example, with a 2000 px root and a
                        // visible frame ending at 1200, the gap of 800 exceeds 300, so the logo is
                        // hidden; once the gap shrinks back, the logo is shown again.
                        int keypadHeight = screenHeight - r.bottom;

                        if (keypadHeight > screenHeight * 0.15) {
                            mImgLogo.setVisibility(View.GONE);
                        } else {
                            mImgLogo.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showRequestFailed(String message) {
        mLoader.setVisibility(View.GONE);
        mBtnRegister.setVisibility(View.VISIBLE);
        // The dialog factory may return null, so a dialog is shown only when one was built.
        Dialog dialog = DialogFactory.createGenericErrorDialog(this, message);
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void showRequestSuccess(String message) {
        mLoader.setVisibility(View.GONE);
        mBtnRegister.setVisibility(View.VISIBLE);
        // The info dialog's button closes the activity, ending the recovery flow on this screen.
        Dialog dialog = DialogFactory.createGenericInfoDialog(this, message, v -> finish());
        dialog.show();
    }
}
