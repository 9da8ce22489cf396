package org.hisp.dhis.client.sdk.ui.models;

import androidx.annotation.NonNull;

/**
 * A date answer (yyyy-MM-dd).
 */
public class FormEntityDate extends FormEntityCharSequence {
    /**
     * When false, the picker refuses dates after today.
     */
    public boolean isAllowFutureDate;

    public FormEntityDate(String id, String label, String name, Object tag) {
        super(id, label, name, tag);
    }

    @NonNull
    @Override
    public Type getType() {
        return Type.DATE;
    }
}
