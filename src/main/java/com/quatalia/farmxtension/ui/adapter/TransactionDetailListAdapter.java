/*
 * Shows transaction detail records in a RecyclerView, one row per record, with null entries
 * reserved for a loading row type. Callers fill the list through add or addAll and receive per-row
 * popup menu choices through the listener set by setClickListener. Each ItemViewHolder also
 * fetches the DataManager that populateItemRows later uses. Binding formats the payment, delegates
 * the category layout to DataManager, and uses the first quality entry to decide whether the
 * quality row is visible. The isEdit flag decides whether the menu button is kept.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.setting.AddQualityItem;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransDetail;
import com.quatalia.farmxtension.util.ViewUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public class TransactionDetailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for translations, popup theming and drawable lookups, and to reach the application
     * component that supplies mDataManager.
     */
    private Context mContext;

    /**
     * Not set by the constructor; it is assigned each time an ItemViewHolder is created, so it is
     * non-null once the first item holder exists.
     */
    private DataManager mDataManager;

    /**
     * Backing list for all positions; a null element marks a loading row, as getItemViewType
     * checks.
     */
    private List<FgCtTransDetail> mItemList;

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * When false, populateItemRows hides the menu button of each bound row.
     */
    private boolean isEdit;

    public TransactionDetailListAdapter(Context context, boolean isEdit) {
        mContext = context;
        mItemList = new ArrayList<>();
        this.isEdit = isEdit;
    }

    @SuppressLint("RestrictedApi")
    private void populateItemRows(ItemViewHolder viewHolder, final int position) {
        try {
            FgCtTransDetail item = mItemList.get(position);
            // Groups thousands and drops fractional digits; for example, a total of 1234567.6
            // becomes "1,234,568" under the default half-even rounding, and the currency is
            // prefixed to it below.
            DecimalFormat formatter = new DecimalFormat("#,###");
            String value = formatter.format(new BigDecimal(item.totalPayment()));

            viewHolder.tv_id_trans.setText(KtvDbHelper.getTranslation(mContext, R.string.package_code) + " " + item.DetailNumber());
            // Holders are recycled, so the container is emptied before setLayoutBean fills it for
            // this record's type id.
            viewHolder.ll_bean_category.removeAllViews();
            mDataManager.setLayoutBean(mContext, viewHolder.ll_bean_category, String.valueOf(item.seaweedTypeID()));
            String bag_count = KtvDbHelper.getTranslation(mContext, R.string.number_of_sack);
            viewHolder.tv_val_frm_two.setText(bag_count + " : " + item.fgCtTransPackage().packageTotal());
            viewHolder.tv_lbl_frm_three.setText(KtvDbHelper.getTranslation(mContext, R.string.seaweed_grade));
            viewHolder.tv_val_1.setText(String.valueOf(item.fgCtTransWeight().nettWeight()));
            viewHolder.tv_val_2.setText(mDataManager.getCurrency() + " " + value);

            // When QualityID is null, ll_farmer_name is hidden.
            if (item.QualityID() != null) {
                // The row is shown before the entries are inspected; the branches below either
                // fill it with a value or hide it again.
                ViewUtil.showView(viewHolder.ll_farmer_name);
                Log.d("respon Quality ", " cms " + new Gson().toJson(item.QualityID()));
                if (item.QualityID().size() > 0) {
                    // only the first quality entry is checked
                    Iterator<AddQualityItem> iterator = item.QualityID().iterator();
                    if (iterator.hasNext()) {
                        AddQualityItem batch = iterator.next();
                        // Only an entry with id 3 and a non-empty value fills the quality text;
                        // any other id or an empty value hides the row, so text left from a
                        // recycled holder stays out of view.
                        if (batch.getId() == 3) {
                            if (!batch.getValue().equals("")) {
                                ViewUtil.showView(viewHolder.ll_farmer_name);
                                viewHolder.tv_val_frm_three.setText(batch.getValue());
                            } else {
                                ViewUtil.hideView(viewHolder.ll_farmer_name);
                            }
                        } else {
                            ViewUtil.hideView(viewHolder.ll_farmer_name);
                        }
                    }
                } else {
                    ViewUtil.hideView(viewHolder.ll_farmer_name);
                }
            } else {
                ViewUtil.hideView(viewHolder.ll_farmer_name);
            }

            if (!isEdit) viewHolder.btnMore.setVisibility(View.GONE);
            // Each click builds a fresh themed popup from the transaction list menu. It hides the
            // sync and print entries and relabels the view entry as a translated delete action
            // with a delete icon.
            viewHolder.btnMore.setOnClickListener(v -> {
                ContextThemeWrapper wrapper = new ContextThemeWrapper(mContext, R.style.MyPopupTheme);
                PopupMenu popup = new PopupMenu(wrapper, v);
                popup.inflate(R.menu.fg_menu_transaction_list);
                popup.getMenu().findItem(R.id.action_sync_expense).setVisible(false);
                popup.getMenu().findItem(R.id.action_print_expense).setVisible(false);
                popup.getMenu().findItem(R.id.action_view_expense).setIcon(ContextCompat.getDrawable(mContext, R.drawable.ic_delete_dark_24dp));
                popup.getMenu().findItem(R.id.action_view_expense).setTitle(KtvDbHelper.getTranslation(mContext, R.string.delete));
                popup.getMenu().findItem(R.id.action_edit_expense).setTitle(KtvDbHelper.getTranslation(mContext, R.string.trans_edit_this));
                popup.getMenu().findItem(R.id.action_print_expense).setTitle(KtvDbHelper.getTranslation(mContext, R.string.trans_print_this));

                popup.setOnMenuItemClickListener(item1 -> {
                    // Edit maps to 1, print to 2 and sync to 3. Any other item, including the view
                    // entry shown as Delete, leaves 0, which the listener receives for a delete.
                    int typeSelect = 0;
                    switch (item1.getItemId()) {
                        case R.id.action_sync_expense:
                            typeSelect = 3;
                            break;
                        case R.id.action_edit_expense:
                            typeSelect = 1;
                            break;
                        case R.id.action_print_expense:
                            typeSelect = 2;
                            break;
                    }

                    // NO_POSITION is returned while the holder is detached or its removal is
                    // pending, and in that case the click is ignored.
                    int currentPos = viewHolder.getAdapterPosition();
                    if (listener != null && currentPos != RecyclerView.NO_POSITION) {
                        // The index is read at click time, since remove() notifies only the
                        // removed slot and later rows are not rebound right away.
                        listener.onClick(currentPos, typeSelect, item);
                    }

                    // Returning true marks the menu click as handled.
                    return true;
                });

                // The popup's own menu is handed to MenuPopupHelper so its icons can be forced
                // visible, which PopupMenu does not do by default. This uses the restricted
                // MenuBuilder API, which the lint suppression on the method covers.
                MenuPopupHelper menuHelper = new MenuPopupHelper(wrapper, (MenuBuilder) popup.getMenu(), v);
                menuHelper.setForceShowIcon(true);
                menuHelper.show();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends without notifying the RecyclerView, so callers must trigger a refresh themselves
     * after adding.
     */
    public void add(FgCtTransDetail mc) {
        mItemList.add(mc);
    }

    /**
     * Adds each element in order through add, so no change notification is sent; a null list
     * throws.
     */
    public void addAll(List<FgCtTransDetail> mcList) {
        for (FgCtTransDetail mc : mcList) {
            add(mc);
        }
    }

    /**
     * Notifies only when something was removed, so clearing an already empty adapter causes no
     * redraw.
     */
    public void clear() {
        if (mItemList.size() > 0) {
            mItemList.clear();
            notifyDataSetChanged();
        }

    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public FgCtTransDetail getItem(int position) {
        return mItemList.get(position);
    }

    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null element selects the loading layout; any record selects the item layout.
        return (mItemList.get(position) == null) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatches by holder class rather than by view type; loading holders receive no data.
        if (viewHolder instanceof ItemViewHolder) {
            populateItemRows((ItemViewHolder) viewHolder, position);
        } else if (viewHolder instanceof LoadingViewHolder) {
            showLoadingView((LoadingViewHolder) viewHolder, position);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_ITEM inflates the loading layout.
        if (viewType == VIEW_TYPE_ITEM) {
            View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_transaction_detail, parent, false);
            return new ItemViewHolder(viewItem);
        } else {
            View viewLoading = LayoutInflater.from(parent.getContext()).inflate(R.layout.fg_item_load, parent, false);
            return new LoadingViewHolder(viewLoading);
        }
    }

    /**
     * Removes one element and notifies only that slot, so later rows keep their previously bound
     * positions until they are rebound; a pos outside the list throws.
     */
    public void remove(int pos) {
        mItemList.remove(pos);
        notifyItemRemoved(pos);
    }

    /**
     * Loading progress
     */
    private void showLoadingView(LoadingViewHolder viewHolder, int position) {
    }

    /**
     * Receives the row position, the menu choice code and the record. It may stay null, and menu
     * clicks are then ignored.
     */
    private onButtonClickListener listener;

    public interface onButtonClickListener {
        /**
         * position is the holder's adapter position at click time, and mc is the record that was
         * bound when the row was last filled.
         */
        void onClick(int position, int typeSelect, FgCtTransDetail mc);
    }

    public void setClickListener(final onButtonClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    /**
     * Holds the views of one item row; constructing it also sets the adapter-wide mDataManager
     * that populateItemRows needs.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btnMore)
        ImageButton btnMore;

        @BindView(R.id.tv_val_frm_two)
        FontTextView tv_val_frm_two;

        @BindView(R.id.tv_lbl_frm_three)
        TextView tv_lbl_frm_three;

        @BindView(R.id.tv_val_frm_three)
        FontTextView tv_val_frm_three;

        @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_val_1)
        TextView tv_val_1;

        @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_val_2)
        TextView tv_val_2;

        @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_id_trans)
        TextView tv_id_trans;

        @BindView(R.id.ll_farmer_name)
        LinearLayout ll_farmer_name;

        @BindView(R.id.ll_bean_category)
        LinearLayout ll_bean_category;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Runs for every holder created; each call replaces mDataManager with the instance
            // from the application component reached through mContext.
            mDataManager = BoilerplateApplication.get(mContext).getComponent().dataManager();
        }
    }

    /**
     * Loading rows need no binding; showLoadingView leaves them as inflated.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            ProgressBar progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
