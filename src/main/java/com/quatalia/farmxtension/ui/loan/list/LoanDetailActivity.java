/*
 * Shows one loan application, lets the user replace its documents while it is "unverified", and
 * resubmits it. onCreate reads the DataItem passed in the intent. getParsingData then fills the
 * header, asks LoanPresenter for the status history and fills the rest from the local loan record
 * in getLoanApplication. Presenter answers come back through the LoanMvpView and FarmerMvpView
 * callbacks. A document tap opens a camera or gallery picker; onActivityResult turns the chosen
 * image into a new local file and puts it in the same slot of documentItems and loanUpdate.
 * Resubmit uploads every local file to S3. After the last upload, the local names become S3 URLs
 * and loanUpdate is sent as JSON.
 */
package com.quatalia.farmxtension.ui.loan.list;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.local.LoanDbHelper;
import com.quatalia.farmxtension.data.model.loan.Farmer;
import com.quatalia.farmxtension.data.model.loan.LoanApplication;
import com.quatalia.farmxtension.data.model.loan.LoanApplicationHistory;
import com.quatalia.farmxtension.data.model.loan.LoanFilterList;
import com.quatalia.farmxtension.data.model.loan.LoanListOfValue;
import com.quatalia.farmxtension.data.model.loan.LoanPackage;
import com.quatalia.farmxtension.data.model.loan.LoanStatus;
import com.quatalia.farmxtension.data.model.loan.LoanUpdate;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.loan.submission.document.DocumentMvpView;
import com.quatalia.farmxtension.ui.loan.submission.farmer.FarmerMvpView;
import com.quatalia.farmxtension.ui.loan.submission.farmer.FarmerPresenter;
import com.quatalia.farmxtension.ui.loan.submission.summary.DocumentSummaryAdapter;
import com.quatalia.farmxtension.ui.loan.submission.summary.LoanSummaryActivity;
import com.quatalia.farmxtension.ui.loan.submission.summary.ProductSummaryAdapter;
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
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.subscriptions.CompositeSubscription;

/**
 * Screen for one loan, acting as the view for the loan, document and farmer presenters; most
 * shared state lives in fields filled by getParsingData and getLoanApplication.
 */
public class LoanDetailActivity extends BaseActivity implements LoanMvpView, DocumentMvpView, FarmerMvpView {

    @BindView(R.id.txt_institution_name)
    AppCompatTextView txtInstitutionName;

    @BindView(R.id.txt_lbl_transaction_number)
    AppCompatTextView lblTransactionNumber;

    @BindView(R.id.txt_loan_institution_name)
    AppCompatTextView txtLoanInstitutionName;

    @BindView(R.id.txt_loan_status)
    AppCompatTextView txtLoanStatus;

    @BindView(R.id.txt_loan_contract_no)
    AppCompatTextView txtLoanContractNo;

    @BindView(R.id.txt_loan_application_id)
    AppCompatTextView txtLoanApplicationId;

    @BindView(R.id.ll_loan_status)
    LinearLayoutCompat llLoanStatus;

    @BindView(R.id.ll_warning)
    LinearLayoutCompat llWarning;

    @BindView(R.id.txt_warning_message)
    AppCompatTextView txtWarningMessage;

    @BindView(R.id.lbl_loan_document)
    AppCompatTextView lblLoanDocument;

    @BindView(R.id.txt_applicant_name)
    AppCompatTextView txtApplicantName;

    @BindView(R.id.txt_applicant_id)
    AppCompatTextView txtApplicantId;

    @BindView(R.id.txt_gender)
    AppCompatTextView txtGender;

    @BindView(R.id.txt_birth_date)
    AppCompatTextView txtBirthDate;

    @BindView(R.id.inp_bank_id)
    AppCompatEditText inpBankId;

    @BindView(R.id.inp_bank_name)
    AppCompatEditText inpBankName;

    @BindView(R.id.inp_bank_account)
    AppCompatEditText inpBankAccount;

    @BindView(R.id.inp_bank_branch)
    AppCompatEditText inpBankBranch;

    @BindView(R.id.pb_status)
    ProgressBar pbStatus;

    @BindView(R.id.txt_distance)
    AppCompatTextView txtDistance;

    @BindView(R.id.txt_collection_name)
    AppCompatTextView txtCollectionName;

    @BindView(R.id.txt_pickup_address)
    AppCompatTextView txtKioskAddress;

    @BindView(R.id.txt_phone_number)
    AppCompatTextView txtPhoneNumber;

    @BindView(R.id.txt_call)
    AppCompatTextView txtCall;

    @BindView(R.id.rv_product)
    RecyclerView rvProduct;

    @BindView(R.id.rv_document)
    RecyclerView rvDocument;

    @BindView(R.id.ll_kiosk)
    LinearLayoutCompat llKiosk;

    @BindView(R.id.sr_detail_loan)
    SwipeRefreshLayout srDetailLoan;

    @BindView(R.id.btn_resubmit)
    Button btnResubmit;

    @BindView(R.id.txt_period_of_time)
    AppCompatTextView txtPeriodTime;

    @BindView(R.id.txt_cash_total)
    AppCompatTextView txtCashTotal;

    @BindView(R.id.txt_product_total)
    AppCompatTextView txtProductTotal;

    @BindView(R.id.txt_margin_value)
    AppCompatTextView txtMarginValue;

