/*
 * A row reporting the TEXT kind; its value and change notices come from the text base class.
 */
package org.hisp.dhis.client.sdk.ui.models;

import androidx.annotation.NonNull;

/**
 * A read-only text row.
 */
public class FormEntityText extends FormEntityCharSequence {

    public FormEntityText(String id, String label, String name, Object tag) {
        super(id, label, name, tag);
    }

    @NonNull
    @Override
    public Type getType() {
        return Type.TEXT;
    }
}
