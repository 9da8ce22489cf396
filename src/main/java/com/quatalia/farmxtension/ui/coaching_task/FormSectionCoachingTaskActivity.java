/*
 * Hosts the data-entry form for one event stored in the local database. It shows a header built
 * from the main event's values and one pager tab per form section, each backed by a fragment. On
 * creation a background thread writes rule-driven data element values into
 * TrackedEntityDataValueFlow, then asks FormSectionPresenterImpl to build the form, and the
 * sections arrive through onSuccess and showFormSections. Rule results live in the static KtvData
 * maps: this activity clears them at start, reads warnings when saving and reads hide, section and
 * disable flags on back to delete hidden values. Completing goes from the floating button through
 * MsgHandler to presenter.saveEventStatus, and onSaveComplete then syncs the event or shows a
 * waiting message before returning RESULT_OK.
 */
package com.quatalia.farmxtension.ui.coaching_task;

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
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.remote.worker.DownloadDataWorker;
import com.quatalia.farmxtension.data.remote.worker.SyncKtvInitEventWorker;
import com.quatalia.farmxtension.ui.main_events.MainEventMenuActivity;
import com.quatalia.farmxtension.ui.questioner.FormSectionPresenter;
import com.quatalia.farmxtension.ui.questioner.FormSectionPresenterImpl;
import com.quatalia.farmxtension.ui.questioner.FormSectionView;
import com.quatalia.farmxtension.ui.synchronize.SyncActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.CodeGenerator;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.LocaleHelper;
import com.quatalia.farmxtension.util.ProgressDialogTask;
import com.quatalia.farmxtension.util.S3Util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ktv.persistence.CameraPermissionEvent;
import ktv.persistence.ChangeDataEvent;
import ktv.persistence.DownloadImageEvent;
import ktv.persistence.ImageCaptureEvent;
import ktv.persistence.ImageFromGalleryEvent;
import ktv.persistence.KtvData;
import ktv.persistence.RxBus;

import org.apache.commons.text.StringEscapeUtils;
import org.hisp.dhis.client.sdk.models.dataelement.DataElement;
import org.hisp.dhis.client.sdk.models.dataelement.ValueType;
import org.hisp.dhis.client.sdk.models.event.Event;
import org.hisp.dhis.client.sdk.models.optionset.OptionSet;
import org.hisp.dhis.client.sdk.models.program.Program;
import org.hisp.dhis.client.sdk.models.program.ProgramStage;
import org.hisp.dhis.client.sdk.models.program.ProgramStageDataElement;
import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.adapters.FormSectionAdapter;
import org.hisp.dhis.client.sdk.ui.models.FormSection;
import org.hisp.dhis.client.sdk.ui.models.FormSectionModel;
import org.hisp.dhis.client.sdk.ui.models.ListEvent;
import org.hisp.dhis.client.sdk.ui.models.Picker;
import org.hisp.dhis.client.sdk.ui.models.ReCalculateSubIndicatorAfterDeleteEvent;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;
import org.hisp.dhis.client.sdk.ui.views.FontTextView;
import org.joda.time.DateTime;

import rx.Subscription;
import rx.functions.Action1;