    @BindView(R.id.txt_provision_value)
    AppCompatTextView txtProvisionValue;

    @BindView(R.id.txt_total)
    AppCompatTextView txtTotal;

    @BindView(R.id.txt_installment)
    AppCompatTextView txtInstallment;

    @BindView(R.id.txt_margin_label)
    AppCompatTextView txtMarginLabel;

    @BindView(R.id.txt_provision_label)
    AppCompatTextView txtProvisionLabel;

    @BindView(R.id.lbl_basic_info)
    AppCompatTextView lblBasicInfo;

    @BindView(R.id.lbl_loan_summary)
    AppCompatTextView lblLoanSummary;

    @BindView(R.id.lbl_applicant_name)
    AppCompatTextView lblApplicantName;

    @BindView(R.id.lbl_applicant_id)
    AppCompatTextView lblApplicantId;

    @BindView(R.id.lbl_gender)
    AppCompatTextView lblGender;

    @BindView(R.id.lbl_birth_date)
    AppCompatTextView lblBirthDate;

    @BindView(R.id.lbl_bank_account)
    AppCompatTextView lblBankAccount;

    @BindView(R.id.lbl_bank_name)
    AppCompatTextView lblBankName;

    @BindView(R.id.lbl_bank_id)
    AppCompatTextView lblBankId;

    @BindView(R.id.lbl_bank_no_account)
    AppCompatTextView lblBankNoAccount;

    @BindView(R.id.lbl_loan_detail)
    AppCompatTextView lblLoanDetail;

    @BindView(R.id.lbl_period_of_time)
    AppCompatTextView lblPeriodOfTime;

    @BindView(R.id.lbl_cash_total)
    AppCompatTextView lblCashTotal;

    @BindView(R.id.lbl_agricultural_total)
    AppCompatTextView lblAgriculturalTotal;

    @BindView(R.id.lbl_installment)
    AppCompatTextView lblInstallment;

    @BindView(R.id.lbl_contract_number)
    AppCompatTextView lblContractNumber;


    /**
     * Holds whichever bottom sheet was opened last, either the status history or the photo picker;
     * the capture helpers hide it before launching the picker.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Status history from the last presenter answer; getStatus replaces it with an empty object
     * before each request.
     */
    private LoanStatus loanStatus;
    /**
     * Loan passed in by the caller under the "loanList" extra; its id drives every status request
     * and its status decides whether resubmitting is offered.
     */
    private LoanApplicationHistory.DataItem loanList;
    private CompositeSubscription subscription;
    private LoanStatusAdapter loanStatusAdapter;
    private ProductSummaryAdapter productSummaryAdapter;
    private DocumentSummaryAdapter loanDocumentAdapter;
    private LoanApplication loanApplication;
    /**
     * Payload for resubmission; its document list has the same order as documentItems, so one
     * index addresses the same document in both.
     */
    private LoanUpdate loanUpdate;
    /**
     * Blocking dialog created by showLoading on each resubmit tap and dismissed by success, upload
     * failure, or when nothing needs uploading.
     */
    ProgressDialog loadingDialog;

    @Inject
    LoanPresenter loanPresenter;

    @Inject
    FarmerPresenter farmerPresenter;

    /**
     * Rows shown by the document adapter; a path containing "https" is already uploaded, any other
     * path is a local file still to be uploaded.
     */
    List<LoanListOfValue.DataItem> documentItems;
    /**
     * Parsed document entries from the local record, handed to loanUpdate so that URL changes made
     * there are what gets resubmitted.
     */
    List<LoanApplicationHistory.DocumentsItem> documentsItems = new ArrayList<>();
    /**
     * Transfer ids seen in the IN_PROGRESS state.
     */
    private List<Integer> indexData = new ArrayList<>();
    private Dialog dialog;

    /**
     * The slot of the document being replaced, and the number of uploads completed since the
     * last resubmit tap.
     */
    int documentIndex = 0;
    int uploadedCount = 0;

    /**
     * Absolute path of the file the camera was told to write to; onActivityResult reads it back
     * when the capture returns.
     */
    String photoPath;
    /**
     * Farmer uid of this loan; the literal text "null" makes the image helpers fall back to the
     * logged-in user name in file names.
     */
    String entityFarmerUid;

    /**
     * Set by the picker sheet so onActivityResult knows whether the result is a camera file at
     * photoPath or a gallery content URI.
     */
    boolean takingPhoto = true;
    /**
     * Logged-in user name read in onCreate and passed with the status list update after a
     * resubmit.
     */
    String userName = "";

    /**
     * Status history answer: stops the pull-to-refresh spinner, keeps the data for the bottom
     * sheet and shows the newest entry, which is the last element of the list.
     */
    @Override
    public void showRequestSuccessLoanStatus(LoanStatus loanStatus) {
        srDetailLoan.setRefreshing(false);
        this.loanStatus = loanStatus;
        txtLoanStatus.setEnabled(true);
        pbStatus.setVisibility(View.GONE);
        txtLoanStatus.setVisibility(View.VISIBLE);
        // A null list is treated like an empty one, so the badge shows "-" instead of failing.
        int listSize = loanStatus.getData() == null ? 0 : loanStatus.getData().size();
        if (listSize > 0) {
            // Example: with three history entries the status at index 2 is shown.
            setUpStatusLoan(loanStatus.getData().get(listSize - 1).getStatus());
        } else {
            txtLoanStatus.setText("-");
        }
    }

