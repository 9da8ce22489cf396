/*
 * Shows a picker's child options as a filterable list inside a dialog. newInstance stores the
 * picker in the arguments. onViewCreated reads it back, titles the dialog from its hint, and wires
 * a text watcher so each edit refilters the adapter. Row clicks go through a single delegate,
 * which forwards to the listener set last and then dismisses. A recreated fragment starts with no
 * listener, since only the picker is kept in the arguments.
 */
package org.hisp.dhis.client.sdk.ui.fragments;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.util.TranslationUtil;

import java.util.ArrayList;
import java.util.List;

import org.hisp.dhis.client.sdk.ui.adapters.OnPickerItemClickListener;
import org.hisp.dhis.client.sdk.ui.models.Picker;
import org.hisp.dhis.client.sdk.ui.views.AbsTextWatcher;
import org.hisp.dhis.client.sdk.ui.views.DividerDecoration;

/**
 * Dialog listing a picker's options with a filter field. A click on an option reports it to the
 * listener and closes the dialog.
 */
public class FilterableDialogFragment extends AppCompatDialogFragment {

    public static final String TAG = FilterableDialogFragment.class.getSimpleName();
    public static final String ARGS_PICKER = "args:picker";

    /**
     * Created once per fragment and used by every row holder, so changing the listener later also
     * affects rows already bound.
     */
    private final OnPickerItemClickDelegate onPickerItemClickDelegate = new OnPickerItemClickDelegate();

    /**
     * The picker goes into the arguments so it survives fragment recreation.
     */
    public static FilterableDialogFragment newInstance(Picker picker) {
        Bundle args = new Bundle();
        args.putSerializable(ARGS_PICKER, picker);

        FilterableDialogFragment fragment = new FilterableDialogFragment();
        fragment.setArguments(args);
        // setStyle must come before the dialog is created, so it is applied here at construction
        // rather than in onCreateView.
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dialog);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filterable, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Picker picker = null;
        if (getArguments() != null) {
            picker = (Picker) getArguments().getSerializable(ARGS_PICKER);
        }
        // Without arguments or a picker, the view stays as inflated, with no title, adapter or
        // listeners, and the dialog shows empty.
        if (picker == null) {
            return;
        }

        TextView titleTextView = view.findViewById(R.id.textview_titlebar_title);
        String title = picker.getHint();
        // A null hint leaves the title with its layout text.
        if (title != null) {
            // a required field's "*" is shown in red
            int star = title.indexOf('*');
            // Only the first '*' is coloured; for the hint "Age *" the span runs from index 4 to
            // 5, covering the star alone.
            if (star >= 0) {
                SpannableString ss = new SpannableString(title);
                ss.setSpan(new ForegroundColorSpan(Color.RED), star, star + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleTextView.setText(ss);
            } else {
                titleTextView.setText(title);
            }
        }

        ImageView cancelImageView = view.findViewById(R.id.imageview_cancel);
        cancelImageView.setOnClickListener(v -> dismiss());

        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_picker_items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        final PickerItemAdapter itemAdapter = new PickerItemAdapter(LayoutInflater.from(view.getContext()), picker);
        recyclerView.setAdapter(itemAdapter);

        Drawable dividerDrawable = ContextCompat.getDrawable(view.getContext(), R.drawable.divider);
        recyclerView.addItemDecoration(new DividerDecoration(dividerDrawable));

        EditText filterEditText = view.findViewById(R.id.edittext_filter_picker_items);
        filterEditText.addTextChangedListener(new AbsTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every change, so each keystroke rebuilds the filtered list from the
                // picker's full children.
                itemAdapter.filter(editable.toString());
            }
        });

        TranslationUtil.setUpTranslation(view);
    }

    public void setOnPickerItemClickListener(OnPickerItemClickListener onPickerItemClickListener) {
        // Stored on the delegate rather than the view, so it can be set before or after the view
        // exists.
        onPickerItemClickDelegate.onPickerItemClickListener = onPickerItemClickListener;
    }

    /**
     * Reports the click to the listener set last, then closes the dialog.
     */
    private class OnPickerItemClickDelegate implements OnPickerItemClickListener {
        private OnPickerItemClickListener onPickerItemClickListener;

        @Override
        public void onPickerItemClickListener(Picker selectedPicker) {
            // With no listener, the click still closes the dialog.
            if (onPickerItemClickListener != null) {
                onPickerItemClickListener.onPickerItemClickListener(selectedPicker);
            }
            // dismiss runs only after the listener returns, so the listener sees the dialog still
            // attached.
            dismiss();
        }
    }

    /**
     * One row per option; the selected option is marked.
     */
    private class PickerItemAdapter extends RecyclerView.Adapter<PickerItemAdapter.ItemViewHolder> {
        private final LayoutInflater inflater;
        private final Picker picker;
        private final List<Picker> filtered;

        PickerItemAdapter(LayoutInflater inflater, Picker picker) {
            this.inflater = inflater;
            this.picker = picker;
            // A copy, so clearing it in filter leaves the picker's own children untouched; options
            // added to the picker later appear only after the next filter call.
            this.filtered = new ArrayList<>(picker.getChildren());
        }

        /**
         * Keeps the options whose name contains the query, ignoring case.
         */
        void filter(String query) {
            // A null query becomes the empty string, which every name contains, so all named
            // options come back; options with a null name are dropped by any filter, even an empty
            // one.
            String q = query == null ? "" : query.toLowerCase();
            filtered.clear();
            for (Picker child : picker.getChildren()) {
                if (child.getName() != null && child.getName().toLowerCase().contains(q)) {
                    filtered.add(child);
                }
            }
            // Rebinds every row, since the list is rebuilt rather than edited in place.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(inflater.inflate(R.layout.recyclerview_row_picker_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // Positions index the filtered list, not the picker's children, so a filtered row
            // binds the option it shows.
            Picker child = filtered.get(position);
            // Kept on the holder so a recycled row's click reports the option it currently shows.
            holder.picker = child;
            holder.textView.setText(child.getName());
            // Selection relies on Picker.equals; when the picker has no selected child, no row is
            // bold.
            boolean selected = picker.getSelectedChild() != null && picker.getSelectedChild().equals(child);
            holder.textView.setSelected(selected);
            // Both the selected state and the typeface are reset on each bind, so a recycled bold
            // row does not stay bold.
            holder.textView.setTypeface(null, selected ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        }

        @Override
        public int getItemCount() {
            return filtered.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            final TextView textView;
            Picker picker;

            ItemViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.textview_picker_item);
                itemView.setOnClickListener(v -> {
                    // Skips a click on a holder that has not been bound yet.
                    if (picker != null) {
                        onPickerItemClickDelegate.onPickerItemClickListener(picker);
                    }
                });
            }
        }
    }
}
