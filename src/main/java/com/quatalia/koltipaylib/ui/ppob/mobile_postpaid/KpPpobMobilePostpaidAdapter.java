/*
 * Shows postpaid products as cards with nominal and price, each prefixed by the currency text from
 * the data manager. Tapping a card reports its product through the click listener, together with
 * the phone number given at construction. Only the four-argument constructor sets the inflater,
 * context and data manager that creating and binding rows need; the injectable no-argument
 * constructor leaves them unset.
 */
package com.quatalia.koltipaylib.ui.ppob.mobile_postpaid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.PpobMobileModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KpPpobMobilePostpaidAdapter extends RecyclerView.Adapter<KpPpobMobilePostpaidAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 until the four-argument constructor replaces it with the
     * caller's list. That list is assigned by reference, not copied.
     */
    private List<PpobMobileModel.Data.ProductList> mData = new ArrayList<>();
    private onPopUpclickListener listener;
    private LayoutInflater mInflater;
    Context context;
    KoltipayManager dataManager;
    private String phoneNUmber;
    private String type;


    @Inject
    public KpPpobMobilePostpaidAdapter() {
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setClickListener(onPopUpclickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    public interface onPopUpclickListener {
        /**
         * onBindViewHolder passes the product id as the second argument.
         */
        void onClick(String number, String type);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PpobMobileModel.Data.ProductList productList = mData.get(position);
        // With currency text X and nominal 50000, the card reads "X 50000". The price line adds
        // the localized price label and " : " before the same currency format.
        holder.tvNominal.setText(dataManager.getKpCurrency() + " " + productList.getNominal());
        holder.tvPrice.setText(context.getResources().getString(R.string.kp_ppob_price) + " : " + dataManager.getKpCurrency() + " " + productList.getPrice());
        holder.cardView.setOnClickListener(v->{
            // A null listener makes taps do nothing. The listener is read at click time, so one
            // set after binding still receives clicks.
            if (listener != null) {
                listener.onClick(phoneNUmber, productList.getProduct_id());
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View itemView = mInflater.inflate(R.layout.kp_item_pulsa_ppob, parent, false);
        return new ViewHolder(itemView);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tvNominal)
        TextView tvNominal;
        @BindView(R2.id.tvPrice)
        TextView tvPrice;
        @BindView(R2.id.cardView)
        CardView cardView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    KpPpobMobilePostpaidAdapter(Context c, List<PpobMobileModel.Data.ProductList> mData, String phoneNumber, String type) {
        this.mInflater = LayoutInflater.from(c);
        this.mData = mData;
        this.context = c;
        this.phoneNUmber = phoneNumber;
        this.type = type;
        // The data manager comes from the app component because this constructor is called
        // directly rather than through injection.
        dataManager = KoltiPayApp.getComponent().dataManager();
    }
}
