package com.quatalia.farmxtension.accounts;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What a user does on a screen (type, tap) and what they read back (texts, toasts, dialogs). */
public final class Ui {

    private Ui() {
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
        Screens.idle();
    }

    public static void type(Activity a, int id, String text) {
        type(a.getWindow().getDecorView(), id, text);
    }

    /**
     * Taps a view; ButterKnife's debouncing listener needs the looper run between two taps. Its
     * process-wide "enabled" flag is set again first: a new process starts with it set, but when an
     * earlier test in this JVM ended right after a tap, the message that sets it again went away
     * with that test's looper, and every ButterKnife click after it would be dropped.
     */
    public static void tap(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        v.performClick();
        Screens.idle();
    }

    public static void tap(Activity a, int id) {
        tap(a.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** All the text a view tree shows, one piece a line. */
    public static String allText(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }

    public static String toast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? "" : t.toString();
    }

    /** The latest dialog that is showing, or null. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The text of the latest dialog that is showing ("" when none). */
    public static String dialogText() {
        Dialog d = dialog();
        return d == null ? "" : allText(d.getWindow().getDecorView());
    }

    /** The fragment shown in a container of a screen. */
    public static Fragment fragmentIn(Activity a, int containerId) {
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(containerId);
    }

    public static boolean fragmentIs(Activity a, int containerId, Class<?> cls) {
        Fragment f = fragmentIn(a, containerId);
        return f != null && cls.isInstance(f) && f.getView() != null;
    }

    public static String str(Activity a, int resId) {
        return a.getString(resId);
    }

    /** A confirmed account of the test's own on the backend (so no test changes the seeded user's). */
    public static local.backend.Users.User account(String username, String password, String phone, String email) {
        local.backend.Users users = com.quatalia.farmxtension.LocalServerApp.backend.users();
        local.backend.Users.User u = users.get(username);
        if (u == null) {
            java.util.Map<String, String> attrs = new java.util.HashMap<>();
            attrs.put("email", email);
            attrs.put("email_verified", "true");
            attrs.put("name", username);
            u = users.add(username, password, phone, attrs);
        }
        u.password = password;
        u.confirmed = true;
        return u;
    }

    /** Taps the main screen's bottom-navigation tab titled with the given string. */
    public static void tab(Activity main, int titleRes) {
        com.google.android.material.bottomnavigation.BottomNavigationView nav = main.findViewById(R.id.bottomNav);
        android.view.Menu menu = nav.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (main.getString(titleRes).contentEquals(menu.getItem(i).getTitle())) {
                nav.findViewById(menu.getItem(i).getItemId()).performClick();
                Screens.idle();
                return;
            }
        }
        throw new AssertionError("no tab " + main.getString(titleRes));
    }

    /**
     * The sync wizard (Settings tab), data online, one program: the user downloads that program's
     * records from the server; returns when the wizard says the download is done.
     */
    public static void downloadProgram(Activity main, String program) throws Exception {
        tab(main, R.string.navi_lbl_setting);
        tap(main, R.id.btn_init_metadata);
        Activity wizard = Screens.next();
        tap(wizard, R.id.rbData);
        tap(wizard, R.id.btn_next);
        tap(wizard, R.id.rbOnline);
        tap(wizard, R.id.spinnerRole);
        Dialog picker = dialog();
        android.widget.ListView programs = picker.findViewById(R.id.lvProgram);
        com.quatalia.farmxtension.main.MainFlow.layout(programs);
        for (int i = 0; i < programs.getChildCount(); i++) {
            if (com.quatalia.farmxtension.main.MainFlow.hasText(programs.getChildAt(i), program)) {
                programs.getChildAt(i).findViewById(R.id.btnProgram).performClick();
            }
        }
        tap(picker.getWindow().getDecorView(), R.id.confirmButton);
        tap(wizard, R.id.btn_next);
        tap(wizard, R.id.btn_next);
        if (!Screens.waitFor(() -> wizard.getString(R.string.download_data_done).contentEquals(((TextView) wizard.findViewById(R.id.tvSyncInfo)).getText()), 30)) {
            throw new AssertionError("no download of " + program);
        }
    }

    /** Clicks the row of a list (RecyclerView in a dialog or screen) that shows the given text. */
    public static void clickRowWithText(androidx.recyclerview.widget.RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (allText(row).contains(text)) {
                row.performClick();
                Screens.idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Thrown in place of ending the test's process (see {@link #exitStatus}). */
    static final class ExitRequested extends SecurityException {
        final int status;

        ExitRequested(int status) {
            super("the app ended its process with status " + status);
            this.status = status;
        }
    }

    /**
     * Runs a user's action during which the app may end its own process (a restart), which a test
     * JVM can't allow: the call to exit is refused and its status returned (null when none came).
     */
    @SuppressWarnings("removal")
    public static Integer exitStatus(Runnable action) {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkPermission(java.security.Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitRequested(status);
            }
        });
        try {
            action.run();
            return null;
        } catch (ExitRequested e) {
            return e.status;
        } finally {
            System.setSecurityManager(before);
        }
    }

}
