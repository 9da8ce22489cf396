/*
 * Registers a new farmer through the questionnaire opened from the Farmer tile. It first checks
 * that completing with empty mandatory fields is refused with their names, then fills the form
 * across two sections. After completing, it waits for the farmer on the local backend and checks
 * how each value was stored. It then checks, in the local database, that the event's sync state
 * became SYNCED under the server's member id and that the display id was written back. It ends on
 * the farmer list, opening the new farmer's sync-state log, and checks that an earlier farmer's
 * collecting point is unchanged.
 */
package com.quatalia.farmxtension.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.main_events.MainEventsActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A new farmer registered through the questionnaire from the Farmer tile, then synced; and
 * the sync-state log of the new farmer, from its row in the farmer list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RegisterFarmerTest {

    @Test
    public void registerFarmerFromTheFarmerTile() throws Exception {
        Activity main = Screens.signInAndSync();
        assertTrue(FormSteps.tap(main, "Farmer"));
        Activity events = Screens.next();
        assertEquals("MainEventsActivity", events.getClass().getSimpleName());
        events.findViewById(R.id.btn_add_quesioner).performClick();
        Activity form = Screens.next();
        assertEquals("FormSectionActivity", form.getClass().getSimpleName());
        assertTrue(Screens.waitFor(() -> FormSteps.page(form) != null, 10));

        // completing with the mandatory fields empty is refused, naming them
        View done = form.findViewById(R.id.fab_complete_event);
        done.performClick();
        // Once the refusal dialog shows the mandatory_empty text, its full text is read to check
        // that both missing fields are named.
        assertTrue(Screens.waitFor(() -> FormSteps.dialogText().contains(form.getString(R.string.mandatory_empty)), 10));
        String refused = FormSteps.dialogText();
        assertTrue(refused, refused.contains("Farmer name") && refused.contains("Village"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        // a quoted nickname in the name, a semicolon in the address
        String name = "Budi \"ani\" Hartono";
        FormSteps.type(form, "Farmer name", name);
        FormSteps.type(form, "NIK", "1401011507900004");
        // Gender is picked from a dialog opened by the row's filter field. The idle lets that
        // dialog show before Male is tapped.
        FormSteps.row(form, "Gender").findViewById(R.id.recyclerview_row_filter_edittext).performClick();
        Screens.idle();
        assertTrue(FormSteps.tapInDialog("Male"));
        FormSteps.type(form, "Handphone", "81234560099");
        // Village was named in the refusal but is typed only after changing section, so the
        // refusal covers fields on other sections too.
        FormSteps.section(form, 1);
        FormSteps.type(form, "Address", "Jl. Melati 5; RT 02");
        FormSteps.type(form, "Village", "1401012001");

        done.performClick();
        // The saved-and-syncing message comes first. The backend record is then waited for with
        // the longer limit of 30.
        assertTrue(Screens.waitFor(() -> FormSteps.dialogText().contains(form.getString(R.string.saved_and_inprocess_sync)), 10));
        assertTrue(Screens.waitFor(() -> farmer(name) != null, 30));
        JsonObject farmer = farmer(name);
        assertEquals("1401011507900004", farmer.get("Nin").getAsString());
        // The picked label Male is stored as the code m.
        assertEquals("m", farmer.get("Gender").getAsString());
        // The typed 81234560099 is stored with a +62 prefix and a space.
        assertEquals("+62 81234560099", farmer.get("Handphone").getAsString());
        assertEquals("1401012001", farmer.get("VillageID").getAsString());
        // The semicolon survives in the stored address.
        assertEquals("Jl. Melati 5; RT 02", farmer.get("Address").getAsString());

        // the event takes the server's farmer id and is marked synced
        String memberId = farmer.get("MemberID").getAsString();
        // StateFlow is looked up by the backend's MemberID, so this wait also fails if the local
        // event kept a uid of its own.
        assertTrue(Screens.waitFor(() -> "SYNCED".equals(
                KtvDbHelper.getInstance().getValue("select action from StateFlow where eventUid = '" + memberId + "'")), 10));
        // Data element PlHXCnPekD0 must hold the backend's MemberDisplayID for the event.
        assertEquals(farmer.get("MemberDisplayID").getAsString(), KtvDbHelper.getInstance().getValue(
                "select value from TrackedEntityDataValueFlow where event = '" + memberId + "' and dataElement = 'PlHXCnPekD0'"));

        // back on the farmer list, the new farmer's sync state opens its state log
        Activity list = Screens.start(MainEventsActivity.getStartIntent(form, "w7yJZihCl4r"));
        RecyclerView rows = list.findViewById(R.id.rvList);
        assertTrue(Screens.waitFor(() -> FormSteps.column(rows, "Farmer name").contains(name), 10));
        int at = FormSteps.column(rows, "Farmer name").indexOf(name);
        // Tapping the row's sync-status text opens the state log dialog.
        FormSteps.item(rows, at).findViewById(R.id.textview_line_status_sync).performClick();
        assertTrue(Screens.waitFor(() -> FormSteps.dialogText().contains("Complete Survey (Mobile)"), 10));
        String log = FormSteps.dialogText();
        // The complete entry must appear above the active entry in the log text.
        assertTrue(log, log.indexOf("Complete Survey (Mobile)") < log.indexOf("Active Survey (Mobile)"));

        // the sync gave the new farmer's collecting point to it alone: a farmer downloaded before keeps its own
        assertEquals("801", KtvDbHelper.getInstance().getValue(
                "select value from TrackedEntityDataValueFlow where event = '7001' and dataElement = 'M1fbMr3VDPG'"));
    }

    private static JsonObject farmer(String name) {
        // Returns the backend farmer whose MemberName equals the name. It serves both as the
        // wait's condition and as the source of the values checked.
        return LocalServerApp.backend.store().find("farmers", "MemberName", name);
    }
}
