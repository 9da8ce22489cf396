/*
 * Shows a list of farmers as rows and lets the user pick one as the applicant of a loan
 * application. The adapter holds the farmer list and the incoming intent. Each ViewHolder binds
 * one farmer, loading the photo from local storage or downloading it from S3, and opens a detail
 * bottom sheet filled from local database queries when the row is tapped. Both the row's submit
 * button and the sheet's next button first check with farmerEntitled that the farmer has no open
 * loan. If so, they copy the loan application and package out of the stored intent, attach the
 * farmer and start RetrievalMethodActivity; otherwise a warning sheet is shown.
 */
package com.quatalia.farmxtension.ui.loan.submission.farmer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.local.LoanDbHelper;
import com.quatalia.farmxtension.data.model.loan.Farmer;
import com.quatalia.farmxtension.data.model.loan.LoanApplication;
import com.quatalia.farmxtension.data.model.loan.LoanPackage;
import com.quatalia.farmxtension.ui.loan.submission.retrieval.RetrievalMethodActivity;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.S3Util;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FarmerListAdapter extends RecyclerView.Adapter<FarmerListAdapter.ViewHolder> {
    /**
     * Rows shown, in order; setList replaces it and addList appends to it. The constructor starts
     * it empty, so getItemCount returns 0 before any data arrives.
     */
    private ArrayList<Farmer> list;

    /**
     * Intent whose "loanApplication" and "package" extras the click handlers read. It stays null
     * until setIntentData is called.
     */
    private Intent intent_data;

    /**
     * Must be called before any submit or next button is pressed, because those handlers read
     * extras from this intent without checking it.
     */
    public void setIntentData(Intent data) {
        intent_data = data;
    }

    public FarmerListAdapter() {
        list = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to it
     * also change the rows. Every row is then redrawn.
     */
    public void setList(ArrayList<Farmer> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position lies in 0..getItemCount()-1 as given by RecyclerView, since getItemCount
        // reports list.size().
        holder.bind(list.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with attachToRoot false because RecyclerView attaches the row itself. parent is
        // still passed so the row's layout params are resolved against it.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.loan_item_farmer, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Appends to the current list in place, which after setList is the caller's own list. Every
     * row is redrawn rather than only the new range.
     */
    public void addList(ArrayList<Farmer> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Not static, so each holder can reach the adapter's intent_data when its buttons are clicked.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_farmer_photo)
        AppCompatImageView txtFarmerPhoto;
        @BindView(R.id.txt_farmer_name)
        AppCompatTextView txtFarmerName;
        @BindView(R.id.txt_farmer_id)
        AppCompatTextView txtFarmerId;
        @BindView(R.id.txt_phone_number)
        AppCompatTextView txtPhoneNumber;
        @BindView(R.id.txt_farmer_group)
        AppCompatTextView txtFarmerGroup;
        @BindView(R.id.txt_farmer_address)
        AppCompatTextView txtFarmerAddress;
        @BindView(com.quatalia.palmoiltraceabilityx.R.id.btn_submit)
        AppCompatButton btnSubmit;
        @BindView(R.id.cl_farmer)
        ConstraintLayout clFarmer;

        /**
         * Farmer last passed to bind. Download callbacks compare against it because a recycled
         * holder may be rebound to another farmer before its photo transfer finishes.
         */
        private Farmer boundFarmer;

        /**
         * Returns true only when no stored loan of the farmer has a status other than "closed" or
         * "rejected". Each loan is turned into JSON with Gson and its loanStatus read back. For
         * example, statuses closed and pending set flag to 1 and give false, while no loans at
         * all, or only closed and rejected ones, give true. A loan whose JSON lacks loanStatus, as
         * when Gson omits a null field, throws JSONException; it is logged and does not block the
         * farmer.
         */
        private boolean farmerEntitled(Farmer farmer) {
            ArrayList<LoanApplication> listOldLoan = LoanDbHelper.getListLoanApplicationByFarmer(farmer.getEvent());
            short flag = 0;

            if (listOldLoan.size() > 0) {
                Gson gson = new Gson();
                for (int i = 0; i < listOldLoan.size(); i++) {
                    String obj = gson.toJson(listOldLoan.get(i));
                    try {
                        JSONObject json_obj = new JSONObject(obj);
                        String loanStatus = json_obj.getString("loanStatus");
                        if (!loanStatus.equals("closed") && !loanStatus.equals("rejected")) {
                            flag = 1;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            return flag == 0;
        }

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.lbl_farmer_id)
        AppCompatTextView lblFarmerId;
        @BindView(R.id.lbl_farmer_phone)
        AppCompatTextView lblFarmerPhone;
        @BindView(R.id.lbl_farmer_group)
        AppCompatTextView lblFarmerGroup;
        @BindView(R.id.lbl_farmer_address)
        AppCompatTextView lblFarmerAddress;

        /**
         * Fills the row's labels and button text from KtvDbHelper translations. It runs on every
         * bind.
         */
        private void setLabelUI(View itemView) {
            Context context = itemView.getContext();

            lblFarmerId.setText(KtvDbHelper.getTranslationLoan(context, R.string.farmer_id));
            lblFarmerPhone.setText(KtvDbHelper.getTranslationLoan(context, R.string.phone_number));
            lblFarmerGroup.setText(KtvDbHelper.getTranslationLoan(context, R.string.kelompok_petani));
            lblFarmerAddress.setText(KtvDbHelper.getTranslationLoan(context, R.string.farmer_lbl_address));

            btnSubmit.setText(KtvDbHelper.getTranslationLoan(context, R.string.select_applicant));
        }

        /**
         * Sets the translated texts of the detail sheet's labels and buttons. findViewById needs
         * the sheet's content view set first, and every id here must exist in that layout.
         */
        private void setTranslateBottomSheetDialog(BottomSheetDialog bottomSheetDialog, Context context) {
            AppCompatTextView tvGeneralInfo = bottomSheetDialog.findViewById(R.id.tv_general_info);
            AppCompatTextView tvUploadFarmer = bottomSheetDialog.findViewById(R.id.tv_upload_farmer);
            AppCompatTextView tvDescUpload = bottomSheetDialog.findViewById(R.id.tv_desc_upload_farmer);
            AppCompatButton btnUpdateFarmer = bottomSheetDialog.findViewById(R.id.btn_upload_photo);
            AppCompatTextView lblFarmerCode = bottomSheetDialog.findViewById(R.id.lbl_farmer_code);
            AppCompatTextView lblFarmerName = bottomSheetDialog.findViewById(R.id.lbl_farmer_name);
            AppCompatTextView lblFarmerIdentification = bottomSheetDialog.findViewById(R.id.lbl_farmer_identification);
            AppCompatTextView lblFarmerGender = bottomSheetDialog.findViewById(R.id.lbl_farmer_gender);
            AppCompatRadioButton rbMale = bottomSheetDialog.findViewById(R.id.rb_male);
            AppCompatRadioButton rbFemale = bottomSheetDialog.findViewById(R.id.rb_female);
            AppCompatTextView lblContactInfo = bottomSheetDialog.findViewById(R.id.lbl_contact_info);
            AppCompatTextView lblTelpoType = bottomSheetDialog.findViewById(R.id.lbl_phone_type);
            AppCompatTextView lblPhone = bottomSheetDialog.findViewById(R.id.lbl_phone_number);
            AppCompatTextView lblCity = bottomSheetDialog.findViewById(R.id.lbl_city);
            AppCompatTextView lblSubDistrict = bottomSheetDialog.findViewById(R.id.lbl_sub_district);
            AppCompatTextView lblVillage = bottomSheetDialog.findViewById(R.id.lbl_village);
            AppCompatTextView lblAddress = bottomSheetDialog.findViewById(R.id.lbl_address);
            AppCompatTextView lblFarmerGroupInformation = bottomSheetDialog.findViewById(R.id.lbl_farmer_group_information);
            AppCompatTextView lblFarmerGroup = bottomSheetDialog.findViewById(R.id.lbl_farmer_group);
            AppCompatButton btnNext = bottomSheetDialog.findViewById(R.id.btn_next);

            lblFarmerGender.setText(KtvDbHelper.getTranslationLoan(context, R.string.gender));
            rbMale.setText(KtvDbHelper.getTranslationLoan(context, R.string.male_loan));
            rbFemale.setText(KtvDbHelper.getTranslationLoan(context, R.string.female_loan));

            tvGeneralInfo.setText(KtvDbHelper.getTranslationLoan(context, R.string.general_information_loan));
            tvUploadFarmer.setText(KtvDbHelper.getTranslationLoan(context, R.string.upload_farmer_photo));
            tvDescUpload.setText(KtvDbHelper.getTranslationLoan(context, R.string.desc_upload_photo));
            btnUpdateFarmer.setText(KtvDbHelper.getTranslationLoan(context, R.string.update_photo_farmer));

            lblFarmerCode.setText(KtvDbHelper.getTranslationLoan(context, R.string.farmer_code));
            lblFarmerName.setText(KtvDbHelper.getTranslationLoan(context, R.string.farmer_name_loan));
            lblFarmerIdentification.setText(KtvDbHelper.getTranslationLoan(context, R.string.identification_card_number));

            lblContactInfo.setText(KtvDbHelper.getTranslationLoan(context, R.string.contact_information_and_address));
            lblTelpoType.setText(KtvDbHelper.getTranslationLoan(context, R.string.phone_type));
            lblPhone.setText(KtvDbHelper.getTranslationLoan(context, R.string.mobile_phone_number));
            lblCity.setText(KtvDbHelper.getTranslationLoan(context, R.string.district_city));
            lblSubDistrict.setText(KtvDbHelper.getTranslationLoan(context, R.string.sub_district));
            lblVillage.setText(KtvDbHelper.getTranslationLoan(context, R.string.village_farmer));
            lblAddress.setText(KtvDbHelper.getTranslationLoan(context, R.string.address_farmer));

            lblFarmerGroupInformation.setText(KtvDbHelper.getTranslationLoan(context, R.string.farmer_group_information));
            lblFarmerGroup.setText(KtvDbHelper.getTranslationLoan(context, R.string.farmer_loan));

            btnNext.setText(KtvDbHelper.getTranslationLoan(context, R.string.next_farmer));

        }

        /**
         * Builds, fills and shows the farmer detail sheet. Photo, code, name, phone and group come
         * from the Farmer object. The other fields are single values read by the farmer's event
         * uid from the local database, and gardens are added as one row per query result. The
         * sheet's next button repeats the entitlement check and hand-off done by the row's submit
         * button.
         */
        private void showBottomSheet(Context context, Farmer farmer) {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(itemView.getContext(), R.style.BottomSheetDialogTheme);
            bottomSheetDialog.setContentView(R.layout.farmer_detail_bottom_sheet);
            AppCompatImageView ivPhoto = bottomSheetDialog.findViewById(R.id.appCompatImageView4);
            AppCompatEditText farmerCode = bottomSheetDialog.findViewById(R.id.inp_farmer_code);
            AppCompatEditText farmerName = bottomSheetDialog.findViewById(R.id.inp_farmer_name);
            AppCompatEditText farmerIdentification = bottomSheetDialog.findViewById(R.id.inp_farmer_identification);
            RadioGroup inpFarmerGender = bottomSheetDialog.findViewById(R.id.inp_farmer_gender);
            AppCompatSpinner spPhoneType = bottomSheetDialog.findViewById(R.id.spn);
            AppCompatEditText phoneNumber = bottomSheetDialog.findViewById(R.id.inp_phone_number);
            AppCompatSpinner spCity = bottomSheetDialog.findViewById(R.id.sp_city);
            AppCompatSpinner spSubDistrict = bottomSheetDialog.findViewById(R.id.sp_sub_district);
            AppCompatSpinner spVillage = bottomSheetDialog.findViewById(R.id.sp_village);
            AppCompatEditText address = bottomSheetDialog.findViewById(R.id.inp_address);
            AppCompatButton btnNext = bottomSheetDialog.findViewById(R.id.btn_next);
            ImageView ivClose = bottomSheetDialog.findViewById(R.id.iv_close);

            LinearLayoutCompat layoutGarden = bottomSheetDialog.findViewById(R.id.layout_garden);
            AppCompatSpinner spFarmerGroup = bottomSheetDialog.findViewById(R.id.sp_farmer_group);

            // An empty photo name shows the placeholder drawable instead.
            if (!TextUtils.isEmpty(farmer.getPhoto())) {
                String path = farmer.getPath();
                String filename = farmer.getPhoto();
                File file;
                // On Android 11 (API 30, R) and newer the file sits under the app directory,
                // before that under the download directory, with path as subfolder. bind uses the
                // same rule.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    file = new File(FileUtils.getAppDir() + "/" + path, filename);
                } else {
                    file = new File(FileUtils.getDirDownload() + "/" + path, filename);
                }

                ivPhoto.setImageURI(Uri.fromFile(file));
            } else {
                ivPhoto.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.no_photo_avatar));
            }
            farmerCode.setText(farmer.getId());
            farmerName.setText(farmer.getName());
            phoneNumber.setText(farmer.getPhone());

            // quotes are doubled so the event uid stays inside the SQL string literals
            String event = String.valueOf(farmer.getEvent()).replace("'", "''");

            String identificationNumber = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = '" + event + "' and dataElement = 'XNWFxQCaULA'");
            // An empty or missing result leaves this field blank, while the other text fields
            // below fall back to "-".
            farmerIdentification.setText(TextUtils.isEmpty(identificationNumber) ? "" : identificationNumber);
            String gender = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = '" + event + "' and dataElement = 'x9BFASr6QF1'");
            // Value "1" checks the group's first child and any other non-empty value checks the
            // second; an empty value leaves neither checked. This relies on the first two children
            // of the RadioGroup being RadioButtons.
            if (!TextUtils.isEmpty(gender)) {
                RadioButton rb = (RadioButton) inpFarmerGender.getChildAt(gender.equals("1") ? 0 : 1);
                rb.setChecked(true);
            }

            // Takes the translation for the current ktv_setting language when the left join finds
            // one, and otherwise the option's display name for the stored code.
            String phoneType = KtvDbHelper.getInstance().getValue("select ifnull(trans.value, op.displayName) from TrackedEntityDataValueFlow tedv\n" +
                    "left join DataElementFlow de on de.uId = tedv.dataElement\n" +
                    "left join OptionFlow op on op.optionSet = de.optionset and op.code = tedv.value\n" +
                    "left join ktv_translation trans on trans.objectuid = 'name' and trans.objectuid = op.uId and trans.\"language\" = \n" +
                    "(select setting_value from ktv_setting where setting_key = 'lang')\n" +
                    "where tedv.event = '" + event + "' and tedv.dataElement = 'yH5S63YBQAn'");
            // Each spinner gets a one-item adapter holding just the stored value, or "-" when
            // empty, and selects it. It therefore shows the value without offering other choices.
            spPhoneType.setAdapter(new ArrayAdapter<String>(context, R.layout.support_simple_spinner_dropdown_item,
                    new ArrayList<String>(Collections.singleton(TextUtils.isEmpty(phoneType) ? "-" : phoneType))));
            spPhoneType.setSelection(0);

            // Maps the stored option code to its display name through the data element's option
            // set; no translation is applied here.
            String city = KtvDbHelper.getInstance().getValue("select op.displayName from TrackedEntityDataValueFlow tedv\n" +
                    "left join DataElementFlow de on de.uId = tedv.dataElement\n" +
                    "left join OptionFlow op on op.optionSet = de.optionset and op.code = tedv.value\n" +
                    "where tedv.event = '" + event + "' and tedv.dataElement = 'mSBrP7c8li6'");
            spCity.setAdapter(new ArrayAdapter<String>(context, R.layout.support_simple_spinner_dropdown_item,
                    new ArrayList<String>(Collections.singleton(TextUtils.isEmpty(city) ? "-" : city))));
            spCity.setSelection(0);

            String subDistrict = KtvDbHelper.getInstance().getValue("select op.displayName from TrackedEntityDataValueFlow tedv\n" +
                    "left join DataElementFlow de on de.uId = tedv.dataElement\n" +
                    "left join OptionFlow op on op.optionSet = de.optionset and op.code = tedv.value\n" +
                    "where tedv.event = '" + event + "' and tedv.dataElement = 'AzyWu2YL5np'");
            spSubDistrict.setAdapter(new ArrayAdapter<String>(context, R.layout.support_simple_spinner_dropdown_item,
                    new ArrayList<String>(Collections.singleton(TextUtils.isEmpty(subDistrict) ? "-" : subDistrict))));
            spSubDistrict.setSelection(0);

            String village = KtvDbHelper.getInstance().getValue("select op.displayName from TrackedEntityDataValueFlow tedv\n" +
                    "left join DataElementFlow de on de.uId = tedv.dataElement\n" +
                    "left join OptionFlow op on op.optionSet = de.optionset and op.code = tedv.value\n" +
                    "where tedv.event = '" + event + "' and tedv.dataElement = 'N3mOHozcJqX'");
            spVillage.setAdapter(new ArrayAdapter<String>(context, R.layout.support_simple_spinner_dropdown_item,
                    new ArrayList<String>(Collections.singleton(TextUtils.isEmpty(village) ? "-" : village))));
            spVillage.setSelection(0);

            String sAddress = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = '" + event + "' and dataElement = 'HMTQaZJXSYt'");
            address.setText(TextUtils.isEmpty(sAddress) ? "-" : sAddress);

            // Finds the other events whose stored value equals this farmer's event uid, limited to
            // one program and to rows whose StateFlow action is SYNCED. Each match yields owner
            // (translated when available), sizeHa as a raw value and gNumber as an option display
            // name, all read from that event's own data values.
            String sql = "select ifnull(trOwner.value, opOwner.displayName) owner, sizeHa.value sizeHa, opGNumber.displayName gNumber from TrackedEntityDataValueFlow tedv\n" +
                    "left join EventFlow ef on ef.uId = tedv.event\n" +
                    "left join TrackedEntityDataValueFlow owner on owner.event = tedv.event and owner.dataElement = 'XNPJnYlvDFj'\n" +
                    "left join DataElementFlow deOwner on deOwner.uId = owner.dataElement\n" +
                    "left join OptionFlow opOwner on opOwner.optionSet = deOwner.optionset and opOwner.code = owner.value\n" +
                    "left join ktv_translation trOwner on trOwner.objectproperty = 'name' and trOwner.objectuid = opOwner.uId and trOwner.\"language\" = \n" +
                    "\t\t(select setting_value from ktv_setting where setting_key = 'lang')\n" +
                    "left join TrackedEntityDataValueFlow sizeHa on sizeHa.event = tedv.event and sizeHa.dataElement = 'oAXtDalvOSJ'\n" +
                    "left join TrackedEntityDataValueFlow gNumber on gNumber.event = tedv.event and gNumber.dataElement = 'NSW41QD09As'\n" +
                    "left join DataElementFlow deGNumber on deGNumber.uId = gNumber.dataElement\n" +
                    "left join OptionFlow opGNumber on opGNumber.optionSet = deGNumber.optionset and opGNumber.code = gNumber.value\n" +
                    "left join StateFlow sf on sf.eventUid = tedv.event\n" +
                    "where tedv.value = '" + event + "' and ef.program = 'RhooPWAACJo' and sf.\"action\" = 'SYNCED'";
            try {
                // The execSql2 result is cast unchecked. Each map holds the columns by their
                // aliases owner, sizeHa and gNumber.
                ArrayList<HashMap<String, String>> ars = (ArrayList<HashMap<String, String>>) KtvDbHelper.getInstance().execSql2(sql);

                // Inflates one garden row per result and adds it to layoutGarden. With no results
                // the section stays empty.
                ars.forEach(item -> {
                    View itvVIew = LayoutInflater.from(context).inflate(R.layout.item_detail_garden_farmer_loan, layoutGarden, false);
                    AppCompatSpinner spOwner = itvVIew.findViewById(R.id.sp_garden_owner);
                    AppCompatEditText gardenSize = itvVIew.findViewById(R.id.inp_garden_size);
                    AppCompatEditText gardenQuota = itvVIew.findViewById(R.id.inp_garden_quota);
                    AppCompatTextView lblGardenInfo = itvVIew.findViewById(R.id.lbl_garden_information);
                    AppCompatTextView lblGardenOwner = itvVIew.findViewById(R.id.lbl_garden_owner);
                    AppCompatTextView lblGardenSize = itvVIew.findViewById(R.id.lbl_garden_size);
                    AppCompatTextView lblGardenQuota = itvVIew.findViewById(R.id.lbl_garden_quota);

                    lblGardenInfo.setText(KtvDbHelper.getTranslationLoan(itvVIew.getContext(), R.string.garden_information));
                    lblGardenOwner.setText(KtvDbHelper.getTranslationLoan(itvVIew.getContext(), R.string.garden_ownership));
                    lblGardenSize.setText(KtvDbHelper.getTranslationLoan(itvVIew.getContext(), R.string.garden_size_ha));
                    lblGardenQuota.setText(KtvDbHelper.getTranslationLoan(itvVIew.getContext(), R.string.garden_number));

                    String valOwner = item.get("owner");
                    String valSizeHa = item.get("sizeHa");
                    String valGNumber = item.get("gNumber");

                    spOwner.setAdapter(new ArrayAdapter<String>(context, R.layout.support_simple_spinner_dropdown_item,
                            new ArrayList<String>(Collections.singleton(TextUtils.isEmpty(valOwner) ? "-" : valOwner))));
                    spOwner.setSelection(0);

                    gardenSize.setText(TextUtils.isEmpty(valSizeHa) ? "-" : valSizeHa);
                    gardenQuota.setText(TextUtils.isEmpty(valGNumber) ? "-" : valGNumber);

                    layoutGarden.addView(itvVIew);

                });
            } catch (Exception err) {
                // Any failure in the query or in row building is only logged. Rows already added
                // stay, and the sheet is still shown.
                err.printStackTrace();
            }

            spFarmerGroup.setAdapter(new ArrayAdapter<String>(context, R.layout.support_simple_spinner_dropdown_item,
                    new ArrayList<String>(Collections.singleton(TextUtils.isEmpty(farmer.getGroup()) ? "-" : farmer.getGroup()))));
            spFarmerGroup.setSelection(0);


            // handling onclick button
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks open loans on each click, so a loan stored after the sheet opened is
                    // taken into account.
                    if (farmerEntitled(farmer)) {
                        bottomSheetDialog.hide();
                        Intent intent = intent_data;
                        LoanApplication loanApplication = new LoanApplication();
                        LoanPackage.DataItem loanPackage = new LoanPackage.DataItem();
                        // The extras from intent_data replace the freshly built objects. The loan
                        // application then gets the farmer's numeric id and event uid before being
                        // passed on.
                        loanApplication = (LoanApplication) intent.getSerializableExtra("loanApplication");
                        loanPackage = (LoanPackage.DataItem) intent.getSerializableExtra("package");

                        // Integer.parseInt throws NumberFormatException when the farmer id is not
                        // a plain decimal integer, before any activity is started.
                        loanApplication.setEntityFarmerId(Integer.parseInt(farmer.getId()));
                        loanApplication.setEntityFarmerUid(farmer.getEvent());

                        // RetrievalMethodActivity receives the package, the updated loan
                        // application and the farmer under the keys "package", "loanApplication"
                        // and "farmer".
                        Intent intentNext = new Intent(context, RetrievalMethodActivity.class);
                        intentNext.putExtra("package", loanPackage);
                        intentNext.putExtra("loanApplication", loanApplication);
                        intentNext.putExtra("farmer", farmer);
                        context.startActivity(intentNext);
                    } else {
                        showBottomSheetWarning(context);
                    }
                }
            });

            // Closing only dismisses the sheet; nothing shown in it is saved.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                }
            });

            // Texts are translated after the values are filled and before the sheet appears.
            setTranslateBottomSheetDialog(bottomSheetDialog, context);
            bottomSheetDialog.show();
        }

        /**
         * Shows the warning used when farmerEntitled returns false. Both the close icon and the
         * button only dismiss it.
         */
        private void showBottomSheetWarning(Context context) {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(itemView.getContext(), R.style.BottomSheetDialogTheme);
            bottomSheetDialog.setContentView(R.layout.warning_bottom_sheet);
            ImageView ivClose = bottomSheetDialog.findViewById(R.id.iv_close);
            AppCompatButton btnClose = bottomSheetDialog.findViewById(R.id.btn_next);

            TextView tvMessageWarning = bottomSheetDialog.findViewById(R.id.tv_message_warning);
            tvMessageWarning.setText(KtvDbHelper.getTranslationLoan(context, R.string.message_farmer_selected));
            btnClose.setText(KtvDbHelper.getTranslationLoan(context, R.string.closed));

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                }
            });


            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                }
            });

            bottomSheetDialog.show();
        }

        /**
         * Shows one farmer in this row and rewires its click listeners to that farmer, replacing
         * any set by an earlier bind of the recycled holder.
         */
        public void bind(Farmer farmer) {
            Context context = itemView.getContext();
            // Recorded before any download starts, so callbacks from an earlier farmer's transfer
            // see a mismatch and leave the image alone.
            boundFarmer = farmer;

            if (!TextUtils.isEmpty(farmer.getPhoto())) {
                File file;
                String path = farmer.getPath();
                String filename = farmer.getPhoto();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    file = new File(FileUtils.getAppDir() + "/" + path, filename);
                } else {
                    file = new File(FileUtils.getDirDownload() + "/" + path, filename);
                }

                // A local copy is used directly. Otherwise the photo is downloaded into the same
                // file, so later binds find it locally.
                if (file.exists() && file.isFile()) {
                    txtFarmerPhoto.setImageURI(Uri.fromFile(file));
                } else {
                    // Sets up the transfer network-loss handler with a context before the S3
                    // download starts.
                    TransferNetworkLossHandler.getInstance(itemView.getContext());
                    S3Util.getInstance().download(path, filename, file).setTransferListener(new TransferListener() {
                        @Override
                        public void onStateChanged(int i, TransferState transferState) {
                            // Returns when the holder now shows another farmer. COMPLETED shows
                            // the downloaded file and FAILED shows the placeholder; other states
                            // keep whatever image is there.
                            if (boundFarmer != farmer) return;
                            if (TransferState.COMPLETED == transferState) {
                                txtFarmerPhoto.setImageURI(Uri.fromFile(file));
                            } else if (TransferState.FAILED == transferState) {
                                txtFarmerPhoto.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.no_photo_avatar));
                            }
                        }

                        @Override
                        public void onProgressChanged(int i, long l, long l1) {
                            // Percent is current / total * 100 in float, then cut to int. For
                            // example, 512 of 2048 bytes logs 25%, and 0 of 0 gives NaN, which
                            // casts to 0.
                            Log.e("DOWNLOADNEWS", "ID:" + i + "|" + "bytesCurrent: " + l + "|bytesTotal: " + l1 + "|" + (int) (l / (float) l1 * 100) + "%");
                        }

                        @Override
                        public void onError(int i, Exception e) {
                            e.printStackTrace();
                            // Same stale-holder check as in onStateChanged. The error is still
                            // logged when the holder has moved on.
                            if (boundFarmer != farmer) return;
                            txtFarmerPhoto.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.no_photo_avatar));
                        }
                    });
                }
            } else {
                // No photo name means the placeholder, with no file lookup or download.
                txtFarmerPhoto.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.no_photo_avatar));
            }

            // Name and id are shown as they are, while an empty phone, group or address shows "-".
            txtFarmerName.setText(farmer.getName());
            txtFarmerId.setText(farmer.getId());
            txtPhoneNumber.setText(TextUtils.isEmpty(farmer.getPhone()) ? "-" : farmer.getPhone());
            txtFarmerGroup.setText(TextUtils.isEmpty(farmer.getGroup()) ? "-" : farmer.getGroup());
            txtFarmerAddress.setText(TextUtils.isEmpty(farmer.getAddress()) ? "-" : farmer.getAddress());

            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same entitlement check and hand-off as the sheet's next button, without
                    // opening the sheet.
                    if (farmerEntitled(farmer)) {
                        Intent intent = intent_data;
                        LoanApplication loanApplication = new LoanApplication();
                        LoanPackage.DataItem loanPackage = new LoanPackage.DataItem();
                        loanApplication = (LoanApplication) intent.getSerializableExtra("loanApplication");
                        loanPackage = (LoanPackage.DataItem) intent.getSerializableExtra("package");

                        loanApplication.setEntityFarmerId(Integer.parseInt(farmer.getId()));
                        loanApplication.setEntityFarmerUid(farmer.getEvent());

                        Intent intentNext = new Intent(context, RetrievalMethodActivity.class);
                        intentNext.putExtra("package", loanPackage);
                        intentNext.putExtra("loanApplication", loanApplication);
                        intentNext.putExtra("farmer", farmer);
                        context.startActivity(intentNext);
                    } else {
                        showBottomSheetWarning(context);
                    }
                }
            });


            // Tapping the row body opens the detail sheet for the farmer bound here.
            clFarmer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showBottomSheet(context, farmer);
                }
            });
            // Labels are set last, on every bind, using the context of the holder's own itemView.
            setLabelUI(itemView);

        }
    }

}
