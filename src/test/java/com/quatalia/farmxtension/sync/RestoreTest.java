/*
 * Runs one flow through the restore screen opened from the Setting tab: create a backup, read its
 * listed name and file, restore it, then delete it. The restore ends with the app exiting to
 * restart, so those steps run inside Ui.exitStatus, whose result is asserted as 0. The preferences
 * execImportDB and execImportDBPath show what the next start is set to import.
 */
package com.quatalia.farmxtension.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.accounts.Ui;
import com.quatalia.farmxtension.data.local.PreferencesHelper;
import com.quatalia.farmxtension.main.MainFlow;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.farmxtension.ui.restore.RestoreDatabaseActivity;
import com.quatalia.farmxtension.util.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** Back up the database, list the backups, restore one and delete one. */
@RunWith(RobolectricTestRunner.class)
public class RestoreTest {

    @Test
    public void backupListRestoreDelete() throws Exception {
        MainActivity2 main = MainFlow.signInAndSync();
        MainFlow.tab(main, R.string.navi_lbl_setting);
        main.findViewById(R.id.btn_restore_db).performClick();
        Activity restore = Screens.next();
        assertTrue(restore instanceof RestoreDatabaseActivity);
        RecyclerView list = restore.findViewById(R.id.rvRestore);
        // no backup yet
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() == 0, 5));

        restore.findViewById(R.id.fab_create_restore_point).performClick();
        // Creating the backup zips the database, so the list is given up to 20 seconds to show its
        // one row.
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() == 1, 20));
        MainFlow.layout(list);
        String name = ((TextView) list.getChildAt(0).findViewById(R.id.textview_restore_filename)).getText().toString();
        // The file name must be the user name, exactly 14 digits and the "-backup.zip" suffix; the
        // name itself is the failure message.
        assertTrue(name, name.matches("farmer1-\\d{14}-backup\\.zip"));
        assertEquals("backup", ((TextView) list.getChildAt(0).findViewById(R.id.textview_restore_type)).getText().toString());
        // The listed name must be a real, non-empty file in the app's backup directory, which the
        // deletion step later checks is gone.
        File backup = new File(FileUtils.getAppDir("/backup"), name);
        assertTrue(backup.length() > 0);

        // restore it: an automatic backup first, then the zip is unpacked for the next start
        list.getChildAt(0).findViewById(R.id.action_button).performClick();
        // The restore item is matched by its literal text, while deletion below uses the string
        // resource.
        MainFlow.choosePopupItem("Restore");
        MainFlow.answerDialog(DialogInterface.BUTTON_POSITIVE);
        PreferencesHelper prefs = PreferencesHelper.getInstance();
        // a second later the app restarts itself to take the restored database
        Integer exit = Ui.exitStatus(() -> {
            // The wait lets the restore set its flag; the main looper is then moved 2 seconds on
            // so the restart posted a second later runs inside exitStatus.
            Screens.waitFor(() -> prefs.getBoolean("execImportDB", false), 20);
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        });
        assertEquals(Integer.valueOf(0), exit);
        assertTrue(prefs.getBoolean("execImportDB", false));
        // unpacked beside the backups, copied over the database at the next start
        String unpacked = prefs.getString("execImportDBPath", "");
        // Compared as strings, so the trailing "/" after the backup directory's path is part of
        // what must match.
        assertEquals(new File(FileUtils.getAppDir("/backup")).getPath() + "/", unpacked);
        assertTrue(new File(unpacked, "dhis.db").length() > 0);

        // delete the backup
        list.getChildAt(0).findViewById(R.id.action_button).performClick();
        MainFlow.choosePopupItem(restore.getString(R.string.delete));
        MainFlow.answerDialog(DialogInterface.BUTTON_POSITIVE);
        // The result of this wait is not checked; the assertFalse that follows gives the failure
        // if the file remains.
        Screens.waitFor(() -> !backup.exists(), 10);
        assertFalse(backup.exists());
    }
}
