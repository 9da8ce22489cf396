/*
 * Collects a new phone number through a country picker and drives the checks that come before the
 * OTP screen. A tap on the OTP button checks the length of the input, then asks the presenter to
 * check the picker's full international number. successCheckNumber acts on a side value: 1 shows
 * an error sheet and 2 asks the presenter for an OTP. When getOtp(String) is called back, the
 * input is reformatted and the activity's frame is switched to FragmentConfirmOtp, which receives
 * the old number, the number passed on from the preview screen and the new number in several
 * forms.
 */
package com.quatalia.farmxtension.ui.change_phone_number;

import android.os.Bundle;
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

import com.hbb20.CountryCodePicker;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.util.BottomSheetErrorMessage;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.TranslationUtil;

import javax.inject.Inject;

public class FragmentRequestOtp extends Fragment implements ChangePhoneNumberMvpView {

    @Inject
    ChangePhoneNumberPresenter presenter;
    @BindView(R.id.input_phone)
    EditText mInputPhone;
    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    /**
     * oldNumber and cleanPhoneNumber hold what the preview screen passed on and are read back from
     * the arguments in onCreate.
     */
    String oldNumber,cleanPhoneNumber, otpValue;
    @Inject
    TrackingPresenter tracker;
    private Unbinder mUnbinder;

    /**
     * Both values go into the arguments so they survive recreation through the empty constructor;
     * onCreate requires them to be present.
     */
    public FragmentRequestOtp(String oldNumber,String cleanPhoneNumber){
        Bundle args = new Bundle();
        args.putString("oldNumber", oldNumber);
        args.putString("cleanPhoneNumber", cleanPhoneNumber);
        setArguments(args);
    }

    public FragmentRequestOtp() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        oldNumber = args.getString("oldNumber");
        cleanPhoneNumber = args.getString("cleanPhoneNumber");
    }

    private void showErrorPhone(String title,String errorMessage){
        BottomSheetErrorMessage.newInstance(title,errorMessage).show(getChildFragmentManager(), "TAG_ERROR");
    }

    @OnClick(R.id.btnGetOtp)
    public void getOtp(){
        // The check counts raw characters, dashes and spaces included, so 12-3 (four characters)
        // is rejected while 0812-3 (six) passes; rejected input never reaches the presenter.
        if (mInputPhone.getText().toString().length()<6){
            BottomSheetErrorMessage.newInstance(getString(R.string.error_message_phone_number_not_valid_forgot),
                            getString(R.string.error_message_phone_number_not_valid_forgot_description))
                    .show(getChildFragmentManager(), "TAG_ERROR");

        }else {
            DialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
            // Sends the picker's full number with plus sign and country code rather than the typed
            // text alone.
            presenter.checkPhoneNumber(ccp.getFullNumberWithPlus());
        }
    }

    @Override
    public void checkPhoneNumber(String response) {
        DialogFactory.hideProgressDialog();
        // The dismissed dialog is replaced by a new one, so a progress dialog is still showing
        // after this callback returns.
        DialogFactory.showProgressDialog(getActivity(),"Get Data");
    }

    @Override
    public void successCheckNumber(String phone, int side) {
        DialogFactory.hideProgressDialog();
        // Only side values 1 and 2 are acted on; any other value just leaves the dialog hidden.
        if (side == 1) {
            showErrorPhone("Error",getResources().getString(R.string.check_phone1));
        } else if(side == 2){
            DialogFactory.showProgressDialog(getActivity(),"Get Data");
            // Uses the picker's current number, not the phone argument, so the OTP request follows
            // whatever the picker holds at this moment.
            presenter.getOtp(ccp.getFullNumberWithPlus());
        }
    }

    @Override
    public void getOtp(String response) {
        DialogFactory.hideProgressDialog();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction;
        fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Empties the back stack; the replace below is not added to it, so Back will not lead to
        // this input screen.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE );

        String getFormattedPhone;
        // This local shadows the field. It drops only dashes and is used only for the Indonesia
        // formatting, while the field is what gets passed on.
        String cleanPhoneNumber = mInputPhone.getText().toString().replaceAll("-","");
        // Dashes and spaces both go, e.g. 812-345 678 becomes 812345678; this form is used for any
        // country other than Indonesia.
        String cleanCarrierNumber = mInputPhone.getText().toString().replaceAll("-","").replaceAll(" ","");

                // The country is matched by its name, ignoring case.
                if (ccp.getSelectedCountryName().equalsIgnoreCase("Indonesia")) {

                    // One leading zero is removed, e.g. 0812-3456 becomes 08123456 and then
                    // 8123456; any spaces stay, because this copy only lost its dashes.
                    if (cleanPhoneNumber.startsWith("0")) {
                        getFormattedPhone = cleanPhoneNumber.substring(1);
                    } else if (cleanPhoneNumber.startsWith("620")) {
                        getFormattedPhone = cleanPhoneNumber.substring(3);
                    } else if (cleanPhoneNumber.startsWith("62")) {
                        getFormattedPhone = cleanPhoneNumber.substring(2);
                    } else {
                        getFormattedPhone = cleanPhoneNumber;
                    }

                }else{
                    // Outside Indonesia no prefix is removed; only dashes and spaces are dropped.
                    getFormattedPhone = cleanCarrierNumber;
                }

        // Arguments in order: the old number, the picker's full number with plus, the field value
        // passed on from the preview screen (not the local), the country code with plus, the
        // formatted number, otpValue and the raw input text.
        fragmentTransaction.replace(R.id.frameLayout, new FragmentConfirmOtp(oldNumber,ccp.getFullNumberWithPlus(),this.cleanPhoneNumber, ccp.getSelectedCountryCodeWithPlus(), getFormattedPhone, otpValue, mInputPhone.getText().toString()));
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE );
        fragmentTransaction.commit();
    }

    @Override
    public void successChangePhoneNumber(String response) {

    }

    @Override
    public void failedOtp(String message) {
        DialogFactory.hideProgressDialog();
        Toast.makeText(getActivity(),message,Toast.LENGTH_LONG).show();
    }

    @Override
    public void getProfile(String response) {

    }

    @Override
    public void validateOtp(String response) {

    }

    @Override
    public void failedMessage(String message) {
        DialogFactory.hideProgressDialog();
        Toast.makeText(getActivity(),message,Toast.LENGTH_LONG).show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_request_otp, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mUnbinder = ButterKnife.bind(this, view);
        ((BaseActivity)getActivity()).activityComponent().inject(this);
        presenter.attachView(this);
        // Links the input to the picker so the picker's full-number getters read what is typed.
        // Both views exist only after binding, so this must come after it.
        ccp.registerCarrierNumberEditText(mInputPhone);
        tracker.attachView(this);
        tracker.sendTracking("Change Phone Number","Input Phone Number");
        TranslationUtil.setUpTranslation(view);
    }
}
