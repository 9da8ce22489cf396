/*
 * Shows the dashboard for one main event. It has a header built from the event's stored data
 * values, an optional image, a progress summary, and a list of programs that open forms or
 * sub-event screens. onCreate finds the event's program in the local database, wires the click
 * handlers, binds the adapter and asks the presenter for the menu. The presenter answers through
 * onSuccess, onEmpty, onError, onTotalProgress and onCurrentProgress. onResume rebuilds the
 * header, swaps in a new subscription set and asks for progress and the menu again. The main event
 * uid travels in the launching intent and is read back from it on every use.
 */
package com.quatalia.farmxtension.ui.main_events;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.adapter.MainEventMenuAdapterNewUI;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.ui.geotrace.GeoMapsActivity;
import com.quatalia.farmxtension.ui.main_events.EntityPlot.EntityPlotActivity;
import com.quatalia.farmxtension.ui.questioner.FormSectionActivity;
import com.quatalia.farmxtension.ui.sub_events.SubEventsActivityNewUI;
import com.quatalia.farmxtension.ui.sub_events.garden.FarmerGardenActivity;
import com.quatalia.farmxtension.ui.synchronize.SyncActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogDashboardMore;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.LogUtil;
import com.quatalia.farmxtension.util.S3Util;
import com.quatalia.farmxtension.util.ViewUtil;
import com.qiscus.sdk.Qiscus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import ktv.persistence.KtvActionEvent;
import ktv.persistence.RxBus;

import org.hisp.dhis.client.sdk.models.program.Program;
import org.hisp.dhis.client.sdk.ui.models.Picker;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;
import org.hisp.dhis.client.sdk.ui.views.FontTextView;

import retrofit2.HttpException;

import rx.subscriptions.CompositeSubscription;

public class MainEventMenuActivityNewUI extends BaseActivity implements MainEventMenuMvpView {

    /**
     * Extra key under which getStartIntent stores the main event uid. sendTracking also reads this
     * key from the form intents it is given.
     */
    private static final String ARG_MAIN_EVENT_UID = "arg:eventUid";

    /**
     * Filled by activityComponent().inject in onCreate. The presenters are attached there and
     * detached in onDestroy.
     */
    @Inject
    MainEventMenuPresenter presenter;
    @Inject
    MainEventMenuAdapterNewUI adapter;
    @Inject
    TrackingPresenter trackingPresenter;

