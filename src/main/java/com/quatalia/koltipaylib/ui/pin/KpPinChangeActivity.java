/*
 * Screen where a merchant or member changes their PIN: the user types the old PIN, a new PIN and
 * its confirmation, and each eye icon toggles whether its field shows plain digits. onCreate must
 * inject the presenter and bind the views before anything else runs, and it reads the role from
 * the launching intent or from saved state. submitNewPin validates the three fields, shows a
 * progress dialog, fetches the matching stored token through KoltipayManager and hands everything
 * to KpPinPresenter. The presenter answers through the KpPinMvpView callbacks: changePinSuccess
 * opens the success page, and the failure callbacks hide the progress dialog and show an error
 * dialog.
 */
package com.quatalia.koltipaylib.ui.pin;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.my_wallet.KpSuccessPageActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpMessageUtil;

import javax.inject.Inject;

public class KpPinChangeActivity extends KpBaseActivity implements KpPinMvpView {

    /**
     * Supplied by activityComponent().inject in onCreate; null until then.
     */
    @Inject
    KpPinPresenter presenter;

    @BindView(R2.id.edOldPin)
    TextInputEditText oldPin;
    @BindView(R2.id.edNewPin)
    TextInputEditText newPin;
    @BindView(R2.id.edConfirmPin)
    TextInputEditText confirmPin;
    @BindView(R2.id.icOldPin)
    ImageView icOldPin;
    @BindView(R2.id.icNewPin)
    ImageView icNewPin;
    @BindView(R2.id.icConfirmPin)
    ImageView icConfirmPin;

    /**
     * userRole decides which token and which presenter call submitNewPin uses; the tokens are
     * looked up fresh on each submit.
     */
    String userRole, merchantToken, memberToken;
    KoltipayManager koltipayManager;
    /**
     * Each flag records whether its field currently shows plain text; all start false, so the
     * first tap on an icon reveals its field.
     */
    private boolean oldPinVisible, newPinVisible;
    private boolean confirmPinVisible = false;


    @Override
    public void changePinSuccess(String msg) {
        // Closes the progress dialog opened by submitNewPin before leaving; the server message is
        // not shown, the success page gets fixed title and description strings, and this activity
        // is not finished.
        KpDialogFactory.hideProgressDialog();
        Intent intent = new Intent(KpPinChangeActivity.this, KpSuccessPageActivity.class);
        intent.putExtra("title", getResources().getString(R.string.kp_pin_change_info_));
        intent.putExtra("desc", getResources().getString(R.string.kp_pin_change_info_1));
        startActivity(intent);
    }

    @Override
    public void failedMessageToPin(String msg) {

    }

