/*
 * Feeds a RecyclerView with purchase transaction details, showing a loading row for each null
 * entry and a full purchase row otherwise. For each row it fetches the parent transaction through
 * the DataManager by the detail's transaction uid, then fills in the date, farmer, net weight,
 * formatted payment, sync state, supply type and a category layout. A row shows as selected when
 * its own purchaseSelect flag is "1" or when the adapter-wide select-all flag is set, and checkbox
 * taps go to a listener supplied by the caller. mDataManager is assigned only when an item holder
 * is built, so it stays null until the first purchase row exists.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.transaction.FgCtTrans;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransDetail;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public class PurchaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types: 0 for a detail entry, 1 for a null entry, which gets the loading layout.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private Context mContext;
    /**
     * Set through selectAll; when true, every row is drawn as checked even if its purchaseSelect
     * is not "1", but only once rows are bound again.
     */
    private boolean isSelectAll;
    /**
     * Fixed at construction; when true, each bound row makes its checkbox container visible.
     */
    private boolean isEdit;

    /**
     * Backing list in which a null entry marks a loading row; it is public and swapData replaces
     * it outright, so callers that edit it directly must notify the adapter themselves.
     */
    public List<FgCtTransDetail> mItemList;
    public List<FgCtTransDetail> mItemCheck;

    private onButtonClickListener listener;
    private onCheckBoxClickListener listenerCheckbox;
    /**
     * Assigned in ItemViewHolder's constructor rather than here.
     */
    private DataManager mDataManager;

    /**
     * Starts with an empty list, so getItemCount is 0 until add, addAll or swapData is called.
     */
    public PurchaseListAdapter(Context context, boolean dm_edit_mode) {
        this.mContext = context;
        this.isEdit = dm_edit_mode;
        mItemList = new ArrayList<>();
    }

    public interface onButtonClickListener {
        void onClick(int position, FgCtTransDetail trsDetail);
    }

    /**
     * Called from a row's checkbox click with the position that row had at bind time, its detail
     * and the new checked state.
     */
    public interface onCheckBoxClickListener {
        void onClickCheckBox(int position, FgCtTransDetail fgCtTransDetail, boolean onCHeck);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item type inflates row_purchase, and every other type inflates fg_item_load.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_purchase, parent, false);
            return new PurchaseListAdapter.ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fg_item_load, parent, false);
            return new PurchaseListAdapter.LoadingViewHolder(view);
        }
    }

    public void setClickListener(onButtonClickListener listener) {
        this.listener = listener;
    }

    public void setCheckedData(List<FgCtTransDetail> item) {
        mItemCheck = item;
    }

    public void setCheckBoxListener(onCheckBoxClickListener listenerAdd) {
        this.listenerCheckbox = listenerAdd;
    }

    @Override
    public int getItemCount() {
        // Gives 0 after swapData(null).
        return mItemList == null ? 0 : mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries become loading rows; the position must lie in 0..size-1, or get throws.
        return mItemList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the holder's class, which follows the view type chosen in
        // onCreateViewHolder.
        if (holder instanceof PurchaseListAdapter.ItemViewHolder) {
            populateItemRows((PurchaseListAdapter.ItemViewHolder) holder, position);
        } else if (holder instanceof PurchaseListAdapter.LoadingViewHolder) {
            showLoadingView((PurchaseListAdapter.LoadingViewHolder) holder, position);
        }
    }

    /**
     * All work sits in one try block, so any failure (transaction not found, non-numeric payment,
     * null farmer or flag) is only printed, and the rest of the row keeps whatever a recycled
     * holder showed before.
     */
    @SuppressLint("RestrictedApi")
    private void populateItemRows(PurchaseListAdapter.ItemViewHolder holder, final int position) {
        try {
            FgCtTransDetail detail = mItemList.get(position);
            // single quotes are doubled so the uid cannot break out of the SQL literal
            FgCtTrans trans = mDataManager.transqueryOne("WHERE uid " + "" +
                    "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" +
                    "=" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "'"
                    + String.valueOf(detail.uidTrans()).replace("'", "''") + "'");

            // Only ever shows the container; with isEdit false, the layout's own visibility
            // stands.
            if (isEdit) {
                holder.ll_checkbox.setVisibility(View.VISIBLE);
            }

            // totalPayment is parsed as a decimal and grouped by thousands with no fraction
            // digits, so "1234567.5" becomes "1,234,568" in an English locale under
            // DecimalFormat's default half-even rounding; a null or non-numeric string throws and
            // aborts the row.
            String xPrice = detail.totalPayment();
            BigDecimal price = new BigDecimal(xPrice);
            String xDecimalPrice = new DecimalFormat("#,###").format(price);

            // The suffix is added only when the farmer has a handphone; for example, a handphone
            // of 123 gives " (123)" after the name.
            String phone = "";
            if (trans.fgCtTransFarmer().handphone() != null) {
                phone = " (" + trans.fgCtTransFarmer().handphone() + ")";
            }

            // isSync is a text flag compared case-insensitively with "true"; any other value,
            // including "1", shows the red not-synced state with the button disabled.
            if (trans.isSync().equalsIgnoreCase("true")) {

                holder.btn_sync.setEnabled(true);
                holder.btn_sync.setText(mContext.getString(R.string.synced));
                holder.btn_sync.setTextColor(Color.parseColor("#358f45"));
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_synchronize_grey);
                holder.btn_sync.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

            } else {

                holder.btn_sync.setEnabled(false);
                holder.btn_sync.setText(mContext.getString(R.string.status_not_synced));
                holder.btn_sync.setTextColor(Color.parseColor("#d02630"));
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_not_synced);
                holder.btn_sync.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }

            // indexOf relies on the detail's equals, so when an equal detail sits earlier in the
            // list, this row skips the category layout.
            if (mItemList.indexOf(detail) == position){
                mDataManager.setLayoutBean(mContext, holder.ll_bean_category, String.valueOf(detail.seaweedTypeID()));
            }

            // Every branch sets both the check state and the background, so a recycled row has its
            // tint reset here; green means selected, white means not.
            if (detail.purchaseSelect().equalsIgnoreCase("1")){
                holder.cb_purchase.setChecked(true);
                holder.root_row.setBackgroundColor(Color.parseColor("#b9e6c2"));
            } else {
                if (isSelectAll){
                    holder.cb_purchase.setChecked(true);
                    holder.root_row.setBackgroundColor(Color.parseColor("#b9e6c2"));
                } else {
                    holder.cb_purchase.setChecked(false);
                    holder.root_row.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            }

            holder.tv_date.setText(trans.dateTransaction());
            holder.tv_id_trans.setText(String.valueOf(detail.transDetailID()));
            holder.tv_lbl_frm_two.setText(KtvDbHelper.getTranslation(mContext, R.string.number_of_sack));
            holder.tv_val_frm_three.setText(trans.farmerName() + phone);
            holder.tv_val_frm_four.setText(trans.farmerAddress());
            holder.tv_val_1.setText(detail.fgCtTransWeight().nettWeight().toString());
            // Currency then the grouped price, so currency "X" with price "1,500" gives "X 1,500".
            holder.tv_val_2.setText(mDataManager.getCurrency() + " "+ xDecimalPrice);

            // The listener is replaced on every bind and captures this bind's position and detail;
            // it runs outside the try block, so listenerCheckbox must be set before the first tap
            // or the click throws.
            holder.cb_purchase.setOnClickListener(v -> {
                // When this runs, the checkbox has already toggled, so isChecked is the new state,
                // and setting it again only keeps the background in step.
                boolean onCheck = holder.cb_purchase.isChecked();
                if (onCheck){
                    holder.cb_purchase.setChecked(true);
                    holder.root_row.setBackgroundColor(Color.parseColor("#b9e6c2"));
                } else {
                    holder.cb_purchase.setChecked(false);
                    holder.root_row.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                listenerCheckbox.onClickCheckBox(position, detail, onCheck);
            });

            // Matched case-insensitively: FARMER selects the status view and shows the translated
            // farmer label, BATCH deselects it and shows the batch label, and any other value is
            // shown upper-cased as it is; a null supplyType throws and is caught below.
            if (trans.supplyType().toUpperCase().equalsIgnoreCase("FARMER")) {
                holder.tv_status.setSelected(true);
                String supply = KtvDbHelper.getTranslation(mContext, R.string.dashboard_btn_farmer);
                holder.tv_status.setText(supply.toUpperCase());
            } else if (trans.supplyType().toUpperCase().equalsIgnoreCase("BATCH")) {
                holder.tv_status.setSelected(false);
                holder.tv_status.setEnabled(true);
                String supply = KtvDbHelper.getTranslation(mContext, R.string.lbl_batch);
                holder.tv_status.setText(supply.toUpperCase());
            } else {
                holder.tv_status.setSelected(false);
                holder.tv_status.setEnabled(true);
                holder.tv_status.setText(trans.supplyType().toUpperCase());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing is bound for loading rows; their layout stays as inflated.
     */
    private void showLoadingView(PurchaseListAdapter.LoadingViewHolder holder, int position) {
        //ProgressBar would be displayed
    }

    /**
     * Returns null for a loading entry and throws for a position outside the list.
     */
    public FgCtTransDetail getItem(int position) {
        return mItemList.get(position);
    }

    /**
     * Helpers - Pagination
     * _________________________________________________________________________________________________
     */
    public void add(FgCtTransDetail m) {
        // Notifies only the new last position, so existing rows are not bound again.
        mItemList.add(m);
        notifyItemInserted(mItemList.size() - 1);
    }

    /**
     * Sends one insert notification per element; a null list throws.
     */
    public void addAll(List<FgCtTransDetail> list) {
        for (FgCtTransDetail mc : list) {
            add(mc);
        }
    }

    /**
     * Rows after the removed one move up without being bound again, so their checkbox listeners
     * still report their old positions.
     */
    public void remove(int position) {
        mItemList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Skips the notification when the list is already empty.
     */
    public void clear() {
        if (mItemList.size() > 0) {
            mItemList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it show here;
     * null is accepted and counts as empty.
     */
    public void swapData(List<FgCtTransDetail> dataSet) {
        mItemList = dataSet;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag and returns it, so the caller must refresh the adapter for rows to
     * redraw; turning it off unchecks only rows whose purchaseSelect is not "1".
     */
    public boolean selectAll(boolean dm_check_all){
        isSelectAll = dm_check_all;
        return isSelectAll;
    }

    /**
     * View Holder
     * _________________________________________________________________________________________________
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by ButterKnife.bind in the constructor; the fields are package-private so that
         * the binding class can assign them.
         */
        @BindView(com.quatalia.palmoiltraceabilityx.R.id.root_row) LinearLayout root_row;
        @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_date) TextView tv_date;
        @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_id_trans) TextView tv_id_trans;
        @BindView(com.quatalia.palmoiltraceabilityx.R.id.ll_checkbox) LinearLayout ll_checkbox;
        @BindView(com.quatalia.palmoiltraceabilityx.R.id.cb_purchase) CheckBox cb_purchase;

        @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_frm_two) TextView tv_lbl_frm_two;
        @BindView(R.id.tv_val_frm_two) FontTextView tv_val_frm_two;
        @BindView(R.id.iv_frm_three) ImageView iv_frm_three;
        @BindView(R.id.tv_lbl_frm_three) TextView tv_lbl_frm_three;
        @BindView(R.id.tv_val_frm_three) FontTextView tv_val_frm_three;
        @BindView(R.id.iv_frm_four) ImageView iv_frm_four;
        @BindView(R.id.tv_lbl_frm_four) TextView tv_lbl_frm_four;
        @BindView(R.id.tv_val_frm_four) FontTextView tv_val_frm_four;

        @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_val_1) TextView tv_val_1;
        @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_val_2) TextView tv_val_2;
        @BindView(R.id.tv_val_payment) TextView tv_val_payment;
        @BindView(com.quatalia.palmoiltraceabilityx.R.id.btn_sync) Button btn_sync;

        @BindView(R.id.ll_bean_category) LinearLayout ll_bean_category;
        @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_status) FontTextView tv_status;


        /**
         * Being an inner class, it can assign the adapter's mDataManager, and every new holder
         * fetches it again from the application component through mContext.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mDataManager = BoilerplateApplication.get(mContext).getComponent().dataManager();
        }
    }

    /**
     * Wraps the loading row layout and keeps no fields.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            ProgressBar progressView = itemView.findViewById(R.id.progressBar);
        }
    }

}
