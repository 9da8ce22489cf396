package org.hisp.dhis.client.sdk.ui.models;

/**
 * An action a program rule applies to one form entity: hide it or assign it a value.
 */
public class FormEntityAction {

    public enum FormEntityActionType {
        HIDE, ASSIGN
    }

    private final String id;
    private final String value;
    private final FormEntityActionType actionType;

    public FormEntityAction(String id, String value, FormEntityActionType actionType) {
        this.id = id;
        this.value = value;
        this.actionType = actionType;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public FormEntityActionType getActionType() {
        return actionType;
    }
}
