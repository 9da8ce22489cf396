/*
 * Shows a picker's children as a checkbox list for choosing several values, with a text filter
 * that narrows the rows. The adapter keeps the full child list and a separate filtered list that
 * backs the rows; filter and swapData rebuild the filtered list and then redraw. Each row's
 * checked state is read at bind time from the current picker's multiple selection, which the
 * adapter itself never changes. A checkbox click is passed to the registered listener, and for one
 * data element a click on "1" or "6" also reports the other child.
 */
package org.hisp.dhis.client.sdk.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.util.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.hisp.dhis.client.sdk.ui.models.Picker;

public class PickerMultipleItemAdapter extends RecyclerView.Adapter {

    /**
     * Defaults to empty, so only the three-argument constructor can turn on the paired click
     * handling in the row listener.
     */
    private String dataElementUid = "";
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Unfiltered children that filter searches; filteredPickers is what the rows show, so
     * getItemCount and row positions refer to it.
     */
    private final List<Picker> originalPickers;
    private final List<Picker> filteredPickers;
    /**
     * Stays null after the one-argument constructor until swapData sets it, and while null every
     * row binds unchecked.
     */
    private Picker currentPicker;
    /**
     * Without a listener, clicks only toggle the checkbox on screen and nothing is reported.
     */
    private OnPickerItemClickListener onPickerItemClickListener;

    /**
     * Starts with no picker and no rows; swapData supplies them.
     */
    public PickerMultipleItemAdapter(Context context) {
        this.context = Preconditions.isNull(context, "context must not be null!");
        this.inflater = LayoutInflater.from(context);
        this.originalPickers = new ArrayList<>();
        this.filteredPickers = new ArrayList<>();
    }

    public PickerMultipleItemAdapter(Context context, Picker picker) {
        this.context = Preconditions.isNull(context, "context must not be null!");
        this.inflater = LayoutInflater.from(context);
        this.currentPicker = Preconditions.isNull(picker, "Picker must not be null");
        // filteredPickers gets its own ArrayList, so clearing it in filter does not empty the
        // children list that originalPickers refers to.
        this.originalPickers = currentPicker.getChildren();
        this.filteredPickers = new ArrayList<>(currentPicker.getChildren());
    }

    public PickerMultipleItemAdapter(FragmentActivity context, String dataElementUid, Picker picker) {
        this.dataElementUid = dataElementUid;
        this.context = Preconditions.isNull(context, "context must not be null!");
        this.inflater = LayoutInflater.from(context);
        this.currentPicker = Preconditions.isNull(picker, "Picker must not be null");
        this.originalPickers = currentPicker.getChildren();
        this.filteredPickers = new ArrayList<>(currentPicker.getChildren());
    }

    /**
     * Case-insensitive substring match over the full list: query "Ma" becomes "ma" and keeps
     * "Maize" and "Tomato" but drops "Rice". An empty query keeps every child with a non-null
     * name, and children with null names never match.
     */
    public void filter(@NonNull String query) {
        filteredPickers.clear();
        query = query.toLowerCase();

        for (Picker picker : originalPickers) {
            if (picker.getName() != null && picker.getName().toLowerCase().contains(query)) {
                filteredPickers.add(picker);
            }
        }
        notifyDataSetChanged();
    }

    public Picker getData() {
        return currentPicker;
    }

    @Override
    public int getItemCount() {
        return filteredPickers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PickerItemViewHolder recyclerHolder = (PickerItemViewHolder) holder;
        Picker picker = filteredPickers.get(position);

        // A row is checked when its picker equals one of the selected children, and the early
        // return stops the unchecked bind below from overwriting that. A null picker or an empty
        // selection falls through to unchecked.
        if(currentPicker != null) {
            if(currentPicker.getSelectedChildMultiple().size() > 0) {
                for (Picker filterCheckBox : currentPicker.getSelectedChildMultiple()){
                    if (picker.equals(filterCheckBox)) {
                        recyclerHolder.updateViewHolder(picker, true);
                        return;
                    }
                }
            }
        }

        recyclerHolder.updateViewHolder(picker, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View viewHolder = inflater.inflate(
                R.layout.recyclerview_row_picker_multiple_item, parent, false);
        return new PickerItemViewHolder(viewHolder);
    }

    public void setOnPickerItemClickListener(OnPickerItemClickListener listener) {
        onPickerItemClickListener = listener;
    }

    /**
     * Passing null empties both lists, leaving zero rows. Any active filter is dropped, because
     * the filtered list is reset to all children.
     */
    public void swapData(Picker picker) {
        this.currentPicker = picker;

        originalPickers.clear();
        filteredPickers.clear();
        if (currentPicker != null) {
            originalPickers.addAll(currentPicker.getChildren());
            filteredPickers.addAll(currentPicker.getChildren());
        }
        notifyDataSetChanged();
    }

    /**
     * Holds one checkbox row. Each holder creates a single click listener and points it at a new
     * picker on every bind, so a recycled row reports the picker it currently shows.
     */
    private class PickerItemViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;
        final OnClickListener clickListener;

        public PickerItemViewHolder(View view) {
            super(view);

            checkBox = view.findViewById(com.hbb20.R.id.checkbox);
            clickListener = new OnClickListener();
            checkBox.setOnClickListener(clickListener);
        }

        public void updateViewHolder(Picker picker, boolean isChecked) {
            checkBox.setText(picker.getName());
            checkBox.setChecked(isChecked);
            clickListener.setPicker(picker);
        }

        private class OnClickListener implements View.OnClickListener {
            private Picker picker;

            @Override
            public void onClick(View v) {
                // With no listener the whole handler is skipped, including the paired handling
                // below.
                if (onPickerItemClickListener != null) {
                    onPickerItemClickListener.onPickerItemClickListener(picker);
                    // Ids "1" and "6" exclude each other for this data element
                    if("jE8jqImg6QU".equals(dataElementUid)){
                        Picker firstPicker = currentPicker.getPicker("1");
                        Picker lastPicker = currentPicker.getPicker("6");
                        // Clicking "1" also passes the "6" child to the listener and rebinds the
                        // rows from the selection. "6" does the reverse with the "1" child.
                        if(picker.getId().equals("1")){
                            if (lastPicker != null) {
                                onPickerItemClickListener.onPickerItemClickListener(lastPicker);
                            }
                            notifyDataSetChanged();
                        } else if(picker.getId().equals("6")){
                            if (firstPicker != null) {
                                onPickerItemClickListener.onPickerItemClickListener(firstPicker);
                            }
                            notifyDataSetChanged();
                        }
                    }
                }
            }

            public void setPicker(Picker picker) {
                this.picker = picker;
            }
        }
    }

}
