/*
 * Lets the user pick a payment method for one bulky payment, named by uidBulky, and prepares the
 * local SQLite rows before handing off to the presenter or to the next screen. onCreate reads the
 * launch extras and calls setRecycleView. setRecycleView counts and sums the ktv_lib_payment rows,
 * shows the total, and attaches a click handler that writes the chosen method to
 * ktv_lib_payment_bulky. Depending on method ID, network state and unsynced rows, that handler
 * calls the presenter's service-charge API or writes totals directly through setDataToFullPayment.
 * The presenter's success callbacks then continue the chain to the bank-account check, payment
 * submit, PIN screen, success screen or instruction screen.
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
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.model.PaymentMethodTrace;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.adapter.KpPaymentMethodBulkyAdapter;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentBulky;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentInstruction;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentReference;
import com.quatalia.koltipaylib.util.KpDateUtil;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Acts as the view of KpPaymentBulkyPresenter: each show* callback ends a request the click
 * handler or setDataToFullPayment started, and most of them only close the progress dialog.
 */
@SuppressLint("NonConstantResourceId")
public class KpPaymentMethodActivity extends KpBaseActivity implements KpPaymentBulkyMvpView {

    @BindView(R.id.rl_bottom_amount)
    RelativeLayout rl_bottom_amount;

    @BindView(R.id.tv_val_total_amount)
    TextView tv_val_total_amount;

    @BindView(R.id.ll_warning_offline)
    LinearLayout ll_warning_offline;

