/*
 * Final registration screen: when created with a NewRegisterModel, it sends the account-creation
 * request through RegistrationPresenter and shows a loader until the reply arrives. It then shows
 * a success or failure message with a button back to the landing page. It implements the full
 * RegistrationMvpView but reacts only to successRegistration, errorData and failedData; the OTP
 * and number-check callbacks are empty.
 */
package com.quatalia.farmxtension.ui.newregister;

import android.content.Intent;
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
import com.quatalia.farmxtension.ui.landingpage.LandingPageActivity;
import com.quatalia.farmxtension.util.CodeGenerator;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.TranslationUtil;

import javax.inject.Inject;

public class StatusRegistrationFragment extends Fragment implements RegistrationMvpView {


    @BindView(R.id.imvCheck)
    ImageView imvCheck;

    @BindView(R.id.tvInfo)
    TextView tvInfo;

    @BindView(R.id.tvDesc)
    TextView tvDesc;

    @BindView(R.id.progress_bar_circular)
    ProgressBar mLoader;

    @BindView(R.id.btnHome)
    Button mBtnRegister;

    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_status_register, container, false);
    }

    NewRegisterModel registerModel;
    /**
     * The model supplies the name, new phone number and password that onViewCreated sends to
     * register.
     */
    public StatusRegistrationFragment(NewRegisterModel newRegisterModel){
        registerModel = newRegisterModel;
    }

    public StatusRegistrationFragment(){
    }

    @Inject
    RegistrationPresenter presenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The host must be a RegistrationActivity, because the toolbar title and back button are
        // reached by casting getActivity(); the back button is rewired here to open the landing
        // page.
        mUnbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        ((RegistrationActivity) getActivity()).toolbarText.setText(getResources().getString(R.string.register_lbl_title));
        ((RegistrationActivity) getActivity()).btnBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = LandingPageActivity.getStartIntent(getActivity());
                startActivity(intent);
            }
        });
        // Attached before register is called so that the reply has a view to report to; the loader
        // shows and the Home button hides until a callback swaps them.
        presenter.attachView(this);
        mLoader.setVisibility(View.VISIBLE);
        mBtnRegister.setVisibility(View.GONE);
        // A fragment the system recreated has lost the model and sends nothing.
        if (registerModel != null) {
            DialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
            // One generated code serves as both the username and the local part of the email
            // address, so both derive from the same value.
            String randomCode = CodeGenerator.generateCode();
            presenter.register(registerModel.getName(),randomCode,registerModel.getPhoneNumberNew(),randomCode+"@mail.example",registerModel.getPassword());
        }
        TranslationUtil.setUpTranslation(view);
    }

    @Override
    public void onDestroyView() {
        // Detaching first disposes the pending request, so a late reply cannot reach the view
        // fields that unbind then sets to null.
        presenter.detachView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.btnHome)
    public void home(){
        Intent intent = LandingPageActivity.getStartIntent(getActivity());
        startActivity(intent);
    }

    @Override
    public void errorData(String messageError) {
        // A transport error ends like a refused registration.
        failedData(messageError);
    }

    @Override
    public void failedData(String messageFailed) {
        // Hides the progress dialog and loader, shows the Home button, and swaps in the failure
        // text and icon; messageFailed itself is never displayed.
        DialogFactory.hideProgressDialog();
        mLoader.setVisibility(View.GONE);
        mBtnRegister.setVisibility(View.VISIBLE);
        tvInfo.setText(getResources().getString(R.string.failed));
        tvDesc.setText(getResources().getString(R.string.error_message_something_wrong));
        imvCheck.setBackground(getResources().getDrawable(R.drawable.ic_failed));
    }

    /**
     * Not used on this screen, which only calls register.
     */
    @Override
    public void successgetOtp(JsonObject data) {

    }

    @Override
    public void failedCheckNumber(String message, int code) {

    }

    @Override
    public void successValidateOtp(String message) {

    }

    @Override
    public void successCheckNumber(String message) {

    }

    @Override
    public void successRegistration(JsonObject data) {
        // Only the headline changes on success; tvDesc and imvCheck are left untouched.
        DialogFactory.hideProgressDialog();
        tvInfo.setText(getResources().getString(R.string.success_register));
        mLoader.setVisibility(View.GONE);
        mBtnRegister.setVisibility(View.VISIBLE);
    }

    @Override
    public void failedValidateOtp(String message) {

    }
}
