/*
 * Shows the payments that belong to one bulk payment, taken from the "uidBulky" extra, and lets
 * the user enter a cash and a non-cash amount for each row before settling the bulk record. Each
 * edit from the adapter is written straight to ktv_lib_payment, and the totals on screen are read
 * back from the database half a second later. Submit copies the summed totals into
 * ktv_lib_payment_bulky and marks that record unsynced. When online, the presenter then submits it
 * to the API; when offline, the success screen opens at once. The presenter reports back through
 * the view methods, and most of them hide the progress dialog opened in onCreate or on submit.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.adapter.KpPaymentListCashAdapter;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentBulky;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentInstruction;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view, and uidBulky, set once in onCreate, scopes every bulk-level query
 * and update in this class.
 */
@SuppressLint("NonConstantResourceId")
public class KpCashPaymentActivity extends KpBaseActivity implements KpPaymentBulkyMvpView{

    /**
     * Filled by activityComponent().inject in onCreate, so it is null until that call runs.
     */
    @Inject
    KpPaymentBulkyPresenter presenter;

    @BindView(R.id.rv) RecyclerView rv;
    @BindView(R.id.tv_empty) TextView tv_empty;
    @BindView(R.id.tv_val_total_cash) TextView tv_val_total_cash;
    @BindView(R.id.tv_val_remaining) TextView tv_val_remaining;
    @BindView(R.id.ll_remaining) LinearLayout ll_remaining;
    @BindView(R.id.btn_submit) Button btn_submit;

    /**
     * Created in setRecycleView, which runs before the list request, so the list callbacks always
     * find it set.
     */
    private KpPaymentListCashAdapter mAdapter;
    private Intent mIntent;
    private String uidBulky;

