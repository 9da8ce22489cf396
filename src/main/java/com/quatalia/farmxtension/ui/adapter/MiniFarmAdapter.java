package com.quatalia.farmxtension.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.data.model.MiniFarmModel;
import com.quatalia.farmxtension.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The farms (or plots) of a farmer in the farm picker sheet: the farm label (e.g. farm and survey
 * number) and, when asked, the number of coaching sessions of the farm. A tap hands the farm and
 * the sheet to the listener.
 */
public class MiniFarmAdapter extends RecyclerView.Adapter<MiniFarmAdapter.ViewHolder> {

    /**
     * Told which farm was picked, with the sheet it was picked in (may be null).
     */
    public interface OnButtonClickListener {
        void onClick(int position, Dialog dialog, MiniFarmModel farmModel);
    }

    private final Context context;
    private final Dialog dialog;
    private List<MiniFarmModel> farmList = new ArrayList<>();
    private OnButtonClickListener clickListener;
    @StringRes
    private int farmLabel = R.string.farm_number_label;
    private boolean showCoachingCount;

    public MiniFarmAdapter(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    /**
     * The label format; it receives the garden (or plot) number and the survey number.
     */
    public void setFarmLabel(@StringRes int farmLabel) {
        this.farmLabel = farmLabel;
    }

    public void setShowCoachingCount(boolean showCoachingCount) {
        this.showCoachingCount = showCoachingCount;
    }

    public void setFarmList(List<MiniFarmModel> farmList) {
        this.farmList = farmList == null ? new ArrayList<>() : farmList;
        notifyDataSetChanged();
    }

    public void setClickListener(OnButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.pick_farm_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MiniFarmModel farm = farmList.get(position);
        holder.tvFarmLabel.setText(context.getString(farmLabel, farm.getGardenNr(), farm.getSurveyNr()));
        if (showCoachingCount) {
            holder.llCoachingInfo.setVisibility(View.VISIBLE);
            holder.tvTotal.setText(String.valueOf(farm.getCoachingCount()));
        } else {
            holder.llCoachingInfo.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(holder.getAdapterPosition(), dialog, farm);
            }
        });
    }

    @Override
    public int getItemCount() {
        return farmList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvFarmLabel;
        final TextView tvTotal;
        final View llCoachingInfo;

        ViewHolder(View itemView) {
            super(itemView);
            tvFarmLabel = itemView.findViewById(R.id.tv_farm_label);
            tvTotal = itemView.findViewById(R.id.tv_total);
            llCoachingInfo = itemView.findViewById(R.id.ll_coaching_info);
        }
    }
}
