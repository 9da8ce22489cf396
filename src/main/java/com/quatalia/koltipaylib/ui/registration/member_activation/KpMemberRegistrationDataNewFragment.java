/*
 * Collects a new member's KoltiPay ID and phone number, checks both against the server one after
 * the other, then opens the password step. On view creation it binds the views, has the hosting
 * activity's component inject the presenter, attaches itself as the presenter's view, prefills the
 * name and links the phone field to the country picker. Tapping next validates locally, asks the
 * presenter whether the ID is free and, only after that succeeds, whether the full phone number is
 * already registered. Each presenter answer arrives through one of the view callbacks below, and
 * each one closes the progress dialog first.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class KpMemberRegistrationDataNewFragment extends Fragment implements KpMemberRegistrationNewMvpView{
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
    /**
     * Taken from the app component rather than injected; in this class it is only used to prefill
     * the name field.
     */
    KoltipayManager dataManager;

    /**
     * Set by the injection in onViewCreated, so it is null until that runs.
     */
    @Inject
    KpMemberRegistrationNewPresenter memberPresenter;

    private Unbinder mUnbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_kp_emoney_registration_data, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mUnbinder = ButterKnife.bind(this, view);

        ((KpBaseActivity) getActivity()).activityComponent().inject(this);

        // The injection just above must come first, otherwise memberPresenter is still null at
        // this call.
        memberPresenter.attachView(this);
        dataManager = KoltiPayApp.getComponent().dataManager();

        header.setText(getString(R.string.kp_account_data_koltipay_buy));
        lyKoltipayId.setHint(getString(R.string.kp_id_koltipay_buy));
        // Links the picker to the phone field, so isValidFullNumber and getFullNumber combine the
        // selected country code with the typed digits.
        ccp.registerCarrierNumberEditText(edPhone);
        edName.setText(dataManager.getpersonExtName());

        // Re-runs the ID rules on every edit so the check and cross indicators follow the typing;
        // the boolean result is discarded here.
        edKoltipayId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isValidKoltipayId(s.toString());
            }
        });

    }

    @Override
    public void onDestroyView() {
        memberPresenter.detachView();
        super.onDestroyView();
    }

    /**
     * Sends nothing unless formValid passes; the ID check starts the chain that ends in
     * successCheckPhoneMember or one of the failure dialogs.
     */
    @OnClick(R2.id.btnNext)
    public void btnNext() {

        if (formValid()) {
            KpDialogFactory.showProgressDialog(getActivity(), "Menigirm Data");
            memberPresenter.checkKoltipayId(edKoltipayId.getText().toString());
        }
    }

    // Updates the length and combination indicators; valid only when both rules pass
    private boolean isValidKoltipayId(String passwordhere) {
        // Starts at -1 and gains one per passed rule, so it reaches 1 only when both pass. For
        // "abc12345!" the length is 9 (tracker 0) and it has a letter, a digit and '!' (tracker
        // 1), so the result is true. For "abcdefgh" the length passes but there is no digit, so
        // tracker stays 0 and the result is false.
        int tracker = -1;

        final Pattern lowerCasePatten = Pattern.compile("(?=.*[a-z])");
        final Pattern upperCasePatten = Pattern.compile("(?=.*[A-Z])");
        final Pattern digitCasePatten = Pattern.compile("(?=.*[0-9])");
        final Pattern specialCharPatten = Pattern.compile("[^A-Za-z0-9 ]");

        // Both bounds are inclusive: 7 characters fail, while 8 and 16 pass.
        if (passwordhere.length() >= 8 && passwordhere.length() <= 16) {
            tracker++;
            imgLength.setImageResource(R.drawable.ic_check);
            tvLength.setTextColor(getResources().getColor(R.color.quantum_googgreen300));
        } else {
            imgLength.setImageResource(R.drawable.ic_close);
            tvLength.setTextColor(getResources().getColor(R.color.quantum_googred400));
        }

        Pattern letter = Pattern.compile("[a-zA-Z]");
        Pattern digit = Pattern.compile("[0-9]");
        // Only the listed symbols count as special, so an ID whose only symbol is '.' or '^' fails
        // the combination rule.
        Pattern special = Pattern.compile ("[!@#$%&*()_+=|<>?{}\\[\\]~-]");
        Matcher hasLetter = letter.matcher(passwordhere);
        Matcher hasDigit = digit.matcher(passwordhere);
        Matcher hasSpecial = special.matcher(passwordhere);

        if (hasLetter.find() && hasDigit.find() && hasSpecial.find()) {
            imgCombination.setImageResource(R.drawable.ic_check);
            tvCombination.setTextColor(getResources().getColor(R.color.quantum_googgreen300));
            tracker++;
        } else {
            imgCombination.setImageResource(R.drawable.ic_close);
            tvCombination.setTextColor(getResources().getColor(R.color.quantum_googred400));
        }
        if (tracker >= 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The ID is checked first and an invalid ID returns straight away, so the phone error is not
     * shown in that case.
     */
    private boolean formValid() {
        if (!isValidKoltipayId(edKoltipayId.getText().toString())) {
            return false;
        }

        // Uses the picker's check on the combined number, not the raw text of the phone field.
        if (!ccp.isValidFullNumber()) {
            edPhone.setError(getString(R.string.phone_number_inter_message));
            return false;
        }
        return true;
    }

    /**
     * The error code and type are ignored; the dialog always shows the fixed connection title and
     * description.
     */
    @Override
    public void showConnectionError(String errCode, int errType) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(
                getActivity(),
                getResources().getString(R.string.error_connection_title),
                getResources().getString(R.string.error_connection_desc),
                null
        ).show();
    }

    @Override
    public void showRequestFailed(String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(
                getActivity(),
                getResources().getString(R.string.error_connection_title),
                message,
                null
        ).show();
    }

    @Override
    public void showRequestSuccess(String message) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * The ID is free, so the first dialog is replaced by a new one and the phone check runs with
     * the full international number from the picker.
     */
    @Override
    public void successCheckIdMember(String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.kp_dialog_load_kirim));
        memberPresenter.checkPhoneRegistered(ccp.getFullNumber());
    }

    @Override
    public void failedCheckIdMember(String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(
                getActivity(),
                getResources().getString(R.string.error_connection_title),
                message,
                null
        ).show();
    }

    /**
     * The ID, name and full number are passed to the password fragment; adding the transaction to
     * the back stack lets the activity's back handling pop back to this form.
     */
    @Override
    public void successCheckPhoneMember(String idKoltipay, String message) {
        KpDialogFactory.hideProgressDialog();
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, new KpMemberRegistrationPasswordNewFragment(edKoltipayId.getText().toString(), edName.getText().toString(), ccp.getFullNumber())).addToBackStack(null);
		fragmentTransaction.commit();
    }

    /**
     * The server message is ignored in favour of a fixed "already registered" text, and tapping
     * the dialog opens the login screen with the TITLE and ACTION extras.
     */
    @Override
    public void failedCheckPhoneMember(String code, String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(
                getContext(),
                getResources().getString(R.string.error_connection_title),
                getString(R.string.message_kotlipay_phone_already_registered),
                view1 -> {
                    Intent intent = new Intent(getActivity(), KpLoginActivity.class);
                    intent.putExtra("TITLE", "dataValue");
                    intent.putExtra("ACTION", "MEMBER");
                    startActivity(intent);
                }
        ).show();
    }
}
