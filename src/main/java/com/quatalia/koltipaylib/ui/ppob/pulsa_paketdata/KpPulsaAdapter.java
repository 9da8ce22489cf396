/*
 * Lists airtime products in a RecyclerView and, on a card tap, opens the payment confirmation
 * screen for an enabled product once the phone number is long enough. Rows show the nominal value
 * and the price plus fee, each after the manager's currency. Only the four-argument constructor
 * sets the inflater, context, number, type and manager that the other methods read, so it must be
 * the one used before rows are built. Unlike the data-package list, the phone length is checked
 * before the product's enable flag, and the service name sent on is built from the type and
 * nominal.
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

public class KpPulsaAdapter extends RecyclerView.Adapter<KpPulsaAdapter.ViewHolder> {

    /**
     * The constructor's list replaces this default by reference, so clear() empties the caller's
     * list as well.
     */
    private List<PpobMobileModel.Data.ProductList> mData = new ArrayList<>();
    private LayoutInflater mInflater;
    private String phoneNUmber;
    private String type;
    Context context;
    KoltipayManager koltipayManager;

    @Inject
    public KpPulsaAdapter(){

    }

    public void clear() {
        mData.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public KpPulsaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.kp_item_pulsa_ppob, parent, false);
        return new KpPulsaAdapter.ViewHolder(view);
    }

    // total items
    @Override
    public int getItemCount() {
        return mData.size();
    }

    // binds the data with the view
    @Override
    public void onBindViewHolder(final KpPulsaAdapter.ViewHolder holder, int position) {
        final PpobMobileModel.Data.ProductList product = mData.get(position);
        // Nominal is a numeric string parsed only for formatting, e.g. "25000" is formatted from
        // 25000.0 and shown after the currency.
        holder.tvNominal.setText(koltipayManager.getKpCurrency()+" "+KpUtils.getFormatedAmount(Double.parseDouble(product.getNominal())));
        // The displayed price adds the fee, e.g. price "24500" and fee "1500" give 26000.0.
        double priceD = (Double.parseDouble(product.getPrice()) + Double.parseDouble(product.getFee()));

        holder.tvPrice.setText(context.getResources().getString(R.string.kp_ppob_price)+" : "+koltipayManager.getKpCurrency()+" "+ KpUtils.getFormatedAmount(priceD));

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A number shorter than 10 characters stops the tap with a toast before the
                // product flag is read.
                if (phoneNUmber.length() < 10) {
                    Toast.makeText(context, context.getResources().getString(R.string.kp_error_phone_too_short), Toast.LENGTH_LONG).show();
                } else {
                    // Only "1" proceeds and "0" shows the product error; any other value leaves
                    // the tap silent.
                    if (product.getEnable().equals("1")){
                        Intent intent = KpConfirmationPaymentPulsaPaketDataActivity.getStartIntent(context);
                        Bundle bundle = new Bundle();
                        // With type "pulsa" and nominal "25000" the service reads "Pulsa
                        // Rp.25000"; any other type gives "Internet Rp.25000".
                        if (type.equals("pulsa")) {
                            bundle.putString("services", "Pulsa Rp." + product.getNominal());
                        }else{
                            bundle.putString("services", "Internet Rp." + product.getNominal());
                        }
                        bundle.putString("phoneNumber", phoneNUmber);
                        bundle.putString("price", product.getPrice());
                        bundle.putString("servicesFee", product.getFee());
                        bundle.putString("type", "mobile");
                        bundle.putString("id", product.getProduct_id());
                        intent.putExtras(bundle);
                        // NEW_TASK with CLEAR_TASK makes the confirmation screen the only activity
                        // in a new task and allows starting it from a non-activity context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                    }else if (product.getEnable().equals("0")){
                        Toast.makeText(context, context.getResources().getString(R.string.kp_error_product), Toast.LENGTH_LONG).show();
                    }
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

        ViewHolder(View itemView) {
            super(itemView);
            // Binding needs tvNominal, tvPrice and cardView ids in the row layout.
            ButterKnife.bind(this, itemView);
        }
    }

    KpPulsaAdapter(Context c, List<PpobMobileModel.Data.ProductList> mData, String phoneNumber, String type) {
        this.mInflater = LayoutInflater.from(c);
        this.mData = mData;
        this.context = c;
        this.phoneNUmber = phoneNumber;
        this.type = type;
        // The manager supplies the currency prefix used in both row texts.
        koltipayManager = KoltiPayApp.getComponent().dataManager();
    }
}
