/*
 * Sign-in screen that takes a country-coded phone number and a password, hands them to an injected
 * presenter, and reacts to the results that presenter sends back through KpLoginMvpView. An ACTION
 * extra, defaulting to MEMBER, is kept in mAction and decides the OTP type, the forgot-password
 * extra and what happens after a successful login. A progress dialog opened on submit is closed by
 * the result callbacks. After success a MEMBER login first fetches the member profile, while any
 * other action returns straight to the activity class the KoltipayManager reports; both paths
 * clear the screens above that activity and finish this one.
 */
package com.quatalia.koltipaylib.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.otp.KpOtpKoltipayActivity;
import com.quatalia.koltipaylib.util.JsonUtil;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpMessageUtil;

import javax.inject.Inject;

public class KpLoginActivity extends KpBaseActivity implements KpLoginMvpView {
    @BindView(R2.id.edPhone)
    TextInputEditText edPhone;
    @BindView(R2.id.lyPhone)
    TextInputLayout lyPhone;
    @BindView(R2.id.edPassword)
    TextInputEditText edPassword;
    @BindView(R2.id.lyPassword)
    TextInputLayout lyPassword;
    @BindView(R2.id.icShow)
    ImageView icShow;

    @BindView(R2.id.ccp)
    CountryCodePicker ccp;

    @Inject
    KpLoginPresenter presenter;

    /**
     * Reused for each navigation; every path builds a fresh Intent before starting it.
     */
    private Intent mIntent;

    /**
     * Shared data manager from the app component, read for the stored token, the IDs and the
     * return activity class. It is set in onCreate, so the callbacks rely on it being assigned
     * there.
     */
    private KoltipayManager mKoltipayManager;

    /**
     * True while the password is shown in plain text; starts false, which matches the masked
     * field, and is flipped at the end of showPass1.
     */
    private boolean show = false;
    /**
     * Either "MEMBER" or the caller's ACTION extra; wherever the code branches on it, any value
     * other than MEMBER (ignoring case) takes the merchant path.
     */
    private String mAction = "";

    /**
     * Checks the password first, then the phone, so at most one field error is set per tap. Only
     * when both pass is the dialog opened and the login requested. For example, with an empty
     * password and a bad number, only the password error appears.
     */
    @OnClick(R2.id.btnNext)
    public void btnNext(){
        if(TextUtils.isEmpty(edPassword.getText().toString())){
            edPassword.setError(getResources().getString(R.string.kp_login_valid_password));
        }else if(!ccp.isValidFullNumber()){
            edPhone.setError(getString(R.string.phone_number_inter_message));
        }else{
            KpDialogFactory.showProgressDialog(this,getResources().getString(R.string.kp_dialog_load_kirim));
            // getFullNumber joins the country code and the typed digits, so the presenter gets the
            // complete number rather than the raw field text.
            presenter.loginKoltipay(mAction,ccp.getFullNumber(),edPassword.getText().toString());
        }
    }

    @OnClick(R2.id.btnForgotPassword)
    public void forgotPassword(){
        // The current action is passed on so the reset screen serves the same account type.
        mIntent = new Intent(this,KpForgotPasswordActivity.class);
        mIntent.putExtra("ACTION",mAction);
        startActivity(mIntent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Injection runs before attachView because presenter stays null until it is injected. The
     * layout is set before ButterKnife.bind because binding looks the views up in the content
     * view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_member_login_koltipay);
        presenter.attachView(this);
        ButterKnife.bind(this);
        setupToolbarTitle(getString(R.string.kp_login_lbl_toolbar));

        // The number class brings up a numeric keypad. The password variation would mask the
        // digits, and the transformation set on the next line undoes that masking.
        edPhone.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        edPhone.setTransformationMethod(new NumericKeyBoardTransformationMethod());
        ccp.registerCarrierNumberEditText(edPhone);

        mKoltipayManager = KoltiPayApp.getComponent().dataManager();
        mAction = "MEMBER";
        // Without the extra, the screen behaves as a MEMBER login.
        if(getIntent().hasExtra("ACTION")){
            mAction = getIntent().getStringExtra("ACTION");
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            case android.R.id.home:
                // The Up button acts like Back, which finishes this screen.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showConnectionError(String error, int code) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(this,getResources().getString(R.string.error_connection_title)
                ,getResources().getString(R.string.error_connection_desc),null).show();
    }

