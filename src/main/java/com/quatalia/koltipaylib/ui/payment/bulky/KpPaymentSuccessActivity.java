/*
 * Shows the outcome of a grouped (bulky) payment. onCreate reads the group uid, action and bulk
 * flag from the launching intent, resets PurchaseSelect in ktv_lib_payment, and asks the presenter
 * for the group's payments. The presenter answers through the KpPaymentBulkyMvpView callbacks:
 * showSuccessPaymentList fills the list, then setPaymentMethodImage picks the amounts, texts,
 * button label and icon from the stored group's PaymentMethodID. The submit button either returns
 * to the payment list when the group's status is "1" or opens the payment method screen in "split"
 * mode for the rest, while back always returns to the payment list.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.adapter.KpPaymentSuccessAdapter;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentBulky;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpUtils;

import io.gsonfire.builders.JsonObjectBuilder;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@SuppressLint("NonConstantResourceId")
public class KpPaymentSuccessActivity extends KpBaseActivity implements KpPaymentBulkyMvpView {
    /**
     * Filled by activityComponent().inject in onCreate; it must be set before attachView is called
     * on it.
     */
    @Inject
    KpPaymentBulkyPresenter presenter;
    /**
     * The view fields below are filled by ButterKnife.bind in onCreate, which only works after
     * setContentView has inflated the layout.
     */
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.btn_back)
    TextView btn_back;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.img_pay_method)
    ImageView img_pay_method;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_info_bottom)
    LinearLayout ll_info_bottom;

    /**
     * Replaced by a new adapter each time showSuccessPaymentList runs.
     */
    KpPaymentSuccessAdapter adapter;

    /**
     * Holds whichever navigation intent was built last, for the submit button or for
     * onBackPressed.
     */
    private Intent mIntent;
    /**
     * uidBulky identifies the payment group; it drives the SQL filter for the presenter and every
     * KpEPaymentBulky.findByUid lookup on this screen.
     */
    private String
            uidBulky,
            action;
    /**
     * False when the launching intent has no "isBulky" extra; passed unchanged to the presenter's
     * list query.
     */
    private boolean isBulky;

    /**
     * Returns a bare intent; callers add the "uidBulky", "action" and "isBulky" extras that
     * onCreate reads.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, KpPaymentSuccessActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so presenter is non-null for attachView below.
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_payment_success);
        presenter.attachView(this);
        // Binding after setContentView lets the lookups find the inflated views.
        ButterKnife.bind(this);
        KoltiPayApp.getComponent().dataManager();
        uidBulky = getIntent().getStringExtra("uidBulky");
        action = getIntent().getStringExtra("action");
        isBulky = getIntent().getBooleanExtra("isBulky", false);
        try {
            // Sets PurchaseSelect to '0' on every row of ktv_lib_payment, not only this group's
            // rows; a database failure is printed and ignored so the screen still opens.
            KpDbHelper.getInstance().execMultiSql("update ktv_lib_payment set PurchaseSelect = '0';");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The group is re-read at click time, so the choice uses the status stored now rather than
        // when the screen opened; any exception is printed and the click has no effect.
        btn_submit.setOnClickListener(view -> {
            KpEPaymentBulky obj = KpEPaymentBulky.findByUid(uidBulky);
            try {
                // Status "1" (case-insensitive) leads to the payment list through onBackPressed;
                // any other status sends the user to pay the rest.
                if (obj.PaymentStatusID().equalsIgnoreCase("1")) {
                    onBackPressed();
                } else {
                    mIntent = KpPaymentMethodActivity.getStartIntent(this);
                    mIntent.putExtra("action", "split");
                    mIntent.putExtra("uidBulky", uidBulky);
                    startActivity(mIntent);
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        btn_back.setOnClickListener(view -> {
            onBackPressed();
        });
        // Runs last, once the views are bound and the presenter is attached, because the
        // presenter's answer writes to both.
        setDataContentView();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops presenter callbacks from reaching this finished
        // activity.
        presenter.detachView();
        super.onDestroy();
    }

    private void setDataContentView() {
        // sqlEscapeString quotes the uid and doubles inner quotes, so uid ab'c gives " where
        // x1.uidBulky = 'ab''c'"; String.valueOf turns a missing uid into the text null, which is
        // then quoted as 'null'.
        String where = " where x1.uidBulky = " + DatabaseUtils.sqlEscapeString(String.valueOf(uidBulky));
        // The answer arrives later through showSuccessPaymentList or one of the error callbacks.
        presenter.getPaymentList(where, isBulky);
    }

    /**
     * Replaces the rows in ll_info_bottom with one key/value row per JSON entry, in the object's
     * insertion order; an exception stops adding rows, leaving those added so far.
     */
    private void setDynamicFieldPaymentInfo(JsonObject jsonObject) {
        try {
            ll_info_bottom.removeAllViews();
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                View row = getLayoutInflater().inflate(R.layout.kp_row_field, ll_info_bottom, false);
                TextView tv_key = row.findViewById(R.id.tv_key);
                TextView tv_value = row.findViewById(R.id.tv_value);
                // Each value is read as a JSON string; a JSON null gives null, which shows as "0",
                // so {"Total": null} renders "Rp 0" and {"Total": "10.000"} renders "Rp 10.000".
                String value = new Gson().fromJson(entry.getValue(), String.class) != null ? new Gson().fromJson(entry.getValue(), String.class) : "0";
                tv_key.setText(entry.getKey());
                tv_value.setText(String.format("Rp %s", value));
                ll_info_bottom.addView(row);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cash icon is the fallback: img is applied after the try, so an exception anywhere inside
     * still leaves a method icon shown.
     */
    private void setPaymentMethodImage(KpEPaymentBulky bulky) {
        Drawable img = getResources().getDrawable(R.drawable.kp_pay_cash);
        try {
            // Label becomes the payment_method text followed by the name in parentheses, or a
            // single space when the name is null or empty.
            String payMethodName = bulky.PaymentMethodName() != null
                    && !bulky.PaymentMethodName().isEmpty() ? getString(R.string.payment_method) + "(" + bulky.PaymentMethodName() + ")" : " ";
            tv_type.setText(payMethodName);

            // Null amounts count as 0; a non-numeric amount throws NumberFormatException, which
            // skips every update below and leaves the fallback icon.
            String FormatSumTotalPaid = KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(bulky.SumTotalPaid() != null ? bulky.SumTotalPaid() : "0"));
            String FormatSumTotalPaidPayment = KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(bulky.SumTotalPaidPayment() != null ? bulky.SumTotalPaidPayment() : "0"));
            String FormatSumTotalPaidCash = KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(bulky.SumTotalPaidCash() != null ? bulky.SumTotalPaidCash() : "0"));
            String FormatTotalServiceCharge = KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(bulky.TotalServiceCharge() != null ? bulky.TotalServiceCharge() : "0"));
            String FormatTotalPaidPaymentWithServiceCharge = KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(bulky.TotalPaidPaymentWithServiceCharge() != null ? bulky.TotalPaidPaymentWithServiceCharge() : "0"));
            JsonObject json = new JsonObject();

            // The headline shows SumTotalPaid unless method "4" replaces it below.
            tv_price.setText(String.format("Rp %s", FormatSumTotalPaid));
            // Method "1" is a full cash payment: one total row, a go-home button, no description,
            // no back link, and the label forced to cash.
            if (bulky.PaymentMethodID().equalsIgnoreCase("1")) {
                payMethodName = getString(R.string.payment_method) + "(" + getString(R.string.kp_payment_lbl_cash) + ")";
                tv_type.setText(payMethodName);
                img = getResources().getDrawable(R.drawable.kp_pay_cash);
                json = new JsonObjectBuilder()
                        .set(getString(R.string.kp_payment_totalamount), FormatSumTotalPaid)
                        .build();
                // Overrides the kp_success title that showSuccessPaymentList set just before this
                // call.
                tv_title.setText(getString(R.string.kp_payment_cash_success_title));
                tv_desc.setVisibility(View.GONE);
                btn_submit.setText(getString(R.string.kp_payment_go_to_home));
                btn_back.setVisibility(View.GONE);
                setDynamicFieldPaymentInfo(json);
            } else if (bulky.PaymentMethodID().equalsIgnoreCase("2")) {
                img = getResources().getDrawable(R.drawable.kp_pay_briva);
                json = new JsonObjectBuilder()
                        .set(getString(R.string.kp_payment_total_cash_payment), FormatSumTotalPaidCash)
                        .set(getString(R.string.kp_payment_total_remaining_payment), FormatSumTotalPaidPayment)
                        .build();
                tv_desc.setText(getString(R.string.kp_payment_cash_success_desc));
                // With a remainder of 50.000 the text " ( Rp 50.000) " is inserted into the
                // kp_payment_pay_rest format.
                btn_submit.setText(String.format(getString(R.string.kp_payment_pay_rest), " ( Rp " + FormatSumTotalPaidPayment + ") "));
                setDynamicFieldPaymentInfo(json);
            } else if (bulky.PaymentMethodID().equalsIgnoreCase("3")) {
                img = getResources().getDrawable(R.drawable.kp_pay_bersama);
                json = new JsonObjectBuilder()
                        .set(getString(R.string.kp_payment_total_cash_payment), FormatSumTotalPaidCash)
                        .set(getString(R.string.kp_payment_total_remaining_payment), FormatSumTotalPaidPayment)
                        .build();
                tv_desc.setText(getString(R.string.kp_payment_cash_success_desc));
                btn_submit.setText(String.format(getString(R.string.kp_payment_pay_rest), " ( Rp " + FormatSumTotalPaidPayment + ") "));
                setDynamicFieldPaymentInfo(json);
            } else if (bulky.PaymentMethodID().equalsIgnoreCase("4")) {
                tv_price.setText(String.format("Rp %s", FormatTotalPaidPaymentWithServiceCharge));
                img = getResources().getDrawable(R.drawable.logo_koltipay);
                json = new JsonObjectBuilder()
                        .set(getString(R.string.kp_payment_total_price), FormatSumTotalPaid)
                        .set(getString(R.string.kp_payment_total_service_charge), FormatTotalServiceCharge)
                        .set(getString(R.string.kp_payment_totalamount), FormatTotalPaidPaymentWithServiceCharge)
                        .build();
                tv_desc.setVisibility(View.GONE);
                btn_submit.setText(getString(R.string.kp_payment_go_to_home));
                btn_back.setVisibility(View.GONE);
                setDynamicFieldPaymentInfo(json);
            } else if (bulky.PaymentMethodID().equalsIgnoreCase("99")) {
                img = getResources().getDrawable(R.drawable.kp_pay_cash);
                json = new JsonObjectBuilder()
                        .set(getString(R.string.kp_payment_total_cash_payment), FormatSumTotalPaidCash)
                        .set(getString(R.string.kp_payment_total_remaining_payment), FormatSumTotalPaidPayment)
                        .build();
                tv_desc.setText(getString(R.string.kp_payment_cash_success_desc));
                btn_submit.setText(String.format(getString(R.string.kp_payment_pay_rest), " ( Rp " + FormatSumTotalPaidPayment + ") "));
                setDynamicFieldPaymentInfo(json);
            } else {
                payMethodName = getString(R.string.payment_method) + "(" + getString(R.string.kp_payment_lbl_cash) + ")";
                tv_type.setText(payMethodName);
                json = new JsonObjectBuilder()
                        .set(getString(R.string.kp_payment_total_cash_payment), FormatSumTotalPaidCash)
                        .set(getString(R.string.kp_payment_total_remaining_payment), FormatSumTotalPaidPayment)
                        .build();
                tv_desc.setText(getString(R.string.kp_payment_cash_success_desc));
                btn_submit.setText(String.format(getString(R.string.kp_payment_pay_rest), " ( Rp " + FormatSumTotalPaidPayment + ") "));
                setDynamicFieldPaymentInfo(json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        img_pay_method.setImageDrawable(img);
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP with NEW_TASK brings back an existing payment list and drops the screens above
        // it, so this screen is closed whichever button led here.
        mIntent = KpPaymentListActivity.getStartIntent(this);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mIntent);
        finish();
        super.onBackPressed();
    }

    @Override
    public void showSuccessPaymentList(List<KpEPayment> paymentList) {
        try {
            // Title is set to kp_success before setPaymentMethodImage so that method "1" can
            // replace it; the adapter gets the group's PaymentStatusID for its rows.
            KpEPaymentBulky bulkyy = KpEPaymentBulky.findByUid(uidBulky);
            rv.setLayoutManager(new LinearLayoutManager(this));
            adapter = new KpPaymentSuccessAdapter(this, bulkyy.PaymentStatusID());
            rv.setAdapter(adapter);
            adapter.addAll(paymentList);
            adapter.notifyDataSetChanged();

            try {
                tv_title.setText(getString(R.string.kp_success));
                if (bulkyy != null) {
                    setPaymentMethodImage(bulkyy);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after both try blocks, so the progress dialog is dismissed even when filling the
        // screen failed.
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showConnectionError(String msg, int code) {
        // A connection error only dismisses the progress dialog; the screen keeps whatever it
        // already shows.
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showErrorPaymentList(String msg) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showEmptyPaymentList() {

    }

    /**
     * This and the later callbacks do not change this screen; each only dismisses the progress
     * dialog.
     */
    @Override
    public void showSuccessBindPaymentBulky(KpEPaymentBulky paymentBulky) {
        KpDialogFactory.hideProgressDialog();
    }

    /**
     * Bank account results are ignored on this screen.
     */
    @Override
    public void showSuccessBankAccount(JsonObject jsonObject) {

    }

    @Override
    public void showErrorBankAccount(String msg) {

    }

    @Override
    public void showPurchaseSumTotalPaid(HashMap map) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showSuccessPaymentSubmit(List<KpEPaymentBulky> bulkies) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showErrorPaymentSubmit(String msg) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showSuccessSubmitApiPaymentBulky(JsonObject jsonObject) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showErrorSubmitApiPaymentBulky(String msg) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showSuccessCheckStatusApiPaymentBulky(JsonObject jsonObject) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showErrorCheckStatusApiPaymentBulky(String msg) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showSuccessCheckServiceChargeApiPaymentBulky(JsonObject jsonObject) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showErrorCheckServiceChargeApiPaymentBulky(String msg) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showSuccessCancelApiPaymentBulky(JsonObject jsonObject) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showErrorCancelApiPaymentBulky(String msg) {
        KpDialogFactory.hideProgressDialog();
    }
}
