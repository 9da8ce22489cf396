/*
 * Password step of recovery: it takes a new password twice and checks the pair. When the check
 * passes, it stores the password in the NewRegisterModel received from the confirmation step and
 * replaces frameLayout with FragmentStatusCompleted carrying that model. Nothing is sent to a
 * server here: the view callbacks are empty and only the tracking presenter is attached. The
 * one-argument constructor supplies the model that sendCode fills in.
 */
package com.quatalia.farmxtension.ui.forget_password.new_ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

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
import com.quatalia.farmxtension.util.TranslationUtil;
import com.quatalia.farmxtension.util.password_strength.PasswordStrengthMeter;

import javax.inject.Inject;

public class FragmentResetPassword extends Fragment implements ForgetIdOrPasswordMvpView {

        @BindView(R.id.btnSavePassword)
        Button mBtnRegister;
        @BindView(R.id.input_password)
        EditText inputPassword;
        @BindView(R.id.input_confirmPassword)
        EditText inputConfirmPassword;
        @BindView(R.id.passwordInputMeter)
        PasswordStrengthMeter passwordInputMeter;

        private Unbinder mUnbinder;
        /**
         * Receives the model built up by the earlier steps.
         */
        public FragmentResetPassword(NewRegisterModel newRegisterModel) {
                this.registerModel = newRegisterModel;
        }

        public FragmentResetPassword() {
        }

        /**
         * The same instance is passed along the steps; the password is added here and read by
         * FragmentStatusCompleted.
         */
        NewRegisterModel registerModel;

        @Override
        public void successGetFarmer(String farmerId) {
                //don't use for this
        }

        @Override
        public void errorMessageFarmer(String message) {
                //don't use for this
        }

        @Override
        public void successGetId(String farmerId) {
                //don't use for this
        }

        @Override
        public void successChangePassword(String message) {
                //don't use for this
        }

        @Override
        public void successGetOtp(JsonObject message) {
                //don't use for this
        }

        @Override
        public void successValidateOtp(String message) {
                //don't use for this
        }

        @Override
        public void errorMessage(String message) {
                // don't use for this
        }

        @Override
        public void failedOtp(String message) {

        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
                return inflater.inflate(R.layout.fragment_reset_password, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
                mUnbinder = ButterKnife.bind(this, view);
                ((BaseActivity) getActivity()).activityComponent().inject(this);
                // Links the strength meter to the password field. sendCode does not consult the
                // meter, so any non-empty matching pair is accepted.
                passwordInputMeter.setEditText(inputPassword);
                // attachView needs trackingPresenter, which the inject call above sets.
                trackingPresenter.attachView(this);
                trackingPresenter.sendTracking("Forgot Password or Username", "Create Password");
                TranslationUtil.setUpTranslation(view);
        }

        @Inject
        TrackingPresenter trackingPresenter;

        @OnClick(R.id.btnSavePassword)
        public void sendCode() {
                // The mismatch check comes first. For example, password abc with an empty
                // confirmation shows the must-be-same error on the confirmation field, not an
                // empty-field error.
                if (!inputConfirmPassword.getText().toString().equals(inputPassword.getText().toString())) {
                        inputConfirmPassword.setError(getString(R.string.confirmation_mmust_be_same));
                        return;
                }
                // Reached only when the two texts are equal, so two empty fields end here with the
                // password-empty error.
                if (TextUtils.isEmpty(inputPassword.getText().toString())) {
                        inputPassword.setError(getString(R.string.password_empty));
                        return;
                }
                if (TextUtils.isEmpty(inputConfirmPassword.getText().toString())) {
                        inputConfirmPassword.setError(getString(R.string.confirmation_password_empty));
                        return;
                }
                if (!inputConfirmPassword.getText().toString().equals(inputPassword.getText().toString())) {
                        inputConfirmPassword.setError(getString(R.string.confirmation_mmust_be_same));
                        return;
                }
                // The password goes into the shared model before the switch, so
                // FragmentStatusCompleted can send it together with the saved phone number.
                registerModel.setPassword(inputPassword.getText().toString());
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                // replace adds no back-stack entry, so pressing back does not return to this form.
                fragmentTransaction.replace(R.id.frameLayout, new FragmentStatusCompleted(registerModel));
                fragmentTransaction.commit();
        }

}
