package org.hisp.dhis.client.sdk.ui.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One row of a questionnaire form: the data element it shows (id), its label and name, and the
 * TrackedEntityDataValue it edits (tag). The type tells the row adapter which row view draws it.
 */
public abstract class FormEntity {

    /**
     * The kind of row an entity is drawn with.
     */
    public enum Type {
        TEXT,
        EDITTEXT,
        CHECKBOX,
        RADIO_BUTTONS,
        DATE,
        TIME,
        COORDINATE,
        PHONE,
        FILTER,
        FILTER_IMAGE,
        UOM,
        GROUP_TOGGLE,
        GROUP_TOGGLE_FOOTER,
        LIST_EVENT,
        SEARCH_EVENT
    }

    private final String id;
    private final String label;
    private final String name;
    private Object tag;
    private String code;
    private String description;
    private String hint;
    private boolean readOnly;
    private boolean locked;
    @Nullable
    private OnFormEntityChangeListener onFormEntityChangeListener;

    protected FormEntity(String id, String label, String name, Object tag) {
        this.id = id;
        this.label = label;
        this.name = name;
        this.tag = tag;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    /**
     * The data element's name; never null, so name markers like "_HIDE" can be tested directly.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * A locked entity cannot be edited whatever its read-only flag says.
     */
    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Nullable
    public OnFormEntityChangeListener getOnFormEntityChangeListener() {
        return onFormEntityChangeListener;
    }

    public void setOnFormEntityChangeListener(@Nullable OnFormEntityChangeListener onFormEntityChangeListener) {
        this.onFormEntityChangeListener = onFormEntityChangeListener;
    }

    /**
     * Tells the listener, if any, that this entity changed.
     */
    protected void notifyChanged() {
        if (onFormEntityChangeListener != null) {
            onFormEntityChangeListener.onFormEntityChanged(this);
        }
    }

    @NonNull
    public abstract Type getType();
}
