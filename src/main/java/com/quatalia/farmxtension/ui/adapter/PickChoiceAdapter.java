/*
 * Shows a list of labels backed by parallel codes, makes the row whose code matches the selected
 * code bold, and reports the code of a tapped row. swapData rebuilds both lists together, so label
 * i always belongs to code i. setSelected and swapData each redraw every row, so they can be
 * called in either order.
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

import java.util.ArrayList;
import java.util.List;

/**
 * The choices of DialogFactory.showPopupDialog: labels shown, codes reported. The choice whose
 * code equals the one handed to setSelected is shown in bold. A tap reports position and code.
 */
public class PickChoiceAdapter extends RecyclerView.Adapter<PickChoiceAdapter.ViewHolder> {

    public interface ClickListener {
        void onClick(int position, String code);
    }

    /**
     * mItems and mCodes always have the same size, which swapData keeps. getItemCount counts
     * mItems, and onBindViewHolder indexes both lists by the same position.
     */
    private final List<String> mItems = new ArrayList<>();
    private final List<String> mCodes = new ArrayList<>();
    private String mSelected;
    private ClickListener mClickListener;

    public PickChoiceAdapter() {
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    public void setSelected(String selected) {
        mSelected = selected;
        notifyDataSetChanged();
    }

    /**
     * codes and labels go pairwise, codes first (as the sort pickers pass them: ["0", "1"] with
     * ["Newest first", "Oldest first"]); a missing label falls back to the code.
     */
    public void swapData(List<String> codes, List<String> labels) {
        mItems.clear();
        mCodes.clear();
        if (codes != null) {
            mCodes.addAll(codes);
            for (int i = 0; i < codes.size(); i++) {
                // Example: codes ["0","1","2"] with labels ["A","B"] give the rows A, B and "2".
                // Labels beyond the last code are ignored.
                mItems.add(labels != null && i < labels.size() ? labels.get(i) : codes.get(i));
            }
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
        holder.tvName.setText(mItems.get(position));
        String code = mCodes.get(position);
        // equals is called on the code, so a null code is never bold and a null selection matches
        // no row.
        boolean selected = code != null && code.equals(mSelected);
        holder.tvName.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (mClickListener != null && pos != RecyclerView.NO_POSITION) {
                // Reports the code, not the label, taken from the position found at tap time.
                mClickListener.onClick(pos, mCodes.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.textview_picker_item);
        }
    }
}
