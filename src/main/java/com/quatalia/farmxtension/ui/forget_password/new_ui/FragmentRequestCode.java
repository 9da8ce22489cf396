/*
 * First step of password recovery: the user enters a phone number, which is checked and then used
 * to request an OTP before handing off to FragmentConfirmCode. sendCode rejects short input and
 * asks the attached presenter to check the number. When the presenter answers through
 * successGetFarmer, the farmer id is stored and the OTP is requested. successGetOtp then stores
 * the full number and replaces the frameLayout content with the confirmation step. The
 * NewRegisterModel created in onViewCreated carries both values forward, so onViewCreated must run
 * before any callback arrives.
 */
package com.quatalia.farmxtension.ui.forget_password.new_ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.NewRegisterModel;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.ui.newsignin.LoginActivity;
import com.quatalia.farmxtension.util.BottomSheetErrorMessage;
import com.quatalia.farmxtension.util.DialogFactory;

import javax.inject.Inject;

public class FragmentRequestCode extends Fragment implements ForgetIdOrPasswordMvpView {

        @BindView(R.id.input_phone)
        EditText mInputPhone;
        @BindView(R.id.lyPhone)
        LinearLayout lyPhone;
        @BindView(R.id.ccp)
        CountryCodePicker ccp;

        private Unbinder mUnbinder;
        String entryPoint;

        /**
         * Created anew in each onViewCreated, so a recreated view starts with no farmer id or
         * phone number. The same instance is later handed to FragmentConfirmCode.
         */
        NewRegisterModel registerModel;

        @Inject
        ForgetIdOrPasswordPresenter forgetPasswordPresenter;

        public FragmentRequestCode() {
        }

        public FragmentRequestCode(String entryPoint) {
                this.entryPoint = entryPoint;
        }

        @Override
        public void errorMessage(String message) {
                DialogFactory.hideProgressDialog();
                // Only the message ErrorPhone, in any letter case, gets the phone-not-valid sheet.
                // Any other text is shown unchanged in a long toast.
                if (message.equalsIgnoreCase("ErrorPhone")) {
                        BottomSheetErrorMessage.newInstance(getString(R.string.error_message_phone_number_not_valid_forgot), getString(R.string.error_message_phone_number_not_valid_forgot_description)).show(getChildFragmentManager(), "TAG_ERROR");
                } else {
                        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }
        }

        @Override
        public void errorMessageFarmer(String message) {
                DialogFactory.hideProgressDialog();
                // Unlike errorMessage, the text is not checked: every farmer lookup error shows
                // the same phone-not-valid sheet.
                BottomSheetErrorMessage.newInstance(getString(R.string.error_message_phone_number_not_valid_forgot), getString(R.string.error_message_phone_number_not_valid_forgot_description)).show(getChildFragmentManager(), "TAG_ERROR");
        }

        @Override
        public void successGetFarmer(String farmerId) {
                DialogFactory.hideProgressDialog();
                DialogFactory.showProgressDialog(getActivity(), "Get Data");
                registerModel.setFarmerId(farmerId);
                // The number is read from the picker again at this point, with its country code
                // and plus sign, so it reflects what the field holds now rather than what was
                // checked.
                forgetPasswordPresenter.getOtp(ccp.getFullNumberWithPlus(), farmerId);
        }

        @Override
        public void successGetId(String farmerId) {
                DialogFactory.hideProgressDialog();
        }

        @Override
        public void successChangePassword(String message) {
                DialogFactory.hideProgressDialog();
        }

        @Override
        public void successGetOtp(JsonObject message) {
                DialogFactory.hideProgressDialog();
                // Saved only after the OTP request succeeds, so FragmentConfirmCode receives the
                // number that was current when this response arrived.
                registerModel.setPhoneNumberNew(ccp.getFullNumberWithPlus());
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                // replace removes this fragment from frameLayout and adds no back-stack entry, so
                // pressing back does not return here.
                fragmentTransaction.replace(R.id.frameLayout, new FragmentConfirmCode(registerModel));
                fragmentTransaction.commit();
        }

        @Override
        public void successValidateOtp(String message) {

        }

        @Override
        public void failedOtp(String message) {

        }


        /**
         * Opens the login screen on top; this fragment and its activity are not finished.
         */
        @OnClick(R.id.tvLogin)
        public void login() {
                startActivity(LoginActivity.getStartIntent(getActivity()));
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
                return inflater.inflate(R.layout.fragment_request_code, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
                mUnbinder = ButterKnife.bind(this, view);
                ((BaseActivity) getActivity()).activityComponent().inject(this);
                // Works only after the inject call above has set forgetPasswordPresenter;
                // otherwise this field would still be null.
                forgetPasswordPresenter.attachView(this);
                registerModel = new NewRegisterModel();
                // Links the typed digits to the picker, so getFullNumberWithPlus returns the
                // chosen country code plus this field's number.
                ccp.registerCarrierNumberEditText(mInputPhone);
                ((ForgetIdOrPasswordActivity) getActivity()).toolbarText.setText(getResources().getString(R.string.toolbar_forgot_password));
                trackingPresenter.attachView(this);
                trackingPresenter.sendTracking("Forgot Password or Username", "Input Farmer Id");

        }
        @Inject
        TrackingPresenter trackingPresenter;

        @OnClick(R.id.btnSendCode)
        public void sendCode(){
                // The raw text length is checked, not the picker's number. For example, 12345 (5
                // characters) shows the error sheet and sends nothing, while 123456 passes.
                if (mInputPhone.getText().toString().length() < 6) {
                        BottomSheetErrorMessage.newInstance(getString(R.string.error_message_phone_number_not_valid_forgot), getString(R.string.error_message_phone_number_not_valid_forgot_description)).show(getChildFragmentManager(), "TAG_ERROR");
                        return;
                }
                DialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
                DialogFactory.showProgressDialog(getActivity(), "Get Data");
                // The dialogs stay open until one of the callbacks hides them. successGetFarmer is
                // the one that continues the flow to the OTP request.
                forgetPasswordPresenter.checkDuplicatePhoneNumber(ccp.getFullNumberWithPlus());
        }


}
