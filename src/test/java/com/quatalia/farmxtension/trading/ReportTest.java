/*
 * Drives the Report tile: picks a date range, submits, and checks the view intent the app starts
 * for the downloaded spreadsheet. The spreadsheet is read back through the intent's Uri and
 * searched for a seeded transaction code.
 */
package com.quatalia.farmxtension.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** The sales report for a date range downloaded, saved and opened. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /**
     * DatePicker months count from zero, so month 4 is May and day 31 is valid.
     */
    static void pickDate(Activity screen, int field, int year, int month, int day) {
        screen.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
    }

    @Test
    public void downloadSalesReport() throws Exception {
        Activity main = TradeFlow.mainScreen();
        Activity report = TradeFlow.tap(main, "Menu Report");
        assertEquals("FgReportActivity", report.getClass().getSimpleName());

        // a range with only its start is not sent
        pickDate(report, R.id.ll_start_date, 2024, 4, 1);
        // With only a start date the submit stays disabled.
        assertFalse(report.findViewById(R.id.btn_submit).isEnabled());
        pickDate(report, R.id.ll_end_date, 2024, 4, 31);
        assertTrue(report.findViewById(R.id.btn_submit).isEnabled());
        report.findViewById(R.id.btn_submit).performClick();

        // The download is asynchronous, so the test waits for the app to start an activity.
        assertTrue(Screens.waitFor(() -> shadowOf(report).peekNextStartedActivity() != null, 20));
        Intent open = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // the viewer reads the report through the Uri it is handed, with the read grant it carries
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // An xlsx file is a zip archive; every entry's bytes are joined as text, so the code is
        // found in whichever sheet or string table holds it.
        assertTrue(open.getData().getLastPathSegment().endsWith("palmoil.xlsx"));
        StringBuilder cells = new StringBuilder();
        try (ZipInputStream zip = new ZipInputStream(report.getContentResolver().openInputStream(open.getData()))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                cells.append(new String(zip.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        // TRX-2001-000001 is a seeded sale that falls in the chosen range.
        assertTrue(cells.toString().contains("TRX-2001-000001"));
    }
}
