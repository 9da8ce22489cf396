/*
 * Lets a merchant or member reset a forgotten PIN with a one-time code. onCreate reads the role
 * from the launch extras or the saved bundle, shows a progress dialog, loads that role's stored
 * token and asks the presenter to send a code. The presenter answers through the KpPinMvpView
 * callbacks, which hide the dialog and show a message. Tapping the submit button validates the
 * code and both PIN fields, then asks the presenter to reset using the token saved at request
 * time. A successful reset opens the success page. The resend link requests a fresh code and
 * starts a countdown that keeps the link disabled until it ends.
 */
package com.quatalia.koltipaylib.ui.pin;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.my_wallet.KpSuccessPageActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpHourGlass;
import com.quatalia.koltipaylib.util.KpMessageUtil;

import javax.inject.Inject;

public class KpPinForgotActivity extends KpBaseActivity implements KpPinMvpView{

    /**
     * Filled in onCreate from the application component rather than injected; it supplies the
     * stored tokens read by key for each role.
     */
    KoltipayManager koltipayManager;

    /**
     * Injected in onCreate by activityComponent().inject, which must run before
     * presenter.attachView uses it.
     */
    @Inject
    KpPinPresenter presenter;
    @BindView(R.id.edOtp)
    TextInputEditText otp;
    @BindView(R.id.edNewPin)
    TextInputEditText newPin;
    @BindView(R.id.edConfirmPin)
    TextInputEditText confirmPin;

    @BindView(R.id.icNewPin)
    ImageView icNewPin;
    @BindView(R.id.icConfirmPin)
    ImageView icConfirmPin;
    @BindView(R.id.btnNext)
    Button submit;
    @BindView(R.id.resendOtp)
    TextView resendOtp;



    /**
     * True while the new PIN is shown as plain text; starts false and is flipped only by
     * showNewPin.
     */
    private boolean newPinVisible;
    private boolean confirmPinVisible = false;
    /**
     * Set whenever a code is requested for the matching role, and reused by submitNewPin, so the
     * reset call carries the same token the code was requested with.
     */
    String merchantToken;
    String memberToken;
    /**
     * Only "merchant" and "member" lead to presenter calls in onCreate, resendOtp and
     * submitNewPin; any other value skips them.
     */
    String role;
    private KpHourGlass timer;

