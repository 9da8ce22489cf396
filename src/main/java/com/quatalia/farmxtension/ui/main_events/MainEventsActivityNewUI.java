/*
 * Lists the events of one program, whose uid arrives as an intent extra, and sends taps on them to
 * form, review, sub-event, summary or delete actions. The presenter loads rows through getEvent
 * and answers through the MainEventsMvpView callbacks onSuccess, onSuccessAppend and onEmpty,
 * which swap the adapter data and toggle the loader, empty and list views. onResume, sorting and
 * filtering call getEvent with true; a bottom pull calls it with false. A top pull queues
 * completed events still marked IN_PROCESS into mEventUidsToCheck, and checkStatusEvent and
 * syncWorker then chain WorkManager status downloads over that queue. The flags isRefreshing and
 * checkingStatus and the time lastCheckStatusDataTime are shared by these steps to block
 * overlapping or too frequent pulls.
 */
package com.quatalia.farmxtension.ui.main_events;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.FgCtFarmerRequest;
import com.quatalia.farmxtension.data.remote.worker.DownloadDataWorker;
import com.quatalia.farmxtension.data.remote.worker.FgCtSubmitFarmerWorker;
import com.quatalia.farmxtension.data.remote.worker.SyncKtvDownloadEventWorker;
import com.quatalia.farmxtension.data.remote.worker.SyncKtvDownloadStatusEventWorker;
import com.quatalia.farmxtension.ui.adapter.MainEventAdapterNewUI;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.ui.geotrace.GeoMapsActivity;
import com.quatalia.farmxtension.ui.questioner.DialogConfirmQuesioner;
import com.quatalia.farmxtension.ui.questioner.FormSectionActivity;
import com.quatalia.farmxtension.ui.questioner.SearchEventsActivity;
import com.quatalia.farmxtension.ui.review_events.ReviewEventsActivity;
import com.quatalia.farmxtension.ui.sub_events.SubEventsActivityNewUI;
import com.quatalia.farmxtension.ui.synchronize.SyncActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.NetworkUtil;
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

public class MainEventsActivityNewUI extends BaseActivity implements SwipyRefreshLayout.OnRefreshListener, MainEventsMvpView, EventFilterDialogNewUI.OnFilterAppliedListener {
  /**
   * Key of the program uid extra written by getStartIntent and read by getArgProgramUid; every
   * query, request and tracking entry in this screen is scoped to that uid.
   */
  private static final String ARG_PROGRAM_UID = "arg:programUid";
  /**
   * Bundle key for the swipe spinner state; onSaveInstanceState writes it and onCreate restores it
   * through a posted Runnable.
   */
  private static final String STATE_IS_REFRESHING = "state:isRefreshing";
  /**
   * Bundle key under which onSaveInstanceState stores the RecyclerView layout manager state.
   */
  public static final String LAYOUT_MANAGER_KEY = "LAYOUT_MANAGER_KEY";
  final String logTag = MainEventsActivityNewUI.class.getSimpleName();

  @BindView(R.id.tvFilter) TextView tvFilter;
  @BindView(R.id.tvSort) TextView tvSort;
  @BindView(R.id.ivFiltered) ImageView ivFiltered;

  @BindView(R.id.layLoader)
  RelativeLayout layLoader;
  @BindView(R.id.layEmpty)
  LinearLayout layEmpty;
  @BindView(R.id.rvList)
  RecyclerView rvList;
  @BindView(com.quatalia.palmoiltraceabilityx.R.id.swipe_layout)
  SwipyRefreshLayout swipLayout;
  @BindView(R.id.lbl_add_quesioner)
  TextView lbl_add_quesioner;
  @BindView(R.id.ly_filter_sort)
  LinearLayout lyFilterSort;
  @BindView(R.id.fab_add_quesioner)
  ExtendedFloatingActionButton fab_add_quesioner;

  @Inject MainEventsPresenter mainEventsPresenter;
  @Inject TrackingPresenter trackingPresenter;
  @Inject MainEventAdapterNewUI mainEventAdapter;

  /**
   * Built on the first filter tap and then reused for later taps rather than rebuilt.
   */
  EventFilterDialogNewUI filterDialog;
  /**
   * Data element uid to value pairs from the filter dialog; rebuilt in onFilterApplied and passed
   * to every getEvent call, so the filter also holds on resume, on sort changes and on bottom
   * pulls.
   */
  private HashMap<String, String> filter = new HashMap<>();

  /**
   * Either "DESC" or "ASC"; sortProduct sets it from the chosen option, where "0" gives DESC and
   * any other id ASC.
   */
  private String orderDirection = "DESC";
  private CompositeSubscription subscription;
  /**
   * Id of the chosen sort option, handed back to the popup so it can show the current choice.
   */
  private String currentFilter = "0";

  /**
   * When true the add button is hidden; onCreate derives it from markers in the program flow name.
   */
  private boolean isNoAdd = false;
  /**
   * True when the program flow name contains "_DLC"; onCreateOptionsMenu then shows the force
   * download item.
   */
  private boolean isDLC = false;

  /**
   * Start time in milliseconds of the last checkStatusEvent; onRefresh rejects a top pull within
   * 30 seconds of it. It starts at 0, so the first pull is never throttled.
   */
  private long lastCheckStatusDataTime;

  /**
   * Set while a status check chain runs; a top pull during that time is rejected with a toast.
   */
  private boolean isRefreshing = false;
  /**
   * Never assigned in this class, so every getEvent call here passes false for it.
   */
  private boolean isPickEvent = false;

  /**
   * Queue of result rows from the top-pull query, each a map read through its "uId" key;
   * checkStatusEvent takes batches from the front and syncWorker keeps the chain going while
   * entries remain.
   */
  private ArrayList mEventUidsToCheck = new ArrayList<>();

  /**
   * Prevents onRefresh from starting a second checkStatusEvent chain; syncWorker clears it when
   * the queue is empty or the work is still enqueued without network.
   */
  Boolean checkingStatus = false;

