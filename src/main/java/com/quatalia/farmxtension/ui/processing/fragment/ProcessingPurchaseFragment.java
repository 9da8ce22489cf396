/*
 * Lists purchase transaction details that can be attached to a processing batch, lets the user
 * tick them one by one or all at once, and submits the selection. onResume counts the matching
 * rows into TOTAL_PAGES and asks the presenter for stored selections. The presenter answers
 * through the PurchaseCtMvpView callbacks, which rebuild arrFgReport and call loadFirstData, and
 * each list result lands in onSuccessPurchaseList, which replaces the adapter contents. Paging
 * grows the requested limit from offset 0 instead of moving the offset. Submitting runs
 * getPurchaseSelect, then onSelectPurchaseData builds the batch header for setSubmitPurchase, and
 * onSubmit moves on to ProcessingFormFragment.
 */
package com.quatalia.farmxtension.ui.processing.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchTransaction;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransDetail;
import com.quatalia.farmxtension.ui.adapter.PurchaseListAdapter;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.processing.activity.ProcessingAddActivity;
import com.quatalia.farmxtension.ui.purchase.PurchaseCtMvpView;
import com.quatalia.farmxtension.ui.purchase.PurchaseCtPresenter;
import com.quatalia.farmxtension.util.FgCtUtils;
import com.quatalia.palmoiltraceabilityx.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class ProcessingPurchaseFragment extends Fragment implements PurchaseCtMvpView, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    PurchaseCtPresenter purchasePresenter;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipLayout;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(com.quatalia.farmxtension.R.id.ll_cb_all)
    LinearLayout ll_cb_all;
    @BindView(com.quatalia.farmxtension.R.id.cb_all)
    CheckBox cb_all;
    @BindView(com.quatalia.farmxtension.R.id.tv_select_all_sum)
    TextView tv_select_all_sum;
    @BindView(com.quatalia.farmxtension.R.id.tv_select_sum)
    TextView tv_select_sum;
    /**
     * Taken from the application component in onCreateView, not injected. getQuery, onResume and
     * both checkbox listeners read it, so none of them may run before the view is created.
     */
    DataManager dataManager;
    private Unbinder mUnbinder;
    PurchaseListAdapter purchaseListAdapter;
    private String transNumber = "", uidBatch = "", actionSetting = "";
    /**
     * TOTAL_PAGES holds the number of rows matching getQuery, not a page count. limit and
     * currentSize drive paging, while offset stays 0 throughout this class.
     */
    private int coffetypeId = 0, seaweedTypeId = 0, TOTAL_PAGES = 0
            , limit = 5, offset = 0, currentSize = 0;
    /**
     * isLoading blocks further scroll-triggered loads until onSuccessPurchaseList clears it.
     * isSelectAll mirrors the last cb_all state, and isEditCheck decides whether rows and the
     * select-all bar can be edited.
     */
    private boolean isLoading = false, isChecked, isSelectAll, isEditCheck;
    /**
     * The current selection. Every path that changes the checkboxes keeps it in step, and
     * bindDataSubmit sends its transDetailID values.
     */
    private List<FgCtTransDetail> arrFgReport = new ArrayList<>();

    /**
     * Stores the four values in the arguments bundle so they survive the system recreating the
     * fragment through the no-argument constructor.
     */
    public ProcessingPurchaseFragment(String transNumber, String uidBatch, int seaweedTypeId, String actionSetting) {
        super();
        Bundle args = new Bundle();
        args.putString("transNumber", transNumber);
        args.putString("uidBatch", uidBatch);
        args.putInt("seaweedTypeId", seaweedTypeId);
        args.putString("actionSetting", actionSetting);
        setArguments(args);
    }

    public ProcessingPurchaseFragment() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the keys written by the four-argument constructor.
        Bundle args = getArguments();
        transNumber = args.getString("transNumber");
        uidBatch = args.getString("uidBatch");
        seaweedTypeId = args.getInt("seaweedTypeId");
        actionSetting = args.getString("actionSetting");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.quatalia.farmxtension.R.layout.fragment_processing_purchase, container, false);
        // Injection must come before attachView; otherwise purchasePresenter is still null.
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.activityComponent().inject(this);
        }
        purchasePresenter.attachView(this);
        // Binding must happen before swipLayout and setDataUi touch the views.
        mUnbinder = ButterKnife.bind(this, view);
        dataManager = BoilerplateApplication.get(getContext()).getComponent().dataManager();
        ((ProcessingAddActivity) getActivity()).setUpTitle(com.quatalia.farmxtension.R.string.list_of_purchase, true, transNumber);
        swipLayout.setOnRefreshListener(this);
        setDataUi();
        return view;
    }

    private void setDataUi() {
        /**
         *
         * check if Action edit
         */
        if (actionSetting.equalsIgnoreCase("TRANS_KEY_VIEW")) {
            isEditCheck = false;
        } else if (actionSetting.equalsIgnoreCase("TRANS_KEY_EDIT")) {
            isEditCheck = false;
        } else {
            isEditCheck = true;
        }
        setupRecyclerProduk();
        /**
         *
         * SELECT ALL CHECK BOX
         */
        cb_all.setOnCheckedChangeListener((compoundButton, value) -> {
            loadingCenter(true);
            isSelectAll = value;
            List<FgCtTransDetail> transList = dataManager.transListDetail(getQuery());
            if (arrFgReport.size() > 0) {
                arrFgReport.clear();
            }
            if (value) {
                /**
                 * for select all data
                 */
                if (TOTAL_PAGES > 0) {
                    purchasePresenter.setSelectAllPurchase(transList, "1", "CHECK_BOX", coffetypeId, seaweedTypeId);
                }
            } else {
                /**
                 * for un select all data
                 */
                if (TOTAL_PAGES > 0) {
                    purchasePresenter.setSelectAllPurchase(transList, "0", "CHECK_BOX", coffetypeId, seaweedTypeId);
                }
            }
            tv_select_all_sum.setText(getResources().getString(com.quatalia.farmxtension.R.string.select_all) + "(" + arrFgReport.size() + "/" + TOTAL_PAGES + ")");
        });
    }

    @OnClick({R.id.btn_submit})
    public void onclick(View v) {
        if (v.getId() == R.id.btn_submit) {
            bindDataSubmit();
        }
    }

    private void bindDataSubmit() {
        loadingCenter(true);
        List<String> selectId = new ArrayList<>();
        for (int s = 0; s < arrFgReport.size(); s++) {
            selectId.add(String.valueOf(arrFgReport.get(s).transDetailID()));
        }
        // Wraps each id in double quotes and joins them with commas, so ids 3 and 7 become
        // "3","7". The button is enabled only while arrFgReport has entries (see
        // checkSelectPurchase).
        String data = "\"" + StringUtils.join(selectId, "\",\"") + "\"";
        purchasePresenter.getPurchaseSelect("1", data);

    }

    private void setupRecyclerProduk() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        purchaseListAdapter = new PurchaseListAdapter(getActivity(), isEditCheck);
        rv.setLayoutManager(mLayoutManager);
        rv.setAdapter(purchaseListAdapter);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!isLoading) {
                    // Triggers when the last adapter row is fully visible. isLoading is raised
                    // right after, so further scroll events do nothing until onSuccessPurchaseList
                    // lowers it.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == purchaseListAdapter.getItemCount() - 1 && true) {
                        swipLayout.setEnabled(true);
                        // Pull-to-refresh is kept off while the first fully visible row is at
                        // position 5 or lower.
                        if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() <= 5) {
                            swipLayout.setEnabled(false);
                        }
                        loadMore();
                        isLoading = true;
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });
        // Each tick or untick is first stored through dataManager.purchaseSelect with "1" or "0",
        // and arrFgReport changes only when that call returns true. Removal matches rows by uid,
        // ignoring case.
        purchaseListAdapter.setCheckBoxListener((index, object, value) -> {
            isChecked = value;
            if (value) {
                if (dataManager.purchaseSelect(object, "1")) {
                    arrFgReport.add(object);
                }
            } else {
                if (dataManager.purchaseSelect(object, "0")) {
                    for (int i = 0; i < arrFgReport.size(); i++) {
                        if (arrFgReport.get(i).uid().equalsIgnoreCase(object.uid())) {
                            arrFgReport.remove(arrFgReport.get(i));
                        }
                    }
                }
            }
            // Refreshes the counter and the submit button, and may tick or untick cb_all, which
            // starts the select-all flow.
            checkSelectPurchase();
        });
    }

    /**
     * Resets paging to the first five rows and requests them after timeOutMillis, posted on the
     * calling thread's looper.
     */
    private void loadFirstData(int timeOutMillis) {
        loadingCenter(true);
        new Handler().postDelayed(() -> {
            limit = 5;
            offset = 0;
            currentSize = 0;
            Log.d("respon Query ", " " + getQuery());
            purchasePresenter.getTransactionList(getQuery(), offset, limit, "ORDER BY id", "ASC");
        }, timeOutMillis);
    }

    private void loadMore() {
        if (swipLayout.isRefreshing()) {
            swipLayout.setRefreshing(false);
        }
        // Worked case with 5 rows shown: scrollPosition and currentSize are 5. The loop runs once,
        // making currentSize 6 and limit 10. If 6 does not exceed TOTAL_PAGES, it asks again from
        // offset 0 for up to 10 rows, which setDataList then uses to replace the list. Once
        // currentSize passes TOTAL_PAGES, no request goes out.
        new Handler().postDelayed(() -> {
            // The null row added here is removed by index two lines below.
            purchaseListAdapter.add(null);
            purchaseListAdapter.notifyItemInserted(purchaseListAdapter.getItemCount() - 1);
            purchaseListAdapter.remove(purchaseListAdapter.getItemCount() - 1);
            int scrollPosition = purchaseListAdapter.getItemCount();
            currentSize = scrollPosition;
            while (currentSize - 1 < scrollPosition) {
                currentSize++;
                limit = (currentSize + 5) - 1;
                if (currentSize <= TOTAL_PAGES) {
                    purchasePresenter.getTransactionList(getQuery(), offset, limit, "ORDER BY id", "ASC");
                }
            }
            // Reapplies the current selection to the adapter so ticks survive the rows being
            // replaced.
            purchaseListAdapter.setCheckedData(arrFgReport);
        }, 1000);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from the first page after 100 ms.
        loadFirstData(100);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears all bound views. Any later callback that touches them fails; checkSelectPurchase
        // swallows such failures. A fragment the system recreated on the back stack may never
        // have made its view, and so has nothing bound or attached.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            purchasePresenter.detachView();
        }
    }

    /**
     * Update Data List
     *
     * @param data
     */
    private void setDataList(List<FgCtTransDetail> data) {
        // Replaces rather than appends, which fits loadMore requesting every row from offset 0
        // again.
        purchaseListAdapter.clear();
        purchaseListAdapter.addAll(data);
        purchaseListAdapter.notifyDataSetChanged();
        checkSelectPurchase();
    }

    private void checkSelectPurchase() {
        try {
            // When single ticks bring the selection up to TOTAL_PAGES rows, cb_all is ticked,
            // which in turn runs the select-all listener. When the selection empties after a
            // select-all, cb_all is unticked the same way. Submit is enabled only when at least
            // one row is selected.
            if (arrFgReport.size() > 0) {
                if (!isSelectAll) {
                    if (arrFgReport.size() == TOTAL_PAGES) {
                        cb_all.setChecked(true);
                    }
                }
                btn_submit.setEnabled(true);
            } else {
                if (isSelectAll) {
                    cb_all.setChecked(false);
                }
                btn_submit.setEnabled(false);
            }
            tv_select_all_sum.setText(getResources().getString(com.quatalia.farmxtension.R.string.select_all) + "(" + arrFgReport.size() + "/" + TOTAL_PAGES + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadingCenter(boolean value) {
        if (value) {
            progressbar.setVisibility(View.VISIBLE);
        } else {
            progressbar.setVisibility(View.GONE);
        }
    }

    private String getQuery() {
        // ADD mode lists unprocessed, undelivered rows of the chosen type; for example,
        // seaweedTypeId 2 gives WHERE SeaweedTypeID = '2' AND isProcess ='0' AND IsDelivery ='0'.
        String selectWhere = "WHERE SeaweedTypeID = '" + seaweedTypeId + "' AND isProcess ='0' AND IsDelivery ='0'";
        // Other modes list only the rows already linked to this batch. The transDetailID values
        // from the batch transactions for uidBatch go into a JSON array such as ["4","9"], which
        // is passed through FgCtUtils.replaceListStr to form the IN list.
        if (!actionSetting.equalsIgnoreCase("TRANS_KEY_ADD")) {
            List<FgCtBatchTransaction> transBatchList = dataManager.batchTransList("WHERE uidBatch ='" + uidBatch + "'");
            List<String> idTrans = new ArrayList<>();
            for (FgCtBatchTransaction transList : transBatchList) {
                idTrans.add(String.valueOf(transList.transDetailID()));
            }
            selectWhere = "WHERE transDetailId IN(" + FgCtUtils.replaceListStr(new Gson().toJson(idTrans)) + ")";
        }
        return selectWhere;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume discards the in-memory selection. The stored purchaseSelect flags decide
        // what comes back through onSelectPurchase.
        if (arrFgReport.size() > 0) {
            arrFgReport.clear();
        }
        arrFgReport = new ArrayList<>();
        // When rows exist, the query runs twice: once for the count and once for the list passed
        // to the presenter.
        TOTAL_PAGES = dataManager.transListDetail(getQuery()).size();
        if (TOTAL_PAGES > 0) {
            List<FgCtTransDetail> transList = dataManager.transListDetail(getQuery());
            purchasePresenter.setSelectPurchase(transList);
        } else {
            loadingCenter(false);
            rv.setVisibility(View.GONE);
            tv_nodata.setVisibility(View.VISIBLE);
            ll_cb_all.setVisibility(View.GONE);
        }
    }

    /**
     * DATA LIST
     */
    @Override
    public void onSuccessPurchaseList(List<FgCtTransDetail> data) {
        Log.d("responTrnsDetil ", " procces " + new Gson().toJson(data));
        tv_nodata.setVisibility(View.GONE);
        rv.setVisibility(View.VISIBLE);
        // Results are shown only while neither the returned list nor currentSize exceeds
        // TOTAL_PAGES; isLoading and the spinners are reset either way.
        if (!(data.size() > TOTAL_PAGES || currentSize > TOTAL_PAGES)) {
            setDataList(data);
        }
        isLoading = false;
        if (swipLayout.isRefreshing()) {
            swipLayout.setRefreshing(false);
        }
        loadingCenter(false);
        // The select-all bar appears only in editable mode, once a list result has arrived.
        if (isEditCheck) {
            ll_cb_all.setVisibility(View.VISIBLE);
        } else {
            ll_cb_all.setVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorPurchaseList(String message) {

    }

    @Override
    public void onEmptyPurchaseList() {

    }

    /**
     * SELECT All
     */
    @Override
    public void onSelectAllPurchaseList(String message, List<FgCtTransDetail> listData) {
        // "RESET" only reloads, after 1500 ms. Any other message pushes the select-all state into
        // the adapter and the selection, then reloads after 100 ms.
        if (message.equalsIgnoreCase("RESET")) {
            loadFirstData(1500);
        } else {
            purchaseListAdapter.selectAll(isSelectAll);
            if (isSelectAll) {
                // Appends the rows the presenter returned for the select-all to arrFgReport, which
                // the checkbox listener has just emptied.
                arrFgReport.addAll(listData);
            } else {
                arrFgReport.clear();
            }
            loadFirstData(100);
        }
    }

    /**
     * SELECT ON ONLY
     */
    @Override
    public void onSelectPurchaseList(String s) {

    }


    /**
     * SELECTED DATA LIST
     */
    @Override
    public void onSelectPurchase(List<FgCtTransDetail> data) {
        // Rebuilds the selection from rows whose purchaseSelect flag is "1" (ignoring case), then
        // loads the first page.
        arrFgReport.clear();
        for (FgCtTransDetail detail : data) {
            if (detail.purchaseSelect().equalsIgnoreCase("1")) {
                arrFgReport.add(detail);
            }
        }
        loadFirstData(100);
    }

    @Override
    public void onSelectPurchaseData(List<FgCtTransDetail> data) {
        Log.d("respon Data Trans ", " "+ new Gson().toJson(data));
        // Uses the first element of the stored user JSON array, and its userID becomes
        // lastModifiedBy. supplyBatchId is sent as 0, and uidBatch ties the rows to this batch.
        JsonArray dbUserJson = new Gson().fromJson(dataManager.getDbUser(), JsonArray.class);
        JsonObject userData = dbUserJson.get(0).getAsJsonObject();
        HashMap<String, Object> mainData = new HashMap<>();
        mainData.put("lastModifiedBy", FgCtUtils.checkJo(userData.get("userID"), "INT").getAsInt());  // int;
        mainData.put("dateCreated", FgCtUtils.getCurrentDatetime());
        mainData.put("uidBatch", uidBatch);                                                          // String;
        mainData.put("supplyBatchId", 0);                                                           // int;
        purchasePresenter.setSubmitPurchase(data, mainData);
    }

    @Override
    public void onEmptySelectPurchaseData() {

    }

    @Override
    public void onErrorSelectPurchaseData(String data) {

    }

    @Override
    public void onSubmit(String message) {
        // Replaces this fragment in frameLayout with the form in PURCHASE mode and adds it to the
        // back stack, so going back runs onResume here again.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment frg = new ProcessingFormFragment(transNumber, uidBatch, seaweedTypeId, "PURCHASE", actionSetting, null);
        ft.replace(com.quatalia.farmxtension.R.id.frameLayout, frg);
        ft.addToBackStack(null);
        ft.commit();
    }
}
