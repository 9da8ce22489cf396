/*
 * Shows the dashboard for one main event, passed in as an intent extra: a header built from the
 * event's first three data values, a progress summary and a list of sub-programs. The main event
 * uid is resolved from the intent to its program uid in onCreate, and that program uid then drives
 * the toolbar, the map button, the read-only check and the adapter. The presenter loads the menu
 * and the progress counts and reports back through the MainEventMenuMvpView callbacks; onResume
 * restarts those loads on every return to the screen. A pull from the top gathers completed but
 * unsynced child-program events and asks a background worker for their server status in batches of
 * twenty, re-running onResume after each batch.
 */
package com.quatalia.farmxtension.ui.main_events;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import android.content.DialogInterface;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.remote.worker.DownloadDataWorker;
import com.quatalia.farmxtension.data.remote.worker.SyncKtvDownloadStatusEventWorker;
import com.quatalia.farmxtension.ui.adapter.MainEventMenuAdapter;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.ui.geotrace.GeoMapsActivity;
import com.quatalia.farmxtension.ui.logout.LogoutActivity;
import com.quatalia.farmxtension.ui.questioner.FormSectionActivity;
import com.quatalia.farmxtension.ui.splash.SplashActivity;
import com.quatalia.farmxtension.ui.sub_events.SubEventsActivity;
import com.quatalia.farmxtension.ui.sub_events.garden.FarmerGardenActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogDashboardMore;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.LogUtil;
import com.quatalia.farmxtension.util.ViewUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.qiscus.sdk.Qiscus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ktv.persistence.KtvActionEvent;
import ktv.persistence.RxBus;

import org.hisp.dhis.client.sdk.models.program.Program;
import org.hisp.dhis.client.sdk.ui.models.Picker;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

import retrofit2.HttpException;

import rx.subscriptions.CompositeSubscription;

