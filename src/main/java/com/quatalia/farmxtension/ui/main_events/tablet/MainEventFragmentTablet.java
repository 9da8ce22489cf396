/*
 * Shows the main events of one program on a tablet layout, with a create button, a sort popup and
 * per-row actions. The program uid comes from the fragment arguments. Each onResume asks
 * MainEventsPresenter for the events, and the presenter answers through onSuccess, onSuccessAppend
 * or onEmpty, which fill MainEventAdapterNewUI and switch between the loader, the empty view and
 * the list. Row taps and popup actions from the adapter open form, review, sub-event or menu
 * screens, chosen by flow names read from the local programflow table; the adapter's selection
 * callback instead returns the chosen event uid to the calling activity. Pending loads share one
 * CompositeSubscription, which is replaced on resume and unsubscribed in onDestroy.
 */
package com.quatalia.farmxtension.ui.main_events.tablet;

import android.app.Dialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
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
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.remote.worker.DownloadDataWorker;
import com.quatalia.farmxtension.data.remote.worker.SyncKtvDownloadEventWorker;
import com.quatalia.farmxtension.ui.adapter.MainEventAdapterNewUI;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.ui.geotrace.GeoMapsActivity;
import com.quatalia.farmxtension.ui.main_events.EventFilterDialogNewUI;
import com.quatalia.farmxtension.ui.main_events.MainEventMenuActivityNewUI;
import com.quatalia.farmxtension.ui.main_events.MainEventsMvpView;
import com.quatalia.farmxtension.ui.main_events.MainEventsPresenter;
import com.quatalia.farmxtension.ui.questioner.DialogConfirmQuesioner;
import com.quatalia.farmxtension.ui.questioner.FormSectionActivity;
import com.quatalia.farmxtension.ui.questioner.SearchEventsActivity;
import com.quatalia.farmxtension.ui.review_events.ReviewEventsActivity;
import com.quatalia.farmxtension.ui.sub_events.SubEventsActivity;
import com.quatalia.farmxtension.ui.synchronize.SyncActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.LogUtil;
import com.quatalia.farmxtension.util.ViewUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.ui.fragments.BaseFragment;
import org.hisp.dhis.client.sdk.ui.models.Picker;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

import rx.subscriptions.CompositeSubscription;

