package org.hisp.dhis.client.sdk.ui.models;

import androidx.annotation.NonNull;

/**
 * A group header that can show or hide the rows of its group.
 */
public class FormEntityGroupToggle extends FormEntityCharSequence {

    public FormEntityGroupToggle(String id, String label, String name, Object tag) {
        super(id, label, name, tag);
    }

    @NonNull
    @Override
    public Type getType() {
        return Type.GROUP_TOGGLE;
    }
}
