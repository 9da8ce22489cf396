/*
 * Shows the payment summary for one transaction. Constructor arguments carry the transaction and
 * farmer keys. onCreateView injects and attaches the presenter, binds views and fetches the
 * DataManager. Each onResume rebuilds the farmer header from local rows, styles the fields and
 * asks the presenter for the detail rows of uidTrans. onSuccessList sums those rows into read-only
 * totals and a formatted final price. The pay button only navigates back, and the delete, empty
 * and error callbacks leave the screen unchanged.
 */
package com.quatalia.farmxtension.ui.transaction.fragment;

import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransDetail;
import com.quatalia.farmxtension.model.FgFarmerDetailDb;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.palmoiltraceabilityx.R;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class TransAddPaymentFragment extends Fragment implements TransAddDetailMpvView {
    public static final String TAG_FRAGMENT = "F_TAG_DETAIL_PAY";


    private String transNumber;
    /**
     * uidTrans filters the detail rows; farmerId is matched against eventuid in the farmer detail
     * rows.
     */
    private String uidTrans;
    private String farmerId;
    @Inject
    TransAddDetailPresenter mPresenter;

    @BindView(R.id.btn_save_pack)Button btn_save_pack;
    @BindView(R.id.ll_field_1)LinearLayout ll_field_1;
    @BindView(R.id.ll_field_2)LinearLayout ll_field_2;
    @BindView(R.id.ll_field_3)LinearLayout ll_field_3;
    @BindView(R.id.ll_field_4)LinearLayout ll_field_4;
    @BindView(R.id.ll_field_5)LinearLayout ll_field_5;
    @BindView(R.id.ll_tot_payment) LinearLayout ll_tot_payment;
    @BindView(R.id.tv_lbl_1)TextView tv_lbl_1;
    @BindView(R.id.tv_lbl_2)TextView tv_lbl_2;
    @BindView(R.id.tv_lbl_3)TextView tv_lbl_3;
    @BindView(R.id.tv_lbl_4)TextView tv_lbl_4;
    @BindView(R.id.tv_lbl_5)TextView tv_lbl_5;
    @BindView(R.id.tv_val_1)TextView tv_val_1;
    @BindView(R.id.tv_val_5)TextView tv_val_5;
    @BindView(com.quatalia.farmxtension.R.id.ll_save)LinearLayout ll_save;
    @BindView(com.quatalia.farmxtension.R.id.rv_content)RelativeLayout rvContent;
    @BindView(com.quatalia.farmxtension.R.id.btn_save_pay)Button btn_save_pay;
    @BindView(com.quatalia.farmxtension.R.id.ll_field_1_b)LinearLayout ll_field_1b;
    @BindView(com.quatalia.farmxtension.R.id.ll_field_1_a)LinearLayout ll_field_1a;
    @BindView(com.quatalia.farmxtension.R.id.et_val_2)EditText et_val_2;
    @BindView(com.quatalia.farmxtension.R.id.et_val_3)EditText et_val_3;
    @BindView(com.quatalia.farmxtension.R.id.et_val_4)EditText et_val_4;
    @BindView(com.quatalia.farmxtension.R.id.img_foto_farmer)ImageView img_foto_farmer;
    @BindView(R.id.tv_farmer_name)TextView tv_farmer_name;
    @BindView(R.id.tv_farmer_id)TextView tv_farmer_id;
    @BindView(R.id.fb_bean)LinearLayout fb_bean;
    @BindView(com.quatalia.farmxtension.R.id.tv_final_price)TextView tv_final_price;
    @BindView(com.quatalia.farmxtension.R.id.ll_group_1)LinearLayout ll_group_1;
    @BindView(com.quatalia.farmxtension.R.id.ll_group_2)LinearLayout ll_group_2;
    @BindView(com.quatalia.farmxtension.R.id.ll_group_3)LinearLayout ll_group_3;
    @BindView(com.quatalia.farmxtension.R.id.ll_group_4)LinearLayout ll_group_4;
    @BindView(com.quatalia.farmxtension.R.id.ll_group_5)LinearLayout ll_group_5;

    /**
     * Taken from the application component in onCreateView rather than injected, so it is null
     * until then; onResume and the list callback rely on it.
     */
    private DataManager mDataManager;
    private Unbinder mUnbinder;

    /**
     * Values go into the arguments Bundle, not fields, so they survive when the system recreates
     * the fragment through the no-arg constructor and restores its arguments.
     */
    public TransAddPaymentFragment(String transNumber, String uidTrans, String farmerId){
        Bundle args = new Bundle();
        args.putString("transNumber", transNumber);
        args.putString("uidTrans", uidTrans);
        args.putString("farmerId", farmerId);
        setArguments(args);
    }

    /**
     * Needed for re-creation by the framework; a fragment built this way without arguments makes
     * onCreate fail on the missing Bundle.
     */
    public TransAddPaymentFragment(){
    }


    /**
     * Saves nothing itself; it just hands control to the activity's back handling.
     */
    private void bindSubmit() {
       getActivity().onBackPressed();
    }

    /**
     * Runs on every resume, so the header and totals are reloaded each time the fragment comes
     * back. The results fill the views later, in onSuccessList.
     */
    private void setDataUI() {
        setSubHeader();
        // SRC_ATOP tints only the drawn pixels of the background, keeping its shape while changing
        // its colour.
        ll_field_1.getBackground().setColorFilter(Color.parseColor("#d5dfe7"), PorterDuff.Mode.SRC_ATOP);
        setLayoutLinear(ll_field_1a);
        ll_field_1b.setVisibility(View.GONE);
        ll_field_2.getBackground().setColorFilter(Color.parseColor("#d5dfe7"), PorterDuff.Mode.SRC_ATOP);
        ll_field_3.getBackground().setColorFilter(Color.parseColor("#d5dfe7"), PorterDuff.Mode.SRC_ATOP);
        ll_field_4.getBackground().setColorFilter(Color.parseColor("#d5dfe7"), PorterDuff.Mode.SRC_ATOP);
        ll_group_4.setVisibility(View.GONE);
        ll_group_5.setVisibility(View.GONE);
        tv_lbl_1.setText(KtvDbHelper.getTranslation(getActivity(), com.quatalia.farmxtension.R.string.invoice_number));
        tv_lbl_2.setText(KtvDbHelper.getTranslation(getActivity(), com.quatalia.farmxtension.R.string.unit_total));
        tv_lbl_3.setText(KtvDbHelper.getTranslation(getActivity(), com.quatalia.farmxtension.R.string.total_weight));
        tv_lbl_4.setText(KtvDbHelper.getTranslation(getActivity(), com.quatalia.farmxtension.R.string.price_per_kg));
        ll_save.setVisibility(View.GONE);
        ll_tot_payment.setVisibility(View.VISIBLE);

        // The keyword WHERE is included here because the presenter passes the text to the query
        // unchanged; sqlEscapeString quotes the uid value.
        String where = "WHERE uidTrans = " + DatabaseUtils.sqlEscapeString(uidTrans);
        mPresenter.getDataList(where);

    }

    /**
     * MATCH_PARENT with weight 1 lets the view take its weighted share of a LinearLayout parent;
     * with ll_field_1b gone, ll_field_1a fills the row.
     */
    private void setLayoutLinear(View lView){
        LinearLayout.LayoutParams lParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,1);
        lView.setLayoutParams(lParam);
    }

    /**
     * Looks up this farmer's detail rows once and reads three elements from them by id. The first
     * element holds a JSON array of strings, which is parsed and passed to setLayoutBean to fill
     * fb_bean.
     */
    private void setSubHeader() {
        String where = "where eventuid = " + DatabaseUtils.sqlEscapeString(farmerId) + " ";
        List<FgFarmerDetailDb> data = mDataManager.getDbDetailFarmer(where);
        FgFarmerDetailDb item = mDataManager.getFarmerElement(data,"e7V6Wz5z7Ot");
        String beanStored = item.getValue();

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds an
        // ArrayList<String>; for example, the text ["a","b"] gives a list of two strings.
        Type type = new TypeToken<ArrayList<String>>() {}.getType();
        ArrayList<String> beanControl = new ArrayList<>();
        beanControl=gson.fromJson(beanStored,type);

        item = mDataManager.getFarmerElement(data,"hgRo1qiF4rQ");
        tv_farmer_name.setText(item.getValue());

        item = mDataManager.getFarmerElement(data,"WSgxCBozxdW");
        tv_farmer_id.setText(item.getValue());

        mDataManager.setLayoutBean(BoilerplateApplication.get(getContext()), fb_bean,beanControl);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set through the three-argument constructor or restored after
        // re-creation.
        Bundle args = getArguments();
        transNumber = args.getString("transNumber");
        uidTrans    = args.getString("uidTrans");
        farmerId    = args.getString("farmerId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.quatalia.farmxtension.R.layout.fragment_trans_add_payment, container, false);
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (baseActivity != null) {
            // Injection must precede attachView below, because mPresenter stays null until inject
            // sets it.
            baseActivity.activityComponent().inject(this);
        }
        mPresenter.attachView(this);

        // Views are bound before onResume calls setDataUI, which writes to them.
        mUnbinder = ButterKnife.bind(this, view);

        mDataManager = BoilerplateApplication.get(getContext()).getComponent().dataManager();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view bindings and detaches the presenter, so later presenter results have
        // no view to reach.
        mUnbinder.unbind();
        mPresenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        setDataUI();

    }

    @OnClick(com.quatalia.farmxtension.R.id.btn_save_pay)
    public void onclick(View v) {
        // ButterKnife wires only btn_save_pay to this method; the id check keeps other callers
        // from triggering navigation.
        if (v.getId() == com.quatalia.farmxtension.R.id.btn_save_pay) {
            bindSubmit();
        }
    }


    /**
     * This fragment only requests the list, so the delete callbacks have nothing to do.
     */
    @Override
    public void onSuccessDelete(String user) {

    }

    @Override
    public void onErrorDelete(String message) {

    }

    @Override
    public void onSuccessList(List<FgCtTransDetail> user) {
        // transDetailSum returns a raw map keyed by total_sack, total_weight, total_priceperKg and
        // total_pay; each value is shown through toString.
        HashMap hmSumTrans = mDataManager.transDetailSum(user);

        DecimalFormat formatter = new DecimalFormat("#,###");
        // A fresh invoice number is requested on every successful load, which happens on each
        // resume.
        tv_val_1.setText(mDataManager.transInvoiceGenerate());
        et_val_2.setText(hmSumTrans.get("total_sack").toString());
        et_val_3.setText(hmSumTrans.get("total_weight").toString());
        et_val_4.setText(hmSumTrans.get("total_priceperKg").toString());
        et_val_2.setEnabled(false);
        et_val_3.setEnabled(false);
        et_val_4.setEnabled(false);

        // Building the BigDecimal from the value's text keeps its exact digits for formatting.
        BigDecimal num = new BigDecimal(hmSumTrans.get("total_pay").toString());
        // The #,### pattern groups thousands with the locale's separator and drops decimals with
        // half-even rounding; in an English locale 1234.5 shows as Rp. 1,234 and 1500000 as Rp.
        // 1,500,000.
        tv_final_price.setText("Rp. " + formatter.format(num));
        // Payment is allowed only after the totals have loaded.
        btn_save_pay.setEnabled(true);
    }

    /**
     * An empty or failed load leaves the fields and the button as they were.
     */
    @Override
    public void onEmptyList() {

    }


    @Override
    public void onErrorList(String message) {

    }
}
