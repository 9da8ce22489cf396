/*
 * Shows the sub-events that belong to one main event and one program, both passed as intent
 * extras, and routes each list action to the matching form, review, stage menu or nested list
 * screen. The list is requested from the injected SubEventsPresenter in onResume, and its results
 * arrive through the SubEventsMvpView callbacks onSuccess, onEmpty and onError. A top pull on the
 * swipe layout queues a WorkManager download of sync status for completed but unsynced events,
 * guarded by the isRefreshing flag and a 30-second throttle. A menu action downloads farmer lookup
 * rows for a chosen district from a remote API, page by page, into the local ktv_sna_lookup_farmer
 * table, with the shared progressDialog field open until a response path dismisses it. The
 * adapter's onClickSelected callback instead returns the picked event uid to the caller as a
 * result and finishes.
 */
package com.quatalia.farmxtension.ui.sub_events;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.remote.worker.DownloadDataWorker;
import com.quatalia.farmxtension.data.remote.worker.SyncKtvDownloadStatusEventWorker;
import com.quatalia.farmxtension.ui.adapter.MainEventAdapterNewUI;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.ui.detail_action_plan.DetailActionPlanActivity;
import com.quatalia.farmxtension.ui.geotrace.GeoMapsActivity;
import com.quatalia.farmxtension.ui.main_events.MainEventMenuActivityNewUI;
import com.quatalia.farmxtension.ui.questioner.DialogConfirmQuesioner;
import com.quatalia.farmxtension.ui.questioner.FormSectionActivity;
import com.quatalia.farmxtension.ui.review_events.ReviewEventsActivity;
import com.quatalia.farmxtension.ui.sna.ApiClient;
import com.quatalia.farmxtension.ui.sna.FarmerApi;
import com.quatalia.farmxtension.ui.sna.FormSectionSnaActivity;
import com.quatalia.farmxtension.ui.sub_events.garden.FarmerGardenActivity;
import com.quatalia.farmxtension.ui.synchronize.SyncActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.LogUtil;
import com.quatalia.farmxtension.util.ViewUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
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
 * Acts as both the swipe refresh listener and the view for the presenter, so onRefresh, onSuccess,
 * onEmpty and onError are all entered from outside this class.
 */
public class SubEventsActivityNewUI extends BaseActivity implements SwipyRefreshLayout.OnRefreshListener, SubEventsMvpView {

    /**
     * Bundle key under which onSaveInstanceState stores the RecyclerView layout manager's scroll
     * state.
     */
    public static final String LAYOUT_MANAGER_KEY = "LAYOUT_MANAGER_KEY";

    /**
     * Extra keys written by getStartIntent and read back by getArgProgramUid and
     * getArgMainEventUid; a caller building its own intent must use the same keys or both getters
     * return null.
     */
    private static final String ARG_PROGRAM_UID = "arg:programUid";
    private static final String ARG_MAIN_EVENT_UID = "arg:mainEventUid";

