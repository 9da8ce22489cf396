/*
 * Screen for choosing mobile credit or data-package products for a phone number. Typing a number
 * makes the presenter guess the operator, and the answer arrives in successGuessPhone, which
 * requests the product list. Picking an operator by hand in showOperator makes the same request.
 * The list comes back through susscessListData, which splits it across two adapters shown as two
 * tabs. failedData and showConnectionError instead clear both lists. The progress dialog opened
 * before each list request sits in a shared KpDialogFactory field and is hidden by each of those
 * answers.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.model.ppob.GuessOperatorResponse;
import com.quatalia.koltipaylib.ui.KpListenerGlobal;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.ppob.KpMenuPpobActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpStringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the view side of the presenter contract; the presenter is attached in onCreate and
 * detached in onDestroy, and only then may callbacks touch the bound views.
 */
public class KpBuyPulsaActivity extends KpBaseActivity implements KpBuyPulsaPaketDataMvpView {
    @BindView(R2.id.edOperator)
    TextInputEditText edOperator;

    @BindView(R2.id.edPhoneNumber)
    TextInputEditText edPhoneNumber;

    @BindView(R2.id.recyclerViewPulsa)
    RecyclerView recyclerViewPulsa;

    @BindView(R2.id.recyclerViewPaketData)
    RecyclerView recyclerViewPaketData;

    @BindView(R2.id.lyNodata)
    LinearLayout noTrans;

    @BindView(R2.id.btnPulsa)
    TextView btnPulsa;

    @BindView(R2.id.linePulsa)
    View linePulsa;

    @BindView(R2.id.btnPaketData)
    TextView btnPaketData;

    @BindView(R2.id.linePaketData)
    View linePaketData;

    @Inject
    KpBuyPulsaPaketDataPresenter presenter;
    private Unbinder mUnbinder;
    private KpPaketDataAdapter paketDataAdapter;
    private KpPulsaAdapter pulsaAdapter;

    /**
     * Read from the "type" extra; "pulsa" opens the credit tab first, and any other value,
     * including null, opens the data tab.
     */
    String pulsaType;

    /**
     * A null type adds no extra, so getStringExtra later returns null and the screen opens on the
     * data tab.
     */
    public static Intent getStartIntent(Context context, String type) {
        Intent intent = new Intent(context, KpBuyPulsaActivity.class);
        if (type != null) intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, since presenter stays null until this call.
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_buy_pulsa_paket_data);
        // Needs setContentView to have run first; binding fills the view fields used below and
        // also attaches the phone-number text watcher.
        mUnbinder = ButterKnife.bind(this);
        presenter.attachView(this);
        setupToolbarTitle(getResources().getString(R.string.kp_ppob_pulsapaketdata));

        pulsaType = getIntent().getStringExtra("type");

        edOperator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOperator();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The progress dialog lives in a static KpDialogFactory field, so it is cancelled here to
        // keep it from staying open after this screen is gone.
        presenter.detachView();
        mUnbinder.unbind();
        if (KpDialogFactory.progressDialog != null) {
            KpDialogFactory.progressDialog.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation restarts the PPOB menu as the root of a new task, clearing this
                // screen and all beneath it; the item is still passed to super afterwards.
                Intent intentHistory = KpMenuPpobActivity.getStartIntent(this);
                intentHistory.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentHistory);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void successInquiry(JsonObject data) {

    }

    @Override
    public void successBuyPulsaPaketData(JsonObject data, String pin) {

    }

    @Override
    public void showConnectionError(String errorMessage, int errorCode) {
        // Both lists are emptied so products from an earlier operator are not left on screen after
        // a failed request.
        if (pulsaAdapter != null) pulsaAdapter.clear();
        if (paketDataAdapter != null) paketDataAdapter.clear();

        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(
                this,
                getResources().getString(R.string.error_connection_title),
                getResources().getString(R.string.error_connection_desc),
                null).show();
    }

    @Override
    public void invalidPin(String message) {

    }

    @Override
    public void ppobTimeout(String errorMessage) {

    }

    @Override
    public void refreshPageAfterIdle(boolean bo) {

    }

    @Override
    public void showIsMemberLoginSuccess(MemberModel model) {

    }

    @Override
    public void failedWithResponseCode(String responseCode, String errorMessage) {

    }

