/*
 * Shows one step of the loan submission flow, where the user picks how the loan goods are
 * retrieved, either pickup at a kiosk or delivery to the farmer, for a package and farmer passed
 * in from the previous screen. onCreate binds the views, reads the loan application, package and
 * farmer from the launching intent, and fills in the farmer card, step progress and translated
 * labels. It then wires the two option rows and their radio buttons, and each tap writes a
 * delivery-type id into the shared loanApplication. The Next button forwards all three objects to
 * the document upload step. The farmer photo is loaded from a local file when one exists and
 * otherwise downloaded from S3.
 */
package com.quatalia.farmxtension.ui.loan.submission.retrieval;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.local.LoanDbHelper;
import com.quatalia.farmxtension.data.model.loan.Farmer;
import com.quatalia.farmxtension.data.model.loan.LoanApplication;
import com.quatalia.farmxtension.data.model.loan.LoanPackage;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.loan.submission.document.LoanDocumentActivity;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.S3Util;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;

/**
 * Holds the three objects received from the previous step, and the delivery choice is written into
 * loanApplication so it travels on to the next screen.
 */
public class RetrievalMethodActivity extends BaseActivity {

    /**
     * Every view field below is filled by ButterKnife.bind in onCreate, so each stays null until
     * that call and must not be used before it.
     */
    @BindView(R.id.btn_next_upload_photo)
    AppCompatButton btnNextUploadPhoto;
    @BindView(R.id.lbl_pickup)
    AppCompatTextView lblPickup;
    @BindView(R.id.lbl_send_home)
    AppCompatTextView lblSendHome;
    @BindView(R.id.lbl_pickup_kiosk)
    AppCompatTextView lblPickupKiosk;
    @BindView(R.id.txt_sender_address)
    AppCompatTextView txtSenderAddress;
    @BindView(R.id.ll_pick_to_kiosk)
    LinearLayoutCompat llPickKiosk;
    @BindView(R.id.ll_pickup)
    LinearLayoutCompat llPickup;
    @BindView(R.id.txt_title_sender_address)
    AppCompatTextView txtTitleSenderAddress;
    @BindView(R.id.ll_send_to_home)
    LinearLayoutCompat llSendHome;
    @BindView(R.id.ll_warning)
    LinearLayoutCompat llWarning;
    @BindView(R.id.iv_farmer_photo)
    RoundedImageView ivFarmerPhoto;
    @BindView(R.id.txt_farmer_name)
    AppCompatTextView txtFarmerName;
    @BindView(R.id.txt_farmer_id)
    AppCompatTextView txtFarmerId;
    @BindView(R.id.txt_farmer_phone)
    AppCompatTextView txtFarmerPhone;
    @BindView(R.id.txt_farmer_group)
    AppCompatTextView txtFarmerGroup;
    @BindView(R.id.txt_farmer_address)
    AppCompatTextView txtFarmerAddress;

    @BindView(R.id.pb_loan_stages)
    ProgressBar pbLoanStage;
    @BindView(R.id.txt_loan_stage)
    AppCompatTextView txtLoanStage;
    @BindView(R.id.txt_loan_stage_title)
    AppCompatTextView txtLoanStageTitle;
    @BindView(R.id.txt_loan_next_stage)
    AppCompatTextView txtLoanNextStage;
    @BindView(R.id.ll_sender_address)
    LinearLayoutCompat llSenderAddress;
    @BindView(R.id.lbl_farmer_id)
    AppCompatTextView lblFarmerId;
    @BindView(R.id.lbl_farmer_phone)
    AppCompatTextView lblFarmerPhone;
    @BindView(R.id.lbl_farmer_group)
    AppCompatTextView lblFarmerGroup;
    @BindView(R.id.lbl_farmer_address)
    AppCompatTextView lblFarmerAddress;
    @BindView(R.id.txt_package_name)
    AppCompatTextView txtPackageName;
    @BindView(R.id.txt_institution_name)
    AppCompatTextView txtInstitutionName;
    @BindView(R.id.txt_phone_number)
    AppCompatTextView txtPhoneNumber;
    @BindView(R.id.txt_warning_message)
    AppCompatTextView txtWarningMessage;
    /**
     * The click handlers set both radio buttons explicitly, so after any tap on a row or a button
     * exactly one of them is checked.
     */
    @BindView(R.id.rb_pickup_kiosk)
    AppCompatRadioButton rb_pickup_kiosk;
    @BindView(R.id.rb_send_home)
    AppCompatRadioButton rb_send_home;

