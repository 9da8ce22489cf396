/*
 * Shows the payment instructions and live status of the payment that KoltipayManager holds, for a
 * single payment or, for method 99, for a payment split across two detail entries. onCreate
 * injects and attaches the presenter, binds the views and calls setLayout, which reads the stored
 * payment, wires the copy and check-status buttons, and at once asks the presenter for the current
 * status. A successful reply arrives in KpshowSuccess, which saves the refreshed payment back to
 * the manager, updates the status labels, publishes listener data and only then builds the detail
 * layout through setLayoutExpandable. The manager and payment fields are shared by every callback,
 * and the manager field is first assigned in setLayout.
 */
package com.quatalia.koltipaylib.ui.payment;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentReference;
import com.quatalia.koltipaylib.ui.payment.model.KpPayment;
import com.quatalia.koltipaylib.ui.payment.model.KpPaymentDetailItem;
import com.quatalia.koltipaylib.ui.payment.model.KpPaymentInstructionItem;
import com.quatalia.koltipaylib.util.KpCustomExpandableListAdapter;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpUtils;

import io.gsonfire.builders.JsonObjectBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Screen driven by KpPaymentInstructionPresenter through the KpPaymentInstructionMvpView
 * callbacks, which show results, errors and the outcome of a cancel request.
 */
@SuppressLint("NonConstantResourceId")
public class KpPaymentInstructionActivity extends KpBaseActivity implements KpPaymentInstructionMvpView {
    /**
     * Assigned in setLayout and later read by statusPaymentView and the presenter callbacks, so
     * setLayout must run before any of them.
     */
    private KoltipayManager manager;
    /**
     * Adapter for the main instruction list: detail entry 0 for ordinary payments and entry 1 for
     * method 99.
     */
    ExpandableListAdapter adapter;
    /**
     * Adapter for the second list, used only for method 99, which shows detail entry 0.
     */
    ExpandableListAdapter adapterSp;
    /**
     * Injected in onCreate before attachView is called, and detached in onDestroy.
     */
    @Inject
    KpPaymentInstructionPresenter presenter;

    @BindView(R2.id.tv_status_payment)
    TextView tv_status_payment;

    /**
     * Status label of the second card, filled only for method 99 from detail entry 0.
     */
    @BindView(R2.id.tv_status_payment_sp)
    TextView tv_status_payment_sp;

    @BindView(R2.id.btn_changepayment)
    Button btn_changepayment;

    @BindView(R2.id.btn_checkstatus)
    Button btn_checkstatus;

    @BindView(R2.id.kp_tv_idakunpenerima)
    TextView kp_tv_idakunpenerima;

    @BindView(R2.id.kp_tv_kodetransaksi)
    TextView kp_tv_kodetransaksi;

    @BindView(R2.id.kp_tv_namapenerima)
    TextView kp_tv_namapenerima;

    @BindView(R2.id.kp_tv_receiptid)
    TextView kp_tv_receiptid;

    @BindView(R2.id.kp_tv_tgltransaksi)
    TextView kp_tv_tgltransaksi;

    @BindView(R2.id.kp_tv_tipetransaksi)
    TextView kp_tv_tipetransaksi;

    @BindView(R2.id.tv_val_tagihan)
    TextView tv_val_tagihan;

    /**
     * Amount label of the second card, filled only for method 99.
     */
    @BindView(R2.id.tv_val_tagihan_sp)
    TextView tv_val_tagihan_sp;

    @BindView(R2.id.tv_lbl_pay1)
    TextView tv_lbl_pay1;

    @BindView(R2.id.tv_lbl_pay2)
    TextView tv_lbl_pay2;

    @BindView(R2.id.tv_title_payment)
    TextView tv_title_payment;

    @BindView(R2.id.tv_kodebank)
    TextView tv_kodebank;

    @BindView(R2.id.tv_copy_tagihan)
    TextView tv_copy_tagihan;

    @BindView(R2.id.tv_copy_va)
    TextView tv_copy_va;

    @BindView(R2.id.tv_kodetrans)
    TextView tv_kodetrans;

    @BindView(R2.id.tv_copy_kodetransaksi)
    TextView tv_copy_kodetransaksi;

    @BindView(R2.id.tv_copy_receiptid)
    TextView tv_copy_receiptid;

