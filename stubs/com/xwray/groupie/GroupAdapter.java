// Stand-in for Groupie (com.xwray:groupie, not served by any registry): a RecyclerView adapter
// over a list of items, each bringing its own layout and binding.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Items of any view holder type can be added: each row's holder comes from the item that owns
 * the row's layout. The view type of a row is its item's layout resource.
 */
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> {

    private final List<Item<?>> items = new ArrayList<>();

    /** Adds the item as the last row. */
    public void add(@NonNull Item<?> item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayout();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        for (Item<?> item : items) {
            if (item.getLayout() == viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
                return (VH) item.createViewHolder(itemView);
            }
        }
        throw new IllegalStateException("No item has the layout " + viewType);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.item = items.get(position);
        ((Item) holder.item).bind(holder, position);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onViewRecycled(@NonNull VH holder) {
        if (holder.item != null) ((Item) holder.item).unbind(holder);
        holder.item = null;
    }
}
