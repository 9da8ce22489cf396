/*
 * Signs in and syncs through MainFlow, then checks the greeting, user name and mode label. It taps
 * each menu tile and reads from the started-intent queue which screen the tap asked for. The
 * second test sends a menu event carrying a throwaway activity over RxBus, destroys that activity,
 * sends another event, and requires garbage collection to reclaim it.
 */
package com.quatalia.farmxtension.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.ui.main.MainActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The home dashboard after the first sync: greeting, user, mode, and the menu grid's routes. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Test
    public void greetingUserModeAndEveryTileOpensItsScreen() throws Exception {
        // Taken before sign-in and compared again afterwards, so a run that crosses an hour
        // boundary, say 11:59 to 12:00, still matches the morning or the afternoon greeting.
        int before = greeting();
        MainActivity2 main = MainFlow.signInAndSync();
        // the greeting of the hour the screen opened in (the clock may pass an hour's edge meanwhile)
        String shown = text(main, R.id.tvGreeting);
        assertTrue(shown, shown.equals(main.getString(before)) || shown.equals(main.getString(greeting())));
        assertEquals("Budi Santoso", text(main, R.id.tvUserName));
        // not the live server: the mode is named
        assertEquals("demo", text(main, R.id.mode));
        assertEquals(View.VISIBLE, main.findViewById(R.id.mode).getVisibility());

        // the tiles the downloaded programs and transaction settings give, and what each opens
        Map<String, String> expected = new LinkedHashMap<>();
        // Values are class-name suffixes matched with endsWith, so the package in front of "ui."
        // is not compared.
        expected.put("Dashboard", "ui.dashboard.CtDashboardActivity");
        expected.put("Farmer", "ui.main_events.MainEventsActivity");
        expected.put("SME", "ui.main_events.MainEventsActivity");
        expected.put("Collecting point", "ui.main_events.MainEventsActivity");
        expected.put(main.getString(R.string.transaction), "ui.transaction.activity.TransactionActivity");
        expected.put(main.getString(R.string.text_menu_storage), "ui.storage.activity.StorageActivity");
        expected.put(main.getString(R.string.batching), "ui.processing.activity.ProcessingActivity");
        expected.put(main.getString(R.string.dashboard_btn_delivery), "ui.delivery.DeliveryActivity");
        expected.put(main.getString(R.string.dashboard_btn_report), "ui.report.FgReportActivity");
        expected.put(main.getString(R.string.dashboard_btn_reception), "ui.reception.ReceptionActivity");
        expected.put(main.getString(R.string.payment), "koltipaylib.ui.payment.bulky.KpPaymentListActivity");

        RecyclerView rv = main.findViewById(R.id.rv_menu);
        MainFlow.layout(rv);
        List<String> tiles = new ArrayList<>();
        // Counts adapter items, not child views, because only rows that are laid out exist as
        // children.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i); // tiles below the fold are laid out once scrolled to
            Screens.idle();
            // findViewHolderForAdapterPosition gives null for a row that is not laid out, which is
            // why the scroll and idle come first.
            View tile = rv.findViewHolderForAdapterPosition(i).itemView;
            String name = ((TextView) tile.findViewById(R.id.menu_text)).getText().toString();
            tiles.add(name);
            tile.findViewById(R.id.dash_ripple).performClick();
            Screens.idle();
            // nextScreen takes the intent off the queue, so the check below sees only what this
            // one tap started; a tile missing from the map is held only to that rule.
            String opened = MainFlow.nextScreen();
            if (expected.containsKey(name)) {
                assertTrue(name + " opened " + opened, opened.endsWith(expected.get(name)));
            }
            // one tap, one screen
            assertEquals(null, MainFlow.nextScreen());
        }
        // Extra tiles and any order are accepted; only the listed labels must all be present.
        assertTrue(tiles.toString(), tiles.containsAll(expected.keySet()));
    }

    /** A menu event's screen, once closed and followed by later events, is not kept by the menu routing. */
    @Test
    public void closedScreenOfAMenuEventIsLetGo() throws Exception {
        // The reference comes from a separate method so no local variable in this frame keeps the
        // activity reachable.
        java.lang.ref.WeakReference<android.app.Activity> sender = menuEventFromAClosedScreen();
        ktv.persistence.RxBus.getRxBus().send(new ktv.persistence.KtvActionEvent("Menu Farmer", ""));
        // Up to 20 rounds of collection, 50 ms apart, ending early once the activity is gone.
        for (int i = 0; i < 20 && sender.get() != null; i++) {
            System.gc();
            Thread.sleep(50);
        }
        assertEquals(null, sender.get());
    }

    private static java.lang.ref.WeakReference<android.app.Activity> menuEventFromAClosedScreen() {
        org.robolectric.android.controller.ActivityController<android.app.Activity> screen =
                org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup();
        ktv.persistence.RxBus.getRxBus().send(new ktv.persistence.KtvActionEvent("Menu Farmer", "", screen.get()));
        Screens.idle();
        screen.pause().stop().destroy();
        return new java.lang.ref.WeakReference<>(screen.get());
    }

    /**
     * Hours 0–11 give morning, 12–15 afternoon, 16–20 evening and 21–23 night; at 15:30 the hour
     * is 15, which fails hour < 12 and passes hour < 16.
     */
    private static int greeting() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour < 12 ? R.string.greeting_morning : hour < 16 ? R.string.greeting_afternoon
                : hour < 21 ? R.string.greeting_evening : R.string.greeting_night;
    }

    private static String text(MainActivity2 main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
