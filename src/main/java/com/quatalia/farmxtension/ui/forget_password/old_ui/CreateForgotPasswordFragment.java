/*
 * Second step of the older forgot-password flow: collects a new password twice and checks that the
 * entries match, are not empty and meet a strength pattern. If every check passes, it stores both
 * values on the FbsRegister passed in by the previous step. It then replaces the frameLayout
 * content with InputVerificationFragment, which receives that same object. Views are bound in
 * onViewCreated, and the binding class attaches save to the save button.
 */
package com.quatalia.farmxtension.ui.forget_password.old_ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.FbsRegister;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.forget_password.new_ui.ForgetIdOrPasswordActivity;
import com.quatalia.farmxtension.util.TranslationUtil;
import com.quatalia.farmxtension.util.password_strength.PasswordStrengthMeter;

public class CreateForgotPasswordFragment extends Fragment {
    /**
     * Data carried from step to step; only the one-argument constructor sets it, so it is null on
     * instances built any other way.
     */
    FbsRegister register;

    @BindView(R.id.passwordInputMeter)
    PasswordStrengthMeter passwordInputMeter;
    @BindView(R.id.input_password)
    EditText inputPassword;
    @BindView(R.id.input_confirmPassword)
    EditText inputConfirmPassword;
    private Unbinder mUnbinder;

    /**
     * Android recreates fragments through a public no-argument constructor; an instance made this
     * way has no register.
     */
    public CreateForgotPasswordFragment() {
    }

    public CreateForgotPasswordFragment(FbsRegister register) {
        this.register = register;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_password, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding has to run first, because the meter and translation setup below use the bound
        // views.
        mUnbinder = ButterKnife.bind(this, view);
        final BaseActivity activity = (BaseActivity) getActivity();
        // Both casts assume the host activity is a BaseActivity and a ForgetIdOrPasswordActivity;
        // any other host throws ClassCastException here.
        activity.activityComponent().inject(this);

        ((ForgetIdOrPasswordActivity) getActivity()).lyChoose.setVisibility(View.GONE);

        // Links the strength meter to the password field so it can follow what the user types.
        passwordInputMeter.setEditText(inputPassword);
        TranslationUtil.setUpTranslation(view);
    }

    @OnClick(R.id.btnSavePassword)
    public void save() {
        // The mismatch check runs first, so two empty fields pass it and are caught by the
        // emptiness checks below.
        if (!inputConfirmPassword.getText().toString().equals(inputPassword.getText().toString())) {
            Toast.makeText(getActivity(), getString(R.string.confirmation_mmust_be_same), Toast.LENGTH_LONG).show();
            return;
        }

        // Each failed check shows a long toast and returns before register is touched.
        if (TextUtils.isEmpty(inputPassword.getText().toString())) {
            Toast.makeText(getActivity(), getString(R.string.password_empty), Toast.LENGTH_LONG).show();
            return;
        } else if (TextUtils.isEmpty(inputConfirmPassword.getText().toString())) {
            Toast.makeText(getActivity(), getString(R.string.confirmation_password_empty), Toast.LENGTH_LONG).show();
            return;
        } else if (!inputConfirmPassword.getText().toString().equals(inputPassword.getText().toString())) {
            Toast.makeText(getActivity(), getString(R.string.confirmation_mmust_be_same), Toast.LENGTH_LONG).show();
            return;
        }


        // Requires at least one digit, one lowercase letter, one uppercase letter and one of
        // @#$%^&+=!?, with no whitespace and at least 8 characters. "Farm2024!" passes,
        // "farm2024!" fails for lack of an uppercase letter, and "Farm 2024!" fails because of the
        // space.
        if (!inputPassword.getText().toString().matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=!?])(?=\\S+$).{8,}$")) {
            Toast.makeText(getActivity(), getString(R.string.password_minimum_message), Toast.LENGTH_LONG).show();
            return;
        }
        // Reached only after every check passes, so both stored values are equal.
        register.setPassword(inputPassword.getText().toString());
        register.setConfirmPassword(inputConfirmPassword.getText().toString());

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes this screen from the container, and because nothing is added to the back
        // stack, Back does not return here.
        fragmentTransaction.replace(R.id.frameLayout, new InputVerificationFragment(register));
        fragmentTransaction.commit();
    }
}