    @BindView(R2.id.img)
    ImageView img;

    /**
     * Block holding receipt, transaction code, date, type and destination account, made visible
     * only for method 4 or a method 99 entry with method "4".
     */
    @BindView(R2.id.ll_view_koltipay)
    LinearLayout ll_view_koltipay;

    @BindView(R2.id.rl_kode)
    RelativeLayout rl_kode;

    @BindView(R2.id.ll_va)
    LinearLayout ll_va;

    @BindView(R2.id.tvVa)
    TextView tvVa;

    @BindView(R2.id.rl_va)
    RelativeLayout rl_va;

    /**
     * Hidden together with ll_parent_exp_sp whenever the top-level status is 1.
     */
    @BindView(R2.id.ll_parent_exp)
    LinearLayout ll_parent_exp;

    @BindView(R2.id.ll_parent_exp_sp)
    LinearLayout ll_parent_exp_sp;

    @BindView(R2.id.ll_content)
    LinearLayout ll_content;

    @BindView(R2.id.rl_bottom)
    RelativeLayout rl_bottom;

    /**
     * Card for the method 99 entry 0, made visible only in that branch.
     */
    @BindView(R2.id.cv_cash_sp)
    CardView cv_cash_sp;


    // ExpandableListView
    ExpandableListView expandableListView;
    /**
     * Found with findViewById in setLayoutExpandable rather than bound like the fields above.
     */
    ExpandableListView expandableListViewSp;
    /**
     * Built from the key set of a HashMap, so group order follows the map's iteration order and
     * not the order of the instruction items.
     */
    List<String> groupNames;
    HashMap<String, List<String>> childData;
    List<String> groupNamesSp;
    HashMap<String, List<String>> childDataSp;

    // global
    private KpPayment payment;