    /**
     * Assigned in getParsingData from intent extras; the delivery handlers change loanApplication
     * and onClickNext forwards all three objects unchanged otherwise.
     */
    private LoanApplication loanApplication;
    private LoanPackage.DataItem loanPackage;
    private Farmer farmer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieval_method);
        // Binding has to come before getParsingData because that method writes straight into the
        // bound views.
        ButterKnife.bind(this);
        // Must run before any listener can fire, since every handler below dereferences
        // loanApplication, loanPackage or farmer.
        getParsingData();
        setupToolbar2(KtvDbHelper.getTranslationLoan(this,R.string.retrieval_method));
        setUpProgressBar();
        // Runs after getParsingData and sets the sender-address title to its translated label,
        // which the option handlers later replace.
        setLabelUI();
        btnNextUploadPhoto.setOnClickListener(onClickNext);
        llPickKiosk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resolves the list-of-value id for the kiosk option; this id, not the label text,
                // is what gets stored as the delivery type.
                int deliverypickuptype = LoanDbHelper.getEntityListOfValueId("pickup at kiosk");
                rb_send_home.setChecked(false);
                rb_pickup_kiosk.setChecked(true);
                // A green background marks the selected option card and a white one marks the
                // other, mirroring the radio state.
                llSendHome.setBackground(getDrawable(R.drawable.rounded_corner_white));
                llPickKiosk.setBackground(getDrawable(R.drawable.rounded_corner_green_loan));

                loanApplication.setDeliveryType(deliverypickuptype);
                // The kiosk option shows the kiosk name, address and phone from the package, with
                // "-" for a null address or phone; txtFarmerPhone is reused for the kiosk phone,
                // and the home option puts the farmer's phone back.
                txtTitleSenderAddress.setText(loanPackage.getKioskName());
                txtSenderAddress.setText(loanPackage.getKioskAddress() == null ? "-" : loanPackage.getKioskAddress());
                txtFarmerPhone.setText(loanPackage.getKioskPhoneNumber() != null ? loanPackage.getKioskPhoneNumber() : "-");

            }
        });

        // The home option stores the "send to customer" id and shows the farmer's own address,
        // copied from txtFarmerAddress, which already holds "-" when the farmer has none.
        llSendHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int deliverypickuptype = LoanDbHelper.getEntityListOfValueId("send to customer");
                rb_send_home.setChecked(true);
                rb_pickup_kiosk.setChecked(false);
                llSendHome.setBackground(getDrawable(R.drawable.rounded_corner_green_loan));
                llPickKiosk.setBackground(getDrawable(R.drawable.rounded_corner_white));

                loanApplication.setDeliveryType(deliverypickuptype);
                txtTitleSenderAddress.setText(getString(R.string.sender_address));
                txtSenderAddress.setText(txtFarmerAddress.getText().toString());
                txtFarmerPhone.setText(farmer.getPhone() == null ? "-" : farmer.getPhone());
            }
        });

        // Does the same work as the home row's handler, so tapping the radio button itself gives
        // the same result as tapping the row.
        rb_send_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int deliverypickuptype = LoanDbHelper.getEntityListOfValueId("send to customer");
                rb_send_home.setChecked(true);
                rb_pickup_kiosk.setChecked(false);
                llSendHome.setBackground(getDrawable(R.drawable.rounded_corner_green_loan));
                llPickKiosk.setBackground(getDrawable(R.drawable.rounded_corner_white));

                loanApplication.setDeliveryType(deliverypickuptype);
                txtTitleSenderAddress.setText(getString(R.string.sender_address));
                txtSenderAddress.setText(txtFarmerAddress.getText().toString());
                txtFarmerPhone.setText(farmer.getPhone() == null ? "-" : farmer.getPhone());
            }
        });


        // Like the kiosk row's handler, but the address and phone come from getKiosDetail rather
        // than the package's direct kiosk fields, showing "-" for both when that detail object is
        // null.
        rb_pickup_kiosk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int deliverypickuptype = LoanDbHelper.getEntityListOfValueId("pickup at kiosk");
                rb_send_home.setChecked(false);
                rb_pickup_kiosk.setChecked(true);
                llSendHome.setBackground(getDrawable(R.drawable.rounded_corner_white));
                llPickKiosk.setBackground(getDrawable(R.drawable.rounded_corner_green_loan));

                loanApplication.setDeliveryType(deliverypickuptype);
                txtTitleSenderAddress.setText(loanPackage.getKioskName());
                txtSenderAddress.setText(loanPackage.getKiosDetail() == null ? "-" : loanPackage.getKiosDetail().getAddress());
                txtFarmerPhone.setText(loanPackage.getKiosDetail() != null ? loanPackage.getKiosDetail().getPhoneNumber() : "-");

            }
        });
    }

    /**
     * Forwards the objects under the same extra keys they were read with, so the next step can
     * read them back the same way; loanApplication carries whichever delivery type was tapped
     * last.
     */
    private View.OnClickListener onClickNext = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(RetrievalMethodActivity.this, LoanDocumentActivity.class);
            intent.putExtra("package",loanPackage);
            intent.putExtra("loanApplication",loanApplication);
            intent.putExtra("farmer",farmer);
            startActivity(intent);
        }
    };

    /**
     * Reads the three extras and fills the farmer and package views; the extras must be present
     * because the text setters dereference loanPackage and farmer directly.
     */
    private void getParsingData() {
        loanApplication = new LoanApplication();
        loanPackage = new LoanPackage.DataItem();
        farmer = new Farmer();

        Intent intent = getIntent();
        // Each cast assumes the caller stored a Serializable of exactly this type under this key.
        loanApplication = (LoanApplication) intent.getSerializableExtra("loanApplication");
        loanPackage = (LoanPackage.DataItem) intent.getSerializableExtra("package");
        farmer = (Farmer) intent.getSerializableExtra("farmer");

        txtPackageName.setText(loanPackage.getLoanPackageName());
        txtInstitutionName.setText(loanPackage.getLoanInstitutionName());
        txtFarmerName.setText(farmer.getName());
        txtFarmerId.setText(farmer.getId());
        // TextUtils.isEmpty treats null and "" the same, so either case shows "-".
        txtPhoneNumber.setText(TextUtils.isEmpty(farmer.getPhone()) ? "-" : farmer.getPhone());
        txtFarmerGroup.setText(TextUtils.isEmpty(farmer.getGroup()) ? "-" : farmer.getGroup());
        txtFarmerAddress.setText(TextUtils.isEmpty(farmer.getAddress()) ? "-" : farmer.getAddress());

        // Turns the package type id into its list-of-value label; for "Cash Only" packages the
        // retrieval options, sender address and warning are hidden, leaving only the package and
        // farmer information.
        if (LoanDbHelper.getValueListOfValue(String.valueOf(loanPackage.getLoanPackageType())).equals("Cash Only")){
            llPickKiosk.setVisibility(View.GONE);
            llPickup.setVisibility(View.GONE);
            lblPickup.setVisibility(View.GONE);
            llSenderAddress.setVisibility(View.GONE);
            llWarning.setVisibility(View.GONE);
        }

        // With a photo name, a local copy is used if present and otherwise downloaded; with none,
        // the placeholder avatar is shown.
        if (!TextUtils.isEmpty(farmer.getPhoto())) {
            final String path = farmer.getPath();
            final String photo = farmer.getPhoto();
            final File download;
            // On API 30 and above the file sits under the app directory, and on older versions
            // under the download directory; both add the farmer's path folder, for example path
            // "farmers/12" with photo "a.jpg" gives that base plus "/farmers/12/a.jpg".
            if (Build.VERSION.SDK_INT >= 30){
                download = new File(FileUtils.getAppDir() + "/" + path, photo);
            } else {
                download = new File(FileUtils.getDirDownload() + "/" + path, photo);
            }
            if (download.exists() && download.isFile()) {
                ivFarmerPhoto.setImageURI(Uri.fromFile(download));
            } else {
                // Sets up the AWS transfer network-loss handler, which the transfer utility uses
                // to pause and resume transfers when connectivity changes.
                TransferNetworkLossHandler.getInstance(this);
                // The download targets the same file the existence check looked at, so a later
                // visit finds it locally and skips the network.
                TransferObserver transferObserver = S3Util.getInstance().download(path, photo, download);
                transferObserver.setTransferListener(new TransferListener() {
                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        // Only COMPLETED and FAILED change the image; other states leave whatever
                        // is currently shown.
                        if (TransferState.COMPLETED == state) {
                            ivFarmerPhoto.setImageURI(Uri.fromFile(download));
                        } else if (TransferState.FAILED == state) {
                            ivFarmerPhoto.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.no_photo_avatar));
                        }
                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                        // The percentage is only logged; for example 512 of 2048 bytes gives 0.25
                        // × 100, which is 25.
                        int percentage = (int) ((float) bytesCurrent / bytesTotal * 100.0F);
                        Log.e("DOWNLOADNEWS", "ID:" + id + "|bytesCurrent: " + bytesCurrent + "|bytesTotal: " + bytesTotal + "|" + percentage + "%");
                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        // An error falls back to the same placeholder avatar as the FAILED state.
                        ex.printStackTrace();
                        ivFarmerPhoto.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.no_photo_avatar));
                    }
                });
            }
        } else {
            ivFarmerPhoto.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.no_photo_avatar));
        }
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item){
        // The toolbar up arrow acts as back; every item returns true and is marked handled, so
        // nothing is passed on to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                break;
        }

        return true;
    }

    /**
     * Each label is fetched through KtvDbHelper.getTranslationLoan, keyed by its string resource,
     * rather than being set directly from resources.
     */
    private void setLabelUI() {
        lblPickup.setText(KtvDbHelper.getTranslationLoan(this,R.string.pick_up_goods));
        lblSendHome.setText(KtvDbHelper.getTranslationLoan(this,R.string.send_to_home));
        lblPickupKiosk.setText(KtvDbHelper.getTranslationLoan(this,R.string.pickup_to_kiosk));
        txtTitleSenderAddress.setText(KtvDbHelper.getTranslationLoan(this,R.string.sender_address));
        btnNextUploadPhoto.setText(KtvDbHelper.getTranslationLoan(this,R.string.next));
        txtWarningMessage.setText(KtvDbHelper.getTranslationLoan(this,R.string.warning_message_retrieval_method));
        lblFarmerId.setText(KtvDbHelper.getTranslationLoan(this,R.string.farmer_id));
        lblFarmerPhone.setText(KtvDbHelper.getTranslationLoan(this,R.string.phone_number));
        lblFarmerGroup.setText(KtvDbHelper.getTranslationLoan(this,R.string.kelompok_petani));
        lblFarmerAddress.setText(KtvDbHelper.getTranslationLoan(this,R.string.farmer_lbl_address));
    }

    private void setUpProgressBar() {
        // A max of 6 with progress 4 fills about 67% of the bar, matching the "four of six" stage
        // text below.
        pbLoanStage.setMax(6);
        pbLoanStage.setProgress(4);
        txtLoanStage.setText(KtvDbHelper.getTranslationLoan(this,R.string.four_of_six));
        txtLoanStageTitle.setText(KtvDbHelper.getTranslationLoan(this,R.string.select_retrieval_method));
        txtLoanNextStage.setText(KtvDbHelper.getTranslationLoan(this,R.string.next_upload_document));
    }
}
