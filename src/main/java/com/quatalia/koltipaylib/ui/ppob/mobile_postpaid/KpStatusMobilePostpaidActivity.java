/*
 * Shows the outcome of a mobile postpaid payment from two intent extras, a status string and an
 * optional JSON text, both put there by getStartIntent. onCreate looks up every view, hides the
 * action bar, then takes one of three branches by status. "success" and "timeout" parse the JSON
 * and fill the fields, with the amounts going through showAmounts and formatAmount. Any other
 * status fills placeholders without reading the JSON. The koltipayManager set in onCreate supplies
 * both the currency prefix for amounts and the screen that closePage returns to.
 */
package com.quatalia.koltipaylib.ui.ppob.mobile_postpaid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result screen after paying a mobile postpaid bill. The status "success" (accepted, waiting for
 * confirmation), "timeout" (outcome unknown, inquiry data shown) or anything else (failed) decides
 * which fields are filled and from which keys of the first element of the commit reply.
 */
public class KpStatusMobilePostpaidActivity extends KpBaseActivity {

    private TextView tvStatus, tvServices, tvLayanan, tvMyntAccount, tvMyntName, tvCommitId, tvServiceFee,
            tvTotalAmount, tvTransaction, dateTime, tvPhoneNumber, labelCommitId;
    private ImageView imgHeader;

    /**
     * Assigned in onCreate before the status branches run; formatAmount and closePage both read
     * it, so neither may be called earlier.
     */
    private KoltipayManager koltipayManager;

    /**
     * The object travels as its text and is parsed again with org.json in onCreate. A null object
     * leaves the "json" extra absent, so a "success" or "timeout" screen then fills none of the
     * response fields.
     */
    public static Intent getStartIntent(Context context, JsonObject jsonObject, String status) {
        Intent intent = new Intent(context, KpStatusMobilePostpaidActivity.class);
        if (jsonObject != null)
            intent.putExtra("json", String.valueOf(jsonObject));
        intent.putExtra("status", status);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_status_buy_mobile_postpaid);
        // Must be set before the branches below, because showAmounts reaches formatAmount, which
        // reads it.
        koltipayManager = KoltiPayApp.getComponent().dataManager();

        tvStatus = findViewById(R.id.tvStatus);
        imgHeader = findViewById(R.id.imgHeader);
        tvServices = findViewById(R.id.tvServices);
        tvLayanan = findViewById(R.id.tvLayanan);
        tvMyntAccount = findViewById(R.id.tvMyntAccount);
        tvMyntName = findViewById(R.id.tvMyntName);
        tvCommitId = findViewById(R.id.tvCommitId);
        tvServiceFee = findViewById(R.id.tvServiceFee);
        tvTotalAmount = findViewById(R.id.tvTotalAmount);
        tvTransaction = findViewById(R.id.tvTransaction);
        dateTime = findViewById(R.id.dateTime);
        tvPhoneNumber = findViewById(R.id.tvPhoneNumber);
        labelCommitId = findViewById(R.id.labelCommitId);
        findViewById(R.id.btnClose).setOnClickListener(v -> closePage());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        String status = getIntent().getStringExtra("status");
        String json = getIntent().getStringExtra("json");
        // Accepted but not yet confirmed: the header gets the warning icon, and the fields come
        // from transaction_id, created and commit_id.
        if ("success".equals(status)) {
            tvStatus.setText(R.string.waiting_confirmation);
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_warning_transaction));
            // Without JSON the amounts and ids keep whatever text the layout gives them.
            if (json != null) {
                // Only new JSONObject can throw here, on malformed text, and then every field
                // stays unfilled. The optString reads fall back to "-" when a key is absent.
                try {
                    JSONObject object = new JSONObject(json);
                    showAmounts(object);
                    tvTransaction.setText(object.optString("transaction_id", "-"));
                    dateTime.setText(object.optString("created", "-"));
                    tvPhoneNumber.setText(object.optString("customer_number", "-"));
                    tvLayanan.setText(object.optString("label", "-"));
                    tvMyntAccount.setText(object.optString("account_number_destination", "-"));
                    tvMyntName.setText(object.optString("account_name_destination", "-"));
                    tvCommitId.setText(object.optString("commit_id", "-"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if ("timeout".equals(status)) {
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_failed));
            if (json != null) {
                try {
                    JSONObject object = new JSONObject(json);
                    tvStatus.setText(object.optString("message", getString(R.string.transaction_failed)));
                    showAmounts(object);
                    tvTransaction.setText(object.optString("order_id", "-"));
                    dateTime.setText(object.optString("inquired_at", "-"));
                    tvPhoneNumber.setText(object.optString("customer_number", "-"));
                    tvLayanan.setText(object.optString("label", "-"));
                    tvMyntAccount.setText(object.optString("account_number_destination", "-"));
                    tvMyntName.setText(object.optString("account_name_destination", "-"));
                    tvCommitId.setText(object.optString("inquiry_id", "-"));
                    labelCommitId.setText(R.string.commit_id_or_inquiry_id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Failure ignores any JSON. It sets dashes, but tvMyntAccount, tvMyntName and
            // tvCommitId keep their layout text.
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

    /**
     * Bill, fee and total, each formatted with the currency; a missing or non-numeric value
     * shows "-".
     */
    private void showAmounts(JSONObject object) {
        // The empty-string defaults are not numbers, so a missing key ends in the
        // NumberFormatException branch of formatAmount and shows "-".
        tvServices.setText(formatAmount(object.optString("product_price", "")));
        tvServiceFee.setText(formatAmount(object.optString("fee", "")));
        tvTotalAmount.setText(formatAmount(object.optString("amount", "")));
    }

    private String formatAmount(String value) {
        try {
            // Example: "150000" parses to 150000.0, and the result is the currency, a space, then
            // whatever getFormatedAmount makes of that number. "" or "abc" throws
            // NumberFormatException and returns "-".
            return koltipayManager.getKpCurrency() + " " + KpUtils.getFormatedAmount(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            return "-";
        }
    }

    /**
     * Back to the host screen the manager names, clearing the task so Back cannot return here.
     */
    private void closePage() {
        Intent intent = new Intent(this, koltipayManager.getClassActivityToBack());
        // There is no finish() call; the clear-task flag removes this screen and everything under
        // it from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
