/*
 * Shows the third of six loan-submission stages, where a farmer is picked for a loan package
 * passed in through the Intent. onCreate reads the "loanApplication" and "package" extras, fills
 * the stage header and package details, wires the search box and list, then asks the injected
 * FarmerPresenter for a first batch of farmers. The presenter answers through the FarmerMvpView
 * callbacks: onSuccess and onEmpty replace the adapter's list, while onSuccessAppend and onEndList
 * finish a bottom-swipe load. The filter field is shared state: each search rewrites it and later
 * page loads reuse it, so paging stays inside the current search.
 */
package com.quatalia.farmxtension.ui.loan.submission.farmer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.local.LoanDbHelper;
import com.quatalia.farmxtension.data.model.loan.Farmer;
import com.quatalia.farmxtension.data.model.loan.LoanApplication;
import com.quatalia.farmxtension.data.model.loan.LoanPackage;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class LoanFarmerActivity extends BaseActivity implements FarmerMvpView, View.OnClickListener {

    @BindView(R.id.pb_loan_stages)
    ProgressBar pbLoanStage;

    @BindView(R.id.txt_loan_stage)
    AppCompatTextView txtLoanStage;

    @BindView(R.id.txt_loan_stage_title)
    AppCompatTextView txtLoanStageTitle;

    @BindView(R.id.txt_loan_next_stage)
    AppCompatTextView txtLoanNextStage;

    @BindView(R.id.txt_package_name)
    AppCompatTextView txtPackageName;

    @BindView(R.id.txt_institution_name)
    AppCompatTextView txtInstitutionName;

    @BindView(R.id.inp_search)
    AppCompatEditText edt_search;

    @BindView(R.id.swp_loan_farmer)
    SwipyRefreshLayout swpLoanFarmer;

    @BindView(R.id.lst_loan_farmer)
    RecyclerView lstLoanFarmer;

    private CompositeSubscription subscription;
    private LoanApplication loanApplication;
    private LoanPackage.DataItem loanPackage;
    private DataManager mDataManager;
    /**
     * Where clause handed to each presenter query; it stays empty until the user types, so the
     * first load has no filter.
     */
    private String filter = "";
    /**
     * Package id as text, used as the key for both LoanDbHelper name lookups in setUpPackageInfo.
     */
    private String packageId;

    @Inject
    FarmerPresenter farmerPresenter;

    private FarmerListAdapter farmerListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_farm);
        ButterKnife.bind(this);
        // farmerPresenter is only set by this injection, so it must run before attachView below.
        activityComponent().inject(this);
        mDataManager = BoilerplateApplication.get(this).getComponent().dataManager();
        farmerPresenter.attachView(this);
        subscription = new CompositeSubscription();

        // getParsingData has to run first because setUpPackageInfo reads the packageId it sets.
        getParsingData();
        setupToolbar2(KtvDbHelper.getTranslationLoan(this, R.string.farm_list));
        setUpProgressBar();
        setUpPackageInfo();
        setupSearch();
        setUpFarmerList();
        setUpLabelUI();
        // Kept in the composite so onDestroy can cancel it; the first load and search pass true as
        // the last argument, bottom-swipe loads pass false.
        subscription.add(
                farmerPresenter.getEvent(
                        "QxauNvjcpBw",
                        "desc",
                        filter,
                        true
                )
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        farmerPresenter.detachView();
        // Unsubscribing the composite drops every request added to it, so their results are not
        // delivered after the activity is gone.
        subscription.unsubscribe();
    }

    private void getParsingData() {
        loanApplication = new LoanApplication();
        loanPackage = new LoanPackage.DataItem();
        Intent i = getIntent();
        // Each extra must hold a Serializable of the cast type, or the cast throws.
        loanApplication = (LoanApplication) i.getSerializableExtra("loanApplication");
        loanPackage = (LoanPackage.DataItem) i.getSerializableExtra("package");
        // If the "package" extra is absent, loanPackage is null and this call throws.
        packageId = String.valueOf(loanPackage.getLoanPackageId());

    }

    private void setUpFarmerList() {
        lstLoanFarmer.setHasFixedSize(true);
        lstLoanFarmer.setLayoutManager(new LinearLayoutManager(this));
        farmerListAdapter = new FarmerListAdapter();
        // The adapter gets the same Intent whose extras getParsingData read.
        farmerListAdapter.setIntentData(getIntent());
        lstLoanFarmer.setAdapter(farmerListAdapter);
        // The layout reports which edge was pulled; only a pull at the bottom loads more, reusing
        // the current filter.
        swpLoanFarmer.setOnRefreshListener(direction -> {
            if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
                subscription.add(
                        farmerPresenter.getEvent(
                                "QxauNvjcpBw",
                                "desc",
                                filter,
                                false
                        )
                );
            }
        });
    }

    private void setUpLabelUI() {
        edt_search.setHint(KtvDbHelper.getTranslationLoan(this, R.string.search_name_id_farmer));
    }

    private void setUpPackageInfo() {
        String nameInstitution = LoanDbHelper.getInstitutionName(packageId);
        String namePackage = LoanDbHelper.getPackageName(packageId);
        txtPackageName.setText(namePackage);
        txtInstitutionName.setText(nameInstitution);
    }

    private void setUpProgressBar() {
        // Progress 3 of max 6 matches the "three of six" label; the provider screen uses 1 of 6.
        pbLoanStage.setMax(6);
        pbLoanStage.setProgress(3);
        txtLoanStage.setText(KtvDbHelper.getTranslationLoan(this, R.string.three_of_six));
        txtLoanStageTitle.setText(KtvDbHelper.getTranslationLoan(this, R.string.select_farmer));
        txtLoanNextStage.setText(KtvDbHelper.getTranslationLoan(this, R.string.next_select_pickup_item_methode));

    }

    private void setupSearch() {
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Escape quotes so the typed text stays inside the SQL literal
                String search = s.toString().replace("'", "''");
                // For example, typing O'Neil gives search O''Neil and the clause where (name like
                // '%O''Neil%' or fid like '%O''Neil%'), matching either column anywhere in the
                // value; an empty box gives '%%', which matches any non-null name or fid.
                filter = "where " + "(name like '%" +
                        search + "%' or " +
                        "fid like '%" +

                        search + "%')";
                // afterTextChanged fires on every edit, so each edit adds a fresh query to the
                // composite.
                subscription.add(
                        farmerPresenter.getEvent(
                                "QxauNvjcpBw",
                                "desc",
                                filter,
                                true
                        )
                );
            }
        });
        // The search key only hides the keyboard, because querying already happened as the text
        // changed; true consumes that action, false leaves others to default handling.
        edt_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                edt_search.clearFocus();
                InputMethodManager in = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                in.hideSoftInputFromWindow(edt_search.getWindowToken(), 0);
                return true;
            }
            return false;
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSuccess(ArrayList<Farmer> response) {
        // Replaces the whole list, as after the first load or a new search.
        farmerListAdapter.setList(response);
    }

    @Override
    public void onSuccessAppend(ArrayList<Farmer> response) {
        // Appends the next batch and stops the bottom spinner that the swipe started.
        farmerListAdapter.addList(response);
        swpLoanFarmer.setRefreshing(false);
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onEmpty() {
        // Clearing with an empty list keeps earlier results from staying visible when a search has
        // no hits.
        farmerListAdapter.setList(new ArrayList<>());
    }

    @Override
    public void onEndList() {
        // No more batches: the spinner is stopped and the user is told the list has ended.
        swpLoanFarmer.setRefreshing(false);
        showToast2(getString(R.string.end_of_list));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow acts as back; any other item also returns true, so it counts as
        // handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                break;
        }

        return true;
    }
}
