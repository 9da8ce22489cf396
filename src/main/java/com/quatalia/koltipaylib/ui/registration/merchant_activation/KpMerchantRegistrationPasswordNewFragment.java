/*
 * Collects and checks a new merchant password, then hands the registration data on to the next
 * step. When the view is created, the fragment binds its views, gets its presenter injected,
 * attaches to it and asks for the merchant types behind a progress dialog. showMerchantTypeSuccess
 * picks the type code for the current app mode and only then attaches the text watchers that
 * compare both fields and refresh the rule indicators. btnNext reruns the rule check, then the
 * empty and match checks. Only when all of these pass does it replace the frame with the success
 * fragment, carrying the id, name, phone, both passwords and the type code.
 */
package com.quatalia.koltipaylib.ui.registration.merchant_activation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MerchantTypesModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Implements the presenter's view callbacks; the merchant-type ones drive this screen, while the
 * phone and id check callbacks are left empty.
 */
public class KpMerchantRegistrationPasswordNewFragment extends Fragment implements KpMerchantRegistrationNewMvpView {

    /**
     * These fields are null until ButterKnife binds them in onViewCreated, and isValidPassword
     * writes to several of them, so it must not run before binding.
     */
    @BindView(R2.id.lyPassword)
    TextInputLayout lyPassword;
    @BindView(R2.id.edPassword)
    EditText edPassword;
    @BindView(R2.id.lyConfirmPass)
    TextInputLayout lyConfirmPass;
    @BindView(R2.id.edConfirmPass)
    TextInputEditText edConfirmPass;
    @BindView(R2.id.txtPassConfirm)
    TextView txtPassConfirm;
    @BindView(R2.id.imgLength)
    ImageView imgLength;
    @BindView(R2.id.imgCombination)
    ImageView imgCombination;
    @BindView(R2.id.tvLength)
    TextView tvLength;
    @BindView(R2.id.tvCombination)
    TextView tvCombination;
    @BindView(R2.id.imgUppercase)
    ImageView imgUppercase;
    @BindView(R2.id.tvUppercase)
    TextView tvUppercase;
    @BindView(R2.id.tv_link_snk)
    TextView tv_link_snk;
    @BindView(R2.id.tv_title)
    TextView tv_title;

    /**
     * Registration data from the previous step, set by the three-argument constructor and carried
     * through recreation by the saved-state bundle, because the system recreates fragments through
     * the no-argument constructor.
     */
    String koltipayId;
    String name;
    String phone;
    /**
     * Filled in by showMerchantTypeSuccess; if the response yields no code it stays null and is
     * passed on as null.
     */
    String merchantTypeCode;

    /**
     * Injected in onViewCreated from the host activity's component, so it is null before that and
     * the host must be a KpBaseActivity.
     */
    @Inject
    KpMerchantRegistrationNewPresenter presenter;

    /**
     * Used by the system on recreation; all data fields then start null and are restored in
     * onCreate.
     */
    public KpMerchantRegistrationPasswordNewFragment() {
    }

    public KpMerchantRegistrationPasswordNewFragment(String koltipayId, String name, String phone) {
        this.koltipayId = koltipayId ;
        this.name = name ;
        this.phone = phone ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on first creation, when the constructor has already set the fields;
        // the keys here must match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            koltipayId = savedInstanceState.getString("koltipayId");
            name = savedInstanceState.getString("name");
            phone = savedInstanceState.getString("phone");
            merchantTypeCode = savedInstanceState.getString("merchantTypeCode");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("koltipayId", koltipayId);
        outState.putString("name", name);
        outState.putString("phone", phone);
        outState.putString("merchantTypeCode", merchantTypeCode);
    }

    private Unbinder mUnbinder;


