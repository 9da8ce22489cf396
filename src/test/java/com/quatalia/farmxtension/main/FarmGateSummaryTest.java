package com.quatalia.farmxtension.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.ui.dashboard.CtDashboardActivity;
import com.quatalia.farmxtension.ui.main.MainActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: the farm-gate summary's totals over the downloaded farmers, plantations and purchases. */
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
        assertEquals("7.3", text(farms, R.id.tv_val_trans));
        // one purchase of Rp 2.500.000 for 1,020 kg gross
        View buying = ((ViewGroup) summary.findViewById(R.id.llListTransaction)).getChildAt(0);
        // (the grouping mark follows the platform's currency format)
        assertEquals("IDR 2500000", text(buying, R.id.tv_val_total).replaceAll("[.,]", ""));
        assertEquals("1", text(buying, R.id.tv_val_trans));
        assertEquals("1,020", text(buying, R.id.tv_val_weight));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
