/*
 * Shows a list of ReportEntity rows in a RecyclerView and sends every tap on a row, its sync
 * status label or its delete icon to a single OnClickEvent callback. onCreateViewHolder inflates
 * row_list_event, and the ViewHolder fills its fields through ButterKnife. onBindViewHolder passes
 * the entity at the position to ViewHolder.bind, which sets colors, texts, visibility and
 * listeners. The adapter keeps the caller's list as given and getList returns that same list, so
 * changes made through it appear only once the caller notifies the adapter.
 */
package org.hisp.dhis.client.sdk.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;

import java.util.List;

import org.hisp.dhis.client.sdk.models.event.Event;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;
import org.jetbrains.annotations.NotNull;

public class ListEventAdapter extends RecyclerView.Adapter<ListEventAdapter.ViewHolder> {

    private List<ReportEntity> list;
    /**
     * Used by all three click listeners with no null check, so it must be non-null whenever a row
     * can be tapped.
     */
    private OnClickEvent onClickEvent;

    /**
     * The view argument is action_delete, textview_line_status_sync or the whole itemView, and the
     * receiver tells the three taps apart by it.
     */
    public interface OnClickEvent {
        void onClickItem(View view, ReportEntity reportEntity);
    }

    public ListEventAdapter(List<ReportEntity> list, OnClickEvent onClickEvent) {
        this.list = list;
        this.onClickEvent = onClickEvent;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return list.size();
    }

    public List<ReportEntity> getList() {
        return list;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still gives the row its layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_event, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textview_line_status_sync)
        TextView textview_line_status_sync;

        @BindView(R.id.textview_line_status_survey)
        TextView textview_line_status_survey;

        @BindView(R.id.textview_line_one_label)
        TextView textview_line_one_label;

        @BindView(R.id.textview_line_one)
        TextView textview_line_one;

        @BindView(R.id.textview_below_status)
        TextView textview_below_status;

        @BindView(R.id.textview_line_three_label)
        TextView textview_line_three_label;

        @BindView(R.id.textview_line_three)
        TextView textview_line_three;

        @BindView(R.id.imageview_line_three)
        ImageView imageview_line_three;

        @BindView(R.id.action_delete)
        ImageView action_delete;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; it must run before bind, which uses them
            // all.
            ButterKnife.bind(this, itemView);

        }

        /**
         * Sets every view state in both directions and replaces every listener on each call,
         * because a recycled holder would otherwise keep the previous row's colors, visibility or
         * report.
         */
        public void bind(ReportEntity report) {

            // Sync status color
            if (report.getStatus() == ReportEntity.Status.ERROR) {
                // Status maps to colors: ERROR is red, IN_PROCESS is yellow, TO_UPDATE and TO_POST
                // are grey, and any other status, for example SYNCED, is green.
                textview_line_status_sync.setBackgroundResource(R.drawable.bg_button_red);
            } else if (report.getStatus() == ReportEntity.Status.IN_PROCESS) {
                textview_line_status_sync.setBackgroundResource(R.drawable.bg_button_yellow);
            } else if (report.getStatus() == ReportEntity.Status.TO_UPDATE || report.getStatus() == ReportEntity.Status.TO_POST) {
                textview_line_status_sync.setBackgroundResource(R.drawable.bg_button_grey);
            } else {
                textview_line_status_sync.setBackgroundResource(R.drawable.bg_button_green);
            }

            // Delete is hidden once the report is SYNCED, COMPLETED or was synced at least once.
            // It shows only for, say, a TO_POST report that is not completed and was never synced.
            if (report.getStatus() == ReportEntity.Status.SYNCED ) {
                action_delete.setVisibility(View.GONE);
            }  else  if (report.getEventStatus() == Event.EventStatus.COMPLETED){
                action_delete.setVisibility(View.GONE);
            }  else if (report.alreadySyncedAtLeastOnce()) {
                action_delete.setVisibility(View.GONE);
            } else {
                action_delete.setVisibility(View.VISIBLE);
            }

            // The listener captures this bind's report, so a tap reports the entity currently
            // shown, not one from an earlier use of the holder.
            action_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickEvent.onClickItem(action_delete, report);
                }
            });

            // The status text is built from the application-wide context held in
            // BoilerplateApplication.mContext.
            textview_line_status_sync.setText(report.getStatusString(BoilerplateApplication.mContext));
            textview_line_status_sync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickEvent.onClickItem(textview_line_status_sync, report);
                }
            });

            // Survey status

            textview_line_status_survey.setText(report.getEventStatusString(BoilerplateApplication.mContext));
            // The survey label is enabled only for COMPLETED events, so its look can differ by
            // completion state.
            if (report.getEventStatus() == Event.EventStatus.COMPLETED) {
                textview_line_status_survey.setEnabled(true);
            } else {
                textview_line_status_survey.setEnabled(false);
            }

            // Value 0 goes into textview_line_one_label and value 1 into textview_below_status;
            // only line three shows a separate label, taken from index 2.
            textview_line_one_label.setText(report.getDataValue(0));
            textview_below_status.setText(report.getDataValue(1));

            // Line 3
            textview_line_three_label.setText(report.getDataLabel(2));
            textview_line_three.setText(report.getDataValue(2));

            // The icon lookup for data index 2 uses the row's own context.
            int imageResourceId = report.getDataResourceIcon(itemView.getContext(), 2);

            // A negative id means there is no icon, so the image is hidden. GONE removes its space
            // from the row.
            if (imageResourceId >= 0) {
                imageview_line_three.setImageResource(imageResourceId);
                imageview_line_three.setVisibility(View.VISIBLE);
            } else {
                imageview_line_three.setVisibility(View.GONE);
            }

            // A tap anywhere else on the row reports itemView with the same report.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickEvent.onClickItem(itemView, report);
                }
            });
        }
    }
}
