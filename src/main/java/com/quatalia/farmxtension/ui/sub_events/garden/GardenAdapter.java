/*
 * Shows each ReportEntity as a row: entry 0 as the heading, up to three further non-empty entries
 * with their labels as details, and a status badge. Row taps and popup-menu choices both go to the
 * one listener, which tells them apart by the action code. setProducts only swaps the list and
 * does not refresh the rows.
 */
package com.quatalia.farmxtension.ui.sub_events.garden;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

/**
 * The gardens (plots) of a farmer: per garden its first report values and sync state. A tap
 * reports action -1 (open); the row menu reports R.id.action_retake_geotrace or
 * R.id.action_clear_polygon.
 */
public class GardenAdapter extends RecyclerView.Adapter<GardenAdapter.ViewHolder> {

    /**
     * Told which garden row was used and how (-1 or a menu item id).
     */
    public interface OnItemClickListener {
        /**
         * action is -1 for a tap on the row, otherwise the id of the chosen menu item.
         */
        void onClick(int action, ReportEntity item);
    }

    private List<ReportEntity> products = new ArrayList<>();
    private OnItemClickListener clickListener;

    @Inject
    public GardenAdapter() {
    }

    public void setProducts(List<ReportEntity> products) {
        // null becomes an empty list, so getItemCount and binding never see null.
        this.products = products == null ? new ArrayList<>() : products;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_garden, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ReportEntity item = products.get(position);
        final Context context = holder.itemView.getContext();

        holder.lineOne.setText(value(item, 0));
        StringBuilder details = new StringBuilder();
        // Only entries 1 to 3 are shown: with 6 entries it shows 1, 2 and 3; with 2 entries it
        // shows only entry 1. Empty values are skipped, and a newline goes only between shown
        // entries.
        for (int i = 1; i < item.getDataSize() && i < 4; i++) {
            String value = value(item, i);
            if (value.length() > 0) {
                if (details.length() > 0) {
                    details.append("\n");
                }
                details.append(item.getDataLabel(i)).append(": ").append(value);
            }
        }
        holder.lineTwo.setText(details);
        // The second line is hidden when no detail was shown, so the row does not keep a blank
        // line.
        holder.lineTwo.setVisibility(details.length() > 0 ? View.VISIBLE : View.GONE);
        // The status text is built with the application context, not the row's context.
        holder.status.setText(item.getStatusString(BoilerplateApplication.mContext));
        // Only SYNCED gets the green badge; every other status is grey.
        holder.status.setBackgroundResource(item.getStatus() == ReportEntity.Status.SYNCED
                ? R.drawable.bg_button_green : R.drawable.bg_button_grey);

        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(-1, item);
            }
        });
        holder.actionButton.setOnClickListener(v -> {
            // A new menu is built on each press, anchored to the pressed button and using the
            // row's context.
            PopupMenu popup = new PopupMenu(context, v);
            popup.getMenuInflater().inflate(R.menu.menu_garden_item, popup.getMenu());
            popup.setOnMenuItemClickListener(menuItem -> {
                if (clickListener != null) {
                    clickListener.onClick(menuItem.getItemId(), item);
                }
                // Returns true so the click counts as handled even when no listener is set.
                return true;
            });
            popup.show();
        });
    }

    /**
     * Entry i as shown: the option name when the value is an option code, points as "lon, lat".
     */
    private static String value(ReportEntity item, int i) {
        // The raw value is replaced by the option name when the lookup gives a non-empty one. A
        // point value then has every space turned into ", " and its brackets dropped, so
        // "POINT(30.5 -1.9)" becomes "30.5, -1.9".
        String value = item.getDataValue(i);
        String option = KtvDbHelper.getOptCodetoDesc(item.getDataelementUid(i), value);
        if (option.length() > 0) {
            value = option;
        }
        if (value.startsWith("POINT(")) {
            value = value.replace("POINT(", "").replace(" ", ", ").replace(")", "");
        }
        return value;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * The views of one row, looked up once when the row is created and reused on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView lineOne;
        final TextView lineTwo;
        final TextView status;
        final ImageView actionButton;

        ViewHolder(View itemView) {
            super(itemView);
            lineOne = itemView.findViewById(R.id.textview_line_one);
            lineTwo = itemView.findViewById(R.id.textview_line_two);
            status = itemView.findViewById(R.id.textview_line_status_sync);
            actionButton = itemView.findViewById(R.id.action_button);
        }
    }
}
