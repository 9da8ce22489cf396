/*
 * Screen that inflates the bill history layout, binds its toolbar and sets a fixed title on it.
 */
package com.quatalia.farmxtension.ui.loan.bill_history;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.palmoiltraceabilityx.R;

public class BillHistoryActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quatalia.farmxtension.R.layout.activity_bill_history);
        // Binding must follow setContentView, because ButterKnife looks the toolbar up among the
        // inflated views.
        ButterKnife.bind(this);
        setupToolbar2("Riwayat Tagihan");
    }
}
