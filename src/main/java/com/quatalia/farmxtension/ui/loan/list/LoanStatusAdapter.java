/*
 * Shows the status timeline of one loan in a RecyclerView. setList replaces the LoanStatus items
 * and redraws, onCreateViewHolder inflates item_loan_status, and ViewHolder.bind fills one row's
 * date, translated note and translated status title. The connecting line vVertical is hidden on
 * the last row so the timeline stops there. Status titles are translated through KtvDbHelper,
 * first by raw value and then, for known statuses, by a fixed string resource.
 */
package com.quatalia.farmxtension.ui.loan.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.loan.LoanApplicationHistory;
import com.quatalia.farmxtension.data.model.loan.LoanStatus;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LoanStatusAdapter extends RecyclerView.Adapter<LoanStatusAdapter.ViewHolder> {
    private List<LoanStatus.DataItem> list = new ArrayList<>();
    private LoanApplicationHistory.DataItem dataItem;

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The given list is kept itself, not copied, and must not be null because getItemCount calls
     * size on it. notifyDataSetChanged rebinds every row, which also recomputes which row hides
     * the line.
     */
    public void setList(List<LoanStatus.DataItem> list, LoanApplicationHistory.DataItem dataItem) {
        this.list = list;
        this.dataItem = dataItem;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_loan_status, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_status_date)
        AppCompatTextView txtStatusDate;

        @BindView(R.id.txt_note)
        AppCompatTextView txtNote;

        @BindView(R.id.txt_status_title)
        AppCompatTextView txtStatusTitle;

        @BindView(R.id.iv_status)
        RoundedImageView ivStatus;

        @BindView(R.id.v_vertical)
        View vVertical;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields here; bind relies on all of them being set.
            ButterKnife.bind(this, itemView);
        }

        public void bind(LoanStatus.DataItem dataItem) {
            Context ctx = itemView.getContext();
            txtStatusDate.setText(dataItem.getDate());
            // This raw status is replaced later in the same call by a translated title.
            txtStatusTitle.setText(dataItem.getStatus());

            // The inner class reads the adapter's current list, so with three items only position
            // 2 hides the line and positions 0 and 1 show it.
            if (getAdapterPosition() == list.size() - 1) {
                vVertical.setVisibility(View.GONE);
            } else {
                vVertical.setVisibility(View.VISIBLE);
            }
            // The note is shown only when it is non-null, non-empty and not the literal text
            // "null". It is then translated by value with the "loan_" prefix and preceded by the
            // translated note label; otherwise it is cleared and hidden.
            if ((dataItem.getNote() != null && !dataItem.getNote().equals("")) && !dataItem.getNote().equals("null")) {
                String note = KtvDbHelper.getTranslationByValue(dataItem.getNote(), "loan_");
                txtNote.setText(KtvDbHelper.getTranslationLoan(ctx, R.string.note) + " " + note);
                txtNote.setVisibility(View.VISIBLE);
            } else {
                txtNote.setText("");
                txtNote.setVisibility(View.GONE);
            }
            String status = dataItem.getStatus();
            // Translation by value is the fallback title for statuses not listed below; known
            // statuses overwrite it with a string-resource translation.
            txtStatusTitle.setText(KtvDbHelper.getTranslationByValue(status, "loan_"));
            // Maps each known status text to a numeric code, and the second switch picks the
            // resource by code. Matching is case-sensitive, so "Revised" and "Draft" must arrive
            // capitalised, and any other text maps to "-1", which no case handles, leaving the
            // fallback title. Example: "approved" becomes "5", which selects R.string.approved. A
            // null status throws NullPointerException at this switch.
            switch (status) {
                case "new":
                    status = "0";
                    break;
                case "unverified":
                    status = "1";
                    break;
                case "verified":
                    status = "2";
                    break;
                case "Revised":
                    status = "3";
                    break;
                case "received":
                    status = "4";
                    break;
                case "approved":
                    status = "5";
                    break;
                case "rejected":
                    status = "6";
                    break;
                case "new contract":
                    status = "7";
                    break;
                case "disburse":
                    status = "8";
                    break;
                case "repayment":
                    status = "9";
                    break;
                case "closed":
                    status = "10";
                    break;
                case "Draft":
                    status = "11";
                    break;
                case "preparing":
                    status = "12";
                    break;
                case "ready":
                    status = "13";
                    break;
                case "finished":
                    status = "14";
                    break;
                default:
                    status = "-1";
                    break;
            }
            switch (status) {

                case "0":
                    // Only this case passes an extra empty-string argument to getTranslationLoan.
                    txtStatusTitle.setText(KtvDbHelper.getTranslationLoan(ctx, R.string.loan_new, ""));
                    break;
                case "1":
                    txtStatusTitle.setText(KtvDbHelper.getTranslationLoan(ctx, R.string.unverified));
                    break;
                case "2":
                    txtStatusTitle.setText(KtvDbHelper.getTranslationLoan(ctx, R.string.verified));
                    break;
                case "3":
                    txtStatusTitle.setText(KtvDbHelper.getTranslationLoan(ctx, R.string.revised));
                    break;
                case "4":
                    txtStatusTitle.setText(KtvDbHelper.getTranslationLoan(ctx, R.string.received));
                    break;
                case "5":
                    txtStatusTitle.setText(KtvDbHelper.getTranslationLoan(ctx, R.string.approved));
                    break;
                case "6":
                    txtStatusTitle.setText(KtvDbHelper.getTranslationLoan(ctx, R.string.rejected));
                    break;
                case "7":
                    txtStatusTitle.setText(KtvDbHelper.getTranslationLoan(ctx, R.string.new_contract));
                    break;
                case "8":
                    txtStatusTitle.setText(KtvDbHelper.getTranslationLoan(ctx, R.string.disburse));
                    break;
                case "9":
                    txtStatusTitle.setText(KtvDbHelper.getTranslationLoan(ctx, R.string.repayment));
                    break;
                case "10":
                    txtStatusTitle.setText(KtvDbHelper.getTranslationLoan(ctx, R.string.closed));
                    break;
                case "11":
                    txtStatusTitle.setText(KtvDbHelper.getTranslationLoan(ctx, R.string.txt_status_draft));
                    break;
                case "12":
                    txtStatusTitle.setText(KtvDbHelper.getTranslationLoan(ctx, R.string.preparing));
                    break;
                case "13":
                    txtStatusTitle.setText(KtvDbHelper.getTranslationLoan(ctx, R.string.ready));
                    break;
                case "14":
                    txtStatusTitle.setText(KtvDbHelper.getTranslationLoan(ctx, R.string.finished));
                    break;
            }
        }
    }
}
