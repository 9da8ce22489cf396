/*
 * Lets the user enter a phone number and pick an operator product for a postpaid mobile bill, then
 * sends an inquiry and opens the confirmation screen when it succeeds. Typing in the number field
 * rewrites a leading country prefix and asks the presenter to guess the operator, whose callback
 * fills and locks the operator field. Tapping the operator field instead loads the full product
 * list into a picker dialog. Both paths write selectedProductId, which the Next button's inquiry
 * and the confirmation screen read. The presenter is attached in onCreate and detached in
 * onDestroy, and progress dialogs opened before a list or inquiry request are hidden in the
 * matching callbacks.
 */
package com.quatalia.koltipaylib.ui.ppob.mobile_postpaid;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.ppob.KpMenuPpobActivity;
import com.quatalia.koltipaylib.util.JsonUtil;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.List;

import javax.inject.Inject;

public class KpPayMobilePostpaidActivity extends KpBaseActivity implements KpMobilePostpaidMvpView {
    @Inject
    KpPayMobilePostpaidPresenter presenter;
    @BindView(R2.id.edPhoneNumber)
    TextInputEditText edPhoneNumber;
    @BindView(R2.id.edOperator)
    TextInputEditText edOperator;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.lyNodata)
    LinearLayout lyNodata;
    /**
     * Product id used for the inquiry. It is set by the operator guess or the picker dialog and
     * cleared to "" when a guess fails. Next checks it with TextUtils.isEmpty, so both null and ""
     * block the inquiry.
     */
    String selectedProductId;
    /**
     * Holds the "type" extra from the start intent, or null when getStartIntent was given no type.
     */
    String ppobType;

    public static Intent getStartIntent(Context context, String type) {
        Intent intent = new Intent(context, KpPayMobilePostpaidActivity.class);
        // The extra is added only for a non-null type, so getStringExtra in onCreate returns null
        // otherwise.
        if (type != null) {
            intent.putExtra("type", type);
        }
        return intent;
    }

    @OnClick(R2.id.btnNext)
    void inquiry() {
        // An empty phone number is reported before a missing operator. Only when both checks pass
        // is the progress dialog shown and the inquiry sent; successInquiry or failedData then
        // hides the dialog.
        if (edPhoneNumber.getText().toString().isEmpty()) {
            Toast.makeText(this, getString(R.string.kp_valid_phone), Toast.LENGTH_SHORT).show();
        } else {
            if (TextUtils.isEmpty(selectedProductId)) {
                Toast.makeText(this, getString(R.string.kp_valid_operator), Toast.LENGTH_SHORT).show();
            } else {
                KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_ambil));
                presenter.inquiryMobilePostpaid(edPhoneNumber.getText().toString(), selectedProductId);
            }
        }
    }

    @Override
    public void showIsMemberLoginSuccess(MemberModel data) {

    }

    @Override
    public void failedData(String data) {
        KpDialogFactory.hideProgressDialog();
        // Shows the passed text as the dialog body, unlike showConnectionError, which uses the
        // fixed connection-error description.
        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title), data, null).show();

    }

    @Override
    public void susscessListData(List<PpobMobileModel.Data.ProductList> productList) {
        KpDialogFactory.hideProgressDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.kp_ppob_chooseoperator));
        // Labels are copied in list order, so the index the dialog reports maps to the same index
        // in productList. For example, picking the second label (which = 1) stores the product id
        // of productList.get(1).
        final String[] name = new String[productList.size()];
        for (int i = 0; i < productList.size(); i++) {
            PpobMobileModel.Data.ProductList productList1 = productList.get(i);
            name[i] = productList.get(i).getLabel();
        }
        builder.setItems(name, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                edOperator.setText(name[which].toString());
                selectedProductId = productList.get(which).getProduct_id();
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void successBuyMobilePostPaid(JsonObject response, String message) {

    }

    @Override
    public void successGuessPhone(List<PpobMobileModel.Data.ProductList> productList) {
        try {
            // An empty list makes get(0) throw, and so does a null list. Both land in the catch,
            // which clears the operator text and its id and re-enables the field for a manual
            // pick.
            PpobMobileModel.Data.ProductList productList1 = productList.get(0);
            edOperator.setText(productList1.getLabel());
            selectedProductId = productList1.getProduct_id();
            // A guessed operator locks the field so the picker cannot replace it. Shortening the
            // number below four characters unlocks it again.
            edOperator.setEnabled(false);
        } catch (Exception e) {
            edOperator.setText("");
            selectedProductId = "";
            edOperator.setEnabled(true);
        }
    }

    @Override
    public void successInquiry(JsonObject response) {
        KpDialogFactory.hideProgressDialog();
        // Only response_code "00", in any letter case, opens the confirmation screen, passing the
        // raw response and the selected product id. A missing or JSON-null code shows the generic
        // failure toast.
        if (response.has("response_code") && !response.get("response_code").isJsonNull()) {
            String responseCode = response.get("response_code").getAsString();
            if (responseCode.equalsIgnoreCase("00")) {
                startActivity(KpConfirmationPaymentMobilePostpaidActivity.getStartIntent(this, response, selectedProductId));
            } else {
                final String responseCode01 = JsonUtil.getString(response, "response_code");
                final String message = JsonUtil.getString(response, "message");
                if (response.has("message") && !response.get("message").isJsonNull()) {
                    // && binds tighter than ||, so this reads as (code and message both empty) or
                    // code "99" or the wrong-number text. The other known message fragments are
                    // checked next, and any other message is shown as is.
                    if (TextUtils.isEmpty(responseCode01) && TextUtils.isEmpty(message)
                            || responseCode01.equalsIgnoreCase("99")
                            || message.contains("Wrong Number / Number Blocked / Number Expired")) {
                        Toast.makeText(this, R.string.error_message_customer_number_is_not_available, Toast.LENGTH_LONG).show();
                    } else if (message.contains("Bill Already Paid / Not YetMyntMerchant/manualSettlement manual Available")) {
                        Toast.makeText(this, R.string.error_message_bill_already_paid, Toast.LENGTH_LONG).show();
                    } else if (message.contains("Product Issue")) {
                        Toast.makeText(this, R.string.error_message_product_issue, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Reached when response_code is present but not "00" and message is absent or
                    // JSON null.
                    Toast.makeText(this, getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void failedMessageToMain(String message) {

    }

    @Override
    public void failedWithResponseCode(String responseCode, String message) {

    }

    @Override
    public void invalidPin(String message) {

    }

    @Override
    public void ppobTimeout(String message) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before attachView or any presenter call. ButterKnife.bind needs
        // setContentView first because it looks views up in the window.
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_pay_mobile_postpaid);
        ButterKnife.bind(this);
        presenter.attachView(this);
        setupToolbarTitle(getResources().getString(R.string.kp_ppob_phone_billing));
        ppobType = getIntent().getStringExtra("type");

        edOperator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOperator();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            Intent intent = KpMenuPpobActivity.getStartIntent(this);
            // NEW_TASK with CLEAR_TASK clears the current task, so the menu screen becomes its
            // only activity. super still runs afterwards.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showConnectionError(String message, int linkId) {
        KpDialogFactory.hideProgressDialog();
        // The message and linkId arguments are ignored, so every connection error shows the same
        // title and description resources.
        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title), getResources().getString(R.string.error_connection_desc),
                null).show();
    }

    @OnTextChanged(value = R2.id.edPhoneNumber, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void textChangePhoneNumber() {
        // Runs on every text change, including the changes caused by this method's own setText
        // calls.
        String phoneNumber = edPhoneNumber.getText().toString();
        // Replace the country code prefix with a leading zero
        if (phoneNumber.startsWith("+62")) {
            // setText re-enters this method with the rewritten text, which now starts with "0" and
            // falls through to the length checks. For example, pasting "+62812" becomes "0812",
            // and on that second pass its length of 4 triggers a guess.
            phoneNumber = "0" + phoneNumber.substring(3);
            edPhoneNumber.setText(phoneNumber);
            // setText moves the cursor to the start, so it is put back at the end to keep typing
            // natural.
            edPhoneNumber.setSelection(edPhoneNumber.getText().length());
        } else if (phoneNumber.startsWith("62")) {
            // Also catches a number typed without the plus sign: typing "6" and then "2" turns the
            // field into "0".
            phoneNumber = "0" + phoneNumber.substring(2);
            edPhoneNumber.setText(phoneNumber);
            edPhoneNumber.setSelection(edPhoneNumber.getText().length());
        } else {
            // A guess is requested at exactly four characters and again on every change once the
            // number has ten or more. Lengths five to nine send nothing.
            if (phoneNumber.length() == 4 || phoneNumber.length() >= 10) {
                presenter.guessOperator(phoneNumber);
            } else if (phoneNumber.length() < 4) {
                // Below four characters the operator field is unlocked, but the current
                // selectedProductId is kept.
                edOperator.setEnabled(true);

            }
        }
    }

    public void showOperator() {
        if (edPhoneNumber.getText().toString().equals("")) {
            Toast.makeText(this, getResources().getString(R.string.kp_valid_phone), Toast.LENGTH_SHORT).show();
        } else {
            KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_ambil));
            // Passes an empty operator code here, whereas guessOperator requests the list for the
            // operator returned by the guess.
            presenter.getListProductMobilePostpaid("");
        }
    }
}
