/*
 * Runs the first step of a PLN purchase, with a radio group switching between the token form and
 * the bill form. onCreate binds the views, attaches the presenter and asks for the prepaid product
 * list. The presenter answers through the view callbacks: successListData fills products, and
 * showProducts turns that list into a fresh adapter. Tapping a product stores its id, price and
 * fee in fields and starts the prepaid inquiry; successInquiry later reads those fields.
 * checkMeter starts the postpaid inquiry, answered in successInquiryPostPaid. A progress dialog
 * opens before each request and is hidden in the list, inquiry and error callbacks.
 */
package com.quatalia.koltipaylib.ui.ppob.pln;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobPlnPrepaidModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.ppob.KpMenuPpobActivity;
import com.quatalia.koltipaylib.util.JsonUtil;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * First electricity (PLN) step. "Token" buys a prepaid token: the meter number is typed, a product
 * is picked from the list and its inquiry opens the prepaid confirmation. "Tagihan" pays a postpaid
 * bill: the customer number is checked with the postpaid inquiry, which opens the postpaid
 * confirmation. Both continue only on response code "00".
 */
public class KpBuyPlnActivity extends KpBaseActivity implements KpBuyPlnMvpView {

    /** Product type of the prepaid token list. */
    private static final String TYPE_PLN_PREPAID = "electricity";

