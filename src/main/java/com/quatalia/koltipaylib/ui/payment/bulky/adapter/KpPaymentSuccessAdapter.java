/*
 * Lists payment result entries, one row per KpEPayment, showing name, paid amount, transaction
 * date, remaining amount and transaction number. Items come in through add and addAll, which do
 * not notify the list, while clear and remove do. Row text uses labels read once in the
 * constructor. The status ID, fixed at construction, decides which paid total is shown and whether
 * the remaining row is hidden. The last row gets a bottom margin that every other row has reset to
 * zero.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.util.KpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class KpPaymentSuccessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Label strings are read from resources once, so rows reuse them instead of looking them up on
     * every bind.
     */
    private final String lbl_dateTrans, lbl_payincash, lbl_remaining_pay, lbl_no, paymentStatusID;
    private final Context mContext;
    /**
     * Created empty here and changed only through add, addAll, clear and remove.
     */
    private final List<KpEPayment> mItemList;

    public KpPaymentSuccessAdapter(Context mContext, String paymentStatusID) {
        this.mContext = mContext;
        this.paymentStatusID = paymentStatusID;
        mItemList = new ArrayList<>();
        lbl_dateTrans = mContext.getString(R.string.kp_payment_lbl_ins_trans_date);
        lbl_payincash = mContext.getString(R.string.kp_payment_lbl_pay_in_cash);
        lbl_remaining_pay = mContext.getString(R.string.kp_payment_remaining);
        lbl_no = mContext.getString(R.string.kp_transaction_code);
    }

    /**
     * Fills one row from the item at position; any exception is printed, and the remaining steps
     * for that row are skipped, leaving those views as they were.
     */
    @SuppressLint({"RestrictedApi,UseCompatLoadingForDrawables", "NonConstantResourceId"})
    private void populateItemRows(ItemViewHolder viewHolder, int position) {
        try {
            KpEPayment item = mItemList.get(position);
            viewHolder.tv_farmer_name.setText(item.SupplierName());
            viewHolder.tv_lbl_remaining.setText(lbl_remaining_pay);
            // The remaining row shows TotalPaidPayment parsed as a BigDecimal, null or empty as 0.
            // A non-numeric value throws and is caught by the outer handler.
            String remaining = String.format("Rp. %s", KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(KpUtils.kpEmptyStringNolIfNull(item.TotalPaidPayment()))));
            viewHolder.tv_val_remaining.setText(remaining);

            // Parsed the same way as the remaining amount but from TotalPaidCash; this text keeps
            // a trailing space after the amount.
            String paidI = String.format("Rp. %s ", KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(KpUtils.kpEmptyStringNolIfNull(item.TotalPaidCash()))));
            // Status "1", compared ignoring case, hides the remaining row and shows TotalPaid
            // instead of TotalPaidCash. The status is fixed per adapter, so every row takes the
            // same branch, and a null status throws here and is caught.
            if (paymentStatusID.equalsIgnoreCase("1")) {
                viewHolder.rl_remaining.setVisibility(View.GONE);
                paidI = String.format("Rp. %s ", KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(KpUtils.kpEmptyStringNolIfNull(item.TotalPaid()))));
            }
            String paid = paidI;
            viewHolder.tv_lbl_paid.setText(lbl_payincash);
            viewHolder.tv_val_paid.setText(paid);

            viewHolder.tv_lbl_date.setText(lbl_dateTrans);
            // The date is shown as the item's own string, without formatting.
            viewHolder.tv_val_date.setText(item.DateTransaction());

            try {
                // An empty number clears the invoice views. A failure here stops only
                // the invoice step, which is the last one.
                if (!item.TransNumber().isEmpty()) {
                    viewHolder.tv_lbl_invoice.setText(lbl_no);
                    viewHolder.tv_val_invoice.setText(item.TransNumber());
                } else {
                    viewHolder.tv_lbl_invoice.setText("");
                    viewHolder.tv_val_invoice.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds without notifying, so the list shows the new row only after a later notify call.
     */
    public void add(KpEPayment item) {
        mItemList.add(item);
    }

    public void addAll(List<KpEPayment> mcList) {
        // Appends in the order given; a null list throws before anything is added.
        for (KpEPayment mc : mcList) {
            add(mc);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clear() {
        // An empty list is left alone, with no notify call.
        if (mItemList.size() > 0) {
            mItemList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            populateItemRows((ItemViewHolder) holder, position);
            // The last row gets a 10 pixel bottom margin and every other row gets 0; both cases
            // are set because recycled views keep the margin of their earlier position. With 3
            // items, position 2 gets 10 and positions 0 and 1 get 0.
            if (position == (mItemList.size() - 1)) {
                // The cast relies on RecyclerView giving its children RecyclerView.LayoutParams.
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                params.bottomMargin = 10;
                holder.itemView.setLayoutParams(params);
            } else {
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                params.bottomMargin = 0;
                holder.itemView.setLayoutParams(params);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Every row uses the one layout, so viewType is not read.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.kp_row_payment_success, viewGroup, false);
        return new ItemViewHolder(view);
    }

    public void remove(int position) {
        // List.remove shifts later items down by one and notifyItemRemoved reports the same shift,
        // so positions stay in step; an out-of-range position throws.
        mItemList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * ButterKnife.bind in the constructor fills these fields by id from the row layout.
     */
    @SuppressLint("NonConstantResourceId")
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_farmer_name)
        TextView tv_farmer_name;
        @BindView(R.id.rl_paid)
        RelativeLayout rl_paid;
        @BindView(R.id.tv_lbl_paid)
        TextView tv_lbl_paid;
        @BindView(R.id.tv_val_paid)
        TextView tv_val_paid;
        @BindView(R.id.rl_date)
        RelativeLayout rl_date;
        @BindView(R.id.tv_lbl_date)
        TextView tv_lbl_date;
        @BindView(R.id.tv_val_date)
        TextView tv_val_date;
        @BindView(R.id.rl_remaining)
        RelativeLayout rl_remaining;
        @BindView(R.id.tv_lbl_remaining)
        TextView tv_lbl_remaining;
        @BindView(R.id.tv_val_remaining)
        TextView tv_val_remaining;
        @BindView(R.id.rl_invoice)
        RelativeLayout rl_invoice;
        @BindView(R.id.tv_lbl_invoice)
        TextView tv_lbl_invoice;
        @BindView(R.id.tv_val_invoice)
        TextView tv_val_invoice;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
