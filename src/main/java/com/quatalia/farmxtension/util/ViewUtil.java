package com.quatalia.farmxtension.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quatalia.farmxtension.R;

/**
 * Small view helpers shared by the screens.
 */
public final class ViewUtil {

    private ViewUtil() {
    }

    /**
     * Converts dp to whole pixels with the display density of the system resources.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Hides the soft keyboard for whatever view of the activity has focus. Does nothing when the
     * activity is null or nothing is focused.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideView(View view) {
        if (view != null) view.setVisibility(View.GONE);
    }

    public static void showView(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public static void showToast(Context context, String message) {
        if (context == null) return;
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Tells the user the request was refused because the session ended (HTTP 401), so they must
     * sign in again.
     */
    public static void showToastFailure401(Context context) {
        if (context == null) return;
        Toast.makeText(context, R.string.session_expired_message, Toast.LENGTH_LONG).show();
    }

    /**
     * Replaces the content of containerId with fragment and puts the change on the back stack, so
     * Back returns to the previous fragment.
     */
    public static void navigateFragment(FragmentActivity activity, Fragment fragment, int containerId) {
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }
}