    /**
     * Reads the stored payment, sets up the copy and check-status actions, and sends the first
     * status request; the detail layout is drawn only after the presenter answers.
     */
    private void setLayout() {
        manager = KoltiPayApp.getComponent().dataManager();
        payment = manager.getReturnPayment();

        try {
            // requireNonNull throws on a null status, which the catch swallows, so the toolbar
            // keeps the title set in onCreate; equals(1) compares the boxed Integer by value.
            if (Objects.requireNonNull(payment.getPaymentStatusID()).equals(1)) {
                setupToolbarTitle(getResources().getString(R.string.kp_payment_lbl_toolbar));
                setupHomeIndicator();
                ll_parent_exp.setVisibility(View.GONE);
                ll_parent_exp_sp.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The amount copy action is hidden, but its listener is still attached.
        tv_copy_tagihan.setVisibility(View.GONE);
        tv_copy_tagihan.setOnClickListener(view -> {
            try {
                // An empty label is skipped, so no blank clip is stored and no success toast
                // appears.
                if (!tv_val_tagihan.getText().toString().isEmpty()) {
                    copyToClipBoard(tv_val_tagihan);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        tv_copy_va.setOnClickListener(view -> {
            try {
                if (!tvVa.getText().toString().isEmpty()) {
                    copyToClipBoard(tvVa);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        tv_copy_kodetransaksi.setOnClickListener(view -> {
            if (!kp_tv_kodetransaksi.getText().toString().isEmpty()) {
                copyToClipBoard(kp_tv_kodetransaksi);
            }
        });

        tv_copy_receiptid.setOnClickListener(view -> {
            if (!kp_tv_receiptid.getText().toString().isEmpty()) {
                copyToClipBoard(kp_tv_receiptid);
            }
        });

        // The progress dialog is shown before the null check, so the null branch must hide it; in
        // the request branch it is hidden later by KpshowSuccess, KpshowFailed or
        // showConnectionError.
        btn_checkstatus.setOnClickListener(view -> {
            KpDialogFactory.showProgressDialog(KpPaymentInstructionActivity.this, getResources().getString(R.string.kp_dialog_load_ambil));
            if (payment == null) {
                KpDialogFactory.hideProgressDialog();
                return;
            }
            // The field is replaced in KpshowSuccess, so this compares against the latest
            // refreshed status: status 1 leaves the screen, any other value re-queries.
            if (payment.getPaymentStatusID() == 1) {
                onBackPressed();
            } else {
                // The same three keys as the request sent when the screen opens: method, uid and
                // the manager's language.
                final JsonObject params = new JsonObjectBuilder()
                        .set("PaymentMethodID", payment.getPaymentMethodID())
                        .set("uid", payment.getUid())
                        .set("LanguageID", manager.getLanguageId())
                        .build();
                presenter.checkPaymentStatus(params);
            }
        });

        btn_changepayment.setEnabled(false);
        btn_changepayment.setOnClickListener(view -> setCancelPayment());
        final JsonObject params = new JsonObjectBuilder()
                .set("PaymentMethodID", payment.getPaymentMethodID())
                .set("uid", payment.getUid())
                .set("LanguageID", manager.getLanguageId())
                .build();
        // The initial request shows no progress dialog, though its success path still calls
        // hideProgressDialog.
        presenter.checkPaymentStatus(params);
    }

    private void setCancelPayment() {
    }

    /**
     * Puts the label's current text on the system clipboard as a plain-text clip labelled "text"
     * and confirms with a short kp_success toast.
     */
    private void copyToClipBoard(TextView view) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", view.getText().toString());
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(getApplicationContext(), getResources().getString(R.string.kp_success), Toast.LENGTH_SHORT).show();
    }

    /**
     * Turns each instruction item into one group keyed by its name with a single child holding its
     * content, using "-" when the content is null or getContent throws. Because HashMap.put
     * replaces, two items with the same name keep only the later one: items (A,"x") and (A,null)
     * give {A=["-"]}. An empty list gives an empty map.
     */
    public static HashMap<String, List<String>> getData(List<KpPaymentInstructionItem> item_name_content) {
        HashMap<String, List<String>> expandableListData = new HashMap<>();

        for (KpPaymentInstructionItem listdata : item_name_content) {
            String content = "-";
            List<String> valContent = new ArrayList<>();
            try {
                if (listdata.getContent() != null) {
                    content = listdata.getContent();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            valContent.add(content);
            expandableListData.put(listdata.getName(), valContent);
        }

        return expandableListData;
    }

    @SuppressLint("ShowToast")
    private void setLayoutExpandable() {
        expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);
        expandableListViewSp = (ExpandableListView) findViewById(R.id.expandableListView_sp);

        // Currency prefix placed before every amount, as "currency nominal".
        String currency = manager.getKpCurrency();

        try {
            // The code row, VA row and image are first made visible, and then each method branch
            // hides what does not apply, so one run's choices do not linger from a layout that was
            // shown earlier.
            if (payment != null) {
                rl_kode.setVisibility(View.VISIBLE);
                ll_va.setVisibility(View.VISIBLE);
                img.setVisibility(View.VISIBLE);
                // Method 1 hides the code and VA rows; method 4 hides the code and VA rows and
                // shows the receipt block; methods 2, 3 and 99 only change the image.
                if (Objects.requireNonNull(payment.getPaymentMethodID()).equals(1)) {
                    tv_title_payment.setText(getResources().getString(R.string.kp_payment_lbl_ins_cash));
                    rl_kode.setVisibility(View.GONE);
                    ll_va.setVisibility(View.GONE);
                    img.setImageResource(R.drawable.kp_ic_cash);
                } else if (payment.getPaymentMethodID() == 2) {
                    img.setImageResource(R.drawable.kp_ic_bri);
                } else if (payment.getPaymentMethodID() == 3) {
                    img.setImageResource(R.drawable.kp_ic_bersama);
                } else if (payment.getPaymentMethodID() == 4) {
                    rl_kode.setVisibility(View.GONE);
                    rl_va.setVisibility(View.GONE);
                    ll_view_koltipay.setVisibility(View.VISIBLE);
                    img.setImageResource(R.drawable.logo_koltipay);
                } else if((payment.getPaymentMethodID() == 99)){
                    img.setImageResource(R.drawable.kp_ic_cash);
                }

                // With no detail list, nothing below is drawn and the instruction lists stay
                // empty.
                if (payment.getPaymentDetail() != null){

                    String nominal = "";

                    // Default instructions come from entry 0; the method 99 branch replaces them
                    // with entry 1's.
                    childData = getData(Objects.requireNonNull(payment.getPaymentDetail().get(0).getPaymentInstruction()));
                    groupNames = new ArrayList<>(childData.keySet());

                    // For method 99, entry 0 fills the second card and entry 1 fills the main
                    // card, labelled "... 1" and "... 2", with 80 px of bottom padding unless
                    // status 1 resets it below.
                    if (payment.getPaymentMethodID() == 99) {
                        tv_lbl_pay1.setText(String.format("%s 1", getResources().getString(R.string.kp_payment_lbl_toolbar)));
                        tv_lbl_pay2.setText(String.format("%s 2", getResources().getString(R.string.kp_payment_lbl_toolbar)));
                        btn_changepayment.setVisibility(View.GONE);
                        ll_content.setPadding(0, 0, 0, 80);

                        if (payment.getPaymentDetail().size() > 0) {
                            cv_cash_sp.setVisibility(View.VISIBLE);
                            // Entry 0's instructions feed the second list, while childData is
                            // rebuilt from entry 1 for the main list.
                            childDataSp = getData(Objects.requireNonNull(payment.getPaymentDetail().get(0).getPaymentInstruction()));
                            groupNamesSp = new ArrayList<>(childDataSp.keySet());

                            childData = getData(Objects.requireNonNull(payment.getPaymentDetail().get(1).getPaymentInstruction()));
                            groupNames = new ArrayList<>(childData.keySet());

                            // Guarded by entry 0's service-charge total, but the shown figure is
                            // entry 0's TotalPaid, cut at the first dot: "150000.50" becomes
                            // "150000" before localized formatting. A non-numeric string makes
                            // BigDecimal throw, which ends in the no-data toast.
                            if (payment.getPaymentDetail().get(0).getTotalPaidWithServiceCharge() != null) {
                                String spP = payment.getPaymentDetail().get(0).getTotalPaid();

                                if (spP.contains(".")) {
                                    try {
                                        spP = spP.split("\\.")[0];
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                nominal = KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(spP));

                                tv_val_tagihan_sp.setText(String.format("%s %s", currency, nominal));
                            }

                            if (payment.getPaymentDetail().get(1).getTotalPaidWithServiceCharge() != null) {
                                // The main amount uses entry 1's service-charge total in full,
                                // with no cutting at the dot.
                                tv_val_tagihan.setText(String.format("%s %s", currency, KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(payment.getPaymentDetail().get(1).getTotalPaidWithServiceCharge()))));
                            }

                            if (payment.getPaymentDetail().get(1).getCompanyCode() != null) {
                                tv_kodebank.setText(payment.getPaymentDetail().get(1).getCompanyCode());
                            }

                            if (payment.getPaymentDetail().get(1).getVirtualAccount() != null) {
                                // The VA label combines company code and VA separated by a space,
                                // while tv_kodetrans gets the VA alone.
                                tvVa.setText(String.format("%s %s", payment.getPaymentDetail().get(1).getCompanyCode(), payment.getPaymentDetail().get(1).getVirtualAccount()));
                                tv_kodetrans.setText(payment.getPaymentDetail().get(1).getVirtualAccount());
                            }

                            // Detail method IDs are strings here; any value other than "2" or "3"
                            // falls back to the cash image, replacing the image chosen above.
                            if (Objects.requireNonNull(payment.getPaymentDetail().get(1).getPaymentMethodID()).equalsIgnoreCase("2")) {
                                img.setImageResource(R.drawable.kp_ic_bri);
                            } else if (Objects.requireNonNull(payment.getPaymentDetail().get(1).getPaymentMethodID()).equalsIgnoreCase("3")) {
                                img.setImageResource(R.drawable.kp_ic_bersama);

                            } else {
                                img.setImageResource(R.drawable.kp_ic_cash);
                            }

                            // Entry status IDs are parsed with Integer.valueOf, so a non-numeric
                            // value throws NumberFormatException and ends in the no-data toast.
                            statusPaymentView(Integer.valueOf(payment.getPaymentDetail().get(1).getPaymentStatusID()), tv_status_payment);
                            statusPaymentView(Integer.valueOf(payment.getPaymentDetail().get(0).getPaymentStatusID()), tv_status_payment_sp);

                            adapterSp = new KpCustomExpandableListAdapter(KpPaymentInstructionActivity.this, groupNamesSp, childDataSp);
                            expandableListViewSp.setAdapter(adapterSp);

                            // Setting the height of the listview
                            if (groupNamesSp.size() > 0) {
                                // The first sizing uses the fixed per-group height
                                // (listTypeSpecial true), not the measured one.
                                setListViewHeight(expandableListViewSp, 0, true);
                            }

                            // Recalculate the height when a group is clicked
                            expandableListViewSp.setOnGroupClickListener((parent, v, groupPosition, id) -> {
                                setListViewHeight(parent, groupPosition, false);
                                return false;
                            });

                            adapter = new KpCustomExpandableListAdapter(KpPaymentInstructionActivity.this, groupNames, childData);
                            expandableListView.setAdapter(adapter);

                            // Setting the height of the listview
                            if (groupNames.size() > 0) {
                                setListViewHeight(expandableListView, 0, true);
                            }

                            // Recalculate the height when a group is clicked
                            expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
                                setListViewHeight(parent, groupPosition, false);
                                return false;

                            });

                        }
                        // When entry 1 uses method "4", the receipt block replaces the code and VA
                        // rows and is filled from entry 1.
                        if (Objects.requireNonNull(payment.getPaymentDetail().get(1).getPaymentMethodID()).equalsIgnoreCase("4")) {
                            rl_va.setVisibility(View.GONE);
                            rl_kode.setVisibility(View.GONE);
                            ll_view_koltipay.setVisibility(View.VISIBLE);

                            kp_tv_receiptid.setText(payment.getPaymentDetail().get(1).getReceiptID());
                            kp_tv_kodetransaksi.setText(payment.getPaymentDetail().get(1).getTransactionCode());
                            kp_tv_tgltransaksi.setText(payment.getPaymentDetail().get(1).getPaymentDate());
                            kp_tv_tipetransaksi.setText(payment.getPaymentDetail().get(1).getTransactionType());
                            kp_tv_idakunpenerima.setText(payment.getPaymentDetail().get(1).getDestinationAccountID());
                            kp_tv_namapenerima.setText(payment.getPaymentDetail().get(1).getDestinationAccountName());
                        }
                    } else {
                        // A single payment reuses the main card, so its "... 1" label goes into
                        // tv_lbl_pay2.
                        tv_lbl_pay2.setText(String.format("%s 1", getResources().getString(R.string.kp_payment_lbl_toolbar)));
                        // Ordinary payments take their status from the top-level payment, not from
                        // a detail entry.
                        statusPaymentView(payment.getPaymentStatusID(), tv_status_payment);

                        Objects.requireNonNull(payment.getPaymentStatusID()).equals(1);

                        if (payment.getPaymentDetail().get(0).getTotalPaidWithServiceCharge() != null) {
                            tv_val_tagihan.setText(String.format("%s %s", currency, KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(payment.getPaymentDetail().get(0).getTotalPaidWithServiceCharge()))));
                        }

                        if (payment.getPaymentDetail().get(0).getCompanyCode() != null) {
                            tv_kodebank.setText(payment.getPaymentDetail().get(0).getCompanyCode());
                        }

                        if (payment.getPaymentDetail().get(0).getVirtualAccount() != null) {
                            tvVa.setText(String.format("%s %s", payment.getPaymentDetail().get(0).getCompanyCode(), payment.getPaymentDetail().get(0).getVirtualAccount()));
                            tv_kodetrans.setText(payment.getPaymentDetail().get(0).getVirtualAccount());
                        }

                        adapter = new KpCustomExpandableListAdapter(KpPaymentInstructionActivity.this, groupNames, childData);
                        expandableListView.setAdapter(adapter);

                        // Setting the height of the listview
                        if (groupNames.size() > 0) {
                            setListViewHeight(expandableListView, 0, true);
                        }

                        // Recalculate the height when a group is clicked
                        expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
                            setListViewHeight(parent, groupPosition, false);
                            return false;
                        });

                        if (payment.getPaymentMethodID() == 4) {
                            rl_va.setVisibility(View.GONE);
                            rl_kode.setVisibility(View.GONE);
                            ll_view_koltipay.setVisibility(View.VISIBLE);

                            // Receipt fields come from entry 0, read only when the list is not
                            // empty.
                            if (payment.getPaymentDetail().size() > 0) {
                                kp_tv_receiptid.setText(payment.getPaymentDetail().get(0).getReceiptID());
                                kp_tv_kodetransaksi.setText(payment.getPaymentDetail().get(0).getTransactionCode());
                                kp_tv_tgltransaksi.setText(payment.getPaymentDetail().get(0).getPaymentDate());
                                kp_tv_tipetransaksi.setText(payment.getPaymentDetail().get(0).getTransactionType());
                                kp_tv_idakunpenerima.setText(payment.getPaymentDetail().get(0).getDestinationAccountID());
                                kp_tv_namapenerima.setText(payment.getPaymentDetail().get(0).getDestinationAccountName());
                            }
                        }
                    }

                    // Status 1 removes the bottom padding, overriding the 80 px set for method 99.
                    if (Objects.requireNonNull(payment.getPaymentStatusID()).equals(1)) {
                        ll_content.setPadding(0, 0, 0, 0);
                    }
                }
            } else {
                // A missing payment and any exception raised above both end in the same no-data
                // toast; views already filled before an exception keep their values.
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.kp_error_no_data), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.kp_error_no_data), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets the list's height from its content. Each group header is measured at the list's width,
     * and children are added only for groups that will be open after the pending click: open and
     * not clicked, or closed and clicked. Dividers add (groups - 1) * dividerHeight. Example: two
     * 50 px headers, group 1 closed and clicked with one 40 px child, and a 2 px divider give
     * 50+50+40+2 = 142. A result below 10 becomes 20. With listTypeSpecial the measurement is
     * replaced by groups * 196, so 3 groups give 588.
     */
    private void setListViewHeight(ExpandableListView listView, int group, boolean listTypeSpecial) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int totalHeight = 0;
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
        // With zero groups the divider term is negative, so the 20 px floor applies.
        int height = totalHeight + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        if (height < 10) {
            height = 20;
        }
        params.height = height;

        if (listTypeSpecial) {
            height = (listAdapter.getGroupCount() * 196);
            params.height = height;
        }

        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Sets the label text from the manager's name for the status and colours it by group: 5, 2 and
     * 3 share one colour, 1 another, and 0, 6 and 99 a third. Any other value leaves the label
     * unchanged. The switch unboxes nStatus, so a null status throws NullPointerException.
     */
    private void statusPaymentView(Integer nStatus, TextView txtStatus) {
        String statusName = manager.getStatusPayment(nStatus);
        switch (nStatus) {
            case 5:
            case 2:
            case 3:

                txtStatus.setText(statusName);
                txtStatus.setTextColor(Color.parseColor("#f5a623"));
                break;

            // Status 1 also hides the change-payment button and resets the image and rows from the
            // top-level payment's method, not the detail entry's; method 1 also relabels the
            // check-status button with kp_finish.
            case 1:
                txtStatus.setText(statusName);
                txtStatus.setTextColor(Color.parseColor("#319c4c"));
                btn_changepayment.setVisibility(View.GONE);

                if (Objects.requireNonNull(payment.getPaymentMethodID()).equals(1)) {
                    tv_title_payment.setText(getResources().getString(R.string.kp_payment_lbl_ins_cash));
                    btn_checkstatus.setText(getResources().getString(R.string.kp_finish));
                    rl_kode.setVisibility(View.GONE);
                    ll_va.setVisibility(View.GONE);
                    img.setImageResource(R.drawable.kp_ic_cash);
                } else if (payment.getPaymentMethodID() == 2) {
                    img.setImageResource(R.drawable.kp_ic_bri);
                } else if (payment.getPaymentMethodID() == 3) {
                    img.setImageResource(R.drawable.kp_ic_bersama);
                } else if (payment.getPaymentMethodID() == 4) {
                    rl_kode.setVisibility(View.GONE);
                    rl_va.setVisibility(View.GONE);
                    ll_view_koltipay.setVisibility(View.VISIBLE);
                    img.setImageResource(R.drawable.logo_koltipay);
                } else if((payment.getPaymentMethodID() == 99)){
                    img.setImageResource(R.drawable.kp_ic_cash);
                }
                break;

            case 0:
            case 6:
            case 99:
                txtStatus.setText(statusName);
                txtStatus.setTextColor(Color.parseColor("#890514"));
                break;
        }

    }

    /**
     * Replaces the default back action: it opens the manager's return activity with NEW_TASK and
     * CLEAR_TOP and finishes this screen. It fetches its own manager, so it works even if
     * setLayout never ran.
     */
    @Override
    public void onBackPressed() {

        KoltipayManager manager = KoltiPayApp.getComponent().dataManager();
        Intent intent = new Intent(this, manager.getClassActivityToBack());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, and ButterKnife.bind must follow setContentView
        // so the bound views exist when setLayout uses them.
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_payment_instruction);
        presenter.attachView(this);
        ButterKnife.bind(this);
        setupToolbarTitle(getResources().getString(R.string.kp_payment_info_lbl_toolbar));
        setupHomeIndicator();
        setLayout();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling back into a destroyed
        // view.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home runs onBackPressed and then falls through to the superclass handler.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showConnectionError(String tag, int resultCode) {
        // Hides the dialog opened by the check-status button before showing the connection error.
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(KpPaymentInstructionActivity.this,
                getResources().getString(R.string.error_connection_title),
                getResources().getString(R.string.error_connection_desc),
                null)
                .show();
    }

    @Override
    public void KpshowFailed(String msg) {
        KpDialogFactory.hideProgressDialog();
        // Shows the presenter's failure message in an error dialog titled "Info".
        KpDialogFactory.createSimpleOkErrorDialog(KpPaymentInstructionActivity.this, "Info", msg).show();
    }

    @Override
    public void KpshowSuccess(KpPayment payment) {
        Gson gson = new Gson();
        String json = gson.toJson(payment);
        manager.setReturnPayment(json);
        String statusName = manager.getStatusPayment(payment.getPaymentStatusID());

        if (Objects.requireNonNull(payment.getPaymentMethodID()).equals(99)) {
            if (Objects.requireNonNull(payment.getPaymentDetail()).size() > 1) {
                statusPaymentView(Integer.valueOf(payment.getPaymentDetail().get(1).getPaymentStatusID()), tv_status_payment);
                statusPaymentView(Integer.valueOf(payment.getPaymentDetail().get(0).getPaymentStatusID()), tv_status_payment_sp);
            }
        } else if (statusName != null) {
            statusPaymentView(payment.getPaymentStatusID(), tv_status_payment);
            if (Objects.requireNonNull(payment.getPaymentStatusID()).equals(1)) {
                ll_parent_exp.setVisibility(View.GONE);
                ll_parent_exp_sp.setVisibility(View.GONE);
            }
        }

        // This listener data is built from the refreshed payment passed in. A null status ID is
        // looked up as "".
        JsonObject dataForBackGround = new JsonObjectBuilder()
                .set("PaymentMethodID", payment.getPaymentMethodID())
                .set("PaymentStatusID", String.valueOf(payment.getPaymentStatusID()))
                .set("PaymentStatusName", KpEPaymentReference.findPaymentStatusName(payment.getPaymentStatusID() != null ? String.valueOf(payment.getPaymentStatusID()) : ""))
                .set("uid", payment.getUid())
                .build();
        // The listener data is published before the layout is rebuilt, so it is stored even if the
        // layout step fails.
        manager.setDataListenerBackGround(dataForBackGround);
        KpDialogFactory.hideProgressDialog();
        // Must be assigned before setLayoutExpandable, which renders from this field.
        this.payment = payment;
        // call layout
        setLayoutExpandable();
    }

    @Override
    public void KpshowSuccessCancelPayment(JsonObject response) {
        KpDialogFactory.hideProgressDialog();
        if (response.getAsJsonObject("data").size() != 0) {

            JsonObject cekfailed = response.getAsJsonObject("data").getAsJsonObject();
            JsonObject dataForBackGround = new JsonObjectBuilder()
                    .set("PaymentMethodID", cekfailed.get("PaymentMethodID"))
                    .set("PaymentStatusID", "0")
                    .set("PaymentStatusName", KpEPaymentReference.findPaymentStatusName("0"))
                    .set("uid", cekfailed.get("uid"))
                    .build();
            manager.setDataListenerBackGround(dataForBackGround);
            startActivity(new Intent(KpPaymentInstructionActivity.this, manager.getClassActivityndToBack()));
            finish();
        } else
            Toast.makeText(this, "return data []", Toast.LENGTH_LONG).show();
    }
}
