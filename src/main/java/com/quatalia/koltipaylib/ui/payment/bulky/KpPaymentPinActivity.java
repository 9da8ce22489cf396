/*
 * Collects the PIN for one bulk payment, identified by the "uidBulky" intent extra. When the PIN
 * view holds six or more characters, it stores the PIN and member token on that local payment row
 * and asks the presenter to submit the payment. The presenter answers through the
 * KpPaymentBulkyMvpView callbacks. On success, the response's instructions, header and details are
 * written to the local tables and the success screen opens; on failure, an info dialog shows the
 * message. The presenter is attached in onCreate after injection and detached in onDestroy.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentBulky;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentInstruction;
import com.quatalia.koltipaylib.ui.pin.KpPinKoltipayAdapter;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.pin.KpPinView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Screen half of the bulky-payment MVP pair; of all the view callbacks, only submit, its error and
 * the bank-account results do any work here.
 */
public class KpPaymentPinActivity extends KpBaseActivity implements KpPaymentBulkyMvpView {

    @BindView(R2.id.koltipaypin)
    KpPinView pinView;

    @BindView(R2.id.rvkeyboard)
    RecyclerView recyclerView;

    /**
     * Taken from the application component rather than injected; it holds the PIN and supplies the
     * member token used in the row update.
     */
    private KoltipayManager mDataManager;

    KpPinKoltipayAdapter keyboardAdapter;
    ArrayList<String> pinDigits = new ArrayList<>();
    private Intent mIntent;
    /**
     * Read once in onCreate and reused as the row key in the UPDATE, as uidParent when replacing
     * instructions, and as the id passed to the presenter and the success screen; if the extra is
     * absent it is null and String.valueOf turns it into the text null.
     */
    private String uidBulky;

    @Inject
    KpPaymentBulkyPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before attachView, because the presenter field is only assigned by injection
        // and would still be null here otherwise.
        activityComponent().inject(this);

        setContentView(R.layout.activity_kp_payment_pin);

        presenter.attachView(this);
        // Binding has to happen after setContentView and before pinView is used below, since both
        // bound fields are null until then.
        ButterKnife.bind(this);
        setupToolbarTitle("Security");

        mDataManager = KoltiPayApp.getComponent().dataManager();
        uidBulky = getIntent().getStringExtra("uidBulky");

        pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submission fires on every text change while the PIN is at least six characters
                // long; for example, typing the sixth digit of 123456 brings the length to 6 and
                // calls checkPinAction.
                if (pinView.getText().toString().length() > 0) {
                    if (pinView.getText().toString().length() >= 6) {
                        checkPinAction();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Ends the view link made by attachView in onCreate before the activity itself is torn
        // down.
        presenter.detachView();
        super.onDestroy();
    }

    private void checkPinAction() {
        // The dialog stays up until one of the presenter callbacks below hides it.
        KpDialogFactory.showProgressDialog(KpPaymentPinActivity.this, getResources().getString(R.string.kp_dialog_load_kirim));
        mDataManager.setKpPin(pinView.getText().toString());
        // single quotes are doubled so the values cannot break out of the SQL literals
        String query = " update ktv_lib_payment_bulky set PIN = '"+(pinView.getText()!=null?pinView.getText().toString().replace("'", "''"):"")+"', EmoneyToken = '"+String.valueOf(mDataManager.getKoltipayToken("token_Member")).replace("'", "''") +"' where uid = '"+String.valueOf(uidBulky).replace("'", "''")+"';";
        // A failed update is only printed; the submit below still runs with whatever the row held
        // before.
        try {
            KpDbHelper.getInstance().execMultiSql(query);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The outcome arrives later through showSuccessSubmitApiPaymentBulky or
        // showErrorSubmitApiPaymentBulky.
        presenter.submitApiPayment(uidBulky);
    }

    /**
     * The intent carries no extras; callers must add "uidBulky" themselves, or the row key read in
     * onCreate is null.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, KpPaymentPinActivity.class);
    }

    private void setKeyboardonScreen() {
        final String[] keys = {"1", "2", "3", "4", "5", "6", "7",
                "8", "9", " ", "0", "x"};

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        keyboardAdapter = new KpPinKoltipayAdapter(this, keys);
        recyclerView.setAdapter(keyboardAdapter);
        keyboardAdapter.hideClose(true, keys);
        keyboardAdapter.setClickListener(new KpPinKoltipayAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int lenPin = pinDigits.size();
                if (keys[position].equalsIgnoreCase("x")) {
                    try {
                        if (pinDigits.size() > 0) {
                            pinDigits.remove(pinDigits.size() - 1);
                            if (lenPin == 1) {
                                keyboardAdapter.hideClose(true, keys);
                                pinView.getText().clear();
                            } else {
                                // remove the last character, at the index of the digit just dropped
                                pinView.getText().delete(pinDigits.size(), pinDigits.size() + 1);
                            }
                        } else {
                            pinView.getText().clear();
                            keyboardAdapter.hideClose(true, keys);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        pinDigits.add((keys[position]).toString());
                        String pin = "";
                        if (!pinView.getText().toString().isEmpty()) pin = pinView.getText().toString();
                        if(!pinDigits.isEmpty()) {
                            String editPin = pin + (keys[position]).toString();
                            pinView.setText(editPin);
                            if (pinView.getText().length() == 6) {
                                checkPinAction();
                            }
                            keyboardAdapter.hideClose(false, keys);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow is routed to the same path as the back key.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showEmptyPaymentList() {

    }

    /**
     * The bank-account results only close the progress dialog on this screen.
     */
    @Override
    public void showSuccessBankAccount(JsonObject result) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showErrorBankAccount(String message) {
        KpDialogFactory.hideProgressDialog();
    }

    /**
     * Mirrors the submit response into the local tables in three independent steps, each with its
     * own catch, and then always moves to the success screen.
     */
    @Override
    public void showSuccessSubmitApiPaymentBulky(JsonObject result) {
        KpDialogFactory.hideProgressDialog();
        StringBuilder sb = new StringBuilder();
        try {
            if(result.isJsonObject()){
                try {
                    // If the response has no PaymentInstruction array, this is null and arr.size()
                    // throws; the inner catch then skips only the instruction step, and the header
                    // and details are still applied.
                    JsonArray arr = result.getAsJsonArray("PaymentInstruction");
                    // A missing uid or PaymentMethodName becomes an empty string rather than null
                    // before being handed to the insert.
                    String uid_p = result.get("uid")!=null ? new Gson().fromJson(result.get("uid"), String.class) : "";
                    String PaymentMethodName_p = result.get("PaymentMethodName")!=null ? new Gson().fromJson(result.get("PaymentMethodName"), String.class) : "";
                    if(arr.size() > 0){
                        // Old instructions for this payment are deleted before the new ones are
                        // inserted, so a repeated submit does not stack rows; an empty array
                        // leaves the previous instructions untouched.
                        KpDbHelper.getInstance().execMultiSql("DELETE FROM ktv_lib_payment_instruction WHERE uidParent = '"+String.valueOf(uidBulky).replace("'", "''")+"';");
                        KpEPaymentInstruction.insertTableDataArray(arr, uid_p, PaymentMethodName_p);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // The returned SQL text is collected rather than run at once, so the header and
                // detail updates go to the database together in the single execMultiSql call
                // below.
                sb.append(KpEPaymentBulky.updateTableData(result));

                try {
                    // Details are written only for a non-empty array; a PaymentDetail that is not
                    // an array throws, and only this step is skipped.
                    if(result.get("PaymentDetail") != null && result.get("PaymentDetail").getAsJsonArray().size() > 0){
                        sb.append(KpEPayment.updateTableData(result.get("PaymentDetail").getAsJsonArray(), uidBulky));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // With no collected statements, the database is not called at all.
            if(sb.length() > 0){
                KpDbHelper.getInstance().execMultiSql(sb.toString());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        KpDialogFactory.hideProgressDialog();
        try {
            String PaymentMethodID_p = result.get("PaymentMethodID")!=null ? result.get("PaymentMethodID").getAsString() : "";
            String PaymentStatusID_p = result.get("PaymentStatusID")!=null ? result.get("PaymentStatusID").getAsString() : "";
            if(PaymentStatusID_p.equalsIgnoreCase("1")){
                mIntent = KpPaymentSuccessActivity.getStartIntent(KpPaymentPinActivity.this);
                mIntent.putExtra("uidBulky", uidBulky);
                mIntent.putExtra("action", "cash");
                mIntent.putExtra("isBulky", true);
                // NEW_TASK with CLEAR_TOP, followed by finish(), keeps the PIN screen from being
                // returned to with back.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent);
                finish();
            }else{
                mIntent = KpPaymentSuccessActivity.getStartIntent(KpPaymentPinActivity.this);
                mIntent.putExtra("uidBulky", uidBulky);
                mIntent.putExtra("action", "cash");
                mIntent.putExtra("isBulky", true);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent);
                finish();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void showErrorSubmitApiPaymentBulky(String message) {
        KpDialogFactory.hideProgressDialog();
        // A null message falls back to "failed"; the activity stays open after the dialog.
        KpDialogFactory.createInfoSimpleDialog(KpPaymentPinActivity.this, getResources().getString(R.string.error_connection_title), message == null ? "failed" : message, null).show();
    }

    /**
     * Cancel, status and service-charge results, and the list and submit callbacks below, need no
     * handling on this screen.
     */
    @Override
    public void showSuccessCancelApiPaymentBulky(JsonObject result) {

    }

    @Override
    public void showErrorCancelApiPaymentBulky(String message) {

    }

    @Override
    public void showSuccessCheckStatusApiPaymentBulky(JsonObject result) {

    }

    @Override
    public void showErrorCheckStatusApiPaymentBulky(String message) {

    }

    @Override
    public void showSuccessCheckServiceChargeApiPaymentBulky(JsonObject result) {

    }

    @Override
    public void showErrorCheckServiceChargeApiPaymentBulky(String message) {

    }

    @Override
    public void showConnectionError(String message, int code) {

    }

    @Override
    public void showErrorPaymentList(String message) {

    }

    @Override
    public void showSuccessPaymentList(List<KpEPayment> listPayments) {

    }

    @Override
    public void showPurchaseSumTotalPaid(HashMap hashMap) {

    }

    @Override
    public void showErrorPaymentSubmit(String message) {

    }

    @Override
    public void showSuccessPaymentSubmit(List<KpEPaymentBulky> listBulky) {

    }

    @Override
    public void showSuccessBindPaymentBulky(KpEPaymentBulky KpEPaymentBulky) {

    }
}
