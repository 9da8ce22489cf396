/*
 * Shows products by name, makes the product whose uid matches the stored uid bold, and passes the
 * tapped Product to the listener. Products arrive through swapData, which copies them, and the
 * selected uid arrives through setProductUid. Both calls redraw all rows. The constructor is
 * marked @Inject, so an injector can create instances.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.Product;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The product list of DialogPickProduct: one row per product name; the product whose uid was
 * handed in with setProductUid (the current choice) is shown in bold. A tap reports the position
 * and the product to the click listener.
 */
public class PickProductAdapter extends RecyclerView.Adapter<PickProductAdapter.ViewHolder> {

    public interface ClickListener {
        void onClick(int position, Product product);
    }

    private final List<Product> mProducts = new ArrayList<>();
    /**
     * Compared with equals against ProductUid(); a null value means no product is bold.
     */
    private String mProductUid;
    private ClickListener mClickListener;

    @Inject
    public PickProductAdapter() {
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    public void setProductUid(String productUid) {
        mProductUid = productUid;
        notifyDataSetChanged();
    }

    public void swapData(List<Product> products) {
        mProducts.clear();
        // A null list leaves the adapter empty instead of failing.
        if (products != null) {
            mProducts.addAll(products);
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
        Product product = mProducts.get(position);
        holder.tvName.setText(product.productName());
        boolean selected = mProductUid != null && mProductUid.equals(product.ProductUid());
        holder.tvName.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // The position is read at tap time and NO_POSITION taps are dropped, so a stale holder
            // does not report a product from an old position.
            if (mClickListener != null && pos != RecyclerView.NO_POSITION) {
                mClickListener.onClick(pos, mProducts.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mProducts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.textview_picker_item);
        }
    }
}
