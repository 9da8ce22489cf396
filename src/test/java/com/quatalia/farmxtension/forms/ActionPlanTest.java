/*
 * Builds an action plan, and then an interaction linked to it, entirely through the form screens,
 * and checks each one by re-reading its list and the database. The plans list intent is built once
 * and started twice: first to reach its add button, then again as a fresh screen whose list should
 * hold the saved plan. The plan's row menu leads to the detail screen, whose fields, add button
 * and restarted list are checked in turn. The final query ties the interaction to the plan through
 * a stored uid.
 */
package com.quatalia.farmxtension.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.accounts.Ui;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.main.MainFlow;
import com.quatalia.farmxtension.ui.sub_events.SubEventsActivityNewUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A farmer's action plan, filled in its form, opened from its row's "Review Event"
 * in the action plan detail (DetailActionPlanActivity), which takes an interaction that is listed
 * under the plan. The farmer's program menu does not list the action plans, so their list is
 * started as the host starts a declared screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ActionPlanTest {

    @Test
    public void actionPlanDetailTakesAnInteraction() throws Exception {
        Activity main = Screens.signInAndSync();
        // The same intent is started again below, so that the second screen shows the list after
        // the save.
        Intent plans = SubEventsActivityNewUI.getStartIntent(main, "7003", "fcZn70WQSqh");
        Screens.start(plans).findViewById(R.id.fab_add_quesioner).performClick();
        Activity form = Screens.next();
        assertTrue(Screens.waitFor(() -> FormSteps.page(form) != null, 10));
        FormSteps.type(form, "Topic", "Pruning");
        FormSteps.type(form, "Priority", "High");
        FormSteps.type(form, "Action", "Prune the old fronds");
        form.findViewById(R.id.fab_complete_event).performClick();
        // tapInDialog is the wait's condition, so it is retried until it reports that Ok was
        // tapped.
        assertTrue(Screens.waitFor(() -> FormSteps.tapInDialog("Ok"), 10));

        RecyclerView rows = Screens.start(plans).findViewById(R.id.rvList);
        assertTrue(Screens.waitFor(() -> rows.getAdapter().getItemCount() == 1, 10));
        FormSteps.item(rows, 0).findViewById(R.id.action_button).performClick();
        Screens.idle();
        // The Review Event entry is looked for across windows rather than among the screen's own
        // views.
        assertTrue(FormSteps.tapInWindows("Review Event"));
        Activity detail = Screens.next();
        assertTrue(Screens.waitFor(() -> "Pruning".equals(Ui.text(detail, R.id.tv_topic_value)), 10));
        assertEquals("High", Ui.text(detail, R.id.tv_priority_value));
        assertEquals("Prune the old fronds", Ui.text(detail, R.id.tv_action_value));
        // A comment the form never filled in shows as a dash.
        assertEquals("-", Ui.text(detail, R.id.tv_comment_value));

        // an interaction added from the detail belongs to the plan and is listed under it
        detail.findViewById(R.id.fab_add_quesioner).performClick();
        Activity interaction = Screens.next();
        assertTrue(Screens.waitFor(() -> FormSteps.page(interaction) != null, 10));
        FormSteps.type(interaction, "Note", "Fronds pruned on block B");
        interaction.findViewById(R.id.fab_complete_event).performClick();
        assertTrue(Screens.waitFor(() -> FormSteps.tapInDialog("Ok"), 10));
        KtvDbHelper db = KtvDbHelper.getInstance();
        // The uid of the plan's event must equal the ApPlanUid01 value stored on the interaction's
        // event; this is the link that lists the interaction under the plan.
        assertEquals(db.getValue("select uid from EventFlow where program = 'fcZn70WQSqh'"), db.getValue("select value from"
                + " TrackedEntityDataValueFlow where dataElement = 'ApPlanUid01' and event = (select uid from EventFlow where program = 'vFknbQDcJYh')"));
        // Starting the detail's own intent again gives a fresh screen that loads its list after
        // the save.
        RecyclerView interactions = Screens.start(detail.getIntent()).findViewById(R.id.rvList);
        assertTrue(Screens.waitFor(() -> interactions.getAdapter().getItemCount() == 1, 10));
        assertTrue(MainFlow.hasText(FormSteps.item(interactions, 0), "Fronds pruned on block B"));
    }
}
