/*
 * Shows the list of events for one program passed in the start intent, and lets the user add,
 * open, review, delete or pick events, filter and sort them, and push pending events to the
 * server. On each resume it rebuilds the Rx subscription and asks MainEventsPresenter for the
 * list; the presenter answers through onSuccess, onSuccessAppend or onEmpty, which swap between
 * the loader, empty and list views. Pulling down collects completed events still marked
 * IN_PROCESS, and checkStatusEvent and syncWorker work through them in batches via WorkManager,
 * sharing the isRefreshing, isCheckingStatus and mEventUidsToCheck fields. Flags read from the
 * program flow name decide whether the add button and the force-download menu entry appear. When
 * the intent carries a "from" value, tapping a row returns the event uid to the caller as an
 * activity result instead of opening it.
 */
package com.quatalia.farmxtension.ui.main_events;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.KtvSyncEvent;
import com.quatalia.farmxtension.KtvSyncEventInterface;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.remote.worker.DownloadDataWorker;
import com.quatalia.farmxtension.data.remote.worker.SyncKtvDownloadEventWorker;
import com.quatalia.farmxtension.ui.adapter.MainEventAdapter;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.coaching_task.FormSectionCoachingTaskActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.ui.geotrace.GeoMapsActivity;
import com.quatalia.farmxtension.ui.questioner.FormSectionActivity;
import com.quatalia.farmxtension.ui.review_events.ReviewEventsActivity;
import com.quatalia.farmxtension.ui.sub_events.SubEventsActivity;
import com.quatalia.farmxtension.ui.synchronize.SyncActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.ExtUtilsKt;
import com.quatalia.farmxtension.util.NetworkUtil;
import com.quatalia.farmxtension.util.TranslationUtil;
import com.quatalia.farmxtension.util.ViewUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.ui.models.Picker;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

import rx.subscriptions.CompositeSubscription;

