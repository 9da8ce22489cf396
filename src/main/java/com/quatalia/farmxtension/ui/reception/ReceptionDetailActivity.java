/*
 * Shows one delivery receipt handed in through the launching intent, lets the user record received
 * goods against it, and submits it through background WorkManager jobs. onCreate binds the views
 * and fills the shipment fields from the parcelable receipt. onResume re-queries the stored
 * receive rows for that receipt each time the screen returns, so totals entered on the receive
 * screen appear here and enable submit. Submitting chains two workers: the receipt submit worker,
 * then, on success, the transaction download worker, whose outcome leads to the transaction list.
 * The receipt field is shared state read by the submit, receive and dialog handlers.
 */
package com.quatalia.farmxtension.ui.reception;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.receipt.FgCtReceipt;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingUnitItem;
import com.quatalia.farmxtension.data.remote.worker.FgCtReceiptSubmitWorker;
import com.quatalia.farmxtension.data.remote.worker.FgCtTransDownloadWorker;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.reception.receive.ReceiveDetailActivity;
import com.quatalia.farmxtension.ui.transaction.activity.TransactionActivity;
import com.quatalia.farmxtension.ui.transaction.activity.TransactionAddActivity;
import com.quatalia.farmxtension.util.NetworkUtil;
import com.quatalia.farmxtension.util.ProgressDialogTask;
import com.quatalia.farmxtension.util.StringUtils;
import com.quatalia.farmxtension.util.ViewUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.UUID;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

/**
 * Screen for one receipt; it expects the receipt under the "KEYDATAPARAM" extra.
 */
public class ReceptionDetailActivity extends BaseActivity {

