package org.hisp.dhis.client.sdk.ui.models;

import androidx.annotation.NonNull;

/**
 * A typed-in answer. The input type decides the keyboard and the check of the text; the code
 * marks special fields (GEOTRACE, FILERESOURCE..., SIGNATUREFILERESOURCE..., GROUPHEADER...).
 */
public class FormEntityEditText extends FormEntityCharSequence {

    public enum InputType {
        TEXT,
        LONG_TEXT,
        NUMBER,
        INTEGER,
        INTEGER_POSITIVE,
        INTEGER_NEGATIVE,
        INTEGER_ZERO_OR_POSITIVE
    }

    private final InputType inputType;

    public FormEntityEditText(String id, String label, String name, InputType inputType, Object tag) {
        super(id, label, name, tag);
        this.inputType = inputType == null ? InputType.TEXT : inputType;
    }

    public InputType getInputType() {
        return inputType;
    }

    @NonNull
    @Override
    public Type getType() {
        return Type.EDITTEXT;
    }
}
