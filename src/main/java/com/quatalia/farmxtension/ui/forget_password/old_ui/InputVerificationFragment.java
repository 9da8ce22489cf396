/*
 * Lets the user finish a password reset with the Cognito user pool. The screen shows where the
 * code went, then confirms the typed code together with the password kept in register; on success
 * StatusFragment replaces this step in the host's frameLayout. Resend starts a new forgot-password
 * request, and its reset-code callback updates the shown destination. Both requests answer through
 * the two handler fields, whose non-empty callbacks hide the progress dialog first and stop before
 * touching the UI when the fragment is no longer added.
 */
package com.quatalia.farmxtension.ui.forget_password.old_ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.FbsRegister;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.forget_password.new_ui.ForgetIdOrPasswordActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.LogUtil;
import com.quatalia.farmxtension.util.TranslationUtil;
import com.quatalia.farmxtension.util.ViewUtil;

/**
 * Third step of the old reset flow. The user types the code Cognito sent (to register's
 * destination); the code and the password chosen in CreateForgotPasswordFragment are confirmed
 * with the pool, and on success StatusFragment takes over. "Resend" asks Cognito for a new code.
 */
public class InputVerificationFragment extends Fragment {

    /**
     * Supplies the e-mail that picks the pool user, the new password and the code's destination;
     * resendHandler writes a fresh destination and delivery medium back into it.
     */
    private final FbsRegister register;

    private EditText edOtp;
    private TextView tvPhone;
    private View btnConfirmCode;

    public InputVerificationFragment(FbsRegister register) {
        this.register = register;
    }

    /**
     * With this form register is null and the destination text is left as the layout has it.
     */
    public InputVerificationFragment() {
        this(null);
    }

    /**
     * Callbacks of confirmPasswordInBackground, on the main thread. getResetCode does not come
     * for a confirmation.
     */
    private final ForgotPasswordHandler confirmHandler = new ForgotPasswordHandler() {
        @Override
        public void onSuccess() {
            DialogFactory.hideProgressDialog();
            // The answer can arrive after the fragment was removed; the dialog is hidden first so
            // it never stays open, and UI work stops here.
            if (!isAdded()) return;
            LogUtil.info(register.getEmail() + " # # forgot password confirmed");
            // Replacing the content of frameLayout puts StatusFragment in this fragment's place.
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frameLayout, new StatusFragment());
            transaction.commit();
        }

        @Override
        public void getResetCode(ForgotPasswordContinuation continuation) {
        }

        @Override
        public void onFailure(Exception exception) {
            DialogFactory.hideProgressDialog();
            if (!isAdded()) return;
            // The button was disabled in confirm; turning it back on lets the user correct the
            // code and try again.
            btnConfirmCode.setEnabled(true);
            showError(AppHelper.formatException(exception));
        }
    };

    /**
     * Callbacks of a second forgotPasswordInBackground: a new code went to the (possibly new)
     * destination.
     */
    private final ForgotPasswordHandler resendHandler = new ForgotPasswordHandler() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void getResetCode(ForgotPasswordContinuation continuation) {
            DialogFactory.hideProgressDialog();
            // The new destination is stored before the isAdded check, so register keeps the latest
            // target even when the view is gone.
            register.setDestination(continuation.getParameters().getDestination());
            register.setDeliveryMed(continuation.getParameters().getDeliveryMedium());
            if (!isAdded()) return;
            // The shown destination follows the latest request, since a resend may send the code
            // elsewhere.
            tvPhone.setText(register.getDestination());
            Toast.makeText(getActivity(), getString(R.string.code_was_sent_to) + " "
                    + register.getDestination(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onFailure(Exception exception) {
            DialogFactory.hideProgressDialog();
            if (!isAdded()) return;
            showError(AppHelper.formatException(exception));
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_input_otp_new, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        edOtp = view.findViewById(R.id.edOtp);
        tvPhone = view.findViewById(R.id.tvPhone);
        btnConfirmCode = view.findViewById(R.id.btnConfirmCode);
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        ((ForgetIdOrPasswordActivity) getActivity()).lyChoose.setVisibility(View.GONE);

        if (register != null) {
            tvPhone.setText(register.getDestination());
        }
        // Confirm and resend are set up only after the views are found, since both read them.
        btnConfirmCode.setOnClickListener(v -> confirm());
        view.findViewById(R.id.tvResend).setOnClickListener(v -> resend());
        TranslationUtil.setUpTranslation(view);
    }

    private void confirm() {
        String code = edOtp.getText().toString().trim();
        // The code is trimmed first, so input of only spaces counts as empty and is marked on the
        // field instead of being sent.
        if (TextUtils.isEmpty(code)) {
            edOtp.setError(getString(R.string.code_cannont_empty));
            return;
        }
        ViewUtil.hideKeyboard(getActivity());
        // Disabled until the pool answers, so the same code is not sent twice.
        btnConfirmCode.setEnabled(false);
        DialogFactory.showProgressDialog(getActivity(), getString(R.string.loading_get_data));
        // The pool user is looked up by the e-mail in register; the request runs in the background
        // and answers through confirmHandler.
        AppHelper.getPool().getUser(register.getEmail())
                .confirmPasswordInBackground(code, register.getPassword(), confirmHandler);
    }

    private void resend() {
        DialogFactory.showProgressDialog(getActivity(), getString(R.string.loading_get_data));
        // Starts the same request that sent the first code; its answer comes through
        // resendHandler.getResetCode, not onSuccess.
        AppHelper.getPool().getUser(register.getEmail()).forgotPasswordInBackground(resendHandler);
    }

    private void showError(String message) {
        Dialog d = DialogFactory.createGenericErrorDialog(getActivity(), message);
        // createGenericErrorDialog may give null, in which case no dialog is shown.
        if (d != null) d.show();
    }
}
