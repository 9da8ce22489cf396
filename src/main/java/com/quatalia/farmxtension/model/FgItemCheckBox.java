/*
 * Holds a checkbox list entry as an int id, a label and its checked state, all public and mutable.
 */
package com.quatalia.farmxtension.model;

public class FgItemCheckBox {
    public int id;
    public String ItemString;
    public boolean checked=false;

    public FgItemCheckBox(int id, String itemString, boolean checked) {
        this.id = id;
        ItemString = itemString;
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
