package com.quatalia.farmxtension.forms;

import static org.junit.Assert.assertTrue;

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
public final class FormSteps {

    private FormSteps() {
    }

    /** Every view of a type under root, in drawing order. */
    public static <T extends View> List<T> all(View root, Class<T> type) {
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
    public static boolean tap(Activity a, String text) {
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

    /** The questionnaire's page on screen: the row list of the section the pager shows, once its rows are built. */
    public static RecyclerView page(Activity form) {
        for (RecyclerView rv : all(form.getWindow().getDecorView(), RecyclerView.class)) {
            int[] at = new int[2];
            rv.getLocationOnScreen(at);
            if (rv.getId() == R.id.recyclerview_data_entry && rv.isShown() && at[0] == 0
                    && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0) return rv;
        }
        return null;
    }

    /** Shows the questionnaire's section at this tab position. */
    static void section(Activity form, int position) {
        ((ViewPager) form.findViewById(R.id.viewpager_dataentry)).setCurrentItem(position, false);
        Screens.waitFor(() -> page(form) != null, 5);
    }

    /** The row of the shown section whose label starts with this text, scrolled into view. */
    public static View row(Activity form, String label) {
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
    public static void type(Activity form, String label, String text) {
        View row = row(form, label);
        if (row == null) throw new AssertionError("no row " + label);
        EditText field = row.findViewById(R.id.edittext_row_edittext);
        if (field == null || !field.isShown()) field = row.findViewById(R.id.phone_row_edittext);
        field.requestFocus();
        field.setText(text);
        Screens.idle();
    }

    /** The texts of the dialog on top, one after another. */
    public static String dialogText() {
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

    /**
     * The values an event list shows under this label, in list order: the report columns of a
     * program (lines two and three of a row) follow the seed's displayInReports fields, so the
     * column is found by its label.
     */
    static List<String> column(RecyclerView rv, String label) {
        int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
        if (n == 0) return new ArrayList<>();
        rv.scrollToPosition(0);
        Screens.idle();
        RecyclerView.ViewHolder top = rv.findViewHolderForAdapterPosition(0);
        if (top == null) return new ArrayList<>(); // the list is being laid out anew
        View first = top.itemView;
        int[][] lines = {{R.id.textview_line_two_label, R.id.textview_line_two},
                {R.id.textview_line_three_label, R.id.textview_line_three}};
        for (int[] line : lines) {
            TextView l = first.findViewById(line[0]);
            if (l != null && label.contentEquals(l.getText())) return column(rv, line[1]);
        }
        return new ArrayList<>();
    }

    /**
     * A pull to refresh let go past the trigger distance: the layout shows its spinner and calls
     * its listener, as SwipeRefreshLayout does at the end of the gesture.
     */
    static void pullDown(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) throws Exception {
        java.lang.reflect.Field f = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        layout.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        Screens.idle();
    }

    /** The root views of every window on screen (activities, dialogs, popups), latest last. */
    @SuppressWarnings("unchecked")
    static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = global.getDeclaredField("mViews");
            f.setAccessible(true);
            return new ArrayList<>((List<View>) f.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the item showing this text in the window on top that has it (a popup menu item, say). */
    public static boolean tapInWindows(String text) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View t = text(roots.get(i), text);
            if (t == null) continue;
            View v = t;
            while (v.getParent() instanceof View && !(v.getParent() instanceof android.widget.AbsListView)) v = (View) v.getParent();
            if (v.getParent() instanceof android.widget.AbsListView) {
                android.widget.AbsListView list = (android.widget.AbsListView) v.getParent();
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
            } else {
                v = t;
                while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
                if (v == null) return false;
                v.performClick();
            }
            Screens.idle();
            return true;
        }
        return false;
    }

    /** The row view at this list position, scrolled into view. */
    public static View item(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        Screens.idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** From the main screen: the Farmer tile, then the row of this farmer in the list it opens. */
    static View farmerRow(Activity main, String farmer) throws Exception {
        assertTrue(tap(main, "Farmer"));
        RecyclerView list = Screens.next().findViewById(R.id.rvList);
        assertTrue(Screens.waitFor(() -> column(list, "Farmer name").contains(farmer), 10));
        return item(list, column(list, "Farmer name").indexOf(farmer));
    }

    /** The shown texts of a screen, in drawing order. */
    static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        for (TextView t : all(a.getWindow().getDecorView(), TextView.class)) {
            if (t.isShown() && t.getText().length() > 0) out.add(t.getText().toString());
        }
        return out;
    }

    /** The text shown right after a label (its value), or null. */
    static String after(Activity a, String label) {
        List<String> t = texts(a);
        int i = t.indexOf(label);
        return i < 0 || i + 1 >= t.size() ? null : t.get(i + 1);
    }
}