    @BindView(R.id.tv_info_offline)
    TextView tv_info_offline;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.tv_ignore)
    TextView tv_ignore;

    @Inject
    KpPaymentBulkyPresenter bulkyPresenter;

    /**
     * Key of the ktv_lib_payment_bulky row and the uidBulky value of its child ktv_lib_payment
     * rows; almost every query here filters on it.
     */
    private String uidBulky;
    /**
     * Only forwarded to the detail bottom sheet; no query here uses it.
     */
    private String uidPayment;
    /**
     * Either "split" or "full" as compared below; it picks which total is summed and shown, and
     * how the service-charge response is handled.
     */
    private String action;
    /**
     * Written verbatim into IsPartiallyPay: "2" by default, switched to "1" by setRecycleView when
     * action is split.
     */
    private String isPartialPay;
    private Intent mIntent;
    /**
     * Method ID of the last tapped item, set by the click handler and read later by
     * setDataToFullPayment and the service-charge callback to choose the next step.
     */
    private int paymentMethod;
    /**
     * Amount checked against the balance and sent to the service-charge API; the sum of TotalPaid,
     * or of TotalPaidPayment in split mode.
     */
    private String priceValue;
    KoltipayManager manager;
    /**
     * True in split mode or when any row of this bulky has IsPartiallyPay above 0; it changes the
     * adapter, the bottom sheet flag and where the home button goes.
     */
    private boolean itemHasCash;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, KpPaymentMethodActivity.class);
    }

    /**
     * Quotes a value as an SQL string literal: sqlEscapeString wraps it in single quotes and
     * doubles inner quotes, so a'b becomes 'a''b'; a null argument becomes the text null, giving
     * 'null'.
     */
    private static String sqlText(Object value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before attachView, because bulkyPresenter is null until the
        // component fills it.
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_payment_method);

        bulkyPresenter.attachView(this);
        // Binding after setContentView is required so the @BindView fields point at views in this
        // layout before the listeners and setRecycleView use them.
        ButterKnife.bind(this);
        setupToolbarTitle(getResources().getString(R.string.kp_payment_method_lbl));
        KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_ambil));

        manager = KoltiPayApp.getComponent().dataManager();

        // If reading the extras or the split check throws, for example when action is null, the
        // catch reads back the values stored below under uidBulky_pm and action_pm.
        try {
            uidBulky = getIntent().getStringExtra("uidBulky");
            uidPayment = getIntent().getStringExtra("uidPayment");
            action = getIntent().getStringExtra("action");
            // Default for a full payment; setRecycleView changes it to "1" when action is split.
            isPartialPay = "2";

            // Split mode counts as partial from the start, before setRecycleView checks the
            // database.
            if (action.equalsIgnoreCase("split")) itemHasCash = true;

            // Saved so that a later launch without usable extras can recover the same bulky and
            // action in the catch below.
            manager.put("uidBulky_pm", uidBulky);
            manager.put("action_pm", action);

        } catch (Exception e) {
            uidBulky = manager.get("uidBulky_pm", uidBulky);
            action = manager.get("action_pm", action);
        }

        // The lambda reads itemHasCash when tapped, so the bottom sheet sees the value set later
        // by setRecycleView.
        rl_bottom_amount.setOnClickListener(v1 -> {
            Bundle bundle = new Bundle();
            bundle.putString("uidBulky", uidBulky);
            bundle.putString("uidPayment", uidPayment);
            bundle.putBoolean("isPartial", itemHasCash);

            KpPaymentDetailBottomSheet detailBottomSheet = KpPaymentDetailBottomSheet.newInstance();
            detailBottomSheet.setArguments(bundle);
            detailBottomSheet.show(getSupportFragmentManager(), "MAIN");
        });

        // Warning shown with an empty count when offline at start; setRecycleView replaces the
        // text with the real count if unsynced rows exist.
        if (!KpUtils.isNetworkConnected(this)) {
            ll_warning_offline.setVisibility(View.VISIBLE);
            tv_info_offline.setText(String.format(getString(R.string.kp_payment_lbl_warning_offline_cash), ""));
        }

        // Runs synchronously, so the progress dialog shown above is hidden as soon as the list is
        // built.
        setRecycleView();
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    protected void onDestroy() {
        // Detaching first stops presenter callbacks from reaching a destroyed activity.
        bulkyPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Builds the method list and total, switches the rows into split mode when needed, and
     * installs the click handler; any exception is printed and leaves the rest of the setup
     * undone.
     */
    private void setRecycleView() {
        KpPaymentMethodBulkyAdapter adapter = null;
        boolean itemHasReference = false;

        try {
            rv.setLayoutManager(new LinearLayoutManager(this));

            // If this returns null no adapter is built, the list is set to a null adapter and no
            // click handler is attached.
            List<PaymentMethodTrace> methods = KpEPaymentReference
                .findListPaymentMethod(true);

            // The number of rows with Sync = '0'; when above zero, methods other than ID 1 are
            // blocked while online.
            int sizeUnsyncData = checkOfflinePayment();

            if (methods != null) {

                try {
                    // More than one payment row in the bulky sets itemHasReference for the
                    // adapter; a count of exactly 1 leaves it false.
                    String valueListPm = KpDbHelper.getInstance().getValue(
                        "select ifnull(count(id),\'0\')  from ktv_lib_payment "
                            + "where uidBulky = "
                            + sqlText(uidBulky)
                            + "; ");

                    if (Integer.parseInt(valueListPm) > 1) {
                        itemHasReference = true;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Counted before the split update below, so rows that update sets to '1' are not
                // counted here; split mode already set itemHasCash in onCreate.
                try {
                    String cash = KpDbHelper.getInstance().getValue(
                        "select ifnull(count(id),\'0\')  from ktv_lib_payment "
                            + "where IsPartiallyPay > 0 "
                            + "and uidBulky = "
                            + sqlText(uidBulky)
                            + "; ");

                    if (Integer.parseInt(cash) > 0) {
                        itemHasCash = true;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                adapter = new KpPaymentMethodBulkyAdapter(this,
                    manager.getDataPayMethod(methods),
                    sizeUnsyncData, itemHasCash, itemHasReference);
            }

            // Copy captured by the click handler and reused for the warning text.
            int finalSizeUnsyncData = sizeUnsyncData;

            // Full-mode price: the sum of TotalPaid over all rows of the bulky, or '0' when there
            // are none.
            priceValue = KpDbHelper.getInstance().getValue(
                "select IFNULL(sum(CAST(TotalPaid as decimal)),\'0\') "
                    + " from ktv_lib_payment"
                    + " where uidBulky = " + sqlText(uidBulky) + "; ");

            // In split mode the price becomes the sum of TotalPaidPayment, and every row is marked
            // IsPartiallyPay '1' and PurchaseSelect '0'.
            if (action.equalsIgnoreCase("split")) {
                isPartialPay = "1";

                priceValue = KpDbHelper.getInstance().getValue(
                    "select IFNULL(sum(CAST(TotalPaidPayment as decimal)),\'0\') "
                        + " from ktv_lib_payment"
                        + " where uidBulky = " + sqlText(uidBulky) + "; ");

                String qUpdate = " update ktv_lib_payment "
                    + " set IsPartiallyPay = " + " '" + isPartialPay + "'" + ", "
                    + "PurchaseSelect = " + " '0'"
                    + " where uidBulky = " + sqlText(uidBulky) + ";";

                KpDbHelper.getInstance().execMultiSql(qUpdate);
            }

            // A missing summary field makes getTotalAmount throw, and the outer catch then skips
            // attaching the adapter and handler.
            String getTotalAmount = KpUtils.kpGetLocalizedBigDecimalValue(
                new BigDecimal(getTotalAmount()));

            // The localized amount is shown with an Rp. prefix, for example Rp. 150.000 if the
            // localizer uses dot grouping.
            tv_val_total_amount.setText(String.format("Rp. %s", getTotalAmount));

            rv.setAdapter(adapter);

            if (finalSizeUnsyncData > 0) {
                ll_warning_offline.setVisibility(View.VISIBLE);
                tv_info_offline.setText(String.format(getString(R.string.kp_payment_lbl_warning_offline_cash),
                    finalSizeUnsyncData));
            }

            // The handler writes the tapped method first and then decides the next step from the
            // network state, the method ID and the unsynced count.
            if (adapter != null) {
                adapter.setClickListener((position, paymentMethodTrace) -> {
                    // Every branch below either hides this dialog itself or leaves it open for a
                    // presenter callback to hide.
                    KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_kirim));

                    // The method is saved on the bulky row before any API call, so later steps and
                    // screens read the chosen method from the database.
                    String qUpdate = " update ktv_lib_payment_bulky "
                        + " SET PaymentMethodID = " + " '" + paymentMethodTrace.getPaymentMethodID() + "'" + ", "
                        + "PaymentMethodName = " + " " + sqlText(paymentMethodTrace.getPaymentMethod())
                        + " WHERE uid = " + sqlText(uidBulky) + ";";

                    KpDbHelper.getInstance().execSql(qUpdate);
                    // Stored for setDataToFullPayment and
                    // showSuccessCheckServiceChargeApiPaymentBulky, which run later and branch on
                    // it.
                    paymentMethod = paymentMethodTrace.getPaymentMethodID();

                    boolean isNetworkConnected = KpUtils.isNetworkConnected(KpPaymentMethodActivity.this);
                    if (isNetworkConnected) {
                        // ID 4 needs no unsynced rows, a member token and enough balance before
                        // the service-charge request is sent.
                        if (paymentMethodTrace.getPaymentMethodID() == 4) {
                            if (finalSizeUnsyncData > 0) {
                                KpDialogFactory.hideProgressDialog();
                                ll_warning_offline.setVisibility(View.VISIBLE);
                                tv_info_offline.setText(String.format(getString(R.string.kp_payment_lbl_warning_offline_cash),
                                    finalSizeUnsyncData));
                            } else if (!manager.getKoltipayToken("token_Member").equalsIgnoreCase("token_Member")) {
                                // The price must be strictly below the balance, for example 49999
                                // against 50000 passes and 50000 against 50000 fails.
                                if (validPriceKoltipay(priceValue)) {
                                    bulkyPresenter.checkApiServiceChargePayment(String.valueOf(paymentMethodTrace.getPaymentMethodID()),
                                        priceValue);
                                } else {
                                    KpDialogFactory.hideProgressDialog();
                                    KpDialogFactory.createInfoSimpleDialog(KpPaymentMethodActivity.this, getResources().getString(R.string.error_connection_title),
                                        getString(R.string.kp_payment_koltipay_valid_price), null).show();
                                }
                            } else {
                                KpDialogFactory.hideProgressDialog();

                                KpDialogFactory.createInfoDialogKoltipay(KpPaymentMethodActivity.this, "Silahkan login Koltipay",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (v.getId() == R.id.btn_ok) {
                                                manager.setClassActivityToBack(KpPaymentMethodActivity.class);
                                                Intent mIntent1 = new Intent(KpPaymentMethodActivity.this, KpLoginActivity.class);
                                                mIntent1.putExtra("ACTION", "MEMBER");
                                                startActivity(mIntent1);
                                            }
                                        }
                                    }).show();
                            }
                        } else if (paymentMethodTrace.getPaymentMethodID() == 1) {
                            // ID 1 skips the service-charge API and goes straight to
                            // setDataToFullPayment with zero charge values.
                            JsonObject data = new JsonObject();
                            data.addProperty("TotalPaidWithServiceCharge", "0");
                            data.addProperty("TotalServiceCharge", "0");
                            setDataToFullPayment(data);
                        } else {
                            // Any other ID is blocked while unsynced rows exist, otherwise the
                            // service-charge API is called with the current price.
                            if (finalSizeUnsyncData > 0) {
                                KpDialogFactory.hideProgressDialog();
                                ll_warning_offline.setVisibility(View.VISIBLE);
                                tv_info_offline.setText(String.format(getString(R.string.kp_payment_lbl_warning_offline_cash),
                                    finalSizeUnsyncData));
                            } else {
                                bulkyPresenter.checkApiServiceChargePayment(String.valueOf(paymentMethodTrace.getPaymentMethodID()),
                                    priceValue);
                            }
                        }
                    } else {
                        // Offline, the warning shows the unsynced count, and only IDs of 1 or
                        // below continue.
                        ll_warning_offline.setVisibility(View.VISIBLE);
                        tv_info_offline.setText(String.format(getString(R.string.kp_payment_lbl_warning_offline_cash),
                            finalSizeUnsyncData));

                        // IDs above 1 need the network, so only a toast is shown.
                        if (paymentMethodTrace.getPaymentMethodID() > 1) {
                            KpDialogFactory.hideProgressDialog();
                            Toast.makeText(getApplicationContext(), getString(R.string.message_no_internet_connection_please_try_again), Toast.LENGTH_SHORT).show();
                        } else {
                            // Offline the same zero-charge full payment is written as for ID 1
                            // online; setDataToFullPayment then marks it Paid only when
                            // paymentMethod is 1.
                            KpDialogFactory.hideProgressDialog();

                            JsonObject data = new JsonObject();
                            data.addProperty("TotalPaidWithServiceCharge", "0");
                            data.addProperty("TotalServiceCharge", "0");
                            setDataToFullPayment(data);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the number of rows in this bulky with Sync = '0'; a non-numeric result throws
     * NumberFormatException to the caller's catch.
     */
    private int checkOfflinePayment() {
        int totalCheckOfflinePayment = 0;
        String sizeDataTypeCash;
        KpDbHelper kpDbHelper = KpDbHelper.getInstance();
        sizeDataTypeCash = kpDbHelper.getValue(
            "select IFNULL(count(id),'0') "
                + "from ktv_lib_payment"
                + " where Sync = '0' and uidBulky = " + sqlText(uidBulky) + ";");

        // A count cannot be negative, so this returns the count itself, or 0 when there are none.
        if (Integer.parseInt(sizeDataTypeCash) > 0) {
            totalCheckOfflinePayment = Integer.parseInt(sizeDataTypeCash);
        }

        return totalCheckOfflinePayment;
    }

    /**
     * Returns true only when the given amount is strictly below the stored balance; a null amount
     * or balance counts as 0, and a non-numeric value is caught and yields false.
     */
    private boolean validPriceKoltipay(String priceKoltipay) {
        boolean isValid = false;
        try {
            KoltipayManager dataManager = KoltiPayApp.getComponent().dataManager();

            // The balance is read twice; both reads must return the same value for the fallback to
            // hold.
            String koltipayBalance = (dataManager.getSaldoKoltipay() != null ? dataManager.getSaldoKoltipay() : "0");
            priceKoltipay = (priceKoltipay == null ? "0" : priceKoltipay);

            BigDecimal totalKoltipayNow = new BigDecimal(priceKoltipay);
            BigDecimal balanceKoltipay = new BigDecimal(koltipayBalance);

            if (totalKoltipayNow.compareTo(balanceKoltipay) < 0) isValid = true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isValid;
    }

    /**
     * Writes the amounts to pay into the database, then continues online to the bank-account check
     * or the submit, or offline finishes a method 1 payment locally.
     */
    private void setDataToFullPayment(JsonObject body) {
        try {
            StringBuilder q = new StringBuilder();

            // Missing fields default to "0"; the click handler passes both as "0" for method 1 or
            // offline.
            String serviceChargeWithTotalPaid = body.get("TotalPaidWithServiceCharge") != null ? body.get("TotalPaidWithServiceCharge").getAsString() : "0";
            String totalServiceCharge = body.get("TotalServiceCharge") != null ? body.get("TotalServiceCharge").getAsString() : "0";

            // Per row, the amount left to pay through the method is TotalPaid minus TotalPaidCash,
            // with nulls as 0; for example 100000 minus 30000 gives 70000.
            ArrayList<HashMap<String, Object>> sumTotalPaid = KpDbHelper.getInstance().execSql2("select "
                + "ifnull(uid,\'\') uid, "
                + "(IFNULL(TotalPaid,0) - IFNULL(TotalPaidCash,0)) TotalPaid \n "
                + "from ktv_lib_payment "
                + "where uidBulky = " + sqlText(uidBulky) + "; ");

            // Each row gets its own TotalPaidPayment and the current isPartialPay, so full mode
            // writes '2' and split mode '1'.
            for (int x = 0; x < sumTotalPaid.size(); x++) {
                HashMap<String, Object> item = sumTotalPaid.get(x);

                String uid = item.get("uid").toString();
                q.append(" update ktv_lib_payment "
                    + " set TotalPaidPayment" + " = " + " " + sqlText(item.get("TotalPaid").toString()) + ", "
                    + " IsPartiallyPay = " + " '" + isPartialPay + "' "
                    + " where uid = " + sqlText(uid) + ";");
            }
            // No rows means no statements, so the batch is skipped; the builder is reset so the
            // bulky update below starts empty.
            if (q.length() > 0) {
                KpDbHelper.getInstance().execMultiSql(q.toString());
                q = new StringBuilder();
            }

            // The two subqueries sum the child rows while the bulky update runs, which happens
            // after the per-row updates above, so they see the new TotalPaidPayment values.
            String subQTotalPaidCash = " (select "
                + "IFNULL(sum(CAST(TotalPaidCash as decimal)),'0') "
                + "as TotalPaidCash "
                + " from ktv_lib_payment"
                + " where uidBulky = " + sqlText(uidBulky) + ") ";

            String subQPaidPayment = " (select "
                + "IFNULL(sum(CAST(TotalPaidPayment as decimal)),'0') "
                + "as TotalPaidPayment "
                + " from ktv_lib_payment"
                + " where uidBulky = " + sqlText(uidBulky) + ") ";

            // Stores the charges, the summed cash and method amounts, and the current time in two
            // formats on the bulky row.
            q.append("update ktv_lib_payment_bulky set "
                + "TotalPaidPaymentWithServiceCharge = " + " " + sqlText(serviceChargeWithTotalPaid) + ", "
                + "TotalServiceCharge = " + " " + sqlText(totalServiceCharge) + ", "
                + "SumTotalPaidCash = " + subQTotalPaidCash + ", "
                + "SumTotalPaidPayment = " + subQPaidPayment + ", "
                + "PaymentDate = " + " '" + KpDateUtil.getDateStringFromDateTime(new Date()) + "'" + ", "
                + "transDateConv = " + " '" + KpDateUtil.dateToString("yyyy-MM-dd HH:mm", new Date()) + "'"
                + " where uid = " + sqlText(uidBulky) + " ;");

            // Always true here, since the bulky update was just appended.
            if (q.length() > 0) {
                KpDbHelper.getInstance().execMultiSql(q.toString());

                boolean isNetworkConnected = KpUtils.isNetworkConnected(KpPaymentMethodActivity.this);
                if (isNetworkConnected) {
                    // Method 4 needs the bank account of the SupplierID read from a payment row of
                    // this bulky; other methods submit the bulky directly.
                    if (paymentMethod == 4) {
                        String qSupplier = KpDbHelper.getInstance().getValue(
                            "select " + "IFNULL(SupplierID,'') "
                                + "from ktv_lib_payment"
                                + " where uidBulky = " + sqlText(uidBulky) + ";");
                        bulkyPresenter.checkApiBankAccount(qSupplier);
                    } else {
                        bulkyPresenter.submitApiPayment(uidBulky);
                    }
                } else {
                    // Offline only method 1 can finish: the bulky is set to status 1 Paid locally
                    // and the success screen opens with action full, clearing activities above it.
                    String qBulkyUpdate = " update ktv_lib_payment_bulky"
                        + " set PaymentStatusID = " + " '1'" + ", "
                        + "PaymentStatusName = " + " 'Paid'"
                        + " where uid = " + sqlText(uidBulky) + ";";

                    if(paymentMethod == 1) {
                        KpDbHelper.getInstance().execMultiSql(qBulkyUpdate);

                        mIntent = KpPaymentSuccessActivity.getStartIntent(this);
                        mIntent.putExtra("uidBulky", uidBulky);
                        mIntent.putExtra("action", "full");
                        mIntent.putExtra("isBulky", true);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.message_no_internet_connection_please_try_again), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the total shown at the bottom: TotalPaid in full mode, TotalPaidPayment otherwise,
     * read from the summary of rows in this bulky.
     */
    private String getTotalAmount() {
        String totalAmountField = "TotalPaidPayment";

        if (action.equalsIgnoreCase("full")) {
            totalAmountField = "TotalPaid";
        }

        Map<String, Object> summary = KpEPayment
            .purchaseSelectSummarytoView(" where uidBulky = " + sqlText(uidBulky) + " ");

        // A missing field throws NullPointerException rather than returning null.
        return Objects.requireNonNull(summary.get(totalAmountField)).toString();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Ensures this activity ends after the default back handling.
        this.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // With partial payments the toolbar home button opens the success screen in split mode
            // instead of going back, and this activity stays on the stack.
            if (itemHasCash) {
                mIntent = KpPaymentSuccessActivity.getStartIntent(this);
                mIntent.putExtra("uidBulky", uidBulky);
                mIntent.putExtra("action", "split");
                mIntent.putExtra("isBulky", true);
                startActivity(mIntent);
            } else {
                onBackPressed();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each error callback hides the progress dialog and shows the message, or "failed" when it is
     * null.
     */
    @Override
    public void showConnectionError(String message, int statusCode) {
        KpDialogFactory.hideProgressDialog();

        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title),
            (message == null ? "failed" : message), null).show();
    }

    /**
     * Callbacks like this one, with no work for this screen, only hide the progress dialog.
     */
    @Override
    public void showEmptyPaymentList() {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showErrorBankAccount(String message) {
        KpDialogFactory.hideProgressDialog();

        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title),
            (message == null ? "failed" : message), null).show();
    }

    @Override
    public void showErrorCancelApiPaymentBulky(String message) {
        KpDialogFactory.hideProgressDialog();

        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title),
            (message == null ? "failed" : message), null).show();
    }

    @Override
    public void showErrorCheckServiceChargeApiPaymentBulky(String message) {
        KpDialogFactory.hideProgressDialog();

        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title),
            (message == null ? "failed" : message), null).show();
    }

    @Override
    public void showErrorCheckStatusApiPaymentBulky(String message) {
        KpDialogFactory.hideProgressDialog();

        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title),
            (message == null ? "failed" : message), null).show();
    }

    @Override
    public void showErrorPaymentList(String message) {
        KpDialogFactory.hideProgressDialog();

        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title),
            (message == null ? "failed" : message), null).show();
    }

    @Override
    public void showErrorPaymentSubmit(String message) {
        KpDialogFactory.hideProgressDialog();

        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title),
            (message == null ? "failed" : message), null).show();
    }

    @Override
    public void showErrorSubmitApiPaymentBulky(String message) {
        KpDialogFactory.hideProgressDialog();

        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title),
            (message == null ? "failed" : message), null).show();
    }

    @Override
    public void showPurchaseSumTotalPaid(HashMap<String, Object> dataMap) {
        KpDialogFactory.hideProgressDialog();
    }

    /**
     * Copies the supplier's account details to every payment row of the bulky, then always opens
     * the PIN screen, even when body is null or a field is missing and the update is skipped.
     */
    @Override
    public void showSuccessBankAccount(JsonObject body) {
        KpDialogFactory.hideProgressDialog();

        try {
            if (body != null) {
                StringBuilder q = new StringBuilder();

                // A missing field makes get return null and getAsString throw, which the catch
                // absorbs, leaving the rows unchanged.
                String accountPhoneNumber = body.get("AccountPhoneNumber").getAsString();

                String bankName = body.get("BankName").getAsString();

                String accountNumber = body.get("AccountNumber").getAsString();

                q.append(" update ktv_lib_payment set "
                    + "SupplierHandphone = " + " " + sqlText(accountPhoneNumber) + ", "
                    + "BankName = " + " " + sqlText(bankName) + ", "
                    + "AccountNumber = " + " " + sqlText(accountNumber)
                    + " WHERE uidBulky = " + sqlText(uidBulky) + ";");

                KpDbHelper.getInstance().execMultiSql(q.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The PIN screen receives only uidBulky, so it must read the method and account details
        // from the rows written above.
        mIntent = KpPaymentPinActivity.getStartIntent(this);
        mIntent.putExtra("uidBulky", uidBulky);
        startActivity(mIntent);
    }

    @Override
    public void showSuccessBindPaymentBulky(KpEPaymentBulky body) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showSuccessCancelApiPaymentBulky(JsonObject body) {
        KpDialogFactory.hideProgressDialog();
    }

    /**
     * Continues after the service-charge check; the progress dialog from the click stays open
     * until a later callback or branch hides it.
     */
    @Override
    public void showSuccessCheckServiceChargeApiPaymentBulky(JsonObject body) {
        try {
            // In full mode setDataToFullPayment stores the charges with the per-row amounts and
            // decides the next step itself.
            if (action.equalsIgnoreCase("full")) {
                setDataToFullPayment(body);
            } else {
                // In split mode the per-row amounts already exist, so only the charge fields of
                // the bulky row are updated.
                try {
                    StringBuilder q = new StringBuilder();
                    q.append(" update ktv_lib_payment_bulky set "
                        + "TotalPaidPaymentWithServiceCharge = " + " " + sqlText(body.get("TotalPaidWithServiceCharge").getAsString()) + ", "
                        + "TotalServiceCharge = " + " " + sqlText(body.get("TotalServiceCharge").getAsString())
                        + " WHERE uid = " + sqlText(uidBulky) + ";");

                    KpDbHelper.getInstance().execMultiSql(q.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Here method 4 checks the balance against TotalPaidWithServiceCharge, so the
                // charge counts, unlike the first check in the click handler.
                boolean isNetworkConnected = KpUtils.isNetworkConnected(KpPaymentMethodActivity.this);
                if (isNetworkConnected) {
                    if (paymentMethod == 4) {
                        if (validPriceKoltipay(body.get("TotalPaidWithServiceCharge").getAsString())) {
                            String qSupplier = KpDbHelper.getInstance().getValue(
                                "select " + "IFNULL(SupplierID,'') "
                                    + "from ktv_lib_payment"
                                    + " where uidBulky = " + sqlText(uidBulky) + ";");
                            bulkyPresenter.checkApiBankAccount(qSupplier);
                        } else {
                            KpDialogFactory.hideProgressDialog();
                            KpDialogFactory.createInfoSimpleDialog(KpPaymentMethodActivity.this, getResources().getString(R.string.error_connection_title),
                                getString(R.string.kp_payment_koltipay_valid_price), null).show();
                        }
                    } else {
                        bulkyPresenter.submitApiPayment(uidBulky);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.message_no_internet_connection_please_try_again), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // Any exception, such as a missing response field, ends the flow with a toast showing
            // its message.
            KpDialogFactory.hideProgressDialog();
            Toast.makeText(getApplicationContext(), "  " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void showSuccessCheckStatusApiPaymentBulky(JsonObject body) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showSuccessPaymentList(List<KpEPayment> data) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showSuccessPaymentSubmit(List<KpEPaymentBulky> data) {
        KpDialogFactory.hideProgressDialog();
    }

    /**
     * Stores the submit response locally and then leaves this screen, for the success screen or
     * the payment instructions.
     */
    @Override
    public void showSuccessSubmitApiPaymentBulky(JsonObject body) {
        try {
            if (body.isJsonObject()) {
                StringBuilder q = new StringBuilder();
                String uid;
                String paymentName;
                try {
                    // If PaymentInstruction is absent, array is null and array.size throws; the
                    // catch then skips only the instruction update.
                    JsonArray array = body.getAsJsonArray("PaymentInstruction");

                    uid = body.get("uid") != null
                        ? new Gson().fromJson(body.get("uid"), String.class)
                        : "";

                    paymentName = body.get("PaymentMethodName") != null
                        ? new Gson().fromJson(body.get("PaymentMethodName"), String.class)
                        : "";

                    // Existing instructions for this bulky are deleted only when the response
                    // carries new ones, so an empty array keeps the old rows.
                    if (array.size() > 0) {
                        KpDbHelper.getInstance().execMultiSql("DELETE FROM ktv_lib_payment_instruction WHERE uidParent = " + sqlText(uidBulky) + ";");
                        KpEPaymentInstruction.insertTableDataArray(array, uid, paymentName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The bulky update and the per-payment PaymentDetail updates are collected in one
                // builder and run as one batch below.
                q.append(KpEPaymentBulky.updateTableData(body));

                try {
                    if (body.get("PaymentDetail") != null) {
                        JsonArray array = body.get("PaymentDetail").getAsJsonArray();
                        if (array.size() > 0) {
                            q.append(KpEPayment.updateTableData(array, uidBulky));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (q.length() > 0) KpDbHelper.getInstance().execMultiSql(q.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Hidden here because it stays open from the click through the submit request.
        KpDialogFactory.hideProgressDialog();

        try {
            // This local String shadows the int field, so the branch below uses the method ID from
            // the response, not the tapped one.
            String paymentMethod = "";
            String paymentStatus = "";

            if (body.get("PaymentMethodID") != null) {
                paymentMethod = body.get("PaymentMethodID").getAsString();
            }

            if (body.get("PaymentStatusID") != null) {
                paymentStatus = body.get("PaymentStatusID").getAsString();
            }

            // Only method "1" with status "1" counts as finished and opens the success screen;
            // every other pair opens the instruction screen, and both end this activity.
            if (paymentMethod.equalsIgnoreCase("1") && paymentStatus.equalsIgnoreCase("1")) {
                mIntent = KpPaymentSuccessActivity.getStartIntent(this);
                mIntent.putExtra("uidBulky", uidBulky);
                mIntent.putExtra("action", "full");
                mIntent.putExtra("isBulky", true);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mIntent);
                finish();
            } else {
                mIntent = KpPaymentMethodInstructionActivity.getStartIntent(this);
                mIntent.putExtra("uidBulky", uidBulky);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mIntent);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