    @Override
    public void failedMessageToMain(String msg) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes first so presenter is set before attachView, and setContentView must
        // precede ButterKnife.bind or the bound fields would not find their views.
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_change_pin);
        ButterKnife.bind(this);
        setupToolbarTitle(getResources().getString(R.string.kp_pin_edit_lbl_toolbar));
        presenter.attachView(this);
        koltipayManager = KoltiPayApp.getComponent().dataManager();

        // On a fresh start the role comes from the role extra, or is null when there are no
        // extras; after recreation it comes from the value onSaveInstanceState stored under the
        // same key.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                userRole = null;
            } else {
                userRole = extras.getString("role");
            }
        } else {
            userRole = (String) savedInstanceState.getSerializable("role");
        }

    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the role so a recreated activity, for example after rotation, still knows whether
        // to use the merchant or member token.
        outState.putString("role", userRole);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void resetPinSuccess(String msg) {

    }

    @Override
    public void showRegisterSuccess(String key, String value) {

    }

    @Override
    public void showSuccessLogin(String key, String value) {

    }

    @Override
    public void showFailedLogin(JsonObject value) {

    }

    @OnClick(R2.id.icConfirmPin)
    public void showConfirmPin() {
        // When hidden, clearing the transformation shows the digits; when shown, a new
        // PasswordTransformationMethod masks them again. Either way the cursor is then placed
        // after the last character so typing continues at the end. The flag flips last, so the
        // next tap takes the other branch.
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

    @Override
    public void showConnectionError(String errorMessage, int statusCode) {
        // Both arguments are ignored; the user sees the fixed connection-error title and
        // description.
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(this,
                getResources().getString(R.string.error_connection_title),
                getResources().getString(R.string.error_connection_desc),
                null)
                .show();
    }

    @Override
    public void showMessagesFailed(String errorMessage) {

        // Shows the given message as is under the connection-error title.
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(this,
                getResources().getString(R.string.error_connection_title),
                errorMessage,
                null)
                .show();
    }

    @Override
    public void showMessagesFailedWithResponseCode(String errorCode, String errorMessage) {
        KpDialogFactory.hideProgressDialog();

        // Code 08, compared ignoring case, gets the error_message_old_pin_wrong text; every other
        // code is turned into text by KpMessageUtil.getMessage from the code and the server
        // message.
        if (errorCode.equalsIgnoreCase("08")) {
            KpDialogFactory.createInfoSimpleDialog(this,
                    getResources().getString(R.string.error_connection_title),
                    getString(R.string.error_message_old_pin_wrong),
                    null)
                    .show();
        } else {
            KpDialogFactory.createInfoSimpleDialog(this,
                    getResources().getString(R.string.error_connection_title),
                    KpMessageUtil.getMessage(this, errorCode, errorMessage),
                    null)
                    .show();

        }
    }

    @Override
    public void requestForgotPinSuccess(String msg) {

    }

    @Override
    public void refreshPageAfterIdle(boolean value) {

    }

    /**
     * Same toggle as showConfirmPin, applied to the new PIN field and its flag.
     */
    @OnClick(R2.id.icNewPin)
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
     * Same toggle as showConfirmPin, applied to the old PIN field and its flag.
     */
    @OnClick(R2.id.icOldPin)
    public void showOldPin() {
        if (!oldPinVisible) {
            icOldPin.setImageResource(R.drawable.ic_action_show);
            oldPin.setTransformationMethod(null);
            if (oldPin.getText() != null) {
                oldPin.setSelection(oldPin.getText().length());
            }
        } else {
            icOldPin.setImageResource(R.drawable.ic_action_hide);
            oldPin.setTransformationMethod(new PasswordTransformationMethod());
            if (oldPin.getText() != null) {
                oldPin.setSelection(oldPin.getText().length());
            }
        }
        oldPinVisible = !oldPinVisible;
    }

    @OnClick(R2.id.btnNext)
    public void submitNewPin() {

        // Checks run in order and stop at the first failure, setting an error on that field only:
        // old PIN empty, new PIN empty, confirmation empty, then confirmation differing from the
        // new PIN. The last check is an exact String.equals, so new 123456 with confirmation
        // 123465 is rejected on the confirmation field; no length or digit rule is applied here.
        if (TextUtils.isEmpty(oldPin.getText().toString())) {
            oldPin.setError(getResources().getString(R.string.kp_valid_pin_old));
        } else if (TextUtils.isEmpty(newPin.getText().toString())) {
            newPin.setError(getResources().getString(R.string.kp_valid_pin_new));
        } else if (TextUtils.isEmpty(confirmPin.getText().toString())) {
            confirmPin.setError(getResources().getString(R.string.kp_valid_pin_confirm));
        } else if (!confirmPin.getText().toString().equals(newPin.getText().toString())) {
            confirmPin.setError(getResources().getString(R.string.kp_valid_pin_confirmsame));
        } else {
            // The progress dialog stays up until a presenter callback such as changePinSuccess or
            // one of the failure methods hides it.
            KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_kirim));
            PreferenceManager.getDefaultSharedPreferences(this);
            // Only the exact roles merchant and member send a request, each with its own stored
            // token key and presenter method; all three field values go along, confirmation
            // included, and any other role sends nothing.
            if (userRole.equals("merchant")) {
                merchantToken = koltipayManager.getKoltipayToken("token_Merchant");
                presenter.merchantChangePin(merchantToken, oldPin.getText().toString(), newPin.getText().toString(), confirmPin.getText().toString());
            } else if (userRole.equals("member")) {
                memberToken = koltipayManager.getKoltipayToken("token_Member");
                presenter.memberChangePin(memberToken, oldPin.getText().toString(), newPin.getText().toString(), confirmPin.getText().toString());
            }
        }
    }


    @Override
    public void successSubmitRetail(JsonObject body) {

    }

    @Override
    public void successConfirmationSubmitRetail(JsonObject body) {

    }

    @Override
    public void ppobLinkDown(String msg) {

    }

    @Override
    public void ppobTimeout(String msg) {

    }

    @Override
    public void invalidPin(String msg) {

    }

    @Override
    public void successBuyPulsaPaketData(JsonObject response, String message) {

    }

    @Override
    public void successBuyPlnPrepaid(JsonObject response, String message) {

    }

    @Override
    public void successBuyPlnPostPaid(JsonObject response, String message) {

    }

    @Override
    public void successBuyMobilePostPaid(JsonObject response, String message) {

    }

    @Override
    public void successBuyBpjs(JsonObject response, String message) {

    }

    @Override
    public void showRequestSuccessMember(String msg, String data) {

    }

    @Override
    public void showRequestFailedMember(String msg) {

    }

    @Override
    public void successMemberTransferToBank(MemberTransferModel model) {
    }

    @Override
    public void failedMemberTransferToBank(String msg) {

    }

}
