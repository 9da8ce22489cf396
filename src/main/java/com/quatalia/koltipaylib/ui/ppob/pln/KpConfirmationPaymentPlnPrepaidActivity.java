/*
 * Shows a confirmation screen for a prepaid electricity purchase and submits it. Price and fee
 * arrive as separate Intent strings and set the total checked against the balance. The inquiry
 * JSON supplies the subscriber details and the admin charge shown as the service fee. onCreate
 * ends by requesting the member profile, whose callback fills the balance and account fields.
 * pay() gates on that balance, and a PIN reported back leads to commitBuyPlnPrepaid, after which
 * the status screen replaces this one.
 */
package com.quatalia.koltipaylib.ui.ppob.pln;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobPlnPrepaidModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinDialogMvpView;
import com.quatalia.koltipaylib.ui.pin.KpPinForgotActivity;
import com.quatalia.koltipaylib.ui.ppob.KpMenuPpobActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpDialogPickPin;
import com.quatalia.koltipaylib.util.KpMessageUtil;
import com.quatalia.koltipaylib.util.KpUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class KpConfirmationPaymentPlnPrepaidActivity extends KpBaseActivity implements KpBuyPlnMvpView, KpPinDialogMvpView {

    @Inject
    KpBuyPlnPresenter presenter;

    @BindView(R2.id.paymentMethod)
    TextView paymentMethod;

    @BindView(R2.id.tvLayanan)
    TextView tvLayanan;

    @BindView(R2.id.tvNomorMeter)
    TextView tvNomorMeter;

    @BindView(R2.id.tvName)
    TextView tvName;

    @BindView(R2.id.tvTarif)
    TextView tvTarif;

    @BindView(R2.id.tvPrice)
    TextView tvPrice;

    @BindView(R2.id.tvServiceFee)
    TextView tvServiceFee;

    @BindView(R2.id.tvTotal)
    TextView tvTotal;

    String subscriberId;
    String subscriberName;
    String unsoldPower;
    String adminCharge;
    String productId;
    String token;
    String fcmToken;
    int balance;
    /**
     * Price plus fee, truncated to an int. pay() compares it with balance.
     */
    int totalPrice;
    KoltipayManager dataManager;
    /**
     * Raw strings taken from the Intent extras and sent unchanged in the commit.
     */
    String price;
    String fee;
    String accountNumber, accountName;

    String language;

    /**
     * price and fee travel as extras beside the JSON. onCreate parses both with
     * Double.parseDouble, so they have to be numeric text.
     */
    public static Intent getStartIntent(Context context, JsonObject data, String productId, String price, String fee) {

        Intent starter = new Intent(context, KpConfirmationPaymentPlnPrepaidActivity.class);
        if (data != null) {
            starter.putExtra("json", data.toString());
        }

        starter.putExtra("product_Id", productId);
        starter.putExtra("price", price);
        starter.putExtra("fee", fee);
        return starter;
    }

    @Override
    public void failedWithResponseCode(String responseCode, String responseMessage) {
        KpDialogFactory.hideProgressDialog();
        String message = KpMessageUtil.getMessage(this, responseCode, responseMessage);
        KpDialogFactory.createInfoSimpleDialog(KpConfirmationPaymentPlnPrepaidActivity.this, getResources().getString(R.string.error_connection_title), message, null).show();
    }

    /**
     * Unlike the postpaid screen, a timeout here shows a dialog rather than a toast.
     */
    @Override
    public void ppobTimeout(String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(KpConfirmationPaymentPlnPrepaidActivity.this, getResources().getString(R.string.error_connection_title), message, null).show();
    }

    @Override
    public void successListData(List<PpobPlnPrepaidModel.Data.ProductList> productListData) {

    }

    @Override
    public void successBuyPlnPostPaid(JsonObject respon, String message) {

    }

    /**
     * Passes true to the status screen where the postpaid screen passes false. Finishing first
     * keeps back navigation from returning here.
     */
    @Override
    public void successBuyPlnPrepaid(JsonObject respon, String message) {

        KpDialogFactory.hideProgressDialog();
        Intent intent = KpStatusPlnActivity.getStartIntent(KpConfirmationPaymentPlnPrepaidActivity.this, respon, true, message);
        finish();
        startActivity(intent);
    }

    @Override
    public void successGetTokenPln(JsonObject data) {

    }

    @Override
    public void successInquiry(JsonObject isSuccess) {

    }

    @Override
    public void successInquiryPostPaid(JsonObject isSuccess) {

    }

    @Override
    public void successSubmit(JSONObject data) {

    }

    @Override
    public void showConnectionError(String url, int errorCode) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(KpConfirmationPaymentPlnPrepaidActivity.this, getResources().getString(R.string.error_connection_title), getResources().getString(R.string.error_connection_desc), null).show();

    }

    /**
     * Handles the profile requested at the end of onCreate. Until it arrives balance is 0, so
     * pay() rejects any positive total.
     */
    @Override
    public void showIsMemberLoginSuccess(MemberModel isSuccess) {
        KpDialogFactory.hideProgressDialog();
        accountName = isSuccess.getDatas().getAccount_name();
        accountNumber = isSuccess.getDatas().getAccount_number();
        balance = isSuccess.getDatas().getLast_balance();

    }

    @Override
    public void invalidPin(String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(KpConfirmationPaymentPlnPrepaidActivity.this, getResources().getString(R.string.error_connection_title), getString(R.string.error_message_invalid_pin), null).show();
    }

    @Override
    public void refreshPageAfterIdle(boolean isIdle) {

    }

    @Override
    public void failedData(String message) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(KpConfirmationPaymentPlnPrepaidActivity.this, dataManager.getClassActivityToBack());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void failedMessageToMain(String message) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(KpConfirmationPaymentPlnPrepaidActivity.this, dataManager.getClassActivityToBack());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_confirmation_payment_ppob_pln_prepaid);
        presenter.attachView(this);

        ButterKnife.bind(this);
        dataManager = KoltiPayApp.getComponent().dataManager();
        language =  Locale.getDefault().getLanguage();
        setupToolbarTitle(getResources().getString(R.string.kp_payment_detail));
        String json = getIntent().getStringExtra("json");
        productId = getIntent().getStringExtra("product_Id");
        price = getIntent().getStringExtra("price");
        fee = getIntent().getStringExtra("fee");
        // For price "20000" and fee "2500.5" the sum is 22500.5. totalPrice truncates it to 22500,
        // while the formatted text keeps the double.
        double check = Double.parseDouble(price) + Double.parseDouble(fee);
        totalPrice = (int) check;
        String total = KpUtils.getFormatedAmount(check);
        tvTotal.setText(String.valueOf(total));

        // tvPrice shows the currency prefix followed by the same formatted total as tvTotal.
        tvPrice.setText(dataManager.getKpCurrency() + " " + total);

        try {
            // An extra that is absent or not a JSON object fails here and leaves every JSON-driven
            // view empty. A missing key among the getString calls stops the block at that point.
            JSONObject obj = new JSONObject(String.valueOf(json));
            subscriberName = obj.getString("subscriber_name");
            tvName.setText(subscriberName);
            unsoldPower = obj.getString("power_purchase_unsold");

            // optString does not throw when label is absent, unlike the getString reads around it.
            String namaProduk = obj.optString("label");
            tvLayanan.setText(namaProduk);
            subscriberId = obj.getString("subscriber_id");
            tvNomorMeter.setText(subscriberId);
            String segmentasi = obj.getString("subscriber_segmentation");
            String power = obj.getString("power");
            tvTarif.setText(segmentasi + "/" + power);

            // The admin charge from the JSON is only displayed. The fee extra is what the commit
            // sends.
            adminCharge = obj.getString("admin_charge");
            String admincharge = KpUtils.getFormatedAmount(Double.parseDouble(adminCharge));
            tvServiceFee.setText(admincharge);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The member token authorizes the profile request and is sent again in the commit. The
        // progress dialog stays up until a presenter callback hides it.
        token = dataManager.getKoltipayToken("token_Member");
        fcmToken = dataManager.getFcmToken();
        KpDialogFactory.showProgressDialog(KpConfirmationPaymentPlnPrepaidActivity.this, getResources().getString(R.string.kp_dialog_load_ambil));
        presenter.getMemberProfile(token);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // Cancels the progress dialog held in KpDialogFactory's static field, which a pending
        // request may have left open.
        if (KpDialogFactory.progressDialog != null) {
            KpDialogFactory.progressDialog.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up navigation restarts the PPOB menu with CLEAR_TASK, then still falls through to
            // the superclass handler.
            case android.R.id.home:
                Intent intent = KpMenuPpobActivity.getStartIntent(KpConfirmationPaymentPlnPrepaidActivity.this);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R2.id.btnPay)
    public void pay() {
        // With balance 22500 and totalPrice 22500 the check passes and the PIN dialog opens. A
        // balance of 22499 shows the shortage message instead.
        if (balance < totalPrice) {
            Toast.makeText(KpConfirmationPaymentPlnPrepaidActivity.this, getString(R.string.koltipay_balance_not_enough), Toast.LENGTH_SHORT).show();
        } else {
            KpDialogPickPin.newInstance().show(getSupportFragmentManager(), "MAIN");
        }

    }

    @Override
    public void kpShowPinForgetSuccess(String msg) {
        Intent i = new Intent(KpConfirmationPaymentPlnPrepaidActivity.this, KpPinForgotActivity.class);
        i.putExtra("role", "member");
        startActivity(i);
    }

    @Override
    public void kpShowPinError(String message) {

    }

    /**
     * Sends price and fee as received, along with the product id, the meter number read back from
     * tvNomorMeter, the data manager's order id and a timestamp in the default locale.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void kpShowPinSuccess(String pin) {
        DateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String date = simple.format(new Date());

        KpDialogFactory.showProgressDialog(KpConfirmationPaymentPlnPrepaidActivity.this, getResources().getString(R.string.kp_dialog_load_kirim));
        presenter.commitBuyPlnPrepaid(token, accountNumber, accountName, price, fee, date, pin, fcmToken, "electricity", tvNomorMeter.getText().toString(), productId, dataManager.getKpOrderId());

    }

    @OnClick(R2.id.btnChoosePayment)
    public void choosePayment() {

    }

}
