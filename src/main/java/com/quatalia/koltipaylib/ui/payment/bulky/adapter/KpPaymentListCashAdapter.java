/*
 * Shows a list of KpEPayment rows in a RecyclerView, each with supplier details, the amount to
 * pay, the remaining amount and a field for entering a cash amount. onBindViewHolder hands each
 * row to populateItemRows. That method fills the row, locks the field when IsPartiallyPay is "1",
 * and attaches a KpCurrencyTextWatcher. The watcher's callback recomputes the remaining amount and
 * reports it to the onEditTextListener. The list lives only in mItemList: add and addAll change it
 * without notifying, while remove, clear and swapData notify the RecyclerView themselves.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.ui.payment.KpCurrencyTextWatcher;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.util.KpDecimalDigitsLastInputFilter;
import com.quatalia.koltipaylib.util.KpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class KpPaymentListCashAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<KpEPayment> mItemList;
    private onButtonClickListener listener;
    private onEditTextListener listenerEditText;

    private String mLblAmount, mSync, mNotSync,mReadyToSend;

    private Drawable mImgStatusSend, mImgStatusDelivered;

    /**
     * Returns true when o1 is less than or equal to o2. The strings are compared as BigDecimal
     * values, so scale does not matter ("5.0" equals "5"). A string that is not a valid number
     * throws NumberFormatException.
     */
    private boolean comparePrice(String o1, String o2) {
        BigDecimal price = new BigDecimal(o1);
        BigDecimal priceComparisonValue = new BigDecimal(o2);
        if ( price.compareTo( priceComparisonValue ) == 0) {
            return true;
        }
        return price.compareTo(priceComparisonValue) < 0;
    }

    public interface onButtonClickListener {
        void onClick(int position, KpEPayment epayment);
    }

    public void setClickListener(onButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called after each change to a row's cash field. It receives the row's current adapter
     * position, its payment and the entered amount as BigDecimal.toString, or "0" when the watcher
     * passes null. It also receives the remaining amount, which is null when the entry exceeds
     * TotalPaid, and the flag computed in the watcher.
     */
    public interface onEditTextListener {
        void onListenText(int position, KpEPayment epayment, String savedNumber, BigDecimal sisaTagihan, boolean bisaBesarDari150k);
    }

    public void setEditTextListener(onEditTextListener listener) {
        this.listenerEditText = listener;
    }

    // Returns the text unchanged, so the input is not masked.
    private static class NumericKeyBoardTransformationMethod extends PasswordTransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return source;
        }
    }

    /**
     * Row holder whose view fields are filled by ButterKnife.bind through the generated binding
     * class. textWatcher keeps the watcher currently attached to et_val_pick_cash so that a later
     * bind can detach it.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @SuppressLint("NonConstantResourceId")
        @BindView(R2.id.img_row)
        ImageView img_row;

        @SuppressLint("NonConstantResourceId")
        @BindView(R2.id.tv_farmer_name)
        TextView tv_farmer_name;

        @SuppressLint("NonConstantResourceId")
        @BindView(R2.id.tv_trans_id)
        TextView tv_trans_id;

        @SuppressLint("NonConstantResourceId")
        @BindView(R2.id.tv_date_trans)
        TextView tv_date_trans;

        @SuppressLint("NonConstantResourceId")
        @BindView(R2.id.tv_lbl_weight)
        TextView tv_lbl_weight;

        @SuppressLint("NonConstantResourceId")
        @BindView(R2.id.tv_val_weight)
        TextView tv_val_weight;

        @SuppressLint("NonConstantResourceId")
        @BindView(R2.id.tv_val_amount)
        TextView tv_val_amount;

        @SuppressLint("NonConstantResourceId")
        @BindView(R2.id.ll_pay)
        LinearLayout ll_pay;

        @SuppressLint("NonConstantResourceId")
        @BindView(R2.id.et_val_pick_cash)
        EditText et_val_pick_cash;

        @SuppressLint("NonConstantResourceId")
        @BindView(R2.id.tv_val_remaining)
        TextView tv_val_remaining;

        KpCurrencyTextWatcher textWatcher;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Reads the three labels from resources once, so mContext must be able to resolve them at
     * construction. The item list starts empty.
     */
    public KpPaymentListCashAdapter(Context mContext) {
        this.mContext = mContext;
        mItemList = new ArrayList<>();
        mLblAmount = mContext.getString(R.string.kp_payment_lbl_total_bayar);
        mSync = mContext.getString(R.string.kp_payment_lbl_synced);
        mNotSync = mContext.getString(R.string.kp_payment_lbl_not_synced);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.kp_row_payment_cash, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            populateItemRows((ItemViewHolder) holder, position);

            // Extra space below the last row.
            if (position == mItemList.size() - 1) {
                ViewGroup.MarginLayoutParams lParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                // Both branches set the margin explicitly because holders are recycled. A holder
                // that was once the last row would otherwise keep its 190-pixel bottom margin when
                // reused for another position.
                lParams.bottomMargin = 190;
                holder.itemView.setLayoutParams(lParams);
            } else {
                ViewGroup.MarginLayoutParams lParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                lParams.bottomMargin = 0;
                holder.itemView.setLayoutParams(lParams);
            }
        }
    }

    /**
     * Returns the localized TotalPaidPayment when IsPartiallyPay parses to an integer above zero,
     * and the localized TotalPaid otherwise. Any exception inside the check, such as a non-numeric
     * IsPartiallyPay, also falls back to TotalPaid.
     */
    public String getRemainingPrice(KpEPayment dataRow) {
        try {
            if (Integer.parseInt(KpUtils.kpEmptyStringNolIfNull(dataRow.IsPartiallyPay())) > 0) {
                return KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(dataRow.TotalPaidPayment()));
            }
        } catch (Exception ignored) {
        }

        return KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(dataRow.TotalPaid()));
    }

    @SuppressLint("RestrictedApi,UseCompatLoadingForDrawables")
    @SuppressWarnings("NonConstantResourceId")
    private void populateItemRows(ItemViewHolder holder, int position) {
        try {
            // The previous watcher must be removed first. Otherwise the setText calls below would
            // fire it with the old row's data and report the wrong row to the listener.
            if (holder.textWatcher != null) {
                holder.et_val_pick_cash.removeTextChangedListener(holder.textWatcher);
                holder.textWatcher = null;
            }

            KpEPayment dataRow = mItemList.get(position);

            String photo_url = "";

            if (dataRow.SupplierPhoto() != null)
                photo_url = dataRow.SupplierPhoto();

            Glide.with(mContext)
                    .load(photo_url.isEmpty() ? "" : photo_url)
                    .fitCenter()
                    .placeholder(R.drawable.kp_farmer_avatar)
                    .into(holder.img_row);

            holder.tv_farmer_name.setText(dataRow.SupplierName());
            holder.tv_trans_id.setText(dataRow.TransNumber());
            holder.tv_lbl_weight.setText(dataRow.Commodity());
            holder.tv_val_weight.setText(String.format("%s %s", dataRow.NettWeight(), dataRow.UnitType()));
            holder.tv_date_trans.setText(dataRow.DateTransaction());

            holder.tv_val_amount.setText(String.format("Rp. %s", KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(dataRow.TotalPaid()))));
            holder.tv_val_remaining.setText(String.format("Rp. %s", getRemainingPrice(dataRow)));

            holder.et_val_pick_cash.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            // Text, enabled state and alpha are reset on every bind, since a recycled holder may
            // still carry the locked state of a partially paid row.
            holder.et_val_pick_cash.setText("");
            holder.et_val_pick_cash.setEnabled(true);
            holder.ll_pay.setAlpha(1f);
            holder.ll_pay.setEnabled(true);
            try {
                // A partially paid row shows its TotalPaidCash and TotalPaidPayment and is locked.
                // If IsPartiallyPay is null, the comparison throws, the catch prints the
                // exception, and the row stays editable.
                if ((dataRow.IsPartiallyPay().equalsIgnoreCase("1")) == true) {
                    holder.et_val_pick_cash.setText(dataRow.TotalPaidCash());
                    holder.tv_val_remaining.setText(String.format("Rp. %s", KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(dataRow.TotalPaidPayment()))));

                    holder.et_val_pick_cash.setEnabled(false);
                    holder.ll_pay.setAlpha(0.5f);
                    holder.ll_pay.setEnabled(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.et_val_pick_cash.setFilters(new InputFilter[] {new KpDecimalDigitsLastInputFilter(12) });
            holder.et_val_pick_cash.setTransformationMethod(new NumericKeyBoardTransformationMethod());
            // The watcher is created and attached only after all the setText calls, so filling the
            // field during binding does not trigger onAfterTextChanged.
            holder.textWatcher = new KpCurrencyTextWatcher(holder.et_val_pick_cash, "###.###.###.###",
                    new KpCurrencyTextWatcher.OnAfterTextChangedListener() {
                        @Override
                        public void onAfterTextChanged(@Nullable BigDecimal amount) {
                            String myVal = amount == null ? "0" : amount.toString();
                            try {
                                boolean bisaLebihBesarDari1000 = false;
                                BigDecimal bigAwal;
                                holder.et_val_pick_cash.setError(null);
                                // Example with TotalPaid "50000": entering 30000 leaves 20000, and
                                // since 20000 is at least 10000 the flag becomes true. Entering
                                // 60000 fails comparePrice, so the field shows an error and the
                                // listener gets a null remaining amount with the flag false.
                                if (comparePrice(myVal, dataRow.TotalPaid())) {
                                    bigAwal = new BigDecimal(dataRow.TotalPaid()).subtract(new BigDecimal(myVal));
                                    holder.tv_val_remaining.setText(String.format("Rp. %s", KpUtils.kpGetLocalizedBigDecimalValue(bigAwal)));
                                    bisaLebihBesarDari1000 = bigAwal.compareTo(new BigDecimal("10000")) >= 0;
                                } else {
                                    bisaLebihBesarDari1000 = false;
                                    holder.et_val_pick_cash.setError("Harga melebihi");
                                    bigAwal = null;
                                }
                                // getAdapterPosition is read when the callback runs rather than
                                // taken from the bound position, so the report follows the row if
                                // items shift. setEditTextListener must be called before the user
                                // types, or this call throws and the catch only prints the
                                // exception.
                                listenerEditText.onListenText(holder.getAdapterPosition(), dataRow, myVal, bigAwal, bisaLebihBesarDari1000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
            holder.et_val_pick_cash.addTextChangedListener(holder.textWatcher);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemViewType(int position) {
        return mItemList.get(position) == null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    /**
     * Appends without notifying the adapter. New items appear only after a later notify call, such
     * as the one in clear or swapData or one made by the caller.
     */
    public void add(KpEPayment item) {
        mItemList.add(item);
    }

    public void addAll(List<KpEPayment> items) {
        for (KpEPayment item : items) {
            add(item);
        }
    }

    /**
     * Removes the item and notifies only that position. An out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public void remove(int position) {
        mItemList.remove(position);
        notifyItemRemoved(position);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clear() {
        // Skips the notify call when the list is already empty.
        if (mItemList.size() > 0) {
            mItemList.clear();
            notifyDataSetChanged();
        }
    }

    public KpEPayment getItem(int position) {
        return mItemList.get(position);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void swapData(KpEPayment item, int position) {
        // Replaces the item at position and redraws every row, which rebinds each holder and
        // reattaches its watcher. An out-of-range position throws IndexOutOfBoundsException.
        mItemList.set(position, item);
        notifyDataSetChanged();
    }
}
