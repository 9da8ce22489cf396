package com.quatalia.farmxtension.ui.chat.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import java.util.List;

/**
 * A RecyclerView adapter over a SortedList: subclasses give the item class and the order
 * (compare); items are the same item when equals says so. Changes to getData() are reported to
 * the RecyclerView by the list itself.
 */
public abstract class SortedRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final SortedList<T> data;

    public SortedRecyclerViewAdapter() {
        data = new SortedList<>(getItemClass(), new SortedList.Callback<T>() {
            @Override
            public int compare(T o1, T o2) {
                return SortedRecyclerViewAdapter.this.compare(o1, o2);
            }

            @Override
            public void onChanged(int position, int count) {
                notifyItemRangeChanged(position, count);
            }

            @Override
            public boolean areContentsTheSame(T oldItem, T newItem) {
                // equals tells only whether two are the same item, so every update is reported.
                return false;
            }

            @Override
            public boolean areItemsTheSame(T item1, T item2) {
                return item1.equals(item2);
            }

            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition, toPosition);
            }
        });
    }

    public SortedList<T> getData() {
        return data;
    }

    protected abstract Class<T> getItemClass();

    protected abstract int compare(T item1, T item2);

    /**
     * The position of the item equal to this one, or -1 when there is none. Searched one by one,
     * because an updated item may sort elsewhere than its stored copy.
     */
    public int findPosition(T item) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).equals(item)) return i;
        }
        return -1;
    }

    /**
     * Replaces the items equal to new ones and adds the others.
     */
    public void addOrUpdate(List<T> items) {
        data.beginBatchedUpdates();
        try {
            for (T item : items) {
                int position = findPosition(item);
                if (position == -1) {
                    data.add(item);
                } else {
                    data.updateItemAt(position, item);
                }
            }
        } finally {
            data.endBatchedUpdates();
        }
    }

    public void clear() {
        data.clear();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
