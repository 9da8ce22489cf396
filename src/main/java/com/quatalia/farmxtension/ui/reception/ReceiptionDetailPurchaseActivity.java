/*
 * Shows the line items of one receipt passed in the launching intent and lets the user submit that
 * receipt. onCreate injects, inflates, binds views and then fills the list from the stored receipt
 * details matching the receipt's DeliveryID. Submitting turns the receipt into JSON and enqueues a
 * submit job with WorkManager. When that job succeeds, a transaction download job is enqueued and
 * observed the same way. Both observers report through toasts and move on to the transaction list
 * via workerDone.
 */
package com.quatalia.farmxtension.ui.reception;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.receipt.FgCtReceipt;
import com.quatalia.farmxtension.data.model.receipt.FgCtReceiptDetail;
import com.quatalia.farmxtension.data.remote.worker.FgCtReceiptSubmitWorker;
import com.quatalia.farmxtension.data.remote.worker.FgCtTransDownloadWorker;
import com.quatalia.farmxtension.ui.adapter.ReceiptionPurchaseAdapter;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.transaction.activity.TransactionActivity;
import com.quatalia.farmxtension.ui.transaction.activity.TransactionAddActivity;
import com.quatalia.farmxtension.util.NetworkUtil;
import com.quatalia.palmoiltraceabilityx.R;

import java.util.List;
import java.util.UUID;

