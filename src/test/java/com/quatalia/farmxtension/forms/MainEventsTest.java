/*
 * Drives the farmer list of MainEventsActivity through its sort dialog, its filter panel and a
 * pull to refresh, checking the names shown after each step. One test marks a date field for
 * reports, then checks that a filter on the phone number still applies and is shown again when the
 * panel reopens. Another checks that the filter panel keeps the program's fields after the
 * activity is recreated. The input helper finds a panel input as the view right after its label in
 * the same parent, and names reads the list's Farmer name column.
 */
package com.quatalia.farmxtension.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.data.local.KtvDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** A program's main events (the farmers) listed, searched, sorted and refreshed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainEventsTest {

    @Test
    public void listSearchSortAndRefreshFarmers() throws Exception {
        Activity main = Screens.signInAndSync();
        assertTrue(FormSteps.tap(main, "Farmer"));
        Activity events = Screens.next();
        assertEquals("MainEventsActivity", events.getClass().getSimpleName());
        RecyclerView list = events.findViewById(R.id.rvList);
        // With the three seeded farmers, the default order is the exact reverse of the
        // oldest-first order below.
        List<String> newestFirst = Arrays.asList("Joko Susilo", "Siti Aminah", "Sutrisno");
        // The message includes the shown list, so a failed wait reports what was on screen.
        assertTrue("shown: " + names(list), Screens.waitFor(() -> names(list).equals(newestFirst), 10));

        // sort: oldest first
        events.findViewById(R.id.tvSort).performClick();
        Screens.idle();
        assertTrue(FormSteps.tapInDialog("Oldest first"));
        List<String> oldestFirst = Arrays.asList("Sutrisno", "Siti Aminah", "Joko Susilo");
        assertTrue(Screens.waitFor(() -> names(list).equals(oldestFirst), 10));

        // search in the filter panel: a farmer's name, in part and in any case
        events.findViewById(R.id.tvFilter).performClick();
        Screens.idle();
        // The filter panel is a dialog, so its views are searched in the latest dialog's decor
        // view, not in the activity.
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView label = FormSteps.text(panel, "Farmer name");
        // The name input is the sibling right after its label in the label's parent. Both this
        // lookup and the input helper rely on that layout order.
        EditText name = (EditText) ((android.view.ViewGroup) label.getParent()).getChildAt(
                ((android.view.ViewGroup) label.getParent()).indexOfChild(label) + 1);
        // A lower-case part of a name: "siti" must match Siti Aminah and no one else.
        name.setText("siti");
        panel.findViewById(R.id.btnApply).performClick();
        assertTrue(Screens.waitFor(() -> names(list).equals(Arrays.asList("Siti Aminah")), 10));

        // a pull at the top: nothing waits for upload, the list is read again
        FormSteps.pullDown(events.findViewById(com.quatalia.palmoiltraceabilityx.R.id.swipe_layout));
        // With nothing waiting for upload, the refresh ends in the all-data-synced toast.
        assertTrue(Screens.waitFor(() -> events.getString(R.string.all_data_already_sync).equals(ShadowToast.getTextOfLatestToast()), 10));
        // The filter survives the reload, so the list still holds only Siti Aminah.
        assertTrue(Screens.waitFor(() -> names(list).equals(Arrays.asList("Siti Aminah")), 10));
    }

    @Test
    public void filterByAFieldListedAfterADateField() throws Exception {
        Activity main = Screens.signInAndSync();
        // the date of birth, which has no filter input, is listed before the phone number
        KtvDbHelper.getInstance().getDb().execSQL("update ProgramStageDataElementFlow set displayInReports = 1 where dataElement = 'O1UIrn5Fgnr'");
        assertTrue(FormSteps.tap(main, "Farmer"));
        Activity events = Screens.next();
        RecyclerView list = events.findViewById(R.id.rvList);
        // Three names shown means the list has loaded before the filter panel is used.
        assertTrue(Screens.waitFor(() -> names(list).size() == 3, 10));
        events.findViewById(R.id.tvFilter).performClick();
        Screens.idle();
        // The number typed under Handphone must narrow the list to Siti Aminah alone.
        input(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Handphone").setText("560012");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnApply).performClick();
        assertTrue("shown: " + names(list), Screens.waitFor(() -> names(list).equals(Arrays.asList("Siti Aminah")), 10));

        // opened again, the number is in its own input
        events.findViewById(R.id.tvFilter).performClick();
        Screens.idle();
        // On reopening, the kept value must be shown under the same label it was typed under.
        assertEquals("560012", input(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Handphone").getText().toString());
    }

    @Test
    public void filterPanelKeepsTheProgramFieldsWhenTheScreenTurns() throws Exception {
        Activity main = Screens.signInAndSync();
        assertTrue(FormSteps.tap(main, "Farmer"));
        Activity events = Screens.next();
        events.findViewById(R.id.tvFilter).performClick();
        Screens.idle();
        // The activity is recreated with the dialog still open. The dialog found afterwards must
        // still list the program's Farmer name field.
        events.recreate();
        Screens.idle();
        assertNotNull(FormSteps.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Farmer name"));
    }

    /** The filter panel's input under this label. */
    private static EditText input(View panel, String label) {
        TextView l = FormSteps.text(panel, label);
        android.view.ViewGroup parent = (android.view.ViewGroup) l.getParent();
        // This assumes the input directly follows its label. Any other view at that position gives
        // a ClassCastException, and a label that is the last child gives null.
        return (EditText) parent.getChildAt(parent.indexOfChild(l) + 1);
    }

    private static List<String> names(RecyclerView list) {
        // The column is read by its label text, so it gives the farmer names in the order shown.
        return FormSteps.column(list, "Farmer name");
    }
}
