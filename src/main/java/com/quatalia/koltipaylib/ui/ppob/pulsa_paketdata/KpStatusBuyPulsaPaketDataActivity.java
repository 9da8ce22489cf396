/*
 * Shows the outcome of an airtime or data-package purchase from two intent extras, a status string
 * and an optional JSON string. getStartIntent() packs them, and onCreate() fills the same views in
 * one of three ways: "success" shows a waiting-for-confirmation header with the transaction
 * fields, "timeout" shows a failed header with the JSON's message and inquiry fields, and any
 * other status puts dashes in the main fields. The close button goes to the activity class the
 * manager names, clearing the task so no purchase screen remains behind it.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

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

import org.json.JSONException;
import org.json.JSONObject;

public class KpStatusBuyPulsaPaketDataActivity extends KpBaseActivity {

    @BindView(R2.id.tvStatus)
    TextView tvStatus;

    @BindView(R2.id.imgHeader)
    ImageView imgHeader;

    @BindView(R2.id.tvServices)
    TextView tvServices;

    @BindView(R2.id.tvLayanan)
    TextView tvLayanan;

    @BindView(R2.id.tvMyntAccount)
    TextView tvMyntAccount;

    @BindView(R2.id.tvMyntName)
    TextView tvMyntName;

    @BindView(R2.id.tvCommitId)
    TextView tvCommitId;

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

    @BindView(R2.id.labelCommitId)
    TextView labelCommitId;

    KoltipayManager koltipayManager;

    /**
     * The status must be non-null, since onCreate calls equals on it; a null JsonObject adds no
     * json extra, and a non-null one is sent as its JSON text.
     */
    public static Intent getStartIntent(Context context, JsonObject jsonObject, String status) {
        Intent intent = new Intent(context, KpStatusBuyPulsaPaketDataActivity.class);
        if (jsonObject!=null)
            intent.putExtra("json", String.valueOf(jsonObject));
        intent.putExtra("status", status);
        return intent;
    }

    @OnClick(R2.id.btnClose)
    public void closePage(){
        // The destination comes from the manager rather than the back stack; NEW_TASK with
        // CLEAR_TASK makes it the only activity in a new task.
        Intent intent = new Intent(this, koltipayManager.getClassActivityToBack());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_status_buy_pulsa_paket_data);
        ButterKnife.bind(this);

        // koltipayManager must be set here before closePage() or the currency texts below can use
        // it.
        koltipayManager = KoltiPayApp.getComponent().dataManager();

        // Display options are set but the bar is then hidden, so this screen shows no action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.hide();
        }

        String status = getIntent().getStringExtra("status");
        String jsonObject = getIntent().getStringExtra("json");
        if (status.equals("success")){
            tvStatus.setText(R.string.waiting_confirmation);
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_warning_transaction));

            if (jsonObject != null){
                // Each getString throws JSONException when its key is missing, which skips the
                // remaining fields; those already set keep their new text and the rest keep the
                // layout's text.
                try {
                    JSONObject object = new JSONObject(String.valueOf(jsonObject));
                    // The amount is shown as received, without reformatting, e.g. "11500" appears
                    // as the currency, a space and 11500.
                    tvTotalAmount.setText(koltipayManager.getKpCurrency()+" "+object.getString("amount"));
                    tvTransaction.setText(object.getString("transaction_id"));

                    String cDate = object.getString("created");
                    dateTime.setText(cDate);
                    tvPhoneNumber.setText(object.getString("customer_number"));
                    tvLayanan.setText(object.getString("label"));
                    tvMyntAccount.setText(object.getString("account_number_destination"));
                    tvMyntName.setText(object.getString("account_name_destination"));
                    tvCommitId.setText(object.getString("commit_id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else if (status.equals("timeout")){
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_failed));
            if (jsonObject != null){
                try {
                    JSONObject object = new JSONObject(String.valueOf(jsonObject));
                    // The status line takes the JSON's message, so with no json extra it keeps the
                    // layout's text.
                    tvStatus.setText(object.getString("message"));
                    tvTotalAmount.setText(koltipayManager.getKpCurrency()+" "+object.getString("amount"));
                    tvTransaction.setText(object.getString("order_id"));

                    String cDate = object.getString("inquired_at");
                    dateTime.setText(cDate);
                    tvPhoneNumber.setText(object.getString("customer_number"));
                    tvMyntAccount.setText(object.getString("account_number_destination"));
                    tvMyntName.setText(object.getString("account_name_destination"));
                    tvCommitId.setText(object.getString("inquiry_id"));
                    tvLayanan.setText(object.getString("label"));
                    labelCommitId.setText(R.string.commit_id_or_inquiry_id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Any other status, e.g. "failed", ignores the JSON and puts dashes in the main
            // fields; the account, name and commit fields keep their layout text.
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