    @Override
    public void failedData(String message) {
        if (pulsaAdapter != null) pulsaAdapter.clear();
        if (paketDataAdapter != null) paketDataAdapter.clear();

        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(
                this,
                getResources().getString(R.string.error_connection_title),
                message,
                null).show();
    }

    @Override
    public void successGuessPhone(GuessOperatorResponse response) {
        // A non-empty guess locks the operator field, shows the name capitalized by KpStringUtils
        // and requests products with the lowercased name, e.g. "SomeOp" is sent as "someop"; an
        // empty guess unlocks the field and clears both lists.
        String operator = response.getOperator();
        if (!TextUtils.isEmpty(operator)) {
            edOperator.setEnabled(false);
            edOperator.setText(KpStringUtils.capitalize(operator));

            KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_ambil));
            presenter.getListProductPulsaPaketData(operator.toLowerCase());
        } else {
            edOperator.setEnabled(true);

            if (pulsaAdapter != null) pulsaAdapter.clear();
            if (paketDataAdapter != null) paketDataAdapter.clear();
        }
    }

    @Override
    public void susscessListData(List<PpobMobileModel.Data.ProductList> listProduct) {
        KpDialogFactory.hideProgressDialog();
        // Items whose field_paket_data text is "false" go to the credit grid and "true" to the
        // data list; other values land in neither. For example, flags false, true, false give two
        // credit items and one data item.
        ArrayList<PpobMobileModel.Data.ProductList> productLists = new ArrayList<>();
        ArrayList<PpobMobileModel.Data.ProductList> productLists2 = new ArrayList<>();
        for (int i=0; i<listProduct.size(); i++){
            if(listProduct.get(i).getField_paket_data().equals("false")){
                productLists.add(listProduct.get(i));
            }

            // The adapter is rebuilt on each pass, so the one left after the loop holds the whole
            // filtered list and the phone number as typed at this moment; with an empty
            // listProduct neither loop runs and earlier adapters stay attached.
            recyclerViewPulsa.setLayoutManager(new GridLayoutManager(this,2));
            pulsaAdapter = new KpPulsaAdapter(this, productLists, edPhoneNumber.getText().toString(), pulsaType);
            recyclerViewPulsa.setAdapter(pulsaAdapter);

        }
        for (int x=0; x<listProduct.size(); x++){
            if (listProduct.get(x).getField_paket_data().equals("true")){
                productLists2.add(listProduct.get(x));
            }

            recyclerViewPaketData.setLayoutManager(new LinearLayoutManager(this));
            paketDataAdapter = new KpPaketDataAdapter(this, productLists2, edPhoneNumber.getText().toString(), pulsaType);
            recyclerViewPaketData.setAdapter(paketDataAdapter);
        }

        // The starting tab follows pulsaType; the click handlers below repeat the same colour
        // changes to switch tabs without reloading products.
        if ("pulsa".equals(pulsaType)){
            recyclerViewPulsa.setVisibility(View.VISIBLE);
            recyclerViewPaketData.setVisibility(View.GONE);
            btnPulsa.setTextColor(getResources().getColor(R.color.primary_dark));
            linePulsa.setBackgroundColor(getResources().getColor(R.color.primary_dark));
            btnPaketData.setTextColor(getResources().getColor(R.color.quantum_black_100));
            linePaketData.setBackgroundColor(getResources().getColor(R.color.white));
        }
        else {
            recyclerViewPulsa.setVisibility(View.GONE);
            recyclerViewPaketData.setVisibility(View.VISIBLE);
            btnPulsa.setTextColor(getResources().getColor(R.color.quantum_black_100));
            linePulsa.setBackgroundColor(getResources().getColor(R.color.white));
            btnPaketData.setTextColor(getResources().getColor(R.color.primary_dark));
            linePaketData.setBackgroundColor(getResources().getColor(R.color.primary_dark));
        }

        btnPulsa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerViewPulsa.setVisibility(View.VISIBLE);
                recyclerViewPaketData.setVisibility(View.GONE);
                btnPulsa.setTextColor(getResources().getColor(R.color.primary_dark));
                linePulsa.setBackgroundColor(getResources().getColor(R.color.primary_dark));
                btnPaketData.setTextColor(getResources().getColor(R.color.quantum_black_100));
                linePaketData.setBackgroundColor(getResources().getColor(R.color.white));

            }
        });
        btnPaketData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerViewPulsa.setVisibility(View.GONE);
                recyclerViewPaketData.setVisibility(View.VISIBLE);
                btnPulsa.setTextColor(getResources().getColor(R.color.quantum_black_100));
                linePulsa.setBackgroundColor(getResources().getColor(R.color.white));
                btnPaketData.setTextColor(getResources().getColor(R.color.primary_dark));
                linePaketData.setBackgroundColor(getResources().getColor(R.color.primary_dark));
            }
        });
    }

    @OnTextChanged(R2.id.edPhoneNumber)
    void textChangePhoneNumber() {
        String phoneNumber = edPhoneNumber.getText().toString();

        // Replace the +62 / 62 country prefix with a local leading 0
        if (phoneNumber.startsWith("+62")) {
            // setText fires this watcher again with the rewritten text, which then reaches the
            // length checks: "+62812" becomes "0812", length 4, and an operator guess is made.
            edPhoneNumber.setText("0" + phoneNumber.substring(3));
            // setText moves the cursor back to the start, so it is put at the end again.
            edPhoneNumber.setSelection(edPhoneNumber.getText().length());
        } else if (phoneNumber.startsWith("62")) {
            edPhoneNumber.setText("0" + phoneNumber.substring(2));
            edPhoneNumber.setSelection(edPhoneNumber.getText().length());
        } else {
            // Guesses at exactly four characters and again at ten or more; lengths five to nine
            // make no request and leave the current results in place.
            if (phoneNumber.length() == 4 || phoneNumber.length() >= 10) {
                presenter.guessOperator(phoneNumber);
            } else if (phoneNumber.length() < 4) {
                // Under four characters any earlier guess is undone: the operator field is
                // unlocked and both lists cleared.
                edOperator.setEnabled(true);

                if (pulsaAdapter != null) pulsaAdapter.clear();
                if (paketDataAdapter != null) paketDataAdapter.clear();
            }
        }
    }

    public void showOperator(){
        // An empty number shows a toast instead of opening the operator picker.
        if (edPhoneNumber.getText().toString().equals("")){
            Toast.makeText(this, getResources().getString(R.string.kp_valid_phone), Toast.LENGTH_SHORT).show();
        }else {
            KpDialogFactory.createDialogProviderCellular(this, new KpListenerGlobal() {
                @Override
                public void KpESShowSuccess(String response) {
                    // Each of the five known labels is written to the field and sent lowercased to
                    // the presenter behind a progress dialog; any other label changes nothing.
                    if(response.equals("Telkomsel")){
                        edOperator.setText("Telkomsel");
                        KpDialogFactory.showProgressDialog(KpBuyPulsaActivity.this, getResources().getString(R.string.kp_dialog_load_ambil));
                        presenter.getListProductPulsaPaketData("telkomsel");
                    }else if(response.equals("Tri")){
                        edOperator.setText("Tri");
                        KpDialogFactory.showProgressDialog(KpBuyPulsaActivity.this, getResources().getString(R.string.kp_dialog_load_ambil));
                        presenter.getListProductPulsaPaketData("tri");
                    }else if(response.equals("XL")){
                        edOperator.setText("XL");
                        KpDialogFactory.showProgressDialog(KpBuyPulsaActivity.this, getResources().getString(R.string.kp_dialog_load_ambil));
                        presenter.getListProductPulsaPaketData("xl");
                    }else if(response.equals("Axis")){
                        edOperator.setText("Axis");
                        KpDialogFactory.showProgressDialog(KpBuyPulsaActivity.this, getResources().getString(R.string.kp_dialog_load_ambil));
                        presenter.getListProductPulsaPaketData("axis");
                    }else if(response.equals("Indosat")){
                        edOperator.setText("Indosat");
                        KpDialogFactory.showProgressDialog(KpBuyPulsaActivity.this, getResources().getString(R.string.kp_dialog_load_ambil));
                        presenter.getListProductPulsaPaketData("indosat");
                    }

                }

                @Override
                public void KpESShowFailed(String response) {

                }

                @Override
                public void showConnectionError(String errorMessage, int errorCode) {
                    // Only hides the progress dialog; no message is shown to the user.
                    KpDialogFactory.hideProgressDialog();
                }
            }).show();
        }
    }
}
