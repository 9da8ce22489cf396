/*
 * Feeds receipt detail records to a RecyclerView as rows, with a null entry in the list standing
 * for a loading row. Callers fill the list with add or addAll and must notify the view themselves,
 * while clear and remove send their own notifications. Each item row shows its position, a layout
 * picked by seaweed type through the DataManager, and the record's weight. A popup menu on the
 * row's more button reports the chosen action and record to the registered listener.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.receipt.FgCtReceiptDetail;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public class ReceiptionPurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read directly by position; null entries are allowed and render as loading rows. Being
     * public, changes made from outside send no notifications.
     */
    public List<FgCtReceiptDetail> mItemList;
    /**
     * Assigned in the ItemViewHolder constructor, which RecyclerView always runs before any item
     * row is bound.
     */
    private DataManager mDataManager;
    private Context mContext;
    /**
     * Item and loading type codes, returned by getItemViewType and checked again in
     * onCreateViewHolder.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Stays null until setClickListener is called; menu clicks are then ignored.
     */
    private onButtonClickListener listener;


    public ReceiptionPurchaseAdapter(Context context) {
        mContext = context;
        mItemList = new ArrayList<>();
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_transaction_detail, parent, false);
            viewHolder = new ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fg_item_load, parent, false);
            viewHolder = new LoadingViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // For a list [r1, null], position 0 is an item row and position 1 a loading row.
        return mItemList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mItemList == null ? 0 : mItemList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            populateItemRows((ItemViewHolder) holder, position);
        } else if (holder instanceof LoadingViewHolder) {
            showLoadingView((LoadingViewHolder) holder, position);
        }
    }

    public void add(FgCtReceiptDetail response) {
        // No notify call here, so the caller must notify the RecyclerView after adding, or new
        // rows stay unseen.
        mItemList.add(response);
    }

    public void addAll(List<FgCtReceiptDetail> postItems) {
        for (FgCtReceiptDetail response : postItems) {
            add(response);
        }
    }

    public void clear() {
        // On an already empty list no notification is sent.
        if (mItemList.size() > 0) {
            mItemList.clear();
            notifyDataSetChanged();
        }
    }

    @SuppressLint("RestrictedApi")
    private void populateItemRows(final ItemViewHolder holder, final int position) {
        try {
            FgCtReceiptDetail block = getItem(position);
            DecimalFormat numbr_format = new DecimalFormat("#,###");

            // The label uses the adapter position, not a record field, so position 0 reads "ID
            // Packaging 0".
            holder.tv_id_trans.setText("ID Packaging " + position);
            // The seaweed type ID is passed as a string so DataManager can fill ll_bean_category
            // for that type.
            mDataManager.setLayoutBean(mContext,  holder.ll_bean_category, String.valueOf(block.SeaweedTypeID()));
            String lbl2 = KtvDbHelper.getTranslation(mContext, R.string.number_of_pack);
            String lbl3 = KtvDbHelper.getTranslation(mContext, R.string.seaweed_grade);
            holder.tv_lbl_frm_three.setText(lbl3);
            holder.tv_val_1.setText(String.valueOf(block.Weight()));


            // The more button is hidden on every row; the click handler below is still attached to
            // it.
            holder.btnMore.setVisibility(View.GONE);

            holder.btnMore.setOnClickListener(v -> {
                ContextThemeWrapper ctw = new ContextThemeWrapper(mContext, R.style.MyPopupTheme);
                PopupMenu popup = new PopupMenu(ctw, v);

                popup.inflate(R.menu.fg_menu_transaction_list);
                // Sync and print entries are hidden, and the view entry is relabelled and given a
                // delete icon, so choosing it reaches the listener with action 0.
                popup.getMenu().findItem(R.id.action_sync_expense).setVisible(false);
                popup.getMenu().findItem(R.id.action_print_expense).setVisible(false);
                popup.getMenu().findItem(R.id.action_view_expense).setIcon(ContextCompat.getDrawable(mContext, R.drawable.ic_delete));
                popup.getMenu().findItem(R.id.action_view_expense).setTitle(KtvDbHelper.getTranslation(mContext, R.string.delete));
                popup.getMenu().findItem(R.id.action_edit_expense).setTitle(KtvDbHelper.getTranslation(mContext, R.string.trans_edit_this));
                popup.getMenu().findItem(R.id.action_print_expense).setTitle(KtvDbHelper.getTranslation(mContext, R.string.trans_print_this));

                popup.setOnMenuItemClickListener(item -> {
                    // 1 = edit, 2 = print, 3 = sync, 0 = anything else (delete)
                    int action = 0;
                    int i1 = item.getItemId();
                    if (i1 == R.id.action_edit_expense) {
                        action = 1;
                    } else if (i1 == R.id.action_print_expense) {
                        action = 2;
                    } else if (i1 == R.id.action_sync_expense) {
                        action = 3;
                    }  else {
                        action = 0;
                    }

                    if (listener != null) {
                        // Position and block are the values captured when this row was bound, not
                        // looked up again at click time.
                        listener.onClick(position, action, block);
                    }
                    return true;
                });

                // MenuPopupHelper over the PopupMenu's MenuBuilder is what lets icons be forced
                // visible; it is a restricted AppCompat API, hence the SuppressLint on this
                // method.
                MenuPopupHelper menuHelper = new MenuPopupHelper(ctw, (MenuBuilder) popup.getMenu(), v);
                menuHelper.setForceShowIcon(true);
                menuHelper.show();
            });

        } catch (Exception e) {
            // Exceptions while binding are printed and swallowed, so the row keeps whatever was
            // set before the failure.
            e.printStackTrace();

        }
    }

    public FgCtReceiptDetail getItem(int position) {
        return mItemList.get(position);
    }

    public void remove(int pos) {
        // Throws IndexOutOfBoundsException for a position outside the list; otherwise later rows
        // shift up by one.
        mItemList.remove(pos);
        notifyItemRemoved(pos);
    }

    /**
     * Loading rows need no data; their progress bar shows as inflated.
     */
    private void showLoadingView(LoadingViewHolder viewHolder, int position) {

    }

    public void setClickListener(onButtonClickListener listener) {
        this.listener = listener;
    }

    public interface onButtonClickListener {
        /**
         * action is 1 for edit, 2 for print, 3 for sync and 0 for delete or any other item; data
         * is the record of the bound row.
         */
        void onClick(int index, int action, FgCtReceiptDetail data);
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            ProgressBar progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btnMore)
        ImageButton btnMore;
        @BindView(R.id.tv_id_trans)
        TextView tv_id_trans;
        @BindView(R.id.tv_val_frm_two)
        FontTextView tv_val_frm_two;
        @BindView(R.id.tv_lbl_frm_three)
        TextView tv_lbl_frm_three;
        @BindView(R.id.tv_val_frm_three)
        FontTextView tv_val_frm_three;
        @BindView(R.id.tv_val_1)
        TextView tv_val_1;
        @BindView(R.id.tv_val_2)
        TextView tv_val_2;
        @BindView(R.id.ll_bean_category)
        LinearLayout ll_bean_category;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class.
            ButterKnife.bind(this, itemView);
            // Runs for every new holder, each time writing the adapter's shared DataManager field
            // from the application component.
            mDataManager = BoilerplateApplication.get(mContext).getComponent().dataManager();
        }
    }
}
