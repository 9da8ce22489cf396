/*
 * Collects a new password and its confirmation for member registration, checking strength live and
 * again on submit. The koltipayId, name and phone from the earlier step are kept in fields and
 * survive recreation through the saved-state bundle. onViewCreated binds the views, injects and
 * attaches the presenter and installs two text watchers that keep the mismatch message and the
 * rule indicators in step with typing. When both checks pass, btnNext replaces this fragment in
 * R.id.frameLayout with KpMemberRegistrationSuccessNewFragment, passing all registration data
 * forward. onDestroyView detaches the presenter again.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Implements the member-registration view interface so the injected presenter can call back into
 * it; only the connection and request callbacks do anything here.
 */
public class KpMemberRegistrationPasswordNewFragment extends Fragment implements KpMemberRegistrationNewMvpView {
    @Inject
    KpMemberRegistrationNewPresenter presenter;
    @BindView(R2.id.lyPassword)
    TextInputLayout lyPassword;
    @BindView(R2.id.edPassword)
    TextInputEditText edPassword;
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
    @BindView(4281)
    TextView tvLength;
    @BindView(4261)
    TextView tvCombination;
    @BindView(R2.id.imgUppercase)
    ImageView imgUppercase;
    @BindView(4330)
    TextView tvUppercase;
    @BindView(R2.id.tv_link_snk)
    TextView tv_link_snk;
    @BindView(R2.id.tv_title)
    TextView tv_title;

    /**
     * Registration data from the previous step, set by the three-argument constructor or restored
     * in onCreate; this fragment only passes the values on.
     */
    String koltipayId, name, phone;
    private Unbinder mUnbinder;

    /**
     * The framework uses this no-argument constructor when it recreates the fragment, so the three
     * fields stay null until onCreate reads them back from the bundle.
     */
    public KpMemberRegistrationPasswordNewFragment() {
    }

