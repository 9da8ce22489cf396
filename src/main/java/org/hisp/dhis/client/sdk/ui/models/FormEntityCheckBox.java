package org.hisp.dhis.client.sdk.ui.models;

import androidx.annotation.NonNull;

/**
 * A true-only answer shown as a check box (value "true" or empty).
 */
public class FormEntityCheckBox extends FormEntityCharSequence {

    public FormEntityCheckBox(String id, String label, String name, Object tag) {
        super(id, label, name, tag);
    }

    @NonNull
    @Override
    public Type getType() {
        return Type.CHECKBOX;
    }
}