    /**
     * Branches on response_code. "20" opens the OTP screen with the phone and password. "21" shows
     * a fixed message. Any other code goes through KpMessageUtil, together with the server's
     * message.
     */
    @Override
    public void showFailedLogin(JsonObject jsonObject) {
        KpDialogFactory.hideProgressDialog();
        String code = JsonUtil.getString(jsonObject,"code");
        String response_code = JsonUtil.getString(jsonObject,"response_code");
        String message = JsonUtil.getString(jsonObject,"message");
        if (response_code.equalsIgnoreCase("20")) {
            // Any action not equal to MEMBER, ignoring case, is sent as the merchant OTP type.
            String type = mAction.equalsIgnoreCase("MEMBER") ? "from_login_member" : "from_login_merchant";
            mIntent = new Intent(KpLoginActivity.this,KpOtpKoltipayActivity.class);
            mIntent.putExtra("otp",type);
            mIntent.putExtra("phone",ccp.getFullNumber());
            mIntent.putExtra("password",edPassword.getText().toString());
            startActivity(mIntent);
        } else if (response_code.equalsIgnoreCase("21")) {
            Toast.makeText(this, R.string.error_message_no_hp_or_password_wrong, Toast.LENGTH_LONG).show();
        }else{
            Toast.makeText(this,KpMessageUtil.getMessage(this, response_code, message),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * For MEMBER, the profile request uses the token stored under token_Member plus the stored
     * person, application and trace IDs, and its outcome arrives in KpshowIsMemberLoginSuccess or
     * KpshowIsMemberLoginFailed. Any other action leaves this screen at once.
     */
    @Override
    public void showSuccessLogin(String accessToken, String username) {
        KpDialogFactory.hideProgressDialog();
        if(mAction.equalsIgnoreCase("MEMBER")) {
            presenter.getMemberProfile(mKoltipayManager.getKoltipayToken("token_Member"),mKoltipayManager.getpersonExtID()
                    , mKoltipayManager.kpGetApplicationId(), mKoltipayManager.kpGetTraceId());
        }else{
            mIntent = new Intent(this, mKoltipayManager.getClassActivityToBack());
            // With NEW_TASK plus CLEAR_TOP, the screens above the return activity are removed if
            // that activity is already in the task; finish() closes this screen either way.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mIntent);
            finish();
        }
    }

    @Override
    public void showFailedRequest(String error) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(this,getResources().getString(R.string.error_connection_title)
                ,error,null).show();
    }

    @Override
    public void showSuccessOtp(String transid) {
        KpDialogFactory.hideProgressDialog();
        mIntent = new Intent(this,KpForgotPasswordActivity.class);
        mIntent.putExtra("phone",ccp.getFullNumber());
        startActivity(mIntent);
    }

    @Override
    public void showFailedResetPassword(String title, String error) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(this,getResources().getString(R.string.error_connection_title)
                ,error,null).show();
    }

    @Override
    public void showFailedForgotRequest(String title, String error) {
    }

    @Override
    public void showRequestSuccessChangePassword(String error) {

    }

    @Override
    public void showSuccessResetPassword(String code) {
    }

    /**
     * Profile success and profile failure navigate the same way, so a failed profile fetch does
     * not keep the user on this screen.
     */
    @Override
    public void KpshowIsMemberLoginSuccess(MemberModel result) {
        mIntent = new Intent(this, mKoltipayManager.getClassActivityToBack());
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mIntent);
        finish();
    }

    @Override
    public void KpshowIsMemberLoginFailed(String message) {
        mIntent = new Intent(this, mKoltipayManager.getClassActivityToBack());
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mIntent);
        finish();
    }

    /**
     * Toggles between plain and masked password and swaps the icon to match the new state.
     */
    @OnClick(R2.id.icShow)
    public void showPass1(){
        if(!show){
            icShow.setImageResource(R.drawable.ic_action_show);
            // A null transformation shows the raw characters.
            edPassword.setTransformationMethod(null);
            if (edPassword.getText() != null) {
                // Puts the cursor back at the end of the text after the transformation is swapped.
                edPassword.setSelection(edPassword.getText().length());
            }
        }else{
            icShow.setImageResource(R.drawable.ic_action_hide);
            edPassword.setTransformationMethod(new PasswordTransformationMethod());
            if (edPassword.getText() != null) {
                edPassword.setSelection(edPassword.getText().length());
            }
        }
        show=!show;
    }

    /**
     * Keeps the numeric password keypad on the phone field while showing the digits unmasked,
     * since getTransformation returns the text unchanged.
     */
    private class NumericKeyBoardTransformationMethod extends PasswordTransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return source;
        }
    }

    /**
     * Performs the same OTP hand-off as response code "20" in showFailedLogin, carrying the OTP
     * type, full phone number and password.
     */
    @Override
    public void showReasonNull(String reason) {
        KpDialogFactory.hideProgressDialog();
        String type = mAction.equalsIgnoreCase("MEMBER") ? "from_login_member" : "from_login_merchant";
        mIntent = new Intent(KpLoginActivity.this,KpOtpKoltipayActivity.class);
        mIntent.putExtra("otp",type);
        mIntent.putExtra("phone",ccp.getFullNumber());
        mIntent.putExtra("password",edPassword.getText().toString());
        startActivity(mIntent);
    }
}
