/*
 * Runs the signed-in user's main screen. onCreate sends the user to sign-in if nobody is signed
 * in. Otherwise it binds the views, attaches both presenters, restores the selected tab and builds
 * the bottom menu, whose item ids are the NAV_ constants. showTab keeps one fragment per tab,
 * found by the tag "main_tab_<id>", and hides the others. attachClickListener routes each tab
 * fragment's row clicks to onClick, both when showTab creates a fragment and when the fragment
 * manager reattaches one after rotation. Logout backup, export and import run on the application's
 * executor and come back with runOnUiThread to close the progress dialog. Import ends by killing
 * and restarting the process.
 */
package com.quatalia.farmxtension.ui.main;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.KtvSettingModule;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.local.PreferencesHelper;
import com.quatalia.farmxtension.data.model.User2;
import com.quatalia.farmxtension.ui.barcode.BarcodeActivity;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.change_phone_number.ChangePhoneNumberActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.ui.digitalscale.SettingDigitalScaleActivity;
import com.quatalia.farmxtension.ui.message.MessageFragment;
import com.quatalia.farmxtension.ui.preference_language.PreferenceLanguageActivity;
import com.quatalia.farmxtension.ui.printer.PrinterSettingActivity;
import com.quatalia.farmxtension.ui.restore.RestoreDatabaseActivity;
import com.quatalia.farmxtension.ui.signin.SigninActivity;
import com.quatalia.farmxtension.ui.synchronize.SyncActivity;
import com.quatalia.farmxtension.ui.terms.TermsActivity;
import com.quatalia.farmxtension.ui.ticket.CustomTicketActivity;
import com.quatalia.farmxtension.ui.update_password.UpdatePasswordActivity;
import com.quatalia.farmxtension.ui.webview.WebViewActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.LocaleHelper;
import com.quatalia.farmxtension.util.LogUtil;
import com.yh.bottomnavigationex.BottomNavigationViewEx;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The main screen after sign-in: a bottom navigation with the dashboard, inbox, settings and
 * account tabs. The settings and account tabs pass the clicks on their rows to this activity,
 * which runs them (logout, change password, export/import/restore of the database, log report,
 * GPS preferences, printer, terms, help, ...).
 */
public class MainActivity2 extends BaseActivity implements MainMvpView, View.OnClickListener {

    /**
     * Request codes tell onActivityResult which started activity returned; RESTART_REQUEST_CODE
     * identifies the restart PendingIntent.
     */
    private static final int REQUEST_SCAN_CERTIFICATE = 999;
    private static final int REQUEST_IMPORT_DB = 1910;
    private static final int RESTART_REQUEST_CODE = 654321;

    /**
     * Used as menu item ids, as switch cases in newTab and as suffixes of the fragment tags.
     */
    private static final int NAV_DASHBOARD = 1;
    private static final int NAV_INBOX = 2;
    private static final int NAV_SETTING = 3;
    private static final int NAV_ACCOUNT = 4;

    private static final String KEY_SELECTED_TAB = "selected_tab";
    /**
     * The file name an import must end up with in the import folder.
     */
    private static final String DB_FILE_NAME = "dhis.db";

    @Inject
    MainPresenter mPresenter;

    @Inject
    TrackingPresenter mTrackPresenter;

    @BindView(R.id.bottomNav)
    BottomNavigationViewEx mBottomNav;

    @BindView(R.id.vp)
    FragmentContainerView vp;

    @BindView(R.id.constraint_layout)
    ConstraintLayout mainLayout;

