package com.quatalia.koltipaylib.ui.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;

/**
 * List of the member's loan plans, opened from the loan menu. The library has no source of loan
 * records (no e-money endpoint or table holds them), so the list shows its empty state.
 */
public class KpLoanListPlanActivity extends KpBaseActivity {

    public static Intent getStartIntent(Context context) {
        return new Intent(context, KpLoanListPlanActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_loan_list_plan);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setElevation(0);
        }
        setTitle(getString(R.string.kp_loan_lbl_plan));

        RecyclerView list = findViewById(R.id.rv_plan);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setVisibility(View.GONE);
        TextView empty = findViewById(R.id.noItemText);
        empty.setText(R.string.kp_error_no_data);
        empty.setVisibility(View.VISIBLE);
    }

    /**
     * Any menu item, like the other loan screens, closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }
}
