/*
 * Turns a list of PPOB transactions into rows showing label, e-money account, formatted total with
 * currency, date and coloured status. The list activity builds it with the context constructor,
 * which prepares the inflater, the currency source and the backing list, and then sets a click
 * listener. Tapping a row forwards that transaction's id, type and order id to the listener.
 */
package com.quatalia.koltipaylib.ui.ppob.list_transaction;

import android.content.Context;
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
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.ListTransactionPpobModel;
import com.quatalia.koltipaylib.util.KpUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KpListTransactionPpobAdapter extends RecyclerView.Adapter<KpListTransactionPpobAdapter.ViewHolder>{
    /**
     * The context constructor assigns the caller's list reference here without copying it; its
     * size is the row count.
     */
    private List<ListTransactionPpobModel.Data.Transaction> mData = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Null until setClickListener is called; row taps are ignored while it is null.
     */
    private onPopUpclickListener listener;
    Context context;
    KoltipayManager koltipayManager;


    @Inject
    public  KpListTransactionPpobAdapter(){

    }



    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setClickListener(onPopUpclickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull KpListTransactionPpobAdapter.ViewHolder viewHolder, int position) {
        final ListTransactionPpobModel.Data.Transaction asd = mData.get(position);
        viewHolder.tvTypePpob.setText(asd.getLabel());
        viewHolder.tvNumber.setText(asd.getEmoney_account());

        // The total arrives as a string; for example, "25000" parses to 25000.0 before KpUtils
        // formats it. A non-numeric value throws NumberFormatException during binding.
        double doubleTotalPayment = Double.parseDouble(asd.getTotal_amount());
        String totalPayment = KpUtils.getFormatedAmount(doubleTotalPayment);
        viewHolder.totalPayment.setText(koltipayManager.getKpCurrency() + " " +totalPayment);
        String strData = asd.getCreated_at();
        viewHolder.date.setText(strData);
        viewHolder.statusPayment.setText(asd.getStatus_trx());
        // Only the exact status "success" is shown green; any other value is shown orange.
        if(asd.getStatus_trx().equals("success")){
            viewHolder.statusPayment.setTextColor(context.getResources().getColor(R.color.green_status_ppob));
        }else{
            viewHolder.statusPayment.setTextColor(context.getResources().getColor(R.color.orangeWaitingPayment));
        }

        // The lambda captures this row's transaction, so when a recycled holder is rebound the
        // click forwards the new item's ids.
        viewHolder.lyTransaction.setOnClickListener(v->{
            if(listener != null){
                listener.onClick(asd.getTransaction_id(),asd.getType_ppob(),asd.getOrder_id());
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View v = mInflater.inflate(R.layout.kp_item_list_transaction_ppob, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.ly_transaction) LinearLayout lyTransaction;
        @BindView(R2.id.tv_typeppob) TextView tvTypePpob;
        @BindView(R2.id.tv_number) TextView tvNumber;
        @BindView(R2.id.tv_total_payment) TextView totalPayment;
        @BindView(R2.id.tv_date_ppob) TextView date;
        @BindView(R2.id.tv_status_payment) TextView statusPayment;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Package-private constructor used by the list activity. It reads the currency source from the
     * app component once per adapter.
     */
    KpListTransactionPpobAdapter(Context context, List<ListTransactionPpobModel.Data.Transaction> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        koltipayManager = KoltiPayApp.getComponent().dataManager();
    }

    public interface onPopUpclickListener {
        void onClick(String transactionId,String typePpob,String orderId);
    }


}
