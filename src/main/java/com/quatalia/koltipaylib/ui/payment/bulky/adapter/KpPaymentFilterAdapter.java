/*
 * Lists payment statuses as filter chips, each showing the status name and how many payments have
 * that status. swapData supplies the statuses. At bind time each row counts matching records with
 * a SQL query and gets its name from the KoltipayManager obtained at construction. A tap marks the
 * row as selected, redraws all rows so that only that one is green, and reports the status to the
 * listener. isSetAll turns every row gray.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.ui.payment.model.reference.KpPaymentStatusItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KpPaymentFilterAdapter extends RecyclerView.Adapter<KpPaymentFilterAdapter.MyViewHolder> {
    /**
     * -1 means no row is selected yet, so every row is drawn gray until the first tap.
     */
    private int lastSelectedIndex = -1;
    private String KpPaymentStatusItemUid = "";
    private List<KpPaymentStatusItem> mProduct = new ArrayList<>();
    private List<KpPaymentStatusItem> mProductFiltered = new ArrayList<>();
    private onButtonClickListener listener;
    private Context mContext;
    private boolean isAll = false;
    KoltipayManager koltipayManager;
    @Inject
    public KpPaymentFilterAdapter() {
        koltipayManager = KoltiPayApp.getComponent().dataManager();
    }

    /**
     * Both fields point at the same list, so the filtered list always equals the full one. The
     * selected index is kept and then refers to the same position in the new list.
     */
    public void swapData(List<KpPaymentStatusItem> myKpPaymentStatusItems) {
        mProduct = myKpPaymentStatusItems;
        mProductFiltered = myKpPaymentStatusItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured here so that onBindViewHolder can pass it to
        // getPaymentStatusName. A holder is always created before it is bound.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kp_row_filter_status_bulky, parent, false);
        return new KpPaymentFilterAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final KpPaymentStatusItem item = mProductFiltered.get(position);


        try {
            String sql = "select count(PaymentStatusID) from ktv_lib_payment_bulky where PaymentStatusID = '"+item.getPaymentStatusID()+"';";

            // Status 0 counts ktv_lib_payment rows that have no uidBulky. Every other status
            // counts rows of ktv_lib_payment_bulky.
            if(item.getPaymentStatusID()==0)
                sql = "select count(PaymentStatusID) from ktv_lib_payment where IFNULL(uidBulky,'') == '' and PaymentStatusID = '"+item.getPaymentStatusID()+"';";

            // getValue returns the count as text. If parsing fails, the catch skips the label, the
            // click handler and the colors for this row.
            int count = Integer.parseInt(KpDbHelper.getInstance().getValue(sql));

            // The label is the status name, a space and the count, for example the name followed
            // by " 12" for twelve records.
            holder.btn_status.setText(String.format("%s %d", koltipayManager.getPaymentStatusName(mContext, String.valueOf(item.getPaymentStatusID())), count));

            holder.ll_btn_status.setOnClickListener(view -> clicked(view, item, position));

            // isAll takes precedence over the selection: every row is gray even when
            // lastSelectedIndex matches.
            if (isAll){ //if all
                holder.btn_status.setTextColor(Color.parseColor("#000000"));
                holder.ll_btn_status.setBackgroundResource(R.drawable.kp_rounded_bg_corner_gray);

            }else  if(lastSelectedIndex == position) {
                holder.btn_status.setTextColor(Color.parseColor("#319c4c"));
                holder.ll_btn_status.setBackgroundResource(R.drawable.rounded_bg_corner_green);

            }else {
                holder.btn_status.setTextColor(Color.parseColor("#000000"));
                holder.ll_btn_status.setBackgroundResource(R.drawable.kp_rounded_bg_corner_gray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return mProductFiltered != null ? mProductFiltered.size() : 0;
    }

    /**
     * Redraws every row. The selected index is kept, so turning isAll off again brings back the
     * green row.
     */
    public void isSetAll(boolean isAll) {
        this.isAll = isAll;
        notifyDataSetChanged();
    }

    private void clicked(View v, KpPaymentStatusItem ob, int pos) {

        // Storing the position and then redrawing the whole list removes the green from the row
        // that was selected before.
        lastSelectedIndex = pos;

        notifyDataSetChanged();


        if (listener != null) {
            // The listener gets the id of the tapped ll_btn_status container and the status item,
            // not the row position.
            listener.onClick(v.getId(), ob);
        }

    }

    public void setKpPaymentStatusItemUid(String KpPaymentStatusItemUid) {
        this.KpPaymentStatusItemUid = KpPaymentStatusItemUid;
    }


    public void setClickListener(KpPaymentFilterAdapter.onButtonClickListener mListener) {
        this.listener = mListener;
    }

    public interface onButtonClickListener {
        void onClick(int id, KpPaymentStatusItem model);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btn_status)
        TextView btn_status;

        @BindView(R.id.ll_btn_status)
        LinearLayout ll_btn_status;


        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }
}
