/*
 * Shows the user's PPOB transaction history and opens the detail screen for a tapped entry.
 * onCreate attaches the injected presenter, shows a progress dialog and requests the list. The
 * presenter answers through the KpListTransactionPpobMvpView callbacks, and each of them hides
 * that dialog. A list result builds the adapter, whose row clicks show the dialog again and ask
 * the presenter for that transaction's detail; successGetPpobDetail then hands the detail to
 * KpDetailTransactionPpobActivity. The presenter is detached in onDestroy.
 */
package com.quatalia.koltipaylib.ui.ppob.list_transaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.ListTransactionPpobModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.ppob.KpMenuPpobActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import javax.inject.Inject;

public class KpListTransactionPpobActivity extends KpBaseActivity implements KpListTransactionPpobMvpView {

    private static final String ACTION = "action";
    /**
     * Passed as the second argument of the single list request in onCreate, with mLimit as the
     * first. Neither field is changed anywhere in this class.
     */
    private int mOffset = 20;
    private int mLimit = 0;
    @Inject
    KpListTransactionPpobPresenter presenter;
    KpListTransactionPpobAdapter adapter;

    @BindView(R2.id.tv_title) TextView tvTitle;
    @BindView(R2.id.rvl_content) RecyclerView recyclerView;

    String noDataMessage;
    public static Intent getStartIntent(Context context) {
        return new Intent(context, KpListTransactionPpobActivity.class);
    }

    @Override
    public void failedMessages(String failedMessage) {
        KpDialogFactory.hideProgressDialog();
        // Shows the presenter's own message under the connection-error title.
        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title), failedMessage, null).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_list_transaction_ppob);
        ButterKnife.bind(this);
        presenter.attachView(this);
        setupToolbarTitle(getResources().getString(R.string.kp_history_lbl_toolbar));
        KpDialogFactory.showProgressDialog(this,getResources().getString(R.string.kp_dialog_load_ambil));
        // The request is sent after attachView, with the progress dialog already up. Whichever
        // callback answers is responsible for hiding the dialog.
        presenter.getListTransactionPpob(mLimit,mOffset);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up goes to KpMenuPpobActivity in a cleared task, the same way the detail screen
                // returns here.
                Intent intent = KpMenuPpobActivity.getStartIntent(this);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTransactionListSuccess(ListTransactionPpobModel listTransactionPpobModel) {
        KpDialogFactory.hideProgressDialog();
        // A null data payload shows nothing; the progress dialog has already been hidden above.
        if(listTransactionPpobModel.getData()!=null) {
            if (listTransactionPpobModel.getData().transaction.size() < 0) {
                Toast.makeText(this, noDataMessage, Toast.LENGTH_LONG).show();
            } else {
                // Each successful result builds a new adapter over the returned transaction list,
                // replacing any earlier one.
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                adapter = new KpListTransactionPpobAdapter(this, listTransactionPpobModel.getData().getTransaction());
                // Tapping a row shows the progress dialog and asks the presenter for the detail by
                // transaction id, type and order id. successGetPpobDetail or an error callback
                // then hides the dialog.
                adapter.setClickListener((transactionId, type_ppob, order_id) -> {
                    KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_ambil));
                    presenter.getPpobDetail(transactionId, type_ppob, order_id);
                });
                recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void showConnectionError(String message, int typeFailure) {
        KpDialogFactory.hideProgressDialog();
        // The presenter's message and typeFailure are not shown; this dialog always uses the fixed
        // connection-error texts.
        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title), getResources().getString(R.string.error_connection_desc), null).show();
    }

    @Override
    public void succesMessages(String successMessage) {
        KpDialogFactory.hideProgressDialog();
    }
    @Override
    public void successGetPpobDetail(JsonObject data) {
        KpDialogFactory.hideProgressDialog();
        // Passes the Gson detail object, which getStartIntent turns into the "json" extra that the
        // detail screen reads.
        Intent intent = KpDetailTransactionPpobActivity.getStartIntent(this,data);
        startActivity(intent);
    }
}
