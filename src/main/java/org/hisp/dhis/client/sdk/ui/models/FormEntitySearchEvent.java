package org.hisp.dhis.client.sdk.ui.models;

import androidx.annotation.NonNull;

/**
 * A reference to one or more events of another program, picked with the event search screen (uids joined by "$").
 */
public class FormEntitySearchEvent extends FormEntityCharSequence {

    public FormEntitySearchEvent(String id, String label, String name, Object tag) {
        super(id, label, name, tag);
    }

    @NonNull
    @Override
    public Type getType() {
        return Type.SEARCH_EVENT;
    }
}