public class FormSectionCoachingTaskActivity extends AppCompatActivity implements
        FormSectionView,
        FormSectionPresenter.SaveEventComplete
{

    /**
     * Intent extra keys. ARG_EVENT_UID, ARG_PROGRAM, ARG_DATAELEMENT and ARG_LIST_EVENT are also
     * used to read the result of request 123 and to fill the results set in onBackPressed and in
     * the save dialogs.
     */
    public static final String ARG_PROGRAM = "arg:program";
    public static final String ARG_EVENT_UID = "arg:eventUid";
    public static final String ARG_FARM_NR = "arg:farmNr";
    public static final String ARG_SURVEY_NR = "arg:surveyNr";
    public static final String ARG_DATAELEMENT = "arg:dataelementUid";
    public static final String ARG_LIST_EVENT = "arg:listEvent";

    /**
     * A boolean flag. When true, onCreate applies CmtpDialogTheme and relabels the floating button
     * as save.
     */
    public static final String ARG_DIALOG_EVENT_UID = "arg:dialogEventUid";
    /**
     * Links this event to a parent event. When it is present, the header rows, the copied rule
     * values and the completion check in onSaveComplete read from that event instead of this one.
     */
    public static final String ARG_MAIN_EVENT_UID = "arg:mainEventUid";
    public static final String ARG_IS_NEW_MAIN_EVENT = "arg:isNewMainEvent";

    /**
     * When true, the floating button only closes the screen, and the flag is passed to every
     * section fragment the adapter creates.
     */
    public static final String ARG_READ_ONLY ="arg:readOnly";

    /**
     * Bus instance taken in onCreate. It sends capture, gallery and list-event results to
     * subscribers and carries the ChangeDataEvent subscription.
     */
    private RxBus _rxBus;

    /**
     * Created and attached in onCreate, detached in onPause and attached again in onResume, so the
     * view is only attached between resume and pause apart from the first attach at creation.
     */
    FormSectionPresenterImpl presenter;

    /**
     * Bound by ButterKnife.bind in onCreate, so these views are null until setContentView and bind
     * have run. img_profile shows an IMAGE value of the main event, and text_container holds the
     * header rows.
     */
    @BindView(R.id.img_profile)
    ImageView img_profile;

    @BindView(R.id.layout_top_data)
    LinearLayout layout_top_data;

    @BindView(R.id.text_container)
    LinearLayout text_container;

    /**
     * Looked up by id in setupViewPager and setupFloatingActionButton rather than through
     * ButterKnife.
     */
    TabLayout tabLayout;
    ViewPager viewPager;
    ExtendedFloatingActionButton fabCompleteEvent;

    /**
     * formSectionsPicker is stored by setFormSectionsPicker. listFormSection is the section list
     * last handed to the pager, replaced by showFormSections and by the adapter's updateData, and
     * onCreateOptionsMenu reads it to hide the filter item.
     */
    Picker formSectionsPicker;
    List<FormSection> listFormSection;
    /**
     * Kept so they can be dropped. The geo trace one is dropped in onPause and onDestroy, the
     * other two only in onDestroy. setupGeoTrace and setupDeleteEventRecalculate each drop their
     * old subscription before subscribing again.
     */
    Subscription geoTraceSubscription;
    Subscription recalculateSubscription;
    private Subscription downloadImageSubscription;

    /**
     * Built during construction on the main thread and given no Looper, so it binds to the main
     * looper. handleMessage therefore runs on the UI thread, which lets the worker thread started
     * by the floating button hand its result back for dialog and view calls.
     */
    MsgHandler msgHandler = new MsgHandler();

    /**
     * Header rows in display order, inflated on demand by getTextViewRow and reused on later
     * updateHeader calls so that resuming does not add rows a second time.
     */
    private ArrayList<LinearLayout> textviewrow = new ArrayList<>();

    /**
     * Reads the saved values of a fixed set of data elements for the given event. For each element
     * it puts an error text into KtvData.actionError under the key "<element name>-<uid>" when the
     * value breaks its rule, and removes that key when it passes. The partnerid setting decides
     * the set: "9" checks one element, "8" checks five and any other value checks four. Three more
     * are checked for every partner.
     */
    final void checkRuleMinCharacter(String eventUid) {

        // The quoted event uid is embedded in the format string itself, so any % inside it is
        // doubled to survive String.format, and only '%s' takes the data element uid. Example: uid
        // ab%c is quoted as 'ab%c', written as 'ab%%c' and formatted back to 'ab%c'.
        String sqlFormat = "SELECT value FROM TrackedEntityDataValueFlow WHERE event = "+sqlQuote(eventUid).replace("%", "%%")+" AND dataElement = '%s'";
        String partnerId = KtvDbHelper.getKtvSetting("partnerid");
        // The setting is compared as text. A missing or different partnerid matches neither flag
        // and uses the default uids in each pair below.
        boolean isARM = "9".equals(partnerId);
        boolean isIOI = "8".equals(partnerId);

        String dataElementVal = "";
        String uid = "";
        String key = "";

        // With partnerid "9" only this one element has to be non-empty before the common checks
        // further down.
        if(isARM) {
            uid = "SqTgorhmdhO";
            dataElementVal = KtvDbHelper.getInstance().getValue(String.format(sqlFormat, uid));
            key = KtvDbHelper.getUidtoName(uid) + "-" + uid;
            if(TextUtils.isEmpty(dataElementVal)){
                KtvData.actionError.put(key, "Tidak boleh kosong");
            } else {
                KtvData.actionError.remove(key);
            }
        } else {

            // For "8" and for every other partner the same four checks run in the same order, with
            // the uid of each picked from a pair by isIOI.
            if(isIOI) {
                uid = "Lpj0e7QgzfF";
            } else {
                uid = "kxvYtcHP4uC";
            }
            dataElementVal = KtvDbHelper.getInstance().getValue(String.format(sqlFormat, uid));
            key = KtvDbHelper.getUidtoName(uid) + "-" + uid;
            if(TextUtils.isEmpty(dataElementVal)){
                KtvData.actionError.put(key, "Tidak boleh kosong");
            } else {
                KtvData.actionError.remove(key);
            }

            if(isIOI) {
                uid = "ZDteR5vC6jA";
            } else {
                uid = "rJJTGkmUw6V";
            }
            dataElementVal = KtvDbHelper.getInstance().getValue(String.format(sqlFormat, uid));
            key = KtvDbHelper.getUidtoName(uid) + "-" + uid;
            if(TextUtils.isEmpty(dataElementVal)){
                KtvData.actionError.put(key, "Tidak boleh kosong");
            } else {
                KtvData.actionError.remove(key);
            }

            if(isIOI) {
                uid = "SfXWpQW91S7";
            } else {
                uid = "pAgiNacBuqK";
            }
            dataElementVal = KtvDbHelper.getInstance().getValue(String.format(sqlFormat, uid));
            key = KtvDbHelper.getUidtoName(uid) + "-" + uid;
            // An empty value has length 0 and so fails the 30-character test, getting the
            // minimum-length text. For example, a 29-character value is flagged and a 30-character
            // value passes.
            if(dataElementVal.length() < 30 || TextUtils.isEmpty(dataElementVal)){
                KtvData.actionError.put(key, "Tidak boleh kosong (Minimal 30 karakter)");
            } else {
                KtvData.actionError.remove(key);
            }

            if(isIOI) {
                uid = "rpshkRpcURa";
            } else {
                uid = "ivsPG02xXhf";
            }
            dataElementVal = KtvDbHelper.getInstance().getValue(String.format(sqlFormat, uid));
            key = KtvDbHelper.getUidtoName(uid) + "-" + uid;
            if(TextUtils.isEmpty(dataElementVal)) {
                KtvData.actionError.put(key, "Tidak boleh kosong");
            } else {
                KtvData.actionError.remove(key);
            }

            // Only partner "8" has this fifth required element. Other partners skip it, so any key
            // left for it in actionError from an earlier run stays as it was.
            if(isIOI) {
                uid = "QzD3NbidqAA";
                dataElementVal = KtvDbHelper.getInstance().getValue(String.format(sqlFormat, uid));
                key = KtvDbHelper.getUidtoName(uid) + "-" + uid;
                if (TextUtils.isEmpty(dataElementVal)) {
                    KtvData.actionError.put(key, "Tidak boleh kosong");
                } else {
                    KtvData.actionError.remove(key);
                }
            }
        }

        // The checks from here on run for every partner, after the branch above.
        uid = "IrEQGwgTDUc";
        dataElementVal = KtvDbHelper.getInstance().getValue(String.format(sqlFormat, uid));
        key = KtvDbHelper.getUidtoName(uid) + "-" + uid;
        boolean isInvalid = false;
        // The pattern needs a letter somewhere before a digit, or a digit somewhere before a
        // letter, so the value must contain both kinds. Example: 30 letters fail, 29 letters plus
        // "1" (length 30) pass, and "abc123" fails on length alone.
        if(dataElementVal.length() < 30 || !dataElementVal.matches(".*([a-zA-Z].*[0-9]|[0-9].*[a-zA-Z]).*")){
            isInvalid = true;
        }
        if(isInvalid) {
            KtvData.actionError.put(key, "Minimal 30 teks dan angka");
        } else {
            KtvData.actionError.remove(key);
        }

        // Both of the remaining elements use the plain 30-character rule. Only the first one's uid
        // depends on isIOI.
        if(isIOI) {
            uid = "sRrm9EcEuvj";
        } else {
            uid = "NyQiZfVhNMD";
        }
        dataElementVal = KtvDbHelper.getInstance().getValue(String.format(sqlFormat, uid));
        key = KtvDbHelper.getUidtoName(uid) + "-" + uid;
        isInvalid = false;
        if(dataElementVal.length() < 30 || TextUtils.isEmpty(dataElementVal)) {
            isInvalid = true;
        }
        if(isInvalid) {
            KtvData.actionError.put(key, "Tidak boleh kosong (Minimal 30 karakter)");
        } else {
            KtvData.actionError.remove(key);
        }

        uid = "lxtRNNagVHk";
        dataElementVal = KtvDbHelper.getInstance().getValue(String.format(sqlFormat, uid));
        key = KtvDbHelper.getUidtoName(uid) + "-" + uid;
        isInvalid = false;
        if(dataElementVal.length() < 30 || TextUtils.isEmpty(dataElementVal)) {
            isInvalid = true;
        }
        if(isInvalid) {
            KtvData.actionError.put(key, "Tidak boleh kosong (Minimal 30 karakter)");
        } else {
            KtvData.actionError.remove(key);
        }
    }

    /**
     * Wraps the value with DatabaseUtils.sqlEscapeString, which surrounds it with single quotes
     * and doubles inner quotes, so o'k becomes 'o''k'. String.valueOf turns null into the text
     * null, which is then quoted as 'null'.
     */
    private static String sqlQuote(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Empties the KtvData rule maps listed here, so errors, warnings, hides, toggles and list
     * events of an earlier form do not carry into this event. onCreate calls it together with
     * clearing sectionRequired and dataElementRequired.
     */
    private void clearKtvData () {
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

    /**
     * Passes this activity as the SaveEventComplete callback, whose method here is onSaveComplete.
     */
    private void completeEvent() {
        presenter.saveEventStatus(getArgEventUid(), Event.EventStatus.COMPLETED, this);
    }

    /**
     * Reads the required event uid and throws IllegalArgumentException when the extras or the key
     * are missing. The queries on the current event obtain their uid through this method.
     */
    final String getArgEventUid() {
        if(getIntent().getExtras() == null || getIntent().getExtras().getString(ARG_EVENT_UID, null) == null) {
            throw new IllegalArgumentException("You must pass event uid in intent extras");
        }
        return getIntent().getExtras().getString(ARG_EVENT_UID, null);
    }

    /**
     * Farm and survey numbers default to "0" and only feed the toolbar title of one program.
     */
    private String getArgFarmNr() {
        return getIntent().getExtras().getString(ARG_FARM_NR, "0");
    }

    /**
     * The flags default to false and the main event uid to null when the extra is absent. These
     * readers call getExtras directly, which holds for intents built by the factory methods below,
     * since each of them puts the event uid.
     */
    private boolean getArgIsNewMainEvent() {
        return getIntent().getExtras().getBoolean(ARG_IS_NEW_MAIN_EVENT, false);
    }

    private boolean getArgIsReadOnly() {
        return getIntent().getExtras().getBoolean(ARG_READ_ONLY, false);
    }

    private String getArgMainEventUid() {
        return getIntent().getExtras().getString(ARG_MAIN_EVENT_UID, null);
    }

    private String getArgSurveyNr() {
        return getIntent().getExtras().getString(ARG_SURVEY_NR, "0");
    }

    private void incompleteEvent() {
        presenter.saveEventStatus(getArgEventUid(), Event.EventStatus.ACTIVE, this);
    }

    /**
     * Runs on every onResume. Dropping the previous subscription first keeps a single listener
     * instead of one per resume. distinct() lets an event through only if no equal event was seen
     * earlier in the same subscription, so a repeated equal delete event is ignored until the next
     * resume subscribes anew.
     */
    private void setupDeleteEventRecalculate() {
        if(recalculateSubscription != null) {
            recalculateSubscription.unsubscribe();
        }

        Action1<Object> onNext = new Action1<Object>() {
            @Override
            public void call(Object rxEvent) {
                if (rxEvent instanceof ReCalculateSubIndicatorAfterDeleteEvent) {
                    ReCalculateSubIndicatorAfterDeleteEvent recalculateSubIndicatorAfterDeleteEvent = (ReCalculateSubIndicatorAfterDeleteEvent) rxEvent;
                    Log.e("RX-RECALC", "PROGRAM: "+recalculateSubIndicatorAfterDeleteEvent.getProgram());
                    Log.e("RX-RECALC", "EVENT: "+recalculateSubIndicatorAfterDeleteEvent.getEvent());
                    recalculateAgain();
                }
            }
        };

        recalculateSubscription = RxBus.getRxBus().toObserverable().distinct().subscribe(onNext);
    }

    /**
     * In read-only mode a tap only finishes the screen. Otherwise a tap shows the rule-check
     * progress dialog and hands the rest to a worker thread.
     */
    private void setupFloatingActionButton() {
        fabCompleteEvent = (ExtendedFloatingActionButton) findViewById(R.id.fab_complete_event);
        if(getArgIsReadOnly()) {
            fabCompleteEvent.setActivated(true);
            fabCompleteEvent.setText(R.string.close);
            fabCompleteEvent.setOnClickListener(view -> {
                finish();
            });
        } else {
            fabCompleteEvent.setOnClickListener(view -> {
                // Recreated if null so the message has a handler. Because it is built inside a
                // click callback on the main thread, it still handles messages on the UI thread.
                if (msgHandler == null) {
                    msgHandler = new MsgHandler();
                }
                fabCompleteEvent.isActivated();
                ProgressDialogTask.showDialog(
                        this,
                        getString(R.string.rule_check_processing),
                        getString(R.string.rule_check_please_wait)
                );
                // completes the event once the rule check has run
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            // The thread posts what=2 straight away. MsgHandler then dismisses the
                            // progress dialog and completes the event on the UI thread, where
                            // dialog and view calls are allowed.
                            Message msg = msgHandler.obtainMessage(2);
                            msgHandler.sendMessage(msg);
                        } catch (Exception e) {
                            Log.e("LOAD RULE", "ERROR: " + e.getMessage());
                        }
                    }
                }.start();
            });
        }
    }

    /**
     * Routes results to the UI thread by message code. Codes 0 and 1 show msg.obj, which has to be
     * a String, as a warning; 2 completes the event; -1 warns that metadata is outdated and opens
     * SyncActivity on confirm. Each case dismisses the shared progress dialog first, and other
     * codes do nothing.
     */
    class MsgHandler extends Handler {
        private MsgHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int msgType = msg.what;
            switch (msgType) {
                case 0:
                    ProgressDialogTask.dismisDialog();
                    DialogFactory.createGenericWarningDialog(
                            FormSectionCoachingTaskActivity.this,
                            (String) msg.obj,
                            null
                    ).show();
                    break;

                case 1:
                    ProgressDialogTask.dismisDialog();
                    DialogFactory.createGenericWarningDialog(
                            FormSectionCoachingTaskActivity.this,
                            (String) msg.obj,
                            null
                    ).show();
                    break;

                case 2:
                    ProgressDialogTask.dismisDialog();
                    // The button is marked activated before the save call, so it shows the
                    // completed look at once. onResume later sets it again from the stored status
                    // through showEventStatus.
                    fabCompleteEvent.setActivated(true);
                    completeEvent();
                    break;

                case -1:
                    ProgressDialogTask.dismisDialog();
                    DialogFactory.createSimpleWarningWithListener(
                            FormSectionCoachingTaskActivity.this,
                            getString(R.string.metadata_outdated),
                            getString(R.string.update_metadata),
                            getString(R.string.btn_continue),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent startIntent = SyncActivity.getStartIntent(FormSectionCoachingTaskActivity.this);
                                    startActivity(startIntent);
                                }
                            }, null).show();
                    break;
            }
        }
    }

    /**
     * On any ChangeDataEvent the floating button is reset to the ACTIVE look, so a
     * completed-looking event shows as open again after a change. It is subscribed in onResume and
     * dropped in onPause, so events sent while paused are not seen.
     */
    private void setupGeoTrace() {
        if(geoTraceSubscription!=null) {
            geoTraceSubscription.unsubscribe();
        }
        Action1<Object> onNext = new Action1<Object>() {
            @Override
            public void call(Object rxEvent) {
                if (rxEvent instanceof ChangeDataEvent) {
                    updateFloatButton(Event.EventStatus.ACTIVE);
                }
            }
        };

        // Unlike the other two subscriptions this one has no distinct(), so every ChangeDataEvent
        // reaches the handler, repeats included.
        geoTraceSubscription = _rxBus.toObserverable()
                .subscribe(onNext);

    }

    private void setupToolbar() {
        // The toolbar id comes from the com.quatalia.palmoiltraceabilityx R class, not this
        // package's R, so it must match the id used in activity_form_sections.
        Toolbar toolbar = findViewById(com.quatalia.palmoiltraceabilityx.R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // The title depends on the event's program. One program shows the farm and survey numbers
        // from the extras, and any other program shows its name from KtvDbHelper.getUidtoName.
        String program = KtvDbHelper.getInstance().getValue("select program from eventflow where uid = "+sqlQuote(getArgEventUid()));
        if("FdAnJ11pw4L".equals(program)) {
            toolbar.setTitle(getString(R.string.farm_number_label, getArgFarmNr(), getArgSurveyNr()));
        } else {
            toolbar.setTitle(KtvDbHelper.getUidtoName(program));
        }
    }

    private void setupCoordinatorLayout() {
    }

    /**
     * The tab strip starts hidden, and showFormSections shows it only when there is more than one
     * section. The page listener only logs the selected index.
     */
    private void setupViewPager() {
        tabLayout = findViewById(R.id.tablayout_data_entry);
        viewPager = findViewById(R.id.viewpager_dataentry);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Log.d("viewpager","position "+position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){

            }

        });
        tabLayout.setVisibility(View.GONE);
    }

    private void attachListenerToExistingFragment(){
    }

    /**
     * Sends the event through presenter.syncEvent unless its program is one of four listed uids;
     * for those only a COMPLETED state detail is written locally. Either way the user sees the
     * saved message with any KtvData.actionWarning entries appended as an HTML list, and
     * confirming returns RESULT_OK with the event uid and closes the screen.
     */
    private void syncForm(String uid) {
        String programForm = KtvDbHelper.getInstance().getValue("select program from EventFlow ef where ef.uId  = " + sqlQuote(uid));
        // these programs are completed locally instead of being synced
        if(!"wCSX8rjvGP5,QaKleli9RaQ,azgKR2hF037,hx7W90MiJIM".contains(programForm)) {
            // String.contains on the comma-joined text matches any program value that appears
            // anywhere inside it, not only whole list items.
            presenter.syncEvent(uid);
        } else {
            KtvDbHelper.getInstance().insertStateDetail(uid, "COMPLETED", "Complete Survey (Mobile)", "-");
        }
        StringBuilder msgSB = new StringBuilder(getString(R.string.saved_and_inprocess_sync));
        // Warnings are listed with their full key here, name and uid together, whereas
        // onSaveComplete shows only the part before the first dash.
        if(KtvData.actionWarning.size() > 0) {
            msgSB.append("<br/><br/>");
            msgSB.append("<b>");
            msgSB.append(getResources().getString(R.string.check_rule_value_warning));
            msgSB.append("</b>");
            msgSB.append("<br/>");
            msgSB.append("<ul style='text-align: left;'>");
            for(Map.Entry<String,String> entry : KtvData.actionWarning.entrySet())
            {
                msgSB.append("<li>");
                msgSB.append("<b>");
                msgSB.append(entry.getKey());
                msgSB.append("</b>");
                msgSB.append(": ");
                msgSB.append(entry.getValue());
                msgSB.append("</li>");
            }
            msgSB.append("</ul>");
        }
        DialogFactory.createGenericInfoDialog(this,
                msgSB.toString(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra(ARG_EVENT_UID,uid);
                        setResult(Activity.RESULT_OK,returnIntent);
                        finish();
                    }
                }
        ).show();
    }

    /**
     * Fills the header from the main event, but only when the current event's program has a
     * non-empty parent_uid in ktv_programs and the main event loads as a ReportEntity. Otherwise
     * the whole header is hidden. Values appear as text rows, at most three of them, while IMAGE
     * values go to img_profile and take no row.
     */
    private void updateHeader() {
        String parentUid = KtvDbHelper.getInstance().getValue("select parent_uid from ktv_programs kp where kp.programuid = " +
                "(select program from EventFlow where eventflow.uid ="+sqlQuote(getArgEventUid())+")");
        ReportEntity reportEntity = KtvDbHelper.getInstance().getEvent(getArgMainEventUid());
        String partner_id = KtvDbHelper.getKtvSetting("partnerid");

        if(parentUid.length() > 0 && reportEntity != null) {
            int irow = 0;
            // One fixed data element is skipped before any lookup, so it never takes a row.
            for(int i = 0; i < reportEntity.getDataSize(); i++) {
                if ("v0VNCinhyXf".equals(reportEntity.getDataelementUid(i))){
                    continue;
                }
                String dvalue = "";
                // The shown value starts as the option description for the stored code and falls
                // back to the raw value when no description is found.
                dvalue = KtvDbHelper.getOptCodetoDesc(reportEntity.getDataelementUid(i),reportEntity.getDataValue(i));
                if (dvalue.length()==0){
                    dvalue =reportEntity.getDataValue(i);
                }
                // The form name is cut at '#' only when the mark comes after the first character,
                // so Owner#x becomes Owner while a leading '#' leaves the name whole. For
                // SEARCH_EVENT elements the trimmed name is then used as a program uid.
                String deformName = KtvDbHelper.getInstance().getValue("select formName from DataElementFlow def where def.uid = "+sqlQuote(reportEntity.getDataelementUid(i)));
                if (deformName.indexOf("#")>0){
                    String[] dsplit = deformName.split("#");
                    if (dsplit.length > 0) {
                        deformName = dsplit[0];
                    }
                }
                String vtype = reportEntity.getDataType(i);
                // A SEARCH_EVENT value holds another event's uid. The shown text is that event's
                // value for the first displayInReports element, by sortOrder, of the program named
                // by the form name. An empty reference leaves the text empty.
                if(vtype.equals("SEARCH_EVENT")) {
                    dvalue = "";
                    if(!TextUtils.isEmpty(reportEntity.getDataValue(i))){
                        dvalue = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow tedvf where\n" +
                                "tedvf.event = "+ sqlQuote(reportEntity.getDataValue(i)) +" and dataElement =\n" +
                                "(select psdef.dataElement from ProgramFlow pf \n" +
                                "left join ProgramStageFlow psf on pf.uid = psf.program \n" +
                                "left join ProgramStageDataElementFlow psdef on psdef.programStage =psf.uid\n" +
                                "where pf.uid = "+sqlQuote(deformName)+" and psdef.displayInReports  = 1\n" +
                                "order by psdef.sortOrder  asc limit 1)");
                    }
                } else if(vtype.equals("BOOLEAN") || vtype.equals("TRUE_ONLY")) {
                    // Any value other than false, compared ignoring case, shows the True label; an
                    // empty value therefore also shows True.
                    dvalue = "false".equalsIgnoreCase(reportEntity.getDataValue(i)) ? KtvDbHelper.getKeyNametoName("False") :
                            KtvDbHelper.getKeyNametoName("True");
                } else {
                    dvalue = KtvDbHelper.getOptCodetoDesc(reportEntity.getDataelementUid(i),reportEntity.getDataValue(i));
                    dvalue = (dvalue.length() > 0) ? dvalue : reportEntity.getDataValue(i);
                    // Coordinates stored as POINT(x y) are shown as x, y, so POINT(101.4 0.5)
                    // becomes 101.4, 0.5.
                    dvalue = (dvalue != null && dvalue.startsWith("POINT(")) ?
                            dvalue.replace("POINT(","").replace(" ",", ").replace(")","") : dvalue;
                }
                // An IMAGE value is a relative path split at its last slash: photos/a.jpg gives
                // folder photos/ and file a.jpg. The file is looked for under the app directory on
                // Android 11 (API 30) and later, and under the download directory before that.
                if(vtype.equals("IMAGE")) {
                    try {
                        String src = reportEntity.getDataValue(i);
                        int lastIndex = src.lastIndexOf("/");
                        String file = src.substring(lastIndex+1);
                        String folder = src.substring(0,lastIndex+1);
                        String dir_name = ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ?
                                FileUtils.getAppDir() :
                                FileUtils.getDirDownload()) +
                                "/" +
                                folder;
                        File destinationFile = new File(((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ?
                                FileUtils.getAppDir() :
                                FileUtils.getDirDownload()) +
                                "/" +
                                folder, file);
                        // A file already on disk is decoded and shown at once. Otherwise it is
                        // fetched from S3 into the same path and shown when the transfer reports
                        // COMPLETED, and the image view is hidden if the transfer reports an
                        // error.
                        if (destinationFile.exists()) {
                            Bitmap myBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(destinationFile));
                            BitmapDrawable background = new BitmapDrawable(getResources(), myBitmap);
                            img_profile.setImageDrawable(background);
                            img_profile.setVisibility(View.VISIBLE);
                        } else {
                            //download gambar ke destination file
                            S3Util.getInstance().download(src, destinationFile)
                                .setTransferListener(new TransferListener() {
                                    @Override
                                    public void onError(int id, Exception ex) {
                                        ex.printStackTrace();
                                        img_profile.setBackground(null);
                                        img_profile.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                                        // The logged percent is bytesCurrent over bytesTotal times
                                        // 100, truncated, so 512 of 2048 bytes logs 25%.
                                        Log.e("DOWNLOADNEWS","ID:"+id+"|bytesCurrent: "+bytesCurrent+"|bytesTotal: "+bytesTotal+"|"+(int)((bytesCurrent/(float)bytesTotal) * 100)+"%");
                                    }
                                    @Override
                                    public void onStateChanged(int id, TransferState state) {
                                        if (TransferState.COMPLETED == state) {
                                            try {
                                                Bitmap myBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(destinationFile));
                                                BitmapDrawable background = new BitmapDrawable(getResources(), myBitmap);
                                                img_profile.setImageDrawable(background);
                                                img_profile.setVisibility(View.VISIBLE);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        } else if (TransferState.FAILED == state) {
                                        }
                                    }
                                });
                        }
                    } catch(Exception ex) {
                        img_profile.setBackground(null);
                        img_profile.setVisibility(View.GONE);
                        ex.printStackTrace();
                    }
                    // Image elements skip the row code below, so they never count toward the
                    // three-row limit.
                    continue;
                }

                // irow counts only the rows actually filled, so every call asks getTextViewRow for
                // 0, then 1, then 2, and reuses the rows made earlier.
                LinearLayout row = getTextViewRow(irow);

                FontTextView textview_line = (FontTextView) row.findViewById(R.id.textview_line);
                textview_line.setText(dvalue);
                TextView textview_line_label = (TextView) row.findViewById(R.id.textview_line_label);
                textview_line_label.setText(reportEntity.getDataLabel(i));
                ImageView imageview_line = (ImageView) row.findViewById(R.id.imageview_line);
                int resourceId = reportEntity.getDataResourceIcon(this,i);
                // The icon is set only for a non-negative resource id. Otherwise the reused row
                // keeps whatever icon state an earlier fill left.
                if(resourceId >= 0) {
                    imageview_line.setImageResource(resourceId);
                    imageview_line.setVisibility(View.VISIBLE);
                }
                irow++;

                // the header shows at most three rows
                if(irow >= 3) {
                    return;
                }
            }
        } else {
            layout_top_data.setVisibility(View.GONE);
        }

    }

    /**
     * Wraps the base context with LocaleHelper.onAttach before anything else uses it, so resources
     * and strings resolve for the locale it applies.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    /**
     * Returns the row at rownum, inflating and appending one new row when the list is not that
     * long yet. Only one row is added per call, so callers have to ask in index order, as
     * updateHeader does. On an empty list, asking for 2 would create the row stored at index 0,
     * and a later request for 0 would return that same row.
     */
    public LinearLayout getTextViewRow(int rownum) {
        if(textviewrow.size() <= rownum) {
            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflated without a parent and then added to text_container explicitly, so each row
            // is attached once, at the end of the container.
            LinearLayout row =(LinearLayout) inflater.inflate(R.layout.row_main_event_line,
                    null, false);
            textviewrow.add(row);
            text_container.addView(row);
            return row;
        }
        return textviewrow.get(rownum);
    }

    /**
     * Handles three request codes. 123 is the return from a list-event screen, forwarded on the
     * bus as a ListEvent; 2016 is a camera capture, announced with ImageCaptureEvent before
     * returning early; 20161 is a gallery pick, sent with its file path as ImageFromGalleryEvent.
     * Bus events are sent only when the bus has observers, so nothing is held back for later.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if(requestCode == 123 && resultCode == RESULT_OK && intent != null) {
            String program = intent.getStringExtra(ARG_PROGRAM);
            String eventUid = intent.getStringExtra(ARG_EVENT_UID);
            String dataelementUid = intent.getStringExtra(ARG_DATAELEMENT);
            String listEvent = intent.getStringExtra(ARG_LIST_EVENT);
            if(_rxBus.hasObservers()) {
                _rxBus.send(ListEvent.newInstance(program, eventUid, dataelementUid, listEvent));
            }
            recalculateAgain();
        }

        //handle captured image
        if(requestCode == 2016 && _rxBus.hasObservers() && resultCode == RESULT_OK) {
            _rxBus.send(ImageCaptureEvent.getInstance());
            return;
        }
        if(requestCode == 20161 && resultCode == RESULT_OK) {
            // The picked content Uri is turned into a file path by reading the MediaStore DATA
            // column of the first row of the query result.
            Uri selectedImage = intent.getData();
            //handle image from gallery
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            Cursor cursor = getContentResolver().query(selectedImage,
                    filePathColumn, null, null, null);
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            cursor.close();

            if(_rxBus.hasObservers()) {
                _rxBus.send(ImageFromGalleryEvent.getInstance(picturePath));
            }
        }

    }

    /**
     * Before leaving, values that the current rules hide are removed from
     * TrackedEntityDataValueFlow for this event. These are every element of a section marked true
     * in actionSection, each element marked true in actionHide unless its display form name is
     * empty or contains TOGGLE_VIEW=, and each element marked true in actionDisable. A failure is
     * logged for its entry and the loop goes on with the rest.
     */
    @Override
    public void onBackPressed() {
        KtvDbHelper db = KtvDbHelper.getInstance();
        for(Map.Entry<String, Boolean> entry : KtvData.actionSection.entrySet()) {
            Log.e("CLOSE_FORM", "ENTRY DEL-SECTION: "+entry.getKey()+" - "+entry.getValue());
            //false = tampilkan dataelement
            //true = hide dataelement
            if(entry.getValue()) {
                try {
                    StringBuilder deResult = new StringBuilder();
                    String sql = "select dataElement from ProgramStageDataElementFlow where programStageSection = "+sqlQuote(entry.getKey());
                    ArrayList<HashMap<String, String>> rvals = db.execSql2(sql);
                    // Builds a quoted, comma-separated list for the IN clause with commas only
                    // between items, so elements a and b give 'a','b'.
                    for (int k = 0, ka = rvals.size(); k < ka; k++) {
                        HashMap<String, String> rval = rvals.get(k);
                        String deId = rval.get("dataElement");
                        deResult.append(sqlQuote(deId));
                        if(k < ka - 1)  {
                            deResult.append(",");
                        }
                    }
                    db.execSql("delete from TrackedEntityDataValueFlow where dataElement in ("+deResult+") and event = "+sqlQuote(getArgEventUid()));
                    Log.e("CLOSE_FORM", "DELETE SECTION: "+getArgEventUid()+" - "+deResult);
                } catch (Exception e) {
                    Log.e("CLOSE_FORM", "ERROR DEL-SECTION: "+e.getMessage());
                }
            }
        }
        for(Map.Entry<String, Boolean> entry : KtvData.actionHide.entrySet()) {
            Log.e("CLOSE_FORM", "ENTRY DEL-ELEMENT: "+entry.getKey()+" - "+entry.getValue());
            String uId = entry.getKey();
            //false = tampilkan dataelement
            //true = hide dataelement
            if(entry.getValue()) {
                try {
                    String formName = db.getValue("SELECT displayFormName FROM DataElementFlow WHERE uId = "+sqlQuote(uId));

                    // An element whose display form name contains TOGGLE_VIEW= keeps its value
                    // even while hidden, and so does one whose display form name is empty.
                    if(!TextUtils.isEmpty(formName) && !formName.contains("TOGGLE_VIEW=")) {
                        db.execSql("delete from TrackedEntityDataValueFlow where dataElement = "+sqlQuote(uId)+" and event = "+sqlQuote(getArgEventUid()));
                        Log.e("CLOSE_FORM", "DELETE ELEMENT: "+getArgEventUid()+" - "+uId);
                    }
                } catch (Exception e) {
                    Log.e("CLOSE_FORM", "ERROR DEL-ELEMENT: "+e.getMessage());
                }
            }
        }
        for(Map.Entry<String, Boolean> entry : KtvData.actionDisable.entrySet()) {
            Log.e("CLOSE_FORM", "ENTRY DEL-ELEMENT: "+entry.getKey()+" - "+entry.getValue());
            String uId = entry.getKey();
            //false = tampilkan dataelement
            //true = hide dataelement
            if(entry.getValue()) {
                try {
                    db.execSql("delete from TrackedEntityDataValueFlow where dataElement = "+sqlQuote(uId)+" and event = "+sqlQuote(getArgEventUid()));
                    Log.e("CLOSE_FORM", "DELETE ELEMENT: "+getArgEventUid()+" - "+uId);
                } catch (Exception e) {
                    Log.e("CLOSE_FORM", "ERROR DEL-ELEMENT: "+e.getMessage());
                }
            }
        }

        // When the form was opened for a list-event element, the program, data element, event uid
        // and list event go back with RESULT_OK. Without ARG_LIST_EVENT no result is set here.
        Bundle bundle = getIntent().getExtras();
        String listEvent = bundle.getString(ARG_LIST_EVENT);
        if(!TextUtils.isEmpty(listEvent)) {
            String program = bundle.getString(ARG_PROGRAM);
            String dataelementUid = bundle.getString(ARG_DATAELEMENT);
            Intent returnIntent = new Intent();
            returnIntent.putExtra(ARG_PROGRAM, program);
            returnIntent.putExtra(ARG_DATAELEMENT, dataelementUid);
            returnIntent.putExtra(ARG_EVENT_UID, getArgEventUid());
            returnIntent.putExtra(ARG_LIST_EVENT, listEvent);
            setResult(RESULT_OK, returnIntent);
        }

        // Called last, after the deletes and setResult, because it finishes the activity.
        super.onBackPressed();
    }

    /**
     * The non-cancelable progress dialog stays up until the background thread below has written
     * the rule values and asked the presenter for the form.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ProgressDialog progressDialog = new ProgressDialog(FormSectionCoachingTaskActivity.this);
        progressDialog.setMessage(FormSectionCoachingTaskActivity.this.getString(R.string.please_wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Rule state left by any earlier form is cleared before the presenter is attached and the
        // form is built.
        KtvData.sectionRequired.clear();
        KtvData.dataElementRequired.clear();
        clearKtvData();
        presenter = new FormSectionPresenterImpl();
        presenter.attachView(this);
        boolean isDialogEventUid = getIntent().getExtras().getBoolean(ARG_DIALOG_EVENT_UID, false);
        // setTheme has to run before setContentView so that the dialog style applies to the
        // inflated layout.
        if(isDialogEventUid) {
            setTheme(R.style.CmtpDialogTheme);
        }

        setContentView(R.layout.activity_form_sections);
        ButterKnife.bind(this);
        // BoilerplateApplication.mContext is set to this activity. The rule pass uses it to reach
        // the user for a name, and the download option passes it to WorkManager.
        BoilerplateApplication.mContext = this;
        _rxBus = RxBus.getRxBus();


        setupCoordinatorLayout();
        setupToolbar();
        setupViewPager();
        setupFloatingActionButton();
        // Dialog-style events relabel the button as save, and the read-only check at the end of
        // onCreate can still change it to close.
        if(isDialogEventUid) {
            fabCompleteEvent.setText(R.string.save);
        }
        setupDownloadImage();

        attachListenerToExistingFragment();

        // fills the values of the rule driven data elements before the form is built
        Thread t = new Thread(() -> {
            // The database work runs off the UI thread. Any exception is logged, and the progress
            // dialog is dismissed after the try whether or not one occurred.
            try {
                HashMap<String, ProgramStageDataElement> programStageDataElementHashMap = new HashMap<String, ProgramStageDataElement>();
                String programUid = "";
                String newProgramStageSectionUid = "";


                String eventUId = getArgEventUid();
                String mainEventUid = getArgMainEventUid();

                // Selects every program-stage data element with allowProvidedElsewhere = 1 in the
                // sections of the event's program, ordered by psSortOrder. These are the elements
                // whose values the rule pass fills.
                ArrayList<HashMap<String, String>> result = KtvDbHelper.getInstance().execSql2("select DataElementFlow.optionset deoptset, DataElementFlow.uid deuid, \n" +
                                "DataElementFlow.name dename, DataElementFlow.displayName dedisplay, DataElementFlow.valueType detype, \n" +
                                "DataElementFlow.formName dedesc, \n" +
                                "DataElementFlow.displayFormName deform, ProgramStageDataElementFlow.uid psduid, ProgramStageDataElementFlow.allowFutureDate, ProgramStageDataElementFlow.allowProvidedElsewhere, ProgramStageDataElementFlow.compulsory, ProgramStageFlow.program, ProgramStageFlow.uid psuid from ProgramStageDataElementFlow\n" +
                                "left join ProgramStageFlow on ProgramStageDataElementFlow.programStage = ProgramStageFlow.uId\n" +
                                "left join DataElementFlow on DataElementFlow.uid = ProgramStageDataElementFlow.dataElement\n" +
                        "left join ProgramIndicatorFlow on ProgramIndicatorFlow.programstage = ProgramStageFlow.uId and expression = 'C{YXg1fOEzVlY}' and code like '%' || DataElementFlow.uid||'%'\n" +
                                "where ProgramStageDataElementFlow.programStageSection in \n" +
                                "(select pssf.uid from ProgramStageSectionFlow pssf\n" +
                                "left join ProgramStageFlow psf on psf.uid = pssf.programStage \n" +
                                "left join ProgramFlow pf on pf.uid = psf.program \n" +
                                "left join EventFlow ef on ef.program = pf.uId \n" +
                                "where ef.uid = " + sqlQuote(eventUId) + ")\n" +
                                "and ProgramStageDataElementFlow.allowProvidedElsewhere = 1\n" +
                                "order by ProgramStageDataElementFlow.psSortOrder asc");
                // programUid and the stage uid keep the last row's values, and the Event attached
                // to every written value is built from them.
                for (int i = 0, ia = result.size(); i < ia; i++) {
                    HashMap<String, String> rval = result.get(i);

                    ProgramStageDataElement programStageDataElement = new ProgramStageDataElement();
                    DataElement dataElement = new DataElement();
                    dataElement.setUId(rval.get("deuid"));
                    dataElement.setName(rval.get("dename"));
                    dataElement.setDisplayFormName(rval.get("dedisplay"));

                    // A custom option set found under the "#{stage.element}" key replaces the
                    // element's own option set uid with "custom".
                    if(rval.get("deoptset").length() > 0) {
                        OptionSet os = new OptionSet();
                        os.setUId(rval.get("deoptset"));
                        dataElement.setOptionSet(os);
                    }

                    programUid = rval.get("program");
                    newProgramStageSectionUid = rval.get("psuid");

                    String codeOs = KtvDbHelper.getCustomOptionset("#{" + rval.get("psuid") + "." + dataElement.getUId() + "}");
                    if(codeOs!= null && codeOs.length() > 0) {
                        OptionSet os = new OptionSet();
                        os.setUId("custom");
                        dataElement.setOptionSet(os);
                    }
                    // An unrecognised detype stays TEXT. TIME, LIST_EVENT and SEARCH_EVENT can
                    // also come from a display form name starting with VALUETYPE=, so a TEXT
                    // element whose display form name starts with VALUETYPE=TIME becomes TIME.
                    ValueType valueType = ValueType.TEXT;
                    if("BOOLEAN".equals(rval.get("detype"))) {
                        valueType = ValueType.BOOLEAN;
                    } else if("DATE".equals(rval.get("detype"))) {
                        valueType = ValueType.DATE;
                    } else if("TIME".equals(rval.get("detype")) || rval.get("deform").startsWith("VALUETYPE=TIME")) {
                        valueType = ValueType.TIME;
                    } else if("LIST_EVENT".equals(rval.get("detype")) || "LIST EVENT".equals(rval.get("detype")) || rval.get("deform").startsWith("VALUETYPE=LIST EVENT")) {
                        valueType = ValueType.LIST_EVENT;
                    } else if("SEARCH_EVENT".equals(rval.get("detype")) || "SEARCH EVENT".equals(rval.get("detype")) || rval.get("deform").startsWith("VALUETYPE=SEARCH EVENT")) {
                        valueType = ValueType.SEARCH_EVENT;
                    } else if("POLYGON".equals(rval.get("detype"))) {
                        valueType = ValueType.POLYGON;
                    } else if("COORDINATE".equals(rval.get("detype"))) {
                        valueType = ValueType.COORDINATE;
                    } else if("SIGNATURE".equals(rval.get("detype"))) {
                        valueType = ValueType.SIGNATURE;
                    } else if("IMAGE".equals(rval.get("detype"))) {
                        valueType = ValueType.IMAGE;
                    } else if("MULTIPLE_IMAGE".equals(rval.get("detype"))) {
                        valueType = ValueType.MULTIPLE_IMAGE;
                    } else if("INFORMATION".equals(rval.get("detype"))) {
                        valueType = ValueType.INFORMATION;
                    } else if("GROUPHEADER".equals(rval.get("detype"))) {
                        valueType = ValueType.GROUPHEADER;
                    } else if("SUBGROUPHEADER".equals(rval.get("detype"))) {
                        valueType = ValueType.SUBGROUPHEADER;
                    } else if("EMAIL".equals(rval.get("detype"))) {
                        valueType = ValueType.EMAIL;
                    } else if("INTEGER".equals(rval.get("detype"))) {
                        valueType = ValueType.INTEGER;
                    } else if("LONG_TEXT".equals(rval.get("detype"))) {
                        valueType = ValueType.LONG_TEXT;
                    } else if("NUMBER".equals(rval.get("detype"))) {
                        valueType = ValueType.NUMBER;
                    } else if("PHONE_NUMBER".equals(rval.get("detype"))) {
                        valueType = ValueType.PHONE_NUMBER;
                    } else if("IMAGE_PICKER".equals(rval.get("detype"))) {
                        valueType = ValueType.IMAGE_PICKER;
                    } else if("COLOR_PICKER".equals(rval.get("detype"))) {
                        valueType = ValueType.COLOR_PICKER;
                    }else if("TRUE_ONLY".equals(rval.get("detype"))) {
                        valueType = ValueType.TRUE_ONLY;
                    } else if("GROUPFOOTER".equals(rval.get("detype"))) {
                        valueType = ValueType.GROUPFOOTER;
                    }
                    dataElement.setValueType(valueType);
                    dataElement.setFormName(rval.get("deform"));
                    dataElement.setDescription(rval.get("dedesc"));
                    programStageDataElement.setUId(rval.get("psduid"));

                    programStageDataElement.setDataElement(dataElement);
                    programStageDataElement.setAllowFutureDate(("1".equals((rval.get("allowFutureDate")))));
                    programStageDataElement.setAllowProvidedElsewhere(("1".equals((rval.get("allowProvidedElsewhere")))));
                    programStageDataElement.setCompulsory("1".equals(rval.get("compulsory")));

                    ProgramStage ps = new ProgramStage();

                    Program p = new Program();
                    p.setUId(rval.get("program"));

                    ps.setProgram(p);
                    ps.setUId(rval.get("psuid"));
                    programStageDataElement.setProgramStage(ps);

                    //Hanya yang menggunakan rule
                    if(programStageDataElement.isAllowProvidedElsewhere()) {
                        // Keyed by data element uid, so an element that appears in two sections is
                        // kept once, from the later row.
                        programStageDataElementHashMap.put(programStageDataElement.getDataElement().getUId(), programStageDataElement);
                    }
                }

                String usr = AppHelper.getCurrUser();

                Event e = new Event();
                e.setProgramStage(newProgramStageSectionUid);
                e.setProgram(programUid);
                e.setUId(eventUId);

                for (String key : programStageDataElementHashMap.keySet()) {
                    Object obj = programStageDataElementHashMap.get(key);
                    if (obj instanceof ProgramStageDataElement) {
                        ProgramStageDataElement programStageDataElement = (ProgramStageDataElement) obj;
                        TrackedEntityDataValue tedv = new TrackedEntityDataValue();
                        tedv.setDataElement(key);
                        tedv.setStoredBy(usr);
                        tedv.setEvent(e);

                        // The rule for an element is the indicator expression, within the
                        // element's program, whose code ends with "<uid>}" or whose
                        // displayDescription equals the uid.
                        String getExpression = KtvDbHelper.getInstance().getValue("select expression from ProgramIndicatorFlow where program = " +
                                sqlQuote(programStageDataElement.getProgramStage().getProgram().getUId()) +
                                " and code IS NOT NULL and (code like "+sqlQuote("%"+tedv.getDataElement()+"}")+
                                " or displayDescription = "+sqlQuote(tedv.getDataElement())+" )");

                        String val = "";

                        // Each expression picks one source for the value: the event uid, the
                        // current time in milliseconds, today's date as yyyy-MM-dd, the
                        // partner_type setting, a named setting, a value copied from the main
                        // event, the user's display name, the event date, or lastUpdated as
                        // yyyy-MM-dd HH:mm:ss. Any other expression reads the element's own value,
                        // from the main event when there is one, or else from this event.
                        if("C{iEykQdDyO3G}".equals(getExpression)) {
                            val = eventUId;
                        } else if ("C{mEaxDy4Bt5a}".equals(getExpression)) {
                            val = System.currentTimeMillis() +"";
                        } else if("currentDate".equalsIgnoreCase(getExpression)) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            val = dateFormat.format(new Date());
                        } else if ("C{rAX2Og7MHAr}".equals(getExpression)) {
                            String partnerid = KtvDbHelper.getKtvSetting("partner_type");
                            val = partnerid;
                        } else if(getExpression.startsWith("GET_KTV_SETTING=")) {
                            // GET_KTV_SETTING=region reads the region setting. Only the text
                            // between the first and second = is used, and a bare GET_KTV_SETTING=
                            // splits into one part and gives an empty value.
                            String keyval[] = getExpression.split("=");
                            if(keyval.length > 1) {
                                String res = KtvDbHelper.getKtvSetting(keyval[1]);
                                val = res;
                            } else {
                                val = "";
                            }
                        } else if ("C{BJwJozqynly}".equals(getExpression)) {

                            // Here displayDescription names the main event's element to copy from.
                            // The value is upserted for this event by counting its existing rows
                            // first, and it stays empty when there is no main event or no such
                            // name.
                            String getPid = KtvDbHelper.getInstance().getValue("select displayDescription from ProgramIndicatorFlow where program = " +
                                    sqlQuote(programStageDataElement.getProgramStage().getProgram().getUId()) +
                                    " and code IS NOT NULL and (code like "+sqlQuote("%"+tedv.getDataElement()+"}")+
                                    " or displayDescription = "+sqlQuote(tedv.getDataElement())+" )");
                            if(mainEventUid != null && getPid.length() > 0) {
                                val = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where dataElement = "+sqlQuote(getPid)+" and event = "+sqlQuote(mainEventUid));
                                String counter = "select count(*) total from trackedentitydatavalueflow " +
                                        "where event="+sqlQuote(eventUId)+" and dataelement="+sqlQuote(key)+" ";
                                String insertSql = "insert into trackedentitydatavalueflow(event,dataelement,storedby,value) " +
                                        "values("+sqlQuote(eventUId)+","+sqlQuote(key)+","+sqlQuote(usr)+","+sqlQuote(val)+");";
                                String updateSql = "update trackedentitydatavalueflow set value="+sqlQuote(val)+" where event = "+sqlQuote(eventUId)+" and dataelement = "+sqlQuote(key);
                                String cekExist = KtvDbHelper.getInstance().getValue(counter);
                                if("0".equalsIgnoreCase(cekExist)) {
                                    KtvDbHelper.getInstance().execSql(insertSql);
                                } else {
                                    KtvDbHelper.getInstance().execSql(updateSql);
                                }
                            } else {
                                val = "";
                            }
                        } else if ("C{tnaNzbvb7ZN}".equals(getExpression) || "C{N75u9oSkASc}".equals(getExpression)) {
                            // A stored token supplies the name; without one the name comes from
                            // the logged-in user held by the application's data manager.
                            String tokenKey = KtvDbHelper.getKtvSetting("jwtToken");
                            if(!TextUtils.isEmpty(tokenKey)) {
                                try {
                                    // the second part of the token is its base64url encoded payload
                                    String[] split_string = tokenKey.split("\\.");
                                    // A token with fewer than two dot-separated parts throws here
                                    // and is caught, which leaves the value empty. A token a.b.c
                                    // yields b.
                                    String base64EncodedBody = split_string[1];

                                    // Decoded with the URL-safe alphabet that JWT payloads use.
                                    // The name claim wins; cognito:username is used when name is
                                    // absent or empty. unescapeXml turns entities back into
                                    // characters, so "&amp;" becomes "&".
                                    String body = new String(Base64.decode(base64EncodedBody, Base64.URL_SAFE | Base64.NO_WRAP));

                                    JsonObject jwtParsed = new GsonBuilder().setPrettyPrinting().serializeNulls().create().fromJson(body, JsonObject.class);

                                    String nama = "";
                                    if (jwtParsed.has("name")) {
                                        nama = jwtParsed.get("name").getAsString();
                                    }
                                    if (nama.isEmpty()) {
                                        if (jwtParsed.has("cognito:username")) {
                                            nama = jwtParsed.get("cognito:username").getAsString();
                                        }
                                    }

                                    val = StringEscapeUtils.unescapeXml(nama);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    val = "";
                                }
                            } else {
                                try {
                                    val = BoilerplateApplication.get(BoilerplateApplication.mContext).getComponent().dataManager().getUser().name();
                                } catch (Exception e5) {
                                    System.out.println(e5);
                                    val = "";
                                }
                            }
                        } else if("C{Zalt09bO1iN}".equals(getExpression) ) {
                            String getEventDate = KtvDbHelper.getInstance().getValue("SELECT eventDate FROM EventFlow WHERE uid = "+sqlQuote(eventUId)+" ");
                            val = getEventDate;
                        } else if("C{ZQyOvFLnlFs}".equals(getExpression) ) {
                            String getEventDate = KtvDbHelper.getInstance().getValue("SELECT strftime('%Y-%m-%d %H:%M:%S', lastUpdated) FROM EventFlow WHERE uid = "+sqlQuote(eventUId)+" ");
                            val = getEventDate;
                        } else if (mainEventUid != null) {
                            // Without a matching expression the value is copied from the main
                            // event when one was passed, or else this event's current value is
                            // read back.
                            val = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where dataElement = "+sqlQuote(tedv.getDataElement())+" and event = "+sqlQuote(mainEventUid));
                        } else {
                            val = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where dataElement = "+sqlQuote(tedv.getDataElement())+" and event = "+sqlQuote(eventUId));
                        }
                        tedv.setValue(val);

                        // Only non-empty values are inserted, so elements whose source is empty
                        // get no row from this step.
                        if(val != null && val.length() > 0) {
                            String sql = "insert into trackedentitydatavalueflow(event,dataelement,storedby,value) " +
                                    "values(" +
                                    sqlQuote(tedv.getEvent().getUId()) +
                                    "," +
                                    sqlQuote(tedv.getDataElement()) +
                                    "," +
                                    sqlQuote(tedv.getStoredBy()) +
                                    "," +
                                    sqlQuote(tedv.getValue()) +
                                    ");";
                            KtvDbHelper.getInstance().execSql(sql);
                        }
                    }
                }
                // Requested after all rule values are written, so form building starts with them
                // already stored.
                presenter.createDataEntryForm(getArgEventUid());
            } catch (Exception e) {
                Log.e("LOAD RULE", "ERROR: " + e.getMessage());
            }
            progressDialog.dismiss();
        });
        t.start();


        // Runs right after the thread is started, not after it finishes, and overrides a save
        // label set for dialog events.
        if (getArgIsReadOnly() == true) {
            fabCompleteEvent.setText(getString(R.string.close));

        }
    }

    /**
     * In a new main event the choose-program item is shown only when the program's picker has
     * children. The filter item is hidden once one or no section is loaded; before that,
     * listFormSection is null and the item keeps its menu default. Rebuilt whenever
     * setFormSectionsPicker or setFilterSection invalidates the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_sections, menu);

        if(getArgIsNewMainEvent()) {
            MenuItem menuChooseProgram = menu.findItem(R.id.action_choose_program);
            Picker childPicker = KtvDbHelper.getInstance().getKtvProgram().getPicker(
                    KtvDbHelper.getInstance().getValue("select program from eventflow where eventflow.uid = "+ sqlQuote(getArgEventUid()))
            );
            if(childPicker != null && childPicker.getChildren().size() > 0) {
                menuChooseProgram.setVisible(true);
            } else {
                menuChooseProgram.setVisible(false);
            }
        }

        if(listFormSection != null && listFormSection.size() <= 1) {
            MenuItem menuFilterSection = menu.findItem(R.id.filter_button);
            menuFilterSection.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Stores its bus subscription so that onDestroy can drop it.
     */
    public void setupDownloadImage() {
        BoilerplateApplication application = (BoilerplateApplication) this.getApplication();
        downloadImageSubscription = RxBus.getRxBus().toObserverable()
                .distinct().subscribe(new Action1<Object>() {
            @Override
            public void call(Object rxEvent) {
                if (rxEvent instanceof DownloadImageEvent<?>) {
                    String uid = ((DownloadImageEvent<?>) rxEvent).reff;
                }
            }
        });

    }

    /**
     * Drops the bus subscriptions so they no longer call into this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(geoTraceSubscription!=null) {
            geoTraceSubscription.unsubscribe();
        }
        if(recalculateSubscription!=null) {
            recalculateSubscription.unsubscribe();
        }
        if(downloadImageSubscription!=null) {
            downloadImageSubscription.unsubscribe();
        }
    }

    /**
     * The presenter is detached and the change listener dropped while paused. onResume restores
     * both, so each foreground period has one ChangeDataEvent subscription.
     */
    @Override
    protected void onPause() {
        presenter.detachView();
        super.onPause();
        if(geoTraceSubscription!=null) {
            geoTraceSubscription.unsubscribe();
        }
    }

    /**
     * On each resume the header and the button state are read again from the database, since
     * values may have changed while another screen was in front.
     */
    @Override
    protected void onResume() {
        presenter.attachView(this);
        super.onResume();
        setupGeoTrace();
        setupDeleteEventRecalculate();
        updateHeader();
        // The stored status text is mapped to an EventStatus, and showEventStatus does nothing
        // when it receives null.
        showEventStatus(Event.EventStatus.fromString(
                KtvDbHelper.getInstance().getValue("select status from eventflow where uid = "+sqlQuote(getArgEventUid()))));
    }

    /**
     * Request 2016 is the camera permission. A grant is announced as CameraPermissionEvent when
     * the bus has observers; a denial shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode == 2016) {
            try {
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i("ktv", "camera permission");
                    if(RxBus.getRxBus().hasObservers()) {
                        RxBus.getRxBus().send(new CameraPermissionEvent<>());
                    }
                } else {
                    Toast.makeText(this, R.string.form_section_permission_camera, Toast.LENGTH_SHORT).show();
                }
                return;
            } catch (Exception e) {
                DialogFactory.createGenericErrorDialog(this, e.getMessage()).show();
                return;
            }
        }
    }

    /**
     * Any failure while building or showing the error dialog is ignored.
     */
    @Override
    public void onError(String message) {
        try{
            Dialog errormsg = DialogFactory.createGenericErrorDialog(this, message);
            if (errormsg!=null){
                errormsg.show();
            }
        } catch(Exception e){
        }
    }

    /**
     * Dismisses the rule-check progress first, then offers a dialog whose button shows the
     * progress again and runs the save-complete path directly with this event's uid.
     */
    @Override
    public void onErrorAddFarmer(String message) {
        ProgressDialogTask.dismisDialog();
        try{
            DialogFactory.createFarmerInfoDialog(this, message, true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.getId();
                    ProgressDialogTask.showDialog(
                            FormSectionCoachingTaskActivity.this,
                            getString(R.string.rule_check_processing),
                            getString(R.string.rule_check_please_wait)
                    );
                    onSaveComplete(getArgEventUid());
                }
            }).show();
        } catch(Exception e){
        }
    }

    /**
     * Builds the tabs first and then stores the picker, which invalidates the options menu so it
     * is rebuilt against the new section count.
     */
    @Override
    public void onSuccess(FormSectionModel model) {
        if(model != null) {
            try {
                showFormSections(model.getFormSectionsDefault(), model.getFormSections());
                setFormSectionsPicker(model.getPickerDefault(), model.getPicker());
            } catch (Exception e) {
                DialogFactory.createGenericErrorDialog(this, e.toString());
            }
        }
    }

    /**
     * Closes the screen once the success dialog is confirmed.
     */
    @Override
    public void onSuccessAddFarmer(String message) {
        ProgressDialogTask.dismisDialog();
        DialogFactory.createFarmerInfoDialog(this, getString(R.string.info_msg_farmer_success), false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).show();
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onInProcess(String message) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up goes through onBackPressed, so the same value cleanup and list-event result
            // happen as with the back key.
            case android.R.id.home:
                onBackPressed();
                return true;

            // Opens the program chooser for this event, then closes this form with RESULT_OK and
            // the event uid.
            case R.id.action_choose_program:
                startActivity(MainEventMenuActivity.getStartIntent(this, getArgEventUid()));
                Intent returnIntent = new Intent();
                returnIntent.putExtra(ARG_EVENT_UID,getArgEventUid());
                setResult(Activity.RESULT_OK,returnIntent);
                finish();
                return true;

            case R.id.action_download:
                // Finds the element whose indicator uses the same expression that the rule pass
                // fills with the event uid. It looks in the parent program when the event's
                // program has one, or in the program itself when parent_uid is empty. That
                // element's value on this event is sent as FarmerUID.
                String dataElement = KtvDbHelper.getInstance().getValue("select displayDescription from ProgramIndicatorFlow pif where pif.program = \n" +
                        "(select CASE kp.parent_uid\n" +
                        "           WHEN '' \n" +
                        "               THEN kp.programuid\n" +
                        "           ELSE kp.parent_uid\n" +
                        "       END puid\n" +
                        " from ktv_programs kp where kp.programuid  = (select ef.program from EventFlow ef where ef.uid = " + sqlQuote(getArgEventUid()) + ")) and pif.expression = 'C{iEykQdDyO3G}'\n");

                String farmerUid = KtvDbHelper.getInstance().getValue("select tedvf.value from TrackedEntityDataValueFlow tedvf where tedvf.event = " + sqlQuote(getArgEventUid()) + " and tedvf.dataElement = " + sqlQuote(dataElement));
                String program = KtvDbHelper.getInstance().getValue("select ef.program from EventFlow ef where ef.uId = " + sqlQuote(getArgEventUid()));

                // The query parameters are appended to the sync_download_event_url setting with no
                // separator of their own.
                String endpointUrl = (KtvDbHelper.getKtvSetting("sync_download_event_url") + "ProgramUid=" + program + "&DateTimeFilter=0&UserName=" + AppHelper.getCurrUser() + "&FarmerUID=" + farmerUid);
                // The returned work id is watched through LiveData bound to this activity's
                // lifecycle, so updates stop once the activity is destroyed.
                UUID requestUUID = DownloadDataWorker.request(endpointUrl, SyncKtvInitEventWorker.class, getArgEventUid());

                DialogFactory.showBottomProgress(this,1,10, getString(R.string.downloading_data), getString(R.string.synchronizing_data_in_progress), true);

                WorkManager.getInstance(BoilerplateApplication.mContext)
                    .getWorkInfoByIdLiveData(requestUUID)
                    .observe(this, new Observer<WorkInfo>() {
                        @Override
                        public void onChanged(@Nullable WorkInfo workInfo) {
                            workInfo.getProgress().getInt("PROGRESS", 0);
                            workInfo.getProgress().getString("PROGRESS_TEXT");
                            WorkInfo.State state = workInfo.getState();

                            // The bottom progress closes only once the work has finished. On
                            // success the rule values are written again and the form rebuilt on a
                            // background thread, repeating the onCreate steps without the blocking
                            // dialog.
                            if(workInfo.getState().isFinished()) {
                                DialogFactory.hideBottomProgress();
                                if(state == WorkInfo.State.SUCCEEDED){
                                    // rebuild the form with the downloaded data
                                    Thread t = new Thread(() -> {
                                        try {
                                            // Same element query, model building and value sources
                                            // as the pass in onCreate, apart from the extra year
                                            // source further down.
                                            HashMap<String, ProgramStageDataElement> programStageDataElementHashMap = new HashMap<String, ProgramStageDataElement>();
                                            String programUid = "";
                                            String newProgramStageSectionUid = "";


                                            String eventUId = getArgEventUid();
                                            String mainEventUid = getArgMainEventUid();

                                            ArrayList<HashMap<String, String>> result = KtvDbHelper.getInstance().execSql2("select DataElementFlow.optionset deoptset, DataElementFlow.uid deuid, \n" +
                                                    "DataElementFlow.name dename, DataElementFlow.displayName dedisplay, DataElementFlow.valueType detype, \n" +
                                                    "DataElementFlow.formName dedesc, \n" +
                                                    "DataElementFlow.displayFormName deform, ProgramStageDataElementFlow.uid psduid, ProgramStageDataElementFlow.allowFutureDate, ProgramStageDataElementFlow.allowProvidedElsewhere, ProgramStageDataElementFlow.compulsory, ProgramStageFlow.program, ProgramStageFlow.uid psuid from ProgramStageDataElementFlow\n" +
                                                    "left join ProgramStageFlow on ProgramStageDataElementFlow.programStage = ProgramStageFlow.uId\n" +
                                                    "left join DataElementFlow on DataElementFlow.uid = ProgramStageDataElementFlow.dataElement\n" +
                                                    "left join ProgramIndicatorFlow on ProgramIndicatorFlow.programstage = ProgramStageFlow.uId and expression = 'C{YXg1fOEzVlY}' and code like '%' || DataElementFlow.uid||'%'\n" +
                                                    "where ProgramStageDataElementFlow.programStageSection in \n" +
                                                    "(select pssf.uid from ProgramStageSectionFlow pssf\n" +
                                                    "left join ProgramStageFlow psf on psf.uid = pssf.programStage \n" +
                                                    "left join ProgramFlow pf on pf.uid = psf.program \n" +
                                                    "left join EventFlow ef on ef.program = pf.uId \n" +
                                                    "where ef.uid = " + sqlQuote(eventUId) + ")\n" +
                                                    "and ProgramStageDataElementFlow.allowProvidedElsewhere = 1\n" +
                                                    "order by ProgramStageDataElementFlow.psSortOrder asc");
                                            for (int i = 0, ia = result.size(); i < ia; i++) {
                                                HashMap<String, String> rval = result.get(i);

                                                ProgramStageDataElement programStageDataElement = new ProgramStageDataElement();
                                                DataElement dataElement = new DataElement();
                                                dataElement.setUId(rval.get("deuid"));
                                                dataElement.setName(rval.get("dename"));
                                                dataElement.setDisplayFormName(rval.get("dedisplay"));

                                                if(rval.get("deoptset").length() > 0) {
                                                    OptionSet os = new OptionSet();
                                                    os.setUId(rval.get("deoptset"));
                                                    dataElement.setOptionSet(os);
                                                }

                                                programUid = rval.get("program");
                                                newProgramStageSectionUid = rval.get("psuid");

                                                String codeOs = KtvDbHelper.getCustomOptionset("#{" + rval.get("psuid") + "." + dataElement.getUId() + "}");
                                                if(codeOs!= null && codeOs.length() > 0) {
                                                    OptionSet os = new OptionSet();
                                                    os.setUId("custom");
                                                    dataElement.setOptionSet(os);
                                                }
                                                ValueType valueType = ValueType.TEXT;
                                                if("BOOLEAN".equals(rval.get("detype"))) {
                                                    valueType = ValueType.BOOLEAN;
                                                } else if("DATE".equals(rval.get("detype"))) {
                                                    valueType = ValueType.DATE;
                                                } else if("TIME".equals(rval.get("detype")) || rval.get("deform").startsWith("VALUETYPE=TIME")) {
                                                    valueType = ValueType.TIME;
                                                } else if("LIST_EVENT".equals(rval.get("detype")) || "LIST EVENT".equals(rval.get("detype")) || rval.get("deform").startsWith("VALUETYPE=LIST EVENT")) {
                                                    valueType = ValueType.LIST_EVENT;
                                                } else if("SEARCH_EVENT".equals(rval.get("detype")) || "SEARCH EVENT".equals(rval.get("detype")) || rval.get("deform").startsWith("VALUETYPE=SEARCH EVENT")) {
                                                    valueType = ValueType.SEARCH_EVENT;
                                                } else if("POLYGON".equals(rval.get("detype"))) {
                                                    valueType = ValueType.POLYGON;
                                                } else if("COORDINATE".equals(rval.get("detype"))) {
                                                    valueType = ValueType.COORDINATE;
                                                } else if("SIGNATURE".equals(rval.get("detype"))) {
                                                    valueType = ValueType.SIGNATURE;
                                                } else if("IMAGE".equals(rval.get("detype"))) {
                                                    valueType = ValueType.IMAGE;
                                                } else if("MULTIPLE_IMAGE".equals(rval.get("detype"))) {
                                                    valueType = ValueType.MULTIPLE_IMAGE;
                                                } else if("INFORMATION".equals(rval.get("detype"))) {
                                                    valueType = ValueType.INFORMATION;
                                                } else if("GROUPHEADER".equals(rval.get("detype"))) {
                                                    valueType = ValueType.GROUPHEADER;
                                                } else if("SUBGROUPHEADER".equals(rval.get("detype"))) {
                                                    valueType = ValueType.SUBGROUPHEADER;
                                                } else if("EMAIL".equals(rval.get("detype"))) {
                                                    valueType = ValueType.EMAIL;
                                                } else if("INTEGER".equals(rval.get("detype"))) {
                                                    valueType = ValueType.INTEGER;
                                                } else if("LONG_TEXT".equals(rval.get("detype"))) {
                                                    valueType = ValueType.LONG_TEXT;
                                                } else if("NUMBER".equals(rval.get("detype"))) {
                                                    valueType = ValueType.NUMBER;
                                                } else if("PHONE_NUMBER".equals(rval.get("detype"))) {
                                                    valueType = ValueType.PHONE_NUMBER;
                                                } else if("IMAGE_PICKER".equals(rval.get("detype"))) {
                                                    valueType = ValueType.IMAGE_PICKER;
                                                } else if("COLOR_PICKER".equals(rval.get("detype"))) {
                                                    valueType = ValueType.COLOR_PICKER;
                                                }else if("TRUE_ONLY".equals(rval.get("detype"))) {
                                                    valueType = ValueType.TRUE_ONLY;
                                                } else if("GROUPFOOTER".equals(rval.get("detype"))) {
                                                    valueType = ValueType.GROUPFOOTER;
                                                }
                                                dataElement.setValueType(valueType);
                                                dataElement.setFormName(rval.get("deform"));
                                                dataElement.setDescription(rval.get("dedesc"));
                                                programStageDataElement.setUId(rval.get("psduid"));

                                                programStageDataElement.setDataElement(dataElement);
                                                programStageDataElement.setAllowFutureDate(("1".equals((rval.get("allowFutureDate")))));
                                                programStageDataElement.setAllowProvidedElsewhere(("1".equals((rval.get("allowProvidedElsewhere")))));
                                                programStageDataElement.setCompulsory("1".equals(rval.get("compulsory")));

                                                ProgramStage ps = new ProgramStage();

                                                Program p = new Program();
                                                p.setUId(rval.get("program"));

                                                ps.setProgram(p);
                                                ps.setUId(rval.get("psuid"));
                                                programStageDataElement.setProgramStage(ps);

                                                //Hanya yang menggunakan rule
                                                if(programStageDataElement.isAllowProvidedElsewhere()) {
                                                    programStageDataElementHashMap.put(programStageDataElement.getDataElement().getUId(), programStageDataElement);
                                                }
                                            }

                                            String usr = AppHelper.getCurrUser();

                                            Event e = new Event();
                                            e.setProgramStage(newProgramStageSectionUid);
                                            e.setProgram(programUid);
                                            e.setUId(eventUId);

                                            for (String key : programStageDataElementHashMap.keySet()) {
                                                Object obj = programStageDataElementHashMap.get(key);
                                                if (obj instanceof ProgramStageDataElement) {
                                                    ProgramStageDataElement programStageDataElement = (ProgramStageDataElement) obj;
                                                    TrackedEntityDataValue tedv = new TrackedEntityDataValue();
                                                    tedv.setDataElement(key);
                                                    tedv.setStoredBy(usr);
                                                    tedv.setEvent(e);

                                                    String getExpression = KtvDbHelper.getInstance().getValue("select expression from ProgramIndicatorFlow where program = " +
                                                            sqlQuote(programStageDataElement.getProgramStage().getProgram().getUId()) +
                                                            " and code IS NOT NULL and (code like "+sqlQuote("%"+tedv.getDataElement()+"}")+
                                                            " or displayDescription = "+sqlQuote(tedv.getDataElement())+" )");

                                                    String val = "";

                                                    if("C{iEykQdDyO3G}".equals(getExpression)) {
                                                        val = eventUId;
                                                    } else if ("C{mEaxDy4Bt5a}".equals(getExpression)) {
                                                        val = System.currentTimeMillis() +"";
                                                    } else if("currentDate".equalsIgnoreCase(getExpression)) {
                                                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                                        val = dateFormat.format(new Date());
                                                    } else if ("C{rAX2Og7MHAr}".equals(getExpression)) {
                                                        String partnerid = KtvDbHelper.getKtvSetting("partner_type");
                                                        val = partnerid;
                                                    } else if(getExpression.startsWith("GET_KTV_SETTING=")) {
                                                        String keyval[] = getExpression.split("=");
                                                        if(keyval.length > 1) {
                                                            String res = KtvDbHelper.getKtvSetting(keyval[1]);
                                                            val = res;
                                                        } else {
                                                            val = "";
                                                        }
                                                    } else if ("C{BJwJozqynly}".equals(getExpression)) {

                                                        String getPid = KtvDbHelper.getInstance().getValue("select displayDescription from ProgramIndicatorFlow where program = " +
                                                                sqlQuote(programStageDataElement.getProgramStage().getProgram().getUId()) +
                                                                " and code IS NOT NULL and (code like "+sqlQuote("%"+tedv.getDataElement()+"}")+
                                                                " or displayDescription = "+sqlQuote(tedv.getDataElement())+" )");
                                                        if(mainEventUid != null && getPid.length() > 0) {
                                                            val = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where dataElement = "+sqlQuote(getPid)+" and event = "+sqlQuote(mainEventUid));
                                                            String counter = "select count(*) total from trackedentitydatavalueflow " +
                                                                    "where event="+sqlQuote(eventUId)+" and dataelement="+sqlQuote(key)+" ";
                                                            String insertSql = "insert into trackedentitydatavalueflow(event,dataelement,storedby,value) " +
                                                                    "values("+sqlQuote(eventUId)+","+sqlQuote(key)+","+sqlQuote(usr)+","+sqlQuote(val)+");";
                                                            String updateSql = "update trackedentitydatavalueflow set value="+sqlQuote(val)+" where event = "+sqlQuote(eventUId)+" and dataelement = "+sqlQuote(key);
                                                            String cekExist = KtvDbHelper.getInstance().getValue(counter);
                                                            if("0".equalsIgnoreCase(cekExist)) {
                                                                KtvDbHelper.getInstance().execSql(insertSql);
                                                            } else {
                                                                KtvDbHelper.getInstance().execSql(updateSql);
                                                            }
                                                        } else {
                                                            val = "";
                                                        }
                                                    } else if ("C{tnaNzbvb7ZN}".equals(getExpression) || "C{N75u9oSkASc}".equals(getExpression)) {
                                                        String tokenKey = KtvDbHelper.getKtvSetting("jwtToken");
                                                        if(!TextUtils.isEmpty(tokenKey)) {
                                                            try {
                                                                // the second part of the token is its base64url encoded payload
                                                                String[] split_string = tokenKey.split("\\.");
                                                                String base64EncodedBody = split_string[1];

                                                                String body = new String(Base64.decode(base64EncodedBody, Base64.URL_SAFE | Base64.NO_WRAP));

                                                                JsonObject jwtParsed = new GsonBuilder().setPrettyPrinting().serializeNulls().create().fromJson(body, JsonObject.class);

                                                                String nama = "";
                                                                if (jwtParsed.has("name")) {
                                                                    nama = jwtParsed.get("name").getAsString();
                                                                }
                                                                if (nama.isEmpty()) {
                                                                    if (jwtParsed.has("cognito:username")) {
                                                                        nama = jwtParsed.get("cognito:username").getAsString();
                                                                    }
                                                                }

                                                                val = StringEscapeUtils.unescapeXml(nama);
                                                            } catch (Exception ex) {
                                                                ex.printStackTrace();
                                                                val = "";
                                                            }
                                                        } else {
                                                            try {
                                                                val = BoilerplateApplication.get(BoilerplateApplication.mContext).getComponent().dataManager().getUser().name();
                                                            } catch (Exception e5) {
                                                                System.out.println(e5);
                                                                val = "";
                                                            }
                                                        }
                                                    } else if("C{Zalt09bO1iN}".equals(getExpression) ) {
                                                        String getEventDate = KtvDbHelper.getInstance().getValue("SELECT eventDate FROM EventFlow WHERE uid = "+sqlQuote(eventUId)+" ");
                                                        val = getEventDate;
                                                    } else if ("C{xEa4Naa2G4N}".equals(getExpression)) {
                                                        // This pass also fills the event year from
                                                        // strftime('%Y', eventDate). The onCreate pass has
                                                        // no such branch, so there an element with this
                                                        // expression falls through to the copy branch.
                                                        String getEventYear = KtvDbHelper.getInstance().getValue("SELECT strftime('%Y', eventDate) FROM EventFlow WHERE uid = "+sqlQuote(eventUId)+" ");
                                                        val = getEventYear;
                                                    } else if("C{ZQyOvFLnlFs}".equals(getExpression) ) {
                                                        String getEventDate = KtvDbHelper.getInstance().getValue("SELECT strftime('%Y-%m-%d %H:%M:%S', lastUpdated) FROM EventFlow WHERE uid = "+sqlQuote(eventUId)+" ");
                                                        val = getEventDate;
                                                    } else if (mainEventUid != null) {
                                                        val = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where dataElement = "+sqlQuote(tedv.getDataElement())+" and event = "+sqlQuote(mainEventUid));
                                                    } else {
                                                        val = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where dataElement = "+sqlQuote(tedv.getDataElement())+" and event = "+sqlQuote(eventUId));
                                                    }
                                                    tedv.setValue(val);

                                                    if(val != null && val.length() > 0) {
                                                        String sql = "insert into trackedentitydatavalueflow(event,dataelement,storedby,value) " +
                                                                "values(" +
                                                                sqlQuote(tedv.getEvent().getUId()) +
                                                                "," +
                                                                sqlQuote(tedv.getDataElement()) +
                                                                "," +
                                                                sqlQuote(tedv.getStoredBy()) +
                                                                "," +
                                                                sqlQuote(tedv.getValue()) +
                                                                ");";
                                                        KtvDbHelper.getInstance().execSql(sql);
                                                    }
                                                }
                                            }
                                            presenter.createDataEntryForm(getArgEventUid());
                                        } catch (Exception e) {
                                            Log.e("LOAD RULE", "ERROR: " + e.getMessage());
                                        }
                                    });
                                    t.start();
                                } else {
                                    workInfo.getOutputData();
                                }

                            }
                        }
                    });

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Opens an existing event that has no main event.
     */
    public static Intent getOpenEventIntent(Context context, String eventUid) {
        return getOpenEventIntent(context, null, eventUid);
    }

    /**
     * The main event uid is added only when it is not null, so getArgMainEventUid returns null for
     * standalone events.
     */
    public static Intent getOpenEventIntent(Context context, String mainEventUid, String eventUid) {
        Intent intent = new Intent(context, FormSectionCoachingTaskActivity.class);
        intent.putExtra(ARG_EVENT_UID, eventUid);
        if(mainEventUid != null) {
            intent.putExtra(ARG_MAIN_EVENT_UID, mainEventUid);
        }
        return intent;
    }

    /**
     * The read-only, farm and survey extras are always put here. The farm and survey numbers only
     * appear in the toolbar title of one program.
     */
    public static Intent getOpenEventIntent(Context context, String mainEventUid, String eventUid, boolean isReadOnly, String farm_number, String survey_number) {
        Intent intent = new Intent(context, FormSectionCoachingTaskActivity.class);
        intent.putExtra(ARG_EVENT_UID, eventUid);
        intent.putExtra(ARG_READ_ONLY, isReadOnly);
        intent.putExtra(ARG_FARM_NR, farm_number);
        intent.putExtra(ARG_SURVEY_NR, survey_number);
        if(mainEventUid != null) {
            intent.putExtra(ARG_MAIN_EVENT_UID, mainEventUid);
        }
        return intent;
    }

    private void recalculateAgain() {
    }

    /**
     * Keeps the picker and asks for the options menu to be rebuilt.
     */
    @Override
    public void setFormSectionsPicker(Picker formSectionsPicker, Picker formSectionsPickerRO) {
        this.formSectionsPicker = formSectionsPicker;
        supportInvalidateOptionsMenu();
    }

    /**
     * The button is activated exactly when the status is COMPLETED. A null status or a button not
     * yet created leaves it untouched.
     */
    @Override
    public void showEventStatus(Event.EventStatus eventStatus) {
        if(fabCompleteEvent != null && eventStatus!=null) {
            fabCompleteEvent.setVisibility(View.VISIBLE);
            fabCompleteEvent.setActivated(Event.EventStatus.COMPLETED.equals(eventStatus));
        }
    }

    /**
     * Same effect as showEventStatus, but posted with runOnUiThread because the ChangeDataEvent
     * handler calls it from a bus callback.
     */
    public void updateFloatButton(Event.EventStatus eventStatus) {
        if(fabCompleteEvent != null && eventStatus!=null) {
            runOnUiThread(new Runnable() {
                public void run() {
                    fabCompleteEvent.setVisibility(View.VISIBLE);
                    fabCompleteEvent.setActivated(Event.EventStatus.COMPLETED.equals(eventStatus));
                    fabCompleteEvent.invalidate();
                }
            });
        }

    }

    /**
     * Installs a new adapter with the sections and links the tabs to it. One or no section hides
     * the tab strip and gives it the rounded background.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void showFormSections(List<FormSection> defaultSections, List<FormSection> sectionsReadOnly) {
        listFormSection = sectionsReadOnly;
        FormSectionsAdapter sectionAdapter = new FormSectionsAdapter(getSupportFragmentManager());
        sectionAdapter.swapData(defaultSections, sectionsReadOnly);
        viewPager.setAdapter(sectionAdapter);

        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.setupWithViewPager(viewPager);

        if(sectionsReadOnly.size()<=1){
            tabLayout.setVisibility(View.GONE);
            tabLayout.setBackgroundResource(R.drawable.bg_round_bottom_white);
        } else {
            tabLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
            tabLayout.setVisibility(View.VISIBLE);
        }

        // badges show the number of required fields left in each section
        if(!KtvData.sectionRequired.isEmpty()){
            // Tab s shows the count stored under section s's id in KtvData.sectionRequired, and
            // sections without an entry get a cleared, hidden badge. Tab and list indexes line up
            // because setupWithViewPager makes one tab per adapter page and the adapter holds this
            // same list.
            for(int s =0; s<listFormSection.size();s++){
                FormSection fs = listFormSection.get(s);
                BadgeDrawable badge = tabLayout.getTabAt(s).getOrCreateBadge();
                badge.setBackgroundColor(ContextCompat.getColor(this,R.color.notifError));
                if(KtvData.sectionRequired.containsKey(fs.getId())){

                    int unreadCount = KtvData.sectionRequired.get(fs.getId());
                    badge.setNumber(unreadCount);
                    badge.setVisible(true);
                } else {
                    badge.clearNumber();
                    badge.setVisible(false);
                }
            }
        }
    }

    /**
     * Decides what follows a save from the status of the main event, or of this event when there
     * is no main event. The StateFlow join can return several rows, and only the first is read.
     */
    @Override
    public void onSaveComplete(String eventUid) {
        try {
            //cek status event
            String pid = (getArgMainEventUid() == null ? eventUid : getArgMainEventUid());
            List<HashMap<String, String>>  resultSingle = KtvDbHelper.getInstance().execSql2("select EventFlow.uid, EventFlow.status, stateflow.\"action\" from EventFlow \n" +
                    "left join StateFlow on StateFlow.eventUid = EventFlow.uId\n" +
                    "where EventFlow.uId = "+ sqlQuote(pid));

            if(resultSingle.size() > 0) {
                HashMap<String, String> result = resultSingle.get(0);
                // Concatenating with "" turns a missing status into the text null, which counts as
                // not completed.
                String status = result.get("status")+"";
                String actionStmt = result.get("action")+"";

                // A completed main event lets this event sync now through syncForm. Otherwise the
                // user is told it waits for its parent, and the dialog gets the main event uid, or
                // this event's uid when there is none.
                if("COMPLETED".equals(status)) {
                    syncForm(eventUid);
                } else {
                    StringBuilder msgSB = new StringBuilder(getString(R.string.saved_and_waiting_parent_to_sync));
                    pid = getArgMainEventUid();
                    if(TextUtils.isEmpty(pid)) {
                        pid = eventUid;
                    }
                    if(KtvData.actionWarning.size() > 0) {
                        msgSB.append("<br/><br/>");
                        msgSB.append("<b>");
                        msgSB.append(getResources().getString(R.string.check_rule_value_warning));
                        msgSB.append("</b>");
                        msgSB.append("<br/>");
                        msgSB.append("<ul style='text-align: left;'>");
                        for(Map.Entry<String,String> entry : KtvData.actionWarning.entrySet())
                        {
                            // Only the name part of the "<name>-<uid>" key is shown. A name that
                            // itself contains a dash is cut at its first dash, so Soil-pH-abc
                            // shows Soil.
                            String[] keyArr = entry.getKey().split("-");
                            msgSB.append("<li>");
                            msgSB.append("<b>");
                            msgSB.append(keyArr[0]);
                            msgSB.append("</b>");
                            msgSB.append(": ");
                            msgSB.append(entry.getValue());
                            msgSB.append("</li>");
                        }
                        msgSB.append("</ul>");
                    }
                    DialogFactory.createGenericInfoDialog(this,
                            "",
                            msgSB.toString(),
                            pid,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent returnIntent = new Intent();
                                    returnIntent.putExtra(ARG_EVENT_UID,eventUid);
                                    setResult(Activity.RESULT_OK,returnIntent);
                                    finish();
                                }
                            }
                    ).show();
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes a new event of the program, opens its form with the dialog theme and marks it as a
     * new main event.
     */
    public static Intent getDialogEventIntent(Context context, String programUid, String mainEventUid) {
        // Argument order matters here: getNewEventIntent takes the main event uid before the
        // program uid.
        Intent intent = getNewEventIntent(context, mainEventUid, programUid);
        if(mainEventUid != null) {
            intent.putExtra(ARG_MAIN_EVENT_UID, mainEventUid);
        }
        intent.putExtra(ARG_DIALOG_EVENT_UID, true);
        intent.putExtra(ARG_IS_NEW_MAIN_EVENT, true);
        return intent;
    }

    /**
     * Stores an ACTIVE event with a generated uid and the stage looked up for the program, then
     * writes v2 to v6 into five fixed data elements of it as the current user before building the
     * open intent.
     */
    public static Intent getNewVideoEventIntent(Context context, String mainEventUid, String program, String v2, String v3, String v4, String v5, String v6) {
        String eventUid=CodeGenerator.generateCode();

        Event eve = new Event();
        eve.setUId(eventUid);
        eve.setProgram(program);
        eve.setStatus(Event.EventStatus.ACTIVE);
        eve.setCreated(DateTime.now());
        eve.setLastUpdated(DateTime.now());
        eve.setEventDate(DateTime.now());
        eve.setOrgUnit("");
        eve.setProgramStage(KtvDbHelper.getInstance().getValue("select uId from ProgramStageFlow where program = "+sqlQuote(program)));
        KtvDbHelper.getInstance().updateEventValue(eve);

        String usr = AppHelper.getCurrUser();

        KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(v5,eventUid,"vDa5WBDN6AR",usr,false);
        KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(v3,eventUid,"hgRo1qiF4rQ",usr,false);
        KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(v6,eventUid,"qLUHmql79CP",usr,false);
        KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(v2,eventUid,"UaGtgyPm2MH",usr,false);
        KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(v4,eventUid,"tSrm89DUcRD",usr,false);
        Intent indent = getOpenEventIntent(context, eventUid);
        if(mainEventUid != null) {
            indent.putExtra(ARG_MAIN_EVENT_UID,mainEventUid);
        }
        return indent;
    }

    /**
     * Stores a new ACTIVE event with a generated uid, an empty org unit, and created, last-updated
     * and event dates set to now. The event is in the database before the returned intent opens
     * the form.
     */
    public static Intent getNewEventIntent(Context context, String mainEventUid, String program) {
        Event eve = new Event();
        eve.setUId(CodeGenerator.generateCode());
        eve.setProgram(program);
        eve.setStatus(Event.EventStatus.ACTIVE);
        eve.setCreated(DateTime.now());
        eve.setLastUpdated(DateTime.now());
        eve.setEventDate(DateTime.now());
        eve.setOrgUnit("");
        eve.setProgramStage(KtvDbHelper.getInstance().getValue("select uId from ProgramStageFlow where program = "+sqlQuote(program)));
        KtvDbHelper.getInstance().updateEventValue(eve);

        Intent indent = getOpenEventIntent(context, eve.getUId());
        if(mainEventUid != null) {
            indent.putExtra(ARG_MAIN_EVENT_UID,mainEventUid);
        }
        return indent;
    }

    /**
     * Marks the new event as a main event, which makes onCreateOptionsMenu decide whether to show
     * the choose-program item.
     */
    public static Intent getNewMainEventIntent(Context context, String program) {
        Intent indent = getNewEventIntent(context, null, program);
        if(indent != null) {
            indent.putExtra(ARG_IS_NEW_MAIN_EVENT, true);
        }
        return indent;
    }

    /**
     * Pager adapter over two section lists: formSections drives the pages and titles, and
     * formSectionsDefault is what getSectionDefault returns. Every fragment created by getItem is
     * also appended to fragments.
     */
    private class FormSectionsAdapter extends FormSectionAdapter {
        private final List<FormSection> formSections = new ArrayList<>();
        private final List<FormSection> formSectionsDefault = new ArrayList<>();
        private final List<Fragment> fragments = new ArrayList<>();

        public FormSectionsAdapter(@NonNull FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @NonNull
        public List<FormSection> getData() {
            return formSections;
        }

        @Override
        public Picker getPickerDefault() {
            return null;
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
            FormSection formSection = formSections.get(position);
            return formSection.getLabel();
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            // The fragment type follows the event's program, using the same check as the toolbar:
            // one program gets ViewFarmFragment and every other program gets CoachingTaskFragment.
            // Each fragment receives the main and current event uids, the section id and the
            // read-only flag, plus a reference back to this adapter.
            FormSection formSection = formSections.get(position);

            String program = KtvDbHelper.getInstance().getValue("select program from EventFlow ef where ef.uId  = " + sqlQuote(getArgEventUid()));
            if("FdAnJ11pw4L".equals(program)) {
                ViewFarmFragment fragment = ViewFarmFragment.newInstanceForSection(
                        getArgMainEventUid(),
                        getArgEventUid(),
                        formSection.getId(),
                        getArgIsReadOnly());
                fragment.setSectionAdapter(this);
                fragments.add(fragment);

                return fragment;
            } else {
                CoachingTaskFragment fragment = CoachingTaskFragment.newInstanceForSection(
                        getArgMainEventUid(),
                        getArgEventUid(),
                        formSection.getId(),
                        getArgIsReadOnly());
                fragment.setSectionAdapter(this);
                fragments.add(fragment);

                return fragment;
            }

        }

        public List<Fragment> getFragments() {
            return fragments;
        }

        /**
         * Also replaces the activity's listFormSection, so the options menu counts the same list
         * that the pager shows.
         */
        @Override
        public void updateData(List<FormSection> formSections) {
            FormSectionCoachingTaskActivity.this.listFormSection = formSections;
            this.formSections.clear();
            this.formSections.addAll(formSections);
            notifyDataSetChanged();
        }

        @Override
        public void setFilterSection(Picker picker) {
            supportInvalidateOptionsMenu();
        }

        /**
         * Null lists are treated as empty. Both lists are copied into the adapter's own lists
         * before notifyDataSetChanged.
         */
        public void swapData(List<FormSection> defaultSections, List<FormSection> sections) {
            this.formSectionsDefault.clear();
            this.formSections.clear();
            if(defaultSections!=null){
                this.formSectionsDefault.addAll(defaultSections);
            }
            if(sections!=null){
                this.formSections.addAll(sections);
            }
            notifyDataSetChanged();
        }
    }

}
