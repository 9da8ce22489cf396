/*
 * Contract shared by the custom form row views for label, value and detach.
 */
package com.quatalia.farmxtension.ui.coaching_task.view;

public interface ViewCustom {
    void setLabel(String label);
    void setValue(String value);
    void detach();
}
