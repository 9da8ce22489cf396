/*
 * Lets the user create, edit or view one receipt transaction, then save it through background work
 * and return to the transaction list. The "ACT" intent extra picks the mode: "TRANS_KEY_EDIT" and
 * "TRANS_KEY_VIEW" prefill the form from the parcelable "KEYDATAPARAM" record, view mode also
 * locks the inputs, and any other value starts a blank form with defaults. Dialog pickers and text
 * watchers keep the selected ids, transDate and totalPrice in fields that bindSubmit reads when it
 * builds the record. Submitting enqueues an upload worker and, once that succeeds, a download
 * worker; whichever path ends runs workerDone.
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
import com.quatalia.farmxtension.data.model.setting.FgCtSettingBeanTypeItem;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingCommodityTypeItem;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

/**
 * Every mode decision compares the "ACT" extra again with equalsIgnoreCase rather than caching it,
 * so the extra must stay on the intent for the whole life of the screen.
 */
public class ReceiptionEditTransActivity extends BaseActivity {

    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.ll_pack)
    LinearLayout ll_pack;
    @BindView(R.id.ll_field_1)
    LinearLayout ll_field_1;
    @BindView(R.id.ll_field_2)
    LinearLayout ll_field_2;
    @BindView(R.id.ll_field_3)
    LinearLayout ll_field_3;
    @BindView(R.id.ll_field_3_time)
    LinearLayout ll_field_3_time;
    @BindView(R.id.ll_field_4)
    LinearLayout ll_field_4;
    @BindView(R.id.et_val_sack)
    EditText et_val_sack;
    @BindView(R.id.et_val_weight)
    EditText et_val_weight;
    @BindView(R.id.et_val_priceperkg)
    EditText et_val_priceperkg;
    @BindView(R.id.ll_unit)
    LinearLayout ll_unit;
    @BindView(R.id.ll_weight)
    LinearLayout ll_weight;
    @BindView(R.id.tv_val_unit)
    TextView tv_val_unit;
    @BindView(R.id.tv_price_unit)
    TextView tv_price_unit;
    @BindView(R.id.tv_weight_unit)
    TextView tv_weight_unit;
    @BindView(R.id.tv_val_pack)
    TextView tv_val_pack;
    @BindView(R.id.tv_val_1)
    FontTextView tv_val_1;
    @BindView(R.id.tv_val_2)
    FontTextView tv_val_2;
    @BindView(R.id.tv_val_3)
    FontTextView tv_val_3;
    @BindView(R.id.tv_val_3_time)
    FontTextView tv_val_3_time;
    @BindView(R.id.tv_final_price)
    TextView tv_final_price;
    @BindView(R.id.tv_val_4)
    FontTextView tv_val_4;

    /**
     * Holds the chosen transaction date: setLayoutUi reads it as today, and pickerDate overwrites
     * its year, month and day.
     */
    final Calendar calendar = Calendar.getInstance();
    private DataManager mDataManager;
    String initialText = "0";
    String transDate ="";
    private Intent mIntent;
    /**
     * The selected setting ids start at 0 until a default, a stored record or a dialog choice sets
     * them; packageId and unitId stay 0 in a new form until the user picks a package and a unit.
     */
    Integer beanTypeId = 0;
    Integer packageId = 0;
    Integer commodityTypeId = 0;
    Integer unitId = 0;
    /**
     * Weight times price, recomputed by the weight and price watchers and copied into the payment
     * by bindSubmit.
     */
    BigDecimal totalPrice = new BigDecimal(0);

    private Unbinder mUnbinder;
    private String subTitle;

    /**
     * Returns a bare intent; callers need to add the "ACT" string extra, because setLayoutUi calls
     * equalsIgnoreCase on it directly, and add "KEYDATAPARAM" for edit or view.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, ReceiptionEditTransActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiption_edit_trans);
        // Views have to be bound before setLayoutUi, which writes to them straight away.
        mUnbinder = ButterKnife.bind(this);
        mDataManager = BoilerplateApplication.get(this).getComponent().dataManager();

        setLayoutUi();
    }

    private void setLayoutUi() {
        setupToolbar2(getResources().getString(R.string.add_transaction));
        DecimalFormat formatter = new DecimalFormat("#,###");

        // A new form shows a freshly generated transaction number and today's date; edit and view
        // later overwrite both from the stored record.
        tv_val_1.setText(mDataManager.transNumberGenerate());
        tv_val_2.setText(FgCtUtils.getDateStringFromDate(calendar.getTime()));

        //default bean type
        FgCtSettingBeanTypeItem beanType = mDataManager.beanTypeById(1);
        // Bean type id 1 is the default, and its id and name are copied into the form.
        beanTypeId = beanType.beanTypeID();
        tv_val_3.setText(beanType.beanTypeName());

        //default commodity type
        FgCtSettingCommodityTypeItem commodityType = mDataManager.settingCommodityTypeByid(1);
        // The commodity id is set to the same constant used for the lookup, not read back from the
        // returned item.
        commodityTypeId = 1;
        tv_val_4.setText(commodityType.commodityTypeName());

        // transDate keeps only the "yyyy-MM-dd" part; bindSubmit later appends the time text.
        transDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        // Edit data is filled in before the text watchers are attached, so setting the fields here
        // does not trigger a recalculation, and the displayed total stays the stored totalPayment
        // until the user types.
        if(getIntent().getStringExtra("ACT").equalsIgnoreCase("TRANS_KEY_EDIT")) {
            setupToolbar2("Edit Transaction");
            setFieldData();
        }
        // The password variation is paired with NumericKeyBoardTransformationMethod, which returns
        // the text unchanged, so the typed digits stay visible.
        et_val_sack.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        et_val_sack.setTransformationMethod(new NumericKeyBoardTransformationMethod());
        et_val_sack.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkToVisibleSubmit();
            }
        });

        et_val_weight.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        et_val_weight.setTransformationMethod(new NumericKeyBoardTransformationMethod());
        et_val_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The total is shown only when both weight and price are non-empty; otherwise the
                // label resets to "Rp. 0" and totalPrice keeps its last computed value.
                if(s.length() > 0) {
                    if(et_val_priceperkg.getText().toString().length() > 0) {
                        BigDecimal weightVal = new BigDecimal(et_val_weight.getText().toString());
                        BigDecimal priceperkgVal = new BigDecimal(et_val_priceperkg.getText().toString());

                        // For example, weight 12.5 and price 8000 give 100000, shown through
                        // "#,###" with no fraction digits as "Rp. 100,000" using the default
                        // locale's grouping separator.
                        totalPrice = weightVal.multiply(priceperkgVal);
                        tv_final_price.setText("Rp. " + formatter.format(totalPrice));
                    } else {
                        tv_final_price.setText("Rp. 0");
                    }
                } else {
                    tv_final_price.setText("Rp. 0");
                }
                checkToVisibleSubmit();
            }
        });

        et_val_priceperkg.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        et_val_priceperkg.setTransformationMethod(new NumericKeyBoardTransformationMethod());
        et_val_priceperkg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the weight watcher so the total is refreshed whichever of the two fields
                // changes last.
                if(s.length() > 0) {
                    if(et_val_weight.getText().toString().length() > 0) {
                        BigDecimal weightVal = new BigDecimal(et_val_weight.getText().toString());
                        BigDecimal priceperkgVal = new BigDecimal(et_val_priceperkg.getText().toString());

                        totalPrice = weightVal.multiply(priceperkgVal);
                        tv_final_price.setText("Rp. " + formatter.format(totalPrice));
                    } else {
                        tv_final_price.setText("Rp. 0");
                    }
                } else {
                    tv_final_price.setText("Rp. 0");
                }
                checkToVisibleSubmit();
            }
        });

        // Sets the submit button's starting state from the values prefilled so far.
        checkToVisibleSubmit();
        // View mode runs after the watchers exist, so setFieldData's setText calls fire them: the
        // weight is set while the price is still empty and shows "Rp. 0", then setting the price
        // recomputes weight times price.
        if(getIntent().getStringExtra("ACT").equalsIgnoreCase("TRANS_KEY_VIEW")) {
            setViewContent();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the toolbar's up arrow, closes the screen.
        finish();
        return true;
    }

    /**
     * Copies a stored FgCtTrans into the form. It is reached from the edit branch of setLayoutUi
     * and from setViewContent, and in view mode it replaces the toolbar title.
     */
    private void setFieldData() {
        if(getIntent().getStringExtra("ACT").equalsIgnoreCase("TRANS_KEY_VIEW")) {
            setupToolbar2("View Transaction");
        }

        DecimalFormat formatter = new DecimalFormat("#,###");
        // Hides the commodity row, so a prefilled record keeps the default commodity without the
        // option to change it.
        ll_field_4.setVisibility(View.GONE);
        FgCtTrans mModel = getIntent().getParcelableExtra("KEYDATAPARAM");
        // The stored total payment becomes totalPrice and the shown total before any watcher runs.
        totalPrice = new BigDecimal(mModel.fgCtTransPayment().totalPayment());
        tv_final_price.setText("Rp. " + formatter.format(totalPrice));

        // The record's package id is resolved through the settings table and stored in the field;
        // the same lookup is then repeated for the package's type name and weight.
        Integer packageId = this.packageId = mDataManager.settingPackageByid(mModel.fgCtTransPackage().packageID().intValue()).packageID();
        String packageTypeName = mDataManager.settingPackageByid(packageId).packageType();
        int packageWeight = mDataManager.settingPackageByid(this.packageId).packageWeight();
        int unitId = mDataManager.settingUnitTypeByid(mModel.fgCtTransUnit().unitID()).unitID();
        // changeUnitType also writes this.unitId, so the resolved unit reaches bindSubmit even
        // though the local unitId here shadows the field.
        changeUnitType(unitId);
        tv_val_pack.setText(packageTypeName + " (" + packageWeight + " kg)");
        // The stored bean type replaces the default set in setLayoutUi, so the unit labels follow it.
        beanTypeId = mModel.beanTypeID();
        tv_val_3.setText(mDataManager.beanTypeById(beanTypeId).beanTypeName());
        changeUnitBean(beanTypeId);

        tv_val_1.setText(mModel.transNumber());
        try {
            // dateCreated is expected to begin with a "yyyy-MM-dd" date; the first ten characters
            // are parsed and shown in the display date format.
            Date date1 = new SimpleDateFormat("yyyy-MM-dd").parse(mModel.dateCreated().substring(0, 10));
            tv_val_2.setText(FgCtUtils.getDateStringFromDate(date1));
            // The time text is everything after the separator character that follows the date.
            tv_val_3_time.setText(mModel.dateCreated().substring(11,mModel.dateCreated().length()));

            // If parsing fails, the stack trace is printed and transDate keeps today's date set in
            // setLayoutUi.
            transDate = new SimpleDateFormat("yyyy-MM-dd").format(date1.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The sack count goes through as a text value and weight and price as String.valueOf, so
        // their exact string forms land in the inputs.
        et_val_sack.setText(mModel.fgCtTransPackage().packageTotal());
        et_val_weight.setText(String.valueOf(mModel.fgCtTransWeight().nettWeight()));
        et_val_priceperkg.setText(String.valueOf(mModel.fgCtTransPayment().price()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife view references after the base class has handled the teardown.
        mUnbinder.unbind();
    }

    /**
     * Starts the transaction download after a successful submit and watches its state through
     * LiveData tied to this activity's lifecycle. It returns true in every case.
     */
    private boolean downloadTransWorker(){
        UUID workerUuid = FgCtTransDownloadWorker.downloadTransWorker();
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(workerUuid).observe(this, new Observer<WorkInfo>() {
            @Override
            public void onChanged(WorkInfo workInfo) {
                WorkInfo.State state = workInfo.getState();
                // A finished download shows a toast for success or for failure, then leaves the
                // screen through workerDone.
                if(workInfo.getState().isFinished()) {
                    if(state==WorkInfo.State.SUCCEEDED){
                        Toast.makeText(getApplicationContext(),"berhasil simpan & berhasil sync",Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(getApplicationContext(),"berhasil simpan & gagal sync",Toast.LENGTH_SHORT).show();
                    }
                    workerDone();
                } else {
                    // While the download is not finished, a missing network ends the flow early
                    // with the failure toast instead of waiting for the retry.
                    if(!NetworkUtil.isNetworkConnected(ReceiptionEditTransActivity.this)){
                        Toast.makeText(getApplicationContext(),"berhasil simpan & gagal sync",Toast.LENGTH_SHORT).show();
                        workerDone();
                    }
                }
            }
        });
        return true;
    }

    /**
     * Prefills the form, then disables the three inputs and hides the submit button; onclick also
     * skips every picker in this mode.
     */
    private void setViewContent() {
        setFieldData();
        et_val_sack.setEnabled(false);
        et_val_weight.setEnabled(false);
        et_val_priceperkg.setEnabled(false);
        btn_submit.setVisibility(View.GONE);
    }

    private void checkToVisibleSubmit() {
        // The button is enabled only when the FgCtUtils checks pass for all five text views and
        // all three inputs; each watcher and each picker choice calls this again.
        if(FgCtUtils.checkTextView(tv_val_1) && FgCtUtils.checkTextView(tv_val_2) && FgCtUtils.checkTextView(tv_val_3) && FgCtUtils.checkTextView(tv_val_4)
                && FgCtUtils.checkTextView(tv_val_pack) && FgCtUtils.checkEditText(et_val_sack,"!") && FgCtUtils.checkEditText(et_val_weight,"!")
                && FgCtUtils.checkEditText(et_val_priceperkg,"!")) {
            btn_submit.setEnabled(true);
        } else {
            btn_submit.setEnabled(false);
        }
    }

    /**
     * One ButterKnife handler routes every tappable row and the submit button, and each branch
     * does nothing when ACT is "TRANS_KEY_VIEW".
     */
    @OnClick({R.id.ll_field_2, R.id.ll_unit, R.id.ll_field_3, R.id.ll_field_4, R.id.ll_field_3_time, R.id.ll_pack, R.id.btn_submit})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.ll_field_2 :
                if(!getIntent().getStringExtra("ACT").equalsIgnoreCase("TRANS_KEY_VIEW")) {
                    pickerDate();
                }
                break;
            case R.id.ll_field_3 :
                if(!getIntent().getStringExtra("ACT").equalsIgnoreCase("TRANS_KEY_VIEW")) {
                    chooseBeanType();
                }

                break;
            case R.id.ll_field_3_time :
                if(!getIntent().getStringExtra("ACT").equalsIgnoreCase("TRANS_KEY_VIEW")) {
                    timePicker(tv_val_3_time);
                }
                break;
            case R.id.ll_field_4:
                if(!getIntent().getStringExtra("ACT").equalsIgnoreCase("TRANS_KEY_VIEW")) {
                    chooseComodityType();
                }
                break;
            case R.id.ll_unit:
                if(!getIntent().getStringExtra("ACT").equalsIgnoreCase("TRANS_KEY_VIEW")) {
                    chooseUnitType();
                }
                break;
            case R.id.ll_pack:
                if(!getIntent().getStringExtra("ACT").equalsIgnoreCase("TRANS_KEY_VIEW")) {
                    choosePackType();
                }
                break;
            case R.id.btn_submit:
                if(!getIntent().getStringExtra("ACT").equalsIgnoreCase("TRANS_KEY_VIEW")) {
                    bindSubmit();
                }
                break;
        }
    }

    /**
     * Collects the form into package and payment JSON, builds the receipt record and hands it to
     * submitWorker.
     */
    private void bindSubmit() {
        // Disabling the button first ignores further taps until a later checkToVisibleSubmit call
        // enables it again.
        btn_submit.setEnabled(false);

        String invoice =  mDataManager.transInvoiceGenerate();

        //save transaction
        int supplyID = 0;
        // A new receipt uses transType 1, receiver "Farmer", a new invoice and a generated uid;
        // edit replaces them with type 2, "Batch" and the stored invoice, supplyID and uid so the
        // existing record is addressed.
        int transType = 1;
        String receiverType = "Farmer";
        String transUid =  CodeGenerator.generateCode();
        if(getIntent().getStringExtra("ACT").equalsIgnoreCase("TRANS_KEY_EDIT")) {
            FgCtTrans mModel = getIntent().getParcelableExtra("KEYDATAPARAM");
            invoice =  mModel.fgCtTransPayment().invoiceNumber();
            supplyID = mModel.supplyID();
            transType = 2;
            transUid = mModel.uid();
            receiverType = "Batch";
        }

        //get user
        Gson gson = new Gson();
        // The signed-in user is the first element of the stored user JSON array, and its userID
        // becomes paymentBy.
        JsonArray jArrayUser = gson.fromJson(mDataManager.getDbUser(), JsonArray.class);
        JsonObject jObjectUser = jArrayUser.get(0).getAsJsonObject();

        //save net weight and package
        FgCtSettingPackageItem fgCtSettingPackageItem = mDataManager.settingPackageByid(packageId);
        BigDecimal pkgWeight = new BigDecimal(fgCtSettingPackageItem.packageWeight());
        // The package weight counts once per sack and is added to the typed weight; for example 3
        // sacks of a 2 kg package plus 100 entered give 6 and 106.
        BigDecimal pkgTotalWeight = new BigDecimal(et_val_sack.getText().toString()).multiply(pkgWeight);
        BigDecimal nettWeight = new BigDecimal(et_val_weight.getText().toString()).add(pkgTotalWeight);

        FgCtPackage mFgCtPackage = new FgCtPackage();
        mFgCtPackage.setPackageID(packageId);
        mFgCtPackage.setPricePack(new BigDecimal(et_val_priceperkg.getText().toString()));
        mFgCtPackage.setPackageWeight(pkgTotalWeight);
        mFgCtPackage.setPackageTotal(nettWeight);
        mFgCtPackage.setCuttingWeight(new BigDecimal(0));

        // Package and payment are saved as JSON under preference keys before transReceiptBuilder
        // is called, and workerDone removes both keys.
        mDataManager.getPreferencesHelper().put("CT_TRANS_WEIGHTPACK",  new Gson().toJson(mFgCtPackage));

        //save payment net_weight * price_perkg
        FgCtPayment receiptPayment = new FgCtPayment();
        receiptPayment.setInvoiceNumber(invoice);
        receiptPayment.setNetPrice(0);
        receiptPayment.setPaymentBy(FgCtUtils.checkJo(jObjectUser.get("userID"),"INT").getAsInt());
        receiptPayment.setPaymentTime(FgCtUtils.getCurrentDatetime());
        // intValue drops any fraction, so the sack count is stored as a whole number.
        receiptPayment.setTotalUnit(new BigDecimal(et_val_sack.getText().toString()).intValue());
        receiptPayment.setPrice(new BigDecimal(et_val_priceperkg.getText().toString()));
        receiptPayment.setTotalPayment(totalPrice);

        mDataManager.getPreferencesHelper().put("CT_TRANS_PAYMENT",  new Gson().toJson(receiptPayment));

        //merge date and time
        transDate = transDate + " " + tv_val_3_time.getText().toString();

        FgCtSettingUnitItem fgCtSettingUnitItem = mDataManager.settingUnitTypeByid(unitId);
        // At this point transDate is the date, a space and the time text as displayed; the unit is
        // resolved from the unitId field, so it uses whatever changeUnitType or the unit dialog
        // stored last.
        FgCtTrans builder = mDataManager.transReceiptBuilder(supplyID,transType,receiverType,transDate,beanTypeId,transUid,fgCtSettingUnitItem);
        submitWorker(builder);
    }

    /**
     * Submits the built record through a worker, then chains the download on success or finishes
     * with the failure toast on failure.
     */
    private void submitWorker(FgCtTrans registParam){
        try {
            Gson gson = new Gson();
            gson.toJson(registParam);
            // The worker receives the JSON form of the record from receiptDownloadJsonToSubmit,
            // passed as a string, with false as its second argument.
            UUID workerUuid = FgCtReceiptSubmitWorker.submitWorker(String.valueOf(mDataManager.receiptDownloadJsonToSubmit(registParam)), false);


            WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(workerUuid).observe(this, new Observer<WorkInfo>() {
                @Override
                public void onChanged(WorkInfo workInfo) {
                    WorkInfo.State state = workInfo.getState();
                    // Only a SUCCEEDED upload moves on to downloadTransWorker; every other
                    // finished state, such as FAILED or CANCELLED, ends with the failure toast.
                    if(workInfo.getState().isFinished()) {
                        if(state==WorkInfo.State.SUCCEEDED){
                            downloadTransWorker();
                        } else {
                            Toast.makeText(getApplicationContext(),"berhasil simpan & gagal sync",Toast.LENGTH_SHORT).show();
                            workerDone();
                        }
                    } else {
                        // The early exit applies only to an ENQUEUED upload with no network; a
                        // RUNNING upload is left to finish.
                        if(state == WorkInfo.State.ENQUEUED ){
                            if(!NetworkUtil.isNetworkConnected(ReceiptionEditTransActivity.this)){
                                Toast.makeText(getApplicationContext(),"berhasil simpan & gagal sync",Toast.LENGTH_SHORT).show();
                                workerDone();
                            }
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears the two preference keys that bindSubmit wrote, then opens the transaction list.
     */
    private void workerDone() {
        mDataManager.getPreferencesHelper().removeByKey("CT_TRANS_WEIGHTPACK");
        mDataManager.getPreferencesHelper().removeByKey("CT_TRANS_PAYMENT");

        Intent intent = TransactionActivity.getStartIntent(ReceiptionEditTransActivity.this);
        // CLEAR_TOP removes the activities above an existing TransactionActivity, this one
        // included, instead of stacking a new copy over them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * The dialog always opens on today's date, not on the previously picked date held in calendar.
     */
    private void pickerDate() {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Only year, month and day are changed in the shared calendar; the chosen time
                // lives separately in tv_val_3_time.
                calendar.set(year, monthOfYear, dayOfMonth);
                tv_val_2.setText(FgCtUtils.getDateStringFromDate(calendar.getTime()));
                transDate = FgCtUtils.getDateformat(calendar.getTime(),"yyyy-MM-dd");
            }
        },Calendar.getInstance().get(Calendar.YEAR),Calendar.getInstance().get(Calendar.MONTH),Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Lists the bean type names in the order beanTypeList returns them.
     */
    private void chooseBeanType() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Choose bean type");
        List<FgCtSettingBeanTypeItem> beanType_list = mDataManager.beanTypeList();

        final String[] t = new String[beanType_list.size()];

        for (int i = 0; i < beanType_list.size(); i++) {
            t[i] = beanType_list.get(i).beanTypeName();
        }
        dialogBuilder.setItems(t, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The id is the tapped position plus one, so the first listed type maps to id 1;
                // the unit labels from changeUnitBean are not refreshed here.
                beanTypeId =  which + 1;
                tv_val_3.setText(t[which]);
                checkToVisibleSubmit();
                dialog.dismiss();
            }
        });
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }

    private void chooseComodityType() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Choose Commodity Type");
        final List<FgCtSettingCommodityTypeItem> commodityType_list = mDataManager.settingCommodityType();

        final String[] t = new String[commodityType_list.size()];

        for (int i = 0; i < commodityType_list.size(); i++) {
            t[i] = commodityType_list.get(i).commodityTypeName();
        }
        dialogBuilder.setItems(t, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Unlike the bean type dialog, this one stores the tapped item's real commodity
                // id.
                commodityTypeId =  commodityType_list.get(which).commodityTypeID();
                tv_val_4.setText(t[which]);
                checkToVisibleSubmit();
                dialog.dismiss();
            }
        });
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }

    private void chooseUnitType() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Choose an unit");
        final List<FgCtSettingUnitItem> unitType_list = mDataManager.settingUnitType();

        final String[] t = new String[unitType_list.size()];

        for (int i = 0; i < unitType_list.size(); i++) {
            t[i] = unitType_list.get(i).unitName();
        }
        dialogBuilder.setItems(t, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // changeUnitType looks the unit up again by id, then updates the label and the
                // weight row.
                unitId =  unitType_list.get(which).unitID();
                changeUnitType(unitId);

                dialog.dismiss();
            }
        });
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }

    private void choosePackType() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Choose Packaging Type");
        final List<FgCtSettingPackageItem> packageType_list = mDataManager.settingPackage();

        final String[] t = new String[packageType_list.size()];

        for (int i = 0; i < packageType_list.size(); i++) {
            t[i] = packageType_list.get(i).packageType();
        }
        dialogBuilder.setItems(t, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The package weight is looked up again by the new id so the label reads like
                // "<name> (50 kg)" for a 50 kg package.
                packageId =  packageType_list.get(which).packageID();
                int packageWeight = mDataManager.settingPackageByid(ReceiptionEditTransActivity.this.packageId).packageWeight();
                tv_val_pack.setText(t[which] + " (" + packageWeight + " kg)");
                checkToVisibleSubmit();
                dialog.dismiss();
            }
        });
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }

    /**
     * Sets the unit field and label, then shows the weight row for every unit except one named
     * "KG" in any letter case.
     */
    private void changeUnitType(int unitId) {
        FgCtSettingUnitItem fgCtSettingUnitItem = mDataManager.settingUnitTypeByid(unitId);
        this.unitId =  fgCtSettingUnitItem.unitID();
        tv_val_unit.setText(fgCtSettingUnitItem.unitName());
        // The row is hidden before the check, so if reading the name throws, for example on a null
        // name, the exception is printed and the row stays hidden.
        ll_weight.setVisibility(View.GONE);

        try
        {
            if(fgCtSettingUnitItem.unitName().toUpperCase().equalsIgnoreCase("KG")) {
                ll_weight.setVisibility(View.GONE);
            } else {
                ll_weight.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the bean type's unit name as the weight label, the price label and the price hint, for
     * example "Price per kg" when the unit name is "kg".
     */
    private void changeUnitBean(int id) {
        FgCtSettingBeanTypeItem fgCtSettingUnitItem = mDataManager.beanTypeById(id);
        tv_weight_unit.setText(fgCtSettingUnitItem.unitTypeName());
        tv_price_unit.setText("Price per " + fgCtSettingUnitItem.unitTypeName());
        et_val_priceperkg.setHint("Price per " + fgCtSettingUnitItem.unitTypeName());
    }

    /**
     * The picker opens at the current time in 12-hour mode and writes the result into the given
     * view.
     */
    private void timePicker(TextView tv) {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // The hour is in 24-hour form and the minute has no zero padding, so 14:05 is
                // written as "14:5".
                tv.setText(selectedHour + ":" + selectedMinute );
            }
        }, hour, minute, false);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    /**
     * Returns the source text as is, so the password input variation brings no masking and the
     * typed numbers stay readable.
     */
    private class NumericKeyBoardTransformationMethod extends PasswordTransformationMethod {

        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return source;
        }
    }
}
