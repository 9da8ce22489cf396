/*
 * Shows a list of KpKeyVal pairs in a RecyclerView, one row per pair, with the key in label and
 * the value in value. swapData installs a new list and redraws every row, and a null list counts
 * as empty.
 */
package com.quatalia.koltipaylib.ui.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.KpKeyVal;
import com.quatalia.koltipaylib.model.PaymentMethodTrace;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Only rows are bound; the click listener and selection fields are not read anywhere in this
 * adapter.
 */
public class KpTransaksiInfoAdapter extends RecyclerView.Adapter<KpTransaksiInfoAdapter.MyViewHolder>{
    private Context mContext;
    private Integer mId = 0;
    private List<KpKeyVal> mPaymentFiltered = new ArrayList<>();
    private onButtonClickListener listener;
    private int lastSelectedIndex = -1;

    /**
     * Holds the two row TextViews, which ButterKnife binds from the inflated kp_row_info_transaksi
     * row.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R2.id.label)
        TextView label;
        @BindView(R2.id.value)
        TextView value;

        public MyViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onButtonClickListener{
        void onClick(int position, PaymentMethodTrace item);
    }

    @Inject
    public KpTransaksiInfoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return mPaymentFiltered != null ? mPaymentFiltered.size() : 0;
    }

    public void setClickListener(onButtonClickListener listener){
        this.listener  =  listener;
    }

    public void swapData(List<KpKeyVal> entity) {
        // Keeps the caller's list itself, not a copy, so later changes to it appear after the next
        // notify.
        this.mPaymentFiltered =  entity;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        KpKeyVal items = mPaymentFiltered.get(position);
        holder.label.setText(items.key());
        holder.value.setText(items.value());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // mContext is replaced by the parent's context each time a holder is created.
        this.mContext = parent.getContext();
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.kp_row_info_transaksi, parent, false);
        return new MyViewHolder(mView);
    }
}
