/*
 * Runs the document-upload step of a loan application. It collects one photo for each required
 * document plus a photo of the farmer, then either saves the application as a draft or moves on to
 * the summary screen. onCreate first reads the application, package and farmer from the intent,
 * then builds itemListOfValue with one entry per required document and the farmer-photo entry
 * last. Taps open a bottom sheet that starts the camera or gallery, and onActivityResult passes
 * the result to handleDataFarmerPhoto, which stores the processed file path in the matching entry.
 * The save and next handlers read those paths back from itemListOfValue and photoFile.
 */
package com.quatalia.farmxtension.ui.loan.submission.document;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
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
import com.quatalia.farmxtension.data.model.loan.LoanList;
import com.quatalia.farmxtension.data.model.loan.LoanListOfValue;
import com.quatalia.farmxtension.data.model.loan.LoanPackage;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.loan.list.LoanListActivity;
import com.quatalia.farmxtension.ui.loan.submission.summary.LoanSummaryActivity;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.S3Util;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LoanDocumentActivity extends BaseActivity implements DocumentMvpView {

    /**
     * These views are filled by ButterKnife.bind in onCreate, so no method may touch them before
     * that call.
     */
    @BindView(R.id.txt_package_name)
    AppCompatTextView txtPackageName;

    @BindView(R.id.txt_institution_name)
    AppCompatTextView txtInstitutionName;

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

    @BindView(R.id.rv_document)
    RecyclerView rvDocument;

    @BindView(R.id.pb_loan_stages)
    ProgressBar pbLoanStage;

    @BindView(R.id.txt_loan_stage)
    AppCompatTextView txtLoanStage;

    @BindView(R.id.txt_loan_stage_title)
    AppCompatTextView txtLoanStageTitle;

    @BindView(R.id.txt_loan_next_stage)
    AppCompatTextView txtLoanNextStage;

    @BindView(R.id.btn_save_draft)
    AppCompatButton btnSaveDraft;

    @BindView(R.id.btn_next_to_summary)
    AppCompatButton btnNextToSummary;

    @BindView(R.id.iv_farmer_photo)
    RoundedImageView ivFarmerPhoto;

    @BindView(R.id.iv_farmer_photo_current)
    RoundedImageView ivFarmerPhotoCurrent;

    @BindView(R.id.ll_farmer_photo)
    LinearLayoutCompat llFarmerPhoto;

    @BindView(R.id.ll_progress_bar)
    LinearLayoutCompat llProgressBar;

    @BindView(R.id.txt_warning_message)
    AppCompatTextView txtWarningMessage;

    @BindView(R.id.lbl_upload_description)
    AppCompatTextView lblUploadDescription;

    @BindView(R.id.lbl_upload_photo_example)
    AppCompatTextView lblUploadExample;

    @BindView(R.id.lbl_farmer_id)
    AppCompatTextView lblFarmerId;

    @BindView(R.id.lbl_farmer_phone)
    AppCompatTextView lblFarmerPhone;

    @BindView(R.id.lbl_farmer_group)
    AppCompatTextView lblFarmerGroup;

    @BindView(R.id.lbl_farmer_address)
    AppCompatTextView lblFarmerAddress;

    @BindView(R.id.lbl_upload_photo)
    AppCompatTextView lblUploadPhoto;

    /**
     * Set by createImageFile before the camera starts; onActivityResult reads it because the
     * camera writes the full image to this file rather than returning it in the result intent.
     */
    String currentPhotoPath;

    /**
     * Processed farmer photo. It is set by handleDataFarmerPhoto or restored from saved documents
     * in getDocumentList, and onClickNextSummary refuses to continue while it is null.
     */
    File photoFile;

    /**
     * Event of the farmer, taken in getParsingData; it goes into every image file-name prefix.
     */
    String eventId;

    /**
     * Adapter position of the document being captured. Non-farmer captures also use it as the
     * request code, so onActivityResult matches results by comparing requestCode with it.
     */
    int documentPosition = 0;
    /**
     * List-of-value id looked up for the application-document object type; getParsingData sets it
     * before getDocumentList uses it for the farmer-photo entry.
     */
    int documentObjectType = 0;

    /**
     * Fixed request codes for farmer-photo camera and gallery results, kept apart from document
     * positions by onActivityResult checking them first.
     */
    private static final int REQUEST_IMAGE_FARMER_PHOTO = 90;
    private static final int REQUEST_IMAGE_FARMER_GALLERY = 80;
    private LoanDocumentAdapter loanDocumentAdapter;
    private LoanApplication loanApplication;
    private LoanPackage.DataItem loanPackage;
    private Farmer farmer;
    BottomSheetDialog bottomSheetDialog;
    /**
     * Source of the last non-farmer capture: true for camera, false for gallery. onActivityResult
     * uses it to choose between currentPhotoPath and a copied content Uri.
     */
    boolean useCamera = true;
    private List<Integer> indexData = new ArrayList<>();
    /**
     * One entry per required document plus the farmer-photo entry at the end; a null path means
     * that slot has not been filled yet.
     */
    private List<LoanListOfValue.DataItem> itemListOfValue;

    /**
     * Rebuilt on every Next click and then assigned to loanApplication's documents.
     */
    private List<LoanApplication.DocumentsItem> tmpDocumentsItems = new ArrayList<>();
    private LoanPackage.DataItem dataItemPackage;

    /**
     * Builds a history item from the intent data and the current document slots, then inserts a
     * new draft or updates an existing one. Afterwards it returns to the loan list.
     */
    private View.OnClickListener onClickSaveDraft = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Current time, used as the loan date of the draft.
            String dateTimeStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

            LoanApplicationHistory.DataItem dataItem = new LoanApplicationHistory.DataItem();
            dataItem.setDataEntityUid(eventId);
            dataItem.setLoanInstitutionId(loanPackage.getLoanInstitutionId());
            dataItem.setCashAmount(String.valueOf(loanApplication.getTotalCashAmount()));
            dataItem.setProductAmount(String.valueOf(loanApplication.getTotalProductAmount()));
            dataItem.setTotalAmount(loanApplication.getTotalLoanAmount());
            dataItem.setLoanDate(dateTimeStamp);
            dataItem.setLoanInstitutionName(loanPackage.getLoanInstitutionName());
            dataItem.setDataEntityId(String.valueOf(farmer.getId()));
            dataItem.setDataName(farmer.getName());
            dataItem.setLoanPackageId(String.valueOf(loanPackage.getLoanPackageId()));
            dataItem.setTenor(loanApplication.getTenor());
            dataItem.setPaymentOverdueDate(String.valueOf(loanApplication.getPaymentOverdueDate()));

            // Local list with the same name as the field; it holds history-type items, not
            // application items.
            List<LoanApplicationHistory.DocumentsItem> tmpDocumentsItems = new ArrayList<>();
            List<LoanApplicationHistory.PackagedetailsItem> tmpPackageDetailsItems = new ArrayList<>();

            documentObjectType = LoanDbHelper.getEntityListOfValueId("doc from application");

            // Every slot is copied, including those with a null path, and stores the full local
            // path, unlike onClickNextSummary, which keeps only file names.
            for (int i = 0; i < itemListOfValue.size(); i++) {
                LoanApplicationHistory.DocumentsItem documentsItem = new LoanApplicationHistory.DocumentsItem();
                documentsItem.setDocumentUrl(itemListOfValue.get(i).getPath());
                documentsItem.setDocumentType(itemListOfValue.get(i).getEntityListOfValueId());
                documentsItem.setLoanDocumentObjectType(documentObjectType);
                documentsItem.setType(itemListOfValue.get(i).getValue());
                tmpDocumentsItems.add(documentsItem);
            }

            // Each product of the application becomes a package-detail row holding only product id
            // and quantity.
            for (int i = 0; i < loanApplication.getProduct().size(); i++) {
                LoanApplicationHistory.PackagedetailsItem dataItem1 = new LoanApplicationHistory.PackagedetailsItem();
                dataItem1.setProductId(loanApplication.getProduct().get(i).getProductId());
                dataItem1.setQuantity(loanApplication.getProduct().get(i).getQuantity());
                tmpPackageDetailsItems.add(dataItem1);
            }

            // Gender and birth date come from tracked-entity data values keyed by the farmer's
            // event and fixed data-element ids.
            KtvDbHelper dbHelper = KtvDbHelper.getInstance();
            String farmerGender;
            String farmerDob;
            // escape quotes so the event id stays inside the SQL string literal
            String farmerEvent = String.valueOf(farmer.getEvent()).replace("'", "''");
            farmerGender = dbHelper.getValue("select value from TrackedEntityDataValueFlow where event ="
                    + " '" + farmerEvent + "'" + " and dataElement = " + "'x9BFASr6QF1'");
            farmerDob = dbHelper.getValue("select value from TrackedEntityDataValueFlow where event ="
                    + " '" + farmerEvent + "'" + " and dataElement = " + "'O1UIrn5Fgnr'");

            dataItem.setDocuments(tmpDocumentsItems);
            dataItem.setPackagedetails(tmpPackageDetailsItems);
            dataItem.setNumberOfInstallment(String.valueOf(loanApplication.getNumberOfInstallment()));
            dataItem.setPath(farmer.getPath());
            dataItem.setPhoto(farmer.getPhoto());
            // Only a stored value of "2" maps to the female label; any other value maps to male.
            // getValue must return non-null here, or equals throws.
            dataItem.setDataGender(farmerGender.equals("2") ? KtvDbHelper.getTranslationLoan(getApplicationContext(), R.string.female) : KtvDbHelper.getTranslationLoan(getApplicationContext(), R.string.male));
            dataItem.setDataBirthday(farmerDob);
            dataItem.setDataAddress(farmer.getAddress());
            dataItem.setDeliveryTypeId(loanApplication.getDeliveryType());
            // Replaces the institution id set earlier from the package with the one held on the
            // application; a non-numeric string throws NumberFormatException.
            dataItem.setLoanInstitutionId(Integer.parseInt(loanApplication.getEntityIdLoanInstitution()));

            // A null status means a new application, so it is inserted; a DRAFT status updates the
            // draft keyed by its original loan date; any other status writes nothing, yet the
            // success dialog still appears.
            if (loanApplication.getLoanStatus() != null) {
                if (loanApplication.getLoanStatus().equals(LoanList.LoanStatus.DRAFT)) {
                    LoanDbHelper dbHelper1 = LoanDbHelper.getInstance();
                    dbHelper1.updateLoanApplicationDraft(dataItem, loanApplication.getLoanDate());
                }
            } else {
                LoanDbHelper.getInstance().insertLoanApplicationDraft(dataItem);
            }

            // Confirming the dialog opens the loan list with CLEAR_TOP, so if a list screen is
            // already in the stack, the activities above it are closed.
            DialogFactory.createGenericInfoDialog(LoanDocumentActivity.this, "Berhasil Simpan ke Draft", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(LoanDocumentActivity.this, LoanListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }).show();
        }
    };

    /**
     * Checks that the farmer photo and every document slot are filled, stores the filled documents
     * on the application, and opens the summary only when nothing is missing.
     */
    private View.OnClickListener onClickNextSummary = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A fresh list on each click keeps repeated taps from adding duplicate documents.
            tmpDocumentsItems = new ArrayList<>();
            boolean isFilledComplete;

            // The farmer photo is checked first. After that, a single slot with a null path marks
            // the data as incomplete.
            if (photoFile != null) {
                isFilledComplete = true;

                for (int i = 0; i < itemListOfValue.size(); i++) {
                    if (itemListOfValue.get(i).getPath() != null) {
                        LoanApplication.DocumentsItem documentsItem = new LoanApplication.DocumentsItem();
                        File file = new File(itemListOfValue.get(i).getPath());
                        documentsItem.setDocumentType(itemListOfValue.get(i).getEntityListOfValueId());
                        documentsItem.setLoanDocumentObjectType(documentObjectType);
                        // Only the file name is kept; for example,
                        // /.../Pictures/LOAN_e1_20240101_120000_123.jpg becomes
                        // LOAN_e1_20240101_120000_123.jpg.
                        documentsItem.setDocumentUrl(file.getName());
                        tmpDocumentsItems.add(documentsItem);
                    } else {
                        isFilledComplete = false;
                    }
                }

                // Assigned even when data is incomplete, so the application keeps the partial list
                // while the user stays on this screen.
                loanApplication.setDocuments(tmpDocumentsItems);

                if (isFilledComplete) {
                    Intent intent = new Intent(LoanDocumentActivity.this, LoanSummaryActivity.class);
                    // The full slot list, with full local paths, is handed to the summary screen
                    // through its static field rather than as an intent extra.
                    LoanSummaryActivity.itemListOfValueStatic = itemListOfValue;
                    intent.putExtra("package", loanPackage);
                    intent.putExtra("loanApplication", loanApplication);
                    intent.putExtra("farmer", farmer);
                    startActivity(intent);

                    for (int i = 0; i < itemListOfValue.size(); i++) {
                        File file = new File(itemListOfValue.get(i).getPath());
                    }

                } else
                    Toast.makeText(getApplicationContext(), KtvDbHelper.getTranslationLoan(getApplicationContext(), R.string.please_complete_data), Toast.LENGTH_LONG).show();
            } else
                Toast.makeText(getApplicationContext(), KtvDbHelper.getTranslationLoan(getApplicationContext(), R.string.please_complete_data), Toast.LENGTH_LONG).show();
        }
    };

    /**
     * The farmer photo uses type "farmer", so the sheet picks the fixed farmer request codes and
     * the position 0 is not used as a request code.
     */
    private View.OnClickListener onClickPhotoFarmer = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showBottomSheetDialog(0, "farmer");
        }
    };

    private View.OnClickListener onClickLblUploadExample = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showBottomSheetPhotoExample();
        }
    };

    /**
     * Copies the content behind a Uri into one fixed file, temp_file, in the app's data directory
     * and returns its absolute path. Each call overwrites the previous copy. It returns null when
     * there is no resolver, when the stream cannot be opened or on any IOException. Callers
     * re-encode the copy into a new file, so the overwrite never changes a stored document.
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
            // Copies in 1 KB chunks until read returns 0 or -1 at end of stream.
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

    /**
     * Creates an empty, uniquely named .jpg in the app's external Pictures directory. The name is
     * LOAN_<eventId>_<yyyyMMdd_HHmmss>_ plus a random part from createTempFile. It records the
     * path in currentPhotoPath for the later camera result.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "LOAN_" + eventId + "_" + timeStamp + "_";
        File image = File.createTempFile(
                imageFileName,
                ".jpg",
                getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        );

        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Starts the camera with EXTRA_OUTPUT pointing at a new file shared through FileProvider, so
     * the camera app can write to app storage. If no camera app resolves or the file cannot be
     * created, nothing starts and no result arrives.
     */
    private void dispatchTakePictureIntent(int position) {
        bottomSheetDialog.hide();
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
            }
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(
                        this,
                        "com.quatalia.palmoiltraceabilityx.excel_provider",
                        photoFile
                );
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, position);
            }
        }
    }

    /**
     * Starts the camera without EXTRA_OUTPUT; no file is prepared and currentPhotoPath is left
     * unchanged.
     */
    private void dispatchTakePictureIntent1(int position) {
        bottomSheetDialog.hide();
        Intent takePictureIntent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent1.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent1, position);
        }
    }

    /**
     * Asks for any openable image; the returned content Uri is copied to a file in
     * onActivityResult.
     */
    private void galleryAddPic(int position) {
        bottomSheetDialog.hide();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, position);
    }

    /**
     * Builds the slot list from the package's required-document ids, appends the farmer-photo
     * slot, restores paths saved on the application and attaches the grid adapter.
     */
    private void getDocumentList() {
        itemListOfValue = new ArrayList<>();
        List<Integer> list = new ArrayList<>();
        // Strips brackets and whitespace, then splits on commas: "[3, 5, 7]" becomes "3,5,7" and
        // then 3, 5 and 7. A token that does not parse, such as the empty string from "[]", is
        // dropped by the catch below.
        String[] stringsDocument = loanPackage.getStringLoanDocumentRequired().replaceAll("\\[|\\]|\\s", "").split(",");

        for (int i = 0; i < stringsDocument.length; i++) {
            try {
                list.add(Integer.parseInt(stringsDocument[i]));
            } catch (Exception e) {
            }
        }

        loanPackage.setLoanDocumentRequired(list);

        if (loanPackage.getLoanDocumentRequired() != null) {
            if (loanPackage.getLoanDocumentRequired().size() > 0) {
                // Database rows are turned into list-of-value items by a Gson round trip, which
                // maps them by field name.
                ArrayList listDocument = LoanDbHelper.getLoanDocument(loanPackage.getLoanDocumentRequired());

                for (int i = 0; i < listDocument.size(); i++) {
                    Gson gson = new Gson();
                    String json = gson.toJson(listDocument.get(i));
                    LoanListOfValue.DataItem dataItem = gson.fromJson(json, LoanListOfValue.DataItem.class);
                    itemListOfValue.add(dataItem);
                }
            }
        } else {
            loanApplication.setDocuments(new ArrayList<LoanApplication.DocumentsItem>());
        }

        // The farmer-photo slot is always appended last; handleDataFarmerPhoto writes to index
        // size-1 because of this.
        LoanListOfValue.DataItem dataItem = new LoanListOfValue.DataItem();
        int idListOfValueFarmerPhoto = LoanDbHelper.getEntityListOfValueId("Foto dengan KTP");
        dataItem.setEntityListOfValueId(idListOfValueFarmerPhoto);
        dataItem.setListOfValueType(String.valueOf(documentObjectType));
        dataItem.setValue("Foto dengan KTP");
        itemListOfValue.add(dataItem);

        loanDocumentAdapter = new LoanDocumentAdapter();
        // Restores saved documents by matching documentType to entityListOfValueId. A saved farmer
        // photo is also shown and sets photoFile, so the Next check passes without a new capture.
        if (loanApplication.getDocuments() != null) {
            for (int i = 0; i < loanApplication.getDocuments().size(); i++) {
                if (idListOfValueFarmerPhoto == loanApplication.getDocuments().get(i).getDocumentType()) {
                    if (loanApplication.getDocuments().get(i).getDocumentUrl() != null) {
                        File file = new File(loanApplication.getDocuments().get(i).getDocumentUrl());
                        ivFarmerPhoto.setImageURI(Uri.fromFile(file));
                        photoFile = file;
                    }
                }
                for (int j = 0; j < itemListOfValue.size(); j++) {
                    if (loanApplication.getDocuments().get(i).getDocumentType() == itemListOfValue.get(j).getEntityListOfValueId()) {
                        itemListOfValue.get(j).setPath(loanApplication.getDocuments().get(i).getDocumentUrl());
                    }
                }
            }
        }

        loanDocumentAdapter.setList(itemListOfValue, this);
        // Shows the document slots in a three-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvDocument.setLayoutManager(gridLayoutManager);
        rvDocument.setAdapter(loanDocumentAdapter);
    }

    /**
     * Reads the application, package and farmer from intent extras and fills the farmer header.
     * The two objects created first are replaced by the extras, and a missing farmer extra throws
     * at getEvent.
     */
    private void getParsingData() {
        loanApplication = new LoanApplication();
        loanPackage = new LoanPackage.DataItem();
        final List<LoanApplication.ProductItem> arrayList = new ArrayList<>();

        Intent intent = getIntent();
        loanApplication = (LoanApplication) intent.getSerializableExtra("loanApplication");
        loanPackage = (LoanPackage.DataItem) intent.getSerializableExtra("package");
        farmer = (Farmer) intent.getSerializableExtra("farmer");
        // Must run before getDocumentList, which stores this id on the farmer-photo slot.
        documentObjectType = LoanDbHelper.getEntityListOfValueId("doc from application");

        eventId = farmer.getEvent();

        txtPackageName.setText(loanPackage.getLoanPackageName());
        txtInstitutionName.setText(loanPackage.getLoanInstitutionName());
        txtFarmerName.setText(farmer.getName());
        txtFarmerId.setText(farmer.getId());
        txtPhoneNumber.setText(TextUtils.isEmpty(farmer.getPhone()) ? "-" : farmer.getPhone());
        txtFarmerGroup.setText(TextUtils.isEmpty(farmer.getGroup()) ? "-" : farmer.getGroup());
        txtFarmerAddress.setText(!TextUtils.isEmpty(farmer.getAddress()) ? farmer.getAddress() : "-");


        // The farmer's current photo sits under the app directory on Android 11 and later and
        // under the download directory before that. A file already there is shown directly;
        // otherwise it is downloaded from S3 into that same file.
        if (!TextUtils.isEmpty(farmer.getPhoto())) {
            String farmerPath = farmer.getPath();
            String farmerPhoto = farmer.getPhoto();
            File sdFile;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                sdFile = new File(FileUtils.getAppDir() + "/" + farmerPath, farmerPhoto);
            } else {
                sdFile = new File(FileUtils.getDirDownload() + "/" + farmerPath, farmerPhoto);
            }

            if (sdFile.exists() && sdFile.isFile()) {
                ivFarmerPhotoCurrent.setImageURI(Uri.fromFile(sdFile));
            } else {
                TransferNetworkLossHandler.getInstance(this);
                final File finalSdFile = sdFile;
                S3Util.getInstance().download(farmerPath, farmerPhoto, sdFile).setTransferListener(new TransferListener() {
                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        // COMPLETED shows the downloaded file and FAILED shows the placeholder;
                        // other states leave the view unchanged.
                        if (TransferState.COMPLETED == state) {
                            ivFarmerPhotoCurrent.setImageURI(Uri.fromFile(finalSdFile));
                        } else if (TransferState.FAILED == state) {
                            ivFarmerPhotoCurrent.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.no_photo_avatar));
                        }
                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                        // Percentage of bytes received; for example, 512 of 2048 bytes gives 25.
                        int percentage = (int) ((float) bytesCurrent / bytesTotal * 100.0F);
                        Log.e("DOWNLOADNEWS", "ID:" + id + "|bytesCurrent: " + bytesCurrent + "|bytesTotal: " + bytesTotal + "|" + percentage + "%");
                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        ex.printStackTrace();
                        ivFarmerPhotoCurrent.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.no_photo_avatar));
                    }

                });
            }
        } else {
            ivFarmerPhotoCurrent.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.no_photo_avatar));
        }
    }

    /**
     * Decodes the image at path, applies its EXIF rotation, scales it to a fixed square and writes
     * it to a new file. The new path goes into the farmer slot (the last one) or the slot at
     * documentPosition, and the adapter is refreshed.
     */
    private void handleDataFarmerPhoto(String path, boolean isFromFarmer) {
        File sourceFile = new File(path);
        Bitmap bitmap;
        bitmap = BitmapFactory.decodeFile(path);
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(sourceFile.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }
        int orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED);

        Matrix matrix = new Matrix();
        // EXIF orientation values 6, 3 and 8 mean the image must be rotated 90, 180 and 270
        // degrees to appear upright; any other value leaves the matrix as identity.
        if (orientation == 6) {
            matrix.postRotate(90);
        } else if (orientation == 3) {
            matrix.postRotate(180);
        } else if (orientation == 8) {
            matrix.postRotate(270);
        }

        // Scales to 840 by 840 whatever the source shape, so a 4000x3000 photo also becomes
        // 840x840. Rotating afterwards keeps the result square.
        bitmap = Bitmap.createScaledBitmap(bitmap, 840, 840, false);

        // Applies the rotation matrix with filtering; for a square bitmap the width and height
        // stay 840.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        // Uses a two-digit year, unlike the four-digit stamp in createImageFile.
        String timeStamp = new SimpleDateFormat("yyMMdd_HHmmss").format(new Date());
        String imageFileName = "LOAN_" + eventId + "_" + timeStamp + "_";
        File image = null;
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
            // createTempFile has already created the file, so this call finds it present and
            // changes nothing.
            image.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The bytes are PNG-encoded even though the file ends in .jpg; PNG is lossless, so the
        // quality value 0 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);
        byte[] bitmapdata = bos.toByteArray();

        //write the bytes in file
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
        Log.d("loanDocLog", "file= " + image.getAbsolutePath());
        // For the farmer photo, setting photoFile satisfies the Next check; the preview is sized
        // to its container's current width and height before the bitmap is shown.
        if (isFromFarmer) {
            photoFile = image;
            LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams) ivFarmerPhoto.getLayoutParams();
            params.width = llFarmerPhoto.getWidth();
            params.height = llFarmerPhoto.getHeight();
            ivFarmerPhoto.setLayoutParams(params);
            ivFarmerPhoto.setImageBitmap(bitmap);

            itemListOfValue.get(itemListOfValue.size() - 1).setPath(image.getAbsolutePath());
            loanDocumentAdapter.setList(itemListOfValue, this);
        } else {
            // documentPosition still holds the position recorded by onClickDocument when the
            // picker was opened.
            itemListOfValue.get(documentPosition).setPath(image.getAbsolutePath());
            loanDocumentAdapter.setList(itemListOfValue, this);
        }

        DataManager mDataManager = BoilerplateApplication.get(this).getComponent().dataManager();
        try {
            String personId = mDataManager.getUser().personID();
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    /**
     * Fills every static label with its translated text.
     */
    private void setLabelUI() {
        txtWarningMessage.setText(KtvDbHelper.getTranslationLoan(this, R.string.warning_message_upload_dokumen));
        lblFarmerId.setText(KtvDbHelper.getTranslationLoan(this, R.string.farmer_id));
        lblFarmerPhone.setText(KtvDbHelper.getTranslationLoan(this, R.string.phone_number));
        lblFarmerGroup.setText(KtvDbHelper.getTranslationLoan(this, R.string.kelompok_petani));
        lblFarmerAddress.setText(KtvDbHelper.getTranslationLoan(this, R.string.farmer_lbl_address));
        lblUploadPhoto.setText(KtvDbHelper.getTranslationLoan(this, R.string.upload_new_photo));
        lblUploadDescription.setText(KtvDbHelper.getTranslationLoan(this, R.string.description_upload_document));
        lblUploadExample.setText(KtvDbHelper.getTranslationLoan(this, R.string.example_photo));
        btnSaveDraft.setText(KtvDbHelper.getTranslationLoan(this, R.string.save_draft));
        btnNextToSummary.setText(KtvDbHelper.getTranslationLoan(this, R.string.next));
    }

    /**
     * Marks this screen as step 5 of 6 in the loan flow.
     */
    private void setUpProgressBar() {
        pbLoanStage.setMax(6);
        pbLoanStage.setProgress(5);
        txtLoanStage.setText(KtvDbHelper.getTranslationLoan(this, R.string.five_of_six));
        txtLoanStageTitle.setText(KtvDbHelper.getTranslationLoan(this, R.string.upload_document));
        txtLoanNextStage.setText(KtvDbHelper.getTranslationLoan(this, R.string.next_loan_summary));
    }

    /**
     * Builds a new sheet on each call and stores it in bottomSheetDialog, which the dispatch
     * methods hide. The farmer type uses the fixed request codes; other types use the document
     * position as request code and record the source in useCamera.
     */
    private void showBottomSheetDialog(int documentPosition, String photoType) {
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.select_photo_bottom_sheet);

        AppCompatTextView lblPhoto = bottomSheetDialog.findViewById(R.id.lbl_photo);
        AppCompatTextView lblGallery = bottomSheetDialog.findViewById(R.id.lbl_gallery);

        lblPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                if (photoType.equals("farmer")) {
                    dispatchTakePictureIntent(REQUEST_IMAGE_FARMER_PHOTO);
                } else {
                    useCamera = true;
                    dispatchTakePictureIntent(documentPosition);
                }

            }
        });

        lblGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                if (photoType.equals("farmer")) {
                    galleryAddPic(REQUEST_IMAGE_FARMER_GALLERY);
                } else {
                    useCamera = false;
                    galleryAddPic(documentPosition);
                }
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Reuses the bottomSheetDialog field, replacing any sheet stored there earlier.
     */
    private void showBottomSheetPhotoExample() {
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.photo_profile_example_bottom_sheet);

        AppCompatImageButton ibClose = bottomSheetDialog.findViewById(R.id.ib_close);

        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * Sends each successful result to handleDataFarmerPhoto; a cancelled or failed result leaves
     * every slot as it was. The farmer codes are checked before documentPosition.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE_FARMER_PHOTO && resultCode == RESULT_OK) {
            handleDataFarmerPhoto(currentPhotoPath, true);
        } else if (requestCode == REQUEST_IMAGE_FARMER_GALLERY && resultCode == RESULT_OK) {
            // Gallery results come as content Uris, so they are first copied to a file, because
            // decoding and EXIF reading here need a file path.
            File file = null;
            String realPath;
            realPath = createCopyAndReturnRealPath(this, data.getData());
            if (realPath != null) {
                file = new File(realPath);
                Uri uri = Uri.fromFile(file);
                handleDataFarmerPhoto(file.getAbsolutePath(), true);
            }
        } else if (requestCode == documentPosition && resultCode == RESULT_OK) {
            // useCamera tells whether the image is in currentPhotoPath or behind the returned Uri.
            if (useCamera) {
                handleDataFarmerPhoto(currentPhotoPath, false);
            } else {
                File file = null;
                String realPath;
                realPath = createCopyAndReturnRealPath(this, data.getData());
                if (realPath != null) {
                    file = new File(realPath);
                    Uri uri = Uri.fromFile(file);
                    handleDataFarmerPhoto(file.getAbsolutePath(), false);
                }
            }
        }
    }

    /**
     * Called from the document adapter. The position is recorded so onActivityResult can match the
     * request code; the sheet's listeners already captured the same position as a parameter.
     */
    @Override
    public void onClickDocument(int position, String type) {
        showBottomSheetDialog(position, type);
        documentPosition = position;
    }

    /**
     * Binds views before anything uses them, then reads extras, sets the step bar, builds the
     * document slots and sets the labels, in that order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_document);
        ButterKnife.bind(this);
        setupToolbar2(KtvDbHelper.getTranslationLoan(this, R.string.document));
        // Must precede getDocumentList, which needs loanPackage, loanApplication and
        // documentObjectType.
        getParsingData();
        setUpProgressBar();
        getDocumentList();
        setLabelUI();

        if (getIntent().getExtras() != null) {
            dataItemPackage = (LoanPackage.DataItem) getIntent().getExtras().getSerializable("dataLoan");
        }

        // Handlers are attached only after the data they read has been loaded.
        btnNextToSummary.setOnClickListener(onClickNextSummary);
        llFarmerPhoto.setOnClickListener(onClickPhotoFarmer);
        btnSaveDraft.setOnClickListener(onClickSaveDraft);
        lblUploadExample.setOnClickListener(onClickLblUploadExample);

    }

    /**
     * Home acts as back; every other item is also reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return true;
    }

}
