/*
 * Shows a list of strings in a RecyclerView, one text row per entry, inflated from
 * item_log_lat_lng. setList swaps in a new list and redraws every row. onBindViewHolder writes the
 * entry at each position into the row's text view, which each holder finds once.
 */
package com.quatalia.farmxtension.ui.geotrace;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LogLatLngAdapter extends RecyclerView.Adapter<LogLatLngAdapter.ViewHolder> {
    /**
     * Starts empty so the adapter reports zero rows before setList is called.
     */
    private List<String> list = new ArrayList<>();

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The passed list is kept itself, not copied, and must be non-null because getItemCount calls
     * size on it. notifyDataSetChanged rebinds every visible row.
     */
    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        holder.textView.setText(list.get(position));
    }

    @Override
    @NonNull
    @NotNull
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new LogLatLngAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_log_lat_lng, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView textView;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);

            // Finding the text view once per holder avoids a findViewById on every bind.
            textView = itemView.findViewById(R.id.tx_log_lat_lng);
        }
    }
}
