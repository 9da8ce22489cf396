/*
 * A UOM-type filter form entity that holds one optional picker, a backup list of pickers, a
 * read-only flag and a change listener. setPicker stores the picker and tells the listener this
 * entity changed, but only when a listener is set and the picker is non-null. getPickerBackup
 * never returns null, giving a new empty list when no backup is stored. The other members are
 * plain fields with no side effects.
 */
package org.hisp.dhis.client.sdk.ui.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class FormEntityFilterUOM extends FormEntityFilter{
    @Nullable
    private Picker picker;
    /**
     * Defaults to false; nothing here changes it except setReadOnly.
     */
    private boolean isReadOnly = false;
    @Nullable
    private OnFormEntityChangeListener onFormEntityChangeListener;

    @Nullable
    private List<Picker> pickerBackup;

    public FormEntityFilterUOM(String id, String label, String filterKey, Object filterValue) {
        super(id, label, filterKey, filterValue);
    }

    @Override
    public void setPickerBackup(@Nullable List<Picker> pickerBackup) {
        this.pickerBackup = pickerBackup;
    }

    @Override
    @Nullable
    public List getPickerBackup() {
        // A new list is made on each call, so items added to it are not kept.
        if(pickerBackup == null) {
            return new ArrayList<>();
        }
        return pickerBackup;
    }

    @Override
    @Nullable
    public Picker getPicker() {
        return picker;
    }

    @Override
    public void setPicker(@Nullable Picker picker) {
        this.picker = picker;

        // the listener is only notified when a non-null picker is set
        if (onFormEntityChangeListener != null && picker != null)
            onFormEntityChangeListener.onFormEntityChanged(this);
    }

    @Override
    public boolean isReadOnly() {
        return isReadOnly;
    }

    @Override
    public void setReadOnly(boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
    }

    @Override
    @Nullable
    public OnFormEntityChangeListener getOnFormEntityChangeListener() {
        return onFormEntityChangeListener;
    }

    @Override
    public void setOnFormEntityChangeListener(@Nullable OnFormEntityChangeListener onFormEntityChangeListener) {
        this.onFormEntityChangeListener = onFormEntityChangeListener;
    }

    @Override
    @NonNull
    public Type getType() {
        // Constant, so this entity always reports UOM whatever its id or filter key.
        return Type.UOM;
    }

}
