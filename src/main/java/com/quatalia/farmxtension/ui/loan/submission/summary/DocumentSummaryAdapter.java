/*
 * Shows loan document items as rows with an image, a label and an edit link, and reports edit taps
 * to the document view. setList replaces the items and the callback and redraws every row, and
 * onBindViewHolder hands each item to its holder's bind. In history mode bind looks for the
 * document in a local directory, using the last segment of its path as the file name. If that file
 * is absent, bind downloads it through S3Util and shows it when the transfer completes, or shows
 * the item's own path as a local file on failure.
 */
package com.quatalia.farmxtension.ui.loan.submission.summary;

import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.loan.LoanListOfValue;
import com.quatalia.farmxtension.ui.loan.submission.document.DocumentMvpView;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.S3Util;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.List;

public class DocumentSummaryAdapter extends RecyclerView.Adapter<DocumentSummaryAdapter.ViewHolder> {

    /**
     * Null until a setList overload runs, and getItemCount dereferences it, so setList must be
     * called before the RecyclerView asks for the count.
     */
    private List<LoanListOfValue.DataItem> list;

    private DocumentMvpView documentMvpView;

    private boolean isHistory = false;

    private boolean unverified = false;

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the current isHistory and unverified flags. After an earlier history call, this
     * overload still binds rows in history mode, and only the longer overloads change the flags.
     */
    public void setList(List<LoanListOfValue.DataItem> list, DocumentMvpView view) {
        this.list = list;
        this.documentMvpView = view;
        notifyDataSetChanged();
    }

    public void setList(List<LoanListOfValue.DataItem> list, DocumentMvpView view, boolean isHistory) {
        this.list = list;
        this.documentMvpView = view;
        this.isHistory = isHistory;
        notifyDataSetChanged();
    }

    public void setList(List<LoanListOfValue.DataItem> list, DocumentMvpView view, boolean isHistory, boolean unverified) {
        this.list = list;
        this.documentMvpView = view;
        this.isHistory = isHistory;
        this.unverified = unverified;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(list.get(position));
        Log.d("debugLog", "onBindViewHolder= " + position + ", " + list.get(position).getPath());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loan_document_summary, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_document)
        RoundedImageView ivDocument;

        @BindView(R.id.lbl_document)
        AppCompatTextView txtDocument;

        @BindView(R.id.lbl_edit_document)
        AppCompatTextView lblEditDocument;

        private LoanListOfValue.DataItem boundItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(LoanListOfValue.DataItem item) {
            itemView.getContext();
            boundItem = item;

            if (isHistory) {
                lblEditDocument.setVisibility(unverified ? View.VISIBLE : View.GONE);

                // Takes the last path segment as the file name: "docs/a/scan.jpg" gives
                // "scan.jpg". split drops trailing empty strings, so "docs/a/" gives "a". A path
                // made only of slashes gives an empty array, and then the whole path is kept. The
                // path must be non-null here, unlike in the non-history branch.
                String[] splitName = item.getPath().split("/");
                String s3ExpectedFile = item.getPath();
                if (splitName.length > 0) {
                    s3ExpectedFile = splitName[splitName.length - 1];
                }

                File file;
                // Android 11 (API 30) and later use the app directory, and earlier versions the
                // download directory. The same File is then checked, passed to the download, and
                // shown when the transfer completes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Android 11 or later
                    file = new File(FileUtils.getAppDir() + "/", s3ExpectedFile);
                } else {
                    file = new File(FileUtils.getDirDownload() + "/", s3ExpectedFile);
                }

                if (file.exists() && file.isFile()) {
                    Log.d("debugLog", "is file= true");
                    ivDocument.setImageURI(Uri.fromFile(file));
                } else {
                    Log.d("debugLog", "is file= else");
                    // Called only for its side effect of setting up the AWS transfer library's
                    // network-loss handling before the transfer starts. The returned instance is
                    // not kept.
                    TransferNetworkLossHandler.getInstance(itemView.getContext());

                    TransferObserver observer = S3Util.getInstance()
                            .downloadLoan("produk/", s3ExpectedFile, file);

                    observer.setTransferListener(new TransferListener() {
                        @Override
                        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                            // Float division keeps a partial transfer from truncating to 0: 512 of
                            // 2048 bytes gives 25%.
                            Log.e("DOWNLOADNEWS",
                                    "ID:" + id + "|" +
                                            "bytesCurrent: " + bytesCurrent + "|" +
                                            "bytesTotal: " + bytesTotal + "|" +
                                            (int) (bytesCurrent / (float) bytesTotal * 100) + "%");
                        }

                        @Override
                        public void onStateChanged(int id, TransferState state) {
                            Log.d("debugLog", "is file= else " + state);
                            // Holders are recycled, so when this callback fires the holder may be
                            // showing another item. The reference comparison drops results for the
                            // old item, so its image does not land on a different row.
                            if (boundItem != item) {
                                return;
                            }
                            // Only COMPLETED and FAILED change the image, and other states leave
                            // it as it is. On FAILED, the item's path is shown as a local file
                            // instead.
                            if (state == TransferState.COMPLETED) {
                                ivDocument.setImageURI(Uri.fromFile(file));
                            } else if (state == TransferState.FAILED) {
                                File fileLocal = new File(item.getPath());
                                ivDocument.setImageURI(Uri.fromFile(fileLocal));
                            }
                        }

                        @Override
                        public void onError(int id, Exception ex) {
                            if (boundItem != item) {
                                return;
                            }
                            File fileLocal = new File(item.getPath());
                            ivDocument.setImageURI(Uri.fromFile(fileLocal));
                        }
                    });
                }
            } else {
                // Outside history mode the path is used only as a local file, and a null path
                // leaves the image view untouched.
                if (item.getPath() != null) {
                    File file = new File(item.getPath());
                    ivDocument.setImageURI(Uri.fromFile(file));
                }
            }
            txtDocument.setText(item.getValue());

            // Each bind replaces the previous listener, so a recycled row reports the item it
            // shows now.
            lblEditDocument.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, not captured at bind, so it reflects
                    // moves since binding. It is RecyclerView.NO_POSITION while the row has no
                    // current adapter position.
                    Log.d("debugLog", "index= " + getAdapterPosition());
                    documentMvpView.onClickDocument(getAdapterPosition(), String.valueOf(item.getEntityListOfValueId()));
                }
            });
        }
    }
}
