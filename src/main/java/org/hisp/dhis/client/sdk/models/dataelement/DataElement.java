package org.hisp.dhis.client.sdk.models.dataelement;

import org.hisp.dhis.client.sdk.models.optionset.OptionSet;

/**
 * A question of a program stage (a row of DataElementFlow): its names, value type, the form name
 * and description the form engine reads its markers from, and its option set if any.
 */
public class DataElement {
    private String uId;
    private String name;
    private String displayName;
    private String formName;
    private String displayFormName;
    private String description;
    private ValueType valueType;
    private OptionSet optionSet;

    public DataElement() {
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The display name, or the name when no display name was set.
     */
    public String getDisplayName() {
        return displayName != null ? displayName : name;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getDisplayFormName() {
        return displayFormName;
    }

    public void setDisplayFormName(String displayFormName) {
        this.displayFormName = displayFormName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ValueType getValueType() {
        return valueType;
    }

    public void setValueType(ValueType valueType) {
        this.valueType = valueType;
    }

    public OptionSet getOptionSet() {
        return optionSet;
    }

    public void setOptionSet(OptionSet optionSet) {
        this.optionSet = optionSet;
    }
}
