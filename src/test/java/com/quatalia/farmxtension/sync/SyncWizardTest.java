/*
 * Takes the sync wizard, opened from the Setting tab, through three runs: an online data download
 * for the Farmer program alone, an offline import of a metadata zip, and an offline database
 * replacement from a backup zip. Each offline run picks its kind, chooses offline and feeds the
 * file back through the wizard's chooser request, all in startOffline. The metadata import starts
 * after a sign-in without sync, so its program table begins empty. The database replacement ends
 * with the app exiting to restart, and leaves the preferences that make the next start copy the
 * unpacked database in place.
 */
package com.quatalia.farmxtension.sync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.accounts.Ui;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.local.PreferencesHelper;
import com.quatalia.farmxtension.main.MainFlow;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.farmxtension.ui.synchronize.SyncActivity;
import com.quatalia.farmxtension.util.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.TimeUnit;

/** The sync wizard's data download per program, its metadata file import and its database restore from a backup file. */
@RunWith(RobolectricTestRunner.class)
public class SyncWizardTest {

    /**
     * The uid of the added farmer; after the download exactly one EventFlow row must carry it.
     */
    private static final String NEW_FARMER = "FmWizard001";

    @Test
    public void dataOfOneProgramDownloadedAgain() throws Exception {
        MainActivity2 main = MainFlow.signInAndSync();
        // a farmer registered on another device after this one's first sync
        JsonObject farmer = LocalServerApp.backend.store().find("farmers", "FarmerUID", "7001");
        farmer.addProperty("FarmerUID", NEW_FARMER);
        farmer.addProperty("MemberID", "7009");
        farmer.addProperty("MemberName", "Wahyudi");
        LocalServerApp.backend.store().upsert("farmers", "FarmerUID", farmer);

        SyncActivity wizard = openWizard(main);
        // Data is chosen first; on the next page, online shows the program picker and keeps next
        // disabled until a program is picked.
        wizard.findViewById(R.id.rbData).performClick();
        next(wizard);
        wizard.findViewById(R.id.rbOnline).performClick();
        assertTrue(wizard.findViewById(R.id.spinnerRole).isShown());
        assertTrue(!wizard.findViewById(R.id.btn_next).isEnabled());
        // the program picker: Farmer only
        wizard.findViewById(R.id.spinnerRole).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView programs = picker.findViewById(R.id.lvProgram);
        MainFlow.layout(programs);
        View farmerRow = null;
        // Rows are found by their text, not their position; each row that shows "Farmer" replaces
        // the one found before it.
        for (int i = 0; i < programs.getChildCount(); i++) {
            if (MainFlow.hasText(programs.getChildAt(i), "Farmer")) farmerRow = programs.getChildAt(i);
        }
        farmerRow.findViewById(R.id.btnProgram).performClick();
        picker.findViewById(R.id.confirmButton).performClick();
        Screens.idle();
        // Picked programs are listed each followed by ";", so Farmer alone reads "Farmer;".
        assertEquals("Farmer;", ((TextView) wizard.findViewById(R.id.txtRoles)).getText().toString());
        next(wizard);
        next(wizard);
        TextView status = wizard.findViewById(R.id.tvSyncInfo);
        // getText returns a CharSequence, so contentEquals compares the status with the done
        // message whatever its type.
        assertTrue(Screens.waitFor(() -> wizard.getString(R.string.download_data_done).contentEquals(status.getText()), 30));
        assertEquals(1, KtvDbHelper.getInstance().execSql2("select uId from EventFlow where uId = '" + NEW_FARMER + "'").size());
    }

    @Test
    public void metadataImportedFromAFile() throws Exception {
        // Signed in without sync, so no program is stored yet and any ProgramFlow row after the
        // import comes from the file.
        MainActivity2 main = MainFlow.signIn();
        assertEquals(0, KtvDbHelper.getInstance().execSql2("select uId from ProgramFlow").size());
        // the metadata file, as the server gives it for download
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "metadata.zip");
        file.getParentFile().mkdirs();
        // The metadata is fetched straight from the local backend for farmer1 and saved as
        // metadata.zip in Downloads, the file the chooser result hands back.
        try (InputStream in = new URL(LocalServerApp.backend.baseUrl() + "api/data_adm/off_data/download_metadata?username=farmer1").openStream();
             FileOutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }

