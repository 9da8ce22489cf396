/*
 * Shows payment methods as a one-line list, makes the method whose id equals the stored payment id
 * bold, and passes the tapped PaymentMethod to the listener. swapData copies the incoming list,
 * and setPaymentId redraws all rows, so the two can be called in any order. A null list leaves the
 * adapter empty.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.PaymentMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The payment methods of DialogPickPayment, one row each (the Indonesian name under the "in"
 * locale when there is one); the method whose id was handed to setPaymentId is shown in bold. A
 * tap reports position and method.
 */
public class PickPaymentAdapter extends RecyclerView.Adapter<PickPaymentAdapter.ViewHolder> {

    public interface ClickListener {
        void onClick(int position, PaymentMethod paymentMethod);
    }

    private final List<PaymentMethod> mPaymentMethods = new ArrayList<>();
    /**
     * Boxed so that null can mean no current method. It is compared with equals, so the comparison
     * is by value, not by reference.
     */
    private Integer mPaymentId;
    private ClickListener mClickListener;

    public PickPaymentAdapter() {
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    public void setPaymentId(Integer paymentId) {
        mPaymentId = paymentId;
        notifyDataSetChanged();
    }

    public void swapData(List<PaymentMethod> paymentMethods) {
        mPaymentMethods.clear();
        if (paymentMethods != null) {
            mPaymentMethods.addAll(paymentMethods);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_row_picker_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PaymentMethod method = mPaymentMethods.get(position);
        String name = method.methodName();
        // The language is read on each bind, so every row uses the default locale at the moment it
        // is drawn. A null or empty Indonesian name falls back to methodName.
        if ("in".equals(Locale.getDefault().getLanguage()) && !TextUtils.isEmpty(method.methodNameIn())) {
            name = method.methodNameIn();
        }
        holder.tvName.setText(name);
        // Example: with mPaymentId 3, only the method whose id() is 3 is bold; with mPaymentId
        // null, no row is bold.
        boolean selected = mPaymentId != null && mPaymentId.equals(method.id());
        holder.tvName.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (mClickListener != null && pos != RecyclerView.NO_POSITION) {
                // Passes the list's own PaymentMethod object for the position found at tap time.
                mClickListener.onClick(pos, mPaymentMethods.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPaymentMethods.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.textview_picker_item);
        }
    }
}
