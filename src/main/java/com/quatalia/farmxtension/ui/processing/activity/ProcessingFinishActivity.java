/*
 * Collects the final product of processing (date, bean type, weight and notes) and hands it on as
 * JSON stored in preferences. onCreate binds the views, fetches the DataManager and calls
 * setUIData. setUIData refills the form from the CT_PROCESS_FINAL value when one exists and
 * installs a watcher on the weight field. The bean-type dialog, the date picker and the weight
 * watcher each update shared fields and then call checkButonEnable, which gates the submit button.
 * Submitting serialises a ProcessFinalProduct back under the same key and opens
 * ProcessingAddActivity.
 */
package com.quatalia.farmxtension.ui.processing.activity;

import android.app.DatePickerDialog;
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

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingBeanTypeItem;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.processing.model.ProcessFinalProduct;
import com.quatalia.farmxtension.util.FgCtUtils;
import com.quatalia.palmoiltraceabilityx.R;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public class ProcessingFinishActivity extends BaseActivity {
    @BindView(R.id.tv_final_date)
    FontTextView tv_final_date;
    @BindView(R.id.et_final_weight)
    EditText et_final_weight;
    @BindView(R.id.et_final_notes)
    EditText et_final_notes;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    @BindView(com.quatalia.farmxtension.R.id.tv_unit_bean)
    TextView tv_unit_bean;


    @BindView(com.quatalia.farmxtension.R.id.tv_final_beantype)
    FontTextView tv_final_beantype;

    @BindView(com.quatalia.farmxtension.R.id.ll_bean_type)
    LinearLayout ll_bean_type;
    @BindView(com.quatalia.farmxtension.R.id.ll_date)
    LinearLayout ll_date;

    /**
     * Shared by the date picker: set(year, month, day) overwrites only the date fields, so the
     * hour, minute and second written into finalDate are those from when the activity was created.
     */
    final Calendar calendar = Calendar.getInstance();
    DataManager dataManager;

    private Intent mIntent;
    /**
     * Null until a bean type is chosen or restored; submit stores 0 in its place.
     */
    private Integer beanTypeValue;
    /**
     * Kept in the pattern yyyy-MM-dd HH:mm:ss and set only by the date picker or a restored value,
     * so it stays null otherwise.
     */
    private String finalDate;

    private Unbinder mUnbinder;

    /**
     * Carries no extras; the screen rebuilds its state from the value saved in preferences
     * instead.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, ProcessingFinishActivity.class);
    }

    /**
     * One handler for three views, dispatched on the clicked view's id; the ids come from two
     * different R classes.
     */
    @OnClick({com.quatalia.farmxtension.R.id.ll_bean_type, com.quatalia.farmxtension.R.id.ll_date, R.id.btn_submit})
    public void onclick(View v) {
        switch (v.getId()) {
            case com.quatalia.farmxtension.R.id.ll_bean_type:
                chooseBeanType();
                break;
            case R.id.btn_submit:
                bindSubmit();
                break;
            case com.quatalia.farmxtension.R.id.ll_date:
                pickerDate(tv_final_date);
                break;
        }
    }

    private void bindSubmit() {

        // new BigDecimal throws NumberFormatException on empty or non-numeric text; the button is
        // enabled only for a non-empty weight, which keeps the empty case out when submit is
        // reached by tapping.
        String getWeight = et_final_weight.getText().toString();
        BigDecimal bdWeight = new BigDecimal(getWeight);

        ProcessFinalProduct processFinalProduct = new ProcessFinalProduct();
        processFinalProduct.setFinalDate(finalDate);
        processFinalProduct.setFinalBeanType(beanTypeValue != null ? beanTypeValue : 0);
        processFinalProduct.setFinalNotes(et_final_notes.getText().toString());
        processFinalProduct.setFinalProductWeight(bdWeight);
        // Written under CT_PROCESS_FINAL before ProcessingAddActivity starts, replacing any
        // earlier value; this activity is not finished, so it stays on the back stack.
        dataManager.getPreferencesHelper().put("CT_PROCESS_FINAL", new Gson().toJson(processFinalProduct));

        mIntent = ProcessingAddActivity.getStartIntent(this);
        startActivity(mIntent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the toolbar's up arrow included, just closes the screen without saving.
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must be set before ButterKnife.bind, and dataManager must be
        // assigned before setUIData reads from it.
        setContentView(com.quatalia.farmxtension.R.layout.activity_processing_finish);
        mUnbinder = ButterKnife.bind(this);
        dataManager = BoilerplateApplication.get(this).getComponent().dataManager();
        setupToolbar2("Product");
        setUIData();
    }

    private void pickerDate(TextView tView) {
        final DatePickerDialog.OnDateSetListener date1 = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based, which is what Calendar.set expects.
                calendar.set(year, monthOfYear, dayOfMonth);
                tView.setText(FgCtUtils.getDateStringFromDate(calendar.getTime()));
                finalDate = FgCtUtils.getDateformat(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
                checkButonEnable();

            }

        };
        // The dialog always opens on today's date, not on a date picked earlier, because it reads
        // a fresh Calendar rather than the calendar field.
        new DatePickerDialog(ProcessingFinishActivity.this, date1, Calendar
                .getInstance().get(Calendar.YEAR), Calendar.getInstance()
                .get(Calendar.MONTH), Calendar.getInstance().get(
                Calendar.DAY_OF_MONTH)).show();
    }

    private void chooseBeanType() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(KtvDbHelper.getTranslation(this, com.quatalia.farmxtension.R.string.choose_seaweed));

        final List<FgCtSettingBeanTypeItem> beanTypes = dataManager.beanTypeList();
        // beanTArray is index-aligned with beanTypes, so the clicked position which picks the same
        // entry in both; an empty list gives a dialog with no items.
        final String[] beanTArray = new String[beanTypes.size()];
        for (int a = 0; a < beanTypes.size(); a++) {
            beanTArray[a] = beanTypes.get(a).beanTypeName();
        }

        alertDialog.setItems(beanTArray, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                beanTypeValue = beanTypes.get(which).beanTypeID();
                tv_final_beantype.setText(beanTArray[which]);
                // The unit label is filled only here, not when a saved value is restored.
                tv_unit_bean.setText(beanTypes.get(which).unitTypeName());
                checkButonEnable();
                dialog.dismiss();
            }
        });

        AlertDialog alert = alertDialog.create();
        alert.show();

    }

    private void setUIData() {
        try {
            if (dataManager.checkDataPreference("CT_PROCESS_FINAL")) {
                String getFinalData = dataManager.getPreferencesHelper().getString("CT_PROCESS_FINAL", null);
                Gson gson = new Gson();
                ProcessFinalProduct processFinalProduct = gson.fromJson(getFinalData, ProcessFinalProduct.class);

                // Any exception from here down, such as a missing bean type or weight, is caught
                // by the handler below. The weight field setup still runs afterwards.
                FgCtSettingBeanTypeItem beanTypes = dataManager.beanTypeById(processFinalProduct.getFinalBeanType());
                beanTypeValue = beanTypes.beanTypeID();
                tv_final_beantype.setText(beanTypes.beanTypeName());

                et_final_notes.setText(processFinalProduct.getFinalNotes());
                et_final_weight.setText(processFinalProduct.getFinalProductWeight().toString());
                Date tDate = null;
                try {
                    // Only the leading yyyy-MM-dd part is parsed, since SimpleDateFormat.parse
                    // ignores the trailing time in the stored value; on failure tDate stays null
                    // and is still passed on.
                    tDate = new SimpleDateFormat("yyyy-MM-dd").parse(processFinalProduct.getFinalDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                tv_final_date.setText(FgCtUtils.getDateStringFromDate(tDate));
                // The stored string is reused as-is, keeping its original time part.
                finalDate = processFinalProduct.getFinalDate();


                checkButonEnable();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {

            // TYPE_CLASS_NUMBER without the decimal flag limits input to digits.
            et_final_weight.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            et_final_weight.setTransformationMethod(new NumericKeyBoardTransformationMethod());

            et_final_weight.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Re-evaluated after every edit so the button follows the current weight.
                    checkButonEnable();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Enables submit only when the date view passes FgCtUtils.checkTextView and the weight is
     * non-empty and not exactly "0". The test is on text, so "0" disables the button while "00" or
     * "12" enable it.
     */
    private void checkButonEnable() {

        if (FgCtUtils.checkTextView(tv_final_date) && et_final_weight.getText().toString().length() > 0) {
            if(!et_final_weight.getText().toString().equalsIgnoreCase("0")) {
                btn_submit.setEnabled(true);
            } else {
                btn_submit.setEnabled(false);
            }
        } else {
            btn_submit.setEnabled(false);
        }
    }

    // Keeps the numeric password keyboard while showing the typed digits in clear text.
    private class NumericKeyBoardTransformationMethod extends PasswordTransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return source;
        }
    }
}
