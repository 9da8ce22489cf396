/*
 * Shows prepaid PLN products in a RecyclerView, one card per product. Each card shows the nominal
 * amount and a price equal to price plus fee, both with the manager's currency prefix. Tapping an
 * enabled product ("1") reports the meter number, product id, price and fee to the registered
 * listener. A disabled product ("0") shows a toast instead.
 */
package com.quatalia.koltipaylib.ui.ppob.pln;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.PpobPlnPrepaidModel;
import com.quatalia.koltipaylib.util.KpUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KpBuyPlnAdapter extends RecyclerView.Adapter<KpBuyPlnAdapter.ViewHolder> {

    /**
     * The three-argument constructor replaces this list with the caller's list without copying it,
     * so clearData also empties that caller-owned list.
     */
    private List<PpobPlnPrepaidModel.Data.ProductList> mData = new ArrayList<>();
    private LayoutInflater mInflater;
    private KpBuyPlnAdapter.onPopUpclickListener listener;
    Context context;
    private String meterNumber;
    KoltipayManager koltipayManager;

    /**
     * This injection constructor leaves mInflater, context and koltipayManager null. Only
     * instances built with the three-argument constructor can create and bind rows.
     */
    @Inject
    public KpBuyPlnAdapter() {
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setClickListener(KpBuyPlnAdapter.onPopUpclickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {

        PpobPlnPrepaidModel.Data.ProductList info = mData.get(i);
        // Both strings must parse as numbers, or binding throws NumberFormatException. For
        // example, price "20000" and fee "2500" display a total of 22500.
        double price = Double.parseDouble(info.getPrice());
        double fee = Double.parseDouble(info.getFee());

        double finalAmount = price + fee;
        // The nominal amount is shown on its own, without the fee.
        holder.tvNominal.setText(koltipayManager.getKpCurrency() + " " + KpUtils.getFormatedAmount(Double.parseDouble(info.getNominal())));
        holder.tvPrice.setText(context.getResources().getString(R.string.kp_ppob_price) + " : " + koltipayManager.getKpCurrency()+" "+ KpUtils.getFormatedAmount(finalAmount));

        holder.cardView.setOnClickListener(v -> {
            if (listener != null) {
                // The raw price and fee strings are passed on unchanged, not the summed total.
                // Enable values other than "1" or "0" do nothing, and so does any tap when no
                // listener is set.
                if (info.getEnable().equals("1")) {
                    listener.onClick(meterNumber, info.getProduct_id(), info.getPrice(), info.getFee());
                } else if(info.getEnable().equals("0")){
                    Toast.makeText(context, context.getResources().getString(R.string.kp_error_product), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public KpBuyPlnAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.kp_item_pln_postpaid_ppob, viewGroup, false);
        return new KpBuyPlnAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.v_nominal)
        TextView tvNominal;
        @BindView(R2.id.v_pay_cardview)
        CardView cardView;
        @BindView(R2.id.v_price)
        TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Takes a fixed meter number for the adapter's lifetime, which every click forwards. It
     * fetches the currency source from the app component at construction.
     */
    KpBuyPlnAdapter(Context context, List<PpobPlnPrepaidModel.Data.ProductList> mPembayaranList, String meterNumber) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mPembayaranList;
        this.context = context;
        this.meterNumber = meterNumber;
        koltipayManager = KoltiPayApp.getComponent().dataManager();
    }

    /**
     * Receives price and fee separately, so the receiver computes any total itself.
     */
    public interface onPopUpclickListener {
        void onClick(String meterNumber, String productId, String price, String fee);
    }
}
