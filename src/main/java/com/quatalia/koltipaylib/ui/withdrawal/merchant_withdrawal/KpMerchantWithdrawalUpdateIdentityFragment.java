/*
 * Collects a merchant's identity details (name, ID number, address, birth date and place,
 * occupation, fund source), checks that each field is filled, and sends them with the stored
 * merchant token through the injected presenter. The fragment is the presenter's view. Its
 * profile, settlement, bank and list callbacks are empty, so only the error and success callbacks
 * react. onViewCreated must bind the views and attach the presenter before the next button can
 * submit. On success the fragment replaces itself with the add-bank screen.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.model.RegisteredBankModel;
import com.quatalia.koltipaylib.model.SettlementModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDatePickerSpinner;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.Calendar;

import javax.inject.Inject;

public class KpMerchantWithdrawalUpdateIdentityFragment extends Fragment implements KpMerchantWithdrawalKpMvpView {

    @Override
    public void successGetProfile(MerchantModel merchantModel) {

    }

    @Override
    public void successSettlement(SettlementModel settlementModel) {

    }

    @Override
    public void getSuccesRegisteredBank(RegisteredBankModel registeredBankModel) {

    }

    @Override
    public void showConnectionError(String message, int code) {
        // Closes the progress dialog that btnSubmit opened. The dialog then shows fixed
        // connection-error strings, so neither message nor code reaches the user.
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(getActivity(), getResources().getString(R.string.error_connection_title), getResources().getString(R.string.error_connection_desc), null).show();
    }

    @Override
    public void failedMessage(String message) {
        KpDialogFactory.hideProgressDialog();
        // The server's message is shown under the fixed connection-error title.
        KpDialogFactory.createInfoSimpleDialog(getActivity(), getResources().getString(R.string.error_connection_title),
                message, null).show();
    }

    @Override
    public void successMessage(String message) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        // Replacing whatever sits in R.id.frameLayout of the host activity removes this fragment's
        // view, which runs onDestroyView and detaches the presenter.
        Fragment fragment = new KpMerchantWithdrawalAddBankFragment();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.frameLayout, fragment);
        ft.commit();
    }

    @Override
    public void failedMessage(String title, String message) {
        // The title argument is not used, so this shows the same dialog as the one-argument
        // overload.
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(getActivity(), getResources().getString(R.string.error_connection_title),
                message, null).show();
    }

    @Override
    public void listBank(JsonObject data) {

    }

    @Override
    public void listProvince(JsonObject data) {

    }

    @Override
    public void listCity(JsonObject data) {

    }

    /**
     * Holds the result of ButterKnife.bind in onViewCreated, the object that can clear the bound
     * view fields.
     */
    private Unbinder mUnbinder;

    private Calendar date;

    /**
     * ButterKnife fills these in onViewCreated. The text of each edit field is checked in
     * btnSubmit and passed to the presenter in declaration order.
     */
    @BindView(R.id.edIdName)
    TextInputEditText edIdName;
    @BindView(R.id.lyIdName)
    TextInputLayout lyIdName;
    @BindView(R.id.edNumberId)
    TextInputEditText edNumberId;
    @BindView(R.id.lyNumberId)
    TextInputLayout lyNumberId;
    @BindView(R.id.edAddress)
    TextInputEditText edAddress;
    @BindView(R.id.lyAddress)
    TextInputLayout lyAddress;
    @BindView(R.id.edDob)
    TextInputEditText edDob;
    @BindView(R.id.lyDob)
    TextInputLayout lyDob;
    @BindView(R.id.edPlaceBirth)
    TextInputEditText edPlaceBirth;
    @BindView(R.id.lytPlaceBirth)
    TextInputLayout lytPlaceBirth;
    @BindView(R.id.edOccupation)
    TextInputEditText edOccupation;
    @BindView(R.id.lyOccupation)
    TextInputLayout lyOccupation;
    @BindView(R.id.edFundResource)
    TextInputEditText edFundResource;
    @BindView(R.id.lyFundResource)
    TextInputLayout lyFundResource;

    /**
     * Stays null until the activity component injects it in onViewCreated, so no presenter call
     * may come earlier.
     */
    @Inject
    KpMerchantWithdrawalPresenter presenter;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so it must
     * stay.
     */
    public KpMerchantWithdrawalUpdateIdentityFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_kp_merchant_withdrawal_update_identity, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding comes first so edDob and the other fields are non-null before the listener below
        // is set.
        mUnbinder = ButterKnife.bind(this, view);

        // The host activity must be a KpBaseActivity, or this cast throws ClassCastException.
        // Injection must run before attachView, which dereferences presenter.
        KpBaseActivity activity = (KpBaseActivity) getActivity();
        activity.activityComponent().inject(this);

        // Registers this fragment as the target of the callbacks above until onDestroyView
        // detaches it.
        presenter.attachView(this);

        date = Calendar.getInstance();
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.DAY_OF_MONTH, 1);

        // Tapping the birth-date field opens the spinner date picker. Its result string is written
        // into edDob as-is, so the date format sent to the server is whatever the picker produces.
        edDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KpDatePickerSpinner kpDatePickerSpinner = KpDatePickerSpinner.newInstance("date", (s) -> {
                    edDob.setText(s);
                });
                kpDatePickerSpinner.show(getFragmentManager(), "dialog");
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Detaching before super stops the presenter from calling back into a view that is being
        // torn down.
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * Fields are checked top to bottom and only the first empty one gets an error, with nothing
     * sent. For example, a filled name and an empty ID number mark only edNumberId.
     * TextUtils.isEmpty checks length only, so text made of spaces passes.
     */
    @OnClick(R.id.btnNext)
    public void btnSubmit() {
        if (TextUtils.isEmpty(edIdName.getText().toString())) {
            edIdName.setError(getString(R.string.name_required));
        } else if (TextUtils.isEmpty(edNumberId.getText().toString())) {
            edNumberId.setError(getString(R.string.id_number_required));
        } else if (TextUtils.isEmpty(edAddress.getText().toString())) {
            edAddress.setError(getString(R.string.address_required));
        } else if (TextUtils.isEmpty(edDob.getText().toString())) {
            edDob.setError(getString(R.string.birthdate_required));
        } else if (TextUtils.isEmpty(edPlaceBirth.getText().toString())) {
            edPlaceBirth.setError(getString(R.string.birthplace_required));
        } else if (TextUtils.isEmpty(edOccupation.getText().toString())) {
            edOccupation.setError(getString(R.string.job_required));
        } else if (TextUtils.isEmpty(edFundResource.getText().toString())) {
            edFundResource.setError(getString(R.string.income_source_required));
        } else {

            // The merchant token comes from the app-wide data manager under the key
            // token_Merchant.
            KoltipayManager manager = KoltiPayApp.getComponent().dataManager();

            manager.getKoltipayToken("token_Merchant");
            String tokenMerchant = manager.getKoltipayToken("token_Merchant");

            // The progress dialog stays up until one of the four non-empty response callbacks
            // hides it.
            KpDialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.kp_dialog_load_ambil));
            presenter.merchantUpdateIdentity(tokenMerchant, edIdName.getText().toString(), edNumberId.getText().toString(), edAddress.getText().toString(),
                    edDob.getText().toString(), edPlaceBirth.getText().toString(), edOccupation.getText().toString(), edFundResource.getText().toString());
        }
    }

}
