/*
 * Shows loan document items in a RecyclerView, one row per item, each with an image, a translated
 * name and a tap handler. setList supplies both the items and the DocumentMvpView listener, then
 * refreshes the whole list. onCreateViewHolder inflates a row and ViewHolder.bind fills it. Both
 * fields start null and getItemCount reads the list directly, so setList must be called before the
 * adapter is laid out.
 */
package com.quatalia.farmxtension.ui.loan.submission.document;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.local.LoanDbHelper;
import com.quatalia.farmxtension.data.model.loan.LoanListOfValue;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.List;

public class LoanDocumentAdapter extends RecyclerView.Adapter<LoanDocumentAdapter.ViewHolder> {

    private List<LoanListOfValue.DataItem> list;
    private DocumentMvpView documentMvpView;

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List<LoanListOfValue.DataItem> list, DocumentMvpView documentMvpView) {
        // The list is kept by reference, so later changes to it show only after another notify
        // call.
        this.list = list;
        this.documentMvpView = documentMvpView;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position indexes straight into the list given to setList, so the list must not
        // shrink without a notify call.
        holder.bind(list.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_loan_document, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_document)
        RoundedImageView ivDocument;
        @BindView(R.id.txt_document)
        AppCompatTextView txtDocument;
        @BindView(R.id.ll_document)
        LinearLayoutCompat llDocument;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the annotated fields from this row's view once, so repeated bind calls reuse
            // the same views.
            ButterKnife.bind(this, itemView);
        }

        public void bind(LoanListOfValue.DataItem item) {

            Context context = itemView.getContext();
            Log.d("devLog", "path= " + item.getPath());
            // With a null path the image view is left untouched, so it keeps whatever it last
            // showed.
            if (item.getPath() != null) {
                File file = new File(item.getPath());
                ivDocument.setImageURI(Uri.fromFile(file));
            }
            // The item value is passed together with the "loan_" argument to look up the text
            // shown for it.
            txtDocument.setText(KtvDbHelper.getTranslationByValue(item.getValue(), "loan_") );
            llDocument.setOnClickListener(v->{
                Log.d("devLog", "index= " + getAdapterPosition());
                // The position is read when the tap happens, not when the row is bound, so it
                // follows moves made since binding. The value id is sent as a string.
                documentMvpView.onClickDocument(getAdapterPosition(), String.valueOf(item.getEntityListOfValueId()));
            });

            // Looked up again on every bind. A row whose entity id matches is collapsed with GONE,
            // and any other row is set VISIBLE again, which a recycled row needs after it has held
            // a hidden item.
            int entity = LoanDbHelper.getEntityListOfValueId("Foto dengan KTP");

            // the photo-with-ID-card document is hidden from the list
            if (item.getEntityListOfValueId() == (entity)) {
                llDocument.setVisibility(View.GONE);
                txtDocument.setVisibility(View.GONE);
            } else {
                llDocument.setVisibility(View.VISIBLE);
                txtDocument.setVisibility(View.VISIBLE);
            }
        }
    }
}