    // Updates the rule indicators; only a password meeting every rule reaches a score of 5.
    private boolean isValidPassword(String password) {
        Pattern lowerCase = Pattern.compile("(?=.*[a-z])");
        Pattern upperCase = Pattern.compile("(?=.*[A-Z])");
        Pattern digitsPattern = Pattern.compile("(?=.*[0-9])");
        // Matches any character other than a letter, digit or space, so a space alone does not
        // count as special.
        Pattern specialPattern = Pattern.compile("[^A-Za-z0-9 ]");
        // Length within 8..12 adds 1, else subtracts 1; both letter cases add 2, else subtract 2;
        // a digit adds 1; an accepted special character adds 1. For example, "Abcdefg1!" scores
        // 1+2+1+1+1 = 6 and passes, while "abcdefg1!" scores 1-2+1+1 = 1.
        int validCount = 0;
        if (8 <= password.length() && password.length() <= 12) {
            imgLength.setImageResource(R.drawable.ic_check);
            tvLength.setTextColor(getResources().getColor(R.color.quantum_googgreen300));
            validCount++;
        } else {
            imgLength.setImageResource(R.drawable.ic_close);
            tvLength.setTextColor(getResources().getColor(R.color.quantum_googred400));
            validCount--;
        }
        // The non-short-circuit & runs both matchers; the rule needs at least one uppercase and
        // one lowercase letter.
        if (upperCase.matcher(password).find() & lowerCase.matcher(password).find()) {
            validCount++;
            validCount++;
            imgUppercase.setImageResource(R.drawable.ic_check);
            tvUppercase.setTextColor(getResources().getColor(R.color.quantum_googgreen300));
        } else {
            validCount--;
            validCount--;
            imgUppercase.setImageResource(R.drawable.ic_close);
            tvUppercase.setTextColor(getResources().getColor(R.color.quantum_googred400));
        }
        // A missing digit subtracts nothing here, but without this point the total cannot reach 5.
        if (digitsPattern.matcher(password).find()) {
            validCount++;
            imgCombination.setImageResource(R.drawable.ic_check);
            tvCombination.setTextColor(getResources().getColor(R.color.quantum_googgreen300));
        } else {
            imgCombination.setImageResource(R.drawable.ic_close);
            tvCombination.setTextColor(getResources().getColor(R.color.quantum_googred400));
        }
        // This block sets the same imgCombination and tvCombination as the digit check and runs
        // after it, so it decides what they finally show; a password with a digit but no special
        // character ends with a cross.
        if (specialPattern.matcher(password).find()) {
           // The special point is withheld when the whole password is a substring of the listed
           // characters, such as "[]"; a longer password that merely contains them still scores.
           if (password==null||"\"[]'|)".contains(password+"")){
               imgCombination.setImageResource(R.drawable.ic_close);
               tvCombination.setTextColor(getResources().getColor(R.color.quantum_googred400));
           }else {
               validCount++;
               imgCombination.setImageResource(R.drawable.ic_check);
               tvCombination.setTextColor(getResources().getColor(R.color.quantum_googgreen300));
           }
        } else {
            imgCombination.setImageResource(R.drawable.ic_close);
            tvCombination.setTextColor(getResources().getColor(R.color.quantum_googred400));
        }

        return validCount >= 5;
    }

