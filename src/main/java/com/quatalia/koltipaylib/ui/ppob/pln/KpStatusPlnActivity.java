/*
 * Shows the result screen for an electricity purchase. getStartIntent packs a JSON string, a token
 * flag and a status into the intent. onCreate reads them and fills the views along one of three
 * paths: "success", "timeout" or any other status, which is treated as failure. The success and
 * timeout paths read different JSON keys, and the token flag picks which rows are shown. A
 * presenter attached in onCreate and detached in onDestroy may call successGetTokenPln, which
 * fills the same views again from a token response. The close button returns to an activity class
 * supplied by the manager.
 */
package com.quatalia.koltipaylib.ui.ppob.pln;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobPlnPrepaidModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpUtils;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class KpStatusPlnActivity extends KpBaseActivity implements KpBuyPlnMvpView {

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
    @BindView(R2.id.lyToken)
    LinearLayout lyToken;
    @BindView(R2.id.tvToken)
    TextView tvToken;
    @BindView(R2.id.lyHargaLayanan)
    LinearLayout lyHargaLayanan;
    @BindView(R2.id.lyBiayaAdmin)
    LinearLayout lyBiayaAdmin;
    @BindView(R2.id.tvMyntAccount)
    TextView tvMyntAccount;
    @BindView(R2.id.tvMyntName)
    TextView tvMyntName;
    @BindView(R2.id.tvCommitId)
    TextView tvCommitId;
    @BindView(R2.id.labelCommitId)
    TextView labelCommitId;

    @Inject
    KpBuyPlnPresenter presenter;

    KoltipayManager koltipayManager;


    /**
     * A null json leaves no "json" extra, so onCreate reads null. In the success path that becomes
     * the text "null", which fails to parse as an object; the exception is caught and the fields
     * keep their layout text.
     */
    public static Intent getStartIntent(Context context, JsonObject json, boolean isToken, String statusTransaction){
        Intent intent = new Intent(context, KpStatusPlnActivity.class);
        if (json != null){
            intent.putExtra("json", json.toString());
        }
        intent.putExtra("isToken", isToken);
        // onCreate calls equals on this value, so the caller must pass a non-null status.
        intent.putExtra("status", statusTransaction);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because presenter is only set by this call.
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_status_buy_pln);
        // Binding runs after setContentView so that the annotated views already exist in the
        // window.
        ButterKnife.bind(this);
        presenter.attachView(this);
        // closePage depends on this manager to pick the activity to return to.
        koltipayManager = KoltiPayApp.getComponent().dataManager();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            // The action bar gets its options set but is then hidden, so this screen has no
            // visible toolbar.
            getSupportActionBar().hide();
        }

        String json = getIntent().getStringExtra("json");
        String statusTransaction = getIntent().getStringExtra("status");
        final boolean isToken = getIntent().getBooleanExtra("isToken", false);

        // The comparison is exact and case-sensitive; "Success" would fall through to the failure
        // path.
        if (statusTransaction.equals("success")){
            //success
            tvStatus.setText(R.string.waiting_confirmation);
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_warning_transaction));

            // Starts as an empty object so the later blocks always have a non-null object. If
            // parsing fails, their first getString throws and the whole block is skipped.
            JSONObject jsonData = new JSONObject();
            try {
                jsonData = new JSONObject(json+"");
                tvMyntAccount.setText(jsonData.getString("account_number_destination"));
                tvMyntName.setText(jsonData.getString("account_name_destination"));
                tvCommitId.setText(jsonData.getString("commit_id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Token purchases hide the price and admin fee rows. price goes to the service line
            // and "amount" to the total, and tvServiceFee is left unset.
            if (isToken){
                lyHargaLayanan.setVisibility(View.GONE);
                lyBiayaAdmin.setVisibility(View.GONE);
                try {
                    String price = jsonData.getString("price");
                    String fee = jsonData.getString("amount");
                    String orderId = jsonData.getString("transaction_id");
                    String datetime = jsonData.getString("created");
                    String phonenumber = jsonData.getString("customer_number");
                    String label = jsonData.getString("product_label");

                    // Adding 0 leaves the value unchanged. Double.parseDouble throws
                    // NumberFormatException for non-numeric text, and only JSONException is caught
                    // here.
                    String hasilprice = KpUtils.getFormatedAmount(Double.parseDouble(price)+0);
                    tvServices.setText(hasilprice);

                    String hasilAdminFee = KpUtils.getFormatedAmount(Double.parseDouble(fee)+0);
                    tvTotalAmount.setText(hasilAdminFee);

                    tvTransaction.setText(orderId);
                    dateTime.setText(datetime);
                    tvPhoneNumber.setText(phonenumber);
                    tvLayanan.setText(label);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else{
                lyHargaLayanan.setVisibility(View.VISIBLE);
                lyBiayaAdmin.setVisibility(View.VISIBLE);
                try {
                    String price = jsonData.getString("price");
                    String fee = jsonData.getString("fee");
                    String totalPrice = jsonData.getString("total_amount");
                    String orderId = jsonData.getString("transaction_id");
                    String datetime = jsonData.getString("created");
                    String phonenumber = jsonData.getString("customer_number");
                    String label = jsonData.getString("product_label");

                    // The service price is derived as total minus fee. For example, total_amount
                    // "52500" and fee "2500" give 50000, which KpUtils.getFormatedAmount formats.
                    String hasilprice = KpUtils.getFormatedAmount(Double.parseDouble(totalPrice) - Double.parseDouble(fee));
                    tvServices.setText(hasilprice);

                    String hasilAdminFee = KpUtils.getFormatedAmount(Double.parseDouble(fee)+0);
                    tvServiceFee.setText(hasilAdminFee);

                    String hasilTotalPrice = KpUtils.getFormatedAmount(Double.parseDouble(totalPrice) + 0);
                    tvTotalAmount.setText(hasilTotalPrice);

                    tvTransaction.setText(orderId);
                    dateTime.setText(datetime);
                    tvPhoneNumber.setText(phonenumber);
                    tvLayanan.setText(label);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else if (statusTransaction.equals("timeout")){

            imgHeader.setBackground(getResources().getDrawable((R.drawable.ic_failed)));

            if (isToken){
                lyHargaLayanan.setVisibility(View.GONE);
                lyBiayaAdmin.setVisibility(View.GONE);

                imgHeader.setBackground(getResources().getDrawable((R.drawable.ic_failed)));

                // With no json only the icon and row visibility change, and the texts keep their
                // layout values.
                if (json != null){
                    JSONObject jsonData = null;
                    try {
                        jsonData = new JSONObject(json+"");
                        tvStatus.setText(jsonData.getString("message"));
                        tvTotalAmount.setText("Rp "+jsonData.getString("amount"));
                        tvTransaction.setText(jsonData.getString("order_id"));

                        String datetime = jsonData.getString("inquired_at");
                        dateTime.setText(datetime);
                        tvPhoneNumber.setText(jsonData.getString("customer_number"));
                        tvMyntAccount.setText(jsonData.getString("account_number_destination"));
                        tvMyntName.setText(jsonData.getString("account_name_destination"));
                        tvCommitId.setText(jsonData.getString("inquiry_id"));
                        tvLayanan.setText(jsonData.getString("label"));
                        // The label changes because the field beside it now holds inquiry_id
                        // rather than commit_id.
                        labelCommitId.setText(R.string.kp_commit_id_or_inquiry_id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }else{
                // Same as the token case except that the price and admin fee rows stay visible;
                // the fee and price texts themselves are not set here.
                lyHargaLayanan.setVisibility(View.VISIBLE);
                lyBiayaAdmin.setVisibility(View.VISIBLE);

                imgHeader.setBackground(getResources().getDrawable((R.drawable.ic_failed)));

                if (json != null){
                    JSONObject jsonData = null;
                    try {
                        jsonData = new JSONObject(json+"");
                        tvStatus.setText(jsonData.getString("message"));
                        tvTotalAmount.setText("Rp "+jsonData.getString("amount"));
                        tvTransaction.setText(jsonData.getString("order_id"));

                        String datetime = jsonData.getString("inquired_at");
                        dateTime.setText(datetime);
                        tvPhoneNumber.setText(jsonData.getString("customer_number"));
                        tvMyntAccount.setText(jsonData.getString("account_number_destination"));
                        tvMyntName.setText(jsonData.getString("account_name_destination"));
                        tvCommitId.setText(jsonData.getString("inquiry_id"));
                        tvLayanan.setText(jsonData.getString("label"));
                        labelCommitId.setText(R.string.kp_commit_id_or_inquiry_id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }else{
            //failed
            tvStatus.setText(R.string.transaction_failed);
            // Any status other than "success" or "timeout" ends here, and the json extra is not
            // read.
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_failed));

            // Amounts and identifiers show a dash; the account, name and commit id fields are left
            // as laid out.
            tvServices.setText("-");
            tvServiceFee.setText("-");
            tvTotalAmount.setText("-");
            tvTransaction.setText("-");
            dateTime.setText("-");
            tvPhoneNumber.setText("-");
            tvLayanan.setText("-");

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into this activity after it is
        // destroyed.
        presenter.detachView();
    }

    @OnClick(R2.id.btnClose)
    public void closePage(){
        // koltipayManager is set in onCreate. With CLEAR_TOP, if the target activity is already in
        // the task, the activities above it are finished instead of a new copy being stacked.
        Intent goToMainAct = new Intent(this, koltipayManager.getClassActivityToBack());
        goToMainAct.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(goToMainAct);
    }

    @Override
    public void showConnectionError(String transactionId, int errorCode) {
        // Any progress dialog is closed before the error dialog is shown.
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(KpStatusPlnActivity.this,
                getResources().getString(R.string.error_connection_title),
                getResources().getString(R.string.error_connection_desc), null).show();
    }

    @Override
    public void successGetTokenPln(JsonObject jsonObject) {
        KpDialogFactory.hideProgressDialog();

        // Only the first element of "data" is used. An empty array makes get(0) throw
        // IndexOutOfBoundsException, which the JSONException catch below does not handle.
        JsonArray jsonArrayData = jsonObject.getAsJsonArray("data");

        lyToken.setVisibility(View.VISIBLE);
        try {
            // Converts the Gson object to org.json through its string form, so the same getString
            // calls as in onCreate can be used.
            JSONObject jsonData = new JSONObject(jsonArrayData.get(0).getAsJsonObject()+"");
            String price = jsonData.getString("product_price");
            String fee = jsonData.getString("admin_charge");
            // The total reads product_price, the same key as the service line, and adds
            // admin_charge to it.
            String totalPrice = jsonData.getString("product_price");
            String token = jsonData.getString("token");
            String orderId = jsonData.getString("transaction_id");
            String datetime = jsonData.getString("created");
            String meternumber = jsonData.getString("meter_number");
            String label = jsonData.getString("data_produk");

            String hasilprice = KpUtils.getFormatedAmount(Double.parseDouble(price)+0);
            tvServices.setText(hasilprice);

            String hasilAdminFee = KpUtils.getFormatedAmount(Double.parseDouble(fee)+0);
            tvServiceFee.setText(hasilAdminFee);

            // For example, product_price "20000" and admin_charge "2500" give a total of 22500.
            String hasilTotalPrice = KpUtils.getFormatedAmount(Double.parseDouble(totalPrice) + Double.parseDouble(fee));
            tvTotalAmount.setText(hasilTotalPrice);

            tvTransaction.setText(orderId);
            dateTime.setText(datetime);
            // The meter number goes into the field that onCreate uses for the customer number.
            tvPhoneNumber.setText(meternumber);
            tvLayanan.setText(label);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty callbacks mean this screen ignores these presenter events.
     */
    @Override
    public void failedMessageToMain(String message) {

    }

    @Override
    public void failedWithResponseCode(String message, String transactionId) {

    }

    @Override
    public void invalidPin(String message) {

    }

    @Override
    public void successBuyPlnPrepaid(JsonObject jsonObject, String message) {

    }

    @Override
    public void showIsMemberLoginSuccess(MemberModel memberModel) {

    }

    @Override
    public void refreshPageAfterIdle(boolean isToGetToken) {}

    @Override
    public void successSubmit(JSONObject transaction) {

    }

    @Override
    public void successInquiryPostPaid(JsonObject jsonObject) {

    }

    @Override
    public void successInquiry(JsonObject jsonObject) {

    }

    @Override
    public void successListData(List<PpobPlnPrepaidModel.Data.ProductList> productLists) {

    }

    @Override
    public void failedData(String message) {
        // Unlike showConnectionError, this dialog shows the presenter's own message under the
        // connection error title.
        KpDialogFactory.hideProgressDialog();

        KpDialogFactory.createInfoSimpleDialog(this,
                getResources().getString(R.string.error_connection_title),
                message, null).show();
    }

    @Override
    public void ppobTimeout(String timeout) {

    }

    @Override
    public void successBuyPlnPostPaid(JsonObject jsonObject, String transactionId) {

    }
}
