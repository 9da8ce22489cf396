package com.quatalia.farmxtension.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;


import com.google.gson.JsonObject;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A farmer's questionnaire opened for editing (row menu "Edit Event"); the program rules
 * of the seed act as it is filled: a NIK that is not 16 digits is an error (and colours the
 * field), a birth date under 17 years a warning, no collecting point hides the collecting place,
 * no farmer group disables the certification program. Errors block completion; once mended the
 * change is synced.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditEventRulesTest {

    @Test
    public void editFarmerUnderProgramRules() throws Exception {
        Activity main = Screens.signInAndSync();
        FormSteps.farmerRow(main, "Sutrisno").findViewById(R.id.action_button).performClick();
        Screens.idle();
        assertTrue(FormSteps.tapInWindows("Edit Event"));
        Activity form = Screens.next();
        assertEquals("FormSectionActivity", form.getClass().getSimpleName());
        assertTrue(Screens.waitFor(() -> FormSteps.page(form) != null, 10));

        FormSteps.type(form, "NIK", "123");
        View nik = FormSteps.row(form, "NIK").findViewById(R.id.edittext_row_edittext);
        assertEquals(Color.parseColor("#FFCDD2"), nik.getBackgroundTintList().getDefaultColor());
        FormSteps.row(form, "Date of birth").findViewById(R.id.row_date_picker_button_pick).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2015, 5, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();

        FormSteps.section(form, 1);
        assertTrue(FormSteps.row(form, "Collecting place").getHeight() > 0);
        FormSteps.type(form, "Collecting point", "");
        assertEquals(0, FormSteps.row(form, "Collecting place").getHeight());
        assertTrue(FormSteps.row(form, "Certification program").findViewById(R.id.edittext_row_edittext).isEnabled());
        FormSteps.type(form, "Farmer group", "");
        assertFalse(FormSteps.row(form, "Certification program").findViewById(R.id.edittext_row_edittext).isEnabled());

        // the rule error blocks completion, the warning is shown with it
        View done = form.findViewById(R.id.fab_complete_event);
        done.performClick();
        assertTrue(Screens.waitFor(() -> FormSteps.dialogText().contains("NIK must have 16 digits"), 10));
        assertTrue(FormSteps.dialogText().contains("The farmer is younger than 17"));
        ShadowDialog.getLatestDialog().dismiss();

        FormSteps.section(form, 0);
        FormSteps.type(form, "NIK", "1401010106150001");
        done.performClick();
        assertTrue(Screens.waitFor(() -> FormSteps.dialogText().contains(form.getString(R.string.saved_and_inprocess_sync)), 10));
        assertTrue(Screens.waitFor(() -> "1401010106150001".equals(sutrisno().get("Nin").getAsString()), 30));
        assertEquals("2015-06-01", sutrisno().get("DateOfBirth").getAsString());
        assertEquals("", sutrisno().get("CollectingLocation").getAsString());
    }

    /** The photo row shown by the row holder that showed the read-only "Farmer UID" row: its camera and gallery buttons work. */
    @Test
    public void photoButtonsWorkAfterTheReadOnlyRow() throws Exception {
        Activity main = Screens.signInAndSync();
        FormSteps.farmerRow(main, "Sutrisno").findViewById(R.id.action_button).performClick();
        Screens.idle();
        assertTrue(FormSteps.tapInWindows("Edit Event"));
        Activity form = Screens.next();
        assertTrue(Screens.waitFor(() -> FormSteps.page(form) != null, 10));

        FormSteps.row(form, "Photo");
        FormSteps.row(form, "Farmer UID");
        View photo = FormSteps.row(form, "Photo");
        assertTrue(photo.findViewById(R.id.btnCamera2).isEnabled());
        assertTrue(photo.findViewById(R.id.btnGallery).isEnabled());
    }

    private static JsonObject sutrisno() {
        return LocalServerApp.backend.store().find("farmers", "FarmerUID", "7001");
    }
}
