/*
 * First registration screen: it collects a phone number and a full name and starts the server
 * checks. submit() validates the fields and asks the presenter to check the number. A success
 * callback, or failedCheckNumber with flag 2, then requests an OTP. successgetOtp fills a fresh
 * registration model from the views and moves on to the OTP screen. A progress dialog stays up
 * across these calls; each callback hides it, and some reopen it for the next request. Failure
 * messages open a help dialog whose action sends a tagged Freshchat message and shows the matching
 * conversations.
 */
package com.quatalia.farmxtension.ui.newregister;

import android.content.Intent;
import android.os.Build;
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

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.NewRegisterModel;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.landingpage.LandingPageActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.BottomSheetErrorMessage;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.TranslationUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InputDataFragment extends Fragment implements RegistrationMvpView {
    @Inject
    RegistrationPresenter presenter;
    private Unbinder mUnbinder;
    /**
     * Created anew in onViewCreated, so each time this view is built the screen starts with an
     * empty model.
     */
    NewRegisterModel registerModel;


    @BindView(R.id.input_phone)
    EditText mInputPhone;

    @BindView(R.id.ccp)
    CountryCodePicker ccp;

    @BindView(R.id.edFullname)
    EditText edFullname;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_input_data_new, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        // Order matters: the views must be bound, the presenter is null until inject runs, and
        // only then can it be attached.
        mUnbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        ((RegistrationActivity) getActivity()).toolbarText.setText(getResources().getString(R.string.register_lbl_title));
        ((RegistrationActivity) getActivity()).btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the landing page without finishing this activity.
                Intent intent = LandingPageActivity.getStartIntent(getActivity());
                startActivity(intent);
            }
        });

        // The OTP screen's back button creates a new InputDataFragment, so returning here discards
        // whatever the previous model held.
        registerModel = new NewRegisterModel();


        // Linking the picker to the phone field lets getFullNumberWithPlus() combine the selected
        // code with the typed digits. For example, +62 with 8123456 gives "+628123456".
        ccp.registerCarrierNumberEditText(mInputPhone);


        presenter.attachView(this);

        TranslationUtil.setUpTranslation(view);
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        // mUnbinder is null if the view was destroyed before onViewCreated bound it.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }


    @OnClick(R.id.btnSendCode)
    public void submit() {

        //check phone number
        if (mInputPhone.getText().toString().length() < 5) {
            // The length counts the raw text, separators included. "12-3" (4 characters) is
            // rejected, while "1234-" (5 characters) passes.
            mInputPhone.setError(getResources().getString(R.string.new_register_page_error2));
            return;
        }


        //fullname
        if (TextUtils.isEmpty(edFullname.getText().toString())) {
            Toast.makeText(getActivity(), getString(R.string.lbl_error_input_1), Toast.LENGTH_LONG).show();

            return;
        }

        // The dialog stays up until a presenter callback hides it.
        DialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
        // Starts the chain: check the number, then request an OTP, then open the OTP screen.
        presenter.checkPhoneNumber(ccp.getFullNumberWithPlus());

    }

    @Override
    public void successRegistration(JsonObject response) {

    }

    @Override
    public void failedValidateOtp(String message) {

    }

    @Override
    public void failedCheckNumber(
            String message,
            int flag) {
        DialogFactory.hideProgressDialog();

        // Flag 1 shows an error sheet. Flag 2 carries on to the OTP request just as
        // successCheckNumber does. Any other flag only hides the dialog and leaves the user on
        // this screen.
        if (flag == 1) {
            showErrorPhone("Error", getResources().getString(R.string.check_phone1));
        } else if (flag == 2) {
            // This progress text is a literal string and does not come from the string resources.
            DialogFactory.showProgressDialog(getActivity(), "Get Data");
            presenter.getOtp(ccp.getFullNumberWithPlus(), "");
        }



    }

    @Override
    public void successCheckNumber(String response) {

        // Hides the dialog for the number check, then shows a new one for the OTP request. The
        // empty second argument means no farmer id is sent.
        DialogFactory.hideProgressDialog();
        DialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.loading_get_data));
        presenter.getOtp(ccp.getFullNumberWithPlus(), "");
    }


    private void showErrorPhone(String title, String message) {
        // The bottom sheet is shown through the child fragment manager under a fixed tag.
        BottomSheetErrorMessage bottomSheetReportParticipant = BottomSheetErrorMessage.newInstance(title, message);
        bottomSheetReportParticipant.show(getChildFragmentManager(), "TAG_ERROR");

    }

    @Override
    public void successgetOtp(JsonObject object) {


        DialogFactory.hideProgressDialog();

        // The model is filled only after the OTP request succeeds, and it reads the views as they
        // are at that moment.
        registerModel.setPhoneNumberNew(ccp.getFullNumberWithPlus());
        registerModel.setName(edFullname.getText().toString());
        // Removes dashes only. The second variant also removes spaces, but it is used only outside
        // Indonesia.
        String phoneNumberTanpaKode = mInputPhone.getText().toString().replaceAll("-", "");;
        String phoneNumberTanpaKode2 = mInputPhone.getText().toString().replaceAll("-", "").replaceAll(" ", "");;
        // For Indonesia, one leading national prefix is stripped. "0812-345" becomes "812345",
        // "620812" becomes "812", and "62812" becomes "812". The "620" test must come before "62",
        // or "620812" would leave "0812".
        if (ccp.getSelectedCountryName().equalsIgnoreCase("Indonesia")){
            if (phoneNumberTanpaKode.startsWith("0")){
                phoneNumberTanpaKode = phoneNumberTanpaKode.substring(1);

            } else if (phoneNumberTanpaKode.startsWith("620")){
                phoneNumberTanpaKode = phoneNumberTanpaKode.substring(3);
            }else if(phoneNumberTanpaKode.startsWith("62")) {
                phoneNumberTanpaKode = phoneNumberTanpaKode.substring(2);
            }
            registerModel.setPhoneNumberWtihoutCode(phoneNumberTanpaKode);

        } else {
            // For other countries the number is stored with its dashes and spaces removed and its
            // prefix untouched.
            registerModel.setPhoneNumberWtihoutCode(phoneNumberTanpaKode2);
        }

        // Stores the selected dialing code, for example "+62".
        registerModel.setCountryCode(ccp.getSelectedCountryCodeWithPlus());
        String plusCodeCountry = ccp.getSelectedCountryNameCode();
        plusCodeCountry.replace("+", "");
        registerModel.setPhoneCountryCode(plusCodeCountry);


        FragmentTransaction fragmentManager = getActivity().getSupportFragmentManager()
                .beginTransaction();
        // The OTP screen receives this model. Its back button returns to a new instance of this
        // screen.
        fragmentManager.replace(R.id.frameLayout, new InputOtpFragment(registerModel));
        fragmentManager.commit();

    }

    @Override
    public void successValidateOtp(String response) {

    }

    @Override
    public void errorData(String message) {
        // Hides the dialog and shows the raw message.
        DialogFactory.hideProgressDialog();

        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void failedData(String message) {
        DialogFactory.hideProgressDialog();

        // Matching is by substring and is case-sensitive, checked in order. A message containing
        // both "farmer" and "Registered" gets the not-found text. Each dialog's help action opens
        // the support conversation.
        if (message.contains("farmer")) {
            DialogFactory.createWarningHelpDialog(getActivity(), "", getResources()
                    .getString(R.string.farmer_id_not_found), (view1 -> {
                showCustomTicketForm("Failed To Register");
            })).show();
        } else if (message.contains("Registered")) {
            DialogFactory.createWarningHelpDialog(getActivity(), "", getResources()
                    .getString(R.string.farmer_already_registered), (view1 -> {
                showCustomTicketForm("Failed To Register");
            })).show();
        } else {
            DialogFactory.createWarningHelpDialog(getActivity(), "", message, (view1 -> {
                showCustomTicketForm("Failed To Register");
            })).show();

        }


    }

    private void showCustomTicketForm(String tags) {
        // Builds the device line from the Android release, a fixed app version string and the app
        // mode.
        String device = String.format("Android %s, App version %s (%s)", Build.VERSION.RELEASE, "1.13.53", AppHelper.appMode());
        String title = "";
        // With the argument "Failed To Register", as passed here, the title is "Event Details".
        // The message then reads "Event Details Cannot Register, Android …".
        if ("ERROR".equalsIgnoreCase(tags)) {
            title = "User has trouble with event";
        } else {
            title = "Event Details";
        }
        String message = title + " Cannot Register, " + device;
        FreshchatMessage freshchatMessage = new FreshchatMessage().setTag(tags).setMessage(message);
        Freshchat.sendMessage(getActivity(), freshchatMessage);
        List<String> filteredViews = new ArrayList<String>();
        filteredViews.add(tags);
        // Shows only conversations tagged with the given tag, under a filtered view titled "Login
        // Issue".
        ConversationOptions conversationOptions = new ConversationOptions().filterByTags(filteredViews, "Login Issue"); //filtering conversations on a particular tag
        Freshchat.showConversations(getActivity(), conversationOptions);
    }
}
