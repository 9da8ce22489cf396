/*
 * Last step of recovery. On view creation it hides the activity footer and attaches both
 * presenters. If it holds a model, it shows a progress dialog and asks the presenter to reset the
 * password. The outcome comes back through the view callbacks: errorMessage shows the text with a
 * failure icon, and successChangePassword shows the success text and sends a tracking event.
 * btnHome leads to the login screen whatever the outcome.
 */
package com.quatalia.farmxtension.ui.forget_password.new_ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.NewRegisterModel;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.ui.newsignin.LoginActivity;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.TranslationUtil;

import javax.inject.Inject;

public class FragmentStatusCompleted extends Fragment implements ForgetIdOrPasswordMvpView {

        @BindView(R.id.btnHome)
        Button mBtnRegister;
        @BindView(R.id.progress_bar_circular)
        ProgressBar mLoader;
        @BindView(R.id.tvInfo)
        TextView tvInfo;
        @BindView(R.id.imvCheck)
        ImageView imvCheck;
        /**
         * Set only by the one-argument constructor. The empty constructor leaves it null, and
         * onViewCreated checks for that.
         */
        NewRegisterModel registerModel;

        @Inject
        ForgetIdOrPasswordPresenter forgetPasswordPresenter;

        private Unbinder mUnbinder;

        public FragmentStatusCompleted(NewRegisterModel newRegisterModel) {
                this.registerModel = newRegisterModel;
        }

        public FragmentStatusCompleted() {
        }

        @Override
        public void successGetFarmer(String farmerId) {

        }

        @Override
        public void errorMessage(String message) {
                // Hides the dialog opened in onViewCreated, then shows the message in place of the
                // status text.
                DialogFactory.hideProgressDialog();
                tvInfo.setText(message);
                // setBackground places the failure image behind the view's own content rather than
                // replacing its source.
                imvCheck.setBackground(getResources().getDrawable(R.drawable.ic_failed));

        }

        @Override
        public void errorMessageFarmer(String message) {

        }

        @Override
        public void successGetId(String farmerId) {
                DialogFactory.hideProgressDialog();
        }

        @Override
        public void successChangePassword(String message) {
                DialogFactory.hideProgressDialog();
                // getActivity is null once the fragment is detached. In that case the text is left
                // as is, but the dialog is still hidden and the tracking event is still sent.
                if (getActivity() != null) {
                        tvInfo.setText(getActivity().getResources().getString(R.string.tv_status_forgot_id_pass2));
                }
                // Tracking is sent only here, on success; errorMessage sends none.
                trackingPresenter.sendTracking("Forgot Password or Username", "Success Reset Password");
        }

        @Override
        public void successGetOtp(JsonObject message) {
                DialogFactory.hideProgressDialog();
        }

        @Override
        public void successValidateOtp(String message) {
                DialogFactory.hideProgressDialog();
        }

        @Override
        public void failedOtp(String message) {

        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
                return inflater.inflate(R.layout.fragment_status_completed, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
                mUnbinder = ButterKnife.bind(this, view);
                ((BaseActivity) getActivity()).activityComponent().inject(this);
                ((ForgetIdOrPasswordActivity) getActivity()).footer.setVisibility(View.GONE);
                // Both attachView calls need the injected presenters, so the inject call above
                // must come first.
                forgetPasswordPresenter.attachView(this);
                trackingPresenter.attachView(this);
                // Sends the number with country code saved by FragmentRequestCode and the password
                // saved by FragmentResetPassword. Every time the view is recreated, the reset is
                // sent again. A fragment the system recreated has lost the model and sends nothing.
                if (registerModel != null) {
                        // The dialog stays up until a callback such as errorMessage or
                        // successChangePassword hides it.
                        DialogFactory.showProgressDialog(getActivity(), "Get Data");
                        forgetPasswordPresenter.resetPassword(registerModel.getPhoneNumberNew(), registerModel.getPassword());
                }
                TranslationUtil.setUpTranslation(view);
        }

        @OnClick(R.id.btnHome)
        public void sendCode() {
                // Starts the login screen on top; this activity is not finished.
                startActivity(LoginActivity.getStartIntent(getActivity()));
        }

        @Inject
        TrackingPresenter trackingPresenter;
}
