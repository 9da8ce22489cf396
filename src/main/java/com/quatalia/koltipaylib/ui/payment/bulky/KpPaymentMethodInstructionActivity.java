/*
 * Shows the payment instructions for one bulk payment, chosen by the "uidBulky" intent extra, and
 * lets the user check its status. onCreate injects and attaches the presenter, binds the views,
 * resets PurchaseSelect in ktv_lib_payment and wires the check-status button. It then calls
 * setDataUi, which chains into setImgPayment and then setPaymentInstruction, so the record, the
 * method icon and the instruction list all load in that order. The check-status button is the only
 * presenter request made here, and its result comes back through the KpPaymentBulkyMvpView
 * callbacks. On success the new statuses are written to ktv_lib_payment_bulky and the detail
 * screen is opened. onDestroy cancels the countdown and detaches the presenter.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentBulky;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentInstruction;
import com.quatalia.koltipaylib.util.KpCustomExpandableListAdapter;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@SuppressLint("NonConstantResourceId")
public class KpPaymentMethodInstructionActivity extends KpBaseActivity implements KpPaymentBulkyMvpView {
    /**
     * Shows the remaining time as hh:mm:ss; setDataUi keeps it hidden unless the record has an
     * expiry date.
     */
    @BindView(R2.id.tv_count)
    TextView tv_count;
    @BindView(R2.id.ll_warning_exp_date)
    LinearLayout ll_warning_exp_date;
    @BindView(R2.id.tv_info)
    TextView tv_info;
    @BindView(R2.id.img_payment)
    ImageView img_payment;
    @BindView(R2.id.img_copy_amount)
    ImageView img_copy_amount;
    @BindView(R2.id.img_copy_va)
    ImageView img_copy_va;
    @BindView(R2.id.tv_payment_via)
    TextView tv_payment_via;
    @BindView(R2.id.tv_val_no_va)
    TextView tv_val_no_va;
    @BindView(R2.id.tv_lbl_va)
    TextView tv_lbl_va;
    @BindView(R2.id.tv_val_trans_code)
    TextView tv_val_trans_code;
    @BindView(R2.id.tv_val_total_amount)
    TextView tv_val_total_amount;
    @BindView(R2.id.tv_val_destination_name)
    TextView tv_val_destination_name;
    @BindView(R2.id.expandableListView)
    ExpandableListView expandableListView;
    private ExpandableListAdapter expandableListAdapter;
    /**
     * Group titles taken from the detail map's keys, so the group order follows the map's key
     * iteration order.
     */
    private List<String> expandableListTitle;
    /**
     * Maps each group title to its list of instruction lines, loaded per uidBulky in
     * setPaymentInstruction.
     */
    private HashMap<String, List<String>> expandableListDetail;
    @BindView(R2.id.btn_submit)
    Button btn_submit;
    @Inject
    KpPaymentBulkyPresenter presenter;
    /**
     * Reused for both outgoing navigations: back to the list, and forward to the detail screen
     * after a status check.
     */
    private Intent mIntent;
    /**
     * Set in onCreate before setDataUi runs, because setImgPayment reads the chosen method id from
     * it.
     */
    private KoltipayManager mDataManager;
    /**
     * Read from the launching intent; it keys the record lookup, the instruction lookup and the
     * status check, and it is passed on to the detail screen.
     */
    private String uidBulky;
    private CountDownTimer mCountDownTimer;

    /**
     * Replaces the primary clip with plain text labelled "text", then confirms with a short toast.
     */
    private void copyToClipBoard(String getText) {
        ClipboardManager myClipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("text", getText);
        myClipboard.setPrimaryClip(myClip);

        Toast.makeText(getApplicationContext(), getResources().getString(R.string.kp_payment_success_copy), Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts a one-second countdown to the expiry only for a non-null, non-empty date. The timer
     * is kept so it can be cancelled when the screen is destroyed.
     */
    private void countDownTimer(String expired_date) {
        if (expired_date != null) {
            if (!expired_date.isEmpty()) {
                // The duration is expiry minus now in milliseconds, ticking once a second. A date
                // already past gives a duration of zero or less, so CountDownTimer finishes at
                // once and shows 00:00:00.
                mCountDownTimer = new CountDownTimer(durationExpired(expired_date), 1000) {
                    @SuppressLint("SetTextI18n")
                    public void onTick(long millisUntilFinished) {
                        // Example: 3,725,000 ms gives hours 1, remainder 125,000 gives min 2, and
                        // 5,000 gives sec 5, shown as "01:02:05". Hours do not wrap at 24, so 26
                        // hours shows as "26:00:00".
                        long hours = millisUntilFinished / (60 * 60 * 1000);
                        long min = (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000);
                        long sec = ((millisUntilFinished % (60 * 60 * 1000)) % (60 * 1000) / 1000);

                        String time = String.format("%02d:%02d:%02d", hours, min, sec);

                        tv_count.setText(time);
                    }

                    @SuppressLint("SetTextI18n")
                    public void onFinish() {
                        tv_count.setText("00:00:00");
                    }
                }.start();
            }
        }
    }

    /**
     * The caller must add a "uidBulky" extra, because onCreate reads the bulk record key from it.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, KpPaymentMethodInstructionActivity.class);
    }

    /**
     * A missing record (null mBulky) or a non-numeric total throws into the catch, which prints it
     * and skips the rest of the block. The transaction code, virtual account and amount are only
     * written inside the expiry branch.
     */
    private void setDataUi() {
        KpEPaymentBulky mBulky = KpEPaymentBulky.findByUid(uidBulky);
        try {
            ll_warning_exp_date.setVisibility(View.GONE);
            tv_count.setVisibility(View.GONE);

            String amount_total;

            if (mBulky.TotalPaidPaymentWithServiceCharge() != null) {
                amount_total = mBulky.TotalPaidPaymentWithServiceCharge();
            } else {
                amount_total = "0";
            }

            // A null total falls back to "0", so the BigDecimal is 0 and not a null argument; any
            // other non-numeric text throws NumberFormatException.
            String amount_total_convert = KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(amount_total));
            if (mBulky.ExpiredDate() != null) {
                tv_count.setVisibility(View.VISIBLE);
                ll_warning_exp_date.setVisibility(View.VISIBLE);
                tv_info.setText(String.format(getString(R.string.kp_payment_lbl_warning_expired), mBulky.ExpiredDate()));
                countDownTimer(mBulky.ExpiredDate());

                tv_val_trans_code.setText(mBulky.TransactionCode() != null ? mBulky.TransactionCode() : "-");
                tv_val_no_va.setText(mBulky.VirtualAccount() != null ? mBulky.VirtualAccount() : "-");
                tv_val_total_amount.setText("Rp " + amount_total_convert);
            }

            // Copies the displayed virtual-account text, which is "-" when the record has none.
            img_copy_va.setOnClickListener(view -> copyToClipBoard(tv_val_no_va.getText() != null ? tv_val_no_va.getText().toString() : ""));
            // Copies the raw total string, not the localized "Rp" text shown on screen.
            img_copy_amount.setOnClickListener(view -> copyToClipBoard(amount_total));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called after the try/catch, so the method icon and instructions still load when reading
        // the record failed.
        setImgPayment();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void setImgPayment() {
        // The id is stored as a string and defaults to "0". "0" or any unlisted id matches no
        // branch, so the cash icon stays and the name is empty. Both "1" and "99" map to cash.
        String pickPaymentMethodID = mDataManager.get("pickPaymentMethodID", "0");

        //set payment method
        Drawable drawableResult = getResources().getDrawable(R.drawable.kp_pay_cash);
        String nameType = "";

        if (pickPaymentMethodID.equalsIgnoreCase("1")) {
            nameType = getString(R.string.kp_payment_lbl_cash);
            drawableResult = getResources().getDrawable(R.drawable.kp_pay_cash);
        } else if (pickPaymentMethodID.equalsIgnoreCase("2")) {
            drawableResult = getResources().getDrawable(R.drawable.kp_pay_briva);
            nameType = "Briva";
        } else if (pickPaymentMethodID.equalsIgnoreCase("3")) {
            // Only this method relabels the virtual-account row; the other branches keep the
            // layout's label.
            tv_lbl_va.setText("No. Rekening");
            drawableResult = getResources().getDrawable(R.drawable.kp_pay_bersama);
            nameType = "ATM Bersama";
        } else if (pickPaymentMethodID.equalsIgnoreCase("4")) {
            nameType = getString(R.string.kp_koltipay);
            drawableResult = getResources().getDrawable(R.drawable.logo_koltipay);
        } else if (pickPaymentMethodID.equalsIgnoreCase("99")) {
            nameType = getString(R.string.kp_payment_lbl_cash);
            drawableResult = getResources().getDrawable(R.drawable.kp_pay_cash);
        }

        tv_payment_via.setText(String.format(getString(R.string.kp_payment_via), nameType));
        img_payment.setImageDrawable(drawableResult);

        setPaymentInstruction();
    }

    /**
     * Sets the list height to fit the state it will have after the clicked group toggles. Each
     * group header is measured. A group's children are counted when it is expanded and not the
     * clicked one, or collapsed and the clicked one, because the click listener runs before the
     * list toggles. Example: group 0 expanded, group 1 collapsed, and group 1 clicked: both
     * groups' children count.
     */
    private void setListViewHeight(ExpandableListView listView, int group, boolean isExpand) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int totalHeight = 0;
        // Children are measured at exactly the list's current width, with unlimited height.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            View groupItem = listAdapter.getGroupView(i, true, null, listView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            totalHeight += groupItem.getMeasuredHeight();

            if (((listView.isGroupExpanded(i)) && (i != group))
                    || ((!listView.isGroupExpanded(i)) && (i == group))
            ) {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, true, null, listView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

                    totalHeight += listItem.getMeasuredHeight();
                }
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of groups. Example: 3 groups with divider height 2
        // add 4.
        int height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        // A near-zero result, such as a list that has not been laid out yet, is raised to 20 so
        // the list keeps some height.
        if (height < 10)
            height = 20;
        params.height = height;

        // When isExpand is true, the measured height is replaced by a fixed 196 per group.
        // Example: 3 groups give 588.
        if (isExpand) {
            params.height = listAdapter.getGroupCount() * 196;
        }

        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Builds a new adapter on each call. The first sizing uses the fixed per-group height and is
     * skipped when there are no instruction groups.
     */
    private void setPaymentInstruction() {
        expandableListDetail = KpEPaymentInstruction.getDataInstruction(uidBulky);
        expandableListTitle = new ArrayList<String>(expandableListDetail.keySet());
        expandableListAdapter = new KpCustomExpandableListAdapter(this, expandableListTitle, expandableListDetail);
        expandableListView.setAdapter(expandableListAdapter);
        if (expandableListTitle.size() > 0) {
            setListViewHeight(expandableListView, 0, true);
        }

        // Returns false so the list still performs its own expand or collapse after the height is
        // set.
        expandableListView.setOnGroupClickListener(
                (parent, v, groupPosition, id) -> {
                    setListViewHeight(parent, groupPosition, false);
                    return false;
                });
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone and returns expiry minus now
     * in milliseconds. Example: an expiry 90 minutes ahead returns 5,400,000, and a past expiry
     * returns a negative value.
     */
    @SuppressLint("SimpleDateFormat")
    public long durationExpired(String expired_date) {
        SimpleDateFormat simpleDPF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;
        try {
            date1 = simpleDPF.parse(expired_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        long mills = cal1.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
        TimeUnit.MILLISECONDS.toDays(mills);

        return mills;
    }

    /**
     * Replaces plain back navigation. It opens the payment list with CLEAR_TOP, which removes
     * activities above an existing list instance, and NEW_TASK, then finishes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mIntent = KpPaymentListActivity.getStartIntent(this);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mIntent);
        finish();
    }

    /**
     * The order matters. Injection must fill presenter before attachView, and setContentView must
     * run before ButterKnife.bind finds the views. mDataManager and uidBulky must be set before
     * setDataUi reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_payment_method_instruction);
        presenter.attachView(this);
        ButterKnife.bind(this);

        setupToolbarTitle(getResources().getString(R.string.kp_payment_method_lbl));
        mDataManager = KoltiPayApp.getComponent().dataManager();

        uidBulky = getIntent().getStringExtra("uidBulky");

        try {
            // Clears PurchaseSelect on every row of ktv_lib_payment each time this screen is
            // created. A failure is printed and the screen continues.
            String sql = "update ktv_lib_payment set PurchaseSelect = '0';";
            KpDbHelper.getInstance().execMultiSql(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }

        btn_submit.setText(getString(R.string.kp_payment_lbl_ins_checkstatus));
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no network, only a toast is shown and no request is sent.
                if (KpUtils.isNetworkConnected(KpPaymentMethodInstructionActivity.this)) {
                    presenter.checkApiPaymentStatus(uidBulky);
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.message_no_internet_connection_please_try_again), Toast.LENGTH_SHORT).show();
                }
            }
        });
        setDataUi();
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Routes the toolbar up button through onBackPressed so both paths reach the payment list;
        // super's result is still returned.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Most callbacks here only dismiss the progress dialog, since checkApiPaymentStatus is the
     * only request this screen makes.
     */
    @Override
    public void showConnectionError(String title, int resourceId) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showEmptyPaymentList() {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showErrorCancelApiPaymentBulky(String message) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showErrorCheckServiceChargeApiPaymentBulky(String message) {
        KpDialogFactory.hideProgressDialog();
    }

    /**
     * A null message is shown as "failed" in the info dialog.
     */
    @Override
    public void showErrorCheckStatusApiPaymentBulky(String message) {
        KpDialogFactory.hideProgressDialog();
        //if failed
        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title), message == null ? "failed" : message, null).show();
    }

    @Override
    public void showErrorPaymentList(String message) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showErrorPaymentSubmit(String message) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showErrorSubmitApiPaymentBulky(String message) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showPurchaseSumTotalPaid(HashMap data) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showSuccessBindPaymentBulky(KpEPaymentBulky model) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showErrorBankAccount(String message) {

    }

    @Override
    public void showSuccessBankAccount(JsonObject res) {

    }

    @Override
    public void showSuccessCancelApiPaymentBulky(JsonObject res) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showSuccessCheckServiceChargeApiPaymentBulky(JsonObject res) {
        KpDialogFactory.hideProgressDialog();
    }

    /**
     * Expects a "data" JSON array of objects with uid, PaymentStatusID and PaymentStatusName. A
     * missing field becomes an empty string. All updates go into one batch run by a single
     * execMultiSql. An empty array writes nothing, and a missing or non-array "data" is caught and
     * printed. The detail screen opens in every case.
     */
    @Override
    public void showSuccessCheckStatusApiPaymentBulky(JsonObject res) {
        KpDialogFactory.hideProgressDialog();
        String UID_DELIVERY;

        try {
            StringBuilder sb = new StringBuilder();
            JsonArray dataItems = res.get("data").getAsJsonArray();
            if (dataItems.size() > 0) {
                for (int i = 0; i < dataItems.size(); i++) {
                    JsonElement items = dataItems.get(i);

                    JsonObject itemsObject = items.getAsJsonObject();

                    // single quotes are doubled so server values cannot break out of the SQL literals
                    UID_DELIVERY = (itemsObject.get("uid") != null ? itemsObject.get("uid").getAsString() : "").replace("'", "''");
                    sb.append(" update ktv_lib_payment_bulky")
                            .append(" set PaymentStatusID = '" + (itemsObject.get("PaymentStatusID") != null ? itemsObject.get("PaymentStatusID").getAsString() : "").replace("'", "''") + "'")
                            .append(",PaymentStatusName = '" + (itemsObject.get("PaymentStatusName") != null ? itemsObject.get("PaymentStatusName").getAsString() : "").replace("'", "''") + "' ")
                            .append(" where uid = '" + UID_DELIVERY + "';");
                }

                if (sb.length() > 0) {
                    KpDbHelper.getInstance().execMultiSql(sb.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Opens the detail screen in bulk mode, with an empty uid and the current uidBulky.
        mIntent = KpPaymentListDetailActivity.getStartIntent(this);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.putExtra("isBulky", true);
        mIntent.putExtra("uid", "");
        mIntent.putExtra("uidBulky", uidBulky);
        startActivity(mIntent);
    }

    @Override
    public void showSuccessPaymentList(List<KpEPayment> data) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showSuccessPaymentSubmit(List<KpEPaymentBulky> data) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showSuccessSubmitApiPaymentBulky(JsonObject res) {
        KpDialogFactory.hideProgressDialog();
    }
}
