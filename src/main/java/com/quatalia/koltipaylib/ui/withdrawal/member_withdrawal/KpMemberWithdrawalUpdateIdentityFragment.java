/*
 * Collects a member's identity data and sends it through the withdrawal presenter, then moves on
 * to the add-bank step. After view creation it binds views, injects and attaches the presenter,
 * and sets tap handlers: a date picker for birth date, plus province and regency pickers. Each
 * picker shows a progress dialog and asks the presenter for a list. The presenter answers through
 * the view callbacks. listProvince and listCity parse the JSON into popup autocomplete lists whose
 * picks set provinceCode and regencyCode. btnSubmit checks every field, then sends the texts and
 * those two codes. successMessage then swaps in the bank fragment.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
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
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.CommonReturnModel;
import com.quatalia.koltipaylib.model.MemberInquiryModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MemberRegisteredBankModel;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.model.ProvinceModel;
import com.quatalia.koltipaylib.model.RegencyModel;
import com.quatalia.koltipaylib.model.SettlementModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.withdrawal.KpProvinceAdapter;
import com.quatalia.koltipaylib.ui.withdrawal.KpRegencyAdapter;
import com.quatalia.koltipaylib.util.KpDatePickerSpinner;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the shared withdrawal view interface, but only reacts to the success, failure,
 * connection-error, province and city callbacks.
 */
public class KpMemberWithdrawalUpdateIdentityFragment extends Fragment implements KpMemberWithdrawalMvpView {

    private Unbinder mUnbinder;
    private Calendar date;

    @Inject
    KpMemberWithdrawalPresenter presenter;

    /**
     * Rebuilt on every province response; the adapter for the current popup reads from it.
     */
    ArrayList<ProvinceModel.Data.Province> provinces = new ArrayList<>();
    /**
     * Id of the chosen province, sent on submit and used to request its cities; the text field
     * shows only the name.
     */
    String  provinceCode = null;
    ArrayList<RegencyModel.Data.City> cities = new ArrayList<>();
    /**
     * Regency code sent on submit; it is cleared whenever a different province is chosen.
     */
    String  regencyCode = null;

    @BindView(R.id.lyIdName)
    TextInputLayout lyIdName;
    @BindView(R.id.edIdName)
    TextInputEditText edIdName;
    @BindView(R.id.lyNumberId)
    TextInputLayout lyNumberId;
    @BindView(R.id.edNumberId)
    TextInputEditText edNumberId;
    @BindView(R.id.lyAddress)
    TextInputLayout lyAddress;
    @BindView(R.id.edAddress)
    TextInputEditText edAddress;
    @BindView(R.id.lyDob)
    TextInputLayout lyDob;
    @BindView(R.id.edDob)
    TextInputEditText edDob;
    @BindView(R.id.lytPlaceBirth)
    TextInputLayout lytPlaceBirth;
    @BindView(R.id.edPlaceBirth)
    TextInputEditText edPlaceBirth;
    @BindView(R.id.lyOccupation)
    TextInputLayout lyOccupation;
    @BindView(R.id.edOccupation)
    TextInputEditText edOccupation;
    @BindView(R.id.lyFundResource)
    TextInputLayout lyFundResource;
    @BindView(R.id.edFundResource)
    TextInputEditText edFundResource;
    @BindView(R.id.lyRegencyCode)
    TextInputLayout lyRegencyCode;
    @BindView(R.id.edRegencyCode)
    TextInputEditText edRegencyCode;
    @BindView(R.id.lyProvinceCode)
    TextInputLayout lyProvinceCode;
    @BindView(R.id.edProvinceCode)
    TextInputEditText edProvinceCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_kp_withdrawal_update_identity, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come first; the listeners set below use the bound fields, which are null
        // until then.
        mUnbinder = ButterKnife.bind(this, view);
        ((KpBaseActivity) getActivity()).activityComponent().inject(this);
        presenter.attachView(this);

        date = Calendar.getInstance();
        date.set(Calendar.DATE, 1);

        date.set(Calendar.DATE, 1);

        edDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked date string goes into the field unchanged, and that text is what
                // submit sends as the birth date.
                KpDatePickerSpinner.newInstance("date", (strdate -> {
                    edDob.setText(strdate);
                })).show(getFragmentManager(), "dialog");
            }
        });

        edProvinceCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress dialog stays up until listProvince, failedMessage or
                // showConnectionError hides it.
                KpDialogFactory.showProgressDialog(getActivity(),  getResources().getString(R.string.kp_dialog_load_ambil));
                presenter.getListProvince();
            }
        });

        edRegencyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no province chosen yet, a tap on the regency field does nothing, because
                // cities are requested per province.
                if (provinceCode != null) {
                    KpDialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.kp_dialog_load_ambil));
                    presenter.getListCity(provinceCode);
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        // Detaches this view from the presenter before the superclass tears down the view.
        presenter.detachView();
        super.onDestroyView();
    }

    @OnClick(R.id.btnNext)
    public void btnSubmit() {
        // Only the first empty field gets an error and nothing is sent. For example, a filled name
        // with an empty ID number marks only edNumberId, and later fields are not checked.
        if (TextUtils.isEmpty(edIdName.getText().toString())){
            edIdName.setError(getString(R.string.name_required));
        } else if (TextUtils.isEmpty(edNumberId.getText().toString())){
            edNumberId.setError(getString(R.string.id_number_required));
        } else if (TextUtils.isEmpty(edAddress.getText().toString())){
            edAddress.setError(getString(R.string.address_required));
        } else if (TextUtils.isEmpty(edDob.getText().toString())){
            edDob.setError(getString(R.string.birthdate_required));
        } else if (TextUtils.isEmpty(edPlaceBirth.getText().toString())){
            edPlaceBirth.setError(getString(R.string.birthplace_required));
        } else if (TextUtils.isEmpty(edOccupation.getText().toString())){
            edOccupation.setError(getString(R.string.job_required));
        } else if (TextUtils.isEmpty(edFundResource.getText().toString())){
            edFundResource.setError(getString(R.string.income_source_required));
        } else if (TextUtils.isEmpty(edProvinceCode.getText().toString())){
            edProvinceCode.setError(getString(R.string.province_required));
        }else if (TextUtils.isEmpty(edRegencyCode.getText().toString())){
            edRegencyCode.setError(getString(R.string.district_required));
        } else {
            // The member token is read from the app-wide data manager under the key
            // "token_Member".
            KoltipayManager dataManager = KoltiPayApp.getComponent().dataManager();
            dataManager.getKoltipayToken("token_Member");
            String ppobToken = dataManager.getKoltipayToken("token_Member");

            KpDialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.kp_dialog_load_ambil));
            // Sends provinceCode and regencyCode, the ids saved by the pickers, rather than the
            // names shown in the province and regency fields.
            presenter.memberUpdateIdentity(ppobToken, edIdName.getText().toString(), edNumberId.getText().toString(),
                    edAddress.getText().toString(), edDob.getText().toString(), edPlaceBirth.getText().toString(),
                    edOccupation.getText().toString(), edFundResource.getText().toString(), provinceCode, regencyCode);
        }
    }

    @Override
    public void successMessage(String message) {

        // Hides the progress dialog shown by btnSubmit before giving feedback.
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();

        //lakukan add bank
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Replaces the content of the activity's frameLayout with the add-bank step. There is no
        // addToBackStack, so Back does not return to this form.
        transaction.replace(R.id.frameLayout, new KpMemberWithdrawalAddBankFragment());
        transaction.commit();
    }
    /**
     * This and the other empty overrides below are interface callbacks this screen does not act
     * on.
     */
    @Override
    public void successSettlement(SettlementModel settlementModel) {

    }

    @Override
    public void getSuccesRegisteredBank(MemberRegisteredBankModel memberRegisteredBankModel) {

    }

    @Override
    public void listBank(JsonObject jsonObject) {

    }

    @Override
    public void getSuccessInquiry(MemberInquiryModel memberInquiryModel) {

    }

    @Override
    public void getServiceCodeSuccess(CommonReturnModel commonReturnModel) {

    }

    @Override
    public void getSuccessTransferToBank(CommonReturnModel commonReturnModel) {

    }

    @Override
    public void successMemberTransferToBank(MemberTransferModel memberTransfer) {

    }

    @Override
    public void failedMemberTransferToBank(String message) {

    }

    @Override
    public void ppobTimeout(String message) {

    }

    @Override
    public void failedMemberTransferToBank(String responseCode, String respMessage) {

    }

    @Override
    public void failedMessageWithResponseCode(String response, String message) {

    }

    @Override
    public void failedMessage(String message) {

        // Hides whichever progress dialog is pending and shows the presenter's message under the
        // connection-error title.
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(getActivity(), getResources().getString(R.string.error_connection_title),
                message, null).show();
    }

    @Override
    public void invalidPin(String message) {

    }

    @Override
    public void failedMessageToMain(String message) {

    }

    @Override
    public void successGetProfile(MemberModel memberModel) {

    }

    @Override
    public void successRegisterBank(CommonReturnModel commonReturnModel) {

    }

    @Override
    public void showConnectionError(String errorMessage, int code) {

        // Shows fixed connection-error text; errorMessage and code are not displayed.
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(getActivity(), getResources().getString(R.string.error_connection_title),
                getResources().getString(R.string.error_connection_desc),
                null).show();
    }

    @Override
    public void listProvince(JsonObject listProv) {

        KpDialogFactory.hideProgressDialog();

        // A fresh list per response keeps repeated taps from adding the same provinces twice.
        provinces = new ArrayList<>();
        try {
            // The Gson object is reparsed as org.json through its string form. A missing "data" or
            // "province" key, or a missing field, throws JSONException.
            JSONObject object = new JSONObject(String.valueOf(listProv));
            JSONObject result = object.getJSONObject("data");
            JSONArray jsonArray = result.getJSONArray("province");
            // Each element needs "id" and "province_name". For example, two elements give a
            // two-item list for the adapter.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                String id = jsonObject.getString("id");
                String provinceName = jsonObject.getString("province_name");
                ProvinceModel.Data.Province province = new ProvinceModel.Data.Province(id, provinceName);
                provinces.add(province);
            }

            // A new popup is built for every response, so the previous selection state is not
            // kept.
            Dialog dialog = new Dialog(getActivity());
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.kp_popup_list_data_emoney);

            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            KpProvinceAdapter autocompleteAdapter = new KpProvinceAdapter(getActivity(), R.layout.kp_item_list_bank, provinces);

            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) dialog.findViewById(R.id.actv);
            autoCompleteTextView.setHint(R.string.search_province);

            TextView txtHeader = (TextView) dialog.findViewById(R.id.txtHeader);
            txtHeader.setText(R.string.province);

            TextView txtSearch = (TextView) dialog.findViewById(R.id.text_view_countries);
            txtSearch.setText(R.string.province_list);

            autoCompleteTextView.setAdapter(autocompleteAdapter);
            // Suggestions appear after one typed character.
            autoCompleteTextView.setThreshold(1);
            autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    ProvinceModel.Data.Province item = (ProvinceModel.Data.Province) adapterView.getItemAtPosition(i);

                    // Example: with province "A" chosen and a regency set, picking "B" clears
                    // regencyCode and the regency text. Picking "A" again keeps them, so the saved
                    // regency always belongs to provinceCode.
                    if (!item.getId().equals(provinceCode)) {
                        regencyCode = null;
                        edRegencyCode.setText("");
                    }
                    provinceCode = item.getId();

                    edProvinceCode.setText(item.getProvince_name());

                    dialog.dismiss();
                }
            });

            dialog.show();


        } catch (JSONException e) {
            // On a parse error the progress dialog is already hidden and no popup appears, so the
            // tap ends silently.
            e.printStackTrace();
        }
    }

    @Override
    public void listCity(JsonObject listCity) {
        KpDialogFactory.hideProgressDialog();

        // Replaced on every city response, for the same reason as provinces.
        cities = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(String.valueOf(listCity));
            JSONObject result = object.getJSONObject("data");
            // Each element must carry "city_name", "area_code", "regency" and "regency_code", or
            // the whole list fails to parse.
            JSONArray jsonArray = result.getJSONArray("city");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String cityName = jsonObject.getString("city_name");
                String areaCode = jsonObject.getString("area_code");
                String regency = jsonObject.getString("regency");
                String regencyCode1 = jsonObject.getString("regency_code");
                // The constructor argument order is name, area code, regency, regency code.
                RegencyModel.Data.City city = new RegencyModel.Data.City(cityName, areaCode, regency, regencyCode1);
                cities.add(city);
            }

            Dialog dialog = new Dialog(getActivity());
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.kp_popup_list_data_emoney);

            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            KpRegencyAdapter autocompleteAdapter = new KpRegencyAdapter(getActivity(), R.layout.kp_item_list_bank, cities);

            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) dialog.findViewById(R.id.actv);
            autoCompleteTextView.setHint(R.string.search_district);

            TextView txtHeader = (TextView) dialog.findViewById(R.id.txtHeader);
            txtHeader.setText(R.string.district);

            TextView txtSearch = (TextView) dialog.findViewById(R.id.text_view_countries);
            // The search label uses the same search text as the hint, not a separate list title.
            txtSearch.setText(R.string.search_district);

            autoCompleteTextView.setAdapter(autocompleteAdapter);
            autoCompleteTextView.setThreshold(1);
            autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    RegencyModel.Data.City item = (RegencyModel.Data.City) adapterView.getItemAtPosition(i);

                    // Stores the regency code for submit while the field shows the regency name.
                    regencyCode = item.getRegency_code();

                    edRegencyCode.setText(item.getRegency());

                    dialog.dismiss();
                }
            });

            dialog.show();


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
