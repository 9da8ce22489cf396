package org.hisp.dhis.client.sdk.ui.models;

import androidx.annotation.NonNull;

/**
 * A yes/no answer shown as radio buttons (value "true", "false" or empty).
 */
public class FormEntityRadioButtons extends FormEntityCharSequence {

    public FormEntityRadioButtons(String id, String label, String name, Object tag) {
        super(id, label, name, tag);
    }

    @NonNull
    @Override
    public Type getType() {
        return Type.RADIO_BUTTONS;
    }
}
