/*
 * Signs in and syncs through Screens, then starts the settings screen by its own intent and taps
 * two of its rows. The sync row must start the sync screen. The backup row must start a chooser
 * wrapping a send intent that carries a subject naming the user and a non-empty zip file as its
 * stream. Intents are read from the settings screen's shadow, so neither screen is actually
 * opened.
 */
package com.quatalia.farmxtension.accounts;

import static com.quatalia.farmxtension.accounts.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.farmxtension.ui.setting.SettingActivity;
import com.quatalia.farmxtension.ui.synchronize.SyncActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The settings screen (nothing in the app opens it: started by its own intent, as
 * the host would) opens the sync screen and mails an encrypted backup of the database.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {


    @Test
    public void opensSyncAndMailsBackup() throws Exception {
        // The cast fails the test unless signing in and syncing ends on MainActivity2.
        MainActivity2 main = (MainActivity2) Screens.signInAndSync();
        // The start intent is built from the main screen's context.
        Activity settings = Screens.start(SettingActivity.getStartIntent(main));
        tap(settings, R.id.ll_sett_sync);
        Intent sync = shadowOf(settings).getNextStartedActivity();
        assertEquals(SyncActivity.class.getName(), sync.getComponent().getClassName());

        tap(settings, R.id.ll_sett_backup);
        // Each getNextStartedActivity call returns the next intent this screen started, so this is
        // the backup one, after the sync intent read above.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent sits inside the chooser under EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Backup database user: "));
        // The zip is read back from the path of the Uri attached as the stream.
        File zip = new File(((Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(zip.getName().endsWith(".zip"));
        assertTrue(zip.length() > 0);
    }
}
