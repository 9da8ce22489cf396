/*
 * Collects a merchant's bank account details and registers them through the presenter. Tapping the
 * bank, province or district field shows a progress dialog and asks the presenter for a list. The
 * matching callback (listBank, listProvince or listCity) hides the progress, parses the JSON reply
 * and opens a searchable popup. A pick there fills the field's visible text and stores its code in
 * bankCode, provinceId or regencyCode. Districts can only be fetched after a province is chosen,
 * and choosing a different province clears the district. btnSubmit checks the fields in a fixed
 * order and sends them with the stored codes and the token read in onViewCreated; on success the
 * form is replaced by the detail-bank fragment.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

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
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.BankCodeModel;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.model.ProvinceModel;
import com.quatalia.koltipaylib.model.RegencyModel;
import com.quatalia.koltipaylib.model.RegisteredBankModel;
import com.quatalia.koltipaylib.model.SettlementModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.withdrawal.KpAddBankAdapter;
import com.quatalia.koltipaylib.ui.withdrawal.KpProvinceAdapter;
import com.quatalia.koltipaylib.ui.withdrawal.KpRegencyAdapter;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KpMerchantWithdrawalAddBankFragment extends Fragment implements KpMerchantWithdrawalKpMvpView {

    private Unbinder mUnbinder;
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


    @Inject
    KpMerchantWithdrawalPresenter presenter;

    /**
     * Merchant token read in onViewCreated and passed to the bank-list and register calls.
     */
    String token = null;
    /**
     * Code of the bank picked in the listBank popup. edBankName only shows the bank name, so
     * btnSubmit checks this field instead of the text.
     */
    String bankCode = null;
    /**
     * Rebuilt from scratch on every province response.
     */
    ArrayList<ProvinceModel.Data.Province> provinces = new ArrayList<>();
    /**
     * Null until a province is picked; while null, tapping the district field does nothing. Each
     * new pick is compared against it to decide whether to clear the district.
     */
    String provinceId = null;

    ArrayList<RegencyModel.Data.City> cities = new ArrayList<>();
    /**
     * Sent on submit and reset to null whenever the province changes.
     */
    String regencyCode = null;

    @Override
    public void successSettlement(SettlementModel settlementModel) {
    }

    @Override
    public void successMessage(String message) {
        KpDialogFactory.hideProgressDialog();
    }

    @Override
    public void failedMessage(String code, String message) {
    }

    @Override
    public void failedMessage(String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(getActivity(), getResources().getString(R.string.error_connection_title), message, null).show();
    }

    @Override
    public void successGetProfile(MerchantModel response) {
    }

    @Override
    public void listBank(JsonObject response) {
        // Reads each entry of the "data" array into a bank item. For example,
        // {"data":[{"bank_code":"A","bank_name":"B"}]} gives one item with code A and name B. The
        // Gson object is turned into a string so it can be parsed again with org.json.
        ArrayList<BankCodeModel.Datas> bankList = new ArrayList<BankCodeModel.Datas>();

        JSONObject listBank = null;
        try {
            listBank = new JSONObject(String.valueOf(response));
            JSONArray jArray = listBank.getJSONArray("data");

            for (int i = 0; i < jArray.length(); i++) {

                JSONObject jObject = jArray.getJSONObject(i);
                String bank_code = jObject.getString("bank_code");
                String bank_name = jObject.getString("bank_name");
                BankCodeModel.Datas bankModel = new BankCodeModel.Datas(bank_code, bank_name);
                bankList.add(bankModel);
            }
        } catch (JSONException e) {
            // A JSONException stops the loop but keeps the entries read so far. The popup below
            // still opens, even if it is empty.
            e.printStackTrace();
        }
        KpDialogFactory.hideProgressDialog();
        final Dialog dialog = new Dialog(getActivity());
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.kp_popup_list_data_emoney);
        Window window = dialog.getWindow();
        // The window is stretched to full width and centred, and made transparent so the layout's
        // own background is what shows.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        KpAddBankAdapter adapter = new KpAddBankAdapter(getActivity(), R.layout.kp_item_list_bank,
                bankList);
        AutoCompleteTextView actv = (AutoCompleteTextView) dialog
                .findViewById(R.id.actv);
        actv.setAdapter(adapter);
        // Suggestions appear after the first typed character.
        actv.setThreshold(1);
        actv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter,
                                    View view, int position, long id) {
                // The item is read through the adapter view, so the position is resolved by the
                // adapter that produced the shown suggestions, not by indexing bankList.
                BankCodeModel.Datas bankSelected = (BankCodeModel.Datas) adapter.getItemAtPosition(position);
                // The code is kept for submission, while the field only displays the name.
                bankCode = bankSelected.getBank_code();
                edBankName.setText(bankSelected.getBank_name());

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void listCity(JsonObject response) {
        KpDialogFactory.hideProgressDialog();
        // Each response replaces the previous district list instead of adding to it.
        cities = new ArrayList<RegencyModel.Data.City>();

        JSONObject listCity = null;
        try {
            listCity = new JSONObject(String.valueOf(response));
            // The reply must hold data.city, and each entry needs city_name, area_code, regency
            // and regency_code; a missing key throws and ends parsing.
            JSONObject jArray = listCity.getJSONObject("data");
            JSONArray arrayCitiesArray = jArray.getJSONArray("city");
            for (int i = 0; i < arrayCitiesArray.length(); i++) {

                JSONObject jObject = arrayCitiesArray.getJSONObject(i);

                String city_name = jObject.getString("city_name");
                String area_code = jObject.getString("area_code");
                String regency = jObject.getString("regency");
                String regency_code = jObject.getString("regency_code");
                RegencyModel.Data.City provinceModel = new RegencyModel.Data.City(city_name, area_code, regency, regency_code);
                cities.add(provinceModel);
            }

            // The popup is built inside the try block. If parsing fails, no popup appears, and the
            // progress dialog is already hidden.
            final Dialog dialog = new Dialog(getActivity());
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.kp_popup_list_data_emoney);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            KpRegencyAdapter adapter = new KpRegencyAdapter(getActivity(), R.layout.kp_item_list_bank,
                    cities);
            AutoCompleteTextView actv = (AutoCompleteTextView) dialog
                    .findViewById(R.id.actv);

            // The shared popup layout is relabelled for districts: hint, header and list label.
            actv.setHint(R.string.search_district);
            TextView headerTxt = (TextView) dialog
                    .findViewById(R.id.txtHeader);
            headerTxt.setText(R.string.district);
            TextView label = (TextView) dialog
                    .findViewById(R.id.text_view_countries);
            label.setText(R.string.district_list);

            actv.setAdapter(adapter);
            actv.setThreshold(1);
            actv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapter,
                                        View view, int position, long id) {
                    RegencyModel.Data.City citySelected = (RegencyModel.Data.City) adapter.getItemAtPosition(position);
                    // regency_code is stored for submission, and the regency name is what the
                    // field shows.
                    regencyCode = citySelected.getRegency_code();
                    edRegencyCode.setText(citySelected.getRegency());

                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void listProvince(JsonObject response) {
        KpDialogFactory.hideProgressDialog();
        provinces = new ArrayList<ProvinceModel.Data.Province>();

        JSONObject listProvince = null;
        try {
            listProvince = new JSONObject(String.valueOf(response));
            JSONObject jArray = listProvince.getJSONObject("data");
            // The reply must hold data.province, and each entry needs id and province_name.
            JSONArray arrayProvinceArray = jArray.getJSONArray("province");
            for (int i = 0; i < arrayProvinceArray.length(); i++) {

                JSONObject jObject = arrayProvinceArray.getJSONObject(i);
                String id = jObject.getString("id");
                String province_name = jObject.getString("province_name");
                ProvinceModel.Data.Province provinceModel = new ProvinceModel.Data.Province(id, province_name);
                provinces.add(provinceModel);
            }

            final Dialog dialog = new Dialog(getActivity());
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.kp_popup_list_data_emoney);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            KpProvinceAdapter adapter = new KpProvinceAdapter(getActivity(), R.layout.kp_item_list_bank,
                    provinces);
            AutoCompleteTextView actv = (AutoCompleteTextView) dialog
                    .findViewById(R.id.actv);

            actv.setHint(R.string.search_province);
            TextView headerTxt = (TextView) dialog
                    .findViewById(R.id.txtHeader);
            headerTxt.setText(R.string.province);
            TextView label = (TextView) dialog
                    .findViewById(R.id.text_view_countries);
            label.setText(R.string.province_list);

            actv.setAdapter(adapter);
            actv.setThreshold(1);
            actv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapter,
                                        View view, int position, long id) {
                    ProvinceModel.Data.Province provinceSelected = (ProvinceModel.Data.Province) adapter.getItemAtPosition(position);
                    if (!provinceSelected.getId().equals(provinceId)) {
                        // A district from the previous province no longer applies.
                        regencyCode = null;
                        edRegencyCode.setText("");
                    }
                    // This is assigned after the comparison above, so that comparison still sees
                    // the previously chosen province.
                    provinceId = provinceSelected.getId();
                    edProvinceCode.setText(provinceSelected.getProvince_name());

                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getSuccesRegisteredBank(RegisteredBankModel response) {
        KpDialogFactory.hideProgressDialog();
        Toast.makeText(getActivity(), R.string.message_success_register_bank_account_merchant, Toast.LENGTH_LONG).show();
        // The replace is not added to the back stack, so the detail fragment takes the form's
        // place in the frame.
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, new KpMerchantWithdrawalDetailBankFragment());
        fragmentTransaction.commit();
    }

    @Override
    public void showConnectionError(String message, final int statusCode) {
        // The server message and status code are not shown; the user sees the fixed
        // connection-error text.
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(getActivity(), getResources().getString(R.string.error_connection_title), getResources().getString(R.string.error_connection_desc), null).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_kp_withdrawal_add_bank, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views must be bound before the listeners below are set on them.
        mUnbinder = ButterKnife.bind(this, view);
        ((KpBaseActivity) getActivity()).activityComponent().inject(this);
        presenter.attachView(this);

        // Reads the token stored under the key "token_Merchant".
        token = KoltiPayApp.getComponent().dataManager().getKoltipayToken("token_Merchant");

        // Each tap sends a new request and opens a new popup when the reply arrives.
        edBankName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KpDialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.kp_dialog_load_ambil));
                presenter.getListBank(token);

            }
        });
        edProvinceCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KpDialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.kp_dialog_load_ambil));
                presenter.getListProvince();

            }
        });

        edRegencyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Districts can only be loaded once a province has been chosen
                if (provinceId != null) {
                    KpDialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.kp_dialog_load_ambil));
                    presenter.getListCity(provinceId);
                }
            }
        });

        edRelation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRelation();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached when the view goes away, because it talks to the views of this
        // fragment.
        presenter.detachView();
        super.onDestroyView();
    }

    public void showRelation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.account_owner_relation));
        // The chosen label's own text is what fills the field and is later submitted as the
        // relation.
        final String[] relations = { "Milik Pribadi", "Ayah", "Ibu", "Suami", "Istri", "Saudara", "Kakak", "Adik"};
        builder.setItems(relations, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                edRelation.setText(relations[which]);
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @OnClick(R2.id.btnSubmit)
    public void btnSubmit() {
        // Only the first empty field gets an error per tap. For example, with both the account
        // number and the account name empty, only the account number is flagged. The province and
        // district checks read the field text; because a province change clears the district text,
        // the district must be picked again before submit passes.
        if (TextUtils.isEmpty(edAccountNumber.getText().toString())) {
            edAccountNumber.setError(getString(R.string.account_number_required));
        } else if (TextUtils.isEmpty(edAccountNamer.getText().toString())) {
            edAccountNamer.setError(getString(R.string.account_name_required));
        } else if (TextUtils.isEmpty(bankCode)) {
            edBankName.setError("Bank name is required");
        } else if (TextUtils.isEmpty(edRelation.getText().toString())) {
            edRelation.setError(getString(R.string.account_owner_relation_required));
        } else if (TextUtils.isEmpty(edProvinceCode.getText().toString())) {
            edProvinceCode.setError(getString(R.string.province_required));
        } else if (TextUtils.isEmpty(edRegencyCode.getText().toString())) {
            edRegencyCode.setError(getString(R.string.district_required));
        } else if (TextUtils.isEmpty(edIdCard.getText().toString())) {
            edIdCard.setError(getString(R.string.id_card_number_required));
        } else if (TextUtils.isEmpty(edAddress.getText().toString())) {
            edAddress.setError(getString(R.string.address_required));
        } else {
            KpDialogFactory.showProgressDialog(getActivity(), getResources().getString(R.string.kp_dialog_load_kirim));
            // The argument order must match the presenter's parameters: token, bank code, account
            // number, account name, relation, regency code, province id, ID card number, address.
            presenter.merchantRegisterBank(token,
                    bankCode,
                    edAccountNumber.getText().toString(),
                    edAccountNamer.getText().toString(),
                    edRelation.getText().toString(),
                    regencyCode,
                    provinceId,
                    edIdCard.getText().toString(),
                    edAddress.getText().toString());
        }
    }
}
