/*
 * Runs a two-step password reset for a member or merchant account. The user picks a country code
 * and phone number and requests an OTP; when the presenter reports success through showSuccessOtp,
 * the phone form is swapped for the OTP pin and new-password form. The mode string mAction, read
 * from the ACTION extra in onCreate, decides whether each presenter call goes to the member or the
 * merchant variant. The injected presenter answers through the KpLoginMvpView callbacks, and the
 * ones that report a result close the progress dialog opened by the click that started the
 * request. A 90-second resend countdown is built on each resend and is paused, resumed or stopped
 * with the activity lifecycle, and a successful reset opens the login screen in the same mode.
 */
package com.quatalia.koltipaylib.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.JsonUtil;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpHourGlass;
import com.quatalia.koltipaylib.util.KpMessageUtil;
import com.quatalia.koltipaylib.util.pin.KpPinView;

import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Implements KpLoginMvpView, so it also receives login callbacks; the ones this screen does not
 * act on have empty bodies.
 */
public class KpForgotPasswordActivity extends KpBaseActivity implements KpLoginMvpView {

    @BindView(R2.id.resendOtp)
    TextView resendOtp;

    @BindView(R2.id.lyPassword)
    TextInputLayout lyPassword;

    @BindView(R2.id.edPassword)
    TextInputEditText edPassword;

    @BindView(R2.id.icPass1)
    ImageView icPass1;

    @BindView(R2.id.btnSetNewPassword)
    Button btnSetNewPassword;

    @BindView(R2.id.lyConfirmPassword)
    TextInputLayout lyConfirmPassword;

    @BindView(R2.id.edConfirmPassword)
    TextInputEditText edConfirmPassword;

    @BindView(R2.id.lyPhone)
    TextInputLayout lyPhone;

    @BindView(R2.id.edPhone)
    TextInputEditText edPhone;

    @BindView(R2.id.txtDescription)
    TextView txtDescription;

    @BindView(R2.id.statusOtp)
    TextView statusOtp;

    @BindView(R2.id.formInputPhone)
    RelativeLayout formInputPhone;

    @BindView(R2.id.formSetPassword)
    RelativeLayout formSetPassword;

    @BindView(R2.id.btnGetOtp)
    Button btnGetOtp;

    @BindView(R2.id.icPass2)
    ImageView icPass2;

    @BindView(R2.id.EPC1)
    EditText se1;
    @BindView(R2.id.EPC2)
    EditText se2;
    @BindView(R2.id.EPC3)
    EditText se3;
    @BindView(R2.id.EPC4)
    EditText se4;
    @BindView(R2.id.EPC5)
    EditText se5;
    @BindView(R2.id.EPC6)
    EditText se6;

    /**
     * Source of the OTP passed to both reset calls; it is hidden in onCreate and shown by
     * showSuccessOtp.
     */
    @BindView(R2.id.koltipaypin)
    KpPinView otpNumber;

    @BindView(R2.id.clOtp)
    ConstraintLayout clOtp;

    /**
     * Registered with edPhone in onCreate, so getFullNumber yields the selected country code
     * joined with the typed number for every presenter call.
     */
    @BindView(R2.id.ccp)
    CountryCodePicker ccp;

    /**
     * Visibility flags for the two password fields: false means masked, and each click on the
     * matching icon flips the flag.
     */
    private boolean show2 = false;

    private boolean show1;

    private Intent mIntent;

    /**
     * Resend countdown; it stays null until the first resend, which is why every lifecycle hook
     * checks it before use.
     */
    private KpHourGlass timer;

    /**
     * Account mode: "MEMBER" in any letter case selects the member presenter calls, and any other
     * value selects the merchant ones. It is also passed back as ACTION when the login screen is
     * opened.
     */
    private String mAction = "";

    @Inject
    KpLoginPresenter presenter;


