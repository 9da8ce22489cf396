/*
 * Lists the member's transaction history. onCreate reads the stored member token and asks the
 * presenter for page "1". The presenter answers with a transaction list, a server failure message
 * or a connection error. A non-empty list fills a RecyclerView through the adapter, while an empty
 * list or a server failure shows a placeholder. Tapping a row opens the transfer detail screen
 * only for one transaction name.
 */
package com.quatalia.koltipaylib.ui.history.member_history;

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

public class KpMemberHistoryTransactionActivity extends KpBaseActivity implements KpMemberHistoryTransactionMvpView {

    @Inject
    KpMemberHistoryTransactionPresenter presenter;

    @BindView(R2.id.kp_rvKoltipayHistoryTransaction)
    RecyclerView recyclerView;
    @BindView(R2.id.kp_llKoltipayNoTransaction)
    LinearLayout noTransaction;

    /**
     * The adapter is rebuilt on each successful load rather than being updated.
     */
    String memberToken;
    KpMemberHistoryTransactionAdapter adapter;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Returns to the manager's configured activity and finishes this screen, the same way the
        // detail screen does.
        KoltipayManager koltipayManager = KoltiPayApp.getComponent().dataManager();
        Intent intent = new Intent(KpMemberHistoryTransactionActivity.this, koltipayManager.getClassActivityToBack());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        // The layout must exist before ButterKnife.bind. The view must be attached before the
        // request, because the presenter checks for it.
        setContentView(R.layout.activity_kp_history_transaction_koltipay);
        presenter.attachView(this);
        ButterKnife.bind(this);
        setupToolbarTitle(getResources().getString(R.string.kp_history_lbl_toolbar));

        KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_ambil));
        final KoltipayManager koltipayManager = KoltiPayApp.getComponent().dataManager();
        memberToken = koltipayManager.getKoltipayToken("token_Member");
        // Only the first page is requested, and nothing here asks for more pages.
        presenter.getMemberHistoryTransaction(memberToken, "1");
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void successTransactionHistory(List<TransactionHistoryModel.Data.Transaction> transactions) {
        KpDialogFactory.hideProgressDialog();
        // For zero items, the list is hidden and the placeholder shown. Otherwise the visibility
        // is swapped and a new adapter is installed.
        if (transactions.size() < 1) {
            recyclerView.setVisibility(View.GONE);
            noTransaction.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noTransaction.setVisibility(View.GONE);
            LinearLayoutManager llm = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(llm);

            adapter = new KpMemberHistoryTransactionAdapter(this, transactions);
            adapter.setListener(item -> {
                // Only rows named "TRANSFER MYNT TO MYNT" (ignoring case) react to a tap. They
                // pass "Member" so the detail screen chooses the member token. Taps on any other
                // row do nothing.
                if (item.getTransaction_name().equalsIgnoreCase("TRANSFER MYNT TO MYNT")) {
                    startActivity(DetailTransferMerchantToMemberActivity.getStartIntent(this, "Member", item.getTransaction_id()));
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void failedMessages(String msg) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(KpMemberHistoryTransactionActivity.this, getResources().getString(R.string.error_connection_title), msg, null).show();
        // A server failure hides the list as if it were empty. A connection error below leaves the
        // visibility unchanged.
        recyclerView.setVisibility(View.GONE);
        noTransaction.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConnectionError(String str, int statusCode) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(KpMemberHistoryTransactionActivity.this, getResources().getString(R.string.error_connection_title), getResources().getString(R.string.error_connection_desc), null).show();
    }
}
