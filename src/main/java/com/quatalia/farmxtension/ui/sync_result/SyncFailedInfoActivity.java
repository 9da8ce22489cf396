/*
 * Shows the events whose sync failed and lets the user open them from a list. onCreate injects the
 * presenters and adapter, binds the views and attaches both presenters. It then passes the launch
 * intent to onNewIntent, which hands the comma-separated event uids in "extra_values" to
 * SyncFailedInfoPresenter. Results come back through the SyncFailedMvpView callbacks, which switch
 * between the list and the empty-state layout and fill the adapter. Row taps and popup choices go
 * to the main event menu, the sub-events screen or the questionnaire form, depending on the
 * program's picker tree and local database lookups.
 */
package com.quatalia.farmxtension.ui.sync_result;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.News;
import com.quatalia.farmxtension.ui.adapter.SyncFailedAdapter;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.ui.main_events.MainEventMenuActivity;
import com.quatalia.farmxtension.ui.questioner.FormSectionActivity;
import com.quatalia.farmxtension.ui.sub_events.SubEventsActivity;

import java.util.List;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.ui.models.Picker;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

public class SyncFailedInfoActivity extends BaseActivity implements SyncFailedMvpView, View.OnClickListener{
    @Inject
    SyncFailedInfoPresenter presenter;

    @Inject
    TrackingPresenter trackingPresenter;

