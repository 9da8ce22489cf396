/*
 * Collects a member's identity details for the upgrade flow, checks the required ones, and hands
 * them to the ID-card photo step. The province and district fields are pickers fed by the injected
 * presenter. A click shows a progress dialog and asks the presenter for a list, and the presenter
 * answers through the view callbacks here, each of which hides that dialog. The chosen province
 * and district codes live in fields that are shared by the picker callbacks and btnNext, and
 * picking a different province clears the district. Views are bound and the presenter attached in
 * onViewCreated, and the presenter is detached in onDestroyView.
 */
package com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade;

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
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.ProvinceModel;
import com.quatalia.koltipaylib.model.RegencyModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.withdrawal.KpProvinceAdapter;
import com.quatalia.koltipaylib.ui.withdrawal.KpRegencyAdapter;
import com.quatalia.koltipaylib.util.KpDatePickerSpinner;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpMessageUtil;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view. Only the list callbacks and the failure callbacks do any work
 * here; onItemClick and successUpgradeMember are left empty.
 */
public class KpIdSelfDataFragment extends Fragment implements KpUpgradeMemberMvpView {

    @BindView(R2.id.edAddress)
    TextInputEditText edAddress;
    @BindView(R2.id.edCitizenship)
    TextInputEditText edCitizenship;
    @BindView(R2.id.edDistrict)
    TextInputEditText edDistrict;
    @BindView(R2.id.edDob)
    TextInputEditText edDob;
    @BindView(R2.id.edEmail)
    TextInputEditText edEmail;
    @BindView(R2.id.edGender)
    TextInputEditText edGender;
    @BindView(R2.id.edName)
    TextInputEditText edName;
    @BindView(R2.id.edOccupation)
    TextInputEditText edOccupation;
    @BindView(R2.id.edPhone)
    TextInputEditText edPhone;
    @BindView(R2.id.edProvince)
    TextInputEditText edProvince;
    @BindView(R2.id.layoutAddress)
    TextInputLayout layoutAddress;
    @BindView(R2.id.layoutCitizenship)
    TextInputLayout layoutCitizenship;
    @BindView(R2.id.layoutDistrict)
    TextInputLayout layoutDistrict;
    @BindView(R2.id.layoutDob)
    TextInputLayout layoutDob;
    @BindView(R2.id.layoutEmail)
    TextInputLayout layoutEmail;
    @BindView(R2.id.layoutGender)
    TextInputLayout layoutGender;
    @BindView(R2.id.layoutName)
    TextInputLayout layoutName;
    @BindView(R2.id.layoutOccupation)
    TextInputLayout layoutOccupation;
    @BindView(R2.id.layoutPhone)
    TextInputLayout layoutPhone;
    @BindView(R2.id.layoutPlaceBirth)
    TextInputLayout layoutPlaceBirth;
    @BindView(R2.id.layoutProvince)
    TextInputLayout layoutProvince;
    @BindView(R2.id.edPlaceBirth)
    TextInputEditText edPlaceBirth;
    /**
     * Binding returned by ButterKnife.bind; its unbind() nulls every bound view field and removes
     * the Next click listener.
     */
    private Unbinder mUnbinder;
    /**
     * Created in onViewCreated and set to the first day of the current month.
     */
    private Calendar date;

    /**
     * Filled by the activity component in onViewCreated, so it is null before the view exists.
     */
    @Inject
    KpUpgradeMemberPresenter presenter;

    /**
     * Rebuilt from each province response and used as the data behind the province picker's
     * adapter.
     */
    ArrayList<ProvinceModel.Data.Province> provinces = new ArrayList<>();
    /**
     * Id of the chosen province. It stays null until a province is picked, is sent to getListCity,
     * and is checked by btnNext.
     */
    String provinceCode = null;
    /**
     * Rebuilt from each district response and used as the data behind the district picker's
     * adapter.
     */
    ArrayList<RegencyModel.Data.City> cities = new ArrayList<>();
    /**
     * regency_code of the chosen district entry. It is set back to null when a different province
     * is picked.
     */
    String districtCode = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_kp_id_self_data, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must happen first, because the listeners and hint changes below use the bound
        // fields.
        mUnbinder = ButterKnife.bind(this, view);
        ((KpBaseActivity) getActivity()).activityComponent().inject(this);
        // Attaching routes the presenter's list and failure callbacks to this fragment.
        presenter.attachView(this);

