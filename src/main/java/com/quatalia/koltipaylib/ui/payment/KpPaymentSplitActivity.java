/*
 * Runs a two-part payment screen: the user types the amount for part one, which is labelled as
 * cash, and the rest is paid with a second method picked afterwards. Start-up either uses bank
 * data passed in the intent or first looks up the status of an earlier payment and then asks for
 * bank data, and both paths end in setLayoutSplitPayment, which wires the input and buttons. Each
 * edit recomputes the remainder and button states in validasiSplitPayment, while presenter
 * callbacks deliver service charges, submit results and PIN entry. The callbacks share
 * isPaycashFinish, sisaPayment, paymentChargeSp and uidCash, and these decide which part of the
 * payment is open.
 */
package com.quatalia.koltipaylib.ui.payment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.quatalia.koltipaylib.ui.payment.model.KpListItem;
import com.quatalia.koltipaylib.ui.payment.model.KpPayment;
import com.quatalia.koltipaylib.ui.payment.model.KpPaymentDetailItem;
import com.quatalia.koltipaylib.ui.pin.KpPinChangeActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinDialogMvpView;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpDialogPickPayment;
import com.quatalia.koltipaylib.util.KpDialogPickPin;
import com.quatalia.koltipaylib.util.KpUtils;

import io.gsonfire.builders.JsonObjectBuilder;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Implements both the payment view and the PIN dialog view, so payment results and PIN results
 * arrive on this one instance.
 */
@SuppressLint("NonConstantResourceId")
public class KpPaymentSplitActivity extends KpBaseActivity implements KpPaymentMvpView, KpPinDialogMvpView {

    @BindView(R2.id.root_content)
    RelativeLayout root_content;

    @Inject
    KpPaymentPresenter presenter;

    @BindView(R2.id.tv_hargatrans)
    TextView tv_hargatrans;

    @BindView(R2.id.rl_sp_paymethod1)
    RelativeLayout rl_sp_paymethod1;

    @BindView(R2.id.rl_sp_pay_method2)
    RelativeLayout rl_sp_pay_method2;

    /**
     * Amount for part one; every change to its text recomputes the split.
     */
    @BindView(R2.id.et_sp_1)
    EditText et_sp_1;

    /**
     * Shows the computed remainder for part two.
     */
    @BindView(R2.id.tv_sp_2)
    TextView tv_sp_2;

    @BindView(R2.id.tv_sp_paymethod1)
    TextView tv_sp_paymethod1;

    @BindView(R2.id.tv_sp_paymethod2)
    TextView tv_sp_paymethod2;

    @BindView(R2.id.tv_lbl_jmlpay1)
    TextView tv_lbl_jmlpay1;

    @BindView(R2.id.tv_lbl_jmlpay2)
    TextView tv_lbl_jmlpay2;

    @BindView(R2.id.tv_lbl_pay1)
    TextView tv_lbl_pay1;

    @BindView(R2.id.tv_lbl_pay2)
    TextView tv_lbl_pay2;

    @BindView(R2.id.tv_pay_status1)
    TextView tv_pay_status1;

    @BindView(R2.id.tv_pay_status2)
    TextView tv_pay_status2;

    @BindView(R2.id.btn_pay_cash)
    Button btn_pay_cash;

    @BindView(R2.id.btn_pay_va)
    Button btn_pay_va;

    @BindView(R2.id.tv_total_bayar)
    TextView tv_total_bayar;

    @BindView(R2.id.tv_service)
    TextView tv_service;

    /**
     * Both error views are shown and hidden together by compareTo.
     */
    @BindView(R2.id.tv_notif_error)
    TextView tv_notif_error;

    @BindView(R2.id.tv_notif_error2)
    TextView tv_notif_error2;

    /**
     * Read from the launching intent together with payUid; if both are null, start-up stops before
     * anything is shown or requested.
     */
    private String payMethodId;

    private String payUid;

    /**
     * Set from the intent extra or from the bank-account callback; the part-one button shows a
     * toast instead of submitting while it is null.
     */
    private JsonObject paymentBank;

    /**
     * Service-charge response for the second method; it stays null until a charge is accepted, and
     * validasiSplitPayment counts the charge as zero until then.
     */
    private JsonObject paymentChargeSp;

    private KpTransaksiPayment infoViewTransaksi;

