/*
 * Lets a member register a bank account for withdrawals: the form collects a bank, account number,
 * account name and relation to the owner, and submit hands them to the injected presenter along
 * with the stored member token. Tapping the bank, province or district field asks the presenter
 * for a list. The list comes back through listBank, listProvince or listCity, which parse the JSON
 * into models and show a searchable popup; the user's pick is written back into the fragment's
 * fields. Each request shows a progress dialog that the matching success or failure callback
 * hides. After a successful registration the fragment replaces itself in the activity's
 * frameLayout with the bank detail fragment.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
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
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.BankCodeModel;
import com.quatalia.koltipaylib.model.CommonReturnModel;
import com.quatalia.koltipaylib.model.MemberInquiryModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MemberRegisteredBankModel;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.model.ProvinceModel;
import com.quatalia.koltipaylib.model.RegencyModel;
import com.quatalia.koltipaylib.model.SettlementModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.withdrawal.KpAddBankAdapter;
import com.quatalia.koltipaylib.ui.withdrawal.KpProvinceAdapter;
import com.quatalia.koltipaylib.ui.withdrawal.KpRegencyAdapter;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpMessageUtil;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the whole withdrawal view interface, so the callbacks meant for other withdrawal
 * screens appear here with empty bodies.
 */
public class KpMemberWithdrawalAddBankFragment extends Fragment implements KpMemberWithdrawalMvpView {
    @BindView(R2.id.lyBankName)
    TextInputLayout lyBankName;
    @BindView(R2.id.edBankName)
    TextInputEditText edBankName;
    @BindView(R2.id.lyAccountNumber)
    TextInputLayout lyAccountNumber;
    @BindView(R2.id.edAccountNumber)
    TextInputEditText edAccountNumber;
    @BindView(R2.id.lyAccountName)
    TextInputLayout lyAccountName;
    @BindView(R2.id.edAccountNamer)
    TextInputEditText edAccountNamer;
    @BindView(R2.id.lyIdCard)
    TextInputLayout lyIdCard;
    @BindView(R2.id.edIdCard)
    TextInputEditText edIdCard;
    @BindView(R2.id.lyAddress)
    TextInputLayout lyAddress;
    @BindView(R2.id.edAddress)
    TextInputEditText edAddress;
    @BindView(R2.id.lyRelation)
    TextInputLayout lyRelation;
    @BindView(R2.id.edRelation)
    TextInputEditText edRelation;
    @BindView(R2.id.lyRegencyCode)
    TextInputLayout lyRegencyCode;
    @BindView(R2.id.edRegencyCode)
    TextInputEditText edRegencyCode;
    @BindView(R2.id.lyProvinceCode)
    TextInputLayout lyProvinceCode;
    @BindView(R2.id.edProvinceCode)
    TextInputEditText edProvinceCode;
    private Unbinder mUnbinder;
    @Inject
    KpMemberWithdrawalPresenter presenter;
    /**
     * Read once in onViewCreated and sent with both the bank list request and the register
     * request.
     */
    String memberToken = null;
    /**
     * Stays null until a bank is picked in the popup, and btnSubmit will not send while it is
     * empty; the visible edBankName text is only the bank's name.
     */
    String bankCode = null;
    /**
     * Set from the chosen district's regency code; the register call in btnSubmit does not pass
     * it.
     */
    String regencyCode;
    /**
     * Replaced with a new list on every listProvince callback, so results never pile up across
     * taps.
     */
    ArrayList<ProvinceModel.Data.Province> provinceList = new ArrayList<>();
    /**
     * Null until a province is picked, and while it is null a tap on the district field does
     * nothing.
     */
    String provinceId = null;
    /**
     * Rebuilt on every listCity callback, the same way as provinceList.
     */
    ArrayList<RegencyModel.Data.City> cityList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_kp_withdrawal_add_bank, container, false);
    }

    /**
     * Fields are checked in order and only the first empty one is flagged. The request goes out
     * only once account number, account name and relation are all non-empty and a bank is chosen.
     */
    @OnClick(R2.id.btnSubmit)
    public void btnSubmit() {
        // Each branch flags one field and stops, so the user fixes one problem per tap; for
        // example, with both name fields empty only the account number shows an error until it is
        // filled.
        if (TextUtils.isEmpty(edAccountNumber.getText().toString())) {
            edAccountNumber.setError(getString(R.string.account_number_required));
        } else if (TextUtils.isEmpty(edAccountNamer.getText().toString())) {
            edAccountNamer.setError(getString(R.string.account_name_required));
        } else if (TextUtils.isEmpty(bankCode)) {
            // A missing bank gets no error text: the programmatic click runs the listener set in
            // onViewCreated, which fetches the bank list and opens the picker.
            edBankName.performClick();
        } else if (TextUtils.isEmpty(edRelation.getText().toString())) {
            edRelation.setError(getString(R.string.account_owner_relation_required));
        } else {
            // The progress dialog shown here is hidden by successRegisterBank or by whichever
            // failure callback answers.
            KpDialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.kp_dialog_load_kirim));
            presenter.memberRegisterBank(memberToken, bankCode, edAccountNumber.getText().toString(), edAccountNamer.getText().toString(), edRelation.getText().toString());

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding comes first because the listeners and visibility calls below use the bound
        // fields.
        mUnbinder = ButterKnife.bind(this, view);
        ((KpBaseActivity) getActivity()).activityComponent().inject(this);
        presenter.attachView(this);

        memberToken = KoltiPayApp.getComponent().dataManager().getKoltipayToken("token_Member");

        // Every tap sends a fresh request; nothing is cached between taps.
        edBankName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KpDialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.kp_dialog_load_ambil));
                presenter.getListBank(memberToken);
            }
        });


        edProvinceCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KpDialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.kp_dialog_load_ambil));
                presenter.getListProvince();
            }
        });


        edRegencyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a chosen province there is nothing to query, so the tap is ignored and
                // no progress dialog appears.
                if(provinceId !=null){
                    KpDialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.kp_dialog_load_ambil));
                    presenter.getListCity(provinceId);
                }
            }
        });

        // The relation is picked from a fixed list rather than typed freely.
        edRelation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRelation();
            }
        });

        // These four rows are hidden, so the province, district, ID card and address inputs are
        // not shown; their click listeners stay set.
        lyAddress.setVisibility(View.GONE);
        lyIdCard.setVisibility(View.GONE);
        lyRegencyCode.setVisibility(View.GONE);
        lyProvinceCode.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Teardown runs in the reverse order of onViewCreated: first the presenter is detached,
        // then the views are unbound.
        presenter.detachView();
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void showConnectionError(String responseBody, int responseCode) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(getActivity(), getResources().getString(R.string.error_connection_title), getResources().getString(R.string.error_connection_desc), null).show();
    }

    /**
     * Does nothing on this screen.
     */
    @Override
    public void failedMessageToMain(String message) {

    }

    @Override
    public void failedMessage(String message) {

        // Hides the progress first so the error dialog is not shown beneath it.
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(getActivity(), getResources().getString(R.string.error_connection_title), message, null).show();

    }

    @Override
    public void failedMessageWithResponseCode(String message, String responseCode) {

        KpDialogFactory.hideProgressDialog();
        // The text comes from KpMessageUtil, which gets both the message and the response code.
        KpDialogFactory.createInfoSimpleDialog(getActivity(), getResources().getString(R.string.error_connection_title),
                KpMessageUtil.getMessage(getContext(), message, responseCode), null).show();

    }

    @Override
    public void invalidPin(String message) {

    }

    @Override
    public void successMessage(String message) {

        // Only hides the progress dialog; nothing is shown to the user.
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void ppobTimeout(String message) {

    }

    @Override
    public void successRegisterBank(CommonReturnModel returnModel) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(getActivity(), R.string.success_message_add_bank_account_member, Toast.LENGTH_LONG).show();
        // Replacing the content of R.id.frameLayout removes this fragment, which runs
        // onDestroyView and detaches the presenter.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        KpMemberWithdrawalDetailBankFragment frg = new KpMemberWithdrawalDetailBankFragment();

        fragmentTransaction.replace(R.id.frameLayout, frg);
        fragmentTransaction.commit();
    }

    /**
     * The callbacks from here through both failedMemberTransferToBank overloads are left empty on
     * this screen.
     */
    @Override
    public void getServiceCodeSuccess(CommonReturnModel returnModel) {

    }

    @Override
    public void successGetProfile(MemberModel memberModel) {

    }

    @Override
    public void getSuccessInquiry(MemberInquiryModel inquiryModel) {

    }

    @Override
    public void getSuccessTransferToBank(CommonReturnModel returnModel) {

    }

    @Override
    public void successMemberTransferToBank(MemberTransferModel transferModel) {

    }

    @Override
    public void successSettlement(SettlementModel settlementModel) {

    }

    @Override
    public void getSuccesRegisteredBank(MemberRegisteredBankModel bankModel) {

    }

    @Override
    public void failedMemberTransferToBank(String message, String errcode) {

    }

    @Override
    public void failedMemberTransferToBank(String message) {

    }

    @Override
    public void listBank(JsonObject bankModel) {
        // Created outside the try so that entries parsed before a failure are still shown.
        ArrayList<BankCodeModel.Datas> listBank = new ArrayList<>();
        try {
            // Converts the Gson object to text and parses it again with org.json to walk
            // data.bank.
            JSONObject obj = new JSONObject(String.valueOf(bankModel));
            JSONObject jsonObject= (JSONObject) obj.getJSONObject("data");
            JSONArray dataBanks = jsonObject.getJSONArray("bank");
            for(int x=0; x<dataBanks.length(); x++ ){
                JSONObject dataBank = dataBanks.getJSONObject(x);
                // This local variable hides the bankCode field, so parsing the list never changes
                // the current selection.
                String bankCode = dataBank.getString("bank_code");
                String bankName = dataBank.getString("bank_name");

                BankCodeModel.Datas datas = new BankCodeModel.Datas(bankCode, bankName);
                listBank.add(datas);
            }
        }catch (JSONException j){
            j.printStackTrace();
        }
        KpDialogFactory.hideProgressDialog();

        // A new popup is built on each callback; touching outside it cancels it without changing
        // the selection.
        Dialog dialog = new Dialog(getActivity());
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.kp_popup_list_data_emoney);
        Window window = dialog.getWindow();

        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        KpAddBankAdapter adapter = new KpAddBankAdapter(getActivity(), R.layout.kp_item_list_bank, listBank);
        // The view can only be looked up because setContentView has already run.
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) dialog.findViewById(R.id.actv);
        autoCompleteTextView.setAdapter(adapter);
        // Suggestions start after one typed character.
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Gets the chosen entry from the dropdown's adapter: its code goes to the field
                // checked in btnSubmit, and its name goes to the visible field.
                BankCodeModel.Datas country = (BankCodeModel.Datas) parent.getItemAtPosition(position);
                bankCode = country.getBank_code();
                edBankName.setText(country.getBank_name());
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    @Override
    public void listProvince(JsonObject provinceModel) {
        // Hides the progress before parsing, so it is gone even when a parse error stops the popup
        // from opening.
        KpDialogFactory.hideProgressDialog();
        provinceList = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(String.valueOf(provinceModel));
            JSONObject jsonObject= (JSONObject) obj.getJSONObject("data");
            JSONArray collections = jsonObject.getJSONArray("province");

            for(int x=0; x<collections.length(); x++ ){
                JSONObject collection = collections.getJSONObject(x);
                String id = collection.getString("id");
                String province_name = collection.getString("province_name");

                ProvinceModel.Data.Province province = new ProvinceModel.Data.Province(id,province_name);
                provinceList.add(province);

            }
            // The popup is built inside the try, so a JSON error means no popup at all, unlike
            // listBank.
            Dialog dialog = new Dialog(getActivity());
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.kp_popup_list_data_emoney);
            Window window = dialog.getWindow();

            ((AutoCompleteTextView) dialog.findViewById(R.id.actv)).setHint(R.string.search_province);
            ((TextView) dialog.findViewById(R.id.txtHeader)).setText(R.string.province);
            ((TextView) dialog.findViewById(R.id.text_view_countries)).setText(R.string.province_list);

            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            KpProvinceAdapter adapter = new KpProvinceAdapter(getActivity(), R.layout.kp_item_list_bank, provinceList);
            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) dialog.findViewById(R.id.actv);
            autoCompleteTextView.setAdapter(adapter);
            autoCompleteTextView.setThreshold(1);
            autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ProvinceModel.Data.Province country = (ProvinceModel.Data.Province) parent.getItemAtPosition(position);
                    // Only the id is kept for the later getListCity call; the field shows the
                    // name.
                    provinceId = country.getId();
                    edProvinceCode.setText(country.getProvince_name());
                    dialog.dismiss();
                }
            });

            dialog.show();
        }catch (JSONException j){
            j.printStackTrace();
        }
    }

    @Override
    public void listCity(JsonObject cityModel) {
        KpDialogFactory.hideProgressDialog();
        cityList = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(String.valueOf(cityModel));
            JSONObject jsonObject= (JSONObject) obj.getJSONObject("data");
            JSONArray collections = jsonObject.getJSONArray("city");

            // Each entry must have all four keys; if one is missing, getString throws and no popup
            // appears.
            for(int x=0; x<collections.length(); x++ ){

                JSONObject collection = collections.getJSONObject(x);
                String city_name = collection.getString("city_name");
                String area_code = collection.getString("area_code");
                String regency = collection.getString("regency");
                String regency_code = collection.getString("regency_code");

                RegencyModel.Data.City city = new RegencyModel.Data.City(city_name,area_code,regency,regency_code);
                cityList.add(city);

            }
            Dialog dialog = new Dialog(getActivity());
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.kp_popup_list_data_emoney);
            Window window = dialog.getWindow();
            ((AutoCompleteTextView) dialog.findViewById(R.id.actv)).setHint(R.string.search_district);
            ((TextView) dialog.findViewById(R.id.txtHeader)).setText(R.string.district);
            ((TextView) dialog.findViewById(R.id.text_view_countries)).setText(R.string.district_list);


            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            KpRegencyAdapter adapter = new KpRegencyAdapter(getActivity(), R.layout.kp_item_list_bank, cityList);
            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) dialog.findViewById(R.id.actv);
            autoCompleteTextView.setAdapter(adapter);
            autoCompleteTextView.setThreshold(1);
            autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    RegencyModel.Data.City country = (RegencyModel.Data.City) parent.getItemAtPosition(position);
                    // Keeps the regency code and shows the regency name, not the city_name, in the
                    // field.
                    regencyCode = country.getRegency_code();
                    edRegencyCode.setText(country.getRegency());
                    dialog.dismiss();
                }
            });

            dialog.show();
        }catch (JSONException j){
            j.printStackTrace();
        }
    }

    public void showRelation(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(getString(R.string.account_owner_relation));
        // The label text itself becomes the relation sent in btnSubmit, for example choosing the
        // second entry sends "Ayah".
        final String[] items = {"Milik Pribadi", "Ayah", "Ibu", "Suami", "Istri", "Saudara", "Kakak", "Adik"};
        alertDialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index into items, in the same order the dialog lists them.
                edRelation.setText(items[which]);
                dialog.dismiss();
            }
        });

        AlertDialog alert = alertDialog.create();
        alert.show();
    }
}
