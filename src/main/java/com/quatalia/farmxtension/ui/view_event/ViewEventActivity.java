/*
 * Screen that shows one event, identified by the uid passed in its start intent, inside a
 * ViewPager of fragments. onCreate injects the presenter and tracker, looks up the event's program
 * to build the toolbar title, fills the pager with a single review fragment and reports the screen
 * to the tracker. The color map and orange/red count getters expose the held AuditResult to hosted
 * fragments such as SummaryEventFragment, with empty defaults when no result is held.
 * syncAuditResult queues a sync of a completed event that is not yet marked synced.
 */
package com.quatalia.farmxtension.ui.view_event;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.KtvSyncEvent;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.AuditResult;
import com.quatalia.farmxtension.ui.adapter.VpAdapter;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.util.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class ViewEventActivity extends BaseActivity implements ViewEventMvpView {
    /**
     * Intent extra key; startActivity writes it and getEventUID reads it.
     */
    private static final String ARG_EVENT = "arg:eventUID";

    @Inject
    ViewEventPresenter presenter;

    @Inject
    TrackingPresenter tracker;

    @BindView(R.id.tablayout_viewevent)
    TabLayout tabLayout;
    @BindView(R.id.viewpager_viewevent)
    ViewPager viewPager;

    private String programUid = "";
    private AuditResult auditResult = null;


    private String getEventUID() {
        return getIntent().getStringExtra(ARG_EVENT);
    }

    /**
     * The application context only supplies the target package for the intent; the launch itself
     * goes through the caller's context.
     */
    public static void startActivity(Context ctx, String eventUid) {
        Intent intent = new Intent(ctx.getApplicationContext(), ViewEventActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(ARG_EVENT, eventUid);
        intent.putExtras(bundle);
        ctx.startActivity(intent);
    }

    /**
     * Reads the event's status and the action of its StateFlow row; only the first joined row is
     * checked.
     */
    private void syncAuditResult(String eventUid) {
        try {
            String sql = "select EventFlow.uid, EventFlow.status, stateflow.`action` from EventFlow \n" +
                    "left join StateFlow on StateFlow.eventUid = EventFlow.uId\n" +
                    "where EventFlow.uId = " + DatabaseUtils.sqlEscapeString(String.valueOf(eventUid));
            ArrayList<HashMap<String, String>> lists = KtvDbHelper.getInstance().execSql2(sql);
            if (lists.size() > 0) {
                HashMap<String, String> row = lists.get(0);
                // Appending "" turns a missing column into the text "null", so the comparisons
                // below never see a null.
                String status = row.get("status") + "";
                String action = row.get("action") + "";

                // Sync is queued only for a COMPLETED event whose action is not SYNCED in any
                // letter case.
                if ("COMPLETED".equals(status) && !"SYNCED".equalsIgnoreCase(action)) {
                    UUID workId = KtvSyncEvent.getInstance().sync(eventUid);
                    // Without a network the queued work is cancelled by its id right away, though
                    // the toast is still shown.
                    if (!NetworkUtil.isNetworkConnected(BoilerplateApplication.mContext))
                        WorkManager.getInstance(BoilerplateApplication.mContext).cancelWorkById(workId);

                    Toast.makeText(this, R.string.saved_and_inprocess_sync, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void viewData() {
        String eventUid = getEventUID();

        List<Fragment> viewPagerFragments = new ArrayList<>();
        // Two titles for at most two pages; the loop below stops at the tab count, so with one
        // fragment only the first title is used.
        int[] pageTitle = {R.string.menu_review, R.string.menu_summary};

        viewPagerFragments.add(ViewEventFragment.newInstance(eventUid, false));

        VpAdapter pageAdapter = new VpAdapter(getSupportFragmentManager(), viewPagerFragments);
        viewPager.setAdapter(pageAdapter);
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (tabLayout.getTabAt(i) == null) continue;
            tabLayout.getTabAt(i).setText(pageTitle[i]);
        }

        // With a single page the tab strip is hidden.
        tabLayout.setVisibility(viewPagerFragments.size() <= 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Without an AuditResult callers get a new empty map and zero counts rather than null.
     */
    public HashMap<String, String> getColorMap() {
        if (auditResult != null) {
            return auditResult.getColorMap();
        }
        return new HashMap<>();
    }

    public int getOrangeCount() {
        if (auditResult != null) {
            return auditResult.getOrangeCount();
        }
        return 0;
    }

    public int getRedCount() {
        if (auditResult != null) {
            return auditResult.getRedCount();
        }
        return 0;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_event);
        ButterKnife.bind(this);
        // Injection must precede attachView, since the presenter field is null until then.
        activityComponent().inject(this);

        presenter.attachView(this);

        // The program uid is needed before the toolbar title, which shows the program's name; a
        // null event uid is escaped as the text "null" and matches no event.
        programUid = KtvDbHelper.getInstance().getValue("select program from eventflow where uid = " + DatabaseUtils.sqlEscapeString(String.valueOf(getEventUID())));
        String strTitle = getString(R.string.view_program, KtvDbHelper.getUidtoName(programUid));
        setupToolbar2(strTitle);

        viewData();

        tracker.attachView(this);
        // The tracker is attached before the title and program uid are sent to it.
        tracker.sendTracking(strTitle, "programUid: " + programUid);
    }

    @Override
    protected void onDestroy() {
        // Both presenters are detached here, pairing with the attach calls in onCreate.
        super.onDestroy();
        presenter.detachView();
        tracker.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