public class ReceiptionDetailPurchaseActivity  extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipLayout;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.btn_submit)
    Button btn_submit;


    private Intent mIntent;
    private DataManager mDataManager;

    private Unbinder mUnbinder;
    private String subTitle;
    ReceiptionPurchaseAdapter purchaseAdapter;
    /**
     * setupRecyclerProduk replaces this with the "KEYDATAPARAM" extra, which the caller must
     * supply because deliveryID() is read from it right away.
     */
    FgCtReceipt receipt = FgCtReceipt.empty();


    /**
     * Enqueues the transaction download job and observes its WorkInfo with this activity as
     * lifecycle owner, so updates stop once the activity is destroyed. It returns true as soon as
     * the observer is registered, before the job runs.
     */
    private boolean downloadTransWorker(){
        final UUID uuid = FgCtTransDownloadWorker.downloadTransWorker();
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(uuid).observe(this,( workInfo) -> {
            WorkInfo.State state = workInfo.getState();
            // A finished state covers succeeded, failed and cancelled. Only SUCCEEDED counts as a
            // successful sync.
            if (workInfo.getState().isFinished()) {
                if (state == WorkInfo.State.SUCCEEDED) {
                    Toast.makeText(getApplicationContext(), KtvDbHelper.getTranslation(getApplicationContext(),com.quatalia.farmxtension.R.string.sync_succes), Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(getApplicationContext(), KtvDbHelper.getTranslation(getApplicationContext(),com.quatalia.farmxtension.R.string.sync_failed), Toast.LENGTH_SHORT).show();
                }
                workerDone();
            } else {
                // While the job is pending or running, a missing connection is reported as a
                // failed sync and the user is sent on at once. This check repeats on every state
                // the LiveData emits.
                if (!NetworkUtil.isNetworkConnected(this)) {
                    Toast.makeText(getApplicationContext(), KtvDbHelper.getTranslation(getApplicationContext(),com.quatalia.farmxtension.R.string.sync_failed), Toast.LENGTH_SHORT).show();
                    workerDone();
                }
            }
        });
        return true;
    }
    public static Intent getStartIntent(Context context) {
        return new Intent(context, ReceiptionDetailPurchaseActivity.class);
    }

    /**
     * Asks the user to accept the receipt. The close button submits it, and the ok button instead
     * opens the add-transaction screen with the TRANS_KEY_ADD_RECEIPT action.
     */
    private void openDialogRec(){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(com.quatalia.farmxtension.R.layout.fg_dialog_print);
        TextView btn_close = dialog.findViewById(R.id.btn_close);
        TextView btn_ok = dialog.findViewById(com.quatalia.farmxtension.R.id.btn_ok);

        TextView tv_title = dialog.findViewById(com.quatalia.farmxtension.R.id.tv_title);
        TextView tv_msg = dialog.findViewById(com.quatalia.farmxtension.R.id.tv_description);
        btn_close.setText(KtvDbHelper.getTranslation(this,com.quatalia.farmxtension.R.string.receipt_dialog_accept));
        tv_title.setText(KtvDbHelper.getTranslation(this,com.quatalia.farmxtension.R.string.label_info));
        tv_msg.setText(KtvDbHelper.getTranslation(this,com.quatalia.farmxtension.R.string.receipt_dialog));
        btn_close.setOnClickListener(view -> {
            dialog.dismiss();
            submitWorkerReceipt(mDataManager.receiptJsonToSubmit(receipt));
        });
        btn_ok.setOnClickListener(view -> {
            dialog.dismiss();
            mIntent = TransactionAddActivity.getStartIntent(this);
            mIntent.putExtra("ACT","TRANS_KEY_ADD_RECEIPT");
            startActivity(mIntent);

        });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
            }
        });
        // A back press or a touch outside cancels without submitting, and the cancel listener only
        // dismisses.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Needs the views bound and mDataManager set, which is why onCreate calls it last.
     */
    private void setupRecyclerProduk() {
        receipt = getIntent().getParcelableExtra("KEYDATAPARAM");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        purchaseAdapter = new ReceiptionPurchaseAdapter(this);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(purchaseAdapter);
        // quotes are doubled so the id stays a single SQL string literal
        String productWhere = "WHERE DeliveryID ='"+String.valueOf(receipt.deliveryID()).replace("'", "''")+"'";
        // A deliveryID of 12'3 makes the clause above read WHERE DeliveryID ='12''3', and the rows
        // it matches feed the adapter.
        List<FgCtReceiptDetail> list = mDataManager.receiptDetails(productWhere);
        // When the result is empty, the adapter and tv_nodata keep their state from the layout.
        if (list.size() > 0){
            purchaseAdapter.clear();
            purchaseAdapter.addAll(list);
            purchaseAdapter.notifyDataSetChanged();
            tv_nodata.setVisibility(View.GONE);
        }
        // Submits directly without the confirmation dialog. The JSON is built at click time from
        // the current receipt.
        btn_submit.setOnClickListener(view -> submitWorkerReceipt(mDataManager.receiptJsonToSubmit(receipt)));

    }
   /**
    * Enqueues the submit job with the receipt JSON as a string and false as the second argument,
    * then observes its WorkInfo for the life of this activity.
    */
   private void submitWorkerReceipt(JsonObject jsonObject){
       try {
       final UUID uuid = FgCtReceiptSubmitWorker.submitWorker(String.valueOf(jsonObject), false);
       WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(uuid).observe(this, ( workInfo) -> {
           WorkInfo.State state = workInfo.getState();
           if (workInfo.getState().isFinished()) {
               if (state == WorkInfo.State.SUCCEEDED) {
                  // Success chains straight into the transaction download, which reports its own
                  // result.
                  downloadTransWorker();
               } else {
                   Toast.makeText(getApplicationContext(), getString(com.quatalia.farmxtension.R.string.sync_failed), Toast.LENGTH_SHORT).show();
               }
               // Runs whether the submit succeeded or failed, and opens the transaction list.
               workerDone();
           } else {
               // Only an ENQUEUED job with no network gets a toast here, and the user stays on
               // this screen.
               if (state==WorkInfo.State.ENQUEUED){
                   if (!NetworkUtil.isNetworkConnected(this)) {
                       Toast.makeText(getApplicationContext(), getString(com.quatalia.farmxtension.R.string.sync_failed), Toast.LENGTH_SHORT).show();
                   }
               }
           }
       });
       }catch (Exception e){
           // Catches failures while enqueuing or observing. The user gets no message for them.
           e.printStackTrace();
       }

   }

    /**
     * Opens the transaction list without finishing this activity, so this activity stays on the
     * back stack.
     */
    private void workerDone(){
        mIntent = TransactionActivity.getStartIntent(this);
        startActivity(mIntent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout is set, and the data manager is then read from the
        // application component.
        activityComponent().inject(this);
        setContentView(com.quatalia.farmxtension.R.layout.activity_receiption_detail_purchase);
        mDataManager = BoilerplateApplication.get(this).getComponent().dataManager();
        // Binding must follow setContentView because it looks up views in the inflated layout.
        mUnbinder = ButterKnife.bind(this);
        setupToolbar2(KtvDbHelper.getTranslation(this,com.quatalia.farmxtension.R.string.receipt_detail));
        swipLayout.setOnRefreshListener(this);

        setupRecyclerProduk();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the superclass teardown.
        mUnbinder.unbind();
    }

    /**
     * Any menu item, including the toolbar's up action, simply closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

    @Override
    public void onRefresh() {

    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
