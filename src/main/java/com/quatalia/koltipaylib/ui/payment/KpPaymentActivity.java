/*
 * Takes a transaction passed in the "valueTransaksi" extra, shows its farmer and detail rows, and
 * lets the user pick a payment method, then pay. Picking a method calls KpshowChoosePayMethod,
 * which asks the presenter for the service charge; KpshowSuccessCharge then shows the total and
 * enables submit. Submitting opens a confirm dialog that leads to split payment, a PIN dialog, a
 * presenter submit, or an offline cash path. The presenter callbacks share the fields
 * paymentMethod, paymentCharge, paymentBank, totfinalPay and isSplitPay, so a method must be
 * chosen and its charge loaded before the confirm dialog can use them.
 */
package com.quatalia.koltipaylib.ui.payment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.KpTransaksiPayment;
import com.quatalia.koltipaylib.model.PaymentMethodTrace;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentReference;
import com.quatalia.koltipaylib.ui.payment.model.KpListItem;
import com.quatalia.koltipaylib.ui.payment.model.KpPayment;
import com.quatalia.koltipaylib.ui.pin.KpPinChangeActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinDialogMvpView;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpDialogPickPayment;
import com.quatalia.koltipaylib.util.KpDialogPickPin;
import com.quatalia.koltipaylib.util.KpUtils;

