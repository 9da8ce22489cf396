/*
 * Drives the purchase list end to end against the local backend. A purchase is put into the server
 * store before the dashboard opens, the list is opened from the dashboard tile, and the test waits
 * for that purchase to appear in the rows. A second server-side purchase is then added and pulled
 * in by calling the swipe layout's refresh listener directly. After that, the sort dialog and the
 * search dialog are each opened from their icons and checked against the same RecyclerView. Each
 * step relies on the rows the step before it left behind.
 */
package com.quatalia.farmxtension.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.ui.dialog.DialogSearchTrans;
import com.quatalia.farmxtension.ui.dialog.DialogSort;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The purchase list, searched, sorted and synced from the dashboard's Transaction tile. */
@RunWith(RobolectricTestRunner.class)
public class TransactionListTest {

    /** A purchase another agent device of the same collector sent to the server. */
    static JsonObject serverPurchase(String uid, String number, String date) {
        // Starts from a deep copy of the seeded purchase, so the seed record in the store stays
        // untouched while uid, id, numbers and date are overwritten on the copy.
        JsonObject seed = LocalServerApp.backend.store().find("transactions", "uid", "TrSeed00001").deepCopy();
        seed.addProperty("uid", uid);
        // nextId supplies a fresh SupplyTransID, so the upserted copy does not share the seed's
        // id.
        seed.addProperty("SupplyTransID", LocalServerApp.backend.store().nextId("transactions", "SupplyTransID"));
        seed.addProperty("TransNumber", number);
        // The invoice number is derived from the transaction number, for example TRX-2001-000401
        // becomes INV-2001-000401.
        seed.addProperty("InvoiceNumber", number.replace("TRX", "INV"));
        seed.addProperty("DateTransaction", date);
        seed.addProperty("SupplyBatchID", 0);
        return seed;
    }

    @Test
    public void listSearchSortAndSync() throws Exception {
        // Upserted before the dashboard opens, so the list's first load already includes it.
        // Because it is keyed on uid, a repeat upsert replaces the record instead of adding a
        // second one.
        LocalServerApp.backend.store().upsert("transactions", "uid", serverPurchase("TrList00001", "TRX-2001-000401", "2020-01-01 08:00:00"));
        Activity main = TradeFlow.mainScreen();
        Activity list = TradeFlow.tap(main, "Menu Transaction");
        assertEquals("TransactionActivity", list.getClass().getSimpleName());
        RecyclerView rows = list.findViewById(R.id.rvTransaction);
        // Polls for up to 20 seconds because the rows fill after an asynchronous load.
        assertTrue(Screens.waitFor(() -> TradeFlow.rows(rows).toString().contains("TRX-2001-000401"), 20));
        // The count is taken after the first load, so the refresh below can be checked to add
        // exactly one row.
        int before = rows.getAdapter().getItemCount();

        // a purchase made on another device reaches the server; a pull to refresh brings it
        LocalServerApp.backend.store().upsert("transactions", "uid", serverPurchase("TrOther0001", "TRX-2001-000777", "2030-01-01 08:00:00"));
        // Calls the refresh listener of the swipe layout directly instead of simulating a drag
        // gesture.
        TradeFlow.listener(list.findViewById(R.id.swipe_layout)).onRefresh();
        assertTrue(Screens.waitFor(() -> TradeFlow.rows(rows).toString().contains("TRX-2001-000777"), 30));
        // Exactly one more row shows the refresh brought in the new purchase without duplicating
        // the rows already shown.
        assertEquals(before + 1, rows.getAdapter().getItemCount());

        // sorted oldest first, then newest first
        list.findViewById(R.id.id_imgSortTrans).performClick();
        Screens.idle();
        DialogSort sort = TradeFlow.shown(list, DialogSort.class);
        // After this choice, the purchase with the earlier date (the first one upserted) must be
        // the first row.
        sort.getDialog().findViewById(R.id.radioButton2).performClick();
        Screens.idle();
        List<String> asc = TradeFlow.rows(rows);
        assertTrue(asc.toString(), asc.get(0).contains("TRX-2001-000401"));
        list.findViewById(R.id.id_imgSortTrans).performClick();
        Screens.idle();
        // The dialog is looked up again after the second click on the sort icon. radioButton1 must
        // put the later-dated purchase at the top.
        TradeFlow.shown(list, DialogSort.class).getDialog().findViewById(R.id.radioButton1).performClick();
        Screens.idle();
        assertTrue(TradeFlow.rows(rows).get(0).contains("TRX-2001-000777"));

        // searched by transaction number; a number no purchase has shows "no data"
        list.findViewById(R.id.id_imgSearchTrans).performClick();
        Screens.idle();
        View search = TradeFlow.shown(list, DialogSearchTrans.class).getView();
        ((EditText) search.findViewById(R.id.id_name_dialog_search)).setText("TRX-2001-000777");
        search.findViewById(R.id.btnApply).performClick();
        // A full transaction number must narrow the list to exactly one row.
        assertTrue(Screens.waitFor(() -> rows.getAdapter().getItemCount() == 1, 10));
        assertTrue(TradeFlow.rows(rows).get(0).contains("TRX-2001-000777"));
        list.findViewById(R.id.id_imgSearchTrans).performClick();
        Screens.idle();
        search = TradeFlow.shown(list, DialogSearchTrans.class).getView();
        ((EditText) search.findViewById(R.id.id_name_dialog_search)).setText("TRX-9999");
        search.findViewById(R.id.btnApply).performClick();
        // A partial number that matches no purchase is checked through the no-data view becoming
        // visible, not through the row count.
        assertTrue(Screens.waitFor(() -> list.findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE, 10));
    }
}
