/*
 * Collects a BPJS number, runs an inquiry through the presenter and opens the confirmation screen
 * when the response code is "00". next() shows the shared progress dialog and starts the inquiry.
 * The result comes back through susscessData, failedData or showConnectionError, each of which
 * hides the dialog first. Other codes are mapped to localized toasts by matching fixed substrings
 * of the server message.
 */
package com.quatalia.koltipaylib.ui.ppob.bpjs;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.ppob.KpMenuPpobActivity;
import com.quatalia.koltipaylib.util.JsonUtil;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import javax.inject.Inject;

public class KpPayBpjsActivity extends KpBaseActivity implements KpBpjsPpobMvpView {
    /**
     * Kept so that onDestroy can release the ButterKnife bindings.
     */
    private Unbinder mUnbinder;
    @Inject
    KpPayBpjsPresenter presenter;
    @BindView(R.id.edNumberBpjs)
    TextInputEditText edNumberBpjs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_pay_bpjs);
        mUnbinder = ButterKnife.bind(this);
        presenter.attachView(this);
        setupToolbarTitle("BPJS");

        KoltiPayApp.getComponent().dataManager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        mUnbinder.unbind();
        // Cancels the static progress dialog in case a request was still running when the screen
        // closed.
        ProgressDialog progressDialog = KpDialogFactory.progressDialog;
        if (progressDialog != null) {
            progressDialog.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            Intent intent = KpMenuPpobActivity.getStartIntent(this);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnNext)
    public void next() {
        KpDialogFactory.showProgressDialog(this,getResources().getString(R.string.kp_dialog_load_ambil));
        // The field text is passed to the presenter exactly as entered, including when it is
        // empty.
        presenter.getPpobBpjsInquiry(edNumberBpjs.getText().toString());
    }

    @Override
    public void failedData(String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(this,getResources().getString(R.string.error_connection_title),message,null).show();
    }

    @Override
    public void showConnectionError(String message, int code) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(this,getResources().getString(R.string.error_connection_title),getResources().getString(R.string.error_connection_desc),null).show();
    }

    @Override
    public void susscessData(JsonObject body) {
        KpDialogFactory.hideProgressDialog();
        // A missing or JSON-null response_code is treated as a failed transaction by the final
        // else.
        if (body.has("response_code") && !body.get("response_code").isJsonNull()) {
            if (body.get("response_code").getAsString().equalsIgnoreCase("00")) {
                // The whole inquiry body travels to the confirmation screen, which reads name,
                // no_va, va_count, periode, fee and amount from it.
                startActivity(KpConfirmationPaymentBpjsActivity.getStartIntent(this, body));
            } else {
                String message = JsonUtil.getString(body, "message");
                String responseCode = JsonUtil.getString(body, "response_code");
                // Checks run in order and the first match wins. The blocked-number text, both
                // fields empty, or code "99" all give the customer-number message. For example,
                // code "99" with message "Product Issue" shows the customer-number toast, not the
                // product one.
                if (message.contains("Wrong Number / Number Blocked / Number Expired") ||
                        (TextUtils.isEmpty(responseCode) && TextUtils.isEmpty(message)) || responseCode.equalsIgnoreCase("99")) {
                    Toast.makeText(this, R.string.error_message_customer_number_is_not_available, Toast.LENGTH_LONG).show();
                } else if (message.contains("Bill Already Paid / Not Yet Available")) {
                    Toast.makeText(this, R.string.error_message_bill_already_paid, Toast.LENGTH_LONG).show();
                } else if (message.contains("Product Issue")) {
                    Toast.makeText(this, R.string.error_message_product_issue, Toast.LENGTH_LONG).show();

                } else {
                    // Any other message is shown to the user unchanged.
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Empty: this screen reacts only to susscessData, failedData and showConnectionError.
     */
    @Override
    public void failedMessageToMain(String message) {

    }

    @Override
    public void failedWithResponseCode(String code, String message) {

    }

    @Override
    public void ppobTimeout(String message) {

    }

    @Override
    public void showIsMemberLoginSuccess(MemberModel model) {

    }

    @Override
    public void successBuyBpjs(JsonObject body, String messageStr) {

    }

    @Override
    public void invalidPin(String message) {

    }
}
