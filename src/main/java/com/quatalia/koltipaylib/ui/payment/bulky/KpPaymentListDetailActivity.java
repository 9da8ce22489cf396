/*
 * Shows the detail screen for one payment or for a bulk of payments, and lets the user start,
 * submit or cancel a bulk payment. onCreate reads the "uid", "uidBulky" and "isBulky" extras and
 * shows a progress dialog. When the device is online and the bulk's stored status is not "1", it
 * asks the presenter for the server status; otherwise it asks for the local payment list directly.
 * The status callback writes server statuses into the local bulk table before reloading the list,
 * so showSuccessPaymentList always renders from local records. It then picks the paid, waiting or
 * single-payment layout. The presenter is attached in onCreate and detached in onDestroy.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.adapter.KpPaymentDetailListAdapter;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentBulky;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentInfo;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

@SuppressLint("NonConstantResourceId")
public class KpPaymentListDetailActivity extends KpBaseActivity implements KpPaymentBulkyMvpView {
    /**
     * Read from the "isBulky" extra, defaulting to false. It selects the bulk or single path in
     * getQuery, in onCreate's status check and in showSuccessPaymentList.
     */
    private boolean isBulky;
    /**
     * Assigned in onCreate from the application component. setStatusPaymentInfo uses it to turn a
     * status code into a display name, so it is null until onCreate runs.
     */
    KoltipayManager dataManager;
    /**
     * Replaced with a new instance by each of setUIPaid, setUIUnPaid and setUIWaiting; only the
     * paid and waiting layouts fill it with rows.
     */
    KpPaymentDetailListAdapter adapter;
    /**
     * Filled by activityComponent().inject in onCreate, which must run before presenter.attachView
     * or the field is still null.
     */
    @Inject
    KpPaymentBulkyPresenter presenter;

    @BindView(R2.id.cd_pay_info)
    CardView cd_pay_info;
    @BindView(R2.id.tv_info)
    TextView tv_info;
    @BindView(R2.id.ll_warning_exp_date)
    LinearLayout ll_warning_exp_date;
    @BindView(R2.id.btn_status_pay)
    Button btn_status_pay;
    @BindView(R2.id.btn_how_pay)
    Button btn_how_pay;
    @BindView(R2.id.cd_pay_method_info)
    CardView cd_pay_method_info;
    @BindView(R2.id.tv_info_offline)
    TextView tv_info_offline;
    @BindView(R2.id.ll_warning_offline)
    LinearLayout ll_warning_offline;
    @BindView(R2.id.rv_payment)
    RecyclerView rv_payment;
    @BindView(R2.id.cd_pay_invoice)
    CardView cd_pay_invoice;
    @BindView(R2.id.btn_submit)
    Button btn_submit;
    @BindView(R2.id.btn_cancel_pay)
    Button btn_cancel_pay;
    @BindView(R2.id.ll_bottom_waiting)
    LinearLayout ll_bottom_waiting;
    @BindView(R2.id.img_farmer)
    ImageView img_farmer;
    @BindView(R2.id.img_card)
    CardView img_card;
    @BindView(R2.id.tv_farmer_name)
    TextView tv_farmer_name;
    @BindView(R2.id.tv_farmer_id)
    TextView tv_farmer_id;
    @BindView(R2.id.tv_status_delivery)
    TextView tv_status_delivery;
    @BindView(R2.id.rl_status_delivery)
    RelativeLayout rl_status_delivery;
    @BindView(R2.id.rl_trans_number)
    RelativeLayout rl_trans_number;
    @BindView(R2.id.rl_trans_date)
    RelativeLayout rl_trans_date;
    @BindView(R2.id.tv_val_trans_number)
    TextView tv_val_trans_number;
    @BindView(R2.id.tv_val_trans_date)
    TextView tv_val_trans_date;
    @BindView(R2.id.tv_val_total_amount)
    TextView tv_val_total_amount;
    @BindView(R2.id.img_status_delivery)
    ImageView img_status_delivery;
    @BindView(R2.id.btn_sync)
    Button btn_sync;
    @BindView(R2.id.tv_see_invoice)
    TextView tv_see_invoice;
    @BindView(R2.id.tv_val_invoice)
    TextView tv_val_invoice;
    @BindView(R2.id.ll_content_info)
    LinearLayout ll_content_info;
    @BindView(R2.id.tv_ignore)
    TextView tv_ignore;
    @BindView(R2.id.img_payment)
    ImageView img_payment;
    @BindView(R2.id.tv_payment_via)
    TextView tv_payment_via;
    @BindView(R2.id.line_dash_top_content)
    View line_dash_top_content;

    /**
     * Shared by every navigation handler; each one overwrites it with a fresh intent before
     * starting an activity.
     */
    private Intent mIntent;
    /**
     * Taken from the "uid" and "uidBulky" extras and null when an extra is absent; sqlText then
     * turns a null into the literal text null inside the SQL.
     */
    private String uidPayment, uidBulky;


    /**
     * Gate for the submit button: it returns false and shows the offline warning when there is no
     * network, or when the stored payment's sync flag is "0" (not yet uploaded). Only a connected
     * device with a synced payment returns true. The warning string is formatted with an empty
     * argument in both cases.
     */
    private boolean checkOfflinePayment() {
        if (!KpUtils.isNetworkConnected(this)) {
            ll_warning_offline.setVisibility(View.VISIBLE);
            tv_info_offline.setText(String.format(getString(R.string.kp_payment_lbl_warning_offline_cash), ""));
            return false;
        }
        KpEPayment po = KpEPayment.findByUid(uidPayment);
        if (po.sync().equalsIgnoreCase("0")) {
            ll_warning_offline.setVisibility(View.VISIBLE);
            tv_info_offline.setText(String.format(getString(R.string.kp_payment_lbl_warning_offline_cash), ""));
            return false;
        }
        return true;
    }

    /**
     * Builds the WHERE clause used after a status check, aliased to x1. In single mode it matches
     * the payment uid; in bulk mode it matches the bulk uid. For example, uidBulky b'1 gives "
     * where x1.uidBulky = 'b''1';". onCreate and showConnectionError build their own uid-only
     * clause instead.
     */
    private String getQuery() {
        String query = " where x1.uid = '" + sqlText(uidPayment) + "';";
        if (isBulky) {
            query = " where x1.uidBulky = '" + sqlText(uidBulky) + "';";
        }
        return query;
    }

    /**
     * String.valueOf turns null into the text null, then every single quote is doubled so the
     * value stays inside a SQL string literal; O'Neil becomes O''Neil.
     */
    private static String sqlText(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Returns a bare explicit intent; callers add the "uid", "uidBulky" and "isBulky" extras that
     * onCreate reads.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, KpPaymentListDetailActivity.class);
    }

    /**
     * Lists the extra info rows of one non-bulk payment as key/value lines in ll_content_info. A
     * missing label becomes an empty string and a missing value becomes "0". Four known English
     * labels are swapped for localized strings, and the price per kg value is also formatted as
     * rupiah. Any exception, such as a non-numeric price, is caught; rows already added stay and
     * the remaining rows are skipped.
     */
    private void setDynamicFieldPaymentInfo(String uidPayment) {
        if (uidPayment == null)
            return;

        try {
            // IFNULL(uidBulky,'') == '' matches rows whose uidBulky is NULL as well as those where
            // it is empty. Together with IsPaymentBulky = 'false', this keeps rows that belong to
            // a bulk out of the list.
            String query = "" +
                    " where uidParent='" + sqlText(uidPayment) + "'" +
                    " and IsPaymentBulky ='false' and IFNULL(uidBulky,'') == '';";
            List<KpEPaymentInfo> pays = KpEPaymentInfo.getPaymentInfo(query);
            // The container is cleared only when rows were found, so an empty result leaves
            // whatever views were already there.
            if (pays.size() > 0) {
                ll_content_info.removeAllViews();
                for (KpEPaymentInfo po : pays) {
                    View view = getLayoutInflater().inflate(R.layout.kp_row_field, ll_content_info, false);
                    TextView key = view.findViewById(R.id.tv_key);
                    TextView value = view.findViewById(R.id.tv_value);

                    String label = "";
                    String labelValue = "0";
                    if (po.Label() != null) {
                        label = po.Label();
                    }
                    if (po.Value() != null) {
                        labelValue = po.Value();
                    }
                    // Labels are compared without regard to case, so "product type" also maps to
                    // the localized product type string. Unknown labels are shown unchanged.
                    if (label.equalsIgnoreCase("Product Type")) {
                        label = getString(R.string.kp_payment_inf_product_type);
                    } else if (label.equalsIgnoreCase("Total Gross (Kg)")) {
                        label = getString(R.string.kp_payment_inf_total_gross);
                    } else if (label.equalsIgnoreCase("Total Net (Kg)")) {
                        label = getString(R.string.kp_payment_inf_total_net);
                    } else if (label.equalsIgnoreCase("Price / Kg")) {
                        label = getString(R.string.kp_payment_inf_price_perkg);
                        // The value must parse as a BigDecimal. For example, "12500" is shown as
                        // "Rp. " followed by the localized form of 12500.
                        labelValue = String.format("Rp. %s", KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(labelValue)));
                    }

                    key.setText(label);
                    value.setText(labelValue);

                    ll_content_info.addView(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Styles the status button from a status code. The text comes from the data manager, and the
     * base drawable is a red rounded shape. Code "1" gets a thumbs-up icon and a green tint. Codes
     * 2, 3, 5, 6 and 99 get their own tint with the clock icon. Any other code, for example "4",
     * keeps the untinted red background and the clock. A null code returns without touching the
     * button.
     */
    private void setStatusPaymentInfo(String paymentStatusID) {
        if (paymentStatusID == null)
            return;

        try {
            String payStatus = dataManager.getPaymentStatusName(this, paymentStatusID);
            Drawable bg = ContextCompat.getDrawable(this, R.drawable.kp_rounded_bg_red);
            int img = R.drawable.kp_clock;
            if (paymentStatusID.equalsIgnoreCase("1")) {
                img = R.drawable.kp_thumbs_up;
                // SRC_IN paints the given color over the drawable's opaque pixels, so the rounded
                // shape keeps its outline and only its color changes.
                Objects.requireNonNull(bg).setColorFilter(new PorterDuffColorFilter(Color.parseColor("#2BBE72"), PorterDuff.Mode.SRC_IN));
            } else if (paymentStatusID.equalsIgnoreCase("2")) {
                Objects.requireNonNull(bg).setColorFilter(new PorterDuffColorFilter(Color.parseColor("#F5A623"), PorterDuff.Mode.SRC_IN));
            } else if (paymentStatusID.equalsIgnoreCase("3")) {
                Objects.requireNonNull(bg).setColorFilter(new PorterDuffColorFilter(Color.parseColor("#F5A623"), PorterDuff.Mode.SRC_IN));
            } else if (paymentStatusID.equalsIgnoreCase("5")) {
                Objects.requireNonNull(bg).setColorFilter(new PorterDuffColorFilter(Color.parseColor("#54A7DC"), PorterDuff.Mode.SRC_IN));
            } else if (paymentStatusID.equalsIgnoreCase("6")) {
                Objects.requireNonNull(bg).setColorFilter(new PorterDuffColorFilter(Color.parseColor("#D02630"), PorterDuff.Mode.SRC_IN));
            } else if (paymentStatusID.equalsIgnoreCase("99")) {
                Objects.requireNonNull(bg).setColorFilter(new PorterDuffColorFilter(Color.parseColor("#F77D2B"), PorterDuff.Mode.SRC_IN));
            }
            btn_status_pay.setCompoundDrawablesWithIntrinsicBounds(img, 0, 0, 0);
            btn_status_pay.setBackground(bg);
            btn_status_pay.setText(payStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Status "1" enables the sync button and shows the green synced label with the sync icon. Any
     * other value disables it and shows the red not-synced label with the unsync icon. The
     * argument must not be null, which is why every caller defaults it to "0".
     */
    private void setSyncInfo(String status) {
        ContextCompat.getDrawable(this, R.drawable.kp_sync);
        btn_sync.setEnabled(false);
        int img = R.drawable.kp_sync;
        if (status.equalsIgnoreCase("1")) {
            img = R.drawable.kp_sync;
            btn_sync.setEnabled(true);
            btn_sync.setText(getString(R.string.kp_payment_lbl_synced));
            btn_sync.setTextColor(Color.parseColor("#358f45"));
        } else {
            img = R.drawable.kp_unsync;
            btn_sync.setEnabled(false);
            btn_sync.setText(getString(R.string.kp_payment_lbl_not_synced));
            btn_sync.setTextColor(Color.parseColor("#d02630"));
        }
        btn_sync.setCompoundDrawablesWithIntrinsicBounds(img, 0, 0, 0);
    }

    /**
     * Layout for a bulk whose status is "1". It hides the method card, invoice card, submit and
     * waiting bars, transaction number and info rows. It then lists every payment in the bulk,
     * with a click on a row opening that payment's invoice. With more than one payment,
     * tv_farmer_id gets the count text; with exactly one, tv_farmer_name gets its supplier name.
     * An exception in the outer try leaves the list without an adapter.
     */
    private void setUIPaid(KpEPaymentBulky payBulky) {
        ll_warning_exp_date.setVisibility(View.GONE);
        cd_pay_method_info.setVisibility(View.GONE);
        rv_payment.setVisibility(View.VISIBLE);
        cd_pay_invoice.setVisibility(View.GONE);
        btn_submit.setVisibility(View.GONE);
        ll_bottom_waiting.setVisibility(View.GONE);
        img_card.setVisibility(View.GONE);
        rl_trans_number.setVisibility(View.GONE);
        ll_content_info.setVisibility(View.GONE);
        line_dash_top_content.setVisibility(View.GONE);

        // A null sync flag is treated as "0" (not synced), because setSyncInfo cannot take null.
        String syn = "0";
        if (payBulky.Sync() != null) {
            syn = payBulky.Sync();
        }
        setSyncInfo(syn);


        try {
            // Selects every payment that belongs to this bulk, whatever its own status.
            String queryPurchase = " WHERE uidBulky = '" + sqlText(uidBulky) + "'";
            List<KpEPayment> pays = KpEPayment.getPaymentList(queryPurchase, false);

            try {
                // The count is wrapped in spaces and parentheses before formatting; three payments
                // give " (3) ". The inner catch keeps a header failure from stopping the amount
                // and list setup below.
                String tx = String.format(getString(R.string.kp_payment_lbl_multiPaycount), " (" + KpUtils.kpEmptyIntIfNull(pays.size()) + ") ");
                String paytxt = String.format(getString(R.string.kp_payment_lbl_pay_before), KpUtils.kpEmptyStringIfNull(payBulky.ExpiredDate()));
                if (KpUtils.kpEmptyIntIfNull(pays.size()) > 1) {
                    tv_farmer_id.setText(tx);
                }
                if (KpUtils.kpEmptyIntIfNull(pays.size()) == 1) {
                    tv_farmer_name.setText(pays.get(0).SupplierName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The bulk's paid total must parse as a BigDecimal; a date that is missing is shown as
            // "-".
            tv_val_total_amount.setText(String.format("Rp. %s", KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(payBulky.SumTotalPaidPayment()))));
            tv_val_trans_date.setText((payBulky.PaymentDate() != null ? payBulky.PaymentDate() : "-"));

            // Opens the invoice for the whole bulk, so only uidBulky is passed and no single uid.
            tv_see_invoice.setOnClickListener(view -> {
                mIntent = KpPaymentInvoiceActivity.getStartIntent(this);
                mIntent.putExtra("uidBulky",uidBulky);
                startActivity(mIntent);
            });

            LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            adapter = new KpPaymentDetailListAdapter(this, "detailView", false);
            rv_payment.setLayoutManager(llm);
            rv_payment.setNestedScrollingEnabled(false);
            rv_payment.setAdapter(adapter);
            // Opens the invoice for one row, passing its uid along with isBulky and uidBulky so
            // the invoice screen can tell which payment was clicked.
            adapter.setClickListener(new KpPaymentDetailListAdapter.onButtonClickListener() {
                @Override
                public void onClick(int position, KpEPayment po) {
                    mIntent = KpPaymentInvoiceActivity.getStartIntent(KpPaymentListDetailActivity.this);
                    mIntent.putExtra("isBulky", isBulky);
                    mIntent.putExtra("uid", po.uid());
                    mIntent.putExtra("uidBulky", uidBulky);
                    startActivity(mIntent);
                }
            });

            // Rows are added before notifyDataSetChanged so the list redraws with the bulk's
            // payments.
            if (pays != null) {
                adapter.addAll(pays);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Layout for a single, non-bulk payment. It loads the supplier photo with a placeholder and
     * shows the delivery state, total, supplier, date, transaction number, sync state and info
     * rows. The adapter is attached here, but no rows are added to it.
     */
    private void setUIUnPaid(KpEPayment p) {
        try {
            Glide.with(this)
                    .load(p.SupplierPhoto())
                    .fitCenter()
                    .placeholder(R.drawable.kp_farmer_avatar)
                    .into(img_farmer);

            try {
                // Defaults to the red "ready to send" state. A positive integer from the delivery
                // field switches it to green "delivered"; a non-numeric value throws, is caught,
                // and leaves the default.
                tv_status_delivery.setText(getString(R.string.kp_payment_readytosend));
                tv_status_delivery.setTextColor(Color.parseColor("#D02630"));
                img_status_delivery.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.kp_ready_sent));
                line_dash_top_content.setVisibility(View.GONE);
                if (Integer.parseInt(KpUtils.kpEmptyStringNolIfNull(p.IsDelivered())) > 0) {
                    tv_status_delivery.setText(getString(R.string.kp_payment_delivered));
                    tv_status_delivery.setTextColor(Color.parseColor("#319C4C"));
                    img_status_delivery.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            rl_status_delivery.setVisibility(View.VISIBLE);
            // TotalPaid must parse as a BigDecimal; otherwise the outer catch skips everything
            // after this line, including the sync and info rows.
            tv_val_total_amount.setText(String.format("Rp. %s", KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(p.TotalPaid()))));
            tv_farmer_name.setText(p.SupplierName());
            tv_farmer_id.setText(p.SupplierID());
            tv_val_trans_date.setText(p.DateTransaction());
            tv_val_trans_number.setText(p.TransNumber());

            String syn = "0";
            if (p.sync() != null) {
                syn = p.sync();
            }
            setSyncInfo(syn);

            // Fills ll_content_info with this payment's own info rows, excluding rows tied to a
            // bulk.
            setDynamicFieldPaymentInfo(p.uid());

            LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            adapter = new KpPaymentDetailListAdapter(this, "detailView", false);
            rv_payment.setLayoutManager(llm);
            rv_payment.setNestedScrollingEnabled(false);
            rv_payment.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Layout for a bulk that is neither paid ("1") nor redirected ("3"). It shows the payment
     * method icon and name, a header with the count or supplier name above the pay-before date,
     * and the bulk's payment list. When an expiry date exists, it also shows the expiry warning,
     * the total including service charge, and a three-row breakdown. Status "5" is handled last so
     * it can override the warning and header set earlier.
     */
    private void setUIWaiting(KpEPaymentBulky pp) {
        ll_warning_exp_date.setVisibility(View.GONE);
        cd_pay_method_info.setVisibility(View.VISIBLE);
        rv_payment.setVisibility(View.VISIBLE);
        cd_pay_invoice.setVisibility(View.GONE);
        btn_submit.setVisibility(View.GONE);
        ll_bottom_waiting.setVisibility(View.VISIBLE);
        img_card.setVisibility(View.GONE);
        rl_trans_date.setVisibility(View.GONE);
        rl_trans_number.setVisibility(View.GONE);

        String syn = "0";
        if (pp.Sync() != null) {
            syn = pp.Sync();
        }
        setSyncInfo(syn);


        try {
            // PaymentMethodID must be non-null; otherwise the outer catch skips the rest of the
            // setup, including the list.
            String procIcon = pp.PaymentMethodID();
            String procName = pp.PaymentMethodName();
            Drawable img = getResources().getDrawable(R.drawable.kp_pay_cash);
            // Method IDs 1 and 99 use the cash icon, 2, 3 and 4 use their own logos, and any other
            // ID keeps the cash icon set above.
            if (procIcon.equalsIgnoreCase("1")) {
                img = getResources().getDrawable(R.drawable.kp_pay_cash);
            } else if (procIcon.equalsIgnoreCase("2")) {
                img = getResources().getDrawable(R.drawable.kp_pay_briva);
            } else if (procIcon.equalsIgnoreCase("3")) {
                img = getResources().getDrawable(R.drawable.kp_pay_bersama);
            } else if (procIcon.equalsIgnoreCase("4")) {
                img = getResources().getDrawable(R.drawable.logo_koltipay);
            } else if (procIcon.equalsIgnoreCase("99")) {
                img = getResources().getDrawable(R.drawable.kp_pay_cash);
            }
            tv_payment_via.setText(procName);
            img_payment.setImageDrawable(img);

            String query = " WHERE uidBulky = '" + sqlText(uidBulky) + "'";
            List<KpEPayment> pays = KpEPayment.getPaymentList(query, false);

            try {
                String tx = String.format(getString(R.string.kp_payment_lbl_multiPaycount), " (" + KpUtils.kpEmptyIntIfNull(pays.size()) + ") ");
                String paytxt = String.format(getString(R.string.kp_payment_lbl_pay_before), KpUtils.kpEmptyStringIfNull(pp.ExpiredDate()));
                // Here the count goes into tv_farmer_name, while tv_farmer_id is then always
                // overwritten with the pay-before date text.
                if (KpUtils.kpEmptyIntIfNull(pays.size()) > 1) {
                    tv_farmer_name.setText(tx);
                }
                if (KpUtils.kpEmptyIntIfNull(pays.size()) == 1) {
                    tv_farmer_name.setText(pays.get(0).SupplierName());
                }
                tv_farmer_id.setText(paytxt);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {

                // Each sum defaults to "0" when null and is localized before display. For example,
                // a null service charge is shown as "Rp 0" in the breakdown.
                String totalPaid = "0";
                if (pp.SumTotalPaidPayment() != null) {
                    totalPaid = pp.SumTotalPaidPayment();
                }
                totalPaid = KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(totalPaid));

                String totalPaidCash = "0";
                if (pp.SumTotalPaidCash() != null) {
                    totalPaidCash = pp.SumTotalPaidCash();
                }
                totalPaidCash = KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(totalPaidCash));

                String totalGross = "0";
                if (pp.SumTotalPaid() != null) {
                    totalGross = pp.SumTotalPaid();
                }
                totalGross = KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(totalGross));

                String totalServCharge = "0";
                if (pp.TotalServiceCharge() != null) {
                    totalServCharge = pp.TotalServiceCharge();
                }
                totalServCharge = KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(totalServCharge));

                String totalPaidPayServCharge = "0";
                if (pp.TotalPaidPaymentWithServiceCharge() != null) {
                    totalPaidPayServCharge = pp.TotalPaidPaymentWithServiceCharge();
                }
                totalPaidPayServCharge = KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(totalPaidPayServCharge));

                // The expiry warning, headline total and breakdown appear only when an expiry date
                // is present. Without one, ll_content_info keeps its previous children and the
                // total text stays unchanged.
                if (pp.ExpiredDate() != null) {
                    ll_warning_exp_date.setVisibility(View.VISIBLE);
                    tv_info.setText(String.format(getString(R.string.kp_payment_lbl_warning_expired), pp.ExpiredDate()));
                    // The headline total is the amount including the service charge, while the
                    // first breakdown row shows the gross sum without it.
                    tv_val_total_amount.setText(String.format("Rp %s", totalPaidPayServCharge));

                    ll_content_info.removeAllViews();
                    int index = 0;
                    // Builds exactly three rows: index 0 is the gross total, 1 is the service
                    // charge, and 2 is the cash paid.
                    while (index < 3) {
                        View view = getLayoutInflater().inflate(R.layout.kp_row_field, ll_content_info, false);
                        TextView key = view.findViewById(R.id.tv_key);
                        TextView value = view.findViewById(R.id.tv_value);
                        if (index == 0) {
                            key.setText(getString(R.string.kp_payment_totalamount));
                            value.setText(String.format("Rp %s", totalGross));
                        } else if (index == 1) {
                            key.setText(getString(R.string.kp_payment_total_service_charge));
                            value.setText(String.format("Rp %s", totalServCharge));
                        } else {
                            key.setText(getString(R.string.kp_payment_total_cash_paid));
                            value.setText(String.format("Rp %s", totalPaidCash));
                        }
                        ll_content_info.addView(view);
                        index = (index + 1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            adapter = new KpPaymentDetailListAdapter(this, "detailView", false);
            rv_payment.setLayoutManager(llm);
            rv_payment.setNestedScrollingEnabled(false);
            rv_payment.setAdapter(adapter);

            if (pays != null) {
                adapter.addAll(pays);
                adapter.notifyDataSetChanged();
            }

            // Status "5" hides the expiry warning and the cancel/how-to-pay bar and shows the
            // transaction code in place of the pay-before text. It must stay after the expiry
            // block, or that block would show the warning again.
            if (pp.PaymentStatusID().equalsIgnoreCase("5")) {
                ll_warning_exp_date.setVisibility(View.GONE);
                ll_bottom_waiting.setVisibility(View.GONE);
                tv_farmer_id.setText(pp.TransactionCode());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The order matters. Injection comes before attachView, and setContentView comes before
     * ButterKnife.bind. The progress dialog shown here is hidden by whichever presenter callback
     * arrives, or by the catch below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityComponent().inject(this);

        setContentView(R.layout.activity_kp_payment_list_detail);

        presenter.attachView(this);

        ButterKnife.bind(this);

        setupToolbarTitle(getResources().getString(R.string.kp_payment_detail));

        KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_ambil));
        dataManager = KoltiPayApp.getComponent().dataManager();

        uidPayment = getIntent().getStringExtra("uid");
        uidBulky = getIntent().getStringExtra("uidBulky");
        isBulky = getIntent().getBooleanExtra("isBulky", false);

        // Opens the payment instructions for this bulk with CLEAR_TOP and NEW_TASK, then finishes
        // this screen so it is not left on the back stack.
        btn_how_pay.setOnClickListener(view -> {
            mIntent = KpPaymentMethodInstructionActivity.getStartIntent(KpPaymentListDetailActivity.this);
            mIntent.putExtra("uidBulky", uidBulky);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mIntent);
            finish();
        });

        // Cancelling needs a connection. When online, the presenter's success callback finishes
        // this screen and its error callback shows a dialog. When offline, a toast is shown and
        // the progress dialog is hidden.
        btn_cancel_pay.setOnClickListener(view -> {

            if (KpUtils.isNetworkConnected(KpPaymentListDetailActivity.this)) {
                KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_kirim));
                presenter.cancelApiPayment(uidBulky);
            } else {
                KpDialogFactory.hideProgressDialog();
                Toast.makeText(KpPaymentListDetailActivity.this, getString(R.string.timeout_connection_middleware_desc), Toast.LENGTH_LONG).show();
            }

        });

        // Submission goes ahead only when checkOfflinePayment confirms a connection and a synced
        // payment; otherwise the offline warning stays visible.
        btn_submit.setOnClickListener(view -> {
            if (checkOfflinePayment()) {
                presenter.setPaymentBulky(uidBulky, uidPayment);
            }
        });

        // The ignore link calls the same presenter method as submit but skips the connection and
        // sync check.
        tv_ignore.setOnClickListener(view -> presenter.setPaymentBulky(uidBulky, uidPayment));

        // Only an online bulk whose stored status is not "1" asks the server for its status. Every
        // other case loads the local list filtered by the payment uid; in bulk mode this differs
        // from getQuery, which filters by uidBulky.
        try {
            if (KpUtils.isNetworkConnected(KpPaymentListDetailActivity.this)) {
                if (isBulky) {
                    KpEPaymentBulky pp = KpEPaymentBulky.findByUid(uidBulky);
                    if (!pp.PaymentStatusID().equalsIgnoreCase("1")) {
                        presenter.checkApiPaymentStatus(uidBulky);
                    } else {
                        String pu = " where x1.uid = '" + sqlText(uidPayment) + "' ";
                        presenter.getPaymentList(pu, isBulky);
                    }
                } else {
                    String pu = " where x1.uid = '" + sqlText(uidPayment) + "' ";
                    presenter.getPaymentList(pu, isBulky);
                }

            } else {
                String pu = " where x1.uid = '" + sqlText(uidPayment) + "' ";
                presenter.getPaymentList(pu, isBulky);
            }
        } catch (Exception e) {
            // A missing bulk record or a null status throws here. The dialog is hidden so the
            // screen is not left blocked, but no list is requested.
            KpDialogFactory.hideProgressDialog();
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy so later presenter results are not
        // delivered to a destroyed view.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button behaves like the back button, which also finishes the activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * After reporting the failure, it falls back to the local list filtered by payment uid, so the
     * screen still renders stored data.
     */
    @Override
    public void showConnectionError(String msg, int code) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(KpPaymentListDetailActivity.this,
                getResources().getString(R.string.error_connection_title),
                msg != null ? msg : "failed", null).show();

        String pu = " where x1.uid = '" + sqlText(uidPayment) + "' ";
        presenter.getPaymentList(pu, isBulky);
    }

    /**
     * This callback and several below it only dismiss the progress dialog and change nothing else
     * on screen.
     */
    @Override
    public void showEmptyPaymentList() {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showErrorBankAccount(String message) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showErrorCancelApiPaymentBulky(String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(KpPaymentListDetailActivity.this,
                getResources().getString(R.string.error_connection_title),
                message != null ? message : "failed", null).show();
    }

    @Override
    public void showErrorCheckServiceChargeApiPaymentBulky(String message) {

    }

    /**
     * The server status could not be read, so it reports the error and then renders from local
     * data using getQuery, with the status left unchanged.
     */
    @Override
    public void showErrorCheckStatusApiPaymentBulky(String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(KpPaymentListDetailActivity.this,
                getResources().getString(R.string.error_connection_title),
                message != null ? message : "failed", null).show();

        String query = getQuery();
        presenter.getPaymentList(query, isBulky);
    }

    @Override
    public void showErrorPaymentList(String message) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showErrorPaymentSubmit(String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(KpPaymentListDetailActivity.this,
                getResources().getString(R.string.error_connection_title),
                message != null ? message : "failed", null).show();
    }

    @Override
    public void showErrorSubmitApiPaymentBulky(String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(KpPaymentListDetailActivity.this,
                getResources().getString(R.string.error_connection_title),
                message != null ? message : "failed", null).show();
    }

    @Override
    public void showPurchaseSumTotalPaid(HashMap pay) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showSuccessBankAccount(JsonObject body) {
        KpDialogFactory.hideProgressDialog();
    }

    /**
     * Opens the confirmation screen for the full (non-partial) bulk with both uids; this activity
     * stays on the back stack.
     */
    @Override
    public void showSuccessBindPaymentBulky(KpEPaymentBulky payBulky) {
        KpDialogFactory.hideProgressDialog();
        mIntent = KpPaymentConfirmationActivity.getStartIntent(KpPaymentListDetailActivity.this);
        mIntent.putExtra("isPartial", false);
        mIntent.putExtra("uidBulky", uidBulky);
        mIntent.putExtra("uidPayment", uidPayment);
        startActivity(mIntent);
    }

    /**
     * A successful cancellation closes the detail screen.
     */
    @Override
    public void showSuccessCancelApiPaymentBulky(JsonObject body) {
        finish();
    }

    @Override
    public void showSuccessCheckServiceChargeApiPaymentBulky(JsonObject body) {

    }

    /**
     * Copies server statuses into the local bulk table, then reloads the list so
     * showSuccessPaymentList reads the updated status. Each element of "data" yields one UPDATE,
     * and a missing field becomes an empty string. For example, {uid:"u1", PaymentStatusID:"1",
     * PaymentStatusName:"Paid"} sets u1 to status 1 named Paid. All statements run in one
     * execMultiSql call. A missing "data" or a JSON null field throws before any update runs, but
     * the reload below still happens.
     */
    @Override
    public void showSuccessCheckStatusApiPaymentBulky(JsonObject body) {
        try {
            StringBuilder sb = new StringBuilder();
            JsonArray jpays = body.get("data").getAsJsonArray();
            if (jpays.size() > 0) {
                for (int i = 0; i < jpays.size(); i++) {
                    JsonObject jpay = jpays.get(i).getAsJsonObject();
                    String uid = "";
                    if (jpay.get("uid") != null) {
                        uid = jpay.get("uid").getAsString();
                    }

                    String PaymentStatusID = "";
                    if (jpay.get("PaymentStatusID") != null) {
                        PaymentStatusID = jpay.get("PaymentStatusID").getAsString();
                    }
                    String PaymentStatusName = "";
                    if (jpay.get("PaymentStatusName") != null) {
                        PaymentStatusName = jpay.get("PaymentStatusName").getAsString();
                    }

                    // server values are quoted into SQL, so single quotes are doubled
                    String queryUpdPayment = " update ktv_lib_payment_bulky set" +
                            " PaymentStatusID = '" + PaymentStatusID.replace("'", "''") + "'," +
                            "PaymentStatusName = '" + PaymentStatusName.replace("'", "''") + "' " +
                            " where " +
                            "uid = '" + uid.replace("'", "''") + "'" +
                            ";";
                    sb.append(queryUpdPayment);
                }

                // Only non-empty batches reach the database; an empty array leaves the table
                // untouched.
                if (sb.length() > 0) {
                    KpDbHelper.getInstance().execMultiSql(sb.toString());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs whether or not the update succeeded, so the progress dialog is always released by
        // showSuccessPaymentList or showErrorPaymentList.
        String query = getQuery();
        presenter.getPaymentList(query, isBulky);
    }

    /**
     * Ignores the list it receives and reloads the records by uid instead. In bulk mode, status
     * "1" shows the paid layout, "3" opens the success screen with action "cash" and isBulky false
     * without finishing this one, and any other status shows the waiting layout. Single payments
     * always use the single-payment layout. The dialog is hidden afterwards, even when an
     * exception was caught.
     */
    @Override
    public void showSuccessPaymentList(List<KpEPayment> pays) {
        try {
            if (isBulky) {
                KpEPaymentBulky pp = KpEPaymentBulky.findByUid(uidBulky);
                // The status button is styled before the layout is chosen, so it reflects the
                // status for every branch, including the "3" redirect.
                setStatusPaymentInfo(pp.PaymentStatusID());

                if (pp.PaymentStatusID().equalsIgnoreCase("1")) {
                    setUIPaid(pp);
                } else if (pp.PaymentStatusID().equalsIgnoreCase("3")) {
                    mIntent = KpPaymentSuccessActivity.getStartIntent(KpPaymentListDetailActivity.this);
                    mIntent.putExtra("uidBulky", uidBulky);
                    mIntent.putExtra("action", "cash");
                    mIntent.putExtra("isBulky", false);
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(mIntent);
                } else {
                    setUIWaiting(pp);
                }
            } else {
                KpEPayment p = KpEPayment.findByUid(uidPayment);
                setStatusPaymentInfo(p.PaymentStatusID());
                setUIUnPaid(p);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        KpDialogFactory.hideProgressDialog();
    }


    /**
     * Only dismisses the progress dialog and does not refresh the screen.
     */
    @Override
    public void showSuccessPaymentSubmit(List<KpEPaymentBulky> pays) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showSuccessSubmitApiPaymentBulky(JsonObject body) {
        KpDialogFactory.hideProgressDialog();
    }
}
