package org.hisp.dhis.client.sdk.ui.activities;

/**
 * Lets a fragment handle the back key before its activity does.
 */
public interface OnBackPressedCallback {
    /**
     * @return true when the back press was handled and the activity must not act on it
     */
    boolean onBackPressed();
}
