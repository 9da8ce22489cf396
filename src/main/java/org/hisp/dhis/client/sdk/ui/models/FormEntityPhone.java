/*
 * A phone-number row whose text value and change notices come from the text base class.
 */
package org.hisp.dhis.client.sdk.ui.models;

import androidx.annotation.NonNull;

/**
 * A phone number answer.
 */
public class FormEntityPhone extends FormEntityCharSequence {

    public FormEntityPhone(String id, String label, String name, String hint, Object tag) {
        super(id, label, name, tag);
        // Goes through the base setter, so getHint returns it as for any row.
        setHint(hint);
    }

    @NonNull
    @Override
    public Type getType() {
        return Type.PHONE;
    }
}
