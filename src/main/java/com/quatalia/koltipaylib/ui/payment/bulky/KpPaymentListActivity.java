/*
 * Lists locally stored payments from the ktv_lib_payment and ktv_lib_payment_bulky tables and lets
 * the user filter them by status, search them, tick them into one bulk payment under a generated
 * id, and submit or sync them. The activity is the MVP view: it asks the presenter for rows with
 * getPaymentList(getQuery(), isBulky), and the presenter answers through the show* callbacks,
 * which refresh the adapter, the select-all counter and the bottom total. Selection lives in the
 * PurchaseSelect column, which onCreate resets to '0'; totalPickItems mirrors that column. Sync
 * actions post JSON batches to the background manager, whose client listener can schedule a
 * delayed reload after an "OK" reply.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.adapter.KpPaymentFilterAdapter;
import com.quatalia.koltipaylib.ui.payment.bulky.adapter.KpPaymentListAdapter;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentBulky;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentReference;
import com.quatalia.koltipaylib.ui.payment.model.reference.KpPaymentStatusItem;
import com.quatalia.koltipaylib.util.KpBackgroundManager;
import com.quatalia.koltipaylib.util.KpCodeGenerator;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpUtils;

import io.gsonfire.builders.JsonObjectBuilder;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Nearly every path that changes data or the filter ends in
 * bulkyPresenter.getPaymentList(getQuery(), isBulky), so the list tracks the current filter and
 * search text.
 */
