/*
 * Shows the step that leads into PIN creation, after the password has been chosen, and marks
 * progress in the host activity's step indicator. It receives koltipayId, name, phone, password
 * and confirmPassword through its constructor and keeps them in the saved-state bundle across
 * recreation. btnNext starts KpPinActivity with all five values as extras, plus pages set to
 * "Register_Member". It reuses the merchant success layout and the merchant view interface, and of
 * those callbacks only showConnectionError does anything.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.MerchantTypesModel;
import com.quatalia.koltipaylib.ui.pin.KpPinActivity;
import com.quatalia.koltipaylib.ui.registration.merchant_activation.KpMerchantRegistrationNewMvpView;
import com.quatalia.koltipaylib.util.KpDialogFactory;

public class KpMemberRegistrationSuccessNewFragment extends Fragment implements KpMerchantRegistrationNewMvpView {

    /**
     * When opened from the password fragment, password and confirmPassword are equal, since that
     * fragment only moves on once they match.
     */
    String koltipayId, name, phone, password, confirmPassword;
    @BindView(R2.id.txtTitle)
    TextView txtTitle;
    @BindView(R2.id.txtDescription)
    TextView txtDescription;
    private Unbinder mUnbinder;

    /**
     * Used by the framework when it recreates the fragment; the fields are then filled from the
     * bundle in onCreate.
     */
    public KpMemberRegistrationSuccessNewFragment() {
    }

    public KpMemberRegistrationSuccessNewFragment(
            String koltipayId,
            String name,
            String phone,
            String password,
            String confirmPassword
    ){
        this.koltipayId = koltipayId;
        this.name = name;
        this.phone = phone;
        this.password = password;
        this.confirmPassword = confirmPassword;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null on first creation, so constructor values are kept; otherwise all five keys written
        // in onSaveInstanceState are read back.
        if (savedInstanceState != null) {
            koltipayId = savedInstanceState.getString("koltipayId");
            name = savedInstanceState.getString("name");
            phone = savedInstanceState.getString("phone");
            password = savedInstanceState.getString("password");
            confirmPassword = savedInstanceState.getString("confirmPassword");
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
    }

    /**
     * The extra keys match the saved-state keys. This fragment is not removed, so leaving the PIN
     * activity shows it again.
     */
    @OnClick(R2.id.btnNext)
    public void btnNext(){
        Intent intent = new Intent(getActivity(), KpPinActivity.class);
        intent.putExtra("pages", "Register_Member");
        intent.putExtra("koltipayId", this.koltipayId);
        intent.putExtra("name", this.name);
        intent.putExtra("phone", this.phone);
        intent.putExtra("password", this.password);
        intent.putExtra("confirmPassword", this.confirmPassword);
        startActivity(intent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is shared with merchant registration, so onViewCreated overwrites its title
        // and description with the member PIN texts.
        return inflater.inflate(R.layout.fragment_kp_merchant_registration_success, container , false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mUnbinder = ButterKnife.bind(this, view);

        txtTitle.setText(R.string.kp_create_pin_koltipay_buy);
        txtDescription.setText(R.string.kp_create_pin_koltipay_buy_description);

        // Looks in the activity's layout, not this fragment's, so the host must contain tvNumber1
        // and tvNumber2 or setBackground fails on null.
        TextView tvActive = getActivity().findViewById(R.id.tvNumber1);
        // Step one gets the done icon and loses its number text.
        Drawable dw1 = getResources().getDrawable(R.drawable.ic_done);
        tvActive.setBackground(dw1);
        tvActive.setText("");

        TextView tvPassword = getActivity().findViewById(R.id.tvNumber2);
        // Step two is styled as the active step with the rounded background and the active colour.
        Drawable dw2 = getResources().getDrawable(R.drawable.rounded_textview);
        tvPassword.setBackground(dw2);
        tvPassword.setTextColor(getResources().getColor(R.color.colorMenuActive));
    }

    /**
     * The merchant-check and merchant-type callbacks exist only to meet the interface and do
     * nothing here.
     */
    @Override
    public void failedCheckIdMerchant(String koltipayId) {

    }

    @Override
    public void failedCheckPhoneMerchant(String phone, String type) {

    }

    @Override
    public void successCheckIdMerchant(String koltipayId) {

    }

    @Override
    public void successCheckPhoneMerchant(String phone, String type) {

    }

    @Override
    public void showConnectionError(String uniqueID, int statusCode) {
        // Dismisses any progress dialog, then shows the fixed connection-error title and
        // description.
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(
                getActivity(),
                getResources().getString(R.string.error_connection_title),
                getResources().getString(R.string.error_connection_desc),
                null
        ).show();
    }

    @Override
    public void showRequestFailed(String message) {

    }

    @Override
    public void showMerchantTypeSuccess(MerchantTypesModel merchantTypesModel) {

    }

    @Override
    public void showMerchantTypeFailed(String message) {

    }

    @Override
    public void showRequestSuccess(String message) {

    }
}
