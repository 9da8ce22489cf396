/*
 * Shows the details of one action-plan event and the list of interaction events linked to it, and
 * lets the user add, edit, review or delete those events and pull their sync status from a server.
 * onCreate injects dependencies, binds views and attaches three presenters. Each onResume then
 * requests the event's data values and its linked events, and the presenters answer through the
 * two onSuccess overloads and onEmpty. A top pull collects completed events still marked
 * IN_PROCESS into a shared queue, which checkStatusEvent sends to a background work request in
 * batches of 20. syncWorker watches each request and either sends the next batch or ends the
 * refresh, using the isRefreshing and syncRunning flags and lastCheckStatusDataTime to keep runs
 * from overlapping.
 */
package com.quatalia.farmxtension.ui.detail_action_plan;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.remote.worker.DownloadDataWorker;
import com.quatalia.farmxtension.data.remote.worker.SyncKtvDownloadStatusEventWorker;
import com.quatalia.farmxtension.ui.adapter.MainEventAdapterNewUI;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.ui.questioner.FormSectionActivity;
import com.quatalia.farmxtension.ui.review_events.ReviewEventsActivity;
import com.quatalia.farmxtension.ui.review_events.ReviewEventsMvpView;
import com.quatalia.farmxtension.ui.review_events.ReviewEventsPresenter;
import com.quatalia.farmxtension.ui.sub_events.SubEventsMvpView;
import com.quatalia.farmxtension.ui.sub_events.SubEventsPresenter;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.LogUtil;
import com.quatalia.farmxtension.util.NetworkUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

import rx.subscriptions.CompositeSubscription;