    public KpMemberRegistrationPasswordNewFragment(String koltipayId, String name, String phone){
        this.koltipayId = koltipayId;
        this.name = name;
        this.phone = phone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on first creation, so the values from the constructor are kept as
        // they are.
        if (savedInstanceState != null) {
            koltipayId = savedInstanceState.getString("koltipayId");
            name = savedInstanceState.getString("name");
            phone = savedInstanceState.getString("phone");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keys here must match the ones read in onCreate, or the restored fields come back null.
        super.onSaveInstanceState(outState);
        outState.putString("koltipayId", koltipayId);
        outState.putString("name", name);
        outState.putString("phone", phone);
    }

    @OnClick(R2.id.btnNext)
    public void btnNext(){
        // isValidPassword also repaints the rule indicators, so on failure the user sees which
        // rules failed, while no message text is set.
        if(!isValidPassword(this.edPassword.getText().toString())) {
            return;
        }
        if (!TextUtils.isEmpty(edPassword.getText())){
            // Exact, case-sensitive comparison; on a mismatch the error is shown and the fragment
            // stays in place.
            if (!edPassword.getText().toString().equals(edConfirmPass.getText().toString())){
                txtPassConfirm.setVisibility(View.VISIBLE);
                txtPassConfirm.setText(R.string.password_not_same);
                txtPassConfirm.setTextColor(getResources().getColor(R.color.quantum_googred400));
            }else {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Fragment fragment = new KpMemberRegistrationSuccessNewFragment(koltipayId, name, phone, edPassword.getText().toString(), edConfirmPass.getText().toString());
                // addToBackStack(null) lets the back button pop this transaction and return to the
                // password step.
                fragmentTransaction.replace(R.id.frameLayout, fragment).addToBackStack(null);
                fragmentTransaction.commit();
            }
        } else {
            txtPassConfirm.setVisibility(View.VISIBLE);
            txtPassConfirm.setText(R.string.password_empty);
            txtPassConfirm.setTextColor(getResources().getColor(R.color.quantum_googred400));
        }
    }

    /**
     * Scores the password and repaints the indicators: length 8 to 12 gives +1 or -1, upper plus
     * lower case gives +2 or -2, a digit gives +1 or 0, and a symbol gives +1 or 0. For example,
     * "Abcdefg1!" scores 1+2+1+1 = 5 and passes, while "abcdefg1!" scores 1-2+1+1 = 1 and fails.
     */
    private boolean isValidPassword(final String password) {
        Pattern pattern;
        Pattern digitCasePatten;
        Pattern upperCasePatten;
        Pattern lowerCasePatten;

        int score = 0;

        // Lookaheads used with find() only test whether such a character appears anywhere in the
        // string.
        lowerCasePatten = Pattern.compile("(?=.*[a-z])");
        upperCasePatten = Pattern.compile("(?=.*[A-Z])");
        digitCasePatten = Pattern.compile("(?=.*[0-9])");
        // Matches any character that is not an ASCII letter, digit or space, so "!", "_" and also
        // a letter such as "é" count as symbols.
        pattern = Pattern.compile("[^A-Za-z0-9 ]");


        // The bounds are inclusive: 8 and 12 characters pass, 7 or 13 lose a point.
        if (password.length() >= 8 && password.length() <= 12) {
            score++;
            imgLength.setImageResource(R.drawable.ic_check);
            tvLength.setTextColor(getResources().getColor(R.color.quantum_googgreen300));
        }else {
            score--;
            imgLength.setImageResource(R.drawable.ic_close);
            tvLength.setTextColor(getResources().getColor(R.color.quantum_googred400));
        }

        // Both cases are needed together; a password with only one case loses 2, so even with
        // every other rule met it scores at most 1.
        if(upperCasePatten.matcher(password).find() && lowerCasePatten.matcher(password).find()) {
            score++;
            score++;
            imgUppercase.setImageResource(R.drawable.ic_check);
            tvUppercase.setTextColor(getResources().getColor(R.color.quantum_googgreen300));
        }else {
            score--;
            score--;
            imgUppercase.setImageResource(R.drawable.ic_close);
            tvUppercase.setTextColor(getResources().getColor(R.color.quantum_googred400));
        }

        // A missing digit costs nothing, but it withholds the point that a score of 5 needs.
        if (digitCasePatten.matcher(password).find()){
            score++;
            imgCombination.setImageResource(R.drawable.ic_check);
            tvCombination.setTextColor(getResources().getColor(R.color.quantum_googgreen300));
        }else {
            imgCombination.setImageResource(R.drawable.ic_close);
            tvCombination.setTextColor(getResources().getColor(R.color.quantum_googred400));
        }

        // This step sets imgCombination and tvCombination again, so their final look reflects only
        // the symbol check, not the digit check above.
        if (pattern.matcher(password).find()){
            if (password != null && !("\"[]'|)").contains(password+"")) {
                score++;
                imgCombination.setImageResource(R.drawable.ic_check);
                tvCombination.setTextColor(getResources().getColor(R.color.quantum_googgreen300));
            }else {
                imgCombination.setImageResource(R.drawable.ic_close);
                tvCombination.setTextColor(getResources().getColor(R.color.quantum_googred400));
            }
        }else {
            imgCombination.setImageResource(R.drawable.ic_close);
            tvCombination.setTextColor(getResources().getColor(R.color.quantum_googred400));
        }

        // 5 is the highest reachable score (1+2+1+1), so the method returns true only when every
        // rule passes.
        return score >= 5;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_kp_emoney_registration_password, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views must be bound before any field use, and injection must come before attachView or
        // presenter is still null; the cast assumes the host activity is a KpBaseActivity.
        mUnbinder = ButterKnife.bind(this, view);
        ((KpBaseActivity) getActivity()).activityComponent().inject(this);
        presenter.attachView(this);

        tv_title.setText(getActivity().getResources().getString(R.string.kp_register_hint_pass_beli));

        SpannableString spannableString = new SpannableString(tv_link_snk.getText().toString());
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://terms-page.example/terms.html"));
                startActivity(intent);
            }
        };
        // The link covers the characters from 25 before the end to 5 before the end; for a
        // 60-character text that is indices 35 to 55. Text shorter than 25 characters would make
        // setSpan throw.
        spannableString.setSpan(clickableSpan,spannableString.length()-25, spannableString.length()-5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_link_snk.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        tv_link_snk.setMovementMethod(LinkMovementMethod.getInstance());

        edPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The mismatch message only appears once the confirmation has text, so typing the
                // password first shows no error.
                if (edConfirmPass.getText().length()>0){
                    txtPassConfirm.setVisibility(View.VISIBLE);
                    if (edPassword.getText()!=null) {
                        // s holds the new password text, compared against the current
                        // confirmation.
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
                // Re-runs the rule checks on every edit so the indicators follow the typing; the
                // boolean result is ignored here.
                isValidPassword(s.toString());
            }
        });

        edConfirmPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // left empty
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the confirmation, including clearing it, shows the match state
                // straight away.
                txtPassConfirm.setVisibility(View.VISIBLE);
                if (edPassword.getText()!=null) {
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
                // left empty
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Detaching here keeps the presenter from calling into this fragment after its views are
        // gone.
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * The member-check callbacks are required by the interface and do nothing on this screen.
     */
    @Override
    public void failedCheckIdMember(String koltipayId) {

    }

    @Override
    public void failedCheckPhoneMember(String phone, String type) {

    }

    @Override
    public void successCheckIdMember(String koltipayId) {

    }

    @Override
    public void successCheckPhoneMember(String phone, String type) {

    }

    @Override
    public void showConnectionError(String uniqueID, int statusCode) {
        // Dismisses any open progress dialog first, then shows the fixed connection-error title
        // and description.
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
        // Request results only dismiss the progress dialog; no message is shown.
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void showRequestSuccess(String message) {
        KpDialogFactory.hideProgressDialog();
    }
}
