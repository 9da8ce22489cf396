/*
 * Adds a farmer to the backend's store after the first sync, then runs the global sync through its
 * own metadata intent and checks that the new farmer's event reaches the local database. Once the
 * sync enables its next button, that button must open the main screen and finish the sync screen.
 */
package com.quatalia.farmxtension.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.main.MainFlow;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.farmxtension.ui.synchronize_global.SyncGlobalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The global sync (no screen of the app starts it; started by its own metadata intent):
 * metadata downloaded and imported again, then every program's events, then the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncGlobalTest {

    /**
     * The uid of the added farmer; the check after the sync expects exactly one EventFlow row with
     * it.
     */
    private static final String NEW_FARMER = "FmGlobal001";

    @Test
    public void metadataAndAllEventsDownloaded() throws Exception {
        MainActivity2 main = MainFlow.signInAndSync();
        // Farmer 7001's record is given a new FarmerUID, member id and name, and upserted keyed on
        // FarmerUID.
        JsonObject farmer = LocalServerApp.backend.store().find("farmers", "FarmerUID", "7001");
        farmer.addProperty("FarmerUID", NEW_FARMER);
        farmer.addProperty("MemberID", "7010");
        farmer.addProperty("MemberName", "Supriadi");
        LocalServerApp.backend.store().upsert("farmers", "FarmerUID", farmer);

        SyncGlobalActivity sync = (SyncGlobalActivity) Screens.start(SyncGlobalActivity.getSyncMetadataIntent(main));
        View done = sync.findViewById(R.id.btn_next);
        // The next button is enabled only when the sync is done, so waiting on it, for up to 60
        // seconds, waits for the whole download.
        assertTrue(Screens.waitFor(done::isEnabled, 60));
        assertEquals(1, KtvDbHelper.getInstance().execSql2("select uId from EventFlow where uId = '" + NEW_FARMER + "'").size());
        done.performClick();
        assertEquals(MainActivity2.class.getName(), MainFlow.nextScreen());
        assertTrue(sync.isFinishing());
    }
}
