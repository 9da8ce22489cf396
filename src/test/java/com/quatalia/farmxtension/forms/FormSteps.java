package com.quatalia.farmxtension.forms;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatalia.farmxtension.Screens;

import java.util.ArrayList;
import java.util.List;

/** What a user of the forms area does on screen: find a labelled view, tap it, type into a row. */
final class FormSteps {

    private FormSteps() {
    }

    /** Every view of a type under root, in drawing order. */
    static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> found) {
        if (type.isInstance(v)) found.add(type.cast(v));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), type, found);
        }
    }

    /** The shown text view whose text is exactly this, or null. */
    static TextView text(View root, String text) {
        for (TextView t : all(root, TextView.class)) {
            if (t.isShown() && text.contentEquals(t.getText())) return t;
        }
        return null;
    }

    /** Taps the view showing this text (its nearest clickable parent). */
    static boolean tap(Activity a, String text) {
        View v = text(a.getWindow().getDecorView(), text);
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) return false;
        v.performClick();
        Screens.idle();
        return true;
    }

    /** Prints the shown texts of a screen (for finding one's way while writing a test). */
    static void dump(Activity a) {
        StringBuilder sb = new StringBuilder("== " + a.getClass().getSimpleName() + ":");
        for (TextView t : all(a.getWindow().getDecorView(), TextView.class)) {
            if (t.isShown() && t.getText().length() > 0) {
                String id = "";
                try {
                    id = t.getId() == View.NO_ID ? "" : a.getResources().getResourceEntryName(t.getId());
                } catch (RuntimeException ignored) {
                }
                sb.append(" [").append(id).append("] ").append(t.getText()).append(" |");
            }
        }
        System.out.println(sb);
    }
}