    /**
     * Filled by activityComponent().inject(this) in onCreate, which must run before attachView and
     * the list request use it.
     */
    @Inject
    KpBuyPlnPresenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lyNumberTokenPln)
    TextInputLayout lyNumberTokenPln;
    @BindView(R.id.lyNumberTagihanPln)
    TextInputLayout lyNumberTagihanPln;
    @BindView(R.id.edNumberTokenPln)
    TextInputEditText edNumberTokenPln;
    @BindView(R.id.edNumberTagihanPln)
    TextInputEditText edNumberTagihanPln;
    @BindView(R.id.checkMeter)
    TextView checkMeter;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rbToken)
    RadioButton rbToken;
    @BindView(R.id.rbTagihan)
    RadioButton rbTagihan;
    @BindView(R.id.tvPilihNominal)
    TextView tvPilihNominal;

    private Unbinder mUnbinder;
    /**
     * Kept so that showProducts can rebuild the adapter on every keystroke without a new request;
     * successListData replaces its contents.
     */
    private final List<PpobPlnPrepaidModel.Data.ProductList> products = new ArrayList<>();
    /**
     * Set from the tapped card just before the prepaid inquiry and read when its reply arrives. A
     * second tap before the reply overwrites them, so the confirmation gets the values stored at
     * that moment.
     */
    private String selectedProductId, selectedPrice, selectedFee;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_buy_pln);
        // Must follow setContentView so that the bound ids exist; the Unbinder is kept for
        // onDestroy.
        mUnbinder = ButterKnife.bind(this);
        presenter.attachView(this);
        setupToolbarTitle("PLN");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The listener is set before setChecked, so that the first check also toggles the forms.
        // The explicit showMode(true) covers the case where rbToken was already checked and no
        // change event fires.
        rg.setOnCheckedChangeListener((group, checkedId) -> showMode(checkedId == R.id.rbToken));
        rbToken.setChecked(true);
        showMode(true);

        KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_ambil));
        // Sent once per creation. Until successListData arrives, products is empty, and any
        // rebuild from typing shows no cards.
        presenter.getListProductPlnPrepaid(TYPE_PLN_PREPAID);
    }

    /**
     * true shows the meter field, the nominal label and the product list, and hides the
     * customer-number field and the check button; false does the reverse.
     */
    private void showMode(boolean token) {
        int tokenViews = token ? View.VISIBLE : View.GONE;
        int billViews = token ? View.GONE : View.VISIBLE;
        lyNumberTokenPln.setVisibility(tokenViews);
        tvPilihNominal.setVisibility(tokenViews);
        recyclerView.setVisibility(tokenViews);
        lyNumberTagihanPln.setVisibility(billViews);
        checkMeter.setVisibility(billViews);
    }

    /**
     * The product cards hand over the meter number they were built with, so the list is rebuilt
     * with every change of the typed number.
     */
    @OnTextChanged(value = R.id.edNumberTokenPln, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void textChangeNumberTagihanPln() {
        // Every change builds a new adapter, so each card holds the current meter number.
        showProducts();
    }

    private void showProducts() {
        // Trimmed, so " 123 " becomes "123"; a blank or null field gives "", which the click
        // handler rejects.
        String meterNumber = edNumberTokenPln.getText() != null ? edNumberTokenPln.getText().toString().trim() : "";
        KpBuyPlnAdapter adapter = new KpBuyPlnAdapter(this, products, meterNumber);
        // The meter passed here is the one the adapter was built with. When it is empty, the error
        // goes on the token field and no request or dialog starts.
        adapter.setClickListener((meter, productId, price, fee) -> {
            if (TextUtils.isEmpty(meter)) {
                edNumberTokenPln.setError(getString(R.string.kp_valid_meter_number));
                return;
            }
            selectedProductId = productId;
            selectedPrice = price;
            selectedFee = fee;
            KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_ambil));
            presenter.getPpobPlnPrepaidInquiry(meter, productId);
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Checks the postpaid customer number with the postpaid inquiry.
     */
    @OnClick(R.id.checkMeter)
    public void checkMeter() {
        // The input is checked before the dialog opens, so blank input never leaves a progress
        // dialog waiting for a reply.
        String customerNumber = edNumberTagihanPln.getText() != null ? edNumberTagihanPln.getText().toString().trim() : "";
        if (TextUtils.isEmpty(customerNumber)) {
            edNumberTagihanPln.setError(getString(R.string.kp_valid_meter_number));
            return;
        }
        KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_ambil));
        presenter.getPpobPlnPostpaidInquiry(customerNumber);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached, then the bound views are released, then any progress dialog
        // still open for an unanswered request is dismissed.
        presenter.detachView();
        mUnbinder.unbind();
        KpDialogFactory.hideProgressDialog();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up opens the PPOB menu in a new, cleared task and also finishes this screen, so Back
        // does not return here.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = KpMenuPpobActivity.getStartIntent(this);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void successListData(List<PpobPlnPrepaidModel.Data.ProductList> infoItems) {
        KpDialogFactory.hideProgressDialog();
        // A null list empties products rather than keeping the old entries; showProducts then
        // rebuilds from the current field text.
        products.clear();
        if (infoItems != null) {
            products.addAll(infoItems);
        }
        showProducts();
    }

    @Override
    public void successInquiry(JsonObject data) {
        KpDialogFactory.hideProgressDialog();
        // On "00" the inquiry reply goes to the prepaid confirmation together with the stored
        // product id, price and fee.
        if (isSuccess(data)) {
            startActivity(KpConfirmationPaymentPlnPrepaidActivity.getStartIntent(this, data, selectedProductId,
                    selectedPrice, selectedFee));
        } else {
            showInquiryFailure(data);
        }
    }

    @Override
    public void successInquiryPostPaid(JsonObject data) {
        KpDialogFactory.hideProgressDialog();
        if (isSuccess(data)) {
            String productId = JsonUtil.getString(data, "product_id");
            // When product_id is missing or empty, the id falls back to the PLN_POSTPAID entry of
            // the manager's PPOB product map.
            if (TextUtils.isEmpty(productId)) {
                productId = KoltiPayApp.getComponent().dataManager().getKpProductPpobId().get("PLN_POSTPAID");
            }
            startActivity(KpConfirmationPaymentPlnPostpaidActivity.getStartIntent(this, data, productId));
        } else {
            showInquiryFailure(data);
        }
    }

    private boolean isSuccess(JsonObject data) {
        // true only when response_code is present, not JSON null, and equals "00". Examples: "00"
        // passes; "99", JSON null or an absent key fail.
        return data != null && data.has("response_code") && !data.get("response_code").isJsonNull()
                && data.get("response_code").getAsString().equalsIgnoreCase("00");
    }

    private void showInquiryFailure(JsonObject data) {
        // Without a usable response_code, a generic failure toast is shown; this check also keeps
        // the reads below off a null object.
        if (data == null || !data.has("response_code") || data.get("response_code").isJsonNull()) {
            Toast.makeText(this, getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
            return;
        }
        String message = JsonUtil.getString(data, "message");
        String responseCode = JsonUtil.getString(data, "response_code");
        // Checked in order. A wrong or blocked number, an empty code and message together, or code
        // "99" all show the number-unavailable text. A paid bill and a product issue each get
        // their own text. Anything else shows the server message as it is. Example: code "14" with
        // a message containing "Product Issue" shows the product-issue text.
        if (message.contains("Wrong Number / Number Blocked / Number Expired")
                || (TextUtils.isEmpty(responseCode) && TextUtils.isEmpty(message)) || responseCode.equalsIgnoreCase("99")) {
            Toast.makeText(this, R.string.error_message_customer_number_is_not_available, Toast.LENGTH_LONG).show();
        } else if (message.contains("Bill Already Paid / Not Yet Available")) {
            Toast.makeText(this, R.string.error_message_bill_already_paid, Toast.LENGTH_LONG).show();
        } else if (message.contains("Product Issue")) {
            Toast.makeText(this, R.string.error_message_product_issue, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void failedData(String message) {
        KpDialogFactory.hideProgressDialog();
        // The server message is shown under the connection-error title. The two callbacks below
        // route here, so a response code is never shown.
        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title), message, null).show();
    }

    @Override
    public void failedMessageToMain(String message) {
        failedData(message);
    }

    @Override
    public void failedWithResponseCode(String response_code, String message) {
        failedData(message);
    }

    @Override
    public void showConnectionError(String message, int code) {
        KpDialogFactory.hideProgressDialog();
        // Both the message and the code are ignored; the user always sees the fixed
        // connection-error description.
        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title),
                getResources().getString(R.string.error_connection_desc), null).show();
    }

    /**
     * The purchase itself happens on the confirmation screens; these callbacks do not reach this
     * step.
     */
    @Override
    public void refreshPageAfterIdle(boolean refresh) {
    }

    @Override
    public void ppobTimeout(String message) {
    }

    @Override
    public void successSubmit(JSONObject data) {
    }

    @Override
    public void showIsMemberLoginSuccess(MemberModel data) {
    }

    @Override
    public void successBuyPlnPostPaid(JsonObject infoItems, String type) {
    }

    @Override
    public void successBuyPlnPrepaid(JsonObject infoItems, String type) {
    }

    @Override
    public void successGetTokenPln(JsonObject data) {
    }

    @Override
    public void invalidPin(String message) {
    }
}
