/*
 * OTP confirmation step of the recovery flow. It shows the phone number from the NewRegisterModel
 * it was built with and checks the typed code through ForgetIdOrPasswordPresenter. On success it
 * stores the code in the model and replaces frameLayout with a FragmentResetPassword carrying that
 * model. It can also request a new code, and it reports outcomes as toasts after hiding the
 * progress dialog.
 */
package com.quatalia.farmxtension.ui.forget_password.new_ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.TranslationUtil;

import javax.inject.Inject;

public class FragmentConfirmCode extends Fragment implements ForgetIdOrPasswordMvpView {

    NewRegisterModel registerModel;
    private Unbinder mUnbinder;

    @Inject
    ForgetIdOrPasswordPresenter presenter;

    @BindView(R.id.tvPhone)
    TextView tvPhone;

    /**
     * The model carries the phone number used by every request here; with the no-argument
     * constructor registerModel stays null.
     */
    public FragmentConfirmCode(NewRegisterModel registerModel) {
        this.registerModel = registerModel;
    }

    public FragmentConfirmCode() {
    }

    @Override
    public void errorMessage(String message) {
        DialogFactory.hideProgressDialog();
        // Every error shows the farmer_id_not_found text, whatever message arrives.
        Toast.makeText(getActivity(), getResources().getString(R.string.farmer_id_not_found), Toast.LENGTH_LONG).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_input_otp_new, container, false);
    }

    @BindView(R.id.edOtp)
    EditText edOtp;

    @Inject
    TrackingPresenter tracker;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding and injection come before attachView, since presenter is null until injection.
        // The host must be a BaseActivity and also a ForgetIdOrPasswordActivity, whose phone/email
        // tab bar is hidden on this step.
        mUnbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        presenter.attachView(this);
        ((ForgetIdOrPasswordActivity) getActivity()).lyChoose.setVisibility(View.GONE);
        if (registerModel != null) {
            tvPhone.setText(registerModel.getPhoneNumberNew());
        }

        tracker.attachView(this);
        tracker.sendTracking("Forgot Password or Username", "Input Otp");

        TranslationUtil.setUpTranslation(view);
    }

    @OnClick(R.id.tvResend)
    public void resendOtp() {
        DialogFactory.hideProgressDialog();
        presenter.getOtp(registerModel.getPhoneNumberNew(), "");
    }

    @OnClick(R.id.btnConfirmCode)
    public void sendCode() {

        // Codes shorter than five characters are refused locally: "1234" sets the field error,
        // while "12345" is sent to the server.
        if (edOtp.getText().toString().length() < 5) {
            edOtp.setError("Please fill otp");
        } else {
            DialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
            presenter.validateOtp(registerModel.getPhoneNumberNew(), edOtp.getText().toString());
        }
    }



    @Override
    public void successChangePassword(String data) {
        DialogFactory.hideProgressDialog();
    }

    @Override
    public void successGetId(String farmerId) {
        DialogFactory.hideProgressDialog();
    }

    @Override
    public void errorMessageFarmer(String message) {

    }

    @Override
    public void successGetFarmer(String farmerId) {

    }

    @Override
    public void successGetOtp(JsonObject data) {
        DialogFactory.hideProgressDialog();
        // The resend text is joined directly to the phone number, with no separator.
        Toast.makeText(getActivity(), getResources().getString(R.string.tv_resend_otp) + registerModel.getPhoneNumberNew(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void successValidateOtp(String data) {
        DialogFactory.hideProgressDialog();
        // The typed code is saved before leaving so FragmentResetPassword receives it in the
        // model. No back stack entry is added.
        registerModel.setOtp(edOtp.getText().toString());
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, new FragmentResetPassword(registerModel));
        transaction.commit();
    }

    @Override
    public void failedOtp(String message) {
        DialogFactory.hideProgressDialog();
        // Only "expired", in any case, gets its own text; "wrong", "Error" and anything else show
        // the wrong-OTP text.
        if (message.equalsIgnoreCase("expired")) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_expired_otp), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_wrong_otp), Toast.LENGTH_LONG).show();
        }
    }
}
