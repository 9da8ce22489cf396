/*
 * Final step of the member upgrade: on Next it sends the identity and card details gathered by the
 * earlier screens, together with the stored ID card photo, to the presenter. The values arrive
 * through the constructor, travel in the fragment arguments and are copied to fields in onCreate.
 * The presenter is injected and attached once the view exists and detached when the view goes. It
 * answers through the KpUpgradeMemberMvpView callbacks below, and each result callback closes the
 * progress dialog that btnNext opens.
 */
package com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpMessageUtil;
import com.quatalia.koltipaylib.util.KpUtils;

import javax.inject.Inject;

public class KpDataConfirmationFragment extends Fragment implements KpUpgradeMemberMvpView {

    @Inject
    KpUpgradeMemberPresenter presenter;
    /**
     * All are loaded from the arguments except koltipayToken, which btnNext reads from the manager
     * just before sending.
     */
    String fullName
            ,cardType
            ,gender
            ,birthPlace
            ,occupation
            ,cardNumber
            ,cardExpiry
            ,birthDate
            ,province
            ,district
            ,address
            ,koltipayToken;
    private Unbinder mUnbinder;

    /**
     * The parameter order differs from the earlier screens; KpIdCardDataFragment passes cardType
     * as its code string, for example "1" for KTP.
     */
    public KpDataConfirmationFragment(String fullName, String gender, String birthPlace, String birthDate
            , String address, String province, String district, String cardType, String occupation, String cardNumber
            , String cardExpiry) {
        Bundle args = new Bundle();
        args.putString("fullName", fullName);
        args.putString("gender", gender);
        args.putString("birthPlace", birthPlace);
        args.putString("birthDate", birthDate);
        args.putString("address", address);
        args.putString("province", province);
        args.putString("district", district);
        args.putString("cardType", cardType);
        args.putString("occupation", occupation);
        args.putString("cardNumber", cardNumber);
        args.putString("cardExpiry", cardExpiry);
        setArguments(args);
    }

    public KpDataConfirmationFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        fullName = args.getString("fullName");
        gender = args.getString("gender");
        birthPlace = args.getString("birthPlace");
        birthDate = args.getString("birthDate");
        address = args.getString("address");
        province = args.getString("province");
        district = args.getString("district");
        cardType = args.getString("cardType");
        occupation = args.getString("occupation");
        cardNumber = args.getString("cardNumber");
        cardExpiry = args.getString("cardExpiry");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_kp_data_confirmation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mUnbinder = ButterKnife.bind(this, view);
        ((KpBaseActivity) getActivity()).activityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        // Paired with attachView in onViewCreated, so the presenter is tied to the view's lifetime
        // rather than the fragment's.
        presenter.detachView();
        super.onDestroyView();
    }

    @OnClick(R2.id.btnNext)
    public void btnNext(){
        KpDialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.kp_dialog_load_kirim));
        // The photo is read from the activity's static holder at send time, not from the
        // arguments, and KpUtils.convert turns the bitmap into the string the request carries.
        String ktpImage = KpUtils.convert(KpUpgradeMemberActivity.getIdCard());

        KoltipayManager koltipayManager = KoltiPayApp.getComponent().dataManager();
        String gender = this.gender;
        // For example, "pria" is sent as "male"; any other text passes through unchanged. gender
        // must be non-null here.
        if (gender.equals("pria")){
            gender = "male";
        } else if (gender.equals("wanita")){
            gender = "female";
        }

        String cardExpiry = this.cardExpiry;
        // The card screen already maps this label, so an incoming "lifetime" is passed as is.
        if (cardExpiry.equals("Seumur Hidup")){
            cardExpiry = "lifetime";
        }

        koltipayToken = koltipayManager.getKoltipayToken("token_Member");
        // Nationality and country are fixed to "WNI" and "ID"; no subdistrict is sent, and
        // district goes last.
        presenter.memberUpgradeMember(koltipayToken, ktpImage, cardNumber,
                occupation, cardExpiry, gender, birthPlace, birthDate, province,
                address, "WNI", "ID",
                cardType, district);
    }

    @Override
    public void failedMessage(String msg) {
        KpDialogFactory.hideProgressDialog();
        // Finishing the host activity ends the whole upgrade flow without showing the message.
        getActivity().finish();
    }

    @Override
    public void failedMessageWithResponseCode(String responseCode, String msg) {
        KpDialogFactory.hideProgressDialog();
        // The two known server texts are matched by substring and replaced with local messages;
        // anything else is turned into text from the response code by KpMessageUtil.
        if (msg.contains("The identity number must be 16 digits.")){
            KpDialogFactory.createInfoSimpleDialog(getActivity(), getResources().getString(R.string.error_connection_title)
                    , getString(R.string.error_message_identity_number_must_16_digits), null).show();
        } else if (msg.contains("Your age must be 14 years and above to become a registered MYNT member.")){
            KpDialogFactory.createInfoSimpleDialog(getActivity(), getResources().getString(R.string.error_connection_title)
                    , getString(R.string.error_message_upgrade_account_member_min_14_yo), null).show();
        } else {
            KpDialogFactory.createInfoSimpleDialog(getActivity(), getResources().getString(R.string.error_connection_title)
                    , KpMessageUtil.getMessage(getContext(), responseCode, msg), null).show();
        }
    }

    @Override
    public void showConnectionError(String msg, int standardStatusCode) {
        KpDialogFactory.hideProgressDialog();
        // The server message and status code are ignored, and the user sees the generic connection
        // text.
        KpDialogFactory.createInfoSimpleDialog(getActivity(), getResources().getString(R.string.error_connection_title)
                , getResources().getString(R.string.error_connection_desc), null).show();
    }

    @Override
    public void successUpgradeMember(JsonObject data) {
        KpDialogFactory.hideProgressDialog();
        // The activity is finished only from the dialog's listener, so the success message stays
        // up until then.
        KpDialogFactory.createInfoSimpleDialog(getActivity(), getResources().getString(R.string.error_connection_title)
                , getResources().getString(R.string.success_message_upgrade_account_member), view -> {
                    getActivity().finish();
                }).show();
    }

    /**
     * This screen only calls memberUpgradeMember, so the list and selection callbacks of the
     * shared view interface stay empty.
     */
    @Override
    public void successListProvince(JsonObject data) {

    }

    @Override
    public void onItemClick(String name, String id, String type) {

    }

    @Override
    public void successListDistrict(JsonObject data) {

    }
}
