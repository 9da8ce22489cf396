package org.hisp.dhis.client.sdk.ui.adapters;

import org.hisp.dhis.client.sdk.ui.models.Picker;

/**
 * Told which option of a picker list was clicked.
 */
public interface OnPickerItemClickListener {
    void onPickerItemClickListener(Picker selectedPicker);
}
