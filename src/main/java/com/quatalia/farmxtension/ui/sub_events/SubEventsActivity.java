/*
 * Lists the child events under one main event of a program, with a header built from the main
 * event's first three data values, and routes taps to create, edit, review, delete or pick events.
 * The injected SubEventsPresenter loads the list on every onResume and answers through onSuccess,
 * onEmpty or onError, which fill MainEventAdapter or show the empty layout. A top pull fills a
 * queue of completed IN_PROCESS events. checkStatusEvent and syncWorker then take turns: each
 * round hands one event to KtvSyncEvent and watches its WorkManager job until the queue drains.
 * The flags statusCheckRunning and isRefreshing, and the stamp lastCheckStatusDataTime, keep pulls
 * from overlapping. A menu action downloads a district's lookup farmers page by page over Retrofit
 * into ktv_sna_lookup_farmer.
 */
package com.quatalia.farmxtension.ui.sub_events;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.KtvSyncEvent;
import com.quatalia.farmxtension.KtvSyncEventInterface;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.adapter.MainEventAdapter;
import com.quatalia.farmxtension.ui.adapter.MiniFarmAdapter;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.coaching_task.FormSectionCoachingTaskActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.ui.geotrace.GeoMapsActivity;
import com.quatalia.farmxtension.ui.main_events.EventFilterDialog;
import com.quatalia.farmxtension.ui.main_events.MainEventMenuActivity;
import com.quatalia.farmxtension.ui.questioner.FormSectionActivity;
import com.quatalia.farmxtension.ui.review_events.ReviewEventsActivity;
import com.quatalia.farmxtension.ui.sna.ApiClient;
import com.quatalia.farmxtension.ui.sna.FarmerApi;
import com.quatalia.farmxtension.ui.sna.FormSectionSnaActivity;
import com.quatalia.farmxtension.ui.sub_events.garden.FarmerGardenActivity;
import com.quatalia.farmxtension.ui.synchronize.SyncActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.ExtUtilsKt;
import com.quatalia.farmxtension.util.LogUtil;
import com.quatalia.farmxtension.util.NetworkUtil;
import com.quatalia.farmxtension.util.TranslationUtil;
import com.quatalia.farmxtension.util.ViewUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.ui.adapters.OnPickerItemClickListener;
import org.hisp.dhis.client.sdk.ui.models.Picker;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the pull layout's refresh listener, as the view the presenter reports to, and as the
 * filter dialog's listener, whose result only rebuilds the filter field.
 */
public class SubEventsActivity extends BaseActivity implements SwipyRefreshLayout.OnRefreshListener, SubEventsMvpView, EventFilterDialog.OnFilterAppliedListener {
    /**
     * Extra keys shared by getStartIntent and the getters below; the launching intent is the only
     * place these two uids are kept, so every read goes back to getIntent().
     */
    private static final String ARG_PROGRAM_UID = "arg:programUid";
    private static final String ARG_MAIN_EVENT_UID = "arg:mainEventUid";

    /**
     * Loads the event list; attached in onCreate, asked for data in each onResume and detached in
     * onDestroy.
     */
    @Inject
    SubEventsPresenter presenter;

    /**
     * Holds the rows on screen; onSuccess and onEmpty replace its whole list, and the delete
     * action removes one entry in place.
     */
    @Inject
    MainEventAdapter mainEventAdapter;
    @BindView(R.id.rvList)
    RecyclerView rvList;

    /**
     * Header action that opens the main event itself; onCreate hides it for programs that
     * KtvDbHelper.isCocoaAndCoaching accepts.
     */
    @BindView(R.id.ll_action_menu)
    LinearLayout ll_action;

    @BindView(R.id.swipe_layout)
    SwipyRefreshLayout swipLayout;
    @BindView(R.id.layEmpty)
    LinearLayout layEmpty;

    @BindView(R.id.btn_add_quesioner)
    TextView btn_add_quesioner;

    @BindView(R.id.lbl_add_quesioner)
    TextView lbl_add_quesioner;

    @BindView(R.id.textview_line_one_label)
    TextView textview_line_one_label;

    @BindView(R.id.textview_line_two_label)
    TextView textview_line_two_label;

    @BindView(R.id.textview_line_two)
    TextView textview_line_two;

    @BindView(R.id.textview_line_three_label)
    TextView textview_line_three_label;

    @BindView(R.id.textview_line_three)
    TextView textview_line_three;

    @BindView(R.id.imageview_line_two)
    ImageView imageview_line_two;

    @BindView(R.id.imageview_line_three)
    ImageView imageview_line_three;

    @BindView(R.id.img_profile)
    ImageView img_profile;
    final String simpleClassName=SubEventsActivity.class.getSimpleName();

    /**
     * Main event for the header, fetched again by updateHeader on each resume; when the lookup
     * gives null the header views keep whatever text they already had.
     */
    ReportEntity headerEvent;

    /**
     * True while a sync round is under way; onRefresh starts a new round only when it is false,
     * and syncWorker chains further rounds on its own.
     */
    Boolean statusCheckRunning = false;
    /**
     * Raised for the whole of a sync run; a top pull that arrives while it is true is refused with
     * a toast and only reloads the list.
     */
    private boolean isRefreshing = false;
    /**
     * Clause text built by onFilterApplied; stays empty when no filter value is chosen.
     */
    private String filter = "";
    private String orderDirection = "DESC";
    private String currentFilter = "0";
    /**
     * Bundle key under which onSaveInstanceState stores the list's layout manager state.
     */
    public static final String LAYOUT_MANAGER_KEY = "LAYOUT_MANAGER_KEY";
    /**
     * Bundle key for the pull spinner state, written in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String STATE_IS_REFRESHING = "state:isRefreshing";
    private static final int LIMIT_PER_PAGE = 100;
    /**
     * Queue of pending rows for the sync run; each entry is a HashMap from execSql2 read by its
     * uId key. Every top pull appends its query rows with no check for rows already queued, and
     * syncWorker drops the head after each finished job.
     */
    private ArrayList mEventUidsToCheck = new ArrayList();
    /**
     * Time in ms when the last sync round started; it starts at zero, so the first pull after
     * launch is never held back by the 30 s cooldown in onRefresh.
     */
    private long lastCheckStatusDataTime;

    @Inject
    TrackingPresenter trackingPresenter;

    /**
     * Dialog for the farmer download; showProgressDialog replaces it, and the end paths of the
     * count and page callbacks dismiss whichever one is current.
     */
    private ProgressDialog progressDialog;

    /**
     * Builds the intent whose two extras the getters below read; it does not set the "from" extra
     * that getIsFrom reads, so callers wanting selection mode add that themselves.
     */
    public static Intent getStartIntent(Context context, String mainEventUid, String programUid) {
        Intent intent = new Intent(context, SubEventsActivity.class);
        intent.putExtra(ARG_PROGRAM_UID, programUid);
        intent.putExtra(ARG_MAIN_EVENT_UID, mainEventUid);
        return intent;
    }

