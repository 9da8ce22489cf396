/*
 * Shows the merchant's transaction history as a list. On create it reads the merchant token, shows
 * a progress dialog and asks the presenter for page "1". The presenter then calls back one of the
 * three view methods, and each of them hides the dialog. A success with rows fills the
 * RecyclerView through the adapter, while an empty list or a failed status swaps in the
 * empty-state layout, and a connection error only shows a dialog. Back navigation does not return
 * to the previous screen but restarts whichever activity class the data manager names.
 */
package com.quatalia.koltipaylib.ui.history.merchant_history;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.TransactionHistoryModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.history.detailtransfermerchanttomember.DetailTransferMerchantToMemberActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.List;

import javax.inject.Inject;

public class KpMerchantHistoryTransactionActivity extends KpBaseActivity implements KpMerchantHistoryTransactionMvpView {

    //bind view
    @BindView(R2.id.noTransaction)
    LinearLayout noTransaction;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Merchant token, read in onCreate under the key "token_Merchant" and passed to the history
     * request.
     */
    String token;

    @Inject
    KpMerchantHistoryTransactionPresenter presenter;
    KpMerchantHistoryTransactionAdapter adapter;

    @Override
    public void failedMessages(String error) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(KpMerchantHistoryTransactionActivity.this,
                getResources().getString(R.string.error_connection_title), error, null).show();
        // A failed status leaves nothing to list, so the empty-state layout replaces the list
        // behind the dialog.
        recyclerView.setVisibility(View.GONE);
        noTransaction.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        KoltipayManager manager = KoltiPayApp.getComponent().dataManager();
        // The target class comes from the data manager, and CLEAR_TOP removes any activities above
        // an existing instance of it, so back unwinds to that screen rather than to whatever
        // launched this one.
        Intent intent = new Intent(KpMerchantHistoryTransactionActivity.this, manager.getClassActivityToBack());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_history_transaction_koltipay);

        // getMerchantHistoryTransaction returns without a request when no view is attached, so
        // attaching must come before the call below.
        presenter.attachView(this);

        ButterKnife.bind(this);
        setupToolbarTitle(getResources().getString(R.string.kp_history_lbl_toolbar));

        KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_ambil));
        //get token merchant
        token = KoltiPayApp.getComponent().dataManager().getKoltipayToken("token_Merchant");

        presenter.getMerchantHistoryTransaction(token, "1");
    }

    @Override
    protected void onDestroy() {
        // Detaching before super means results that arrive later find no view and are dropped.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Toolbar home acts as back, and the super call still runs afterwards.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showConnectionError(String error, int code) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(KpMerchantHistoryTransactionActivity.this,
                getResources().getString(R.string.error_connection_title),
                getResources().getString(R.string.error_connection_desc), null).show();
    }

    @Override
    public void successTransactionHistory(List<TransactionHistoryModel.Data.Transaction> transactions) {
        KpDialogFactory.hideProgressDialog();
        // Zero rows show the empty-state layout; one or more rows get a fresh layout manager and
        // adapter on each success.
        if(transactions.size() < 1){
            recyclerView.setVisibility(View.GONE);
            noTransaction.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noTransaction.setVisibility(View.GONE);

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new KpMerchantHistoryTransactionAdapter(this, transactions);
            adapter.setListener(transaction -> {
                // Only rows whose name matches this text, in any letter case, open the detail
                // screen, which is passed the label "Member" and the row's id; taps on other rows
                // do nothing.
                if (transaction.getTransaction_name().equalsIgnoreCase("TRANSFER MYNT TO MYNT")) {
                    startActivity(DetailTransferMerchantToMemberActivity.getStartIntent(this, "Member",
                            transaction.getTransaction_id()));
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }
}
