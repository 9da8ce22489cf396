package org.hisp.dhis.client.sdk.ui.models;

import androidx.annotation.NonNull;

/**
 * A list of child events (of the program named by the data element) linked to this event.
 */
public class FormEntityListEvent extends FormEntityCharSequence {

    public FormEntityListEvent(String id, String label, String name, Object tag) {
        super(id, label, name, tag);
    }

    @NonNull
    @Override
    public Type getType() {
        return Type.LIST_EVENT;
    }
}
