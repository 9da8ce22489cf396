/*
 * Shows the dashboard for one main event. It reads the event's program from the local database,
 * fills a header from the event's data values, and lists that program's menu entries, each of
 * which opens a form or sub-event screen. onCreate binds the views, derives programUid from the
 * main event uid passed in the intent, and asks CheckConnectionPresenter for the menu; the
 * presenter answers through onSuccess, onEmpty or onError. onResume refreshes the header and
 * reloads the progress counts and the menu on a fresh CompositeSubscription. Chat runs from
 * buildChatWith through the presenter to showChatRequestSuccess, which hands the user name to
 * Qiscus.
 */
package com.quatalia.farmxtension.ui.check_connection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.DatabaseUtils;
import android.graphics.Color;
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

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.adapter.MainEventMenuAdapter;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.ui.geotrace.GeoMapsActivity;
import com.quatalia.farmxtension.ui.questioner.FormSectionActivity;
import com.quatalia.farmxtension.ui.sub_events.SubEventsActivity;
import com.quatalia.farmxtension.ui.sub_events.garden.FarmerGardenActivity;
import com.quatalia.farmxtension.util.LogUtil;
import com.quatalia.farmxtension.util.ViewUtil;
import com.qiscus.sdk.Qiscus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.models.program.Program;
import org.hisp.dhis.client.sdk.ui.models.Picker;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

import retrofit2.HttpException;

import rx.subscriptions.CompositeSubscription;

public class CheckConnectionActivity extends BaseActivity implements CheckConnectionMvpView {

    /**
     * Intent extra key holding the main event uid; getStartIntent writes it and getArgMainEventUid
     * reads it, so both must use this constant.
     */
    private static final String ARG_MAIN_EVENT_UID = "arg:eventUid";
    @BindView(R.id.rvList)
    RecyclerView rvList;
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
    @BindView(R.id.textview_line_three_label)
    TextView textview_line_three_label;
    @BindView(R.id.textview_line_two)
    TextView textview_line_two;
    @BindView(R.id.textview_line_three)
    TextView textview_line_three;
    @BindView(R.id.imageview_line_two)
    ImageView imageview_line_two;
    @BindView(R.id.imageview_line_three)
    ImageView imageview_line_three;
    @BindView(R.id.lyDocument)
    LinearLayout lyDocument;
    @BindView(R.id.lyBasic)
    LinearLayout lyBasic;
    @BindView(R.id.img_profile)
    ImageView img_profile;
    @BindView(R.id.docDesc)
    TextView docDesc;
    @BindView(R.id.docIcon)
    ImageView docIcon;
    @BindView(R.id.docHeader)
    TextView docHeader;
    @BindView(R.id.locIcon)
    ImageView locIcon;
    @BindView(R.id.locHeader)
    TextView locHeader;
    @BindView(R.id.locDesc)
    TextView locDesc;
    /**
     * Header event loaded in updateHeader; buildChatWith needs it non-null, so chat is refused
     * until onResume has found the event in the database.
     */
    ReportEntity event;
    final String className = CheckConnectionActivity.class.getSimpleName();

    ///progress farmer
    @BindView(R.id.lyProgressFarmer)
    LinearLayout lyProgressFarmer;
    @BindView(R.id.headerPb)
    TextView headerProgress;
    @BindView(R.id.percentPb)
    TextView percentPb;
    @BindView(R.id.progressTvPb)
    TextView progressTvPb;
    @BindView(R.id.pbFarmer)
    ProgressBar pbFarmer;


    @Inject
    CheckConnectionPresenter presenter;
    @Inject
    MainEventMenuAdapter menuAdapter;
    /**
     * Counts pushed by the presenter through onTotalProgress and onCurrentProgress; both stay 0
     * until those callbacks arrive, and setProgressFarmer reads them through the getters.
     */
    int totalProgress;
    int currentProgress;

    /**
     * Holds the presenter's pending work; onResume replaces it and onDestroy unsubscribes it.
     */
    private CompositeSubscription subscription;
    /**
     * Program of the main event, looked up once in onCreate; the map query, the adapter, the
     * read-only check and all tracking calls key on it.
     */
    private String programUid;
    @Inject
    TrackingPresenter tracker;
    /**
     * Completion flags set by checkCompletedDataStatus and handed to the adapter in onSuccess.
     */
    boolean documentDone = false;
    boolean farmerDone = false;

    /**
     * Whatever programUid is, both branches hide the document and basic layouts and set both flags
     * to true, so the adapter always receives true for both statuses.
     */
    private void checkCompletedDataStatus() {
        if ("QxauNvjcpBw".equalsIgnoreCase(programUid)) {
            documentDone = true;
            farmerDone = true;
            lyDocument.setVisibility(View.GONE);
            lyBasic.setVisibility(View.GONE);
        } else {
            lyDocument.setVisibility(View.GONE);
            lyBasic.setVisibility(View.GONE);
            documentDone = true;
            farmerDone = true;
        }
    }