    /**
     * Shared by setupRecyclerView, which installs the click listener, and onSuccess, which hands
     * it the loaded entities.
     */
    @Inject
    SyncFailedAdapter adapter;

    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.layEmptyList)
    LinearLayout layEmptyList;

    /**
     * The presenter queries on the calling thread and reports back through this activity's
     * callbacks before this call returns.
     */
    private void getFailedEventList(String ids) {
        presenter.getFailedEventList(ids);
    }

    /**
     * Stores the payload under "data"; the list itself loads only when the intent also carries a
     * string extra "extra_values".
     */
    public static Intent getStartIntent(Context context, Parcelable data) {
        Intent intent = new Intent(context, SyncFailedInfoActivity.class);
        intent.putExtra("data", data);
        return intent;
    }

    /**
     * Reports a form opening to the tracking presenter with a label such as "Questionnaire Form
     * <program name> Edit : <event uid>". isNewEvent is true only for the action "add" in any
     * letter case, so the shown "Edit" call reports false. The event and main event uids come from
     * the intent's "arg:" extras and become the text null when absent.
     */
    private void sendTracking(Intent intent, String action, String programUid) {
        String eventUid = intent.getStringExtra("arg:eventUid");
        String mainEventUid = intent.getStringExtra("arg:mainEventUid");
        boolean isNewEvent = "add".equalsIgnoreCase(action) ? true : false;
        String programName = KtvDbHelper.getUidtoName(programUid);

        trackingPresenter.sendTracking("Questionnaire Form "+programName+ " " + action + " : " + eventUid, "isNewEvent: " +
                (isNewEvent ? "true" : "false") +
                ", mainEventUid: " + mainEventUid +
                ", eventUid: " + eventUid + ", programUid: " + programUid);
    }

    private void setupRecyclerView() {
        // The adapter reports both row taps and popup menu choices here, as an id plus the row's
        // entity; an id matching no branch does nothing.
        adapter.setClickListener(new SyncFailedAdapter.onPopUpClickListener() {
            @Override
            public void onClick(int id, ReportEntity entity) {
                String programUid = entity.getProgramUid();
                // The program name is looked up by uid with an escaped literal and decides whether
                // a row tap is ignored.
                String name = KtvDbHelper.getInstance().getValue("select name from programflow where uid = "
                        +DatabaseUtils.sqlEscapeString(String.valueOf(programUid)));
                // -1 means the item itself was clicked rather than a popup menu entry
                if(id == -1) {
                    // Programs whose name contains the uppercase text HIDE do not open on a row
                    // tap, but popup actions still work for them.
                    if(name.contains("HIDE")){
                        return;
                    }
                    // The picker tree picks the target: with more than one child, for example
                    // three, the main event menu opens; with a single child, the sub-events screen
                    // opens for that child's id; with no picker nothing opens.
                    Picker picker1 = KtvDbHelper.getInstance().getKtvProgram().getPicker(programUid);
                    // Diagnostic logging of the parent picker's name only.
                    if(picker1 != null && picker1.getParent() != null){
                        Log.e("MENU", picker1.getParent().getName());
                    }
                    if(picker1 != null){
                        if(picker1.getChildren().size() > 1){
                            Intent intent = MainEventMenuActivity.getStartIntent(SyncFailedInfoActivity.this,
                                    entity.getEventUid());
                            startActivity(intent);
                        }else{
                            Picker picker2 = picker1.getChildren().get(0);
                            Intent intent = SubEventsActivity.getStartIntent(SyncFailedInfoActivity.this,
                                    entity.getEventUid(), picker2.getId());
                            startActivity(intent);
                        }
                    }
                }
                else if(id == R.id.action_edit_event){
                    Intent intent = FormSectionActivity.getOpenEventIntent(SyncFailedInfoActivity.this,
                            entity.getEventUid());
                    // Tracking reads its uids from the same intent that is started next, so it
                    // must be called with that intent before startActivity.
                    sendTracking(intent, "Edit", programUid);
                    startActivity(intent);
                }
                else if(id == R.id.action_view_parent){
                    // Finds the parent event uid by joining the event's program to its parent
                    // program via ktv_programs. It takes the parent's program indicator with a
                    // fixed expression, treats that indicator's displayDescription as a data
                    // element uid and reads this event's value for it. Both uids are escaped with
                    // sqlEscapeString.
                    String sql = "\nSELECT t.value\n" +
                            "FROM EventFlow e\n" +
                            "JOIN ktv_programs p ON p.programuid = e.program \n" +
                            "JOIN ProgramIndicatorFlow pi ON pi.program = p.parent_uid AND expression = 'C{iEykQdDyO3G}'\n" +
                            "JOIN TrackedEntityDataValueFlow t ON t.dataElement = pi.displayDescription\n" +
                            "WHERE e.uId = t.event AND e.uId = "+DatabaseUtils.sqlEscapeString(String.valueOf(entity.getEventUid()))
                            +" AND e.program = "+DatabaseUtils.sqlEscapeString(String.valueOf(programUid));

                    String id1 = KtvDbHelper.getInstance().getValue(sql);
                    // An empty or missing value means no parent was found, so nothing opens.
                    if(!TextUtils.isEmpty(id1)){
                        Intent intent = MainEventMenuActivity.getStartIntent(SyncFailedInfoActivity.this,
                                id1);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onClickSelected(int id, ReportEntity entity) {

            }
        });
        // Must run after ButterKnife.bind, since rvList is assigned only then.
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    /**
     * Exactly one of the list and the empty-state layout is visible at a time.
     */
    private void showEmpty(){
        layEmptyList.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);
    }

    private void showList(){
        layEmptyList.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so presenter, trackingPresenter and adapter are non-null before
        // anything below uses them.
        activityComponent().inject(this);
        setContentView(R.layout.activity_sync_result);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        setupToolbar2(getResources().getString(R.string.sync_failed_title));
        presenter.attachView(this);
        trackingPresenter.attachView(this);

        // The screen starts in the empty state until the presenter reports a non-empty result.
        layEmptyList.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);

        setupRecyclerView();

        // Runs last, once views, adapter and presenters are ready, because the presenter calls
        // back into this activity during the load.
        onNewIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        trackingPresenter.detachView();
        presenter.detachView();
    }

    @Override
    public void onEmpty() {
        showEmpty();
    }

    @Override
    public void onError(String message) {
        // Logs the message and falls back to the empty state; the adapter's items are hidden, not
        // cleared.
        Log.e("SyncInfo", "reason: "+message);
        showEmpty();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Also called by the platform when an intent is delivered to an existing instance; an
        // intent without a string "extra_values" leaves the current list as it is.
        super.onNewIntent(intent);
        Log.e("SyncFailedInfoActivity", "ON NEW INTENT");
        Bundle bundle = intent.getExtras();
        if(bundle != null && bundle.getString("extra_values") != null){
            String values = bundle.getString("extra_values");
            Log.e("SyncFailedInfoActivity", "VALUES: "+values);
            getFailedEventList(values);   // comma-separated event uids
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the toolbar's up arrow, closes the screen; returning true
        // consumes the event.
        finish();
        return true;
    }

    @Override
    public void onSuccess(List<ReportEntity> result) {
        Log.e("SyncInfo", "result: "+result.size());
        showList();
        // Entities arrive in query order, oldest created first.
        adapter.setProducts(result);
    }

    /**
     * Uses the same "data" key as the Parcelable overload.
     */
    public static Intent getStartIntent(Context context, News news) {
        Intent intent = new Intent(context, SyncFailedInfoActivity.class);
        intent.putExtra("data", news);
        return intent;
    }

    @Override
    public void onClick(View view) {

    }

}