    public String getArgMainEventUid() {
        return getIntent().getStringExtra(ARG_MAIN_EVENT_UID);
    }

    public String getArgProgramUid() {
        return getIntent().getStringExtra(ARG_PROGRAM_UID);
    }

    /**
     * Origin of the request, matched as "farmer" or "sme" in onClickSelected; null when the
     * launching intent carries no such extra.
     */
    public String getIsFrom() {
        return getIntent().getStringExtra("from");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before any use of presenter, mainEventAdapter or trackingPresenter
        // further down.
        activityComponent().inject(this);

        setContentView(R.layout.activity_sub_events);
        // Binding after setContentView fills the @BindView fields that updateButtonAndToolbar
        // touches on the next line.
        ButterKnife.bind(this);

        updateButtonAndToolbar();

        // Only a non-null, non-empty origin is forwarded to the adapter; otherwise the adapter
        // keeps its own default.
        if (getIsFrom() != null && !getIsFrom().isEmpty()) {
            mainEventAdapter.setIsFrom(getIsFrom());
        }
        swipLayout.setOnRefreshListener(this);
        // BOTH lets the layout report pulls from either end, but onRefresh acts only on TOP; a
        // bottom pull just logs.
        swipLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);

        if (KtvDbHelper.isCocoaAndCoaching(getArgProgramUid())){
            ll_action.setVisibility(View.GONE);
        }

        // Opens the main event: the review screen when its StateFlow action is SYNCED, otherwise
        // the form, read-only when the program's name contains _READONLY.
        ll_action.setOnClickListener(v -> {
            Intent intent;
            boolean isReadOnly = false;
            String programUid = getArgProgramUid();
            String programName = KtvDbHelper.getInstance().getValue("SELECT name FROM ProgramFlow WHERE uid = '" + escapeSql(programUid) + "'");
            if (programName != null && programName.contains("_READONLY")) {
                isReadOnly = true;
            }
            String action = KtvDbHelper.getInstance().getValue("select action from StateFlow where eventUid = '" + escapeSql(getIntent().getStringExtra(ARG_MAIN_EVENT_UID)) + "'");
            if (action.equalsIgnoreCase("SYNCED")) {
                intent = ReviewEventsActivity.getStartIntent(this, getIntent().getStringExtra(ARG_MAIN_EVENT_UID));
            } else {
                intent = FormSectionActivity.getOpenEventIntent(this, null, getIntent().getStringExtra(ARG_MAIN_EVENT_UID), isReadOnly);
            }
            sendTracking(intent, "Edit");
            startActivity(intent);
        });

