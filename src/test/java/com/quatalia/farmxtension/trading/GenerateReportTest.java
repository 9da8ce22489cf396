/*
 * Builds a one-row SQLite file in the cache directory and opens the report screen. It taps new
 * connection and answers the content picker with that file's path. It then checks that the path is
 * kept in preferences under genReportDB and that GenerateReportDbHelper queries the file.
 */
package com.quatalia.farmxtension.trading;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.data.local.GenerateReportDbHelper;
import com.quatalia.farmxtension.ui.generate_report.GenerateReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/** A report database file picked, opened and remembered. */
@RunWith(RobolectricTestRunner.class)
public class GenerateReportTest {

    @Test
    @SuppressWarnings("unchecked")
    public void connectReportDatabase() throws Exception {
        Activity main = TradeFlow.mainScreen();
        File file = new File(main.getCacheDir(), "sales-report.db");
        // try-with-resources closes the database, so the table and row are on disk before the
        // screen opens the file.
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            db.execSQL("create table sales (farmer text, kg real)");
            db.execSQL("insert into sales values ('Sutrisno', 1250.5)");
        }

        // nothing in the app opens it: started as the host starts a declared screen
        Activity screen = Screens.start(new Intent(main, GenerateReportActivity.class));
        screen.findViewById(R.id.act_new_connection).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The Uri is the bare file path with no scheme, and that exact path is what the screen is
        // expected to store.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(file.getAbsolutePath())));

        assertEquals(file.getAbsolutePath(), BoilerplateApplication.get(screen).getPreferences().getString("genReportDB", ""));
        // Each row comes back as a map from column name to text. Only the farmer column is
        // checked.
        List<HashMap<String, String>> rows = GenerateReportDbHelper.getInstance(null).execSql2("select farmer, kg from sales");
        assertEquals("Sutrisno", rows.get(0).get("farmer"));
    }
}