    public static Intent getStartIntent(Context context, String mainEventUid) {
        Intent intent = new Intent(context, CheckConnectionActivity.class);
        intent.putExtra(ARG_MAIN_EVENT_UID, mainEventUid);
        return intent;
    }

    private void hideKeyboard() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtil.hideKeyboard(CheckConnectionActivity.this);
            }
        }, 100);
    }

    /**
     * Quotes a value for inline SQL: sqlEscapeString wraps it in single quotes and doubles any
     * quote inside, so O'Neil becomes 'O''Neil'. String.valueOf turns null into the text null,
     * giving 'null' instead of throwing.
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    private void hideLoader() {
        layLoader.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
    }

    /**
     * The uids come from the extras the FormSectionActivity intent carries. A mode of "add" in any
     * case gives isNewEvent: true, and any other mode, such as "Edit", gives false.
     */
    private void sendTracking(Intent intent, String mode) {
        String eventUid = intent.getStringExtra("arg:eventUid");
        String mainEventUid = intent.getStringExtra("arg:mainEventUid");
        tracker.sendTracking("Questionnaire Form " + KtvDbHelper.getUidtoName(programUid) + " " + mode + " : " + eventUid, "isNewEvent: " + ("add".equalsIgnoreCase(mode) ? "true" : "false") + ", mainEventUid: " + mainEventUid + ", eventUid: " + eventUid + ", programUid: " + programUid);
    }

    private void setupRecyclerProduk() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(menuAdapter);
    }

    private void showLoader() {
        layLoader.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);
    }

    private void showToast(int msgId) {
        Toast.makeText(this, msgId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets the toolbar title to the program name followed by the dashboard label. It then shows
     * the map action only if the program has at least one data element that is a polygon or
     * coordinate, or whose names match the GEOTRACE or gps location patterns.
     */
    private void updateButtonAndToolbar() {
        String program = KtvDbHelper.getInstance().getValue("select program from eventflow where uid = " + sqlLiteral(getArgMainEventUid()));
        String title = KtvDbHelper.getUidtoName(program) + " " + getString(R.string.drawer_item_dashboard);
        setupToolbar2(title);

        try {
            // Joins program, stages, stage data elements and data elements. The result is only
            // checked for being non-empty, so one matching row is enough.
            String sql = "select def.valueType, def.displayFormName from ProgramFlow pf \n" +
                    "left join ProgramStageFlow psf on psf.program = pf.uId \n" +
                    "left join ProgramStageDataElementFlow psdef on psdef.programStage  = psf.uid \n" +
                    "left join DataElementFlow def  on def.uId = psdef.dataElement \n" +
                    "where pf.uid = " + sqlLiteral(programUid) + " and (def.valueType in ('POLYGON', 'COORDINATE') or def.displayFormName like '%GEOTRACE%'  or def.name like '%gps location%' )\n";

            ArrayList<String> datas = KtvDbHelper.getInstance().execSql2(sql);
            LinearLayout mLayout = (LinearLayout) findViewById(R.id.ll_action_map);
            if (datas.size() > 0) {
                mLayout.setVisibility(View.VISIBLE);
            } else {
                mLayout.setVisibility(View.GONE);
            }
            mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = FarmerGardenActivity.getStartIntent(getApplicationContext(), getArgMainEventUid(), programUid);
                    startActivity(intent);
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Fills the header from the main event's first three data slots: slot 0 gives only a value,
     * while slots 1 and 2 each give a label, a value and an optional icon. A negative icon
     * resource id hides that icon. If the event is not found, the views keep their previous text
     * and event stays null.
     */
    private void updateHeader() {
        event = KtvDbHelper.getInstance().getEvent(getArgMainEventUid());
        if (event != null) {
            textview_line_one_label.setText(event.getDataValue(0));
            textview_line_two_label.setText(event.getDataLabel(1));
            textview_line_two.setText(event.getDataValue(1));
            int iconTwo = event.getDataResourceIcon(this, 1);
            if (iconTwo >= 0) {
                imageview_line_two.setImageResource(iconTwo);
                imageview_line_two.setVisibility(View.VISIBLE);
            } else {
                imageview_line_two.setVisibility(View.GONE);
            }

            textview_line_three_label.setText(event.getDataLabel(2));
            textview_line_three.setText(event.getDataValue(2));
            int iconThree = event.getDataResourceIcon(this, 2);
            if (iconThree >= 0) {
                imageview_line_three.setImageResource(iconThree);
                imageview_line_three.setVisibility(View.VISIBLE);
            } else {
                imageview_line_three.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Looks up the value stored under data element WSgxCBozxdW for the header event and asks the
     * presenter for a chat user name of type farmer. The presenter replies through
     * showChatRequestSuccess or showChatRequestNoUserName.
     */
    public void buildChatWith(Context ctx) {
        if (event == null) {
            showToast(R.string.chat_not_available);
            return;
        }
        String value = KtvDbHelper.getInstance().getValue("SELECT value FROM TrackedEntityDataValueFlow  WHERE dataElement = 'WSgxCBozxdW' AND event = " + sqlLiteral(event.getEventUid()));
        Log.e("CHAT", "farmerDisplayId: " + value);
        presenter.getChatUserName(value, "farmer");
    }


    /**
     * getStringExtra returns null when the extra is absent, as when the activity was not started
     * through getStartIntent.
     */
    public String getArgMainEventUid() {
        return getIntent().getStringExtra(ARG_MAIN_EVENT_UID);
    }

    public int getsCurrentProgress() {
        return currentProgress;
    }

    public int getsTotalProgress() {
        return totalProgress;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before setContentView and ButterKnife.bind after it, so injected fields
        // and bound views are ready before any listener below uses them.
        activityComponent().inject(this);
        setContentView(R.layout.activity_main_event_menu);
        ButterKnife.bind(this);
        this.subscription = new CompositeSubscription();
        // Must run before updateButtonAndToolbar, whose map query filters on programUid.
        programUid = KtvDbHelper.getInstance().getValue("select program from eventflow where uid = " + sqlLiteral(getArgMainEventUid()));

        updateButtonAndToolbar();
        ll_action.setOnClickListener(v -> {
            String mainEventUid = getArgMainEventUid();
            Intent intent = FormSectionActivity.getOpenEventIntent(CheckConnectionActivity.this, mainEventUid);
            sendTracking(intent, "Edit");
            startActivity(intent);
            LogUtil.info(mainEventUid + "# # edit event");

        });
        lyDocument.setVisibility(View.GONE);
        lyBasic.setVisibility(View.GONE);
        Picker program = KtvDbHelper.getInstance().getKtvProgram();

        // The edit action is disabled only when the program's picker description contains
        // _READONLY; a missing program list or picker leaves it enabled.
        boolean readOnly = false;
        if (program != null) {
            Picker single = program.getPicker(programUid);
            if (single != null) {
                readOnly = single.getDescription().contains("_READONLY");
            }
        }
        if (readOnly) {
            ll_action.setEnabled(false);
        } else {
            ll_action.setEnabled(true);
        }


        menuAdapter.setParentProgramUid(programUid);

        menuAdapter.setClickListener((position, program1) -> {
            // -1 marks a click on the menu item itself
            if (position == -1) {
                // For a single-event program, the child event is found by a data value equal to
                // the main event uid (first match only). The form opens that event if one exists,
                // or creates a new one under the main event if none does.
                if (program1.isSingleEvent()) {
                    String query = "SELECT t.event\n" +
                            "FROM EventFlow e\n" +
                            "JOIN TrackedEntityDataValueFlow t ON e.uId = t.event\n" +
                            "WHERE e.program = " + sqlLiteral(program1.getUId()) + " \n" +
                            "AND t.value = " + sqlLiteral(getArgMainEventUid()) + " \n" +
                            "LIMIT 1";
                    String eventUid = KtvDbHelper.getInstance().getValue(query);
                    if (TextUtils.isEmpty(eventUid)) {
                        startActivity(FormSectionActivity.getNewEventIntent(this, getArgMainEventUid(), program1.getUId()));
                    } else {
                        startActivity(FormSectionActivity.getOpenEventIntent(this, eventUid));
                    }
                } else {
                    // Both branches open the sub-event list for the chosen program with this main
                    // event as parent.
                    if ("a6jAadA3yr2".equals(program1.getUId())) {
                        startActivity(SubEventsActivity.getStartIntent(this, getArgMainEventUid(), program1.getUId()));
                    } else {
                        startActivity(SubEventsActivity.getStartIntent(this, getArgMainEventUid(), program1.getUId()));
                    }
                }

            }
        });

        setupRecyclerProduk();
        showLoader();

        // Attached before the first request so the presenter's callbacks have a view to reach.
        presenter.attachView(this);

        // Initial menu load; the false here and the true passed in onResume are interpreted by the
        // presenter.
        subscription.add(presenter.getEventMenu(getArgMainEventUid(), false));
        lyDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = SubEventsActivity.getStartIntent(CheckConnectionActivity.this, getArgMainEventUid(), "wGlqj1iLUCP");
                startActivity(intent);
            }
        });
        lyBasic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = FormSectionActivity.getOpenEventIntent(CheckConnectionActivity.this, getArgMainEventUid());
                sendTracking(intent, "Edit");
                startActivity(intent);
            }
        });
        tracker.attachView(this);

        // Records a dashboard visit tagged with the program name and uid.
        tracker.sendTracking(KtvDbHelper.getUidtoName(programUid) + " " + getString(R.string.drawer_item_dashboard), "programUid: " + programUid);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // MenuBuilder is a restricted AppCompat class, hence the lint suppression; enabling
        // optional icons makes icons appear on overflow items.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        getMenuInflater().inflate(R.menu.menu_sub_event, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onCurrentProgress(int data) {
        Log.e("totals", data + "");
        setsCurrentProgress(data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        tracker.detachView();
        // Stops any request still running for this screen.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onEmpty() {
        hideLoader();
        // An empty list replaces entries left from an earlier load.
        menuAdapter.setProducts(new ArrayList<>());
        menuAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String error) {
        Log.e("TAG", "onProductError: " + error);
        showToast2(error);
        hideLoader();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item, including the toolbar's up arrow, closes the screen; every selection is
        // reported as handled.
        if (item.getItemId() == R.id.action_map) {
            Intent intent = new Intent(this, GeoMapsActivity.class);
            startActivity(intent);
        } else {
            finish();
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideKeyboard();

        updateHeader();

        // An unsubscribed CompositeSubscription immediately unsubscribes anything added later. So
        // after cancelling the old work, including the menu load started in onCreate, a new one is
        // created before the new requests are added.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            this.subscription = new CompositeSubscription();
        }
        subscription.add(presenter.getTotalProgress(getArgMainEventUid()));
        subscription.add(presenter.getCurrentProgress(getArgMainEventUid()));

        showLoader();
        // The loader stays up until onSuccess, onEmpty or onError hides it.
        subscription.add(presenter.getEventMenu(getArgMainEventUid(), true));
    }


    @Override
    public void onSuccess(List<Program> programs) {
        hideLoader();
        menuAdapter.setProducts(programs);
        // Flags are recomputed before they reach the adapter, so they match this load.
        checkCompletedDataStatus();
        menuAdapter.setDocumentStatus(documentDone);
        menuAdapter.setFarmerStatus(farmerDone);
        menuAdapter.notifyDataSetChanged();

    }

    @Override
    public void onTotalProgress(int data) {
        Log.e("totals", data + "");
        setsTotalProgress(data);
    }

    /**
     * Percent is current divided by total, times 100, truncated, with a total of 0 treated as 1.
     * For example, 3 of 4 gives 75% (green), 1 of 2 gives 50% (red), and 0 of 0 gives 0% (red).
     * Values up to 50 are red, 51 to 70 yellow, and above 70 green.
     */
    public void setProgressFarmer() {
        lyProgressFarmer.setVisibility(View.VISIBLE);
        float total = getsCurrentProgress();
        float sizelist = getsTotalProgress();
        if (sizelist == 0f) {
            sizelist = 1f;
        }
        int percent = (int) ((total / sizelist) * 100f);
        headerProgress.setText(getString(R.string.lbl_summary_data_collection));
        progressTvPb.setText(getsCurrentProgress() + " of " + getsTotalProgress() + " Completed");
        pbFarmer.setProgress(percent);
        percentPb.setText(percent + "%");
        if (percent < 51) {
            pbFarmer.setBackgroundColor(getResources().getColor(R.color.pb_farmer_background_red));
            // Progress tint lists exist only from API 21, so older devices get the background
            // colour alone.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                pbFarmer.setProgressTintList(ColorStateList.valueOf(Color.RED));
            }
        } else if (percent > 50 && percent < 71) {
            pbFarmer.setBackgroundColor(getResources().getColor(R.color.pb_farmer_background_yellow));
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                pbFarmer.setProgressTintList(ColorStateList.valueOf(Color.YELLOW));
            }
        } else if (percent > 70) {
            pbFarmer.setBackgroundColor(getResources().getColor(R.color.pb_farmer_background_green));
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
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

    @Override
    public void showChatRequestNoUserName() {
        showToast(R.string.chat_not_available);
    }

    @Override
    public void showChatRequestSuccess(String chatUserName) {
        try {
            // Qiscus builds the chat screen intent and reports back through this listener.
            Qiscus.buildChatWith(chatUserName).build(CheckConnectionActivity.this, new Qiscus.ChatActivityBuilderListener() {
                @Override
                public void onSuccess(Intent intent) {
                    startActivity(intent);
                }

                @Override
                public void onError(Throwable throwable) {
                    if (throwable instanceof HttpException) {
                        HttpException error = (HttpException) throwable;
                        try {
                            // Reading the error body consumes it; the toast follows only if the
                            // read succeeds, otherwise only the stack trace is printed.
                            error.response().errorBody().string();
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

    /**
     * Bound by ButterKnife to the chat action; the context passed is this activity.
     */
    @OnClick(R.id.ll_action_chat)
    public void startChat() {
        buildChatWith(this);
    }
}
