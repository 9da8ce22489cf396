/*
 * Lists plain strings as title-only buttons and passes the tapped string to a listener. The
 * constructor copies the names into the adapter's own list. Later changes to the caller's list are
 * therefore not seen, and a null list gives an empty adapter.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of DialogPickApps / DialogPickPackaging, one button per name (row_button, its title
 * only). A tap reports the name.
 */
public class PickAppsAdapter extends RecyclerView.Adapter<PickAppsAdapter.ViewHolder> {

    public interface ClickListener {
        void onClick(String s);
    }

    private final List<String> mApps = new ArrayList<>();
    private ClickListener mClickListener;

    public PickAppsAdapter(List<String> apps) {
        if (apps != null) {
            mApps.addAll(apps);
        }
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_button, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTitle.setText(mApps.get(position));
        holder.itemView.setOnClickListener(v -> {
            // The position is looked up at tap time because the holder may have been rebound since
            // it was bound here. Taps that return NO_POSITION are ignored.
            int pos = holder.getAdapterPosition();
            if (mClickListener != null && pos != RecyclerView.NO_POSITION) {
                mClickListener.onClick(mApps.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mApps.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.title_btn);
            // The image and subtitle of row_button are hidden once per holder, because no bind
            // ever shows them again.
            itemView.findViewById(R.id.img_btn).setVisibility(View.GONE);
            itemView.findViewById(R.id.sub_title_btn).setVisibility(View.GONE);
        }
    }
}
