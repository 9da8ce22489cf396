/*
 * Shows a confirmation screen for a postpaid electricity bill and submits its payment. The bill
 * arrives as a JSON string in the Intent. onCreate parses it into the summary views and a per-bill
 * list, keeps the raw amount and fee strings, then asks the presenter for the member profile. The
 * profile callback fills the balance and account fields that pay() and kpShowPinSuccess read
 * later, so until it returns the balance stays 0. Pressing pay checks the balance and opens the
 * PIN dialog. A PIN reported back leads to commitBuyPlnPostpaid, and presenter callbacks close the
 * progress dialog and either open the status screen or show an error.
 */
package com.quatalia.koltipaylib.ui.ppob.pln;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.KpDetailModelPLNPostpaid;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KpConfirmationPaymentPlnPostpaidActivity extends KpBaseActivity implements KpBuyPlnMvpView, KpPinDialogMvpView {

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

    @BindView(R2.id.tglTagihan)
    TextView tvTglTagihan;

    @BindView(R2.id.tvPrice)
    TextView tvPrice;

    @BindView(R2.id.tvServiceFee)
    TextView tvServiceFee;

    @BindView(R2.id.tvTotal)
    TextView tvTotal;

    @BindView(R2.id.lyPlnPostpaid)
    LinearLayout lyPlnPostpaid;

    @BindView(R2.id.rvDetailPlnPostaid)
    RecyclerView rvDetailPlnPostaid;

    @BindView(R2.id.sepLyplnPostpaid)
    LinearLayout sepLyplnPostpaid;

    /**
     * Built in onCreate from the "bills" array. It stays null if parsing fails before that point.
     */
    KpDetailPlnPostpaidAdapter detailAdapter;

    String subscriberId;
    String subscriberName;
    String productId;
    String token;
    String fcmToken;
    /**
     * Last balance from the member profile, set in showIsMemberLoginSuccess. pay() compares it
     * with price plus fee.
     */
    int balance;
    int price;
    /**
     * Raw fee and amount strings from the JSON, kept unformatted so they can be parsed as numbers
     * and sent to the commit. The formatted copies shown on screen are locals in onCreate.
     */
    String fee;
    String amount;
    String accountNumber, accountName;
    String serviceName;
    KoltipayManager dataManager;

    /**
     * Puts data into the "json" extra only when it is non-null. onCreate reads it back through
     * String.valueOf, so an absent extra reaches the parser as the text "null".
     */
    public static Intent getStartIntent(Context context, JsonObject data, String productId) {

        Intent starter = new Intent(context, KpConfirmationPaymentPlnPostpaidActivity.class);
        if (data != null) {
            starter.putExtra("json", data.toString());
        }

        starter.putExtra("product_Id", productId);
        return starter;
    }


    @Override
    public void failedWithResponseCode(String responseCode, String responseMessage) {
        KpDialogFactory.hideProgressDialog();
        String message = KpMessageUtil.getMessage(this, responseCode, responseMessage);
        KpDialogFactory.createInfoSimpleDialog(KpConfirmationPaymentPlnPostpaidActivity.this, getResources().getString(R.string.error_connection_title), message, null).show();
    }

    @Override
    public void ppobTimeout(String message) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void successListData(List<PpobPlnPrepaidModel.Data.ProductList> productListData) {

    }

    /**
     * Closes the progress dialog and replaces this screen with the status screen. It passes false
     * where the prepaid screen passes true, and finishing first keeps back navigation from
     * returning here.
     */
    @Override
    public void successBuyPlnPostPaid(JsonObject respon, String message) {
        KpDialogFactory.hideProgressDialog();
        Intent intent = KpStatusPlnActivity.getStartIntent(this, respon, false, message);
        finish();
        startActivity(intent);
    }

    @Override
    public void successBuyPlnPrepaid(JsonObject respon, String message) {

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
        KpDialogFactory.createInfoSimpleDialog(KpConfirmationPaymentPlnPostpaidActivity.this, getResources().getString(R.string.error_connection_title), getResources().getString(R.string.error_connection_desc), null).show();
    }

    @Override
    public void invalidPin(String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(KpConfirmationPaymentPlnPostpaidActivity.this, getResources().getString(R.string.error_connection_title), getString(R.string.error_message_invalid_pin), null).show();

    }

    @Override
    public void refreshPageAfterIdle(boolean isIdle) {

    }

    /**
     * Returns to the activity class the data manager names, with NEW_TASK and CLEAR_TOP.
     * failedMessageToMain below does the same.
     */
    @Override
    public void failedData(String message) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(KpConfirmationPaymentPlnPostpaidActivity.this, dataManager.getClassActivityToBack());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void failedMessageToMain(String message) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(KpConfirmationPaymentPlnPostpaidActivity.this, dataManager.getClassActivityToBack());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Called when the profile requested at the end of onCreate returns. The account number and
     * name fill the commit request, and balance gates pay().
     */
    @Override
    public void showIsMemberLoginSuccess(MemberModel isSuccess) {
        KpDialogFactory.hideProgressDialog();
        accountName = isSuccess.getDatas().getAccount_name();
        accountNumber = isSuccess.getDatas().getAccount_number();
        balance = isSuccess.getDatas().getLast_balance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before attachView, because presenter is the injected field.
        // ButterKnife.bind follows setContentView so the views exist to be bound.
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_confirmation_payment_ppob_pln_postpaid);
        presenter.attachView(this);

        ButterKnife.bind(this);

        String data = getIntent().getStringExtra("json");
        productId = getIntent().getStringExtra("product_Id");
        dataManager = KoltiPayApp.getComponent().dataManager();
        setupToolbarTitle(getResources().getString(R.string.kp_payment_detail));
        try {
            // The reads below use getString, so any missing key throws JSONException and skips the
            // rest of the block, leaving the later views empty.
            JSONObject json = new JSONObject(String.valueOf(data));
            subscriberId = json.getString("subscriber_id");
            subscriberName = json.getString("subscriber_name");
            String segmentasi = json.getString("subscriber_segmentation");
            String power = json.getString("power");
            String blthSummary = json.getString("blth_summary");
            fee = json.getString("fee");
            // The local fee and amount shadow the fields. The fields keep the raw strings, while
            // the locals hold the formatted text for tvServiceFee and tvPrice.
            String fee = KpUtils.getFormatedAmount(Double.parseDouble(json.getString("fee")));
            amount = json.getString("amount");
            String amount = KpUtils.getFormatedAmount(Double.parseDouble(json.getString("amount")));
            JSONArray bills = json.getJSONArray("bills");

            List<KpDetailModelPLNPostpaid> detailList = new ArrayList<>();

            // Adds one list row per bill, carrying its period, due date, electricity bill and
            // penalty fee as strings.
            for (int i = 0; i < bills.length(); i++) {
                JSONObject item = bills.getJSONObject(i);
                String billPeriod = item.getString("bill_period");
                String dueDate = item.getString("due_date");
                String total_electricity_bill = item.getString("total_electricity_bill");
                String penaltyFee = item.getString("penalty_fee");

                detailList.add(new KpDetailModelPLNPostpaid(billPeriod, dueDate, total_electricity_bill, penaltyFee));
            }

            rvDetailPlnPostaid.setLayoutManager(new LinearLayoutManager(this));
            detailAdapter = new KpDetailPlnPostpaidAdapter(this, detailList);
            rvDetailPlnPostaid.setAdapter(detailAdapter);

            // The first bill supplies the service name. An empty bills array throws JSONException
            // here, after the list adapter has already been set.
            JSONObject serviceDetail = bills.getJSONObject(0);
            serviceName = serviceDetail.getString("produk");
            String biayaPemakain = serviceDetail.getString("total_electricity_bill");

            tvLayanan.setText(serviceName);
            tvNomorMeter.setText(subscriberId);
            tvName.setText(subscriberName);
            tvTarif.setText(segmentasi + "/" + power);
            tvTglTagihan.setText(blthSummary);
            tvServiceFee.setText(fee);
            tvPrice.setText(amount);

            try {
                // price holds the amount as an int for the balance check and the commit. A value
                // with a decimal part is rounded; one with separators fails to parse, and price
                // keeps its earlier value, 0 on a fresh instance.
                price = (int) Math.round(Double.parseDouble(this.amount));

            } catch (NumberFormatException ex) {
                Log.e("price_ex", String.valueOf(ex));
            }
            // The total shown is amount plus fee as doubles. For amount "150000" and fee "2500" it
            // is 152500.0 before formatting.
            double check = (Double.parseDouble(this.amount) + Double.parseDouble(this.fee));
            String total = KpUtils.getFormatedAmount(check);
            tvTotal.setText(total);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The member token authorizes the profile request here and is sent again in the commit.
        // The progress dialog stays up until a presenter callback hides it.
        token = dataManager.getKoltipayToken("token_Member");
        fcmToken = dataManager.getFcmToken();
        KpDialogFactory.showProgressDialog(KpConfirmationPaymentPlnPostpaidActivity.this, getResources().getString(R.string.kp_dialog_load_ambil));
        presenter.getMemberProfile(token);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // progressDialog is a static field shared through KpDialogFactory, so one left open by a
        // pending request is cancelled when this screen is destroyed.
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
                Intent intent = KpMenuPpobActivity.getStartIntent(KpConfirmationPaymentPlnPostpaidActivity.this);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R2.id.btnPay)
    public void pay() {
        // Compares the balance with price plus the service fee.
        if (balance < price + (fee == null ? 0 : Double.parseDouble(fee))) {
            // With balance 150000, price 150000 and fee "2500", 150000 < 152500, so the shortage
            // message shows and no PIN dialog opens.
            Toast.makeText(KpConfirmationPaymentPlnPostpaidActivity.this, getResources().getString(R.string.kp_error_saldo), Toast.LENGTH_SHORT).show();
        } else {
            KpDialogPickPin.newInstance().show(getSupportFragmentManager(), "MAIN");
        }
    }

    @Override
    public void kpShowPinForgetSuccess(String msg) {
        Intent i = new Intent(KpConfirmationPaymentPlnPostpaidActivity.this, KpPinForgotActivity.class);
        i.putExtra("role", "member");
        startActivity(i);
    }

    @Override
    public void kpShowPinError(String message) {

    }

    /**
     * Sends price as its int text and fee as the raw string. The meter number is read back from
     * tvNomorMeter, which onCreate filled from subscriber_id. Unlike the prepaid commit, no
     * product id is passed.
     */
    @Override
    public void kpShowPinSuccess(String pin) {
        KpDialogFactory.showProgressDialog(KpConfirmationPaymentPlnPostpaidActivity.this, getResources().getString(R.string.kp_dialog_load_kirim));
        // The timestamp uses the device's default locale and time zone in yyyy-MM-dd HH:mm:ss
        // form.
        DateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String date = simple.format(new Date());
        presenter.commitBuyPlnPostpaid(token, accountNumber, accountName, String.valueOf(price), fee, date, pin, fcmToken, "electricity_postpaid", tvNomorMeter.getText().toString(), dataManager.getKpOrderId());

    }

    @OnClick(R2.id.btnChoosePayment)
    public void choosePayment() {

    }
}
