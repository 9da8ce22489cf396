/*
 * Binds member transactions to history rows. Each row shows the related account name, a
 * "#"-prefixed transaction id, the time and an amount in Indonesian currency format. A minus or
 * plus icon reflects whether the row is a debit or a credit. A row click hands that row's
 * transaction to the listener the activity sets.
 */
package com.quatalia.koltipaylib.ui.history.member_history;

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

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class KpMemberHistoryTransactionAdapter extends RecyclerView.Adapter<KpMemberHistoryTransactionAdapter.ViewHolder> {

    private List<TransactionHistoryModel.Data.Transaction> mData;
    private LayoutInflater mInflater;
    private OnClickItemListener listener;

    @Inject
    public KpMemberHistoryTransactionAdapter() {
        // This constructor starts with an empty list but never sets an inflater. The activity uses
        // the context constructor.
        mData = new ArrayList<>();
    }

    KpMemberHistoryTransactionAdapter(Context context, List<TransactionHistoryModel.Data.Transaction> data) {
        this.mInflater = LayoutInflater.from(context);
        // Keeps the caller's list reference, so the rows reflect that list as it stands.
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.kp_item_history_transaction_koltipay, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TransactionHistoryModel.Data.Transaction data = mData.get(position);

        // String.valueOf turns a null name into the text "null" instead of failing.
        holder.tvName.setText(String.valueOf(data.getRelated_account_name()));
        holder.tvTransaction.setText("#" + data.getTransaction_id());
        holder.tvDate.setText(data.getTransaction_time());

        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));

        // Debit is checked first, so a row with both debit and credit above zero shows the debit
        // with the minus icon. For example, debit 0 and credit 5000 show 5000 with a plus icon,
        // and both 0 show zero with the background cleared by resource 0.
        if (data.getDebit() > 0) {
            holder.tvAmount.setText(format.format((double) data.getDebit()));
            holder.icInfo.setBackgroundResource(R.drawable.ic_minus);
        } else if (data.getCredit() > 0) {
            holder.tvAmount.setText(format.format((double) data.getCredit()));
            holder.icInfo.setBackgroundResource(R.drawable.ic_plus);
        } else {
            holder.tvAmount.setText(format.format(0));
            holder.icInfo.setBackgroundResource(0);
        }

        // The listener is read at click time, so a listener set after binding still receives
        // clicks.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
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
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(OnClickItemListener listener) {
        this.listener = listener;
    }

    public interface OnClickItemListener {
        void onClick(TransactionHistoryModel.Data.Transaction data);
    }
}
