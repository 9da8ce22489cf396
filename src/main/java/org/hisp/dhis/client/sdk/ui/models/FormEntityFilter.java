package org.hisp.dhis.client.sdk.ui.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * An answer picked from a list of options (the picker's children); the selected child, or the
 * multiple selection, is the answer.
 */
public class FormEntityFilter extends FormEntity {
    @Nullable
    private Picker picker;
    @Nullable
    private List<Picker> pickerBackup;

    public FormEntityFilter(String id, String label, String filterKey, Object filterValue) {
        super(id, label, filterKey, filterValue);
    }

    @Nullable
    public Picker getPicker() {
        return picker;
    }

    /**
     * Stores the picker and tells the change listener when a picker is set.
     */
    public void setPicker(@Nullable Picker picker) {
        this.picker = picker;
        if (picker != null) {
            notifyChanged();
        }
    }

    /**
     * A copy of the options kept while the option list is filtered; never null.
     */
    @Nullable
    public List<Picker> getPickerBackup() {
        if (pickerBackup == null) {
            return new ArrayList<>();
        }
        return pickerBackup;
    }

    public void setPickerBackup(@Nullable List<Picker> pickerBackup) {
        this.pickerBackup = pickerBackup;
    }

    @NonNull
    @Override
    public Type getType() {
        return Type.FILTER;
    }
}
