/*
 * Confirms the code sent to a number and then performs the change. It shows the number, lets the
 * user resend the code or enter it, and after a successful validation submits the old number and
 * the new full number through the injected presenter, which answers through the
 * ChangePhoneNumberMvpView callbacks. A progress dialog opens before each request; after
 * validation it stays up until the change request answers. On success the back stack is cleared
 * and FragmentStatusChangeNumber replaces this screen.
 */
package com.quatalia.farmxtension.ui.change_phone_number;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.TranslationUtil;

import javax.inject.Inject;

public class FragmentConfirmOtp extends Fragment implements ChangePhoneNumberMvpView {

    private Unbinder mUnbinder;

    String phoneNumber;
    String farmerId;
    String oldPhoneNumber;
    String newPhoneNumber;
    String countryCode;
    String sessionToken;
    String statusMessage;

    /**
     * The values go into the arguments bundle rather than fields so they survive recreation.
     * Android rebuilds the fragment with the empty constructor and keeps its arguments, and
     * onCreate reads them back.
     */
    public FragmentConfirmOtp(String farmerId, String phoneNumber, String oldPhoneNumber, String countryCode, String newPhoneNumber, String sessionToken, String statusMessage) {
        Bundle args = new Bundle();
        args.putString("farmerId", farmerId);
        args.putString("phoneNumber", phoneNumber);
        args.putString("oldPhoneNumber", oldPhoneNumber);
        args.putString("countryCode", countryCode);
        args.putString("newPhoneNumber", newPhoneNumber);
        args.putString("sessionToken", sessionToken);
        args.putString("statusMessage", statusMessage);
        setArguments(args);
    }

    public FragmentConfirmOtp() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each creation restores the fields from the bundle; a key that was never put reads as
        // null.
        Bundle args = getArguments();
        farmerId = args.getString("farmerId");
        phoneNumber = args.getString("phoneNumber");
        oldPhoneNumber = args.getString("oldPhoneNumber");
        countryCode = args.getString("countryCode");
        newPhoneNumber = args.getString("newPhoneNumber");
        sessionToken = args.getString("sessionToken");
        statusMessage = args.getString("statusMessage");
    }



    @BindView(R.id.edOtp)
    EditText edOtp;

    @BindView(R.id.tvPhone)
    TextView tvPhone;

    @Inject
    ChangePhoneNumberPresenter presenter;

    @Inject
    TrackingPresenter tracker;



    @Override
    public void failedOtp(String message) {
        DialogFactory.hideProgressDialog();
        // Only "expired", in any case, shows the expired-code text. "wrong", "Error" and exception
        // text all show the wrong-code message.
        if (message.equalsIgnoreCase("expired")){
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_expired_otp), Toast.LENGTH_LONG).show();
        }else {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_wrong_otp), Toast.LENGTH_LONG).show();
        }
    }
    @Override
    public void failedMessage(String message) {
        DialogFactory.hideProgressDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void getProfile(String message) {

    }

    @Override
    public void getOtp(String msg) {
        DialogFactory.hideProgressDialog();
        // The resend text is followed directly by the number, with no separator added.
        Toast.makeText(getActivity(), getResources().getString(R.string.tv_resend_otp) + phoneNumber, Toast.LENGTH_LONG).show();
    }
    /**
     * This screen never calls checkPhoneNumber, so this callback and successCheckNumber below do
     * nothing.
     */
    @Override
    public void checkPhoneNumber(String msg) {

    }

    @Override
    public void successCheckNumber(String msg, int stat) {

    }

    @Override
    public void successChangePhoneNumber(String msg) {
        // tracker is attached again before the completion event is sent. The next screen receives
        // countryCode and statusMessage from this fragment's arguments.
        DialogFactory.hideProgressDialog();
        tracker.attachView(this);
        tracker.sendTracking("Change Phone Number", "Complete Change Phone Number");


        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // Clearing the back stack first stops Back from returning to the code entry once the
        // number has changed.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        ft.replace(R.id.frameLayout, new FragmentStatusChangeNumber(this.countryCode, this.statusMessage));
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_input_otp_new, container, false);
    }

    @Override
    public void  onViewCreated(View view, Bundle savedInstanceState) {
        // Binding, injection and attaching the presenter all happen here, before any click can
        // reach resendOtp or sendCode, which need presenter and the bound fields.
        mUnbinder = ButterKnife.bind(this, view);
        ((BaseActivity)getActivity()).activityComponent().inject(this);
        presenter.attachView(this);
        tvPhone.setText(phoneNumber);

        tracker.attachView(this);
        tracker.sendTracking("Change Phone Number", "Input OTP");

        TranslationUtil.setUpTranslation(view);
    }

    @OnClick(R.id.tvResend)
    public void resendOtp(){
        DialogFactory.showProgressDialog(getActivity(), "Get Data");
        presenter.getOtp(phoneNumber);
    }

    @OnClick(R.id.btnConfirmCode)
    public void sendCode(){
        // Input shorter than five characters is rejected on the field; for example, "1234" never
        // reaches the server and "12345" does.
        if (edOtp.getText().toString().length() < 5){
            edOtp.setError("Please fill otp");
        }else {
            DialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
            presenter.validateOtp(phoneNumber, edOtp.getText().toString());
        }
    }
    @Override
    public void validateOtp(String msg) {
        // Spaces are removed only from the old number. The new number is countryCode and
        // newPhoneNumber joined directly; for example, "62" and "8123" give "628123".
        String oldNumber = oldPhoneNumber.replaceAll(" ", "");
        presenter.changeNumberAPI(oldNumber, this.countryCode+this.newPhoneNumber);
    }

}