  /**
   * Wraps the value in single quotes with embedded quotes doubled, for concatenation into SQL
   * text. Example: O'Brien becomes 'O''Brien'. Because of String.valueOf, a null value becomes the
   * quoted text 'null'.
   */
  private static String quoteSql(String value) {
    return DatabaseUtils.sqlEscapeString(String.valueOf(value));
  }

  /**
   * Takes up to 20 entries from the front of eventUids, removing them from the caller's list,
   * joins their "uId" values with ";" and requests a status download for them. The ProgramUid
   * parameter is this program's uid plus the uids of child programs whose flow name ends with
   * HIDE, joined with ";". Example: with 25 queued entries the request covers the first 20 and
   * leaves 5. The returned work id goes to syncWorker, which continues the chain.
   */
  private void checkStatusEvent(ArrayList eventUids) {

    // Both flags stay set until syncWorker ends the chain or finds the work enqueued without
    // network; onRefresh reads them to refuse overlapping pulls.
    checkingStatus = true;

    isRefreshing = true;
    // Opens the 30 second window during which onRefresh refuses another top pull.
    lastCheckStatusDataTime = System.currentTimeMillis();

    // get program uid and children
    String programUid = getArgProgramUid();
    // The union keeps this program even when it has no hidden children. In the second select a
    // child missing from ProgramFlow yields a null name, which the LIKE '%HIDE' test drops.
    // group_concat joins whatever rows remain with ";".
    String query = "select group_concat(programuid, ';') from (\n" +
            "\tselect "+quoteSql(programUid)+" programuid \n" +
            "\tunion\n" +
            "\tselect pf.uid programuid from ktv_programs kp \n" +
            "\tleft join ProgramFlow pf on pf.uid = kp.programuid \n" +
            "\twhere kp.parent_uid = "+quoteSql(programUid)+" and pf.name like '%HIDE'"+
            " )";

    String eventUidStr = KtvDbHelper.getInstance().getValue(query);
    StringBuffer eventUidsBuff = new StringBuffer();
    // The loop runs 20 times whatever the size and removes an entry only while one remains, so a
    // shorter list is simply emptied. Each uid is followed by ";", leaving a trailing separator,
    // as in "a;b;".
    for(int a=0;a<20;a++)
    {
      if(eventUids.size()>0)
      {
        HashMap m =(HashMap) eventUids.remove(0);
        eventUidsBuff.append(m.get("uId")+"");
        eventUidsBuff.append(";");
      }
    }

    // The parameters are appended directly after the stored base URL, so the setting itself must
    // end where the query parameters begin.
    String syncDownloadUrl = KtvDbHelper.getKtvSetting("sync_download_event_url");
    String downloadRequestUrl = syncDownloadUrl+"ProgramUid="+eventUidStr+"&ExtUid="+ eventUidsBuff +"&UserName="+ AppHelper.getCurrUser();
    // The returned work id identifies this download for the LiveData observer set up in
    // syncWorker.
    UUID uuid1 = DownloadDataWorker.request(downloadRequestUrl, SyncKtvDownloadStatusEventWorker.class);

    syncWorker(uuid1, eventUidsBuff);
    NetworkUtil.isNetworkConnected(MainEventsActivityNewUI.this);

  }

