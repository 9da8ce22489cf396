package org.hisp.dhis.client.sdk.ui.models;

/**
 * Told when the value (or picker) of a form entity changes.
 */
public interface OnFormEntityChangeListener {
    void onFormEntityChanged(FormEntity formEntity);
}
