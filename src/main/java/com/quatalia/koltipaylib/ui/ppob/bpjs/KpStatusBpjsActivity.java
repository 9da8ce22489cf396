/*
 * Shows the outcome of a BPJS purchase from a JSON string and a status word passed in the
 * launching intent. "success" fills a waiting-for-confirmation layout, "timeout" fills a failure
 * layout with inquiry details, and any other status shows dashes. The close button returns to the
 * activity class that KoltipayManager names.
 */
package com.quatalia.koltipaylib.ui.ppob.bpjs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class KpStatusBpjsActivity extends KpBaseActivity {

    @BindView(R2.id.tvStatus)
    TextView tvStatus;
    @BindView(R2.id.imgHeader)
    ImageView imgHeader;
    @BindView(R2.id.tvServices)
    TextView tvServices;
    @BindView(R2.id.tvServiceFee)
    TextView tvServiceFee;
    @BindView(R2.id.tvTotalAmount)
    TextView tvTotalAmount;
    @BindView(R2.id.tvTransaction)
    TextView tvTransaction;
    @BindView(R2.id.dateTime)
    TextView dateTime;
    @BindView(R2.id.tvPhoneNumber)
    TextView tvPhoneNumber;
    @BindView(R2.id.tvLayanan)
    TextView tvLayanan;
    @BindView(R2.id.tvMyntAccount)
    TextView tvMyntAccount;
    @BindView(R2.id.tvMyntName)
    TextView tvMyntName;
    @BindView(R2.id.tvCommitId)
    TextView tvCommitId;
    @BindView(R2.id.labelCommitId)
    TextView labelCommitId;
    /**
     * Set in onCreate from the app component, and read by closePage.
     */
    KoltipayManager dataManager;

    /**
     * The JsonObject travels as its string form and is parsed back with org.json in onCreate. A
     * null data object leaves the "json" extra unset.
     */
    public static Intent getStartIntent(Context context,JsonObject data, String status) {
        Intent intent = new Intent(context, KpStatusBpjsActivity.class);
        if (data != null){
            intent.putExtra("json", data.toString());

        }
        intent.putExtra("status",status);
        return intent;
    }
    @OnClick(R2.id.btnClose)
    public void closePage(){
        // The target class comes from the data manager. It is not fixed here.
        Intent intent = new Intent(this, dataManager.getClassActivityToBack());
        // CLEAR_TOP removes any activities above an existing instance of the target, and NEW_TASK
        // lets the start run in a separate task if needed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_status_bpjs);
        ButterKnife.bind(this);
        // The bar is set up but then hidden, so no title is visible.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().hide();

        }
        dataManager = KoltiPayApp.getComponent().dataManager();
        String data = getIntent().getStringExtra("json");
        JSONObject jsonObject;
        String status = getIntent().getStringExtra("status");
        // In the success branch, the amounts are read as strings and turned into doubles before
        // formatting.
        if (status.equals("success")){
            tvStatus.setText(R.string.waiting_confirmation);
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_warning_transaction));
            try {
                // A missing extra becomes the text "null", which JSONObject cannot parse into an
                // object. The JSONException is caught, and every field keeps its layout default.
                jsonObject = new JSONObject(String.valueOf(data));
                // All reads share one try block, so the first missing key stops every later field
                // from being filled.
                String product_price = jsonObject.getString("product_price");
                String product_nominal = jsonObject.getString("product_nominal");
                String amount = jsonObject.getString("amount");
                String transaction_id = jsonObject.getString("transaction_id");
                String created = jsonObject.getString("created");
                String customer_number = jsonObject.getString("customer_number");
                String label = jsonObject.getString("product_label");

                String nominalServices = KpUtils.getFormatedAmount(Double.parseDouble(product_price));

                tvServices.setText(nominalServices);

                // product_nominal is shown in the service-fee field, and product_price in the
                // services field above.
                String nominalServiceFee = KpUtils.getFormatedAmount(Double.parseDouble(product_nominal));
                tvServiceFee.setText(nominalServiceFee);
                String total = KpUtils.getFormatedAmount(Double.parseDouble(amount));

                tvTotalAmount.setText(total);

                tvTransaction.setText(transaction_id);

                dateTime.setText(created);

                tvPhoneNumber.setText(customer_number);

                tvLayanan.setText(label);

                tvMyntAccount.setText(jsonObject.getString("account_number_destination"));

                tvMyntName.setText(jsonObject.getString("account_name_destination"));

                tvCommitId.setText(jsonObject.getString("commit_id"));

            } catch (JSONException e) {
                e.printStackTrace();
            }




        }else if (status.equals("timeout")){
            // The timeout branch fills nothing from data when the extra is absent. Only the header
            // image changes.
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_failed));
            if (data != null){
                try {
                    jsonObject = new JSONObject(String.valueOf(data));
                    tvStatus.setText(jsonObject.getString("message"));
                    // The amount is shown raw after "Rp ", without KpUtils formatting. Example:
                    // "150000" is displayed as "Rp 150000".
                    tvTotalAmount.setText("Rp "+jsonObject.getString("amount"));
                    tvTransaction.setText(jsonObject.getString("order_id"));
                    String inquired_at = jsonObject.getString("inquired_at");
                    dateTime.setText(inquired_at);
                    tvPhoneNumber.setText(jsonObject.getString("customer_number"));
                    tvMyntAccount.setText(jsonObject.getString("account_number_destination"));

                    tvMyntName.setText(jsonObject.getString("account_name_destination"));

                    // The inquiry id goes in the commit-id field, which is why the label is
                    // relabelled at the end of this block.
                    tvCommitId.setText(jsonObject.getString("inquiry_id"));

                    tvLayanan.setText(jsonObject.getString("label"));

                    labelCommitId.setText(R.string.commit_id_or_inquiry_id);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }else {
            // Account name, account number and commit id are not reset here, so they keep their
            // layout text.
            tvStatus.setText(R.string.transaction_failed);
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_failed));
            tvServices.setText("-");
            tvServiceFee.setText("-");
            tvTotalAmount.setText("-");
            tvTransaction.setText("-");
            dateTime.setText("-");
            tvPhoneNumber.setText("-");
            tvLayanan.setText("-");

        }

    }
}
