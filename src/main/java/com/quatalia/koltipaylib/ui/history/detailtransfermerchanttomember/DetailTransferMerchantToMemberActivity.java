/*
 * Shows the details of one merchant-to-member transfer. A list screen starts it with an account
 * type and a transaction id through getStartIntent. onCreate picks the stored token for that
 * account type and asks the presenter to load the record. The presenter then calls back exactly
 * one of three view methods, and each of them closes the progress dialog that onCreate opened.
 * Back and the toolbar home button leave through the manager's configured back activity instead of
 * the normal back stack.
 */
package com.quatalia.koltipaylib.ui.history.detailtransfermerchanttomember;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberHistoryResponse;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpUtils;

import javax.inject.Inject;

public class DetailTransferMerchantToMemberActivity extends KpBaseActivity implements DetailTransferMerchantToMemberMvpView {

    @Inject
    DetailTransferMerchantToMemberPresenter presenter;

    @BindView(R2.id.tvTransactionType)
    TextView tvTransactionType;
    @BindView(R2.id.tvAmount)
    TextView tvAmount;
    @BindView(R2.id.tvTransactionId)
    TextView tvTransactionId;
    @BindView(R2.id.tvTransactionStatus)
    TextView tvTransactionStatus;
    @BindView(R2.id.tvTransactionDate)
    TextView tvTransactionDate;
    @BindView(R2.id.tvAccountName)
    TextView tvAccountName;
    @BindView(R2.id.tvAccountPhone)
    TextView tvAccountPhone;
    @BindView(R2.id.tvNominal)
    TextView tvNominal;
    @BindView(R2.id.tvTotal)
    TextView tvTotal;

    String accountType;
    String token, transactionId;

    /**
     * The extra keys "type" and "transactionId" must match the keys that onCreate reads back.
     */
    public static Intent getStartIntent(Context context, String accountType, String transactionId) {
        Intent intent = new Intent(context, DetailTransferMerchantToMemberActivity.class);
        intent.putExtra("type",accountType);
        intent.putExtra("transactionId",transactionId);
        return intent;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home goes through the custom back path, but the item is still passed to super and
        // super's result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Opens the activity class the manager supplies and finishes this screen, rather than
        // calling super.onBackPressed. CLEAR_TOP removes any activities above an existing instance
        // of that class in its task.
        KoltipayManager koltipayManager = KoltiPayApp.getComponent().dataManager();
        Intent intent = new Intent(DetailTransferMerchantToMemberActivity.this, koltipayManager.getClassActivityToBack());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the presenter is used below. The layout must be set before
        // ButterKnife.bind so the bound views exist.
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_detail_transfer_merchant_to_member);
        // Attaching before the request matters because the presenter calls checkViewAttached
        // before it does any work.
        presenter.attachView(this);
        ButterKnife.bind(this);
        setupToolbarTitle(getResources().getString(R.string.kp_transaction_detail));

        final KoltipayManager koltipayManager = KoltiPayApp.getComponent().dataManager();
        accountType = getIntent().getStringExtra("type");
        // Only "Member" and "Merchant" (ignoring case) choose a stored token. Any other type
        // leaves token null, and the request is sent with it.
        if (accountType.equalsIgnoreCase("Member")) {
            token = koltipayManager.getKoltipayToken("token_Member");
        } else if (accountType.equalsIgnoreCase("Merchant")) {
            token = koltipayManager.getKoltipayToken("token_Merchant");
        }

        transactionId = getIntent().getStringExtra("transactionId");
        // This dialog stays open until one of the three view callbacks hides it.
        KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_ambil));
        presenter.getTransactionDetailTransferMerchantToMember(token, transactionId);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void failedMessages(String msg) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(DetailTransferMerchantToMemberActivity.this,
                getResources().getString(R.string.error_connection_title), msg, null).show();
    }

    @Override
    public void successGetTransferMerchantToMemberHistory(TransferMerchantToMemberHistoryResponse response) {
        KpDialogFactory.hideProgressDialog();
        tvTransactionType.setText(response.getServiceName());
        // The amount arrives as a string and is parsed to a double before currency formatting, so
        // a non-numeric value makes parseDouble throw. The nominal line below shows the same
        // amount.
        tvAmount.setText(KpUtils.getFormatedCurrency(Double.parseDouble(response.getAmount())));
        tvTransactionId.setText(response.getTraceId());
        tvTransactionStatus.setText(response.getStatus());
        tvTransactionDate.setText(response.getCommitedAt());
        tvAccountName.setText(response.getAccountName());
        tvAccountPhone.setText(response.getPhone());
        tvNominal.setText(KpUtils.getFormatedCurrency(Double.parseDouble(response.getAmount())));

        // The total is the amount plus the charge. For example, amount "10000" and charge "2500"
        // give 12500.0 before formatting.
        tvTotal.setText(KpUtils.getFormatedCurrency(Double.parseDouble(response.getAmount())+Double.parseDouble(response.getCharge())));
    }

    @Override
    public void showConnectionError(String str, int statusCode) {
        // Both arguments are ignored, and the dialog always shows the fixed connection-error text.
        // failedMessages instead shows the server's message.
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(DetailTransferMerchantToMemberActivity.this,
                getResources().getString(R.string.error_connection_title),
                getResources().getString(R.string.error_connection_desc), null).show();
    }
}
