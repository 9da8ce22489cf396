/*
 * Collects a six-digit PIN for the flow named by the "pages" extra, sends it through the injected
 * KpPinPresenter and reacts to the presenter's callbacks. onCreate copies that flow's registration
 * or inquiry data from the intent into fields. Two text watchers call pinSubmit once a full PIN is
 * typed, or, on the two registration pages, once a matching confirmation is typed. pinSubmit shows
 * the shared KpDialogFactory progress dialog and calls the presenter method for the page type. The
 * result callbacks hide that dialog, then open a status, OTP, login or registration screen, or
 * show an error and clear the PIN fields for another try; a "00" registration result chains a
 * login request whose outcome arrives in showSuccessLogin or showFailedLogin.
 */
package com.quatalia.koltipaylib.ui.pin;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.otp.KpOtpKoltipayActivity;
import com.quatalia.koltipaylib.ui.ppob.bpjs.KpStatusBpjsActivity;
import com.quatalia.koltipaylib.ui.ppob.mobile_postpaid.KpStatusMobilePostpaidActivity;
import com.quatalia.koltipaylib.ui.ppob.pln.KpStatusPlnActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpStatusBuyPulsaPaketDataActivity;
import com.quatalia.koltipaylib.ui.registration.KpRegistrationKoltipaySuccessActivity;
import com.quatalia.koltipaylib.ui.registration.member_activation.KpMemberRegistrationNewActivity;
import com.quatalia.koltipaylib.ui.registration.merchant_activation.KpMerchantRegistrationNewActivity;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalStatusActivity;
import com.quatalia.koltipaylib.util.JsonUtil;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpMessageUtil;
import com.quatalia.koltipaylib.util.pin.KpPinView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as the KpPinMvpView for KpPinPresenter: the presenter is attached in onCreate and detached
 * in onDestroy.
 */
public class KpPinActivity extends KpBaseActivity implements KpPinMvpView {

    /**
     * Inline text for bank-transfer errors, set by failedMemberTransferToBank and hidden again by
     * every transfer or ppob submit in pinSubmit.
     */
    @BindView(R2.id.confirm_pin) TextView confirmPin;
    @BindView(R2.id.pin_view) KpPinView pinView;
    /**
     * Second PIN field, used only on registration pages; its text, not pinView's, is the PIN those
     * registration requests send.
     */
    @BindView(R2.id.pin_view_konfirm) KpPinView pinViewKonfirm;
    /**
     * Row holding the confirmation field; shown once the first PIN reaches six characters on a
     * page where confirmRequired is true, and hidden again when the first PIN is shortened or the
     * PINs are cleared after an error.
     */
    @BindView(R2.id.ll_pinkonfirm) LinearLayout ll_pinkonfirm;
    /**
     * Mismatch notice: shown when a full confirmation differs from the first PIN, and hidden by
     * any non-empty edit of either field.
     */
    @BindView(R2.id.tv_status_pin) TextView tv_status_pin;
    @BindView(R2.id.txt_title_toolbar) TextView txtTitle;
    @BindView(R2.id.pc1) TextView PC1;
    @BindView(R2.id.pc2) TextView PC2;
    @BindView(R2.id.pc3) TextView PC3;
    @BindView(R2.id.pc4) TextView PC4;
    @BindView(R2.id.pc5) TextView PC5;
    @BindView(R2.id.pc6) TextView PC6;

    @Inject KpPinPresenter presenter;

    /**
     * Taken from the application component in onCreate rather than injected; it stores the
     * registration phone, supplies the ppob_pln_postpaid product id and gives the screen to return
     * to in failedMemberToMain-style errors.
     */
    KoltipayManager koltipayManager;

    /**
     * pageType holds the "pages" extra and decides both which extras onCreate reads and which
     * presenter call pinSubmit makes; it stays null when the activity starts without extras.
     */
    String pageType, name, phone, password, confirmPassword, koltipayId, merchantType;
    /**
     * Transaction fields filled from extras; only the subset read for the current page type is
     * non-null, and the rest keep their null defaults.
     */
    String token, inquiryId, traceId, serviceCode, serviceName, accountNumber, accountName, bankCode, bankName, amount, charge, inquiryDate, committedAt;
    String tokenFcm, typePpob, customerNumber, productId, orderId, paymentPeriod;