  /**
   * Opens a new main event form for this program and logs an "Add" tracking entry first; if
   * FormSectionActivity returns no intent, a toast is shown instead. The add button calls it when
   * metadata is current, and the continue choice of the outdated-metadata warning calls it
   * otherwise.
   */
  private void continueWithOutUpdateMetadata() {
    Intent intent = FormSectionActivity.getNewMainEventIntent(MainEventsActivityNewUI.this, getArgProgramUid());
    if (intent != null) {
      sendTracking(intent, "Add");
      startActivity(intent);
    } else {
      Toast.makeText(MainEventsActivityNewUI.this, "Cannot start activity.", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Requests the event download for this program with DateTimeFilter=0 while an info dialog shows,
   * and watches the work through LiveData bound to this activity's lifecycle. On success it
   * dismisses the dialog and reloads the list through onResume; any other finished state replaces
   * the dialog with one showing the worker's "error" output.
   */
  private void downloadProgramDLC() {
    Dialog dialog = DialogFactory.createGenericInfoDialog(this, getString(R.string.downloading_data));
    dialog.show();
    String programUid = getArgProgramUid();
    String syncDownloadUrl = KtvDbHelper.getKtvSetting("sync_download_event_url");
    String requestUrl = syncDownloadUrl+"ProgramUid="+ programUid +"&DateTimeFilter=0&UserName="+ AppHelper.getCurrUser();

    UUID uuid = DownloadDataWorker.request(requestUrl, SyncKtvDownloadEventWorker.class);
    WorkManager.getInstance(BoilerplateApplication.mContext).
        getWorkInfoByIdLiveData(uuid)
        .observe(MainEventsActivityNewUI.this, new Observer<WorkInfo>() {
          @Override
          public void onChanged(WorkInfo workInfo) {
            // States that are not finished are ignored, so the dialog stays up until the work
            // ends.
            WorkInfo.State state = workInfo.getState();
            if (workInfo.getState().isFinished()) {
              Data outputData = workInfo.getOutputData();
              if (state == WorkInfo.State.SUCCEEDED) {
                if (dialog != null) {
                  dialog.dismiss();
                }
                // Calling onResume directly reuses its reload path: pending loads are cancelled
                // and the list is fetched again with the current sort and filter.
                onResume();

              } else {
                if (dialog != null) dialog.dismiss();
                Dialog dialog1 = DialogFactory.createGenericInfoDialog(MainEventsActivityNewUI.this, outputData.getString("error"));
                dialog1.show();
              }
            }
          }
        });
  }

  /**
   * Bound to the filter label and also called from the filter menu item with a null view. The
   * listener is set again on every show, so results always return to onFilterApplied.
   */
  @OnClick(R.id.tvFilter)
  void filterClick(View view) {
    if(filterDialog==null)
    {
      filterDialog = new EventFilterDialogNewUI(getArgProgramUid());
    }
    filterDialog.setFilterListener(MainEventsActivityNewUI.this);
    FragmentManager fm = getSupportFragmentManager();
    Bundle bundle = new Bundle();
    filterDialog.show(fm, EventFilterDialogNewUI.TAG);
  }

  /**
   * Puts the program uid in the intent; the optional "from" extra that getIsFrom reads has to be
   * added by the caller.
   */
  public static Intent getStartIntent(Context context, String programUid) {
    Intent intent = new Intent(context, MainEventsActivityNewUI.class);
    intent.putExtra(ARG_PROGRAM_UID, programUid);
    return intent;
  }

  /**
   * Returns null when the activity was started without the extra; quoteSql then turns that into
   * the text 'null' in queries.
   */
  public String getArgProgramUid() {
    return getIntent().getStringExtra(ARG_PROGRAM_UID);
  }

  /**
   * Value of the optional "from" extra; onClickSelected picks its result code from it, and
   * onCreate passes it to the adapter when it is non-empty.
   */
  public String getIsFrom() {
    return getIntent().getStringExtra("from");
  }

  /**
   * Kept in a field so the same Runnable is posted on every resume.
   */
  private Runnable hideRun = new Runnable() {
    @Override
    public void run() {
      ViewUtil.hideKeyboard(MainEventsActivityNewUI.this);
    }
  };

  /**
   * The Handler is bound to the calling thread's looper, so hiding happens 100 ms later, after the
   * current resume work has run.
   */
  private void hideKeyboard() {
    new Handler().postDelayed(hideRun, 100);
  }

  /**
   * Injection comes first because the presenters and the adapter are injected fields, and the
   * views must be bound before updateButtonAndToolbar and the listeners use them. The method then
   * sets up pull-to-refresh, the add button's visibility and action, the adapter's click routing
   * and page tracking; the first list load happens in onResume.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activityComponent().inject(this);

    setContentView(R.layout.activity_main_events_new_ui);
    ButterKnife.bind(this);
    subscription = new CompositeSubscription();
    // Needs the bound views and the program uid extra, so it runs after ButterKnife.bind.
    updateButtonAndToolbar();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setStatusBarColor(Color.parseColor("#0C121314"));
    }
    tvFilter.setText(getString(R.string.product_lbl_filter));
    tvSort.setText(getString(R.string.product_lbl_sort));

    swipLayout.setOnRefreshListener(this);
    // BOTH lets onRefresh tell a top pull, which starts a status check, from a bottom pull, which
    // calls getEvent with false.
    swipLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);

    fab_add_quesioner.setVisibility(View.VISIBLE);

    // The program flow name carries option markers: "_NOADD" hides the add button and "_DLC"
    // enables the force download item, and a name with both sets both flags. A null name leaves
    // both flags false.
    String ef_value = KtvDbHelper.getInstance().getValue("select name from programflow where uid = "+ quoteSql(getArgProgramUid()));
    if (ef_value!=null)
    {
      isNoAdd = ef_value.contains("_NOADD");
      isDLC = ef_value.contains("_DLC");
      // With a "_PARTNER_ID=" list the button is hidden only for listed partners. The name is
      // lowercased and stripped of spaces, and the text after the 12-character marker is wrapped
      // in commas so only whole ids match. Example: "X_NOADD_PARTNER_ID=12,34" gives ",12,34,", so
      // partner 34 keeps isNoAdd true and partner 5 makes it false. An empty partner setting keeps
      // the button hidden, and exceptions here are only printed.
      if (isNoAdd && ef_value.contains("_PARTNER_ID"))
      {
        String partnerId = KtvDbHelper.getKtvSetting("partner_id");
        ef_value = ef_value.replaceAll(" ","").toLowerCase();
        int partnerPos = ef_value.indexOf("_partner_id=");
        if (partnerPos>0) {
          try {
            partnerPos += 12;
            String partnerIdIncomes = ","+ef_value.substring(partnerPos)+",";
            if (partnerId.length() >0){
              isNoAdd = partnerIdIncomes.contains(","+partnerId+",");
            }
          }catch (Exception ex){
            System.out.println(ex);
          }
        }
      }
    }
    if (isNoAdd)
    {
      fab_add_quesioner.setVisibility(View.GONE);
    }
    // The label is the program's display name as returned by getUidtoName.
    fab_add_quesioner.setText(KtvDbHelper.getUidtoName(getArgProgramUid()));
    fab_add_quesioner.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Both versions are read from ktv_setting and compared with KtvDbHelper.checkMetadata.
        // When that check fails, a warning lets the user open SyncActivity or continue anyway, and
        // an empty version is shown as "-".
        String localMetadataVer = KtvDbHelper.getInstance().getValue("SELECT setting_value FROM ktv_setting WHERE setting_key = 'local_metadata_version'");
        String onlineMetadataVer = KtvDbHelper.getInstance().getValue("SELECT setting_value FROM ktv_setting WHERE setting_key = 'online_metadata_version'");
        if (!KtvDbHelper.checkMetadata(localMetadataVer, onlineMetadataVer)) {
          Dialog dialog = DialogFactory.createSimpleWarningWithListener(MainEventsActivityNewUI.this,
                                                                        getString(R.string.metadata_outdated,
                                                                                  TextUtils.isEmpty(
                                                                                      localMetadataVer) ?
                                                                                  "-" : localMetadataVer,
                                                                                  TextUtils.isEmpty(
                                                                                      onlineMetadataVer) ?
                                                                                  "-" : onlineMetadataVer),
                                                                        getString(
                                                                            R.string.update_metadata),
                                                                        getString(
                                                                            R.string.btn_continue),
                                                                        new DialogInterface.OnClickListener() {
                                                                          @Override
                                                                          public void onClick(
                                                                              DialogInterface dialog, int arg) {
                                                                            Intent intent = SyncActivity.getStartIntent(
                                                                                MainEventsActivityNewUI.this);
                                                                            startActivity(intent);
                                                                          }
                                                                        },
                                                                        new DialogInterface.OnClickListener() {
                                                                          @Override
                                                                          public void onClick(
                                                                              DialogInterface dialog, int arg) {
                                                                            continueWithOutUpdateMetadata();
                                                                          }
                                                                        });
          dialog.show();
        } else {
          continueWithOutUpdateMetadata();
        }
      }
    });

    // action is -1 for a tap on the row itself; any other value is the id of the popup menu item
    // that was chosen.
    mainEventAdapter.setClickListener(new MainEventAdapterNewUI.onPopUpclickListener() {
      @Override public void onClick(int action, final ReportEntity reportEntity) {
        // -1 means the item itself was clicked, not a popup menu entry
        if (action == -1) {
          // Row taps are routed by the event's own program. A read-only flow opens review for
          // synced events and the form otherwise. A picker with several children opens the event
          // menu. A single child opens the parent form if that child's flow is hidden, or the
          // child's sub-event list if not. A missing or childless picker opens the form.
          Picker ktvProgram = KtvDbHelper.getInstance().getKtvProgram();
          String programuid = reportEntity.getProgramUid();
          String ef_value = KtvDbHelper.getInstance().getValue("select name from programflow where uid = "+ quoteSql(programuid));
          Picker picker = ktvProgram.getPicker(programuid);
          Intent intent = null;
          if (ef_value.toUpperCase().indexOf("_READONLY")>=0) {
            // Only a StateFlow action equal to SYNCED, ignoring case, leads to the review screen;
            // any other action opens the form through the four-argument overload.
            if (KtvDbHelper.getInstance().getValue("select action from StateFlow where eventUid = " + quoteSql(reportEntity.getEventUid())).equalsIgnoreCase("SYNCED")) {
              intent = ReviewEventsActivity.getStartIntent(MainEventsActivityNewUI.this, reportEntity.getEventUid());
            } else {
              intent = FormSectionActivity.getOpenEventIntent(MainEventsActivityNewUI.this, null, reportEntity.getEventUid(), false);
            }
            sendTracking(intent, "Edit");
            startActivity(intent);
          } else if (picker != null && picker.getChildren().size() > 1) {
            intent = MainEventMenuActivityNewUI.getStartIntent(MainEventsActivityNewUI.this, reportEntity.getEventUid());
            startActivity(intent);
          } else if (picker != null && picker.getChildren().size() == 1) {
            Picker SubPickerChild = picker.getChildren().get(0);
            String isSubAddHide = KtvDbHelper.getInstance().getValue("select name from programflow where uid = "+ quoteSql(SubPickerChild.getId()));
            // indexOf(...) > 0 needs "_HIDE" after the first character, so a child name starting
            // with "_HIDE" counts as not hidden.
            if (isSubAddHide.indexOf("_HIDE")>0) {
              intent = FormSectionActivity.getOpenEventIntent(MainEventsActivityNewUI.this, reportEntity.getEventUid());
              sendTracking(intent, "Edit");
              startActivity(intent);
            } else {
              intent = SubEventsActivityNewUI.getStartIntent(MainEventsActivityNewUI.this, reportEntity.getEventUid(), SubPickerChild.getId());
              startActivity(intent);
            }
          } else {
            intent = FormSectionActivity.getOpenEventIntent(MainEventsActivityNewUI.this, reportEntity.getEventUid());
            sendTracking(intent, "Edit");
            startActivity(intent);
          }
        } else if (action == R.id.action_edit_event) {
          Intent intent = FormSectionActivity.getOpenEventIntent(MainEventsActivityNewUI.this, reportEntity.getEventUid());
          sendTracking(intent, "Edit");
          startActivity(intent);
        } else if (action == R.id.action_review_event) {
          Intent intent = ReviewEventsActivity.getStartIntent(MainEventsActivityNewUI.this, reportEntity.getEventUid());
          startActivity(intent);
        } else if (action == R.id.action_coaching_event) {
          // Opens the sub-events of this event for a fixed child program uid.
          Intent intent = SubEventsActivityNewUI.getStartIntent(MainEventsActivityNewUI.this, reportEntity.getEventUid(), "bS3dvUaGP65");
          startActivity(intent);
        } else if (action == R.id.action_participant) {
          // Opens the search screen in read-only mode for a fixed program uid, passing this event
          // and empty filter extras, with request code 1212.
          Intent intent = new Intent(MainEventsActivityNewUI.this, SearchEventsActivity.class);
          intent.putExtra("arg:programUid", "RNAaFLosjvC");
          intent.putExtra("arg:dataelement", "");
          intent.putExtra("arg:excludeUids", "");
          intent.putExtra("arg:filter", "");
          intent.putExtra("arg:event", reportEntity.getEventUid());
          intent.putExtra("arg:readonly", "true");
          startActivityForResult(intent, 1212);
        } else if (action == R.id.action_assessment_summary) {
          // Fills a read-only summary dialog. The answered count is the number of non-empty values
          // for this event whose data element exists, leaving out the five elements that are shown
          // as separate fields below. The total is the number of data elements in this program's
          // stages whose display name does not contain "header", in any ASCII case, because
          // SQLite's LIKE works that way.
          String eventUId      = reportEntity.getEventUid();
          String programUId = reportEntity.getProgramUid();
          final DialogConfirmQuesioner dialogConfirmQuesioner = DialogConfirmQuesioner.showDialog(MainEventsActivityNewUI.this);
          try {
            dialogConfirmQuesioner.setReadonly();
            String query1 = "select count(*) from TrackedEntityDataValueFlow \n" +
                            "left join DataElementFlow def on def.uid = TrackedEntityDataValueFlow.dataElement \n" +
                            "where event = "+ quoteSql(eventUId) +" and TrackedEntityDataValueFlow.value != \"\" and def.name is not null and def.uid not in ('FiZb9j3wLmg', 'PhvIZoAGgPr', 'YPyRAK21nkE', 'crx1340fed2', 'rdvYpIsGc7W' )";
            String query2 = "select count(*) from ProgramStageDataElementFlow psdef \n" +
                            "left join DataElementFlow def on def.uid = psdef.dataElement \n" +
                            "left join ProgramStageFlow psf on psdef.programStage = psf.uId \n" +
                            "where psf.program = "+ quoteSql(programUId) +" and displayFormName not like '%header%'";
            String txtotalquestionannserted = KtvDbHelper.getInstance().getValue(query1);
            String txtotalquestion = KtvDbHelper.getInstance().getValue(query2);
            // Unanswered is the total minus the answered count. Example: 30 questions and 22
            // answered values give 8. If either query result is not a number, it stays 0.
            int totalUnAnswer = 0;
            try {
              int accumul1 = Integer.parseInt(txtotalquestion);
              int accumul2 = Integer.parseInt(txtotalquestionannserted);
              totalUnAnswer = accumul1 - accumul2;
            } catch (Exception ee) {

            }
            dialogConfirmQuesioner.settxanswered(txtotalquestionannserted);
            dialogConfirmQuesioner.settxunanswered("" + totalUnAnswer);
            // Each of the four free-text fields is read with its own query from the elements left
            // out of the answered count. Exceptions anywhere in this block are only printed, and
            // the dialog stays open with whatever fields were already set.
            String dbEdInterviewee = "select value from TrackedEntityDataValueFlow where dataelement='rdvYpIsGc7W' and event=" + quoteSql(eventUId);
            String dbEdEmail = "select value from TrackedEntityDataValueFlow where dataelement='crx1340fed2' and event=" + quoteSql(eventUId);
            String dbEdCorrectiveAction = "select value from TrackedEntityDataValueFlow where dataelement='FiZb9j3wLmg' and event=" + quoteSql(eventUId);
            String dbEdComment = "select value from TrackedEntityDataValueFlow where dataelement='PhvIZoAGgPr' and event=" + quoteSql(eventUId);
            String dbEdInterviewee_data = KtvDbHelper.getInstance().getValue(dbEdInterviewee);
            String dbEdEmail_data = KtvDbHelper.getInstance().getValue(dbEdEmail);
            String dbEdCorrectiveAction_data = KtvDbHelper.getInstance().getValue(dbEdCorrectiveAction);
            String dbEdComment_data = KtvDbHelper.getInstance().getValue(dbEdComment);

            dialogConfirmQuesioner.setedInterviewee(eventUId, dbEdInterviewee_data);
            dialogConfirmQuesioner.setedEmail(dbEdEmail_data);
            dialogConfirmQuesioner.setedCorrectiveAction(dbEdCorrectiveAction_data);
            dialogConfirmQuesioner.setedComment(dbEdComment_data);
          } catch (Exception ee) {
            System.out.println(ee);
          }

          // isSave runs whenever the dialog is dismissed, not only from a save action.
          dialogConfirmQuesioner.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
              dialogConfirmQuesioner.isSave();
            }
          });
        } else if (action == R.id.action_delete_event) {
          // After confirmation the event is deleted from the local database and removed from the
          // adapter's list, and the list is redrawn without a reload. A Delete tracking entry with
          // the program name and event uid is then sent.
          String msgContent = MainEventsActivityNewUI.this.getString(R.string.delete_warning_prompt);
          new AlertDialog.Builder(MainEventsActivityNewUI.this)
              .setTitle(R.string.dlg_lbl_warning)
              .setIcon(R.drawable.ic_warning_yellow_24dp)
              .setMessage(msgContent)
              .setPositiveButton(R.string.delete, (dialog, which) -> {
                KtvDbHelper.getInstance().deleteEvent(reportEntity.getEventUid());
                mainEventAdapter.getProducts().remove(reportEntity);
                mainEventAdapter.notifyDataSetChanged();
                trackingPresenter.sendTracking("Delete "+ KtvDbHelper.getUidtoName(reportEntity.getProgramUid()) +" : "+ reportEntity.getEventUid(), "programUid: "+ reportEntity.getProgramUid());
                dialog.dismiss();
              })
              .setNegativeButton(R.string.dialog_action_cancel, (dialog, which) -> {
                dialog.dismiss();
              })
              .show();
        }
      }

      // Selection mode returns the tapped event uid to the caller and finishes. The result code is
      // 1005 for from="trans", 1007 for "collection" and 1006 otherwise. equalsIgnoreCase is
      // called on getIsFrom directly, so the "from" extra has to be present here.
      @Override public void onClickSelected(int action, ReportEntity reportEntity) {
        if (getIsFrom().equalsIgnoreCase("trans")) {
          Intent resultIntent = new Intent();
          resultIntent.putExtra("eventUid", reportEntity.getEventUid());
          setResult(1005, resultIntent);
          finish();
        } else if (getIsFrom().equalsIgnoreCase("collection")) {
          Intent resultIntent = new Intent();
          resultIntent.putExtra("eventUid", reportEntity.getEventUid());
          setResult(1007, resultIntent);
          finish();
        } else {
          Intent resultIntent = new Intent();
          resultIntent.putExtra("eventUid", reportEntity.getEventUid());
          setResult(1006, resultIntent);
          finish();
        }
      }
    });
    // setup recyclerview
    setupRecyclerProduk();
    // The view is attached before any getEvent call; the first load runs in onResume, which always
    // follows onCreate.
    mainEventsPresenter.attachView(this);
    final String programUid = getArgProgramUid();

    // sent tracking
    trackingPresenter.attachView(this);
    // Records a page view named after the program, such as "<program name> List".
    String trackingPage = KtvDbHelper.getUidtoName(programUid)+ " List";
    trackingPresenter.sendTracking(trackingPage, "programUid: "+ programUid);

    // manage state
    if (savedInstanceState != null) {
      // Posted so the spinner state is applied once the layout is attached; the parameter can be
      // used inside the Runnable because it is effectively final.
      swipLayout.post(new Runnable() {
        @Override public void run() {
          swipLayout.setRefreshing(savedInstanceState.getBoolean(STATE_IS_REFRESHING, false));
        }
      });
    }

    // Only a non-empty "from" value is passed to the adapter.
    if (getIsFrom()!=null && !getIsFrom().isEmpty()) {
      mainEventAdapter.setIsFrom(getIsFrom());
    }
  }

  /**
   * Sets the toolbar title and the create label from the program name. It then looks for this
   * program's picker at the first or second level of the program tree and draws that picker's icon
   * to the left of the label. The hint, lowercased and with ".png" removed, is used as a drawable
   * resource name; example: "Farm.PNG" becomes "farm.png" and then "farm". An unknown name falls
   * back to ic_all_program, and hasChildren only serves to leave the outer loop after a
   * second-level match.
   */
  private void updateButtonAndToolbar() {
    setupToolbar2(KtvDbHelper.getUidtoName(getArgProgramUid()));
    lyFilterSort.setVisibility(View.GONE);
    lbl_add_quesioner.setText(getString(R.string.create)+" "+KtvDbHelper.getUidtoName(getArgProgramUid()));

    Picker ktvProgram = KtvDbHelper.getInstance().getKtvProgram();
    boolean hasChildren = false;
    for(int i=0;i < ktvProgram.getChildren().size(); i++) {
      Picker pickerProgram = ktvProgram.getChildren().get(i);
      if(pickerProgram.getId().equals(getArgProgramUid())) {
        String hintIcon = pickerProgram.getHint().toLowerCase().replace(".png", "");
        int resIcon = getResources().getIdentifier(hintIcon, "drawable", getPackageName());
        if (resIcon==0)
        {
          resIcon = R.drawable.ic_all_program;
        }
        // setCompoundDrawables draws nothing without bounds, so the intrinsic size is set first.
        Drawable img = getResources().getDrawable(resIcon);
        int w = img.getIntrinsicHeight();
        img.setBounds(0, 0, img.getIntrinsicWidth(), w);
        lbl_add_quesioner.setCompoundDrawables(img, null, null, null);
        break;
      } else {
        if(pickerProgram.getChildren().size()>0) {
          for(int x=0;x < pickerProgram.getChildren().size(); x++) {
            Picker pickerChildren = pickerProgram.getChildren().get(x);
            if(pickerChildren.getId().equals(getArgProgramUid())) {
              String hintIcon = pickerChildren.getHint().toLowerCase().replace(".png", "");
              int resIcon = getResources().getIdentifier(hintIcon, "drawable", getPackageName());
              if (resIcon==0)
              {
                resIcon = R.drawable.ic_all_program;
              }
              Drawable img = getResources().getDrawable(resIcon);
              int w = img.getIntrinsicHeight();
              img.setBounds(0, 0, img.getIntrinsicWidth(), w);
              lbl_add_quesioner.setCompoundDrawables(img, null, null, null);
              hasChildren = true;
              break;
            }
          }
          if (hasChildren) break;
        }
      }
    }
  }

  /**
   * Forces icons to show in the overflow menu through the restricted MenuBuilder API, and reveals
   * the force download item only for programs marked DLC.
   */
  @SuppressLint("RestrictedApi")
  @Override public boolean onCreateOptionsMenu(Menu menu) {
    if(menu instanceof MenuBuilder) {
      ((MenuBuilder)menu).setOptionalIconsVisible(true);
    }
    getMenuInflater().inflate(R.menu.menu_main_event_new_ui, menu);
    if (isDLC) {
      MenuItem itemDownloadDlc = menu.findItem(R.id.action_force_download);
      if(itemDownloadDlc!=null)
        itemDownloadDlc.setVisible(true);
    }
    return super.onCreateOptionsMenu(menu);
  }

  /**
   * Detaches both presenters and unsubscribes any pending loads, so their results are no longer
   * delivered to this activity.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    mainEventsPresenter.detachView();
    trackingPresenter.detachView();
    if (!subscription.isUnsubscribed())
      subscription.unsubscribe();
  }

  /**
   * Clears the adapter and shows the empty view; hideLoader(true) also hides the swipe layout.
   */
  @Override
  public void onEmpty() {
    mainEventAdapter.setProducts(new ArrayList<ReportEntity>());
    mainEventAdapter.notifyDataSetChanged();
    layEmpty.setVisibility(View.VISIBLE);
    rvList.setVisibility(View.GONE);
    hideLoader(true);
  }

  @Override
  public void onError(String error) {
    Log.e("TAG", "onProductError: " + error);
  }

  /**
   * Pairs dataElements with values by index, so the lists must share order and dataElements must
   * hold at least as many entries as values. A null or empty values list leaves the filter
   * cleared. The reload that follows keeps the current sort direction.
   */
  @Override
  public void onFilterApplied(List<String> dataElements, List<String> values) {
    filter.clear();
    if(values!=null && values.size()>0) {
      for (int x = 0; x < values.size(); x++) {
        filter.put(dataElements.get(x), values.get(x));
      }
    }
    // reload data
    showLoader();
    subscription.add(mainEventsPresenter.getEvent(getArgProgramUid(), orderDirection, filter, getApplicationContext(), true, isPickEvent));
  }

  /**
   * Any item not handled above, including the toolbar home button, finishes the activity; every
   * item is reported as handled.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_new_product) {
      Intent intent = FormSectionActivity.getNewMainEventIntent(MainEventsActivityNewUI.this, getArgProgramUid());
      if (intent!=null)
      {
        sendTracking(intent, "Add");
        startActivity(intent);
      } else {
        Toast.makeText(MainEventsActivityNewUI.this, "Cannot start activity.", Toast.LENGTH_SHORT).show();
      }

    } else if (item.getItemId() == R.id.action_map) {
      Intent intent = new Intent(MainEventsActivityNewUI.this, GeoMapsActivity.class);
      startActivity(intent);
    } else if(item.getItemId() == R.id.action_filter) {
      filterClick(null);
    } else if(item.getItemId() == R.id.action_sort) {
      sortProduct();
    } else if (item.getItemId() == R.id.action_force_download) {
      downloadProgramDLC();
    } else {
      finish();
    }
    return true;
  }

  /**
   * A top pull starts a status check unless one is already running or the last one began less than
   * 30 seconds ago. A bottom pull calls getEvent with false and stops the spinner right away.
   */
  @Override
  public void onRefresh(SwipyRefreshLayoutDirection direction) {
    if(direction== SwipyRefreshLayoutDirection.TOP) {
      if (isRefreshing){
        System.out.println("MAIN already refreshing... returning");
        swipLayout.setRefreshing(false);
        Toast.makeText(this, R.string.request_pull_is_running, Toast.LENGTH_SHORT).show();
        return;
      }

      // The remaining wait is shown in seconds. Example: a check started 12.5 s ago leaves 17500
      // ms, which is 0 minutes and 17 seconds.
      if (System.currentTimeMillis() - lastCheckStatusDataTime < 30*1000L) {
        long remainTime = 30 *1000L - (System.currentTimeMillis() - lastCheckStatusDataTime);
        swipLayout.setRefreshing(false);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(remainTime);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(remainTime) - (minutes * 60);
        Toast.makeText(this, getString(R.string.please_wait_for_x_second, "" + seconds+" "+getString(R.string.seconds)), Toast.LENGTH_SHORT).show();
        return;
      }
      System.out.println("top");

      // check eventStatus
      try {
        // Selects completed events whose StateFlow action is IN_PROCESS, in this program or in any
        // child program whose name ends with HIDE. The result rows are appended to the queue; a
        // failing query is only printed.
        String queryEvent = "select EventFlow.uid from EventFlow\n" +
            "left join StateFlow on StateFlow.eventUid = eventflow.uid\n" +
            "left join ProgramFlow on EventFlow.program = programflow.uId\n" +
            "where stateflow.\"action\" == \"IN_PROCESS\"  and EventFlow.status = 'COMPLETED' \n" +
            "and programflow.uid in (\n" +
            "\tselect "+quoteSql(getArgProgramUid())+" programuid \n" +
            "\tunion\n" +
            "\tselect pf.uid programuid from ktv_programs kp \n" +
            "\tleft join ProgramFlow pf on pf.uid = kp.programuid \n" +
            "\twhere kp.parent_uid = "+quoteSql(getArgProgramUid())+" and pf.name like '%HIDE'\n" +
            ")";
        ArrayList eventModifed = KtvDbHelper.getInstance().execSql2(queryEvent);
        mEventUidsToCheck.addAll(eventModifed);
      } catch (Exception ex) {
        ex.printStackTrace();
      }

      // A new chain starts only when none is running; otherwise the added rows wait in the queue
      // for the chain that is already running.
      if (mEventUidsToCheck.size() > 0) {
        if (!checkingStatus) {
          checkStatusEvent(mEventUidsToCheck);
        }
      } else {
        // Nothing to check: the spinner stops, a toast reports that all data is synced, and the
        // list reloads.
        isRefreshing = false;
        swipLayout.setRefreshing(false);
        Toast.makeText(this, R.string.all_data_already_sync, Toast.LENGTH_SHORT).show();
        onResume();
      }
    } else {
      showLoader();
      subscription.add(mainEventsPresenter.getEvent(getArgProgramUid(), orderDirection, filter, getApplicationContext(), false, isPickEvent));
      System.out.println("bottom");
      swipLayout.setRefreshing(false);
    }

    Log.d("MainActivity", "Refresh triggered at "
        + (direction == SwipyRefreshLayoutDirection.TOP ? "top" : "bottom"));
  }

  /**
   * Each resume, and each direct onResume call from the work observers, cancels pending loads and
   * requests a fresh list. An unsubscribed CompositeSubscription unsubscribes anything later added
   * to it, so a new one must replace it.
   */
  @Override
  protected void onResume() {
    super.onResume();
    swipLayout.setRefreshing(false);
    hideKeyboard();
    if (!subscription.isUnsubscribed()){
      subscription.unsubscribe();
      subscription = new CompositeSubscription();
    }
    showLoader();
    subscription.add(mainEventsPresenter.getEvent(getArgProgramUid(), orderDirection, filter, getApplicationContext(), true, isPickEvent));
  }

  private void setupRecyclerProduk() {
    rvList.setLayoutManager(new LinearLayoutManager(this));
    rvList.setAdapter(mainEventAdapter);
  }


  /**
   * Saves the spinner state and the layout manager state; onCreate restores only the spinner
   * state.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    outState.putBoolean(STATE_IS_REFRESHING, swipLayout.isRefreshing());
    outState.putParcelable(LAYOUT_MANAGER_KEY, rvList.getLayoutManager().onSaveInstanceState());
    super.onSaveInstanceState(outState);
  }


  /**
   * The swipe layout is hidden while loading, so no pull can start until hideLoader runs.
   */
  private void showLoader() {
    layLoader.setVisibility(View.VISIBLE);
    layEmpty.setVisibility(View.GONE);
    swipLayout.setVisibility(View.GONE);
  }

  /**
   * isEmpty chooses between the empty view and the swipe layout, so only one of them is visible
   * after this call.
   */
  private void hideLoader(boolean isEmpty) {
    layLoader.setVisibility(View.GONE);
    layEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    swipLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
  }

  /**
   * Replaces the adapter data; an empty list shows the empty view in place of the swipe layout.
   */
  @Override
  public void onSuccess(List<ReportEntity> data) {
    mainEventAdapter.setProducts(data);
    mainEventAdapter.notifyDataSetChanged();
    rvList.setVisibility(View.VISIBLE);
    hideLoader(data.isEmpty());
  }

  /**
   * Adds to the existing rows and always shows the list, even when data is empty.
   */
  @Override
  public void onSuccessAppend(List<ReportEntity> data) {
    mainEventAdapter.addProducts(data);
    mainEventAdapter.notifyDataSetChanged();
    layEmpty.setVisibility(View.GONE);
    rvList.setVisibility(View.VISIBLE);
    hideLoader(false);
  }

  /**
   * Bound to the sort label and also called from the sort menu item. Option ids "0" and "1" pair
   * with the sort_options strings in order; "0" sorts DESC and any other id sorts ASC, and the
   * list then reloads with the current filter.
   */
  @OnClick(R.id.tvSort)
  void sortProduct(){
    final List<String> ids = new ArrayList<>();
    ids.add("0");
    ids.add("1");
    List labels = Arrays.asList(getResources().getStringArray(R.array.sort_options));
    DialogFactory.showPopupDialog(this, getString(R.string.product_lbl_sort), ids, labels, currentFilter,
        new DialogFactory.MyPopupDialogListener() {
          @Override
          public void onSelectionListener(String opt) {
            currentFilter = opt;
            if(opt.equals("0"))
              orderDirection = "DESC";
            else
              orderDirection = "ASC";
            showLoader();
            subscription.add(mainEventsPresenter.getEvent(getArgProgramUid(), orderDirection, filter, getApplicationContext(), true, isPickEvent));
          }
        });
  }

  /**
   * Returns the StateFlow action for the event, "SYNCED" when it has no row, or "" when the query
   * throws. The value goes through String.valueOf, so a null column gives the text "null".
   */
  public String statusFarmerData(final String uid) {
    ArrayList farmerData = new ArrayList<>();
    String status = "";
    try {
      farmerData = KtvDbHelper.getInstance().execSql2("select `action` as status from stateflow where eventUid = " + quoteSql(uid));
      if (farmerData.size() > 0) {
        status = String.valueOf(((HashMap) farmerData.get(0)).get("status"));
      } else {
        status = "SYNCED";
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return status;
  }

  /**
   * Takes the first queued event uid and, unless it is already SYNCED, submits its farmer data. On
   * success submitFarmerDataUnsyced calls back here, so the queue is worked one event at a time.
   * When an event is SYNCED, all work tagged FARMERSUBMIT is cancelled and the list reloads. An
   * empty queue yields the uid "", which has no StateFlow row and so counts as SYNCED.
   */
  private void onRefreshFg() {
    swipLayout.setRefreshing(true);
    StringBuffer eventUidsBuff = new StringBuffer();
    if(mEventUidsToCheck.size()>0) {
      HashMap m = (HashMap) mEventUidsToCheck.remove(0);
      eventUidsBuff.append(m.get("uId") + "");
      eventUidsBuff.append(";");
    }
    String[] split = eventUidsBuff.toString().split(";");
    String k = split[0];
    String file = statusFarmerData(k);
    if (!file.equalsIgnoreCase("SYNCED")) {
      submitFarmerDataUnsyced(k);
    } else {
      // stop farmer submit workers
      WorkManager.getInstance(BoilerplateApplication.mContext)
          .cancelAllWorkByTag("FARMERSUBMIT");

      onResume();//refereshData
    }
  }


  /**
   * The event ids come from the extras the target screen receives; for a new event they may be
   * missing, and the tracking text then reads "null". The isNewEvent flag is true only for the
   * "Add" action.
   */
  private void sendTracking(Intent intent, String action) {
    String programUid = getArgProgramUid();
    String eventUid = intent.getStringExtra("arg:eventUid");
    String mainEventUid = intent.getStringExtra("arg:mainEventUid");

    boolean isNewEvent = "add".equalsIgnoreCase(action);
    trackingPresenter.sendTracking("Questionnaire Form " + action +" "+ KtvDbHelper.getUidtoName(programUid)+ " : "+ eventUid,
                                   "isNewEvent: "+(isNewEvent ? "true" : "false") +", mainEventUid: "+ mainEventUid +", eventUid: "+ eventUid +", programUid: "+ programUid);
  }

  /**
   * Maps the event's farmer data into a request, submits it through the worker companion and
   * observes the returned work id. Each state change before the work finishes reloads the list. A
   * successful finish moves on to the next queued event, and any other finish stops the sequence.
   */
  private void submitFarmerDataUnsyced(final String uid) {
    FgCtFarmerRequest request = FgCtSubmitFarmerWorker.Companion.mappingDataFarmer(uid);
    UUID uuids = FgCtSubmitFarmerWorker.Companion.submitWorkerFarmer(request);
    WorkManager.getInstance(BoilerplateApplication.mContext)
        .getWorkInfoByIdLiveData(uuids)
        .observe(MainEventsActivityNewUI.this, info -> {
              if (info.getState().isFinished()) {
                if (info.getState() == WorkInfo.State.SUCCEEDED) {
                  onRefreshFg();
                }
              } else {
                onResume();
              }
            }
        );
  }

  /**
   * Observes one status download. When the work finishes and entries remain queued, it reloads the
   * list, removes one more entry and starts the next batch. When the queue is empty it clears the
   * flags, stops the spinner, and then either reloads on success or shows the worker's "error"
   * output as a toast. While the work is unfinished it keeps isRefreshing set; if the work is
   * still ENQUEUED and there is no network, it clears the flags, sets the batch's first event to
   * TO_UPDATE and shows a fixed message.
   */
  public void syncWorker(UUID uuid, StringBuffer eventUids) {
    WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(uuid)
        .observe(MainEventsActivityNewUI.this, workInfo -> {
          WorkInfo.State state = workInfo.getState();
          if (workInfo.getState().isFinished() ) {

            if (mEventUidsToCheck.size() > 0) {
              onResume();
              mEventUidsToCheck.remove(0);
              checkStatusEvent(mEventUidsToCheck);
            } else  {
              swipLayout.setRefreshing(false);
              isRefreshing = false;
              checkingStatus = false;

              if (state == WorkInfo.State.SUCCEEDED) {
                workInfo.getOutputData();
                // update activity
                onResume();

              } else {
                // A missing or empty error output is shown as "Unknown Error".
                String message = workInfo.getOutputData().getString("error");
                Toast.makeText(this, TextUtils.isEmpty(message) ? "Unknown Error" : message, Toast.LENGTH_SHORT).show();
              }
            }
          } else {
            isRefreshing = true;
            if (state == WorkInfo.State.ENQUEUED && !NetworkUtil.isNetworkConnected(BoilerplateApplication.mContext)) {
            checkingStatus = false;
            isRefreshing = false;
            swipLayout.setRefreshing(false);

            try {
              // Only the first uid of the batch is updated; eventUids holds uids each followed by
              // ";", so "a;b;" gives "a".
              String queryUpdateStateData = "update stateflow set `action` = 'TO_UPDATE' where eventUid = " + quoteSql(eventUids.toString().split(";")[0]);
              KtvDbHelper.getInstance().execSql2(queryUpdateStateData);
            } catch (Exception ex) {
              ex.printStackTrace();
            }

            Toast.makeText(this, "Tidak ada sinyal, mohon ulangi lagi..", Toast.LENGTH_SHORT).show();

          }
          }
        });
  }

}
