/*
 * Shows the final summary step of a loan application and submits it. The activity reads the
 * application, package and farmer from its launch intent, fills in applicant, loan and delivery
 * details, lists products, documents and the farmer's gardens, and lets the user pick a bank and
 * replace document photos. Agreeing to the terms uploads each document file to S3; once every
 * upload completes, document names become full object URLs and the application is posted as JSON
 * through the presenter. A successful reply saves a local history record and opens a sheet that
 * leads back to the loan list.
 */
package com.quatalia.farmxtension.ui.loan.submission.summary;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.local.LoanDbHelper;
import com.quatalia.farmxtension.data.model.loan.Farmer;
import com.quatalia.farmxtension.data.model.loan.Garden;
import com.quatalia.farmxtension.data.model.loan.LoanApplication;
import com.quatalia.farmxtension.data.model.loan.LoanApplicationHistory;
import com.quatalia.farmxtension.data.model.loan.LoanFilterList;
import com.quatalia.farmxtension.data.model.loan.LoanList;
import com.quatalia.farmxtension.data.model.loan.LoanListOfBank;
import com.quatalia.farmxtension.data.model.loan.LoanListOfValue;
import com.quatalia.farmxtension.data.model.loan.LoanPackage;
import com.quatalia.farmxtension.data.model.loan.LoanStatus;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.loan.list.LoanListActivity;
import com.quatalia.farmxtension.ui.loan.list.LoanMvpView;
import com.quatalia.farmxtension.ui.loan.list.LoanPresenter;
import com.quatalia.farmxtension.ui.loan.submission.document.DocumentMvpView;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.S3Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as the view for both the loan presenter and the document list; most presenter callbacks are
 * empty because only the add-loan success and failure results matter on this screen.
 */
public class LoanSummaryActivity extends BaseActivity implements LoanMvpView, DocumentMvpView {

    @Inject
    LoanPresenter loanPresenter;

