/*
 * Lists the events of a program for a training form, lets the user open or pick them, and returns
 * the chosen uid or uids to the caller as the activity result. onCreate injects the presenter and
 * adapter, sets single or multiple selection from the requesting data element's name, and attaches
 * itself as the presenter's view. onResume reruns the query each time the screen returns, and the
 * presenter answers through onSuccess, onSuccessAppend, onEmpty or onError.
 */
package com.quatalia.farmxtension.ui.questioner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.adapter.SearchEventAdapterNew;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.review_events.ReviewEventsActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

import rx.subscriptions.CompositeSubscription;

/**
 * Event search for training forms: lists the completed events of a program (the training
 * participants) with the search presenter's training query, and returns the picked uid(s) (joined
 * by "$") to the caller like SearchEventsActivity, whose intent extras it takes.
 */
public class SearchEventsTrainingActivity extends BaseActivity implements SearchEventsMvpView {
    @Inject
    SearchEventsPresenter presenter;
    @Inject
    SearchEventAdapterNew adapter;

    /**
     * Holds only the subscription of the latest query; it is cleared on each resume and
     * unsubscribed on destroy.
     */
    private RecyclerView rvList;
    private LinearLayout layEmpty;
    private final CompositeSubscription subscription = new CompositeSubscription();

    /**
     * Only the program uid is set here; any other extra the caller does not add is read as an
     * empty string through extra().
     */
    public static Intent getStartIntent(Context context, String programUid) {
        Intent intent = new Intent(context, SearchEventsTrainingActivity.class);
        intent.putExtra(SearchEventsActivity.ARG_PROGRAM_UID, programUid);
        return intent;
    }

    /**
     * Turning a missing extra into an empty string lets the replace and equalsIgnoreCase calls
     * below run without a null check.
     */
    private String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because presenter and adapter are used in the rest of
        // onCreate.
        activityComponent().inject(this);
        setContentView(R.layout.activity_search_events);
        setupToolbar2(KtvDbHelper.getUidtoName(extra(SearchEventsActivity.ARG_PROGRAM_UID)) + " List");

        rvList = findViewById(R.id.rvList);
        layEmpty = findViewById(R.id.layEmpty);
        TextView btnClear = findViewById(R.id.btn_clear);
        TextView btnCheckAll = findViewById(R.id.btn_check_all);
        TextView btnSelect = findViewById(R.id.btn_select);
        findViewById(R.id.ly_filter_sort).setVisibility(View.GONE);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);

        // Doubling each single quote keeps the uid inside the SQL string literal, so a uid like
        // a'b is queried as 'a''b'.
        String dataElementName = KtvDbHelper.getInstance().getValue("select name from DataElementFlow where uId = '"
                + extra(SearchEventsActivity.ARG_DATAELEMENT).replace("'", "''") + "'");
        // The test is greater than zero, so the marker must follow at least one character: a name
        // "X_SINGLE" gives single selection, but a name that starts with "_SINGLE" does not.
        boolean single = dataElementName.indexOf("_SINGLE") > 0;
        adapter.setSingleSelection(single);
        // In single mode the bulk buttons are hidden, and a pick goes through the row's select
        // action instead.
        int multiVisibility = single ? View.GONE : View.VISIBLE;
        btnClear.setVisibility(multiVisibility);
        btnCheckAll.setVisibility(multiVisibility);
        btnSelect.setVisibility(multiVisibility);
        // Read-only mode overrides the step above and uses INVISIBLE rather than GONE, so the
        // buttons keep their space in the layout.
        if ("true".equalsIgnoreCase(extra(SearchEventsActivity.ARG_READONLY))) {
            btnClear.setVisibility(View.INVISIBLE);
            btnCheckAll.setVisibility(View.INVISIBLE);
            btnSelect.setVisibility(View.INVISIBLE);
            adapter.setReadonly(true);
        }

        btnClear.setOnClickListener(v -> {
            adapter.clearAll();
            adapter.notifyDataSetChanged();
        });
        btnCheckAll.setOnClickListener(v -> {
            adapter.checkAll();
            adapter.notifyDataSetChanged();
        });
        // The selected uids are joined with "$", so picking "a" and "b" returns "a$b".
        btnSelect.setOnClickListener(v -> returnSelection(TextUtils.join("$", adapter.getSelectedEvent().values())));
        // The view action opens a review screen and leaves this list open; the select action
        // returns that one uid at once.
        adapter.setClickListener((viewId, uid) -> {
            if (viewId == R.id.action_view) {
                startActivity(ReviewEventsActivity.getStartIntent(this, uid));
            } else if (viewId == R.id.action_select_event) {
                returnSelection(uid);
            }
        });

        presenter.attachView(this);
    }

    /**
     * The data element, event and caller program extras are sent back so the caller can tell which
     * field the selection belongs to.
     */
    private void returnSelection(String selectedUid) {
        Intent result = new Intent();
        result.putExtra(SearchEventsActivity.RESULT_SELECTED_UID, selectedUid);
        result.putExtra(SearchEventsActivity.ARG_DATAELEMENT, extra(SearchEventsActivity.ARG_DATAELEMENT));
        result.putExtra(SearchEventsActivity.ARG_EVENTUID, extra(SearchEventsActivity.ARG_EVENTUID));
        result.putExtra(SearchEventsActivity.ARG_CALLER_PROGRAM_UID, extra(SearchEventsActivity.ARG_CALLER_PROGRAM_UID));
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first drops the previous query, so an older result cannot overwrite the new
        // one.
        subscription.clear();
        subscription.add(presenter.getEventFromTraining(
                extra(SearchEventsActivity.ARG_PROGRAM_UID),
                extra(SearchEventsActivity.ARG_FILTER_DE_UID),
                extra(SearchEventsActivity.ARG_FILTER_SOURCE_DE_UID),
                extra(SearchEventsActivity.ARG_FILTER_DE_VALUE),
                extra(SearchEventsActivity.ARG_EVENTUID),
                extra(SearchEventsActivity.ARG_DATAELEMENT),
                extra(SearchEventsActivity.ARG_EXCLUDE_UIDS),
                "DESC",
                "",
                getApplicationContext(),
                true));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is detached before the subscription ends, so late results are not delivered to
        // a destroyed screen.
        presenter.detachView();
        subscription.unsubscribe();
    }

    /**
     * Every menu item, the up arrow included, closes the screen without setting a result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

    @Override
    public void onSuccess(List<ReportEntity> list) {
        // Replaces the whole list, whereas onSuccessAppend adds rows to the list already shown.
        adapter.setProducts(list);
        adapter.notifyDataSetChanged();
        layEmpty.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessAppend(List<ReportEntity> list) {
        adapter.addProducts(list);
        adapter.notifyDataSetChanged();
        layEmpty.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEmpty() {
        // The adapter is emptied so that rows from an earlier load do not stay behind the empty
        // layout.
        adapter.setProducts(new ArrayList<>());
        adapter.notifyDataSetChanged();
        layEmpty.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);
    }

    @Override
    public void onError(String message) {
        // An error only shows a message and leaves the current list as it was.
        showToast2(message);
    }
}