    final String logTag = SubEventsActivityNewUI.class.getSimpleName();
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.swipe_layout)
    SwipyRefreshLayout swipLayout;

    @BindView(R.id.fab_add_quesioner)
    ExtendedFloatingActionButton fab_add_quesioner;
    /**
     * Attached in onCreate after the views are bound and detached in onDestroy.
     */
    @Inject
    SubEventsPresenter subEventsPresenter;
    @Inject
    TrackingPresenter trackingPresenter;
    /**
     * Injected adapter used by all click handling below; on delete its product list is edited in
     * place rather than reloaded.
     */
    @Inject
    MainEventAdapterNewUI mainEventAdapter;
    @BindView(R.id.layEmpty)
    LinearLayout layEmpty;

    /**
     * Single dialog reference shared by the district download; every network callback dismisses
     * whichever instance the field holds at that moment, and each showProgressDialog call replaces
     * it.
     */
    private ProgressDialog progressDialog;


    /**
     * True while a status download work request is running, so a second top pull cannot queue
     * another one.
     */
    private boolean isRefreshing = false;
    private static final String STATE_IS_REFRESHING = "state:isRefreshing";

    /**
     * Time of the last top pull that found unsynced events; it starts at 0, so the first pull is
     * never throttled.
     */
    private long lastCheckStatusDataTime;

    /**
     * Uid of the parent event whose sub-events are listed; null when the extra was not set.
     */
    public String getArgMainEventUid() {
        return getIntent().getStringExtra(ARG_MAIN_EVENT_UID);
    }
    public String getArgProgramUid() {
        return getIntent().getStringExtra(ARG_PROGRAM_UID);
    }
    /**
     * Caller marker from the from extra; onClickSelected compares it with trans and collection to
     * choose the result code.
     */
    public String getIsFrom() {
        return getIntent().getStringExtra("from");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before ButterKnife binding and before any use of the presenters or
        // the adapter below.
        activityComponent().inject(this);
        setContentView(R.layout.activity_main_events_new_ui);
        ButterKnife.bind(this);

        // Must follow ButterKnife.bind, since it writes the FAB text.
        updateButtonAndToolbar();

        // Window.setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(Color.parseColor("#0C121314"));

        // Read-only mode hides the add button, marks the adapter read-only and makes a plain row
        // tap (id -1) do nothing.
        boolean isReadOnly = getIntent().getBooleanExtra("isReadOnly",false);
        if (isReadOnly) {
            fab_add_quesioner.setVisibility(View.GONE);
            mainEventAdapter.setReadonly(true);
        }

        swipLayout.setOnRefreshListener(this);
        // BOTH allows pulls from top and bottom, but onRefresh only does work for TOP; a bottom
        // pull just logs and clears the spinner.
        swipLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        fab_add_quesioner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Program a6jAadA3yr2 uses the FormSectionSna screens throughout this class; here
                // it skips the metadata check and opens a new SNA form directly.
                if ("a6jAadA3yr2".equals(getArgProgramUid()))
                {
                    Intent intent = FormSectionSnaActivity.getNewEventIntent(SubEventsActivityNewUI.this, getArgMainEventUid(), getArgProgramUid());
                    sendTracking(intent, "Add");
                    startActivity(intent);
                }
                else {
                    // Compares the stored local metadata version with the online one; when
                    // checkMetadata rejects them the user chooses between syncing metadata and
                    // continuing anyway, and an empty version shows as a dash in the message.
                    String value = KtvDbHelper.getInstance().getValue("SELECT setting_value FROM ktv_setting WHERE setting_key = 'local_metadata_version'");
                    String value2 = KtvDbHelper.getInstance().getValue("SELECT setting_value FROM ktv_setting WHERE setting_key = 'online_metadata_version'");
                    if (!KtvDbHelper.checkMetadata(value, value2)) {
                        DialogFactory.createSimpleWarningWithListener(SubEventsActivityNewUI.this,
                                SubEventsActivityNewUI.this.getString(R.string.metadata_outdated,TextUtils.isEmpty(value)?"-":value,TextUtils.isEmpty(value2)?"-":value2),
                                getString(R.string.update_metadata), getString(R.string.btn_continue),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Intent i2 = SyncActivity.getStartIntent(SubEventsActivityNewUI.this);
                                        startActivity(i2);
                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        continueWithoutUpdateMeta();
                                    }
                                }).show();
                    } else {
                        continueWithoutUpdateMeta();
                    }
                }
            }
        });

        // onClickSelected returns a picked event to the caller, while onClick dispatches on a menu
        // item id, or on -1 for a plain row tap.
        mainEventAdapter.setClickListener(new MainEventAdapterNewUI.onPopUpclickListener() {
            @Override
            public void onClickSelected(int pos, ReportEntity product) {
                // Every branch puts the event uid under eventUid and finishes; only the result
                // code differs: 1005 for trans, 1007 for collection and 1006 for anything else.
                if(getIsFrom().equalsIgnoreCase("trans")) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("eventUid",product.getEventUid());
                    setResult(1005, returnIntent);
                    finish();
                } else if(getIsFrom().equalsIgnoreCase("collection")) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("eventUid",product.getEventUid());
                    setResult(1007, returnIntent);
                    finish();
                } else {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("eventUid",product.getEventUid());
                    setResult(1006, returnIntent);
                    finish();
                }
            }

            @Override
            public void onClick(int id, ReportEntity product) {
                if (id == -1) {
                    if(isReadOnly) {
                        return;
                    }

                    // The program's picker decides the route: a name containing _READONLY opens
                    // review or form by sync state, more than one child stage opens the stage
                    // menu, exactly one child drills into that stage, and a missing picker or zero
                    // children opens the form.
                    Picker picker = KtvDbHelper.getInstance().getKtvProgram().getPicker(product.getProgramUid());
                    if (picker != null && picker.getName().toUpperCase().indexOf("_READONLY" ) >= 0){
                        // A SYNCED StateFlow action opens the review screen; any other action
                        // opens the form through the four-argument getOpenEventIntent overload.
                        String action = KtvDbHelper.getInstance().getValue("select action from StateFlow where eventUid = '"+escapeSqlValue(product.getEventUid())+"'");
                        Intent intent = action.equalsIgnoreCase("SYNCED") ? ReviewEventsActivity.getStartIntent(SubEventsActivityNewUI.this, product.getEventUid()) : FormSectionActivity.getOpenEventIntent(SubEventsActivityNewUI.this, product.getEventUid(), null, false);

                        sendTracking(intent, "Edit");
                        startActivity(intent);
                        return;
                    } else if (picker!= null && picker.getChildren().size() > 1) {
                        Intent intent = MainEventMenuActivityNewUI.getStartIntent(SubEventsActivityNewUI.this, product.getEventUid());
                        startActivity(intent);
                    } else if (picker!= null && picker.getChildren().size() == 1) {

                        Picker child = picker.getChildren().get(0);

                        // Reads the child stage name from programflow; a name containing _HIDE
                        // after its first character opens the form directly, while a name starting
                        // with _HIDE gives index 0 and takes the nested-list branch.
                        String programstage = KtvDbHelper.getInstance().getValue("select name from programflow where uid = '"+escapeSqlValue(child.getId())+"'");
                        if(programstage.indexOf("_HIDE") > 0) {
                            Intent intent = FormSectionActivity.getOpenEventIntent(SubEventsActivityNewUI.this, getArgMainEventUid(), product.getEventUid());
                            sendTracking(intent, "Edit");
                            startActivity(intent);
                        } else {
                            // Reopens this same activity one level down: the tapped event becomes
                            // the main event and the child picker id becomes the program uid.
                            Intent intent = SubEventsActivityNewUI.getStartIntent(SubEventsActivityNewUI.this, product.getEventUid(), child.getId());
                            startActivity(intent);
                        }
                    } else {

                        Intent intent;
                        if ("a6jAadA3yr2".equals(getArgProgramUid()))
                            intent = FormSectionSnaActivity.getOpenEventIntent(SubEventsActivityNewUI.this, getArgMainEventUid(), product.getEventUid());
                        else
                            intent = FormSectionActivity.getOpenEventIntent(SubEventsActivityNewUI.this, getArgMainEventUid(), product.getEventUid());

                        sendTracking(intent, "Edit");
                        startActivity(intent);
                    }
                } else if (id == R.id.action_edit_event) {
                    // The edit item follows the same SNA or standard form split as the add button,
                    // with no picker checks.
                    if ("a6jAadA3yr2".equals(getArgProgramUid()))
                    {
                        Intent intent = FormSectionSnaActivity.getOpenEventIntent(SubEventsActivityNewUI.this, getArgMainEventUid(), product.getEventUid());
                        sendTracking(intent, "Edit");
                        startActivity(intent);
                    }
                    else {
                        Intent intent = FormSectionActivity.getOpenEventIntent(SubEventsActivityNewUI.this, getArgMainEventUid(), product.getEventUid());
                        sendTracking(intent, "Edit");
                        startActivity(intent);
                    }
                } else if (id == R.id.action_coaching_event) {
                    // Uses the two-argument overload with only the event uid and sends no
                    // tracking.
                    Intent intent = FormSectionActivity.getOpenEventIntent(SubEventsActivityNewUI.this, product.getEventUid());
                    startActivity(intent);
                } else if (id == R.id.action_review_event) {
                    // Program fcZn70WQSqh opens the action plan detail with the main event,
                    // program and tapped event; every other program opens the generic review
                    // screen.
                    if(getArgProgramUid().equals("fcZn70WQSqh")) {
                        String mainEventId = getArgMainEventUid();
                        String farmerName = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = '"+escapeSqlValue(mainEventId)+"' and dataElement = 'kDDIfIIUNIj'");
                        Intent intent = DetailActionPlanActivity.getStartIntent(SubEventsActivityNewUI.this, mainEventId, getArgProgramUid(), product.getEventUid());
                        startActivity(intent);
                    } else {
                        Intent intent = ReviewEventsActivity.getStartIntent(SubEventsActivityNewUI.this, product.getEventUid());
                        startActivity(intent);
                    }
                } else if (id == R.id.action_delete_event) {
                    String message = getString(R.string.delete_warning_prompt);

                    // Deletion happens only on the positive button; the row is then removed from
                    // the adapter's list object and redrawn without a reload through the
                    // presenter.
                    new AlertDialog.Builder(SubEventsActivityNewUI.this)
                            .setTitle(R.string.dlg_lbl_warning)
                            .setIcon(R.drawable.ic_warning_yellow_24dp)
                            .setMessage(message)
                            .setPositiveButton(R.string.delete, (dialog, which) -> {

                                LogUtil.info(AppHelper.getCurrUser()+" # "+product.getEventUid()+" # user delete event on mobile");
                                KtvDbHelper.getInstance().deleteEvent(product.getEventUid());

                                mainEventAdapter.getProducts().remove(product);
                                mainEventAdapter.notifyDataSetChanged();
                                dialog.dismiss();
                            })
                            .setNegativeButton(R.string.dialog_action_cancel, (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .show();
                } else if (id == R.id.action_assessment_summary) {
                    // Fills a read-only summary dialog from two counts, answered values and total
                    // questions for the program, plus four single values of the event.
                    String eventId = product.getEventUid();
                    String programUid = product.getProgramUid();
                    DialogConfirmQuesioner confirmDialog = DialogConfirmQuesioner.showDialog(SubEventsActivityNewUI.this);

                    try{
                        confirmDialog.setReadonly();
                        // Counts non-empty values of this event whose data element has a name,
                        // excluding five data elements; four of them are the ones read below for
                        // the interviewee, email, corrective action and comment fields, so those
                        // never count as answers.
                        String txpassed =  KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow \n" +
                                "left join DataElementFlow def on def.uid = TrackedEntityDataValueFlow.dataElement \n" +
                                "where event = '"+escapeSqlValue(eventId)+"' and TrackedEntityDataValueFlow.value != \"\" and def.name is not null and def.uid not in ('FiZb9j3wLmg', 'PhvIZoAGgPr', 'YPyRAK21nkE', 'crx1340fed2', 'rdvYpIsGc7W' )");

                        // Counts every data element across the stages of the event's program,
                        // skipping those whose display form name contains header.
                        String totalq = KtvDbHelper.getInstance().getValue("select count(*) from ProgramStageDataElementFlow psdef \n" +
                                "left join DataElementFlow def on def.uid = psdef.dataElement \n" +
                                "left join ProgramStageFlow psf on psdef.programStage = psf.uId \n" +
                                "where psf.program = '"+escapeSqlValue(programUid)+"' and displayFormName not like '%header%'");

                        // Unanswered is total minus answered, e.g. 40 questions with 32 answered
                        // gives 8; if either count fails to parse as an int the value stays 0.
                        String txunanswared = "0";
                        try{
                            int txtotal = Integer.parseInt(totalq);
                            int txpassedi = Integer.parseInt(txpassed);
                            int txunanswaredi = txtotal-txpassedi;
                            txunanswared = ""+txunanswaredi;
                        }catch (Exception ie)
                        {}
                        confirmDialog.settxanswered(txpassed);
                        confirmDialog.settxunanswered(txunanswared);

                        confirmDialog .setedInterviewee(eventId, KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where dataelement='rdvYpIsGc7W' and event='"+escapeSqlValue(eventId)+"'"));
                        confirmDialog .setedEmail(KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where dataelement='crx1340fed2' and event='"+escapeSqlValue(eventId)+"'"));
                        confirmDialog .setedCorrectiveAction(KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where dataelement='FiZb9j3wLmg' and event='"+escapeSqlValue(eventId)+"'"));
                        confirmDialog .setedComment(KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where dataelement='PhvIZoAGgPr' and event='"+escapeSqlValue(eventId)+"'"));

                    }catch(Exception e){
                        // Any failure while filling the dialog is only printed; the dismiss
                        // listener below is still set.
                        System.out.println(e);
                    }

                    confirmDialog.setOnDismissListener(dialogInterface -> confirmDialog.isSave());
                }
            }
        });
        // Sets the layout manager and adapter before onResume first asks the presenter for data.
        setupRecyclerProduk();

        subEventsPresenter.attachView(this);
        trackingPresenter.attachView(this);
        // Records one tracking entry per screen opening, named after the program's display name.
        trackingPresenter.sendTracking(KtvDbHelper.getUidtoName(getArgProgramUid())+" List", "programUid: "+getArgProgramUid());

        // After recreation the saved spinner state is posted to the view's queue rather than set
        // immediately.
        if (savedInstanceState != null) {
            swipLayout.post(new Runnable() {
                @Override public void run() {
                    swipLayout.setRefreshing(savedInstanceState.getBoolean(STATE_IS_REFRESHING, false));
                }
            });
        }

        // Passes a non-empty caller marker to the adapter; a null or empty from extra leaves the
        // adapter as it is.
        if (getIsFrom() != null && !getIsFrom().isEmpty()) {
            mainEventAdapter.setIsFrom(getIsFrom());
        }
    }

    /**
     * Makes a value safe to place inside a single-quoted SQL literal by doubling quotes, e.g.
     * O'Neil becomes O''Neil; String.valueOf turns null into the text null instead of throwing.
     */
    private static String escapeSqlValue(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Shared by the FAB and the add menu item once the metadata check passes or is waived; a null
     * intent from getNewEventIntent shows the default-survey-empty warning instead.
     */
    private void continueWithoutUpdateMeta() {
        Intent intent = FormSectionActivity.getNewEventIntent(this,
                getArgMainEventUid(), getArgProgramUid());
        if(intent != null)
            startActivity(intent);
        else
            DialogFactory.createGenericWarningDialog(this, getString(R.string.default_survey_empty), null).show();
    }

    /**
     * Shows icons in the overflow menu through the library-internal MenuBuilder, hence the
     * RestrictedApi suppression; program a6jAadA3yr2 gets the SNA menu and every other program the
     * standard one.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu) {
        if(menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        MenuInflater inflater = getMenuInflater();
        if ("a6jAadA3yr2".equals(getArgProgramUid()))
        {
            inflater.inflate(R.menu.menu_sub_event_sna, menu);
        }
        else inflater.inflate(R.menu.menu_sub_event, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Detaches both presenters after the base teardown.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        subEventsPresenter.detachView();
        trackingPresenter.detachView();
    }

    /**
     * Clears the adapter and swaps the list and swipe layout for the empty placeholder; because
     * the swipe layout is hidden too, no pull-to-refresh is possible until onSuccess shows it
     * again.
     */
    @Override public void onEmpty() {
        mainEventAdapter.setProducts(new ArrayList<ReportEntity>());
        mainEventAdapter.notifyDataSetChanged();

        layEmpty.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);
        swipLayout.setVisibility(View.GONE);
    }

    /**
     * Errors from the presenter are only logged, and the current list stays on screen.
     */
    @Override public void onError(String error) {
        Log.e("TAG", "onProductError: " + error);
    }

    /**
     * Each handled item returns true, and any id not matched below finishes the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_new_product) {
            String value = KtvDbHelper.getInstance().getValue("SELECT setting_value FROM ktv_setting WHERE setting_key = 'local_metadata_version'");
            String value2 = KtvDbHelper.getInstance().getValue("SELECT setting_value FROM ktv_setting WHERE setting_key = 'online_metadata_version'");
            if (!KtvDbHelper.checkMetadata(value, value2)){
                DialogFactory.createSimpleWarningWithListener(SubEventsActivityNewUI.this,
                        SubEventsActivityNewUI.this.getString(R.string.metadata_outdated,TextUtils.isEmpty(value)?"-":value,TextUtils.isEmpty(value2)?"-":value2),
                        getString(R.string.update_metadata), getString(R.string.btn_continue),
                        new DialogInterface.OnClickListener() {
                            @Override public void onClick(DialogInterface dialogInterface, int i) {
                                Intent i2 = SyncActivity.getStartIntent(SubEventsActivityNewUI.this);
                                startActivity(i2);
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override public void onClick(DialogInterface dialogInterface, int i) {
                                continueWithoutUpdateMeta();
                            }
                        }).show();
            } else {
                continueWithoutUpdateMeta();
            }
        } else if (item.getItemId() == R.id.action_map) {
            // Program KGLj3g6tRqR opens the farmer garden screen for the main event; others open
            // the generic map.
            if(getArgProgramUid().equals("KGLj3g6tRqR")) {
                startActivity(FarmerGardenActivity.getStartIntent(this, getArgMainEventUid(), getArgProgramUid()));
            } else {
                startActivity(new Intent(this, GeoMapsActivity.class));
            }
        } else if (item.getItemId() == R.id.action_download_sna_person) {
            showPickerOu();
        } else {
            finish();
        }
        return true;
    }

    /**
     * Builds the district choices from the group_access setting: each '#'-separated code is looked
     * up in option set NLKwzWY8kNo and matching rows are collected. An exception while reading
     * stops the lookup and keeps what was collected so far.
     */
    private void showPickerOu() {
        ArrayList<Picker> items = new ArrayList<>();
        KtvDbHelper instance = KtvDbHelper.getInstance();
        try {
            String settingValue = KtvDbHelper.getKtvSetting("group_access");
            String[] groups = settingValue.split("#");
            if (groups != null && groups.length <= 0) {
                DialogFactory.createGenericInfoDialog(this, getString(R.string.group_access_not_found));
            } else {
                for (int i=0; i<groups.length; i++) {
                    String query = "SELECT code, name FROM\n" +
                            "OptionFlow WHERE optionSet = 'NLKwzWY8kNo' AND code = '"+ escapeSqlValue(groups[i]) +"'";
                    ArrayList<Picker> dependencies = instance.execSql2(query);
                    if (dependencies.size() > 0) {
                        items.addAll(dependencies);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e("TAG", "kabs "+items.size());
        // With no matching option an info dialog is created and the picker is not shown.
        if (items.size() <= 0) {
            DialogFactory.createGenericInfoDialog(this, getString(R.string.district_not_found));
            return;
        }

        // Choosing a district passes its picker name on to checkAlreadyDownloaded.
        DialogFactory.showFilterableDialogFragment(getSupportFragmentManager(),
                getString(R.string.kabupaten),
                (List) items, new OnPickerItemClickListener() {
                    @Override
                    public void onPickerItemClickListener(Picker picker) {
                        checkAlreadyDownloaded(picker.getName());
                    }
                });
    }

    /**
     * Counts existing lookup rows for the district; with any, the user must confirm a replace,
     * which deletes them first, and No leaves everything as it is. With none, the download starts
     * at once. A non-numeric count throws and is only printed.
     */
    private void checkAlreadyDownloaded(String districtName) {
        KtvDbHelper instance = KtvDbHelper.getInstance();
        String query = "SELECT COUNT(*) FROM ktv_sna_lookup_farmer WHERE DistrictName = '"+ districtName.replace("'", "''") +"'";
        try {
            String res = instance.getValue(query);
            if (Integer.parseInt(res) > 0) {
                String message = getString(R.string.sna_replace, res);
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                builder.setIcon(R.drawable.ic_warning_yellow_24dp)
                        .setTitle(getString(R.string.sna_data_exists))
                        .setMessage(message)
                        .setNegativeButton(R.string.no, null)
                        .setPositiveButton(R.string.yes, (dialog, which) -> {
                            // kabs - delete first
                            try {
                                // A failed delete is only printed; the download below runs either
                                // way.
                                String deleteQ = "delete from ktv_sna_lookup_farmer WHERE DistrictName = '"+ districtName.replace("'", "''") +"'";
                                instance.execSql(deleteQ);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            showProgressDialog();
                            getFarmerCount(districtName);
                        }).create().show();
            } else {
                showProgressDialog();
                getFarmerCount(districtName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the shared dialog field with a new dialog that cannot be cancelled by touch or
     * back, so only the network callbacks close it.
     */
    private void showProgressDialog() {
        progressDialog = new ProgressDialog(SubEventsActivityNewUI.this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setSecondaryProgress(0);
        progressDialog.show();
    }

    /**
     * First asks the API for the district's farmer count, expecting data.farmer[0].total; a
     * positive total starts the paged download with the dialog still open, and every other outcome
     * closes the dialog and shows a toast. The base URL comes from the download_sna_alter setting.
     */
    private void getFarmerCount(String districtName) {
        Log.e("TAG", districtName);
        String baseUrl = KtvDbHelper.getKtvSetting("download_sna_alter");
        FarmerApi farmerApi = ApiClient.getRetrofitClient(baseUrl).create(FarmerApi.class);
        try {
            farmerApi.getFarmerCountByDistrict(districtName).enqueue(new Callback<JsonObject>() {
                @Override public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.code() == 200) {
                        JsonObject body = response.body();
                        if (body != null) {
                            JsonObject data = body.getAsJsonObject("data");
                            if (data != null) {
                                JsonArray farmer = data.getAsJsonArray("farmer");
                                if (farmer != null && farmer.size() > 0) {
                                    JsonObject countObject = farmer.get(0).getAsJsonObject();
                                    int total = countObject.get("total").getAsInt();
                                    if (total > 0) {
                                        downloadFarmers(districtName, total);
                                    } else {
                                        if (progressDialog != null)
                                            progressDialog.dismiss();
                                        showToast2("0 data found for district [" + districtName +"]");
                                    }
                                } else {
                                    if (progressDialog != null)
                                        progressDialog.dismiss();
                                    showToast2("Empty Data");
                                }
                            } else {
                                if (progressDialog != null)
                                    progressDialog.dismiss();
                                showToast2("Empty Data");
                            }
                        } else {
                            if (progressDialog != null)
                                progressDialog.dismiss();
                            showToast2("Empty Response");
                        }
                    } else {
                        if (progressDialog != null)
                            progressDialog.dismiss();
                        showToast2("Error: "+response.message());
                    }
                }

                @Override public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                    t.printStackTrace();
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    showToast2(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits the total into pages of LIMIT_PER_PAGE and enqueues all of them at once, e.g. 250
     * farmers give ceil(2.5) = 3 pages at offsets 0, 100 and 200; the requests run asynchronously,
     * so responses can arrive in any order.
     */
    private void downloadFarmers(String districtName, int total) {
        int tpage = (int) Math.ceil(total/(double)LIMIT_PER_PAGE);
        for (int i=0; i<tpage; i++) {
            downloadFarmerPerPage(districtName, tpage, i);
        }
    }

    /**
     * Fetches one page at offset page * LIMIT_PER_PAGE and inserts each entry of data.farmers as a
     * row of ktv_sna_lookup_farmer.
     */
    private void downloadFarmerPerPage(String districtName, int tpage, int page) {
        String baseUrl = KtvDbHelper.getKtvSetting("download_sna_alter");
        FarmerApi farmerApi = ApiClient.getRetrofitClient(baseUrl).create(FarmerApi.class);
        try {
            int offset = page * LIMIT_PER_PAGE;
            farmerApi.getFarmerByDistrict(districtName, offset, LIMIT_PER_PAGE).enqueue(new Callback<JsonObject>() {
                @Override public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.code() == 200) {
                        JsonObject body = response.body();
                        if (body != null) {
                            JsonObject data = body.getAsJsonObject("data");
                            if (data != null) {
                                JsonArray jsonArrayFacility = data.getAsJsonArray("farmers");
                                if (jsonArrayFacility != null && jsonArrayFacility.size() > 0) {
                                    KtvDbHelper instance = KtvDbHelper.getInstance();
                                    for (int k = 0; k < jsonArrayFacility.size(); k++) {
                                        JsonObject farmerObj = jsonArrayFacility.get(k).getAsJsonObject();
                                        // A JSON null becomes an empty string so each column gets
                                        // a value; the district written is the one from the
                                        // response, which shadows the requested district name
                                        // inside this callback.
                                        String farmerId = farmerObj.get("farmerid").isJsonNull()?"":farmerObj.get("farmerid").getAsString();
                                        String farmerName = farmerObj.get("farmername").isJsonNull()?"":farmerObj.get("farmername").getAsString();
                                        String districtName = farmerObj.get("districtname").isJsonNull()?"":farmerObj.get("districtname").getAsString();
                                        String subDistrictName = farmerObj.get("subdistrictname").isJsonNull()?"":farmerObj.get("subdistrictname").getAsString();
                                        String groupName = farmerObj.get("groupname").isJsonNull()?"":farmerObj.get("groupname").getAsString();
                                        String villageId = farmerObj.get("villageid").isJsonNull()?"":farmerObj.get("villageid").getAsString();
                                        String villageName = farmerObj.get("villagename").isJsonNull()?"":farmerObj.get("villagename").getAsString();

                                        try {
                                            // Values are quote-doubled before being concatenated;
                                            // a failed insert closes the dialog and is printed,
                                            // but the loop goes on with the next farmer.
                                            instance.execSql("insert into ktv_sna_lookup_farmer (FarmerID, FarmerName, GroupName, DistrictName, SubDistrictName, VillageName, VillageID" +
                                                    ") values('"+farmerId.replace("'","''")+"','" + farmerName.replace("'","''") + "','" +
                                                    groupName.replace("'","''") + "','"+districtName.replace("'","''")+"','" +
                                                    subDistrictName.replace("'","''")+"','"+villageName.replace("'","''") + "','" +
                                                    villageId.replace("'","''") + "');");

                                        } catch (Exception e) {
                                            if (progressDialog != null)
                                                progressDialog.dismiss();
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } else {
                                if (progressDialog != null)
                                    progressDialog.dismiss();
                                showToast2("Empty Data");
                            }
                            // The dialog closes when the response for the highest page index
                            // arrives, whatever the state of the other page requests.
                            if((page+1) >= tpage && progressDialog != null)
                                progressDialog.dismiss();
                        } else {
                            if (progressDialog != null)
                                progressDialog.dismiss();
                            showToast2("Empty Response");
                        }
                    } else {
                        if (progressDialog != null)
                            progressDialog.dismiss();
                        showToast2("Error: "+response.message());
                    }
                }

                @Override public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                    t.printStackTrace();
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    showToast2(t.getMessage());
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while creating or enqueueing the call land here; network
            // failures reach onFailure instead.
            e.printStackTrace();
            if (progressDialog != null)
                progressDialog.dismiss();
        }
    }

    /**
     * Page size for the farmer download, used both for the page count and for each request's
     * offset and limit.
     */
    private static final int LIMIT_PER_PAGE = 100;

    /**
     * Sets only the program and main event extras; from and isReadOnly are read in onCreate but
     * not set here.
     */
    public static Intent getStartIntent(Context context, String eventUid, String programUid) {
        Intent intent = new Intent(context, SubEventsActivityNewUI.class);
        intent.putExtra(ARG_PROGRAM_UID, programUid);
        intent.putExtra(ARG_MAIN_EVENT_UID, eventUid);
        return intent;
    }

    /**
     * Only a top pull does work; each early exit clears the spinner, and the final
     * setRefreshing(false) clears it on every path, so it disappears right after a request is
     * queued.
     */
    @Override public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // A request is still running: onResume reloads the list instead of queuing another
            // request.
            if (isRefreshing) {
                System.out.println("SUB already refreshing... returning");
                swipLayout.setRefreshing(false);
                Toast.makeText(this, R.string.request_pull_is_running, Toast.LENGTH_SHORT).show();
                onResume();
                return;
            } else if (System.currentTimeMillis() - lastCheckStatusDataTime < 30000) {
                swipLayout.setRefreshing(false);
                long time = 30000 - (System.currentTimeMillis() - lastCheckStatusDataTime);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(time);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(time) - minutes * 60;
                String t = ""+seconds+" "+getString(R.string.seconds);
                Toast.makeText(this, getString(R.string.please_wait_for_x_second,t), Toast.LENGTH_SHORT).show();
                return;
            }

            System.out.println("top");
            // Collects the uids of completed events whose StateFlow action is not SYNCED, joined
            // by ';', and the distinct program uids of those events joined the same way.
            String value = KtvDbHelper.getInstance().getValue("select group_concat(EventFlow.uid, ';') from EventFlow\n" +
                    "left join StateFlow on StateFlow.eventUid = eventflow.uid\n" +
                    "left join ProgramFlow on EventFlow.program = programflow.uId\n" +
                    "where stateflow.\"action\" <> \"SYNCED\" and EventFlow.status = 'COMPLETED'");

            String value2 = KtvDbHelper.getInstance().getValue("select group_concat(uid, ';') from \n" +
                    "(select DISTINCT programflow.uid from EventFlow\n" +
                    "left join StateFlow on StateFlow.eventUid = eventflow.uid\n" +
                    "left join ProgramFlow on EventFlow.program = programflow.uId\n" +
                    "where stateflow.\"action\" <> \"SYNCED\" and EventFlow.status = 'COMPLETED'\n" +
                    ")");

            // Only a non-empty event list starts the throttle window; with none, the user is told
            // all data is synced and the list reloads.
            if (value.length() > 0) {
                lastCheckStatusDataTime = System.currentTimeMillis();
            } else {
                swipLayout.setRefreshing(false);
                isRefreshing = false;
                Toast.makeText(this, R.string.all_data_already_sync, Toast.LENGTH_SHORT).show();
                onResume();
                return;
            }

            // The sync_download_event_url setting is used as a prefix, with ProgramUid, ExtUid and
            // UserName appended directly after it.
            String url = KtvDbHelper.getKtvSetting("sync_download_event_url")+"ProgramUid="+value2+"&ExtUid="+value+"&UserName="+AppHelper.getCurrUser();
            LogUtil.info(AppHelper.getCurrUser()+" # # call pull to refresh "+url);

            // Queues a DownloadDataWorker for the URL, passing
            // SyncKtvDownloadStatusEventWorker.class with it, and marks a refresh as running.
            UUID requestId = DownloadDataWorker.request(url, SyncKtvDownloadStatusEventWorker.class);
            isRefreshing = true;

            // Observes the work with this activity as lifecycle owner: a finished state clears the
            // flag and spinner, success reloads the list through onResume, and any other final
            // state toasts the worker's error output.
            WorkManager.getInstance(BoilerplateApplication.mContext)
                    .getWorkInfoByIdLiveData(requestId)
                    .observe(this, new Observer<WorkInfo>() {
                        @Override
                        public void onChanged(WorkInfo workInfo) {
                            WorkInfo.State status = workInfo.getState();
                            if (workInfo.getState().isFinished()) {
                                swipLayout.setRefreshing(false);
                                isRefreshing = false;
                                if (status == WorkInfo.State.SUCCEEDED) {
                                    workInfo.getOutputData();
                                    onResume();
                                } else {
                                    Data output = workInfo.getOutputData();
                                    Toast.makeText(SubEventsActivityNewUI.this, output.getString("error"), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                isRefreshing = true;
                            }
                        }
                    });

        }

        Log.d("MainActivity", "Refresh triggered at "
                + (direction == SwipyRefreshLayoutDirection.TOP ? "top" : "bottom"));
        swipLayout.setRefreshing(false);
    }

    /**
     * Reloads the sub-events on every resume, including the direct calls from onRefresh, and hides
     * the soft keyboard.
     */
    @Override protected void onResume() {
        super.onResume();

        hideKeyboard();
        subEventsPresenter.getEvent(getArgMainEventUid(), getArgProgramUid());
    }

    /**
     * Saves the spinner state read back in onCreate and the layout manager state under
     * LAYOUT_MANAGER_KEY.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_IS_REFRESHING, swipLayout.isRefreshing());
        outState.putParcelable(LAYOUT_MANAGER_KEY, rvList.getLayoutManager().onSaveInstanceState());
        super.onSaveInstanceState(outState);
    }

    /**
     * Replaces the adapter list with the presenter's result and shows the list and swipe layout
     * again after an empty state.
     */
    @Override public void onSuccess(List<ReportEntity> products) {
        mainEventAdapter.setProducts(products);
        mainEventAdapter.notifyDataSetChanged();

        layEmpty.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        swipLayout.setVisibility(View.VISIBLE);
    }

    private void setupRecyclerProduk() {
        rvList.setLayoutManager(new LinearLayoutManager(this));

        rvList.setAdapter(mainEventAdapter);
    }


    /**
     * Hides the keyboard 100 ms later through a Handler on the calling thread's looper rather than
     * at once.
     */
    private void hideKeyboard() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtil.hideKeyboard(SubEventsActivityNewUI.this);
            }
        }, 100);
    }

    /**
     * Reads the event and main event uids from the extras of the intent about to start, so it must
     * run after that intent is built; isNewEvent is true only for the Add tag.
     */
    private void sendTracking(Intent i, String tag) {
        String programUid = getArgProgramUid();
        String eventUid = i.getStringExtra("arg:eventUid");
        String mainEventUid = i.getStringExtra("arg:mainEventUid");
        trackingPresenter.sendTracking("Questionnaire Form "+KtvDbHelper.getUidtoName(programUid)+" "+tag+" : "+eventUid, "isNewEvent: "+(("Add".equalsIgnoreCase(tag))?"true":"false")+", mainEventUid: "+mainEventUid+", eventUid: "+eventUid+", programUid: "+programUid);
    }

    /**
     * Uses the program's display name from getUidtoName as both the toolbar title and the FAB
     * label.
     */
    private void updateButtonAndToolbar() {
        String param = KtvDbHelper.getUidtoName(getArgProgramUid());
        setupToolbar2(String.format(param));

        KtvDbHelper.getUidtoName(getArgProgramUid());
        String btnString = KtvDbHelper.getUidtoName(getArgProgramUid());
        fab_add_quesioner.setText(btnString);
    }

}