@SuppressLint("NonConstantResourceId")
public class KpPaymentListActivity extends KpBaseActivity implements KpPaymentBulkyMvpView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled by activityComponent().inject(this) in onCreate, which runs before attachView and
     * before any listener can call it.
     */
    @Inject
    KpPaymentBulkyPresenter bulkyPresenter;
    private KoltipayManager koltipayManager;
    private KpPaymentListAdapter mAdapter;
    private KpPaymentFilterAdapter mAdapterFilter;
    private Intent mIntent;
    /**
     * paymentStatusID is the chosen filter value used by getQuery and starts at 0. totalItems is
     * the size of the last non-empty list loaded. totalPickItems counts ticked rows: the checkbox
     * listener moves it by one, and contentBottom overwrites it with the count from the database.
     */
    private int paymentStatusID, totalItems, totalPickItems;
    /**
     * Generated once per onCreate and passed to every selection and bind call, so all ticked
     * payments are grouped under one bulk id for the confirmation screen.
     */
    private String uidBulky;
    @BindView(R.id.rv_pay)
    RecyclerView rv_pay;
    @BindView(R.id.rv_filter)
    RecyclerView rv_filter;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.cb_all)
    CheckBox cb_all;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.ll_warning_offline)
    LinearLayout ll_warning_offline;
    @BindView(R.id.tv_lbl_amount)
    TextView tv_lbl_amount;
    @BindView(R.id.tv_val_amount)
    TextView tv_val_amount;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_info_offline)
    TextView tv_info_offline;
    @BindView(R.id.rl_bottom_amount)
    RelativeLayout rl_bottom_amount;
    @BindView(R.id.tv_ignore)
    TextView tv_ignore;
    private SearchView searchView;
    /**
     * isBulky is true when a filter with a status id above 0 is chosen; it hides select-all and
     * drops the search text from the query. ignoreOffline is set by tapping tv_ignore and used up
     * once in showSuccessBindPaymentBulky. openreload keeps a second delayed reload from being
     * scheduled while one is pending.
     */
    private boolean isBulky = false, ignoreOffline = false, openreload = true;
    /**
     * Kept so that the same instance can be unregistered when a new sync registers a replacement,
     * and again in onDestroy.
     */
    private KpBackgroundManager.ListenerFromClient clientListener;
    /**
     * SQL fragment appended by getQuery; it starts as a single space, so there is no search
     * condition until the user types.
     */
    private String textSearch = " ";

    public static Intent getStartIntent(Context context) {
        return new Intent(context, KpPaymentListActivity.class);
    }

    /**
     * Only stops the progress dialog and the swipe spinner; the message and code are not shown.
     */
    @Override
    public void showConnectionError(String message, int code) {
        try {
            KpDialogFactory.hideProgressDialog();
            if (swipeLayout.isRefreshing()) {
                swipeLayout.setRefreshing(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the adapter and swaps in the empty label; INVISIBLE keeps the list's layout space,
     * unlike GONE.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showEmptyPaymentList() {
        try {
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
        rv_pay.setVisibility(View.INVISIBLE);
        tv_empty.setVisibility(View.VISIBLE);
        KpDialogFactory.hideProgressDialog();
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    /**
     * This and the following error callbacks only close the progress dialog and, where checked,
     * the swipe spinner; none of them displays the message.
     */
    @Override
    public void showErrorCancelApiPaymentBulky(String message) {
        KpDialogFactory.hideProgressDialog();
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void showErrorCheckServiceChargeApiPaymentBulky(String message) {
        KpDialogFactory.hideProgressDialog();
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void showErrorCheckStatusApiPaymentBulky(String message) {
        KpDialogFactory.hideProgressDialog();
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void showErrorPaymentList(String message) {
        KpDialogFactory.hideProgressDialog();
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // Re-reads the selection summary so the counter and bottom bar stay in step with the
        // database even when the list load failed.
        setCbPick();
    }

    @Override
    public void showErrorPaymentSubmit(String message) {
        // The swipe spinner is left as it is here.
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showErrorSubmitApiPaymentBulky(String message) {
        KpDialogFactory.hideProgressDialog();
    }

    /**
     * The summary of ticked payments arrives first: the bottom bar is updated, then the list is
     * reloaded.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void showPurchaseSumTotalPaid(HashMap map) {
        contentBottom(map);
        bulkyPresenter.getPaymentList(getQuery(), isBulky);
    }

    @Override
    public void showSuccessBankAccount(JsonObject data) {

    }

    @Override
    public void showErrorBankAccount(String message) {

    }

    /**
     * After the presenter binds the ticked payments to uidBulky, counts the ticked rows that are
     * not yet synced. If there are any, and the user has not chosen to ignore them, a warning with
     * that count is shown instead of navigating. For example, 3 unsynced ticked rows show the
     * warning with 3; after tapping ignore and submitting again, the confirmation screen opens and
     * the flag is cleared.
     */
    @Override
    public void showSuccessBindPaymentBulky(KpEPaymentBulky data) {
        KpDialogFactory.hideProgressDialog();
        int check = checkOfflinePayment();
        if (check > 0) {
            if (ignoreOffline) {
                ignoreOffline = false;
                // Both branches pass the same extras: isPartial true, the bulk id, and an empty
                // uidPayment.
                mIntent = KpPaymentConfirmationActivity.getStartIntent(this);
                mIntent.putExtra("isPartial", true);
                mIntent.putExtra("uidBulky", uidBulky);
                mIntent.putExtra("uidPayment", "");
                startActivity(mIntent);

            } else {
                ll_warning_offline.setVisibility(View.VISIBLE);
                tv_info_offline.setText(String.format(getString(R.string.kp_payment_lbl_warning_offline_cash), check));
            }

        } else {
            mIntent = KpPaymentConfirmationActivity.getStartIntent(this);
            mIntent.putExtra("isPartial", true);
            mIntent.putExtra("uidBulky", uidBulky);
            mIntent.putExtra("uidPayment", "");
            startActivity(mIntent);
        }
    }

    @Override
    public void showSuccessCancelApiPaymentBulky(JsonObject jsonRawObject) {
        KpDialogFactory.hideProgressDialog();
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void showSuccessCheckServiceChargeApiPaymentBulky(JsonObject jsonRawObject) {

    }

    /**
     * Walks the response's data array. Each item's own status is written to ktv_lib_payment_bulky,
     * and its PaymentDetail children become Transaction entries that carry the parent's
     * PaymentMethodID and are posted to the background manager with action "online". Missing
     * fields become "". All updates run as one execMultiSql batch, and the list is reloaded even
     * when parsing fails.
     */
    @Override
    public void showSuccessCheckStatusApiPaymentBulky(JsonObject jsonRawObject) {
        KpDialogFactory.hideProgressDialog();
        try {
            StringBuilder queryString = new StringBuilder();
            String uid, PaymentStatusID, PaymentStatusName, PaymentMethodID;
            JsonArray data = jsonRawObject.get("data").getAsJsonArray();
            if (data.size() > 0) {
                for (int index = 0; index < data.size(); index++) {
                    JsonObject item = data.get(index).getAsJsonObject();
                    uid = item.get("uid") != null ? item.get("uid").getAsString() : "";
                    PaymentStatusID = item.get("PaymentStatusID") != null ? item.get("PaymentStatusID").getAsString() : "";
                    PaymentStatusName = item.get("PaymentStatusName") != null ? item.get("PaymentStatusName").getAsString() : "";
                    PaymentMethodID = item.get("PaymentMethodID") != null ? item.get("PaymentMethodID").getAsString() : "";
                    // The inner try means a missing or malformed PaymentDetail only skips the
                    // child sync for that item; its update statement below is still appended.
                    try {
                        JsonArray data_two = item.get("PaymentDetail").getAsJsonArray();
                        if (data_two.size() > 0) {
                            JsonArray jsonArray = new JsonArray();
                            String uidChild, PaymentStatusIDChild, PaymentStatusNameChild;
                            for (int i = 0; i < data_two.size(); i++) {
                                JsonObject itemChild = data_two.get(i).getAsJsonObject();
                                uidChild = itemChild.get("uid") != null ? itemChild.get("uid").getAsString() : "";
                                PaymentStatusIDChild = itemChild.get("PaymentStatusID") != null ? itemChild.get("PaymentStatusID").getAsString() : "";
                                PaymentStatusNameChild = itemChild.get("PaymentStatusName") != null ? itemChild.get("PaymentStatusName").getAsString() : "";
                                jsonArray.add(new JsonObjectBuilder()
                                        .set("PaymentMethodID", PaymentMethodID)
                                        .set("PaymentStatusID", String.valueOf(PaymentStatusIDChild))
                                        .set("PaymentStatusName", PaymentStatusNameChild)
                                        .set("uid", uidChild)
                                        .build());
                            }

                            JsonObject jsonRawObject2 = new JsonObjectBuilder()
                                    .set("action", "online")
                                    .set("Transaction", jsonArray)
                                    .build();

                            //Call background
                            KpBackgroundManager.init(KoltiPayApp.getmApplication());//must be init
                            // setData is called once per item that has children, so a response
                            // with two such items posts two separate batches.
                            KpBackgroundManager.get().setData(jsonRawObject2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Each statement ends with ';' so the statements can be joined into one
                    // string; a uid of a'b is written as where uid = 'a''b'.
                    queryString.append(" update ktv_lib_payment_bulky set " +
                            "PaymentStatusID = '" + escapeSqlLiteral(PaymentStatusID) + "'," +
                            "PaymentStatusName = '" + escapeSqlLiteral(PaymentStatusName) + "' " +
                            " where uid = '" + escapeSqlLiteral(uid) + "';");
                }

                if (queryString.length() > 0) {
                    KpDbHelper.getInstance().execMultiSql(queryString.toString());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        bulkyPresenter.getPaymentList(getQuery(), isBulky);

    }

    /**
     * An empty list leaves the previous adapter contents and visibility as they were, with
     * totalItems set to 0. setCbPick runs afterwards, so the " x / y" label uses the new
     * totalItems.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showSuccessPaymentList(List<KpEPayment> list) {
        try {
            totalItems = 0;
            if (list.size() > 0) {
                rv_pay.setVisibility(View.VISIBLE);
                tv_empty.setVisibility(View.GONE);
                totalItems = list.size();
                mAdapter.clear();
                mAdapter.addAll(list);
                mAdapter.notifyDataSetChanged();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        setCbPick();
        if (mAdapterFilter != null) {
            mAdapterFilter.notifyDataSetChanged();
        }
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showSuccessPaymentSubmit(List<KpEPaymentBulky> list) {
        KpDialogFactory.hideProgressDialog();
    }

    /**
     * Uses the response's uid and PaymentStatusID to mark the bulk record synced with its new
     * status, and every payment whose uidBulky matches as synced. If either key is absent, the
     * exception is caught, nothing is written, and the list is still reloaded.
     */
    @Override
    public void showSuccessSubmitApiPaymentBulky(JsonObject jsonRawObject) {
        try {
            StringBuilder queryString = new StringBuilder();
            if (jsonRawObject != null) {
                queryString.append(" update ktv_lib_payment_bulky set " +
                        "PaymentStatusID = '" + escapeSqlLiteral(jsonRawObject.get("PaymentStatusID").getAsString()) + "', " +
                        "Sync = '1' " +
                        " WHERE uid = '" + escapeSqlLiteral(jsonRawObject.get("uid").getAsString()) + "';");
                queryString.append(" update ktv_lib_payment set " +
                        "Sync = '1' " +
                        " WHERE uidBulky = '" + escapeSqlLiteral(jsonRawObject.get("uid").getAsString()) + "';");

                if (queryString.length() > 0) {
                    KpDbHelper.getInstance().execMultiSql(queryString.toString());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        KpDialogFactory.hideProgressDialog();
        bulkyPresenter.getPaymentList(getQuery(), isBulky);

    }

    /**
     * Null becomes an empty string and each single quote is doubled, so a'b becomes a''b and stays
     * inside its quoted SQL literal.
     */
    private static String escapeSqlLiteral(String value) {
        return value == null ? "" : value.replace("'", "''");
    }

    /**
     * On "OK", a reload is scheduled only when the background manager's current activity is this
     * screen and no reload is pending; any other reply is shown as a toast.
     */
    private void listenerFromClient() {
        //Background Callback
        KpBackgroundManager.init(KoltiPayApp.getmApplication());
        // One listener per screen: the one of an earlier tap is replaced, and onDestroy removes it.
        KpBackgroundManager.get().unregisterListenerFromClient(clientListener);
        clientListener = new KpBackgroundManager.ListenerFromClient() {
            @Override
            public void onSuccessFromClient(String value) {
                try {
                    KpDialogFactory.hideProgressDialog();
                    if (value.equalsIgnoreCase("OK")) {
                        if (KpBackgroundManager.get().mGetActivity() != null) {
                            // The check compares simple class names, so any instance of this
                            // screen passes it.
                            if (KpBackgroundManager.get().mGetActivity().getClass().getSimpleName().equalsIgnoreCase(KpPaymentListActivity.class.getSimpleName()) && openreload) {
                                openreload = false;
                                delay();
                            }
                        }

                    } else {
                        Toast.makeText(KpPaymentListActivity.this, value, Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    KpDialogFactory.hideProgressDialog();
                    e.printStackTrace();
                }
            }
        };
        KpBackgroundManager.get().registerListenerFromClient(clientListener);
    }

    /**
     * Injection comes before attachView, and setContentView before ButterKnife.bind so the bound
     * views exist; listeners are attached only after binding. The progress dialog opened here is
     * closed by the first list callback.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_payment_list);
        bulkyPresenter.attachView(this);
        ButterKnife.bind(this);
        setupToolbarTitle(getResources().getString(R.string.kp_payment_lbl_toolbar));
        koltipayManager = KoltiPayApp.getComponent().dataManager();
        swipeLayout.setOnRefreshListener(this);
        paymentStatusID = 0;
        uidBulky = KpCodeGenerator.kpGenerateCode();
        try {
            // Clears every tick left from earlier use, so a fresh uidBulky starts with no selected
            // payments; a failure here is only logged.
            KpDbHelper.getInstance().execMultiSql(" update ktv_lib_payment set PurchaseSelect = '0';");
        } catch (Exception e) {
            e.printStackTrace();
        }


        KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_ambil));

        // Ignored while nothing is ticked; otherwise the presenter binds the picks to uidBulky and
        // answers through showSuccessBindPaymentBulky.
        btn_submit.setOnClickListener(view -> {
            if (totalPickItems > 0) {
                bulkyPresenter.setPaymentBulky(uidBulky, "");
            }

        });

        // Only sets the flag and hides the warning; the user must press submit again to continue.
        tv_ignore.setOnClickListener(view -> {
            ignoreOffline = true;
            ll_warning_offline.setVisibility(View.GONE);
        });

        // Sends 1 or 0 with the bulk id to the presenter. contentBottom later changes only the
        // checkbox text, not its checked state, so this listener is not fired again.
        cb_all.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                bulkyPresenter.purchaseSelectAll(1, uidBulky);

            } else {
                bulkyPresenter.purchaseSelectAll(0, uidBulky);
            }

        });

        setLayoutIsKoltiPayment();
        setRecycleView();
    }

    /**
     * Builds the horizontal status filter from the reference list. A null list leaves
     * mAdapterFilter null, which showSuccessPaymentList checks. On a click, a null status id is
     * ignored, 0 keeps select-all and the search, and any value above 0 hides select-all and the
     * bottom bar and sets isBulky. Tapping status 2 loads with the query " WHERE
     * x1.PaymentStatusID = '2'  ".
     */
    private void setLayoutIsKoltiPayment() {
        try {
            List<KpPaymentStatusItem> paymentLists = KpEPaymentReference.findListPaymentStatus();
            if (paymentLists != null) {
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                rv_filter.setLayoutManager(mLayoutManager);
                mAdapterFilter = new KpPaymentFilterAdapter();
                rv_filter.setAdapter(mAdapterFilter);
                mAdapterFilter.swapData(paymentLists);
                mAdapterFilter.isSetAll(true);
                mAdapterFilter.setClickListener((position, item) -> {
                    mAdapterFilter.isSetAll(false);
                    if (item.getPaymentStatusID() != null) {
                        paymentStatusID = item.getPaymentStatusID();
                        cb_all.setVisibility(View.VISIBLE);
                        isBulky = false;
                        if (item.getPaymentStatusID() > 0) {
                            cb_all.setVisibility(View.GONE);
                            rl_bottom_amount.setVisibility(View.GONE);
                            isBulky = true;
                        }

                        bulkyPresenter.getPaymentList(getQuery(), isBulky);
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs from onCreate and from delay(). Each run makes a new adapter, resets both counters and
     * reloads, so listeners bound to the old adapter are dropped.
     */
    private void setRecycleView() {
        totalItems = 0;
        totalPickItems = 0;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mAdapter = new KpPaymentListAdapter(this);
        rv_pay.setLayoutManager(mLayoutManager);
        rv_pay.setAdapter(mAdapter);

        // Ignored during a refresh. The local count moves by one at once while the presenter saves
        // the tick; contentBottom later replaces the count with the database value.
        mAdapter.setCheckBoxListener((position, item, check) -> {
            if (!swipeLayout.isRefreshing()) {
                if (check) {
                    totalPickItems += 1;
                    bulkyPresenter.purchaseSelect(item.uid(), 1, uidBulky);

                } else {
                    totalPickItems -= 1;
                    bulkyPresenter.purchaseSelect(item.uid(), 0, uidBulky);
                }
            }
        });

        // uidB becomes the row's own uid when the row has a bulk id or its paymentType is "Bulky",
        // and is empty otherwise; the detail screen also gets the current isBulky.
        mAdapter.setClickListener((position, item) -> {
            if (!swipeLayout.isRefreshing()) {
                String uidB = "";
                if (item.uidBulky() != null) {
                    uidB = item.uid();
                }

                if (item.paymentType().equalsIgnoreCase("Bulky")) {
                    uidB = item.uid();
                }
                mIntent = KpPaymentListDetailActivity.getStartIntent(this);
                mIntent.putExtra("isBulky", isBulky);
                mIntent.putExtra("uid", item.uid());
                mIntent.putExtra("uidBulky", uidB);
                startActivity(mIntent);
            }
        });

        // Per-row sync, which needs a network connection. A status other than "0" goes to the
        // presenter's submitApiPayment with the row's bulk id and is answered by
        // showSuccessSubmitApiPaymentBulky. Status "0" posts a one-entry Transaction with method 0
        // to the background manager. The progress dialog is closed when offline, on an exception,
        // or by the later callbacks.
        mAdapter.setSettingListener((position, item) -> {
            JsonArray jsonArray;
            String uidMain, payment_id, payment_name, PaymentMethodID;
            KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_payment_lbl_sync));
            try {
                if (KpUtils.isNetworkConnected(this)) {
                    // Registered before the request is sent, so the background reply can reach
                    // this screen.
                    listenerFromClient();

                    if(!item.PaymentStatusID().equalsIgnoreCase("0")){
                        bulkyPresenter.submitApiPayment(item.uidBulky());

                    } else {
                        jsonArray = new JsonArray();
                        uidMain = item.uid();
                        payment_id = item.PaymentStatusID();
                        payment_name = item.PaymentStatusName();
                        PaymentMethodID = "0";

                        jsonArray.add(new JsonObjectBuilder()
                                .set("PaymentMethodID", PaymentMethodID)
                                .set("PaymentMethodName", "Not yet paid")
                                .set("PaymentStatusID", String.valueOf(payment_id))
                                .set("PaymentStatusName", payment_name)
                                .set("uid", uidMain)
                                .build());

                        JsonObject jsonRawObject = new JsonObjectBuilder()
                                .set("action", "online")
                                .set("Transaction", jsonArray)
                                .build();

                        //Call background
                        KpBackgroundManager.init(KoltiPayApp.getmApplication());//must be init
                        KpBackgroundManager.get().setData(jsonRawObject);
                    }

                } else {
                    KpDialogFactory.hideProgressDialog();
                    Toast.makeText(this, getString(R.string.message_no_internet_connection_please_try_again), Toast.LENGTH_LONG).show();

                }

            } catch (Exception e) {
                KpDialogFactory.hideProgressDialog();
                e.printStackTrace();
            }
        });

        // Initial load with status 0 and no search text.
        bulkyPresenter.getPaymentList(getQuery(), isBulky);
    }

    /**
     * The map must hold TotalPaid and countId, or requireNonNull throws, and countId must parse as
     * an integer. With 12 rows loaded and 3 ticked, the bottom bar shows "3" plus the added label,
     * the amount shows "Rp. " followed by the localized total, and the checkbox label ends with "
     * 12 / 3". With a count of 0 the bar stays hidden.
     */
    public void contentBottom(HashMap map) {
        String total_amount = Objects.requireNonNull(map.get("TotalPaid")).toString();
        String countId = Objects.requireNonNull(map.get("countId")).toString();

        rl_bottom_amount.setVisibility(View.GONE);
        if (Integer.parseInt(countId) > 0) {
            rl_bottom_amount.setVisibility(View.VISIBLE);
            tv_add.setText(String.format("%s %s", countId, getString(R.string.kp_payment_added)));
            tv_val_amount.setText(String.format("Rp. %s", KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(KpUtils.kpEmptyStringNolIfNull(total_amount)))));
        }
        // The database count replaces the local tally, which corrects any drift left by the
        // checkbox listener.
        totalPickItems = Integer.parseInt(countId);
        cb_all.setText(String.format("%s %s", getString(R.string.kp_payment_lbl_select_all), String.format(" %d / %d", totalItems, totalPickItems)));

    }

    /**
     * Summarises only rows whose PurchaseSelect is '1', then refreshes the bottom bar and counter.
     */
    @SuppressLint("DefaultLocale")
    private void setCbPick() {
        String query = " where PurchaseSelect = '1' ";
        HashMap map = KpEPayment.purchaseSelectSummarytoView(query);
        contentBottom(map);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_kp_bulky, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        MenuItem printItem = menu.findItem(R.id.action_print);

        // The print action in the shared menu is hidden on this screen.
        printItem.setVisible(false);

        searchView = (SearchView) searchItem.getActionView();
        // Submit and every text change both go through setSearch; submit returns true to mark the
        // event as handled, while change returns false.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                setSearch(text);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                setSearch(text);
                return false;
            }
        });
        return true;
    }

    /**
     * Null text is ignored. Each call rewrites textSearch and posts its own reload 1000 ms later,
     * so typing "abc" quickly starts three loads; all of them use the latest text, because
     * getQuery reads it when each one runs.
     */
    private void setSearch(String text) {
        if (text == null) {
            return;
        }
        // quotes are doubled so the search text stays inside the SQL literal
        textSearch = " and x1.searchText like '%" + text.replace("'", "''") + "%'";

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                searchView.clearFocus();
                bulkyPresenter.getPaymentList(getQuery(), isBulky);
            }
        }, 1000);
    }

    /**
     * With status 0 and search "ab", the query is " WHERE x1.PaymentStatusID = '0'  and
     * x1.searchText like '%ab%' ". When isBulky is set, the search condition is left out.
     */
    private String getQuery() {
        String query = " WHERE x1.PaymentStatusID = '" + paymentStatusID + "' " + textSearch + " ";
        if (isBulky) {
            query = " WHERE x1.PaymentStatusID = '" + paymentStatusID + "'  ";
        }
        return query;
    }

    /**
     * The sync action needs a network connection. It gathers every unsynced payment into one
     * Transaction batch for the background manager; when none are unsynced, it asks the presenter
     * for a status check, whose success handler writes the statuses back. All items fall through
     * to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();

        } else if (item.getItemId() == R.id.action_sync) {

            KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_payment_lbl_synced));
            if (KpUtils.isNetworkConnected(this)) {
                listenerFromClient();
                // Sync = '0' marks rows not yet sent; showSuccessSubmitApiPaymentBulky sets them
                // to '1'.
                List<KpEPayment> list = KpEPayment.getPaymentList(" where Sync = '0';", false);
                try {
                    if (list.size() > 0) {
                        JsonArray jsonArray = new JsonArray();
                        String uid, PaymentStatusID, PaymentStatusName, PaymentMethodID;
                        KpBackgroundManager.init(KoltiPayApp.getmApplication());//must be init
                        for (KpEPayment payment : list) {
                            uid = payment.uid();
                            PaymentStatusID = payment.PaymentStatusID();
                            PaymentStatusName = payment.PaymentStatusName();
                            PaymentMethodID = "0";

                            jsonArray.add(new JsonObjectBuilder()
                                    .set("PaymentMethodID", PaymentMethodID)
                                    .set("PaymentMethodName", "Not yet paid")
                                    .set("PaymentStatusID", String.valueOf(PaymentStatusID))
                                    .set("PaymentStatusName", PaymentStatusName)
                                    .set("uid", uid)
                                    .build());
                        }

                        JsonObject jsonRawObject = new JsonObjectBuilder()
                                .set("action", "online")
                                .set("Transaction", jsonArray)
                                .build();

                        //Call background
                        KpBackgroundManager.get().setData(jsonRawObject);

                    } else {
                        bulkyPresenter.checkApiPaymentStatus("");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                KpDialogFactory.hideProgressDialog();
                Toast.makeText(this, getString(R.string.message_no_internet_connection_please_try_again), Toast.LENGTH_LONG).show();

            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * IFNULL makes the query return '0' on an empty table; the count is returned when above 0, and
     * 0 otherwise. A non-numeric result would make parseInt throw.
     */
    private int checkOfflinePayment() {
        String query = "select " + "IFNULL(count(id),'0')" + " from ktv_lib_payment" +
                " where Sync = '0'" +
                " and PurchaseSelect = '1'";
        String n = KpDbHelper.getInstance().getValue(query);
        if (Integer.parseInt(n) > 0) {
            return Integer.parseInt(n);

        } else {
            return 0;
        }
    }

    /**
     * Returning from any other screen rebuilds this activity, so onCreate runs again: a new bulk
     * id, cleared ticks and a reloaded list.
     */
    @Override
    protected void onRestart() {
        recreate();
        super.onRestart();
    }

    /**
     * Waits 3000 ms on the calling thread, then rebuilds the list on the UI thread and allows
     * reloads again. If interrupted, the exception is logged and openreload stays false, so later
     * "OK" replies schedule no reload.
     */
    private void delay() {
        try {
            int millisecond = 3000;
            Thread.sleep(millisecond);
            runOnUiThread(() -> {
                setRecycleView();
                openreload = true;
            });

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregistering stops the background manager from calling into this destroyed activity; the
     * null check covers screens where no sync was started.
     */
    @Override
    protected void onDestroy() {
        if (clientListener != null) {
            KpBackgroundManager.get().unregisterListenerFromClient(clientListener);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // finish() after super makes sure the screen closes, and the spinner is stopped in
        // between.
        super.onBackPressed();
        try {
            if (swipeLayout.isRefreshing()) {
                swipeLayout.setRefreshing(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    /**
     * Swipe-to-refresh reloads with the current filter and search; the list callbacks stop the
     * spinner.
     */
    @Override
    public void onRefresh() {
        bulkyPresenter.getPaymentList(getQuery(), isBulky);
    }

}