    /**
     * Builds a new countdown and replaces the field but does not start it, so callers must call
     * startTimer afterwards. The values 90000 and 1000 are read as milliseconds by onTimerTick,
     * which divides by 1000. Each tick keeps the resend link disabled and shows the remaining
     * seconds. onTimerFinish enables it again with the resend prompt.
     */
    private void timer(){
        timer = new KpHourGlass(90000L, 1000L) {
            @Override
            public void onTimerTick(long timeRemaining) {
                resendOtp.setClickable(false);
                resendOtp.setEnabled(false);
                // Integer division drops the fraction, for example 45500 ms shows as 45.
                int seconds = (int) (timeRemaining / 1000L);
                resendOtp.setText(getString(R.string.kp_please_wait_resend_otp_message,
                        String.valueOf(seconds)));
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
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the role across recreation; onCreate reads it back from the saved bundle instead
        // of the launch intent.
        outState.putSerializable("role", role);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to happen before attachView, because the presenter field is null until
        // then.
        activityComponent().inject(this);

        setContentView(R.layout.activity_kp_reset_pin);
        // Fills the @BindView fields and wires the click handlers; it must follow setContentView
        // because the views are looked up in the window's content.
        ButterKnife.bind(this);

        presenter.attachView(this);

        setupToolbarTitle(getResources().getString(R.string.kp_pin_forgot_lbl_toolbar));


        koltipayManager = KoltiPayApp.getComponent().dataManager();
        // On a fresh launch the role comes from the intent extras, and null extras leave it null.
        // On recreation it comes from the bundle written in onSaveInstanceState.
        if (savedInstanceState == null){
            Bundle extras = getIntent().getExtras();
            if(extras == null){
                role = null;
            }else{
                role = extras.getString("role");
            }
        }else {
            role = (String) savedInstanceState.getSerializable("role");
        }

        // The dialog stays up until a presenter callback hides it: requestForgotPinSuccess or one
        // of the failure callbacks.
        KpDialogFactory.showProgressDialog(KpPinForgotActivity.this,getString(R.string.kp_request_otp));
        PreferenceManager.getDefaultSharedPreferences(KpPinForgotActivity.this);
        // A code is requested as soon as the screen opens, using the token key that matches the
        // role. Unlike resendOtp, this path starts no countdown.
        if (role.equals("merchant")){
            // merchant
            merchantToken = koltipayManager.getKoltipayToken("token_Merchant");
            presenter.merchantRequestForgotPin(merchantToken);
        }else if (role.equals("member")){
            // member
            memberToken = koltipayManager.getKoltipayToken("token_Member");
            presenter.memberRequestForgotPin(memberToken);
        }



        submit.setVisibility(View.VISIBLE);
   }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes this screen; other items fall through to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Releases the view reference handed to the presenter in onCreate before the activity is
        // torn down.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showMessagesFailed( String message) {
        // Every failure callback hides the progress dialog first, so the spinner from the request
        // or the reset does not stay over the error.
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(KpPinForgotActivity.this
                , getResources().getString(R.string.error_connection_title)
                , message
                , null).show();
    }

    @Override
    public void showMessagesFailedWithResponseCode(String message, String responseCode) {
        KpDialogFactory.hideProgressDialog();
        // The info dialog text comes from KpMessageUtil using both values. Both are Strings
        // matched by position, so callers must pass them in this order even though the interface
        // names them the other way round.
        KpDialogFactory.createInfoSimpleDialog(KpPinForgotActivity.this
                , getResources().getString(R.string.error_connection_title)
                , KpMessageUtil.getMessage(KpPinForgotActivity.this, message, responseCode)
                , null).show();
    }

    /**
     * None of these empty callbacks changes this screen. Only the code-request, reset and failure
     * callbacks act here.
     */
    @Override
    public void showSuccessLogin(String role, String token) {

    }

    @Override
    public void showFailedLogin(JsonObject jsonObject) {

    }

    @Override
    public void showRegisterSuccess(String role, String message) {

    }

    @Override
    public void failedMessageToPin(String message) {

    }

    @Override
    public void failedMessageToMain(String message) {

    }

    @Override
    public void ppobTimeout(String message) {

    }

    @Override
    public void ppobLinkDown(String message) {

    }

    /**
     * The message and type code are ignored, and the same connection error title and text are
     * always shown.
     */
    @Override
    public void showConnectionError(String message, int typeCode) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(KpPinForgotActivity.this
                , getResources().getString(R.string.error_connection_title)
                , getResources().getString(R.string.error_connection_desc)
                , null).show();
    }

    /**
     * A null transformation shows the digits in plain text, and PasswordTransformationMethod masks
     * them again. The selection is moved to the end so the cursor stays after the last digit when
     * the mode changes.
     */
    @OnClick(R.id.icNewPin)
    public void showNewPin() {
        if (!newPinVisible) {
            icNewPin.setImageResource(R.drawable.ic_action_show);
            newPin.setTransformationMethod(null);
            if (newPin.getText() != null) {
                newPin.setSelection(newPin.getText().length());
            }
        } else {
            icNewPin.setImageResource(R.drawable.ic_action_hide);
            newPin.setTransformationMethod(new PasswordTransformationMethod());
            if (newPin.getText() != null) {
                newPin.setSelection(newPin.getText().length());
            }
        }
        newPinVisible = !newPinVisible;
    }

    /**
     * The link can be tapped only while it is enabled, which the countdown prevents during its 90
     * seconds. Each valid tap requests a new code with a freshly read token and starts a new
     * countdown.
     */
    @OnClick(R.id.resendOtp)
    public void resendOtp(){
            KpDialogFactory.showProgressDialog(KpPinForgotActivity.this, getString(R.string.kp_request_otp));
            PreferenceManager.getDefaultSharedPreferences(KpPinForgotActivity.this);
            if (role.equals("merchant")){
                // merchant
                merchantToken = koltipayManager.getKoltipayToken("token_Merchant");
                presenter.merchantRequestForgotPin(merchantToken);
                // A new timer object is created on every resend before it is started; the old
                // reference is simply replaced.
                timer();
                timer.startTimer();
            }else if (role.equals("member")){
                // member
                memberToken = koltipayManager.getKoltipayToken("token_Member");
                presenter.memberRequestForgotPin(memberToken);
                timer();
                timer.startTimer();
            }
    }