    @Override
    public void showSuccessLocalLoan(ArrayList listLoan) {

    }

    @Override
    public void showRequestSuccessListLoan(LoanApplicationHistory loanApplicationHistory) {

    }

    @Override
    public void showRequestSuccess(LoanPackage loanPackage) {

    }

    @Override
    public void showRequestFailed(String message) {

    }

    /**
     * Called after the resubmission is accepted: the status badge is swapped for a spinner while
     * the status list is refreshed for this user.
     */
    @Override
    public void showRequestSuccessAddLoan(String status) {
        pbStatus.setVisibility(View.VISIBLE);
        txtLoanStatus.setVisibility(View.GONE);
        loanPresenter.requestUpdateListLoanStatus(userName);
        // Marks the local copy "Revised", which is one of the status keys setUpStatusLoan knows
        // how to colour.
        LoanDbHelper.getInstance().updateLoanApplication(loanUpdate, "Revised");
    }

    /**
     * Final step of a resubmit: unblocks the screen, reports success, requests the status again
     * and closes the screen.
     */
    @Override
    public void showRequestSuccessGetListStatus(String status) {
        loadingDialog.dismiss();
        showToast2("Success to re-submit");
        getStatus(loanList.getLoanApplicationId());
        // onBackPressed sets result code 200 before finishing, so the caller sees the same code as
        // for a normal back press.
        onBackPressed();
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onEndList() {

    }

    @Override
    public void onFilter(ArrayList<LoanFilterList> data) {

    }

    /**
     * Farmer lookup answer used for "send to customer" delivery: the first farmer's name, address
     * and phone replace the kiosk fields and the distance is hidden; an empty list leaves the
     * kiosk values in place.
     */
    @Override
    public void onSuccess(ArrayList<Farmer> farmers) {
        if (farmers.size() > 0) {
            Farmer obj = farmers.get(0);
            txtCollectionName.setText(obj.getName());
            txtKioskAddress.setText(obj.getAddress());
            txtPhoneNumber.setText(obj.getPhone());
            txtDistance.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccessAppend(ArrayList<Farmer> farmers) {

    }

    @Override
    public void onEmpty() {

    }

    /**
     * Creates an empty file for the camera to write into and remembers its path in photoPath.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        DataManager manager = BoilerplateApplication.get(this).getComponent().dataManager();
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // entityFarmerUid must not be null here, as equals is called on it; only the text "null"
        // triggers the user-name fallback.
        String uid = entityFarmerUid.equals("null") ? manager.getUserName() : entityFarmerUid;
        String imageFileName = "LOAN" + "_" + uid + "_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds its own random digits between the prefix and ".jpg", so two captures
        // in the same second still get different names.
        File image = File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir
        );
        // Kept in a field because the camera result intent does not carry the output path back.
        photoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Starts the camera for the document slot given by index, which is also used as the request
     * code.
     */
    private void dispatchTakePictureIntent(int index) {
        bottomSheetDialog.hide();
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Does nothing when no app can handle image capture.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
            }

            if (photoFile != null) {
                // The file is shared through a FileProvider URI so the camera app may write to
                // this app's external files directory.
                Uri photoUri = FileProvider.getUriForFile(this, "com.quatalia.palmoiltraceabilityx.excel_provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // The full-size image is written to the file given in EXTRA_OUTPUT, not returned
                // in the result intent.
                startActivityForResult(takePictureIntent, index);
            }
        }
    }

    /**
     * Opens a content picker limited to openable images; the result arrives as a content URI in
     * onActivityResult under the same request code.
     */
    private void galleryAddPic(int index) {
        bottomSheetDialog.hide();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, index);
    }

    /**
     * Order matters: views are bound and presenters injected and attached before getParsingData,
     * which touches views and calls loanPresenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_detail);
        setupToolbar2(KtvDbHelper.getTranslationLoan(this, R.string.loan_details));
        ButterKnife.bind(this);
        activityComponent().inject(this);
        loanPresenter.attachView(this);
        farmerPresenter.attachView(this);
        subscription = new CompositeSubscription();
        // Must run after ButterKnife.bind and the attachView calls, since it writes into bound
        // views and sends the first status request.
        getParsingData();
        setUpOnRefresh();
        setUpLabelUI();

        // Kept disabled until a status answer arrives, because the history sheet reads
        // loanStatus.getData().
        txtLoanStatus.setEnabled(false);
        txtLoanStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheetDialog();
            }
        });

        // userName is read only here, after the first status request has already been sent.
        DataManager manager = BoilerplateApplication.get(this).getComponent().dataManager();
        userName = manager.getUserName();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loanPresenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return true;
    }

    /**
     * Every way out of this screen goes through here, so the caller always gets result code 200.
     */
    @Override
    public void onBackPressed() {
        setResult(200);
        super.onBackPressed();
    }

    /**
     * Reads the loan from the intent, shows its header fields, requests its status, loads the
     * local record and wires the resubmit button.
     */
    private void getParsingData() {
        loanList = new LoanApplicationHistory.DataItem();
        loanApplication = new LoanApplication();
        loanUpdate = new LoanUpdate();
        // The two objects created above are replaced here; a missing "loanList" extra leaves
        // loanList null and the next line throws.
        loanList = (LoanApplicationHistory.DataItem) getIntent().getSerializableExtra("loanList");
        // The list status is shown at once below, and replaced when the status history answer
        // arrives.
        getStatus(loanList.getLoanApplicationId());
        setUpStatusLoan(loanList.getLoanStatus());
        entityFarmerUid = loanList.getEntityFarmerUid();

        txtLoanApplicationId.setText(loanList.getLoanApplicationId());
        txtLoanContractNo.setText(loanList.getLoanContractId());
        txtLoanInstitutionName.setText(loanList.getLoanInstitutionName());
        txtWarningMessage.setText(R.string.warning_detail_loan);

        getLoanApplication(loanList.getLoanApplicationId());

        // Only an "unverified" loan gets a visible resubmit button; for other statuses it keeps
        // its layout visibility.
        if (loanList.getLoanStatus().equals("unverified")) {
            btnResubmit.setVisibility(View.VISIBLE);
            btnResubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading();
                    uploadedCount = 0;
                    boolean uploading = false;
                    // Upload only the documents that are still local files
                    for (int i = 0; i < documentItems.size(); i++) {
                        // Remote documents are skipped; each local file is uploaded with its file
                        // name as the key, which matches the name handleDataFarmerPhoto stored in
                        // loanUpdate.
                        if (!documentItems.get(i).getPath().contains("https")) {
                            File file = new File(documentItems.get(i).getPath());
                            uploadPhoto(file.getName(), file);
                            uploading = true;
                        }
                    }
                    // With no local files there is no upload callback to dismiss the dialog, so it
                    // is dismissed here.
                    if (!uploading) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Fills the detail views from the locally stored record for this loan and builds the document
     * and product lists; with no local record nothing below runs and documentItems stays null.
     */
    private void getLoanApplication(String loanId) {
        DataManager manager = BoilerplateApplication.get(this).getComponent().dataManager();
        LatLng latLng = manager.getCoordinate(this, false);
        // Only the first matching record is used.
        ArrayList data = LoanDbHelper.getListLoanApplication(loanId);
        if (data.size() > 0) {
            Gson gson = new Gson();
            // The record is turned into JSON with Gson and read back as a JSONObject, so a key
            // missing from the JSON throws JSONException and skips the rest of the block.
            String json = gson.toJson(data.get(0));
            try {
                JSONObject jsonObject = new JSONObject(json);
                txtApplicantName.setText(jsonObject.getString("dataName").equals("null") ? "-" : jsonObject.getString("dataName"));
                txtLoanApplicationId.setText(jsonObject.getString("loanApplicationId"));
                txtBirthDate.setText(jsonObject.getString("dataBirthday").equals("null") ? "-" : jsonObject.getString("dataBirthday"));
                inpBankName.setText(jsonObject.getString("accountBankName").equals("null") ? "-" : jsonObject.getString("accountBankName"));
                inpBankAccount.setText(jsonObject.getString("accountNumber"));
                inpBankId.setText(jsonObject.getString("accountBankCode").equals("null") ? "-" : jsonObject.getString("accountBankCode"));
                txtPeriodTime.setText(jsonObject.getString("tenor") + " bulan");
                txtCollectionName.setText(jsonObject.getString("kioskName"));
                txtKioskAddress.setText(jsonObject.getString("kioskAddress"));
                txtPhoneNumber.setText(jsonObject.getString("kioskPhoneNumber"));

                inpBankBranch.setText(jsonObject.getString("accountBankBranch"));
                inpBankBranch.setText("-");

                if (jsonObject.getString("dataGender").equals("male"))
                    txtGender.setText(getString(R.string.male)); else
                    txtGender.setText(getString(R.string.female));

                // Delivery type "0" hides the kiosk section; the distance is still computed.
                if (jsonObject.getString("deliveryType").equals("0")) {
                    llKiosk.setVisibility(View.GONE);
                }
                // A "null" or empty coordinate is parsed as 0.
                double lat = Double.parseDouble(jsonObject.getString("latitude").equals("null") || jsonObject.getString("latitude").isEmpty() ? "0" : jsonObject.getString("latitude"));
                double lon = Double.parseDouble(jsonObject.getString("longitude").equals("null") || jsonObject.getString("longitude").isEmpty() ? "0" : jsonObject.getString("longitude"));
                Location locationA = new Location("locationA");
                locationA.setLatitude(lat);
                locationA.setLongitude(lon);
                Location locationB = new Location("locationA");
                locationB.setLatitude(latLng.latitude);
                locationB.setLongitude(latLng.longitude);
                // distanceTo returns metres between the kiosk and the device coordinate from
                // DataManager.
                double distance = locationA.distanceTo(locationB);
                // Metres are shown as kilometres with up to two decimals, e.g. 12345.6 m gives
                // "12.35 Km".
                txtDistance.setText(new DecimalFormat("##.##").format((distance * 0.001)) + " Km");

                // The delivery type is stored as the id of a list-of-values entry, so it is
                // compared against the id looked up by name.
                int sendToCustomer = LoanDbHelper.getEntityListOfValueId("send to customer");
                LoanDbHelper.getEntityListOfValueId("pickup at kiosk");
                if (jsonObject.getString("deliveryType").equals(String.valueOf(sendToCustomer))) {
                    lblLoanSummary.setText("Alamat Pengiriman");
                    llWarning.setVisibility(View.GONE);
                    txtCall.setVisibility(View.GONE);

                    String where = "where eventUid = '" + jsonObject.getString("entityFarmerUid") + "' ";
                    // Asks the farmer presenter for this farmer's records; the answer arrives in
                    // onSuccess, which overwrites the kiosk fields.
                    subscription.add(farmerPresenter.getEvent("QxauNvjcpBw", "desc", where, true));
                }

                String cashAmount = jsonObject.getString("cashAmount");
                String productAmount = jsonObject.getString("productAmount");
                String marginAmount = jsonObject.getString("margin");
                String provisionAmount = jsonObject.getString("provision");
                String numberOfInstallment = jsonObject.getString("numberOfInstallment");

                // A "null" cash or product amount counts as 0; margin, provision and instalment
                // count are parsed as they are.
                double cashAmountDouble = Double.parseDouble(cashAmount.equals("null") ? "0" : cashAmount);
                double productAmountDouble = Double.parseDouble(productAmount.equals("null") ? "0" : productAmount);

                // Margin and provision are percentages of cash plus product, and the instalment is
                // the grand total split evenly.
                double totalDouble = cashAmountDouble + productAmountDouble;
                // Example: cash 1,000,000 and product 500,000 give 1,500,000; margin "10" gives
                // 150,000 and provision "2" gives 30,000.
                double margin = (Double.parseDouble(marginAmount) * totalDouble) / 100;
                double provision = (Double.parseDouble(provisionAmount) * totalDouble) / 100;
                double total = totalDouble + margin + provision;
                // Continuing the example: total 1,680,000 over "6" instalments gives 280,000 each.
                double installment = (total) / Double.parseDouble(numberOfInstallment);

                // Labels show the raw percentages from the record, e.g. "Margin(10%)".
                txtMarginLabel.setText("Margin" + "(" + marginAmount + "%)");
                txtProvisionLabel.setText(KtvDbHelper.getTranslationLoan(this, R.string.provision_fee) + "(" + provisionAmount + "%)");

                txtCashTotal.setText(numberFormat(cashAmountDouble));
                txtProductTotal.setText(numberFormat(productAmountDouble));
                txtMarginValue.setText(numberFormat(margin));
                txtProvisionValue.setText(numberFormat(provision));
                txtTotal.setText(numberFormat(total));
                txtInstallment.setText(numberFormat(installment));
                txtInstallment.setText(numberFormat(installment) + " (x" + numberOfInstallment + ")");

                String documents = jsonObject.getString("document");
                String packageDetails = jsonObject.getString("packageDetails");
                JSONArray json_document = new JSONArray(documents);
                JSONArray json_package = new JSONArray(packageDetails);

                // Rebuilt on each call, while documentsItems keeps the parsed entries that
                // loanUpdate later sends.
                documentItems = new ArrayList<>();
                List<LoanApplication.ProductItem> product = new ArrayList<>();

                // Both document lists are filled in the same loop, so index i names the same
                // document in each.
                for (int i = 0; i < json_document.length(); i++) {
                    LoanApplicationHistory.DocumentsItem obj = new Gson().fromJson(json_document.getJSONObject(i).toString(), LoanApplicationHistory.DocumentsItem.class);
                    LoanListOfValue.DataItem items = new LoanListOfValue.DataItem();
                    items.setPath(obj.getDocumentUrl());
                    items.setValue(obj.getType());
                    documentItems.add(items);
                    documentsItems.add(obj);
                }
                for (int i = 0; i < json_package.length(); i++) {
                    LoanApplicationHistory.PackagedetailsItem obj = new Gson().fromJson(json_package.getJSONObject(i).toString(), LoanApplicationHistory.PackagedetailsItem.class);
                    LoanApplication.ProductItem items = new LoanApplication.ProductItem();
                    items.setProductId(obj.getProductId());
                    items.setQuantity(obj.getQuantity());
                    product.add(items);
                }
                productSummaryAdapter = new ProductSummaryAdapter();
                productSummaryAdapter.setList(product);
                rvProduct.setHasFixedSize(true);
                rvProduct.setLayoutManager(new LinearLayoutManager(this));
                rvProduct.setAdapter(productSummaryAdapter);

                loanDocumentAdapter = new DocumentSummaryAdapter();
                // The last flag makes the document rows editable only for an "unverified" loan.
                loanDocumentAdapter.setList(documentItems, this, true, loanList.getLoanStatus().equals("unverified"));
                rvDocument.setHasFixedSize(true);
                rvDocument.setLayoutManager(new LinearLayoutManager(this));
                rvDocument.setAdapter(loanDocumentAdapter);

                String phoneNumber = jsonObject.getString("kioskPhoneNumber");
                phoneNumber.replace("+","");
                txtCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + phoneNumber));
                        // The first tap without CALL_PHONE only asks for the permission; the call
                        // starts on a later tap once it is granted.
                        if (ContextCompat.checkSelfPermission(LoanDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(LoanDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                        } else {
                            startActivity(intent);
                        }
                    }
                });
                // loanUpdate gets this loan's id and the shared document entries, so later URL
                // changes made through it are what resubmission sends.
                loanUpdate.setLoanApplicationId(loanList.getLoanApplicationId());
                loanUpdate.setDocuments(documentsItems);
            } catch (JSONException e) {
                e.printStackTrace();
                // Ensures the resubmit loop always has a list to iterate after a parse error.
                if (documentItems == null) {
                    documentItems = new ArrayList<>();
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the screen stays blocked until the status refresh
     * succeeds, an upload fails, or no document needs uploading.
     */
    private void showLoading() {
        // A new dialog is made on each tap, and loadingDialog then points to the newest one.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setTitle("Loading");
        loadingDialog.setMessage("Mohon Tunggu...");
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * Uploads one file under the given key and, after the last pending upload completes, rewrites
     * document URLs and resubmits the loan.
     */
    private void uploadPhoto(String key, File file) {
        LoanSummaryActivity loanSummaryActivity = new LoanSummaryActivity();
        S3Util.getInstance().uploadLoan(loanSummaryActivity.bucket, key, file).setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                if (TransferState.IN_PROGRESS == state) {
                    // A transfer may report IN_PROGRESS more than once, so the same id can appear
                    // several times.
                    indexData.add(id);
                } else if (TransferState.COMPLETED == state) {
                    // Counts completions since the last resubmit tap, which reset uploadedCount to
                    // 0.
                    uploadedCount += 1;
                    int counter = 0;
                    // The number of expected uploads is recounted from documentItems on every
                    // completion rather than stored.
                    for (int i = 0; i < documentItems.size(); i++) {
                        if (!documentItems.get(i).getPath().contains("https")) {
                            counter += 1;
                        }
                    }
                    // Once every local document is uploaded, point them to S3 and resubmit
                    if (uploadedCount == counter) {
                        // Example: a root path "abc/" becomes host
                        // "abc.s3-ap-southeast-1.amazonaws.com", and the bucket text is appended
                        // as the path; each bare file name is then appended to this URL.
                        String url = "https://" + S3Util.getInstance().getRootPathLoan().replace("/", "") + ".s3-ap-southeast-1.amazonaws.com/" + loanSummaryActivity.bucket;
                        for (int i = 0; i < loanUpdate.getDocuments().size(); i++) {
                            if (!loanUpdate.getDocuments().get(i).getDocumentUrl().contains("https")) {
                                String image = loanUpdate.getDocuments().get(i).getDocumentUrl();
                                loanUpdate.getDocuments().get(i).setDocumentUrl(url + image);
                            }
                            Log.d("loanLog","http= " + loanUpdate.getDocuments().get(i).getDocumentUrl());
                        }
                        Gson gson = new Gson();
                        String json = gson.toJson(loanUpdate);
                        // The reply arrives in showRequestSuccessAddLoan.
                        loanPresenter.reSubmitLoanApplication(json);
                    }
                } else if (TransferState.FAILED == state) {
                    // Any single failed upload unblocks the screen and shows an error; the other
                    // uploads still run.
                    loadingDialog.dismiss();
                    dialog = DialogFactory.createGenericErrorDialog(LoanDetailActivity.this,"Failed");
                    dialog.show();
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            // Errors are only shown as a toast; the blocking dialog stays up unless a FAILED state
            // follows.
            @Override
            public void onError(int id, Exception ex) {
                Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Pull-to-refresh only asks for the status again; the spinner stops in
     * showRequestSuccessLoanStatus.
     */
    private void setUpOnRefresh() {
        srDetailLoan.setEnabled(true);
        srDetailLoan.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getStatus(loanList.getLoanApplicationId());
            }
        });
    }

    /**
     * Shows the raw status text, then for each known key swaps in the translated label and tints
     * the badge; status must not be null, as a switch on a null string throws.
     */
    private void setUpStatusLoan(String status) {
        txtLoanStatus.setText(status);
        // Keys are case sensitive: "Revised" and "Draft" are capitalised, the others are lower
        // case.
        switch (status) {
            case "new":
                txtLoanStatus.setText(KtvDbHelper.getTranslationLoan(this, R.string.loan_new, ""));
                llLoanStatus.getBackground().setTint(Color.parseColor("#4a90e2"));
                break;
            case "verified":
                txtLoanStatus.setText(KtvDbHelper.getTranslationLoan(this, R.string.verified));
                llLoanStatus.getBackground().setTint(Color.parseColor("#74BFDB"));
                break;
            case "unverified":
                txtLoanStatus.setText(KtvDbHelper.getTranslationLoan(this, R.string.unverified));
                llLoanStatus.getBackground().setTint(Color.parseColor("#61547B"));
                break;
            case "Revised":
                txtLoanStatus.setText(KtvDbHelper.getTranslationLoan(this, R.string.revised));
                llLoanStatus.getBackground().setTint(Color.parseColor("#546B7B"));
                break;
            case "approved":
                txtLoanStatus.setText(KtvDbHelper.getTranslationLoan(this, R.string.approved));
                llLoanStatus.getBackground().setTint(Color.parseColor("#80BD53"));
                break;
            case "rejected":
                txtLoanStatus.setText(KtvDbHelper.getTranslationLoan(this, R.string.rejected));
                llLoanStatus.getBackground().setTint(Color.parseColor("#CA5C54"));
                break;
            case "new contract":
                txtLoanStatus.setText(KtvDbHelper.getTranslationLoan(this, R.string.new_contract));
                llLoanStatus.getBackground().setTint(Color.parseColor("#F5A623"));
                break;
            case "disburse":
                txtLoanStatus.setText(KtvDbHelper.getTranslationLoan(this, R.string.disburse));
                llLoanStatus.getBackground().setTint(Color.parseColor("#18A0FB"));
                break;
            case "repayment":
                txtLoanStatus.setText(KtvDbHelper.getTranslationLoan(this, R.string.repayment));
                llLoanStatus.getBackground().setTint(Color.parseColor("#292B2C"));
                break;
            case "closed":
                txtLoanStatus.setText(KtvDbHelper.getTranslationLoan(this, R.string.closed));
                llLoanStatus.getBackground().setTint(Color.parseColor("#73635E"));
                break;
            // Draft gets a label but no tint, so the badge keeps its previous colour.
            case "Draft":
                txtLoanStatus.setText(KtvDbHelper.getTranslationLoan(this, R.string.txt_status_draft));
                break;
        }
    }

    /**
     * Shows the status history; only reachable after txtLoanStatus is enabled by a status answer.
     */
    private void showBottomSheetDialog() {
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.loan_status_bottom_sheet);
        loanStatusAdapter = new LoanStatusAdapter();

        ImageButton ibClose = (AppCompatImageButton) bottomSheetDialog.findViewById(R.id.ib_close);
        TextView txtTitle = (AppCompatTextView) bottomSheetDialog.findViewById(R.id.txt_title_bottom_sheet);
        RecyclerView rvStatus = bottomSheetDialog.findViewById(R.id.rv_status);
        rvStatus.setHasFixedSize(true);
        rvStatus.setLayoutManager(new LinearLayoutManager(this));
        // The adapter also gets the loan item itself alongside the history entries.
        loanStatusAdapter.setList(loanStatus.getData(), loanList);
        rvStatus.setAdapter(loanStatusAdapter);

        txtTitle.setText(KtvDbHelper.getTranslationLoan(this, R.string.lbl_loan_status));

        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Clears the old status first, so the history sheet never shows the previous loan's data while
     * a request is pending.
     */
    private void getStatus(String id) {
        Log.d("loanLog", "getStatus " + id);
        loanStatus = new LoanStatus();
        loanPresenter.requestLoanStatus(id);
    }

    // Rotates the photo by its EXIF orientation, scales it and stores it as the selected document
    private void handleDataFarmerPhoto(String pathPhoto, boolean isFarmerProfile) {
        // The image is decoded fully into memory before scaling.
        File photo = new File(pathPhoto);
        Bitmap bitmapOrig = BitmapFactory.decodeFile(pathPhoto);

        ExifInterface exif = null;
        try {
            exif = new ExifInterface(photo.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // EXIF orientation values 6, 3 and 8 mean the image must be turned 90, 180 and 270
        // degrees; any other value leaves it unrotated.
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

        Matrix matrix = new Matrix();
        if (orientation == 6) {
            matrix.postRotate(90);
        } else if (orientation == 3) {
            matrix.postRotate(180);
        } else if (orientation == 8) {
            matrix.postRotate(270);
        }
        // The image is forced to 840 by 840 pixels whatever its aspect ratio, and only then
        // rotated.
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmapOrig, 840, 840, false);

        Bitmap bitmapNew = Bitmap.createBitmap(resizedBitmap, 0, 0, resizedBitmap.getWidth(), resizedBitmap.getHeight(), matrix, true);
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyMMdd_HHmmss").format(new Date());
        DataManager manager = BoilerplateApplication.get(this).getComponent().dataManager();
        // Same naming rule as createImageFile, but with a two-digit year.
        String uid = entityFarmerUid.equals("null") ? manager.getUserName() : entityFarmerUid;

        String imageFileName = "LOAN_" + uid + "_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            // The temp file already exists when createTempFile returns, so createNewFile has
            // nothing more to create.
            image = File.createTempFile(imageFileName, ".jpg", storageDir);
            image.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Convert bitmap to byte array
        Bitmap bitmap = bitmapNew;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The bytes written to the file are PNG-encoded.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos);
        byte[] bitmapdata = bos.toByteArray();

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(image);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Only document slots are updated; the displayed row gets the local path and the adapter
        // is reset with editing on.
        if (!isFarmerProfile) {
            documentItems.get(documentIndex).setPath(image.getAbsolutePath());
            loanDocumentAdapter.setList(documentItems, this, true, true);
            File file = new File(documentItems.get(documentIndex).getPath());
            // loanUpdate keeps only the file name, which lacks "https", so the upload completion
            // later prefixes it with the S3 URL.
            loanUpdate.getDocuments().get(documentIndex).setDocumentUrl(file.getName());
            Log.d("loanLog","name file isFarmerPhoto= " + file.getName());
        }
    }

    // Picker bottom sheet dialog
    private void showBottomSheetDialog(int index, String type) {
        // Picker sheet for one document slot: the camera option and the gallery option both launch
        // with index as the request code.
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.select_photo_bottom_sheet);
        TextView txtTitle = (AppCompatTextView) bottomSheetDialog.findViewById(R.id.lbl_photo);
        TextView txtGallery = (AppCompatTextView) bottomSheetDialog.findViewById(R.id.lbl_gallery);

        txtTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recorded before launching so onActivityResult picks the right branch.
                takingPhoto = true;
                dispatchTakePictureIntent(index);
            }
        });
        txtGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takingPhoto = false;
                galleryAddPic(index);
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * Adapter callback for a tapped document row.
     */
    @Override
    public void onClickDocument(int index, String type) {
        showBottomSheetDialog(index, type);
        // Set after the sheet is shown but before any option is tapped, so the launched request
        // code and this index always match.
        documentIndex = index;
    }

    /**
     * Replaces the layout's label texts with translated loan strings from KtvDbHelper.
     */
    private void setUpLabelUI() {
        txtInstitutionName.setText(KtvDbHelper.getTranslationLoan(this, R.string.loan_provider));
        lblTransactionNumber.setText(KtvDbHelper.getTranslationLoan(this, R.string.transaction_number));
        lblLoanSummary.setText(KtvDbHelper.getTranslationLoan(this, R.string.place_loan_collection));
        lblBasicInfo.setText(KtvDbHelper.getTranslationLoan(this, R.string.basic_info));
        lblBasicInfo.setText(KtvDbHelper.getTranslationLoan(this, R.string.basic_info));
        lblApplicantName.setText(KtvDbHelper.getTranslationLoan(this, R.string.applicant_name));
        lblApplicantId.setText(KtvDbHelper.getTranslationLoan(this, R.string.applicant_id));
        lblGender.setText(KtvDbHelper.getTranslationLoan(this, R.string.gender));
        lblBirthDate.setText(KtvDbHelper.getTranslationLoan(this, R.string.date_of_birth));
        lblBankAccount.setText(KtvDbHelper.getTranslationLoan(this, R.string.bank_account));
        lblBankName.setText(KtvDbHelper.getTranslationLoan(this, R.string.application_bank_name));
        lblBankId.setText(KtvDbHelper.getTranslationLoan(this, R.string.application_bank_name));
        lblBankNoAccount.setText(KtvDbHelper.getTranslationLoan(this, R.string.account_number));
        lblLoanDetail.setText(KtvDbHelper.getTranslationLoan(this, R.string.loan_details));
        lblPeriodOfTime.setText(KtvDbHelper.getTranslationLoan(this, R.string.period_of_time_loan));
        lblCashTotal.setText(KtvDbHelper.getTranslationLoan(this, R.string.total_cash));
        lblAgriculturalTotal.setText(KtvDbHelper.getTranslationLoan(this, R.string.total_agri_product));
        lblInstallment.setText(KtvDbHelper.getTranslationLoan(this, R.string.installment_amount));
        lblContractNumber.setText(KtvDbHelper.getTranslationLoan(this, R.string.contract_number));
        lblLoanDocument.setText(KtvDbHelper.getTranslationLoan(this, R.string.document));
    }

    /**
     * Copies the content behind a URI into a file named "temp_file" in the app's data directory
     * and returns its path, or null when there is no resolver, no stream or any I/O error.
     */
    @Nullable
    public static String createCopyAndReturnRealPath(@NonNull Context context, @NonNull Uri uri) {
        final ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null)
            return null;

        // Create file path inside app's data dir
        String filePath = context.getApplicationInfo().dataDir + File.separator
                + "temp_file";
        // The same fixed name is used each time, so every copy overwrites the previous one;
        // callers must finish with the file before the next pick.
        File file = new File(filePath);
        try {
            InputStream inputStream = contentResolver.openInputStream(uri);
            if (inputStream == null)
                return null;
            OutputStream outputStream = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            int len;
            // Copies in 1 KB chunks until read returns -1 at the end of the stream.
            while ((len = inputStream.read(buf)) > 0)
                outputStream.write(buf, 0, len);
            outputStream.close();
            inputStream.close();
        } catch (IOException ignore) {
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Handles camera and gallery results for the document slot in documentIndex; cancelled results
     * and other request codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is the document index, so only the slot that launched the picker is
        // accepted.
        if (requestCode == documentIndex && resultCode == RESULT_OK) {
            if (takingPhoto == true)
                handleDataFarmerPhoto(photoPath, false);
            else {
                // Gallery results carry a content URI, which is copied to a local file so it can
                // be decoded and read for EXIF data by path.
                Uri imageURI = data.getData();
                File file = null;
                // A null path from the copy means nothing is changed for that slot.
                String realPath = createCopyAndReturnRealPath(this, imageURI);
                if (realPath != null) {
                    file = new File(realPath);
                    Uri.fromFile(file);
                    handleDataFarmerPhoto(file.getAbsolutePath(), false);
                }
            }

        }
    }

    /**
     * Formats an amount as Indonesian currency with "Rp " as the symbol and no decimals, e.g.
     * 280000 becomes "Rp 280.000".
     */
    public String numberFormat(double input) {
        NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("id"));
        DecimalFormat decimalFormat = (DecimalFormat) formatter;
        DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
        // The symbol is changed on a copy of the symbols, so it takes effect only once that copy
        // is set back on the format.
        symbols.setCurrencySymbol("Rp ");
        decimalFormat.setDecimalFormatSymbols(symbols);
        // Fractions are rounded by the format's default half-even rule, so 1500.5 shows as "Rp
        // 1.500".
        formatter.setMaximumFractionDigits(0);
        return formatter.format(input);
    }

    /**
     * Only request code 1, the call permission request from the call button, is handled, and only
     * with a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty result array, which can occur when the request is interrupted, counts
                // as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "Permission granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Permission denied", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