        SyncActivity wizard = openWizard(main);
        startOffline(wizard, R.id.rbMetadata, file);
        TextView status = wizard.findViewById(R.id.tvSyncInfo);
        // A metadata import ends on the sync_done message, not the data download's.
        assertTrue(Screens.waitFor(() -> wizard.getString(R.string.sync_done).contentEquals(status.getText()), 30));
        assertEquals(1, KtvDbHelper.getInstance().execSql2("select uId from ProgramFlow where uId = 'w7yJZihCl4r' and name = 'Farmer'").size());
    }

    @Test
    public void databaseReplacedFromABackupFile() throws Exception {
        MainActivity2 main = MainFlow.signInAndSync();
        // a backup as the app's restore point makes it: the database zipped with the app's password
        String database = KtvDbHelper.getDbFiledir() + KtvDbHelper.getDbFilename();
        File backup = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "farmer1-backup.zip");
        backup.getParentFile().mkdirs();
        FileUtils.AddFilesWithStandardZipEncryptionNew(backup.getPath(), database, true);
        // The database's bytes are read after zipping, so the unpacked copy can be compared with
        // them byte for byte.
        byte[] saved = java.nio.file.Files.readAllBytes(new File(database).toPath());

        SyncActivity wizard = openWizard(main);
        startOffline(wizard, R.id.rbData, backup);
        // "replace the current data?" and then the typed agreement
        MainFlow.answerDialog(DialogInterface.BUTTON_POSITIVE);
        MainFlow.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).setText("SETUJU");
        // The second positive answer starts the replacement; the looper is moved 2 seconds on so
        // the restart runs inside exitStatus.
        Integer exit = Ui.exitStatus(() -> {
            MainFlow.answerDialog(DialogInterface.BUTTON_POSITIVE);
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        });
        try {
            assertEquals(Integer.valueOf(0), exit);
            // The restart intent clears the task, so the app starts afresh on the replaced data.
            assertTrue((MainFlow.nextIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            // the unpacked database is copied over the current one at the next start
            PreferencesHelper prefs = PreferencesHelper.getInstance();
            assertTrue(prefs.getBoolean("execImportDB", false));
            String unpacked = prefs.getString("execImportDBPath", "");
            // Here the zip is unpacked into the app directory itself, unlike a restore from the
            // backup list, which unpacks into its backup directory.
            assertEquals(FileUtils.getAppDir() + "/", unpacked);
            assertArrayEquals(saved, java.nio.file.Files.readAllBytes(new File(unpacked, "dhis.db").toPath()));
        } finally {
            // the code's older-Android copy goes to a path relative to the process's directory
            new File("data/data/com.quatalia.palmoiltraceabilityx/databases/dhis.db").delete();
            // Deleted deepest first; File.delete does not remove a directory that still holds
            // files, so any directory with other content stays.
            for (String dir : new String[]{"data/data/com.quatalia.palmoiltraceabilityx/databases", "data/data/com.quatalia.palmoiltraceabilityx", "data/data", "data"}) {
                new File(dir).delete();
            }
        }
    }

    /**
     * The Setting tab's metadata button opens the wizard, and the wizard is expected to be the
     * next started screen.
     */
    private static SyncActivity openWizard(MainActivity2 main) throws Exception {
        MainFlow.tab(main, R.string.navi_lbl_setting);
        main.findViewById(R.id.btn_init_metadata).performClick();
        return (SyncActivity) Screens.next();
    }

    /** Metadata or data, offline: the user picks the file in the chooser and starts. */
    private static void startOffline(SyncActivity wizard, int kind, File file) {
        // kind is the id of the radio button for metadata or data.
        wizard.findViewById(kind).performClick();
        next(wizard);
        wizard.findViewById(R.id.rbOffline).performClick();
        next(wizard);
        // The wizard asks for the file through an ACTION_CHOOSER started for a result;
        // receiveResult hands back RESULT_OK with a file Uri, as if the user had picked it.
        Intent chooser = shadowOf(wizard).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(wizard).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Screens.idle();
        next(wizard);
    }

    private static void next(SyncActivity wizard) {
        // Idling after the click runs the page change's queued work before the next step looks at
        // the wizard.
        wizard.findViewById(R.id.btn_next).performClick();
        Screens.idle();
    }
}
