package org.hisp.dhis.client.sdk.ui.activities;

/**
 * Lets a fragment handle the back key before its activity does.
 */
public interface OnBackPressedCallback {
    /**
     * @return true to let the activity go back as well; false when the callback has handled the press
     */
    boolean onBackPressed();
}
