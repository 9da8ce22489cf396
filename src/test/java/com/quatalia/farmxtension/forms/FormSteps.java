package com.quatalia.farmxtension.forms;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quatalia.farmxtension.R;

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

    /** The questionnaire's page on screen: the row list of the section the pager shows. */
    static RecyclerView page(Activity form) {
        for (RecyclerView rv : all(form.getWindow().getDecorView(), RecyclerView.class)) {
            int[] at = new int[2];
            rv.getLocationOnScreen(at);
            if (rv.getId() == R.id.recyclerview_data_entry && rv.isShown() && at[0] == 0) return rv;
        }
        return null;
    }

    /** Shows the questionnaire's section at this tab position. */
    static void section(Activity form, int position) {
        ((ViewPager) form.findViewById(R.id.viewpager_dataentry)).setCurrentItem(position, false);
        Screens.waitFor(() -> page(form) != null, 5);
    }

    /** The row of the shown section whose label starts with this text, scrolled into view. */
    static View row(Activity form, String label) {
        RecyclerView rv = page(form);
        if (rv == null) return null;
        int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < n; i++) {
            rv.scrollToPosition(i);
            Screens.idle();
            for (int c = 0; c < rv.getChildCount(); c++) {
                View child = rv.getChildAt(c);
                TextView l = child.findViewById(R.id.textview_row_label);
                if (l != null && l.getText().toString().startsWith(label)) return child;
                seen.append(l == null ? child.getClass().getSimpleName() : l.getText()).append(" | ");
            }
        }
        System.out.println("no row " + label + " among: " + seen);
        return null;
    }

    /** Types into a row's text field as a user does: the field takes the focus, then the text. */
    static void type(Activity form, String label, String text) {
        View row = row(form, label);
        if (row == null) throw new AssertionError("no row " + label);
        EditText field = row.findViewById(R.id.edittext_row_edittext);
        if (field == null || !field.isShown()) field = row.findViewById(R.id.phone_row_edittext);
        field.requestFocus();
        field.setText(text);
        Screens.idle();
    }

    /** The texts of the dialog on top, one after another. */
    static String dialogText() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return "";
        StringBuilder sb = new StringBuilder();
        for (TextView t : all(d.getWindow().getDecorView(), TextView.class)) sb.append(t.getText()).append('\n');
        return sb.toString();
    }

    /** Taps the view of the dialog on top that shows this text. */
    static boolean tapInDialog(String text) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return false;
        View v = text(d.getWindow().getDecorView(), text);
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) return false;
        v.performClick();
        Screens.idle();
        return true;
    }

    /** The texts one view of each row shows, in list order (each row bound by scrolling to it). */
    static List<String> column(RecyclerView rv, int viewId) {
        List<String> out = new ArrayList<>();
        int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
        for (int i = 0; i < n; i++) {
            rv.scrollToPosition(i);
            Screens.idle();
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            TextView t = h == null ? null : h.itemView.findViewById(viewId);
            out.add(t == null ? null : t.getText().toString());
        }
        return out;
    }

    /** A finger drags down from the top of a view and lets go (a pull to refresh). */
    static void pullDown(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 5, 0));
        for (int y = 20; y <= 800; y += 60) {
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + y, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 900, android.view.MotionEvent.ACTION_UP, x, 800, 0));
        Screens.idle();
    }
}
