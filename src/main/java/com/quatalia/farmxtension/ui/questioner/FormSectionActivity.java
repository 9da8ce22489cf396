/*
 * Runs one event's questionnaire from opening to completion. onCreate clears the KtvData rule maps
 * and builds the toolbar, pager and button. loadForm computes rules on a worker thread and asks
 * the presenter for the form, which returns through onSuccess to showFormSections and the
 * FormSectionsAdapter pages. The button starts CompletionCheckThread, which shares the KtvData
 * maps and database with the rows and reports to MsgHandler on the main thread. A clean check goes
 * through completeEvent, the presenter and onSaveComplete to sync or waiting, then
 * finishWithResult. Results of screens opened by rows come back in onActivityResult and reach the
 * rows over RxBus.
 */
package com.quatalia.farmxtension.ui.questioner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.remote.worker.DownloadDataWorker;
import com.quatalia.farmxtension.data.remote.worker.SyncKtvInitEventWorker;
import com.quatalia.farmxtension.ui.main_events.MainEventMenuActivity;
import com.quatalia.farmxtension.ui.synchronize.SyncActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.CodeGenerator;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.LocaleHelper;
import com.quatalia.farmxtension.util.ProgressDialogTask;
import com.quatalia.farmxtension.util.S3Util;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import ktv.persistence.CameraPermissionEvent;
import ktv.persistence.ChangeDataEvent;
import ktv.persistence.ImageCaptureEvent;
import ktv.persistence.ImageFromGalleryEvent;
import ktv.persistence.KtvData;
import ktv.persistence.RxBus;

import org.hisp.dhis.client.sdk.models.event.Event;
import org.hisp.dhis.client.sdk.ui.activities.ImagePickerActivity;
import org.hisp.dhis.client.sdk.ui.adapters.FormSectionAdapter;
import org.hisp.dhis.client.sdk.ui.fragments.FilterableDialogFragment;
import org.hisp.dhis.client.sdk.ui.models.FormSection;
import org.hisp.dhis.client.sdk.ui.models.FormSectionModel;
import org.hisp.dhis.client.sdk.ui.models.ImagePicker;
import org.hisp.dhis.client.sdk.ui.models.ListEvent;
import org.hisp.dhis.client.sdk.ui.models.Picker;
import org.hisp.dhis.client.sdk.ui.models.ReCalculateSubIndicatorAfterDeleteEvent;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;
import org.hisp.dhis.client.sdk.ui.models.SearchEventPicker;
import org.hisp.dhis.client.sdk.ui.rows.FilterableImageRowView;
import org.hisp.dhis.client.sdk.ui.views.FontTextView;
import org.joda.time.DateTime;

import rx.Subscription;
import rx.functions.Action1;

/**
 * The questionnaire screen of one event: its sections as tabs of a ViewPager, each page the rows
 * of one section (DataEntryFragment). Values are written to the local database as they are
 * entered; program rules and indicators run on every change. The floating button checks the
 * mandatory fields and rule errors, then completes the event and hands it to sync (a farmer
 * registration is submitted to the farmer service instead). The intent must carry ARG_EVENT_UID;
 * ARG_MAIN_EVENT_UID (the parent event values are copied from), ARG_READ_ONLY, ARG_FARM_NR,
 * ARG_SURVEY_NR, ARG_IS_NEW_MAIN_EVENT and the list-event extras are optional.
 */
