/*
 * Screen that inflates the delivery detail layout, binds its rows, buttons and purchase and
 * information sections with ButterKnife, and obtains the application-wide DataManager. onCreate
 * must run in a fixed order: set the content view, then bind, then read the data manager. The
 * remaining state fields (dates, batch ids, codes, purchase total, subtitle) start at empty-string
 * or zero defaults.
 */
package com.quatalia.farmxtension.ui.delivery;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.palmoiltraceabilityx.R;

import java.util.Calendar;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public class DeliveryDetailActivity extends BaseActivity {
    /**
     * Holds the binding made in onCreate. Its unbind() sets every bound view field back to null,
     * and a second unbind() throws IllegalStateException.
     */
    private Unbinder mUnbinder;
    private DataManager mDataManager;
    private Dialog dialog;
    private Intent mIntent;
    private int coffeeTypeValue = 0;
    private int deliveryStatusId = 0;
    /**
     * Created once, when the activity object is constructed, so it holds the date and time of that
     * moment in the default time zone and locale.
     */
    final Calendar calendar = Calendar.getInstance();

    /**
     * The five ll_field/tv_lbl/tv_val groups are repeated rows, each with a container, a label and
     * a value. The value views are FontTextView from the imported org.hisp.dhis views package
     * rather than plain TextView.
     */
    @BindView(R.id.ll_field_1)
    LinearLayout ll_field_1;
    @BindView(R.id.tv_lbl_1)
    TextView tv_lbl_1;
    @BindView(R.id.tv_val_1)
    FontTextView tv_val_1;
    @BindView(R.id.ll_field_2)
    LinearLayout ll_field_2;
    @BindView(R.id.tv_lbl_2)
    TextView tv_lbl_2;
    @BindView(R.id.tv_val_2)
    FontTextView tv_val_2;
    @BindView(R.id.ll_field_3)
    LinearLayout ll_field_3;
    @BindView(R.id.tv_lbl_3)
    TextView tv_lbl_3;
    @BindView(R.id.tv_val_3)
    FontTextView tv_val_3;
    @BindView(R.id.ll_field_4)
    LinearLayout ll_field_4;
    @BindView(R.id.tv_lbl_4)
    TextView tv_lbl_4;
    @BindView(R.id.tv_val_4)
    FontTextView tv_val_4;
    @BindView(R.id.ll_field_5)
    LinearLayout ll_field_5;
    @BindView(R.id.tv_lbl_5)
    TextView tv_lbl_5;
    @BindView(R.id.tv_val_5)
    FontTextView tv_val_5;
    /**
     * This id and several others come from com.quatalia.farmxtension.R, the rest from the imported
     * R. Both must resolve to views in the inflated layout.
     */
    @BindView(com.quatalia.farmxtension.R.id.ll_field_6)
    LinearLayout ll_field_6;
    @BindView(R.id.btn_add_delivery)
    Button btn_add_delivery;
    @BindView(R.id.btn_add_purchase)
    Button btn_add_purchase;
    /**
     * Purchase section: a container plus gross, net, pack type, pack weight, ship weight and
     * total-purchase text views.
     */
    @BindView(R.id.ll_content_purchase)
    LinearLayout ll_content_purchase;
    @BindView(com.quatalia.farmxtension.R.id.tv_gross)
    TextView tv_gross;
    @BindView(com.quatalia.farmxtension.R.id.tv_net)
    TextView tv_net;
    @BindView(com.quatalia.farmxtension.R.id.tv_pack_type)
    TextView tv_pack_type;
    @BindView(com.quatalia.farmxtension.R.id.tv_pack_weight)
    TextView tv_pack_weight;
    @BindView(com.quatalia.farmxtension.R.id.tv_ship_weight)
    TextView tv_ship_weight;
    @BindView(R.id.tv_tot_purchase)
    TextView tv_tot_purchase;
    /**
     * Information section: bean type, objectives, date, estimate time, PO number, driver name and
     * phone, licence number and transport type, with the delivery card and submit button after it.
     */
    @BindView(com.quatalia.farmxtension.R.id.ll_content_information)
    LinearLayout ll_content_information;
    @BindView(com.quatalia.farmxtension.R.id.tv_bean_type)
    TextView tv_bean_type;
    @BindView(com.quatalia.farmxtension.R.id.tv_objectives)
    TextView tv_objectives;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_estimate_time)
    TextView tv_estimate_time;
    @BindView(com.quatalia.farmxtension.R.id.tv_po_number)
    TextView tv_po_number;
    @BindView(R.id.tv_driver_name)
    TextView tv_driver_name;
    @BindView(com.quatalia.farmxtension.R.id.tv_driver_phone)
    TextView tv_driver_phone;
    @BindView(R.id.tv_license_nopol)
    TextView tv_license_nopol;
    @BindView(R.id.tv_transport_type)
    TextView tv_transport_type;
    @BindView(R.id.cv_delivery_info)
    CardView cv_delivery_info;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * These strings start empty rather than null, so string calls on them need no null check
     * before they are assigned.
     */
    private String dateCreate = "";
    private String uidBatch = "";
    private String uidOld = "";
    private int totPurchase = 0;
    private String subTitle;

    /**
     * Builds an explicit Intent that targets this activity and carries no extras.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, DeliveryDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because binding searches this window's
        // decor view. If binding came first, the first required view would be missing and an
        // IllegalStateException would be thrown.
        setContentView(com.quatalia.farmxtension.R.layout.activity_delivery_detail);
        mUnbinder = ButterKnife.bind(this);

        // The DataManager comes from the application's component through a direct lookup, not
        // through field injection.
        mDataManager = BoilerplateApplication.get(this).getComponent().dataManager();
    }


}
