/*
 * Shows loan products as list rows, each with a check box, type, name, price, stock, a quantity
 * stepper and an image. Every check or quantity change is written into the shared list's item at
 * the row's position, and then the whole list is handed to ProductMvpView.onOnCheckProduct. The
 * plus and minus buttons change the quantity field's text. The quantity field's text watcher then
 * also stores and reports the value, so one tap can report more than once. Images come from a
 * local file when it exists; otherwise they are downloaded through S3Util. A tag on the image view
 * makes late download callbacks ignore rows that have since been rebound.
 */
package com.quatalia.farmxtension.ui.loan.submission.product;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.loan.LoanPackage;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.S3Util;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {
    /**
     * Starts empty, so no rows are bound until setList supplies items.
     */
    private ArrayList<LoanPackage.ProductDetailItem> list = new ArrayList<>();
    private ProductMvpView productMvpView;

    public ProductListAdapter() {
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the caller's list object itself, so every quantity or check change in a row mutates
     * the caller's items. The listener always receives that same instance.
     */
    public void setList(ArrayList<LoanPackage.ProductDetailItem> list, ProductMvpView productMvpView) {
        this.list = list;
        this.productMvpView = productMvpView;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull
            ViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loan_item_product, parent, false));
    }

    /**
     * Not static, so row listeners can reach the adapter's list and productMvpView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_product)
        AppCompatCheckBox cbProduct;
        @BindView(R.id.iv_product)
        RoundedImageView ivProduct;
        @BindView(R.id.txt_product_type)
        AppCompatTextView txtProductType;
        @BindView(R.id.txt_product_name)
        AppCompatTextView txtProductName;
        @BindView(R.id.txt_product_price)
        AppCompatTextView txtProductPrice;
        @BindView(R.id.txt_product_stock)
        AppCompatTextView txtProductStock;
        @BindView(R.id.ib_min)
        ImageButton ibMin;
        @BindView(R.id.ib_plus)
        ImageButton ibPlus;
        @BindView(R.id.inp_total)
        TextInputEditText inpTotal;
        /**
         * Remembered so the next bind of this recycled row can detach it. Otherwise old watchers
         * would pile up and keep writing to the positions they captured.
         */
        private TextWatcher textWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        public void bind(LoanPackage.ProductDetailItem item) {
            Context context = itemView.getContext();
            inpTotal.setEnabled(true);
            LoanProductActivity loanProductActivity = new LoanProductActivity();
            double harga;
            // A missing price and the literal text "null" both become 0. Any other non-numeric
            // text makes parseDouble throw.
            if (item.getSalePrice() != null && !item.getSalePrice().equals("null")) {
                harga = Double.parseDouble(item.getSalePrice());
            } else {
                harga = 0;
            }
            txtProductType.setText(item.getProductUnitName());
            txtProductName.setText(item.getName());
            txtProductPrice.setText(loanProductActivity.numberFormat(harga));
            txtProductStock.setText(item.getStock());
            cbProduct.setChecked(item.isChecked());
            // The previous item's watcher is detached before the text is replaced.
            if (textWatcher != null) {
                inpTotal.removeTextChangedListener(textWatcher);
            }
            // Set while no watcher is attached, so showing the stored quantity does not store or
            // report anything.
            inpTotal.setText(String.valueOf(item.getQuantity()));
            // Captured once here; all listeners below index the list with this value rather than
            // reading the position at click time.
            int position = getAdapterPosition();
            cbProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // By the time onClick runs, the click has already toggled the box, so
                    // isChecked gives the new state to store.
                    if (cbProduct.isChecked()) {

                        list.get(position).setChecked(true);
                        productMvpView.onOnCheckProduct(list);
                    } else {
                        list.get(position).setChecked(false);
                        productMvpView.onOnCheckProduct(list);
                    }
                }
            });
            ibPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty field becomes "1". The watcher then stores quantity 1 and reports
                    // it, even though this branch reports nothing itself.
                    if (inpTotal.getText().toString().isEmpty()) {
                        inpTotal.setText("1");
                    } else {
                        int i = Integer.parseInt(inpTotal.getText().toString());
                        // Increases only while below stock; a null stock counts as 0, so the value
                        // is never raised. With stock "5" and a field of "5", i stays 5. It is
                        // still written back and reported, once by the watcher during setText and
                        // again just below.
                        if (i < (item.getStock() != null ? Integer.parseInt(item.getStock()) : 0)) {
                            i += 1;
                        }
                        inpTotal.setText(String.valueOf(i));
                        list.get(position).setQuantity(i);
                        productMvpView.onOnCheckProduct(list);
                    }
                }
            });
            ibMin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String inpString = inpTotal.getText().toString();
                    // Does nothing on an empty field or "0". From "1": i becomes 0 and is stored.
                    // Then setText("0") makes the watcher store 1 and set the field to "1", so 1
                    // is the lowest quantity the button leaves.
                    if (!inpString.isEmpty() && !inpString.equals("0")) {
                        int i = Integer.parseInt(inpTotal.getText().toString());
                        i -= 1;
                        // The quantity is stored first; setText then runs the watcher
                        // synchronously, which may correct it.
                        list.get(position).setQuantity(i);
                        inpTotal.setText(String.valueOf(i));
                        productMvpView.onOnCheckProduct(list);
                    }
                }
            });
            inpTotal.addTextChangedListener(textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String inpString = inpTotal.getText().toString();
                    // For any text other than empty or "0", the typed number becomes the quantity.
                    // Text that is not an integer makes parseInt throw.
                    if (!inpString.isEmpty() && !inpString.equals("0")) {
                        int i = Integer.parseInt(inpTotal.getText().toString());
                        list.get(position).setQuantity(i);
                        productMvpView.onOnCheckProduct(list);
                    } else {
                        // The reset quantity is reported before setText("1"). That setText runs
                        // this watcher again, which takes the first branch and reports 1 once
                        // more.
                        list.get(position).setQuantity(1);
                        productMvpView.onOnCheckProduct(list);
                        inpTotal.setText("1");
                    }
                }
            });
            // The recycled view is reset so an earlier product's image is not kept.
            ivProduct.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.im_product_sample));
            // A null tag means no download is pending for this row.
            ivProduct.setTag(null);
            if (!TextUtils.isEmpty(item.getImage())) {
                File mediaStorageDir;
                String namefile1 = item.getImage();
                if (namefile1 != null) {
                    // The image field may hold several comma-separated names; only the first one
                    // is shown.
                    namefile1 = namefile1.split(",")[0];
                }
                // On Android 11 and later the file is looked up in the app directory; on older
                // versions it is looked up in the download directory.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    mediaStorageDir = new File(
                            FileUtils.getAppDir() + "/", namefile1);

                } else {
                    mediaStorageDir = new File(
                            FileUtils.getDirDownload() + "/", namefile1);
                }
                File linkImg = mediaStorageDir;
                if (linkImg.exists() && linkImg.isFile()) {
                    ivProduct.setImageURI(Uri.fromFile(linkImg));
                } else {
                    // Obtains the transfer network-loss handler with a context before the download
                    // is started.
                    TransferNetworkLossHandler.getInstance(itemView.getContext());
                    final String finalNamefile = namefile1;
                    final File tujuan = linkImg;
                    // The destination file is stored as the row's tag. If the row is rebound, the
                    // tag becomes null or another file, and the callbacks below ignore this
                    // download's result.
                    ivProduct.setTag(tujuan);
                    // Requests the file under the "produk/" prefix, to be saved at the same local
                    // path checked above.
                    TransferObserver transferObserver = S3Util.getInstance().downloadLoan("produk/", finalNamefile, tujuan);
                    transferObserver.setTransferListener(new TransferListener() {

                        @Override
                        public void onStateChanged(int id, TransferState state) {
                            if (!tujuan.equals(ivProduct.getTag())) {
                                return;
                            }
                            // Only completion and failure change the image; other transfer states
                            // are ignored.
                            if (TransferState.COMPLETED == state) {
                                ivProduct.setImageURI(Uri.fromFile(tujuan));
                            } else if (TransferState.FAILED == state) {
                                ivProduct.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.im_product_sample));
                            }
                        }

                        @Override
                        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                            // Used only for logging. For example, 512 of 2048 bytes gives 25. With
                            // bytesTotal 0, the float division yields NaN or infinity, which casts
                            // to 0 or Integer.MAX_VALUE.
                            int percentage = (int) ((float) bytesCurrent / bytesTotal * 100.0F);
                            Log.e("DOWNLOADNEWS", "ID:" + id + "|bytesCurrent: " + bytesCurrent + "|bytesTotal: " + bytesTotal + "|" + percentage + "%");
                        }

                        @Override
                        public void onError(int id, Exception ex) {
                            // The trace is printed even for a stale row. The placeholder is
                            // restored only if the row still waits for this file.
                            ex.printStackTrace();
                            if (!tujuan.equals(ivProduct.getTag())) {
                                return;
                            }
                            ivProduct.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.im_product_sample));
                        }
                    });
                }
            }
        }
    }
}
