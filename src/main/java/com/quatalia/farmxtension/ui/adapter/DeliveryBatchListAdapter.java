/*
 * Shows FgCtBatch delivery batches in a RecyclerView; a null entry in mItemList stands for a
 * loading row, and every other entry becomes a row with codes, date, sync state, two quantities
 * and a purchase checkbox. getItemViewType picks the row kind, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder sends item rows to populateItemRows. Row actions go out
 * through two callbacks: onButtonClickListener for the popup menu and the add-detail button, and
 * onCheckBoxClickListener for checkbox taps. The DataManager used while binding is set each time
 * an ItemViewHolder is created, and the flags isEdit and isSelectAll change how rows are drawn.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.model.batch.FgCtBatch;
import com.quatalia.farmxtension.util.ConvertToRupiah;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public class DeliveryBatchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row kinds returned by getItemViewType: 0 for a batch, and 1 for a null list entry shown as a
     * loading row.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Set by selectAll(). Only rows whose purchaseSelect is not "1" read it, and only when they
     * are next bound.
     */
    private boolean isSelectAll;
    /**
     * Fixed at construction. When true, rows show the checkbox area, and selected batches also
     * show the detail area.
     */
    private boolean isEdit;

    private onButtonClickListener listener;
    private onCheckBoxClickListener listenerCheckbox;

    public List<FgCtBatch> mItemList;
    public List<FgCtBatch> mItemCheck;
    private Context mContext;
    /**
     * Assigned in the ItemViewHolder constructor, so it stays null until the first item row is
     * created; populateItemRows depends on it.
     */
    private DataManager mDataManager;

    /**
     * Starts with an empty list. Rows arrive through add, addAll or direct use of the public
     * mItemList.
     */
    public DeliveryBatchListAdapter(Context context, boolean isEdit) {
        mContext = context;
        mItemList = new ArrayList<>();
        this.isEdit = isEdit;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so any value other than 0 gets the loading layout.
        if(viewType == VIEW_TYPE_ITEM){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_delivery_process, parent, false);
            return new ItemViewHolder(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fg_item_load, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ItemViewHolder){
            populateItemRows((ItemViewHolder) holder, position);
        }else if(holder instanceof LoadingViewHolder){
            showLoadingView((LoadingViewHolder) holder, position);
        }
    }

    /**
     * The restricted API used here is the MenuPopupHelper in the popup below.
     */
    @SuppressLint("RestrictedApi")
    private void populateItemRows(ItemViewHolder holder, int position){
        // An exception anywhere in binding is printed, and the remaining steps for this row are
        // skipped.
        try {
            FgCtBatch model = mItemList.get(position);

            DecimalFormat decimalFormat = new DecimalFormat("#,###");
            DecimalFormat decimalFormat2 = new DecimalFormat("#,###");

            // This line only shows the area and never hides it; because isEdit is fixed per
            // adapter, every row ends up in the same state.
            if(isEdit){
                holder.ll_checkbox.setVisibility(View.VISIBLE);
            }

            // isSync() is a string, and only "true" in any letter case counts as synced. Any other
            // value, such as "false" or "1", shows the red unsynced state with the button
            // disabled, and a null value throws into the outer catch.
            if(model.isSync().equalsIgnoreCase("true")){
                holder.btn_sync.setEnabled(true);
                holder.btn_sync.setText(R.string.synced);
                holder.btn_sync.setTextColor(Color.parseColor("#358f45"));
                Drawable img = mContext.getResources().getDrawable( R.mipmap.ic_synchronize_grey);
                holder.btn_sync.setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);
            }else {
                holder.btn_sync.setEnabled(false);
                holder.btn_sync.setText(R.string.unsynced);
                holder.btn_sync.setTextColor(Color.parseColor("#d02630"));
                Drawable img = mContext.getResources().getDrawable( R.mipmap.ic_not_synced);
                holder.btn_sync.setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);
            }

            // The status label is reset on every bind to a fixed "Processor" state that is enabled
            // and not selected.
            holder.tv_status_process.setSelected(false);
            holder.tv_status_process.setEnabled(true);
            holder.tv_status_process.setText("Processor");

            holder.tv_date.setText(model.dateCreated());
            holder.tv_batch_code.setText(model.externalBatchCode());
            holder.tv_process_code.setText(model.supplyBatchNumber());
            String unitTypeName = null;
            try {
                unitTypeName = mDataManager.settingUnitType().get(0).unitName();
            }catch (Exception e){
                e.printStackTrace();
            }
            // Both quantities use the first configured unit name. If settingUnitType() is empty,
            // get(0) throws here, outside the inner try, and the outer catch skips the rest of
            // this row. The same happens when remainingAdd() is null, because toString() is called
            // on it.
            String remaining = new ConvertToRupiah().toRupiah("", model.remaining(), false) + " " + mDataManager.settingUnitType().get(0).unitName();
            String remaining_add = new ConvertToRupiah().toRupiah("", model.remainingAdd().toString(), false) + " " + mDataManager.settingUnitType().get(0).unitName();
            holder.tv_val_1.setText(remaining);
            holder.tv_val_2.setText(remaining_add);

            // indexOf finds the first equal entry, so the bean layout is filled only for the first
            // of several equal batches; a later duplicate at another position skips this step.
            if(mItemList.indexOf(model) == position){
                mDataManager.setLayoutBean(mContext, holder.ll_bean_category, String.valueOf(model.SeaweedTypeID()));
            }

            // A purchaseSelect() of "1" marks a batch that is already chosen: the box is checked,
            // the background is green, and in edit mode the detail area is shown.
            if(model.purchaseSelect().equalsIgnoreCase("1")){
                holder.cb_purchase.setChecked(true);
                holder.root_row.setBackgroundColor(Color.parseColor("#b9e6c2"));
                if(isEdit){
                    holder.ll_detail.setVisibility(View.VISIBLE);
                }
                try {
                    if(model.remaining() != null){
                        // The part before the first dot is compared with "0". For example, "0.75"
                        // gives "0" and hides the detail area, "12.5" gives "12" and leaves it
                        // shown, and "0" with no dot also hides it.
                        if(model.remaining().split("\\.")[0].equalsIgnoreCase("0")){
                            holder.ll_detail.setVisibility(View.GONE);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else {
                // Select-all changes only the checkbox and the colour; the model's purchaseSelect
                // is left as it is.
                if(isSelectAll){
                    holder.cb_purchase.setChecked(true);
                    holder.root_row.setBackgroundColor(Color.parseColor("#b9e6c2"));
                }else {
                    holder.cb_purchase.setChecked(false);
                    holder.root_row.setBackgroundColor(Color.parseColor("#ffffff"));
                    holder.ll_detail.setVisibility(View.GONE);
                }
            }

            // The listener closes over this bind's model, so a recycled holder gets a new listener
            // carrying the new batch on each bind.
            holder.btnMore.setOnClickListener(view -> {
                ContextThemeWrapper wrapper = new ContextThemeWrapper(mContext, R.style.MyPopupTheme);
                PopupMenu popup = new PopupMenu(wrapper, view);
                //inflating menu from xml resource
                popup.inflate(R.menu.fg_menu_transaction_list);
                // The shared transaction menu is reused, with its first three titles renamed for
                // processing.
                popup.getMenu().findItem(R.id.action_view_expense).setTitle("View Processing");
                popup.getMenu().findItem(R.id.action_edit_expense).setTitle("Edit This Processing");
                popup.getMenu().findItem(R.id.action_print_expense).setTitle("Print This Processing");

                // Sync is offered only for batches that are not yet synced.
                if(model.isSync().equalsIgnoreCase("true")){
                    popup.getMenu().findItem(R.id.action_sync_expense).setVisible(false);
                }else {
                    popup.getMenu().findItem(R.id.action_sync_expense).setVisible(true);
                }

                //adding click listener
                popup.setOnMenuItemClickListener(item -> {
                    // Here the first callback argument is a menu index from 0 to 3 (view, edit,
                    // print, sync), while btn_add_detail passes 4 through the same argument. An
                    // unmatched id sends 0, the same as view.
                    int menuItem = 0;
                    switch (item.getItemId()) {
                        case R.id.action_view_expense:
                            menuItem = 0;
                            break;
                        case R.id.action_edit_expense:
                            menuItem = 1;
                            break;
                        case R.id.action_print_expense:
                            menuItem = 2;
                            break;
                        case R.id.action_sync_expense:
                            menuItem = 3;
                            break;
                    }

                    if (listener != null) {
                        listener.onClick(menuItem, model);
                    }
                    return true;
                });
                //displaying the popup
                MenuPopupHelper menuHelper = new MenuPopupHelper(wrapper, (MenuBuilder) popup.getMenu(), view);
                menuHelper.setForceShowIcon(true);
                menuHelper.show();
            });

            // tv_val_2 is made visible on every bind.
            holder.tv_val_2.setVisibility(View.VISIBLE);

            holder.cb_purchase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // By the time onClick runs, the box has already toggled, so isChecked()
                    // returns the new state.
                    boolean checked = holder.cb_purchase.isChecked();
                    if(checked){
                        holder.cb_purchase.setChecked(true);
                        holder.root_row.setBackgroundColor(Color.parseColor("#b9e6c2"));
                        // A newly checked row shows the detail area even outside edit mode, unless
                        // the integer part of its remaining value is "0".
                        holder.ll_detail.setVisibility(View.VISIBLE);

                        try {
                            if(model.remaining() != null){
                                if(model.remaining().split("\\.")[0].equalsIgnoreCase("0")){
                                    holder.ll_detail.setVisibility(View.GONE);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else {
                        holder.cb_purchase.setChecked(false);
                        holder.root_row.setBackgroundColor(Color.parseColor("#ffffff"));
                        holder.ll_detail.setVisibility(View.GONE);
                    }
                    // Reports the position captured at bind time together with the new state.
                    // setCheckBoxListener must have been called before any checkbox tap, because
                    // the call has no null check.
                    listenerCheckbox.onClickCheckBox(position, model, checked);
                }
            });

            // This shares listener with the popup menu; 4 follows its indices 0 to 3 and means
            // add detail.
            holder.btn_add_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // setClickListener must have been called before this button is tapped, because
                    // listener is used here without a null check.
                    listener.onClick(4, model);
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Holder for null entries. Its progress bar is looked up, but showLoadingView leaves it as it
     * is in the layout.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder{
        public ProgressBar progressBar;

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * ButterKnife.bind fills these fields through the ViewBinding class, and the ids come from two
     * R classes.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_process_code) TextView tv_process_code;
        @BindView(R.id.tv_batch_code) FontTextView tv_batch_code;
        @BindView(R.id.tv_status_process) FontTextView tv_status_process;
        @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_date) FontTextView tv_date;
        @BindView(R.id.ll_bean_category) LinearLayout ll_bean_category;
        @BindView(R.id.ll_status_sync) LinearLayout ll_status_sync;
        @BindView(com.quatalia.palmoiltraceabilityx.R.id.btn_sync) Button btn_sync;
        @BindView(R.id.btnMore) ImageButton btnMore;
        @BindView(R.id.add_weight) Button add_weight;
        @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_val_1) TextView tv_val_1;
        @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_val_2) TextView tv_val_2;

        @BindView(com.quatalia.palmoiltraceabilityx.R.id.root_row) LinearLayout root_row;

        @BindView(com.quatalia.palmoiltraceabilityx.R.id.ll_checkbox) LinearLayout ll_checkbox;
        @BindView(com.quatalia.palmoiltraceabilityx.R.id.cb_purchase) CheckBox cb_purchase;

        @BindView(com.quatalia.palmoiltraceabilityx.R.id.ll_detail) LinearLayout ll_detail;
        @BindView(com.quatalia.palmoiltraceabilityx.R.id.btn_add_detail) Button btn_add_detail;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // Each new holder sets the adapter-wide mDataManager from the application component
            // obtained through mContext.
            mDataManager = BoilerplateApplication.get(mContext).getComponent().dataManager();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry becomes a loading row, and getItem returns null for that position.
        return mItemList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public FgCtBatch getItem(int position) {
        return mItemList.get(position);
    }

    @Override
    public int getItemCount() {
        // The null check covers the case where mItemList has been set to null through its public
        // field.
        return mItemList == null ? 0 : mItemList.size();
    }

    /**
     * add and addAll change the list without notifying, so callers must call a notify method
     * afterwards for the new rows to appear.
     */
    public void add(FgCtBatch model){
        mItemList.add(model);
    }

    public void addAll(List<FgCtBatch> modelItems){
        for(FgCtBatch model : modelItems){
            add(model);
        }
    }
    private void showLoadingView(LoadingViewHolder holder, int position){
    }

    /**
     * position must be in range. notifyItemRemoved lets the list animate the removal and shift the
     * rows after it.
     */
    public void remove(int position) {
        mItemList.remove(position);
        notifyItemRemoved(position);
    }

    public void clear(){
        // An empty list returns without sending a notification.
        if(mItemList.size() > 0){
            mItemList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Only stores the flag and returns it. Rows change only after the caller triggers a rebind,
     * such as notifyDataSetChanged().
     */
    public boolean selectAll(boolean isAll){
        isSelectAll = isAll;
        return isAll;
    }

    public void setClickListener(onButtonClickListener listener) {
        this.listener = listener;
    }

    public interface onButtonClickListener {
        void onClick(int position, FgCtBatch model);
    }

    public void setCheckBoxListener(onCheckBoxClickListener listener) {
        this.listenerCheckbox = listener;
    }

    public interface onCheckBoxClickListener{
        void onClickCheckBox(int position, FgCtBatch model, boolean isCheck);
    }

    public void setCheckedData(List<FgCtBatch> mItemCheck) {
        this.mItemCheck = mItemCheck;
    }
}
