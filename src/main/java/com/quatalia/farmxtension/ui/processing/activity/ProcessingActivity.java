/*
 * Shows a paged list of processing batches from the local store and routes the user into adding,
 * viewing, editing or submitting a batch. On resume, loadFirstData resets the paging counters and
 * asks the presenter for batches, which come back through onSuccessList into the adapter;
 * scrolling to the end calls loadMore to widen the requested limit. A swipe refresh runs the batch
 * download worker, then the transaction download worker, then reloads the list; a submit runs the
 * submit worker, whose success starts that same chain. setData writes the chosen batch as JSON
 * under four CT_PROCESS preference keys before another screen opens, and resetData removes them,
 * so those keys hold the batch last chosen.
 */
package com.quatalia.farmxtension.ui.processing.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.batch.FgCtBatch;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchProcess;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchTransaction;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransDetail;
import com.quatalia.farmxtension.data.remote.worker.FgCtBatchSubmitWorker;
import com.quatalia.farmxtension.data.remote.worker.FgCtBatchWorker;
import com.quatalia.farmxtension.data.remote.worker.FgCtTransDownloadWorker;
import com.quatalia.farmxtension.model.FgItemCheckBox;
import com.quatalia.farmxtension.ui.adapter.ProcessingListAdapter;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.processing.ProcessingMvpView;
import com.quatalia.farmxtension.ui.processing.ProcessingPresenter;
import com.quatalia.farmxtension.ui.processing.model.ProcessFermentation;
import com.quatalia.farmxtension.ui.processing.model.ProcessFinalProduct;
import com.quatalia.farmxtension.ui.processing.model.ProcessPurchase;
import com.quatalia.farmxtension.ui.processing.model.ProcessingData;
import com.quatalia.farmxtension.ui.transaction.activity.TransactionAddActivity;
import com.quatalia.farmxtension.util.FgCtUtils;
import com.quatalia.farmxtension.util.NetworkUtil;
import com.quatalia.farmxtension.util.ViewUtil;
import com.quatalia.palmoiltraceabilityx.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class ProcessingActivity extends BaseActivity implements ProcessingMvpView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Shared instance used by setSubmitData to read and write JSON; setData and onSuccessList
     * create their own.
     */
    Gson gson = new Gson();

    @Inject
    ProcessingPresenter presenter;
    /**
     * Not injected: onCreate takes it from the application component, and it must be set before
     * any list, count or preference call below.
     */
    DataManager dataManager;

    ProcessingListAdapter adapter;

    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    /**
     * Built once in openDialog and shown by checkPurchase when there is no unprocessed,
     * undelivered transaction to process.
     */
    Dialog dialog;
    /**
     * Set right after onScrolled calls loadMore and cleared only in onSuccessList, so at most one
     * loadMore runs per presenter response.
     */
    private boolean isLoading = false;
    /**
     * processingCount minus one, the last zero-based row index; 12 stored batches give 11, and
     * paging stops requesting once currentSize passes it.
     */
    private int TOTAL_PAGES = 0;
    /**
     * Rows requested per query; starts at 5 and loadMore raises it to currentSize + 4.
     */
    private int limit = 5;
    /**
     * Stays 0 in this class, so every request reads from the first row and onSuccessList replaces
     * the whole adapter content rather than appending.
     */
    private int offset = 0;
    /**
     * Adapter size captured in loadMore and then stepped by one; onSuccessList also compares it
     * with TOTAL_PAGES.
     */
    private int currentSize = 0;

    private Unbinder mUnbinder;
    private Handler handler = new Handler();
    /**
     * Reused for every screen this activity starts; each path overwrites it and sets its own ACT
     * extra.
     */
    private Intent mIntent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView below, otherwise presenter is still null.
        activityComponent().inject(this);
        setContentView(com.quatalia.farmxtension.R.layout.activity_processing);
        dataManager = BoilerplateApplication.get(this).getComponent().dataManager();
        // Views are bound here, so the swipe layout and list setup must come after this call.
        mUnbinder = ButterKnife.bind(this);
        presenter.attachView(this);
        swipLayout.setOnRefreshListener(this);
        setupRecyclerProduk();
        // The dialog is built up front so checkPurchase only needs to show it.
        openDialog();
        setupToolbar2(getResources().getString(com.quatalia.farmxtension.R.string.processing));
    }

    /**
     * Bound to the submit button; it opens the add flow through checkPurchase rather than
     * submitting anything.
     */
    @OnClick(R.id.btn_submit)
    public void onclick(View view) {
        if (view.getId() == R.id.btn_submit) {
            checkPurchase();
        }
    }

    /**
     * Clears the stored batch state, then looks for transaction details with isProcess and
     * IsDelivery both '0'; if any exist it opens ProcessingAddActivity in add mode, otherwise it
     * shows the dialog that offers to add a transaction first.
     */
    private void checkPurchase() {
        resetData();
        dataManager.transListDetail("");
        List<FgCtTransDetail> fgCtTransDetails = dataManager.transListDetail(" WHERE isProcess = '0' AND IsDelivery = '0' ");
        if (fgCtTransDetails.size() > 0) {
            mIntent = ProcessingAddActivity.getStartIntent(ProcessingActivity.this);
            mIntent.putExtra("ACT", "TRANS_KEY_ADD");
            startActivity(mIntent);
        } else {
            dialog.show();
        }
    }

    /**
     * Starts the transaction download and observes its WorkInfo with this activity as lifecycle
     * owner, so updates stop when the activity is destroyed; exceptions from starting the work are
     * only printed.
     */
    private void downloadTransWorker() {
        try {
            UUID requestId = FgCtTransDownloadWorker.downloadTransWorker();
            WorkManager.getInstance(BoilerplateApplication.mContext)
                    .getWorkInfoByIdLiveData(requestId)
                    .observe(this, new Observer<WorkInfo>() {
                        @Override
                        public void onChanged(WorkInfo workInfo) {
                            final WorkInfo.State state = workInfo.getState();
                            // isFinished covers succeeded, failed and cancelled, so the list
                            // reloads in all three and only success shows the toast.
                            if (workInfo.getState().isFinished()) {
                                if (state == WorkInfo.State.SUCCEEDED) {
                                    Toast.makeText(getApplicationContext(), "Semua transaksi berhasil di ambil", Toast.LENGTH_SHORT).show();
                                }

                                loadFirstData();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the batch download and reacts when it ends: mode "" (swipe refresh) hides the success
     * and failure toasts, while a non-empty mode such as "SUBMIT" shows them. A FAILED state logs
     * the user out and shows the 401 toast whatever the mode. mode must not be null, since
     * equalsIgnoreCase is called on it.
     */
    private void downloadWorker(String mode) {
        UUID requestId = FgCtBatchWorker.batchWorker();
        WorkManager.getInstance(BoilerplateApplication.mContext)
                .getWorkInfoByIdLiveData(requestId)
                .observe(this, workInfo -> {
                    final WorkInfo.State state = workInfo.getState();
                    if (workInfo.getState().isFinished()) {
                        if (state == WorkInfo.State.SUCCEEDED) {
                            if (!mode.equalsIgnoreCase("")) {
                                Toast.makeText(getApplicationContext(), KtvDbHelper.getTranslation(ProcessingActivity.this, com.quatalia.farmxtension.R.string.sync_succes), Toast.LENGTH_SHORT).show();
                            }
                        } else if (state == WorkInfo.State.FAILED) {
                            BoilerplateApplication.doLogout(getApplicationContext());
                            ViewUtil.showToastFailure401(getApplicationContext());
                        } else {
                            if (!mode.equalsIgnoreCase("")) {
                                Toast.makeText(getApplicationContext(), KtvDbHelper.getTranslation(ProcessingActivity.this, com.quatalia.farmxtension.R.string.sync_failed), Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Reached in every finished state, so the transaction download, and
                        // through it the list reload, always follows the batch download.
                        downloadTransWorker();
                    } else if (state == WorkInfo.State.ENQUEUED) {
                        if (!NetworkUtil.isNetworkConnected(ProcessingActivity.this)) {
                            Toast.makeText(getApplicationContext(), KtvDbHelper.getTranslation(ProcessingActivity.this, com.quatalia.farmxtension.R.string.sync_failed), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Plain explicit intent with no extras.
     */
    public static Intent
    getStartIntent(Context context) {
        return new Intent(context, ProcessingActivity.class);
    }

    /**
     * Restarts paging at the first window: limit 5, offset 0, currentSize 0, adapter emptied, then
     * one request whose result arrives in onSuccessList. Called from onResume and after every
     * transaction download. Any exception, including one from the count query, is printed and the
     * list is left as it is.
     */
    private void loadFirstData() {
        try {
            TOTAL_PAGES = dataManager.processingCount() - 1;
            limit = 5;
            offset = 0;
            currentSize = 0;
            if (adapter.getItemCount() > 0) {
                adapter.clear();
            }
            // When no request is made, onSuccessList never runs to stop the refresh spinner, so it
            // is stopped here instead.
            if (TOTAL_PAGES > 0) {
                presenter.getBatchList(" ", offset, limit, "ORDER BY id", "ASC");
            } else {
                try {
                    if (swipLayout.isRefreshing()) {
                        swipLayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stops the spinner, appends a null entry to the adapter, and after one second removes that
     * last entry and asks for a wider window. Both steps are posted to the RecyclerView so the
     * adapter is not changed from inside the scroll callback that called this.
     */
    private void loadMore() {
        try {
            if (swipLayout.isRefreshing()) {
                swipLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        rv.post(new Runnable() {
            public void run() {
                adapter.add(null);
                adapter.notifyItemInserted(adapter.getItemCount() - 1);
            }
        });

        rv.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Read while the null entry is still present, so 5 loaded rows give 6 here.
                currentSize = adapter.getItemCount();
                adapter.remove(adapter.getItemCount() - 1);
                int scrollPosition = currentSize;
                adapter.getItemCount();
                // The loop body runs exactly once: currentSize starts equal to scrollPosition, and
                // after one increment currentSize - 1 equals it. Example: currentSize 6 becomes 7
                // and limit becomes 11; with TOTAL_PAGES 11 the request is made, while with
                // TOTAL_PAGES 6 it is skipped.
                while (ProcessingActivity.this.currentSize - 1 < scrollPosition) {

                    ProcessingActivity.this.currentSize++;
                    limit = ProcessingActivity.this.currentSize + 4;
                    if (ProcessingActivity.this.currentSize <= TOTAL_PAGES) {
                        presenter.getBatchList("", offset, limit, "ORDER BY id", "ASC");
                    }
                }
            }
        }, 1000);
    }

    /**
     * Builds the "no transactions yet" dialog with texts from KtvDbHelper.getTranslation. Close
     * only dismisses it; OK dismisses it, clears stored batch state and opens
     * TransactionAddActivity in add mode.
     */
    private void openDialog() {
        dialog = new Dialog(ProcessingActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(com.quatalia.farmxtension.R.layout.fg_dialog_condition);
        TextView title = (TextView) dialog.findViewById(com.quatalia.farmxtension.R.id.tv_title);
        TextView description = (TextView) dialog.findViewById(com.quatalia.farmxtension.R.id.tv_description);
        Button btn_close = (Button) dialog.findViewById(R.id.btn_close);
        Button btn_ok = (Button) dialog.findViewById(com.quatalia.farmxtension.R.id.btn_ok);

        String title_ = KtvDbHelper.getTranslation(ProcessingActivity.this, com.quatalia.farmxtension.R.string.label_info);
        String message = KtvDbHelper.getTranslation(ProcessingActivity.this, com.quatalia.farmxtension.R.string.trans_no_yet);
        String ok = KtvDbHelper.getTranslation(ProcessingActivity.this, com.quatalia.farmxtension.R.string.add_transaction);

        title.setText(title_);
        description.setText(message);
        btn_ok.setText(ok);

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                resetData();
                mIntent = TransactionAddActivity.getStartIntent(ProcessingActivity.this);
                mIntent.putExtra("ACT", "TRANS_KEY_ADD");
                startActivity(mIntent);
            }
        });

        // Since the dialog is made non-cancelable below, back presses and outside touches do not
        // cancel it, so this finish runs only if cancel() is called on it.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);


    }

    /**
     * Passes every transaction detail with isProcess = 0 to purchaseSelectAll with flag "0", then
     * removes all four CT_PROCESS keys. It runs before any add screen opens and at the start of
     * setData, so values from an earlier batch are not left behind.
     */
    private void resetData() {
        String where2 = " where isProcess = 0 ";
        List<FgCtTransDetail> fgCtTransDetails = dataManager.transListDetail(where2);
        dataManager.purchaseSelectAll(fgCtTransDetails, "0");
        dataManager.getPreferencesHelper().removeByKey("CT_PROCESS");
        dataManager.getPreferencesHelper().removeByKey("CT_PROCESS_PURCHASE");
        dataManager.getPreferencesHelper().removeByKey("CT_PROCESS_FERMENTATION");
        dataManager.getPreferencesHelper().removeByKey("CT_PROCESS_FINAL");
    }

    /**
     * Converts one batch into the four preference entries: final product, purchase, fermentation,
     * and a ProcessingData that combines final product, purchase and header fields. Purchase and
     * fermentation have their own try blocks, so a failure in one still lets CT_PROCESS be
     * written. A failure in the final-product part, such as a BigDecimal conversion throwing,
     * skips everything after it, including CT_PROCESS.
     */
    private void setData(FgCtBatch batch) {
        resetData();
        try {
            /*Set CT Final*/
            ProcessFinalProduct processFinalProduct = new ProcessFinalProduct();
            processFinalProduct.setFinalDate(batch.finishDate());
            processFinalProduct.setFinalBeanType(batch.FinalSeaweedTypeID());
            processFinalProduct.setFinalNotes(batch.remark());
            processFinalProduct.setFinalProductWeight(new BigDecimal(batch.finalWeight()));

            /*Push CT Final*/
            dataManager.getPreferencesHelper().put("CT_PROCESS_FINAL", new Gson().toJson(processFinalProduct));

            // Both child lists are looked up by the batch uid.
            List<FgCtBatchTransaction> fgCtBatchTransactions = dataManager.batchTransactionList(batch.uid());
            List<FgCtBatchProcess> fgCtBatchProcesses = dataManager.batchProcessList(batch.uid());

            /*Set CT PROCESS*/
            ProcessingData processingData = new ProcessingData();
            processingData.setProcessFinalProduct(processFinalProduct);

            ProcessPurchase processPurchase = new ProcessPurchase();

            if (fgCtBatchTransactions != null) {
                try {
                    ArrayList<String> lstTransPurchase = new ArrayList<String>();
                    if (fgCtBatchTransactions.size() > 0) {
                        for (FgCtBatchTransaction fgCtBatchTransaction : fgCtBatchTransactions) {
                            lstTransPurchase.add(fgCtBatchTransaction.uid());
                        }
                    }

                    // Stored even when the batch has no transaction rows, in which case the uid
                    // list is empty.
                    processPurchase.setUidTransPurchase(lstTransPurchase);
                    processPurchase.setBeanType(batch.SeaweedTypeID());
                    processPurchase.setTotalBeanWeight(new BigDecimal(batch.totalWeight()));
                    // Total bean weight and total bean to process both take the batch's
                    // totalWeight.
                    processPurchase.setTotalBeanProcess(new BigDecimal(batch.totalWeight()));

                    /*Push CT Purchase*/
                    dataManager.getPreferencesHelper().put("CT_PROCESS_PURCHASE", new Gson().toJson(processPurchase));
                    processingData.setProcessPurchase(processPurchase);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            ProcessFermentation processFermentation = new ProcessFermentation();
            if (fgCtBatchProcesses != null) {
                try {
                    List<FgItemCheckBox> lstProcess = new ArrayList<>();
                    // Fermentation is written only when there is at least one process row. Every
                    // row adds a checked step entry, but the remark, dates and weights come from
                    // the first row alone.
                    if (fgCtBatchProcesses.size() > 0) {
                        for (FgCtBatchProcess fgCtBatchProcess : fgCtBatchProcesses) {
                            // If this step lookup throws, the whole fermentation part is skipped
                            // and CT_PROCESS_FERMENTATION is not written.
                            String name = dataManager.settingBatchProcessStepByid(fgCtBatchProcess.processingStepID()).StepName();

                            lstProcess.add(new FgItemCheckBox(fgCtBatchProcess.processingStepID(), name, true));
                        }


                        processFermentation.setRemark(fgCtBatchProcesses.get(0).remark());
                        processFermentation.setEndDate(fgCtBatchProcesses.get(0).processEndDate());
                        processFermentation.setStartDate(fgCtBatchProcesses.get(0).processStartDate());

                        // Both weights start at zero and stay zero when the first row's value is
                        // null or cannot be converted; a weightBefore of "12.5" gives 12.5.
                        BigDecimal weightBefore = new BigDecimal(0);
                        BigDecimal weightAfter = new BigDecimal(0);

                        try {
                            if (fgCtBatchProcesses.get(0).weightBefore() != null) {
                                weightBefore = weightBefore.add(new BigDecimal(fgCtBatchProcesses.get(0).weightBefore()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            if (fgCtBatchProcesses.get(0).weightAfter() != null) {
                                weightAfter = weightAfter.add(new BigDecimal(fgCtBatchProcesses.get(0).weightAfter()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The weight before processing is stored as totalBeanProcess.
                        processFermentation.setTotalBeanProcess(weightBefore);
                        processFermentation.setAfterWeight(weightAfter);
                        /*Push CT Fermentation*/
                        dataManager.getPreferencesHelper().put("CT_PROCESS_FERMENTATION", new Gson().toJson(processFermentation));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Fermentation is stored only under its own key; processingData carries just the final
            // product, the purchase and these header fields.
            processingData.setShipmentCode(batch.supplyBatchNumber());
            processingData.setExtBatchCode(batch.externalBatchCode());
            processingData.setDateCreated(batch.dateCreated());
            processingData.setDeliveryStatus(batch.supplyBatchStatusName());
            processingData.setDeliveryStatusId(batch.supplyBatchStatusID());
            processingData.setSeaweedTypeId(batch.SeaweedTypeID());
            processingData.setUid(batch.uid());

            /*Push CT*/
            dataManager.getPreferencesHelper().put("CT_PROCESS", new Gson().toJson(processingData));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Needs setData to have stored CT_PROCESS_PURCHASE; otherwise json is null, Gson returns null
     * for it, and the uid lookup below throws. The purchase uids are turned into JSON, passed
     * through FgCtUtils.replaceListStr and placed in an IN clause. The matching transaction
     * details and the batch uid then become the payload handed to submitWorker.
     */
    private void setSubmitData(FgCtBatch batch) {
        setData(batch);
        String json = dataManager.getPreferencesHelper().getString("CT_PROCESS_PURCHASE", null);
        ProcessPurchase processPurchase = gson.fromJson(json, ProcessPurchase.class);
        String uids_ = FgCtUtils.replaceListStr(gson.toJson(processPurchase.getUidTransPurchase()));
        String uids = "where uid in (" + uids_ + ")";
        List<FgCtTransDetail> fgCtTransDetails = dataManager.transListDetail(uids);
        JsonObject jsonObject = dataManager.processingDataSubmit(fgCtTransDetails, batch.uid());
        submitWorker(jsonObject);
    }

    /**
     * Vertical list whose scroll listener starts paging and whose two click listeners open the
     * batch screens; it must run after the views are bound because it uses rv.
     */
    private void setupRecyclerProduk() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new ProcessingListAdapter(this);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager1 = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!isLoading) {
                    // Fires when the last row is fully visible. On an empty adapter both sides are
                    // -1 (NO_POSITION), so the condition also holds there.
                    if (layoutManager1 != null && layoutManager1.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
                        //Do pagination.. i.e. fetch new data
                        loadMore();
                        // Setting the flag after the call is enough, because loadMore only posts
                        // its adapter work for later.
                        isLoading = true;
                    }
                }
            }
        });

        // setData runs before the screen starts so the preference keys already describe this
        // batch; the batch is also passed as the KEYDATAPARAM extra.
        adapter.setClickListener1((position, object) -> {
            setData(object);
            mIntent = ProcessingAddActivity.getStartIntent(ProcessingActivity.this);
            mIntent.putExtra("ACT", "TRANS_KEY_EDIT");
            mIntent.putExtra("KEYDATAPARAM", object);
            startActivity(mIntent);
        });

        // The first argument selects the action here rather than a row: 0 view, 1 edit, 2 detail
        // screen, 3 submit. Only the view and edit cases call setData, and the detail case adds no
        // extras.
        adapter.setClickListener((position, object) -> {
            switch (position) {
                case 0:
                    setData(object);
                    mIntent = ProcessingAddActivity.getStartIntent(ProcessingActivity.this);
                    mIntent.putExtra("ACT", "TRANS_KEY_VIEW");
                    mIntent.putExtra("KEYDATAPARAM", object);
                    startActivity(mIntent);
                    break;
                case 1:
                    setData(object);
                    mIntent = ProcessingAddActivity.getStartIntent(ProcessingActivity.this);
                    mIntent.putExtra("ACT", "TRANS_KEY_EDIT");
                    mIntent.putExtra("KEYDATAPARAM", object);
                    startActivity(mIntent);
                    break;
                case 2:
                    mIntent = ProcessingDetailActivity.getStartIntent(ProcessingActivity.this);
                    startActivity(mIntent);
                    break;
                case 3:
                    setSubmitData(object);
                    break;
            }
        });
    }


    /**
     * Queues the submit work with the payload as a string and a false flag. Success chains into
     * downloadWorker("SUBMIT"), so the sync toast appears and the list reloads after both
     * downloads. Any other finished state only shows the failure toast.
     */
    private void submitWorker(JsonObject param) {
        UUID requestId = FgCtBatchSubmitWorker.submitWorkerBatch(param.toString(), false);
        WorkManager.getInstance(BoilerplateApplication.mContext)
                .getWorkInfoByIdLiveData(requestId)
                .observe(this, new Observer<WorkInfo>() {
                    @Override
                    public void onChanged(WorkInfo workInfo) {
                        final WorkInfo.State state = workInfo.getState();
                        if (workInfo.getState().isFinished()) {
                            if (state == WorkInfo.State.SUCCEEDED) {
                                downloadWorker("SUBMIT");
                            } else {
                                Toast.makeText(getApplicationContext(), KtvDbHelper.getTranslation(ProcessingActivity.this, com.quatalia.farmxtension.R.string.sync_failed), Toast.LENGTH_SHORT).show();
                            }
                        } else if (state == WorkInfo.State.ENQUEUED) {
                            if (!NetworkUtil.isNetworkConnected(ProcessingActivity.this)) {
                                Toast.makeText(getApplicationContext(), KtvDbHelper.getTranslation(ProcessingActivity.this, com.quatalia.farmxtension.R.string.sync_failed), Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });

    }


    /**
     * Unbinds the views and detaches the presenter, then resets the paging counters.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
        presenter.detachView();
        limit = 5;
        offset = 0;
        currentSize = 0;
    }

    /**
     * Every menu item, the toolbar's up button included, just closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

    /**
     * Swipe refresh runs the download chain with toasts hidden; the list reloads when the
     * transaction download finishes.
     */
    @Override
    public void onRefresh() {
        downloadWorker("");
    }

    /**
     * Reloads every time the screen returns to the foreground, so changes made in the screens
     * opened from here appear in the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadFirstData();
    }

    @Override
    public void onEmptyList() {

    }

    @Override
    public void onErrorList(String error) {

    }

    /**
     * Replaces the adapter content with obj unless obj.size() or currentSize exceeds TOTAL_PAGES;
     * with TOTAL_PAGES 11, a response of 11 rows replaces the list and one of 12 is ignored.
     * Whatever happens, it then clears isLoading, stops the spinner and hides the progress bar.
     */
    @Override
    public void onSuccessList(List<FgCtBatch> obj) {
        Log.d("respon List", " process " + new Gson().toJson(obj));
        try {
            tv_nodata.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            adapter.getItemCount();
            if (!(obj.size() > TOTAL_PAGES || currentSize > TOTAL_PAGES)) {
                adapter.clear();
                adapter.addAll(obj);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        isLoading = false;
        try {
            if (swipLayout.isRefreshing()) {
                swipLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressbar.setVisibility(View.GONE);
    }


}