    @OnClick(R2.id.btnNext)
    public void btnNext() {
        // isValidPassword runs first so the indicators refresh on tap; a failing password returns
        // here without any text in txtPassConfirm.
        String passwords = edPassword.getText().toString();

        if (!isValidPassword(passwords)) return;
        if (TextUtils.isEmpty(edPassword.getText())) {
            txtPassConfirm.setVisibility(View.VISIBLE);
            txtPassConfirm.setText(R.string.password_empty);
            txtPassConfirm.setTextColor(getResources().getColor(R.color.quantum_googred400));
        }else if (!edPassword.getText().toString().equals(edConfirmPass.getText().toString())){
            txtPassConfirm.setVisibility(View.VISIBLE);
            txtPassConfirm.setText(R.string.password_not_same);
            txtPassConfirm.setTextColor(getResources().getColor(R.color.quantum_googred400));
        }else {
            // Replaces the content of R.id.frameLayout, which the host activity must contain.
            // addToBackStack lets Back return to this fragment, and merchantTypeCode is passed on
            // even if it is still null.
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frameLayout, new KpMerchantRegistrationSuccessNewFragment(koltipayId,name,phone,edPassword.getText().toString(), edConfirmPass.getText().toString(),merchantTypeCode)).addToBackStack(null);
            transaction.commit();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_kp_emoney_registration_password, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views must be bound before the title and span lines use them, and inject must run before
        // attachView or presenter is still null.
        mUnbinder = ButterKnife.bind(this, view);
        ((KpBaseActivity) getActivity()).activityComponent().inject(this);


        // Paired with detachView in onDestroyView; both run again whenever the view is recreated.
        presenter.attachView(this);

        tv_title.setText(getActivity().getResources().getString(R.string.kp_register_hint_pass_jual));

        // Makes the terms part near the end of the text open the terms page.
        SpannableString spannableString = new SpannableString(tv_link_snk.getText().toString());
        ClickableSpan myClickableSpanSkn = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the terms page in whatever app handles web links.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://registration-terms.example/terms.html"));
                startActivity(intent);

            }
        };
        // The span runs from 25 characters before the end to 5 before it. For a 60-character text
        // that is characters 35 to 54. The text needs at least 25 characters or setSpan throws.
        spannableString.setSpan(myClickableSpanSkn, spannableString.length()-25, spannableString.length()-5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_link_snk.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass touches on to the ClickableSpan.
        tv_link_snk.setMovementMethod(LinkMovementMethod.getInstance());

        // The dialog stays up until a presenter callback hides it; showMerchantTypeSuccess and
        // showMerchantTypeFailed both do.
        KpDialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.kp_dialog_load_ambil));
        presenter.getMerchantType();

    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showConnectionError(String error, int codes) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(getActivity(), getResources().getString(R.string.error_connection_title), getResources().getString(R.string.error_connection_desc), null).show();

    }

    /**
     * The phone check results are not used on this screen.
     */
    @Override
    public void successCheckPhoneMerchant(String message, String koltipayId) {
    }

    @Override
    public void showRequestSuccess(String message) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void failedCheckPhoneMerchant(String message, String koltipayId) {
    }

    @Override
    public void showMerchantTypeSuccess(MerchantTypesModel model) {
        KpDialogFactory.hideProgressDialog();
        // The app mode decides which named type is chosen: live takes DEFAULT, and demo, demolive
        // and demo-live take REGULAR, with all names compared ignoring case.
        KoltipayManager pm = KoltiPayApp.getComponent().dataManager();
        try {
            // Every entry is checked and each match overwrites the previous one, so the last
            // matching entry wins. An exception, such as from a null list, name or mode, ends the
            // loop and keeps whatever was set so far.
            for (MerchantTypesModel.Datas data:model.getDatas()){
                if (pm.getKpAppMode().equalsIgnoreCase("live") && data.getName().equalsIgnoreCase("DEFAULT")){
                    merchantTypeCode = data.getCode();
                }else if (pm.getKpAppMode().equalsIgnoreCase("demo") && data.getName().equalsIgnoreCase("REGULAR")){
                    merchantTypeCode = data.getCode();
                }else if ((pm.getKpAppMode().equalsIgnoreCase("demolive") || pm.getKpAppMode().equalsIgnoreCase("demo-live")) && data.getName().equalsIgnoreCase("REGULAR")){
                    merchantTypeCode = data.getCode();
                }
            }
        }catch (Exception e){

        }

        // Falls back to the first entry's code when nothing matched. A code restored from saved
        // state skips this, and an empty list or null model leaves it unset.
        if (TextUtils.isEmpty(merchantTypeCode)){
            try {
                merchantTypeCode = model.getDatas().get(0).getCode();
            }catch (Exception e){

            }

        }


        // The watchers are attached only once the merchant types arrive, so before that, typing
        // updates neither the indicators nor the match message; showMerchantTypeFailed attaches
        // none.
        edPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The match message appears only once the confirm field has text, so typing the
                // first password alone shows nothing.
                if (edConfirmPass.getText().length() > 0) {

                    txtPassConfirm.setVisibility(View.VISIBLE);
                    if (edPassword.getText() != null) {
                        // s is the new password text; when it equals the confirm field the message
                        // is hidden.
                        if (s.toString().equals(edConfirmPass.getText().toString())) {
                            txtPassConfirm.setVisibility(View.GONE);
                        } else {
                            txtPassConfirm.setVisibility(View.VISIBLE);
                            txtPassConfirm.setText(R.string.password_not_same);
                            txtPassConfirm.setTextColor(getResources().getColor(R.color.quantum_googred400));
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refreshes the rule indicators on each change; the returned result is not used
                // here.
                isValidPassword(s.toString());
            }
        });

        edConfirmPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The confirm field is compared on each change even when it is empty, so clearing
                // it while a password is present shows the not-same message.
                txtPassConfirm.setVisibility(View.VISIBLE);
                if (edPassword.getText() != null) {
                    if (s.toString().equals(edPassword.getText().toString())) {
                        txtPassConfirm.setVisibility(View.GONE);
                    } else {
                        txtPassConfirm.setVisibility(View.VISIBLE);
                        txtPassConfirm.setText(R.string.password_not_same);
                        txtPassConfirm.setTextColor(getResources().getColor(R.color.quantum_googred400));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void showMerchantTypeFailed(String message) {
        KpDialogFactory.hideProgressDialog();
    }

    /**
     * This and the remaining callbacks only close the progress dialog.
     */
    @Override
    public void successCheckIdMerchant(String message) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void failedCheckIdMerchant(String message) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showRequestFailed(String message) {
        KpDialogFactory.hideProgressDialog();
    }
}
