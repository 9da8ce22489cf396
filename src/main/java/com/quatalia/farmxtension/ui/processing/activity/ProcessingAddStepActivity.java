/*
 * Lists the processing steps of the batch whose uid is stored as JSON under the "CT_PROCESS"
 * preference, and lets the user add, edit or delete steps. The where clause built from that uid is
 * shared by loadFirstData, loadMore and the presenter requests. Results come back through
 * onSuccessList, which replaces the adapter contents. Paging keeps offset at 0 and grows limit, so
 * each response holds the list from its start. The list reloads on every onResume, so steps saved
 * in ProcessingFormActivity appear on return; it also reloads on pull-to-refresh and after a
 * delete.
 */
package com.quatalia.farmxtension.ui.processing.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchProcess;
import com.quatalia.farmxtension.ui.adapter.ProcessingStepListAdapter;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.processing.ProcessingStepMvpView;
import com.quatalia.farmxtension.ui.processing.ProcessingStepPresenter;
import com.quatalia.farmxtension.ui.processing.model.ProcessingData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProcessingAddStepActivity extends BaseActivity implements ProcessingStepMvpView,
        SwipeRefreshLayout.OnRefreshListener{

    private Unbinder mUnbinder;

    @Inject
    ProcessingStepPresenter presenter;

    @BindView(com.quatalia.palmoiltraceabilityx.R.id.btn_submit)
    Button              btn_submit;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.progressbar)
    ProgressBar         progressbar;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.swipe_layout)
    SwipeRefreshLayout  swipLayout;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.rv)
    RecyclerView        rv;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_nodata)
    TextView            tv_nodata;
    @BindView(R.id.ll_nodata)
    LinearLayout        ll_nodata;
    @BindView(R.id.btn_add_step)
    Button               btn_add_step;

    Gson gson = new Gson();
    DataManager dataManager;
    ProcessingStepListAdapter listAdapter;
    private Intent mIntent;
    /**
     * Set when the scroll listener starts loadMore and cleared in onSuccessList; while it is true,
     * scrolling starts no new load. When loadMore sends no request, it stays true until the next
     * reload returns.
     */
    private boolean isLoading = false;

    // pagination
    private int TOTAL_PAGES = 0;
    /**
     * Row count of the next request; loadFirstData resets it to 5 and loadMore raises it.
     */
    private int limit = 5;
    /**
     * Never changed from 0, so every request starts at the first row.
     */
    private int offset = 0;
    /**
     * Rows shown at the last loadMore, plus one; it is compared with TOTAL_PAGES to decide whether
     * more rows exist.
     */
    private int currentSize = 0;
    /**
     * Runs loadMore's delayed request on the main thread; onDestroy clears it.
     */
    private Handler handler = new Handler();
    String whereClause = "";
    public static Intent getStartIntent(Context context) {
        return new Intent(context, ProcessingAddStepActivity.class);
    }

    /**
     * Resets paging and requests the first five steps. If the CT_PROCESS preference is missing,
     * getUid throws and the catch leaves the list unchanged.
     */
    private void loadFirstData()
    {
        try {
            String spec = dataManager.getPreferencesHelper().getString("CT_PROCESS", null);
            ProcessingData processingData = gson.fromJson(spec, ProcessingData.class);
            // The batch uid is written into the clause text, and the same clause is used for both
            // the count and the list queries.
            whereClause = "where uidBatch IN('"+processingData.getUid()+"')\t ";


            // Step count, e.g. 7 steps give 7. With 0 steps the empty view is shown
            // and no request is made.
            TOTAL_PAGES = dataManager.processingStepCount(whereClause);
            limit = 5;
            offset = 0;
            currentSize = 0;

            // Clearing first keeps the new response from being shown after stale rows.
            if (listAdapter.getItemCount() > 0) {
                listAdapter.clear();
            }

            // Pull-to-refresh stays disabled until onSuccessList re-enables it, so no second
            // refresh can start mid-load.
            swipLayout.setEnabled(false);

            if(TOTAL_PAGES > 0)
            {
                btn_submit.setEnabled(true);
                presenter.getBatchProcessList(whereClause, offset, limit, "ORDER BY id","ASC");
            }
            else
            {
                if(swipLayout.isRefreshing())
                {
                    swipLayout.setRefreshing(false);
                }
                ll_nodata.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            }
        } catch (Exception e){e.printStackTrace();}
    }

    /**
     * Shows a loading footer, then after one second removes it and asks for five more rows than
     * are shown. The null footer row is added through rv.post so the adapter changes outside the
     * scroll callback that calls this method.
     */
    private void loadMore()
    {
        // A running refresh indicator is stopped and refreshing disabled, so pull-to-refresh
        // cannot start during the load.
        if( swipLayout.isRefreshing())
        {
            swipLayout.setRefreshing(false);
            swipLayout.setEnabled(false);
        }

        rv.post(new Runnable() {
            public void run() {
                listAdapter.add(null);
                listAdapter.notifyItemInserted(listAdapter.getItemCount() - 1);
            }
        });

        handler.postDelayed(new Runnable() {
            public void run() {
                // Read after the footer is removed, so it counts the real rows only.
                listAdapter.remove(listAdapter.getItemCount() - 1);
                currentSize = listAdapter.getItemCount();

                int size = currentSize;
                listAdapter.getItemCount();

                // The body runs exactly once. With 5 rows currentSize becomes 6 and limit 10. The
                // request goes out only while currentSize <= TOTAL_PAGES.
                while (currentSize - 1 < size) {
                    currentSize++;
                    limit = currentSize+4;

                    // For example, with 10 rows shown of 10 steps, currentSize is 11 > 10, so
                    // nothing is sent and the list is complete.
                    if (currentSize <= TOTAL_PAGES)
                    {
                        presenter.getBatchProcessList(whereClause, offset, limit, "ORDER BY id", "ASC");
                    }
                }
                // Re-enabled even when no request went out.
                swipLayout.setEnabled(true);
            }
        }, 1000);
    }

    /**
     * Builds the adapter and its listeners once in onCreate; the rows arrive later from
     * loadFirstData in onResume. whereClause is set only if CT_PROCESS parses to an object.
     */
    private void setupRecyclerProduk() {
        String spec = dataManager.getPreferencesHelper().getString("CT_PROCESS", null);
        ProcessingData processingData = gson.fromJson(spec, ProcessingData.class);
        if (processingData != null) {
            whereClause = "where uidBatch IN('"+processingData.getUid()+"')\t ";
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listAdapter = new ProcessingStepListAdapter(this, true);

        rv.setLayoutManager(layoutManager);
        rv.setAdapter(listAdapter);

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!isLoading)
                {
                    // Fires when the last row is fully visible, that is, when the user has
                    // scrolled to the end.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == listAdapter.getItemCount() - 1)
                    {
                        loadMore();
                        isLoading = true;
                    }
                }
            }
        });

        listAdapter.setClickListener(new ProcessingStepListAdapter.onButtonClickListener() {
            @Override
            public void onClick(int flag, FgCtBatchProcess batch) {
                switch (flag){
                    // Flag 0 deletes the step by uid and reloads the whole list, so the count and
                    // paging restart.
                    case 0:
                        dataManager.batchDeleteProcess(batch.uid());
                        loadFirstData();
                        break;
                    // Flag 1 opens the form in edit mode with the tapped step as KEYDATAPARAM1;
                    // the batch string this screen received is passed on unchanged.
                    case 1:
                        mIntent = ProcessingFormActivity.getStartIntent(ProcessingAddStepActivity.this);
                        mIntent.putExtra("ACT", "FERMENTATION");
                        mIntent.putExtra("KEYFROMEDIT",true);
                        mIntent.putExtra("KEYDATAPARAM",getIntent().getStringExtra("KEYDATAPARAM"));
                        mIntent.putExtra("KEYDATAPARAM1",batch);
                        startActivity(mIntent);
                        break;
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_processing_add_step);
        dataManager = BoilerplateApplication.get(this).getComponent().dataManager();
        mUnbinder = ButterKnife.bind(this);

        setupToolbar2(getResources().getString(R.string.processing));
        swipLayout.setOnRefreshListener(this);

        // Attached in onCreate so the presenter can deliver results when onResume's loadFirstData
        // requests them.
        presenter.attachView(this);
        setupRecyclerProduk();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu) {
        // MenuBuilder is a restricted AppCompat class; enabling optional icons shows item icons in
        // the overflow menu.
        if(menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.setOptionalIconsVisible(true);
        }
        getMenuInflater().inflate(R.menu.menu_add,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
        presenter.detachView();
        limit = 5;
        offset = 0;
        currentSize = 0;
        // Drops a pending loadMore runnable, which would otherwise run after unbind has cleared
        // the views it touches.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onEmptyList() {
        rv.setVisibility(View.GONE);
        ll_nodata.setVisibility(View.VISIBLE);
    }

    /**
     * The message is not shown, so an error looks the same as an empty list.
     */
    @Override
    public void onErrorList(String message) {
        rv.setVisibility(View.GONE);
        ll_nodata.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The add item and the add-step button open the same form for a new step, with KEYFROMEDIT
        // set to false.
        if(item.getItemId() == R.id.action_add) {
            mIntent = ProcessingFormActivity.getStartIntent(this);
            mIntent.putExtra("ACT", "FERMENTATION");
            mIntent.putExtra("KEYFROMEDIT",false);
            mIntent.putExtra("KEYDATAPARAM",getIntent().getStringExtra("KEYDATAPARAM"));
            startActivity(mIntent);
        } else {
            // Any other item, such as toolbar navigation, closes the screen.
            finish();
        }
        return true;
    }

    @Override
    public void onRefresh() {
        loadFirstData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadFirstData();
    }

    @Override
    public void onSuccessDelete(String message) {

    }

    /**
     * Rebuilds each returned step with batchbuildTolist and replaces the adapter contents; because
     * offset is 0, each response is the full list up to limit. The response is applied only when
     * neither its size nor currentSize exceeds the step count.
     */
    @Override
    public void onSuccessList(List<FgCtBatchProcess> dataList) {
        try {
            List<FgCtBatchProcess> items = new ArrayList<>();
            items.clear();
            if(!dataList.isEmpty() || dataList != null) {
                ll_nodata.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                listAdapter.getItemCount();
                if(dataList.size() <= TOTAL_PAGES && currentSize <= TOTAL_PAGES) {
                    for (FgCtBatchProcess b : dataList) {
                        FgCtBatchProcess batchProcess = dataManager.batchbuildTolist(b);
                        items.add(batchProcess);
                    }

                    listAdapter.clear();
                    listAdapter.addAll(items);
                    listAdapter.notifyDataSetChanged();
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        // These run after any outcome, so the loading flag, the refresh spinner, the progress bar
        // and the swipe state are reset every time.
        isLoading = false;
        if (swipLayout.isRefreshing()) {swipLayout.setRefreshing(false);}
        progressbar.setVisibility(View.GONE);
        swipLayout.setEnabled(true);
    }

    @Override
    public void onErrorDelete(String message) {

    }

    @OnClick({com.quatalia.palmoiltraceabilityx.R.id.btn_submit,R.id.btn_add_step})
    public void onclick(View view){
        switch (view.getId()){
            case com.quatalia.palmoiltraceabilityx.R.id.btn_submit:
                finish();
                break;
            case R.id.btn_add_step:
                mIntent = ProcessingFormActivity.getStartIntent(this);
                mIntent.putExtra("ACT", "FERMENTATION");
                mIntent.putExtra("KEYFROMEDIT",false);
                mIntent.putExtra("KEYDATAPARAM",getIntent().getStringExtra("KEYDATAPARAM"));
                startActivity(mIntent);
                break;
        }
    }
}
