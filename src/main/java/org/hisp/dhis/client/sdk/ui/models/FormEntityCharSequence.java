package org.hisp.dhis.client.sdk.ui.models;

/**
 * A form entity whose value is text.
 */
public abstract class FormEntityCharSequence extends FormEntity {
    private CharSequence value;

    protected FormEntityCharSequence(String id, String label, String name, Object tag) {
        super(id, label, name, tag);
    }

    /**
     * The value, or an empty text when none is set.
     */
    public CharSequence getValue() {
        return value == null ? "" : value;
    }

    /**
     * Stores the value and tells the change listener when the text really changed.
     */
    public void setValue(CharSequence value) {
        CharSequence old = this.value;
        this.value = value;
        String oldText = old == null ? "" : old.toString();
        String newText = value == null ? "" : value.toString();
        if (!oldText.equals(newText)) {
            notifyChanged();
        }
    }
}
