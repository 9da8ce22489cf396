/*
 * Edits the one collecting point event and fills its two farmer fields through
 * SearchEventsActivity. The multiple field keeps its existing farmer and gains two checked
 * farmers, all stored together as one value split on "$". The single field hides the multi-select
 * button and picks through a row's own select button, after the form row was scrolled out of and
 * back into view. The farmer helper finds a search row by a name among its texts, and value reads
 * the collecting point program's stored value for a data element from the local database.
 */
package com.quatalia.farmxtension.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.data.local.KtvDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.HashSet;

/**
 * A collecting point's farmer fields are search-event fields: "Farmers" takes several farmers
 * (checked, then "select"), "Lead farmer" one (its row's select button).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchEventTest {

    @Test
    public void pickFarmersForCollectingPoint() throws Exception {
        Activity main = Screens.signInAndSync();
        assertTrue(FormSteps.tap(main, "Collecting point"));
        Activity events = Screens.next();
        RecyclerView list = events.findViewById(R.id.rvList);
        // Exactly one collecting point exists after sync, so row 0 is the one edited.
        assertTrue(Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10));
        FormSteps.item(list, 0).findViewById(R.id.action_button).performClick();
        Screens.idle();
        assertTrue(FormSteps.tapInWindows("Edit Event"));
        Activity form = Screens.next();
        assertTrue(Screens.waitFor(() -> FormSteps.row(form, "Farmers") != null, 10));

        // several farmers: the one already there stays, two are added
        String before = value("kLszLajlQgy");
        // split takes a regular expression, where a bare $ matches the end of the text, so it is
        // escaped. One part means one farmer.
        assertEquals(1, before.split("\\$").length);
        FormSteps.row(form, "Farmers").findViewById(R.id.btn_search_event).performClick();
        Activity search = Screens.next();
        assertEquals("SearchEventsActivity", search.getClass().getSimpleName());
        RecyclerView farmers = search.findViewById(R.id.rvList);
        // the farmer already picked is not offered again
        assertTrue(Screens.waitFor(() -> farmers.getAdapter() != null && farmers.getAdapter().getItemCount() >= 2, 10));
        farmer(farmers, "Siti Aminah").findViewById(R.id.action_check).performClick();
        farmer(farmers, "Joko Susilo").findViewById(R.id.action_check).performClick();
        search.findViewById(R.id.btn_select).performClick();
        // Hands the search screen's result back to the form, standing for the search screen
        // finishing.
        Screens.returnResult(form, search);
        java.util.List<String> picked = Arrays.asList(value("kLszLajlQgy").split("\\$"));
        // Three distinct ids: the farmer already there plus the two checked.
        assertEquals(picked.toString(), 3, new HashSet<>(picked).size());
        // The existing farmer stays first, and the new ones follow it.
        assertEquals(before, picked.get(0));
        assertTrue(picked.toString(), picked.contains("7002"));
        assertTrue(picked.toString(), picked.contains("7003"));

        // one farmer: no check boxes, the row's own select button picks it, also once the row was
        // scrolled out of sight and back (reattached without a rebind)
        View lead = FormSteps.row(form, "Lead farmer");
        // Scrolling by the row's bottom offset takes it fully above the page before the reverse
        // scroll.
        int dy = lead.getBottom();
        FormSteps.page(form).scrollBy(0, dy);
        Screens.idle();
        FormSteps.page(form).scrollBy(0, -dy);
        Screens.idle();
        lead.findViewById(R.id.btn_search_event).performClick();
        Activity single = Screens.next();
        RecyclerView farmers2 = single.findViewById(R.id.rvList);
        // Here the search offers all three farmers, while the multiple field offered at least two.
        assertTrue(Screens.waitFor(() -> farmers2.getAdapter() != null && farmers2.getAdapter().getItemCount() == 3, 10));
        // The multi-select button is hidden for the single field.
        assertEquals(View.GONE, single.findViewById(R.id.btn_select).getVisibility());
        farmer(farmers2, "Siti Aminah").findViewById(R.id.action_select).performClick();
        Screens.returnResult(form, single);
        // The lead farmer is stored as the single id 7002, not as a $-joined list.
        assertEquals("7002", value("CpLeadFrm01"));
    }

    /** The search list's row of the farmer with this name. */
    private static View farmer(RecyclerView rv, String id) {
        // Scans the rows by index, binding each through FormSteps.item. contains on the row's text
        // list matches whole texts only, so a partial name finds nothing.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = FormSteps.item(rv, i);
            if (com.quatalia.farmxtension.main.MainFlow.texts(row).contains(id)) return row;
        }
        // Fails naming the shown first-line texts, so a missing farmer reports what was offered.
        throw new AssertionError("no farmer " + id + " among " + FormSteps.column(rv, R.id.textview_line_one));
    }

    private static String value(String dataElement) {
        // The join to EventFlow keeps only values of the collecting point program's events. With
        // one such event, one value is read.
        return KtvDbHelper.getInstance().getValue("select v.value from TrackedEntityDataValueFlow v join EventFlow e on e.uid = v.event"
                + " where e.program = 'A6mQfuKq1Ni' and v.dataElement = '" + dataElement + "'");
    }
}
