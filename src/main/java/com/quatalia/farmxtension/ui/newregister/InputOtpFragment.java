/*
 * Second registration screen: it takes the model holding the phone number and verifies the OTP
 * sent to that number. Confirming the code sends the number and the code to the presenter. On
 * success the code is stored on the model and the model moves on to the password screen. Resend
 * requests a new OTP for the same number. The presenter reports each result through the
 * RegistrationMvpView callbacks, and each callback hides the progress dialog opened before the
 * call.
 */
package com.quatalia.farmxtension.ui.newregister;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.NewRegisterModel;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.TranslationUtil;

import javax.inject.Inject;

public class InputOtpFragment extends Fragment implements RegistrationMvpView {
    @Inject
    RegistrationPresenter presenter;
    private Unbinder mUnbinder;

    @BindView(R.id.edOtp)
    EditText edOtp;

    @BindView(R.id.tvPhone)
    TextView tvPhone;

    /**
     * Only the one-argument constructor sets this. Confirm and resend both read from it.
     */
    NewRegisterModel registerModel;

    public InputOtpFragment(NewRegisterModel registerModel) {
        this.registerModel = registerModel;
    }

    public InputOtpFragment() {
    }

    @OnClick(R.id.btnConfirmCode)
    public void btnConfirmCode() {
        // Codes shorter than 5 characters are rejected on the field itself and never reach the
        // server.
        if (edOtp.getText().toString().length() < 5) {
            edOtp.setError(getResources().getString(R.string.field_otp_empty));
            return;
        }

        DialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
        // The number sent is the full number with the plus sign that the first screen stored.
        presenter.validateOtpCentral(registerModel.getPhoneNumberNew(), edOtp.getText().toString());

    }

    @Override
    public void errorData(String message) {
        DialogFactory.hideProgressDialog();

        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void failedData(String message) {
        DialogFactory.hideProgressDialog();

        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void failedValidateOtp(String message) {
        DialogFactory.hideProgressDialog();
        // The comparison ignores case, so "Expired" and "EXPIRED" also match. Every other message,
        // including an empty one, gets the wrong-code text.
        if (message.equalsIgnoreCase("expired")) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_expired_otp), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_wrong_otp), Toast.LENGTH_LONG).show();

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_input_otp_new, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        mUnbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        // Attaches right after injection, because the presenter field is null before inject runs.
        presenter.attachView(this);
        ((RegistrationActivity) getActivity()).toolbarText.setText(getResources().getString(R.string.register_lbl_title));

        // A fragment the system recreated has lost the model and shows no number.
        if (registerModel != null) {
            tvPhone.setText(registerModel.getPhoneNumberNew());
        }


        ((RegistrationActivity) getActivity()).btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                FragmentTransaction fragmentManager = getActivity().getSupportFragmentManager()
                        .beginTransaction();
                // Goes back to a new first screen, which builds a new, empty model.
                fragmentManager.replace(R.id.frameLayout, new InputDataFragment());
                fragmentManager.commit();
            }
        });

        TranslationUtil.setUpTranslation(view);
    }


    @Override
    public void onDestroyView() {
        // Detaches before unbinding. mUnbinder is null if the view never reached onViewCreated.
        presenter.detachView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.tvResend)
    public void resend() {
        DialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
        // Unlike the first screen's request, this call passes the farmer id held on the model.
        presenter.getOtp(registerModel.getPhoneNumberNew(), registerModel.getFarmerId());

    }

    @Override
    public void successValidateOtp(String response) {

        DialogFactory.hideProgressDialog();
        // The code is read from the field again when the callback runs, not when the user tapped
        // confirm.
        registerModel.setOtp(edOtp.getText().toString());

        FragmentTransaction fragmentManager = getActivity().getSupportFragmentManager()
                .beginTransaction();
        fragmentManager.replace(R.id.frameLayout, new CreatePasswordFragment(registerModel));
        fragmentManager.commit();


    }

    @Override
    public void successgetOtp(JsonObject object) {
        DialogFactory.hideProgressDialog();

        // The resend text and the phone number are joined with no separator added.
        Toast.makeText(getActivity(), getResources().getString(R.string.tv_resend_otp) + registerModel.getPhoneNumberNew(), Toast.LENGTH_LONG).show();

    }

    @Override
    public void successRegistration(JsonObject response) {

    }

    @Override
    public void failedCheckNumber(
            String message,
            int flag) {

    }

    @Override
    public void successCheckNumber(String response) {

    }
}
