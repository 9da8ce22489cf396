/*
 * Binds transaction history rows into a RecyclerView. The activity builds it with a context and
 * the list to show. onCreateViewHolder inflates one row layout per holder, and onBindViewHolder
 * fills in the name, id, time and a currency amount with a plus or minus icon. A row tap is passed
 * to whichever listener setListener last stored, if there is one.
 */
package com.quatalia.koltipaylib.ui.history.merchant_history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.TransactionHistoryModel;
import com.quatalia.koltipaylib.ui.history.member_history.KpMemberHistoryTransactionAdapter;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class KpMerchantHistoryTransactionAdapter extends RecyclerView.Adapter<KpMerchantHistoryTransactionAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Backing rows; the two-argument constructor replaces this with the caller's list itself, so
     * getItemCount follows that list's size.
     */
    private List<TransactionHistoryModel.Data.Transaction> mData = new ArrayList<>();
    private KpMemberHistoryTransactionAdapter.OnClickItemListener listener;

    @Inject
    public KpMerchantHistoryTransactionAdapter() {
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setListener(KpMemberHistoryTransactionAdapter.OnClickItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(KpMerchantHistoryTransactionAdapter.ViewHolder holder, int position) {
        TransactionHistoryModel.Data.Transaction item = mData.get(position);
        holder.tvName.setText(String.valueOf(item.getRelated_account_name()));
        holder.tvTransaction.setText("#" + item.getTransaction_id());

        holder.tvDate.setText(item.getTransaction_time());
        // Amounts are formatted as currency for the Indonesian locale, with a new formatter made
        // for each bound row.
        NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));

        // Debit wins over credit. A row with debit 5000 and credit 2000 shows 5000 with the minus
        // icon, and debit 0 with credit 2500 shows 2500 with the plus icon. When neither is
        // positive the row shows zero with no icon, since resource 0 clears the background.
        if (item.getDebit() > 0) {
            holder.tvAmount.setText(formatter.format((double) item.getDebit()));
            holder.icInfo.setBackgroundResource(R.drawable.ic_minus);
        } else if (item.getCredit() > 0) {
            holder.tvAmount.setText(formatter.format((double) item.getCredit()));
            holder.icInfo.setBackgroundResource(R.drawable.ic_plus);
        } else {
            holder.tvAmount.setText(formatter.format(0));
            holder.icInfo.setBackgroundResource(0);
        }

        // The lambda captures this row's item, so a recycled holder reports its new row; taps
        // before a listener is set do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(item);
            }
        });
    }

    @Override
    public KpMerchantHistoryTransactionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.kp_item_history_transaction_koltipay, parent, false);
        return new KpMerchantHistoryTransactionAdapter.ViewHolder(view);
    }

    KpMerchantHistoryTransactionAdapter(Context context, List<TransactionHistoryModel.Data.Transaction> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tvName)
        TextView tvName;
        @BindView(R2.id.tvTransaction)
        TextView tvTransaction;
        @BindView(R2.id.tvDate)
        TextView tvDate;
        @BindView(R2.id.tvAmount)
        TextView tvAmount;
        @BindView(R2.id.icInfo)
        ImageView icInfo;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated view fields from this row's view.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback receiving the transaction of a tapped row.
     */
    public interface OnClickItemListener {
        void onClick(TransactionHistoryModel.Data.Transaction transaction);
    }
}
