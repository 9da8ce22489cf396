/*
 * Shows farmer event records in a RecyclerView, asking the injected presenter for them and taking
 * the result back through onSuccessFarmerList or onEmptyFarmerList. Pull-to-refresh runs a
 * WorkManager download and reloads the list when it succeeds, or logs out when it fails. The
 * filter dialog returns its values to onFilterApplied, which builds SQL conditions for the local
 * detail table, finds the matching event uids and reloads only those events. setCountGroup splits
 * the current rows into robusta and arabica lists and sets the three counters. The tabs either
 * query again with a sort code or, while a filter is active, show those stored lists.
 */
package com.quatalia.farmxtension.ui.farmer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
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
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingTransaction;
import com.quatalia.farmxtension.data.remote.worker.FgCtFarmerWorker;
import com.quatalia.farmxtension.model.FgFarmerDetailDb;
import com.quatalia.farmxtension.ui.adapter.FarmerCtListAdapter;
import com.quatalia.farmxtension.ui.barcode.BarcodeActivity;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.questioner.FormSectionActivity;
import com.quatalia.farmxtension.ui.questioner.FormSectionView;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.models.event.Event;
import org.hisp.dhis.client.sdk.ui.models.FormSection;
import org.hisp.dhis.client.sdk.ui.models.FormSectionModel;
import org.hisp.dhis.client.sdk.ui.models.Picker;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

import rx.subscriptions.CompositeSubscription;

