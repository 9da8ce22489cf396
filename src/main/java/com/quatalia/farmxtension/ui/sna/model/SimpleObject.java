package com.quatalia.farmxtension.ui.sna.model;

/**
 * A checkable choice of a list: its code, its label, an optional description and whether it is
 * checked.
 */
public class SimpleObject {

    private String code;
    private String name;
    private String description;
    private boolean selected;

    public SimpleObject(String code, String name, String description, boolean selected) {
        this.code = code;
        this.name = name;
        this.description = description;
        this.selected = selected;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
