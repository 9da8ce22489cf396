/*
 * Shows farmer ReportEntity rows in a RecyclerView and narrows them by bean type. Data arrives
 * through swapData or setTransactionData, which point both the full list and the displayed list at
 * the same object. getFilter then replaces the displayed list, and binding reads only that list.
 * Row taps, popup-menu choices and select-button taps go back as integer codes through the two
 * listener interfaces. onCreateViewHolder must run before binding because it sets the context and
 * DataManager that binding uses.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

public class FarmerCtListAdapter extends RecyclerView.Adapter<FarmerCtListAdapter.MyViewHolder> implements Filterable{

    private onButtonClickListener listener;
    private onButtonSelectListener selectListener;
    private Context mContext;

    /**
     * Fetched from the application component in onCreateViewHolder rather than injected, so it is
     * null until the first holder is created.
     */
    DataManager dataManager;
    private int lastSelectedIndex = -1;
    /**
     * productUid chooses which action button a row shows. beanType is the value the filter
     * matches, and "0" lets every row through.
     */
    private String productUid = "", beanType = "";
    private int labelFilter = 0;
    /**
     * When false, rows hide the select column and let the bean area take the freed width.
     */
    private boolean isSelect = false;
    /**
     * Full data set. transactionListsFilter is the subset currently shown, and getItemCount and
     * binding read only that one.
     */
    private List<ReportEntity> transactionLists = new ArrayList<>();
    private List<ReportEntity> transactionListsFilter = new ArrayList<>();

    /**
     * The constructor is empty so Dagger can build the adapter through
     * FarmerCtListAdapter_Factory. Data and listeners are set later through the setters.
     */
    @Inject
    public FarmerCtListAdapter(){
        super();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layHistory)
        RelativeLayout layHistory;
        @BindView(com.quatalia.palmoiltraceabilityx.R.id.tvFarmerName)
        TextView tvFarmerName;
        @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_farmerID)
        TextView tv_farmerID;
        @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_farmerPhone)
        TextView tv_farmerPhone;
        @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_farmerGroup)
        TextView tv_farmerGroup;
        @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_farmerAddress)
        TextView tv_farmerAddress;
        @BindView(R.id.ib_product_more)
        ImageButton btnMore;
        @BindView(R.id.btn_select)
        Button btn_select;
        @BindView(R.id.ll_select)
        LinearLayout ll_select;
        @BindView(R.id.ll_bean)
        LinearLayout ll_bean;
        @BindView(com.quatalia.palmoiltraceabilityx.R.id.fb_bean)
        FlexboxLayout fb_bean;
        @BindView(com.quatalia.palmoiltraceabilityx.R.id.btn_sync)
        Button btn_sync;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onButtonClickListener {
        /**
         * id is 0 for a popup choice other than delete, 1 for the delete action and 2 for a tap on
         * the row itself.
         */
        void onClick(int id, ReportEntity obj);
    }

    public void setClickListener(onButtonClickListener listener) {
        this.listener = listener;
    }

    public interface onButtonSelectListener {
        /**
         * id is the view ID of the tapped select button.
         */
        void onClick(int id, ReportEntity obj);

    }

    public void setSelectListener(onButtonSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context and DataManager are refreshed on every holder creation and used later by
        // onBindViewHolder.
        mContext = parent.getContext();
        dataManager = BoilerplateApplication
                .get(mContext)
                .getComponent().dataManager();

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_ct_farmer, parent, false);
        return new MyViewHolder(itemView);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Any exception while binding is printed, and the remaining steps for this row are
        // skipped. The views it did not reach keep whatever the recycled holder showed before.
        try {
            ReportEntity item = transactionListsFilter.get(position);

            Gson gson = new Gson();
            Log.d("respon", " " + gson.toJson(transactionListsFilter));
            // Data value 6 holds a JSON array of strings. A null result becomes an empty list, so
            // the bean layout call still runs.
            ArrayList<String> beanTypeList = gson.fromJson(item.getDataValue(6), new TypeToken<ArrayList<String>>(){}.getType());
            if (beanTypeList == null) beanTypeList = new ArrayList<String>();

            // indexOf compares by equals, so when two equal items are present only the first
            // position gets its bean area rebuilt.
            if (transactionListsFilter.indexOf(item) == position) {

                if (!isSelect) {
                    // A width of 0 with weight 1 lets the bean area fill the row once the select
                    // column is gone.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                    holder.ll_bean.setLayoutParams(params);
                    holder.ll_bean.setPadding(3, 0, 1, 0);

                    holder.ll_select.setVisibility(View.GONE);
                }

                // Holders are recycled, so bean views from the row previously bound to this holder
                // are removed before the new list is laid out.
                holder.fb_bean.removeAllViews();

                int scale = Integer.valueOf((int) mContext.getResources().getDisplayMetrics().density);

                ViewGroup.MarginLayoutParams param = new FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                param.setMargins(scale * 3, scale * 0, scale * 3, scale * 3);

                dataManager.setLayoutBeanB(mContext, holder.fb_bean, beanTypeList);
            }

            // Data value positions: 0 is the name, 1 the ID, 3 the phone, 4 the address, 5 the
            // farmer group, 6 a JSON list of bean types.
            holder.tv_farmerID.setText(item.getDataValue(1));
            holder.tvFarmerName.setText(item.getDataValue(0));

            // A stored text of "null" or an empty string is shown as "-". A real null from
            // getDataValue throws here and is caught below.
            if(!item.getDataValue(4).equals("null") && !item.getDataValue(4).equals("") ) {
                holder.tv_farmerAddress.setText(item.getDataValue(4));
            } else {
                holder.tv_farmerAddress.setText("-");
            }

            if(!item.getDataValue(3).equals("null") && !item.getDataValue(3).equals("") ) {
                holder.tv_farmerPhone.setText(item.getDataValue(3));
            } else {
                holder.tv_farmerPhone.setText("-");
            }

            Log.d("respon Phone", item.getDataValue(3) + " and " + item.getDataValue(4));
            holder.tv_farmerGroup.setText(item.getDataValue(5));

            // The lambda captures this item and position, so a tap reports the row as it was
            // bound.
            holder.layHistory.setOnClickListener(v -> {
                FarmerCtListAdapter.this.clicked(v, item, position);
            });

            holder.btn_sync.setText(item.getStatusString(mContext));

            // Any status after the first enum constant disables the button and shows the
            // not-synced icon. Only the first constant keeps the button enabled with the
            // synchronize icon.
            if (item.getStatus().ordinal() > 0) {
                holder.btn_sync.setEnabled(false);
                holder.btn_sync.setTextColor(Color.parseColor("#d02630"));

                Drawable d = mContext.getResources().getDrawable(R.mipmap.ic_not_synced);
                holder.btn_sync.setCompoundDrawablesWithIntrinsicBounds(d, null,null, null);
            } else {
                holder.btn_sync.setEnabled(true);
                holder.btn_sync.setTextColor(Color.parseColor("#358f45"));

                Drawable d = mContext.getResources().getDrawable(R.mipmap.ic_synchronize_grey);
                holder.btn_sync.setCompoundDrawablesWithIntrinsicBounds(d, null,null, null);
            }

            holder.btnMore.setOnClickListener(v -> {
                // Here we create the custom theme and apply to the context. Then create popup menu with that context
                Context wrapper = new ContextThemeWrapper(mContext, R.style.MyPopupTheme);
                PopupMenu popup = new PopupMenu(wrapper, v);
                popup.inflate(R.menu.menu_popup_expense);

                // Maps the chosen menu item to a code, 1 for action_delete_expense and 0 for any
                // other entry, then hands it to the click listener.
                popup.setOnMenuItemClickListener(item1 -> {
                    int id = 0;
                    if (item1.getItemId() == R.id.action_delete_expense) {
                        id = 1;
                    }

                    if (listener != null)
                        listener.onClick(id, item);

                    return true;
                });
                // MenuPopupHelper wraps the same menu so setForceShowIcon can make item icons
                // visible. Its show call is what displays the popup. These AppCompat classes are
                // restricted, which is why the method carries SuppressLint.
                MenuPopupHelper menuHelper = new MenuPopupHelper(wrapper, (MenuBuilder) popup.getMenu(), v);
                menuHelper.setForceShowIcon(true);
                menuHelper.show();
            });

            holder.btn_select.setOnClickListener(v -> {
                FarmerCtListAdapter.this.clickedSelect(v, item, position);
            });

            // A productUid of FARMER, in any letter case, shows the more button and hides select.
            // Any other value, including the initial empty string, does the reverse. INVISIBLE
            // keeps the hidden button's space in the row.
            if(productUid.equalsIgnoreCase("FARMER")){
                holder.btnMore.setVisibility(View.VISIBLE);
                holder.btn_select.setVisibility(View.INVISIBLE);
            }else{
                holder.btnMore.setVisibility(View.INVISIBLE);
                holder.btn_select.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void clickedSelect(View v, ReportEntity obj, int position){
        if(selectListener != null)
            selectListener.onClick(v.getId(), obj);
    }

    /**
     * Records the position, redraws every row, then reports the item to the click listener with
     * code 2.
     */
    private void clicked(View v, ReportEntity obj, int position){
        lastSelectedIndex = position;
        notifyDataSetChanged();

        if(listener != null)
                listener.onClick(2, obj);
    }

    @Override
    public int getItemCount() {
        // The null check covers a caller passing null to swapData or setTransactionData.
        if (transactionListsFilter != null)
            return transactionListsFilter.size();
        return 0;
    }

    /**
     * Replaces both lists with the same list and redraws. A filter applied earlier is dropped
     * until filtering runs again.
     */
    public void swapData(List<ReportEntity> data) {
        transactionLists = data;
        transactionListsFilter = data;
        notifyDataSetChanged();
    }

    public void setBeanType(String beanType){
        this.beanType = beanType;
    }


    /**
     * Like swapData but without a redraw, so the caller must notify or filter afterwards for the
     * change to show.
     */
    public void setTransactionData(List<ReportEntity> data) {
        transactionLists = data;
        transactionListsFilter = data;
    }

    /**
     * Returns the list currently displayed, which may be the filtered subset.
     */
    public List<ReportEntity> getDataRe() {
        return transactionListsFilter;
    }

    public void setProductUid(String productUid){
        this.productUid = productUid;
    }

    // ================ Filter Section ===============

    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<ReportEntity> resultList;
                // Only the emptiness of the constraint matters; its text is never compared. An
                // empty constraint restores the full list.
                if (constraint.toString().isEmpty()) {
                    resultList = transactionLists;
                } else {
                    List<ReportEntity> filteredList = new ArrayList<>();

                    for (ReportEntity row : transactionLists) {
                        // With beanType "0" every row passes. Otherwise a row passes when the JSON
                        // list in its data value 6 holds beanType, ignoring case. For example,
                        // beanType "b" with a list ["A","B"] keeps the row. A row is added once
                        // per matching entry, so a list holding "b" twice adds it twice.
                        if (!beanType.equalsIgnoreCase("0")) {
                            //BEAN TYPE
                            String beanTypeStr = row.getDataValue(6);
                            Gson gson = new Gson();
                            Type typebean = new TypeToken<ArrayList<String>>(){}.getType();
                            ArrayList<String> beanTypeStrArr = gson.fromJson(beanTypeStr, typebean);
                            if (beanTypeStrArr == null) beanTypeStrArr = new ArrayList<>();

                            for(String value : beanTypeStrArr){
                                if(value.equalsIgnoreCase(beanType)){

                                    filteredList.add(row);
                                }
                            }

                        } else {
                            filteredList.add(row);

                        }
                    }

                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // publishResults runs on the UI thread and swaps in the new displayed list before
                // redrawing.
                transactionListsFilter = (ArrayList<ReportEntity>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * The three strings are joined only to form the constraint, so bean-type filtering runs unless
     * all three are empty. For example, "", "", "" shows every row through the empty branch, and
     * "", "0", "" also shows every row, through the "0" branch.
     */
    public void setFilter(int labelFilter, String reportTypeString, String beanType, String seasonString){
        this.labelFilter = labelFilter;
        this.beanType = beanType;

        String value = reportTypeString + beanType + seasonString;
        getFilter().filter(value);
    }

    /**
     * Takes effect on the next bind; setting it does not trigger a redraw.
     */
    public void setSelect(boolean isSelect){
        this.isSelect = isSelect;
    }
}