public class MainEventsActivity extends BaseActivity implements SwipyRefreshLayout.OnRefreshListener, MainEventsMvpView, EventFilterDialog.OnFilterAppliedListener {
    public static final String LAYOUT_MANAGER_KEY = "LAYOUT_MANAGER_KEY";
    /**
     * Intent extra key for the program whose events are listed; getArgProgramUid reads it back on
     * every use.
     */
    private static final String ARG_PROGRAM_UID = "arg:programUid";
    /**
     * Bundle key for the swipe layout's refreshing state, written in onSaveInstanceState and read
     * in onCreate.
     */
    private static final String STATE_IS_REFRESHING = "state:isRefreshing";
    final String className = MainEventsActivity.class.getSimpleName();
    /**
     * True while a batch of pending events is being synced; onRefresh checks it so a second pull
     * does not start a parallel batch.
     */
    Boolean isCheckingStatus = false;
    /**
     * Created on first use in filterClick and then kept, so the dialog instance is reused on later
     * opens.
     */
    EventFilterDialog eventFilterDialog;

    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.tvSort)
    TextView tvSort;
    @BindView(R.id.ly_filter_sort)
    LinearLayout lyFilterSort;
    @BindView(R.id.layLoader)
    RelativeLayout layLoader;
    @BindView(R.id.layEmpty)
    LinearLayout layEmpty;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.swipe_layout)
    SwipyRefreshLayout swipLayout;

    @BindView(R.id.ivFiltered)
    ImageView ivFiltered;

    @BindView(R.id.lay_add_quesioner)
    RelativeLayout lay_add_quesioner;
    @BindView(R.id.btn_add_quesioner)
    TextView btn_add_quesioner;
    @BindView(R.id.lbl_add_quesioner)
    TextView lbl_add_quesioner;
    @Inject
    MainEventsPresenter mainEventsPresenter;
    @Inject
    MainEventAdapter mainEventAdapter;
    @Inject
    TrackingPresenter trackingPresenter;
    private CompositeSubscription subscription;
    /**
     * Time in milliseconds when the last status check started; onRefresh uses it for a 30 second
     * cooldown between pulls.
     */
    private long lastCheckStatusDataTime;

    /**
     * Maps option set uid to keyword, filled by onFilterApplied and passed to every getEvent call
     * so paging and sorting keep the active filter.
     */
    private HashMap<String, String> filter = new HashMap<>();
    /**
     * Sort direction for getEvent, either "DESC" or "ASC", switched by sortProduct.
     */
    private String orderDirection = "DESC";
    /**
     * Last choice from the sort popup ("0" or "1"), passed back so the popup shows the current
     * selection.
     */
    private String currentFilter = "0";
    /**
     * When true the add questionnaire bar is hidden; computed in onCreate from markers in the
     * program flow name.
     */
    private boolean isNoAdd = false;
    /**
     * When true onCreateOptionsMenu shows the force download menu item.
     */
    private boolean isDLC = false;
    /**
     * Set while a top pull sync is running; a second pull during that time is refused with a
     * toast.
     */
    private boolean isRefreshing = false;
    /**
     * True when the activity was opened to pick an event; passed to the presenter and hides the
     * add bar.
     */
    private boolean isPickEvent = false;
    /**
     * Rows returned by execSql2 for pending events, each a HashMap whose "uId" key holds the event
     * uid; checkStatusEvent removes entries from the front as it builds batches.
     */
    private ArrayList mEventUidsToCheck = new ArrayList<>();

    /**
     * Callers must use this so the program uid ends up under ARG_PROGRAM_UID, the only place the
     * activity reads it from.
     */
    public static Intent getStartIntent(Context context, String programUid) {
        Intent intent = new Intent(context, MainEventsActivity.class);
        intent.putExtra(ARG_PROGRAM_UID, programUid);
        return intent;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // setOptionalIconsVisible is only reachable on MenuBuilder; calling it makes icons show
        // for items in the overflow menu too.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.setOptionalIconsVisible(true);
        }
        getMenuInflater().inflate(R.menu.menu_main_event, menu);
        // The force download entry is declared in the menu resource but shown only when isDLC was
        // set in onCreate.
        if (isDLC) {
            MenuItem item = menu.findItem(R.id.action_force_download);
            if (item != null) {
                item.setVisible(true);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @OnClick(R.id.ivFiltered)
    void filterClick(View view) {
        // Re-registering the listener on each open keeps callbacks pointed at this activity even
        // though the dialog object is reused.
        if (eventFilterDialog == null) eventFilterDialog = new EventFilterDialog(getArgProgramUid());
        eventFilterDialog.setFilterListener(this);
        FragmentManager manager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        eventFilterDialog.show(manager, EventFilterDialog.TAG);

    }

    public String getArgProgramUid() {
        return getIntent().getStringExtra(ARG_PROGRAM_UID);
    }

    /**
     * Caller supplied mode such as "trans" or "collection"; any non-empty value puts the screen in
     * pick mode and selects the result code in onClickSelected.
     */
    public String getIsFrom() {
        return getIntent().getStringExtra("from");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before setContentView and the listeners below, because the presenters
        // and adapter fields are used immediately after.
        activityComponent().inject(this);
        setContentView(R.layout.activity_main_events);
        ButterKnife.bind(this);
        // The subscription holds every getEvent request; onResume replaces it and onDestroy
        // unsubscribes it.
        subscription = new CompositeSubscription();
        updateButtonAndToolbar();
        tvFilter.setText(getString(R.string.product_lbl_filter));
        tvSort.setText(getString(R.string.product_lbl_sort));
        swipLayout.setOnRefreshListener(this);
        swipLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        lay_add_quesioner.setVisibility(View.VISIBLE);

        // The program flow name carries marker substrings that switch screen features; the uid is
        // quoted through sqlQuote because it is concatenated into the SQL text.
        String hiddenState = KtvDbHelper.getInstance().getValue("select name from programflow where uid = " + sqlQuote(getArgProgramUid()));
        if (hiddenState != null) {

            // Both flags are set from whether the name contains the _NOADD marker; the group and
            // partner rules below may then narrow isNoAdd.
            isNoAdd = hiddenState.contains("_NOADD");
            isDLC = hiddenState.contains("_NOADD");
            if (isNoAdd) {
                //_GROUP_ID=
                if (hiddenState.contains("_GROUP_ID=")) {
                    String questionerGroup = KtvDbHelper.getKtvSetting("questioner_group");
                    String[] questionerGroupAllowed = hiddenState.split("_GROUP_ID=");

                    // Split yields fewer than two parts when nothing follows the marker, in which
                    // case isNoAdd keeps its true value.
                    if (questionerGroupAllowed.length >= 2) {
                        isNoAdd = Arrays.asList(questionerGroupAllowed[1].split(","))
                                .contains(questionerGroup);
                    }
                    //_PARTNER_ID
                } else if (hiddenState.contains("_PARTNER_ID")) {
                    String partnerID = KtvDbHelper.getKtvSetting("partner_id");
                    // The name is stripped of spaces and lowercased before searching, so the
                    // marker matches regardless of case and spacing; the partner id itself is
                    // compared as stored.
                    String partnerallowed = hiddenState.replaceAll(" ", "");
                    partnerallowed = partnerallowed.toLowerCase();
                    int start = partnerallowed.indexOf("_partner_id=");
                    // indexOf returns -1 when absent and 0 when the name starts with the marker;
                    // only a match after position 0 is used.
                    if (start > 0) {
                        try {
                            String idpartner = partnerallowed.substring(start + "_partner_id=".length());
                            // Wrapping the list and the id in commas makes the match exact:
                            // ",12,34," contains ",34," for partner 34, but partner 3 searches
                            // ",3," and is not matched.
                            idpartner = "," + idpartner + ",";
                            // With an empty partner id isNoAdd keeps its true value from the
                            // _NOADD check.
                            if (partnerID.length() > 0) {
                                isNoAdd = idpartner.contains("," + partnerID + ",");

                            }
                        } catch (Exception e) {
                            System.out.println(e);

                        }

                    }
                }
            }
        }

        if (isNoAdd) {
            lay_add_quesioner.setVisibility(View.GONE);
        }
        // Before creating a new event the local and online metadata versions stored in ktv_setting
        // are compared; if checkMetadata rejects them, the user is warned and may sync first or
        // continue anyway.
        btn_add_quesioner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String localVer = KtvDbHelper.getInstance().getValue("SELECT setting_value FROM ktv_setting WHERE setting_key = 'local_metadata_version'");
                String onlineVer = KtvDbHelper.getInstance().getValue("SELECT setting_value FROM ktv_setting WHERE setting_key = 'online_metadata_version'");

                if (KtvDbHelper.checkMetadata(localVer, onlineVer)) {

                    continueWithOutUpdateMetadata();

                } else {

                    // Empty versions are shown as "-" in the warning. The first button opens the
                    // sync screen, the second proceeds exactly as the up-to-date path does.
                    DialogFactory.createSimpleWarningWithListener(MainEventsActivity.this, getString(R.string.metadata_outdated, ((TextUtils.isEmpty(localVer)) ? "-" : localVer), ((TextUtils.isEmpty(onlineVer)) ? "-" : onlineVer)), getString(R.string.update_metadata), getString(R.string.btn_continue), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {

                            Intent intent = SyncActivity.getStartIntent(MainEventsActivity.this);
                            startActivity(intent);

                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {

                            continueWithOutUpdateMetadata();

                        }
                    }).show();

                }
            }
        });

        // One listener serves both row actions and pick mode; actionID -1 is a plain row tap,
        // other values are menu item ids from the row popup.
        mainEventAdapter.setClickListener(new MainEventAdapter.onPopUpclickListener() {
            @Override
            public void onClick(int actionID, final ReportEntity myBaseItem) {
                // Row tap: the target screen depends on the program's flow name markers and on how
                // many child programs its picker has.
                if (actionID == -1) {
                    Picker ktvProgram = KtvDbHelper.getInstance().getKtvProgram();
                    String mProgramUid = myBaseItem.getProgramUid();
                    Picker picker = ktvProgram.getPicker(mProgramUid);

                    String _hiddenRole = KtvDbHelper.getInstance().getValue("select name from programflow where uid = " + sqlQuote(mProgramUid));
                    // For read-only programs other than the hard-coded program uid, a SYNCED event
                    // opens in review and any other state opens the form with the final argument
                    // false.
                    if (_hiddenRole.contains("_READONLY") && !"Ak2kRtujkPg".equals(mProgramUid)) {
                        Intent intent;
                        String stateF = KtvDbHelper.getInstance().getValue("select action from StateFlow where eventUid = " + sqlQuote(myBaseItem.getEventUid()));
                        if (stateF.equalsIgnoreCase("SYNCED")) {
                            intent = ReviewEventsActivity.getStartIntent(MainEventsActivity.this, myBaseItem.getEventUid());
                        } else {
                            intent = FormSectionActivity.getOpenEventIntent(MainEventsActivity.this,
                                    null, myBaseItem.getEventUid(),
                                    false);
                        }
                        sendTracking(intent, "Edit");
                        startActivity(intent);
                    } else {
                        // More than one child program leads to a menu of sub-programs for the
                        // event; exactly one child decides by its own name; no picker or no
                        // children opens the form directly.
                        if (picker != null && picker.getChildren().size() > 1) {
                            //edit main event menu
                            Intent intentMainEdit = MainEventMenuActivity.getStartIntent(MainEventsActivity.this, myBaseItem.getEventUid());
                            startActivity(intentMainEdit);
                        } else if (picker != null && picker.getChildren().size() == 1) {
                            Picker mPicker = picker.getChildren().get(0);
                            String pState = KtvDbHelper.getInstance().getValue("select name from programflow where uid = " + sqlQuote(mPicker.getId()));
                            int _findHide = pState.indexOf("_HIDE");
                            // The child opens the form only when "_HIDE" appears after the first
                            // character of its flow name; otherwise the event opens in review.
                            if (_findHide > 0) {
                                Intent intentQsions = FormSectionActivity.getOpenEventIntent(MainEventsActivity.this,
                                        myBaseItem.getEventUid());
                                sendTracking(intentQsions, "Edit");
                                startActivity(intentQsions);
                            } else {
                                Intent intent = ReviewEventsActivity.getStartIntent(MainEventsActivity.this, myBaseItem.getEventUid());
                                startActivity(intent);
                            }
                        } else {
                            Intent intentQsions = FormSectionActivity.getOpenEventIntent(MainEventsActivity.this,
                                    myBaseItem.getEventUid());
                            sendTracking(intentQsions, "Edit");
                            startActivity(intentQsions);
                        }
                    }
                } else if (actionID == R.id.action_edit_event) {
                    Intent intentQsions = FormSectionActivity.getOpenEventIntent(MainEventsActivity.this,
                            myBaseItem.getEventUid());
                    sendTracking(intentQsions, "Edit");
                    startActivity(intentQsions);
                } else if (actionID == R.id.action_review_event) {
                    Intent intent = ReviewEventsActivity.getStartIntent(MainEventsActivity.this, myBaseItem.getEventUid());
                    startActivity(intent);
                } else if (actionID == R.id.action_coaching_event) {
                    // Coaching opens the sub-event list with the hard-coded program uid passed as
                    // the second argument.
                    Intent intent2 = SubEventsActivity.getStartIntent(MainEventsActivity.this, myBaseItem.getEventUid(), "bS3dvUaGP65");
                    startActivity(intent2);
                } else if (actionID == R.id.action_delete_event) {
                    String prompt = getString(R.string.delete_warning_prompt);
                    AlertDialog.Builder adb = new AlertDialog.Builder(MainEventsActivity.this);
                    adb.setTitle(R.string.dlg_lbl_warning)
                            .setIcon(R.drawable.ic_warning_yellow_24dp)
                            .setMessage(prompt)
                            .setPositiveButton(R.string.delete, (dialog, which) -> {
                                KtvDbHelper.getInstance().deleteEvent(myBaseItem.getEventUid());
                                mainEventAdapter.getProducts().remove(myBaseItem);
                                mainEventAdapter.notifyDataSetChanged();
                                trackingPresenter.sendTracking("Delete " + KtvDbHelper.getUidtoName(myBaseItem.getProgramUid()) + " : " + myBaseItem.getEventUid(), "programUid: " + myBaseItem.getProgramUid());
                                dialog.dismiss();
                            })
                            .setNegativeButton(R.string.dialog_action_cancel, (dialog, which) -> {
                                dialog.dismiss();
                            }).show();
                } else if (actionID == R.id.action_view_farm) {
                    // The farm picker lists entries for this event; choosing one opens the
                    // coaching task form with the chosen model's main uid, event uid, garden and
                    // survey numbers.
                    Dialog d = DialogFactory.createFarmPicker(MainEventsActivity.this,
                            getString(R.string.menu_view_farm),
                            myBaseItem.getEventUid(), false,
                            (which, dialog, model) -> {
                                Intent intents = FormSectionCoachingTaskActivity.getOpenEventIntent(
                                        MainEventsActivity.this,
                                        model.getMainUid(), model.getEventUid(), true,
                                        model.getGardenNr(), model.getSurveyNr());
                                startActivity(intents);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            });
                    d.show();
                }
            }

            // In pick mode a row tap ends the activity and returns the event uid under "eventUid";
            // the result code tells the caller where the pick came from: 1005 for "trans", 1007
            // for "collection", 1006 otherwise.
            @Override
            public void onClickSelected(int actionID, final ReportEntity myBaseItem) {
                Intent data;
                if (getIsFrom().equalsIgnoreCase("trans")) {
                    data = new Intent();
                    data.putExtra("eventUid", myBaseItem.getEventUid());
                    setResult(1005, data);
                    finish();
                } else if (getIsFrom().equalsIgnoreCase("collection")) {
                    data = new Intent();
                    data.putExtra("eventUid", myBaseItem.getEventUid());
                    setResult(1007, data);
                    finish();
                } else {
                    data = new Intent();
                    data.putExtra("eventUid", myBaseItem.getEventUid());
                    setResult(1006, data);
                    finish();
                }
            }
        });
        setupRecyclerProduk();

        mainEventsPresenter.attachView(this);

        String programUid = getArgProgramUid();
        trackingPresenter.attachView(this);
        trackingPresenter.sendTracking(KtvDbHelper.getUidtoName(programUid) + " List", "programUid: "+programUid);
        // After a configuration change the spinner state is restored; it is posted so it applies
        // once the swipe layout has been laid out.
        if (savedInstanceState != null) {
            swipLayout.post(() ->
                    swipLayout.setRefreshing(savedInstanceState.getBoolean(STATE_IS_REFRESHING, false)));
        }

        // Pick mode hides the add bar and tells the adapter where the screen was opened from.
        if (getIsFrom()!=null && !getIsFrom().isEmpty()){
            isPickEvent = true;
            lay_add_quesioner.setVisibility(View.GONE);
            mainEventAdapter.setIsFrom(getIsFrom());
        }

        TranslationUtil.setUpTranslationActivity(this);
    }

    /**
     * String.valueOf turns null into the text "null", and sqlEscapeString wraps the value in
     * single quotes doubling inner quotes, so "ab'c" becomes 'ab''c' and can be concatenated into
     * SQL.
     */
    private static String sqlQuote(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Shared by the metadata-current path and the continue button; a null intent from
     * getNewMainEventIntent leads to a toast instead of a crash.
     */
    private void continueWithOutUpdateMetadata() {
        Intent intent = FormSectionActivity.getNewMainEventIntent(this, getArgProgramUid());
        if (intent != null) {
            sendTracking(intent, "Add");
            startActivity(intent);
        } else {
            Toast.makeText(this, "Cannot start activity.", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Shows a blocking info dialog, enqueues a download worker for this program and watches it;
     * the dialog is closed when the work finishes.
     */
    private void downloadProgramDLC() {
        Dialog la = DialogFactory.createGenericInfoDialog(this, getString(R.string.downloading_data));
        la.show();
        String allprogram = getArgProgramUid();
        // For the hard-coded program uid a second program uid is appended with ";" so both are
        // downloaded in one request.
        if ("Ak2kRtujkPg".equals(allprogram)) {
            allprogram = allprogram + ";FdAnJ11pw4L";
        }

        // The request URL is built from the sync_download_event_url setting plus ProgramUid,
        // DateTimeFilter=0 and the current user name.
        UUID idMain = DownloadDataWorker.request(KtvDbHelper.getKtvSetting("sync_download_event_url") + "ProgramUid=" + allprogram + "&DateTimeFilter=0&UserName=" + AppHelper.getCurrUser(), SyncKtvDownloadEventWorker.class);

        final Dialog finalLa = la;
        // The observer is bound to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(idMain).observe(this, new Observer<WorkInfo>() {
            @Override
            public void onChanged(final WorkInfo workInfo) {
                WorkInfo.State fStatus = workInfo.getState();
                if (workInfo.getState().isFinished()) {
                    Data output = workInfo.getOutputData();
                    // On success onResume is called directly to reload the list with the
                    // downloaded data; on failure the worker's "error" output is shown in a
                    // dialog.
                    if (fStatus == WorkInfo.State.SUCCEEDED) {
                        if (finalLa != null) {
                            finalLa.dismiss();
                        }
                        onResume();
                    } else {
                        if (finalLa != null) finalLa.dismiss();
                        DialogFactory.createGenericInfoDialog(MainEventsActivity.this, output.getString("error")).show();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching both presenters and unsubscribing stops pending results from reaching
        // destroyed views.
        mainEventsPresenter.detachView();
        trackingPresenter.detachView();
        if (!subscription.isUnsubscribed()) subscription.unsubscribe();
    }

    @Override
    public void onEmpty() {
        // An empty result clears rows left from an earlier load before the empty state is shown.
        mainEventAdapter.setProducts(new ArrayList<>());
        mainEventAdapter.notifyDataSetChanged();
        hideLoader(true);
    }

    @Override
    public void onError(String message) {
        Log.e("TAG", "onProductError: " + message);
    }

    @Override
    public void onFilterApplied(List<String> optionSetUid, List<String> keyword) {
        filter.clear();
        if (keyword != null && keyword.size() > 0) {
            for (int i = 0; i < keyword.size(); i++) {
                filter.put(optionSetUid.get(i), keyword.get(i));
            }
        }

        showLoader();
        // The filtered query starts from scratch with the same flags as onResume, so the adapter's
        // rows are replaced.
        subscription.add(mainEventsPresenter.getEvent(getArgProgramUid(), orderDirection, filter, getApplicationContext(), true, isPickEvent));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_new_product) {
            Intent intent = FormSectionActivity.getNewMainEventIntent(this, getArgProgramUid());
            if (intent != null) {
                sendTracking(intent, "Add");
                startActivity(intent);
            } else {
                Toast.makeText(this, "Cannot start activity.", Toast.LENGTH_SHORT)
                        .show();
            }
        } else if (item.getItemId() == R.id.action_map) {
            startActivity(new Intent(this, GeoMapsActivity.class));
        } else if (item.getItemId() == R.id.action_filter) {
            filterClick(null);
        } else if (item.getItemId() == R.id.action_sort) {
            sortProduct();
        } else if (item.getItemId() == R.id.action_force_download) {
            downloadProgramDLC();
        } else {
            // Any item not matched above, including the toolbar home button, closes the activity.
            finish();
        }
        return true;
    }

    /**
     * Reads the event uids from the intent's "arg:eventUid" and "arg:mainEventUid" extras, so it
     * must be called with an intent already built by FormSectionActivity or ReviewEventsActivity;
     * isNewEvent is "true" only for viewType "Add", ignoring case.
     */
    private void sendTracking(Intent intent, String viewType) {
        String programUid = getArgProgramUid();
        String eventUid = intent.getStringExtra("arg:eventUid");
        String mainEventUid = intent.getStringExtra("arg:mainEventUid");
        String isNewEvent = "add".equalsIgnoreCase(viewType) ? "true" : "false";
        trackingPresenter.sendTracking("Questionnaire Form "+viewType+" "+KtvDbHelper.getUidtoName(programUid)+" : "+eventUid,
                "isNewEvent: "+isNewEvent+", mainEventUid: "+ mainEventUid +", eventUid: "+ eventUid +", programUid: "+programUid);
    }


    /**
     * Pulling from the top syncs pending events; pulling from the bottom loads more rows.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {

            // Refused while a batch is already syncing so the same events are not sent twice.
            if (isRefreshing) {
                System.out.println("MAIN already refreshing... returning");
                swipLayout.setRefreshing(false);
                Toast.makeText(this, R.string.request_pull_is_running, Toast.LENGTH_SHORT).show();
                return;
            }
            // Cooldown of 30 seconds since the last check started. With 12,500 ms elapsed,
            // duration is 17,500 ms, toSeconds gives 17, minus 0 whole minutes, so the toast asks
            // to wait 17 seconds.
            if ((System.currentTimeMillis() - lastCheckStatusDataTime) < (long) 30 * 1000) {
                long duration = ((long) 30 * 1000) - (System.currentTimeMillis() - lastCheckStatusDataTime);
                swipLayout.setRefreshing(false);
                // remaining seconds within the current minute
                long text = TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration));
                Toast.makeText(this, getString(R.string.please_wait_for_x_second, text + " " + getString(R.string.seconds)), Toast.LENGTH_SHORT).show();
                return;
            }

            System.out.println("top");
            try {
                // Collects completed events whose state is still IN_PROCESS, for this program and
                // for child programs whose flow name ends in HIDE, matching the program set used
                // in checkStatusEvent.
                ArrayList stateUnreg =
                        KtvDbHelper.getInstance().execSql2("select EventFlow.uid from EventFlow\n" +
                                "left join StateFlow on StateFlow.eventUid = eventflow.uid\n" +
                                "left join ProgramFlow on EventFlow.program = programflow.uId\n" +
                                "where stateflow.\"action\" == \"IN_PROCESS\"  and EventFlow.status = 'COMPLETED' \n" +
                                "and programflow.uid in (\n" +
                                "\tselect " + sqlQuote(getArgProgramUid()) + " programuid \n" +
                                "\tunion\n" +
                                "\tselect pf.uid programuid from ktv_programs kp \n" +
                                "\tleft join ProgramFlow pf on pf.uid = kp.programuid \n" +
                                "\twhere kp.parent_uid = " + sqlQuote(getArgProgramUid()) + " and pf.name like '%HIDE'\n" +
                                ")");
                mEventUidsToCheck.addAll(stateUnreg);
            } catch (Exception e) {
            }
            // Pending events start a batch sync unless one is already running; with none pending
            // the spinner stops, a toast reports all data synced and the list reloads.
            if (mEventUidsToCheck.size() > 0) {
                if (!isCheckingStatus)
                    checkStatusEvent(mEventUidsToCheck);
            } else {
                isRefreshing = false;
                swipLayout.setRefreshing(false);
                Toast.makeText(this, R.string.all_data_already_sync, Toast.LENGTH_SHORT).show();
                onResume();
            }
        } else {

            showLoader();
            // Differs from the other getEvent calls only in passing false as the fifth argument;
            // the spinner is stopped right away and showLoader covers the list while the request
            // runs.
            subscription.add(mainEventsPresenter.getEvent(getArgProgramUid(), orderDirection, filter, getApplicationContext(), false, isPickEvent));
            System.out.println("bottom");
            swipLayout.setRefreshing(false);
        }
        Log.d("MainActivity", "Refresh triggered at "
                + (direction == SwipyRefreshLayoutDirection.TOP ? "top" : "bottom"));

    }


    /**
     * Takes up to 20 pending entries off the front of the list into a ";" separated buffer and
     * starts a sync for the first of them. With three pending rows a, b and c the buffer becomes
     * "a;b;c;" and the list is left empty.
     */
    private void checkStatusEvent(ArrayList stateUnreg) {
        // The flags and timestamp are set before any work so onRefresh refuses parallel pulls and
        // the cooldown counts from here.
        isCheckingStatus = true;
        isRefreshing = true;
        lastCheckStatusDataTime = System.currentTimeMillis();
        String sql = "select group_concat(programuid, ';') from (\n" +
                "\tselect " + sqlQuote(getArgProgramUid()) + " programuid \n" +
                "\tunion\n" +
                "\tselect pf.uid programuid from ktv_programs kp \n" +
                "\tleft join ProgramFlow pf on pf.uid = kp.programuid \n" +
                "\twhere kp.parent_uid = " + sqlQuote(getArgProgramUid()) + " and pf.name like '%HIDE' )";
        String _programUids = KtvDbHelper.getInstance().getValue(sql);
        String mainEventUid = "";

        StringBuffer eventUids = new StringBuffer();
        for (int m = 0; m < 20; m++) {
            if (stateUnreg.size() > 0) {
                // Each row is a HashMap from execSql2 and the uid sits under the key "uId";
                // remove(0) consumes the row so the next call starts with the following ones.
                eventUids.append(((HashMap) stateUnreg.remove(0)).get("uId"));
                eventUids.append(";");
            }
        }
        // A sync is started only when a KtvSyncEventInterface instance exists and the device is
        // online; progress then continues in syncWorker.
        if (KtvSyncEvent.getInstance() instanceof KtvSyncEventInterface && NetworkUtil.isNetworkConnected(this)) {
            mainEventUid = eventUids.toString().split(";")[0];
            // If checkStateFlow rejects the event, the list is reloaded instead; since
            // lastCheckStatusDataTime was set at the top of this method, less than a second has
            // normally passed, so the flags are reset and the user is asked to wait about 19
            // seconds out of a 20 second window.
            if (ExtUtilsKt.checkStateFlow(mainEventUid)) {
                UUID idMain = KtvSyncEvent.getInstance().syncMain(mainEventUid);
                syncWorker(idMain, eventUids);
            } else {
                onResume();
                if ((System.currentTimeMillis() - lastCheckStatusDataTime) < (long) 1000) {
                    isRefreshing = false;
                    isCheckingStatus = false;
                    swipLayout.setRefreshing(false);
                    long duration = ((long) 20 * 1000) - (System.currentTimeMillis() - lastCheckStatusDataTime);
                    // remaining seconds within the current minute
                    long text = TimeUnit.MILLISECONDS.toSeconds(duration) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration));
                    Toast.makeText(this, getString(R.string.please_wait_for_x_second, text + " " + getString(R.string.seconds)), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        // Offline, the flags are cleared so a later pull can start, and the first event of the
        // batch is marked TO_UPDATE in stateflow.
        if (!NetworkUtil.isNetworkConnected(this)) {
            isRefreshing = false;
            isCheckingStatus = false;
            swipLayout.setRefreshing(false);
            mainEventUid = eventUids.toString().split(";")[0];
            try {
                KtvDbHelper.getInstance().execSql2("update stateflow set `action` = 'TO_UPDATE' where eventUid = " + sqlQuote(mainEventUid));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideKeyboard();
        // An unsubscribed CompositeSubscription immediately unsubscribes anything added later, so
        // a fresh one is created after dropping earlier requests; otherwise the new getEvent call
        // would never deliver results.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = new CompositeSubscription();
        }
        showLoader();
        // Every return to the screen reloads the first page with the current sort, filter and pick
        // mode.
        subscription.add(mainEventsPresenter.getEvent(getArgProgramUid(), orderDirection, filter, getApplicationContext(), true, isPickEvent));
    }

    private void hideKeyboard() {
        // Hiding is delayed 100 ms so it runs after the window has regained focus.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtil.hideKeyboard(MainEventsActivity.this);
            }
        }, 100);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //save IsRefreshing Flag
        outState.putBoolean(STATE_IS_REFRESHING, swipLayout.isRefreshing());
        // The layout manager state is stored under LAYOUT_MANAGER_KEY together with the refreshing
        // flag.
        outState.putParcelable(LAYOUT_MANAGER_KEY, rvList.getLayoutManager().onSaveInstanceState());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSuccess(List<ReportEntity> stringList) {
        mainEventAdapter.setProducts(stringList);
        Log.d("respon List farmer ", " " + new Gson().toJson(stringList));
        mainEventAdapter.notifyDataSetChanged();
        // Rows are replaced, not appended; an empty list switches to the empty state.
        hideLoader(stringList.isEmpty());
    }

    @Override
    public void onSuccessAppend(List<ReportEntity> stringList) {
        // An empty page leaves the rows as they are and reports there is no more data;
        // hideLoader(false) keeps the list visible in both cases.
        if (stringList.size() > 0) {
            mainEventAdapter.addProducts(stringList);
            mainEventAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(this, R.string.no_more_data, Toast.LENGTH_SHORT).show();
        }
        hideLoader(false);
    }

    @OnClick(R.id.tvSort)
    void sortProduct() {
        List<String> _filterType = new ArrayList<>();
        _filterType.add("0");
        _filterType.add("1");

        List<String> _filterValue = Arrays.asList(getResources().getStringArray(R.array.sort_options));
        DialogFactory.showPopupDialog(this, getString(R.string.product_lbl_sort), _filterType, _filterValue, currentFilter, new DialogFactory.MyPopupDialogListener() {
            @Override
            public void onSelectionListener(String selected) {
                currentFilter = selected;
                if (selected.equals("0")) {
                    orderDirection = "DESC";
                } else {
                    orderDirection = "ASC";
                }
                showLoader();
                subscription.add(mainEventsPresenter.getEvent(getArgProgramUid(), orderDirection, filter, getApplicationContext(), true, isPickEvent));
            }
        });
    }

    /**
     * Loader, empty layout and list are mutually exclusive: showLoader shows only the loader,
     * hideLoader shows either the empty layout or the list.
     */
    private void showLoader() {
        layLoader.setVisibility(View.VISIBLE);
        layEmpty.setVisibility(View.GONE);
        swipLayout.setVisibility(View.GONE);
    }

    private void hideLoader(boolean empty) {
        layLoader.setVisibility(View.GONE);
        layEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        swipLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        Log.e("LOADER", "EMPTY: " + empty + ", " + swipLayout.getHeight());
    }

    private void setupRecyclerProduk() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mainEventAdapter);
    }

    /**
     * Titles the screen and the add bar with the program name, then finds the program's icon in
     * the program picker tree.
     */
    private void updateButtonAndToolbar() {
        setupToolbar2(getString(R.string.title_list_event_program, KtvDbHelper.getUidtoName(getArgProgramUid())));
        lyFilterSort.setVisibility(View.GONE);

        lbl_add_quesioner.setText(getString(R.string.create) + " " + KtvDbHelper.getUidtoName(getArgProgramUid()));
        Picker ktvProgram = KtvDbHelper.getInstance().getKtvProgram();
        // Searches the top level of the picker tree, then each child's children, and stops at the
        // first picker whose id equals the program uid; with no match the label keeps no icon.
        for (int nPicker = 0; nPicker < ktvProgram.getChildren().size(); nPicker++) {
            Picker picker = ktvProgram.getChildren().get(nPicker);
            if (picker.getId().equals(getArgProgramUid())) {
                int drawable = R.drawable.ic_all_program;
                // The picker hint is an image file name used as a drawable name: "Farm_Survey.PNG"
                // becomes "farm_survey.png" and then "farm_survey"; getIdentifier returns 0 when
                // no such drawable exists, which falls back to ic_all_program.
                String imgResource = picker.getHint().toLowerCase().replace(".png", "");
                int resId = getResources().getIdentifier(imgResource, "drawable", getPackageName());
                drawable = resId != 0 ? resId : drawable;
                Drawable d = getResources().getDrawable(drawable);
                int height = d.getIntrinsicHeight();
                // setCompoundDrawables draws using the drawable's bounds, so they are set to its
                // intrinsic size first.
                d.setBounds(0, 0, d.getIntrinsicWidth(), height);
                lbl_add_quesioner.setCompoundDrawables(d, null, null, null);
                break;
            } else {
                boolean isFound = false;
                for (int nChildPicker = 0; nChildPicker < picker.getChildren().size(); nChildPicker++) {
                    Picker mPicker = picker.getChildren().get(nChildPicker);
                    if (mPicker.getId().equals(getArgProgramUid())) {
                        int drawable = R.drawable.ic_all_program;
                        String imgResource = mPicker.getHint().toLowerCase().replace(".png", "");
                        int resId = getResources().getIdentifier(imgResource, "drawable", getPackageName());
                        drawable = resId != 0 ? resId : drawable;
                        Drawable d = getResources().getDrawable(drawable);
                        int height = d.getIntrinsicHeight();
                        d.setBounds(0, 0, d.getIntrinsicWidth(), height);
                        lbl_add_quesioner.setCompoundDrawables(d, null, null, null);
                        isFound = true;
                        break;
                    }
                }
                if (isFound) break;
            }
        }
    }

    /**
     * Watches one sync work item and chains the next batch when it finishes, or marks the event
     * TO_UPDATE if the work is stuck waiting with no network.
     */
    public void syncWorker(UUID idMain, StringBuffer buffer) {
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(idMain).observe(MainEventsActivity.this, new Observer<WorkInfo>() {
            @Override
            public void onChanged(final WorkInfo workInfo) {
                WorkInfo.State fStatus = workInfo.getState();
                if (workInfo.getState().isFinished()) {
                    // While pending entries remain, the list is reloaded, one more entry is
                    // dropped from the front and the next batch is started, so batches run one
                    // after another rather than in parallel.
                    if (mEventUidsToCheck.size() > 0) {
                        onResume();
                        mEventUidsToCheck.remove(0);
                        checkStatusEvent(mEventUidsToCheck);
                    } else {
                        swipLayout.setRefreshing(false);
                        isRefreshing = false;
                        isCheckingStatus = false;
                        if (fStatus == WorkInfo.State.SUCCEEDED) {
                            Data output = workInfo.getOutputData();
                            onResume();
                        } else {
                            String serror = workInfo.getOutputData().getString("error");
                            if (serror==null || serror.isEmpty()) serror = "Unknown Error";
                            Toast.makeText(MainEventsActivity.this, serror, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // Any unfinished state keeps isRefreshing set so new pulls stay blocked.
                    isRefreshing = true;
                    // Work still ENQUEUED with no network will not run soon, so the batch is
                    // abandoned: flags are reset, the first event of the buffer is marked
                    // TO_UPDATE and a toast asks the user to retry.
                    if (fStatus == WorkInfo.State.ENQUEUED && !NetworkUtil.isNetworkConnected(BoilerplateApplication.mContext)) {
                        isCheckingStatus = false;
                        isRefreshing = false;
                        swipLayout.setRefreshing(false);
                        try {
                            KtvDbHelper.getInstance().execSql2("update stateflow set `action` = 'TO_UPDATE' where eventUid = " + sqlQuote(buffer.toString().split(";")[0]));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Toast.makeText(MainEventsActivity.this, "Tidak ada sinyal, mohon ulangi lagi..", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
