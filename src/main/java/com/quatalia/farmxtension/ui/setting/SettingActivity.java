/*
 * Settings screen with four tappable rows: three of them open the synchronization screen, and one
 * zips the local database into the download directory and offers it through an email chooser.
 * onCreate inflates the layout and sets the toolbar before ButterKnife binds the rows and the
 * shared click handler, and onDestroy releases that binding. The backup path builds a timestamped
 * zip name and writes the archive. It attaches the file only if it exists and is readable, and
 * otherwise shows an error dialog.
 */
package com.quatalia.farmxtension.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.farmxtension.KtvSettingModule;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.synchronize.SyncActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SettingActivity extends BaseActivity  {

    /**
     * Holds the binding made in onCreate; onDestroy calls unbind on it, so onCreate must have run
     * first.
     */
    private Unbinder mUnbinder;
    /**
     * Assigned each time a sync row starts SyncActivity.
     */
    private Intent mIntent;

    @BindView(R.id.ll_sett_upd_farmer) LinearLayout ll_sett_upd_farmer;
    @BindView(R.id.ll_sett_sync) LinearLayout ll_sett_sync;
    @BindView(R.id.ll_sett_sync_all) LinearLayout ll_sett_sync_all;
    @BindView(R.id.ll_sett_backup) LinearLayout ll_sett_backup;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    /**
     * Every exception thrown while zipping, building the intent or launching the chooser is caught
     * and only printed, so the user then sees no message; the error dialog appears only when the
     * zip is missing or unreadable.
     */
    private void setBackup() {
        try {
            // The pattern yields 14 digits, from year to second, so names sort in time order, and
            // two backups in the same second get the same name.
            SimpleDateFormat s = new SimpleDateFormat("yyyyMMddHHmmss");
            String format = s.format(new Date());
            String filename = KtvDbHelper.getDbFilename();
            String fileDir = KtvDbHelper.getDbFiledir();
            // The two parts are joined with no separator, so the directory value must already end
            // with one.
            String dbLocation = fileDir + filename;

            // The name is the download directory, "/", the current user, "-", the timestamp and
            // ".zip"; for user "u1" this gives "<dir>/u1-<14 digits>.zip".
            String backupFileLocation = FileUtils.getDownloadDir() + "/" + AppHelper.getCurrUser() + "-" + format + ".zip";
            // Builds the archive at backupFileLocation from the database file; whether it
            // succeeded is judged only by the file test below.
            FileUtils.AddFilesWithStandardZipEncryption(backupFileLocation, dbLocation, true);

            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

            emailIntent.setType("text/plain");

            // A single recipient: the support address from the settings module.
            String to[] = {KtvSettingModule.EMAIL_SUPPORT};

            emailIntent.putExtra(Intent.EXTRA_EMAIL, to);
            // the mail subject
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Backup database user: " + AppHelper.getCurrUser());

                // The body lists the device maker, model and Android release, followed by fixed
                // app version and ID lines, each ended with CRLF.
                String sendStr = "Device brand : " + Build.MANUFACTURER + "\r\n"
                + "Device model : " + Build.MODEL + "\r\n"
                + "OS version : " + Build.VERSION.RELEASE + "\r\n"
                + "App version : 1.13.53\r\n"
                + "App ID : com.example.palmoiltraceabilityx\r\n";
            emailIntent.putExtra(Intent.EXTRA_TEXT, sendStr);

            File filelocation = new File(backupFileLocation);
            if (filelocation.exists() && filelocation.canRead()) {

                // relax the VM policy so a file:// Uri can be handed to the chooser
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                // A builder with no detections set replaces the process-wide VM policy, and that
                // policy stays in force after this method returns.
                StrictMode.setVmPolicy(builder.build());

                Uri path = Uri.fromFile(filelocation);
                emailIntent.putExtra(Intent.EXTRA_STREAM, path);

                // The chooser lets the user pick a mail app; its title comes from resources.
                startActivity(Intent.createChooser(emailIntent, getString(R.string.select_email_provider)));
            } else {
                DialogFactory.createGenericErrorDialog(SettingActivity.this, "Cannot read database backup file.").show();
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        setContentView(R.layout.activity_setting);

        setupToolbar2(getResources().
                getString(R.string.settings));

        // Binding has to follow setContentView, because the row views must already exist to be
        // found.
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mUnbinder is set only in onCreate, so this assumes onCreate completed.
        mUnbinder.unbind();
    }

    /**
     * Every menu item, including the toolbar's home button, just closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        this.finish();
        return true;
    }

    @OnClick({
            R.id.ll_sett_upd_farmer, R.id.ll_sett_sync,
            R.id.ll_sett_sync_all, R.id.ll_sett_backup
    })
    public void onclick(View pView) {
        // All three sync ids start the same screen with no extras, so SyncActivity cannot tell
        // which row was tapped.
        switch (pView.getId()) {
            case R.id.ll_sett_upd_farmer:
                this.startActivity(mIntent =
                        SyncActivity.getStartIntent(this));
                break;
            case R.id.ll_sett_sync:
                this.startActivity(mIntent =
                        SyncActivity.getStartIntent(this));
                break;
            case R.id.ll_sett_sync_all:
                this.startActivity(mIntent =
                        SyncActivity.getStartIntent(this));
                break;
            case R.id.ll_sett_backup:
                setBackup();
                break;
        }
    }

}
