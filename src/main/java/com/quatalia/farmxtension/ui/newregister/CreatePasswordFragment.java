/*
 * Second-to-last registration screen. It receives the shared registration model from the OTP
 * screen and checks the two password fields against each other and against a strength pattern. It
 * then writes the password onto that same model and hands the model on to the terms-of-use screen.
 * The strength meter is attached to the password field, so it reacts as the user types. The
 * activity's back button is rebound here so that it returns to the OTP screen with the same model,
 * which keeps the data entered on earlier screens.
 */
package com.quatalia.farmxtension.ui.newregister;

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
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.NewRegisterModel;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.util.TranslationUtil;
import com.quatalia.farmxtension.util.password_strength.PasswordStrengthMeter;

public class CreatePasswordFragment extends Fragment {

    private Unbinder mUnbinder;

    @BindView(R.id.input_password)
    EditText inputPassword;

    @BindView(R.id.input_confirmPassword)
    EditText inputConfirmPassword;

    @BindView(R.id.passwordInputMeter)
    PasswordStrengthMeter passwordInputMeter;

    /**
     * Shared model that carries the user's input from screen to screen. Only the one-argument
     * constructor sets it. The no-argument constructor leaves it null, and Android uses that
     * constructor when it recreates a fragment.
     */
    NewRegisterModel registerModel;

    public CreatePasswordFragment(NewRegisterModel registerModel) {
        this.registerModel = registerModel;
    }

    public CreatePasswordFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_password, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {


        // Binding has to run first, because the fields used below (the meter and the password
        // input) are null until it does.
        mUnbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        ((RegistrationActivity) getActivity()).toolbarText.setText(getResources().getString(R.string.register_lbl_title));


        passwordInputMeter.setEditText(inputPassword);



        ((RegistrationActivity) getActivity()).btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The activity has a single back button, and each screen replaces its listener.
                // The listener that wins is the one set by the screen whose view was created last.
                FragmentTransaction fragmentManager = getActivity().getSupportFragmentManager()
                        .beginTransaction();
                fragmentManager.replace(R.id.frameLayout, new InputOtpFragment(registerModel));
                fragmentManager.commit();
            }
        });

        TranslationUtil.setUpTranslation(view);
    }



    @OnClick(R.id.btnSavePassword)
    public void save() {

        //cek confirmation
        if (!inputConfirmPassword.getText().toString().equals(inputPassword.getText().toString())) {
            // Mismatch is checked before emptiness. An empty password with a confirmation of "x"
            // shows this mismatch message. Two empty fields are equal, so they fall through to the
            // empty-password check.
            Toast.makeText(getActivity(), getString(R.string.confirmation_mmust_be_same), Toast.LENGTH_LONG).show();
            return;
        }

        //cek field and error
        if (TextUtils.isEmpty(inputPassword.getText().toString())) {

            Toast.makeText(getActivity(), getString(R.string.password_empty), Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(inputConfirmPassword.getText().toString())) {
            Toast.makeText(getActivity(), getString(R.string.confirmation_password_empty), Toast.LENGTH_LONG).show();
            return;
        }
        if (!(inputConfirmPassword.getText().toString().equals(inputPassword.getText().toString()))) {
            Toast.makeText(getActivity(), getString(R.string.confirmation_mmust_be_same), Toast.LENGTH_LONG).show();
            return;
        }


        // Requires at least one digit, one lowercase letter, one uppercase letter and one of
        // @#$%^&+=!?, with no whitespace and a length of at least 8. "Farm2024!" passes;
        // "farm2024!" fails because it has no uppercase letter.
        String passPattern = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=!?])(?=\\S+$).{8,}$";
        if (!(inputPassword.getText().toString().matches(passPattern))) {
            Toast.makeText(getActivity(), getString(R.string.password_minimum_message), Toast.LENGTH_LONG).show();
            return;

        }

        // The password is written onto the object this screen received, so every screen that holds
        // this model sees the value.
        registerModel.setPassword(inputPassword.getText().toString());

        FragmentTransaction fragmentManager = getActivity().getSupportFragmentManager()
                .beginTransaction();
        // The terms-of-use screen receives the same model instance, which now includes the
        // password.
        fragmentManager.replace(R.id.frameLayout, new TermsOfUseFragment(registerModel));
        fragmentManager.commit();


    }
}
