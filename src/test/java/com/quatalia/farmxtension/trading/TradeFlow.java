package com.quatalia.farmxtension.trading;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.data.model.DashMenu;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;

/** Reaches the trading screens as a user does: signed in, synced, then a dashboard tile tapped. */
public final class TradeFlow {

    private TradeFlow() {
    }

    /** The seed user's first start (launcher → sign-in → sync) → MainActivity2. */
    public static Activity mainScreen() throws Exception {
        return Screens.signInAndSync();
    }

    /** The dashboard's menu entries (their keys), as DashboardFragment built them. */
    @SuppressWarnings("unchecked")
    public static List<DashMenu> menu(Activity main) throws Exception {
        RecyclerView rv = main.findViewById(R.id.rv_menu);
        Field f = rv.getAdapter().getClass().getDeclaredField("mButtonList");
        f.setAccessible(true);
        return (List<DashMenu>) f.get(rv.getAdapter());
    }

    /** Taps the dashboard tile with the given key; returns the screen the app then starts. */
    public static Activity tap(Activity main, String key) throws Exception {
        RecyclerView rv = main.findViewById(R.id.rv_menu);
        List<DashMenu> menu = menu(main);
        int pos = -1;
        for (int i = 0; i < menu.size(); i++) if (menu.get(i).uId().equals(key)) pos = i;
        if (pos < 0) throw new AssertionError("no dashboard tile " + key + " in " + menu);
        row(rv, pos).findViewById(R.id.dash_ripple).performClick();
        Screens.idle();
        return Screens.next();
    }

    /** A private field of a screen (the Bluetooth socket it opened, ...), or null. */
    public static Object field(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

    /** What the device receives: reads the stream on its own thread into the returned buffer. */
    public static ByteArrayOutputStream receive(InputStream in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Thread t = new Thread(() -> {
            byte[] buf = new byte[4096];
            try {
                for (int n; (n = in.read(buf)) >= 0; ) {
                    synchronized (out) {
                        out.write(buf, 0, n);
                    }
                }
            } catch (Exception e) {
                // the sender closed the socket
            }
        });
        t.setDaemon(true);
        t.start();
        return out;
    }

    public static byte[] bytes(ByteArrayOutputStream out) {
        synchronized (out) {
            return out.toByteArray();
        }
    }

    /** The row view a list shows at a position, laid out as on a 720x4000 screen. */
    public static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        Screens.idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(pos);
        return holder == null ? null : holder.itemView;
    }

    /** The texts a list row shows, joined. */
    public static String text(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof android.widget.TextView) sb.append(((android.widget.TextView) v).getText()).append(" | ");
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }

    /** The refresh listener the screen gave its pull-to-refresh, as a user's pull calls it. */
    public static androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener listener(
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) {
        return (androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) field(layout, "mListener");
    }


    /** The dialog fragment of the given class the screen shows, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T shown(Activity screen, Class<T> cls) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) screen)
                .getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return (T) f;
        }
        return null;
    }

    /** Everything a list shows, row by row. */
    public static List<String> rows(RecyclerView rv) {
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            View v = row(rv, i);
            out.add(v == null ? "" : text(v));
        }
        return out;
    }

    /** Taps an entry of the popup menu the screen shows last (a "more" menu). */
    public static void popupItem(int pos) {
        android.widget.PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.ListView list = find(w.getContentView(), android.widget.ListView.class);
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, list.getAdapter().getItemId(pos));
        Screens.idle();
    }

    /** The first view of a class under a view. */
    @SuppressWarnings("unchecked")
    public static <T> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return (T) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), cls);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** What the host does with a screen that finished itself: pauses, stops and destroys it. */
    public static void close(Activity finished) {
        android.app.Instrumentation host = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(finished);
        host.callActivityOnStop(finished);
        host.callActivityOnDestroy(finished);
        Screens.idle();
    }

    /** Taps the row of a pick list dialog (the app's CustomShowListDialog) whose text contains the given text. */
    public static void pickFromList(String text) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView rv = d.findViewById(R.id.rvListDialogCustom);
        List<String> rows = rows(rv);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                row(rv, i).performClick();
                Screens.idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + rows);
    }

    /** The position of the first row of a list that shows the given text. */
    public static int indexOf(RecyclerView rv, String text) {
        List<String> rows = rows(rv);
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).contains(text)) return i;
        throw new AssertionError("no " + text + " in " + rows);
    }
}
