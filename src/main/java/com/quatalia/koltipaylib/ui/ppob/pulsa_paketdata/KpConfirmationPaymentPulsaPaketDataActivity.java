/*
 * Shows the confirmation screen for a pulsa or paket data purchase and submits it once the PIN is
 * entered. onCreate reads the service, phone number, price, fee, payment type and item id from
 * intent extras, shows the price, the fee and their sum, and asks the presenter for the member
 * profile behind a progress dialog. showIsMemberLoginSuccess stores the account name, the account
 * number and the balance, which pay() and the commit depend on. pay() checks the balance and opens
 * the PIN dialog; kpShowPinSuccess then sends the purchase, and the presenter callbacks either
 * open the status screen or show a dialog or toast.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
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
import com.quatalia.koltipaylib.model.ppob.GuessOperatorResponse;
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

public class KpConfirmationPaymentPulsaPaketDataActivity extends KpBaseActivity implements KpBuyPulsaPaketDataMvpView, KpPinDialogMvpView {
    @BindView(R2.id.paymentMethod)
    TextView paymentMethod;
    @BindView(R2.id.tvLayanan)
    TextView tvLayanan;
    @BindView(R2.id.tvPhoneNumber)
    TextView tvPhoneNumber;
    @BindView(R2.id.tvPrice)
    TextView tvPrice;
    @BindView(R2.id.serviceFee)
    TextView tvServiceFee;
    @BindView(R2.id.tvTotal)
    TextView tvTotal;

    @Inject
    KpBuyPulsaPaketDataPresenter presenter;
    /**
     * Taken from the application component in onCreate, not injected; it must be set before
     * memberToken and fcmToken are read.
     */
    KoltipayManager dataManager;
    String services;
    String phoneNumber;
    String price;
    String serviceFee;
    String paymentType;
    String itemId;
    /**
     * Stays 0 until the member profile arrives, together with accountName and accountNumber, which
     * are null until then.
     */
    int balance;
    String memberToken;
    String accountNumber;
    String accountName;
    String fcmToken;
    String insufficientBalanceMessage;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, KpConfirmationPaymentPulsaPaketDataActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter.attachView, and ButterKnife.bind must follow
        // setContentView so the bound views exist.
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_confirmation_payment_ppob_pulsa_paket_data);
        ButterKnife.bind(this);

        presenter.attachView(this);
        dataManager = KoltiPayApp.getComponent().dataManager();

        setupToolbarTitle(getResources().getString(R.string.kp_payment_detail));

        insufficientBalanceMessage = getResources().getString(R.string.kp_error_saldo);

        services = getIntent().getStringExtra("services");
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        price = getIntent().getStringExtra("price");
        // The intent key is "servicesFee" although the field is serviceFee; callers must use the
        // key.
        serviceFee = getIntent().getStringExtra("servicesFee");
        paymentType = getIntent().getStringExtra("type");
        itemId = getIntent().getStringExtra("id");
        memberToken = dataManager.getKoltipayToken("token_Member");
        fcmToken = dataManager.getFcmToken();

        // The dialog is closed by whichever profile callback arrives: showIsMemberLoginSuccess,
        // failedData or showConnectionError.
        KpDialogFactory.showProgressDialog(KpConfirmationPaymentPulsaPaketDataActivity.this, getResources().getString(R.string.kp_dialog_load_ambil));
        presenter.getMemberProfile(memberToken);

        tvLayanan.setText(services);
        tvPhoneNumber.setText(phoneNumber);

        // A null or non-numeric extra throws here. Example: price "10000" and fee "2500" give a
        // total of 12500.0, and KpUtils formats all three values for display.
        double priceDouble = Double.parseDouble(price);
        double serviceFeeDouble = Double.parseDouble(serviceFee);
        String priceFormat = KpUtils.getFormatedAmount(priceDouble);
        String serviceFeeFormat = KpUtils.getFormatedAmount(serviceFeeDouble);
        String totalFormat = KpUtils.getFormatedAmount(priceDouble + serviceFeeDouble);

        tvPrice.setText(priceFormat);
        tvServiceFee.setText(serviceFeeFormat);
        tvTotal.setText(totalFormat);



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // progressDialog is a static field on KpDialogFactory, so it is cancelled here to keep a
        // dialog from this activity from outliving it.
        if (KpDialogFactory.progressDialog != null) {
            KpDialogFactory.progressDialog.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent intent = KpMenuPpobActivity.getStartIntent(this);
            // NEW_TASK together with CLEAR_TASK empties the task so the PPOB menu becomes its
            // root. super still runs afterwards.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void successGuessPhone(GuessOperatorResponse response) {

    }

    @Override
    public void susscessListData(List<PpobMobileModel.Data.ProductList> listData) {

    }

    @Override
    public void successInquiry(JsonObject jsonObject) {

    }

    @Override
    public void successBuyPulsaPaketData(JsonObject jsonObject, String status) {
        Intent intent = KpStatusBuyPulsaPaketDataActivity.getStartIntent(this, jsonObject, status);
        // finish() comes first so the status screen replaces this one and Back cannot resubmit.
        // status is either "timeout" or "success", as chosen by the presenter.
        finish();
        startActivity(intent);
    }

    @Override
    public void failedData(String msg) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(KpConfirmationPaymentPulsaPaketDataActivity.this, msg, Toast.LENGTH_LONG).show();
        // Opens whatever activity class the manager returns as the back target, after a long toast
        // of msg. This activity is not finished.
        startActivity(new Intent(KpConfirmationPaymentPulsaPaketDataActivity.this, dataManager.getClassActivityToBack()));
    }

    @Override
    public void failedWithResponseCode(String code, String message) {
        KpDialogFactory.hideProgressDialog();
        // KpMessageUtil builds the text shown from the response code and the server message.
        KpDialogFactory.createInfoSimpleDialog(KpConfirmationPaymentPulsaPaketDataActivity.this,
                getResources().getString(R.string.error_connection_title),
                KpMessageUtil.getMessage(KpConfirmationPaymentPulsaPaketDataActivity.this,code,message),
                null).show();
    }

    @Override
    public void invalidPin(String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(KpConfirmationPaymentPulsaPaketDataActivity.this,
                getResources().getString(R.string.error_connection_title),
                getString(R.string.error_message_invalid_pin),
                null).show();
    }

    @Override
    public void ppobTimeout(String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(KpConfirmationPaymentPulsaPaketDataActivity.this,
                getResources().getString(R.string.error_connection_title),
                message,
                null).show();
    }

    @Override
    public void refreshPageAfterIdle(boolean relogin) {

    }

    @Override
    public void showConnectionError(String errorMsg, int from) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(KpConfirmationPaymentPulsaPaketDataActivity.this,
                getResources().getString(R.string.error_connection_title),
                getResources().getString(R.string.error_connection_desc),
                null).show();
    }

    @Override
    public void kpShowPinSuccess(String pin) {
        // A single "y" still prints the full year in SimpleDateFormat. The timestamp uses the
        // device clock and the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("y-MM-dd HH:mm:ss", Locale.getDefault());
        String transactionDate = sdf.format(new Date());

        KpDialogFactory.showProgressDialog(KpConfirmationPaymentPulsaPaketDataActivity.this, getResources().getString(R.string.kp_dialog_load_kirim));
        // The mapping is: price as the gross amount, serviceFee as the fee, a fixed "mobile"
        // payment type, phoneNumber in the productCode slot, itemId as id and the manager's order
        // id as the external id.
        presenter.commitBuyPulsaPaketData(memberToken, accountNumber, accountName, price, serviceFee, transactionDate, pin, fcmToken, "mobile", phoneNumber, itemId, dataManager.getKpOrderId());
    }

    @Override
    public void kpShowPinForgetSuccess(String memberToken) {
        Intent intent = new Intent(KpConfirmationPaymentPulsaPaketDataActivity.this, KpPinForgotActivity.class);
        // The "role" extra marks the PIN reset as being for a member. The memberToken argument is
        // not forwarded.
        intent.putExtra("role", "member");
        startActivity(intent);
    }

    @Override
    public void showIsMemberLoginSuccess(MemberModel memberModel) {
        KpDialogFactory.hideProgressDialog();
        // These values feed the balance check in pay() and the account fields of the commit.
        this.accountName = memberModel.getDatas().getAccount_name();
        this.accountNumber = memberModel.getDatas().getAccount_number();
        this.balance = memberModel.getDatas().getLast_balance();
    }

    @Override
    public void kpShowPinError(String msg) {

    }

    @OnClick(R2.id.btnChoosePayment)
    public void choosePayment() {

    }

    @OnClick(R2.id.btnPay)
    public void pay() {
        // price must be an integer string, so "10000.0" throws here. The price plus the service
        // fee is compared with the balance. Tapping pay before the profile loads compares
        // against 0.
        int amount = Integer.parseInt(price);
        // Example: balance 12000, price "10000", fee "2500": 12000 < 12500.0, so the insufficient
        // balance toast shows and no PIN dialog opens.
        if(balance < amount + Double.parseDouble(serviceFee)){
            Toast.makeText(this, insufficientBalanceMessage, Toast.LENGTH_SHORT).show();
        }else{
            // The commit does not start here; it starts in kpShowPinSuccess after the PIN is
            // entered.
            KpDialogPickPin dialogPickPin = KpDialogPickPin.newInstance();
            dialogPickPin.show(getSupportFragmentManager(), "MAIN");
        }
    }
}
