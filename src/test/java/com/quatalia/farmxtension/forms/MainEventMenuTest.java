/*
 * Walks from a synced farmer's row to the farmer's menu, then into the Plantation child program,
 * then through a new plantation form. It checks the stored plantation on the local backend and the
 * updated count on the menu. A second test starts the tablet screen for a program id and checks
 * that its sub-menu fragment has a view. The private plot helper looks up a plantation of farmer
 * 7001 in the backend store by plot number, for the waits and checks after saving.
 */
package com.quatalia.farmxtension.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.ui.main_events.MainEventMenuActivity;
import com.quatalia.farmxtension.ui.main_events.tablet.MainEventActivityTablet;

import org.junit.Test;
import java.util.Arrays;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A farmer's menu of child programs, the plantations under it, and a new plantation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainEventMenuTest {

    @Test
    public void farmerMenuToPlantations() throws Exception {
        Activity main = Screens.signInAndSync();
        FormSteps.farmerRow(main, "Sutrisno").findViewById(R.id.text_container).performClick();
        Activity menu = Screens.next();
        assertEquals("MainEventMenuActivity", menu.getClass().getSimpleName());
        RecyclerView programs = menu.findViewById(R.id.rvList);
        // The menu must list the child programs in exactly this order. The list fills after the
        // screen starts, so the column is waited for rather than read at once.
        assertTrue(Screens.waitFor(() -> FormSteps.column(programs, R.id.textview_line_one).equals(Arrays.asList("Plantation", "Coaching", "SNA")), 10));
        assertTrue(FormSteps.tap(menu, "Plantation"));
        Activity plots = Screens.next();
        assertEquals("SubEventsActivity", plots.getClass().getSimpleName());
        RecyclerView plotList = plots.findViewById(R.id.rvList);
        // Before the new plantation is added, the farmer has one plantation, numbered 1.
        assertTrue(Screens.waitFor(() -> FormSteps.column(plotList, R.id.textview_line_one).equals(Arrays.asList("1")), 10));

        // a new plantation of the farmer: the farmer's ids come with it
        plots.findViewById(R.id.btn_add_quesioner).performClick();
        Activity form = Screens.next();
        assertTrue(Screens.waitFor(() -> FormSteps.page(form) != null, 10));
        // Farmer UID comes prefilled with 7001, the id of the farmer the menu was opened for;
        // nothing was typed into it.
        assertEquals("7001", ((EditText) FormSteps.row(form, "Farmer UID").findViewById(R.id.edittext_row_edittext)).getText().toString());
        FormSteps.type(form, "Plot number", "2");
        FormSteps.type(form, "Plot size", "1.5");
        form.findViewById(R.id.fab_complete_event).performClick();
        // The plantation reaches the backend store only after completion is processed, so it is
        // polled through the plot helper.
        assertTrue(Screens.waitFor(() -> plot("2") != null, 30));
        // The farmer id lands in FarmerID, and the typed plot size lands in GardenAreaHa as the
        // string 1.5.
        assertEquals("7001", plot("2").get("FarmerID").getAsString());
        assertEquals("1.5", plot("2").get("GardenAreaHa").getAsString());

        // back on the farmer's menu, the plantation tile counts two
        Activity again = Screens.start(MainEventMenuActivity.getStartIntent(form, "7001"));
        RecyclerView programs2 = again.findViewById(R.id.rvList);
        // The tile label now shows (2): the plantation numbered 1 plus the new one numbered 2.
        assertTrue(Screens.waitFor(() -> FormSteps.column(programs2, R.id.textview_line_one_label).contains("(2)"), 10));
    }

    @Test
    public void tabletScreenShowsMenuPane() throws Exception {
        Activity main = Screens.signInAndSync();
        // Only the sub-menu fragment's presence is checked. If the fragment is missing, the line
        // fails with a NullPointerException rather than an assertion message.
        Activity tablet = Screens.start(MainEventActivityTablet.getStartIntent(main, "w7yJZihCl4r"));
        assertNotNull(((FragmentActivity) tablet).getSupportFragmentManager().findFragmentById(R.id.fragment_sub_menu).getView());
    }

    /**
     * Returns the first backend plantation whose FarmerUID is 7001 and whose PlantationNr equals
     * nr. It returns null while none matches, which lets the waits above poll it.
     */
    private static JsonObject plot(String nr) {
        for (JsonObject p : LocalServerApp.backend.store().where("plantations", o -> "7001".equals(o.get("FarmerUID").getAsString())
                && nr.equals(o.get("PlantationNr").getAsString()))) return p;
        return null;
    }
}
