package com.quatalia.farmxtension.accounts;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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

    /** Taps a view; ButterKnife's debouncing listener needs the looper run between two taps. */
    public static void tap(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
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

    /**
     * Ends the app's "process" after a test, as the host does between two runs: the next test's
     * Application.onCreate installs its default EventBus again, which may be done once a process.
     */
    public static void endProcess() {
        try {
            java.lang.reflect.Field f = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
