/*
 * Drives the one-time-code screen for four flows (merchant or member login, merchant or member
 * password reset), chosen by the flowOrigin string received from the launching intent or from
 * saved state. The code is typed either into the pin view or into six single-character boxes; both
 * paths build otpCode and pass it, with the stored phone and passwords, to the injected presenter.
 * The presenter answers through the KpOtpKoltipayMvpView callbacks below: merchant success stores
 * the token and navigates away, member success stores the token and then requests the profile, and
 * failures reset the boxes and show a dialog. Resending a code restarts a countdown that keeps the
 * resend link disabled, and the lifecycle methods pause, resume and stop that countdown.
 */
package com.quatalia.koltipaylib.ui.otp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpHourGlass;
import com.quatalia.koltipaylib.util.KpMessageUtil;
import com.quatalia.koltipaylib.util.pin.KpPinView;

import javax.inject.Inject;

public class KpOtpKoltipayActivity extends KpBaseActivity implements KpOtpKoltipayMvpView{
    /**
     * Filled by activityComponent().inject in onCreate; it must be injected before attachView is
     * called, and it is detached in onDestroy.
     */
    @Inject
    KpOtpKoltipayPresenter presenter;
    /**
     * phone, password and confirmPassword come from the launch extras or from saved state;
     * password is sent by both the login calls and the reset calls.
     */
    String phone;
    String password;
    String confirmPassword;
    /**
     * Set just before a presenter call, either from the pin view or from the six boxes joined
     * together; it is not saved across recreation.
     */
    String otpCode;
    /**
     * Compared against four literal flow names in resendOtp, checkPin and the last box's watcher;
     * any other non-null value makes all three do nothing.
     */
    String flowOrigin;

    private KoltipayManager mDataManager;

    /**
     * Stays null until the first resend, which is why every lifecycle method checks it before use.
     */
    private KpHourGlass timer;

    /**
     * Six single-character boxes; the watcher and key listener below enable only the box that
     * should receive the next character and disable the others.
     */
    @BindView(R2.id.EPC1) EditText epc1;
    @BindView(R2.id.EPC2) EditText epc2;
    @BindView(R2.id.EPC3) EditText epc3;
    @BindView(R2.id.EPC4) EditText epc4;
    @BindView(R2.id.EPC5) EditText epc5;
    @BindView(R2.id.EPC6) EditText epc6;

    @BindView(R2.id.statusOtp) TextView statusOtp;
    @BindView(R2.id.resendOtp) TextView resendOtp;