public class FarmerActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, FarmerCtMvpView, FormSectionView,
        SearchFarmerFilterDialog.OnFilterAppliedListener {

    @BindView(R.id.rvFarmer)
    RecyclerView recyclerView;

    @BindView(R.id.swipeFarmer)
    SwipeRefreshLayout swipeFarmer;

    @Inject
    FarmerCtPresenter mPresenter;

    @BindView(R.id.btn_add_farmer)
    Button btn_add_farmer;

    @Inject
    FarmerCtListAdapter mAdapter;

    /**
     * Read from the data manager in onCreate; onEmptyFarmerList uses it to decide whether the add
     * button appears.
     */
    FgCtSettingTransaction settingTransaction;

    @BindView(R.id.tv_sort_val_all)
    TextView tv_sort_val_all;

    @BindView(R.id.tv_sort_val_robusta)
    TextView tv_sort_val_robusta;

    @BindView(R.id.tv_sort_val_arabica)
    TextView tv_sort_val_arabica;

    @BindView(R.id.ll_sort_all)
    LinearLayout ll_sort_all;

    @BindView(R.id.ll_sort_robusta)
    LinearLayout ll_sort_robusta;

    @BindView(R.id.ll_sort_arabica)
    LinearLayout ll_sort_arabica;

    private Dialog mDialog;
    private Intent mIntent;
    private DataManager mDataManager;
    private Unbinder mUnbinder;
    private Context mContext;
    /**
     * Holds every presenter request made here; created in onCreate and replaced by getDataFarmer
     * after it is unsubscribed.
     */
    private CompositeSubscription subscription;
    /**
     * True after a non-empty filter has been applied; while true, the sort tabs show robustaList
     * and arabicaList instead of querying again.
     */
    private boolean IsFilter=false;
    private String filter="";
    private String filterBy="";
    private String filterBean="";
    private String filterText="";
    private String filterWorkArea="";
    /**
     * Passed unchanged to every getEvent call.
     */
    private String orderDirection="DESC";
    private int currentFilter =0;
    /**
     * "0" shows all rows, "1" robusta and "2" arabica; onSuccessFarmerList reads it to pick which
     * list reaches the adapter.
     */
    private String sort = "";
    /**
     * Rebuilt from scratch by each setCountGroup call; the tabs read them in filter mode.
     */
    List<ReportEntity> robustaList =new ArrayList<>();
    List<ReportEntity> arabicaList=new ArrayList<>();
    /**
     * Starts the download work, which returns its UUID, then watches that work's state through
     * LiveData tied to this activity's lifecycle. The observer runs on every state change, but
     * only SUCCEEDED and FAILED lead to any action.
     */
    private void downloadWorker() {
        try {
            UUID id=FgCtFarmerWorker.downloadWorker();
            Context mApplication= BoilerplateApplication.mContext;
            WorkManager workManager=WorkManager.getInstance(mApplication);
            LiveData<WorkInfo> liveData=workManager.getWorkInfoByIdLiveData(id);
            liveData.observe(this,workInfo -> {
                WorkInfo.State state=workInfo.getState();
                if (state==WorkInfo.State.SUCCEEDED){
                    // A finished download is followed by a reload of the local list.
                    getDataFarmer();
                }else if (state==WorkInfo.State.FAILED){
                    // A failed download is handled as an authorization failure: a toast is shown
                    // and the user is logged out.
                    ViewUtil.showToastFailure401(this);
                    BoilerplateApplication.doLogout(this);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads every row with the current filter and resets the tab to "all".
     */
    private void getDataFarmer(){

        // Pending requests are dropped so that an older result cannot overwrite this one. In
        // RxJava 1 an unsubscribed CompositeSubscription unsubscribes anything added to it at
        // once, so a fresh one is needed.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = new CompositeSubscription();
        }
        sort = "0";
        subscription.add(mPresenter.getEvent("w7yJZihCl4r",orderDirection,filter,getApplicationContext()));
        // Stops the refresh spinner as soon as the request is issued, not when its result arrives.
        swipeFarmer.setRefreshing(false);
    }

    public List<FgFarmerDetailDb> farmerList = new ArrayList<>();

    public FarmerActivity() {
    }

    public static Intent getStartIntent(Context context){
        return new Intent(context, FarmerActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because mPresenter and mAdapter are only set by it and are
        // used below.
        activityComponent().inject(this);
        setContentView(R.layout.activity_farmer);
        setupToolbar2(getResources().getString(R.string.dashboard_btn_farmer));
        mDialog = DialogFactory.createGenericErrorDialog(this,getResources().getString(R.string.error_dir_access));

        // Binding has to follow setContentView so that the bound views exist.
        mUnbinder = ButterKnife.bind(this);
        mContext = this;
        mDataManager = BoilerplateApplication.get(this).getComponent().dataManager();
        settingTransaction = mDataManager.settingTransaction();
        subscription = new CompositeSubscription();
        // Attached here because the first load runs later, from onResume.
        mPresenter.attachView(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setProductUid("FARMER");
        // position is an action code, not a row index: 0 opens the event form, 1 deletes after
        // confirmation, 2 opens the farmer detail.
        mAdapter.setClickListener((position, transactionDetail) -> {
            if (position == 0) {
                startActivity(FormSectionActivity
                        .getOpenEventIntent(this, transactionDetail.getEventUid()));
            } else if (position == 1) {

                String message = getString(R.string.delete_warning_prompt);
                new AlertDialog.Builder(this)
                        .setTitle(R.string.dlg_lbl_warning)
                        .setIcon(R.drawable.ic_warning_yellow_24dp)
                        .setMessage(message)
                        .setPositiveButton(R.string.delete, (dialog, which) -> {

                            // Deletes the event from the local database, then removes the same
                            // object from the adapter's list; the counters are left as they were.
                            KtvDbHelper.getInstance()
                                    .deleteEvent(transactionDetail.getEventUid());
                            mAdapter.getDataRe().remove(transactionDetail);
                            mAdapter.notifyDataSetChanged();
                            dialog.dismiss();
                        })
                        .setNegativeButton(
                                R.string.dialog_action_cancel,
                                (dialog, which) -> dialog.dismiss())
                        .show();
            } else if (position == 2) {
                String where ="where eventuid = '"+transactionDetail.getEventUid()+"'";
                // Loads the detail rows of this one event and hands them to the presenter before
                // the detail screen opens.
                List<FgFarmerDetailDb>farmerDetailDbList=mDataManager.getDbDetailFarmer(where);
                mPresenter.selectFarmer(farmerDetailDbList);
                startActivity(mIntent=FarmerCtDetailActivity.getStartIntent(this));
            }

        });
        initSwipeRefreshLayout();
    }

    private void hideKeyboard() {
        // The 100 ms delay lets the keyboard be hidden after the resume pass has finished.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            ViewUtil.hideKeyboard(FarmerActivity.this);
        }, 100);
    }

    private void initSwipeRefreshLayout() {
        // Pull-to-refresh downloads through the worker instead of only reading the local table;
        // the empty onRefresh below is not the listener in use.
        swipeFarmer.setOnRefreshListener(()->downloadWorker());
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // setOptionalIconsVisible is a restricted AppCompat API, hence the SuppressLint; it makes
        // item icons show in the overflow menu.
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            menuBuilder.setOptionalIconsVisible(true);
        }
        getMenuInflater().inflate(R.menu.menu_farmer, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings and the presenter's reference to this view.
        mUnbinder.unbind();
        mPresenter.detachView();
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onEmptyFarmerList() {
        // Null, "false" or "0" hides the button. Any other value, such as "1", shows it.
        if (settingTransaction.allowNewFarmer()!=null && !settingTransaction.allowNewFarmer().equals("false") && !settingTransaction.allowNewFarmer().equals("0")) {
            ViewUtil.showView(btn_add_farmer);
        } else {
            ViewUtil.hideView(btn_add_farmer);
        }
        // Empties the list but leaves the three counters unchanged.
        mAdapter.setTransactionData(new ArrayList<>());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onErrorAddFarmer(String msg) {

    }

    @Override
    public void onErrorFarmerList(String msg) {

    }

    /**
     * Expects at least four values: index 0 the search field code, 1 a bracketed bean list, 2 the
     * search text, 3 a bracketed work-area list. A shorter list throws inside the try and is only
     * logged.
     */
    @Override
    public void onFilterApplied(List<String> listFilter) {

        // Cleared so that later plain reloads run without a filter.
        filter="";
        try {
            if(listFilter!=null && listFilter.size()>0) {
                filterBy = listFilter.get(0);
                filterBean = listFilter.get(1);
                filterText = listFilter.get(2);
                // Strips brackets and parentheses, so "[A, B]" becomes "A, B".
                filterWorkArea = listFilter.get(3).replaceAll("[\\[\\]\\(\\)]","");

                IsFilter=true;
                sort="0";
                String where="";
                // Code "0" or empty text adds no text condition. Codes "1" to "4" each match the
                // text against one data element. Any other code also leaves where empty.
                if (!filterBy.equalsIgnoreCase("0") && !filterText.equalsIgnoreCase("")) {
                    // escape quotes so the text stays inside the SQL literal
                    String likeText = filterText.replace("'", "''");
                    switch (filterBy){
                        case "1":
                            where ="deuid = \"hgRo1qiF4rQ\" and value like '%"+likeText+"%'\t";
                            break;
                        case "2":
                            where ="deuid = \"AzyWu2YL5np\" and value like '%"+likeText+"%'\t";
                            break;
                        case "3":
                            where ="deuid = \"WSgxCBozxdW\" and value like '%"+likeText+"%'\t";
                            break;
                        case "4":
                            where ="deuid = \"suFnKPQt16t\" and value like '%"+likeText+"%'\t";
                            break;
                    }
                }


                // Builds one clause per bean entry and joins them with "or"; the operator is
                // dropped only at the last index. For "[x, y]" the split gives "[x" and " y]",
                // which after stripping and trimming match '%x%' or '%y%'. An entry that is
                // exactly "[]" (an empty list) adds nothing.
                StringBuilder Wfarmerbean=new StringBuilder();
                String operator = "or";
                if(!filterBean.equals(null)) {
                    String lis[] = filterBean.split(",");
                    for (int i = 0; i < lis.length; i++) {

                        if(!lis[i].equalsIgnoreCase("[]")) {
                            if (i == lis.length - 1) {
                                operator = "";
                            }
                            Wfarmerbean.append("\t deuid = \"KTCEAH9Qbbg\" and value like '%" + lis[i].replaceAll("[\\[\\]\\(\\)]", "").trim().replace("'", "''") + "%'\t" + operator);
                        }
                    }
                }

                // Work areas become one IN clause on the data element that search code "2" also
                // uses.
                String whereWorkArea="";
                if(!filterWorkArea.equals(null) && !filterWorkArea.equalsIgnoreCase("")) {
                    String workarea[] = filterWorkArea.split(",");
                    StringBuilder listworkarea = new StringBuilder();
                    for (int i = 0; i < workarea.length; i++) {
                        if (i > 0) {
                            listworkarea.append(",");
                        }
                        // Each area is trimmed and quoted on its own, e.g. "A, B" gives 'A','B'.
                        listworkarea.append(quoteLiteral(workarea[i].trim()));
                    }
                    whereWorkArea = "\t deuid = \"AzyWu2YL5np\" and value in ("+listworkarea+") \t";

                }

               // opr joins the text clause to the work-area clause and oprField joins the
               // work-area clause to the bean clause. A tab stands in where a side is empty. With
               // text and beans but no area, opr is "or" and oprField a tab, giving "text or
               // beans".
               String opr="\t";
               String oprField="or";
                if(!where.equalsIgnoreCase("")){
                    if(whereWorkArea.equalsIgnoreCase("")){
                        opr="\t";
                    }else{
                        opr="or";
                    }
                    if(Wfarmerbean.length()>0){
                        opr="or";
                    }

                }
                if(!whereWorkArea.equalsIgnoreCase("")){
                    if(where.equalsIgnoreCase("")){
                        opr="\t";
                    }

                    if(Wfarmerbean.length()<1) {
                        oprField = "\t";
                    }
                }else{
                    oprField="\t";
                }

                if(Wfarmerbean.length()<1){
                    oprField="\t";
                }else{
                    if(whereWorkArea.equalsIgnoreCase("")){
                        oprField="\t";
                    }
                }

                where="where \n"+where+opr+whereWorkArea+oprField+Wfarmerbean+"" +
                        "GROUP by eventuid";

                Log.d("respon Where conder "," "+where);

                // The first query only collects event uids; the real reload below is limited to
                // them.
                List<FgFarmerDetailDb>farmerDetailDbList=mDataManager.getDbDetailFarmer(where);

                List<String>eventuidList =new ArrayList<>();
                for(FgFarmerDetailDb detailDb:farmerDetailDbList){
                    eventuidList.add(detailDb.getEventuid());
                }

                // The Gson array is flattened to a list of SQL literals, e.g. ["a","b"] becomes 'a','b'.
                String eventuidL = new Gson().toJson(eventuidList);
                eventuidL=eventuidL.replaceAll("[\\[\\]\\(\\)]","");
                eventuidL = eventuidL.replace("\"","'");
                where="where eventuid in("+eventuidL+")";
                subscription.add(mPresenter.getEvent("w7yJZihCl4r",orderDirection,where,getApplicationContext()));

                // Counters are recalculated one second later from whatever rows the adapter holds
                // then; onSuccessFarmerList also recalculates them when the result arrives.
                Handler handler=new Handler();
                handler.postDelayed(()->{
                    setCountGroup(mAdapter.getDataRe());
                },1000);

            }else{
                // A null or empty filter list leaves filter mode and reloads all rows.
                sort = "0";
                IsFilter=false;
                subscription.add(mPresenter.getEvent("w7yJZihCl4r",orderDirection,filter,getApplicationContext()));
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            // Resets filter mode and reloads unfiltered rows before the dialog opens; the dialog
            // reports its choice back through onFilterApplied.
            IsFilter=false;
            filter="";
            filterBy = "";
            filterBean = "";
            filterText = "";
            subscription.add(mPresenter.getEvent("w7yJZihCl4r",orderDirection,"",getApplicationContext()));
            SearchFarmerFilterDialog filterActivity=new SearchFarmerFilterDialog();
            filterActivity.setFilterListener(this);
            FragmentManager fragmentManager=getSupportFragmentManager();
            Bundle bundle = new Bundle();
            bundle.putString("KEY", "FARMER");
            filterActivity.setArguments(bundle);
            filterActivity.show(fragmentManager,SearchFarmerFilterDialog.TAG);
        } else if (item.getItemId() == R.id.action_qrcode) {

            // Opens the scanner with the setUser extra set to true and request code 1.
            Intent intentScan = BarcodeActivity.getStartIntent(this);
            intentScan.putExtra("setUser",true);
            startActivityForResult(intentScan, 1);

        } else {
            // Any other item, the toolbar up button among them, closes the screen.
            finish();
        }
        return true;
    }

    @Override
    public void onInProcess(String msg) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        hideKeyboard();
        // Each return to this screen clears the filter, highlights the "all" tab and reloads.
        IsFilter=false;
        filter="";
        filterBy = "";
        filterBean = "";
        filterText = "";
        ll_sort_all.setBackgroundResource(R.drawable.rounded_bg_corner_green);
        ll_sort_arabica.setBackgroundResource(R.drawable.rounded_corner_gray);
        ll_sort_robusta.setBackgroundResource(R.drawable.rounded_corner_gray);
        getDataFarmer();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onSuccess(FormSectionModel formSectionModel) {

    }

    @Override
    public void onSelectFarmerList(List<FgFarmerDetailDb> farmerDetailDbList) {

    }

    @Override
    public void onSuccessAddFarmer(String msg) {

    }

    @Override
    public void onSuccessFarmerList(List<ReportEntity> farmerList) {
        // Rows exist, so the add button that onEmptyFarmerList may have shown is hidden.
        btn_add_farmer.setVisibility(View.GONE);
        // The robusta ("1") and arabica ("2") tabs show their part of the rows, as split by
        // setCountGroup.
        setCountGroup(farmerList);
        // Any sort value other than "1" or "2" shows the full list.
        mAdapter.setTransactionData(sort.equals("1") ? robustaList : sort.equals("2") ? arabicaList : farmerList);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void setFormSectionsPicker(Picker picker, Picker picker2) {

    }

    @Override
    public void showEventStatus(Event.EventStatus eventStatus) {

    }

    @Override
    public void showFormSections(List<FormSection> formSections, List<FormSection> formSections2) {

    }

    @OnClick({R.id.btn_add_farmer,R.id.ll_sort_all,R.id.ll_sort_robusta,R.id.ll_sort_arabica})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.btn_add_farmer:
                startActivity(FormSectionActivity.getNewMainEventIntent(this, "w7yJZihCl4r"));
                break;

            case R.id.ll_sort_all:

                // Without a filter the tab queries again and onSuccessFarmerList picks the sublist
                // by sort. With a filter it uses the lists from the last setCountGroup.
                if(!IsFilter) {
                    sort = "0";
                    subscription.add(mPresenter.getEvent("w7yJZihCl4r", orderDirection, filter, getApplicationContext()));

                }else
                {
                    // Only robusta and arabica rows are combined here, so rows with another coffee
                    // value are not listed, even though the "all" counter includes them.
                    List<ReportEntity> reportEntityList =new ArrayList<>();
                    reportEntityList.addAll(robustaList);
                    reportEntityList.addAll(arabicaList);
                    mAdapter.setTransactionData(reportEntityList);
                    mAdapter.notifyDataSetChanged();
                }
                ll_sort_all.setBackgroundResource(R.drawable.rounded_bg_corner_green);
                ll_sort_arabica.setBackgroundResource(R.drawable.rounded_corner_gray);
                ll_sort_robusta.setBackgroundResource(R.drawable.rounded_corner_gray);
                break;
            case R.id.ll_sort_robusta:

                if(!IsFilter) {
                    sort = "1";
                    subscription.add(mPresenter.getEvent("w7yJZihCl4r", orderDirection, filter, getApplicationContext()));

                }else
                {
                    mAdapter.setTransactionData(robustaList);
                    mAdapter.notifyDataSetChanged();
                }
                ll_sort_all.setBackgroundResource(R.drawable.rounded_corner_gray);
                ll_sort_robusta.setBackgroundResource(R.drawable.rounded_bg_corner_green);
                ll_sort_arabica.setBackgroundResource(R.drawable.rounded_corner_gray);
                break;
            case R.id.ll_sort_arabica:
                if(!IsFilter) {
                    sort = "2";
                    subscription.add(mPresenter.getEvent("w7yJZihCl4r", orderDirection, filter, getApplicationContext()));

                }else
                {
                    mAdapter.setTransactionData(arabicaList);
                    mAdapter.notifyDataSetChanged();
                }
                ll_sort_all.setBackgroundResource(R.drawable.rounded_corner_gray);
                ll_sort_robusta.setBackgroundResource(R.drawable.rounded_corner_gray);
                ll_sort_arabica.setBackgroundResource(R.drawable.rounded_bg_corner_green);
                break;
        }
    }

    /**
     * Wraps the value in single quotes and doubles any quote inside it: O'Neil becomes 'O''Neil'.
     */
    private static String quoteLiteral(String value) {
        return "'" + value.replace("'", "''") + "'";
    }

    /**
     * Sorts rows by data value 1 with brackets stripped: "[1]" becomes "1", which goes to robusta,
     * and "2" goes to arabica. Other values count only toward the total. An exception, such as a
     * null value, stops the loop and is only logged, leaving the lists partly built.
     */
    private void setCountGroup(List<ReportEntity> farmerLists){
        try{
            robustaList =new ArrayList<>();
            arabicaList=new ArrayList<>();
            int All = farmerLists.size();
            tv_sort_val_all.setText(String.valueOf(All));
            for (int i = 0; i < farmerLists.size(); i++) {
                String coffeeList;
                coffeeList=farmerLists.get(i).getDataValue(1);
                coffeeList=coffeeList.replaceAll("[\\[\\]\\(\\)]","");
                if(coffeeList.equalsIgnoreCase("1")){
                    robustaList.add(farmerLists.get(i));
                }else if(coffeeList.equalsIgnoreCase("2")) {
                    arabicaList.add(farmerLists.get(i));
                }
            }

            if(robustaList.size()>0){
                tv_sort_val_robusta.setText(String.valueOf(robustaList.size()));
            }else{
                tv_sort_val_robusta.setText("0");
            }

            if(arabicaList.size()>0){
                tv_sort_val_arabica.setText(String.valueOf(arabicaList.size()));
            }else{
                tv_sort_val_arabica.setText("0");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
