/*
 * Dialog that lists a picker's children as colour items and returns the chosen ones as a string.
 * newInstance stores the picker and a selection-mode string as arguments, and onViewCreated
 * rebuilds the children and wires up the list, the search field and the buttons. In single mode a
 * tap on an item ends the dialog, while in multiple mode a save button joins every selected item
 * and a reset button clears them. The result is left in value and save, which a caller can read
 * through getValue and isSave from the dismiss listener it registered.
 */
package org.hisp.dhis.client.sdk.ui.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.util.TranslationUtil;

import java.util.ArrayList;
import java.util.List;

import org.hisp.dhis.client.sdk.ui.adapters.PickerColorAdapter;
import org.hisp.dhis.client.sdk.ui.models.FormEntityFilterImage;
import org.hisp.dhis.client.sdk.ui.models.Picker;
import org.hisp.dhis.client.sdk.ui.views.AbsTextWatcher;

public class FilterableColorDialogFragment extends AppCompatDialogFragment {
    private static final String ARGS_PICKER = "args:picker";
    private static final String ARGS_SELECT = "args:select";
    public static final String TAG = FilterableColorDialogFragment.class.getSimpleName();

    private Picker picker = null;
    private FormEntityFilterImage.TypePicker typePicker = null;
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * Set to true only by the two paths that produce a value, so a cancel or any other dismissal
     * leaves it false and value null.
     */
    private boolean save = false;
    private String value = null;

    /**
     * The selected string is read back in onViewCreated and parsed into single or multiple mode.
     */
    public static FilterableColorDialogFragment newInstance(Picker picker, String selected) {
        Bundle args = new Bundle();
        args.putSerializable(ARGS_PICKER, picker);
        args.putSerializable(ARGS_SELECT, selected);
        FilterableColorDialogFragment fragment = new FilterableColorDialogFragment();
        fragment.setArguments(args);
        fragment.setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog);
        return fragment;
    }

    public String getValue() {
        return value;
    }

    public boolean isSave() {
        return save;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filterable_color, container, false);
    }

    /**
     * The registered listener runs after the framework's dismissal, when save and value already
     * hold the outcome.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The children are rebuilt from id, name and description, with the argument picker as
            // parent. Selection, reset and save all work on this rebuilt list, not on the
            // argument's own children.
            Picker temp = (Picker) getArguments().getSerializable(ARGS_PICKER);
            picker = Picker.create(temp.getHint());
            picker.setDescription(temp.getDescription());
            List<Picker> children = new ArrayList<>();
            for (Picker p : temp.getChildren()) {
                children.add(Picker.create(p.getId(), p.getName(), null, p.getDescription(), temp));
            }
            picker.setChildren(children);
            typePicker = FormEntityFilterImage.TypePicker.fromString(getArguments().getString(ARGS_SELECT));
        }
        // Without arguments there is no picker, and the view is left unwired.
        if (picker == null) {
            return;
        }
        // Shared by the adapter and the search watcher: the watcher refills it with matches and
        // hands it back to the adapter.
        final List<Picker> visiblePickers = new ArrayList<>(picker.getChildren());
        TextView textViewTitle = (TextView) view.findViewById(R.id.textview_titlebar_title);

        if (picker.getHint() != null) {
            textViewTitle.setText(picker.getHint());
        }

        RecyclerView pickerItemRecylerView = (RecyclerView) view.findViewById(R.id.recyclerview_picker_items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        pickerItemRecylerView.setLayoutManager(layoutManager);
        pickerItemRecylerView.setHasFixedSize(true);
        final PickerColorAdapter pickerColorAdapter
                = new PickerColorAdapter(visiblePickers, "select");
        pickerItemRecylerView.setAdapter(pickerColorAdapter);

        pickerColorAdapter.setOnItemClick(new PickerColorAdapter.OnItemClick() {
            @Override
            public void itemClick(Picker picker) {
                // Replaces the first entry equal to the clicked item with that item, so the full
                // list holds the object the adapter passed back.
                for (int i = 0; i < FilterableColorDialogFragment.this.picker.getChildren().size(); i++) {
                    if (FilterableColorDialogFragment.this.picker.getChildren().get(i).equals(picker)) {
                        FilterableColorDialogFragment.this.picker.getChildren().set(i, picker);
                        break;
                    }
                }

                if (typePicker == FormEntityFilterImage.TypePicker.SINGLE) {
                    // Ids carry the returned value after an "=": an id "color=red" splits into
                    // ["color", "red"] and value becomes "red". save is set before dismiss so the
                    // dismiss listener sees it.
                    String[] data = picker.getId().split("=");
                    value = data[1];
                    save = true;
                    dismiss();
                }
            }
        });

        EditText searchEditText = (EditText) view.findViewById(R.id.edittext_filter_picker_items);
        searchEditText.addTextChangedListener(new AbsTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Each pass matches against the full child list case-insensitively, so deleting
                // characters brings items back and empty text shows every item.
                visiblePickers.clear();
                for (Picker item : FilterableColorDialogFragment.this.picker.getChildren()) {
                    if (item.getName().toLowerCase()
                            .contains(editable.toString().toLowerCase())) {
                        visiblePickers.add(item);
                    }
                }

                pickerColorAdapter.setListPicker(visiblePickers);
            }
        });

        ImageView btnCancel = (ImageView) view.findViewById(R.id.imageview_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without touching save or value, so the caller gets no result.
                dismiss();
            }
        });

        LinearLayout layoutSave = (LinearLayout) view.findViewById(R.id.layout_save_color_picker);
        // The save bar, holding reset and save, appears only in multiple mode, because single mode
        // finishes on an item tap.
        layoutSave.setVisibility(typePicker == FormEntityFilterImage.TypePicker.MULTIPLE ? View.VISIBLE : View.GONE);

        TextView btnRefreshColor = (TextView) view.findViewById(R.id.tx_cancel_color_picker);
        btnRefreshColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selection is cleared on the full child list and on the adapter's current list,
                // which may be a filtered subset, and then the rows are redrawn unchecked.
                for (Picker picker : FilterableColorDialogFragment.this.picker.getChildren()) {
                    picker.setSelected(false);
                }

                for (Picker picker : pickerColorAdapter.getListPicker()) {
                    picker.setSelected(false);
                }

                pickerColorAdapter.notifyDataSetChanged();
            }
        });

        TextView btnSaveColor = (TextView) view.findViewById(R.id.tx_save_color_picker);
        btnSaveColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins the part after "=" of each selected child, in list order, with commas. For
                // selected ids "c=red" and "c=blue" the builder holds "red,blue,", and cutting the
                // trailing comma gives "red,blue".
                StringBuilder strColors = new StringBuilder();
                for (Picker picker : FilterableColorDialogFragment.this.picker.getChildren()) {
                    if (picker.isSelected()) {
                        strColors.append(picker.getId().split("=")[1]);
                        strColors.append(",");
                    }
                }

                // With nothing selected a toast is shown and the dialog stays open.
                if (!TextUtils.isEmpty(strColors)) {
                    value = strColors.substring(0, strColors.length() - 1);
                    save = true;
                    dismiss();
                } else {
                    Toast.makeText(getActivity(), R.string.choice_cannot_empty, Toast.LENGTH_SHORT).show();
                }
            }
        });

        TranslationUtil.setUpTranslation(view);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