    @BindView(R.id.cv_choose_purchase)         CardView cv_choose_purchase;
    @BindView(R.id.ll_content_information)     LinearLayout ll_content_information;
    @BindView(R.id.ll_content_receive)         LinearLayout ll_content_receive;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.ll_content_purchase)       LinearLayout ll_content_purchase ;

    @BindView(com.quatalia.palmoiltraceabilityx.R.id.ll_field_1)                LinearLayout ll_field_1;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_1)                  TextView tv_lbl_1;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_val_1)                  FontTextView tv_val_1;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.ll_field_2)                LinearLayout ll_field_2;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_2)                  TextView tv_lbl_2;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_val_2)                  FontTextView tv_val_2;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.ll_field_3)                LinearLayout ll_field_3;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_3)                  TextView tv_lbl_3;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_val_3)                  FontTextView tv_val_3;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.ll_field_4)               LinearLayout ll_field_4;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_4)                  TextView tv_lbl_4;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_val_4)                  FontTextView tv_val_4;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.ll_field_5)               LinearLayout ll_field_5;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_5)                 TextView tv_lbl_5;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_val_5)                 FontTextView tv_val_5;

    @BindView(R.id.ll_field_6)                LinearLayout ll_field_6;
    @BindView(R.id.tv_pack_type)               TextView tv_pack_type;
    @BindView(R.id.tv_pack_weight)             TextView tv_pack_weight;
    @BindView(R.id.tv_gross)                   TextView tv_gross;
    @BindView(R.id.tv_net)                     TextView tv_net;
    @BindView(R.id.tv_ship_weight)             TextView tv_ship_weight;
    @BindView(R.id.tv_bean_type)               TextView tv_bean_type;

    @BindView(R.id.tv_objectives)              TextView tv_objectives;
    @BindView(R.id.tv_rec_pack)                TextView tv_rec_pack;
    @BindView(R.id.tv_rec_weight)              TextView tv_rec_weight;
    @BindView(R.id.tv_rec_quality)             TextView tv_rec_quality;
    @BindView(R.id.tv_rec_totalpayment)        TextView tv_rec_totalpayment;

    @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_date)                   TextView tv_date;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_estimate_time)          TextView tv_estimate_time;
    @BindView(R.id.tv_po_number)              TextView tv_po_number;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_driver_name)            TextView tv_driver_name;
    @BindView(R.id.tv_driver_phone)           TextView tv_driver_phone;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_license_nopol)          TextView tv_license_nopol;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_transport_type)         TextView tv_transport_type;

    @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_tot_purchase)           TextView tv_tot_purchase;

    @BindView(R.id.btn_view)                   Button btn_view;
    @BindView(R.id.btn_add_receive)            Button btn_add_receive;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.btn_submit)                    Button btn_submit;

    private Unbinder mUnbinder;
    private DataManager mDataManager;
    private String subTitle;


    /**
     * Starts as an empty receipt and is replaced by the intent extra in setLayoutUi, which runs in
     * onCreate before the first onResume reads it.
     */
    FgCtReceipt receipt= FgCtReceipt.empty();
    /**
     * Reused for every navigation this screen starts.
     */
    private Intent mIntent;

    /**
     * Enqueues the transaction download and observes its WorkInfo through LiveData tied to this
     * activity's lifecycle, so updates stop once it is destroyed. The return value is always true
     * and does not reflect the job outcome.
     */
    private boolean downloadTransWorker() {
        UUID uuid = FgCtTransDownloadWorker.downloadTransWorker();
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(uuid).observe(this, workInfo -> {

            WorkInfo.State state = workInfo.getState();
            // A finished state is SUCCEEDED, FAILED or CANCELLED; only SUCCEEDED gives the success
            // toast, and every finished state then opens the transaction list.
            if(workInfo.getState().isFinished()) {
                ProgressDialogTask.dismisDialog();
                if(state == WorkInfo.State.SUCCEEDED) {
                    Toast.makeText(getApplicationContext(), KtvDbHelper.getTranslation(getApplicationContext(), R.string.sync_succes), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), KtvDbHelper.getTranslation(getApplicationContext(), R.string.sync_failed), Toast.LENGTH_SHORT).show();
                }
                workerDone();
            } else {
                // Any unfinished update, such as ENQUEUED or RUNNING, closes the progress dialog;
                // when offline the screen moves on at once rather than waiting for the queued job.
                ProgressDialogTask.dismisDialog();
                if (!NetworkUtil.isNetworkConnected(ReceptionDetailActivity.this)) {
                    Toast.makeText(getApplicationContext(), KtvDbHelper.getTranslation(getApplicationContext(), R.string.sync_failed), Toast.LENGTH_SHORT).show();
                    workerDone();
                }
            }
        });
        return true;
    }

    /**
     * The intent carries no extras, so the caller must add the receipt under "KEYDATAPARAM";
     * without it setLayoutUi gets null and fails on the first receipt access.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, ReceptionDetailActivity.class);
    }

    /**
     * Builds a borderless dialog with two actions: the close button, labelled with the accept
     * text, submits the receipt, and the ok button opens the add-transaction screen. Cancelling or
     * touching outside only dismisses it, without submitting.
     */
    private void openDialogPrint(){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.fg_dialog_print);
        TextView btn_close = (TextView) dialog.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_close);
        TextView btn_ok = (TextView) dialog.findViewById(R.id.btn_ok);
        TextView title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView description = (TextView) dialog.findViewById(R.id.tv_description);

        btn_close.setText(KtvDbHelper.getTranslation(this, R.string.receipt_dialog_accept));
        title.setText(KtvDbHelper.getTranslation(this, R.string.label_info));
        description.setText(KtvDbHelper.getTranslation(this, R.string.receipt_dialog));

        btn_close.setOnClickListener(view -> {
            dialog.dismiss();
            // Uses the same JSON submission path as the submit button, but without showing the
            // progress dialog first.
            submitWorkerReceipt(mDataManager.receiptJsonToSubmit(receipt));

        });
        btn_ok.setOnClickListener(view -> {
            dialog.dismiss();
            mIntent = TransactionAddActivity.getStartIntent(this);
            // The "ACT" extra tells the add-transaction screen which flow to run.
            mIntent.putExtra("ACT","TRANS_KEY_ADD_RECEIPT");
            startActivity(mIntent);
        });
        dialog.setOnCancelListener(dialogInterface -> dialogInterface.dismiss());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Resets the receive section to hidden with the add label, then, if any receive row exists for
     * this receipt, loads the summed totals, shows them, relabels the button to view and enables
     * submit. Any exception, such as a missing sum key, no unit settings or an unparsable number,
     * is printed and leaves the controls as set up to that point.
     */
    private void setLayoutReceive(){
        try {
            ll_content_receive.setVisibility(View.GONE);
            btn_add_receive.setText(getString(R.string.receive_add));
            // sqlEscapeString quotes the uid as an SQL literal and doubles embedded quotes, so a
            // uid abc becomes 'abc' in the WHERE clause.
            String uidReceipt = DatabaseUtils.sqlEscapeString(String.valueOf(receipt.uid()));
            if(!mDataManager.receiveDetails("WHERE uidReceipt = " + uidReceipt).isEmpty()){
                HashMap<String,Object> data = mDataManager.receiveDetailSum("WHERE uidReceipt = " + uidReceipt);
                // Only the first configured unit supplies the weight suffix; an empty list throws
                // here and is caught below.
                FgCtSettingUnitItem unitWeight = mDataManager.settingUnitType().get(0);
                String unit = unitWeight.unitName();
                String real_sum = data.get("total_pay").toString();
                String real_count = data.get("total_pack").toString();
                String real_moisture = data.get("total_moisture").toString();
                // For a total_weight of 12.5 and a unit named kg this gives "12.5 kg".
                String real_weight = data.get("total_weight").toString() + " "+unit;
                btn_add_receive.setText(getString(R.string.view));
                btn_submit.setEnabled(true);
                ll_content_receive.setVisibility(View.VISIBLE);
                tv_rec_pack.setText(real_count);
                tv_rec_weight.setText(real_weight);
                // The summed payment is parsed as a Double before currency formatting, so a
                // non-numeric value throws and the section stays partly filled.
                tv_rec_totalpayment.setText(StringUtils.formatCurrency(Double.valueOf(real_sum), false));
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fills the fixed shipment details once per creation; submit stays disabled here and is
     * enabled only by setLayoutReceive once receive rows exist.
     */
    private void setLayoutUi(){
        btn_view.setVisibility(View.GONE);
        btn_submit.setEnabled(false);

        // Replaces the empty placeholder with the parcelable receipt passed by the caller.
        receipt = getIntent().getParcelableExtra("KEYDATAPARAM");
        mDataManager.receiptDetails("WHERE DeliveryID =" + DatabaseUtils.sqlEscapeString(String.valueOf(receipt.deliveryID())));

        // Package label, e.g. type Sack with weight 50 gives "Sack (50kg )".
        String wadah = (receipt.packageType() + " (" + receipt.defaultPackageWeight() + "kg )");

        tv_lbl_1.setText(KtvDbHelper.getTranslation(this, R.string.shipment_number));
        tv_val_1.setText(receipt.DeliveryNumber());
        tv_lbl_2.setText(KtvDbHelper.getTranslation(this, R.string.external_batch_code));
        tv_val_2.setText(receipt.externalCode());
        tv_lbl_3.setText(KtvDbHelper.getTranslation(this, R.string.delivery_status));
        tv_val_3.setText(mDataManager.settingDeliveryStatusByid(receipt.deliveryStatusID()).getStatusName());
        // Field 4 of the shared five-field block is not used on this screen.
        ll_field_4.setVisibility(View.GONE);
        tv_lbl_5.setText(KtvDbHelper.getTranslation(this, R.string.date_created));
        tv_val_5.setText(receipt.dateCreated());

        // intValue drops any fraction, so a per-package weight of 50.7 with 10 packages shows 50 ×
        // 10 = 500.
        BigDecimal bb = new BigDecimal(receipt.defaultPackageWeight().intValue());
        BigDecimal cc = new BigDecimal(receipt.packageNumber().intValue());

        tv_pack_type.setText(wadah);
        tv_pack_weight.setText(cc.multiply(bb).toString());
        tv_gross.setText(String.valueOf(receipt.totalWeight()));
        tv_net.setText(String.valueOf(receipt.packageNumber()));
        tv_ship_weight.setText(String.valueOf(receipt.destWeight()));
        // Looks up the type's display name by the receipt's type id.
        tv_bean_type.setText(mDataManager.beanTypeById(receipt.SeaweedTypeID()).beanTypeName());

        tv_date.setText(receipt.deliveryDate());
        tv_estimate_time.setText(receipt.arrivalEstimation());
        tv_po_number.setText(receipt.DeliveryNumber());
        tv_driver_name.setText(receipt.driverName());
        tv_driver_phone.setText(receipt.driverPhoneNumber());
        tv_license_nopol.setText(receipt.policeVehicleNumber());
        tv_transport_type.setText(receipt.transportationType());

        // Disabling the button blocks a second submission while the job runs; the progress dialog
        // is closed by the worker observers, not here.
        btn_submit.setOnClickListener(view -> {
             ProgressDialogTask.showDialog(ReceptionDetailActivity.this,"","Loading");
            btn_submit.setEnabled(false);
            submitWorkerReceipt(mDataManager.receiptJsonToSubmit(receipt));

        });
        // Passes the current receipt on; when the user comes back, onResume refreshes the totals.
        btn_add_receive.setOnClickListener(view -> {
            mIntent = ReceiveDetailActivity.getStartIntent(this);
            mIntent.putExtra("KEYDATAPARAM",receipt);
            startActivity(mIntent);
        });
    }


    /**
     * Serialises the JSON to a string, enqueues the submit worker and reacts to its state.
     * SUCCEEDED chains the transaction download, FAILED is treated as an authorisation failure
     * that shows the 401 toast and logs out, and CANCELLED goes straight to the transaction list.
     * While ENQUEUED and offline it only closes the progress dialog and shows a fixed untranslated
     * message, leaving the job queued.
     */
    private void submitWorkerReceipt(JsonObject jsonObject){
        try {
        // The second argument is passed to the worker factory as false.
        UUID uuid = FgCtReceiptSubmitWorker.submitWorker(String.valueOf(jsonObject), false);
        WorkManager.getInstance( BoilerplateApplication.mContext ).getWorkInfoByIdLiveData( uuid ).observe( this, workInfo -> {
            WorkInfo.State state = workInfo.getState();
            // Both FAILED and CANCELLED are finished states, so the order of these checks decides
            // which branch each one takes.
            if(workInfo.getState().isFinished()) {
                if(state == WorkInfo.State.SUCCEEDED) {
                    downloadTransWorker();
                } else if (state == WorkInfo.State.FAILED) {
                    ViewUtil.showToastFailure401( ReceptionDetailActivity.this );
                    BoilerplateApplication.doLogout(ReceptionDetailActivity.this);
                } else {
                    workerDone();
                }
            } else if (state == WorkInfo.State.ENQUEUED) {
                if (!NetworkUtil.isNetworkConnected(ReceptionDetailActivity.this)){
                    ProgressDialogTask.dismisDialog();
                    Toast.makeText(getApplicationContext(), "berhasil simpan & gagal sync", Toast.LENGTH_SHORT).show();
                }
            }
        } );}
        catch (Exception e){
            // An exception while enqueuing is only printed, so the progress dialog and the
            // disabled button stay as they are.
            e.printStackTrace();
        }

    }
    /**
     * Opens the transaction list without finishing this activity, so it remains on the back stack.
     */
    private void workerDone() {
        mIntent = TransactionActivity.getStartIntent( this );
        startActivity( mIntent );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reception_detail);
        setupToolbar2(KtvDbHelper.getTranslation(this, R.string.receipt_detail));
        // Views must be bound, and the data manager fetched, before setLayoutUi touches them.
        mUnbinder = ButterKnife.bind(this);
        mDataManager = BoilerplateApplication.get(this).getComponent().dataManager();
        setLayoutUi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound view references held by ButterKnife.
        mUnbinder.unbind();
    }

    /**
     * Every menu item, including the toolbar's up arrow, simply closes this screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, so receive rows added elsewhere update the totals and
        // the submit state.
        setLayoutReceive();
    }
}
