/*
 * Shows a list of bulk payment records, one row per KpEPayment, with supplier, transaction number,
 * commodity, weight and paid amount. Items are added with add or addAll and removed with remove or
 * clear. onBindViewHolder fills each row through populateItemRows, which also reads the row's
 * payment status from the ktv_lib_payment_bulky table to decide whether the invoice button shows.
 * The action string given at construction can switch rows to a "bottomView" form, which hides the
 * button and adds a cash line. Taps on the invoice button go to the listener registered with
 * setClickListener.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.util.KpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class KpPaymentDetailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private onButtonClickListener listener;

    private final List<KpEPayment> mItemList;
    private final Context mContext;
    /**
     * Localized label placed after the cash amount in bottomView rows, read once from resources at
     * construction.
     */
    private final String cash;
    private final String mAction;
    /**
     * When true, the cash line of bottomView rows starts with " - "; it has no effect in other
     * modes.
     */
    private boolean isPriceUiMin;

    public KpPaymentDetailListAdapter(Context context, String _action, boolean _isPriceUiMin) {
        mContext = context;
        mItemList = new ArrayList<>();
        cash = context.getString(R.string.kp_payment_lbl_ins_cash);
        mAction = _action;
        isPriceUiMin = _isPriceUiMin;
    }

    public void add(KpEPayment KpEEinvoice) {
        mItemList.add(KpEEinvoice);
    }


    /**
     * Only appends and sends no change notification, unlike clear and remove, so the caller must
     * notify the adapter for the new rows to appear.
     */
    public void addAll(List<KpEPayment> farmers) {
        for (KpEPayment value : farmers) {
            add(value);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clear() {
        // Notifies only when something was removed, so clearing an empty list causes no redraw.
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

            // Only the last row gets a 10-pixel bottom margin, and every other row is reset to 0.
            // The reset is needed because a recycled holder keeps the margin from its earlier
            // position.
            if (position == mItemList.size() - 1) {
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.bottomMargin = 10;

                holder.itemView.setLayoutParams(layoutParams);
            } else {
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.bottomMargin = 0;
                holder.itemView.setLayoutParams(layoutParams);
            }
        }

    }


    @SuppressLint({"RestrictedApi,UseCompatLoadingForDrawables", "NonConstantResourceId"})
    private void populateItemRows(ItemViewHolder viewHolder, int pos) {


        // Any exception in this method is caught at the end and only printed, so the views not yet
        // set keep whatever values they had.
        try {
            final KpEPayment item = mItemList.get(pos);
            String add = "";
            if(isPriceUiMin){
                add = " - ";
            }

            viewHolder.tv_farmer_name.setText(item.SupplierName());
            viewHolder.tv_trans_id.setText(item.TransNumber());
            viewHolder.tv_val_commodity.setText(item.Commodity());
            String UnitType = item.UnitType();
            // A missing or empty unit falls back to Kg, so a weight of 25 with no unit shows as
            // "25 Kg".
            if(UnitType == null || UnitType.isEmpty()){
                UnitType = "Kg";
            }
            viewHolder.tv_commodity_weight.setText(String.format("%s %s", item.NettWeight(),UnitType));
            viewHolder.tv_val_amount.setText(String.format("Rp. %s", KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(item.TotalPaid()))));


            try {
                // single quotes are doubled so the uid cannot break out of the SQL literal
                String sql =" SELECT PaymentStatusID FROM ktv_lib_payment_bulky " +
                        " WHERE uid = '"+String.valueOf(item.uidBulky()).replace("'", "''")+"';";
                //get Payment status


                viewHolder.btn_invoice.setVisibility(View.GONE);
                // The button is hidden before the lookup so that a recycled row does not keep it
                // visible from an earlier item.
                String PaymentStatusID = KpDbHelper.getInstance().getValue(sql);
                // The invoice button is shown only for status "1". A null or failed lookup is
                // caught, leaving the button hidden.
                if(PaymentStatusID.equalsIgnoreCase("1")){
                    viewHolder.btn_invoice.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // The click passes the position and item captured at bind time, not the holder's
            // current adapter position.
            viewHolder.btn_invoice.setOnClickListener(view -> listener.onClick(pos, item));


            // In bottomView mode the button is hidden whatever the payment status, which overrides
            // the lookup above, and the cash amount line is shown.
            if(mAction.equalsIgnoreCase("bottomView")){
                viewHolder.btn_invoice.setVisibility(View.GONE);

                viewHolder.tv_val_amount_cash.setVisibility(View.VISIBLE);
                // For example, with isPriceUiMin true and a TotalPaidCash of 500, the line reads "
                // - Rp. ", then the localized 500, a space and the cash label.
                viewHolder.tv_val_amount_cash.setText(add+String.format("Rp. %s %s", KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(item.TotalPaidCash())),cash));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View layoutTransactionItem = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.kp_row_payment_detail, parent, false);

        // viewType is ignored, so every row uses the same layout and holder.
        return new ItemViewHolder(layoutTransactionItem);
    }


    /**
     * Holds the seven row views. ButterKnife.bind fills the fields in the constructor, so they are
     * set before any bind call.
     */
    @SuppressLint("NonConstantResourceId")
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_trans_id)
        TextView tv_trans_id;

        @BindView(R.id.tv_farmer_name)
        TextView tv_farmer_name;

        @BindView(R.id.tv_val_commodity)
        TextView tv_val_commodity;

        @BindView(R.id.tv_commodity_weight)
        TextView tv_commodity_weight;

        @BindView(R.id.tv_val_amount)
        TextView tv_val_amount;

        @BindView(R.id.tv_val_amount_cash)
        TextView tv_val_amount_cash;

        @BindView(R.id.btn_invoice)
        Button btn_invoice;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Removes the item and notifies only that position. An index outside the list makes the list
     * throw.
     */
    public void remove(int position) {
        mItemList.remove(position);
        notifyItemRemoved(position);
    }

    public void setClickListener(onButtonClickListener mListener) {
        this.listener = mListener;
    }

    /**
     * Receives the position and the payment bound to the row whose invoice button was tapped.
     */
    public interface onButtonClickListener {
        void onClick(int position, KpEPayment model);
    }

}
