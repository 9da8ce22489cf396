/*
 * Shows the details of one batch passed in the "KEYDATAPARAM" intent extra and lets the user edit
 * its header fields when the "ACT" extra equals "TRANS_KEY_EDIT". Loading runs as a chain:
 * setdataUiProcess fills the header and asks the presenter for the batch transactions. The
 * presenter's onSuccessDetailList fills the purchase card and asks for the process list, and
 * onSuccessProcessList fills the fermentation card. Before another screen is opened in edit mode,
 * the current inputs are saved as JSON under "CT_PROCESS" in the preferences helper. Syncing
 * chains a submit worker and a download worker through WorkManager, and each worker's state is
 * observed against this activity's lifecycle.
 */
package com.quatalia.farmxtension.ui.processing.activity;

import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.batch.FgCtBatch;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchProcess;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchTransaction;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingBatchStatusItem;
import com.quatalia.farmxtension.data.remote.worker.FgCtBatchSubmitWorker;
import com.quatalia.farmxtension.data.remote.worker.FgCtBatchWorker;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.processing.ProcessingDetailMvpView;
import com.quatalia.farmxtension.ui.processing.ProcessingDetailPresenter;
import com.quatalia.farmxtension.ui.processing.model.ProcessFermentation;
import com.quatalia.farmxtension.ui.processing.model.ProcessPurchase;
import com.quatalia.farmxtension.ui.processing.model.ProcessingData;
import com.quatalia.farmxtension.ui.purchase.PurchaseActivity;
import com.quatalia.farmxtension.util.FgCtUtils;
import com.quatalia.farmxtension.util.NetworkUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public class ProcessingDetailActivity extends BaseActivity implements ProcessingDetailMvpView {

    @BindView(R.id.btn_add_fermentation)
    Button btn_add_fermentation;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.cv_purchase)
    CardView cv_purchase;
    @BindView(R.id.img_arrow_purchase)
    ImageView img_arrow_purchase;
    @BindView(R.id.ll_content_purchase)
    LinearLayout ll_content_purchase;
    @BindView(R.id.ll_list_purchase)
    LinearLayout ll_list_purchase;
    @BindView(R.id.tv_purch1)
    FontTextView tv_purch1;
    @BindView(R.id.tv_purch2)
    FontTextView tv_purch2;
    @BindView(R.id.tv_purch3)
    FontTextView tv_purch3;
    @BindView(R.id.tv_tot_purchase)
    TextView tv_tot_purchase;
    @BindView(R.id.btn_add_purchase)
    Button btn_add_purchase;

    @BindView(R.id.cv_fermentation)
    CardView cv_fermentation;
    @BindView(R.id.ll_content_fermentation)
    LinearLayout ll_content_fermentation;
    @BindView(R.id.img_arrow_fermentation)
    ImageView img_arrow_fermentation;
    @BindView(R.id.tv_ferm1)
    FontTextView tv_ferm1;
    @BindView(R.id.tv_ferm2)
    FontTextView tv_ferm2;
    @BindView(R.id.tv_ferm3)
    FontTextView tv_ferm3;
    @BindView(R.id.ll_ferm_note)
    LinearLayout ll_ferm_note;
    @BindView(R.id.tv_ferm_notes)
    TextView tv_ferm_notes;
    @BindView(R.id.tv_val_1)
    FontTextView tv_val_1;
    @BindView(R.id.tv_val_2)
    FontTextView tv_val_2;
    @BindView(R.id.tv_val_3)
    FontTextView tv_val_3;
    @BindView(R.id.tv_val_4)
    FontTextView tv_val_4;
    @BindView(R.id.tv_val_5)
    FontTextView tv_val_5;
    @BindView(R.id.tv_val_6)
    FontTextView tv_val_6;
    @BindView(R.id.ll_field_6)
    LinearLayout ll_field_6;
    @BindView(R.id.ll_field_5)
    LinearLayout ll_field_5;
    @BindView(R.id.ll_field_4)
    LinearLayout ll_field_4;
    @BindView(R.id.ll_field_3)
    LinearLayout ll_field_3;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    private Unbinder mUnbinder;

    /**
     * Numeric codes picked in the dialogs. Bean type is 1 to 3 and coffee type is 1 or 2; delivery
     * status 1 means Open and 2 means Close. Each stays 0 until the user picks a value.
     */
    private int beanTypeValue = 0;
    private int deliveryTypeValue = 0;
    private int coffeeTypeValue = 0;
    /**
     * Shared by pickerDate: each picked date overwrites its year, month and day, while the time of
     * day stays from when the activity was created.
     */
    final Calendar calendar = Calendar.getInstance();

    private Intent mIntent;
    /**
     * Stays empty until a date is picked. saveInputProcessing copies it as is, so an unpicked date
     * is saved as an empty string.
     */
    private String dateCreate = "";

    Gson gson = new Gson();

    /**
     * Injected by activityComponent().inject in onCreate, so it can't be used before that call.
     */
    @Inject     ProcessingDetailPresenter presenter;

    /**
     * Callers must also add the "KEYDATAPARAM" batch and the "ACT" string extras. Most handlers
     * here read them back from getIntent().
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, ProcessingDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before attachView so the presenter field is set when it is used.
        activityComponent().inject(this);
        setContentView(R.layout.activity_processing_detail);

        // Binding must come before setdataUiProcess, which writes into the bound views.
        mUnbinder = ButterKnife.bind(this);
        presenter.attachView(this);
        // Fetched from the application component, not injected. It is needed by setdataUiProcess
        // on the next line.
        dataManager = BoilerplateApplication.get(this).getComponent().dataManager();

            setdataUiProcess();


    }

    DataManager dataManager;

    /**
     * The whole body is wrapped in one try block. Any exception, such as a missing extra, an
     * unknown bean type or a date that doesn't match the pattern, stops the remaining fields from
     * being filled and skips the presenter request that starts the load chain.
     */
    private void setdataUiProcess() {
        try {
            FgCtBatch dataIntent = getIntent().getParcelableExtra("KEYDATAPARAM");

            setupToolbarWithSubtitle(KtvDbHelper.getTranslation(this, R.string.processing_detail), "No."+dataIntent.supplyBatchNumber());

        // Looks up the batch's status ID among the configured batch statuses and shows the first
        // match. If nothing matches, tv_val_3 keeps its layout text.
        for(FgCtSettingBatchStatusItem item : dataManager.settingBatchStatus()){

            if(item.statusID()==dataIntent.supplyBatchStatusID().intValue()){
                tv_val_3.setText(item.status());
                break;
            }
        }

            cv_purchase.setVisibility(View.VISIBLE);
            cv_fermentation.setVisibility(View.VISIBLE);

            // The add buttons are hidden because the content sections are filled in later by the
            // presenter callbacks.
            btn_add_fermentation.setVisibility(View.GONE);

            tv_val_1.setText(dataIntent.supplyBatchNumber());
            tv_val_2.setText(dataIntent.externalBatchCode());
            tv_val_5.setText(dataManager.beanTypeById(dataIntent.SeaweedTypeID()).beanTypeName());

            // The stored creation time uses a year-month-day pattern with a 24-hour time.
            // pickerDate writes dateCreate in the same pattern.
            SimpleDateFormat dateFromString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateDue = dateFromString.parse(dataIntent.dateCreated());
        tv_val_6.setText(FgCtUtils.getDateStringFromDateTime(dateDue));

            // Starts the load chain. The result comes back through onSuccessDetailList,
            // onEmptyDetailList or onErrorDetail.
            presenter.getBatchTransList(dataIntent.uid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the purchase card only when fields 1, 2, 3, 5 and 6 all pass FgCtUtils.checkTextView;
     * field 4 (coffee type) is not checked. The fermentation card is hidden in both cases, so any
     * edit to the header collapses it again.
     */
    private void checkToVisiblePurchase() {
        if(FgCtUtils.checkTextView(tv_val_1) && FgCtUtils.checkTextView(tv_val_2)
                && FgCtUtils.checkTextView(tv_val_3)
                && FgCtUtils.checkTextView(tv_val_5) && FgCtUtils.checkTextView(tv_val_6)       ){
            cv_purchase.setVisibility(View.VISIBLE);
        }else{
            cv_purchase.setVisibility(View.GONE);
        }
        cv_fermentation.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Detaches the presenter before unbinding, so a late presenter callback can't reach views that
     * were already released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        mUnbinder.unbind();
    }
    /**
     * Every menu item, including the toolbar's up arrow, just closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }
    /**
     * One handler for every clickable view. Except for the purchase entries, each action runs only
     * when the "ACT" extra equals "TRANS_KEY_EDIT", ignoring case; in any other mode those clicks
     * do nothing.
     */
    @OnClick({R.id.btn_add_fermentation, R.id.btn_add_purchase,
            R.id.btn_submit,
            R.id.ll_list_purchase,
            R.id.ll_field_3, R.id.ll_field_4, R.id.ll_field_5, R.id.ll_field_6})
    public void onclick(View v) {
        FgCtBatch dataIntent;
        switch (v.getId()){

            case R.id.btn_add_fermentation:
                if(getIntent().getStringExtra("ACT").equalsIgnoreCase("TRANS_KEY_EDIT")){
                    dataIntent = getIntent().getParcelableExtra("KEYDATAPARAM");
                    // Saves the current header inputs under "CT_PROCESS" before leaving, so the
                    // next screen can read them from preferences.
                    saveInputProcessing();
                    mIntent = ProcessingFormActivity.getStartIntent(this);
                    mIntent.putExtra("ACT", "FERMENTATION");
                    mIntent.putExtra("TRANS_KEY_EDIT", true);
                    mIntent.putExtra("KEYDATAPARAM", dataIntent);
                    startActivity(mIntent);
                }
                break;

            case R.id.btn_add_purchase:
            case R.id.ll_list_purchase:
                // Purchase opens in either mode. The boolean "TRANS_KEY_EDIT" extra tells
                // PurchaseActivity which mode it is in, and in edit mode the header inputs are
                // saved first.
                dataIntent = getIntent().getParcelableExtra("KEYDATAPARAM");
                if(getIntent().getStringExtra("ACT").equalsIgnoreCase("TRANS_KEY_EDIT")){
                    saveInputProcessing();
                    mIntent = PurchaseActivity.getStartIntent(this);
                    mIntent.putExtra("KEYDATAPARAM", dataIntent);
                    mIntent.putExtra("TRANS_KEY_EDIT", true);
                    startActivity(mIntent);
                }else{
                    mIntent = PurchaseActivity.getStartIntent(this);
                    mIntent.putExtra("KEYDATAPARAM", dataIntent);
                    mIntent.putExtra("TRANS_KEY_EDIT", false);
                    startActivity(mIntent);
                }
                break;

            case R.id.btn_submit:
                if(getIntent().getStringExtra("ACT").equalsIgnoreCase("TRANS_KEY_EDIT")) {
                    bindSubmit();
                }
                break;
            case R.id.ll_field_3:
                if(getIntent().getStringExtra("ACT").equalsIgnoreCase("TRANS_KEY_EDIT")) {
                    chooseDeliveryStatus();
                }
                break;
            case R.id.ll_field_4:
                if(getIntent().getStringExtra("ACT").equalsIgnoreCase("TRANS_KEY_EDIT")) {
                    chooseCoffeType();
                }
                break;
            case R.id.ll_field_5:
                if(getIntent().getStringExtra("ACT").equalsIgnoreCase("TRANS_KEY_EDIT")) {
                    chooseBeanType();
                }
                break;
            case R.id.ll_field_6:
                if(getIntent().getStringExtra("ACT").equalsIgnoreCase("TRANS_KEY_EDIT")) {
                    pickerDate();
                }
                break;
        }
    }

    private void bindSubmit() {
    }

    /**
     * Enqueues the submit worker with the JSON body as a string and observes its state. This
     * LiveData is bound to the activity, so observation stops when the activity is destroyed. On
     * success it chains into downloadWorker. On any other finished state it shows a failure toast.
     * While the work is ENQUEUED with no network, the same toast appears, and it can appear again
     * on each ENQUEUED update.
     */
    private void submitWorker(JsonObject body) {
        UUID workId = FgCtBatchSubmitWorker.submitWorkerBatch(body.toString(), false);

        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(workId)
                .observe(ProcessingDetailActivity.this, new Observer<WorkInfo>() {
                    @Override
                    public void onChanged(WorkInfo workInfo) {

                        WorkInfo.State stateWorker = workInfo.getState();
                        if (workInfo.getState().isFinished()) {
                            if (stateWorker == WorkInfo.State.SUCCEEDED) {

                                downloadWorker();

                            } else {
                                Toast.makeText(getApplicationContext(), "berhasil simpan & gagal sync", Toast.LENGTH_SHORT).show();
                            }
                        }else if (stateWorker == WorkInfo.State.ENQUEUED) {
                            if(!NetworkUtil.isNetworkConnected(ProcessingDetailActivity.this)){
                                Toast.makeText(getApplicationContext(), "berhasil simpan & gagal sync", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Runs the batch download worker after a successful submit. The activity finishes once the
     * worker ends, whether it succeeded or failed, and only the toast text differs. An ENQUEUED
     * state with no network shows a toast but keeps the screen open.
     */
    private void downloadWorker() {
        UUID workId = FgCtBatchWorker.batchWorker();

        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(workId)
                .observe(ProcessingDetailActivity.this, new Observer<WorkInfo>() {
                    @Override
                    public void onChanged(WorkInfo workInfo) {

                        WorkInfo.State stateWorker = workInfo.getState();
                        if (workInfo.getState().isFinished()) {
                            if (stateWorker == WorkInfo.State.SUCCEEDED) {

                                Toast.makeText(getApplicationContext(), "berhasil simpan & berhasil sync", Toast.LENGTH_SHORT).show();
                                finish();

                            } else {
                                Toast.makeText(getApplicationContext(), "berhasil simpan & gagal sync", Toast.LENGTH_SHORT).show();
                                finish();

                            }
                        }else if (stateWorker == WorkInfo.State.ENQUEUED) {
                            if(!NetworkUtil.isNetworkConnected(ProcessingDetailActivity.this)){
                                Toast.makeText(getApplicationContext(), "berhasil simpan & gagal sync", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * The list position maps to a status code: position 0 sets "Open" and code 1, position 1 sets
     * "Close" and code 2. The purchase card's visibility is then checked again.
     */
    private void chooseDeliveryStatus() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(KtvDbHelper.getTranslation(this, R.string.choose_delivery_status));
        String[] types = {"Open", "Close"};
        builder.setItems(types, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0: deliveryTypeValue = 1; tv_val_3.setText("Open"); checkToVisiblePurchase(); break;
                    case 1: deliveryTypeValue = 2; tv_val_3.setText("Close"); checkToVisiblePurchase(); break;
                }
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * The list position plus one becomes the bean type code. For example, "Wet Parchment" at
     * position 1 gives code 2.
     */
    private void chooseBeanType() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose bean type");
        String[] types = {"Cherries", "Wet Parchment", "Green Bean"};
        builder.setItems(types, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0: setBeanType(1); checkToVisiblePurchase(); break;
                    case 1: setBeanType(2); checkToVisiblePurchase(); break;
                    case 2: setBeanType(3); checkToVisiblePurchase(); break;
                }
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The list position plus one becomes the coffee type code: Arabica is 1 and Robusta is 2.
     */
    private void chooseCoffeType() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose coffee type");
        String[] types = {"Arabica", "Robusta"};
        builder.setItems(types, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0: setCoffeType(1); checkToVisiblePurchase(); break;
                    case 1: setCoffeType(2); checkToVisiblePurchase(); break;
                }
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The picker opens on today's date. DatePicker gives a zero-based month, which Calendar.set
     * takes as is, so picking the third month gives Calendar month 2. The label and dateCreate are
     * both built from the same calendar instant.
     */
    private void pickerDate() {
        DatePickerDialog mDatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int i, int i2, int i3) {

                calendar.set(i, i2, i3);

                tv_val_6.setText(FgCtUtils.getDateStringFromDateTime(calendar.getTime()));
                dateCreate = FgCtUtils.getDateformat(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
                checkToVisiblePurchase();
            }
        }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH),Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        mDatePicker.show();

    }

    /**
     * The 500 ms delay lets the layout settle after the cards change visibility, so fullScroll
     * reaches the real bottom.
     */
    private void goToBottom(){
        scrollView.postDelayed(new Runnable() {
            @Override public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }, 500);
    }

    /**
     * Any value other than 1 is shown as Robusta.
     */
    private void setCoffeType(Integer s) {
        coffeeTypeValue = s;
        if(coffeeTypeValue == 1) tv_val_4.setText("Arabica"); else tv_val_4.setText("Robusta");
    }

    /**
     * Any value other than 1 or 2 falls into the else branch and is shown as Green Bean.
     */
    private void setBeanType(Integer s) {
        beanTypeValue = s;
        if(beanTypeValue == 1){
            tv_val_5.setText("Cherries");
        }else if(beanTypeValue == 2){
            tv_val_5.setText("Wet Parchment");
        }else{
            tv_val_5.setText("Green Bean");
        }
    }

    /**
     * Last step of the load chain. The empty and error callbacks below do nothing, so those cases
     * leave the fermentation section as it was.
     */
    @Override
    public void onSuccessProcessList(List<FgCtBatchProcess> datalistProcess) {
        setContentFermentation(datalistProcess);
    }

    @Override
    public void onEmptyProcessList() {

    }

    @Override
    public void onErrorProcess(String e) {

    }

    /**
     * Second step of the load chain. The empty and error callbacks do nothing, so the process list
     * is never requested in those cases.
     */
    @Override
    public void onSuccessDetailList(List<FgCtBatchTransaction> datalistDetail) {
        setContentPurchase(datalistDetail);
    }

    @Override
    public void onEmptyDetailList() {

    }

    @Override
    public void onErrorDetail(String e) {

    }

    /**
     * The weights and bean type come from the intent's batch, not from the transactions. The list
     * only supplies the count: for example, three transactions show "3". The method then requests
     * the process list to continue the chain.
     */
    private void setContentPurchase(List<FgCtBatchTransaction> datalistDetail) {
        FgCtBatch dataIntent = getIntent().getParcelableExtra("KEYDATAPARAM");


        ll_content_purchase.setVisibility(View.VISIBLE);
        btn_add_purchase.setVisibility(View.GONE);
        img_arrow_purchase.setVisibility(View.VISIBLE);

        cv_fermentation.setVisibility(View.VISIBLE);

        tv_purch1.setText(dataIntent.totalWeight()+" kg");
        tv_purch2.setText(dataManager.beanTypeById(dataIntent.SeaweedTypeID()).beanTypeName());
        tv_purch3.setText(dataIntent.finalWeight()+" kg");
        tv_tot_purchase.setText(String.valueOf(datalistDetail.size()));

        presenter.getBatchProcessList(dataIntent.uid());

        goToBottom();

    }

    /**
     * The note comes only from the first process entry and is shown only when its remark is not
     * null. An empty list throws inside the try block, so the note stays hidden while the date and
     * weight are still filled from the intent's batch.
     */
    private void setContentFermentation(List<FgCtBatchProcess> datalistProcess) {
        FgCtBatch dataIntent = getIntent().getParcelableExtra("KEYDATAPARAM");
        ll_content_fermentation.setVisibility(View.VISIBLE);
        btn_add_fermentation.setVisibility(View.GONE);
        img_arrow_fermentation.setVisibility(View.VISIBLE);

        try
        {
            if(datalistProcess.get(0).remark() != null){
                ll_ferm_note.setVisibility(View.VISIBLE);
                tv_ferm_notes.setText(datalistProcess.get(0).remark());
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        tv_ferm1.setText(dataIntent.processEndDate());
        tv_ferm3.setText(dataIntent.finalWeight().toString()+" Kg");
        goToBottom();
    }

    /**
     * Builds a ProcessingData from the visible header texts and the picked codes. If a purchase
     * JSON was stored under "CT_PROCESS_PURCHASE", Gson decodes it and attaches it.
     */
    private void saveInputProcessing() {

        ProcessingData processingData = new ProcessingData();

        processingData.setShipmentCode(tv_val_1.getText().toString());
        processingData.setExtBatchCode(tv_val_2.getText().toString());
        processingData.setDeliveryStatus(tv_val_3.getText().toString());
        processingData.setSeaweedTypeId(beanTypeValue);
        processingData.setDateCreated(dateCreate);

        if(checkDataPreference("CT_PROCESS_PURCHASE")){

            String JSONData_Purchase = dataManager.getPreferencesHelper().getString("CT_PROCESS_PURCHASE", null);
            ProcessPurchase processPurchase = gson.fromJson(JSONData_Purchase, ProcessPurchase.class);

            processingData.setProcessPurchase(processPurchase);

            if(checkDataPreference("CT_PROCESS_FERMENTATION")){

                String JSONData_Fermentation = dataManager.getPreferencesHelper().getString("CT_PROCESS_FERMENTATION", null);
                ProcessFermentation processFermentation = gson.fromJson(JSONData_Fermentation, ProcessFermentation.class);

            }

        }


        // Overwrites any earlier "CT_PROCESS" value with the whole object as JSON.
        dataManager.getPreferencesHelper().put("CT_PROCESS" , gson.toJson(processingData));

    }

    /**
     * Returns true only when a value is stored under the key. If reading it throws, the exception
     * is printed and the method returns false.
     */
    private boolean checkDataPreference(String keyData) {
        try {
            String dataString = dataManager.getPreferencesHelper().getString(keyData, null);
            return (dataString != null);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        return  false;
    }

    Dialog dialog;

    /**
     * Builds a title-less dialog with a transparent background from the condition layout. Close
     * clears the stored process data and finishes the activity, while OK only dismisses the
     * dialog. Back presses and outside touches are turned off, so the cancel listener runs only
     * when cancel() is called in code.
     */
    private void openDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);

        dialog.getWindow().setBackgroundDrawable(cd);
        dialog.setContentView(R.layout.fg_dialog_condition);
        Button btn_close = (Button) dialog.findViewById(R.id.btn_close);
        Button btn_ok = (Button) dialog.findViewById(R.id.btn_ok);

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetData();
                dialog.dismiss();
                finish();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Removes all three process keys, so the next checkDataPreference call finds none of them and
     * saveInputProcessing starts without a purchase.
     */
    private void resetData() {
        dataManager.getPreferencesHelper().removeByKey("CT_PROCESS");
        dataManager.getPreferencesHelper().removeByKey("CT_PROCESS_PURCHASE");
        dataManager.getPreferencesHelper().removeByKey("CT_PROCESS_FERMENTATION");
    }

}