    @BindView(R.id.pb_loan_stages)
    ProgressBar pbLoanStage;
    @BindView(R.id.txt_loan_stage_title)
    AppCompatTextView txtLoanStageTitle;
    @BindView(R.id.txt_loan_stage)
    AppCompatTextView txtLoanStage;
    @BindView(R.id.txt_loan_next_stage)
    AppCompatTextView txtLoanNextStage;
    @BindView(R.id.lbl_place_loan_summary)
    AppCompatTextView lblPlaceLoanSummary;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.rv_document)
    RecyclerView rvDocument;
    @BindView(R.id.lbl_basic_info)
    AppCompatTextView lblBasicInfo;
    @BindView(R.id.lbl_applicant_name)
    AppCompatTextView lblApplicantName;
    @BindView(R.id.txt_applicant_name)
    AppCompatTextView txtApplicantName;
    @BindView(R.id.lbl_applicant_id)
    AppCompatTextView lblApplicantId;
    @BindView(R.id.txt_applicant_id)
    AppCompatTextView txtApplicantId;
    @BindView(R.id.lbl_gender)
    AppCompatTextView lblGender;
    @BindView(R.id.txt_gender)
    AppCompatTextView txtGender;
    @BindView(R.id.lbl_birth_date)
    AppCompatTextView lblBirthDate;
    @BindView(R.id.txt_birth_date)
    AppCompatTextView txtBirthDate;
    @BindView(R.id.lbl_bank_account)
    AppCompatTextView lblBankAccount;
    @BindView(R.id.lbl_bank_name)
    AppCompatTextView lblBankName;
    @BindView(R.id.sp_bank_name)
    Spinner spBankName;
    @BindView(R.id.lbl_bank_id)
    AppCompatTextView lblBankId;
    @BindView(R.id.inp_bank_id)
    AppCompatEditText inpBankId;
    @BindView(R.id.lbl_bank_no_account)
    AppCompatTextView lblBankNoAccount;
    @BindView(R.id.inp_bank_account)
    AppCompatEditText inpBankAccount;
    @BindView(R.id.inp_bank_branch)
    AppCompatEditText inpBankBranch;
    @BindView(R.id.lbl_loan_detail)
    AppCompatTextView lblLoanDetail;
    @BindView(R.id.txt_package_name)
    AppCompatTextView txtPackageName;
    @BindView(R.id.txt_institution_name)
    AppCompatTextView txtInstitutionName;
    @BindView(R.id.lbl_period_of_time)
    AppCompatTextView lblPeriodOfTime;
    @BindView(R.id.txt_period_of_time)
    AppCompatTextView txtPeriodOfTime;
    @BindView(R.id.lbl_cash_total)
    AppCompatTextView lblCashTotal;
    @BindView(R.id.txt_cash_total)
    AppCompatTextView txtCashTotal;
    @BindView(R.id.inp_kg_total)
    AppCompatEditText inpKgTotal;
    @BindView(R.id.lbl_agricultural_total)
    AppCompatTextView lblAgriculturalTotal;
    @BindView(R.id.txt_product_total)
    AppCompatTextView txtProductTotal;
    @BindView(R.id.inp_transaction_total)
    AppCompatEditText inpTransactionTotal;
    @BindView(R.id.txt_margin_label)
    AppCompatTextView txtMarginLabel;
    @BindView(R.id.txt_margin_value)
    AppCompatTextView txtMarginValue;
    @BindView(R.id.txt_provision_label)
    AppCompatTextView txtProvisionLabel;
    @BindView(R.id.txt_provision_value)
    AppCompatTextView txtProvisionValue;
    @BindView(R.id.txt_total)
    AppCompatTextView txtTotal;
    @BindView(R.id.lbl_installment)
    AppCompatTextView lblInstallment;
    @BindView(R.id.txt_installment)
    AppCompatTextView txtInstallment;
    @BindView(R.id.lbl_loan_document)
    AppCompatTextView lblLoanDocument;
    @BindView(R.id.lbl_term_and_condition)
    AppCompatTextView lblTermAndCondition;
    @BindView(R.id.cb_term_and_condition)
    AppCompatCheckBox cbTAC;
    @BindView(R.id.btn_agree)
    AppCompatButton btnAgree;
    @BindView(R.id.ll_pickup)
    LinearLayoutCompat llPickup;
    @BindView(R.id.txt_shop_name)
    AppCompatTextView txtShopName;
    @BindView(R.id.txt_address)
    AppCompatTextView txtAddress;
    @BindView(R.id.txt_sending_cost)
    AppCompatTextView txtSendingCost;
    @BindView(R.id.txt_phone_number)
    AppCompatTextView txtPhoneNumber;

    /*LoanKebun UI*/
    @BindView(R.id.layout_garden)
    LinearLayoutCompat layoutGarden;
    @BindView(R.id.rv_agricultural_area)
    RecyclerView rcGarden;


    /**
     * Read from the launch intent in getParsingData; the bank spinner, the document picker and the
     * upload flow all write into this object before it is serialized.
     */
    private LoanApplication loanApplication;
    private Farmer farmer;
    /**
     * Supplies the margin and provision percentages and kiosk details used for the totals and the
     * local history record.
     */
    private LoanPackage.DataItem loanPackage;
    /**
     * Holds the same list object as itemListOfValueStatic, so path updates made here are also seen
     * through the static field.
     */
    private List<LoanListOfValue.DataItem> itemListOfValue;
    /**
     * Filled by another screen before this one starts; getParsingData adopts it directly instead
     * of copying it.
     */
    public static List<LoanListOfValue.DataItem> itemListOfValueStatic = new ArrayList<>();
    private ProductSummaryAdapter productSummaryAdapter;
    private List<LoanListOfBank.DataItem> itemListOfBank;
    /**
     * Created in showLoading and dismissed by the presenter callbacks or a failed transfer; those
     * callbacks assume showLoading ran first.
     */
    ProgressDialog progressDialog2;
    private DocumentSummaryAdapter loanDocumentAdapter;
    /**
     * Reused for both the photo-source sheet and the success sheet, so whichever was created last
     * is the one that gets hidden or dismissed.
     */
    BottomSheetDialog bottomSheetDialog;
    /**
     * Set by createImageFile before the camera opens and read back in onActivityResult, since the
     * camera writes to that file and returns no data of its own.
     */
    String photoPath;
    private Dialog dialog;
    /**
     * farmerEvent goes into every generated image file name; bankName and bankCode are captured
     * when a bank is picked and later copied into the local history record.
     */
    String farmerEvent, bankName, bankCode;
    private ArrayAdapter arrayAdapter;
    private ArrayList listSpinner;
    /**
     * Counts finished transfers for the current submission and is reset to zero on each agree
     * click; the upload step posts the application when it reaches the number of documents.
     */
    int uploadedCount = 0;
    /**
     * Collects the transfer id each time a transfer reports IN_PROGRESS.
     */
    private List<Integer> indexData = new ArrayList<>();
    /**
     * Object key prefix for uploaded files; it is also appended to the root URL built after all
     * uploads finish.
     */
    public String bucket = "produk/";
    /**
     * Records which picker was opened, because onActivityResult must read a camera photo from
     * photoPath but a gallery pick from the returned Uri.
     */
    boolean fromCamera = true;
    /**
     * The document slot being replaced; it doubles as the request code of the picker intent, and
     * onActivityResult ignores results whose request code differs.
     */
    int documentIndex = 0;

    /**
     * Keeps the agree button's enabled state and background in step with the terms checkbox, so
     * submission is only possible while the box is ticked.
     */
    private final View.OnClickListener onClickCb = view -> {
        if (cbTAC.isChecked()) {
            btnAgree.setEnabled(true);
            btnAgree.setBackgroundDrawable(getDrawable(R.drawable.rounded_bg_green));
        } else {
            btnAgree.setEnabled(false);
            btnAgree.setBackgroundDrawable(getDrawable(R.drawable.bg_grey_rounded_12));
        }
    };

    /**
     * Requires an account number and a bank code before starting; then it shows the blocking
     * progress dialog, resets the completed-upload counter and starts one upload per document,
     * keyed by the file's name. Nothing is posted here; the post happens in the transfer listener
     * after the last upload completes.
     */
    private final View.OnClickListener onClickBtnAgree = view -> {
        Gson gson = new Gson();
        if (TextUtils.isEmpty(inpBankAccount.getText().toString())) {
            String Msg = KtvDbHelper.getTranslationLoan(getApplicationContext(),R.string.message_fill_account_number);
            Toast.makeText(LoanSummaryActivity.this, Msg, Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(inpBankId.getText().toString())) {
            String Msg = KtvDbHelper.getTranslationLoan(getApplicationContext(),R.string.message_destination_bank);
            Toast.makeText(LoanSummaryActivity.this, Msg, Toast.LENGTH_LONG).show();
        } else {
            showLoading();
            uploadedCount = 0;
            loanApplication.setAccountNumber(inpBankAccount.getText().toString());
            String json = gson.toJson(loanApplication);
            // Every entry must have a path set, since each one is turned into a File and uploaded.
            for (int u = 0; u < itemListOfValue.size(); u++) {
                File file = new File(itemListOfValue.get(u).getPath());
                uploadPhoto(file.getName(), file);
            }
        }
    };


    /**
     * Copies the content behind a Uri into a file in the app's private data directory and returns
     * its absolute path. The target name is fixed, so each call overwrites the previous copy;
     * callers must use the copy before picking again. Returns null when there is no resolver, the
     * stream cannot be opened or any read or write fails.
     */
    @Nullable
    public static String createCopyAndReturnRealPath(
            @NonNull Context context, @NonNull Uri uri) {
        final ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null)
            return null;

        // Create file path inside app's data dir
        String filePath = context.getApplicationInfo().dataDir + File.separator
                + "temp_file";
        File file = new File(filePath);
        try {
            InputStream inputStream = contentResolver.openInputStream(uri);
            if (inputStream == null)
                return null;
            OutputStream outputStream = new FileOutputStream(file);
            // Copies in 1 KB chunks until read returns 0 or -1; the streams are closed only on the
            // success path.
            byte[] buf = new byte[1024];
            int len;
            while ((len = inputStream.read(buf)) > 0)
                outputStream.write(buf, 0, len);
            outputStream.close();
            inputStream.close();
        } catch (IOException ignore) {
            return null;
        }
        return file.getAbsolutePath();
    }

    // Doubles single quotes so a value can be placed inside a quoted SQL literal
    private static String escapeSql(String value) {
        // For example, a value of O'Neil becomes O''Neil; null passes through unchanged.
        return value == null ? null : value.replace("'", "''");
    }


    /**
     * Names the file LOAN_ plus the farmer event and a second-resolution timestamp; createTempFile
     * adds random characters before the .jpg suffix, so two photos taken in the same second still
     * get distinct files in the app's external pictures folder.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "LOAN_" + farmerEvent + "_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir
        );

        // Remember the path so the photo can be handled in onActivityResult
        photoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Hides the source sheet and opens a camera app that writes straight into a new file; nothing
     * is launched when no camera app resolves or the file cannot be created.
     */
    private void dispatchTakePictureIntent(int requestCode) {
        bottomSheetDialog.hide();
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File

            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // FileProvider hands the camera a content Uri for the private file; the authority
                // string has to match a provider declared for the app or getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.quatalia.palmoiltraceabilityx.excel_provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // The request code is the document index, which onActivityResult compares with
                // documentIndex.
                startActivityForResult(takePictureIntent, requestCode);
            }
        }
    }
    /**
     * Opens any openable image picker; the chosen image comes back as a Uri in onActivityResult,
     * which copies it before processing.
     */
    private void galleryAddPic(int requestCode) {
        bottomSheetDialog.hide();

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, requestCode);
    }

    /**
     * Builds the spinner list with a translated prompt at position 0 followed by each stored bank
     * name, so spinner position i maps to itemListOfBank index i - 1. Each stored entry is
     * converted to a bank item by a Gson round trip through JSON.
     */
    private void getListBank() {
        itemListOfBank = new ArrayList<>();
        listSpinner = new ArrayList<>();
        listSpinner.add(KtvDbHelper.getTranslationLoan(this,R.string.select_bank));
        ArrayList dataBank = LoanDbHelper.getLoanBank();
        if (dataBank != null) {
            for (int u = 0; u < dataBank.size(); u++) {
                Gson gson = new Gson();
                LoanListOfBank.DataItem itemBank = gson.fromJson(gson.toJson(dataBank.get(u)), LoanListOfBank.DataItem.class);
                itemListOfBank.add(itemBank);
                listSpinner.add(itemBank.getBankName());
            }
        }
        arrayAdapter = new ArrayAdapter(this, R.layout.spinner_right_layout, listSpinner);
        spBankName.setAdapter(arrayAdapter);
        spBankName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the prompt: it clears the code field and leaves the application's
                // bank fields unchanged. Picking position 3, for example, reads
                // itemListOfBank.get(2).
                if (i != 0) {
                    int temp = i - 1;
                    // A stored code of the literal text null is shown as a dash, so the non-empty
                    // check on the agree button still passes for such banks.
                    inpBankId.setText(itemListOfBank.get(temp).getBankCode().equals("null") ? "-" : itemListOfBank.get(temp).getBankCode());
                    loanApplication.setAccountBankId(itemListOfBank.get(temp).getBankId());
                    // The account holder is always the applicant's name; only the bank id is taken
                    // from the selection.
                    loanApplication.setAccountHolder(farmer.getName());
                    bankName = itemListOfBank.get(temp).getBankName();
                    bankCode = itemListOfBank.get(temp).getBankCode();
                } else {
                    inpBankId.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Lists the farmer's gardens from local tracked-entity data. The layout starts hidden and is
     * shown only when the query returns at least one row; any exception is printed and leaves it
     * hidden.
     */
    private void getListGarden() {
        layoutGarden.setVisibility(View.GONE);
        try {
            // Finds data values whose value equals the farmer's event in synced events of one
            // program, then joins sibling values of the same event for garden number, size,
            // production and status. Status prefers the translation for the language in
            // ktv_setting and falls back to the option's display name.
            ArrayList historys = KtvDbHelper.getInstance().execSql2("select \n" +
                    "\topGNumber.displayName gNumber,\n" +
                    "\tsizeHa.value sizeHa,\n" +
                    "\tproduction.value production,\n" +
                    "\tifnull(trStatus.value, opStatus.displayName) status\n" +
                    "from TrackedEntityDataValueFlow tedv\n" +
                    "\tleft join EventFlow ef on ef.uId = tedv.event\n" +
                    "\tleft join TrackedEntityDataValueFlow gNumber on gNumber.event = tedv.event and gNumber.dataElement = 'NSW41QD09As'\n" +
                    "\tleft join DataElementFlow deGNumber on deGNumber.uId = gNumber.dataElement\n" +
                    "\tleft join OptionFlow opGNumber on opGNumber.optionSet = deGNumber.optionset and opGNumber.code = gNumber.value\n" +
                    "\tleft join TrackedEntityDataValueFlow sizeHa on sizeHa.event = tedv.event and sizeHa.dataElement = 'oAXtDalvOSJ'\n" +
                    "\tleft join TrackedEntityDataValueFlow production on production.event = tedv.event and production.dataElement = 'rEzMxBfWBG9'\n" +
                    "\tleft join TrackedEntityDataValueFlow status on status.event = tedv.event and status.dataElement = 'utwqGeHLjQm'\n" +
                    "\tleft join DataElementFlow deStatus on deStatus.uId = status.dataElement\n" +
                    "\tleft join OptionFlow opStatus on opStatus.optionSet = deStatus.optionset and opStatus.code = status.value\n" +
                    "\tleft join StateFlow sf on sf.eventUid = tedv.event\n" +
                    "\tleft join ktv_translation trStatus on trStatus.objectproperty = 'name' and trStatus.objectuid = opStatus.uId and trStatus.\"language\" = \n" +
                    "\t\t(select setting_value from ktv_setting where setting_key = 'lang')\n" +
                    "where tedv.value = '"+escapeSql(farmer.getEvent())+"' and ef.program = 'RhooPWAACJo' and sf.\"action\" = 'SYNCED'");

            if (!historys.isEmpty()) {
                String x, y, a, s;
                ArrayList<Garden> data = new ArrayList<>();
                for (Object g : historys) {
                    x = (String) ((HashMap) g).get("gNumber");
                    y = (String) ((HashMap) g).get("sizeHa");
                    a = (String) ((HashMap) g).get("production");
                    s = (String) ((HashMap) g).get("status");

                    // Missing or empty columns are shown as a dash, so each garden row always has
                    // four displayable strings.
                    x = TextUtils.isEmpty(x) ? "-" : x;
                    y = TextUtils.isEmpty(y) ? "-" : y;
                    a = TextUtils.isEmpty(a) ? "-" : a;
                    s = TextUtils.isEmpty(s) ? "-" : s;

                    data.add(new Garden(x, y, a, s));
                }

                rcGarden.setHasFixedSize(true);
                rcGarden.setLayoutManager(new LinearLayoutManager(this));
                rcGarden.setAdapter(new GardenAdapter(data));

                layoutGarden.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the launch extras and fills the applicant, loan and delivery sections, then loads
     * gardens and banks. Intent extras replace the empty objects created at the top, and the
     * farmer extra must be present because most later steps dereference it.
     */
    private void getParsingData() {
        loanApplication = new LoanApplication();
        loanPackage = new LoanPackage.DataItem();
        itemListOfValue = new ArrayList<>();
        itemListOfValue = itemListOfValueStatic;

        Intent data = getIntent();
        loanApplication = (LoanApplication) data.getSerializableExtra("loanApplication");
        loanPackage = (LoanPackage.DataItem) data.getSerializableExtra("package");
        farmer = (Farmer) data.getSerializableExtra("farmer");

        // Two further values for the farmer's event are fetched by data element; the first drives
        // the gender label and the second is shown as the birth date.
        String getValueD = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = '"+escapeSql(farmer.getEvent())+"' and dataElement = 'x9BFASr6QF1'");
        String getValueA = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = '"+escapeSql(farmer.getEvent())+"' and dataElement = 'O1UIrn5Fgnr'");

        farmerEvent = farmer.getEvent();
        txtApplicantName.setText(farmer.getName());
        txtApplicantId.setText(farmer.getId());
        // Only the value 1 gives the male label; any other value, including an empty one, gives
        // female.
        txtGender.setText(getString(getValueD.equals("1") ? R.string.male : R.string.female));
        txtBirthDate.setText(getValueA);
        txtPackageName.setText(loanPackage.getLoanInstitutionName() + " (" + loanPackage.getLoanPackageName() + ")");

        // Margin and provision are percentages of cash plus product. For example, product
        // 3,000,000 and cash 2,000,000 give a sum of 5,000,000; a 2% margin adds 100,000 and a 1%
        // provision 50,000, for a total of 5,150,000; with 10 installments each installment is
        // 515,000.
        double sum = loanApplication.getTotalProductAmount() + loanApplication.getTotalCashAmount();
        double margin = Double.parseDouble(String.valueOf(loanPackage.getMarginPercentage())) * sum / 100;
        double provision = Double.parseDouble(String.valueOf(loanPackage.getProvisionPercentage())) * sum / 100;
        double total = sum + margin + provision;
        // Uses double division, so an installment count of zero yields Infinity rather than an
        // exception.
        double installment = total / loanApplication.getNumberOfInstallment();
        String NumberOfInstallment = String.valueOf(loanApplication.getNumberOfInstallment());

        txtInstallment.setText(numberFormat(installment) + " (x" + NumberOfInstallment + ")");
        txtMarginLabel.setText(KtvDbHelper.getTranslationLoan(this,R.string.margin) + "(" + String.valueOf(loanPackage.getMarginPercentage()) + "%)");
        txtProvisionLabel.setText(KtvDbHelper.getTranslationLoan(this,R.string.provision_fee) + "(" + String.valueOf(loanPackage.getProvisionPercentage()) + "%)");
        txtCashTotal.setText(numberFormat(loanApplication.getTotalCashAmount()));
        txtProductTotal.setText(numberFormat(loanApplication.getTotalProductAmount()));
        txtMarginValue.setText(numberFormat(margin));
        txtProvisionValue.setText(numberFormat(provision));
        txtTotal.setText(numberFormat(total));
        txtPeriodOfTime.setText(String.valueOf(loanApplication.getTenor()) +" bulan");
        // The package type id is resolved to its list-of-value name; a cash-only package hides the
        // pickup section, while other names leave it visible.
        String nameBase = LoanDbHelper.getValueListOfValue(String.valueOf(loanPackage.getLoanPackageType()));
        if (nameBase.equals("Cash Only")) {
            llPickup.setVisibility(View.GONE);
        } else if (nameBase.equals("Product Only")) {
        }
        // Delivery type is compared with list-of-value ids looked up by name; a type matching
        // neither leaves the address fields as the layout defines them.
        int idSendCustomer = LoanDbHelper.getEntityListOfValueId("send to customer");
        int idPickUp = LoanDbHelper.getEntityListOfValueId("pickup at kiosk");
        if (loanApplication.getDeliveryType() == idSendCustomer) {
            lblPlaceLoanSummary.setText(KtvDbHelper.getTranslationLoan(this,R.string.sender_address));
            txtAddress.setText(farmer.getAddress());
            txtShopName.setText(farmer.getName());
            txtPhoneNumber.setText(farmer.getPhone());
        } else if (loanApplication.getDeliveryType() == idPickUp) {
            txtAddress.setText(loanPackage.getKioskAddress());
            txtShopName.setText(loanPackage.getKioskName());
            txtPhoneNumber.setText(loanPackage.getKioskPhoneNumber());
        }

        // Both lookups run after the farmer is read because the garden query and the bank
        // selection handler use it.
        getListGarden();

        getListBank();
    }

    /**
     * Decodes the photo at path, rotates it per its EXIF orientation, scales it to 840 by 840, and
     * writes it to a new file in the external pictures folder. Unless isUpdate is set, the new
     * file's path replaces the current slot's path and its bare file name becomes that document's
     * URL, the same name later used as the upload key.
     */
    private void handleDataFarmerPhoto(String path, boolean isUpdate) {
        File originImg = new File(path);
        Bitmap myBitmap = BitmapFactory.decodeFile(path);
        ExifInterface exif = null;
        File file = null;
        try {
            exif = new ExifInterface(originImg.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

        Matrix matrix = new Matrix();
        // EXIF orientation 6 means rotate 90 degrees, 3 means 180 and 8 means 270; any other value
        // leaves the matrix as identity.
        if (orientation == 6) {
            matrix.postRotate(90);
        } else if (orientation == 3) {
            matrix.postRotate(180);
        } else if (orientation == 8) {
            matrix.postRotate(270);
        }
        // Scaling ignores aspect ratio, so every saved document image is square.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(myBitmap, 840, 840, false);

        Bitmap rotedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        String timeStamp = new SimpleDateFormat("yyMMdd_HHmmss").format(new Date());
        String imageFileName = "LOAN_" + farmerEvent + "_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            file = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 0 has no effect on the output.
        rotedBitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);
        byte[] bitmapdata = bos.toByteArray();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.d("devLog", "file= " + file.getAbsolutePath());
        if (!isUpdate) {
            // Requires itemListOfValue and the application's document list to line up index for
            // index at documentIndex.
            itemListOfValue.get(documentIndex).setPath(file.getAbsolutePath());
            loanDocumentAdapter.setList(itemListOfValue, this);
            File file2 = new File(itemListOfValue.get(documentIndex).getPath());
            loanApplication.getDocuments().get(documentIndex).setDocumentUrl(file2.getName());
        }
    }

    /**
     * Builds a history record from the submitted application under the application number returned
     * by the server and inserts it into the local loan database. If the application came from a
     * draft, the draft row keyed by its loan date is then removed.
     */
    private void saveDataToLocal(String data) {
        String dataDate = new SimpleDateFormat("yyyy-MM-dd HHmmss").format(new Date());
        ArrayList listDraft = new ArrayList<>();
        LoanApplicationHistory.DataItem dataLocal = new LoanApplicationHistory.DataItem();
        dataLocal.setLoanApplicationId(data);
        dataLocal.setEntityFarmerUid(farmer.getEvent());
        // The institution id is stored as text on the application and parsed here; a non-numeric
        // value throws NumberFormatException.
        dataLocal.setLoanInstitutionId(Integer.parseInt(loanApplication.getEntityIdLoanInstitution()));
        dataLocal.setCashAmount(String.valueOf(loanApplication.getTotalCashAmount()));
        dataLocal.setProductAmount(String.valueOf(loanApplication.getTotalProductAmount()));
        dataLocal.setTotalAmount(loanApplication.getTotalLoanAmount());
        dataLocal.setLoanPackageId(String.valueOf(loanApplication.getLoanPackageId()));
        dataLocal.setLoanContractId("0");
        dataLocal.setLoanDate(dataDate);
        dataLocal.setLoanInstitutionName(loanPackage.getLoanInstitutionName());
        String getValueD = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = '"+escapeSql(farmer.getEvent())+"' and dataElement = 'x9BFASr6QF1'");
        String getValueA = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = '"+escapeSql(farmer.getEvent())+"' and dataElement = 'O1UIrn5Fgnr'");

        dataLocal.setDataEntityId(farmer.getId());
        dataLocal.setDataEntityUid(farmer.getEvent());
        dataLocal.setDataName(farmer.getName());
        // Here the value 2 gives the female label and every other value the male label.
        dataLocal.setDataGender(getValueD.equals("2") ? KtvDbHelper.getTranslationLoan(this,R.string.female) : KtvDbHelper.getTranslationLoan(this,R.string.male));
        dataLocal.setDataBirthday(getValueA);
        dataLocal.setAccountBankName(bankName);
        dataLocal.setAccountBankCode(bankCode);
        dataLocal.setAccountNumber(loanApplication.getAccountNumber());
        dataLocal.setTenor(loanApplication.getTenor());
        dataLocal.setMargin(loanPackage.getMarginPercentage());
        dataLocal.setProvision(loanPackage.getProvisionPercentage());
        dataLocal.setNumberOfInstallment(String.valueOf(loanApplication.getNumberOfInstallment()));
        List<LoanApplicationHistory.PackagedetailsItem> packageDetail = new ArrayList<>();
        List<LoanApplicationHistory.DocumentsItem> documentHistory = new ArrayList<>();
        // Each product is looked up by id and only the first matching row supplies its image, name
        // and id; the quantity comes from the application. The lookup must return at least one row
        // for every product.
        for (int p = 0; p < loanApplication.getProduct().size(); p++) {
            LoanApplicationHistory.PackagedetailsItem productDataHistory = new LoanApplicationHistory.PackagedetailsItem();
            ArrayList productData = LoanDbHelper.getLoanProductById(String.valueOf(loanApplication.getProduct().get(p).getProductId()));
            for (int u = 0; u < 1; u++) {
                Gson gson = new Gson();
                LoanPackage.ProductDetailItem detailDataValue = gson.fromJson(gson.toJson(productData.get(u)), LoanPackage.ProductDetailItem.class);
                productDataHistory.setImage(detailDataValue.getImage());
                productDataHistory.setName(detailDataValue.getName());
                productDataHistory.setProductId(detailDataValue.getProductId());
            }
            productDataHistory.setQuantity(loanApplication.getProduct().get(p).getQuantity());
            packageDetail.add(productDataHistory);
        }
        for (int d = 0; d < loanApplication.getDocuments().size(); d++) {
            LoanApplicationHistory.DocumentsItem documentHistoryData = new LoanApplicationHistory.DocumentsItem();
            documentHistoryData.setDocumentUrl(loanApplication.getDocuments().get(d).getDocumentUrl());
            // Stores both the document type id and its resolved list-of-value name.
            documentHistoryData.setType(LoanDbHelper.getValueListOfValue(String.valueOf(loanApplication.getDocuments().get(d).getDocumentType())));
            documentHistoryData.setDocumentType(loanApplication.getDocuments().get(d).getDocumentType());
            documentHistoryData.setLoanDocumentObjectType(loanApplication.getDocuments().get(d).getLoanDocumentObjectType());
            documentHistory.add(documentHistoryData);
        }

        dataLocal.setPackagedetails(packageDetail);
        dataLocal.setDocuments(documentHistory);
        LoanApplicationHistory.KiosDetail kiosDetail = new LoanApplicationHistory.KiosDetail();
        kiosDetail.setLatitude(loanPackage.getLatitude());
        kiosDetail.setLongitude(loanPackage.getLongitude());
        kiosDetail.setAddress(loanPackage.getKioskAddress());
        kiosDetail.setPersonName(loanPackage.getKioskName());
        kiosDetail.setPhoneNumber(loanPackage.getKioskPhoneNumber());
        dataLocal.setKiosDetail(kiosDetail);
        dataLocal.setDeliveryType(loanApplication.getDeliveryType());
        LoanDbHelper.getInstance().insertToLoanApplicationHistory(dataLocal);
        // A null loan status counts as not a draft.
        boolean checkDraft = loanApplication.getLoanStatus() != null ? loanApplication.getLoanStatus().equals(LoanList.LoanStatus.DRAFT) : false;
        if (checkDraft) {
            LoanDbHelper.getInstance().deleteLoanApplicationDraft(loanApplication.getLoanDate());
        }
    }

    /**
     * Sets every static label from the loan translation table, so the text follows the app's
     * language setting rather than the layout defaults.
     */
    private void setUpLabelUI() {
        txtInstitutionName.setText(KtvDbHelper.getTranslationLoan(this,R.string.loan_provider));
        lblPlaceLoanSummary.setText(KtvDbHelper.getTranslationLoan(this,R.string.place_loan_collection));
        lblBasicInfo.setText(KtvDbHelper.getTranslationLoan(this,R.string.basic_info));
        lblBasicInfo.setText(KtvDbHelper.getTranslationLoan(this,R.string.basic_info));
        lblApplicantName.setText(KtvDbHelper.getTranslationLoan(this,R.string.applicant_name));
        lblApplicantId.setText(KtvDbHelper.getTranslationLoan(this,R.string.applicant_id));
        lblGender.setText(KtvDbHelper.getTranslationLoan(this,R.string.gender));
        lblBirthDate.setText(KtvDbHelper.getTranslationLoan(this,R.string.date_of_birth));
        lblBankAccount.setText(KtvDbHelper.getTranslationLoan(this,R.string.bank_account));
        lblBankName.setText(KtvDbHelper.getTranslationLoan(this,R.string.application_bank_name));
        lblBankId.setText(KtvDbHelper.getTranslationLoan(this,R.string.application_bank_name));
        lblBankNoAccount.setText(KtvDbHelper.getTranslationLoan(this,R.string.account_number));
        lblLoanDetail.setText(KtvDbHelper.getTranslationLoan(this,R.string.loan_details));
        lblPeriodOfTime.setText(KtvDbHelper.getTranslationLoan(this,R.string.period_of_time_loan));
        lblCashTotal.setText(KtvDbHelper.getTranslationLoan(this,R.string.total_cash));
        lblAgriculturalTotal.setText(KtvDbHelper.getTranslationLoan(this,R.string.total_agri_product));
        lblInstallment.setText(KtvDbHelper.getTranslationLoan(this,R.string.installment_amount));
        lblLoanDocument.setText(KtvDbHelper.getTranslationLoan(this,R.string.document));
        lblTermAndCondition.setText(KtvDbHelper.getTranslationLoan(this,R.string.label_term_and_condition));
    }

    /**
     * Shows the document slots from itemListOfValue; handleDataFarmerPhoto resets the list on this
     * adapter after each replacement so the new image appears.
     */
    private void setUpListDocument() {
        loanDocumentAdapter = new DocumentSummaryAdapter();
        loanDocumentAdapter.setList(itemListOfValue, this,false);
        rvDocument.setHasFixedSize(true);
        rvDocument.setLayoutManager(new LinearLayoutManager(this));
        rvDocument.setAdapter(loanDocumentAdapter);
    }

    /**
     * Products are set only when present; with no product list the adapter stays empty.
     */
    private void setUpListProduct() {
        List<LoanPackage.ProductDetailItem> productListItem = new ArrayList<>();
        productSummaryAdapter = new ProductSummaryAdapter();
        if (loanApplication.getProduct() != null) {
            productSummaryAdapter.setList(loanApplication.getProduct());
        }
        rvProduct.setHasFixedSize(true);
        rvProduct.setLayoutManager(new LinearLayoutManager(this));
        rvProduct.setAdapter(productSummaryAdapter);
    }

    /**
     * Marks this screen as the last of six stages and hides the next-stage hint.
     */
    private void setUpProgressBar() {
        pbLoanStage.setMax(6);
        pbLoanStage.setProgress(6);
        txtLoanStage.setText(KtvDbHelper.getTranslationLoan(this,R.string.six_of_six));
        txtLoanStageTitle.setText(KtvDbHelper.getTranslationLoan(this,R.string.loan_summary));
        txtLoanNextStage.setVisibility(View.GONE);
    }

    /**
     * Runs after a successful submission. Double quotes are stripped from the server reply, so a
     * reply of "123" in quotes becomes 123; that value is shown and used as the id of the local
     * history record. The record is saved before the sheet appears, and Next returns to the loan
     * list with CLEAR_TOP.
     */
    private void showBottomSheet(String dataNumber) {
        bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        bottomSheetDialog.setContentView(R.layout.submission_success_bottom_sheet);
        AppCompatTextView llEmpty = bottomSheetDialog.findViewById(R.id.txt_id_application_loan);
        AppCompatTextView lblSuccess = bottomSheetDialog.findViewById(R.id.lbl_loan_is_process);
        AppCompatTextView lblDesc = bottomSheetDialog.findViewById(R.id.txt_message_success_submit_loan);
        AppCompatButton appCompatButton = bottomSheetDialog.findViewById(R.id.btn_next);
        lblSuccess.setText(KtvDbHelper.getTranslationLoan(this,R.string.loan_application_is_proccess));
        lblDesc.setText(KtvDbHelper.getTranslationLoan(this,R.string.loan_check_description));
        appCompatButton.setText(KtvDbHelper.getTranslationLoan(this,R.string.next));
        String dataLocal = dataNumber.replaceAll("\"", "");
        llEmpty.setText(dataLocal);
        saveDataToLocal(dataLocal);
        bottomSheetDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        appCompatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                Intent intent = new Intent(LoanSummaryActivity.this, LoanListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        bottomSheetDialog.show();
    }

    /*show bottomsheet, choose getFrom camera or gallery*/
    private void showBottomSheetDialog(int index, String title) {
        // Replaces the shared sheet field so the picker methods hide this sheet when an option is
        // chosen.
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.select_photo_bottom_sheet);
        AppCompatTextView takePhoto = bottomSheetDialog.findViewById(R.id.lbl_photo);
        AppCompatTextView galleryAdd = bottomSheetDialog.findViewById(R.id.lbl_gallery);
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag must be set before the picker starts, because onActivityResult reads it
                // to decide where the image is.
                fromCamera = true;
                    dispatchTakePictureIntent(index);

            }
        });
        galleryAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fromCamera = false;
                    galleryAddPic(index);
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * Non-cancelable, so the user cannot interact with the screen until a presenter callback or a
     * failed transfer dismisses it.
     */
    private void showLoading() {
        progressDialog2 = new ProgressDialog(this);
        progressDialog2.setTitle(KtvDbHelper.getTranslationLoan(this,R.string.loading));
        progressDialog2.setMessage(KtvDbHelper.getTranslationLoan(this,R.string.please_wait_loan));
        progressDialog2.setCancelable(false);
        progressDialog2.show();
    }

    /**
     * Uploads one file under the bucket prefix and the given name. Each completion bumps
     * uploadedCount; when it equals the document count, every document name is turned into a full
     * object URL and the whole application is posted. A FAILED state closes the progress dialog
     * and shows an error dialog.
     */
    private void uploadPhoto(String name, File file) {
        S3Util.getInstance().uploadLoan(bucket, name, file).setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                if (TransferState.IN_PROGRESS == state) {
                    indexData.add(id);
                } else if (TransferState.COMPLETED == state) {
                    uploadedCount++;
                    if (uploadedCount == itemListOfValue.size()) {
                        // The root URL is built from the configured loan root path with slashes
                        // removed, a fixed regional S3 host and the bucket prefix.
                        String rootApi = "https://" + S3Util.getInstance().getRootPathLoan().replace("/", "") + ".s3-ap-southeast-1.amazonaws.com/" + bucket;
                        for (int i = 0; i < loanApplication.getDocuments().size(); i++) {
                            String data = loanApplication.getDocuments().get(i).getDocumentUrl();
                            // URLs that already start with the root are left alone, so a second
                            // submission does not prefix them twice; null URLs are skipped.
                            if (data != null && !data.startsWith(rootApi)) {
                                loanApplication.getDocuments().get(i).setDocumentUrl(rootApi + data);
                            }
                        }
                        Gson gson = new Gson();
                        String json = gson.toJson(loanApplication);
                        loanPresenter.addLoanApplication(json);
                    }

                } else if (TransferState.FAILED == state) {
                    progressDialog2.dismiss();
                    dialog = DialogFactory.createGenericErrorDialog(LoanSummaryActivity.this, "Failed");
                    dialog.show();
                }
            }


            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

            }

            @Override
            public void onError(int id, Exception ex) {
                // Only shows the exception text; the progress dialog is left as it is.
                Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Formats as Indonesian currency with the symbol replaced by Rp and no fraction digits; for
     * example, 515000.4 becomes Rp 515.000 with the locale's dot grouping, and DecimalFormat
     * rounds half-even.
     */
    public String numberFormat(double number) {
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("id"));
        DecimalFormat decimalFormat = (DecimalFormat) format;
        DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
        symbols.setCurrencySymbol("Rp ");
        decimalFormat.setDecimalFormatSymbols(symbols);
        format.setMaximumFractionDigits(0);
        return format.format(number);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == documentIndex) {
            if (resultCode == RESULT_OK) {
                if (fromCamera) {
                    handleDataFarmerPhoto(photoPath, false);
                } else if (!fromCamera) {
                    Uri uri = data.getData();
                    String filePath = createCopyAndReturnRealPath(this, uri);
                    File file = null;
                    if (filePath != null) {
                        file = new File(filePath);
                        Uri x = Uri.fromFile(file);
                        handleDataFarmerPhoto(file.getAbsolutePath(), false);
                    }
                }
            }

        }
    }

    @Override
    public void showRequestSuccessListLoan(LoanApplicationHistory dataLoan) {

    }

    /**
     * Reached after the presenter posts the application; closes the progress dialog and moves to
     * the success sheet, which also saves the local record.
     */
    @Override
    public void showRequestSuccessAddLoan(String data) {
        progressDialog2.dismiss();
        showBottomSheet(data);
    }

    /**
     * Closes the progress dialog so the user can retry; uploaded files are not removed.
     */
    @Override
    public void showRequestFailed(String message) {
        progressDialog2.dismiss();
        Toast.makeText(LoanSummaryActivity.this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showRequestSuccess(LoanPackage dataLoanPackage) {

    }

    @Override
    public void showSuccessLocalLoan(ArrayList listLoanApplication) {

    }

    @Override
    public void onFilter(ArrayList<LoanFilterList> data) {

    }

    /**
     * Called from the document adapter; documentIndex is set once the sheet is open but before any
     * option is chosen, so it matches the request code used by the picker.
     */
    @Override
    public void onClickDocument(int index, String title) {
        showBottomSheetDialog(index, title);
        documentIndex = index;
    }

    @Override
    public void showRequestSuccessGetListStatus(String body) {

    }

    @Override
    public void showRequestSuccessLoanStatus(LoanStatus loanStatus) {

    }

    /**
     * Views are bound and the presenter injected and attached first, since the setup steps use
     * both. getParsingData must run before the product and document lists because they read the
     * application and document list it loads, and the agree button starts disabled until the terms
     * box is ticked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_summary);
        ButterKnife.bind(this);
        activityComponent().inject(this);
        loanPresenter.attachView(this);

        setupToolbar2(KtvDbHelper.getTranslationLoan(this, R.string.summary));

        setUpProgressBar();

        getParsingData();

        setUpListProduct();

        setUpListDocument();

        setUpLabelUI();

        btnAgree.setEnabled(false);
        cbTAC.setOnClickListener(onClickCb);
        btnAgree.setOnClickListener(onClickBtnAgree);
    }

    /**
     * Returns true for every item, so menu events are consumed even when they are not the home
     * button; home acts like the back button.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        boolean handled = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return handled;
    }
}
