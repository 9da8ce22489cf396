/*
 * Confirms a BPJS payment and submits it once the user enters a PIN. onCreate reads the inquiry
 * JSON passed in the intent, fills the summary fields, computes the total and asks the presenter
 * for the member profile, whose callback stores the account name, account number and balance.
 * pay() checks that balance against amount plus fee and opens the PIN dialog. kpShowPinSuccess
 * then sends the purchase with the stored fields, a timestamp and the PIN. Presenter callbacks
 * hide the shared progress dialog and then show an error dialog, return to the host screen, or
 * move on to the status screen.
 */
package com.quatalia.koltipaylib.ui.ppob.bpjs;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MemberModel;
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
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class KpConfirmationPaymentBpjsActivity extends KpBaseActivity  implements KpBpjsPpobMvpView, KpPinDialogMvpView {

    /**
     * Serialises the inquiry response into a string extra under "json". With null data the extra
     * is absent; onCreate then parses "null", which throws and hides the pay button.
     */
    public static Intent getStartIntent(Context context, JsonObject data) {
        Intent intent = new Intent(context, KpConfirmationPaymentBpjsActivity.class);
        if (data != null) {
            intent.putExtra("json", data.toString());
        }
        return intent;
    }

    @Inject KpPayBpjsPresenter presenter;

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvBpjsNumber)
    TextView tvBpjsNumber;
    @BindView(R.id.tvTotalPeserta)
    TextView tvTotalPeserta;
    @BindView(R.id.tvPeriode)
    TextView tvPeriode;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvServiceFee)
    TextView tvServiceFee;
    @BindView(R.id.tvtotal)
    TextView tvtotal;
    /**
     * Values kept from the inquiry and the member profile for the purchase call. balance stays 0
     * until showIsMemberLoginSuccess runs, so until then any positive total fails the check in
     * pay().
     */
    String customerName;
    String vaNumber;
    String periode;
    String fee;
    String amount;
    String vaCount;
    int balance;
    String memberToken;
    String accountName;
    String accountNumber;
    String fcmToken;

    KoltipayManager koltipayManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_confirmation_payment_ppob_bpjs);
        ButterKnife.bind(this);
        presenter.attachView(this);
        setupToolbarTitle(getResources().getString(R.string.kp_payment_detail));
        String data = getIntent().getStringExtra("json");
        // A missing key makes getString throw, which leaves later fields unset and hides the pay
        // button, so a partial order cannot be submitted.
        try {
            JSONObject response = new JSONObject(String.valueOf(data));
            customerName = response.getString("name");
            tvName.setText(customerName);
            vaNumber = response.getString("no_va");
            tvBpjsNumber.setText(vaNumber);
            vaCount = response.getString("va_count");
            tvTotalPeserta.setText(vaCount);
            periode = response.getString("periode");
            tvPeriode.setText(periode);
            fee = response.getString("fee");
            String formatedfee = KpUtils.getFormatedAmount(Double.parseDouble(fee));
            tvServiceFee.setText(formatedfee);
            amount = response.getString("amount");
            String amounts = KpUtils.getFormatedAmount(Double.parseDouble(amount));
            tvPrice.setText(amounts);
            // The total is summed from the raw strings, not the formatted ones: amount "150000"
            // and fee "2500" give 152500.0 before formatting.
            double total = Double.parseDouble(amount) + Double.parseDouble(fee);
            String totals = KpUtils.getFormatedAmount(total);
            tvtotal.setText(totals);
        } catch (JSONException err){
            err.printStackTrace();
            findViewById(R.id.btnPay).setVisibility(View.GONE);
        }

        koltipayManager = KoltiPayApp.getComponent().dataManager();
        koltipayManager.getKoltipayToken("token_Member");
        memberToken = koltipayManager.getKoltipayToken("token_Member");
        fcmToken = koltipayManager.getFcmToken();
        // The progress dialog stays up until showIsMemberLoginSuccess or an error callback hides
        // it.
        KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_ambil));
        presenter.getMemberProfile(memberToken);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // KpDialogFactory keeps one static progress dialog. Cancelling it here stops a dialog
        // shown by this screen from outliving it.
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
            // Up restarts the PPOB menu as the only activity in a new task, because CLEAR_TASK
            // discards the current back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnPay)
    public void pay() {
        // Balance is compared with amount plus fee. With balance 150000, amount 150000 and fee
        // 2500, 150000 < 152500, so the insufficient-balance toast shows and no PIN is asked for.
        if (balance < Integer.parseInt(amount) + Double.parseDouble(fee)){
            Toast.makeText(this,getResources().getString(R.string.kp_error_saldo),Toast.LENGTH_SHORT).show();
        } else {
            KpDialogPickPin dialogPickPin = KpDialogPickPin.newInstance();
            dialogPickPin.show(getSupportFragmentManager(), "MAIN");
        }
    }

    @Override
    public void failedData(String message) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        // Both failedData and failedMessageToMain leave the flow by reopening the host activity
        // the manager names, with CLEAR_TOP removing the screens above it.
        Intent intent = new Intent(this, koltipayManager.getClassActivityToBack());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void failedMessageToMain(String message) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(this, koltipayManager.getClassActivityToBack());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void failedWithResponseCode(String code, String message) {
        KpDialogFactory.hideProgressDialog();
        // KpMessageUtil turns the server code and message into the text shown in the dialog.
        KpDialogFactory.createInfoSimpleDialog(this,getResources().getString(R.string.error_connection_title),KpMessageUtil.getMessage(this,code,message),null).show();
    }

    @Override
    public void invalidPin(String message) {
        KpDialogFactory.hideProgressDialog();
        // The server message is ignored in favour of a fixed invalid-PIN string.
        KpDialogFactory.createInfoSimpleDialog(this,getResources().getString(R.string.error_connection_title),getString(R.string.error_message_invalid_pin),null).show();
    }

    @Override
    public void kpShowPinError(String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(this,getResources().getString(R.string.error_connection_title),message,null).show();
    }

    @Override
    public void kpShowPinForgetSuccess(String message) {
        // Opens the PIN recovery screen with role "member".
        Intent forgot = new Intent(this, KpPinForgotActivity.class);
        forgot.putExtra("role","member");
        startActivity(forgot);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void kpShowPinSuccess(String pin) {
        // The transaction time is the device's local time in the format yyyy-MM-dd HH:mm:ss.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String date = sdf.format(new Date());
        KpDialogFactory.showProgressDialog(this,getResources().getString(R.string.kp_dialog_load_kirim));
        // accountName and accountNumber come from the profile callback; if it has not arrived yet
        // they are still null here. The order id is read from the manager at submit time.
        presenter.commitBuyBpjs(
                memberToken,
                accountNumber,
                accountName,
                amount,
                fee,
                date,
                pin,
                fcmToken,
                "bpjs_kesehatan",
                vaNumber,
                koltipayManager.getKpOrderId(),
                periode
        );
    }

    @Override
    public void ppobTimeout(String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(this,getResources().getString(R.string.error_connection_title),message,null).show();
    }

    @Override
    public void showConnectionError(String message, int code) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(this,getResources().getString(R.string.error_connection_title), getResources().getString(R.string.error_connection_desc),null).show();
    }

    @Override
    public void showIsMemberLoginSuccess(MemberModel model) {
        KpDialogFactory.hideProgressDialog();
        // Stores the account fields that pay() and kpShowPinSuccess need.
        accountName = model.getDatas().getAccount_name();
        accountNumber = model.getDatas().getAccount_number();
        balance = model.getDatas().getLast_balance();
    }

    @Override
    public void successBuyBpjs(JsonObject body, String messageStr) {
        KpDialogFactory.hideProgressDialog();
        Intent intent = KpStatusBpjsActivity.getStartIntent(this,body, messageStr);
        // Finishing before starting the status screen keeps this confirmation off the back stack,
        // so back does not return to it.
        finish();
        startActivity(intent);
    }

    /**
     * Inquiry results are handled by KpPayBpjsActivity; this screen takes its data from the intent
     * instead.
     */
    @Override
    public void susscessData(JsonObject body) {

    }
}
