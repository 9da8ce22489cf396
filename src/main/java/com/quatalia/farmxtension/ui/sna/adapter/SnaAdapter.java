/*
 * Lists survey ReportEntity rows in a RecyclerView. Each row shows an id, a name, a date and a
 * progress count out of 3, read from the entity's first three data values, plus a sync status.
 * swapData replaces the list, and onBindViewHolder hands each entity to the holder's bindMe with
 * the context captured at holder creation and the current listener. Taps on a row and on its
 * delete button go to OnEventClickListener with the bound position. The delete button is visible
 * only for entities whose status is not SENT.
 */
package com.quatalia.farmxtension.ui.sna.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;

import java.util.ArrayList;
import java.util.List;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

public class SnaAdapter extends RecyclerView.Adapter<SnaAdapter.MyViewHolder> {

    /**
     * Holds the list given to swapData by reference; a null list is allowed and counts as zero
     * rows.
     */
    private List<ReportEntity> surveyList = new ArrayList<>();
    private OnEventClickListener listener;
    /**
     * Set in onCreateViewHolder and passed into each bindMe call.
     */
    private Context mContext;

    public interface OnEventClickListener {
        void eventClicked(ReportEntity event, int position);
        void deleteClicked(ReportEntity event, int position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView farmerNameText, farmerIdText, dateText, statusText, countText;
        public RelativeLayout parentLayout;
        public ImageButton deleteButton;


        MyViewHolder(View view) {
            super(view);
            parentLayout = view.findViewById(R.id.layParent);
            farmerIdText = view.findViewById(R.id.tvFarmerID);
            farmerNameText = view.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tvFarmerName);
            dateText = view.findViewById(R.id.tvDate);
            countText = view.findViewById(R.id.tvCount);
            statusText = view.findViewById(R.id.tvStatus);
            deleteButton = view.findViewById(R.id.delete_button);
        }

        /**
         * Binds a single entity: data value 0 is the id, value 1 the name, and value 2 a date and
         * count joined by an underscore.
         */
        private void bindMe(Context mContext, final ReportEntity reportEntity, final OnEventClickListener listener, final int position){

            parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.eventClicked(reportEntity, position);
                    }
                }
            });
            farmerIdText.setText(mContext.getString(R.string.farmer_id_, reportEntity.getDataValue(0)));
            farmerNameText.setText(reportEntity.getDataValue(1));
            String status2 = reportEntity.getDataValue(2);
            // Example: "A_2" shows date "A" and count "2 / 3"; a value with no underscore shows "0
            // / 3".
            String [] dt = status2.split("_");
            // A value made only of underscores splits into an empty array, so this check leaves
            // the date text unchanged.
            if (dt.length>0) {
                dateText.setText(dt[0]);
            }
            if (dt.length>1) {
                countText.setText(dt[1]+" / 3");
            } else {
                countText.setText("0 / 3");
            }
            // The count turns green only when its text is exactly "3 / 3"; "A_4" gives "4 / 3" in
            // the primary colour.
            if ("3 / 3".equalsIgnoreCase(countText.getText().toString())){
                countText.setTextColor(ContextCompat.getColor(mContext, R.color.md_green_400));
            }else {
                countText.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_primary));
            }


            // Status is compared by its string form, ignoring case; SENT rows show the synced
            // label and hide delete.
            if ("SENT".equalsIgnoreCase(reportEntity.getStatus().toString())) {
                statusText.setEnabled(true);
                statusText.setText(R.string.sync);
                deleteButton.setVisibility(View.GONE);
            } else {
                statusText.setEnabled(false);
                statusText.setText(R.string.label_not_sync);
                deleteButton.setVisibility(View.VISIBLE);
            }
            // The delete handler is attached on every bind, but the button is hidden for SENT
            // rows.
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.deleteClicked(reportEntity, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return surveyList != null ? surveyList.size() : 0;
    }

    public void setListener(OnEventClickListener listener) {
        this.listener = listener;
    }

    public void swapData(List<ReportEntity> events) {
        // No copy is made, so later changes to the caller's list show up on the next bind.
        surveyList = events;
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ReportEntity summary = surveyList.get(position);
        // The position is fixed at bind time and is what both click handlers report.
        holder.bindMe(mContext, summary, listener, position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View eventView = LayoutInflater.from(mContext)
                .inflate(R.layout.sna_item, parent, false);
        return new MyViewHolder(eventView);
    }
}
