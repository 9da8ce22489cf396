/*
 * Shows stored receipts in a swipe-to-refresh list, asking the injected presenter for rows and
 * receiving them in onSuccessList. onResume and the download observer both reload through
 * loadFirstData, which reads the receipt count from DataManager, clears the adapter and requests
 * the first five rows. Scrolling until the last row is fully visible calls loadMore, which
 * requests a larger limit from offset 0, and onSuccessList replaces the adapter contents with
 * whatever list comes back. isLoading, limit, offset and currentSize are shared by these paths and
 * reset by loadFirstData.
 */
package com.quatalia.farmxtension.ui.reception;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.receipt.FgCtReceipt;
import com.quatalia.farmxtension.data.remote.worker.FgCtReceiptDownloadWorker;
import com.quatalia.farmxtension.ui.adapter.ReceiptionAdapter;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.util.NetworkUtil;
import com.quatalia.palmoiltraceabilityx.R;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class ReceptionActivity extends BaseActivity implements ReceiptionCtMvpView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled by ReceptionActivity_MembersInjector during activityComponent().inject(this), which
     * must run before attachView in onCreate.
     */
    @Inject
    ReceiptionCtPresenter presenter;
    /**
     * Not injected; onCreate takes it from the application component, and loadFirstData reads the
     * receipt count from it.
     */
    DataManager dataManager;
    ReceiptionAdapter adapter;
    private Unbinder mUnbinder;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipLayout;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    /**
     * Set after a scroll triggers loadMore and cleared only in onSuccessList. At most one scroll
     * load is pending, and if loadMore sends no request, the flag stays true until the next list
     * result arrives.
     */
    private boolean isLoading = false;
    /**
     * Holds the receipt count, not a page count: 6 receipts give 6.
     */
    private int TOTAL_PAGES = 0;
    /**
     * The number of rows asked of the presenter. offset stays 0, so a larger limit fetches the
     * list again from the first row.
     */
    private int limit = 5;
    private int offset = 0;
    private int currentSize = 0;

    /**
     * Starts the receipt download work and observes its state with this activity as lifecycle
     * owner. The list is reloaded on each update once the work has finished, whatever the outcome,
     * and on each update while it is still running if the device is offline. Returns true in every
     * case.
     */
    private boolean downloadReceiptWorker(){
        UUID downloadtransWorkerWork = FgCtReceiptDownloadWorker.downloadTransWorker();
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(downloadtransWorkerWork)
                .observe(this, new Observer<WorkInfo>() {
                    @Override
                    public void onChanged(WorkInfo workInfo) {
                        WorkInfo.State sDownloadFarmerWorker = workInfo.getState();
                        if (workInfo.getState().isFinished()) {
                            workerDone();
                        }else {
                            // still running: reload anyway when offline
                            if(!NetworkUtil.isNetworkConnected(ReceptionActivity.this)){
                                workerDone();
                            }
                        }
                    }
                });
        return true;
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ReceptionActivity.class);
    }

    private void loadFirstData() {
        try {
            // A count of 0 runs no query and only stops the refresh spinner.
            TOTAL_PAGES = dataManager.receiptCount();
            limit = 5;
            offset = 0;
            currentSize = 0;

            // The counters above are reset so the next scroll starts from five rows again.
            if (adapter.getItemCount() > 0) {
                adapter.clear();
            }
            if (TOTAL_PAGES > 0) {
                // Swipe refresh stays disabled and the progress bar visible until onSuccessList
                // turns them back.
                swipLayout.setEnabled(false);
                progressbar.setVisibility(View.VISIBLE);
                presenter.getList(" ", offset, limit, "ORDER BY id", "ASC");
            }else{
                if(swipLayout.isRefreshing())
                    swipLayout.setRefreshing(false);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void loadMore() {
        // A running refresh spinner is stopped and swipe refresh disabled while the scroll load is
        // pending.
        if(swipLayout.isRefreshing()) {
            swipLayout.setRefreshing(false);
            swipLayout.setEnabled(false);
        }
        // The request is made one second later on the main thread through the RecyclerView's
        // handler.
        rv.postDelayed(new Runnable() {
            @Override
            public void run() {
                currentSize = adapter.getItemCount();

                // A null row is appended and announced, then removed, so the item count ends where
                // it started.
                adapter.add(null);
                adapter.notifyItemInserted(adapter.getItemCount() -1);

                adapter.remove(adapter.getItemCount() - 1);
                int scrollPosition = currentSize;
                int itemCount = adapter.getItemCount();

                // This loop runs exactly once: with currentSize and scrollPosition both n, it sets
                // currentSize to n + 1 and limit to n + 5. For example, with 5 rows shown and
                // TOTAL_PAGES 12, it asks for offset 0, limit 10; with 12 rows shown, currentSize
                // becomes 13 and no request is sent.
                while (currentSize - 1 < scrollPosition) {
                    currentSize++;
                    limit = currentSize + 4;
                    if (currentSize <= TOTAL_PAGES) {
                        presenter.getList("", offset, limit, "ORDER BY id", "ASC");
                    }
                }

            }
        }, 1000);

    }

    private void setupRecyclerProduk() {
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false);
        adapter = new ReceiptionAdapter(this);
        rv.setLayoutManager(llm);
        rv.setAdapter(adapter);

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!isLoading) {
                    // Fires only when the last adapter row is fully on screen. With an empty
                    // adapter both sides are -1, so a scroll callback then also calls loadMore.
                    if (llm != null && llm.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
                        loadMore();
                        isLoading = true;
                    }
                }
            }
        });

        // Tapping a row opens ReceptionDetailActivity with the item passed as d, under the key
        // KEYDATAPARAM.
        adapter.setClickListener((v,d)->{
            Intent intent = ReceptionDetailActivity.getStartIntent(this);
            intent.putExtra("KEYDATAPARAM", d);
            startActivity(intent);
        });
    }

    private void workerDone() {
        loadFirstData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        // The layout must be set before ButterKnife.bind, which throws if a bound id is missing.
        // The swipe listener and the list setup use the bound views, so they come after the bind.
        setContentView(com.quatalia.farmxtension.R.layout.activity_reception);
        presenter.attachView(this);
        dataManager = BoilerplateApplication.get(this).getComponent().dataManager();

        mUnbinder = ButterKnife.bind(this);
        setupToolbar2(KtvDbHelper.getTranslation(this, com.quatalia.farmxtension.R.string.dashboard_btn_reception));
        swipLayout.setOnRefreshListener(this);
        setupRecyclerProduk();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item closes the screen.
        finish();
        return true;
    }

    @Override
    public void onSuccessList(List<FgCtReceipt> data) {
        try {
            // Results replace the adapter contents rather than being added to them, since every
            // request starts at offset 0. A list longer than TOTAL_PAGES is not shown.
            if (!data.isEmpty() || data != null) {
                tv_nodata.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);

                int itemCount = adapter.getItemCount();

                if (data.size() <= TOTAL_PAGES) {
                    if (currentSize <= TOTAL_PAGES) {
                        adapter.clear();
                        adapter.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Runs whether or not the list was applied, so scrolling can request again and swipe
        // refresh is enabled again.
        isLoading = false;

        if(swipLayout.isRefreshing())
            swipLayout.setRefreshing(false);
        progressbar.setVisibility(View.GONE);
        swipLayout.setEnabled(true);
    }

    @Override
    public void onEmptyList() {

    }

    @Override
    public void onErrorList(String message) {

    }

    @Override
    public void onRefresh() {
        // A pull to refresh downloads first; the list is reloaded by the observer in
        // downloadReceiptWorker, not here.
        downloadReceiptWorker();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from local data each time the screen returns to the foreground, with no
        // download.
        loadFirstData();
    }
}
