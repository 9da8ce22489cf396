/*
 * Shows the confirmation step for paying a bulk of payments. onCreate reads uidBulky, uidPayment
 * and isPartial from the launching intent, sums the amount from the local payment table, and
 * offers a full-payment card and a split-payment card. Choosing full opens KpPaymentMethodActivity
 * with action "full", and choosing split opens KpCashPaymentActivity. Tapping the bottom bar opens
 * KpPaymentDetailBottomSheet with the same three values. checkPaymentIsCancel runs last in
 * onCreate and may hide the split card again, based on two counts from ktv_lib_payment and on
 * network state; every query embeds its ids through toSqlLiteral.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentBulky;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

@SuppressLint("NonConstantResourceId")
public class KpPaymentConfirmationActivity extends KpBaseActivity implements KpPaymentBulkyMvpView {

    /**
     * Injected View Classes or object
     */
    @Inject
    KpPaymentBulkyPresenter presenter;

    /**
     * Injected View Tag
     */
    @BindView(R.id.cd_pay_all)
    CardView cd_pay_all;

    @BindView(R.id.title_pay_all)
    TextView title_pay_all;

    @BindView(R.id.title_desc_all)
    TextView title_desc_all;

    @BindView(R.id.cd_pay_split)
    CardView cd_pay_split;

    @BindView(R.id.title_pay_split)
    TextView title_pay_split;

    @BindView(R.id.title_desc_split)
    TextView title_desc_split;

    @BindView(R.id.tv_bottom_amount)
    TextView tv_bottom_amount;

    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;

    @BindView(R.id.ll_warning_offline)
    LinearLayout ll_warning_offline;

    @BindView(R.id.tv_info_offline)
    TextView tv_info_offline;

    @BindView(R.id.tv_ignore)
    TextView tv_ignore;

    @BindView(R.id.ll_split_disabled)
    LinearLayout ll_split_disabled;

    /**
     * Shared by both card listeners; each click builds a fresh intent and overwrites the previous
     * one.
     */
    private Intent mIntent;
    /**
     * Comes from the "isPartial" extra and stays false when the extra is absent; it selects
     * whether amounts cover the whole bulk or one payment, and whether the split card starts
     * visible.
     */
    private boolean isPartial = false;
    /**
     * Set once in onCreate from the extras; a null value reaches SQL through toSqlLiteral as the
     * quoted text 'null', so queries then compare against that text.
     */
    private String uidBulky, uidPayment;

    /**
     * Intent to start this activity
     */
    public static Intent getStartIntent(Context context) {
        // onCreate expects the extras uidBulky, uidPayment and isPartial, which this intent does
        // not carry yet; the caller adds them before starting it.
        return new Intent(context, KpPaymentConfirmationActivity.class);
    }

    /**
     * Disables the split payment option when no payment of this bulk is partially payable,
     * when unsynced payments exist or when there is no connection
     */
    private void checkPaymentIsCancel() {

//        no partially payable payment
        boolean is_cancel = KpDbHelper.getInstance().getValue("select count(id) from ktv_lib_payment  WHERE uidBulky = " + toSqlLiteral(uidBulky) + " and  IFNULL(IsPartiallyPay,'0') == '0' ").equalsIgnoreCase("0");
        // is_cancel is true when the bulk has no row whose IsPartiallyPay is null or '0', which
        // includes a bulk with no rows at all; getValue's text result is compared to "0" ignoring
        // case.
        if (is_cancel) {
            ll_split_disabled.setVisibility(View.VISIBLE);
            cd_pay_split.setVisibility(View.GONE);

        }

//        with offline data > 0
        int isOfflinePayment = checkOfflinePayment();
        // Example: three unsynced rows give 3, which is formatted into the offline warning; the
        // split card is hidden even when the first check left it visible.
        if (isOfflinePayment > 0) {
            ll_split_disabled.setVisibility(View.VISIBLE);
            cd_pay_split.setVisibility(View.GONE);

//            show dialog error
            ll_warning_offline.setVisibility(View.VISIBLE);
            tv_info_offline.setText(String.format(getString(R.string.kp_payment_lbl_warning_offline_cash), isOfflinePayment));
        }
//        with connection_health
        if (!KpUtils.isNetworkConnected(this)) {
            ll_split_disabled.setVisibility(View.VISIBLE);
            cd_pay_split.setVisibility(View.GONE);

//            show dialog error
            ll_warning_offline.setVisibility(View.VISIBLE);
            tv_info_offline.setText(String.format(getString(R.string.kp_payment_lbl_warning_offline_cash), ""));
        }


    }


    /**
     * Counts the unsynced payments of this bulk
     */
    private int checkOfflinePayment() {
        // IFNULL keeps the result as numeric text, and the bulk id is inserted already quoted and
        // escaped.
        String sqlofflineData = "select IFNULL(count(id),'0') from ktv_lib_payment where Sync = '0' and uidBulky = " + toSqlLiteral(uidBulky) + ";";

        String offlineData = KpDbHelper.getInstance().getValue(sqlofflineData);

        // parseInt throws NumberFormatException on non-numeric text; onCreate catches it around
        // checkPaymentIsCancel, so the network check after this call is then skipped.
        if (Integer.parseInt(offlineData) > 0)
            return Integer.parseInt(offlineData);
        else
            return 0;
    }

    /**
     * Handle lifecycle ;)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before any field is used, and setContentView must precede
        // ButterKnife.bind because the binding searches the window's decor view.
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_payment_confirmation);
        ButterKnife.bind(this);

        setupToolbarTitle(getResources().getString(R.string.kp_payment_confirm_lbl_toolbar));
        // The progress dialog stays up until the end of onCreate, and everything in between,
        // including the database reads, runs on the main thread.
        KpDialogFactory.showProgressDialog(KpPaymentConfirmationActivity.this, getResources().getString(R.string.kp_dialog_load_ambil));

        // The extras are read before getTotalAmount and before the listeners are set, because all
        // of them use these fields.
        isPartial = getIntent().getBooleanExtra("isPartial", false);
        uidBulky = getIntent().getStringExtra("uidBulky");
        uidPayment = getIntent().getStringExtra("uidPayment");

        if (isPartial) {
            cd_pay_split.setVisibility(View.VISIBLE);
        } else {
            cd_pay_split.setVisibility(View.GONE);
        }

        // getTotalAmount returns text that BigDecimal parses; a missing TotalPaid or non-numeric
        // text throws here, outside the try, and stops onCreate.
        String amount = KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(getTotalAmount()));

        tv_bottom_amount.setText(String.format("Rp. %s", amount));
        // The same localized amount appears in the bottom bar as "Rp. " plus the amount, and
        // inside the full-pay description wrapped in " ( Rp." and ") ".
        title_desc_all.setText(String.format(getString(R.string.kp_payment_conf_all_desc), " ( Rp." + amount + ") "));
        title_desc_split.setText(getString(R.string.kp_payment_conf_partial_desc));

//        Onclick button
        cd_pay_all.setOnClickListener(view -> {
            mIntent = KpPaymentMethodActivity.getStartIntent(KpPaymentConfirmationActivity.this);
            mIntent.putExtra("action", "full");
            mIntent.putExtra("uidBulky", uidBulky);
            mIntent.putExtra("uidPayment", uidPayment);
            startActivity(mIntent);
        });
        cd_pay_split.setOnClickListener(view -> {
            // This guard repeats the visibility rule, so a split click starts nothing for a
            // non-partial bulk.
            if (isPartial) {
                // Only uidBulky is passed; the cash screen receives no uidPayment or isPartial.
                mIntent = KpCashPaymentActivity.getStartIntent(KpPaymentConfirmationActivity.this);
                mIntent.putExtra("uidBulky", uidBulky);
                startActivity(mIntent);
            }
        });

        rl_bottom.setOnClickListener(view -> {

            /**
             * Bundling
             */
            Bundle bundle = new Bundle();
            // These keys match the ones read in KpPaymentDetailBottomSheet.onCreateView, which
            // also needs isPartial to pick its summary condition.
            bundle.putString("uidBulky", uidBulky);
            bundle.putString("uidPayment", uidPayment);
            bundle.putBoolean("isPartial", isPartial);

            KpPaymentDetailBottomSheet dialogFragment = KpPaymentDetailBottomSheet.newInstance();
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getSupportFragmentManager(), "MAIN");

        });

        tv_ignore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses only the warning; the split card stays hidden if a check hid it.
                ll_warning_offline.setVisibility(View.GONE);
            }
        });

        // Called last so that its hiding overrides the isPartial visibility set above; an
        // exception is only logged, and the dialog is still hidden below.
        try {
            checkPaymentIsCancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        KpDialogFactory.hideProgressDialog();
    }

    /**
     * Backpressed
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() follows the default back handling and closes this screen; the toolbar home
        // button also routes here.
        finish();
    }

    /**
     * Option item selected
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button goes through onBackPressed so both exits behave alike; the
            // superclass result is still returned.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Mvp view control
     */
    @Override
    public void showConnectionError(String msg, int connectionType) {

    }

    @Override
    public void showErrorBankAccount(String msg) {

    }

    @Override
    public void showSuccessBankAccount(JsonObject object) {

    }


    @Override
    public void showSuccessPaymentSubmit(List<KpEPaymentBulky> list) {

    }

    @Override
    public void showErrorPaymentSubmit(String msg) {

    }

    @Override
    public void showSuccessSubmitApiPaymentBulky(JsonObject object) {

    }

    @Override
    public void showErrorSubmitApiPaymentBulky(String msg) {

    }

    @Override
    public void showSuccessCheckStatusApiPaymentBulky(JsonObject object) {

    }

    @Override
    public void showErrorCheckStatusApiPaymentBulky(String msg) {

    }

    @Override
    public void showSuccessCheckServiceChargeApiPaymentBulky(JsonObject object) {

    }

    @Override
    public void showErrorCheckServiceChargeApiPaymentBulky(String msg) {

    }

    @Override
    public void showSuccessCancelApiPaymentBulky(JsonObject object) {

    }

    @Override
    public void showErrorCancelApiPaymentBulky(String msg) {

    }

    @Override
    public void showSuccessBindPaymentBulky(KpEPaymentBulky ePaymentBulky) {

    }

    @Override
    public void showSuccessPaymentList(List<KpEPayment> ePaymentList) {

    }


    @Override
    public void showEmptyPaymentList() {

    }

    @Override
    public void showErrorPaymentList(String msg) {

    }

    @Override
    public void showPurchaseSumTotalPaid(HashMap map) {

    }

    private String getTotalAmount() {
        // By default this sums a single payment by uid, while partial sums every payment of the
        // bulk; for example, three rows of 100000 give 300000.
        String tmpCondition = " where uid = " + toSqlLiteral(uidPayment) + ";";
        if (isPartial) {
//            Jika Partial
            tmpCondition = " where uidBulky = " + toSqlLiteral(uidBulky) + " ";
        }
        HashMap map = KpEPayment.purchaseSelectSummarytoView(tmpCondition);
        // requireNonNull throws NullPointerException when the summary has no TotalPaid entry.
        return Objects.requireNonNull(map.get("TotalPaid")).toString();
    }

    /**
     * Writes the given number as text into IsPartiallyPay for every row of the bulk; failures from
     * execSql2 are only logged.
     */
    private void updateStatusPartial(int posisition) {
        try {
            String tmpQuery = "update ktv_lib_payment set IsPartiallyPay = '" + posisition + "'  where uidBulky = " + toSqlLiteral(uidBulky) + " ";
            KpDbHelper.getInstance().execSql2(tmpQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String toSqlLiteral(String value) {
        // String.valueOf turns null into "null", and sqlEscapeString wraps the text in single
        // quotes and doubles inner quotes, so ab'c becomes 'ab''c'.
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

}
