/*
 * Binds each StateDetailModel in the list to one row_state_detail row, in list order. RecyclerView
 * calls onCreateViewHolder to inflate a row and cache its five TextViews in a ViewHolder, then
 * calls onBindViewHolder to fill those views for a position. The list is held by reference, so the
 * owner must call a notify method after changing it. A null list behaves as an empty one.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.StateDetailModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The sync-state log of an event (StateDetailFlow rows), newest first as given: date and time,
 * the state (coloured: error red, synced green, others grey), its source and its description
 * (HTML).
 */
public class StateDetailAdapter extends RecyclerView.Adapter<StateDetailAdapter.ViewHolder> {
    /**
     * Kept as passed, not copied, so getItemCount and onBindViewHolder stay in step with the
     * owner's list only if it notifies after each change.
     */
    private final List<StateDetailModel> states;

    public StateDetailAdapter(List<StateDetailModel> states) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.states = states == null ? new ArrayList<>() : states;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the XML layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_state_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StateDetailModel state = states.get(position);
        holder.tvDate.setText(state.getDate());
        holder.tvTime.setText(state.getTime());
        holder.tvStatus.setText(state.getStatus());
        holder.tvSource.setText(state.getSource());

        int color;
        // The comparison ignores case and cannot throw on null, because the literal is the
        // receiver: "Synced" turns green and a null status turns grey.
        if ("ERROR".equalsIgnoreCase(state.getStatus())) {
            color = R.color.color_material_red_dark;
        } else if ("SYNCED".equalsIgnoreCase(state.getStatus())) {
            color = R.color.green;
        } else {
            color = R.color.grey;
        }
        // The colour is set on every bind, not just for error or synced rows, because a recycled
        // holder keeps its last colour.
        holder.tvStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), color));

        String description = state.getDescription();
        // A null, empty or "-" description hides the view; both branches set visibility because a
        // recycled row may have been hidden before.
        if (TextUtils.isEmpty(description) || "-".equals(description)) {
            holder.tvDescription.setVisibility(View.GONE);
        } else {
            // HTML tags in the description are rendered as styled text.
            holder.tvDescription.setText(Html.fromHtml(description));
            holder.tvDescription.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return states.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvDate;
        final TextView tvTime;
        final TextView tvStatus;
        final TextView tvSource;
        final TextView tvDescription;

        ViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_state_date);
            tvTime = itemView.findViewById(R.id.tv_state_time);
            tvStatus = itemView.findViewById(R.id.tv_state_status);
            tvSource = itemView.findViewById(R.id.tv_state_source);
            tvDescription = itemView.findViewById(R.id.tv_state_description);
        }
    }
}