    /**
     * Scores five rules, adding one for each pass and subtracting one for each failure, so only a
     * password that passes all five reaches the required 5; for example, a missing digit gives 4 -
     * 1 = 3 and returns false. Each failure calls setError on edPassword, so when several rules
     * fail, the message left showing is the last failing check's.
     */
    private boolean isValidPassword(String password) {

        // Each pattern is a bare lookahead, so find() succeeds if the character class occurs
        // anywhere in the string; the special set is only ! @ # $ & *.
        Pattern specailCharPatten = Pattern.compile("(?=.*[!@#$&*])");
        Pattern UpperCasePatten = Pattern.compile("(?=.*[A-Z])");
        Pattern lowerCasePatten = Pattern.compile("(?=.*[a-z])");
        Pattern digitCasePatten = Pattern.compile("(?=.*[0-9])");


        int flag = 0;

        // Lengths 8 through 12 inclusive pass; 7 or 13 characters fail.
        if (password.length()<8 || password.length()>12){
            flag -= 1;
            edPassword.setError("Password harus lebih dari 8 dan kurang dari 12");
        } else {
            flag += 1;
        }

        if (!UpperCasePatten.matcher(password).find()) {
            flag -= 1;
            edPassword.setError(KpForgotPasswordActivity.this.getString(R.string.kp_password_must_contain_1_uppercase));
        } else {
            flag += 1;
        }

        if (!lowerCasePatten.matcher(password).find()){

            flag -= 1;
            edPassword.setError(KpForgotPasswordActivity.this.getString(R.string.kp_password_must_contain_1_lowercase));
        } else {
            flag += 1;
        }

        if (!digitCasePatten.matcher(password).find()) {
            flag -= 1;
            edPassword.setError(KpForgotPasswordActivity.this.getString(R.string.kp_password_must_contain_1_numeric));
        } else {
            flag += 1;
        }

        if (!specailCharPatten.matcher(password).find()) {
            flag -= 1;
            edPassword.setError(KpForgotPasswordActivity.this.getString(R.string.kp_password_must_contain_1_special_character));
        } else {
            flag += 1;
        }
        if (flag < 5) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Checks run in order: password rules, a non-empty confirmation, then an exact match. Only
     * when all three pass is the progress dialog opened and the phone, OTP, password and
     * confirmation sent; the presenter callback that reports the outcome closes the dialog.
     */
    @OnClick(R2.id.btnSetNewPassword)
    public void btnSetNewPassword() {

        if (isValidPassword(edPassword.getText().toString())) {
            if (TextUtils.isEmpty(edConfirmPassword.getText().toString())) {

                edConfirmPassword.setError(getString(R.string.kp_confirmation_password_required));
            } else {

                if (!edConfirmPassword.getText().toString().equals(edPassword.getText().toString())) {
                    edConfirmPassword.setError(getString(R.string.kp_confirmation_password_must_be_same));
                } else {
                    KpDialogFactory.showProgressDialog(this, getString(R.string.kp_reset_password));
                    if (mAction.equalsIgnoreCase("MEMBER")) {

                        presenter.resetPasswordMember(ccp.getFullNumber(),
                                otpNumber.getText().toString(),
                                edPassword.getText().toString(),
                                edConfirmPassword.getText().toString());
                    } else {

                        presenter.resetPasswordMerchant(ccp.getFullNumber(),
                                otpNumber.getText().toString(),
                                edPassword.getText().toString(),
                                edConfirmPassword.getText().toString());
                    }
                }
            }
        }
    }

    /**
     * Opens the progress dialog before the request so that showSuccessOtp or a failure callback
     * can close it.
     */
    @OnClick(R2.id.btnGetOtp)
    public void getOtp() {

        KpDialogFactory.showProgressDialog(this, getString(R.string.kp_request_otp));

        if (mAction.equalsIgnoreCase("MEMBER")) {

            presenter.forgotPasswordMember(ccp.getFullNumber());
        } else {

            presenter.forgotPasswordMerchant(ccp.getFullNumber());
        }

    }

    /**
     * The component must inject before presenter is used, and setContentView must run before
     * ButterKnife.bind, which looks up the bound views in the inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_forgot_password_koltipay);
        ButterKnife.bind(this);
        setupToolbarTitle(getResources().getString(R.string.kp_login_pass_forgot_lbl_toolbar));

        presenter.attachView(this);

        // The pin view stays hidden until an OTP request succeeds.
        otpNumber.setVisibility(View.GONE);

        // A non-empty ACTION extra is used as given; an empty one falls back to member mode.
        if (!getIntent().getStringExtra("ACTION").isEmpty()) {

            mAction = getIntent().getStringExtra("ACTION");
        } else {

            mAction = "MEMBER";
        }
        txtDescription.setText(getString(R.string.kp_input_otp_code_info, edPhone.getText().toString()));
        edPassword.setText("");
        edConfirmPassword.setText("");
        // Links the picker to the phone field so that getFullNumber includes the typed digits.
        ccp.registerCarrierNumberEditText(edPhone);

    }

    /**
     * Detaches the presenter, and stops the countdown if one was ever created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        if (timer != null) {
            timer.stopTimer();
        }
    }

    /**
     * The toolbar home action opens the login screen in the same mode, and the item is still
     * passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, KpLoginActivity.class);
            intent.putExtra("ACTION", mAction);
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Pauses the countdown while the screen is not in the foreground; onResume resumes it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (timer != null) {
            timer.pauseTimer();
        }


    }

    /**
     * Attaches the presenter again on every resume, in addition to the attach in onCreate, and
     * resumes a paused countdown.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
        if (timer != null) {
            timer.resumeTimer();
        }

    }

    /**
     * Stops the countdown once the activity is no longer visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (timer != null) {
            timer.stopTimer();
        }
    }

    /**
     * Sends the OTP request, then builds a fresh 90-second countdown that replaces the previous
     * one and starts it; the tick handler keeps this link unclickable until the countdown
     * finishes.
     */
    @OnClick(R2.id.resendOtp)
    public void resendOtp() {
        KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_kirim));
        if (mAction.equalsIgnoreCase("MEMBER")) {

            presenter.getOtpForgotPassMember(ccp.getFullNumber());
        } else {

            presenter.getOtpForgotPassMerchant(ccp.getFullNumber());
        }
        // timer() must run before startTimer, because it assigns the field that is then started.
        timer();
        timer.startTimer();
    }

    /**
     * Shows a generic connection dialog; the given message and code are not displayed.
     */
    @Override
    public void showConnectionError(String message, int code) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title), getResources().getString(R.string.error_connection_desc), null).show();
    }

    /**
     * Code "21", compared ignoring case, gets a dedicated not-registered message; for any other
     * code, KpMessageUtil builds the text from the code and the server message.
     */
    @Override
    public void showFailedForgotRequest(String code ,String message) {
        KpDialogFactory.hideProgressDialog();
        if (code.equalsIgnoreCase("21")) {
            Toast.makeText(this, R.string.error_message_phone_number_not_registered, Toast.LENGTH_LONG).show();
        }else {
            Toast.makeText(this, KpMessageUtil.getMessage(this, code,message), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the "message" member of the JSON error body.
     */
    @Override
    public void showFailedLogin(JsonObject jsonObject) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(this, JsonUtil.getString(jsonObject, "message"), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showFailedRequest(String message) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showFailedResetPassword(String code,String message) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(this,KpMessageUtil.getMessage(this, code, message), Toast.LENGTH_LONG).show();
    }

    /**
     * The first click unmasks edPassword (show1 starts false) and shows the open-eye icon; the
     * next click masks it again. The cursor is placed at the end each time so typing continues
     * after the last character.
     */
    @OnClick(R2.id.icPass1)
    public void showPass1() {
        if (!show1) {

            icPass1.setImageResource(R.drawable.ic_action_show);
            edPassword.setTransformationMethod(null);
            if (edPassword.getText() != null)
                edPassword.setSelection(edPassword.getText().length());
        } else {
            icPass1.setImageResource(R.drawable.ic_action_hide);
            edPassword.setTransformationMethod(new PasswordTransformationMethod());
            if (edPassword.getText() != null)
                edPassword.setSelection(edPassword.getText().length());
        }

        show1 = !show1;
    }

    @Override
    public void KpshowIsMemberLoginFailed(String message) {

    }

    @Override
    public void KpshowIsMemberLoginSuccess(MemberModel memberModel) {

    }

    /**
     * Same toggle as showPass1, applied to the confirmation field and driven by show2.
     */
    @OnClick(R2.id.icPass2)
    public void showPass2() {
        if (!show2) {
            icPass2.setImageResource(R.drawable.ic_action_show);
            edConfirmPassword.setTransformationMethod(null);
            if (edConfirmPassword.getText() != null)
                edConfirmPassword.setSelection(edConfirmPassword.getText().length());
        } else {
            icPass2.setImageResource(R.drawable.ic_action_hide);
            edConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());
            if (edConfirmPassword.getText() != null)
                edConfirmPassword.setSelection(edConfirmPassword.getText().length());
        }

        show2 = !show2;
    }

    @Override
    public void showReasonNull(String message) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showRequestSuccessChangePassword(String message) {

    }


    @Override
    public void showSuccessLogin(String userId, String token) {

    }


    /**
     * Moves from the phone step to the reset step: shows the OTP pin and the password form, hides
     * the phone form and the clOtp block, and swaps the Get OTP button for Set New Password.
     */
    @Override
    public void showSuccessOtp(String temp) {
        KpDialogFactory.hideProgressDialog();
        otpNumber.setVisibility(View.VISIBLE);
        formInputPhone.setVisibility(View.GONE);
        clOtp.setVisibility(View.GONE);
        formSetPassword.setVisibility(View.VISIBLE);
        btnGetOtp.setVisibility(View.GONE);
        btnSetNewPassword.setVisibility(View.VISIBLE);
    }

    /**
     * After a successful reset, opens the login activity in the current mode.
     */
    @Override
    public void showSuccessResetPassword(String response) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(this, R.string.kp_success_reset_password, Toast.LENGTH_LONG).show();
        mIntent = new Intent(this, KpLoginActivity.class);
        mIntent.putExtra("ACTION", mAction);
        startActivity(mIntent);
    }


    /**
     * Returns the source text unchanged, so a field using it shows its text unmasked while still
     * holding a PasswordTransformationMethod.
     */
    private class NumericKeyBoardTransformationMethod extends PasswordTransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return source;
        }
    }

    /**
     * Does the same form swap as showSuccessOtp, without revealing the OTP pin or hiding clOtp.
     */
    private void setPassword(String status) {


        formInputPhone.setVisibility(View.GONE);
        formSetPassword.setVisibility(View.VISIBLE);
        btnGetOtp.setVisibility(View.GONE);
        btnSetNewPassword.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a KpHourGlass of 90,000 ms with a 1,000 ms interval; it only assigns the field, and
     * the caller starts it.
     */
    private void timer() {
        timer = new KpHourGlass(90 * 1000, 1000) {
            @Override
            public void onTimerTick(long duration) {

                resendOtp.setClickable(false);

                // Integer division drops the fraction, so 45,900 ms remaining shows as 45 seconds.
                int seconds = (int) (duration / 1000);
                resendOtp.setText(getString(R.string.kp_please_wait_resend_otp_message, String.valueOf(seconds)));

                resendOtp.setTextColor(getResources().getColor(R.color.quantum_black_text));
            }

            @Override
            public void onTimerFinish() {

                // Makes the resend link clickable and enabled again and restores its prompt once
                // the 90 seconds end.
                resendOtp.setClickable(true);

                resendOtp.setEnabled(true);

                resendOtp.setText(R.string.kp_receiving_otp_code_question_resend_otp_code);

                resendOtp.setTextColor(getResources().getColor(R.color.quantum_black_text));
            }
        };

    }
}
