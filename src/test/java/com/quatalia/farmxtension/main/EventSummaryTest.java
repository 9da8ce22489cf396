/*
 * Opens the summary tile from the synced main screen and checks that it starts DashboardActivity
 * with its empty-state view hidden and one row per program, each showing a name and an event
 * count.
 */
package com.quatalia.farmxtension.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.ui.dashboard.DashboardActivity;
import com.quatalia.farmxtension.ui.main.MainActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The event count per program, opened by a menu program the app routes to no other screen. */
@RunWith(RobolectricTestRunner.class)
public class EventSummaryTest {

    @Test
    public void eventCountPerProgram() throws Exception {
        MainActivity2 main = MainFlow.signInAndSync();
        RecyclerView menu = main.findViewById(R.id.rv_menu);
        // rowWithText throws an AssertionError listing the visible rows when no tile shows this
        // exact text.
        MainFlow.rowWithText(menu, "Menu Summary").findViewById(R.id.dash_ripple).performClick();
        Screens.idle();
        Activity summary = Screens.next();
        assertEquals(DashboardActivity.class, summary.getClass());
        RecyclerView rows = summary.findViewById(R.id.rvProducts);
        MainFlow.layout(rows);
        assertEquals(View.GONE, summary.findViewById(R.id.layEmpty).getVisibility());
        // the downloaded events, counted per program in the order of the program tree
        List<String> shown = new ArrayList<>();
        // Reads only laid-out children, so every expected row must fit in the height the layout
        // allows; trim drops the space texts appends after each TextView.
        for (int i = 0; i < rows.getChildCount(); i++) shown.add(MainFlow.texts(rows.getChildAt(i)).trim());
        assertEquals(Arrays.asList("Farmer 3", "Plantation 3", "SME 1", "Collecting point 1"), shown);
    }
}