    /**
     * Same toggle as showNewPin, but for the confirmation field and its own flag.
     */
    @OnClick(R.id.icConfirmPin)
    public void showConfirmPin() {
        if (!confirmPinVisible) {
            icConfirmPin.setImageResource(R.drawable.ic_action_show);
            confirmPin.setTransformationMethod(null);
            if (confirmPin.getText() != null) {
                confirmPin.setSelection(confirmPin.getText().length());
            }
        } else {
            icConfirmPin.setImageResource(R.drawable.ic_action_hide);
            confirmPin.setTransformationMethod(new PasswordTransformationMethod());
            if (confirmPin.getText() != null) {
                confirmPin.setSelection(confirmPin.getText().length());
            }
        }
        confirmPinVisible = !confirmPinVisible;
    }


    /**
     * Checks the fields in order: code, new PIN, confirmation, then a match between the two PINs.
     * Only the first failing field gets an error, and nothing is sent. For example, a filled code,
     * new PIN "1234" and confirmation "1243" put the mismatch error on the confirmation field.
     * When every check passes, both PIN values go to the presenter.
     */
    @OnClick(R.id.btnNext)
    public void submitNewPin(){
        if (TextUtils.isEmpty(otp.getText().toString())){
            otp.setError("OTP Harus Terisi");
        } else if (TextUtils.isEmpty(newPin.getText().toString())){
            newPin.setError("PIN Baru Harus Terisi");
        }else if (TextUtils.isEmpty(confirmPin.getText().toString())){
            confirmPin.setError("Konfirmasi PIN Baru Harus Terisi");
        }else if (!confirmPin.getText().toString().equals(newPin.getText().toString())){
            confirmPin.setError("Konfirmasi Pin Harus Sama");
        }else {
            // Hidden again by resetPinSuccess or by one of the failure callbacks.
            KpDialogFactory.showProgressDialog(KpPinForgotActivity.this,getResources().getString(R.string.kp_dialog_load_kirim));
            if (role.equals("merchant")){
                presenter.merchantResetPin(merchantToken,otp.getText().toString(),newPin.getText().toString(),confirmPin.getText().toString());
            }else if (role.equals("member")){
                presenter.memberResetPin(memberToken,otp.getText().toString(),newPin.getText().toString(),confirmPin.getText().toString());
            }
        }
    }

    @Override
    public void refreshPageAfterIdle(boolean resume) {

    }

    @Override
    public void changePinSuccess(String message) {

    }

    /**
     * The message argument is ignored; a fixed success text is shown under the same title resource
     * used by the error dialogs.
     */
    @Override
    public void requestForgotPinSuccess(String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(KpPinForgotActivity.this
                , getResources().getString(R.string.error_connection_title)
                , getString(R.string.message_forgot_pin_otp_success)
                , null).show();
    }

    /**
     * Opens the success page with title and description extras; this activity is not finished
     * here, so it stays on the back stack.
     */
    @Override
    public void resetPinSuccess(String message) {
        KpDialogFactory.hideProgressDialog();

        Intent successIntent = new Intent(KpPinForgotActivity.this, KpSuccessPageActivity.class);
        successIntent.putExtra("title", getResources().getString(R.string.kp_pin_change_info_));
        successIntent.putExtra("desc", getResources().getString(R.string.kp_pin_change_info_1));
        startActivity(successIntent);
    }

    @Override
    public void successSubmitRetail(JsonObject jsonObject) {

    }

    @Override
    public void successConfirmationSubmitRetail(JsonObject jsonObject) {

    }

    @Override
    public void invalidPin(String message) {

    }

    @Override
    public void successBuyMobilePostPaid(JsonObject jsonObject, String trxNo) {

    }

    @Override
    public void successBuyPulsaPaketData(JsonObject jsonObject, String trxNo) {

    }

    @Override
    public void successBuyPlnPostPaid(JsonObject jsonObject, String trxNo) {

    }

    @Override
    public void successBuyPlnPrepaid(JsonObject jsonObject, String trxNo) {

    }

    @Override
    public void successBuyBpjs(JsonObject jsonObject, String trxNo) {

    }

    @Override
    public void successMemberTransferToBank(MemberTransferModel memberTransferModel) {

    }

    @Override
    public void showRequestFailedMember(String message) {

    }

    @Override
    public void showRequestSuccessMember(String message, String trxNo) {

    }

    @Override
    public void failedMemberTransferToBank(String message) {

    }
}
