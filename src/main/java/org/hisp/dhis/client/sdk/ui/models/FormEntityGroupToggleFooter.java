/*
 * Marks the end of a group of form rows; it keeps a text value like other rows and reports the
 * GROUP_TOGGLE_FOOTER kind.
 */
package org.hisp.dhis.client.sdk.ui.models;

import androidx.annotation.NonNull;

/**
 * The end marker of a group.
 */
public class FormEntityGroupToggleFooter extends FormEntityCharSequence {

    public FormEntityGroupToggleFooter(String id, String label, String name, Object tag) {
        super(id, label, name, tag);
    }

    @NonNull
    @Override
    public Type getType() {
        return Type.GROUP_TOGGLE_FOOTER;
    }
}
