/*
 * Feeds postpaid electricity bill detail rows to a RecyclerView. Each row shows four strings from
 * one model: bill period, due date, total bill and penalty. onCreateViewHolder inflates with
 * mInflater, and only the Context constructor sets mInflater. The injected constructor starts with
 * an empty list.
 */
package com.quatalia.koltipaylib.ui.ppob.pln;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.KpDetailModelPLNPostpaid;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KpDetailPlnPostpaidAdapter extends RecyclerView.Adapter<KpDetailPlnPostpaidAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself, not a copy. getItemCount and onBindViewHolder read it
     * directly.
     */
    private List<KpDetailModelPLNPostpaid> mData;
    private LayoutInflater mInflater;

    @Inject
    public KpDetailPlnPostpaidAdapter(){
        mData = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position is always below getItemCount, which is the size of this same list.
        KpDetailModelPLNPostpaid current = mData.get(position);

        holder.tvBillPeriod.setText(current.getBill_period());
        holder.tvDueDate.setText(current.getDue_date());
        holder.tvTotalBill.setText(current.getTotal_electricity_bill());
        holder.tvPenalty.setText(current.getPenalty_fee());


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the parent so the row's layout params are resolved, with attachToRoot false
        // because RecyclerView adds the row itself.
        View view = mInflater.inflate(R.layout.kp_item_detail_pln_postpaid, parent, false);
        return new ViewHolder(view);
    }

    public KpDetailPlnPostpaidAdapter(Context context, List<KpDetailModelPLNPostpaid> data){
        this.mInflater = LayoutInflater.from(context);
        // The list is taken by reference, so later changes by the caller appear in this adapter.
        mData = data;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tvBillPeriod)
        TextView tvBillPeriod;
        @BindView(R2.id.tvDueDate)
        TextView tvDueDate;
        @BindView(R2.id.tvTotalBill)
        TextView tvTotalBill;
        @BindView(R2.id.tvPenalty)
        TextView tvPenalty;

        ViewHolder(View itemView){
            super(itemView);

            // Fills the four @BindView fields from this row's view; onBindViewHolder then only
            // sets their text.
            ButterKnife.bind(this, itemView);
        }
    }
}
