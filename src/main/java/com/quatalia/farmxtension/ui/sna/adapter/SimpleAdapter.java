/*
 * Shows each SimpleObject as a check box row and writes every toggle straight back into that
 * object, so getCheckedString reads the current choices from the items rather than from the views.
 * The optional listener is told the code and new state of each change.
 */
package com.quatalia.farmxtension.ui.sna.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.sna.CheckboxCheckedListener;
import com.quatalia.farmxtension.ui.sna.model.SimpleObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of check box options (SNA roles, sources, ...); getCheckedString gives the codes of the
 * checked ones.
 */
public class SimpleAdapter extends RecyclerView.Adapter<SimpleAdapter.ViewHolder> {
    private final List<SimpleObject> items;
    private CheckboxCheckedListener listener;

    public SimpleAdapter(List<SimpleObject> items) {
        // A null list becomes an empty one; otherwise the caller's list object itself is kept, so
        // toggles made here show up in the caller's objects too.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public void setListener(CheckboxCheckedListener listener) {
        this.listener = listener;
    }

    /**
     * The codes of the checked options, in list order, joined by ",".
     */
    public String getCheckedString() {
        // Codes of checked items, with a comma only between them: items a (checked), b, c
        // (checked) give "a,c"; nothing checked gives "".
        StringBuilder sb = new StringBuilder();
        for (SimpleObject item : items) {
            if (item.isSelected()) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(item.getCode());
            }
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sna_checkbox, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SimpleObject item = items.get(position);
        // A recycled holder still carries the previous row's listener, and setChecked below would
        // fire it, writing this row's state into the old item and notifying the listener. Clearing
        // it first avoids that.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(item.getName());
        holder.checkBox.setChecked(item.isSelected());
        // The lambda captures this row's item, and the listener field is read only when the box is
        // toggled, so a later setListener still takes effect.
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> {
            item.setSelected(checked);
            if (listener != null) {
                listener.onCheckedChanged(item.getCode(), checked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;

        ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox_item);
        }
    }
}
