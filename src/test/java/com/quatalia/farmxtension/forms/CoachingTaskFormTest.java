/*
 * Signs in and syncs, opens the coaching task form through its dialog-event intent factory for one
 * program, then checks that the form stays open, labels its completion button "save", and works on
 * an event stored in the local database under that program.
 */
package com.quatalia.farmxtension.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.coaching_task.FormSectionCoachingTaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The coaching task form (FormSectionCoachingTaskActivity), as its intent factories open it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CoachingTaskFormTest {

    @Test
    public void dialogEventOpensANewEventOfTheProgram() throws Exception {
        Activity main = Screens.signInAndSync();
        // The factory gets the program uid and null as its third argument, so every check below
        // sees what it opens from the program alone.
        Activity form = Screens.start(FormSectionCoachingTaskActivity.getDialogEventIntent(main, "bS3dvUaGP65", null));
        // The form did not finish itself while being created.
        assertFalse(form.isFinishing());
        assertEquals(form.getString(R.string.save), ((TextView) form.findViewById(R.id.fab_complete_event)).getText().toString());
        // The event uid is read back from the started intent, not chosen by the test.
        String event = form.getIntent().getStringExtra(FormSectionCoachingTaskActivity.ARG_EVENT_UID);
        // The EventFlow row for that uid must carry the program given to the factory, so the
        // form's event was stored under it.
        assertEquals("bS3dvUaGP65", KtvDbHelper.getInstance().getValue("select program from EventFlow where uid = '" + event + "'"));
    }
}
