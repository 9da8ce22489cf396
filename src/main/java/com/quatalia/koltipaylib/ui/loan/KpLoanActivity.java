/*
 * Loan menu screen showing a limit line and a loan description, with tappable rows that open the
 * requirements, plans, calculator and history screens. ButterKnife binds the views and click
 * handlers in onCreate, and its unbinder releases them in onDestroy. The rows for loan details and
 * for how-to both open the same requirements screen.
 */
package com.quatalia.koltipaylib.ui.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;

public class KpLoanActivity extends KpBaseActivity {

    @BindView(R2.id.tv_limit)
    TextView tv_limit;
    @BindView(R2.id.tv_kur_desc)
    TextView tv_kur_desc;
    @BindView(R2.id.rv_kur)
    RelativeLayout rv_kur;
    @BindView(R2.id.rv_plan)
    RelativeLayout rv_plan;
    @BindView(R2.id.rv_calculator)
    RelativeLayout rv_calculator;
    @BindView(R2.id.rv_history)
    RelativeLayout rv_history;
    @BindView(R2.id.rv_howto)
    RelativeLayout rv_howto;

    private Unbinder mUnbinder;
    /**
     * Holds the intent most recently launched from one of the rows; it is only written, never
     * read, in this class.
     */
    private Intent mIntent;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, KpLoanActivity.class);
    }

    private void setDataUI() {
        // The limit is fixed text, not read from any data source.
        tv_limit.setText("Rp500 juta");
        tv_kur_desc.setText(getString(R.string.kp_loan_desc_kur));
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_loan);
        // The unbinder is kept so that onDestroy can release the bound views.
        this.mUnbinder = ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            // Setting DISPLAY_HOME_AS_UP alone replaces the other display flags, so the next line
            // turns the title back on.
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setElevation(0.0f);
        }
        setTitle("LOAN");
        setDataUI();
    }

    protected void onDestroy() {
        super.onDestroy();
        this.mUnbinder.unbind();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not just home, closes the screen, and the event is reported as handled.
        finish();
        return true;
    }

    @OnClick({R2.id.rv_kur, R2.id.rv_howto})
    public void onclickKur() {
        Intent startIntent = KpLoanRequirmentActivity.getStartIntent(this);
        mIntent = startIntent;
        startActivity(startIntent);
    }

    @OnClick({R2.id.rv_plan})
    public void onclickPlan() {
        Intent startIntent = KpLoanListPlanActivity.getStartIntent(this);
        mIntent = startIntent;
        startActivity(startIntent);
    }

    @OnClick({R2.id.rv_calculator})
    public void onclickCalculator() {
        Intent startIntent = KpLoanCalculatorActivity.getStartIntent(this);
        mIntent = startIntent;
        startActivity(startIntent);
    }

    @OnClick({R2.id.rv_history})
    public void onclickHistory() {
        Intent startIntent = KpLoanListHistoryActivity.getStartIntent(this);
        mIntent = startIntent;
        startActivity(startIntent);
    }
}
