/*
 * Runs a form that turns a received delivery record into a batch transaction and submits it in the
 * background. onCreate binds the views and gets the DataManager, then setLayoutUi fills in the
 * bean type, transaction number and today's date from the FgCtReceipt passed in the "KEYDATAPARAM"
 * extra. It also attaches watchers that recompute the price and decide whether submit is enabled.
 * Tapping a row opens a picker that writes the chosen id into a field; bindSubmit reads those
 * fields, stores package and payment JSON in preferences, builds the transaction and hands it to
 * submitWorker. A successful submit leads to a download worker, and the worker outcomes end in
 * workerDone, which clears the stored preferences and returns to TransactionActivity.
 */
package com.quatalia.farmxtension.ui.reception;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.model.receipt.FgCtReceipt;
import com.quatalia.farmxtension.data.model.receipt.FgCtReceiptDetail;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingBeanTypeItem;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingPackageItem;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingUnitItem;
import com.quatalia.farmxtension.data.model.transaction.FgCtTrans;
import com.quatalia.farmxtension.data.remote.worker.FgCtReceiptSubmitWorker;
import com.quatalia.farmxtension.data.remote.worker.FgCtTransDownloadWorker;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.transaction.activity.TransactionActivity;
import com.quatalia.farmxtension.ui.transaction.model.FgCtPackage;
import com.quatalia.farmxtension.ui.transaction.model.FgCtPayment;
import com.quatalia.farmxtension.util.CodeGenerator;
import com.quatalia.farmxtension.util.FgCtUtils;
import com.quatalia.farmxtension.util.NetworkUtil;
import com.quatalia.palmoiltraceabilityx.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public class ReceiptionFormActivity extends BaseActivity {
    private Intent mIntent;
    private DataManager mDataManager;
    private Unbinder mUnbinder;

    @BindView(R.id.ll_field_1) LinearLayout ll_field_1;
    @BindView(R.id.ll_field_2) LinearLayout ll_field_2;
    @BindView(R.id.ll_field_3) LinearLayout ll_field_3;
    @BindView(com.quatalia.farmxtension.R.id.ll_unit)    LinearLayout ll_unit;
    @BindView(com.quatalia.farmxtension.R.id.ll_pack)    LinearLayout ll_pack;
    @BindView(com.quatalia.farmxtension.R.id.ll_field_3_time) LinearLayout ll_field_3_time;
    @BindView(R.id.tv_val_1) FontTextView tv_val_1;
    @BindView(R.id.tv_val_2) FontTextView tv_val_2;
    @BindView(R.id.tv_val_3) FontTextView tv_val_3;
    @BindView(com.quatalia.farmxtension.R.id.tv_val_3_time) FontTextView tv_val_3_time;
    @BindView(com.quatalia.farmxtension.R.id.tv_val_unit) TextView tv_val_unit;
    @BindView(com.quatalia.farmxtension.R.id.tv_val_pack) TextView tv_val_pack;
    @BindView(com.quatalia.farmxtension.R.id.tv_weight_unit) TextView tv_weight_unit;
    @BindView(com.quatalia.farmxtension.R.id.tv_price_unit) TextView tv_price_unit;
    @BindView(com.quatalia.farmxtension.R.id.et_val_priceperkg) EditText et_val_priceperkg;
    @BindView(com.quatalia.farmxtension.R.id.et_val_sack) EditText et_val_sack;
    @BindView(R.id.et_val_weight) EditText et_val_weight;
    @BindView(com.quatalia.farmxtension.R.id.tv_final_price) TextView tv_final_price;


    /**
     * Shared by setLayoutUi for the default date and by pickerDate, which overwrites only year,
     * month and day, so the time of day stays at the moment the activity was created.
     */
    final Calendar calendar = Calendar.getInstance();

    String defaultValue = "0";

    /**
     * Selection state written by the picker dialogs and read by bindSubmit; setLayoutUi fills in
     * beanTypeId from the receipt, while packageId and unitId stay 0 until their pickers are used.
     */
    Integer beanTypeId = 0;
    Integer packageId = 0;
    Integer unitId = 0;


    /**
     * Submission date as yyyy-MM-dd, kept apart from the display text in tv_val_2 and passed to
     * transReceiptBuilder.
     */
    String dateText = "";

    /**
     * Weight times price per unit, recomputed by the weight and price watchers whenever both
     * fields hold text, and sent as the payment total.
     */
    BigDecimal finalPrice = new BigDecimal(0);

    @BindView(R.id.btn_submit) Button btn_submit;
    private String subTitle;

    /**
     * Submit is disabled first so a second tap cannot queue another submission while the workers
     * run; only a later field change, through checkToVisibleSubmit, enables it again.
     */
    private void bindSubmit(){
        this.btn_submit.setEnabled(false);


        // Reads the same receipt extra that setLayoutUi used to fill in the form.
        FgCtReceipt mItem = getIntent().getParcelableExtra("KEYDATAPARAM");
        //get deliveryID
        List<FgCtReceiptDetail> mListDetail = mDataManager.receiptDetails("where uidParent = '" + mItem.uid() + "'");
        // The delivery id comes from the first detail row of this receipt; an empty detail list
        // makes get(0) throw IndexOutOfBoundsException.
        int delivery = mListDetail.get(0).DeliveryID();

        String mProdNumber = CodeGenerator.generateCode();
        JsonArray dbUser = new Gson().fromJson(mDataManager.getDbUser(), JsonArray.class);
        // The payer id used below is the userID of the first entry in the stored user JSON array.
        JsonObject mJoUser = dbUser.get(0).getAsJsonObject();

        //package
        FgCtSettingPackageItem mItemPackageType = mDataManager.settingPackageByid(packageId);
        //package type get package weight
        BigDecimal mPackWeight = new BigDecimal(mItemPackageType.packageWeight());
        // Package weight is the sack count times the weight of one package of the chosen type, and
        // the total adds the entered weight: 3 sacks of a 0.5 kg package give 1.5, and with 100
        // entered the total is 101.5.
        BigDecimal mPackWeightCalc = new BigDecimal(et_val_sack.getText().toString()).multiply(mPackWeight);
        BigDecimal mPackageTotal = new BigDecimal(et_val_weight.getText().toString()).add(mPackWeightCalc);

        FgCtPackage mtrpack = new FgCtPackage();
        mtrpack.setPackageID(packageId);
        mtrpack.setPricePack(new BigDecimal(et_val_priceperkg.getText().toString()));
        mtrpack.setPackageWeight(mPackWeightCalc);
        mtrpack.setPackageTotal(mPackageTotal);
        mtrpack.setCuttingWeight(new BigDecimal(0) );

        // Stored as JSON under a fixed preference key before the transaction is built; workerDone
        // removes this key and the payment key when the flow ends.
        this.mDataManager.getPreferencesHelper().put(
                "CT_TRANS_WEIGHTPACK", new Gson().toJson(mtrpack));

        FgCtPayment mtrPayment = new FgCtPayment();
        mtrPayment.setInvoiceNumber(this.mDataManager.transInvoiceGenerate());
        mtrPayment.setNetPrice(0);
        mtrPayment.setPaymentBy(FgCtUtils.checkJo(mJoUser.get("userID"), "INT").getAsInt());
        //get curdatetime
        mtrPayment.setPaymentTime(FgCtUtils.getCurrentDatetime());

        //get totalpayment
        mtrPayment.setTotalUnit(new BigDecimal(et_val_sack.getText().toString()).intValue());
        // Total units above is the sack count cut to an int by intValue, while price and total
        // payment keep BigDecimal precision.
        mtrPayment.setPrice(new BigDecimal(et_val_priceperkg.getText().toString()));
        // Not recomputed here; it matches the form because both watchers recompute whenever weight
        // and price both hold text.
        mtrPayment.setTotalPayment(finalPrice);

        this.mDataManager.getPreferencesHelper().put(
                "CT_TRANS_PAYMENT", new Gson().toJson(mtrPayment));

        // The unit is not part of the submit check, so when no unit was picked this looks up id 0.
        FgCtSettingUnitItem mUnitItem = mDataManager.settingUnitTypeByid(unitId);

        // Combines the delivery id, the selected bean type, the yyyy-MM-dd date and a fresh code
        // from CodeGenerator with the fixed values 2 and "Batch".
        FgCtTrans mSubmit = mDataManager.transReceiptBuilder(
                delivery,
                2,
                "Batch",
                this.dateText,
                this.beanTypeId,
                mProdNumber,
                mUnitItem);

        submitWorker(mSubmit);
    }

    /**
     * Relabels the weight and price fields with the unit name of the given bean type, so the
     * labels follow each bean-type change.
     */
    private void changeUnit(int beanTypeSelect){
        FgCtSettingBeanTypeItem mItem = mDataManager.beanTypeById(beanTypeSelect);

        this.tv_weight_unit.setText(mItem.unitTypeName());
        this.tv_price_unit.setText("Price per " + mItem.unitTypeName());
        this.et_val_priceperkg.setHint("Price per " + mItem.unitTypeName());
    }

    /**
     * Enables submit only when the number, date, bean type and package labels pass
     * FgCtUtils.checkTextView and sack, weight and price pass checkEditText with "!"; unit and
     * time are not checked. The three field watchers and the bean-type and package pickers call it
     * after each change.
     */
    private void checkToVisibleSubmit(){

        if (
            FgCtUtils.checkTextView(tv_val_1) &&
                FgCtUtils.checkTextView(tv_val_2) &&
                FgCtUtils.checkTextView(tv_val_3) &&
                FgCtUtils.checkTextView(tv_val_pack) &&
                FgCtUtils.checkEditText(et_val_sack, "!") &&
                FgCtUtils.checkEditText(et_val_weight, "!") &&
                FgCtUtils.checkEditText(et_val_priceperkg, "!")
        ){
            this.btn_submit.setEnabled(true);
        } else {
            this.btn_submit.setEnabled(false);
        }
    }

    /**
     * Items are built in list order, so the tapped position indexes both listItems and mList to
     * the same bean type.
     */
    private void chooseBeanType(){

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setTitle("Choose bean type");
        List<FgCtSettingBeanTypeItem> mList =  mDataManager.beanTypeList();
        String[] listItems = new String[mList.size()];
        for (int i = 0; i < mList.size(); i++) {
            listItems[i] = mList.get(i).beanTypeName();
        }

        mBuilder.setItems(listItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int position) {
                beanTypeId = mList.get(position).beanTypeID();
                tv_val_3.setText(listItems[position]);
                // A new bean type also relabels the weight and price units.
                changeUnit(beanTypeId);


                checkToVisibleSubmit();
                dialogInterface.dismiss();
            }
        });

        AlertDialog mDialog = mBuilder.create();
        mDialog.show();
    }

    private void choosePackType(){

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setTitle("Choose Packaging Type");
        List<FgCtSettingPackageItem> mList =  mDataManager.settingPackage();

        String[] listItems = new String[mList.size()];
        for (int i = 0; i < mList.size(); i++) {
            listItems[i] = mList.get(i).packageType();
        }

        mBuilder.setItems(listItems, (dialogInterface, item) -> {
            packageId = mList.get(item).packageID();
            // The label repeats the package weight looked up by id, e.g. a type "A" weighing 50
            // shows as "A (50 Kg) "; tv_val_pack is written only here, always together with
            // packageId.
            tv_val_pack.setText(listItems[item] + " (" + mDataManager.settingPackageByid(packageId).packageWeight() + " Kg) ");

            checkToVisibleSubmit();
            dialogInterface.dismiss();
        });

        AlertDialog mDialog = mBuilder.create();
        mDialog.show();
    }

    /**
     * Sets unitId and its label only; it does not call checkToVisibleSubmit because the unit is
     * not part of the submit check.
     */
    private void chooseUnitType(){

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setTitle("Choose an unit");
        List<FgCtSettingUnitItem> mList =  mDataManager.settingUnitType();

        String[] listItems = new String[mList.size()];
        for (int i = 0; i < mList.size(); i++) {
            listItems[i] = mList.get(i).unitName();
        }

        mBuilder.setItems(listItems, (dialogInterface, item) -> {
            unitId = mList.get(item).unitID();
            tv_val_unit.setText(mList.get(item).unitName());
            dialogInterface.dismiss();
        });

        AlertDialog mDialog = mBuilder.create();
        mDialog.show();
    }

    /**
     * Starts the transaction download after a successful submit and observes it with this activity
     * as lifecycle owner. A finished run shows the success or the sync-failure toast depending on
     * SUCCEEDED; while the run is unfinished, having no network shows the sync-failure toast at
     * once. Each of these paths ends in workerDone, and the returned true does not depend on the
     * outcome.
     */
    private boolean downloadTransWorker(){
        UUID worker = FgCtTransDownloadWorker.downloadTransWorker();
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(worker).observe(ReceiptionFormActivity.this,
                new Observer<WorkInfo>() {
                    @Override
                    public void onChanged(WorkInfo status) {
                        WorkInfo.State mState = status.getState();

                        if (status.getState().isFinished()) {
                            if (mState == WorkInfo.State.SUCCEEDED) {
                                // A duration of 0 is Toast.LENGTH_SHORT; the two messages differ
                                // only in whether sync succeeded.
                                Toast.makeText(getApplicationContext(),"berhasil simpan & berhasil sync",
                                        0).show();
                            }else {
                                Toast.makeText(getApplicationContext(),"berhasil simpan & gagal sync",
                                        0).show();
                            }

                            workerDone();
                        }

                        else if (!NetworkUtil.isNetworkConnected(ReceiptionFormActivity.this)) {
                            // Unlike submitWorker, this offline check runs in any unfinished
                            // state, not only ENQUEUED.
                            Toast.makeText(getApplicationContext(),"berhasil simpan & gagal sync",
                                    0).show();
                            workerDone();
                        }
                    }
                });
        return true;
    }

    /**
     * Carries no extras; setLayoutUi reads the receipt from "KEYDATAPARAM", so callers must add it
     * before starting.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, ReceiptionFormActivity.class);
    }

    /**
     * The dialog always opens on today rather than on the last picked date.
     */
    private void pickerDate(){
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Month is zero-based in both DatePicker and Calendar, so it passes straight
                // through; the display text and dateText are both derived from the updated
                // calendar.
                calendar.set(year, monthOfYear, dayOfMonth);
                tv_val_2.setText(FgCtUtils.getDateStringFromDate(calendar.getTime()));
                dateText = FgCtUtils.getDateformat(calendar.getTime(), "yyyy-MM-dd");
            }

        };

        Calendar currentcalendar = Calendar.getInstance();
        new DatePickerDialog(this, date, currentcalendar
                .get(Calendar.YEAR), currentcalendar.get(Calendar.MONTH),
                currentcalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Must run after ButterKnife.bind and after mDataManager is set, since it writes bound views
     * and queries the data manager.
     */
    private void setLayoutUi(){
        setupToolbar2(getResources().getString(com.quatalia.farmxtension.R.string.add_transaction));

        DecimalFormat kurs = new DecimalFormat("#,###");

        FgCtReceipt mItem = getIntent().getParcelableExtra("KEYDATAPARAM");
        // The receipt's SeaweedTypeID is used as the bean type id, which selects the bean type and
        // its unit labels before the user picks anything.
        FgCtSettingBeanTypeItem mItemBean = mDataManager.beanTypeById(mItem.SeaweedTypeID());
        int beanTypeSelect = mItemBean.beanTypeID();
        beanTypeId = beanTypeSelect;
        changeUnit(beanTypeSelect);

        tv_val_1.setText(this.mDataManager.transNumberGenerate());
        tv_val_2.setText(FgCtUtils.getDateStringFromDate(calendar.getTime()));
        // The default date is the calendar's creation time, in the same yyyy-MM-dd form pickerDate
        // produces.
        dateText = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        tv_val_3.setText(mItemBean.beanTypeName());


        // Number input with the password variation, paired with a transformation that returns the
        // text unchanged, so typed digits are shown rather than masked.
        this.et_val_sack.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        this.et_val_sack.setTransformationMethod(new NumericKeyBoardTransformationMethod());
        this.et_val_sack.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The sack count does not enter the price, so this watcher only re-checks whether
                // submit is allowed.
                checkToVisibleSubmit();
            }
        });

        // Only weight adds the decimal flag, so it may hold a fraction such as 12.5; sack and
        // price take whole numbers.
        this.et_val_weight.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        this.et_val_weight.setTransformationMethod(new NumericKeyBoardTransformationMethod());
        this.et_val_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both fields must hold text before parsing; e.g. weight 12.5 and price 8000 give
                // 100000.0, shown with the "#,###" pattern as "Rp. 100,000" where the locale
                // groups with commas.
                if (editable.length() > 0) {
                    if (et_val_priceperkg.getText().toString().length() > 0) {
                        BigDecimal mWeight = new BigDecimal(et_val_weight.getText().toString());
                        BigDecimal mPerPrice = new BigDecimal(et_val_priceperkg.getText().toString());

                        finalPrice = mWeight.multiply(mPerPrice);
                        tv_final_price.setText("Rp. " + kurs.format(finalPrice));

                    } else {
                        tv_final_price.setText("Rp. 0");
                    }
                } else {
                    // Clearing either field resets only the label; finalPrice keeps its last value
                    // until both fields hold text again.
                    tv_final_price.setText("Rp. 0");
                }
                checkToVisibleSubmit();
            }
        });

        this.et_val_priceperkg.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        this.et_val_priceperkg.setTransformationMethod(new NumericKeyBoardTransformationMethod());
        this.et_val_priceperkg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the weight watcher, so whichever of the two fields changes last
                // recomputes finalPrice from both.
                if (editable.length() > 0) {
                    if (et_val_weight.getText().toString().length() > 0) {

                        BigDecimal mWeight = new BigDecimal(et_val_weight.getText().toString());
                        BigDecimal mPerPrice = new BigDecimal(et_val_priceperkg.getText().toString());

                        finalPrice = mWeight.multiply(mPerPrice);
                        tv_final_price.setText("Rp. " + kurs.format(finalPrice));

                    } else {
                        tv_final_price.setText("Rp. 0");
                    }
                }else {
                    tv_final_price.setText("Rp. 0");
                }
                checkToVisibleSubmit();
            }
        });

        // Starts disabled until a watcher or picker calls checkToVisibleSubmit.
        this.btn_submit.setEnabled(false);
    }

    /**
     * Converts the transaction to the submit JSON through the data manager, enqueues
     * FgCtReceiptSubmitWorker with false as its second argument, then observes the run. Success
     * leads to downloadTransWorker; a finished failure, or a run still ENQUEUED while offline,
     * shows the sync-failure toast and calls workerDone. An exception while building or enqueueing
     * is only printed, which leaves the form open.
     */
    private void submitWorker(FgCtTrans trans){
        //send to worker
        try {
            new Gson().toJson(trans);
            UUID worker = FgCtReceiptSubmitWorker.submitWorker(String.valueOf(mDataManager.receiptDownloadJsonToSubmit(trans)), false);

            WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(worker).observe(ReceiptionFormActivity.this,
                    new Observer<WorkInfo>() {
                        @Override
                        public void onChanged(WorkInfo status) {
                            WorkInfo.State mState = status.getState();

                            if (status.getState().isFinished()) {
                                if (mState == WorkInfo.State.SUCCEEDED){
                                    downloadTransWorker();
                                }else {
                                    Toast.makeText(getApplicationContext(),"berhasil simpan & gagal sync",
                                            0).show();
                                    workerDone();
                                }
                            }

                            else if (mState == WorkInfo.State.ENQUEUED && !NetworkUtil.isNetworkConnected(ReceiptionFormActivity.this)) {
                                // The offline check applies only to ENQUEUED; in other unfinished
                                // states the observer keeps waiting for the final state.
                                Toast.makeText(getApplicationContext(),"berhasil simpan & gagal sync",
                                        0).show();
                                workerDone();
                            }
                        }
                    });
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Opens at the current time in 24-hour mode and writes the choice into the given view as
     * zero-padded HH:mm, e.g. 9 and 5 become "09:05"; bindSubmit does not read this time.
     */
    private void timePicker(TextView mTxt){
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                mTxt.setText(String.format("%02d:%02d", hour, minute));
            }
        }, hour, minute, true);
        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();
    }

    /**
     * Shared end of the worker outcomes: removes the stored package and payment JSON, then starts
     * TransactionActivity with CLEAR_TOP so that activities above an existing instance in the task
     * are cleared.
     */
    private void workerDone(){
        this.mDataManager.getPreferencesHelper().removeByKey(
                "CT_TRANS_WEIGHTPACK");
        this.mDataManager.getPreferencesHelper().removeByKey(
                "CT_TRANS_PAYMENT");

        Intent toHome = TransactionActivity.getStartIntent(ReceiptionFormActivity.this);
        toHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(toHome);
    }



    /**
     * One handler for every tappable row and the submit button, chosen by view id; the ids come
     * from two R classes.
     */
    @OnClick (  {R.id.ll_field_2, R.id.ll_field_3, com.quatalia.farmxtension.R.id.ll_field_3_time, com.quatalia.farmxtension.R.id.ll_unit, com.quatalia.farmxtension.R.id.ll_pack, R.id.btn_submit})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.ll_field_2:
                pickerDate();
                break;
            case R.id.ll_field_3:
                chooseBeanType();
                break;
            case com.quatalia.farmxtension.R.id.ll_field_3_time:
                timePicker(tv_val_3_time);
                break;
            case com.quatalia.farmxtension.R.id.ll_unit:
                chooseUnitType();
                break;
            case com.quatalia.farmxtension.R.id.ll_pack:
                choosePackType();
                break;
            case R.id.btn_submit:
                bindSubmit();
        }
    }

    /**
     * Order matters: the layout must be set before ButterKnife.bind, and both the bindings and the
     * data manager must be ready before setLayoutUi.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(com.quatalia.farmxtension.R.layout.activity_receiption_form);

        mUnbinder = ButterKnife.bind(this);
        mDataManager = BoilerplateApplication.get(this).getComponent().dataManager();

        setLayoutUi();
    }

    @Override protected void onResume() {
        super.onResume();
    }

    /**
     * Releases the ButterKnife bindings created in onCreate.
     */
    @Override protected void onDestroy() {
        super.onDestroy();

        mUnbinder.unbind();
    }

    /**
     * Any menu item closes the form and is reported as handled; nothing is submitted.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();

        return true;
    }


    /**
     * A password transformation that returns the source unchanged, letting the fields keep the
     * password input variation while their digits stay visible.
     */
    private class NumericKeyBoardTransformationMethod extends PasswordTransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return source;
        }
    }
}
