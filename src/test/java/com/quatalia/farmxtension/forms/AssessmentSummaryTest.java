package com.quatalia.farmxtension.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.main.MainFlow;
import com.quatalia.farmxtension.ui.main_events.MainEventsActivityNewUI;
import com.quatalia.farmxtension.ui.questioner.DialogConfirmQuesioner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The questionnaire's interviewee dialog (DialogConfirmQuesioner) as the newer event list
 * shows it, read-only, from a row's "Assessment Summary": the answered and unanswered questions of
 * the farmer's questionnaire. Nothing in the app starts the newer list: it is started as the host
 * starts a declared screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AssessmentSummaryTest {

    @Test
    public void farmerQuestionnaireSummary() throws Exception {
        Activity main = Screens.signInAndSync();
        Activity events = Screens.start(MainEventsActivityNewUI.getStartIntent(main, "w7yJZihCl4r"));
        RecyclerView list = events.findViewById(R.id.rvList);
        assertTrue(Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 10));
        View joko = null;
        for (int i = 0; i < 3; i++) if (MainFlow.hasText(FormSteps.item(list, i), "Joko Susilo")) joko = FormSteps.item(list, i);
        joko.findViewById(R.id.action_button).performClick();
        Screens.idle();
        MainFlow.choosePopupItem("Assessment Summary");
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof DialogConfirmQuesioner);
        // the questions of the farmer program, and those Joko's record answers (the photo,
        // certification, collecting point and place are empty in it)
        KtvDbHelper db = KtvDbHelper.getInstance();
        int questions = Integer.parseInt(db.getValue("select count(*) from ProgramStageDataElementFlow psde"
                + " join ProgramStageFlow ps on ps.uId = psde.programStage where ps.program = 'w7yJZihCl4r'"));
        int answered = Integer.parseInt(db.getValue("select count(*) from TrackedEntityDataValueFlow where value != '' and event ="
                + " (select event from TrackedEntityDataValueFlow where dataElement = 'hgRo1qiF4rQ' and value = 'Joko Susilo')"));
        assertTrue(answered > 0 && answered <= questions - 4);
        assertEquals(String.valueOf(answered), ((TextView) d.findViewById(R.id.answered)).getText().toString());
        assertEquals(String.valueOf(questions - answered), ((TextView) d.findViewById(R.id.unanswered)).getText().toString());
    }
}