import io.gsonfire.builders.JsonObjectBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KpPaymentActivity extends KpBaseActivity implements KpPaymentMvpView, KpPinDialogMvpView {


    @Inject
    KpPaymentPresenter presenter;
    @BindView(4352)
    TextView tv_farmer_id;
    @BindView(4353)
    TextView tv_farmer_name;


    @BindView(4023)
    RelativeLayout rl_service;
    @BindView(R2.id.tv_service)
    TextView tv_service;
    @BindView(R2.id.tv_total_bayar)
    TextView tv_total_bayar;


    @BindView(4020)
    RelativeLayout rl_pay_method;
    @BindView(R2.id.tv_payment_method)
    TextView tv_payment_method;

    @BindView(R2.id.btn_submit)
    Button btn_submit;
    @BindView(4035)
    RelativeLayout root_content;

    @BindView(3991)
    RecyclerView recyclerView;

    /**
     * Set on each method pick in KpshowChoosePayMethod and read by the confirm dialog and both
     * submit paths; its ID selects the branch: 1 cash, 4 PIN with balance check, 99 split payment.
     */
    private PaymentMethodTrace paymentMethod;
    /**
     * paymentCharge holds the last service-charge response and paymentBank the bank-account
     * response; both are passed unchanged to prepareSubmit.
     */
    private JsonObject paymentCharge, paymentChargeSp, paymentBank;
    /**
     * totfinalPay is the amount to pay as a decimal string, taken from TotalPaidWithServiceCharge
     * or, for offline cash, from the transaction total.
     */
    private String totaltransaksi, totfinalPay;
    private KpTransaksiPayment infoViewTransaksi;
    private List<KpListItem> items = new ArrayList<>();
    /**
     * True only when method 99 was picked; the confirm dialog then opens the split screen instead
     * of submitting.
     */
    private boolean isSplitPay;
    /**
     * Assigned in setLayout, so anything that uses it, including onBackPressed, depends on
     * onCreate having reached that call.
     */
    private KoltipayManager manager;

    private KpTransaksiInfoAdapter mAdapter;

    /**
     * setLayout passes false here, so the dialog is opened for a single payment.
     */
    private void dialogPaymetMethod(boolean isSplitPay) {
        KpDialogPickPayment.newInstance(this, isSplitPay).show(getSupportFragmentManager(), "MAIN");
    }


    /**
     * Returns the source as is, so text shown with this transformation is not masked.
     */
    private class NumericKeyBoardTransformationMethod extends PasswordTransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return source;
        }
    }

    /**
     * Used for method 4; kpShowPinSuccess, below, submits with the entered PIN.
     */
    private void dialogPin() {
        KpDialogPickPin.newInstance().show(getSupportFragmentManager(), "MAIN");
    }

    private void directForgotPin() {
        Intent mIntent = new Intent(KpPaymentActivity.this, KpPinChangeActivity.class);
        startActivity(mIntent);
    }

    /**
     * paymentBank must already be set by KpshowSuccessBankAccount; without it a connection error
     * is shown instead.
     */
    private void directSplitpayment() {
        if (paymentBank == null) {
            showConnectionError(null, 0);
            return;
        }
        Intent mIntent = new Intent(KpPaymentActivity.this, KpPaymentSplitActivity.class);
        mIntent.putExtra("valueTransaksi", infoViewTransaksi);
        mIntent.putExtra("pay_uid", infoViewTransaksi.uid());
        // JsonObject is neither Parcelable nor Serializable, so the bank data travels as its JSON
        // text.
        mIntent.putExtra("paymentBank", paymentBank.toString());
        mIntent.putExtra("paymethod_id", String.valueOf(paymentMethod.getPaymentMethodID()));
        startActivity(mIntent);
    }

    private Dialog mDialog;

    private void openDialogConfirmPayment() {
        try {
            // Read once when the dialog is built and captured for the click handler, so both the
            // online submit and the offline path see the same payload.
            final JsonObject dataPay = manager.getPayloadPayment();
            final String pay_method = getString(R.string.kp_payment_lbl_cash);
            // ID 1 is labelled with the localized cash string; any other method shows its own name
            // in the confirmation text.
            String cash_str = paymentMethod.getPaymentMethodID() == 1 ? pay_method : paymentMethod.getPaymentMethod();
            mDialog = KpDialogFactory.createInfoDialog(this, getResources().getString(R.string.kp_payment_dialog_info, cash_str), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.btn_ok) {


                        // The progress dialog is shown before branching; the offline non-cash
                        // branch hides it again before showing its error.
                        KpDialogFactory.showProgressDialog(KpPaymentActivity.this, getResources().getString(R.string.kp_dialog_load_kirim));
                        if (mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        if (isSplitPay) {
                            directSplitpayment();
                        } else {
                            // Method 4 does not submit here; the PIN dialog must succeed first.
                            if (paymentMethod.getPaymentMethodID() == 4) {
                                dialogPin();
                            } else {
                                if (KpUtils.isNetworkConnected(KpPaymentActivity.this)) {
                                    // Same call as kpShowPinSuccess except the PIN slot is an
                                    // empty string, since only method 4 passes through the PIN
                                    // dialog.
                                    presenter.prepareSubmit(paymentMethod, paymentCharge, paymentBank, "0", infoViewTransaksi.transaksiTotal(), totfinalPay, false, false,"","",dataPay);
                                } else {
                                    // Offline, only cash can complete: it reports status "1" to
                                    // the manager's background listener, shows a success toast,
                                    // returns to the host's activity with CLEAR_TOP and finishes
                                    // this screen.
                                    if (paymentMethod.getPaymentMethodID() == 1) {
                                        JsonObject objPayStatus = new JsonObjectBuilder()
                                                .set("PaymentMethodID", paymentMethod.getPaymentMethodID())
                                                .set("PaymentStatusID", "1")
                                                .set("PaymentStatusName", KpEPaymentReference.findPaymentStatusName("1"))
                                                .set("uid", infoViewTransaksi.uid())
                                                .build();

                                        manager.setDataListenerBackGround(objPayStatus);
                                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.kp_payment_cash_success_title), Toast.LENGTH_SHORT).show();
                                        // Looks up the data manager again through the component,
                                        // the same source setLayout uses for the field.
                                        KoltipayManager manager = KoltiPayApp.getComponent().dataManager();
                                        Intent i = new Intent(KpPaymentActivity.this, manager.getClassActivityToBack());
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(i);
                                        finish();
                                    } else {
                                        KpDialogFactory.hideProgressDialog();
                                        KpDialogFactory.createInfoSimpleDialog(KpPaymentActivity.this,
                                                getResources().getString(R.string.error_connection_title),
                                                getResources().getString(R.string.error_connection_desc), null).show();
                                    }

                                }
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        mDialog.show();
    }


    private void setLayout() {
        manager = KoltiPayApp.getComponent().dataManager();

        // Submit stays disabled until a method is picked and its total is known.
        btn_submit.setEnabled(false);
        tv_farmer_name.setText(infoViewTransaksi.farmerName());
        tv_farmer_id.setText(infoViewTransaksi.farmerId());

        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new KpTransaksiInfoAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // Fills the detail list from the transaction's key-value data.
        mAdapter.swapData(infoViewTransaksi.dynamicKeyValue());

        rl_pay_method.setOnClickListener(v -> dialogPaymetMethod(false));

        btn_submit.setOnClickListener(v -> openDialogConfirmPayment());

        // Its success callback, KpshowSuccessBankAccount, hides the progress dialog opened in
        // onCreate.
        presenter.getBankAccount();
    }

    @Override
    public void KpshowChoosePayMethod(PaymentMethodTrace paymentMethodTrace, boolean pay_single) {
        try {
            paymentMethod = paymentMethodTrace;
            // Reset on every pick so a previous split choice or total cannot carry over; submit is
            // re-enabled only once the new charge is shown.
            isSplitPay = false;
            btn_submit.setEnabled(false);
            tv_payment_method.setText(paymentMethod.getPaymentMethod());

            if (KpUtils.isNetworkConnected(KpPaymentActivity.this)) {
                if (paymentMethod.getPaymentMethodID() == 99) {
                    isSplitPay = true;
                    // The third argument is true only for split payment.
                    presenter.checkServiceCharge(paymentMethod, infoViewTransaksi.transaksiTotal(), true);
                } else {
                    if (paymentMethod.getPaymentMethodID() == 4) {
                        // A returned token equal to the key string itself is treated as no member
                        // login, and the user is asked to log in instead of loading the charge.
                        if (!manager.getKoltipayToken("token_Member").equalsIgnoreCase("token_Member")){
                            presenter.checkServiceCharge(paymentMethod, infoViewTransaksi.transaksiTotal(), false);
                        } else {
                            KpDialogFactory.createInfoDialogKoltipay(this, "Silahkan login Koltipay", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    if (view.getId() == R.id.btn_ok){
                                        Intent i = new Intent(KpPaymentActivity.this, KpLoginActivity.class);
                                        i.putExtra("ACTION", "MEMBER");
                                        startActivity(i);
                                    } else {

                                        // Cancelling the login prompt puts the hint back in the
                                        // method field; submit stays disabled.
                                        tv_payment_method.setText(getResources().getString(R.string.kp_payment_method_hint));

                                    }
                                }
                            }).show();
                        }
                    } else {
                        presenter.checkServiceCharge(paymentMethod, infoViewTransaksi.transaksiTotal(), false);
                    }
                }
            } else {
                // Offline, only cash is allowed: the charge is taken as zero and the total as the
                // transaction total, e.g. total 150000 shows a service charge of 0 and a payment
                // of 150000.
                if (paymentMethod.getPaymentMethodID() == 1) {
                    totfinalPay = infoViewTransaksi.transaksiTotal();
                    tv_total_bayar.setText(String.format("%s %s", manager.getKpCurrency(), KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(totfinalPay))));
                    rl_service.setVisibility(View.VISIBLE);
                    tv_service.setText(String.format("%s %s", manager.getKpCurrency(), KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal("0"))));
                    btn_submit.setEnabled(true);
                    btn_submit.setText(getResources().getString(R.string.kp_payment_lbl_paywith, tv_payment_method.getText().toString()));

                } else {
                    KpDialogFactory.hideProgressDialog();
                    KpDialogFactory.createInfoSimpleDialog(KpPaymentActivity.this,
                            getResources().getString(R.string.error_connection_title),
                            getResources().getString(R.string.error_connection_desc), null).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void KpshowSuccessBankAccount(JsonObject data) {
        // Stored for later use by split payment and submit; directSplitpayment refuses to proceed
        // while it is null.
        paymentBank = data;
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void KpshowSuccessCharge(JsonObject data, boolean ispay_single) {
        KpDialogFactory.hideProgressDialog();
        if (data.isJsonObject()) {
            // Responses without TotalServiceCharge are ignored, leaving submit disabled; when it
            // is present, TotalPaidWithServiceCharge and PaymentMethodID must be present too.
            if (data.get("TotalServiceCharge") != null) {
                paymentCharge = data;
                // Both amounts are parsed from strings, so a non-numeric value throws
                // NumberFormatException from this method.
                BigDecimal bd = new BigDecimal(data.get("TotalServiceCharge").getAsString());
                BigDecimal final_pay = new BigDecimal(data.get("TotalPaidWithServiceCharge").getAsString());
                if (data.get("PaymentMethodID").getAsInt() == 4) {
                    String saldo = manager.getSaldoKoltipay();
                    BigDecimal saldo_pay = new BigDecimal(saldo);
                    // The balance must cover the full amount including the charge: balance 52500
                    // against a total of 52500 gives compareTo 0 and is accepted, while 50000
                    // gives -1 and shows the balance error.
                    if (saldo_pay.compareTo(final_pay) >= 0) {
                        totfinalPay = final_pay.toString();
                        tv_total_bayar.setText(String.format("%s %s", manager.getKpCurrency(), KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(totfinalPay))));
                        rl_service.setVisibility(View.VISIBLE);
                        tv_service.setText(String.format("%s %s", manager.getKpCurrency(), KpUtils.kpGetLocalizedBigDecimalValue(bd)));
                        btn_submit.setEnabled(true);
                        btn_submit.setText(getResources().getString(R.string.kp_payment_lbl_paywith, tv_payment_method.getText().toString()));
                    } else {
                        // Submit was disabled at the pick, so an insufficient balance leaves it
                        // disabled.
                        KpDialogFactory.createSimpleOkErrorDialog(KpPaymentActivity.this,
                                "Info",
                                getResources().getString(R.string.kp_error_saldo)).show();
                    }
                } else {
                    totfinalPay = final_pay.toString();
                    tv_total_bayar.setText(String.format("%s %s", manager.getKpCurrency(), KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(totfinalPay))));
                    rl_service.setVisibility(View.VISIBLE);
                    tv_service.setText(String.format("%s %s", manager.getKpCurrency(), KpUtils.kpGetLocalizedBigDecimalValue(bd)));
                    btn_submit.setEnabled(true);
                    btn_submit.setText(getResources().getString(R.string.kp_payment_lbl_paywith, tv_payment_method.getText().toString()));
                }
            }
        }
    }

    @Override
    public void KpshowSuccessPayStatus(KpPayment kpPayment) {

    }

    @Override
    public void KpshowSuccessPaymentReference(JsonObject data) {

    }

    @Override
    public void KpshowSuccess(KpPayment kpPayment) {
        try {
            // A null result shows the no-data toast instead of reporting a status.
            if (kpPayment != null) {
                Gson gson = new Gson();
                String json = gson.toJson(kpPayment);
                // The whole payment is stored as JSON in the manager before the status summary is
                // sent to the background listener.
                manager.setReturnPayment(json);
                JsonObject objPayStatus = new JsonObjectBuilder()
                        .set("PaymentMethodID", kpPayment.getPaymentMethodID())
                        .set("PaymentStatusID", kpPayment.getPaymentStatusID())
                        .set("PaymentStatusName", KpEPaymentReference.findPaymentStatusName(kpPayment.getPaymentStatusID() != null ? String.valueOf(kpPayment.getPaymentStatusID()) : ""))
                        .set("uid", kpPayment.getUid())
                        .build();

                manager.setDataListenerBackGround(objPayStatus);
                KpDialogFactory.hideProgressDialog();
                // Opens the instruction screen without finishing this one.
                startActivity(new Intent(KpPaymentActivity.this, KpPaymentInstructionActivity.class));
            } else {
                KpDialogFactory.hideProgressDialog();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.kp_error_no_data), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any failure while reporting the result still hides the progress dialog so the screen
            // is not left blocked.
            KpDialogFactory.hideProgressDialog();
            e.printStackTrace();
        }
    }

    @Override
    public void KpshowFailed(String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createSimpleOkErrorDialog(KpPaymentActivity.this, "Info", message).show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, which needs the presenter; ButterKnife binds
        // after setContentView because setLayout uses the bound views.
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_payment_kp);
        presenter.attachView(this);
        ButterKnife.bind(this);

        KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_ambil));

        // Every later step reads this transaction, so the activity requires the "valueTransaksi"
        // extra.
        infoViewTransaksi = getIntent().getParcelableExtra("valueTransaksi");
        setupToolbarTitleAndSubtitle(getResources().getString(R.string.kp_payment_lbl_toolbar), infoViewTransaksi.transaksiNumber());
        setLayout();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button goes through onBackPressed, so it returns to the host screen the
        // same way.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is static in KpDialogFactory, so it is cancelled here to keep it
        // from outliving the activity.
        presenter.detachView();
        super.onDestroy();
        if (KpDialogFactory.progressDialog != null) {
            KpDialogFactory.progressDialog.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so this activity is not finished here; it relaunches the
        // manager's return activity with CLEAR_TOP in a new task.
        Intent i = new Intent(KpPaymentActivity.this, manager.getClassActivityToBack());
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void showConnectionError(String s, int errorCode) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(KpPaymentActivity.this,
                getResources().getString(R.string.error_connection_title),
                getResources().getString(R.string.error_connection_desc), null).show();
    }

    @Override
    public void kpShowPinError(String message) {
        // The PIN error is shown with the connection-error title but the message passed in.
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(KpPaymentActivity.this,
                getResources().getString(R.string.error_connection_title),
                message, null).show();
    }

    @Override
    public void kpShowPinSuccess(String pin) {
        final JsonObject dataPay = manager.getPayloadPayment();
        // Same submit as the online non-PIN path, with the entered PIN in the slot that path
        // leaves empty.
        presenter.prepareSubmit(paymentMethod, paymentCharge, paymentBank, "0", infoViewTransaksi.transaksiTotal(), totfinalPay, false, false,"",pin,dataPay);
    }

    @Override
    public void kpShowPinForgetSuccess(String version) {
        // Opens the PIN change screen.
        directForgotPin();

    }
}
