/*
 * Collects a phone number and an operator chosen from a fixed list, then passes both to
 * KpBuyPulsaActivity. The "type" extra, "pulsa" or "paket", picks the toolbar title and is
 * forwarded to the next screen. The class implements the purchase view interface, but only
 * showConnectionError has a body, and no presenter request is made from here.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.model.ppob.GuessOperatorResponse;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.ppob.KpMenuPpobActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.List;

public class KpInputPhoneNumberActivity extends KpBaseActivity implements KpBuyPulsaPaketDataMvpView {
    String type;
    @BindView(R2.id.edPhoneNumber)
    TextInputEditText edPhoneNumber;
    @BindView(R2.id.edOperator)
    TextInputEditText edOperator;

    public static Intent getStartIntent(Context context, String type) {
        Intent intent = new Intent(context, KpInputPhoneNumberActivity.class);
        // The extra is added only when type is non-null; onCreate reads it back with
        // getStringExtra.
        if (type != null) {
            intent.putExtra("type", type);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_input_phone_number);
        ButterKnife.bind(this);

        type = getIntent().getStringExtra("type");
        // Any value other than "pulsa" or "paket" leaves the toolbar title unchanged.
        if (type.equals("pulsa")) {
            setupToolbarTitle("Pulsa");
        } else if (type.equals("paket")) {
            setupToolbarTitle("Paket Data");
        }

        // The operator field is filled only through this picker and is not typed by hand.
        edOperator.setOnClickListener((v) -> {
            showOperator();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Unlike the confirmation screen, this starts the menu without clearing the task, and
            // super still handles the item.
            startActivity(KpMenuPpobActivity.getStartIntent(this));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showConnectionError(String errorMsg, int from) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(this,
                getResources().getString(R.string.error_connection_title),
                getResources().getString(R.string.error_connection_desc),
                null).show();
    }

    @Override
    public void susscessListData(List<PpobMobileModel.Data.ProductList> listData) {

    }

    @Override
    public void failedData(String message) {

    }

    @Override
    public void invalidPin(String message) {

    }

    @Override
    public void showIsMemberLoginSuccess(MemberModel memberModel) {

    }

    @Override
    public void successGuessPhone(GuessOperatorResponse response) {

    }

    @Override
    public void successInquiry(JsonObject jsonObject) {

    }

    @Override
    public void successBuyPulsaPaketData(JsonObject jsonObject, String status) {

    }

    @Override
    public void failedWithResponseCode(String code, String message) {

    }

    @Override
    public void ppobTimeout(String message) {

    }

    @Override
    public void refreshPageAfterIdle(boolean refresh) {

    }

    @OnClick(R2.id.btnNext)
    public void next() {
        // The phone number is checked first, so when both fields are empty only it shows an error.
        // Both errors use the same kp_login_valid_phone string.
        if (TextUtils.isEmpty(edPhoneNumber.getText().toString())) {
            edPhoneNumber.setError(getResources().getString(R.string.kp_login_valid_phone));
        } else if (TextUtils.isEmpty(edOperator.getText().toString())) {
            edOperator.setError(getResources().getString(R.string.kp_login_valid_phone));
        } else {
            // type is passed to getStartIntent and is also put in the bundle under "type",
            // together with "phoneNumber" and "provider".
            Intent intent = KpBuyPulsaActivity.getStartIntent(this, type);
            Bundle bundle = new Bundle();
            bundle.putString("phoneNumber", edPhoneNumber.getText().toString());
            bundle.putString("provider", edOperator.getText().toString());
            bundle.putString("type", type);
            intent.putExtras(bundle);
            // Finishing first keeps this screen off the back stack.
            finish();
            startActivity(intent);
        }
    }

    public void showOperator() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Pilih Operator");
        // The index from the click selects from this same array, so the text shown is exactly the
        // value written to the operator field.
        final String[] operators = new String[]{"telkomsel", "tri", "xl", "axis", "indosat"};
        builder.setItems(operators, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                edOperator.setText(operators[which]);
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
