package com.quatalia.farmxtension.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.ui.main.MainActivity2;

import org.robolectric.RuntimeEnvironment;

/** Gets to the main screen the way a user does, and small look-ups on the screens it drives. */
public final class MainFlow {

    private MainFlow() {
    }

    /**
     * Launcher → greeting → sign-in as farmer1; the app then opens its metadata download, which the
     * user leaves; the next start of the app finds the stored user and opens the main screen.
     */
    public static MainActivity2 signIn() throws Exception {
        Screens.signIn(Screens.openSignIn(), Screens.USER, Screens.PASSWORD);
        Screens.waitFor(() -> Screens.peekNext() != null, 60);
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return (MainActivity2) follow(Screens.launch(), "MainActivity2");
    }

    /** The first start with the metadata and master-data download, up to the main screen. */
    public static MainActivity2 signInAndSync() throws Exception {
        return (MainActivity2) Screens.signInAndSync();
    }

    /** Follows the screens the app opens, waiting for each, until one named simpleName is open. */
    public static Activity follow(Activity from, String simpleName) throws Exception {
        Activity current = from;
        for (int i = 0; i < 10 && !current.getClass().getSimpleName().equals(simpleName); i++) {
            Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 30);
            Activity n = Screens.next();
            if (n == null) break;
            current = n;
        }
        return current;
    }

    /** Taps the bottom-navigation tab titled with the given string. */
    public static void tab(MainActivity2 main, int titleRes) {
        com.google.android.material.bottomnavigation.BottomNavigationView nav = main.findViewById(R.id.bottomNav);
        String title = main.getString(titleRes);
        android.view.Menu menu = nav.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                nav.findViewById(menu.getItem(i).getItemId()).performClick();
                Screens.idle();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** Picks the item titled title in the popup menu the screen shows last (as a tap on it). */
    public static void choosePopupItem(String title) {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.ListView list = find(popup.getContentView(), android.widget.ListView.class);
        layout(list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof android.view.MenuItem && title.contentEquals(((android.view.MenuItem) item).getTitle())) {
                list.performItemClick(list.getChildAt(i), i, list.getAdapter().getItemId(i));
                Screens.idle();
                return;
            }
        }
        throw new AssertionError("no popup item " + title);
    }

    /** The first view of a type in a view tree, or null. */
    public static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps a button of the dialog the app shows last. */
    public static void answerDialog(int which) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) d).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(which).performClick();
        }
        Screens.idle();
    }

    /** The intent of the next screen the app asked for, without starting it (null if none). */
    public static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The class name of the next screen the app asked for (null if none), taken off the queue. */
    public static String nextScreen() {
        Intent i = nextIntent();
        return i == null || i.getComponent() == null ? null : i.getComponent().getClassName();
    }

    /** Lays out a recycler view at a phone's size so its rows exist. */
    public static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 720, v.getMeasuredHeight());
    }

    /** The row of a recycler view whose subtree shows text, or null. */
    public static View rowWithText(RecyclerView rv, String text) {
        layout(rv);
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (hasText(row, text)) return row;
            seen.append(texts(row)).append(" | ");
        }
        throw new AssertionError("no row \"" + text + "\" among " + rv.getChildCount() + ": " + seen);
    }

    /** The texts shown in a view tree, joined. */
    public static String texts(View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText() + " ";
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) b.append(texts(g.getChildAt(i)));
        }
        return b.toString();
    }

    public static boolean hasText(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (hasText(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