    /**
     * Loader overlay that showLoader and hideLoader swap with rvList, so only one of the two is
     * visible at a time.
     */
    @BindView(R.id.layLoader)
    RelativeLayout layLoader;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.lyProgressFarmer)
    LinearLayout lyProgressFarmer;
    @BindView(R.id.pbFarmer)
    ProgressBar pbFarmer;
    @BindView(R.id.locIcon)
    ImageView locIcon;
    @BindView(R.id.locHeader)
    TextView locHeader;
    @BindView(R.id.locDesc)
    TextView locDesc;
    @BindView(R.id.headerPb)
    TextView headerProgress;
    @BindView(R.id.progressTvPb)
    TextView progressTvPb;
    @BindView(R.id.percentPb)
    TextView percentPb;
    /**
     * Shows the event's IMAGE value. updateHeader sets it from a local file, or after an S3
     * download completes.
     */
    @BindView(R.id.img_row)
    ImageView img_row;

    /**
     * Both layouts start hidden in onCreate and are hidden again by checkCompletedDataStatus, but
     * their click handlers are still wired.
     */
    @BindView(R.id.lyBasic)
    LinearLayout lyBasic;
    @BindView(R.id.lyDocument)
    LinearLayout lyDocument;
    @BindView(R.id.docHeader)
    TextView docHeader;
    @BindView(R.id.docDesc)
    TextView docDesc;
    @BindView(R.id.docIcon)
    ImageView docIcon;
    @BindView(R.id.btnUpload)
    Button btnUpload;
    @BindView(R.id.btnMap)
    ImageView btnMap;
    /**
     * Parent of the header rows that getTextViewRow inflates on demand.
     */
    @BindView(R.id.text_container)
    LinearLayout text_container;

    @BindView(R.id.editData)
    TextView editData;

    /**
     * Collects the presenter subscriptions. onResume replaces it and onDestroy unsubscribes it,
     * which cancels any request still running.
     */
    private CompositeSubscription subscription;

    /**
     * Stored by the presenter's progress callbacks through the setters below. setProgressFarmer
     * turns them into a percentage.
     */
    int totalProgress;
    int currentProgress;

    final String className = MainEventMenuActivityNewUI.class.getSimpleName();
    /**
     * Program of the main event, read from eventflow in onCreate. The adapter, the map button
     * query and tracking text all use it.
     */
    private String programUid;
    ReportEntity event;

    /**
     * Cache of inflated header rows by position, so that repeated updateHeader passes reuse rows
     * instead of appending new ones.
     */
    private ArrayList<LinearLayout> textviewrow = new ArrayList<LinearLayout>();
    /**
     * Handed to the adapter in onSuccess, after checkCompletedDataStatus has set them.
     */
    boolean documentStatus = false;
    boolean farmerStatus = false;
    /**
     * Cleared on every presenter result. The one-argument additionalMenuCase passes it to its
     * dialog.
     */
    ArrayList additionalMenuItems = new ArrayList<>();
    ArrayList pendingList = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects presenter, adapter and trackingPresenter. Everything below uses them, so this
        // must come first.
        activityComponent().inject(this);
        setContentView(R.layout.activity_main_event_menu_new_ui);
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        subscription = new CompositeSubscription();
        // The uid passes through sqlLiteral, so it enters the query as a quoted, escaped string
        // literal. programUid is read by updateButtonAndToolbar on the next line, so this lookup
        // must come first.
        programUid = KtvDbHelper.getInstance().getValue("select program from eventflow where uid = " + sqlLiteral(getArgMainEventUid()));
        updateButtonAndToolbar();
        // Window.setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.parseColor("#0C121314"));
        }

        // Opens the main event itself in the form editor, then records an "Edit" tracking entry
        // and a log line.
        btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = FormSectionActivity.getOpenEventIntent(MainEventMenuActivityNewUI.this,
                        getArgMainEventUid());
                sendTracking(intent, "Edit");
                startActivity(intent);
                LogUtil.info(AppHelper.getCurrUser() + " # " + getArgMainEventUid() + "# edit event");
            }
        });

        // Opens the plot screen for this main event.
        btnMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(EntityPlotActivity.openEntityPlot(getApplicationContext(), getArgMainEventUid()));
            }
        });
        // Does the same as btnUpload. Whether it is enabled depends on the read-only check below.
        editData.setOnClickListener(v -> {
            Intent intent = FormSectionActivity.getOpenEventIntent(this,
                    getArgMainEventUid());
            sendTracking(intent, "Edit");
            startActivity(intent);
            LogUtil.info(AppHelper.getCurrUser() + " # " + getArgMainEventUid() + "# edit event");
        });

        lyDocument.setVisibility(View.GONE);
        lyBasic.setVisibility(View.GONE);

        // A program counts as read-only when its picker description contains "_READONLY". If there
        // is no program list or no picker for programUid, the data stays editable.
        Picker program = KtvDbHelper.getInstance().getKtvProgram();
        Picker pickerProgram = program != null ? program.getPicker(programUid) : null;
        boolean isReadOnly;

        if (pickerProgram != null) {
            isReadOnly = pickerProgram.getDescription().contains("_READONLY");
        } else {
            isReadOnly = false;
        }
        if (isReadOnly) {
            editData.setEnabled(false);
        } else {
            editData.setEnabled(true);
        }

        adapter.setParentProgramUid(programUid);
        adapter.setEventUid(getArgMainEventUid());
        // The adapter reports a click as a position plus a program, and only position -1 is
        // handled. Single-event programs go through a metadata version check before
        // continueWithOutUpdateMeta. Every other program opens the sub-event list for this main
        // event and that program.
        adapter.setClickListener((position, program1) -> {
            if (position == -1) {
                // Submit or open Form
                if (program1.isSingleEvent()) { // single event program
                    // Local and online metadata versions are read from ktv_setting, and
                    // KtvDbHelper.checkMetadata decides whether the local one is current.
                    String metaVersion = KtvDbHelper.getInstance()
                            .getValue("SELECT setting_value FROM ktv_setting WHERE setting_key = 'local_metadata_version'");
                    String metaVersionNew = KtvDbHelper.getInstance()
                            .getValue("SELECT setting_value FROM ktv_setting WHERE setting_key = 'online_metadata_version'");
                    if (!KtvDbHelper.checkMetadata(metaVersion, metaVersionNew)) {

                        // An empty version shows as "-" in the warning. The first button only
                        // opens SyncActivity, and the second carries on with the stale metadata.
                        DialogFactory.createSimpleWarningWithListener(this, getString(R.string.metadata_outdated,
                                        TextUtils.isEmpty(metaVersion) ? "-" : metaVersion,
                                        TextUtils.isEmpty(metaVersionNew) ? "-" : metaVersionNew),
                                getString(R.string.update_metadata),
                                getString(R.string.btn_continue),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = SyncActivity.getStartIntent(MainEventMenuActivityNewUI.this);
                                        startActivity(intent);
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        continueWithOutUpdateMeta(program1);
                                    }
                                }).show();
                    } else {
                        continueWithOutUpdateMeta(program1);
                    }
                } else if ("a6jAadA3yr2".equals(program1.getUId())) {
                    Intent intent = SubEventsActivityNewUI.getStartIntent(this,
                            getArgMainEventUid(), program1.getUId());
                    startActivity(intent);
                } else {
                    Intent intent = SubEventsActivityNewUI.getStartIntent(this,
                            getArgMainEventUid(), program1.getUId());
                    startActivity(intent);
                }
            }
        });
        // The adapter is attached before any data arrives, so the later setProducts calls fill a
        // list that is already on screen.
        setupRecyclerProduk();
        // The loader stays up until the presenter calls onSuccess, onEmpty or onError, and each of
        // those hides it.
        showLoader();

        // The view must be attached before getEventMenu, so that its results have somewhere to go.
        presenter.attachView(MainEventMenuActivityNewUI.this);

        subscription.add(presenter.getEventMenu(getArgMainEventUid(), false));


        // Opens the sub-event list of one fixed program for this main event.
        lyDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = SubEventsActivityNewUI.getStartIntent(MainEventMenuActivityNewUI.this,
                        getArgMainEventUid(), "wGlqj1iLUCP");
                startActivity(intent);
            }
        });

        lyBasic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = FormSectionActivity.getOpenEventIntent(MainEventMenuActivityNewUI.this,
                        getArgMainEventUid());
                sendTracking(intent, "Edit");
                startActivity(intent);
            }
        });

        // Sends one tracking entry per screen open, labelled with the program name and the
        // dashboard title.
        trackingPresenter.attachView(this);
        trackingPresenter.sendTracking(KtvDbHelper.getUidtoName(programUid)
                        + " " + getString(R.string.drawer_item_dashboard),
                "programUid: " + programUid);
    }

    /**
     * Looks for an event of the chosen program that has a data value equal to this main event's
     * uid, meaning a form already linked to it. LIMIT 1 keeps only the first match. With no match
     * a new form is opened, and if getNewEventIntent returns null a warning dialog is shown
     * instead. With a match, that event is opened.
     */
    final void continueWithOutUpdateMeta(Program program) {

        String qres = "SELECT t.event\n" +
                "FROM EventFlow e\n" +
                "JOIN TrackedEntityDataValueFlow t ON e.uId = t.event\n" +
                "WHERE e.program = " + sqlLiteral(program.getUId()) + " \n" +
                "AND t.value = " + sqlLiteral(getArgMainEventUid()) + " \n" +
                "LIMIT 1";

        String eventUid = KtvDbHelper.getInstance().getValue(qres);

        if (TextUtils.isEmpty(eventUid)) { // form has not been submitted
            Intent intent = FormSectionActivity.getNewEventIntent(this,
                    getArgMainEventUid(), program.getUId());
            if (intent != null) {
                startActivity(intent);
            } else {
                DialogFactory.createGenericWarningDialog(this, getString(R.string.default_survey_empty), null)
                        .show();
            }
        } else { // preview form
            Intent intent = FormSectionActivity.getOpenEventIntent(this, eventUid);
            startActivity(intent);
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu) {
        // setOptionalIconsVisible is a restricted MenuBuilder API, hence the SuppressLint. It
        // makes item icons show in the overflow menu as well.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        getMenuInflater().inflate(R.menu.menu_sub_event, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onCurrentProgress(int currentProgress) {
        // Only stores the value. Nothing is redrawn until setProgressFarmer is called.
        Log.e("totals", "" + currentProgress);
        setsCurrentProgress(currentProgress);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        trackingPresenter.detachView();
        // The guard stops a second unsubscribe when the set is already closed.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onEmpty() {
        // Shows an empty program list rather than leaving the previous one.
        hideLoader();
        additionalMenuItems.clear();
        adapter.setProducts(new ArrayList<>());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String msg) {
        // Shows the message and drops the loader, but leaves the adapter's current list as it was.
        Log.e("TAG", "onProductError: " + msg);
        showToast2(msg);
        hideLoader();
        additionalMenuItems.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than the map, including the home button, closes the screen.
        if (item.getItemId() == R.id.action_map) {
            startActivity(new Intent(this, GeoMapsActivity.class));
        } else {
            this.finish();
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after a 100 ms delay, so the keyboard is hidden once the resumed window is in
        // place.
        hideKeyboard();
        // Rebuilt on every resume, so changes saved in the form screens show in the header.
        updateHeader();
        // A CompositeSubscription that has been unsubscribed unsubscribes anything added to it
        // afterwards, so a new set is created. This also cancels requests still running from
        // onCreate or an earlier resume.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = new CompositeSubscription();
        }
        // The two progress callbacks can arrive in either order, because each one only stores its
        // own value.
        subscription.add(presenter.getTotalProgress(getArgMainEventUid()));
        subscription.add(presenter.getCurrentProgress(getArgMainEventUid()));
        showLoader();
        subscription.add(presenter.getEventMenu(getArgMainEventUid(), true));
    }

    @Override
    public void onSuccess(List<Program> products) {
        hideLoader();
        additionalMenuItems.clear();
        // Copies the results into a new list, so the adapter holds a list of its own and not the
        // caller's.
        ArrayList<Program> programData = new ArrayList<>();
        programData.addAll(products);
        adapter.setProducts(programData);
        // The flags must be set before they are passed to the adapter on the next lines.
        checkCompletedDataStatus();
        adapter.setDocumentStatus(documentStatus);
        adapter.setFarmerStatus(farmerStatus);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTotalProgress(int totalProgress) {
        Log.e("totals", "" + totalProgress);
        setsTotalProgress(totalProgress);
    }

    private void checkCompletedDataStatus() {
        // Both branches hide the two layouts and set both flags to true.
        if ("QxauNvjcpBw".equalsIgnoreCase(programUid)) {
            documentStatus = true;
            farmerStatus = true;
            lyDocument.setVisibility(View.GONE);
            lyBasic.setVisibility(View.GONE);
        } else {
            lyDocument.setVisibility(View.GONE);
            lyBasic.setVisibility(View.GONE);
            documentStatus = true;
            farmerStatus = true;
        }
    }

    public void setProgressFarmer() {
        lyProgressFarmer.setVisibility(View.VISIBLE);
        float current = getsCurrentProgress();
        float total = getsTotalProgress();
        // Float division keeps the fraction; with ints, 3/5 would drop to 0. For example, current
        // 3 and total 5 give 0.6, which becomes 60 and falls in the yellow band. A total of 0 is
        // replaced by 1, so 0 of 0 shows 0% and red.
        int percentage = (int) ((current / (total == 0 ? 1 : total)) * 100);
        headerProgress.setText(getString(R.string.lbl_summary_data_collection));
        progressTvPb.setText(getsCurrentProgress() + " of " + getsTotalProgress() + " Completed");
        pbFarmer.setProgress(percentage);
        percentPb.setText(percentage + "%");
        // The bands are 0–50 red, 51–70 yellow and 71 and above green. The tint change is applied
        // only on API 21 and above, where setProgressTintList exists.
        if (percentage < 51) {
            pbFarmer.setBackgroundColor(getResources().getColor(R.color.pb_farmer_background_red));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                pbFarmer.setProgressTintList(ColorStateList.valueOf(Color.RED));
            }
        } else if (percentage > 50 && percentage < 71) {
            pbFarmer.setBackgroundColor(getResources().getColor(R.color.pb_farmer_background_yellow));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                pbFarmer.setProgressTintList(ColorStateList.valueOf(Color.YELLOW));
            }
        } else if (percentage > 70) {
            pbFarmer.setBackgroundColor(getResources().getColor(R.color.pb_farmer_background_green));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                pbFarmer.setProgressTintList(ColorStateList.valueOf(Color.GREEN));
            }
        }
        locHeader.setText("Header");
        locDesc.setText("Desc");
    }

    public void setsCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public void setsTotalProgress(int totalProgress) {
        this.totalProgress = totalProgress;
    }

    public int getsCurrentProgress() {
        return currentProgress;
    }

    public int getsTotalProgress() {
        return totalProgress;
    }

    public String getArgMainEventUid() {
        // Read from the intent on every call. It is null if the activity was started without the
        // extra.
        return getIntent().getStringExtra(ARG_MAIN_EVENT_UID);
    }

    /**
     * Builds the launch intent. The uid put here is what getArgMainEventUid reads back.
     */
    public static Intent getStartIntent(Context context, String mainEventUid) {
        Intent intent = new Intent(context, MainEventMenuActivityNewUI.class);
        intent.putExtra(ARG_MAIN_EVENT_UID, mainEventUid);
        return intent;
    }

    private void setupRecyclerProduk() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    private void showLoader() {
        layLoader.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);
    }

    private void hideLoader() {
        layLoader.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
    }

    private void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    private static String sqlLiteral(String value) {
        // String.valueOf turns null into the text "null", so a missing value becomes the string
        // 'null' and not SQL NULL. sqlEscapeString wraps the value in single quotes and doubles
        // any inner quote, so ab'c becomes 'ab''c'.
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Sets the toolbar title and shows the map shortcut for programs that have location fields.
     */
    private void updateButtonAndToolbar() {
        // The title is the dashboard label followed by the program name. The program is looked up
        // again from eventflow here.
        setupToolbar2(getString(R.string.drawer_item_dashboard) +
                " "+ KtvDbHelper.getUidtoName(KtvDbHelper.getInstance()
                .getValue("select program from eventflow where uid = " + sqlLiteral(getArgMainEventUid()))));
        try {
            // Selects data elements of this program that are POLYGON or COORDINATE, or whose names
            // mention GEOTRACE or gps location.
            ArrayList arrayProgramFlow = KtvDbHelper.getInstance().execSql2("" +
                    "select def.valueType, def.displayFormName from ProgramFlow pf \n" +
                    "left join ProgramStageFlow psf on psf.program = pf.uId \n" +
                    "left join ProgramStageDataElementFlow psdef on psdef.programStage  = psf.uid \n" +
                    "left join DataElementFlow def  on def.uId = psdef.dataElement \n" +
                    "where pf.uid = " + sqlLiteral(programUid) + " and (def.valueType in ('POLYGON', 'COORDINATE') " +
                    "or def.displayFormName like '%GEOTRACE%'  or def.name like '%gps location%' )\n");
            LinearLayout btnMapPlot = (LinearLayout) findViewById(R.id.ll_action_map);
            // The map-plot shortcut is shown only when at least one such element exists and the
            // program is neither of the two excluded uids. If the query throws, the button keeps
            // its layout state and gets no click handler.
            if (arrayProgramFlow.size() > 0 && !"QxauNvjcpBw".equals(programUid) &&
                    !"IPplKdtJsRy".equals(programUid)) {
                btnMapPlot.setVisibility(View.VISIBLE);
            } else {
                btnMapPlot.setVisibility(View.GONE);
            }
            btnMapPlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = FarmerGardenActivity.getStartIntent(getApplicationContext(),
                            getArgMainEventUid(), programUid);

                    startActivity(intent);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Walks the event's data values. Up to three non-image values go into header rows, and image
     * values go into img_row. i indexes the values and j counts the rows filled, so images do not
     * use up a row.
     */
    private void updateHeader() {
        event = KtvDbHelper.getInstance().getEvent(getArgMainEventUid());
        if (event != null) {
            int i = 0;
            int j = 0;
            while (i < event.getDataSize()) {
                Log.d("updateHeader2", String.valueOf(event.getDataType(i)));
                // at most three text rows are shown
                if (j > 2) {
                    return;
                }
                String optCode = event.getDataValue(i);
                // The option code is turned into its display name. An empty name falls back to the
                // raw value.
                String optName = KtvDbHelper.getOptCodetoDesc(event.getDataelementUid(i), optCode);
                if (optName.length() == 0) {
                    optName = event.getDataValue(i);
                }
                String colName = KtvDbHelper.getInstance().getValue(
                        "select formName from DataElementFlow def where def.uid = " + sqlLiteral(event.getDataelementUid(i)));

                // formName is cut at the first '#' only when that '#' is not the first character.
                // "Farmer#x" becomes "Farmer", and "#x" is left whole.
                if (colName.indexOf("#") > 0) {
                    String[] colArray = colName.split("#");
                    if (colArray.length > 0) {
                        colName = colArray[0];
                    }
                }
                // For SEARCH_EVENT the value is another event's uid, and colName is used as a
                // program uid. The row shows that event's value for the program's first
                // displayInReports data element by sortOrder.
                if (event.getDataType(i).equals("SEARCH_EVENT")) {
                    optName = "";
                    if (!TextUtils.isEmpty(event.getDataValue(i))) {
                        optName = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow tedvf where\n" +
                                "tedvf.event = " + sqlLiteral(event.getDataValue(i)) + " and dataElement =\n" +
                                "(select psdef.dataElement from ProgramFlow pf \n" +
                                "left join ProgramStageFlow psf on pf.uid = psf.program \n" +
                                "left join ProgramStageDataElementFlow psdef on psdef.programStage =psf.uid\n" +
                                "where pf.uid = " + sqlLiteral(colName) + " and psdef.displayInReports  = 1\n" +
                                "order by psdef.sortOrder  asc limit 1)");
                    }
                } else if (event.getDataType(i).equals("BOOLEAN") || event.getDataType(i).equals("TRUE_ONLY")) {
                    // Any value other than "false", ignoring case, shows as True, and that
                    // includes an empty value.
                    optName = "false".equalsIgnoreCase(event.getDataValue(i)) ? "False" : "True";
                    optName = KtvDbHelper.getKeyNametoName(optName);
                } else if (optName != null && optName.startsWith("POINT(")) {
                    optName = optName.replace("POINT(", "");
                    optName = optName.replace(" ", ", ");
                    optName = optName.replace(")", "");
                }
                if (!event.getDataType(i).equals("IMAGE")) {

                    // Rows are asked for in order 0, 1, 2, so getTextViewRow reuses a row from an
                    // earlier pass or appends the next one. The icon is changed only when iconRes
                    // is 0 or more.
                    LinearLayout textRow = getTextViewRow(j);
                    FontTextView textView = textRow.findViewById(R.id.textview_line);
                    textView.setText(optName);
                    TextView textLabel = textRow.findViewById(R.id.textview_line_label);
                    textLabel.setText(event.getDataLabel(i));
                    ImageView iconIV = textRow.findViewById(R.id.imageview_line);
                    int iconRes = event.getDataResourceIcon(this, i);
                    if (iconRes >= 0) {
                        iconIV.setImageResource(iconRes);
                        iconIV.setVisibility(View.VISIBLE);
                    }
                    j++;
                } else {
                    try {
                        // The value is split at its last '/'. For example, a/b/c.jpg gives the key
                        // a/b/ and the file name c.jpg. With no slash, the key is empty.
                        String filename = event.getDataValue(i);
                        int index = filename.lastIndexOf("/") + 1;
                        String fileName = filename.substring(index);
                        String key = filename.substring(0, index);

                        // From API 30 the app directory is used, and below it the download
                        // directory.
                        String path = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ?
                                FileUtils.getAppDir() : FileUtils.getDirDownload();

                        File file = new File(path + "/" + key, fileName);

                        if (!file.exists()) {
                            // The missing file is downloaded from S3 into its local path. The
                            // listener decodes it only when the state becomes COMPLETED.
                            TransferObserver observer = S3Util.getInstance().download(key, fileName, file);

                            observer.setTransferListener(new TransferListener() {
                                @Override
                                public void onStateChanged(int id, TransferState state) {
                                    if (TransferState.COMPLETED == state) {
                                        try {
                                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(
                                                    getContentResolver(), Uri.fromFile(file));
                                            BitmapDrawable bitmapDrawable = new BitmapDrawable(
                                                    getResources(), bitmap);
                                            img_row.setImageDrawable(bitmapDrawable);
                                            img_row.setVisibility(View.VISIBLE);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else if (TransferState.FAILED == state) {

                                    }
                                }

                                @Override
                                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                                    // Used only for logging. If bytesTotal is 0, the float
                                    // division gives NaN or infinity, and the int cast turns that
                                    // into 0 or Integer.MAX_VALUE.
                                    float percentage = (float) bytesCurrent / (float) bytesTotal * 100;
                                    int percentDone = (int) percentage;
                                    Log.e("DOWNLOADNEWS", "ID:" + id + "|bytesCurrent: " + bytesCurrent + "|bytesTotal: " + bytesTotal + "|" + percentDone + "%");
                                }

                                @Override
                                public void onError(int id, Exception ex) {
                                    ex.printStackTrace();
                                    // A failed download hides the image view.
                                    img_row.setBackground(null);
                                    img_row.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            // A file already on disk is decoded straight away, without any network
                            // request.
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(file));
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
                            img_row.setImageDrawable(bitmapDrawable);
                            img_row.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        // Any failure while splitting the path, opening the file or decoding it
                        // hides the image.
                        img_row.setBackground(null);
                        img_row.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
                i++;
            }
        }
    }

    private void hideKeyboard() {
        // The Handler is tied to the looper of the calling thread, which in onResume is the main
        // thread, so the hide runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtil.hideKeyboard(MainEventMenuActivityNewUI.this);
            }
        }, 100L);
    }

    /**
     * Returns the cached row at the index, or inflates a new one and appends it to both the cache
     * and text_container. Callers must ask for indexes in increasing order from 0, so that each
     * new row lands at its own index.
     */
    public LinearLayout getTextViewRow(int row) {
        if (textviewrow.size() <= row) {
            LinearLayout rl = (LinearLayout) LayoutInflater.from(this)
                    .inflate(R.layout.row_main_event_line, null, false);
            textviewrow.add(rl);
            text_container.addView(rl);
            return rl;
        } else {
            return textviewrow.get(row);
        }
    }

    /**
     * Shows additionalMenuItems in a dialog. The selected string is either a fixed menu label or a
     * program uid. "Menu Reception" is posted on RxBus, and "Menu Geotrace" opens the map. "Menu
     * Training" has no statements, so it falls through to default.
     */
    private void additionalMenuCase(String title) {

        DialogDashboardMore dialog = DialogDashboardMore.newInstance(this, additionalMenuItems);
        dialog.setTitle(title);
        dialog.setOnItemSelectedListener(new DialogDashboardMore.OnItemSelectedListener() {
            @Override
            public void onItemSelected(String eventUid) {
                switch (eventUid) {
                    case "Menu Reception":
                        RxBus.getRxBus().send(new KtvActionEvent("Menu Reception", "", MainEventMenuActivityNewUI.this));
                        break;
                    case "Menu Geotrace":
                        Intent intent = new Intent(MainEventMenuActivityNewUI.this, GeoMapsActivity.class);
                        startActivity(intent);
                        break;
                    case "Menu Training":

                    default:
                        try {

                            // The default case looks up the selected uid as a program. A
                            // displayName containing "menu " in any case is posted on RxBus with
                            // its resolved name, and any other program opens the sub-event list.
                            // Exceptions are only printed.
                            ArrayList arrayProgramFlow = KtvDbHelper.getInstance().execSql2(
                                    "select * from programflow where uid = " + sqlLiteral(eventUid));
                            if (arrayProgramFlow.size() > 0) {
                                HashMap row = (HashMap) arrayProgramFlow.get(0);
                                String programName = "" + row.get("displayName");
                                String programDesc = KtvDbHelper.getUidtoName(eventUid);
                                String mainEventUid = getArgMainEventUid();

                                if (programName.toLowerCase().indexOf("menu ") >= 0) {
                                    RxBus.getRxBus().send(new KtvActionEvent(programName, programDesc, MainEventMenuActivityNewUI.this));
                                } else {
                                    Intent intent2 = SubEventsActivityNewUI.getStartIntent(MainEventMenuActivityNewUI.this,
                                            mainEventUid, eventUid);
                                    MainEventMenuActivityNewUI.this.startActivity(intent2);
                                }
                            }
                        } catch (Exception je) {
                            System.out.println(je);
                        }
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * Reads the event uid under ARG_MAIN_EVENT_UID and the main event uid under "arg:mainEventUid"
     * from the target intent. getStringExtra gives null for a missing key, so null then appears in
     * the tracking text. isNewEvent is true only when mode is "add".
     */
    private void sendTracking(Intent intent, String mode) {
        String eventUid = intent.getStringExtra(ARG_MAIN_EVENT_UID);
        String mainEventUid = intent.getStringExtra("arg:mainEventUid");
        trackingPresenter.sendTracking("Questionnaire Form "
                        + KtvDbHelper.getUidtoName(programUid) + " " + mode + " : " + eventUid,
                "isNewEvent: " + ("add".equalsIgnoreCase(mode) ? "true" : "false") +
                        ", mainEventUid: " + mainEventUid + ", eventUid: " + eventUid +
                        ", programUid: " + programUid);
    }

    @Override
    public void showChatRequestSuccess(String chatRoomName) {
        try {
            // Opens a chat room through the Qiscus builder and starts the returned activity on
            // success. An HTTP error shows chat_not_available after reading the error body. An
            // IOException shows the connection message, and anything else shows a generic toast.
            Qiscus.buildChatWith(chatRoomName)
                    .build(this, new Qiscus.ChatActivityBuilderListener() {
                        @Override
                        public void onSuccess(Intent intent) {
                            startActivity(intent);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            if (throwable instanceof HttpException) {
                                HttpException error = (HttpException) throwable;
                                try {
                                    String errorMessage = error.response().errorBody().string();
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
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showChatRequestNoUserName() {
        // The presenter calls this when no chat user name is found for the farmer.
        showToast(R.string.chat_not_available);
    }

    public void buildChatWith(Context context) {
        // Needs event, which updateHeader loads in onResume. Reads this event's value for one
        // fixed data element and asks the presenter for the chat user name. The answer comes back
        // through showChatRequestSuccess or showChatRequestNoUserName.
        String farmerDisplayId = KtvDbHelper.getInstance().getValue(
                "SELECT value FROM TrackedEntityDataValueFlow " +
                        " WHERE dataElement = 'WSgxCBozxdW' AND event = " + sqlLiteral(event.getEventUid()));
        Log.e("CHAT", "farmerDisplayId: " + farmerDisplayId);
        presenter.getChatUserName(farmerDisplayId, "farmer");
    }

    /**
     * Same dialog and selection handling as the one-argument version, but it shows the list passed
     * in instead of the additionalMenuItems field.
     */
    private void additionalMenuCase(String title, ArrayList additionalMenuItems) {

        DialogDashboardMore dialog = DialogDashboardMore.newInstance(this, additionalMenuItems);
        dialog.setTitle(title);
        dialog.setOnItemSelectedListener(new DialogDashboardMore.OnItemSelectedListener() {
            @Override
            public void onItemSelected(String eventUid) {
                switch (eventUid) {
                    case "Menu Reception":
                        RxBus.getRxBus().send(new KtvActionEvent("Menu Reception", "", MainEventMenuActivityNewUI.this));
                        break;
                    case "Menu Geotrace":
                        Intent intent = new Intent(MainEventMenuActivityNewUI.this, GeoMapsActivity.class);
                        startActivity(intent);
                        break;
                    case "Menu Training":

                    default:
                        try {

                            ArrayList arrayProgramFlow = KtvDbHelper.getInstance().execSql2(
                                    "select * from programflow where uid = " + sqlLiteral(eventUid));
                            if (arrayProgramFlow.size() > 0) {
                                HashMap row = (HashMap) arrayProgramFlow.get(0);
                                String programName = "" + row.get("displayName");
                                String programDesc = KtvDbHelper.getUidtoName(eventUid);
                                String mainEventUid = getArgMainEventUid();

                                if (programName.toLowerCase().indexOf("menu ") >= 0) {
                                    RxBus.getRxBus().send(new KtvActionEvent(programName, programDesc, MainEventMenuActivityNewUI.this));
                                } else {
                                    Intent intent2 = SubEventsActivityNewUI.getStartIntent(MainEventMenuActivityNewUI.this,
                                            mainEventUid, eventUid);
                                    MainEventMenuActivityNewUI.this.startActivity(intent2);
                                }
                            }
                        } catch (Exception je) {
                            System.out.println(je);
                        }
                        break;
                }
            }
        });
        dialog.show();
    }
}