public class MainEventMenuActivity extends BaseActivity implements SwipyRefreshLayout.OnRefreshListener,
        MainEventMenuMvpView {

    /**
     * Intent extra key that holds the main event uid; getStartIntent writes it and
     * getArgMainEventUid reads it back on every call.
     */
    private static final String ARG_MAIN_EVENT_UID = "arg:eventUid";

    final String className = MainEventMenuActivity.class.getSimpleName();


    /**
     * Set by updateHeader on each onResume; buildChatWith reads its event uid, so chat depends on
     * updateHeader having loaded it first.
     */
    ReportEntity mainEvent;

    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.swipe_layout)
    SwipyRefreshLayout swipLayout;
    @BindView(R.id.layLoader)
    RelativeLayout layLoader;
    @BindView(R.id.ll_action_menu)
    LinearLayout ll_action;
    @BindView(R.id.ll_action_chat)
    LinearLayout ll_action_chat;
    @BindView(R.id.textview_line_one_label)
    TextView textview_line_one_label;

    @BindView(R.id.textview_line_two_label)
    TextView textview_line_two_label;

    @BindView(R.id.img_profile)
    ImageView img_profile;

    @BindView(R.id.textview_line_two)
    TextView textview_line_two;
    @BindView(R.id.imageview_line_two)
    ImageView imageview_line_two;
    @BindView(R.id.textview_line_three)
    TextView textview_line_three;

    @BindView(R.id.textview_line_three_label)
    TextView textview_line_three_label;
    @BindView(R.id.imageview_line_three)
    ImageView imageview_line_three;
    @BindView(R.id.lyProgressFarmer)
    LinearLayout lyProgressFarmer;
    @BindView(R.id.percentPb)
    TextView percentPb;
    /**
     * Filled by the presenter through onTotalProgress and onCurrentProgress; setProgressFarmer
     * divides the second by the first.
     */
    int totalProgress;
    int currentProgress;

    @Inject
    MainEventMenuAdapter adapter;
    /**
     * Program of the main event, looked up from eventflow in onCreate before anything else uses
     * it.
     */
    private String programUid;

    @Inject
    MainEventMenuPresenter presenter;
    @Inject
    TrackingPresenter trackingPresenter;
    /**
     * Holds the presenter subscriptions; onResume replaces it with a fresh instance, because a
     * CompositeSubscription that has been unsubscribed cancels anything added to it afterwards.
     */
    private CompositeSubscription subscription;

    @BindView(R.id.headerPb)
    TextView headerProgress;

    /**
     * Shows a dialog of extra menu items and routes the chosen uid. Two fixed labels are handled
     * directly. Every other uid is looked up in programflow: a display name containing "menu "
     * posts an action event on the bus, and any other program opens its sub-event list under this
     * main event.
     */
    private void additionalMenuCase(String programUid, final ArrayList pendingItems) {
        final DialogDashboardMore dialogDashboardMore = DialogDashboardMore.newInstance(MainEventMenuActivity.this,
                pendingItems);
        dialogDashboardMore.setTitle(programUid);
        dialogDashboardMore.setOnItemSelectedListener(new DialogDashboardMore.OnItemSelectedListener() {
            @Override
            public void onItemSelected(String uid) {

                String programUId = uid;

                switch (uid) {
                    case ("Menu Reception"):
                        // Posted on the RxBus with an empty label; whatever subscribes to that bus
                        // carries out the action.
                        RxBus.getRxBus().send(new KtvActionEvent("Menu Reception", "", MainEventMenuActivity.this));
                        return;

                    case ("Menu Geotrace"):

                        Intent intentMap = new Intent(MainEventMenuActivity.this, GeoMapsActivity.class);
                        startActivity(intentMap);
                        return;
                    case ("Menu Training"):
                        // handled by the program lookup below
                }

                try {

                    ArrayList programs = KtvDbHelper
                            .getInstance()
                            .execSql2("select * from programflow where uid = " + sqlLiteral(programUId));
                    // An unknown uid gives no rows, and the tap is then ignored without any
                    // message.
                    if (programs.size() == 0) {
                        return;
                    }

                    HashMap aProgram = (HashMap) programs.get(0);
                    // The "" prefix turns a missing displayName into the text "null" rather than a
                    // null reference, so the toLowerCase call below cannot throw.
                    String iconName = "" + aProgram.get("displayName");
                    String labelName = KtvDbHelper.getUidtoName(programUId);

                    String eventUid = getArgMainEventUid();

                    // Matches anywhere in the name and ignores case, so "Main Menu Farm" and "menu
                    // x" both count as bus actions.
                    if (iconName.toLowerCase().indexOf("menu ") >= 0) {
                        RxBus.getRxBus().send(
                                new KtvActionEvent(iconName, labelName, MainEventMenuActivity.this));
                    } else {
                        Intent intent = SubEventsActivity.getStartIntent(MainEventMenuActivity.this, eventUid, programUId);
                        MainEventMenuActivity.this.startActivity(intent);

                    }
                } catch (Exception e) {
                    // Any failure in the lookup or cast is printed and swallowed, so the dialog
                    // simply does nothing.
                    System.out.println(e);
                }

            }
        });
        dialogDashboardMore.show();
    }

    /**
     * Both program branches leave the document and basic-data rows hidden and both status flags
     * true; onSuccess then passes these flags to the adapter.
     */
    private void checkCompletedDataStatus() {
        if ("QxauNvjcpBw".equalsIgnoreCase(programUid)) {
            this.documentStatus = true;
            this.farmerStatus = true;
            lyDocument.setVisibility(View.GONE);
            lyBasic.setVisibility(View.GONE);
        } else {
            lyDocument.setVisibility(View.GONE);
            lyBasic.setVisibility(View.GONE);
            this.documentStatus = true;
            this.farmerStatus = true;
        }

    }

    /**
     * Passed to the adapter in onSuccess after checkCompletedDataStatus has set them.
     */
    boolean documentStatus = false;
    boolean farmerStatus = false;

    @BindView(R.id.locIcon)
    ImageView locIcon;
    @BindView(R.id.locHeader)
    TextView locHeader;
    @BindView(R.id.locDesc)
    TextView locDesc;
    @BindView(R.id.lyDocument)
    LinearLayout lyDocument;
    @BindView(R.id.docIcon)
    ImageView docIcon;
    @BindView(R.id.docHeader)
    TextView docHeader;
    @BindView(R.id.docDesc)
    TextView docDesc;

    @BindView(R.id.progressTvPb)
    TextView progressTvPb;
    @BindView(R.id.pbFarmer)
    ProgressBar pbFarmer;

    @BindView(R.id.lyBasic)
    LinearLayout lyBasic;

    /**
     * Time of the last status request in milliseconds. It starts at zero, so the first pull is
     * never throttled; onRefresh waits 30 seconds between requests.
     */
    private long lastCheckStatusDataTime;

    /**
     * Takes up to 20 rows from the front of the given list, removing them, and starts one worker
     * request for them. The list passed in is mEventUidsToCheck itself, so each batch shrinks it,
     * and the observer chains the next batch until it is empty.
     */
    private void checkStatusEvent(ArrayList eventUids) {
        lastCheckStatusDataTime = System.currentTimeMillis();

        StringBuilder sbEventUids = new StringBuilder();
        StringBuilder sbProgramIds = new StringBuilder();
        // check at most 20 events per request
        for (int i = 0; i < 20; i++) {
            if (eventUids.size() > 0) {
                HashMap hash = (HashMap) eventUids.remove(0);

                // Each row is a map from the execSql2 query in onRefresh, keyed by the column
                // names "uId" and "program".
                String eventUid = "" + hash.get("uId");
                String programId = "" + hash.get("program");

                // Every uid gets a trailing ";". For rows (e1, p1) and (e2, p2) this gives
                // ProgramUid=p1;p2;&ExtUid=e1;e2; in the URL.
                sbEventUids.append(eventUid).append(";");
                sbProgramIds.append(programId).append(";");
            }
        }

        String urlSyncEvent = KtvDbHelper.getKtvSetting("sync_download_event_url");
        String finalUrl = urlSyncEvent + "ProgramUid=" + sbProgramIds + "&ExtUid=" + sbEventUids +
                "&UserName=" + AppHelper.getCurrUser();
        UUID workUUID = DownloadDataWorker.request(finalUrl, SyncKtvDownloadStatusEventWorker.class);

        // Set before observing, so a second pull made while the worker is queued is turned away by
        // onRefresh.
        isRefreshing = true;

        // Bound to this activity's lifecycle, so updates stop once the activity is destroyed.
        // Every batch registers its own observer for its own work id.
        WorkManager.getInstance(BoilerplateApplication.mContext)
                .getWorkInfoByIdLiveData(workUUID)
                .observe(MainEventMenuActivity.this, new Observer<WorkInfo>() {
                    @Override
                    public void onChanged(WorkInfo workInfo) {

                        final WorkInfo.State state = workInfo.getState();
                        if (workInfo.getState().isFinished()) {
                            // While rows remain, each finished batch refreshes the screen and
                            // starts the next one, and the spinner stays on. Only the last batch
                            // clears the spinner and the flag and reports a failure.
                            if (mEventUidsToCheck.size() > 0) {
                                onResume();

                                checkStatusEvent(mEventUidsToCheck);
                            } else {

                                swipLayout.setRefreshing(false);
                                isRefreshing = false;
                                Data outPut = workInfo.getOutputData();

                                if (state == WorkInfo.State.SUCCEEDED) {
                                    onResume();

                                } else {
                                    // The worker reports failure through an "error" key in its
                                    // output data; a missing or empty value is shown as "Unknown
                                    // Error".
                                    String error = outPut.getString("error");

                                    Toast.makeText(
                                            MainEventMenuActivity.this,
                                            TextUtils.isEmpty(error) ? "Unknown Error" : error,
                                            Toast.LENGTH_SHORT).show();

                                }

                            }

                        } else {
                            // Queued, running and blocked states keep the flag set until the work
                            // ends.
                            isRefreshing = true;
                        }

                    }
                });

    }

    /**
     * Queue of rows still to be sent for status checking, filled in onRefresh and drained by
     * checkStatusEvent.
     */
    private ArrayList<String> mEventUidsToCheck = new ArrayList<>();

    ArrayList pendingItems = new ArrayList();

    /**
     * Quotes the value as an SQL string literal and doubles any single quote inside it. A null
     * turns into the literal 'null' through String.valueOf, so the query below runs and just finds
     * no match.
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Opens the form for a single-event program. It looks for an event of that program that holds
     * a data value equal to this main event's uid. If one exists it is reopened; if not, a new
     * event linked to the main event is started. A null intent from FormSectionActivity means
     * there is nothing to fill in, and a warning is shown.
     */
    final void continueWithOutUpdateMeta(Program program) {

        String sql = "SELECT t.event\n" +
                "FROM EventFlow e\n" +
                "JOIN TrackedEntityDataValueFlow t ON e.uId = t.event\n" +
                "WHERE e.program = " + sqlLiteral(program.getUId()) + " \n" +
                "AND t.value = " + sqlLiteral(getArgMainEventUid()) + " \n" +
                "LIMIT 1";
        String EventUid = KtvDbHelper.getInstance().getValue(sql);

        if (!TextUtils.isEmpty(EventUid)) {
            Intent intent = FormSectionActivity.getOpenEventIntent(MainEventMenuActivity.this, EventUid);
            MainEventMenuActivity.this.startActivity(intent);
        } else {

            Intent intent = FormSectionActivity.getNewEventIntent(MainEventMenuActivity.this, getArgMainEventUid(), program.getUId());
            if (intent != null) {
                MainEventMenuActivity.this.startActivity(intent);
            } else {
                DialogFactory.createGenericWarningDialog(this, getString(R.string.default_survey_empty), null).show();
            }
        }
    }

    /**
     * Walks ktv_programs recursively from the root through parent_uid and returns the uids of
     * every program whose parent lies in that tree, joined with ";". The root itself is only
     * listed if it is also a child of some program in the tree. The result is empty or null when
     * the root has no children.
     */
    private String getChildPrograms(String rootProgramUid) {

        String sql = "with recursive assigned_programs(lvl, programuid, parent_uid, programorder) as (\n" +
                "    select\n" +
                "       1     as lvl,\n" +
                "       programuid,\n" +
                "       parent_uid,\n" +
                "       programorder   as pos\n" +
                "    from\n" +
                "       ktv_programs\n" +
                "    where\n" +
                "       programuid = " + sqlLiteral(rootProgramUid) + "\n" +
                "  union all\n" +
                "    select\n" +
                "      ap.lvl + 1,\n" +
                "      item.programuid,\n" +
                "      item.parent_uid,\n" +
                "      item.programorder\n" +
                "    from\n" +
                "      assigned_programs ap    join\n" +
                "      ktv_programs item on ap.programuid = item.parent_uid   \n" +
                "   order by ap.lvl+1 DESC, item.programorder\n" +
                ")\n" +
                "\n" +
                "select group_concat(c.programuid, ';') uids\n" +
                "from assigned_programs p\n" +
                "left join assigned_programs c ON c.parent_uid = p.programuid \n" +
                "WHERE c.programuid IS NOT NULL\n";

        return KtvDbHelper.getInstance().getValue(sql);
    }

    public static Intent getStartIntent(Context context, String SCHEDULE_OPEN_PROGRAM) {
        Intent intent = new Intent(context, MainEventMenuActivity.class);
        intent.putExtra(ARG_MAIN_EVENT_UID, SCHEDULE_OPEN_PROGRAM);
        return intent;
    }

    /**
     * Created on the thread that runs onResume, so the runnable runs on the main thread 100 ms
     * later, after the screen has come back.
     */
    private void hideKeyboard() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtil.hideKeyboard(MainEventMenuActivity.this);
            }
        }, 100);
    }

    /**
     * hideLoader and showLoader always switch the loader and the list together, so only one of
     * them is visible at a time.
     */
    private void hideLoader() {
        layLoader.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the event uids from the extras of the form intent before it starts and logs a tracking
     * entry. The action text "add", in any case, marks the entry as a new event; anything else is
     * logged as not new.
     */
    private void sendTracking(Intent intent, String action) {
        String eventUid = intent.getStringExtra("arg:eventUid");
        String mainEventUid = intent.getStringExtra("arg:mainEventUid");

        // Send tracking log
        trackingPresenter.sendTracking("Questionnaire Form " +
                KtvDbHelper.getUidtoName(programUid) + " " + action + " : " + eventUid,
                "isNewEvent: " + ("add".equalsIgnoreCase(action) ? "true" : "false") +
                        ", mainEventUid: " + mainEventUid + ", eventUid: " + eventUid +
                        ", programUid: " + programUid);
    }

    private void setupRecyclerProduk() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    private void showLoader() {
        layLoader.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);
    }

    private void showToast(int pesan) {
        Toast.makeText(this, pesan, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets the toolbar title to the dashboard label plus the program's name, then decides whether
     * to show the map button. The query looks for location-type data elements in the program's
     * stages: polygon or coordinate values, "GEOTRACE" in the form name, or "gps location" in the
     * name. Three programs are kept without the button even when they match.
     */
    private void updateButtonAndToolbar() {
        setupToolbar2(getString(R.string.drawer_item_dashboard) + " " +
                KtvDbHelper.getUidtoName(
                        KtvDbHelper.getInstance()
                                .getValue("select program from eventflow where uid = " + sqlLiteral(getArgMainEventUid()))
                ));


        try {


            ArrayList ark = KtvDbHelper.getInstance().execSql2("select def.valueType, def.displayFormName from ProgramFlow pf \n" +
                    "left join ProgramStageFlow psf on psf.program = pf.uId \n" +
                    "left join ProgramStageDataElementFlow psdef on psdef.programStage  = psf.uid \n" +
                    "left join DataElementFlow def  on def.uId = psdef.dataElement \n" +
                    "where pf.uid = " + sqlLiteral(programUid) + " and (def.valueType in ('POLYGON', 'COORDINATE') or def.displayFormName like '%GEOTRACE%'  or def.name like '%gps location%' )\n"
            );

            LinearLayout btnMap = findViewById(R.id.ll_action_map);

            // the map button is shown only for programs with location fields
            if (ark.size() > 0 && !"QxauNvjcpBw".equals(programUid) && !"IPplKdtJsRy".equals(programUid) && !"vFurzwwsv0Z".equals(programUid)) {
                btnMap.setVisibility(View.VISIBLE);
            } else {
                btnMap.setVisibility(View.GONE);
            }

            btnMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the garden screen for this main event within its program.
                    Intent intent = FarmerGardenActivity.getStartIntent(getApplicationContext(), getArgMainEventUid(), programUid);
                    MainEventMenuActivity.this.startActivity(intent);

                }
            });

        } catch (Exception e) {

        }


    }

    /**
     * Fills the three header lines from the main event's first three data values. Each value is
     * turned into display text by one of two routes: a SEARCH_EVENT value holds another event's
     * uid and is replaced by that event's first report-visible value, and any other value is
     * mapped from option code to description. The labels and icons for lines two and three come
     * after the loop.
     */
    private void updateHeader() {

        mainEvent = KtvDbHelper.getInstance().getEvent(getArgMainEventUid());
        if (mainEvent != null) {

            for (int i = 0; i < 3; i++) {

                String optDesc = KtvDbHelper.getOptCodetoDesc(
                        mainEvent.getDataelementUid(i), mainEvent.getDataValue(i));

                if (optDesc.length() == 0) {
                    optDesc = mainEvent.getDataValue(i);
                }

                // The data element's form name may carry extra text after "#", and only the part
                // before it is used, as a program uid. A name that starts with "#" has indexOf 0
                // and is left whole.
                String programUid = KtvDbHelper.getInstance()
                        .getValue("select formName from DataElementFlow def where def.uid = " + sqlLiteral(mainEvent.getDataelementUid(i))); // formName

                if (programUid.indexOf("#") > 0) {
                    String[] split = programUid.split("#");
                    if (split.length > 0) {
                        programUid = split[0];
                    }
                }

                if (mainEvent.getDataType(i).equals("SEARCH_EVENT")) {
                    optDesc = "";
                    if (!TextUtils.isEmpty(mainEvent.getDataValue(i))) {
                        // Picks the dataElement of the target program with displayInReports set
                        // and the lowest sortOrder, and reads that element's value from the
                        // referenced event.
                        optDesc = KtvDbHelper.getInstance()
                                .getValue("select value from TrackedEntityDataValueFlow tedvf where\n" +
                                        "tedvf.event = " + sqlLiteral(mainEvent.getDataValue(i)) + " and dataElement =\n" +
                                        "(select psdef.dataElement from ProgramFlow pf \n" +
                                        "left join ProgramStageFlow psf on pf.uid = psf.program \n" +
                                        "left join ProgramStageDataElementFlow psdef on psdef.programStage =psf.uid\n" +
                                        "where pf.uid = " + sqlLiteral(programUid) + " and psdef.displayInReports  = 1\n" +
                                        "order by psdef.sortOrder  asc limit 1)");
                    }

                } else {
                    optDesc = KtvDbHelper.getOptCodetoDesc(mainEvent.getDataelementUid(i),
                            mainEvent.getDataValue(i));

                    // A value that has no option description is shown as it is.
                    if (optDesc.length() == 0) {
                        optDesc = mainEvent.getDataValue(i);
                    }
                    if (optDesc != null) {
                        // Turns a WKT point into comma-separated coordinates: "POINT(101.5 0.5)"
                        // becomes "101.5, 0.5". Every space becomes ", ", so extra spaces inside
                        // the text also gain commas.
                        if (optDesc.startsWith("POINT(")) {
                            optDesc = optDesc.replace("POINT(", "").replace(" ", ", ")
                                    .replace(")", "");
                        }
                    }
                }

                if (i == 0) {
                    textview_line_one_label.setText(optDesc);
                } else if (i == 1) {
                    textview_line_two.setText(optDesc);
                } else if (i == 2) {
                    textview_line_three.setText(optDesc);
                }
            }

            // header line two
            textview_line_two_label.setText(mainEvent.getDataLabel(1));

            // A negative result means there is no icon, and the image view is then hidden.
            int ii = mainEvent.getDataResourceIcon(this, 1);
            if (ii >= 0) {
                imageview_line_two.setImageResource(ii);
                imageview_line_two.setVisibility(View.VISIBLE);
            } else {
                imageview_line_two.setVisibility(View.GONE);
            }

            // header line three
            textview_line_three_label.setText(mainEvent.getDataLabel(2));
            ii = mainEvent.getDataResourceIcon(this, 2);
            if (ii >= 0) {
                imageview_line_three.setImageResource(ii);
                imageview_line_three.setVisibility(View.VISIBLE);
            } else {
                imageview_line_three.setVisibility(View.GONE);
            }

        }

    }

    @OnClick(R.id.ll_action_chat)
    public void startChat() {
        buildChatWith(this);
    }

    /**
     * Reads the farmer display id stored in a fixed data element of the main event, then asks the
     * presenter for the chat user name. The answer comes back asynchronously through
     * showChatRequestSuccess or showChatRequestNoUserName.
     */
    public void buildChatWith(Context context) {
        String farmerDisplayId = KtvDbHelper.getInstance()
                .getValue("SELECT value FROM TrackedEntityDataValueFlow  WHERE dataElement = 'WSgxCBozxdW' AND event = " + sqlLiteral(mainEvent.getEventUid()));

        Log.e("CHAT", "farmerDisplayId: " + farmerDisplayId);

        presenter.getChatUserName(farmerDisplayId, "farmer");


    }

    public String getArgMainEventUid() {
        return getIntent().getStringExtra(ARG_MAIN_EVENT_UID);
    }

    public int getsCurrentProgress() {
        return currentProgress;
    }

    public int getsTotalProgress() {
        return totalProgress;
    }

    /**
     * Injection comes before setContentView and binding, and programUid is resolved before
     * updateButtonAndToolbar and the adapter setup, because both use it. The presenter is attached
     * before the first getEventMenu call so its results have a view to go to.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);

        setContentView(R.layout.activity_main_event_menu);
        ButterKnife.bind(this);

        subscription = new CompositeSubscription();

        programUid = KtvDbHelper
                .getInstance()
                .getValue("select program from eventflow where uid = " + sqlLiteral(getArgMainEventUid()));

        updateButtonAndToolbar();

        swipLayout.setOnRefreshListener(this);
        swipLayout.setDirection(SwipyRefreshLayoutDirection.TOP);

        // The edit action reopens the main event itself in the form screen and logs the edit both
        // to tracking and to the local log.
        ll_action.setOnClickListener(view -> {
            Intent intent = FormSectionActivity.getOpenEventIntent(MainEventMenuActivity.this,
                    getArgMainEventUid());
            sendTracking(intent, "Edit");

            startActivity(intent);
            LogUtil.info(AppHelper.getCurrUser() + " # " + getArgMainEventUid() + "# edit event");
        });
        lyDocument.setVisibility(View.GONE);
        lyBasic.setVisibility(View.GONE);
        Picker ktvPrograma = KtvDbHelper.getInstance().getKtvProgram();
        boolean readOnlyProgram = false;
        if (ktvPrograma != null) {
            Picker picker = ktvPrograma.getPicker(programUid);

            if (picker != null) {
                // The program is read-only when the description of its picker contains
                // "_READONLY". The edit action is then disabled, but the rest of the menu still
                // works.
                readOnlyProgram = picker.getDescription().contains("_READONLY");

            }
        }

        if (readOnlyProgram) {
            ll_action.setEnabled(false);
        } else {
            ll_action.setEnabled(true);
        }


        adapter.setParentProgramUid(programUid);
        adapter.setEventUid(getArgMainEventUid());
        // Position -1 stands for a tap on a program row. Single-event programs go straight to
        // their form, after a metadata version check; all other programs open a sub-event list.
        // MainEventMenuAdapter.EVENT_LOG_LABEL_MENU opens the state details of the linked event,
        // if there is one.
        adapter.setClickListener((position, program) -> {
            if (position == -1) {
                if (program.isSingleEvent()) {
                    String local_metadata_version = KtvDbHelper.getInstance().getValue("SELECT setting_value FROM ktv_setting WHERE setting_key = 'local_metadata_version'");
                    String online_metadata_version = KtvDbHelper.getInstance().getValue("SELECT setting_value FROM ktv_setting WHERE setting_key = 'online_metadata_version'");
                    // When the stored local and online metadata versions do not pass
                    // checkMetadata, the user may update or go on. A version that is missing is
                    // shown as "-" in the message.
                    if (!KtvDbHelper.checkMetadata(local_metadata_version, online_metadata_version)) {
                        DialogFactory.createSimpleWarningWithListener(
                                this,
                                getString(
                                        R.string.metadata_outdated,
                                        TextUtils.isEmpty(local_metadata_version) ? "-" : local_metadata_version,
                                        TextUtils.isEmpty(online_metadata_version) ? "-" : online_metadata_version),
                                getString(R.string.update_metadata),
                                getString(R.string.btn_continue),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The splash screen is started first and the logout screen
                                        // second, so logout ends up on top of the stack.
                                        Intent intent = SplashActivity.getStartIntent(MainEventMenuActivity.this);
                                        startActivity(intent);

                                        intent = LogoutActivity.getStartIntent(MainEventMenuActivity.this);
                                        startActivity(intent);
                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        continueWithOutUpdateMeta(program);
                                    }
                                }
                        ).show();
                    } else {
                        continueWithOutUpdateMeta(program);
                    }

                } else if ("a6jAadA3yr2".equals(program.getUId())) {


                    Intent intent = SubEventsActivity.getStartIntent(MainEventMenuActivity.this, getArgMainEventUid(), program.getUId());
                    MainEventMenuActivity.this.startActivity(intent);

                } else {
                    Intent intent = SubEventsActivity.getStartIntent(MainEventMenuActivity.this, getArgMainEventUid(), program.getUId());
                    MainEventMenuActivity.this.startActivity(intent);
                }
            } else if (position == MainEventMenuAdapter.EVENT_LOG_LABEL_MENU) {

                String sql = "SELECT t.event\n" +
                        "FROM EventFlow e\n" +
                        "JOIN TrackedEntityDataValueFlow t ON e.uId = t.event\n" +
                        "WHERE e.program = " + sqlLiteral(program.getUId()) + " \n" +
                        "AND t.value = " + sqlLiteral(getArgMainEventUid()) + " \n" +
                        "LIMIT 1";
                // Uses the same linked-event lookup as continueWithOutUpdateMeta. When no event of
                // that program refers to this main event, the tap does nothing.
                String EventUid = KtvDbHelper.getInstance().getValue(sql);
                if (!TextUtils.isEmpty(EventUid)) {
                    DialogFactory.showStateDetailsDiaLog(this, program.getUId(), EventUid);

                }
            }


        });

        setupRecyclerProduk();

        showLoader();

        presenter.attachView(MainEventMenuActivity.this);
        // The false flag differs from the true that onResume passes. onResume replaces the
        // subscription, so this first load is cancelled if it has not finished by then.
        subscription.add(presenter.getEventMenu(getArgMainEventUid(), false));

        lyDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The document row always opens the sub-event list of one fixed program under this
                // main event.
                Intent intent = SubEventsActivity.getStartIntent(MainEventMenuActivity.this, getArgMainEventUid(), "wGlqj1iLUCP");
                MainEventMenuActivity.this.startActivity(intent);
            }
        });

        lyBasic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = FormSectionActivity.getOpenEventIntent(MainEventMenuActivity.this,
                        getArgMainEventUid());
                sendTracking(intent, "Edit");

                startActivity(intent);
            }
        });

        // attach tracking presenter
        trackingPresenter.attachView(this);


        trackingPresenter.sendTracking(
                KtvDbHelper.getUidtoName(programUid) + " " + getString(R.string.drawer_item_dashboard),
                "programUid: " + programUid);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu) {
        // Icons in the overflow menu are shown only through MenuBuilder's restricted API, which
        // explains the lint suppression.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        getMenuInflater().inflate(R.menu.menu_sub_event, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onCurrentProgress(int currentProgress) {
        Log.e("totals", currentProgress + "");
        setsCurrentProgress(currentProgress);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        trackingPresenter.detachView();
        // The subscription is not null here because onCreate creates it and onResume only ever
        // replaces it with a new instance.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Clears any list shown earlier, so a reload with no programs leaves the list empty rather
     * than stale.
     */
    @Override
    public void onEmpty() {
        hideLoader();

        adapter.setProducts(new ArrayList<>());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String message) {
        Log.e("TAG", "onProductError: " + message);
        showToast2(message);
        hideLoader();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The map item opens the geo map. Every other item, including the toolbar's up button,
        // closes this screen.
        if (item.getItemId() == R.id.action_map) {
            startActivity(new Intent(this, GeoMapsActivity.class));
        } else {
            finish();
        }
        return true;
    }

    @Override
    public void showChatRequestNoUserName() {
        showToast(R.string.chat_not_available);
    }

    /**
     * The Qiscus SDK builds the chat screen intent asynchronously. HTTP errors are shown as chat
     * not available, I/O errors as no connection to the chat server, and anything else as a
     * general message. An exception thrown while building is printed only.
     */
    @Override
    public void showChatRequestSuccess(String user) {
        try {
            Qiscus.buildChatWith(user).build(this, new Qiscus.ChatActivityBuilderListener() {
                @Override
                public void onError(@NonNull Throwable throwable) {
                    if (throwable instanceof HttpException) {
                        final HttpException error = (HttpException) throwable;
                        try {
                            String string = (error.response().errorBody().string());
                            showToast(R.string.chat_not_available);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (throwable instanceof IOException) {
                        showToast(R.string.cannot_connect_to_chat_server);
                    } else {
                        showToast2("Unexpected error!");
                    }
                }

                @Override
                public void onSuccess(@NonNull Intent intent) {
                    startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True while a status check is queued or running, so that a second pull is turned away.
     */
    private boolean isRefreshing = false;

    /**
     * Only pulls from the top are handled. The pull is refused while a check is running or if the
     * last check was less than 30 seconds ago. Otherwise it queues every completed event of the
     * child programs whose state is neither SYNCED nor TO_DELETE and sends them to
     * checkStatusEvent.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (isRefreshing) {
                System.out.println("MAIN " + "already refreshing... returning");
                swipLayout.setRefreshing(false);
                Toast.makeText(
                        this,
                        R.string.request_pull_is_running,
                        Toast.LENGTH_SHORT).show();

                return;
            }
            // allow a new status check only 30 seconds after the previous one
            if (System.currentTimeMillis() - lastCheckStatusDataTime < 30000) {
                // For example, a check made 12,000 ms ago gives diff = 18,000, minutes = 0 and
                // seconds = 18, so the toast asks to wait 18 seconds. Since the window is below a
                // minute, minutes is always 0 here.
                long timeDiff = (System.currentTimeMillis() - lastCheckStatusDataTime);
                long diff = 30 * 1000 - timeDiff;
                swipLayout.setRefreshing(false);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
                final long second = (TimeUnit.MILLISECONDS.toSeconds(diff));
                long sec = second - 60 * minutes;

                Toast.makeText(
                        this,
                        getString(R.string.please_wait_for_x_second, sec + " " + getString(R.string.seconds)),
                        Toast.LENGTH_SHORT).show();

                return;
            }

            System.out.println("top");
            String listUidProgram = getChildPrograms(programUid);
            try {
                if (!TextUtils.isEmpty(listUidProgram)) {
                    StringBuilder programList = new StringBuilder();
                    // Each uid becomes a quoted literal joined by commas, for use in the IN
                    // clause. The -1 limit keeps empty pieces, and those would be quoted as ''.
                    for (String uid : listUidProgram.split(";", -1)) {
                        if (programList.length() > 0) {
                            programList.append(",");
                        }
                        programList.append(sqlLiteral(uid));
                    }
                    String query = "select EventFlow.program, EventFlow.uid from EventFlow\n" +
                            "left join StateFlow on StateFlow.eventUid = eventflow.uid\n" +
                            "left join ProgramFlow on EventFlow.program = programflow.uId\n" +
                            "where stateflow.`action` <> 'SYNCED'  and stateflow.`action` <> 'TO_DELETE' and EventFlow.status = 'COMPLETED' \n" +
                            "and programflow.uid in (" + programList + ")";

                    final ArrayList list = KtvDbHelper.getInstance()
                            .execSql2(query);

                    // Added to whatever is still queued from before, then drained in batches by
                    // checkStatusEvent.
                    mEventUidsToCheck.addAll(list);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // With nothing to check, the screen is refreshed and the user is told that all data is
            // already synced.
            if (mEventUidsToCheck.size() <= 0) {
                isRefreshing = false;
                swipLayout.setRefreshing(false);
                Toast.makeText(this, R.string.all_data_already_sync, Toast.LENGTH_SHORT).show();
                onResume();
            } else {
                checkStatusEvent(mEventUidsToCheck);
            }

        }

    }

    /**
     * Runs on every return to the screen and also when the refresh code calls it directly. It
     * redraws the header and reloads the progress counts and the menu into a fresh subscription,
     * which cancels any load still running from before.
     */
    @Override
    protected void onResume() {

        super.onResume();
        hideKeyboard();
        updateHeader();

        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = new CompositeSubscription();
        }


        subscription.add(presenter.getTotalProgress(getArgMainEventUid()));
        subscription.add(presenter.getCurrentProgress(getArgMainEventUid()));
        showLoader();
        subscription.add(presenter.getEventMenu(getArgMainEventUid(), true));
    }


    /**
     * checkCompletedDataStatus has to run before the flags are passed to the adapter, and
     * notifyDataSetChanged comes last so that the list redraws only once with the programs and
     * flags together.
     */
    @Override
    public void onSuccess(List<Program> programs) {
        hideLoader();
        adapter.setProducts(programs);
        checkCompletedDataStatus();
        adapter.setDocumentStatus(documentStatus);
        adapter.setFarmerStatus(farmerStatus);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTotalProgress(int totalProgress) {
        Log.e("totals", totalProgress + "");
        setsTotalProgress(totalProgress);
    }


    /**
     * Shows the progress bar for the current counts. A total of zero counts as 1 to avoid dividing
     * by zero, so 3 of 0 gives 300%. The colour bands are 0 to 50 red, 51 to 70 yellow and above
     * 70 green; for example 3 of 4 gives 75 and green, while 1 of 2 gives 50 and red.
     */
    public void setProgressFarmer() {
        lyProgressFarmer.setVisibility(View.VISIBLE);

        float prog = getsCurrentProgress();

        float tot = getsTotalProgress();

        tot = tot == 0 ? 1 : tot;

        // The float division is cut down to a whole number: 2 of 3 gives 66.67, which becomes 66.
        int value = (int) (prog / tot * 100);
        headerProgress.setText(getString(R.string.lbl_summary_data_collection));

        progressTvPb.setText("" + getsCurrentProgress() + " of " + getsTotalProgress() + " Completed");
        pbFarmer.setProgress(value);

        percentPb.setText("" + value + "%");
        if (value < 51) {   // red
            pbFarmer.setBackgroundColor(getResources().getColor(R.color.pb_farmer_background_red));

            // Progress tint lists exist only from API 21, so older devices get only the background
            // colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                pbFarmer.setProgressTintList(ColorStateList.valueOf(Color.RED));
            }
        } else if (value > 50 && value < 71) {  // yellow
            pbFarmer.setBackgroundColor(getResources().getColor(R.color.pb_farmer_background_yellow));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                pbFarmer.setProgressTintList(ColorStateList.valueOf(Color.YELLOW));
            }
        } else if (value > 70) {    // green
            pbFarmer.setBackgroundColor(getResources().getColor(R.color.pb_farmer_background_green));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                pbFarmer.setProgressTintList(ColorStateList.valueOf(Color.GREEN));
            }
        }
        locHeader.setText("Header");
        locDesc.setText("Desc");


    }


    /**
     * Stores the value only; the bar changes only when setProgressFarmer is called.
     */
    public void setsCurrentProgress(int currentProgreses) {
        this.currentProgress = currentProgreses;
    }

    public void setsTotalProgress(int totalProgress) {
        this.totalProgress = totalProgress;
    }
}
