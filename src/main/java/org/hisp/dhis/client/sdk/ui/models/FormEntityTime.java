package org.hisp.dhis.client.sdk.ui.models;

import androidx.annotation.NonNull;

/**
 * A time-of-day answer (HH:mm).
 */
public class FormEntityTime extends FormEntityCharSequence {
    /**
     * When false, the picker refuses times later than now.
     */
    public boolean isAllowFutureDate;

    public FormEntityTime(String id, String label, String name, Object tag) {
        super(id, label, name, tag);
    }

    @NonNull
    @Override
    public Type getType() {
        return Type.TIME;
    }
}
