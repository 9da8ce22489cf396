package com.quatalia.farmxtension.trading;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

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

    /** Launcher → greeting → sign-in as the seeded user → sync → MainActivity2. */
    public static Activity mainScreen() throws Exception {
        Screens.allowPermissions();
        Activity screen = Screens.launch();
        for (int hop = 0; hop < 12 && screen != null; hop++) {
            String name = screen.getClass().getSimpleName();
            if (name.equals("MainActivity2")) return screen;
            Activity next = Screens.next();
            if (next == null && name.equals("Signin2StepActivity")) {
                ((EditText) screen.findViewById(R.id.edittext_username)).setText("farmer1");
                ((EditText) screen.findViewById(R.id.edittext_password)).setText("Farmer#2026");
                screen.findViewById(R.id.btn_login_bottom).performClick();
                Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 60);
                next = Screens.next();
            } else if (next == null && name.equals("GreetingActivity")) {
                screen.findViewById(R.id.btn_greeting_skip).performClick();
                next = Screens.next();
            } else if (next == null && name.equals("SigninActivity")) {
                screen.findViewById(R.id.btn_login_bottom).performClick();
                next = Screens.next();
            } else if (next == null && name.equals("SyncActivity")) {
                View done = screen.findViewById(R.id.btn_next);
                Screens.waitFor(done::isEnabled, Integer.getInteger("trade.sync", 180));
                done.performClick();
                next = Screens.next();
            } else if (next == null) {
                Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 60);
                next = Screens.next();
            }
            screen = next;
        }
        return screen;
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

    /**
     * What the end of the app's process clears and Robolectric keeps from one test to the next in
     * the same sandbox: the default EventBus the application installs once per process.
     */
    public static void endProcess() throws Exception {
        Field f = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
    }
}
