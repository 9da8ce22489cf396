/*
 * Hosts the purchase selection screen and links it to PurchaseCtPresenter through the
 * PurchaseCtMvpView callbacks. onCreate injects the presenter through the activity component and
 * then sets the layout. PurchaseActivity_ViewBinding fills the view fields from that layout. The
 * presenter reports list loads, selection changes and submission back through the overridden
 * callbacks.
 */
package com.quatalia.farmxtension.ui.purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.quatalia.farmxtension.data.model.transaction.FgCtTransDetail;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.palmoiltraceabilityx.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implementing OnRefreshListener lets the swipe layout's pull gesture land in onRefresh.
 */
public class PurchaseActivity extends BaseActivity implements PurchaseCtMvpView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * PurchaseActivity_MembersInjector sets this when activityComponent().inject(this) runs in
     * onCreate, so it is null before that point.
     */
    @Inject
    PurchaseCtPresenter presenter;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipLayout;

    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * These four ids come from a different resource class than the views above; the binding class
     * looks each one up in the same class named here.
     */
    @BindView(com.quatalia.farmxtension.R.id.tv_select_sum)
    TextView tv_select_sum;

    @BindView(com.quatalia.farmxtension.R.id.tv_select_all_sum)
    TextView tv_select_all_sum;

    @BindView(com.quatalia.farmxtension.R.id.cb_all)
    CheckBox cb_all;

    @BindView(com.quatalia.farmxtension.R.id.ll_cb_all)
    LinearLayout ll_cb_all;
    private boolean isChecked;
    private boolean isSelectAll;
    private Unbinder mUnbinder;
    private boolean paramView;

    private boolean isLoading = false;

    private int TOTAL_PAGES = 0;
    private int limit = 5;
    private int offset = 0;
    private int currentSize = 0;
    private List<FgCtTransDetail> arrFgReport = new ArrayList<>();
    private int beantypeId = 0;
    private int coffetypeId = 0;

    /**
     * Returns an explicit intent naming this activity with no extras, so the screen needs no
     * arguments to open.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, PurchaseActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes right after super.onCreate, so presenter is non-null for everything that
        // follows in the activity's life.
        activityComponent().inject(this);
        // The layout comes from the second resource class. Every id bound above must exist in it,
        // or the view binding throws when it runs.
        setContentView(com.quatalia.farmxtension.R.layout.activity_purchase);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onSelectPurchaseList(String json) {

    }

    @Override
    public void onEmptyPurchaseList() {

    }

    @Override
    public void onErrorPurchaseList(String error) {
    }

    @Override
    public void onSuccessPurchaseList(List<FgCtTransDetail> _arrFgReport) {
    }

    @Override
    public void onSelectPurchaseData(List<FgCtTransDetail> _arrFgReport) {
    }

    @Override
    public void onEmptySelectPurchaseData() {}

    @Override
    public void onErrorSelectPurchaseData(String error) {}

    @Override
    public void onSelectAllPurchaseList(String selectAllPurchase, List<FgCtTransDetail> arrFgReportResult) {
    }

    @Override
    public void onSelectPurchase(List<FgCtTransDetail> listselectPurchase) {
    }

    @Override
    public void onSubmit(String dateEdit) {

    }

}
