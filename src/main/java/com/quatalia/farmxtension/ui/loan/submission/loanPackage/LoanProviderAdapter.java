/*
 * Shows a scrolling list of loan packages, one row per item, and opens the product screen for the
 * package whose button is tapped. The list is swapped wholesale through setList; RecyclerView then
 * calls onCreateViewHolder to inflate rows and onBindViewHolder to fill them. Binding fills the
 * texts, formats the maximum loan as rupiah and loads the institution logo from local storage,
 * downloading it from S3 into that same file when it is missing. Download callbacks only change a
 * row if it still shows the item they were started for.
 */
package com.quatalia.farmxtension.ui.loan.submission.loanPackage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.loan.LoanApplication;
import com.quatalia.farmxtension.data.model.loan.LoanPackage;
import com.quatalia.farmxtension.ui.loan.submission.product.LoanProductActivity;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.S3Util;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class LoanProviderAdapter extends RecyclerView.Adapter<LoanProviderAdapter.ViewHolder> {

    /**
     * Starts empty so the count is zero before any data arrives; setList stores the caller's list
     * itself, so later changes to it show only after another notify.
     */
    private ArrayList<LoanPackage.DataItem> list = new ArrayList<>();

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(ArrayList<LoanPackage.DataItem> list) {
        this.list = list;
        // Redraws every row because no finer change information is available.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loan_item_provider, parent, false));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_institution_name)
        AppCompatTextView txtInstitutionName;
        @BindView(R.id.txt_loan_package)
        AppCompatTextView txtLoanPackage;
        @BindView(R.id.txt_margin)
        AppCompatTextView txtMargin;
        @BindView(R.id.txt_loan_max)
        AppCompatTextView txtLoanMax;
        @BindView(R.id.txt_institution_status)
        AppCompatTextView txtInstitutionStatus;
        @BindView(com.quatalia.palmoiltraceabilityx.R.id.btn_submit)
        AppCompatButton btnSubmit;
        @BindView(R.id.iv_institution)
        AppCompatImageView ivInstitution;

        @BindView(R.id.lbl_margin)
        AppCompatTextView lblMargin;
        @BindView(R.id.lbl_max_loan)
        AppCompatTextView lblMaxLoan;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from the row layout; they stay null until this call.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Replaces the button and label texts with translated forms, looked up by string resource
         * id through the app's database helper.
         */
        private void setLabelUi() {
            Context context = itemView.getContext();
            btnSubmit.setText(KtvDbHelper.getTranslationLoan(context, R.string.apply_now));
            lblMaxLoan.setText(KtvDbHelper.getTranslationLoan(context, R.string.maximum_loan));
            lblMargin.setText(KtvDbHelper.getTranslationLoan(context, R.string.margin));
        }


        public void bind(LoanPackage.DataItem item) {
            Context context = itemView.getContext();
            // The item is stored as the tag so the download callbacks below can tell, by identity,
            // whether this holder has since been rebound to another item.
            ivInstitution.setTag(item);
            // A name that arrives as the literal text "null" is shown as a dash.
            txtInstitutionName.setText(item.getLoanInstitutionName().equals("null")? "-": item.getLoanInstitutionName());
            txtLoanPackage.setText(item.getLoanPackageName());
            // The margin is shown as is with a percent sign appended, e.g. a margin of 12 is shown
            // as 12%.
            txtMargin.setText(item.getMarginPercentage() + "%");
            txtLoanMax.setText(numberFormat(item.getTotalLoanAmount()));
            if (!TextUtils.isEmpty(item.getLoanInstitutionLogo())) {
                String keyImageS3 = item.getLoanInstitutionLogo();

                String fileName = "";
                if (!TextUtils.isEmpty(keyImageS3)) {
                    // Only the last path segment is kept as the local file name, e.g.
                    // "x/y/logo.png" gives "logo.png"; a key without a slash is used whole.
                    String[] splitImg = keyImageS3.split("/");
                    fileName = splitImg[splitImg.length - 1];
                }

                Log.d("devLog", "bind= " + fileName+ " " +getAdapterPosition());
                // On Android 11 (API 30) and later the logo lives in the app directory, below that
                // in the download directory; this one path serves both as the cache check and as
                // the download target.
                File pathDir = new File(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? FileUtils.getAppDir() + "/" : FileUtils.getDirDownload() + "/", fileName);
                // A previously downloaded file is shown directly without any network transfer.
                if (pathDir.exists() && pathDir.isFile()) {
                    ivInstitution.setImageURI(Uri.fromFile(pathDir));
                } else {
                    // The AWS transfer utility expects this network-loss handler to be initialised
                    // before a transfer starts.
                    TransferNetworkLossHandler.getInstance(itemView.getContext());
                    final File mFileDownload = pathDir;
                    // Only the file name from the item's key is joined to this fixed logo folder,
                    // so folders inside the key itself play no part in the download.
                    S3Util.getInstance().downloadFullBucketPath("quatalia-loan/loan-institution/image/logo/", fileName, pathDir)
                            .setTransferListener(new TransferListener() {
                        @Override
                        public void onStateChanged(int id, TransferState state) {
                            // Rows are reused while scrolling, so a transfer that ends after this
                            // holder shows a different item must not overwrite that item's image.
                            if (ivInstitution.getTag() != item) {
                                return;
                            }
                            // States other than completed or failed, such as in progress or
                            // paused, leave the current image unchanged.
                            if (TransferState.COMPLETED == state) {
                                ivInstitution.setImageURI(Uri.fromFile(mFileDownload));
                            } else if (TransferState.FAILED == state) {
                                ivInstitution.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.im_product_sample));
                            }
                        }

                        @Override
                        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                            // Float division means a zero total yields NaN or infinity here rather
                            // than throwing; the value is only logged.
                            float percentage = (bytesCurrent / (float) bytesTotal) * 100;
                            Log.e("DOWNLOADNEWS", "ID:" + id + "|bytesCurrent: " + bytesCurrent + "|bytesTotal: " + bytesTotal + "|" + (int) percentage + "%");
                        }

                        @Override
                        public void onError(int id, Exception ex) {
                            ex.printStackTrace();
                            if (ivInstitution.getTag() != item) {
                                return;
                            }
                            ivInstitution.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.im_product_sample));
                        }
                    });
                }
            } else {
                // Items without a logo key get the placeholder at once, which also replaces any
                // image left over from the row's previous item.
                ivInstitution.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.im_product_sample));
            }

            // A new listener is set on every bind and captures this item, so a reused row opens
            // the package it currently shows.
            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, LoanProductActivity.class);
                    Bundle bundle = new Bundle();
                    BoilerplateApplication app = BoilerplateApplication.get(context);

                    String userName = app.getComponent().dataManager().getUserName();
                    LoanApplication loanApplication = new LoanApplication();
                    // The id passes through its text form, so that text must parse as an int or
                    // this throws NumberFormatException.
                    loanApplication.setLoanPackageId(Integer.parseInt(String.valueOf(item.getLoanPackageId())));
                    loanApplication.setEntityIdLoanInstitution(String.valueOf(item.getLoanInstitutionId()));
                    // The logged-in user's name is recorded as the field agent.
                    loanApplication.setFieldAgentId(userName);
                    intent.putExtra("loanApplication", loanApplication);
                    intent.putExtra("package", item);
                    intent.putExtra("kiosk", item.getKiosDetail());
                    // The id and amounts are also passed as strings alongside the serialised item
                    // and application.
                    intent.putExtra("packageId", String.valueOf(item.getLoanPackageId()));
                    intent.putExtra("totalLoanAmount", String.valueOf(item.getTotalLoanAmount()));
                    intent.putExtra("totalCashAmount", String.valueOf(item.getTotalCashAmount()));
                    context.startActivity(intent);
                }
            });

            // Runs on every bind, so recycled rows get the translated labels again as well.
            setLabelUi();
        }

        public String numberFormat(double price) {
            // A new formatter is built on every call; e.g. 1500000 becomes the grouped amount with
            // the "Rp " prefix and no decimals, any fraction rounded away rather than shown.
            NumberFormat currencyInstance = DecimalFormat.getCurrencyInstance(new Locale("id"));
            DecimalFormat currencyFormat = (DecimalFormat) currencyInstance;
            DecimalFormatSymbols symbols = currencyFormat.getDecimalFormatSymbols();
            symbols.setCurrencySymbol("Rp ");
            currencyFormat.setDecimalFormatSymbols(symbols);
            currencyInstance.setMaximumFractionDigits(0);
            return currencyInstance.format(price);
        }
    }

}