    /**
     * True only for Register_Merchant and Register_Member; the first watcher uses it to choose
     * between opening the confirmation row and submitting at once.
     */
    boolean confirmRequired = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before attachView, because the presenter field is null until the
        // component fills it.
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_pin);
        presenter.attachView(this);
        // Binding follows setContentView so the R2 ids resolve to views in activity_kp_pin; the
        // watchers set up below rely on these bound views.
        ButterKnife.bind(this);

        // Fetched from the static application component on every creation.
        koltipayManager = KoltiPayApp.getComponent().dataManager();

        // The intent survives recreation, so whenever it carries extras they are read again from
        // it; the saved-state branch below is used only when there is saved state and no extras.
        if (savedInstanceState == null || getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                // Reached only on a first launch without extras; pageType is left null and
                // confirmRequired false.
                koltipayId = null;
                name = null;
                phone = null;
                password = null;
                confirmPassword = null;
                merchantType = null;

                token = null;
                inquiryId = null;
                traceId = null;
                serviceCode = null;
                serviceName = null;
                accountNumber = null;
                accountName = null;
                bankCode = null;
                bankName = null;
                amount = null;
                charge = null;

                inquiryDate = null;
                committedAt = null;

                tokenFcm = null;
                typePpob = null;
                customerNumber = null;
                productId = null;
                orderId = null;
                paymentPeriod = null;
            } else {
                //check pages register or login
                pageType = extras.getString("pages");

                // Page types are matched here with equalsIgnoreCase; the merchant page also reads
                // the "type" extra into merchantType, which the member page does not.
                if (pageType.equalsIgnoreCase("Register_Merchant")) {
                    setupToolbarTitle(getResources().getString(R.string.kp_pin_new_lbl_toolbar));
                    koltipayId = extras.getString("koltipayId");
                    name = extras.getString("name");
                    phone = extras.getString("phone");
                    password = extras.getString("password");
                    confirmPassword = extras.getString("confirmPassword");
                    merchantType = extras.getString("type");
                    confirmRequired = true;
                } else if (pageType.equalsIgnoreCase("Register_Member")) {
                    setupToolbarTitle(getResources().getString(R.string.kp_pin_new_lbl_toolbar));
                    koltipayId = extras.getString("koltipayId");
                    name = extras.getString("name");
                    phone = extras.getString("phone");
                    password = extras.getString("password");
                    confirmPassword = extras.getString("confirmPassword");
                    confirmRequired = true;
                } else if (pageType.equalsIgnoreCase("Transfer_To_bank")) {
                    setupToolbarTitle(getResources().getString(R.string.kp_pin_info_lbl_toolbar));

                    // Extra keys must match the sender's spelling exactly, including "ammount" and
                    // "commited_at"; a key that is missing yields null for that field.
                    token = extras.getString("token");
                    inquiryId = extras.getString("inquiryId");
                    traceId = extras.getString("trace_id");
                    serviceCode = extras.getString("service_code");
                    serviceName = extras.getString("service_name");
                    accountNumber = extras.getString("account_number");
                    accountName = extras.getString("account_name");
                    bankCode = extras.getString("bank_code");
                    bankName = extras.getString("bank_name");
                    amount = extras.getString("ammount");
                    charge = extras.getString("charge");
                    inquiryDate = extras.getString("inquiry_date");
                    committedAt = extras.getString("commited_at");

                } else if (pageType.equalsIgnoreCase("ppob_pulsa")) {
                    // The ppob pages share one set of keys; pulsa, mobile postpaid and bpjs read
                    // "amount" as a String, while the two PLN pages below read it as an int.
                    setupToolbarTitle(getResources().getString(R.string.kp_pin_info_lbl_toolbar));

                    ////Get Result Inquiry
                    token = extras.getString("token_emoney");
                    accountNumber = extras.getString("account_number");
                    accountName = extras.getString("account_name");
                    amount = extras.getString("amount");
                    charge = extras.getString("fee");

                    tokenFcm = extras.getString("tokenfcm");
                    typePpob = extras.getString("type_ppob");
                    customerNumber = extras.getString("customer_number");
                    productId = extras.getString("product_id");
                    orderId = extras.getString("order_id");

                } else if (pageType.equalsIgnoreCase("ppob_mobile_postpaid")) {
                    setupToolbarTitle(getResources().getString(R.string.kp_pin_info_lbl_toolbar));

                    ////Get Result Inquiry
                    token = extras.getString("token_emoney");
                    accountNumber = extras.getString("account_number");
                    accountName = extras.getString("account_name");
                    amount = extras.getString("amount");
                    charge = extras.getString("fee");

                    tokenFcm = extras.getString("tokenfcm");
                    typePpob = extras.getString("type_ppob");
                    customerNumber = extras.getString("customer_number");
                    productId = extras.getString("product_id");
                    orderId = extras.getString("order_id");
                } else if (pageType.equalsIgnoreCase("ppob_pln_prepaid")) {
                    setupToolbarTitle(getResources().getString(R.string.kp_pin_info_lbl_toolbar));

                    ////Get Result Inquiry
                    token = extras.getString("token_emoney");
                    accountNumber = extras.getString("account_number");
                    accountName = extras.getString("account_name");
                    // getInt returns 0 when the key is missing or holds another type, so amount
                    // then becomes "0"; an int extra of 50000 becomes "50000".
                    amount = String.valueOf(extras.getInt("amount"));
                    charge = extras.getString("fee");

                    tokenFcm = extras.getString("tokenfcm");
                    typePpob = extras.getString("type_ppob");
                    customerNumber = extras.getString("customer_number");
                    productId = extras.getString("product_id");
                    orderId = extras.getString("order_id");
                } else if (pageType.equalsIgnoreCase("ppob_pln_postpaid")) {
                    setupToolbarTitle(getResources().getString(R.string.kp_pin_info_lbl_toolbar));

                    ////Get Result Inquiry
                    token = extras.getString("token_emoney");
                    accountNumber = extras.getString("account_number");
                    accountName = extras.getString("account_name");
                    // Same int-to-String conversion as the prepaid page, with the same "0" result
                    // for a missing or non-int amount.
                    amount = String.valueOf(extras.getInt("amount"));
                    charge = extras.getString("fee");

                    tokenFcm = extras.getString("tokenfcm");
                    typePpob = extras.getString("type_ppob");
                    customerNumber = extras.getString("customer_number");
                    productId = extras.getString("product_id");
                    orderId = extras.getString("order_id");
                }  else if (pageType.equalsIgnoreCase("ppob_bpjs")) {
                    setupToolbarTitle(getResources().getString(R.string.kp_pin_info_lbl_toolbar));

                    ////Get Result Inquiry
                    token = extras.getString("token_emoney");
                    accountNumber = extras.getString("account_number");
                    accountName = extras.getString("account_name");
                    amount = extras.getString("amount");
                    charge = extras.getString("fee");

                    tokenFcm = extras.getString("tokenfcm");
                    typePpob = extras.getString("type_ppob");
                    customerNumber = extras.getString("customer_number");
                    productId = extras.getString("product_id");
                    orderId = extras.getString("order_id");
                    // Only the bpjs page reads payment_period; it is passed on as the last
                    // argument of commitBuyBpjs.
                    paymentPeriod = extras.getString("payment_period");
                } else {
                    // Any other page type reads only phone and password and keeps the info toolbar
                    // title.
                    setupToolbarTitle(getResources().getString(R.string.kp_pin_info_lbl_toolbar));
                    phone = extras.getString("phone");
                    password = extras.getString("password");
                }
            }
        } else {
            // Reached only on recreation without extras. Only phone and password are restored from
            // saved state; every other field keeps its default.
            phone = (String) savedInstanceState.getSerializable("phone");
            // Both values are read with getSerializable and cast to String; a missing key gives
            // null.
            password = (String) savedInstanceState.getSerializable("password");
        }

        // Drives submission from the first PIN field; afterTextChanged runs after every edit,
        // including programmatic clears.
        pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                //Enter Transaction Pin
                if (pinView.getText().toString().length() > 0) {
                    // An emptied field does nothing in this watcher, which is why callers that
                    // clear the PINs also hide ll_pinkonfirm themselves.
                    tv_status_pin.setVisibility(View.GONE);

                    // At six or more characters, registration pages open the confirmation row and
                    // other pages submit at once; because this runs on every edit, each change
                    // that leaves six or more characters submits again. Below six, the
                    // confirmation row is hidden, but its text is kept.
                    if (pinView.getText().toString().length() >= 6) {
                        //For Register, Open Confirm Pin View
                        if (confirmRequired) {
                            ll_pinkonfirm.setVisibility(View.VISIBLE);
                        } else {
                            //Submit Pin
                            pinSubmit();
                        }
                    }else{
                        ll_pinkonfirm.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Watches the confirmation field, which is reachable only on registration pages because
        // ll_pinkonfirm is shown only there.
        pinViewKonfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                //Confirm Pin, submit when both pins match
                if (pinViewKonfirm.getText().toString().length() > 0) {
                    tv_status_pin.setVisibility(View.GONE);

                    if (pinViewKonfirm.getText().toString().length() >= 6) {
                        // The comparison ignores case. On a mismatch nothing is cleared; the user
                        // edits the confirmation until it matches, and each full-length edit
                        // checks again.
                        if (pinView.getText().toString().equalsIgnoreCase(pinViewKonfirm.getText().toString())) {
                            pinSubmit();
                        } else {
                            tv_status_pin.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back press and the toolbar home button both end here, and so does
        // refreshPageAfterIdle(true).
        super.onBackPressed();
        finish();
    }

    @Override
    public void refreshPageAfterIdle(boolean b) {
        // Only a true flag leaves the screen; false leaves it as it is.
        if (b) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the base class tears down the activity.
        presenter.detachView();
        super.onDestroy();

        // progressDialog is a static field of KpDialogFactory, so a dialog opened by pinSubmit is
        // cancelled here if the activity ends before a callback hides it.
        if (KpDialogFactory.progressDialog != null) {
            KpDialogFactory.progressDialog.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar home button behaves like back; the superclass result is still returned.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Dispatches on pageType with case-sensitive equals; each branch shows the progress dialog,
     * then calls one presenter method whose answer comes back through the view callbacks below.
     */
    private void pinSubmit() {
        if (pageType.equals("Register_Merchant")) {
            KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_kirim));
            // Registration sends the confirmation field's text as the PIN; the watcher has already
            // checked that it matches pinView.
            presenter.registerMerchant(name, password, confirmPassword, pinViewKonfirm.getText().toString(), phone, koltipayId, merchantType);
        } else if (pageType.equals("Register_Member")) {
            KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_kirim));
            presenter.registerMember(name, password, confirmPassword, phone, koltipayId, pinViewKonfirm.getText().toString());
        } else if (pageType.equals("Transfer_To_bank")) {
            // Clears a wrong-PIN or server-busy message left by failedMemberTransferToBank before
            // retrying; transfers send pinView's text.
            confirmPin.setVisibility(View.GONE);

            KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_kirim));
            this.presenter.memberGetTransferToBank(token, inquiryId, traceId, serviceCode, serviceName, accountNumber, accountName, bankCode, bankName, this.amount, pinView.getText().toString(), charge, inquiryDate, committedAt);
        }else if (pageType.equals("ppob_pulsa")) {
            confirmPin.setVisibility(View.GONE);

            // For ppob pages the inquiry time is the device clock at submit, formatted as
            // year-month-day hour:minute:second in the default locale; the presenter hands it back
            // to the success callback for the status screen.
            String inquiryDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());

            KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_kirim));
            this.presenter.commitBuyPulsaPaketData(token, accountNumber, accountName, this.amount, charge, inquiryDateTime, pinView.getText().toString(), tokenFcm, typePpob, customerNumber, productId, orderId);
        }else if (pageType.equals("ppob_mobile_postpaid")) {
            confirmPin.setVisibility(View.GONE);

            String inquiryDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());

            KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_kirim));
            this.presenter.commitBuyMobilePostpaid(token, accountNumber, accountName, this.amount, charge, inquiryDateTime, pinView.getText().toString(), tokenFcm, typePpob, customerNumber, productId, orderId);
        }else if (pageType.equals("ppob_pln_prepaid")) {
            confirmPin.setVisibility(View.GONE);

            String inquiryDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());

            KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_kirim));
            // The prepaid PLN commit passes the literal "0" as the charge, not the fee read from
            // extras.
            this.presenter.commitBuyPlnPrepaid(token, accountNumber, accountName, this.amount, "0", inquiryDateTime, pinView.getText().toString(), tokenFcm, typePpob, customerNumber, productId, orderId);
        }else if (pageType.equals("ppob_pln_postpaid")) {
            confirmPin.setVisibility(View.GONE);

            String inquiryDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());

            KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_kirim));
            // The product id comes from the manager's map under the key "PLN_POSTPAID", not from
            // the product_id extra.
            this.presenter.commitBuyPlnPostpaid(token, accountNumber, accountName, this.amount, charge, inquiryDateTime, pinView.getText().toString(), tokenFcm, typePpob, customerNumber, koltipayManager.getKpProductPpobId().get("PLN_POSTPAID"), orderId);
        } else if (pageType.equals("ppob_bpjs")) {
            confirmPin.setVisibility(View.GONE);

            String inquiryDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());

            KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_kirim));
            // Same arguments as the other ppob commits, plus paymentPeriod at the end.
            this.presenter.commitBuyBpjs(token, accountNumber, accountName, this.amount, charge, inquiryDateTime, pinView.getText().toString(), tokenFcm, typePpob, customerNumber, productId, orderId, paymentPeriod);
        }
    }

    /** Mvp View **/

    @Override
    public void showRegisterSuccess(String response, String message) {
        // A null response code becomes "" and so falls into the error branch below.
        if (response == null) response = "";

        // The phone is stored under "phone_Merchant" before the result is checked, so it is saved
        // even when registration fails.
        koltipayManager.setPhoneKoltipay(phone, "phone_Merchant");

        KpDialogFactory.hideProgressDialog();
        // "20" sends the user to OTP entry with phone and password and closes this screen; "00"
        // chains a merchant login; anything else is a failure.
        if (response.equalsIgnoreCase("20")) {
            //Navigate to page OTP
            String otp = "";
            if (pageType.equals("Register_Member")) {
                otp = "from_login_member";
            } else {
                otp = "from_login_merchant";
            }

            Intent intent = new Intent(KpPinActivity.this, KpOtpKoltipayActivity.class);
            intent.putExtra("otp", otp);
            intent.putExtra("phone", phone);
            intent.putExtra("password", password);
            startActivity(intent);
            finish();
        } else if (response.equalsIgnoreCase("00")) {
            //Register Success, log in
            KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_kirim));
            // The login result arrives in showSuccessLogin or showFailedLogin; the progress dialog
            // stays up until then.
            presenter.loginMerchant(this.phone, password);
        } else {
            //Error Register
            showMessagesFailed(message);
            // The PINs are cleared after showMessagesFailed has started the merchant registration
            // screen, and this activity stays open beneath it.
            pinView.getText().clear();
            pinViewKonfirm.getText().clear();
            ll_pinkonfirm.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRequestSuccessMember(String response, String message) {
        // Same flow as showRegisterSuccess for members, except that response is not null-checked
        // and two exact server messages get their own handling.
        koltipayManager.setPhoneKoltipay(phone, "phone_Member");

        KpDialogFactory.hideProgressDialog();
        // Response codes are tested first; only if neither "20" nor "00" matches are the message
        // texts compared, ignoring case.
        if (response.equalsIgnoreCase("20")) {
            //Navigate to page OTP
            String otp = "";
            if (pageType.equals("Register_Member")) {
                otp = "from_login_member";
            } else {
                otp = "from_login_merchant";
            }

            Intent intent = new Intent(KpPinActivity.this, KpOtpKoltipayActivity.class);
            intent.putExtra("otp", otp);
            intent.putExtra("phone", phone);
            intent.putExtra("password", password);
            startActivity(intent);
            finish();
        }else if (response.equalsIgnoreCase("00")) {
            //Register Success, log in
            KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_kirim));
            presenter.loginMember(this.phone, this.password);
        }else if (message.equalsIgnoreCase("The mynt id has already been taken.")) {
            KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title), getString(R.string.error_message_mynt_id_already_registered), view -> {
                if (pageType.equals("Register_Member")){
                    Intent intent = new Intent(KpPinActivity.this, KpLoginActivity.class);
                    intent.putExtra("TITLE", "dataValue");
                    intent.putExtra("ACTION","MEMBER");
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(KpPinActivity.this, KpLoginActivity.class);
                    intent.putExtra("TITLE", "dataValue");
                    intent.putExtra("ACTION","MERCHANT");
                    startActivity(intent);
                    finish();
                }
            }).show();
        } else if (message.equalsIgnoreCase("your phone number has been registered within this company")) {
            KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title), getString(R.string.error_message_register_phone_number_already_registered), view -> {
                if (pageType.equals("Register_Member")){
                    Intent intent = new Intent(KpPinActivity.this, KpLoginActivity.class);
                    intent.putExtra("TITLE", "dataValue");
                    intent.putExtra("ACTION","MEMBER");
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(KpPinActivity.this, KpLoginActivity.class);
                    intent.putExtra("TITLE", "dataValue");
                    intent.putExtra("ACTION","MERCHANT");
                    startActivity(intent);
                    finish();
                }
            }).show();
        }
        else {
            //Error Register
            showRequestFailedMember(message);
            // showRequestFailedMember has already finished this activity and opened member
            // registration; the clears still run on this instance.
            pinView.getText().clear();
            pinViewKonfirm.getText().clear();
            ll_pinkonfirm.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessagesFailed(String messages) {
        KpDialogFactory.hideProgressDialog();

        Toast.makeText(this, messages, Toast.LENGTH_LONG).show();
        // The merchant registration screen is started without finishing this activity, so back
        // returns here.
        Intent intent = new Intent(KpPinActivity.this, KpMerchantRegistrationNewActivity.class);
        startActivity(intent);
    }

    @Override
    public void showMessagesFailedWithResponseCode(String responseCode, String message) {
        KpDialogFactory.hideProgressDialog();

        // The text shown is KpMessageUtil.getMessage's result for the code and message, which
        // replaces the server message.
        message = KpMessageUtil.getMessage(this, responseCode, message);

        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title), message, null).show();
    }

    @Override
    public void showConnectionError(String message, int responseCode) {
        KpDialogFactory.hideProgressDialog();
        // Dismissing the dialog clears both PINs and hides the confirmation row, so the user
        // re-enters from the first digit; the empty text does not trigger a submit.
        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title), getResources().getString(R.string.error_connection_desc), view -> {
            pinView.getText().clear();
            pinViewKonfirm.getText().clear();
            ll_pinkonfirm.setVisibility(View.GONE);
        }).show();
    }

    @Override
    public void requestForgotPinSuccess(String message) {

    }

    @Override
    public void resetPinSuccess(String message) {

    }

    @Override
    public void changePinSuccess(String message) { }

    @Override
    public void showRequestFailedMember(String messages) {
        KpDialogFactory.hideProgressDialog();


        Toast.makeText(this, messages, Toast.LENGTH_LONG).show();
        // Unlike showMessagesFailed, this finishes the PIN screen after opening member
        // registration.
        Intent intent = new Intent(KpPinActivity.this, KpMemberRegistrationNewActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void showSuccessLogin(String response, String message) {
        KpDialogFactory.hideProgressDialog();
        // Only the two registration pages navigate; for any other pageType this callback just
        // hides the progress dialog.
        if (pageType.equals("Register_Merchant")) {
            Intent intent = KpRegistrationKoltipaySuccessActivity.getStartIntent(KpPinActivity.this, "Merchant");
            startActivity(intent);
            finish();
        } else if (pageType.equals("Register_Member")) {
            Intent intent = KpRegistrationKoltipaySuccessActivity.getStartIntent(KpPinActivity.this, "Member");
            finish();
            startActivity(intent);
        }
    }

    @Override
    public void showFailedLogin(JsonObject response) {
        KpDialogFactory.hideProgressDialog();

        JsonUtil.getString(response, "code");
        // Reads response_code and message from the JSON through JsonUtil.getString; the value read
        // for "code" is not used.
        String responseCode = JsonUtil.getString(response, "response_code");
        String message = JsonUtil.getString(response, "message");

        // "20" leads to the same OTP hand-off as a "20" registration result; other codes show a
        // mapped toast and leave the user on this screen with the PIN entered.
        if (responseCode.equalsIgnoreCase("20")) {
            //Navigate to page OTP
            String otp = "";
            if (pageType.equals("Register_Member")) {
                otp = "from_login_member";
            } else {
                otp = "from_login_merchant";
            }

            Intent intent = new Intent(KpPinActivity.this, KpOtpKoltipayActivity.class);
            intent.putExtra("otp", otp);
            intent.putExtra("phone", phone);
            intent.putExtra("password", password);
            startActivity(intent);
            finish();
        } else {
            message = KpMessageUtil.getMessage(this, responseCode, message);
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void invalidPin(String message) {
        KpDialogFactory.hideProgressDialog();

        // The entered PIN is left in the field; on pages without confirmation, the next edit that
        // leaves six or more characters submits again.
        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title), message, null).show();
    }

    @Override
    public void ppobTimeout(String message) {
        KpDialogFactory.hideProgressDialog();

        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title), message, null).show();
    }

    @Override
    public void ppobLinkDown(String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.hideProgressDialog();

        // Same handling as ppobTimeout: hide the progress dialog and show the message in an info
        // dialog, staying on this screen.
        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title), message, null).show();
    }

    @Override
    public void failedMessageToPin(String message) {
        KpDialogFactory.hideProgressDialog();

        // Shows the error and keeps the user on the PIN screen.
        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title), message, null).show();
    }

    @Override
    public void failedMessageToMain(String message) {
        KpDialogFactory.hideProgressDialog();

        Toast.makeText(this, message, Toast.LENGTH_LONG).show();

        // The target class comes from the manager. CLEAR_TOP closes the activities above an
        // existing instance of that class in the task, which includes this screen when the target
        // sits beneath it.
        Intent intent = new Intent(KpPinActivity.this, koltipayManager.getClassActivityToBack());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void successSubmitRetail(JsonObject response) {

    }

    @Override
    public void successConfirmationSubmitRetail(JsonObject response) {
        // Closes the screen with no further navigation.
        KpDialogFactory.hideProgressDialog();

        finish();
    }

    @Override
    public void successBuyPulsaPaketData(JsonObject response, String inquiryDateTime) {

        // The intent is built from this activity before finish; finish only schedules destruction,
        // so starting the status screen afterwards still works.
        Intent intent = KpStatusBuyPulsaPaketDataActivity.getStartIntent(this, response, inquiryDateTime);

        finish();

        startActivity(intent);
    }

    @Override
    public void successBuyMobilePostPaid(JsonObject response, String inquiryDateTime) {
        KpDialogFactory.hideProgressDialog();

        // Each ppob success hands the raw JSON response and the submit-time inquiryDateTime to the
        // status screen.
        Intent intent = KpStatusMobilePostpaidActivity.getStartIntent(this, response, inquiryDateTime);

        finish();

        startActivity(intent);
    }

    @Override
    public void successBuyPlnPrepaid(JsonObject response, String inquiryDateTime) {
        KpDialogFactory.hideProgressDialog();

        // The boolean tells KpStatusPlnActivity which PLN variant it shows: true here for prepaid,
        // false in successBuyPlnPostPaid.
        Intent intent = KpStatusPlnActivity.getStartIntent(this, response, true, inquiryDateTime);

        finish();

        startActivity(intent);
    }

    @Override
    public void successBuyPlnPostPaid(JsonObject response, String inquiryDateTime) {
        KpDialogFactory.hideProgressDialog();

        Intent intent = KpStatusPlnActivity.getStartIntent(this, response, false, inquiryDateTime);

        finish();

        startActivity(intent);
    }

    @Override
    public void successBuyBpjs(JsonObject response, String inquiryDateTime) {
        KpDialogFactory.hideProgressDialog();

        // Opens the bpjs status screen in place of this one.
        Intent intent = KpStatusBpjsActivity.getStartIntent(this, response, inquiryDateTime);

        finish();

        startActivity(intent);
    }

    @Override
    public void successMemberTransferToBank(MemberTransferModel response) {
        KpDialogFactory.hideProgressDialog();

        // The status screen gets the transfer details from the response data object under
        // camelCase keys.
        Intent intent = KpMemberWithdrawalStatusActivity.getStartIntent(this);
        Bundle bundle = new Bundle();
        bundle.putBoolean("status", response.isStatus());
        bundle.putString("accountName", response.getData().getAccount_name());
        bundle.putString("accountNumber", response.getData().getAccount_number());
        bundle.putString("bankName", response.getData().getBank_name());
        bundle.putString("amount", response.getData().getAmount());
        bundle.putString("charge", response.getData().getCharge());
        bundle.putString("commitedAt", response.getData().getCommitted_at());

        bundle.putString("traceId", response.getData().getTrace_id());
        bundle.putString("message", response.getMessage());
        // inquiryId is the one received in this screen's extras, not a value from the response.
        bundle.putString("inquiryId", inquiryId);

        intent.putExtras(bundle);

        finish();

        startActivity(intent);
    }

    @Override
    public void failedMemberTransferToBank(String message) {
        KpDialogFactory.hideProgressDialog();
        // Exact matches on two server messages keep the user here with an inline message; any
        // other message opens the status screen as a failed transfer.
        if(message.equals("PIN anda salah silahkan coba kembali")) {
            confirmPin.setVisibility(View.VISIBLE);
            confirmPin.setText(R.string.kp_your_pin_wrong_please_try_again);
            // Clearing a full PIN makes the user type it again; the cleared field fires the
            // watcher with empty text, which submits nothing.
            if (pinView.getText().toString().length() >= 6) {
                pinView.getText().clear();
            }
        }else if(message.equals("Maaf saat ini server sedang penuh, Mohon cek history status anda secara berkala pada riwayat transaksi anda.")) {
            confirmPin.setVisibility(View.VISIBLE);
            confirmPin.setText(R.string.kp_server_full_please_check_history_status);
            if (pinView.getText().toString().length() >= 6) {
                pinView.getText().clear();
            }
        }else {
            // The failure status screen is filled from the inquiry fields held since onCreate,
            // with status false and the server message.
            Intent intent = KpMemberWithdrawalStatusActivity.getStartIntent(this);
            Bundle bundle = new Bundle();
            bundle.putBoolean("status", false);
            bundle.putString("accountName", accountName);
            bundle.putString("accountNumber", accountNumber);
            bundle.putString("bankName", bankName);
            bundle.putString("amount", this.amount);
            bundle.putString("charge", charge);
            bundle.putString("commitedAt", committedAt);
            bundle.putString("traceId", traceId);
            bundle.putString("message", message);
            bundle.putString("inquiryId", inquiryId);

            intent.putExtras(bundle);

            finish();

            startActivity(intent);
        }
    }
}