        // One hard-coded program uid goes straight to FormSectionSnaActivity with no metadata
        // check; every other program first compares the local and online metadata versions from
        // ktv_setting.
        btn_add_quesioner.setOnClickListener(v -> {
            if("a6jAadA3yr2".equals(getArgProgramUid())) {
                Intent intent = FormSectionSnaActivity.getNewEventIntent(this, getArgMainEventUid(), getArgProgramUid());
                sendTracking(intent, "Add");
                startActivity(intent);
            } else {
                String localMetaVersion = KtvDbHelper.getInstance().getValue("SELECT setting_value FROM ktv_setting WHERE setting_key = 'local_metadata_version'");
                String onlineMetaVersion = KtvDbHelper.getInstance().getValue("SELECT setting_value FROM ktv_setting WHERE setting_key = 'online_metadata_version'");
                boolean metaValid = KtvDbHelper.checkMetadata(localMetaVersion, onlineMetaVersion);
                // When checkMetadata rejects the pair, a warning offers a sync first or going on
                // anyway; an empty version shows as "-" in the message. Both choices leave this
                // screen open underneath.
                if (!metaValid) {
                    Dialog dialog = DialogFactory.createSimpleWarningWithListener(this,
                            getString(R.string.metadata_outdated, TextUtils.isEmpty(localMetaVersion) ? "-" : localMetaVersion, TextUtils.isEmpty(onlineMetaVersion) ? "-" : onlineMetaVersion),
                            getString(R.string.update_metadata),
                            getString(R.string.btn_continue),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = SyncActivity.getStartIntent(SubEventsActivity.this);
                                    startActivity(intent);
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    continueWithoutUpdateMeta();
                                }
                            });
                    dialog.show();
                } else {
                    continueWithoutUpdateMeta();
                }
            }

        });

        // resId -1 means a plain row tap; any other value is a menu id from the row's pop-up,
        // handled by the else-if chain below.
        mainEventAdapter.setClickListener(new MainEventAdapter.onPopUpclickListener() {
            @Override
            public void onClick(int resId, ReportEntity selectedMainEvent) {
                String programUid = selectedMainEvent.getProgramUid();
                boolean isCoaching = false;
                // The coaching flag is looked up per event only for programs isCocoaAndCoaching
                // accepts; for all others it stays false and the forms open without it.
                if (KtvDbHelper.isCocoaAndCoaching(programUid)){
                    isCoaching = KtvDbHelper.isParticipantCoaching(selectedMainEvent.getEventUid());
                }
                boolean finalIsCoaching = isCoaching;
                if (resId == -1){
                    //List Program
                    Picker picker = KtvDbHelper.getInstance().getKtvProgram().getPicker(programUid);
                    String name = KtvDbHelper.getInstance().getValue("select name from programflow where uid = '" + escapeSql(programUid) + "'");
                    // Read-only programs skip the child routing entirely: COMPLETED events open in
                    // review, any other status opens the form with coaching off.
                    if (name.contains("_READONLY")) {
                        Intent intent;
                        String eventStatus = KtvDbHelper.getInstance().getValue("select status from eventflow where uid = '" + escapeSql(selectedMainEvent.getEventUid()) + "'");
                        if (eventStatus.equalsIgnoreCase("COMPLETED")) {
                            intent = ReviewEventsActivity.getStartIntent(SubEventsActivity.this, selectedMainEvent.getEventUid());
                        } else {
                            intent = FormSectionActivity.getOpenEventIntent(SubEventsActivity.this, getArgMainEventUid(), selectedMainEvent.getEventUid(), false);
                        }
                        sendTracking(intent, "Edit");
                        startActivity(intent);
                    } else {
                        if (picker != null && picker.getChildren().size() > 1){
                            Intent intent = MainEventMenuActivity.getStartIntent(SubEventsActivity.this, selectedMainEvent.getEventUid());
                            startActivity(intent);
                        } else if (picker != null && picker.getChildren().size() == 1){
                            Picker subProgram = picker.getChildren().get(0);
                            String childProgramName = KtvDbHelper.getInstance().getValue("select name from programflow where uid = '" + escapeSql(subProgram.getId()) + "'");
                            // indexOf greater than 0 needs _HIDE after the first character:
                            // "X_HIDE" gives 1 and opens the form, while "_HIDE" gives 0 and takes
                            // the drill-down branch, as does a name without it.
                            if(childProgramName.indexOf("_HIDE") > 0)
                            {
                                Intent intent = FormSectionActivity.getOpenEventIntent(SubEventsActivity.this, getArgMainEventUid(), selectedMainEvent.getEventUid(),finalIsCoaching );
                                sendTracking(intent, "Edit");
                                startActivity(intent);
                            }
                            else
                            {
                                // Opens another SubEventsActivity one level down: the tapped event
                                // becomes its main event and the child program its program.
                                Intent intent = SubEventsActivity.getStartIntent(SubEventsActivity.this, selectedMainEvent.getEventUid(), subProgram.getId());
                                startActivity(intent);
                            }
                        } else {
                            Intent intent;
                            if("a6jAadA3yr2".equals(getArgProgramUid())) {
                                intent = FormSectionSnaActivity.getOpenEventIntent(SubEventsActivity.this, getArgMainEventUid(), selectedMainEvent.getEventUid());
                            } else {
                                intent = FormSectionActivity.getOpenEventIntent(SubEventsActivity.this, getArgMainEventUid(), selectedMainEvent.getEventUid(), finalIsCoaching );
                            }
                            sendTracking(intent, "Edit");
                            startActivity(intent);
                        }
                    }
                }
                else if (resId == R.id.action_edit_event) {
                    Intent intent;
                    if("a6jAadA3yr2".equals(getArgProgramUid())) {
                        intent = FormSectionSnaActivity.getOpenEventIntent(SubEventsActivity.this, getArgMainEventUid(), selectedMainEvent.getEventUid());
                    } else {
                        intent = FormSectionActivity.getOpenEventIntent(SubEventsActivity.this, getArgMainEventUid(), selectedMainEvent.getEventUid(),finalIsCoaching );
                    }
                    sendTracking(intent, "Edit");
                    startActivity(intent);
                } else if (resId == R.id.action_review_event) {
                    Intent intent = ReviewEventsActivity.getStartIntent(SubEventsActivity.this, selectedMainEvent.getEventUid());
                    startActivity(intent);
                } else if (resId == R.id.action_delete_event) {
                    // On confirm the event is deleted from the database first, then removed from
                    // the adapter's list by object equality; notifyDataSetChanged redraws every
                    // row because no position is tracked.
                    String message = getString(R.string.delete_warning_prompt);
                    new AlertDialog.Builder(SubEventsActivity.this)
                            .setTitle(R.string.dlg_lbl_warning)
                            .setIcon(R.drawable.ic_warning_yellow_24dp)
                            .setMessage(message)
                            .setPositiveButton(R.string.delete, (dialog, which) -> {
                                LogUtil.info(AppHelper.getCurrUser() + " # " + selectedMainEvent.getEventUid() + " # user delete event on mobile");
                                KtvDbHelper.getInstance().deleteEvent(selectedMainEvent.getEventUid());

                                mainEventAdapter.getProducts().remove(selectedMainEvent);
                                mainEventAdapter.notifyDataSetChanged();
                                dialog.dismiss();
                            })
                            .setNegativeButton(R.string.dialog_action_cancel, (dialog, which) -> dialog.dismiss())
                            .show();
                }else if (resId == R.id.action_coaching_event){
                    // Uses the two-argument getOpenEventIntent overload, which takes only the
                    // tapped event's uid; no tracking is sent for this item.
                    Intent intent = FormSectionActivity.getOpenEventIntent(SubEventsActivity.this, selectedMainEvent.getEventUid());
                    startActivity(intent);
                }
            }

            @Override
            public void onClickSelected(int resId, ReportEntity selectedMainEvent) {
                // Returns the chosen event uid to the caller, with result code 1008 for origin
                // "farmer" and 1009 for "sme", then closes; any other origin leaves the screen
                // open.
                if (getIsFrom().equalsIgnoreCase("farmer")){
                    //Sub Events Back to Farmer Activity
                    Intent intent = new Intent();
                    intent.putExtra("eventUid",selectedMainEvent.getEventUid());
                    setResult(1008,intent);
                    finish();
                } else if (getIsFrom().equalsIgnoreCase("sme")){
                    //Sub Events Back to Activity SME
                    Intent intent = new Intent();
                    intent.putExtra("eventUid",selectedMainEvent.getEventUid());
                    setResult(1009,intent);
                    finish();
                }
            }
        });

        // The list is wired before the presenter is attached; the presenter's first load only runs
        // later, in onResume.
        setupRecyclerProduk();

        presenter.attachView(this);
        trackingPresenter.attachView(this);
        String name = KtvDbHelper.getUidtoName(getArgProgramUid());
        // Records one visit to this program's list, named after the program.
        trackingPresenter.sendTracking(name+" List", "programUid: " + getArgProgramUid());
        // After a re-creation the spinner state is restored; post queues the call on the view's
        // message loop so it runs after onCreate returns.
        if (savedInstanceState != null) {
            swipLayout.post(() -> swipLayout.setRefreshing(savedInstanceState.getBoolean(STATE_IS_REFRESHING, false)));
        }

        TranslationUtil.setUpTranslationActivity(this);

    }
    /**
     * Reads the event and main-event uids back out of the intent about to be started, under
     * arg:eventUid and arg:mainEventUid, so they are logged as null when the target intent stores
     * them under other keys. isNewEvent is "true" only when actionName is "Add", compared ignoring
     * case.
     */
    private void sendTracking(Intent intent, String actionName){
        String mainProgramUid = getArgProgramUid();
        String eventUid = intent.getStringExtra("arg:eventUid");
        String mainEventUid = intent.getStringExtra("arg:mainEventUid");

        String formName = KtvDbHelper.getUidtoName(mainProgramUid);

        trackingPresenter.sendTracking("Questionnaire Form "+formName+" "+actionName +" : "+eventUid,"isNewEvent: "+("add".equalsIgnoreCase(actionName)?"true":"false")+", mainEventUid: "+mainEventUid +", eventUid: "+eventUid+", programUid: "+mainProgramUid);

    }
    /**
     * Starts a new event. Coaching programs first show a farm picker and pass the picked farm's
     * garden number; other programs open the form directly, or show a warning when
     * getNewEventIntent returns null.
     */
    final void continueWithoutUpdateMeta() {
        if (KtvDbHelper.isCocoaAndCoaching(getArgProgramUid())){
            showFarmPickerDialog(getString(R.string.create_coaching), true, (position, dialog, farmerModel) -> {
                Intent intentNewEvent = FormSectionActivity.getNewCoachingEventIntent(SubEventsActivity.this, getArgMainEventUid(), getArgProgramUid(), farmerModel.getGardenNr());
                // A null intent from the coaching builder just skips the start; the picker is
                // still dismissed.
                if (intentNewEvent != null){
                    startActivity(intentNewEvent);
                }

                if (dialog !=null)
                {
                    dialog.dismiss();
                }
            });
        } else {
            Intent intent = FormSectionActivity.getNewEventIntent(SubEventsActivity.this, getArgMainEventUid(), getArgProgramUid());
            if (intent != null) {
                startActivity(intent);
            } else {
                Dialog dialog = DialogFactory.createGenericWarningDialog(this, getString(R.string.default_survey_empty), null);
                dialog.show();
            }
        }
    }

    /**
     * isNewEvent is passed to the picker unchanged; the listener receives the tapped position, the
     * dialog to close and the farm's model.
     */
    private void showFarmPickerDialog(String title, boolean isNewEvent, MiniFarmAdapter.OnButtonClickListener listener) {
        DialogFactory.createFarmPicker(this, title, getArgMainEventUid(), isNewEvent, listener).show();
    }

    /**
     * Runs one sync round over the queue. It stamps lastCheckStatusDataTime, which the 30 s pull
     * cooldown in onRefresh and the 1 s check below both measure from. It reads up to 20 queued
     * rows from the front and joins their "uId" values into uIds with a trailing ';' after each.
     * For example, rows a and b give "a;b;". Only the first uid goes to syncMain. The whole uIds
     * is handed to syncWorker for its offline fallback.
     */
    private void checkStatusEvent(ArrayList eventUids) {

        // Both flags go up before anything else, so a pull arriving during this round is refused
        // by onRefresh.
        statusCheckRunning = true;
        isRefreshing = true;
        this.lastCheckStatusDataTime = System.currentTimeMillis();

        // Collects the program uid plus the uids of its child programs whose names end in HIDE,
        // joined by ';'.
        String query="select group_concat(programuid, ';') from (\n" +
                "\tselect kp.programuid from ktv_programs kp  \n" +
                "\twhere kp.programuid  = '"+escapeSql(getArgProgramUid())+"' \n" +
                "\tunion\n" +
                "\tselect pf.uid from ktv_programs kp \n" +
                "\tleft join ProgramFlow pf on pf.uid = kp.programuid \n" +
                "\twhere kp.parent_uid = '"+escapeSql(getArgProgramUid())+"' and pf.name like '%HIDE' )";
        KtvDbHelper ktvHelper = KtvDbHelper.getInstance();
        String ktvProgramUids = ktvHelper.getValue(query);


        StringBuffer uIds = new StringBuffer();

        String eventUid = "";
        // read at most 20 queued events per round
        for (int x=0; x<20; x++) {
            if (eventUids.size() > x) {
                HashMap hashMap = (HashMap) eventUids.get(x);
                // Concatenating with "" turns a row without uId into the text null instead of
                // throwing.
                uIds.append(hashMap.get("uId") + "");
                uIds.append(";");

            }
        }

        // Sync is attempted only when the singleton implements KtvSyncEventInterface and the
        // device is online.
        if (KtvSyncEvent.getInstance() instanceof KtvSyncEventInterface && NetworkUtil.isNetworkConnected(this)) {
            // An empty uIds still splits into one empty element, so index 0 below always exists.
            String[] eventUidToSync = uIds.toString().split(";");

            eventUid = eventUidToSync[0];

            // checkStateFlow decides whether this first event still needs sending; if so syncMain
            // returns the work id that syncWorker observes.
            if( ExtUtilsKt.checkStateFlow(eventUid)) {
                KtvSyncEvent instance = KtvSyncEvent.getInstance();
                UUID workId= instance.syncMain(eventUid);
                syncWorker(workId,uIds);
            }
            else {

                // onResume is called directly to reload the header and list; no lifecycle change
                // takes place.
                onResume();
                isRefreshing = false;
                statusCheckRunning = false;
                swipLayout.setRefreshing(false);
                // The round ends here: the rows it read leave the queue, and the next pull reads
                // them again.
                eventUids.subList(0, Math.min(20, eventUids.size())).clear();

                // lastCheckStatusDataTime was stamped at the top of this round, so this measures
                // how long the round itself took.
                if(System.currentTimeMillis()- lastCheckStatusDataTime < 1000) {
                    // Counts down from a 20 s window: a round 300 ms old gives 19700 ms, that is 0
                    // minutes and 19 seconds in the toast.
                    long diffMillis = 20 * 1000 - (System.currentTimeMillis() - lastCheckStatusDataTime);
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(diffMillis);
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(diffMillis) - (minutes * 60);

                    String timeStr = seconds + " " + getString(R.string.seconds);
                    Toast.makeText(this, getString(R.string.please_wait_for_x_second, timeStr), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        // With no connection the round ends and the event's StateFlow action is set to TO_UPDATE;
        // eventUid is only filled in the online branch above.
        if( NetworkUtil.isNetworkConnected(this) == false) {
            isRefreshing = false;
            statusCheckRunning = false;
            swipLayout.setRefreshing(false);
            try{
                String sql = "update stateflow set `action` = 'TO_UPDATE' where eventUid = '"+escapeSql(eventUid)+"'";
                KtvDbHelper.getInstance().execSql2(sql);
            }catch (Exception e)
            {
                e.printStackTrace();
            }

        }

    }


    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu) {
        // Showing icons in the overflow menu needs MenuBuilder, a restricted API, hence the
        // suppression on this method.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        MenuInflater inflater = getMenuInflater();
        // The same hard-coded program uid as the add button gets its own menu resource.
        if ("a6jAadA3yr2".equals(getArgProgramUid())) {
            inflater.inflate(R.menu.menu_sub_event_sna, menu);
        } else {
            inflater.inflate(R.menu.menu_sub_event, menu);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sync observer needs no detaching here, since it is bound to this activity's
        // lifecycle.
        presenter.detachView();
        trackingPresenter.detachView();
    }

    @Override
    public void onEmpty() {
        // The adapter gets a fresh empty list, and the empty layout replaces the list view.
        mainEventAdapter.setProducts(new ArrayList<>());
        mainEventAdapter.notifyDataSetChanged();

        layEmpty.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);
    }

    @Override
    public void onError(String msg) {
        // Errors are only logged; the list stays as it was.
        Log.e("TAG", "onProductError: " + msg);
    }

    @Override
    public void onFilterApplied(List<String> labels, List<String> values) {
        // All pairs go into one LIKE pattern, each as label|%value%: labels a, b with values 1, 2
        // give  where data LIKE 'a|%1%b|%2%'. labels needs at least as many entries as values.
        filter = "";
        if (values != null && values.size() > 0) {
            filter += " where data LIKE '";
            for (int i = 0; i < values.size(); i++) {
                filter += escapeSql(labels.get(i)) + "|%" + escapeSql(values.get(i)) + "%";
            }
            filter += "'";
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The new-event item repeats the add button's metadata check; any item not matched below,
        // such as the toolbar's Up button, finishes the activity.
        if (item.getItemId() == R.id.action_new_product) {
            String localMetaVersion = KtvDbHelper.getInstance().getValue("SELECT setting_value FROM ktv_setting WHERE setting_key = 'local_metadata_version'");
            String onlineMetaVersion = KtvDbHelper.getInstance().getValue("SELECT setting_value FROM ktv_setting WHERE setting_key = 'online_metadata_version'");
            boolean metaValid = KtvDbHelper.checkMetadata(localMetaVersion, onlineMetaVersion);
            if (!metaValid) {
                Dialog dialog = DialogFactory.createSimpleWarningWithListener(this,
                        getString(R.string.metadata_outdated, TextUtils.isEmpty(localMetaVersion) ? "-" : localMetaVersion, TextUtils.isEmpty(onlineMetaVersion) ? "-" : onlineMetaVersion),
                        getString(R.string.update_metadata),
                        getString(R.string.btn_continue),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = SyncActivity.getStartIntent(SubEventsActivity.this);
                                startActivity(intent);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                continueWithoutUpdateMeta();
                            }
                        });
                dialog.show();
            } else {
                continueWithoutUpdateMeta();
            }
        } else if (item.getItemId() == R.id.action_map) {
            // Program KGLj3g6tRqR opens the garden map for this main event; all other programs
            // open the general GeoMapsActivity.
            if (getArgProgramUid().equals("KGLj3g6tRqR")) {
                startActivity(FarmerGardenActivity.getStartIntent(this, getArgMainEventUid(), getArgProgramUid()));
            } else {
                startActivity(new Intent(this, GeoMapsActivity.class));
            }
        } else if (item.getItemId() == R.id.action_download_sna_person){
            showPickerOu();
        }
        else {
            finish();
        }
        return true;
    }

    /**
     * Counts lookup rows already stored for the district. With rows present it asks to replace
     * them: yes deletes them and downloads, no does nothing. With none it downloads straight away.
     * Quotes are doubled before the name goes into SQL, and a null name becomes the text null
     * inside the quotes.
     */
    private void checkAlreadyDownloaded(final String filterText) {

        KtvDbHelper ktvHelper = KtvDbHelper.getInstance();
        final String districtSql = filterText == null ? null : filterText.replace("'", "''");
        try {
            String jumlahData = ktvHelper.getValue("SELECT COUNT(*) FROM ktv_sna_lookup_farmer WHERE DistrictName = '" + districtSql + "'");
            // A count that does not parse lands in the catch below, and then nothing is downloaded
            // or shown.
            if (Integer.parseInt(jumlahData) > 0) {
                String alertMessage = getString(R.string.sna_replace, jumlahData);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(R.drawable.ic_warning_yellow_24dp)
                        .setTitle(getString(R.string.sna_data_exists))
                        .setMessage(alertMessage)
                        .setNegativeButton(R.string.no, null)
                        .setPositiveButton(R.string.yes, (dialog, which) -> {
                            try{
                                String sql = "delete from ktv_sna_lookup_farmer WHERE DistrictName = '" + districtSql + "'";
                                ktvHelper.execSql(sql);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            showProgressDialog();
                            getFarmerCount(filterText);
                        });
                builder.create().show();
            } else {
                showProgressDialog();
                getFarmerCount(filterText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First request of the download: asks the server for the district's farmer total and passes it
     * to downloadFarmers. Each failure path dismisses the progress dialog and toasts a reason. The
     * base URL comes from the download_sna_alter setting.
     */
    private void getFarmerCount(String filterText) {
        Log.e("TAG", filterText);
        String downloadFarmerURL = KtvDbHelper.getKtvSetting("download_sna_alter");
        FarmerApi service = ApiClient.getRetrofitClient(downloadFarmerURL).create(FarmerApi.class);
        try {
            Call<JsonObject> call = service.getFarmerCountByDistrict(filterText);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.code() == 200) {
                        JsonObject jsonObject = response.body();
                        if (jsonObject != null) {
                            JsonObject jobj = jsonObject.getAsJsonObject("data");
                            if (jobj != null) {
                                JsonArray jarr = jobj.getAsJsonArray("farmer");
                                if (jarr != null && jarr.size() > 0) {

                                    JsonObject joby = jarr.get(0).getAsJsonObject();
                                    // The total is read from data.farmer[0].total of the response
                                    // body.
                                    int total = joby.get("total").getAsInt();
                                    if (total > 0) {
                                        downloadFarmers(filterText, total);
                                    } else {
                                        if (progressDialog != null) {
                                            progressDialog.dismiss();
                                        }
                                        showToast2("0 data found for district [" + filterText + "]");
                                    }
                                } else {
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                    showToast2("Empty Data");
                                }
                            } else {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                showToast2("Empty Data");
                            }
                        } else {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            showToast2("Empty Response");
                        }
                    } else {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        showToast2("Error: " + response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                    t.printStackTrace();
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    showToast2(t.getMessage());
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends every page request at once, 100 rows each: a total of 250 gives ceil(2.5) = 3 pages,
     * at offsets 0, 100 and 200. Dividing by a double is what lets ceil round up; integer division
     * would lose the last partial page.
     */
    private void downloadFarmers(final String districtName, int total) {
        double pageSize = 100;
        int totalPage = (int) Math.ceil(total / pageSize);
        for (int x = 0; x < totalPage; x++) {
            downloadFarmerPerPage(districtName, totalPage, x);
        }
    }


    /**
     * Stores one page of farmers as lookup rows. JSON null fields become empty text, and single
     * quotes are doubled before each value goes into the insert.
     */
    private void downloadFarmerPerPage(final String districtName, int totalPage, int page) {
        String downloadFarmerURL = KtvDbHelper.getKtvSetting("download_sna_alter");
        FarmerApi service = ApiClient.getRetrofitClient(downloadFarmerURL).create(FarmerApi.class);
        int offset = page * 100;
        try {
            Call<JsonObject> call = service.getFarmerByDistrict(districtName, offset, 100);
            call.enqueue(new Callback<JsonObject>() {

                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.code() == 200) {
                        JsonObject jsonObject = response.body();
                        if (jsonObject != null) {
                            JsonObject jobj = jsonObject.getAsJsonObject("data");
                            if (jobj != null) {
                                // Pages are read from data.farmers, while the count request reads
                                // data.farmer.
                                JsonArray jarr = jobj.getAsJsonArray("farmers");
                                if (jarr != null && jarr.size() > 0) {

                                    KtvDbHelper ktvHelper = KtvDbHelper.getInstance();
                                    for (int x = 0; x < jarr.size(); x++) {
                                        JsonObject farmer = jarr.get(x).getAsJsonObject();

                                        // isJsonNull catches fields sent as JSON null and maps
                                        // them to empty text.
                                        String farmID = farmer.get("farmerid").isJsonNull() ? "" : farmer.get("farmerid").getAsString();
                                        String farmerName = farmer.get("farmername").isJsonNull() ? "" : farmer.get("farmername").getAsString();
                                        // This local shadows the method's districtName, so the
                                        // stored district comes from each record rather than from
                                        // the picked name.
                                        String districtName = farmer.get("districtname").isJsonNull() ? "" : farmer.get("districtname").getAsString();
                                        String subDistrictName = farmer.get("subdistrictname").isJsonNull() ? "" : farmer.get("subdistrictname").getAsString();
                                        String groupName = farmer.get("groupname").isJsonNull() ? "" : farmer.get("groupname").getAsString();
                                        String villageID = farmer.get("villageid").isJsonNull() ? "" : farmer.get("villageid").getAsString();
                                        String villageName = farmer.get("villagename").isJsonNull() ? "" : farmer.get("villagename").getAsString();

                                        try {
                                            String sql = "insert into ktv_sna_lookup_farmer (FarmerID, FarmerName, GroupName, DistrictName, SubDistrictName, VillageName, VillageID) " +
                                                    "values('" + farmID.replace("'", "''") + "','" + farmerName.replace("'", "''") + "'," +
                                                    "'" + groupName.replace("'", "''") + "','" + districtName.replace("'", "''") + "'," +
                                                    "'" + subDistrictName.replace("'", "''") + "','" + villageName.replace("'", "''") + "'," +
                                                    "'" + villageID.replace("'", "''") + "');";
                                            // A failed insert dismisses the dialog but the loop
                                            // goes on with the next farmer.
                                            ktvHelper.execSql(sql);
                                        } catch (Exception e) {
                                            if (progressDialog != null) {
                                                progressDialog.dismiss();
                                            }
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } else {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                showToast2("Empty Data");
                            }

                            // Only the request for the highest page index dismisses the dialog on
                            // a successful response.
                            if (page + 1 >= totalPage) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }
                        } else {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            showToast2("Empty Response");
                        }
                    } else {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        showToast2("Error: " + response.message());
                    }

                }

                @Override
                public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                    t.printStackTrace();
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    showToast2(t.getMessage());
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Splits the group_access setting on '#' and looks up each code in one fixed option set,
     * collecting code and name rows for a filterable picker; the picked option's name becomes the
     * district to download.
     */
    private void showPickerOu() {
        ArrayList listKab = new ArrayList();
        KtvDbHelper ktvHelper = KtvDbHelper.getInstance();
        try {
            String s = KtvDbHelper.getKtvSetting("group_access");
            String[] sitesCode = s.split("#");
            if(sitesCode!=null && sitesCode.length<=0)
            {
                DialogFactory.createGenericInfoDialog(SubEventsActivity.this, getString(R.string.group_access_not_found));
            }
            else {
                for (int i = 0; i < sitesCode.length; ++i) {
                    ArrayList listData = ktvHelper.execSql2("SELECT code, name FROM\n" +
                            "OptionFlow WHERE optionSet = 'NLKwzWY8kNo' AND code = '" + escapeSql(sitesCode[i]) + "'");
                    if (listData.size() > 0) {
                        listKab.addAll(listData);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The picker is shown only when at least one code matched; otherwise an info dialog says
        // no district was found.
        Log.e("TAG","kabs "+listKab.size());
        if (listKab.size() > 0) {
            DialogFactory.showFilterableDialogFragment(getSupportFragmentManager(), getString(R.string.kabupaten), listKab, new OnPickerItemClickListener() {
                @Override
                public void onPickerItemClickListener(Picker picker) {
                    // The option's name, not its code, is passed on, so districts are matched by
                    // name in the lookup table and the API.
                    checkAlreadyDownloaded(picker.getName());
                }
            });
        } else {
            DialogFactory.createGenericInfoDialog(SubEventsActivity.this, getString(R.string.district_not_found));
        }
    }

    /**
     * Not cancellable by touch or back, so it stays until a download path dismisses it; each call
     * replaces the field, leaving any earlier dialog unreferenced.
     */
    private void showProgressDialog() {
        progressDialog = new ProgressDialog(SubEventsActivity.this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setSecondaryProgress(0);
        progressDialog.show();
    }

    /**
     * Sets the title and the add label from the program's name, then finds the program in the
     * two-level tree from getKtvProgram to choose the label's icon from its hint. The hint is
     * lower-cased and .png removed, so "Farm.PNG" becomes "farm"; when no drawable has that name,
     * ic_all_program is kept.
     */
    @SuppressLint("StringFormatInvalid")
    private void updateButtonAndToolbar() {
        setupToolbar2(String.format(getString(R.string.title_list_event_program), KtvDbHelper.getUidtoName(getArgProgramUid())));
        int drawableLeft = R.drawable.ic_all_program;
        int resID;
        Drawable drawable;
        KtvDbHelper.getUidtoName(getArgProgramUid());
        lbl_add_quesioner.setText(getString(R.string.create) + " " + KtvDbHelper.getUidtoName(getArgProgramUid()));
        Picker mainProgram = KtvDbHelper.getInstance().getKtvProgram();
        boolean subProgramFound = false;
        // A top-level match sets the icon and stops, leaving the map and farm buttons as the
        // layout defines them. Otherwise that program's children are searched, and the buttons are
        // set up once per non-matching top-level program until one contains a matching child.
        for (int i = 0;i<mainProgram.getChildren().size();i++){
            Picker program = mainProgram.getChildren().get(i);
            if (program.getId().equals(getArgProgramUid())){
                String s = program.getHint();
                s = s.toLowerCase();
                s = s.replace(".png","");
                resID = getResources().getIdentifier(s, "drawable", getPackageName());
                if (resID !=0){
                    drawableLeft = resID;
                }
                drawable = getResources().getDrawable(drawableLeft);
                int h = drawable.getIntrinsicHeight();
                int w = drawable.getIntrinsicWidth();
                // setCompoundDrawables draws nothing without bounds, so the intrinsic size is
                // applied first.
                drawable.setBounds( 0, 0, w, h );
                lbl_add_quesioner.setCompoundDrawables(drawable, null, null, null);
                break;
            } else {
                for (int j = 0;j<program.getChildren().size();j++){
                    Picker subProgram = program.getChildren().get(j);
                    if (subProgram.getId().equals(getArgProgramUid())){
                        String s1 = subProgram.getHint();
                        s1 = s1.toLowerCase();
                        s1 = s1.replace(".png","");
                        resID = getResources().getIdentifier(s1, "drawable", getPackageName());
                        if (resID !=0){
                            drawableLeft = resID;
                        }
                        drawable = getResources().getDrawable(drawableLeft);
                        int h = drawable.getIntrinsicHeight();
                        int w = drawable.getIntrinsicWidth();
                        drawable.setBounds( 0, 0, w, h );
                        lbl_add_quesioner.setCompoundDrawables(drawable, null, null, null);
                        subProgramFound = true;
                        break;
                    }
                }
                try{
                    // Looks for data elements of this program typed POLYGON or COORDINATE, or
                    // named like GEOTRACE or gps location; any match shows the map button.
                    String querySubProgram = "select def.valueType, def.displayFormName from ProgramFlow pf \n" +
                            "left join ProgramStageFlow psf on psf.program = pf.uId \n" +
                            "left join ProgramStageDataElementFlow psdef on psdef.programStage  = psf.uid \n" +
                            "left join DataElementFlow def  on def.uId = psdef.dataElement \n" +
                            "where pf.uid = '" + escapeSql(getArgProgramUid()) + "' and (def.valueType in ('POLYGON', 'COORDINATE') or def.displayFormName like '%GEOTRACE%'  or def.name like '%gps location%' )\n";
                    ArrayList arrayList_geo = KtvDbHelper.getInstance().execSql2(querySubProgram);

                    LinearLayout ll_action_map = (LinearLayout) findViewById(R.id.ll_action_map);
                    if (arrayList_geo.size() > 0) {
                        ll_action_map.setVisibility(View.VISIBLE);
                    } else {
                        ll_action_map.setVisibility(View.GONE);
                    }
                    // These three program uids always hide the map button, whatever the query
                    // found.
                    if ("vcYkwFJe9cU".equals(getArgProgramUid()) ||
                            "rmaSLF1Cm8E".equals(getArgProgramUid()) ||
                            "vFurzwwsv0Z".equals(getArgProgramUid())) {
                        ll_action_map.setVisibility(View.GONE);
                    }
                    ll_action_map.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = FarmerGardenActivity.getStartIntent(getApplicationContext(), getArgMainEventUid(), getArgProgramUid());
                            startActivity(intent);
                        }
                    });

                    LinearLayout ll_view_farm = (LinearLayout) findViewById(R.id.ll_action_view_farm);
                    // The farm button exists only in some layouts, hence the null check; it
                    // appears only for programs isCocoaAndCoaching accepts.
                    if (KtvDbHelper.isCocoaAndCoaching(getArgProgramUid()) && ll_view_farm!=null) {
                        ll_view_farm.setVisibility(View.VISIBLE);
                        ll_view_farm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showFarmPickerDialog(getString(R.string.menu_view_farm), false, (position, dialog, farmerModel) -> {
                                    // Opens the coaching task for the picked farm with its main
                                    // and event uids, garden number and survey number.
                                    Intent intent = FormSectionCoachingTaskActivity.getOpenEventIntent(SubEventsActivity.this, farmerModel.getMainUid(), farmerModel.getEventUid(), true, farmerModel.getGardenNr(),farmerModel.getSurveyNr());
                                    startActivity(intent);

                                    if (dialog !=null)
                                    {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        });
                    }

                } catch (Exception e) {
                    // map and farm actions are optional; ignore failures
                }
                // Stops the outer loop once the program was found among this entry's children.
                if (subProgramFound) {
                    return;
                }
            }
        }

    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen and is also called directly by the sync code, so the
        // header and list reload after each sync step.
        super.onResume();
        hideKeyboard();

        updateHeader();

        presenter.getEvent(getArgMainEventUid(), getArgProgramUid());
    }

    private void hideKeyboard() {
        // Waits 100 ms before hiding the keyboard; Handler() binds to the main looper, since
        // onResume runs on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                ViewUtil.hideKeyboard(SubEventsActivity.this);


            }
        }, 100);
    }


    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {

            // A pull during a running sync is refused; the list still reloads through onResume.
            if (isRefreshing) {
                System.out.println("SUB already refreshing... returning");
                swipLayout.setRefreshing(false);
                Toast.makeText(this, R.string.request_pull_is_running, Toast.LENGTH_SHORT).show();
                onResume();
                return;
            }

            // 30 s cooldown counted from the last round's start: a pull 12.4 s after it gives
            // diffMillis 17600, shown as 17 seconds.
            if(System.currentTimeMillis() - lastCheckStatusDataTime <  30 * 1000)
            {
                swipLayout.setRefreshing(false);
                long diffMillis = (30 * 1000) - (System.currentTimeMillis() - lastCheckStatusDataTime);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(diffMillis);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(diffMillis) - (minutes * 60);

                String timeStr = seconds + " " + getString(R.string.seconds);
                Toast.makeText(this, getString(R.string.please_wait_for_x_second, timeStr), Toast.LENGTH_SHORT).show();
                return;

            }

            System.out.println("top");
            ArrayList eventUids = null;
            try {
                // Picks completed events whose StateFlow action is IN_PROCESS in this program or
                // in its child programs whose names end in HIDE.
                String s = "select EventFlow.uid from EventFlow\n" +
                        "left join StateFlow on StateFlow.eventUid = eventflow.uid\n" +
                        "left join ProgramFlow on EventFlow.program = programflow.uId\n" +
                        "where stateflow.\"action\" == \"IN_PROCESS\"  and EventFlow.status = 'COMPLETED' \n" +
                        "and programflow.uid in (\n" +
                        "\tselect kp.programuid from ktv_programs kp  \n" +
                        "\twhere kp.programuid  = '"+escapeSql(getArgProgramUid())+"' \n" +
                        "\tunion\n" +
                        "\tselect pf.uid from ktv_programs kp \n" +
                        "\tleft join ProgramFlow pf on pf.uid = kp.programuid \n" +
                        "\twhere kp.parent_uid = '"+escapeSql(getArgProgramUid())+"' and pf.name like '%HIDE'\n" +
                        ")";
                KtvDbHelper ktvHelper = KtvDbHelper.getInstance();
                eventUids = ktvHelper.execSql2(s);
                // Query errors are swallowed, leaving the queue as it was.
                mEventUidsToCheck.addAll(eventUids);
            } catch (Exception ignored) {
            }

            // The size check is on the whole queue, so rows left over from earlier pulls also
            // count.
            if (mEventUidsToCheck.size() <= 0) {
                swipLayout.setRefreshing(false);
                isRefreshing = false;
                Toast.makeText(this, R.string.all_data_already_sync, Toast.LENGTH_SHORT).show();
                this.onResume();
                return;
            }

            // With a round already running, the new rows just join the queue for the running chain
            // to reach.
            if (!statusCheckRunning)
                checkStatusEvent(mEventUidsToCheck);

        }
        Log.d("MainActivity", "Refresh triggered at " + (direction == SwipyRefreshLayoutDirection.TOP ? "top" : "bottom"));

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The spinner state saved here is restored in onCreate.
        outState.putBoolean(STATE_IS_REFRESHING, swipLayout.isRefreshing());
        outState.putParcelable(LAYOUT_MANAGER_KEY, rvList.getLayoutManager().onSaveInstanceState());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSuccess(List<ReportEntity> models) {
        // The adapter list is replaced as a whole, logged as JSON, and the list view takes the
        // empty layout's place.
        mainEventAdapter.setProducts(models);
        mainEventAdapter.notifyDataSetChanged();

        Log.d("respon List subs ", " "+new Gson().toJson(models));

        layEmpty.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the three header lines from the main event's first three data values, each shown as
     * its option description when one exists and raw otherwise. A SEARCH_EVENT value holds another
     * event's uid; the shown text is that event's first report column, ordered by sortOrder, in
     * the program whose uid is the part of the data element's formName before '#'.
     */
    private void updateHeader() {
        KtvDbHelper ktvDbHelper = KtvDbHelper.getInstance();
        headerEvent = ktvDbHelper.getEvent(getArgMainEventUid());

        if (headerEvent != null) {
            for (int i = 0; i < 3; i++) {
                String value = KtvDbHelper.getOptCodetoDesc(headerEvent.getDataelementUid(i),headerEvent.getDataValue(i));
                if (value.length() == 0) {
                    value = headerEvent.getDataValue(i);
                }

                String key = headerEvent.getDataType(i);
                String searchDeUid = KtvDbHelper.getInstance().getValue("select formName from DataElementFlow def where def.uid = '"+escapeSql(headerEvent.getDataelementUid(i))+"'");
                // indexOf greater than 0 needs '#' after the first character: "abc#xyz" gives
                // "abc" as the program uid, while a formName without '#' is used whole.
                if (searchDeUid.indexOf("#") > 0) {
                    String[] deSearch = searchDeUid.split("#");
                    if (deSearch.length > 0) {
                        searchDeUid = deSearch[0];
                    }
                }

                if (key.equals("SEARCH_EVENT")) {
                    if (!TextUtils.isEmpty(headerEvent.getDataValue(i))) {

                        String s = "select value from TrackedEntityDataValueFlow tedvf where\n" +
                                "tedvf.event = '"+escapeSql(headerEvent.getDataValue(i))+"' and dataElement =\n" +
                                "(select psdef.dataElement from ProgramFlow pf \n" +
                                "left join ProgramStageFlow psf on pf.uid = psf.program \n" +
                                "left join ProgramStageDataElementFlow psdef on psdef.programStage =psf.uid\n" +
                                "where pf.uid = '"+escapeSql(searchDeUid)+"' and psdef.displayInReports  = 1\n" +
                                "order by psdef.sortOrder  asc limit 1)";
                        String data_value = KtvDbHelper.getInstance().getValue(s);
                        value = data_value;
                    } else {
                        value = "";
                    }
                } else {
                    value = KtvDbHelper.getOptCodetoDesc(headerEvent.getDataelementUid(i), headerEvent.getDataValue(i));
                    if (value.length() == 0) {
                        value = headerEvent.getDataValue(i);
                    }

                    // Coordinates are reformatted for display: "POINT(110.4 -7.8)" becomes "110.4,
                    // -7.8".
                    if (value!=null && value.startsWith("POINT(")){
                        value = value.replace("POINT(","");
                        value = value.replace(" ",", ");
                        value = value.replace(")","");
                    }

                }

                // Line one writes into its label view, lines two and three into their value views;
                // the labels for lines two and three are set after the loop.
                if (i==0){
                    textview_line_one_label.setText(value);
                } else if (i == 1){
                    textview_line_two.setText(value);
                }else if (i == 2){
                    textview_line_three.setText(value);
                }


            }

            textview_line_two_label.setText(headerEvent.getDataLabel(1));
            int sum = headerEvent.getDataResourceIcon(this, 1);
            // A negative icon id from getDataResourceIcon hides the image.
            if (sum >= 0) {
                imageview_line_two.setImageResource(sum);
                imageview_line_two.setVisibility(View.VISIBLE);
            } else {
                imageview_line_two.setVisibility(View.GONE);
            }

            textview_line_three_label.setText(headerEvent.getDataLabel(2));
            sum = headerEvent.getDataResourceIcon(this, 2);
            if (sum >= 0) {
                imageview_line_three.setImageResource(sum);
                imageview_line_three.setVisibility(View.VISIBLE);
            } else {
                imageview_line_three.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Doubles single quotes so a value can sit inside a quoted SQL literal: it's becomes it''s. A
     * null becomes the text null, which lands inside the quotes as a word, not as SQL NULL.
     */
    private static String escapeSql(String value) {
        return value == null ? "null" : value.replace("'", "''");
    }

    private void setupRecyclerProduk() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mainEventAdapter);
    }

    /**
     * Watches the sync work through LiveData bound to this activity, so updates stop once the
     * activity is destroyed. When the work finishes, it removes the queue's head. If rows are still
     * queued, it reloads the list and starts the next round. When the queue is empty, it clears
     * both flags. On success it reloads; on failure it toasts the worker's "error" output.
     */
    public void syncWorker(UUID workId,StringBuffer uIds) {

        WorkManager.getInstance(BoilerplateApplication.mContext)
                .getWorkInfoByIdLiveData(workId)
                .observe(this, new Observer<WorkInfo>() {
                    @Override
                    public void onChanged(WorkInfo workInfo) {
                        WorkInfo.State state = workInfo.getState();
                        // Finished covers SUCCEEDED, FAILED and CANCELLED alike; each finish drops
                        // the queue's head.
                        if(workInfo.getState().isFinished()) {
                            if(mEventUidsToCheck.size() > 0) {
                                mEventUidsToCheck.remove(0);
                            }
                            // The next round starts from inside this observer, and each round adds
                            // one more observer for its own work id.
                            if(mEventUidsToCheck.size() > 0) {
                                onResume();

                                checkStatusEvent(mEventUidsToCheck);
                            } else {
                                statusCheckRunning = false;
                                swipLayout.setRefreshing(false);
                                isRefreshing = false;
                                if (state == WorkInfo.State.SUCCEEDED) {
                                    Data data=workInfo.getOutputData();
                                    onResume();
                                }
                                else
                                {
                                    Data data=workInfo.getOutputData();
                                    Toast.makeText(SubEventsActivity.this, data.getString("error"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            isRefreshing = true;
                            // An ENQUEUED job with no network ends the run here and marks the
                            // round's first uid TO_UPDATE, the same uid checkStatusEvent sent; the
                            // job itself is not cancelled here.
                            if (state == WorkInfo.State.ENQUEUED) {
                                if (NetworkUtil.isNetworkConnected(BoilerplateApplication.mContext) == false) {
                                    statusCheckRunning = false;
                                    isRefreshing = false;
                                    swipLayout.setRefreshing(false);
                                    try{
                                        KtvDbHelper.getInstance().execSql2("update stateflow set `action` = 'TO_UPDATE' where eventUid = '"+escapeSql(uIds.toString().split(";")[0])+"'");
                                    }catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }


                                    Toast.makeText(SubEventsActivity.this, "Tidak ada sinyal, mohon ulangi lagi..", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                    }
                });
    }



}
