/*
 * Shows a list of batches in a RecyclerView. A null entry is drawn as a loading row, and every
 * other entry is drawn as a card with date, codes, weights, status and sync state. Callers fill
 * the list with add/addAll and shrink it with remove/clear. They also register two listeners: one
 * receives the action picked from a row's popup menu, the other receives taps on the row itself.
 * Each item holder fetches the shared DataManager when it is created, and row binding reads that
 * field.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.batch.FgCtBatch;

import java.util.ArrayList;
import java.util.List;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public class ProcessingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list. It is public, so callers can read or replace it directly. Null elements are
     * allowed and stand for the loading row.
     */
    public List<FgCtBatch> mItemList;
    private Context mContext;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private DataManager mDataManager;
    /**
     * Receives popup menu choices as codes 0 to 3, passed in the pos argument; see the menu click
     * handler below.
     */
    private onButtonClickListener listener;
    /**
     * Receives taps on a whole row, with the row's position.
     */
    private onButtonClickListener1 listener1;

    public ProcessingListAdapter(Context context) {
        this.mContext = context;
        mItemList = new ArrayList<>();
    }


    @Override
    public int getItemViewType(int position) {

        // A null entry selects the loading layout. For example, the list [batchA, null] gives
        // types 0 and 1, so the last row shows the progress layout.
        return mItemList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Counts the null loading entries too. Zero is returned only if a caller has set the
        // public list to null.
        return mItemList == null  ? 0: mItemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, decided in onCreateViewHolder from the view type, chooses how the
        // row is filled.
        if (holder instanceof ItemViewHolder) {
            populateItemRows((ItemViewHolder) holder, position);
        } else if (holder instanceof LoadingViewHolder) {
            showLoadingView((LoadingViewHolder) holder, position);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v1;
        // Any view type other than VIEW_TYPE_ITEM falls through to the loading layout.
        if (viewType == VIEW_TYPE_ITEM) {
            v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_process, parent, false);
            return new ItemViewHolder(v1);
        } else {
            v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.fg_item_load, parent, false);
            return new LoadingViewHolder(v1);
        }

    }

    /**
     * RestrictedApi is suppressed for the MenuBuilder cast and the MenuPopupHelper used to show
     * the popup with icons.
     */
    @SuppressLint("RestrictedApi")
    private void populateItemRows(ItemViewHolder holder, int position) {
        try {

            // Captured by the click lambdas below, so each listener reports the batch bound at
            // this moment.
            final FgCtBatch data = mItemList.get(position);
            // Sync state drives the button. "true" in any letter case enables it with the synced
            // text, colour and icon. Any other value disables it and shows the not-synced style.
            if (data.isSync().equalsIgnoreCase("true")) {
                holder.btn_sync.setEnabled(true);
                holder.btn_sync.setText(mContext.getString(R.string.synced));
                holder.btn_sync.setTextColor(Color.parseColor("#358f45"));
                Drawable img = mContext.getResources().getDrawable(R.mipmap.ic_synchronize_grey);
                holder.btn_sync.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            } else {
                holder.btn_sync.setEnabled(false);
                holder.btn_sync.setText(mContext.getString(R.string.status_not_synced));
                holder.btn_sync.setTextColor(Color.parseColor("#d02630"));
                Drawable img = mContext.getResources().getDrawable(R.mipmap.ic_not_synced);
                holder.btn_sync.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            }
            holder.tv_date.setText(data.supplyBatchDate());
            holder.tv_batch_code.setText(data.externalBatchCode());
            holder.tv_process_code.setText(data.supplyBatchNumber());
            // Both weights append the unit name of the unit type with id 11, which is looked up
            // again on every bind.
            holder.tv_wet_gross.setText(data.totalWeight() + " " + mDataManager.settingUnitTypeByid(11).unitName());
            holder.tv_dry_netto.setText(data.finalWeight() + " " + mDataManager.settingUnitTypeByid(11).unitName());

            final Integer seaweedtypeid = data.SeaweedTypeID();
            final String batchTypeID = data.supplyBatchStatusName();
            holder.tv_status_process.setText(KtvDbHelper.getKeyNametoName(batchTypeID));
            // Status ids above 4 show the status label unselected and disabled. Ids up to 4 show
            // it selected.
            if (data.supplyBatchStatusID() > 4){
                holder.tv_status_process.setSelected(false);
                holder.tv_status_process.setEnabled(false);
            }else{
            holder.tv_status_process.setSelected(true);}

            // indexOf returns the first equal element, so if an equal batch sits earlier in the
            // list, this row's bean layout is not filled.
            if (mItemList.indexOf(data) == position) {
                mDataManager.setLayoutBean(mContext, holder.ll_bean_category, String.valueOf(seaweedtypeid));
            }

            // The popup is built anew on each tap, so its entries always reflect the batch's
            // current sync and status values.
            holder.btnMore.setOnClickListener(v -> {
                ContextThemeWrapper ctw = new ContextThemeWrapper(mContext, R.style.MyPopupTheme);
                PopupMenu popup = new PopupMenu(ctw, v);
                popup.inflate(R.menu.fg_menu_transaction_list);
                String menu_view = KtvDbHelper.getTranslation(mContext, R.string.processing_view);
                String menu_edit = KtvDbHelper.getTranslation(mContext, R.string.processing_edit);
                String menu_print = KtvDbHelper.getTranslation(mContext, R.string.print);


                popup.getMenu().findItem(R.id.action_view_expense).setTitle(menu_view);
                popup.getMenu().findItem(R.id.action_edit_expense).setTitle(menu_edit);
                popup.getMenu().findItem(R.id.action_print_expense).setTitle(menu_print);
                // The print entry is hidden whatever the batch's state.
                popup.getMenu().findItem(R.id.action_print_expense).setVisible(false);

                // The sync entry appears only for batches not marked as synced.
                if(data.isSync().equalsIgnoreCase("true")){
                    popup.getMenu().findItem(R.id.action_sync_expense).setVisible(false);
                }else{
                    popup.getMenu().findItem(R.id.action_sync_expense).setVisible(true);
                }

                // Edit is offered only for status ids up to 4, matching the label styling above.
                if (data.supplyBatchStatusID() > 4){
                    popup.getMenu().findItem(R.id.action_edit_expense).setVisible(false);
                }

                popup.setOnMenuItemClickListener(item -> {
                    int id = item.getItemId();
                    // Maps the chosen entry to a code: edit gives 1, print 2, sync 3, and any
                    // other entry, such as view, gives 0. For example, picking sync calls
                    // listener.onClick(3, data).
                    int statusName = 0;
                    if (id == R.id.action_edit_expense) {
                        statusName = 1;
                    } else if (id == R.id.action_print_expense) {
                        statusName=  2;
                    } else if (id == R.id.action_sync_expense) {
                        statusName=  3;
                    }

                    if (listener != null) {
                        listener.onClick(statusName, data);
                    }
                    // Returning true marks the click as handled.
                    return true;
                });

                // Shown through MenuPopupHelper so that setForceShowIcon can make the menu item
                // icons visible.
                MenuPopupHelper menuHelper = new MenuPopupHelper(ctw, (MenuBuilder) popup.getMenu(), v);
                menuHelper.setForceShowIcon(true);
                menuHelper.show();

            });

            // Row taps reach listener1 only for status ids below 4. For example, status 4 or 5
            // does nothing. The position passed is the one captured when the row was bound.
            holder.itemView.setOnClickListener(v -> {
                if (listener1!=null)
                    if (data.supplyBatchStatusID() < 4)
                        listener1.onClick(position, data);
            });

        } catch (Exception e) {
            // If any step fails, the rest of the binding is skipped, and the recycled row keeps
            // whatever the earlier steps or its previous use left in it.
            e.printStackTrace();
        }
    }

    /**
     * Nothing to fill, because the loading layout has no per-item data.
     */
    private void showLoadingView(LoadingViewHolder holder, int position) {
        //ProgressBar would be displayed
    }

    /**
     * Does not notify the RecyclerView, so callers must notify after adding. Adding null appends a
     * loading row.
     */
    public void add(FgCtBatch response) {
        mItemList.add(response);
    }

    /**
     * Appends in order through add(), so it also leaves notification to the caller.
     */
    public void addAll(List<FgCtBatch> list) {
        for (FgCtBatch result : list) {
            add(result);
        }
    }

    public void setClickListener(onButtonClickListener listener) {
        this.listener = listener;
    }
    public void setClickListener1(onButtonClickListener1 listener1) {
        this.listener1 = listener1;
    }

    /**
     * Notifies only the removed position, so the row animates out. The position must be within the
     * list, or the remove call throws.
     */
    public void remove(int position) {
        mItemList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Notifies only when something was actually removed.
     */
    public void clear() {
        if (mItemList.size() > 0) {
            mItemList.clear();
            notifyDataSetChanged();
        }
    }

    public FgCtBatch getItem(int position) {
        return mItemList.get(position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root_view)
        CardView root_view;
        @BindView(R.id.tv_process_code)
        TextView tv_process_code;
        @BindView(R.id.tv_batch_code)
        FontTextView tv_batch_code;
        @BindView(R.id.tv_status_process)
        FontTextView tv_status_process;
        @BindView(R.id.tv_date)
        FontTextView tv_date;
        @BindView(R.id.ll_bean_category)
        LinearLayout ll_bean_category;
        @BindView(R.id.tv_wet_gross)
        TextView tv_wet_gross;
        @BindView(R.id.tv_dry_netto)
        TextView tv_dry_netto;
        @BindView(R.id.ll_status_sync)
        LinearLayout ll_status_sync;
        @BindView(R.id.btn_sync)
        Button btn_sync;
        @BindView(R.id.btnMore)
        ImageButton btnMore;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each new item holder assigns the adapter-wide mDataManager. A holder always exists
            // before populateItemRows runs for it, so the field is set by then.
            mDataManager = BoilerplateApplication.get(mContext).getComponent().dataManager();
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            ProgressBar progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
    /**
     * Same shape as onButtonClickListener, but pos carries the row position here rather than a
     * menu code.
     */
    public interface onButtonClickListener1 {
        void onClick(int pos, FgCtBatch data);
    }
    public interface onButtonClickListener {
        void onClick(int pos, FgCtBatch data);
    }
}
