/*
 * Screen where a member or merchant changes the login password. onCreate picks the phone number
 * and token for the role named in the ACTION extra. submitNewPassword checks the new-password
 * rules and the three fields, then sends the request through KpLoginPresenter for that role, and
 * the presenter answers through the KpLoginMvpView callbacks. The error callbacks that have a body
 * close the progress dialog opened on submit and show a toast or dialog. The eye icons toggle
 * whether each field's text is masked.
 */
package com.quatalia.koltipaylib.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.my_wallet.KpSuccessPageActivity;
import com.quatalia.koltipaylib.util.JsonUtil;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpMessageUtil;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class KpChangePasswordActivity extends KpBaseActivity implements KpLoginMvpView {

    /**
     * Filled by ButterKnife.bind in onCreate, like the other bound views; they are null before
     * that call.
     */
    @BindView(R2.id.edOldPassword)
    TextInputEditText oldPassword;

    @BindView(R2.id.edNewPassword)
    TextInputEditText newPassword;

    @BindView(R2.id.edConfirmPassword)
    TextInputEditText confirmPassword;

    /**
     * Set by activityComponent().inject in onCreate, which has to run before attachView is called
     * on it.
     */
    @Inject
    KpLoginPresenter loginPresenter;

    @BindView(R2.id.icOldPassword)
    ImageView icOldPassword;

    @BindView(R2.id.icNewPassword)
    ImageView icNewPassword;

    @BindView(R2.id.icConfirmPassword)
    ImageView icConfirmPassword;


    /**
     * Visibility state of the old, new and confirm fields, where false means masked; each toggle
     * method flips its own flag after switching.
     */
    private boolean show1;
    private boolean show2;
    private boolean show3 = false;
    private KoltipayManager mKoltipayManager;
    private String phone;
    private String koltipayToken;
    /**
     * Default role, kept for an empty ACTION. Any ACTION other than MERCHANT (case-insensitive)
     * keeps the member phone and token read first in onCreate.
     */
    private String mAction = "MEMBER";

    private Intent mIntent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so that loginPresenter exists. setContentView has to run before
        // ButterKnife.bind, or the bound views could not be found.
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_merchant_change_password);
        ButterKnife.bind(this);
        setupToolbarTitle(getResources().getString(R.string.kp_login_pass_edit_lbl_toolbar));
        loginPresenter.attachView(this);

        mKoltipayManager = KoltiPayApp.getComponent().dataManager();
        // Member credentials are the default and are replaced only when ACTION equals MERCHANT,
        // ignoring case. The ACTION extra is expected to be present, because isEmpty is called on
        // it directly.
        phone = mKoltipayManager.getPhoneKoltipay("phone_Member");
        koltipayToken = mKoltipayManager.getKoltipayToken("token_Member");

        if (!getIntent().getStringExtra("ACTION").isEmpty()) {
            mAction = getIntent().getStringExtra("ACTION");
            if (mAction.equalsIgnoreCase("MERCHANT")) {
                phone = mKoltipayManager.getPhoneKoltipay("phone_Merchant");
                koltipayToken = mKoltipayManager.getKoltipayToken("token_Merchant");
            }
        }
    }

    @Override
    protected void onDestroy() {
        loginPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Closes this screen and starts the activity class the manager returns. CLEAR_TOP drops
        // any activities above that screen in its task, and NEW_TASK lets it start in a new task.
        super.onBackPressed();
        finish();

        mIntent = new Intent(KpChangePasswordActivity.this, mKoltipayManager.getClassActivityToBack());
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mIntent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow takes the same path as the back key; super still runs afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Scores five rules, adding 1 for each pass and subtracting 1 for each fail, so only a
     * password that passes all five reaches 5. Each failing rule overwrites the error on the
     * new-password field, so the last failure in check order is shown. For example, "Ab1!" fails
     * only length and shows that message, while "abcdefgH1" fails only the special-character rule
     * and scores 3.
     */
    private boolean isValidPassword(String password) {
        // Each lookahead is searched with find(), so the character may appear anywhere; the
        // special set is limited to ! @ # $ & *.
        Pattern lowerCasePatten = Pattern.compile("(?=.*[a-z])");
        Pattern upperCasePatten = Pattern.compile("(?=.*[A-Z])");
        Pattern digitCasePatten = Pattern.compile("(?=.*[0-9])");
        Pattern specialCasePatten = Pattern.compile("(?=.*[!@#$&*])");

        int score = 0;
        // Lengths 8 through 12, inclusive, pass.
        if (password.length() >= 8 && password.length() <= 12) {
            score++;
        } else {
            newPassword.setError("Password harus lebih dari 8 dan kurang dari 12");
            score--;
        }

        if (upperCasePatten.matcher(password).find()) {
            score++;
        } else {
            newPassword.setError(getString(R.string.kp_password_must_contain_1_uppercase));
            score--;
        }
        if (lowerCasePatten.matcher(password).find()) {
            score++;
        } else {
            newPassword.setError(getString(R.string.kp_password_must_contain_1_lowercase));
            score--;
        }
        if (digitCasePatten.matcher(password).find()) {
            score++;
        } else {
            newPassword.setError(getString(R.string.kp_password_must_contain_1_numeric));
            score--;
        }
        if (specialCasePatten.matcher(password).find()) {
            score++;
        } else {
            newPassword.setError(getString(R.string.kp_password_must_contain_1_special_character));
            score--;
        }

        if (score < 5)

            return false;
        else
            return true;
    }

    /**
     * Bound to the Next button. Checks run in order and stop at the first problem: new-password
     * rules, then old password present, confirmation present, and confirmation equal to the new
     * password. Only after all of these pass is the progress dialog shown and the request sent
     * with the credentials chosen in onCreate.
     */
    @OnClick(R2.id.btnNext)
    public void submitNewPassword() {
        if (isValidPassword(newPassword.getText().toString())) {

            if (TextUtils.isEmpty(oldPassword.getText().toString())) {
                oldPassword.setError(getString(R.string.kp_old_password_required));
            } else if (TextUtils.isEmpty(confirmPassword.getText().toString())) {
                confirmPassword.setError(getString(R.string.kp_confirmation_password_required));
            } else if (!newPassword.getText().toString().equals(confirmPassword.getText().toString())) {
                confirmPassword.setError(getString(R.string.kp_confirmation_password_must_be_same));
            } else {
                KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_kirim));
                // The role decides which presenter method is called; both take the same arguments,
                // including the confirmation.
                if (mAction.equalsIgnoreCase("MERCHANT")) {
                    loginPresenter.changePasswordMerchant(koltipayToken, phone, oldPassword.getText().toString(),
                            newPassword.getText().toString(), confirmPassword.getText().toString());
                } else {
                    loginPresenter.changePasswordMember(koltipayToken, phone, oldPassword.getText().toString(),
                            newPassword.getText().toString(), confirmPassword.getText().toString());
                }
            }
        }
    }

    @Override
    public void showFailedForgotRequest(String code, String message) {

    }

    @Override
    public void showSuccessLogin(String message, String phone) {

    }

    @Override
    public void showSuccessOtp(String success) {

    }


    @Override
    public void showFailedLogin(JsonObject jsonObject) {
        KpDialogFactory.hideProgressDialog();
        // Takes the toast text from the message field of the error JSON.
        Toast.makeText(this, JsonUtil.getString(jsonObject, "message"), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showConnectionError(String errorTitle, int errorResourceId) {
        KpDialogFactory.hideProgressDialog();
        // Always shows the fixed connection-error title and description strings.
        KpDialogFactory.createInfoSimpleDialog(KpChangePasswordActivity.this,
                getResources().getString(R.string.error_connection_title),
                getResources().getString(R.string.error_connection_desc),
                null)
                .show();
    }

    @Override
    public void showFailedRequest(String mError) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(this, mError, Toast.LENGTH_LONG).show();
    }

    @Override
    public void KpshowIsMemberLoginSuccess(MemberModel member) {

    }

    @Override
    public void KpshowIsMemberLoginFailed(String failedLogin) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(this, failedLogin, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSuccessResetPassword(String message) {

    }

    @Override
    public void showFailedResetPassword(String code, String message) {
        KpDialogFactory.hideProgressDialog();
        // Two server messages, compared ignoring case, are mapped to local strings; any other
        // message goes through KpMessageUtil together with its code.
        if (message.equalsIgnoreCase("New password must be different from old password.")) {
            Toast.makeText(this, R.string.error_message_old_password_must_different_with_new_password, Toast.LENGTH_LONG).show();
        } else if (message.equalsIgnoreCase("Invalid current password.")) {
            Toast.makeText(this, R.string.error_message_old_password_wrong, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, KpMessageUtil.getMessage(this, code, message), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * The first tap reveals the text by removing the transformation method, and the next tap
     * restores a PasswordTransformationMethod. The cursor is put back at the end after each
     * switch, and the icon changes to match.
     */
    @OnClick(R2.id.icOldPassword)
    public void showOldPin() {
        if (!show1) {
            icOldPassword.setImageResource(R.drawable.ic_action_show);
            //Show Password
            oldPassword.setTransformationMethod(null);
            if (oldPassword.getText() != null)
                oldPassword.setSelection(oldPassword.getText().length());

        } else {
            icOldPassword.setImageResource(R.drawable.ic_action_hide);
            //Hide Password
            oldPassword.setTransformationMethod(new PasswordTransformationMethod());
            if (oldPassword.getText() != null)
                oldPassword.setSelection(oldPassword.getText().length());
        }
        show1 = !show1;
    }

    /**
     * Same toggle as showOldPin for the new-password field, tracked by show2.
     */
    @OnClick(R2.id.icNewPassword)
    public void showNewPin() {
        if (!show2) {
            icNewPassword.setImageResource(R.drawable.ic_action_show);
            //Show Password
            newPassword.setTransformationMethod(null);
            if (newPassword.getText() != null)
                newPassword.setSelection(newPassword.getText().length());

        } else {
            icNewPassword.setImageResource(R.drawable.ic_action_hide);
            //Hide Password
            newPassword.setTransformationMethod(new PasswordTransformationMethod());
            if (newPassword.getText() != null)
                newPassword.setSelection(newPassword.getText().length());
        }
        show2 = !show2;
    }

    /**
     * Same toggle as showOldPin for the confirmation field, tracked by show3.
     */
    @OnClick(R2.id.icConfirmPassword)
    public void showConfirmPin() {
        if (!show3) {
            icConfirmPassword.setImageResource(R.drawable.ic_action_show);
            //Show Password
            confirmPassword.setTransformationMethod(null);
            if (confirmPassword.getText() != null)
                confirmPassword.setSelection(confirmPassword.getText().length());

        } else {
            icConfirmPassword.setImageResource(R.drawable.ic_action_hide);
            //Hide Password
            confirmPassword.setTransformationMethod(new PasswordTransformationMethod());
            if (confirmPassword.getText() != null)
                confirmPassword.setSelection(confirmPassword.getText().length());
        }
        show3 = !show3;
    }

    @Override
    public void showReasonNull(String s) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(this, s, Toast.LENGTH_LONG).show();
    }

    /**
     * Sets the active wallet value to an empty string and calls setKoltpayToken for the role that
     * was changed, then opens the success page with a fixed title and description. This activity
     * is not finished here, so it stays on the back stack.
     */
    @Override
    public void showRequestSuccessChangePassword(String message) {
        KpDialogFactory.hideProgressDialog();
        mKoltipayManager.setWalletActive("");
        if (mAction.equalsIgnoreCase("MERCHANT")) {
            mKoltipayManager.setKoltpayToken("token_Merchant", "token_Merchant");
        } else {
            mKoltipayManager.setKoltpayToken("token_Member", "token_Member");
        }
        mIntent = new Intent(KpChangePasswordActivity.this, KpSuccessPageActivity.class);
        mIntent.putExtra("title", "Kata Sandi Berhasil Diubah!");
        mIntent.putExtra("desc", "Anda sudah bisa masuk menggunakan kata sandi baru Anda");
        startActivity(mIntent);
    }
}