    /**
     * Callers must add the "uidBulky" extra themselves; without it uidBulky is null and sqlLiteral
     * turns it into the text 'null'.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, KpCashPaymentActivity.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before attachView, because presenter is still null until then.
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_cash_payment);
        presenter.attachView(this);
        // Binding happens after setContentView so the ids resolve, and before setRecycleView,
        // which uses rv and btn_submit.
        ButterKnife.bind(this);


        setupToolbarTitle(getResources().getString(R.string.kp_payment_lbl_cash));

        uidBulky = getIntent().getStringExtra("uidBulky");

        // Stays up until a list callback (success, empty or error) or a connection error hides it.
        KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_kirim));

        setRecycleView();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super stops late presenter callbacks from touching views that are being
        // destroyed.
        presenter.detachView();
        super.onDestroy();
    }

    private void setRecycleView(){
        LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mAdapter = new KpPaymentListCashAdapter(this);
        rv.setLayoutManager(llm);
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(mAdapter);
        // methodID is parsed as the row's cash amount in sumPaid, and isSum alone decides whether
        // submit is allowed.
        mAdapter.setEditTextListener((position, payment, methodID, nonCash, isSum) -> {
            try {
                sumPaid(payment, methodID, nonCash);
                if(isSum){
                    btn_submit.setEnabled(true);
                } else {
                    btn_submit.setEnabled(false);
                }
            } catch (Exception e){
                btn_submit.setEnabled(false);
                e.printStackTrace();
            }
        });
        // Submit rolls the row totals up into the bulk record locally before any network call, so
        // the offline path still leaves a complete record marked Sync = '0'.
        btn_submit.setOnClickListener(v -> {
            KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_kirim));
            try {
                StringBuilder sb = new StringBuilder();
                String where = " where uidBulky = " + sqlLiteral(uidBulky) + " ";
                // CAST makes text columns sum as numbers, and IFNULL keeps an empty bulk from
                // yielding nulls; with no rows, every sum reads '0' and countId reads 0.
                String query = " select  IFNULL(sum(CAST(TotalPaid as decimal)),'0') TotalPaid, IFNULL(sum(CAST(TotalPaidCash as decimal)),'0') TotalPaidCash, IFNULL(sum(CAST(TotalPaidPayment as decimal)),'0') TotalPaidPayment,\n"
                        + " IFNULL(sum(CAST(NettWeight as decimal)),'0') as NettWeight, IFNULL(count(id), 0) countId "
                        + " from ktv_lib_payment "+where;
                // An aggregate without GROUP BY returns exactly one row, so get(0) is always
                // present.
                HashMap hash = (HashMap) KpDbHelper.getInstance().execSql2(query).get(0);
                String NettWeight = hash.get("NettWeight") != null ? hash.get("NettWeight").toString() : "0";
                String TotalPaid = hash.get("TotalPaid") != null ? hash.get("TotalPaid").toString() : "0";
                String TotalPaidPayment = hash.get("TotalPaidPayment") != null ? hash.get("TotalPaidPayment").toString() : "0";
                String TotalPaidCash = hash.get("TotalPaidCash") != null ? hash.get("TotalPaidCash").toString() : "0";

                // All payments in the bulk are flagged as partially paid and deselected in the
                // same batch as the bulk update below.
                sb.append("update ktv_lib_payment ");
                sb.append(" SET ");
                sb.append("IsPartiallyPay = \'1\', PurchaseSelect = \'0\' ");
                sb.append(" WHERE uidBulky = " + sqlLiteral(uidBulky) + ";");

                sb.append("update ktv_lib_payment_bulky ");
                sb.append(" SET ");
                // Status 3 (Incomplete Payment) and Sync = '0' leave the bulk pending until the
                // API response overwrites it.
                sb.append("PaymentMethodID = \'0\', PaymentMethodName = \' \', PaymentStatusID = \'3\', PaymentStatusName = \'Incomplete Payment\',");
                sb.append(" SumNettWeight = \'" + NettWeight + "\', SumTotalPaidPayment = \'" + TotalPaidPayment + "\', SumTotalPaidCash = \'" + TotalPaidCash + "\', SumTotalPaid = \'" + TotalPaid + "\',");
                sb.append(" Sync = \'0\' ");
                sb.append(" WHERE uid = " + sqlLiteral(uidBulky) + ";");

                try {
                    final KpDbHelper conn = KpDbHelper.getInstance();
                    conn.execMultiSql(sb.toString());
                } catch (Exception e) {
                    KpDialogFactory.hideProgressDialog();
                    e.printStackTrace();
                }
            } catch (Exception e){
                KpDialogFactory.hideProgressDialog();
                e.printStackTrace();
            }

            if(KpUtils.isNetworkConnected(this)){
                // The dialog stays up until a presenter callback such as
                // showSuccessSubmitApiPaymentBulky hides it.
                presenter.submitApiPayment(uidBulky);
            } else {
                KpDialogFactory.hideProgressDialog();

                // On the offline path this activity is not finished, unlike the online success
                // path; isBulky is false here.
                mIntent = KpPaymentSuccessActivity.getStartIntent(this);
                mIntent.putExtra("uidBulky", uidBulky);
                mIntent.putExtra("action", "cash");
                mIntent.putExtra("isBulky", false);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent);
            }
        });

        // The x1 alias belongs to the query the presenter builds around this WHERE clause.
        presenter.getPaymentList(" WHERE x1.uidBulky = " + sqlLiteral(uidBulky) + " ", false);
    }

    /**
     * Quotes and escapes the value for SQL, so ab'c becomes 'ab''c'; null first becomes the string
     * "null".
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Stores one row's amounts: methodID "50000" with nonCash null writes TotalPaidCash '50000'
     * and TotalPaidPayment '0'. A methodID that is not a number throws NumberFormatException,
     * which is caught here, so the row and totals stay unchanged.
     */
    private void sumPaid(KpEPayment payment, String methodID, BigDecimal nonCash){
        try {
            if (nonCash == null) nonCash = new BigDecimal("0");

            StringBuilder sb = new StringBuilder();

            sb.append(" update ktv_lib_payment set");
            sb.append(" TotalPaidCash = \'" + new BigDecimal(methodID) + "\',");
            sb.append(" TotalPaidPayment = \'" + nonCash + "\' ");
            sb.append(" where uid =" + sqlLiteral(payment.uid()) + ";");
            final KpDbHelper conn = KpDbHelper.getInstance();
            conn.execMultiSql(sb.toString());
            sumTotalPaid();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Runs on the looper of the calling thread, which is the UI thread when called from the
     * adapter listener, so the labels can be set directly.
     */
    private void sumTotalPaid(){
        // Give the database update a moment before reading the totals back
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    HashMap hash = KpEPayment.purchaseSelectSummarytoView(" where uidBulky = " + sqlLiteral(uidBulky) + " ");

                    String nonCash = hash.get("TotalPaidPayment") != null ? hash.get("TotalPaidPayment").toString() : "0";
                    String cash = hash.get("TotalPaidCash") != null ? hash.get("TotalPaidCash").toString() : "0";
                    tv_val_total_cash.setText(String.format("Rp. %s", KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(cash))));

                    // The two totals are compared as text, case-insensitively, not as numbers.
                    if(cash.equalsIgnoreCase(nonCash)){
                        ll_remaining.setVisibility(View.GONE);
                    }


                    tv_val_remaining.setText(String.format("Rp. %s", KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(nonCash))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow behaves like the back button.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showConnectionError(String message, int statusCode) {
        KpDialogFactory.hideProgressDialog();
        // A null message is shown as "failed"; statusCode does not change the dialog.
        KpDialogFactory.createInfoSimpleDialog(this,
                getResources().getString(R.string.error_connection_title),
                message != null ? message : "failed",
                null).show();
    }

    @Override
    public void showEmptyPaymentList() {
        try {
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();
        } catch (Exception e){
            e.printStackTrace();
        }
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showErrorBankAccount(String message) {

    }

    @Override
    public void showErrorCancelApiPaymentBulky(String message) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showErrorCheckServiceChargeApiPaymentBulky(String message) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showErrorCheckStatusApiPaymentBulky(String message) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showErrorPaymentList(String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(this,
                getResources().getString(R.string.error_connection_title),
                message,
                null).show();
    }

    @Override
    public void showErrorPaymentSubmit(String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(this,
                getResources().getString(R.string.error_connection_title),
                message,
                null).show();
    }

    @Override
    public void showErrorSubmitApiPaymentBulky(String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(this,
                getResources().getString(R.string.error_connection_title),
                message != null ? message : "failed",
                null).show();
    }

    @Override
    public void showPurchaseSumTotalPaid(HashMap hash) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showSuccessBankAccount(JsonObject jsonObject) {

    }

    @Override
    public void showSuccessBindPaymentBulky(KpEPaymentBulky paymentBulky) {

    }

    @Override
    public void showSuccessCancelApiPaymentBulky(JsonObject jsonObject) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showSuccessCheckServiceChargeApiPaymentBulky(JsonObject jsonObject) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showSuccessCheckStatusApiPaymentBulky(JsonObject jsonObject) {
        KpDialogFactory.hideProgressDialog();
    }

    /**
     * An empty list leaves the rows already shown untouched; only the dialog is hidden.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showSuccessPaymentList(List<KpEPayment> payments) {
        try {
            if (payments.size() > 0) {
                mAdapter.clear();
                mAdapter.addAll(payments);
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showSuccessPaymentSubmit(List<KpEPaymentBulky> paymentBulkies) {
        KpDialogFactory.hideProgressDialog();
    }

    /**
     * Refreshes the local copies from the API response, then opens the success screen and closes
     * this one.
     */
    @Override
    public void showSuccessSubmitApiPaymentBulky(JsonObject jsonObject) {
        StringBuilder sb = new StringBuilder();
        try {
            if (jsonObject.isJsonObject()) {
                try {
                    // getAsJsonArray returns null when the key is absent, so the size check throws
                    // and the inner catch skips only the instruction refresh.
                    JsonArray paymentInstrcution = jsonObject.getAsJsonArray("PaymentInstruction");

                    String paymentId = jsonObject.get("uid") != null ? new Gson().fromJson(jsonObject.get("uid"), String.class) : "";
                    if(paymentInstrcution.size() > 0){
                        final KpDbHelper conn = KpDbHelper.getInstance();
                        // Old instructions for this bulk are deleted first, so the insert below
                        // does not add duplicates.
                        conn.execMultiSql(" DELETE FROM ktv_lib_payment_instruction WHERE uidParent = " + sqlLiteral(uidBulky));
                        KpEPaymentInstruction.insertTableDataArray(paymentInstrcution, paymentId, "Cash");
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }

                // The bulk and detail updates build up in sb and run together as one execMultiSql
                // call below.
                sb.append(KpEPaymentBulky.updateTableData(jsonObject));

                try {
                    if(jsonObject.get("PaymentDetail") != null){
                        if(jsonObject.get("PaymentDetail").getAsJsonArray().size() > 0){
                            sb.append(KpEPayment.updateTableData(jsonObject.get("PaymentDetail").getAsJsonArray(), uidBulky));
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            if(sb.length() > 0){
                final KpDbHelper conn = KpDbHelper.getInstance();
                conn.execMultiSql(sb.toString());
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        KpDialogFactory.hideProgressDialog();

        mIntent = KpPaymentSuccessActivity.getStartIntent(this);
        // The success screen gets the uid from the response, not the uidBulky field.
        mIntent.putExtra("uidBulky", jsonObject.get("uid").getAsString());
        mIntent.putExtra("action", "cash");
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mIntent);
        finish();
    }
}
