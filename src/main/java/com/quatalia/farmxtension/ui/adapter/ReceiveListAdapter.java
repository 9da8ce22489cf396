/*
 * Shows a list of receipt detail records in a RecyclerView, where a null entry stands for a
 * loading row. Each item row shows the package code, a seaweed-type view built by the DataManager,
 * the moisture, a grade taken from the first quality entry, the weight, and the price with the
 * currency added in front. The row's more button opens a popup menu. The chosen entry is turned
 * into an int code and passed, with the row's current position and item, to the registered
 * listener. The DataManager is shared adapter state, and each item holder's constructor assigns
 * it, so it is set before the first item row is bound. add and addAll send no change notification,
 * so callers must notify the adapter themselves.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.quatalia.farmxtension.data.model.receipt.FgCtReceiveDetail;
import com.quatalia.farmxtension.data.model.setting.AddQualityItem;
import com.quatalia.farmxtension.util.ViewUtil;
import com.quatalia.koltipaylib.util.KpUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public class ReceiveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * May contain null entries, each of which is drawn as a loading row.
     */
    public List<FgCtReceiveDetail> mItemList;
    private Context mContext;
    private onButtonClickListener listener;
    /**
     * Null until the first ItemViewHolder is created.
     */
    private DataManager mDataManager;

    public ReceiveListAdapter(Context context) {
        this.mContext = context;
        this.mItemList = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, the list [a, null] gives the types 0 and 1, so null doubles as the marker
        // for a loading row.
        return mItemList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.row_transaction_detail,
                            viewGroup, false);
            return new ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.fg_item_load,
                            viewGroup, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the position, decides how it is bound; any other holder type is
        // left untouched.
        if (holder instanceof ItemViewHolder) {
            populateItemRows((ItemViewHolder) holder, position);
        } else if (holder instanceof LoadingViewHolder) {
            showLoadingView((LoadingViewHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    /**
     * Only appends the item, so the caller must notify the adapter before the new row appears.
     */
    public void add(FgCtReceiveDetail item) {
        mItemList.add(item);
    }

    /**
     * Appends the items in order without notification; a null list throws.
     */
    public void addAll(List<FgCtReceiveDetail> item) {
        for (FgCtReceiveDetail result : item) {
            add(result);
        }
    }

    /**
     * Throws if the position is out of range; otherwise it notifies the removal so that later rows
     * shift up by one with animation.
     */
    public void remove(int position) {
        mItemList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * An empty list triggers no notification.
     */
    public void clear() {
        if (mItemList.size() > 0) {
            mItemList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Returns null for a loading entry.
     */
    public FgCtReceiveDetail getItem(int position) {
        return mItemList.get(position);
    }

    /**
     * Any exception thrown while binding is caught and printed, which leaves the row with whatever
     * was set before the failure. The suppression covers the MenuBuilder and MenuPopupHelper
     * calls.
     */
    @SuppressLint("RestrictedApi")
    private void populateItemRows(ItemViewHolder holder, final int position) {

        try {
            final FgCtReceiveDetail currItem = mItemList.get(position);
            // #,### groups thousands by the default locale and drops the fraction with half-even
            // rounding, e.g. 1234567.8 becomes 1,234,568. Price() is read whatever its grouping
            // ("1 500" too); null or unreadable text reads as 0.
            DecimalFormat formatter = new DecimalFormat("#,###");
            String amount = formatter.format(KpUtils.kpParseCurrencyValue(currItem.Price()));
            // Views are recycled between items, so the visibility and size of shared views are
            // reset on every bind.
            holder.ll_bean.setVisibility(View.VISIBLE);
            holder.img_farmer.setVisibility(View.VISIBLE);
            holder.img_farmer.getLayoutParams().height = 45;
            holder.img_farmer.getLayoutParams().width = 45;
            holder.iv_frm_three.getLayoutParams().height = 40;
            holder.iv_frm_three.getLayoutParams().width = 40;
            holder.img_farmer.setBackgroundResource(R.mipmap.ic_moisture);
            holder.tv_id_trans.setText(KtvDbHelper.getTranslation(mContext,R.string.package_code) + " "
                    + currItem.PackageCode());
            // Clears the children from the previous item before the DataManager fills the
            // container again, so the children do not pile up across recycles.
            holder.ll_bean_category.removeAllViews();
            mDataManager.setLayoutBean(mContext, holder.ll_bean_category,
                    String.valueOf(currItem.SeaweedTypeId()));
            KtvDbHelper.getTranslation(mContext, R.string.number_of_sack);

            // An empty or null Moisture hides the moisture row.
            if (!TextUtils.isEmpty(currItem.Moisture())) {
                ViewUtil.showView(holder.ll_sack);
                holder.tv_lbl_frm_two.setText(KtvDbHelper.getTranslation(mContext,R.string.lbl_moisture));
                holder.tv_val_frm_two.setText(currItem.Moisture());
            } else {
                ViewUtil.hideView(holder.ll_sack);
            }

            holder.tv_lbl_frm_three.setText(
                    KtvDbHelper.getTranslation(mContext,R.string.seaweed_grade));

            Log.d("respon Quality receive ", " " + new Gson().toJson(currItem.QualityId()));
            // An empty list runs no iteration, so the grade row is hidden first.
            ViewUtil.hideView(holder.llFarmerName);
            if (currItem.QualityId() != null) {
                // only the first quality entry is considered
                for (AddQualityItem model : currItem.QualityId()) {
                    // For example, [{id 3, "A"}, {id 1}] shows "A". [{id 1}, {id 3, "B"}] hides
                    // the row, because the loop stops after the first entry.
                    if(model.getId() == 3){
                        holder.tv_val_frm_three.setText(model.getValue());
                        ViewUtil.showView(holder.llFarmerName);
                    }else{
                        ViewUtil.hideView(holder.llFarmerName);
                    }
                    break;
                }
            } else {
                ViewUtil.hideView(holder.llFarmerName);
            }

            holder.tv_val_1.setText(String.valueOf(currItem.Weight()));
            // The text is the currency string, a space, and then the grouped whole amount.
            holder.tv_val_2.setText(mDataManager.getCurrency() + " " + amount);

            // The click handler looks up the row's current position when a menu entry is chosen.
            holder.btnMore.setOnClickListener(v -> {
                Context wrapper = new ContextThemeWrapper(mContext,
                        R.style.MyPopupTheme);
                PopupMenu popupMenu = new PopupMenu(wrapper, v);
                popupMenu.inflate(R.menu.fg_menu_transaction_list);
                // Sync and print are hidden, so of the four entries changed here only view
                // (relabelled Delete) and edit stay visible.
                popupMenu.getMenu().findItem(R.id.action_sync_expense).setVisible(false);
                popupMenu.getMenu().findItem(R.id.action_print_expense).setVisible(false);
                popupMenu.getMenu()
                        .findItem(R.id.action_view_expense)
                        .setIcon(ContextCompat.getDrawable(mContext, R.drawable.ic_delete_dark_24dp));
                popupMenu.getMenu()
                        .findItem(R.id.action_view_expense)
                        .setTitle(KtvDbHelper.getTranslation(mContext,R.string.delete));
                popupMenu.getMenu()
                        .findItem(R.id.action_edit_expense)
                        .setTitle(KtvDbHelper.getTranslation(mContext,R.string.trans_edit_this));
                popupMenu.getMenu()
                        .findItem(R.id.action_print_expense)
                        .setTitle(KtvDbHelper.getTranslation(mContext,R.string.trans_print_this));
                // Maps the menu choice to a code: edit gives 1, print gives 2, sync gives 3, and
                // anything else gives 0, including the Delete-labelled view entry.
                popupMenu.setOnMenuItemClickListener((MenuItem item) -> {
                    int id = item.getItemId();
                    int code = 0;
                    if (id == R.id.action_edit_expense) {
                        code = 1;
                    } else if (id == R.id.action_print_expense) {
                        code = 2;
                    } else if (id == R.id.action_sync_expense) {
                        code = 3;
                    }

                    // The bound position can be stale after removals, so the current one is read
                    // at click time. NO_POSITION means the holder is no longer attached to a valid
                    // row, and in that case the listener is skipped.
                    int pos = holder.getAdapterPosition();
                    if (listener != null && pos != RecyclerView.NO_POSITION) {
                        listener.onClick(pos, code, mItemList.get(pos));
                    }

                    // Returning true marks the click as handled.
                    return true;
                });

                // The menu is shown through this helper so its icons can be forced visible,
                // anchored to the clicked button; the PopupMenu itself is never shown.
                final MenuPopupHelper menuHelper = new MenuPopupHelper(wrapper,
                        (MenuBuilder) popupMenu.getMenu(), v);
                menuHelper.setForceShowIcon(true);
                menuHelper.show();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showLoadingView(LoadingViewHolder viewHolder, int position) {
        //ProgressBar would be displayed
    }

    /**
     * Replaces any earlier listener; null turns off the menu callbacks.
     */
    public void setClickListener(onButtonClickListener listener) {
        this.listener = listener;
    }

    public interface onButtonClickListener {
        /**
         * Receives the row's current position, the menu code (0 to 3) and that row's item.
         */
        void onClick(int position, int code, FgCtReceiveDetail transactionListModel);
    }

    /**
     * Declared as an inner class so its constructor can assign the adapter's mDataManager.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btnMore)
        ImageButton btnMore;
        @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_id_trans)
        TextView tv_id_trans;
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
        @BindView(R.id.ll_bean_category)
        LinearLayout ll_bean_category;
        @BindView(R.id.ll_sack)
        LinearLayout ll_sack;
        @BindView(R.id.img_farmer)
        ImageView img_farmer;
        @BindView(R.id.ll_farmer_name)
        LinearLayout llFarmerName;
        @BindView(R.id.ll_bean)
        LinearLayout ll_bean;
        @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_frm_two)
        TextView tv_lbl_frm_two;
        @BindView(R.id.iv_frm_three)
        ImageView iv_frm_three;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView and throws if a required view is missing.
            ButterKnife.bind(this, itemView);
            // Reassigned on every holder creation from the application component that the
            // adapter's context resolves.
            mDataManager = BoilerplateApplication.get(mContext).getComponent().dataManager();
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            ProgressBar progressBar = itemView.findViewById(R.id.progressBar);
        }
    }


}
