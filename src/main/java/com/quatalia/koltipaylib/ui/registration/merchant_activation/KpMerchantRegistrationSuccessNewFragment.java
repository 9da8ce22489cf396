/*
 * Shows the step that leads to PIN creation for a new merchant and forwards the registration data
 * to it. The password fragment builds it with the id, name, phone, both passwords and the merchant
 * type code. These values are kept in saved state across recreation and put into intent extras
 * when btnNext starts KpPinActivity. onViewCreated sets the texts and restyles the host activity's
 * step markers, while most view callbacks are empty because no presenter is attached here.
 */
package com.quatalia.koltipaylib.ui.registration.merchant_activation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.MerchantTypesModel;
import com.quatalia.koltipaylib.ui.pin.KpPinActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

public class KpMerchantRegistrationSuccessNewFragment extends Fragment implements KpMerchantRegistrationNewMvpView {
    private Unbinder mUnbinder;

    /**
     * Filled by the six-argument constructor; after recreation the no-argument constructor leaves
     * them null and onCreate restores them from the bundle.
     */
    String koltipayId;
    String name;
    String phone;
    String password;
    String confirmPassword;
    String type;

    @BindView(R2.id.txtTitle)
    TextView txtTitle;

    @BindView(R2.id.txtDescription)
    TextView txtDescription;
    public KpMerchantRegistrationSuccessNewFragment() {
    }

    public KpMerchantRegistrationSuccessNewFragment(String koltipayId, String name, String phone, String password, String confirmPassword, String type) {
        this.koltipayId = koltipayId ;
        this.name = name ;
        this.phone = phone ;
        this.password = password ;
        this.confirmPassword = confirmPassword ;
        this.type = type ;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys read here must match those written in onSaveInstanceState, or the values come
        // back null.
        if (savedInstanceState != null) {
            koltipayId = savedInstanceState.getString("koltipayId");
            name = savedInstanceState.getString("name");
            phone = savedInstanceState.getString("phone");
            password = savedInstanceState.getString("password");
            confirmPassword = savedInstanceState.getString("confirmPassword");
            type = savedInstanceState.getString("type");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("koltipayId", koltipayId);
        outState.putString("name", name);
        outState.putString("phone", phone);
        outState.putString("password", password);
        outState.putString("confirmPassword", confirmPassword);
        outState.putString("type", type);
    }

    @OnClick(R2.id.btnNext)
    public void btnNext() {
        // Each registration value is sent as a string extra under the same key used in saved
        // state, and pages marks the request as the merchant registration flow.
        Intent intent = new Intent(getActivity(), KpPinActivity.class);
        intent.putExtra("pages", "Register_Merchant");
        intent.putExtra("koltipayId", koltipayId);
        intent.putExtra("name", name);
        intent.putExtra("phone", phone);
        intent.putExtra("password", password);
        intent.putExtra("confirmPassword", confirmPassword);
        intent.putExtra("type", type );
        startActivity(intent);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View v = inflater.inflate(R.layout.fragment_kp_merchant_registration_success, container, false);


        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mUnbinder = ButterKnife.bind(this, view);
        txtTitle.setText(R.string.kp_create_pin_koltipay_sell);
        txtDescription.setText(R.string.kp_create_pin_koltipay_sell_description);

        // Marks the first step as done and highlights the second one.
        final TextView tvNumber1 = (TextView) getActivity().findViewById(R.id.tvNumber1);
        // These views are looked up in the host activity, not in this fragment's layout, so the
        // host must contain tvNumber1 and tvNumber2 or these lines throw.
        tvNumber1.setBackground(getResources().getDrawable(R.drawable.ic_done));
        // Clears the number so that only the done icon shows.
        tvNumber1.setText("");

        final TextView tvNumber2 = (TextView) getActivity().findViewById(R.id.tvNumber2);
        tvNumber2.setBackground(getResources().getDrawable(R.drawable.rounded_textview));
        tvNumber2.setTextColor(getResources().getColor(R.color.colorMenuActive));
    }

    /**
     * This is the only callback here with a body; the others are empty because this screen makes
     * no presenter calls.
     */
    @Override
    public void showConnectionError(String error, int codes) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(getActivity(), getResources().getString(R.string.error_connection_title), getResources().getString(R.string.error_connection_desc), null).show();
    }

    @Override
    public void successCheckPhoneMerchant(String message, String koltipayId) {

    }

    @Override
    public void showRequestSuccess(String message) {

    }

    @Override
    public void failedCheckPhoneMerchant(String message, String koltipayId) {

    }

    @Override
    public void showMerchantTypeSuccess(MerchantTypesModel model) {

    }

    @Override
    public void showMerchantTypeFailed(String message) {

    }

    @Override
    public void successCheckIdMerchant(String message) {

    }

    @Override
    public void failedCheckIdMerchant(String message) {

    }

    @Override
    public void showRequestFailed(String message) {

    }
}
