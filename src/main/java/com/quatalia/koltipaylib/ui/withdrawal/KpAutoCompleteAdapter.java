/*
 * Keeps two lists: allItems, fixed at construction, and shownItems, the current filter result that
 * getCount, getItem and getView read. Typing runs the Filter: performFiltering builds the matches
 * from allItems off the main thread, then publishResults replaces shownItems with them and tells
 * the view to redraw. Subclasses only supply nameOf and codeOf.
 */
package com.quatalia.koltipaylib.ui.withdrawal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quatalia.koltipaylib.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Suggestion list of the bank, province and city pickers (AutoCompleteTextView). Each row shows the
 * item's name in tvBankName and its code in tv_kodebank of the given layout; typing keeps the items
 * whose name contains the typed text, ignoring case.
 */
abstract class KpAutoCompleteAdapter<T> extends ArrayAdapter<T> {

    private final List<T> allItems;
    private final List<T> shownItems;
    private final int itemLayout;

    KpAutoCompleteAdapter(@NonNull Context context, int resource, List<T> items) {
        // The base ArrayAdapter gets no items, so its own list stays empty; that is why getCount
        // and getItem are overridden to read shownItems.
        super(context, resource);
        this.itemLayout = resource;
        // Copied, so later changes to the caller's list don't reach the suggestions; a null list
        // gives an adapter with no items.
        this.allItems = items != null ? new ArrayList<>(items) : new ArrayList<>();
        // Starts with every item shown, before any text is typed.
        this.shownItems = new ArrayList<>(this.allItems);
    }

    abstract String nameOf(T item);

    abstract String codeOf(T item);

    @Override
    public int getCount() {
        return shownItems.size();
    }

    @Override
    public T getItem(int position) {
        return shownItems.get(position);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(itemLayout, parent, false);
        }
        T item = getItem(position);
        TextView name = convertView.findViewById(R.id.tvBankName);
        TextView code = convertView.findViewById(R.id.tv_kodebank);
        // If the layout lacks either id, that text is skipped rather than causing a crash.
        if (name != null) name.setText(nameOf(item));
        if (code != null) code.setText(codeOf(item));
        return convertView;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<T> matches = new ArrayList<>();
                // Example: typed text " Ja " becomes "ja" and keeps "Jawa Barat" and "DKI
                // Jakarta"; null or blank input keeps every item.
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.getDefault());
                for (T item : allItems) {
                    String name = nameOf(item);
                    // An item whose name is null is kept only when the query is empty.
                    if (query.isEmpty() || (name != null && name.toLowerCase(Locale.getDefault()).contains(query))) {
                        matches.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Cleared first, so nothing from the previous query is left; null results leave
                // the list empty.
                shownItems.clear();
                if (results != null && results.values != null) {
                    shownItems.addAll((List<T>) results.values);
                }
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // When a row is picked, the field shows its name, not its code.
                return nameOf((T) resultValue);
            }
        };
    }
}
