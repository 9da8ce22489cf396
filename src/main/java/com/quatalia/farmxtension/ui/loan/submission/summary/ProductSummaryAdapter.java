/*
 * Lists the product items of a loan application in a RecyclerView, one row per item. Each row
 * looks up its product in the local loan database by id and converts the stored record into a
 * ProductDetailItem through a Gson round trip. It then shows the product name, a rupiah price with
 * the quantity, and an image. The image is read from a local file when one exists; otherwise it is
 * downloaded through S3Util into that same path. The download callbacks update the row only while
 * the holder is still bound to the item that started the download.
 */
package com.quatalia.farmxtension.ui.loan.submission.summary;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.google.gson.Gson;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.LoanDbHelper;
import com.quatalia.farmxtension.data.model.loan.LoanApplication;
import com.quatalia.farmxtension.data.model.loan.LoanPackage;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.S3Util;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProductSummaryAdapter extends RecyclerView.Adapter<ProductSummaryAdapter.ViewHolder> {

    /**
     * May be null until setList is called; getItemCount then reports zero rows.
     */
    private List <LoanApplication.ProductItem> list;

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Stores the reference only and does not call any notify method, so rows already shown update
     * only after the caller notifies the adapter.
     */
    public void setList(List<LoanApplication.ProductItem> list) {
        this.list = list;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LoanApplication.ProductItem item = list.get(position);
        holder.bind(item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new ViewHolder(inflater.inflate(R.layout.item_detail_loan, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_product)
        RoundedImageView ivProduct;
        @BindView(R.id.txt_name_product)
        AppCompatTextView txtNameProduct;
        @BindView(R.id.txt_price_product)
        AppCompatTextView txtPriceProduct;
        /**
         * The item this row currently shows; the download callbacks compare against it by
         * reference to ignore results for a row that has since been rebound.
         */
        private LoanApplication.ProductItem boundItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three @BindView fields through
            // ProductSummaryAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rows are recycled, so the text and image of the product last shown are cleared first. If
         * no stored product matches, the row stays empty.
         */
        public void bind(LoanApplication.ProductItem item){
            File tempFile;
            String fileName;
            boundItem = item;
            txtNameProduct.setText("");
            txtPriceProduct.setText("");
            ivProduct.setImageDrawable(null);
            // Returns a raw list of stored products for this id; an empty list leaves the row
            // blank.
            ArrayList cursor = LoanDbHelper.getLoanProductById(String.valueOf(item.getProductId()));
            if (cursor.size() > 0) {
                // Runs only for i = 0, so when several records share the id, only the first is
                // shown.
                for (int i = 0; i < 1; i++) {
                    Gson gson = new Gson();
                    // Serialising to JSON and parsing back converts whatever object the helper
                    // returned into a ProductDetailItem by matching field names.
                    String json = gson.toJson(cursor.get(i));
                    LoanPackage.ProductDetailItem product = gson.fromJson(json, LoanPackage.ProductDetailItem.class);
                    txtNameProduct.setText(product.getName());
                    // A sale price stored as the text "null" shows "@ Rp-"; any other value is
                    // parsed as a number, e.g. "15000" with quantity 2 becomes "@ Rp 15.000(x2)".
                    if(!product.getSalePrice().equals("null")){
                        txtPriceProduct.setText("@ "+numberFormat(Double.parseDouble(product.getSalePrice()))+"(x"+item.getQuantity()+")");
                    }else {
                        txtPriceProduct.setText("@ Rp-");
                    }
                    if (!TextUtils.isEmpty(product.getImage())){
                        fileName = product.getImage();
                        if (fileName != null){
                            // The image field can list several names separated by commas; only the
                            // first is used, e.g. "a.jpg,b.jpg" gives "a.jpg".
                            String[] bagian = fileName.split(",");
                            fileName = bagian[0];
                        }
                        // Android 11 (API 30) and later use the app directory, while older
                        // versions use the download directory; the same path is used both to read
                        // a cached file and as the download target.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ){
                            tempFile = new File(FileUtils.getAppDir()+ "/", fileName);
                        }else{
                            tempFile = new File(FileUtils.getDirDownload()+ "/", fileName);
                        }
                        // A file already on disk is shown directly, and no network transfer is
                        // started.
                        if (tempFile.exists() && tempFile.isFile()){
                            ivProduct.setImageURI(Uri.fromFile(tempFile));
                        } else {
                            // The AWS transfer utility expects the network-loss handler to be
                            // initialised with a context before a transfer starts.
                            TransferNetworkLossHandler.getInstance(itemView.getContext());
                            final File downloadFile = tempFile;
                            // Passes "produk/" and the file name to S3Util and writes into
                            // tempFile, so the next bind of the same product finds the file
                            // locally.
                            S3Util.getInstance()
                                    .downloadLoan("produk/",fileName,tempFile)
                                    .setTransferListener(new TransferListener() {
                                @Override
                                public void onStateChanged(int i, TransferState transferState) {
                                    if (boundItem != item) {
                                        return;
                                    }
                                    // Only COMPLETED and FAILED change the image; other states,
                                    // such as progress or waiting, leave the row as it is.
                                    if (TransferState.COMPLETED == transferState){
                                        ivProduct.setImageURI(Uri.fromFile(downloadFile));
                                    } else if (TransferState.FAILED == transferState){
                                        ivProduct.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.im_product_sample));
                                    }
                                }

                                @Override
                                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                                    // Used only for logging; for example 512 of 2048 bytes gives
                                    // 25. If bytesTotal is 0, the float division does not throw.
                                    int percentage = (int)((float)bytesCurrent/(float)bytesTotal * 100.0f);
                                    Log.e("DOWNLOADNEWS","ID:" +id+"|bytesCurrent: "+bytesCurrent+"|bytesTotal: "+bytesTotal+"|"+percentage+"%");
                                }

                                @Override
                                public void onError(int id, Exception ex) {
                                    // The stack trace is printed even when the row has since moved
                                    // on to another item.
                                    ex.printStackTrace();
                                    if (boundItem != item) {
                                        return;
                                    }
                                    ivProduct.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.im_product_sample));
                                }
                            });
                        }
                    }
                }
            }
        }

        /**
         * Builds a new Indonesian currency format on each call, swaps the currency symbol for "Rp
         * " and drops fraction digits with the format's default rounding, so 15000.6 becomes "Rp
         * 15.001".
         */
        public String numberFormat(double value){
            NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("id")); //Set the format to Indonesian Rupiah
            DecimalFormat decimalFormat = (DecimalFormat) format;
            DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
            symbols.setCurrencySymbol("Rp ");
            decimalFormat.setDecimalFormatSymbols(symbols);
            format.setMaximumFractionDigits(0);
            return format.format(value);
        }
    }
}