    /**
     * Second way to enter the code; its listener submits once six or more characters are present.
     */
    @BindView(R2.id.koltipaypin) KpPinView pinView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because presenter is null until this call fills it.
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_otp_koltipay);
        presenter.attachView(this);
        // Binding runs after setContentView, since it looks the fields up in the content that view
        // has inflated.
        ButterKnife.bind(this);
        mDataManager = KoltiPayApp.getComponent().dataManager();

        // On a first launch the values are read from the extras; with no extras every value,
        // flowOrigin included, stays null.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if(extras == null) {
                this.phone = null;
                this.password = null;
                this.confirmPassword = null;
            } else {
                this.phone = extras.getString("phone");
                this.password = extras.getString("password");
                this.confirmPassword = extras.getString("confirmPassword");
                // The flow name is read from the "otp" extra; on recreation it comes from saved state.
                this.flowOrigin = extras.getString("otp");
            }
        } else {
            // The values were written with putString; reading them back through getSerializable
            // with a cast still yields the same String objects.
            this.phone = (String) savedInstanceState.getSerializable("phone");
            this.password = (String) savedInstanceState.getSerializable("password");
            this.confirmPassword = (String) savedInstanceState.getSerializable("confirmPassword");
            this.flowOrigin = savedInstanceState.getString("otp");
        }

        // Registered only after binding, so pinView is not null here.
        setKoltipayPinListener();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // All four values are saved so the flow survives recreation; otpCode and the countdown are
        // not saved.
        outState.putString("phone", phone);
        outState.putString("password", password);
        outState.putString("confirmPassword", confirmPassword);
        outState.putString("otp", flowOrigin);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void showRequestSuccess(String otpId) {
        KpDialogFactory.hideProgressDialog();

    }

    @Override
    public void showOtpMerchantSuccess(String token) {
        KpDialogFactory.hideProgressDialog();
        // The merchant token is stored in two places: under "MerchantToken" in the default shared
        // preferences, written synchronously by commit, and in the data manager under the
        // "token_Merchant" key.
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(KpOtpKoltipayActivity.this);
        SharedPreferences.Editor editor2 = pref.edit();
        editor2.putString("MerchantToken", token);
        editor2.commit();

        mDataManager.setKoltpayToken(token, "token_Merchant");

        mDataManager.setPhoneKoltipay(phone, "phone_Merchant");

        // The target class comes from the data manager; the new-task and clear-top flags plus
        // finish keep this screen off the back stack.
        Intent intent = new Intent(KpOtpKoltipayActivity.this,mDataManager.getClassActivityToBack());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void showOtpMemberSuccess(String token) {
        KpDialogFactory.hideProgressDialog();
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(KpOtpKoltipayActivity.this);
        SharedPreferences.Editor editor2 = pref.edit();
        editor2.putString("MemberToken", token);
        editor2.commit();

        mDataManager.setKoltpayToken(token, "token_Member");

        mDataManager.setPhoneKoltipay(phone, "phone_Member");

        // Reads the token back from the data manager right after storing it; the profile result
        // comes back through KpshowIsMemberLoginSuccess or KpshowIsMemberLoginFailed.
        presenter.getMemberProfile(mDataManager.getKoltipayToken("token_Member"),
                mDataManager.getpersonExtID(),
                mDataManager.kpGetApplicationId(),
                mDataManager.kpGetTraceId()
        );
    }

    /**
     * The profile model is ignored; success only navigates to the same return screen the merchant
     * flow uses.
     */
    @Override
    public void KpshowIsMemberLoginSuccess(MemberModel memberModel) {

        Intent intent = new Intent(KpOtpKoltipayActivity.this,
                mDataManager.getClassActivityToBack());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void KpshowIsMemberLoginFailed(String msg){

        Intent intent = new Intent(KpOtpKoltipayActivity.this,
                mDataManager.getClassActivityToBack());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void showRequestFailed(String errCode, String message) {
        KpDialogFactory.hideProgressDialog();

        // Entry is reset to its start: every box is cleared, only the first box is enabled and
        // focused, and the soft keyboard is forced visible.
        epc1.setText("");
        epc2.setText("");
        epc3.setText("");
        epc4.setText("");
        epc5.setText("");
        epc6.setText("");

        epc1.setEnabled(true);
        epc1.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        epc2.setEnabled(false);
        epc3.setEnabled(false);
        epc4.setEnabled(false);
        epc5.setEnabled(false);
        epc6.setEnabled(false);

        // The dialog text comes from KpMessageUtil, which receives both the error code and the
        // server message.
        KpDialogFactory.createInfoSimpleDialog(
                this,
                getResources().getString(R.string.error_connection_title),
                KpMessageUtil.getMessage(this, errCode, message),
                null
        ).show();
    }

    @Override
    public void showConnectionError(String errCode, int traceId) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(
                this,
                getResources().getString(R.string.error_connection_title),
                getResources().getString(R.string.error_connection_desc),
                null
        ).show();
    }

    @OnClick(R2.id.resendOtp)
    public void resendOtp(){
        // The two login flows re-send phone and password to request a new code, while the two
        // reset flows send only the phone; each branch shows the progress dialog first.
        if(flowOrigin.equals("from_login_merchant")){
            KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_kirim));
            presenter.getLoginOtpMerchant(
                    phone,
                    password
            );

            // timer() has to run before startTimer, because it replaces the timer field with a new
            // countdown object.
            timer();
            timer.startTimer();

        } else if(flowOrigin.equals("from_login_member")){
            KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_kirim));
            // For members, a resend repeats loginMember instead of calling a separate resend
            // method.
            presenter.loginMember(
                    phone,
                    password
            );

            timer();
            timer.startTimer();

        } else if(flowOrigin.equals("from_forgot_password_merchant")) {
            KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_kirim));
            presenter.getOtpResetPasswordMerchant(
                    phone
            );

            timer();
            timer.startTimer();

        }else if(flowOrigin.equals("from_forgot_password_member")) {
            KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_kirim));
            presenter.getOtpResetPasswordMember(
                    phone
                    );

            timer();
            timer.startTimer();

        }
    }

    @Override
    public void showResendOTPMerchant(String msg) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(KpOtpKoltipayActivity.this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showResendOTPMember(String msg) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(KpOtpKoltipayActivity.this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showRequestSuccessForgotPasswordMerchant(String msg) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(KpOtpKoltipayActivity.this, msg, Toast.LENGTH_LONG).show();

    }

    @Override
    public void showRequestSuccessForgotPasswordMember(String msg) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(KpOtpKoltipayActivity.this, msg, Toast.LENGTH_LONG).show();
    }

    @OnClick(R2.id.btnVerify)
    public void otpVrification(){

    }

    /**
     * Picks the presenter call for the current flow: the merchant login passes an empty string as
     * its fourth argument, and the reset calls pass otpCode before the passwords, a different
     * argument order from the login calls.
     */
    private void checkPin(){
        if(flowOrigin.equals("from_login_merchant")){
            closeKeyboard();
            KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_kirim));
            presenter.loginOtpMerchant(
                    phone,
                    password,
                    otpCode,
                    ""
            );

        } else if(flowOrigin.equals("from_login_member")){
            closeKeyboard();
            KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_kirim));
            presenter.loginOtpMember(
                    phone,
                    password,
                    otpCode
            );

        } else if(flowOrigin.equals("from_forgot_password_merchant")) {
            closeKeyboard();
            KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_kirim));
            presenter.resetPasswordMerchant(
                    phone,
                    otpCode,
                    password,
                    confirmPassword
            );

        }else if(flowOrigin.equals("from_forgot_password_member")) {
            closeKeyboard();
            KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_kirim));
            presenter.resetPasswordMember(
                    phone,
                    otpCode,
                    password,
                    confirmPassword
            );

        }
    }

    /**
     * Handles the delete key in boxes two to six by stepping back one box: both that box and the
     * one before it are cleared, the earlier box is re-enabled and focused, and the current box is
     * disabled; the first box has no case.
     */
    class GenericKeyListener implements View.OnKeyListener {
        private final View boundView;

        private GenericKeyListener(View boundView) {
            this.boundView = boundView;
        }

        @SuppressLint("InvalidR2Usage")
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Example: delete in EPC4 enables, clears and focuses epc3, then clears and disables
            // epc4, so the user retypes the third character.
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                switch (boundView.getId()) {
                    case R2.id.EPC2:
                        epc1.setEnabled(true);
                        epc1.setText("");
                        epc1.requestFocus();
                        epc2.setText("");
                        epc2.setEnabled(false);
                        break;
                    case R2.id.EPC3:
                        epc2.setEnabled(true);
                        epc2.setText("");
                        epc2.requestFocus();
                        epc3.setText("");
                        epc3.setEnabled(false);
                        break;
                    case R2.id.EPC4:
                        epc3.setEnabled(true);
                        epc3.setText("");
                        epc3.requestFocus();
                        epc4.setText("");
                        epc4.setEnabled(false);
                        break;
                    case R2.id.EPC5:
                        epc4.setEnabled(true);
                        epc4.setText("");
                        epc4.requestFocus();
                        epc5.setText("");
                        epc5.setEnabled(false);
                        break;
                    case R2.id.EPC6:
                        epc5.setEnabled(true);
                        epc5.setText("");
                        epc5.requestFocus();
                        epc6.setText("");
                        epc6.setEnabled(false);
                        break;
                }
            }
            // Returning false leaves the key event unconsumed, so the default handling of the
            // delete key still runs.
            return false;
        }
    }

    /**
     * Moves entry forward one box whenever a box receives a character, and submits once the sixth
     * box is filled.
     */
    class GenericTextWatcher implements TextWatcher {
        private final View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @SuppressLint("InvalidR2Usage")
        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            switch (view.getId()) {
                case R2.id.EPC1:
                    // Only a length of exactly one advances; clearing a box leaves its length at
                    // zero, so nothing moves. Example: typing "7" in EPC1 enables and focuses EPC2
                    // and disables EPC1.
                    if (text.length() == 1) {
                        epc2.setEnabled(true);
                        epc2.requestFocus();
                        epc1.setEnabled(false);
                    }
                    break;
                case R2.id.EPC2:
                    if (text.length() == 1) {
                        epc3.setEnabled(true);
                        epc3.requestFocus();
                        epc2.setEnabled(false);
                    }
                    break;
                case R2.id.EPC3:
                    if (text.length() == 1) {
                        epc4.setEnabled(true);
                        epc4.requestFocus();
                        epc3.setEnabled(false);
                    }
                    break;
                case R2.id.EPC4:
                    if (text.length() == 1) {
                        epc5.setEnabled(true);
                        epc5.requestFocus();
                        epc4.setEnabled(false);
                    }
                    break;
                case R2.id.EPC5:
                    if (text.length() == 1) {
                        epc6.setEnabled(true);
                        epc6.requestFocus();
                        epc5.setEnabled(false);
                    }
                    break;
                case R2.id.EPC6:
                    if (text.length() == 1) {
                        if(epc1.getText() != null &&
                                epc2.getText() != null &&
                                epc3.getText() != null &&
                                epc4.getText() != null &&
                                epc5.getText() != null &&
                                epc6.getText() != null){

                            // The last box is disabled so that further typing cannot trigger a
                            // second submission.
                            epc6.setEnabled(false);

                            // The boxes are joined in order; for example "1","2","3","4","5","6"
                            // gives otpCode "123456".
                            otpCode = epc1.getText().toString()+
                                    epc2.getText().toString()+
                                    epc3.getText().toString()+
                                    epc4.getText().toString()+
                                    epc5.getText().toString()+
                                    epc6.getText().toString();

                            // The same four-way dispatch as checkPin, with the activity named
                            // explicitly because this code runs inside the inner class.
                            if(flowOrigin.equals("from_login_merchant")){
                                closeKeyboard();
                                KpDialogFactory.showProgressDialog(KpOtpKoltipayActivity.this, getResources().getString(R.string.kp_dialog_load_kirim));
                                presenter.loginOtpMerchant(
                                        phone,
                                        password,
                                        otpCode,
                                        ""
                                );

                            } else if(flowOrigin.equals("from_login_member")){
                                closeKeyboard();
                                KpDialogFactory.showProgressDialog(KpOtpKoltipayActivity.this, getResources().getString(R.string.kp_dialog_load_kirim));
                                presenter.loginOtpMember(
                                        phone,
                                        password,
                                        otpCode
                                );

                            } else if(flowOrigin.equals("from_forgot_password_merchant")) {
                                closeKeyboard();
                                KpDialogFactory.showProgressDialog(KpOtpKoltipayActivity.this, getResources().getString(R.string.kp_dialog_load_kirim));
                                presenter.resetPasswordMerchant(
                                        phone,
                                        otpCode,
                                        password,
                                        confirmPassword
                                );

                            }else if(flowOrigin.equals("from_forgot_password_member")) {
                                closeKeyboard();
                                KpDialogFactory.showProgressDialog(KpOtpKoltipayActivity.this, getResources().getString(R.string.kp_dialog_load_kirim));
                                presenter.resetPasswordMember(
                                        phone,
                                        otpCode,
                                        password,
                                        confirmPassword
                                );

                            }

                        }
                    }
                    break;
            }
        }
    }

    private void closeKeyboard() {
        // this will give us the view
        // which is currently focus in this layout
        View view = this.getCurrentFocus();

        // if nothing is currently
        // focus then this will protect the app from crash
        if (view != null) {

            // now assign the system
            // service to InputMethodManager
            InputMethodManager manager = (InputMethodManager)
                    getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden through the focused view's window token; the flags value 0
            // adds no extra conditions.
            manager
                    .hideSoftInputFromWindow(
                            view.getWindowToken(), 0);
        }
    }

    private void timer(){
        // Each tick disables the resend link and shows the remaining seconds; when the countdown
        // finishes, the link is re-enabled and its prompt text restored.
        timer = new KpHourGlass(90000L, 1000L) {

            @Override
            public void onTimerTick(long timeRemaining) {
                resendOtp.setClickable(false);
                resendOtp.setEnabled(false);
                // Integer division drops the fraction, so a remaining time of 45500 is displayed
                // as 45.
                int remainingTime = (int) (timeRemaining / 1000);
                resendOtp.setText(getString(R.string.kp_please_wait_resend_otp_message, String.valueOf(remainingTime)));
                resendOtp.setTextColor(getResources().getColor(R.color.quantum_black_text));
            }

            @Override
            public void onTimerFinish() {
                resendOtp.setClickable(true);
                resendOtp.setEnabled(true);
                resendOtp.setText(R.string.kp_receiving_otp_code_question_resend_otp_code);
                resendOtp.setTextColor(getResources().getColor(R.color.quantum_black_text));
            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed, which finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is attached again on every resume, in addition to the attach in onCreate.
        presenter.attachView(this);
        if(timer != null) {
            timer.resumeTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(timer != null) {
            // The countdown pauses while the screen is not in the foreground and resumes in
            // onResume.
            timer.pauseTimer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(timer != null) {
            // The countdown is stopped on onStop and again on onDestroy, whenever a timer exists.
            timer.stopTimer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        if(timer != null) {
            timer.stopTimer();
        }
    }

    private void setKoltipayPinListener(){
        pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is read from pinView itself rather than from s. Example: when the sixth
                // digit makes the text "123456", otpCode becomes "123456" and checkPin runs; any
                // later edit that leaves six or more characters runs checkPin again.
                if(pinView.getText().toString().length() > 0) {
                    if (pinView.getText().toString().length() >= 6) {

                        otpCode = pinView.getText().toString();
                        checkPin();
                    }
                }
            }
        });
    }
}
