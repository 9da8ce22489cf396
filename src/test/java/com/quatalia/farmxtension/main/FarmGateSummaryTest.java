/*
 * Opens the farm-gate summary from the Dashboard tile and checks its farmer, plantation and
 * purchase totals against the seeded download. It then marks one downloaded purchase as edited and
 * unsent through the data manager, taps the refresh icon, and waits until the local server holds
 * the new note and the local row's Sync column is back to 1.
 */
package com.quatalia.farmxtension.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentValues;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.dashboard.CtDashboardActivity;
import com.quatalia.farmxtension.ui.main.MainActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The farm-gate summary's totals over the downloaded farmers, plantations and purchases; its refresh icon sends what is unsent. */
@RunWith(RobolectricTestRunner.class)
public class FarmGateSummaryTest {

    @Test
    public void summaryTotalsOfTheDownloadedData() throws Exception {
        MainActivity2 main = MainFlow.signInAndSync();
        RecyclerView rv = main.findViewById(R.id.rv_menu);
        View tile = MainFlow.rowWithText(rv, "Dashboard");
        tile.findViewById(R.id.dash_ripple).performClick();
        Screens.idle();
        Activity summary = Screens.next();
        assertEquals(CtDashboardActivity.class, summary.getClass());

        // the seeded farmers, none with the certified flag
        assertEquals("3", text(summary, R.id.tv_farmer_total));
        assertEquals("0", text(summary, R.id.tv_farmer_reg));
        assertEquals("3", text(summary, R.id.tv_farmer_nonreg));
        // three plantations, 7.3 ha together
        View farms = ((ViewGroup) summary.findViewById(R.id.llLisFarms)).getChildAt(0);
        assertEquals("3", text(farms, R.id.tv_val_total));
        // Area is compared as the formatted string, so a change in the number of decimal places
        // would fail here.
        assertEquals("7.3", text(farms, R.id.tv_val_trans));
        // one purchase of Rp 2.500.000 for 1,020 kg gross
        View buying = ((ViewGroup) summary.findViewById(R.id.llListTransaction)).getChildAt(0);
        // (the grouping mark follows the platform's currency format)
        assertEquals("IDR 2500000", text(buying, R.id.tv_val_total).replaceAll("[.,]", ""));
        assertEquals("1", text(buying, R.id.tv_val_trans));
        // Unlike the amount, the weight keeps its grouping comma.
        assertEquals("1,020", text(buying, R.id.tv_val_weight));

        // a purchase changed on the device and not yet sent: the refresh icon sends it
        ContentValues edit = new ContentValues();
        edit.put("Notes", "weighed again");
        // Sync is set to 0 together with the edit; the last check waits for it to return to 1
        // after the upload.
        edit.put("Sync", "0");
        BoilerplateApplication.get(summary).getComponent().dataManager().updateTrans("TrSeed00001", edit);
        summary.findViewById(R.id.imgRefreshSync).performClick();
        // The tap returns before the upload is done, hence polling both the server row and the
        // local flag.
        assertTrue(Screens.waitFor(() -> "weighed again".equals(LocalServerApp.backend.store()
                .find("transactions", "uid", "TrSeed00001").get("Notes").getAsString()), 30));
        assertTrue(Screens.waitFor(() -> "1".equals(KtvDbHelper.getInstance()
                .getValue("select Sync from ktv_ct_trans_download where uid = 'TrSeed00001'")), 30));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Same lookup scoped to a row view, since each list row reuses the ids tv_val_total and
     * tv_val_trans.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
