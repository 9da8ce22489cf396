package com.quatalia.farmxtension.shipping;

import android.app.Activity;
import android.app.Instrumentation;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;

import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.trading.TradeFlow;

import org.robolectric.shadows.ShadowDialog;

/** Moves between the shipping screens as the host does. */
final class Ship {

    private Ship() {
    }

    /** The finished screen goes away and the one under it comes back to the front. */
    static void back(Activity finished, Activity under) {
        TradeFlow.close(finished);
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(under);
        host.callActivityOnResume(under);
        Screens.idle();
    }

    /** The last shown alert whose message contains the given text. */
    static AlertDialog alert(String message) {
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (!(shown.get(i) instanceof AlertDialog)) continue;
            android.widget.TextView m = shown.get(i).findViewById(android.R.id.message);
            if (m != null && m.getText().toString().contains(message)) return (AlertDialog) shown.get(i);
        }
        throw new AssertionError("no alert saying " + message);
    }

    /** Taps the entry of the list dialog (AlertDialog.setItems) shown last whose text is given. */
    static void choose(String text) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView lv = d.getListView();
        ListAdapter a = lv.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            if (String.valueOf(a.getItem(i)).equals(text)) {
                lv.performItemClick(a.getView(i, null, lv), i, a.getItemId(i));
                Screens.idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in the list");
    }
}
