/*
 * Shows a list of KpEPayment records in a RecyclerView as payment cards. The adapter owns
 * mItemList, and callers change it through add, addAll, swapData, remove and clear.
 * onCreateViewHolder inflates a row and ItemViewHolder looks up its views. onBindViewHolder then
 * calls populateItemRows, which sets the row's texts, colours, visibility and click handlers from
 * the item's sync flag, delivery flag, PaymentStatusID and payment type, and afterwards adjusts
 * the row's bottom margin. Clicks on the card, the checkbox and the overflow menu go back to the
 * caller through three listener interfaces, which receive the position and item captured at bind
 * time. The card and checkbox handlers call their listeners without a null check, so
 * setClickListener and setCheckBoxListener must be called before a row is clicked.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.util.KpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class KpPaymentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Loaded once in the constructor and then set on every row, so all rows share these two
     * Drawable objects and the strings below.
     */
    private final Drawable mImgStatusSend;
    private final Drawable mImgStatusDelivered;
    private final String mStatusDelivery;
    private final String mReadyToSend;
    /**
     * Not final. populateItemRows resets it to the total-amount label on each bind, may switch it
     * to the remaining-amount label for a partially paid row, and then writes it into
     * tv_lbl_amount. It therefore always holds the label of the row bound most recently.
     */
    private String mLblAmount;
    private final String mSync;
    private final String mNotSync;
    private final List<KpEPayment> mItemList;
    /**
     * Used only at the end of each bind, to turn a PaymentStatusID into the text of the status
     * button.
     */
    private final KoltipayManager dataManager;

    private onButtonClickListener listener;
    private onButtonSettingClickListener listenerSetting;
    private onCheckBoxClickListener listenerCheckbox;

    /**
     * Reads every shared drawable and string from the given context up front, so that context must
     * supply these resources.
     */
    public KpPaymentListAdapter(Context mActivity) {
        mContext = mActivity;
        mItemList = new ArrayList<>();
        mImgStatusSend = ContextCompat.getDrawable(mContext, R.drawable.kp_ready_sent);
        mImgStatusDelivered = ContextCompat.getDrawable(mContext, R.drawable.ic_check);
        mStatusDelivery = mContext.getString(R.string.kp_payment_delivered);
        mReadyToSend = mContext.getString(R.string.kp_payment_readytosend);
        mLblAmount = mContext.getString(R.string.kp_payment_totalamount);
        mSync = mContext.getString(R.string.kp_payment_lbl_synced);
        mNotSync = mContext.getString(R.string.kp_payment_lbl_not_synced);

        // The KoltiPayApp component must already be set up when the adapter is created, or this
        // lookup fails in the constructor.
        dataManager = KoltiPayApp.getComponent().dataManager();
    }


    public void setClickListener(onButtonClickListener pListener) {
        this.listener = pListener;
    }

    public void setSettingListener(onButtonSettingClickListener pListener) {
        this.listenerSetting = pListener;
    }

    public void setCheckBoxListener(onCheckBoxClickListener pListener){ this.listenerCheckbox = pListener;}

    /**
     * List.set throws IndexOutOfBoundsException unless pos is between 0 and size-1. Every visible
     * row is then rebound, not only the replaced one.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void swapData(KpEPayment item, int pos){
        mItemList.set(pos, item);
        notifyDataSetChanged();
    }

    /**
     * Adds the item without notifying the adapter, so the new row appears only after a later
     * notify call or rebind.
     */
    public void add(KpEPayment item){
        mItemList.add(item);
    }

    /**
     * Calls add for each element, so it does not notify the adapter either. A null list throws
     * NullPointerException.
     */
    public void addAll(List<KpEPayment> mcList){
        for (KpEPayment item : mcList){
            add(item);
        }
    }

    /**
     * Items after pos shift down by one index. notifyItemRemoved tells RecyclerView about only the
     * removed row.
     */
    public void remove(int pos){
        mItemList.remove(pos);
        notifyItemRemoved(pos);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clear(){
        if (mItemList.size() > 0) {
            mItemList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    @SuppressLint("NonConstantResourceId")
    public static class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.cv_content) CardView cv_content;
        @BindView(R.id.ll_cb) LinearLayout ll_cb;
        @BindView(R.id.tv_farmer_name) TextView tv_farmer_name;
        @BindView(R.id.tv_trans_id) TextView tv_trans_id;
        @BindView(R.id.tv_date) TextView tv_date;
        @BindView(R.id.img_status_delivery) ImageView img_status_delivery;
        @BindView(R.id.tv_status_delivery) TextView tv_status_delivery;
        @BindView(R.id.tv_lbl_commodity) TextView tv_lbl_commodity;
        @BindView(R.id.tv_val_commodity) TextView tv_val_commodity;
        @BindView(R.id.tv_lbl_amount) TextView tv_lbl_amount;
        @BindView(R.id.tv_val_amount) TextView tv_val_amount;
        @BindView(R.id.tv_val_amount_cash) TextView tv_val_amount_cash;
        @BindView(R.id.btn_status_pay) Button btn_status_pay;
        @BindView(R.id.btn_sync) Button btn_sync;
        @BindView(R.id.cb) CheckBox cb;
        @BindView(R.id.btnMore) ImageButton btnMore;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills each @BindView field from itemView and throws if the inflated layout is
            // missing one of the ids.
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kp_row_payment_list, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Binds one row. A non-numeric TotalPaid leaves the amount blank, and a null sync or
     * PaymentStatusID matches no branch. Everything sits in one try, so any other exception stops
     * binding at that point. The recycled view then keeps whatever the later steps would have set.
     */
    @SuppressLint({"RestrictedApi,UseCompatLoadingForDrawables", "NonConstantResourceId", "StringFormatInvalid",
            "LocalSuppress"})
    private void populateItemRows(ItemViewHolder vh, final int position) {
        try {
            // An out-of-range position throws here, and the outer catch then leaves the recycled
            // row exactly as its previous binding set it.
            KpEPayment item = mItemList.get(position);
            vh.tv_farmer_name.setText(item.SupplierName());
            vh.tv_trans_id.setText(item.TransNumber());
            // Some status branches below hide tv_trans_id, so a recycled row must show it again
            // before the branch runs.
            vh.tv_trans_id.setVisibility(View.VISIBLE);
            vh.tv_date.setText(item.DateTransaction());

            String commodity = "";
            if (item.Commodity() != null) commodity = item.Commodity();

            try {
                // Only the value "Tbs", in any letter case, is replaced with a localized string.
                // Any other commodity is shown unchanged, and a null commodity appears as an empty
                // label.
                if (commodity != null && commodity.equalsIgnoreCase("Tbs")) {
                    commodity = mContext.getString(R.string.kp_payment_commodity_ffb);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            vh.tv_lbl_commodity.setText(commodity);
            // String concatenation turns a null part into the text "null". For example, NettWeight
            // "1200" and UnitType "Kg" give "1200 Kg".
            vh.tv_val_commodity.setText(item.NettWeight() + " " + item.UnitType());
            // new BigDecimal throws on null or non-numeric input. The amount is then left blank.
            try {
                vh.tv_val_amount.setText("Rp. " + KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(item.TotalPaid())));
            } catch (Exception e) {
                vh.tv_val_amount.setText("");
                e.printStackTrace();
            }

            // The selection area is shown by default and hidden later only for rows whose
            // PaymentStatusID is above zero.
            vh.ll_cb.setVisibility(View.VISIBLE);

            // Only sync "1" counts as synced: the button is enabled and the overflow menu is
            // hidden. Any other value, including null, disables the button and shows the menu,
            // whose only relabelled entry is the sync action.
            if ("1".equalsIgnoreCase(item.sync())) {
                vh.btn_sync.setCompoundDrawablesWithIntrinsicBounds(R.drawable.kp_sync, 0, 0, 0);
                vh.btn_sync.setEnabled(true);
                vh.btn_sync.setText(mSync);
                vh.btn_sync.setTextColor(Color.parseColor("#358f45"));
                vh.btnMore.setVisibility(View.GONE);
            } else {
                vh.btn_sync.setCompoundDrawablesWithIntrinsicBounds(R.drawable.kp_unsync, 0, 0, 0);
                vh.btn_sync.setEnabled(false);
                vh.btn_sync.setText(mNotSync);
                vh.btn_sync.setTextColor(Color.parseColor("#d02630"));
                vh.btnMore.setVisibility(View.VISIBLE);
            }

            // The defaults for delivery status, amount label and cash line are set first, so a
            // recycled row does not keep the state of its previous item. If the delivery parse
            // throws, the catch also skips the checkbox check below, and the selection area stays
            // visible.
            try {
                vh.tv_status_delivery.setText(mReadyToSend);
                vh.tv_status_delivery.setTextColor(Color.parseColor("#D02630"));
                vh.img_status_delivery.setImageDrawable(mImgStatusSend);
                mLblAmount = mContext.getString(R.string.kp_payment_totalamount);
                vh.tv_val_amount_cash.setVisibility(View.GONE);
                // A delivery value above zero switches the row to the delivered text, colour and
                // icon. For example, IsDelivered "1" gives delivered, while "0" keeps
                // ready-to-send.
                if (Integer.parseInt(KpUtils.kpEmptyStringNolIfNull(item.IsDelivered())) > 0) {
                    vh.tv_status_delivery.setText(mStatusDelivery);
                    vh.tv_status_delivery.setTextColor(Color.parseColor("#319C4C"));
                    vh.img_status_delivery.setImageDrawable(mImgStatusDelivered);
                }
                // Any status above zero hides the selection area, so only rows with status "0" (or
                // a negative number) can be selected. A null id throws, and the catch leaves the
                // area visible.
                if (Integer.parseInt(Objects.requireNonNull(item.PaymentStatusID())) > 0) {
                    vh.ll_cb.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Status "0" and any status that matches no branch keep this background untinted,
            // along with the kp_clock icon.
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.kp_rounded_bg_red);
            int drawLeft = R.drawable.kp_clock;

            if ("0".equalsIgnoreCase(item.PaymentStatusID())) {
                // For a partially paid row, TotalPaidPayment replaces the amount, the cash line
                // shows TotalPaidCash, and the label becomes the remaining amount. For example,
                // TotalPaidPayment "50000" and TotalPaidCash "20000" show "Rp. " plus each value
                // as formatted by kpGetLocalizedBigDecimalValue. A non-numeric value here throws
                // to the outer catch.
                if (Integer.parseInt(KpUtils.kpEmptyStringNolIfNull(item.IsPartiallyPay())) > 0) {  // set label if partially pay
                    String totalPaid = KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(KpUtils.kpEmptyStringNolIfNull(item.TotalPaidPayment())));
                    vh.tv_val_amount.setText("Rp. " + totalPaid);
                    String cashPaid = KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(KpUtils.kpEmptyStringNolIfNull(item.TotalPaidCash())));
                    String txtPayment = mContext.getString(R.string.kp_payment_total_cash_paid) + " " + "Rp. " + cashPaid;
                    vh.tv_val_amount_cash.setText(txtPayment);
                    vh.tv_val_amount_cash.setVisibility(View.VISIBLE);
                    mLblAmount = mContext.getString(R.string.kp_payment_lbl_remaining_amount);
                }
            } else if ("1".equalsIgnoreCase(item.PaymentStatusID())) {
                // Status "1" is the only one that swaps the clock icon for kp_thumbs_up, and it
                // tints the button background.
                drawLeft = R.drawable.kp_thumbs_up;
                Objects.requireNonNull(drawable).setColorFilter(
                        new PorterDuffColorFilter(Color.parseColor("#2BBE72"), PorterDuff.Mode.SRC_IN));
                // Only Bulky rows are reworked into a cart summary: the header, pay-before text,
                // date and weight label change. Other rows keep their per-transaction text. A null
                // paymentType throws to the outer catch.
                if (Objects.requireNonNull(item.paymentType()).equalsIgnoreCase("Bulky")) {
                    mLblAmount = mContext.getString(R.string.kp_payment_totalamount);
                    vh.tv_lbl_amount.setText(mLblAmount);
                    // The cart count goes into the template wrapped in spaces and parentheses. For
                    // example, paymentCart "3" passes " (3) ".
                    String paycount = String.format(mContext.getString(R.string.kp_payment_lbl_multiPaycount)
                            , " (" + item.paymentCart() + ") ");
                    String payexp = String.format(mContext.getString(R.string.kp_payment_lbl_pay_before),
                            item.paymentExpired());

                    vh.tv_farmer_name.setText(item.SupplierName());
                    try {
                        // The cart summary replaces the supplier name only when paymentCart is
                        // above 1. A null or non-numeric count is caught here and leaves the
                        // supplier name.
                        if (Integer.parseInt(Objects.requireNonNull(item.paymentCart())) > 1) {
                            vh.tv_farmer_name.setText(paycount);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    vh.tv_trans_id.setText(payexp);
                    vh.tv_trans_id.setVisibility(View.GONE);
                    vh.tv_date.setVisibility(View.GONE);
                    vh.tv_lbl_commodity.setText(mContext.getString(R.string.kp_payment_lbl_total_weight));
                    vh.tv_val_commodity.setText(item.NettWeight() + " " + "Kg");
                }

            } else if ("2".equalsIgnoreCase(item.PaymentStatusID())) {
                Objects.requireNonNull(drawable).setColorFilter(
                        new PorterDuffColorFilter(Color.parseColor("#F5A623"), PorterDuff.Mode.SRC_IN));
                vh.tv_val_amount_cash.setVisibility(View.GONE);
                if (Objects.requireNonNull(item.paymentType()).equalsIgnoreCase("Bulky")) {
                    mLblAmount = mContext.getString(R.string.kp_payment_totalamount);
                    vh.tv_lbl_amount.setText(mLblAmount);
                    String paycount = String.format(mContext.getString(R.string.kp_payment_lbl_multiPaycount)
                            , " (" + item.paymentCart() + ") ");
                    String payexp = String.format(mContext.getString(R.string.kp_payment_lbl_pay_before),
                            item.paymentExpired());

                    vh.tv_farmer_name.setText(item.SupplierName());
                    try {
                        if (Integer.parseInt(Objects.requireNonNull(item.paymentCart())) > 1) {
                            vh.tv_farmer_name.setText(paycount);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    vh.tv_trans_id.setText(payexp);
                    vh.tv_date.setVisibility(View.GONE);
                    vh.tv_lbl_commodity.setText(mContext.getString(R.string.kp_payment_lbl_total_weight));
                    vh.tv_val_commodity.setText(item.NettWeight() + " " + "Kg");
                }

            } else if ("3".equalsIgnoreCase(item.PaymentStatusID())) {
                Objects.requireNonNull(drawable).setColorFilter(
                        new PorterDuffColorFilter(Color.parseColor("#F5A623"), PorterDuff.Mode.SRC_IN));
                vh.tv_val_amount_cash.setVisibility(View.GONE);
                if (Objects.requireNonNull(item.paymentType()).equalsIgnoreCase("Bulky")) {
                    mLblAmount = mContext.getString(R.string.kp_payment_totalamount);
                    vh.tv_lbl_amount.setText(mLblAmount);
                    String paycount = String.format(mContext.getString(R.string.kp_payment_lbl_multiPaycount)
                            , " (" + item.paymentCart() + ") ");
                    String payexp = String.format(mContext.getString(R.string.kp_payment_lbl_pay_before),
                            item.paymentExpired());

                    vh.tv_farmer_name.setText(item.SupplierName());
                    try {
                        if (Integer.parseInt(Objects.requireNonNull(item.paymentCart())) > 1) {
                            vh.tv_farmer_name.setText(paycount);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    vh.tv_trans_id.setText(payexp);
                    vh.tv_date.setVisibility(View.GONE);
                    vh.tv_lbl_commodity.setText(mContext.getString(R.string.kp_payment_lbl_total_weight));
                    vh.tv_val_commodity.setText(item.NettWeight() + " " + "Kg");

                }

            } else if ("5".equalsIgnoreCase(item.PaymentStatusID())) {
                Objects.requireNonNull(drawable).setColorFilter(
                        new PorterDuffColorFilter(Color.parseColor("#54A7DC"), PorterDuff.Mode.SRC_IN));
                vh.tv_val_amount_cash.setVisibility(View.GONE);
                if (Objects.requireNonNull(item.paymentType()).equalsIgnoreCase("Bulky")) {
                    mLblAmount = mContext.getString(R.string.kp_payment_totalamount);
                    vh.tv_lbl_amount.setText(mLblAmount);
                    String paycount = String.format(mContext.getString(R.string.kp_payment_lbl_multiPaycount)
                            , " (" + item.paymentCart() + ") ");
                    String payexp = String.format(mContext.getString(R.string.kp_payment_lbl_pay_before),
                            item.paymentExpired());

                    vh.tv_farmer_name.setText(item.SupplierName());
                    try {
                        if (Integer.parseInt(Objects.requireNonNull(item.paymentCart())) > 1) {
                            vh.tv_farmer_name.setText(paycount);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    vh.tv_trans_id.setText(payexp);
                    vh.tv_trans_id.setVisibility(View.GONE);
                    vh.tv_date.setVisibility(View.GONE);
                    vh.tv_lbl_commodity.setText(mContext.getString(R.string.kp_payment_lbl_total_weight));
                    vh.tv_val_commodity.setText(item.NettWeight() + " " + "Kg");

                }

            } else if ("6".equalsIgnoreCase(item.PaymentStatusID())) {
                Objects.requireNonNull(drawable).setColorFilter(
                        new PorterDuffColorFilter(Color.parseColor("#D02630"), PorterDuff.Mode.SRC_IN));
                vh.tv_val_amount_cash.setVisibility(View.GONE);
                if (Objects.requireNonNull(item.paymentType()).equalsIgnoreCase("Bulky")) {
                    mLblAmount = mContext.getString(R.string.kp_payment_totalamount);
                    vh.tv_lbl_amount.setText(mLblAmount);
                    String paycount = String.format(mContext.getString(R.string.kp_payment_lbl_multiPaycount)
                            , " (" + item.paymentCart() + ") ");
                    String payexp = String.format(mContext.getString(R.string.kp_payment_lbl_pay_before),
                            item.paymentExpired());

                    vh.tv_farmer_name.setText(item.SupplierName());
                    try {
                        if (Integer.parseInt(Objects.requireNonNull(item.paymentCart())) > 1) {
                            vh.tv_farmer_name.setText(paycount);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    vh.tv_trans_id.setText(payexp);
                    vh.tv_date.setVisibility(View.GONE);
                    vh.tv_lbl_commodity.setText(mContext.getString(R.string.kp_payment_lbl_total_weight));
                    vh.tv_val_commodity.setText(item.NettWeight() + " " + "Kg");
                }

            } else if ("99".equalsIgnoreCase(item.PaymentStatusID())) {
                Objects.requireNonNull(drawable).setColorFilter(
                        new PorterDuffColorFilter(Color.parseColor("#F77D2B"), PorterDuff.Mode.SRC_IN));
                vh.tv_val_amount_cash.setVisibility(View.GONE);
                if (Objects.requireNonNull(item.paymentType()).equalsIgnoreCase("Bulky")) {
                    mLblAmount = mContext.getString(R.string.kp_payment_totalamount);
                    vh.tv_lbl_amount.setText(mLblAmount);
                    String paycount = String.format(mContext.getString(R.string.kp_payment_lbl_multiPaycount),
                            " (" + item.paymentCart() + ") ");
                    String payexp = String.format(mContext.getString(R.string.kp_payment_lbl_pay_before),
                            item.paymentExpired());

                    vh.tv_farmer_name.setText(item.SupplierName());
                    try {
                        if (Integer.parseInt(Objects.requireNonNull(item.paymentCart())) > 1) {
                            vh.tv_farmer_name.setText(paycount);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    vh.tv_trans_id.setText(payexp);
                    vh.tv_trans_id.setVisibility(View.GONE);
                    vh.tv_date.setVisibility(View.GONE);
                    vh.tv_lbl_commodity.setText(mContext.getString(R.string.kp_payment_lbl_total_weight));
                    vh.tv_val_commodity.setText(item.NettWeight() + " " + "Kg");

                }

            }
            // Applied after all branches, so partially paid rows with status "0" get the
            // remaining-amount label and every other row gets the total-amount label.
            vh.tv_lbl_amount.setText(mLblAmount);

            // The checkbox is cleared first so a recycled row never stays checked. It is then
            // checked only when purchaseSelect parses above zero, and a parse failure leaves it
            // unchecked.
            vh.cb.setChecked(false);
            try {
                if (Integer.parseInt(KpUtils.kpEmptyStringNolIfNull(item.purchaseSelect())) > 0) {
                    vh.cb.setChecked(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // By the time this runs, the click has already toggled the checkbox, so isChecked is
            // the new state passed to the listener. The position and item are the ones captured
            // when the row was bound.
            vh.cb.setOnClickListener(v -> {
                boolean isChecked = vh.cb.isChecked();
                vh.cb.setChecked(isChecked);

                listenerCheckbox.onClickCheckBox(position, item, isChecked);
            });

            // Builds a new themed popup on each click. Any item in the menu calls listenerSetting
            // with the bound position and item, and nothing is called if that listener is null.
            vh.btnMore.setOnClickListener(v -> {
                ContextThemeWrapper themeWrapper =
                        new ContextThemeWrapper(mContext, R.style.KpPopupTheme);
                PopupMenu menu = new PopupMenu(themeWrapper, v);
                menu.inflate(R.menu.menu_kp_bulky_setting);
                menu.getMenu().findItem(R.id.action_sync).setTitle(mContext.getString(R.string.kp_payment_lbl_sync));


                menu.setOnMenuItemClickListener(item1 -> {
                    if (listenerSetting != null) {
                        listenerSetting.onClick(position, item);
                    }
                    return true;
                });

                // MenuPopupHelper is used in place of PopupMenu.show so the menu icons can be
                // forced on. This relies on restricted AppCompat classes, which is why
                // RestrictedApi is suppressed.
                MenuPopupHelper menuHelper = new MenuPopupHelper(themeWrapper, (MenuBuilder) menu.getMenu(), v);
                menuHelper.setForceShowIcon(true);
                menuHelper.show();
            });

            vh.cv_content.setOnClickListener(v -> {
                listener.onClick(position, item);

            });

            // Applies the icon and background chosen by the status branches above. The button text
            // comes from dataManager, looked up with the raw PaymentStatusID.
            vh.btn_status_pay.setCompoundDrawablesWithIntrinsicBounds(drawLeft, 0, 0, 0);
            vh.btn_status_pay.setCompoundDrawablePadding(3);
            vh.btn_status_pay.setBackground(drawable);
            String textAmount =  dataManager.getPaymentStatusName(mContext, item.PaymentStatusID());
            vh.btn_status_pay.setText(textAmount);
            vh.tv_date.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder rvh, final int position) {
        // Only the last row gets a bottom margin of 130 pixels; every other row is set back to 0
        // because holders are recycled. For example, with 5 items, position 4 gets 130 and
        // positions 0 to 3 get 0.
        if (rvh instanceof ItemViewHolder) {
            populateItemRows((ItemViewHolder) rvh, position);
            if (position == mItemList.size()-1){
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)rvh.itemView.getLayoutParams();
                params.bottomMargin = 130;
                rvh.itemView.setLayoutParams(params);
            } else {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)rvh.itemView.getLayoutParams();
                params.bottomMargin = 0;
                rvh.itemView.setLayoutParams(params);
            }
        }
    }

    /**
     * Receives clicks on the whole card.
     */
    public interface onButtonClickListener {
        public void onClick(int position, KpEPayment item);
    }

    /**
     * Receives a selection from the overflow menu, whichever item was chosen.
     */
    public interface onButtonSettingClickListener {
        public void onClick(int position, KpEPayment item);
    }

    /**
     * Receives the checkbox state after each click, together with the row's position and item.
     */
    public interface onCheckBoxClickListener {
        public void onClickCheckBox(int position, KpEPayment item, boolean isCheck);
    }
}
