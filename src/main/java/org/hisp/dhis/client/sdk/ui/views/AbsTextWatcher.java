package org.hisp.dhis.client.sdk.ui.views;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher with empty callbacks, so a subclass overrides only the ones it needs.
 */
public abstract class AbsTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // nothing by default
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // nothing by default
    }

    @Override
    public void afterTextChanged(Editable s) {
        // nothing by default
    }
}