public class MainEventFragmentTablet extends BaseFragment implements
        SwipyRefreshLayout.OnRefreshListener, MainEventsMvpView,
        EventFilterDialogNewUI.OnFilterAppliedListener {
    Boolean flag = false;
    /**
     * Argument key under which newInstance stores the program uid that getArgProgramUid reads
     * back.
     */
    private static final String ARG_PROGRAM_UID = "arg:programUid";

    @Inject
     MainEventsPresenter eventsPresenter;
    @Inject
     TrackingPresenter trackingPresenter;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.toolbar)    Toolbar mTopToolbar;
    @BindView(R.id.ivFiltered)     ImageView ivFiltered;
    @BindView(R.id.tvFilter)   TextView tvFilter;
    @BindView(R.id.tvSort)     TextView tvSort;
    @BindView(R.id.rvList)
    RecyclerView rvList;
   @BindView(com.quatalia.palmoiltraceabilityx.R.id.swipe_layout) SwipyRefreshLayout swipLayout;
    @BindView(R.id.fab_add_quesioner)     ExtendedFloatingActionButton fab_add_quesioner;
    @BindView(R.id.layEmpty)       LinearLayout layEmpty;
    @BindView(R.id.layLoader)      RelativeLayout layLoader;
    @BindView(R.id.ly_filter_sort)     LinearLayout lyFilterSort;
    @BindView(R.id.lbl_add_quesioner)     TextView lbl_add_quesioner;
    EventFilterDialogNewUI filterDialog;
    /**
     * Filter map passed unchanged to every presenter load; nothing in this class adds entries to
     * it.
     */
    private HashMap<String, String> filter = new HashMap<>();
  /**
   * Sort order for the presenter query, kept in step with currentFilter: "0" maps to DESC and "1"
   * to ASC, so the defaults agree.
   */
  private String orderDirection = "DESC";
    /**
     * Uid of the selected sort option, handed back to the sort popup so it can show the current
     * choice.
     */
    private String currentFilter = "0";
    private long lastCheckStatusDataTime;
    /**
     * When true the create button stays hidden; set from the "_NOADD" and "_PARTNER_ID" markers in
     * the program flow name.
     */
    private boolean isNoAdd = false;
    private boolean isDLC = false;
    private boolean isRefreshing = false;
    private boolean isPickEvent = false;
    private ArrayList mEventUidsToCheck = new ArrayList<>();
   private CompositeSubscription subscription;
   /**
    * Bundle key for the swipe layout's refreshing flag, read back in onViewCreated.
    */
   private static final String STATE_IS_REFRESHING = "state:isRefreshing";
    public static final String LAYOUT_MANAGER_KEY = "LAYOUT_MANAGER_KEY";


    private Unbinder mUnbinder;
    @Inject
    MainEventAdapterNewUI mainEventAdapter;
    public MainEventFragmentTablet() {
    }
    public static void setArgProgramUid(String programUid) {

    }

    /**
     * Only the program uid goes into the arguments; the caller's origin is read later from the
     * host activity's intent by getIsFrom.
     */
    public static MainEventFragmentTablet newInstance(String programUid, String isFrom) {
        MainEventFragmentTablet fragment = new MainEventFragmentTablet();
        Bundle args = new Bundle();
        args.putString(ARG_PROGRAM_UID, programUid);
        fragment.setArguments(args);
        return fragment;
    }
    public String getArgProgramUid() {
        // Falls back to an empty string when the key is absent; getArguments() must be non-null
        // here.
        return getArguments().getString(ARG_PROGRAM_UID, "");
    }

    /**
     * Origin tag ("trans", "collection" or another value) from the host activity's "from" extra;
     * it decides the result code in onClickSelected and may be null.
     */
    public String getIsFrom() {
        Intent intent = getActivity().getIntent();
        return intent.getStringExtra("from");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding and injection must both happen here, before onViewCreated uses the bound views,
        // the adapter and the two presenters.
        View view = inflater.inflate(R.layout.fragment_main_event_tablet, container, false);

        mUnbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        if (getArguments() != null) {
            // The subscription is created only when arguments exist, matching onResume, which
            // loads only in that case.
            subscription = new CompositeSubscription();
        }
        eventsPresenter.attachView(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpComponent();
        // setStatusBarColor exists only from Lollipop (API 21), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(Color.parseColor("#0C121314"));
        }
        tvFilter.setText(getString(R.string.product_lbl_filter));
        tvSort.setText(getString(R.string.product_lbl_sort));
        swipLayout.setOnRefreshListener(this);
        swipLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);

        fab_add_quesioner.setVisibility(View.GONE);
        // The flow name of this program carries feature markers such as "_NOADD", "_DLC" and
        // "_PARTNER_ID"; sqlLiteral quotes the uid for the query.
        String flow = KtvDbHelper.getInstance().getValue("select name from programflow where uid = "+sqlLiteral(getArgProgramUid()));
        if(flow!= null) {
            isNoAdd = flow.contains("_NOADD");
            isDLC = flow.contains("_DLC");
            // With a partner-restricted no-add flow, hiding the button depends on the user's
            // partner id. Example: flow "X_NOADD_PARTNER_ID=12,34" becomes
            // "x_noadd_partner_id=12,34", start + 12 skips the 12 characters of "_partner_id=",
            // giving ",12,34,"; setting "34" becomes ",34,", which is contained, so isNoAdd stays
            // true. Setting "56" makes isNoAdd false and shows the button. An empty setting leaves
            // isNoAdd true.
            if(isNoAdd && flow.contains("_PARTNER_ID")){
                String partnerIdKey = "partner_id";
                String partneridList = KtvDbHelper.getKtvSetting(partnerIdKey);
                flow =flow.replaceAll(" ","").toLowerCase();
                int start = flow.indexOf("_partner_id=");
                // A marker found at index 0, or not at all, skips the partner check and leaves
                // isNoAdd as the "_NOADD" test set it.
                if( start >0 ){
                    try{
                      String param_ids = flow.substring(start+12);
                        param_ids = "," +param_ids+ ",";
                        if(partneridList.length() >0){
                            partneridList="," +partneridList+ ",";
                            isNoAdd= param_ids.contains(partneridList);
                        }

                    }catch (Exception ew){
                        System.out.println(ew);
                    }

                }


            }

        }

        if(isNoAdd) {
            fab_add_quesioner.setVisibility(View.GONE);
        } else {
            fab_add_quesioner.setVisibility(View.VISIBLE);
        }
        // The button's label is the program's display name, looked up from its uid.
        fab_add_quesioner.setText( KtvDbHelper.getUidtoName(getArgProgramUid()));
        fab_add_quesioner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String metadataVersionkey = "local_metadata_version";
                String onlineMdvKey = "online_metadata_version";

                // Local and online metadata versions are both stored as rows of the ktv_setting
                // table; either may be empty.
                String metadataVersion = KtvDbHelper.getInstance().getValue("SELECT setting_value FROM ktv_setting WHERE setting_key = '"+metadataVersionkey+"'");
                String onlineVersion = KtvDbHelper.getInstance().getValue("SELECT setting_value FROM ktv_setting WHERE setting_key = '"+onlineMdvKey+"'");

                // When checkMetadata accepts the pair, the new event opens at once; otherwise a
                // warning offers a sync first or continuing anyway.
                if(KtvDbHelper.checkMetadata(metadataVersion,onlineVersion)){
                    continueWithOutUpdateMetadata();
                }else {

                    // Empty versions are shown as "-" in the warning text. The first button opens
                    // SyncActivity without creating an event; the second creates the event
                    // regardless.
                    Dialog dialog = DialogFactory.createSimpleWarningWithListener(getContext(), getString(R.string.metadata_outdated, (TextUtils.isEmpty(metadataVersion)?"-":metadataVersion),(TextUtils.isEmpty(onlineVersion)?"-":onlineVersion)),
                            getString(R.string.update_metadata),
                            getString(R.string.btn_continue),
                            (dialog1, which) -> {
                                Intent syncIntent =  SyncActivity.getStartIntent(getContext());
                                startActivity(syncIntent);
                            }, (dialog1, which) -> {
                                continueWithOutUpdateMetadata();
                            }
                    );
                    dialog.show();
                }
            }
        });

        mainEventAdapter.setClickListener(new MainEventAdapterNewUI.onPopUpclickListener() {
            @Override
            public void onClick(int action, ReportEntity entity) {

                // Action -1 is a plain row tap. The target screen depends on the event's program
                // flow: read-only flows open review or the form, and otherwise the number of child
                // pickers under the program decides between the menu, a single sub-event screen
                // and the form.
                if (action == -1) {
                    Picker currentPicker = KtvDbHelper.getInstance().getKtvProgram();
                    String programuid = entity.getProgramUid();
                    String flowname = KtvDbHelper.getInstance().getValue(
                            "select name from programflow where uid = " + sqlLiteral(programuid));
                    // Child picker of the loaded program tree whose id matches the row's program
                    // uid, or null when none matches.
                    Picker nextPicker = currentPicker.getPicker(programuid);

                    if (flowname.toUpperCase().indexOf("_READONLY") >= 0) {
                        // A synced event opens in review; an unsynced one opens in the form
                        // through the overload that takes a null main event and false.
                        boolean isSynced = KtvDbHelper.getInstance().getValue("select action from StateFlow where eventUid = "+sqlLiteral(entity.getEventUid())).equalsIgnoreCase("SYNCED");

                        Intent intent;

                        if(isSynced){
                            intent = ReviewEventsActivity.getStartIntent(getContext(), entity.getEventUid());
                        }else {
                            intent = FormSectionActivity.getOpenEventIntent(getContext(), null, entity.getEventUid(), false);
                        }

                        sendTracking(intent, "Edit");
                        startActivity(intent);
                    } else if (nextPicker != null && nextPicker.getChildren().size() > 1) {
                        Intent intent =MainEventMenuActivityNewUI.getStartIntent(getContext(), entity.getEventUid());
                        startActivity(intent);
                    } else if (nextPicker != null && nextPicker.getChildren().size() == 1) {
                        nextPicker = nextPicker.getChildren().get(0);
                        flowname = KtvDbHelper.getInstance().getValue(
                                "select name from programflow where uid = " + sqlLiteral(nextPicker.getId()));

                        int start = flowname.indexOf("_HIDE");

                        if (start > 0) {
                            Intent intent = FormSectionActivity.getOpenEventIntent(getContext(), entity.getEventUid());
                            sendTracking(intent, "Edit");
                            startActivity(intent);
                        } else {
                            Intent intent = SubEventsActivity.getStartIntent(getContext(),
                                    entity.getEventUid(), nextPicker.getId());
                            startActivity(intent);
                        }

                    } else {
                        Intent intent = FormSectionActivity.getOpenEventIntent(getContext(), entity.getEventUid());
                        sendTracking(intent, "Edit");
                        startActivity(intent);
                    }
                } else if (action == R.id.action_edit_event) {
                    Intent intent = FormSectionActivity.getOpenEventIntent(getContext(), entity.getEventUid());
                    sendTracking(intent, "Edit");
                    startActivity(intent);
                } else if (action == R.id.action_review_event) {
                    Intent intent = ReviewEventsActivity.getStartIntent(getContext(), entity.getEventUid());
                    startActivity(intent);
                } else if (action == R.id.action_coaching_event) {
                    Intent intent = SubEventsActivity.getStartIntent(getContext(),
                            entity.getEventUid(), "bS3dvUaGP65");
                    startActivity(intent);
                } else if (action == R.id.action_participant) {
                    Intent intent = new Intent(getContext(), SearchEventsActivity.class);
                    intent.putExtra("arg:programUid", "RNAaFLosjvC");
                    intent.putExtra("arg:dataelement", "");
                    intent.putExtra("arg:excludeUids", "");
                    intent.putExtra("arg:filter", "");
                    intent.putExtra("arg:readonly", "true");
                    startActivityForResult(intent, 1212);
                } else if (action == R.id.action_assessment_summary) {
                    int unanswered = 0;
                    String eventuid = entity.getEventUid();
                    String programuid = entity.getProgramUid();

                    DialogConfirmQuesioner summary = DialogConfirmQuesioner.showDialog(getContext());
                    try {
                        summary.setReadonly();
                        // Counts non-empty answers with a known data element name, excluding the
                        // five elements whose values fill separate fields below and so are not
                        // treated as answered questions.
                        String totalanswered = KtvDbHelper.getInstance().getValue(
                                "select count(*) from TrackedEntityDataValueFlow \n" +
                                        "left join DataElementFlow def on def.uid = TrackedEntityDataValueFlow.dataElement \n" +
                                        "where event = " + sqlLiteral(eventuid) + " and TrackedEntityDataValueFlow.value != \"\" " +
                                        "and def.name is not null and def.uid not in ('FiZb9j3wLmg', 'PhvIZoAGgPr', 'YPyRAK21nkE', 'crx1340fed2', 'rdvYpIsGc7W' )");
                        // Total questions are the program's stage data elements, excluding those
                        // whose form name contains "header".
                        String totalquestions = KtvDbHelper.getInstance().getValue(
                                "select count(*) from ProgramStageDataElementFlow psdef \n" +
                                        "left join DataElementFlow def on def.uid = psdef.dataElement \n" +
                                        "left join ProgramStageFlow psf on psdef.programStage = psf.uId \n" +
                                        "where psf.program = " + sqlLiteral(programuid) + " and displayFormName not like '%header%'");

                        int answered = 0;
                        int questions = 0;
                        // Parsing failures leave unanswered at 0. Example: 20 questions and 14
                        // answers give 6 unanswered; a non-numeric count skips the subtraction.
                        try {
                            questions = Integer.parseInt(totalquestions);
                            answered = Integer.parseInt(totalanswered);
                            unanswered = questions - answered;
                        } catch (Exception ex) {
                        }
                        ;

                        // The answered text is shown as returned by the query, even when it did
                        // not parse.
                        summary.settxanswered(totalanswered);
                        summary.settxunanswered("" + unanswered);
                        summary.setedInterviewee(eventuid, KtvDbHelper.getInstance().getValue(
                                "select value from TrackedEntityDataValueFlow where dataelement='rdvYpIsGc7W' and event=" + sqlLiteral(eventuid)));
                        summary.setedEmail(KtvDbHelper.getInstance().getValue(
                                "select value from TrackedEntityDataValueFlow where dataelement='crx1340fed2' and event=" + sqlLiteral(eventuid)));
                        summary.setedCorrectiveAction(KtvDbHelper.getInstance().getValue(
                                "select value from TrackedEntityDataValueFlow where dataelement='FiZb9j3wLmg' and event=" + sqlLiteral(eventuid)));
                        summary.setedComment(KtvDbHelper.getInstance().getValue(
                                "select value from TrackedEntityDataValueFlow where dataelement='PhvIZoAGgPr' and event=" + sqlLiteral(eventuid)));
                    } catch (Exception ex) {
                        System.out.println(ex);
                    }

                    summary.setOnDismissListener(dialog -> {
                        if (summary.isSave()) {

                        }
                    });
                } else if (action == R.id.action_delete_event) {
                    String msg = getString(R.string.delete_warning_prompt);

                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.dlg_lbl_warning)
                            .setIcon(R.drawable.ic_warning_yellow_24dp)
                            .setMessage(msg)
                            .setPositiveButton(R.string.delete, (dialog, which) -> {
                                KtvDbHelper.getInstance().deleteEvent(entity.getEventUid());
                                mainEventAdapter.getProducts().remove(entity);
                                mainEventAdapter.notifyDataSetChanged();
                                trackingPresenter.sendTracking("Delete " + KtvDbHelper.getUidtoName(entity.getProgramUid()) + " : " +
                                        entity.getEventUid(), "programUid: " + entity.getProgramUid());
                                dialog.dismiss();
                            })
                            .setNegativeButton(R.string.dialog_action_cancel, (dialog, which) -> dialog.dismiss())
                            .show();
                }
            }

            @Override
            public void onClickSelected(int action, ReportEntity entity) {
                if ("trans".equalsIgnoreCase(getIsFrom())) {
                    Intent intent = new Intent();
                    intent.putExtra("eventUid", entity.getEventUid());
                    getActivity().setResult(1005, intent);
                    getActivity().finish();
                } else if ("collection".equalsIgnoreCase(getIsFrom())) {
                    Intent intent = new Intent();
                    intent.putExtra("eventUid", entity.getEventUid());
                    getActivity().setResult(1007, intent);
                    getActivity().finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("eventUid", entity.getEventUid());
                    getActivity().setResult(1006, intent);
                    getActivity().finish();
                }

            }
        });

        setupRecyclerProduk();

        // Each time the view is created, a tracking entry records that this program's list was
        // opened.
        String programUid = getArgProgramUid();
        trackingPresenter.attachView(this);
        trackingPresenter.sendTracking(KtvDbHelper.getUidtoName(programUid) + " List", "programUid: " + programUid);

        // Restores the refreshing spinner after recreation; the call is posted so it runs after
        // view setup finishes on the UI thread.
        if (savedInstanceState != null) {
            swipLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipLayout.setRefreshing(savedInstanceState.getBoolean(STATE_IS_REFRESHING, false));
                }
            });
        }

        // The adapter only learns the origin when one is present, so row behaviour depends on how
        // the activity was started.
        if (getIsFrom() != null && !getIsFrom().isEmpty()) {
            mainEventAdapter.setIsFrom(getIsFrom());
        }

    }

    @OnClick(R.id.tvFilter)
    void filterClick(View v) {

        if (filterDialog == null) {
            filterDialog = new EventFilterDialogNewUI(getArgProgramUid());
        }

        filterDialog.setFilterListener(this);
        FragmentManager fm = getActivity().getSupportFragmentManager();

        Bundle b = new Bundle();
        filterDialog.show(fm, EventFilterDialogNewUI.TAG);
    }

    @OnClick(R.id.tvSort)
    void sortProduct() {
        List<String> sortUids = new ArrayList<>();
        sortUids.add("0");
        sortUids.add("1");

        String title = getString(R.string.product_lbl_sort);
        List<String> sortValues = Arrays.asList(getResources().getStringArray(R.array.sort_options));
        DialogFactory.showPopupDialog(getContext(), title, sortUids,sortValues, currentFilter, new DialogFactory.MyPopupDialogListener() {
            @Override
            public void onSelectionListener(String selection) {
                currentFilter = selection;
                if (selection.equals("0")) orderDirection = "DESC";
                else orderDirection = "ASC";
                showLoader();
                subscription.add(
                        eventsPresenter.getEvent(getArgProgramUid(), orderDirection, filter, getContext(), true, isPickEvent)
                );
            }
        });
    }

    @Override
    public void onDestroy() {
        // Presenters are detached before the subscription ends, so no later callback reaches this
        // view after destruction.
        super.onDestroy();
        eventsPresenter.detachView();
        trackingPresenter.detachView();
        if(!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onEmpty() {
        mainEventAdapter.setProducts(new ArrayList<>());
        mainEventAdapter.notifyDataSetChanged();

        layEmpty.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);

        hideLoader(true);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_new_product) {

            // The same new-event path as the create button, without the metadata version check.
            Intent intent = FormSectionActivity.getNewMainEventIntent(getContext(), getArgProgramUid());
            if(intent != null){

                sendTracking(intent, "Add");

                startActivity(intent);
            }
            else {
                Toast.makeText(getContext(), "Cannot start activity.", Toast.LENGTH_SHORT).show();
            }

        }else if(item.getItemId() == R.id.action_map){

            startActivity(new Intent(getContext(), GeoMapsActivity.class));
        }else if (item.getItemId() == R.id.action_filter) {
            filterClick(null);
        } else if (item.getItemId() == R.id.action_sort) {
            sortProduct();
        }else if (item.getItemId() == R.id.action_force_download) {
            downloadProgramDLC();
        }   else {
            getActivity().finish();
        }

        return true;
    }

    @Override
    public void onSuccess(List<ReportEntity> pickers) {

        mainEventAdapter.setProducts(pickers);
        mainEventAdapter.notifyDataSetChanged();

        rvList.setVisibility(View.VISIBLE);

        hideLoader(pickers.isEmpty());
    }

    @Override
    public void onSuccessAppend(List<ReportEntity> pickers) {

        mainEventAdapter.addProducts(pickers);
        mainEventAdapter.notifyDataSetChanged();

        layEmpty.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);

        hideLoader(false);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {

    }



    @Override
    public void onFilterApplied(List<String> questions, List<String> tempanwers) {

    }

    @Override
    public void onResume() {
        super.onResume();

        if (getArguments() != null) {
            hideKeyboard();
            // A live subscription is cancelled and replaced, so an earlier load cannot deliver
            // after the new one starts.
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
                subscription = new CompositeSubscription();
            }

            showLoader();

            subscription.add(
                    eventsPresenter.getEvent(
                            getArgProgramUid(),
                            orderDirection,
                            filter,getContext(), true, isPickEvent)
            );
        }
    }

    /**
     * Sets the toolbar, the create label and its icon; these depend only on the program uid.
     */
    private void setUpComponent() {
        updateButtonAndToolbar();
    }

    private void setupRecyclerProduk() {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(mainEventAdapter);
    }

    /**
     * Loader and content are mutually exclusive: while loading, both the empty view and the swipe
     * layout (which holds the list) are hidden.
     */
    private void showLoader() {
        layLoader.setVisibility(View.VISIBLE);
        layEmpty.setVisibility(View.GONE);
        swipLayout.setVisibility(View.GONE);
    }

    /**
     * Shows exactly one of the empty view or the swipe layout after loading, chosen by onempty.
     */
    private void hideLoader(boolean onempty) {
        layLoader.setVisibility(View.GONE);
        layEmpty.setVisibility(onempty ? View.VISIBLE : View.GONE);
        swipLayout.setVisibility(!onempty ? View.VISIBLE : View.GONE);
    }

    /**
     * A missing support action bar throws inside the try and is only logged, leaving the title
     * already set.
     */
    protected void setToolbarTitle(String title) {
        if (mTopToolbar != null) {
            try {
                LogUtil.info(AppHelper.getCurrUser() + " # # open screen fragment" + title);
                mTopToolbar.setTitle(title);
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else Log.e("TAG", "mTopToolbar iS NULL!");
    }


    /**
     * Event and main event uids come from the extras the form intent builders put in, so they may
     * be null for a new event and then appear as "null" in the tracking text; "Add" marks the
     * entry as a new event.
     */
    private void sendTracking(Intent intent, String section) {
        String programUid = getArgProgramUid();
        String eventUid = intent.getStringExtra("arg:eventUid");
        String mainEventUid = intent.getStringExtra("arg:mainEventUid");

        trackingPresenter.sendTracking("Questionnaire Form "+section + " " + KtvDbHelper.getUidtoName(programUid) + " : " + eventUid,
                "isNewEvent: " + ("add".equalsIgnoreCase(section) ? "true" : "false")+", mainEventUid: " + mainEventUid +
                        ", eventUid: " + eventUid+ ", programUid: "+programUid);
    }


    /**
     * Sets the title and create label from the program name, then picks the label's icon from the
     * loaded program tree.
     */
    private void updateButtonAndToolbar() {
        String topTitle = KtvDbHelper.getUidtoName(getArgProgramUid());
        setToolbarTitle(topTitle);

        lyFilterSort.setVisibility(View.GONE);
        lbl_add_quesioner.setText(getString(R.string.create) + " " + KtvDbHelper.getUidtoName(getArgProgramUid()));

        Picker program = KtvDbHelper.getInstance().getKtvProgram();
        // Use the program's icon (or a sub-program's icon) as the button's drawable
        for(int  a=0;a<program.getChildren().size(); a++){
            Picker p = program.getChildren().get(a);
            if(p.getId().equals(getArgProgramUid())){
                // The picker hint holds an image file name; lowercasing and dropping ".png" turn
                // it into a drawable resource name, and getIdentifier returns 0 when no such
                // resource exists, hence the default icon.
                String resName = p.getHint().toLowerCase().replace(".png", "");
                int resId = R.drawable.ic_all_program;
                resId = getResources().getIdentifier(resName, "drawable", getActivity().getPackageName());

                if(resId == 0){
                    resId = R.drawable.ic_all_program;
                }

                Drawable drawable = getResources().getDrawable(resId);// getDrawable method
                int h = drawable.getIntrinsicHeight();
                int w = drawable.getIntrinsicWidth();

                // setCompoundDrawables draws nothing useful without bounds, so the drawable gets
                // its intrinsic size first.
                drawable.setBounds( 0, 0, w, h );
                lbl_add_quesioner.setCompoundDrawables(drawable, null,null,null);
                return;
            }else {
                for(int  b=0;b<p.getChildren().size(); b++){
                    Picker s = p.getChildren().get(b);
                    if(s.getId().equals(getArgProgramUid())){
                        String resName = s.getHint().toLowerCase().replace(".png", "");
                        int resId = getResources().getIdentifier(resName, "drawable", getActivity().getPackageName());
                        if(resId == 0){
                            resId = R.drawable.ic_all_program;
                        }
                        Drawable drawable = getResources().getDrawable(resId);// getDrawable method
                        int h = drawable.getIntrinsicHeight();
                        int w = drawable.getIntrinsicWidth();

                        drawable.setBounds( 0, 0, w, h );
                        lbl_add_quesioner.setCompoundDrawables(drawable, null,null,null);
                        return;

                    }
                }
            }


        }
    }

    private static String sqlLiteral(String value) {
        // String.valueOf turns null into the text "null", and sqlEscapeString wraps the value in
        // single quotes with inner quotes doubled, e.g. O'Brien becomes 'O''Brien'.
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    private void hideKeyboard() {
        // The keyboard is hidden 100 ms later, after the resumed screen has taken focus.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtil.hideKeyboard(getActivity());
            }
        }, 100);
    }

    /**
     * Forces a server download of this program's events for the current user, then reloads the
     * list on success or shows the worker's error text on failure.
     */
    private void downloadProgramDLC(){

        Dialog loadinDialog  =  DialogFactory.createGenericInfoDialog(getContext(), getString(R.string.downloading_data));
        loadinDialog.show();

        // The request URL is the stored base with program uid, a zero date filter and the user
        // name appended, all without encoding.
        UUID uuid = DownloadDataWorker.request(KtvDbHelper.getKtvSetting("sync_download_event_url")+"ProgramUid="+getArgProgramUid()+
                "&DateTimeFilter=0&UserName="+AppHelper.getCurrUser(), SyncKtvDownloadEventWorker.class);

        WorkManager.getInstance(BoilerplateApplication.mContext)
                .getWorkInfoByIdLiveData(uuid)
                .observe(this, new Observer<WorkInfo>() {
                    @Override
                    public void onChanged(WorkInfo workInfo) {
                        WorkInfo.State state = workInfo.getState();

                        // isFinished is true for succeeded, failed and cancelled work;
                        // intermediate states are ignored, so the loading dialog stays open until
                        // then.
                        if (workInfo.getState().isFinished()) {
                            Data data = workInfo.getOutputData();
                            String strErr = "";

                            if(state == WorkInfo.State.SUCCEEDED){
                                if (loadinDialog != null){ loadinDialog.dismiss();}
                                onResume();

                            }else{
                                if (loadinDialog != null){ loadinDialog.dismiss();}
                                strErr = data.getString("error");
                                Dialog error  =  DialogFactory.createGenericInfoDialog(getContext(), strErr);
                                error.show();
                            }
                        }

                    }
                });
    }

    /**
     * Opens the form for a new main event of this program, or shows a toast when no intent could
     * be built.
     */
    private void continueWithOutUpdateMetadata(){
        Intent intent = FormSectionActivity.getNewMainEventIntent(getContext(), getArgProgramUid());
        if(intent != null){

            sendTracking(intent, "Add");

            startActivity(intent);
        }
        else {
            Toast.makeText(getContext(), "Cannot start activity.", Toast.LENGTH_SHORT).show();
        }
    }


}
