package com.quatalia.farmxtension.ui.coaching_task;

import org.hisp.dhis.client.sdk.ui.models.FormEntity;

/**
 * Told by a custom field view (coaching and farm forms) that the user changed its value.
 */
public interface OnCustomValueChangedListener {
    /**
     * @param formEntity the field that changed
     * @param value      the new value (text, picker, ...)
     * @param fromUser   true when the user changed it, false when it was set by code
     */
    void onValueChanged(FormEntity formEntity, Object value, boolean fromUser);
}
