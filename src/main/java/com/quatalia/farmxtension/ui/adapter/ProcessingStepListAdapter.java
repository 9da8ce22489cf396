/*
 * Shows a list of batch processing steps in a RecyclerView. Each row gives the step name, the
 * creation value, start and end dates, before and after weights, and an optional popup menu. Rows
 * come from mItemList, which add, addAll, remove and clear modify. A null entry is drawn as a
 * loading row instead of a step. onCreateViewHolder chooses the layout from getItemViewType, and
 * onBindViewHolder sends item rows to populateItemRows. That method fills the ButterKnife-bound
 * views and reports menu choices, as an int status plus the row's FgCtBatchProcess, to the
 * listener registered with setClickListener.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchProcess;
import com.quatalia.farmxtension.util.FgCtUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public class ProcessingStepListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public backing list for all rows; changing it directly sends no adapter notification.
     */
    public List<FgCtBatchProcess> mItemList;
    private Context mContext;
    private onButtonClickListener listener;
    /**
     * Fixed at construction; when false, every item row hides its menu button.
     */
    private boolean isOpenMenus;

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public ProcessingStepListAdapter(Context context, boolean isOpenMenus) {
        this.mContext = context;
        mItemList = new ArrayList<>();
        BoilerplateApplication application = BoilerplateApplication.get(mContext);
        application.getComponent().dataManager();
        this.isOpenMenus = isOpenMenus;

    }

    // region - Methods
    public void add(FgCtBatchProcess fgCtProcessList) {
        // Adds without notifying the adapter, so the new row appears only after the caller
        // triggers a refresh.
        mItemList.add(fgCtProcessList);
    }

    /**
     * Appends in order through add, keeping duplicates; it also sends no notification.
     */
    public void addAll(List<FgCtBatchProcess> fgCtProcessListList) {
        for (FgCtBatchProcess item : fgCtProcessListList) {
            add(item);
        }
    }

    public void clear() {
        // Notifies only when something was removed, so clearing an empty list causes no redraw.
        if (mItemList.size() > 0) {
            mItemList.clear();
            notifyDataSetChanged();
        }
    }

    public FgCtBatchProcess getItem(int position) {
        return mItemList.get(position);
    }

    @Override
    public int getItemCount() {
        // mItemList is public and can be reassigned, so a null list counts as zero rows.
        return mItemList == null ? 0 : mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is a loading placeholder; any non-null entry is a normal step row.
        return mItemList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            populateItemRows((ItemViewHolder) holder, position);
        } else if (holder instanceof LoadingViewHolder) {
            showLoadingView((LoadingViewHolder) holder, position);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any view type other than VIEW_TYPE_ITEM gets the loading layout.
        if (viewType == VIEW_TYPE_ITEM) {
            View v1 = inflater.inflate(R.layout.row_process_step, parent, false);
            viewHolder = new ItemViewHolder(v1);
        } else {
            View v2 = inflater.inflate(R.layout.fg_item_load, parent, false);
            viewHolder = new LoadingViewHolder(v2);
        }
        return viewHolder;
    }

    public void remove(int position) {
        // An out-of-range position throws from the list before any notification is sent.
        mItemList.remove(position);
        notifyItemRemoved(position);
    }

    public void setClickListener(onButtonClickListener listener) {
        this.listener = listener;
    }

    private void showLoadingView(ProcessingStepListAdapter.LoadingViewHolder viewHolder, int position) {
        //ProgressBar would be displayed
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(@NonNull View view) {
            super(view);
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }

    @SuppressLint("RestrictedApi")
    private void populateItemRows(ItemViewHolder holder, int position) {
        try {
            FgCtBatchProcess fgCtProcess = mItemList.get(position);
            // The displayed name is looked up under the step name prefixed with "fg_"; for
            // example, step name "X" is looked up as "fg_X".
            holder.tv_process_code.setText(KtvDbHelper.getKeyNametoName("fg_" + fgCtProcess.processingStepName()));
            holder.tv_batch_code.setText(fgCtProcess.dateCreated());
            try {
                Date psd = null;
                // The length picks the pattern. A value longer than 10 characters is parsed with
                // its time part, while a 10-character value in the form yyyy-MM-dd is parsed as a
                // date only. A null start date throws NullPointerException, which the outer catch
                // handles, so the rest of this row is left unset.
                if(fgCtProcess.processStartDate().length() > 10){
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    psd = sdf.parse(fgCtProcess.processStartDate());
                }else{
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    psd = sdf.parse(fgCtProcess.processStartDate());
                }

                Date end_d = null;
                // The end date follows the same length rule as the start date.
                if(fgCtProcess.processEndDate().length() > 10){
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    end_d = sdf.parse(fgCtProcess.processEndDate());
                }else{
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    end_d = sdf.parse(fgCtProcess.processEndDate());
                }
                // Both dates are shown with the full month name and a time; date-only values show
                // 00:00:00.
                String p_psd = FgCtUtils.getParseDate(psd, "dd-MMMM-yyyy HH:mm:ss");
                String p_end = FgCtUtils.getParseDate(end_d, "dd-MMMM-yyyy HH:mm:ss");
                holder.tv_date.setText(mContext.getString(R.string.startdate) + " " + p_psd);
                holder.tv_date_end.setText(mContext.getString(R.string.enddate) + " " + p_end);
            } catch (ParseException e) {
                // A parse failure in either date skips both date labels, but the weights and the
                // menu are still set.
                e.printStackTrace();
            }
            holder.tv_wet_gross.setText(fgCtProcess.weightBefore() + " " + fgCtProcess.unitBefore());
            holder.tv_dry_netto.setText(fgCtProcess.weightAfter() + " " + fgCtProcess.unitAfter());

            // isOpenMenus never changes, so every bound row applies the same visibility.
            if (!isOpenMenus) holder.btnMore.setVisibility(View.GONE);

            // The lambda captures this bind's fgCtProcess, so the menu reports the item shown when
            // the row was last bound.
            holder.btnMore.setOnClickListener(v -> {
                // Wraps the context so the popup uses MyPopupTheme.
                Context wrapper = new ContextThemeWrapper(mContext, R.style.MyPopupTheme);
                PopupMenu popup = new PopupMenu(wrapper, v);
                popup.inflate(R.menu.fg_menu_processing_step_list);
                popup.setOnMenuItemClickListener(item -> {
                    boolean delete = false;
                    switch (item.getItemId()) {
                        case R.id.action_delete:
                            delete = false;
                            break;
                        case R.id.action_edit:
                            delete = true;
                            break;
                    }
                    // Choosing action_edit sends status 1; choosing action_delete or any other
                    // item sends 0. Without a listener, the click is still consumed and nothing is
                    // reported.
                    if (listener != null) listener.onClick(delete ? 1 : 0, fgCtProcess);
                    return true;
                });

                // MenuPopupHelper shows the menu in place of popup.show() so that icons can be
                // forced on. It is a restricted API, which is why populateItemRows carries
                // SuppressLint.
                MenuPopupHelper menuHelper = new MenuPopupHelper(wrapper, (MenuBuilder) popup.getMenu(), v);
                menuHelper.setForceShowIcon(true);
                menuHelper.show();
            });

        } catch (Exception e) {
            // Any other failure while binding, such as an invalid position, is printed and leaves
            // the row partly filled.
            e.printStackTrace();
        }
    }

    public interface onButtonClickListener {
        /**
         * status is 1 for the edit action and 0 otherwise; fgCtProcess is the row's item.
         */
        void onClick(int status, FgCtBatchProcess fgCtProcess);
    }

    /**
     * The fields are package-private so that the generated
     * ProcessingStepListAdapter$ItemViewHolder_ViewBinding can assign them.
     */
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
        @BindView(R.id.tv_date_end)
        FontTextView tv_date_end;
        @BindView(R.id.tv_tot_bean_process)
        FontTextView tv_tot_bean_process;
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
            // Assigns every @BindView field from itemView through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }

}