public class FormSectionActivity extends AppCompatActivity implements
        FormSectionView,
        FormSectionPresenter.SaveEventComplete {

    /**
     * Log tag of the completion check and the SQL helpers below, which log their failures instead
     * of throwing.
     */
    private static final String TAG = FormSectionActivity.class.getSimpleName();

    /**
     * Intent extra keys. ARG_PROGRAM, ARG_EVENT_UID, ARG_DATAELEMENT and ARG_LIST_EVENT are also
     * the keys of the result returned to a LIST_EVENT row (request 123).
     */
    public static final String ARG_PROGRAM = "arg:program";
    public static final String ARG_EVENT_UID = "arg:eventUid";
    /**
     * Read through getArgFarmNr, which falls back to "0"; with ARG_SURVEY_NR it fills the toolbar
     * title of one program only.
     */
    public static final String ARG_FARM_NR = "arg:farmNr";
    public static final String ARG_SURVEY_NR = "arg:surveyNr";
    public static final String ARG_DATAELEMENT = "arg:dataelementUid";
    public static final String ARG_LIST_EVENT = "arg:listEvent";
    public static final String ARG_MAIN_EVENT_UID = "arg:mainEventUid";
    public static final String ARG_IS_NEW_MAIN_EVENT = "arg:isNewMainEvent";
    public static final String ARG_READ_ONLY = "arg:readOnly";

    /**
     * Request codes of the screens the rows open on this activity.
     */
    private static final int REQUEST_LIST_EVENT = 123;
    /**
     * Any result of this request recomputes the rules, whatever its result code, since sub events
     * may have changed.
     */
    private static final int REQUEST_SUB_EVENTS = 111;
    /**
     * Also the permission request code checked in onRequestPermissionsResult, so a granted camera
     * permission is told to the rows over the bus.
     */
    private static final int REQUEST_CAMERA = 2016;
    /**
     * A gallery result carries a content URI, which is turned into a file path before it is sent
     * to the rows.
     */
    private static final int REQUEST_GALLERY = 20161;

    /**
     * Coaching garden number data element, set on a new coaching event for the chosen garden.
     */
    private static final String DE_GARDEN_NR = "NSW41QD09As";

    /**
     * Programs whose events are completed locally instead of being synced on completion.
     */
    private static final String LOCAL_COMPLETE_PROGRAMS = "wCSX8rjvGP5,QaKleli9RaQ,azgKR2hF037,hx7W90MiJIM";

    /**
     * The data element whose row last started the camera or gallery; the image result is
     * delivered to that row.
     */
    public static String dataElement = "";

    /**
     * Bound by ButterKnife.bind in onCreate, so these views are null until setContentView has run;
     * this one shows a main event IMAGE value in the header.
     */
    @BindView(R.id.img_profile)
    ImageView img_profile;

    /**
     * Shown only when updateHeader finds a parent program and a main event; otherwise set to GONE.
     */
    @BindView(R.id.layout_top_data)
    LinearLayout layout_top_data;

    /**
     * Parent of the header rows inflated by getTextViewRow; the rows stay in it and are reused.
     */
    @BindView(R.id.text_container)
    LinearLayout text_container;

    /**
     * Created and attached in onCreate, attached again in onResume and detached in onPause, so its
     * callbacks reach the view only while it is in front.
     */
    FormSectionPresenterImpl presenter;
    /**
     * Shared event bus; each result forwarded to the rows is sent only when the bus has observers,
     * so with no row listening it is dropped.
     */
    private RxBus _rxBus;
    /**
     * Hidden in setupViewPager and shown only when more than one section is visible.
     */
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Its activated state marks a completed event: showEventStatus sets it from the stored status
     * and a data change clears it.
     */
    ExtendedFloatingActionButton fabCompleteEvent;
    /**
     * Created on the first showFormSections call; later calls swap its data instead of replacing
     * it, so pages already built are kept.
     */
    private FormSectionsAdapter sectionAdapter;

    /**
     * Picker of all sections; the adapter falls back to it when it has no default picker of its
     * own.
     */
    private Picker formSectionsPicker;
    /**
     * The visible sections offered by the section picker menu; the adapter replaces it through
     * setFilterSection.
     */
    private Picker formSectionsPickerVisible;
    /**
     * Visible sections in tab order: its index is the pager page and tab index used by
     * showSectionPicker and refreshSectionBadges. The completion thread reads a copy, since the UI
     * thread may replace it.
     */
    List<FormSection> listFormSection;
    /**
     * Unsubscribed in onPause, so data changes and location requests are only handled while the
     * screen is in front.
     */
    private Subscription changeDataSubscription;
    /**
     * Kept through onPause and dropped only in onDestroy, so a deletion sent while another screen
     * is on top still recomputes the rules.
     */
    private Subscription recalculateSubscription;
    /**
     * Bound to the main looper, so messages sent from CompletionCheckThread are handled on the UI
     * thread where dialogs and views may be touched.
     */
    private final MsgHandler msgHandler = new MsgHandler();
    /**
     * Header rows inflated so far; getTextViewRow inflates one only when the index is past the
     * end, so repeated updateHeader calls reuse rows.
     */
    private final ArrayList<LinearLayout> textViewRows = new ArrayList<>();

    /**
     * Set before the user is sent to another screen from a rule message; on return the rules and
     * the form are computed again, since that screen may have changed related data.
     */
    private boolean redirect = false;

    /**
     * Escapes the value for inline SQL: single quotes are doubled and the result is wrapped in
     * quotes, e.g. O'Neil becomes 'O''Neil'. A null value first becomes the text "null", so it is
     * compared as the string 'null'.
     */
    private static String sqlQuote(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    // region intents

    public static Intent getOpenEventIntent(Context context, String eventUid) {
        // No main event is given, so no ARG_MAIN_EVENT_UID extra is put and the event counts as
        // its own parent in onSaveComplete.
        return getOpenEventIntent(context, null, eventUid);
    }

    /**
     * Opens an event; the main event, when given, is the parent it belongs to.
     */
    public static Intent getOpenEventIntent(Context context, String mainEventUid, String eventUid) {
        Intent intent = new Intent(context, FormSectionActivity.class);
        intent.putExtra(ARG_EVENT_UID, eventUid);
        // Without this extra getArgMainEventUid returns null: the header is hidden and the pages
        // get a null main event.
        if (mainEventUid != null) {
            intent.putExtra(ARG_MAIN_EVENT_UID, mainEventUid);
        }
        return intent;
    }

    public static Intent getOpenEventIntent(Context context, String mainEventUid, String eventUid, boolean isReadOnly) {
        Intent intent = getOpenEventIntent(context, mainEventUid, eventUid);
        // Read by getArgIsReadOnly, which defaults to false when this extra is missing.
        intent.putExtra(ARG_READ_ONLY, isReadOnly);
        return intent;
    }

    /**
     * Writes a new ACTIVE event of the program (with a generated uid) before the form opens, so
     * every query of the screen finds it.
     */
    public static Intent getNewEventIntent(Context context, String mainEventUid, String program) {
        // The event row is written on the caller's thread before the intent exists, so the form
        // finds it even if it is never saved again.
        String eventUid = createEvent(program);
        return getOpenEventIntent(context, mainEventUid, eventUid);
    }

    /**
     * A new main event; its program's child programs can be chosen from the menu.
     */
    public static Intent getNewMainEventIntent(Context context, String program) {
        Intent intent = getNewEventIntent(context, null, program);
        // Only this flag lets onCreateOptionsMenu offer the child programs of the event's program.
        intent.putExtra(ARG_IS_NEW_MAIN_EVENT, true);
        return intent;
    }

    /**
     * A new coaching event for one garden (farm) of the main event's farmer.
     */
    public static Intent getNewCoachingEventIntent(Context context, String mainEventUid, String program, String gardenNr) {
        String eventUid = createEvent(program);
        // With an empty garden number nothing is written, but the extra below is still put;
        // getArgFarmNr then returns "0" only when the extra is null.
        if (!TextUtils.isEmpty(gardenNr)) {
            // Stores the garden number as an answer of the new event, under the current user,
            // before the form opens, so the rules see it at once.
            KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(gardenNr, eventUid, DE_GARDEN_NR, AppHelper.getCurrUser(), false);
        }
        Intent intent = getOpenEventIntent(context, mainEventUid, eventUid);
        intent.putExtra(ARG_FARM_NR, gardenNr);
        return intent;
    }

    /**
     * A new child event of a LIST_EVENT row; back returns it to the row (request 123).
     */
    public static Intent getNewListEventEventIntent(Context context, String mainEventUid, String program, String dataElementUid) {
        // The new event is a child of mainEventUid; the extras below are read back by
        // listEventResult to build the answer for the row.
        Intent intent = getNewEventIntent(context, mainEventUid, program);
        intent.putExtra(ARG_PROGRAM, program);
        intent.putExtra(ARG_DATAELEMENT, dataElementUid);
        // The program doubles as the list marker; listEventResult only builds a result when this
        // value is not empty.
        intent.putExtra(ARG_LIST_EVENT, program);
        return intent;
    }

    /**
     * Builds an ACTIVE event dated now with an empty org unit, takes its program stage from the
     * ProgramStageFlow row that getValue returns for the program, and stores it locally.
     */
    private static String createEvent(String program) {
        Event event = new Event();
        event.setUId(CodeGenerator.generateCode());
        event.setProgram(program);
        event.setStatus(Event.EventStatus.ACTIVE);
        event.setCreated(DateTime.now());
        event.setLastUpdated(DateTime.now());
        event.setEventDate(DateTime.now());
        event.setOrgUnit("");
        event.setProgramStage(KtvDbHelper.getInstance().getValue("select uId from ProgramStageFlow where program = " + sqlQuote(program)));
        KtvDbHelper.getInstance().updateEventValue(event);
        return event.getUId();
    }

    // endregion

    // region arguments

    final String getArgEventUid() {
        // Called by most steps of the screen; with the uid missing, setupToolbar in onCreate is
        // the first to throw, before any form loading.
        if (getIntent().getExtras() == null || getIntent().getExtras().getString(ARG_EVENT_UID, null) == null) {
            throw new IllegalArgumentException("You must pass event uid in intent extras");
        }
        return getIntent().getExtras().getString(ARG_EVENT_UID, null);
    }

    private String getArgMainEventUid() {
        return getIntent().getStringExtra(ARG_MAIN_EVENT_UID);
    }

    private boolean getArgIsReadOnly() {
        return getIntent().getBooleanExtra(ARG_READ_ONLY, false);
    }

    private boolean getArgIsNewMainEvent() {
        return getIntent().getBooleanExtra(ARG_IS_NEW_MAIN_EVENT, false);
    }

    private String getArgFarmNr() {
        String value = getIntent().getStringExtra(ARG_FARM_NR);
        // A missing farm number reads as "0", so the title still formats; the survey number below
        // follows the same rule.
        return value == null ? "0" : value;
    }

    private String getArgSurveyNr() {
        String value = getIntent().getStringExtra(ARG_SURVEY_NR);
        return value == null ? "0" : value;
    }

    // endregion

    /**
     * The pager adapter of the sections (null until the sections are loaded).
     */
    FormSectionAdapter getSectionAdapter() {
        return sectionAdapter;
    }

    /**
     * Marks that the user is being sent to another screen from a rule message.
     */
    public void setRedirect(boolean redirect) {
        this.redirect = redirect;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleHelper before the activity uses it, so resources and
        // strings come from the locale it supplies.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rule maps and the required markers are static and shared; clearing them first keeps
        // results of a previously opened event from showing on this one.
        clearKtvData();
        KtvData.sectionRequired.clear();
        KtvData.dataElementRequired.clear();

        // Attached before the views exist; its results only arrive through loadForm, which runs
        // after the views are set up below.
        presenter = new FormSectionPresenterImpl();
        presenter.attachView(this);

        setContentView(R.layout.activity_form_sections);
        ButterKnife.bind(this);
        // The shared application context points at this screen; it is set again in onResume and
        // used by downloadEventData to reach WorkManager.
        BoilerplateApplication.mContext = this;
        _rxBus = RxBus.getRxBus();

        // Order matters: the toolbar needs the event uid, and the pager, tabs and button must
        // exist before loadForm's result calls showFormSections and showEventStatus.
        setupToolbar();
        setupViewPager();
        setupFloatingActionButton();
        loadForm();
    }

    /**
     * Computes the program rules and indicators of the event in the background, then loads its
     * sections (sections hidden by rules are left out).
     */
    private void loadForm() {
        // A progress dialog that cannot be cancelled blocks input until the rules are computed and
        // the form is requested.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        final String eventUid = getArgEventUid();
        // Rules run off the UI thread; a failure is only logged and the form is still requested,
        // so it opens even without rule results.
        new Thread(() -> {
            try {
                // The last argument is true only for an editable form.
                FormSectionPresenterImpl.setupRuleAndIndicator(FormSectionActivity.this, eventUid, !getArgIsReadOnly());
            } catch (Exception e) {
                Log.e("LOAD RULE", "ERROR: " + e.getMessage());
            }
            runOnUiThread(() -> {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Requested on the UI thread after the rules, so the hidden sections and fields
                // are known when the sections are chosen.
                presenter.createDataEntryForm(eventUid);
            });
        }).start();
    }

    private void clearKtvData() {
        // Every rule result map is cleared, so only the rules of this event fill them again during
        // loadForm.
        KtvData.var.clear();
        KtvData.type.clear();
        KtvData.actionHide.clear();
        KtvData.actionError.clear();
        KtvData.actionWarning.clear();
        KtvData.actionSection.clear();
        KtvData.actionColor.clear();
        KtvData.actionDisable.clear();
        KtvData.listEvent.clear();
        KtvData.actionToggle.clear();
        KtvData.desc.clear();
        KtvData.msg.clear();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // The program of the event picks the title: one program shows the farm and survey numbers,
        // any other shows the program name.
        String program = KtvDbHelper.getInstance().getValue("select program from eventflow where uid = " + sqlQuote(getArgEventUid()));
        if ("FdAnJ11pw4L".equals(program)) {
            toolbar.setTitle(getString(R.string.farm_number_label, getArgFarmNr(), getArgSurveyNr()));
        } else {
            toolbar.setTitle(KtvDbHelper.getUidtoName(program));
        }
    }

    private void setupViewPager() {
        tabLayout = findViewById(R.id.tablayout_data_entry);
        viewPager = findViewById(R.id.viewpager_dataentry);
        // Hidden until showFormSections sees more than one visible section.
        tabLayout.setVisibility(android.view.View.GONE);
    }

    /**
     * Read-only: the button closes the screen. Otherwise it runs the completion check in the
     * background; its outcome arrives at msgHandler.
     */
    private void setupFloatingActionButton() {
        fabCompleteEvent = findViewById(R.id.fab_complete_event);
        if (getArgIsReadOnly()) {
            fabCompleteEvent.setText(R.string.close);
            // In read-only mode the button just closes the screen: no result is set and no hidden
            // answers are removed.
            fabCompleteEvent.setOnClickListener(view -> finish());
        } else {
            fabCompleteEvent.setOnClickListener(view -> {
                // The progress dialog is dismissed in MsgHandler for every message code, so each
                // path of the check must send one message.
                ProgressDialogTask.showDialog(this,
                        getString(R.string.rule_check_processing),
                        getString(R.string.rule_check_please_wait));
                // The check runs off the UI thread because it runs several database queries and
                // deletes.
                new CompletionCheckThread().start();
            });
        }
    }

    /**
     * Message codes: 0 shows the problems (msg.obj, HTML) that stop completion, 2 completes the
     * event, -1 reports outdated metadata and offers the metadata sync.
     */
    private class MsgHandler extends Handler {
        MsgHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // The dialog opened by the button is dismissed before any code is handled.
            super.handleMessage(msg);
            ProgressDialogTask.dismisDialog();
            switch (msg.what) {
                case 0:
                    // Badges and rows are refreshed first, so fields marked by the check are
                    // visible behind the warning dialog.
                    refreshSectionBadges();
                    reloadPages();
                    DialogFactory.createGenericWarningDialog(FormSectionActivity.this, (String) msg.obj, null).show();
                    break;
                case 2:
                    // Only a check that found nothing to report leads here.
                    completeEvent();
                    break;
                case -1:
                    // The first button opens the sync screen so metadata can be updated; the
                    // second button gets no listener.
                    DialogFactory.createSimpleWarningWithListener(
                            FormSectionActivity.this,
                            (String) msg.obj,
                            getString(R.string.update_metadata),
                            getString(R.string.btn_continue),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startActivity(SyncActivity.getStartIntent(FormSectionActivity.this));
                                }
                            }, null).show();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The completion check: metadata up to date, values of hidden sections and fields removed,
     * empty option answers removed, option answers outside their option set, empty mandatory
     * fields and rule errors reported (with the sections and fields marked for the badges and
     * rows).
     */
    private class CompletionCheckThread extends Thread {
        @Override
        public void run() {
            // The markers are cleared each run, so badges count only what this check finds.
            KtvData.sectionRequired.clear();
            KtvData.dataElementRequired.clear();
            KtvDbHelper db = KtvDbHelper.getInstance();

            String localMetaVersion = KtvDbHelper.getKtvSetting("local_metadata_version");
            String onlineMetaVersion = KtvDbHelper.getKtvSetting("online_metadata_version");
            // When the metadata check fails, the thread stops here and no value is deleted or
            // checked; an empty version is shown as "-".
            if (!KtvDbHelper.checkMetadata(localMetaVersion, onlineMetaVersion)) {
                Message message = msgHandler.obtainMessage(-1, getString(R.string.metadata_outdated,
                        TextUtils.isEmpty(localMetaVersion) ? "-" : localMetaVersion,
                        TextUtils.isEmpty(onlineMetaVersion) ? "-" : onlineMetaVersion));
                msgHandler.sendMessage(message);
                return;
            }

            try {
                String eventUid = getArgEventUid();
                // A copy is taken because the UI thread may assign a new list through updateData
                // while this thread runs.
                List<FormSection> sections = listFormSection == null ? new ArrayList<>() : new ArrayList<>(listFormSection);
                // Builds the SQL IN list of quoted section ids, e.g. sections a and b give
                // 'a','b'. With no sections it stays empty and the mandatory check is skipped,
                // since IN () is not valid SQL.
                StringBuilder sectionUids = new StringBuilder();
                for (FormSection section : sections) {
                    if (sectionUids.length() > 0) {
                        sectionUids.append(",");
                    }
                    sectionUids.append(sqlQuote(section.getId()));
                }

                // Hidden answers are removed before anything is checked, so a hidden field is
                // never reported as invalid or counted as answered.
                deleteHiddenValues(db, eventUid);

                // empty answers of option fields are removed, so they do not count as answered
                execute(db, "DELETE FROM TrackedEntityDataValueFlow WHERE event = ? AND value = '' AND dataElement IN "
                        + "(SELECT uId FROM DataElementFlow WHERE IFNULL(optionset, '') <> '')", eventUid);

                StringBuilder message = new StringBuilder();
                // Invalid option answers come first in the message and mark their sections and
                // fields too.
                String invalidOptions = findValuesNotInOptionSet(db, eventUid);
                if (invalidOptions.length() > 0) {
                    message.append(invalidOptions);
                }

                String mandatory = sectionUids.length() == 0 ? "" : db.checkMandatoryFieldsNew(eventUid, sectionUids.toString());
                if (mandatory.length() > 0) {
                    message.append("<b>").append(getString(R.string.mandatory_empty)).append("</b>:<br/><br/>");
                    message.append(mandatory);
                    // Marks each compulsory field of the visible sections with no stored value or
                    // an empty one, for the badges and rows.
                    markRequired(db, "SELECT psde.programStageSection section, psde.dataElement dataElement FROM ProgramStageDataElementFlow psde "
                            + "LEFT JOIN TrackedEntityDataValueFlow tedv ON tedv.dataElement = psde.dataElement AND tedv.event = ? "
                            + "WHERE psde.programStageSection IN (" + sectionUids + ") AND psde.compulsory = '1' AND IFNULL(tedv.value, '') = ''",
                            eventUid);
                }

                // Rule errors block completion. Their keys are split on "-": the first part is
                // shown as the label and the last part taken as the data element, e.g. "Age-x1"
                // shows "Age" and marks x1. A key without "-" is shown but marks nothing.
                if (!KtvData.actionError.isEmpty()) {
                    message.append("<br/><br/><b>").append(getString(R.string.check_rule_value_not_follow)).append("</b><br/>");
                    message.append("<ul style='text-align: left;'>");
                    for (Map.Entry<String, String> entry : KtvData.actionError.entrySet()) {
                        String[] keyParts = entry.getKey().split("-");
                        message.append("<li><b>").append(keyParts[0]).append("</b>: ").append(entry.getValue()).append("</li>");
                        String errorElement = keyParts[keyParts.length - 1];
                        if (keyParts.length >= 2 && sectionUids.length() > 0) {
                            markRequired(db, "SELECT programStageSection section, dataElement FROM ProgramStageDataElementFlow "
                                    + "WHERE dataElement = ? AND programStageSection IN (" + sectionUids + ")", errorElement);
                        }
                    }
                    message.append("</ul>");
                }

                // An empty message means nothing blocks completion; warnings alone never stop it.
                if (message.length() == 0) {
                    msgHandler.sendMessage(msgHandler.obtainMessage(2));
                } else {
                    // Warnings are added only to a blocking message; on success they appear later
                    // through appendWarnings.
                    if (!KtvData.actionWarning.isEmpty()) {
                        message.append("<br/><br/><b>").append(getString(R.string.check_rule_value_warning)).append("</b><br/>");
                        message.append("<ul style='text-align: left;'>");
                        for (Map.Entry<String, String> entry : KtvData.actionWarning.entrySet()) {
                            message.append("<li><b>").append(entry.getKey().split("-")[0]).append("</b>: ")
                                    .append(entry.getValue()).append("</li>");
                        }
                        message.append("</ul>");
                    }
                    // Code 0 carries the whole HTML text, which MsgHandler shows in the warning
                    // dialog.
                    msgHandler.sendMessage(msgHandler.obtainMessage(0, message.toString()));
                }
            } catch (Exception e) {
                Log.e(TAG, "COMPLETION CHECK: " + e.getMessage());
                msgHandler.sendMessage(msgHandler.obtainMessage(0, String.valueOf(e.getMessage())));
            }
        }
    }

    /**
     * Removes the stored answers that program rules hide: those of hidden sections, of hidden
     * fields (except toggle-view fields) and of disabled fields.
     */
    private void deleteHiddenValues(KtvDbHelper db, String eventUid) {
        // The loops run over copies of the shared maps' entries, so a change made to the maps
        // elsewhere during the loop does not disturb it.
        for (Map.Entry<String, Boolean> entry : new ArrayList<>(KtvData.actionSection.entrySet())) {
            // Only a TRUE value hides; a false or null value keeps the answers.
            if (Boolean.TRUE.equals(entry.getValue())) {
                execute(db, "DELETE FROM TrackedEntityDataValueFlow WHERE event = ? AND dataElement IN "
                        + "(SELECT dataElement FROM ProgramStageDataElementFlow WHERE programStageSection = ?)",
                        eventUid, entry.getKey());
            }
        }
        for (Map.Entry<String, Boolean> entry : new ArrayList<>(KtvData.actionHide.entrySet())) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                // An unknown field reads as an empty name here, so its answer is kept, as is the
                // answer of a toggle-view field.
                String formName = queryValue(db, "SELECT displayFormName FROM DataElementFlow WHERE uId = ?", entry.getKey());
                if (!TextUtils.isEmpty(formName) && !formName.contains("TOGGLE_VIEW=")) {
                    execute(db, "DELETE FROM TrackedEntityDataValueFlow WHERE event = ? AND dataElement = ?", eventUid, entry.getKey());
                }
            }
        }
        // Disabled fields lose their answers with no exception for toggle-view fields.
        for (Map.Entry<String, Boolean> entry : new ArrayList<>(KtvData.actionDisable.entrySet())) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                execute(db, "DELETE FROM TrackedEntityDataValueFlow WHERE event = ? AND dataElement = ?", eventUid, entry.getKey());
            }
        }
    }

    /**
     * Lists (as HTML) the option answers whose code is not in the option set, marking their
     * sections and fields.
     */
    private String findValuesNotInOptionSet(KtvDbHelper db, String eventUid) {
        StringBuilder result = new StringBuilder();
        // Joins the event to its program stages, sections, option-set fields and stored answers;
        // the LEFT JOIN finds no option with that code in the field's set, so o.name is null.
        // Answers containing a comma are not checked; rows come in section then field order.
        String sql = "SELECT pss.uId sectionUid, psde.dataElement dataElementUid, t.value value "
                + "FROM EventFlow e "
                + "JOIN ProgramStageFlow ps ON ps.program = e.program "
                + "JOIN ProgramStageSectionFlow pss ON pss.programStage = ps.uId "
                + "JOIN ProgramStageDataElementFlow psde ON psde.programStage = ps.uId AND psde.programStageSection = pss.uId "
                + "JOIN DataElementFlow de ON de.uId = psde.dataElement "
                + "JOIN TrackedEntityDataValueFlow t ON t.event = e.uId AND t.dataElement = de.uId "
                + "LEFT JOIN OptionFlow o ON o.code = t.value AND o.optionSet = de.optionset "
                + "WHERE e.uId = ? AND IFNULL(de.optionset, '') <> '' AND o.name IS NULL "
                + "AND t.value NOT LIKE '%,%' "
                + "ORDER BY pss.sortOrder, psde.sortOrder";
        try (Cursor cursor = db.getDb().rawQuery(sql, new String[]{eventUid})) {
            while (cursor.moveToNext()) {
                String sectionUid = cursor.getString(0);
                String dataElementUid = cursor.getString(1);
                String value = cursor.getString(2);
                // The heading and list start are written only before the first row, and the list
                // is closed only when a row was found.
                if (result.length() == 0) {
                    result.append("<b>").append(getString(R.string.value_not_in_option_set)).append("</b>:<br/><br/>");
                    result.append("<ul style='text-align: left;'>");
                }
                result.append("<li><b>").append(KtvDbHelper.getUidtoName(sectionUid)).append(" - ")
                        .append(KtvDbHelper.getUidtoName(dataElementUid)).append(": </b>").append(value).append("</li>");
                // Each invalid answer also marks its field, so its section badge counts it.
                addRequired(sectionUid, dataElementUid);
            }
        } catch (Exception e) {
            Log.e(TAG, "OPTION CHECK: " + e.getMessage());
        }
        if (result.length() > 0) {
            result.append("</ul>");
        }
        return result.toString();
    }

    /**
     * Runs a one-argument query whose first column is the section and second the data element,
     * marking each row; errors are logged and end the marking.
     */
    private void markRequired(KtvDbHelper db, String sql, String arg) {
        try (Cursor cursor = db.getDb().rawQuery(sql, new String[]{arg})) {
            while (cursor.moveToNext()) {
                addRequired(cursor.getString(0), cursor.getString(1));
            }
        } catch (Exception e) {
            Log.e(TAG, "REQUIRED: " + e.getMessage());
        }
    }

    /**
     * Each data element counts once: a field both empty-compulsory and a rule error adds 1 to its
     * section, not 2. Example: two missing fields in section S give S a count of 2. A null element
     * is skipped.
     */
    private void addRequired(String sectionUid, String dataElementUid) {
        if (dataElementUid == null || KtvData.dataElementRequired.containsKey(dataElementUid)) {
            return;
        }
        Integer count = KtvData.sectionRequired.get(sectionUid);
        KtvData.sectionRequired.put(sectionUid, count == null ? 1 : count + 1);
        KtvData.dataElementRequired.put(dataElementUid, dataElementUid);
    }

    /**
     * Errors are logged and swallowed, so one failing statement does not stop the completion
     * check.
     */
    private static void execute(KtvDbHelper db, String sql, Object... args) {
        try {
            db.getDb().execSQL(sql, args);
        } catch (Exception e) {
            Log.e(TAG, "SQL: " + e.getMessage());
        }
    }

    /**
     * Returns the first column of the first row, or "" when there is no row, the value is null or
     * the query fails.
     */
    private static String queryValue(KtvDbHelper db, String sql, String arg) {
        try (Cursor cursor = db.getDb().rawQuery(sql, new String[]{arg})) {
            if (cursor.moveToFirst()) {
                String value = cursor.getString(0);
                return value == null ? "" : value;
            }
        } catch (Exception e) {
            Log.e(TAG, "SQL: " + e.getMessage());
        }
        return "";
    }

    private void completeEvent() {
        // The button shows the completed state before the save finishes.
        fabCompleteEvent.setActivated(true);
        // The presenter calls back onSaveComplete through the SaveEventComplete interface passed
        // here.
        presenter.saveEventStatus(getArgEventUid(), Event.EventStatus.COMPLETED, this);
    }

    /**
     * Completed: when the parent event (or this one, without a parent) is complete, the event is
     * synced; otherwise it waits for the parent to be completed.
     */
    @Override
    public void onSaveComplete(String eventUid) {
        // Without a main event the event is its own parent, so it is synced right after its own
        // completion.
        String parentUid = getArgMainEventUid() == null ? eventUid : getArgMainEventUid();
        String status = KtvDbHelper.getInstance().getValue("select status from EventFlow where uId = " + sqlQuote(parentUid));
        // Only a parent stored as COMPLETED lets the event sync now.
        if ("COMPLETED".equals(status)) {
            syncForm(eventUid);
        } else {
            StringBuilder message = new StringBuilder(getString(R.string.saved_and_waiting_parent_to_sync));
            appendWarnings(message);
            // The dialog gets the parent uid; confirming it closes the screen with the event uid
            // as result.
            DialogFactory.createGenericInfoDialog(this, "", message.toString(), parentUid, v -> finishWithResult(eventUid)).show();
        }
    }

    /**
     * The event is synced (KtvSyncEvent posts a farmer, plantation, SME or collecting point to its
     * submit endpoint), or completed locally for the programs that are not synced.
     */
    private void syncForm(String eventUid) {
        String program = KtvDbHelper.getInstance().getValue("select program from EventFlow where uId = " + sqlQuote(eventUid));
        // The program list is one comma string, so a match is a substring search; the empty check
        // is needed because "" is contained in any string and would otherwise match.
        if (!TextUtils.isEmpty(program) && LOCAL_COMPLETE_PROGRAMS.contains(program)) {
            // These programs get a local COMPLETED state entry instead of a sync request.
            KtvDbHelper.getInstance().insertStateDetail(eventUid, "COMPLETED", "Complete Survey (Mobile)", "-");
        } else {
            presenter.syncEvent(eventUid);
        }
        StringBuilder message = new StringBuilder(getString(R.string.saved_and_inprocess_sync));
        appendWarnings(message);
        // The same dialog ends both paths, local completion and sync: confirming it closes the
        // screen with a result.
        DialogFactory.createGenericInfoDialog(this, message.toString(), v -> finishWithResult(eventUid)).show();
    }

    /**
     * Same format as the warnings of the completion check: each key's part before the first "-" is
     * the label. Nothing is added when there are no warnings.
     */
    private void appendWarnings(StringBuilder message) {
        if (KtvData.actionWarning.isEmpty()) {
            return;
        }
        message.append("<br/><br/><b>").append(getString(R.string.check_rule_value_warning)).append("</b><br/>");
        message.append("<ul style='text-align: left;'>");
        for (Map.Entry<String, String> entry : KtvData.actionWarning.entrySet()) {
            message.append("<li><b>").append(entry.getKey().split("-")[0]).append("</b>: ")
                    .append(entry.getValue()).append("</li>");
        }
        message.append("</ul>");
    }

    private void finishWithResult(String eventUid) {
        // Starts from the list result when the form belongs to a LIST_EVENT row, else from an
        // empty intent; either way it carries the event uid with RESULT_OK.
        Intent returnIntent = listEventResult();
        if (returnIntent == null) {
            returnIntent = new Intent();
        }
        returnIntent.putExtra(ARG_EVENT_UID, eventUid);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    /**
     * For a form opened from a LIST_EVENT row: the result telling the row which list changed.
     */
    private Intent listEventResult() {
        String listEvent = getIntent().getStringExtra(ARG_LIST_EVENT);
        if (TextUtils.isEmpty(listEvent)) {
            return null;
        }
        Intent returnIntent = new Intent();
        returnIntent.putExtra(ARG_PROGRAM, getIntent().getStringExtra(ARG_PROGRAM));
        returnIntent.putExtra(ARG_DATAELEMENT, getIntent().getStringExtra(ARG_DATAELEMENT));
        returnIntent.putExtra(ARG_EVENT_UID, getArgEventUid());
        returnIntent.putExtra(ARG_LIST_EVENT, listEvent);
        return returnIntent;
    }

    /**
     * Leaving the form drops the answers that program rules hide, and tells a LIST_EVENT row
     * which list changed.
     */
    @Override
    public void onBackPressed() {
        // Read-only forms keep their stored answers untouched.
        if (!getArgIsReadOnly()) {
            deleteHiddenValues(KtvDbHelper.getInstance(), getArgEventUid());
        }
        Intent returnIntent = listEventResult();
        // Other forms set no result here, so the caller gets any result set earlier, or the
        // default cancelled result.
        if (returnIntent != null) {
            setResult(RESULT_OK, returnIntent);
        }
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // The child event of a list row is sent to the rows, then the rules run again even when no
        // row listens, since the list feeds the rules.
        if (requestCode == REQUEST_LIST_EVENT && resultCode == RESULT_OK && intent != null) {
            if (_rxBus.hasObservers()) {
                _rxBus.send(ListEvent.newInstance(intent.getStringExtra(ARG_PROGRAM),
                        intent.getStringExtra(ARG_EVENT_UID),
                        intent.getStringExtra(ARG_DATAELEMENT),
                        intent.getStringExtra(ARG_LIST_EVENT)));
            }
            recalculate();
        } else if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            // The capture event carries no data; the row listening on the bus handles the taken
            // picture.
            if (_rxBus.hasObservers()) {
                _rxBus.send(ImageCaptureEvent.getInstance());
            }
        } else if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK && intent != null && intent.getData() != null) {
            // Resolves the picked content URI to a file path through the MediaStore DATA column;
            // with no row or no cursor nothing is sent.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            try (Cursor cursor = getContentResolver().query(intent.getData(), filePathColumn, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String picturePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                    if (_rxBus.hasObservers()) {
                        _rxBus.send(ImageFromGalleryEvent.getInstance(picturePath));
                    }
                }
            }
        } else if (requestCode == FilterableImageRowView.REQUEST_CODE && resultCode == RESULT_OK && intent != null) {
            if (_rxBus.hasObservers()) {
                // Forwards the id, image, event and data element chosen in the image picker to the
                // rows.
                _rxBus.send(new ImagePicker(intent.getStringExtra(ImagePickerActivity.RESULT_ID),
                        intent.getStringExtra(ImagePickerActivity.RESULT_IMG),
                        intent.getStringExtra(ImagePickerActivity.RESULT_EVENT),
                        intent.getStringExtra(ImagePickerActivity.RESULT_DATAELEMENT)));
            }
        } else if (requestCode == SearchEventsActivity.REQUEST_CODE && resultCode == RESULT_OK && intent != null) {
            if (_rxBus.hasObservers()) {
                // Forwards the searched event chosen for the calling program, event and data
                // element to the rows.
                _rxBus.send(SearchEventPicker.newInstance(
                        intent.getStringExtra(SearchEventsActivity.ARG_CALLER_PROGRAM_UID),
                        intent.getStringExtra(SearchEventsActivity.RESULT_SELECTED_UID),
                        intent.getStringExtra(SearchEventsActivity.ARG_EVENTUID),
                        intent.getStringExtra(SearchEventsActivity.ARG_DATAELEMENT)));
            }
        } else if (requestCode == REQUEST_SUB_EVENTS) {
            recalculate();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            // Only a granted first permission is told to the rows; a refusal or an empty result
            // shows a short message.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (RxBus.getRxBus().hasObservers()) {
                    RxBus.getRxBus().send(new CameraPermissionEvent<>());
                }
            } else {
                Toast.makeText(this, R.string.form_section_permission_camera, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Computes the rules and indicators again (child events may have changed) and reloads the
     * shown pages.
     */
    private void recalculate() {
        // Same as loadForm but with no progress dialog, so the form stays usable while rules run
        // again.
        final String eventUid = getArgEventUid();
        new Thread(() -> {
            try {
                FormSectionPresenterImpl.setupRuleAndIndicator(FormSectionActivity.this, eventUid, !getArgIsReadOnly());
            } catch (Exception e) {
                Log.e("LOAD RULE", "ERROR: " + e.getMessage());
            }
            runOnUiThread(() -> presenter.createDataEntryForm(eventUid));
        }).start();
    }

    private void setupChangeDataSubscription() {
        // The old subscription is dropped first, so each onResume keeps a single one and events
        // are not handled twice.
        if (changeDataSubscription != null) {
            changeDataSubscription.unsubscribe();
        }
        changeDataSubscription = _rxBus.toObserverable().subscribe(new Action1<Object>() {
            @Override
            public void call(Object rxEvent) {
                // Any change of data clears the completed look of the button, through the UI
                // thread.
                if (rxEvent instanceof ChangeDataEvent) {
                    updateFloatButton(Event.EventStatus.ACTIVE);
                } else if (rxEvent instanceof ktv.persistence.GeoTraceStartEvent || rxEvent instanceof ktv.persistence.PickLocationRequestEvent) {
                    // a row's geotrace or coordinate button: the trace screen opens (the fullest variant, with polygon backup/restore)
                    boolean point = rxEvent instanceof ktv.persistence.PickLocationRequestEvent;
                    // Exactly one of trace and pick is set, chosen by the event type; the extras
                    // below take their values from that one.
                    ktv.persistence.GeoTraceStartEvent trace = point ? null : (ktv.persistence.GeoTraceStartEvent) rxEvent;
                    ktv.persistence.PickLocationRequestEvent pick = point ? (ktv.persistence.PickLocationRequestEvent) rxEvent : null;
                    Intent intent = new Intent(FormSectionActivity.this, com.quatalia.farmxtension.ui.geotrace.GeoTraceNewActivity.class);
                    intent.putExtra("GEOTRACE_INPUT", "");
                    intent.putExtra("GEOTRACE_LATITUDE", point ? pick.lat : trace.lat);
                    intent.putExtra("GEOTRACE_LONGITUDE", point ? pick.lon : trace.lon);
                    intent.putExtra("GEOTRACE_DATAELEMENT", point ? pick.dataElement : trace.dataElement);
                    intent.putExtra("GEOTRACE_EVENT", point ? pick.eventUid : trace.event);
                    // Only a coordinate request asks the trace screen for a single point; the flag
                    // is passed as the text "true".
                    if (point) intent.putExtra("GET_COORDINATE_ONLY", "true");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Replaces any earlier subscription; a deletion event recomputes the rules from the UI thread,
     * and recalculate then starts its own thread.
     */
    private void setupDeleteEventRecalculate() {
        if (recalculateSubscription != null) {
            recalculateSubscription.unsubscribe();
        }
        recalculateSubscription = _rxBus.toObserverable().subscribe(new Action1<Object>() {
            @Override
            public void call(Object rxEvent) {
                if (rxEvent instanceof ReCalculateSubIndicatorAfterDeleteEvent) {
                    runOnUiThread(FormSectionActivity.this::recalculate);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Attached again because onPause detached the presenter.
        presenter.attachView(this);
        super.onResume();
        BoilerplateApplication.mContext = this;
        setupChangeDataSubscription();
        setupDeleteEventRecalculate();
        updateHeader();
        // The button shows the stored status, so a change made on another screen is seen on
        // return.
        showEventStatus(Event.EventStatus.fromString(
                KtvDbHelper.getInstance().getValue("select status from eventflow where uid = " + sqlQuote(getArgEventUid()))));
        // The flag is cleared before recalculating, so one redirect leads to one recomputation.
        if (redirect) {
            redirect = false;
            recalculate();
        }
    }

    @Override
    protected void onPause() {
        // Only the data subscription is dropped here; the deletion one lives until onDestroy.
        presenter.detachView();
        super.onPause();
        if (changeDataSubscription != null) {
            changeDataSubscription.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (changeDataSubscription != null) {
            changeDataSubscription.unsubscribe();
        }
        if (recalculateSubscription != null) {
            recalculateSubscription.unsubscribe();
        }
    }

    /**
     * Up to three header rows with the main event's report values (or its photo). The header is
     * shown only for a child program with a main event.
     */
    private void updateHeader() {
        // The parent program of this event's program; a top-level program gives an empty value and
        // no header.
        String parentUid = KtvDbHelper.getInstance().getValue("select parent_uid from ktv_programs kp where kp.programuid = "
                + "(select program from EventFlow where eventflow.uid = " + sqlQuote(getArgEventUid()) + ")");
        // Without a main event there is nothing to show, so the header is hidden as well.
        ReportEntity reportEntity = getArgMainEventUid() == null ? null : KtvDbHelper.getInstance().getEvent(getArgMainEventUid());
        if (parentUid.length() == 0 || reportEntity == null) {
            layout_top_data.setVisibility(android.view.View.GONE);
            return;
        }
        layout_top_data.setVisibility(android.view.View.VISIBLE);
        // Fills at most three text rows; an IMAGE value goes to the photo and uses no row, so
        // later values still fill three.
        int row = 0;
        for (int i = 0; i < reportEntity.getDataSize() && row < 3; i++) {
            String type = reportEntity.getDataType(i);
            // An option code is shown as its description; when none is found the raw value is
            // used.
            String value = KtvDbHelper.getOptCodetoDesc(reportEntity.getDataelementUid(i), reportEntity.getDataValue(i));
            if (value.length() == 0) {
                value = reportEntity.getDataValue(i);
            }
            if ("IMAGE".equals(type)) {
                showHeaderImage(reportEntity.getDataValue(i));
                continue;
            } else if ("BOOLEAN".equals(type) || "TRUE_ONLY".equals(type)) {
                // "false", in any case, shows the name of False; any other value shows True.
                value = KtvDbHelper.getKeyNametoName("false".equalsIgnoreCase(reportEntity.getDataValue(i)) ? "False" : "True");
            } else if (value.startsWith("POINT(")) {
                // A point is shown as a coordinate pair, e.g. POINT(12.5 -3.1) becomes 12.5, -3.1.
                value = value.replace("POINT(", "").replace(" ", ", ").replace(")", "");
            }

            LinearLayout line = getTextViewRow(row);
            ((FontTextView) line.findViewById(R.id.textview_line)).setText(value);
            ((TextView) line.findViewById(R.id.textview_line_label)).setText(reportEntity.getDataLabel(i));
            ImageView icon = line.findViewById(R.id.imageview_line);
            int resourceId = reportEntity.getDataResourceIcon(this, i);
            // The icon is set only for a resource id of zero or more.
            if (resourceId >= 0) {
                icon.setImageResource(resourceId);
                icon.setVisibility(android.view.View.VISIBLE);
            }
            row++;
        }
    }

    private LinearLayout getTextViewRow(int rowNumber) {
        if (textViewRows.size() <= rowNumber) {
            LinearLayout row = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.row_main_event_line, text_container, false);
            textViewRows.add(row);
            text_container.addView(row);
            return row;
        }
        return textViewRows.get(rowNumber);
    }

    private void showHeaderImage(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            // Splits the key at its last "/": photos/a/b.jpg gives folder photos/a/ and file
            // b.jpg; a key with no "/" gives an empty folder and the whole key as the file.
            int lastIndex = key.lastIndexOf("/");
            String file = key.substring(lastIndex + 1);
            String folder = key.substring(0, lastIndex + 1);
            // From Android R on the cache lives in the app directory, before it in the download
            // directory.
            String base = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? FileUtils.getAppDir() : FileUtils.getDirDownload();
            final File destinationFile = new File(base + "/" + folder, file);
            // A cached file is shown at once; otherwise it is downloaded to the same path, so the
            // next visit finds it.
            if (destinationFile.exists()) {
                setHeaderImage(destinationFile);
            } else {
                S3Util.getInstance().download(key, destinationFile).setTransferListener(new TransferListener() {
                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        // Only a finished transfer shows the image; progress is ignored.
                        if (TransferState.COMPLETED == state) {
                            setHeaderImage(destinationFile);
                        }
                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        ex.printStackTrace();
                        // A failed download hides the photo, as does any failure while building
                        // the path.
                        img_profile.setVisibility(android.view.View.GONE);
                    }
                });
            }
        } catch (Exception ex) {
            img_profile.setVisibility(android.view.View.GONE);
            ex.printStackTrace();
        }
    }

    private void setHeaderImage(File file) {
        try {
            // Decodes the file into a bitmap; a failure is only printed and leaves the photo as it
            // was.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(file));
            img_profile.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
            img_profile.setVisibility(android.view.View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_sections, menu);

        MenuItem menuChooseProgram = menu.findItem(R.id.action_choose_program);
        if (menuChooseProgram != null) {
            boolean hasChildren = false;
            // Only a new main event can offer child programs; for it the menu item shows only when
            // the event's program has children in the program picker.
            if (getArgIsNewMainEvent()) {
                Picker programs = KtvDbHelper.getInstance().getKtvProgram();
                Picker childPicker = programs == null ? null : programs.getPicker(
                        KtvDbHelper.getInstance().getValue("select program from eventflow where uid = " + sqlQuote(getArgEventUid())));
                hasChildren = childPicker != null && childPicker.getChildren().size() > 0;
            }
            menuChooseProgram.setVisible(hasChildren);
        }

        MenuItem menuFilterSection = menu.findItem(R.id.filter_button);
        // The section filter is hidden for one section or none; before the sections load it stays
        // as inflated.
        if (menuFilterSection != null && listFormSection != null && listFormSection.size() <= 1) {
            menuFilterSection.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Going up acts like back, so hidden answers are removed and a list row gets its
            // result.
            onBackPressed();
            return true;
        } else if (id == R.id.action_choose_program) {
            // The program menu opens for this event and this screen closes with the event uid as
            // result.
            startActivity(MainEventMenuActivity.getStartIntent(this, getArgEventUid()));
            Intent returnIntent = new Intent();
            returnIntent.putExtra(ARG_EVENT_UID, getArgEventUid());
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
            return true;
        } else if (id == R.id.filter_button) {
            showSectionPicker();
            return true;
        } else if (id == R.id.action_download) {
            downloadEventData();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Lets the user jump to one of the shown sections.
     */
    private void showSectionPicker() {
        if (formSectionsPickerVisible == null || listFormSection == null) {
            return;
        }
        // A new picker is built with copies of the visible sections as children, each pointing at
        // the new picker as its parent.
        Picker picker = Picker.create(getString(R.string.filter_section));
        for (Picker child : formSectionsPickerVisible.getChildren()) {
            picker.addChild(Picker.create(child.getId(), child.getName(), picker));
        }
        FilterableDialogFragment dialog = FilterableDialogFragment.newInstance(picker);
        // The picked id is looked up in listFormSection to get its page; with no match the page
        // stays.
        dialog.setOnPickerItemClickListener(selected -> {
            for (int i = 0; i < listFormSection.size(); i++) {
                if (listFormSection.get(i).getId().equals(selected.getId())) {
                    viewPager.setCurrentItem(i);
                    break;
                }
            }
        });
        dialog.show(getSupportFragmentManager(), FilterableDialogFragment.TAG);
    }

    /**
     * Downloads the server's data of this event's farmer for this program, then computes the
     * rules again and reloads the form.
     */
    private void downloadEventData() {
        String eventUid = getArgEventUid();
        // The data element that holds the farmer uid is the description of an indicator with a
        // fixed expression, in the program itself or its parent when it has one.
        String dataElementUid = KtvDbHelper.getInstance().getValue("select displayDescription from ProgramIndicatorFlow pif where pif.program = "
                + "(select CASE kp.parent_uid WHEN '' THEN kp.programuid ELSE kp.parent_uid END puid "
                + "from ktv_programs kp where kp.programuid = (select ef.program from EventFlow ef where ef.uid = " + sqlQuote(eventUid) + ")) "
                + "and pif.expression = 'C{iEykQdDyO3G}'");
        // The farmer uid is this event's answer for that data element.
        String farmerUid = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = "
                + sqlQuote(eventUid) + " and dataElement = " + sqlQuote(dataElementUid));
        String program = KtvDbHelper.getInstance().getValue("select program from EventFlow where uId = " + sqlQuote(eventUid));

        // The parameters are appended to the stored URL as they are, without URL encoding.
        String endpointUrl = KtvDbHelper.getKtvSetting("sync_download_event_url") + "ProgramUid=" + program
                + "&DateTimeFilter=0&UserName=" + AppHelper.getCurrUser() + "&FarmerUID=" + farmerUid;
        // Queues the download work for this event and keeps its id to watch its state.
        UUID requestUUID = DownloadDataWorker.request(endpointUrl, SyncKtvInitEventWorker.class, eventUid);

        DialogFactory.showBottomProgress(this, 1, 10, getString(R.string.downloading_data), getString(R.string.synchronizing_data_in_progress), true);
        // The observer is tied to this screen's lifecycle. Any finished state hides the progress,
        // but only a successful download recomputes the rules and reloads the form.
        WorkManager.getInstance(BoilerplateApplication.mContext)
                .getWorkInfoByIdLiveData(requestUUID)
                .observe(this, new Observer<WorkInfo>() {
                    @Override
                    public void onChanged(@Nullable WorkInfo workInfo) {
                        if (workInfo != null && workInfo.getState().isFinished()) {
                            DialogFactory.hideBottomProgress();
                            if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                                recalculate();
                            }
                        }
                    }
                });
    }

    // region FormSectionView

    @Override
    public void onInProcess(String message) {
        // Only dismisses the progress dialog; the message is not shown.
        ProgressDialogTask.dismisDialog();
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onSuccess(FormSectionModel model) {
        if (model != null) {
            try {
                // Any failure while showing the sections is reported in an error dialog instead of
                // closing the screen.
                showFormSections(model.getFormSectionsDefault(), model.getFormSections());
                setFormSectionsPicker(model.getPickerDefault(), model.getPicker());
            } catch (Exception e) {
                DialogFactory.createGenericErrorDialog(this, e.toString()).show();
            }
        }
    }

    @Override
    public void onError(String message) {
        try {
            // The dialog is shown only when the factory returns one, and failures are only
            // printed.
            Dialog dialog = DialogFactory.createGenericErrorDialog(this, message);
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccessAddFarmer(String message) {
        ProgressDialogTask.dismisDialog();
        // Confirming the success dialog closes the screen with the event uid as result.
        DialogFactory.createFarmerInfoDialog(this, getString(R.string.info_msg_farmer_success), false,
                v -> finishWithResult(getArgEventUid())).show();
    }

    /**
     * The farmer service refused or failed; confirming tries the completion again.
     */
    @Override
    public void onErrorAddFarmer(String message) {
        ProgressDialogTask.dismisDialog();
        try {
            // Confirming retries from onSaveComplete, not from the completion check, since the
            // event is already saved as completed.
            DialogFactory.createFarmerInfoDialog(this, message, true, v -> {
                ProgressDialogTask.showDialog(this, getString(R.string.rule_check_processing), getString(R.string.rule_check_please_wait));
                onSaveComplete(getArgEventUid());
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showEventStatus(Event.EventStatus eventStatus) {
        // Ignored before the button exists or for an unknown status; activated marks a completed
        // event.
        if (fabCompleteEvent != null && eventStatus != null) {
            fabCompleteEvent.setVisibility(android.view.View.VISIBLE);
            fabCompleteEvent.setActivated(Event.EventStatus.COMPLETED.equals(eventStatus));
        }
    }

    /**
     * showEventStatus for callers on other threads.
     */
    private void updateFloatButton(Event.EventStatus eventStatus) {
        runOnUiThread(() -> showEventStatus(eventStatus));
    }

    /**
     * The pages are the sections left visible; the adapter also keeps every section, so rules
     * can show a hidden one again.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void showFormSections(List<FormSection> allSections, List<FormSection> visibleSections) {
        // The visible list is kept first, since the badges and the picker menu read it.
        listFormSection = visibleSections;
        // The first call creates the adapter and links tabs and pager; later calls swap the data
        // and reload the pages already built.
        if (sectionAdapter == null) {
            sectionAdapter = new FormSectionsAdapter(getSupportFragmentManager());
            sectionAdapter.swapData(allSections, visibleSections);
            viewPager.setAdapter(sectionAdapter);
            tabLayout.setupWithViewPager(viewPager);
        } else {
            sectionAdapter.swapData(allSections, visibleSections);
            reloadPages();
        }
        // Tabs show only for two or more visible sections.
        if (visibleSections.size() <= 1) {
            tabLayout.setVisibility(android.view.View.GONE);
        } else {
            tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            tabLayout.setVisibility(android.view.View.VISIBLE);
        }
        refreshSectionBadges();
        // The menu is rebuilt, since the filter item depends on the number of sections.
        supportInvalidateOptionsMenu();
    }

    /**
     * Tab badges with the number of required (or invalid) fields left in each section.
     */
    private void refreshSectionBadges() {
        if (listFormSection == null) {
            return;
        }
        // Tab s belongs to listFormSection entry s; the loop stops at the shorter of the two.
        for (int s = 0; s < listFormSection.size() && s < tabLayout.getTabCount(); s++) {
            TabLayout.Tab tab = tabLayout.getTabAt(s);
            if (tab == null) {
                continue;
            }
            Integer count = KtvData.sectionRequired.get(listFormSection.get(s).getId());
            // A section with marked fields gets a badge with their count; any other loses its
            // badge.
            if (count != null && count > 0) {
                BadgeDrawable badge = tab.getOrCreateBadge();
                badge.setBackgroundColor(ContextCompat.getColor(this, R.color.notifError));
                badge.setNumber(count);
                badge.setVisible(true);
            } else {
                tab.removeBadge();
            }
        }
    }

    /**
     * Reloads the rows of the pages that exist (for instance after the completion check marked
     * required fields).
     */
    private void reloadPages() {
        // Only section fragments still added to the screen reload; others load fresh when created.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DataEntryFragment && fragment.isAdded()) {
                ((DataEntryFragment) fragment).loadSection();
            }
        }
    }

    @Override
    public void setFormSectionsPicker(Picker formSectionsPicker, Picker formSectionsPickerVisible) {
        // Both pickers are kept here; the adapter gets the default one so its pages can use it.
        this.formSectionsPicker = formSectionsPicker;
        this.formSectionsPickerVisible = formSectionsPickerVisible;
        if (sectionAdapter != null) {
            sectionAdapter.setPickerDefault(formSectionsPicker);
        }
        supportInvalidateOptionsMenu();
    }

    // endregion

    /**
     * The section pages. getItemPosition follows the section id of a page, so hiding or showing
     * a section by a rule keeps the other pages.
     */
    private class FormSectionsAdapter extends FormSectionAdapter {
        /**
         * formSections are the pages shown; formSectionsDefault holds every section so a rule can
         * bring a hidden one back.
         */
        private final List<FormSection> formSections = new ArrayList<>();
        private final List<FormSection> formSectionsDefault = new ArrayList<>();
        private Picker pickerDefault;

        FormSectionsAdapter(@NonNull FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        void setPickerDefault(Picker pickerDefault) {
            this.pickerDefault = pickerDefault;
        }

        @Override
        public Picker getPickerDefault() {
            // Falls back to the activity's picker while no default was set on the adapter.
            return pickerDefault != null ? pickerDefault : formSectionsPicker;
        }

        @Override
        public List<FormSection> getSectionDefault() {
            return formSectionsDefault;
        }

        @Override
        public int getCount() {
            return formSections.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return formSections.get(position).getLabel();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each page is a new fragment for one section id, in read-only mode when the screen
            // is; the adapter is passed so the page can call updateData and setFilterSection.
            DataEntryFragment fragment = DataEntryFragment.newInstanceForSection(
                    getArgMainEventUid(), getArgEventUid(), formSections.get(position).getId(), getArgIsReadOnly());
            fragment.setSectionAdapter(this);
            return fragment;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // A page keeps its position by section id. Example: pages A, B, C with B hidden become
            // A, C: C's page moves to 1 and B's page gets POSITION_NONE and is removed.
            if (object instanceof DataEntryFragment) {
                String sectionId = ((DataEntryFragment) object).getSectionId();
                for (int i = 0; i < formSections.size(); i++) {
                    if (formSections.get(i).getId().equals(sectionId)) {
                        return i;
                    }
                }
            }
            return POSITION_NONE;
        }

        /**
         * The shown sections follow a rule result; the activity's list follows too.
         */
        @Override
        public void updateData(List<FormSection> sections) {
            // A new copy is kept, so later changes to the passed list do not change the activity's
            // list.
            listFormSection = new ArrayList<>(sections);
            formSections.clear();
            formSections.addAll(sections);
            notifyDataSetChanged();
            // Tabs show again only for two or more sections, and the badges follow the new order.
            tabLayout.setVisibility(sections.size() <= 1 ? android.view.View.GONE : android.view.View.VISIBLE);
            refreshSectionBadges();
        }

        @Override
        public void setFilterSection(Picker picker) {
            // The menu is rebuilt so the filter offers the new set of sections.
            formSectionsPickerVisible = picker;
            supportInvalidateOptionsMenu();
        }

        /**
         * Both lists are cleared first; a null list leaves its side empty, so no page shows.
         */
        void swapData(List<FormSection> defaultSections, List<FormSection> sections) {
            formSectionsDefault.clear();
            formSections.clear();
            if (defaultSections != null) {
                formSectionsDefault.addAll(defaultSections);
            }
            if (sections != null) {
                formSections.addAll(sections);
            }
            notifyDataSetChanged();
        }
    }
}