    private Unbinder mUnbinder;
    /**
     * Saved in onSaveInstanceState and read back in onCreate, so rotation keeps the tab.
     */
    private int mSelectedTab = NAV_DASHBOARD;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, MainActivity2.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first; the presenters used below are null until it runs.
        activityComponent().inject(this);
        // Started with nobody signed in (the server prompt's restart): the sign-in screen, as the
        // launcher opens it.
        if (currentUser() == null) {
            // CLEAR_TASK with NEW_TASK drops this screen and anything under it.
            startActivity(SigninActivity.getStartIntent(this)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
            // Returns before the views are bound, so mUnbinder stays null and onDestroy skips the
            // unbind.
            return;
        }

        // Fragments the system restores (after rotation) lose their click listener; set it again
        // before their views are made.
        getSupportFragmentManager().addFragmentOnAttachListener((fragmentManager, fragment) -> attachClickListener(fragment));

        setContentView(R.layout.activity_main2);
        // Must follow setContentView, because the @BindView lookups search the inflated layout.
        mUnbinder = ButterKnife.bind(this);

        mPresenter.attachView(this);
        mTrackPresenter.attachView(this);
        mTrackPresenter.sendTracking("Main", null);

        mPresenter.triggerMigration();
        mPresenter.setupChat();
        mPresenter.setupFreshDeskUser();

        // A restored tab id replaces the dashboard default; showTab then finds the restored
        // fragment by its tag instead of adding a second one.
        if (savedInstanceState != null) {
            mSelectedTab = savedInstanceState.getInt(KEY_SELECTED_TAB, NAV_DASHBOARD);
        }
        setupBottomNavigation();
        showTab(mSelectedTab);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_SELECTED_TAB, mSelectedTab);
    }

    @Override
    protected void onDestroy() {
        mTrackPresenter.detachView();
        mPresenter.detachView();
        // Null when onCreate left early for sign-in.
        if (mUnbinder != null) mUnbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back from another tab goes to the dashboard first.
        if (mSelectedTab != NAV_DASHBOARD) {
            // Selecting the item fires the listener, which calls showTab(NAV_DASHBOARD) and
            // updates mSelectedTab; the next back then leaves the screen.
            mBottomNav.setSelectedItemId(NAV_DASHBOARD);
            return;
        }
        super.onBackPressed();
    }

    private void setupBottomNavigation() {
        Menu menu = mBottomNav.getMenu();
        // The layout's menu items are replaced by the four built here, whose ids match the NAV_
        // constants.
        menu.clear();
        menu.add(Menu.NONE, NAV_DASHBOARD, 0, R.string.drawer_item_dashboard)
                .setIcon(android.R.drawable.ic_menu_agenda);
        menu.add(Menu.NONE, NAV_INBOX, 1, R.string.navi_lbl_inbox)
                .setIcon(android.R.drawable.ic_dialog_email);
        menu.add(Menu.NONE, NAV_SETTING, 2, R.string.navi_lbl_setting)
                .setIcon(R.drawable.ic_settings_idle);
        menu.add(Menu.NONE, NAV_ACCOUNT, 3, R.string.navi_lbl_account)
                .setIcon(R.drawable.ic_account_circle);
        // Selected before the listener is set, so this does not open the tab a second time.
        mBottomNav.setSelectedItemId(mSelectedTab);
        mBottomNav.setOnNavigationItemSelectedListener(item -> {
            showTab(item.getItemId());
            // Returning true marks the tapped item as selected.
            return true;
        });
    }

    private static String tagOf(int tab) {
        // Tab 3 gives "main_tab_3". The fragment manager keeps these tags across rotation, which
        // is how existing tabs are found again.
        return "main_tab_" + tab;
    }

    private Fragment newTab(int tab) {
        // Any id other than inbox, settings or account gives the dashboard fragment, but the tag
        // still uses the given id.
        switch (tab) {
            case NAV_INBOX:
                return new MessageFragment();
            case NAV_SETTING:
                return new SettingFragment();
            case NAV_ACCOUNT:
                return new AccountFragment();
            default:
                return new DashboardFragment();
        }
    }

    /**
     * Shows the fragment of tab, creating it on first use; the other tabs are hidden, not
     * destroyed, so they keep their state.
     */
    private void showTab(int tab) {
        mSelectedTab = tab;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Every existing tab fragment other than the requested one is hidden in the same
        // transaction.
        for (int other : new int[]{NAV_DASHBOARD, NAV_INBOX, NAV_SETTING, NAV_ACCOUNT}) {
            Fragment fragment = fm.findFragmentByTag(tagOf(other));
            if (fragment != null && other != tab) transaction.hide(fragment);
        }
        Fragment current = fm.findFragmentByTag(tagOf(tab));
        if (current == null) {
            current = newTab(tab);
            // The listener is set before the add. The attach listener from onCreate then sets the
            // same listener again, which changes nothing.
            attachClickListener(current);
            transaction.add(R.id.vp, current, tagOf(tab));
        } else {
            transaction.show(current);
        }
        // Run at once, so a quick second tap finds the fragment added by the first.
        transaction.commitNow();
    }

    private void attachClickListener(Fragment fragment) {
        // Fragments of any other type get no listener.
        if (fragment instanceof DashboardFragment) {
            ((DashboardFragment) fragment).setOnClickListener(this);
        } else if (fragment instanceof AccountFragment) {
            ((AccountFragment) fragment).setOnClickListener(this);
        } else if (fragment instanceof SettingFragment) {
            ((SettingFragment) fragment).setOnClickListener(this);
        } else if (fragment instanceof MessageFragment) {
            ((MessageFragment) fragment).setOnClickListener(this);
        }
    }

    /**
     * The rows of the account and settings tabs.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_account_scan) {
            Intent intent = BarcodeActivity.getStartIntent(this);
            // The scanner returns to onActivityResult with REQUEST_SCAN_CERTIFICATE, and the
            // FarmerId extra opens the certificate page.
            intent.putExtra("setUser", false);
            startActivityForResult(intent, REQUEST_SCAN_CERTIFICATE);
        } else if (id == R.id.btn_account_logout) {
            confirmLogout();
        } else if (id == R.id.btn_account_change_pwd) {
            startActivity(UpdatePasswordActivity.getStartIntent(this));
        } else if (id == R.id.btn_account_term_of_use) {
            startActivity(TermsActivity.getStartIntent(this, R.raw.terms));
        } else if (id == R.id.btn_account_privacy) {
            startActivity(TermsActivity.getStartIntent(this, R.raw.privacy));
        } else if (id == R.id.lay_account_impressum) {
            startActivity(TermsActivity.getStartIntent(this, R.raw.impressum));
        } else if (id == R.id.btn_init_metadata) {
            startActivity(SyncActivity.getStartIntent(this));
        } else if (id == R.id.btn_printer_setting) {
            startActivity(PrinterSettingActivity.getStartIntent(this));
        } else if (id == R.id.btn_account_help) {
            // Sends the current user's details to the help chat before its conversations open.
            mPresenter.setupFreshDeskUser();
            Freshchat.showConversations(this, new ConversationOptions());
        } else if (id == R.id.btn_account_export_db) {
            exportDatabase();
        } else if (id == R.id.btn_account_revoke_data) {
            requestRevokeData();
        } else if (id == R.id.btn_change_phone) {
            User2 user = currentUser();
            // With no user, the screen gets an empty phone number.
            startActivity(ChangePhoneNumberActivity.getStartIntent(this, user != null ? user.phone() : ""));
        } else if (id == R.id.btn_account_setting) {
            startActivity(PreferenceLanguageActivity.getStartIntent(this));
        } else if (id == R.id.btn_gps_accuracy) {
            // Stores the code, not the translated label: choosing the middle label stores
            // "medium".
            pickPreference(getString(R.string.gps_accuracy_title), R.string.gps_accuracy_key,
                    getString(R.string.gps_accuracy_value_default),
                    Arrays.asList(getString(R.string.gps_accuracy_high), getString(R.string.gps_accuracy_medium), getString(R.string.gps_accuracy_low)),
                    Arrays.asList("high", "medium", "low"));
        } else if (id == R.id.btn_gps_mode) {
            // Without a stored value, "manual" is preselected.
            pickPreference(getString(R.string.gps_mode_title), R.string.gps_mode_key, "manual",
                    Arrays.asList(getString(R.string.gps_mode_manual), getString(R.string.gps_mode_automatic)),
                    Arrays.asList("manual", "automatic"));
        } else if (id == R.id.btn_account_import_db) {
            // The system document picker allows any MIME type, because .db and .zip files have no
            // common type; the choice returns to onActivityResult.
            Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.setType("*/*");
            startActivityForResult(pick, REQUEST_IMPORT_DB);
        } else if (id == R.id.btn_send_log_report) {
            sendLogReport();
        } else if (id == R.id.btn_restore_db) {
            startActivity(RestoreDatabaseActivity.getStartIntent(this));
        } else if (id == R.id.btn_digitalscale) {
            startActivity(SettingDigitalScaleActivity.getStartIntent(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, a missing intent or an empty FarmerId does nothing.
        if (requestCode == REQUEST_SCAN_CERTIFICATE && resultCode == RESULT_OK && data != null) {
            String farmerId = data.getStringExtra("FarmerId");
            if (!TextUtils.isEmpty(farmerId)) {
                WebViewActivity.startActivity(this, "Detail Certified", certificateUrl(this, farmerId));
            }
        } else if (requestCode == REQUEST_IMPORT_DB && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Only a result carrying a document Uri starts the import.
            importDatabase(data.getData());
        }
    }

    private User2 currentUser() {
        try {
            // Any failure while reading the user counts as signed out.
            return BoilerplateApplication.get(this).getComponent().dataManager().getUser();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The farmer's certificate page on the app's server (pref "server"), for every QR scan of a
     * farmer card (account tab and sign-in screen).
     */
    public static String certificateUrl(Context context, String farmerId) {
        String server = context.getSharedPreferences(PreferencesHelper.PREF_FILE_NAME, Context.MODE_PRIVATE)
                .getString("server", DataManager.API_SERVER_RETAIL);
        if (TextUtils.isEmpty(server)) server = DataManager.API_SERVER_RETAIL;
        while (server.endsWith("/")) server = server.substring(0, server.length() - 1);
        // The farmer id is URI-encoded (a space becomes "%20") and the language code is
        // upper-cased with Locale.ROOT, so "en" becomes "EN".
        return server + "/api/common/supplychain/ApplicationFormID/" + Uri.encode(farmerId)
                + "/Language/" + LocaleHelper.getLanguage(context).toUpperCase(Locale.ROOT);
    }

    /**
     * Asks first; when records are not synced yet the question says how many. A backup of the
     * database is written before signing out, so nothing is lost on this device.
     */
    private void confirmLogout() {
        // Counted on the UI thread before the dialog is built; e.g. 3 unsynced records put 3 into
        // the warning text.
        long unsynced = mPresenter.countUnsyncedData();
        String message = unsynced > 0
                ? getString(R.string.logout_unsynced_message, unsynced)
                : getString(R.string.logout_confirm_message);
        DialogFactory.createOkCancelDialog(this, getString(R.string.account_btn_logout), message,
                getString(R.string.yes), getString(R.string.no), v -> {
                    // Only the yes button (id btnUpdate) signs out; the other button just closes
                    // the dialog.
                    if (v.getId() == R.id.btnUpdate) {
                        logout();
                    }
                }).show();
    }

    private void logout() {
        LogUtil.info(AppHelper.getCurrUser() + " # # logout");
        showDialogProgress();
        // The backup runs off the UI thread. doLogout runs on the UI thread afterwards whether the
        // backup worked or not, so a failed backup does not stop the sign-out.
        BoilerplateApplication.get(this).getExecutorService().execute(() -> {
            boolean backedUp = mPresenter.doBackupLogout();
            LogUtil.info(AppHelper.getCurrUser() + " # # logout backup " + (backedUp ? "done" : "failed"));
            runOnUiThread(() -> {
                hideDialogProgress();
                BoilerplateApplication.doLogout(MainActivity2.this);
            });
        });
    }

    /**
     * A revoke of the data consent goes to support as a ticket, prefilled with the user.
     */
    private void requestRevokeData() {
        Intent intent = CustomTicketActivity.getStartIntent(this);
        User2 user = currentUser();
        // With no user the ticket opens without name, email and phone.
        if (user != null) {
            intent.putExtra("name", user.name());
            intent.putExtra("email", user.email());
            intent.putExtra("phone", user.phone());
        }
        intent.putExtra("subject", getString(R.string.revoke_data_subject));
        intent.putExtra("message", getString(R.string.revoke_data_message));
        startActivity(intent);
    }

    /**
     * Lets the user pick one value of a preference; the stored value is the code, e.g. "high".
     */
    private void pickPreference(String title, int keyRes, String defaultCode, List<String> labels, List<String> codes) {
        PreferencesHelper preferences = BoilerplateApplication.get(this).getPreferences();
        String key = getString(keyRes);
        // The stored code is preselected, or the default code when none is stored yet.
        String current = preferences.get(key, defaultCode);
        DialogFactory.showPopupDialog(this, title, new ArrayList<>(codes), new ArrayList<>(labels), current, code -> {
            // Saved as soon as a value is picked; there is no separate confirm step.
            preferences.put(key, code);
            LogUtil.info(AppHelper.getCurrUser() + " # # set " + key + " = " + code);
        });
    }

    /**
     * Zips the database (encrypted with the database password) into the app's Download folder and
     * offers it to a mail app, addressed to support.
     */
    private void exportDatabase() {
        showDialogProgress();
        BoilerplateApplication.get(this).getExecutorService().execute(() -> {
            File zip = null;
            String error = null;
            try {
                // A 14-digit local timestamp down to the second, so two exports only share a name
                // if made within the same second.
                String stamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
                zip = new File(FileUtils.getDownloadDir(), AppHelper.getCurrUser() + "-" + stamp + ".zip");
                FileUtils.AddFilesWithStandardZipEncryptionNew(zip.getPath(),
                        KtvDbHelper.getDbFiledir() + KtvDbHelper.getDbFilename(), true, true);
                LogUtil.info(AppHelper.getCurrUser() + " # # export database " + zip.getName());
            } catch (Exception e) {
                error = e.getMessage();
            }
            // Effectively final copies, needed because the UI-thread lambda cannot capture the
            // reassigned locals.
            final File result = zip;
            final String failure = error;
            runOnUiThread(() -> {
                hideDialogProgress();
                // An exception, a missing file or an unreadable file all show the same error.
                if (failure != null || result == null || !result.canRead()) {
                    DialogFactory.createGenericErrorDialog(this, getString(R.string.export_db_failed)).show();
                    return;
                }
                sendByMail("Backup database user: " + AppHelper.getCurrUser(), result);
            });
        });
    }

    private void sendLogReport() {
        File log = LogUtil.getLogFile();
        // A missing log file gives a toast and no mail.
        if (log == null || !log.exists()) {
            showToast2(getString(R.string.log_report_empty));
            return;
        }
        sendByMail("Log report user: " + AppHelper.getCurrUser(), log);
    }

    private void sendByMail(String subject, File attachment) {
        Intent email = new Intent(Intent.ACTION_SEND);
        // A generic binary type, so the chooser offers any app that takes attachments.
        email.setType("application/octet-stream");
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{KtvSettingModule.EMAIL_SUPPORT});
        email.putExtra(Intent.EXTRA_SUBJECT, subject);
        email.putExtra(Intent.EXTRA_TEXT, "Device brand : " + Build.MANUFACTURER + "\r\n"
                + "Device model : " + Build.MODEL + "\r\n"
                + "OS version : " + Build.VERSION.RELEASE + "\r\n"
                + "App version : 1.13.53\r\n"
                + "App mode : " + AppHelper.appMode() + "\r\n");
        // The file goes out as a file-provider content URI; the read grant flag lets the receiving
        // app open it.
        email.putExtra(Intent.EXTRA_STREAM, FileUtils.getAppFileProvider(attachment));
        email.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(email, subject));
    }

    /**
     * Replaces the database with a picked file: a dhis.db, any .db file, or a zip made by the
     * export/backup (decrypted with the database password). On Android 9+ the file is copied at
     * the next start (BoilerplateApplication checks "execImportDB"), before it could be opened;
     * older versions copy it at once. The app restarts either way.
     */
    private void importDatabase(Uri uri) {
        showDialogProgress();
        BoilerplateApplication.get(this).getExecutorService().execute(() -> {
            String error = null;
            try {
                // Keeps the last path segment as the file name; when no path can be resolved, the
                // name becomes "dhis.db".
                String name = FileUtils.getPath(this, uri);
                name = name == null ? DB_FILE_NAME : name.substring(name.lastIndexOf('/') + 1);
                String dir = FileUtils.getAppDir("/import") + "/";
                ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(uri, "r");
                if (pfd == null) throw new IllegalStateException("Cannot open " + uri);
                // The picked document is first copied into the app's import folder, and later
                // steps work on that copy.
                File picked = FileUtils.copyFileNew(pfd, name, dir);
                String lower = name.toLowerCase(Locale.ROOT);
                // A zip is decrypted with the database password; the check below then expects
                // dhis.db in the import folder.
                if (lower.endsWith(".zip")) {
                    FileUtils.extractWithZipInputStreamNew(picked, BoilerplateApplication.get(this).getDbPassword().toCharArray());
                } else if (lower.endsWith(".db") && !DB_FILE_NAME.equals(name)) {
                    FileUtils.copyFile(dir, name, dir, DB_FILE_NAME);
                }
                if (!new File(dir + DB_FILE_NAME).exists()) {
                    throw new IllegalStateException("No " + DB_FILE_NAME + " in " + name);
                }
                // On API 28 and up the database is only marked for replacement; the application
                // copies it from execImportDBPath at the next start.
                if (Build.VERSION.SDK_INT >= 28) {
                    PreferencesHelper.getInstance().put("execImportDB", true);
                    PreferencesHelper.getInstance().put("execImportDBPath", dir);
                } else if (!FileUtils.copyFile(dir, DB_FILE_NAME, KtvDbHelper.getDbFiledir(), KtvDbHelper.getDbFilename())) {
                    throw new IllegalStateException("Copy failed");
                }
                LogUtil.info(AppHelper.getCurrUser() + " # # import database " + name);
            } catch (Exception e) {
                error = e.getMessage();
            }
            final String failure = error;
            runOnUiThread(() -> {
                hideDialogProgress();
                // Every failure above shows the same "no database" message.
                if (failure != null) {
                    DialogFactory.createGenericErrorDialog(this, getString(R.string.import_no_db)).show();
                } else {
                    // Only a successful import restarts the app, which makes the replaced database
                    // take effect.
                    restartApp();
                }
            });
        });
    }

    /**
     * Starts MainActivity2 again in a new process 100 ms from now.
     */
    private void restartApp() {
        Intent start = new Intent(this, MainActivity2.class);
        start.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // CANCEL_CURRENT replaces an earlier pending restart with the same request code.
        // FLAG_IMMUTABLE is added from API 23, where it exists.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, RESTART_REQUEST_CODE, start,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
                        : PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // A non-wakeup RTC alarm 100 ms from now, set before the process exits.
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
        // Ends the whole process, so the restart runs the application start-up again, which
        // carries out a pending API 28+ import.
        System.exit(0);
    }
}
