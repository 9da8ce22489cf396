/*
 * Shows one payment's invoice screen. onCreate reads payment and bulky-batch ids from the
 * launching intent, loads both records and fills three view containers. The header gets fixed rows
 * for supplier name, supplier ID and transaction date. The middle container gets rows from the
 * KpEPaymentInfo records matched on the payment uid. The bottom container gets amount rows that
 * are collected into a JsonObject and drawn by setDynamicFieldPaymentInfoBottom; every row uses
 * the same key/value layout. Any exception while loading is printed and stops the remaining steps,
 * so the screen may be only partly filled.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentBulky;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentInfo;
import com.quatalia.koltipaylib.util.KpUtils;

import io.gsonfire.builders.JsonObjectBuilder;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class KpPaymentInvoiceActivity extends KpBaseActivity {

    @BindView(R2.id.tv_title_desc)
    TextView tv_title_desc;
    @BindView(R2.id.tv_val_pay_date)
    TextView tv_val_pay_date;
    /**
     * Receives the three fixed rows built in onCreate; it is cleared first, so each pass rebuilds
     * it rather than appending.
     */
    @BindView(R2.id.ll_field_header)
    LinearLayout ll_field_header;
    /**
     * Holds one row per KpEPaymentInfo record of the payment.
     */
    @BindView(R2.id.ll_field_content)
    LinearLayout ll_field_content;
    /**
     * Holds the amount rows, each value shown with an "Rp" prefix.
     */
    @BindView(R2.id.ll_field_bottom)
    LinearLayout ll_field_bottom;

    private Intent mIntent;
    /**
     * Read from the "uid" extra; used both for the KpEPayment lookup and for the payment-info
     * query.
     */
    private String uidPayment;
    /**
     * Read from the "uidBulky" extra; selects the KpEPaymentBulky record whose payment date,
     * service charge and total with charge are shown.
     */
    private String uidBulky;
    /**
     * Read from the "isBulky" extra, false when the extra is absent.
     */
    private boolean isBulky;

    /**
     * Only sets the target class; callers must add the "uid" and "uidBulky" extras that onCreate
     * reads, or the lookups receive null ids.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, KpPaymentInvoiceActivity.class);
    }

    /**
     * Parses the input with outFormat (abbreviated month, day, year, then hour and minute) and
     * re-formats it with inputFormat (full month name, day and year), dropping the time. Both
     * formatters use the default locale, so month names must match it. On a ParseException the
     * trace is printed and an empty string is returned.
     */
    public static String parseDateFromDateDisplay(String date) {
        String newDate = "";

        SimpleDateFormat inputFormat = new SimpleDateFormat("MMMM dd,yyyy");
        SimpleDateFormat outFormat = new SimpleDateFormat("MMM dd,yyyy, hh:mm");
        try {
            newDate = inputFormat.format(outFormat.parse(date));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newDate;
    }

    /**
     * Untuk menampilkan field - field info pembayaran dinamis dari tabel KpEPaymentInfo
     *
     * @param uidParent uid pembayaran induk
     */
    private void setDynamicFieldPaymentInfo(String uidParent) {
        // A null uid would otherwise throw in the replace call below.
        if (uidParent == null) return;
        try {
            // Doubling single quotes keeps a quote inside the uid from ending the string literal
            // in the where clause.
            List<KpEPaymentInfo> paymentInfo = KpEPaymentInfo.getPaymentInfo(" where uidParent='"
                    + uidParent.replace("'", "''") + "';");
            // Existing rows are cleared only when records exist, so an empty result leaves the
            // container as it was.
            if (paymentInfo.size() > 0) {
                ll_field_content.removeAllViews();
                TextView tv_key;
                TextView tv_value;
                String key, value;
                for (KpEPaymentInfo pi : paymentInfo) {
                    View view = getLayoutInflater().inflate(R.layout.kp_row_field, ll_field_content, false);
                    tv_key = view.findViewById(R.id.tv_key);
                    tv_value = view.findViewById(R.id.tv_value);

                    // A missing label becomes empty and matches no translation below; a missing
                    // value is shown as "0".
                    key = pi.Label() != null ? pi.Label() : "";
                    value = pi.Value() != null ? pi.Value() : "0";

                    // Known English labels are swapped for localized strings, compared without
                    // case; any other label is shown as stored.
                    if (key.equalsIgnoreCase("Product Type")) {
                        key = getString(R.string.kp_payment_inf_product_type);
                    } else if (key.equalsIgnoreCase("Total Gross (Kg)")) {
                        key = getString(R.string.kp_payment_inf_total_gross);
                    } else if (key.equalsIgnoreCase("Total Net (Kg)")) {
                        key = getString(R.string.kp_payment_inf_total_net);
                    } else if (key.equalsIgnoreCase("Price / Kg")) {
                        key = getString(R.string.kp_payment_inf_price_perkg);

                        // Only the price row is reformatted. A value that is not a decimal number
                        // throws here, the outer catch ends the loop, and rows added before it
                        // stay visible.
                        BigDecimal dValue = new BigDecimal(value);
                        value = String.format("Rp. %s",
                                KpUtils.kpGetLocalizedBigDecimalValue(dValue));
                    }

                    tv_key.setText(key);
                    tv_value.setText(value);

                    ll_field_content.addView(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears the bottom container and adds one row per entry in the object's insertion order. The
     * values are expected to be JSON strings that onCreate has already localized.
     */
    private void setDynamicFieldPaymentInfoBottom(JsonObject field) {

        try {
            TextView tv_key, tv_value;
            String value;
            ll_field_bottom.removeAllViews();
            for (Map.Entry<String, JsonElement> pi : field.entrySet()) {
                View view = getLayoutInflater().inflate(R.layout.kp_row_field, ll_field_bottom, false);
                tv_key = view.findViewById(R.id.tv_key);
                tv_value = view.findViewById(R.id.tv_value);

                // A JSON null converts to null and is shown as "0". The conversion runs twice,
                // once for the check and once for the value.
                value = new Gson().fromJson(pi.getValue(), String.class) != null ?
                        new Gson().fromJson(pi.getValue(), String.class) : "0";

                tv_key.setText(pi.getKey());
                tv_value.setText(String.format("Rp %s", value));

                ll_field_bottom.addView(view);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection and setContentView must come before ButterKnife.bind, which looks up the
        // annotated views in the inflated layout.
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_payment_invoice);
        ButterKnife.bind(this);
        setupToolbarTitle(getResources().getString(R.string.kp_payment_invoice));
        uidPayment = getIntent().getStringExtra("uid");
        uidBulky = getIntent().getStringExtra("uidBulky");
        isBulky = getIntent().getBooleanExtra("isBulky", false);

        try {

            // If either lookup yields null, the first call on it throws, and the catch below skips
            // the rest of the screen.
            KpEPaymentBulky bulky = KpEPaymentBulky.findByUid(uidBulky);
            KpEPayment pay = KpEPayment.findByUid(uidPayment);

            // Each amount falls back to "0" when null or empty, so the BigDecimal constructor does
            // not throw on missing data. A non-numeric string still throws and aborts everything
            // after it. Each value is then formatted by kpGetLocalizedBigDecimalValue.
            String deduction = pay.TotalPaid() != null && !pay.TotalPaid().isEmpty() ?
                    pay.TotalPaid() : "0";

            String txDeduction = pay.TotalPaidPayment() != null && !pay.TotalPaidPayment().isEmpty() ?
                    pay.TotalPaidPayment() : "0";

            BigDecimal bdIDR = new BigDecimal(deduction);
            String strTotalPayment = KpUtils.kpGetLocalizedBigDecimalValue(bdIDR);

            BigDecimal bdPayment = new BigDecimal(txDeduction);
            String strTotalPaymentPayment = KpUtils.kpGetLocalizedBigDecimalValue(bdPayment);

            String totalPaidBulky = bulky.SumTotalPaid() != null && !bulky.SumTotalPaid().isEmpty() ? bulky.SumTotalPaid() : "0";

            BigDecimal bdPaidBulky = new BigDecimal(totalPaidBulky);
            String totalPaidAmount = KpUtils.kpGetLocalizedBigDecimalValue(bdPaidBulky);

            String totalPaidPaymentBulky = bulky.SumTotalPaidPayment() != null && !bulky.SumTotalPaidPayment().isEmpty() ?
                    bulky.SumTotalPaidPayment() : "0";

            BigDecimal bdPaidPaymentBulky = new BigDecimal(totalPaidPaymentBulky);
            String totalPayment = KpUtils.kpGetLocalizedBigDecimalValue(bdPaidPaymentBulky);

            String totalPaidCashBulky = bulky.SumTotalPaidCash() != null && !bulky.SumTotalPaidCash().isEmpty() ?
                    bulky.SumTotalPaidCash() : "0";

            BigDecimal bdPaidCashBulky = new BigDecimal(totalPaidCashBulky);
            String totalCashPaid = KpUtils.kpGetLocalizedBigDecimalValue(bdPaidCashBulky);

            String totalServiceChargeBulky = bulky.TotalServiceCharge() != null && !bulky.TotalServiceCharge().isEmpty() ?
                    bulky.TotalServiceCharge() : "0";

            BigDecimal bdTotalServiceChargeBulky = new BigDecimal(totalServiceChargeBulky);
            String totalServiceCharge = KpUtils.kpGetLocalizedBigDecimalValue(bdTotalServiceChargeBulky);

            String totalPaymentServiceChargeBulky = bulky.TotalPaidPaymentWithServiceCharge() != null
                    && !bulky.TotalPaidPaymentWithServiceCharge().isEmpty() ?
                    bulky.TotalPaidPaymentWithServiceCharge() : "0";

            BigDecimal bdTotalPay = new BigDecimal(totalPaymentServiceChargeBulky);
            String totalPay = KpUtils.kpGetLocalizedBigDecimalValue(bdTotalPay);

            // The payment date comes from the bulky record, not from the single payment.
            tv_val_pay_date.setText(KpUtils.kpEmptyStringIfNull(
                    bulky.PaymentDate()));

            TextView tv_key;
            TextView tv_value;

            ll_field_header.removeAllViews();

            // Three fixed rows, where i selects supplier name, supplier ID or transaction date.
            for (int i = 0; i < 3; i++) {

                View view = getLayoutInflater().inflate(R.layout.kp_row_field, ll_field_header, false);
                tv_key = view.findViewById(R.id.tv_key);
                tv_value = view.findViewById(R.id.tv_value);

                if (i == 0) {
                    tv_key.setText(getString(R.string.kp_payment_farmer_name));
                    tv_value.setText(KpUtils.kpEmptyStringIfNull(pay.SupplierName()));

                } else if (i == 1) {
                    tv_key.setText(getString(R.string.kp_payment_farmer_id));
                    tv_value.setText(KpUtils.kpEmptyStringIfNull(pay.SupplierID()));

                } else if (i == 2) {
                    tv_key.setText(getString(R.string.transaction_date));
                    try {
                        // When the date is null, the value keeps the layout's default text. An
                        // unparsable date shows as empty, because the parser returns an empty
                        // string instead of throwing.
                        if(pay.DateTransaction() != null){
                            tv_value.setText(KpUtils.kpEmptyStringIfNull(
                                    parseDateFromDateDisplay(pay.DateTransaction())));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                ll_field_header.addView(view);
            }

            // Reached only if the header rows were built without an exception.
            setDynamicFieldPaymentInfo(uidPayment);

            JsonObject field = new JsonObject();
            // A "1" flag makes the cash-paid row show the payment's own TotalPaidCash. A null flag
            // throws here and leaves the bottom container unfilled.
            if (pay.IsPartiallyPay().equalsIgnoreCase("1")) {

                String strTotalCashPayment = KpUtils.kpEmptyStringNolIfNull(pay.TotalPaidCash());

                BigDecimal bdCashPayment = new BigDecimal(strTotalCashPayment);
                String totalCashPayment = KpUtils.kpGetLocalizedBigDecimalValue(bdCashPayment);

                field = new JsonObjectBuilder()
                        .set(getString(R.string.kp_payment_totalamount), strTotalPayment)
                        .set(getString(R.string.kp_payment_total_service_charge),
                                totalServiceCharge)
                        .set(getString(R.string.kp_payment_total_cash_paid), totalCashPayment)
                        .set(getString(R.string.kp_payment_lbl_total_bayar), totalPay)
                        .build();
            } else {
                // For a payment that is not partial, the cash-paid row shows the payment's
                // TotalPaidPayment for method "2" and for any other method ID. The total amount
                // comes from the payment, while the service charge and the grand total come from
                // the bulky record.
                if (bulky.PaymentMethodID().equalsIgnoreCase("2")) {
                    field = new JsonObjectBuilder()
                            .set(getString(R.string.kp_payment_totalamount), strTotalPayment)
                            .set(getString(R.string.kp_payment_total_service_charge),
                                    totalServiceCharge)
                            .set(getString(R.string.kp_payment_total_cash_paid), strTotalPaymentPayment)
                            .set(getString(R.string.kp_payment_lbl_total_bayar), totalPay)
                            .build();
                } else {
                    field = new JsonObjectBuilder()
                            .set(getString(R.string.kp_payment_totalamount), strTotalPayment)
                            .set(getString(R.string.kp_payment_total_service_charge),
                                    totalServiceCharge)
                            .set(getString(R.string.kp_payment_total_cash_paid), strTotalPaymentPayment)
                            .set(getString(R.string.kp_payment_lbl_total_bayar), totalPay)
                            .build();
                }
            }

            // Drawn last; its rows carry the already localized strings.
            setDynamicFieldPaymentInfoBottom(field);

        } catch (Exception ex) {
            ex.printStackTrace();
            // Ends onCreate early; the activity stays open showing whatever rows were added before
            // the failure.
            return;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button acts as Back. The item is still passed to the superclass, and
        // its result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
