/*
 * Lists data-package products in a RecyclerView and, on a card tap, checks the product flag and
 * the phone number before opening the payment confirmation screen. The four-argument constructor
 * supplies the inflater, context, phone number, type and currency manager that onCreateViewHolder
 * and onBindViewHolder use; the injectable no-argument constructor sets none of them, so rows can
 * only be built after the other one. Each row shows the product label and the price plus fee, and
 * a qualifying tap passes label, number, price, fee and id on in a Bundle.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.util.KpUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KpPaketDataAdapter extends RecyclerView.Adapter<KpPaketDataAdapter.ViewHolder> {

    /**
     * The list handed to the four-argument constructor replaces this empty default by reference,
     * so clear() also empties the caller's own list.
     */
    private List<PpobMobileModel.Data.ProductList> mData = new ArrayList<>();
    private LayoutInflater mInflater;
    private String phoneNUmber;
    private String type;
    Context context;
    KoltipayManager koltipayManager;

    @Inject
    public KpPaketDataAdapter(){

    }

    public void clear() {
        mData.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public KpPaketDataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.kp_item_paket_data_ppob, parent, false);
        return new KpPaketDataAdapter.ViewHolder(view);
    }

    // total items
    @Override
    public int getItemCount() {
        return mData.size();
    }

    // binds the data with the view
    @Override
    public void onBindViewHolder(final KpPaketDataAdapter.ViewHolder holder, int position) {
        final PpobMobileModel.Data.ProductList product = mData.get(position);
        holder.tvNominal.setText(product.getLabel());
        // Price and fee arrive as strings and are summed as doubles, e.g. "10000" and "1500" give
        // 11500.0; a non-numeric string makes parseDouble throw NumberFormatException during
        // binding.
        double priceD = (Double.parseDouble(product.getPrice()) + Double.parseDouble(product.getFee()));

        holder.tvPrice.setText(context.getResources().getString(R.string.kp_ppob_price)+" : "+koltipayManager.getKpCurrency()+" "+ KpUtils.getFormatedAmount(priceD));

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only "1" lets the purchase go on and "0" shows the product error; any other
                // value makes the tap do nothing.
                if (product.getEnable().equals("1")){
                    // The number must have at least 10 characters: a 9-character entry shows the
                    // too-short toast, a 10-character one passes.
                    if (phoneNUmber.length() < 10) {
                        Toast.makeText(context, context.getResources().getString(R.string.kp_error_phone_too_short), Toast.LENGTH_LONG).show();
                    } else {
                        Intent intent = KpConfirmationPaymentPulsaPaketDataActivity.getStartIntent(context);
                        Bundle bundle = new Bundle();
                        if (type.equals("pulsa")) {
                            bundle.putString("services", product.getLabel());
                        }else{
                            bundle.putString("services", product.getLabel());
                        }
                        bundle.putString("phoneNumber", phoneNUmber);
                        bundle.putString("price", product.getPrice());
                        bundle.putString("servicesFee", product.getFee());
                        // The type extra is always "mobile" here, whatever the adapter's own type
                        // field holds.
                        bundle.putString("type", "mobile");
                        bundle.putString("id", product.getProduct_id());
                        intent.putExtras(bundle);
                        // NEW_TASK with CLEAR_TASK starts the confirmation screen as the only
                        // activity in a fresh task, so back does not return to this list; NEW_TASK
                        // also lets the start work from a non-activity context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                    }
                }else if (product.getEnable().equals("0")){
                    Toast.makeText(context, context.getResources().getString(R.string.kp_error_product), Toast.LENGTH_LONG).show();
                }

            }
        });

    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tvNominal)
        TextView tvNominal;

        @BindView(R2.id.tvPrice)
        TextView tvPrice;

        @BindView(R2.id.cardView)
        CardView cardView;

        /**
         * ButterKnife fills the three fields from itemView, so the row layout must contain views
         * with these ids.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    KpPaketDataAdapter(Context c, List<PpobMobileModel.Data.ProductList> mData, String phoneNumber, String type) {
        this.mInflater = LayoutInflater.from(c);
        this.mData = mData;
        this.context = c;
        this.phoneNUmber = phoneNumber;
        this.type = type;
        // The currency prefix shown on every price comes from the app-wide manager fetched here.
        koltipayManager = KoltiPayApp.getComponent().dataManager();
    }
}
