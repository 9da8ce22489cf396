/*
 * Shows a list of FgCtReceipt records in a RecyclerView, drawing null list entries as loading
 * rows. For each real entry, populateItemRows fills the row's text from the receipt and from
 * lookups through a DataManager. It routes both the overflow menu and a plain row tap to one
 * onButtonClickListener, passing an action index and the receipt. The DataManager field is fetched
 * each time an ItemViewHolder is built and is shared by all binds. add and addAll change the list
 * without notifying the view, while remove and clear do notify.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.receipt.FgCtReceipt;
import com.quatalia.farmxtension.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public class ReceiptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Backing list, public so callers can read or replace it. getItemCount treats a null list as
     * empty.
     */
    public List<FgCtReceipt> mItemList;
    public List<FgCtReceipt> mItemCheck;

    private boolean isSelectAll;
    private onCheckBoxClickListener listenerCheckbox;
    private onButtonClickListener listener;

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    private DataManager mDataManager;

    public interface onButtonClickListener {
        void onClick(int position, FgCtReceipt fgCtReceipt);
    }

    public interface onCheckBoxClickListener {
        void onClickCheckBox(int position, FgCtReceipt fgCtReceipt, boolean isChecked);
    }

    public void setCheckedData(List<FgCtReceipt> fgCtReceipts) {
        this.mItemCheck = fgCtReceipts;
    }

    public void setClickListener(onButtonClickListener listener) {
        this.listener = listener;
    }

    public boolean selectAll(boolean isCheckedAll) {
        this.isSelectAll = isCheckedAll;
        return isSelectAll;
    }

    public void setCheckBoxListener(onCheckBoxClickListener listener) {
        this.listenerCheckbox = listener;
    }

    public ReceiptionAdapter(Context context) {
        this.mContext = context;
        mItemList = new ArrayList<>();

    }

    @Override
    public int getItemViewType(int position) {
        // A null entry selects the loading layout. For example, with [a, b, null], positions 0 and
        // 1 use row_receipt and position 2 uses fg_item_load.
        return mItemList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                view = inflater.inflate(R.layout.row_receipt, parent, false);
                viewHolder = new ItemViewHolder(view);
                break;
            // Any view type other than VIEW_TYPE_ITEM lands here, so the loading holder is the
            // fallback.
            default:
                view = inflater.inflate(R.layout.fg_item_load, parent, false);
                viewHolder = new LoadingViewHolder(view);
        }
        return viewHolder;
    }

    @SuppressLint("RestrictedApi")
    private void populateItemRows(ItemViewHolder viewHolder, final int position) {
        // All steps run inside one try, so an exception from a lookup or a parse stops filling at
        // that point and is only printed. A reused holder then keeps the previous row's text in
        // the fields not yet set.
        try {
            final FgCtReceipt item = mItemList.get(position);
            // The status name comes from a DataManager lookup by the receipt's delivery status id
            // and is mapped through KtvDbHelper before display.
            final String status = mDataManager.settingDeliveryStatusByid(item.deliveryStatusID()).getStatusName();
            viewHolder.tv_status_process.setText(KtvDbHelper.getKeyNametoName(status));
            viewHolder.tv_date.setText(item.dateCreated());
            viewHolder.tv_batch_code.setText(item.externalCode());
            viewHolder.tv_process_code.setText(item.DeliveryNumber());
            // The weight text is the destination weight, a space, and the unit name from the
            // unit-type lookup with id 11.
            viewHolder.tv_val_1.setText(item.destWeight() + " " + mDataManager.settingUnitTypeByid(11).unitName());
            viewHolder.tv_val_2.setText(StringUtils.formatCurrency(Double.valueOf(item.SummaryTotalPaymentChange()), false));

            // Labels are KtvDbHelper translations of string resources with ": " appended, so a
            // translation Driver shows as "Driver: ".
            String driver = KtvDbHelper.getTranslation(mContext, R.string.driver_name);
            String license = KtvDbHelper.getTranslation(mContext, R.string.driver_license);
            viewHolder.tv_lbl_driver_name.setText(driver + ": ");
            viewHolder.tv_driver_name.setText(item.driverName());
            viewHolder.tv_lbl_no_polisi.setText(license + ": ");
            viewHolder.tv_no_polisi.setText(item.policeVehicleNumber());

            // indexOf compares by equals and returns the first match, so setLayoutBean runs only
            // at an entry's first position. For [x, y, x] with equal x entries, position 2 gets
            // index 0 and the call is skipped there.
            if (mItemList.indexOf(item) == position) {
                mDataManager.setLayoutBean(mContext, viewHolder.ll_bean_category, String.valueOf(item.SeaweedTypeID()));
            }

            // A new listener is set on every bind and replaces the one from the holder's previous
            // row, so the captured item matches the row being shown.
            viewHolder.btnMore.setOnClickListener(view -> {
                Context wrapper = new ContextThemeWrapper(mContext, R.style.MyPopupTheme);
                PopupMenu popupMenu = new PopupMenu(wrapper, view);
                // menu inflater
                popupMenu.inflate(R.menu.fg_menu_transaction_list);
                popupMenu.getMenu().findItem(R.id.action_view_expense).setTitle(KtvDbHelper.getTranslation(mContext, R.string.delivery_view_this));
                popupMenu.getMenu().findItem(R.id.action_edit_expense).setTitle(KtvDbHelper.getTranslation(mContext, R.string.delivery_edit_this));
                popupMenu.getMenu().findItem(R.id.action_print_expense).setTitle(KtvDbHelper.getTranslation(mContext, R.string.delivery_print_this));

                // Menu items map to action indices: 0 view, 1 edit, 2 print and 3 sync. An id not
                // listed leaves pos at 0. onClick receives this action index first, not the
                // adapter position.
                popupMenu.setOnMenuItemClickListener(menuItem -> {
                    int pos = 0;
                    switch (menuItem.getItemId()) {
                        case R.id.action_view_expense:
                            pos = 0;
                            break;
                        case R.id.action_edit_expense:
                            pos = 1;
                            break;
                        case R.id.action_print_expense:
                            pos = 2;
                            break;
                        case R.id.action_sync_expense:
                            pos = 3;
                            break;
                    }
                    if (listener != null) listener.onClick(pos, item);
                    return true;
                });
                // The popup's menu is cast to MenuBuilder and shown through MenuPopupHelper so
                // that setForceShowIcon can display item icons. popupMenu itself is never shown.
                // These appcompat internals are why the method suppresses RestrictedApi.
                MenuPopupHelper menuHelper = new MenuPopupHelper(wrapper, (androidx.appcompat.view.menu.MenuBuilder) popupMenu.getMenu(), view);
                menuHelper.setForceShowIcon(true);
                menuHelper.show();
            });

            // A row tap reports action index 0, the view action, like the menu's view choice.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClick(0, item);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatch follows the holder type chosen in onCreateViewHolder. Loading rows get nothing
        // bound.
        if (viewHolder instanceof ItemViewHolder) {
            populateItemRows((ItemViewHolder) viewHolder, position);
        } else if (viewHolder instanceof LoadingViewHolder) {
            showLoadingView((LoadingViewHolder) viewHolder, position);
        }

    }

    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    public FgCtReceipt getItem(int position) {
        return mItemList.get(position);
    }

    /**
     * Neither add nor addAll calls a notify method, so callers must notify the adapter after
     * adding before new rows appear.
     */
    public void add(FgCtReceipt mc) {
        mItemList.add(mc);
    }

    public void addAll(List<FgCtReceipt> mcList) {
        for (FgCtReceipt mc : mcList) {
            add(mc);
        }
    }

    /**
     * The position must be within the list, because List.remove throws otherwise. The single-item
     * notification lets RecyclerView animate the removal.
     */
    public void remove(int position) {
        mItemList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Only a non-empty list is cleared and reported, so clearing an empty adapter triggers no
     * redraw.
     */
    public void clear() {
        if (mItemList.size() > 0) {
            mItemList.clear();
            notifyDataSetChanged();
        }
    }

    private void showLoadingView(LoadingViewHolder viewHolder, int position) {
        //ProgressBar would be displayed

    }

    /**
     * Holder for null entries. Its progress bar is looked up, but showLoadingView changes nothing,
     * so the bar shows as the fg_item_load layout defines it.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root_row)    LinearLayout root_row;
        @BindView(R.id.tv_process_code) TextView tv_process_code;
        @BindView(R.id.tv_batch_code)   FontTextView tv_batch_code;
        @BindView(R.id.tv_status_process)   FontTextView tv_status_process;
        @BindView(R.id.tv_date) FontTextView tv_date;
        @BindView(R.id.ll_bean_category)  LinearLayout ll_bean_category;
        @BindView(R.id.tv_driver_name)  FontTextView tv_driver_name;
        @BindView(R.id.tv_no_polisi)    FontTextView tv_no_polisi;
        @BindView(R.id.tv_lbl_driver_name)   TextView tv_lbl_driver_name;
        @BindView(R.id.tv_lbl_no_polisi)
        TextView tv_lbl_no_polisi;
        @BindView(R.id.ll_status_sync)  LinearLayout ll_status_sync;
        @BindView(R.id.btn_sync)     Button btn_sync;
        @BindView(R.id.btnMore)             ImageButton btnMore;
        @BindView(R.id.add_weight)     Button add_weight;
        @BindView(R.id.tv_val_1)
        TextView tv_val_1;
        @BindView(R.id.tv_val_2)
        TextView tv_val_2;
        @BindView(R.id.ll_detail)   LinearLayout ll_detail;
        @BindView(R.id.btn_add_detail)   Button btn_add_detail;

        /**
         * ButterKnife fills the annotated fields, then the adapter-wide mDataManager is fetched
         * from the application component. populateItemRows depends on this field. The order holds
         * because populateItemRows runs only for an ItemViewHolder that was already constructed.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mDataManager = BoilerplateApplication.get(mContext).getComponent().dataManager();
        }
    }
}
