/*
 * Shows the confirmation screen for a mobile postpaid bill and submits the payment. onCreate
 * parses the inquiry JSON passed through getStartIntent, fills the customer, period, amount, fee
 * and total fields, and then asks the presenter for the member profile. showIsMemberLoginSuccess
 * stores the balance and account data that pay and kpShowPinSuccess need later. Pressing pay
 * checks the balance and opens the PIN dialog, and a confirmed PIN sends the purchase. Success
 * replaces this screen with the status screen, while the error callbacks show dialogs or toasts,
 * some of them navigating back.
 */
package com.quatalia.koltipaylib.ui.ppob.mobile_postpaid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinDialogMvpView;
import com.quatalia.koltipaylib.ui.pin.KpPinForgotActivity;
import com.quatalia.koltipaylib.ui.ppob.KpMenuPpobActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpDialogPickPin;
import com.quatalia.koltipaylib.util.KpMessageUtil;
import com.quatalia.koltipaylib.util.KpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives presenter results through KpMobilePostpaidMvpView and PIN dialog results through
 * KpPinDialogMvpView.
 */
public class KpConfirmationPaymentMobilePostpaidActivity extends KpBaseActivity implements KpMobilePostpaidMvpView, KpPinDialogMvpView {

    @Inject
    KpPayMobilePostpaidPresenter payPresenter;
    /**
     * customerNo, amount and fee come from the intent JSON, and token and fcmToken from the data
     * manager; all are later passed as-is to the purchase request.
     */
    String token, fcmToken, accountName, accountNumber, customerNo, customerName, billPeriod, amount, fee, productId;
    @BindView(R2.id.paymentMethod)
    TextView paymentMethod;
    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.tvPhoneNumber)
    TextView tvPhoneNumber;
    @BindView(R2.id.tvBillPeriod)
    TextView tvBillPeriod;
    @BindView(R2.id.tvPrice)
    TextView tvPrice;
    @BindView(R2.id.serviceFee)
    TextView tvServiceFee;
    @BindView(R2.id.tvTotal)
    TextView tvTotal;
    @BindView(R2.id.btnPay)
    Button btnPay;
    @BindView(R2.id.titleFooter)
    LinearLayout titleFooter;
    /**
     * Stays 0 until the profile arrives, so a pay press before then compares 0 against the bill
     * and shows the balance error.
     */
    int lastBalance;
    KoltipayManager dataManager;

    /**
     * The JSON is stored as a string extra only when non-null, while productId is always stored,
     * even when it is null.
     */
    public static Intent getStartIntent(Context context, JsonObject jsonObject, String productId) {
        Intent intent = new Intent(context, KpConfirmationPaymentMobilePostpaidActivity.class);
        if (jsonObject != null) {
            intent.putExtra("json", jsonObject.toString());
        }
        intent.putExtra("product_Id", productId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the presenter is used, and binding before any view field is
        // read.
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_confirmation_payment_ppob_mobile_postpaid);
        ButterKnife.bind(this);

        payPresenter.attachView(this);

        dataManager = KoltiPayApp.getComponent().dataManager();

        String json = getIntent().getStringExtra("json");
        productId = getIntent().getStringExtra("product_Id");

        setupToolbarTitle(getResources().getString(R.string.kp_payment_detail));

        try {
            // A missing extra makes json null, which becomes the text "null"; JSONObject rejects
            // that text, so the catch below hides the pay button.
            JSONObject obj = new JSONObject(json + "");
            String status = obj.getString("status");
            // Fields are filled only when status is "true", so amount and fee stay null otherwise.
            if (status.equals("true")) {
                customerNo = obj.getString("customer_no");
                customerName = obj.getString("customer_name");
                billPeriod = obj.getString("bill_periode");
                amount = obj.getString("amount");
                fee = obj.getString("fee");

                tvPhoneNumber.setText(customerNo);
                tvName.setText(customerName);
                tvBillPeriod.setText(billPeriod);
                tvPrice.setText(KpUtils.getFormatedAmount(Double.parseDouble(amount)));
                tvServiceFee.setText(KpUtils.getFormatedAmount(Double.parseDouble(fee)));

                // Example: amount "50000" and fee "2500" give a total of 52500.0, which is
                // formatted for tvTotal.
                double sum = Double.parseDouble(amount) + Double.parseDouble(fee);
                tvTotal.setText(KpUtils.getFormatedAmount(sum));
            } else {
                // On a non-true status every field shows "-" and the pay controls are hidden, so
                // no payment can start.
                tvPhoneNumber.setText("-");
                tvName.setText("-");
                tvBillPeriod.setText("-");
                tvPrice.setText("-");
                tvServiceFee.setText("-");
                tvTotal.setText("-");
                btnPay.setVisibility(View.GONE);
                titleFooter.setVisibility(View.GONE);
            }
        } catch (JSONException err) {
            // On malformed JSON the text fields keep their layout defaults and only the pay
            // controls are hidden.
            err.printStackTrace();
            btnPay.setVisibility(View.GONE);
            titleFooter.setVisibility(View.GONE);
        }

        token = dataManager.getKoltipayToken("token_Member");
        fcmToken = dataManager.getFcmToken();
        // This dialog is closed by showIsMemberLoginSuccess or by any of the error callbacks.
        KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_ambil));
        payPresenter.getMemberProfile(token);
    }

    // mengosongkan progressDialog saat aplikasi di close
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter callbacks from reaching a destroyed activity.
        payPresenter.detachView();
        if (KpDialogFactory.progressDialog != null) {
            KpDialogFactory.progressDialog.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home goes back to the PPOB menu as a fresh task, clearing this screen and everything
            // beneath it.
            Intent intent = KpMenuPpobActivity.getStartIntent(this);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R2.id.btnChoosePayment)
    public void choosePayment() {

    }

    @OnClick(R2.id.btnPay)
    public void pay() {
        // Example: a balance of 50000 against 50000 + 2500 = 52500 shows the insufficient-balance
        // toast, while a balance of 60000 opens the PIN dialog.
        double nominal = Double.parseDouble(amount) + Double.parseDouble(fee);
        if (lastBalance < nominal) {
            Toast.makeText(this, getResources().getString(R.string.kp_error_saldo), Toast.LENGTH_SHORT).show();
        } else {
            // The dialog reports back through kpShowPinSuccess, kpShowPinError or
            // kpShowPinForgetSuccess on this activity.
            KpDialogPickPin.newInstance().show(getSupportFragmentManager(), "MAIN");
        }
    }

    @Override
    public void showConnectionError(String message, int errorType) {
        // Shows fixed resource strings; the incoming message and errorType are not displayed.
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(this,
                getResources().getString(R.string.error_connection_title),
                getResources().getString(R.string.error_connection_desc), null).show();
    }

    @Override
    public void ppobTimeout(String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(this,
                getResources().getString(R.string.error_connection_title),
                message, null).show();
    }

    @Override
    public void failedMessageToMain(String message) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();

        // Returns to whatever activity class the data manager holds as the back target; CLEAR_TOP
        // drops the screens above it if it is already running.
        Intent intent = new Intent(this, dataManager.getClassActivityToBack());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void failedData(String errorMessage) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();

        Intent intent = new Intent(this, dataManager.getClassActivityToBack());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void failedWithResponseCode(String errorCode, String errorMessage) {
        KpDialogFactory.hideProgressDialog();
        // Dialog text is built by KpMessageUtil from the server's code and message.
        KpDialogFactory.createInfoSimpleDialog(this,
                getResources().getString(R.string.error_connection_title),
                KpMessageUtil.getMessage(this, errorCode, errorMessage), null).show();
    }

    @Override
    public void showIsMemberLoginSuccess(MemberModel model) {
        KpDialogFactory.hideProgressDialog();
        // Account name and number feed the purchase request, and lastBalance feeds the check in
        // pay.
        accountName = model.getDatas().getAccount_name();
        accountNumber = model.getDatas().getAccount_number();
        lastBalance = model.getDatas().getLast_balance();
    }

    @Override
    public void successInquiry(JsonObject inquiry) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void successBuyMobilePostPaid(JsonObject buy, String productId) {
        KpDialogFactory.hideProgressDialog();
        Intent intent = KpStatusMobilePostpaidActivity.getStartIntent(this, buy, productId);
        // Finishing before starting the status screen keeps back navigation from returning to an
        // already-paid confirmation.
        finish();
        startActivity(intent);
    }

    @Override
    public void invalidPin(String invalidPin) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(this,
                getResources().getString(R.string.error_connection_title),
                getString(R.string.error_message_invalid_pin), null).show();
    }

    @Override
    public void kpShowPinError(String pinError) {

    }

    // pin is ok, send the purchase request to the server
    @Override
    public void kpShowPinSuccess(String pin) {
        // Timestamp uses the device locale and the pattern yyyy-MM-dd HH:mm:ss, and is taken when
        // the PIN is confirmed.
        String datetime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_kirim));
        // The transaction type is the literal "mobile_postpaid", and the order id is read from the
        // data manager at send time.
        payPresenter.commitBuyMobilePostpaid(token, accountNumber, accountName, amount, fee, datetime, pin, fcmToken, "mobile_postpaid", customerNo, productId, dataManager.getKpOrderId());
    }

    // set intent to KpPinForgotActivity
    @Override
    public void kpShowPinForgetSuccess(String pinForget) {
        Intent pinIntent = new Intent(this, KpPinForgotActivity.class);
        // The role extra tells the PIN reset screen that a member PIN is being reset.
        pinIntent.putExtra("role", "member");
        startActivity(pinIntent);
    }

    @Override
    public void susscessListData(List<PpobMobileModel.Data.ProductList> productList) {

    }

    @Override
    public void successGuessPhone(List<PpobMobileModel.Data.ProductList> productList) {

    }
}
