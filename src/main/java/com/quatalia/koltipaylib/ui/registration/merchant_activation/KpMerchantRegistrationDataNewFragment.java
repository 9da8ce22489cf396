/*
 * Collects a new merchant's KoltiPay id, name and phone number, checks them on the device, then
 * asks the server in two steps whether the id and the phone are still free before moving on to the
 * password step. The Next button runs formValid, shows a progress dialog and calls
 * presenter.checkKoltipayId. The presenter answers through the view callbacks here: a free id
 * starts checkPhoneRegistered, and a free phone replaces this fragment with
 * KpMerchantRegistrationPasswordNewFragment. The id field is validated again on every edit so that
 * the length and combination indicators stay current.
 */
package com.quatalia.koltipaylib.ui.registration.merchant_activation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MerchantTypesModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class KpMerchantRegistrationDataNewFragment extends Fragment implements KpMerchantRegistrationNewMvpView {

    /**
     * Fetched from the application component in onViewCreated and used here only to prefill the
     * name field.
     */
    KoltipayManager dataManager;

    private Unbinder mUnbinder;

    @Inject
    KpMerchantRegistrationNewPresenter presenter;

    @BindView(R2.id.lyKoltipayId)
    TextInputLayout lyKoltipayId;
    @BindView(R2.id.edKoltipayId)
    TextInputEditText edKoltipayId;
    @BindView(R2.id.lyName)
    TextInputLayout lyName;
    @BindView(R2.id.edName)
    TextInputEditText edName;
    @BindView(R2.id.lyPhone)
    TextInputLayout lyPhone;
    @BindView(R2.id.edPhone)
    TextInputEditText edPhone;

    @BindView(R2.id.imgLength)
    ImageView imgLength;
    @BindView(R2.id.imgCombination)
    ImageView imgCombination;

    @BindView(R2.id.tvLength)
    TextView tvLength;
    @BindView(R2.id.tvCombination)
    TextView tvCombination;

    @BindView(R2.id.header)
    TextView header;

    @BindView(R2.id.ccp)
    CountryCodePicker ccp;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_kp_emoney_registration_data, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come first, because every view field used below and the Next click handler
        // are set by it.
        mUnbinder = ButterKnife.bind(this, view);

        // Assumes the host is a KpBaseActivity. Injection must run before attachView, because
        // presenter stays null until inject fills it.
        KpBaseActivity activity = (KpBaseActivity) getActivity();
        activity.activityComponent().inject(this);
        presenter.attachView(this);

        dataManager = KoltiPayApp.getComponent().dataManager();

        header.setText(getResources().getString(R.string.kp_register_lbl_header_merchant));
        // Links edPhone to the country picker, so isValidFullNumber and getFullNumber read the
        // digits typed there together with the selected country code.
        ccp.registerCarrierNumberEditText(edPhone);

        edKoltipayId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The boolean result is ignored here. The call runs only to refresh the indicator
                // icons and colours while the user types.
                isValidKoltipayId(s.toString());
            }
        });

        // Prefills the name from the data manager; the user may still edit it before pressing
        // Next.
        edName.setText(dataManager.getpersonExtName());

        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * The two server checks run one after the other from here, and each keeps the progress dialog
     * up until a presenter callback hides it.
     */
    @OnClick(R2.id.btnNext)
    public void btnNext(){
        if(formValid()) {
            KpDialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.kp_dialog_load_kirim));
            presenter.checkKoltipayId(edKoltipayId.getText().toString());
        }
    }


    /**
     * Stops at the first failed rule: the id rules first, then the phone. A phone that the picker
     * does not accept as a full number for the chosen country gets an inline error on edPhone.
     */
    private boolean formValid(){
        String koltipayId = edKoltipayId.getText().toString();

        if(!isValidKoltipayId(koltipayId))
            return false;

        if (!ccp.isValidFullNumber()) {
            edPhone.setError(getString(R.string.phone_number_inter_message));
            return false;
        }

        return true;
    }


    @Override
    public void showConnectionError(String message, int errorCode) {

    }

    @Override
    public void showRequestFailed(String message) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showRequestSuccess(String message) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void successCheckIdMerchant(String message) {
        // Closes the dialog left by the id check and opens a new one for the phone check, which
        // sends the full international number built by the picker.
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.kp_dialog_load_kirim));
        presenter.checkPhoneRegistered(ccp.getFullNumber());
    }

    @Override
    public void failedCheckIdMerchant(String message) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void successCheckPhoneMerchant(String code, String message) {
        KpDialogFactory.hideProgressDialog();
        // Hands the id, name and full phone number to the password step. addToBackStack lets the
        // activity's onBackPressed pop back to this form.
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, new KpMerchantRegistrationPasswordNewFragment(edKoltipayId.getText().toString(), edName.getText().toString(), ccp.getFullNumber())).addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void failedCheckPhoneMerchant(String code, String message) {
        KpDialogFactory.hideProgressDialog();
        // The phone is already registered. The dialog's button opens the login screen with the
        // TITLE and ACTION extras set as shown.
        KpDialogFactory.createInfoSimpleDialog(getContext(), getResources().getString(R.string.error_connection_title), getString(R.string.message_kotlipay_phone_already_registered)
                , (View v) -> {
                    Intent intent = new Intent(getActivity(), KpLoginActivity.class);
                    intent.putExtra("TITLE", "dataValue");
                    intent.putExtra("ACTION", "MERCHANT");
                    startActivity(intent);
                }).show();

    }

    @Override
    public void showMerchantTypeSuccess(MerchantTypesModel merchantTypesModel) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showMerchantTypeFailed(String message) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }


    /**
     * Valid Koltipay Id: checks length and character combination and updates the indicators.
     */
    private boolean isValidKoltipayId(String InputKoltipayId){
        // Besides refreshing the two indicators, returns true only when both the length rule and
        // the combination rule pass.
        String pass = InputKoltipayId;

        Pattern patternLower = Pattern.compile("(?=.*[a-z])");
        Pattern patternKapital = Pattern.compile("(?=.*[A-Z])");
        Pattern patterDigit = Pattern.compile("(?=.*[0-9])");
        Pattern patternSymbol = Pattern.compile("[^A-Za-z0-9 ]");

        int check = 0;
        // Length must be 8 to 16 characters inclusive. A failure subtracts one, so check can end
        // at 0 at most and the id fails even when the combination passes.
        if (pass.length() >= 8 && pass.length() <= 16) {
            check = check + 1;
            imgLength.setImageResource(R.drawable.ic_check);
            tvLength.setTextColor(getResources().getColor(R.color.quantum_googgreen300));
        }
        else {
            check = check - 1;
            imgLength.setImageResource(R.drawable.ic_close);
            tvLength.setTextColor(getResources().getColor(R.color.quantum_googred400));
        }
        Pattern letter = Pattern.compile("[a-zA-Z]");
        Pattern digit = Pattern.compile("[0-9]");
        Pattern special = Pattern.compile ("[!@#$%&*()_+=|<>?{}\\[\\]~-]");

        Matcher hasLetter = letter.matcher(pass);
        Matcher hasDigit = digit.matcher(pass);
        Matcher hasSpecial = special.matcher(pass);

        // Needs at least one ASCII letter, one digit and one character from the listed symbol set;
        // a space does not count as a symbol. Example: abc12345 has length 8 (+1) but no symbol,
        // so check is 1 and the result is false. abc123!x scores 2 and passes.
        if (hasLetter.find() && hasDigit.find() && hasSpecial.find()){
            check = check + 1;
            imgCombination.setImageResource(R.drawable.ic_check);
            tvCombination.setTextColor(getResources().getColor(R.color.quantum_googgreen300));
        } else {
            imgCombination.setImageResource(R.drawable.ic_close);
            tvCombination.setTextColor(getResources().getColor(R.color.quantum_googred400));
        }

        if (check < 2)
            return false;

        return true;
    }
}
