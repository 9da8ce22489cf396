/*
 * Shows the first of six loan-submission stages, listing the loan packages held in local storage.
 * onCreate binds the views, fills the stage header, builds the list and then sets the toolbar
 * title. Each stored package is copied into a LoanPackage.DataItem through a Gson round trip
 * before it reaches LoanProviderAdapter.
 */
package com.quatalia.farmxtension.ui.loan.submission.loanPackage;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.local.LoanDbHelper;
import com.quatalia.farmxtension.data.model.loan.LoanPackage;
import com.quatalia.farmxtension.ui.base.BaseActivity;

import java.util.ArrayList;

public class LoanProviderActivity extends BaseActivity {

    @BindView(R.id.pb_loan_stages)
    ProgressBar pbLoanStage;

    @BindView(R.id.txt_loan_stage)
    AppCompatTextView txtLoanStage;

    @BindView(R.id.txt_loan_stage_title)
    AppCompatTextView txtLoanStageTitle;

    @BindView(R.id.txt_loan_next_stage)
    AppCompatTextView txtLoanNextStage;

    @BindView(R.id.lst_loan_provider)
    RecyclerView lstLoanProvider;

    private LoanProviderAdapter loanProviderAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_provider);
        ButterKnife.bind(this);

        setUpProgressBar();
        setUpProviderLoanList();
        setupToolbar2(KtvDbHelper.getTranslationLoan(this, R.string.lbl_provider));
    }

    private void setUpProgressBar() {
        pbLoanStage.setMax(6);
        // Progress 1 of max 6 matches the "one of six" label.
        pbLoanStage.setProgress(1);
        txtLoanStage.setText(KtvDbHelper.getTranslationLoan(this, R.string.one_of_six));
        txtLoanStageTitle.setText(KtvDbHelper.getTranslationLoan(this, R.string.loan_statage_title));
        txtLoanNextStage.setText(KtvDbHelper.getTranslationLoan(this, R.string.next_product_stage));

    }

    private void setUpProviderLoanList() {
        ArrayList<LoanPackage.DataItem> list = new ArrayList<>();
        // Raw list with no declared element type, which is why each element is converted below.
        ArrayList loanPackageList = LoanDbHelper.getLoanPackages();
        for (int i = 0; i < loanPackageList.size(); i++) {
            Gson gson = new Gson();
            // Writing the element to JSON and reading it back as DataItem matches fields by name:
            // values without a matching field are dropped, and fields without a value keep their
            // defaults.
            LoanPackage.DataItem dataItemCopy = gson.fromJson(gson.toJson(loanPackageList.get(i)), LoanPackage.DataItem.class);
            list.add(dataItemCopy);
        }
        lstLoanProvider.setHasFixedSize(true);
        lstLoanProvider.setLayoutManager(new LinearLayoutManager(this));
        loanProviderAdapter = new LoanProviderAdapter();
        // The list is filled before the adapter is attached, so the first layout already shows
        // every package.
        loanProviderAdapter.setList(list);
        lstLoanProvider.setAdapter(loanProviderAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                break;
        }

        // Items other than the up arrow also return true and count as handled.
        return true;
    }
}