        date = Calendar.getInstance();
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.DAY_OF_MONTH, 1);

        edGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGender();

            }
        });

        edDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker calls back with an already formatted date string, which is put into
                // edDob as it is.
                final KpDatePickerSpinner datePicker =
                        KpDatePickerSpinner.newInstance("date",
                                selectedDate -> {
                                    edDob.setText(selectedDate);
                                });
                datePicker.show(getFragmentManager(), "dialog");

            }
        });

        edProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog stays open until successListProvince or a failure callback
                // hides it.
                KpDialogFactory.showProgressDialog(getActivity(),
                        getResources().getString(R.string.kp_dialog_load_ambil));
                presenter.getListProvince();

            }
        });

        edDistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KpDialogFactory.showProgressDialog(getActivity(),
                        getResources().getString(R.string.kp_dialog_load_ambil));
                // provinceCode is passed as it is, so before any province is chosen the request
                // goes out with null.
                presenter.getListCity(provinceCode);
            }
        });

        // Mark required fields with an asterisk
        layoutAddress.setHint(layoutAddress.getHint().toString() + " *");
        // Each layout must have a hint in the layout, because getHint() returning null would make
        // toString() throw here.
        layoutCitizenship.setHint(layoutCitizenship.getHint().toString() + " *");
        layoutDistrict.setHint(layoutDistrict.getHint().toString() + " *");
        layoutDob.setHint(layoutDob.getHint().toString() + " *");
        layoutGender.setHint(layoutGender.getHint().toString() + " *");
        layoutName.setHint(layoutName.getHint().toString() + " *");
        layoutOccupation.setHint(layoutOccupation.getHint().toString() + " *");
        layoutPlaceBirth.setHint(layoutPlaceBirth.getHint().toString() + " *");
        layoutProvince.setHint(layoutProvince.getHint().toString() + " *");

    }

    @Override
    public void onDestroyView() {
        // Detaching before super stops the presenter from calling back into views that are being
        // torn down.
        presenter.detachView();
        super.onDestroyView();
    }

    @OnClick(R2.id.btnNext)
    public void btnNext() {
        // The checks run in a fixed order, and the first empty field shows a long toast and stops
        // the method. Name, email and phone are not checked.
        if (TextUtils.isEmpty(edCitizenship.getText().toString())) {
            Toast.makeText(getContext(), "Kewarganegaraan kosong", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(edGender.getText().toString())) {
            Toast.makeText(getContext(), "Jenis Kelamin kosong", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(edDob.getText().toString())) {
            Toast.makeText(getContext(), "Tanggal Lahir kosong", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(edPlaceBirth.getText().toString())) {
            Toast.makeText(getContext(), "Tempat Lahir kosong", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(edOccupation.getText().toString())) {
            Toast.makeText(getContext(), "Pekerjaan kosong", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(edAddress.getText().toString())) {
            Toast.makeText(getContext(), "Alamat kosong", Toast.LENGTH_LONG).show();
            return;
        }
        // Province and district are checked through their codes, not the field text, so only a
        // value picked from a list counts.
        if (TextUtils.isEmpty(provinceCode)) {
            Toast.makeText(getContext(), "Provinsi kosong", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(districtCode)) {
            Toast.makeText(getContext(), "Kabupaten/Kota kosong", Toast.LENGTH_LONG).show();
            return;
        }

        // Maps the display label to a code, for example "Perempuan" becomes "female". Any other
        // text leaves gender null, but showGender only offers these two labels.
        String gender = null;
        if (edGender.getText().toString().equals("Laki-laki")) {
            gender = "male";
        } else if (edGender.getText().toString().equals("Perempuan")) {
            gender = "female";
        }

        // The values are stored through static setters on KpUpgradeMemberActivity. setGender gets
        // the display label, while the next fragment's constructor gets the mapped code.
        KpUpgradeMemberActivity.setCountry(edCitizenship.getText().toString());
        KpUpgradeMemberActivity.setGender(edGender.getText().toString());
        KpUpgradeMemberActivity.setDob(edDob.getText().toString());
        KpUpgradeMemberActivity.setDop(edPlaceBirth.getText().toString());
        KpUpgradeMemberActivity.setOccupation(edOccupation.getText().toString());
        KpUpgradeMemberActivity.setAddress(edAddress.getText().toString());
        KpUpgradeMemberActivity.setProvince(provinceCode);
        KpUpgradeMemberActivity.setDistrict(districtCode);

        // replace swaps the content of R.id.frameLayout, and addToBackStack lets Back return to
        // this form with its fields.
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, new KpIdCardPhotoGuideFragment(edCitizenship.getText().toString(),
               gender, edDob.getText().toString(), edPlaceBirth.getText().toString(),
                edOccupation.getText().toString(), edAddress.getText().toString(), provinceCode, districtCode))
                .addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onItemClick(String bankName, String alias, String memberName) {
    }

    /**
     * Hides the progress dialog and shows the server's message under the connection-error title.
     */
    @Override
    public void failedMessage(String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(getActivity(), getResources().getString(R.string.error_connection_title),
                message, null)
                .show();
    }

    @Override
    public void failedMessageWithResponseCode(String responseCode, String message) {
        KpDialogFactory.hideProgressDialog();

        // KpMessageUtil builds the text to show from the response code and the message.
        String dynamicMessage = KpMessageUtil.getMessage(getContext(), responseCode, message);
        Toast.makeText(getContext(), dynamicMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showConnectionError(String errorMessage, int errorCode) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(getActivity(), getResources().getString(R.string.error_connection_title),
                getResources().getString(R.string.error_connection_desc), null)
                .show();
    }

    @Override
    public void successUpgradeMember(JsonObject result) {

    }

    /**
     * Shows a list dialog with two labels. The chosen label goes into edGender, and btnNext later
     * maps it to a code.
     */
    public void showGender() {
        AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
        adb.setTitle("Jenis Kelamin");
        final String[] item = {"Laki-laki", "Perempuan"};
        adb.setItems(item, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped row index, 0 or 1, into item.
                edGender.setText(item[which]);
                dialog.dismiss();
            }
        });
        adb.create().show();
    }

    @Override
    public void successListDistrict(JsonObject result) {
        // Hides the progress dialog first, so it closes even when parsing fails below.
        KpDialogFactory.hideProgressDialog();
        // A new list is made on every response, so opening the picker again does not add
        // duplicates.
        cities = new ArrayList<>();
        try {
            // The Gson object is turned back into text and parsed by org.json. The code expects
            // data.city to be an array whose entries each hold four string keys, and a missing key
            // throws JSONException.
            JSONObject json = new JSONObject(String.valueOf(result));
            JSONObject data = json.getJSONObject("data");

            JSONArray city = data.getJSONArray("city");
            for (int i = 0; i < city.length(); i++) {
                JSONObject object = city.getJSONObject(i);
                String city_name = object.getString("city_name");
                String area_code = object.getString("area_code");
                String regency = object.getString("regency");
                String regency_code = object.getString("regency_code");

                RegencyModel.Data.City res = new RegencyModel.Data.City(city_name, area_code, regency, regency_code);
                cities.add(res);
            }

            // A new dialog is built for each response, reusing the generic list-popup layout with
            // district texts.
            Dialog dialog = new Dialog(getActivity());
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.kp_popup_list_data_emoney);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            KpRegencyAdapter provinceAdapter = new KpRegencyAdapter(getActivity(), R.layout.kp_item_list_bank, cities);
            AutoCompleteTextView k2 = (AutoCompleteTextView) dialog.findViewById(R.id.actv);
            k2.setHint(R.string.kp_search_district);
            TextView tv = dialog.findViewById(R.id.txtHeader);
            tv.setText(R.string.kp_district);
            TextView tv2 = dialog.findViewById(R.id.text_view_countries);
            tv2.setText(R.string.kp_district_list);
            k2.setAdapter(provinceAdapter);
            // A threshold of 1 shows suggestions after one typed character.
            k2.setThreshold(1);
            k2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The item is read from the parent, not from cities, so the position matches
                    // the filtered suggestion list.
                    RegencyModel.Data.City disst = (RegencyModel.Data.City) parent.getItemAtPosition(position);
                    // Stores the regency code for submission and shows the regency name.
                    districtCode = disst.getRegency_code();
                    edDistrict.setText(disst.getRegency());
                    dialog.dismiss();

                }
            });

            dialog.show();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void successListProvince(JsonObject result) {
        // Hides the progress dialog first, so it closes even when parsing fails below.
        KpDialogFactory.hideProgressDialog();
        provinces = new ArrayList<>();
        try {
            // Expects data.province to be an array of objects with "id" and "province_name"
            // strings; anything else ends in the catch below.
            JSONObject json = new JSONObject(String.valueOf(result));
            JSONObject data = json.getJSONObject("data");

            JSONArray province = data.getJSONArray("province");
            for (int i = 0; i < province.length(); i++) {
                JSONObject object = province.getJSONObject(i);
                String id = object.getString("id");
                String province_name = object.getString("province_name");

                ProvinceModel.Data.Province res = new ProvinceModel.Data.Province(id, province_name);
                provinces.add(res);
            }

            // A new dialog is built for each response, reusing the generic list-popup layout with
            // province texts.
            Dialog dialog = new Dialog(getActivity());
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.kp_popup_list_data_emoney);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            KpProvinceAdapter provinceAdapter = new KpProvinceAdapter(getActivity(), R.layout.kp_item_list_bank, provinces);
            AutoCompleteTextView k2 = (AutoCompleteTextView) dialog.findViewById(R.id.actv);
            k2.setHint(R.string.kp_search_province);
            TextView tv = dialog.findViewById(R.id.txtHeader);
            tv.setText(R.string.province);
            TextView tv2 = dialog.findViewById(R.id.text_view_countries);
            tv2.setText(R.string.kp_province_list);
            k2.setAdapter(provinceAdapter);
            k2.setThreshold(1);
            k2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ProvinceModel.Data.Province prov = (ProvinceModel.Data.Province) parent.getItemAtPosition(position);
                    // Picking a different province clears the district, because its code belongs
                    // to the old province. For example, after picking A and then B, districtCode
                    // becomes null; picking A again keeps the district.
                    if (!TextUtils.equals(provinceCode, prov.getId())) {
                        districtCode = null;
                        edDistrict.setText(null);
                    }
                    provinceCode = prov.getId();
                    edProvince.setText(prov.getProvince_name());
                    dialog.dismiss();

                }
            });
            dialog.show();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