    /**
     * finalPay is the order total plus the service charge, and sisaPayment is the part left for
     * the second method; both stay null until validasiSplitPayment parses an amount, and every
     * submit path calls toString on sisaPayment.
     */
    private BigDecimal finalPay, sisaPayment;

    private List<KpListItem> items = new ArrayList<>();

    private KoltipayManager manager;

    private PaymentMethodTrace paymentMethodSp;

    /**
     * Becomes true once part one is confirmed by a submit result or a restored status; it freezes
     * the part-one input and opens the second-method picker and button.
     */
    private boolean isPaycashFinish = false;

    /**
     * Sent with every submit; after part one succeeds it is replaced by the uid of the first
     * payment detail, so later submits carry that uid.
     */
    private String uidCash = KpUtils.kpGenerateCode(2);

    // Keeps the numeric password keyboard but shows the typed digits in clear text
    private class NumericKeyBoardTransformationMethod extends PasswordTransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return source;
        }
    }

    // Each part of a split payment must be at least 10000
    private boolean compareTo(BigDecimal firstValue, Button btnMethod2, boolean isCash) {
        // BigDecimal.compareTo ignores scale, so 10000.00 counts as equal and passes.
        BigDecimal secondValue = new BigDecimal(10000);
        // The button starts disabled and only the branches below can enable it again.
        btnMethod2.setEnabled(false);
        int valueBool;

        // BigDecimal.compareTo returns exactly -1, 0 or 1, so the three branches cover every
        // result.
        valueBool = firstValue.compareTo(secondValue);
        boolean validSplit = false;
        if (valueBool == 0) {
            btnMethod2.setEnabled(true);
            // For part two the button opens only once part one is done; for example, 70000 with
            // isPaycashFinish false leaves it disabled but still returns true.
            if (!isCash) {
                btnMethod2.setEnabled(false);
                if (isPaycashFinish) {
                    btnMethod2.setEnabled(true);
                }
            }
            System.out.println("Both values are equal ");
            tv_notif_error.setVisibility(View.GONE);
            tv_notif_error2.setVisibility(View.GONE);
            validSplit = true;
        } else if (valueBool == 1) {
            btnMethod2.setEnabled(true);
            if (!isCash) {
                btnMethod2.setEnabled(false);
                if (isPaycashFinish) {
                    btnMethod2.setEnabled(true);
                }
            }
            System.out.println("First Value is greater ");
            tv_notif_error.setVisibility(View.GONE);
            tv_notif_error2.setVisibility(View.GONE);
            validSplit = true;
        } else if (valueBool == -1) {
            // Below the minimum, both pay buttons are disabled, not just the one passed in, and
            // the same message appears under both parts.
            btn_pay_cash.setEnabled(false);
            btn_pay_va.setEnabled(false);
            btnMethod2.setEnabled(false);
            tv_notif_error.setVisibility(View.VISIBLE);
            tv_notif_error2.setVisibility(View.VISIBLE);
            this.tv_notif_error.setText(R.string.kp_error_message_difference_payment_first_and_second_min_10000);
            this.tv_notif_error2.setText(R.string.kp_error_message_difference_payment_first_and_second_min_10000);
            System.out.println("Second value is greater");
        }

        // Once part one is done, this block overrides the branches above: the input is frozen, the
        // part-one button stays off, and the passed button is enabled only when the second-method
        // label holds more than one character.
        if (isPaycashFinish) {
            et_sp_1.setEnabled(false);
            et_sp_1.setInputType(InputType.TYPE_NULL);

            btn_pay_cash.setEnabled(false);
            btnMethod2.setEnabled(false);
            try {
                String v = tv_sp_paymethod2.getText().toString();
                if (v != null && v.length() > 1) {
                    btnMethod2.setEnabled(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return validSplit;
    }

    private void dialogPaymetMethod(boolean isCash) {
        KpDialogPickPayment.newInstance(this, isCash).show(getSupportFragmentManager(), "MAIN");
    }

    private void dialogPin() {
        KpDialogPickPin.newInstance().show(getSupportFragmentManager(), "MAIN");
    }

    private void directForgotPin(){
        startActivity(new Intent(this, KpPinChangeActivity.class));
    }

    /**
     * Wires the split form and needs manager, paymentBank and infoViewTransaksi set first; it is
     * called from onCreate and KpshowSuccessBankAccount. The click listeners are replaced on each
     * call, but addTextChangedListener adds one more watcher every time.
     */
    private void setLayoutSplitPayment() {
        // Read once here and captured by both submit buttons.
        JsonObject payloads = manager.getPayloadPayment();
        tv_sp_paymethod1.setText(getResources().getString(R.string.kp_payment_lbl_cash));
        tv_lbl_pay1.setText(String.format("%s 1", getResources().getString(R.string.kp_payment_lbl_toolbar)));
        tv_lbl_pay2.setText(String.format("%s 2", getResources().getString(R.string.kp_payment_lbl_toolbar)));
        tv_lbl_jmlpay1.setText(getResources().getString(R.string.kp_payment_lbl_jumlahbayar, "1"));
        tv_lbl_jmlpay2.setText(getResources().getString(R.string.kp_payment_lbl_jumlahbayar, "2"));
        // Taps on the second-method row do nothing until part one is confirmed.
        rl_sp_pay_method2.setOnClickListener(view -> {
            if (isPaycashFinish)
                dialogPaymetMethod(true);
        });

        // setInputType with a password variation installs masking, so the clear-text
        // transformation has to be set after it.
        et_sp_1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        et_sp_1.setTransformationMethod(new NumericKeyBoardTransformationMethod());
        et_sp_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied field is skipped, so the last totals and button states stay as they
                // were.
                if (editable.toString().length() > 0) {
                    validasiSplitPayment();
                }
            }
        });

        btn_pay_cash.setOnClickListener(view -> {
            if (paymentBank != null) {
                // Submits part one using the typed amount and the remainder. It differs from the
                // part-two submit only in the flag passed as true here, and it needs sisaPayment
                // already computed.
                presenter.prepareSubmit(paymentMethodSp, paymentChargeSp, paymentBank, et_sp_1.getText().toString(), sisaPayment.toString(), infoViewTransaksi.transaksiTotal(), true, true, uidCash, "", payloads);

            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.message_no_internet_connection_please_try_again), Toast.LENGTH_SHORT).show();
            }
        });

        btn_pay_va.setOnClickListener(view -> {
            // Method 4 goes through a PIN dialog first; any other method submits at once with an
            // empty PIN.
            if (this.paymentMethodSp.getPaymentMethodID() == 4) {
                dialogPin();
            } else {
                presenter.prepareSubmit(paymentMethodSp, paymentChargeSp, paymentBank, et_sp_1.getText().toString(), sisaPayment.toString(), infoViewTransaksi.transaksiTotal(), false, true, uidCash, "", payloads);
            }
        });

    }

    /**
     * Statuses 1; 0, 6 and 99; and 2, 3 and 5 each get one fixed color per group, with the text
     * taken from manager.getStatusPayment. Any other ID leaves the view unchanged.
     */
    private void statusPaymentView(Integer statusID, TextView tv_pay_status) {
        String status = manager.getStatusPayment(statusID);
        switch (statusID) {
            case 1:
                tv_pay_status.setText(status);
                tv_pay_status.setTextColor(Color.parseColor("#319c4c"));
                break;
            case 0:
            case 6:
            case 99:
                tv_pay_status.setText(status);
                tv_pay_status.setTextColor(Color.parseColor("#890514"));
                break;
            case 2:
            case 3:
            case 5:
                tv_pay_status.setText(status);
                tv_pay_status.setTextColor(Color.parseColor("#f5a623"));
                break;
        }
    }

    /**
     * Recomputes the amounts from the order total, the current service charge and the part-one
     * input, then sets button states and the remainder and total views. For example, a total of
     * 100000, a charge of 2500 and an input of 30000 give finalPay 102500, total_bayar 72500 and
     * sisaPayment 70000; both checks pass, so the part-one button is on unless part one is already
     * done.
     */
    private void validasiSplitPayment() {
        BigDecimal service = new BigDecimal(0);
        try {
            if (paymentChargeSp != null) {
                service = new BigDecimal(paymentChargeSp.get("TotalServiceCharge").getAsString());
            }

            // transaksiTotal() and the input must parse as numbers; any exception in this block is
            // caught below, and the two amount views then keep their old text.
            finalPay = new BigDecimal(infoViewTransaksi.transaksiTotal()).add(service);
            String txtvalue_pay_2 = et_sp_1.getText().toString();
            BigDecimal value_pay_2 = new BigDecimal(txtvalue_pay_2);
            BigDecimal total_bayar = finalPay.subtract(value_pay_2);
            // The charge is added into finalPay and taken out again, so sisaPayment is the total
            // minus part one without the charge, while total_bayar still includes it.
            sisaPayment = total_bayar.subtract(service);
            String sisa = KpUtils.kpGetLocalizedBigDecimalValue(sisaPayment);
            if (et_sp_1.getText().toString().length() > 0) {
                BigDecimal sisapayment_1 = new BigDecimal(et_sp_1.getText().toString());
                // If part one is under the minimum, the remainder is not checked; that first call
                // has already disabled both buttons.
                if(compareTo(sisapayment_1, btn_pay_cash, true)){
                    if (compareTo(sisaPayment, btn_pay_va, false)){
                        if (isPaycashFinish){
                            btn_pay_cash.setEnabled(false);
                        }else {
                            btn_pay_cash.setEnabled(true);
                        }
                    }else {
                        // A remainder below the minimum keeps part one blocked as well.
                        btn_pay_cash.setEnabled(false);
                    }
                }
            }
            tv_sp_2.setText(String.format("%s %s", (manager.getKpCurrency()), sisa));
            tv_total_bayar.setText(String.format("%s %s", (manager.getKpCurrency()), KpUtils.kpGetLocalizedBigDecimalValue(total_bayar)));
        } catch (Exception e) {
        }
    }

    /**
     * Stores the chosen method, shows its name and asks the presenter for the service charge on
     * sisaPayment. For method 4, when getKoltipayToken returns its own key (compared ignoring
     * case), a login prompt appears instead, and dismissing it any way other than OK restores the
     * hint label.
     */
    @Override
    public void KpshowChoosePayMethod(PaymentMethodTrace paymentMethod, boolean isCash) {
        this.paymentMethodSp = paymentMethod;
        tv_sp_paymethod2.setText(paymentMethod.getPaymentMethod());
        if(paymentMethod.getPaymentMethodID() == 4){
            if(!manager.getKoltipayToken("token_Member").equalsIgnoreCase("token_Member")){
                presenter.checkServiceCharge(paymentMethod, sisaPayment.toString(), false);
            }else{
                Dialog dialog = KpDialogFactory.createInfoDialogKoltipay(this, "Silahkan login Koltipay", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.btn_ok) {
                            Intent login = new Intent(KpPaymentSplitActivity.this, KpLoginActivity.class);
                            login.putExtra("ACTION", "MEMBER");
                            startActivity(login);
                        } else {
                            tv_sp_paymethod2.setText(getResources().getString(R.string.kp_payment_method_hint));
                        }

                    }
                });
                dialog.show();
            }
        }else{
            presenter.checkServiceCharge(paymentMethod, sisaPayment.toString(), false);
        }
    }

    @Override
    public void kpShowPinSuccess(String pin) {
        JsonObject payloads = manager.getPayloadPayment();
        presenter.prepareSubmit(paymentMethodSp, paymentChargeSp, paymentBank, et_sp_1.getText().toString(), sisaPayment.toString(), finalPay.toString(), false, true, uidCash, pin, payloads);
    }

    @Override
    public void kpShowPinError(String error) {

    }

    @Override
    public void kpShowPinForgetSuccess(String error){
        // Opens the PIN change screen on top of this one.
        directForgotPin();
    }

    @Override
    public void KpshowFailed(String message) {
        // Closes the progress dialog before showing the message, so the error dialog is not left
        // behind it.
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createSimpleOkErrorDialog(this, "Info", message).show();
    }

    /**
     * Only a result with more than one payment detail is acted on; a non-null result with fewer
     * details changes nothing after the progress dialog closes.
     */
    @Override
    public void KpshowSuccess(KpPayment transaksi) {
        KpDialogFactory.hideProgressDialog();
        if (transaksi != null) {

            if (transaksi.getPaymentDetail().size() > 1) {
                // The result is stored on the manager, both as JSON text and as a JsonObject,
                // before any screen change.
                String op = new Gson().toJson(transaksi);
                manager.setReturnPayment(op);
                manager.setDataListenerBackGround(new Gson().fromJson(op, JsonObject.class));
                // isPaycashFinish tells which part this result confirms: when it is true this is
                // part two, so detail 1 supplies the status and the instruction screen opens.
                if (isPaycashFinish) {
                    statusPaymentView(Integer.valueOf(transaksi.getPaymentDetail().get(1).getPaymentStatusID()), tv_pay_status2);
                    btn_pay_va.setEnabled(false);
                    startActivity(new Intent(this, KpPaymentInstructionActivity.class));
                } else {
                    // Part one: the uid of detail 0 replaces uidCash for the next submit, the flag
                    // flips, and compareTo re-checks the part-two button against the existing
                    // remainder, enabling it only if the method label holds more than one
                    // character.
                    this.uidCash = transaksi.getPaymentDetail().get(0).getUid();
                    statusPaymentView(Integer.valueOf(transaksi.getPaymentDetail().get(0).getPaymentStatusID()), tv_pay_status1);
                    isPaycashFinish = true;
                    compareTo(sisaPayment, btn_pay_va, false);
                }
            }

        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.kp_error_no_data), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the charge quote for the second method; a response without TotalServiceCharge is
     * ignored. DecimalFormat "#,###" groups thousands and drops decimals, so 102500 shows as
     * 102,500 in an English locale.
     */
    @Override
    public void KpshowSuccessCharge(JsonObject transaksi, boolean isTaxt) {
        KpDialogFactory.hideProgressDialog();
        if (transaksi.isJsonObject()) {
            if (transaksi.get("TotalServiceCharge") != null) {
                DecimalFormat formatter = new DecimalFormat("#,###");
                BigDecimal sc = new BigDecimal(transaksi.get("TotalServiceCharge").getAsString());
                BigDecimal tp = new BigDecimal(transaksi.get("TotalPaidWithServiceCharge").getAsString());
                String yourFormattedSc = formatter.format(sc);
                String yourFormattedTp = formatter.format(tp);
                // For method 4, the charge is accepted only when manager.getSaldoKoltipay() is at
                // least the total with the charge; otherwise the part-two button is disabled and
                // paymentChargeSp keeps its earlier value.
                if(transaksi.get("PaymentMethodID").getAsInt() == 4){
                    BigDecimal saldokoltipay = new BigDecimal(manager.getSaldoKoltipay());
                    System.out.println(saldokoltipay.compareTo(tp) >= 0);
                    if(saldokoltipay.compareTo(tp) >= 0){
                        tv_total_bayar.setText(String.format("%s %s", manager.getKpCurrency(), yourFormattedTp));
                        tv_service.setText(String.format("%s %s", manager.getKpCurrency(), yourFormattedSc));
                        if (isPaycashFinish) {
                            btn_pay_va.setEnabled(true);
                        }
                        // Storing the charge first makes the recomputation include it;
                        // validasiSplitPayment then overwrites tv_total_bayar with its own
                        // formatting of total_bayar.
                        this.paymentChargeSp = transaksi;
                        validasiSplitPayment();
                    }else{
                        btn_pay_va.setEnabled(false);
                        Dialog dialog = KpDialogFactory.createSimpleOkErrorDialog(this, "Info", getResources().getString(R.string.kp_error_saldo));
                        dialog.show();
                    }
                }else{
                    tv_total_bayar.setText(String.format("%s %s", manager.getKpCurrency(), yourFormattedTp));
                    tv_service.setText(String.format("%s %s", manager.getKpCurrency(), yourFormattedSc));
                    if (isPaycashFinish) {
                        btn_pay_va.setEnabled(true);
                    }
                    this.paymentChargeSp = transaksi;
                    validasiSplitPayment();
                }
            }
        }
    }

    /**
     * Restores an earlier split from a payment-status result. Status 0 reopens part one; any other
     * status marks part one done and fills the views for each detail, where method ID "1" fills
     * part one and every other ID fills part two.
     */
    @Override
    public void KpshowSuccessPayStatus(KpPayment transPayment) {

        try {
            if (transPayment.getPaymentDetail() != null && transPayment.getPaymentDetail().size() > 1) {
                if (transPayment.getPaymentStatusID() == 0) {
                    isPaycashFinish = false;
                } else {
                    isPaycashFinish = true;
                    for (KpPaymentDetailItem item : transPayment.getPaymentDetail()) {
                        // A null method ID throws here and jumps to the outer catch, which skips
                        // the remaining details and the recomputation.
                        if (Objects.requireNonNull(item.getPaymentMethodID()).equalsIgnoreCase("1")) {
                            try {
                                et_sp_1.setText(item.getTotalPaid());
                                // TYPE_NULL stops keyboard input on the restored amount.
                                et_sp_1.setInputType(InputType.TYPE_NULL);
                                tv_sp_paymethod1.setText(item.getPaymentMethod());
                                rl_sp_paymethod1.setBackgroundColor(Color.parseColor("#D8D8D8"));
                                statusPaymentView(Integer.valueOf(item.getPaymentStatusID()), tv_pay_status1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            try {
                                tv_sp_2.setText(String.format("%s %s", (manager.getKpCurrency()), KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(item.getTotalPaidWithServiceCharge()))));
                                statusPaymentView(Integer.valueOf(item.getPaymentStatusID()), tv_pay_status2);
                                tv_sp_paymethod2.setText(item.getPaymentMethod());
                                tv_service.setText(String.format("%s %s", (manager.getKpCurrency()), KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(item.getServiceCharge()))));


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                    // The watcher may not be attached yet on this path, so this explicit call does
                    // the recomputation.
                    validasiSplitPayment();
                }
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT);
        }

        // The bank account is requested even when the status could not be applied.
        presenter.getBankAccount();
    }

    @Override
    public void KpshowSuccessPaymentReference(JsonObject transaksi) {
        KpDialogFactory.hideProgressDialog();
        // The reference payload is not used; only the bank-account request follows.
        presenter.getBankAccount();

    }

    @Override
    public void KpshowSuccessBankAccount(JsonObject paymentBank) {
        KpDialogFactory.hideProgressDialog();
        // A null response is ignored and leaves the form unwired; otherwise it is kept for the
        // submit buttons and the form is wired again.
        if (paymentBank != null) {
            try {
                this.paymentBank = paymentBank;
                setLayoutSplitPayment();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.kp_error_no_data), Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super; it starts the screen given by manager.getClassActivityToBack() with
        // CLEAR_TOP, which removes activities above that screen if it is already in the task.
        Intent intent = new Intent(this, manager.getClassActivityToBack());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before attachView, because presenter is null until then.
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_payment_split);
        presenter.attachView(this);
        // ButterKnife.bind needs the content view already set.
        ButterKnife.bind(this);
        // manager must be set before setLayoutSplitPayment or the status lookup use it.
        manager = KoltiPayApp.getComponent().dataManager();
        Intent intent = getIntent();
        payMethodId = intent.getStringExtra("paymethod_id");
        payUid = intent.getStringExtra("pay_uid");
        infoViewTransaksi = intent.getParcelableExtra("valueTransaksi");


        // With neither identifier supplied, the screen stays unfilled and nothing is requested.
        if (payMethodId == null && payUid == null) {
            return;
        }
        try {
            // A missing valueTransaksi extra fails here and ends start-up with a toast.
            setupToolbarTitleAndSubtitle(getResources().getString(R.string.kp_payment_lbl_toolbar), infoViewTransaksi.transaksiNumber());
            tv_hargatrans.setText(String.format("%s %s", (manager.getKpCurrency()), KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(infoViewTransaksi.transaksiTotal()))));

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.kp_no_data), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // A parse failure is caught and leaves paymentBank null, so the status lookup below
            // runs instead.
            String pay = intent.getStringExtra("paymentBank");
            this.paymentBank = new Gson().fromJson(pay, JsonObject.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.paymentBank != null) {
            if (this.paymentBank.isJsonObject()) {
                setLayoutSplitPayment();
            }
        } else {
            // The status lookup payload carries the method ID, the uid and the manager's language
            // ID.
            JsonObject payload = new JsonObjectBuilder()
                    .set("PaymentMethodID", payMethodId)
                    .set("uid", payUid)
                    .set("LanguageID", manager.getLanguageId())
                    .build();
            presenter.checkPaymentStatus(payload);
        }

    }

    @Override
    protected void onDestroy() {
        // The view is detached before super.onDestroy, and the shared static progress dialog is
        // cancelled if one exists.
        presenter.detachView();
        super.onDestroy();
        ProgressDialog pd = KpDialogFactory.progressDialog;
        if (pd != null) {
            pd.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button takes the same route as back, and the super call still runs
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void showConnectionError(String msg, int code) {
        KpDialogFactory.hideProgressDialog();
        // msg and code are not shown; the dialog always uses the fixed connection-error texts.
        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title), getResources().getString(R.string.error_connection_desc),
                null).show();
    }
}
