package com.quatalia.farmxtension.ui.sna;

/**
 * Told when an option of a check box list is checked or unchecked.
 */
public interface CheckboxCheckedListener {
    void onCheckedChanged(String code, boolean checked);
}
