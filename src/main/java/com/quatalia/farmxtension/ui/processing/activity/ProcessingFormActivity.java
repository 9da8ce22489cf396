/*
 * Shows the processing form screen. onCreate inflates activity_processing_form, binds its views
 * into the annotated fields, then reaches the data manager through the application component. The
 * bound views cover purchase and fermentation sections, bean type, two date rows, process-step
 * rows, notes, units, processor and a submit button. Every view field is null until
 * ButterKnife.bind runs in onCreate. The integer selections start at 0 and arrProcessType starts
 * empty.
 */
package com.quatalia.farmxtension.ui.processing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.model.FgItemCheckBox;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.palmoiltraceabilityx.R;

import java.util.ArrayList;
import java.util.Calendar;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public class ProcessingFormActivity extends BaseActivity {


    @BindView(R.id.ll_purchase_form)
    LinearLayout ll_purchase_form;
    @BindView(com.quatalia.farmxtension.R.id.ll_fermentation_form)
    LinearLayout ll_fermentation_form;
    @BindView(R.id.tv_purch1_val_1)
    FontTextView tv_purch1_val_1;
    @BindView(com.quatalia.farmxtension.R.id.et_purch2_val_1)
    EditText et_purch2_val_1;

    @BindView(com.quatalia.farmxtension.R.id.ll_bean_type)
    LinearLayout ll_bean_type;
    @BindView(com.quatalia.farmxtension.R.id.tv_bean_type)
    TextView tv_bean_type;

    @BindView(com.quatalia.farmxtension.R.id.ll_ferm1_date)
    LinearLayout ll_ferm1_date;
    @BindView(R.id.tv_ferm1_date)
    TextView tv_ferm1_date;

    @BindView(com.quatalia.farmxtension.R.id.ll_ferm2_date)
    LinearLayout ll_ferm2_date;
    @BindView(R.id.tv_ferm2_date)
    TextView tv_ferm2_date;

    @BindView(R.id.et_ferm3_val_1)
    EditText et_ferm3_val_1;
    @BindView(R.id.et_ferm3_val_2)
    EditText et_ferm3_val_2;

    @BindView(com.quatalia.farmxtension.R.id.ll_process_step_round)
    LinearLayout ll_process_step_round;

    @BindView(R.id.tv_process_step)
    TextView tv_process_step;

    @BindView(R.id.et_notes)
    EditText et_notes;


    @BindView(com.quatalia.farmxtension.R.id.tv_unit_before)
    TextView tv_unit_before;
    @BindView(com.quatalia.farmxtension.R.id.tv_unit_after)
    TextView tv_unit_after;

    @BindView(com.quatalia.farmxtension.R.id.tv_purch_val_1a)
    TextView tv_purch_val_1a;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    private Intent mIntent;
    /**
     * Holds the binding returned by ButterKnife.bind; calling its unbind nulls every view field
     * and throws if called twice.
     */
    private Unbinder mUnbinder;

    private Gson gson = new Gson();

    /**
     * Selected bean type and process step, both starting at 0 before any choice is made.
     */
    private Integer beanTypeValue = 0, processStepValue = 0;
    private Integer processor = 0;

    private ArrayList<FgItemCheckBox> arrProcessType = new ArrayList<>();
    @BindView(com.quatalia.farmxtension.R.id.ll_process_step_roasting)
    LinearLayout ll_process_step_roasting;
    @BindView(com.quatalia.farmxtension.R.id.ll_process_roasting)
    LinearLayout ll_process_roasting;
    @BindView(com.quatalia.farmxtension.R.id.tv_processor)
    TextView tv_processor;


    /**
     * Builds an explicit intent for this screen with no extras; callers pass it to startActivity.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, ProcessingFormActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to run before bind, because binding searches the window's decor view
        // and throws if any required id is missing.
        setContentView(com.quatalia.farmxtension.R.layout.activity_processing_form);
        mUnbinder = ButterKnife.bind(this);

        // Goes through the component held by BoilerplateApplication for this context to get the
        // data manager.
        BoilerplateApplication.get(ProcessingFormActivity.this).getComponent().dataManager();
    }

    /**
     * Calendar.getInstance gives the current time in the default time zone and locale, captured
     * when the activity object is constructed rather than in onCreate.
     */
    final Calendar calendar = Calendar.getInstance();

    String text1 = "", text2 = "";
}