public class DetailActionPlanActivity extends BaseActivity implements SwipyRefreshLayout.OnRefreshListener,
        ReviewEventsMvpView, SubEventsMvpView {
    /**
     * Intent extra keys written by getStartIntent and read back by the getArg accessors and
     * sendTracking, so the strings must stay identical on both sides.
     */
    private static final String ARG_PROGRAM_UID = "arg:programUid";
    private static final String ARG_MAIN_EVENT_UID = "arg:mainEventUid";
    private static final String ARG_EVENT_UID = "arg:eventUid";
    /**
     * Program uid of the linked interaction events: it names the add button and the list header
     * and is passed when creating or listing them. The two sync queries repeat the same uid as a
     * literal, so a change here must be made there too.
     */
    private static final String PROGRAM_UID_INTERACTION = "vFknbQDcJYh";
    /**
     * These views are filled by ButterKnife.bind in onCreate and stay null until then, so nothing
     * may touch them before that call.
     */
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.swipe_layout)
    SwipyRefreshLayout swipLayout;
    @BindView(R.id.iv_empty_interaction)
    ImageView ivEmpty;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.tv_topic_value)
    TextView tv_topic_value;
    @BindView(R.id.tv_priority)
    TextView tv_priority;
    @BindView(R.id.tv_priority_value)
    TextView tv_priority_value;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_status_value)
    TextView tv_status_value;
    @BindView(R.id.tv_participant)
    TextView tv_participant;
    @BindView(R.id.tv_participant_value)
    TextView tv_participant_value;
    @BindView(R.id.tv_agronomist)
    TextView tv_agronomist;
    @BindView(R.id.tv_agronomist_value)
    TextView tv_agronomist_value;
    @BindView(R.id.tv_action)
    TextView tv_action;
    @BindView(R.id.tv_action_value)
    TextView tv_action_value;
    /**
     * Holds the date value view, while tv_lbl_date holds the label view; the date case in
     * onSuccess sets them accordingly.
     */
    @BindView(R.id.tv_date_value)
    TextView tv_date;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_date)
    TextView tv_lbl_date;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_comment_value)
    TextView tv_comment_value;
    @BindView(R.id.tv_interaction)
    TextView tv_interaction;
    /**
     * Besides being bound, this field is assigned again by findViewById in setUpComponentUI.
     */
    @BindView(com.quatalia.farmxtension.R.id.fab_add_quesioner)
    ExtendedFloatingActionButton fab_add_quesioner;

    /**
     * The presenters and adapter are set by activityComponent().inject at the start of onCreate.
     */
    @Inject
    ReviewEventsPresenter reviewEventsPresenter;

    @Inject
    SubEventsPresenter subEventsPresenter;

    @Inject
    MainEventAdapterNewUI mainEventAdapter;

    @Inject
    TrackingPresenter trackingPresenter;
    /**
     * True while a status-check chain is running; a top pull made during that time only shows a
     * toast and returns.
     */
    private boolean isRefreshing = false;

    /**
     * Time in milliseconds when the last batch was sent. It starts at 0, so the first top pull
     * always passes the 30-second gate.
     */
    private long lastCheckStatusDataTime;

    /**
     * Holds the presenter's event subscription; onResume replaces it and onDestroy cancels it.
     */
    private CompositeSubscription subscription;
    /**
     * Queue of row maps returned by execSql2, each read through its "uId" key. A top pull appends
     * to it and checkStatusEvent removes up to 20 from the head per batch.
     */
    private ArrayList mEventUidsToCheck = new ArrayList();
    /**
     * Set when a batch is sent and cleared when the queue runs out or the device is offline; a top
     * pull starts a new chain only while it is false.
     */
    Boolean syncRunning = false;

    /**
     * Replaces the adapter rows with the linked events. The empty image is hidden only for a
     * non-empty list, and onEmpty covers the case with no events.
     */
    @Override
    public void onSuccess(List<ReportEntity> programs) {
        mainEventAdapter.setProducts(programs);
        mainEventAdapter.notifyDataSetChanged();
        if (programs.size() > 0) {
            ivEmpty.setVisibility(View.GONE);
        }
        rvList.setVisibility(View.VISIBLE);
        swipLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Each map is one data value with the keys type, objectuid, dataelement and value. The
     * objectuid picks which label/value pair of views gets the element name and value, uids not
     * listed are ignored, and an empty value or name shows "-". The dataelement key must be
     * present, since toString is called on it.
     */
    @Override
    public void onSuccess(ArrayList<HashMap> programs) {

        for (int x = 0; x < programs.size(); x++) {
            HashMap hashMap = programs.get(x);
            String type = String.valueOf(hashMap.get("type"));
            String typeStr = "" + type;
            String uId = "" + hashMap.get("objectuid");
            Log.d("Onsuccess", hashMap.toString());

            String dataelementName = hashMap.get("dataelement").toString();
            String dataElement = hashMap.get("value") != null ? hashMap.get("value").toString() : "";
            // The form name is only used by the participant case, which reads a program uid from
            // it.
            String formName = KtvDbHelper.getInstance().getValue("select formName from DataElementFlow def where def.uid = " + DatabaseUtils.sqlEscapeString(uId));
            Log.d("Onsuccess2", dataelementName);

            switch (uId) {
                case "UlxLfAfgG8g":
                    Log.d("DataTopic1", dataElement);
                    // A multi-select value is split on commas. The last three characters of each
                    // part are matched as a code suffix against this element's options, and the
                    // option names are joined with commas. An empty part searches with the suffix
                    // "empty".
                    String[] spl = dataElement.split(",");
                    String result = "";
                    for (int i = 0; i < spl.length; i++) {

                        String commaAfter = "";
                        if (spl.length - 1 == i) {
                            commaAfter = "";
                        } else {
                            commaAfter = ",";
                        }
                        String value_topic = TextUtils.isEmpty(spl[i])?"empty":spl[i].substring(spl[i].length() - 3);

                        String s_topic = KtvDbHelper.getInstance().getValue("SELECT OptionFlow.name from OptionFlow \n" +
                                "left join DataElementFlow on DataElementFlow.optionset = OptionFlow.optionSet\n" +
                                "left join ktv_translation kt on kt.objectproperty = 'name' AND kt.objectuid  = OptionFlow.uid and kt.\"language\" = (select setting_value from ktv_setting where setting_key = 'lang')\n" +
                                "where DataElementFlow.uid = 'UlxLfAfgG8g' and code like " + DatabaseUtils.sqlEscapeString("%" + value_topic) + " ORDER by  OptionFlow.name");

                        // If no option matches, the raw part is kept, so unknown codes still show.
                        if(!TextUtils.isEmpty(s_topic)){
                            result+=s_topic+commaAfter;
                        }else{
                            result+=spl[i]+commaAfter;
                        }


                    }
                    // Only multi-part values are replaced. A single value such as "X-001" is shown
                    // raw even though its lookup ran, while "X-001,Y-002" becomes the two matched
                    // names joined by a comma.
                    if(spl.length > 1){
                        dataElement = result;
                    }

                    tv_topic_value.setText(TextUtils.isEmpty(dataElement)?"-":dataElement);
                    tv_topic.setText(TextUtils.isEmpty(dataelementName)?"-":dataelementName);
                    break;
                case "D05GvfNkRoY":
                    tv_priority_value.setText(TextUtils.isEmpty(dataElement)?"-":dataElement);
                    tv_priority.setText(TextUtils.isEmpty(dataelementName)?"-":dataelementName);
                    break;
                case "BRQfvN3tx8c":
                    tv_status_value.setText(TextUtils.isEmpty(dataElement)?"-":dataElement);
                    tv_status.setText(TextUtils.isEmpty(dataelementName)?"-":dataelementName);
                    break;
                case "Qk51gDtbD8n":
                    // The participant is only shown for SEARCH_EVENT values, where the value is
                    // another event's uid. Text before a "#" in the form name (for example "abc"
                    // from "abc#xyz") is used as that event's program. The shown value is the
                    // first report-displayed data element by sortOrder. A "#" at index 0 leaves
                    // the form name whole.
                    if (typeStr.equals("SEARCH_EVENT")) {
                        if (formName.indexOf("#") > 0) {
                            String[] arr = formName.split("#");
                            if (arr.length > 0) {
                                formName = arr[0];
                            }
                        }
                        String valueP ="";
                        if (!TextUtils.isEmpty(dataElement)) {
                            valueP = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow tedvf where\n" +
                                    "tedvf.event = " + DatabaseUtils.sqlEscapeString(dataElement) + " and dataElement =\n" +
                                    "(select psdef.dataElement from ProgramFlow pf \n" +
                                    "left join ProgramStageFlow psf on pf.uid = psf.program \n" +
                                    "left join ProgramStageDataElementFlow psdef on psdef.programStage =psf.uid\n" +
                                    "where pf.uid = " + DatabaseUtils.sqlEscapeString(formName) + " and psdef.displayInReports  = 1\n" +
                                    "order by psdef.sortOrder  asc limit 1)");
                        }
                        tv_participant_value.setText(TextUtils.isEmpty(valueP)?"-":valueP);
                        tv_participant.setText(TextUtils.isEmpty(dataelementName)?"-":dataelementName);
                    }
                    break;
                case "VLnkAVpTj3u":
                    tv_agronomist_value.setText(TextUtils.isEmpty(dataElement)?"-":dataElement);
                    tv_agronomist.setText(TextUtils.isEmpty(dataelementName)?"-":dataelementName);
                    break;
                case "AjyVQSttdJX":
                    tv_action_value.setText(TextUtils.isEmpty(dataElement)?"-":dataElement);
                    tv_action.setText(TextUtils.isEmpty(dataelementName)?"-":dataelementName);
                    break;
                case "EdIP1gBitw2":
                    tv_date.setText(TextUtils.isEmpty(dataElement)?"-":dataElement);
                    tv_lbl_date.setText(TextUtils.isEmpty(dataelementName)?"-":dataelementName);
                    break;
                case "KU8zMlYLtHY":
                    tv_comment_value.setText(TextUtils.isEmpty(dataElement)?"-":dataElement);
                    tv_comment.setText(TextUtils.isEmpty(dataelementName)?"-":dataelementName);
                    break;
            }

        }
    }

    @Override
    public void onError(String message) {
        Toast.makeText(this, message.toString(), Toast.LENGTH_LONG).show();
    }

    /**
     * Clears the list and shows the empty image, and stops any refresh spinner that is still
     * running.
     */
    @Override
    public void onEmpty() {
        mainEventAdapter.setProducts(new ArrayList<>());
        mainEventAdapter.notifyDataSetChanged();
        ivEmpty.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);
        swipLayout.setRefreshing(false);
    }

    /**
     * All three parameters are Strings in the order mainEventUid, programUid, eventUid, so callers
     * must keep that order or the extras are silently swapped.
     */
    public static Intent getStartIntent(Context context, String mainEventUid, String programUid, String eventUid) {
        Intent intent = new Intent(context, DetailActionPlanActivity.class);
        intent.putExtra(ARG_PROGRAM_UID, programUid);
        intent.putExtra(ARG_MAIN_EVENT_UID, mainEventUid);
        intent.putExtra(ARG_EVENT_UID, eventUid);
        return intent;
    }

    /**
     * Uid of the action-plan event being shown; it is also the parent passed when creating a new
     * interaction event.
     */
    public String getArgEventUid() {
        return getIntent().getStringExtra(ARG_EVENT_UID);
    }

    private String getArgMainEventUid() {
        return getIntent().getStringExtra(ARG_MAIN_EVENT_UID);
    }

    public String getArgProgramUid() {
        return getIntent().getStringExtra(ARG_PROGRAM_UID);
    }

    /**
     * The program uid comes from this activity's intent, but the event uids are read from the
     * target intent with this class's keys. isNewEvent is true only when s equals "add" ignoring
     * case, so the "Edit" call here reports false.
     */
    private void sendTracking(Intent intent, String s) {
        String programUid = getArgProgramUid();
        String eventUid = intent.getStringExtra(ARG_EVENT_UID);
        String mainEventUid = intent.getStringExtra(ARG_MAIN_EVENT_UID);
        boolean isNewEvent = "add".equalsIgnoreCase(s);

        String programName = KtvDbHelper.getUidtoName(programUid);
        trackingPresenter.sendTracking("Questionnaire Form " + programName + " " + s + " : " + eventUid, "" +
                "isNewEvent: " + (isNewEvent ? "true" : "false")
                + ", mainEventUid: " + mainEventUid
                + ", eventUid: " + eventUid
                + ", programUid: " + programUid
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before anything else because setUpComponentUI and the presenter
        // calls below use the injected fields.
        activityComponent().inject(this);

        setContentView(R.layout.activity_detail_action_plan);
        // Binding must precede setUpComponentUI, which writes to the bound text views and button.
        ButterKnife.bind(this);
        setUpComponentUI();

        // Created here because onResume reads subscription.isUnsubscribed() and would fail on
        // null.
        subscription = new CompositeSubscription();
        // The views are attached before onResume issues the first requests, so their results have
        // a view to report to.
        reviewEventsPresenter.attachView(this);
        trackingPresenter.attachView(this);
        subEventsPresenter.attachView(this);

        setUpMainEventAdapter();

        setupRecyclerProduct();
        swipLayout.setOnRefreshListener(this);
        // Both directions are enabled: a top pull runs the server status check and a bottom pull
        // reloads the linked events.
        swipLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        swipLayout.setVisibility(View.VISIBLE);
    }

    private void setUpComponentUI() {
        fab_add_quesioner = findViewById(R.id.fab_add_quesioner);

        // The toolbar title is a translated string, while the button and the section header both
        // show the interaction program's name.
        setupToolbar2(KtvDbHelper.getTranslation(this, R.string.lbl_detail_action_plan, ""));
        fab_add_quesioner.setText(KtvDbHelper.getUidtoName(PROGRAM_UID_INTERACTION));
        tv_interaction.setText(KtvDbHelper.getUidtoName(PROGRAM_UID_INTERACTION));
        fab_add_quesioner.setOnClickListener(view -> {

            continueWithoutUpdateMeta();

        });
    }

    /**
     * Opens the form for a new interaction event under the shown event. A null intent means no
     * form is available, and a warning dialog is shown instead.
     */
    private void continueWithoutUpdateMeta() {
        Intent intent = FormSectionActivity.getNewEventIntent(getApplicationContext(), getArgEventUid(), PROGRAM_UID_INTERACTION);
        if (intent != null) {
            startActivity(intent);
        } else {
            String msg = getString(R.string.default_survey_empty);
            DialogFactory.createGenericWarningDialog(DetailActionPlanActivity.this, msg, null).show();
        }
    }

    private void setUpMainEventAdapter() {
        // Dispatches popup menu choices on a list row by menu item id; each id is checked
        // separately.
        mainEventAdapter.setClickListener(new MainEventAdapterNewUI.onPopUpclickListener() {
            @Override
            public void onClick(int id, ReportEntity entity) {

                if (id == R.id.action_edit_event) {
                    Intent i = FormSectionActivity.getOpenEventIntent(
                            DetailActionPlanActivity.this,
                            getArgMainEventUid(),
                            entity.getEventUid());
                    sendTracking(i, "Edit");
                    startActivity(i);
                }

                if (id == R.id.action_review_event) {

                    String mainEventUid = getArgMainEventUid();
                    KtvDbHelper dbHelper = KtvDbHelper.getInstance();
                    dbHelper.getValue("select value from TrackedEntityDataValueFlow where event = " + DatabaseUtils.sqlEscapeString(String.valueOf(mainEventUid)) + " and dataElement = 'kDDIfIIUNIj'");

                    // Opens the review screen for the chosen linked event.
                    Intent i = ReviewEventsActivity.getStartIntent(DetailActionPlanActivity.this, entity.getEventUid());
                    startActivity(i);

                }

                // Deletion needs confirmation. On confirm the event is deleted from the local
                // database, and the same entity is removed from the adapter list so the row
                // disappears without a reload.
                if (id == R.id.action_delete_event) {
                    String message = getString(R.string.delete_warning_prompt);
                    new AlertDialog.Builder(DetailActionPlanActivity.this)
                            .setTitle(R.string.dlg_lbl_warning)
                            .setIcon(R.drawable.ic_warning_yellow_24dp)
                            .setMessage(message)
                            .setPositiveButton(R.string.delete, (dialog1, which) -> {
                                LogUtil.info(AppHelper.getCurrUser() + " # " + entity.getEventUid() + " # user delete event on mobile");
                                KtvDbHelper.getInstance().deleteEvent(entity.getEventUid());
                                mainEventAdapter.getProducts().remove(entity);
                                mainEventAdapter.notifyDataSetChanged();
                                dialog1.dismiss();
                            })
                            .setNegativeButton(R.string.dialog_action_cancel, (dialog1, which) -> {
                                dialog1.dismiss();
                            }).show();

                }
            }

            @Override
            public void onClickSelected(int id, ReportEntity entity) {

            }
        });
    }

    /**
     * A vertical linear list backed by the injected adapter, which onSuccess and onEmpty later
     * fill.
     */
    private void setupRecyclerProduct() {
        RecyclerView.LayoutManager lm = new LinearLayoutManager(this);
        rvList.setLayoutManager(lm);
        rvList.setAdapter(mainEventAdapter);
    }

    /**
     * Runs on each return to the screen and is also called directly after sync steps. The old
     * subscription is cancelled and replaced so repeated calls don't stack requests, and both the
     * data values and the linked events are reloaded each time.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = new CompositeSubscription();
        }

        String eventUid = getArgEventUid();
        String mainEventUid = getArgMainEventUid();
        subscription.add(
                reviewEventsPresenter
                        .getEvent(eventUid)
        );

        subEventsPresenter.getEvent(getArgEventUid(),PROGRAM_UID_INTERACTION);


    }

    /**
     * Detaching the presenters keeps their late results from calling into a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        reviewEventsPresenter.detachView();
        trackingPresenter.detachView();
        subEventsPresenter.detachView();
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private void showLoader() {

    }

    /**
     * A top pull checks server status for pending events and a bottom pull only reloads the linked
     * events. Either way the spinner is stopped when the work ends or is refused.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {

        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (isRefreshing) {
                System.out.println("MAIN already refreshing... returning");
                swipLayout.setRefreshing(false);
                Toast.makeText(this, R.string.request_pull_is_running, Toast.LENGTH_SHORT).show();
                return;
            } else {

                // Allows one status check per 30 seconds. For example, 12,000 ms after the last
                // check the remaining time is 18,000 ms, which is 0 minutes and 18 seconds, so the
                // toast shows 18 seconds.
                if (System.currentTimeMillis() - lastCheckStatusDataTime < 1000 * 30) { //enforce every 30 sec once
                    long remaining = (1000 * 30) - (System.currentTimeMillis() - lastCheckStatusDataTime);
                    swipLayout.setRefreshing(false);
                    long min = TimeUnit.MILLISECONDS.toMinutes(remaining);
                    Toast.makeText(this, getString(R.string.please_wait_for_x_second, (TimeUnit.MILLISECONDS.toSeconds(remaining) - 60 * min) + " " +
                            getString(R.string.seconds)), Toast.LENGTH_SHORT).show();
                    return;
                }
                String direction_data = "top";
                System.out.println(direction_data);

                try {
                    // Selects completed events whose state action is IN_PROCESS, in the
                    // interaction program or in any child program whose name ends in HIDE. Results
                    // are appended to whatever the queue already holds, and a query failure is
                    // only printed, leaving the queue as it was.
                    ArrayList eventRes = KtvDbHelper.getInstance().execSql2("select EventFlow.uid from EventFlow\n" +
                            "left join StateFlow on StateFlow.eventUid = eventflow.uid\n" +
                            "left join ProgramFlow on EventFlow.program = programflow.uId\n" +
                            "where stateflow.\"action\" == \"IN_PROCESS\"  and EventFlow.status = 'COMPLETED' \n" +
                            "and programflow.uid in (\n" +
                            "\tselect 'vFknbQDcJYh' programuid \n" +
                            "\tunion\n" +
                            "\tselect pf.uid programuid from ktv_programs kp \n" +
                            "\tleft join ProgramFlow pf on pf.uid = kp.programuid \n" +
                            "\twhere kp.parent_uid = 'vFknbQDcJYh' and pf.name like '%HIDE'\n" +
                            ")");
                    mEventUidsToCheck.addAll(eventRes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // With nothing to check, the user is told all data is synced and the screen is
                // reloaded.
                if (mEventUidsToCheck.size() <= 0) {
                    isRefreshing = false;
                    swipLayout.setRefreshing(false);
                    Toast.makeText(this, R.string.all_data_already_sync, Toast.LENGTH_SHORT).show();
                    onResume();
                    return;
                }

                // If a chain is already running, the newly queued uids are picked up by its next
                // batch instead of starting a second chain.
                if (!syncRunning)
                    checkStatusEvent(mEventUidsToCheck);


            }
        } else {
            // A bottom pull only reloads the linked interaction events.
            showLoader();
            subEventsPresenter.getEvent(getArgEventUid(),PROGRAM_UID_INTERACTION);

            String direction_data = "bottom";
            System.out.println(direction_data);

            swipLayout.setRefreshing(false);

        }

        Log.d("MainActivity", "Refresh triggered at " + (direction == SwipyRefreshLayoutDirection.TOP ? "top" : "bottom"));
    }

    /**
     * The flags and timestamp are set before anything else, so a pull made while this batch runs
     * is refused. The program list holds the interaction program and its HIDE children, joined by
     * ';'.
     */
    private void checkStatusEvent(ArrayList mEventUidsToCheck) {
        syncRunning = true;
        isRefreshing = true;
        lastCheckStatusDataTime = System.currentTimeMillis();


        String s = KtvDbHelper.getInstance().getValue("select group_concat(programuid, ';') from (\n" +
                "\tselect 'vFknbQDcJYh' programuid \n" +
                "\tunion\n" +
                "\tselect pf.uid programuid from ktv_programs kp \n" +
                "\tleft join ProgramFlow pf on pf.uid = kp.programuid \n" +
                "\twhere kp.parent_uid = 'vFknbQDcJYh' and pf.name like '%HIDE' )");

        // Up to 20 uids are taken per request; the loop stops adding once the queue is empty.
        int batch = 20;
        StringBuffer sb = new StringBuffer();

        // take up to one batch of event uids off the queue
        for (int i = 0; i < batch; i++) {
            if (mEventUidsToCheck.size() > 0) {
                HashMap pop = (HashMap) mEventUidsToCheck.remove(0);
                String eventUIdID = "" + pop.get("uId");
                sb.append("" + eventUIdID);
                sb.append(";");
            }
        }
        // Each uid is followed by ';', so the list ends with one. For example:
        // ProgramUid=p1;p2&ExtUid=e1;e2;&UserName=u.
        String url = "ProgramUid=" + s + "&ExtUid=" + sb + "&UserName=" + AppHelper.getCurrUser();
        // The query string is appended to the base URL stored under the sync_download_event_url
        // setting, and the returned work id is watched by syncWorker.
        UUID workId = DownloadDataWorker.request(KtvDbHelper.getKtvSetting("sync_download_event_url") + url, SyncKtvDownloadStatusEventWorker.class);
        syncWorker(workId, sb);
    }

    /**
     * Observes the work request through LiveData tied to this activity's lifecycle, so updates
     * stop once the activity is destroyed. sb is kept to know which uids the batch held.
     */
    public void syncWorker(UUID uId, StringBuffer sb) {

        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(uId)
                .observe(this, (WorkInfo info) -> {

                    WorkInfo.State uploadState = info.getState();

                    if (info.getState().isFinished()) {


                        // While uids remain, the screen is refreshed and the next batch is sent,
                        // and the flags stay set so pulls are still refused.
                        if (mEventUidsToCheck.size() > 0) {
                            onResume();

                            // Sends the next batch from the head of the queue. For example, 45
                            // queued uids go out as 20, 20 and 5.
                            checkStatusEvent(mEventUidsToCheck);

                        } else {

                            // The queue is empty, so the chain ends and another pull is allowed.
                            swipLayout.setRefreshing(false);
                            isRefreshing = false;
                            syncRunning = false;

                            // On success the screen reloads. On failure the "error" output value
                            // is shown, or "Unknown Error" when it is missing.
                            if (uploadState == WorkInfo.State.SUCCEEDED) {

                                info.getOutputData();
                                onResume();

                            } else {
                                String errMsg = info.getOutputData().getString("error");
                                Toast.makeText(this, TextUtils.isEmpty(errMsg) ? "Unknown Error" : errMsg, Toast.LENGTH_SHORT).show();
                            }
                        }

                    } else {
                        // The work is not finished yet, so refreshing stays marked while it waits
                        // or runs.
                        isRefreshing = true;
                        // If the work is still waiting and the device has no network, the chain is
                        // stopped and the flags are reset. The state action of the first uid in
                        // this batch is set to TO_UPDATE, and the other uids keep IN_PROCESS, so
                        // the next top pull can select them again.
                        if (uploadState == WorkInfo.State.ENQUEUED) {
                            if (!NetworkUtil.isNetworkConnected(BoilerplateApplication.mContext)) {
                                syncRunning = false;
                                isRefreshing = false;
                                swipLayout.setRefreshing(false);

                                try {
                                    KtvDbHelper.getInstance().execSql2("update stateflow set `action` = 'TO_UPDATE' where eventUid = " + DatabaseUtils.sqlEscapeString(sb.toString().split(";")[0]));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Toast.makeText(this, "Tidak ada sinyal, mohon ulangi lagi..", Toast.LENGTH_SHORT).show();

                            }
                        }
                    }
                });

    }


}
