/*
 * Opens a synced farmer through the row menu's Review Event entry and checks that the read-only
 * review shows the stored values and each child program's event count. It then opens the same
 * event, 7002, in the tab view and in the farm view. The second test changes a program rule's
 * condition to IsHidden of the farmer group and marks one data element hidden in
 * KtvData.actionHide. It then checks that opening review and view leaves both stored values of the
 * event in place. The hidden mark lives in a static map, so it is removed in a finally block
 * whatever the outcome.
 */
package com.quatalia.farmxtension.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;


import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.review_events.ReviewEventsActivity;
import com.quatalia.farmxtension.ui.view_event.ViewEventActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ktv.persistence.KtvData;

/** A synced farmer reviewed read-only (row menu "Review Event"), and viewed as tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReviewEventTest {

    @Test
    public void reviewAndViewSyncedFarmer() throws Exception {
        Activity main = Screens.signInAndSync();
        // The row's action button opens the menu whose Review Event entry is then tapped through
        // the open windows.
        FormSteps.farmerRow(main, "Siti Aminah").findViewById(R.id.action_button).performClick();
        Screens.idle();
        assertTrue(FormSteps.tapInWindows("Review Event"));
        Activity review = Screens.next();
        assertEquals("ReviewEventsActivity", review.getClass().getSimpleName());
        // The load is waited for once, on the farmer name. The values after it are read directly
        // by their labels.
        assertTrue(Screens.waitFor(() -> "Siti Aminah".equals(FormSteps.after(review, "Farmer name")), 10));
        assertEquals("Female", FormSteps.after(review, "Gender"));
        assertEquals("KT Sawit Jaya", FormSteps.after(review, "Farmer group"));
        // the child programs with the number of the farmer's events in each
        assertEquals("1", FormSteps.texts(review).get(FormSteps.texts(review).indexOf("Plantation") - 1));

        // 7002 is the event whose values the view then shows for Siti Aminah.
        ViewEventActivity.startActivity(review, "7002");
        Activity view = Screens.next();
        assertEquals("ViewEventActivity", view.getClass().getSimpleName());
        assertTrue(Screens.waitFor(() -> "Siti Aminah".equals(FormSteps.after(view, "Farmer name")), 10));
        assertEquals("Female", FormSteps.after(view, "Gender"));
        // An element with no value is shown as a dash.
        assertEquals("-", FormSteps.after(view, "Plot owner"));

        // the farm view: the same values on its one page
        com.quatalia.farmxtension.ui.view_event.ViewFarmActivity.startActivity(view, "7002");
        Activity farm = Screens.next();
        assertEquals("ViewFarmActivity", farm.getClass().getSimpleName());
        assertTrue(Screens.waitFor(() -> "Siti Aminah".equals(FormSteps.after(farm, "Farmer name")), 10));
    }

    /** Reviewing and viewing an event whose hide rule asks IsHidden of a hidden element keeps the stored values. */
    @Test
    public void reviewAndViewKeepValuesOfHiddenElement() throws Exception {
        Activity main = Screens.signInAndSync();
        KtvDbHelper db = KtvDbHelper.getInstance();
        // The rule's condition is replaced in the local database after sync, so review and view
        // both evaluate IsHidden on the farmer group.
        db.execSql("update ProgramRuleFlow set condition = 'IsHidden(#{farmer_group})' where uId = 'PRfrmCp0001'");
        // Counts the event's stored rows for the two data elements. A count of 2 means neither row
        // was removed.
        String stored = "select count(*) from TrackedEntityDataValueFlow where event = '7002' and dataElement in ('nPzZjmW8v5U', 'XfE2IEtn89C')";
        // actionHide is a static map that outlives this test, which is why the mark is removed in
        // the finally block.
        KtvData.actionHide.put("nPzZjmW8v5U", true);
        try {
            Activity review = Screens.start(ReviewEventsActivity.getStartIntent(main, "7002"));
            assertTrue(Screens.waitFor(() -> "Siti Aminah".equals(FormSteps.after(review, "Farmer name")), 10));
            assertEquals("2", db.getValue(stored));
            ViewEventActivity.startActivity(review, "7002");
            Activity view = Screens.next();
            assertTrue(Screens.waitFor(() -> "Siti Aminah".equals(FormSteps.after(view, "Farmer name")), 10));
            // The farmer group still shows its stored value while its element is marked hidden.
            assertEquals("KT Sawit Jaya", FormSteps.after(view, "Farmer group"));
            assertEquals("2", db.getValue(stored));
        } finally {
            KtvData.actionHide.remove("nPzZjmW8v5U");
        }
    }
}
