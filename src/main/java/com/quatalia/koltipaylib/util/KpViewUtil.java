package com.quatalia.koltipaylib.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * View helpers of the library screens.
 */
public final class KpViewUtil {

    private KpViewUtil() {
    }

    /**
     * Hides the soft keyboard shown for the fragment: the focused view of its dialog (for a dialog
     * fragment), else of its view, else of its activity. Does nothing when none is there.
     */
    public static void hideKeyboard(Fragment fragment) {
        if (fragment == null || fragment.getContext() == null) {
            return;
        }
        View view = null;
        if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                && ((DialogFragment) fragment).getDialog().getCurrentFocus() != null) {
            view = ((DialogFragment) fragment).getDialog().getCurrentFocus();
        }
        if (view == null && fragment.getView() != null) {
            view = fragment.getView().findFocus() != null ? fragment.getView().findFocus() : fragment.getView();
        }
        if (view == null) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                view = activity.getCurrentFocus();
            }
        }
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
