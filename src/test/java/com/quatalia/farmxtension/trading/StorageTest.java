package com.quatalia.farmxtension.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The day's storage closed into a batch from the dashboard's Storage tile (the seed org stores). */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    /** Storage tile → "close storage" → "yes"; returns when the screen has closed itself. */
    static void closeStorage(Activity main) throws Exception {
        Activity storage = TradeFlow.tap(main, "Storage");
        assertEquals("StorageActivity", storage.getClass().getSimpleName());
        storage.findViewById(R.id.btnCLoseStorage).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.waitFor(storage::isFinishing, 30));
    }

    @Test
    public void closeStorageIntoBatch() throws Exception {
        Activity main = TradeFlow.mainScreen();
        java.util.Set<String> before = uids(batchesOf("2001"));

        // closing the day's storage opens the next one, on the server too
        closeStorage(main);
        java.util.Set<String> added = uids(batchesOf("2001"));
        added.removeAll(before);
        assertEquals(1, added.size());
        String storage = added.iterator().next();
        assertEquals("Open", status(storage));

        // the next close turns that storage into a closed batch
        closeStorage(main);
        assertEquals("Closed", status(storage));
    }

    static String status(String uid) {
        return LocalServerApp.backend.store().find("batches", "uid", uid).get("SupplyBatchStatus").getAsString();
    }

    static List<JsonObject> batchesOf(String org) {
        return LocalServerApp.backend.store().where("batches",
                b -> org.equals(b.has("SupplyOrgID") ? b.get("SupplyOrgID").getAsString() : ""));
    }

    static java.util.Set<String> uids(List<JsonObject> batches) {
        java.util.Set<String> out = new java.util.HashSet<>();
        for (JsonObject b : batches) out.add(b.get("uid").getAsString());
        return out;
    }
}
